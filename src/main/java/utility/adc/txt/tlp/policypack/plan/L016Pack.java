/*
 * Holds the L016 plan: four filled slots under the SA name "LIFE", with the last two slots empty
 * and named "NONE". getCVOrder copies the slot fields as literal [rider, coverage code, name]
 * rows, so edits must be kept in step. The empty-coverage "DTPD(Dec)" slot sits second here,
 * sharing rider P44 with the first, so getIndexOfCVEM returns {1} rather than a later row.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L016Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("L016");		// แพกเกจ
	
	// RIDER
	public final String RIDER1 = "P44";
	public final String RIDER2 = "P44";
	public final String RIDER3 = "E22";
	public final String RIDER4 = "M17";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	// ความคุ้มครอง
	public final String CV1 = "L";
	public final String CV2 = "";
	public final String CV3 = "P";
	public final String CV4 = "M5";
	public final String CV5 = "";
	public final String CV6 = "";
	
	// sa_name
	public final String SA_NAME = "LIFE";
	
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "DTPD(Dec)";
	public final String CV3_NAME = "TD";
	public final String CV4_NAME = "AME 5000";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	public L016Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		this.filename	= "/tmp/TLICert_CIDSR_LeaseCo_L016_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// With round "1" the AE path becomes "..._C1_AE.txt"; replaceAll reads ".txt" as a pattern
		// whose dot matches any character.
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
		
		cv[0][0] = "P44";
		cv[0][1] = "L";
		cv[0][2] = "TPD";
		
		cv[1][0] = "P44";
		cv[1][1] = "";
		cv[1][2] = "DTPD(Dec)";
		
		cv[2][0] = "E22";
		cv[2][1] = "P";
		cv[2][2] = "TD";
		
		cv[3][0] = "M17";
		cv[3][1] = "M5";
		cv[3][2] = "AME 5000";
		
		cv[4][0] = "";
		cv[4][1] = "";
		cv[4][2] = "NONE";
		
		cv[5][0] = "";
		cv[5][1] = "";
		cv[5][2] = "NONE";
		
		return cv;
	}
	
	public int[] getIndexOfCVEM(){
		return new int[] {1};
	}
	
	/**
	 * isCVEM(1) is true; every other index, including the empty rows 4 and 5, is false.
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
