/*
 * Looks up a branch record by branch code through the remote BlBrafileTable object, returning the
 * first row of the result or null when nothing is found or the call fails.
 */
package utility.account.passet;

import java.util.Vector;

import layout.account.Brafile;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class BrafileFnc {
	Brafile brafile;
	
	public Brafile selectByBcode(String bcode){

		Result res;
		Object[] param;
		Vector vt = new Vector();
		
		param = new Object[2];
		param[0] = "S";
		param[1] = bcode;
		
		System.out.println("Brafile_selectByBcode:bcode=="+bcode);
		
		res = PublicRte.getClientResult("blaccount", "rte.bl.account.support.BlBrafileTable", param);
		System.out.println("### BrafileFnc.selectByBcode() Status : "+res.status());		
		
		// Reset first so that a non-zero status also yields null.
		brafile = null;
		if(res.status() == 0){
			vt = (Vector)res.value();
			// An empty result leaves the field null, so null is returned.
			if(vt.size() > 0){
				brafile = (Brafile) vt.elementAt(0);
			}//if
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return brafile;
		
	}
}//BrafileFnc
