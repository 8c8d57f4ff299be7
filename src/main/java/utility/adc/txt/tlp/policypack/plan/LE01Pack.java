/*
 * Defines one plan's riders, CV codes and CV names as constants and exposes them through the
 * PolicyPack getters. The constructor fixes the output and AE paths from date and round, and this
 * path carries no plan code. getCVOrder builds a six-row table; isCVEM checks an index against
 * getIndexOfCVEM, which returns null here. isNeedFileAE is not overridden, so PolicyPack decides
 * it.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE01Pack extends PolicyPack
{

	/** ลำดับก่อนหลังของ CV ให้เรียงตาม class-smallname ที่ได้มา,
	 * ตัวที่อยู่ก่อน แปลว่ามา Offer ก่อน ต้องเรียง RIDER ตามลำดับนี้
	 */
	public final String PLANCODE = M.stou("LE01");

	public final String RIDER1 = "P09";
	public final String RIDER2 = "M03";
	public final String RIDER3 = "B04";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "M5";
	public final String CV3 = "A";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME = "LIFE&TPD(Decrease)";
	
	public final String CV1_NAME = "DEATH&TPD";
	public final String CV2_NAME = "AME_5000";
	public final String CV3_NAME = "ADD";
	/**
	 * Slots 4 and 5 use an empty name, where slot 6 uses NONE.
	 */
	public final String CV4_NAME = "";
	public final String CV5_NAME = "";
	public final String CV6_NAME = "NONE";
	
	public LE01Pack(String date, String round)
	{
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_WLC_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
		
		// CV order here is L, M5, A, so ME comes before ADD, unlike L050 and L052 where M5 is
		// last.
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
		return null;
	}
	@Override
	public boolean isCVEM(int indexCV) 
	{
		int[] inx = this.getIndexOfCVEM();
		// With no EM list every index is false.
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
		return FORMAT_761;
	}
	
	
}
