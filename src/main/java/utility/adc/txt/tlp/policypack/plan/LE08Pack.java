/*
 * Holds one plan's settings for the shared PolicyPack handling: the 7TD file paths built from the
 * run date and round, the sum-assured label, five coverages in a six-row table, and format 855. No
 * row is treated as EM, because getIndexOfCVEM returns null and isCVEM stops at that check.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE08Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE08");
	public final String RIDER1 = "P15";
	public final String RIDER2 = "B09";
	public final String RIDER3 = "E07";
	public final String RIDER4 = "M05";
	public final String RIDER5 = "M05";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "P";
	public final String CV4 = "M5";
	public final String CV5 = "M1";
	public final String CV6 = "";

	public final String SA_NAME 	= "LIFE&TPD(Decrease)";
	
	public final String CV1_NAME 	= "LIFE&TPD(Decrease)";
	public final String CV2_NAME 	= "ADD(Level)";
	public final String CV3_NAME 	= "TD";
	public final String CV4_NAME 	= "ME(5000)";
	public final String CV5_NAME 	= "ME(1000)";
	public final String CV6_NAME 	= "NONE";

	public LE08Pack(String date, String round) {
		
		this.date = date;
		this.round = round;
		
		// The date passes through DateInfo.toAD; with round "3" the name ends "_C3.txt" and the AE
		// name ends "_C3_AE.txt".
		filename   	= "/tmp/TLICert_CIDSR_NSN_7TD_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		filenameAE  	= filename.replaceAll(".txt", "_AE.txt");
		
	}
	
	@Override
	public String getPlanCode() {
		
		return PLANCODE;
		
	}

	@Override
	public String getSAName(){
		
		return SA_NAME;

	}

	@Override
	public String[][] getCVOrder() {
		
		// Row order is L, A, P, M5, M1, then an empty last row; rows 3 and 4 share rider M05 and
		// differ by code and label.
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
		
		int [] inx = getIndexOfCVEM();

		// getIndexOfCVEM returns null here, so every index from 0 to 5 yields false; the loop runs
		// only when an index list is returned.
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
	public String getFormat() {
		return FORMAT_855;
	}

}
