/*
 * Wraps calls to the blaccount service object rte.bl.inventory.pattern.BlPartcode. Each method
 * sends a mode letter first, followed by its own arguments. A status of 0 makes the reply value
 * the result, and -1 prints the reply text. Any other status is passed over silently, and on every
 * failure the caller gets an empty Vector or empty string instead of an error.
 */
package utility.account;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PartcodeFnc {

	public static Vector selectPartcode() {
		
		System.out.println("------------partcodeFnc_selectPartcode");
		Vector vec = new Vector();
		String pm[] = {"P"};
		Result result = PublicRte.getClientResult("blaccount", "rte.bl.inventory.pattern.BlPartcode", pm);
		System.out.println("Status : " + result.status());
		     if(result.status() ==0){
		    	 vec = (Vector) result.value();
			     System.out.println("Arr : "+ vec.size());
		     }
		     else if(result.status() == -1){
		    	 System.out.println(result.value().toString());
		     }
		     
		     return vec;
		
	}
	public static String selectPartcodeName(String pt) {
		
		System.out.println("------------partcodeFnc_select_partcode:"+pt);
		String pm[] = {"F",pt};
		Result result = PublicRte.getClientResult("blaccount", "rte.bl.inventory.pattern.BlPartcode", pm);
		System.out.println("Status : " + result.status());
		     String ptc = "";
		     if(result.status() ==0){
		    	 // The reply is cast without a check, so a reply that is not a String throws
		    	 // ClassCastException.
		    	 ptc = (String) result.value();
		     }
		     else if(result.status() == -1){
		    	 System.out.println(result.value().toString());
		     }
		     return ptc;
		
	}
	public static Vector selectbyPartcode(String ptc) {
		
		System.out.println("------------partcodeFnc_selectPartcode");
		Vector vec = new Vector();
		// Mode S carries the part code, and a successful reply replaces the empty default Vector.
		String pm[] = {"S",ptc};
		Result result = PublicRte.getClientResult("blaccount", "rte.bl.inventory.pattern.BlPartcode", pm);
		System.out.println("Status : " + result.status());
		     if(result.status() ==0){
		    	 vec = (Vector) result.value();
			     System.out.println("Arr : "+ vec.size());
		     }
		     else if(result.status() == -1){
		    	 System.out.println(result.value().toString());
		     }
		     
		     return vec;
		
	}
	public static Vector selectbyPrevNext(String prev,String next) {
		
		System.out.println("------------partcodeFnc_selectPartcode");
		Vector vec = new Vector();
		// Mode X sends prev and then next, in that order.
		String pm[] = {"X",prev,next};
		Result result = PublicRte.getClientResult("blaccount", "rte.bl.inventory.pattern.BlPartcode", pm);
		System.out.println("Status : " + result.status());
		     if(result.status() ==0){
		    	 vec = (Vector) result.value();
			     System.out.println("vec : "+ vec.size());
		     }
		     else if(result.status() == -1){
		    	 System.out.println(result.value().toString());
		     }
		     
		     return vec;
		
	}
}
