/*
 * Asks the RteCheckBranchOPI service whether a branch is flagged OPI.
 */
package utility.service;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class CheckBranchOPI
{
	public static boolean branchOpiStatus(String branchCode)
	{	
		Result result;
		boolean opi = false;
		// An empty code returns false without a service call. A nonzero status also gives false.
		if(!branchCode.equals(""))
		{
			result = PublicRte.getClientResult (
					"blservice",
					"rte.bl.service.RteCheckBranchOPI",
					branchCode);
	
			if (result.status () == 0)
			{
				opi = ((Boolean)result.value()).booleanValue ();
			}
			return opi;
		}
		else
		{
			return opi;
		}
	}
	
	public static void main(String [] arg)
	{
		CheckBranchOPI check = new CheckBranchOPI();
		check.branchOpiStatus("007");
	}
}
