/*
 * Provides the discount rate in force for a lapse and the present value of a refund amount
 * discounted back over whole and partial years.
 */
package utility.service;

import manit.M;

import utility.support.DateInfo;

public class CalculateRefund
{
	/**
	 * Dates are compared as fixed-width strings against cutoff constants. Before the October
	 * cutoffs the rate depends on the lapse date alone. Within the two window months it also
	 * depends on the insure date.
	 */
	public static String getDiscountRate(String insureDate,String lapseDate)
	{
		if(M.cmps(lapseDate, "25421002") == -1)
			return "8";
		
		if(M.cmps(lapseDate, "25421031") <= 0)
		{
			if(M.cmps(insureDate, "25421002") == -1)
				return "8";
			else
				return "6";
		}

		if(M.cmps(lapseDate, "25421231") <= 0)
			return "06";

		if(M.cmps(lapseDate, "25430131") <= 0)
		{
			if(M.cmps(insureDate, "25430101") == -1)
				return "6";
			else
				return "0";
		}
		
		return "0";
	}
	
	public static String getPresentValue(String refundDate,
											String startDate,
											String lapseDate,
											String refundEffectDate,
											String amount,
											String interestRate)
	{		
		byte day[] = new byte[3];
		byte year[] = new byte[2];
		double discountRate = 0;
		double year1=0, day1=0, nOfDay3=0, nOfDay4=0;
		String rate = "0";
		
		// The factor is 1/(1+r/100) with an integer rate. For example, rate "5" gives 1/1.05.
		discountRate =1/(1 + (M.ctoi(interestRate) / 100.0)) ;
			
		double sum3 = M.ctol(amount);
		
		//discount period from refundDate to refundEffectDate, zero if refundEffectDate is earlier
		if(M.cmps(refundEffectDate,refundDate) == -1)
		{
			nOfDay3 = 0;
			year1 = 0;
			day1 = 0;
		}
		else
		{
			DateInfo.calDay(refundDate,refundEffectDate,year,day);
						
			year1 = M.ctoi(new String(year));
			day1 = M.ctoi(new String(day));
			
			// If the effect's month-day falls on or after the refund's, days are counted to that
			// month-day in the refund year and the years are the plain year difference. Otherwise
			// days are counted to it in the following year, and that year is used in the
			// difference.
			if(M.cmps((refundEffectDate.substring(4)),(refundDate.substring(4))) >= 0)
			{
				DateInfo.calDay(refundDate,(refundDate.substring(0,4))
											+(refundEffectDate.substring(4)),year,day);
				
				nOfDay4 = M.ctoi(new String(day));
				
				year1 = M.ctoi((M.subnum(refundEffectDate.substring(0,4),refundDate.substring(0,4))));
			}
			else		
			{
				DateInfo.calDay(refundDate,
							(M.inc(refundDate.substring(0,4))) + refundEffectDate.substring(4),
							year,day);
				
				nOfDay4 = M.ctoi(new String(day));
				
				year1 = M.ctoi((M.subnum(refundEffectDate.substring(0,4),M.inc(refundDate.substring(0,4)))));
			}										
		}
		
		// Partial years use a 365-day year. For example, 2 years and 73 days gives 2.2, and 1000
		// at rate 5 over 2 years is about 907.03.
		nOfDay3 = (year1 +(nOfDay4/365));

		double discountedValue = 0; 			
		discountedValue = sum3 * (Math.pow(discountRate, nOfDay3));
		
		return M.addnum((discountedValue+""),"0",6);		
	}
	
}
