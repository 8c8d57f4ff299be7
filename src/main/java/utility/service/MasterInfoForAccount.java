/*
 * Reads policy master data from the searchmaster RTE server and turns the raw byte arrays it
 * returns into typed layout records, choosing the master layout (universal life, individual,
 * ordinary, whole life) from the policy number. searchMasterDetail, searchMasterInfo and
 * searchServiceMasterInfo each call one search RTE and return arrays whose slots hold the master,
 * person, name, address, riders, dependents and other parts in fixed positions. findInsuredPeriod
 * works on a master record already read, combining plan rules, policy status and two more RTE
 * calls to get the last paid period and next due date. The name formatters build display names
 * from a title code plus first and last names.
 */
package utility.service;

import insure.Insure;
import insure.PlanSpec;
import insure.TLPlan;

import java.util.Vector;

import layout.master.Raddress;
import layout.master.Rbeneficiary;
import layout.master.Rdependent;
import layout.master.Rdvmast;
import layout.master.Rextrapremium;
import layout.master.Rguardian;
import layout.master.Rhisloan;
import layout.master.Rindmast;
import layout.master.Rindrider;
import layout.master.Rloan;
import layout.master.Rname;
import layout.master.Rordmast;
import layout.master.Rpaycmast;
import layout.master.Rperson;
import layout.master.Rrider;
import layout.master.Rspouse;
import layout.master.Rwhlmast;
import layout.service.Rstatue;
import layout.universal.Rulextrapremium;
import layout.universal.Rulrider;
import layout.universal.Runiversallife;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;

public class MasterInfoForAccount {
	public MasterInfoForAccount() {
	}
	
	/**
	 * Titles whose abbreviation starts with "M" get a trailing space; other abbreviations are
	 * joined straight to the first name, and an unknown title code gives no title at all.
	 */
	public static String formatName(Record pmRecInfo) {
		String preName;
		preName = Prename.getAbb(pmRecInfo.get("preName"));
		if (preName == null) {
			preName ="";
		} else if (preName.startsWith("M")) {
			preName+=" ";
		}
		return(preName+
			  pmRecInfo.get("firstName")+" "+
			  pmRecInfo.get("lastName"));
	}

	public static String formatName(String pmPreName,String pmFirstName,String pmLastName) {
		String preName;
		preName = Prename.getAbb(pmPreName);
		if (preName == null) {
			preName ="";
		} else if (preName.startsWith("M")) {
			preName+=" ";
		}
		return(preName+ pmFirstName+" "+ pmLastName);
	}

	/**
	 * When the title code has no letter form, a fixed default title is used instead.
	 */
	public static String formatNameForLetter(String pmPreName,String pmFirstName,String pmLastName) {
		String preName;
		preName = Prename.getForLetter(pmPreName);
		if (preName == null) {
			preName =M.stou("\u00a4\u00d8\u00b3");
		} 
		return(preName+ pmFirstName+" "+ pmLastName);
	}
	public static String findPolicyType(String pmPolicyNo) throws Exception{
		return findPolicyType(pmPolicyNo,PublicRte.isRemote());
	}
	/**
	 * Returns the string value of FindPolicyTypeByPolicyNo as is, without checking its status.
	 */
	public static String findPolicyType(String pmPolicyNo,boolean pmIsRemote) throws Exception{
		Result rs = ServiceCentralize.callSearchRte("rte.search.master.FindPolicyTypeByPolicyNo","searchmaster",pmPolicyNo,pmIsRemote);
		return ((String)rs.value());
	}
	/**
	 * Returns null when the status is non-zero, the result vector is empty, or the policy number
	 * starts with a letter other than U, I, O or W.
	 */
	public static Record searchMasterRecord(String pmPolicyNo,String pmBranchNo,boolean pmIsRemote) throws Exception {
		Result rs = ServiceCentralize.callSearchRte("rte.search.master.SearchMasterByPolicyNo",
															"searchmaster",
															new String[] {pmPolicyNo,pmBranchNo},
															pmIsRemote);
		Record rt = null;
		if (rs.status()!=0 || ((Vector) rs.value()).isEmpty()) {
			return rt;
		}
		Vector vd1 = (Vector) rs.value();
		// Element 0 is the raw master bytes; the first letter of the policy number picks the
		// layout used to read them.
		switch (pmPolicyNo.charAt(0)) {
			case 'U' : Runiversallife runi = new Runiversallife();
					  runi.setRecord((byte[]) vd1.elementAt(0));
					  rt = runi.copy();
					  break;
			case 'I' : Rindmast r1 = new Rindmast();
					  r1.setRecord((byte[]) vd1.elementAt(0));
					  rt = r1.copy();
					  break;
			case 'O' : Rordmast r2 = new Rordmast();
					  r2.setRecord((byte[]) vd1.elementAt(0));
					  rt = r2.copy();
					  break;
			case 'W' : Rwhlmast r3 = new Rwhlmast();
					  r3.setRecord((byte[]) vd1.elementAt(0));
					  rt = r3.copy();
					  break;
		} // end switch	
		return rt;
	}
	/**
	 * Calls SearchMasterDetail with mode "A" and rewrites the returned vectors in place, replacing
	 * raw byte arrays with record copies; slots 0 to 6 of the result are set and slot 7 stays
	 * null.
	 */
	public static Vector[] searchMasterDetail(String pmPolicyNo,String pmBranchNo) throws Exception {
		String rteName="rte.search.master.SearchMasterDetail";
		String rteServer = "searchmaster";
		boolean isRemote = PublicRte.isRemote();
		System.out.println("remote = "+isRemote);
		Result rs = ServiceCentralize.callSearchRte(rteName,rteServer,new String[] {pmPolicyNo,pmBranchNo,"A"},isRemote);
		// vd2 holds, in order: master group, riders, dependents, beneficiary, spouse, guardian and
		// extra premium.
		Vector[] vd = new Vector[8];
		Vector[] vd2 = (Vector []) rs.value();
		Rperson rp,rperson=null;
		Raddress raddress;
		Rname rname;
		rp = new Rperson();
		rp.initRecord();
		Vector vd1 = vd2[0];
		// Check Master ----------------
		if (vd1.isEmpty()) {
			throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e0\u00c5\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1"));
		}
		switch (pmPolicyNo.charAt(0)) {
			case 'U' : Runiversallife run = new Runiversallife();
					  run.setRecord((byte[]) vd1.elementAt(0));
					  vd1.set(0,run.copy());
					  break;
			case 'I' : Rindmast r1 = new Rindmast();
					  r1.setRecord((byte[]) vd1.elementAt(0));
					  vd1.set(0,r1.copy());
					  break;
			case 'O' : Rordmast r2 = new Rordmast();
					  r2.setRecord((byte[]) vd1.elementAt(0));
					  vd1.set(0,r2.copy());
					  break;
			case 'W' : Rwhlmast r3 = new Rwhlmast();
					  r3.setRecord((byte[]) vd1.elementAt(0));
					  vd1.set(0,r3.copy());
					  break;
		} // end switch	
		// Elements 1 to 3 are person, name and address; a null one becomes a blank initialised
		// record, so callers never see null in these slots.
		if (vd1.size()>1) {
			System.out.println("element 1..person..");
			// Person
			if (vd1.elementAt(1)!=null) {
				rp.setRecord((byte[]) vd1.elementAt(1));
			} 
			vd1.set(1,rp.copy());
			
			// Name
			System.out.println("element 2..name..");
			rname = new Rname();
			rname.initRecord();
			
			if (vd1.elementAt(2)!=null) {
				rname.setRecord((byte[]) vd1.elementAt(2));
			} 
			vd1.set(2,(rname.copy()));
			
			// Address
			System.out.println("element 3..address..");
			raddress = new Raddress();
			raddress.initRecord();		
			if (vd1.elementAt(3)!=null) {
				raddress.setRecord((byte[]) vd1.elementAt(3));
			} 
			vd1.set(3,(raddress.copy()));

		} //  End  get person 
		vd[0] = vd1;
			// Check rider ---------------
		vd1 = vd2[1];
		if (!(vd1.isEmpty())) {
			if (pmPolicyNo.charAt(0)=='O') {
				Vector vr;
				vr = new Rrider().setRecord((Vector)vd1.elementAt(0));
				vd1.set(0,vr);
				System.out.println("Vector ord rider..."+vr.size());
			} else if (pmPolicyNo.equals("I")) {
				Vector vr;
				vr = new Rindrider().setRecord((Vector)vd1.elementAt(0));
				vd1.set(0,vr);
				System.out.println("Vector ind rider..."+vr.size());
			} else if (pmPolicyNo.charAt(0)=='U') {
				Vector vr;
				vr = new Rulrider().setRecord((Vector)vd1.elementAt(0));
				vd1.set(0,vr);
				System.out.println("Vector ord rider..."+vr.size());
			}
		}
		vd[1] = vd1; 
			// Check dependent --------------
		vd1 = vd2[2];
		Vector vdep;
  		System.out.println("vd2 size = "+vd2[2].size());
		// Each dependent entry is a vector of byte arrays, dependent first, then optionally person
		// and name; it is replaced by a vector of 1 or 3 record copies.
		if (!(vd1.isEmpty())) {
			int i=0;
			for (int j=0;j<vd1.size();j++) {
				vdep = new Vector();
				Vector vecdry = (Vector) vd1.elementAt(j);
				
				Rdependent rdep = new Rdependent();
				rdep.setRecord((byte[]) vecdry.elementAt(0));
				vdep.addElement(rdep.copy());
				
				if (vecdry.size()>1) {
					Rperson rp1 = new Rperson();
					rp1.setRecord((byte[]) vecdry.elementAt(1));
	
					Rname rn1 = new Rname();
					rn1.setRecord((byte[]) vecdry.elementAt(2));
	
					vdep.addElement(rp1.copy());
					vdep.addElement(rn1.copy());
				} 
				System.out.println("Vector[2] :: element #"+j+"  vdep.size="+vdep.size());
				vd1.set(j,vdep);
			}
		}
		vd[2] = vd1;
		// Check beneficiary
		vd1 = vd2[3];
		if (!(vd1.isEmpty())) {
			vd1.set(0,new Rbeneficiary().setRecord((Vector)vd1.elementAt(0)));
			System.out.println("beneficiary");
		}
		vd[3] = vd1;
		// Check spouse		
		vd1 = vd2[4];
		if (!(vd1.isEmpty())) {
			Vector vd3 =(Vector) vd1.elementAt(0);
			if (!(vd3.isEmpty())) {
				Rspouse spouse = new Rspouse();
				spouse.setRecord((byte[]) vd3.elementAt(0));
				vd3.set(0,spouse.copy());
				if (vd3.size()>1) {
					rperson = new Rperson();
					rperson.setRecord((byte[]) vd3.elementAt(1));
					vd3.set(1,rperson.copy());
					rname = new Rname();
					rname.setRecord((byte[]) vd3.elementAt(2));
					vd3.set(2,rname.copy());
				}
			}
			vd1.set(0,vd3);
			System.out.println("spouse");
		}
		vd[4] = vd1;
		// Check guardian-----------
		vd1 = vd2[5];
		if (!(vd1.isEmpty())) {
			vd1.set(0,new Rguardian().setRecord((Vector)vd1.elementAt(0)));
			System.out.println("guardian");
		}
		vd[5] =vd1;
		// Check extra premium -------------
		vd1 = vd2[6];
		Vector vd4;
		if (!(vd1.isEmpty())) {
			if (pmPolicyNo.equals("U")) {
				vd4 = new Rulextrapremium().setRecord((Vector)vd1.elementAt(0));
			} else {
				vd4 = new Rextrapremium().setRecord((Vector)vd1.elementAt(0));
			}
			vd1.set(0,vd4);
			System.out.println("extra premium");
		}
		vd[6] =vd1;
		System.out.println("----------------------- return detailOfMaster ok");
		return vd;
	}
	public static Record[] searchMasterInfo(String pmPolicyNo,String pmBranchNo) throws Exception {
		return searchMasterInfo(pmPolicyNo,pmBranchNo,PublicRte.isRemote());
	}
	/**
	 * Calls SearchMasterDetail with mode "P" and returns {master, person, name, address}; any slot
	 * whose data is not reached stays null.
	 */
	public static Record[] searchMasterInfo(String pmPolicyNo,String pmBranchNo,boolean pmIsRemote) throws Exception {
		String rteName="rte.search.master.SearchMasterDetail";
		Result rs = ServiceCentralize.callSearchRte(rteName,"searchmaster",new String[] {pmPolicyNo,pmBranchNo,"P"},pmIsRemote);
		Record[] rt = new Record[4];
		for (int i=0;i<rt.length;i++) {
			rt[i] = null;
		}
		// Status -1 and 2 throw messages naming the RTE or the branch and policy, any status other
		// than 0 throws a warning with the RTE value, and status 0 with an empty master vector
		// also throws.
		switch(rs.status()) {
			case -1 	 : throw new Exception(M.stou("\u00e0\u00a1\u00d4\u00b4\u00a4\u00c7\u00d2\u00c1\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4\u00a8\u00d2\u00a1\u00c3\u00d0\u00ba\u00ba ")+rteName+" :"+rs.value().toString());
			case 2  	 : throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 :")+pmBranchNo+" ("+pmPolicyNo+")");
			case 0	 : {
						   Vector vd1 = ((Vector[]) rs.value())[0];
						   if (vd1.isEmpty()) {
								throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00a2\u00cd\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9 :")+pmBranchNo+" ("+pmPolicyNo+")");
						   }
						   if (pmPolicyNo.equals("I")) {
								Rindmast r1 = new Rindmast();
								r1.setRecord((byte[]) vd1.elementAt(0));
								rt[0] = r1.copy();
						   } else if (pmPolicyNo.equals("O")) {
								Rordmast r2 = new Rordmast();
								r2.setRecord((byte[]) vd1.elementAt(0));
								rt[0] = r2.copy();							
						   } else if (pmPolicyNo.equals("W")) {
								Rwhlmast r3 = new Rwhlmast();
								r3.setRecord((byte[]) vd1.elementAt(0));
								rt[0] = r3.copy();															
						   } else if (pmPolicyNo.equals("U")) {
								Runiversallife r4 = new Runiversallife();
								r4.setRecord((byte[]) vd1.elementAt(0));
								rt[0] = r4.copy();															
						   }
						   // Person and name are read only when the vector has more than two
						   // elements; a missing person becomes a blank record with birthDate
						   // "00000000", a missing name a blank name record.
						   if (vd1.size()>2) {
						   		Rperson rp;
						   		Rname rname=null;
								// Person
								if (vd1.elementAt(1)==null) {
									System.out.println("####################################");
									System.out.println(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00c1\u00d5\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 person ::")+pmBranchNo);
									System.out.println("####################################");
									rp = new Rperson();
									rp.initRecord();
									rp.set("birthDate","00000000");				
								    rt[1] = rp.copy();
								} else {
									rp = new Rperson();
									rp.setRecord((byte[]) vd1.elementAt(1));
								    rt[1] = rp.copy();
								} 
								// name
								rname = new Rname();
								rname.initRecord();
								if (vd1.elementAt(2)==null) {
								    rt[2] = rname.copy();
								} else {
									rname.setRecord((byte[]) vd1.elementAt(2));
	 							    rt[2] = rname.copy();
								}
							}
							// The address is filled only when a fourth element exists, blank if
							// that element is null.
							if (vd1.size()>3) {
								if (vd1.elementAt(3)!=null) {
									Raddress rd = new Raddress();
									rd.setRecord((byte[]) vd1.elementAt(3));
									rt[3] = rd.copy();
								} else {
									Raddress rd = new Raddress();
									rd.initRecord();
									rt[3] = rd.copy();
								}
							}
							return rt;
						}
			default : throw new Exception(M.stou("WARNING :")+rteName+" :"+rs.value().toString());
		}	
	}
	public static Vector[] searchServiceMasterInfo(String pmPolicyNo,String pmBranchNo) throws Exception {
		return searchServiceMasterInfo(pmPolicyNo,pmBranchNo,PublicRte.isRemote());
	}
	/**
	 * Returns four vectors for dividend, payment, loan and loan history masters, in that order;
	 * each is empty, never null, when the RTE status is non-zero, the result is empty, or that
	 * part has no rows.
	 */
	public static Vector[] searchServiceMasterInfo(String pmPolicyNo,String pmBranchNo,boolean pmIsRemote) throws Exception {
		String rteName = "rte.search.master.SearchServiceMaster";
		String rteServer = "searchmaster";
		String[] param = new String[] {pmPolicyNo,pmBranchNo};
		Vector[] rt = new Vector[4];
		for (int i=0;i<rt.length;i++) {
			rt[i] = new Vector();
		}
		Vector vd1 = null;
		Result rs = ServiceCentralize.callSearchRte(rteName,rteServer,param,pmIsRemote);
		if (rs.status()==0) {
			vd1 = (Vector) rs.value();
			if (vd1.isEmpty()) {
				return rt;
			}
			Vector vd2 = null;
			vd2 = (Vector) vd1.elementAt(0);
			if (!(vd2.isEmpty())) {
				rt[0] = new Rdvmast().setRecord(vd2);
	 		}
			vd2 = (Vector) vd1.elementAt(1);
			if (!(vd2.isEmpty())) {
				rt[1] = new Rpaycmast().setRecord(vd2);
			}
			vd2 = (Vector) vd1.elementAt(2);
			if (!(vd2.isEmpty())) {
				rt[2] = new Rloan().setRecord(vd2);
			}
			vd2 = (Vector) vd1.elementAt(3);
			if (!(vd2.isEmpty())) {
				rt[3] = new Rhisloan().setRecord(vd2);
			}
		}
		return rt;
	}
  /**
   * Returns {lastPayPeriod, nextDueDate}; the starting last pay period is the master's payPeriod.
   */
  public static String [] findInsuredPeriod(Record pmMaster,String pmSysDate)throws Exception { 
    TLPlan plan = PlanSpec.getPlan(pmMaster.get("planCode")); 
    String mode = pmMaster.get("mode");
    // Plans of policy type "I" are always treated as mode "0".
    if (plan.policyType().equals("I")) {
    	mode = "0";
    }
    String lastPayPeriod = pmMaster.get("payPeriod");
    plan.endowmentYear(pmMaster.get("insuredAge"));
    String payYear = plan.payYear(pmMaster.get("insuredAge"));
    // The policy age below is measured from effectiveDate to this year's anniversary, built from
    // the system year and effectiveDate characters 4 to 7; for example effective 20150310 and
    // system date 20240601 give 20240310.
    String nextDueDate;
      // Find current policy year
    String pAge = Insure.calPolicyAge(pmMaster.get("effectiveDate"),
                                      pmSysDate.substring(0,4)+
                                      pmMaster.get("effectiveDate").substring(4,8));
      // Adjust last pay period by policy status
    switch(pmMaster.get("policyStatus1").charAt(0)) {
      	// Status 'B' moves the last pay to the current policy year; 'U' and 'E' use the closeYear
      	// of the statue record instead, and leave it unchanged when no statue record is found.
      	case 'B' :  
					lastPayPeriod = Insure.moveLastPay(pmMaster.get("mode"),pAge.substring(0,2)); 
          			break;
      	case 'U' :  
      	case 'E' : 	// check close year 
      			   String rteName = "rte.search.service.SearchStatue";
					Result rs = ServiceCentralize.callSearchRte(rteName,new String[] {pmMaster.get("policyNo")},PublicRte.isRemote());
					Rstatue rstatue = new Rstatue();
					Vector vd1 = (Vector) rs.value();
					if (vd1.isEmpty()) {
						break;
					}
					rstatue.setRecord((byte[]) vd1.elementAt(0));
  						Record pmLast = rstatue.copy();
					if (pmLast!=null) {
	  				    lastPayPeriod = Insure.moveLastPay(pmMaster.get("mode"),
                    	    pmLast.get("closeYear").substring(0,2));
					}
        			break;
	} // end switch
  	// Plan codes starting with 'Z' set the last pay to period 09 of the current policy year and
  	// force mode "1".
  	if (pmMaster.get("planCode").charAt(0)=='Z') {
    	lastPayPeriod =pAge.substring(0,2)+"09";
		mode = "1";
	}
	
	{
		String rteKbEnd = "rte.bl.service.KbEndowment";
		boolean isRemote = PublicRte.isRemote();
		Result rs = ServiceCentralize.callBlRte(rteKbEnd,new String[] {pmMaster.get("policyNo"),pmSysDate},isRemote);
		if (rs.status()==0) {
			String[] kb = (String[]) rs.value();
			// If the KbEndowment value is not all '0' and compares at or above the first two
			// characters of payPeriod, the last pay moves to the current policy year, overriding
			// the earlier adjustments.
			if (!M.itis(kb[0],'0')) {
				if ((M.cmps(kb[0],pmMaster.get("payPeriod").substring(0,2))>=0)) {
					lastPayPeriod = Insure.moveLastPay(pmMaster.get("mode"),pAge.substring(0,2));
				}
			}
		}
	}
  	nextDueDate = Insure.nextDueDate(mode,
                                   pmMaster.get("effectiveDate"),
                                   lastPayPeriod);
  	// When the last pay year has reached the plan's pay years, the next due date is the system
  	// date itself.
  	if (lastPayPeriod.substring(0,2).equals(payYear)) {
  		nextDueDate = pmSysDate;
  	}
    return new String [] {lastPayPeriod,nextDueDate};                               
  } 

}
