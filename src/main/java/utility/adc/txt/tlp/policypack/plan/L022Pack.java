/*
 * Supplies plan L022's constants to PolicyPack callers: the plan code, a six-row table pairing
 * rider codes with CV codes and names, the row isCVEM flags, the format, and main and AE file
 * paths under /tmp derived from date and round; isNeedFileAE returns true.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L022Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L022");
	final public String RIDER1 	= "P78";
	final public String RIDER2 	= "M30";
	final public String RIDER3 	= "";
	final public String RIDER4 	= "";
	final public String RIDER5 	= "P78";
	final public String RIDER6 	= "";
	final public String CV1 		= "L";	final public String CV2 		= "M5";
	final public String CV3 		= "";	final public String CV4 		= "";
	final public String CV5 		= "";	final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "TPD";final public String CV2_NAME = "ME5000";
	final public String CV3_NAME = "NONE";final public String CV4_NAME = "NONE";
	final public String CV5_NAME = "DTPD(Dec)";final public String CV6_NAME = "NONE";

	public L022Pack(String date, String round){
		this.date 	  = date;
		this.round 	  = round;
		// DateInfo.toAD(date) runs once here, so the date has to suit it when the object is built,
		// not later when a getter is called.
		filename 	  = "/tmp/TLICert_CIDSR_RATCHTHANI_L022_"+DateInfo.toAD(date)+"_C"+round+".txt";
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
		
		// Only rows 0, 1 and 4 carry rider codes (P78, M30, P78); rows 2, 3 and 5 hold empty
		// codes, and their names are NONE.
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
	 * Index 4 picks the second P78 row, named DTPD(Dec), whose CV code is empty.
	 */
	@Override
	public int[] getIndexOfCVEM() {
		return new int[] {4};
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
	public boolean isNeedFileAE() {
		return true;
	}
	
	@Override
	public String getFormat() {
		return FORMAT_2604;
	}
}
