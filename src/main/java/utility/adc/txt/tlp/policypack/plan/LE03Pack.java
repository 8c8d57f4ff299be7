/*
 * Defines a plan that fills all six CV slots and marks one of them as EM. The constructor builds
 * the output and AE paths from date and round. getCVOrder turns the slot constants into rows 0 to
 * 5, and getIndexOfCVEM names row 5. isCVEM scans that list, so isCVEM(5) is true and every other
 * index is false.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class LE03Pack extends PolicyPack
{

	/** ลำดับก่อนหลังของ CV ให้เรียงตาม class-smallname ที่ได้มา,
	 * ตัวที่อยู่ก่อน แปลว่ามา Offer ก่อน ต้องเรียง RIDER ตามลำดับนี้
	 */
	public final String PLANCODE = M.stou("LE03");

	public final String RIDER1 = "P11";
	public final String RIDER2 = "B06";
	public final String RIDER3 = "E06";
	/**
	 * M04 appears twice, once with CV M1 and once with M5, and P11 returns in slot 6; rows are
	 * told apart by index, not by rider code.
	 */
	public final String RIDER4 = "M04";
	public final String RIDER5 = "M04";
	public final String RIDER6 = "P11";

	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "P";
	public final String CV4 = "M1";
	public final String CV5 = "M5";
	public final String CV6 = "";
	
	public final String SA_NAME = "D";
	
	public final String CV1_NAME = "DT_Dec";
	public final String CV2_NAME = "ADD_Lv";
	public final String CV3_NAME = "TD_Retro_1_6";
	public final String CV4_NAME = "ME_1000";
	public final String CV5_NAME = "ME_5000";
	/**
	 * Slot 6 has no CV code and carries an {EM_RATE} token in its name; it is row 5, the row
	 * getIndexOfCVEM lists.
	 */
	public final String CV6_NAME = "MRTA_10_Dec_EM {EM_RATE}%";
	
	public LE03Pack(String date, String round)
	{
		this.date = date;
		this.round = round;
		filename = "/tmp/TLICert_CIDSR_Orico ADD_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
		// Only row 5: isCVEM(5) is true, and isCVEM(0) to isCVEM(4) are false.
		return new int[]{5};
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
		return FORMAT_2604;
	}
	
	
}
