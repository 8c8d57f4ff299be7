/*
 * Holds the settings of one plan for a policy pack text export; the six coverage rows have the
 * same values as ML30Pack. The constructor derives the output and AE paths from the date and
 * round. getCVOrder builds a new rider, code and name table from the fields, and isCVEM matches a
 * row index against getIndexOfCVEM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML31Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("ML31");
	/**
	 * Unlike PLANCODE, these fields are not final, so a caller can reassign them. getCVOrder reads
	 * them at each call, so a change shows in the next table it returns.
	 */
	public String RIDER1 = "P01", RIDER2 = "M01", RIDER3 = "B01", RIDER4 = "M01", RIDER5 = "E01", RIDER6 = "P01";
	public String CV1 = "L", CV2 = "M1", CV3 = "A", CV4 = "M5", CV5 = "P", CV6 = "";
	public String SA_NAME = "LIFE&TPD(Decreasing)";
	public String CV1_NAME = "D+TPD110%", CV2_NAME = "ME1000", CV3_NAME = "ADD[Fixed 50% of (IA+SP)]", CV4_NAME = "ME5000", CV5_NAME = "TD 6 Month", CV6_NAME = "EM {EM_RATE}%";

	public ML31Pack(String date, String round) {
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_Credit Care plus plan 9(Personal Loan)_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	public String getPlanCode() {
		return this.PLANCODE;
	}

	public String getSAName() {
		return SA_NAME;
	}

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

	public int[] getIndexOfCVEM() {
		// Only row 5, the EM {EM_RATE}% row, counts for isCVEM.
		return new int[] { 5 };
	}

	public boolean isCVEM(int indexCV) {
		int[] inx = this.getIndexOfCVEM();
		if (inx == null)
			return false;
		for (int i = 0; i < inx.length; i++) {
			if (inx[i] == indexCV)
				return true;
		}
		return false;
	}
	
	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}
}
