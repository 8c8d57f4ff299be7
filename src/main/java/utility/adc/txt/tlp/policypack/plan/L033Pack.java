/*
 * Holds one plan's fixed settings as a PolicyPack subclass: a plan code, rider/CV slots with
 * names, an SA label, output paths and file flags. The constructor derives the paths from date and
 * round. SA_NAME is NONE and isShowSA returns false. getCVOrder builds the slot table, and isCVEM
 * checks indexes against getIndexOfCVEM, which marks index 4.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L033Pack extends PolicyPack {
	// Plan information
	// ===========================================
	public final String PLANCODE = M.stou("L033");// Plan code
	public final String RIDER1 = "T28";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	/**
	 * Slot 5 reuses T28 from slot 1 with an empty CV code; row 4 reads T28, "", DTPD(Fixed).
	 */
	public final String RIDER5 = "T28";
	public final String RIDER6 = "";
	public final String CV1 = "L"; // TPD
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "NONE"; // SA name

	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "DTPD(Fixed)";
	public final String CV6_NAME = "NONE";

	/**
	 * Assigns the inherited fields; the byhand and AE paths copy filename with its ".txt" ending
	 * swapped, e.g. "_C2.txt" becomes "_C2_AE.txt".
	 */
	public L033Pack(String date, String round) {
		this.date = date;
		this.round = round;
		this.filename = "/tmp/TLICert_CIDSR_TOYOTA_L033_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		this.filenameBH = this.filename.replaceAll(".txt", "_byhand.txt");
		this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return PLANCODE;
	}
	
/**
 * Always false for this plan, matching the NONE SA label.
 */
public boolean isShowSA(){return false;}

	public String getSAName() {
		return SA_NAME;
	}

	/**
	 * Returns a fresh 6-by-3 array so callers may change it without touching the fields.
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
	 * A null list gives false; otherwise a match anywhere in it gives true.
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
	 * Same shared PolicyPack format constant as the other plan fields use.
	 */
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
