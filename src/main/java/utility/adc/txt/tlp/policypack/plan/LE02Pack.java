/*
 * Gives one plan's rider, CV and name constants to a PolicyPack caller through the overridden
 * getters. The constructor records date and round and builds the output path plus its AE variant.
 * getCVOrder lays the three used slots and three empty ones into a six-row table. isCVEM looks the
 * index up in getIndexOfCVEM, which is null here, so it always answers false.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE02Pack extends PolicyPack
{

	/** ลำดับก่อนหลังของ CV ให้เรียงตาม class-smallname ที่ได้มา,
	 * ตัวที่อยู่ก่อน แปลว่ามา Offer ก่อน ต้องเรียง RIDER ตามลำดับนี้
	 */
	public final String PLANCODE = M.stou("LE02");

	public final String RIDER1 = "P10";
	public final String RIDER2 = "B05";
	public final String RIDER3 = "E05";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "P";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME = "D&TPD (Reducing SA)";
	
	/**
	 * Reuses SA_NAME, so row 0 of getCVOrder is named "D&TPD (Reducing SA)".
	 */
	public final String CV1_NAME = SA_NAME;
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "TD";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";
	
	public LE02Pack(String date, String round)
	{
		this.date = date;
		this.round = round;
		// With round "1" this gives "/tmp/TLICert_CIDSR_BAF_MotorBike_Loan_001_<date>_C1.txt",
		// where <date> is the DateInfo.toAD result.
		filename = "/tmp/TLICert_CIDSR_BAF_MotorBike_Loan_001_" + DateInfo.toAD(date) + "_C" + round + ".txt";
		// Regex replace of ".txt" with "_AE.txt", turning the "_C1.txt" ending into "_C1_AE.txt".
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
		return null;
	}
	@Override
	public boolean isCVEM(int indexCV) 
	{
		int[] inx = this.getIndexOfCVEM();
		// A null list means no CV row is EM.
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
