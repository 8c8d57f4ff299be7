/*
 * Totals the premium and interest due for one policy. It first resolves the policy type through a
 * search service, then calls the CheckPayPremium service. Before summing it copies the parts of
 * the reply into static fields, which every call overwrites.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class CalculatePremium
{
	static String data1[];
	static String fromDate[];
	static String data2[];
	static String aplDate[];
	static Vector payPremiumVec;
	static Vector payPremiumDetVec;
	static Vector docVec;
	static Vector data;
	
	//Sums premium and interest over the records returned by CheckPayPremium
	public static String [] calculate(String policyNo) throws Exception
	{	
		int location = 0;
		String sysDate = DateInfo.sysDate();
		String premium = "0";
		String interest = "0";		
		Result result;
				
		String policyTypeNo = (String)ServiceCentralize.callSearchRte(
					"rte.search.master.FindPolicyTypeByPolicyNo",
					"searchmaster",
					policyNo, PublicRte.isRemote()).value();
		
		// The arguments are the policy type, the policy number, today's date and the flags "N" and
		// "P", in the order the service expects.
		result =	PublicRte.getClientResult ("blservice", 
				"rte.bl.service.renew.CheckPayPremium", 
				new Object[]{
						policyTypeNo,
						policyNo, 
						sysDate,
						"N",
						"P"});

		// A nonzero status turns the reply value into the ServiceException message.
		if (result.status () != 0)
			throw new ServiceException ( (String) result.value ());
		else
		{
			payPremiumVec = new Vector();
			payPremiumDetVec = new Vector();
			docVec = new Vector();
			data = new Vector();

			data = (Vector)result.value();
			// The reply is positional: index 0 is data1, 1 the payment rows, 2 their details, 3
			// fromDate, 4 documents and 5 aplDate. Missing trailing items leave the earlier values
			// in place.
			for(int i = 0; i < data.size(); i ++)
			{
				switch(i)
				{
					case 0 :
						data1  = ((String[])data.elementAt(i));
					break;
					case 1 :
						payPremiumVec  = (Vector)data.elementAt(i);
					break;
					case 2 :					
						payPremiumDetVec = (Vector)data.elementAt(i);
					break;
					case 3 :
						fromDate  = ((String[])data.elementAt(i));
					break;
					case 4 :
						docVec  = (Vector)data.elementAt(i);
					break;
					case 5 :
						aplDate  = ((String[])data.elementAt(i));
				}
			}			
		}
		
		// Each payment row holds the premium in column 3 and interest in column 4, summed with
		// zero decimal places.
		for(int i = 0; i < payPremiumVec.size(); i ++)
		{
			String value[] = (String [])payPremiumVec.elementAt(i);
			premium = M.addnum(premium,value[3],0);
			interest = M.addnum(interest, value[4],0);
		}
		
		return new String[] {premium,interest};
	}
	
	/**
	 * Prints the totals for the policy number given as the first argument.
	 */
	public static void main(String [] args)
	{
		try
		{
			String value[] =  CalculatePremium.calculate(args[0]);
			System.out.println("totalPremium = " + value[0]);
			System.out.println("totalInterest = " + value[1]);		
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
		}
	}
}
