/*
 * Remote-call wrappers for fund, fund value and security company data on host "blulip". Most
 * methods send an Object array, whose first element names the operation, to the handler in
 * className through the shared executeProcess status check. The two getFundAveragePrice overloads
 * instead call a separate handler class directly with a String array and do their own status
 * check. Read methods cast the returned value, while insert, update and delete discard it and
 * report failure only through the exception.
 */
package utility.ulip;

import java.util.ArrayList;

import layout.ulip.Fund;
import layout.ulip.FundAverageHolder;
import layout.ulip.FundAveragePrice;
import layout.ulip.FundValue;
import layout.ulip.SecurityCompany;
import layout.ulip.UlipFund;
import layout.ulip.UlipSecurityCompany;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ULIP_Fund 
{
	/**
	 * Every call in this class goes to this host, including those to the separate average-price
	 * handler.
	 */
	private static String className = "rte.bl.ulip.RteUlip_Fund";
	private static String hostName = "blulip";
	
	/* get fund */
	
	public static ArrayList<Fund> getAllFund() throws Exception
	{
		Object[] send = new Object[]{"getAllFund"};
		return (ArrayList<Fund>) executeProcess(send).value();
	}
	
	public static UlipFund getFundByFundID(String id) throws Exception
	{
		Object[] send = new Object[]{"getFundByFundID",id};
		return (UlipFund) executeProcess(send).value();
	}
	
	public static UlipFund getFundByFundCode(String code) throws Exception
	{
		Object[] send = new Object[]{"getFundByFundCode",code};
		return (UlipFund) executeProcess(send).value();
	}
	public static ArrayList<Fund> getFundBycompanyID(String id) throws Exception
	{
		Object[] send = new Object[]{"getFundBycompanyID",id};
		return (ArrayList<Fund>) executeProcess(send).value();
	}
	
	/* insert fund */
	
	public static void insertFund(Fund f) throws Exception
	{
		Object[] send = new Object[] {"insertFund",f};
		// The Result is ignored, so the only sign of failure is the exception thrown by
		// executeProcess.
		executeProcess(send);
	}
	
	/* update fund */
	
	public static void updateFund(Fund f) throws Exception
	{
		Object[] send = new Object[] {"updateFund",f};
		executeProcess(send);
	}
	
	/* delete fund */	
	
	public static void deleteFund(String id) throws Exception
	{
		Object[] send = new Object[] {"deleteFund",id};
		executeProcess(send);
	}
	
	// get FundValue
	
	public static ArrayList<FundValue> getAllFundValue() throws Exception
	{
		Object[] send = new Object[]{"getAllFundValue"};
		return (ArrayList<FundValue>) executeProcess(send).value();
	}
	
	public static FundValue getFundValue(String fundID,String date) throws Exception
	{
		Object[] send = new Object[]{"getFundValue",fundID,date};
		return (FundValue) executeProcess(send).value();
	}
	
	public static FundValue getFundValue(String fundID,String date,boolean get) throws Exception
	{
		// The flag is boxed as a fourth element, so this call sends a longer array than the
		// two-argument overload under the same operation name.
		Object[] send = new Object[]{"getFundValue",fundID, date, new Boolean(get)};
		return (FundValue) executeProcess(send).value();
	}
	
	public static ArrayList<FundValue> getFundValueByCompanyID(String comId,String date) throws Exception
	{
		// The operation name sent is "getFundValueByNavDate", not one matching this method's name,
		// followed by the company id and date.
		Object[] send = new Object[]{"getFundValueByNavDate",comId,date};
		return (ArrayList<FundValue>) executeProcess(send).value();
	}
	
	public static ArrayList<FundValue> getFundValueRange(String fundID,String date,String date1) throws Exception
	{
		Object[] send = new Object[]{"getFundValueRange",fundID,date,date1};
		return (ArrayList<FundValue>) executeProcess(send).value();
	}
	
	
	public static ArrayList<SecurityCompany> getAllCompany() throws Exception
	{
		Object[] send = new Object[]{"getAllCompany"};
		return (ArrayList<SecurityCompany>) executeProcess(send).value();
	}
	
	public static UlipSecurityCompany getCompanyByCompanyID(String id )throws Exception
	{
		Object[] send = new Object[]{"getCompanyByCompanyID",id};
		return (UlipSecurityCompany) executeProcess(send).value();
	}

	/**
	 * Execute Process
	 * @param send
	 * @return the data that is reply
	 * @throws Exception
	 */
	private static Result executeProcess(Object[] send) throws Exception
	{
		Result res = PublicRte.getResult(hostName, className, send);
		// On status zero the Result is returned untouched; otherwise an Exception value is
		// rethrown and any other value is wrapped through its toString.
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
	
	public static FundAveragePrice getFundAveragePrice(String fundCode,String date) throws Exception
	{
		// Sends only fund code and date as a String array, with no operation name in front, to a
		// handler class other than className.
		Result res = PublicRte.getResult(hostName,"rte.bl.ulip.RteConfirmFundValue",new String[]{fundCode,date});
		
		
		if(res.status() != 0)
		{
			// Unlike executeProcess, the failure value is cast straight to Exception and thrown.
			throw (Exception) res.value();
		}
		return (FundAveragePrice) res.value();
	}
	
	public static FundAverageHolder getFundAveragePrice(String fundCode,String date,String policyId) throws Exception
	{
		// Same handler as the two-argument form; the policy id makes it a three-element array, and
		// the reply is read as a FundAverageHolder.
		Result res = PublicRte.getResult(hostName,"rte.bl.ulip.RteConfirmFundValue",new String[]{fundCode,date,policyId});
		
		
		if(res.status() != 0)
		{
			throw (Exception) res.value();
		}
		return (FundAverageHolder) res.value();
	}
}
