/*
 * Checks one new-business application against underwriting rules and collects every failed rule as
 * a message string in vError instead of stopping at the first. setFromFile loads the application,
 * insured, rider, guardian, dependent and previous-name rows for one temporary policy number into
 * the instance fields. startCheck then reads those fields: it recomputes ages, checks the plan and
 * each bought rider's purchase age, sum limit and premium, builds a running rider total, and
 * finally checks total-sum caps, payment mode and medical requirements. Ages and rider premiums
 * that differ from the computed values are overwritten in the loaded records, so setFromFile must
 * run before startCheck, and one instance handles one policy.
 */
package utility.branch.nb;

import insure.CalRiderPremium;
import insure.Insure;
import insure.MedicalCondition;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import layout.branch.Nhistory;

import manit.M;
import manit.Mframe;
import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.screen.TextDialog;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.MessageText;
import utility.underwrite.UNW;

/**
 * Holds the loaded records of one application between setFromFile and startCheck; vError is the
 * only result read from outside.
 */
public class CheckNewCase {
    // RIDER TYPE
    private boolean searchHistory;
    /**
     * These three helpers are created fresh on each startCheck call, so they are null until the
     * first call.
     */
    private MessageText messageText;
    private ThaiConsonant thaiConsonant;
    private UnwCondition unwCondition;

    /**
     * One slot per rider kind, indexed by the constants below; a null slot means no row of that
     * kind was loaded, and a second row mapping to the same slot replaces the first.
     */
    private Record[] rider;
    /**
     * Slot numbers into rider; each must stay below the array length of 24 set in the constructor,
     * which HB, the highest at 23, just fits.
     */
    private static final int LIFE = 0;
    private static final int ACC1 = 1;
    private static final int ACC2 = 2;
    private static final int ACC3 = 3;
    private static final int KJ1 = 4;
    private static final int KJ2 = 5;
    private static final int JP = 6;
    private static final int RP = 7;
    private static final int TR = 8;
    private static final int TR3 = 9;
    private static final int TP = 10;
    private static final int SP = 11;
    private static final int VIP = 12;
    private static final int SR = 13;
    private static final int KB = 14;
    private static final int AP = 15;
    private static final int DD = 16;
    private static final int MA = 17;
    private static final int ME = 18;
    private static final int MC = 19;
    private static final int WI1 = 20;
    private static final int FE = 21;
    private static final int BB = 22;
    private static final int HB = 23;

    /**
     * Runs the check for the temporary policy number given as args[0], reading from the "ncbranch"
     * data file; any exception, including a missing argument, is caught and only its message
     * printed.
     */
    public static void main(String[] args) {
        try {
            // Set before any file is opened, since setFromFile and the history lookup come after
            // it.
            PublicRte.setRemote(false);
            CheckNewCase check = new CheckNewCase(true);
            check.setFromFile("ncbranch", args[0]);
            check.startCheck();

            Vector errorVector = new Vector();
            // The frame only serves as the owner window for the error dialog.
            Mframe frame = new Mframe();
            if(check.vError.isEmpty()) {
                System.out.println( "NO ERROR" );
            } else {
                new TextDialog( frame, "INVALID", check.vError );
            }
            // Reached after either outcome; the exception path below does not call System.exit.
            System.exit( 0 );
        }catch(Exception e) {
            System.out.println("ERROR = "+ e.getMessage());
        }
   }

   /**
    * Slots are explicitly nulled so that riderBuy treats every rider as not bought until
    * setFromFile fills its slot.
    */
   public CheckNewCase(boolean searchHistory) {
        this.searchHistory = searchHistory;
        rider= new Record[24];
        for(int i=0;i<rider.length;i++) rider[i] = null;
   }
   /**
    * Turns a message into an exception, used to abort loading or checking; callers that must
    * return a value still need a return statement after the call.
    */
   private void exit(String msg) throws Exception {
        throw new Exception( msg );
   }

   /**
    * Maps a rider contract code to its slot in rider. The RiderType tests run in order, so a code
    * accepted by two of them lands in the earlier slot; the last eight tests match exact codes
    * only, so "DD" reaches slot 16 only if none of the RiderType tests accept it. An unknown code
    * throws, which aborts setFromFile.
    */
   private int getIdx( String contract ) throws Exception {
        if(RiderType.isLife(contract)) return LIFE;
        if(RiderType.isAcc1(contract)) return ACC1;
        if(RiderType.isAcc2(contract)) return ACC2;
        if(RiderType.isAcc3(contract)) return ACC3;
        if(RiderType.isKj1(contract)) return KJ1;
        if(RiderType.isKj2(contract)) return KJ2;
        if(RiderType.isJp(contract)) return JP;
        if(RiderType.isRp(contract)) return RP;
        if(RiderType.isTr(contract)) return TR;
        if(RiderType.isTr3(contract)) return TR3;
        if(RiderType.isTp(contract)) return TP;
        if(RiderType.isAnySP(contract)) return SP;
        if(RiderType.isVip(contract)) return VIP;
        if(RiderType.isSr(contract)) return SR;
        if(RiderType.isKb(contract)) return KB;
        if(RiderType.isAp(contract)) return AP;
        if(contract.compareTo("DD") == 0) return DD;
        if(contract.compareTo("MA") == 0) return MA;
        if(contract.compareTo("MC") == 0) return MC;
        if(contract.compareTo("ME") == 0) return ME;
        if(contract.compareTo("WI1") == 0) return WI1;
        if(contract.compareTo("BB") == 0) return BB;
        if(contract.compareTo("FE") == 0) return FE;
        if(contract.compareTo("HB") == 0) return HB;
        exit("Cannot find index "+ contract); return -1;
   }

   /**
    * apRec and inRec are the application and insured rows; kbRec is the guardian row and stays
    * null when none exists.
    */
   Record apRec= null;
   Record inRec= null;
   Record kbRec= null;
   /**
    * Two-character slices of the application's historyDateTime; only province1 is used, by the
    * medical checks at the end of startCheck.
    */
   String province1= null;
   String province2= null;
   /**
    * dpd stays null, not an empty array, when there are no dependents; startCheck relies on that
    * null to decide whether dependents exist.
    */
   Record[] dpd= null;
   /**
    * Previous-name rows, passed to the history search so holdings under earlier names are found
    * too.
    */
   Vector vName= new Vector();
   /**
    * Public so main can read it after startCheck; entries are message codes, optionally followed
    * by detail in brackets.
    */
   public Vector vError= new Vector();

   private void insertError( String code ) {
        vError.add( code );
   }

   /**
    * Formats as code(field), e.g. a code X with field "ACC1" becomes "X(ACC1)".
    */
   private void insertError( String code, String field ) {
        vError.add(code+"("+ field+")");
   }

   /**
    * Loads every record startCheck needs for tempPolicyNo from the tables in dataFile. Application
    * and insured rows are mandatory and throw with an NT message when absent; guardian is
    * optional; rider, dependent and previous-name rows may number zero or more.
    */
   public void setFromFile(String dataFile, String tempPolicyNo) throws Exception {
        Mrecord appFile= CFile.opens( dataFile, "nbapplication");
        if( !appFile.equal(tempPolicyNo) ) {
            exit(NT.NB_APP_NOT_FOUND);
        }
        Mrecord insFile= CFile.opens( dataFile, "nbinsured");
        if( !insFile.equal(tempPolicyNo) ) {
            exit(NT.NB_INS_NOT_FOUND);
        }

        Mrecord riderFile= CFile.opens( dataFile, "nbrider");
        // Positions at the first key not below tempPolicyNo and walks forward until the end or a
        // row for another policy; a rider row with an unknown contract code throws here via
        // getIdx.
        for( boolean has= riderFile.equalGreat(tempPolicyNo);has && riderFile.get("tempPolicyNo").compareTo(tempPolicyNo)==0;has=riderFile.next()) {
                rider[getIdx(riderFile.get("contract"))]= riderFile.copy();
        }
        apRec= appFile.copy();
        inRec= insFile.copy();

        // nbguardian
        Mrecord guardFile= CFile.opens( dataFile, "nbguardian");
        // A missing guardian is not an error at load time; startCheck reports it only in relation
        // to the KB rider.
        if( guardFile.equal(tempPolicyNo) ) {
            kbRec= guardFile.copy();
        }

        // nbdependent
        Vector thisVector= new Vector();
        Mrecord depFile= CFile.opens( dataFile, "nbdependent" );
        for( boolean has= depFile.equalGreat(tempPolicyNo); has && depFile.get("tempPolicyNo").compareTo(tempPolicyNo)==0; has=depFile.next()) {
            thisVector.add(depFile.copy());
        }
        // Keeps dpd null for no dependents rather than allocating an empty array.
        if( thisVector.isEmpty()) {
            dpd= null;
        } else {
            dpd= new Record[ thisVector.size() ];
            for(int i=0;i<thisVector.size();i++) dpd[i]= (Record)thisVector.get(i);
        }

        // nbpreviousname
        Mrecord prevNameFile= CFile.opens( dataFile, "nbpreviousname" );
        for( boolean has= prevNameFile.equalGreat(tempPolicyNo); has && prevNameFile.get("tempPolicyNo").compareTo(tempPolicyNo)==0; has=prevNameFile.next()) {
            vName.add( prevNameFile.copy());
        }

        // Needs historyDateTime to be at least four characters, otherwise substring throws; e.g. a
        // value starting "1025" gives province1 "10" and province2 "25".
        province1= appFile.get("historyDateTime").substring(0,2);
        province2= appFile.get("historyDateTime").substring(2,4);
   }

   // -------------
   // MAIN PROGRAM
   // -------------
   public void startCheck() throws Exception {
        // Checks as of the system date; the date only reaches the upsum call at the end.
        startCheck(DateInfo.sysDate());
   }
   /**
    * A rider counts as bought only when its slot is filled and its status is "N" or "S"; a loaded
    * rider with status "T", for instance, is skipped by every rider check.
    */
   private boolean riderBuy(int idx ) {
        if(rider[idx] == null ) return false;
        if(rider[idx].get("status").compareTo("N") != 0 && rider[idx].get("status").compareTo("S") != 0) return false;
        return true;
   }

   /**
    * Writes the given premium into the rider record first, so the record ends up holding the
    * computed premium, then returns total combined through M.addnum with that premium and the
    * record's extraEM and extraEU.
    */
   private String addRider( String total, Record rd, String premium ) {
        rd.set("premium", premium );
        return M.addnum( total, M.addnum( rd.get("premium"), M.addnum( rd.get("extraEM"), rd.get("extraEU"))));
   }


   /**
    * Logs every failed rule to vError instead of stopping. The age fields and rider premiums in
    * the loaded records are rewritten with the computed values. With searchHistory, a history that
    * cannot be fetched throws.
    */
   public void startCheck( String checkDate ) throws Exception {

        // Plan rules for the application's plan code, used for plan validity, age range, endowment
        // and payment years and the plan sum limit.
        TLPlan plan= PlanSpec.getPlan(apRec.get("planCode"));

        messageText= new MessageText();
        thaiConsonant= new ThaiConsonant();
        unwCondition= new UnwCondition();

        // Used only for the upsum call at the end; all age calculations use the effective date
        // instead.
        String nowDate= checkDate;

        String payDate= apRec.get("payDate");
        // When the stored payDate passes M.itis against '0', the system date replaces it for the
        // plan and rider purchase-age checks.
        if(M.itis(payDate, '0')) payDate= DateInfo.sysDate();

        // CHECK PLAN
        Record varRec= CalRiderPremium.getVarRec();
        varRec.set( '0');
        // Spouse and children start at "99"; children is only replaced by a lower age, so "99"
        // stays when no active child is found.
        varRec.set("spouse","99");
        varRec.set("children","99");

        if(!plan.validPlan(payDate)) {
            insertError(plan.lastError());
        }

        // CHECK INSURED AGE
        String age= Insure.getAge(inRec.get("birthDate"), apRec.get("effectiveDate"));
        if(M.cmps( age, inRec.get("age"))!=0) {
            insertError( messageText.INCORRECT_INSURED_AGE, M.edits(age));
            inRec.set("age", age);
        }

        varRec.set("age", inRec.get("age") );
        varRec.set("sex", inRec.get("sex") );

        // GET PARENT
        if(kbRec != null) {
            // varRec first takes the stored parent age and is switched to the computed one only
            // when the two differ.
            age= Insure.getAge( kbRec.get("birthDate"), apRec.get("effectiveDate"));
            varRec.set("parentAge", kbRec.get("age"));
            varRec.set("parentSex", kbRec.get("sex"));

            if(M.cmps( age, kbRec.get("age")) != 0) {
                insertError( messageText.INCORRECT_PARENT_AGE +"("+ M.edits(age)+")");
                kbRec.set("age", age );
                varRec.set("parentAge", kbRec.get("age"));
            }
        }

        // FOR SPOUSE & CHILDREN CALCULATION
        varRec.set("effectiveDate", apRec.get("effectiveDate"));
        varRec.set("mode", apRec.get("mode"));
        varRec.set("occupationType", apRec.get("occupationType"));

        // CHECK DEPENDENT AGE
        for(int i=0;dpd!= null && i<dpd.length;i++) {
            String ddAge;
            if(dpd[i].get("type").compareTo("S") == 0) {	// Spouse
                ddAge= Insure.getAge( dpd[i].get("birthDate"), apRec.get("effectiveDate"));
            } else {	// Children
                ddAge= Insure.getChildrenAge( dpd[i].get("birthDate"), apRec.get("effectiveDate"));
            }

            if(M.cmps( ddAge, dpd[i].get("age"))!=0) {
                insertError( messageText.INCORRECT_DEPENDENT_AGE, dpd[i].get("firstName")+" : "+ M.edits(ddAge));
                dpd[i].set("age", ddAge );
            }

            // Terminated dependents still get their age checked and corrected but do not feed the
            // premium inputs.
            if( dpd[i].get("status").compareTo("T") != 0 ) {  // not terminate
                if( dpd[i].get("type").compareTo("S") == 0) {
                    varRec.set( "spouse", ddAge );
                } else {
                    // Replaces the children value only when M.cmps finds the held one greater, so
                    // after children aged 12, 5 and 8 it holds 5; for spouses the last active one
                    // wins.
                    if(M.cmps( varRec.get("children"), ddAge) > 0) {
                        varRec.set( "children", ddAge );	// YOUNGEST CHILD AGE
                    }
                }
            }
        }

        // contract is the plan code and age the corrected insured age; both are passed to most
        // rider limit checks below.
        String contract= apRec.get("planCode");
        age= inRec.get("age");
        String inEffectiveDate= apRec.get("effectiveDate");

        String upsumFlag= "0";

        // plan category: industrial, PA or other
        int flag= PlanType.isIndustrialPlan(apRec.get("planCode"))? (int)'I' : (PlanType.isPAPlan(apRec.get("planCode"))? (int)'P' : (int)'O');
        String reportMethod= "1";

        boolean insuredAgeOK;
        if(flag=='P'){
            insuredAgeOK= unwCondition.agePAOK(
                            apRec.get("planCode"),
                                    age,
                                    inRec.get("birthDate"),
                                    apRec.get("effectiveDate"),
                                    apRec.get("occupationType"));
        } else {
            insuredAgeOK=unwCondition.insuredAgeOK(apRec.get("planCode"), age, inRec.get("birthDate"), apRec.get("effectiveDate"));
        }
        // The error shows the plan's range as min-max; a null or "0" minimum is replaced by fixed
        // text and a null maximum by "99".
        if(!insuredAgeOK) {
            String pAgeMin;
            String pAgeMax;
            pAgeMin= plan.minAge(apRec.get("occupationType"));
            pAgeMax= plan.maxAge( apRec.get("effectiveDate"), apRec.get("occupationType"));
            insertError( messageText.UNACCEPT_INSURED_AGE, ((pAgeMin==null || M.cmps(pAgeMin,"0")==0)? M.stou("1 \u00e0\u00b4\u00d7\u00cd\u00b9"): M.edits(pAgeMin))+"-"+( pAgeMax==null? "99":M.edits(pAgeMax)));
        }

        // YEAR OF ENDOWMENT AND PAYMENT
        String insureYear= plan.endowmentYear(inRec.get("age"));
        String payYear= plan.payYear(inRec.get("age"));
        if(PlanType.isSinglePremiumPlan(apRec.get("planCode"))) {
            payYear= "01";
        }
        varRec.set("insureYear", insureYear);
        varRec.set("payYear", payYear);

        //------------------------
        // CALCULATE ALL
        //------------------------
        Record hisR= new Nhistory();
        hisR.set('0');
        // The insured's sums already held, under the present and previous names, come from the
        // branch history task.
        if(searchHistory) {
            hisR= NCUtil.getHistory("I", apRec.get("caseOwnerBranch"), apRec, inRec, vName);
            if(hisR == null) exit("Cannot find history "+ apRec.get("tempPolicyNo"));
        }

        // FOR PLAN LIMIT CONDITION
        String lifeSum="0";
        // lifeSum stays "0" when no life rider is bought, and most rider maximums below are
        // derived from it. Industrial plans and plan "ET" check the life premium against the mode,
        // PA plans skip the check, and all other plans check the sum increment.
        if(riderBuy(LIFE)) {
            Record rd= rider[LIFE];
            lifeSum= rd.get("sum");

            if(PlanType.isIndustrialPlan(apRec.get("planCode"))) {
                if(!unwCondition.premiumOK( apRec.get("planCode"), apRec.get("mode"), rd.get("premium"))) {
                    insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
                }
            } else if(PlanType.isPAPlan(apRec.get("planCode")) ) {
                // no increment check for PA plans
            } else if( apRec.get("planCode").compareTo("ET") == 0) {
                if(!unwCondition.premiumOK( apRec.get("planCode"), apRec.get("mode"), rd.get("premium"))) {
                    insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
                }
            } else {
                if(!unwCondition.sumIncrementOK(apRec.get("planCode"), RiderType.LIFE,  rd.get("sum") )) {
                    insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
                }
            }
        }

        // Accumulates each processed rider's premium plus extras through addRider; it later
        // becomes the base for the KB premium and the minimum-payment check.
        String riderTotal="0";
        // ACC1
        String acc1Sum= "0";       // CHECK KJ1

        // acc1Sum keeps the ACC1 sum so that the KJ1 step later can derive its maximum and insist
        // that ACC1 was bought; ACC1 must therefore be processed before KJ1.
        if(riderBuy(ACC1)) {
            Record rd= rider[ACC1];
            acc1Sum= rd.get("sum");

            // riderPurchaseAge with 0 gives the minimum and with 1 the maximum purchase age for
            // the contract at payDate; every rider step below uses the same pair.
            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            String maxSum= unwCondition.maxAcc1Sum( contract, age, lifeSum);

            // An insured outside the purchase-age range has maxSum forced to "0", so the sum-limit
            // test that follows also reports the rider; the same rule repeats in each rider step.
            if(M.cmps(age,min) <0 || M.cmps(age,max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+M.edits(min)+"-"+M.edits(max));
                maxSum="0";
            }

            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum));
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            // The premium is recomputed from varRec and the rider sum; when no premium is found,
            // the error is logged and "0" is counted, otherwise a stored premium that differs is
            // reported. The same pattern repeats in each rider step.
            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            // addRider replaces the record's premium with the computed one before adding it to the
            // total.
            riderTotal= addRider( riderTotal, rd, premium);
        }

        // acc2Sum plays the same role for KJ2 that acc1Sum plays for KJ1.
        String acc2Sum= "0";
        if(riderBuy(ACC2)) {
            Record rd= rider[ACC2];
            acc2Sum= rd.get("sum");

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            String maxSum= unwCondition.maxAcc2Sum( age, lifeSum);

            if(M.cmps(age,min) <0 || M.cmps(age,max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                maxSum="0";
            }

            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum));
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        if( riderBuy(ACC3) ) {       // CHECK ACC3
            Record rd= rider[ACC3];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);

            // The ACC3 maximum depends on the life sum alone.
            String maxSum= unwCondition.maxAcc3Sum( lifeSum );

            if(M.cmps(age,min) <0 || M.cmps(age,max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+M.edits(min)+"-"+M.edits(max));
                maxSum="0";
            }
            // A maximum passing M.itis against '0', including one forced there by the age check,
            // is reported with fixed text instead of a max value.
            if(M.itis( maxSum,'0')) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+ M.stou(" \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b5\u00e8\u00d3\u00a1\u00c7\u00e8\u00d2 100,000 \u00ba\u00d2\u00b7") );
            } else if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+M.edits( maxSum ));
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium= CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));

            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        if( riderBuy(KJ1) ) {
            Record rd= rider[KJ1];
            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            // The maximum also depends on acc1Sum, which is still "0" if ACC1 was not bought; that
            // case is additionally reported as MUST_BUY_ACC1.
            String maxSum= unwCondition.maxKj1Sum( contract, age, lifeSum, acc1Sum );

            if(M.cmps(age,min) <0 || M.cmps(age,max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+M.edits(min)+"-"+M.edits(max));
                maxSum="0";
            }
            if(M.itis( acc1Sum,'0')) {
                insertError( messageText.MUST_BUY_ACC1);
            }
            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum) );
            } else if(M.cmps(rd.get("sum"), maxSum)!=0 && M.cmps(rd.get("sum"), acc1Sum)<0) {
                insertError( messageText.KJ1_NOT_EQUAL_TO_ACC1);
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        if( riderBuy(KJ2)) {
            Record rd= rider[KJ2];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            // Mirrors the KJ1 rules against ACC2: the maximum uses acc2Sum, ACC2 must be bought,
            // and a sum under ACC2 that is not the maximum is reported.
            String maxSum= unwCondition.maxKj2Sum( age, lifeSum, acc2Sum);

            if(M.cmps(age,min) <0 || M.cmps(age,max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+M.edits(min)+"-"+M.edits(max));
                maxSum="0";
            }

            if(M.itis( acc2Sum,'0')) {
                insertError( messageText.MUST_BUY_ACC2);
            }
            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError(messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum));
            } else if(M.cmps(rd.get("sum"), maxSum)!=0 && M.cmps(rd.get("sum"), acc2Sum)<0) {
                insertError( messageText.KJ2_NOT_EQUAL_TO_ACC2 );
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        if( riderBuy(JP)) {
            Record rd= rider[JP];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            String maxSum= unwCondition.maxJpSum( lifeSum);

            if(M.cmps(age,min) <0 || M.cmps(age,max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+M.edits(min)+"-"+M.edits(max));
                maxSum="0";
            }
            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum) );
            }
            // Besides the maximum, the JP sum must pass UNW.modToZero against lifeSum; a failure
            // is reported without a max value.
            if(!UNW.modToZero(rd.get("sum"), lifeSum)) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract"));
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }	// JP

        if( riderBuy(TR)) {
            Record rd= rider[TR];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);

            // TR takes its maximum from maxTr2Sum and TR3 from maxTr3Sum, both based on the life
            // sum only.
            String maxSum= unwCondition.maxTr2Sum( lifeSum);

            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                maxSum= "0";
            }

            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum));
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        if( riderBuy(TR3)) {
            Record rd= rider[TR3];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            String maxSum= unwCondition.maxTr3Sum( lifeSum);

            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                maxSum= "0";
            }

            if(M.cmps(rd.get("sum"), maxSum)>0) {
                insertError( messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(maxSum));
            }

            if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        // GO TO CHECK RP SUM
        if( riderBuy(RP)) {
            Record rd= rider[RP];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            // The RP maximum comes from the history's life and insured sums rather than this
            // application's life rider.
            String maxSum=unwCondition.maxRpSum( contract, age, hisR.get("life"), hisR.get("insured"));

            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                maxSum= "0";
            }

            // Grateful plans skip the RP limit and increment checks entirely; only the premium
            // check still applies.
            if(!PlanType.isGratefulPlan( contract)) {
                // The room left is the maximum minus the RP sum already held, floored at "0", so
                // an existing holding above the maximum leaves no room.
                String max2= M.subnum( maxSum, hisR.get("sumRp"));
                if(M.cmps( max2, "0") < 0 ) max2="0";

                if(M.cmps(rd.get("sum"), max2 )>0) {
                    insertError( messageText.RP_RIDER_OVERFLOW , " max = "+ M.edits(max2));
                }

                if(!unwCondition.sumIncrementOK(rd.get("contract"), rd.get("sum"))) {
                    insertError( messageText.INVALID_INCREASE_RANGE, rd.get("contract"));
                }
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        // sumSR holds a dependent's age in the SR step below.
        String sumSR;

        if( riderBuy(SR)) {
            Record rd= rider[SR];

            // CONFIRM SR
            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);

            // The SR maximum also uses the history's insured sum, and the room left is reduced by
            // the SR sum already held and floored at "0".
            String maxSum= unwCondition.maxSrSum( contract, lifeSum, hisR.get("insured") );

            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                maxSum= "0";
            }
            String max2= M.subnum(maxSum,  hisR.get("sumSr"));
            if(M.cmps( max2, "0") < 0 ) max2="0";

            if(M.cmps(rd.get("sum"), max2 )>0 ) {
               insertError(messageText.MISCONDITION_RIDER, rd.get("contract")+" max="+ M.edits(max2));
            }

            // Recomputes active dependents' ages from the effective date for the SR premium; these
            // values overwrite the ones set earlier, so SR and every later premium (VIP, SP, KB)
            // see them.
            if(dpd != null) {
                for(int i=0;i<dpd.length;i++) {
                    Record dep= dpd[i];

                    if(dep.get("status").compareTo("T") == 0) {
                        continue;
                    }

                    if( dep.get("type").compareTo("S") == 0) {
                        sumSR= Insure.getAge( dep.get("birthDate"), inEffectiveDate);
                    } else if( dep.get("type").compareTo("C") == 0) {
                        sumSR= Insure.getChildrenAge( dep.get("birthDate"), inEffectiveDate);
                    } else {
                        continue;
                    }
                    if( dep.get("type").compareTo("S") == 0) {
                        // A spouse's age is used only when within maxSpouseAge and accepted by
                        // compareWithInsured against the insured's age; otherwise the earlier
                        // value stays.
                        if(M.cmps( sumSR, unwCondition.maxSpouseAge())<=0 && unwCondition.compareWithInsured(age, sumSR)) {
                            varRec.set( "spouse", sumSR );//[FOR PREMIUM CALCULATION]
                        }
                    } else {
                        // A child replaces the held age only when younger by M.cmps and within
                        // maxChildAge.
                        if(M.cmps(sumSR, varRec.get("children") )<0  && M.cmps( sumSR, unwCondition.maxChildAge())<=0) {
                            varRec.set( "children", sumSR);     //[FOR PREMIUM CALCULATION]
                        }
                    }
                }
            }


            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        } else if(dpd != null) {
            insertError(messageText.DEPENDENT_WITHOUT_SR );
        }

        if( riderBuy(VIP)) {
            Record rd= rider[VIP];
            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);
            String maxSum= unwCondition.maxVipSum( contract, age, lifeSum);
            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                maxSum= "0";
            }

            // A maximum of "0", including one forced by the age check, means VIP cannot be bought;
            // otherwise the maximum is compared with the third character of the VIP contract code.
            if(M.cmps(maxSum,"0") == 0) {
                insertError( messageText.CANNOT_BUY_VIP);
            } else if(M.cmps(maxSum, rd.get("contract").substring(2,3))< 0) {
                insertError( messageText.OVER_VIP, " max = "+ thaiConsonant.RING+ thaiConsonant.TRAY+ maxSum );
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        if( riderBuy(SP)) {
            Record rd= rider[SP];

            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);

            System.out.println("GET FOR sp = "+hisR.get("forSP"));

            // The SP limit comes from the history's forSP value and the insured's age, and is
            // forced to "0" outside the purchase-age range.
            String vipSum=unwCondition.maxSPPlusSum( hisR.get("forSP"), age);

            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                vipSum= "0";
            }

            // max2 is the room expense for the chosen SP contract; it is the value tested against
            // the allowed limit below.
            String max2= unwCondition.getRoomExpense(  rd.get("contract"));

            if(!PlanType.isGratefulPlan( contract)) {
                // For non-grateful plans the room left is the limit minus the SP amount already
                // held, floored at "0", then passed through maxPossibleSP for this contract.
                String maxSps= M.subnum( vipSum, hisR.get("sumSpP"));
                if(M.cmps( maxSps, "0") < 0 ) maxSps="0";

                maxSps= unwCondition.maxPossibleSP( rd.get("contract"), maxSps);

                if(M.itis( maxSps, '0')) {
                    insertError( messageText.CANNOT_BUY_SP);
                } else if(M.cmps( max2 , maxSps )>0) {
                    // The detail shows a prefix and the first two characters of maxSps after
                    // M.setlen to length 4.
                    insertError( messageText.SP_RIDER_OVERFLOW, " max = "+ thaiConsonant.TRAY+ M.setlen(maxSps,4).substring(0,2) );
                }
            }

            String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), rd.get("sum"));
            if(premium == null) {
                insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                premium= "0";
            } else if(M.cmps(premium, rd.get("premium"))!=0) {
                insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
            }
            riderTotal= addRider( riderTotal, rd, premium);
        }

        // RIDER TP
        if( riderBuy(TP)   ) {
            Record rd= rider[TP];
            String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
            String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);

            if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
            }
            // TP gets only the age check; addRider sets its premium to "0", so just its extras
            // join the total.
            riderTotal= addRider( riderTotal, rd, "0" );
        }

        // A loaded but not bought KB rider gets no checks at all, while a guardian without any KB
        // row is reported below.
        if(rider[KB] != null) {
            if( riderBuy(KB)) {
                Record rd= rider[KB];
                String min= unwCondition.riderPurchaseAge( 0, rd.get("contract"), payDate);
                String max= unwCondition.riderPurchaseAge( 1, rd.get("contract"), payDate);

                if(M.cmps(age,min) <0 || M.cmps(age, max)>0) {
                    insertError( messageText.UNACCEPT_INSURED_AGE, rd.get("contract")+" "+ M.edits(min)+"-"+ M.edits(max));
                }

                // Without a guardian, KB gets only the insured age check, and its premium is
                // neither checked nor added to the total.
                if(kbRec != null) {
                    // The parent's age range comes from the KB rider plan rather than from
                    // riderPurchaseAge.
                    RiderPlan rkb= RiderSpec.riderType( rd.get("contract") );
                    min= rkb.minParentAge();
                    max= rkb.maxParentAge();

                    if(M.cmps(kbRec.get("age"),min)<0 || M.cmps(kbRec.get("age"), max)>0) {
                        insertError(  messageText.UNACCEPT_PARENT_AGE, M.edits(min)+"-"+ M.edits(max));
                    }

                    System.out.println("CAL KB SUM ="+riderTotal);

                    // The KB premium is computed on riderTotal instead of a rider sum, so KB must
                    // stay after every other rider step or its premium will miss their amounts.
                    String premium=CalRiderPremium.calculate(varRec, rd.get("contract"), riderTotal);

                    System.out.println("AFTER CAL KB SUM ="+premium);

                    if(premium == null) {
                        insertError( messageText.CANNOT_FIND_PREMIUM, rd.get("contract"));
                        premium= "0";
                    } else if(M.cmps(premium, rd.get("premium"))!=0) {
                        insertError( messageText.INCORRECT_RIDER_PREMIUM, rd.get("contract")+" = "+ M.edits(premium));
                    }
                    riderTotal= addRider( riderTotal, rd, premium);
                }
            }
        } else if(kbRec != null) {
            insertError(messageText.PARENT_WITHOUT_KB );
        }

        // SUM LIMITS: only the first limit exceeded is reported
        if(plan.maxAge(inEffectiveDate) != null && plan.maxSum(age) != null && M.cmps(lifeSum, plan.maxSum(age))>0) {
            insertError( messageText.TOO_HIGH_SUM, " max = "+ M.edits(plan.maxSum(age)));
        } else if( unwCondition.isYouth(contract, age) && M.cmps( hisR.get("insured"), "300000")>0) {
            insertError( messageText.TOTAL_SUM_OVER_INSURED, "max = "+ M.edits("300000"));
        } else if(contract.startsWith("Y") && M.cmps( hisR.get("whl"), "300000")>0) {
            insertError( messageText.TOTAL_SUM_OVER_INSURED, "max = "+ M.edits("300000"));
        } else if(PlanType.isDisablePlan(contract) && M.cmps( hisR.get("disable"), "500000")>0) {
            insertError( messageText.TOTAL_SUM_OVER_INSURED, "max = "+ M.edits("500000"));
        } else if(contract.compareTo("EV") == 0 && M.cmps( hisR.get("EV"), "10000000")>0) {
            insertError( messageText.TOO_HIGH_SUM, "max = "+ M.edits("10000000"));
        } else if(contract.compareTo("NE") == 0 && M.cmps( hisR.get("NE"), "50000")>0) {
            insertError( messageText.TOO_HIGH_SUM, "max = "+ M.edits("50000"));
        } else if(PlanType.isIslamPlan(contract) && M.cmps( hisR.get("islam"), "500000")>0) {
            insertError( messageText.TOO_HIGH_SUM, "max = "+ M.edits("500000"));
        }


        // CHECK PAYMENT MODE AND MINIMUM PAYMENT
        String mode= apRec.get("mode");

        // Annual-payment plans accept only mode "1"; the messages use fixed text.
        if(PlanType.isAnnualPaymentPlan(contract) && mode.compareTo("1") != 0) {
            insertError( messageText.INVALID_MODE, M.stou("\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00bb\u00e7\u00b9\u00c3\u00d2\u00c2\u00bb\u00d5\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9") );
        }
        // Plans starting with "Y" always reject mode "0"; other plans reject it only when lifeSum
        // is under "100000" by M.cmps.
        if(contract.startsWith("Y")) {
            if(mode.compareTo("0")== 0 ) {
                insertError( messageText.INVALID_MODE, M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00aa\u00d3\u00c3\u00d0\u00e0\u00bb\u00e7\u00b9\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9\u00e4\u00b4\u00e9") );
            }
        }
        else if(M.cmps( lifeSum, "100000") < 0 && mode.compareTo("0")== 0) {
            insertError( messageText.INVALID_MODE, M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00aa\u00d3\u00c3\u00d0\u00e0\u00bb\u00e7\u00b9\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9\u00e4\u00b4\u00e9") );
        }
        // Single-premium plans require mode "9" and then skip the minimum-payment check; for other
        // plans a failed checkPayment on mode, firstPay and riderTotal is reported only for modes
        // "0", "2" and "4", and any other mode fails silently.
        if(PlanType.isSinglePremiumPlan(contract) && mode.compareTo("9") != 0) {
            insertError( messageText.INVALID_MODE, M.stou("\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9") );
        } else if( !unwCondition.checkPayment(  mode, apRec.get("firstPay"), riderTotal)) {
            if(mode.compareTo("0")== 0) {
                insertError( messageText.MONTHLY_PAYMENT2);
            } else if(mode.compareTo("2")== 0 || mode.compareTo("4")== 0) {
                insertError( messageText.MODE_2_4_PAYMENT );
            }
        }

        // ***************************************
        // CALCULATE UPSUM CHECK FOR TOTAL INSURED
        // ***************************************

        // CHECK MEDICAL EXAMINATION
        String temp[]=unwCondition.upsum('I', contract, lifeSum, "99999999", contract, nowDate);
        if(MedicalCondition.ordMedical(contract, age, province1, temp[1])){
            insertError( messageText.MEDICAL_EXAMINATION_REQUIRED);
        }
        // Independent of the medical test above, so both the medical and the HIV requirement can
        // be reported for the same case.
        if(MedicalCondition.ordHIV(contract, age, province1, temp[1])){
            insertError( messageText.HIV_EXAMINATION);
        }
    }

}
