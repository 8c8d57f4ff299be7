/*
 * Looks up one sales person's status history rows, filtered by salesID, from either the "history"
 * or the "oldhistory" table of "sales", and picks out rows by date, status, note number and strid
 * letter. A flag of "Y" or "history" selects the first table and "N" or "oldhistory" selects the
 * second; each Mrecord overload cuts that flag from the record name before the "@". Every lookup
 * fetches the rows through getListHisBySalesID, walks them from the last row towards the first,
 * and turns the chosen row into a Record with getRecordHistory. When nothing qualifies, most
 * single-record lookups return a fresh Rhistory whose only set field is salesID, so callers get an
 * empty record rather than null.
 */
package utility.sales;

import java.util.Vector;

import layout.sales.sales.Rhistory;

import manit.M;
import manit.Mrecord;
import manit.Record;

import rte.bl.dataaccess.search.ByKey;
import rte.bl.dataaccess.search.Where;
import rte.bl.dataaccess.selector.SelectorOneTable;
import rte.bl.sales.data.sales.SelectorSalesHistory;
import rte.bl.sales.data.sales.SelectorSalesOldhistory;

import utility.cfile.CFile;
import utility.cfile.XTempList;
import utility.support.DateInfo;

public class History {

    /**
     * Shared selector singletons that getRecordHistory uses to build a Record from the current
     * list row. getChangePosition and getLastAppointment fetch their own local instances instead.
     */
    static SelectorSalesHistory shis = SelectorSalesHistory.getInstance();
    static SelectorSalesOldhistory sohis = SelectorSalesOldhistory.getInstance();

    /**
     * The flag is the record name up to the first "@", so "history@sales" gives "history". A name
     * without "@" makes substring throw, because indexOf returns -1.
     */
    public static Record getLast(String id, Mrecord mrecord) throws Exception {
        return getLast(id, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * With no rows, the result is a blank Rhistory carrying only salesID. Otherwise the row is
     * taken at the list's current position as left by the select; no cursor move happens before
     * it.
     */
    public static Record getLast(String id, String history) throws Exception {
        Record rrhis;
        XTempList list = getListHisBySalesID(id, history);

        if (list.recordSize() == 0) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            rrhis = rhis;
        } else {
            rrhis = getRecordHistory(history, list);
        }
        return rrhis;
    }

    public static Record getAtDate(String id, String ldate,
            String mode, String strid, Mrecord mrecord) throws Exception {
        return getAtDate(id, ldate, mode, strid,
                mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Mode 'N' takes the last row on or before ldate whose noteNo is not "98" and whose status is
     * normal or unnormal. Mode 'X' looks for an execute-status row whose strid matches strid, or
     * any such row when strid is blank. Any other first letter finds nothing, and an empty mode
     * makes charAt throw.
     */
    public static Record getAtDate(String id, String ldate,
            String mode, String strid, String history) throws Exception {
        System.out.println("getAtDate : " + id
                + "|" + ldate
                + "|" + mode
                + "|" + strid
                + "|" + history);

        Record rhis = null;

        // A six-character date gets "25" in front, so "670131" becomes "25670131" and has the same
        // length as the stored statusDate values it is compared with.
        if (ldate.trim().length() == 6) {
            ldate = "25" + ldate;
        }
        System.out.println("transfom statusDate = " + ldate);

        XTempList list = getListHisBySalesID(id, history);

        // Only rows for which M.cmps(statusDate, ldate) is not positive are examined; the others
        // just print the date.
        for (boolean org = list.last(); org; org = list.previous()) {
            if (M.cmps(list.get("statusDate"), ldate) <= 0) {
                if (mode.charAt(0) == 'N') {
                    if ((list.get("noteNo").compareTo("98") != 0) && (StridPos.isNormalStatus(
									list.get("status"))
									|| StridPos.isUnnormalStatus(list.get("status")))) {
                        rhis = getRecordHistory(history, list);
                        break;
                    }
                } else if (mode.charAt(0) == 'X') {
                    // In mode 'X' a row whose status starts with 'N' and whose strid letter is at
                    // or below the requested strid letter ends the search with no result. For
                    // example, with strid "D" a row of status "N…" and strid "C…" stops the search
                    // before any older execute row is reached.
                    if ((list.get("status").charAt(0) == 'N') && (strid.length() > 0) && (list.get("strid").charAt(0) <= strid.charAt(0))) {
                        break;
                    } else if (StridPos.isExecuteStatus(list.get("status"))
                            && (strid.trim().length() == 0 || strid.compareTo(list.get("strid")) == 0)) {
                        rhis = getRecordHistory(history, list);
                        break;
                    }
                }
            } else {
                System.out.println("statusDate=============" + ldate);
            }
        }

        // No qualifying row, or an early stop, gives the blank record with only salesID set.
        if (rhis == null) {
            Rhistory rrhis = new Rhistory();
            rrhis.initRecord();
            rrhis.set("salesID", id);
            return rrhis;
        } else {
            return rhis;
        }
    }

    public static Record getLastChangeLevelPosition(String id, String ngstrid, Mrecord mrecord) throws Exception {
        return getLastChangeLevelPosition(id, ngstrid, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Same search as getChangeLevelPosition, with today's date from DateInfo.sysDate() and cons
     * set to true.
     */
    public static Record getLastChangeLevelPosition(String id, String ngstrid, String history) throws Exception {
        return getChangeLevelPosition(id, DateInfo.sysDate(), ngstrid, history);
    }

    public static Record getChangeLevelPosition(String id, String ldate, String ngstrid, Mrecord mrecord) throws Exception {
        return getChangeLevelPosition(id, ldate, ngstrid, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    public static Record getChangeLevelPosition(String id, String ldate, String ngstrid, String history) throws Exception {
        return getChangeLevelPosition(id, ldate, ngstrid, true, history);
    }

    public static Record getChangeLevelPosition(String id, String ldate,
            String ngstrid, boolean cons, Mrecord mrecord) throws Exception {
        return getChangeLevelPosition(id, ldate, ngstrid, cons, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    public static Record getChangeLevelPosition(String id, String ldate, String ngstrid,
                                                boolean cons, String history) throws Exception {
        Record rlevel = null;

        // A blank ngstrid is replaced by a single space, so the charAt(0) comparisons below still
        // have a character to read.
        if (ngstrid.trim().length() == 0) {
            ngstrid = " ";
        }

        XTempList tlevel = getListHisBySalesID(id, history);

        if (ldate.trim().length() == 6) {
            ldate = "25" + ldate;
        }
        System.out.println("transfom statusDate = " + ldate);

        // Once a match is held, the walk stops at the first date-eligible row whose strid letter
        // differs or whose status is unnormal. Until then, each change-position row with the same
        // strid letter replaces the match. With cons true the result is therefore the oldest row
        // of the unbroken run of that letter. For example, rows with letters E, E, D going
        // backwards and ngstrid "E" return the second E row.
        for (boolean org = tlevel.last(); org; org = tlevel.previous()) {
            if (M.cmps(tlevel.get("statusDate"), ldate) <= 0) {
                if ((rlevel != null) && ((tlevel.get("strid").charAt(0) != ngstrid.charAt(0)) || StridPos.isUnnormalStatus(tlevel.get("status")))) {
                    break;
                }

                if (StridPos.isChangePosition(tlevel.get("noteNo"))) {
                    if (tlevel.get("strid").charAt(0) == ngstrid.charAt(0)) {
                        rlevel = getRecordHistory(history, tlevel);
                    }

                    // With cons false, the first change-position row ends the walk, whether or not
                    // its letter matched.
                    if (!cons) {
                        break;
                    }
                }
            }
        }

        if (rlevel == null) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            rlevel = rhis;
        }
        return rlevel;
    }

    public static Record getLastChangePosition(String id, Mrecord mrecord) {
        return getLastChangePosition(id, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    public static Record getLastChangePosition(String id, String history) {
        return getChangePosition(id, DateInfo.sysDate(), history);
    }

    public static Record getChangePosition(String id, String ldate, Mrecord mrecord) {
        return getChangePosition(id, ldate, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Returns the last row on or before ldate whose status is unnormal or whose noteNo marks a
     * change of position. Unlike its neighbours it throws nothing: any exception is printed and
     * whatever was found so far is returned, which is null when nothing was found yet. The flag is
     * trimmed here, but getListHisBySalesID compares it untrimmed, so " Y" passes this check and
     * then gets a null list.
     */
    public static Record getChangePosition(String id, String ldate, String history) {
        Record rrhis = null;

        try {
            System.out.println("getChangePosition ======================= "
                    + id + "|"
                    + ldate + "|"
                    + history);

            if (ldate.trim().length() == 6) {
                ldate = "25" + ldate;
            }
            System.out.println("transfom statusDate = " + ldate);

            // A flag that matches neither pair skips both branches and yields the blank record.
            if (history.trim().equals("Y") || history.trim().equals("history")) {
                SelectorSalesHistory shis = SelectorSalesHistory.getInstance();
                XTempList tmp = getListHisBySalesID(id, history);
                System.out.println("tmp ======================= " + tmp.recordSize());
                if (tmp.recordSize() > 0) {
                    // The loop is written as while(true) so that the last row is tested before
                    // previous() is called; it ends on a match or when previous() reports there is
                    // no earlier row.
                    tmp.last();
                    while (true) {
                        if (M.cmps(tmp.get("statusDate"), ldate) <= 0) {
                            System.out.println("start = " + tmp.get("salesID") + "|"
                                    + tmp.get("statusDate") + "|"
                                    + tmp.get("seqNo"));
                            if (StridPos.isUnnormalStatus(tmp.get("status")) || StridPos.isChangePosition(tmp.get("noteNo"))) {
                                rrhis = shis.getRecordHistory(tmp);
                                System.out.println("Record ================ " + rrhis.get("salesID") + "|"
                                        + rrhis.get("statusDate") + "|"
                                        + rrhis.get("seqNo"));
                                break;
                            }
                        }
                        if (!tmp.previous()) break;
                    }
                }
            } else if (history.trim().equals("N") || history.trim().equals("oldhistory")) {
                SelectorSalesOldhistory sohis = SelectorSalesOldhistory.getInstance();
                XTempList tmp = getListHisBySalesID(id, history);
                System.out.println("tmp ======================= " + tmp.recordSize());
                if (tmp.recordSize() > 0) {
                    // Same backward walk as the history branch, with the record built by the
                    // oldhistory selector.
                    tmp.last();
                    while (true) {
                        if (M.cmps(tmp.get("statusDate"), ldate) <= 0) {
                            System.out.println(tmp.get("salesID") + "|"
                                    + tmp.get("statusDate") + "|"
                                    + tmp.get("seqNo"));
                            if (StridPos.isUnnormalStatus(tmp.get("status")) || StridPos.isChangePosition(tmp.get("noteNo"))) {
                                rrhis = sohis.getRecordOldhistory(tmp);
                                System.out.println("Record ================ " + rrhis.get("salesID") + "|"
                                        + rrhis.get("statusDate") + "|"
                                        + rrhis.get("seqNo"));
                                break;
                            }
                        }
                        if (!tmp.previous()) break;
                    }
                }
            }

            if (rrhis == null) {
                Rhistory rhis = new Rhistory();
                rhis.initRecord();
                rhis.set("salesID", id);
                return rhis;
            } else {
                return rrhis;
            }

        } catch (Exception e) {
            System.out.println("Error getChangePosition ================= " + e.getMessage());
            return rrhis;
        }
    }

    public static Record getAppointPosition(String id, String ldate,
                                            String ngstrid, Mrecord mrecord) throws Exception {
        return getAppointPosition(id, ldate, ngstrid, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    public static Record getAppointPosition(String id, String ldate,
                                            String ngstrid, String history) throws Exception {
        // Defaults cons to true, so the oldest row of a matching run is returned.
        return getAppointPosition(id, ldate, ngstrid, true, history);
    }

    public static Record getAppointPosition(String id, String ldate,
                                            String ngstrid, boolean cons, Mrecord mrecord) throws Exception {
        return getAppointPosition(id, ldate, ngstrid, cons, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Finds the appointment row for ngstrid on or before ldate. A blank ngstrid takes the last
     * date-eligible appointment row of any strid. Otherwise rows with the same strid letter keep
     * replacing the result while cons is true, until an appointment row with another letter
     * appears after a match.
     */
    public static Record getAppointPosition(String id, String ldate,
                                            String ngstrid, boolean cons, String history) throws Exception {
        boolean first = true;

        Record rapp = null;
        XTempList tapp = getListHisBySalesID(id, history);
        for (boolean org = tapp.last(); org; org = tapp.previous()) {
            // The "25" prefix sits inside the loop, but it takes effect only once, because after
            // it the length is eight.
            if (ldate.trim().length() == 6) {
                ldate = "25" + ldate;
            }
            System.out.println("transfom statusDate = " + ldate);

            if (M.cmps(tapp.get("statusDate"), ldate) <= 0) {
                // The first date-eligible row is exempt from the unnormal-status stop, so a
                // current unnormal status does not hide the appointments before it. Any later
                // unnormal row ends the walk.
                if (!first && StridPos.isUnnormalStatus(tapp.get("status"))) {
                    break; /* l-- ngstrid doesn't exist. */
                } else if (StridPos.isAppointPosition(tapp.get("noteNo"))) {
                    if (ngstrid.trim().length() == 0) {
                        rapp = getRecordHistory(history, tapp);
                        break;
                    } else if (ngstrid.charAt(0) == tapp.get("strid").charAt(0)) {
                        rapp = getRecordHistory(history, tapp);
                        if (!cons) {
                            break;
                        }
                    } else if ((rapp != null) && (ngstrid.charAt(0) != tapp.get("strid").charAt(0))) {
                        break; /* already get that one */
                    }
                }

                // first is cleared only by rows that passed the date test.
                first = false;
            }
        }

        if (rapp == null) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            return rhis;
        } else {
            return rapp;
        }
    }

    public static Record firstAppointDivision(String id, Mrecord mrecord) throws Exception {
        return firstAppointDivision(id, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Without any date filter, each normal-status row whose strid starts with neither 'A' nor 'B'
     * replaces the result, so the oldest such row after the last unnormal status is returned. The
     * walk stops at an unnormal status or at a normal 'A' or 'B' row.
     */
    public static Record firstAppointDivision(String id, String history) throws Exception {
        Record rfirst = null;

        XTempList tdiv = getListHisBySalesID(id, history);
        for (boolean org = tdiv.last(); org; org = tdiv.previous()) {
            if (StridPos.isUnnormalStatus(tdiv.get("status"))) {
                break;
            } else if (StridPos.isNormalStatus(tdiv.get("status"))) {
                if ((tdiv.get("strid").charAt(0) == 'A') ||
                        (tdiv.get("strid").charAt(0) == 'B')) {

                    break;
                } else {
                    rfirst = getRecordHistory(history, tdiv);
                }
            }
        }

        if (rfirst == null) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            return rhis;
        } else {
            return rfirst;
        }
    }

    public static Record firstAppointDivisionSinceStartDate(String id, Mrecord mrecord) throws Exception {
        return firstAppointDivisionSinceStartDate(id, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Returns the oldest normal-status row whose strid starts with 'D' since the last unnormal
     * status. Rows with other letters are passed over without stopping the walk.
     */
    public static Record firstAppointDivisionSinceStartDate(String id, String history) throws Exception {
        Record rfirst = null;

        XTempList tdiv = getListHisBySalesID(id, history);
        for (boolean org = tdiv.last(); org; org = tdiv.previous()) {
            if (StridPos.isUnnormalStatus(tdiv.get("status"))) {
                break;
            } else if (StridPos.isNormalStatus(tdiv.get("status"))
                    && (tdiv.get("strid").charAt(0) == 'D')) {

                rfirst = getRecordHistory(history, tdiv);
            }
        }

        if (rfirst == null) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            return rhis;
        } else {
            return rfirst;
        }
    }

    public static Vector firstAppointDivision(String id, String ldate, Mrecord mrecord) throws Exception {
        return firstAppointDivision(id, ldate, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Builds periods as String arrays {strid, start statusDate, end date}, newest first. e holds
     * the end date and starts as ldate exactly as passed, before any "25" prefix is added.
     */
    public static Vector firstAppointDivision(String id, String ldate, String history) throws Exception {
        Vector vec = new Vector();
        String e = ldate;

        XTempList hdiv = getListHisBySalesID(id, history);

        if (ldate.trim().length() == 6) {
            ldate = "25" + ldate;
        }
        System.out.println("transfom atDate = " + ldate);

        for (boolean org = hdiv.last(); org; org = hdiv.previous()) {
            if (M.cmps(hdiv.get("statusDate"), ldate) <= 0) {
                if (StridPos.isUnnormalStatus(hdiv.get("status"))) {
                    break;
                } else if (StridPos.isNormalStatus(hdiv.get("status")) && StridPos.isChangePosition(hdiv.get("noteNo"))) {
                    // Only normal change-position rows count. A strid letter of 'D' or above adds
                    // a period ending at e, and e then becomes DateInfo.nextDay(statusDate, -1)
                    // for the next older period. A 'B' row moves e without adding a period, and
                    // other letters leave e unchanged. For example, with ldate "25670131", a D row
                    // dated 25660101 and an older E row dated 25650601 give {D, 25660101,
                    // 25670131} followed by {E, 25650601, the result of nextDay(25660101, -1)}.
                    if (hdiv.get("strid").charAt(0) >= 'D') {
                        vec.addElement(new String[]{hdiv.get("strid"), hdiv.get("statusDate"), e});
                        e = DateInfo.nextDay(hdiv.get("statusDate"), -1);
                    } else if (hdiv.get("strid").charAt(0) == 'B') {
                        e = DateInfo.nextDay(hdiv.get("statusDate"), -1);
                    }
                }
            }
        }
        return vec;
    }

    public static Record getSalaryHistory(String id, String slevel, Mrecord mrecord) throws Exception {
        return getSalaryHistory(id, slevel, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * slevel must be a substring of "FL", so "F", "L" and "FL" pass, and "" also passes because
     * indexOf("") is 0. Any other value returns null rather than a blank record.
     */
    public static Record getSalaryHistory(String id, String slevel, String history) throws Exception {
        if ("FL".indexOf(slevel) < 0) {
            return null;
        }

        Record rsalary = null;

        XTempList tsalary = getListHisBySalesID(id, history);
        for (boolean org = tsalary.last(); org; org = tsalary.previous()) {
            boolean require = false;

            // A status starting with 'R' or an unnormal status ends the walk. There is no date
            // filter here.
            if (tsalary.get("status").charAt(0) == 'R') {
                break; /* not require salary */
            } else if (StridPos.isUnnormalStatus(tsalary.get("status"))) {
                break; /* quit employee */
            } else if (StridPos.isNormalStatus(tsalary.get("status"))) {
                // For 'F', every salaried normal row replaces the result, so the oldest salaried
                // row since the stop is kept. For 'L', the first unsalaried normal row ends the
                // walk, so the result is the oldest row of the unbroken salaried run at the end of
                // the list.
                if (slevel.charAt(0) == 'F') {
                    require = StridPos.haveSalary(tsalary.get("strid"));
                } else if (slevel.charAt(0) == 'L') {
                    if (!StridPos.haveSalary(tsalary.get("strid"))) {
                        break; /* not have salary and untill last salary */
                    } else {
                        require = true;
                    }
                }

                if (require) {
                    rsalary = getRecordHistory(history, tsalary);
                }
            }
        }

        if (rsalary == null) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            return rhis;
        } else {
            return rsalary;
        }
    }

    public static Vector getSalaryPeriodHistory(String id, String ldate, Mrecord mrecord) throws Exception {
        return getSalaryPeriodHistory(id, ldate, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Like the division periods above, except that e moves back on every normal change-position
     * row while only rows whose strid has a salary add a period. An unsalaried position therefore
     * closes the salaried period after it, and its own dates are left out. The walk stops at a
     * status starting with 'R' or an unnormal status.
     */
    public static Vector getSalaryPeriodHistory(String id, String ldate, String history) throws Exception {
        Vector vec = new Vector();
        String e = ldate;

        XTempList slahis = getListHisBySalesID(id, history);

        if (ldate.trim().length() == 6) {
            ldate = "25" + ldate;
        }

        System.out.println("transfom atDate = " + ldate);

        for (boolean org = slahis.last(); org; org = slahis.previous()) {
            if (M.cmps(slahis.get("statusDate"), ldate) <= 0) {
                if ((slahis.get("status").charAt(0) == 'R') ||
                        StridPos.isUnnormalStatus(slahis.get("status"))) {
                    break;
                } else if (StridPos.isNormalStatus(slahis.get("status")) && StridPos.isChangePosition(slahis.get("noteNo"))) {
                    if (StridPos.haveSalary(slahis.get("strid"))) {
                        vec.addElement(new String[]{slahis.get("strid"), slahis.get("statusDate"), e});
                    }
                    e = DateInfo.nextDay(slahis.get("statusDate"), -1);
                }
            }
        }
        return vec;
    }

    public static Record findSeparateDate(String id, String ldate, Mrecord mrecord) throws Exception {
        return findSeparateDate(id, ldate, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Scans rows on or before ldate. A noteNo "12" row whose status does not start with 'R' is
     * returned as it is. The first normal noteNo "01" row decides the result through the nested
     * search below, and any other outcome gives the blank record.
     */
    public static Record findSeparateDate(String id, String ldate, String history) throws Exception {
        Record rsepd = null;

        XTempList tsepd = getListHisBySalesID(id, history);

        if (ldate.trim().length() == 6) {
            ldate = "25" + ldate;
        }
        System.out.println("transfom atDate = " + ldate);

        for (boolean org = tsepd.last(); org; org = tsepd.previous()) {
            if (M.cmps(tsepd.get("statusDate"), ldate) <= 0) {
                if (tsepd.get("noteNo").compareTo("01") == 0) {
                    if (StridPos.isNormalStatus(tsepd.get("status"))) {
                        String attr = tsepd.get("statusDate");
                        String criter = tsepd.get("seqNo");

                        Record rhis = getRecordHistory(history, tsepd);

                        boolean higher = false;
                        // nglevel is the level returned by StridPos.lowLevelStruct for this strid.
                        // A blank level stops with no result, and 'H' is searched as 'G'.
                        String nglevel = StridPos.lowLevelStruct(tsepd.get("strid"));
                        if (nglevel.trim().length() == 0) {
                            rsepd = null;
                            break; /* this position is top of list */
                        } else {
                            if (nglevel.charAt(0) == 'H') {
                                nglevel = "G";
                            }
                        }

                        // This inner loop moves the same cursor further back, so the outer loop
                        // does not resume afterwards. Non-normal rows are skipped. A row of level
                        // nglevel ends the search successfully, and a row with a lower letter ends
                        // it with no result. Rows with the same letter as the "01" row pull its
                        // statusDate back to their own date, so the returned date is the earliest
                        // of that run.
                        while (tsepd.previous()) {
                            if (id.compareTo(tsepd.get("salesID")) != 0) {
                                rsepd = null;
                                break;
                            }

                            if (!StridPos.isNormalStatus(tsepd.get("status"))) {
                                continue;
                            } else {
                                if (nglevel.charAt(0) == tsepd.get("strid").charAt(0)) {
                                    higher = true;
                                    break;
                                } else if (nglevel.charAt(0) > tsepd.get("strid").charAt(0)) {
                                    rsepd = null;
                                    break;
                                } else if (rhis.get("strid").charAt(0) == tsepd.get("strid").charAt(0)) {
                                    rhis.set("statusDate", tsepd.get("statusDate"));
                                }
                            }
                        }

                        // On success, the record taken from the "01" row gets the parent fields of
                        // the row where the search stopped. An 'H' parent strid is replaced by the
                        // parent's strid on that date.
                        if (higher) {
                            rhis.set("parentSalesID", tsepd.get("parentSalesID"));
                            rhis.set("parentStrid", findParentStrid(tsepd.get("parentSalesID"),
                                    tsepd.get("statusDate"),
                                    tsepd.get("parentStrid"),
                                    history));

                            return rhis;
                        }

                        rsepd = null;
                        break;
                    }
                } else if (tsepd.get("noteNo").compareTo("12") == 0) {
                    if (tsepd.get("status").charAt(0) != 'R') {
                        return getRecordHistory(history, tsepd);
                    }
                }
            }
        }

        if (rsepd == null) {
            Rhistory rhis = new Rhistory();
            rhis.initRecord();
            rhis.set("salesID", id);
            return rhis;
        } else {
            return rsepd;
        }
    }

    private static String findParentStrid(String id, String ldate, String ngstrid, Mrecord mrecord) throws Exception {
        return findParentStrid(id, ldate, ngstrid, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Returns ngstrid unchanged unless it starts with 'H'. In that case it returns the strid of
     * the parent's last normal or unnormal row on or before ldate, as found by getAtDate in mode
     * "N". An empty ngstrid makes charAt throw.
     */
    private static String findParentStrid(String id, String ldate, String ngstrid, String history) throws Exception {
        if (ngstrid.charAt(0) != 'H') {
            return ngstrid;
        } else {
            return getAtDate(id, ldate, "N", "", history).get("strid");
        }
    }

    public static String findUnnormalStatus(String id, String ldate, String l, Mrecord mrecord) throws Exception {
        return findUnnormalStatus(id, ldate, l, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * The date compared against is l; the method returns the status of the last unnormal row on or
     * before l, or "" when there is none.
     */
    public static String findUnnormalStatus(String id, String ldate, String l,
                                            String history) throws Exception {
        String unnorm = "";

        XTempList tlist = getListHisBySalesID(id, history);
        SelectorSalesHistory shis = SelectorSalesHistory.getInstance();

        if (l.trim().length() == 6) {
            l = "25" + l;
        }

        System.out.println("transfom ldate = " + l);

        for (boolean org = tlist.last(); org; org = tlist.previous()) {
            if (M.cmps(tlist.get("statusDate"), l) <= 0) {
                if (StridPos.isUnnormalStatus(tlist.get("status"))) {
                    unnorm = tlist.get("status");
                    break;
                }
            }
        }
        return unnorm;
    }

    /**
     * comt is printed with println before the first value, so it sits on its own line above the
     * values. A layout with no fields prints only an empty line.
     */
    static void printOutRecord(String comt, Record r) {
        String attr[] = r.layout().fieldName();
        for (int i = 0; i < attr.length; i++) {
            if (i == 0) System.out.println(comt + " ");
            System.out.print(r.get(attr[i]) + " ");
        }
        System.out.println();
    }

    public Record getLastAppointment(String id, Mrecord mrecord) throws Exception {
        return getLastAppointment(id, mrecord.name().substring(0, mrecord.name().indexOf("@")));
    }

    /**
     * Returns the last appointment row of any date. An id whose length is not exactly ten, or an
     * id of ten zeros, gives null instead of a blank record. Every exception is rethrown as a
     * plain Exception that keeps only the message, prefixed with "History.getLastAppoint()".
     */
    public Record getLastAppointment(String id, String history) throws Exception {
        Record rrhis = null;
        try {
            if ((id.length() != 10) || (id.trim().equals("0000000000"))) {
                return rrhis;
            }
            if (rrhis == null) {
                if (history.trim().equals("Y") || history.trim().equals("history")) {
                    SelectorSalesHistory shis = SelectorSalesHistory.getInstance();

                    XTempList tmp = getListHisBySalesID(id, history);

                    System.out.println("tmp ======================== " + tmp.recordSize());

                    for (boolean org = tmp.last(); org; org = tmp.previous()) {
                        if (StridPos.isAppointPosition(tmp.get("noteNo"))) {
                            rrhis = shis.getRecordHistory(tmp);
                            break;
                        }
                    }
                } else if (history.trim().equals("N") || history.trim().equals("oldhistory")) {
                    SelectorSalesOldhistory sohis = SelectorSalesOldhistory.getInstance();

                    XTempList tmp = getListHisBySalesID(id, history);

                    for (boolean org = tmp.last(); org; org = tmp.previous()) {
                        if (StridPos.isAppointPosition(tmp.get("noteNo"))) {
                            rrhis = sohis.getRecordOldhistory(tmp);
                            break;
                        }
                    }
                }
            }

            if (rrhis == null) {
                Rhistory rhis = new Rhistory();
                rhis.initRecord();
                rhis.set("salesID", id);
                return rhis;
            } else {
                return rrhis;
            }

        } catch (Exception e) {
            System.out.println("Error getLastAppoint ================= " + e.getMessage());
            throw new Exception("History.getLastAppoint() " + e.getMessage());
        }
    }

    /**
     * Like getListHisBySalesID, but the key also includes statusDate. The flag is compared without
     * trimming, and any other flag returns null.
     */
    public static XTempList getListHis(String id, String ldate, String history) throws Exception {
        if (history.equals("Y") || history.equals("history")) {
            ByKey byKey = new ByKey();
            byKey.addKey("salesID", id);
            byKey.addKey("statusDate", ldate);
            Where where = new Where(byKey);
            return new SelectorOneTable("history", "sales", where).select();
        } else if (history.equals("N") || history.equals("oldhistory")) {
            ByKey byKey = new ByKey();
            byKey.addKey("salesID", id);
            byKey.addKey("statusDate", ldate);
            Where where = new Where(byKey);
            return new SelectorOneTable("oldhistory", "sales", where).select();
        }
        return null;
    }

    /**
     * Every lookup in the class starts here. The flag must match "Y", "history", "N" or
     * "oldhistory" exactly, or the result is null.
     */
    public static XTempList getListHisBySalesID(String id, String history) throws Exception {
        if (history.equals("Y") || history.equals("history")) {
            ByKey byKey = new ByKey();
            byKey.addKey("salesID", id);
            Where where = new Where(byKey);
            return new SelectorOneTable("history", "sales", where).select();
        } else if (history.equals("N") || history.equals("oldhistory")) {
            ByKey byKey = new ByKey();
            byKey.addKey("salesID", id);
            Where where = new Where(byKey);
            return new SelectorOneTable("oldhistory", "sales", where).select();
        }
        return null;
    }

    /**
     * Builds a Record from the list's current row with the static selector that matches the flag;
     * any other flag returns null.
     */
    public static Record getRecordHistory(String history, XTempList tmp) throws Exception {
        if (history.equals("Y") || history.equals("history"))
            return shis.getRecordHistory(tmp);
        else if (history.equals("N") || history.equals("oldhistory"))
            return sohis.getRecordOldhistory(tmp);

        return null;
    }

    public static void main(String[] t) throws Exception {
        History h = new History();
        // The table is opened by name through CFile.opens before getLast, a static method, is
        // called through the instance to print one sample record.
        CFile.opens("history@sales");
        Record rec = h.getLast("0000000001", "history");
        System.out.println(">>>>>>>>>> " + rec.get("salesID")
                + "|" + rec.get("statusDate")
                + "|" + rec.get("seqNo")
                + "|" + rec.get("noteDetail"));
    }

}
