/*
 * Configures one plan for the shared PolicyPack handling: the A4-HP4 file paths built from the run
 * date and round, the sum-assured label, a table of five coverages, and format 847. It reports no
 * EM row and no AE file, and getCVOrder fills its rows by position from the numbered fields.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE13Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE13");
	public final String RIDER1 = "P20";
	public final String RIDER2 = "E10";
	public final String RIDER3 = "B14";
	public final String RIDER4 = "M07";
	public final String RIDER5 = "M07";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "A";
	public final String CV4 = "M5";
	public final String CV5 = "M1";
	public final String CV6 = "";

	public final String SA_NAME 	= "LIFE&TPD(Decrease)";
	
	public final String CV1_NAME	= "LIFE&TPD(Decrease)";
	public final String CV2_NAME	= "TD";
	public final String CV3_NAME	= "ADD";
	public final String CV4_NAME	= "ME 5000";
	public final String CV5_NAME	= "ME 1000";
	public final String CV6_NAME 	= "NONE";

	public LE13Pack(String date, String round) {

		this.date	= date;
		this.round	= round;

		filename   	= "/tmp/TLICert_CIDSR_A4-HP4_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// Derived from filename, so "_C1.txt" becomes "_C1_AE.txt".
		filenameAE  	= filename.replaceAll(".txt", "_AE.txt");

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
	public String[][] getCVOrder(){
		
		// Rows come out as L, P, A, M5, M1 and an empty sixth row; rows 3 and 4 share rider M07.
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
		
		// With a null index list this returns false before the loop, for every index.
		int [] inx = getIndexOfCVEM();

		if (inx == null){

			return false;

		}else{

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
		
		// Returns false for this plan whatever the date or round.
		return false;
		
	}
	
	@Override
	public String getFormat() {
		
		return FORMAT_847;
		
	}

}
