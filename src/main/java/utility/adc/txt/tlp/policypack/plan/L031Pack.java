/*
 * Holds one plan's fixed settings as a PolicyPack subclass: a plan code, rider/CV slots with
 * names, an SA label, three output paths and two file flags. The constructor derives the paths
 * from date and round. getCVOrder turns the slot fields into a table, and isCVEM matches an index
 * against the single index 4 from getIndexOfCVEM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L031Pack extends PolicyPack {
	// Plan information
	// ===========================================
	public final String PLANCODE = M.stou("L031"); // Plan code
	public final String RIDER1 = "T26";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	/**
	 * Slot 5 reuses T26 from slot 1 with an empty CV code; its name is DTPD(Dec).
	 */
	public final String RIDER5 = "T26";
	public final String RIDER6 = "";
	public final String CV1 = "L"; // TPD
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE"; // SA name

	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "DTPD(Dec)";
	public final String CV6_NAME = "NONE";

	public L031Pack(String date, String round) {
		this.date = date;
		this.round = round;
		// The byhand and AE paths are derived from this value, so it is assigned first; round "3"
		// yields names ending "_C3_byhand.txt" and "_C3_AE.txt".
		this.filename = "/tmp/TLICert_CIDSR_TOYOTA_L031_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
	 * A new 6-by-3 array each call; columns are rider, CV code and CV name.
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

	@Override
	public int[] getIndexOfCVEM() {
		return new int[] { 4 };
	}

	/**
	 * Returns true only for an index listed by getIndexOfCVEM, here just 4; null would give false.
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

	/**
	 * Returns the shared PolicyPack constant instead of a plan-specific value.
	 */
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
