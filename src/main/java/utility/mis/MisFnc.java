package utility.mis;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalTime;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;

import manit.M;

/** Helpers of the MIS report programs; dates are Buddhist-era yyyymmdd. */
public class MisFnc {
	/** the environment the programs run in, from the setting mis.env: "PRD" is production */
	public static String getENV() {
		return System.getProperty("mis.env", "DEV");
	}

	public static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}

	public static String getBE_SysDate() {
		return M.sysdate();
	}

	/** now as HH:mm:ss */
	public static String showTime() {
		return LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
	}

	/** the Thai name of month m (1..12) */
	public static String getMonthFullTH(int m) {
		return M.getmonth(m).trim();
	}

	/** the English name of month m (1..12), e.g. "January" */
	public static String getMonthFullEN(int m) {
		return Month.of(m).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
	}

	/** today as day, Thai month name and Buddhist year, e.g. "17 <month> 2569" */
	public static String getFullDateTH() {
		String d = getBE_SysDate();
		return d.substring(6) + " " + getMonthFullTH(M.ctoi(d.substring(4, 6))) + " " + d.substring(0, 4);
	}

	/** zips the files into zipPath, each under its name alone (no folders); gives zipPath back */
	public static String zipFileNotPath(String zipPath, List<String> files) throws Exception {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath))) {
			for (String f : files) {
				File file = new File(f);
				zip.putNextEntry(new ZipEntry(file.getName()));
				Files.copy(file.toPath(), zip);
				zip.closeEntry();
			}
		}
		return zipPath;
	}

	/** the path of a file the user picks, or "" when none is picked */
	public static String chooseFile() {
		JFileChooser chooser = new JFileChooser();
		return chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile().getPath() : "";
	}
}
