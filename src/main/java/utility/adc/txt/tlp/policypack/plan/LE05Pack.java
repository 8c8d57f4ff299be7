/*
 * Holds a plan's four used CV slots and two empty ones as constants read through the PolicyPack
 * getters. The constructor stores date and round and builds the main and AE output paths.
 * getCVOrder copies the slots into a six-row table in slot order. getIndexOfCVEM returns null, so
 * isCVEM is false for every index.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE05Pack extends PolicyPack
{

	/** ลำดับก่อนหลังของ CV ให้เรียงตาม class-smallname ที่ได้มา,
	 * ตัวที่อยู่ก่อน แปลว่ามา Offer ก่อน ต้องเรียง RIDER ตามลำดับนี้
	 */
	public final String PLANCODE = M.stou("LE05");

	public final String RIDER1 = "P13";
	public final String RIDER2 = "B07";
	public final String RIDER3 = "M05";
	/**
	 * M05 repeats for slot 4 with CV M1 after slot 3's M5; the rows stay distinct by index.
	 */
	public final String RIDER4 = "M05";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "M5";
	public final String CV4 = "M1";
	public final String CV5 = "";
	public final String CV6 = "";
	
	public final String SA_NAME = "LIFE&TPD(Decrease)";
	
	/**
	 * Row 0 is named like the sum assured, "LIFE&TPD(Decrease)".
	 */
	public final String CV1_NAME = SA_NAME;
	public final String CV2_NAME = "ADD(Level)";
	public final String CV3_NAME = "ME(5000)";
	public final String CV4_NAME = "ME(1000)";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";
	
	public LE05Pack(String date, String round)
	{
		this.date = date;
		this.round = round;
		// For round "2" the name ends "_C2.txt", and the constructor's regex replace then gives
		// "_C2_AE.txt".
		filename = "/tmp/TLICert_CIDSR_NSN_4HP_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
		// A null list means no row is EM.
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
