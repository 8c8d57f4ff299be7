/*
 * Configures plan LE26 in format 2604. It is the only plan here that fills all six rider/CV rows.
 * The last row is the EM row, and getIndexOfCVEM reports its index and isCVEM checks it. The
 * constructor sets only filename and filenameAE, and the file-need checks come from the base
 * class. The getters return constants after construction.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE26Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("LE26");
	
	/**
	 * Riders M07 and P31 appear twice, paired with different CV codes. A lookup by rider alone
	 * would therefore match two rows.
	 */
	public final String RIDER1 = "P31" 
					  , RIDER2 = "M07" 
					  , RIDER3 = "B21" 
					  , RIDER4 = "M07"  
					  , RIDER5 = "E12" 
					  , RIDER6 = "P31"  // for EM data
					  ;
	
	public final String CV1 = "L"  
					  , CV2 = "M1"
					  , CV3 = "A"
					  , CV4 = "M5"
					  , CV5 = "P"
					  , CV6 = ""     // for EM data
					  ;
	
	/**
	 * CV6_NAME keeps the literal token "{EM_RATE}" in this text.
	 */
	public final String 
		 SA_NAME = "LIFE&TPD"
	   , CV1_NAME = "TPD"
	   , CV2_NAME = "ME1000"
	   , CV3_NAME = "ADD"
	   , CV4_NAME = "ME5000"
	   , CV5_NAME = "TD"
	   , CV6_NAME = "EM {EM_RATE}%"
	   ;
	
	public LE26Pack(String date, String round) {
        this.date  = date;
        this.round = round;
        // The file name uses the plan code "LE26" as its label. No by-hand path is set in this
        // class.
        filename   = new StringBuilder("/tmp/").append("TLICert").append("_").append("CIDSR").append("_").append("LE26").append("_")
        		.append(DateInfo.toAD(date))
        		.append("_C").append(round).append(".txt").toString();
        filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	
	@Override
	public String getPlanCode() {
		return PLANCODE;
	}

	@Override
	public String getSAName() {
		return SA_NAME;
	}

	@Override
	public String[][] getCVOrder() {
		// The rows follow the CV numbers: row 5 is RIDER6/CV6/CV6_NAME, which is the row that
		// getIndexOfCVEM points to.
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

	@Override
	public int[] getIndexOfCVEM() {
		// If the EM row moves within getCVOrder, this index must move with it.
		return new int[]{5}; // index in 'CV' array
	}
	
	@Override
	public boolean isCVEM(int indexCV) {
		// For example, isCVEM(5) finds 5 in {5} and returns true. isCVEM(4) finishes the loop
		// without a match and returns false.
		int[] inx = getIndexOfCVEM();
		if( inx == null ) {
			return false;
		}
		for( int i=0;i<inx.length;i++ ) {
			if( inx[i] == indexCV ) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
