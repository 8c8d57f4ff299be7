package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

/**
 * Describes plan LE94, whose getCVOrder rows carry coverage only at index 0, coded L with no
 * rider, and index 1, coded A with rider B31; row 4 is flagged as EM through getIndexOfCVEM and
 * isCVEM. It reports an AE file as needed, selects FORMAT_847 and builds both file paths in the
 * constructor.
 */
public class LE94Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE94");
	/**
	 * Row 0 has an empty rider code but still carries coverage code L, named Death.
	 */
	public final String RIDER1 = "";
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
	public final String CV1_NAME = "Death";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "EM";
	public final String CV6_NAME = "NONE";

	public LE94Pack(String date, String round) {
		super.date = date;
		super.round = round;
		// Set before filenameAE, which derives from it; round "1" yields "_C1.txt" and then
		// "_C1_AE.txt".
		super.filename = "/tmp/TLICert_CIDSR_AMN_LE94_"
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
		// Always six rows in fixed order, with placeholder NONE rows, so the index passed to
		// isCVEM keeps its meaning.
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
		// Row 4 is named EM even though its rider and coverage code are empty.
		return new int[]{4};
	}

	@Override
	public boolean isCVEM(int indexCV) {
		// Null means no EM row; here only isCVEM(4) returns true.
		int[] indexOfCVEM = getIndexOfCVEM();
		if(indexOfCVEM==null) return false;
		for(int i=0; i<indexOfCVEM.length; i++) {
			if(indexOfCVEM[i]==indexCV) return true;
		}
		return false;
	}

	@Override
	public boolean isNeedFileAE() {
		// This plan needs the AE file whose path the constructor derived.
		return true;
	}

	@Override
	public String getFormat() {
		return FORMAT_847;
	}

}
