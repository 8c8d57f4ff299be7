/*
 * Client wrappers that fetch basic-group and fund-group records from the remote handler class
 * named in className on host "blulip". Each public method packs an operation name and its
 * arguments into an Object array and passes it to executeProcess, which sends it through
 * PublicRte.getResult and turns a non-zero status into an exception. The caller then casts the
 * returned value to the expected layout type.
 */
package utility.ulip;

import java.util.ArrayList;

import layout.ulip.FundGroup;
import layout.ulip.UlipBasicGroup;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ULIP_BasicGroup 
{
	
	private static String className = "rte.bl.ulip.RteUlip_BasicGroup";
	private static String hostName = "blulip";
	public static UlipBasicGroup getBasicGroupByRiskGroup(String riskGroup,String groupNo) throws Exception
	{
		Object[] send = new Object[]{"getBasicGroupByRiskGroup",riskGroup,groupNo};
		return (UlipBasicGroup) executeProcess(send).value();
	}
	public static ArrayList<UlipBasicGroup> getBasicGroupActive() throws Exception
	{
		Object[] send = new Object[]{"getBasicGroupActive",""};
		return (ArrayList<UlipBasicGroup>) executeProcess(send).value();
	}
	public static ArrayList<FundGroup> getFundGroup(String riskGroup,String BasicGroup) throws Exception
	{
		Object[] send = new Object[]{"getFundGroup",riskGroup,BasicGroup};
		return (ArrayList<FundGroup>) executeProcess(send).value();
	}
	public static FundGroup getFundGroup(String riskGroup,String BasicGroup,String fundGroupNo) throws Exception
	{
		Object[] send = new Object[]{"getFundGroup",riskGroup,BasicGroup,fundGroupNo};
		return (FundGroup) executeProcess(send).value();
	}
	
	private static Result executeProcess(Object[] send) throws Exception
	{
		Result res = PublicRte.getResult(hostName, className, send);
		// A failure value that is an Exception is rethrown as is; any other value is wrapped by
		// its toString in a new Exception. On status zero the whole Result is returned, so callers
		// read value() themselves.
		if (res.status()!=0)
		{
			if (res.value() instanceof Exception)
			{
				throw (Exception) res.value();
			}
			else
			{
				throw new Exception(res.value().toString());
			}
		}
		return res;
	}

	
}
