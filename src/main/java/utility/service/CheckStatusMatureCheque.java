/*
 * Maps a policy status letter to a maturity cheque status code from "0" to "5".
 */
package utility.service;

import manit.M;

public class CheckStatusMatureCheque
{
	public static String checkStatusMatureCheque(String polstat, String maturityDate, String repayDate)
	{
		String retStat = "0";
		
		switch(polstat.charAt(0))
		{
			case 'W' : 
				retStat = "2";
				break;
			
			case 'Y' : 
				retStat = "1";
				break;
			
			case 'I' : 
				// For 'I', the first four characters (the year part) of the repay and maturity
				// dates are compared: the same year gives "3", otherwise "4".
				if ( M.cmps(repayDate.substring(0, 4),maturityDate.substring(0, 4)) == 0 ) 
					retStat = "3";
				else
					retStat = "4";				
				break;
				
			default:
				if(statusInCondition(polstat))
					retStat = "5";				
				else
					retStat = "0";				
		}
		return retStat;
	}
	
	/**
	 * C, P, S, X and B are the statuses reported as "5".
	 */
	private static boolean statusInCondition(String polStat)
	{
		switch(polStat.charAt(0))
		{
			case 'C' :
			case 'P' :
			case 'S' :
			case 'X' :
			case 'B' : 
				return true;
				
			default: 
				return false;				
		}
	}
}
