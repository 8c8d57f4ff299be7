/*
 * Defines a plan pack that lists five rider codes but no coverage codes or names. The constructor
 * records date and round and derives both file names. getCVOrder reports each rider with empty
 * coverage and name strings. getIndexOfCVEM returns null, so isCVEM reports no rider, and
 * getFormat selects the particular format.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT21Pack extends PolicyPack {
	// Parameters
	public final String PLANCODE = M.stou("PT21");
	
	public final String RIDER1 = "T42";
	public final String RIDER2 = "E37";
	public final String RIDER3 = "B89";
	public final String RIDER4 = "M22";
	public final String RIDER5 = "H01";
	public final String RIDER6 = "";
	
	public final String CV1 = "";
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME  = "";
	public final String CV1_NAME = "";
	public final String CV2_NAME = "";
	public final String CV3_NAME = "";
	public final String CV4_NAME = "";
	public final String CV5_NAME = "";
	public final String CV6_NAME = "";
	
	// output //
	
	public PT21Pack(final String date, final String round){
		super.date = date;
		super.round = round;
		
		// The "AEON" tag goes into the name; with round "3" it ends "_C3.txt".
		super.filename = "/tmp/TLICert_CIDSR_AEON_PT21_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// The regex dot matches any character; "..._C3.txt" becomes "..._C3_AE.txt".
		super.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	public String getPlanCode(){
		return PLANCODE;
	}
	public String getSAName(){
		return SA_NAME;
	}
	/**
	 * Row 0 is {"T42","",""} and row 4 {"H01","",""}; row 5 is all empty. Missing parts come back
	 * as empty strings, not nulls as in the base array.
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
	 * Walks getIndexOfCVEM's array looking for rider; with the null returned here it returns false
	 * at once.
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
