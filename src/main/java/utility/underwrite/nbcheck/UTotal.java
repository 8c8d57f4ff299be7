/*
 * Keeps totals as strings in four arrays: twelve sum slots indexed by the SM_ and SUM_ constants,
 * one premium slot, fifteen rider slots indexed by RD_, and an 8 by 3 PA table whose rows follow
 * the PA_ constants. The constructor sets every slot to "0". addSum, addPrm and addRider then
 * replace a slot with M.addnum of its current value and an amount.
 */
package utility.underwrite.nbcheck;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;

import java.lang.reflect.Field;

import manit.M;

public class UTotal
{
    public static final int
    SM_WHOLE = 0,
    SM_DISABLE = 1,
    SM_LIFE = 2,
    SM_INSURED = 3,
    SM_MED = 4,
    SM_VP = 5,
    SUM_SET = 6,
    SUM_ISLAM = 7,
    SUM_IND = 8,
    SUM_NE = 9,
    SUM_EV = 10,
    SUM_KB = 11;

    public static final int
    PRM_IND = 0;

    public static final int
    RD_ACC1 = 0,
    RD_ACC2 = 1,
    RD_ACC3 = 2,
    RD_GRATE_SP = 3,
    RD_GRATE_RP = 4,
    RD_JP = 5,
    RD_KJ1 = 6,
    RD_KJ2 = 7,
    RD_RP = 8,
    RD_SP = 9,
    RD_SPLUS = 10,
    RD_SR = 11,
    RD_TR2 = 12,
    RD_TR3 = 13,
    RD_VP = 14;

    public static final int
    PA_DD = 0,
    PA_MA = 1,
    PA_ME = 2,
    PA_MC = 3,
    PA_WI1 = 4,
    PA_BB = 5,
    PA_HB = 6,
    PA_FE = 7;

    /**
     * The field initializers have already created the arrays; each loop has an empty body and sets
     * a slot to "0" in its update step.
     */
    public UTotal() {
        int i;
        for (i = 0; i < sum.length; sum[i++] = "0");
        for (i = 0; i < prm.length; prm[i++] = "0");
        for (i = 0; i < rider.length; rider[i++] = "0");
        for (int j = 0; j < pa.length; j++) {
            for (i = 0; i < pa[j].length; pa[j][i++] = "0");
        }
    }
    private String[] sum = new String[12],
            prm = new String[1],
            rider = new String[15];
    private String[][] pa = new String[8][3];

    public void addSum(int index, String amt) {
        sum[index] = M.addnum(sum[index], amt);
    }

    public void addPrm(int index, String amt) {
        prm[index] = M.addnum(prm[index], amt);
    }

    /**
     * The code is tested against the RiderType checks in this order, and only the first match
     * updates a slot; a code matching none changes nothing. SP, SP Plus and VIP riders add
     * UnwCondition.getRoomExpense(code) instead of amt, and for a grateful plan the SP Plus and Rp
     * totals go to RD_GRATE_SP and RD_GRATE_RP.
     */
    public void addRider(String plan, String code, String amt) {
        if (RiderType.isAcc1(code)) rider[RD_ACC1] = M.addnum(rider[RD_ACC1], amt);
        else if (RiderType.isAcc2(code)) rider[RD_ACC2] = M.addnum(rider[RD_ACC2], amt);
        else if (RiderType.isAcc3(code)) rider[RD_ACC3] = M.addnum(rider[RD_ACC3], amt);
        else
        if (RiderType.isSP(code))
        {
            rider[RD_SP] = M.addnum(rider[RD_SP], UnwCondition.getRoomExpense(code));
        }
        else if (RiderType.isSPPlus(code))
        {
            if (PlanType.isGratefulPlan(plan)) rider[RD_GRATE_SP] = M.addnum(rider[RD_GRATE_SP], UnwCondition.getRoomExpense(code));
            else rider[RD_SPLUS] = M.addnum(rider[RD_SPLUS], UnwCondition.getRoomExpense(code));
        }
        else
        if (RiderType.isRp(code))
        {
            if (PlanType.isGratefulPlan(plan)) rider[RD_GRATE_RP] = M.addnum(rider[RD_GRATE_RP], amt);
            else rider[RD_RP] = M.addnum(rider[RD_RP], amt);
        }
        else if (RiderType.isJp(code)) rider[RD_JP] = M.addnum(rider[RD_JP], amt);
        else if (RiderType.isKj1(code)) rider[RD_KJ1] = M.addnum(rider[RD_KJ1], amt);
        else if (RiderType.isKj2(code)) rider[RD_KJ2] = M.addnum(rider[RD_KJ2], amt);
        else if (RiderType.isSr(code)) rider[RD_SR] = M.addnum(rider[RD_SR], amt);
        else if (RiderType.isTr(code)) rider[RD_TR2] = M.addnum(rider[RD_TR2], amt);
        else if (RiderType.isTr3(code)) rider[RD_TR3] = M.addnum(rider[RD_TR3], amt);
        else if (RiderType.isVip(code)) rider[RD_VP] = M.addnum(rider[RD_VP], UnwCondition.getRoomExpense(code));

    }

    public void show() {
        try
        {
            String value;
            // The declared fields include the static constants as well as the arrays; arrays print
            // as default object text rather than their contents, and any exception silently ends
            // the listing.
            Field fs[] = getClass().getDeclaredFields();
            for (int i = 0; i < fs.length; i++) {
                value = fs[i].get(this).toString();
                System.out.println(fs[i].getName() + " value = " + value);
            }
        }
        catch (Exception e) {
        }
    }

    // adds value to the public field named attr via reflection
    public void add(String attr, String value) {
        // When M.cmps of value and "0" gives 0 nothing happens; getField finds only public fields,
        // and any failure in lookup or setting is ignored.
        if (M.cmps(value, "0") == 0) return;
        try
        {
            Field f = getClass().getField(attr);
            f.set(this, M.addnum(f.get(this).toString(), value));
        }
        catch (Exception e)
        {
        }
    }
}
