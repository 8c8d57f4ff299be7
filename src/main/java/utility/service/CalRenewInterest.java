/*
 * Works out renewal interest on premiums, for each premium row and in total.
 * calculateRenewInterest counts the due dates passed up to the interest date and the days since
 * the last one, and stores them in static fields. It then calls calculateRenewInterestEachPeriod
 * for each row, which reads that count and, for later rows, lowers it. The per-row results land in
 * a static vector that getInterestVec returns, so the calls must come in that order and all
 * callers share the same state.
 */
package utility.service;

import insure.Insure;
import insure.PlanSpec;
import insure.TLPlan;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class CalRenewInterest{

	/**
	 * n is the count of whole periods, realn is that count before any row lowers it, and d is the
	 * number of days after the last due date; calculateRenewInterest sets all three.
	 */
	private static double n,realn=0.0;
	private static double d=0.0;
	private static Vector intVec = new Vector();
	
	private static String calculateRenewInterestEachPeriod(boolean first , boolean manyPeriod, String planCode,
		                       String issueDate, String nextCalIntDate, String mode, String premium){
		
			String interest = "0" ; 
			double r1=0 , r2=0 , n1=0 , periods=0 , cday=0 , rate = 0;
			
			TLPlan plan = PlanSpec.getPlan(planCode);
	    	
	    	System.out.println("--------------------------------------------------------------");
	    	System.out.println("first = "+first+", manyPeriod = "+manyPeriod);
			// calculate # of days and # of periods per year for the mode
			if(mode.equals("9")){ 
				return "0" ; 
			}
			 switch(mode.charAt(0)){
				  case '1' : cday=365; periods=1;  break ;
				  case '2' : cday=182; periods=2;  break ;
				  case '4' : cday=92;  periods=4;  break ;
				  case '0' : cday=31;  periods=12; break ;
				 
			  }
								  			 			 
			 // calculate interest
			 rate = (double)M.ctoi(plan.loanInterest());
			 System.out.println("rate 1 = "+rate);
			 rate /= 10000 ;
			 System.out.println("rate 2 = "+rate);
			 rate /= periods;
			 System.out.println("rate 3 = "+rate);
			 
			 // With no whole period and fewer than 90 days, no interest is due.
			 if(n==0 && d<90){
				 	return "0";
			 }else if(manyPeriod){
					 if(first){
						 System.out.println("============= step 1 ================");
						 System.out.println("d = "+d+", n = "+n);
						 // First row: factor = (1 + d*rate/cday) * (1 + (cday-31)/cday*rate) *
						 // (1+rate)^(n-1), with the exponent floored at zero.
						 r1 = d*rate ;
						 System.out.println("inter 1 = "+r1+", cday = "+cday);
						 r1 /= cday ;
						 System.out.println("inter 2 = "+r1+", rate = "+rate);
						 r1 += 1.0 ;
						 System.out.println("inter 3 = "+r1);
						 r2 = cday-31.0 ;
						 System.out.println("otherRate 1 = "+r2);
						 r2 /= cday ;
						 System.out.println("otherRate 2 = "+r2);
						 r2 *= rate ;
						 System.out.println("otherRate 3 = "+r2);
						 r2 += 1.0 ;
						 System.out.println("otherRate 4 = "+r2);
						 r1 *=r2;
						 System.out.println("inter = "+r1);
						 n1 = n-1.0 ; 
						 System.out.println("n1 = "+n1);
						 if(n1<0) n1=0 ;
						 r2 = 1+rate ;
						 System.out.println("otherRate2 1 = "+r2);
						 r2 = Math.pow(r2,n1);
						 System.out.println("otherRate2 2 = "+r2);
						 r1 *= r2 ;
						 System.out.println("inter = "+r1);
					 }else{
						 System.out.println("============= step 2 ================");
						 // Each later row lowers the shared n by one, so with n=3 the second row
						 // uses (1+rate)^2 and the third (1+rate)^1; once n drops below zero the
						 // row gets 0.
						 n-- ;
						 System.out.println("n = "+n);
						 if(n<0)return "0";
						 r1 = (1+(d*rate/cday)); // n=0
						 r2 = 1+rate ; // n>0
						 r2 = Math.pow(r2, n);
						 r1 *= r2 ;					 	
					 }
				 }else{
					 System.out.println("============= step 3 ================");
					System.out.println("d = "+d);
					 // No whole period but at least 90 days: factor = 1 + (d-31)/cday*rate, so
					 // d=120, cday=365 and rate=0.08 give about 1.0195.
					 r1 = d ;
					 r1 -= 31.0 ;
					 System.out.println("inter 1 = "+r1+", cday = "+cday);
					 r1 /= cday ;
					 System.out.println("inter 2 = "+r1+", rate = "+rate);
					 r1 *= rate ;
					 System.out.println("inter 3 = "+r1 );
					 r1 += 1.0;
					 System.out.println("inter 4 = "+r1 );

				 }
				 System.out.println("premium = "+premium);
				 // Interest is premium times factor minus premium, so a premium of 1000 with that
				 // factor gives about 19.5.
				 r1 *= M.ctoi(premium) ;
				 System.out.println("inter 5 = "+r1 );
				 r1 -= M.ctoi(premium) ;
				 System.out.println("inter 6 = "+r1 );
				 interest = Double.toString(r1);
				 System.out.println("interest= "+interest) ;
				 // Rounding looks only at the first decimal digit: if it is 5 or more, the integer
				 // part with a leading 0 goes through M.inc; otherwise the fraction is dropped.
				 int len = interest.indexOf('.');
				 System.out.println("len = "+len );
				 if((len)>0){
					 System.out.println("char len+1 = "+interest.charAt(len+1));
					 if(interest.charAt(len+1)>='5'){
						 interest = M.inc("0"+interest.substring(0, len));
					 }else{
						 interest = interest.substring(0, len);						 
					 }
				 }
				 System.out.println("interest = "+interest);
		return interest;
	}
	
	public static String calculateRenewInterest(String planCode, String issueDate, String nextCalIntDate, String mode, Vector premArr, String firstPayPeriod, String effDate){
		
		String unusedPremInt="0",premInt="0";
		String termDate="0";
		M.clears('0',8);
		String cDate="0", payPeriod=firstPayPeriod, payDate ;
		int premPaid = 0  ;
		boolean manyPeriod = false ;
		byte[] ret = new byte[2] ;
		byte[] rd = new byte[3] ;
		intVec = new Vector();
		premInt = "0"; 
		
		System.out.println("mode = "+mode+", effectiveDate = "+effDate+
				            ", startPayPeriod = "+firstPayPeriod);
		
		// payDate starts at the due date for the first pay period after the effective date.
		payDate = Insure.nextDueDate(mode, effDate, firstPayPeriod);
		
		System.out.println("runDate = "+payDate+", lastDate = "+nextCalIntDate);
		n = 0 ;
		// The loop counts due dates up to and including nextCalIntDate and stops at the first due
		// date after it.
		while(M.cmps(payDate,nextCalIntDate)<=0){
			n++ ;
			payPeriod = Insure.nextPayPeriod(payPeriod, mode) ;
			payDate = Insure.nextDueDate(mode, effDate, payPeriod);
			System.out.println("nextPayPeriod = "+payPeriod+", runDate = "+payDate);
		}
		// termDate is the due date of the period before that one, which is the last due date not
		// after nextCalIntDate; d is the number of days from it to nextCalIntDate.
		termDate = Insure.nextDueDate(mode, effDate, Insure.prevPayPeriod(payPeriod, mode));
		
		// n becomes the number of due dates after the first, floored at zero below; manyPeriod is
		// set only when at least one remains.
		n -= 1.0 ;
		DateInfo.calDay(termDate,nextCalIntDate,ret,rd);
		d = M.ctoi(new String(rd)) ;
		
		if(n<0)n=0;
		realn = n ;
		if(n>0)manyPeriod=true;
		
		
		System.out.println("n = "+n+", d = "+d);
		
		// Each premArr entry is a String[] whose [0] is a name and [1] a premium. Only the first
		// entry is marked first, and when there is no whole period, later rows are forced to 0
		// interest.
		for(int p=0;p<premArr.size();p++){
			boolean first=false ;			 
			String[] prem = (String[]) premArr.elementAt(p) ;			
			if(p==0)first = true;
			premInt = calculateRenewInterestEachPeriod(first,manyPeriod,planCode, issueDate, nextCalIntDate, mode, prem[1]);
			if(p>0)
				if(realn==0)premInt = "0" ;
			unusedPremInt = M.addnum(unusedPremInt, premInt);
			intVec.addElement(new String[]{prem[0],prem[1],premInt});
		}
		// Returns the sum of the per-row interests, while intVec holds name, premium and interest
		// for each row.
		return unusedPremInt;
	}
	
	
	public static Vector getInterestVec (){
		return intVec;
	}
}
