/*
 * Describes a plan with one rider code used for two slots, the second being the EM one. The
 * constructor builds the output and AE file paths from date and round. getCVOrder returns six rows
 * with only rows 0 and 1 filled, and getIndexOfCVEM lists row 1. isCVEM therefore answers true for
 * 1 alone.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE04Pack extends PolicyPack
{

	/** ลำดับก่อนหลังของ CV ให้เรียงตาม class-smallname ที่ได้มา,
	 * ตัวที่อยู่ก่อน แปลว่ามา Offer ก่อน ต้องเรียง RIDER ตามลำดับนี้
	 */
	public final String PLANCODE = M.stou("LE04");

	public final String RIDER1 = "P12";
	/**
	 * Same rider as slot 1; slot 2 differs by having no CV code and the EM name, and it is row 1
	 * in getCVOrder.
	 */
	public final String RIDER2 = "P12";
	public final String RIDER3 = "";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "";
	public final String CV3 = "";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME = "D";
	
	public final String CV1_NAME = "DT_Dec";
	/**
	 * The {EM_RATE} token sits in the name of the row that getIndexOfCVEM marks.
	 */
	public final String CV2_NAME = "MRTA_EM {EM_RATE}%";
	public final String CV3_NAME = "NONE";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";
	
	public LE04Pack(String date, String round)
	{
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_Orico 2_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		filenameAE = this.filename.replaceAll(".txt", "_AE.txt");
	}
	@Override
	public String getPlanCode() 
	{
		return PLANCODE;
	}
	@Override
	public String getSAName() 
	{
		return SA_NAME;
	}
	@Override
	public String[][] getCVOrder() 
	{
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
	@Override
	public int[] getIndexOfCVEM() 
	{
		// Row 1 is the EM row: isCVEM(1) is true, and any other index is false.
		return new int[]{1};
	}
	@Override
	public boolean isCVEM(int indexCV) 
	{
		int[] inx = this.getIndexOfCVEM();
		if(inx == null) return false;
		for(int i = 0;i < inx.length;i++)
		{
			if(inx[i] == indexCV) return true;
		}
		return false;
	}
	@Override
	public String getFormat() 
	{
		// The only plan here that uses FORMAT_2242.
		return FORMAT_2242;
	}
	
	
}
