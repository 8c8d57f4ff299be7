/*
 * Describes plan LE97 through six {rider, coverage code, name} rows from getCVOrder, of which only
 * rows 0 and 1 carry codes. It has no EM row, so isCVEM always returns false, needs no AE file and
 * selects FORMAT_763. The constructor builds the output and AE file paths from the date and round.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE97Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE97");
	public final String RIDER1 = "P16";
	public final String RIDER2 = "B31";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	/**
	 * The constructor only sets inherited fields, so a pack is usable as soon as it is built.
	 */
	public LE97Pack(String date, String round) {
		super.date = date;
		super.round = round;
		// Assigned first because filenameAE copies it; round "2" gives "_C2.txt" and "_C2_AE.txt".
		super.filename = "/tmp/TLICert_CIDSR_CAL_LE97_"
				+ DateInfo.toAD(date) + "_C" + round + ".txt";
		super.filenameAE=filename.replaceAll(".txt", "_AE.txt");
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
		// Rows 2 to 5 hold empty codes named NONE, keeping six fixed positions for index-based
		// callers such as isCVEM.
		String[][] cv = new String[6][3];
		cv[0] = new String[] { RIDER1, CV1, CV1_NAME };
		cv[1] = new String[] { RIDER2, CV2, CV2_NAME };
		cv[2] = new String[] { RIDER3, CV3, CV3_NAME };
		cv[3] = new String[] { RIDER4, CV4, CV4_NAME };
		cv[4] = new String[] { RIDER5, CV5, CV5_NAME };
		cv[5] = new String[] { RIDER6, CV6, CV6_NAME };
		return cv;
	}
	
	@Override
	public int[] getIndexOfCVEM() {
		// Null marks the plan as having no EM row at all.
		return null;
	}

	@Override
	public boolean isCVEM(int indexCV) {
		// With a null list, every index yields false without scanning.
		int[] indexOfCVEM = getIndexOfCVEM();
		if(indexOfCVEM==null) return false;
		for(int i=0; i<indexOfCVEM.length; i++) {
			if(indexOfCVEM[i]==indexCV) return true;
		}
		return false;
	}

	@Override
	public boolean isNeedFileAE() {
		// No AE file is needed, though its path is still computed.
		return false;
	}

	@Override
	public String getFormat() {
		return FORMAT_763;
	}

}
