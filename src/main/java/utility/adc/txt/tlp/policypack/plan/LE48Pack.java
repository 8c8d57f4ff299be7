/*
 * Holds the fixed settings for plan LE48 as a PolicyPack. Only slot one is filled, with rider P21,
 * code "L" and the name TPD. The constructor builds the output and AE file names from a date and a
 * round. getCVOrder turns the six slots into rows. isCVEM checks a row against getIndexOfCVEM,
 * which is null here, so every row is non-EM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE48Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE48");
	public final String RIDER1 = "P21";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	public final String CV1 = "L";
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	public LE48Pack(String date, String round) {
		this.date = date;
		this.round = round;
		// For round "3" this name ends in "_C3.txt" and the AE name ends in "_C3_AE.txt". This
		// constructor never assigns filenameBH.
		filename = "/tmp/TLICert_CIDSR_AMANAH_LE48_" + DateInfo.toAD(this.date) + "_C" + this.round + ".txt";
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return PLANCODE;
	}

	public String getSAName() {
		return SA_NAME;
	}

	public String[][] getCVOrder() {
		// Row 0 here is "P21", "L", "TPD". Rows 1 to 5 have empty codes and the name NONE.
		String[][] order = new String[6][3];
		order[0][0] = RIDER1;order[0][1] = CV1;	order[0][2] = CV1_NAME;
		order[1][0] = RIDER2;order[1][1] = CV2;	order[1][2] = CV2_NAME;
		order[2][0] = RIDER3;order[2][1] = CV3;	order[2][2] = CV3_NAME;
		order[3][0] = RIDER4;order[3][1] = CV4;	order[3][2] = CV4_NAME;
		order[4][0] = RIDER5;order[4][1] = CV5;	order[4][2] = CV5_NAME;
		order[5][0] = RIDER6;order[5][1] = CV6;	order[5][2] = CV6_NAME;
		return order;
	}

	public int[] getIndexOfCVEM() {
		// if have EMVal, it set index of CV EM
		return null;
	}

	public boolean isCVEM(int indexCV) {
		int[] emCV = getIndexOfCVEM();
		// Returns false for every index, because the list is null.
		if (emCV == null)
			return false;
		for (int i = 0; i < emCV.length; i++) {
			if (emCV[i] == indexCV)
				return true;
		}
		return false;
	}

	public boolean isNeedFileAE() {
		// No AE file is requested for this plan.
		return false;
	}
	
	public String getFormat() {
		// Returns the PolicyPack constant FORMAT_847.
		return FORMAT_847;
	}
}
