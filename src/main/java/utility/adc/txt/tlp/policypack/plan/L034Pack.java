/*
 * Holds one plan's fixed settings as a PolicyPack subclass: a plan code, three filled rider/CV
 * slots with names, an SA label, output paths and file flags. The constructor derives the paths
 * from date and round. getCVOrder packs the slot fields into a table, and isCVEM checks an index
 * against getIndexOfCVEM, which marks index 4.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L034Pack extends PolicyPack {
	// Plan information
	// ===========================================
	public final String PLANCODE = M.stou("L034");// Plan code
	public final String RIDER1 = "T34";
	public final String RIDER2 = "M35"; // ME5000
	public final String RIDER3 = "B52";
	public final String RIDER4 = "";
	/**
	 * Slot 5 has neither rider nor CV code, yet CV5_NAME is DTPD(Dec), so row 4 reads "", "",
	 * DTPD(Dec).
	 */
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	public final String CV1 = "L"; // TPD
	public final String CV2 = "M5";
	public final String CV3 = "A";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE"; // SA name

	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ME5000";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "DTPD(Dec)";
	public final String CV6_NAME = "NONE";

	/**
	 * Sets filename before the byhand and AE paths that are derived from it; round "1" gives
	 * "_C1_byhand.txt" and "_C1_AE.txt".
	 */
	public L034Pack(String date, String round) {
		this.date = date;
		this.round = round;
		this.filename = "/tmp/TLICert_CIDSR_TOYOTA_L034_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		this.filenameBH = this.filename.replaceAll(".txt", "_byhand.txt");
		this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return PLANCODE;
	}

	public String getSAName() {
		return SA_NAME;
	}

	/**
	 * New array per call; rows 0 to 2 hold T34, M35 and B52 with codes L, M5 and A.
	 */
	public String[][] getCVOrder() {
		String[][] order = new String[6][3];
		// Set CV1
		order[0][0] = RIDER1;
		order[0][1] = CV1;
		order[0][2] = CV1_NAME;
		// Set CV2
		order[1][0] = RIDER2;
		order[1][1] = CV2;
		order[1][2] = CV2_NAME;
		// Set CV3
		order[2][0] = RIDER3;
		order[2][1] = CV3;
		order[2][2] = CV3_NAME;
		// Set CV4
		order[3][0] = RIDER4;
		order[3][1] = CV4;
		order[3][2] = CV4_NAME;
		// Set CV5
		order[4][0] = RIDER5;
		order[4][1] = CV5;
		order[4][2] = CV5_NAME;
		// Set CV6
		order[5][0] = RIDER6;
		order[5][1] = CV6;
		order[5][2] = CV6_NAME;

		return order;
	}

	/**
	 * Index 4 is the row getCVOrder fills from slot 5, which has empty codes here.
	 */
	@Override
	public int[] getIndexOfCVEM() {
		return new int[] { 4 };
	}

	/**
	 * isCVEM(4) returns true; isCVEM(1) returns false.
	 */
	@Override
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
	public boolean isNeedFileAE() {
		return true;
	}

	@Override
	public boolean isNeedFileBH() {
		return true;
	}

	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
