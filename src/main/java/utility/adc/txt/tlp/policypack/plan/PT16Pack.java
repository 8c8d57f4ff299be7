/*
 * Defines one plan pack: fixed rider codes, coverage codes and display names, plus output file
 * paths built from a run date and round. The constructor fills the inherited date, round, filename
 * and filenameAE fields. getCVOrder then packs the six rider, coverage and name triples into rows
 * for the caller. The constants here hide the same-named base fields, so getPlanCode and getSAName
 * are overridden to return this class's values rather than the base ones.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT16Pack extends PolicyPack {
	
	// Parameters
	public final String PLANCODE = M.stou("PT16");
	
	public final String RIDER1 = "B51";
	public final String RIDER2 = "M24";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	public final String CV1 = "A";
	public final String CV2 = "M5";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME  = "ADD";
	public final String CV1_NAME = "ME5000";
	public final String CV2_NAME = "";
	public final String CV3_NAME = "";
	public final String CV4_NAME = "";
	public final String CV5_NAME = "";
	public final String CV6_NAME = "";
	
	// output //
	
	public PT16Pack(final String date, final String round){
		super.date = date;
		super.round = round;
		
		// With round "1" the name ends in "_C1.txt"; DateInfo.toAD(date) supplies the date part
		// between plan code and round.
		super.filename = "/tmp/TLICert_CIDSR_AYCAP_PT16_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// replaceAll treats ".txt" as a regex, so the dot matches any character; "..._C1.txt"
		// becomes "..._C1_AE.txt". This must follow the filename assignment above.
		super.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	
	public String getPlanCode(){
		return PLANCODE;
	}
	public String getSAName(){
		return SA_NAME;
	}
	/**
	 * Row i holds {RIDER, CV, CV_NAME} of number i+1: row 0 is {"B51","A","ME5000"}, row 1
	 * {"M24","M5",""}, rows 2 to 5 are empty strings. Each call builds a fresh array.
	 */
	public String[][] getCVOrder(){
		String[][] cvOrder = new String[6][3];
		
		cvOrder[0][0] = RIDER1;
		cvOrder[0][1] = CV1;
		cvOrder[0][2] = CV1_NAME;
		
		cvOrder[1][0] = RIDER2;
		cvOrder[1][1] = CV2;
		cvOrder[1][2] = CV2_NAME;
		
		cvOrder[2][0] = RIDER3;
		cvOrder[2][1] = CV3;
		cvOrder[2][2] = CV3_NAME;
		
		cvOrder[3][0] = RIDER4;
		cvOrder[3][1] = CV4;
		cvOrder[3][2] = CV4_NAME;
		
		cvOrder[4][0] = RIDER5;
		cvOrder[4][1] = CV5;
		cvOrder[4][2] = CV5_NAME;
		
		cvOrder[5][0] = RIDER6;
		cvOrder[5][1] = CV6;
		cvOrder[5][2] = CV6_NAME;
		
		return cvOrder;
	}
	public int[] getIndexOfCVEM(){
		return null;
	}
	/**
	 * Because getIndexOfCVEM returns null here, the null check makes this return false for any
	 * rider.
	 */
	public boolean isCVEM(final int rider){
		
		int[] indexOfCVEM = this.getIndexOfCVEM();
		
		if (indexOfCVEM==null) return false;
		
		for(int j=0;j<indexOfCVEM.length;j++){
			if (indexOfCVEM[j]==rider) return true;
		}
		return false;
	}
	
	@Override
	public String getFormat(){
		return FORMAT_PARTICULAR;
	}
}
