package utility.underwrite;
import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;
import insure.UnwCondition;
import java.util.Vector;
import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.CText;
import utility.support.DateInfo;
import utility.underwrite.tempfile.TmpHpol;

public class STPOrdCondition  {
    static final long  serialVersionUID	= 25550720001L;
    AppSet  A;
    CText   CT;
    String  plan, pack, payDate, occType, age, sex, mode, effDate,
            marriage, projectNo;
    int     iproject;
    Record  myapp, htotal;
    TempFile    trid;
    
    String  lastEffectiveDate = "00000000";
    boolean haveMature = false;
    String  kSex = null, kAge = null;

    TempFile    wRider;
    String      insy, payy;
    boolean     warnRp = true;
    Vector      vReq, vSent;
    public Vector<String[]>  vError;
    boolean haveHealthInsurance = false;
    boolean forwardHQ = false;
    boolean pforwardHQ = false;
    boolean showDoc = true;
    String  PEHO = "";
    String  UNPAID = "";
    Vector  exercise, vDoc, checkOut, parentSub;
    boolean forConsult = true;
    
    String salesID = "";
    boolean validApp =  true;
    boolean haveSub = false;

    String  INSURED_APPLICATION = "AU";
    String  INSURED_ORDMAST = "OW";
    String  INSURED_INDMAST = "I";
    String  INSURED_MRTA = "bc";
    String  GUARDIAN_APPLICATION = "B";
    String  GUARDIAN_MASTER = "G";
    String  INSURED_AS_DEPENDENT = "LM";
    String  MOTHER_APPLICATION = "X";
    String  MOTHER_MASTER = "V";
    String  INSURED_UNITLINK = "d";
    String  INSURED_UNIVERSAL = "Z";

    public static void main(String[] argarg) {
        try {
            // The second argument is upper-cased before the lookup. A null result ends the run
            // with the exception below.
            AppSet  A = ClientApp.getApplication(argarg[0], argarg[1].toUpperCase());
            if (A == null) {
                throw new Exception("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e30\u0e1a\u0e38");
            }
            STPOrdCondition ord;
            ord = new STPOrdCondition();
            ord.startCheck(A);

            for (String[] vv : ord.vError) {
                System.out.println("STPPACondition : error : " + vv[0] + " " + vv[1]);                
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public STPOrdCondition() throws Exception {
        System.out.println("---->> new STPOrdCondition");

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so vError normally holds only
     * that check's message. vError is replaced on every call, so earlier results are lost. Throws
     * when appSet is null.
     */
    public boolean startCheck(AppSet appSet) throws Exception {
        if (appSet == null) {
            throw new Exception("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e30\u0e1a\u0e38");
        }
        A = appSet;
        vError = new Vector();

        plan = UnwCondition.conditionPlan(A.app.get("planCode"));
        pack = M.edits(A.app.get("planPA"));
        // When M.itis reports payDate as '0', effectiveDate stands in for it. The result feeds the
        // medical-requirement lookup in checkPerLife.
        payDate = M.itis(A.app.get("payDate"), '0') ?
             A.app.get("effectiveDate") : A.app.get("payDate");

        occType = A.app.get("occupationType");
        age = A.app.get("insureAge");
        sex = A.app.get("sex");
        mode = A.app.get("mode");
        effDate = A.app.get("effectiveDate");
        marriage = A.app.get("marriageStatus");

        insy = A.app.get("insureYear");
        payy = A.app.get("payYear");

        // A '0' saleProject leaves projectNo null and iproject 0.
        projectNo = M.itis(A.app.get("saleProject"), '0') ?
                null : A.app.get("saleProject");
        iproject = projectNo == null ? 0 : M.ctoi(A.app.get("saleProject"));
       
        TmpHpol hpol;
        hpol = new TmpHpol();
        // The temp record is set to '0' before infoType and the application data are filled in.
        // myapp then supplies birthDate and "eff" to the age-0 checks.
        hpol.set('0');
        hpol.set("infoType", "*");
        hpol.fromApp(A.app, A.hkbn, A.tRider.allData());
        myapp = hpol;
        trid = A.tRider;

        int     i = 1;
        
		System.out.println("--- checkAge");
		if (!checkAge())
			return false;

		System.out.println("--- checkRaceNation");
		if (!checkRaceNation())
			return false;

		System.out.println("--- checkIdentification");
		if (!checkIdentification())
			return false;

		System.out.println("--- checkMarriageStatus");
		if (!checkMarriageStatus())
			return false;

		System.out.println("--- checkPlan");
		if (!checkPlan())
			return false;

		System.out.println("--- checkPerLife");
		if (!checkPerLife())
			return false;

		System.out.println("--- checkMode");
		if (!checkMode())
			return false;

		System.out.println("--- checkPayer");
		if (!checkPayer())
			return false;

		System.out.println("--- checkBeneficiary");
		if (!checkBeneficiary())
			return false;

		System.out.println("--- checkHisUnderwrite");
		if (!checkHisUnderwrite())
			return false;

		System.out.println("--- checkHisRefuse");
		if (!checkHisRefuse())
			return false;

		System.out.println("--- checkHisDrugRelated");
		if (!checkHisDrugRelated())
			return false;

		System.out.println("--- checkHisDrugAddiction");
		if (!checkHisDrugAddiction())
			return false;

		System.out.println("--- checkBMI");
		if (!checkBMI())
			return false;

		System.out.println("--- checkHealth");
		if (!checkHealth())
			return false;
		
		System.out.println("--- checkMedicalTreatment");
		if (!checkMedicalTreatment())
			return false;
		
		System.out.println("--- checkHealthForRider");
		if (!checkHealthForRider())
			return false;
		
		System.out.println("--- checkDetailOther");
		if (!checkDetailOther())
			return false;

		System.out.println("--- checkFATCA");
		if (!checkFATCA())
			return false;
		
		System.out.println("--- checkDateSignature");
		if (!checkDateSignature())
			return false;
		
		System.out.println("--- checkHisClaim");
		if (!checkHisClaim())
			return false;
		
		System.out.println("--- checkOldCondition");
		if (!checkOldCondition())
			return false;
		
		System.out.println("--- checkPE1");
		if (!checkPE1())
			return false;
		
		System.out.println("--- checkPE2");
		if (!checkPE2())
			return false;
		
		System.out.println("--- checkKB");
		if (!checkKB())
			return false;
        return true;
    }
    
    private void insertError(Vector<String[]> vErr) throws Exception {
        // Only the first two entries of each row are kept.
        for (String[] ss : vErr) {
            vError.add(new String[]{ss[0], ss[1]});
        }
    }
    
    private void insertError(String status, String message) throws Exception {
        System.out.println("--- insertError : " + status + " : " + message);
        vError.add(new String[]{status, message});
    }
    
    private void insertError(String status) throws Exception {
        insertError(status, "");
    }

    public boolean checkAge() throws Exception {
        // This local age shadows the field. The age recomputed from birthDate and effectiveDate
        // must equal the stored insureAge, or every later check is skipped.
        String  age = Insure.getAge(A.app.get("birthDate"), A.app.get("effectiveDate"));
        System.out.println("Insure.getAge = " + age);
        if (M.cmps(age, this.age) != 0) {
            insertError("", "STP : \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (\u0e2d\u0e32\u0e22\u0e38\u0e04\u0e33\u0e19\u0e27\u0e13\u0e44\u0e14\u0e49 = " + M.edits(age) + ")");
            return false;
        }
        //insured condition
        TLPlan  plan = PlanSpec.getPlan(this.plan);
        if (M.cmps(this.age, "0") == 0) {
            // Plan SN accepts a newborn from day 0 up to day 90. A negative day count, meaning a
            // birth after the effective date, is rejected.
            if (this.plan.compareTo("SN") == 0) {
                int day = DateInfo.calDay(A.app.get("birthDate"), A.app.get("effectiveDate")) ;
                if (day <  0 || day > 90) {
                    insertError("", "STP : \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (\u0e41\u0e23\u0e01\u0e40\u0e01\u0e34\u0e14 \u0e16\u0e36\u0e07 90 \u0e27\u0e31\u0e19)");
                    return false;
                }
            }
            else {
                String  ts = DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff"));
                // calyymmdd gives the elapsed time as a fixed-width yymmdd string, so a plain
                // string compare against "000100" means "less than one month". For example, 15
                // days gives "000015", which sorts below "000100" and is rejected.
                if (M.cmps(ts, "000100") < 0){
                    insertError("", "STP : \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 1 \u0e40\u0e14\u0e37\u0e2d\u0e19");
                    return false;
                }
            }
        }
        else if (! UnwCondition.insuredAgeOK(this.plan, this.age,
            A.app.get("birthDate"), A.app.get("effectiveDate"))) {
            // This only builds the message text showing the allowed range as "min-max". A null or
            // zero minimum is shown as the one-month label instead of 0.
            age = plan.minAge() == null ? "0" : M.edits(plan.minAge());
            String  maxAge = M.edits(UnwCondition.maxLifePurchaseAge(this.plan,
                    A.app.get("effectiveDate"), occType));
            if (M.cmps(age, "0") == 0) {
                age =  M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19");
            }
            age = age + "-" + maxAge + " " + M.stou("\u0e1b\u0e35");

            insertError("", "STP : \u0e2d\u0e32\u0e22\u0e38\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 " + age );
            return false;
        }

        return true;
    }
    
    public boolean checkRaceNation() throws Exception {
        // Race and both nationality fields pass only when blank or "THA". The first field that
        // fails stops the check.
        if (A.app.get("race").trim().length() == 0
                || A.app.get("race").trim().compareTo("THA") == 0) {
            
        }
        else {
            insertError("", "STP : \u0e40\u0e0a\u0e37\u0e49\u0e2d\u0e0a\u0e32\u0e15\u0e34");
            return false;
        }
        if (A.app.get("national1").trim().length() == 0
                || A.app.get("national1").trim().compareTo("THA") == 0) {
            
        }
        else {
            insertError("", "STP : \u0e2a\u0e31\u0e0d\u0e0a\u0e32\u0e15\u0e34\u0e2b\u0e25\u0e31\u0e01");
            return false;
        }
        if (A.app.get("national2").trim().length() == 0
                || A.app.get("national2").trim().compareTo("THA") == 0) {
            
        }
        else {
            insertError("", "STP : \u0e2a\u0e31\u0e0d\u0e0a\u0e32\u0e15\u0e34\u0e23\u0e2d\u0e07");
            return false;
        }
        return true;
    }
    
    public boolean checkIdentification() throws Exception {
        System.out.println("check check STPIDCardCondition : idNo = " + A.app.get("idNo")
            + " : cardType = " + A.app.get("cardType")
        );
        STPIDCardCondition  stp = new STPIDCardCondition();
        boolean b = stp.startCheck(A);
        
        // The delegate's messages are copied whether or not it passed.
        insertError(stp.vError);
        return b;
    }
    
    public boolean checkMarriageStatus() throws Exception {
        System.out.println("--- checkMarriageStatus : " + plan + " : isNonMedPlan = " + PlanType.isNonMedPlan(plan)
            + " : sex = " + sex
        );
        String firstName = "", lastName = "", dpdSex = "";
        // Looks up the dependent keyed "S" through key 1. A spouse of the same sex as the insured
        // fails before the plan type is considered, so this rule applies to non-medical plans too.
        A.tDpd.changeKey(1);
        if (A.tDpd.equal("S")) {
            System.out.println("----- Equal dpd");
            firstName = A.tDpd.get("firstName").trim();
            lastName = A.tDpd.get("lastName").trim();
            dpdSex = A.tDpd.get("sex");
            System.out.println("--- firstName = " + firstName);
            System.out.println("--- lastName = " + lastName);
            System.out.println("--- sex = " + dpdSex);
            if (dpdSex.compareTo(sex) == 0) {
                insertError("", "STP : \u0e40\u0e1e\u0e28\u0e04\u0e39\u0e48\u0e2a\u0e21\u0e23\u0e2a");
                return false;
            }
        }
        System.out.println("--- marriage = " + marriage + " : sex = " + sex);
        System.out.println("--- firstName = " + firstName);
        System.out.println("--- lastName = " + lastName);
        System.out.println("--- sex = " + dpdSex);

		// Only plans that are not non-medical check the marital status. Status "1" must carry no
		// spouse name. Statuses "2", "3" and "4" pass. Any other value, including blank, is
		// rejected.
		if (!PlanType.isNonMedPlan(plan)) {
			if (marriage.equals("1")) {
				if (firstName.length() != 0 || lastName.length() != 0) {
					insertError("", "STP : \u0e2a\u0e16\u0e32\u0e19\u0e20\u0e32\u0e1e\u0e42\u0e2a\u0e14\u0e41\u0e16\u0e25\u0e07\u0e0a\u0e37\u0e48\u0e2d - \u0e2a\u0e01\u0e38\u0e25 \u0e2a\u0e32\u0e21\u0e35/\u0e20\u0e23\u0e23\u0e22\u0e32");
					return false;
				}
			}
			else if (marriage.equals("2") || marriage.equals("3")
					|| marriage.equals("4")) {

			}
			else {
				insertError("", "STP : \u0e2a\u0e16\u0e32\u0e19\u0e20\u0e32\u0e1e " + marriage);
				return false;
			}
		}        
        return true;
    }
    
    public boolean checkPlan() throws Exception {
        if (UnwCondition.issueAtHead(plan)) {
            insertError("", "STP : \u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e2d\u0e2d\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e17\u0e35\u0e48\u0e2a\u0e33\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e0d\u0e48");
            return false;
        }
        return true;
    }
    
    public boolean checkPerLife() throws Exception {
        String[]    amt = A.medAndCover();
        String      sa, s;
        if (PlanType.isNonMedPlan(plan)) {
            // The total cover across all policies, amt[0], may not exceed 20,000,000 for
            // non-medical plans.
            if (M.cmps(amt[0], "20000000") > 0) {
                insertError("", "STP : \u0e17\u0e38\u0e19\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e23\u0e27\u0e21\u0e17\u0e38\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19 20 \u0e25\u0e49\u0e32\u0e19\u0e1a\u0e32\u0e17");
                return false;
            }
            boolean b;
            sa = "0";       //GIO group A per life
            s = "0";        //GIO group B per life
            for (b = A.tHpol.first(); b; b = A.tHpol.next()) {
                Record  r = A.tHpol.tempRecord();
                if (r.get("select").compareTo("Y") == 0) {
                    if (r.get("infoType").compareTo("K") == 0) {
                        // infoType K is not counted
                    }
                    else {
                        // Mode "9" policies add nothing to either GIO total.
                        if (r.get("mode").equals("9")) {
                            continue;
                        }
                        String  policyStatus = r.get("status").substring(0, 1);
                        // status codes that still count, by reference number type
                        String  st = "IERUFAJB", sp;
                        if (r.get("referenceNo").trim().length() == 9) {
                            st = "NPMWO";
                        }
                        // The mode value itself is the annual multiplier for prmLife, and mode "0"
                        // counts as 12. For example, a prmLife of 1000 adds 12000 under mode "0"
                        // and 1000 under mode "1".
                        sp = r.get("mode");
                        if (sp.equals("0")) {
                            sp = "12";
                        }
                        if (st.indexOf(policyStatus) >= 0) {
                            // A plan code in both groups adds to both totals. The totals cover
                            // only rows marked select "Y" whose infoType is not "K".
                            if (PlanType.isGIOGroupA(r.get("planCode"))) {
                                sa = M.addnum(sa, M.multiply(r.get("prmLife"), sp, 0));
                            }
                            if (PlanType.isGIOGroupB(r.get("planCode"))) {
                                s = M.addnum(s, M.multiply(r.get("prmLife"), sp, 0));
                            }
                        }
                    }
                }
            }
            // Ages 0-70 allow 160,000,000 for group A and 30,000,000 for group B. Ages 71-80 allow
            // half of that. A plan in neither group, or an age outside 0-80, always reaches the
            // error below.
            if (M.cmps(age, "0") >= 0 && M.cmps(age, "70") <= 0) {
                if (M.cmps(age, "0") == 0){
                    String  ts = DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff"));
                    if (M.cmps(ts, "000100") < 0){
                        insertError("", "STP : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e40\u0e1b\u0e47\u0e19\u0e44\u0e1b\u0e15\u0e32\u0e21\u0e01\u0e32\u0e23\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (Per Life)");
                        return false;
                    }
                }
                if (PlanType.isGIOGroupA(plan)) {
                    if (M.cmps(sa, "160000000") <= 0) {
                        return true;
                    }
                }
                else if (PlanType.isGIOGroupB(plan)) {
                    if (M.cmps(s, "30000000") <= 0) {
                        return true;
                    }
                }
            }
            else if (M.cmps(age, "71") >= 0 && M.cmps(age, "80") <= 0) {
                if (PlanType.isGIOGroupA(plan)) {
                    if (M.cmps(sa, "80000000") <= 0) {
                        return true;
                    }
                }
                else if (PlanType.isGIOGroupB(plan)) {
                    if (M.cmps(s, "15000000") <= 0) {
                        return true;
                    }
                }
            }
            insertError("", "STP : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (Per Life) \u0e41\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e41\u0e16\u0e25\u0e07\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e44\u0e1b\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02");
            return false;
        }

        String[]    ss = A.medAndCover();

        String  prov;
        // The province comes from the local address tambon when one is filled in, and otherwise
        // from the contact address.
        if (A.local != null && A.local.get("tumbon").trim().length() != 0) {
            prov = AddressCode.tambonToProvince(A.local.get("tumbon"));
        }
        else {
            prov = AddressCode.tambonToProvince(A.contact.get("tumbon"));
        }

        // Any medical examination requirement blocks straight-through processing for this plan.
        // The lookup uses the raw planCode, not the conditioned plan.
        boolean medReq = MedicalCondition.checkMedical(A.app.get("planCode"),
            A.app.get("insureAge"), prov, ss[1], this.payDate,
            M.ctoi(A.app.get("saleProject")));

        System.out.println("--> medReq = " + medReq);
        
        if (medReq) {
            insertError("", "STP : \u0e41\u0e1a\u0e1a\u0e23\u0e27\u0e21\u0e17\u0e38\u0e19\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e");
            return false;
        }

        // Ages 0-5 and 56 and over allow cover ss[0] up to 1,000,000. Ages 6-55 allow up to
        // 3,000,000. An age-0 applicant under one month is rejected first.
        if (M.cmps(age, "0") >= 0 && M.cmps(age, "5") <= 0
                || M.cmps(age, "56") >= 0) {
            if (M.cmps(age, "0") == 0){
                    String  ts = DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff"));
                    if (M.cmps(ts, "000100") < 0) {
                        insertError("", "STP : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e40\u0e1b\u0e47\u0e19\u0e44\u0e1b\u0e15\u0e32\u0e21\u0e01\u0e32\u0e23\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (Per Life)");
                        return false;
                    }
            }
            if (M.cmps(ss[0], "1000000") <= 0) {
                return true;
            }
        }
        else if (M.cmps(age, "6") >= 0 && M.cmps(age, "55") <= 0
                && M.cmps(ss[0], "3000000") <= 0) {
            return true;
        }
        insertError("", "STP : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 (Per Life) \u0e41\u0e1a\u0e1a\u0e17\u0e35\u0e48\u0e23\u0e27\u0e21\u0e17\u0e38\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e44\u0e1b\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02");
        return false;
    }
  
    private boolean initDocument() throws Exception {

        Result  r;
        Object[]    o1;
        Vector      v1;

        // A non-zero RTE status returns false and leaves vReq and vSent as they were.
        if ((r = PublicRte.getResult("blbranch",
            "rte.bl.branch.newcase.RequiredDocument",
            A.app.get("tempPolicyNo"))).status() != 0) {
            return false;
        }
        vReq = new Vector();            //must send
        vSent = new Vector();
        v1 = (Vector) r.value();

        for(int i=0; i<v1.size(); i++) {
            o1 = (Object[]) v1.get(i);
            // Each row carries a flag at index 0. Exactly Boolean.TRUE means the document was
            // already sent, and anything else puts it on the required list. Entries 1 and 2 are
            // kept as strings.
            if (o1[0].equals(Boolean.TRUE)) {
                vSent.add(new String[] {o1[1].toString(), o1[2].toString()});
            }
            else {
                vReq.add(new String[] {o1[1].toString(), o1[2].toString()});
            }
        }
        return true;
    }

	
}
