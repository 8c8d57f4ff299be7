/*
 * Holds the rider, coverage and name constants of one plan and builds its output file names. The
 * constructor stores date and round in the inherited fields and derives filename, then filenameAE
 * from it. getCVOrder exposes the constants as six rows of rider, coverage and name.
 * getIndexOfCVEM returns null, so isCVEM finds no match, and getFormat selects the particular
 * format.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT17Pack extends PolicyPack {
	
	// Parameters
	public final String PLANCODE = M.stou("PT17");
	
	public final String RIDER1 = "P64";
	public final String RIDER2 = "E32";
	public final String RIDER3 = "M24";
	/**
	 * RIDER3 and RIDER4 share the code "M24"; their rows differ only in the coverage column ("M5"
	 * against "M1").
	 */
	public final String RIDER4 = "M24";
	public final String RIDER5 = "A07";
	public final String RIDER6 = "";
	
	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "M5";
	public final String CV4 = "M1";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME  = "TPD";
	public final String CV1_NAME = "TD";
	public final String CV2_NAME = "ME5000";
	public final String CV3_NAME = "ME1000";
	public final String CV4_NAME = "ADB";
	public final String CV5_NAME = "";
	public final String CV6_NAME = "";
	
	// output //
	
	public PT17Pack(final String date, final String round){
		super.date = date;
		super.round = round;
		
		super.filename = "/tmp/TLICert_CIDSR_AYCAP_PT17_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// The regex dot in ".txt" matches any character; "..._C2.txt" becomes "..._C2_AE.txt".
		super.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	
	public String getPlanCode(){
		return PLANCODE;
	}
	public String getSAName(){
		return SA_NAME;
	}
	/**
	 * Rows follow the field numbering: row 2 is {"M24","M5","ME1000"}. Row 4 has rider "A07" with
	 * empty coverage and name, and row 5 is all empty strings.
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
	 * Scans the array from getIndexOfCVEM for an entry equal to rider; the array is null here, so
	 * the result is false.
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
