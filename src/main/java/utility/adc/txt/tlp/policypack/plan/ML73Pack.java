/*
 * Gives one plan's rider codes, CV codes and CV names as constants and derives its output file
 * paths from the date and round. getCVOrder lists the constants as six rows in a fixed order, and
 * isCVEM checks a row index against getIndexOfCVEM, which contains only 4, marking the row built
 * from RIDER5, CV5 and CV5_NAME.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML73Pack extends PolicyPack {

	public final String PLANCODE = M.stou("ML73");

	public final String RIDER1 = "P53";
	public final String RIDER2 = "E28";
	public final String RIDER3 = "B45";
	public final String RIDER4 = "";
	public final String RIDER5 = "P53";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "A";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "DTPD";
	public final String CV2_NAME = "TD";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "DTPD(Dec)_Eff12%";
	public final String CV6_NAME = "NONE";

	public ML73Pack(String date, String round) {
		this.date = date;
		this.round = round;
		// The round is placed after "_C" and the date is converted by DateInfo.toAD, so round "1"
		// gives a path ending in "_C1.txt".
		this.filename = "/tmp/TLICert_CIDSR_TCRB_ML73_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// Needs filename to be set first, since it is derived from it: "_C1.txt" becomes
		// "_C1_AE.txt".
		this.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return PLANCODE;
	}

	public String getSAName() {
		return SA_NAME;
	}

	public String[][] getCVOrder() {
		// Rows 0 to 2 use riders P53, E28 and B45 with CV codes L, P and A; row 4 reuses P53 with
		// an empty CV code.
		String[][] cv = new String[6][3];

		cv[0][0] = RIDER1;
		cv[0][1] = CV1;
		cv[0][2] = CV1_NAME;

		cv[1][0] = RIDER2;
		cv[1][1] = CV2;
		cv[1][2] = CV2_NAME;

		cv[2][0] = RIDER3;
		cv[2][1] = CV3;
		cv[2][2] = CV3_NAME;

		cv[3][0] = RIDER4;
		cv[3][1] = CV4;
		cv[3][2] = CV4_NAME;

		cv[4][0] = RIDER5;
		cv[4][1] = CV5;
		cv[4][2] = CV5_NAME;

		cv[5][0] = RIDER6;
		cv[5][1] = CV6;
		cv[5][2] = CV6_NAME;

		return cv;
	}

	public int[] getIndexOfCVEM() {
		return new int[] { 4 };
	}

	public boolean isCVEM(int indexCV) {
		// When getIndexOfCVEM returns null there is nothing to match, so the result is false.
		int[] inx = getIndexOfCVEM();
		if (inx == null)
			return false;

		for (int i = 0; i < inx.length; i++)
			if (inx[i] == indexCV)
				return true;

		return false;
	}

	public String getFormat() {
		return FORMAT_2604;
	}
}
