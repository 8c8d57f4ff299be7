/*
 * Defines the GT04 plan code, its rider, coverage and name slots, and the format constant it
 * reports. The constructor stores date and round in inherited fields and derives both output paths
 * from them. Every slot here is empty, getCVOrder returns six rows of three empty strings, and
 * getIndexOfCVEM returns null, so isCVEM is false for every index.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class GT04Pack extends PolicyPack {
	
	public final String PLANCODE	= M.stou("GT04");		// แพกเกจ
	
	// rider
	public final String RIDER1		= "";		// แบบสัญญาเพิ่มเติม 1
	public final String RIDER2		= "";		// แบบสัญญาเพิ่มเติม 2
	public final String RIDER3		= "";		// แบบสัญญาเพิ่มเติม 3
	public final String RIDER4		= "";		// แบบสัญญาเพิ่มเติม 4
	public final String RIDER5		= "";		// แบบสัญญาเพิ่มเติม 5
	public final String RIDER6		= "";		// แบบสัญญาเพิ่มเติม 6
	
	// ความคุ้มครอง
	public final String CV1			= "";		// ความคุ้มครอง 1
	public final String CV2			= "";		// ความคุ้มครอง 2
	public final String CV3			= "";		// ความคุ้มครอง 3
	public final String CV4			= "";		// ความคุ้มครอง 4
	public final String CV5			= "";		// ความคุ้มครอง 5
	public final String CV6			= "";		// ความคุ้มครอง 6
	
	// sa_name
	public final String SA_NAME		= "";			// ชื่อของ sa_amount
	
	public final String CV1_NAME		= "";				// ความคุ้มครอง 1
	public final String CV2_NAME		= "";				// ความคุ้มครอง 2
	public final String CV3_NAME		= "";				// ความคุ้มครอง 3
	public final String CV4_NAME		= "";				// ความคุ้มครอง 4
	public final String CV5_NAME		= "";				// ความคุ้มครอง 5
	public final String CV6_NAME		= "";				// ความคุ้มครอง 6
	
	
	
	public GT04Pack(String date, String round) {
		super();
		
		this.date		= date;
		this.round		= round;
		// The date goes through DateInfo.toAD first; with round "2" the name ends in "_C2.txt".
		this.filename	= "/tmp/TLICert_CIDSR_GT04_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// replaceAll reads its first argument as a regular expression, so the dot matches any
		// character; on this name it hits the ".txt" ending, giving "..._C2_AE.txt".
		this.filenameAE	= filename.replaceAll(".txt", "_AE.txt");

		
	}
	
	public String getPlanCode() {
		return PLANCODE;
	}
	
	public String getSAName() {
		return "";
	}
	
	public String[][] getCVOrder(){
		String[][] cv = new String[6][3];
		
		cv[0][0] = "";
		cv[0][1] = "";
		cv[0][2] = "";
		
		cv[1][0] = "";
		cv[1][1] = "";
		cv[1][2] = "";
		
		cv[2][0] = "";
		cv[2][1] = "";
		cv[2][2] = "";
		
		cv[3][0] = "";
		cv[3][1] = "";
		cv[3][2] = "";
		
		cv[4][0] = "";
		cv[4][1] = "";
		cv[4][2] = "";
		
		cv[5][0] = "";
		cv[5][1] = "";
		cv[5][2] = "";
		
		return cv;
	}
	
	public int[] getIndexOfCVEM(){
		return null;
	}
	
	/**
	 * Linear scan of the getIndexOfCVEM array; a null array means no index qualifies.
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
		return PolicyPack.FORMAT_PA_46;
	}
}
