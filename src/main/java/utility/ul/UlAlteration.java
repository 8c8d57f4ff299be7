/*
 * Static helpers for policy alterations. They find a minimum regular premium from a plan code,
 * convert a premium between payment modes, check a sum assured against a range, and find the next
 * cost-of-insurance date.
 */
package utility.ul;

import manit.M;

import utility.support.DateInfo;

public class UlAlteration {

	public static String minRP(String planCode)
	{
		// The first character decides the minimum: '0' gives 1000, '1' gives 12000, '2' gives
		// 6000, '4' gives 3000, and any other gives "0". An empty planCode throws.
		String code = planCode.substring(0,1);
		String minRP = "0";
		switch(code.charAt(0))
		{
			case '0':
				minRP = "1000";
				break;
			case '1':
				minRP = "12000";
				break;
			case '2':
				minRP = "6000";
				break;
			case '4':
				minRP = "3000";
				break;
			default:
				break;
		}
		return minRP;
	}
	
	public static String calNewRP(String oldMode, String oldRP, String newMode)
	{
		// Mode "9" and an unchanged mode return the premium as given. Otherwise mode "0" counts as
		// 12 and the result is oldRP times oldMode divided by newMode, with no decimals. For
		// example, mode "3" with 3000 moved to mode "12" gives 3000*3/12 = 750.
		if (oldMode.equals("9") )
			return oldRP;
		
		if (oldMode.equals(newMode))
			return oldRP;
		String old_mode = oldMode.equals("0")?"12":oldMode;				
		String new_mode = newMode.equals("0")?"12":newMode;				
		return M.divide(M.multiply(oldRP,old_mode,0),new_mode,0);
	}	
	
	public static String calNewTP(String oldMode, String oldRP, String newMode)
	{
		// The same conversion as calNewRP, applied to the TP amount.
		if (oldMode.equals("9"))
			return oldRP;
		
		if ( oldMode.equals(newMode))
			return oldRP;

		String old_mode = oldMode.equals("0")?"12":oldMode;				
		String new_mode = newMode.equals("0")?"12":newMode;				
		return M.divide(M.multiply(oldRP,old_mode,0),new_mode,0);
	}	
	
	public static boolean canIncreseRP(String planCode)
	{
		// Only the exact code "UWA" returns true.
		String[] codes = new String[]{"UWA"};
		
		int n,i;
		n = codes.length;
		for(i=0; i<n; i++)
		{
			if (codes[i].equals(planCode))
				return true;
		}
		return false;	
	}
	
	public static String getEpuByMode(String epu,String rp,String mode)
	{
		// rp times epu, divided by the mode with "0" read as 12, rounded to 0 decimals.
		return M.divide(M.multiply(rp,epu,0),mode.equals("0")?"12":mode,0);
	}
	
	public static boolean inIntervalSA(String sa,String sa1,String sa2)
	{
		// Both bounds are inclusive.
		return ( M.cmps(sa,sa1)>=0 && M.cmps(sa,sa2)<=0 );
	}
	
	public static String nextDateCOI(String nowDueDate,String policyDueDate)
	{
		// The candidate keeps the first six characters of nowDueDate and takes characters 6 to 8
		// of policyDueDate. If nowDueDate is not earlier than the candidate, the candidate moves
		// one month ahead.
		String pdName = policyDueDate.substring(6,8);
		
		String pdn_policyDueDate = nowDueDate.substring(0,6) + pdName;
		// compared with the day cut to this month's length
		String pdn_check = DateInfo.nextMonth(pdn_policyDueDate,0);
		if ( M.cmps(nowDueDate,pdn_check) != -1 )
		{
			pdn_policyDueDate = DateInfo.nextMonth(pdn_policyDueDate,1);
		}
		
		// step back until the day exists in that month
		while ( !M.dateok(pdn_policyDueDate) )
		{
			pdn_policyDueDate = M.nextdate(pdn_policyDueDate,-1);
		}
			
		return pdn_policyDueDate;		
	}
}
