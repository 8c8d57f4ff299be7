/*
 * Looks up whether a client has a yellow card, either by reference id or by name and birth date,
 * by passing the values straight to ClientYC.
 */
package utility.service;

import utility.underwrite.ClientYC;

public class CheckYellowCard
{
	public static boolean haveYCByRefID(String refid)
	{
		return ClientYC.haveYC(refid);
	}
	
	public static boolean haveYCByName(String firstName,String lastName,String birthDate)
	{
		return ClientYC.haveYC(firstName,lastName,birthDate);
	}
		
}
