/*
 * Static gateway for branch income data. Nearly every method passes its arguments to a named
 * remote service through PublicRte.getResult on "blbranch" and returns the reply as a String, an
 * array, a Vector, or a fixed-layout record filled with putBytes. A call goes either straight to
 * an "rte.bl..." service with the arguments, or through "rte.ForwardRequest" with a three-slot
 * array holding a target, a service name and that service's argument. A nonzero status turns the
 * reply value into an exception message. Failures of the remote call are caught inside each method
 * and replaced by that method's fallback, such as null, an empty Vector or a default array. No
 * state is kept between calls, so the methods can be called in any order.
 */
package utility.branch.income;

import java.util.Vector;

import layout.branch.Rattorneyname;
import layout.branch.Rbclaimyyyymm;
import layout.branch.Rbclmyyyymm;
import layout.branch.Rbuildunit;
import layout.branch.Rdivyyyymm;
import layout.branch.Rfiveyyyymm;
import layout.branch.Rholdperson;
import layout.branch.Roveryyyymm;
import layout.branch.Rownbook;
import layout.branch.Rsalesincomeyyyy;
import layout.branch.Rsalestaryyyymm;
import layout.branch.Rsptyyyymm;
import layout.branch.Rsuperagent;
import layout.branch.Rtargyyyy;
import layout.branch.Rtargyyyymm;
import layout.branch.Rvretyyyy;
import layout.branch.Rvretyyyymm;
import layout.branch.Rwdwdyyyymm;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class IncomeService
{
	/**
	 * Calls SearchShowSales directly with branch, sales ID and month, in that order. It returns
	 * the reply Vector, or the empty Vector created up front when the call fails, so an empty
	 * result and a failed call look the same to the caller.
	 */
	public static Vector getCommission(String BranchNo,String SalesID,String yyyymm)
	{
		Vector matchVector = new Vector();
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.SearchShowSales",new String[]{BranchNo, SalesID, yyyymm});
			// A nonzero status means the reply value carries the error text. Throwing it sends
			// control to the catch, so the caller gets the fallback instead of an error. If that
			// value is not a String, the cast itself throws and ends in the same catch. The same
			// check is used in every remote call below.
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			matchVector = (Vector)rev.value();
		}
		catch ( Exception e )
		{
			// Only the exception message goes to standard output. The stack trace is dropped, and
			// the caller gets no sign of the failure other than the fallback value.
			System.out.println( "Error IncomeService.getCommission() : " + e.getMessage() );
		}
		return matchVector;
	}
	
	
	/**
	 * Forwards lowername to GetSalestarYYYYMM on the "searchbranch" target and casts the reply to
	 * a String array. Returns null on any failure. getSalestarYYYYMM sends the same service name
	 * with three arguments and loads the reply into a record.
	 */
	public static String[] getSalestarDetail(String lowername)
	{
		Rsalestaryyyymm sst = new Rsalestaryyyymm();
		sst.defineLayout();
		
		Result rev = null;
		
		// The three slots sent to ForwardRequest are the target name, the service name, and the
		// argument for that service, here a one-element array. The same shape recurs in every
		// forwarded call below.
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetSalestarYYYYMM";
		paramObj[2] = new String[]{lowername};		
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
				
			return (String[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getSalestarDetail() : " + e.getMessage() );
		}
		return null;
	}
	
	/**
	 * Direct call to SearchPercentEfcy with branch and sales ID. Returns the reply String array,
	 * or null when the call or the cast fails, so callers must check for null before indexing.
	 */
	public static String[] getPercentEfcy(String branchNo,String salesID)
	{
		Result rev = null;
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.bl.branch.income.SearchPercentEfcy",new String[]{branchNo, salesID});
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
				
			return (String[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getPercentEfcy() : " + e.getMessage() );
		}
		return null;
	}
	
	/**
	 * Sends personID as a bare String rather than wrapped in an array, and returns the String
	 * reply unchanged.
	 */
	public static String getBlackListStatus(String personID)
	{
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.GetBlackListStatus",personID);
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			return (String)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getBlackListStatus() : " + e.getMessage() );
		}
		// A failed lookup returns null, so it cannot be taken for a real "N" reply.
		return null;
	}

	/**
	 * Direct call to SearchAdvForDeduct with branch, then person. The start and result lines go to
	 * standard output for tracing.
	 */
	public static String[] getAdvance(String branchNo,String personID)
	{
		System.out.println("**** Start getAdvance ****** : branch = " + branchNo + "  personID = " + personID);
		Result rev = null;
		// Fallback used when the call or the cast fails before the reply is stored: a "0" first
		// field and an eight-zero second field. The caller therefore still sees a two-element
		// array on failure.
		String[] advDebt = new String[] { "0" , "00000000" };
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.bl.braaccount.SearchAdvForDeduct",new String[]{branchNo, personID});
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			// On success, the reply array replaces the default as it is, with no check of its
			// length or contents.
			advDebt = (String[])rev.value();
			System.out.println("OK : " + advDebt[0] + "/" + advDebt[1]);
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getAdvance() : " + e.getMessage() );
		}

		return advDebt;
	}

	/**
	 * Sends person, month, branch, flag and type to CalcDebtForOv in parameter order. The reply
	 * array is returned as it is.
	 */
	public static String[] getDebt(String personID,String currentYYYYMM,String branchNo,String flag,String type)
	{
		System.out.println("**** Start getDebt ****** : personID : " + personID + "  endDate = " + currentYYYYMM + " branch = " + branchNo + " flag = " + flag + " type = " + type);
		Result rev = null;
		// Fallback for a failed call: two "0.00" strings. A caller cannot tell this fallback from
		// a real zero result.
		String[] dbdc = new String[] { "0.00" , "0.00" };
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.bl.gldebt.CalcDebtForOv",new String[]{personID,currentYYYYMM,branchNo, flag, type});
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			dbdc = (String[])rev.value();
			System.out.println("OK : " + dbdc[0] + "/" + dbdc[1]);
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getDebt() : " + e.getMessage() );
		}
		
		return dbdc;
	}

	/**
	 * Direct call to DeleteDbdcByBranch with branch, person and end date. Nothing is returned, so
	 * a failure shows only as a line on standard output, and the caller goes on as if the delete
	 * succeeded.
	 */
	public static void clearDebt(String branchNo,String personID,String endDate)
	{
		Result rev = null;
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.bl.gldebt.DeleteDbdcByBranch",new String[]{branchNo,personID,endDate});
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
				
			System.out.println("OK : clearDebt()");
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.clearDebt() : " + e.getMessage() );
		}
	}
	
	/**
	 * Forwards branch, person and year to SearchSumYYYY and returns the reply Vector. On failure
	 * it returns the empty Vector made at the start.
	 */
	public static Vector getSumYYYY(String branchNo,String personID,String yyyy)
	{
		Result rev = null;
		Vector yrSum = new Vector();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchSumYYYY";
		paramObj[2] = new String[]{branchNo,personID,yyyy};		
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			yrSum = (Vector)rev.value();
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getSumYYYY() : " + e.getMessage() );
		}
		
		return yrSum;
	}
	
	/**
	 * Forwards branch, person and month to SearchTsumYYYYMM and returns the reply Vector, or an
	 * empty Vector on failure.
	 */
	public static Vector getTsumYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Result rev = null;
		Vector yrSum = new Vector();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchTsumYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};		
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			yrSum = (Vector)rev.value();
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getTsumYYYYMM() : " + e.getMessage() );
		}
		
		return yrSum;
	}
	
	/**
	 * Same forwarded call as the three-argument getTsumYYYYMM, with accountId appended as a fourth
	 * element. Both overloads print the same error text, so the log does not show which one
	 * failed.
	 */
	public static Vector getTsumYYYYMM(String branchNo,String personID,String yyyymm, String accountId)
	{
		Result rev = null;
		Vector yrSum = new Vector();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchTsumYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm,accountId};		
		
		try
		{
			rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			yrSum = (Vector)rev.value();
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getTsumYYYYMM() : " + e.getMessage() );
		}
		
		return yrSum;
	}	

	/**
	 * Uses the first four characters of DateInfo.sysDate() as the year and key type "0". The
	 * substring runs outside any try, so a date string shorter than four characters throws
	 * StringIndexOutOfBoundsException to the caller.
	 */
	public static Rsalesincomeyyyy getSalesIncome(String branchNo,String salesIDorLowerName)
	{
		String currentYYYYMM = DateInfo.sysDate().substring(0,4);
		return getSalesIncomeByKey("0",currentYYYYMM,branchNo,salesIDorLowerName);
	}

	/**
	 * Same lookup as the two-argument form, but with a year supplied by the caller instead of one
	 * taken from the system date.
	 */
	public static Rsalesincomeyyyy getSalesIncome(String currentYYYY,String branchNo,String salesIDorLowerName)
	{
		return getSalesIncomeByKey("0",currentYYYY,branchNo,salesIDorLowerName);
	}

	/**
	 * Like getSalesIncome, but sends key type "1" with the sales ID. The year again comes from the
	 * first four characters of DateInfo.sysDate(), outside the try.
	 */
	public static Rsalesincomeyyyy getSalesIncomeBySalesID(String branchNo,String salesID)
	{
		String currentYYYYMM = DateInfo.sysDate().substring(0,4);
		return getSalesIncomeByKey("1",currentYYYYMM,branchNo,salesID);
	}

	/**
	 * Key type "1" lookup with a year supplied by the caller.
	 */
	public static Rsalesincomeyyyy getSalesIncomeBySalesID(String currentYYYY,String branchNo,String salesID)
	{
		return getSalesIncomeByKey("1",currentYYYY,branchNo,salesID);
	}

	/**
	 * The argument is sent as key type, year, branch and key item, in that order. The four
	 * wrappers above fix the key type to "0" (getSalesIncome) or "1" (getSalesIncomeBySalesID) and
	 * supply a four-character year.
	 */
	public static Rsalesincomeyyyy getSalesIncomeByKey(String keyType,String currentYYYYMM,String branchNo,String keyItem)
	{
		Rsalesincomeyyyy salesIncome = new Rsalesincomeyyyy();
		// The layout is defined before the reply bytes are loaded into it with putBytes. The same
		// order is followed by every record-returning method here.
		salesIncome.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetSalesIncome";
		paramObj[2] = new String[]{keyType,currentYYYYMM,branchNo,keyItem};			
						
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			salesIncome.putBytes( (byte[])rev.value() );
			return salesIncome;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getSalesIncomeByKey() : " + e.getMessage() );
		}
		// Reached only through the catch, so a caller gets either a filled record or null.
		return null;
	}

	/**
	 * Sends branchNo alone as the third slot, not inside an array. Returns the String reply, or
	 * null on failure.
	 */
	public static String getNewDepositNo(String branchNo)
	{
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetNewDepositNo";
		paramObj[2] = branchNo;				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			return (String)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getNewDepositNo() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Forwards branch and sales ID as a two-element array to GetNewDepositNoSalesIncome. Returns
	 * the String reply, or null on failure.
	 */
	public static String getNewDepositNoSalesIncome(String branchNo,String salesID)
	{
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetNewDepositNoSalesIncome";
		paramObj[2] = new String[]{branchNo,salesID};			
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
						
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			return (String)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getNewDepositNoSalesIncome() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Loads the GetVretYYYY reply bytes for a branch and year into a new Rvretyyyy record. Returns
	 * null if the call, the cast or putBytes fails.
	 */
	public static Rvretyyyy getVretYYYY(String branchNo,String yyyy)
	{
		Rvretyyyy vretyYYYY = new Rvretyyyy();
		vretyYYYY.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetVretYYYY";
		paramObj[2] = new String[]{branchNo,yyyy};			
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vretyYYYY.putBytes( (byte[])rev.value() );
			return vretyYYYY;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getVretYYYY() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Forwards branch, person and month to GetVretYYYYMM and fills an Rvretyyyymm record from the
	 * reply bytes. Returns null on failure.
	 */
	public static Rvretyyyymm getVretYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Rvretyyyymm vretyYYYYMM = new Rvretyyyymm();
		vretyYYYYMM.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetVretYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vretyYYYYMM.putBytes( (byte[])rev.value() );
			return vretyYYYYMM;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getVretYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Forwards branch, sender and month to GetWdwdYYYYMM and loads the reply into an Rwdwdyyyymm
	 * record. Returns null on failure.
	 */
	public static Rwdwdyyyymm getWdwdYYYYMM(String branchNo,String senderID,String yyyymm)
	{
		Rwdwdyyyymm wdwdYYYYMM = new Rwdwdyyyymm();
		wdwdYYYYMM.defineLayout();

		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetWdwdYYYYMM";
		paramObj[2] = new String[]{branchNo,senderID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			wdwdYYYYMM.putBytes( (byte[])rev.value() );
			return wdwdYYYYMM;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getWdwdYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Sends kiteCust as a bare String to GetConstant and casts the reply to a String array.
	 * Returns null on failure.
	 */
	public static String[] getConstant(String kiteCust)
	{
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetConstant";
		paramObj[2] = kiteCust;					
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			return (String[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getConstant() : " + e.getMessage() );
		}

		return null;
	}

	/**
	 * Loads the GetTargYYYY reply for a branch and year into an Rtargyyyy record, or returns null
	 * on failure.
	 */
	public static Rtargyyyy getTargYYYY(String branchNo,String yyyy)
	{
		Rtargyyyy tgYYYY = new Rtargyyyy();
		tgYYYY.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetTargYYYY";
		paramObj[2] = new String[]{branchNo,yyyy};					
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			tgYYYY.putBytes( (byte[])rev.value() );
			return tgYYYY;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getTargYYYY() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Returns one Rtargyyyymm record for a branch, person and month, or null on failure.
	 */
	public static Rtargyyyymm getTargYYYYMM(String branchNo,String persNo,String yyyymm)
	{
		Rtargyyyymm tgYYYYMM = new Rtargyyyymm();
		tgYYYYMM.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetTargYYYYMM";
		// The argument is a pair: the selector "0" and the key array. getTargYYYYMMByBranch calls
		// the same service name with "2" and a two-key array, and casts its reply to a Vector
		// instead of record bytes.
		paramObj[2] = new Object[]{"0",new String[]{branchNo,persNo,yyyymm}};				 
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			tgYYYYMM.putBytes( (byte[])rev.value() );
			return tgYYYYMM;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getTargYYYYMM() : " + e.getMessage() );
		}

		return null;
	}

	/**
	 * Selector "2" form of GetTargYYYYMM, keyed by branch and month only. Returns the reply
	 * Vector, or an empty Vector on failure.
	 */
	public static Vector getTargYYYYMMByBranch(String branchNo,String yyyymm)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetTargYYYYMM";
		paramObj[2] = new Object[]{"2",new String[]{branchNo,yyyymm}};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getTargYYYYMMByBranch() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Returns the TPB premium limited by the class cap. pclass must not be null, because equals is
	 * called on it outside any try and a NullPointerException would reach the caller.
	 */
	public static String getTPBPremiumForOV(String yyyymm,String branchNo,String personID,String pclass)
	{
		String max = "0";
		// Months that M.cmps ranks below "255611" skip the remote lookup and get "0" straight
		// away.
		if ( M.cmps(yyyymm,"255611")<0 ) return max;
		
		// The premium comes back as "0" if the remote call fails, so a failed lookup is capped
		// like a zero premium.
		String premium = getTPBPremium(yyyymm,branchNo,personID);
		
		// the premium is capped at the class limit
		if ( pclass.equals("B") )
			max = M.rshift( OV.B_MINIMUM_255611[2], 3, '0' );
		else
			if ( pclass.equals("D") )
				max = M.rshift( OV.D_MINIMUM_255611[2], 3, '0' );
			else
				if ( pclass.equals("G") )
					max = M.rshift( OV.G_MINIMUM_255611[2], 3, '0' );

		// Prints the fetched premium next to the chosen limit. This is the only trace of which cap
		// was applied.
		System.out.println(" tpbPrem = " + premium + "   Limit  = " + max);
		
		// For class B the cap is OV.B_MINIMUM_255611[2] passed through M.rshift with 3 and '0',
		// and D and G work the same way with their arrays. For any other class, max stays "0", so
		// a premium that M.cmps ranks above "0" is returned as "0".
		if ( M.cmps(premium,max)>0 ) premium = max;
		return premium;	
	}

	/**
	 * Forwards month, branch and person to GetTPBPremium. Note that the month comes first here,
	 * unlike most lookups. Returns the String reply.
	 */
	public static String getTPBPremium(String yyyymm,String branchNo,String personID)
	{
		// Fallback "0" is returned when the call fails, so a failed lookup reads as a zero
		// premium.
		String premium = "0";
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetTPBPremium";
		paramObj[2] = new String[]{yyyymm,branchNo,personID};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			premium = (String)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getTPBPremium() : " + e.getMessage() );
		}

		return premium;
	}

	/**
	 * Forwards branch, person and month to GetOverYYYYMM and loads the reply into an Roveryyyymm
	 * record. Returns null on failure.
	 */
	public static Roveryyyymm getOverYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Roveryyyymm overrideYYYYMM = new Roveryyyymm();
		overrideYYYYMM.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetOverYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			overrideYYYYMM.putBytes( (byte[])rev.value() );
			return overrideYYYYMM;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getOverYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Returns the GetSppremYYYYMM reply Vector for branch, person and month, or an empty Vector on
	 * failure.
	 */
	public static Vector getSppremYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetSppremYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getSppremYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Loads the GetDivYYYYMM reply for branch, person and month into an Rdivyyyymm record. Returns
	 * null on failure.
	 */
	public static Rdivyyyymm getDivYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Rdivyyyymm divYYYYMM = new Rdivyyyymm();
		divYYYYMM.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetDivYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			divYYYYMM.putBytes( (byte[])rev.value() );
			return divYYYYMM;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getDivYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Returns the GetDivRemarkYYYYMM reply Vector for branch, person and month, or an empty Vector
	 * on failure.
	 */
	public static Vector getDivRemarkYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetDivRemarkYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getDivRemarkYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}


	/**
	 * Two-argument overload: it calls GetFiveYYYYMM and returns one Rfiveyyyymm record. The
	 * three-argument getFiveYYYYMM calls SearchFiveYYYYMM instead and returns a Vector.
	 */
	public static Rfiveyyyymm getFiveYYYYMM(String branchNo,String senderID)
	{
		Rfiveyyyymm fvYYYYMM = new Rfiveyyyymm();
		fvYYYYMM.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetFiveYYYYMM";
		paramObj[2] = new String[]{branchNo,senderID};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			fvYYYYMM.putBytes( (byte[])rev.value() );
			return fvYYYYMM;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getFiveYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Direct call to GetOwnBook with branch, sender and month. The reply bytes fill an Rownbook
	 * record, and the method returns null on failure.
	 */
	public static Rownbook getOwnBook(String brhNo,String senderID,String yyyymm)
	{
		Rownbook ownBook = new Rownbook();
		ownBook.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.GetOwnBook",new String[]{brhNo,senderID,yyyymm});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			ownBook.putBytes( (byte[])rev.value() );
			return ownBook;
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getOwnBook() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Returns the SearchSptYYYYMM reply Vector for branch, person and month, or an empty Vector on
	 * failure.
	 */
	public static Vector getSptYYYYMM(String branchNo,String personID,String yyyymm)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchSptYYYYMM";
		paramObj[2] = new String[]{branchNo,personID,yyyymm};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getSptYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Returns the two Vectors from SearchAttorney. On failure the fallback is a two-slot array
	 * whose slots are both null, so callers must null-check each element, not just the array.
	 */
	public static Vector[] getAttorney(String branchNo,String personID)
	{
		Vector[] vectorData = new Vector[2];
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchAttorney";
		paramObj[2] = new String[]{branchNo,personID};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getAttorney() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Sends attorneyID as a bare String to GetAttorneyName and loads the reply into an
	 * Rattorneyname record. Returns null on failure.
	 */
	public static Rattorneyname getAttorneyName(String attorneyID)
	{
		Rattorneyname attorneyName = new Rattorneyname();
		attorneyName.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.GetAttorneyName",attorneyID);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			attorneyName.putBytes( (byte[])rev.value() );
			return attorneyName;
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getAttorneyName() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Two-argument form of SearchIncomeBank, cast to a single Vector. The three- and four-argument
	 * overloads send the same service name but cast the reply to a Vector array.
	 */
	public static Vector getIncomeBank(String branchNo,String personID)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchIncomeBank";
		paramObj[2] = new String[]{branchNo, personID};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getIncomeBank() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Adds vDate as a third argument and expects a Vector array in reply. On failure it returns a
	 * two-slot array of nulls.
	 */
	public static Vector[] getIncomeBank(String branchNo,String personID,String vDate)
	{
		Vector[] vectorData = new Vector[2];
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchIncomeBank";
		paramObj[2] = new String[]{branchNo, personID, vDate};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getIncomeBank() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Same as the three-argument form, with checkFlag appended as a fourth argument. The fallback
	 * is again a two-slot array of nulls.
	 */
	public static Vector[] getIncomeBank(String branchNo,String personID,String vDate,String checkFlag)
	{
		Vector[] vectorData = new Vector[2];
		Object[] paramObj = new Object[3]; 
			
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchIncomeBank";
		paramObj[2] = new String[]{branchNo, personID, vDate, checkFlag};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getIncomeBank() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Direct call to AccessSalesIncome with year, branch, person and option, in that order. Note
	 * that the year comes first, unlike getSalesIncomeByKey. Returns a filled Rsalesincomeyyyy
	 * record or null.
	 */
	public static Rsalesincomeyyyy accessSalesIncome(String yyyy,String branchNo,String persNo,String option)
	{
		Rsalesincomeyyyy saleIncome = new Rsalesincomeyyyy();
		saleIncome.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessSalesIncome",new String[]{yyyy,branchNo,persNo,option});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			saleIncome.putBytes( (byte[])rev.value() );
			return saleIncome;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.accessSalesIncome() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Direct call to AccessOverYYYYMM with month, branch, person and option. The catch is empty,
	 * so a failure returns null with nothing printed.
	 */
	public static Roveryyyymm accessOverYYYYMM(String yyyymm,String branchNo,String persNo,String option)
	{
		Roveryyyymm overY = new Roveryyyymm();
		overY.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessOverYYYYMM",new String[]{yyyymm,branchNo,persNo,option});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			overY.putBytes( (byte[])rev.value() );
			return overY;
		}
		catch (Exception e) { }
		return null;
	}

	/**
	 * Sends six arguments to AccessSptYYYYMM: month, branch, person, sptDisp, tb and tp. Like
	 * accessOverYYYYMM, failures return null without any output.
	 */
	public static Rsptyyyymm accessSptYYYYMM(String vyyyymm,String branchNo,String persNo,String sptDisp,String tb,String tp)
	{
		Rsptyyyymm spt = new Rsptyyyymm();
		spt.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessSptYYYYMM",new String[]{vyyyymm,branchNo,persNo,sptDisp,tb,tp});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			spt.putBytes( (byte[])rev.value() );
			return spt;
		}
		catch (Exception e) { }
		return null;
	}

	/**
	 * Five-argument call to AccessBclmYYYYMM, ending with branchType. getBclmYYYYMM calls the same
	 * service without branchType.
	 */
	public static Rbclmyyyymm accessBclmYYYYMM(String yyyymm,String branchNo,String persNo,String option,String branchType)
	{
		Rbclmyyyymm bcmY = new Rbclmyyyymm();
		bcmY.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessBclmYYYYMM",new String[]{yyyymm,branchNo,persNo,option,branchType});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			bcmY.putBytes( (byte[])rev.value() );
			return bcmY;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.accessBclmYYYYMM() : " + e.getMessage() );
		}
		return null;
	}


	/**
	 * Five-argument call to AccessBclaimYYYYMM, ending with branchType. It returns an
	 * Rbclaimyyyymm record or null and prints the error on failure.
	 */
	public static Rbclaimyyyymm accessBclaimYYYYMM(String yyyymm,String branchNo,String persNo,String option,String branchType)
	{
		Rbclaimyyyymm bcaiY = new Rbclaimyyyymm();
		bcaiY.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessBclaimYYYYMM",new String[]{yyyymm,branchNo,persNo,option,branchType});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			bcaiY.putBytes( (byte[])rev.value() );
			return bcaiY;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.accessBclaimYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Four-argument form of the AccessBclmYYYYMM call made by accessBclmYYYYMM, with branchType
	 * left out of the array.
	 */
	public static Rbclmyyyymm getBclmYYYYMM(String yyyymm,String branchNo,String persNo,String option)
	{
		Rbclmyyyymm bcmY = new Rbclmyyyymm();
		bcmY.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessBclmYYYYMM",new String[]{yyyymm,branchNo,persNo,option});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			bcmY.putBytes( (byte[])rev.value() );
			return bcmY;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getBclmYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Four-argument form of the AccessBclaimYYYYMM call, with no branchType. Returns a filled
	 * Rbclaimyyyymm record or null.
	 */
	public static Rbclaimyyyymm getBclaimYYYYMM(String yyyymm,String branchNo,String persNo,String option)
	{
		Rbclaimyyyymm bcmY = new Rbclaimyyyymm();
		bcmY.defineLayout();
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessBclaimYYYYMM",new String[]{yyyymm,branchNo,persNo,option});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			bcmY.putBytes( (byte[])rev.value() );
			return bcmY;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getBclaimYYYYMM() : " + e.getMessage() );
		}
		return null;
	}

	/**
	 * Makes no remote call. Returns true when M.cmps ranks vdate at or above "255506", and false
	 * otherwise. Example: vdate "255506" itself gives true.
	 */
	public static boolean getNewClaimReport(String vdate)
	{ 
		if ( M.cmps(vdate,"255506")>=0 )
			return true;
		else
			return false;
	}
	
	/**
	 * Forwards branch, sender, date, flag and type to SearchOverrideYYYYMM. Returns the reply
	 * Vector, or an empty Vector on failure.
	 */
	public static Vector getOverrideYYYYMM(String branchNo,String senderID,String vDate,String flag,String type)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchOverrideYYYYMM";
		paramObj[2] = new String[]{branchNo,senderID,vDate,flag,type};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getOverrideYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}

	/**
	 * Delegates with "N" as both vDate and flag.
	 */
	public static Vector getOverrideYYYYMMBySalesID(String salesID)
	{
		return getOverrideYYYYMMBySalesID(salesID,"N","N");
	}


	/**
	 * Sends three elements with salesID first to the same SearchOverrideYYYYMM service name that
	 * getOverrideYYYYMM calls with five elements and branch first. Its error line is printed under
	 * the name getOverrideYYYYMM.
	 */
	public static Vector getOverrideYYYYMMBySalesID(String salesID,String vDate,String flag)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchOverrideYYYYMM";
		paramObj[2] = new String[]{salesID, vDate, flag};				
		
		try
		{		
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getOverrideYYYYMM() : " + e.getMessage() );
		}

		return vectorData;	
	}

	/**
	 * Forwards sales ID, branch, td and vD to SearchTraineeSummaryVoucher and casts the reply to a
	 * Vector array. On failure it returns two null slots.
	 */
	public static Vector[] getTraineeSummaryVoucherBySalesID(String sID,String bNo,String td,String vD)
	{	
		Vector[] vectorData = new Vector[2];
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchTraineeSummaryVoucher";
		paramObj[2] = new String[]{sID, bNo, td, vD};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector[])rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getTraineeSummaryVoucherBySalesID : " + e.getMessage() );
		}

		return vectorData;		
	}
	
	/**
	 * The argument nests date, flag and type in an inner array after branchNo. The two
	 * getHoldOverrideYYYYMM overloads send the same service name a flat String array instead.
	 */
	public static Vector getHoldOverrideYYYYMMByData(String branchNo,String vDate,String flag,String type)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchHoldOverrideYYYYMM";
		paramObj[2] = new Object[]{branchNo,new String[]{vDate,flag,type}};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getHoldOverrideYYYYMMByData() : " + e.getMessage() );
		}

		return vectorData;
	}
	
	/**
	 * Four-element flat array of branch, sender, date and type, with no flag. Returns the reply
	 * Vector, or an empty Vector on failure.
	 */
	public static Vector getHoldOverrideYYYYMM(String branchNo,String senderID,String vDate,String type)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchHoldOverrideYYYYMM";
		paramObj[2] = new String[]{branchNo,senderID,vDate,type};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getHoldOverrideYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}
	
	/**
	 * Five-element flat array with flag placed between the date and the type. Returns the reply
	 * Vector, or an empty Vector on failure.
	 */
	public static Vector getHoldOverrideYYYYMM(String branchNo,String senderID,String vDate,String flag,String type)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchHoldOverrideYYYYMM";
		paramObj[2] = new String[]{branchNo,senderID,vDate,flag,type};				
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getHoldOverrideYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}
	
	/**
	 * Sends mandNo, person and date to GetSalestarYYYYMM and loads the reply bytes into an
	 * Rsalestaryyyymm record. Returns null on failure.
	 */
	public static Rsalestaryyyymm getSalestarYYYYMM(String mandNo,String personID,String vDate)
	{
		Rsalestaryyyymm salestar = new Rsalestaryyyymm();
		salestar.defineLayout();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.GetSalestarYYYYMM";		
		paramObj[2] = new String[]{mandNo,personID,vDate};					
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			salestar.putBytes( (byte[])rev.value() );
			return salestar;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getSalestarYYYYMM() : " + e.getMessage() );
		}

		return null;
		
	}
	
	/**
	 * Three-argument overload: it calls SearchFiveYYYYMM, not GetFiveYYYYMM, and returns a Vector.
	 * The fallback is an empty Vector rather than null.
	 */
	public static Vector getFiveYYYYMM(String branchNo,String senderID,String endDate)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchFiveYYYYMM";
		paramObj[2] = new String[]{branchNo,senderID,endDate};				
		
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getFiveYYYYMM() : " + e.getMessage() );
		}

		return vectorData;
	}
	
	/**
	 * Two-argument SearchHoldPerson call that loads one Rholdperson record. The error line prints
	 * the name getHolePerson, so search the logs for that spelling.
	 */
	public static Rholdperson getHoldPerson(String branchNo,String senderID)
	{
		Rholdperson holdPerson = new Rholdperson();
		holdPerson.defineLayout();
		
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchHoldPerson";
		paramObj[2] = new String[]{branchNo,senderID};				

		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			holdPerson.putBytes( (byte[])rev.value() );
			return holdPerson;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getHolePerson() : " + e.getMessage() );
		}

		return null;
	}
	
	/**
	 * One-argument SearchHoldPerson call keyed by branch only. Its reply is cast to a Vector, and
	 * the fallback is an empty Vector.
	 */
	public static Vector getHoldPerson(String branchNo)
	{
		Vector vectorData = new Vector();
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchbranch";
		paramObj[1] = "rte.search.branch.income.SearchHoldPerson";
		paramObj[2] = new String[]{branchNo};				

		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);			
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			vectorData = (Vector)rev.value();
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getHoldPerson() : " + e.getMessage() );
		}

		return vectorData;
	}
	
	/**
	 * Sends buildNo alone, in a one-element array, to GetBuildUnit. Returns a filled Rbuildunit
	 * record or null.
	 */
	public static Rbuildunit getBuildUnit(String buildNo)
	{
		Rbuildunit buildU = new Rbuildunit();
		buildU.defineLayout();
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.GetBuildUnit",new String[]{buildNo});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			buildU.putBytes( (byte[])rev.value() );
			return buildU;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getBuildUnit() : " + e.getMessage() );
		}

		return null;
	}
	
	/**
	 * Sends branch and build number to GetBuildUnit, in that order. Returns a filled Rbuildunit
	 * record or null.
	 */
	public static Rbuildunit getBuildUnit(String brNo,String buildNo)
	{
		Rbuildunit buildU = new Rbuildunit();
		buildU.defineLayout();
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.GetBuildUnit",new String[]{brNo,buildNo});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			buildU.putBytes( (byte[])rev.value() );
			return buildU;
		}
		catch ( Exception e )
		{
			System.out.println( "Error IncomeService.getBuildUnit() : " + e.getMessage() );
		}

		return null;
	}
	
	/**
	 * Two-argument AccessSuperAgent call that prints its error on failure and returns null.
	 */
	public static Rsuperagent getSuperAgent(String branchNo,String personID)
	{
		Rsuperagent superAgent = new Rsuperagent();
		superAgent.defineLayout();
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessSuperAgent",new String[]{branchNo,personID});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			superAgent.putBytes( (byte[])rev.value() );
			return superAgent;
		}
		catch (Exception e)
		{
			System.out.println( "Error IncomeService.getSuperAgent() : " + e.getMessage() );
		}

		return null;
	}
	
	/**
	 * Adds endDate as a third argument to the same AccessSuperAgent service. Unlike getSuperAgent,
	 * its empty catch returns null without any output.
	 */
	public static Rsuperagent accessSuperAgent(String branchNo,String personID,String endDate)
	{
		Rsuperagent superAgent = new Rsuperagent();
		superAgent.defineLayout();
		
		try
		{	
			Result rev = PublicRte.getResult("blbranch","rte.bl.branch.income.AccessSuperAgent",new String[]{branchNo,personID,endDate});
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );
			
			superAgent.putBytes( (byte[])rev.value() );
			return superAgent;
		}
		catch (Exception e) { }

		return null;
	}
	
	/**
	 * The only call routed to the "searchlove" target. It returns true only when the reply is
	 * exactly "Y". A failed call, a non-String reply or a null reply (equals then throws inside
	 * the try) leaves the result false. Its error line is printed as checkPenaltyByLifeSum.
	 */
	public static boolean isPenaltyByLifeSum(String senderID,String vDate)
	{
		boolean checkPenalty = false;
		String logMsg = "";
		Object[] paramObj = new Object[3]; 
					
		paramObj[0] = "searchlove";
		paramObj[1] = "rte.search.love.SearchCheckPenaltyByLifeSum";
		paramObj[2] = new String[]{senderID,vDate};				
				
		try
		{
			Result rev = PublicRte.getResult("blbranch","rte.ForwardRequest",paramObj);
			
			if ( rev.status() !=0 )
				throw new Exception( (String)rev.value() );

			// Example: "Y" gives true, while "y", "N" or "" give false, since equals is
			// case-sensitive and exact.
			if ( ((String)rev.value()).equals("Y") )
				checkPenalty = true;
			else
				checkPenalty = false;
				
		}
		catch (Exception e) 
		{ 
			System.out.println( "Error IncomeService.checkPenaltyByLifeSum() : " + e.getMessage() ); 
		}
		return  checkPenalty;
	}

}
