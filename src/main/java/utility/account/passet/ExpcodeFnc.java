package utility.account.passet;

import java.util.Vector;

import layout.account.passet.Expcode;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/**
 * Client for the BlExpcodeTable service, keyed by expense type alone.
 */
public class ExpcodeFnc {
	/**
	 * Holds the last record read. It is null at first; selectByKey0 clears it on a non-zero status,
	 * while nextprevExpcode then returns whatever an earlier call stored.
	 */
	Expcode expCode;

	public Expcode selectByKey0(String typ_expense){

		Result res;
		Object[] param;			
		Vector vt = new Vector();		

		param = new Object[2];
		param[0] = "S";		
		param[1] = typ_expense;			
		
		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlExpcodeTable", param);
			
		System.out.println("### ExpcodeFnc.selectByKey0() Status : "+res.status());
		
		// Status 0 with an empty vector means nothing was found, so null is returned.
		expCode = null;
		if(res.status() == 0) {
		 	vt = (Vector)res.value();	 	
		 	if(vt.size() > 0)
		 		expCode = (Expcode)vt.elementAt(0);
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return expCode;
	
	}//selectByKey0
	
	/**
	 * Sends code X with the key and the boxed status. Unlike selectByKey0, status 0 expects a
	 * non-empty vector; an empty one throws ArrayIndexOutOfBoundsException.
	 */
	public Expcode nextprevExpcode(String typ_expense, int status){
		
		Result res;
		Object[] param;			
		Vector vt = new Vector();		

		param = new Object[3];
		param[0] = "X";		
		param[1] = typ_expense;			
		param[2] = new Integer(status);
		
		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlExpcodeTable", param);
			
		System.out.println("### ExpcodeFnc.nextprevExpcode() Status : "+res.status());
		
		if(res.status() == 0){		
			vt = (Vector)res.value();	 				
		   	expCode = (Expcode)vt.elementAt(0);
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return expCode;
	}//nextprevExpcode

	public boolean insert(Expcode expcodeIns){
		Result res;
		Object[] param;			
		boolean result = false;
		
		param = new Object[2];
		param[0] = "I";		
		param[1] = expcodeIns;			
		
		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlExpcodeTable", param);
			
		System.out.println("### ExpcodeFnc.insert() Status : "+res.status());
		
		// Only status 0 counts as success; -1 also logs the message held in value().
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return result;
		
	}//insert
	
	public boolean update(Expcode expcodeUp){
		Result res;
		Object[] param;	
		boolean result = false;		
	
		param = new Object[2];
		param[0] = "U";		
		param[1] = expcodeUp;			

		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlExpcodeTable", param);

		System.out.println("### ExpcodeFnc.update() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if					
		return result;
		
	}//update

	public boolean delete(String typ_expense){
		Result res;
		Object[] param;		
		boolean result = false;
		
		param = new Object[2];
		param[0] = "D";		
		param[1] = typ_expense;			
		
		res = PublicRte.getClientResult("blaccount", "rte.bl.account.asset.passet.BlExpcodeTable", param);
			
		System.out.println("### ExpcodeFnc.delete() Status : "+res.status());
		
		if(res.status() == 0){
	   		result = true;
		}else if(res.status() == -1){
			System.out.println(res.value().toString());
		}//if				
		return result;
	
	}//delete

}//ExpcodeFnc
