/*
 * Holds the fixed settings for plan L020 that PolicyPack code reads: the plan code, a six-row
 * table of rider code, CV code and CV name, the rows isCVEM flags, the output format, and two /tmp
 * file paths built from the constructor's date and round.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L020Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L020");
	final public String RIDER1 	= "P48";
	final public String RIDER2 	= "B42";
	final public String RIDER3 	= "E24";
	final public String RIDER4 	= "";
	final public String RIDER5 	= "P48";
	final public String RIDER6 	= "";
	final public String CV1 		= "L";	final public String CV2 		= "A";
	final public String CV3 		= "P"; final public String CV4 		= "";
	final public String CV5 		= "";		final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "TPD";final public String CV2_NAME = "ADD";
	final public String CV3_NAME = "TD";final public String CV4_NAME = "NONE";
	final public String CV5_NAME = "DTPD(Dec)";final public String CV6_NAME = "NONE";

	
	public L020Pack(String date, String round){
		this.date 	  = date;
		this.round = round;
		// With round "1" the name ends "_C1.txt", and the next line turns it into "_C1_AE.txt";
		// replaceAll reads ".txt" as a regex, so its dot matches any character.
		filename 	  = "/tmp/TLICert_CIDSR_SGC_L020_"+DateInfo.toAD(date)+"_C"+round+".txt";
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

	/**
	 * Builds a new array on each call, so a caller may change it; rows 0 and 4 share rider "P48".
	 */
	@Override
	public String[][] getCVOrder() {
		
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
	 * A zero-based row index into getCVOrder, so 4 is the P48 row named DTPD(Dec).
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
	public String getFormat() {
		return FORMAT_2604;
	}
}
