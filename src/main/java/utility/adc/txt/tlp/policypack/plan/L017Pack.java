/*
 * Holds the L017 plan: six rider slots and five coverage codes under the SA name "LIFE", reported
 * in FORMAT_2604. getCVOrder holds the same values as the slot fields, written again as literal
 * [rider, coverage code, name] rows, so both must change together. Rider M13 appears twice, once
 * with M5 and once with M1; row 5 (rider P38, empty coverage, "DTPD(Dec)") is the index
 * getIndexOfCVEM reports. isNeedFileAE returns true for this plan.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L017Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("L017");		// แพกเกจ
	
	// RIDER 
	public final String RIDER1 = "P46";
	public final String RIDER2 = "E23";
	public final String RIDER3 = "B40";
	public final String RIDER4 = "M13";
	public final String RIDER5 = "M13";
	public final String RIDER6 = "P38";
	
	// ความคุ้มครอง
	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "A";
	public final String CV4 = "M5";
	public final String CV5 = "M1";
	public final String CV6 = "";
	
	// sa_name
	public final String SA_NAME = "LIFE";
	
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "TD";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "ME 5000";
	public final String CV5_NAME = "ME 1000";
	public final String CV6_NAME = "DTPD(Dec)";
	
	public L017Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		this.filename	= "/tmp/TLICert_CIDSR_AutoCo_L017_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// replaceAll treats ".txt" as a regular expression; on this name it rewrites the ending to
		// "_AE.txt".
		this.filenameAE	= filename.replaceAll(".txt", "_AE.txt");

		
	}
	
	public String getPlanCode() {
		return PLANCODE;
	}
	
	public String getSAName() {
		return "LIFE";
	}
	
	public String[][] getCVOrder(){
		String[][] cv = new String[6][3];
		
		cv[0][0] = "P46";
		cv[0][1] = "L";
		cv[0][2] = "TPD";
		
		cv[1][0] = "E23";
		cv[1][1] = "P";
		cv[1][2] = "TD";
		
		cv[2][0] = "B40";
		cv[2][1] = "A";
		cv[2][2] = "ADD";
		
		cv[3][0] = "M13";
		cv[3][1] = "M5";
		cv[3][2] = "ME 5000";
		
		cv[4][0] = "M13";
		cv[4][1] = "M1";
		cv[4][2] = "ME 1000";
		
		cv[5][0] = "P38";
		cv[5][1] = "";
		cv[5][2] = "DTPD(Dec)";
		
		return cv;
	}
	
	public int[] getIndexOfCVEM(){
		return new int[] {5};
	}
	
	/**
	 * isCVEM(5) is true, isCVEM(3) false.
	 */
	public boolean isCVEM(int indexCV){
		int [] inx = getIndexOfCVEM();
		if(inx == null)
			return false;
		for(int i=0;i<inx.length;i++)
			if(inx[i] == indexCV)
				return true;
		return false;
	}
	
	public boolean isNeedFileAE()	{
		return true;
	}
	
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
