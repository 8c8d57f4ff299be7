/*
 * Runs the branch-level underwriting checks for one pending application, identified by its
 * temporary policy number, and sorts every finding into message vectors that decide where the case
 * goes. result loads the application and its related branch records, then calls PreCheck and
 * returns early on any failure. It then builds a search vector and merges the master, underwriting
 * and branch histories through searchHistory, and tests the new sums and riders against those
 * totals and the limits from UnwCondition. checkValue and searchHistory fill the shared vectors
 * vHead, vFull and vWarn and the once-only flags as they go. At the end getFinalStatus turns what
 * those vectors hold into a new status, submit type and approve location, and the caller writes
 * them back with update.
 */
package rte.bl.underwrite.checker;

import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderName;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import layout.underwrite.Ihistory;

import manit.M;
import manit.Mframe;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import rte.Mrte;

import utility.branch.newcase.PreCheck;
import utility.branch.sales.BraSales;
import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.screen.TextDialog;
import utility.support.Branch;
import utility.support.CitizenID;
import utility.support.DateInfo;
import utility.text.RelationshipCode;
import utility.text.ThaiConsonant;
import utility.underwrite.AccCondition;
import utility.underwrite.BlackCode;
import utility.underwrite.ClientMoneyLaunder;
import utility.underwrite.MessageText;
import utility.underwrite.Privilege;
import utility.underwrite.SMC;
import utility.underwrite.UNW;

/**
 * Every message vector and flag is an instance field, and result never clears vHead or vWarn. Each
 * run therefore depends on starting from a fresh instance, as main does.
 */
public class CheckForBranch extends Mrte{
	
	/**
	 * Test harness that checks the temporary policy number given as the first argument. It prints
	 * each returned vector under an index separator and shows them all in a TextDialog. It needs
	 * at least one argument.
	 */
	public static void main(String[] arg){		//for test
			
		try{	
			// Local mode and a fixed default date make a test run independent of remote services
			// and the real clock.
			PublicRte.setRemote(false);
			DateInfo.setDefaultDate("25560820");
			
			CheckForBranch Check = new CheckForBranch();
			// execute passes the argument to paramOK and result. A status of 0 means value() holds
			// the Vector array that result returned.
			Result res = Check.execute(arg[0]);
			if(res.status() == 0){
				System.out.println("Success");
				Vector allres = new Vector();
				// The array has four or five vectors, so the loop reads its length and never
				// assumes a fixed count.
				Vector r[] = (Vector[])res.value();
				for(int i=0;i<r.length;i++){
					allres.add(i + " ======================");
					allres.addAll(r[i]);
				}
				for(int i=0;i<allres.size();i++){
					System.out.println(allres.get(i).toString());
				}
				new TextDialog(new Mframe(),"TEST",allres);
			}else{
				System.out.println("Result Error = " + res.value().toString());
			}
		}
		catch(Exception e){
			System.out.println("Exception : " + e.getClass().getName());
			System.out.println("Exception : " + e.getMessage());
		}
	}
	
	/**
	 * Accepts only a String, because result reads the parameter with toString as the temporary
	 * policy number.
	 */
	public boolean paramOK(Object param) {
		return true && (param instanceof String); 
	}
	

	final static long serialVersionUID = 25550720001L;


	/**
	 * Only the plan ZQ structure check in result adds to this vector, and result resets it once
	 * PreCheck has run.
	 */
	Vector vErr = new Vector();		//error vector
	/**
	 * A non-empty vector makes getFinalStatus and the final update set approveLocation to H.
	 * checkValue sends HO_SUM_OVER_AUTH overflows here rather than to vFull.
	 */
	Vector vHead = new Vector();	//go head vector
	/**
	 * A non-empty vector makes getFinalStatus pick submit type b or B instead of P, and it skips
	 * the blacklist and YC steps at the end of result. PreCheck replaces this vector before most
	 * checks run.
	 */
	Vector vFull = new Vector();	//full error vector
	/**
	 * Warnings go back to the caller but never change the status, submit type or approve location.
	 */
	Vector vWarn = new Vector();	//warning vector
	/**
	 * Result filled in a fixed order from the privilege step on: [0] the privilege project or
	 * FALSE, [1] hasPrivilegeSum, [2] the smart small-case flag, [3] the value-plus flag.
	 * checkSmartCase and the medical step overwrite slots 2 and 3 by index, so that order must not
	 * change.
	 */
	Vector vInfo = new Vector();
	/**
	 * Collects the privilege entries returned by each of the three history searches across all
	 * searchHistory calls. The combined list is later handed to Privilege.bestMedOffer.
	 */
	Vector vPrv = new Vector();
	
	/**
	 * Name of the history field read as the previous medical sum. result switches it to smMed for
	 * non-normal cases before a pay-date cutoff, or when CheckYC reports a problem.
	 */
	String medField = "smMedEx";
	/**
	 * Reset on every searchHistory call, to null when no privilege is active and otherwise to an
	 * array with one empty row per active privilege.
	 */
	String[][] pvexercise = null;
	
	
	UnwCondition UC = new UnwCondition();

	ThaiConsonant TC = new ThaiConsonant();		//for rider codes
	MessageText MT = new MessageText();			//HO or FULL ERROR MESSAGE 	

	/**
	 * Must be set in result before the first searchHistory call, because every Ihistory built
	 * there is constructed with it.
	 */
	char planType;					//for O or I plan type
	/**
	 * Together with claim, these act as once-only guards. searchHistory runs several times per
	 * case, and the guards keep the claim and old-problem messages from being added twice.
	 */
	boolean problem = false;		//for problem in old policy
	boolean claim = false;			//for claim in old policy

	/**
	 * Set once a recent application at head office is found in the underwriting or branch history,
	 * so HAVE_RECENT_APP goes into vHead at most once.
	 */
	boolean recent = false;
	/**
	 * True only for plan SN with a family policy record, and set before any history search. It
	 * suppresses the recent-application message and the bankruptcy and YC searches.
	 */
	boolean childPolicy = false;	//for medical sn policy
	boolean normalCase = true;

	/**
	 * Indexes 0 to 4 used by getRiderDesc. They match the slots getHistory and getNewPurchase use
	 * for accident riders 1 and 2 and KJ riders 1 and 2.
	 */
	int RD_ACC1 = 0;
	int RD_ACC2 = 1;
	int RD_ACC3 = 2;
	int RD_KJ1  = 3;
	int RD_KJ2 = 4;
	
	/**
	 * Builds the combined insurance history for one person and raises the history-based messages
	 * as a side effect. It queries the master, underwriting and branch searches in that order,
	 * each returning [0] a record as strings and [1] a privilege vector that is appended to vPrv.
	 * Type M stops after the master search. Other types also set claim, problem and recent and
	 * merge all three histories into one Ihistory.
	 */
	private Ihistory searchHistory(Vector v ,char type ,String planCode,String payDate) throws Exception{ //Vector (bankrupt flag,child Flag,planType , searchType , plan Code, idNo, date, birthDate,appNo(temp,app,pol),name)

		// Recomputed on every call, so pvexercise reflects only the pay date of the latest search.
		String[] pv = Privilege.activePrivilege(payDate);
		
		if(pv==null){
			pvexercise = null;
		}else{
			pvexercise = new String[pv.length][];
		}
		
		// callRte reports a non-zero status through exit, so any failed search stops the history
		// from being built.
		Object[] mstH = (Object[])callRte("searchmaster", "rte.search.master.mstnewcase.MstSearch", v);
		Ihistory mst = new Ihistory(false,planType,type);
		mst.fromStrings((String[]) mstH[0]);
		vPrv.addAll((Vector) mstH[1]);
		System.out.println("PRIVILEGE 1 == " + vPrv.size());
		// Type M is the child-plan lookup of the parent's history, and only its snDate and sum
		// fields are read. It skips the flags, the other two searches and the merge.
		if(type == 'M'){		//return history in case of sndate only
			return mst;
		}
		if(type == 'I'&&mstH.length>2){
			normalCase = ((Boolean) mstH[2]).booleanValue();
		}
		// The claim and old-problem checks run only when UnwCondition.checkHistory accepts the
		// plan code. The once-only flags keep later calls from repeating the messages.
		boolean has95 = UC.checkHistory(planCode);
		if(has95){
			if(!claim&&mst.get("claimCondition").compareTo("Y")==0){			//in case of claim in old plan 
				claim = true;	vHead.add(MT.CLAIM_HISTORY);
			}
			if(!problem&&mst.get("atHQ").compareTo("Y")==0){			//in case of have problem in old plan 
				problem = true;	vFull.add(MT.OLD_POLICY_HAVE_PROBLEM);
			}
		}
		// Independent of plan code, so every history search that finds the flag adds this fixed
		// message to vFull again.
		if(mst.get("benefitDeduct").compareTo("Y")==0){
			vFull.add(M.stou("\u00cd\u00d2\u00a8\u00a8\u00e8\u00d2\u00c2\u00a4\u00e8\u00d2\u00ba\u00d3\u00e0\u00cb\u00b9\u00e7\u00a8 50% \u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8\u00a8\u00e8\u00d2\u00c2\u00a4\u00e8\u00d2\u00ba\u00d3\u00e0\u00cb\u00b9\u00e7\u00a8\u00ca\u00d1\u00ad\u00ad\u00d2\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2"));
		}
		
		Object[] appH = (Object[])callRte("searchcunderwrite", "rte.search.underwrite.checker.AppSearch", v);
		Ihistory app =new Ihistory(false,planType,type);
		app.fromStrings((String[]) appH[0]);
		vPrv.addAll((Vector) appH[1]);
		System.out.println("PRIVILEGE 2 == " + vPrv.size() + " " + childPolicy + " " + recent + " " + app.get("atHQ"));
		// A recent head-office application counts only when history checks apply, the case is not
		// a child policy and no earlier search has already flagged it.
		if(has95&&!childPolicy && !recent && app.get("atHQ").compareTo("Y") == 0){
			vHead.add(MT.HAVE_RECENT_APP);
			recent = true;
		}
		
		Object[] brH = (Object[])callRte("searchbranch", "rte.search.branch.newcase.BraSearch", v);
		Ihistory br =new Ihistory(false,planType,type);
		br.layout().fieldName();
		br.fromStrings((String[]) brH[0]);
		vPrv.addAll((Vector) brH[1]);
		
		System.out.println("PRIVILEGE 3 == " + vPrv.size());
		if(has95&&!childPolicy && !recent && br.get("atHQ").compareTo("Y") == 0){
			recent = true;
			vHead.add(MT.HAVE_RECENT_APP);
		}
		// The merged record starts empty and takes the master, underwriting and branch records
		// through joinRecord in that order.
		Ihistory ihst = new Ihistory(false,planType,type);
		ihst.joinRecord(mst);		//join mst app and branch history
		ihst.joinRecord(app);
		ihst.joinRecord(br);

		if(type=='I'){
			String[] name = (String[])v.elementAt(9);
			String[] appNos = (String[])v.elementAt(8);
			if(PlanType.isTLThanaPitak((String) v.elementAt(4))){
				String mrtaSum = getMRTASum(name[0],name[1],(String) v.elementAt(5),(String) v.elementAt(4),appNos[1],payDate);
				ihst.set("smMed",M.addnum(ihst.get("smMed"),mrtaSum));
				ihst.set("smMedEx",M.addnum(ihst.get("smMedEx"),mrtaSum));
				ihst.set("smInsured",M.addnum(ihst.get("smInsured"),mrtaSum));
			}
		}
		return ihst;
	}
	
	/**
	 * Returns "0" when the mortgage search fails or finds nothing. Otherwise it returns only the
	 * first element of the result vector added to "0", and the remaining elements are only
	 * printed.
	 */
	private String getMRTASum(String firstName,String lastName,String idNo,String planCode,String appNo,String payDate){
		String insuredSum = "0";
		Result res = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.mortgage.SearchMRTAToHpol", new String[]{firstName,lastName,idNo,planCode,appNo,payDate});
		if(res.status() == 0){
            Vector mortgages = (Vector) res.value();
            System.out.println("insuredSum MRTA - " +insuredSum);
            // Example: a result of ["250000", "x"] gives "250000". The second element is printed
            // and does not count toward the sum.
            if(!mortgages.isEmpty()) {
                insuredSum = M.addnum(insuredSum, (String) mortgages.elementAt(0));
                for(int i=1;i<mortgages.size();i++){
                	System.out.println((String) mortgages.elementAt(i));
                }
            }
            System.out.println("insuredSum MRTA - " +insuredSum);
		}
		return insuredSum;
	}

	/**
	 * Wraps PublicRte.getResult so that any non-zero status goes to exit with the error text and
	 * status instead of being returned to the caller.
	 */
	private Object callRte(String name,String rte,Object param) throws Exception{
		Result res = PublicRte.getResult(name,rte,param);
		if(res.status()!=0){
			exit(res.value().toString(),res.status());
		}
		return res.value();
	}

	private void checkGIOPremium(Vector v,String planCode,String payDate,String smRider,String premRider,String branch,String idNo) throws Exception{
		
		Ihistory ihst = searchHistory(v ,'I',planCode,payDate);
		
		
		if(PlanType.isEventPlan(planCode)){
			checkValue(premRider,ihst.get("pmSamePlan"),"100000000",MT.OVER_PREMIUM_PER_PLAN);
		}
		if(PlanType.isGIOPlan(planCode)){
			checkValue(premRider,ihst.get("pmGIOChannel"),"100000000",MT.OVER_GIO_PREMIUM_PER_CHANNEL);
			checkValue(premRider,ihst.get("pmGIOAll"),UC.getGIOAllChannel(idNo,payDate),MT.OVER_GIO_PREMIUM);
			// Example: smRider 5,000,000 with smGIO 16,000,000 gives 21,000,000, which exceeds
			// 20,000,000. The balance of 4,000,000 goes to vHead.
			checkValue(smRider,ihst.get("smGIO"),"20000000",MT.HO_SUM_OVER_AUTH);
		}
		
	}
	
	/**
	 * Marks a smart small case in vInfo slot 2. It does so only when no head or vErr message
	 * exists yet, the approve location is P, the smart time and branch checks pass, and the
	 * recorder branch is the main branch of the case owner's region. It only reads the record it
	 * is given.
	 */
	private void checkSmartCase(Record app){
		if(SMC.isSmartApp(app.get("applicationNo"))&&vHead.isEmpty()&&vErr.isEmpty()&&app.get("approveLocation").compareTo("P") == 0){
			if(SMC.isSmartTime()&&SMC.isSmartBranch(app.get("recorderBranch"))){
				String mainBranch = UNW.getMainBranch(UNW.getRegionCode(app.get("caseOwnerBranch")));
				System.out.println("MBRA : " + mainBranch + " " + app.get("recorderBranch"));
				if(mainBranch.compareTo(app.get("recorderBranch"))==0){
					vInfo.setElementAt(Boolean.TRUE,2);						
				}
			}
		}
	}

	/**
	 * Adds one fixed message to vFull when the sales status is T or M. Otherwise it adds a
	 * different one when the blacklist flag is Y. Callers run it just before getFinalStatus so
	 * these messages count toward the submit type.
	 */
	private void checkSaleQualification(String bag,String salesID) throws Exception{
		BraSales sale = new BraSales();
		Record ss =  sale.getSaleSubmit(salesID);
		if(ss.get("salesStatus").compareTo("T")==0||ss.get("salesStatus").compareTo("M")==0){
			vFull.add(M.stou("\u00e0\u00a8\u00e9\u00d2\u00a2\u00cd\u00a7\u00e0\u00a4\u00ca\u00e0\u00bb\u00e7\u00b9\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00bd\u00d6\u00a1\u00cb\u00d1\u00b4"));
		}else if(ss.get("blackList").compareTo("Y")==0){
			vFull.add(M.stou("\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2\u00a2\u00d2\u00b4\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3"));
		}
		
		
	}
	
	/**
	 * Derives the new application status, submit type and approve location from the current vFull
	 * and vHead and writes them into the record. It does not call update, so each caller must do
	 * that afterwards.
	 */
	public void getFinalStatus(Record app,boolean isAtBranch,boolean issueHead) throws Exception{
		// Example: vFull holding only a sales-qualification message, with isAtBranch true, gives
		// b. An empty vFull always gives P.
		String newSubmitType = vFull.isEmpty() ? "P" : (isAtBranch ? "b" : "B");
		String oldStatus = app.get("applicationStatus");
		String newApproveLocation = vHead.isEmpty() ? app.get("approveLocation") : "H";
		
		// changeSubmitType looks at the status before the change. The result is written only if
		// the new status computed next is N or F. Example: old status E with issueHead false gives
		// new status F, but the submit type stays the old one unless the trainee check changes it.
		String newSubmitType1 = changeSubmitType(newSubmitType,app.get("submitType"),app.get("applicationStatus"));
		System.out.println("Change Submit : " + newSubmitType1 + " " + newSubmitType + " " +  app.get("submitType"));
		String newStatus = changeStatus(app.get("caseOwnerBranch"),oldStatus,issueHead,false);
		
		// An application listed in the trainee file always gets submit type B and a fixed vFull
		// message, whatever the earlier outcome.
		if(CFile.opens("cbranch","nbtrainee").equal(app.get("tempPolicyNo"))){
			newSubmitType1 = "B";
			vFull.add(M.stou("\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00b7\u00d5\u00e8\u00c1\u00d5\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00a1\u00d2\u00c3\u00bd\u00d6\u00a1\u00c3\u00d0\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
		}
		
		app.set("applicationStatus",newStatus);
		app.set("approveLocation",newApproveLocation);
		
		// Medical codes A and B mark an older medical case and are kept. Otherwise non-medical
		// plans get N for medical, and non-HIV plans get N for the HIV flag.
		if(app.get("medical").compareTo("A")!=0 && app.get("medical").compareTo("B")!=0){
			if(PlanType.isNonMedPlan(app.get("planCode"))){
				app.set("medical","N");
			}
			if(PlanType.isNonHIVPlan(app.get("planCode"))){
				app.set("hivFlag","N");
			}
		}
		// Reads the status just written, so only cases now in N or F have their submit type
		// changed.
		if(app.get("applicationStatus").compareTo("N")==0||app.get("applicationStatus").compareTo("F")==0){		//normal case or case receive dt
			app.set("submitType",newSubmitType1);										//change submit type
		}
		
	}
	
	/**
	 * Main check sequence for one temporary policy number. It returns {vErr, vHead, vFull, vWarn,
	 * vInfo}, or a four-vector array on the WAP path. A missing application or insured record
	 * exits with code 9. Each early return for PreCheck errors, plan ZQ, the AH plans or
	 * investment plans first writes the final status back, but only for new cases.
	 */
	public Object result(Object param) throws Exception{
		Mrecord app,insured,address,rider,person,beneficiary,guardian,dependent,previousName;
		Mrecord familyPolicy;
		
		String tempPolicyNo = param.toString();							//temp pol no
		app = CFile.opens("cbranch","nbapplication");
		System.out.println("TACK CHECK " + tempPolicyNo);
		// The nbapplication cursor stays on this record, and later steps read and update it
		// through app.
		if(!app.equal(tempPolicyNo)){
			Mrte.exit(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba \u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a4\u00d3\u00a2\u00cd"),9);
		}
		System.out.println("after  " + tempPolicyNo);
		String strdate = DateInfo.sysDate();
		System.out.println("TODAY = " + strdate + " " +app.get("payDate"));
		
		// A pay date of all zeros means no payment yet, so the submit date is derived from today
		// instead.
		String payDate = M.itis(app.get("payDate"),'0') ? DateInfo.getSubmitDate(false, strdate) : app.get("payDate");			//pay date
		System.out.println("PAYDATEEE = " + payDate);
		// WAP applications already open in the monthly application file skip every check. Only the
		// sales qualification and final status are applied, approveLocation is forced to H, and a
		// fixed head message is returned. vErr and the warning slot are returned as new empty
		// vectors.
		if(app.get("applicationNo").startsWith("WAP")){
			Mrecord appln = CFile.opens("cunderwrite","appln" + app.get("yymm"));
			if(appln.equal(app.get("applicationNo"))){
				if(appln.get("status").compareTo("O")==0){
					CFile.opens("cunderwrite","job" + app.get("yymm"));
					checkSaleQualification(tempPolicyNo,app.get("salesID"));
					// At this point vHead is still empty, so getFinalStatus keeps the old approve
					// location, and the next line overrides it with H.
					getFinalStatus(app,true,true);
					app.set("approveLocation","H");										
					app.update();
					
					this.vHead.add(M.stou("\u00ca\u00e8\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00a4\u00d3\u00a2\u00cd\u00a2\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4 \u00ca\u00b9\u00ad."));
					// vInfo has not been filled yet on this path, which is why only four vectors
					// come back.
					return new Vector[]{new Vector(),this.vHead,this.vFull,new Vector()};
				}
			}
		}
		insured = CFile.opens("cbranch","nbinsured");

		if(!insured.equal(tempPolicyNo)){
			Mrte.exit(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba \u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a4\u00d3\u00a2\u00cd"),9);
		}
		// issueHead starts true and turns false when the insured has no I1 address or the case has
		// no beneficiary. getFinalStatus then moves status to F or D instead of N or C.
		boolean issueHead = true;
		address = CFile.opens("cbranch","nbaddress");
		beneficiary = CFile.opens("cbranch","nbbeneficiary");
		if(!address.equal(tempPolicyNo+"I1")){
			issueHead = false;
		}
		int iben = 0;
		boolean great;

		// Walks the beneficiary records that share this temporary policy number, counting them.
		// Each one whose relationship is not branch-authorized adds its own warning, except on
		// single-premium, investment and medical single plans.
		great = beneficiary.equalGreat(tempPolicyNo);
		while(great && beneficiary.get("tempPolicyNo").compareTo(tempPolicyNo)==0){
			iben++;
			if(!PlanType.isSinglePremiumPlan(app.get("planCode"))&&!PlanType.isInvestment(app.get("planCode"))&&!PlanType.isMedSingle(app.get("planCode"))&&!RelationshipCode.branchAuthorized(beneficiary.get("relationshipCode"))){
				this.vWarn.add(M.stou("\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00b9\u00cd\u00a1\u00cd\u00d3\u00b9\u00d2\u00a8\u00ca\u00d2\u00a2\u00d2"));
			}
			great = beneficiary.next();
		}

		// A case with no beneficiaries at all cannot be issued.
		if(iben==0){
			issueHead = false;
		}
		boolean hasPrivilegeSum = false;
		boolean AtWork = false;
		String privilege = null;
		System.out.println("PAYDATE = " + payDate);
		System.out.println("valid");
		// Asks whether the seller has a privilege project on the pay date, and any non-zero status
		// goes to exit. A null value means no project.
		Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.privilege.RteCheckSaleNew", new String[]{app.get("salesID"),payDate});
		if(res.status() != 0){
			Mrte.exit(res.value().toString());
		}
			
		privilege = res.value() == null?null:res.value().toString();
		
		// iproject is 0 when the value is null or converts to 0, and AtWork is true only for a
		// non-zero project. hasPrivilegeSum stays false throughout this method.
		int iproject = privilege == null ? 0 : M.ctoi(privilege); 
		AtWork = privilege != null && M.ctoi(privilege)!= 0;
		
		System.out.println("before precheck " + (privilege==null));
		if(privilege!=null){
			System.out.println("PROJECT : " + privilege);	
		}
		System.out.println("Privilege : " + hasPrivilegeSum + " " + AtWork);
		// Starts the fixed four-slot layout of vInfo described at its field.
		if(privilege!=null&&M.ctoi(privilege)!= 0){		//if Marketing
			vInfo.add(privilege);
		}else{
			vInfo.add(Boolean.FALSE);
		}
		vInfo.add(Boolean.valueOf(hasPrivilegeSum));
		vInfo.add(Boolean.FALSE);			//smart small case
		vInfo.add(Boolean.FALSE);		//for valuePlus

		
		// PreCheck runs the branch pre-checks on the same temporary policy number with the
		// privilege value.
		PreCheck pre = new PreCheck("cbranch",tempPolicyNo,privilege);
		
		pre.startCheck();
		System.out.println("after precheck");
		
		vErr = new Vector();		//error vector
		// vFull is replaced by the PreCheck error vector, not appended to, while head messages are
		// added to what vHead already holds.
		vFull = pre.getError();
		vHead.addAll(pre.getHead());
		System.out.println("vfull " + vFull.size());
		// Any PreCheck error ends the run. New cases get their final status written with the real
		// issueHead, and non-new cases are returned unchanged.
		if(!vFull.isEmpty()){
			System.out.println("isNewCase : " + isNewCase(app.get("applicationNo")));
			if(isNewCase(app.get("applicationNo"))){
				getFinalStatus(app,false,issueHead);
				app.update();
			}
			return new Vector[]{vErr,vHead,vFull,vWarn,vInfo};
		}
		System.out.println("before zq");
		// Plan ZQ needs the seller's structure to sit under a parent whose id starts with one of
		// three fixed prefixes. Index 1 finds the seller's own structure record, then index 0
		// climbs through parentStrid links.
		if(app.get("planCode").compareTo("ZQ")==0){		//for plan zero
			boolean ok = false;
			String salesID = app.get("salesID");
			Mrecord structRec = CFile.opens("sales","struct");
			structRec.start(1);
			if(structRec.equal(salesID)){
				String strid = structRec.get("parentStrid");
				System.out.println("STRID : " + strid);
				structRec.start(0);
				System.out.println("STRID : " + strid + " " + structRec.equal(strid));
				// ok turns true as soon as a parent id with one of the prefixes is read, which
				// ends the climb.
				while(!ok&&structRec.equal(strid)){
					strid = structRec.get("parentStrid");
					System.out.println("STR " + structRec.get("strid") + " " + structRec.get("parentStrid"));
					if(strid.startsWith("L544")||strid.startsWith("L523")||strid.startsWith("L540")){
						ok = true;
					}
				}
			}

			// A failing ZQ case gets status E right away and a message in vErr. It returns before
			// getFinalStatus, so the submit type and approve location are left as they were.
			if(!ok){
				app.set("applicationStatus","E");
				app.update();
				vErr.add(M.stou("\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00ca\u00d1\u00a7\u00a1\u00d1\u00b4\u00bd\u00e8\u00d2\u00c2\u00a2\u00d2\u00c2\u00b7\u00d5\u00e8\u00cd\u00b9\u00d8\u00ad\u00d2\u00b5\u00e3\u00cb\u00e9\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9"));
				return new Vector[]{vErr,this.vHead,this.vFull,this.vWarn,vInfo};
			}
		}
		guardian = CFile.opens("cbranch","nbguardian");
		previousName = CFile.opens("cbranch","nbpreviousname");
		rider 		= CFile.opens("cbranch","nbrider");
		dependent	= CFile.opens("cbranch","nbdependent");
		familyPolicy	= CFile.opens("cbranch","nbfamilypolicy");
		// A child policy is plan SN with a family policy record keyed by the temporary number plus
		// "1". It must be set before searchHistory, which reads childPolicy.
		childPolicy = app.get("planCode").compareTo("SN")==0 && familyPolicy.equal(tempPolicyNo+"1");	//child policy
		// Stays all zeros when there is no guardian record. It goes into slot 7 of the search
		// vectors.
		String parentBirthDate = "00000000"; 											//parent bd
		if(guardian.equal(tempPolicyNo)){
			parentBirthDate = guardian.get("birthDate");			//for child plan
		}
		String statusFirst = app.get("applicationStatus");	//for Old Policy
		String statusSecond = app.get("approveLocation");		

		String statusCode = "P";
		String planCode = app.get("planCode");		//plan code
		// Plans that must be issued at head office go to vFull when they are disability, SET or
		// Islamic plans, and to vHead otherwise.
		if(UC.issueAtHead(planCode)){
			if(PlanType.isDisablePlan(planCode) || PlanType.isSETPlan(planCode) || PlanType.isIslamPlan(planCode)){ 
				vFull.add(MT.PLAN_NOT_SALE_IN_BRANCH);
			}else{
				vHead.add(MT.PLAN_NOT_SALE_IN_BRANCH);
			}
		}
		// equalGreat positions at or after the key, so the joined key is compared to confirm an
		// exact JP rider. The break adds HO_JP at most once.
		for(int i=0;i<RiderType.JP.length;i++){
			great = rider.equalGreat(tempPolicyNo+RiderType.JP[i]);
			if(great && (tempPolicyNo+RiderType.JP[i]).compareTo(rider.get("tempPolicyNo")+rider.get("contract"))==0){
				vHead.add(MT.HO_JP);
				break;
			}
		}
		// Search vector layout used by searchHistory: [0] problem flag, [1] child flag, [2] plan
		// type, [3] search type, [4] plan code, [5] id number, [6] today, [7] parent birth date,
		// [8] temporary, application and policy numbers, [9] insured name, then any previous
		// names.
		planType = PlanType.planType(planCode);
		// vNames holds only the names, current name first, for the bankruptcy, money-laundering
		// and YC searches.
		Vector vdat = new Vector();
		Vector vNames = new Vector();
		vdat.add(new Boolean(false));					//for problem flag
		vdat.add(new Boolean(childPolicy));					//child policy flag
		vdat.add(new Character(planType));
		vdat.add(new Character('I'));				//for Main Plan History
		vdat.add(planCode);
		vdat.add(insured.get("idNo"));
		vdat.add(strdate);
		vdat.add(parentBirthDate);
		vdat.add(new String[]{tempPolicyNo,app.get("applicationNo"),app.get("policyNo")});
		vdat.add(new String[]{insured.get("firstName"),insured.get("lastName")});		//insured name
		
		vNames.add(new String[]{insured.get("firstName"),insured.get("lastName")});		//insured name
		
		// great positions strictly after the key. The loop keeps only previous-name records whose
		// temporary number and person type equal the key with I.
		great = previousName.great(tempPolicyNo+"I");
		while(great && (previousName.get("tempPolicyNo")+previousName.get("personType")).compareTo(tempPolicyNo+"I")==0){
			vdat.add(new String[]{previousName.get("firstName"),previousName.get("lastName")});		//previous name
			vNames.add(new String[]{previousName.get("firstName"),previousName.get("lastName")});
			great = previousName.next();
		}

		// The bankruptcy search is skipped for child policies. A TRUE value adds SOME_PROBLEM to
		// vHead.
		if(!childPolicy){
			Result bakRes = PublicRte.getResult("searchmaster", "rte.search.master.mstnewcase.MstBankrupt", new Object[]{insured.get("idNo"),vNames});
			System.out.println("Bankrupt : " + bakRes.value().toString());
			
			if(bakRes.value().equals(new Boolean(true))){
				vHead.add(MT.SOME_PROBLEM);
			}
		}

		// The insured is checked under every known name with type I. The guardian and persons are
		// checked only while nothing has been found, so SOME_PROBLEM comes from this block at most
		// once.
		boolean isMoneyLaundering = false;
		if(checkMoneyLaundering(insured.get("idNo"),insured.get("birthDate"),vNames)){
			System.out.println("Money Laundering - Insured");
			vHead.add(MT.SOME_PROBLEM);
			isMoneyLaundering = true;
		}
		
		
		// Guardian checked with type K, using the guardian's single name and birth date.
		if(!isMoneyLaundering&&guardian.equal(tempPolicyNo)){
			if(checkMoneyLaundering('K',guardian.get("idNo"),guardian.get("birthDate"),guardian.get("firstName"),guardian.get("lastName"))){
				System.out.println("Money Laundering-KB");
				vHead.add(MT.SOME_PROBLEM);
				isMoneyLaundering = true;
			}
		}
		
		// Each person record passes the first character of its type as the check type. The loop
		// stops at the first hit.
		if(!isMoneyLaundering){
			person = CFile.opens("cbranch","nbperson");
			great = person.equalGreat(tempPolicyNo);
			while(great && person.get("tempPolicyNo").compareTo(tempPolicyNo)==0){
				if(checkMoneyLaundering(person.get("type").charAt(0),person.get("idNo"),person.get("birthDate"),person.get("firstName"),person.get("lastName"))){
					System.out.println("Money Laundering - " + person.get("type"));
					vHead.add(MT.SOME_PROBLEM);
					isMoneyLaundering = true;
					break;
				}
				great = person.next();
			}
		}
		
		// The AH01, AI01 and AM01 plans only run the FI/YC check, the refusal-YC check and, when a
		// refusal exists, a total-sum limit. They then write the final status and return without
		// any medical or rider checks.
		if(planCode.compareTo("AH01")==0||planCode.compareTo("AI01")==0||planCode.compareTo("AM01")==0){
			
			Vector viddat = new Vector();
			viddat.add(insured.get("idNo"));
			Object[] ycParam = new Object[]{viddat,vNames};
			// Both searches take the insured id as a one-element vector together with every name.
			if(((Boolean)callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckFIYC",ycParam)).booleanValue()){
				vHead.add(MT.SOME_PROBLEM);
			}
			Boolean haveYC = (Boolean)callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckRefuseYC",ycParam);
			System.out.println("HAVE YC = " + haveYC.toString());
			// app.equal repositions the cursor on the application before the update. Non-new cases
			// go straight to the return.
			if(app.equal(tempPolicyNo)&&isNewCase(app.get("applicationNo"))){
				if(haveYC.equals(Boolean.FALSE)){
					app.set("approveLocation",this.vHead.isEmpty() ? app.get("approveLocation") : "H");
					// isAtBranch is taken before checkSaleQualification runs. A case whose only
					// vFull message comes from the sales check therefore gets submit type b rather
					// than B.
					boolean isAtBranch = vFull.isEmpty();
					checkSaleQualification(tempPolicyNo,app.get("salesID"));
					getFinalStatus(app,isAtBranch,issueHead);
					app.update();
				}else{
					// With a refusal-YC, the insured's AHI history sum plus any life rider sum is
					// capped. Example: smAHI 800,000 plus a rider of 300,000 gives 1,100,000,
					// which is over 1,000,000, so a fixed vFull message is added and
					// approveLocation becomes H.
					String totalSum = searchHistory(vdat ,'I',planCode,payDate).get("smAHI");
					if(rider.equal(tempPolicyNo+RiderType.LIFE)){
						totalSum = M.addnum(totalSum,rider.get("sum"));
					}
					System.out.println("TOT NM = " + totalSum);
					if(M.cmps(totalSum,"1000000")>0){
						vFull.add(M.stou("\u00b7\u00d8\u00b9\u00e0\u00a1\u00d4\u00b9\u00cd\u00d3\u00b9\u00d2\u00a8\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
						app.set("approveLocation","H");
					}else{
						app.set("approveLocation",this.vHead.isEmpty() ? app.get("approveLocation") : "H");
					}
					boolean isAtBranch = vFull.isEmpty();
					checkSaleQualification(tempPolicyNo,app.get("salesID"));
					getFinalStatus(app,isAtBranch,issueHead);
					app.update();
				}
				checkSmartCase(app.copy());
			}
			// Returned even when the case is not new. The smart-case check above runs only for new
			// cases on this path.
			return new Vector[]{vErr,this.vHead,this.vFull,this.vWarn,vInfo};
					
		}else if(PlanType.isSinglePremiumPlan(planCode)||PlanType.isInvestment(planCode)||PlanType.isGIOPlan(planCode)){
				
			
			System.out.println("Check For Investment");
			// Thana Pitak and medical single plans leave this branch empty and continue to the
			// full checks below. Every other single-premium, investment or GIO plan returns from
			// within this block.
			if(PlanType.isThanaPitak(planCode) || PlanType.isMedSingle(planCode)){
				
			}else{

				Vector viddat = new Vector();
				viddat.add(insured.get("idNo"));
				
				Boolean result = (Boolean)callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckFIYC",new Object[]{viddat,vNames});
				
				System.out.println("HAVE FI : " + result.toString());
				if(result.booleanValue()){
					vHead.add(MT.SOME_PROBLEM);
				}
				
				// Without a life rider both values stay "0". checkValue then never flags, because
				// a zero new sum is always accepted.
				String sumRider_ = "0", premiumRider_ = "0";

				if(rider.equal(tempPolicyNo+RiderType.LIFE)){
					sumRider_ = rider.get("sum");
					premiumRider_ = rider.get("premium");
					
				}
				
				checkGIOPremium(vdat,planCode,payDate,sumRider_,premiumRider_,app.get("caseOwnerBranch"),insured.get("idNo"));				//check GI

				if(app.equal(tempPolicyNo)){
					if(isNewCase(app.get("applicationNo"))){
						app.set("approveLocation",this.vHead.isEmpty() ? app.get("approveLocation") : "H");
						boolean isAtBranch = vFull.isEmpty();
						checkSaleQualification(tempPolicyNo,app.get("salesID"));
						getFinalStatus(app,isAtBranch,issueHead);
						app.update();
					}
				}
				
				checkSmartCase(app.copy());
				
				return new Vector[]{vErr,this.vHead,this.vFull,this.vWarn,vInfo};
			}
		}

		System.out.println("Search His : in CheckForBranch Type I ");
		// This merged history is the base for almost every limit below. Its smInsured, smLife,
		// rider totals and plan counts are added to the new purchase.
		Ihistory mst = searchHistory(vdat ,'I',planCode,payDate);
		mst.showHistory();


		
		if(AtWork){
			
			Vector idNames = new Vector();
			idNames.add(insured.get("idNo"));
			idNames.add(insured.get("birthDate"));
			for(int i=0;i<vNames.size();i++){
				idNames.add(vNames.get(i));
			}
		}

		System.out.println(" End Type I ");
		TLPlan plan = PlanSpec.getPlan(planCode);
		String insuredSum = "0";
		String medSum2		= "0";
		String lifeSum    = "0";
		String premiumRider = "0";
		String childSum = "0";
		String insuredAge = insured.get("age");
		
		
		// With no pay date the HIV flag and medical code start as N, except that an existing
		// medical code of A or B is kept as A.
		String hivFlag = M.itis(app.get("payDate"),'0') ? "N" : app.get("hivFlag");
		String medical = M.itis(app.get("payDate"),'0') ? "N" : app.get("medical");
		if(M.itis(app.get("payDate"),'0') && (app.get("medical").compareTo("A")==0||app.get("medical").compareTo("B")==0)){
			medical = "A";
		}
		boolean medicalFlag = medical.compareTo("A")==0||medical.compareTo("B")==0;	//for pay case


		// Medical codes A or B on the case add a fixed vFull message. medicalFlag also decides
		// whether the final medical code is written as A or B.
		if(medicalFlag){
			vFull.add(M.stou("\u00c1\u00d5\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2"));
		}

		Ihistory mstSN = null;
		// Child policy: the parent's master history is searched by the family policy id and name,
		// with the insured's birth date. snDate from that search drives the checks below.
		if(childPolicy){
			Vector ve = new Vector();
			ve.add(new Boolean(false));
			ve.add(new Boolean(false));
			ve.add(new Character(planType));
			ve.add(new Character('M'));
			ve.add(planCode);
			ve.add(familyPolicy.get("idNo"));
			ve.add(strdate);															
			ve.add(insured.get("birthDate"));					//insured birth date
			ve.add(new String[]{tempPolicyNo,app.get("applicationNo"),app.get("policyNo")});
			ve.add(new String[]{familyPolicy.get("firstName"),familyPolicy.get("lastName")});		//parent name
			mstSN = searchHistory(ve ,'M',planCode,payDate);		//for sn
			// A missing snDate, all zeros or blank, is one vFull message. Otherwise snDate more
			// than five years before today and an insured born before snDate each add their own
			// message.
			if(M.itis(mstSN.get("snDate"),'0')||mstSN.get("snDate").trim().length()==0){
				vFull.add(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba \u00a1\u00b8.\u00a1\u00e9\u00d2\u00c7\u00e1\u00c3\u00a1\u00a2\u00cd\u00a7\u00c1\u00d2\u00c3\u00b4\u00d2"));
			}else{
				// Example: with nextYear adding five years, an snDate five years and a day before
				// today gives a date earlier than today, so the message is added.
				if(M.cmps(DateInfo.nextYear(mstSN.get("snDate"),5),strdate)<0){
					vFull.add(M.stou("\u00a1\u00b8. \u00c1\u00d2\u00c3\u00b4\u00d2 \u00c1\u00d5\u00bc\u00c5\u00ba\u00d1\u00a7\u00a4\u00d1\u00ba\u00e0\u00a1\u00d4\u00b9 5 \u00bb\u00d5\u00e1\u00c5\u00e9\u00c7"));
				}
				if(M.cmps(insured.get("birthDate"),mstSN.get("snDate"))<0){
					vFull.add(M.stou("\u00ba\u00d8\u00b5\u00c3\u00e0\u00a1\u00d4\u00b4\u00a1\u00e8\u00cd\u00b9 \u00a1\u00b8.\u00c1\u00d2\u00c3\u00b4\u00d2\u00c1\u00d5\u00bc\u00c5\u00ba\u00d1\u00a7\u00a4\u00d1\u00ba"));
				}
			}
			// An existing SN plan in the insured's own history blocks another child policy.
			if(M.cmps(mst.get("planSN"),"0")>0){
				vFull.add(M.stou("\u00c1\u00d5\u00a1\u00b8.\u00e0\u00b4\u00d4\u00c1\u00e1\u00ba\u00ba\u00a1\u00e9\u00d2\u00c7\u00e1\u00c3\u00a1\u00e1\u00c5\u00e9\u00c7"));
			}
		}

		// Starting medical code, M when the case is B or M and otherwise N. The medical
		// requirement below can raise it to M.
		String medCode = medical.compareTo("B")==0 || medical.compareTo("M")==0 ? "M" : "N";

		
		// The life rider keyed by TC.ELEPHANT and TC.RING supplies lifeSum and the premium.
		// UC.upsum turns its sum into insured sum [0] and medical sum [1]. Without it all three
		// stay "0".
		if(rider.equal(tempPolicyNo+TC.ELEPHANT+TC.RING)){
			
			String[] insureds = UC.upsum("I",planCode,rider.get("sum"));
			insuredSum = insureds[0];
			medSum2 = insureds[1];
			System.out.println("TT medSum : " + medSum2 + "   sum : " + rider.get("sum"));
				
			lifeSum = rider.get("sum");
			premiumRider = rider.get("premium");
		}
		System.out.println("NORMAL CASE : " + normalCase);
		// Non-normal cases with a pay date before a fixed cutoff read the previous medical sum
		// from smMed instead of smMedEx.
		if(!normalCase&&M.cmps(payDate,"25540701")<0){
			medField = "smMed";
		}

		// Builds parallel lists with one copy of the insured id for each name from index 9 on, so
		// ve and vnames line up by position for CheckYC.
		if(!childPolicy){
			Vector ve = new Vector();
			Vector vnames = new Vector();
			for(int i=9;i<vdat.size();i++){						//names of insured
				ve.add(insured.get("idNo"));
				vnames.add(vdat.get(i));
			}
			Boolean havePolAtOther = (Boolean)callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckYC",new Object[]{new Character(planType),ve,vnames});
			if(havePolAtOther.equals(new Boolean(true))){
				vFull.add(MT.SOME_PROBLEM);
				medField = "smMed";
			}
		}

		System.out.println("Med Field : " + medField);

		// Any of the four HIV location flags set to Y counts as an HIV history. This value feeds
		// MedicalCondition.checkHIV.
		String recordHIV = app.get("hivLocation1") + app.get("hivLocation2") + app.get("hivLocation3") + app.get("hivLocation4");
		boolean hasHIV = recordHIV.indexOf("Y") >= 0;
		if(planType=='O'){
			boolean rpOverflow = false;
			// Only one of the two CYMBAL TRAY variants is counted because of the else. The D03
			// rider adds to the medical sum only.
			if(rider.equal(tempPolicyNo+TC.CYMBAL+TC.TRAY+"2")){
				insuredSum = M.addnum(insuredSum,rider.get("sum"));
				medSum2 = M.addnum(medSum2,rider.get("sum"));
			}else if(rider.equal(tempPolicyNo+TC.CYMBAL+TC.TRAY+"3")){
				insuredSum = M.addnum(insuredSum,rider.get("sum"));
				medSum2 = M.addnum(medSum2,rider.get("sum"));
			}
			if(rider.equal(tempPolicyNo+"D03")){
				medSum2 = M.addnum(medSum2,rider.get("sum"));
			}
			int kAll = 0;
			// WK with D03 cannot be combined with D01, D02 or the third rider key, so any one of
			// them adds the warning once.
			if(planCode.compareTo("WK")==0&&rider.equal(tempPolicyNo+"D03")){
				String[] k = new String[]{"D01","D02",M.stou("\u00ca\u00c31")};
				for(int i=0;i<k.length;i++){
					if(rider.equal(tempPolicyNo+k[i])){
						kAll++;
					}
				}
				if(kAll>0){
					vWarn.add(MT.CANNOT_BUY_WITH_TR_SR);
				}
			}
			// The nbmedical row for this case is rebuilt on every run: any old row is deleted, the
			// record is cleared with '0', filled and inserted.
			Mrecord medicalRec = CFile.opens("cbranch","nbmedical");
			if(medicalRec.equal(tempPolicyNo)){
				medicalRec.delete();
			}
			// Clearing first keeps fields from the deleted row out of the new insert.
			medicalRec.set('0');
			medicalRec.set("tempPolicyNo",tempPolicyNo);
			medicalRec.set("policyNo",M.itis(app.get("policyNo"),'0')? tempPolicyNo : app.get("policyNo"));
			if(planCode.compareTo("EH")==0||planCode.compareTo("EV")==0||planCode.compareTo("BEV")==0){
				// Saving plans EH, EV and BEV use savingPlan1, and EI and EU use savingPlan2.
				// Other plans store 0 when no new medical sum exists, otherwise the new sum plus
				// the history field named by medField, padded to ten places.
				medicalRec.set("medicalSum",M.setlen(M.addnum(lifeSum,mst.get("savingPlan1")),10));
			}else if(planCode.compareTo("EI")==0||planCode.compareTo("EU")==0){
				medicalRec.set("medicalSum",M.setlen(M.addnum(lifeSum,mst.get("savingPlan2")),10));
			}else{
				if(M.cmps(medSum2,"0")==0){
					medicalRec.set("medicalSum",M.setlen("0",10));
				}else{System.out.println("MEDDD = " + medSum2 + " " + mst.get(medField));
					medicalRec.set("medicalSum",M.setlen(M.addnum(medSum2,mst.get(medField)),10));	
				}
			}
			if(M.cmps(insuredSum,"0")==0){
				medicalRec.set("insuredSum",M.setlen("0",10));
			}else{
				medicalRec.set("insuredSum",M.setlen(M.addnum(insuredSum,mst.get("smInsured")),10));
			}
			medicalRec.set("infoDate",strdate);
			// infoTime keeps the first four characters of the unformatted six-place system time.
			medicalRec.set("infoTime",DateInfo.unformatTime(DateInfo.sysTime(6)).substring(0,4));
			medicalRec.insert();

			boolean hasMedicalRider = false;
			System.out.println("TURTLE !!! " + tempPolicyNo);
			// RP riders are capped by UC.maxRpSum, computed from the privilege, child flag, age
			// and total life and insured sums. rpOverflow remembers a failure here so the group RP
			// check further down is skipped.
			if(rider.equal(tempPolicyNo+TC.BOAT+TC.TRAY+" ") || rider.equal(tempPolicyNo+TC.TURTLE+TC.BOAT+TC.TRAY)){
				hasMedicalRider = true;
				System.out.println("lifeSum="+lifeSum +"   ihst.get('smLife')=" + mst.get("smLife"));
				String maxRpSum = UC.maxRpSum(privilege,childPolicy,planCode,insuredAge,M.addnum(lifeSum,mst.get("smLife")),mst.get("smInsured"),payDate);
				System.out.println(privilege + childPolicy + planCode + insuredAge + ":" + lifeSum + ":" + mst.get("smLife") + ":" + mst.get("smInsured") + payDate );
				System.out.println("GET RP MAX SUM = " + rider.get("sum") + " " + mst.get("rdRp") + " " + maxRpSum);
				if(!PlanType.isGratefulPlan(planCode)){
					// Grateful plans skip the cap.
					rpOverflow = checkValue(rider.get("sum"),mst.get("rdRp"),maxRpSum,MT.RP_RIDER_OVERFLOW);
					
				}
			}
			// The HI limit is what is left of maxHI after the RP rider history. A balance under
			// 600 blocks HI. A balance under 1000 is rounded down to 600 or 800 and the rider sum
			// is capped by it, and a balance of 1000 or more sets no cap here.
			if(rider.equal(tempPolicyNo+"HI")){
				String maxHI = UC.maxHI(M.addnum(lifeSum,mst.get("smLife")));
				System.out.println("RIDER RP = " + mst.get("rdRp"));
				String balance = M.subnum(maxHI,mst.get("rdRp"));
				System.out.println("max HI = " + lifeSum + " " + mst.get("smLife") + " " + maxHI + " " + balance);
				// Example: maxHI 1,500 and rdRp 750 leave 750. That is under 800 but at least 600,
				// so the cap becomes 600, and a rider of 800 adds the HI max = 600 message.
				if(M.cmps(balance,"600")<0){
					vFull.add(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ab\u00d7\u00e9\u00cd\u00e4\u00b4\u00e9 \u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1 \u00c3\u00be+HI+\u00b5\u00c3\u00be \u00e0\u00a1\u00d4\u00b9\u00be\u00d4\u00a1\u00d1\u00b4"));
				}else if(M.cmps(balance,"1000")<0){
					if(M.cmps(balance,"800")<0){
						balance = "600";
					}else if(M.cmps(balance,"1000")<0){
						balance = "800";
					}
					if(M.cmps(rider.get("sum"),balance)>0){
						vFull.add(MT.MISCONDITION_RIDER + " HI max = " + M.edits(balance));
					}
				}
			}
			
			// HC has two limits. The new plus existing HC sum may not exceed 3,000. Only if it
			// passes is smForHC added and the total capped at 10,000.
			if(rider.equal(tempPolicyNo+"HC")){
				System.out.println();
				System.out.println("HC  " + rider.get("sum") + "  " + mst.get("smHC"));
				String maxSumHC = M.addnum(rider.get("sum"),mst.get("smHC"));
				System.out.println("maxSumHC : " + maxSumHC);
				if(M.cmps(maxSumHC,"3000")>0){
					vFull.add(MT.MISCONDITION_RIDER + " HC max = 3,000");
				}else{
					System.out.println();
					System.out.println("-- Check 10,000 --");
					System.out.println("maxSumHC : " + maxSumHC);
					System.out.println("smForHC : " + mst.get("smForHC"));
					// Example: rider 2,000 plus smHC 500 gives 2,500, which passes the first
					// limit. Adding smForHC 8,000 gives 10,500, which is over 10,000, so the
					// second message is added.
					maxSumHC = M.addnum(maxSumHC,mst.get("smForHC")) ; 
					System.out.println("maxSumForHC : " + maxSumHC);
					if(M.cmps(maxSumHC,"10000")>0){
						vFull.add(MT.MISCONDITION_RIDER + " HC max = 10,000");
					}
				}
			}
			
			// D08 total, new sum plus rdD08, is capped at 1,000,000.
			if(rider.equal(tempPolicyNo + "D08")){
				System.out.println("ihst.get('rdD08') : " + mst.get("rdD08"));
				System.out.println("=== TE05 === ");
				if(M.cmps(M.addnum(rider.get("sum"),mst.get("rdD08")),"1000000")>0){
					vFull.add(MT.MISCONDITION_RIDER + " D08 max = 1,000,000");
				}
			}
			
			
			
			boolean hasSR = false;
			// SR riders count as medical riders. The insured's SR total is capped by UC.maxSrSum,
			// and each dependent is then checked on its own.
			if(rider.equal(tempPolicyNo+TC.TIGER+TC.BOAT+" ")||rider.equal(tempPolicyNo+TC.TIGER+TC.BOAT+"1")||rider.equal(tempPolicyNo+TC.TURTLE+TC.TIGER+TC.BOAT)){
				hasMedicalRider = true;
				hasSR = true;
				String maxRdSum = UC.maxSrSum(planCode,M.addnum(lifeSum,mst.get("smLife")),mst.get("smInsured"));
				System.out.println("nbrid sum : " + rider.get("sum"));
				System.out.println("rdSr : " + mst.get("rdSr"));
				System.out.println("maxRdSum : "  + maxRdSum);
				checkValue(rider.get("sum"),mst.get("rdSr"),maxRdSum,MT.MISCONDITION_RIDER + " " + TC.TIGER + TC.BOAT);
				// Each dependent whose record shares the temporary number gets a type D history
				// search, and the SR rider sum plus that dependent's rdSr history is capped at 10.
				for(great = dependent.great(tempPolicyNo);great&&dependent.get("tempPolicyNo").compareTo(tempPolicyNo)==0;great=dependent.next()){		//Scan dependents
					Vector vdep = new Vector();
					vdep.add(new Boolean(false));
					vdep.add(new Boolean(childPolicy));
					vdep.add(new Character(planType));
					vdep.add(new Character('D'));				//for dependent History
					vdep.add(planCode);
					vdep.add(dependent.get("idNo"));
					vdep.add(strdate);
					vdep.add(parentBirthDate);
					vdep.add(new String[]{tempPolicyNo,app.get("applicationNo"),app.get("policyNo")});
					vdep.add(new String[]{dependent.get("firstName"),dependent.get("lastName")});		//dependent name
					
					Ihistory ihstD = searchHistory(vdep,'D',planCode,payDate);
					// A failure adds SR_RIDER_OVERFLOW with the dependent's first name, so several
					// dependents can each add a message.
					checkValue(rider.get("sum"),ihstD.get("rdSr"),"10",MT.SR_RIDER_OVERFLOW+" " + dependent.get("firstName"));
				}
			}


			// limitVP totals the daily room amount of every new VIP 5, smart VIP, VIP 6, TRAY and
			// SP room rider. The total is compared with the branch room limit after the SP checks.
			String limitVP = "0";
			for(int i1=0;i1<RiderType.VP5.length;i1++){		//Vip Room 5*
				if(rider.equal(tempPolicyNo+RiderType.VP5[i1])){
					hasMedicalRider = true;
					// The third character of the contract code is the unit passed to
					// getRoomExpense for the per-day amount.
					String vipUnit = rider.get("contract").substring(2,3);					//for unit
					String vipSum = UC.getRoomExpense(vipUnit);		//max per day
					String maxRider = UC.maxVipRoomExpense(payDate, planCode,insuredAge, lifeSum);
					System.out.println("LIFE : " + lifeSum + " " + vipUnit+ " " + maxRider + " " + planCode);
					// A zero maximum means the VIP rider cannot be bought at all. A maximum below
					// the chosen room adds OVER_VIP with the VIP type that maxRider allows.
					if(M.cmps(maxRider,"0")==0){
						vFull.add(MT.CANNOT_BUY_VIP);
					}else if(M.cmps(maxRider,vipSum)<0){
						String vtype = UC.getVipType(payDate,maxRider);
						vFull.add(MT.OVER_VIP + " " + M.stou(" (Max=") + vtype  + ")");
					}
					limitVP = M.addnum(limitVP,UC.getRoomExpense(rider.get("contract")));
				}
			}		

			for(int i1=0;i1<RiderType.SV.length;i1++){		//Smart Vip
				if(rider.equal(tempPolicyNo+RiderType.SV[i1])){
					hasMedicalRider = true;
					String vipSum = UC.getRoomExpense(rider.get("contract"));		//max per day
					if(M.cmps(UC.maxSmartVipRoomExpense(payDate, planCode, insuredAge,lifeSum),"0")==0){
						vFull.add(MT.CANNOT_BUY_SMART_VIP);
					}
					limitVP = M.addnum(limitVP,UC.getRoomExpense(rider.get("contract")));
				}
			}				
					

			for(int i1=0;i1<RiderType.VP6.length;i1++){
				if(rider.equal(tempPolicyNo+RiderType.VP6[i1])){
					hasMedicalRider = true;
					limitVP = M.addnum(limitVP,UC.getRoomExpense(rider.get("contract")));
				}
			}		

			// Only the VIP deduction flag from history matters for this rider. Y adds a fixed
			// vFull message.
			if(rider.equal(tempPolicyNo+TC.RING+TC.TRAY+"5")){
				hasMedicalRider = true;
				if(mst.get("vipDeduct").compareTo("Y")==0){
					vFull.add(M.stou("\u00a1\u00b8./\u00a4\u00d3\u00a2\u00cd\u00e0\u00b4\u00d4\u00c1\u00c1\u00d5\u00ca\u00d1\u00ad\u00ad\u00d2 \u00c7\u00be5 \u00e1\u00c5\u00e9\u00c7 (\u00ab\u00d7\u00e9\u00cd\u00e4\u00b4\u00e9\u00a4\u00b9\u00c5\u00d0 1 \u00a1\u00b8.)"));
				}
			}
			// Finds the first rider whose contract starts with TC.TRAY, checking the temporary
			// number and prefix because equalGreat can land on a later record.
			if(rider.equalGreat(tempPolicyNo+TC.TRAY) && rider.get("tempPolicyNo").compareTo(tempPolicyNo)==0 && rider.get("contract").startsWith(TC.TRAY)){
				hasMedicalRider = true;
				String maxRiderSP = UC.maxSPPlusSum(privilege,childPolicy,app.get("planCode"),M.addnum(lifeSum,mst.get("smForRider")),insuredAge,payDate);
				// For a child policy, the cap is lowered to the SP plus SP-plus total in the
				// parent history.
				if(mstSN!=null){
					String maxSum = M.addnum(mstSN.get("rdSplus"),mstSN.get("rdSp"));
					if(M.cmps(maxRiderSP,maxSum)>0){
						maxRiderSP = maxSum;
					}
				}

				String riderRoom = UC.getRoomExpense(rider.get("contract"));
				if(!PlanType.isGratefulPlan(planCode)){
					// Room left is the cap minus existing SP-plus, floored at 0, and
					// UC.maxPossibleSP turns it into the largest room allowed. A zero result
					// blocks SP. A chosen room above it reports the TRAY code built from the first
					// two places of the four-place result.
					String balance = M.subnum(maxRiderSP,mst.get("rdSplus"));
					if(M.cmps(balance,"0")<0){
						balance = "0";
					}

					// Both date branches report the same way. On or after the cutoff an extra
					// maxPossibleSP call is made whose result is not kept.
					if(M.cmps(payDate,"25540701")>=0){
						String maxSP = UC.maxPossibleSP(rider.get("contract"),balance);
						UC.maxPossibleSP("S",maxSP);
						if(M.cmps(maxSP,"0")==0){
							vFull.add(MT.CANNOT_BUY_SP);
						}else if(M.cmps(riderRoom,maxSP)>0){
							vFull.add(MT.SP_RIDER_OVERFLOW + " (Max = " + TC.TRAY + M.setlen(maxSP,4).substring(0,2) +")");
						}
					}else{
						String maxSP = UC.maxPossibleSP(rider.get("contract"),balance);
						if(M.cmps(maxSP,"0")==0){
							vFull.add(MT.CANNOT_BUY_SP);
						}else if(M.cmps(riderRoom,maxSP)>0){
							vFull.add(MT.SP_RIDER_OVERFLOW + " (Max = " + TC.TRAY + M.setlen(maxSP,4).substring(0,2) +")");
						}
					}
				}
				limitVP = M.addnum(limitVP,riderRoom);				//for room 
			}
			
			// Islamic plans use SP riders whose contract starts with T, and all other plans use S.
			String spRd = PlanType.isIslamPlan(app.get("planCode")) ? "T" : "S";
			System.out.println("spType : " + spRd);
			
			// The rider is found the same way as the TRAY rider. For a child policy the cap is
			// limited to the parent's SP-plus history.
			if(rider.equalGreat(tempPolicyNo+spRd) && rider.get("tempPolicyNo").compareTo(tempPolicyNo)==0 && rider.get("contract").startsWith(spRd)){
				hasMedicalRider = true;
				System.out.println(privilege + " " + childPolicy + " " + lifeSum + " " + mst.get("smForRider"));
				String maxRiderSP = UC.maxSPPlusSum(privilege,childPolicy,app.get("planCode"),M.addnum(lifeSum,mst.get("smForRider")),insuredAge,payDate);
				System.out.println("MAX RD SP SUM  " + maxRiderSP);
				if(mstSN!=null&&M.cmps(maxRiderSP,mstSN.get("rdSplus"))>0){	//has child policy and riderMaxSum more than maxSum on childPolicy
					maxRiderSP = mstSN.get("rdSplus");
					System.out.println("1. MAX : " + maxRiderSP);
				}
				String riderRoom = UC.getRoomExpense(rider.get("contract"));
				System.out.println("Rooom -" + riderRoom + "   " + rider.get("contract"));
				if(!PlanType.isGratefulPlan(planCode)){
					// Unlike the TRAY check, both SP-plus and SP history come off the cap.
					// Example: cap 3,000, rdSplus 1,000 and rdSp 2,500 give -500, which is floored
					// to 0, so maxPossibleSP gets "0".
					String balance = M.subnum(maxRiderSP,mst.get("rdSplus"));
					System.out.println("2. MAX : " + balance + "    sp his : " + mst.get("rdSplus") + "  " + mst.get("rdSp"));
					balance = M.subnum(balance,mst.get("rdSp"));
					System.out.println("3. MAX : " + balance);
					
					if(M.cmps(balance,"0")<0){
						balance = "0";
					}
					
					System.out.println("4. MAX : " + balance + "   " + rider.get("contract"));
					String maxSP = UC.maxPossibleSP(rider.get("contract"),balance);
					System.out.println("5. MAX : " + maxSP);
					
				 	if(M.cmps(maxSP,"0")==0){
						vFull.add(MT.CANNOT_BUY_SP);
					}else if(M.cmps(riderRoom,maxSP)>0){
						vFull.add(MT.SP_RIDER_OVERFLOW + " (Max = " + "S" + M.setlen(maxSP,4).substring(0,2) +")");
					}
				}
				limitVP = M.addnum(limitVP,riderRoom);				//for room 
			}

			// The total room across all new room riders going over the branch room limit goes to
			// vHead with both amounts, so the case is decided at head office rather than failed.
			System.out.println("totalRoom : " + limitVP);
			String maxVipSP = UC.maxRoomExpenseForBranch(privilege,planCode,lifeSum,insuredAge,payDate);
			if(M.cmps(limitVP,maxVipSP)>0){
				vHead.add(MT.SP_VIP_OVER_IN_BRANCH + " (" + M.edits(limitVP) + " > " + M.edits(maxVipSP) + ")");
			}

			// Youth plans other than SN and GIO cap the insured sum at UC.maxYouth. WS and WT
			// compare life sum with the smWST history, and the rest leave smWST out of both the
			// history and the new sum.
			if(UC.isYouth(planCode,insuredAge)&&planCode.compareTo("SN")!=0&&!PlanType.isGIOPlan(planCode)){		//for Youth Plan
				String maxSum = UC.maxYouth(planCode);
				if(planCode.compareTo("WS")==0||planCode.compareTo("WT")==0){
					checkValue(lifeSum,mst.get("smWST"),maxSum,MT.TOTAL_SUM_OVER_INSURED);
				}else{
					// The smWST history is taken out of both the existing and the new insured sum
					// before the cap is applied.
					String his = M.subnum(mst.get("smInsured"),mst.get("smWST"));
					String sumNow = M.subnum(insuredSum,mst.get("smWST"));
					checkValue(sumNow,his,maxSum,MT.TOTAL_SUM_OVER_INSURED);
				}	
			}
			
			// childSum is the total of the C00 to C12 riders, and it is the new amount in the
			// cancer limit below.
			String[] sumRider = new String[]{"C00","C01","C02","C11","C12"};
			for(int i2=0;i2<sumRider.length;i2++){
				if(rider.equal(tempPolicyNo+sumRider[i2])){
					childSum = M.addnum(childSum,rider.get("sum"));
				}
			}
			// SN at age 0 with a parent snDate may not have a life sum above the parent's smSN.
			// The message ends with that amount.
			if(planCode.compareTo("SN")==0&&M.cmps(insuredAge,"0")==0 && mstSN != null && !M.itis(mstSN.get("snDate"),'0') && M.cmps(lifeSum,mstSN.get("smSN"))>0){
				vFull.add(MT.TOO_HIGH_SUM + " " + M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2\u00c1\u00d5\u00b7\u00d8\u00b9\u00a1\u00e9\u00d2\u00c7\u00e1\u00c3\u00a1 ") + M.edits(mstSN.get("smSN")));
			}

			// Easy senior plans use the smEasySenior history, and other plans starting with Y use
			// the smWhl history. Both are capped at 300,000.
			if(PlanType.isEasySenior(planCode)){
				System.out.println("smEasySenior : " + mst.get("smEasySenior"));
				checkValue(lifeSum,mst.get("smEasySenior"),"300000",MT.TOTAL_SUM_OVER_INSURED);
			}else if(planCode.startsWith("Y")){
				checkValue(lifeSum,mst.get("smWhl"),"300000",MT.TOTAL_SUM_OVER_INSURED);
			}

			if(planCode.compareTo("NE")==0){
				checkValue(lifeSum,mst.get("smNE"),"50000",MT.TOO_HIGH_SUM);
			}

			System.out.println("EVENT : " + premiumRider + " " + mst.get("pmSamePlan") + " " + "100000000");

			System.out.println("smCancer - " + mst.get("smCancer") + " " + childSum);
			if(PlanType.isCancer(planCode)){
				checkValue(childSum,mst.get("smCancer"),"1000000",MT.TOO_HIGH_SUM_CANCER);
			}
			if(planCode.compareTo("GI05")==0){
				checkValue(lifeSum,mst.get("smGI05"),"500000",MT.TOO_HIGH_SUM);
			}
			if(planCode.compareTo("TS")==0||planCode.compareTo("TS1")==0){
				checkValue(lifeSum,mst.get("smTS"),"600000",MT.TOO_HIGH_SUM);
			}
			if(PlanType.isIslamPlan(planCode)){
				checkValue(lifeSum,mst.get("smIslam"),UC.maxIslam(planCode,payDate),MT.TOO_HIGH_SUM);
			}

			// AccCondition gets plan, age, pay date, total life sum and project, then seven rider
			// slots. Each slot holds its history from getHistory and the new sum from
			// getNewPurchase. Slots 2 and 5 get "0" for both.
			AccCondition con = new AccCondition(planCode,insuredAge,payDate,M.addnum(lifeSum,mst.get("smLife")),iproject);
			// setSum must be called for all seven slots before checkAccCondition, which then marks
			// each slot valid or not.
			for(int i=0;i<7;i++){
				con.setSum(i,getHistory(i,mst),getNewPurchase(i,rider,tempPolicyNo));
			}
			con.checkAccCondition();
			for(int i=0;i<7;i++){
				if(!con.isValidRider(i)){
					System.out.println("ACON : " + con.getNewSum(i) + " " + con.getOldSum(i) + " " + con.getMaxAdjusted(i));
					checkValue(con.getNewSum(i),con.getOldSum(i),con.getMaxAdjusted(i),MT.TOTAL_RIDER + " " + con.getRiderName(i));
				}
			}

			// Slot 2, as totalled by AccCondition, has a separate fixed limit of 2,000,000.
			String sumAcc = con.getNewSum(2);
			String sumAcc2 = con.getOldSum(2);
			checkValue(sumAcc,sumAcc2,"2000000",MT.ACC_SUM_OVER);
			

			// The TR2 and combined TR limits apply only when TR2 history exists. The combined TR2
			// plus TR3 limit is checked only when TR3 history also exists.
			if(M.cmps(mst.get("rdTr2"),"0")>0&&rider.equal(tempPolicyNo+TC.SOLDIER+TC.BOAT+"2")){
				checkValue(rider.get("sum"),mst.get("rdTr2"),UC.maxTotalTr2(),MT.TOTAL_RIDER + " " + RiderName.abTr2);
				if(M.cmps(mst.get("rdTr3"),"0")>0){
					checkValue(rider.get("sum"),M.addnum(mst.get("rdTr2"),mst.get("rdTr3")),UC.maxTotalTr(),MT.TOTAL_RIDER + " " + RiderName.abTr);
				}
			}

			if(M.cmps(mst.get("rdTr2"),"0")>0&&rider.equal(tempPolicyNo+TC.SOLDIER+"11")){
				checkValue(rider.get("sum"),mst.get("rdTr2"),UC.maxTotalTr2(),MT.TOTAL_RIDER + " " + RiderName.abTr2);
				if(M.cmps(mst.get("rdTr3"),"0")>0){
					checkValue(rider.get("sum"),M.addnum(mst.get("rdTr2"),mst.get("rdTr3")),UC.maxTotalTr(),MT.TOTAL_RIDER + " " + RiderName.abTr);
				}
			}

			if(M.cmps(mst.get("rdTr2"),"0")>0&&(rider.equal(tempPolicyNo+"D01")||rider.equal(tempPolicyNo+"D04"))){
				checkValue(rider.get("sum"),mst.get("rdTr2"),UC.maxTotalTr2(),MT.TOTAL_RIDER + " " + RiderName.abTr2);
				if(M.cmps(mst.get("rdTr3"),"0")>0){
					checkValue(rider.get("sum"),M.addnum(mst.get("rdTr2"),mst.get("rdTr3")),UC.maxTotalTr(),MT.TOTAL_RIDER + " " + RiderName.abTr);
				}
			}

			// The D03 rider is capped against the WCI history with an age-based limit. The second
			// call repeats the same limit, only when the first did not fail and TR3 history
			// exists.
			if(M.cmps(mst.get("rdTrWCI"),"0")>0&&rider.equal(tempPolicyNo+"D03")){		//for TR WCI
				boolean wciOver = checkValue(rider.get("sum"),mst.get("rdTrWCI"),UC.maxTotalTrWCI(insuredAge),MT.TOTAL_RIDER + " " + Insure.riderMapping("D03"));
				if(!wciOver&&M.cmps(mst.get("rdTr3"),"0")>0){
					checkValue(rider.get("sum"),mst.get("rdTrWCI"),UC.maxTotalTrWCI(insuredAge),MT.TOTAL_RIDER + " " + Insure.riderMapping("D03"));
				}
			}

			
			// Any TR2 or TR3 history caps the TR3-type riders against the combined TR limit.
			if(M.cmps(mst.get("rdTr2"),"0")>0||M.cmps(mst.get("rdTr3"),"0")>0){
				if(rider.equal(tempPolicyNo+TC.SOLDIER+TC.BOAT+"3")){
					checkValue(rider.get("sum"),M.addnum(mst.get("rdTr2"),mst.get("rdTr3")),UC.maxTotalTr(),MT.TOTAL_RIDER + " " + RiderName.abTr);
				}
			}

			if(M.cmps(mst.get("rdTr2"),"0")>0||M.cmps(mst.get("rdTr3"),"0")>0){
				if(rider.equal(tempPolicyNo+TC.SOLDIER+"44")){
					checkValue(rider.get("sum"),M.addnum(mst.get("rdTr2"),mst.get("rdTr3")),UC.maxTotalTr(),MT.TOTAL_RIDER + " " + RiderName.abTr);
				}
			}

			if((M.cmps(mst.get("rdTr2"),"0")>0||M.cmps(mst.get("rdTr3"),"0")>0)&&rider.equal(tempPolicyNo+"D02")){
				checkValue(rider.get("sum"),M.addnum(mst.get("rdTr2"),mst.get("rdTr3")),UC.maxTotalTr(),MT.TOTAL_RIDER + " " + RiderName.abTr);
			}

			// allVip starts from the VIP history and adds each new VIP 5, VIP 6 and smart VIP
			// room. sVip marks whether any smart VIP rider was among them.
			String allVip = mst.get("rdVip");		//value from history	
			System.out.println("rdVip : " + allVip);
			for(int i1=0;i1<RiderType.VP5.length;i1++){		//Vip Room 5*
				if(rider.equal(tempPolicyNo+RiderType.VP5[i1])){
					allVip = M.addnum(allVip,UC.getRoomExpense(rider.get("contract")));
				}
			}
			for(int i1=0;i1<RiderType.VP6.length;i1++){
				if(rider.equal(tempPolicyNo+RiderType.VP6[i1])){
					allVip = M.addnum(allVip,UC.getRoomExpense(rider.get("contract")));
				}
			}
			boolean sVip = false;
			for(int i1=0;i1<RiderType.SV.length;i1++){		//Smart Vip
				if(rider.equal(tempPolicyNo+RiderType.SV[i1])){
					allVip = M.addnum(allVip,UC.getRoomExpense(rider.get("contract")));
					sVip = true;
				}
			}
			// Runs only when a new VIP room was added. A maximum no higher than the existing VIP
			// history blocks any purchase, with the smart VIP message when one is present.
			// Otherwise a total above the maximum reports the VIP type the remaining room allows,
			// except for smart VIP.
			if(M.cmps(allVip,mst.get("rdVip"))>0){
				String maxRider = UC.maxVipRoomExpense(payDate,planCode,insuredAge,lifeSum);

				System.out.println("allVp : " + allVip + "   hisVip : " + mst.get("rdVip") + "   maxRdSum : " + maxRider);

				if(M.cmps(maxRider,mst.get("rdVip"))<=0){
					if(sVip){
						vFull.add(MT.CANNOT_BUY_SMART_VIP);
					}else{
						vFull.add(MT.CANNOT_BUY_VIP);
					}
				}else if(M.cmps(allVip,maxRider)>0&&!sVip){
					vFull.add(MT.OVER_VIP + " " +" (Max=" + UC.getVipType(M.subnum(maxRider,mst.get("rdVip"))) + ")");
				}
			}

			// allSp is the SP and SP-plus history plus any new TRAY or SP room, and grateful plans
			// add no new room. sp is true whenever such a rider exists.
			String allSp = M.addnum(mst.get("rdSp"),mst.get("rdSplus"));
			System.out.println("allSp : " + allSp);
			boolean sp = false;
			if(rider.equalGreat(tempPolicyNo+TC.TRAY) && rider.get("tempPolicyNo").compareTo(tempPolicyNo)==0 && rider.get("contract").startsWith(TC.TRAY)){
				sp = true;
				if(!PlanType.isGratefulPlan(planCode)){
					allSp = M.addnum(allSp,UC.getRoomExpense(rider.get("contract")));
				}
			}

			if(rider.equalGreat(tempPolicyNo+spRd) && rider.get("tempPolicyNo").compareTo(tempPolicyNo)==0 && rider.get("contract").startsWith(spRd)){
				sp = true;
				if(!PlanType.isGratefulPlan(planCode)){
					allSp = M.addnum(allSp,UC.getRoomExpense(rider.get("contract")));
				}
			}

			// The combined room limit applies only when VIP rooms exist and some SP or SP-plus
			// exists as well.
			boolean vipRiderBalance = M.cmps(allVip,"0")>0;
			boolean spRiderBalance = M.cmps(mst.get("rdSp"),"0")>0;
			boolean splusRiderBalance = sp || M.cmps(mst.get("rdSplus"),"0")>0;
			
			System.out.println(vipRiderBalance + "  " + spRiderBalance + "  " + splusRiderBalance + "       " + (spRiderBalance||splusRiderBalance));

			boolean vipSpOver = false;
			// Example: maximum 5,000, allVip 2,000 and allSp 3,500 give 5,500, which is over the
			// maximum. With history rdSp 1,000, rdSplus 500 and rdVip 1,500, totalling 3,000, the
			// message shows mmax=2,000.
			if(!PlanType.isGratefulPlan(planCode)&&vipRiderBalance&&(spRiderBalance||splusRiderBalance)){
			
				String lifeSum2 = UC.sumForVIP(planCode,lifeSum,insuredAge);
				maxVipSP = UC.maxRoomExpense(privilege,planCode,M.addnum(lifeSum2,mst.get("smForVIP")),insuredAge,payDate);
				System.out.println("maxRoom : " + maxVipSP);
				// From this pay date on, the limit uses the life sum plus smForRider, replacing
				// the sumForVIP figure computed just above.
				if(M.cmps(payDate,"25531001")>=0){
					maxVipSP = UC.maxRoomExpense(privilege,planCode,M.addnum(lifeSum,mst.get("smForRider")),insuredAge,payDate);
				}
				
				System.out.println("max room = " + maxVipSP + " " + allVip + " " + allSp + " " + privilege);
				if(M.cmps(maxVipSP,M.addnum(allVip,allSp))<0){
					// The allowed amount shown subtracts only the history totals, not the new
					// rooms.
					String totVipSP = M.addnum(M.addnum(mst.get("rdSp"),mst.get("rdSplus")),mst.get("rdVip"));
					System.out.println("sum ihst : " + totVipSP);
					vFull.add(MT.TOTAL_VIP_SP_OVER + " " + "(mmax=" + M.edits(M.subnum(maxVipSP,totVipSP)) + ")");			//for check over room rider 
					vipSpOver = true;
				}
			}
			
			// GSP history adds a fixed 6,500 room limit over VIP plus SP, checked only when the
			// combined limit has not already failed.
			if(!vipSpOver && M.cmps(mst.get("rdGsp"),"0")>0){
				if(M.cmps(M.addnum(mst.get("rdGsp"),M.addnum(allVip,allSp)),"6500")>0){
					vFull.add(MT.TOTAL_VIP_SP_OVER);			//for check over room rider 
				}
			}

			// Group RP history caps the RP rider at 4,000 together with rdRp and rdGrp. This
			// excludes grateful, TR and TU plans and cases whose RP already overflowed.
			if(!PlanType.isGratefulPlan(planCode)&&planCode.compareTo("TR")!=0&&planCode.compareTo("TR1")!=0&&planCode.compareTo("TR2")!=0&&planCode.compareTo("TU")!=0&&planCode.compareTo("TU1")!=0&&!rpOverflow&&M.cmps(mst.get("rdGrp"),"0")>0&&rider.equal(tempPolicyNo+TC.BOAT+TC.TRAY)){
				System.out.println("MAX RP : " + "4000");
				// Example: rider 1,000, rdRp 1,500 and rdGrp 1,000 give 3,500. That passes 4,000,
				// but the check against 3,000 fails with a balance of 500 and adds the second
				// fixed message.
				if(!checkValue(rider.get("sum"),M.addnum(mst.get("rdRp"),mst.get("rdGrp")),"4000",MT.RP_RIDER_OVERFLOW)){
					checkValue(rider.get("sum"),M.addnum(mst.get("rdRp"),mst.get("rdGrp")),"3000",M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 \u00c3\u00be./\u00b5\u00c3\u00be \u00e0\u00a1\u00d4\u00b9\u00cd\u00d3\u00b9\u00d2\u00a8\u00ca\u00d2\u00a2\u00d2"));
				}
			}
			
			if(PlanType.isDisablePlan(planCode)){
				vWarn.add(MT.PE_OR_APS_FOR_DISABLE);
			}


			System.out.println("ZA : " + medSum2 + " " + mst.get(medField));
			// Total medical sum is the new medical sum plus the medField history, except that
			// saving plans use the life sum plus their saving-plan history. valueMed, new medical
			// plus smValuePlus, is used only for the value-plus exemption.
			String medicalSum2 = M.addnum(medSum2,mst.get(medField));
			String valueMed = M.addnum(medSum2,mst.get("smValuePlus"));
			
			if(planCode.compareTo("EH")==0||planCode.compareTo("EV")==0||planCode.compareTo("BEV")==0){
				medicalSum2 = M.addnum(lifeSum,mst.get("savingPlan1"));
			}else if(planCode.compareTo("EI")==0||planCode.compareTo("EU")==0){
				medicalSum2 = M.addnum(lifeSum,mst.get("savingPlan2"));
			}

			// Always true, so the new-medical branches below always run.
			boolean useNewMedical = true;

			System.out.println("smMed : " + medicalSum2);
			
			// A required exam can be waived by the plan exemption. For value-plus plans it can
			// also be waived when valueMed is at most 500,000 and the insured's defined id is in
			// the valueplus file.
			boolean require = MedicalCondition.checkMedical(planCode,insuredAge,"",medicalSum2,payDate,iproject);
			boolean health = false;
			if(require){
				if(MedicalCondition.exemptMedical(planCode,insuredAge,medicalSum2,payDate,iproject,hasMedicalRider)){
					require = false;
				}else if(UC.isValuePlus(planCode,payDate) && M.cmps(valueMed,"500000")<=0){
					// The value-plus waiver also sets health, which can skip the HIV test below,
					// and sets vInfo slot 3.
					Mrecord valPlus = CFile.opens("cunderwrite","valueplus");
					if(!CitizenID.isUndefined(insured.get("idNo"))&&valPlus.equal(insured.get("idNo"))){
						require = false;
						health = true;
						vInfo.setElementAt(Boolean.TRUE,3);						
					}
				}
			}

			String calInsuredSum = "0";
			String planCompile = null;

			System.out.println("med require: " + require);
			System.out.println("New Med sum: " + M.edits(medSum2));
			System.out.println("old med sum:   " + M.edits(mst.get(medField)));
			System.out.println("Tot med sum:   " + M.edits(medicalSum2));

			boolean matureSmall = false;
			
			// Only before the pay-date cutoff and for ordinary plans with a privilege project, the
			// best privilege offer can waive the exam. Offers of the mature-sum or customer kind
			// also set matureSmall, which suppresses the HIV test.
			if(M.cmps(payDate,"25540701")<=0&&planType=='O'&&AtWork){
				String[] bestOffer = Privilege.bestMedOffer(insuredAge,hasPrivilegeSum ? mst.get("prvSum") : "0",planCode,mst.get("matureSum"),mst.get(medField),medSum2,vPrv,hasMedicalRider);
				if(bestOffer!=null){
					require = false;
					planCompile = bestOffer[0];
					String calPlanCode = bestOffer[1];
					
					if(bestOffer[0].compareTo(Privilege.PV_MATURE_SUM)==0||bestOffer[0].compareTo(Privilege.PV_CUSTOMER)==0){
						matureSmall = true;
					}
					System.out.println(bestOffer[0] + " --- " + bestOffer[1] + " -> "  + matureSmall);
				}
			}

			
			// The privilege exercise is recorded for statuses N, C, D and F, with the chosen offer
			// name or null when none applies.
			if(app.get("applicationStatus").compareTo("N")==0 || app.get("applicationStatus").compareTo("C")==0 || app.get("applicationStatus").compareTo("D")==0 || app.get("applicationStatus").compareTo("F")==0){
				PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.privilege.RteExercise", new String[]{tempPolicyNo,planCompile});
			}
			System.out.println("before vmed");
			// The exam list is fetched only when still required, and otherwise it is empty.
			Vector vmed = require  ? MedicalCondition.getMedicalList(medicalSum2,insuredAge,"",payDate,iproject,planCode) : new Vector();
			System.out.println("smMed : " + medicalSum2);
			System.out.println("age : " + insuredAge);
			System.out.println("payDate : " + payDate);
			System.out.println("iproject : " + iproject);
			System.out.println("planCode : " + planCode);
			System.out.println("after vmed " + vmed.size() + " " + require);
			boolean check = false;
			
			if(require){
				medCode = "M";
				String report = "";
				// An empty list leads to one of two fixed reports, chosen by whether getNewMedical
				// returns test number 55.
				if(vmed.isEmpty()){
					if(useNewMedical){
						int ntest = MedicalCondition.getNewMedical(medicalSum2,insuredAge,payDate,iproject);
						System.out.println("testNo : " + ntest);
						if(ntest==55){
							report = M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00e4\u00b4\u00e9");
						}else{
							report = M.stou("\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00e0\u00bb\u00e7\u00b9\u00c3\u00d2\u00c2\u00e6 \u00e4\u00bb");
						}
					}
				}else{
					// Exam names are joined with commas, and the trailing comma is removed.
					for(int ik=0;ik<vmed.size();ik++){
						report += vmed.get(ik).toString() + ",";
					}
					if(report.endsWith(",")){
						report = report.substring(0,report.length()-1);
					}else{
						report = "PE";
					}
				}
				// check records whether HIV is already in the report. It stops the separate HIV
				// warning further down from repeating the test.
				check = report.toUpperCase().indexOf("HIV")>=0;				//have HIV
				if(!check&&!matureSmall){
					if(iproject!=0){				//have pvilege no HIV test
						hasHIV = false;
					}
					// A privilege project clears the HIV history before this check. Without the
					// value-plus health waiver, or with HIV history, a required HIV test is
					// appended to the report and the flag becomes Y.
					if((!health || hasHIV) && MedicalCondition.checkHIV(hasHIV,planCode,insuredAge,medicalSum2,app.get("caseOwnerBranch"),payDate,iproject)){        //HIV test needed
						System.out.println("CHECK HIV1 " + hasHIV + " " + planCode + " " + insuredAge + " " + medicalSum2 + " " + payDate + " " + iproject);
						report += ",Anti-HIV";                       
						check = true;
						hivFlag = "Y";
					}
				}
				vFull.add(MT.MEDICAL_EXAMINATION_REQUIRED + " "	+ report);	
			}

			// A guardian's total, new life sum plus the smParent history, over 1,000,000 adds
			// PARENT_MEDICAL.
			if(guardian.equal(tempPolicyNo)){
				String parentSum = M.addnum(lifeSum,mst.get("smParent"));
				if(M.cmps(parentSum,"1000000")>0){
					vFull.add(MT.PARENT_MEDICAL);
				}				
			}
			
			if(useNewMedical){
				if(UC.healthBookRequired(insuredAge,medicalSum2,payDate,iproject)){
					vFull.add(MT.HEALTH_BOOK_REQUIRED);
				}
			}
			
			// When the report did not already cover HIV, the same HIV rule is checked again but
			// only warns, so a case needing no exam can still get an HIV warning and flag.
			if(!check){
				if(iproject!=0){				//have pvilege no HIV test
					hasHIV = false;
				}
				if((!health || hasHIV) && !matureSmall && MedicalCondition.checkHIV(hasHIV,planCode,insuredAge,medicalSum2,app.get("caseOwnerBranch"),payDate,iproject)){        //HIV test needed
					vWarn.add(MT.HIV_EXAMINATION);	
					hivFlag = "Y";
				}
			}

			// A required exam on a total medical sum of 20,000,000 or more adds a head-office
			// medical warning.
			if(require&&M.cmps(medicalSum2,"20000000")>=0){
				vWarn.add(MT.HO_MEDICAL_TEST);
			}
			if(PlanType.isWholeLifePlan(planCode)&&M.cmps(insuredAge,"15")<0){
				vWarn.add(MT.PARENT_MUST_BE_INSURED);
			}
			// These plans may not be bought again when the history already counts one of the same
			// family.
			if(planCode.compareTo("TP")==0&&M.cmps(mst.get("planTP"),"0")>0){
				vFull.add(MT.HAVE_OLD_GRATEFUL);
			}
			if(planCode.compareTo("TP1")==0&&M.cmps(mst.get("planTP"),"0")>0){
				vFull.add(MT.HAVE_OLD_GRATEFUL);
			}
			if(planCode.compareTo("TR")==0&&M.cmps(mst.get("planTR"),"0")>0){
				vFull.add(MT.HAVE_OLD_PLAN_TR);
			}
			if(planCode.compareTo("TR1")==0&&M.cmps(mst.get("planTR"),"0")>0){
				vFull.add(MT.HAVE_OLD_PLAN_TR);
			}
			if(planCode.compareTo("TR2")==0&&M.cmps(mst.get("planTR"),"0")>0){
				vFull.add(MT.HAVE_OLD_PLAN_TR);
			}
			if(planCode.compareTo("TU")==0&&M.cmps(mst.get("planTU"),"0")>0){
				vFull.add(MT.HAVE_OLD_PLAN_TU);
			}
			if(planCode.compareTo("TU1")==0&&M.cmps(mst.get("planTU"),"0")>0){
				vFull.add(MT.HAVE_OLD_PLAN_TU);
			}
			if(planCode.compareTo("TW")==0&&M.cmps(mst.get("planTW"),"0")>0){
				vFull.add(MT.HAVE_OLD_TW);
			}
			if(planCode.compareTo("TW1")==0&&M.cmps(mst.get("planTW"),"0")>0){
				vFull.add(MT.HAVE_OLD_TW);
			}
			if(planCode.compareTo("GT01")==0&&M.cmps(mst.get("planGT01"),"0")>0){
				vFull.add(MT.HAVE_OLD_PLAN_GT01);
			}
			// Branch authority depends on age and on the total insured sum, new plus history,
			// against UC.maxBranchSum. TE01 to TE03 skip the test. Going over the limit sends the
			// case to vHead, except for YB, YC and easy senior plans.
			String smInsured = M.addnum(insuredSum,mst.get("smInsured"));			//for check maxsum insuredSum	

			String upSum1 = UC.maxBranchSum(insuredAge);

			System.out.println("TotalIns - " + smInsured + " " + upSum1);
			
			if(planCode.compareTo("TE01")==0 || planCode.compareTo("TE02")==0 || planCode.compareTo("TE03")==0){
				
			}else if(planCode.compareTo("YB") == 0 || planCode.compareTo("YC") == 0 || PlanType.isEasySenior(planCode) || M.cmps(smInsured,upSum1)<=0){
				// At ages 61 to 65 any medical rider sends the case to head. Without one, only
				// plans other than YB, YC and easy senior with an endowment term over 20 years do.
				if(M.cmps(insuredAge,"61")>=0 && M.cmps(insuredAge,"65")<=0){
					if(hasMedicalRider){
						vHead.add(MT.OVER_AGE_61_65);					// head if have medicalRider
					}else if(planCode.compareTo("YB") != 0 && planCode.compareTo("YC") != 0 && !PlanType.isEasySenior(planCode)){
						if(M.cmps(plan.endowmentYear(insuredAge),"20")>0){
							vHead.add(MT.OVER_AGE_61_65);
						}
					}
				}else if(M.cmps(insuredAge,"66")>=0){
					// From age 66 the insured sum plus the whole-life history may not exceed
					// 300,000.
					String smWholeSum = M.addnum(insuredSum,mst.get("smWhl"));
					System.out.println("YSUM - " + smWholeSum);
					if(M.cmps(smWholeSum,"300000")>0){
						vHead.add(MT.HO_SUM_OVER_AUTH);
					}
				}
			}else{
				vHead.add(MT.HO_SUM_OVER_AUTH);
			}
		}else if(planType=='I'){

			if(MedicalCondition.checkHIV(hasHIV,planCode,insuredAge,M.addnum(mst.get("smInd"),lifeSum),app.get("caseOwnerBranch"),payDate,iproject)){
				vWarn.add(MT.HIV_EXAMINATION);						//require HIV TEST
				hivFlag = "Y";
			}

			if(planCode.compareTo("MH")!=0&&planCode.compareTo("MG")!=0){
				checkValue(lifeSum,mst.get("smInd"),"150000",MT.SUM_IND_OVER);
				checkValue(premiumRider,mst.get("pmInd"),"1000",MT.PREMIUM_IND_OVER);
			}
			if(planCode.compareTo("ME")==0||planCode.compareTo("MF")==0||planCode.compareTo("MG")==0||planCode.compareTo("MH")==0){					//ME, MF, MG, MH Plan
				if((planCode.compareTo("ME")==0||planCode.compareTo("MF")==0)&&(M.cmps(mst.get("planME"),"0")>0||M.cmps(mst.get("planMF"),"0")>0)){
					vFull.add(MT.HAVE_ME_OR_MF);
				}
				if(planCode.compareTo("MG")==0&&M.cmps(mst.get("planMG"),"0")>0){
					vFull.add(MT.HAVE_OLD_PLAN_MG);
				}
				if(planCode.compareTo("MH")==0){
					System.out.println(" PLAN MH");
					if(M.cmps(mst.get("planMH"),"0")>0){
						vFull.add(MT.HAVE_OLD_PLAN_MH);
					}else{

						// MH adds a fixed 500 to the RP history. Example: smRpInd 600 gives 1,100,
						// which is over 1,000, so CONDITION_IND_OVER is added.
						String tot_smRpInd = M.addnum("500",mst.get("smRpInd"));
						System.out.println("smRpInd in ihst : : : " + mst.get("smRpInd"));
						System.out.println("smRpInd         : : : " + tot_smRpInd);
						
						if(M.cmps(tot_smRpInd,"1000")>0){
							vFull.add(MT.CONDITION_IND_OVER + " " + "(Max = 1,000)");
						}								
					}		
				}
			}
		}else{

			// Every other plan type checks repeat purchases and the DD, BB, HB and MA rider limits
			// that depend on occupation type.
			if(planCode.compareTo("TN")==0&&M.cmps(mst.get("planTN"),"0")>0){
				vFull.add(MT.HAVE_OLD_GRATEFUL);
			}
			System.out.println("PLAN CODE === " + planCode + " " + mst.get("planTZ"));
			if(planCode.compareTo("TZ")==0&&M.cmps(mst.get("planTZ"),"0")>0){
				vFull.add(MT.HAVE_OLD_TZ);
			}
			if(planCode.compareTo("TX1")==0&&M.cmps(mst.get("planTX"),"0")>0){
				vFull.add(MT.HAVE_OLD_TX);
			}
			if(planCode.compareTo("TY")==0&&M.cmps(mst.get("planTY"),"0")>0){
				vFull.add(MT.HAVE_OLD_TY);
			}
			
			String occuType = app.get("occupationType");
			// DD is capped against the same-plan, PA, accident plus DD and sum limits. A DD sum
			// over 2,000,000 goes to vHead.
			if(rider.equal(tempPolicyNo+"DD")){
				String maxRider = UC.maxDDSamePlan(planCode,occuType);
				checkValue(rider.get("sum"),mst.get("rdDDS"),maxRider,MT.OVER_SUM_PLAN_OCC);
				checkValue(rider.get("sum"),mst.get("rdDDA"),UC.maxDDSum(),MT.OVER_SUM_PA);
				if(M.cmps(M.addnum(mst.get("rdAcc1"),mst.get("rdAcc2")),UC.maxAC())>0){
					vFull.add(MT.OVER_SUM_ACC);
				}
				checkValue(rider.get("sum"),M.addnum(mst.get("rdAcc1"),mst.get("rdDDA")),UC.maxACDD(),MT.OVER_SUM_ACC_DD);
				//AC1 + DDA
				if(M.cmps(rider.get("sum"),"2000000")>0){
					vHead.add(MT.ACC_SUM_OVER);
				}
			}
			if(rider.equal(tempPolicyNo+"BB")){																//for PA BB 
				checkValue(rider.get("sum"),mst.get("rdBB"),UC.maxBBSum(planCode,occuType),MT.OVER_SUM_BB);
			}
			if(rider.equal(tempPolicyNo+"HB")){																//for HB
				checkValue(rider.get("sum"),mst.get("rdHB"),UC.maxHB(insuredAge),MT.OVER_SUM_HB);
			}
			if(rider.equal(tempPolicyNo+"MA")){																//for MA 
				String old = M.addnum(M.addnum(mst.get("rdMA1"),mst.get("rdMA2")),mst.get("rdMA3"));
				// The occupation type picks the history field. Example: occupationType 2 reads
				// rdMA2. The combined KJ and MA limit adds all three MA histories.
				checkValue(rider.get("sum"),mst.get("rdMA"+occuType),UC.maxMASum(occuType),MT.OVER_SUM_MA);
				checkValue(rider.get("sum"),old,UC.maxAllMA(),MT.OVER_SUM_PA_MA);
				if(M.cmps(M.addnum(mst.get("rdKj1"),mst.get("rdKj2")),UC.maxKJ())>0){
					vFull.add(MT.OVER_SUM_KJ);
				}
				checkValue(rider.get("sum"),M.addnum(M.addnum(mst.get("rdKj1"),mst.get("rdKj2")),old),UC.maxKJMA(),MT.OVER_SUM_KJ_MA);
			}
		}

		// Only a case with no failures so far goes through the blacklist search. codeStr lists
		// what the case contains: 0 first, then 2 for a high-protection plan, then 3 for a medical
		// exam.
		if(vFull.isEmpty()){			//no failed
			String codeStr = "0";
			if(PlanType.isHighProtectionPlan(planCode)){
				codeStr = codeStr + 2;
			}
			if(medCode.compareTo("M")==0){
				codeStr = codeStr + 3;
			}
			
			// Each rider other than life, TP and AP adds 4 and then a category digit: 5 for SP or
			// VIP, 6 for accident, 7 for JP, 8 for TR. Example: high protection, medical and one
			// SP rider give 02345.
			for(great = rider.equalGreat(tempPolicyNo);great&&rider.get("tempPolicyNo").compareTo(tempPolicyNo)==0;great=rider.next()){
				if(!RiderType.isLife(rider.get("contract"))&&!RiderType.isTp(rider.get("contract"))&&!RiderType.isAp(rider.get("contract"))){
					codeStr = codeStr +4;		
					
						if(RiderType.isAnySP(rider.get("contract"))||RiderType.isVip(rider.get("contract"))||RiderType.isSmartVip(rider.get("contract"))){
							codeStr = codeStr + 5;
						}else if(RiderType.isAnyAcc(rider.get("contract"))){
							codeStr = codeStr + 6;
						}else if(RiderType.isJp(rider.get("contract"))){
							codeStr = codeStr + 7;
				 		}else if(RiderType.isAnyTr(rider.get("contract"))){
							codeStr = codeStr + 8;
						}
					}
			}

			// Search key list: code string, pay date, P plus the tambon of each I1 or I2 address
			// found, S plus the seller and B plus the branch.
			Vector v1 = new Vector();
			v1.add(codeStr);
			v1.add(payDate);
			if(address.equal(tempPolicyNo+"I1")){
				v1.add("P" + address.get("tumbon"));
			}
			if(address.equal(tempPolicyNo+"I2")){
				v1.add("P" + address.get("tumbon"));
			}
			v1.add("S" + app.get("salesID"));
			v1.add("B" + app.get("caseOwnerBranch"));
			// Each returned code has two digits. The first picks the description from
			// getFirstBlackCode, the second from getSecondBlackCode, and both lose a two-character
			// prefix with substring(2).
			Vector vResult = (Vector) callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckBlackList", v1);
			
			String[] celebrityDesc = BlackCode.getFirstBlackCode();
			String[] reasonDesc = BlackCode.getSecondBlackCode();
			// Reason index 0 is replaced with "0 ", so after substring(2) it adds no text to the
			// message.
			reasonDesc[0] ="0 ";
			for(int id=0;id<vResult.size();id++){
				String blackCode = vResult.get(id).toString();
				// Each code digit is converted on its own, so index values run from 0 to 9.
				int cel = M.ctoi(blackCode.substring(0,1));
				int rea = M.ctoi(blackCode.substring(1,2));

				// Category 0 warns, 1 checks accident or JP riders against the life sum, 2 adds an
				// HIV warning, 5 fails the case, and any other category goes to vHead.
				switch(cel){
					case 0:								//black list
  						vWarn.add(reasonDesc[rea].substring(2) + celebrityDesc[cel].substring(2));
						break;
					case 1:
						// Reason 6 sends the case to head when any accident rider 1 or 2 has a sum
						// above the life sum. Reason 7 does the same for the first JP rider at or
						// after the CYMBAL TRAY key.
						if(rea==6){
							if(rider.equal(tempPolicyNo+TC.BASIN+"01")){
								if(M.cmps(rider.get("sum"),lifeSum)>0){
									vHead.add(celebrityDesc[1].substring(2)+ " " +rider.get("contract"));
								}
							}
							if(rider.equal(tempPolicyNo+M.stou("\u00b5\u00cd1"))){
								if(M.cmps(rider.get("sum"),lifeSum)>0){
									vHead.add(celebrityDesc[1].substring(2)+ " " +rider.get("contract"));
								}
							}
							if(rider.equal(tempPolicyNo+TC.BASIN+"02")){
								if(M.cmps(rider.get("sum"),lifeSum)>0){
									vHead.add(celebrityDesc[1].substring(2)+ " " +rider.get("contract"));
								}
							}
							if(rider.equal(tempPolicyNo+M.stou("\u00b5\u00cd2"))){
								if(M.cmps(rider.get("sum"),lifeSum)>0){
									vHead.add(celebrityDesc[1].substring(2)+ " " +rider.get("contract"));
								}
							}
						}else if(rea==7){
							if(rider.equalGreat(tempPolicyNo+TC.CYMBAL+TC.TRAY) && rider.get("tempPolicyNo").compareTo(tempPolicyNo)==0 && RiderType.isJp(rider.get("contract"))){
								if(M.cmps(rider.get("sum"),lifeSum)>0){
									vHead.add(celebrityDesc[1].substring(2)+ " " +rider.get("contract"));
								}
							}
						}

						break;
					// The HIV warning is added only when the flag is still N, and setting it to Y
					// keeps later codes from adding it again.
					case 2:
						if(hivFlag.compareTo("N")==0){
							vWarn.add(reasonDesc[rea].substring(2) + celebrityDesc[cel].substring(2));
							hivFlag = "Y";
						}
						break;

					// Category 5 is the only one that fails the case.
					case 5:
						vFull.add(reasonDesc[rea].substring(2) + celebrityDesc[cel].substring(2));
						break;
					// Categories without a case, 3, 4 and 6 to 9, send the case to head office.
					default:
						vHead.add(reasonDesc[rea].substring(2) + celebrityDesc[cel].substring(2));
				}
			}
		}
		// Still with no failures and not a child policy, the insured's ids and names, the guardian
		// and every dependent are searched for HIV-positive records first. The YC search runs only
		// when that finds nothing.
		if(vFull.isEmpty()){			//YC condition

			if(!childPolicy){
				Vector ve = new Vector();
				Vector vnames = new Vector();
				for(int i=9;i<vdat.size();i++){						//names of insured
					ve.add(insured.get("idNo"));
					vnames.add(vdat.get(i));
				}
				
				if(guardian.equal(tempPolicyNo)){
					ve.add(guardian.get("idNo"));
					vnames.add(new String[]{guardian.get("firstName"),guardian.get("lastName")});
				}
				
				
				for(great = dependent.equalGreat(tempPolicyNo);great&&dependent.get("tempPolicyNo").compareTo(tempPolicyNo)==0;great=dependent.next()){
					ve.add(dependent.get("idNo"));
					vnames.add(new String[]{dependent.get("firstName"),dependent.get("lastName")});
				}
				// ve holds ids in the same order as vnames. The HIV search takes only the ids.
				Boolean havePolAtOther = (Boolean)callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckHIVPositive",ve);
				if(havePolAtOther.equals(new Boolean(true))){
					vFull.add(MT.SOME_PROBLEM);
				}else{
					Boolean hasYCFromMarketting = (Boolean)callRte("searchcunderwrite", "rte.search.underwrite.checker.CheckYC",new Object[]{new Character(planType),ve,vnames});
					if(hasYCFromMarketting.equals(new Boolean(true))){
						vFull.add(MT.SOME_PROBLEM);
					}
				}
			}
		}
		System.out.println("Before Check KB - " + this.vFull.size());
		// A parent history search runs only for guardians of cases with no failures. Its result is
		// not kept, but its messages and once-only flags still apply.
		if(vFull.isEmpty()&&guardian.equal(tempPolicyNo)){				//for parent history
			Vector vparent = new Vector();
			vparent.add(new Boolean(false));
			vparent.add(new Boolean(childPolicy));
			vparent.add(new Character(planType));
			vparent.add(new Character('P'));				//for parent History
			vparent.add(app.get("planCode"));
			vparent.add(guardian.get("idNo"));
			vparent.add(strdate);
			vparent.add(guardian.get("birthDate"));					//birth date
			vparent.add(new String[]{tempPolicyNo,app.get("applicationNo"),app.get("policyNo")});
			vparent.add(new String[]{guardian.get("firstName"),guardian.get("lastName")});		//parent name
			searchHistory(vparent ,'P',planCode,payDate);
			System.out.println("Checking KB --");
		}
		
		// New cases are written back here. Any head or full message sets approve location H, and
		// isAtBranch is always true, so a failure gives submit type b.
		if(app.equal(tempPolicyNo)){
			if(isNewCase(app.get("applicationNo"))){
				app.set("approveLocation",vHead.isEmpty()&&vFull.isEmpty() ? app.get("approveLocation") : "H");
				boolean isAtBranch = true;
				checkSaleQualification(tempPolicyNo,app.get("salesID"));
				getFinalStatus(app,isAtBranch,issueHead);
				
				app.set("medical",medCode);
				// Older medical cases keep their own codes, written as B when an exam is now
				// required and A otherwise. The medical code and HIV flag are written after
				// getFinalStatus so they replace its non-med defaults.
				if(medicalFlag){												//for old med case
					app.set("medical",medCode.compareTo("M")==0 ? "B" : "A");
				}
				app.set("hivFlag",hivFlag);					//for HIV flag
				app.update();
			}
		}
		
		// Called for every case that reaches the end, new or not. It can only set vInfo slot 2.
		checkSmartCase(app.copy());
		
		return new Vector[]{vErr,this.vHead,this.vFull,this.vWarn,vInfo};
	}

	/**
	 * New means an application number of all zeros, one not yet numbered, or a smart application.
	 */
	private boolean isNewCase(String appNo){
		return M.itis(appNo,'0')||SMC.isSmartApp(appNo);
	}
	
	
	/**
	 * Two-message form with no alternate message, so failures always report the remaining balance.
	 */
	private boolean checkValue(String sumNow,String sumBefore,String maxSum,String msg){
		return checkValue(sumNow,sumBefore,maxSum,msg,null);
	}
	
	/**
	 * Adds the new sum to the existing one and reports when the total exceeds the maximum,
	 * returning true. A zero new sum never fails. HO_SUM_OVER_AUTH messages go to vHead and all
	 * others to vFull, with the balance shown as Max.
	 */
	private boolean checkValue(String sumNow,String sumBefore,String maxSum,String msg,String msg2){
		System.out.println("checkValue === " + sumNow + ":" + sumBefore + ":" + maxSum + ":" + msg + ":" + msg2);
		String totalSum = M.addnum(sumNow,sumBefore);
		// Example: new 300, before 800 and max 1,000 give 1,100, so it fails. The balance is 200
		// and msg plus (Max=200) goes to vFull.
		if(M.cmps(sumNow,"0")!=0&&M.cmps(totalSum,maxSum)>0){
			System.out.println("CMP SUM " + maxSum + " " + sumBefore + " " + sumNow);
			String balance = M.subnum(maxSum,sumBefore);
			// With nothing left the balance is shown as 0, and a given msg2 replaces the whole
			// text.
			if(M.cmps(balance,"0")<=0){
				balance = "0";
				if(msg.compareTo(MT.HO_SUM_OVER_AUTH)==0){
					if(msg2 == null){
						vHead.add(msg + "(Max=" + M.edits(balance) + ")");
					}else{
						vHead.add(msg2);
					}
				}else{
					if(msg2 == null){
						vFull.add(msg + "(Max=" + M.edits(balance) + ")");
					}else{
						vFull.add(msg2);
					}
				}
			}else{
				if(msg.compareTo(MT.HO_SUM_OVER_AUTH)==0){
					vHead.add(msg + "(Max=" + M.edits(balance) + ")");					//balance
				}else{
					vFull.add(msg + "(Max=" + M.edits(balance) + ")");
				}
			}
			
			return true;
		}
		return false;	
	}
	
	/**
	 * ADC branches go to E when the case cannot be issued, or when hasCorporation is set.
	 * Otherwise E, X, N and F become N or F and D and C become C or D by okStatus, and other
	 * statuses are left as they are. Example: D with okStatus true gives C.
	 */
	private String changeStatus(String branch,String status,boolean okStatus,boolean hasCorporation){
		if(Branch.isADC(branch)){
			if(!okStatus||hasCorporation){
				return "E";
			}
		}
		if(status.compareTo("E")==0||status.compareTo("X")==0||status.compareTo("N")==0||status.compareTo("F")==0){
			return okStatus ? "N" : "F";
		}else if(status.compareTo("D")==0||status.compareTo("C")==0){
			return okStatus ? "C" : "D";
		}
		return status;
	}
	
	/**
	 * The submit type changes only for N or F statuses. Others keep the old type.
	 */
	private String changeSubmitType(String nowType,String oldType,String status){
		if(status.compareTo("N")==0||status.compareTo("F")==0){
			return nowType;
		}
		return oldType;
	}
	
	/**
	 * Wraps one name as a one-element name list.
	 */
	private boolean checkMoneyLaundering(char type,String idNo,String birthDate,String fName,String lName){
		Vector vname = new Vector();
		vname.add(new String[]{fName,lName});
		return checkMoneyLaundering(type,idNo,birthDate,vname);
	}
	
	/**
	 * Uses type I, the code used for the insured.
	 */
	private boolean checkMoneyLaundering(String idNo,String birthDate,Vector vname){
		return checkMoneyLaundering('I',idNo,birthDate,vname);
	}
	
	/**
	 * Each name becomes a first name, last name and birth date entry.
	 * ClientMoneyLaunder.isMoneyLaunderingForUNW decides on the type, id and all entries.
	 */
	private boolean checkMoneyLaundering(char type,String idNo,String birthDate,Vector vname){
		Vector vMon = new Vector();
		for(int j=0;j<vname.size();j++){
			String[] fml = (String[]) vname.get(j);
			vMon.add(new String[]{fml[0],fml[1],birthDate});
		}
		return ClientMoneyLaunder.isMoneyLaunderingForUNW(type,idNo,vMon);
	}
	
	/**
	 * Maps the five RD constants to rider abbreviations, and returns an empty string for any other
	 * value.
	 */
	private String getRiderDesc(int type){
		if(type==RD_ACC1){
			return RiderName.abAcc01;
		}else if(type==RD_ACC2){
			return RiderName.abAcc02;
		}else if(type==RD_ACC3){
			return RiderName.abAcc03;
		}else if(type==RD_KJ1){ 
			return RiderName.abKj1;
		}else if(type==RD_KJ2){
			return RiderName.abKj2;
		}else{
			return "";
		}
	}
	
	/**
	 * New sum for one AccCondition slot: 0 and 1 are accident riders 1 and 2, 6 is accident 3, 3
	 * and 4 are KJ riders 1 and 2. Each slot tries its keys in order and returns the first rider
	 * found. Other slots, or no rider, give "0".
	 */
	private String getNewPurchase(int type,Mrecord rider,String key){
				
		if(type==0){
			if(rider.equal(key+TC.BASIN+"01")){
				return rider.get("sum");
			}
			if(rider.equal(key+M.stou("\u00b5\u00cd1"))){
				return rider.get("sum");
			}
		}else if(type==1){
			if(rider.equal(key+TC.BASIN+"02")){
				return rider.get("sum");
			}
			if(rider.equal(key+M.stou("\u00b5\u00cd2"))){
				return rider.get("sum");
			}
		}else if(type==6){
			if(rider.equal(key+TC.BASIN+"03")){
				return rider.get("sum");
			}			
		}else if(type==3){
			if(rider.equal(key+TC.BELL +TC.DISH+"1")){
				return rider.get("sum");
			}
			if(rider.equal(key+M.stou("\u00b5\u00a61"))){								
				return rider.get("sum");
			}
			
		}else if(type==4){
			if(rider.equal(key+TC.BELL +TC.DISH+"2")){
				return rider.get("sum");
			}
			if(rider.equal(key+M.stou("\u00b5\u00a62"))){
				return rider.get("sum");
			}			
		}
		return "0";
	}

	/**
	 * History sum for the same slots as getNewPurchase, read from the merged history, with "0" for
	 * every other slot.
	 */
	private String getHistory(int type,Ihistory ihst){
		if(type==0){
			return ihst.get("rdAcc1");
		}else if(type==1){
			return ihst.get("rdAcc2");
		}else if(type==6){
			return ihst.get("rdAcc3");
		}else if(type==3){
			return ihst.get("rdKj1");
		}else if(type==4){
			return ihst.get("rdKj2");
		}
		return "0";
	}
}
