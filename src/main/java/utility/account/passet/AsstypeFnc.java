package utility.account.passet;

import java.util.Vector;

import layout.account.passet.Asstype;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class AsstypeFnc {
	/**
	 * Holds the last record read. It is null at first; selectByKey0 clears it on a non-zero status,
	 * while nextprevAsstype then leaves an earlier record in place to be returned.
	 */
	Asstype assType;

	public Asstype selectByKey0(String assctg, String asstyp){
	
		Result res;
		Object[] param;
		Vector vt = new Vector();		
		
		param = new Object[3];
		param[0] = "S";		
		param[1] = assctg;
		param[2] = asstyp;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsstypeTable", param);
			
		System.out.println("### AsstypeFnc.selectByKey0() Status : "+res.status());
		
		// Cleared before the check, so a failed or empty read returns null rather than a record
		// from an earlier call.
		assType = null;
		if(res.status() == 0) {
		 	vt = (Vector)res.value();	
		 	if(vt.size() > 0){
		 		assType = (Asstype) vt.elementAt(0);
		 	} else {
		 		assType = null;
		 	}//if		 	
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if
		return assType;
	
	}//selectByKey0
	
	/**
	 * The int status is boxed as the fourth parameter; on status 0 the first vector element
	 * becomes the new assType.
	 */
	public Asstype nextprevAsstype(String assctg, String asstyp, int status){

		Result res;
		Object[] param;		
		Vector vt = new Vector();		
		
		param = new Object[4];
		param[0] = "F";		
		param[1] = assctg;
		param[2] = asstyp;
		param[3] = new Integer(status);

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsstypeTable", param);		
			
		System.out.println("### AsstypeFnc.nextprevAsstype() Status : "+res.status());
		
		
		if(res.status() == 0) {
		 	vt = (Vector)res.value();	 	
		 	assType = (Asstype)vt.elementAt(0);	 	
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return assType;

	}//nextprevAsstype

	/**
	 * The record is passed whole as the second parameter, and the result is true only when the
	 * server reports status 0.
	 */
	public boolean insert(Asstype asstypeIns){
		Result res;
		Object[] param;		
		boolean result = false;
		
		param = new Object[2];
		param[0] = "I";		
		param[1] = asstypeIns;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsstypeTable", param);			
		
		System.out.println("### AsstypeFnc.insert() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return result;
		
	}//insert
	
	public boolean update(Asstype asstypeUp){
		Result res;
		Object[] param;		
		boolean result = false;

		param = new Object[2];
		param[0] = "U";		
		param[1] = asstypeUp;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsstypeTable", param);			
			
		System.out.println("### AsstypeFnc.update() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return result;
		
	}//update

	/**
	 * Removes the row keyed by category and type; any status other than 0 returns false.
	 */
	public boolean delete(String assctg, String asstyp){
		Result res;
		Object[] param;		
		boolean result = false;
		
		param = new Object[3];
		param[0] = "D";		
		param[1] = assctg;
		param[2] = asstyp;

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlAsstypeTable", param);			
		
		System.out.println("### AsstypeFnc.delete() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return result;		
		
	}//delete

}//AsstypeFnc
