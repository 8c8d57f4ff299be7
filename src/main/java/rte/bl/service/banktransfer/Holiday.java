package rte.bl.service.banktransfer;

import utility.support.KHoliday;

/**
 * Listed holidays of one calendar: "bank" (bank holidays, type B) or the insurer's own calendar
 * (any other name, type I), as listed in utility/support/holiday.txt. Weekends are checked by the callers.
 */
public class Holiday {
	public static boolean isHoliday(String calendar, String date) {
		return KHoliday.isHoliday(date, "bank".equals(calendar) ? "B" : "I");
	}
}
