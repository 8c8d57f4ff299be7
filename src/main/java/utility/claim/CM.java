package utility.claim;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import manit.M;
import manit.Mtable;
import manit.Record;

import utility.prename.Prename;
import utility.support.DateInfo;

/**
 * Common helpers of the claim programs: timing lines, record and screen set-up, dates, and the
 * death-cause rules. Cause codes are ICD-10 codes such as "V23.4" or "C44.5".
 */
public class CM {
	public static Color backgroundColor = new Color(189, 211, 246);
	public static Color defaultColor = new Color(8, 18, 87);

	/**
	 * Flag 0 prints the start line and returns the time in milliseconds; any other flag prints the
	 * end line with the time used since startTime.
	 */
	public static String printOutTime(String message, int flag, String startTime) {
		String time = Long.toString(Calendar.getInstance().getTimeInMillis());
		if (flag == 0)
			System.out.println(message + " : startTime=" + sysTime());
		else
			System.out.println(message + " : endTime=" + sysTime() + ", usageTime=" + M.subnum(time, startTime) + " ms.");
		return time;
	}

	/**
	 * The same lines without carrying the start time: the end line gives no usage time.
	 */
	public static void printOutTime(String message, int flag) {
		System.out.println(message + (flag == 0 ? " : startTime=" : " : endTime=") + sysTime());
	}

	/**
	 * Time of this machine as hhmmss.
	 */
	public static String sysTime() {
		Calendar c = Calendar.getInstance();
		return M.setlen(String.valueOf(c.get(Calendar.HOUR_OF_DAY)), 2) + M.setlen(String.valueOf(c.get(Calendar.MINUTE)), 2)
				+ M.setlen(String.valueOf(c.get(Calendar.SECOND)), 2);
	}

	/**
	 * Numbers get zero, dates zeros, other fields blanks.
	 */
	public static Record initRecord(Record r) {
		String[] fld = r.layout().fieldName();
		for (int i = 0; i < fld.length; i++) {
			int len = r.layout().length(fld[i]);
			int scale = r.layout().scale(fld[i]);
			if (r.layout().type(fld[i]) == 'N')
				r.set(fld[i], scale == 0 ? "0" : "0." + M.clears('0', scale));
			else if (fld[i].endsWith("Date"))
				r.set(fld[i], M.clears('0', len));
			else
				r.set(fld[i], M.clears(' ', len));
		}
		return r;
	}

	/**
	 * s filled up to length with c; s is kept as it is when its trimmed text is not shorter.
	 */
	public static String padding(int length, String s, char c) {
		return utility.salesco.SalesCo.padding(length, s, c);
	}

	/**
	 * 13-digit citizen id as 1-2345-67890-12-3; other lengths come back trimmed.
	 */
	public static String editCid(String s) {
		return utility.salesco.SalesCo.editCid(s);
	}

	/**
	 * Abbreviated title of a prename code (Prename.getAbb); an unknown code gives "".
	 */
	public static String getPreName(String code) {
		String abb = Prename.getAbb(code.trim());
		return abb == null ? "" : abb;
	}

	public static void clearsTableRecord(Mtable tb) {
		for (int i = tb.getRowCount(); i > 0; i--)
			tb.deleteRow(i - 1);
	}

	/**
	 * Enables or disables every input of the screen; with resetValue the text fields are emptied.
	 */
	public static void initScreen(Container screen, boolean enable, boolean resetValue) {
		Component[] comp = screen instanceof javax.swing.RootPaneContainer
				? ((javax.swing.RootPaneContainer) screen).getContentPane().getComponents() : screen.getComponents();
		for (int i = 0; i < comp.length; i++)
			setEnableObject(comp[i], enable, resetValue);
	}

	public static void setEnableObject(Component comp, boolean enable, boolean resetValue) {
		if (comp instanceof JLabel || comp instanceof JTabbedPane)
			return;
		comp.setEnabled(enable);
		if (comp instanceof JPanel) {
			Component[] inner = ((JPanel) comp).getComponents();
			for (int i = 0; i < inner.length; i++)
				setEnableObject(inner[i], enable, resetValue);
		}
		if (comp instanceof JTextField) {
			((JTextField) comp).setDisabledTextColor(Color.black);
			if (resetValue)
				((JTextField) comp).setText("");
		}
	}

	/**
	 * yyyymmdd date days after date.
	 */
	public static String nextDate(String date, int days) {
		return M.nextdate(date, days);
	}

	/**
	 * Days from startDate to endDate; year and day receive the elapsed years and remaining days.
	 */
	public static int calDay(String startDate, String endDate, byte[] year, byte[] day) {
		return DateInfo.calDay(startDate, endDate, year, day);
	}

	/**
	 * Elapsed time between two yyyymmdd dates as yymmdd.
	 */
	public static String calyymmdd(String sdate, String edate) {
		return DateInfo.calyymmdd(sdate, edate);
	}

	/**
	 * Policy year of date2 counted from date1: completed years plus one for a started year, "00"
	 * when date2 is before date1.
	 */
	public static String calYearPolicyAge(String date1, String date2) {
		if (M.cmps(date2, date1) < 0)
			return "00";
		String s = calyymmdd(date1, date2);
		int yy = M.ctoi(s.substring(0, 2));
		if (!M.itis(s.substring(2), '0') || yy == 0)
			yy++;
		return M.setlen(String.valueOf(yy), 2);
	}

	/**
	 * A receipt asks for the grace extension when porchor is set or it is allowed by the 50 rule.
	 */
	public static boolean isRequestPorchor(String porchor, String allow50) {
		return porchor.trim().length() > 0 || allow50.trim().compareTo("Y") == 0;
	}

	/**
	 * Head-office sections have codes 00 to 09.
	 */
	public static boolean isHeadQuarters(String sectionCode) {
		return sectionCode.trim().length() == 2 && sectionCode.charAt(0) == '0';
	}

	/**
	 * Sections 00 and 01 control the claims of every section.
	 */
	public static boolean isControlHQ(String sectionCode) {
		return sectionCode.trim().compareTo("00") == 0 || sectionCode.trim().compareTo("01") == 0;
	}

	/**
	 * Regions 1 to 3 are branches; region 0 is the head office and 4 and 5 are claim offices.
	 */
	public static boolean isBranchSection(String regionCode) {
		regionCode = regionCode.trim();
		return regionCode.length() == 1 && "123".indexOf(regionCode) >= 0;
	}

	/**
	 * Prints one log line of a queue change (who, what, date, time, ...) for schema.
	 */
	public static void insertLogForQueue(String schema, String[] text) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < text.length; i++)
			b.append(i == 0 ? "" : "|").append(text[i]);
		System.out.println("queue log " + schema + ": " + b);
	}

	static boolean inRange(String causeCode, String low, String high) {
		String c = causeCode.trim();
		if (c.length() < 3)
			return false;
		c = c.substring(0, 3);
		return c.compareTo(low) >= 0 && c.compareTo(high) <= 0;
	}

	/**
	 * Transport accidents, other accidents, assault and injuries (V01-X59, X85-Y09, S00-T98).
	 */
	public static boolean isAccidentDeath(String causeCode) {
		return inRange(causeCode, "V01", "X59") || inRange(causeCode, "X85", "Y09") || inRange(causeCode, "S00", "T98");
	}

	/**
	 * The illness code of an ICD-10 row: "1" marks an illness, anything else an injury.
	 */
	public static boolean isIllnessIcd10(String illnessCode) {
		return illnessCode.trim().compareTo("1") == 0;
	}

	public static boolean isAssaultIcd10(String causeCode) {
		return isMurderDeath(causeCode);
	}

	public static boolean isMotorcycleIcd10(String causeCode) {
		return isMotorcycleDeath(causeCode);
	}

	/**
	 * Malignant neoplasms (C00-C97) other than those of the skin.
	 */
	public static boolean isCancerExceptSkinIcd10(String causeCode) {
		return inRange(causeCode, "C00", "C97") && !isSkinCancerIcd10(causeCode);
	}

	/**
	 * Melanoma and other malignant neoplasms of the skin (C43-C44).
	 */
	public static boolean isSkinCancerIcd10(String causeCode) {
		return inRange(causeCode, "C43", "C44");
	}

	/**
	 * Malignant neoplasm of the breast (C50).
	 */
	public static boolean isBreastCancerIcd10(String causeCode) {
		return inRange(causeCode, "C50", "C50");
	}

	/**
	 * Malignant neoplasm of the prostate (C61).
	 */
	public static boolean isProstateCancerIcd10(String causeCode) {
		return inRange(causeCode, "C61", "C61");
	}

	/**
	 * Motorcycle rider injured in a transport accident (V20-V29).
	 */
	public static boolean isMotorcycleDeath(String causeCode) {
		return inRange(causeCode, "V20", "V29");
	}

	/**
	 * Assault (X85-Y09).
	 */
	public static boolean isMurderDeath(String causeCode) {
		return inRange(causeCode, "X85", "Y09");
	}

	/**
	 * Intentional self-harm (X60-X84).
	 */
	public static boolean isSuicideDeath(String causeCode) {
		return inRange(causeCode, "X60", "X84");
	}

	/**
	 * Neglect and maltreatment by a spouse, parent or other close person (Y06-Y07).
	 */
	public static boolean isBeneficiaryKill(String causeCode) {
		return inRange(causeCode, "Y06", "Y07");
	}

	/**
	 * Diseases (A00-R99), not an external cause.
	 */
	public static boolean isNaturalDeath(String causeCode) {
		return inRange(causeCode, "A00", "R99");
	}

	/**
	 * Cancer, heart attack, stroke and kidney failure (C00-C97, I21-I22, I60-I64, N18).
	 */
	public static boolean isDeathDreadDisease(String causeCode) {
		return inRange(causeCode, "C00", "C97") || inRange(causeCode, "I21", "I22") || inRange(causeCode, "I60", "I64")
				|| inRange(causeCode, "N18", "N18");
	}

	/**
	 * Legal intervention during riots (Y35).
	 */
	public static boolean isRiotDeathClaim(String causeCode) {
		return inRange(causeCode, "Y35", "Y35");
	}

	public static boolean isRiotAccidentClaim(String causeCode) {
		return isRiotDeathClaim(causeCode);
	}

	/**
	 * Terrorism (U01-U03).
	 */
	public static boolean isTerrorDeathClaim(String causeCode) {
		return inRange(causeCode, "U01", "U03");
	}

	public static boolean isTerrorAccidentClaim(String causeCode) {
		return isTerrorDeathClaim(causeCode);
	}

	/**
	 * "Y" for the accidents that the ordinary accident riders leave out (motorcycle and
	 * assault), else "N".
	 */
	public static String accidentDeathSpecialCause(String causeCode) {
		return isMotorcycleDeath(causeCode) || isMurderDeath(causeCode) ? "Y" : "N";
	}

	/**
	 * Hospital riders pay on an accidental death.
	 */
	public static boolean payDeathRiderRp(String causeCode) {
		return isAccidentDeath(causeCode);
	}

	public static boolean payDeathRiderSr(String causeCode) {
		return isAccidentDeath(causeCode) && !isMurderDeath(causeCode);
	}

	/**
	 * Accident riders pay on an accident other than assault or riot.
	 */
	public static boolean payDeathRiderAb(String causeCode) {
		return isAccidentDeath(causeCode) && !isMurderDeath(causeCode) && !isRiotDeathClaim(causeCode);
	}

	/**
	 * Murder-and-riot riders pay on assault and riot as well as other accidents.
	 */
	public static boolean payDeathRiderKj(String causeCode) {
		return isAccidentDeath(causeCode) || isRiotDeathClaim(causeCode);
	}
}
