/*
 * Computes the premium rows for a policy's master record in two steps. First it sends the policy,
 * guardian, rider, extra and dependent records as bytes to a business-logic task, which runs
 * either remotely or in this process. It then overrides the main-coverage rows for some plan
 * families with premiums priced locally. All the work happens in the constructor, which fills
 * vResult, so getResult only returns meaningful rows after construction has succeeded.
 */
package utility.service;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Record;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.rteutility.LocalTask;
import utility.rteutility.PublicRte;

public class CalMasterPremium {
	/**
	 * Holds the result rows, each a String[] of name, premium and extra premium; it starts empty
	 * and is replaced by the task's vector.
	 */
	Vector vResult = new Vector() ; 
	
	public CalMasterPremium(Record mastRec,  Record guardRec, Record persRec, Record spouseRec,Vector vRiderRec,Vector vExtraRec,Vector vDependRec, String payPeriod,String sex) throws Exception {
		System.out.println("@@@@@@@@@@@@@@@@  CalMasterPremium() : " +mastRec.get("policyNo")+"  @@@@@@@@@@@@@");
	    // Each rider record is copied and flattened to bytes so the argument array carries only
	    // byte arrays and strings; extras and dependents below follow the same pattern, and an
	    // empty input vector just yields an empty byte vector.
	    Vector vRdbyte = new Vector() ;
	    for(int i=0;i<vRiderRec.size();i++){
	    	Record rd = (Record) vRiderRec.elementAt(i) ;
	    	System.out.println("Rider :"+rd.get("riderType") ) ;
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
	    
     
        // For these plans the sales channel is written into the caller's master record before it
        // is serialised, so the task sees 1, or 3 when a spouse record is given, and the caller's
        // record keeps the change.
        if(PlanType.isDMPAPlan(mastRec.get("planCode"))){
	    	mastRec.set("salesChannel","1");
	    	if(spouseRec!=null)mastRec.set("salesChannel","3");
	    }
		
		
	    // The task reads its arguments by position: master bytes, guardian bytes or null, the
	    // rider, extra and dependent byte vectors, the pay period, a true flag, and sex.
	    Object[] obj = new Object[8] ;
	    obj[0] = mastRec.getBytes() ; 
	    obj[1] = (guardRec==null?null:guardRec.getBytes());
	    obj[2] = vRdbyte;	    obj[3] = vExbyte;
	    obj[4] = vDpbyte;		    obj[5] = payPeriod;		    
	    obj[6] = new Boolean(true);
	    obj[7] = sex;
		
	    String className = "rte.bl.master.RteAlterationPremium" ; 
		String blServer = "blmaster" ;
		Result res = null ;
		
		System.out.println(getClass().getName()+" call.."+className) ;
		// The same class runs with the same arguments either on the remote server or in this JVM,
		// as PublicRte decides.
		if (PublicRte.isRemote()) {
			System.out.println("Remote task....") ;
			RemoteTask task = new RemoteTask(blServer) ;
  			res = task.exec(className,obj) ;
  		}else{
  			// Local task
  			System.out.println("Local task....") ;
  			res = LocalTask.exec(className,obj) ;
		}
		System.out.println("Result of "+className+" :: Status ="+ res.status()); 
		// A non-zero status aborts construction with an exception carrying the task's returned
		// value and the status, so no object is produced from a failed call.
		if(res.status() != 0){
			throw new Exception(M.stou("การคำนวณเบี้ย เกิดความผิดพลาด ::\n")+res.value().toString()+" status ="+res.status());
		}
		vResult = (Vector)res.value();
		
		System.out.println("Result of "+className+" :: vResult.size ="+ vResult.size()); 
		
		// The plan spec is looked up once and reused by the direct-market and single-premium
		// branches below.
		TLPlan tlPlan = PlanSpec.getPlan(mastRec.get("planCode")) ;
		for(int i=0;i<vResult.size();i++){
			String[] s = (String[])vResult.elementAt(i) ;
			String name = s[0] ;
			String prem = s[1];
			String extra = s[2] ;
			System.out.println("Result .. name ="+name+" prem ="+prem+" extra ="+extra) ;
			// Only rows whose name starts with this prefix are repriced, and the first matching
			// plan test wins; rows for other plans keep the task's figures.
			if(name.startsWith(M.stou("ชว"))){
				
				if(PlanType.isTaxMinusPlan(mastRec.get("planCode"))){
					// Tax-minus plans recompute the premium from the master's life premium,
					// passing mode as both arguments, and setlen forces the result to five
					// characters.
					String nprem = M.setlen(AlterateUtility.calNewPremiumTaxMinus(mastRec.get("mode"), mastRec.get("mode"), mastRec.get("lifePremium")),5);
					s[1]=nprem;					
				}else if((PlanType.isDMPlan(mastRec.get("planCode")) && !PlanType.isDMPAPlan(mastRec.get("planCode"))  
											               && !(mastRec.get("planCode").equals("DG4")||mastRec.get("planCode").equals("DG5")
											            		   	       || mastRec.get("planCode").equals("DG6")||mastRec.get("planCode").equals("DG7")
													                       || mastRec.get("planCode").equals("DG6A")||mastRec.get("planCode").equals("DG6B")
													                       || mastRec.get("planCode").equals("DG5C")||mastRec.get("planCode").equals("DG6C")
													                       || mastRec.get("planCode").equals("DG7C")))){
											    	          
							
							System.out.println("Direct market plan...") ;
	    			// The price uses the person record's sex, not the sex argument sent to the
	    			// task, along with insured age, mode and sum; a null price stops processing
	    			// with the plan's last error.
	    			String nprem = tlPlan.premium(persRec.get("sex"),mastRec.get("insuredAge"),mastRec.get("mode"),mastRec.get("sum"));
	    			System.out.println("Direct market plan...nprem = "+nprem);
	    			if(nprem==null)throw new Exception("Get premium error = "+tlPlan.lastError()) ;	    			
	    			s[1]= nprem ;
	    			
	    		}else if(PlanType.isSinglePremiumPlan(mastRec.get("planCode")) || PlanType.isOldSinglePlan(mastRec.get("planCode"))){
							
							System.out.println("Single premium plan..."+mastRec.get("planCode")) ;
	    			String nprem = tlPlan.premium(persRec.get("sex"),mastRec.get("insuredAge"),mastRec.get("mode"),mastRec.get("sum"));
	    			System.out.println("Single premium plan...nprem = "+nprem);
	    			s[1]= nprem ;
	    			// The extra premium is replaced by that of the first extra record whose type
	    			// has the same prefix; if none matches, the task's extra stays.
	    			for(int ex=0;ex<vExtraRec.size();ex++){
	    				Record r = (Record) vExtraRec.elementAt(ex) ;
	    				if(r.get("extraType").startsWith(M.stou("ชว"))){
	    					s[2] = r.get("extraPremium") ;
	    					break  ;
	    				}
	    			}
	    		}
			
				vResult.set(i,new String[]{s[0],s[1],s[2]}) ;
			}
			
		}
		
	}

	/**
	 * Returns the field itself, so a caller's changes to it show in later calls.
	 */
	public Vector getResult(){
		return vResult;
	}
}
