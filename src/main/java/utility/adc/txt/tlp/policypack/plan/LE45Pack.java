/*
 * Holds the fixed settings for plan LE45 as a PolicyPack. Among the plans in this package it is
 * the only one that flags an EM row, asks for an AE file and hides the SA. getCVOrder lays the six
 * slots out as rows. getIndexOfCVEM names row 4, and isCVEM matches a row index against that list,
 * so the EM slot can be told apart from the TPD slot in row 0.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE45Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE45");
	public final String RIDER1 = "P24";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	/**
	 * Slot five repeats rider P24 with an empty coverage code. Its name EM marks it as the row
	 * that getIndexOfCVEM points to.
	 */
	public final String RIDER5 = "P24";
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
	public final String CV5_NAME = "EM";
	public final String CV6_NAME = "NONE";

	public LE45Pack(String date, String round) {
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_TOYOTA_LE45_" + DateInfo.toAD(this.date) + "_C" + this.round + ".txt";
		filenameBH = filename.replaceAll(".txt", "_byhand.txt");
		// This AE name is used here, since isNeedFileAE returns true for this plan.
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}


	public String getPlanCode() {
		return PLANCODE;
	}

	/**
	 * Returns false for this plan, so the SA is not shown.
	 */
	public boolean isShowSA() {
		return false;
	}
	
	public String getSAName() {
		return SA_NAME;
	}

	public String[][] getCVOrder() {
		// Row 4 gets RIDER5, CV5 and CV5_NAME, that is "P24", "" and "EM". This is the row index
		// that getIndexOfCVEM returns.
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
		int[] indexEM = { 4 };
		return indexEM;
	}

	public boolean isCVEM(int indexCV) {
		int[] emCV = getIndexOfCVEM();
		if (emCV == null)
			return false;
		// isCVEM(4) finds 4 in the list and returns true. isCVEM(0) scans the whole list without a
		// match and returns false.
		for (int i = 0; i < emCV.length; i++) {
			if (emCV[i] == indexCV)
				return true;
		}
		return false;
	}

	public boolean isNeedFileAE() {
		// Returns true, so this plan requests an AE file.
		return true;
	}

	public String getFormat() {
		return FORMAT_2242;
	}
}
