/*
 * Supplies the fixed settings for plan LE29 to the PolicyPack framework: the plan code, SA label,
 * output file names and a six-row CV table. This plan marks no EM row, so getIndexOfCVEM returns
 * null and isCVEM is false for every index. isNeedFileAE returns false, although the constructor
 * still derives filenameAE. The table is rebuilt from the constants on each getCVOrder call.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE29Pack extends PolicyPack{

	public final String PLANCODE = M.stou("LE29");
	public final String RIDER1 = "P11";
	public final String RIDER2 = "B06";
	public final String RIDER3 = "E06";
	public final String RIDER4 = "M04";
	public final String RIDER5 = "M04";
	public final String RIDER6 = "";
	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "P";
	public final String CV4 = "M1";
	public final String CV5 = "M5";
	public final String CV6 = "";
	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "TD";
	public final String CV4_NAME = "ME_1000";
	public final String CV5_NAME = "ME_5000";
	public final String CV6_NAME = "NONE";
	
	//date = YYYYMMDD
	public LE29Pack(String dateYYYYMMDD, String round){
		this.date = dateYYYYMMDD;
		this.round = round;
		// For round "3" the file name ends in "_C3.txt", after the converted date.
		this.filename= "/tmp/TLICert_CIDSR_Orico_LE29_"+DateInfo.toAD(dateYYYYMMDD)+"_C"+round+".txt";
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
	 * Rows 3 and 4 share rider M04 but carry different CV codes, M1 and M5. Row 5 has empty codes
	 * and the name "NONE".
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
	 * The null check comes first because getIndexOfCVEM returns null here, so isCVEM returns false
	 * before the loop is reached.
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
		return FORMAT_2604;
	}
	
	/**
	 * Overrides the AE-file choice to false for this plan.
	 */
	@Override
	public boolean isNeedFileAE(){
		return false;
	}
}
