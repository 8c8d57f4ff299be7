/*
 * Holds the fixed settings of one plan for a policy pack text export. The constructor builds the
 * output and AE file paths from the date and round. getCVOrder copies the rider, CV code and name
 * constants into a new six-by-three table on each call. isCVEM reports whether a row index is
 * listed by getIndexOfCVEM, which lists only row 4 here.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE99Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE99");
	public final String RIDER1 = "P16", RIDER2 = "B10", RIDER3 = "M07", RIDER4 = "", RIDER5 = "P16", RIDER6 = "";
	public final String CV1 = "L", CV2 = "A", CV3 = "M5", CV4 = "", CV5 = "", CV6 = "";
	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD", CV2_NAME = "ADD", CV3_NAME = "ME5000", CV4_NAME = "NONE", CV5_NAME = "DTPD(Dec)", CV6_NAME = "NONE";

	public LE99Pack(String date, String round) {
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_CAL_LE99_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// replaceAll reads its pattern as a regular expression, so the dot matches any character
		// before txt. For round 1 the path ending _C1.txt becomes _C1_AE.txt.
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return this.PLANCODE;
	}
	
	public String getSAName() {
		return "LIFE";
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
		cv[3][0] = "";
		cv[3][1] = "";
		cv[3][2] = CV4_NAME;
		// Row 4 has a rider code but an empty CV code. Rows 3 and 5 carry only their NONE names.
		cv[4][0] = RIDER5;
		cv[4][1] = "";
		cv[4][2] = CV5_NAME;
		cv[5][0] = "";
		cv[5][1] = "";
		cv[5][2] = CV6_NAME;
		return cv;
	}

	public int[] getIndexOfCVEM() {
		return new int[] { 4 };
	}
	
	public boolean isCVEM(int indexCV) {
		int[] indexOfCVEM = this.getIndexOfCVEM();
		if (indexOfCVEM == null)
			return false;
		for (int i=0; i<indexOfCVEM.length; i++) {
			if (indexOfCVEM[i] == indexCV)
				return true;
		}
		return false;
	}
	
	public boolean isNeedFileAE() { 
		return true;
	}
	
	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_1123;
	}
}
