/*
 * Plan L023's fixed data for PolicyPack: the plan code, six rows of rider code, CV code and CV
 * name, which row isCVEM marks, the format, and the main and AE output paths under /tmp made from
 * date and round; isNeedFileAE returns true.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L023Pack extends PolicyPack{
	
	final public String PLANCODE 	= M.stou("L023");
	final public String RIDER1 	= "P79";
	final public String RIDER2 	= "M31";
	final public String RIDER3 	= "M31";
	final public String RIDER4 	= "";
	final public String RIDER5 	= "P79";
	final public String RIDER6 	= "";
	final public String CV1 		= "L";	final public String CV2 		= "M5";
	final public String CV3 		= "M1";	final public String CV4 		= "";
	final public String CV5 		= "";		final public String CV6 		= "";
	// name for CV
	final public String SA_NAME 	= "LIFE";
	final public String CV1_NAME = "TPD";final public String CV2_NAME = "ME5000";
	final public String CV3_NAME = "ME1000";final public String CV4_NAME = "NONE";
	final public String CV5_NAME = "DTPD(Dec)";final public String CV6_NAME = "NONE";
	
	
	public L023Pack(String date, String round){
		this.date 	  = date;
		this.round 	  = round;
		// For round "3" the path ends "_C3.txt" and filenameAE ends "_C3_AE.txt"; both are fixed
		// when the object is built.
		filename 	  = "/tmp/TLICert_CIDSR_RATCHTHANI_L023_"+DateInfo.toAD(date)+"_C"+round+".txt";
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
		
		// Rows 1 and 2 share rider "M31" and differ only by CV code, M5 against M1, so the rider
		// code alone does not identify a row.
		String [][] cv = new String[6][3];
		cv[0] = new String[]{RIDER1, CV1, CV1_NAME};
		cv[1] = new String[]{RIDER2, CV2, CV2_NAME};
		cv[2] = new String[]{RIDER3, CV3, CV3_NAME};
		cv[3] = new String[]{RIDER4, CV4, CV4_NAME};
		cv[4] = new String[]{RIDER5, CV5, CV5_NAME};
		cv[5] = new String[]{RIDER6, CV6, CV6_NAME};
		
		return cv;
	}


	@Override
	public int[] getIndexOfCVEM() {
		return new int[] {4};
	}
	
	
	/**
	 * Loops over getIndexOfCVEM; indexCV 4, the second P79 row named DTPD(Dec), is the only value
	 * that returns true.
	 */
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
