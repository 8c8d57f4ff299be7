/*
 * Static helpers that regroup unit-link account-value withdrawal transactions by premium type and
 * total them, plus sums of debts, returned rider premiums, returned expenses and returned
 * premiums. calSurrenderNet chains the withdrawal steps. Transactions are split into RPP, RSP and
 * TP lists, each list is totalled to account value, charge and cash value, and the three totals
 * are added column by column. Running sums keep four decimals and results are brought to two.
 */
package utility.unitlink.service;

import java.util.ArrayList;

import layout.unitlink.accountvalue.InvestmentOrderDetail;
import layout.unitlink.accountvalue.InvestmentOrderForm;
import layout.unitlink.accountvalue.UlipDebt;
import layout.unitlink.service.ReturnExpense;
import layout.unitlink.service.ReturnPremiumTran;
import layout.unitlink.service.ReturnRider;
import layout.unitlink.service.UlipAVTran;
import layout.unitlink.service.cv.CVWithdrawDetail;
import layout.unitlink.service.cv.PolicyCVWithdraw;

import manit.M;

public class UnitlinkCalculator {

    /**
     * Returns [account value, surrender charge, cash value] for the whole withdrawal, with no
     * order form, so no NAV prices are filled.
     */
    public static String[] calSurrenderNet(ArrayList<UlipAVTran> logWithdraw) {
        PolicyCVWithdraw wd = changeUlipAVToPolicyWithdraw(logWithdraw,null);
        return netWithdrawDetail(wd.getWdRpp(),wd.getWdRsp(),wd.getWdTp());
    }
    public static PolicyCVWithdraw changeUlipAVToPolicyWithdraw(ArrayList<UlipAVTran> uavTran,InvestmentOrderForm iOrderForm) {
        ArrayList<InvestmentOrderDetail> iod = new ArrayList<InvestmentOrderDetail>();
        if(iOrderForm !=null) {
            iod = iOrderForm.getInvestmentOrderDetail();
        }
        PolicyCVWithdraw pwd = new PolicyCVWithdraw();
        ArrayList<CVWithdrawDetail> rppWd = new ArrayList<CVWithdrawDetail>();
        ArrayList<CVWithdrawDetail> rspWd = new ArrayList<CVWithdrawDetail>();
        ArrayList<CVWithdrawDetail> tpWd = new ArrayList<CVWithdrawDetail>();
        CVWithdrawDetail cw;
        for(UlipAVTran x : uavTran) {
            cw = new CVWithdrawDetail();
            cw.setPremiumType(x.getAvType());
            cw.setSerieNo(x.getSeriesNo());
            cw.setSrYear(x.getScYear());
            cw.setSrRate(x.getScRate());
            // Surrender charge per row is withdrawn amount minus cash amount, at four decimals.
            cw.setSrCharge(M.subnum(x.getWdAmount(),x.getCmAmount(),4));
            cw.setFundID(x.getFundID());
            cw.setFundCode(x.getFundCode());
            cw.setUnit(x.getUnitFund());
            cw.setAv(x.getAvAmount());
            cw.setWdUnit(x.getUnitFundWD());
            cw.setWdAv(x.getWdAmount());
            cw.setWdCv(x.getCmAmount());
            cw.setAv(x.getWdAmount());
            cw.setCv(x.getCmAmount());
            // These defaults are replaced only by an order detail with the same withdraw fund ID;
            // if several match, the last one's price and date remain.
            cw.setNavPrice("0.0000");
            cw.setPriceDate("00000000");
            cw.setFundName("");
            for(InvestmentOrderDetail o : iod ) {
                if(o.getWithdrawFundID().compareTo(cw.getFundID())==0) {
                   cw.setNavPrice(o.getWithdrawUnitPrice());
                   cw.setPriceDate(o.getWithdrawPriceDate());
                   cw.setBidPrice(o.getWithdrawUnitPrice());

                }
            }
            // Rows whose type is not RPP, RSP or TP are left out of all three lists.
            if(cw.getPremiumType().compareTo("RPP") ==0) {
               rppWd.add(cw);
            } else if(cw.getPremiumType().compareTo("RSP") ==0) {
               rspWd.add(cw);
            } else if(cw.getPremiumType().compareTo("TP") ==0) {
               tpWd.add(cw);
            }
        }
        pwd.setWdRpp(rppWd);
        pwd.setWdRsp(rspWd);
        pwd.setWdTp(tpWd);
        return pwd;
    }
    /**
     * Sums withdrawn account value and cash value at four decimals. A positive total whose last
     * two decimals are not 00 gets 0.005 added while the scale drops to two, whereas 100.1200 gets
     * no nudge. The charge is av minus cv after that step, so it agrees with the two figures
     * returned.
     */
    public static String[] summaryWithdrawDetail(ArrayList<CVWithdrawDetail> rows) {
        String av = "0.0000";
        String wdCharge = "0.0000";
        String cv = "0.0000";
        for(CVWithdrawDetail cv1 : rows){
            av = M.addnum(av, cv1.getWdAv(),4);
            cv = M.addnum(cv, cv1.getWdCv(),4);
        }
        if(M.cmps(av,"0") >0 && M.cmps(av.substring(av.length()-2),"00") >0) {
            av = M.addnum(av, "0.005", 2);
        }
        if(M.cmps(cv,"0") >0 && M.cmps(cv.substring(cv.length()-2),"00") >0) {
            cv = M.addnum(cv, "0.005", 2);
        }
        wdCharge = M.subnum(av, cv, 2);
        System.out.println("AuthorizeClient : av = "+av +", sur_charge = "+wdCharge+", cv = "+ cv);
        return new String[] {av,wdCharge,cv};
    }
    /**
     * Adds the three groups' totals column by column at two decimals, in the order account value,
     * charge, cash value.
     */
    public static String[] netWithdrawDetail(ArrayList<CVWithdrawDetail> rppWd,ArrayList<CVWithdrawDetail> rspWd,ArrayList<CVWithdrawDetail> tpWd) {
        String[] rppSum,rspSum,tpSum;
        rppSum = summaryWithdrawDetail(rppWd);
        rspSum = summaryWithdrawDetail(rspWd);
        tpSum = summaryWithdrawDetail(tpWd);

        return new String[] {M.addnum(tpSum[0],M.addnum(rppSum[0], rspSum[0],2),2)
        , M.addnum(tpSum[1],M.addnum(rppSum[1], rspSum[1],2),2)
        , M.addnum(tpSum[2],M.addnum(rppSum[2], rspSum[2],2),2)};
    }
    
    /**
     * Accumulates at four decimals, then adding "0.00" at scale 2 brings the total to two
     * decimals; an empty list gives "0.00" at that scale.
     */
    public static String calNetDebt(ArrayList<UlipDebt> debts) {
        String ret = "0.00";
        for(UlipDebt x :debts) {
            ret = M.addnum(x.getDebtAmount(),ret,4); 
        }
        ret = M.addnum(ret,"0.00",2);
        return ret;
    }
    /**
     * Same accumulate-then-rescale steps as calNetDebt, over returned rider premiums.
     */
    public static String calNetReturnRider(ArrayList<ReturnRider> rider) {
        String ret = "0.00";
        for(ReturnRider x :rider) {
            ret = M.addnum(ret,x.getReturnPremium(),4); 
        }
        ret = M.addnum(ret,"0.00",2);
        return ret;
    }
    /**
     * Same accumulate-then-rescale steps as calNetDebt, over returned expense amounts.
     */
    public static String calNetReturnExpense(ArrayList<ReturnExpense> rexpense) {
        String ret = "0.00";
        for(ReturnExpense x :rexpense) {
            ret = M.addnum(ret,x.getReturnAmount(),4); 
        }
        ret = M.addnum(ret,"0.00",2);
        return ret;
    }
    /**
     * Same accumulate-then-rescale steps as calNetDebt, over returned premium transactions.
     */
    public static String calNetReturnPremium(ArrayList<ReturnPremiumTran> rpremium) {
        String ret = "0.00";
        for(ReturnPremiumTran x :rpremium) {
            ret = M.addnum(x.getPremium(),ret,4); 
        }
        ret = M.addnum(ret,"0.00",2);
        return ret;
    }

}
