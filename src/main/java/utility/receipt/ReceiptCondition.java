package utility.receipt;

import manit.M;

import utility.support.DateInfo;

/**
* <p>Validate print receipt and tax invoice report</p>
* <ul>
* <li>static boolean checkNotPaidHead( planCode, effectiveDate, policyStatus, oldPolicyStatus, payDate)</li>
* <li>static boolean checkNotPaidSub( planCode, effectiveDate, payDate)</li>
* <li>static boolean checkNotifyDate( planCode, dueDate, payDate)</li>
* <li>static boolean checkDate( date1, chDate)</li>
* <li>static boolean checkPlanCode( planCode)</li>
* </ul>
*/
public class ReceiptCondition {

	static String[] skipPolicy = {"70119290","70102207","70080430","37163861","37215683"};

	/**
	* checkNotPaidHead
	* @param planCode
	* @param effectiveDate
	* @param policyStatus
	* @param oldPolicyStatus
	* @param payDate
	* return boolean
	*/
	public static boolean checkNotPaidHead(String planCode,String effectiveDate,String policyStatus,String oldPolicyStatus,String payDate){
			
		System.out.println("ReceiptCondition checkNotPaidHead planCode == "+planCode+" effectiveDate -- "+effectiveDate);
		System.out.println(" policyStatus1 - "+policyStatus+" oldPolicyStatus1 = "+oldPolicyStatus+" payDate == "+payDate);

		// An empty payDate falls back to today's system date. A null payDate throws.
		if(payDate.equals("")) payDate = DateInfo.sysDate();

		// Only plan TW1 is checked; every other plan returns true.
		if(checkPlanCode(planCode)){
			/** เช็ค วันที่ใน Document เป็น 00000000 หรือไม่ ก่อน */	
			if(checkFormatDate(effectiveDate)) return true;
			
			/** ถ้าฟอร์แมทวันถูกต้อง ให้เช็ควันที่มีผลและวันที่ชำระ  */
			if(M.cmps(effectiveDate,"25600601") < 0 && M.cmps(payDate,"25610601") < 0){
				// Dates are eight-digit strings compared with M.cmps. For example, effective
				// 25600501 with pay 25610501 returns true whatever the status.
				return true;
			}
			System.out.println("policyStatus == "+policyStatus);				
			if(policyStatus.equals("I") || policyStatus.equals("K")){																	
			   	return false;
			}else if(policyStatus.equals("N1") || policyStatus.equals("N2")){								
				System.out.println("oldPolicyStatus == "+oldPolicyStatus);												
				if(oldPolicyStatus.equals("I") || oldPolicyStatus.equals("K")){									
			   		return false;
			   	}				
			}				
		}		
		return true;
	}

	/**
	* checkNotPaidSub
	* @param planCode
	* @param effectiveDate
	* @param payDate
	* return boolean
	*/
	public static boolean checkNotPaidSub(String planCode,String effectiveDate,String payDate){

		if(checkPlanCode(planCode)){
			/** เช็ค วันที่ใน Document เป็น 00000000 หรือไม่ ก่อน */	
			if(checkFormatDate(effectiveDate)) return true;
			
			// An effective date on or after the cutoff returns false. Otherwise a pay date on or
			// after the later cutoff returns false. payDate is not defaulted here.
			if(checkDate(effectiveDate,"25600601")) return false;
			
			System.out.println("checekDateNotGenerateDocument "+payDate);
			
			if(checkDate(payDate,"25610601")) return false;			
		}
		
		return true;
	}
	
	/**
	 * checkNotifyDate
	 * @param planCode
	 * @param dueDate
	 * @param payDate
	 * @return boolean
	 */
	public static boolean checkNotifyDate(String planCode,String dueDate,String payDate){		
		
		System.out.println("ReceiptCondition checkNotifyDate == "+planCode+" dueDate == "+dueDate+" payDate -- "+payDate);

		if(payDate.equals("")) payDate = DateInfo.sysDate();
		
		if(checkPlanCode(planCode)){								
			/** เช็ค วันที่ใน Document เป็น 00000000 หรือไม่ ก่อน */	
			if(checkFormatDate(dueDate)) return true;
			
			// A due date or pay date on or after the cutoff returns false.
			if(checkDate(dueDate,"25610601")) return false;
			
			if(checkDate(payDate,"25610601")) return false;			
		}
		
		return true;
	}

	/**
	* checkDate
	* @param date1
	* @param chDate
	* return boolean
	*/
	public static boolean checkDate(String date1,String chDate){
		
		System.out.println("date1 == "+date1+" chDate == "+chDate);
		
		// Equal dates count as reached, so checkDate("25610601","25610601") is true.
		if(M.cmps(date1,chDate) >= 0){
			return true;
		}
		
		return false;
	}

	/**
	* checkPlanCode
	* @param planCode
	*/
	public static boolean checkPlanCode(String planCode){
		
		System.out.println("planCode == "+planCode);
				
		if(planCode.equals("TW1")){			
			return true;
		}
		return false;
	}

	/**
	 * Returns true when the date is unusable: null, not eight characters, or all zeros. Callers
	 * then return true and skip the date checks.
	 */
	public static boolean checkFormatDate(String date){
				
		if(date == null) return true;
		
		if(date.length() != 8) return true;
		
		if(date.equals("00000000")) return true;
		
		return false;
	}
	
	/**
	 * Exact match only. A null policyNo throws NullPointerException.
	 */
	public static boolean checkSkipPrintWarnPolicy(String policyNo){
		
		for(int i=0;i<skipPolicy.length;i++){
			if(policyNo.equals(skipPolicy[i])){
				return true;
			}
		}
		
		return false;
	}
	
	public static void main(String args[]) throws Exception{		
		System.out.println(ReceiptCondition.checkNotPaidHead("TW","25600601","A","A","25610501"));
	}


}
