/*
 * Decides whether an insurance application qualifies for STP handling by running a fixed sequence
 * of eligibility checks against one AppSet. Each check reads the shared appSet and payDate fields
 * and, on failure, adds a code/message pair to vError and returns false. startCheck stops at the
 * first failing check, so vError describes that check only. Questionnaire answers are fetched one
 * question at a time through a remote call, and the plan type decides which questionnaire rules
 * apply.
 */
package utility.underwrite;

import insure.MedicalCondition;
import insure.PlanType;
import insure.RiderType;

import java.util.ArrayList;
import java.util.Vector;

import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;

import manit.M;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.rteutility.PublicRte;
import utility.underwrite.tempfile.TmpHpol;

public class STPAppCondition {
	static final long serialVersionUID = 25620910001L;
	
	/**
	 * Set by startCheck(AppSet) and read by every check method, so the checks must not run before
	 * startCheck has assigned it.
	 */
	AppSet appSet;
	/**
	 * The date used for the medical-requirement test, chosen in startCheck.
	 */
	String payDate;
	/**
	 * Each entry is {code, message}. Replaced with a new empty vector on each startCheck(AppSet)
	 * call, so it holds only the latest run's errors.
	 */
	public Vector<String[]> vError;
	
	/**
	 * Command-line entry: arg[0] is the yymm period and arg[1] the application number, upper-cased
	 * before lookup. Any exception, including a missing argument, is printed rather than rethrown.
	 */
	public static void main(String[] arg){
		try{
			// Switches PublicRte to non-remote mode before the application is loaded or any RTE
			// call is made.
			PublicRte.setRemote(false);
			String yymm = arg[0];
			String appno = arg[1].toUpperCase();
			
			AppSet A = ClientApp.getApplication(yymm, appno);
			if( A == null ) throw new Exception("ไม่พบคำขอที่ระบุ");
			
			STPAppCondition stpCond = new STPAppCondition();
			boolean passCondition = stpCond.startCheck(A);
			
			System.out.println("PersonCondition : "+passCondition);
			for( String[] err : stpCond.vError){
				System.out.println("---- PersonCondition : error : "+err[0]+" "+err[1]);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public STPAppCondition() throws Exception{
		System.out.println("--->> new AppCondition");
	}
	
	/**
	 * Loads the application for the given period and number, then runs the same check sequence as
	 * startCheck(AppSet).
	 */
	public boolean startCheck(String yymm, String appno) throws Exception{
		System.out.println("------> startCheck : ClientApp.getApplication : yymm = "+yymm+" : appNo = "+appno);
		AppSet A = ClientApp.getApplication(yymm, appno);
		System.out.println("------> startCheck : AppSet "+( A == null ? " = null " : "!= null"));
		return startCheck(A);
	}
	public boolean startCheck(AppSet A) throws Exception{
		appSet = A;
		vError = new Vector<String[]>();
		
		// When M.itis reports payDate as '0', effectiveDate is used in its place.
		payDate = M.itis(A.app.get("payDate"),'0') ? A.app.get("effectiveDate") : A.app.get("payDate");
		TmpHpol tmpHpol = new TmpHpol();
		tmpHpol.set('0');
		tmpHpol.set("infoType","*");
		tmpHpol.fromApp(A.app, A.hkbn, A.tRider.allData());
		
		//----> Race-National
		System.out.println("--->> checkRaceNational");
		// The checks run in a fixed order and return at the first failure. If occupation fails,
		// for example, the plan, sum insured, rider, payer, beneficiary and question checks never
		// run.
		if( !checkRaceNational() ) return false;
		
		//----> Address
		System.out.println("--->> checkAddress");
		if( !checkAddress() ) return false;
		
		//----> Occupation
		System.out.println("--->> checkOcc");
		if( !checkOcc() ) return false;
		
		//----> Plan
		System.out.println("--->> checkPlan");
		if( !checkPlan() ) return false;
		
		//----> SumInsured
		System.out.println("--->> checkSumInsured");
		if( !checkSumInsured() ) return false;
		
		//----> Rider Jp
		System.out.println("--->> checkRiderJp");
		if( !checkRiderJp() ) return false;
		
		//----> Payer
		System.out.println("--->> checkPayer");
		if( !checkPayer() ) return false;
		
		//----> Beneficiary
		System.out.println("--->> checkBeneficiary");
		if( !checkBeneficiary() ) return false;
		
		//----> Question
		if( PlanType.isPAPlan(A.app.get("planCode")) ){
			if( !checkQuestionPA() ) return false;
		}else if( PlanType.isIndustrialPlan(A.app.get("planCode")) ){
			if( !checkQuestionIND() ) return false;
		}else{
			if( !checkQuestionORD() ) return false;
		}
		
		System.out.println("--->> check all true");
		
		return true;
	}
	
	private void insertError(String code, String msg){
		vError.add(new String[]{code,msg});
	}
	/**
	 * Copies the first two elements of each incoming entry into a fresh array, so the source
	 * vector's arrays are not shared with vError.
	 */
	private void insertError(Vector<String[]> V) throws Exception{
		for( String[] s : V ) vError.add(new String[]{s[0],s[1]});
	}
	
	/**
	 * Race must be "THA" unless the plan is PA or industrial. Main nationality must always be
	 * "THA". Second nationality may be blank or "THA". Values are trimmed first, so a second
	 * nationality of "   " counts as blank and passes.
	 */
	public boolean checkRaceNational() throws Exception{
		System.out.println("check checkRaceNational : race = "+appSet.app.get("race")+" : national1 = "+appSet.app.get("national1")+" : national2 = "+appSet.app.get("national2"));
		System.out.println("--- isPAPlan = "+PlanType.isPAPlan(appSet.app.get("planCode")));
		if( !(PlanType.isPAPlan(appSet.app.get("planCode"))
				|| PlanType.isIndustrialPlan(appSet.app.get("planCode"))
				) ){
				if( appSet.app.get("race").trim().length() == 0
						|| appSet.app.get("race").trim().compareTo("THA") != 0
					){
						insertError("", "STP : เชื้อชาติ");
						return false;
					}
		}
		if( PlanType.isIndustrialPlan(appSet.app.get("planCode")) ){
		}
		if( appSet.app.get("national1").trim().length() == 0
				|| appSet.app.get("national1").trim().compareTo("THA") != 0
			){
				insertError("", "STP : สัญชาติหลัก");
				return false;
			}
		if( appSet.app.get("national2").trim().length() != 0
				&& appSet.app.get("national2").trim().compareTo("THA") != 0
			){
				insertError("", "STP : สัญชาติรอง");
				return false;
			}
		return true;
	}
	/**
	 * Delegates to STPAddressCondition and copies all of its errors into vError whether or not it
	 * passes.
	 */
	public boolean checkAddress() throws Exception{
		STPAddressCondition addrCond = new STPAddressCondition();
		boolean passCondition = addrCond.startCheck(appSet);
		insertError(addrCond.vError);
		return passCondition;
	}
	public boolean checkOcc() throws Exception{
		System.out.println("check Occ");
		// The occupation code is converted with M.ctoi, and any value from 41 to 50 inclusive
		// fails. For example, 45 fails while 40 and 51 pass.
		int occCode = M.ctoi(appSet.app.get("occCode"));
		if( occCode >= 41 && occCode <= 50  ){
			insertError("", "STP : อาชีพ");
			return false;
		}
		return true;
	}
	
	public boolean checkPlan() throws Exception{
		System.out.println("check Plan");
		if( PlanType.isDisablePlan(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกันพิเศษเพื่อคนพิการ");
			return false;
		}else if( PlanType.isHighProtectionPlan(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกันคุ้มทวี 5 เท่า, คุ้มทวี 10 เท่า");
			return false;
		}else if( PlanType.isTermPlan(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกันคุ้มทรัพย์");
			return false;
		}else if( PlanType.isIslamPlan(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกันตะกาพุล");
			return false;
		}else if( PlanType.isThanaPitak(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกันไทยธนพิทักษ์");
			return false;
		}else if( PlanType.isULIP(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกัน ULIP");
			return false;
		}else if( PlanType.isUL(appSet.app.get("planCode")) ){
			insertError("", "STP : แบบประกัน UL");
			return false;
		}
		return true;
	}
	
	/**
	 * Fails when MedicalCondition.checkMedical reports that the requested cover needs a medical
	 * examination.
	 */
	boolean checkSumInsured() throws Exception{
		System.out.println("checkSumInsured");
		String[] medAndCover = appSet.medAndCover();
		System.out.println("-- checkSumInsured tumbon = "+(appSet.local==null?appSet.contact.get("tumbon"):appSet.local.get("tumbon")));
		// The province comes from the local address's tambon when a local address exists and its
		// tambon is non-blank. Otherwise the contact address's tambon is used.
		String province = appSet.local!=null&&appSet.local.get("tumbon").trim().length()!=0 ? AddressCode.tambonToProvince(appSet.local.get("tumbon")) : AddressCode.tambonToProvince(appSet.contact.get("tumbon"));
		System.out.println("-- province = "+province);
		System.out.println("check SumInsured : "+appSet.app.get("planCode")+" : "+appSet.app.get("insureAge")+" "+province
						+" : "+medAndCover[1]+" : "+payDate+" : "+M.ctoi(appSet.app.get("saleProject")));
		// The inputs are plan code, insured age, province, element 1 of appSet.medAndCover(),
		// payDate, and the sale project as an int.
		boolean medReq = MedicalCondition.checkMedical(appSet.app.get("planCode"), appSet.app.get("insureAge"), province,
								medAndCover[1], payDate, M.ctoi(appSet.app.get("saleProject")));
		System.out.println("--> medReq = "+medReq);
		if( medReq ){
			insertError("", "STP : ทุนคุ้มครองตามคำขอ อยู่ในเกณฑ์ตรวจสุขภาพ");
			return false;
		}
		return true;
	}
	
	public boolean checkRiderJp() throws Exception{
		System.out.println("check Rider Jp : A.tRider size = "+appSet.tRider.fileSize());
		// Walks every rider record using the first/next cursor. The first rider that
		// RiderType.isJp accepts fails the check, and an empty rider table passes.
		for( boolean fst=appSet.tRider.first(); fst; fst=appSet.tRider.next() ){
			System.out.println("-- "+appSet.tRider.get("riderType"));
			if( RiderType.isJp(appSet.tRider.get("riderType")) ){
				insertError("", "STP : สัญญาแนบท้าย ฉพ.");
				return false;
			}
		}
		return true;
	}
	public boolean checkPayer() throws Exception{
		System.out.println("-- checkPayer : A.tPayer size = "+appSet.tPayer.fileSize());
		// Every payer must carry one of the listed relationship codes, and one unlisted code fails
		// the check. Unlike the beneficiary check, an empty payer table passes because the loop
		// never runs.
		for( boolean fst=appSet.tPayer.first(); fst; fst=appSet.tPayer.next() ){
			String rls = appSet.tPayer.get("relationshipCode");
			System.out.println("payer relationship = "+rls);
			if( !(rls.compareTo("01") == 0 
					|| rls.compareTo("02") == 0
					|| rls.compareTo("03") == 0
					|| rls.compareTo("04") == 0
					|| rls.compareTo("05") == 0
					|| rls.compareTo("06") == 0
					|| rls.compareTo("43") == 0
					|| rls.compareTo("44") == 0
					)){
				insertError("", "STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
				return false;
			}
		}
		return true;
	}
	
	public boolean checkBeneficiary() throws Exception{
		System.out.println("-- checkBeneficiary : A.tBnf size = "+appSet.tBnf.fileSize());
		// At least one beneficiary is required, so an empty table fails before any relationship is
		// examined.
		if( appSet.tBnf.fileSize() == 0 ){
			insertError("", "STP : ความสัมพันธ์ผู้รับประโยชน์ (ไม่มีผู้รับประโยชน์)");
			return false;
		}
		for( boolean fst=appSet.tBnf.first(); fst; fst=appSet.tBnf.next() ){
			String rls = appSet.tBnf.get("relationshipCode");
			System.out.println("bnf : "+appSet.tBnf.get("sequence")+" : relationship = "+rls);
			// Comparison is exact with no trimming, so a code such as "1" or "01 " is not accepted
			// even though "01" is.
			if( !(rls.compareTo("01") == 0 
					|| rls.compareTo("02") == 0
					|| rls.compareTo("03") == 0
					|| rls.compareTo("04") == 0
					|| rls.compareTo("05") == 0
					|| rls.compareTo("06") == 0
					|| rls.compareTo("07") == 0
					|| rls.compareTo("08") == 0
					|| rls.compareTo("09") == 0
					|| rls.compareTo("10") == 0
					|| rls.compareTo("16") == 0
					|| rls.compareTo("18") == 0
					|| rls.compareTo("19") == 0
					|| rls.compareTo("20") == 0
					|| rls.compareTo("21") == 0
					|| rls.compareTo("28") == 0
					|| rls.compareTo("29") == 0
					|| rls.compareTo("39") == 0
					|| rls.compareTo("40") == 0
					|| rls.compareTo("42") == 0
					)){
				insertError("", "STP : ความสัมพันธ์ผู้รับประโยชน์");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * When getAnswerBeanSet returns null for a question, that question is skipped rather than
	 * failed. Question 09 fails on main answer "2", and questions 10 and 12–15 fail on main answer
	 * "1".
	 */
	public boolean checkQuestionPA() throws Exception{
		System.out.println("----> checkQuestionPA : 09");
		Question_mainYYMMBeanSet beanSet = getAnswerBeanSet("09");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0 ){
				insertError("", "STP : ดื่มสุรา");
				return false;
			}	
		}
		
		System.out.println("----> checkQuestionPA : 10");
		beanSet = getAnswerBeanSet("10");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติการบาดเจ็บจากอุบัติเหตุ");
				return false;
			}	
		}
		
		System.out.println("----> checkQuestionPA : 11");
		beanSet = getAnswerBeanSet("11");
		if( beanSet != null ){
			// Question 11 is judged by its sub-choices. Any single choice equal to "1" fails,
			// whatever the main answer is.
			for( Question_choiceYYMMBean bean : beanSet.getQuestion_choiceYYMMList() ){
				if( bean.getQuestion_choice().compareTo("1") == 0 ){
					insertError("", "STP : ประวัติการเป็นหรือรักษาโรค 7 ข้อ");
					return false;
				}
			}
		}
		
		System.out.println("----> checkQuestionPA : 12");
		beanSet = getAnswerBeanSet("12");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ความผิดปกติของสายตาหรือหู");
				return false;
			}
		}
		
		System.out.println("----> checkQuestionPA : 13");
		beanSet = getAnswerBeanSet("13");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ความผิดปกติของอวัยวะหรือพิการ");
				return false;
			}
		}
		
		System.out.println("----> checkQuestionPA : 14");
		beanSet = getAnswerBeanSet("14");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติเสพสารเสพติด");
				return false;
			}
		}
		
		System.out.println("----> checkQuestionPA : 15");
		beanSet = getAnswerBeanSet("15");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติการต้องโทษเกี่ยวกับยาเสพติด");
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Applies to plans that are neither PA nor industrial. A null answer set skips that question,
	 * just as in the PA rules.
	 */
	public boolean checkQuestionORD() throws Exception{
		System.out.println("----> checkQuestionORD : 10");
		Question_mainYYMMBeanSet beanSet = getAnswerBeanSet("10");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติเกี่ยวข้องกับยาเสพติด");
				return false;
			}	
		}
		
		System.out.println("----> checkQuestionORD : 11");
		beanSet = getAnswerBeanSet("11");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติการเสพยาเสพติด");
				return false;
			}	
		}
		
		System.out.println("----> checkQuestionORD : 13");
		beanSet = getAnswerBeanSet("13");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติสุขภาพ");
				return false;
			}
		}
		
		System.out.println("----> checkQuestionORD : 14");
		beanSet = getAnswerBeanSet("14");
		if( beanSet != null ){
			// Question 14 is inverted relative to the others here, failing when the main answer is
			// "0" rather than "1".
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0 ){
				insertError("", "STP : ประวัติการรักษาพยาบาล");
				return false;
			}
		}
		
		System.out.println("----> checkQuestionORD : 15");
		beanSet = getAnswerBeanSet("15");
		if( beanSet != null ){
			if( beanSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0 ){
				insertError("", "STP : ประวัติสุขภาพสำหรับการซื้อสัญญาเพิ่มเติมสุขภาพ4");
				return false;
			}
		}
		
		System.out.println("----> checkQuestionORD : 17");
		beanSet = getAnswerBeanSet("17");
		if( beanSet != null ){
			// Question 17 requires every sub-choice to be exactly "0", so any other value,
			// including blank, fails.
			for( Question_choiceYYMMBean bean : beanSet.getQuestion_choiceYYMMList() ){
				if( bean.getQuestion_choice().compareTo("0") != 0 ){
					insertError("", "STP : คำถาม FATCA");
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Industrial plans have no questionnaire rules, so this step always passes.
	 */
	public boolean checkQuestionIND() throws Exception{
		return true;
	}
	
	/**
	 * Fetches the answers for one question of the current application through the "blbranch" RTE
	 * service. The fixed argument "5" is passed alongside yymm, application number and question
	 * number.
	 */
	private Question_mainYYMMBeanSet getAnswerBeanSet(String questionNo) throws Exception{
		Result R = PublicRte.getResult("blbranch","rte.bl.underwrite.documentimage.RteGetAnswerBeanSet",
				new String[]{appSet.yymm,appSet.appno,"5",questionNo});
		// A non-zero status becomes an exception carrying the result text, and that exception
		// aborts the whole startCheck run.
		if( R.status()!= 0 )
			throw new Exception( R.toString() );
		else{
			// A null value is returned as null, which callers treat as the question not being
			// answered.
			return R.value() != null ? (Question_mainYYMMBeanSet)R.value() : null; 
		}
	}
}
