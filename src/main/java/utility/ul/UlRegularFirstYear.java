/*
 * Keeps ulregularfirstyear records keyed by policyNo, yearOfPayPeriod and payDate, in that order.
 * Each holds a premium, an rpAccount and an endOfFirstYear date. Lookups use either the full key
 * or only policy and year. Inserts store normalized amounts and the end of the first year, and the
 * add and subtract methods share updatePremium on a record found by its full key.
 */
package utility.ul;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class UlRegularFirstYear
{		
	Mrecord rgFile = null;

	public UlRegularFirstYear() throws Exception
	{
		System.out.println("UlRegularFirstYear entrance..");
		openFile();
	}
	
	public void closeFile()
	{
		if ( rgFile != null )
			rgFile.close();
	}
	
	private void openFile() throws Exception
	{
		rgFile = CFile.opens("ulregularfirstyear@universal");
	}
	
	public Record getFirstYear(String policyNo, String payPeriodYear)
	{
		// great positions on a key after the policy-and-year prefix. The two field checks confirm
		// the record still belongs to that policy and year, and otherwise the method returns null.
		if ( rgFile.great(policyNo + payPeriodYear) )
			if ( rgFile.get("policyNo").equals(policyNo) )
				if ( rgFile.get("yearOfPayPeriod").equals(payPeriodYear) )
					return rgFile.copy();
		
		return null;
	}
	
	public Record getFirstYear(String policyNo, String payPeriodYear, String payDate)
	{
		// Finds an exact match on the full key, in the order policyNo, payPeriodYear, payDate,
		// which differs from the parameter order.
		if ( rgFile.equal( policyNo + payPeriodYear + payDate) )
			return rgFile.copy();
		else
			return null;
	}
	
	public void insertFirstYear(String policyNo, String payDate, String payPeriodYear, String premium, String phAccount) throws Exception
	{
		System.out.println("UlRegularFirstYear().." + policyNo + " payDate="+payDate+" payPeriodYear=" + payPeriodYear
							+" premium="+premium+" phAccount =" + phAccount);

		// Blanking the buffer keeps fields of the record last read out of the new record.
		rgFile.set(' ');

		rgFile.set("policyNo",policyNo);
		rgFile.set("yearOfPayPeriod",payPeriodYear);
		rgFile.set("payDate",payDate);
		// Adding zero normalizes the amounts, premium to 0 decimals and rpAccount to 6.
		rgFile.set("premium",M.addnum(premium,"0",0));
		rgFile.set("rpAccount",M.addnum(phAccount,"0.000000",6));

		// One year after payDate, less one day, gives the last day of the first year.
		String one_y = M.nextdate(DateInfo.addYear(payDate,"1"),-1);
		rgFile.set("endOfFirstYear",one_y);
		
		if ( !rgFile.insert() )
		{
			throw new Exception(M.stou("\u00e0\u00be\u00d4\u00e8\u00c1 ulregularfirstyear \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")+rgFile.lastError());
		}
	}
	
	public void deleteFirstYear(String policyNo, String payDate, String payPeriodYear) throws Exception
	{	
		System.out.println("UlRegularFirstYear().. deleteFirstYear(): " + policyNo + " payDate="+payDate+" payPeriodYear=" + payPeriodYear);
		
		
		// A missing record is not an error, and nothing is deleted.
		if ( rgFile.equal( policyNo + payPeriodYear + payDate) )
		{
			if ( !rgFile.delete() )
			{
				throw new Exception(M.stou("\u00c5\u00ba ulregularfirstyear \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 error =")+rgFile.lastError());
			}
		}
	
	}
	
	public void addPremium(String policyNo, String payDate, String payPeriodYear, String pAmount, String rpAmount) throws Exception
	{
		updatePremium(policyNo,payDate,payPeriodYear,pAmount,"ADD",rpAmount);
	}	
	
	public void subtractPremium(String policyNo, String payDate, String payPeriodYear, String pAmount, String rpAmount) throws Exception
	{
		updatePremium(policyNo,payDate,payPeriodYear,pAmount,"SUBTRACT",rpAmount);	
	}	
	
	private void updatePremium(String policyNo, String payDate, String payPeriodYear, String pAmount, String opCode, String rpAmount) throws Exception
	{
		System.out.println("UlRegularFirstYear updatePermium().." + policyNo + " payPeriodYear ="+ payPeriodYear+" amount ="+ pAmount +" opCode ="+ opCode);
		
		// A missing record is only logged. An opCode that is neither "ADD" nor "SUBTRACT" rewrites
		// the record unchanged.
		if ( rgFile.equal(policyNo + payPeriodYear + payDate) )
		{
			if ( opCode.equals("ADD") )
			{
				// premium stays at 0 decimals and rpAccount at 6, as on insert.
				rgFile.set("premium",M.addnum(rgFile.get("premium"),pAmount,0));
				rgFile.set("rpAccount",M.addnum(rgFile.get("rpAccount"),rpAmount,6));
			}
			else if ( opCode.equals("SUBTRACT") )
			{
				rgFile.set("premium",M.subnum(rgFile.get("premium"),pAmount,0));
				rgFile.set("rpAccount",M.subnum(rgFile.get("rpAccount"),rpAmount,6));
			}
			if ( !rgFile.update() )
			{
				throw new Exception(opCode+": "+M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a4\u00e8\u00d2 premium \u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8 Error = ")+rgFile.lastError());
			}			
		}
		else
		{
			System.out.println("UlRegularFirstYear... NOT FOUND DATA IN ULREGULARFIRSTYEAR..." + policyNo+" payPeriodYear ="+payPeriodYear);	
		}	
	
	}
}
