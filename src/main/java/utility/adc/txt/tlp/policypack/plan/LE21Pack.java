/*
 * Defines plan LE21 for the 2242 format. Its sum-assured label is "D_TPD_RED", it has one CV ("L",
 * "D_Dec") and no rider codes, and its output file names contain a partner label. The constructor
 * sets the date, the round and three paths. Every getter then returns fixed values, and isCVEM
 * asks getIndexOfCVEM, which has no indices here.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE21Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("LE21");
	
	/**
	 * All six rider slots are blank, so column 0 of the CV table is empty in every row.
	 */
	public final String RIDER1 = ""
					  , RIDER2 = ""
					  , RIDER3 = ""
					  , RIDER4 = ""
					  , RIDER5 = ""
					  , RIDER6 = ""
					  ;
	
	public final String CV1 = "L"
					  , CV2 = ""
					  , CV3 = ""
					  , CV4 = ""
					  , CV5 = ""
					  , CV6 = ""
					  ;
	
	public final String 
		 SA_NAME = "D_TPD_RED"
	   , CV1_NAME = "D_Dec"
	   , CV2_NAME = "NONE"
	   , CV3_NAME = "NONE"
	   , CV4_NAME = "NONE"
	   , CV5_NAME = "NONE"
	   , CV6_NAME = "NONE"
	   ;
	
	public LE21Pack(String date, String round) {
        this.date  = date;
        this.round = round;
        // The partner label contains spaces and parentheses and becomes part of the /tmp path
        // unchanged. The two suffixed names below start from this value.
        filename   = new StringBuilder("/tmp/").append("TLICert").append("_").append("CIDSR").append("_").append("Credit Care-Pure Life (Partner-North)").append("_").append(DateInfo.toAD(date)).append("_C").append(round).append(".txt").toString();
        filenameBH = filename.replaceAll(".txt", "_byhand.txt");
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
		// Row 0 is the only row that is filled. Rows 1 to 5 keep the six-row shape the callers
		// index into.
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
		return null;
	}
	
	@Override
	public boolean isCVEM(int indexCV) {
		// A null list means no EM rows, so the loop is never reached and the result is false.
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
	public boolean isNeedFileAE() {
		return false;
	}
	
	@Override
	public boolean isNeedFileBH() { // by hand
		return true;
	}
	
	@Override
	public String getFormat() {
		// This plan uses the 2242 layout instead of the 761 layout used by LE18 to LE20.
		return PolicyPack.FORMAT_2242;
	}
}
