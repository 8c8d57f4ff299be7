/*
 * Plan L028's fixed data for PolicyPack: the plan code, a six-row rider/CV/name table, the format,
 * and /tmp main and AE paths from date and round; no row is flagged for isCVEM, and isNeedFileAE
 * returns false.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L028Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L028");
	final public String RIDER1 	= "";
	final public String RIDER2 	= "B72";
	final public String RIDER3 	= "";
	final public String RIDER4 	= "";
	final public String RIDER5 	= "";
	final public String RIDER6 	= "";
	final public String CV1 		= "L";	final public String CV2 		= "A";
	final public String CV3 		= "";	final public String CV4 		= "";
	final public String CV5 		= "";	final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "D(Dec)";final public String CV2_NAME = "ADD";
	final public String CV3_NAME = "NONE";final public String CV4_NAME = "NONE";
	final public String CV5_NAME = "NONE";final public String CV6_NAME = "NONE";

	
	public L028Pack(String date, String round){
		this.date 	  = date;
		this.round 	  = round;
		// Example: round "1" gives a name ending "_C1.txt"; filenameAE would end "_C1_AE.txt", and
		// isNeedFileAE answers false.
		filename 	  = "/tmp/TLICert_CIDSR_NSN_L028_"+DateInfo.toAD(date)+"_C"+round+".txt";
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
		
		// Only row 1 has a rider, B72 with CV A; row 0 keeps CV L named D(Dec) but an empty rider,
		// and rows 2 to 5 are empty and named NONE.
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
	 * Returning null means no row is marked: isCVEM takes its null branch and gives false for
	 * every index.
	 */
	@Override
	public int[] getIndexOfCVEM() {
		return null;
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
	
	@Override
	public boolean isNeedFileAE(){
		return false;
	}
}
