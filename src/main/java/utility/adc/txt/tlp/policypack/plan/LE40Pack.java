/*
 * Holds the fixed settings for plan LE40 through PolicyPack overrides: the plan code, a coverage
 * table with slots 1 and 3 filled, the sum-assured label, a main output file name with "byhand"
 * and AE variants, and the format FORMAT_761. isShowSA is also overridden to return false, and the
 * getters return constants after the constructor sets the inherited fields.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE40Pack extends PolicyPack {

	public final String PLANCODE 	= M.stou("LE40");
	/**
	 * Slot 2 is deliberately empty between P23/L/TPD in slot 1 and B16/A/ADD in slot 3. The table
	 * keeps that gap, so ADD sits at row index 2.
	 */
	public final String RIDER1  	= "P23";
	public final String RIDER2  	= "";
	public final String RIDER3  	= "B16";
	public final String RIDER4  	= "";
	public final String RIDER5  	= "";
	public final String RIDER6  	= "";
	public final String CV1		 	= "L";
	public final String CV2		 	= "";
	public final String CV3		 	= "A";
	public final String CV4		 	= "";
	public final String CV5		 	= "";
	public final String CV6		 	= "";
	public final String SA_NAME  	= "LIFE";
	public final String CV1_NAME	= "TPD";
	public final String CV2_NAME	= "NONE";
	public final String CV3_NAME	= "ADD";
	public final String CV4_NAME	= "NONE";
	public final String CV5_NAME	= "NONE";
	public final String CV6_NAME	= "NONE";

	public LE40Pack(String date, String round) {
		this.date     = date;
		this.round    = round;
		// Unlike the names with a CIDSR segment, this prefix has no such segment. With round "1"
		// it ends "_C1.txt", and the variants below become "_C1_byhand.txt" and "_C1_AE.txt".
		this.filename = "/tmp/TLICert_TOYOTA_LE40_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		this.filenameBH = filename.replaceAll(".txt", "_byhand.txt");
		this.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	@Override
	public String getPlanCode() {
		return this.PLANCODE;
	}

	@Override
	public String getSAName() {
		return this.SA_NAME;
	}

	@Override
	public boolean isShowSA() {
		// Returns false for LE40, so the sum-assured column is reported as not shown.
		return false;
	}

	@Override
	public String[][] getCVOrder() {
		// col1 = CVCODE, col2 = CVTYPE, col3 = CVNAME
		String ret[][] = new String[6][3]; 
		// A new table is built per call, with row i taken from slot i+1. Rows 1, 3, 4 and 5 carry
		// empty codes with the name NONE.
		ret[0][0] = RIDER1; ret[0][1] = CV1; ret[0][2] = CV1_NAME;
		ret[1][0] = RIDER2; ret[1][1] = CV2; ret[1][2] = CV2_NAME;
		ret[2][0] = RIDER3; ret[2][1] = CV3; ret[2][2] = CV3_NAME;
		ret[3][0] = RIDER4; ret[3][1] = CV4; ret[3][2] = CV4_NAME;
		ret[4][0] = RIDER5; ret[4][1] = CV5; ret[4][2] = CV5_NAME;
		ret[5][0] = RIDER6; ret[5][1] = CV6; ret[5][2] = CV6_NAME;
		return ret;
	}

	@Override
	public int[] getIndexOfCVEM() {
		return null;
	}

	@Override
	public boolean isCVEM(int indexCV) {
		int idxOfCVEM[] = getIndexOfCVEM();
		// With no CVEM indexes defined (null), this returns false for any index.
		if (idxOfCVEM == null) return false;

		for (int i=0;i<idxOfCVEM.length;i++)
			if (idxOfCVEM[i]==indexCV) return true;
		return false;
	}

	@Override
	public boolean isNeedFileAE() {
		return false;
	}

	@Override
	public String getFormat() {
		// Selects the format constant FORMAT_761 from PolicyPack.
		return FORMAT_761;
	}


}
