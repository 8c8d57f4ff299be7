/*
 * Holds the L014 plan: five filled slots pairing a rider code with a coverage code and a display
 * name, under the SA name "LIFE". getCVOrder repeats those field values as literal rows of [rider,
 * coverage code, name], so a change to one slot must be made in both places. Row 4 (P49 with an
 * empty coverage code and "DTPD(Dec)") is the one slot getIndexOfCVEM reports, and the format is
 * FORMAT_2604.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L014Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("L014");		// แพกเกจ
	
	// RIDER
	public final String RIDER1 = "P49";
	public final String RIDER2 = "M15";
	public final String RIDER3 = "B39";
	public final String RIDER4 = "M15";
	public final String RIDER5 = "P49";
	public final String RIDER6 = "";
	
	// ความคุ้มครอง
	public final String CV1 = "L";
	public final String CV2 = "M5";
	public final String CV3 = "A";
	public final String CV4 = "M1";
	public final String CV5 = "";
	public final String CV6 = "";
	
	// sa_name
	public final String SA_NAME = "LIFE";
	
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "AME_5000";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "AME_1000";
	public final String CV5_NAME = "DTPD(Dec)";
	public final String CV6_NAME = "NONE";
	
	public L014Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		// With round "1" the path ends "_C1.txt" and the AE path, through the regex replaceAll,
		// ends "_C1_AE.txt".
		this.filename	= "/tmp/TLICert_CIDSR_PawnCo_L014_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
		
		cv[0][0] = "P49";
		cv[0][1] = "L";
		cv[0][2] = "TPD";
		
		cv[1][0] = "M15";
		cv[1][1] = "M5";
		cv[1][2] = "AME_5000";
		
		cv[2][0] = "B39";
		cv[2][1] = "A";
		cv[2][2] = "ADD";
		
		cv[3][0] = "M15";
		cv[3][1] = "M1";
		cv[3][2] = "AME_1000";
		
		cv[4][0] = "P49";
		cv[4][1] = "";
		cv[4][2] = "DTPD(Dec)";
		
		cv[5][0] = "";
		cv[5][1] = "";
		cv[5][2] = "NONE";
		
		return cv;
	}
	
	public int[] getIndexOfCVEM(){
		return new int[] {4};
	}
	
	/**
	 * Indexes are zero-based rows of getCVOrder: isCVEM(4) is true, isCVEM(5) false.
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
