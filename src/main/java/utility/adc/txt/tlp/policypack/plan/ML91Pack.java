/*
 * Holds one plan's export settings: the codes and names behind six CV rows, output paths built
 * from the run date and round, and the EM row index. Unlike most such packs, its EM row is the
 * fifth (index 4), so getIndexOfCVEM and isCVEM must stay in step with where "DTPD(Dec)" sits in
 * the row order.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class ML91Pack extends PolicyPack{
	public final String PLANCODE	=	M.stou("ML91");
	/**
	 * The rider code T37 appears in both row 1 and row 5, and each row pairs it with its own CV
	 * code and name.
	 */
	public final String RIDER1		=	"T37";
	public final String RIDER2		=	"";
	public final String RIDER3		=	"";
	public final String RIDER4		=	"";
	public final String RIDER5		=	"T37";
	public final String RIDER6		=	"";
	public final String CV1		=	"L";
	public final String CV2		=	"";
	public final String CV3		=	"";
	public final String CV4		=	"";
	public final String CV5		=	"";
	public final String CV6		=	"";

	public final String SA_NAME	= 	"LIFE";
	public final String CV1_NAME	=	"TPD";
	public final String CV2_NAME	=	"";
	public final String CV3_NAME	=	"";
	public final String CV4_NAME	=	"";
	/**
	 * The EM name sits in the fifth slot, which matches index 4 in getIndexOfCVEM; moving it means
	 * changing that index too.
	 */
	public final String CV5_NAME	=	"DTPD(Dec)";
	public final String CV6_NAME	=	"";

	public ML91Pack(String date, String round) {
		this.date = date;
		this.round = round;
		this.filename = "/tmp/TLICert_CIDSR_CIMB_ML91_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// The AE name is built from filename after it is set, so "..._C1.txt" becomes
		// "..._C1_AE.txt".
		this.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}

	@Override
	public String getPlanCode() {
		return this.PLANCODE;
	}

	@Override
	public String getSAName() {
		return this.SA_NAME;
	}

	@Override
	public String[][] getCVOrder() {
		// Builds a new 6x3 array on each call, with columns for rider code, CV code and display
		// name. Row i comes from RIDER(i+1), CV(i+1) and CV(i+1)_NAME.
		String[][] cv = new String[6][3];
		cv[0][0] = this.RIDER1;
		cv[0][1] = this.CV1;
		cv[0][2] = this.CV1_NAME;
		
		cv[1][0] = this.RIDER2;
		cv[1][1] = this.CV2;
		cv[1][2] = this.CV2_NAME;
		
		cv[2][0] = this.RIDER3;
		cv[2][1] = this.CV3;
		cv[2][2] = this.CV3_NAME;
		
		cv[3][0] = this.RIDER4;
		cv[3][1] = this.CV4;
		cv[3][2] = this.CV4_NAME;
		
		cv[4][0] = this.RIDER5;
		cv[4][1] = this.CV5;
		cv[4][2] = this.CV5_NAME;
		
		cv[5][0] = this.RIDER6;
		cv[5][1] = this.CV6;
		cv[5][2] = this.CV6_NAME;	
		
		return cv;
	}

	@Override
	public int[] getIndexOfCVEM() {
		return new int[] {4};
	}
	@Override
	public boolean isCVEM(int indexCV) {
		// Scans the index list for an exact match, and a null list gives false. With {4},
		// isCVEM(4) is true and every other index is false.
		int[] inx = this.getIndexOfCVEM();
		if (inx == null) return false;		
		for (int i=0; i<inx.length; i++) {
			if (inx[i] == indexCV) return true;
		}
		return false;
	}

	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_2604;
	}

}
