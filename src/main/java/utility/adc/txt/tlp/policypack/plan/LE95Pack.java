/*
 * Describes plan LE95 through six {rider, coverage code, name} rows from getCVOrder, with coverage
 * in rows 0 to 3. It has no EM row, so isCVEM is false for every index, and it reports no AE file
 * as needed while selecting FORMAT_761. The constructor still derives both file paths from the
 * date and round.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE95Pack extends PolicyPack {

	public final String PLANCODE = M.stou("LE95");
	public final String RIDER1 = "P11";
	public final String RIDER2 = "E06";
	public final String RIDER3 = "B06";
	public final String RIDER4 = "M04";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	public final String CV1 = "L";
	public final String CV2 = "P";
	public final String CV3 = "A";
	public final String CV4 = "M5";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "TD";
	public final String CV3_NAME = "ADD";
	/**
	 * Unlike the other names this one keeps its amount in parentheses, so anything matching on
	 * names sees "ME(5000)" exactly.
	 */
	public final String CV4_NAME = "ME(5000)";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";

	public LE95Pack(String date, String round) {
		super.date = date;
		super.round = round;
		// filenameAE is derived from this path even though isNeedFileAE returns false; round "1"
		// gives "_C1.txt" and "_C1_AE.txt".
		super.filename = "/tmp/TLICert_CIDSR_AYCAL_LE95_"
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
		// Rows 4 and 5 are empty placeholders named NONE, kept so the array always has six rows.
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
		// Null, not an empty array, signals that the plan has no EM row.
		return null;
	}

	@Override
	public boolean isCVEM(int indexCV) {
		// Because the list is null, this returns false at once for every index, including 4 and 5.
		int[] indexOfCVEM = getIndexOfCVEM();
		if(indexOfCVEM==null) return false;
		for(int i=0; i<indexOfCVEM.length; i++) {
			if(indexOfCVEM[i]==indexCV) return true;
		}
		return false;
	}

	@Override
	public boolean isNeedFileAE() {
		// Reports that this plan needs no AE file, though its path is still set.
		return false;
	}

	@Override
	public String getFormat() {
		return FORMAT_761;
	}

}
