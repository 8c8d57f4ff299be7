/*
 * Runs a fixed sequence of underwriting checks on one application held in an AppSet and collects
 * every failure as a {code, message} pair in vError. startCheck copies key fields out of A.app,
 * builds a TmpHpol record, then calls the public check methods in order and stops at the first one
 * that returns false. Most checks fail on the first problem they meet, but checkPlan runs
 * indCondition, which keeps adding codes and reports failure when vError is not empty.
 * queryHistory fills checkOut and initTotalTemp resets totalSum and totalPrm before indCondition
 * reads and sums them. The public checks rely on fields set by startCheck, so startCheck must run
 * first.
 */
package utility.underwrite;

import common.datarequest.AddressData;

import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;

import manit.M;
import manit.Record;
import manit.rte.Result;

import underwrite.preunderwrite.Hpolyymm;

import utility.address.AddressCode;
import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.CText;
import utility.support.DateInfo;
import utility.underwrite.tempfile.TmpHpol;

public class STPIndCondition{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Set by startCheck and read by the checks; checkUsIndicia takes its AppSet as a parameter
	 * instead.
	 */
	AppSet A;
	CText CT;
	/**
	 * plan holds the value from UnwCondition.conditionPlan, so comparisons such as "MC", "MG" or
	 * "ME" run against that value and not against the raw planCode.
	 */
	String plan,pack ;
	String payDate,occType,age,sex,effDate;
	Record myapp;
	/**
	 * Holds {infoType, referenceNo} pairs for history rows that queryHistory finds marked select
	 * "N" and not infoType "*"; indCondition's claim loop skips claims on these policies.
	 */
	Vector checkOut;
	/**
	 * totalSum and totalPrm are numeric strings: initTotalTemp sets them to "0", indCondition
	 * folds history amounts into them with M.addnum, and then compares them to "150000" and
	 * "1000".
	 */
	String totalSum,totalPrm,marriage;
	boolean haveME = false;
	/**
	 * While true, blacklist hits and the HIV-history hit are recorded with a null or empty message
	 * instead of their text.
	 */
	boolean forConsult = true;
	/**
	 * Recreated on each startCheck call, so errors from an earlier run on the same instance are
	 * dropped; callers read it after startCheck returns.
	 */
	public Vector<String[]> vError;
	/**
	 * Loads the application with ClientApp.getApplication using args[0] and the upper-cased
	 * args[1], runs every check and prints each collected error; a missing application and any
	 * other exception are printed, not rethrown.
	 */
	public static void main(String[] args){
		try{
			AppSet A = ClientApp.getApplication(args[0],args[1].toUpperCase());
			if(A==null) throw new Exception("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e30\u0e1a\u0e38");
			STPIndCondition ind = new STPIndCondition();
			ind.startCheck(A);
			for(String[] err : ind.vError)
				System.out.println("STPIndCondition : error : "+err[0]+" "+err[1]);
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public STPIndCondition() throws Exception {
		System.out.println("---->> new STPIndCondition");
	}
	/**
	 * Returns true only when all nine steps pass; because each step returns early, vError holds
	 * only what the steps up to and including the first failing one added.
	 */
	public boolean startCheck(AppSet iA) throws Exception{
		A = iA;
		vError = new Vector<String[]>();
		checkOut = new Vector();

		plan = UnwCondition.conditionPlan(A.app.get("planCode"));

		pack = M.edits(A.app.get("planPA"));
		// When M.itis(payDate,'0') holds, effectiveDate stands in for payDate; checkDateSignature,
		// indCondition and the HIV check all use this resolved value.
		payDate = M.itis(A.app.get("payDate"), '0') ? A.app.get("effectiveDate") : A.app.get("payDate");
		occType = A.app.get("occupationType");
		age = A.app.get("insureAge");
		sex = A.app.get("sex");
		effDate = A.app.get("effectiveDate");
		marriage = A.app.get("marriageStatus");

		// Builds the application's own record from app, hkbn and rider data; infoType "*" is the
		// same marker that queryHistory and indCondition treat specially in history rows.
		TmpHpol app = new TmpHpol();
		app.set('0');
		app.set("infoType","*");
		app.fromApp(A.app,A.hkbn,A.tRider.allData());
		// checkAge reads birthDate from this record rather than from A.app.
		myapp = app;

		System.out.println("--- checkAge");
		if(!checkAge())
			return false;
		System.out.println("--- checkIdentification");
		if(!checkIdentification())
			return false;
		System.out.println("--- checkMarriageStatus");
		if(!checkMarriageStatus())
			return false;
		System.out.println("--- checkPlan");
		if(!checkPlan())
			return false;
		System.out.println("--- checkPayer");
		if(!checkPayer())
			return false;
		System.out.println("--- checkBeneficiary");
		if(!checkBeneficiary())
			return false;
		System.out.println("--- checkQuestion");
		if(!checkQuestion())
			return false;
		System.out.println("--- checkDateSignature");
		if(!checkDateSignature())
			return false;
		System.out.println("--- checkHisClaim");
		if(!checkHisClaim())
			return false;
		
		return true;
	}
	/**
	 * Copies only the first two elements of each entry into a fresh array, so each incoming entry
	 * needs at least two elements.
	 */
	private void insertError(Vector<String[]> vErr) throws Exception{
		for(String[] err : vErr)
			vError.add(new String[]{err[0],err[1]});
	}
	/**
	 * code is "" for free-text errors and may be null (checkBlackList); eng may also be null.
	 */
	private void insertError(String code,String eng) throws Exception{
		System.out.println("--- insertError : "+code+" : "+eng);
		vError.add(new String[]{code,eng});
	}
	private void insertError(String code) throws Exception{
		insertError(code,"");
	}
	//PUBLIC METHOD
	public boolean checkAge() throws Exception{
		String age2 = Insure.getAge(myapp.get("birthDate"), effDate);
		if(M.cmps(age2, age)!=0) {
			insertError("","STP : \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+M.edits(age2));
			return false;
		}
		if(!UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), effDate)) {
			insertError("","STP : \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
			return false;
		}
		return true;
	}
	/**
	 * Delegates to STPIDCardCondition and copies its errors whether or not it passed, so warnings
	 * left by a passing sub-check still reach vError.
	 */
	public boolean checkIdentification() throws Exception{
		System.out.println("check checkIDCard : idNo = "+A.app.get("idNo")+" : cardType = "+A.app.get("cardType"));
		STPIDCardCondition idCond = new STPIDCardCondition();
		boolean check = idCond.startCheck(A);
		insertError(idCond.vError);
		return check;
	}
	/*For NonMedical Plan Return True*/
	public boolean checkMarriageStatus() throws Exception{
		if(PlanType.isNonMedPlan(plan))
			return true;
		
		if(marriage.equals("1")){
			if( A.tDpd!=null && A.tDpd.get("firstName").trim().length()!=0 && A.tDpd.get("lastName").trim().length()!=0 ){
				insertError("","STP : \u0e2a\u0e16\u0e32\u0e19\u0e20\u0e32\u0e1e\u0e42\u0e2a\u0e14\u0e41\u0e16\u0e25\u0e07\u0e0a\u0e37\u0e48\u0e2d - \u0e2a\u0e01\u0e38\u0e25 \u0e2a\u0e32\u0e21\u0e35/\u0e20\u0e23\u0e23\u0e22\u0e32");
				return false;
			}
		}else if( marriage.equals("2") || marriage.equals("3") ){
		}else if( marriage.equals("4") ){
			if( M.cmps(age, "55")>0 ) {
			}
		}else{
			insertError("","STP : \u0e2a\u0e16\u0e32\u0e19\u0e20\u0e32\u0e1e "+marriage);
			return false;
		}
		
		// Runs for every status that got past the branches above, whenever a tDpd record exists,
		// and fails when its sex equals the insured's.
		if(A.tDpd!=null && A.tDpd.get("sex").compareTo(sex) == 0) {
			insertError("","STP : \u0e40\u0e1e\u0e28\u0e04\u0e39\u0e48\u0e2a\u0e21\u0e23\u0e2a");
			return false;
		}
		return true;
	}
	/**
	 * queryHistory must fill checkOut before indCondition reads it. Because vError is shared,
	 * entries left by earlier steps, such as warnings copied from a passing sub-checker, and
	 * blacklist codes added inside indCondition also make this return false.
	 */
	public boolean checkPlan() throws Exception{
		initTotalTemp();
		queryHistory();
		indCondition();
		if(vError.size()==0)
			return true;
		return false;
	}
	/**
	 * Runs two passes over tPayer: the AML check for every payer first, then the relationship
	 * rule, so an AML failure on any payer is reported before any relationship problem.
	 */
	public boolean checkPayer() throws Exception{
		// money laundering check for each payer
		for(boolean dt=A.tPayer.first(); dt; dt=A.tPayer.next()){
			if(!checkMoneyLaundering('P',A.tPayer.get("birthDate"),A.tPayer.get("firstName"),A.tPayer.get("lastName"),A.tPayer.get("idNo")))
				{insertError("","STP : \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 AML \u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22");	return false;}
		}
		// payer relationship against the insured's age
		for(boolean dt=A.tPayer.first(); dt; dt=A.tPayer.next()){
			// When M.cmps(age,"20")<=0, only relationship codes 04, 05, 43 and 44 are accepted.
			if( M.cmps(age, "20")<=0 ){
				if( A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
					A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44"))
				{ }
				else
					{insertError("","STP : \u0e04\u0e27\u0e32\u0e21\u0e2a\u0e31\u0e21\u0e1e\u0e31\u0e19\u0e18\u0e4c\u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e41\u0e25\u0e30\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");	return false;}
			}else if( !A.tPayer.get("relationshipCode").equals("06") && !A.tPayer.get("relationshipCode").equals("02") &&
					!A.tPayer.get("relationshipCode").equals("03") && (A.tPayer.get("relationshipCode").equals("01") ||
					A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
					A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44") ) && 
					M.cmps(age, "55")<0 ){
				// The branch condition reduces to the code being one of 01, 04, 05, 43 or 44 with
				// M.cmps(age,"55")<0. Inside it, age above "30" fails outright; otherwise 01 fails
				// the inner membership test, so in this branch only 04, 05, 43 and 44 pass. Codes
				// outside that set skip the rule.
				if( M.cmps(age, "30")>0 )
					{insertError("","STP : \u0e04\u0e27\u0e32\u0e21\u0e2a\u0e31\u0e21\u0e1e\u0e31\u0e19\u0e18\u0e4c\u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e41\u0e25\u0e30\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");	return false;}
				if( A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
					A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44") )
				{}
				else
					{insertError("","STP : \u0e04\u0e27\u0e32\u0e21\u0e2a\u0e31\u0e21\u0e1e\u0e31\u0e19\u0e18\u0e4c\u0e1c\u0e39\u0e49\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e41\u0e25\u0e30\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");	return false;}
			}
		}
		return true;
	}
	public boolean checkBeneficiary() throws Exception{
		STPBeneficiaryCondition stpCond = new STPBeneficiaryCondition();
		boolean check = stpCond.startCheck(A);
		insertError(stpCond.vError);
		return check;
	}
	/**
	 * Reads answer sheets "09" and "10"; a sheet that comes back null passes. Any choice other
	 * than "0" fails at once and stops the check.
	 */
	public boolean checkQuestion() throws Exception{
		Question_mainYYMMBeanSet qset = null;

		//09
		System.out.println("--- checkQuestion : 09");
		qset = getAnswerBeanSet("09");
		if(qset!=null && qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0){
			insertError("","STP : \u0e40\u0e04\u0e22\u0e16\u0e39\u0e01\u0e1b\u0e0e\u0e34\u0e40\u0e2a\u0e18\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");	return false;
		}
		//10
		System.out.println("--- checkQuestion : 10");
		qset = getAnswerBeanSet("10");
		if(qset!=null){
			// On sheet 10 only sequences "01" to "07" are examined, and each has its own message;
			// choices with other sequences are ignored.
			for(Question_choiceYYMMBean qcb : qset.getQuestion_choiceYYMMList()){
				if(qcb.getQuestion_seq().compareTo("01") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e01. \u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22\u0e08\u0e34\u0e15\u0e43\u0e08\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e14\u0e35\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48");	return false;}
				}else if(qcb.getQuestion_seq().compareTo("02") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e01. \u0e23\u0e30\u0e1a\u0e38\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e2d\u0e37\u0e48\u0e19\u0e46\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e14\u0e49\u0e32\u0e19\u0e25\u0e48\u0e32\u0e07");	return false;}
				}else if(qcb.getQuestion_seq().compareTo("03") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e02. \u0e23\u0e48\u0e32\u0e07\u0e01\u0e32\u0e22\u0e2a\u0e48\u0e27\u0e19\u0e43\u0e14\u0e2a\u0e48\u0e27\u0e19\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e1e\u0e34\u0e01\u0e32\u0e23\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48");	return false;}
				}else if(qcb.getQuestion_seq().compareTo("04") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e02. \u0e40\u0e1b\u0e47\u0e19\u0e04\u0e19\u0e1b\u0e31\u0e0d\u0e0d\u0e32\u0e2d\u0e48\u0e2d\u0e19\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48");	return false;}
				}else if(qcb.getQuestion_seq().compareTo("05") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e02. \u0e23\u0e30\u0e1a\u0e38\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e2d\u0e37\u0e48\u0e19\u0e46\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e14\u0e49\u0e32\u0e19\u0e25\u0e48\u0e32\u0e07");	return false;}
				}else if(qcb.getQuestion_seq().compareTo("06") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e04. \u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 2 \u0e1b\u0e35\u0e40\u0e04\u0e22\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48");	return false;}
				}else if(qcb.getQuestion_seq().compareTo("07") == 0){
					if(qcb.getQuestion_choice().compareTo("0") != 0)					
						{insertError("","STP : \u0e04\u0e33\u0e16\u0e32\u0e21\u0e02\u0e49\u0e2d 10 \u0e04. \u0e23\u0e30\u0e1a\u0e38\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e2d\u0e37\u0e48\u0e19\u0e46\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e14\u0e49\u0e32\u0e19\u0e25\u0e48\u0e32\u0e07");	return false;}
				}
			}
		}
		return true;
	}
	/**
	 * Fails when DateInfo.calDay between applicationDate and the resolved payDate is above 30.
	 */
	public boolean checkDateSignature() throws Exception{
		String appDate = A.app.get("applicationDate");
		if( DateInfo.calDay(appDate, payDate)>30 ) {
			insertError("","STP : \u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21\u0e04\u0e33\u0e02\u0e2d");
			return false;
		}
		return true;
	}
	/**
	 * Fails on the first claim row that is both selected "Y" and of type "I"; other rows are
	 * ignored.
	 */
	public boolean checkHisClaim() throws Exception{

		for(boolean dt=A.tHclaim.first(); dt ; dt=A.tHclaim.next()){
			Record rec = A.tHclaim.tempRecord();
			if(rec.get("select").compareTo("Y") == 0 && rec.get("type").compareTo("I") == 0) {
				insertError("","STP : \u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e04\u0e25\u0e21");
				return false;
			}
		}
		return true;
	}
	
	//END PUBLIC METHOD
	private Question_mainYYMMBeanSet getAnswerBeanSet(String sheetNo) throws Exception {
		// A non-zero status throws, so a failed lookup aborts startCheck with an exception instead
		// of adding an error entry.
		Result res = PublicRte.getResult("blbranch","rte.bl.underwrite.documentimage.RteGetAnswerBeanSet",new String[] {A.yymm, A.appno, "5", sheetNo});
		if (res.status() != 0)
			throw new Exception(res.toString());
		return (Question_mainYYMMBeanSet) res.value();
	}
 
	/**
	 * Wraps the name and birth date in a one-element Vector for ClientMoneyLaunder; the pass or
	 * fail decision comes from showLaunderingMessage.
	 */
	private boolean checkMoneyLaundering(char referenceType,String birthDate,String firstName,String lastName,String idNo) throws Exception{
		System.out.println("AMLO : "+referenceType+" "+birthDate+" "+idNo+" "+firstName);
		Vector v = new Vector();
		v.add(new String[]{firstName,lastName,birthDate});
		Vector checkList = ClientMoneyLaunder.getMoneyLaunderingForUNW(referenceType,idNo,v);
		System.out.println("AMLO : Data size : "+checkList.size());
		return showLaunderingMessage(firstName,checkList,lastName,idNo);
	}
	/**
	 * Only checkList decides the result: false as soon as any entry's text contains "N1", "Na",
	 * "N2" or "Nb", and true for an empty list or no match.
	 */
	private boolean showLaunderingMessage(String strName,Vector checkList,String lastName,String idNo) throws Exception {
		for(int i=0;i<checkList.size();i++){
			String msg = checkList.get(i).toString();
			if(msg.indexOf("N1")>=0 || msg.indexOf("Na")>=0){
				return false;
			}else if(msg.indexOf("N2")>=0 || msg.indexOf("Nb")>=0){
				return false;
			}
		}
		return true;
	}

	/**
	 * Resets the totals so that a repeated checkPlan on the same instance does not add onto the
	 * previous run's sums.
	 */
	private void initTotalTemp() throws Exception{
		totalSum = "0";
		totalPrm = "0";
	}
	
	/**
	 * Collects the history rows the user deselected; claims on these policies are later excluded
	 * from the claim-history rule.
	 */
	private void queryHistory() throws Exception{
		for (boolean dt=A.tHpol.first(); dt; dt=A.tHpol.next()) {
			Record hpol = A.tHpol.tempRecord();
			System.out.println("ht "+hpol.get("infoType")+" "+hpol.get("referenceNo")+" "+hpol.get("select")+" "+hpol.get("sumRp"));
			if(hpol.get("infoType").compareTo("*") != 0 && hpol.get("select").compareTo("N") == 0) {
				checkOut.addElement(new String[]{hpol.get("infoType"),hpol.get("referenceNo")});
			}
		}
	}

	/**
	 * Each rule adds a code and carries on, so one call can record many errors. Plan, premium,
	 * first-pay, yellow-card, claim and illustration rules come first, then the blacklist, the
	 * policy-history loop, the total limits, HIV and payment.
	 */
	private void indCondition() throws Exception{
		TLPlan p = PlanSpec.getPlan(plan);
		if(!p.validPlan(payDate))
			insertError("UNAVAILABLE_PLAN");
		System.out.println("IND = PREMIUM = "+A.app.get("lifePremium"));
		if( !p.minMaxPm(M.setlen(A.app.get("lifePremium"),4)) )
			insertError("INVALID_PREMIUM",M.edits(p.minPremium())+"-"+M.edits(p.maxPremium()));

		if(p.sum(sex,age,M.setlen(A.app.get("lifePremium"),4))==null)
			insertError("",M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e33\u0e19\u0e27\u0e13\u0e17\u0e38\u0e19\u0e44\u0e14\u0e49"));
		// When lifePremium is at or below "100" and firstPay below "4", only a log line is written
		// and the first-pay rule is skipped; otherwise firstPay below "2" adds IND_FIRST_PAY.
		if( M.cmps(A.app.get("lifePremium"),"100")<=0 && M.cmps(A.app.get("firstPay"),"4")<0 )
			System.out.println("----- IND_100 : \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e25\u0e30 100 \u0e0a\u0e33\u0e23\u0e30\u0e04\u0e23\u0e31\u0e49\u0e07\u0e41\u0e23\u0e01 4 \u0e07\u0e27\u0e14");
		else if( M.cmps(A.app.get("firstPay"),"2")<0 )
			insertError("IND_FIRST_PAY");

		boolean yl = false;
		// Each selected record whose healthCode starts with "FI" adds MONEY_LAUNDERING and the
		// loop goes on; the first selected record of any other kind sets yl, which ends the loop
		// and adds YELLOW_CARD_HISTORY once.
		for (boolean dt=A.tHyellow.first(); !yl && dt; dt=A.tHyellow.next()) {
			Record yellow = A.tHyellow.tempRecord();
			if(yellow.get("select").compareTo("Y") == 0) {
				if(yellow.get("healthCode").startsWith("FI"))
					insertError("MONEY_LAUNDERING",yellow.get("healthCode"));
				else
					yl = true;
			}
		}
		if(yl)
			insertError("YELLOW_CARD_HISTORY");

		// claim history counts unless its policy was deselected in the policy history
		boolean cl = false;
		// Stops at the first claim whose policyNo equals no referenceNo in checkOut and raises
		// CLAIM_HISTORY once; claims on deselected policies never count.
		for(boolean dt=A.tHclaim.first(); !cl && dt ; dt=A.tHclaim.next()){
			Record claim = A.tHclaim.tempRecord();
			System.out.println("-- tHclaim ---- "+claim.get("policyNo"));
			boolean flag = true;
			for(int i=0; flag && i<checkOut.size(); i++){
				String[] s = (String[]) checkOut.elementAt(i);
				System.out.println("-- CHECK OUT = "+s[0]+" "+s[1]);
				if(s[1].compareTo(claim.get("policyNo")) == 0){
					System.out.println("CHECK OUT "+s[1]);
					flag = false;
				}
			}
			if(flag) cl = true;
		}
		if(cl) {			
			insertError("CLAIM_HISTORY");
		}
		
		// Illustration checks are skipped for ADC branches. An all-'0' or blank illustID adds
		// NO_SALE_ILLUST; a WAP application is checked with its insured-name record, and any other
		// application against tempPolicyNo.
		if(!Branch.isADC(A.app.get("branch"))) {
			if(M.itis(A.app.get("illustID"), '0') || A.app.get("illustID").trim().length() == 0)
				insertError("NO_SALE_ILLUST");
			else if(A.app.get("applicationNo").startsWith("WAP") && A.app.get("illustID").trim().length() > 0) {
				Record appRec = Hpolyymm.getRecordInsuredName(A.app.get("applicationNo"));
				Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckSalesIllustration", new Object[]{A.app.get("illustID"), appRec.getBytes(), A.yymm});
				if (res.status() != 0)
					System.out.println("Error CheckSalesIllustration \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 "+(String)res.value());
				if(!Boolean.TRUE.equals(res.value())) {
					// Any value other than Boolean.TRUE, including the value of a failed call,
					// adds the error.
					insertError("","\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e43\u0e1a\u0e40\u0e2a\u0e19\u0e2d\u0e02\u0e32\u0e22\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d");
				}
			}else {
				// When the value is not TRUE, it is cast to String and used as the error message.
				Result res = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.CheckIllustration", new String[]{A.app.get("tempPolicyNo"), A.app.get("illustID")});
				if (res.status() != 0)
					System.out.println("Error CheckSalesIllustration \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 "+(String)res.value());
				if (res.value().equals(Boolean.TRUE)) {
				}
				else insertError("", (String)res.value());
			}
		}
		// The return value is not used here; checkBlackList records its own errors.
		checkBlackList();

		// Six months before the system date, passed to IndLapse to limit the lapse search.
		String cdim =  DateInfo.nextMonth(DateInfo.sysDate(),-6);

		boolean dl = false;
		String clos = "";
		String tempSum = "0";
		// For MH, MG, ME and MF, tempSum starts at "500" before prior industrial sums are added,
		// and CONDITION_IND_OVER is added for each row processed after the running value passes
		// "1000".
		if(plan.compareTo("MH")==0 || plan.compareTo("MG")==0 || plan.compareTo("ME")==0 || plan.compareTo("MF")==0) {
			tempSum = "500";
		}
		for (boolean dt=A.tHpol.first(); dt; dt=A.tHpol.next()) {
			Record hpol = A.tHpol.tempRecord();
			System.out.println("hp "+hpol.get("infoType")+" "+hpol.get("referenceNo")+" "+hpol.get("select")+" "+hpol.get("sumRp"));
			// Rows deselected with select "N" skip every history rule below.
			if(hpol.get("select").compareTo("N") != 0) {
	
				if(hpol.get("status").compareTo("D") == 0 ) {
					insertError("HAVE_DEATH_POLICY",hpol.get("referenceNo"));
				}
				if(HUtility.search(hpol.get("status"),"BX")) {
					insertError("OLD_POLICY_HAVE_PROBLEM",hpol.get("referenceNo"));
				}
				
				// A WAP reference that isMatched accepts (matched, or refused) skips the rest of
				// the loop; an unmatched one is collected in clos and still goes through the rules
				// below.
				if(hpol.get("infoType").compareTo("*") != 0 && hpol.get("referenceNo").startsWith("WAP")){
					if(!isMatched(hpol.get("referenceNo"))){
						clos += hpol.get("referenceNo")+",";
					}else
						continue;
				}
			
				// Industrial-plan rows go through the plan-specific rules; other rows are checked
				// only for class or statSp "S".
				if(PlanType.isIndustrialPlan(hpol.get("planCode"))){
					if( hpol.get("infoType").compareTo("A") == 0 ) {
						insertError("HAVE_RECENT_APP",hpol.get("referenceNo"));
					}
					// For ME or MF applications, a prior ME or MF row adds HAVE_ME_OR_MF; any
					// other non-"*" industrial row adds its sumRp to tempSum.
					if(plan.compareTo("ME")==0 || plan.compareTo("MF")==0) {
						if( hpol.get("infoType").compareTo("*") != 0 ) {
							if(hpol.get("planCode").trim().compareTo("ME")==0 || hpol.get("planCode").trim().compareTo("MF")==0) {
								insertError("HAVE_ME_OR_MF",hpol.get("referenceNo"));
							}else {
								System.out.println("sumRp > > > "+hpol.get("planCode")+" "+ hpol.get("sumRp"));
								tempSum = M.addnum(tempSum,hpol.get("sumRp"));
								if( M.cmps(tempSum,"1000")>0 )
									insertError("CONDITION_IND_OVER");
							}
						}
					}else if(plan.compareTo("MG")==0) {
						if( hpol.get("infoType").compareTo("*") != 0 ) {
							if(hpol.get("planCode").trim().compareTo("MG")==0) {
								insertError("HAVE_OLD_PLAN_MG",hpol.get("referenceNo"));
							}else {
								System.out.println("sumRp > > > "+hpol.get("planCode")+" "+ hpol.get("sumRp"));
								tempSum = M.addnum(tempSum,hpol.get("sumRp"));
								if( M.cmps(tempSum,"1000")>0 )
									insertError("CONDITION_IND_OVER");
							}
						}
					}

					if(plan.compareTo("MH")==0) {
						if( hpol.get("infoType").compareTo("*") != 0){
							if(hpol.get("planCode").trim().compareTo("MH")==0) {
								insertError("HAVE_OLD_PLAN_MH",hpol.get("referenceNo"));
							}else {
								System.out.println("sumRp > > > "+hpol.get("planCode")+" "+ hpol.get("sumRp"));
								tempSum = M.addnum(tempSum,hpol.get("sumRp"));
								if( M.cmps(tempSum,"1000")>0 )
									insertError("CONDITION_IND_OVER");
							}
						}
					}
					
					// For MC and MD, "*" rows add prmLife to totalPrm and skip the rest, including
					// indEffSum and the lapse check; rows whose reference equals this policyNo or
					// applicationNo also skip. infoType must be non-empty for charAt(0).
					if(plan.compareTo("MC") == 0 || plan.compareTo("MD") == 0){
						System.out.println("check n--- "+hpol.get("infoType")+" : "+hpol.get("referenceNo")+" : "+A.app.get("policyNo")+" : "+hpol.get("referenceNo")+" : "+A.app.get("applicationNo")+" "+hpol.get("prmLife")+" "+A.app.get("lifePremium"));
						if((hpol.get("infoType").charAt(0)) == '*') {
							totalPrm = M.addnum(totalPrm,hpol.get("prmLife"));
							continue;
						}else if( !(A.app.get("policyNo").compareTo(hpol.get("referenceNo").trim()) == 0 || A.app.get("applicationNo").compareTo(hpol.get("referenceNo")) == 0 ) ) {
							
							// The sales check runs only when salesID has at least four characters
							// and characters 1 to 3 are neither "799" nor an ADC code according to
							// Branch.isADC.
							if( A.app.get("salesID").trim().length()>=4 && A.app.get("salesID").substring(1,4).compareTo("799")!= 0  && !Branch.isADC(A.app.get("salesID").substring(1,4))) {
								
								String[] param ={hpol.get("salesID"),A.app.get("salesID")};
								System.out.println("----- CheckSales -----"+hpol.get("salesID")+":"+A.app.get("salesID"));
								Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.newmis.RteCheckSales",param);
								System.out.println("Status = "+res.status());
								System.out.println("Status = "+res.value());
								// sales is true only for status 0 with value TRUE. OVER_MUCH_APP
								// also needs the first six characters of both payDates and the
								// planCode to match, so both payDates need at least six
								// characters.
								boolean sales = res.status() == 0 && Boolean.TRUE.equals(res.value());
								
								System.out.println("sales --- "+A.app.get("salesID")+":"+hpol.get("salesID")+":"+A.app.get("payDate").substring(0, 6)+":"+hpol.get("payDate").substring(0, 6)+":"+A.app.get("planCode")+":"+hpol.get("planCode"));
								
								if(sales && M.cmps(A.app.get("payDate").substring(0, 6), hpol.get("payDate").substring(0, 6))==0 && hpol.get("planCode").compareTo(A.app.get("planCode"))==0 ){								
									insertError("OVER_MUCH_APP");
								}
								
							}
							
						}else
							continue;
					}
					
						
					System.out.println("ind sum "+hpol.get("status")+" "+hpol.get("referenceNo")+"   "+hpol.get("prmLife")+" "+hpol.get("planCode"));
			    
					// Rows that UnwCondition.indEffSum accepts add sumLife and prmLife to the
					// totals, except when either the application or the history row is MG or MH.
					if( UnwCondition.indEffSum(hpol.get("referenceNo"),hpol.get("status").charAt(0))){
						System.out.println("addd total");
						
						if(plan.compareTo("MG") == 0 || plan.compareTo("MH") == 0){
							System.out.println("IFFFFFFFFFFFFFFFFFFFFFFFFFF");
						}else if(hpol.get("planCode").trim().compareTo("MG") == 0 || hpol.get("planCode").trim().compareTo("MH") == 0){
						}else{
							System.out.println("ELSeeeeeeeeeeeeeeeeeeeeeeee");
							totalSum = M.addnum(totalSum,hpol.get("sumLife"));
							totalPrm = M.addnum(totalPrm,hpol.get("prmLife"));
						}
						System.out.println("totalPrm="+totalPrm);
					}
					// Only status "L" rows call IndLapse, and only until one returns TRUE: dl then
					// stops further lookups, so LAPSE_IN_6_MONTH is added at most once. A non-zero
					// status is ignored.
					if(!dl )
						if(hpol.get("status").compareTo("L") == 0){
							Result cRes = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.IndLapse",new String[]{hpol.get("referenceNo"),cdim});
							if(cRes.status() == 0){
								if(cRes.value().equals(Boolean.TRUE)){
									dl = true;
									insertError("LAPSE_IN_6_MONTH",hpol.get("referenceNo"));
								}
							}
						}
				}else{
					if(hpol.get("class").compareTo("S") == 0 || hpol.get("statSp").compareTo("S") == 0){
						insertError("HIGH_RISK_POLICY",hpol.get("referenceNo"));
					}
				}
			}
		}
		System.out.println("TOTAL PRM = "+totalPrm+" "+totalSum+" "+A.app.get("lifePremium"));
		if(clos.trim().length()>0) {
			// The trailing comma is cut off, so a clos of "WAP1,WAP2," is reported as "WAP1,WAP2".
			insertError("HAVE_UNPAID",clos.substring(0,clos.lastIndexOf(",")));
		}
		if( M.cmps(totalPrm,"1000")>0 ) {
			insertError("PREMIUM_IND_OVER", totalPrm+" > 1,000");
		}
		if( M.cmps(totalSum,"150000")>0 ) {
			insertError("SUM_IND_OVER", totalSum+" > 150,000");
		}
		// Looks up the province from the local tumbon when a local address exists, else the
		// contact tumbon; if that gives false and a local address exists, it tries again with the
		// contact tumbon. The result also forces the insured HIV requirement in checkHIV.
		boolean higherSum = MedicalCondition.checkHIV(AddressCode.tambonToProvince(A.local==null?A.contact.get("tumbon"):A.local.get("tumbon")),plan,age,totalSum,A.app.get("branch"),payDate,0);
		if( !higherSum && A.local != null )
			higherSum = MedicalCondition.checkHIV(AddressCode.tambonToProvince(A.contact.get("tumbon")),plan,age,totalSum,A.app.get("branch"),payDate,0);
		if(higherSum)
			insertError("HIV_EXAMINATION");
		checkHIV(higherSum);

		checkPayment();
	}
	////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////BLACKLIST/////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////
	public boolean checkBlackList() throws Exception {
		boolean insureBlackList = true;
		System.out.println("Include Black List : "+insureBlackList);

		String [] data = new String[]{A.app.get("firstName"),A.app.get("lastName"),A.app.get("idNo")};
		System.out.println("Check Bankrupt "+data[0]+" "+data[1]+" "+data[2]);
		if(A.app.get("attachment").trim().length()>0)
			data = new String[]{A.app.get("firstName"),A.app.get("lastName"),A.app.get("idNo"),"PreUnderwriting"};

		System.out.println("Param1 - "+data.length);
		Result res = Client.getBL("application.CheckBankrupt",data);
		System.out.println("bres - "+res.status());

		if(A.app.get("attachment").trim().length()>0){
			boolean isString = res.value() instanceof String;
			System.out.println("str = "+ isString);
			String value = (String) res.value();
			System.out.println("Return - "+value);
			// An empty first result moves on to the other names; in this mode the hkbn person is
			// also checked after the tName loop, even when a name already hit.
			if(value.trim().length() <= 0){
				boolean dl = A.tName.first();
				while(dl){
					data = new String[]{A.tName.get("firstName"),A.tName.get("lastName"),A.app.get("idNo")};
					if(A.app.get("attachment").trim().length()>0)
						data = new String[]{A.tName.get("firstName"),A.tName.get("lastName"),A.app.get("idNo"),"PreUnderwriting"};
					
					value = (String)Client.getBL("application.CheckBankrupt",data).value();
					if(value.trim().length() > 0){
						insertError("BANKRUPT",value);
						break;
					}
					dl = A.tName.next();
				}
				if(A.hkbn != null && (A.hkbn.get("firstName").trim().length() != 0 || A.hkbn.get("lastName").trim().length() != 0) ){
					System.out.println("IM BANLRUPT ");
					data = new String []{A.hkbn.get("firstName"),A.hkbn.get("lastName"),A.hkbn.get("idNo")};
					if(A.app.get("attachment").trim().length()>0)
						data = new String []{A.hkbn.get("firstName"),A.hkbn.get("lastName"),A.hkbn.get("idNo"),"PreUnderwriting"};
		
					value = (String)Client.getBL("application.CheckBankrupt",data).value();
					if(value.length() > 0){
						System.out.println("IM BANLRUPT QQ");
						insertError("BANKRUPT",value);
					}
				}
			}else
				insertError("BANKRUPT",value);
		}else{
			// In Boolean mode a non-zero status throws instead of being recorded.
			if(res.status() != 0) throw new Exception("CheckBankrupt : "+res.value());
			if(res.value().equals(Boolean.TRUE))
				insertError("BANKRUPT");
			else{
				boolean dl = A.tName.first();
				while(dl){
					data = new String[]{A.tName.get("firstName"),A.tName.get("lastName"),A.app.get("idNo")};
					if(A.app.get("attachment").trim().length()>0)
						data = new String[]{A.tName.get("firstName"),A.tName.get("lastName"),A.app.get("idNo"),"PreUnderwriting"};

					Result bres = Client.getBL("application.CheckBankrupt",data);
					if(bres.status() != 0) throw new Exception("CheckBankrupt : "+bres.value());
					if(bres.value().equals(Boolean.TRUE)){
						insertError("BANKRUPT");
						break;
					}
					dl = A.tName.next();
				}
			}
		}

		if(!insureBlackList){
			if(A.app.get("attachment").trim().length()==0) {
				if(res.value().equals(Boolean.TRUE)) {
					return true;
				}
			}else
				if(((String)res.value()).trim().length()>0)
					return true;
			return false;
		}

		// Rows 0 and 1 start as {null} and stay null when the tambon lookup finds nothing; row 1
		// is filled only when a local address exists.
		String[][] dataBlackList = new String[4][];
		dataBlackList[0] = new String[]{null};
		dataBlackList[1] = new String[]{null};

		System.out.println("***Contact**:"+A.contact.get("tumbon"));
		System.out.println("--- Search tambon@address : START");
		XTempList xtAdr = new AddressData().getTambonById(A.contact.get("tumbon"));
		System.out.println("-- id "+A.contact.get("tumbon")+" -->> xtAdr size = "+xtAdr.recordSize());
		if( xtAdr.first() ){
			dataBlackList[0][0] = xtAdr.get("amphur");
		}
		if( A.local != null && xtAdr.first() ){
			dataBlackList[1][0] = xtAdr.get("amphur");
		}
		System.out.println("--- Search tambon@address : END");

		dataBlackList[2] = new String[]{A.app.get("branch")};
		dataBlackList[3] = new String[]{A.app.get("agent")};
		//show array
		for(int i=0;i<dataBlackList.length;i++){
			for(int j=0;j<dataBlackList[i].length;j++){
				System.out.println(i+" "+j+" ");
				if(dataBlackList[i][j] == null)
					System.out.println("NULL");
				else System.out.println(dataBlackList[i][j]);
			}
		}

		res = Client.getSearch("application.AppBlackList",dataBlackList);
		System.out.println("BLACK = "+res.status());
		// A failed search is recorded with a null code and the result text, and counts as a hit.
		if(res.status() != 0){
			insertError(null,res.value().toString());
			return true;
		}else{
			Vector vc = (Vector) res.value();
			for(int i=0;i<vc.size();i++){
				String[] itm = (String[])vc.elementAt(i);
				System.out.println("Insert black : "+itm[0]+" "+itm[1]);
				if(forConsult)
					insertError(itm[0],null);
				else {
					insertError(itm[0],itm[1]);
				}

			}
			if(vc.size() > 0) return true;
		}
		return false;
	}
	/**
	 * An HIV record with relation '3' clears both requirements, '4' clears only the parent, and any
	 * other relation clears only the insured. A positive record in the HIV history for the same idNo
	 * is reported regardless.
	 */
	public void checkHIV(boolean higherSum) throws Exception{
		// Requirements start from hivFlag (or higherSum) for the insured and kbHIVFlag for the
		// parent. Result '1' maps to the HIV_POSITIVE codes and '3' to the HIV_UNCLEAR codes, each
		// chosen by relation; other results add nothing. Both result and relation must be
		// non-empty.
		boolean insured = A.app.get("hivFlag").compareTo("Y") == 0 || higherSum;
		boolean parent = A.app.get("kbHIVFlag").compareTo("Y") == 0;

		boolean dl = A.tHiv.first();
		while(dl){
			Record hiv = A.tHiv.tempRecord();
			char pos = hiv.get("result").charAt(0);
			char ch = hiv.get("relation").charAt(0);
			if(pos == '1'){
				if(ch == '1') insertError("HIV_POSITIVE_INSURED");
				else if(ch == '2') insertError("HIV_POSITIVE_MOTHER");
				else if(ch == '3') insertError("HIV_POSITIVE_PARENT_MOTHER");
				else insertError("HIV_POSITIVE_PARENT");
			}else if(pos == '3'){
				if(ch == '1') insertError("HIV_UNCLEAR_INSURED");
				else if(ch == '2') insertError("HIV_UNCLEAR_MOTHER");
				else if(ch == '3') insertError("HIV_UNCLEAR_PARENT_MOTHER");
				else insertError("HIV_UNCLEAR_PARENT");
			}

			if(ch == '3'){
				insured = false;
				parent = false;
			}else if(ch == '4') parent = false;
			else insured = false;
			dl = A.tHiv.next();
		}

		if(insured)
			insertError("HIV_REQUIRED_INSURED");
		if(parent)
			insertError("HIV_REQUIRED_PARENT");
		
		// A non-zero status from the HIV-history search is ignored, and the loop's outcome is not
		// changed by it.
		Result res = Client.getSearch("application.HivPositive",A.app.get("idNo"));
		if (res.status() == 0) {
			if( res.value().equals(Boolean.TRUE) ) {
				if(forConsult)
					insertError("HIV_POSITIVE_INSURED","");
				else
					insertError("HIV_POSITIVE_INSURED",MessageText.FROM_HIV_HISTORY);
			}
		}
	}
	public void checkPayment() throws Exception{
		// pdiff comes from M.subnum of totalPrem and totalPaid; for balloon plans (non-blank
		// PlanType.getBalloonPlan), totalPremBalloon from A.bdet is first combined with totalPrem
		// through M.addnum.
		String pdiff = M.subnum(A.app.get("totalPrem"),A.app.get("totalPaid"));

		boolean Balloon = PlanType.getBalloonPlan(A.app.get("planCode")).trim().length() != 0;

		if(Balloon)
			pdiff = M.subnum(M.addnum(A.app.get("totalPrem"),A.bdet.get("totalPremBalloon")),A.app.get("totalPaid"));
		// When M.itis(pdiff,'0') holds nothing is added. A leading "-" adds OVER_PAY with the sign
		// removed, so "-50" is reported as M.edits("50").
		if(!M.itis(pdiff, '0'))
			if(pdiff.startsWith("-"))
				insertError("OVER_PAY",M.edits(pdiff.substring(1)));		
			else{
				String bdiff = "";
				// Needs a value array with at least three elements; bdiff comes from elements 2
				// and 1, gets a text label prefixed when M.cmps("10",bdiff)<0, and is cleared when
				// M.itis(bdiff,'0') holds.
				Result res = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBalloonPayment", "CHQ"+A.app.get("tempPolicyNo"));
				
				if (res.status() == 0) {
					Object[] val = (Object[]) res.value();
					bdiff = M.subnum(val[2].toString(),val[1].toString());
					System.out.println("BALLOON bdiff - "+bdiff);
					if(M.cmps("10",bdiff)<0)
						bdiff = M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22 CP \u0e02\u0e32\u0e14 ")+M.edits(bdiff);
				}
				if(M.itis(bdiff,'0')){
					bdiff="";
				}
				// NOT_ENOUGH_PAY and HAVE_PAYMENT are added together, and only when waitMatch
				// passes M.itis with '0' or ' '.
				if(M.itis(A.bdet.get("waitMatch"),'0') || M.itis(A.bdet.get("waitMatch"),' '))
					{insertError("NOT_ENOUGH_PAY",M.edits(pdiff)+" "+bdiff);insertError("HAVE_PAYMENT",M.edits(A.bdet.get("waitMatch")));}
			}
	}
	/**
	 * A matched application returns true; an unmatched one returns the IsRefused result; a
	 * non-zero IsMatchApp status returns false.
	 */
	public boolean isMatched(String appno) throws Exception{
		Result res = Client.getBL("application.IsMatchApp",appno);
		if(res.status() == 0)
			if( ((Boolean) res.value()).booleanValue() ) {
				return true;
			} else {
				return ((Boolean) Client.getBL("application.IsRefused",appno).value()).booleanValue();
			}
		return false;
	}
	/***************************US_INDICIA***************************/
	private boolean checkUsIndicia(AppSet S) throws Exception{
		// True when the fatca record belongs to this tempPolicyNo and its answer contains 1, 2, 3
		// or N; otherwise when any of the local, current or office addresses has countryCode
		// "USA"; otherwise when any phoneNo in the four contact lists starts with '1'. Each list
		// is null-checked before it is read, and each phoneNo must be non-empty.
		if( S.fatca!=null && S.fatca.equal(S.app.get("tempPolicyNo")) && (S.fatca.get("answer").indexOf("1") >= 0 || S.fatca.get("answer").indexOf("2") >= 0 || S.fatca.get("answer").indexOf("3") >= 0 || S.fatca.get("answer").indexOf("N") >= 0) )
			return true;

		if(S.local!=null && S.local.get("countryCode").compareTo("USA")==0) return true;
		if(S.current!=null && S.current.get("countryCode").compareTo("USA")==0) return true;
		if(S.office!=null && S.office.get("countryCode").compareTo("USA")==0) return true;
		for(boolean dl = S.tContact!=null && S.tContact.first();dl;dl = S.tContact.next())
			if(S.tContact.tempRecord().get("phoneNo").charAt(0) == '1')
				return true;
		for(boolean dl = S.tLocal!=null && S.tLocal.first();dl;dl = S.tLocal.next())
			if(S.tLocal.tempRecord().get("phoneNo").charAt(0) == '1')
				return true;
		for(boolean dl = S.tCurrent!=null && S.tCurrent.first();dl;dl = S.tCurrent.next())
			if(S.tCurrent.tempRecord().get("phoneNo").charAt(0) == '1')
				return true;
		for(boolean dl = S.tOffice!=null && S.tOffice.first();dl;dl = S.tOffice.next())
			if(S.tOffice.tempRecord().get("phoneNo").charAt(0) == '1')
				return true;
		return false;
	}
}
