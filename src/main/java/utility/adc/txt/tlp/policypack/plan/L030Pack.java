/*
 * Holds one plan's fixed settings as a PolicyPack subclass: a plan code, six rider/CV slots with
 * names, an SA label, three output paths and two file flags. The constructor derives the paths
 * from date and round. getCVOrder turns the slot fields into a table, and isCVEM checks an index
 * against the single index 4 from getIndexOfCVEM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L030Pack extends PolicyPack {
	// Plan information
	// ===========================================
	public final String PLANCODE	= M.stou("L030");// Plan code
	public final String RIDER1 = "T24";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	/**
	 * Slot 5 repeats RIDER1 with an empty CV code, so row 4 of getCVOrder reads T24, "",
	 * DTPD(Dec).
	 */
	public final String RIDER5 = "T24";
	public final String RIDER6 = "";
	public final String CV1 = "L"; // TPD
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME = "LIFE"; // SA name

	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "DTPD(Dec)";
	public final String CV6_NAME = "NONE";
	
	
	public L030Pack(String date, String round){
		this.date = date;
		this.round = round;
		// Set before the next two lines because both paths are derived from it; with round "2"
		// they end "_C2_byhand.txt" and "_C2_AE.txt".
		this.filename = "/tmp/TLICert_CIDSR_TOYOTA_L030_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		this.filenameBH = this.filename.replaceAll(".txt", "_byhand.txt");
		this.filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return PLANCODE;
	}

	public String getSAName() {
		return SA_NAME;
	}

	/**
	 * Returns a new array per call; only rows 0 and 4 carry a rider code.
	 */
	public String[][] getCVOrder(){
		String[][] order = new String[6][3];
		// Set CV1
		order[0][0] = RIDER1;
		order[0][1] = CV1;
		order[0][2] = CV1_NAME;
		// Set CV2
		order[1][0] = RIDER2;
		order[1][1] = CV2;
		order[1][2] = CV2_NAME;
		// Set CV3
		order[2][0] = RIDER3;
		order[2][1] = CV3;
		order[2][2] = CV3_NAME;
		// Set CV4
		order[3][0] = RIDER4;
		order[3][1] = CV4;
		order[3][2] = CV4_NAME;
		// Set CV5
		order[4][0] = RIDER5;
		order[4][1] = CV5;
		order[4][2] = CV5_NAME;
		// Set CV6
		order[5][0] = RIDER6;
		order[5][1] = CV6;
		order[5][2] = CV6_NAME;
		
		return order;
	}

	@Override
	public int[] getIndexOfCVEM() {
		// Index 4 is the row position that getCVOrder fills from slot 5.
		return new int[] { 4 };
	}

	/**
	 * Linear scan over the marked indexes: isCVEM(4) returns true, isCVEM(0) returns false.
	 */
	@Override
	public boolean isCVEM(int indexCV) {
		int[] inx = this.getIndexOfCVEM();
		if (inx == null)
			return false;
		for(int i= 0; i < inx.length; i++){
			if(inx[i] == indexCV)
				return true;
		}
		return false;
	}

	@Override
	public boolean isNeedFileAE() {
		return true;
	}

	@Override
	public boolean isNeedFileBH() {
		return true;
	}
	
public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
