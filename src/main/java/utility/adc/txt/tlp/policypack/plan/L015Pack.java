/*
 * Holds the L015 plan: six rider slots, five coverage codes and six display names under the SA
 * name "LIFE". getCVOrder restates those fields as literal [rider, coverage code, name] rows in
 * slot order, so the two must be edited together. Row 5 pairs rider P43 with an empty coverage
 * code and "DTPD(Dec)", and getIndexOfCVEM reports only that row.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L015Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("L015");		// แพกเกจ
	
	// RIDER
	public final String RIDER1 = "P43";
	public final String RIDER2 = "E21";
	public final String RIDER3 = "B38";
	public final String RIDER4 = "M16";
	public final String RIDER5 = "M16";
	public final String RIDER6 = "P43";
	
	// ความคุ้มครอง
	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "A";
	public final String CV4 = "M1";
	public final String CV5 = "M5";
	public final String CV6 = "";
	
	// sa_name
	public final String SA_NAME = "LIFE";
	
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "TD";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "ME_1000";
	public final String CV5_NAME = "ME_5000";
	public final String CV6_NAME = "DTPD(Dec)";
	
	public L015Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		this.filename	= "/tmp/TLICert_CIDSR_LeaseCo_L015_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// replaceAll uses a regular expression whose dot matches any character; on this name it
		// matches the ".txt" ending, turning "_C3.txt" into "_C3_AE.txt".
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
		
		cv[0][0] = "P43";
		cv[0][1] = "L";
		cv[0][2] = "TPD";
		
		cv[1][0] = "E21";
		cv[1][1] = "P";
		cv[1][2] = "TD";
		
		cv[2][0] = "B38";
		cv[2][1] = "A";
		cv[2][2] = "ADD";
		
		cv[3][0] = "M16";
		cv[3][1] = "M1";
		cv[3][2] = "ME_1000";
		
		cv[4][0] = "M16";
		cv[4][1] = "M5";
		cv[4][2] = "ME_5000";
		
		cv[5][0] = "P43";
		cv[5][1] = "";
		cv[5][2] = "DTPD(Dec)";
		
		return cv;
	}
	
	public int[] getIndexOfCVEM(){
		return new int[] {5};
	}
	
	/**
	 * Scans the array from getIndexOfCVEM: isCVEM(5) is true and isCVEM(0) false, and a null array
	 * would give false.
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
	
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
