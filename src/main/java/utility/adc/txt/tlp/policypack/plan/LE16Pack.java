/*
 * Supplies a three-coverage plan to the shared PolicyPack handling: the CP file paths built from
 * the run date and round, a by-hand path, the sum-assured label, a six-row coverage table, and
 * format 761. Its table rows are the same as LE15Pack's, and isCVEM, backed by a null
 * getIndexOfCVEM, treats no row as EM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE16Pack extends PolicyPack  {

	public final String PLANCODE = M.stou("LE16");
	public final String RIDER1 = "P22";
	public final String RIDER2 = "M06";
	public final String RIDER3 = "B15";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2  = "M5";
	public final String CV3  = "A";
	public final String CV4  = "";
	public final String CV5  = "";
	public final String CV6  = "";

	public final String SA_NAME 	= "LIFE&TPD(Decrease)";	

	public final String CV1_NAME 	= "LIFE&TPD(Decrease)";
	public final String CV2_NAME 	= "ME 5000";
	public final String CV3_NAME 	= "ADD";
	public final String CV4_NAME 	= "NONE";
	public final String CV5_NAME 	= "NONE";
	public final String CV6_NAME 	= "NONE";

	public LE16Pack(String date, String round) {

		this.date  = date;
		this.round = round;

		// With round "4" the name ends "_C4.txt"; the by-hand and AE names swap that suffix for
		// "_C4_byhand.txt" and "_C4_AE.txt".
		filename   = "/tmp/TLICert_CIDSR_CP_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
		
		// Rows are P22/L, M06/M5 and B15/A, then three empty rows labelled NONE; a new array is
		// built on each call.
		String[][] cv = new String[6][3];

		cv[0][0] = RIDER1;
		cv[1][0] = RIDER2;
		cv[2][0] = RIDER3;
		cv[3][0] = RIDER4;
		cv[4][0] = RIDER5;
		cv[5][0] = RIDER6;

		cv[0][1] = CV1;
		cv[1][1] = CV2;
		cv[2][1] = CV3;
		cv[3][1] = CV4;
		cv[4][1] = CV5;
		cv[5][1] = CV6;

		cv[0][2] = CV1_NAME;
		cv[1][2] = CV2_NAME;
		cv[2][2] = CV3_NAME;
		cv[3][2] = CV4_NAME;
		cv[4][2] = CV5_NAME;
		cv[5][2] = CV6_NAME;

		return cv;
		
	}

	@Override
	public int [] getIndexOfCVEM() {
		
		return null;
		
	}

	@Override
	public boolean isCVEM(int indexCV) {
		
		// Null index list, so the result is false for every row without entering the loop.
		int [] inx = getIndexOfCVEM();

		if (inx == null){
			
			return false;

		} else {
			
			for(int i=0;i<inx.length;i++){
				
				if(inx[i] == indexCV){
					return true;
				}
			
			}
		}
		
		return false;
	
	}

	@Override
	public boolean isNeedFileAE() {
		
		return false;
		
	}

	@Override
	public boolean isNeedFileBH() {
		
		// Returns true, while isNeedFileAE returns false, for any date or round.
		return true;
		
	}

	@Override
	public String getFormat() {
		
		return FORMAT_761;

	}

}
