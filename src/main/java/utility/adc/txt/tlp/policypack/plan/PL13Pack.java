/*
 * Holds the fixed settings for plan PL13: plan code, LIFE as the SA label and format 2242. Its
 * six-row CV layout fills three slots in order: P25/L/TPD, B19/A/ADD and E11/P/TD. No slot is
 * marked EM, no _AE file is requested, and isShowSA is left to PolicyPack.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL13Pack extends PolicyPack{
	
	public final String PLANCODE = M.stou("PL13");
	
	public final String RIDER1 = "P25";
	public final String RIDER2 = "B19";
	public final String RIDER3 = "E11";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "P";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME = "LIFE";
	
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "TD";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";
	
	
	public PL13Pack(String date,String round) {
		
		this.date = date;
		this.round = round;
		this.filename = "/tmp/AcmeCert_CIDSR_Finco_PL13_" + DateInfo.toAD(date)+"_C"+round+".txt";
		// The _AE path replaces the .txt ending, so _C3.txt becomes _C3_AE.txt. It is set even
		// though isNeedFileAE returns false.
		this.filenameAE = filename.replaceAll(".txt","_AE.txt");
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
	 * A new array is built on each call. Rows 0 to 2 carry the three riders, and rows 3 to 5 hold
	 * empty codes and NONE.
	 */
	@Override
	public String[][] getCVOrder() {
		
		
		String[][] cv = new String[6][3];
		
		
		cv[0][0] = RIDER1;
		cv[0][1] = CV1;
		cv[0][2] = CV1_NAME;
		
		cv[1][0] = RIDER2;
		cv[1][1] = CV2;
		cv[1][2] = CV2_NAME;
		
		cv[2][0] = RIDER3;
		cv[2][1] = CV3;
		cv[2][2] = CV3_NAME;
		
		cv[3][0] = RIDER4;
		cv[3][1] = CV4;
		cv[3][2] = CV4_NAME;
		
		cv[4][0] = RIDER5;
		cv[4][1] = CV5;
		cv[4][2] = CV5_NAME;
		
		cv[5][0] = RIDER6;
		cv[5][1] = CV6;
		cv[5][2] = CV6_NAME;
		
		return cv;
	}
	
	/**
	 * null means there are no EM rows in the layout.
	 */
	@Override
	public int[] getIndexOfCVEM() {
		
		return null;
	}
	
	@Override
	public boolean isCVEM(int indexCV) {
		
		int[] inx = getIndexOfCVEM();
		
		// The null list makes every index give false, so none of the three filled rows counts as
		// EM.
		if(inx==null){
			
			return false;
		}
		
		for(int i=0;i<inx.length;i++){
			if(inx[i] == indexCV){
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * The _AE path from the constructor is not needed for this plan.
	 */
	@Override
	public boolean isNeedFileAE() {
		
		return false;
	}
	
	@Override
	public String getFormat() {
		
		return PolicyPack.FORMAT_2242;
	}

	
	

}
