package utility.bpc.payment;

import java.util.ArrayList;

import layout.bean.collection.XrpsmcomsYYYYBean;

import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class UtilityCommissionService {

	public static void insert(String branchNo,String payPeriond,XrpsmcomsYYYYBean data){
		 
		Result result = PublicRte.getResult("blbranch",
				   "rte.bl.billingcollection.collection.submit.RpsmcomsService", 
				   new Object[] { "I", branchNo, payPeriond, data });
		
		  if (result.status() == 0) {
			 System.out.println("end insert process.");
		  } else {
			System.out.println(result.value());
			throw new RuntimeException("insert failed: " + result.value());
		  }
	}
	
	
	public static void update(String branchNo,String payPeriond,XrpsmcomsYYYYBean data){
		 
		Result result = PublicRte.getResult("blbranch",
				   "rte.bl.billingcollection.collection.submit.RpsmcomsService", 
				   new Object[] { "U", branchNo, payPeriond, data });
		
		  if (result.status() == 0) {
			 System.out.println("end update process.");
		  } else {
			System.out.println(result.value());
			throw new RuntimeException("update failed: " + result.value());
		  }
	}
	
	
	/**
	 * Unlike insert and update, delete sends only the key field values as a String array, not a
	 * whole bean.
	 */
	public static void delete(String branchNo,String payPeriond,String[] key){
		 
		Result result = PublicRte.getResult("blbranch",
				   "rte.bl.billingcollection.collection.submit.RpsmcomsService", 
				   new Object[] { "D", branchNo, payPeriond, key });
		
		  if (result.status() == 0) {
			 System.out.println("end delete process.");
		  } else {
			System.out.println(result.value());
			throw new RuntimeException("delete failed: " + result.value());
		  }
	}
	
	/**
	 * key2nd goes last in the argument array, after key, so the service receives the order
	 * operation, branch, period, key, key2nd.
	 */
	public static XTempList select(String branchNo,String payPeriond,String key2nd,String[] key){
		XTempList result = null;
		Result re = PublicRte.getResult("blbranch",
				   "rte.bl.billingcollection.collection.submit.RpsmcomsService", 
				   new Object[] { "S", branchNo, payPeriond, key , key2nd });
		
		  if (re.status() == 0) {
			  // The cast expects the service to return an XTempList on success; any other type
			  // throws ClassCastException here.
			  result = (XTempList)re.value();
		  } else {
			System.out.println(re.value());
		  }
		  
		  return result;
	}
	
	
	/**
	 * Both lists of string rows go to the service in one call, and the success value is only
	 * printed.
	 */
	public static void insertSubmitCommission(String branchNo,ArrayList<String[]> asListData,ArrayList<String[]> asListDataRP){
		Result result = PublicRte.getResult("blbranch", "rte.bl.billingcollection.collection.submit.RteSubmitCommissionService", new Object[]{
				"I",branchNo,asListData,asListDataRP
		});
		
		if(result.status() == 0){
			String value = result.value().toString();
			System.out.println(value);
		}else{
			System.out.println(result.value());
			throw new RuntimeException("insert failed: " + result.value());
		}
	}
	
	public static Object[] getSubmitCommission(String branchNo,String payPeriod,String submitNo){
		Object[] valueReturn = null;
		Result result = PublicRte.getResult("blbranch", "rte.bl.billingcollection.collection.submit.RteSubmitCommissionService", new Object[]{
				"S",branchNo,payPeriod,submitNo
		});
		
		
		System.out.println("res stt :"+result.status());
		if(result.status() == 0){
			// On success the value must be an Object array, or the cast throws ClassCastException.
			valueReturn = (Object[])result.value();
		}else{
			System.out.println(result.value());
		}
		
		return valueReturn;
	}
	
}
