/*
 * Supplies the fixed settings for plan LE33 to the PolicyPack framework: the plan code, SA label,
 * output file names and a six-row CV table. The constructor derives the file names from its date
 * and round arguments. getCVOrder fills four rows, with rider M05 used twice. getIndexOfCVEM
 * returns null, so isCVEM is false for all rows. getFormat returns FORMAT_761, and isNeedFileAE
 * returns false.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE33Pack extends PolicyPack{
	public final String PLANCODE = M.stou("LE33");
	public final String RIDER1 = "P13";
	public final String RIDER2 = "B26";
	public final String RIDER3 = "M05";
	public final String RIDER4 = "M05";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "M5";
	public final String CV4 = "M1";
	public final String CV5 = "";
	public final String CV6 = "";
	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "ME(5000)";
	public final String CV4_NAME = "ME(1000)";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	public LE33Pack(String dateYYYYMMDD, String round) {
		this.date = dateYYYYMMDD;
		this.round = round;
		// Round "4" gives a name ending in "_C4.txt", after the converted date.
		this.filename= "/tmp/TLICert_CIDSR_NSN_LE33_"+DateInfo.toAD(dateYYYYMMDD)+"_C"+round+".txt";
		this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
	}
	
	@Override
	public String getPlanCode() {
		return PLANCODE;
	}

	@Override
	public String getSAName() {
		return SA_NAME;
	}

	/**
	 * Rows 2 and 3 share rider M05 and differ by CV code, M5 for ME(5000) and M1 for ME(1000).
	 * Rows 4 and 5 are empty and named "NONE".
	 */
	@Override
	public String[][] getCVOrder() {
		String[][] cv = new String[6][3];
		cv[0][0] = RIDER1; cv[0][1] = CV1; cv[0][2] = CV1_NAME; 
		cv[1][0] = RIDER2; cv[1][1] = CV2; cv[1][2] = CV2_NAME; 
		cv[2][0] = RIDER3; cv[2][1] = CV3; cv[2][2] = CV3_NAME; 
		cv[3][0] = RIDER4; cv[3][1] = CV4; cv[3][2] = CV4_NAME; 
		cv[4][0] = RIDER5; cv[4][1] = CV5; cv[4][2] = CV5_NAME; 
		cv[5][0] = RIDER6; cv[5][1] = CV6; cv[5][2] = CV6_NAME;
		return cv;
	}

	@Override
	public int[] getIndexOfCVEM() {
		return null;
	}

	/**
	 * Every call returns false because the index list is null.
	 */
	@Override
	public boolean isCVEM(int indexCV) {
		int[] inx = getIndexOfCVEM();
		if(inx==null)return false;
		for (int i = 0; i < inx.length; i++) {
			if(inx[i]==indexCV) return true;
		}
		return false;
	}

	@Override
	public String getFormat() {
		return FORMAT_761;
	}
	
	/**
	 * Overrides the AE-file choice to false for this plan.
	 */
	@Override
	public boolean isNeedFileAE() {
		return false;
	}

}
