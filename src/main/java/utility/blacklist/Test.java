/*
 * Runs one agency blacklist search for a sales ID from the command line and prints how many bean
 * sets it returned.
 */
package utility.blacklist;

import java.sql.Connection;
import java.util.ArrayList;

import layout.bean.blacklist.beanset.edm.BlacklistBeanSet;

import manit.M;

public class Test {

    public static void main(String[] args) throws Exception {
    	// With no arguments a fixed sales ID is searched; otherwise only the first argument is
    	// used and any others are ignored.
    	if(args.length == 0) {
    		new Test().testsearch("45119868");
    	}else {
    		new Test().testsearch(args[0]);
    	}
		
	}

    private void testsearch(String sales_id) throws Exception {
		// A failed search throws out of main and ends the program.
		ArrayList<BlacklistBeanSet> a1 = SearchAgencyBlacklist.searchAllAgencyBlacklist(sales_id, "25611201");
		System.out.println("a1>>>>>>>>>>>>>>>>>>>>>>> " + a1.size());
	}


    private void testConnection() throws Exception {
    	Connection con = BlacklistFnc.getConnection();
    	
    	System.out.println("TestConnection >>>>>>>>>>>>> " + con == null);
    	con.close();
	}


	private void gg() {
		String next12 = M.nextdate("25601011", 12);
		System.out.println(">>>>>>>>>>>>> " + next12);
	} 
}
