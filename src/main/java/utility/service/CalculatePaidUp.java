/*
 * Looks up a paid-up rate per unit in the table opened by the constructor and scales it by an
 * amount. calculatePaidUp splits a four-character term into two year digits and two month digits.
 * It reads the rate for the whole years through findPaidUp, and for a nonzero month part also
 * reads the next year's rate and interpolates linearly between the two. findPaidUp first adjusts
 * the age through workAge, then clamps it to the ages stored for the plan and sex. All lookups
 * share the one cashFile record position, so close must be called last.
 */
package utility.service;

import insure.Insure;
import insure.PlanSpec;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class CalculatePaidUp
{
	Mrecord cashFile;
	private String cashValue;
//----------------------------------------------------------------------
	public CalculatePaidUp ()
			 throws Exception
	{
		try
		{
			cashFile = CFile.opens ("extended@commontable");
		}
		catch (Exception e)
		{
			throw e;
		}		
	}
//----------------------------------------------------------------------
	public void close ()
	{
		try
		{
			cashFile.close ();
		}
		catch (NullPointerException nullpointerexception)
		{
			;
		}
	}
//----------------------------------------------------------------------
	public String calculatePaidUp(String plancode,String issueAge,
									String sex,String amount,String term)
	{
		// Sex becomes part of the lookup key only when the plan's MFMortality flag is set;
		// otherwise a blank keeps the key length.
		String sex1 = (PlanSpec.getPlan(plancode).MFMortality()?sex:" ");
		
		// A month part of "12" means a full extra year, so for example "0512" becomes "0600" and
		// needs no interpolation.
		if(term.substring(2,4).equals("12"))
			term = M.inc(term.substring(0,2))+"00";
		String paidUpSum = findPaidUp (plancode,issueAge, sex1, term.substring(0,2));
		if(paidUpSum == null||M.itis(paidUpSum,'0'))
			return "0";		
		String paidUp = M.endot(paidUpSum, 4);	
		String fraction = "0";
		// interpolate towards the next duration by the month part of term
		if(!M.itis(term.substring(2,4),'0'))
		{
			// Interpolation adds (next − current) × months / 12. For example, with 0.5000, 0.5600
			// and months "06": 0.06 × 6 / 12 = 0.03, so the rate is 0.5300.
			String findpaindup = findPaidUp (plancode,issueAge, sex1, 
				M.inc(term.substring(0,2)));
			if (findpaindup == null)
				return "0";
		 	findpaindup = M.endot(findpaindup, 4);				
			fraction = M.subnum(findpaindup, paidUp, 6);
			String scaled = M.multiply(fraction, term.substring(2,4),6);
			fraction = M.divide(scaled,"12",6);
			
		}
		System.out.println("PAIDUP = "+paidUp+" "+fraction);
		String result = M.addnum(fraction,paidUp,6);
		result = M.multiply(result,amount,6);
		// Drops the last two characters of the six-place product before M.undot gives the returned
		// string.
		String tmp = result.substring(0,result.length()-2);
		System.out.println("paid1 == >"+tmp);
		return M.undot(tmp);
	}

	/**
	 * Returns null when no record exists even after clamping. Callers treat that as a zero paid-up
	 * value.
	 */
	public String findPaidUp(String plancode,String issueAge,String sex1,String duration)
	{
		String retPaidUp = "0";
		String cashValue = "0";		
		issueAge = workAge(plancode, issueAge);
		plancode = Insure.plan2To4(plancode);
		// The key is the converted plan code, sex, two-character age and duration, joined in that
		// order.
		if(!cashFile.equal(plancode+sex1+issueAge+duration))
		{
			// clamp the issue age into the range present in the table
			String startAge = getBeginAge(plancode,sex1);
			String endAge = getEndAge(plancode,sex1);
			if(M.cmps(issueAge,startAge) == -1)
				issueAge = startAge;
			else if(M.cmps(issueAge,endAge) == 1)
				issueAge = endAge;
			if(!cashFile.equal(plancode+sex1+issueAge+duration))
				return null;
		}
		// A record with a zero paid-up sum but a nonzero cash value reports "10000". The value is
		// written into the current record buffer.
		if(M.itis(cashFile.get("paidUpSum"),'0'))
			if(!M.itis(cashFile.get("cashValue"),'0'))
				cashFile.set("paidUpSum","10000");
		return cashFile.get("paidUpSum");			
	}
	
	/**
	 * cashFile.great is probed with the lowest age and duration for this plan and sex. The
	 * insuredAge is taken only if the record it lands on still has the same plan and sex;
	 * otherwise the result is "99".
	 */
	private String getBeginAge(String plancode,String sex)
	{
		String age = "99";
		if(cashFile.great(plancode + sex + "00" + "0000"))
		{
			if(M.match(plancode,0,cashFile.get("planCode")))
				if(M.match(sex,0,cashFile.get("sex")))
					age = cashFile.get("insuredAge");		
		}
		else
			age = "99"; 			
		return age;			
	}
	
	/**
	 * Mirrors getBeginAge, probing with cashFile.less from the highest age and duration to find
	 * the largest stored age.
	 */
	private String getEndAge(String plancode,String sex)
	{
		String age = "99";
		if(cashFile.less(plancode+sex+"99"+"9999"))
		{			
			if(M.match(plancode,0,cashFile.get("planCode")))
				if(M.match(sex,0,cashFile.get("sex")))
					age = cashFile.get("insuredAge");			
		}
		else
			age = "99";
		return age;			
	}		
	
	/**
	 * Raises the age to the minimum or band ceiling used by the table for the plan's leading code.
	 * For example, plan "55" with age 27 gives "29", and plan "10" with age 3 gives "19". Ages
	 * above the listed bands stay unchanged. The result is always two characters.
	 */
	public String workAge(String plancode, String issueAge)
	{
		int age = M.ctoi(issueAge);
		// Takes the part of the plan code before the first space.
		String planPrefix = plancode.substring(0, M.len(plancode, ' '));
		if(M.numeric(planPrefix))
		{
			int planNo = M.ctoi(planPrefix);
			switch(planNo)
			{
			case 7:
			case 20:
			case 25:
			case 30:
			case 33:
			case 35:
			case 40:
			case 65:
			case 66:
			case 67:
				if(age < 15)
					age = 15;
				break;

			case 55:
				if(inRange(age, 5, 24))
					age = 24;
				else
				if(inRange(age, 25, 29))
					age = 29;
				else
				if(inRange(age, 30, 34))
					age = 34;
				else
				if(inRange(age, 35, 39))
					age = 39;
				else
				if(inRange(age, 40, 44))
					age = 44;
				else
				if(inRange(age, 45, 49))
					age = 49;
				break;

			case 60:
			case 41:
			case 45:
			case 46:
			case 47:
				if(age < 20)
					age = 20;
				break;

			case 10:
			case 12:
			case 15:
			case 50:
			case 52:
			case 59:
			case 80:
			case 82:
			case 85:
				if(inRange(age, 0, 19))
					age = 19;
				else
				if(inRange(age, 20, 24))
					age = 24;
				else
				if(inRange(age, 25, 29))
					age = 29;
				else
				if(inRange(age, 30, 34))
					age = 34;
				else
				if(inRange(age, 35, 39))
					age = 39;
				break;

			case 56:
				if(inRange(age, 5, 24))
					age = 24;
				else
				if(inRange(age, 25, 29))
					age = 29;
				else
				if(inRange(age, 30, 34))
					age = 34;
				else
				if(inRange(age, 35, 39))
					age = 39;
				else
				if(inRange(age, 40, 44))
					age = 44;
				break;

			case 87:
			case 89:
			case 88:
				if(age < 5)
					age = 5;
				break;

			case 57:
				if(inRange(age, 5, 24))
					age = 24;
				else
				if(inRange(age, 25, 29))
					age = 29;
				else
				if(inRange(age, 30, 34))
					age = 34;
				else
				if(inRange(age, 35, 39))
					age = 39;
				break;

			case 70:
				if(inRange(age, 0, 31))
					age = 31;
				else
				if(inRange(age, 32, 45))
					age = 45;
				else
				if(inRange(age, 46, 50))
					age = 50;
				else
				if(inRange(age, 51, 54))
					age = 54;
				else
				if(inRange(age, 55, 59))
					age = 59;
				break;

			case 90:
				if(age < 60)
					age = 60;
				break;

			case 99:
				if(age < 59)
					age = 59;
				break;
			}
		} else
		{
			// Letter prefixes are matched by character code. Only a second character of 1–9, or of
			// A/B for 'Z', triggers the minimum age.
			switch(planPrefix.charAt(0))
			{
			case 65: // 'A'
			case 66: // 'B'
			case 67: // 'C'
				if(planPrefix.charAt(1) >= '1' && planPrefix.charAt(1) <= '9' && age < 20)
					age = 20;
				break;

			case 80: // 'P'
			case 78: // 'N'
				if(planPrefix.charAt(1) >= '1' && planPrefix.charAt(1) <= '9' && age < 15)
					age = 15;
				break;

			case 90: // 'Z'
				if((planPrefix.charAt(1) == 'A' || planPrefix.charAt(1) == 'B') && age < 20)
					age = 20;
				break;
			}
		}
		return M.setlen(M.itoc(age), 2);
	}

	private boolean inRange(int value, int low, int high)
	{
		return low <= value && value <= high;
	}
}
