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
import insure.CalRiderPremium;
import insure.RiderName;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import java.util.ArrayList;
import layout.bean.blacklist.beanset.edm.BlacklistBeanSet;
import utility.blacklist.SearchAgencyBlacklist;
import utility.branch.SMSaleException;
import utility.branch.newcase.AppDoc;
import utility.branch.sales.BraSales;
import utility.claim.CF;
import utility.prename.Prename;
import utility.support.Branch;
import utility.text.OccupationID;
import utility.text.ThaiConsonant;
import common.datarequest.AddressData;
import utility.cfile.XTempList;
import layout.bean.documentimage.Question_choiceYYMMBean;
import layout.bean.documentimage.Question_detailYYMMBean;
import layout.bean.documentimage.Question_mainYYMMBeanSet;
import manit.Layout;
import utility.cfile.CFile;
import layout.branch.Nsale;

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

	/**
	 * Runs every ordinary-plan check for one application in a fixed order and reports each problem
	 * through insertError instead of stopping. Plan checks come first. The rider blocks then add
	 * their premiums to rsum and prem. The KB block is priced on the rsum built up so far, so any
	 * rider that adds to rsum must be handled before it. After the riders come the history totals,
	 * medical, yellow card, claim, illustration, reinsurance and payment checks.
	 */
	private void ordCondition() throws Exception {
		System.out.println("+++++ ordCondition NEW " + myapp.get("sumLife") + ":" + myapp.get("planCode") + ":" + age
				+ " " + htotal.get("ap8"));

		// This keeps htotal's med before it is replaced with the value from A.medAndCover()
		// further down. med2Cov, the difference between the two, is what the privilege medical
		// offer receives.
		String med = htotal.get("med");

		String[] upSum = UnwCondition.upsum("I", myapp.get("planCode"), myapp.get("sumLife"));

		System.out.println("check ord Condition" + myapp.get("planCode") + " " + myapp.get("sumLife"));

		int insuredAge = 0;

		setLifePremAndMed(upSum);

		TLPlan tlp = PlanSpec.getPlan(myapp.get("planCode"));

		checkDatePlan(tlp);

		checkOccForPlan();

		checkOver66Book();

		checkSexForPlan();

		String Tage = calAgeForPlan(tlp);

		boolean style2 = false;

		// A newborn (Tage "0") on plan SN switches to family mode. The child checks run, SP limits
		// are capped by htotal's familySp, and the life sum is capped by htotal's familySN.
		if (plan.compareTo("SN") == 0 && M.cmps(Tage, "0") == 0) {
			style2 = true;
		}

		if (style2) {
			checkChild();
		}

		checkEndowmentYear(tlp);

		checkPayYear(tlp);

		checkParentAge(tlp);

		String insum = myapp.get("sumLife");
		String rsum = "0";
		String isum = calMinSum(tlp, insum);
		String prem = "0";

		for (boolean ok = trid.first(); ok; ok = trid.next()) {
			System.out.println("X RIDER = " + trid.get("riderType") + "  " + trid.get("premium"));
		}

		// On TL ThanaPitak plans, once the sum reaches the calculated minimum it must be a whole
		// thousand. For example, insum 150500 leaves 500, so INVALID_INCREASE_RANGE is raised.
		if (PlanType.isTLThanaPitak(myapp.get("planCode")) && M.cmps(insum, isum) >= 0
				&& (M.ctoi(insum) % 1000) != 0) {
			insertError("INVALID_INCREASE_RANGE", M.stou("\u0e0a\u0e27"));
		}

		// The base cover is itself a row in trid under RiderType.LIFE. Its premium is checked here
		// and seeds both prem and rsum before any rider is added.
		if (trid.equal(RiderType.LIFE)) {
			// On ET the entered premium is the input. tlp.premium is fed the premium and must give
			// back exactly insum, and the entered premium itself, not a calculated one, is added
			// to prem and rsum.
			if (plan.compareTo("ET") == 0) {
				if (!UnwCondition.premiumOK(plan, A.app.get("mode"), trid.get("premium"))) {
					insertError("INVALID_PREMIUM");
				}

				String pp = tlp.premium(sex, age, mode, trid.get("premium"));
				if (pp == null || M.cmps(pp, insum) != 0) {
					insertError("INCORRECT_SUM", pp == null ? "0" : M.edits(pp));
				}
				prem = M.addnum(prem, trid.get("premium"));
				rsum = M.addnum(rsum, trid.get("premium"));

				System.out.println("KB SUM1 : " + rsum);
			} else {
				// TP, TP1, TR and TR1 are exempt from the life sum increment rule; every other
				// non-ET plan must pass sumIncrementOK.
				if (!(plan.compareTo("TP") == 0 || plan.compareTo("TP1") == 0 || plan.compareTo("TR") == 0
						|| plan.compareTo("TR1") == 0 || UnwCondition.sumIncrementOK(plan, RiderType.LIFE, trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", M.stou("\u0e0a\u0e27"));
				}
				String pp = null;
				// These TE plans are priced from the planPA field instead of the life row's sum.
				if (plan.compareTo("TE03") == 0 || plan.compareTo("TE04") == 0 || plan.compareTo("TE05") == 0
						|| plan.compareTo("TE08") == 0 || plan.compareTo("TE12") == 0 || plan.compareTo("TE13") == 0
						|| plan.compareTo("TE14") == 0 || plan.compareTo("TE17") == 0) {
					System.out.println("--- AAAA");
					pp = tlp.premium(sex, age, mode, A.app.get("planPA"));
				} else {
					System.out.println("--- BBBB");
					pp = tlp.premium(sex, age, mode, trid.get("sum"));
				}
				System.out.println("--->> sum = " + trid.get("sum") + " : tlp.premium = " + pp + " : premium = "
						+ trid.get("premium"));
				if (pp == null || M.cmps(pp, trid.get("premium")) != 0) {
					insertError("INCORRECT_PREMIUM", pp == null
							? "\u0e04\u0e33\u0e19\u0e27\u0e13\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49"
							: M.edits(pp));
				}
				// When no rate is found, the premium counts as 0 so the totals still add up. The
				// failure is already reported as INCORRECT_PREMIUM.
				prem = M.addnum(prem, pp == null ? "0" : pp);
				rsum = M.addnum(rsum, pp == null ? "0" : pp);

				System.out.println("KB SUM2 : " + rsum);
			}

			// Extra premium goes into rsum here and in every rider block, but never into prem.
			// prem therefore carries only the calculated premiums and feeds checkPayment. rsum
			// carries premium plus extra premium and is the base the KB rider is priced on.
			rsum = M.addnum(rsum, trid.get("extraPremium"));

			System.out.println("KB SUM3 : " + rsum);
		}

		// A saleProject made only of '0' means no project: projectNo is null and iproject is 0.
		projectNo = M.itis(A.app.get("saleProject"), '0') ? null : A.app.get("saleProject");
		iproject = projectNo == null ? 0 : M.ctoi(A.app.get("saleProject"));

		System.out.println("IPROJECT : " + iproject);

		// Bank-rider plans and these GW and GE plans always use project 004, whatever project was
		// entered.
		if (PlanType.isBankRiderPlan(A.app.get("planCode"))|| A.app.get("planCode").compareTo("GW05")==0
			      ||A.app.get("planCode").compareTo("GE20")==0 ||A.app.get("planCode").compareTo("GW18")==0 ||A.app.get("planCode").compareTo("GW15")==0
			      ||A.app.get("planCode").compareTo("GE20")==0) {
			iproject = 4;
			projectNo = "004";
		}

		// pjBay is true only when a non-zero project is set. Combined with pay dates before
		// 25540701, it routes the privilege medical offer and the HIV rules.
		boolean pjBay = (projectNo != null && M.ctoi(projectNo) != 0);

		boolean pSAB = false;

		System.out.println("PAYDATE = " + payDate + " " + A.app.get("salePrivilege"));

		System.out.println("projectNo = " + projectNo);
		// A project sale is refused when the insured has a maturing or matured policy
		// (haveMature).
		if (projectNo != null && haveMature) {
			insertError("", M.stou("\u0e21\u0e35\u0e01\u0e18. \u0e40\u0e14\u0e34\u0e21\u0e43\u0e01\u0e25\u0e49\u0e04\u0e23\u0e1a\u0e2b\u0e23\u0e37\u0e2d\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e41\u0e25\u0e49\u0e27"));
		}

		// The combined accident limit is checked only when both accident statuses pass riderOK and
		// neither accident sum is zero. A single accident rider is limited in its own block below.
		if (riderOK(myapp.get("statAcc1")) && riderOK(myapp.get("statAcc2"))) {
			if (!(M.itis(myapp.get("sumAcc1"), '0') || M.itis(myapp.get("sumAcc2"), '0'))) {

				String sum1 = null;
				sum1 = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));

				String maxSum = "";

				// Pay dates before 25601001 use the older accident table. From that date on, the
				// table that also takes the occupation code is used. Every max...SumNew switch
				// below follows the same cut-off.
				if (M.cmps(payDate, "25601001") < 0) {
					maxSum = UnwCondition.maxAccidentSum(iproject, payDate, myapp.get("planCode"), myapp.get("age"),
							myapp.get("sumLife"));
				} else {
					maxSum = UnwCondition.maxAccidentSumNew(iproject, payDate, myapp.get("planCode"), myapp.get("age"),
							myapp.get("sumLife"), A.app.get("occCode"));
				}
				System.out.println("maxAccidentSumNew --- " + sum1 + " " + maxSum);
				// TS, TS1 and cancer plans are exempt from the combined accident maximum.
				if (!(plan.compareTo("TS") == 0 || plan.compareTo("TS1") == 0 || PlanType.isCancer(plan))) {

					if (M.cmps(sum1, maxSum) > 0) {
						insertError("OVER_ACCIDENT", M.edits(maxSum));
					}
				}
			}
		}

		System.out.println("------ Check Pension Doc : " + plan + " " + A.app.get("payDate") + " "
				+ A.app.get("tempPolicyNo"));
		// From pay date 25590901, a pension-document plan whose temp policy already receives the
		// pension benefit is refused. The result counts only when the call returns status 0 and
		// its value is TRUE.
		if (M.cmps(A.app.get("payDate"), "25590901") >= 0) {
			if (PlanType.isPensionDocPlan(plan)) {
				Result rs = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RtePensionBenefit", new Object[] {
						Integer.valueOf(2), A.app.get("tempPolicyNo") });
				if (rs.status() == 0 && (Boolean) rs.value()) {
					insertError("PENSION_RECEIVE_BENEFIT");
				}
			}
		}

		boolean isSubmit = false;
		boolean policy1 = false;
		boolean policy2 = false;

		MedicalCondition.agencyBlacklist(isSubmit, policy1);

		// The agency blacklist applies only outside ADC branches.
		if (!Branch.isADC(A.app.get("branch"))) {

			BraSales db = new BraSales();
			Record sales = db.getSaleSubmit(A.app.get("salesID"));

			System.out.println("in OrdCondition");
			System.out.println("1. call SearchAgencyBlacklist " + sales.get("personID") + " " + A.app.get("salesID"));
			String agencyCode = sales.get("personID");
			// When the sales record has no personID, the agency code is taken from characters 1 to
			// 8 of getSaleByID, so that result must be at least 9 characters long.
			if (M.itis(agencyCode, '0')) {
				String codeB = getSaleByID(payDate, A.app.get("salesID"));
				System.out.println("sales B : " + codeB.substring(1, 9));
				agencyCode = codeB.substring(1, 9);
			}
			System.out.println("2. call SearchAgencyBlacklist " + agencyCode + " " + payDate);
			ArrayList alAgency = SearchAgencyBlacklist.searchAllAgencyBlacklist(agencyCode, payDate);
			System.out.println("agentList = " + alAgency.size());
			// Only the first blacklist entry is used. policy_id "01" sets policy1 and "02" sets
			// policy2, and both flags are passed to MedicalCondition.agencyBlacklist after the
			// plan-specific rules below.
			if (alAgency.size() != 0) {
				BlacklistBeanSet obj = (BlacklistBeanSet) alAgency.get(0);
				int sybm = 0;
				int ritra = 0;

				policy1 = obj.getBlacklist().getPolicy_id().equals("01");
				policy2 = obj.getBlacklist().getPolicy_id().equals("02");

				System.out.println("policy_id = " + obj.getBlacklist().getPolicy_id() + "  " + policy1 + "  " + policy2);

				// For a blacklisted agency on whole-life, term, 20-year endowment or LifeFit
				// plans, the mode must start with '1'. In addition, the premiums of every trid
				// row, including the life row, must total at least 20000.
				if (PlanType.isWholeLifePlan(myapp.get("planCode")) || PlanType.isTermPlan(myapp.get("planCode"))
						|| PlanType.isEndowmentPlan_20(myapp.get("planCode"))
						|| PlanType.isLifeFit(myapp.get("planCode"))) {
					if (myapp.get("mode").charAt(0) != '1') {
						insertError("", "\u0e0a\u0e33\u0e23\u0e30\u0e23\u0e32\u0e22\u0e1b\u0e35\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19");
					}

					String ridprem = "0";
					for (boolean ok2 = trid.first(); ok2; ok2 = trid.next()) {

						ridprem = M.addnum(ridprem, trid.get("premium"));
					}

					System.out.println("rider premium : " + ridprem);

					if (M.cmps(ridprem, "20000") < 0) {
						insertError("", "\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e48\u0e2d\u0e1b\u0e35\u0e23\u0e27\u0e21\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21 \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 20,000 \u0e1a\u0e32\u0e17");
					}
				}

				MedicalCondition.agencyBlacklist(policy2, policy1);

				// With policy "01" on a plan that is neither GIO nor single premium, an earlier
				// effective date later than one year before this application's effective date is
				// refused.
				if (!PlanType.isGIOPlan(myapp.get("planCode")) && !(PlanType.isSinglePremiumPlan(myapp.get("planCode")))
						&& policy1) {
					if (M.cmps(lastEffectiveDate, "0") != 0) {
						System.out.println("lastEffectiveDate : " + lastEffectiveDate + "  current : "
								+ A.app.get("effectiveDate"));
						String cy = DateInfo.nextYear(A.app.get("effectiveDate"), -1);

						System.out.println("checkYear : " + cy);
						if (M.cmps(lastEffectiveDate, cy) > 0) {
							insertError("", "\u0e04\u0e33\u0e02\u0e2d Second Policy \u0e20\u0e32\u0e22\u0e43\u0e19 1 \u0e1b\u0e35");
						}
					}
				}

				// A blacklisted agency may not sell D11.
				if (trid.equal("D11")) {
					insertError("", "\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22 Red Level \u0e41\u0e25\u0e30\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22 Black List \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e02\u0e32\u0e22\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22\u0e42\u0e23\u0e04\u0e23\u0e49\u0e32\u0e22\u0e41\u0e23\u0e07\u0e21\u0e31\u0e25\u0e15\u0e34\u0e40\u0e1e\u0e22\u0e4c\u0e44\u0e14\u0e49");
				}
			}
		}

		System.out.println("RIDER CONDITION  CalRiderPremium.calculate");

		// One info record is shared by every CalRiderPremium.calculate call below. Without a KB
		// parent, parentAge is "0" and parentSex is "N". spouse and children start at "99" and are
		// lowered only by the dependent scan in the SR block. effectiveDate, dueDate and
		// firstPayDate all take payDate.
		Record info = CalRiderPremium.getVarRec();
		info.set("age", age);
		info.set("sex", sex);
		info.set("parentAge", kAge == null ? "0" : kAge);
		info.set("parentSex", kSex == null ? "N" : kSex);
		info.set("insureYear", insy);
		info.set("payYear", payy);
		info.set("effectiveDate", payDate);
		info.set("mode", mode);
		info.set("occupationType", occType);
		info.set("spouse", "99");
		info.set("children", "99");
		info.set("dueDate", payDate);
		info.set("planCode", plan);
		info.set("firstPayDate", payDate);

		// Warning rows are kept one per rider type (the key is riderType). maxRiderSum is 9 wide
		// and holds the figure shown as the maximum.
		wRider = new TempFile(new String[] { "riderType", "messageID", "messageDesc", "maxRiderSum" },
				new int[] { 4, 50, 200, 9 });
		wRider.setNoOfKey(1);
		wRider.setKey(0, new String[] { "riderType" });

		boolean pRp = false;

		// The rider codes are built from ThaiConsonant pieces. rp1 ends in a space so it matches
		// the three-character key; rp1l and rp2 swap that space for L and G.
		String ap7 = ThaiConsonant.BASIN + ThaiConsonant.TRAY + "7", ap8 = ThaiConsonant.BASIN + ThaiConsonant.TRAY
				+ "8", ap9 = ThaiConsonant.BASIN + ThaiConsonant.TRAY + "9", acc1 = ThaiConsonant.BASIN + "01",
				acc2 = ThaiConsonant.BASIN + "02", acc2New = ThaiConsonant.TURTLE + ThaiConsonant.BASIN + "2",
				kj1 = ThaiConsonant.BELL + ThaiConsonant.DISH + "1", kj2 = ThaiConsonant.BELL + ThaiConsonant.DISH + "2",
				rp1 = ThaiConsonant.BOAT + ThaiConsonant.TRAY + " ",
				rp1l = ThaiConsonant.BOAT + ThaiConsonant.TRAY + "L",
				rp2 = ThaiConsonant.BOAT + ThaiConsonant.TRAY + "G", rp3 = "HCG", sr1 = ThaiConsonant.TIGER
						+ ThaiConsonant.BOAT + "1",
				sr2 = ThaiConsonant.TIGER + ThaiConsonant.BOAT + "2",
				sr4 = ThaiConsonant.TIGER + ThaiConsonant.BOAT + "4";
		System.out.println("payDate : " + payDate);
		System.out.println("START_TR2561 : 25610501");
		// From pay date 25610501, tr1 and tr44 use D09 and D10 instead of D01 and D02.
		String tr1 = M.cmps(payDate, "25610501") >= 0 ? "D09": "D01",
			   tr44 = M.cmps(payDate, "25610501") >= 0 ? "D10": "D02",
			   tr12 = "D12",
			   sp1 = "S", sp4 = "H", sp2 = "G", sp3 = "F",
			   kb = ThaiConsonant.BUFFALO + ThaiConsonant.LEAF + "2",
			   geRider = ThaiConsonant.BASIN + ThaiConsonant.TRAY + "4", jp = "J0";

		// A lifeSum that is not a whole multiple of 10000 marks a buy-by-premium case, and those
		// may not take most riders. For example, lifeSum 1234500 leaves 4500, so newMode is true;
		// lifeSum 1230000 leaves 0, so it is false.
		int invDay = M.ctoi(A.app.get("lifeSum")) % 10000;
		boolean newMode = (invDay > 0);

		// Islam plans remap only these codes through islamRider, and sp1 becomes "T". ap7, ap9,
		// acc2New, rp2, sr2, sr4 and the VIP codes keep their usual form.
		if (PlanType.isIslamPlan(plan)) {
			acc1 = RiderType.islamRider(acc1);
			acc2 = RiderType.islamRider(acc2);
			kj1 = RiderType.islamRider(kj1);
			kj2 = RiderType.islamRider(kj2);
			rp1 = RiderType.islamRider(rp1);
			sr1 = RiderType.islamRider(sr1);
			tr1 = RiderType.islamRider(tr1);
			tr44 = RiderType.islamRider(tr44);
			sp1 = "T";
			kb = RiderType.islamRider(kb);
		}

		System.out.println(">>>>>>====== AP7 : " + ap7 + " " + checkStatusRider(trid.tempRecord()));
		System.out.println(">>>>>>====== AP7 : " + trid.equal(ap7) + " " + trid.equal(M.stou("\u0e2d\u0e1e8")));
		// AP7: ID numbers not starting with 0, 6 or 7 are limited by both the life sum and
		// maxAp7Sum; those IDs are limited by the life sum alone. The premium is checked and added
		// only for status N or S.
		if (trid.equal(ap7) && checkStatusRider(trid.tempRecord())) {
			System.out.println("---------AP7------------" + A.app.get("occCode") + " " + trid.get("sum") + " "
					+ myapp.get("sumAp7"));
			if (A.app.get("idNo").charAt(0) != '0' && A.app.get("idNo").charAt(0) != '6'
					&& A.app.get("idNo").charAt(0) != '7') {
				String acc7MaxSum = UnwCondition.maxAp7Sum(iproject, payDate, plan, age, trid.get("sum"),
						A.app.get("occCode"));
				System.out.println("maxAp7Sum++++ " + insum + " " + trid.get("sum") + " " + acc7MaxSum);
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("OVER_SUM_AP7");
				}
				if (M.cmps(trid.get("sum"), acc7MaxSum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc7MaxSum));
				}
			} else {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				if (ridprem == null) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0)
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));

				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));

				System.out.println("KB SUM4 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// AP9 follows the AP7 rules and uses the same maxAp7Sum table. It also needs a sum of at
		// least 500000 and a valid increment.
		if (trid.equal(ap9) && checkStatusRider(trid.tempRecord())) {
			System.out.println("---------AP9------------" + A.app.get("occCode") + " " + trid.get("sum") + " "
					+ myapp.get("sumAp7"));
			if (A.app.get("idNo").charAt(0) != '0' && A.app.get("idNo").charAt(0) != '6'
					&& A.app.get("idNo").charAt(0) != '7') {
				String acc9MaxSum = UnwCondition.maxAp7Sum(iproject, payDate, plan, age, trid.get("sum"),
						A.app.get("occCode"));
				System.out.println("maxAp9Sum++++ " + insum + " " + trid.get("sum") + " " + acc9MaxSum);
				if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				if (M.cmps(trid.get("sum"), "500000") < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits("500000"));
				}
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("OVER_SUM_AP9");
				}
				if (M.cmps(trid.get("sum"), acc9MaxSum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc9MaxSum));
				}
			} else {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				if (ridprem == null) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0)
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));

				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));

				System.out.println("KB SUM4 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// ACC1: the 0, 6 and 7 ID numbers may not exceed the life sum. On bank-rider plans the sum
		// must be at least isum, the calculated minimum life sum.
		if (trid.equal(acc1) && checkStatusRider(trid.tempRecord())) {
			System.out.println("ACC1 ADB");
			System.out.println("trid.get('status') : " + trid.get("status"));

			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}
			if (PlanType.isBankRiderPlan(plan)) {
				if (M.cmps(trid.get("sum"), isum) < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " min =" + M.edits(isum));
				}
			}

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String acc1MinSum = "";
			String acc1MaxSum = "";
			if (M.cmps(payDate, "25601001") < 0) {
				acc1MaxSum = UnwCondition.maxAcc1Sum(iproject, payDate, plan, age, insum);
			} else {
				acc1MaxSum = UnwCondition.maxAcc1SumNew(iproject, payDate, plan, age, insum, A.app.get("occCode"));
			}
			System.out.println("maxAcc1SumNew --- " + acc1MaxSum);

			// GW01, GW02 and GW16 are spared both the age error and the max error. In consult mode
			// a warning row is still written when the sum is over the cap.
			if ((M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0)
					&& !(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				// An out-of-age insured gets a cap of 0, so any sum also fails the max check and
				// the consult warning shows max 0. Every rider block below uses the same pattern.
				acc1MaxSum = "0";
			}

			if (M.cmps(trid.get("sum"), acc1MaxSum) > 0) {
				if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc1MaxSum));
				}
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(acc1MaxSum), acc1MaxSum);
				}
			}

			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}

			// The premium is calculated and compared whatever the status, but it is added to rsum
			// and prem only for status N or S.
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM4 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// acc2New is accepted without checkStatusRider; the plain acc2 code must pass it.
		if ((trid.equal(acc2) && checkStatusRider(trid.tempRecord())) || trid.equal(acc2New)) {
			System.out.println("ACC2 ADB " + payDate);
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}

			if (PlanType.isBankRiderPlan(plan)) {
				if (M.cmps(trid.get("sum"), isum) < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " min =" + M.edits(isum));
				}
			}

			String acc1MinSum, a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			acc1MinSum = "";
			String acc1MaxSum = "";
			if (M.cmps(payDate, "25601001") < 0) {
				acc1MaxSum = UnwCondition.maxAcc2Sum(iproject, payDate, plan, age, insum);
			} else {
				acc1MaxSum = UnwCondition.maxAcc2SumNew(iproject, payDate, plan, age, insum, A.app.get("occCode"));
			}
			System.out.println("maxAcc2SumNew --- " + acc1MaxSum);
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				acc1MaxSum = "0";
			}
			System.out.println("SUM " + trid.get("sum") + " " + acc1MaxSum);
			if (M.cmps(trid.get("sum"), acc1MaxSum) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc1MaxSum));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(acc1MaxSum), acc1MaxSum);
				}
			}

			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}

			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM5 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// A03 and its BASIN+03 form: a zero cap (out of age, or none allowed for this sum) is
		// reported whatever the sum entered. The sum must also be at least 10000.
		if ((trid.equal(ThaiConsonant.BASIN + "03") || trid.equal("A03")) && checkStatusRider(trid.tempRecord())) {
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String acc3maxSum = UnwCondition.maxAcc3Sum(insum, payDate, iproject);
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				acc3maxSum = "0";
			}
			System.out.println("MAX RSUM acc3 = " + acc3maxSum);

			if (M.itis(acc3maxSum, '0')) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc3maxSum));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(acc3maxSum), acc3maxSum);
				}
			} else {
				if (M.cmps(trid.get("sum"), acc3maxSum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(acc3maxSum));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(acc3maxSum), acc3maxSum);
					}
				}
			}

			String minAcc3 = "10000";
			System.out.println("minAcc3= " + minAcc3 + " " + trid.get("sum") + " " + (M.cmps(trid.get("sum"), minAcc3) < 0));
			if (M.cmps(trid.get("sum"), minAcc3) < 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " min=" + M.edits(minAcc3));
			}

			// An increment error is raised only when the sum is within the cap, so an over-cap sum
			// gets a single max error rather than two.
			if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
				if (M.cmps(trid.get("sum"), acc3maxSum) <= 0) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}
			}

			System.out.println("TEST2 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));

				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				System.out.println("KB SUM5 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}

		}

		// KJ1 needs ACC1 on the same application (sumAcc1 non-zero), and its cap is derived from
		// sumAcc1.
		if (trid.equal(kj1) && checkStatusRider(trid.tempRecord())) {

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}

			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				System.out.println("TEST T2");
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}

			String ajp_min, ajp_max;
			ajp_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			ajp_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String jp_acc1 = "";

			String jpplanSum = "";

			if (M.cmps(payDate, "25601001") < 0) {
				jpplanSum = UnwCondition.maxKj1Sum(iproject, payDate, plan, age, insum, myapp.get("sumAcc1"));
			} else {
				jpplanSum = UnwCondition.maxKj1SumNew(iproject, payDate, plan, age, insum, myapp.get("sumAcc1"),
						A.app.get("occCode"));
			}

			if (M.cmps(age, ajp_min) < 0 || M.cmps(age, ajp_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(ajp_min) + "-" + M.edits(ajp_max));
				jpplanSum = "0";
			}

			if (M.itis(myapp.get("sumAcc1"), '0')) {
				insertError("MUST_BUY_ACC1");
			}

			if (M.cmps(trid.get("sum"), jpplanSum) > 0) {
				if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(jpplanSum));
				}
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(jpplanSum), jpplanSum);
				}
			} else if (M.cmps(trid.get("sum"), jpplanSum) != 0 && M.cmps(trid.get("sum"), myapp.get("sumAcc1")) < 0) {
				insertError("KJ1_NOT_EQUAL_TO_ACC1");
			}

			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST3 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM6 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		if (trid.equal(kj2) && checkStatusRider(trid.tempRecord())) {
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				if (M.cmps(trid.get("sum"), insum) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(insum));
				}
			}

			String ajp_min, ajp_max;
			ajp_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			ajp_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String jpplanSum = "";

			if (M.cmps(payDate, "25601001") < 0) {
				jpplanSum = UnwCondition.maxKj2Sum(iproject, payDate, plan, age, insum, myapp.get("sumAcc2"));
			} else {
				jpplanSum = UnwCondition.maxKj2SumNew(iproject, payDate, plan, age, insum, myapp.get("sumAcc2"),
						A.app.get("occCode"));
			}

			if (M.cmps(age, ajp_min) < 0 || M.cmps(age, ajp_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(ajp_min) + "-" + M.edits(ajp_max));
				jpplanSum = "0";
			}

			if (M.itis(myapp.get("sumAcc2"), '0')) {
				insertError("MUST_BUY_ACC2");
			}

			if (M.cmps(trid.get("sum"), jpplanSum) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(jpplanSum));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(jpplanSum), jpplanSum);
				}
			} else if (M.cmps(trid.get("sum"), jpplanSum) != 0 && M.cmps(trid.get("sum"), myapp.get("sumAcc2")) < 0) {
				insertError("KJ2_NOT_EQUAL_TO_ACC2");
			}

			// Sum-from-premium plans skip the KJ2 increment rule.
			if (!(UnwCondition.sumIncrementOK(plan, trid.get("riderType"), trid.get("sum"))) && !PlanType.isSumFromPremium(plan)) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST4 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM7 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// The CYMBAL+TRAY riders 2, 3 and 4 share one cap, maxJpSum, taken from the life sum.
		if (trid.equal(ThaiConsonant.CYMBAL + ThaiConsonant.TRAY + "2")
				|| trid.equal(ThaiConsonant.CYMBAL + ThaiConsonant.TRAY + "3")
				|| trid.equal(ThaiConsonant.CYMBAL + ThaiConsonant.TRAY + "4")) {
			if (checkStatusRider(trid.tempRecord())) {
				String j_min, j_max;
				j_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				j_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

				String maxrid = UnwCondition.maxJpSum(insum);
				if (M.cmps(age, j_min) < 0 || M.cmps(age, j_max) > 0) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(j_min) + "-" + M.edits(j_max));
					maxrid = "0";
				}
				if (M.cmps(trid.get("sum"), maxrid) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxrid));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(maxrid), maxrid);
					}
				}

				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				System.out.println("TEST5 CalRiderPremium.calculate");
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				if (ridprem == null) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
				}
				if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
					rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
					System.out.println("KB SUM8 : " + rsum);
					prem = M.addnum(prem, ridprem);
				}
			}
		}

		if (trid.equal(ThaiConsonant.SOLDIER + ThaiConsonant.BOAT + "2") || trid.equal(ThaiConsonant.SOLDIER + "11")
				|| trid.equal(tr1) || trid.equal(tr12)) {
			if (checkStatusRider(trid.tempRecord())) {
				System.out.println("TR : " + trid.get("riderType"));

				String t_min, t_max;
				String minTr12 = UnwCondition.minTr48Sum(myapp.get("planCode"));
				// LifeFit TR riders need at least minTr48Sum for the plan, and on non-LifeFit
				// plans the life sum must reach it too. All other TR riders need at least 50000.
				if (RiderType.isLifeFit(trid.get("riderType"))) {
					if (!PlanType.isLifeFit(myapp.get("planCode"))) {
						if (M.cmps(insum, minTr12) < 0) {
							insertError("TOO_LOW_SUM", "D12 min = " + M.edits(minTr12));
						}
					}
					if (M.cmps(trid.get("sum"), minTr12) < 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits(minTr12));
					}
				} else {
					if (M.cmps(trid.get("sum"), "50000") < 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits("50000"));
					}
				}
				t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

				// TR48 riders take their cap from maxTr48Sum. The other TR riders use maxTr2Sum,
				// which also depends on the rider type.
				String maxTr1 = RiderType.isTr48(trid.get("riderType")) ? UnwCondition.maxTr48Sum(insum)
						: UnwCondition.maxTr2Sum(insum, trid.get("riderType"));

				System.out.println("maxRiderSum : " + maxTr1);
				if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
					maxTr1 = "0";
				}

				if (M.cmps(trid.get("sum"), maxTr1) > 0 && !RiderType.isTr48(trid.get("riderType"))) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxTr1));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(maxTr1), maxTr1);
					}
				} else if (RiderType.isTr48(trid.get("riderType"))) {
					if (M.cmps(maxTr1, minTr12) < 0) {
						if (M.cmps(trid.get("sum"), minTr12) > 0) {
							insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(minTr12));
						}
					} else {

						if (M.cmps(trid.get("sum"), maxTr1) != 0 && M.cmps(trid.get("sum"), minTr12) >= 0) {

							if (M.cmps(insum, maxTr1) >= 0) {
								if (M.cmps(trid.get("sum"), maxTr1) != 0 && M.cmps(maxTr1, minTr12) >= 0) {
									insertError("MISCONDITION_RIDER",
											trid.get("riderType") + " max= " + M.edits(maxTr1));
								}
							}
						}
					}
				}

				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				System.out.println("TEST6 CalRiderPremium.calculate");
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				// For the TR groups, a zero or negative premium counts as not found, just like a
				// missing one.
				if (ridprem == null || M.cmps(ridprem, "0") <= 0) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
				}
				if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
					rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
					System.out.println("KB SUM9 : " + rsum);
					prem = M.addnum(prem, ridprem);
				}
				System.out.println("rider " + trid.get("riderType") + " " + tr12 + "  "
						+ trid.get("riderType").equals(tr12));
			}
		}

		System.out.println("TR44 " + tr44);
		// TR44 group: a minimum of 50000 and a cap from maxTr3Sum on the life sum.
		if (trid.equal(ThaiConsonant.SOLDIER + ThaiConsonant.BOAT + "3") || trid.equal(ThaiConsonant.SOLDIER + "44")
				|| trid.equal(tr44)) {
			System.out.println("FOund TR44 ");
			if (checkStatusRider(trid.tempRecord())) {
				System.out.println("FOund TR44 " + trid.get("sum") + "  " + UnwCondition.maxTr3Sum(insum));
				if (M.cmps(trid.get("sum"), "50000") < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " \u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = " + M.edits("50000"));
				}
				String t_min, t_max;
				t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

				String maxTr23 = UnwCondition.maxTr3Sum(insum);
				if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
					maxTr23 = "0";
				}
				if (M.cmps(trid.get("sum"), maxTr23) > 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxTr23));
					if (forConsult) {
						insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
								trid.get("riderType") + " max=" + M.edits(maxTr23), maxTr23);
					}
				}

				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
				}

				System.out.println("TEST7 CalRiderPremium.calculate");
				String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
				System.out.println("rdPrm : " + ridprem);

				if (ridprem == null || M.cmps(ridprem, "0") <= 0) {
					insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
					ridprem = "0";
				} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
					insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
				}
				if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
					rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
					System.out.println("KB SUM10 : " + rsum);
					prem = M.addnum(prem, ridprem);
				}

			}
		}
		// D03 is checked without checkStatusRider. Its minimum and maximum come from the life sum
		// and age, and the total with htotal's trWCI is also limited by age.
		if (trid.equal("D03")) {
			System.out.println("FOund " + trid.get("riderType"));

			String t_min, t_max;
			t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			String minWCI = UnwCondition.minTrWCISum(insum);
			String maxSIRider = UnwCondition.maxTrWCISum(age, insum);
			if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
				minWCI = "0";
				maxSIRider = "0";
			}
			if (M.cmps(trid.get("sum"), minWCI) < 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " min=" + M.edits(minWCI));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " min=" + M.edits(minWCI), minWCI);
				}
			}
			if (M.cmps(trid.get("sum"), maxSIRider) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxSIRider));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxSIRider), maxSIRider);
				}
			}

			String maxTotalSI = UnwCondition.maxTotalTrWCI(age);
			System.out.println("MaxTotalTr - " + maxTotalSI + " htotal.trWCI - " + htotal.get("trWCI")
					+ ", trid.sum - " + trid.get("sum"));
			if (M.cmps(M.addnum(trid.get("sum"), htotal.get("trWCI")), maxTotalSI) > 0) {
				System.out.println("TOTAL_RIDER 4");
				insertError("TOTAL_RIDER",
						RiderName.rTRWCI + " max = "
								+ M.edits(maxBuy(trid.get("riderType"), maxTotalSI, htotal.get("trWCI"))));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "TOTAL_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxTotalSI), maxTotalSI);
				}
			}

			if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST8 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM11 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
			// Counts new or S-status rows among the TR and SR codes, D03 included. Any second one,
			// for example D03 together with D01, raises CANNOT_BUY_WITH_TR_SR. This scan moves
			// trid, so later blocks look up their rider again with equal.
			int trrdcnt = 0;
			for (boolean ok2 = trid.first(); ok2; ok2 = trid.next()) {
				String[] chktr = { "D01", "D02", "D03", M.stou("\u0e2a\u0e231"), M.stou("\u0e2a\u0e232") };

				for (int mm = 0; mm < chktr.length; mm++) {
					if (trid.get("riderType").equals(chktr[mm])) {
						if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
							trrdcnt += 1;
						}
					}
				}
			}
			System.out.println("chk have_tr_sr " + trrdcnt);
			if (trrdcnt > 1) {
				insertError("CANNOT_BUY_WITH_TR_SR");
			}
		}

		// D11 adds the project rule canByD11 and a total with htotal's sumD11. Its exclusive list
		// below also covers D09, D10 and D12.
		if (trid.equal("D11")) {
			System.out.println("FOund " + trid.get("riderType") + " " + htotal.get("sumD11") + "  med "
					+ htotal.get("med"));

			String t_min, t_max;
			t_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			t_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String s_min = UnwCondition.minD11Sum(iproject, trid.get("sum"));
			String maxD11 = UnwCondition.maxD11Sum(iproject, payDate, myapp.get("planCode"), age, trid.get("sum"),
					A.app.get("occCode"));

			System.out.println("minRiderSum=" + s_min + "  maxRiderSum=" + maxD11 + " " + trid.get("sum"));
			if (M.cmps(age, t_min) < 0 || M.cmps(age, t_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(t_min) + "-" + M.edits(t_max));
				s_min = "0";
				maxD11 = "0";
			}
			if (!UnwCondition.canByD11(iproject, insum)) {
				insertError("CANNOT_BUY_D11");
			}
			if (M.cmps(trid.get("sum"), s_min) < 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " min=" + M.edits(s_min));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " min=" + M.edits(s_min), s_min);
				}
			}
			if (M.cmps(trid.get("sum"), maxD11) > 0) {
				insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(maxD11));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxD11), maxD11);
				}
			}

			String maxTotalD11 = UnwCondition.maxTotalD11Sum(iproject, payDate, myapp.get("planCode"), age, insum,
					A.app.get("occCode"));
			System.out.println("MaxTotalTr - " + maxTotalD11 + " htotal.D11 - " + htotal.get("sumD11") + ", trid.sum - "
					+ trid.get("sum"));

			String allD11amt = M.addnum(trid.get("sum"), htotal.get("sumD11"));

			System.out.println("all " + allD11amt + " " + maxTotalD11);

			if (M.cmps(allD11amt, maxTotalD11) > 0) {
				System.out.println("TOTAL_RIDER 4");
				insertError("TOTAL_RIDER", trid.get("riderType") + " max = " + M.edits(maxBuy(trid.get("riderType"),
						maxTotalD11, htotal.get("sumD11"))));
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "TOTAL_RIDER",
							trid.get("riderType") + " max=" + M.edits(maxTotalD11), maxTotalD11);
				}
			}

			if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
				insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
			}

			System.out.println("TEST8 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM11 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}

			int trrdcnt = 0;

			for (boolean ok2 = trid.first(); ok2; ok2 = trid.next()) {
				String[] chktr = { "D01", "D02", "D03", "D09", "D10", "D12", M.stou("\u0e2a\u0e231"),
						M.stou("\u0e2a\u0e232") };

				for (int mm = 0; mm < chktr.length; mm++) {
					if (trid.get("riderType").equals(chktr[mm])) {
						if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
							trrdcnt += 1;
						}
					}
				}
			}
			System.out.println("chk have_tr_sr " + trrdcnt);
			if (trrdcnt > 1) {
				insertError("CANNOT_BUY_WITH_TR_SR");
			}

		}

		// rp and rpi_sum hold this rider's sum plus history. They are compared together once both
		// RP and RP gold are present; "0" means that rider was not bought.
		String rp = "0";
		String rpi_sum = "0";
		String rpi_lsum = "0";
		// When the L variant is present, it is checked in place of the plain rp1 code.
		if (trid.equal(ThaiConsonant.BOAT + ThaiConsonant.TRAY + "L")) {
			rp1 = rp1l;
		}

		if (trid.equal(rp1) && checkStatusRider(trid.tempRecord()))
		{
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			rp = M.addnum(trid.get("sum"), htotal.get("rp"));
			rpi_lsum = trid.get("sum");

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			pRp = true;

			System.out.println("ZZ = " + projectNo + " " + htotal.get("life") + " " + htotal.get("oldinsured") + " rp="
					+ htotal.get("rp"));

			// For ID numbers starting with 0, 6 or 7, projectNo is set to null. It is not
			// restored, so every later limit that takes projectNo (VIP, SP, medical, HIV) runs
			// without a project unless the BAY bank-code step sets it again.
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				projectNo = null;
			}

			String maxrp = UnwCondition.maxRpSum(projectNo, (M.cmps(age, "0") == 0), plan, age, htotal.get("life"),
					htotal.get("oldinsured"), payDate, false);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxrp = "0";
			}

			// Grateful plans, GE03, GE04 and WZ skip the RP limits. Otherwise the room is maxrp
			// less existing rp and rpg, floored at 0. For example, with a max of 5000, rp 2000 and
			// rpg 1500, the room is 1500, so a sum of 2000 gives RP_RIDER_OVERFLOW with max 1500.
			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GE04") == 0 || plan.compareTo("GE03") == 0
					|| plan.compareTo("WZ") == 0)) {
				System.out.println("maxRiderSum" + maxrp + " " + htotal.get("rp") + " " + htotal.get("rpg"));
				String room_left = M.subnum(maxrp, M.addnum(htotal.get("rp"), htotal.get("rpg")));
				if (M.cmps(room_left, "0") < 0) {
					room_left = "0";
				}
				String tt = room_left;
				String rpl_sum = "1000";
				System.out
						.println("     TOTAL RP = " + tt + "    " + trid.get("sum") + " " + trid.get("riderType") + " " + trid.get("premium"));
				if (M.cmps(trid.get("sum"), tt) > 0) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						System.out.println("RIDER_OVERFLOW");
						// An RpL rider with less than 1000 of room reports max 0, because 1000 is
						// its smallest sum.
						if (RiderType.isRpL(trid.get("riderType")) && M.cmps(tt, rpl_sum) < 0) {
							insertError("RPL_RIDER_OVERFLOW", " max = 0");
						} else {
							insertError("RP_RIDER_OVERFLOW", " max = " + M.edits(tt));
						}
						warnRp = true;
					}
				}
				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
					}
				}

				System.out.println("check RPL 1");

				// RpL also needs history life plus old insured to reach minRpLSum, and a sum of at
				// least 1000.
				if (RiderType.isRpL(trid.get("riderType"))) {
					String minRPL = UnwCondition.minRpLSum(plan);
					System.out.println("check RPL 2 " + trid.get("sum") + "  " + rpl_sum);
					if (M.cmps(tt, rpl_sum) < 0 && M.cmps(htotal.get("rp"), "0") > 0) {
						insertError("RPL_RIDER_OVERFLOW", " max = 0");
					} else {
						if (M.cmps(M.addnum(htotal.get("life"), htotal.get("oldinsured")), minRPL) < 0) {
							insertError("TOO_LOW_SUM", "\u0e23\u0e1eL min = " + M.edits(minRPL));
						}
						if (M.cmps(trid.get("sum"), rpl_sum) < 0) {
							insertError("RPL_RIDER_OVERFLOW", "min = " + M.edits(rpl_sum));
						}
					}
				}
			}
			System.out.println("isRp : " + RiderType.isRp(trid.get("riderType")));
			System.out.println("isTp : " + RiderType.isTp(trid.get("riderType")));
			System.out.println("TEST9 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			System.out.println("rdPrm : " + ridprem);
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM12 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}
		// RP gold uses the same room as RP: maxrp less existing rpg and rp.
		if ((trid.equal(rp2) || trid.equal(rp3)) && checkStatusRider(trid.tempRecord())) {
			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			rpi_sum = M.addnum(trid.get("sum"), htotal.get("rpg"));

			M.addnum(rpi_lsum, trid.get("sum"));

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			pRp = true;

			System.out.println("RP Gold = " + projectNo + " " + htotal.get("life") + " " + htotal.get("oldinsured"));
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {
				projectNo = null;
			}

			String maxrp = UnwCondition.maxRpSum(projectNo, (M.cmps(age, "0") == 0), plan, age, htotal.get("life"),
					htotal.get("oldinsured"), payDate, false);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxrp = "0";
			}

			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GE04") == 0 || plan.compareTo("GE03") == 0
					|| plan.compareTo("WZ") == 0)) {
				System.out.println("maxRiderSum=" + maxrp);
				System.out.println(htotal.get("rpg") + " " + htotal.get("rp"));
				String room_left = M.subnum(maxrp, M.addnum(htotal.get("rpg"), htotal.get("rp")));
				if (M.cmps(room_left, "0") < 0) {
					room_left = "0";
				}
				String tt = room_left;
				System.out.println("     TOTAL RP = " + tt + "    " + trid.get("sum") + " " + trid.get("riderType") + " " + trid.get("premium"));

				if (M.cmps(trid.get("sum"), tt) > 0) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("RP_GOLD_RIDER_OVERFLOW", " max = " + M.edits(tt));
						warnRp = true;
					}
				}
				if (!(UnwCondition.sumIncrementOK(trid.get("riderType"), trid.get("sum")))) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("INVALID_INCREASE_RANGE", trid.get("riderType"));
					}
				}
			}
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			System.out.println("rdPrm : " + ridprem);
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM12 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// The HI cap is maxHI on the history life sum, less existing RP, floored at 0.
		if (trid.equal("HI ") && checkStatusRider(trid.tempRecord())) {
		      String maxHI = "0";
		      maxHI = UnwCondition.maxHI(htotal.get("life"));
		      maxHI = M.subnum(maxHI, htotal.get("rp"));
		      if (M.cmps(maxHI, "0") < 0) {
		        maxHI = "0";
		      }
		      if (M.cmps(trid.get("sum"), maxHI) > 0) {
		        insertError("MISCONDITION_RIDER", "HI max = " + M.edits(maxHI));
	        }

		    }

		// HC plus existing hc may not pass 3000, and that total plus existing RP may not pass
		// 10000. For example, new 2000 and old 500 make 2500, which passes; with rp 8000 the total
		// is 10500, so it is refused.
		if (trid.equal("HC ") && checkStatusRider(trid.tempRecord())) {
			System.out.println("RIDER HC === ");
			System.out.println("trid sum  === " + trid.get("sum"));
			System.out.println("htotal hc  === " + htotal.get("hc"));
			String maxHC_byLife = M.addnum(trid.get("sum"), htotal.get("hc"));

			System.out.println("maxSumHC  === " + maxHC_byLife);
			if (M.cmps(maxHC_byLife, "0") < 0) {
				maxHC_byLife = "0";
			}

			if (M.cmps(maxHC_byLife, "3000") > 0) {
				insertError("MISCONDITION_RIDER", "HC max = 0");
			} else {

				System.out.println("maxSumHC : " + maxHC_byLife);

				System.out.println("htotal rp : " + htotal.get("rp"));
				maxHC_byLife = M.addnum(maxHC_byLife, htotal.get("rp"));

				System.out.println("maxSumForHC : " + maxHC_byLife);

				if (M.cmps(maxHC_byLife, "10000") > 0) {
					insertError("MISCONDITION_RIDER", "HC max = 0");
				}

			}
		}

		System.out.println("Check TE05  TE08");
		if (trid.equal("D08") && checkStatusRider(trid.tempRecord())) {
			String maxAmt = "1000000";
			String allUsedD08 = "0";
			System.out.println("ihst.get('rdD08') : " + htotal.get("rd08"));
			System.out.println("ihst.get('rdD08ForTE08') : " + htotal.get("rd08ForTE08"));
			// D08 on TE08 counts only the TE08 history; other plans count only the general D08
			// history. The cap is 1000000 either way.
			if (this.plan.equals("TE08")) {
				allUsedD08 = M.addnum(trid.get("sum"), htotal.get("rd08ForTE08"));
			} else {
				allUsedD08 = M.addnum(trid.get("sum"), htotal.get("rd08"));
			}

			System.out.println("CMPS : " + (M.cmps(allUsedD08, maxAmt) > 0));
			if (M.cmps(allUsedD08, maxAmt) > 0) {
				insertError("MISCONDITION_RIDER", " D08 max = 1,000,000");
			}

		}
		
		System.out.println("Check TE14");
		if (trid.equal("D13") && checkStatusRider(trid.tempRecord())) {
			String maxAmt = "1000000";
			String allUsedD13 = "0";
			System.out.println("ihst.get('rdD08') : " + htotal.get("rd08"));
			System.out.println("ihst.get('rdD08ForTE08') : " + htotal.get("rd08ForTE08"));

		    // D13 counts both D08 histories together with its own sum against the same 1000000
		    // cap.
		    allUsedD13 = M.addnum(M.addnum(trid.get("sum"), htotal.get("rd08")), htotal.get("rd08ForTE08"));

			System.out.println("CMPS : " + (M.cmps(allUsedD13, maxAmt) > 0));
			if (M.cmps(allUsedD13, maxAmt) > 0) {
				insertError("MISCONDITION_RIDER", " D13 max = 1,000,000");
			}

		}

		if ((trid.equal(ThaiConsonant.TIGER + ThaiConsonant.BOAT + " ") || trid.equal(sr1) || trid.equal(sr2)
				|| trid.equal(sr4)) && checkStatusRider(trid.tempRecord())) {
			pRp = true;
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String maxrp = UnwCondition.maxSrSum(plan, htotal.get("life"), htotal.get("oldinsured"));
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxrp = "0";
			}

			// The SR room is maxSrSum less existing sr, floored at 0.
			String room_left = M.subnum(maxrp, htotal.get("sr"));
			if (M.cmps(room_left, "0") < 0) {
				room_left = "0";
			}
			System.out.println("SR ---- " + plan + " " + room_left + " " + htotal.get("sr") + " " + htotal.get("sr4")
					+ " " + trid.get("sum") + " " + htotal.get("life"));
			// When the history life sum reaches minSr4, going over the room raises no error here;
			// only the consult warning row is written. The unit caps further down still apply. WZ
			// is exempt.
			if (M.cmps(trid.get("sum"), room_left) > 0 && plan.compareTo("WZ") != 0) {
				String minSr4 = UnwCondition.minSr4Sum(plan);
				if (RiderType.isLifeFit(trid.get("riderType")) && M.cmps(htotal.get("life"), minSr4) < 0) {
					insertError("NOT_BUY_MIN_SR4", "\u0e17\u0e38\u0e19\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 Min = " + M.edits(minSr4));
				} else if ((!RiderType.isLifeFit(trid.get("riderType"))) && M.cmps(htotal.get("life"), minSr4) < 0) {
					insertError("NOT_BUY_MIN_SR2");
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " max=" + M.edits(room_left));
				}
				if (forConsult) {
					insertWarnRider(wRider, trid.get("riderType"), "MISCONDITION_RIDER",
							trid.get("riderType") + " max=" + M.edits(room_left), room_left);
				}
			}
			// the youngest child and an eligible spouse set the dependent ages used for the premium
			for (boolean ok3 = A.tDpd.first(); ok3; ok3 = A.tDpd.next()) {
				Record dpd = A.tDpd.tempRecord();
				// Dependents with status T are skipped. Of the rest, only type S (spouse) and type
				// C (child) are used; any other type is passed over by the continue.
				if (dpd.get("status").compareTo("T") != 0) {
					String dage = null;
					if (dpd.get("type").compareTo("S") == 0) {
						dage = Insure.getAge(dpd.get("birthDate"), effDate);
					} else if (dpd.get("type").compareTo("C") != 0) {
						continue;
					} else {
						dage = Insure.getChildrenAge(dpd.get("birthDate"), effDate);
					}
					if (dpd.get("type").compareTo("S") == 0) {
						// A spouse counts only when at or below maxSpouseAge and accepted by
						// compareWithInsured against the insured's age. Otherwise spouse stays at
						// "99".
						if (M.cmps(dage, UnwCondition.maxSpouseAge()) <= 0 && UnwCondition.compareWithInsured(age, dage)) {
							info.set("spouse", dage);
						}
					} else if (M.cmps(dage, info.get("children")) < 0 && M.cmps(dage, UnwCondition.maxChildAge()) <= 0) {
						info.set("children", dage);
					}
				}
			}

			System.out.println("TEST10 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM13 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}

			// SR4 is sold in units: at least 2 per application and at most 5 including history.
			// For example, with 4 units held, 5 minus 4 leaves 1, which is below 2, so max 0 is
			// shown.
			if (RiderType.isSr4(trid.get("riderType"))) {
				if (M.cmps(trid.get("sum"), "2") < 0) {
					insertError("MISCONDITION_RIDER", trid.get("riderType") + " min = " + "2" + "\u0e2b\u0e19\u0e48\u0e27\u0e22");
				}
				System.out.println("OLD " + htotal.get("sr4") + "  " + trid.get("sum"));
				if (M.cmps(M.addnum(trid.get("sum"), htotal.get("sr4")), "5") > 0) {
					if (M.cmps(M.subnum("5", htotal.get("sr4")), "2") < 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = 0 \u0e2b\u0e19\u0e48\u0e27\u0e22");
					} else {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = "
								+ M.subnum("5", htotal.get("sr4")) + "\u0e2b\u0e19\u0e48\u0e27\u0e22");
					}
				}
			} else {
				// Other SR riders may total at most 10 with history. For example, with 7 held and
				// 5 asked, the total is 12, so max 3 is shown.
				String dcover = M.addnum(htotal.get("sr"), trid.get("sum"));
				System.out.println("dcover : " + dcover + " " + htotal.get("sr") + " " + trid.get("sum"));
				if (M.cmps(dcover, "10") > 0) {
					if (M.cmps(htotal.get("sr"), "10") > 0) {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = " + "0");
					} else {
						insertError("MISCONDITION_RIDER", trid.get("riderType") + " max = "
								+ M.subnum("10", htotal.get("sr")));
					}
				}
			}
		}

		boolean vipSelect = false;
		boolean newvip = false;
		String vipType = "0";

		// For VP1 and VP2, the third character of the rider code is the level compared with
		// maxVipRoomExpense. For example, RING+TRAY+2 against a level of "1" raises OVER_VIP.
		if ((trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "1") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "2")) && checkStatusRider(trid.tempRecord())) {
			pRp = true;

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String lev = UnwCondition.maxVipRoomExpense(payDate, plan, age, insum, "",projectNo);
			vipType = lev;
			String maxT = lev;

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				maxT = "0";
			}

			if (M.cmps(maxT, "0") == 0) {
				insertError("CANNOT_BUY_VIP");
			} else {
				if (M.cmps(maxT, trid.get("riderType").substring(2, 3)) < 0) {
					insertError("OVER_VIP", " max = " + ThaiConsonant.RING + ThaiConsonant.TRAY + maxT);
				}

			}

			System.out.println("TEST11 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM14 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
			vipSelect = true;
		}

		if ((trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "3") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "4")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "6") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "7")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "8") || trid.equal("V01")
				|| trid.equal("V02") || trid.equal("V03") || trid.equal(ThaiConsonant.RING + "01")
				|| trid.equal(ThaiConsonant.RING + "02") || trid.equal(ThaiConsonant.RING + "03"))
				&& checkStatusRider(trid.tempRecord())) {
			vipSelect = true;
			System.out.println("RIDER ::: " + trid.get("riderType"));

			pRp = true;
			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			// With project 003, the RING+TRAY+4 rider accepts a minimum age of 06.
			if (trid.get("riderType").equals(ThaiConsonant.RING + ThaiConsonant.TRAY + "4") && projectNo != null &&
					projectNo.compareTo("003")==0) {
				a_min = "06";
			}

			System.out.println("VP_00 +++ " + insum);
			String Alisum = UnwCondition.calFaceValue(plan, age, insum);
			System.out.println("VP_00 --- " + insum);

	        System.out.println("ZZ SumForVip - "+Alisum+" "+htotal.get("forVp")+" : --- "+projectNo+"  "+trid.get("riderType"));
	        String lev = UnwCondition.maxVipRoomExpense(payDate, plan, age, insum, trid.get("riderType"),projectNo);
	        // lev1 is the level allowed on all history cover (forVp, no plan). tt_vip1 is that
	        // level less the VIP already held; it is not floored, so it can go negative.
	        String lev1 = UnwCondition.maxVipRoomExpense(payDate, null, age, htotal.get("forVp"), trid.get("riderType"),projectNo);
	        System.out.println("VP SUM : "+Alisum+" "+htotal.get("forVp"));
	        System.out.println("VP_1 : "+lev);
	        System.out.println("VP_T : "+lev1);
	        System.out.println("htotal.get('vip') : "+htotal.get("vip"));
			String tt_vip1 = M.subnum(lev1,htotal.get("vip"));
			System.out.println("age : "+age+"   minAge : "+a_min+"   maxAge : "+a_max);

	        boolean warnAge = false;

			if ((M.cmps(age, a_min)) < 0 || (M.cmps(age, a_max)) > 0) {
				warnAge= true;
			}

			System.out.println("maxRiderSum_T : "+tt_vip1+"   maxRiderSum_1 : "+lev);

			// Smart VIP riders set newvip and clear vipSelect, so later exclusivity checks treat
			// them apart from ordinary VIP. The minimum message depends on whether the face value
			// is below insum.
			if (RiderType.isSmartVip(trid.get("riderType"))) {
				// The Smart VIP minimum is waived for project 003 sales above 50000 during
				// topUpPeriod. The same waiver spares CANNOT_BUY_VIP and VP_RIDER_OVERFLOW further
				// down.
				if (M.cmps(Alisum, "1500000") < 0 && M.cmps(htotal.get("vip"), tt_vip1) < 0
						&& (projectNo == null || M.cmps(insum, "50000") <= 0 || projectNo.compareTo("003") != 0
								|| !UnwCondition.topUpPeriod(payDate))) {
					if (M.cmps(Alisum, insum) < 0) {
						insertError("CANNOT_BUY_SMART_VIP", M.stou(" (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = 3,000,000)"));
					} else {
						insertError("CANNOT_BUY_SMART_VIP", M.stou(" (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = 1,500,000)"));
					}
				}
				newvip = true;
				vipSelect = false;
			}

			if (warnAge) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType")  + " " + M.edits(a_min) + "-" + M.edits(a_max));
			}

			// On package plans where the room left on history is below the plan's level, the
			// history room limits the rider; otherwise the plan level does.
			if (M.cmps(tt_vip1, lev) < 0 && PlanType.isPackagePlan(plan)) {
				if (M.cmps(tt_vip1, "0") <= 0) {
					if (trid.get("riderType").charAt(0) == 'V') {
						insertError("CANNOT_BUY_SMART_VIP");
					} else {
						insertError("CANNOT_BUY_VIP");
					}
				} else {

					System.out.println("VP_RIDER_OVERFLOW --- 1");
					String room = RiderType.getRoomExpense(trid.get("riderType"));

					System.out.println("viproom="+room+"  maxRiderSum_T="+tt_vip1+"  maxRiderSum_1="+lev);

					if (M.cmps(room, tt_vip1) > 0) {
						if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
							insertError("VP_RIDER_OVERFLOW", " max = " + UnwCondition.getVipType(tt_vip1));
						}
					}

				}
			} else {

				System.out.println("maxRiderSum_1 "+lev);
				if (M.cmps(lev,"0")<=0) {
					if (trid.get("riderType").charAt(0) == 'V') {
						insertError("CANNOT_BUY_SMART_VIP");
					} else if (projectNo == null || M.cmps(insum, "50000") <= 0 || projectNo.compareTo("003") != 0
							|| !UnwCondition.topUpPeriod(payDate)) {
						insertError("CANNOT_BUY_VIP");
					}
				} else {
					String room = RiderType.getRoomExpense(trid.get("riderType"));
					System.out.println("viproom : "+room+"  maxRiderSum_1 : "+lev+" ---"+insum+" "+payDate);
					// Riders that are not bank VP for this pay date take their level from
					// maxVipRoom instead.
					if (!RiderType.isBankVP(trid.get("riderType"),payDate)) {
						lev = UnwCondition.maxVipRoom(payDate,plan,age,insum,projectNo);
					}
					if (M.cmps(room, lev) > 0) {
						System.out.println("Max : "+UnwCondition.getVipType(lev));
						System.out.println("VP_RIDER_OVERFLOW --- 2");

						if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
							if (projectNo == null || M.cmps(insum, "50000") <= 0 || projectNo.compareTo("003") != 0
									|| !UnwCondition.topUpPeriod(payDate)) {
								insertError("VP_RIDER_OVERFLOW", " (Max = " + UnwCondition.getVipType(lev) + ")");
							}
						}
					}
				}
			}
			System.out.println("TEST12 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM15 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		if (trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "5") && checkStatusRider(trid.tempRecord()))
		{
			String a_min, a_max, a_maxV;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			System.out.println(" ZA vip5 -" + projectNo);
			a_maxV = UnwCondition.maxVipRoomExpense(payDate, plan, age, insum, trid.get("riderType"),projectNo);
			a_maxV = M.addnum(a_maxV, "2");
			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				a_maxV = "0";
			}

			// Only one VP5 is allowed per person; an existing VP5 in history is refused.
			if (htotal.get("vp5").compareTo("Y") == 0) {
				insertError("", M.stou("\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e27\u0e1e5 \u0e41\u0e25\u0e49\u0e27"));
			}

			System.out.println("TEST13 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			}

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM16 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		System.out.println("ThaiConsonant.TRAY=------" + ThaiConsonant.TRAY + " riderType:" + trid.get("riderType") + " checkStatusRider" + checkStatusRider(trid.tempRecord()));
		// Only the record found by great(TRAY) is checked; startsWith rejects a hit from another
		// rider family.
		if (trid.great(ThaiConsonant.TRAY) && trid.get("riderType").startsWith(ThaiConsonant.TRAY) && checkStatusRider(trid.tempRecord())) {

			pRp = true;

			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String doSpSum = null;
			boolean byFamily = style2;

			System.out.println("GET FOR sp = " + htotal.get("forSp"));
			doSpSum = UnwCondition.maxSPPlusSum(projectNo, byFamily, myapp.get("planCode"),
					htotal.get("forSp"), age, payDate);
			System.out.println("55555 b MAXRIDER = " + doSpSum + " " + htotal.get("familySp"));
			// In family mode the SP maximum is capped by htotal's familySp.
			if (byFamily && M.cmps(doSpSum, htotal.get("familySp")) > 0)
				doSpSum = htotal.get("familySp");
			System.out.println("TTT MaxRiderSum max  = " + doSpSum);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				doSpSum = "0";
			}

			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("A-----MAXRIDER2 = " + doSpSum);

			// Grateful plans and GW01, GW02 and GW16 skip the SP limits and only add the room to
			// gsp, which the 6500 health total uses later.
			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0
					|| plan.compareTo("GW16") == 0)) {
				doSpSum = M.subnum(doSpSum, htotal.get("spplus"));

				System.out.println("B-----MAXRIDER2 = " + doSpSum);

				if (M.cmps(doSpSum, "0") < 0) {
					doSpSum = "0";
				}

				doSpSum = UnwCondition.maxPossibleSP(trid.get("riderType"), doSpSum);

				System.out.println("C-----MAXRIDER3 = " + doSpSum);

				if (M.itis(doSpSum, '0')) {
					insertError("CANNOT_BUY_SP");
				} else {
					if (M.cmps(tt_sp, doSpSum) > 0) {
						insertError("SP_RIDER_OVERFLOW",
								" max = " + ThaiConsonant.TRAY + M.setlen(doSpSum, 4).substring(0, 2));
					}
				}
			} else {
				addTotal("gsp", tt_sp);
			}
			System.out.println("TEST14 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM17 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		if (trid.great(sp1) && trid.get("riderType").startsWith(sp1) && checkStatusRider(trid.tempRecord())) {

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			System.out.println("TT riderType " + trid.get("riderType") + "      projectNo : " + projectNo);
			pRp = true;

			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String iage = age;
			String doSpSum = null;
			boolean byFamily = style2;
			// For the 0, 6 and 7 ID numbers: no project, a maximum age of 65, and an age lookup
			// capped at 15 while forSp is below 300000.
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {

				projectNo = null;
				a_max = "65";
				if (M.cmps(htotal.get("forSp"), "300000") < 0 && M.cmps(iage, "15") > 0) {
					iage = "15";
				}
			}
			System.out.println("GET FOR sp = " + htotal.get("forSp") + "  iage = " + iage);
			doSpSum = UnwCondition.maxSPPlusSum(projectNo, byFamily, myapp.get("planCode"),
					htotal.get("forSp"), iage, payDate);

			System.out.println("b MAXRIDER = " + doSpSum + " " + htotal.get("familySp"));
			if (byFamily && M.cmps(doSpSum, htotal.get("familySp")) > 0)
				doSpSum = htotal.get("familySp");

			System.out.println("max  = " + doSpSum);
			System.out.println("TminAge  = " + a_min + "   TmaxAge = " + a_max);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				doSpSum = "0";
			}

			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("riderType====" + trid.get("riderType") + " room:" + tt_sp);

			System.out.println("riderType====" + trid.get("riderType") + " " + doSpSum + " spplus "
					+ htotal.get("spplus") + "sp" + htotal.get("sp"));

			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0
					|| plan.compareTo("GW16") == 0)) {
				// Unlike the TRAY block, the room here subtracts both existing spplus and existing
				// sp.
				doSpSum = M.subnum(doSpSum, htotal.get("spplus"));
				doSpSum = M.subnum(doSpSum, htotal.get("sp"));

				System.out.println("MAXRIDER2 Z= " + doSpSum);

				if (M.cmps(doSpSum, "0") < 0)
					doSpSum = "0";
				doSpSum = UnwCondition.maxPossibleSP(trid.get("riderType"), doSpSum, plan);

				System.out.println("MAXRIDER3 = " + doSpSum + "room - " + tt_sp);

				if (M.itis(doSpSum, '0')) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("CANNOT_BUY_SP");
					}
				} else {
					if (M.cmps(tt_sp, doSpSum) > 0) {
						insertError("SP_RIDER_OVERFLOW",
								" max = " + trid.get("riderType").substring(0, 1) + M.setlen(doSpSum, 4).substring(0, 2));
					}
				}
			} else {
				addTotal("gsp", tt_sp);
			}
			System.out.println("TEST15 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				System.out.println("KB SUM18 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		boolean sp2Select = false;

		if (trid.great(sp4) && RiderType.isSP2(trid.get("riderType")) && checkStatusRider(trid.tempRecord())) {

			if (newMode) {
				insertError("BUY_BY_PREMIUM_NOT_BUY_RIDER", trid.get("riderType"));
			}
			System.out.println("TT riderType " + trid.get("riderType") + "      projectNo : " + projectNo);
			pRp = true;

			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			String iage = age;
			String doSpSum = null;
			boolean byFamily = style2;
			if (A.app.get("idNo").charAt(0) == '0' || A.app.get("idNo").charAt(0) == '6'
					|| A.app.get("idNo").charAt(0) == '7') {

				projectNo = null;
				a_max = "65";
				if (M.cmps(htotal.get("forSp"), "300000") < 0 && M.cmps(iage, "15") > 0) {
					iage = "15";
				}
			}
			System.out.println("GET FOR sp2 = " + htotal.get("forSp") + "  iage = " + iage);
			doSpSum = UnwCondition.maxSPPlusSum(projectNo, byFamily, myapp.get("planCode"),
					htotal.get("forSp"), iage, payDate);

			System.out.println("b MAXRIDER = " + doSpSum + " " + htotal.get("familySp"));
			if (byFamily && M.cmps(doSpSum, htotal.get("familySp")) > 0)
				doSpSum = htotal.get("familySp");

			System.out.println("max  = " + doSpSum);
			System.out.println("TminAge  = " + a_min + "   TmaxAge = " + a_max +"   insuredAge = "+age);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				doSpSum = "0";
			} else {
				// Age 0 on plans other than SN is refused when the yymmdd difference from birth to
				// effective date is below 000100.
				if (((M.cmps(age, "0") == 0)&& !plan.equals("SN") &&
						  (M.cmps(DateInfo.calyymmdd(myapp.get("birthDate"),myapp.get("eff")),"000100") < 0))) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				}
			 }

			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("riderType====" + trid.get("riderType") + " room:" + tt_sp + "   htotal:" + htotal.get("spplus") + " " + htotal.get("sp"));

			if (!(PlanType.isGratefulPlan(plan) || plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0
					|| plan.compareTo("GW16") == 0)) {
				doSpSum = M.subnum(doSpSum, htotal.get("spplus"));
				System.out.println("MAXRIDER2 Z spplus = " + doSpSum);

				doSpSum = M.subnum(doSpSum, htotal.get("sp"));
				System.out.println("MAXRIDER2 Z sp     = " + doSpSum);

				if (M.cmps(doSpSum, "0") < 0)
					doSpSum = "0";
				doSpSum = UnwCondition.maxPossibleSP(trid.get("riderType"), doSpSum);

				System.out.println("MAXRIDER3 = " + doSpSum + "room - " + tt_sp);

				if (M.itis(doSpSum, '0')) {
					if (!(plan.compareTo("GW01") == 0 || plan.compareTo("GW02") == 0 || plan.compareTo("GW16") == 0)) {
						insertError("CANNOT_BUY_SP");
					}
				} else {
					if (M.cmps(tt_sp, doSpSum) > 0) {
						insertError("SP_RIDER_OVERFLOW",
								" max = " + "H" + M.setlen(doSpSum, 4).substring(0, 2));
					}
				}
			} else {
				addTotal("gsp", tt_sp);
			}
			System.out.println("TEST15 CalRiderPremium.calculate");
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (ridprem == null) {
				insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
				ridprem = "0";
			} else if (M.cmps(ridprem, trid.get("premium")) != 0)
				insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println(ridprem + "   " + trid.get("extraPremium"));
				System.out.println("KB SUM18 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
			sp2Select = true;
		}
		
		if (trid.equal(ThaiConsonant.SOLDIER + ThaiConsonant.TRAY + " ") && checkStatusRider(trid.tempRecord())) {
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0) {
				insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
			}

			String ridprem = "0";

			if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
				rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
				System.out.println("KB SUM19 : " + rsum);
				prem = M.addnum(prem, ridprem);
			}
		}

		// When an F rider is present, the SP gold block below uses F instead of G.
		if (trid.great(sp3) && trid.get("riderType").startsWith(sp3)) {
			sp2 = "F";
		}

		boolean spgSelect = false;

		if (trid.great(sp2) && trid.get("riderType").startsWith(sp2) && checkStatusRider(trid.tempRecord())) {
			System.out.println("IN SP GOLD  " + sp2);
			// Under age 6, an insured who already holds SP gold may not take another.
			if (M.cmps(htotal.get("spg"), "0") > 0 && M.cmps(age, "6") < 0) {
				insertError("",
						M.stou("\u0e01\u0e18./\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e14\u0e34\u0e21\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e41\u0e25\u0e49\u0e27 (\u0e2d\u0e32\u0e22\u0e38 1 \u0e40\u0e14\u0e37\u0e2d\u0e19 \u0e16\u0e36\u0e07 5 \u0e1b\u0e35 \u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e04\u0e19\u0e25\u0e30 1 \u0e01\u0e18.)"));

			}

			System.out.println("SP GOLD");
			String a_min, a_max;
			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
			// G04, G06, G12 and G13 accept a minimum age of 00. The error text then shows a
			// different lower bound from the raw a_min.
			if (trid.get("riderType").equals("G04") || trid.get("riderType").equals("G06")
					|| trid.get("riderType").equals("G12") || trid.get("riderType").equals("G13")) {
				a_min = "00";
			}

			boolean checkAge = UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"));
			System.out.println("checkAge = " + checkAge);

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0 || !checkAge) {

				if (a_min.equals("00")) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19") + "-" + M.edits(a_max));
				} else {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				}
			}

			String doSpSum = null;
			// When insuredAgeOK fails, the SP gold cap is looked up with age "-1".
			if (!checkAge) {
				doSpSum = UnwCondition.maxSPGold(trid.get("riderType"), insum, "-1");
			} else {
				doSpSum = UnwCondition.maxSPGold(trid.get("riderType"), insum, age);
			}
			String tt_sp = UnwCondition.getRoomExpense(trid.get("riderType"));
			System.out.println("lifeSum=" + insum + "   maxSP_Gold=" + doSpSum + "   room expense=" + tt_sp);

			if (M.cmps(doSpSum, tt_sp) < 0 && checkAge) {
				// For three-character rider codes numbered above 10, a cap of 2000 to 10000 maps
				// to suffix 11 to 15. For example, a cap of 6000 gives the code sp2 followed by
				// 13; a cap not in that set gives 00.
				if (!trid.get("riderType").equals("") && trid.get("riderType").length() == 3
						&& M.cmps((trid.get("riderType").substring(1, 3)), "10") > 0) {
					String suffix = "00";
					if (Integer.parseInt(doSpSum) == 2000) {
						suffix = "11";
					} else if (Integer.parseInt(doSpSum) == 4000) {
						suffix = "12";
					} else if (Integer.parseInt(doSpSum) == 6000) {
						suffix = "13";
					} else if (Integer.parseInt(doSpSum) == 8000) {
						suffix = "14";
					} else if (Integer.parseInt(doSpSum) == 10000) {
						suffix = "15";
					}
					insertError("SP_GOLD_RIDER_OVERFLOW", " max = " + sp2 + suffix);
				} else {
					insertError("SP_GOLD_RIDER_OVERFLOW", " max = " + UnwCondition.maxSPGoldLifeFit(doSpSum));
				}
			}

			String spg_sum = M.addnum(htotal.get("spg"), tt_sp);
			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			System.out.println("htotal.get('spg')=" + htotal.get("spg") + "  >> " + spg_sum);

			// Total SP gold including this rider: at most 6000 under age 6 on G12 or G13,
			// otherwise 10000. WZ is exempt.
			if (M.cmps(age, "6") < 0
					&& (trid.get("riderType").equals("G12") || trid.get("riderType").equals("G13"))) {
				if (M.cmps(spg_sum, "6000") > 0 && plan.compareTo("WZ") != 0) {
					insertError("SUM_SP_GOLD_OVERFLOW_AGE_1M5Y");
				}
			} else {
				if (M.cmps(spg_sum, "10000") > 0 && plan.compareTo("WZ") != 0) {
					insertError("SUM_SP_GOLD_OVERFLOW");
				}
			}

			System.out.println("TEST KB : " + M.addnum(ridprem, trid.get("extraPremium")));

			System.out.println("familySp=" + htotal.get("familySp") + "  " + htotal.get("snHaveSp") + "  "
					+ htotal.get("familySN"));
			if (plan.equals("SN") && M.cmps(tt_sp, "4000") != 0) {
				insertError("", M.stou("\u0e41\u0e1a\u0e1a\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01 \u0e1a\u0e38\u0e15\u0e23\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e40\u0e09\u0e1e\u0e32\u0e30 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c 4,000 (G12)"));
			}

			if (plan.equals("SN") && (M.cmps(htotal.get("familySN"), "0") < 0
					|| M.cmps(htotal.get("snHaveSpg"), "4000") < 0)) {
				insertError("", M.stou("\u0e41\u0e1a\u0e1a\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01\u0e0b\u0e37\u0e49\u0e2d \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e21\u0e32\u0e23\u0e14\u0e32\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c 4,000 \u0e02\u0e35\u0e49\u0e19\u0e44\u0e1b"));
			}
			// SP gold premium is added whatever the rider status.
			rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
			System.out.println("KB SUM55 : " + rsum);
			prem = M.addnum(prem, ridprem);
			spgSelect = true;
		}

		// SP2 and SP gold cannot both be taken under age 6.
		if (sp2Select && spgSelect && M.cmps(age, "6") < 0) {
			insertError("",
					M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.) \u0e41\u0e25\u0e30\u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
		}

		// SPJ is exclusive with SP gold, VIP and Smart VIP on the same application, and only one
		// is allowed per person. The life sum must be at least 100000.
		if (trid.great(jp) && RiderType.isSPJ(trid.get("riderType")) && checkStatusRider(trid.tempRecord())) {

			System.out.println("==== SPJ ==== ");

			String a_min, a_max;

			a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
			a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);

			boolean checkAge = UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"));

			if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0 || !checkAge) {

				if (a_min.equals("00")) {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19") + "-" + M.edits(a_max));
				} else {
					insertError("UNACCEPT_INSURED_AGE", trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));
				}
			}

			if (htotal.get("spj").compareTo("Y") == 0) {
				insertError("", M.stou("\u0e01\u0e18./\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e14\u0e34\u0e21\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01 \u0e41\u0e25\u0e49\u0e27 (\u0e0b\u0e37\u0e49\u0e2d\u0e44\u0e14\u0e49\u0e04\u0e19\u0e25\u0e30 1 \u0e01\u0e18.)"));
			}

			if (spgSelect) {
				insertError("", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01) \u0e41\u0e25\u0e30 \u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
			}
			if (vipSelect) {
				insertError("", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01) \u0e41\u0e25\u0e30 \u0e27\u0e1e. \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
			}
			if (newvip) {
				insertError("", M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01) \u0e41\u0e25\u0e30 Smart VIP \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
			}

			System.out.println("familySp=" + htotal.get("familySp") + "  " + htotal.get("snHaveSp"));
			if (plan.equals("SN") && !htotal.get("snHaveSp").equals("N")) {
				insertError("", M.stou("\u0e41\u0e1a\u0e1a\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01\u0e0b\u0e37\u0e49\u0e2d \u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01 \u0e21\u0e32\u0e23\u0e14\u0e32\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35 \u0e2a\u0e1e.80"));
			}

			String maxJplus = "100000";

			String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), trid.get("sum"));
			if (M.cmps(insum, maxJplus) < 0) {
				insertError("", "\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.\u0e40\u0e14\u0e47\u0e01)\u0e44\u0e14\u0e49 (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 100,000)");
			}

			System.out.println("TEST KB : " + M.addnum(ridprem, trid.get("extraPremium")));
			// The SPJ premium goes into rsum only, not prem, so checkPayment does not see it.
			rsum = M.addnum(rsum, M.addnum(ridprem, trid.get("extraPremium")));
			System.out.println("KB SUM55 : " + rsum);
		}

		if (trid.equal(kb)) {
			System.out.println("KB OK");
			if (checkStatusRider(trid.tempRecord())) {
				String a_min, a_max;
				a_min = UnwCondition.riderPurchaseAge(0, trid.get("riderType"), payDate);
				a_max = UnwCondition.riderPurchaseAge(1, trid.get("riderType"), payDate);
				if (M.cmps(age, a_min) < 0 || M.cmps(age, a_max) > 0)
					insertError("UNACCEPT_INSURED_AGE",
							trid.get("riderType") + " " + M.edits(a_min) + "-" + M.edits(a_max));

				// KB needs both parent sex and parent age; the parent's age range comes from the
				// KB rider spec.
				if (kSex != null && kAge != null) {
					RiderPlan rpln = RiderSpec.riderType(trid.get("riderType"));
					String kA_min, kA_max;
					kA_min = rpln.minParentAge();
					kA_max = rpln.maxParentAge();
					if ((M.cmps(kAge, kA_min) < 0) || (M.cmps(kAge, kA_max) > 0)) {
						insertError("UNACCEPT_PARENT_AGE", M.edits(kA_min) + "-" + M.edits(kA_max));
					}

					System.out.println("CAL KB SUM =" + rsum);
					System.out.println("KB SUM20 : " + rsum + "   " + prem);
					// The KB premium is calculated with rsum as its sum. rsum is the premium, plus
					// extra premium, of the life row and every rider block above, so moving a
					// rider block below this point changes the KB price. Only prem receives the KB
					// premium; rsum does not.
					String ridprem = CalRiderPremium.calculate(info, trid.get("riderType"), rsum);

					System.out.println("AFTER CAL KB SUM =" + ridprem + "   " + trid.get("premium"));
					if (ridprem == null) {
						insertError("CANNOT_FIND_PREMIUM", trid.get("riderType"));
						ridprem = "0";
					} else if (M.cmps(ridprem, trid.get("premium")) != 0) {
						insertError("INCORRECT_RIDER_PREMIUM", trid.get("riderType") + " = " + M.edits(ridprem));
					}
					if (trid.get("status").compareTo("N") == 0 || trid.get("status").compareTo("S") == 0) {
						prem = M.addnum(prem, ridprem);
					}
				} else {
					insertError("KB_WITHOUT_PARENT");
				}
			}
		}
			else if (kSex != null) {
				insertError("PARENT_WITHOUT_KB");
			}

		System.out.println("check Total  " + htotal.get("insured") + " " + htotal.get("whl") + " " + insum);

		String myapps = myapp.get("sumLife");

		// WS and WT plans measure the youth limit on WST history; other plans use insured less
		// WST.
		String u = (plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0 ? htotal.get("WST")
				: M.subnum(htotal.get("insured"), htotal.get("WST")));

		System.out.println("MAX ISLAM = " + UnwCondition.maxIslam(plan, payDate));

		// The plan's per-age maximum applies only when the plan has a maximum age for the
		// effective date.
		if (tlp.maxAge(effDate) != null && tlp.maxSum(age) != null && M.cmps(insum, tlp.maxSum(age)) > 0) {
			System.out.println("high 1");
			insertError("TOO_HIGH_SUM", " max = " + M.edits(tlp.maxSum(age)));
			insertWarnRider(wRider, RiderType.LIFE, "TOO_HIGH_SUM", "max = " + M.edits(tlp.maxSum(age)), tlp.maxSum(age));
		}

		// In family mode the life sum may not pass familySN. In consult mode a zero familySN does
		// not raise it.
		if (style2 && M.cmps(myapp.get("sumLife"), htotal.get("familySN")) > 0) {
			if (M.cmps(htotal.get("familySN"), "0") > 0 || !forConsult) {
				insertError("TOO_HIGH_SUM", " max = " + M.edits(htotal.get("familySN")));
				insertWarnRider(wRider, RiderType.LIFE, "TOO_HIGH_SUM", "max = " + M.edits(tlp.maxSum(age)), tlp.maxSum(age));
			}
		} else if (!PlanType.isGIOPlan(plan) && UnwCondition.isYouth(plan, age)
				&& (M.cmps(u, UnwCondition.maxYouth(plan)) > 0)) {
			System.out.println("high 3");
			if (M.cmps(payDate, "25570217") < 0) {
				String maxYouthSum = UnwCondition.maxYouth(plan);
				String youthSum = (plan.compareTo("WS") == 0 || plan.compareTo("WT") == 0 ? myapps : upSum[0]);
				if (forConsult) {
					insertError("TOTAL_SUM_OVER_INSURED", "max = " + max2(maxYouthSum, u, youthSum));
				} else {
					insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits(maxYouthSum));
				}
				removeRiderType(wRider, RiderType.LIFE);
			}
		}

		System.out.println("max whole life " + htotal.get("whl") + " " + "500000");

		// Only the first matching rule in this chain applies: easy senior 300000, Y plans 500000
		// of whole life, disable 500000, NE 50000, TS 600000, then the Islam limit.
		if (PlanType.isEasySenior(plan)) {
			if (M.cmps(htotal.get("easySenior"), "300000") > 0) {
				if (forConsult) {
					insertError("TOTAL_SUM_OVER_INSURED",
							"max = " + max2("300000", htotal.get("easySenior"), myapps));
				} else {
					insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits("300000"));
				}
				removeRiderType(wRider, RiderType.LIFE);
			}
		} else if (plan.startsWith("Y") && M.cmps(htotal.get("whl"), "500000") > 0) {
			if (forConsult) {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + max2("500000", htotal.get("whl"), myapps));
			} else {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits("500000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (PlanType.isDisablePlan(plan) && M.cmps(htotal.get("disable"), "500000") > 0) {
			if (forConsult) {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + max2("500000", htotal.get("disable"), myapps));
			} else {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits("500000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (plan.compareTo("NE") == 0 && M.cmps(htotal.get("NE"), "50000") > 0) {
			System.out.println("high 4");
			if (forConsult) {
				insertError("TOO_HIGH_SUM", "max = " + max2("50000", htotal.get("NE"), myapps));
			} else {
				insertError("TOO_HIGH_SUM", "max = " + M.edits("50000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (plan.compareTo("TS") == 0 && M.cmps(htotal.get("TS"), "600000") > 0) {
			System.out.println("high 5");
			if (forConsult) {
				insertError("TOO_HIGH_SUM", "max = " + max2("600000", htotal.get("TS"), myapps));
			} else {
				insertError("TOO_HIGH_SUM", "max = " + M.edits("600000"));
			}
			removeRiderType(wRider, RiderType.LIFE);
		} else if (PlanType.isIslamPlan(plan)
				&& M.cmps(htotal.get("islam"), UnwCondition.maxIslam(plan, payDate)) > 0) {
			System.out.println("high 6");
			if (forConsult) {
				insertError("TOO_TAKAFUL_HIGH_SUM",
						"max = " + max2(UnwCondition.maxIslam(plan, payDate), htotal.get("islam"), myapps));
			} else {
				insertError("TOO_TAKAFUL_HIGH_SUM", "max = " + M.edits(UnwCondition.maxIslam(plan, payDate)));
			}
			removeRiderType(wRider, RiderType.LIFE);
		}

		// GIO Islam plans are capped at 10000000 with history.
		if (PlanType.isGIOIslam(plan)) {
			String maxIslamGIO = "10000000";
			if (M.cmps(M.addnum(htotal.get("GIOIslam"), myapp.get("sumLife")), maxIslamGIO) > 0) {
				insertError("MAX_TAKAFUL_BY_ALLCHANNEL");
			}
		}

		System.out.println("BAY +++- " + htotal.get("smSIOBay") + " " + myapp.get("sumLife"));
		// GE21 as a SIO BAY plan is capped at 500000 with history.
		if (plan.compareTo("GE21") == 0 && PlanType.isSIOBay(plan)) {
			if (M.cmps(M.addnum(htotal.get("smSIOBay"), myapp.get("sumLife")), "500000") > 0) {
				insertError("SUM_TOTAL_BAY_PLAN");
			}
		}
		// SET plans are capped at 20000000 from the personal fund result. A call that does not
		// return status 0 is not checked.
		if (PlanType.isSETPlan(plan)) {
			Result rs = Client.getBL("fund.PersonalFund", new String[] { A.app.get("idNo"), plan });
			if (rs.status() == 0) {
				if (M.cmps(rs.value().toString(), "20000000") > 0) {
					insertError("TOO_HIGH_SUM", "max = 20,000,000");
				}
			}

		}

		if (PlanType.isCancer(plan)) {
			String maxCancer = "1000000";
			System.out.println(">>>>>>>>>>>>>>>> CANCER : "
					+ M.addnum(htotal.get("smConsumer"),
							M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2")))
					+ "  " + M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))));
			System.out.println(
					"CANCER SUM = " + htotal.get("cancer") + " " + maxCancer + "  " + forConsult);

			// Consumer finance OL cancer plans check the all-channel total (3000000) and the
			// per-consumer total (1000000) separately.
			if (PlanType.isConsumerFinanceOLPlan(plan)) {
				String maxAllChannel = "3000000";
				String maxPerConsumer = "1000000";
				if ((M.cmps(M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))),
						maxAllChannel)) > 0) {
					insertError("MAX_CANCER_BY_ALLCHANNEL", "max = " + M.edits(maxAllChannel));
				}
				if (M.cmps(M.addnum(htotal.get("smConsumer"), 
				           M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), maxPerConsumer) > 0) {
					insertError("MAX_CANCER_BY_CHANNEL", "max = " + M.edits("1000000"));
				}
			} else {
				// Other cancer plans raise TOO_HIGH_SUM_CANCER only when both the cancer total and
				// the consumer total exceed 1000000.
				if (M.cmps(M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))),
						maxCancer) > 0) {
					if (M.cmps(M.addnum(htotal.get("smConsumer"),
							M.addnum(myapp.get("sumConsumer1"), myapp.get("sumConsumer2"))), maxCancer) > 0) {
						if (forConsult) {
							insertError("TOO_HIGH_SUM_CANCER",
									"max = " + max2(maxCancer, htotal.get("cancer"), myapp.get("cancer")));
						} else {
							insertError("TOO_HIGH_SUM_CANCER", "max = " + M.edits(maxCancer));
						}
					}
					if (M.cmps(M.addnum(htotal.get("cancer"), M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"))),
							"3000000") > 0) {
						insertError("MAX_CANCER_BY_ALLCHANNEL", "max = " + M.edits("3000000"));
					}
				}
			}

		}
		// GI05, GI32, GE03 and GE04 check the history total only when this application's own sum
		// is at or below the cap.
		if (plan.compareTo("GI05") == 0) {
			if (M.cmps(insum, "500000") <= 0 && M.cmps(htotal.get("GI05"), "500000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("500000", htotal.get("GI05"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("500000"));
				}
			}
		}

		if (plan.compareTo("GI32") == 0) {
			if (M.cmps(insum, "200000") <= 0 && M.cmps(htotal.get("GI32"), "200000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("200000", htotal.get("GI32"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("200000"));
				}
			}
		}

		System.out.println("GE03 == " + insum + " " + htotal.get("GE03"));
		if (plan.compareTo("GE03") == 0) {
			if (M.cmps(insum, "500000") <= 0 && M.cmps(htotal.get("GE03"), "500000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("500000", htotal.get("GE03"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("500000"));
				}
			}
		}

		if (plan.compareTo("GE04") == 0) {
			if (M.cmps(insum, "200000") <= 0 && M.cmps(htotal.get("GE04"), "200000") > 0) {
				if (forConsult) {
					insertError("TOO_HIGH_SUM", "max = " + max2("200000", htotal.get("GE04"), myapps));
				} else {
					insertError("TOO_HIGH_SUM", "max = " + M.edits("200000"));
				}
			}
		}
		System.out.println("GE10 == " + htotal.get("ap") + " : " + geRider + ":" + trid.get("sum"));
		String geAP = "";
		String insumAP = "";
		if (plan.compareTo("GE10") == 0) {
			if (trid.equal(geRider)) {
				// The GE10 rider counts three times its sum toward a 3000000 cap. For example,
				// 900000 gives 2700000, and with history ap of 400000 the total of 3100000 is
				// refused.
				if (M.cmps(M.addnum(M.multiply(trid.get("sum"), "3", 0), htotal.get("ap")), "3000000") > 0) {
					insertError("TOO_GE10_HIGH_SUM", "max = " + M.edits("3000000"));
				}
			}
		}

		if (plan.compareTo("TE07") == 0) {
			String maxIFIrider = "300000";
			if (M.cmps(M.addnum(insum, htotal.get("TE07")), maxIFIrider) > 0) {
				insertError("TOTAL_SUM_OVER_INSURED", "max = " + M.edits(maxIFIrider));
			}
		}
		// BE02 with the new ACC2 code needs at least 100000.
		if (plan.compareTo("BE02") == 0 && trid.equal(acc2New)) {
			String acc2MinSum = "100000";
			if (M.cmps(trid.get("sum"), acc2MinSum) < 0) {
				insertError("TOO_LOW_ACC_SUM", M.edits(acc2MinSum));
			}
		}

		if (plan.compareTo("EN41") == 0) {

			String jvsum = "";

			jvsum = UnwCondition.maxJvSum(age, myapp.get("sumLife"), A.app.get("occCode"));

			System.out.println("EN41 -----" + myapp.get("sumLife") + " " + plan + " " + jvsum);

			// EN41 is capped by maxJvSum on this sum plus EN41 history.
			if (M.cmps(M.addnum(myapp.get("sumLife"), htotal.get("EN41")), jvsum) > 0) {
				insertError("MISCONDITION_LIFE", "max = " + M.edits(jvsum));
			}
		}

		System.out.println("before Agency Blacklist >>> " + initDocument());
		// Each OCC_DOC entry in vReq raises MISS_DOC_OCC.
		if (initDocument() && (!vReq.isEmpty() || !PlanType.isGIOPlan(plan))) {
			for (int w = 0; w < vReq.size(); w++) {
				System.out.println("SIZE OCC DOC : " + vReq.size());
				if (((String[]) vReq.get(w))[0].compareTo(AppDoc.OCC_DOC.code) == 0) {
					insertError("MISS_DOC_OCC");
				}
			}
		}

		if (PlanType.isSoldierPlan(plan) ) {

			boolean chkOldProd = true;
			System.out.println(" ===== OrdCondition SoldierPlan -----" + htotal.get("soldier") + " " + insum + " "
					+ A.app.get("occCode") + trid.get("riderType"));

			// Soldier plans are limited by occupation and prename, both for the single sum and for
			// the total with history.
			String maxSoldier = UnwCondition.maxSoldierSum(A.app.get("occCode"), A.app.get("preName"), insum,
					DateInfo.sysDate());
			System.out.println(
					"OrdCondition isSoldierPlan +++ " + A.app.get("occCode") + " " + A.app.get("preName") + " " + insum
							+ " " + maxSoldier);
			String[] plnRider = { "A03", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
					M.stou("\u0e23\u0e1e"), M.stou("\u0e2d01"), M.stou("\u0e2d02"), M.stou("\u0e17\u0e1e") };

			if (M.cmps(insum, maxSoldier) > 0) {
				insertError("SUM_OVER_INSURED_SOLDIER", "(Max=" + M.edits(maxSoldier) + ")");
			}
			if (M.cmps(M.addnum(insum, htotal.get("soldier")), maxSoldier) > 0) {
				insertError("TOTAL_SUM_OVER_INSURED_SOLDIER", "(Max=" + M.edits(maxSoldier) + ")");
			}

			if (A.app.get("occCode").equals(OccupationID.SOLDIER)) {

				if (!Prename.isSoldier(A.app.get("preName")) && !Prename.isNonCommissionedOfficer(A.app.get("preName"))
						&& !Prename.isCommissionedOfficer(A.app.get("preName"))) {
					insertError(M.stou("RELATION_SOLDIER"));
					insertError(M.stou("DOC_SOLDIER"));

					// Every rider except the life row must be on plnRider. The first one that is
					// not raises a single NOT_RIDER_FOR_SOLDIER and ends the scan.
					for (boolean ok = trid.first(); ok; ok = trid.next()) {
						for (int w = 0; w < plnRider.length; w++) {
							if (!(trid.get("riderType").trim().compareTo(M.stou("\u0e0a\u0e27")) == 0)) {
								System.out.println(
										"Soldier compare Rider === " + trid.get("riderType") + " === " + plnRider[w]);
								if ((trid.get("riderType").compareTo(plnRider[w]) == 0)) {
									chkOldProd = true;
									break;
								}
								chkOldProd = false;
							}

						}
						System.out.println(chkOldProd);
						if (chkOldProd == false) {
							insertError(M.stou("NOT_RIDER_FOR_SOLDIER"));
							break;
						}
					}

				} else {
					insertError(M.stou("DOC_SOLDIER"));
					for (boolean ok = trid.first(); ok; ok = trid.next()) {
						for (int w = 0; w < plnRider.length; w++) {
							if (!(trid.get("riderType").trim().compareTo(M.stou("\u0e0a\u0e27")) == 0)) {
								System.out.println(
										"Soldier compare Rider === " + trid.get("riderType") + " === " + plnRider[w]);
								if ((trid.get("riderType").compareTo(plnRider[w]) == 0)) {
									chkOldProd = true;
									break;
								}
								chkOldProd = false;
							}
						}
						System.out.println(chkOldProd);
						if (chkOldProd == false) {
							insertError(M.stou("NOT_RIDER_FOR_SOLDIER"));
							break;
						}
					}
				}

			} else {
				if (Prename.isSoldier(A.app.get("preName")) || Prename.isNonCommissionedOfficer(A.app.get("preName"))
						|| Prename.isCommissionedOfficer(A.app.get("preName"))) {
					insertError(M.stou("RELATION_SOLDIER"));
					insertError(M.stou("DOC_SOLDIER"));

					for (boolean ok = trid.first(); ok; ok = trid.next()) {
						for (int w = 0; w < plnRider.length; w++) {
							if (!(trid.get("riderType").trim().compareTo(M.stou("\u0e0a\u0e27")) == 0)) {
								System.out.println(
										"Soldier compare Rider === " + trid.get("riderType") + " === " + plnRider[w]);
								if ((trid.get("riderType").trim().compareTo(plnRider[w].trim()) == 0)) {
									chkOldProd = true;
									break;
								}
								chkOldProd = false;
							}

						}
						System.out.println(chkOldProd);
						if (chkOldProd == false) {
							insertError(M.stou("NOT_RIDER_FOR_SOLDIER"));
							break;
						}
					}

				}
			}

			// For occupation 05, or a soldier or officer prename, each accident sum and both
			// together may not exceed the life sum.
			if (A.app.get("occCode").compareTo("05") == 0) {
				String acc2Sum = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));
				if (M.cmps(myapp.get("sumAcc1"), insum) > 0 || M.cmps(myapp.get("sumAcc2"), insum) > 0
						|| M.cmps(acc2Sum, insum) > 0)
					insertError("ACC_OVER_LIFE", "Max = " + M.edits(insum));

			} else if (Prename.isSoldier(A.app.get("preName")) || Prename.isNonCommissionedOfficer(A.app.get("preName"))
					|| Prename.isCommissionedOfficer(A.app.get("preName"))) {

				String acc2Sum = M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2"));
				if (M.cmps(myapp.get("sumAcc1"), insum) > 0 || M.cmps(myapp.get("sumAcc2"), insum) > 0
						|| M.cmps(acc2Sum, insum) > 0)
					insertError("ACC_OVER_LIFE", "Max = " + M.edits(insum));

			}

		}
		
		System.out.println("checkTempReceipt ===== > "+myapp.get("referenceNo")+" "+myapp.get("idNo")+" "+A.app.get("applicationNo")+" "+A.app.get("idNo")+" "+A.app.get("tempRpNo"));

		boolean haveTempReceipt = (Boolean) CF.getPassageResult("rte.bl.claim.claim.", "CheckTempReceipt",
				new String[] { A.app.get("idNo"), A.app.get("tempRpNo") });
		System.out.println("chkTR : " + haveTempReceipt);
		String claimType = (String) CF.getPassageResult("rte.bl.claim.claim.", "SearchClaimTypeTempReceipt",
				new String[] { A.app.get("idNo"), A.app.get("tempRpNo") });
		System.out.println("status : " + claimType);
		String respay = "";
		// The temp receipt claim type picks the label: A gives one text, D another, anything else
		// none.
		if (claimType.startsWith("A"))
			respay = M.stou("\u0e04\u0e48\u0e32\u0e17\u0e14\u0e41\u0e17\u0e19");
		else if (claimType.startsWith("D"))
			respay = M.stou("\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21");
		if (haveTempReceipt) {
			insertError("DOC_TR", " \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32\u0e42\u0e14\u0e22\u0e14\u0e48\u0e27\u0e19 " + respay);
		}

		// GIO plans are limited on premium rather than sum. The channel and all-channel limits
		// apply only to pay dates before 25610101, or to a zero pay date with eff before 25610101.
		if (PlanType.isGIOPlan(plan)) {
			String maxGIOplan = "100000000";
			String pmLifeGIO = myapp.get("prmLife");

			System.out.println("prmLife GIO "+pmLifeGIO);
			if (PlanType.isEventPlan(plan)) {

				if (M.cmps(htotal.get("pmGIOSamePlan"), maxGIOplan) > 0) {
	          if (forConsult) {
	            insertError("OVER_PREMIUM_PER_PLAN","max = " +max2(maxGIOplan, htotal.get("pmGIOSamePlan"), pmLifeGIO));
	          } else {
	            insertError("OVER_PREMIUM_PER_PLAN","max = " +M.edits(maxGIOplan));        	            
	          }
				}
			}

			if (plan.compareTo("GI03") == 0) {
				if (M.cmps(htotal.get("pmGIOSamePlan"), maxGIOplan) > 0) {
	        if (forConsult) {
	          insertError("OVER_PREMIUM_PER_PLAN","max = " +max2(maxGIOplan, htotal.get("pmGIOSamePlan"), pmLifeGIO));
	        } else {
	          insertError("OVER_PREMIUM_PER_PLAN","max = " +M.edits(maxGIOplan));        	            
	        }				  
				}
			}

			if (plan.compareTo("BI03") == 0) {
			    String maxGIOBI03 = "2000000";
				if (M.cmps(M.addnum(pmLifeGIO, htotal.get("totalGIOPlan")), maxGIOBI03) > 0) {
					System.out.println("-----BI032000000 " + htotal.get("totalGIOPlan"));
					insertError("TOTAL_PREMIUM_MAX_BI03", "max = " + M.edits(maxBuy(maxGIOBI03, htotal.get("totalGIOPlan"))));

				}
			}

			if (PlanType.isGIOPensionG(plan)) {
				String maxGIOPenSionG = "5000000";
				if (M.cmps(htotal.get("pmGIOPensionG"), maxGIOPenSionG) > 0) {
					insertError("OVER_GIO_PREMIUM_PENSION_G", "max = " + M.edits(maxGIOPenSionG));
				}
			}

			if (Branch.isADC(myapp.get("branch"))) {
				String maxADC = "100000000";
				// At ADC branches, a VIP person is measured on the same-year channel premium
				// instead of the same-channel premium.
				if (UnwCondition.isVIPPerson(myapp.get("idNo"), payDate)) {
					if (M.cmps(payDate, "25610101") < 0 || 
					    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
						if (M.cmps(htotal.get("pmGIOChannelSameYear"), maxADC) > 0) {
							insertError("OVER_GIO_PREMIUM_PER_CHANNEL", "max = " + M.edits(maxADC));
						}
					}
				} else {
					if (M.cmps(payDate, "25610101") < 0 || 
					    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
						if (M.cmps(htotal.get("pmGIOSameChannel"), maxADC) > 0) {
							insertError("OVER_GIO_PREMIUM_PER_CHANNEL", "max = " + M.edits(maxADC));
						}
					}

				}

			} else {
				String maxGIOSameChannel = "100000000";
				if (M.cmps(htotal.get("pmGIOSameChannel"), maxGIOSameChannel) > 0) {
					if (M.cmps(payDate, "25610101") < 0 || 
					    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
						insertError("OVER_GIO_PREMIUM_PER_CHANNEL", "max = " + M.edits(maxGIOSameChannel));
					}
				}
			}

			String total = UnwCondition.getGIOAllChannel(myapp.get("idNo"), payDate);
			if (M.cmps(htotal.get("pmGIOTotal"), total) > 0) {
				if (M.cmps(payDate, "25610101") < 0 || 
				    ((M.itis(payDate, '0')) && (M.cmps(myapp.get("eff"), "25610101") < 0))) {
	        if (forConsult) {
	          insertError("OVER_GIO_PREMIUM","max = " +max2(total, htotal.get("pmGIOTotal"), pmLifeGIO));
	        } else {
	          insertError("OVER_GIO_PREMIUM","max = " +M.edits(total));
	        }
				}
			}

		} else {
			System.out.println("A----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight")+"-- branch:"+myapp.get("branch") );
			// At ADC branches, BMI is checked unless the plan is notBMI, but TOYOTA leasing with
			// health insurance is always checked. Elsewhere, BMI is checked on non-single-premium
			// plans and on TT ThanaPitak plans.
			if (Branch.isADC(myapp.get("branch")) && !PlanType.isGIOPlan(A.app.get("planCode")) && 
					(!PlanType.notBMI(A.app.get("planCode"))  
					|| ((BankAssure.isTOYOTALeasing(A.app.get("planCode")) && haveHealthInsurance))) ){
				System.out.println("B----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
				boolean bmiOK = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"), 
						A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),"O");
				System.out.println("NewBMI.acceptBMI===is:"+bmiOK);
				if (!bmiOK)
					insertError("OVER_WEIGHT_HEIGHT", M.stou("\u0e19\u0e49\u0e33\u0e2b\u0e19\u0e31\u0e01 / \u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e39\u0e07\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e21\u0e32\u0e15\u0e23\u0e10\u0e32\u0e19"));
			} else if (!PlanType.isGIOPlan(A.app.get("planCode")) && (!PlanType.isSinglePremiumPlan(A.app.get("planCode")) 
					|| 
					(PlanType.isTLThanaPitak(A.app.get("planCode")) &&
							  (A.app.get("planCode").startsWith("TT")) ) 
					) ) {
					System.out.println("C----NewBMI.acceptBMI=="+myapp.get("birthDate")+" "+A.app.get("effectiveDate")+" "+A.app.get("height")+" "+A.app.get("weight"));
					boolean bmiOK = NewBMI.acceptBMI(A.app.get("sex"), myapp.get("birthDate"), 
							A.app.get("effectiveDate"), A.app.get("height"), A.app.get("weight"),"O");
					System.out.println("NewBMI.acceptBMI===is:"+bmiOK);
					if (!bmiOK)
					insertError("OVER_WEIGHT_HEIGHT", M.stou("\u0e19\u0e49\u0e33\u0e2b\u0e19\u0e31\u0e01 / \u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e39\u0e07\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e13\u0e11\u0e4c\u0e21\u0e32\u0e15\u0e23\u0e10\u0e32\u0e19"));
				}
		}

		checkTotalAcc(plan, age, htotal.get("life"), payDate, iproject);

		System.out.println("myapp.get('trType') : "+myapp.get("trType"));
		// The TR totals use this application's own TR fields (trType, sumTr) and apply only when
		// statTr passes riderOK and sumTr is non-zero.
		if (riderOK(myapp.get("statTr")) ){
		  if (!M.itis(myapp.get("sumTr"), '0')) {
		    System.out.println("                    :  tr2   : "+htotal.get("tr2"));
		    System.out.println("                    :  tr3   : "+htotal.get("tr3"));
		    System.out.println("                    :  tr48  : "+htotal.get("tr48"));
		    System.out.println("                    :  myapp : "+(RiderType.isTr48(myapp.get("trType")) ? myapp.get("sumTr") : ""));
		    if (
		      RiderType.isTr(myapp.get("trType")) &&
		      !M.itis(htotal.get("tr2"),'0') && !RiderType.isTr48(myapp.get("trType"))) {
	          String mm = M.addnum(myapp.get("sumTr"), htotal.get("tr2"));
	          String tt = UnwCondition.maxTotalTr2();
		      System.out.println("sum : "+mm+" max : "+tt);
		      if (M.cmps(mm,tt)>0) {
		        insertError("TOTAL_RIDER", RiderName.abTr2 + " max = " + M.edits(maxBuy(ThaiConsonant.SOLDIER+ThaiConsonant.BOAT+"2", tt, htotal.get("tr2"))));  
		      }
		    }
		    System.out.println("RiderType.isTr5508 : "+RiderType.isTr5508(myapp.get("trType"))); 
		    if (
		       RiderType.isTr3(myapp.get("trType")) &&
		       RiderType.isTr2561(myapp.get("trType")) && 
		       !M.itis(htotal.get("tr3"),'0') && M.cmps(M.addnum(myapp.get("sumTr"), htotal.get("tr3")),UnwCondition.maxTotalTr3())> 0) {
		      System.out.println("TOTAL_RIDER 1");
		        insertError("TOTAL_RIDER", RiderName.abTr3 + " max = " + M.edits(maxBuy(UnwCondition.maxTotalTr3() , htotal.get("tr3"))));  		      
		    }
		    if (
		      !RiderType.isTr5508(myapp.get("trType")) &&
		      ((!M.itis(htotal.get("tr2"),'0') || !M.itis(htotal.get("tr3"),'0')) 
		       && !RiderType.isTr48(myapp.get("trType")))) {
		      String total = (M.addnum(htotal.get("tr3"), M.addnum(myapp.get("sumTr"), htotal.get("tr2"))));
		      String maxAmountTr = (UnwCondition.maxTotalTr());
		      System.out.println("tmax : "+maxAmountTr+"  tsum : "+total);
		      if (M.cmps(total, maxAmountTr) > 0 && (plan.compareTo("TE05")!=0||plan.compareTo("TE08")!=0)&& 
		          trid.get("riderType").equals("D08")) {
		    	System.out.println("\u0e23\u0e27\u0e21\u0e17\u0e38\u0e19\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22\u0e40\u0e01\u0e34\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14");
		        System.out.println("TOTAL_RIDER 2");
	          	insertError("TOTAL_RIDER", RiderName.abTr + " max = " + M.edits(maxAmountTr));  
		        insertError("TOTAL_RIDER", RiderName.abTr + " max = " + M.edits(maxBuy(maxAmountTr, M.addnum(htotal.get("tr3"),  htotal.get("tr2")))));  
		      } else if (M.cmps(total, maxAmountTr) > 0  && plan.compareTo("WZ")!=0) {
			      System.out.println("TOTAL_RIDER 3");
		        insertError("TOTAL_RIDER", RiderName.abTr + " max = " + M.edits(maxBuy(maxAmountTr, M.addnum(htotal.get("tr3"),  htotal.get("tr2"))))); 		    	  
		      }
		    }		    
		    if (RiderType.isTr48(myapp.get("trType"))) {
		      if (M.cmps(htotal.get("tr48"),"0")>0) {
		        // The TR48 total cap is recalculated from the combined sum. When the room left is
		        // below the plan minimum, max 0 is shown.
		        String maxAllTr12 = UnwCondition.maxTr48Sum(M.addnum(myapp.get("sumTr"), htotal.get("tr48")));
		        System.out.println("in loop OLD tr48  "+M.addnum(myapp.get("sumTr"), htotal.get("tr48"))+"  "+maxAllTr12);
		        if (M.cmps(M.addnum(myapp.get("sumTr"), htotal.get("tr48")),maxAllTr12)>0) {
		          String minTr12 = UnwCondition.minTr48Sum(myapp.get("planCode"));  
		          if (M.cmps(M.subnum(maxAllTr12, htotal.get("tr48")),minTr12)<0) {
		        	  insertError("TOTAL_RIDER", RiderName.abTr48 + " max = " + "0");
		          } else {
		            insertError("TOTAL_RIDER", RiderName.abTr48 + " max = " + M.edits(maxBuy(maxAllTr12,htotal.get("tr48"))));
		          }
		        }           
		      }
		    }
		  }
		}
		
		System.out.println("check Total 4");

		System.out.println("htotal.get('vip'=" + htotal.get("vip") + "   myapp.get('vipType')="+myapp.get("vipType"));
		
	  boolean vipsp = !(M.itis(htotal.get("vip"), '0') && M.itis(htotal.get("sp"), '0') && M.itis(htotal.get("spplus"), '0'));

	  // totalVip and totalSp add this application's room expense to history, but only when that
	  // rider's status passes riderOK.
	  String totalVip = htotal.get("vip");
	  if (riderOK(myapp.get("statVp")) && myapp.get("vipType").trim().length() > 0) {
	    totalVip = M.addnum(totalVip, UnwCondition.getRoomExpense(myapp.get("vipType") ));
	  }
	  String totalSp = M.addnum(htotal.get("sp"), htotal.get("spplus"));
	  if (riderOK(myapp.get("statSp")) && !PlanType.isGratefulPlan(plan)) {
	    totalSp = M.addnum(totalSp, UnwCondition.getRoomExpense(myapp.get("spType")));
	  }
	  
	  boolean haveRp = M.cmps(rp,"0") > 0;
	  boolean haveRpg = M.cmps(rpi_sum,"0") > 0;

	  if (haveRp && haveRpg && !PlanType.isGratefulPlan(plan)) {
	    System.out.println("life : "+htotal.get("life")+" "+htotal.get("oldinsured"));
	    String tt_rp_all = UnwCondition.maxRpSum(projectNo, (M.cmps(age, "0") == 0), plan, age, htotal.get("life"),
	  	      htotal.get("oldinsured"), payDate,false);

	    System.out.println("Check RP+RPG >>>  allRP="+rp+"  allRPG="+rpi_sum+"  maxRdSum="+tt_rp_all);
	    System.out.println("             >>>   rdRP="+htotal.get("rp")+"   rdRPG="+htotal.get("rpg")+"  maxRdSum="+tt_rp_all);

	    // rp and rpi_sum both already include history, so their sum is the full RP plus RP gold
	    // total.
	    if ((M.cmps(M.addnum(rp,rpi_sum),tt_rp_all)> 0)) {
	      insertError("TOTAL_RP_RPG_OVER", "max = " + M.edits(maxBuy(tt_rp_all, M.addnum(htotal.get("rp"), htotal.get("rpg")))));
	    }
	  } 
	  	  
	  if ((trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "3") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "4")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "6") || trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "7")
				|| trid.equal(ThaiConsonant.RING + ThaiConsonant.TRAY + "8") || trid.equal("V01")
				|| trid.equal("V02") || trid.equal("V03") || trid.equal(ThaiConsonant.RING + "01")
				|| trid.equal(ThaiConsonant.RING + "02") || trid.equal(ThaiConsonant.RING + "03"))
				&& checkStatusRider(trid.tempRecord())) {

	    	String all_vp_str = "";
	    	System.out.println("chk maxAllVP life = "+htotal.get("life"));
		  
	    	// The overall VIP cap is taken from the history life sum, and the room shown is that
	    	// cap less the VIP already held.
	    	all_vp_str = UnwCondition.maxVipRoomExpense(payDate, plan, age, htotal.get("life"), myapp.get("vipType"), projectNo);
	    	System.out.println("maxAllVP = "+all_vp_str+", allVP = "+totalVip);
	    	if (M.cmps(totalVip,all_vp_str)>0) {
	    		insertError("OVER_VIP", " max = " + UnwCondition.getVipType(M.subnum(all_vp_str, htotal.get("vip"))));
	    	}
	  }	    
	  
	  boolean vip_new = M.itis(totalVip,'0') ? false : true;
	  boolean sp_new = M.itis(htotal.get("sp"), '0') && 
	      (!riderOK(myapp.get("statSp")) || !RiderType.isSP(myapp.get("spType"))) ? false : true;
	  boolean sp2_new = M.itis(htotal.get("sp"), '0') && 
		      (!riderOK(myapp.get("statSp")) || !RiderType.isSP2(myapp.get("spType"))) ? false : true;		  
  
	  boolean spplus_new = M.itis(htotal.get("spplus"), '0') &&
	      (!riderOK(myapp.get("statSp")) || !RiderType.isSPPlus(myapp.get("spType"))) ? false : true;
	  // The combined room limit applies only when a VIP is present, whether held or new, together
	  // with any SP kind.
	  boolean chktvipsp = (vip_new && (sp_new||spplus_new||sp2_new)) ? true : false;
    boolean haveAlert = false;

	  if (!PlanType.isGratefulPlan(plan) &&chktvipsp && plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0) {

	      String ageV = age;
          if (A.app.get("idNo").charAt(0)=='0' || A.app.get("idNo").charAt(0)=='6' || A.app.get("idNo").charAt(0)=='7') {
	          projectNo = null;
		      if (M.cmps(htotal.get("forSp"),"300000")<0 && M.cmps(ageV,"15")>0) {
			        ageV = "15";
		      }
		  }
          System.out.println("TOTAL_VIP_SP_OVER  ===== " +htotal.get("forSp")+"  iage = "+ageV);
          // GW16 uses a fixed 25000 combined room. Other plans look it up with the same 0, 6 and 7
          // ID adjustments used for SP.
          String max = plan.compareTo("GW16") == 0 ? "25000" 
        		  : UnwCondition.maxRoomExpense(projectNo, plan, htotal.get("forSp"), ageV,payDate);
	      System.out.println("MAX ALL = "+max+" "+M.edits(htotal.get("forVp"))+" "+projectNo+" allVp- "+totalVip+" allsp - "+totalSp);
	      if ( (riderOK(myapp.get("statVp")) && 
	    		  myapp.get("vipType").trim().length() > 0) || 
	    		  (riderOK(myapp.get("statSp")) && 
	    				  myapp.get("spType").trim().length() > 0) ) {
	    	  if ((M.cmps(M.addnum(totalVip, totalSp), max) > 0) 
	    				  && plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0) {
	    		  	System.out.println("spplus : "+htotal.get("spplus")+"  vip : "+htotal.get("vip")+"  sp : "+htotal.get("sp"));
				    String totalOld = M.addnum(htotal.get("spplus"), M.addnum(htotal.get("vip"), htotal.get("sp")));
				    System.out.println("oldRoom : "+totalOld+"   maxAll : "+max);
		    		insertError("TOTAL_VIP_SP_OVER", " max = " + M.edits(maxBuy(max,totalOld)));
		    		haveAlert = true;
	    	  }
		  }
	  }
  
	  if ( (riderOK(myapp.get("statVp")) && 
    		  myapp.get("vipType").trim().length() > 0) || 
    		  (riderOK(myapp.get("statSp")) && 
				myapp.get("spType").trim().length() > 0) ){
	    // The 6500 health total counting gsp is checked only when no combined-room error was
	    // raised above.
	    if (!haveAlert && !M.itis(htotal.get("gsp"), '0')) {
	    	String maxHealth = "6500";
	    	String ttHealth = M.addnum(M.addnum(totalVip,totalSp),htotal.get("gsp"));

	    	System.out.println("WARN HEALTH : "+ttHealth +" "+htotal.get("gsp"));
	    	if (M.cmps(ttHealth, maxHealth) > 0 && plan.compareTo("GW01") != 0 && plan.compareTo("GW02") != 0 
	    			 && plan.compareTo("GW16") != 0) {
			    String totalOld = M.addnum(
		      		M.addnum(htotal.get("spplus"),htotal.get("gsp"))
		      		, M.addnum(htotal.get("vip"), htotal.get("sp")));
	    		insertError("TOTAL_VIP_SP_OVER", " max = " + M.edits(maxBuy(maxHealth, totalOld)));
	    	} 
	    }			
	}

	String total_acc1 = M.addnum(myapp.get("sumAcc1"), htotal.get("acc1"));
	String total_kj1 = M.addnum(myapp.get("sumKj1"), htotal.get("kj1"));
	String total_rp = M.addnum(M.addnum(myapp.get("sumRp"), M.addnum(htotal.get("rp"), htotal.get("grp"))),htotal.get("rpg"));
	
	System.out.println("allRp = "+total_rp+"   sumRp = "+myapp.get("sumRp")+"  rp = "+htotal.get("rp")+"  grp = "+htotal.get("grp")+" "+htotal.get("rpg"));

	if (!warnRp && (PlanType.isGratefulPlan(plan) || !M.itis(htotal.get("grp"), '0'))) {
	    total_rp = M.addnum(myapp.get("sumRp"), M.addnum(htotal.get("rp"), htotal.get("grp")));	
	    if (M.cmps(total_rp, "4000")>0 ) {
	      insertError("RP_RIDER_OVERFLOW", " max = "+M.edits(maxBuy("4000", M.addnum(htotal.get("rp"), htotal.get("grp")))));
	    }
	}	

	String ADB_GIO = "";
	String mmax = "";
	if (PlanType.isIslamPlan(myapp.get("planCode"))) {
	  mmax = UnwCondition.maxTotalNewAccidentSumIslam(myapp.get("age"), A.app.get("occCode"));
	} else {
	  mmax = UnwCondition.maxAccidentSumNew(iproject, payDate, myapp.get("planCode"), myapp.get("age"), myapp.get("sumLife"),A.app.get("occCode"));
	}
	System.out.println("ADB Total ------"+myapp.get("sumAp7")+" "+htotal.get("ap7")+" "+htotal.get("acc1")+" "+htotal.get("acc2")+" "+htotal.get("ap")+"AP8 "+htotal.get("ap8")+" A00 "+htotal.get("a00")+" "+myapp.get("sumAp8")+" "+htotal.get("ap5")+" AP9 "+myapp.get("sumAp9")+" "+htotal.get("ap9"));
	String sum_acc_all="";
    // AP7 and AP9 count twice toward the accident total. For example, sumAcc1 500000 with sumAp7
    // 200000 gives 900000 before history. GE20 also counts sumAp.
    sum_acc_all = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum("",myapp.get("sumAcc1")),myapp.get("sumAcc2")),M.multiply(myapp.get("sumAp7"),"2",0))
    		,myapp.get("sumAp8")),M.multiply(myapp.get("sumAp9"),"2",0));
    if (myapp.get("planCode").compareTo("GE20")==0) {
    	sum_acc_all = M.addnum(sum_acc_all,myapp.get("sumAp"));
    }
    
	sum_acc_all = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(
        		M.addnum(M.addnum(sum_acc_all,htotal.get("acc1")),htotal.get("acc1GE04")),htotal.get("acc2")),htotal.get("ap"))
        		,M.multiply(htotal.get("ap7"),"2",0)),htotal.get("a00")),htotal.get("ap8"))
        		,M.multiply(htotal.get("ap9"),"2",0));
    
    // History ap5 counts except on GW15, GW16, GE20 and EN41.
    if (myapp.get("planCode").compareTo("GW15")!=0 && myapp.get("planCode").compareTo("GW16")!=0
      &&	myapp.get("planCode").compareTo("GE20")!=0 && myapp.get("planCode").compareTo("EN41")!=0){ 
    	sum_acc_all = M.addnum(sum_acc_all,htotal.get("ap5"));
    }
    
    // tacc1 is the history-only part, used to show how much of the maximum is still free.
    String tacc1 = "";
	tacc1 = M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(M.addnum(
        M.addnum(M.addnum("",htotal.get("acc1")),htotal.get("acc1GE04")),htotal.get("acc2")),htotal.get("ap"))
        ,M.multiply(htotal.get("ap7"),"2",0)),htotal.get("a00")),htotal.get("ap8"))
        ,M.multiply(htotal.get("ap9"),"2",0));
    
 	System.out.println("maxTotalNewAccidentSum +++ " +sum_acc_all+" "+mmax+" "+tacc1);
	if (M.cmps(sum_acc_all, mmax) > 0) {
		insertError("TOTAL_RIDER_ADB", "Max = "+M.edits(maxBuy(mmax, tacc1))); 
	}
	
	  // GW02 has its own SP, RP, ACC1 and KJ1 totals; GW01 and GW16 share the VIP, SP and RP
	  // totals.
	  if (plan.compareTo("GW01")==0 || plan.compareTo("GW02")==0 
				|| plan.compareTo("GW16")==0) {
	    if (plan.compareTo("GW02")==0) {
	      if (M.cmps(totalSp,"5000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e2a\u0e1e. \u0e40\u0e01\u0e34\u0e19  max 5,000"));                    
	      }
	      if (M.cmps(total_rp,"2000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e23\u0e1e. \u0e40\u0e01\u0e34\u0e19  max 2,000"));                	        
	      }
	      if (M.cmps(total_acc1,"1000000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e2d1. \u0e40\u0e01\u0e34\u0e19  max 1,000,000"));                	        	        
	      }
	      if (M.cmps(total_kj1,"1000000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e06\u0e08. \u0e40\u0e01\u0e34\u0e19  max 1,000,000"));                	        
	      }
	    } else {
	      if (M.cmps(totalVip,"10000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e27\u0e1e. \u0e40\u0e01\u0e34\u0e19  max ")+M.edits("10000"));                	        	  
	      }
	      if (M.cmps(totalSp,"15000") >0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e2a\u0e1e. \u0e40\u0e01\u0e34\u0e19  max ")+M.edits("15000"));                	        	          	        
	      }
	      if (M.cmps(total_rp,"7000")>0) {
	        insertError("TOTAL_RIDER", M.stou("\u0e23\u0e1e. \u0e40\u0e01\u0e34\u0e19  max ")+M.edits("7000"));                	        	          	        	        
	      }
	    }
	  }
		  
		  // Disable plans always require PE or APS.
		  if (PlanType.isDisablePlan(plan)) {
				insertError("PE_OR_APS_FOR_DISABLE");
			}

		  System.out.println("check Total 7");
	  
	  System.out.println("A contact -"+A.contact.get("tumbon"));
	  String cprpro = AddressCode.tambonToProvince(A.contact.get("tumbon"));
	  System.out.println("cprpro - "+cprpro);
  	  // The province comes from the local address tambon when one is present and not blank,
  	  // otherwise from the contact tambon.
  	  String provCPR = A.local != null && 
	      A.local.get("tumbon").trim().length()!=0 ? AddressCode.tambonToProvince(A.local.get("tumbon")) : cprpro;
	    
	  System.out.println("check Total 7.1");
  	  boolean haveMed = true;		    
    	  String[] mc = A.medAndCover();
    	  // From here htotal's med holds mc[1]. mc[2] drives the parent medical rule, and mmp[10]
    	  // the TLP IC rule.
    	  htotal.set("med",mc[1]);
    	  String smMed = htotal.get("med");

        // Non-MRTA plans whose bank code is BAY are forced to project 004 only here, after the
        // rider limits ran with the earlier projectNo. From here on, the medical, HIV and
        // health-book rules see iproject 4.
        String bankcode = BankAssure.bankCodeFromPlan(A.app.get("planCode"));
        if (bankcode!=null && !PlanType.isBankMRTA(A.app.get("planCode")) && bankcode.compareTo(BankAssure.BAY)==0) {
            iproject = 4;
            projectNo = "004";
          }                
    	  
    	  System.out.println("smMed : "+smMed);
    	  Vector vMed = MedicalCondition.getMedicalList(smMed, age, provCPR, payDate, false,iproject,plan);
    	  Vector vMedDoc = MedicalCondition.changeDetail(payDate, MedicalCondition.getNewMedical(smMed, age,payDate,iproject),true,iproject);

		  System.out.println("check Total 7.2 "+smMed+" vMed - "+vMed.size());
		  
	   boolean ahiv = false;

	   	boolean okmedical = MedicalCondition.checkMedical(plan, age, provCPR, smMed,payDate,iproject);
	   	System.out.println("check medReq = "+okmedical);
	   	boolean xoff = false;
	   	
	    if (okmedical) {
	    	// An exemption, or a Value Plus customer whose total stays within 500000, cancels the
	    	// medical exam. The Value Plus case also sets xoff, which limits HIV checks to HIV
	    	// provinces.
	    	if (MedicalCondition.exemptMedical(plan, age,  smMed, payDate, iproject,pRp))
	    		okmedical = false;
	        else if ((UnwCondition.isValuePlus(plan, payDate) && M.cmps(M.addnum(upSum[1],htotal.get("valueplus")),"500000") <= 0 && 
	            PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.application.IsValuePlus",A.app.get("idNo")).value().equals(Boolean.TRUE))) { 
	          insertError("",M.stou("\u0e44\u0e14\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c Value Plus"));
	          xoff = true;
	          okmedical = false;
	        }
	    }
	    
	    boolean pvFound = false;	
	    
	    System.out.println("check Total 7.3 "+okmedical+" "+vMed.size());
		String med2Cov = M.subnum(smMed,med);
		
		if (M.cmps(payDate,"25540701")<0 && pjBay) {

				String mm = (pSAB ? htotal.get("pvSum") : "0");	
				String[] nMed = Privilege.bestMedOffer(age,mm,plan,htotal.get("mature"),med,med2Cov, exercise,pRp);
				
				// For project sales paid before 25540701, a privilege offer cancels the medical
				// exam and clears its documents. Mature-sum and customer offers also skip the HIV
				// checks through pvFound.
				if (nMed!=null) {
					okmedical = false; 	
					vMedDoc.clear();
					if (nMed[0].compareTo(Privilege.PV_MATURE_SUM)==0 || nMed[0].compareTo(Privilege.PV_CUSTOMER)==0) {
						pvFound = true;
					}					
					System.out.println(nMed[0]+" --- "+nMed[1]+" -> "+pvFound);
				}
		} 	
	    
		if (okmedical) {
			  int medReq = 0;
			  String stringMed = "";

			  if (vMed.isEmpty()) {
				if (haveMed) {
				  medReq = MedicalCondition.getNewMedical(smMed, age, payDate,iproject);    
				  // With no medical list, getNewMedical code 55 gives a refusal text, and code 88
				  // adds the case-by-case suffix further down.
				  if (medReq==55) {
	            		  stringMed = M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e44\u0e14\u0e49");
				  }
				}
			  } else {
			      System.out.println("check Total 7.4 med"+vMed.size());
			      if (M.cmps(payDate,"25570217")>=0) {
			        for (int r=0;r<vMed.size();r++) {
	   				  System.out.println("vMed - "+vMed.size());
				      String ss = "";
				      // From 25570217, lists of 18 or 19 items replace the fourth item with Blood2
				      // and stop; lists of 6 items replace the third with Blood1 and stop. For
				      // example, a 6-item list becomes its first two items then Blood1.
				      if (vMed.size()==18 || vMed.size()==19) {
				        if (r==3) ss = "Blood2";
	                  } else if (vMed.size()==6) {
	                    if (r==2)  ss = "Blood1";
	                  }
				      if (ss.length()>0) {
				        stringMed +=ss+",";
			            break;
	                  } else {
	                    stringMed = stringMed + vMed.elementAt(r).toString() + ",";	                    
	                  }                  
				    }
			      } else {
			        for (int r=0; r<vMed.size(); r++) { stringMed = stringMed + vMed.elementAt(r).toString() + ","; }
			      }   
			        
				if (stringMed.endsWith(",")) {
				  stringMed = stringMed.substring(0, stringMed.length() - 1);
				} else {
				  stringMed = "PE";
				}	
				System.out.println("MEDLIST = "+stringMed);
				
			    }

			  // When HIV is already in the list, the Anti-HIV test is not added a second time.
			  ahiv = (stringMed.toUpperCase().indexOf("HIV")>= 0);
			  if (!ahiv && !pvFound) {
				  System.out.println("HAD = "+ahiv);
			    System.out.println("ZA Check - "+MedicalCondition.checkHIV(provCPR, plan,age, smMed, A.app.get("branch"),payDate,iproject));
			    if (pjBay && M.cmps(payDate, "25540701")<0) {
				    if (MedicalCondition.checkHIV(false, plan,age, smMed, A.app.get("branch"),payDate,iproject)){
				    	System.out.println("---------------- HHHH2 "+smMed+" "+age);
				      ahiv = true;
				      stringMed += ",Anti-HIV";
	                  vMedDoc.add(new String[]{"06",""});
				    }              
			    } else {
			      if (!xoff || MedicalCondition.isHIVProvince(provCPR)) {
			        if (MedicalCondition.checkHIV(provCPR, plan,age, smMed, A.app.get("branch"),payDate,iproject)){
				    	System.out.println("---------------- HHHHH");
				      ahiv = true;
				      stringMed += ",Anti-HIV";
			          vMedDoc.add(new String[]{"06",""});
			        }              
				  }
			    }
			  }

			  if (MedicalCondition.isConsiderate(smMed, age, payDate,iproject) || (medReq==88)) {

				    stringMed = stringMed +M.stou("+ \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e46 \u0e44\u0e1b");
			  }
			  
			  // In consult mode the exam is raised without the list of tests.
			  insertError("MEDICAL_EXAMINATION_REQUIRED", forConsult ? "" : stringMed); 
	    } else {
	      String bank = A.app.get("medical");
	      if (bank.compareTo("M")==0 || bank.compareTo("B")==0) {
	  	    System.out.println("-- MEDICAL_PE - \u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e41\u0e1e\u0e17\u0e22\u0e4c PE");
	      }
	    }
	    
	    System.out.println("check Total 7.55 ");
	    
	    // KB with mc[2] over 1000000 needs the parent's medical.
	    if (trid.equal(kb) && checkStatusRider(trid.tempRecord()) && M.cmps(mc[2],"1000000")>0) {
	        insertError("PARENT_MEDICAL");
	    }		    
	    if (haveMed) {
	  	  if (plan.compareTo("SN")!=0) {
	    	if (UnwCondition.healthBookRequired(age,smMed, payDate, iproject)) {
	    	  insertError("HEALTH_BOOK_REQUIRED");
	    	}
	      }
	    }

	    System.out.println("check Total 8");
	    
	    boolean ahiv_det = ahiv;
		
	    System.out.println("check Total 8.1 "+(provCPR==null)+" "+(cprpro==null)+" "+(smMed==null));
	    	
		System.out.println("HHH III VVV "+smMed+" "+plan+" "+ahiv+" "+pvFound+" "+pjBay);
	    // The HIV exam is checked separately from the medical list. ahiv_det feeds checkHIV and
	    // the consult document list.
	    if (!pvFound) {
	    if (pjBay && M.cmps(payDate, "25540701")<0) {
		      if (!ahiv && (MedicalCondition.checkHIV(false, plan,age, smMed, A.app.get("branch"),payDate,iproject)||
		          MedicalCondition.checkHIV(false, plan,age, smMed, A.app.get("branch"),payDate,iproject) 
                  )){
		        System.out.println("HIV TYPE 1");
		        ahiv_det = true;
		        insertError("HIV_EXAMINATION");
		        vMedDoc.add(new String[]{"06",""});
		      } else {
		        System.out.println("HIV TYPE 2");
		      }
	    	} else {	    	  
		      if (!xoff || MedicalCondition.isHIVProvince(provCPR)) {
		      if (!ahiv && (MedicalCondition.checkHIV(provCPR, plan,age, smMed, A.app.get("branch"),payDate,iproject)
	              ||MedicalCondition.checkHIV(cprpro, plan,age, smMed, A.app.get("branch"),payDate,iproject))) {
		    	System.out.println("HIV TYPE 3");
		        ahiv_det = true;
		        insertError("HIV_EXAMINATION");	
		        vMedDoc.add(new String[]{"06",""});
		      } else { 
		    	System.out.println("HIV TYPE 4"); 
		      }
		    }	      
	    	}
	    }	 
				
	  	System.out.println("check Total 8.4");
	  	
	    // Before 25570217 the head-office test starts at 20000000 inclusive; from then on, only
	    // above 25000000.
	    if (M.cmps(payDate,"25570217")<0) {
	      if (!PlanType.isNonMedPlan(plan) && M.cmps(smMed,"20000000")>=0) {
	        insertError("HO_MEDICAL_TEST");
	      }
	    
	    } else {
	      if (!PlanType.isNonMedPlan(plan) && M.cmps(smMed,"25000000")>0) {
	        insertError("HO_MEDICAL_TEST");
	      }
	    }
	    
	  System.out.println("check Total 8.5");
	    // PEHO and UNPAID are shown up to their last comma, so any non-blank value must contain
	    // one for substring to work.
	    if (PEHO.trim().length()>0) {
	      if (forConsult) {
	  	    forwardHQ = true;
	      } else {
	        insertError("HO_MEDICAL",PEHO.substring(0, PEHO.lastIndexOf(",")));      
	      }
	    }

	    System.out.println("check Total 8.6");

	    if (UNPAID.trim().length()>0) {
	      if (forConsult) {
	  	    insertError("HAVE_UNPAID");    	  
	      } else {
	        insertError("HAVE_UNPAID", UNPAID.substring(0,UNPAID.lastIndexOf(",")));
	      }        
	    }
	    
	  System.out.println("check Total 8.7");
	    // Whole-life plans under age 15 need the parent insured, except for the listed plans.
	    if (PlanType.isWholeLifePlan(plan)) {
	      if (M.cmps(age,"15")<0
	          && plan.compareTo("WX01") !=0 && plan.compareTo("WX05") !=0
	          && plan.compareTo("WX10") !=0 && plan.compareTo("WX20") !=0
	          && plan.compareTo("WX60") !=0 && plan.compareTo("WX99") !=0
	          && plan.compareTo("WY01") !=0 && plan.compareTo("WY05") !=0
	          && plan.compareTo("WY10") !=0 && plan.compareTo("WY20") !=0
	          && plan.compareTo("WY60") !=0 && plan.compareTo("WY99") !=0 && plan.compareTo("WZ") !=0
		      && plan.compareTo("GW03") !=0 && plan.compareTo("GW12") !=0
		      && plan.compareTo("GW15") !=0 && plan.compareTo("WV05") !=0
		      && plan.compareTo("WV20") !=0 && plan.compareTo("WV99") !=0
	                			  ) {
	        insertError("PARENT_MUST_BE_INSURED");
	      }
	    }
	    
	    System.out.println("PLAN NM==>"+htotal.get("NM"));
  
		System.out.println("check Total 9 "+A.tHyellow.fileSize());
		  
		boolean iHaveYellow = false, bank = false;
	    boolean pol = false;
	    boolean yellowCompany = false;
	    
	    System.out.println("before Check iHaveYellow: "+iHaveYellow+
	                       "  Size:"+A.tHyellow.fileSize()+" "+plan+" "+BankAssure.isTLPProduct(plan));
	    String[] mmp = A.medAndCover();
	    // The yellow card scan runs only when chkICTCRB holds, and ADC branches narrow it further
	    // to non-leasing plans or LE28.
	    boolean chkICTCRB = (M.cmps(mmp[10], "5000000") > 0 && PlanType.isTCRBException(plan))
	        || !BankAssure.isTLPProduct(plan)
	        || BankAssure.isTLPProduct(plan) && !BankAssure.isLeasingPlan(plan) && !PlanType.isTCRBException(plan)
	           && !BankAssure.isTOYOTALeasing(plan) && !BankAssure.isNISSANLeasing(plan)
	        || BankAssure.isNISSANLeasing(plan) && plan.compareTo("LE07") == 0
	        || (plan.compareTo("LE26") == 0 || plan.compareTo("LE86") == 0) && M.cmps(mmp[10], "5000000") > 0
	        || plan.compareTo("LE27") == 0 || plan.compareTo("L087") == 0 || plan.compareTo("LE28") == 0;
	    System.out.println("TLP_IC_Checking - "+chkICTCRB);
	    if (Branch.isADC(A.app.get("branch"))) {
	    	chkICTCRB = chkICTCRB && ((!PlanType.isLeasingPlan(plan)|| plan.compareTo("LE28")==0));
	    	System.out.println("TLP_IC_Checking 2- "+chkICTCRB);
	    }
	    System.out.println("AAAA TLP_IC_Checking - "+chkICTCRB);
	    
	    for (boolean ok = A.tHyellow.first(); ok && chkICTCRB; ok = A.tHyellow.next()) {
		  Record hy = A.tHyellow.tempRecord();
		  if (hy.get("select").compareTo("N")!=0) {
		    if (!pol && hy.get("type").compareTo("P")==0) pol = true;
		    System.out.println("OL In Loop check Yellow : "+iHaveYellow+
		                       "  Size:"+A.tHyellow.fileSize());
		    if (!iHaveYellow && hy.get("type").compareTo("I")==0) {
		      System.out.println("YELLOW "+ hy.get("select")+" "+ hy.get("type")+" "+ hy.get("healthCode") ); 
		      // A health code starting with FI raises money laundering; BA in comp or healthCode
		      // raises bankrupt.
		      if (hy.get("healthCode").startsWith("FI")) {
		        insertError("MONEY_LAUNDERING", hy.get("healthCode"));
		      }
		      if ( (!PlanType.isOldSinglePlan(plan) && !PlanType.isThanaPitak(plan) 
		          && !PlanType.isMedSingle(plan) && !PlanType.conditionLikeNonGIO(plan) && 
		         !PlanType.isBAYPlan(plan)) 
		         && plan.compareTo("ML67")!=0 && plan.compareTo("ML68")!=0 
		         && plan.compareTo("ML69")!=0 && plan.compareTo("ML70")!=0 
		         && plan.compareTo("ML71")!=0 && plan.compareTo("ML72")!=0 
		         && plan.compareTo("ML73")!=0 && plan.compareTo("ML74")!=0 
		         && plan.compareTo("ML75")!=0 && plan.compareTo("OD11")!=0
			    													   ) {
		        // For investment, single premium and GIO plans only a BA record counts. On AH01
		        // and AI01 with an AHI total over 1000000, any result code of 1 to 4 also counts.
		        if (!PlanType.isInvestment(plan) && !PlanType.isSinglePremiumPlan(plan) 
		              && !PlanType.isGIOPlan(plan)) {
		        	iHaveYellow = true;
		        } else {

	        	  iHaveYellow = hy.get("comp").trim().startsWith("BA") || hy.get("healthCode").startsWith("BA");
		          System.out.println("iHaveYellow = "+iHaveYellow);
			      yellowCompany = iHaveYellow;
		          if ((plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0) && M.cmps(htotal.get("AHI"),"1000000")>0) {
		            String result = hy.get("result").trim();
		            String r1[] = result.split(",");
		            System.out.println("RESULT = "+result+" "+r1.length);
		            for (int a=0; a<r1.length; a++) {
		              String rr1[] = r1[a].split(" ");
		              for (int b=0; b<rr1.length; b++) {
		                iHaveYellow = iHaveYellow || (M.ctoi(rr1[b])==1 || 
		                    M.ctoi(rr1[b])==4 || M.ctoi(rr1[b])==2 || M.ctoi(rr1[b])==3);
		              }
		            }
		          }
		        }
		      } else {
		        if (!PlanType.isLeasingPlan(plan) && (plan.compareTo("ML67")==0 ||
		            plan.compareTo("ML68") == 0 || plan.compareTo("ML69") == 0 ||
		            plan.compareTo("ML70") == 0 || plan.compareTo("ML71") == 0 ||
		            plan.compareTo("ML72") == 0 || plan.compareTo("ML73") == 0 ||
		            plan.compareTo("ML74") == 0 || plan.compareTo("ML75") == 0 ||
		            plan.compareTo("OD11") == 0) && ( M.cmps(A.app.get("lifeSum"),"5000000")>0 
		                || okmedical)) {
		        	iHaveYellow = true;
		        }
		      }
		      System.out.println("iHaveYellow : "+iHaveYellow);
		      if (hy.get("comp").startsWith("BA") || hy.get("healthCode").startsWith("BA")) {
			    System.out.println("FOUNT BANKRUPT");	    	  
		        insertError("BANKRUPT", hy.get("healthCode"));
		      }	    
		    }
		    if (iHaveYellow && pol) break;
		  }
		}
  	  
		// A company hit adds its own YELLOW_CARD_HISTORY. NM and NQ above 1000000 raise
		// HAVE_YELLOW_NM, and AH01 and AI01 raise HAVE_YELLOW_AHI.
		if (iHaveYellow) {
          if (yellowCompany) {
			insertError("YELLOW_CARD_HISTORY");
		  }
	      if ((plan.compareTo("NM")!=0 && plan.compareTo("NQ")!=0) || M.cmps(htotal.get("NM"),"1000000")<=0) {
	        if (plan.compareTo("AH01")!=0 && plan.compareTo("AI01")!=0) {
	          insertError("YELLOW_CARD_HISTORY");
	          forwardHQ = true;
	        } else {
	          insertError("HAVE_YELLOW_AHI");
	          forwardHQ = true;
	        }
	      } else {
	        insertError("HAVE_YELLOW_NM");    
	        forwardHQ = true;
	      }
		}
		if (pol) {
		  insertError("YELLOW_CARD_HISTORY",M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a."));
	      forwardHQ = true;
		} 
	  
		boolean iClaimI = false;
		boolean iClaimP = false;
		for (boolean ok = A.tHclaim.first(); ok; ok = A.tHclaim.next()) {
		  Record clm = A.tHclaim.tempRecord();
		  boolean okThis = true;
		  System.out.println("CLAIM = "+ clm.get("type")+" "+ clm.get("policyNo")); 
		  if (clm.get("type").compareTo("I")==0 || clm.get("type").compareTo("P")==0) {
	        // Claims on policies listed in checkOut, with the policy number at index 1, are
	        // ignored.
	        for (int y=0; okThis && y<checkOut.size(); y++) {
	          String[] claim = (String[]) checkOut.elementAt(y);
	          if (clm.get("policyNo").compareTo(claim[1].trim())==0) 
	            okThis = false;
	        }
	        System.out.println("SELECT = "+okThis);
		    if (okThis) {
		      if (clm.get("type").compareTo("I")==0)
		        iClaimI = true;
		      else 
		        iClaimP = true;
		    }
	
		    if (iClaimI && iClaimP) break;
		  }
		}

		// Claim history is reported only for the ML67 to ML75 and OD11 plans, and only when
		// lifeSum is over 5000000 or a medical exam is required.
		if (plan.compareTo("LE26")!=0 && plan.compareTo("LE86")!=0  && plan.compareTo("LE27")!=0 && plan.compareTo("LE87")!=0 && plan.compareTo("LE19")!=0 &&
		   	!(BankAssure.isNISSANLeasing(plan)) && 
		    (!PlanType.isLeasingPlan(plan) || plan.compareTo("LE28")==0 ||plan.compareTo("L019")==0) &&
		   ( plan.compareTo("ML67")==0 || plan.compareTo("ML68") == 0 || plan.compareTo("ML69") == 0 ||
           plan.compareTo("ML70") == 0 || plan.compareTo("ML71") == 0 ||
           plan.compareTo("ML72") == 0 || plan.compareTo("ML73") == 0 ||
           plan.compareTo("ML74") == 0 || plan.compareTo("ML75") == 0 ||
           plan.compareTo("OD11") == 0) 
		   && (M.cmps(A.app.get("lifeSum"),"5000000")>0 || okmedical)			  
		   ) {
		  if (iClaimI) {
			insertError("CLAIM_HISTORY");  
			System.out.println("!!!!!hq 1");
			forwardHQ = true;	    	
		  } 
	      if (iClaimP) {
		    insertError("CLAIM_HISTORY",M.stou("\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 \u0e04\u0e1a"));	    	
				System.out.println("!!!!!hq 1");
		    forwardHQ = true;
		  }        
		}
		
	    if ( !Branch.isADC(A.app.get("branch")) ) {
			// Outside ADC branches, an illustration is required. WAP applications compare it with
			// the insured record; others get TRUE or a message string back from CheckIllustration.
			if (!(M.itis(A.app.get("illustID"),'0') || A.app.get("illustID").trim().length()==0)) {
				if (A.app.get("applicationNo").startsWith("WAP") && A.app.get("illustID").trim().length()>0) {
					Record rec = underwrite.preunderwrite.Hpolyymm.getRecordInsuredName(A.app.get("applicationNo"));
					Result rt = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.CheckSalesIllustration", 
							new Object[] {A.app.get("illustID"),rec.getBytes(), A.yymm});
					
					if (rt.status()!=0) {
						System.out.println("Error CheckSalesIllustration \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 "+(String)rt.value());
					}
					if (!Boolean.TRUE.equals(rt.value())) {
						insertError("", "\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e43\u0e1a\u0e40\u0e2a\u0e19\u0e2d\u0e02\u0e32\u0e22\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d");
					}
				} else {
					Result rt = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.CheckIllustration", new String[]{A.app.get("tempPolicyNo"),A.app.get("illustID")});
					
					if (rt.status()!=0) {
						System.out.println("Error CheckSalesIllustration \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e2d\u0e49\u0e32\u0e07\u0e2d\u0e34\u0e07\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 "+(String)rt.value());
					}
					if (rt.value().equals(Boolean.TRUE) == false) {
						insertError("",(String)rt.value());
					}
				}
			} else {
				insertError("NO_SALE_ILLUST"); 
			}
	    }
		
		// acc is false for investment, single premium, ThanaPitak and GIO plans unless they are
		// single-premium medical plans.
		boolean acc = true;
		if (!PlanType.isMedSingle(plan)) {
	      if (PlanType.isInvestment(plan) || PlanType.isSinglePremiumPlan(plan)
	    		  || PlanType.isThanaPitak(plan)) {
	        acc = false;
	      } else if (PlanType.isGIOPlan(plan)) {
	        acc = false;
	      }
		}

		if (checkBlackList(acc)) {
			System.out.println("--->> checkBlackList : "+acc+" : "+true);
			System.out.println("--->> vError size = "+vError.size());
		}
		System.out.println("After blacklist canRe ----- "+Insure.canReinsure(plan));
		
		String REIN_LIMIT="2000000";
		// Policies effective from 25520101 use 3000000 as the reinsurance limit; earlier ones use
		// 2000000.
		if (M.cmps(myapp.get("eff"), "25520101")>=0) REIN_LIMIT="3000000";
		else REIN_LIMIT="2000000";
		System.out.println(" REIN_LIMIT : : : "+htotal.get("insured"));	      
	    if ( !PlanType.isBankMRTA(myapp.get("planCode")) && Insure.canReinsure(plan)) {
	      if (PlanType.isThanaPitak(plan)) {
	        Vector v = new Vector();
	        if (PlanType.isTLThanaPitak(plan) && plan.startsWith("TT")) {
	          v = ClientApp.getReinsInfo(A.yymm , A.appno);
	        } else {
	          v = ClientApp.getReinsInfoMRTA(A.yymm , A.appno);	        	
	        }
	        System.out.println("RE v.size()"+v.size());
	        if (v.size()>0) {
	  	   	  String insured = "0";
	  	   	  String total = "0";
	  	   	  // TT ThanaPitak reads life from row 1 fields 3 and 4 and the total from field 5. The
	  	   	  // other ThanaPitak plans read elements 3 and 4 of the MRTA info.
	  	   	  if (PlanType.isTLThanaPitak(plan) && plan.startsWith("TT")) {
	  	   		  String[] rsm = (String[]) v.elementAt(1);
	  	   		  insured = M.addnum(rsm[3], rsm[4]);
	  	   		  total = rsm[5];
	  	   	  } else {
	       	  	  insured = (String)v.elementAt(3);
		          total = (String) v.elementAt(4);	  	   		  
	  	   	  }
	  	   	  System.out.println("RE"+insured+" : "+total);
	  	   	  if (M.cmps(M.setlen(insured, 9),REIN_LIMIT)>=0) {
	  	   		  if (M.cmps(M.setlen(total, 9),REIN_LIMIT)>=0) {
	  		   		  insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 + \u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));     			  
	  	   		  } else {
	  		   		  insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15"));      			  
	  	   		  }
	  	   	  } else if (M.cmps(M.setlen(total, 9),REIN_LIMIT)>=0) {
	  		  insertError("REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));     			    	   		  
            }	
		        } 	      	
	      } else if (!PlanType.isGIOPlan(plan) && M.cmps(htotal.get("insured"),REIN_LIMIT)<=0) {
	          String allAcc = M.addnum(M.addnum(htotal.get("acc1"), htotal.get("acc2")), htotal.get("acc1GE04"));
	          System.out.println("All Acc1 = "+allAcc+" "+htotal.get("acc1GE04"));
	          String totalAcc2 = M.addnum(allAcc, M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2")));
	          System.out.println("All Acc2 = "+totalAcc2);
	          if (M.cmps(totalAcc2,REIN_LIMIT) > 0) {
	        	  String[] rsmC = (String[]) (ClientApp.getReinsInfo(A.yymm, A.appno)).elementAt(1);
	        	  if (M.cmps(rsmC[5], REIN_LIMIT)>=0) {
	        		  insertError("REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));
	        	  } else {
	        		  insertError("NO_REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 Net Amount At Risk < "+M.edits(REIN_LIMIT)));
	        	  }
	          }
	      } else {
		      Vector v = ClientApp.getReinsInfo(A.yymm, A.appno);
		      if (!v.isEmpty()) {
		     	  if (PlanType.isGIOPlan(plan)) {
		     		  
		     		System.out.println(" V Size - "+v.size());
		     		String amtNAR = "0";
		     		if (!v.isEmpty()) {
		     			amtNAR = (String)v.elementAt(0);
		     		}
		     		System.out.println("NAR Life - "+amtNAR);
		 			// For GIO plans an amount made only of 9 means the NAR could not be worked
		 			// out; any positive amount needs reinsurance.
		 			if (M.itis(amtNAR,'9')) {
    			    	insertError("NO_REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e33\u0e19\u0e27\u0e13 NarLifeAmount"));    			    	
		 			}else if (M.cmps(amtNAR,"0")>0) {
	    			    insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 "));     					 			    
		 			}
		        } else {		  
		          System.out.println("ClientApp=== vSize"+v.size());		    	  
		          String[] rsm = (String[]) v.elementAt(1);     
		          System.out.println("REINS_AMT ---------------------");
		          for (int ad =0; ad<rsm.length; ad++) {
		            System.out.println(ad+" "+rsm[ad]);
		          }
		          System.out.println("REINS_AMT ---------------------");
		          String totalLife = M.addnum(rsm[3], rsm[4]);
		          System.out.println("totalLife +++"+totalLife+" "+" REIN_LIMIT +++ "+REIN_LIMIT);
		          if (M.cmps(totalLife,REIN_LIMIT) >= 0) {
		        	  insertError("REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 + \u0e09\u0e1e"));
		      	  } else {
		        	  insertError("NO_REINSURANCE", M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 + \u0e09\u0e1e Net Amount At Risk < "+M.edits(REIN_LIMIT)));
		      	  }
		  
		          String totalAcc1 = M.addnum(htotal.get("acc1"), htotal.get("acc2"));
		          System.out.println("All Acc1 = "+totalAcc1);		    
		          String totalAcc2 = M.addnum(totalAcc1, M.addnum(myapp.get("sumAcc1"), myapp.get("sumAcc2")));
		          System.out.println("All Acc2 = "+totalAcc2);		    
		          
		    	  if (M.cmps(totalAcc2,REIN_LIMIT) > 0) {
	        	  	  String[] rsmC = (String[]) (ClientApp.getReinsInfo(A.yymm, A.appno)).elementAt(1);
	        	  	  if (M.cmps(rsmC[5], REIN_LIMIT)>=0) {
		        		  insertError("REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38"));     			    	
	        	  	  } else {
	        	  		  insertError("NO_REINSURANCE", M.stou("\u0e2d\u0e38\u0e1a\u0e31\u0e15\u0e34\u0e40\u0e2b\u0e15\u0e38 Net Amount At Risk < "+M.edits(REIN_LIMIT)));
	        	  	  }
		    	  }
		       }
		      }
		  }
	    }

	    System.out.println("--- AA : vError size = "+vError.size());

		System.out.println("check Total 11 "+plan+" "+PlanType.isAnnualPaymentPlan(plan)+" "+M.ctoi(A.app.get("lifeSum"))%10000+" "+M.ctoi(A.app.get("lifeSum"))%5000+" "+A.app.get("lifeSum"));
		 
		// Annual payment plans other than consumer finance OL must use mode 1.
		if (PlanType.isAnnualPaymentPlan(plan) && !PlanType.isConsumerFinanceOLPlan(plan)) {
			if (mode.compareTo("1")!=0) {
				insertError("INVALID_MODE",M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e1b\u0e35\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19"));	
			}	
		} 

		if (plan.startsWith("Y")&&(mode.compareTo("0")==0)) {
			insertError("INVALID_MODE",M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e44\u0e14\u0e49"));
	    } else if (M.cmps(insum,"100000")<0 && mode.compareTo("0")==0 && plan.compareTo("EN37")!=0 && plan.compareTo("EN38")!=0 && !Branch.isADC(myapp.get("branch"))) {                        
	  	  insertError("INVALID_MODE",M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e44\u0e14\u0e49"));	    	  
	    }

		if (PlanType.isSinglePremiumPlan(plan) && mode.compareTo("9")!=0) {
		  insertError("INVALID_MODE", M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e14\u0e35\u0e22\u0e27\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19"));	
		} else if (!UnwCondition.checkPayment(mode, A.app.get("firstPay"), prem)
		      && !PlanType.isConsumerFinanceMRTAPlan(plan) && !PlanType.isConsumerFinanceOLPlan(plan)	) { 
	      if (mode.compareTo("0")==0) {
	        insertError("MONTHLY_PAYMENT2");    	  
	      } else if (mode.compareTo("2")==0 || mode.compareTo("4")==0) {
	        insertError("MODE_2_4_PAYMENT");
	      }
		}
		
		// At ADC branches, GE21 sum-from-premium plans not paid annually need a lifeSum that is a
		// multiple of 5000. For example, 1002500 is refused and 1005000 is accepted.
		if (Branch.isADC(myapp.get("branch")) && M.ctoi(A.app.get("lifeSum"))%10000>0 && PlanType.isSumFromPremium(plan) && mode.charAt(0) != '1' ) { 
		  if (plan.compareTo("GE21")==0  && M.ctoi(A.app.get("lifeSum"))%5000>0) {
			  insertError("INVALID_MODE", M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e1b\u0e35\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19")); 			
		  }	
		}
		
		if (!(tlp).modeOK(myapp.get("mode"))) {
			insertError("INVALID_MODE");	
		}
		
		System.out.println("check Total 12 haveToCheck "+ahiv_det);
		System.out.println("--- checkHIV : vError size = "+vError.size());
		
		// These run last so they see every error and flag set above.
		checkHIV(ahiv_det);
		checkPayment();
		
		if (forConsult) {
	      if (forwardHQ || pforwardHQ) {
	  		insertError("", M.stou("\u0e42\u0e1b\u0e23\u0e14\u0e2a\u0e48\u0e07\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e2a\u0e19\u0e0d."));
	  	  }
	      if (showDoc) {
		      vDoc.add(M.stou("\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));
		      if (trid.equal(kb)) {
		    	vDoc.add(M.stou("\u0e04\u0e33\u0e41\u0e16\u0e25\u0e07\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22"));   	  
		      }
			  vDoc.add(M.stou("\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27"));
		      if (M.cmps(age,"15")<0) {    	  
		  		vDoc.add(M.stou("\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e2a\u0e39\u0e15\u0e34\u0e1a\u0e31\u0e15\u0e23 \u0e2b\u0e23\u0e37\u0e2d \u0e2a\u0e33\u0e40\u0e19\u0e32\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e49\u0e32\u0e19"));    	  
		      } else {
		   		vDoc.add(M.stou("\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19/\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23/\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e43\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e02\u0e31\u0e1a\u0e23\u0e16"));     	  
		      }
		      
		      System.out.println("FORWARD HQ = "+forwardHQ);
		      // Medical documents are added after index wh, and a heading is inserted there only
		      // when at least one was added.
		      int wh = vDoc.size();
		      if (!forwardHQ && (okmedical || ahiv_det)) {
		    	  for (int d=0; d<vMedDoc.size(); d++) {
		    		String[] mm = (String[])vMedDoc.get(d);
		            System.out.println("Med = "+mm[0]+" "+mm[1]);
			        if (mm[0].compareTo("01")==0) {
		  				vDoc.add("#"+InformText.I0002);              	  
		  			} else if (mm[0].compareTo("51")==0) {
			  		  vDoc.add("#"+InformText.I0003);              	  
		        	} else if (mm[0].compareTo("47")==0) {
		        	  vDoc.add("#"+InformText.I0005);              	  
		        	} else if (mm[0].compareTo("48")==0) {
		        	  vDoc.add("#"+InformText.I0004);              	  
		        	} else if (mm[0].compareTo("49")==0) {
		        	  vDoc.add("#"+InformText.I0006);              	  
		        	} else if (mm[0].compareTo("06")==0) {
		        	  vDoc.add("#"+InformText.I0007);              	  
		  			}
		          }
			      if (okmedical && vMed.contains("Blood")) {
			            vDoc.add("#"+InformText.I0008_1_A);
			            vDoc.add("&"+InformText.I0008_2_A);  
			      }
              }
		      if (vDoc.size()>wh) {
		        vDoc.insertElementAt(M.stou("\u0e01\u0e32\u0e23\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e\u0e15\u0e32\u0e21\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e1a"),wh);
		      }  
		      
		      String tt = upSum[0];
	          if (riderOK(myapp.get("statJp")))
	            tt = M.addnum(tt, myapp.get("sumJp"));
		      // Large-sum documents are listed when upSum[0] plus any JP sum reaches 2000000 and
		      // the insured total reaches 10000000.
		      if ((M.cmps(tt,"2000000")>=0) && (M.cmps(htotal.get("insured"), "10000000")>=0)) {
		  		vDoc.add(M.stou("#\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e02\u0e2d\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e39\u0e07"));
		  		vDoc.add(M.stou("#\u0e41\u0e1a\u0e1a\u0e1f\u0e2d\u0e23\u0e4c\u0e21\u0e01\u0e32\u0e23\u0e02\u0e2d\u0e17\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e27\u0e07\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e39\u0e07 (LAQ)"));
		  		vDoc.add(M.stou("#\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\u0e2a\u0e21\u0e38\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e40\u0e07\u0e34\u0e19\u0e1d\u0e32\u0e01\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e38\u0e01\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17 (\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07 6 \u0e40\u0e14\u0e37\u0e2d\u0e19) (BS)"));
		  		vDoc.add(M.stou("#\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49 (\u0e16\u0e49\u0e32\u0e21\u0e35) (LA)"));
		  		vDoc.add(M.stou("#\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e41\u0e2a\u0e14\u0e07\u0e01\u0e32\u0e23\u0e40\u0e2a\u0e35\u0e22\u0e20\u0e32\u0e29\u0e35\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e18\u0e23\u0e23\u0e21\u0e14\u0e32 (\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07 3 \u0e1b\u0e35) (ITS)"));
		  		vDoc.add(M.stou("#\u0e07\u0e1a\u0e14\u0e38\u0e25\u0e41\u0e25\u0e30\u0e07\u0e1a\u0e01\u0e33\u0e44\u0e23\u0e02\u0e32\u0e14\u0e17\u0e38\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23 (\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07 3 \u0e1b\u0e35) (BAI)"));
		  		vDoc.add(M.stou("#\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e01\u0e32\u0e23\u0e08\u0e14\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e23\u0e34\u0e04\u0e13\u0e2b\u0e4c\u0e2a\u0e19\u0e18\u0e34 \u0e41\u0e25\u0e30\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e23\u0e32\u0e22\u0e0a\u0e37\u0e48\u0e2d\u0e1c\u0e39\u0e49\u0e16\u0e37\u0e2d\u0e2b\u0e38\u0e49\u0e19 (AA)"));
		  		vDoc.add(M.stou("#\u0e20\u0e32\u0e1e\u0e16\u0e48\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e35\u0e48\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e08\u0e49\u0e32\u0e02\u0e2d\u0e07 (TD)"));      
		      } 
	      }
		}
		String agent = A.app.get("agent");
		// From pay date 25600918, sales whose exception group result starts with '1' are refused.
		if (M.cmps(payDate, "25600918") >= 0) {		
			Result rs = PublicRte.getResult("blcunderwrite","rte.bl.branch.newcase.GetByPerson",agent);
			if (rs.status()!=0) {
				System.out.println("Error GetByPerson : "+rs.value().toString());
			}				
			String salesID = (String)rs.value();
			System.out.println("SalesID : "+salesID);			
			
			String sResult = SMSaleException.inExceptionGroup(salesID);
			System.out.println("chkSale "+sResult);
			if (sResult.charAt(0) == '1') {
				insertError("", M.stou("\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e15\u0e34\u0e14\u0e21\u0e32\u0e15\u0e23\u0e32\u0e01\u0e32\u0e23\u0e2b\u0e49\u0e32\u0e21\u0e02\u0e32\u0e22\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e2a\u0e1e., \u0e23\u0e1e. (\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38 \u0e02\u0e32\u0e22\u0e44\u0e14\u0e49\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e23\u0e1eG, \u0e27\u0e1e5, V01-V03)"));
			}	
		}
		
		System.out.println("check Total 13");

	}

	/**
	 * Returns buyAmount less the net of buy2 minus buy3, floored at 0 and formatted, e.g. 500000,
	 * 300000, 100000 gives 500000 - 200000 = 300000.
	 */
	private String max2(String buyAmount, String buy2, String buy3) {
	return M.edits(maxBuy(buyAmount, M.subnum(buy2, buy3)));
	}

	private void removeRiderType(TempFile tf, String riderType){
		if(!forConsult)
			return;
		boolean bMore = tf.equal(riderType);
		// tf.equal positions on the first record of riderType, and the loop stops at the first
		// record of another type, so tf must be ordered by riderType.
		for(;bMore && tf.get("riderType").compareTo(riderType)==0; bMore= tf.next()){
			removeError(tf.get("messageID"), tf.get("messageDesc"));
		}
	}

	/**
	 * Removes every entry whose ID and description both match, so a duplicate inserted twice is
	 * fully removed.
	 */
	public void removeError(String msgID, String description){
		// non-numeric IDs are message names and are mapped to their ID first
		if(msgID.length()!=0 && !M.numeric(msgID))
			msgID = CT.getID(msgID);
		for(int i=0; i<vError.size(); i++){
			String msg[] = vError.get(i);
			if(msg[0].compareTo(msgID)==0 &&
			   msg[1].compareTo(description)==0){
				vError.remove(i);
				// Steps back after a removal so the element that moved into slot i is still
				// checked.
				i--;
			}
		}

	}

	public void checkHIV(boolean isInsured) throws Exception{
		// The insured flag starts true when the application or the caller says so, and the loop
		// below can only clear it.
		boolean is_insure = A.app.get("hivFlag").compareTo("Y")==0 || isInsured;

		boolean parentSuggest = A.app.get("kbHIVFlag").compareTo("Y")==0;

		for (boolean bMore = A.tHiv.first(); bMore; bMore = A.tHiv.next()) {
			Record hiv	 = A.tHiv.tempRecord();
			// 1 : positive		3 : unclear
			char kb		 = hiv.get("result").charAt(0);
			char relation = hiv.get("relation").charAt(0);

			if(kb=='1'){
				if(relation=='1')			insertError("HIV_POSITIVE_INSURED", "");
				else if(relation=='2')		insertError("HIV_POSITIVE_MOTHER", "");
				else if(relation=='3')		insertError("HIV_POSITIVE_PARENT_MOTHER", "");
				else						insertError("HIV_POSITIVE_PARENT", "");
			}
			else if (kb == '3') {
				if (relation == '1')		insertError("HIV_UNCLEAR_INSURED", "");
				else if (relation == '2')	insertError("HIV_UNCLEAR_MOTHER", "");
				else if (relation == '3')	insertError("HIV_UNCLEAR_PARENT_MOTHER", "");
				else							insertError("HIV_UNCLEAR_PARENT", "");

			}

			// Relation 3 clears both flags, relation 4 clears only the parent suggestion, and any
			// other relation clears only the insured flag.
			if(relation=='3'){
				parentSuggest = false;
				is_insure	= false;
			}
			else if(relation == '4'){
				parentSuggest = false;
			}
			else
				is_insure	= false;
		}

		System.out.println("insuredFlag = " + is_insure);

		// The parent test is asked for only when kbHIVFlag is Y and no record had relation 3 or 4.
		if(parentSuggest)
			insertError("HIV_REQUIRED_PARENT");

		// The history lookup by idNo runs even when tHiv is empty, and it counts only on status 0
		// with a TRUE value.
		Result res = Client.getSearch("application.HivPositive", A.app.get("idNo"));
		if (res.status() == 0 && res.value().equals(Boolean.TRUE)) {
			// For consult the description is left empty so it matches entries that removeError is
			// called with "".
			if (forConsult) {
				insertError("HIV_POSITIVE_INSURED", "");
			} else {
				insertError("HIV_POSITIVE_INSURED", MessageText.FROM_HIV_HISTORY);
			}

		}
		System.out.println("--- checkHIV : vError size = "+vError.size());
	}


	public boolean checkBlackList(boolean needCheckCriteria) throws Exception
	{
		System.out.println("Include Black List : "+needCheckCriteria);
		String name[] = new String[]{ A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo")};
		Result bres;
		System.out.println("Check Bankrupt "+name[0]+" "+name[1]+" "+name[2]);
		// With an attachment the check runs in PreUnderwriting mode, where the result is a String
		// (non-empty means found) instead of a Boolean.
		if (A.app.get("attachment").trim().length() > 0){
			name = new String[]{ A.app.get("firstName"), A.app.get("lastName"), A.app.get("idNo"), "PreUnderwriting"};
		}
	System.out.println("Param1 - "+name.length);
		bres = Client.getBL("application.CheckBankrupt", name);
	System.out.println("bres - "+bres.status());
		if (A.app.get("attachment").trim().length() > 0){
	System.out.println("str = "+(bres.value() instanceof String));
			String str = (String)bres.value();
			System.out.println("Return - "+str);
			if (str.trim().length() > 0)
				insertError("BANKRUPT", str);
			else{
				//check BL from othername
				for(boolean bMore = A.tName.first(); bMore; bMore = A.tName.next()){
							name = new String[]{
								  A.tName.get("firstName")
								, A.tName.get("lastName")
								, A.app.get("idNo")
								, "PreUnderwriting"
								};
							str = (String)Client.getBL("application.CheckBankrupt", name).value();
							if(str.trim().length()>0){
									insertError("BANKRUPT", str);
									break;
							}
				}//for
				//check BL from hkbn
				if (A.hkbn!=null && (A.hkbn.get("firstName").trim().length() != 0 || A.hkbn.get("lastName").trim().length() != 0)  ) {
							System.out.println("IM BANLRUPT ");

							name =  new String[]{
								  A.hkbn.get("firstName")
								, A.hkbn.get("lastName")
								, A.hkbn.get("idNo")
								, "PreUnderwriting"
								};
							str = (String)Client.getBL("application.CheckBankrupt", name).value();
							if(str.length()>0){
								System.out.println("IM BANLRUPT QQ");
								insertError("BANKRUPT", str);
							}
				}//if
			}//else
		}
		else{
			if (bres.status() != 0) throw new Exception("CheckBankrupt : "+bres.value());
			if (!bres.value().equals(Boolean.TRUE)) {
				for(boolean bMore = A.tName.first(); bMore; bMore = A.tName.next()){
						name = new String[]{
								  A.tName.get("firstName")
								, A.tName.get("lastName")
								, A.app.get("idNo")
								};
						Result nres = Client.getBL("application.CheckBankrupt", name);
						if (nres.status() != 0) throw new Exception("CheckBankrupt : "+nres.value());
						if (nres.value().equals(Boolean.TRUE)) {
							insertError("BANKRUPT");
							break;
						}
				}
			}
			else
				insertError("BANKRUPT");
		}

		// Without criteria the result reflects only the main name lookup, not other names or hkbn.
		if (!needCheckCriteria){
			if (A.app.get("attachment").trim().length() == 0)
			     return(bres.value().equals(Boolean.TRUE)) ;
			else
			     return (((String)bres.value()).trim().length()>0);
		}
		// Slots are contact amphur, local amphur, branch and agent; an amphur stays null when the
		// tambon lookup finds nothing.
		String criteria[][]= new String[4][];
		criteria[0]= new String []{null};
		criteria[1] = new String [] {null};
		System.out.println("***Contact**:"+A.contact.get("tumbon"));
		System.out.println("--- Search tambon@address : START");
		AddressData adr = new AddressData();
		XTempList xtAdr = adr.getTambonById(A.contact.get("tumbon"));
		System.out.println("-- id "+A.contact.get("tumbon")+" -->> xtAdr size = "+xtAdr.recordSize());
		if (xtAdr.first())
			criteria[0][0] = xtAdr.get("amphur");
		if (A.local != null) {
			if (xtAdr.first())
				criteria[1][0] = xtAdr.get("amphur");	// same as contact address
		}
	    System.out.println("--- Search tambon@address : END");
		criteria[2] =  new String [] {A.app.get("branch")};
		criteria[3] =  new String [] {A.app.get("agent")};

		for(int i=0; i<criteria.length; i++)
			for(int j=0; j<criteria[i].length; j++){
			    System.out.println(i+" "+j+" ");
				if(criteria[i][j] == null)
					System.out.println("NULL");
				else
					System.out.println(criteria[i][j]);
			}
		Result result = Client.getSearch("application.AppBlackList", criteria);
	System.out.println("BLACK = "+result.status());
		// A failed search is recorded as an error with a null ID and is reported as a hit.
		if (result.status() != 0) {
			insertError(null, result.value().toString());
			return(true);
		}
		Vector rvct = (Vector)result.value();
		for (int i=0; i<rvct.size(); i++) {
			String [] rright = (String [])rvct.elementAt(i);
	System.out.println("Insert black : "+rright[0]+" "+rright[1]);
			// For consult only the ID is kept, so the entry matches removal by ID with a null
			// description.
			if(forConsult)
				insertError(rright[0],  null);
			else
				insertError(rright[0], rright[1]);
		}

		// True when the search returned any rows, even if the name checks above found nothing.
		return(rvct.size()>0);
	}



	private void checkTotalAcc(String planCode, String jobClass, String ageCode, String tmos, int primeRate) throws Exception {

		boolean allow = true;
		// Cancer plans and GW02, GW12 and GW15 skip the accumulated accident check.
		if(PlanType.isCancer(planCode) || planCode.compareTo("GW02")==0 ||
		   planCode.compareTo("GW12")==0 || planCode.compareTo("GW15")==0){
			allow = false;
		}

		if(!allow)
			return;

		AccCondition acc = new AccCondition(planCode, jobClass, tmos, ageCode, primeRate, A.app.get("occCode"),myapp.get("sumLife"));
		// Each slot gets the existing total plus the applied sum, but the applied sum counts only
		// when its status passes riderOK; slots 2 and 5 are given no sum here.
		acc.setSum(0, htotal.get("acc1"), riderOK(myapp.get("statAcc1"))?myapp.get("sumAcc1"):"0");
		acc.setSum(1, htotal.get("acc2"), riderOK(myapp.get("statAcc2"))?myapp.get("sumAcc2"):"0");
		acc.setSum(6, htotal.get("acc3"), riderOK(myapp.get("statAcc3"))?myapp.get("sumAcc3"):"0");
		acc.setSum(7, htotal.get("ap7"), riderOK(myapp.get("statAp7"))?myapp.get("sumAp7"):"0");
		acc.setSum(3, htotal.get("kj1"), riderOK(myapp.get("statKj1"))?myapp.get("sumKj1"):"0");
		acc.setSum(4, htotal.get("kj2"), riderOK(myapp.get("statKj2"))?myapp.get("sumKj2"):"0");

		acc.checkAccCondition();

		for(int i=0; i<8; i++){
			// WZ never reports a total rider error; slot 6 is named separately below.
			if(!acc.isValidRider(i) && planCode.compareTo("WZ")!=0){
				// slot 6 (acc3) is reported under a fixed name
				if( i == 6){
					String MRTA = M.stou("อุบัติเหตุ3");
					insertError("TOTAL_RIDER", MRTA+" max = "+M.edits(maxBuy(acc.getRiderType(i), acc.getMaxAdjusted(i), acc.getOldSum(i))));
				}
				else
					insertError("TOTAL_RIDER",
							acc.getRiderName(i)+" max = "+M.edits(maxBuy(acc.getRiderType(i), acc.getMaxAdjusted(i), acc.getOldSum(i))));
				}
			}

	}

	private void addSpecificSum(String rplan, String item) throws Exception {

		String code = rplan;
		// map related plans onto one summary code
		if (rplan.compareTo("NQ")==0) {
			code = "NM";
		}
		else if (rplan.compareTo("TE01")==0 || rplan.compareTo("DG3")==0 || rplan.compareTo("TE12")==0 || rplan.compareTo("PT01")==0) {
			code = "Lady";
		}
		else if (rplan.compareTo("WS")==0 || rplan.compareTo("WT")==0) {
			code = "WST";
		}
		else if (rplan.compareTo("AH01")==0 || rplan.compareTo("AI01")==0 || rplan.compareTo("AM01")==0) {
			code = "AHI";
		}

		// Codes not in this list add nothing, e.g. TE12 maps to Lady and is added, while an
		// unmapped plan is ignored.
		String statementName[] = { "NE", "NM", "Lady","GI05","GI32", "GE03", "GE04", "TS", "WST", "AHI"};
		for (int i=0; i<statementName.length; i++) {
			if (statementName[i].compareTo(code) == 0){
				addTotal(statementName[i], item);

				return;
			}
		}

	}

	private void addToRiderSum(Record hR) throws Exception {
	System.out.println("PLAN CODE = "+hR.get("referenceNo")+" "+hR.get("planCode")+"   sumHC = "+hR.get("sumHC")+"  sumRp = "+hR.get("sumRp")+"   sumTr = "+hR.get("sumTr")+" RIDER TYPE : "+hR.get("vipType").trim()+"   sumHA = "+hR.get("sumHA"));
	//
	//final plan not in summary
	//
	   if ((PlanType.isPAPlan(hR.get("planCode"))||PlanType.isMRTAPAPlan(hR.get("planCode")))
		&& (!(PlanType.isPAPlan(plan) && PlanType.isMRTAPAPlan(plan)))) {
	   return;
	   }
	   if (PlanType.isIndustrialPlan(hR.get("planCode"))) {
	   return;
	   }

	// GT01 on either the applied plan or the existing policy leaves this record out of every
	// total.
	if(plan.trim().compareTo("GT01")==0 || hR.get("planCode").trim().compareTo("GT01")==0)
	return;

	System.out.println("Acc2 = "+hR.get("referenceNo")+" "+hR.get("sumAcc2"));

	if (hR.get("planCode").compareTo("GE04")==0)
	addTotal("acc1GE04", hR.get("sumAcc1"), hR.get("statAcc1"));

	else if (PlanType.isCancer(hR.get("planCode"))){

	// DM plans add nothing here
	if(PlanType.isDMPlan(hR.get("planCode"))){

	}//if
	else{
	    System.out.println("sumAccccccc1 - "+hR.get("sumAcc1")+" plan="+plan+"  hPlan="+hR.get("planCode"));
	   // When the existing policy is the applied plan, consumer and cancer sums are added, but
	   // TE03 and TE17 add no acc2.
	   if(plan.compareTo(hR.get("planCode"))==0)
		{
		   addTotal("smConsumer", hR.get("sumConsumer1"));
			 addTotal("smConsumer", hR.get("sumConsumer2"));
	   addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));

			 if(!((hR.get("planCode").compareTo("TE03")==0) || (hR.get("planCode").compareTo("TE17")==0)))
			 	addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));

System.out.println("1. cancer="+htotal.get("cancer"));
		}
		else if(!(plan.compareTo("TE03")==0 || plan.compareTo("TE17")==0) || !(hR.get("planCode").compareTo("TE03")==0 || hR.get("planCode").compareTo("TE17")==0)) {
			if(PlanType.isConsumerFinanceOLPlan(hR.get("planCode"))){
				 addTotal("smConsumer", hR.get("sumConsumer1"));
				 addTotal("smConsumer", hR.get("sumConsumer2"));
				 addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));
				 addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));
			}
			else if(hR.get("planCode").compareTo("TE01")==0 || hR.get("planCode").compareTo("TE12")==0 ||
				 hR.get("planCode").compareTo("TE02")==0 || hR.get("planCode").compareTo("TE13")==0	){
				 addTotal("smConsumer", hR.get("sumConsumer1"));
				 addTotal("smConsumer", hR.get("sumConsumer2"));
				 addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));
				 addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));
			}
		}
		else {
			   addTotal("cancer", hR.get("sumAcc1"), hR.get("statAcc1"));
			   if(!((hR.get("planCode").compareTo("TE03")==0) || (hR.get("planCode").compareTo("TE17")==0)))
				   addTotal("cancer", hR.get("sumAcc2"), hR.get("statAcc2"));

System.out.println("2. cancer="+htotal.get("cancer"));
			  	}

	   }//else
	}

	else {
	addTotal("acc1", hR.get("sumAcc1"), hR.get("statAcc1"));
	addTotal("acc2", hR.get("sumAcc2"), hR.get("statAcc2"));
	addTotal("acc3", hR.get("sumAcc3"), hR.get("statAcc3"));

	}

	if (hR.get("planCode").compareTo("TE04")==0){
	addTotal("hc", hR.get("sumHC"), hR.get("statHC"));

	}

	// TE05 and TE14 put their tr sum in rd08, and the tr2 fallback below excludes them.
	if (hR.get("planCode").compareTo("TE05")==0 || hR.get("planCode").compareTo("TE14")==0) {
	System.out.println("TE05 rd08 : "+hR.get("sumTr")+"   "+hR.get("statTr"));
		addTotal("rd08", hR.get("sumTr"), hR.get("statTr"));
	}
	else if (hR.get("planCode").compareTo("TE08")==0) {
	System.out.println("TE08 rd08 : "+hR.get("sumTr8")+"   "+hR.get("statTr8"));
	addTotal("rd08ForTE08", hR.get("sumTr8"), hR.get("statTr8"));
	}

System.out.println("Cancel - "+htotal.get("cancer"));

	addTotal("kj1", hR.get("sumKj1"), hR.get("statKj1"));
	addTotal("kj2", hR.get("sumKj2"), hR.get("statKj2"));
	addTotal("tp", hR.get("sumTp"), hR.get("statTp"));
	addTotal("jp", hR.get("sumJp"), hR.get("statJp"));
		if (hR.get("planCode").compareTo("GI05") == 0
			|| hR.get("planCode").compareTo("GE10") == 0
			|| hR.get("planCode").compareTo("GE20") == 0) {
			// these plans add no ap sum
		} else {
			addTotal("ap", hR.get("sumAp"), hR.get("statAp"));
		}

	   addTotal("ap7", hR.get("sumAp7"), hR.get("statAp7"));
	addTotal("ap8", hR.get("sumAp8"), hR.get("statAp8"));
	addTotal("ap9", hR.get("sumAp9"), hR.get("statAp9"));
	addTotal("ap5", hR.get("sumAp5"), hR.get("statAp5"));
	addTotal("a00", hR.get("sumA00"), hR.get("statA00"));


	if(RiderType.isTr48(hR.get("trType")))		addTotal("tr48", hR.get("sumTr"), hR.get("statTr"));
	else if(RiderType.isTr3(hR.get("trType")))	addTotal("tr3", hR.get("sumTr"), hR.get("statTr"));
	else if(RiderType.isTrWCI(hR.get("trType")))addTotal("trWCI", hR.get("sumTr"), hR.get("statTr"));
	else if((hR.get("planCode").compareTo("TE05")!=0 && hR.get("planCode").compareTo("TE14")!=0))
			addTotal("tr2", hR.get("sumTr"), hR.get("statTr"));
	// Grateful plans sum into grp; GE03 and GE04 add no rp
	if(PlanType.isGratefulPlan(hR.get("planCode")))
	addTotal("grp", hR.get("sumRp"), hR.get("statRp"));
	else if(hR.get("planCode").compareTo("GE03")!=0&&hR.get("planCode").compareTo("GE04")!=0){
	   System.out.println("addTotal rp ***");
	   addTotal("rp", hR.get("sumRp"), hR.get("statRp"));
		  System.out.println("addTotal rpg ***");
		addTotal("rpg", hR.get("sumRpG"), hR.get("statRpG"));
	}

	// For a TW application every existing policy also adds its HI sum into rp.
	if(plan.compareTo("TW")==0)
	addTotal("rp", hR.get("sumHI"), hR.get("statHI"));

	if(hR.get("planCode").compareTo("TP")==0){
	System.out.println("*** addTotal rp ***");
	   addTotal("rp", hR.get("sumRp"), hR.get("statRp"));
	}

	if(RiderType.isAnySP(hR.get("spType"))){
	String spsum = UnwCondition.getRoomExpense(hR.get("spType"));
	System.out.println("*** addTotal sp sp2 ***"+hR.get("spType")+" spsum:"+spsum);

	// Grateful plans go to gsp unless their code starts with TP; others split between spplus and
	// sp.
	if(PlanType.isGratefulPlan(hR.get("planCode")) && !(hR.get("planCode").substring(0,2).equals("TP")))
			addTotal("gsp", spsum, hR.get("statSp"));
		else
			if(RiderType.isSPPlus(hR.get("spType")))
				addTotal("spplus", spsum, hR.get("statSp"));
			else
				addTotal("sp", spsum, hR.get("statSp"));
	}

	if(RiderType.isVip(hR.get("vipType"))){
	addTotal("vip", UnwCondition.getRoomExpense(hR.get("vipType")), hR.get("statVp"));
	}

	    if(RiderType.isSmartVip(hR.get("vipType"))){
		addTotal("vip", UnwCondition.getRoomExpense(hR.get("vipType")), hR.get("statVp"));
		}

	// These flags become Y once any policy qualifies and are never reset here.
	if(hR.get("vp5").compareTo("N")==0 || hR.get("vp5").compareTo("S")==0)
	htotal.set("vp5", "Y");

	if(RiderType.isSr4(hR.get("srType")))
	addTotal("sr4", hR.get("sumSr"), hR.get("statSr"));
	else{

	addTotal("sr", hR.get("sumSr"), hR.get("statSr"));
	}

	if(RiderType.isSPGold(hR.get("spgType"))){
	System.out.println("SPGOLD "+hR.get("spgType"));
	addTotal("spg", UnwCondition.getRoomExpense(hR.get("spgType")), hR.get("statSpg"));
	}

	System.out.println("SPJ statSpj :  "+hR.get("statSpj"));
	if(hR.get("statSpj").compareTo("N")==0)
	htotal.set("spj", "Y");

	System.out.println("D11 :  "+hR.get("sumD11"));
	addTotal("sumD11", hR.get("sumD11"),hR.get("statD11"));
	}

	private String maxBuy(String buy, String tmos) {
		return(maxBuy(null, buy, tmos));
	}

	private void addExer(String rider, String tmos) {
	if(rider.trim().length()>0)
	   exercise.add(new String [] { rider, tmos});
	}

	/**
	 * A non-numeric amount is added as 0, so a blank sum leaves the total unchanged.
	 */
	private void addTotal(String rider, String buy) {

	if(!M.numeric(buy))
	    buy = "0";
	if(rider.compareTo("life")==0)
	    System.out.println("Add life "+buy+" "+htotal.get("life"));
	buy = M.addnum(htotal.get(rider), buy);
	htotal.set(rider, buy);
	System.out.println(rider+" "+buy);
	}

	private String maxBuy(String riderType, String buy, String tmos) {
System.out.println("check for consult "+buy+"   "+tmos);

	// Remaining capacity is the allowed amount less what is already held, e.g. 500000 - 200000 =
	// 300000.
	String remain = M.subnum(buy, tmos);

	// capped at the rider type's maxRiderSum when one is set
	if(riderType!=null)
	    if(wRider.equal(riderType)){
			if(M.cmps(remain, wRider.get("maxRiderSum"))>=0){ remain = wRider.get("maxRiderSum");
				System.out.println("New Max "+buy);
			}
		}

	// A holding above the allowance gives 0, e.g. 500000 - 600000 gives 0 instead of -100000.
	if(M.cmps(remain, "0")<0)
	    return("0");
	return(remain);
	}

  private void insertWarnRider(
      TempFile fWarnRider, String riderType, String warnCode,
      String warnMsg, String riderSum) {
    // Writes one warning record per call; add() runs only after every field is set.
    fWarnRider.newRecord();
    fWarnRider.set("riderType", riderType);
    fWarnRider.set("messageID", warnCode);
    fWarnRider.set("messageDesc", warnMsg);
    fWarnRider.set("maxRiderSum", riderSum);

    System.out.println("------- " + riderType + " " + riderSum);
    fWarnRider.add();
  }

  private boolean riderOK(String status) throws Exception {
    // Only statuses N and S count as acceptable.
    return (status.compareTo("N") == 0 || status.compareTo("S") == 0);
  }

  // minSum of the plan applied
  private String calMinSum(TLPlan tlplan, String sumAssured) throws Exception {
    String
        minSum = tlplan.minSum();
    System.out.println("**chk plan " + plan + ", payDate " + payDate);

    // Before the payDate cutoff, the listed W plans use 100000 as the minimum instead of the
    // plan's own.
    if (M.cmps(payDate, "25601001") < 0 && (plan.compareTo("WN") == 0 ||
                                            plan.compareTo("WU") == 0 ||
                                            plan.compareTo("WX05") == 0 ||
                                            plan.compareTo("WX10") == 0 ||
                                            plan.compareTo("WX20") == 0 ||
                                            plan.compareTo("WX60") == 0 ||
                                            plan.compareTo("WX99") == 0 ||
                                            plan.compareTo("WY05") == 0 ||
                                            plan.compareTo("WY10") == 0 ||
                                            plan.compareTo("WY20") == 0 ||
                                            plan.compareTo("WY60") == 0 ||
                                            plan.compareTo("WY99") == 0)) {
      minSum = "100000";

    }
    // A payDate of all zeros keeps the plan's minimum for GE12.
    if (!M.itis(payDate, '0') && M.cmps(payDate, PlanType.CHANGE_MINSUM_GE12) < 0 &&
        (plan.compareTo("GE12") == 0
        )) {
      minSum = PlanType.OLD_MINSUM_GE12;

    }

    // A null minimum skips the check. The minimum is returned even when the sum passes.
    if (minSum != null && M.cmps(sumAssured, minSum) < 0) {
      insertError("TOO_LOW_SUM", M.edits(minSum));
    }
    System.out.println("****minSum " + minSum);
    return minSum;
  }

  // check the parent's age against the effective date
  private void checkParentAge(TLPlan tlplan) throws Exception {
    String s1;

    // No parent record, or a blank or all-zero parent birth date, leaves kAge and kSex unchanged.
    if (A.hkbn == null) {
      return;
    }
    System.out.println("BIRTH : " + A.hkbn.get("birthDate"));
    if (M.itis(A.hkbn.get("birthDate"), '0') || A.hkbn.get("birthDate").trim().length() <= 0) {
      return;
    }
    kAge = A.hkbn.get("age");
    kSex = A.hkbn.get("sex");
    s1 = Insure.getAge(A.hkbn.get("birthDate"), myapp.get("eff"));
    // The parent age is recomputed at the effective date, and the recomputed value replaces kAge.
    if (M.cmps(s1, kAge) != 0) {
      insertError("INCORRECT_PARENT_AGE", M.edits(s1));
      kAge = s1;
    }
  }

  private void checkPayYear(TLPlan tlplan) throws Exception {
    String as;
    as = tlplan.payYear(age);
    // Single premium plans always pay one year, whatever the plan table says.
    if (PlanType.isSinglePremiumPlan(plan)) {
      as = "01";
    }
    // The correct value is reported and then kept in payy.
    if (M.cmps(as, payy) != 0) {
      insertError("INCORRECT_PAY_YEAR", M.edits(as));
      payy = as;
    }
  }

  private void checkEndowmentYear(TLPlan tlplan) throws Exception {
    String s1;
    s1 = tlplan.endowmentYear(age);
    // The correct value is reported and then kept in insy.
    if (M.cmps(s1, insy) != 0) {
      insertError("INCORRECT_ENDOWMENT_YEAR", M.edits(s1));
      insy = s1;
    }
  }

  // various checks on this child insured
  private void checkChild() throws Exception {
    System.out.println("FAMILY DATE= " + htotal.get("familyDate"));
    // An all-zero family date, or an effective date more than five years after it, stops the
    // document. A birth before that date is reported but does not stop it.
    if (M.itis(htotal.get("familyDate"), '0')) {
      insertError("NO_MOTHER_SN", "");
      // don't allow underwriting this SN
      showDoc = false; // showDoc should not be set to true again !!!

    } else if (M.cmps(myapp.get("birthDate"), htotal.get("familyDate")) < 0) {
      insertError("EARLY_BIRTH", "");

    } else if (M.cmps(DateInfo.nextYear(htotal.get("familyDate"), 5), myapp.get("eff")) < 0) {
      insertError("SN_5_YEAR", "");
      // don't allow underwriting this SN
      showDoc = false; // showDoc should not be set to true again !!!!!
    }
  }

  // check & get insured age for this plan
  private String calAgeForPlan(TLPlan tlplan) throws Exception {
    String as1;
    as1 = Insure.getAge(myapp.get("birthDate"), myapp.get("eff"));
    // Year-only plans subtract birth year from application year, so a birthday later in the year
    // still counts the full year.
    if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
      System.out.println("isPlanCalAgeYearOnly ---- " + A.app.get("applicationDate") + " " + A.app.get("effectiveDate") +
                         myapp.get("birthDate"));
      as1 = M.subnum(A.app.get("applicationDate").substring(0, 4),
                     myapp.get("birthDate").substring(0, 4));
    } else if (PlanType.isMRTAPAPlan(plan) || plan.compareTo("GI32") == 0) {
      as1 = Insure.getAge(myapp.get("birthDate"), A.app.get("applicationDate"));
    } else if (BankAssure.isPlanCalAgeYearOnlyByLoanApprove(plan)) {
      System.out.println("ZA Age by LoanApproveDate - " + as1);
      as1 = M.subnum(A.app.get("loanApproveDate").substring(0, 4),
                     myapp.get("birthDate").substring(0, 4));
      System.out.println("ZA 1 Age by LoanApproveDate - " + as1);
    } else if (BankAssure.isPlanCalAgeYearOnly(A.app.get("planCode"))) {
      System.out.println("---- " + A.app.get("applicationDate") + " " + A.app.get("effectiveDate") +
                         myapp.get("birthDate"));
      as1 = M.subnum(A.app.get("applicationDate").substring(0, 4),
                     myapp.get("birthDate").substring(0, 4));
    }

    System.out.println("B-------CheckAge ---- " + as1 + " " + age);
    // The computed age replaces age for every later check in this object.
    if (M.cmps(as1, age) != 0) {
      insertError("INCORRECT_INSURED_AGE", M.edits(as1));
      age = as1;
    }
    if (!UnwCondition.insuredAgeOK(plan, age, myapp.get("birthDate"), myapp.get("eff"))) {
      String maxAge = UnwCondition.maxLifePurchaseAge(
          plan, myapp.get("eff"), myapp.get("occ"));
      // An SN plan at age 0 gets a fixed range message instead of the plan's min-max.
      if (plan.compareTo("SN") == 0 && M.cmps(age, "0") == 0) {
        insertError("UNACCEPT_INSURED_AGE",
                    M.stou("(แรกเกิด ถึง 90 วัน)"));
      } else {
        String minAge = tlplan.minAge();
        // A minimum of 0 is shown as text, not as a number.
        if (M.cmps(minAge, "0") == 0) {
          minAge = M.stou("1 เดือน");
        }
        insertError("UNACCEPT_INSURED_AGE",
                    minAge + "-" + M.edits(maxAge));
        // calyymmdd gives years, months and days as yymmdd. Below "000100" means under one month,
        // which adds a second message.
        if (M.cmps(age, "0") == 0 && M.cmps(
            DateInfo.calyymmdd(myapp.get("birthDate"), myapp.get("eff")), "000100") < 0) {
          insertError("",
                      M.stou("อายุต่ำกว่า 1 เดือน"));
        }
      }
    }

    // Uses the computed age. For SN, only age 0 is open to males; older male insureds also stop
    // the document.
    if (plan.compareTo("SN") == 0 && M.cmps(as1, "0") != 0) {
      if (sex.compareTo("M") == 0) {
        insertError("FEMALE_ONLY");
        showDoc = false;
      }
    }

    return as1;
  }


  private void checkSexForPlan() throws Exception {
    System.out.println("chech plan & sex PlanTE12 TE13: " + plan + " " + sex);
    // Reads the first character of sex, so an empty sex throws.
    if (plan.compareTo("TE12") == 0 && sex.charAt(0) == 'M') {
      insertError("PLAN_AND_SEX_NOT_MATCH");

    } else if (plan.compareTo("TE13") == 0 && sex.charAt(0) == 'F') {
      insertError("PLAN_AND_SEX_NOT_MATCH");
    }
  }

  private void checkOver66Book() throws Exception {
    System.out.println("check Doc ===== " + plan + ":" + myapp.get("age"));
    if (PlanType.isOver66BookPlan(plan)) {
      // Only plans that need the over-66 book are checked, and only ages above 65 are flagged.
      if (M.cmps(myapp.get("age"), "65") > 0) {
        insertError("OVER_AGE_66_BOOK");
      }
    }
  }

  private void checkOccForPlan() throws Exception {
    if (plan.compareTo("TS") == 0 || plan.compareTo("TU") == 0 || plan.compareTo("TW") == 0) {
      // For these plans, occupation class 3 is refused and the document stops.
      if (myapp.get("occ").compareTo("3") == 0) {
        insertError("OCC12ONLY");
        showDoc = false;
      }
    }
  }

  private void checkDatePlan(TLPlan tlplan) throws Exception {
    System.out.println("--->> checkDatePlan : payDate = " + payDate + " : " + tlplan.validPlan(payDate) + " : " + tlplan.code());
    System.out.println("--->> checkDatePlan : issueDate = " + tlplan.issueDate() + " : endDate = " + tlplan.endDate());

    if (!tlplan.validPlan(payDate)) {
      System.out.println("validPlan : false");
      insertError("UNAVAILABLE_PLAN", tlplan.issueDate() + " - " + tlplan.endDate());
    }
    // The corrected effective date is written back to myapp, so later reads of eff see it.
    if (!UnwCondition.correctEffectiveDate(plan, payDate, myapp.get("eff"))) {
      String effectiveDate = UnwCondition.getEffectiveDate(plan, payDate);
      insertError("INCORRECT_EFFDATE", DateInfo.formatDate(1, effectiveDate));
      myapp.set("eff", effectiveDate);
    }
  }

  private void setLifePremAndMed(String aArray[]) throws Exception {
    // aArray[0] goes to the insured total and aArray[1] to the med total.
    addTotal("insured", aArray[0]);
    addTotal("insured", myapp.get("sumJp"), myapp.get("statJp"));

    if (plan.compareTo("EV") == 0) {
      addTotal("EV", myapp.get("sumLife"));
    }

    if (!PlanType.isIncreasingSum(plan)) {
      if (PlanType.isTLThanaPitak(plan) && plan.startsWith("TT")) {

      }
    }
    String prmLife = myapp.get("prmLife");
    if (PlanType.isGIOPensionG(plan)) {
      // Same mode scaling as addGIOPremium. Here it applies to every GIO pension G application,
      // without checking the pay period.
      if (myapp.get("mode").compareTo("0") == 0) {
        prmLife = M.multiply(prmLife, "12", 0);
      } else if (myapp.get("mode").compareTo("1") == 0) {
        prmLife = M.multiply(prmLife, "1", 0);
      } else if (myapp.get("mode").compareTo("2") == 0) {
        prmLife = M.multiply(prmLife, "2", 0);
      } else if (myapp.get("mode").compareTo("4") == 0) {
        prmLife = M.multiply(prmLife, "4", 0);
      }
      addGIOPremium(plan, prmLife, myapp.get("eff"));
    } else {
      addGIOPremium(plan, myapp.get("prmLife"), myapp.get("eff"));
    }
    // High saving plans add the life sum to three totals at once.
    if (PlanType.isHighSavingPlan(plan)) {
      addTotal("saving", myapp.get("sumLife"));
      addTotal("insured", myapp.get("sumLife"));
      addTotal("med", myapp.get("sumLife"));
    }
    addSpecificSum(plan, myapp.get("sumLife"));
    if (PlanType.isSETPlan(plan)) {
      addTotal("set50", myapp.get("sumLife"));
    }
    if (PlanType.isIslamPlan(plan)) {
      addTotal("islam", myapp.get("sumLife"));
    }

    addTotal("med", aArray[1]);
    addTotal("med", myapp.get("sumJp"), myapp.get("statJp"));
    if (RiderType.isTrWCI(myapp.get("trType"))) {
      addTotal("med", myapp.get("sumTr"), myapp.get("statTr"));

    }

    if (UnwCondition.addToSPSum(myapp.get("planCode"))) {
      addTotal("forSp", myapp.get("sumLife"));
      addTotal("forVp", UnwCondition.sumForVIP(
          myapp.get("planCode"), myapp.get("sumLife"), myapp.get("age")));
    }
    addTotal("life", myapp.get("sumLife"));
    if (PlanType.isEasySenior(plan)) {
      addTotal("easySenior", myapp.get("sumLife"));

    } else if (plan.startsWith("Y")) {
      addTotal("whl", myapp.get("sumLife"));
    }

  }

  private void addGIOPremium(String planS, String prmS, String effS) throws Exception {
    addGIOPremium(planS, prmS, effS, null);
  }

  private void addTotalGIOPremium(String planS, String prmS, String effS) {
    addTotalGIOPremium(planS, prmS, effS, null);
  }

  // add the premium to the GIO plan total when it is the proposal's own GIO plan
  private void addTotalGIOPremium(String planS, String prmS, String effS,
                             Record rBankBranch) {

    System.out.println("addTotalGIOPremium");

    String planproposal = myapp.get("planCode");
    myapp.get("eff").substring(0, 4);
    if (!PlanType.isGIOPlan(planproposal) || !PlanType.isGIOPlan(planS)) {
      return;
    }
    String bankproposal = BankAssure.bankCodeFromPlan(planproposal);
    String bank = BankAssure.bankCodeFromPlan(planS);
    System.out.println("----- +" + bankproposal + " " + bank + " " + prmS);

    // Only the proposal's own plan adds to totalGIOPlan; other GIO plans return without a total.
    if (planS.compareTo(planproposal) == 0) {
      addTotal("totalGIOPlan", prmS);
    }
    return;
  }



  // add the premium of GIO plans to the GIO premium totals
  private void addGIOPremium(String planS, String prmS, String effS,
                             Record rBankBranch) {

    System.out.println(" ----- addGIOPremium ----- ");

    String planproposal = myapp.get("planCode");
    String effYear6 = myapp.get("eff").substring(0, 4);
    // Nothing is totalled unless both the proposal plan and planS are GIO plans.
    if (!PlanType.isGIOPlan(planproposal) || !PlanType.isGIOPlan(planS)) {
      return;
    }
    String bankproposal = BankAssure.bankCodeFromPlan(planproposal);
    String bank = BankAssure.bankCodeFromPlan(planS);
    System.out.println("----- +" + bankproposal + " " + bank + " " + prmS);

    if (planS.compareTo(planproposal) == 0) {
      addTotal("pmGIOSamePlan", prmS);
    }

    //  same channel?
    if (bankproposal != null || bank != null) {
      if (bank != null && bankproposal != null && bank.compareTo(bankproposal) == 0) {
        addTotal("pmGIOSameChannel", prmS); // premium of same channel
        // Compares the first four characters of each date, so both dates need at least four.
        if (effYear6.compareTo(effS.substring(0, 4)) == 0) {
          addTotal("pmGIOChannelSameYear", prmS);
        }
      }
    } else if (!PlanType.isDMPlan(planproposal)) {
      addTotal("pmGIOSameChannel", prmS); // premium of same channel
    }

    if (PlanType.isGIOPensionG(planproposal) && PlanType.isGIOPensionG(planS)) {

      if (rBankBranch != null) {
        NewMasterClient masterClient = new NewMasterClient();
        Vector acGIO = masterClient.getMasterAndAddress(
            "O", rBankBranch.get("referenceNo"));
        if (!acGIO.isEmpty()) {
          Record rMaster = (Record) acGIO.elementAt(0);
          System.out.println("policyNo <<<< " + rBankBranch.get("referenceNo") + " " +
                             prmS + " " + rMaster.get("mode"));
          // Pay periods starting with "01" are scaled by mode: 0 gives x12, 2 gives x2, 4 gives
          // x4, 1 is unchanged. Other modes add the premium as given.
          if (rMaster.get("payPeriod").substring(0, 2).compareTo("01") == 0) {
            if (rMaster.get("mode").compareTo("0") == 0) {
              prmS = M.multiply(prmS, "12", 0);
            } else if (rMaster.get("mode").compareTo("1") == 0) {
              prmS = M.multiply(prmS, "1", 0);
            } else if (rMaster.get("mode").compareTo("2") == 0) {
              prmS = M.multiply(prmS, "2", 0);
            } else if (rMaster.get("mode").compareTo("4") == 0) {
              prmS = M.multiply(prmS, "4", 0);
            }
          }
        }

      }
      addTotal("pmGIOPensionG", prmS); // premium of GIO Pansion G
    }
    addTotal("pmGIOTotal", prmS); // premium of GIO
  }

  private void addTotal(String category, String sumOrPrm, String rStatus) throws Exception {
    // records with status C, T or X are not added to the total
    if (rStatus == null || !(rStatus.compareTo("C") == 0 || rStatus.compareTo("T") == 0 ||
                             rStatus.compareTo("X") == 0)) {
      addTotal(category, sumOrPrm);
    }
  }

  // check GIO Sum
  public void checkGIOSum(AppSet A, String aArray[]) throws Exception {
    String checkDate = "25610101";
    if (M.cmps(A.app.get("payDate"), checkDate) >= 0 ||
       (M.itis(A.app.get("payDate"), '0') && M.cmps(A.app.get("effectiveDate"), checkDate) >= 0)) {
      checkGIOSum(aArray[14], aArray[15], A.app.get("planCode"), A.app.get("payDate"), A.app.get("lifePremium"), A.app.get("insureAge"));  
    }
  }

  // check GIO Sum
  private void checkGIOSum(String sumGroupA, String sumGroupB, String planCode, String payDate, String lifePrem, String age) throws Exception {
    GIOCondition A = new GIOCondition(sumGroupA, sumGroupB, lifePrem, age);
                
    if (PlanType.isGIOPlan(planCode)) {
      String premGroupA = "0";
      String premGroupB = "0";
      
      String maxSumA;
      String maxSumB;
        
      String maxSumKeyA = "MAX_GROUP_A_AGE_70";
      String maxSumKeyB = "MAX_GROUP_B_AGE_70";
      if (PlanType.isGIOGroupA(planCode)) {
        premGroupA = lifePrem;
        // The group sum passed in already includes this premium. Taking it out here lets
        // checkValue report the room left for this application alone.
        sumGroupA = M.subnum(sumGroupA, premGroupA);      
      } else {
        premGroupB = lifePrem;
        sumGroupB = M.subnum(sumGroupB, premGroupB);
      }
      // Ages up to 70 get the larger limits; above 70 both limits and message keys change.
      if (M.ctoi(age) <= 70) {
        maxSumA = "160000000";
        maxSumB = "30000000";
      } else {
        maxSumA = "80000000";
        maxSumB = "15000000";
        
        maxSumKeyA = "MAX_GROUP_A_AGE_OVER_70";
        maxSumKeyB = "MAX_GROUP_B_AGE_OVER_70";
      }

      checkValue(premGroupA, sumGroupA, maxSumA, maxSumKeyA);
      checkValue(premGroupB, sumGroupB, maxSumB, maxSumKeyB);
    }
  }
  
  private void checkValue(String premGroup, String lifePremTmp, String maxSum,  String maxSumKey) throws Exception{
    System.out.println("checkValue === " + premGroup + ":" + lifePremTmp + ":" + maxSum + ":" + maxSumKey);
    String totalSum  = M.addnum(premGroup, lifePremTmp);
    System.out.println("totalSum - " + totalSum + " " + maxSum);
    // Flags only when this application's premium falls in the group. totalSum restores the full
    // group sum, and Max is the room left after the other policies, never below 0. E.g. maxSum
    // 30000000, group sum 32000000, premium 3000000: other 29000000, total 32000000 > max,
    // Max=1000000.
    if (M.cmps(premGroup, "0") != 0 && M.cmps(totalSum, maxSum) > 0) {
      System.out.println(
          "CMP SUM " + maxSum + " " + lifePremTmp + " " + premGroup);
      String vmaxSum = M.subnum(maxSum, lifePremTmp);
      System.out.println("buySum = " + vmaxSum);
      if (M.cmps(vmaxSum, "0") <= 0) {
        vmaxSum = "0";
      }
      insertError(maxSumKey, "Max=" + M.edits(vmaxSum));
    }
  }
	/*
	    walk the history records and dispatch each one to its check by info type
	 */
	private void queryHistory() throws Exception {
		// Reset on each call so a false from an earlier run does not carry into this one.
		validApp = true;
		String salesTop = "";
		String salesOrm = "";
		System.out.println("queryHistory : " + A.tHpol.fileSize());
		// Branches below are tried in order and only the first group that matches the info type
		// runs, so moving a branch changes which check a record gets.
		for (boolean bh = A.tHpol.first(); bh; bh = A.tHpol.next()) {
			Record hist = A.tHpol.tempRecord();
			String infotype = hist.get("infoType");
			System.out.println("ht " + hist.get("infoType") + " " + hist.get("referenceNo")
			    + " " + hist.get("select") + " " + hist.get("branch"));
			if (hist.get("infoType").compareTo("*") == 0) {
				continue; //do nothing info - 'nothing info record'
			} else {
				System.out.println("totalAcc1 " + htotal.get("acc1"));
				// The plan code is normalised for every record except '*' ones, including those
				// skipped just below, before any check reads it.
				hist.set("planCode", UnwCondition.conditionPlan(hist.get("planCode")));
				//for stop process
				if (hist.get("select").compareTo("N") == 0) {
					String t[] = {hist.get("infoType"), hist.get("referenceNo")};
					checkOut.addElement(t);
					continue;
				}
				else if (Branch.isConsumerFinance(hist.get("branch"))) {
					continue; //for consumer finace customer
				}else {
					// Overwritten per record, so after the loop it holds the sales ID of the last
					// record that reached this point.
					salesID = hist.get("salesID");
					if (inGroupOf(INSURED_APPLICATION, infotype)) { //this application for insured ;only check current
						checkHistApp(hist);
					} else if (inGroupOf(INSURED_ORDMAST, infotype) ||
					           inGroupOf(INSURED_UNITLINK, infotype) ||
					           inGroupOf(INSURED_UNIVERSAL, infotype)) {
						checkOrdmast(hist);
					} else if (inGroupOf(INSURED_INDMAST, infotype)) {
						checkIndmast(hist);
					} else if (inGroupOf(GUARDIAN_APPLICATION, infotype)) {
						checkGuardianApp(hist);
					} else if (inGroupOf(GUARDIAN_MASTER, infotype)) {
						checkGuardianMast(hist);
					} else if (inGroupOf(INSURED_AS_DEPENDENT, infotype)) {
						addTotal("sr", hist.get("sumSr"));
					} else if (inGroupOf(MOTHER_MASTER, infotype)) {
						checkFamilyMaster(hist);
					} else if (inGroupOf(MOTHER_APPLICATION, infotype)) {
						// nothing to check
					}else if (inGroupOf(INSURED_MRTA, infotype)) { //<< MRT,MRTA
						checkMRTA(hist);
					}else if (UNW.insuredAsGuardian(infotype.charAt(0))) {
						if (hist.get("statKb").compareTo("S") == 0)
							validApp = false;
					}
					// Runs after whichever branch matched, including mother applications and
					// unmatched types, so any class "S" record sets haveSub for these leasing
					// plans.
					if (PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) &&
					    hist.get("class").compareTo("S") == 0) {
						haveSub = true;
					}else if (BankAssure.isTOYOTALeasing(A.app.get("planCode")) &&
					          hist.get("class").compareTo("S") == 0) {
						haveSub = true;
					}
				}
			}
		}
		//check old have substandard protect "use old policy or policy with substandard"
		if (validApp == false && PlanType.isGIOPlan(A.app.get("planCode")) == false &&
		    (PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) == false ||
		     A.app.get("planCode").compareTo("ML67") == 0 ||
		     A.app.get("planCode").compareTo("ML68") == 0 ||
		     A.app.get("planCode").compareTo("ML69") == 0 ||
		     A.app.get("planCode").compareTo("ML70") == 0 ||
		     A.app.get("planCode").compareTo("ML71") == 0 ||
		     A.app.get("planCode").compareTo("ML72") == 0 ||
		     A.app.get("planCode").compareTo("ML73") == 0 ||
		     A.app.get("planCode").compareTo("ML74") == 0 ||
		     A.app.get("planCode").compareTo("ML75") == 0 ||
		     A.app.get("planCode").compareTo("OD11") == 0) &&
		    BankAssure.isTOYOTALeasing(A.app.get("planCode")) &&
		    (M.cmps(A.app.get("lifeSum"), "1500000") > 0 || haveHealthInsurance) &&
		    ((A.app.get("planCode").compareTo("ML67") != 0 &&
		      A.app.get("planCode").compareTo("ML68") != 0 &&
		      A.app.get("planCode").compareTo("ML69") != 0 &&
		      A.app.get("planCode").compareTo("ML70") != 0 &&
		      A.app.get("planCode").compareTo("ML71") != 0 &&
		      A.app.get("planCode").compareTo("ML72") != 0 &&
		      A.app.get("planCode").compareTo("ML73") != 0 &&
		      A.app.get("planCode").compareTo("ML74") != 0 &&
		      A.app.get("planCode").compareTo("ML75") != 0 &&
		      A.app.get("planCode").compareTo("OD11") != 0) ||
		     M.cmps(A.app.get("lifeSum"), "5000000") > 0)) {
			insertError("OLD_POLICY_HAVE_PROBLEM");
			System.out.println("!!!!!hq 5");
			forwardHQ = true;
		}
	}

	/**
	 * Adds totals only when the current application is a ThanaPitak or bank MRTA plan; otherwise
	 * the record contributes nothing.
	 */
	private void checkMRTA(Record hist) throws Exception {
		System.out.println("checkMRTA");
		if (PlanType.isThanaPitak(A.app.get("planCode")) ||
		    PlanType.isBankMRTA(A.app.get("planCode"))) {
			System.out.println("ADD Check MRTA" + hist.get("sumLife"));
			addTotal("insured", hist.get("sumLife"));
			System.out.println("INSURED MRTA " + hist.get("planCode") + " " + htotal.get("insured")
																							+ " " + hist.get("sumTp"));
			// The same life sum feeds both the insured and the medical totals.
			addTotal("med", hist.get("sumLife"));
			addTotal("ADD", hist.get("sumADD"));
			addTotal("AME", hist.get("sumAME"));
			// MLTA history records take TPD from sumTp, all others from sumTPD.
			if (PlanType.isBankMLTA(hist.get("planCode"))) {
				addTotal("TPD", hist.get("sumTp"));
			} else {
				addTotal("TPD", hist.get("sumTPD"));
			}
			addTotal("TD", hist.get("sumTD"));
			addTotal("HA", hist.get("sumHA"));
			addTotal("ADB", hist.get("sumADB"));
			System.out.println("ADD SUM - " + htotal.get("ADD"));
			System.out.println("AME SUM - " + htotal.get("AME"));
			System.out.println("TPD SUM - " + htotal.get("TPD"));
			System.out.println("TD SUM - " + htotal.get("TD"));
			System.out.println("HA SUM - " + htotal.get("HA"));
			System.out.println("ADB SUM - " + htotal.get("ADB"));
			System.out.println("MotorCycle SUM - " + htotal.get("sumMC"));
			// check current plan same old plan
			if (hist.get("planCode").trim().compareTo("PT01") == 0 &&
			    A.app.get("planCode").compareTo("PT01") == 0) {
				insertError("HAVE_OLD_PLAN_PT01", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT02") == 0 &&
			    A.app.get("planCode").compareTo("PT02") == 0) {
				insertError("HAVE_OLD_PLAN_PT02", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT03") == 0 &&
			    A.app.get("planCode").compareTo("PT03") == 0) {
				insertError("HAVE_OLD_PLAN_PT01", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT04") == 0 &&
			    A.app.get("planCode").compareTo("PT04") == 0) {
				insertError("HAVE_OLD_PLAN_PT02", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT05") == 0 &&
			    A.app.get("planCode").compareTo("PT05") == 0) {
				insertError("HAVE_OLD_PLAN_PT05", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT06") == 0 &&
			    A.app.get("planCode").compareTo("PT06") == 0) {
				insertError("HAVE_OLD_PLAN_PT06", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT07") == 0 &&
			    A.app.get("planCode").compareTo("PT07") == 0) {
				insertError("HAVE_OLD_PLAN_PT07", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT08") == 0 &&
			    A.app.get("planCode").compareTo("PT08") == 0) {
				insertError("HAVE_OLD_PLAN_PT08", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT12") == 0 &&
			    A.app.get("planCode").compareTo("PT12") == 0) {
				insertError("HAVE_OLD_PLAN_PT12", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT23") == 0 &&
			    A.app.get("planCode").compareTo("PT23") == 0) {
				insertError("HAVE_OLD_PLAN_PT23", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT22") == 0 &&
			    A.app.get("planCode").compareTo("PT22") == 0) {
				insertError("HAVE_OLD_PLAN_PT22", hist.get("referenceNo"));
			}
			if (hist.get("planCode").trim().compareTo("PT21") == 0 &&
			    A.app.get("planCode").compareTo("PT21") == 0) {
				insertError("HAVE_OLD_PLAN_PT21", hist.get("referenceNo"));
			}
			//check substandard...
			if (hist.get("class").compareTo("S") == 0 &&
			    PlanType.isNotCheckSubStandard(A.app.get("planCode")) == false)
				validApp = false;
		}
	}

	private void checkFamilyMaster(Record hist) throws Exception {
		// Status must be non-empty here.
		char status = hist.get("status").charAt(0);
		// These statuses add nothing at all, not even SP rider totals.
		if (HUtility.search(status, "DSYX#Z") == true) {
			System.out.println("I am " + status);
			return;
		}
		boolean checkStatus = true;
		if ( (status == 'I' || status == 'L')
		    && hist.get("mode").compareTo("9") != 0 &&
		    hist.get("statKb").compareTo("B") != 0) {
			String receiveDate = A.getReceiveDate();
			DateInfo.nextYear(receiveDate, -1);
			if (status == 'L') {
				String ymd = DateInfo.calyymmdd( hist.get("due"),
				                                receiveDate);
				System.out.println("YMD = " + ymd);
				// Compared as text against "020000", so the result must be a fixed six-digit
				// value; anything above it leaves the 'L' record out of the SN totals.
				if (M.cmps(ymd, "020000") > 0)
					checkStatus = false;
			}
		}
		// Any status other than 'L' is always checked, so the date test above only affects 'L'
		// records.
		if (status != 'L') {
			checkStatus = true;
		}
		if (checkStatus == true) {
			System.out.println("checkFamilyMaster PLAN " + hist.get("planCode") + "  "
			                   + hist.get("statSp"));
			if (hist.get("planCode").compareTo("SN") == 0) {
				System.out.println("KB DATE : " + hist.get("kbDate") + " " +
				                   htotal.get("familyDate"));
				// The SN sum only counts when kbDate is on or before the applicant's birth date.
				if (M.cmps( hist.get("kbDate"),
				           myapp.get("birthDate")) <= 0) {
					addTotal("familySN", hist.get("sumLife"));
				}
				// Keeps the latest kbDate seen across all SN records.
				if (M.cmps( htotal.get("familyDate"),
				           hist.get("kbDate")) < 0) {
					htotal.set("familyDate", hist.get("kbDate"));
				}
				System.out.println("SN + rider sp :: " + hist.get("statSp"));
				if ( hist.get("statSp").equals("N")) {
					addTotal("snHaveSp", "N");
				}
				System.out.println("SN + rider sp_gold : " + hist.get("statSpg") + " " +
				                   hist.get("spgType"));
				if ( hist.get("statSpg").equals("N")) {
					addTotal("snHaveSpg", UnwCondition.
					         getRoomExpense(hist.get("spgType")));
				}
			}
		}
		// R, A, E and U still count toward SN above but are kept out of the family SP total.
		if (HUtility.search(status, "RAEUZ") == true) {
			return;
		}

		String spl = UnwCondition.getRoomExpense(hist.get("spType"));
		if (RiderType.isAnySP(hist.get("spType"))) {
			addTotal("familySp", spl, hist.get("statSp"));
		}
	}

	private void checkGuardianMast(Record hist) throws Exception {
		if (hist.get("class").compareTo("S") == 0) {
			// Stored as "refNo status", separated by one space.
			parentSub.addElement( hist.get("referenceNo") + " " + hist.get("status"));
		}
		System.out.println("checkGuardianMast");
		insertError("OLD_POLICY", M.stou("ผู้ปกครอง คบ."));
	}

	private void checkGuardianApp(Record hist) throws Exception {
		if (hist.get("class").compareTo("S") == 0) {
			parentSub.addElement( hist.get("referenceNo") + " " + hist.get("status"));
		}
		//check that the guardian's application has been paid
		if (hist.get("referenceNo").startsWith("WAP") ||
		    hist.get("referenceNo").startsWith("PHO")) {
			Result r = Client.getBL("application.IsMatchApp",
			                        hist.get("referenceNo"));
			if (r.status() == 0 && r.value().equals(false)) {
				// forConsult picks the short message; otherwise the guardian reference number is
				// included.
				if (forConsult)
					insertError("HAVE_UNPAID");
				else
					insertError("HAVE_UNPAID", M.stou("ผู้ปกครอง ") + hist.get("referenceNo"));
			}
		}
		System.out.println("checkGuardianApp");
		// Every guardian application gets this error, paid or not.
		insertError("OLD_POLICY", M.stou("ผู้ปกครอง คบ."));
	}

	private void checkIndmast(Record hist) throws Exception {
		System.out.println("----- checkIndmast -----");
		String up[] = UnwCondition.upsum(hist.get("status"), hist.get("planCode"),
		                                 hist.get("sumLife"));
		// MG and MH plans add nothing to any total.
		if (hist.get("planCode").compareTo("MG") != 0 && hist.get("planCode").compareTo("MH") != 0) {
			// up[0] goes to both the insured and old-insured totals; up[1] goes to the medical
			// total.
			addTotal("insured", up[0]);
			addTotal("oldinsured", up[0]);
			addTotal("med", up[1]);
			if (hist.get("planCode").compareTo("MC") == 0 ||
			    hist.get("planCode").compareTo("MD") == 0) {
				System.out.println("check n--- " + hist.get("infoType") + " : " +
				                   hist.get("referenceNo") + " : " + A.app.get("policyNo") +
				                   " : " + hist.get("referenceNo") + " : " +
				                   A.app.get("applicationNo"));
				// The length test comes before the substring calls so a sales ID shorter than four
				// characters skips the check instead of throwing.
				if (hist.get("infoType").charAt(0) == '*' ||
				    A.app.get("policyNo").compareTo(hist.get("referenceNo").trim()) == 0 ||
				    A.app.get("applicationNo").compareTo(hist.get("referenceNo")) == 0 ||
				    A.app.get("salesID").trim().length() < 4 ||
				    A.app.get("salesID").substring(1, 4).compareTo("799") == 0 ||
				    Branch.isADC(A.app.get("salesID").substring(1, 4)) == true ||
				    A.app.get("salesID").substring(1, 4).compareTo("795") == 0) {
					// do nothing
				}else {
					System.out.println("----- CheckSales -----");
					Result r = PublicRte.getResult("blcunderwrite",
					                               "rte.bl.underwrite.newmis.RteCheckSales", new String[]{hist.get("salesID"), A.app.get("salesID")});
					System.out.println("Status = " + r.status());
					System.out.println("Status = " + r.value());
					Boolean bl = (Boolean)r.value();
					System.out.println("sales --- " + A.app.get("salesID") + ":" +
					                   hist.get("salesID") + ":" + A.app.get("payDate").substring(0, 6) + ":" +
					                   hist.get("payDate").substring(0, 6) + ":" +
					                   A.app.get("planCode") + ":" + hist.get("planCode"));
					// Flags a duplicate sale only when the sales check returns true, both pay
					// dates share the same first six characters, and the plan codes match.
					if (bl.booleanValue() == true &&
					    M.cmps(A.app.get("payDate").substring(0, 6),
					           hist.get("payDate").substring(0, 6)) == 0 &&
					    hist.get("planCode").compareTo(A.app.get("planCode")) == 0) {
						insertError("OVER_MUCH_APP");
					}
				}
			}
		}
	}

	
/**
 * Checks one existing policy record against the application in A. It records errors, sets the
 * flags and adds to running totals. Steps before the status return run for every record; the rest
 * run only for statuses outside "DSYX#ZN".
 */
private void checkOrdmast(Record rec) throws Exception
	{

System.out.println("--------------->>>> checkOrdmast "+rec.get("sumLife"));	
System.out.println("HH --------------->  "+rec.get("referenceNo")+" "+rec.get("sumTr")+" "+rec.get("sumHA"));		    
System.out.println("--------------->>>> checkOrdmast "+rec.get("eff"));	  
		// lastEffectiveDate is updated before any return, so records with ignored statuses take
		// part too.
		if (M.cmps(rec.get("eff"), lastEffectiveDate) >=0 && M.cmps(A.app.get("effectiveDate"), lastEffectiveDate)!=0)
			lastEffectiveDate = rec.get("eff");

		char type = PlanType.planType(rec.get("planCode"));

		char stat = rec.get("status").charAt(0);
		
//*	---------- Special Status 
		if (stat == 'D'){//status= D
				// With forConsult set, the death error carries no reference number, so the policy
				// is not named.
				insertError("HAVE_DEATH_POLICY", forConsult ? null : rec.get("referenceNo"));
				forwardHQ = true;
				validApp = false;
				
		}
//maturePol
		if (rec.get("maturePol").compareTo("Y")==0 && !PlanType.isPAPlan(rec.get("planCode")))
		{
			// Mature and privilege sums are added before the status return, so ignored statuses
			// still count toward them.
			addTotal("mature", rec.get("sumLife"));
			haveMature = true;
		}
	

//privilegeCode
	addExer(rec.get("privilegeCode"), rec.get("sumLife"));			

System.out.println("STATUS = "+stat);		
		
//* ---- Ignore policy Status

if (HUtility.search(stat, "DSYX#ZN"))
{	System.out.println("I am "+stat);

	// '#' is reported only when forConsult is set, 'N' always. Either way the record adds no
	// further totals or errors.
	if (stat == '#' && forConsult)
		insertError("FREELOOK_REQUEST",rec.get("referenceNo"));
	if (stat == 'N')
		insertError("POLICY_STATUS_N",rec.get("referenceNo"));
	return;	
}

	// Unless the application plan starts with "Y", records of type 'W' or with a "Y" plan code are
	// skipped from here on.
	if(plan.startsWith("Y")==false && type=='W')
		return;

	if(plan.startsWith("Y")==false && rec.get("planCode").charAt(0)=='Y')
		return;

	boolean lessThanTwoYear = true;
	
	// Only 'I' or 'L' records whose mode is not "9" reach the late-pay and same-plan checks.
	// statKb "B" skips the late-pay and two-year tests but not the same-plan checks below.
	if ((stat == 'I' || stat== 'L') && rec.get("mode").compareTo("9")!=0)
	{
		if(rec.get("statKb").compareTo("B")==0)	{}
		else
		{
			String thisReceive = A.getReceiveDate();
			
			if(M.cmps(DateInfo.nextYear(thisReceive,-1), rec.get("due")) < 0 && M.cmps(thisReceive,rec.get("due")) > 0)
					insertError("HAVE_LATE_PAY", forConsult ? null : rec.get("referenceNo"));
					
			// Only for 'L': a span past "020000" clears lessThanTwoYear. That later keeps the
			// record out of the saving, insured and med totals.
			if (stat=='L')
			{
					String aa = DateInfo.calyymmdd(rec.get("due"),thisReceive);
					System.out.println("YMD = "+aa);
						if(M.cmps(aa,"020000")>0)
							lessThanTwoYear = false;
			}
		}
		
		// Each same-plan rule pairs a record plan code with the application plan, reports the
		// record's reference and hides documents. The record code is trimmed, the application plan
		// is not.
		if(rec.get("planCode").trim().startsWith("TP") && plan.startsWith("TP"))
		{
				insertError("HAVE_OLD_GRATEFUL",rec.get("referenceNo"));
				showDoc=false;
		}
		
		if((rec.get("planCode").trim().compareTo("TR") == 0 
			|| rec.get("planCode").trim().compareTo("TR1") == 0)
			&& (plan.compareTo("TR")==0 || plan.compareTo("TR1")==0))
		{
				insertError("HAVE_OLD_PLAN_TR",rec.get("referenceNo"));
				showDoc=false;
		}
			
		 if((rec.get("planCode").trim().compareTo("TU")==0)&&(plan.compareTo("TU")==0))
		{
			insertError("HAVE_OLD_PLAN_TU",rec.get("referenceNo"));
			showDoc=false;
		}
					
		if((rec.get("planCode").trim().compareTo("TW")==0)&&(plan.compareTo("TW")==0))
		{
				insertError("HAVE_OLD_TW",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("GT01")==0)&&(plan.compareTo("GT01")==0))
		{
				insertError("HAVE_OLD_PLAN_GT01",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("MG")==0)&&(plan.compareTo("MG")==0))
		{
				insertError("HAVE_OLD_PLAN_MG",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("MH")==0)&&(plan.compareTo("MH")==0))
		{
				insertError("HAVE_OLD_PLAN_MH",rec.get("referenceNo"));
				showDoc=false;
		}
		if(((rec.get("planCode").trim().compareTo("GW01")==0)&&(plan.compareTo("GW01")==0))||((rec.get("planCode").trim().compareTo("GW02")==0)&&(plan.compareTo("GW02")==0)))
		{
				insertError("HAVE_OLD_PLAN_GW01",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("GW16")==0)&&(plan.compareTo("GW16")==0))
		{
				insertError("HAVE_OLD_PLAN_GW16",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("WZ")==0)&&(plan.compareTo("WZ")==0))
		{
				insertError("HAVE_OLD_PLAN_WZ",rec.get("referenceNo"));
				showDoc=false;
		}
		
		if(((rec.get("planCode").trim().compareTo("GT05")==0) || (rec.get("planCode").trim().compareTo("GT06")==0)
			|| (rec.get("planCode").trim().compareTo("GT07")==0)|| (rec.get("planCode").trim().compareTo("GT08")==0)
			|| (rec.get("planCode").trim().compareTo("GT09")==0))
			&& (plan.compareTo("GT05")==0 || plan.compareTo("GT06")==0 || plan.compareTo("GT07")==0
			|| plan.compareTo("GT08")==0 || plan.compareTo("GT09")==0))
		{
				insertError("HAVE_OLD_PLAN_GT05_GT06",rec.get("referenceNo"));
				showDoc=false;
		}
		if((rec.get("planCode").trim().compareTo("PT04")==0)&&(plan.compareTo("PT04")==0))
		{
				insertError("HAVE_OLD_PLAN_PT04",rec.get("referenceNo"));
				showDoc=false;
		}

	}
	

	// Check sales of other policies (not for PA plans)
if(PlanType.isPAPlan(plan)==false)
{
		System.out.println("check n--- "+rec.get("infoType")+" : "+rec.get("referenceNo")+" : "+A.app.get("policyNo")+" : "+rec.get("referenceNo")+" : "+A.app.get("applicationNo"));		
		
		// The sales check skips '*' info records and the record that is the application itself,
		// matched by policy or application number. salesID must have at least four characters
		// after trimming, so substring(1, 4) stays in range. The listed sales codes and ADC
		// branches are exempt.
		if(		rec.get("infoType").charAt(0)!='*'
				&&A.app.get("policyNo").compareTo(rec.get("referenceNo").trim())!=0
				&&A.app.get("applicationNo").compareTo(rec.get("referenceNo"))!=0
				&&A.app.get("salesID").trim().length()>=4
				&&A.app.get("salesID").substring(1, 4).compareTo("799")!=0
				&&Branch.isADC(A.app.get("salesID").substring(1, 4))==false
				&&A.app.get("salesID").substring(1, 4).compareTo("798")!=0
				&&A.app.get("salesID").substring(1, 4).compareTo("795")!=0
				)
		{
				System.out.println("----- CheckSales ++++");
					Result res = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.newmis.RteCheckSales",new String[]{rec.get("salesID"),A.app.get("salesID")});
					System.out.println("Status = "+res.status());
					System.out.println("Status = "+res.value());
					// The service result must hold a Boolean; a==true unboxes it.
					Boolean a = (Boolean)res.value();

System.out.println("sales --- "+A.app.get("salesID")+":"+rec.get("salesID")+":"+A.app.get("payDate").substring(0,6)+":"+rec.get("payDate").substring(0,6)+":"+A.app.get("planCode")+":"+rec.get("planCode"));

					// OVER_MUCH_APP needs a true answer, the same first six payDate characters and
					// the same plan code.
					if(a==true&&M.cmps(A.app.get("payDate").substring(0,6), rec.get("payDate").substring(0,6))==0&&
						rec.get("planCode").compareTo(A.app.get("planCode"))==0)
					{
							insertError("OVER_MUCH_APP");
					}
		}
}		
		
		// Rating
		String[] ar = null;

System.out.println("GIO ");
		// GIO premiums are added for every record past the status return, whatever its plan
		// family.
		addGIOPremium(rec.get("planCode"), rec.get("prmLife"), A.tHpol.get("eff"), rec);
		addTotalGIOPremium(rec.get("planCode"), rec.get("prmLife"), A.tHpol.get("eff"), rec);
		

		System.out.println("ADD RP = "+rec.get("planCode")+" "+UnwCondition.addToLifeSum(rec.get("planCode")));
		
		if (UnwCondition.addToLifeSum(rec.get("planCode")))
			addTotal("life", rec.get("sumLife"));

		// SET 50
		if (PlanType.isSETPlan(rec.get("planCode")))
			addTotal("set50", rec.get("sumLife"));

		// syariah
		if (PlanType.isIslamPlan(rec.get("planCode")))
			addTotal("islam", rec.get("sumLife"));

		// syariah
		if (PlanType.isGIOIslam(rec.get("planCode")))
			addTotal("GIOIslam", rec.get("sumLife"));

		if (PlanType.isBAYPlan(rec.get("planCode"))) {
			System.out.println("isBAYPlan Master "+rec.get("planCode")+" "+rec.get("sumLife"));
			String sum = "";
				addTotal("smBay",
						UnwCondition.upsum(rec.get("status"), rec.get("planCode"), rec.get("sumLife"))[0]);
		}

		if (PlanType.isSIOBay(rec.get("planCode"))) {
			System.out.println("isSIOBAYPlan App "+rec.get("planCode")+" "+rec.get("sumLife"));
			String sum = "";
				addTotal("smSIOBay",
						UnwCondition.upsum(rec.get("status"), rec.get("planCode"), rec.get("sumLife"))[0]);
		}
		
		if(PlanType.isEasySenior(plan)) //Easy Senior
		{
			if(PlanType.isEasySenior(rec.get("planCode")))
				addTotal("easySenior", rec.get("sumLife"));	
		}
		
		
		else if(!PlanType.isEasySenior(rec.get("planCode")) && plan.startsWith("Y") && 
		(rec.get("planCode").startsWith("Y") || type=='W'))
					addTotal("whl",rec.get("sumLife"));
			
		if (rec.get("planCode").trim().compareTo("NE") == 0)
			addTotal("NE", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("NM") == 0) || (rec.get("planCode").trim().compareTo("NQ") == 0))
			addTotal("NM", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("TE01") == 0)
			|| (rec.get("planCode").trim().compareTo("DG3") == 0)
			|| (rec.get("planCode").trim().compareTo("TE12") == 0))
			addTotal("Lady", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("TE02") == 0)
			|| (rec.get("planCode").trim().compareTo("DG4") == 0)
			|| (rec.get("planCode").trim().compareTo("TE13") == 0))
			addTotal("Guy", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GI05") == 0))
			addTotal("GI05", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GI32") == 0))
			addTotal("GI32", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GE03") == 0))
			addTotal("GE03", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("GE04") == 0))
			addTotal("GE04", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("TS") == 0))
			addTotal("TS", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("WS") == 0)
			|| (rec.get("planCode").trim().compareTo("WT") == 0))
			addTotal("WST", rec.get("sumLife"));

		if ((rec.get("planCode").trim().compareTo("AH01") == 0)
			|| (rec.get("planCode").trim().compareTo("AI01") == 0)
			|| (rec.get("planCode").compareTo("AM01") == 0))
			addTotal("AHI", rec.get("sumLife"));

		if (PlanType.isSoldierPlan(rec.get("planCode").trim()))
			addTotal("soldier", rec.get("sumLife"));

		// Special Case GE10
		if (rec.get("planCode").compareTo("GE10") == 0)
		{
			System.out.println("check His App --- GE10 "+rec.get("sumAp"));
			addTotal("ap", M.multiply(rec.get("sumAp"),"3",0));
		}
			
		if (rec.get("planCode").compareTo("GI05") == 0) {//GI05
			System.out.println("checkOrdCondition GI05 ---"+rec.get("sumAp") +" "+A.tHpol.get("eff"));
			String payPeriod = M.subnum(DateInfo.sysDate().substring(0, 4), A.tHpol.get("eff").substring(0, 4));
			String sum = "";
			System.out.println("GI05 payPeriod ---- "+payPeriod+" "+M.multiply(rec.get("sumAp"), payPeriod, 0));

			// The factor runs 5, 4, 3, 2, 1 for payPeriod "1" to "5", and is 5 again when
			// payPeriod passes the M.itis '0' test. For example, payPeriod "2" gives factor "4".
			if (payPeriod.compareTo("1") == 0)
				sum = M.multiply(rec.get("sumAp"), "5", 0);
			else if (payPeriod.compareTo("2") == 0)
				sum = M.multiply(rec.get("sumAp"), "4", 0);
			else if (payPeriod.compareTo("3") == 0)
				sum = M.multiply(rec.get("sumAp"), "3", 0);
			else if(payPeriod.compareTo("4") == 0)
				sum = M.multiply(rec.get("sumAp"), "2", 0);
			else if(payPeriod.compareTo("5") == 0)
				sum = M.multiply(rec.get("sumAp"), "1", 0);
			else if(M.itis(payPeriod,'0'))
				sum = M.multiply(rec.get("sumAp"), "5", 0);
System.out.println("+++ "+sum);				
			addTotal("ap", sum);
			
		}

		// Investment plans never feed the insured group. Single-premium plans feed it only when
		// old single or med single.
		boolean canAdd = true;
		if (PlanType.isInvestment(rec.get("planCode")))
			canAdd = false;
		else if(PlanType.isSinglePremiumPlan(rec.get("planCode")))
			canAdd = PlanType.isOldSinglePlan(rec.get("planCode")) || PlanType.isMedSingle(rec.get("planCode"));
		
		if (canAdd)
		{
			
			boolean ok = true;
			if(stat=='L')
				ok = lessThanTwoYear;
			
			// For BEV, EV/EH and EU/EI applications, only records with one of these statuses feed
			// saving, insured and med.
			String disQual = "AEIJRU";
			
			if(ok)
			{
				if(rec.get("planCode").trim().compareTo("SN") == 0 && plan.compareTo("SN")==0 && M.cmps(myapp.get("age"),"0")==0)
				{
					insertError("HAVE_OLD_PLAN_SN",rec.get("referenceNo"));
					showDoc=false;
				}


			 
				// For a ThanaPitak application, every counted record adds sumLife to insured and
				// med, whatever its own plan.
				if (PlanType.isThanaPitak(plan)) { 
					if (PlanType.isThanaPitak(plan))
					{
						addTotal("insured", rec.get("sumLife"));
						addTotal("med", rec.get("sumLife"));
					}
				} else 
				if(plan.compareTo("BEV")==0)
				{
					if (disQual.indexOf(stat) >= 0 && (rec.get("planCode").compareTo("BEV")==0))
					{
						addTotal("saving", rec.get("sumLife"));
						addTotal("insured", rec.get("sumLife"));
						addTotal("med", rec.get("sumLife"));
					}
				}
				else
					if(plan.compareTo("EV")==0||plan.compareTo("EH")==0)
					{
						if (disQual.indexOf(stat) >= 0 && (rec.get("planCode").compareTo("BEV")==0||
						rec.get("planCode").compareTo("EV")==0||rec.get("planCode").compareTo("EH")==0))
						{
							addTotal("saving", rec.get("sumLife"));
							addTotal("insured", rec.get("sumLife"));
							addTotal("med", rec.get("sumLife"));
						}
					}
					else
						if(plan.compareTo("EU")==0||plan.compareTo("EI")==0)
						{
							if (disQual.indexOf(stat) >= 0 && (rec.get("planCode").compareTo("EU")==0||rec.get("planCode").compareTo("EI")==0))
							{
								addTotal("saving", rec.get("sumLife"));
								addTotal("insured", rec.get("sumLife"));
								addTotal("med", rec.get("sumLife"));
							}
						}
						else
							if (UnwCondition.addToInsuredSum(plan, rec.get("planCode"))) {
System.out.println("ADD1");
								// ar[0] goes to insured and oldinsured; ar[1] goes to med and
								// valueplus.
								ar = UnwCondition.upsum(rec.get("status"), rec.get("planCode"), rec.get("sumLife"));
System.out.println(" BF :  "+htotal.get("insured"));
								addTotal("insured", ar[0]);
System.out.println(" AF : "+htotal.get("insured"));
								addTotal("oldinsured",ar[0]);
								addTotal("med", ar[1]);
	
								if (UnwCondition.isValuePlus(rec.get("planCode"),rec.get("eff")))
									addTotal("valueplus", ar[1]);
	
								// sumJp is added only for non-PA record plans with a status
								// outside "AEUZ".
								if (!PlanType.isPAPlan(rec.get("planCode"))
									&& !HUtility.search(stat, "AEUZ"))
								{
System.out.println("ADD2");
									addTotal("insured", rec.get("sumJp"));
									addTotal("oldinsured", rec.get("sumJp"));
									addTotal("med", rec.get("sumJp"));
								}
							}
			}

		}

		if ((!HUtility.search(stat, "Z")))
			if (UnwCondition.addToSPSum(rec.get("planCode"))) {
				addTotal("forVp",
						UnwCondition.sumForVIP(rec.get("planCode"), rec.get("sumLife"), rec.get("age")));
				addTotal("forSp", rec.get("sumLife"));
		}

//---Add disable
		if (PlanType.isDisablePlan(plan))
			if (PlanType.isDisablePlan(rec.get("planCode")))
				addTotal("disable", rec.get("sumLife"));

		if(A.hkbn!=null)
		{
			if (!M.itis(rec.get("kbDate"),'0')&&((rec.get("kbDate")).compareTo(A.hkbn.get("birthDate")) == 0))
				addTotal("kb", rec.get("sumLife"));
		}			

		// Special Status for class & other status.
		if (rec.get("class").compareTo("S") == 0
			|| rec.get("statTp").compareTo("S") == 0
			|| rec.get("statSp").compareTo("S") == 0
			|| rec.get("statVp").compareTo("S") == 0
			|| rec.get("statRp").compareTo("S") == 0
			|| rec.get("statKb").compareTo("S") == 0
			)
			validApp = false;

// General Condition

		if (!HUtility.search(stat, "RAEUZM"))
			addToRiderSum(rec);


}

    
    
    /**
     * Folds one history record into htotal, adds underwriting errors and may clear showDoc or
     * validApp. It throws on failed remote calls.
     */
    private void checkHistApp(Record p) throws Exception {
    	System.out.println("----- checkHisApp ----- "+p.get("referenceNo")+" "+p.get("status")+" "+p.get("planCode")+
    						" "+p.get("sumA00")+" "+p.get("sumADD")+" "+p.get("sumTPD"));
    	System.out.println("------ BankTLP - "+BankAssure.isTLPProduct(p.get("planCode"))+" "+p.get("status"));
    	System.out.println("------ Health - "+BankAssure.isTOYOTALeasing(A.app.get("planCode"))+" "+PlanType.isHealthMRTAPlan(p.get("planCode")));
    	
        // A record whose status HUtility.search does not find in "PWNO#" is dropped before any
        // flag, error or total is touched.
        if (!HUtility.search(p.get("status"), "PWNO#")) {
            return;
        }

        // health plan check for Toyota leasing
        if(BankAssure.isTOYOTALeasing(A.app.get("planCode")) && PlanType.isHealthMRTAPlan(p.get("planCode"))){
        	System.out.println(" You are health insurance -");
        	haveHealthInsurance = true;
        }

        // TLP and bank MRTA records carry the ADD, AME, TPD, TD and HA sums. MC plans also add
        // their life sum to "sumMC".
        if (BankAssure.isTLPProduct(p.get("planCode")) || PlanType.isBankMRTA(p.get("planCode"))){
        	System.out.println("htotal.ADD 1 = "+p.get("planCode")+" "+htotal.get("ADD")+" "+htotal.get("TPD"));
			
			addTotal("ADD", p.get("sumADD"));
        	addTotal("AME", p.get("sumAME"));
	        addTotal("TPD", p.get("sumTPD"));
	        addTotal("TD", p.get("sumTD"));
	        addTotal("HA", p.get("sumHA"));
	        System.out.println("htotal.ADD 2 = "+htotal.get("ADD")+" "+htotal.get("TPD"));
	        if(PlanType.isMC(p.get("planCode"))){
	        	addTotal("sumMC",p.get("sumLife"));
	        	}
        	System.out.println("htotal.AME = "+htotal.get("AME"));
        } else if(PlanType.isTLThanaPitak(p.get("planCode"))) {
        	System.out.println("isTLThanaPitak");
        	System.out.println("sumTPD : "+p.get("sumTPD")+" "+p.get("sumTp"));
	        // Thana Pitak TL records contribute sumTp to the TPD total, not sumTPD.
	        addTotal("TPD", p.get("sumTp"));
        }
       addExer(p.get("privilegeCode"), p.get("sumLife"));
        if (PlanType.isULIP(p.get("planCode"))) {
        	addTotal("a00",p.get("sumA00"),p.get("statA00"));
        }
        if(p.get("referenceNo").startsWith("PHO")) {
            // A PHO reference that isMatched accepts returns here, before every later check and
            // total, addToRiderSum included. Otherwise the reference is appended with a trailing
            // comma, so PEHO always ends in "," once non-empty.
            if(isMatched(p.get("referenceNo"))) return;
            PEHO+=p.get("referenceNo")+",";			
        } else if(p.get("referenceNo").startsWith("WAP")){
        	// WAP references follow the same rule as PHO: a match skips the rest of the method,
        	// otherwise UNPAID gets the reference plus a trailing comma.
        	if(isMatched(p.get("referenceNo"))) return;
            UNPAID+=p.get("referenceNo")+",";	
        }
        // Computed early because the insured-sum branch below excludes type 'P'.
        char planType=PlanType.planType(p.get("planCode"));
        // check for a freelook request on the policy
        if(p.get("referenceNo").trim().length() == 8){ 
        	// The freelook lookup runs only for references exactly 8 characters long after
        	// trimming. A non-zero status or a false value adds nothing.
        	Result rsp = PublicRte.forwardRequest("blcunderwrite", "searchcunderwrite", "rte.search.underwrite.postunderwrite.FLPRequested", p.get("referenceNo"));
            if (rsp.status() == 0 && rsp.value().equals(true)) {
            	insertError("FREELOOK_REQUEST", p.get("referenceNo"));
            }
        }
        // DateInfo.calyymmdd yields the gap between the two dates as a six-digit year-month-day
        // string, compared as text against "000600". A gap of 5 months 20 days gives "000520",
        // which sorts below "000600" and counts as recent. This only works while both strings stay
        // exactly six digits wide.
        String s = DateInfo.calyymmdd(p.get("eff"), A.app.get("effectiveDate"));
        System.out.println("Check ===HAVE_RECENT_APP: YMD="+s);
        if(M.cmps(s, "000600") <=0) { // <= 6 months
        	if(PlanType.isBalloon(p.get("planCode"))){
        		String subno = M.subnum(p.get("referenceNo"),A.appno);
        		System.out.println("Baloon - "+M.subnum(p.get("referenceNo"),A.appno)+" "+M.ctoi(subno));
        		// The balloon recent-app error is raised unless the subnum result converts to -1.
        		if(M.ctoi(subno) != -1){
        			insertError("HAVE_RECENT_APP",p.get("referenceNo")+"-- Balloon -- ");
        		}
        	}else {
        		// health care exception
        		if (A.bdet.get("healthAppNo").trim().length() > 0 && p.get("referenceNo").compareTo(A.bdet.get("healthAppNo")) == 0) {
        			insertError("HAVE_RECENT_APP", p.get("referenceNo") + " Health Care ");
        		}else if(A.bdet.get("creditAppNo").trim().length() > 0 && p.get("referenceNo").compareTo(A.bdet.get("creditAppNo")) == 0) {// credit care exception
        			insertError("HAVE_RECENT_APP", p.get("referenceNo") + " Credit Care");
        		}else{
        			insertError("HAVE_RECENT_APP", p.get("referenceNo"));
        		}
        	}
        	// A substandard class on a recent policy invalidates the application unless the
        	// current plan is exempt from substandard checks.
        	if(p.get("class").compareTo("S") == 0 && !PlanType.isNotCheckSubStandard(A.app.get("planCode")))validApp = false;
        }
        
        // Each same-plan rule below raises its error and clears showDoc. The history plan code is
        // trimmed but plan is not, so plan must arrive already trimmed or no rule here can match.
        if(p.get("planCode").trim().compareTo("SN") == 0 && plan.compareTo("SN") ==0){
        	// The SN rule fires only when the current application's age is "0".
        	if(M.cmps(myapp.get("age"), "0") == 0){
        		insertError("HAVE_OLD_PLAN_SN", p.get("referenceNo"));
        		showDoc = false;
        	}
        }
        if(p.get("planCode").trim().startsWith("TP") && plan.startsWith("TP")){
        	insertError("HAVE_OLD_GRATEFUL", p.get("referenceNo"));
        	showDoc = false;
        }
        
        // TR and TR1 match each other in either direction, whereas GW01 and GW02 below only match
        // the same code.
        if((p.get("planCode").trim().compareTo("TR") == 0 || p.get("planCode").trim().compareTo("TR1") ==0) &&
        		(plan.compareTo("TR") == 0 || plan.compareTo("TR1") ==0)){
    		insertError("HAVE_OLD_PLAN_TR", p.get("referenceNo"));
    		showDoc = false;
        }
        if(p.get("planCode").trim().compareTo("TU") == 0  && plan.compareTo("TU") ==0){
    		insertError("HAVE_OLD_PLAN_TU", p.get("referenceNo"));
    		showDoc = false;
        }        
        if(p.get("planCode").trim().compareTo("TW") == 0  && plan.compareTo("TW") ==0){
    		insertError("HAVE_OLD_TW", p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("GT01") == 0 && plan.compareTo("GT01") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT01",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("MG") == 0 && plan.compareTo("MG") ==0 ){
    		insertError("HAVE_OLD_PLAN_MG",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("MH") == 0 && plan.compareTo("MH") ==0 ){
    		insertError("HAVE_OLD_PLAN_MH",p.get("referenceNo"));
    		showDoc = false;
        }
    	
        if((p.get("planCode").trim().compareTo("GW01") == 0 && plan.compareTo("GW01") ==0 )
        	  || (p.get("planCode").trim().compareTo("GW02") == 0 && plan.compareTo("GW02") ==0 )  )
        {
        
    		insertError("HAVE_OLD_PLAN_GW01",p.get("referenceNo"));
    		showDoc = false;
        }

        if(p.get("planCode").trim().compareTo("GW16") == 0 && plan.compareTo("GW16") ==0 ){
    		insertError("HAVE_OLD_PLAN_GW16",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("WZ") == 0 && plan.compareTo("WZ") ==0 ){ 
    		insertError("HAVE_OLD_PLAN_WZ",p.get("referenceNo"));
    		showDoc = false;
        }
        
    	// Any of GT05 to GT09 on file clashes with any of GT05 to GT09 being applied for, all
    	// under one error code.
    	if((p.get("planCode").trim().compareTo("GT05") == 0||p.get("planCode").trim().compareTo("GT06") == 0||p.get("planCode").trim().compareTo("GT07") == 0||p.get("planCode").trim().compareTo("GT08") == 0||p.get("planCode").trim().compareTo("GT09") == 0)
    			&& (plan.compareTo("GT05")==0||plan.compareTo("GT06")==0||plan.compareTo("GT07")==0||plan.compareTo("GT08")==0||plan.compareTo("GT09")==0)){
    		insertError("HAVE_OLD_PLAN_GT05_GT06",p.get("referenceNo"));
    		showDoc = false;
    	}
    	
        if(p.get("planCode").trim().compareTo("PT05") == 0 && plan.compareTo("PT05") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT05",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT06") == 0 && plan.compareTo("PT06") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT06",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT07") == 0 && plan.compareTo("PT07") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT07",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT08") == 0 && plan.compareTo("PT08") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT08",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT01") == 0 && plan.compareTo("PT01") ==0 ){
        	System.out.println("sss");
    		insertError("HAVE_OLD_PLAN_PT01",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT02") == 0 && plan.compareTo("PT02") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT02",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT12") == 0 && plan.compareTo("PT12") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT12",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT03") == 0 && plan.compareTo("PT03") ==0 ){
        	System.out.println("sss");
    		insertError("HAVE_OLD_PLAN_PT03",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT04") == 0 && plan.compareTo("PT04") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT04",p.get("referenceNo"));
    		showDoc = false;
        }
    	
        if(p.get("planCode").trim().compareTo("GT10") == 0 && plan.compareTo("GT10") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT10",p.get("referenceNo"));
    		showDoc = false;
        }
    	
        if(p.get("planCode").trim().compareTo("GT11") == 0 && plan.compareTo("GT11") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT11",p.get("referenceNo"));
    		showDoc = false;
        }

        if(p.get("planCode").trim().compareTo("GT12") == 0 && plan.compareTo("GT12") ==0 ){
    		insertError("HAVE_OLD_PLAN_GT12",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if(p.get("planCode").trim().compareTo("PT23") == 0 && plan.compareTo("PT23") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT23",p.get("referenceNo"));
    		showDoc = false;
        }
        if(p.get("planCode").trim().compareTo("PT22") == 0 && plan.compareTo("PT22") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT22",p.get("referenceNo"));
    		showDoc = false;
        }
        if(p.get("planCode").trim().compareTo("PT21") == 0 && plan.compareTo("PT21") ==0 ){
    		insertError("HAVE_OLD_PLAN_PT21",p.get("referenceNo"));
    		showDoc = false;
        }
        
        if (!PlanType.isPAPlan(plan)) {
	        System.out.println("check n--- " + p.get("infoType")+" : "+p.get("referenceNo")+" : "+A.app.get("policyNo")+
	        				" : "+p.get("referenceNo")+" : "+A.app.get("applicationNo"));
			// The sales check is skipped for '*' info types, for the application's own policy or
			// application number, and for sales IDs shorter than four characters. It is also
			// skipped when characters 2 to 4 are 799, 798, 795 or an ADC branch. The length test
			// must stay ahead of substring(1,4).
			if(p.get("infoType").charAt(0) != '*' && (!A.app.get("policyNo").equals(p.get("referenceNo").trim()) && !A.app.get("applicationNo").equals(p.get("referenceNo"))) &&
					 A.app.get("salesID").trim().length() >=4 && !(A.app.get("salesID").substring(1,4).compareTo("799")==0) && !(Branch.isADC(A.app.get("salesID").substring(1,4))) && !(A.app.get("salesID").substring(1,4).compareTo("798")==0)
					 && !(A.app.get("salesID").substring(1,4).compareTo("795")==0)){
				System.out.println("----- CheckSales -----");
				Result rs = PublicRte.getResult("blcunderwrite",  "rte.bl.underwrite.newmis.RteCheckSales", new String[] {p.get("salesID"),A.app.get("salesID")});
				System.out.println("Status = " + rs.status());
	       		System.out.println("Value = " + rs.value());
	       		Boolean valid = (Boolean) rs.value();
	       		System.out.println("sales --- "+A.app.get("salesID")+":"+p.get("salesID")+":"+A.app.get("payDate").substring(0,6)+":"+p.get("payDate").substring(0,6)+":"+
	       								A.app.get("planCode")+":"+p.get("planCode"));
				// OVER_MUCH_APP needs all three: the remote sales check returns true, the same pay
				// month (first six characters of payDate) and the same plan code.
				if (valid && M.cmps(A.app.get("payDate").substring(0,6),p.get("payDate").substring(0,6)) == 0 && (p.get("planCode")).compareTo(A.app.get("planCode")) == 0){
					insertError("OVER_MUCH_APP");
				}
			}
		}
        
        System.out.println("Cgeck GIO At - "+A.tHpol.get("eff") +" "+p.get("prmLife"));
        
        // premium for the total GIO plan
        String pre = p.get("prmLife");
    	if(PlanType.isGIOPensionG(p.get("planCode"))){ //only pension
    		// Pension GIO premiums are scaled by mode before totalling: mode 0 multiplies by 12,
    		// so 1,000 becomes 12,000. Modes 1, 2 and 4 multiply by 1, 2 and 4, and any other mode
    		// leaves the premium as stored.
    		if(p.get("mode").compareTo("0") == 0) pre = M.multiply(pre,"12",0);
    		else if(p.get("mode").compareTo("1") == 0) pre = M.multiply(pre,"1",0);
    		else if(p.get("mode").compareTo("2") == 0) pre = M.multiply(pre,"2",0);
    		else if(p.get("mode").compareTo("4") == 0) pre = M.multiply(pre,"4",0);
    	    addGIOPremium(p.get("planCode"),pre,A.tHpol.get("eff"));
    	    addTotalGIOPremium(p.get("planCode"),pre,A.tHpol.get("eff"));
    	}else{
    	    addGIOPremium(p.get("planCode"),p.get("prmLife"),A.tHpol.get("eff"));
    	    addTotalGIOPremium(p.get("planCode"),p.get("prmLife"),A.tHpol.get("eff"));
        }
    	System.out.println("Cgeck GIO At -11111 "+A.tHpol.get("eff"));
    	
    	if(PlanType.isSETPlan(p.get("planCode"))){
	        addTotal("set50",p.get("sumLife"));
		}
        
        if (PlanType.isIslamPlan(p.get("planCode"))) {
        	// When the current plan is none of BW01, BE01, BE02, BW02 or BE03, every Islamic
        	// record adds to "islam". When it is one of them, BI01, EN09 and BI04 records are left
        	// out.
        	if(plan.compareTo("BW01") != 0 && plan.compareTo("BE01") != 0  && plan.compareTo("BE02") != 0 && plan.compareTo("BW02") != 0 
        	  		&& plan.compareTo("BE03") != 0){
        		addTotal("islam", p.get("sumLife"));
        	} else if(p.get("planCode").compareTo("BI01") != 0 && p.get("planCode").compareTo("EN09") != 0 
					&& p.get("planCode").compareTo("BI04") != 0){
        		addTotal("islam", p.get("sumLife"));
        	}
        }
        if(PlanType.isGIOIslam(p.get("planCode"))) addTotal("GIOIslam", p.get("sumLife"));
		if(PlanType.isBAYPlan(p.get("planCode"))){
			System.out.println("isBAYPlan App "+p.get("planCode")+" "+p.get("sumLife"));
			String mn ="";
			addTotal("smBay", UnwCondition.upsum(p.get("status"), p.get("planCode"), p.get("sumLife"))[0]);
		}
		if(PlanType.isSIOBay(plan)){
			  System.out.println("isSIOBAYPlan App "+p.get("planCode")+" "+p.get("sumLife"));
			  String mn ="";
			  addTotal("smSIOBay", UnwCondition.upsum(p.get("status"), p.get("planCode"), p.get("sumLife"))[0]);
		  }
		// For an easy-senior application only easy-senior history counts. Otherwise a Y-prefixed
		// application totals Y-prefixed history under "whl".
		if(PlanType.isEasySenior(plan)){
        	if(PlanType.isEasySenior(p.get("planCode")))addTotal("easySenior", p.get("sumLife"));
			}else if(!(PlanType.isEasySenior(p.get("planCode"))) && plan.startsWith("Y")){
			if(p.get("planCode").startsWith("Y"))addTotal("whl", p.get("sumLife"));
			}
        System.out.println("ADDtoLife - "+p.get("planCode")+" "+UnwCondition.addToLifeSum(p.get("planCode")));
        if(UnwCondition.addToLifeSum(p.get("planCode")))addTotal("life", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("NE") == 0) addTotal("NE", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("NM") == 0 || p.get("planCode").trim().compareTo("NQ") == 0) addTotal("NM", p.get("sumLife"));		
        if(p.get("planCode").trim().compareTo("TS") == 0) addTotal("TS", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("TE01") == 0 || p.get("planCode").trim().compareTo("DG3") == 0 || p.get("planCode").trim().compareTo("TE12") == 0|| p.get("planCode").trim().compareTo("PT01") == 0) addTotal("Lady", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("TE02") == 0 || p.get("planCode").trim().compareTo("DG4") == 0 || p.get("planCode").trim().compareTo("TE13") == 0|| p.get("planCode").trim().compareTo("PT02") == 0) addTotal("Guy", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("GI05") == 0) addTotal("GI05", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("GI32") == 0) addTotal("GI32", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("GE03") == 0) addTotal("GE03", p.get("sumLife")); 
        if(p.get("planCode").trim().compareTo("GE04") == 0) addTotal("GE04", p.get("sumLife")); 
    if(p.get("planCode").trim().compareTo("TE07") == 0) addTotal("TE07", p.get("sumLife")); 
        if(p.get("planCode").trim().compareTo("EN41") == 0) addTotal("EN41", p.get("sumLife")); 
        if(PlanType.isSoldierPlan(p.get("planCode").trim())) addTotal("soldier", p.get("sumLife"));
        if(PlanType.isULIP(p.get("planCode"))) addTotal("a00",p.get("sumA00"),p.get("statA00"));
        if(p.get("planCode").trim().compareTo("WS") == 0 || p.get("planCode").trim().compareTo("WT") == 0 ) addTotal("WST", p.get("sumLife"));
        if(p.get("planCode").trim().compareTo("AH01") == 0 || p.get("planCode").trim().compareTo("AI01") == 0 || p.get("planCode").trim().compareTo("AM01") == 0) addTotal("AHI", p.get("sumLife")); 
        // The current plan picks one branch only. Thana Pitak adds every record to insured and
        // med. BEV, EV/EH and EU/EI add only records of their listed codes, to saving, insured and
        // med.
        if(PlanType.isThanaPitak(plan)){
        	if(PlanType.isThanaPitak(plan)){
    			addTotal("insured",p.get("sumLife"));
    			addTotal("med", p.get("sumLife"));
        	}
		}else if(plan.compareTo("BEV") == 0){
			if(p.get("planCode").compareTo("BEV") == 0){
				addTotal("saving", p.get("sumLife"));
				addTotal("insured", p.get("sumLife"));
    		addTotal("med", p.get("sumLife")); 
			}
        }else if(plan.compareTo("EV") == 0 || plan.compareTo("EH") == 0) {
        	if(p.get("planCode").compareTo("BEV") == 0 ||p.get("planCode").compareTo("EV") == 0|| p.get("planCode").compareTo("EH") == 0){
				addTotal("saving", p.get("sumLife"));
				addTotal("insured", p.get("sumLife"));
				addTotal("med", p.get("sumLife"));
			}
        } else if(plan.compareTo("EU") == 0 || plan.compareTo("EI") == 0) {
        	if(p.get("planCode").compareTo("EU") == 0 || p.get("planCode").compareTo("EI") == 0){
				addTotal("saving", p.get("sumLife"));
				addTotal("insured", p.get("sumLife"));
				addTotal("med", p.get("sumLife"));
			}
        } else {
        	// In the general case upsum's first value goes to insured and oldinsured and its
        	// second to med and valueplus. A JP rider with status N or S adds its own sum to all
        	// three.
        	if(UnwCondition.addToInsuredSum(plan, p.get("planCode")) && planType != 'P')	{
        		String ss[]=UnwCondition.upsum("I", p.get("planCode"), p.get("sumLife"));
	            if(UnwCondition.isValuePlus(p.get("planCode"),p.get("eff")))addTotal("valueplus", ss[1]);
	        	System.out.println("upsum==="+ss[0]);
	        	addTotal("insured", ss[0]);
	        	addTotal("oldinsured", ss[0]);
	        	addTotal("med", ss[1]);
	            if(p.get("statJp").compareTo("N") == 0 || p.get("statJp").compareTo("S") == 0)
	            {
	            	addTotal("insured", p.get("sumJp"));
	            	addTotal("oldinsured", p.get("sumJp"));
	            	addTotal("med", p.get("sumJp"));
		        }
		    } 
        }
        	// This uses "PNOW", which has no '#', so the SP and VIP sums take a narrower status
        	// set than the gate at the top.
        	if(HUtility.search(p.get("status"), "PNOW")){ 
        	if(UnwCondition.addToSPSum(p.get("planCode"))){        		
        		addTotal("forSp",p.get("sumLife"));
        		addTotal("forVp",UnwCondition.sumForVIP(p.get("planCode"), p.get("sumLife"), p.get("age")));
        	}
        }
		if(PlanType.isDisablePlan(p.get("planCode")) && PlanType.isDisablePlan(plan))addTotal("disable", p.get("sumLife")); 
		// The kb total needs a loaded A.hkbn, a kbDate that M.itis does not report as '0', and
		// that date equal to its birth date.
		if(A.hkbn != null && !M.itis(p.get("kbDate"), '0') && p.get("kbDate").compareTo(A.hkbn.get("birthDate")) ==  0 ){ 
			 addTotal("kb", p.get("sumLife"));
		}
		// substandard class on the base plan or any rider
		if((p.get("class").compareTo("S") == 0 || p.get("statTp").compareTo("S") == 0 || p.get("statSp").compareTo("S") == 0 || p.get("statVp").compareTo("S") == 0 || p.get("statRp").compareTo("S") == 0 || p.get("statKb").compareTo("S") == 0)&& !PlanType.isNotCheckSubStandard(A.app.get("planCode")))validApp = false;
       if(p.get("planCode").compareTo("GE10") == 0){
	    	System.out.println("check His App --- GE10 "+p.get("sumAp"));
	    	// GE10 counts its sumAp three times over: 100,000 adds 300,000 to "ap".
	    	addTotal("ap", M.multiply(p.get("sumAp"), "3", 0));	    	
	    } 
	    if(p.get("planCode").compareTo("GI05") == 0) {
	    	System.out.println("checkOrdCondition GI05 ---"+p.get("sumAp")+" "+A.tHpol.get("eff"));
	    	M.subnum(DateInfo.sysDate().substring(0,4),A.tHpol.get("eff").substring(0,4));
			// GI05 counts its sumAp five times over: 100,000 adds 500,000 to "ap".
			String ap = M.multiply(p.get("sumAp"), "5", 0);
			System.out.println("+++ "+ap);
 		    addTotal("ap",ap);
		}

		System.out.println("PLAN : "+myapp.get("planCode"));
        // An agent MRTA record adds to insured again when the current plan is bank MRTA, on top of
        // whatever the branch above added.
        if (PlanType.isAgentMRTA(p.get("planCode")) && PlanType.isBankMRTA(myapp.get("planCode"))) {
        	System.out.println("checkOrdCondition isAgentMRTA ---"+p.get("sumLife"));
        	addTotal("insured", p.get("sumLife"));
        }
        System.out.println("CheckHisApp - "+htotal.get("oldinsured"));
        // Rider sums are added last, for every record not dropped by the early returns above.
        addToRiderSum(p);
    }
	
	/**
	 * Plain substring test, so a member that is only part of a longer code in the group still
	 * counts as in it, and an empty member always does.
	 */
	public static boolean inGroupOf(String group, String member) throws Exception {
		return group.indexOf(member) >= 0;
	}
		
	/**
	 * Riders with status "T" or "C" give false; every other status, including an empty one, gives
	 * true.
	 */
	private boolean checkStatusRider(Record r) {
		System.out.println(r.get("riderType") + " " + r.get("status"));
		if(r.get("status").compareTo("T") == 0 || r.get("status").compareTo("C") == 0) {	
			return false;
		}
		return true;
	}
	
	private void initTotalTemp() {
		exercise = new Vector<>();
		String[] names = {"whl", "life", "insured", "med", "forSp", "forVp", "disable", "EV", "kb", "acc1", "acc2", "acc3",
				"kj1", "kj2", "tp", "jp", "tr2", "tr3", "trWCI", "rp", "sp", "spplus", "gsp", "grp", "vip", "sr",
				"set50", "oldinsured", "islam", "NE", "ap", "TS", "saving", "vp5", "familySN", "familyDate", "familySp",
				"NM", "mature", "pvSum", "Lady", "Guy", "GI05", "WST", "AHI", "valueplus", "acc1GE04", "GE03", "GE04",
				"cancer", "hc", "rd08", "TE07", "pmGIOSamePlan", "pmGIOSameChannel", "pmGIOTotal",
				"pmGIOChannelSameYear", "easySenior", "pmGIOPensionG", "spg", "rd08ForTE08", "soldier", "AME", "ADD",
				"TPD", "TD", "HA", "ADB", "sumMC", "rpg", "ap7", "GI32", "a00", "smAcc1", "tr", "spj", "totalGIOPlan",
				"snHaveSp", "snHaveSpg", "PT01", "PT02", "PT05", "PT06", "PT07", "PT08", "PT12", "smConsumer",
				"GIOIslam", "ap8", "ap5", "ap9", "EN41", "tr48", "sr4", "smBay", "smSIOBay", "sumD11"};
		Layout layout = new Layout();
		for(int i=0;i<names.length;i++) {
			// familyDate is a date text, vp5 and spj are one-character flags, the rest are totals
			if(names[i].compareTo("familyDate") == 0) {
				layout.field(names[i], 'T', 8);
			} else if(names[i].compareTo("vp5") != 0 && names[i].compareTo("spj") != 0) {
				layout.field(names[i], 'N', 10, 0);
			} else {
				layout.field(names[i], 'T', 1);
			}
		}
		// Builds one record over every name above, with '0' passed as the fill character.
		htotal = CFile.createRecord(layout, '0');
	}
	
	public boolean checkMode() throws Exception {
		if(A.app.get("mode").equals("0") && M.cmps(A.app.get("lifeSum"), "1000000") >= 0) {
			insertError("","STP : Mode ชำระเบี้ยรายเดือนทุนประกันตามคำขอตั้งแต่ 1 ล้านบาทขึ้นไป");
			return false;
		}
		return true;
	}
	
	public boolean checkPayer() throws Exception {
		System.out.println("-- checkPayer : A.tPayer size = " + A.tPayer.fileSize());
		// Stops at the first payer that fails. An empty payer file passes.
		for(boolean b = A.tPayer.first();b;b = A.tPayer.next()) {
			System.out.println("-- age : " + age + " : " + A.tPayer.get("relationshipCode"));
			// With age at or below "20", the payer's code must be 04, 05, 43 or 44.
			if(M.cmps(age, "20") <= 0) {
				if(!(A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
						A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44"))) {
					insertError("","STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
					return false;
				}
			} else if(!(A.tPayer.get("relationshipCode").equals("06") || A.tPayer.get("relationshipCode").equals("02") ||
						A.tPayer.get("relationshipCode").equals("03")) &&
					(A.tPayer.get("relationshipCode").equals("01") || A.tPayer.get("relationshipCode").equals("04") || 
					  A.tPayer.get("relationshipCode").equals("05") || A.tPayer.get("relationshipCode").equals("43") || 
					  A.tPayer.get("relationshipCode").equals("44")) &&
					M.cmps(age, "55") < 0) {
				if(M.cmps(age, "30") > 0) {
					insertError("","STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
					return false;
				}
				if(!(A.tPayer.get("relationshipCode").equals("04") || A.tPayer.get("relationshipCode").equals("05") ||
					A.tPayer.get("relationshipCode").equals("43") || A.tPayer.get("relationshipCode").equals("44"))) {
					insertError("","STP : ความสัมพันธ์ผู้ชำระเบี้ยและอายุผู้เอาประกัน");
					return false;
				}
			}
		}
		return true;
	}
	
	private boolean checkMoneyLaundering(char type, String appno, String name, String birth, String title) throws Exception {
		System.out.println("AMLO : " + type + " " + appno + " " + title + " " + name);
		
		// The lookup takes a list of {name, birth, appno} rows; this call always sends exactly
		// one.
		Vector v = new Vector();
		v.add(new String[]{name,birth,appno});
		
		v = ClientMoneyLaunder.getMoneyLaunderingForUNW(type, title, v);
		System.out.println("AMLO : Data size : " + v.size());
		
		boolean pass = showLaunderingMessage(name, v, birth, title);
		
		return pass;
	}
	
	/**
	 * Fails on the first returned entry whose text holds N1, Na, N2 or Nb. Both branches have the
	 * same outcome. An empty result passes.
	 */
	private boolean showLaunderingMessage(String name, Vector v, String birth, String title) throws Exception {
		boolean pass = true;
		String s = "";
		for(int i=0;i<v.size();i++) {
			s = v.get(i).toString();
			if(s.indexOf("N1") >= 0 || s.indexOf("Na") >= 0) {
				pass = false;
				break;
			}
			else if(s.indexOf("N2") >= 0 || s.indexOf("Nb") >= 0) {
				pass = false;
				break;
			}
		}
		return pass;
	}

	public boolean checkBeneficiary() throws Exception {
		STPBeneficiaryCondition beni = new STPBeneficiaryCondition();
		boolean pass = beni.startCheck(A);
		// The beneficiary errors are copied even when the check passes.
		insertError(beni.vError);
		return pass;
	}
	
	public boolean checkHisUnderwrite() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "08");		
		// No saved answer counts as a failure here, as in questions 09, 10, 11 and 13. Questions
		// 12, 14, 15, 16 and 17 pass when there is no answer.
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
			return true;
		} else {
			insertError("","STP : ประวัติการทำประกัน");
			return false;
		}
	}
	
	public boolean checkHisRefuse() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "09");
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
			return true;
		} else {
			insertError("","STP : ประวัติการปฏิเสธการรับประกัน");
			return false;
		}
	}
	
	public boolean checkHisDrugRelated() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "10");		
		if(bean != null) {
			if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
				return true;
			} else if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
				if(M.cmps(age, "10") <= 0) {
					return true;
				}
			}
		} 
		insertError("","STP : ประวัติการค้ายาเสพติด");
		return false;
	}
	
	public boolean checkHisDrugAddiction() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "11");
		if(bean != null) {
			if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") == 0) {
				return true;
			} else if(bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
				if(M.cmps(age, "10") <= 0) {
					return true;
				}
			}
		}
		insertError("","STP : ประวัติการเสพยาเสพติด");
		return false;
	}
		
	public boolean checkBMI() throws Exception {
		System.out.println("--- checkBMI");
		boolean result = true;
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "12");
		if(bean != null) {
			// Only detail rows with seq "01" are checked. Each such row must pass on its own, and
			// the first failure returns. With no such row the result stays true.
			for(Question_detailYYMMBean bd : (ArrayList<Question_detailYYMMBean>) (ArrayList) bean.getQuestion_detailYYMMList()){
				if(bd.getQuestion_seq().compareTo("01") == 0) {
					String weight = bd.getQuestion_detail1();
					String height = bd.getQuestion_detail2();
					String weightChange = bd.getQuestion_detail3();
					
					System.out.println("--- sex = " + sex);
					System.out.println("--- birthDate = " + A.app.get("birthDate"));
					System.out.println("--- effDate = " + effDate);
					System.out.println("--- weight = " + weight);
					System.out.println("--- height = " + height);
					System.out.println("--- weightChange = " + weightChange);
					result = NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, height, weight, "O");
					System.out.println("-- NewBMI.acceptBMI === is : " + result);
					
					if(result) {
						// A weight change above "3" fails even when the BMI passes.
						if(M.cmps(weightChange, "3") > 0) {
							insertError("","STP : น้ำหนักเปลี่ยนแปลง เพิ่มขึ้นได้ไม่เกิน 3 ก.ก.");
							return false;
						}
						continue;
					} else {
						insertError("","STP : น้ำหนัก / ส่วนสูง ไม่ผ่าน BMI");
						return false;
					}
				}
			}
		}
		return result;
	}
		
	public boolean checkHealth() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "13");
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().equals("0")) {
			return true;
		} else {
			insertError("","STP : คำถามสุขภาพ");
			return false;
		}
	}
	
	public boolean checkMedicalTreatment() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "14");
		// Any choice other than "1" fails.
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1")!= 0) {
			insertError("","STP : ประวัติการรักษาพยาบาล");
			return false;
		} 
		return true;
	}
		
	public boolean checkHealthForRider() throws Exception {
		System.out.println("checkHealthForRider");
		boolean haveHealthRider = false;
		// Every rider is scanned, so one premium-adjusting rider anywhere is enough to set the
		// flag. The cursor ends past the last rider.
		for(boolean b = trid.first();b;b= trid.next()) {
			System.out.println("----- RIDER = " + trid.get("riderType") + " : " + RiderType.isAdjustPremium(trid.get("riderType")));
			if(RiderType.isAdjustPremium(trid.get("riderType"))) {
				haveHealthRider = true;
			}
		}
		System.out.println("---- haveHealth = " + haveHealthRider);
		
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "15");
		if(bean == null) {
			return true;
		} else {
			System.out.println("--- choose = " + bean.getQuestion_mainYYMMBean().getQuestion_choose());
			// Choice "2" fails only when there is such a rider. The seq "21" check below runs with
			// or without one.
			if(haveHealthRider && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
				insertError("","STP : ประวัติสุขภาพสำหรับการซื้อสัญญาเพิ่มเติมสุขภาพ (มีแนบท้ายสัญญาสุขภาพ แต่ไม่แถลง)");
				return false;
			} else {
				for(Question_choiceYYMMBean bc : (ArrayList<Question_choiceYYMMBean>) (ArrayList) bean.getQuestion_choiceYYMMList()) {
					if(bc.getQuestion_seq().compareTo("21") == 0 && bc.getQuestion_choice().compareTo("0") != 0) {
						insertError("","STP : ประวัติสุขภาพสำหรับการซื้อสัญญาเพิ่มเติมสุขภาพ (มีแถลงข้อความใดๆเพิ่มเติม)");
						return false;
					}
				}
			}
			return true;
		}
	}
		
	public boolean checkDetailOther() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "16");		
		if(bean != null && bean.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1")== 0) {
			insertError("","STP : คำถามข้อ 16. (แถลงข้อความใดๆเพิ่มเติม)");
			return false;
		} else {
			return true;
		}
	}
	
	public boolean checkFATCA() throws Exception {
		Question_mainYYMMBeanSet bean = getAnswerBeanSet("APP", "17");		
		if(bean != null) {
			// Every choice in the set must be "0".
			for(Question_choiceYYMMBean b : (ArrayList<Question_choiceYYMMBean>) (ArrayList) bean.getQuestion_choiceYYMMList()) {
				if(b.getQuestion_choice().compareTo("0") != 0) {
					insertError("","STP : คำถาม FATCA");
					return false;
				}
			}
			return true;
		} else {
			return true;
		}
	}
	
	/**
	 * Callers pass only "APP" (code "5"). An unknown type throws rather than returning null.
	 */
	private Question_mainYYMMBeanSet getAnswerBeanSet(String type, String questionNo) throws Exception {
		if(type.equals("PE1")) {
			type = "1";
		} else if(type.equals("PE2")) {
			type = "2";
		} else if(type.equals("PEKB")) {
			type = "3";
		} else if(type.equals("KB")) {
			type = "4";
		} else if(type.equals("APP")) {
			type = "5";
		} else {
			throw new Exception("ประเภทคำถามไม่ถูกต้อง");
		}

		System.out.println("--- getAnswerBeanSet : yymm = " + A.yymm + " : appNo = " + A.appno + " : type = " + type + " : questNo = " + questionNo);
		
		Result r = PublicRte.getResult("blbranch", "rte.bl.underwrite.documentimage.RteGetAnswerBeanSet", new String[]{A.yymm,A.appno,type,questionNo});
		// A non-zero status throws with the result text. A null value is passed back, and callers
		// read it as "no answer".
		if(r.status() != 0)
			throw new Exception(r.toString());
		else
			return (Question_mainYYMMBeanSet)r.value();
	}
		
	public boolean checkDateSignature() throws Exception {
	System.out.println("-- checkDateSignature : " + A.app.get("applicationDate") + " : " + payDate);
		int day = DateInfo.calDay(A.app.get("applicationDate"), payDate);
		System.out.println("-- day = " + day);
		// Exactly 30 days still passes.
		if(day > 30) {
			insertError("","STP : วันที่ลงนามคำขอ");
			return false;
		} else {
			return true;
		}
	}
	
	public boolean checkHisClaim() throws Exception {
		// Non-med plans skip the claim check entirely. Otherwise the first claim row selected as
		// "Y" with type "I" fails.
		if(!PlanType.isNonMedPlan(plan)) {
			for(boolean b = A.tHclaim.first();b;b = A.tHclaim.next()) {
				Record r = A.tHclaim.tempRecord();
				if(r.get("select").compareTo("Y") == 0 && r.get("type").compareTo("I") == 0) {
					insertError("","STP : ข้อมูลเคลม");
					return false;
				}
			}
		}
		return true;
	}
	
	public boolean checkOldCondition() throws Exception {
	
		vDoc = new Vector();
		
		// print diagnostic info for selected history policies
		for (boolean bb=A.tHpol.first(); bb; bb=A.tHpol.next()) {
			if (A.tHpol.get("infoType").compareTo("#") != 0) {
				if (A.tHpol.get("select").compareTo("Y") == 0) {
					if (A.tHpol.get("infoType").charAt(0) == 'b' &&
						(A.tHpol.get("planCode").compareTo("GT10") == 0 ||
						A.tHpol.get("planCode").compareTo("GT11") == 0) ) {
							// GT10/GT11 records are skipped
						} else if (A.tHpol.get("referenceNo").startsWith("WAP") || 
							       A.tHpol.get("referenceNo").startsWith("PHO")) {
							// WAP/PHO references are skipped
						} else if (A.tHpol.get("infoType").compareTo("*") == 0) {
							// '*' info type is skipped
						} else if (UNW.hisTypeOK("I",A.tHpol.get("infoType"))) {
							System.out.println(" AA - "+A.tHpol.get("referenceNo")+" "+A.tHpol.get("sumTr"));
							System.out.println("A app plan - "+A.app.get("planCode"));
							System.out.println("isGIOPlan = "+PlanType.isGIOPlan(A.app.get("planCode")));
							System.out.println("conditionLikeNonGIO = "+PlanType.conditionLikeNonGIO(A.app.get("planCode")));
						}
				} 						
				
			}
		}		
		
		// check post reinstate
		Result rr = PublicRte.getResult("blcunderwrite","rte.bl.underwrite.postunderwrite.FindPostReinstate",
			new String[] {A.yymm,A.appno});
		if (rr.status() == 0) {
			Vector vr = (Vector)rr.value();
			for (int i=0;i<vr.size();i++) {
				System.out.println("reinstate");
				// Every post-reinstate entry becomes an error, so any reinstate fails the check.
				insertError("",vr.get(i).toString());
			}
		}
		parentSub = new Vector();
		checkOut = new Vector();
		initTotalTemp();
		queryHistory();		
					
		String[] volG = A.medAndCover();	
		
		// check sum history of GIO plans
		checkGIOSum(A, volG);
		// -- OrdCondition --
		
		ordCondition();
		
		// Passes only if vError is empty, which also counts any entries already in it before this
		// call.
		if (vError.size() == 0)
			return true;
		else		
			return false;		
		
	}
	
	
	private String getSaleByID(String date,String salesID) {
		String[] salePK = new String[] {"salesID"};
		String[] saleIndex = new String[] {"branch","depNo"};		
		TempFile salesFile = new Nsale().genTempFile(new String[][] {
			saleIndex,
			salePK});
		if (M.itis(salesID,'0') ||
			salesID.trim().length() == 0) {
			return "0000000000";
		}
		salesFile.changeKey(1);		
		// Only sales IDs not already in the temp file reach the branch lookup.
		if (salesFile.equal(salesID)) {
			return "0000000000";
		} else {
			// call bl
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.newcase.GetBySalesID"
				,new String[]{date,salesID});
			if (r.status() == 0) {			
				Nsale salesRec =  new Nsale();
				salesRec.putBytes((byte[])r.value());
				if (salesRec.get("nameD").compareTo(salesRec.get("nameB")) == 0) {
					// same names: mark code with trailing 'A'
					salesRec.set("codeB",salesRec.get("codeB").substring(0,9)+"A");
				}
				salesFile.insertRecord(salesRec);
				return salesRec.get("codeB");
			} else {
				System.out.println("Cannot find sale because : "+r.value().toString());
				return "0000000000";
			}
		}	
	}					
	private void checkPayment() throws Exception {
		
		// Premium minus paid; e.g. premium 1000 and paid 1200 give "-200", which reports OVER_PAY
		// of 200.
		String sdiff = M.subnum(A.app.get("totalPrem"),A.app.get("totalPaid"));
		
		// -- balloon plan --
		boolean isBalloon = PlanType.getBalloonPlan(A.app.get("planCode")).trim().length() != 0;		
		if (isBalloon) {
			// Balloon plans also owe totalPremBalloon before payment is subtracted.
			sdiff = M.subnum(M.addnum(
				A.app.get("totalPrem"),A.bdet.get("totalPremBalloon"))				
				,A.app.get("totalPaid"));
		}
		
		if (M.itis(sdiff,'0')) {
			
			// paid OK
			return;
		}
		if (sdiff.startsWith("-")) {
			insertError("OVER_PAY",M.edits(sdiff.substring(1)));
			return;
		} else {
			String bdiff = "";
			// call bl for balloon payment
			Result r = PublicRte.getResult("blbranch","rte.bl.branch.newcase.GetBalloonPayment","CHQ"+A.app.get("tempPolicyNo"));
			if (r.status() == 0) {
				Object[] ar = (Object[])r.value();
				// The shortfall is element 2 minus element 1 of the balloon result; a value M.cmps
				// ranks above "10" gets the fixed label prefix.
				bdiff = M.subnum(ar[2].toString(),ar[1].toString());
				System.out.println("BALLOON bdiff - "+bdiff);
				if (M.cmps("10",bdiff) < 0) {
					bdiff = M.stou("\u0e40\u0e1a\u0e35\u0e49\u0e22 CP \u0e02\u0e32\u0e14 ")+M.edits(bdiff);
				}
			} 
			// A zero shortfall is dropped so the message carries only the amount.
			if (M.itis(bdiff,'0')) {
				bdiff = "";
			}
						
			// NOT_ENOUGH_PAY is added only when waitMatch is zero or blank, but HAVE_PAYMENT is
			// always added on an underpayment.
			if (M.itis(A.bdet.get("waitMatch"),'0') ||
				M.itis(A.bdet.get("waitMatch"),' ')) {						  	
				insertError("NOT_ENOUGH_PAY",M.edits(sdiff)+" "+bdiff);
			}
			insertError("HAVE_PAYMENT",M.edits(A.bdet.get("waitMatch")));
		}
		
	}
	private boolean isMatched(String appNo) throws Exception {
		Result r = Client.getBL("application.IsMatchApp",appNo);
		if (r.status() == 0) {
			if ((Boolean)r.value()) {
				return true;
			}
			// A failed IsMatchApp status returns false without asking IsRefused.
			Result r1 = Client.getBL("application.IsRefused",appNo);
			if ((Boolean)r1.value()) {
				return true;
			}
		}
		return false;
	} 

	// PE1
	public boolean checkPE1() throws Exception {
		Question_mainYYMMBeanSet questionSet = null;
		ArrayList<Question_detailYYMMBean> detailSetList = null;
		
		// question 3
		questionSet = getAnswerBeanSet("PE1", "03");
		// Questions 3, 8 and 11 look only at the main choose value, which must be "0".
		if (questionSet != null  
			&& questionSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0) {
			insertError("", "STP : PE ผู้ใหญ่ คำถาม 3");
			return false;
		}

		// question 4
		questionSet = getAnswerBeanSet("PE1", "04");
		if (questionSet != null) {
			boolean livingBlood = false;
			int periodMonth = 0;
			detailSetList = questionSet.getQuestion_detailYYMMList();
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				// Seq 02 reads livingBlood and periodMonth, which only seq 01 sets, so the smoking
				// limits rely on 01 coming before 02 in the choice list; if 02 came first it would
				// see false and 0.
				if (c.getQuestion_seq().compareTo("01") == 0) {
					if (c.getQuestion_choice().compareTo("1") == 0) {
						livingBlood = true;
						for(Question_detailYYMMBean d : detailSetList) {
							if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
								// Detail1 weighs twelve and detail2 one, so results of 4 and 6
								// give a period of 54; anything over 60 fails below, matching the
								// five-year limit in the message.
								periodMonth = M.ctoi(d.getQuestion_detail2()) + (M.ctoi(d.getQuestion_detail1()) * 12);
							}
						}
					}
				} else if (c.getQuestion_seq().compareTo("02") == 0) {
					if (livingBlood 
							|| c.getQuestion_choice().compareTo("1") == 0) {
						for(Question_detailYYMMBean d : detailSetList) {
 							if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
								// Fails when the earlier period exceeds 60 or when seq 02's own
								// detail1 exceeds 20; the message states that limit as 20 per day.
								if (periodMonth > 60 || M.ctoi(d.getQuestion_detail1()) > 20) {
									insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 "
											+ "ประวัติการสูบบุหรี่ ถ้าเคยต้องไม่เกิน 5 ปี และปัจจุบันสูบไม่เกิน 20 มวล/วัน");
									return false;
								}
								// Only the first detail row with a matching seq is used; the same
								// applies to the breaks at the weight and question 9 checks.
								break;
							}
						}
					}
				} else if (c.getQuestion_seq().compareTo("03") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 สูบยาชนิดอื่น");
						return false;
					}
				} else if (c.getQuestion_seq().compareTo("04") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 ประวัติการเสพสารเสพติด");
						return false;
					}
				} else if (c.getQuestion_seq().compareTo("05") == 0) {
					for(Question_detailYYMMBean d : detailSetList) {
						if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
							System.out.println("--- detail1 = " + d.getQuestion_detail1());
							System.out.println("--- detail2 = " + d.getQuestion_detail2());
							System.out.println("--- detail3 = " + d.getQuestion_detail3());
							System.out.println("--- detail4 = " + d.getQuestion_detail4());
							// For seq 05 this BMI rule runs whatever the choice, passing detail1
							// and detail2 in the same positions as question 10.
							if (!NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, d.getQuestion_detail1(), d.getQuestion_detail2(), "O")) {
								insertError("", "STP : PE ผู้ใหญ่ คำถาม 4");
								return false;
							}
							// Weight gain is limited only when the choice is "1" and detail3
							// equals the Thai word for increased. Detail4 is compared as text
							// against "3".
							if (c.getQuestion_choice().compareTo("1") == 0
									&& d.getQuestion_detail3().compareTo("เพิ่มขึ้น") == 0
									&& d.getQuestion_detail4().compareTo("3") > 0) {
								insertError("", "STP : PE ผู้ใหญ่ คำถาม 4 น้ำหนักเปลี่ยนแปลงเพิ่มขึ้นได้ไม่เกิน 3 ก.ก.");
								return false;
							}
							break;
						}
					}
				}
				// This is a plain if outside the else-if chain, but it still acts only on seq 06.
				if (c.getQuestion_seq().compareTo("06") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 4");
						return false;
					}
				}
			}
		}

		// question 5
		questionSet = getAnswerBeanSet("PE1", "05");
		if (questionSet != null) {
			// For questions 5 to 7 every choice must be "0", while 12, 13 and 18 below instead
			// require every choice to be "1".
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("0") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 5");
					return false;
				}
			}
		}

		// question 6
		questionSet = getAnswerBeanSet("PE1", "06");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("0") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 6");
					return false;
				}
			}
		}

		// question 7 
		questionSet = getAnswerBeanSet("PE1", "07");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("0") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 7");
					return false;
				}
			}
		}
		
		// question 8
		questionSet = getAnswerBeanSet("PE1", "08");
		if (questionSet != null  
			&& questionSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0) {
			insertError("", "STP : PE ผู้ใหญ่ คำถาม 8");
			return false;
		}
		
		// question 9 : หญิง
		if (sex.equals("F")) {
			questionSet = getAnswerBeanSet("PE1", "09");
			if (questionSet != null ) {
				for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
					if (c.getQuestion_seq().compareTo("01") == 0) {
						if (c.getQuestion_choice().compareTo("0") != 0) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 9 เคยมาอาการผิดปกติที่เต้านม ช่องคลอด มดลูก รังไข่ ท่อรังไข่");
							return false;
						}
					} else if (c.getQuestion_seq().compareTo("02") == 0) {
						for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
							if (d.getQuestion_seq().compareTo(c.getQuestion_seq()) == 0) {
								// The larger of detail1 and detail2 is tested, so 25 and 32 give
								// 32, which is over 30 and fails.
								int a01 = M.ctoi(d.getQuestion_detail1());
								if (a01 < M.ctoi(d.getQuestion_detail2())) 
									a01 = M.ctoi(d.getQuestion_detail2());
								if (a01 > 30) { 
									insertError("", "STP : PE ผู้ใหญ่ คำถาม 9");
									return false;
								}
								break;
							}
						} 
						// Even when the detail values pass, any choice other than "0" fails.
						if (c.getQuestion_choice().compareTo("0") != 0) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 9");
							return false;
						}
					}
				}
			}
		}

		// question 10 : BMI
		questionSet = getAnswerBeanSet("PE1", "10");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					String h, w;
					h = d.getQuestion_detail1();
					w = d.getQuestion_detail2();
					// A "0" in either height or weight skips the BMI rule, so that row passes.
					if (M.cmps(h, "0") != 0 && M.cmps(w, "0") != 0) {
						if (!NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, h, w, "O")) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 10 ค่า BMI");
							return false;
						}
					}
				}
			}
		}

		// question 11 
		questionSet = getAnswerBeanSet("PE1", "11");
		if (questionSet != null  
			&& questionSet.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0) {
			insertError("", "STP : PE ผู้ใหญ่ คำถาม 11");
			return false;
		}
		
		// question 12 
		questionSet = getAnswerBeanSet("PE1", "12");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 12");
					return false;
				}
			}
		}

		// question 13
		questionSet = getAnswerBeanSet("PE1", "13");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 13");
					return false;
				}
			}
		}
		
		// question 14
		questionSet = getAnswerBeanSet("PE1", "14");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					// Detail1 must be 4 to 6 inclusive, and then detail2 may be at most 5; a
					// detail1 outside that range fails at once.
					if (M.ctoi(d.getQuestion_detail1()) >= 4 && M.ctoi(d.getQuestion_detail1()) <= 6) {
						if (M.ctoi(d.getQuestion_detail2()) > 5) {
							insertError("", "STP : PE ผู้ใหญ่ คำถาม 14");
							return false;
						}
					} else {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 14");
						return false;
					}
				}
			}
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				// Only seqs 01, 02 and 08 must be "1"; other choices are not checked.
				if ((c.getQuestion_seq().compareTo("01") == 0
					|| c.getQuestion_seq().compareTo("02") == 0
					|| c.getQuestion_seq().compareTo("08") == 0)
					&& c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 14");
					return false;
				}
			}
		}

		// question 15 SBP / DBP
		questionSet = getAnswerBeanSet("PE1", "15");
		if (questionSet != null) {
			// A reading stays 0 when its row is absent, so a missing seq 01 or 02 row fails the
			// required first-reading checks below. Second and third readings of 0 are skipped.
			int s1 = 0, s2 = 0, s3 = 0;
			int d1 = 0, d2 = 0, d3 = 0;
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					s1 = M.ctoi(d.getQuestion_detail1());
					s2 = M.ctoi(d.getQuestion_detail2());
					s3 = M.ctoi(d.getQuestion_detail3());
				} else if (d.getQuestion_seq().compareTo("02") == 0) {
					d1 = M.ctoi(d.getQuestion_detail1());
					d2 = M.ctoi(d.getQuestion_detail2());
					d3 = M.ctoi(d.getQuestion_detail3());
				}
			}
			System.out.println("-- Systolic 1 = "+s1);
			System.out.println("-- Systolic 2 = "+s2);
			System.out.println("-- Systolic 3 = "+s3);
			if (s1 == 0) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : ต้องระบุ Systolic");
				return false;
			} else if (s1 < 90) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Systolic (1) ต้องไม่ต่ำกว่า 90 mmHg");
				return false;
			} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
				if (s1 > 120) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Systolic (1) ต้องไม่เกิน 120");
					return false;
				}
			} else if (s1 > 140) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุตั้งแต่ 40 ขึ้นไป Systolic (1) ต้องไม่เกิน 140");
				return false;
			}
			if (s2 != 0) {
				if (s2 < 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Systolic (2) ต้องไม่ต่ำกว่า 90 mmHg");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (s2 > 120) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Systolic (2) ต้องไม่เกิน 120");
						return false;
					}
				} else if (s2 > 140) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุตั้งแต่ 40 ขึ้นไป Systolic (2) ต้องไม่เกิน 140");
					return false;
				}
			}
			if (s3 != 0) {
				if (s3 < 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Systolic (3) ต้องไม่ต่ำกว่า 90 mmHg");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (s3 > 120) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Systolic (3) ต้องไม่เกิน 120");
						return false;
					}
				} else if (s3 > 140) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุตั้งแต่ 40 ขึ้นไป Systolic (3) ต้องไม่เกิน 140");
					return false;
				}
			}
			System.out.println("-- Diastolic 1 = "+d1);
			System.out.println("-- Diastolic 2 = "+d2);
			System.out.println("-- Diastolic 3 = "+d3);
			// The first diastolic reading is required, with a floor of 60 and a cap of 80 below
			// 40, otherwise 90. Readings 2 and 3 follow the same limits only when non-zero.
			if (d1 == 0) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : ต้องระบุ Diastolic ให้ครบ 3 ค่า");
				return false;
			} else if (d1 < 60) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Diastolic (1) ต้องไม่ต่ำกว่า 60");
				return false;
			} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
				if (d1 > 80) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Diastolic (1) ต้องไม่เกิน 80");
					return false;
				}
			} else if (d1 > 90) {
				insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุ 40 ขึ้นไป Diastolic (1) ต้องไม่เกิน 90");
				return false;
			}
			if (d2 != 0) {
				if (d2 < 60) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Diastolic (2) ต้องไม่ต่ำกว่า 60");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (d2 > 80) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Diastolic (2) ต้องไม่เกิน 80");
						return false;
					}
				} else if (d2 > 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุ 40 ขึ้นไป Diastolic (2) ต้องไม่เกิน 90");
					return false;
				}
			}
			if (d3 != 0) {
				if (d3 < 60) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : Diastolic (3) ต้องไม่ต่ำกว่า 60");
					return false;
				} else if (M.cmps(age, "40") < 0) {		// อายุต่ำกว่า 40
					if (d3 > 80) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุน้อยกว่า 40 Diastolic (3) ต้องไม่เกิน 80");
						return false;
					}
				} else if (d3 > 90) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : อายุ 40 ขึ้นไป Diastolic (3) ต้องไม่เกิน 90");
					return false;
				}
			}
			// Systolic minus diastolic must lie from SBP/4 to SBP/2, both inclusive, with integer
			// division. For example, 130/85 gives 45 against bounds 32 and 65 and passes, while
			// 100/90 gives 10, below 25, and fails.
			if (s1 != 0 && d1 != 0) {
				System.out.println("--- SBP1-DBP1 ("+(s1 - d1)+") < (SBP1/4) ("+(s1 / 4)+") || (SBP1/2) > "+(s1 / 2));
				if (((s1 - d1) < (s1 / 4)) 
					|| ((s1 - d1) > (s1 / 2))) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : "
							+ "ผลต่างระหว่างค่า Systolic (1) และ Diastolic (1) ต้องอยู่ระหว่าเกณฑ์ SBP/4 ถึง SBP/2");
					return false;
				}
			}
			if (s2 != 0 && d2 != 0) {
				System.out.println("--- SBP2-DBP3 ("+(s2 - d2)+") < (SBP2/4) ("+(s2 / 4)+") || (SBP2/2) > "+(s2 / 2));
				if (((s2 - d2) < (s2 / 4)) 
					|| ((s2 - d2) > (s2 / 2))) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : "
							+ "ผลต่างระหว่างค่า Systolic (2) และ Diastolic (2) ต้องอยู่ระหว่าเกณฑ์ SBP/4 ถึง SBP/2");
					return false;
				}
			}
			if (s3 != 0 && d3 != 0) {
				System.out.println("--- SBP3-DBP3 ("+(s3 - d3)+") < (SBP3/4) ("+(s3 / 4)+") || (SBP3/2) > "+(s3 / 2));
				if (((s3 - d3) < (s3 / 4)) 
					|| ((s3 - d3) > (s3 / 2))) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 15 : "
							+ "ผลต่างระหว่างค่า Systolic (3) และ Diastolic (3) ต้องอยู่ระหว่าเกณฑ์ SBP/4 ถึง SBP/2");
					return false;
				}
			}
		}

		// question 16 
		questionSet = getAnswerBeanSet("PE1", "16");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					int a1, a2, a3;
					a1 = M.ctoi(d.getQuestion_detail1());
					a2 = M.ctoi(d.getQuestion_detail2());
					a3 = M.ctoi(d.getQuestion_detail3());
					// Each of the three seq 01 values must lie from 60 to 90 inclusive.
					if (a1 < 60 || a1 > 90) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
					if (a2 < 60 || a2 > 90) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
					if (a3 < 60 || a3 > 90) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
				} 
				if (d.getQuestion_seq().compareTo("02") == 0) {
					int a1, a2, a3;
					a1 = M.ctoi(d.getQuestion_detail1());
					a2 = M.ctoi(d.getQuestion_detail2());
					a3 = M.ctoi(d.getQuestion_detail3());
					// Any seq 02 value above 0 fails.
					if (a1 > 0 
						|| a2 > 0 
						|| a3 > 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 16");
						return false;
					}
				}
			}
		}
		
		// question 17 
		questionSet = getAnswerBeanSet("PE1", "17");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					// These are exact string comparisons, so each value must be the text "0"
					// itself.
					if (d.getQuestion_detail1().compareTo("0") != 0 
						|| d.getQuestion_detail2().compareTo("0") != 0 
						|| d.getQuestion_detail3().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 17");
						return false;
					}
				}
			}
		}
		
		// question 18
		questionSet = getAnswerBeanSet("PE1", "18");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				if (c.getQuestion_choice().compareTo("1") != 0) {
					insertError("", "STP : PE ผู้ใหญ่ คำถาม 18");
					return false;
				}
			}
		}
		
		// question 19
		questionSet = getAnswerBeanSet("PE1", "19");
		if (questionSet != null) {
			for(Question_choiceYYMMBean c : questionSet.getQuestion_choiceYYMMList()) {
				// Seqs 01 and 02 must be "1" and seq 03 must be "0"; other seqs pass.
				if (c.getQuestion_seq().compareTo("01") == 0
						|| c.getQuestion_seq().compareTo("02") == 0) {
					if (c.getQuestion_choice().compareTo("1") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 19");
						return false;
					}
				} else if (c.getQuestion_seq().compareTo("03") == 0) {
					if (c.getQuestion_choice().compareTo("0") != 0) {
						insertError("", "STP : PE ผู้ใหญ่ คำถาม 19");
						return false;
					}
				}
			}
		}

		// question 20
		questionSet = getAnswerBeanSet("PE1", "20");
		if (questionSet != null) {
			for(Question_detailYYMMBean d : questionSet.getQuestion_detailYYMMList()) {
				if (d.getQuestion_seq().compareTo("01") == 0) {
					// วันที่ตรวจ : ห่างจากวันที่ใบคำขอไม่เกิน 30 วัน
					int day = DateInfo.calDay(A.app.get("applicationDate"), d.getQuestion_detail1());
					// The window is inclusive, so exactly 30 days on either side still passes.
					if (day < -30 || day > 30) {
						insertError("", "STP : PE ผู้ใหญ่ วันที่รับตรวจ");
						return false;
					}
					// Both name fields must hold text; blank or whitespace-only values fail.
					if (d.getQuestion_detail3().trim().length() == 0
							|| d.getQuestion_detail4().trim().length() == 0) {
						insertError("", "STP : PE ผู้ใหญ่ ชื่อ-สกุลแพทย์");
						return false;
					}
				}
			}
		}
		
		// Reached only when every question that has answers passed all its rules.
		return true;
	}
    
    /**
     * Checks PE2 sets 03 to 16 in order. Sets 06 and 10 are not looked up here.
     */
    public boolean checkPE2() throws Exception {
        // คำถามที่ 3 (Height/Weight)
        System.out.println("--- checkPE2 : 03");
        String qno = "PE2";
        String qno2 = "03";
        Question_mainYYMMBeanSet qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            // The raw casts are unchecked, so an element of another type throws ClassCastException
            // inside the loop. Only detail seq "01" is judged.
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("01") != 0)
                    continue;

                // The height/weight test runs before any choice row is looked at, so a failure
                // here is reported first.
                if (!NewBMI.acceptBMI(sex, A.app.get("birthDate"), effDate, w.getQuestion_detail1(),
                                w.getQuestion_detail2(), "O")) {
                    insertError("", "STP : PE ผู้เยาว์ คำถาม 3");
                        return false;
                }
                
                for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                    // Only the first choice row whose seq matches the detail row is judged. The
                    // break below ends the scan whether or not that row had choice "1".
                    if (w.getQuestion_seq().compareTo(c.getQuestion_seq()) != 0)
                        continue;
                    // Choice "1" passes only if detail3 equals the literal exactly and M.ctoi of
                    // detail4 is at most 3.
                    if (c.getQuestion_choice().compareTo("1") == 0) {
                        if (w.getQuestion_detail3().compareTo("เพิ่มขึ้น") == 0) {
                            if (M.ctoi(w.getQuestion_detail4()) > 3) {
                                insertError("", "STP : PE ผู้เยาว์ คำถาม 3");
                                return false;
                            }
                            break;
                        }
                        else {
                            insertError("", "STP : PE ผู้เยาว์ คำถาม 3");
                            return false;
                        }
                    }
                    break;
                }
            }
        }
        
        // คำถามที่ 4
        System.out.println("--- checkPE2 : 04");
        qno = "PE2";
        qno2 = "04";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            // Both the main answer and every choice row must be "0". An empty choice list passes
            // once the main answer is "0".
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 4");return false;}
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("0") != 0)
                    {insertError("", "STP : PE ผู้เยาว์ คำถาม 4");return false;}
            }
        }

        // คำถามที่ 5
        System.out.println("--- checkPE2 : 05 : yymm = " + A.yymm + " " + A.appno);
        qno = "PE2";
        qno2 = "05";
        qset = getAnswerBeanSet(qno, qno2);
        System.out.println("---- qset = " + (qset == null ? "null" : Integer.valueOf(qset.getQuestion_choiceYYMMList().size())));
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                // Seq "01" must be "0", and its matching detail row must not compare above "0" in
                // detail1 or detail2. Seqs other than 01 to 03 pass.
                if (c.getQuestion_seq().compareTo("01") == 0) {
                    if (c.getQuestion_choice().compareTo("0") == 0) {
                        for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                            if (w.getQuestion_seq().compareTo(c.getQuestion_seq()) != 0)
                                continue;
                            if (M.cmps(w.getQuestion_detail1(),"0") > 0 || M.cmps(w.getQuestion_detail2(),"0") > 0) {
                                insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ก.การสูบบุหรี่");
                                return false;
                            }
                            break;
                        }
                    }
                    else {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ก.การสูบบุหรี่");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("02") == 0) {
                    if (c.getQuestion_choice().compareTo("0") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ข.การเสพยาเสพติด");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("03") == 0) {
                    // Below age "10" only a choice of "1" fails, so any other value passes. From
                    // "10" up, anything but "0" fails.
                    if (M.cmps(age, "10") >= 0) { // >= 10 ปี
                        if (c.getQuestion_choice().compareTo("0") != 0) {
                            insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ค.การรักษาเกี่ยวกับยาเสพติด");
                            return false;
                        }
                    }
                    else {
                        if (c.getQuestion_choice().compareTo("1") == 0) {
                            insertError("", "STP : PE ผู้เยาว์ คำถาม 5 ค.การรักษาเกี่ยวกับยาเสพติด");
                            return false;
                        }
                    }
                }
            }
        }

        // คำถามที่ 7
        System.out.println("--- checkPE2 : 07");
        qno = "PE2";
        qno2 = "07";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("1") != 0) {insertError("", "STP : PE ผู้เยาว์ คำถาม 7");return false;}
            }
        }

        // คำถามที่ 8
        System.out.println("--- checkPE2 : 08");
        qno = "PE2";
        qno2 = "08";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 8");return false;}
        }

        // คำถามที่ 9
        //      และ 9.3 ไม่ต่ำกว่า 2500
        System.out.println("--- checkPE2 : 09");
        qno = "PE2";
        qno2 = "09";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            // Seq "03" is not judged as a choice. It is checked through detail1 in the loop below.
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_seq().compareTo("01") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.1");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("02") == 0) {
                    if (c.getQuestion_choice().compareTo("0") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.2");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("04") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.4");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("05") == 0) {
                    if (c.getQuestion_choice().compareTo("0") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.5");
                        return false;
                    }
                }
                else if (c.getQuestion_seq().compareTo("06") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.6");
                        return false;
                    }
                }
            }
            // detail
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("03") == 0) {
                    // This is a text comparison with String.compareTo, so "2499" fails while
                    // "2500" and "2600" pass.
                    if (w.getQuestion_detail1().compareTo("2500") < 0) {
                        insertError("", "STP : PE ผู้เยาว์ คำถาม 9.3");
                        return false;
                    }
                }
            }
        }

        // The error texts for sets 11 to 15 number them 1 to 5, with 12 shown as 2.<seq>, so the
        // text does not match qno2.
        System.out.println("--- checkPE2 : 11");
        qno = "PE2";
        qno2 = "11";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("1") != 0) {insertError("", "STP : PE ผู้เยาว์ คำถาม 1");return false;}
            }
        }

        System.out.println("--- checkPE2 : 12");
        qno = "PE2";
        qno2 = "12";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_choice().compareTo("1") != 0) {insertError("", "STP : PE ผู้เยาว์ คำถาม 2." + M.edits(c.getQuestion_seq()));return false;}
            }
        }

        System.out.println("--- checkPE2 : 13");
        qno = "PE2";
        qno2 = "13";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 3");return false;}
        }

        System.out.println("--- checkPE2 : 14");
        qno = "PE2";
        qno2 = "14";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("0") != 0)
                {insertError("", "STP : PE ผู้เยาว์ คำถาม 4");return false;}
        }

        System.out.println("--- checkPE2 : 15");
        qno = "PE2";
        qno2 = "15";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("01") == 0) {
                    // Each of detail1 to detail3 must be exactly "0". Other seqs in this set are
                    // not judged.
                    if (w.getQuestion_detail1().compareTo("0") != 0 || w.getQuestion_detail2().compareTo("0") != 0 ||
                            w.getQuestion_detail3().compareTo("0") != 0)
                    {insertError("", "STP : PE ผู้เยาว์ คำถาม 5");return false;}
                }
            }
            for (Question_choiceYYMMBean c:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (c.getQuestion_seq().compareTo("02") == 0) {
                    if (c.getQuestion_choice().compareTo("1") != 0)
                    {insertError("", "STP : PE ผู้เยาว์ คำถาม 5");return false;}
                }
            }
        }

        // examination date must be within 30 days of the application date
        System.out.println("--- checkPE2 : 16");
        qno = "PE2";
        qno2 = "16";
        qset = getAnswerBeanSet(qno, qno2);
        if (qset != null) {
            for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                if (w.getQuestion_seq().compareTo("01") == 0) {
                    int diff = DateInfo.calDay(A.app.get("applicationDate"),w.getQuestion_detail1());
                    // Both bounds are inclusive and the sign is ignored. A difference of -30 or 30
                    // passes, and 31 in either direction fails.
                    if (diff < -30 || diff > 30)
                    {insertError("", "STP : PE ผู้เยาว์ วันที่รับตรวจ");return false;}

                    // A blank or whitespace-only detail3 or detail4 fails.
                    if (w.getQuestion_detail3().trim().length() == 0 || w.getQuestion_detail4().trim().length() == 0)
                    {insertError("", "STP : PE ผู้เยาว์ ชื่อ-สกุลแพทย์");return false;}
                }
            }
        }
        return true;
    }

    /**
     * Checks the card record in A.hkbn when it is present, then KB sets 04 to 06. It follows the
     * same return and null-set rules as checkPE2.
     */
    public boolean checkKB() throws Exception {
        if (A.hkbn != null) {
            if (A.hkbn.get("cardType").compareTo("01") != 0)
             {insertError("", "STP : คบ. ประเภทบัตร");return false;}
            // The order sets which failure is reported: cardType first, then M.numeric, then the
            // first character.
            if (!M.numeric(A.hkbn.get("idNo")))
                {insertError("", "STP : คบ. เลขบัตรประชาชนเป็นชาวต่างชาติ");return false;}
            if (A.hkbn.get("idNo").charAt(0) == '0' || A.hkbn.get("idNo").charAt(0) == '6' ||
                A.hkbn.get("idNo").charAt(0) == '7')
                {insertError("", "STP : คบ. เลขบัตรประชาชนเป็นบุคคลที่มีเลขบัตรประจำตัวประชาชนที่ขึ้นต้นด้วยเลข 0,6,7");return false;}
        }
        
        Question_mainYYMMBeanSet qset = getAnswerBeanSet("KB","04");
        if (qset != null) {
            if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("1") == 0) {
                for (Question_detailYYMMBean w:(ArrayList<Question_detailYYMMBean>) (ArrayList) qset.getQuestion_detailYYMMList()) {
                    // A row fails only when all four hold: detail1 lacks the literal text, detail2
                    // is not "0", detail2 is above "3000000" by M.cmps, and detail3 is not "0". If
                    // any one is false, the row passes.
                    if (w.getQuestion_detail1().indexOf("ไทยประกันชีวิต") < 0 && M.cmps(w.getQuestion_detail2(),"0") != 0
                        && M.cmps(w.getQuestion_detail2(),"3000000") > 0 && w.getQuestion_detail3().compareTo("0") != 0) {
                        insertError("", "STP : คบ. คำถาม 4");
                        return false;
                    }
                }
            }
            else if (qset.getQuestion_mainYYMMBean().getQuestion_choose().compareTo("2") == 0) {
                insertError("", "STP : คบ. คำถาม 4");
                return false;
            }
        }
        
        // Every choice row must be "0". An empty list passes.
        qset = getAnswerBeanSet("KB","05");
        if (qset != null) {
            for (Question_choiceYYMMBean w:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (w.getQuestion_choice().compareTo("0") != 0) {
                    insertError("", "STP : คบ. คำถาม 5");
                    return false;
                }
            }
        }
        
        qset = getAnswerBeanSet("KB","06");
        if (qset != null) {
            for (Question_choiceYYMMBean w:(ArrayList<Question_choiceYYMMBean>) (ArrayList) qset.getQuestion_choiceYYMMList()) {
                if (w.getQuestion_choice().compareTo("0") != 0) {
                    insertError("", "STP : คบ. คำถาม 6");
                    return false;
                }
            }
        }
        return true;
    }

	
}
