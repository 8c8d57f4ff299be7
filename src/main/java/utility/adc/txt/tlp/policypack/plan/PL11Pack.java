/*
 * Holds the fixed settings for plan PL11: plan code, LIFE as the SA label and format 761. Its
 * six-row CV layout fills two slots, P35/L/TPD and E16/P/TD. No slot is marked EM, no _AE file is
 * requested, and isShowSA is left to PolicyPack.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL11Pack extends PolicyPack {

	public final String PLANCODE = M.stou("PL11");

	public final String RIDER1 = "P35";
	public final String RIDER2 = "E16";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE";

	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "TD";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	public PL11Pack(String date, String round) {

		this.date = date;
		this.round = round;
		this.filename = "/tmp/AcmeCert_CIDSR_Bankco_PL11_" + DateInfo.toAD(date) + "_C"+round+".txt";
		// filenameAE is still derived, turning _C2.txt into _C2_AE.txt, even though isNeedFileAE
		// below returns false.
		this.filenameAE = filename.replaceAll(".txt", "_AE.txt");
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
	 * Builds a new array on each call, so callers can change it without affecting later calls.
	 * Rows 2 to 5 keep empty codes and the name NONE.
	 */
	@Override
	public String[][] getCVOrder() {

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

	/**
	 * Returning null means this plan has no EM rows.
	 */
	@Override
	public int[] getIndexOfCVEM() {

		return null;
	}

	@Override
	public boolean isCVEM(int indexCV) {

		int[] inx = getIndexOfCVEM();

		// Because getIndexOfCVEM returns null, this check makes every index give false before the
		// loop is reached.
		if (inx == null) {

			return false;
		}

		for (int i = 0; i < inx.length; i++) {
			if (inx[i] == indexCV) {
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
	public String getFormat() {
		return PolicyPack.FORMAT_761;
	}

}
