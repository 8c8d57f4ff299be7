/*
 * Holds the fixed settings of one plan for a policy pack text export. Three coverage rows are
 * filled, plus an EM row. The constructor derives the output and AE paths from the date and round.
 * getCVOrder copies the rider, code and name constants into a new six-by-three table. isCVEM
 * checks a row index against getIndexOfCVEM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML36Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("ML36");
	/**
	 * The layout matches ML34Pack, but the riders are P04, E03 and B03, with P04 reused in the EM
	 * row.
	 */
	public final String RIDER1 = "P04", RIDER2 = "E03", RIDER3 = "B03", RIDER4 = "", RIDER5 = "P04", RIDER6 = "";
	public final String CV1 = "L", CV2 = "P", CV3 = "A", CV4 = "", CV5 = "", CV6 = "";
	public final String SA_NAME = "LIFE&TPD(Decreasing)";
	public final String CV1_NAME = "LIFE&TPD(Decreasing)", CV2_NAME = "TTD", CV3_NAME = "ADD", CV4_NAME = "NONE", CV5_NAME = "EM {EM_RATE}%", CV6_NAME = "NONE";

	public ML36Pack(String date, String round) {
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_SME Credit Care 2_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return this.PLANCODE;
	}

	public String getSAName() {
		return SA_NAME;
	}

	public String[][] getCVOrder() {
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
		// Row 4 is the EM {EM_RATE}% row, so isCVEM(4) is true and isCVEM(5) is false.
		return new int[] { 4 };
	}

	public boolean isCVEM(int indexCV) {
		int[] inx = this.getIndexOfCVEM();
		if (inx == null)
			return false;
		for (int i = 0; i < inx.length; i++) {
			if (inx[i] == indexCV)
				return true;
		}
		return false;
	}

	
	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_2242;
	}
}
