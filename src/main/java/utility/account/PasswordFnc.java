/*
 * Looks up password records by pid through the blaccount service
 * rte.bl.account.support.BlPasswordTable in mode P. The result is either the first record or the
 * whole reply Vector.
 */
package utility.account;

import java.util.Vector;

import layout.account.Password;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PasswordFnc {
	/**
	 * ps is static; selectByPid uses its own local Password, so when a lookup fails it
	 * returns null.
	 */
	static Password ps;
	public static Password  selectByPid (String pid) {
		Password ps = null;
		Vector vecResult= new Vector();
		Object[] arg = {"P", pid};
		Result result = PublicRte.getClientResult("blaccount", "rte.bl.account.support.BlPasswordTable",arg);
		
		System.out.println("### PasswordFnc.selectByPid() Status : " + result.status());
		     if(result.status() ==0){
		    	 vecResult = (Vector) result.value();
		         // A status of 0 with an empty Vector throws ArrayIndexOutOfBoundsException here.
		         // selectByPidChk returns the Vector instead, so emptiness can be tested.
		         ps=(Password)vecResult.elementAt(0);
		     }
		     else if(result.status() == -1){
		    	 System.out.println(result.value().toString());
		     }
     
             return ps;
        	
	}
	public static Vector  selectByPidChk (String pid) {
		Vector vecResult= new Vector();
		Object[] arg = {"P", pid};
		Result result = PublicRte.getClientResult("blaccount", "rte.bl.account.support.BlPasswordTable",arg);
		
		System.out.println("### PasswordFnc.selectByPid() Status : " + result.status());
		     if(result.status() ==0){
		    	 vecResult = (Vector) result.value();
		         
		     }
		     else if(result.status() == -1){
		    	 System.out.println(result.value().toString());
		     }
     
             // This is an empty Vector both when nothing matched and when the call did not return
             // status 0.
             return vecResult;
        	
	}

}
