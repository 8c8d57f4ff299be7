/*
 * Sets up plan LE24 in format 847. It has a decreasing-life CV in row 0 with no rider, and an ADD
 * CV in row 1 tied to rider B18. The constructor fills only filename and filenameAE from the date
 * and round. The file-need checks are not overridden here, so the inherited answers apply. All
 * getters return constants.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE24Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("LE24");
	
	/**
	 * RIDER1 is blank while RIDER2 is set, so row 0 has no rider code even though it has CV "L".
	 */
	public final String RIDER1 = ""
					  , RIDER2 = "B18"
				      , RIDER3 = ""
					  , RIDER4 = ""
					  , RIDER5 = ""
					  , RIDER6 = ""
					  ;
	
	public final String CV1 = "L"
					  , CV2 = "A"
					  , CV3 = ""
					  , CV4 = ""
					  , CV5 = ""
					  , CV6 = ""
					  ;
	
	public final String 
		 SA_NAME = "LIFE(Decrease)"
	   , CV1_NAME = "LIFE(Decrease)"
	   , CV2_NAME = "ADD(Level)"
	   , CV3_NAME = "NONE"
	   , CV4_NAME = "NONE"   
	   , CV5_NAME = "NONE"
	   , CV6_NAME = "NONE"
	   ;
	
	public LE24Pack(String date, String round) {
        this.date  = date;
        this.round = round;
        // This gives "..._NSN_6ADD_<AD date>_C<round>.txt". The AE name below is taken from it,
        // and no by-hand name is set in this class.
        filename   = new StringBuilder("/tmp/").append("TLICert").append("_").append("CIDSR").append("_").append("NSN_6ADD").append("_")
        		.append(DateInfo.toAD(date))
        		.append("_").append("C").append(round).append(".txt").toString();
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
		// Row 0 holds "", L and LIFE(Decrease). Row 1 holds B18, A and ADD(Level). Rows 2 to 5 are
		// padding.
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
		// The null list makes isCVEM(1) and every other index false.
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
		return PolicyPack.FORMAT_847;
	}
}
