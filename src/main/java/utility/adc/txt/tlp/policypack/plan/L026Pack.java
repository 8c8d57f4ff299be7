/*
 * Fixed settings for plan L026 used through PolicyPack: the plan code, a six-row table of rider
 * code, CV code and CV name, the row isCVEM reports, the format, and /tmp main and AE paths
 * derived from date and round at construction.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L026Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L026");
	final public String RIDER1 	= "P85";
	final public String RIDER2 	= "B70";
	final public String RIDER3 	= "";
	final public String RIDER4 	= "";
	final public String RIDER5 	= "";
	final public String RIDER6 	= "P85";
	final public String CV1 		= "L";	final public String CV2 		= "A";
	final public String CV3 		= "";	final public String CV4 		= "";
	final public String CV5 		= "";	final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "TPD";final public String CV2_NAME = "ADD";
	final public String CV3_NAME = "NONE";final public String CV4_NAME = "NONE";
	final public String CV5_NAME = "NONE";final public String CV6_NAME = "DTPD(Fixed)";

	
	public L026Pack(String date, String round){
		
		this.date 	  = date;
		this.round 	  = round;
		// For round "4" the name ends "_C4.txt", and filenameAE becomes the same name ending
		// "_C4_AE.txt" after the regex replace.
		filename 	  = "/tmp/TLICert_CIDSR_NSN_L026_"+DateInfo.toAD(date)+"_C"+round+".txt";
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
		
		// Only rows 0, 1 and 5 carry riders (P85, B70, P85); rows 2 to 4 are empty and named NONE,
		// and row 5 is DTPD(Fixed) rather than DTPD(Dec).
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
	 * Row 5 is the second P85 row, named DTPD(Fixed); isCVEM(5) is true and every other index is
	 * false.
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
