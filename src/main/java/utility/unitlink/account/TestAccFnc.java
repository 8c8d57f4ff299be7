/*
 * Hand-run driver for AccFnc lookups. main calls prepareData, which calls AccFnc.findBgtflag for
 * one GL account and AccFnc.findDet for one voucher date and number, then prints both results.
 * prepareData catches its own exceptions and prints only the message, so a lookup failure does not
 * reach main's handler.
 */
package utility.unitlink.account;

import java.util.Vector;

import manit.M;

import utility.personnel.support.ZArray;

class TestAccFnc
{
	/**
	 * Any exception escaping prepareData would be printed here with its stack trace.
	 */
	public static void main(String args[])
	{
		try
		{

			prepareData();


		}catch(Exception e)
		{
			System.out.println("##### error TestAccFnc ######"+e.getMessage());
			e.printStackTrace();
		}
	}

	public static void prepareData()
	{
		try
		{
			System.out.println("prepareData");
			String groupCode = "OTHER";
			String stdt = "25591118";
			String fullAmt = "8000";
			String paidAmt = "500.00";
			String branch = "testbranch";
			String documentNo = "9004728";
			String payMinor = "4";
			
			String billNo = M.stou("·´ÊÍº");
			Vector disvecAcc = new Vector();
			Vector disvecPay = new Vector();
			String pdate = "25590903";
			String msgErr = M.stou("áºÃè");
			disvecAcc.addElement(new String[]{"2114.02","120","D"});
			disvecAcc.addElement(new String[]{"4514.02","200","D"});
			disvecAcc.addElement(new String[]{"4619.02","320","C"});
			
			disvecPay.addElement(new String[]{"4619.02-01","4619.02","C","320.00" ,"007"});
			disvecPay.addElement(new String[]{"4514.02-02","4514.02","D","200.00" ,"008"});
			
			String glAcc = "1102.02-025.0005";
			// The fixed GL account string is passed exactly as written and the returned flag is
			// printed.
			String bgtflag = AccFnc.findBgtflag(glAcc);
			
			System.out.println("bgtflag: "+bgtflag);
			
			String vocStdt = "25590831"; 
			String vocNo = "3855";
			// findDet is keyed by voucher start date and voucher number, and its two-dimensional
			// result is printed row by row through ZArray.show.
			String[][]ddFoundDet = AccFnc.findDet( vocStdt, vocNo);
			ZArray.show(ddFoundDet);
			
		}catch(Exception e)
		{
			System.out.println("##### error prepareData ######"+e.getMessage());
		}
	}
}
