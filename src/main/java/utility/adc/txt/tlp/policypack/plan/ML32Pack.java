/*
 * Holds the fixed settings of one plan for a policy pack text export. Only the first coverage row
 * and an EM row are filled. The constructor derives the output and AE paths from the date and
 * round. getCVOrder returns a new six-by-three table of rider code, CV code and name. isCVEM tests
 * a row index against getIndexOfCVEM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML32Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("ML32");
	public final String RIDER1 = "P02", RIDER2 = "", RIDER3 = "", RIDER4 = "", RIDER5 = "P01", RIDER6 = "";
	public final String CV1 = "L", CV2 = "", CV3 = "", CV4 = "", CV5 = "", CV6 = "";
	public final String SA_NAME = "LIFE&TPD(Decreasing)";
	public final String CV1_NAME = "D+TPD110%", CV2_NAME = "NONE", CV3_NAME = "NONE", CV4_NAME = "NONE", CV5_NAME = "EM {EM_RATE}%", CV6_NAME = "NONE";

	public ML32Pack(String date, String round) {
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_MRTA_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return this.PLANCODE;
	}
	
	public String getSAName() {
		return SA_NAME;
	}
	
	public String[][] getCVOrder() {
		// Only rows 0 and 4 get rider codes. Rows 1 to 3 and 5 have empty codes with the name
		// NONE, and row 4 has an empty CV code.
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
		// Index 4 matches the row named EM {EM_RATE}%. isCVEM(4) is true and isCVEM(0) is false.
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
