/*
 * Describes plan LE89: getCVOrder lays out six {rider, coverage code, name} rows, and isCVEM
 * checks a row index against the EM list from getIndexOfCVEM. The constructor builds the output
 * file path and its AE variant from the date and round.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE89Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE89");
	public final String RIDER1 = "P37";
	public final String RIDER2 = "M12";
	public final String RIDER3 = "B33";
	public final String RIDER4 = "M12";
	public final String RIDER5 = "E18";
	/**
	 * RIDER6 and RIDER1 share a code, as do RIDER4 and RIDER2, so rows cannot be told apart by
	 * rider alone.
	 */
	public final String RIDER6 = "P37";
	
	public final String CV1 = "L";
	public final String CV2 = "M1";
	public final String CV3 = "A";
	public final String CV4 = "M5";
	public final String CV5 = "P";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ME1000";
	public final String CV3_NAME = "ADD";
	public final String CV4_NAME = "ME5000";
	public final String CV5_NAME = "TD";
	public final String CV6_NAME = "DTPD(Dec)";

	public LE89Pack(String date, String round) {
		super.date = date;
		super.round = round;
		// Assigned before filenameAE, which is computed from it; round "1" ends the name in
		// "_C1.txt".
		super.filename = "/tmp/TLICert_CIDSR_QuickLeasing_LE89_"
				+ DateInfo.toAD(date) + "_C" + round + ".txt";
		// In that example the AE name ends "_C1_AE.txt".
		super.filenameAE = filename.replaceAll(".txt", "_AE.txt");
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
		// A fresh array on each call, indexed in the same order isCVEM expects.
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
		// Marks only row 5, the one with an empty coverage code, as EM.
		return new int[]{5};
	}

	@Override
	public boolean isCVEM(int indexCV) {
		// A null list yields false; otherwise true only on a match, so isCVEM(5) is true and
		// isCVEM(2) false.
		int[] inx = getIndexOfCVEM();
		if(inx==null) return false;
		for(int i=0; i<inx.length; i++) {
			if(inx[i]==indexCV) return true;
		}
		return false;
	}

	@Override
	public String getFormat() {
		return FORMAT_2604;
	}

}
