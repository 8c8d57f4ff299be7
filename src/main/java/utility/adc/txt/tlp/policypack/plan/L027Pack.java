/*
 * Plan L027's constants for PolicyPack code: the plan code, six filled rider rows each with a CV
 * code and name, the row isCVEM flags, the format, and main and AE output paths in /tmp built from
 * the constructor's date and round.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L027Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L027");
	final public String RIDER1 	= "P86";
	final public String RIDER2 	= "E36";
	final public String RIDER3 	= "B71";
	final public String RIDER4 	= "M32";
	final public String RIDER5 	= "M32";
	final public String RIDER6 	= "P86";
	final public String CV1 		= "L";	final public String CV2 		= "P";
	final public String CV3 		= "A";	final public String CV4 		= "M5";
	final public String CV5 		= "M1";	final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "TPD";final public String CV2_NAME = "TD";
	final public String CV3_NAME = "ADD";final public String CV4_NAME = "ME5000";
	final public String CV5_NAME = "ME1000";final public String CV6_NAME = "DTPD(Dec)";

	
	public L027Pack(String date, String round){
		
		this.date 	  = date;
		this.round 	  = round;
		// DateInfo.toAD(date) and round are joined into the name, e.g. round "1" gives "_C1.txt",
		// then "_C1_AE.txt" for the AE path.
		filename 	  = "/tmp/TLICert_CIDSR_NSN_L027_"+DateInfo.toAD(date)+"_C"+round+".txt";
		filenameAE 	  = filename.replaceAll(".txt", "_AE.txt");
	}
	
	@Override
	public String getPlanCode() {
		return PLANCODE;
	}

	@Override
	public String getSAName() {
		return SA_NAME;
	}

	@Override
	public String[][] getCVOrder() {
		
		// All six rows have a rider here; rows 3 and 4 share M32 with CV codes M5 and M1, and row
		// 5 repeats P86 with an empty CV code under DTPD(Dec).
		String [][] cv = new String[6][3];
		cv[0] = new String[]{RIDER1, CV1, CV1_NAME};
		cv[1] = new String[]{RIDER2, CV2, CV2_NAME};
		cv[2] = new String[]{RIDER3, CV3, CV3_NAME};
		cv[3] = new String[]{RIDER4, CV4, CV4_NAME};
		cv[4] = new String[]{RIDER5, CV5, CV5_NAME};
		cv[5] = new String[]{RIDER6, CV6, CV6_NAME};
		
		return cv;
	}

	/**
	 * 5 selects the repeated P86 row named DTPD(Dec).
	 */
	@Override
	public int[] getIndexOfCVEM() {
		return new int[] {5};
	}
	
	
	@Override
	public boolean isCVEM(int indexCV){
		int[] inx = getIndexOfCVEM();
		if(inx==null) return false;
		for(int i=0;i<inx.length;i++){
			if(inx[i] == indexCV)
				return true;
		}
		return false;
	}
	
	@Override
	public String getFormat() {
		return FORMAT_2604;
	}
}
