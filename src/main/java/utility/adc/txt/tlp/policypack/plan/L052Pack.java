/*
 * Supplies the constants of one plan, riders T38, B94 and M39 with CV codes L, A and M5, to a
 * PolicyPack caller. Construction stores date and round and fixes the main and AE output paths.
 * getCVOrder returns a new six-by-three table on each call, its row index being the index isCVEM
 * checks. getIndexOfCVEM returns null, so no row is EM.
 */
package utility.adc.txt.tlp.policypack.plan;

import manit.M;

import utility.support.DateInfo;

public class L052Pack extends PolicyPack
{
	/** ลำดับก่อนหลังของ CV ให้เรียงตาม class-smallname ที่ได้มา,
	 * ตัวที่อยู่ก่อน แปลว่ามา Offer ก่อน ต้องเรียง RIDER ตามลำดับนี้
	 */
	public final String PLANCODE = M.stou("L052");

	public final String RIDER1 = "T38";
	public final String RIDER2 = "B94";
	public final String RIDER3 = "M39";
	public final String RIDER4 = "";
	public final String RIDER5 = "";
	public final String RIDER6 = "";

	public final String CV1 = "L";
	public final String CV2 = "A";
	public final String CV3 = "M5";
	public final String CV4 = "";
	public final String CV5 = "";
	public final String CV6 = "";

	public final String SA_NAME = "LIFE";

	public final String CV1_NAME = "TPD";
	public final String CV2_NAME = "ADD";
	public final String CV3_NAME = "ME5000";
	public final String CV4_NAME = "NONE";
	public final String CV5_NAME = "NONE";
	public final String CV6_NAME = "NONE";	
	
	public L052Pack(String date, String round)
	{
		this.date = date;
		this.round = round;
		// For round "3" the name ends "_C3.txt", with the DateInfo.toAD result before it.
		filename = "/tmp/TLICert_CIDSR_TAXI_L052_" + DateInfo.toAD(date) + "_C" + round + ".txt";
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
		// Row order is slot order; rows 3 to 5 hold empty codes and NONE names.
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
	public boolean isCVEM(int indexCV) 
	{
		int[] iCVEM = getIndexOfCVEM();
		// A null list means no EM rows.
		if(iCVEM == null) return false;
		for(int i = 0;i < iCVEM.length;i++)
		{
			if(iCVEM[i] == indexCV) return true;
		}
		return false;
	}
	@Override
	public int[] getIndexOfCVEM() 
	{
		return null;
	}
	@Override
	public boolean isNeedFileAE() 
	{
		// Returns false even though the constructor also prepares filenameAE.
		return false;
	}
	@Override
	public String getFormat() 
	{
		return FORMAT_2604;
	}
	
	
}
