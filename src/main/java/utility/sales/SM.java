package utility.sales;

import utility.claim.CM;

/**
 * Small helpers of the sales programs: timing lines, the printed forms of post and person codes,
 * and the branch a user may query.
 */
public class SM
{
	/** Flag 0 prints the start line and returns the time in ms; other flags print the end line with the time used since startTime. */
	public static String printOutTime(String message, int flag, String startTime)
	{
		return CM.printOutTime(message, flag, startTime);
	}

	/** "K1234" becomes "K-123-4". */
	public static String editStrid(String strid)
	{
		return utility.claim.Sales.editStrid(strid);
	}

	/** "12345678" becomes "123-4567-8". */
	public static String editPerid(String perid)
	{
		return utility.claim.Sales.editPerid(perid);
	}

	/** A user of a branch may query only that branch; a user with no branch may query any. */
	public static boolean isInBranch(String branch, String userBranch)
	{
		return userBranch.trim().length() == 0 || branch.trim().equals(userBranch.trim());
	}
}
