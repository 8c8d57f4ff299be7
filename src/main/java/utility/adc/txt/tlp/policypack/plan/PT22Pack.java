/*
 * Defines a plan pack whose rider codes, coverage codes and names are all empty strings. getSAName
 * and getCVOrder are overridden, so callers get empty strings rather than the base class's nulls.
 * getIndexOfCVEM and isCVEM are not overridden, so the base versions apply. The format returned is
 * FORMAT_2604.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class PT22Pack extends PolicyPack {
	// Parameters
	public final String PLANCODE = M.stou("PT22");
	
	public final String RIDER1 = "";
	public final String RIDER2 = "";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";
	
	public final String CV1 = "";
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME  = "";
	public final String CV1_NAME = "";
	public final String CV2_NAME = "";
	public final String CV3_NAME = "";
	public final String CV4_NAME = "";
	public final String CV5_NAME = "";
	public final String CV6_NAME = "";
	
	// output //
	
	public PT22Pack(final String date, final String round){
		super.date = date;
		super.round = round;
		
		// The name carries the "TOYOTA" tag and ends in "_C" plus round and ".txt".
		super.filename = "/tmp/TLICert_CIDSR_TOYOTA_PT22_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		super.filenameAE = filename.replaceAll(".txt", "_AE.txt");
	}
	public String getPlanCode(){
		return PLANCODE;
	}
	public String getSAName(){
		return SA_NAME;
	}
	/**
	 * All 18 cells are "", since every constant here is empty.
	 */
	public String[][] getCVOrder(){
		String[][] cvOrder = new String[6][3];

		cvOrder[0][0] = RIDER1;
		cvOrder[0][1] = CV1;
		cvOrder[0][2] = CV1_NAME;
		
		cvOrder[1][0] = RIDER2;
		cvOrder[1][1] = CV2;
		cvOrder[1][2] = CV2_NAME;
		
		cvOrder[2][0] = RIDER3;
		cvOrder[2][1] = CV3;
		cvOrder[2][2] = CV3_NAME;
		
		cvOrder[3][0] = RIDER4;
		cvOrder[3][1] = CV4;
		cvOrder[3][2] = CV4_NAME;
		
		cvOrder[4][0] = RIDER5;
		cvOrder[4][1] = CV5;
		cvOrder[4][2] = CV5_NAME;
		
		cvOrder[5][0] = RIDER6;
		cvOrder[5][1] = CV6;
		cvOrder[5][2] = CV6_NAME;

		return cvOrder;
	}
	@Override
	public String getFormat(){
		return FORMAT_2604;
	}
}
