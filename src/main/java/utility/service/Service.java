/*
 * Static helpers for service screens: code-to-label tables for service types and authorize
 * statuses that fill and select Swing combo boxes, and rules that decide a policy's current status
 * and its blacklist message. They also include thin wrappers that run named rte programs in the
 * blservice group through PublicRte, branch-group membership tests, a formatter for runs of
 * two-digit years, and a splitter that turns fixed-layout rider texts into account rows. The
 * wrappers share the static remote flag: each sets it on PublicRte right before its call and turns
 * a non-zero result status into an Exception. allServiceType must fill a combo box before
 * setServiceType selects in it, because every selection index is shifted by the placeholder it
 * adds.
 */
package utility.service;

import insure.TLPlan;

import java.util.ArrayList;
import java.util.Iterator;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

/**
 * All state here is static and shared by every caller: the lookup tables, the branch groups and
 * the remote flag.
 */
public class Service {

    /**
     * Each row pairs a two-letter service code with a display label built through M.stou. Row
     * order matters because allServiceType, setServiceType, getServiceTypeName and
     * getServiceTypeCode all work by row position. The codes CV and CX each occur in two rows.
     * Every scan by code in this class stops at the earlier row, so the later rows with those
     * codes are reached only by index.
     */
    public static String[][] serviceTypeName = {{"AD", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48")},
    {"AP", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e2d\u0e2d\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")},
    {"BA", M.stou("\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c/APL")},
    {"BT", M.stou("\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CD", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07 \u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e27\u0e31\u0e19\u0e40\u0e23\u0e34\u0e48\u0e21")},
    {"CF", M.stou("\u0e1c\u0e25\u0e15\u0e48\u0e32\u0e07\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32")},
    {"CI", M.stou("\u0e23\u0e31\u0e1a\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21")},
    {"CL", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e08\u0e48\u0e32\u0e22\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21")},
    {"CN", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CP", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07")},
    {"CR", M.stou("\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e08\u0e48\u0e32\u0e22\u0e04\u0e37\u0e19\u0e17\u0e31\u0e19\u0e17\u0e35")},
    {"CV", M.stou("\u0e08\u0e48\u0e32\u0e22\u0e04\u0e37\u0e19\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32 (UL)")},
    {"CX", M.stou("\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18 / \u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21 (\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e08\u0e48\u0e32\u0e22\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21)")},
    {"DE", M.stou("\u0e21\u0e2d\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c")},
    {"DP", M.stou("\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19\u0e2f/\u0e1b\u0e31\u0e19\u0e1c\u0e25")},
    {"DV", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25")},
    {"HF", M.stou("\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22 \u0e01\u0e23\u0e13\u0e35\u0e44\u0e21\u0e48\u0e40\u0e04\u0e25\u0e21\u0e21\u0e35\u0e04\u0e37\u0e19")},
    {"IR", M.stou("\u0e2a\u0e07\u0e27\u0e19\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c")},
    {"LD", M.stou("\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 TextFile \u0e01\u0e31\u0e1a\u0e10\u0e32\u0e19\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17")},
    {"LE", M.stou("\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49")},
    {"LQ", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49")},
    {"LT", M.stou("\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49")},
    {"MC", M.stou("\u0e40\u0e0a\u0e47\u0e04\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2a\u0e31\u0e0d\u0e0d\u0e32 (\u0e04\u0e23\u0e1a\u0e2a\u0e48\u0e07\u0e40\u0e0a\u0e47\u0e04 7 \u0e27\u0e31\u0e19)")},
    {"MQ", M.stou("\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e2a\u0e48\u0e07\u0e40\u0e0a\u0e47\u0e04(\u0e22\u0e2d\u0e14\u0e2a\u0e38\u0e17\u0e18\u0e34)")},
    {"MT", M.stou("\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2a\u0e31\u0e0d\u0e0d\u0e32")},
    {"NB", M.stou("\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e43\u0e2b\u0e21\u0e48")},
    {"NC", M.stou("\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e04\u0e2a\u0e43\u0e2b\u0e21\u0e48")},
    {"OT", M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")}, {"PA", M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 PA")},
    {"PC", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02")},
    {"PD", M.stou("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e1d\u0e32\u0e01\u0e40\u0e07\u0e34\u0e19\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"PE", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e2d\u0e37\u0e48\u0e19")},
    {"PM", M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22")},
    {"PS", M.stou("\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d/\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19")},
    {"PW", M.stou("\u0e16\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e32\u0e07\u0e2a\u0e48\u0e27\u0e19 (UL)")},
    {"RD", M.stou("\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e27\u0e31\u0e19\u0e40\u0e23\u0e34\u0e48\u0e21")},
    {"RE", M.stou("\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")},
    {"RF", M.stou("\u0e02\u0e2d\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32")},
    {"RJ", M.stou("\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18 \u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 \u0e40\u0e25\u0e37\u0e2d\u0e19 \u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")},
    {"SB", M.stou("\u0e2b\u0e31\u0e01\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22")},
    {"SC", M.stou("\u0e41\u0e2a\u0e01\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")},
    {"SR", M.stou("\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")},
    {"TE", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e\u0e17\u0e4c")},
    {"TM", M.stou("\u0e42\u0e2d\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2a\u0e31\u0e0d\u0e0d\u0e32")},
    {"TP", M.stou("\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d/\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19")},
    {"UE", M.stou("\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c")},
    {"CA", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CE", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CS", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CT", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CU", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CV", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CW", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CX", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CY", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CJ", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")},
    {"CK", M.stou("\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e41\u0e25\u0e30\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")}};

    /**
     * Same {code, label} shape as serviceTypeName but kept apart: only serviceTypeUnitlinkName
     * reads it, and no method in this class adds its rows to a combo box.
     */
    public static String[][] serviceTypeUnitlinkName = {{"FA", M.stou("Fund Allocation")},
    {"FS", M.stou("Fund Switching")},
    {"PW", M.stou("ถอนเงินบางส่วน (Unitlink)")},
    {"SR", M.stou("เวนคืนกรมธรรม์")}};

    //Authorize status
    private static String[][] authorizeStatus = {
        {"R", M.stou("ขออนุมัติ")},
        {"W", M.stou("กำลังดำเนินการ")},
        {"Y", M.stou("อนุมัติเรียบร้อยแล้ว")},
        {"N", M.stou("ไม่อนุมัติ")},
        {"C", M.stou("ยกเลิกการขออนุมัติ")}};

    /**
     * @return true if limit is before the end of the pay period counted from issueDate.
     */
    public static boolean inLifeLimitInd(String issueDate, String payCode, String limit, TLPlan plan) {
        // issueDate must hold at least six characters. The first four go with
        // plan.payYear(payCode) into M.addnum, and the next two are appended unchanged, giving a
        // year-then-month string. limit is compared against that with M.cmps, so it should use the
        // same year-then-month digit layout. A shorter issueDate throws
        // StringIndexOutOfBoundsException.
        if (M.cmps(limit, M.addnum(issueDate.substring(0, 4), plan.payYear(payCode)) + issueDate.substring(4, 6)) == -1) {
            return true;
        }
        return false;
    }

    /**
     * Linear scan with an exact, case-sensitive match on the code column. An unknown code gives ""
     * rather than null, and a null serviceType throws NullPointerException from compareTo.
     */
    public static String serviceTypeName(String serviceType) {
        int i = 0;
        for (i = 0; i < serviceTypeName.length; i++) {
            if (serviceType.compareTo(serviceTypeName[i][0]) == 0) {
                return serviceTypeName[i][1];
            }
        }
        return "";
    }

    /**
     * Works like serviceTypeName but over the unit-link table, so a code such as PW gets a
     * different label here than from serviceTypeName.
     */
    public static String serviceTypeUnitlinkName(String serviceType) {
        int i = 0;
        for (i = 0; i < serviceTypeUnitlinkName.length; i++) {
            if (serviceType.compareTo(serviceTypeUnitlinkName[i][0]) == 0) {
                return serviceTypeUnitlinkName[i][1];
            }
        }
        return "";
    }

    /**
     * Adds each status as "code : label" in table order. Nothing is cleared first, so calling it
     * twice on the same combo box doubles the entries.
     */
    public static void allAuthorizeStatus(javax.swing.JComboBox comboService) {
        for (int i = 0; i < authorizeStatus.length; i++) {
            comboService.addItem(authorizeStatus[i][0] + " : " + authorizeStatus[i][1]);
        }
    }

    /**
     * The placeholder goes in before the table rows, so row k of serviceTypeName lands at combo
     * index k + 1. setServiceType depends on that offset, so both must be used on the same box and
     * the placeholder must stay first.
     */
    public static void allServiceType(javax.swing.JComboBox comboService) {
        comboService.addItem(M.stou("----- \u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01 -----"));
        for (int i = 0; i < serviceTypeName.length; i++) {
            comboService.addItem(serviceTypeName[i][0] + " : " + serviceTypeName[i][1]);
        }
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes the codes
     * and labels seen by every other method here.
     */
    public static String[][] getAllServiceType() {
        return serviceTypeName;
    }

    /**
     * Parallel to getServiceTypeCode: element k of both comes from row k, so callers can pair them
     * by index. Repeated codes yield repeated entries.
     */
    public static String[] getServiceTypeName() {
        String[] name = new String[serviceTypeName.length];
        for (int i = 0; i < serviceTypeName.length; i++) {
            name[i] = serviceTypeName[i][1];
        }
        return name;
    }

    public static String[] getServiceTypeCode() {
        String[] name = new String[serviceTypeName.length];
        for (int i = 0; i < serviceTypeName.length; i++) {
            name[i] = serviceTypeName[i][0];
        }
        return name;
    }

    /**
     * For a code found at row i the combo selects index i + 1, matching the layout built by
     * allServiceType; for example "AP" in row 1 selects index 2. An unknown or null code matches
     * nothing and leaves the current selection untouched.
     */
    public static void setServiceType(javax.swing.JComboBox comboService, String serviceType) {
        for (int i = 0; i < serviceTypeName.length; i++) {
            if (serviceTypeName[i][0].equals(serviceType)) {
                comboService.setSelectedIndex(i + 1);
                // Ends the loop after the first match, so for a repeated code such as CV the
                // earlier row is the one selected.
                i = serviceTypeName.length;
            }
        }
    }

    /**
     * Reads years as two-character year pairs from its right end toward its left and writes them
     * as a compact list. A pair equal to M.inc of the previous expected value continues a range
     * written with "-". Any other pair closes the open range and starts a new item after ",".
     * Every written pair drops a leading '0', so "07" appears as "7". An empty string skips the
     * loop and returns "".
     */
    public static String checkYear(String years) {

        String rs_string = "";
        String y2 = M.clears('0', 2);
        String yx = M.clears('0', 2);
        String yy = M.clears('0', 2);
        // space is true while a "-" range is open and its closing pair is not yet written; first
        // stays true only until the rightmost pair has been read.
        boolean space = false;
        boolean start = true;
        boolean first = true;
        int i = years.length();
        // i starts at years.length() and drops by two, so each step reads the pair ending at i.
        // years needs an even length: with an odd length the last step reaches i = 1, and
        // substring(-1, 1) throws.
        while (i >= 0 && i > 0) {

            if (!first) {
                yy = M.inc(yy);
                // A match only extends the range. The first match writes "-" and sets space, and
                // later matches just move yx along, so a long run still yields a single "-"
                // followed later by its last pair.
                if (years.substring(i - 2, i).equals(yy)) {
                    yx = years.substring(i - 2, i);
                    if (space == false) {
                        rs_string = rs_string + "-";
                        space = true;
                    }
                } else {

                    // A break in the sequence first writes the pair that ended the open range,
                    // then the new pair after a comma. yy is reset to that pair, so the next
                    // comparison continues from it.
                    if (space) {
                        if (yx.charAt(0) == '0') {
                            rs_string = rs_string + yx.substring(1);
                        } else {
                            rs_string = rs_string + yx;
                        }
                        space = false;
                    }

                    if (M.cmps(years.substring(i - 2, i), yy) != 0) {
                        rs_string = rs_string + ",";
                        yx = years.substring(i - 2, i);
                        yy = years.substring(i - 2, i);
                        if (yx.charAt(0) == '0') {
                            rs_string = rs_string + yx.substring(1);
                        } else {
                            rs_string = rs_string + yx;
                        }
                        start = false;
                    }
                }

            } else {

                if (space) {
                    if (yx.charAt(0) == '0') {
                        rs_string = rs_string + yx.substring(1);
                    } else {
                        rs_string = rs_string + yx;
                    }
                    space = false;
                }
                // The rightmost pair seeds y2, yx and yy and is written with no separator in
                // front. After this, first is false and every later pair goes through the branch
                // above.
                if (first) {
                    y2 = years.substring(i - 2, i);
                    yx = years.substring(i - 2, i);
                    yy = years.substring(i - 2, i);

                    if (y2.charAt(0) == '0') {
                        rs_string = rs_string + y2.substring(1);
                    } else {
                        rs_string = rs_string + y2;
                    }
                    first = false;
                    start = true;
                    space = false;
                } else {

                    if ((!yx.equals(y2)) && start) {

                        if (M.cmps(yx, y2) > 0) {
                            rs_string = rs_string + "-";
                        } else {
                            rs_string = rs_string + ",";
                        }
                        if (yx.charAt(0) == '0') {
                            rs_string = rs_string + yx.substring(1);
                        } else {
                            rs_string = rs_string + yx;
                        }

                    }
                }


            }
            i = i - 2;

        }

        // Closes a range still open when the input runs out, because the loop writes a range end
        // only when it meets a break.
        if (space) {
            if (yx.charAt(0) == '0') {
                rs_string = rs_string + yx.substring(1);
            } else {
                rs_string = rs_string + yx;
            }
            space = false;
        }
        // Cut long results back to the last comma within 16 characters
        if (rs_string.length() > 16) {
            String tmpDate;
            int len;
            // For example, "1,3,5,7,9,11,13,15" has 18 characters, and its first 16 are
            // "1,3,5,7,9,11,13,", which already end in a comma, so the result is
            // "1,3,5,7,9,11,13,...". When the sixteenth character is not a comma, the loop drops
            // one character at a time until the last one is a comma.
            tmpDate = rs_string.substring(0, 16);
            len = tmpDate.length();
            while (len >= 0) {
                if (tmpDate.charAt(len - 1) == ',') {
                    tmpDate = tmpDate + "...";
                    return tmpDate;
                }
                len--;
                tmpDate = tmpDate.substring(0, len);
            }
        }
        return rs_string;
    }

    /**
     * Same exact-match scan as serviceTypeName over the codes R, W, Y, N and C; anything else
     * returns "".
     */
    public static String authorizeStatusName(String authorizeStatusName) {
        int i = 0;
        for (i = 0; i < authorizeStatus.length; i++) {
            if (authorizeStatusName.compareTo(authorizeStatus[i][0]) == 0) {
                return authorizeStatus[i][1];
            }
        }
        return "";
    }

    /**
     * Every branch returns four values in the order policy status, lapse date, blacklist, launder
     * flag, which is also the parameter order, so an unchanged result just echoes the inputs. The
     * checks run in order and the first that holds decides. Only status N with blacklist 1 or 2
     * reaches the remote lookup.
     */
    public static String[] currentStatus(String policyNo, String cPolicySta, String cLapseDate, String cBlacklist, String cLaunderBlack, String issueDate) throws Exception {
        // indexOf also matches an empty string and any adjacent letters inside "XDP", so an empty
        // cBlacklist or "DP" keeps the status just as "X" does.
        if ("XDP".indexOf(cBlacklist) >= 0)
        {
            return new String[]{cPolicySta, cLapseDate, cBlacklist, cLaunderBlack};
        } //ถ้ามีสถานะให้เป็น status เดิม
        else if ("JLN".indexOf(cPolicySta) < 0) { //กรณี JLN ไม่เข้าเงื่อนไข
            return new String[]{cPolicySta, cLapseDate, cBlacklist, cLaunderBlack};
        } else if ("JL".indexOf(cPolicySta) >= 0) { //ยกเลิก เลือน
            if (DateInfo.calDay(issueDate, DateInfo.sysDate(), new byte[3], new byte[3]) > 31) {
                return new String[]{cPolicySta, cLapseDate, cBlacklist, cLaunderBlack};
            } else {
                return new String[]{"I", "00000000", " ", "00000000"};
            }
        } else if ((cPolicySta.charAt(0) == 'N') && ("12".indexOf(cBlacklist) >= 0)) //ดูสถานภาพล่าสุด
        {
            // The remote array is returned as received, with no check on its length or order.
            return getCurrentStatusForAmlo(policyNo);
        } else {
            return new String[]{cPolicySta, cLapseDate, cBlacklist, cLaunderBlack};
        }
    }

    /**
     * Sets PublicRte's remote mode from this class's remote field and runs the named rte in the
     * blservice group with the policy number as its only argument. The value is cast to String[].
     * A non-zero status becomes the message of a thrown Exception, so callers see remote failures
     * as exceptions rather than as a status code.
     */
    public static String[] getCurrentStatusForAmlo(String policyNo) throws Exception {
        PublicRte.setRemote(remote);
        String rteName = "rte.bl.service.scanmaster.RteFindStatusPolicy";
        Result rt = PublicRte.getResult("blservice", rteName, new String[]{policyNo});
        System.out.println("result of rte.bl.service.RteFindStatusPolicy ----" + rt.status());
        if (rt.status() != 0) {
            throw new Exception((String) rt.value());
        }
        return (String[]) rt.value();
    }

    /**
     * Only a policy status of "N", or an empty one since indexOf matches it, gives a message.
     * Blacklist 1 or 8 selects the first text, and every other blacklist value the second.
     */
    public static String blackListMassage(String cPolicySta, String cBlacklist, String cLaunderBlack, String cLapseDate) {
        if (("N".indexOf(cPolicySta) >= 0)) {
            if (("18".indexOf(cBlacklist) >= 0)) {
                return M.stou("\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23 \u0e2f \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23 ");
            } else {
                return M.stou("\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e2a\u0e48\u0e27\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e2f \u0e42\u0e14\u0e22\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e2a\u0e2d\u0e07\u0e15\u0e2d\u0e19\u0e1c\u0e48\u0e32\u0e19 Fax \u0e40\u0e1a\u0e2d\u0e23\u0e4c 02-000-0000 \n \u0e41\u0e25\u0e30\u0e23\u0e2d\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e01\u0e25\u0e31\u0e1a\u0e43\u0e19\u0e27\u0e31\u0e19\u0e17\u0e33\u0e01\u0e32\u0e23\u0e16\u0e31\u0e14\u0e44\u0e1b\u0e02\u0e2d\u0e07 \u0e2a\u0e19\u0e0d. ");
            }
        } else {
            return "";
        }
    }

    public static String blackListMessage(String cPolicySta, String cBlacklist, String cLaunderBlack, String cLapseDate) {
        return "";
    }

    /**
     * Read by every rte wrapper here, each of which passes it to PublicRte.setRemote right before
     * its own call. The mode used is therefore this field's value, whatever another caller last
     * set on PublicRte. It is false and package-private, so only code in this package can change
     * it.
     */
    static boolean remote = false;

    /**
     * The argument array puts namePre first and policyNo second, unlike the parameter order. The
     * rte reads positions, so keep that mapping if parameters change.
     */
    public static String[] blackListPerson(String policyNo, String namePerson, String namePre, String birthDate, String serviceTypeAdrr, String brance) throws Exception {
        String rteName = "rte.bl.service.RteCheckBlackListPerson";
        PublicRte.setRemote(remote);
        Result rt = PublicRte.getResult("blservice", rteName, new String[]{namePre, policyNo, namePerson, birthDate, serviceTypeAdrr, brance});
        System.out.println("result of " + rteName + " ----" + rt.status());
        if (rt.status() != 0) {
            throw new Exception((String) rt.value());
        }
        return (String[]) rt.value();
    }

    /**
     * Same call pattern as blackListPerson, with the three policy values passed in parameter
     * order. The String[] result is returned without a length check.
     */
    public static String[] blackListPolicy(String cPolicySta, String cLapseDate, String cIssueDate) throws Exception {
        String rteName = "rte.bl.service.RteCheckBlackListPolicy";
        PublicRte.setRemote(remote);
        Result rt = PublicRte.getResult("blservice", rteName, new String[]{cPolicySta, cLapseDate, cIssueDate});
        System.out.println("result of " + rteName + " ----" + rt.status());
        if (rt.status() != 0) {
            throw new Exception((String) rt.value());
        }
        return (String[]) rt.value();
    }

    /**
     * Uses the same rte name as insertLaunderTranByPerson; the two differ only in passing seven
     * versus twelve arguments. Nothing is returned, so success is the absence of an exception.
     */
    public static void insertLaunderTranByPolicy(String paramOne, String paramTwo, String paramThree, String paramFour, String paramFive, String paramSix, String paramSeven) throws Exception {
        String rteName = "rte.bl.service.RteInsertLaunderTran";
        PublicRte.setRemote(remote);
        Result rt = PublicRte.getResult("blservice", rteName,
                new String[]{paramOne, paramTwo, paramThree, paramFour, paramFive, paramSix, paramSeven});
        System.out.println("result of " + rteName + " ----" + rt.status());
        if (rt.status() != 0) {
            throw new Exception((String) rt.value());
        }
    }

    /**
     * The twelve values go to the rte in l0 to l11 order, the same rte that
     * insertLaunderTranByPolicy calls with seven.
     */
    public static void insertLaunderTranByPerson(String l0, String l1, String l2, String l3, String l4, String l5,
            String l6, String l7, String l8, String l9, String l10, String l11) throws Exception {
        String rteName = "rte.bl.service.RteInsertLaunderTran";
        PublicRte.setRemote(remote);
        Result rt = PublicRte.getResult("blservice", rteName,
                new String[]{l0, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10, l11});
        System.out.println("result of " + rteName + " ----" + rt.status());
        if (rt.status() != 0) {
            throw new Exception((String) rt.value());
        }
    }

    /**
     * Seven positional arguments, with failure reported by exception as in the other insert
     * wrappers.
     */
    public static void insertLaunderReport(String l0, String l1, String l2, String l3, String l4, String l5, String l6) throws Exception {
        String rteName = "rte.bl.service.RteInsertLaunderReport";
        PublicRte.setRemote(remote);
        Result rt = PublicRte.getResult("blservice", rteName,
                new String[]{l0, l1, l2, l3, l4, l5, l6});
        System.out.println("result of " + rteName + " ----" + rt.status());
        if (rt.status() != 0) {
            throw new Exception((String) rt.value());
        }
    }

    // branch head
    private static String[] BRANCH_HEAD = {"000"};

    public static String getAccess(String typeLetter) {
        return "A";
    }

    /**
     * @return true if can insert launder else false
     */
    public static boolean checkStatusLaunder(String authorize_status, String cBlacklist, String cPolicySta, String cSys) {

        boolean lFlag = false;
        // True only when authorize_status is exactly "N" and cBlacklist occurs inside "128abh".
        // That covers the single codes 1, 2, 8, a, b and h, but also an empty string and adjacent
        // runs such as "12". A null authorize_status throws NullPointerException.
        if ((authorize_status.equals("N") && ("128abh".indexOf(cBlacklist) >= 0))) {  // check authorize status
            lFlag = true;
        }

        System.out.println("lFlag = " + lFlag);
        return lFlag;
    }
    /**
     * Fixed groups of three-digit branch codes, read through getBranchType with the keys MEG, SUB,
     * MIN, MIC and CSC.
     */
    private static final String[] MEGA_BRANCH = {"007", "017", "071", "091", "131", "142",
        "191", "371", "472", "571", "591", "721", "987", "994", "211"};
    private static final String[] SUB_BRANCH = {"053", "054", "097", "139", "147",
        "395", "626", "732", "734"};
    private static final String[] MINI_BRANCH = {"021", "031", "041", "043", "051",
        "052", "061", "062", "066", "068", "074", "081", "092", "094", "096", "111",
        "112", "116", "121", "122", "132", "133", "137", "138", "155", "161", "171",
        "172", "181", "192", "193", "202", "216", "221", "231", "233", "261", "262",
        "271", "272", "274", "275", "281", "301", "302", "304", "321", "323", "331",
        "361", "383", "384", "391", "401", "411", "412", "413", "414", "431", "441",
        "451", "453", "454", "455", "461", "471", "475", "481", "491", "492", "501",
        "511", "521", "531", "532", "533", "534", "535", "541", "542", "543", "551",
        "554", "555", "573", "581", "601", "604", "611", "621", "622", "632", "635",
        "641", "651", "652", "653", "654", "655", "661", "662", "664", "665", "678",
        "681", "692", "694", "695", "698", "699", "701", "722", "723", "724", "725",
        "733"};
    private static final String[] MICRO_BRANCH = {"032", "042", "063", "064", "065", "072", "073",
        "082", "093", "095", "099", "101", "114", "115", "117", "123", "134", "135",
        "136", "143", "145", "148", "151", "163", "182", "195", "201", "203", "204", "205",
        "212", "213", "214", "215", "218", "219", "222", "223", "224", "225", "228", "229",
        "232", "235", "237", "251", "252", "263", "273", "276", "282", "291", "292", "293",
        "294", "295", "303", "305", "307", "308", "311", "312", "322", "332", "333", "341",
        "343", "351", "352", "353", "363", "372", "373", "381", "382", "385", "392", "393",
        "402", "415", "416", "421", "422", "432", "442", "452", "456", "457", "482", "483",
        "484", "494", "502", "504", "505", "506", "512", "522", "536", "544", "545", "552",
        "553", "558", "561", "603", "625", "631", "633", "634", "636", "642", "644", "645",
        "646", "656", "671", "672", "674", "683", "691", "693", "696", "697", "703", "711",
        "713", "726", "727", "728", "731", "986"};
    private static final String[] CSC_BRANCH = {"812", "813", "814", "815", "816",
        "817", "821", "822", "823", "826", "830", "831", "833", "835", "838",
        "841", "842", "843", "844", "847", "848", "850", "851", "852", "853",
        "854"};

    /**
     * Returns the internal array itself: final only stops the field from being reassigned, so a
     * caller writing an element changes the group for everyone. Keys are case-sensitive, and any
     * other key gives null.
     */
    public static String[] getBranchType(String chk) {
        if (chk.equals("MEG")) {
            return MEGA_BRANCH;
        }
        if (chk.equals("SUB")) {
            return SUB_BRANCH;
        }
        if (chk.equals("MIN")) {
            return MINI_BRANCH;
        }
        if (chk.equals("MIC")) {
            return MICRO_BRANCH;
        }
        if (chk.equals("CSC")) {
            return CSC_BRANCH;
        }
        return null;
    }

    public static boolean haveBranchType(String chk, String branch) {
        // An unrecognized chk makes tmp null, and the loop then throws NullPointerException, so
        // callers must pass one of the five keys. The branch match is an exact equals.
        String[] tmp = getBranchType(chk);
        for (int i = 0; i < tmp.length; i++) {
            if (tmp[i].equals(branch)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Needs one command-line argument, the round given to getPolicyNo; without it, arg[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] arg) throws Exception {
        System.out.println("type name == " + serviceTypeName("NC"));
        String[] xx = getPolicyNo(arg[0]);
        System.out.println(xx[0] + " " + xx[1]);
    }

    /**
     * @param wBranch    is branch code.
     * @return true if head office else false.
     */
    public static boolean isHeadOffice(String wBranch) {
        // BRANCH_HEAD holds only "000", so the result is true just for a code that M.cmps reports
        // equal to it.
        boolean isHead = false;
        for (int i = 0; i < BRANCH_HEAD.length; i++) {
            if (M.cmps(BRANCH_HEAD[i], wBranch) == 0) {
                isHead = true;
                break;
            }
        }
        return isHead;
    }

    /**
     * Turns each input row into seven-element account rows: first a summary row for the row's own
     * total, then one row per coded entry with a positive amount, read from two fixed-layout digit
     * texts. Each input row needs at least five elements: pay period, main text, supporting text,
     * interest, discount. The input list is only read, and a new list is returned.
     */
    public static ArrayList<Object[]> splitRiderForAccount(String policyType, ArrayList<String[]> riderContainer, String date) {
        System.out.println(":: SPLIT RIDER :: " + riderContainer.size());
        ArrayList<Object[]> list_riderContainer = new ArrayList();

        String payPeriod;
        String rider, riderSuport;
        String TnetRiderPresent = "0";
        String TriderNetRider = "0";
        String TfundRiderPresent;
        String TfundRiderStandard, TriderFundRider;
        String strRider = null;
        String totalValue;
        String interest, discount;

        boolean yearIntomonth = false;
        // only the first entry carries the totals
        boolean nextYear = true;

        // Type O uses a wide layout: a 15-character head made of a 9- and a 6-character amount,
        // then six 18-character entries (3-character code, 9, 6). Any other type uses a
        // 7-character head and three 10-character entries (3, 4, 3). The type is upper-cased
        // first, so "o" counts as O.
        String PolicyType_set = policyType.toUpperCase();
        int getlen = 0;
        int len = 0;
        int riderCount;
        int startPos;

        System.out.println("PolicyType : " + PolicyType_set);
        if (PolicyType_set.equals("O")) {
            getlen = 9;
            len = 6;
            riderCount = 6;
        } else {
            getlen = 4;
            len = 3;
            riderCount = 3;
        }

        Iterator<String[]> iter = riderContainer.iterator();

        String[] temp;
        while (iter.hasNext()) {
            temp = iter.next();
            // Columns 3 and 4 of every row are combined through M.addnum, starting from "0",
            // before any summary row is built, because the first summary row needs them. An empty
            // list leaves both at "0" and returns an empty result.
            TnetRiderPresent = M.addnum(TnetRiderPresent, temp[3]);
            TriderNetRider = M.addnum(TriderNetRider, temp[4]);
        }
        System.out.println("TotalInterest : " + TnetRiderPresent);
        System.out.println("TotalDiscount : " + TriderNetRider);

        Iterator<String[]> iterator = riderContainer.iterator();
        while (iterator.hasNext()) {

            temp = iterator.next();
            payPeriod = temp[0];
            rider = temp[1];
            riderSuport = temp[2];
            interest = temp[3];
            discount = temp[4];


            System.out.println("----TESTER--------------------------------------------------");
            System.out.println("payPeriod  : " + payPeriod);
            System.out.println("riderText1 : " + rider);
            System.out.println("riderText2 : " + riderSuport);
            System.out.println("-----------------------------------------------------------");
            TfundRiderPresent = "0";
            TfundRiderStandard = "0";
            TriderFundRider = "0";

            if (PolicyType_set.equals("O")) {
                // 123 is 15 + 6 × 18, the head plus six wide entries. Shorter texts are padded on
                // the right through M.setlen and longer ones are cut, so the fixed offsets below
                // stay inside the string.
                if (rider.length() < 123) {
                    String tmp = M.subnum("123", rider.length() + "");
                    rider = rider + M.setlen("0", Integer.parseInt(tmp));
                } else {
                    rider = rider.substring(0, 123);
                }

                if (riderSuport.length() < 123) {
                    String tmp = M.subnum("123", riderSuport.length() + "");
                    riderSuport = riderSuport + M.setlen("0", Integer.parseInt(tmp));
                } else {
                    riderSuport = riderSuport.substring(0, 123);
                }
                startPos = 15;

            } else {
                // 37 is 7 + 3 × 10. A text longer than 37 must be at least 69 characters long,
                // since the last slice below ends at index 69.
                if (rider.length() < 37) {
                    String tmp = M.subnum("37", rider.length() + "");
                    rider = rider + M.setlen("0", Integer.parseInt(tmp));

                } else if (rider.length() > 37) { //Compact the longer layout to 37 digits.

                    // The eleven slices are 4, 3, 3, 4, 3, 3, 4, 3, 3, 4 and 3 characters long, 37
                    // in all. Input 5–9 and 12–15 become the 7-character head. Then 15–18 with
                    // 23–27 and 30–33, 33–36 with 41–45 and 48–51, and 51–54 with 59–63 and 66–69
                    // become the three code-plus-two-amount entries.
                    rider = rider.substring(5, 9) +
                            rider.substring(12, 15) +
                            rider.substring(15, 18) +
                            rider.substring(23, 27) +
                            rider.substring(30, 33) +
                            rider.substring(33, 36) +
                            rider.substring(41, 45) +
                            rider.substring(48, 51) +
                            rider.substring(51, 54) +
                            rider.substring(59, 63) +
                            rider.substring(66, 69);
                }

                if (riderSuport.length() < 37) {
                    String tmp = M.subnum("37", riderSuport.length() + "");
                    riderSuport = riderSuport + M.setlen("0", Integer.parseInt(tmp));

                } else if (riderSuport.length() > 37) { //Compact the longer layout to 37 digits.

                    riderSuport = riderSuport.substring(5, 9) +
                            riderSuport.substring(12, 15) +
                            riderSuport.substring(15, 18) +
                            riderSuport.substring(23, 27) +
                            riderSuport.substring(30, 33) +
                            riderSuport.substring(33, 36) +
                            riderSuport.substring(41, 45) +
                            riderSuport.substring(48, 51) +
                            riderSuport.substring(51, 54) +
                            riderSuport.substring(59, 63) +
                            riderSuport.substring(66, 69);
                }
                startPos = 7;
            }

            // totalValue combines the two head amounts of the main text only: characters 0–9 and
            // 9–15 for type O, 0–4 and 4–7 otherwise. The supporting text has no head and is read
            // from position 0 below.
            totalValue = M.addnum(M.addnum(rider.substring(0, getlen), "0"), M.addnum(rider.substring(getlen, getlen + len), "0"));

            System.out.println("*******************");
            System.out.println("payPeriod  : " + payPeriod);
            System.out.println("riderText1 : " + rider + " (" + rider.length() + "digit)");
            System.out.println("riderText2 : " + riderSuport + " (" + riderSuport.length() + "digit)");
            System.out.println("interest   : " + interest);
            System.out.println("discount   : " + discount);

            // whether the pay period falls in the year starting at date
            if (payPeriod.length() > 4) {
                // With a pay period longer than four characters, the row counts as in-year when
                // M.cmps places payPeriod at or after date's first six characters and before those
                // of DateInfo.nextYear(date, 1). A shorter pay period counts as in-year only when
                // it starts with "01", so it needs at least two characters.
                String nY = DateInfo.nextYear(date, 1);
                if ((M.cmps(payPeriod, date.substring(0, 6)) >= 0) && (M.cmps(payPeriod, nY.substring(0, 6)) < 0)) {
                    yearIntomonth = true;
                } else {
                    yearIntomonth = false;
                }
            } else {
                if (payPeriod.substring(0, 2).equals("01")) {
                    yearIntomonth = true;
                } else {
                    yearIntomonth = false;
                }
            }

            // From the second input row on, the running totals are overwritten with "0" before the
            // summary row is built.
            if (nextYear == false) {
                TnetRiderPresent = TfundRiderPresent = "0";
                TriderNetRider = TfundRiderStandard = "0";
                TriderFundRider = TfundRiderPresent;
            }

            // In-year rows put the amount in column 2 and the discount total in column 5; other
            // rows use columns 3 and 6. Column 4 gets the interest total either way, and column 0
            // holds a fixed label.
            if (yearIntomonth) {
                list_riderContainer.add(new Object[]{M.stou("ชว"), payPeriod, totalValue, "0", TnetRiderPresent, TriderNetRider, "0"});
            } else {
                list_riderContainer.add(new Object[]{M.stou("ชว"), payPeriod, "0", totalValue, TnetRiderPresent, "0", TriderNetRider});
            }


            String riderT = rider;
            // Pass 0 reads the main text from startPos 15 or 7, just past its head; pass 1
            // switches to the supporting text from position 0. Both passes read riderCount
            // entries, so for type O the offsets are 15, 33, … 105 in the main text and 0, 18, …
            // 90 in the supporting one.
            for (int i = 0; i < 2; i++) {
                if (i == 1) {
                    startPos = 0;
                    riderT = riderSuport;
                }
                for (int j = 0; j < riderCount; j++) {

                    // each entry: 3-character code followed by two amounts
                    strRider = M.addnum(M.addnum(riderT.substring(startPos + 3, startPos + 3 + getlen), "0"), M.addnum(riderT.substring(startPos + 3 + getlen, startPos + 3 + getlen + len), "0"));
                    // The 3-character code sits just before the two amounts at the same startPos.
                    // After M.stou it is trimmed, so a space-padded code gives a shorter label.
                    String id = riderT.substring(startPos, startPos + 3);

                    // Only entries whose combined amount M.cmps ranks above "0" add a row. Each
                    // uses the same column split as the summary row but leaves the total columns
                    // at "0".
                    if (M.cmps(strRider, "0") > 0) {
                        if (yearIntomonth) {
                            list_riderContainer.add(new Object[]{M.stou(id).trim(), payPeriod, strRider, "0", "0", "0", "0"});
                        } else {
                            list_riderContainer.add(new Object[]{M.stou(id).trim(), payPeriod, "0", strRider, "0", "0", "0"});
                        }
                    }
                    // Moves to the next entry: 18 characters for type O, 10 otherwise.
                    startPos += 3 + getlen + len;
                }
            }
            nextYear = false;
        }

        System.out.println("-------------------------------------------------------------------------");
        for (Object[] tt : list_riderContainer) {
            System.out.println("rider : " + tt[0] + " : " + tt[1] + " : " + tt[2] + " : " + tt[3] + " : " + tt[4] + " : " + tt[5] + " : " + tt[6]);
        }
        System.out.println("-------------------------------------------------------------------------");

        return list_riderContainer;
    }

    //round and  count report
    public static String getRoundReport() {
        return "3999";
    }

    public static String getCountReport() {
        return "25000";
    }

    /**
     * round is first limited to getRoundReport() under M.cmps and widened with M.setlen. Both
     * bounds are then derived from getCountReport() and round: the lower from their product and
     * "1", the upper from the product with round plus "1". Each bound is returned as an
     * eight-character string.
     */
    public static String[] getPolicyNo(String round) {
        String tmpFrom = "00000000";
        String tmpTo = "00000000";

        if (M.cmps(round, getRoundReport()) > 0) {
            round = getRoundReport();
        }
        System.out.println("round = " + round);

        round = M.setlen(round, 6);

        System.out.println("round = " + round);

        tmpFrom = M.addnum(M.multiply(getCountReport(), round, 0), "1", 0);
        tmpTo = M.multiply(getCountReport(), M.addnum(round, "1", 0), 0);

        // The upper bound is held at "99999999" so that it still fits the eight-character result.
        if (M.cmps(tmpTo, "99999999") > 0) {
            tmpTo = "99999999";
        }
        return new String[]{M.setlen(tmpFrom, 8), M.setlen(tmpTo, 8)};
    }
}
