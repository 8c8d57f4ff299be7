/*
 * Calls the RteCheckBorrowPolicyNo service remotely for one policy number.
 */
package utility.service;

import manit.rte.Result;

public class CheckPolicyNo
{
	public static boolean checkPolicyNo(String policyNo)
	{
		Result result = null;
		boolean retValue = false;
		int status = 0;
			try
			{
				result = ServiceCentralize.callBlRte("blservice",
									"rte.bl.service.RteCheckBorrowPolicyNo",
									new String[]{policyNo},ServiceCentralize.REMOTE);
			}									
			catch(Exception e)
			{
				// Any failure of the call is reported as false.
				return retValue;
			}

			if(status != 0)
				return 	retValue	;
			else
			{
				String temp[] = (String[])result.value();
				// Returns true when the first element's first character is anything other than
				// 'Y'.
				if (temp[0].charAt(0) != 'Y')
					retValue = true;
			}
		return retValue;
	}
}
