/*
 * Supplies the fixed settings for plan LE27 to the PolicyPack framework: the plan code, SA label,
 * output file names and a six-row CV table. The constructor sets date, round and both file names
 * from its arguments. getCVOrder builds the table from the constants in row order. isCVEM checks a
 * row index against getIndexOfCVEM, which marks row 5, the row whose name holds the {EM_RATE}
 * placeholder.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE27Pack extends PolicyPack{
	public final String PLANCODE = M.stou("LE27");
	public final String RIDER1 = "P32";
	public final String RIDER2 = "M07";
	public final String RIDER3 = "B22";
	public final String RIDER4 = "M09";
	public final String RIDER5 = "E13";
	public final String RIDER6 = "P32";
	public final String CV1 = "L";
	public final String CV2 = "M1";
	public final String CV3 = "A";
	public final String CV4 = "M5";
	public final String CV5 = "P";
	public final String CV6 = "";
	public final String SA_NAME = "LIFE&TPD";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ME1000";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "ME5000";
	public final String CV5_NAME = "TD";
	public final String CV6_NAME = "EM {EM_RATE}%";
	
	public LE27Pack(String dateYYYYMMDD, String round){
		this.date = dateYYYYMMDD;
		this.round = round;
		// The name carries the converted date and the round, so round "2" gives a name ending in
		// "_C2.txt".
		this.filename= "/tmp/TLICert_CIDSR_LE27_"+DateInfo.toAD(dateYYYYMMDD)+"_C"+round+".txt";
		// Derived from filename after it is set, so the AE name carries the same date and round.
		this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
	}
	
	@Override
	public String getPlanCode() {
		return PLANCODE;
	}

	@Override
	public String getSAName() {
		return SA_NAME;
	}

	/**
	 * Each call builds a new 6x3 array in which row i holds rider, CV code and display name. Here
	 * rider P32 appears in both row 0 and row 5.
	 */
	@Override
	public String[][] getCVOrder() {
		String[][] cv = new String[6][3];
		cv[0][0] = RIDER1; cv[0][1] = CV1; cv[0][2] = CV1_NAME; 
		cv[1][0] = RIDER2; cv[1][1] = CV2; cv[1][2] = CV2_NAME; 
		cv[2][0] = RIDER3; cv[2][1] = CV3; cv[2][2] = CV3_NAME; 
		cv[3][0] = RIDER4; cv[3][1] = CV4; cv[3][2] = CV4_NAME; 
		cv[4][0] = RIDER5; cv[4][1] = CV5; cv[4][2] = CV5_NAME; 
		cv[5][0] = RIDER6; cv[5][1] = CV6; cv[5][2] = CV6_NAME; 
		return cv;
	}

	@Override
	public int[] getIndexOfCVEM() {
		return (new int[]{5});
	}

	/**
	 * Returns true only when indexCV is listed by getIndexOfCVEM, so isCVEM(5) is true and
	 * isCVEM(0) is false.
	 */
	@Override
	public boolean isCVEM(int indexCV) {
		int[] inx = getIndexOfCVEM();
		if(inx==null)return false;
		for (int i = 0; i < inx.length; i++) {
			if(inx[i]==indexCV) return true;
		}
		return false;
	}

	@Override
	public String getFormat() {
		return FORMAT_2604;
	}
	
}
