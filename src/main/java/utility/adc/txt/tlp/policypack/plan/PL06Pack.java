/*
 * Holds the fixed settings for plan PL06: a plan code, six rider/coverage rows, file paths built
 * from the constructor's date and round, and a format constant. isShowSA is overridden to return
 * true. getCVOrder's row indexes are what isCVEM matches against the one-entry list from
 * getIndexOfCVEM, which names row 4.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PL06Pack extends PolicyPack{


	public final String PLANCODE = M.stou("PL06");
	public final String RIDER1 =  "P26";
	public final String RIDER2 =  "";
	public final String RIDER3 =  "";
	public final String RIDER4 =  "";
	/**
	 * The same code as RIDER1; getCVOrder therefore shows "P26" in row 0 and again in row 4.
	 */
	public final String RIDER5 =  "P26";
	public final String RIDER6 =  "";
	public final String CV1 =  "L";
	public final String CV2 =  "";
	public final String CV3 =  "";
	public final String CV4 =  "";
	public final String CV5 =  "";
	public final String CV6 =  "";
	public final String SA_NAME = "SA";
	public final String CV1_NAME = "LIFE&TPD(Decrease)";
	public final String CV2_NAME = "NONE";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	/**
	 * "{EM_RATE}" remains a literal token in this name; nothing here replaces it.
	 */
	public final String CV5_NAME = "EM {EM_RATE}%";
	public final String CV6_NAME = "NONE";

	public PL06Pack(String date,String round){
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_Co-op_Delta_Protection-SP_"+DateInfo.toAD(date)+"_C"+round+".txt";
		// The dot in ".txt" is a regular-expression wildcard. With round "1", "..._C1.txt" maps to
		// "..._C1_AE.txt".
		filenameAE = filename.replaceAll(".txt", "_AE.txt"); 
	}

	@Override
	public String getPlanCode() {
		return PLANCODE;
	}

	@Override
	public boolean isShowSA() {
		return true;
	}
	
	@Override
	public String getSAName() {
		return SA_NAME;
	}

	@Override
	public String[][] getCVOrder() {
		// A new 6x3 array of rider code, coverage code and display name is built per call, so
		// altering it leaves the fields unchanged.
		String[][] cv = new String[6][3];
		cv[0][0]= RIDER1;cv[0][1]= CV1;cv[0][2]= CV1_NAME;
		cv[1][0]= RIDER2;cv[1][1]= CV2;cv[1][2]= CV2_NAME;
		cv[2][0]= RIDER3;cv[2][1]= CV3;cv[2][2]= CV3_NAME;
		cv[3][0]= RIDER4;cv[3][1]= CV4;cv[3][2]= CV4_NAME;
		cv[4][0]= RIDER5;cv[4][1]= CV5;cv[4][2]= CV5_NAME;
		cv[5][0]= RIDER6;cv[5][1]= CV6;cv[5][2]= CV6_NAME;
		return cv;
	}

	@Override
	public int[] getIndexOfCVEM()
	{
		// Row 4 of getCVOrder holds RIDER5 and CV5_NAME. With this list, isCVEM(4) is true while
		// isCVEM(0) is false.
		int[]i={4};
		return i;
	}

	@Override
	public boolean isCVEM(int indexCV) {
		int []inx = getIndexOfCVEM();
		if(inx==null){
			return false;
		}
		for(int i=0;i<inx.length;i++){
			if(inx[i]==indexCV){
				return true;
			}
		}
		return false;
	}
	@Override
	public String getFormat() {
		return PolicyPack.FORMAT_2242;
	}

}
