/*
 * Reads and maintains asset code records by calling the remote BlAsscodeTable object on the
 * blaccount service through PublicRte.getClientResult. Each method packs an operation letter and
 * its keys or record into an Object array: S reads by key, F navigates, and I, U and D insert,
 * update and delete. Status 0 counts as success, while status -1 carries an error value that is
 * printed. Both read methods store their result in a shared field, so a later read can see an
 * earlier one.
 */
package utility.account.passet;

import java.util.Vector;

import layout.account.passet.Asscode;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AsscodeFnc {
	/**
	 * Holds the last record read, and the read methods return it. It starts as null; selectByKey0
	 * clears it when nothing is found, while nextprevAsscode then leaves an earlier record in place.
	 */
	Asscode assCode;

	/**
	 * Sends operation S with the rectyp id and asset category and returns the first matching
	 * record, or null.
	 */
	public Asscode selectByKey0(String recypId, String assCat){
	
		Result res;
		Object[] param;
		Vector vt = new Vector();		
		
		param = new Object[3];
		param[0] = "S";		
		param[1] = recypId;
		param[2] = assCat;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsscodeTable", param);
			
		System.out.println("### AsscodeFnc.selectByKey0() Status : "+res.status());
		
		// Status 0 with an empty vector means nothing was found, so null is returned.
		assCode = null;
		if(res.status() == 0) {
		 	vt = (Vector)res.value();	 	
		 	if(vt.size() > 0)
		 		assCode = (Asscode)vt.elementAt(0);	
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return assCode;
	
	}//selectByKey0
	
	/**
	 * Sends operation F with the two keys plus the status boxed as an Integer; on status 0 the
	 * first vector element replaces the stored record.
	 */
	public Asscode nextprevAsscode(String recypId, String assCat, int status){

		Result res;
		Object[] param;	
		Vector vt = new Vector();		
		
		param = new Object[4];
		
		param[0] = "F";		
		param[1] = recypId;
		param[2] = assCat;
		param[3] = new Integer(status);

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsscodeTable", param);
			
		System.out.println("### AsscodeFnc.nextprevAsscode() Status : "+res.status());
		
		if(res.status() == 0) {
		 	vt = (Vector)res.value();	 	
		 	assCode = (Asscode)vt.elementAt(0);
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return assCode;

	}//nextprevAsscode

	/**
	 * Returns true only on status 0; status -1 prints the error, and any other status returns
	 * false without output.
	 */
	public boolean insert(Asscode asscodeIns){
		Result res;
		Object[] param;		
		boolean result = false;
		
		param = new Object[2];
		param[0] = "I";		
		param[1] = asscodeIns;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsscodeTable", param);			
			
		System.out.println("### AsscodeFnc.insert() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return result;
		
	}//insert
	
	public boolean update(Asscode asscodeUp){
		Result res;
		Object[] param;		
		boolean result = false;

		param = new Object[2];
		param[0] = "U";		
		param[1] = asscodeUp;
				
		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsscodeTable", param);				
			
		System.out.println("### AsscodeFnc.update() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return result;
		
	}//update

	/**
	 * Deletes by the same two keys that selectByKey0 reads with, and reports status 0 as true.
	 */
	public boolean delete(String recypId, String assCat){
		Result res;
		Object[] param;		
		boolean result = false;
		
		param = new Object[3];
		param[0] = "D";		
		param[1] = recypId;
		param[2] = assCat;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsscodeTable", param);
			
		System.out.println("### AsscodeFnc.delete() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return result;		
		
	}//delete

}//AsscodeFnc
