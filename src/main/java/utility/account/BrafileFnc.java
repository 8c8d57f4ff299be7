/*
 * Static lookups against one remote service; each method sends a one-letter mode code with its
 * arguments. Each treats status 0 as success and casts the value to a Vector or a String, and
 * status -1 prints the returned message. Any failure returns the empty default, so callers cannot
 * tell an error from an empty answer.
 */
package utility.account;

import java.util.Vector;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BrafileFnc {
	
	public BrafileFnc() {
		super();
	}
	
	/**
	 * Mode "B" with no other argument. Returns an empty Vector unless the status is 0.
	 */
	public static Vector selectBrafile(){
		System.out.println("------------brafile_selectBrafile");
		Vector v = new Vector();

		String[] par = new String[]{"B"};
		Result result = PublicRte.getClientResult("blaccount","rte.bl.inventory.pattern.BlBrafile",par);
		
		System.out.println(new StringBuilder().append("Status : ").append(result.status()).toString());
		// A status other than 0 or -1 is neither logged nor reported.
		if (result.status() == 0){
			v = (Vector)result.value();
			System.out.println(new StringBuilder().append("Arr : ").append(v.size()).toString());
		}else if(result.status() == -1) {
			System.out.println(result.value().toString());
		}
	   return v;
    }
	/**
	 * Mode "F" with bcode. Returns the service's String, or "" for any non-zero status.
	 */
	public static String selectBrafileName(String bcode){
		System.out.println(new StringBuilder().append("------------brafile_selectBrafile").append(":bcode=").append(bcode).toString());
		String branchSelected = "";
		String[] par = new String[]{"F", bcode};
		Result result = PublicRte.getClientResult("blaccount","rte.bl.inventory.pattern.BlBrafile",par);
		
		System.out.println(new StringBuilder().append("Status : ").append(result.status()).toString());
		if (result.status() == 0){
			branchSelected = (String)result.value();
		}else if(result.status() == -1) {
			System.out.println(result.value().toString());
		}
	   return branchSelected;
    }
	
	/**
	 * Mode "S" with pcode, with the same status handling as selectBrafile.
	 */
	public static Vector selectbyBranch(String pcode){
		System.out.println("------------brafileFnc_selectBrafile");
		Vector v = new Vector();

		String[] par = new String[]{"S",pcode};
		Result result = PublicRte.getClientResult("blaccount","rte.bl.inventory.pattern.BlBrafile",par);
		
		System.out.println(new StringBuilder().append("Status : ").append(result.status()).toString());
		if (result.status() == 0){
			v = (Vector)result.value();
			System.out.println(new StringBuilder().append("Arr : ").append(v.size()).toString());
		}else if(result.status() == -1) {
			System.out.println(result.value().toString());
		}
	   return v;
    }
	/**
	 * Mode "X" with pcode and nextKey. Returns an empty Vector on failure.
	 */
	public static Vector selectbyPrevNext(String pcode,String nextKey){
		System.out.println("------------brafileFnc_selectBrafile");
		Vector v = new Vector();

		String[] par = new String[]{"X",pcode,nextKey};
		Result result = PublicRte.getClientResult("blaccount","rte.bl.inventory.pattern.BlBrafile",par);
		
		System.out.println(new StringBuilder().append("Status : ").append(result.status()).toString());
		if (result.status() == 0){
			v = (Vector)result.value();
			System.out.println(new StringBuilder().append("vec : ").append(v.size()).toString());
		}else if(result.status() == -1) {
			System.out.println(result.value().toString());
		}
	   return v;
    }
	/**
	 * Mode "G" with bcode. Returns a String, or "" on failure.
	 */
	public static String selectGroup(String bcode){
		System.out.println(new StringBuilder().append("------------brafile_selectBrafile").append(":bcode=").append(bcode).toString());
		String branchSelected = "";
		String[] par = new String[]{"G", bcode};
		Result result = PublicRte.getClientResult("blaccount","rte.bl.inventory.pattern.BlBrafile",par);
		
		System.out.println(new StringBuilder().append("Status : ").append(result.status()).toString());
		if (result.status() == 0){
			branchSelected = (String)result.value();
		}else if(result.status() == -1) {
			System.out.println(result.value().toString());
		}
	   return branchSelected;
    }
}
