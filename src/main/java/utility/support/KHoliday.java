package utility.support;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The listed holidays, read once from the resource holiday.txt beside this class. Each line holds a
 * date, mmdd for every year or yyyymmdd (Buddhist era) for one year, then optionally the holiday
 * types it holds for (e.g. "BH"); a line without types holds for every type. Text after '#' is a
 * comment.
 */
public class KHoliday {
	private static Map<String, String> days;

	public static boolean isHoliday(String date, String holidayType) {
		Map<String, String> d = days();
		String types = d.get(date);
		if (types == null)
			types = d.get(date.substring(4, 8));
		return types != null && (types.isEmpty() || types.contains(holidayType));
	}

	private static synchronized Map<String, String> days() {
		if (days == null) {
			Map<String, String> m = new HashMap<>();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(KHoliday.class.getResourceAsStream("holiday.txt"), StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					int c = line.indexOf('#');
					String[] f = (c >= 0 ? line.substring(0, c) : line).trim().split("\\s+");
					if (f[0].length() > 0)
						m.put(f[0], f.length > 1 ? f[1] : "");
				}
			} catch (IOException e) {
				throw new IllegalStateException("holiday.txt: " + e);
			}
			days = m;
		}
		return days;
	}
}
