/*
 * Runs the unit-link underwriting check for one application. After the CheckCondition setup, it
 * walks the insured's history rows in A.tHpol, adds each row's sums into the fields of one summary
 * record (htotal), and raises errors through insertError along the way. queryHistory sends each
 * row by its infoType group to a handler for history applications, masters, INSURED_INDMAST
 * records, guardian records or mother records. These handlers share htotal, the validApp flag and
 * the parentSub list. startCheck fixes the order of steps: the containers are built first, then
 * the history pass fills them, and last checkTotalAcc compares the accident and KJ rider totals
 * with AccCondition's limits. getSaleByID stands apart: it looks up a sales code through a remote
 * branch service.
 */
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
import insure.RiderType;
import layout.branch.Nsale;
import utility.rteutility.PublicRte;

public class ULCondition extends CheckCondition {
	static final long serialVersionUID = 25550720001L;
	/**
	 * Rider caps keyed on riderType. ULCondition() rebuilds the table before checkTotalAcc. maxBuy
	 * and removeRiderType read it only when forConsult is set.
	 */
	TempFile wRider;
	
	/**
	 * Command-line entry. arg[0] selects the application and, when it is exactly "8888", also
	 * turns on detailed errors. arg[1] is upper-cased before the lookup. Fewer than two arguments
	 * make the indexing throw. The text from getErrorText is discarded, and showConclusion also
	 * runs at the end of ULCondition(), so the totals print twice.
	 */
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
	/**
	 * Cleared when any counted history policy is sub-standard (class or a rider status "S").
	 * queryHistory turns a false value into OLD_POLICY_HAVE_PROBLEM and sets forwardHQ.
	 */
	boolean validApp = true;
	boolean warnRp = true;
	boolean haveMature = false;
	boolean forwardHQ = false;
	boolean pforwardHQ = false;
	/**
	 * Set false when the applicant already holds or has applied for the same plan: SN at age 0,
	 * TP, TR/TR1, TU or TW.
	 */
	boolean showDoc = true;
	String projectNo ;
	int iproject = 0;
	/**
	 * Unmatched PHO and UNPAID's WAP application numbers from history, each followed by a comma.
	 */
	String PEHO = "";
	String UNPAID = "";
	
	String kSex = null;
	String kAge = null;
	Record htotal ;
	/**
	 * Reference and status of sub-standard guardian records. ULCondition() turns each entry into
	 * its own OLD_POLICY_HAVE_PROBLEM error.
	 */
	Vector parentSub ;
	/**
	 * History rows deselected with select "N", kept as {infoType, referenceNo} and left out of
	 * every total.
	 */
	Vector checkOut;
	TempFile trid;
	
	/**
	 * {privilegeCode, sumLife} pairs from history rows whose privilege code is not blank.
	 */
	Vector exercise;
	Vector vConMed;
	/**
	 * Effective date tracked across master policies as an 8-character string compared with M.cmps;
	 * checkOrdmast moves it forward.
	 */
	String lastEffectiveDate = "00000000";
	
	/**
	 * Order matters here. The vectors and htotal must exist before queryHistory adds to them, and
	 * ULCondition() reads the totals that queryHistory leaves behind. A second call rebuilds all
	 * of them, so totals do not pile up across runs.
	 */
	public void startCheck(AppSet apps) {
		super.startCheck(apps);
		
		parentSub = new Vector();
	    checkOut = new Vector();
		initTotalTemp() ;
		queryHistory();
		ULCondition();

	}
	/**
	 * The unit-link checks that need the history totals: the accident and KJ rider limits of
	 * checkTotalAcc against the totals of the insured's other policies, and the problem policies
	 * (sub-standard classes) that queryHistory found.
	 */
	private void ULCondition() {
		// Rebuilt on each run. The single key on riderType lets equal(type) and removeRiderType
		// find a type's rows.
		wRider = new TempFile(new String[] { "riderType", "messageID", "messageDesc", "maxRiderSum" },
				new int[] { 4, 50, 200, 9 });
		wRider.setNoOfKey(1);
		wRider.setKey(0, new String[] { "riderType" });
		// Arguments go in by position: plan fills checkTotalAcc's planCode, age its plan, the life
		// total its lang, and paydate its birthDate.
		checkTotalAcc(plan, age, htotal.get("life"), paydate, 0);
		for (int i = 0; i < parentSub.size(); i++)
			insertError("OLD_POLICY_HAVE_PROBLEM", parentSub.get(i).toString());
		showConclusion();
	}
	/**
	 * Debug dump of htotal. It prints each field whose value M.cmps does not find equal to "0",
	 * formatted with M.edits. The text fields are tested the same way.
	 */
	private void showConclusion(){
		String[] fn = htotal.layout().fieldName();
		for(int i=0;i<fn.length;i++){
			if(M.cmps(htotal.get(fn[i]),"0")!=0)
				System.out.println(fn[i]+" "+M.edits(htotal.get(fn[i])));
		}

	}
	/**
	 * Builds the summary record. Every total is a 10-digit numeric field with no decimals, except
	 * familyDate (8-character text) and the one-character flags vp5 and spj.
	 */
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
	/**
	 * Rider variant: a sum whose rider status is "C" or "T" is left out, while a null status still
	 * counts.
	 */
	private void addTotal(String field,String value,String pos) {
	    if(pos!=null && (pos.compareTo("C")==0 || pos.compareTo("T")==0)) return;
	    addTotal(field,value);
	}
	/**
	 * Anything M.numeric rejects counts as "0", so a blank sum cannot break M.addnum. The field's
	 * new total replaces the old one in htotal.
	 */
	private void addTotal(String field,String value) {
		if(!M.numeric(value))
			value = "0";
		if(field.compareTo("life")==0) System.out.println("Add life "+value+" "+htotal.get("life"));
		String total = M.addnum(htotal.get(field),value);
		htotal.set(field,total);
	}
	/**
	 * Each history row reaches at most one handler. The else-if chain tests the groups in a fixed
	 * order and the first match wins. Rows with infoType "*" and deselected rows never reach a
	 * handler.
	 */
	private void queryHistory() {
		validApp = true;
		String birthdt = "";
		for(boolean more = A.tHpol.first();more;more = A.tHpol.next()) {
			Record rec = A.tHpol.tempRecord();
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
		// One error covers all sub-standard history. It is raised after the loop, not once per
		// policy.
		if(!validApp){
			insertError("OLD_POLICY_HAVE_PROBLEM");
			System.out.println("!!!!!hq 5");
			forwardHQ = true;
		}
	}

    private void checkFamilyApp(Record rec){
    }
	/**
	 * Totals for a pending application in the insured's history. Only statuses that
	 * HUtility.search finds in "PWNO#" count. An unmatched PHO/WAP number is listed, but a matched
	 * one returns at once and adds nothing beyond its exercise entry.
	 */
	private void checkHistApp(Record rec) {
		if(!HUtility.search(rec.get("status"),"PWNO#")) return ;
		addExer(rec.get("privilegeCode"),rec.get("sumLife"));
		if(rec.get("referenceNo").startsWith("PHO")){
			if(isMatched(rec.get("referenceNo"))) return;
			PEHO += rec.get("referenceNo")+",";
		}
		else if(rec.get("referenceNo").startsWith("WAP")){
			if(isMatched(rec.get("referenceNo"))) return;
			UNPAID += rec.get("referenceNo")+",";
		}
		
		char chktype = PlanType.planType(rec.get("planCode"));
		// Only 8-character application numbers are checked for a free-look request through
		// application.FlpOnRequest. A failed call is ignored.
		if(rec.get("referenceNo").trim().length() == 8) {
			Result res = Client.getBL("application.FlpOnRequest",rec.get("referenceNo"));
			if(res.status()==0 && res.value().equals(Boolean.TRUE))
				insertError("FREELOOK_REQUEST",rec.get("referenceNo"));
		}
		String begineffDate = A.app.get("effectiveDate");
		// calyymmdd gives the gap between the two effective dates as yymmdd text, so "000600"
		// means six months. A gap of 0 years 4 months 10 days, "000410", is at most "000600", so
		// the application is flagged as recent. A recent one with class "S" also fails validApp.
		if(M.cmps(DateInfo.calyymmdd(rec.get("eff"),begineffDate),"000600")<=0) {
			insertError("HAVE_RECENT_APP",rec.get("referenceNo"));
			if(rec.get("class").compareTo("S")==0)
				validApp = false;
		}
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
		// SET and Islam use separate ifs, so a plan that is both adds to each total.
		if(PlanType.isSETPlan(rec.get("planCode"))){
			addTotal("set50",rec.get("sumLife"));
		}if(PlanType.isIslamPlan(rec.get("planCode"))){
			addTotal("islam",rec.get("sumLife"));
		}
		if(plan.startsWith("Y") && rec.get("planCode").startsWith("Y")){
			addTotal("whl",rec.get("sumLife"));
		}
		// The life, insured and SP rules for history applications come from UnwCondition;
		// checkOrdmast uses U for the same totals.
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
		// The applied plan picks the branch, not the history plan. For a ThanaPitak plan, every
		// counted history application adds its full sumLife to insured and med. BEV, EV/EH and
		// EU/EI count only history applications of their own family and also add to saving.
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
		// This status filter is narrower than the entry check: only "PNOW" statuses add to the SP
		// and VIP bases.
		if(HUtility.search(rec.get("status"),"PNOW") && UnwCondition.addToSPSum(rec.get("planCode"))){
			addTotal("forSp",rec.get("sumLife"));
			addTotal("forVp",UnwCondition.sumForVIP(rec.get("planCode"), rec.get("sumLife"), rec.get("age")));
		}
		if(PlanType.isDisablePlan(rec.get("planCode")) && PlanType.isDisablePlan(plan)){
			addTotal("disable",rec.get("sumLife"));
		}
		// Counted under kb only when M.itis does not find kbDate to be '0' filler and kbDate
		// equals the birth date in A.hkbn.
		if(A.hkbn != null && !M.itis(rec.get("kbDate"),'0') && rec.get("kbDate").compareTo(A.hkbn.get("birthDate"))==0){
			addTotal("kb",rec.get("sumLife"));
		}
		// Any sub-standard class or rider status marks the history invalid, but counting still
		// goes on.
		if(rec.get("class").compareTo("S")==0 || rec.get("statTp").compareTo("S")==0 ||
			rec.get("statSp").compareTo("S")==0 || rec.get("statVp").compareTo("S")==0 ||	
			rec.get("statRp").compareTo("S")==0 || rec.get("statKb").compareTo("S")==0){
			validApp = false;
		    }
		addToRiderSum(rec);
	}


  /**
   * Adds each rider sum of one history policy into its own htotal field. Each sum is gated by its
   * own status through the three-argument addTotal. PA policies count only when the applied plan
   * is PA too, and industrial policies never count.
   */
  private void addToRiderSum(Record mv) {
    if (PlanType.isPAPlan(mv.get("planCode")) && ! PlanType.isPAPlan(plan) ) return;
    if (PlanType.isIndustrialPlan(mv.get("planCode"))) return;
    System.out.println("Acc2 = " +mv.get("referenceNo") + " " + mv.get("sumAcc2"));
    addTotal("acc1",mv.get("sumAcc1"), mv.get("statAcc1"));
    addTotal("acc2",mv.get("sumAcc2"), mv.get("statAcc2"));
    addTotal("acc3",mv.get("sumAcc3"), mv.get("statAcc3"));

    addTotal("kj1",mv.get("sumKj1"), mv.get("statKj1"));
    addTotal("kj2",mv.get("sumKj2"), mv.get("statKj2"));
    addTotal("tp",mv.get("sumTp"), mv.get("statTp"));
    addTotal("jp",mv.get("sumJp"), mv.get("statJp"));

    addTotal("ap",mv.get("sumAp"), mv.get("statAp"));
    System.out.println("Acc2 = " +mv.get("sumRp"));
    // Term rider sums split by trType between tr3 and tr2. Below, rp and grp likewise split on
    // whether the policy is a grateful plan, and rpg is added only for non-grateful ones.
    if (RiderType.isTr3(mv.get("trType"))) {
      addTotal("tr3",mv.get("sumTr"), mv.get("statTr"));
    } else {
      addTotal("tr2",mv.get("sumTr"), mv.get("statTr"));
    }
    if (PlanType.isGratefulPlan(mv.get("planCode"))) {
      addTotal("grp",mv.get("sumRp"), mv.get("statRp"));
    } else {
      addTotal("rp",mv.get("sumRp"), mv.get("statRp"));
      addTotal("rpg",mv.get("sumRpG"), mv.get("statRpG"));
      System.out.println("sumRpG="+mv.get("sumRpG"));
    }
    // SP riders are totalled by room expense, not by a stored sum. U.getRoomExpense maps the rider
    // type to an amount, which goes to gsp, spplus or sp.
    if (RiderType.isAnySP(mv.get("spType"))) {
      String sprm = U.getRoomExpense(mv.get("spType"));
      if (PlanType.isGratefulPlan(mv.get("planCode"))) {
        addTotal("gsp",sprm, mv.get("statSp"));
      } else { if (RiderType.isSPPlus(mv.get("spType"))) {
          addTotal("spplus",sprm, mv.get("statSp"));
        } else {
          addTotal("sp",sprm, mv.get("statSp"));
        }
      }
    }
    if (RiderType.isVip(mv.get("vipType"))) {
      addTotal("vip",U.getRoomExpense(mv.get("vipType")), mv.get("statVp"));
    }
    // This is a separate if from the one above, so a type that both tests accept adds its room
    // expense twice.
    if (RiderType.isSmartVip(mv.get("vipType"))) {
      addTotal("vip",U.getRoomExpense(mv.get("vipType")), mv.get("statVp"));
    }
    // vp5 and spj are flags, not sums. Each becomes "Y" once any policy has that rider in force,
    // and it is not set back within the history pass.
    if (mv.get("vp5").compareTo("N") == 0 || mv.get("vp5").compareTo("S") == 0) {
      htotal.set("vp5","Y");
    }
    addTotal("sr",mv.get("sumSr"), mv.get("statSr"));
    if (RiderType.isSPGold(mv.get("spgType"))) {
      System.out.println("SPGOLD "+ mv.get("spgType"));
      addTotal("spg",U.getRoomExpense(mv.get("spgType")), mv.get("statSpg"));
    }

    System.out.println("SPJ statSpj :  "+ mv.get("statSpj"));
    if (mv.get("statSpj").compareTo("N") == 0) {
      htotal.set("spj","Y");
    }
  }

  /**
   * Counts a family member's master policy toward the family totals. A policy is left out of
   * familySN when its status is 'L', its mode is not "9", its statKb is not "B" and it lapsed more
   * than two years ago. Its SP-plus room expense is still added unless the status is in "RAEUZ".
   */
  private void checkFamilyMaster(Record mv) {
    char cv = mv.get("status").charAt(0);
    if (HUtility.search(cv,"DSYX#Z")) {
      System.out.println("I am "+cv);
      return;
    }

    boolean chk = true;
    if (cv == 'I' || cv=='L') {
      if (mv.get("mode").compareTo("9") != 0 && mv.get("statKb").compareTo("B") != 0) {
        String curdate = A.getReceiveDate();
        DateInfo.nextYear(curdate,-1);
        if (cv == 'L') {
          // Example: a due date 2 years 1 month before the receive date gives "020100", which is
          // above "020000", so the policy is left out.
          String ymd = DateInfo.calyymmdd(mv.get("due"),curdate);
          System.out.println("YMD = "+ymd);
          // lapsed for more than two years
          if ( M.cmps(ymd,"020000") > 0) chk=false;
        }
      }
    }

    if (chk) {
      if ( mv.get("planCode").compareTo("SN") == 0) {
        // familySN counts only members whose kbDate is not later than the applicant's birth date.
        // familyDate keeps the latest kbDate among all counted SN family policies.
        if (M.cmps(mv.get("kbDate"),myapp.get("birthDate")) <= 0) {
          addTotal("familySN",mv.get("sumLife"));
        }
        if (M.cmps(htotal.get("familyDate"), mv.get("kbDate")) < 0) {
           htotal.set("familyDate",mv.get("kbDate"));
        }
      }
    }

    if (!HUtility.search(cv,"RAEUZ")) {
      String spr = U.getRoomExpense(mv.get("spType"));
      if (RiderType.isSPPlus(mv.get("spType"))) {
        addTotal("familySp",spr, mv.get("statSp"));
      }
    }
  }

  /**
   * Blank privilege codes are dropped.
   */
  private void addExer(String privil, String sum) {
    if (privil.trim().length()>0) {
      exercise.add(new String[]{privil,sum});
    }
  }



  /**
   * Totals for a master policy of the ordinary, unit-link or universal groups. Mature sums and
   * exercise entries are recorded before the status test. So they count even for a status in
   * "DSYX#Z", which otherwise returns before any other total.
   */
  private void checkOrdmast(Record mv) {
    // This if has no braces and governs only the assignment below. lastEffectiveDate moves to this
    // policy's date when that date is not earlier than the current one and the application's
    // effective date differs from the current one.
    if (M.cmps(mv.get("eff"),lastEffectiveDate) >= 0 && M.cmps(A.app.get("effectiveDate"), lastEffectiveDate) !=0)

    lastEffectiveDate = mv.get("eff");
    char planType = PlanType.planType(mv.get("planCode"));
    char cv = mv.get("status").charAt(0);
    if (cv == 'D') insertError("HAVE_DEATH_POLICY",mv.get("referenceNo"));
    if (mv.get("maturePol").compareTo("Y") == 0 && !PlanType.isPAPlan(mv.get("planCode"))) {
      addTotal("mature",mv.get("sumLife"));
       haveMature = true;
    }
    addExer(mv.get("privilegeCode"),mv.get("sumLife"));
    System.out.println("STATUS = "+cv);
    if (HUtility.search(cv,"DSYX#Z")) {
      System.out.println("I am "+cv);
      // In consult mode, a '#' status is reported as a free-look request before the policy is
      // skipped.
      if (cv == '#' && forConsult) {
        insertError("FREELOOK_REQUEST",mv.get("referenceNo"));
      }
      return;
    }

    // Unless the applied plan starts with Y, policies of type 'W' or with a Y plan code are
    // ignored entirely, riders included.
    if (!plan.startsWith("Y") && planType == 'W') return;
    if (!plan.startsWith("Y") && mv.get("planCode").charAt(0) == 'Y') return;

    boolean chk = true;
    // The late-payment and lapse checks need statKb other than "B". The same-plan warnings below
    // need only an 'I' or 'L' status and a mode other than "9".
    if ( (cv == 'I' || cv=='L') ) {
      if (mv.get("mode").compareTo("9") != 0) {
        if (mv.get("statKb").compareTo("B") != 0) {
          String curdate = A.getReceiveDate();
          String last2year = DateInfo.nextYear(curdate,-1);
          // Late pay means the due date lies strictly between the date
          // DateInfo.nextYear(curdate,-1) returns and the receive date.
          if (M.cmps(last2year,mv.get("due"))< 0 && M.cmps(curdate,mv.get("due")) > 0) {
            insertError("HAVE_LATE_PAY",mv.get("referenceNo"));
          }
          if (cv == 'L') {
            String ymd = DateInfo.calyymmdd(mv.get("due"),curdate);
            System.out.println("YMD = "+ymd);
            // lapsed for more than two years
            if ( M.cmps(ymd,"020000") > 0) chk=false;
          }
        }
        if (mv.get("planCode").trim().compareTo("TP") == 0 && plan.compareTo("TP") == 0) {
          insertError("HAVE_OLD_GRATEFUL",mv.get("referenceNo"));
          showDoc = false;
        }
        if ((mv.get("planCode").trim().compareTo("TR") == 0 || mv.get("planCode").trim().compareTo("TR1") == 0) && (plan.compareTo("TR") == 0 || plan.compareTo("TR1") == 0)) {
          insertError("HAVE_OLD_PLAN_TR",mv.get("referenceNo"));
          showDoc = false;
        }
        if (mv.get("planCode").trim().compareTo("TU") == 0 && plan.compareTo("TU") == 0) {
          insertError("HAVE_OLD_PLAN_TU",mv.get("referenceNo"));
          showDoc = false;
        }
        if (mv.get("planCode").trim().compareTo("TW") == 0 && plan.compareTo("TW") == 0) {
          insertError("HAVE_OLD_TW",mv.get("referenceNo"));
          showDoc = false;
        }


      }
    }

    if (U.addToLifeSum(mv.get("planCode")))
    addTotal("life",mv.get("sumLife"));

    if (PlanType.isSETPlan(mv.get("planCode")))
    addTotal("set50",mv.get("sumLife"));

    if (PlanType.isIslamPlan(mv.get("planCode")))
    addTotal("islam",mv.get("sumLife"));

    if (plan.startsWith("Y") && (mv.get("planCode").startsWith("Y") || planType == 'W')) {
      addTotal("whl",mv.get("sumLife"));
    }

    if (mv.get("planCode").trim().compareTo("NE") == 0) addTotal("NE",mv.get("sumLife"));
    if (mv.get("planCode").trim().compareTo("NM") == 0 || mv.get("planCode").trim().compareTo("NQ")==0) addTotal("NM",mv.get("sumLife"));
    if (mv.get("planCode").trim().compareTo("TS") == 0) addTotal("TS",mv.get("sumLife"));


    // && binds tighter than ||, so old single-premium plans always enter. Otherwise only plans
    // that are neither investment nor single-premium do.
    if (!PlanType.isInvestment(mv.get("planCode")) && ! PlanType.isSinglePremiumPlan(mv.get("planCode")) || PlanType.isOldSinglePlan(mv.get("planCode"))) {
      // Statuses under which BEV, EV/EH and EU/EI policies count toward saving, insured and med.
      String stc = "AEIJRU";
      if (chk) {
        if (mv.get("planCode").trim().compareTo("SN") == 0 && plan.compareTo("SN") == 0 && M.cmps(myapp.get("age"),"0") == 0) {
          insertError("HAVE_OLD_PLAN_SN",mv.get("referenceNo"));
          showDoc = false;
        }
        if (PlanType.isThanaPitak(plan )) {
          if (PlanType.isThanaPitak(plan)) {
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (plan.compareTo("BEV") == 0) {
          if (stc.indexOf(cv) >= 0 && mv.get("planCode").compareTo("BEV")==0) {
            addTotal("saving",mv.get("sumLife"));
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (plan.compareTo("EV")==0 || plan.compareTo("EH")==0 ) {
          if (stc.indexOf(cv) >= 0 && (mv.get("planCode").compareTo("BEV")==0 || mv.get("planCode").compareTo("EV")==0 || mv.get("planCode").compareTo("EH")==0)) {
            addTotal("saving",mv.get("sumLife"));
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (plan.compareTo("EU")==0 || plan.compareTo("EI")==0 ) {
          if (stc.indexOf(cv) >= 0 && (mv.get("planCode").compareTo("EU")==0 || mv.get("planCode").compareTo("EI")==0)) {
            addTotal("saving",mv.get("sumLife"));
            addTotal("insured",mv.get("sumLife"));
            addTotal("med",mv.get("sumLife"));
          }
        } else if (U.addToInsuredSum(plan,mv.get("planCode"))) {
          String[] inmed = U.upsum(mv.get("status"), mv.get("planCode"), mv.get("sumLife"));
          addTotal("insured",inmed[0]);
          addTotal("oldinsured",inmed[0]);
          addTotal("med",inmed[1]);
          // Unlike the application case, the JP sum here is not gated by statJp. It is skipped for
          // PA plans and for statuses in "AEUZ".
          if ( (! PlanType.isPAPlan(mv.get("planCode"))) && ! HUtility.search(cv,"AEUZ")) {
            System.out.println("ADD2");
            addTotal("insured",mv.get("sumJp"));
            addTotal("oldinsured",mv.get("sumJp"));
            addTotal("med",mv.get("sumJp"));
          }
        }
      }
    }

    // Only status 'Z' is excluded here. Long-lapsed policies (chk false) and 'A', 'E', 'R' and 'U'
    // policies still add to forSp and forVp.
    if ( ! HUtility.search(cv,"Z")) {
      if (U.addToSPSum(mv.get("planCode"))) {
        addTotal("forVp",U.sumForVIP(mv.get("planCode"),mv.get("sumLife"),mv.get("age")));
        addTotal("forSp",mv.get("sumLife"));
      }
    }
    if (PlanType.isDisablePlan(plan)) {
      if (PlanType.isDisablePlan(mv.get("planCode")))
      addTotal("disable",mv.get("sumLife"));
    }
    if (A.hkbn != null && !M.itis(mv.get("kbDate"),'0') && mv.get("kbDate").compareTo(A.hkbn.get("birthDate")) == 0) {
      addTotal("kb",mv.get("sumLife"));
    }
    if (mv.get("class").compareTo("S") == 0 ||
    mv.get("statTp").compareTo("S") == 0 ||
    mv.get("statSp").compareTo("S") == 0 ||
    mv.get("statVp").compareTo("S") == 0 ||
    mv.get("statRp").compareTo("S") == 0 ||
    mv.get("statKb").compareTo("S") == 0) {
      validApp = false;

    }
    // Riders are skipped for statuses in "RAEUZM". A long-lapsed policy (chk false) still adds its
    // riders.
    if (! HUtility.search(cv,"RAEUZM"))
    addToRiderSum(mv);
  }


  /**
   * Index 0 of upsum's result goes to both insured and oldinsured, and index 1 to med. These
   * records get no status filter.
   */
  private void checkIndmast(Record mv) {
    String[] inmed = U.upsum(mv.get("status"), mv.get("planCode"), mv.get("sumLife"));
    addTotal("insured",inmed[0]);
    addTotal("oldinsured",inmed[0]);
    addTotal("med",inmed[1]);
  }


  /**
   * Handles a guardian's application. Sub-standard ones are queued in parentSub. An unmatched
   * PHO/WAP application raises HAVE_UNPAID, with the reference attached only outside consult mode.
   * OLD_POLICY is raised for every record, and a failed IsMatchApp call raises nothing.
   */
  private void checkGuardianApp(Record mv) {
    if (mv.get("class").compareTo("S") == 0 ) parentSub.addElement(mv.get("referenceNo")+" "+mv.get("status"));
    if (mv.get("referenceNo").startsWith("WAP") || mv.get("referenceNo").startsWith("PHO")) {
      Result result = Client.getBL("application.IsMatchApp",mv.get("referenceNo"));
      if (result.status() == 0) {
        if (result.value().equals(Boolean.FALSE) ) {
          if (forConsult) {
        insertError("HAVE_UNPAID");
        } else {
            insertError("HAVE_UNPAID",M.stou("ผู้ปกครอง ")+mv.get("referenceNo"));
          }
        }
      }
    }
    insertError("OLD_POLICY",M.stou("ผู้ปกครอง คบ."));
  }

  /**
   * Same as checkGuardianApp, without the payment check.
   */
  private void checkGuardianMast(Record mv) {
    if (mv.get("class").compareTo("S") == 0 ) parentSub.addElement(mv.get("referenceNo")+" "+mv.get("status"));
    insertError("OLD_POLICY",M.stou("ผู้ปกครอง คบ."));
  }	
	private String max2(String key,String max,String buy) {
		 return M.edits(maxBuy(key,M.subnum(max,buy))) ;		
		}	
	private String maxBuy(String key,String sum){ return maxBuy(null,key,sum) ;}
	/**
	 * Remaining room for a rider. Outside consult mode, sum comes back unchanged. In consult mode
	 * the result is sum minus buy, capped at maxRiderSum when wRider holds a row for the type, and
	 * floored at 0. Example: sum 500000 and buy 200000 give 300000, or 250000 under a cap of
	 * 250000. Buy 600000 gives -100000, returned as 0.
	 */
	private String maxBuy(String type,String sum,String buy) {
		if (!forConsult) return sum ;
		System.out.println("check for consult ");
		String max = M.subnum(sum,buy);
		if (type != null && wRider.equal(type)){
			if (M.cmps(max, wRider.get("maxRiderSum"))>= 0) {				
				max = wRider.get("maxRiderSum");
				System.out.println("New Max " + sum);
			}
		}
		if (M.cmps(max,"0") < 0) max = "0";
		return max;
	}

	/**
	 * A rider on the new application counts only with status "N" or "S".
	 */
	private boolean riderOK(String stat) { return stat.compareTo("N") == 0 || stat.compareTo("S")==0 ;}
	private boolean checkRider(Record rec) {
		System.out.println(rec.get("riderType") + " "+ rec.get("status"));
		return rec.get("status").compareTo("T")!=0 && rec.get("status").compareTo("C")!=0 ;		
		}
	/**
	 * Meaningful only after startCheck has filled htotal.
	 */
	public String getMedSum() {return htotal.get("med");}		
	public String getKBSum() {return htotal.get("kb");}	
	/**
	 * Relies on wRider being keyed by riderType. equal positions on the type's first row, and the
	 * loop walks the following rows until the type changes, removing each stored message from the
	 * errors.
	 */
	private void removeRiderType(TempFile tmp,String type) {
		if (!forConsult) return;
		boolean stat = tmp.equal(type);
		while (stat && tmp.get("riderType").compareTo(type) == 0) {
			removeError( tmp.get("messageID"),tmp.get("messageDesc"));
			stat = tmp.next();
		}
	}
	private void insertWarnRider(TempFile wRider,String type,String msgID,String msg,String maxRider) {
			wRider.newRecord();
			wRider.set("riderType",type);
			wRider.set("messageID",msgID);
			wRider.set("messageDesc",msg);
			wRider.set("maxRiderSum", maxRider);
			System.out.println("------- "+type +" "+maxRider) ;
			wRider.add();					
	}


	/**
	 * Checks the new application's accident and KJ riders against the insured's history totals.
	 * Cancer plans, GW02 and GW12 skip the check. Only new sums whose status is "N" or "S" are
	 * passed in; the others go in as "0".
	 */
	private void checkTotalAcc(String planCode,String plan,String lang,String birthDate,int dur) {

		if (!PlanType.isCancer(planCode) && 
				planCode.compareTo("GW02") !=0 &&
				planCode.compareTo("GW12")!=0 ) {
			// Check Condition for Accident rider
			AccCondition acc = new AccCondition(planCode, plan, birthDate,lang,dur,A.app.get("occCode"),
					myapp.get("sumLife")) ;
			// The slots used are 0, 1, 6, 3 and 4. acc3 sits in slot 6, which is why the loop
			// below gives slot 6 its own label.
			acc.setSum(0,htotal.get("acc1"),(riderOK(myapp.get("statAcc1"))?myapp.get("sumAcc1"):"0")) ;
			acc.setSum(1,htotal.get("acc2"),(riderOK(myapp.get("statAcc2"))?myapp.get("sumAcc2"):"0")) ;
			acc.setSum(6,htotal.get("acc3"),(riderOK(myapp.get("statAcc3"))?myapp.get("sumAcc3"):"0")) ;
			acc.setSum(3,htotal.get("kj1"),(riderOK(myapp.get("statKj1"))?myapp.get("sumKj1"):"0")) ;
			acc.setSum(4,htotal.get("kj2"),(riderOK(myapp.get("statKj2"))?myapp.get("sumKj2"):"0")) ;
			acc.checkAccCondition();
			String errMsg ;
			// All eight AccCondition slots are tested, not only the five filled above.
			for (int i = 0 ; i < 8 ; i++) {
				if (!acc.isValidRider(i)) {
					// WZ plans raise no TOTAL_RIDER error, but their consult warnings for the
					// rider type are still removed.
					if (planCode.compareTo("WZ") != 0) {
						if (i != 6) 
							errMsg = acc.getRiderName(i);
						else	 
							errMsg = M.stou("อุบัติเหตุ3") ;
						insertError("TOTAL_RIDER",errMsg+" max = "+M.edits(maxBuy(acc.getRiderType(i),acc.getMaxAdjusted(i),acc.getOldSum(i)))) ;
					}
					removeRiderType(wRider,acc.getRiderType(i)) ;	
				}
			}			
		}
	}
	/**
	 * Resolves a sales code to the codeD of its sales record. It returns ten zeros when the code
	 * is blank or zero-filled, when the code is already in the temp file, or when the blbranch
	 * GetBySalesID call fails.
	 */
	public String getSaleByID(String id,String code) {

		TempFile tmp = new Nsale().genTempFile(new String[][] { { "branch", "depNo" }, { "salesID" } });

		if (M.itis(code, '0') || code.trim().length() == 0)
			return "0000000000";

		// Switches to the salesID key, the second key given to genTempFile.
		tmp.changeKey(1);
		if (tmp.equal(code))
			return "0000000000";

		Result rte = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.GetBySalesID",
				new String[] { id, code });

		if (rte.status() != 0) {
			System.out.println("Cannot find sale because : " + rte.value().toString());
			return "0000000000";
		}
		Nsale s = new Nsale();
		s.putBytes((byte[]) rte.value());

		// When nameD and nameB match, codeB keeps its first nine characters and ends in "A". codeB
		// must be at least nine characters long, or substring throws.
		if (s.get("nameD").compareTo(s.get("nameB")) == 0) {
			s.set("codeB", s.get("codeB").substring(0, 9) + "A");
		}
		tmp.insertRecord(s); // insert to temp

		return s.get("codeD");
	}
 }
