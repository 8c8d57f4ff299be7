/*
 * Holds one policy's records and temporary rider files. It turns the riders found in dtmp into
 * presence flags, then uses those flags and the policy type to list the documents to print and
 * attach. getPolicyDoc refreshes the flags through setRtmp before reading them, but getAttachDoc
 * reads them as last set, so setRtmp or getPolicyDoc must run first. The names are lowercase PText
 * member names, the form PDocument.getPageCount uppercases and looks up.
 */
package utility.underwrite.policy;

import insure.PlanType;
import insure.RiderType;

import java.util.Vector;

import manit.Record;

import utility.cfile.TempFile;
import utility.text.ThaiConsonant;

public class PObject {
    public char policyType;
    public Record mRec,gRec,cRec,pRec;
    /**
     * Rider presence flags indexed by MAIN and the RD_ constants. The 19 slots cover indexes 0 to
     * 18, so adding a constant needs a larger array.
     */
    public boolean rd[];
    /**
     * setRtmp scans dtmp and getAdjust searches jtmp; mRec supplies planCode, policyNo,
     * tempPolicyNo and rpNo, and each must be set before the methods that read it.
     */
    public TempFile dtmp,atmp,btmp,stmp,itmp,ttmp,jtmp;
    ThaiConsonant T = new ThaiConsonant();
    /**
     * Indexes into rd. They are mutable statics, so changing one changes which flag every method
     * reads.
     */
    public static int MAIN 		= 0;
    public static int RD_TP 	= 1;
    public static int RD_ACC 	= 2;
    public static int RD_ACC1 	= 3;
    public static int RD_ACC2 	= 4;
    public static int RD_ACC3 	= 5;
    public static int RD_AP 	= 6;
    public static int RD_KJ 	= 7;
    public static int RD_JP 	= 8;
    public static int RD_TR2 	= 9;
    public static int RD_TR3    = 10;
    public static int RD_KB 	= 11;
    public static int RD_VIP 	= 12;
    public static int RD_SP     = 13;
    public static int RD_RP     = 14;
    public static int RD_SR     = 15;
    public static int RD_PA1    = 16;
    public static int RD_PA6    = 17;
    public static int RD_PA7    = 18;

    public PObject() {
        rd = new boolean[19];
        for (int i = 0; i < rd.length; i++) {
            rd[i] = false;
        }
    }
    /**
     * Collects the run of jtmp records whose riderType equals the trimmed type, starting where
     * jtmp.great positions the file and stopping at the first other riderType. It gathers every
     * match only if jtmp is ordered by riderType.
     */
    public Vector getAdjust(String type) {
        Vector vec = new Vector();
        String TP = type.trim();
        boolean found = jtmp.great(TP);
        while(found) {
            if(jtmp.get("riderType").trim().compareTo(TP)==0) {
                vec.add(jtmp.tempRecord());
            } else break;
            found = jtmp.next();
        }
        return vec;
    }
    /**
     * Clears every flag, then sets one flag per dtmp record from its riderType. The first matching
     * test wins, so the order of the tests decides any type that satisfies more than one.
     */
    public void setRtmp() {
        for (int i = 0; i < rd.length; i++) {
            rd[i] = false;
        }
        boolean next = dtmp.first();
        while(next) {
            String type = dtmp.get("riderType");
            int self = -1;
            if(RiderType.isLife(type)) self = MAIN;
            else if(RiderType.isTp(type)) self = RD_TP;
            else if(RiderType.isAcc1(type)) self = RD_ACC1;
            else if(RiderType.isAcc2(type)) self = RD_ACC2;
            else if(RiderType.isAcc3(type)) self = RD_ACC3;
            else if(RiderType.isAp(type)) self = RD_AP;
            else if(RiderType.isKj1(type) || RiderType.isKj2(type))
                self = RD_KJ;
            else if(RiderType.isJp(type)) self = RD_JP;
            else if(RiderType.isTr(type)) self = RD_TR2;
            else if(RiderType.isTr3(type)) self = RD_TR3;
            else if(RiderType.isKb(type)) self = RD_KB;
            else if(RiderType.isVip(type)) self = RD_VIP;
            else if(RiderType.isRp(type)) self = RD_RP;
            else if(RiderType.isAnySP(type)) self = RD_SP;
            else if(RiderType.isSr(type)) self = RD_SR;
            else if(type.compareTo("DD")==0) self = RD_PA1;
            else if(type.compareTo("BB")==0) self = RD_PA6;
            else if(type.compareTo("HB")==0) self = RD_PA7;
            // Unrecognised rider types are printed and set no flag. Any of the three accident
            // riders also raises the shared RD_ACC flag, which nothing sets directly.
            if(self < 0) {
                System.out.println("RIDER = "+type);
            } else {
                rd[self] = true;
                if(self==RD_ACC1 || self==RD_ACC2 || self==RD_ACC3)
                    rd[RD_ACC] = true;
            }
            next = dtmp.next();
        }
    }
    public Vector getPolicyDoc() {
        Vector vec = new Vector();
        setRtmp();
        if(this.policyType == 'R') {
            vec.add("face_sheet");
            vec.add("privillege");
            return vec;
        }
        vec.add("face_sheet");
        if(this.policyType != 'P' && this.policyType != 'R')
            vec.add("payout_option");
        vec.add("condition_main");
        if(this.policyType != 'I') {
            addDoc(vec,RD_TP,"condition_tp");
            addDoc(vec,RD_ACC,"condition_accident");
            addDoc(vec,RD_ACC1,"condition_acc1");
            addDoc(vec,RD_ACC2,"condition_acc2");
            addDoc(vec,RD_ACC3,"condition_acc3");
            addDoc(vec,RD_AP,"condition_ap");
            addDoc(vec,RD_KJ,"condition_kj");
            addDoc(vec,RD_VIP,"condition_vp");
            addDoc(vec,RD_TR2,"condition_tr2");
            addDoc(vec,RD_TR3,"condition_tr3");
            addDoc(vec,RD_JP,"condition_jp");
            addDoc(vec,RD_KB,"condition_kb");
            addDoc(vec,RD_SP,"condition_sp");
            addDoc(vec,RD_SR,"condition_sr");
            addDoc(vec,RD_RP,"condition_rp");
            addDoc(vec,RD_PA1,"condition_pa_1");
            addDoc(vec,RD_PA6,"condition_pa_6");
            addDoc(vec,RD_PA7,"condition_pa_7");
        }
        if(this.policyType == 'P')
            vec.add("privillege");
        else if(!PlanType.isTermPlan(mRec.get("planCode")))
            vec.add("cash_value");
        vec.add("receipt");
        return vec;
    }
    public Vector getAttachDoc() {
        Vector vec = new Vector();
        if(this.policyType == 'R') {
            if(PlanType.isGratefulPlan(mRec.get("planCode")))
                vec.add("premium_certify");
            return vec;
        }
        if(!PlanType.isSinglePremiumPlan(mRec.get("planCode")))
            vec.add("control_card");
        if(this.policyType == 'I') {
            vec.add("suggestion");
            return vec;
        } else if(this.policyType == 'P') {
            vec.add("increment_sum");
            if(PlanType.isGratefulPlan(mRec.get("planCode")))
                vec.add("premium_certify");
            return vec;
        }
        if(this.policyType != 'T' && this.policyType != 'C')
            vec.add("suggestion");
        vec.add("clause_life");
        addDoc(vec,RD_ACC1,"clause_acc1");
        addDoc(vec,RD_ACC2,"clause_acc2");
        addDoc(vec,RD_TR2,"clause_tr");
        addDoc(vec,RD_TR3,"clause_tr3");
        addDoc(vec,RD_SR,"clause_sr");
        addDoc(vec,RD_RP,"clause_rp");
        addDoc(vec,RD_SP,"clause_sp");
        addDoc(vec,RD_VIP,"clause_vp");
        if(rd[RD_SP] || rd[RD_VIP] || rd[RD_ACC3])
            vec.add("hospital");
        return vec;
    }
    /**
     * Type R uses the policy number alone. Other types also pass tempPolicyNo and rpNo from index
     * 4, so rpNo needs at least 12 characters to supply the eight id positions read.
     */
    public String getEncrypt() {
        if(policyType == 'R')
            return PDocument.getEncryptCode(mRec.get("policyNo"));
        return PDocument.getEncryptCode(mRec.get("policyNo"),
                                        mRec.get("tempPolicyNo"),
                                        mRec.get("rpNo").substring(4));
    }
    private void addDoc(Vector vec,int indx,String doc) {
        if(rd[indx]) vec.add(doc);
    }
}
