package utility.underwrite;
import insure.PlanType;
import insure.UnwCondition;
import java.util.Vector;

import manit.Layout;
import manit.M;
import manit.Record;
import manit.rte.Result;
import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.support.DateInfo;

public class ULCondition extends CheckCondition {
	static final long serialVersionUID = 25550720001L;
	TempFile wRider;
	
	public static void main(String[] arg) {
		AppSet app = ClientApp.getApplication(arg[0],arg[1].toUpperCase());
		boolean detailERROR = arg[0].compareTo("8888")==0;
			
		ULCondition p = new ULCondition(detailERROR);
		p.startCheck(app);
		p.showConclusion();
		
		p.getErrorText();

	}
	public ULCondition() { }
	public ULCondition(boolean detail){ super(detail);}
	boolean validApp = true;
	boolean warnRp = true;
	boolean haveMature = false;
	boolean forwardHQ = false;
	boolean pforwardHQ = false;
	boolean showDoc = true;
	String projectNo ;
	int iproject = 0;
	String PEHO = "";
	String UNPAID = "";
	
	String kSex = null;
	String kAge = null;
	Record htotal ;
	Vector parentSub ;
	Vector checkOut;
	TempFile trid;
	
	Vector exercise;
	Vector vConMed;
	String lastEffectiveDate = "00000000";
	
	/**
	 * The order matters: htotal, checkOut and the vectors must exist before queryHistory adds
	 * totals, and ULCondition() runs only after the history totals are complete.
	 */
	public void startCheck(AppSet apps) {
		super.startCheck(apps);
		
		parentSub = new Vector();
	    checkOut = new Vector();
		initTotalTemp() ;
		queryHistory();
		ULCondition();

	}
	private void showConclusion(){
		String[] fn = htotal.layout().fieldName();
		for(int i=0;i<fn.length;i++){
			if(M.cmps(htotal.get(fn[i]),"0")!=0)
				System.out.println(fn[i]+" "+M.edits(htotal.get(fn[i])));
		}

	}
	private void initTotalTemp() {
		exercise = new Vector();
		String[] fname = {"whl","life","insured","med","forSp","forVp",
				"disable","EV","kb","acc1","acc2","acc3","kj1","kj2","tp","jp","tr2","tr3",
				"rp","sp","spplus","gsp","grp","vip","sr","set50","oldinsured","islam",
				"NE","ap","TS","saving","vp5","familySN","familyDate","familySp","NM",
				"mature","pvSum","spg","rpg","spj"};
		Layout l = new Layout();
		for(int i=0;i<fname.length;i++){
			if(fname[i].compareTo("familyDate")==0)
			   l.field(fname[i],'T',8);
			else if(fname[i].compareTo("vp5")==0 || fname[i].compareTo("spj")==0)
				l.field(fname[i],'T',1);
			else
				l.field(fname[i],'N',10,0);
		}
		htotal = CFile.createRecord(l,'0'); 
		
		trid = A.tRider;
	}
	private void addTotal(String field,String value,String pos) {
	    // Amounts at position "C" or "T" are left out of the totals.
	    if(pos!=null && (pos.compareTo("C")==0 || pos.compareTo("T")==0)) return;
	    addTotal(field,value);
	}
	private void addTotal(String field,String value) {
		// A non-numeric amount counts as zero, so a blank or malformed field never fails the
		// addition.
		if(!M.numeric(value))
			value = "0";
		if(field.compareTo("life")==0) System.out.println("Add life "+value+" "+htotal.get("life"));
		String total = M.addnum(htotal.get(field),value);
		htotal.set(field,total);
	}
	private void queryHistory() {
		validApp = true;
		String birthdt = "";
		for(boolean more = A.tHpol.first();more;more = A.tHpol.next()) {
			Record rec = A.tHpol.tempRecord();
			// "*" rows are skipped outright. Rows with select "N" are only recorded as {infoType,
			// referenceNo} in checkOut and add nothing to the totals.
			if(rec.get("infoType").compareTo("*")==0) continue;
			if(rec.get("select").compareTo("N")==0) {
				checkOut.addElement(new String[] {rec.get("infoType"), rec.get("referenceNo")});
				continue;
			}
			if(inGroupOf(INSURED_APPLICATION, rec.get("infoType"))){
				checkHistApp(rec);
			} else if ( inGroupOf(INSURED_ORDMAST, rec.get("infoType")) ||
					inGroupOf(INSURED_UNITLINK, rec.get("infoType")) ||
					inGroupOf(INSURED_UNIVERSAL, rec.get("infoType"))) {
				checkOrdmast(rec);
			} else if (inGroupOf(INSURED_INDMAST, rec.get("infoType"))) {
				checkIndmast(rec);
			} else if (inGroupOf(GUARDIAN_APPLICATION, rec.get("infoType"))) {
				checkGuardianApp(rec);
			} else if (inGroupOf(GUARDIAN_MASTER, rec.get("infoType"))) {
				checkGuardianMast(rec);
			} else if (inGroupOf(INSURED_AS_DEPENDENT, rec.get("infoType"))) {
				addTotal("sr", rec.get("sumSr"));
			} else if (inGroupOf(MOTHER_MASTER, rec.get("infoType"))) {
				checkFamilyMaster(rec);
			} else if (inGroupOf(MOTHER_APPLICATION, rec.get("infoType"))) {
				checkFamilyApp(rec);
			} 
		}
		// Checked once after the loop, so any single history record that cleared validApp raises
		// one error and forwards the case to HQ.
		if(!validApp){
			insertError("OLD_POLICY_HAVE_PROBLEM");
			System.out.println("!!!!!hq 5");
			forwardHQ = true;
		}
	}

    private void checkFamilyApp(Record rec){
    }
	private void checkHistApp(Record rec) {
		// Records failing the "PWNO#" status check are ignored entirely, including for rider sums.
		if(!HUtility.search(rec.get("status"),"PWNO#")) return ;
		addExer(rec.get("privilegeCode"),rec.get("sumLife"));
		// A matched PHO or WAP reference returns here, skipping every later check and total for
		// that record. Unmatched ones are appended with a trailing comma.
		if(rec.get("referenceNo").startsWith("PHO")){
			if(isMatched(rec.get("referenceNo"))) return;
			PEHO += rec.get("referenceNo")+",";
		}
		else if(rec.get("referenceNo").startsWith("WAP")){
			if(isMatched(rec.get("referenceNo"))) return;
			UNPAID += rec.get("referenceNo")+",";
		}
		
		char chktype = PlanType.planType(rec.get("planCode"));
		// Only 8-character reference numbers are checked for a free-look request, and a call with
		// a non-zero status is silently ignored.
		if(rec.get("referenceNo").trim().length() == 8) {
			Result res = Client.getBL("application.FlpOnRequest",rec.get("referenceNo"));
			if(res.status()==0 && res.value().equals(Boolean.TRUE))
				insertError("FREELOOK_REQUEST",rec.get("referenceNo"));
		}
		String begineffDate = A.app.get("effectiveDate");
		// This is a string comparison, so the interval from calyymmdd must have the same fixed
		// width as "000600". A record counted as recent also invalidates the application when its
		// class is "S".
		if(M.cmps(DateInfo.calyymmdd(rec.get("eff"),begineffDate),"000600")<=0) {
			insertError("HAVE_RECENT_APP",rec.get("referenceNo"));
			if(rec.get("class").compareTo("S")==0)
				validApp = false;
		}
		// A duplicate SN plan is flagged only when the current insured's age is zero.
		if(rec.get("planCode").trim().compareTo("SN")==0 && plan.compareTo("SN")==0 
				&& M.cmps(myapp.get("age"),"0")==0) {
			insertError("HAVE_OLD_PLAN_SN",rec.get("referenceNo"));
			showDoc = false;
		}
		if(rec.get("planCode").trim().compareTo("TP")==0 && plan.compareTo("TP")==0){
			insertError("HAVE_OLD_GRATEFUL",rec.get("referenceNo"));
			showDoc = false;
		}
		if((rec.get("planCode").trim().compareTo("TR")==0 || rec.get("planCode").trim().compareTo("TR1")==0) &&
			(plan.compareTo("TR")==0 || plan.compareTo("TR1")==0))
		{
			insertError("HAVE_OLD_PLAN_TR",rec.get("referenceNo"));
			showDoc = false;
		}		
		
		if(rec.get("planCode").trim().compareTo("TU")==0 && plan.compareTo("TU")==0){
			insertError("HAVE_OLD_PLAN_TU",rec.get("referenceNo"));
			showDoc = false;
		}		
		if(rec.get("planCode").trim().compareTo("TW")==0 && plan.compareTo("TW")==0){
			insertError("HAVE_OLD_TW",rec.get("referenceNo"));
			showDoc = false;
		}		
		// These are two independent ifs, so a plan that is both SET and Islam adds to both totals.
		if(PlanType.isSETPlan(rec.get("planCode"))){
			addTotal("set50",rec.get("sumLife"));
		}if(PlanType.isIslamPlan(rec.get("planCode"))){
			addTotal("islam",rec.get("sumLife"));
		}
		if(plan.startsWith("Y") && rec.get("planCode").startsWith("Y")){
			addTotal("whl",rec.get("sumLife"));
		}
		if(UnwCondition.addToLifeSum(rec.get("planCode"))){
			addTotal("life",rec.get("sumLife"));
		}
		if(rec.get("planCode").trim().compareTo("NE")==0){
			addTotal("NE",rec.get("sumLife"));
		}
		if(rec.get("planCode").trim().compareTo("NM")==0 || 
			rec.get("planCode").trim().compareTo("NQ")==0){
			addTotal("NM",rec.get("sumLife"));
		}
		if(rec.get("planCode").trim().compareTo("TS")==0){
		    addTotal("TS",rec.get("sumLife"));
		}
		// For a ThanaPitak current plan, every qualifying history record adds to insured and med,
		// whatever its own plan code is.
		if(PlanType.isThanaPitak(plan)){
			if(PlanType.isThanaPitak(plan)){
				addTotal("insured",rec.get("sumLife"));
				addTotal("med",rec.get("sumLife"));
			}			
		}
		else if(plan.compareTo("BEV")==0){
			if(rec.get("planCode").compareTo("BEV")==0){
				addTotal("saving",rec.get("sumLife"));
				addTotal("insured",rec.get("sumLife"));
				addTotal("med",rec.get("sumLife"));				
			}
		}
		else if(plan.compareTo("EV")==0 || plan.compareTo("EH")==0){
			if(rec.get("planCode").compareTo("BEV")==0 || rec.get("planCode").compareTo("EV")==0 || rec.get("planCode").compareTo("EH")==0){
				addTotal("saving",rec.get("sumLife"));
				addTotal("insured",rec.get("sumLife"));
				addTotal("med",rec.get("sumLife"));				
			}
		}
		else if(plan.compareTo("EU")==0 || plan.compareTo("EI")==0){
			if(rec.get("planCode").compareTo("EU")==0 || rec.get("planCode").compareTo("EI")==0){
				addTotal("saving",rec.get("sumLife"));
				addTotal("insured",rec.get("sumLife"));
				addTotal("med",rec.get("sumLife"));				
			}
		}
		else if(UnwCondition.addToInsuredSum(rec.get("planCode"), plan) && chktype!='P'){
			String [] sumI = UnwCondition.upsum("I",rec.get("planCode"),rec.get("sumLife"));
			addTotal("insured",sumI[0]);
			addTotal("oldinsured",sumI[0]);
			addTotal("med",sumI[1]);
			if(rec.get("statJp").compareTo("N")==0 || rec.get("statJp").compareTo("S")==0) {				
				addTotal("insured",rec.get("sumJp"));
				addTotal("oldinsured",rec.get("sumJp"));
				addTotal("med",rec.get("sumJp"));
			}
		}
		// This status set is narrower than the entry check and excludes '#'.
		if(HUtility.search(rec.get("status"),"PNOW") && UnwCondition.addToSPSum(rec.get("planCode"))){
			addTotal("forSp",rec.get("sumLife"));
			addTotal("forVp",UnwCondition.sumForVIP(rec.get("planCode"), rec.get("sumLife"), rec.get("age")));
		}
		if(PlanType.isDisablePlan(rec.get("planCode")) && PlanType.isDisablePlan(plan)){
			addTotal("disable",rec.get("sumLife"));
		}
		// The record counts toward kb only when its kbDate is not all zeros and equals the kb
		// birth date.
		if(A.hkbn != null && !M.itis(rec.get("kbDate"),'0') && rec.get("kbDate").compareTo(A.hkbn.get("birthDate"))==0){
			addTotal("kb",rec.get("sumLife"));
		}
		// An "S" in the class or in any rider status marks the old policy as a problem.
		if(rec.get("class").compareTo("S")==0 || rec.get("statTp").compareTo("S")==0 ||
			rec.get("statSp").compareTo("S")==0 || rec.get("statVp").compareTo("S")==0 ||	
			rec.get("statRp").compareTo("S")==0 || rec.get("statKb").compareTo("S")==0){
			validApp = false;
		    }
		addToRiderSum(rec);
	}
 }
