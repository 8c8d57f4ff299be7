package utility.support;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;

/**
 * ตรวจสอบข้อมูลการจ่ายเงินเดือน
 */
public class CheckForPayroll {

    /**
     * These codes make isTcrbPayrollBranch return false.
     */
    public static String[] metroBay = {"591", "987"};

    /**
     * Scans the branch table in order. Only open ("Y") rows in group "M" are considered. metroBay
     * codes return false at the first such row, and a row whose branch matches returns true. No
     * match or any exception gives false.
     */
    public static boolean isTcrbPayrollBranch(String branchCode) {
        Mrecord txrat = null;
        try {
            txrat = CFile.opens("brafile@commontable");

            for (boolean b = txrat.first(); b; b = txrat.next()) {
                if (txrat.get("opened").trim().equals("Y") && txrat.get("group").equals("M")) {
                    // branchCode is compared untrimmed against trimmed table values, so padded
                    // input matches nothing.
                    if (branchCode.compareTo(metroBay[0].trim()) == 0 || branchCode.compareTo(metroBay[1].trim()) == 0) {
                        System.out.println("CheckForPayroll = branch FOR BAY ============== " +
                                           branchCode + "|" + txrat.get("group"));
                        return false;
                    } else if (branchCode.compareTo(txrat.get("branch").trim()) == 0) {
                        System.out.println("CheckForPayroll = branch FOR TCRB ============== " +
                                           branchCode + "|" + txrat.get("group"));
                        return true;
                    }
                }
            }
            if (txrat != null)
                txrat.close();
        } catch (Exception e) {
            System.out.println("check isTcrbPayrollBranch branch = " + branchCode + " error = " + e);

            return false;
        }
        return false;
    }

    /**
     * Trims the argument. A null argument throws NullPointerException.
     */
    public static boolean getBranchSpecial(String branch2) {
        for (int i = 0; i < metroBay.length; i++) {
            if (metroBay[i].equals(branch2.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * File type "B" always gets a computed date. Other types get one only if SearchSalarySales
     * returns rows for "perDate,branch"; otherwise the result is "00000000".
     */
    public static String getSalaryDate(String perDate, String filetype, String branch) throws Exception {

        if (filetype.equals("B")) {
            return getSalaryDate(perDate);
        } else {
            Vector v =
                    (Vector)PublicRte.getClientResult("blpersonnel", "rte.bl.personnel.bpayroll.SearchSalarySales",
                                                      new Object[] {perDate + "," + branch, "B", "S"}).value();

            System.out.println(v.size());
            if (v.size() > 0) {
                return getSalaryDate(perDate);
            } else
                return "00000000";
        }
    }

    /**
     * perDate carries six characters with the month at positions 4-5; the day is appended to it.
     */
    public static String getSalaryDate(String perDate) throws Exception {

        String paydate = "";

        // December first asks SearchPayDate for a stored date. The day-25 rule is used only when
        // no row comes back.
        if (perDate.substring(4, 6).equals("12")) {
            System.out.println("-------------------------- searchPayDate -----------------" + perDate);
            Vector v =
                    (Vector)PublicRte.getClientResult("blpersonnel", "rte.bl.personnel.bpayroll.SearchPayDate",
                                                      new Object[] {perDate, "D", "A"}).value();
            System.out.println("============================== v = " + v.size());
            if (v.size() > 0) {
                paydate = (String)v.elementAt(0);
            } else {
                // Starts from day 25 and rewrites the day part while DateInfo.isHoliday is true. A
                // day of "00" throws instead of returning.
                paydate = perDate + "25";
                while (DateInfo.isHoliday(paydate, false)) {

                    paydate = paydate.substring(0, 6) + M.dec(paydate.substring(6));
                    if (paydate.substring(6).equals("00"))
                        throw new Exception(M.stou("วันที่จ่ายเงินเดือนไม่ถูกต้อง...!!!"));
                }

            }

        } else {
            paydate = perDate + "25";
            while (DateInfo.isHoliday(paydate, false)) {

                paydate = paydate.substring(0, 6) + M.dec(paydate.substring(6));
                if (paydate.substring(6).equals("00"))
                    throw new Exception(M.stou("วันที่จ่ายเงินเดือนไม่ถูกต้อง...!!!"));
            }
        }


        System.out.println("paydate ======================= " + paydate);
        return paydate;
    }

    //-------------------  เช็คว่าเป็นวันจ่ายโบนัสหรือไม่   ---------------------


    public static String getBonusDate(String perDate, String filetype, String branch) throws Exception {
        if (filetype.equals("B")) {
            return getBonusDate(perDate);
        } else {
            Vector v =
                    (Vector)PublicRte.getClientResult("blpersonnel", "rte.bl.personnel.bpayroll.SearchBonusSales",
                                                      new Object[] {perDate + "," + branch, "B", "A"}).value();
            if (v.size() > 0) {
                return getBonusDate(perDate);
            } else
                return "00000000";
        }

    }

    public static String getBonusDate(String perDate) throws Exception {
        String bonusDate = "";
        System.out.println("-------------------------- searchBonusDate -----------------" + perDate);
        Vector v =
                (Vector)PublicRte.getClientResult("blpersonnel", "rte.bl.personnel.bpayroll.SearchBonusDate",
                                                  new Object[] {perDate, "S", "A"}).value();
        System.out.println("============================== v = " + v.size());
        if (v.size() > 0) {

            // SearchBonusDate rows are String arrays whose first element is the date. No row
            // yields "00000000", the same marker the three-argument overloads return.
            String[] str = (String[])v.elementAt(0);
            bonusDate = str[0];

        } else {

            bonusDate = "00000000";
        }
        System.out.println("bonusDate ======================= " + bonusDate);
        return bonusDate;
    }


}
