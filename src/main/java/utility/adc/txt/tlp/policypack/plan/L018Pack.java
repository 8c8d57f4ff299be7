/*
 * Holds the L018 plan: four filled slots under the SA name "LIFE", with the last two slots empty
 * and named "NONE". getCVOrder repeats the slot fields as literal [rider, coverage code, name]
 * rows, so both must be edited together. No row carries the empty-coverage "DTPD(Dec)" name,
 * getIndexOfCVEM returns null, and so isCVEM gives false for every index. isNeedFileAE returns
 * true.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L018Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("L018");		// แพกเกจ
	
	// RIDER 
	public final String RIDER1 = "P47";
	public final String RIDER2 = "B41";
	public final String RIDER3 = "M14";
	public final String RIDER4 = "M14";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	// ความคุ้มครอง
	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "M5";
	public final String CV4 = "M1";
	public final String CV5 = "";
	public final String CV6 = "";
	
	// sa_name
	public final String SA_NAME = "LIFE";
	
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "ME 5000";
	public final String CV4_NAME = "ME 1000";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	public L018Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		this.filename	= "/tmp/TLICert_CIDSR_AutoCo_L018_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// With round "2" the paths end "_C2.txt" and "_C2_AE.txt"; the regex dot in replaceAll
		// matches any character.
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
		
		cv[0][0] = "P47";
		cv[0][1] = "L";
		cv[0][2] = "TPD";
		
		cv[1][0] = "B41";
		cv[1][1] = "A";
		cv[1][2] = "ADD";
		
		cv[2][0] = "M14";
		cv[2][1] = "M5";
		cv[2][2] = "ME 5000";
		
		cv[3][0] = "M14";
		cv[3][1] = "M1";
		cv[3][2] = "ME 1000";
		
		cv[4][0] = "";
		cv[4][1] = "";
		cv[4][2] = "NONE";
		
		cv[5][0] = "";
		cv[5][1] = "";
		cv[5][2] = "NONE";
		
		return cv;
	}
	
	public int[] getIndexOfCVEM(){
		return null;
	}
	
	/**
	 * The null check has to come first; without it the loop would throw NullPointerException,
	 * since getIndexOfCVEM here returns null.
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
