/*
 * Gets premium rows for a universal-life policy's master record from a business-logic task, run
 * remotely or in process, and keeps them unchanged for getResult. The constructor does all the
 * work. It flattens the rider, extra and dependent records to bytes, builds the eight-slot
 * argument array, runs the task and throws on a non-zero status.
 */
package utility.service;

import insure.PlanType;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

public class CalUlMasterPremium {
	/**
	 * Result rows, each a String[] of at least three entries as logged below; the vector stays
	 * empty until the task succeeds.
	 */
	Vector vResult = new Vector() ; 
	
	public CalUlMasterPremium(Record mastRec,  Record guardRec, Record persRec, Record spouseRec,Vector vRiderRec,Vector vExtraRec,Vector vDependRec, String payPeriod,String sex) throws Exception {
		System.out.println("@@@@@@@@@@@@@@@@  CalUlMasterPremium() : " +mastRec.get("policyNo")+"  @@@@@@@@@@@@@");
	    Vector vRdbyte = new Vector() ;
	    for(int i=0;i<vRiderRec.size();i++){
	    	Record rd = (Record) vRiderRec.elementAt(i) ;
	    	vRdbyte.addElement(rd.copy().getBytes()) ;
	    }
	    System.out.println("   vRdbyte.size ==> "+vRdbyte.size());
	    Vector vExbyte = new Vector() ;
	    for(int i=0;i<vExtraRec.size();i++){
	    	Record rd = (Record) vExtraRec.elementAt(i) ;
	    	vExbyte.addElement(rd.copy().getBytes()) ;
	    }
	    System.out.println("   vExbyte.size ==> "+vExbyte.size());
	    Vector vDpbyte = new Vector() ;
	    for(int i=0;i<vDependRec.size();i++){
	    	Record rd = (Record) vDependRec.elementAt(i) ;
	    	vDpbyte.addElement(rd.copy().getBytes() );
	    }
	    System.out.println("   vDpbyte.size ==> "+ vDpbyte.size());

        // The caller's master record is changed before serialisation: the channel becomes 1, or 3
        // when a spouse record is given.
        if(PlanType.isDMPAPlan(mastRec.get("planCode"))){
	    	mastRec.set("salesChannel","1");
	    	if(spouseRec!=null)mastRec.set("salesChannel","3");
	    }
		
	    Object[] obj = new Object[8] ;
	    obj[0] = mastRec.getBytes() ; 
	    obj[1] = (guardRec==null?null:guardRec.getBytes());
	    obj[2] = vRdbyte;	    obj[3] = vExbyte;
	    obj[4] = vDpbyte;		    obj[5] = payPeriod;		    
	    obj[6] = new Boolean(true);
	    obj[7] = sex;
		
	    // Runs on the universal-life server instead of the master one, with the same argument
	    // layout.
	    String className = "rte.bl.universal.master.RteUlAlterationPremium" ; 
		String blServer = "bluniversal";
		Result res = null ;
		
		System.out.println(getClass().getName()+" Call.."+className) ;
		if (PublicRte.isRemote()) {
			RemoteTask task = new RemoteTask(blServer) ;
  			res = task.exec(className,obj) ;
  		}else{
  			// Local task
  			res = LocalTask.exec(className,obj) ;
  		}
		
		System.out.println(getClass().getName()+": Result of "+className+" :: Status ="+ res.status()); 
		// A non-zero status raises an exception carrying the task's value and status.
		if(res.status() != 0){
			throw new Exception(M.stou("\u00a1\u00d2\u00c3\u00a4\u00d3\u00b9\u00c7\u00b3\u00e0\u00ba\u00d5\u00e9\u00c2 \u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4 ::\n")+res.value().toString()+" status ="+res.status());
		}
		vResult = (Vector)res.value();
		
		System.out.println(getClass().getName()+": Result of "+className+" :: vResult ="+ vResult.size()); 
		for(int i=0;i<vResult.size();i++){
			String[] s = (String[])vResult.elementAt(i) ;
			System.out.println(getClass().getName()+": "+s[0]+" "+s[1]+" "+s[2]);
		}
	    
	}
	/**
	 * Returns the stored vector itself, not a copy.
	 */
	public Vector getResult(){
		return vResult;
	}
}
