/*
 * Client-side helper for claim and service processing. Most public methods pack their arguments
 * into a String or Object array and pass them, with a service prefix and class name, to
 * CF.getPassageResult; the returned byte rows are then turned into Record lists with the matching
 * layout classes. A second group parses and re-chunks the fixed-width riderText field to rebuild
 * premium return and deduction rows. addObjectForPermit then packs those rows into tagged blocks
 * for a permit request. Most calls overwrite the instance fields className, startTime, param and
 * vResult, so an instance holds the state of whichever call ran last. Many lookups swallow
 * ClaimException and return null, false, an empty string or an empty Vector instead.
 */
package utility.claim;

import insure.Insure;
import insure.PlanSpec;
import insure.TLPlan;

import java.lang.reflect.Array;
import java.util.Vector;

import layout.master.Rannualincome;
import layout.master.Rannuitymast;
import layout.master.Rdvmast;
import layout.master.Rfloodyyyy;
import layout.master.Rindmast;
import layout.master.Rindrider;
import layout.master.Rloan;
import layout.master.Rordmast;
import layout.master.Rpaycmast;
import layout.master.Rrider;
import layout.master.Rwhlmast;
import layout.service.Rcashrefund;
import layout.service.Rstatue;
import layout.service.Rsvdedintprem;
import layout.service.Rsvdedprem;
import layout.service.Rsvdepmyyyymmdd;
import layout.service.Rsvdppermit;
import layout.service.Rsvlnpermit;
import layout.service.Rsvretintprem;
import layout.service.Rsvretprem;
import layout.service.Rsvrtpmyyyymmdd;
import layout.universal.Rulavpermit;
import layout.universal.Ruldedprem;
import layout.universal.Rulfeepermit;
import layout.universal.Rullnpermit;
import layout.universal.Rulretcoipermit;
import layout.universal.Rulretprem;
import layout.universal.Rulrider;
import layout.universal.Rulrintpermit;
import layout.universal.Rulrtpmyyyymmdd;
import layout.universal.Runiversallife;

import manit.Layout;
import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class Service{
static final long serialVersionUID = 25550720001L;
/**
 * Service name prefixes. SEARCH_SERVICE is used for lookups and BL_SERVICE for calculation and
 * check calls such as calculateServiceClaim and checkRenewalPolicy.
 */
String SEARCH_SERVICE = "rte.search.service.",
	   BL_SERVICE = "rte.bl.service.servclaim.";

/**
 * Scratch argument array shared by most calls. Each method assigns it before use, and several
 * methods declare a local param that hides it.
 */
String		param[];
/**
 * Shared result holder. Several methods declare a local vResult instead, but searchEmployeeInfo,
 * searchEmployeeByName and searchPermitULDetail write to this field.
 */
Vector      vResult = null;
String      name = "Service.";
String      className = "";
/**
 * Holds the value returned by the opening CM.printOutTime call (flag 0), which is passed back into
 * the closing call (flag 1). It starts as 13 '0' characters.
 */
String      startTime = M.clears('0',13);
/**
 * Same value as the payFlag '7' that calApl skips when it chooses the paycond year.
 */
public static String ClaimPayFlag = "7";
/**
 * Permit block codes. addObjectForPermit writes these tags as literals, and it also uses 'DC' for
 * discount blocks, which this array does not hold.
 */
public static String[] permitType = new String[]{"DP","RP","RI","PM","CR","PI","LN","FE","AV","CO","RI","EP","LI"};
/**
 * Looks up the manager of a branch and maps only the first returned row onto a five-field record
 * by position, so column i of the row must match field i of the layout. An empty result makes
 * firstElement throw NoSuchElementException. A ClaimException propagates to callers such as
 * isHeadBranch.
 */
public Record searchBranchManager(String branchCode)
  throws Exception{
	className = "SearchBranchManager";
	startTime  = CM.printOutTime(name+className, 0, startTime);

  // This local vResult hides the shared field, so the field keeps whatever an earlier call stored
  // there.
  Vector vResult = (Vector)CF.getPassageResult(SEARCH_SERVICE,className,new String[]{branchCode});
	Layout		ly = new Layout();
	ly.field("employeeID",'T',7);
  ly.field("positionName",'T',65);
  ly.field("preName",'T',30);
  ly.field("firstName",'T',30);
  ly.field("lastName",'T',30);
	Record 		rc = new Record();
	rc.setLayout(ly);
  rc.setBuffer();
  param = ly.fieldName();
  String s[] = (String[])vResult.firstElement();
  for(int i=0; i<param.length; i++){
    rc.set(param[i],s[i]);
  }
	CM.printOutTime(name+className, 1, startTime);
  return rc;
}

/**
 * Fetches one employee by ID and maps the first row onto an eight-field record. Unlike
 * searchBranchManager, it stores the row list in the shared vResult field.
 */
public Record searchEmployeeInfo(String employeeID)
throws Exception{
	className = "SearchEmployeeInfo";
	startTime  = CM.printOutTime(name+className, 0, startTime);
    vResult = (Vector)CF.getPassageResult(SEARCH_SERVICE,className,new String[]{employeeID});
	Layout		ly = new Layout();
    ly.field("employeeID",'T',7);
    ly.field("position",'T',5);
    ly.field("positionName",'T',65);
    ly.field("department",'T',12);
    ly.field("departmentName",'T',50);
    ly.field("preName",'T',30);
    ly.field("firstName",'T',30);
    ly.field("lastName",'T',30);
	Record 		rc = new Record();
	rc.setLayout(ly);
	rc.setBuffer();
	String s[]=null;
  s = (String[])vResult.firstElement();
	param = ly.fieldName();
	for(int i=0;i<param.length;i++){
	  // Only the first character of the position column is kept. An empty position string would
	  // make substring(0,1) throw StringIndexOutOfBoundsException.
	  if(param[i].compareTo("position")==0){
		rc.set(param[i],s[i].substring(0,1));
	  }else{
		rc.set(param[i],s[i]);
	  }
	}
	CM.printOutTime(name+className, 1, startTime);
    return rc;
}
/**
 * Compares the given ID with the branch manager's employeeID. A ClaimException from the lookup
 * means false; other exceptions, including NoSuchElementException on an empty result, still
 * propagate.
 */
public boolean isHeadBranch(String employeeID,String branchCode)
throws Exception{
  try{
	Record rc = searchBranchManager(branchCode);
	if(employeeID.compareTo(rc.get("employeeID"))==0){
	  return true;
	}else{
	  return false;
	}
  }catch(ClaimException e){
	return false;
  }
}
/**
 * Builds the name as preName and firstName run together, then two spaces, then lastName. A
 * ClaimException gives an empty string.
 */
public String getEmployeeName(String employeeID)
throws Exception{
  try{
	 Record rc = searchEmployeeInfo(employeeID);
	 return rc.get("preName")+rc.get("firstName")+"  "+rc.get("lastName");
  }catch(ClaimException e){
	return "";
  }
}
/**
 * Returns only the firstName field of searchEmployeeInfo; a ClaimException gives an empty string.
 */
public String getEmployeeFirstName(String employeeID)
throws Exception{
  try{
	 Record rc = searchEmployeeInfo(employeeID);
	 return rc.get("firstName");
  }catch(ClaimException e){
 	return "";
  }
}
/**
 * Calls the RteYService class under BL_SERVICE with operation 'calPaidUp'. obj[0] selects the
 * operation and obj[1] holds the five arguments in the order payPeriod, insuredAge, planCode, sex,
 * sum. The String returned is passed back unchanged.
 */
public String calculatePaidUp(String payPeriod,
				    String insuredAge,
					String planCode,
					String sex,
					String sum
					)
throws Exception{
    className = "RteYService";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Object obj[] = new Object[2];
  obj[0] = "calPaidUp";
  System.out.println(name+"calculatePaidUp.payPeriod="+payPeriod
             +" insuredAge="+insuredAge
             +" planCode="+planCode
             +" sex="+sex
             +" sum="+sum
         );
  obj[1] = new String[]{payPeriod,
                        insuredAge,
                        planCode,
                        sex,
                        sum};
  String amount = (String)CF.getPassageResult(BL_SERVICE,className,obj);
	CM.printOutTime(name+className, 1, startTime);
  return amount;
}

/**
 * Uses the same RteYService call with 'calCashValue', but its six arguments go in a different
 * order: planCode, sex, sum, insuredAge, payPeriod, mode. A caller switching between this method
 * and calculatePaidUp must not assume a shared argument order.
 */
public String calculateCashValue(String planCode,
				    String sex,
						String sum,
					String insuredAge,
					String payPeriod,
					String mode
					)
throws Exception{
    className = "RteYService";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Object obj[] = new Object[2];
  obj[0] = "calCashValue";
  System.out.println(name+"calculateCashValue.planCode="+planCode
             +" sex="+sex
             +" sum="+sum
             +" insuredAge="+insuredAge
             +" payPeriod="+payPeriod
             +" mode="+mode);
  obj[1] = new String[]{planCode,
                        sex,
                        sum,
                        insuredAge,
                        payPeriod,
                        mode};
  String amount = (String)CF.getPassageResult(BL_SERVICE,className,obj);
	CM.printOutTime(name+className, 1, startTime);
  return amount;
}

/**
 * Searches employees by first and last name through the SearchEmployeeInfo class that
 * searchEmployeeInfo also uses, with a leading '1' ahead of the names in the argument array. A
 * ClaimException gives an empty Vector. Otherwise every returned row becomes one record copy, with
 * position cut to its first character.
 */
public Vector searchEmployeeByName(String firstName,String lastName)
throws Exception{
  Vector vData = new Vector();
	className = "SearchEmployeeInfo";
	startTime  = CM.printOutTime(name+className, 0, startTime);
	try {
      vResult = (Vector)CF.getPassageResult(SEARCH_SERVICE,className,new String[]{"1",firstName,lastName});
  }
  catch(ClaimException ext) {
  	return vData;
  }

    Layout		ly = new Layout();
    ly.field("employeeID",'T',7);
    ly.field("position",'T',5);
    ly.field("positionName",'T',65);
    ly.field("department",'T',12);
    ly.field("departmentName",'T',50);
    ly.field("preName",'T',30);
    ly.field("firstName",'T',30);
    ly.field("lastName",'T',30);
	Record 		rc = new Record();
	rc.setLayout(ly);
    rc.setBuffer();
  String s = "";
  Object o  = null;
  for (int num=0; num<vResult.size();num++)
  {
    o = vResult.elementAt(num);
    param = ly.fieldName();
  	for(int i=0;i<param.length;i++)
    {
        // Rows arrive as Object, so each column is read through java.lang.reflect.Array.get and
        // cast to String. A row that is not an array would make Array.get throw
        // IllegalArgumentException.
        s = (String)Array.get(o, i);
  	    if(param[i].compareTo("position")==0)
        {
		    rc.set(param[i],s.substring(0,1));
        }
	    else
        {
          rc.set(param[i],s);
        }
    }
  // rc is one buffer reused for every row. Adding rc itself would put the same object in every
  // slot, leaving all entries equal to the last row; adding copy() keeps each row separate.
  vData.addElement(rc.copy());
  }

	CM.printOutTime(name+className, 1, startTime);
    return vData;

}
/**
 * Passes flag and secCode to SearchDepartment under the claim search prefix and returns the rows
 * unconverted. The empty Vector created first is always replaced by the call's result.
 */
public Vector getDepartment(String flag,String secCode)
throws Exception{
	Vector vData = new Vector();
	vData = (Vector)CF.getPassageResult("rte.search.claim.claim.","SearchDepartment",new String[]{flag,secCode});
	return vData;
}
/**
 * Converts the returned rows with the Rfloodyyyy layout, then empties the raw Vector, because only
 * the converted list is returned.
 */
public Vector searchFlood2549Policy(String mstType,String policyNo)
throws Exception {
	className = "SearchFlood2549Policy";
	startTime =CM.printOutTime(name+className, 0, startTime);

	param  = new String[]{mstType,policyNo};
	Vector v = (Vector) CF.getPassageResult(SEARCH_SERVICE,className,param);
	Rfloodyyyy		rRec = new Rfloodyyyy();
	Vector vResult = rRec.setRecord(v);
	v.removeAllElements();

	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}

/**
 * Convenience form that passes calInt as 'N'.
 */
public Vector[] searchPaycondAndDividend(String queryType,String mstType,String policyNo,
                                         String planCode,String calDate)
  throws Exception {
	return searchPaycondAndDividend(queryType,mstType,policyNo,planCode,calDate,"N");
}

/**
 * Returns six Vectors, each created empty first so callers can index all six even when the call
 * fails. Slot 0 holds Rpaycmast records, 1 Rdvmast, 2 Rstatue, 3 at most the first raw String[] of
 * part 3, and 4 Rcashrefund. Slot 5 holds an Rannualincome record followed by Rannuitymast
 * records. A ClaimException is swallowed after whatever slots were already filled, so a failure
 * midway returns a partly filled array.
 */
public Vector[] searchPaycondAndDividend(String queryType,String mstType,String policyNo,
                                         String planCode,String calDate,String calInt)
  throws Exception {
    int i=0;
   Vector[] vResult = new Vector[6];
    for(i=0; i<vResult.length; i++){
	    vResult[i] = new Vector();
    }
    className = "SearchPaycondAndDividend";
	startTime =CM.printOutTime(name+className, 0, startTime);
   try{
  		param  = new String[]{queryType,mstType,policyNo,planCode,calDate,calInt};
  	    Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.",className,param);
        System.out.println("Searvice.searchPaycondAndDividen.v.length="+v.length);
        Rpaycmast rPay = new Rpaycmast();
        rPay.initRecord();
        vResult[0] = rPay.setRecord(v[0]);
  	    v[0].removeAllElements();
  	    Rdvmast rDiv = new Rdvmast();
        rDiv.initRecord();
  	    vResult[1] = rDiv.setRecord(v[1]);
  	    v[1].removeAllElements();
  	    Rstatue rUe = new Rstatue();
        rUe.initRecord();
  	    vResult[2] = rUe.setRecord(v[2]);
  	    v[2].removeAllElements();

  	    if(v[3].size()>0){
		    vResult[3].add((String[])v[3].firstElement());
	    }
        Rcashrefund rCash = new Rcashrefund();
        rCash.initRecord();
  	    vResult[4] = rCash.setRecord(v[4]);
  	    v[4].removeAllElements();

        // Part 5 mixes two record kinds. Its first byte row is read as an annual-income record and
        // every later row as an annuity master, so rows after index 0 are moved into vTemp before
        // Rannuitymast converts them. For example, four rows give one income record followed by
        // three annuity records.
        if(v[5].size()>0){
  	        Rannualincome rAnnual = new Rannualincome();
            rAnnual.initRecord();
            rAnnual.setRecord((byte[])v[5].firstElement());
	        vResult[5].add(rAnnual.copy());

             Vector vTemp = new Vector();
            for (i=1; i<v[5].size(); i++){
    	        vTemp.add((byte[])v[5].elementAt(i));
            }
	        Rannuitymast rMst = new Rannuitymast();
            rMst.initRecord();
	        v[5] = rMst.setRecord(vTemp);
            for (i=0; i<v[5].size(); i++){
	            vResult[5].add((Record)v[5].elementAt(i));
            }
        }
      }catch (ClaimException e){}
    CM.printOutTime(name+className, 1, startTime);
  return vResult;
}

/**
 * Sends only policyNo to SearchStatue and converts any rows with Rstatue. No rows, or a
 * ClaimException, gives an empty Vector.
 */
public Vector searchUE(String mstType,String policyNo)
throws Exception {
    Vector vResult = new Vector();
	className = "SearchStatue";
	startTime =CM.printOutTime(name+className, 0, startTime);
   try{
      param  = new String[]{policyNo};
  	  Vector v = (Vector) CF.getPassageResult(SEARCH_SERVICE,className,param);
  	    if(v.size()>0){
          Rstatue rUe = new Rstatue();
  		  vResult = rUe.setRecord(v);
  		  v.removeAllElements();
  	  }
   }catch(ClaimException e){}

	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}

/**
 * Sends the policy and dates to CheckRenewalPolicy under BL_SERVICE, together with a look-back
 * start date and a remote flag. A ClaimException leaves the result null, so callers must handle
 * null as well as a Vector.
 */
public Vector checkRenewalPolicy(String claimType,
			     String mstType,
	  		   String policyNo,
			     String effectiveDate,
			     String accidentDate,
				   String emValue,
           String planCode)
throws Exception {
	Vector vResult = null;
	System.out.println(name+"checkRenewalPolicy.claimType="+claimType
						           +" mstType="+mstType
			    				   +" policyNo="+policyNo
						           +" effectiveDate="+effectiveDate
						           +" accidentDate="+accidentDate
										   +" emValue="+emValue);
	className = "CheckRenewalPolicy";
	startTime =CM.printOutTime(name+className, 0, startTime);
    // DateInfo.nextMonth is called with -12 for plans accepted by Policy.isNumericIndPlan and with
    // -24 for all others. The resulting start date is sent with the accident date.
    int mm = Policy.isNumericIndPlan(mstType,planCode)?-12:-24;
    String startDate = DateInfo.nextMonth(accidentDate,mm);
	// The last element is 'Y' when PublicRte.isRemote() holds and 'N' otherwise.
	param  = new String[]{mstType,
				  		policyNo,
	                    effectiveDate,
	                    accidentDate,
	                    startDate,
	                    DateInfo.sysDate(),
	                    emValue,
	                    (PublicRte.isRemote()?"Y":"N")};
	try{
      vResult = (Vector) CF.getPassageResult("blservice",BL_SERVICE,className,param);
	}catch(ClaimException e){}

	CM.printOutTime(name+className, 1, startTime);

	return vResult;
}
/**
 * Five-argument form that ends with the remote flag. It returns null on a ClaimException.
 */
public Vector checkInsuredPeriod (String mstType,
			     String policyNo,
			     String accidentDate,
				 String emValue
				 )
throws Exception {
	Vector vResult = null;
	className = "CheckInsuredPeriod";
	startTime =CM.printOutTime(name+className, 0, startTime);
	param  = new String[]{mstType,
	                    policyNo,
	                    accidentDate,
	                    emValue,
	                    (PublicRte.isRemote()?"Y":"N")};
	try{
	vResult = (Vector) CF.getPassageResult("blservice",BL_SERVICE,className,param);
	}catch(ClaimException e){}

	CM.printOutTime(name+className, 1, startTime);
	return vResult;
	}
/**
 * Uses the same service class as the five-argument form, but sends payPeriod and payDate in place
 * of the remote flag, so the service receives six arguments. It returns null on a ClaimException.
 */
public Vector checkInsuredPeriod(String mstType,
								String policyNo,
								String accidentDate,
								String emValue,
								String payPeriod,
								String payDate)
	throws Exception{
		Vector vResult = null;
		className = "CheckInsuredPeriod";
		startTime = CM.printOutTime(name+className, 0, startTime);
		param = new String [] {mstType,policyNo,accidentDate,emValue,payPeriod,payDate};
		System.out.println(name+"checkInsuredPeriod="+mstType+" "+
							policyNo+" "+ accidentDate+" "+
							emValue+" "+payPeriod+" "+payDate);
		try{
			vResult=(Vector)CF.getPassageResult("blservice",BL_SERVICE,className,param);
		}catch(ClaimException e)
		{}
		CM.printOutTime(name+className,1,startTime);
		return vResult;
	}

/**
 * Runs CalculateServiceClaim with the caller's argument array. A ClaimException whose message
 * starts with the fixed M.stou prefix is rethrown as ClaimException. Every other ClaimException
 * becomes a plain Exception with the same message, so callers that catch ClaimException only see
 * the prefixed case.
 */
public Object[] calculateServiceClaim(Object[] obj)
throws Exception {
  Object[] objResult = null;
  className = "CalculateServiceClaim";
  startTime =CM.printOutTime(name+className, 0, startTime);
  try{
  objResult = (Object[]) CF.getPassageResult(BL_SERVICE,className,obj);
  }catch(ClaimException e){
  if(e.getMessage().startsWith(M.stou("มีการชำระเบี้ย"))){
  throw new ClaimException(e.getMessage());
	}
	else{
	throw new Exception(e.getMessage());
	}
   }
  CM.printOutTime(name+className, 1, startTime);
  return objResult;
}
/**
 * Applies the same error translation as calculateServiceClaim, for the CalculateVoidService class.
 */
public Object[] calculateVoidService(Object[] obj)
throws Exception {
  Object[] objResult = null;
  className = "CalculateVoidService";
  startTime =CM.printOutTime(name+className, 0, startTime);
  try{
  objResult = (Object[]) CF.getPassageResult(BL_SERVICE,className,obj);
  }catch(ClaimException e){
	if(e.getMessage().startsWith(M.stou("มีการชำระเบี้ย"))){
		throw new ClaimException(e.getMessage());
	}
	else{
		throw new Exception(e.getMessage());
	}
   }
  CM.printOutTime(name+className, 1, startTime);
  return objResult;
}
/**
 * Sends the given argument array to PersistPayService under the servclaim search prefix. Any
 * exception propagates.
 */
public Vector writePermit(Object[] obj)
throws Exception {
	className = "PersistPayService";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Vector vResult = (Vector)CF.getPassageResult("rte.search.service.servclaim.",className,obj);
	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}
/**
 * Fetches six raw permit lists and converts each one in place with its layout: 0 Rsvlnpermit, 1
 * Rsvdppermit, 2 Rsvretprem, 3 Rsvretintprem, 4 Rsvdedprem, 5 Rsvdedintprem. The array the service
 * returns is handed back itself, so it must hold at least six entries.
 */
public Vector[] searchPermit(String serviceType,String mstType,
		  		String policyNo,String secOrderNo,String period)
throws Exception{
  	className = "SearchPermit";
  	startTime = CM.printOutTime(name+className, 0, startTime);
	param     = new String[] {serviceType,mstType,policyNo,secOrderNo,period};
	Vector[] vc = (Vector[])CF.getPassageResult("rte.bl.service.servclaim.pullpayment.",className,param);
  	Rsvlnpermit rLn = new Rsvlnpermit();
  	vc[0] = rLn.setRecord(vc[0]);
  	Rsvdppermit rDp = new Rsvdppermit();
  	vc[1] = rDp.setRecord(vc[1]);
  	Rsvretprem rRet = new Rsvretprem();
  	vc[2] = rRet.setRecord(vc[2]);
  	Rsvretintprem rReInt = new Rsvretintprem();
  	vc[3] = rReInt.setRecord(vc[3]);
  	Rsvdedprem rDed = new Rsvdedprem();
  	vc[4] = rDed.setRecord(vc[4]);
  	Rsvdedintprem rDeInt = new Rsvdedintprem();
  	vc[5] = rDeInt.setRecord(vc[5]);

  	CM.printOutTime(name+className, 1, startTime);
  	return vc;
}

public void clearPermit(String mstType,String policyNo,String sectionOrder)
throws Exception{
  	className = "ClearPermit";
  	startTime = CM.printOutTime(name+className, 0, startTime);
  	// The fourth argument is always 'CL', and the call's result is discarded.
  	param = new String[]{mstType,policyNo,sectionOrder,"CL"};
  	CF.getPassageResult("rte.bl.service.servclaim.",className,param);
  	CM.printOutTime(name+className, 1, startTime);
}
/**
 * Hands the caller's Vector straight to ClearPaycondPermit; nothing is returned.
 */
public void clearPaycondPermit(Vector vPayc)
	throws Exception{
	className = "ClearPaycondPermit";
	startTime = CM.printOutTime(name+className, 0, startTime);
	CF.getPassageResult("rte.search.claim.claim.",className,vPayc);
	CM.printOutTime(name+className, 1, startTime);


}
/**
 * Hands the caller's Vector straight to ClearBenefitFromClaim; nothing is returned.
 */
public void clearBenefitFromClaim(Vector vPayc)
	throws Exception{
	className = "ClearBenefitFromClaim";
	startTime = CM.printOutTime(name+className, 0, startTime);
	CF.getPassageResult("rte.search.claim.claim.",className,vPayc);
	CM.printOutTime(name+className, 1, startTime);
}
/**
 * Delegates with an empty discount Vector, so no 'DC' block is produced.
 */
public Object[] addObjectForPermit(String mstType,String policyNo,
		  	  		   String considerID,String branch,
		  			   String section,String orderNo,
		  			   String claimFlag,Vector vRemain,
		  			   Vector[] vReturn,Vector[] vDeduct)
throws Exception{
  return addObjectForPermit(mstType,policyNo,considerID,
		 						branch,section,orderNo,
		 						claimFlag,vRemain,vReturn,
		 						vDeduct,new Vector());
}
/**
 * Turns return and deduction lists into one permit request. Each non-empty vReturn[i] or
 * vDeduct[i] starts with a debt-type String, which is removed in place; a two-letter tag is then
 * inserted at index 0 of that same Vector, so the caller's Vectors are modified. Return-side
 * premium rows are gathered into one block, loan rows from both sides into one 'LN' block, and
 * discounts into 'DC'. Returns null when both arrays are null or no block was built.
 */
public Object[] addObjectForPermit(String mstType,String policyNo,
		  	  		   String considerID,String branch,
		  			   String section,String orderNo,
		  			   String claimFlag,Vector vRemain,
		  			   Vector[] vReturn,Vector[] vDeduct,
		  			   Vector vDiscount)
throws Exception{
  	int i=0,j=0;
  	String debtType="",type="";
  	Vector vLoan = new Vector(),vPrem= new Vector();
  	Object[] objPermit = new Object[6];

  	// Both arrays null means there is nothing to permit. A single null array is simply skipped
  	// below.
  	if(vReturn==null&&vDeduct==null) return null;

  	Vector vBuf = new Vector();
  	if(vReturn!=null){
        System.out.println("addObjectForPermit.vReturn.length="+ vReturn.length+" vDiscount.size()="+vDiscount.size());
    	for(i=0;i<vReturn.length;i++){
    	    // Null and empty slots are skipped, so sparse arrays are accepted.
    	    if(vReturn[i]==null) continue;
    	    if(vReturn[i].size()>0){
    		   try{
    	  	        debtType = (String)vReturn[i].firstElement();
                }catch(Exception e){}
                vReturn[i].removeElementAt(0);
                type = "";

    			//***********Cash Line***############
    			if(debtType.compareTo(Data.Paycond) ==0||
    				debtType.compareTo(Data.Dividend)==0||
    				debtType.compareTo(Data.Pension) ==0){

    			       // When Data.isPayBenefit() holds, clearBenefit first cuts the paycond,
    			       // dividend or pension rows down to those that match a remaining benefit in
    			       // vRemain.
    			       if(Data.isPayBenefit()) vReturn[i] = clearBenefit(vRemain,vReturn[i]);
            		   type = "DP";
                }else

    			//***********************************
    			if(debtType.compareTo(Data.Premium)==0||
    				debtType.compareTo(Data.OverAgePrem)==0){
                    type = "RP";
                    if(debtType.compareTo(Data.Premium)==0){
                        // Only ordinary Premium rows get claimFlag stamped. OverAgePrem rows join
                        // the same premium block unchanged.
                        vReturn[i] = setClaimFlag(mstType,claimFlag,vReturn[i]);
                    }
                    for (j=0; j<vReturn[i].size(); j++){
    			       vPrem.add((byte[])vReturn[i].elementAt(j));
                    }
                    // continue skips the tagging step below, so each slot's premium rows are not
                    // emitted as a block of their own.
                    continue;

                }else

    			if(debtType.compareTo(Data.IntPrem)  ==0){
                    type = "RI";
                }else

    			if(debtType.compareTo(Data.Loan)==0){
                    for (j=0; j<vReturn[i].size(); j++){
    		  		   vLoan.add((byte[])vReturn[i].elementAt(j));
                    }
                    // Loan rows are held back the same way and later merged with deduction-side
                    // loans.
                    continue;

                }else
    				if(debtType.compareTo(Data.RenewalFee)==0){
                    type = "FE";
                }else

    		 	if(debtType.compareTo(Data.AV)==0){
                    type = "AV";
                }else

    			//***UL***

    			if(debtType.compareTo(Data.COI)  ==0||
    				debtType.compareTo(Data.ReverseCoi)  ==0){

    				type = "CO";
                }else

    			if (debtType.compareTo(Data.ReverseFee)  ==0||
    			 	debtType.compareTo(Data.ReverseLTB)  ==0){

    				type = "FE";
                }else

    			if(debtType.compareTo(Data.ReverseInt)==0){
                    type = "RI";
                }else
                if(debtType.compareTo(Data.EPU)    ==0){
                    type = "EP";
                }
                //------------------------------------------------------------------------------------
                if(type.trim().length()>0){
            		Vector vTmp = new Vector();
                    vTmp = vReturn[i];
                    vTmp.add(0,type);
                    vBuf.add(vTmp);
                }

    		}
        }
	}
    // all returned premium records go out as one "RP" block
    if(vPrem.size()>0){
  		Vector vTmp = new Vector();
        vTmp = vPrem;
        vTmp.add(0,"RP");
        vBuf.add(vTmp);
    }

  	if(vDeduct != null){
  		for(i=0;i<vDeduct.length;i++){

  			if(vDeduct[i]==null) continue;
  			if(vDeduct[i].size()>0){

  				debtType = (String)vDeduct[i].firstElement();
  				vDeduct[i].removeElementAt(0);
                type = "";

  				// The deduction-side mapping differs from the return side. Premium and RiderPrem
  				// become 'PM', IntPrem becomes 'PI' rather than 'RI', CashReturn becomes 'CR',
  				// Withdrawal becomes 'AV' and IntLoan becomes 'LI'.
  				if(debtType.compareTo(Data.Premium)==0||
  				   debtType.compareTo(Data.RiderPrem)==0){
                    type = "PM";
                }else

  				//***********Cash Line***############
  				if(debtType.compareTo(Data.Paycond) ==0||
  					debtType.compareTo(Data.Dividend)==0||
  					debtType.compareTo(Data.Pension) ==0){
                    type = "DP";
                }else

  			    //***********************************
  				if(debtType.compareTo(Data.CashReturn)==0){
                    type = "CR";
                }else

  				if(debtType.compareTo(Data.IntPrem)  ==0){
                    type = "PI";
                }else

  				if(debtType.compareTo(Data.Loan)==0){

                    for (j=0; j<vDeduct[i].size(); j++){
                      vLoan.add((byte[])vDeduct[i].elementAt(j));
                    }
                    continue;

                }else

  		    if(debtType.compareTo(Data.Withdrawal)==0){
                    type = "AV";
                }else

  				//***UL***
  				if(debtType.compareTo(Data.IntLoan)  ==0){

                    type = "LI";
                }
                //------------------------------------------------------------------------------------
                Vector vTmp = new Vector();
                vTmp = vDeduct[i];
                vTmp.add(0,type);
                vBuf.add(vTmp);
  			}
  		}
  	}

  	if(vLoan.size()>0){

  	    Vector vTmp = new Vector();
        vTmp = vLoan;
        vTmp.add(0,"LN");
  	    vBuf.add(vTmp);
    }

    // vDiscount must not be null; the ten-argument overload supplies an empty Vector.
    if(vDiscount.size()>0){

  	    Vector vTmp = new Vector();
        vTmp = vDiscount;
        vTmp.add(0,"DC");
  	    vBuf.add(vTmp);
    }

    System.out.println("addObjectForPermit().vBuf="+vBuf.size());
  	// Result layout: [0] 'R', [1] considerID, [2] branch, [3] section and orderNo joined, [4]
  	// DateInfo.sysDate(), [5] a Vector with one entry. That entry holds String[]{mstType,
  	// policyNo} and the list of tagged blocks in this order: return blocks, 'RP', deduction
  	// blocks, 'LN', 'DC'.
  	if(vBuf.size()>0){

  	      Vector vData = new Vector();
  	      vData.add(new String[]{mstType,policyNo});
  	      vData.add(vBuf);
          Vector vParam = new Vector();
          vParam.add(vData);
		objPermit[0] = "R";
    	objPermit[1] = considerID;
    	objPermit[2] = branch;
    	objPermit[3] = section+orderNo;
    	objPermit[4] = DateInfo.sysDate();
    	objPermit[5] = vParam;
  		return objPermit;
  	}
  	return null;
}
/**
 * Keeps each DP permit row of vResult whose policyNo, payType and payYear all equal those of some
 * record in vRemain, and returns the kept rows as raw bytes. The inner loop stops at the first
 * match, so a row is kept at most once even if vRemain holds duplicates. An empty vRemain gives an
 * empty result.
 */
Vector clearBenefit(Vector vRemain,Vector vResult){
	Record rc=null,rBenef=null;
	Vector vReturn = new Vector();
	System.out.println("Service.addObject.clearBenefit="+vRemain.size());

	Rsvdppermit rLayout = new Rsvdppermit();
    Vector vc = rLayout.setRecord(vResult);
	for(int i=0;i<vc.size();i++){
	  rc = (Record)vc.elementAt(i);
	  for(int j=0;j<vRemain.size();j++){
		rBenef =(Record)vRemain.elementAt(j);
		if(rc.get("policyNo").compareTo(rBenef.get("policyNo"))==0&&
		   rc.get("payType").compareTo(rBenef.get("payType"))==0&&
		   rc.get("payYear").compareTo(rBenef.get("payYear"))==0){
		   vReturn.add(rc.getBytes());
		   break;
		}
	  }
	}
	return vReturn;
}
/**
 * Parses the rows with the UL return layout when Policy.isULPolicyType(mstType) holds, and with
 * the ordinary return layout otherwise. It sets claimFlag on each row and returns the rows as
 * bytes again, in the same order.
 */
Vector setClaimFlag(String mstType,String claimFlag,Vector vResult){
    Vector vc=null;
    Vector vReturn = new Vector();
    if(Policy.isULPolicyType(mstType)){
	    Rulrtpmyyyymmdd rLayout = new Rulrtpmyyyymmdd();
        vc = rLayout.setRecord(vResult);
    }else{
	    Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
        vc = rLayout.setRecord(vResult);
    }
    Record rc =null;
	for(int i=0;i<vc.size();i++){
      rc = (Record)vc.elementAt(i);
      rc.set("claimFlag",claimFlag);
      vReturn.add(rc.getBytes());

    }
  return vReturn;
}
/**
 * Returns the CheckRenewDocument result, or null on a ClaimException.
 */
public Vector checkRenewDocument(Vector vPeriod)
	throws Exception{
	Vector vResult = null;
	className = "CheckRenewDocument";
	startTime = CM.printOutTime(name+className, 0, startTime);
	try{
	vResult = (Vector) CF.getPassageResult("rte.bl.service.servclaim.",className, vPeriod);
	}catch(ClaimException e){}
	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}
/**
 * Rebuilds return-premium rows so they hold the life premium and, where present, whole-life rider
 * premiums. riderText is read as a 15-character life part (9 premium, 6 extra) followed by
 * 18-character rider parts (3 type, 9 amount, 6 extra). Rider lookups run once, for the first
 * record. Each record with seqNo 1 then yields a new text and total, which addPremium splits into
 * rows appended to vPrem as bytes.
 */
public Vector checkLifeReturnPrem(String accidentDate,String coverPeriod,String mode,Vector vResult)
  throws Exception{
        int j=0;
        boolean splitRider=false;
        String[] ss=null;
      	String totalPrem="0";
        String riderText="";
        Record rc=null,rMst=null;
      	Vector vPrem = new Vector();
	    Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
        Vector vc = rLayout.setRecord(vResult);
        String extraPremium = M.clears('0',6);
    // The extra premium is taken from column 6 of the first extra-premium row whose code equals
    // the fixed M.stou value. If no row matches, it stays six zeros.
    if(vc!=null&&vc.size()>0){
        rc = (Record)vc.firstElement();
        try{
            Vector vExtra = new Master().searchExtraPremium(rc.get("policyNo"));
          if(vExtra.size()>0){
            for(int k=0; k<vExtra.size();k++){
            ss = (String[])vExtra.elementAt(k);
              if(ss[0].compareTo(M.stou("ชว"))==0){
                  extraPremium = ss[6];
                break;
              }
            }
          }
        }catch(ClaimException e){}
    }
        boolean first        = true,
                haveRider    = true,
                haveRiderWholeLife = false;
        String  riderPremium = "0",
                riderType    = "";
        Vector vRid= null;
        Record rRid = null;
        Master mstClient = new Master();
        for(int i=0;vc!=null&&i<vc.size();i++){
              rc = (Record)vc.elementAt(i);
              System.out.println("Service.checkLifePremium.policyNo="+rc.get("policyNo")+
                                 " payPeriod="+rc.get("payPeriod")+" riderText="+rc.get("riderText") +
                                 " extraPremium="+extraPremium);
              // Master and rider lookups run only for the first record, so every later row reuses
              // the rider state found for that row's policy. Any exception during the lookup
              // clears both rider flags.
              if(first){
                  haveRider = true;
                  try{
                    rMst = mstClient.searchMasterByPolicyNo("O",rc.get("policyNo"),true);
                    // PA plans skip the rider search, which leaves haveRider true and
                    // haveRiderWholeLife false.
                    if(!Policy.isPaPlan(rMst.get("planCode"))){
                           vRid = new Master().searchRiderOfPolicy("O",rc.get("policyNo"));
                           System.out.println("vRid="+vRid.size());
                           if(vRid==null|| vRid.size()==0) haveRider    = false;

                           for(int x=0;x<vRid.size();x++){

                           	  rRid = (Record)vRid.elementAt(x);

                              // Only the first whole-life rider is used. Its premium and trimmed
                              // type are kept for texts rebuilt from the master.
                              if
                           	  (Rider.isRiderWholeLife(rRid.get("riderType"))){
                                haveRiderWholeLife=true;
                                riderPremium = rRid.get("riderPremium");
                                riderType    = rRid.get("riderType").trim();
                                break;
                              }
                        }
                    }
                  }catch(Exception e){
                  haveRiderWholeLife=false;
                  haveRider    = false;
                  }
                  first        = false;
              }
              // A policy without riders starts out as split, so its seqNo 1 rows take the
              // riderText path whenever the life part is numeric.
              splitRider = !haveRider;

              if(Integer.parseInt(rc.get("seqNo"))==1){
                // Checks the 3-character codes at offsets 15, 30, 45 and so on. Any non-numeric
                // code there marks the text as split.
                for(j=15;j<rc.get("riderText").length();j+=15){
                	    String buf = rc.get("riderText").substring(j,j+3);
                	    if(!M.numeric(buf)){
                         splitRider = true;
                	     break;
                        }
                }
                System.out.println("Service.checkLifePremium.haveRider="+haveRider+" splitRider="+splitRider+" riderText="+rc.get("riderText"));
                // Split path: it keeps the life part and every whole-life rider part, unless the
                // rider type found earlier passes Rider.isRiderTrRefund. For example, a text with
                // a life part and two rider parts, where only the second is whole-life, keeps 15 +
                // 18 characters before padding to 123.
                if(splitRider&&M.numeric(rc.get("riderText").substring(0,15))){
                  String riderAmountText="";
                  String riderAmountPrem  = "";
                  String riderAmount	     = "";
                  String ridTxt = "";
                 	ridTxt	= rc.get("riderText").substring(15);
                	System.out.println("start..ridTxt="+ridTxt);
                     while(ridTxt.trim().length()>= 18){
	                    riderAmountText = ridTxt.substring(0,18);
                        System.out.println("ridTxt="+ridTxt+" riderAmountText="+riderAmountText);
		                  if(Rider.isRiderWholeLife(riderAmountText.substring(0,3))&&
		                     !Rider.isRiderTrRefund(riderType)){
			                  riderAmountPrem += riderAmountText;
			                  System.out.println("riderAmountText="+riderAmountText);
			                  riderAmount = M.addnum(riderAmount,riderAmountText.substring(3,12));//.amount
			                  riderAmount = M.addnum(riderAmount,riderAmountText.substring(12,18));//.extra premium
			                  System.out.println("riderAmount="+riderAmount+" rider="+rc.get("riderText"));
		                  }
		                  ridTxt  = ridTxt.substring(18);
		                  System.out.println("ridTxt"+ridTxt);
                     }
		              riderText = CM.padding(123,rc.get("riderText").substring(0,15)+riderAmountPrem,'0');
		              System.out.println("riderAmountPrem="+riderAmountPrem);
                  	  // The total is the life premium plus the life extra from the first 15
                  	  // characters, plus the amount and extra of each rider part kept.
                  	  totalPrem =	M.addnum(rc.get("riderText").substring(0,9),rc.get("riderText").substring(9,15));
                  	  if(riderAmount.trim().length()>0){
                  	  	  totalPrem = M.addnum(totalPrem,riderAmount);
                  	  }
                }else{
                  // Non-split path: the text is rebuilt from the policy master instead of the
                  // stored text.
                  rMst = new Master().searchMasterByPolicyNo(rc.get("policyType"),rc.get("policyNo"));
		              // The extra premium counts only for pay dates on or after the fixed cutoff
		              // value. Earlier rows get six zeros in the text and the life premium alone
		              // as the total.
		              if(M.cmps(rc.get("payDate"),"25520420")>=0){
                        riderText = M.setlen(rMst.get("lifePremium"),9)+M.setlen(extraPremium,6);
                        totalPrem    =	M.addnum(rMst.get("lifePremium"),extraPremium);
              	  }else{
                    riderText = M.setlen(rMst.get("lifePremium"),9)+M.clears('0',6);
                    totalPrem    =	rMst.get("lifePremium");
                  }
            		  if(haveRiderWholeLife){
                		System.out.println("haveRiderWholeLife="+haveRiderWholeLife+" riderType="+riderType);
                    // The whole-life rider part carries the extra premium found above in the text,
                    // but only its riderPremium is added to the total.
                    riderText+=riderType+ M.setlen(riderPremium,9)+M.setlen(extraPremium,6);
                          totalPrem  =  M.addnum(totalPrem,riderPremium);
                      }
                }
                System.out.println("totalPrem="+totalPrem);
                addPremium(false,Data.Return,riderText,totalPrem,rc,vPrem);
              }
        }

 System.out.println("getLifePrem.vPrem.size="+vPrem.size());
       // This re-parse feeds only the print loop below; the returned vPrem stays as byte rows.
       vc = rLayout.setRecord(vPrem);
        for(int i=0;i<vc.size();i++){
        	rc = (Record)vc.elementAt(i);
        	System.out.println("payPeriod="+rc.get("payPeriod")+" total="+rc.get("totalPremium")+" riderText="+rc.get("riderText"));
        }

      return vPrem;
 }
/**
 * Scales each return row's total premium by percent when its pay period is up to
 * Policy.fullPayPeriod(coverPeriod, mode); later periods keep their total. The new total replaces
 * the first 9 characters of riderText, originalStatus becomes 'N', and addPremium re-chunks the
 * row into vPrem.
 */
public Vector adjustRiderOICReturnPrem(String coverPeriod,String mode,String percent,Vector vResult)
  throws Exception{
        System.out.println("Service.adjustRiderOICReturnPrem");
        // Example: percent '80' gives 0.80 and subPercent 0.20, so a total of 1000 loses 200 and
        // becomes 800.
        percent = M.divide(percent,"100",2);
        String subPercent =M.subnum("1",percent);
        String fullPayPeriod=Policy.fullPayPeriod(coverPeriod,mode);
        String totalPrem="",riderText="";
        Vector vPrem = new Vector();
        Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
        Vector vc = rLayout.setRecord(vResult);
        Record rc = null;
        if(vc!=null){
              for(int i=0;i<vc.size();i++){
                    rc =(Record)vc.elementAt(i);
                    // payPeriod is compared as a String, so both values need the same width for
                    // this order to be numeric.
                    if(rc.get("payPeriod").trim().compareTo(fullPayPeriod)>0){
						totalPrem    = rc.get("totalPremium");
                    	// Integer.parseInt requires the total to be a whole number. It is written
                    	// back as a 9-character number in the life-premium slot, and the rest of
                    	// the text is kept.
                    	riderText = M.itoc(Integer.parseInt(totalPrem),9)+
                                           rc.get("riderText").substring(9);
                    }else{
                      // keep only the given percentage of the premium
						String subPrem = M.multiply(rc.get("totalPremium"),subPercent,0);
						totalPrem    = M.subnum(rc.get("totalPremium"),subPrem);
                    	riderText = M.itoc(Integer.parseInt(totalPrem),9)+
                                           rc.get("riderText").substring(9);
                    }
                    rc.set("originalStatus","N");
                    addPremium(false,Data.Return,riderText,totalPrem,rc,vPrem);
             }
        }
        vc = rLayout.setRecord(vPrem);
      return vPrem;
 }

/**
 * Breaks each row's riderText into [name, premium plus extra] pairs. A numeric start at offset 0
 * is the 15-character life part, labelled with the fixed M.stou text, and each non-numeric
 * 3-character code starts an 18-character rider part. A numeric code after offset 0 ends the row,
 * which is where the '0' padding from addPremium begins. For example, a row holding 15 + 2×18
 * characters of content yields three pairs.
 */
public Vector splitRiderPrem(Vector vResult)
  throws Exception{
        int j=0;
       	Record rc=null;
      	Vector vPrem = new Vector();
	    Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
        Vector vc = rLayout.setRecord(vResult);
  	   System.out.println("Service.splitRiderPrem");
        for(int i=0;vc!=null&&i<vc.size();i++){
        	rc = (Record)vc.elementAt(i);
            j = 0;
            while(j<rc.get("riderText").length()){
                System.out.println("j="+j);
                if(!M.numeric(rc.get("riderText").substring(j,j+3))){
                	System.out.println("value>>>rider "+rc.get("riderText").substring(j,j+15));
                	vPrem.addElement(new String[]{rc.get("riderText").substring(j,j+3),
	                                            	Decimal.addnum(rc.get("riderText").substring(j+3,j+12),
		                                                   	           rc.get("riderText").substring(j+12,j+18))});
                    j+=18;
            	}else if(j>0){
            		break;
            	}else{
                	System.out.println("value>>>ชว "+rc.get("riderText").substring(j,j+15));
                	vPrem.addElement(new String[]{M.stou("ชีวิต"),
                									Decimal.addnum(rc.get("riderText").substring(j,j+9),
		                                                   	           rc.get("riderText").substring(j+9,j+15))});
                    j+=15;
                }
            }
       	}
     String[] ss = null;
     System.out.println("result.size="+vPrem.size());
     for(int i=0;i<vPrem.size();i++){
         ss = (String[])vPrem.elementAt(i);
     	System.out.println("ss0="+ss[0]+" ss1="+ss[1]);
     }
     return vPrem;
}
/**
 * Rebuilds return-premium rows without accident riders. Rows are grouped by consecutive equal
 * payPeriod; the seqNo 1 row of each group is copied into rTemp as the template, and rider parts
 * from all rows of the group accumulate into riderText and totalPrem. When the period changes, and
 * once more after the loop, the group is flushed through addPremium. Input must be ordered by
 * payPeriod, and each group needs a seqNo 1 row, because the flush reads rTemp.
 */
public Vector checkNotAccidentReturnPrem(String voidType,String accidentDate,String coverPeriod,String mode,Vector vResult)
  throws Exception{
        int j=0;
        boolean splitRider=false;
        String[] ss=null;
      	String riderText="",payPeriod="",buf="";
        String totalPrem="0";
        Record rc=null,rTemp=null;
      	Vector vPrem = new Vector();
      	String fullPayPeriod=Policy.fullPayPeriod(coverPeriod,mode);
	    Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
        Vector vc = rLayout.setRecord(vResult);
        int i=0;
        for(i=0;vc!=null&&i<vc.size();i++){
            rc = (Record)vc.elementAt(i);
            if(payPeriod.trim().length()>0&&payPeriod.compareTo(rc.get("payPeriod"))!=0){
                System.out.println("checkNotAccidentPremium.payPeriod="+payPeriod
                                   +" splitRider="+splitRider+" discount="+rTemp.get("discount")
						                       +" coverPeriod="+coverPeriod+" totalPrem="+rc.get("totalPremium"));

                // For periods after the full pay period, the stored text and total are kept unless
                // voidType is 'V' or 'P'. Because indexOf of an empty String is 0, an empty
                // voidType is treated like 'V' or 'P'.
                if("VP".indexOf(voidType)<0&&payPeriod.compareTo(fullPayPeriod)>0){
                    //............................................................pay full premium
                    riderText = rTemp.get("riderText");
                    totalPrem = rTemp.get("totalPremium");
                }else{
                  // Unsplit groups are rebuilt from the master by removeAbPremiumFromMaster. A
                  // group in which any rider code was non-numeric keeps its accumulated text and
                  // skips the master lookup.
                  if(!splitRider){
                    ss =  removeAbPremiumFromMaster(rTemp.get("policyType"),rTemp.get("policyNo"),accidentDate);
                    riderText = ss[0];
                    totalPrem = ss[1];
                  }
                }
                // Groups with an empty text or an all-zero total produce no rows.
                if(riderText.trim().length()>0&&!M.itis(totalPrem,'0')){
                    System.out.println("payPeriod="+rTemp.get("payPeriod")+" total="+totalPrem+" claimFlag="+rTemp.get("claimFlag"));
		            addPremium(false,Data.Return,riderText,totalPrem,rTemp,vPrem);
                }
                // Resets the accumulators so the next period starts from the rows that follow.
                splitRider = false;
                riderText = "";
                totalPrem = "0";
                rTemp     = null;
            }
            payPeriod = rc.get("payPeriod");
            if(Integer.parseInt(rc.get("seqNo"))==1){
                  rTemp     = rc.copy();
            }
            System.out.println("riderText.length="+rc.get("riderText").length()+" "+rc.get("riderText")+" seqNo="+rc.get("seqNo")+" totalPremium="+rc.get("totalPremium"));

            j = 0;
            while(j<rc.get("riderText").length()){
                // A numeric 3-character code after offset 0 marks the '0' padding, so the scan of
                // this row ends there.
                if(j>0&&M.numeric(rc.get("riderText").substring(j,j+3))) break;
                // For a seqNo 1 row, the first part has no code, so buf stays empty and the next
                // 15 characters are read as life premium and extra. In any other position, 3
                // characters are consumed as the rider code.
                buf = (Integer.parseInt(rc.get("seqNo"))==1&&j<=0)?"":rc.get("riderText").substring(j,j+=3);
                if(buf.trim().length()!=0&&Rider.isAccidentRider(buf)){
                    // Accident riders are skipped by jumping over their 15-character amount and
                    // extra.
                    j+=15;
                    continue;
                }else{
                    String premium    = rc.get("riderText").substring(j,j+=9);
                    String extraPrem  = rc.get("riderText").substring(j,j+=6);
                    if(buf.trim().length()==0){
                        riderText+= premium+extraPrem;
                    }else{
                    	if(!M.numeric(buf)){
                    		splitRider=true;
                    	}
                        riderText+= CM.padding(3,buf,' ')+premium+extraPrem;
                    }

                    System.out.println("premium="+premium+" extraPrem="+extraPrem);
                    // Both the premium and the extra count toward the total here.
                    totalPrem =	M.addnum(totalPrem,premium);
                    totalPrem =	M.addnum(totalPrem,extraPrem);
                }
            }
      	}
      	// After the loop, i equals the number of records read, so i>0 means the final group still
      	// needs its flush.
      	if(i>0){
            if("VP".indexOf(voidType)<0&&payPeriod.compareTo(fullPayPeriod)>0){
                //............................................................pay full premium
                    riderText = rTemp.get("riderText");
                    totalPrem = rTemp.get("totalPremium");
            }else{
              if(!splitRider){
                ss =  removeAbPremiumFromMaster(rTemp.get("policyType"),rTemp.get("policyNo"),accidentDate);
                riderText = ss[0];
                totalPrem = ss[1];
              }
            }
	        if(riderText.trim().length()>0&&!M.itis(totalPrem,'0')){
                System.out.println("payPeriod="+rTemp.get("payPeriod")+" total="+totalPrem+" claimFlag="+rTemp.get("claimFlag"));
		        addPremium(false,Data.Return,riderText,totalPrem,rTemp,vPrem);
            }
        }
        System.out.println("checkNotAccidentPrem.vPrem.size="+vPrem.size());
        vc = rLayout.setRecord(vPrem);
        for(i=0;i<vc.size();i++){
        	rTemp = (Record)vc.elementAt(i);
        	System.out.println("payPeriod="+rTemp.get("payPeriod")+" total="+rTemp.get("totalPremium")+" riderText="+rTemp.get("riderText"));
        }

      return vPrem;
}
/**
 * Uses the same grouping and flushing as checkNotAccidentReturnPrem, but keeps only the life part
 * and parts whose code equals riderType; every other part is skipped. The master rebuild uses
 * removeOtherPremiumFromMaster. The full-premium rule here ignores voidType, and only the premium
 * amounts, not the extras, go into the total.
 */
public Vector checkRiderReturnPrem(String accidentDate,String coverPeriod,String mode,String riderType,Vector vResult)
  throws Exception{
        int j=0;
        boolean splitRider=false;
        String[] ss=null;
      	String riderText="",payPeriod="",buf="";
        String totalPrem="0";
        Record rc=null,rTemp=null;
      	Vector vPrem = new Vector();
      	String fullPayPeriod=Policy.fullPayPeriod(coverPeriod,mode);
	    Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
        Vector vc = rLayout.setRecord(vResult);
        int i=0;
        for(i=0;vc!=null&&i<vc.size();i++){
            rc = (Record)vc.elementAt(i);
            if(payPeriod.trim().length()>0&&payPeriod.compareTo(rc.get("payPeriod"))!=0){

                if(payPeriod.compareTo(fullPayPeriod)>0){
                    //............................................................pay full premium
                    riderText = rTemp.get("riderText");
                    totalPrem = rTemp.get("totalPremium");
                }else{
                  if(!splitRider){
                    ss =  removeOtherPremiumFromMaster(rTemp.get("policyType"),rTemp.get("policyNo"),accidentDate,riderType);
                    riderText = ss[0];
                    totalPrem = ss[1];
                  }
                }
                if(riderText.trim().length()>0&&!M.itis(totalPrem,'0')){
                    System.out.println("payPeriod="+rTemp.get("payPeriod")+" total="+totalPrem);
		            addPremium(false,Data.Return,riderText,totalPrem,rTemp,vPrem);
                }
                splitRider = false;
                riderText = "";
                totalPrem = "0";
                rTemp     = null;
            }
            payPeriod = rc.get("payPeriod");
            if(Integer.parseInt(rc.get("seqNo"))==1){
                  rTemp     = rc.copy();
            }

            j = 0;
            while(j<rc.get("riderText").length()){
                if(j>0&&M.numeric(rc.get("riderText").substring(j,j+3))) break;
                buf = (Integer.parseInt(rc.get("seqNo"))==1&&j<=0)?"":rc.get("riderText").substring(j,j+=3);
                // The life part has an empty buf and always passes. Rider codes are compared with
                // both sides trimmed.
                if(buf.trim().length()==0||buf.trim().compareTo(riderType.trim())==0){
                    String premium    = rc.get("riderText").substring(j,j+=9);
                    String extraPrem  = rc.get("riderText").substring(j,j+=6);
                    if(buf.trim().length()==0){
                        riderText+= premium+extraPrem;
                    }else{
                    	if(!M.numeric(buf)){
                    		splitRider=true;
                    	}

                        riderText+= CM.padding(3,buf,' ')+premium+extraPrem;
                    }

                    totalPrem =	M.addnum(totalPrem,premium);
                }else{
                    j+=15;
                    continue;
                }
            }
      	}
      	if(i>0){
            if(payPeriod.compareTo(fullPayPeriod)>0){
                //............................................................pay full premium
                    riderText = rTemp.get("riderText");
                    totalPrem = rTemp.get("totalPremium");
            }else{
              if(!splitRider){
                ss =  removeOtherPremiumFromMaster(rTemp.get("policyType"),rTemp.get("policyNo"),accidentDate,riderType);
                riderText = ss[0];
                totalPrem = ss[1];
              }
            }
	        if(riderText.trim().length()>0&&!M.itis(totalPrem,'0')){
		        addPremium(false,Data.Return,riderText,totalPrem,rTemp,vPrem);
            }
        }
        System.out.println("checkNotAccidentPrem.vPrem.size="+vPrem.size());
        vc = rLayout.setRecord(vPrem);
        for(i=0;i<vc.size();i++){
        	rTemp = (Record)vc.elementAt(i);
        }

      return vPrem;
 }
/**
 * Builds a text and total from the policy master: the life premium with a zero extra, then one
 * part for each rider whose type equals riderType and that CheckStatus.riderPayment accepts for
 * accidentDate. A failed rider search is ignored and leaves only the life part. For example, life
 * 500 plus one matching rider of 120 gives a total of 620 and a 33-character text.
 */
String[] removeOtherPremiumFromMaster(String mstType,String policyNo,String accidentDate,String riderType)
throws Exception{
      Record rc = new Master().searchMasterByPolicyNo(mstType,policyNo);

      String riderText    = M.setlen(rc.get("lifePremium"),9)+M.clears('0',6);
      String totalPremium = rc.get("lifePremium");

      Vector  vRid  = null;
      try{
        vRid = new Master().searchRiderOfPolicy(mstType,policyNo);
      }catch(Exception e){}

      for(int i=0;vRid!=null&&i<vRid.size();i++){

        rc = (Record)vRid.elementAt(i);

        if(riderType.trim().compareTo(rc.get("riderType").trim())==0&&
           CheckStatus.riderPayment(rc.get("riderStatus"),rc.get("riderStatusDate"),accidentDate)){
             riderText   +=CM.padding(3,rc.get("riderType"),' ')+M.setlen(rc.get("riderPremium"),9)+M.clears('0',6);
             totalPremium=M.addnum(totalPremium,rc.get("riderPremium"));
        }
      }

      return new String[]{riderText,totalPremium};
}
/**
 * Collects only accident-rider premiums per pay period, using the same grouping by payPeriod as
 * the other check methods. A group whose rows hold no accident part falls back to
 * getAbPremiumFromMaster. A non-empty result is marked 'A', has its discount or premium interest
 * zeroed, and is written with 15 zeros in the life-part slot.
 */
public Vector checkAccidentPremium(String accidentDate,String debtFlag,Vector vResult)
  throws Exception{
        int j=0;
        String[] ss=null;
      	String riderText="",payPeriod="",buf="";
        String totalPrem="0";
        Record rc=null,rTemp=null;
      	Vector vPrem = new Vector();
      	Vector vc = null;
      	// debtFlag must be numeric, or Integer.parseInt throws. A value of 0 selects the return
      	// layout; any other number selects the deduction layout.
      	if(Integer.parseInt(debtFlag)==0){
	        Rsvrtpmyyyymmdd rLayout = new Rsvrtpmyyyymmdd();
            vc = rLayout.setRecord(vResult);
        }else{
	        Rsvdepmyyyymmdd rLayout = new Rsvdepmyyyymmdd();
            vc = rLayout.setRecord(vResult);
        }
        int i=0;
        for(i=0;vc!=null&&i<vc.size();i++){
            rc = (Record)vc.elementAt(i);
          if(payPeriod.trim().length()>0&&payPeriod.compareTo(rc.get("payPeriod"))!=0){
                if(riderText.trim().length()==0){
                    ss =  getAbPremiumFromMaster(rTemp.get("policyType"),rTemp.get("policyNo"),accidentDate);
                    riderText = ss[0];
                    totalPrem = ss[1];
                }
                if(riderText.trim().length()>0&&!M.itis(totalPrem,'0')){
                    if(Integer.parseInt(debtFlag)==0){
		              rTemp.set("discount","00000000.000000");
                    }else{
		              rTemp.set("premiumInterest","00000000");
                    }
                    // Deduction rows carry the 'A' mark in originalStatus; return rows carry it in
                    // claimFlag.
                    if(debtFlag.compareTo(Data.Deduct)==0){
		              rTemp.set("originalStatus","A");
                    }else{
		              rTemp.set("claimFlag","A");
                    }
					// The 15 leading zeros fill the life-part slot, so the accident parts sit at
					// offset 15, where this method's scan and splitRiderPrem expect rider codes.
					riderText = M.clears('0',15)+riderText;
		            addPremium(true,debtFlag,riderText,totalPrem,rTemp,vPrem);
                }
                riderText = "";
                totalPrem = "0";
                rTemp     = null;
            }
            payPeriod = rc.get("payPeriod");
            if(Integer.parseInt(rc.get("seqNo"))==1){
                  rTemp     = rc.copy();
            }
      	    // the first record starts with the 15-character life premium, which is skipped
      	    for(j=(Integer.parseInt(rc.get("seqNo"))==1)?15:0;j<rc.get("riderText").length();){

      	       	// Each part is a 3-character code followed by 15 characters, and non-accident
      	       	// parts are passed over by skipping those 15. Only the 9-character premium is
      	       	// added to the total; the extra stays in the text.
      	       	buf = rc.get("riderText").substring(j,j+=3);
                if(Rider.isAccidentRider(buf)){
                  String premium    = rc.get("riderText").substring(j,j+=9);
                  String extraPrem  = rc.get("riderText").substring(j,j+=6);
		          riderText+= CM.padding(3,buf,' ')+premium+extraPrem;
                  totalPrem =	M.addnum(totalPrem,premium);
                }else
          	      j+=15;
      	    }
      	}
      	if(i>0){
            if(riderText.trim().length()==0){
                ss =  getAbPremiumFromMaster(rTemp.get("policyType"),rTemp.get("policyNo"),accidentDate);
                riderText = ss[0];
                totalPrem = ss[1];
            }
	        if(riderText.trim().length()>0&&!M.itis(totalPrem,'0')){
                if(Integer.parseInt(debtFlag)==0){
		          rTemp.set("discount","00000000.000000");
                }else{
		          rTemp.set("premiumInterest","00000000");
                }
                if(debtFlag.compareTo(Data.Deduct)==0){
		          rTemp.set("originalStatus","A");
                }else{
		          rTemp.set("claimFlag","A");
                }
				riderText = M.clears('0',15)+riderText;
		        addPremium(true,debtFlag,riderText,totalPrem,rTemp,vPrem);
            }
        }
        System.out.println("vPrem.size="+vPrem.size());
      return vPrem;
}
/**
 * Builds a master-based text and total without accident or AP2 riders. It starts with the life
 * premium and a zero extra in the text, adds the first matching extra-premium row to the total
 * only, then appends each rider in payment that is neither an accident rider nor accepted by
 * Rider.isRiderAp2. For example, life 500, a life extra of 50 and one other rider of 100 give a
 * total of 650, while the text carries the 50 nowhere.
 */
String[] removeAbPremiumFromMaster(String mstType,String policyNo,String accidentDate)
throws Exception{
      Record rc = new Master().searchMasterByPolicyNo(mstType,policyNo);

      String riderText    = M.setlen(rc.get("lifePremium"),9)+M.clears('0',6);
      String totalPremium = rc.get("lifePremium");

      Vector  vExtra = new Master().searchExtraPremium(rc.get("policyNo"));
      String[] ss = null;
       if(vExtra.size()>0){
         for(int k=0; k<vExtra.size();k++){
           ss = (String[])vExtra.elementAt(k);
           if(ss[0].compareTo(M.stou("ชว"))==0){
                 totalPremium = M.addnum(totalPremium, ss[6]);
             break;
           }
         }
       }

      Vector  vRid  = null;
      try{
        vRid = new Master().searchRiderOfPolicy(mstType,policyNo);
      }catch(Exception e){}

      for(int i=0;vRid!=null&&i<vRid.size();i++){

        rc = (Record)vRid.elementAt(i);

        if(!Rider.isAccidentRider(rc.get("riderType"))&&
           !Rider.isRiderAp2(rc.get("riderType"))&&
           CheckStatus.riderPayment(rc.get("riderStatus"),rc.get("riderStatusDate"),accidentDate)){
             riderText   +=CM.padding(3,rc.get("riderType"),' ')+M.setlen(rc.get("riderPremium"),9)+M.clears('0',6);
             totalPremium=M.addnum(totalPremium,rc.get("riderPremium"));
        }
      }

      System.out.println("removeAb="+totalPremium);
      return new String[]{riderText,totalPremium};
}
/**
 * Selects the opposite set: only accident riders in payment on accidentDate, with no life part. No
 * riders, or a failed search, gives an empty text and a total of '0', which the callers then skip.
 */
String[] getAbPremiumFromMaster(String mstType,String policyNo,String accidentDate)
throws Exception{
      Record rc = null;

      String riderText    = "";
      String totalPremium = "0";

      Vector  vRid  = null;
      try{
        vRid = new Master().searchRiderOfPolicy(mstType,policyNo);
      }catch(Exception e){}

      for(int i=0;vRid!=null&&i<vRid.size();i++){

        rc = (Record)vRid.elementAt(i);

        if(Rider.isAccidentRider(rc.get("riderType"))&&
           CheckStatus.riderPayment(rc.get("riderStatus"),rc.get("riderStatusDate"),accidentDate)){

              riderText   	+=CM.padding(3,rc.get("riderType"),' ')+M.setlen(rc.get("riderPremium"),9)+M.clears('0',6);
              totalPremium	=M.addnum(totalPremium,rc.get("riderPremium"));
        }
      }

      return new String[]{riderText,totalPremium};
}
/**
 * Splits riderText into 123-character pieces and appends one byte row per piece to vPrem, using
 * rPrem as the template. seqNo counts up from 1; only seqNo 1 carries totalPrem, and later pieces
 * carry nine zeros. Texts shorter than 123 characters are first padded with '0'. For example, a
 * 141-character text gives two rows, the second holding the last 18 characters.
 */
void addPremium(boolean removeDiscount,String debtFlag, String riderText,String totalPrem,Record rPrem,Vector vPrem)
throws Exception{
    int k=0;
	if(riderText.length()<123){
      riderText = CM.padding(123,riderText,'0');
  	}
    // The piece count is the length divided by 123 to two decimals. Non-zero decimals mean a
    // partial last piece, so one more is added: 246 characters give 2 pieces, while 247 give 3.
    String p = M.divide(Integer.toString(riderText.length()),"123",2);
    if(!M.itis(p.substring(p.length()-2,p.length()),'0')){
      p = M.addnum(p,"1",0);
    }else{
      p = M.addnum(p,"0",0);
    }
    String seqNo = "0";
    for(int j=0;j<Integer.parseInt(p);j++){
    	seqNo = M.inc(seqNo);
        rPrem.set("seqNo",seqNo);

        if(k+123>riderText.length()){
   			rPrem.set("riderText",riderText.substring(k));
        }else{
    		rPrem.set("riderText",riderText.substring(k,k+123));
    	}

	    if(Integer.parseInt(seqNo)==1){
            rPrem.set("totalPremium",totalPrem);
        }else{
            rPrem.set("totalPremium",M.clears('0',9));
        }
        // The discount is cleared only when requested and only for return rows, as
        // checkAccidentPremium does when it passes true.
        if(removeDiscount&&debtFlag.compareTo(Data.Return)==0){
		    rPrem.set("discount","00000000.000000");
        }
  		// copy() is needed because rPrem is changed again for the next piece. The caller's
  		// template ends up holding the values of the last piece.
  		vPrem.add(rPrem.copy().getBytes());
	}
}

/**
 * Returns four lists: 0 Rdvmast, 1 Rpaycmast, and 2 and 3 both read with the Rloan layout. The
 * order differs from searchPaycondAndDividend, where paycond comes before dividend. Each raw list
 * is emptied after conversion.
 */
public Vector[] searchServiceMaster(String mstType,String policyNo)
throws Exception {
	Vector [] vArr = new Vector[4];
	className = "SearchServiceMaster";
	startTime =CM.printOutTime(name+className, 0, startTime);

	param     = new String[] {mstType,policyNo};
	Vector vData = (Vector)CF.getPassageResult("rte.search.master.",className,param);

    Vector vTemp = (Vector)vData.elementAt(0);
    Rdvmast rDiv = new Rdvmast();
    vArr[0] = rDiv.setRecord(vTemp);
    vTemp.removeAllElements();

    vTemp = (Vector)vData.elementAt(1);
    Rpaycmast rPayc = new Rpaycmast();
    vArr[1] = rPayc.setRecord(vTemp);
  	vTemp.removeAllElements();

    vTemp = (Vector)vData.elementAt(2);
    Rloan rLoan = new Rloan();
    vArr[2] = rLoan.setRecord(vTemp);
  	vTemp.removeAllElements();

    vTemp = (Vector)vData.elementAt(3);
    vArr[3] = rLoan.setRecord(vTemp);
  	vTemp.removeAllElements();

  	CM.printOutTime(name+className, 1, startTime);
	return vArr;
}

/**
 * Runs calApl with an empty voidType and returns seven of its values, taken from result positions
 * 0, 1, 2, 3, 22, 23 and 4 in that order. The result Vector must hold at least 24 entries.
 */
public String[] calAplFromService(
  String policyNo,
  String renewalDate,
  String planCode,
  String payPeriod,
  String mode,
  String effectiveDate,
  String insuredAge,
  String lifePremium,
  String sum,
  String paycondYear,
  Record rLoan
  )throws Exception{
    // An empty voidType is not 'N', so when rLoan is null, calApl uses its non-'N' loan search:
    // the current loan, or else the last history loan dated on or before renewalDate.
    Vector vApl = calApl( policyNo,
    					  "",
                          renewalDate,
                          planCode,
                          payPeriod,
                          mode,
                          effectiveDate,
                          insuredAge,
                          lifePremium,
                          sum,
                          paycondYear,
                          rLoan
    );
	return new String[]{
	  (String)vApl.elementAt(0),
	  (String)vApl.elementAt(1),
	  (String)vApl.elementAt(2),
	  (String)vApl.elementAt(3),
	  (String)vApl.elementAt(22),
	  (String)vApl.elementAt(23),
	  (String)vApl.elementAt(4)
	};
}

/**
 * Passes paycondYear '00' and no loan record, so calApl derives both, and returns position 24 of
 * the result.
 */
public String calPaidupFromService(
  String policyNo,
  String voidType,
  String renewalDate,
  String planCode,
  String payPeriod,
  String mode,
  String effectiveDate,
  String insuredAge,
  String lifePremium,
  String sum)throws Exception{
    Vector vApl = calApl( policyNo,
    					  voidType,
                          renewalDate,
                          planCode,
                          payPeriod,
                          mode,
                          effectiveDate,
                          insuredAge,
                          lifePremium,
                          sum,
                          "00",
                          null
    );
	return (String)vApl.elementAt(24);
}
/**
 * Takes the same inputs as calPaidupFromService and returns position 14 of the calApl result.
 */
public String calNSAFromService(
  String policyNo,
  String voidType,
  String renewalDate,
  String planCode,
  String payPeriod,
  String mode,
  String effectiveDate,
  String insuredAge,
  String lifePremium,
  String sum)throws Exception{
    Vector vApl = calApl( policyNo,
    					  voidType,
                          renewalDate,
                          planCode,
                          payPeriod,
                          mode,
                          effectiveDate,
                          insuredAge,
                          lifePremium,
                          sum,
                          "00",
                          null
    );
	return (String)vApl.elementAt(14);
}
/**
 * Assembles inputs for ReturnCalculatePolicyStatus. It resolves the loan record, reads the
 * original riders and the ordinary master detail, and finds the paycond year when none is given.
 * It then sends the 14-field data array with five detail lists. An exit status throws Exception,
 * any other non-ok status throws ClaimException, and an ok status returns the value as a Vector.
 */
public Vector calApl(
		  String policyNo,
		  String voidType,
		  String renewalDate,
		  String planCode,
		  String payPeriod,
		  String mode,
		  String effectiveDate,
		  String insuredAge,
		  String lifePremium,
		  String sum,
		  String paycondYear,
		  Record  rLoan  //Preparing records supplied
		)throws Exception{

	String    	mstType = "O";
	Master		master  = new Master();

	System.out.println(name+"calApl.policyNo="+policyNo    +
               " voidType="       +voidType       +
	               " renewalDate="    +renewalDate    +
	               " planCode="       +planCode       +
	               " payPeriod="      +payPeriod      +
	               " mode="           +mode           +
	               " effectiveDate="  +effectiveDate  +
	               " insuredAge="     +insuredAge     +
	               " lifePremium="    +lifePremium    +
		       " sum="	          +sum);

    if(rLoan==null){
        // For voidType 'N', a missing current loan is looked up in the history only when the
        // master's oldPolicyStatus1 is 'Y', and the last history row with status 'Y' is used.
        if(voidType.compareTo("N")==0){
            try{
              //--------loan
              rLoan      = master.searchLoan(mstType,policyNo);
            }catch(ClaimException e) {
                try{
                  Record rMst = master.searchMasterByPolicyNo(mstType,policyNo);
                  if(rMst!=null&&rMst.get("oldPolicyStatus1").compareTo("Y")==0){
                    Vector vLoan = master.searchLoanHistory(mstType,policyNo,"24");
                    boolean    found = false;
                    // The history is walked from the last element back, so the last matching row
                    // wins. With no match, rLoan is set back to null rather than keeping the last
                    // row examined.
                    for(int i=vLoan.size()-1; i>=0; i--){
                      rLoan = (Record)vLoan.elementAt(i);
                      if(rLoan.get("status").compareTo("Y")==0){
                        found = true;
                        break;
                       }
                    }
                    if(!found) rLoan = null;
                  }
                }catch(ClaimException e1) {/*Capture as no record*/}
            }
        }else{
            try{
              rLoan      = master.searchLoan(mstType,policyNo);
            }catch(ClaimException e){}
            //วันที่กู้เงินต้องน้อยกว่าหรือเท่ากับวันต่ออายุ
    		if(rLoan==null||M.cmps(rLoan.get("loanDate"),renewalDate)>0){
                try{
           		  boolean    found = false;
           		  Vector vLoan = master.searchLoanHistory("O", policyNo, "24");
           		  for(int i=vLoan.size()-1; i>=0; i--){
	                 rLoan = (Record)vLoan.elementAt(i);
    	             if( M.cmps(rLoan.get("loanDate"),renewalDate)<=0){
        	           found = true;
            	       break;
               		 }
    			  }
           		  if(!found) rLoan = null;
            	}catch(ClaimException e){}
    		}
        }
    }
    //..................for premia
  	Vector vOrid = new Vector();
  	try{
      // A failing rider search is ignored and leaves an empty list.
      vOrid = master.searchOriginalRider(true,policyNo);
    }catch(Exception e){}
  	String[] param = {"O",policyNo,"A"};
    // The detail lists are used below by index: 0 holds the master bytes and an optional second
    // row, 2 holds Vectors whose first element is taken, and 5 and 6 supply at most their first
    // element.
    Vector[] vc 	= (Vector[])CF.getPassageResult("rte.search.master.","SearchMasterDetail",param);
    Rordmast rMst   = new Rordmast();
    rMst.initRecord();
    rMst.setRecord((byte[])vc[0].elementAt(0));

    // An all-zero paycondYear triggers a lookup. Rows of the paycmastord file for this policy are
    // scanned from key policyNo+'00', skipping payFlag '2' and '7', and the payYear of the last
    // remaining row with payDate before renewalDate is kept. An all-zero renewalDate accepts every
    // row.
    if(M.itis(paycondYear,'0')){
      //Get PaycondYear Next Paycond
      Mrecord paycFile = Masic.opens("paycmastord@mstpolicy");	/* payment condition */
      boolean ok       = paycFile.great(policyNo+"00");

      while(ok && policyNo.equals(paycFile.get("policyNo"))) {
            if(paycFile.get("payFlag").charAt(0)!='2'&&paycFile.get("payFlag").charAt(0)!='7'){
              if(M.itis(renewalDate,'0')||
                 M.cmps(paycFile.get("payDate"),renewalDate)<0
              ){
                 paycondYear = paycFile.get("payYear");
              }
            }
            ok = paycFile.next();
      }
      System.out.println("Service.calApl.payCondYear="+paycondYear);
      paycFile.close();
    }
    // When there is no loan, the amount, loan date and due date are sent as zeros of width 9, 8
    // and 8.
    String[] data = new String[]{
      planCode,
      payPeriod,
      mode,
      effectiveDate,
      insuredAge,
      rMst.get("occupationType"),
      rMst.get("class"),
      lifePremium,
      sum,
      (rLoan==null?M.clears('0',9):rLoan.get("loanAmount")),
      (rLoan==null?M.clears('0',8):rLoan.get("loanDate")),
      (rLoan==null?M.clears('0',8):rLoan.get("dueDate")),
      paycondYear,
      policyNo
    };

    Vector vGuar		= new Vector();
    Vector vDep			= new Vector();
    Vector vExtra		= new Vector();
    Vector vPer			= new Vector();

    if(vc[5].	size()>0){
        vGuar   = (Vector)vc[5].firstElement();
    }
    if(vc[2].size()>0){
        Vector vTemp = null;
        for(int i=0; i<vc[2].size(); i++){
          vTemp = (Vector)vc[2].elementAt(i);
          vDep.add((byte[])vTemp.firstElement());
        }
    }
    if(vc[6].	size()>0){
        vExtra    = (Vector)vc[6].firstElement();
    }
    // The second master row is added to vPer only when it is present.
    if(vc[0].elementAt(1)!=null)
       vPer.add((byte[])vc[0].elementAt(1));

    System.out.println("vc5="+(vc[5].size()>0?vc[5].firstElement():null));
    Object[] objParam = new Object[]{
      data,
      vOrid,
      vGuar,
      vDep,
      vExtra,
      vPer
    };
    Result result = PublicRte.getClientResult("blservice","rte.bl.service.ReturnCalculatePolicyStatus",objParam);
    int status = result.status();
    if(CF.isExitStatus(status))
      throw new Exception((String)result.value());
      else if(!CF.isOkStatus(status))
      throw new ClaimException((String)result.value());
    Vector vData = (Vector)result.value();
    return vData;
}
/**
 * Returns a Vector whose element 0 is the policy type. For 'I', 'O' and 'U' it then holds the
 * master record and the rider records for that type; 'W' adds only the master, and any other type
 * leaves just the type String. inclusive is sent as a Boolean object.
 */
public Vector masterAndRiderThisDay(String policyNo,String accidentDate,boolean inclusive) throws Exception{
    	className = "MasterAndRiderThisDay";
    	startTime =CM.printOutTime(name+className, 0, startTime);
    	Object[] param = new Object[]{policyNo,accidentDate,
    	                              (inclusive?Boolean.TRUE:Boolean.FALSE)};
		Vector v = (Vector)CF.getPassageResult("rte.search.service.",className,param);
		Vector vResult = new Vector();
		String mstType = (String)v.firstElement();	//0
		vResult.add(mstType);
		switch(mstType.charAt(0)){
			case 'I' :
				Rindmast rInd = new Rindmast();
				rInd.initRecord();
				rInd.setRecord((byte[])v.elementAt(1));
				vResult.add(rInd);
				Rindrider rIrid = new Rindrider();
				vResult.add(rIrid.setRecord((Vector)v.elementAt(2)));
				break;
			case 'O':
				Rordmast rOrd = new Rordmast();
				rOrd.initRecord();
				rOrd.setRecord((byte[])v.elementAt(1));
				vResult.add(rOrd);
				Rrider rOrid = new Rrider();
				vResult.add(rOrid.setRecord((Vector)v.elementAt(2)));
				break;
			case 'U':
				Runiversallife rUl   = new Runiversallife();
				rUl.initRecord();
				rUl.setRecord((byte[])v.elementAt(1));
				vResult.add(rUl);
				Rulrider rULrid = new Rulrider();
				vResult.add(rULrid.setRecord((Vector)v.elementAt(2)));
				break;
			case 'W':
				Rwhlmast rWhl = new Rwhlmast();
				rWhl.initRecord();
				rWhl.setRecord((byte[])v.elementAt(1));
				vResult.add(rWhl);
		}
	    v.removeAllElements();
	    CM.printOutTime(name+className, 1, startTime);
		return vResult;
}
// true when any permit record remains
public boolean havePermit(String serviceType,String mstType,
		  		String policyNo,String secOrderNo,String period)     throws Exception {
    Vector[] vResult = searchPermit( serviceType, mstType,
		  		                     policyNo,secOrderNo,period);

    // The scan stops at the first non-empty list. Exceptions from searchPermit propagate.
    for(int i=0; i<vResult.length; i++){
       System.out.println("Service.havePermit() vResult["+i+"] size = "+vResult[i].size());
       if(vResult[i].size()>0) return true;
    }
    return false;
}

//++++++++Universal Life +++++++++++
public Vector[] searchPermitUL(String serviceType,String mstType,
		  		String policyNo,String secOrderNo,String period,String option)
throws Exception{
  	// Converts seven UL permit lists in place: 0 Rulfeepermit, 1 Rulavpermit, 2 Rulretprem, 3
  	// Rullnpermit, 4 Ruldedprem, 5 Rulretcoipermit, 6 Rulrintpermit. The timing calls use
  	// className without the 'Service.' prefix, and param here is a local array that leaves the
  	// shared field untouched.
  	className = "SearchPermitUL";
  	startTime = CM.printOutTime(className, 0, startTime);
	String[] param = new String[] {serviceType,mstType,policyNo,secOrderNo,period,option};
	Vector[] vc = (Vector[])CF.getPassageResult("rte.bl.claim.claim.",className,param);

  	Rulfeepermit rFe = new Rulfeepermit();
  	vc[0] = rFe.setRecord(vc[0]);

  	Rulavpermit rAv = new Rulavpermit();
  	vc[1] = rAv.setRecord(vc[1]);

  	Rulretprem rRp = new Rulretprem();
  	vc[2] = rRp.setRecord(vc[2]);

  	Rullnpermit rLn = new Rullnpermit();
  	vc[3] = rLn.setRecord(vc[3]);

  	Ruldedprem rDed = new Ruldedprem();
  	vc[4] = rDed.setRecord(vc[4]);

  	Rulretcoipermit rCoi = new Rulretcoipermit();
  	vc[5] = rCoi.setRecord(vc[5]);

  	Rulrintpermit rRi = new Rulrintpermit();
  	vc[6] = rRi.setRecord(vc[6]);

  	CM.printOutTime(className, 1, startTime);
  	return vc;
}
/**
 * fileType 'RT' selects the return layout for list 0; any other value selects the deduction
 * layout. List 1 is passed through raw.
 */
public Vector[] searchPermitDetail(String fileType,String serviceType,
		  		String policyType,String policyNo,String payPeriod)
throws Exception{
  	className = "SearchPermitDetail";
  	startTime = CM.printOutTime(name+className, 0, startTime);
	param     = new String[] {fileType,serviceType,policyType,policyNo,payPeriod};

	Vector[] v = (Vector[])CF.getPassageResult("rte.bl.claim.claim.",className,param);

	Vector[] vResult = new Vector[2];

  	Rsvretprem rRet = new Rsvretprem();
  	Rsvdedprem rDed = new Rsvdedprem();
	vResult[0] = fileType.compareTo("RT")==0?rRet.setRecord(v[0]):rDed.setRecord(v[0]);

	vResult[1] = v[1];
  	CM.printOutTime(name+className, 1, startTime);
  	return vResult;
}

/**
 * UL form with the same 'RT' rule that returns one list. The result is stored in the shared
 * vResult field before it is returned.
 */
public Vector searchPermitULDetail(String fileType,String serviceType,
		  		String policyType,String policyNo,String payPeriod)
throws Exception{
  	className = "SearchPermitULDetail";
  	startTime = CM.printOutTime(name+className, 0, startTime);
	param     = new String[] {fileType,serviceType,policyType,policyNo,payPeriod};

	Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.",className,param);

  	Rulretprem rRet = new Rulretprem();
  	Ruldedprem rDed = new Ruldedprem();
	vResult = fileType.compareTo("RT")==0?rRet.setRecord(v):rDed.setRecord(v);
	v.removeAllElements();

  	CM.printOutTime(name+className, 1, startTime);
  	return vResult;
}
/**
 * Hands vData to RteCalculateBenefit under the benefit prefix and returns its Vector as is.
 */
public Vector searchBenefit(Vector vData)
	throws Exception{
	className = "RteCalculateBenefit";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Vector vResult = (Vector)CF.getPassageResult("rte.bl.service.benefit.",className,vData);
	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}
/**
 * String form: sends policyNo, payYear and calDate to RteCheckPaycLoan under the benefit prefix
 * and returns the message String it gives back.
 */
public String checkPaycLoan(String policyNo,String payYear,String calDate)
	throws Exception{
	className = "RteCheckPaycLoan";
	startTime = CM.printOutTime(name+className, 0, startTime);
	param	  = new String[] {policyNo,payYear,calDate};
	String msg= (String)CF.getPassageResult("rte.bl.service.benefit.",className,param);
	CM.printOutTime(name+className, 1, startTime);
	return msg;
}
/**
 * Vector form: sends the caller's Vector to CheckPaycLoan under the claim prefix instead of the
 * benefit prefix.
 */
public Vector checkPaycLoan(Vector vData)
	throws Exception{
	className = "CheckPaycLoan";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Vector vResult = (Vector)CF.getPassageResult("rte.bl.claim.claim.",className,vData);
	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}
/**
 * Returns the DP permit records for the section and order, converted with Rsvdppermit. No rows, or
 * a ClaimException, gives an empty Vector.
 */
public Vector searchBenefitInPermit(String mstType,String policyNo,String sectionCode,
		  			      String orderNo)
throws Exception{
  Vector vResult = new Vector();
  className = "SearchBenefitInPermit";
  startTime = CM.printOutTime(name+className, 0, startTime);
   try{
     param = new String[] {mstType,policyNo,sectionCode,orderNo};
  	 Vector v = (Vector)CF.getPassageResult("rte.bl.claim.claim.",className,param);
  	 if(v.size()>0){
  		Rsvdppermit rBenef = new Rsvdppermit();
  		vResult = rBenef.setRecord(v);
  		v.removeAllElements();
  	 }
   }catch(ClaimException e){}
  CM.printOutTime(name+className, 1, startTime);
  return vResult;
}
public boolean haveBenefitRemain(String mstType,String policyNo)
		throws Exception{
    return false;
}


/**
 * Computes the interest on a cash refund as a 7-character number. Plans other than '04', 'SD' and
 * 'SH', and refunds received less than three months after startDate, get 7 zeros. Otherwise
 * interest runs from startDate to receiveDate, capped around the maturity date, at the plan's
 * interestRate divided by 10000.
 */
public static String calCashRefundInterest(String planCode,String startDate,String receiveDate,
							String policyStatus,String policyStatusDate,
							String effectiveDate,
							String insuredAge,String birthDate,
							String cashReturn) throws Exception{
	String inter = M.clears('0',7);
	if(!planCode.trim().equals("04")&&
	   !planCode.trim().equals("SD")&&
	   !planCode.trim().equals("SH")) return inter;

	String nxtMonth = DateInfo.nextMonth(startDate,3);
	if(M.cmps(receiveDate,nxtMonth)<0) return inter;
	//need  insuredAge and effectiveDate to calculate maturity date
	TLPlan ps	    = PlanSpec.getPlan(planCode);
 	String matureDate = Insure.matureDate(effectiveDate,ps.endowmentYear(insuredAge),planCode,birthDate);
    // Policy statuses 'D' and 'K' use their status date as the end date instead of the computed
    // maturity date.
    if("DK".indexOf(policyStatus)>=0){
         matureDate = policyStatusDate;
    }
	// Past maturity, policies with effectiveDate on or after the fixed cutoff value and a status
	// other than 'D' are capped at maturity only when received within three months after it. Older
	// policies, and status 'D', are always capped.
	if(M.cmps(receiveDate,matureDate)>0){
    	if(M.cmps(effectiveDate,"25340401")>=0&&
    				policyStatus.charAt(0)!='D'){

    					nxtMonth = DateInfo.nextMonth(matureDate,3);
    					if(M.cmps(receiveDate,nxtMonth)<=0)
    						receiveDate = matureDate;
    	}else receiveDate = matureDate;
    }

    double intr = Insure.calInterest(startDate,receiveDate,
                                     M.ctoi(cashReturn),
			                         M.ctoi(ps.interestRate())/10000.0
                   );

    // Adding 0.5 before the cast to long rounds half up: 123.4 becomes 123 and 123.6 becomes 124.
    // An interest of zero stays zero.
    if(intr!=0)
        intr+=0.5;
    inter = M.setlen(M.ltoc((long)intr),7);
	return inter;
}
/**
 * True only for payFlag exactly '2', the same flag calApl skips when it picks the paycond year.
 */
public static boolean notReceiveBenefitFlag(String payFlag){
	if(payFlag.compareTo("2")==0) return true;
	return false;
}
//------------- Translate PayBenefitType ---------------
public static String getPermitBenefitName(String payType){
	// A blank code gives an empty string. Otherwise only the first character counts: C, D, F and P
	// map to fixed M.stou labels, and any other character gives an empty string.
	if(payType.trim().length()==0) return "";
    switch(payType.charAt(0)){
      case 'C' 	: return M.stou("เงินจ่ายคืนทันที");
      case 'D' 	: return M.stou("เงินปันผล");
      case 'F' 	: return M.stou("ผลต่างมูลค่า");
      case 'P' 	: return M.stou("เงินคืนตามเงื่อนไข");
    }
    return "";
}
//-------------------------------------------------------------------------
//---------------------source on rte.bl.service.pensionplan--------------
public Vector checkPensionCheque(Vector vc)
	throws Exception{
	className = "RteCheckPensionCheque";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Vector vResult = (Vector)CF.getPassageResult("rte.bl.service.pensionplan.",className,vc);
	CM.printOutTime(name+className, 1, startTime);
	return vResult;
}

/**
 * Checks pension paycond rows from searchPaycondAndDividend (query type 'K') in order. Each row
 * with payFlag 'Q' is sent to RteCheckPensionCheque. The first such row for which any returned row
 * has a column 2 other than 'Y' returns its payYear; if none does, the result is '00'.
 */
public String pensionChequeRemain(String mstType,String policyNo,String planCode,String calDate) throws Exception{
	int	   j=0;
	String[] ss   = null;
	Record rc     = null;
	String year   = "00";
	Vector vc     = new Vector();

	//pension paycYear
	className = "RteCheckPensionCheque";
	Vector[] vResult = searchPaycondAndDividend("K",mstType,policyNo,planCode,calDate);

	for(int i=0; vResult[0]!=null&&i<vResult[0].size();i++){
		rc = (Record)vResult[0].elementAt(i);
        if(rc.get("payFlag").compareTo("Q")==0){
		   vc = new Vector();
		   vc.add(new String[]{rc.get("policyNo"),rc.get("payYear")});
	       startTime = CM.printOutTime(name+className, 0, startTime);
	       vc = (Vector)CF.getPassageResult("rte.bl.service.pensionplan.",className,vc);
	       CM.printOutTime(name+className, 1, startTime);
    	   for(j=0;j<vc.size();j++){
        	   ss = (String[])vc.elementAt(j);
        	   if(ss[2].compareTo("Y")!=0) return rc.get("payYear");
    	   }
    	}
	}
	return year;
}
/**
 * Never pays when Data.isPayBenefit() is false or claimType starts with 'A', and always pays when
 * voidType is neither 'P' nor 'V' (an empty voidType counts as matching). For 'P' or 'V', mstType
 * 'I' or 'W' needs policyStatus 'R', and other types accept 'A' or 'R'. For example, claim 'D',
 * void 'P', type 'O' and status 'A' gives true, while type 'I' with status 'A' gives false.
 */
public boolean payBenefitFromClaim(String claimType,String mstType,String policyStatus,String voidType){
	if(!Data.isPayBenefit()||claimType.charAt(0)=='A') return false;
	if("PV".indexOf(voidType)<0) return true;
	if("IW".indexOf(mstType)>=0){
	  if(policyStatus.compareTo("R")==0) return true;
	  else return false;
	}
	if("AR".indexOf(policyStatus)>=0) return true;
	return false;
}
/**
 * Returns the RteCalculateBenf rows converted with Rsvdppermit. No rows, or a ClaimException,
 * gives an empty Vector.
 */
public Vector rteCalculateBenf(Vector param) throws Exception{
	Vector vResult = new Vector();
	className = "RteCalculateBenf";
	startTime = CM.printOutTime(name+className, 0, startTime);
	try{
	 Vector v = (Vector)CF.getPassageResult(BL_SERVICE,className,param);
  	 if(v.size()>0){
  		Rsvdppermit rBenef = new Rsvdppermit();
  		vResult = rBenef.setRecord(v);
  		v.removeAllElements();
  	 }
   }catch(ClaimException e){}
  CM.printOutTime(name+className, 1, startTime);
  return vResult;
}

/**
 * True only when the service returns Boolean.TRUE.
 */
public boolean haveAnnuityRemain(String policyNo,String planCode,
			String effectiveDate,String insuredAge,
			String calDate,String sectionCode,String orderNo)
	throws Exception{
	className = "HaveAnnuityRemain";
	startTime = CM.printOutTime(name+className, 0, startTime);
	param = new String[]{policyNo,planCode,effectiveDate,insuredAge,calDate,sectionCode,orderNo};
	Boolean b = (Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,param);
	CM.printOutTime(name+className, 1, startTime);
	return b.equals(Boolean.TRUE);

}
/**
 * True only when CancelPendingForSchool returns Boolean.TRUE.
 */
public boolean cancelPendingForSchool(String mstType,String policyNo,String employeeID)
	throws Exception{
	className = "CancelPendingForSchool";
	startTime = CM.printOutTime(name+className, 0, startTime);
	param 	  = new String[]{mstType,policyNo,employeeID};
	Boolean b = (Boolean)CF.getPassageResult("rte.bl.claim.claim.",className,param);
  CM.printOutTime(name+className, 1, startTime);
	return b.equals(Boolean.TRUE);
}

/**
 * Returns the String given back by SearchSet50Condition unchanged.
 */
public String searchSet50Condition(String policyNo)
	throws Exception{
	className = "SearchSet50Condition";
	startTime = CM.printOutTime(name+className, 0, startTime);
	String condition =(String)CF.getPassageResult("rte.bl.claim.claim.",className,
												new String[]{policyNo});
	CM.printOutTime(name+className, 1, startTime);
	return condition;
}
/**
 * Submits the return-premium Vector with the branch and user. A ClaimException is printed and
 * gives false.
 */
public boolean rteInsAdjDsubmit(String submitBranch,String userID,Vector vReturnPrem) throws Exception{
	className = "RteInsAdjDsubmit";
	startTime = CM.printOutTime(name+className, 0, startTime);
	Boolean b =  Boolean.FALSE;
	try{
	  System.out.println("rteInsAdjDsubmit.vReturnPrem.size()="+vReturnPrem.size());
      Object[] obj = new Object[]{submitBranch,userID,vReturnPrem};
      b =  (Boolean)CF.getPassageResult("rte.bl.branch.submit.",className,obj);
  	  System.out.println("rteInsAdjDsubmit.b="+b);
	}catch(ClaimException e){
	  System.out.println("rteInsAdjDsubmit.e="+e.getMessage());
	}
    	  CM.printOutTime(name+className, 1, startTime);
	return b.equals(Boolean.TRUE);
}
public String  calCV(String planCode
				   ,String sex
				   ,String insuredAge
				   ,String effectiveDate
				   ,String payPeriod
				   ,String mode
				   ,String calDate
				   ,String sum)
	throws Exception{
	String cv = Decimal.clears();
	return cv;
}
/**
 * Prints each value, then returns the String array from CalculateClaimCV unchanged; it may be
 * null, in which case nothing is printed.
 */
public String[]  calculateClaimCV(String planCode
				   ,String sex
				   ,String sum
				   ,String insuredAge
				   ,String effectiveDate
				   ,String mode
				   ,String calDate)
	throws Exception{
		className = "CalculateClaimCV";
		startTime = CM.printOutTime(name+className, 0, startTime);
	  String cv[] =  (String[])CF.getPassageResult("rte.bl.claim.claim.",className,
					  new String[]{planCode,sex,sum,insuredAge,effectiveDate,mode,calDate});
		if(cv!=null){
		System.out.print("CalculateClaimCV.");
		for(int i=0;i<cv.length;i++){
			System.out.print("cv"+i+"="+cv[i]+" ");
		}
		System.out.println("");
		}
		CM.printOutTime(name+className, 1, startTime);
	return cv;
}



}
