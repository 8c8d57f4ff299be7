/*
 * Checks a policy number against a fixed list of numbers. It returns a preset message for numbers
 * in CHILD_IN_JAIL and "" for any other.
 */
package utility.service;

import manit.M;

public class SpecialPolicy {
	static private String[] CHILD_IN_JAIL = {
		"21236342",
		"33192913",
		"21950050",
		"21950052",
	};
	SpecialPolicy(){
	}
	static public String msgForPolicy(String policyno){
		if (isChildInJail(policyno)){
			return M.stou("\u00c3\u00d0\u00a7\u00d1\u00ba\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00e0\u00a7\u00d4\u00b9\u00b5\u00d2\u00c1\u00a4\u00d3\u00ca\u00d1\u00e8\u00a7\u00c8\u00d2\u00c5\u00a8\u00b9\u00a1\u00c7\u00e8\u00d2\u00bc\u00cd\u00bb. \u00a8\u00d0\u00ba\u00c3\u00c3\u00c5\u00d8\u00b9\u00d4\u00b5\u00d4\u00c0\u00d2\u00c7\u00d0\u00cb\u00c3\u00d7\u00cd\u00a8\u00b9\u00a1\u00c7\u00e8\u00d2\u00ca\u00b6\u00d2\u00b9\u00be\u00d4\u00b9\u00d4\u00a8\u00cf\u00a8\u00d0\u00c1\u00d5\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00a2\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1");
		}
		return "";
	}
	public static boolean isChildInJail(String policyno) {
		return inThisGroup(CHILD_IN_JAIL,policyno);
	}
	private static boolean inThisGroup(String[] table,String key) {
		for(int i=0;i<table.length;i++){
			// Exact, case-sensitive match by compareTo; a null key throws, and an empty table
			// always gives false.
			if (key.compareTo(table[i]) == 0){
				return true;
			}
		}
		return false;
	}
}
