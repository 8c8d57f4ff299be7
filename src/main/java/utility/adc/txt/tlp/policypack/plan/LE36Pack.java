/*
 * Holds the fixed settings for plan LE36 through PolicyPack overrides: the plan code, a coverage
 * table with five of its six rows filled, the sum-assured label, output file names built from the
 * date and round, and the format FORMAT_855. The constructor sets the inherited date, round and
 * file names, and each getter after that returns constant data.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE36Pack extends PolicyPack {

	public final String PLANCODE 	= M.stou("LE36");
	public final String RIDER1  	= "P15";
	public final String RIDER2  	= "B09";
	/**
	 * Rows 3 and 5 share rider code M05. They are told apart only by CV type (M5 vs M1) and name
	 * (ME(5000) vs ME(1000)), so a lookup by rider code alone would match both rows.
	 */
	public final String RIDER3  	= "M05";
	public final String RIDER4  	= "E07";
	public final String RIDER5  	= "M05";
	public final String RIDER6  	= "";
	public final String CV1		 	= "L";
	public final String CV2		 	= "A";
	public final String CV3		 	= "M5";
	public final String CV4		 	= "P";
	public final String CV5		 	= "M1";
	public final String CV6		 	= "";
	public final String SA_NAME  	= "LIFE";
	public final String CV1_NAME	= "TPD";
	public final String CV2_NAME	= "ADD";
	public final String CV3_NAME	= "ME(5000)";
	public final String CV4_NAME	= "TD";
	public final String CV5_NAME	= "ME(1000)";
	public final String CV6_NAME	= "NONE";

	public LE36Pack(String date, String round) {
		this.date     = date;
		this.round    = round;
		this.filename = "/tmp/TLICert_CIDSR_NSN_LE36_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// The AE name is derived from filename, so this line must follow it; round "2" gives
		// "..._C2.txt" and "..._C2_AE.txt".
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
	public String[][] getCVOrder() {
		// col1 = CVCODE, col2 = CVTYPE, col3 = CVNAME
		String ret[][] = new String[6][3]; 
		// Each call builds a fresh table. Row order follows slot numbers 1 to 6, and only row 6 is
		// empty with the name NONE.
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
		// No CVEM indexes are defined (null above), so this returns false for any index.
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
		// The format here is FORMAT_855, a constant declared in PolicyPack.
		return FORMAT_855;
	}

}
