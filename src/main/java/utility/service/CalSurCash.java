/*
 * Totals a cash amount for a policy from its premium rows, loan, premium interest and payment
 * records. One constructor fetches these through the claim service's searchPermit and picks the
 * vectors by position, and the other takes them directly. Both run calculate once, which adds into
 * surAmount, and getSurCash reads the result.
 */
package utility.service;

import java.util.Vector;

import manit.M;
import manit.Record;

public class CalSurCash {

	/**
	 * Running total kept as a numeric string, starting at 0.
	 */
	private String surAmount = "0" ;

	public CalSurCash(String policyNo, String fromPayPeriod,String toPayPeriod, String askDate) {
			  		  
  		  // Any failure in the search or the calculation is printed and swallowed, so getSurCash
  		  // then returns whatever was summed before the failure, possibly 0.
  		  try{ 
  			 utility.claim.Service svClaim = new utility.claim.Service();
  			 Vector[] vPermit = svClaim.searchPermit(policyNo,fromPayPeriod,toPayPeriod,"",askDate);
  			 
  			 System.out.println("CalSurCash..."+policyNo+" "+fromPayPeriod+" "+toPayPeriod+" "+askDate);
			 System.out.println("vPermit.length == "+vPermit.length);
			 System.out.println("vPremit[0] == "+vPermit[0].size());
			 System.out.println("vPermit[1] == "+vPermit[1].size());
			 System.out.println("vPermit[2] == "+vPermit[2].size());
			 System.out.println("vPermit[3] == "+vPermit[3].size());
			 System.out.println("vPermit[4] == "+vPermit[4].size());
			 System.out.println("vPermit[5] == "+vPermit[5].size());
			 // Only the first loan record (slot 0) and the first premium record (slot 5) are used;
			 // slot 4 supplies the premium rows and slot 1 the payment rows.
			 Record recLoan = null;
			 if(!vPermit[0].isEmpty())
			     recLoan = (Record) vPermit[0].elementAt(0);
			 Record recPrem = null;
			 if(!vPermit[5].isEmpty())
			     recPrem = (Record) vPermit[5].elementAt(0);
  			 
  			 calculate(vPermit[4],vPermit[1],recLoan,recPrem);
  			 
  		  }catch(Exception ex){ ex.printStackTrace(System.out);	  	  }
		
	}
	
	public CalSurCash(Vector vPremit, Vector vSvdp, Record loanRec, Record premRec){
		calculate(vPremit,vSvdp,loanRec,premRec);
	}
	
	private void calculate(Vector vPremit, Vector vSvdp, Record loanRec, Record premRec){
		
		// 1. sum premiums, skipping rows whose seqNo starts with '2'
  		String totalPremium = "0";
  		for (int i=0; i<vPremit.size(); i++){
  			Record rc2 = (Record) vPremit.elementAt(i);
  			if(rc2.get("seqNo").charAt(0)!='2'){
  				totalPremium = M.addnum(totalPremium,rc2.get("totalPremium"));
  				System.out.println("CalSurCash ..totalPremium ==>"+totalPremium);
  			}
  		}
  		surAmount = M.addnum(surAmount,totalPremium);
  		System.out.println("CalSurCash ..(1) surAmount ==> "+surAmount);
  		
  		// 2. get loan .. 
  			// surAmount += loanAmount + loanInterest
  		if (loanRec!= null){
  	  		// Loan amount and loan interest are summed first and then added to the total.
  	  		surAmount = M.addnum(surAmount, M.addnum(loanRec.get("loanAmount"), loanRec.get("loanInterest")));
  	  		
  		}
  		System.out.println("CalSurCash ..(2) surAmount ==> "+surAmount);
  		// 3. add premium interest
		if (premRec!= null){
  			surAmount = M.addnum(surAmount, premRec.get("premInterest"));
		}

		System.out.println("CalSurCash ..(3) surAmount ==> "+surAmount);
		
  		// svdp.paycRemain
  		if (!vSvdp.isEmpty()){
  		  Record rc = null ;
  		  String lastSvdpDate ="0";
  		  String expectSvdpDate = "0" ;
  		  for(int i=0; i<vSvdp.size();i++){
  			rc = (Record) vSvdp.elementAt(i);
  			System.out.println("CalSurCash ..Svdp  >>>> "+rc.get("policyNo")+" "+rc.get("payType")+" "+rc.get("payInterval")+" "+rc.get("amount"));
  			// only payType "P" with a recurring interval (not one time "O")
  			if(rc.get("payType").equals("P") && !rc.get("payInterval").equals("O")){
  				//  plus paycRemain
  				surAmount = M.addnum(surAmount, rc.get("paycRemain"));
  				// The row's amount is subtracted only when cmps does not rank the running total
  				// below it; otherwise the total keeps the added paycRemain.
  				if(M.cmps(surAmount,rc.get("amount"))>-1){
  					surAmount = M.subnum(surAmount, rc.get("amount")); ;
  				}
  			}
  			System.out.println("CalSurCash ..(4) surAmount ==> "+surAmount);
  		  }

  		}
	}

	public String getSurCash(){
		// The total is passed through addnum with 0 and a third argument of 2 before it is
		// returned.
		return M.addnum(surAmount,"0",2);
	}

}
