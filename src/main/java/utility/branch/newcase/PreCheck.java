/*
 * Validates one pending new-business application, keyed by a temporary policy number, against
 * plan, age, sum, premium, rider and payment rules. The constructor reads the application,
 * insured, optional guardian and family-policy records, plus every rider and dependent row, into
 * fields. startCheck then builds fresh helper objects and message lists and sends control to one
 * of three routines by plan type: PA, industrial or ordinary. Each routine, and the shared checkID
 * step, appends message strings to two lists: errors, read through getError, and headMessages,
 * read through getHead. Callers must construct the object, call startCheck, then read the lists;
 * before startCheck both getters return null.
 */
package utility.branch.newcase;

import insure.CalRiderPremium;
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import manit.M;
import manit.Mframe;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.screen.TextDialog;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.MessageText;

/**
 *
 *   This class use to check error of new business
 */
public class PreCheck extends RiderIdx {
    static final long serialVersionUID = 25550720001L;

    /**
     * srv is passed to every CFile.opens call; tmp is the temporary policy key used for equal and
     * equalGreat lookups and compared against each row's tempPolicyNo.
     */
    private String srv, tmp;
    /**
     * Set by the constructor from the nbapplication row; the check routines read the plan code,
     * dates, mode, firstPay, occupation fields and planPA from it.
     */
    Record app;
    /**
     * The nbinsured row for the same key; it supplies sex, birthDate, stored age, idNo,
     * nationality and preName.
     */
    Record ins;
    /**
     * Stays null when nbguardian has no row for tmp; checkOrdApplication then skips the parent
     * checks and sends parentAge "00" and parentSex "N" to the rider premium calculation.
     */
    Record guardian; // if exist
    /**
     * Loaded only when nbfamilypolicy has a row for tmp followed by "1"; its presence, not its
     * contents, is passed to the RP and SP maximum lookups.
     */
    Record familyPolicy;
    /**
     * Holds one copied nbdependent row per dependent; each row's type "S" marks a spouse and any
     * other type is treated as a child.
     */
    Vector dependents;  // dependent
    /**
     * Fixed-size table of rider rows, indexed by the slot that RiderIdx.getX returns for each
     * contract. Slot 0 is read as the base coverage, whose sum and premium the checks use as the
     * life sum and premium. An empty slot is null. Industrial and ordinary checks read slot 0
     * without a null test, so those applications need it.
     */
    Record[] riders;
    /**
     * Looked up in startCheck from the application's plan code; it supplies plan validity, age
     * limits, sum and premium tables, pay and endowment years and allowed modes.
     */
    TLPlan tlPlan;
    UnwCondition unwCondition;
    MessageText messageText;
    ThaiConsonant thaiConsonant;
    /**
     * Collects the failed-rule messages; created in startCheck, so it is null until then.
     */
    Vector errors;
    /**
     * Collects notices shown as a heading, separate from errors; several checks add here instead
     * of to errors, for example the under-one-month case, the RP branch limit, foreign or US
     * indications, FATCA, address and occupation.
     */
    Vector headMessages;
    /**
     * Reset to false by each startCheck and returned by forceHIV.
     */
    boolean hiv;
    String projectNo;
    /**
     * Numeric form of projectNo, 0 when no project is given. The rider checks compare it with 3 to
     * grant top-up exemptions and pass it to several sum limit lookups.
     */
    int iproject;

    /**
     * Builds a checker with no project, so iproject becomes 0.
     */
    public PreCheck(String srv, String tmp) throws Exception {
        this(srv, tmp, null);
    }

    /**
     * Reads all input records once; the check methods later use only the fields filled here and
     * never reopen nbapplication or nbinsured. Order matters: application and insured are required
     * and throw, while guardian, family policy, riders and dependents are optional.
     */
    public PreCheck(String srv, String tmp, String projectNo) throws Exception {
        Mrecord m;
        Mrecord insured;

        this.srv = srv;
        this.tmp = tmp;
        this.projectNo = projectNo;

        // A null projectNo maps to 0; otherwise the value comes from M.ctoi.
        iproject = projectNo == null ? 0 : M.ctoi(projectNo);

        System.out.println("Precheck " + srv + " " + tmp + " " + projectNo);
        m = CFile.opens(srv, "nbapplication");
        // A missing application aborts construction with an exception carrying a fixed message, so
        // no partly loaded checker exists.
        if (!m.equal(tmp))
            throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e30\u0e1a\u0e38"));

        insured = CFile.opens(srv, "nbinsured");
        // The insured row is required in the same way and throws the same fixed message when
        // absent.
        if (!insured.equal(tmp))
            throw new Exception(M.stou("\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e30\u0e1a\u0e38"));

        System.out.println("Pc1");

        app = m.copy();

        ins = insured.copy();

        guardian = null;

        System.out.println("Pc2");

        dependents = new Vector();

        System.out.println("RIDER_COUNT : 51");
        // Table size 51 must cover every slot RiderIdx.getX can return; a larger slot would throw
        // ArrayIndexOutOfBoundsException in the loop below.
        riders = new Record[51];

        m = CFile.opens(srv, "nbguardian");

        if (m.equal(tmp))
            guardian = m.copy();

        m = CFile.opens(srv, "nbfamilypolicy");

        // The family policy is looked up under tmp followed by "1", not under tmp alone.
        if (m.equal(tmp + "1"))
            familyPolicy = m.copy();

        System.out.println("Pc3");

        m = CFile.opens(srv, "nbrider");

        // equalGreat positions on the first key at or after tmp, and the loop runs while rows
        // still carry this tempPolicyNo, so every rider row of the application is visited and none
        // of the next one.
        for (boolean b = m.equalGreat(tmp);
                b && m.get("tempPolicyNo").compareTo(tmp) == 0;
                b = m.next()) {
            System.out.println("contract : " + m.get("contract") + "   "+RiderIdx.getX(m.get("contract")));
            // Two rows whose contracts map to the same slot keep only the later one, because each
            // copy overwrites the slot.
            riders[RiderIdx.getX(m.get("contract"))] = m.copy();
        }

        m = CFile.opens(srv, "nbdependent");

        // Same key walk as the riders; dependents keep their file order, which the ordinary check
        // walks in turn.
        for (boolean b = m.equalGreat(tmp);
                b && m.get("tempPolicyNo").compareTo(tmp) == 0;
                b = m.next())
            dependents.add(m.copy());

        System.out.println("Pc4");
    }

    /**
     * Returns the live list filled by the last startCheck, or null if startCheck has not run.
     */
    public Vector getError() {
        return errors;
    }

    /**
     * Returns the heading notices from the last startCheck, or null before the first one.
     */
    public Vector getHead() {
        return headMessages;
    }

    public boolean forceHIV() {
        return hiv;
    }

    /**
     * Runs the whole validation. Helpers and both lists are made fresh here, so a second call
     * starts from empty lists instead of adding to the first run's messages. Only one of the three
     * routines runs.
     */
    public void startCheck() throws Exception {
        System.out.println("Pc5");
        tlPlan = PlanSpec.getPlan(app.get("planCode"));
        unwCondition=new UnwCondition();
        messageText=new MessageText();
        thaiConsonant=new ThaiConsonant();
        errors = new Vector();
        headMessages = new Vector();

        System.out.println("Pc6");
        hiv = false;

        // PA is tested before industrial, so a plan code that both PlanType checks accept is
        // handled as PA; anything neither accepts goes to the ordinary checks.
        if (PlanType.isPAPlan(app.get("planCode"))) {
        System.out.println("Pa6");
            checkPAApplication();
        } else if (PlanType.isIndustrialPlan(app.get("planCode"))) {
            checkIndApplication();
        } else {
            checkOrdApplication();            
        }
    }

    // check PA application
    private void checkPAApplication()  throws Exception{
        // The submit date derived from recordDate is the date all plan validity and date-dependent
        // limits are judged against, not the effective date.
        String issueDate = DateInfo.getSubmitDate(false,app.get("recordDate"));
        String planCode = app.get("planCode");
        String sex,age;

        // checkID runs first and adds its notices and foreign-case errors before the plan checks;
        // type "P" selects its personal branch.
        checkID("P",planCode);

        if (!tlPlan.validPlan(issueDate))
           errors.add(tlPlan.lastError());

        sex = ins.get("sex");
        age = Insure.getAge(ins.get("birthDate"), app.get("effectiveDate"));

        // The age is recomputed from birthDate and effectiveDate; when it differs from the stored
        // insured age, the recomputed value is put into the message.
        if (M.cmps(age, ins.get("age")) != 0)
            errors.add(messageText.INCORRECT_INSURED_AGE +
                          "( " + M.edits(age) + ")");

        // When the computed age is "0" and the calyymmdd span sorts below "000100", only a heading
        // notice is added and the occupation and age check for the PA plan is skipped.
        if (M.cmps(age, "0") == 0 && 
            M.cmps(DateInfo.calyymmdd(ins.get("birthDate"),
                                      app.get("effectiveDate")), "000100") < 0) {
            headMessages.add(M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 1 \u0e40\u0e14\u0e37\u0e2d\u0e19"));
        } else {
            if (!unwCondition.ageOccOkPA(planCode, age,
                                        app.get("occupationType"),
                                        app.get("planPA")))
                errors.add(messageText.CANNOT_BUY_THIS_PA);
        }
    } // end of checkPAApplication

    // check industrial plan application
    private void checkIndApplication() throws Exception{
        // Industrial checks share the date, validity and age steps with PA, then check the base
        // premium, the sum derived from it and the number of first payments.
        String issueDate = DateInfo.getSubmitDate(false,app.get("recordDate"));
        String planCode = app.get("planCode");
        String sex,age,premium;

        // Type "I" takes the non-personal branch of checkID, which reads riders[0], so a missing
        // base rider fails here.
        checkID("I",planCode);

        if (!tlPlan.validPlan(issueDate))
           errors.add(tlPlan.lastError());
        sex = ins.get("sex");
        age = Insure.getAge(ins.get("birthDate"), app.get("effectiveDate"));

        if (M.cmps(age, ins.get("age")) != 0)
            errors.add(messageText.INCORRECT_INSURED_AGE +
                          "( " + M.edits(age) + ")");

        // When the plan age rule fails, the message shows the plan minimum age and the maximum
        // purchase age for this effective date and occupation type; the under-one-month notice is
        // added beside it, not instead of it.
        if (!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))) {
            if (M.cmps(age, "0") == 0 && 
                M.cmps(DateInfo.calyymmdd(ins.get("birthDate"),
                                          app.get("effectiveDate")),
                       "000100") < 0) {
                headMessages.add(M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 1 \u0e40\u0e14\u0e37\u0e2d\u0e19"));
            }
            String ss  = unwCondition.maxLifePurchaseAge(planCode,app.get("effectiveDate"), app.get("occupationType"));
            System.out.println("maxLife ++"+ss);            
            errors.add(messageText.UNACCEPT_INSURED_AGE +
                       "(" + tlPlan.minAge() + "-" + ss + ")");
        }
               // When tlPlan.minMaxPm rejects the base premium, the plan's lastError text is
               // appended.
               if(!tlPlan.minMaxPm(riders[0].get("premium")))
        if(errors.add(tlPlan.lastError()));

        // The premium rule is checked with mode "0" here, unlike the ordinary check, which passes
        // the application's mode.
        if (!unwCondition.premiumOK(planCode, "0",riders[0].get("premium")))
            errors.add(messageText.INVALID_PREMIUM);

        premium = riders[0].get("premium");
        // The expected sum is read from the plan table by sex, age and the base premium set to
        // length 4, then compared with the base sum; on a mismatch the expected value appears in
        // the message.
        String sss = tlPlan.sum(sex,age,M.setlen(riders[0].get("premium"), 4));
        if (M.cmps(sss,
                   riders[0].get("sum")) != 0)
            errors.add(messageText.INCORRECT_SUM +
                        "(" + M.edits(sss) + ")");

        // A premium at or below 100 needs firstPay of at least 4; any other premium needs at least
        // 2. Example: premium 80 with firstPay 3 gives IND_100; premium 150 with firstPay 1 gives
        // IND_FIRST_PAY; premium 80 with firstPay 5 gives neither.
        if ((M.cmps(premium, "100") <= 0 && M.cmps(app.get("firstPay"),"4")<0))
            errors.add(messageText.IND_100);
        else if ((M.cmps(app.get("firstPay"),"2")<0))
            errors.add(messageText.IND_FIRST_PAY);
    }

    // check ordinary plan
    private void checkOrdApplication()  throws Exception{
        // Set when slot 11 or slot 12 passes through the rider loop; both together trigger the
        // young-age error at the end.
        boolean haveSP = false;
        boolean haveSPG = false;
        System.out.println("Pc7");
        String issueDate = DateInfo.getSubmitDate(false,app.get("recordDate"));
        String planCode = app.get("planCode");
        String sex, age, premium, pplan;
        String maxSpouseAge,maxChildAge;
        String parentAge;
        // Type "O" uses the same non-personal branch of checkID as industrial plans.
        checkID("O",planCode);
        // When the effective date does not fit the plan and submit date, the message shows the
        // date the plan expects, formatted by DateInfo.formatDate.
        if(!unwCondition.correctEffectiveDate(planCode, issueDate,app.get("effectiveDate"))){
            pplan = unwCondition.getEffectiveDate(planCode, issueDate);
            errors.add(messageText.INCORRECT_EFFDATE+"("+
                    DateInfo.formatDate(1,pplan)+")");
        }
        System.out.println("Pc8");

        if (!tlPlan.validPlan(issueDate))
           errors.add(tlPlan.lastError());
        sex = ins.get("sex");
        age = Insure.getAge(ins.get("birthDate"), app.get("effectiveDate"));
        System.out.println("Pc9");
        if (M.cmps(age, ins.get("age")) != 0)
            errors.add(messageText.INCORRECT_INSURED_AGE +
                       "( " + M.edits(age) + ")");
        
        //TS, TU plan only occ. type 1,2 
        if(planCode.compareTo("TS")==0||planCode.compareTo("TU")==0||planCode.compareTo("TW")==0||planCode.compareTo("TS1")==0||planCode.compareTo("TU1")==0||planCode.compareTo("TW1")==0){
            if(app.get("occupationType").compareTo("3")==0)errors.add(messageText.OCC12ONLY);
        }
        
        parentAge=null;
        System.out.println("Pc10 "+(guardian==null));
        // Parent checks run only when a guardian row exists: stored age against recomputed age,
        // the parent age rule, and the guardian's idNo against the insured's, where equal ids add
        // SAME_IDCARD.
        if (guardian != null) {
            System.out.println("Pc10.22");
            parentAge = Insure.getAge(guardian.get("birthDate"), app.get("effectiveDate"));

            if (M.cmps(parentAge, guardian.get("age")) != 0)
                errors.add(messageText.INCORRECT_PARENT_AGE +
                           "(" + M.edits(parentAge) + ")");

            // The range shown in the message is fixed text, not read from
            // unwCondition.parentAgeOK.
            if (!unwCondition.parentAgeOK(parentAge))
                errors.add(messageText.UNACCEPT_PARENT_AGE + M.stou("(20-50 \u0e1b\u0e35)"));

            if (guardian.get("idNo").compareTo(ins.get("idNo")) == 0)
                errors.add(messageText.SAME_IDCARD);
        }
        System.out.println("Pc10.1");

        // When the plan age rule fails, plan SN at age 0 gets its own fixed range message; every
        // other case gets the plan minimum age up to the maximum purchase age.
        if (!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))) {
            if(planCode.compareTo("SN")==0&&M.cmps(age,"0")==0)
               errors.add(messageText.UNACCEPT_INSURED_AGE +
                       M.stou("(\u0e41\u0e23\u0e01\u0e40\u0e01\u0e34\u0e14 \u0e16\u0e36\u0e07 90 \u0e27\u0e31\u0e19)"));
            else {
                    if (M.cmps(age, "0") == 0 && 
                        M.cmps(DateInfo.calyymmdd(ins.get("birthDate"),
                                                  app.get(
                                                          "effectiveDate")),
                                                  "000100") < 0) {
                        headMessages.add(M.stou("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 1 \u0e40\u0e14\u0e37\u0e2d\u0e19"));
                    }
                    String maxlife = unwCondition.maxLifePurchaseAge(planCode,
                                                          app.get("effectiveDate"),app.get("occupationType"));
                    String tlplan = tlPlan.minAge();
                    // A plan minimum age of "0" is shown as fixed text instead of the number.
                    if (M.cmps(tlplan, "0") == 0) tlplan = M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19");
                    System.out.println("maxLife ++" + maxlife);
                  errors.add(messageText.UNACCEPT_INSURED_AGE +
                            "(" + tlplan + "-" + M.edits(maxlife) + ")");
            }
        }
        
        // For SN, an insured older than 0 who is not sex "F" adds a fixed error.
        if (planCode.compareTo("SN")==0&&M.cmps(age,"0")>0&&ins.get("sex").compareTo("F")!=0){
           errors.add(M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e01\u0e49\u0e32\u0e27\u0e41\u0e23\u0e01\u0e02\u0e2d\u0e07\u0e21\u0e32\u0e23\u0e14\u0e32 \u0e15\u0e49\u0e2d\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e1e\u0e28\u0e2b\u0e0d\u0e34\u0e07\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19"));    
        }
        System.out.println("Pc10.2");
        
        // "99" marks that no spouse or child was accepted. maxChildAge keeps the smallest accepted
        // child age, and maxSpouseAge keeps the spouse's age when both spouse checks pass or, for
        // TR, TR1 and TR2, always, so that those plans refuse the spouse below.
        maxSpouseAge="99";
        maxChildAge="99";
        System.out.println("Pc10.3");
        // A spouse's age comes from Insure.getAge and a child's from Insure.getChildrenAge, each
        // at the effective date; each is checked against the stored dependent age before the
        // spouse or child limits.
        for (int i = 0; i < dependents.size(); i++) {
            Record dep = (Record) dependents.get(i);
            String age2=dep.get("type").compareTo("S")==0 ?
                        Insure.getAge(dep.get("birthDate"),app.get("effectiveDate")) :
                        Insure.getChildrenAge(dep.get("birthDate"),app.get("effectiveDate"));
            if (M.cmps(age2,
                       dep.get("age")) != 0)
                errors.add(messageText.INCORRECT_DEPENDENT_AGE +
                          "("+dep.get("firstName")+"=" + M.edits(age2) + ")");

            if (dep.get("type").compareTo("S") == 0) { // spouse
                if (M.cmps(age2, unwCondition.maxSpouseAge()) > 0) {
                    if(planCode.compareTo("TR")!=0&&planCode.compareTo("TR1")!=0&& planCode.compareTo("TR2")!=0)errors.add(
                            messageText.UNACCEPT_SPOUSE_AGE + " (max = "+
                             M.edits(unwCondition.maxSpouseAge()) + ")");
                    else maxSpouseAge=age2;
                }
                else if (!unwCondition.compareWithInsured(age,
                        age2)) {
                    if(planCode.compareTo("TR")!=0&&planCode.compareTo("TR1")!=0&&planCode.compareTo("TR2")!=0)errors.add(messageText.SPOUSE_MORE_5_YEAR);
                    else maxSpouseAge=age2;
                }
                else maxSpouseAge=age2;
            } else { // children
                // A child above unwCondition.maxChildAge adds an error and is not kept; an
                // accepted child lowers maxChildAge when younger than the value kept so far.
                // Example: accepted children aged 12 and 7 leave "07"-style youngest age 7, not
                // 12.
                if (M.cmps(age2, unwCondition.maxChildAge()) > 0)
                    errors.add(messageText.UNACCEPT_CHILDREN_AGE +
                            " (max = "+M.edits(unwCondition.maxChildAge()) + ")");
                else if(M.cmps(age2,maxChildAge)<0)maxChildAge=age2;
            }
        }
        //TR,TR1,TR2 not allow spouse & children
        if(planCode.compareTo("TR")==0||planCode.compareTo("TR1")==0||planCode.compareTo("TR2")==0){
            if(M.cmps(maxSpouseAge,"99")!=0)errors.add(messageText.NOT_COVER_SPOUSE);
            if(M.cmps(maxChildAge,"99")!=0)errors.add(messageText.NOT_COVER_CHILD);
            maxSpouseAge="99";
            maxChildAge="99";
        }
        System.out.println("Pc10.5");
        // A single-premium plan uses pay year "01" whatever the age; other plans take the pay
        // years from the plan table. Both years feed the maximum first-pay lookup and the rider
        // premium record.
        String insureYear = tlPlan.endowmentYear(age);
        String payYear= PlanType.isSinglePremiumPlan(planCode) ? "01" : 
                             tlPlan.payYear(age);
        String sum = riders[0].get("sum");
        premium = riders[0].get("premium");
        System.out.println("Pc10.6");
        String minsum = tlPlan.minSum();
        System.out.println("**chk plan "+planCode);
        // Before the fixed submit-date cutoff, the listed W plans use a minimum sum of 100000 in
        // place of the plan's own minimum.
        if(M.cmps(issueDate, "25601001") < 0){
            if(planCode.compareTo("WN")==0||planCode.compareTo("WU")==0||
               planCode.compareTo("WX05")==0||planCode.compareTo("WX10")==0||planCode.compareTo("WX20")==0||planCode.compareTo("WX60")==0||planCode.compareTo("WX99")==0||
               planCode.compareTo("WY05")==0||planCode.compareTo("WY10")==0||planCode.compareTo("WY20")==0||planCode.compareTo("WY60")==0||planCode.compareTo("WY99")==0){
                    minsum = "100000";
            }
        }
        // A non-Life Fit plan below the minimum gets TOO_LOW_SUM. A Life Fit plan is judged again
        // against unwCondition.minSumLifeFit, and if still below, the message with a fixed suffix
        // goes into both headMessages and errors.
        if (minsum != null && M.cmps(sum, minsum) < 0) {
            if(!PlanType.isLifeFit(planCode)){ 
                errors.add(messageText.TOO_LOW_SUM + 
                            "(Min=" + M.edits(minsum) + ")");
            }
            // Life Fit
            if(PlanType.isLifeFit(planCode)) {
                minsum = unwCondition.minSumLifeFit(planCode);         
                if(minsum != null && M.cmps(sum, minsum) < 0){
                    String ss = messageText.TOO_LOW_SUM + 
                            "(Min=" + M.edits(minsum) + ")";
                    if(PlanType.isLifeFit(planCode)){       
                        ss += "/\u0e2a\u0e48\u0e07\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 \u0e2a\u0e19\u0e0d./\u0e2a\u0e48\u0e07\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2f\u0e40\u0e15\u0e47\u0e21";    
                    }   
                    if(PlanType.isLifeFit(planCode)){
                        headMessages.add(ss);
                    }
                    errors.add(ss);
                }
            }
            
        }

        // tlPlan.maxSum(age) is called up to three times; a null result means no maximum and skips
        // the check.
        if (tlPlan.maxSum(age)
                != null
                && M.cmps(sum,
                          tlPlan.maxSum(age)) > 0)
            errors.add(messageText.TOO_HIGH_SUM + 
                       "(Max=" + M.edits(tlPlan.maxSum(age)) + ")");

        System.out.println("PreCk = "+planCode+" "+age+" "+"600000"+" "+sum+" "+"500000");
        // The per-plan total-sum caps apply to plans that are not single premium, and also to
        // disable and single-medical plans. The branches form an else-if chain, so only the first
        // matching branch is checked.
        if (!PlanType.isSinglePremiumPlan(planCode) || PlanType.isDisablePlan(planCode)
                || PlanType.isMedSingle(planCode)) {
            // The youth cap adds an error only for submit dates before its fixed cutoff. A youth
            // case on a later date still takes this branch, so none of the other caps below run
            // for it.
            if(!PlanType.isGIOPlan(planCode)&&unwCondition.isYouth(planCode,age)
                    &&M.cmps(sum, unwCondition.maxYouth(planCode)) > 0){
                System.out.println("SUMMIT - "+issueDate);
                if(M.cmps(issueDate, "25570217") < 0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                              "(Max=" + M.edits(unwCondition.maxYouth(planCode)) +
                              ")");
                }
            }
            else if(PlanType.isIslamPlan(planCode)){
                if(M.cmps(sum,unwCondition.maxIslam(planCode,issueDate))>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                            "(Max=" + M.edits(unwCondition.maxIslam(planCode,issueDate)) +
                            ")");                    
                }
            }
            else if (planCode.compareTo("NE")==0&&M.cmps(sum,"50000")>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                    "(Max=" + M.edits("50000") +
                    ")");                
            }
            else if (planCode.compareTo("TS")==0&&M.cmps(sum,"600000")>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                    "(Max=" + M.edits("600000") +
                    ")");                
            }
            else if (planCode.compareTo("TS1")==0&&M.cmps(sum,"600000")>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                    "(Max=" + M.edits("600000") +
                    ")");                
            }            
            else if (planCode.compareTo("EV")==0&&M.cmps(sum,"10000000")>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                    "(Max=" + M.edits("10000000") +
                    ")");                
            }else if (planCode.startsWith("Y")&&M.cmps(sum,"500000")>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                    "(Max=" + M.edits("500000") +
                    ")");                
            }else if (PlanType.isDisablePlan(planCode)&&M.cmps(sum,"500000")>0){
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED + 
                    "(Max=" + M.edits("500000") +
                    ")");                                   
            }
            else if (PlanType.isSETPlan(planCode)){
                String mxset = M.subnum("20000000",CHK.getPersonalFund(ins.get("idNo"),planCode));
                if(M.cmps(mxset,"0")<0)mxset="0";
                if(M.cmps(mxset,sum)<0)
                    errors.add(messageText.TOO_HIGH_SUM + 
                    "(Max=" + M.edits(mxset) +
                    ")");                                           
            }
        }

        System.out.println("Pc10.7");
        String mode = app.get("mode");
        
        // Unlike the industrial check, the premium rule here receives the application's payment
        // mode.
        if (!unwCondition.premiumOK(planCode, mode,riders[0].get("premium")))
            errors.add(messageText.INVALID_PREMIUM);
        System.out.println("Pc10.8");
        // A non-null result from unwCondition.sumOK is the reason text, appended after
        // INCORRECT_SUM.
        String chksum = unwCondition.sumOK(planCode, riders[0].get("sum"));
        if (chksum!=null)
            errors.add(messageText.INCORRECT_SUM + 
                       " "+chksum);
        

        // A failed package rule for this occupation type reuses the CANNOT_BUY_THIS_PA message.
        if (!unwCondition.packageOK(planCode, app.get("occupationType")))
            errors.add(messageText.CANNOT_BUY_THIS_PA);

        if (!unwCondition.sumIncrementOK(planCode, RiderType.LIFE,riders[0].get("sum")))
            errors.add(messageText.INVALID_INCREASE_RANGE+" "+RiderType.LIFE);
        System.out.println("Pc10.9x");
        // For ET the table lookup is driven by the entered premium set to length 9, and its result
        // is compared with the base sum, so ET checks the sum from the premium.
        if (planCode.compareTo("ET")==0) {
            String pm = tlPlan.premium(sex, age, mode,
                                      M.setlen(riders[0].get("premium"), 9));
            if (pm == null)
                errors.add(messageText.CANNOT_FIND_SUM);
            else if (M.cmps(pm, sum) != 0)
                errors.add(messageText.INCORRECT_SUM +
                          "(" + M.edits(pm) + ")");
        } 
        else{
            String pm=null;
            // These TE plans look up the premium by the application's planPA value; every other
            // plan looks it up by the base sum set to length 9.
            if(planCode.compareTo("TE03")==0||planCode.compareTo("TE04")==0||
               planCode.compareTo("TE05")==0||planCode.compareTo("TE08")==0||
               planCode.compareTo("TE12")==0||planCode.compareTo("TE13")==0||
               planCode.compareTo("TE17")==0||planCode.compareTo("TE14")==0){
               pm = tlPlan.premium(sex, age, mode, app.get("planPA"));
            }else pm = tlPlan.premium(sex, age, mode,M.setlen(sum,9));
            if (pm == null)
                errors.add(messageText.CANNOT_FIND_PREMIUM);
            else if (M.cmps(pm, premium) != 0) {
                errors.add(messageText.INCORRECT_PREMIUM +
                           "(" + M.edits(pm) + ")");
                // After a mismatch the computed premium replaces the entered one, so the rider
                // premium total started below uses the table value.
                premium = pm;
            }         
        }

        // One time payment may not exceed maximum value
        String max =unwCondition.maxFirstPay(mode,payYear);
        if (M.cmps(app.get("firstPay"), max) > 0)
            errors.add(messageText.IMPOSSIBLE_FIRSTPAY +
                    " (max=" + M.edits(max) + ")");
        // For monthly payment, there maybe excess only one payment at starting date 
        if (mode.compareTo("1") != 0 && mode.compareTo("9")!=0) {
            String lim = mode.compareTo("0") == 0 ? "12" : mode;
            if (M.cmps(app.get("firstPay"), lim) > 0)
                errors.add(messageText.PAY_OVER_YEAR);
        }
        // Sums of rider slots 1 and 2, or "0" when absent; the soldier check and the slot 4 and 5
        // limits use them.
        String m1 = riders[1] == null ? "0" : riders[1].get("sum");
        String m2 = riders[2] == null ? "0" : riders[2].get("sum");
        // check particular plan
        if (planCode.compareTo("GWO1") == 0)
            return;

            // The soldier loops walk nbrider again through this cursor instead of the riders
            // table, so every row of the application is seen, duplicates included.
            Mrecord m = CFile.opens(srv, "nbrider");
            boolean riderOK=true;
            // For soldier plans the base sum is capped by occupation code, preName, sum and submit
            // date. The listed codes are the riders such an application may carry.
            if(PlanType.isSoldierPlan(planCode)){
                String rs[] = {"A03", "H10", "H15", "H20", "H25", "H30", "H40", "H50", "H60", "H80", "H1K",
                        M.stou("\u0e23\u0e1e"), M.stou("\u0e2d01"), M.stou("\u0e2d02"), M.stou("\u0e17\u0e1e")};
                String maxsoldier = unwCondition.maxSoldierSum(
                        app.get("occupationCode"), ins.get("preName"),sum,issueDate);
                int ix;
                if(M.cmps(sum,maxsoldier)>0)
                    errors.add(messageText.TOTAL_SUM_OVER_INSURED+M.stou(" \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2d\u0e32\u0e0a\u0e35\u0e1e\u0e17\u0e2b\u0e32\u0e23 ")+
                            "(Max=" + M.edits(maxsoldier) + ")");

                // For occupation code "05", each of slots 1 and 2 and their total must not exceed
                // the base sum. Example: base 200000 with 150000 and 100000 totals 250000 and adds
                // ACC_OVER_LIFE. The two rider walks that follow are identical, so the preName
                // test does not change the result.
                if (app.get("occupationCode").compareTo("05")==0) {
                    String accSum = M.addnum(m1, m2);

                    if (M.cmps(m1, sum) > 0 ||
                        M.cmps(m2, sum) > 0 ||
                        M.cmps(accSum, sum) > 0)
                        errors.add(messageText.ACC_OVER_LIFE +
                                   "Max = " + M.edits(sum));

                        if(!Prename.isSoldier(ins.get("preName")) &&
                                !Prename.isNonCommissionedOfficer(ins.get("preName")) &&
                                !Prename.isCommissionedOfficer(ins.get("preName"))){
                                    // Each row is matched against the allowed list. A row whose
                                    // trimmed contract equals the one excluded code leaves riderOK
                                    // as the previous row set it. The first row that matches
                                    // nothing adds NOT_RIDER_FOR_SOLDIER once and ends the walk.
                                    for (boolean b = m.equalGreat(tmp);
                                         b &&
                                         m.get("tempPolicyNo").compareTo(tmp) == 0;
                                         b = m.next()) {
                                             for(ix=0;ix<rs.length;ix++){
                                                 if(m.get("contract").trim().compareTo(M.stou("\u0e0a\u0e27"))!=0){
                                                    System.out.println("Soldier compare Rider === "+m.get("contract")+" === "+rs[ix]);                           
                                                    if(m.get("contract").compareTo(rs[ix])==0){
                                                        riderOK=true;
                                                        break;
                                                    }else riderOK=false;
                                                 }
                                             }
                                             System.out.println(riderOK);
                                             if(!riderOK){
                                                errors.add(messageText.NOT_RIDER_FOR_SOLDIER);
                                                break;
                                             }
                                     }
                        }else{
                                 for (boolean b = m.equalGreat(tmp);
                                              b &&
                                              m.get("tempPolicyNo").compareTo(tmp) == 0;
                                              b = m.next()) {
                                             for(ix=0;ix<rs.length;ix++){
                                                     if(m.get("contract").trim().compareTo(M.stou("\u0e0a\u0e27"))!=0){
                                                        System.out.println("Soldier compare Rider === "+m.get("contract")+" === "+rs[ix]);                           
                                                        if(m.get("contract").compareTo(rs[ix])==0){
                                                            riderOK=true;
                                                            break;
                                                        }else riderOK=false;
                                                     }
                                             }
                                             System.out.println(riderOK);
                                             if(!riderOK){
                                                    errors.add(messageText.NOT_RIDER_FOR_SOLDIER);
                                                    break;
                                             }
                                }
                        }
                }
                else if(Prename.isSoldier(ins.get("preName"))||
                           Prename.isNonCommissionedOfficer(ins.get("preName"))||
                           Prename.isCommissionedOfficer(ins.get("preName"))){
                    String accSum = M.addnum(m1, m2);

                    if (M.cmps(m1, sum) > 0 ||
                        M.cmps(m2, sum) > 0 ||
                        M.cmps(accSum, sum) > 0)
                        errors.add(messageText.ACC_OVER_LIFE +
                                   "Max = " + M.edits(sum));

                              for (boolean b = m.equalGreat(tmp);
                                           b &&
                                           m.get("tempPolicyNo").compareTo(tmp) == 0;
                                           b = m.next()) {
                                          for(ix=0;ix<rs.length;ix++){
                                              if(m.get("contract").trim().compareTo(M.stou("\u0e0a\u0e27"))!=0){
                                                System.out.println("Soldier compare Rider === "+m.get("contract")+" === "+rs[ix]);                           
                                                if(m.get("contract").compareTo(rs[ix])==0){
                                                    riderOK=true;
                                                    break;
                                                }else riderOK=false;
                                              }
                                          }
                                          System.out.println(riderOK);
                                          if(!riderOK){
                                                errors.add(messageText.NOT_RIDER_FOR_SOLDIER);
                                                break;
                                          }
                             }
                }
             }// check for soldier

            // EN41 caps the base sum by age, sum and occupation code through unwCondition.maxJvSum
            // and reports it as MISCONDITION_LIFE.
            if (planCode.compareTo("EN41") == 0) {
                final String maxsm = unwCondition.maxJvSum(age, sum,app.get("occupationCode"));
                System.out.println("EN41 -----" + sum + " " + planCode + " " +
                                   maxsm);

                if (M.cmps(sum, maxsm) > 0) {
                    System.out.println("-----over maxJV-----");
                    errors.add(messageText.MISCONDITION_LIFE +
                               "Max = " + M.edits(maxsm));
                }
            }

            // This record carries the insured and policy facts that CalRiderPremium.calculate
            // needs for each rider. The dependent fields get the spouse and youngest-child ages
            // kept above, where "99" means none.
            Record v = CalRiderPremium.getVarRec();            
            v.set("age", age);
            v.set("sex", sex);
            v.set("parentAge", parentAge==null ? "00" : parentAge);
            v.set("parentSex", guardian == null ? "N" : guardian.get("sex"));
            v.set("insureYear", insureYear);
            v.set("payYear",payYear);
            v.set("mode", mode);
            v.set("occupationType", app.get("occupationType"));
            v.set("effectiveDate", app.get("effectiveDate"));
            v.set("spouse", maxSpouseAge);
            v.set("children", maxChildAge);
            v.set("dueDate", app.get("effectiveDate"));     
            v.set("firstPayDate",app.get("payDate"));
            v.set("planPA",app.get("planPA"));
            // rsum starts as the base premium, possibly replaced by the table value above, and
            // gathers each rider's computed premium in slot order. It ends as the total used by
            // the payment checks.
            String rsum = premium;

             String riderTotalRoom="0";
             String riderTotalRpSum="0";
             // The listed slots skip every check and add nothing to rsum. The other non-null slots
             // are checked in ascending order, which sets which premiums are already in rsum when
             // slot 25 is reached.
             for (int i = 1; i < riders.length; i++) {
                    System.out.println("Pc10.11x "+i+"  "+riders[i]);
                    if (i!=17 && i!=18 && i!=43 && i!=34 && i!=38
                       && i!=39 && i!=40 && i!=41 && i!=42 && i!=44 && i!=45 && i!=46
                       && i!=47 && i!=19
                       && riders[i]!=null){
                        String riderCode = riders[i].get("contract");
                        String riderSum;
                        // Slots 11, 12, 14 and 48 are judged by the room expense of the rider code
                        // instead of the row's sum.
                        if(i==11||i==14||i==48||i==12){
                            riderSum = unwCondition.getRoomExpense(riderCode);
                        }
                        else riderSum = riders[i].get("sum");
                        System.out.println(riderCode+" SUM - "+riderSum+" ++---+++ "+rsum);
                        premium = riders[i].get("premium");
                        // Minimum and maximum purchase ages for the rider at the submit date, from
                        // riderPurchaseAge with selector 0 for minimum and 1 for maximum.
                        String rminAge = unwCondition.riderPurchaseAge(
                                0, riderCode,issueDate);
                        String rmaxAge = unwCondition.riderPurchaseAge(
                                1, riderCode,issueDate);

                        System.out.println(riderCode+" sybmitDate - "+issueDate+""+(iproject));
                        // For this one rider code, project 3 inside the top-up period lowers the
                        // minimum age to "06".
                        if(riderCode.compareTo("\u0e27\u0e1e4")==0){
                            if(iproject == 3){
                                if(unwCondition.topUpPeriod(issueDate)){
                                    rminAge="06";
                                }
                            }
                        }
                        System.out.println(riderCode+"  minAge : "+rminAge+"   maxAge : "+rmaxAge+"   age : "+age);
                        
                        //SPG
                       if(RiderType.isSPGold(riderCode) && 
                          (riderCode.equals("F01") || riderCode.equals("F02") || riderCode.equals("F03") || riderCode.equals("F04") || riderCode.equals("F05"))){
                            rminAge = "20";
                            rmaxAge = "60";
                        }
                       
                       // These four SPG codes skip the rider range; the plan's own age rule
                       // decides, and a failure shows a fixed lower bound and the rider maximum.
                       if(RiderType.isSPGold(riderCode) && 
                          (riderCode.equals("G04") || riderCode.equals("G06") || riderCode.equals("G12") || riderCode.equals("G13"))){
                            rminAge = "00";
                            System.out.println("RiderType.isSPGold >> "+unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate")));
                            if (!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))) {
                                errors.add(messageText.UNACCEPT_INSURED_AGE +"("+riderCode+" "+ M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19")+"-" +M.edits(rmaxAge) + ")");
                            }
                       }else{
                            // Inside the rider range, slots 20, 22 and 24 must also pass the plan
                            // age rule. Outside it, an error names the range, unless both the plan
                            // and the rider are Life Fit, which passes silently.
                            if (M.cmps(rminAge, age) <= 0 &&
                               M.cmps(rmaxAge, age) >= 0 ) {
                                    if(i==20){
                                       if(!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))){
                                            errors.add(messageText.UNACCEPT_INSURED_AGE +
                                                    "(" + riderCode + " " + M.edits(rminAge) + "-" +
                                                    M.edits(rmaxAge) + ")");
                                       }
                                    } else if(i==22){
                                        if(!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))){
                                            errors.add(messageText.UNACCEPT_INSURED_AGE +
                                                  "(" + riderCode + " "+M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19") + "-" +
                                                  M.edits(rmaxAge) + ")");
                                        }
                                    } else if(i==24){
                                        if(!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))){
                                            errors.add(messageText.UNACCEPT_INSURED_AGE +
                                                  "(" + riderCode + " "+M.stou("1 \u0e40\u0e14\u0e37\u0e2d\u0e19") + "-" +
                                                  M.edits(rmaxAge) + ")");
                                        }
                                    }
                            } else if(PlanType.isLifeFit(planCode) && RiderType.isLifeFit(riderCode)){
                                    
                            } else errors.add(messageText.UNACCEPT_INSURED_AGE +
                                        "(" + riderCode + " " + M.edits(rminAge) + "-" +
                                        M.edits(rmaxAge) + ")");
                        }
                        
                        // A failed sum step rule is reported unless the rider is both an Acc3 and
                        // a Jp rider.
                        if (!unwCondition.sumIncrementOK(planCode, riderCode, riderSum)) {
                            if(RiderType.isAcc3(riderCode)&&RiderType.isJp(riderCode)){
                                
                            }else   errors.add(messageText.INVALID_INCREASE_RANGE + " "+riderCode);
                        }
                        System.out.println("SUBMIT DATE "+issueDate+" +++ "+app.get("occupationCode"));

                        // rmaxSum defaults to "0" and rminSum to null; a slot with no branch below
                        // keeps these, so its sum is checked against "0" and falls into the
                        // zero-maximum handling.
                        String rmaxSum="0";
                        String rminSum=null;

                        // Slots 1 and 2 use the older limit lookups before the fixed submit-date
                        // cutoff and occupation-aware lookups from that date on.
                        if (i == 1) {
                            if(M.cmps(issueDate, "25601001") < 0){
                                rmaxSum = unwCondition.maxAcc1Sum(iproject,issueDate,planCode,age,sum);
                            }else{
                                rmaxSum = unwCondition.maxAcc1SumNew(iproject,issueDate,planCode,age,sum,app.get("occupationCode"));
                            }
                        } else if (i == 2) {
                            if(M.cmps(issueDate, "25601001") < 0){
                                rmaxSum = unwCondition.maxAcc2Sum(iproject, issueDate,
                                    planCode, age,
                                    sum);
                            }else{
                                rmaxSum = unwCondition.maxAcc2SumNew(iproject, issueDate,
                                    planCode, age,
                                    sum, app.get("occupationCode"));
                            }
                            
                        } else if (i == 3) {
                            // Slot 3 has a fixed minimum of 10000. Its step rule is checked a
                            // second time and reported when the sum is within the maximum.
                            rminSum="10000";
                            rmaxSum = unwCondition.maxAcc3Sum(sum,issueDate,iproject);
                            System.out.println("LifeSum A03 = "+sum+" "+riderSum+" "+rmaxSum);
                            if(!unwCondition.sumIncrementOK(planCode, riderCode, riderSum))
                                if(M.cmps(riderSum, rmaxSum) <= 0)
                                    errors.add(messageText.INVALID_INCREASE_RANGE + " "+riderCode);
                        } else if (i == 4) { // accident 1
                            if(M.cmps(issueDate, "25601001") < 0){
                                rmaxSum = unwCondition.maxKj1Sum(iproject,issueDate,planCode,age,sum,m1);
                            }else{
                                rmaxSum = unwCondition.maxKj1SumNew(iproject,issueDate,planCode,age,sum,m1,
                                        app.get("occupationCode"));
                            }                            
                        } else if (i == 5) { // accident 2
                            if(M.cmps(issueDate, "25601001") < 0){
                                rmaxSum = unwCondition.maxKj2Sum(iproject,issueDate,planCode,age,sum,m2);
                            }else{
                                rmaxSum = unwCondition.maxKj2SumNew(iproject,issueDate,planCode,age,sum,m2,                                
                                        app.get("occupationCode"));
                            }
                        } else if (i==6) {
                            rmaxSum = unwCondition.maxJpSum(sum);
                        } else if (i==7) {
                            // Slot 7 defaults to the maxTr2Sum cap. For Life Fit, the cap comes
                            // from maxTotalTr48, but becomes the base sum when the base sum
                            // differs from the rider sum and is within that cap. From a fixed
                            // submit date the minimum is 50000.
                            rmaxSum = unwCondition.maxTr2Sum(sum);
                            if(PlanType.isLifeFit(planCode)||RiderType.isLifeFit(riderCode)){
                                rmaxSum = unwCondition.maxTotalTr48();
                                if(M.cmps(sum,riderSum)!=0&&M.cmps(sum,rmaxSum)<=0){
                                    rmaxSum=sum;
                                }
                            }
                            if(M.cmps(issueDate, "25610501")>=0){
                             rminSum="50000";
                            }
                        } else if(i==8){
                            rmaxSum = unwCondition.maxTr3Sum(sum);     
                            rminSum="50000";
                        } else if(i==9){
                            rminSum = unwCondition.minTrWCISum(sum);
                            rmaxSum = unwCondition.maxTrWCISum(age,sum);
                        } else if(i==10||i==20||i==50){
                            if(i!=50)
                                rmaxSum = unwCondition.maxRpSum(projectNo, familyPolicy != null,planCode,age,sum,
                            M.clears('9',9),issueDate);
                            else if(i==50&&M.cmps(sum,"100000")>=0){
                                rmaxSum = unwCondition.maxRpSum(projectNo, familyPolicy != null,planCode,age,sum,
                                                            M.clears('9',9),issueDate);                                
                            }
                            riderTotalRpSum=M.addnum(riderTotalRpSum,riderSum);
                        } else if (i==12){
                             System.out.println("rdType : "+riderCode+" lifeSum : "+sum+" age : "+age);
                            // Slot 12 takes its maximum from maxSPGold with age "-1" when the plan
                            // age rule fails, else with the real age.
                            if (!unwCondition.insuredAgeOK(planCode, age,ins.get("birthDate"),app.get("effectiveDate"))){
                                rmaxSum = unwCondition.maxSPGold(riderCode,sum,"-1");
                            }else rmaxSum = unwCondition.maxSPGold(riderCode,sum,age);
                            System.out.println("SPG : "+rmaxSum);
                            haveSPG = true;
                        } else if (i==11) {
                            // Slot 11 is capped at "9999" for TP and TP1; other plans derive the
                            // cap from the SP-plus sum for this project, family flag, plan, age
                            // and date.
                            rmaxSum = (planCode.compareTo("TP") == 0 || planCode.compareTo("TP1") == 0) ?
                                    "9999" : unwCondition.maxPossibleSP(riderCode,
                                    unwCondition.maxSPPlusSum(projectNo,familyPolicy != null,planCode,M.clears('9',9),age,issueDate));
                            haveSP = true;
                        } else if (i==14) {

                            rmaxSum = unwCondition.maxVipRoom(issueDate,
                                    planCode, age,
                                    sum,projectNo);
                            riderTotalRoom=M.addnum(riderTotalRoom,unwCondition.getRoomExpense(riderCode));
                            System.out.println("TotRoom- "+riderTotalRoom);
                        } else if (i==48) {
                             System.out.println("SMART_VIP");
                             rmaxSum = unwCondition.maxSmartVipRoomExpense(issueDate,
                                        planCode, age,sum);
                            riderTotalRoom=M.addnum(riderTotalRoom,unwCondition.getRoomExpense(riderCode));
                        } else if(i==16||i==21) {
                            // Slots 16 and 21 allow up to 10, or up to 5 for an Sr4 rider.
                            rmaxSum = "10";
                            if(RiderType.isSr4(riderCode)){
                                    rmaxSum = "5";
                                }
                        }
                         
                        System.out.println(riderCode+"  SUM == "+riderSum+" "+rmaxSum+" "+rminSum);
                        // A slot 4 rider needs slot 1 and a slot 5 rider needs slot 2; each
                        // missing partner adds its own error.
                        if(i==4&&riders[1]==null)errors.add(messageText.MUST_BUY_ACC1);
                        if(i==5&&riders[2]==null)errors.add(messageText.MUST_BUY_ACC2);

                        // AP9
                        if(i==23){
                            rminSum="500000";
                            rmaxSum = unwCondition.maxTotalNewAccidentSum(age,app.get("occupationCode"));
                            if(M.cmps(riderSum,sum)>0) errors.add(messageText.OVER_SUM_AP9);
                        }
                        // Slot 24 gets project-dependent minimum and maximum sums, plus a separate
                        // canByD11 eligibility test on the base sum.
                        if(i==24){
                            System.out.println("D11"+sum);
                            rminSum = unwCondition.minD11Sum(iproject,sum);
                            rmaxSum = unwCondition.maxD11Sum(iproject, issueDate, planCode, age, sum,app.get("occupationCode"));
                            if (!unwCondition.canByD11(iproject,sum)) {
                                errors.add(messageText.CANNOT_BUY_D11);
                            }
                        }
                        System.out.println("ZZ minSUm ------- "+rminSum+":"+rmaxSum+" "+riderSum+" "+sum+", I = "+i);
                        System.out.println("KJ1 ADB    "+riderSum+" "+rmaxSum+" "+riderSum+" "+m1);
                        // A sum below the minimum is reported first and stops the other tests.
                        // Above a zero maximum, Smart VIP riders get a message chosen by whether
                        // calFaceValue matches the base sum, while others get a fixed message;
                        // both are skipped for project 3 in the top-up period with base sum at
                        // least 100000, and others also for Life Fit. Above a non-zero maximum,
                        // slot 14 shows the VIP type. Slots 4 and 5 within range must equal the
                        // maximum or m1 or m2.
                        if (rminSum != null &&
                            M.cmps(riderSum, rminSum) < 0)
                            errors.add(messageText.MISCONDITION_RIDER +
                                       " " + riderCode +
                                       M.stou(" (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 =") + M.edits(rminSum) +
                                       ")");
                        else if (M.cmps(riderSum, rmaxSum) > 0) {
                            System.out.println("SUMMM - "+riderCode+" "+riderSum+" "+rmaxSum+"  "+sum);
                            if(M.cmps(rmaxSum,"0")==0){
                                if(RiderType.isSmartVip(riderCode)){
                                    System.out.println("if isSmartVip "+iproject);
                                    String _vp;
                                    _vp=unwCondition.calFaceValue(planCode,age,sum);
                                    if(iproject==3&&unwCondition.topUpPeriod(issueDate)&&M.cmps(sum,"100000")>=0){
                                        
                                    }else{
                                        if(M.cmps(_vp,sum)!=0) errors.add(messageText.CANNOT_BUY_SMART_VIP+" "+riderCode+
                                            M.stou(" \u0e44\u0e14\u0e49 (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = 3,000,000)"));
                                        else errors.add(messageText.CANNOT_BUY_SMART_VIP+" "+riderCode+
                                            M.stou(" \u0e44\u0e14\u0e49 (\u0e02\u0e31\u0e49\u0e19\u0e15\u0e48\u0e33 = 1,500,000)"));
                                    }
                                }else{
                                    System.out.println("else ---- > "+iproject+" "+sum);
                                    if(iproject==3&&unwCondition.topUpPeriod(issueDate)&&
                                            M.cmps(sum,"100000")>=0){
                                    }else{
                                        System.out.println("else ---- > "+iproject);
                                        if(PlanType.isLifeFit(planCode)||RiderType.isLifeFit(riderCode)){
                                            
                                        }else errors.add(M.stou("\u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d ")+riderCode+M.stou("\u0e44\u0e14\u0e49"));
                                    }
                                }
                            }
                            else if(i==14) 
                                errors.add(messageText.MISCONDITION_RIDER + " " + riderCode +" (max=" +
                                    unwCondition.getVipType(rmaxSum)+ ")");
                            else if(i==50 && 
                                ((PlanType.isLifeFit(planCode)&&M.cmps(sum,"600000")<0)||
                                (!PlanType.isLifeFit(planCode)&&M.cmps(sum,"100000")<0))){
                                        errors.add(messageText.MISCONDITION_RIDER + " " + riderCode +" (max=0)");
                            }else{
                                errors.add(messageText.MISCONDITION_RIDER + " " + riderCode +" (max=" +
                                    M.edits(rmaxSum) + ")");
                            }

                        } else if (i == 4 && M.cmps(riderSum, rmaxSum) != 0 && M.cmps(riderSum,m1) != 0)
                            errors.add(messageText.KJ1_NOT_EQUAL_TO_ACC1);
                        else if (i == 5 && M.cmps(riderSum, rmaxSum) != 0 && M.cmps(riderSum,m2) != 0)
                            errors.add(messageText.KJ2_NOT_EQUAL_TO_ACC2);
                        System.out.println(riderCode+"  kbSum : "+rsum+"  sum : "+riderSum+" "+i+" "+25+" "+(i==25));
                        // Slot 25's premium is computed from rsum, the base premium plus every
                        // earlier slot's computed premium; other slots use their own rider sum. A
                        // mismatch with the stored premium is reported with the computed value.
                        String riderPremium = CalRiderPremium.calculate(v, riderCode, i==25 ? rsum : riderSum);
                        System.out.println(riderCode+" rd premium="+(riderPremium==null)+riderPremium+" "+riders[i].get("premium")+"  kbSum"+rsum);
                        if (M.cmps(riderPremium, riders[i].get("premium")) != 0)
                                errors.add(messageText.INCORRECT_PREMIUM +
                                           "(" + riderCode+  " = "+M.edits(riderPremium) + ")");
                        // The computed premium, not the stored one, is added. Example: base 10000
                        // with riders computed at 1200 and 800 leaves rsum 12000.
                        rsum = M.addnum(rsum,riderPremium);
                        System.out.println("after : "+riderCode+"  kbSum : "+rsum);
                 }
             }
             System.out.println("Pc10.12x");
             // When slots 1 and 2 both exist, their total is capped, using the cutoff date split;
             // the message text differs for Islam plans. The slot 4 and 5 total is capped only
             // inside this block, and its cap takes the accident cap maxm3.
             if (riders[1] != null && riders[2] != null) {
                  String m3 = M.addnum(riders[1].get("sum"),
                                             riders[2].get("sum"));
                  String maxm3 = "";
                  if(M.cmps(issueDate, "25601001") < 0){
                      maxm3 = unwCondition.maxAccidentSum(iproject, issueDate, planCode, age, sum);
                  }else{
                      maxm3 = unwCondition.maxAccidentSumNewAcc(iproject, issueDate, planCode, age, sum, app.get("occupationCode"));
                  }
                  System.out.println("MAX A1 = " + maxm3 + " " + m3);
                  if (M.cmps(m3, maxm3) > 0)
                      if(PlanType.isIslamPlan(planCode)){
                          errors.add(messageText.MISCONDITION_RIDER +
                                  M.stou(" \u0e15\u0e2d1+\u0e15\u0e2d2") + " (max=" +  M.edits(maxm3) + ")");
                       }else{
                          errors.add(messageText.MISCONDITION_RIDER +
                              M.stou(" \u0e2d01+\u0e2d02") + " (max=" +  M.edits(maxm3) + ")");
                      }

                  if (riders[4] != null && riders[5] != null) {
                      m3 = M.addnum(riders[4].get("sum"),
                                    riders[5].get("sum"));
                      String maxkj=""; 
                      if(M.cmps(issueDate, "25601001") < 0){
                          maxkj = unwCondition.maxKjSum(iproject, issueDate, planCode,
                                  age,
                                  sum, maxm3);
                      }else{
                          maxkj = unwCondition.maxKjSumNew(iproject, issueDate, planCode,
                                  age,
                                  sum, maxm3, app.get("occupationCode"));
                      }
                      
                       if (M.cmps(m3, maxkj) > 0)
                           if(PlanType.isIslamPlan(planCode)){
                               errors.add(messageText.MISCONDITION_RIDER +
                                       M.stou(" \u0e15\u0e061+\u0e15\u0e062") + " (max=" +  M.edits(maxkj) + ")");
                           }else{
                               errors.add(messageText.MISCONDITION_RIDER +
                                   M.stou(" \u0e06\u0e081+\u0e06\u0e082") + " (max=" + M.edits(maxkj) +
                                    ")");                               
                           }
                  }
              }
              // Slot 11 together with slot 14 or 48 has its combined room expense capped; slot 14
              // is used when both 14 and 48 exist.
              if(riders[11]!=null&&(riders[14]!=null||riders[48]!=null)){
                  String r1 = unwCondition.getRoomExpense(riders[11].get("contract"));
                  String r2 = "0";
                  if(riders[14]!=null)
                      r2=unwCondition.getRoomExpense(riders[14].get("contract"));
                  else r2=unwCondition.getRoomExpense(riders[48].get("contract"));
                  String rs = M.addnum(r1, r2);
                  String maxr = unwCondition.maxRoomExpense(projectNo,planCode,sum,age,issueDate);
                   System.out.println("Pc10.13x maxRoom = " + maxr + " " + rs + " "+projectNo);
                  if (M.cmps(rs, maxr) > 0)
                    errors.add(messageText.TOTAL_VIP_SP_OVER +  " (max=" + M.edits(maxr) + ")");
              }
              // A mode the plan refuses stops the other mode checks. Y plans refuse mode "0" at
              // base sums up to 300000. Non-ADC branches refuse mode "0" at sums up to 50000,
              // except EN38. Other cases test the payment against rsum.
              if(!tlPlan.modeOK(mode))errors.add(messageText.INVALID_MODE);
              else{
                 
                if(planCode.startsWith("Y"))
                {
                   if(M.cmps(sum,"300000")<=0&&mode.compareTo("0")==0)errors.add(messageText.INVALID_MODE);
                   else if(!unwCondition.checkPayment(mode,app.get("firstPay"),rsum))
                   errors.add(messageText.MONTHLY_PAYMENT2);
                }
                else if (!Branch.isADC(app.get("caseOwnerBranch"))
                                    && M.cmps(sum, "50000") <= 0
                                    && mode.compareTo("0") == 0&&planCode.compareTo("EN38")!=0)
                    errors.add(messageText.INVALID_MODE);
                else if (!unwCondition.checkPayment(mode,app.get("firstPay"),rsum))
                      errors.add(messageText.MONTHLY_PAYMENT2);
              }
              // Slots 7 and 8 together add ONE_TR.
              if (riders[7] != null && riders[8] != null )
                  errors.add(messageText.ONE_TR);

              // An RP total above the branch limit adds only a heading notice, not an error.
              if(M.cmps(riderTotalRpSum,"0")>0){
                  String maxm3 = unwCondition.maxRpSumForBranch(sum,age);
                  System.out.println("rpSum = "+riderTotalRpSum+"  maxBranch : "+maxm3);
                  if (M.cmps(riderTotalRpSum, maxm3) > 0){
                      headMessages.add(messageText.RP_RPG_OVER_IN_BRANCH +" ("+M.edits(maxm3)+")");
                  }
              }

        System.out.println("haveSP="+haveSP+" "+"haveSPG="+haveSPG);

        // Slots 11 and 12 together are refused for computed ages from 0 up to but not including 6.
        if (haveSP&&haveSPG){
            if(M.cmps(age, "0") >= 0 && M.cmps(age, "6") < 0){
                errors.add(M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e(\u0e2a\u0e1e.) \u0e41\u0e25\u0e30\u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c \u0e43\u0e19\u0e09\u0e1a\u0e31\u0e1a\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19\u0e44\u0e14\u0e49"));
            }
        }
        
        for(int i=0;i<errors.size();i++){
            System.out.println(errors.get(i).toString());
        }         
    } // end of checkOrdApplication
    
    /**
     * Checks the insured for foreign or US indications; plan and rider limits apply only to those cases.
     */
    void checkID(String insuredType,String plc){
        // The FATCA, address and occupation notices run for every insured type before the foreign
        // test decides whether to go on.
        checkFatca(ins.get("idNo"));
        
        checkAddress();
        checkOccupation();

        //Foreign
        if(ins.get("idNo").charAt(0)=='0'||ins.get("idNo").charAt(0)=='6'||ins.get("idNo").charAt(0)=='7'||
           ins.get("national1").equals("USA")||ins.get("national2").equals("USA")||
           ins.get("idNo").substring(0, 3).equals("USA")){
           // The test above reads idNo's first character and first three characters, so idNo must
           // have at least three characters. An insured who matches on both a listed first digit
           // and a US sign gets both notices.
           if(ins.get("national1").equals("USA")||ins.get("national2").equals("USA")||
                ins.get("idNo").substring(0, 3).equals("USA")){
                                    headMessages.add(M.stou("\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e1a\u0e48\u0e07\u0e0a\u0e35\u0e49\u0e27\u0e48\u0e32 \u0e40\u0e1b\u0e47\u0e19\u0e2b\u0e23\u0e37\u0e2d\u0e2d\u0e32\u0e08\u0e40\u0e1b\u0e47\u0e19\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e2a\u0e2b\u0e23\u0e31\u0e10\u0e2d\u0e40\u0e21\u0e23\u0e34\u0e01\u0e32"));}
           if(ins.get("idNo").charAt(0)=='0'||ins.get("idNo").charAt(0)=='6'||ins.get("idNo").charAt(0)=='7')
           {headMessages.add(M.stou("\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e31\u0e0d\u0e0a\u0e32\u0e15\u0e34\u0e44\u0e17\u0e22"));
           }
        }
        else return;
        
        // For insured type "P", only plan TK is refused.
        if(insuredType.charAt(0)=='P')//personal
        {
            if(plc.equals("TK"))
            {
                errors.add(messageText.UNAVAILABLE_PLAN);
            }
        }
        else// ordinary, industral
        {
            // For other types, plans starting with W or P and the listed codes are refused, and a
            // base sum below 50000 adds TOO_LOW_SUM.
            if(plc.charAt(0)=='W'||plc.charAt(0)=='P'||plc.equals("ES")||
               plc.equals("EY")||plc.equals("TE1")||plc.equals("TF1")||
               plc.equals("TG1")||plc.equals("TH1")||plc.equals("TP1")||
               plc.equals("TR2")||
               plc.equals("TS1")||plc.equals("TU1")||plc.equals("TW1"))
            {
                errors.add(messageText.UNAVAILABLE_PLAN);
            }
            if(M.cmps(riders[0].get("sum"),"50000")<0)
            errors.add(messageText.TOO_LOW_SUM);
                // Scans slots 1 onward and adds one fixed error at the first listed rider code
                // found.
                for(int i=1;i<riders.length;i++)
                {
                    if(riders[i]!=null)
                    {
                        String rcontract=riders[i].get("contract");
                        if(rcontract.equals(M.stou("\u0e2d03"))||rcontract.equals(M.stou("\u0e09\u0e1e1"))||rcontract.equals(M.stou("\u0e09\u0e1e2"))||
                           rcontract.equals(M.stou("\u0e09\u0e1e3"))||rcontract.equals(M.stou("\u0e27\u0e1e4"))||
                           rcontract.equals(M.stou("\u0e27\u0e1e6"))||rcontract.equals(M.stou("\u0e27\u0e1e7"))||rcontract.equals(M.stou("\u0e27\u0e1e8")))
                        {
                            errors.add(M.stou("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0b\u0e37\u0e49\u0e2d  \u0e2d3/\u0e09\u0e1e/\u0e27\u0e1e4/\u0e27\u0e1e6/\u0e27\u0e1e7/\u0e27\u0e1e8 \u0e44\u0e14\u0e49"));
                            break;
                        }
                    }
                }
                // The sums of slots 1 and 2, each "0" when absent, may not together exceed the
                // base sum.
                String a1=riders[1]==null?"0":riders[1].get("sum");
                String a2=riders[2]==null?"0":riders[2].get("sum");
                a1=M.addnum(a1,a2);
                if(M.cmps(a1,riders[0].get("sum"))>0)
                errors.add(messageText.ACC_OVER_LIFE +
                                    "Max = " + M.edits(riders[0].get("sum")));
        }
        
    }
    
    /**
     * Runs two SearchFatca queries through the blcunderwrite service: selector "0" with the
     * temporary policy number, then selector "1" with idNo joined to it. A failed first query
     * prints its value and skips the second.
     */
    void checkFatca(String idNo){
        String result[] = new String[2];
        result[0]="0";
        result[1]=app.get("tempPolicyNo");
        Result rte = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.SearchFatca", result); 
        if(rte.status() == 0)
        {
                String fatca = rte.value().toString();
                // A blank result adds nothing, and so does one that M.itis accepts with '0'; any
                // other value adds the US-indication notice.
                if(!M.itis(fatca,'0')&&fatca.trim().length()!=0){
                    headMessages.add(M.stou("\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e1a\u0e48\u0e07\u0e0a\u0e35\u0e49\u0e27\u0e48\u0e32 \u0e40\u0e1b\u0e47\u0e19\u0e2b\u0e23\u0e37\u0e2d\u0e2d\u0e32\u0e08\u0e40\u0e1b\u0e47\u0e19\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e2a\u0e2b\u0e23\u0e31\u0e10\u0e2d\u0e40\u0e21\u0e23\u0e34\u0e01\u0e32"));  
                }
            }
        else
        {
            System.out.println("Error : "+rte.value().toString());
            return;
        }    
        result[0]="1";
        result[1]=idNo+app.get("tempPolicyNo");
        rte = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.SearchFatca", result);    
        if(rte.status() == 0)
        {
                String status = rte.value().toString();
                System.out.println("status : "+status);
                // A blank status means no change to report; otherwise the notice includes the
                // returned status text.
                if(status.trim().length()==0)return;
                headMessages.add( M.stou("\u0e2a\u0e16\u0e32\u0e19\u0e30 FATCA \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07 (\u0e2a\u0e16\u0e32\u0e19\u0e30\u0e40\u0e14\u0e34\u0e21\u0e04\u0e37\u0e2d ")+status+")");
        
            }
        else
        {
            System.out.println("Error : "+rte.value().toString());
            return;
        }
    }

    /**
     * Probes up to four address keys, the temporary policy number plus "I" plus 1 to 4. The first
     * found address whose country is USA, or otherwise not THA, adds one notice and ends the scan;
     * missing keys are skipped.
     */
    void checkAddress(){
        try{
            Mrecord address = CFile.opens(srv,"nbaddress");        
            for(int i = 0;i < 4;i++){
                System.out.println("checkAddress "+app.get("tempPolicyNo"));
                if (address.equal(app.get("tempPolicyNo")+"I"+M.itoc(i + 1))) {
                    if(M.cmps(address.get("countryCode"),"USA")==0){
                            headMessages.add( M.stou("\u0e21\u0e35\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e17\u0e35\u0e48 \u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e2a\u0e2b\u0e23\u0e31\u0e10\u0e2d\u0e40\u0e21\u0e23\u0e34\u0e01\u0e32"));
                        break;
                    }
                    else if(M.cmps(address.get("countryCode"),"THA")!=0){
                            headMessages.add( M.stou("\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e21\u0e35\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e15\u0e48\u0e32\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28"));
                        break;
                    }
                }
            }
        }catch(Exception ex){
            // Any exception while reading addresses is printed and swallowed, so the remaining
            // checks still run.
            System.out.println("Error checkAddress : "+ex.getMessage());
        }

    }
    
    /**
     * Occupation codes above "40" add a notice, except "51", "52" and "53". Example: "45" adds it,
     * "52" and "40" do not.
     */
    void checkOccupation(){
        if(M.cmps(app.get("occupationCode"),"40")>0){
            if(M.cmps(app.get("occupationCode"),"51")!=0 && M.cmps(app.get("occupationCode"),"52")!=0
               && M.cmps(app.get("occupationCode"),"53")!=0)
            {
                                    headMessages.add( M.stou("\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e21\u0e35\u0e2d\u0e32\u0e0a\u0e35\u0e1e\u0e15\u0e32\u0e21\u0e17\u0e35\u0e48 \u0e1b\u0e1b\u0e07. \u0e1b\u0e23\u0e30\u0e01\u0e32\u0e28"));
            }
        }
    }
    
    /**
     * Queries RteSearchNbnewappfield with selector "0" and id, reading the tax id and tax status
     * from the returned array. A status that M.itis accepts with '0' adds one error and stops.
     * Otherwise, a non-numeric first three characters of idNo with such a tax id adds the other
     * error. Requires errors to exist, so it must follow startCheck.
     */
    void checkTax(String taxId,String id,String idNo){
        System.out.println("-----checkNbnewappfield-----");
        System.out.println("tempPolicyNo="+id);
        String spareTaxStatus;
        Result rte = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.RteSearchNbnewappfield", new String[] {"0", id});
        if(rte.status() == 0)
        {
                String [] results = (String[]) rte.value();
                taxId = results[0];
                spareTaxStatus= results[1];
                System.out.println("taxID : "+taxId);
                System.out.println("taxStatus : "+spareTaxStatus);
                if(M.itis(spareTaxStatus,'0')){
                    errors.add(M.stou(
                    "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e30\u0e1a\u0e38\u0e04\u0e27\u0e32\u0e21\u0e1b\u0e23\u0e30\u0e2a\u0e07\u0e04\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e34\u0e14\u0e40\u0e1c\u0e22\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e15\u0e48\u0e2d\u0e01\u0e23\u0e21\u0e2a\u0e23\u0e23\u0e1e\u0e32\u0e01\u0e23"));
                    return;
                }
                
                if (M.numeric(idNo.substring(0, 3))==false && M.itis(taxId,'0')){
                    errors.add(M.stou(
                    "\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e30\u0e1a\u0e38\u0e40\u0e25\u0e02\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1c\u0e39\u0e49\u0e40\u0e2a\u0e35\u0e22\u0e20\u0e32\u0e29\u0e35 (\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e0a\u0e32\u0e27\u0e15\u0e48\u0e32\u0e07\u0e0a\u0e32\u0e15\u0e34)"));
                    return;
                }
                
                return;
        }
        else
        {
            System.out.println("Error : "+rte.value().toString());
            return;
        }
    }

    // test only
    public static void main(String s[]) throws Exception {
        // Takes srv and the temporary policy number from the first two arguments, runs the check
        // and shows the errors in a TextDialog.
        PreCheck pc = new PreCheck(s[0], s[1]);
        pc.startCheck();

        new TextDialog(new Mframe(), "TEST",pc.errors);
    }
}
