/*
 * Supplies PolicyPack with the fixed data for plan PL30: rider and coverage codes, a six-row
 * coverage table, and output file names built from the date and round. isCVEM checks an index
 * against the one entry from getIndexOfCVEM. That entry is row 4, whose rider repeats RIDER1 with
 * an empty coverage code.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL30Pack extends PolicyPack {
	
	public final String PLANCODE = M.stou("PL30");
	/**
	 * RIDER5 repeats RIDER1. Slots 3, 4 and 6 are empty, and their names are NONE.
	 */
	public final String RIDER1 = "P74", RIDER2 = "B62" , RIDER3 = "", RIDER4 = "", RIDER5 = "P74", RIDER6 = "";
	public final String CV1 = "L" , CV2 = "A" , CV3 = "" , CV4 = "" , CV5 = "" , CV6 = "";
	public final String SA_NAME = "LIFE";
	public final String CV1_NAME = "TPD", CV2_NAME = "ADD", CV3_NAME = "NONE", CV4_NAME = "NONE", CV5_NAME = "DTPD(DEC)_EFF INT8%", CV6_NAME = "NONE" ;

	public PL30Pack(String date,String round) {
		super();
		this.date = date;
		this.round = round;
		this.filename = "/tmp/TLICert_CIDSR_COOP_PL30_"+DateInfo.toAD(date)+"_C"+round+".txt";
		// The AE name inserts "_AE" before the extension, so a name ending "_C1.txt" becomes
		// "_C1_AE.txt".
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

	@Override
	public String[][] getCVOrder() {
		//[6]->max Rider, [3]->Rider + Covrage 
		String ANS[][] = new String[6][3];
		ANS[0][0] = RIDER1;
		ANS[0][1] = CV1;
		ANS[0][2] = CV1_NAME;
		ANS[1][0] = RIDER2;
		ANS[1][1] = CV2;
		ANS[1][2] = CV2_NAME;
		ANS[2][0] = RIDER3;
		ANS[2][1] = CV3;
		ANS[2][2] = CV3_NAME;
		ANS[3][0] = RIDER4;
		ANS[3][1] = CV4;
		ANS[3][2] = CV4_NAME;
		ANS[4][0] = RIDER5;
		ANS[4][1] = CV5;
		ANS[4][2] = CV5_NAME;
		ANS[5][0] = RIDER6;
		ANS[5][1] = CV6;
		ANS[5][2] = CV6_NAME;
		return ANS;
	}

	@Override
	public int[] getIndexOfCVEM() {
		return new int[]{4};
	}

	@Override
	public boolean isCVEM(int index) {
		// A null index array returns false. Scanning {4}, isCVEM(4) is true and isCVEM(3) is
		// false.
		int inx[] = this.getIndexOfCVEM();
		if(inx == null) return false;
		for(int i = 0 ; i < inx.length ; i++){
			if(inx[i] == index) return true;
		}
		return false;
	}

	@Override
	public boolean isNeedFileAE() {
		return true;
	}

	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}

}
