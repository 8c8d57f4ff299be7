/*
 * Looks up underwriting section and branch head values through Client.getBL. Only a negative
 * status yields null, so a positive status still returns the reply value as text.
 */
package utility.underwrite;

import manit.rte.Result;

import utility.support.DateInfo;

public class ClientRg
{
	
	static final long serialVersionUID = 2555072000_1L;

	
	public static String getUnwSection(String planCode,String table)
	{
		// The current system date is sent ahead of the plan code and table.
		Result r = Client.getBL("urte.GetUnwSection", new String[]{DateInfo.sysDate(),planCode,table});
		if (r.status() < 0)return null;
		return r.value().toString();
	}
	public static String getUnwSection(String appNo)
	{
		Result r = Client.getBL("urte.GetUnwSection", appNo);
		if (r.status() < 0)return null;
		return r.value().toString();
	}
	public static String getHeadName(String applicationNo)
	{
		Result r = Client.getBL("urte.GetBranchHead", applicationNo);
		System.out.println("RESULT = " + r.status());
		if (r.status() < 0)
			return null;
		return r.value().toString();
	}
}
