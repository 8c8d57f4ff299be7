/*
 * Gives PolicyPack callers plan L025's fixed values: the plan code, a six-row rider/CV/name table,
 * the row that isCVEM flags, the format, and main and AE file paths under /tmp built once from the
 * date and round passed in.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L025Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L025");
	final public String RIDER1 	= "P84";
	final public String RIDER2 	= "B69";
	final public String RIDER3 	= "M32";
	final public String RIDER4 	= "M32";
	final public String RIDER5 	= "";
	final public String RIDER6 	= "P84";
	final public String CV1 		= "L";	final public String CV2 		= "A";
	final public String CV3 		= "M5";	final public String CV4 		= "M1";
	final public String CV5 		= "";		final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "TPD";final public String CV2_NAME = "ADD";
	final public String CV3_NAME = "ME5000";final public String CV4_NAME = "ME1000";
	final public String CV5_NAME = "NONE";final public String CV6_NAME = "DTPD(Dec)";
	
	
	public L025Pack(String date, String round){
		
		this.date 	  = date;
		this.round 	  = round;
		// With round "2" this ends "_C2.txt"; the next line's regex replace makes filenameAE end
		// "_C2_AE.txt".
		filename 	  = "/tmp/TLICert_CIDSR_NSN_L025_"+DateInfo.toAD(date)+"_C"+round+".txt";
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
		
		// Same layout as the other plans: row i is {RIDERi+1, CVi+1, CVi+1_NAME}; M32 appears
		// twice, with M5 and M1, and P84 opens and closes the table.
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
	 * Zero-based: 5 is the last row, the P84 entry named DTPD(Dec).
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
