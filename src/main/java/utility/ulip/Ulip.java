/*
 * Static helpers for ULIP dates, labels and reference numbers. The date methods mostly forward to
 * remote handler classes on the host from getBLName and use the Result value when the status is
 * zero. On failure, getTradeDate keeps a locally computed date and isCompleteOrder answers false,
 * while the others throw an Exception built from the value. The remaining methods map premium and
 * transaction codes to display text and build reference numbers around formatddmmyyyy.
 */
package utility.ulip;

import java.util.ArrayList;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class Ulip {
	public static String blname = "blulip";

	public static String getBLName() {
		return blname;
	}

	/**
	 * Working-day offsets for getTradeDate: dday for D and O types, wday for everything else.
	 * Being public and non-final, they can be changed for every caller at runtime.
	 */
	public static int dday = 2;
	public static int wday = 1;

	public static String getTradeDate(String effdate, String polid, String txtype) {
		String tdate = "00000000";
		// Only the first character is tested, and the type is normalised before sending. For
		// example, "WD" goes out as "B" with a date wday working days after effdate; unmatched
		// types go out unchanged.
		if (txtype.charAt(0) == 'D' || txtype.charAt(0) == 'O') {
			txtype = "O";
			tdate = DateInfo.nextWorkDay(effdate, dday);
		} else if (txtype.charAt(0) == 'W' || txtype.charAt(0) == 'B') {
			txtype = "B";
			tdate = DateInfo.nextWorkDay(effdate, wday);
		} else
			tdate = DateInfo.nextWorkDay(effdate, wday);

		String[] send = new String[] { polid, tdate, txtype };
		Result res = PublicRte.getResult(getBLName(), "rte.bl.ulip.RteCheckTradeDate", send);
		// A failed check keeps the local date rather than throwing.
		if (res.status() == 0) {
			tdate = (String) res.value();
		}
		return tdate;
	}

	public static String getSwitchInTradeDate(ArrayList<String[]> info, String effdate) throws Exception {
		String tdate = "00000000";
		Object[] send = new Object[] { info, effdate };
		Result res = PublicRte.getResult(getBLName(), "rte.bl.ulip.RteSwitchUtil", send);
		if (res.status() == 0) {
			tdate = (String) res.value();
		} else
			throw new Exception((String) res.value());

		return tdate;
	}

	public static String getNavDate(String polid, String tdate, String txtype) throws Exception {
		String ndate = tdate;
		String[] send = new String[] { polid, tdate, txtype };
		Result res = PublicRte.getResult(getBLName(), "rte.bl.ulip.RteCheckNavDate", send);
		if (res.status() == 0) {
			ndate = (String) res.value();
		} else
			throw new Exception((String) res.value());
		return ndate;
	}

	public static String nextWorkDay(String work, int num) {
		work = DateInfo.nextDay(work, num);

		int i = 1;
		// The loop steps one day at a time in the offset's direction until DateInfo.isHoliday is
		// false: forward for a positive num, backward for zero or a negative one.
		if (num <= 0)
			i = -1;
		while (DateInfo.isHoliday(work)) {
			work = DateInfo.nextDay(work, i);
		}
		return work;
	}

	public static String nextFundWorkDay(String date, int n) throws Exception {
		return nextFundWorkDay("02004", "O", date, n);
	}

	public static String nextFundWorkDay(String polid, String type, String date, int n) throws Exception {
		String work = date;
		String[] send = new String[] { polid, date, type, M.itoc(n) };
		Result res = PublicRte.getResult(getBLName(), "rte.bl.ulip.RteNextFundWorkDate", send);
		if (res.status() == 0) {
			work = (String) res.value();
		} else
			throw new Exception((String) res.value());
		return work;
	}

	public static String getRedeemSettlementDate(String polid, String date) throws Exception {
		String res2 = date;
		String[] send = new String[] { polid, date };

		Result res = PublicRte.getResult(getBLName(), "rte.bl.ulip.RteCheckSettlementDate", send);
		if (res.status() == 0) {
			res2 = (String) res.value();
		} else
			throw new Exception((String) res.value());

		return res2;
	}

	public static String getPremiumTypeName(String txt) throws Exception {
		if (txt.trim().equals("RPP"))
			return M.stou("เบี้ยประกันภัยหลักเพื่อความคุ้มครอง");
		else if (txt.trim().equals("RSP"))
			return M.stou("เบี้ยประกันภัยหลักเพื่อการออม");
		else if (txt.trim().equals("TP"))
			return M.stou("เบี้ยประกันภัยเพิ่มเติมพิเศษ");
		else
			return txt;
	}

	public static String getTransactionTypeName(String mode, String txt) throws Exception {
		// Codes are trimmed before matching. FS becomes SWI when mode is PUR and SWO otherwise,
		// and unmatched codes are returned as given, untrimmed.
		if (txt.trim().equals("FEE"))
			return txt;
		if (txt.trim().equals("UHLP"))
			return "FreeLook";
		if (txt.trim().equals("BUF"))
			return "BUFFER";
		if (txt.trim().equals("SWAP") || txt.trim().equals("REV") || txt.trim().equals("DEBT"))
			return "adj";
		if (txt.trim().equals("FS")) {
			if (mode.trim().equals("PUR"))
				return "SWI";
			return "SWO";
		}
		return txt;
	}

	public static boolean isCompleteOrder(String policyID) {
		boolean isCompl = false;

		Result res = PublicRte.getResult(getBLName(), "rte.bl.ulip.RteGetInstructionInfo", new String[] { policyID });

		if (res.status() == 0) {
			// Any failed call leaves the answer false.
			isCompl = (Boolean) res.value();
		}
		return isCompl;
	}

	public static String formatRefNo(String pCode, String refDate, String policy, String nType) throws Exception {
		// The result is pCode, the reformatted date, "-" and M.edits(policy), then a prefix chosen
		// by nType. For example, "U" yields "UNIT_" plus that text, "N" adds no prefix, and
		// unknown types get "PRE_" like "P".
		String refNo = pCode + formatddmmyyyy(refDate) + "-" + M.edits(policy);
		if (nType.equals("P"))
			refNo = "PRE_" + refNo;
		else if (nType.equals("N"))
			refNo = refNo;
		else if (nType.equals("U"))
			refNo = "UNIT_" + refNo;
		else if (nType.equals("S"))
			refNo = "ADJ_" + refNo;
		else
			refNo = "PRE_" + refNo;
		return refNo;
	}

	public static String formatddmmyyyy(String date) {
		// Values failing the M.itis test or not eight characters long come back unchanged.
		// Otherwise the DateInfo.toAD result is reordered from its year, month, day positions into
		// day, month, year.
		if (!M.itis(date, '0') && date.length() == 8) {
			String temp = DateInfo.toAD(date);
			date = temp.substring(6) + temp.substring(4, 6) + temp.substring(0, 4);
		}
		return date;
	}
}
