/*
 * Static helpers for a leave and attendance client. They cache lookup tables for leave statuses,
 * leave types and shift times, loading each on first use. They unwrap remote call results and turn
 * one day's shift, clock stamp and leave rows into a single result row. Shift rows are String
 * arrays with start and end in [2]/[3] and the rest window used by getRestTime in [5]/[7]; stamps
 * and leaves keep start and end in [3]/[4]. getResultOfDay drives the calculation through
 * getShifttime, getStampInOut, getStampTime, getMissTime and getLeaveTime. getStampInOut and
 * getLeaveInOut rewrite the arrays they are given, so call order changes results, and all state is
 * static and shared by every caller.
 */
package utility.personnel.leave;

import java.util.Vector;

import javax.swing.JOptionPane;

import layout.personnel.leave.Leave;
import layout.personnel.leave.LeaveSummary;

import manit.M;
import manit.rte.Result;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZDate;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZTime;
import utility.personnel.support.ZVector;
import utility.rteutility.PublicRte;

public class LeaveUtil {
  /**
   * Connection settings. SEARCH_SERVER is passed to ZSearch.bl for the shift lookup, and BL_SERVER
   * to PublicRte.getClientResult for stamp import and transfer.
   */
  public static boolean REMOTE = true;
  public static String SEARCH_SERVER = "searchpersonnel";
  public static String SERVER_LEAVE = "searchpersonnel";
  public static String SERVER_PERSONNEL = "searchpersonnel";
  public static String DATABASE_LEAVE = "leaveonline";
  public static String BL_SERVER = "blpersonnel";
  public static String TEMP_SERVER = "";
  public static String APP_SERVER = "rptpersonnel";

  /**
   * Session fields, written through the setUser, setUserID and setOrgCode setters.
   */
  public static String empID = "";
  public static String maxID = "";
  public static boolean maxvalue = false;
  public static String USER = "";
  public static String USERID = "";
  public static String USERNAME = "";
  public static String ORGCODE = "";

  /**
   * Lookup caches, each filled on first use. vStatus starts as an empty Vector rather than null,
   * and the loaders treat null and empty alike as "not loaded yet".
   */
  public static Vector vStatus = new Vector();
  public static Vector vType = null;
  public static Vector vGroup = null;
  public static Vector vShifttime = null;

  /**
   * Private flag reached only through getActive and setActive.
   */
  private static boolean active = false;

  public LeaveUtil() {}

  public static boolean getActive() {
    return active;
  }

  public static void setActive(boolean b) {
    active = b;
  }


  public static boolean getREMOTE() {
    return REMOTE;
  }

  public static void setREMOTE(boolean b) {
    REMOTE = b;
  }

  public static void setUser(String username, String userid, String orgcode) {
    USERNAME = username;
    USERID = userid;
    ORGCODE = orgcode;
  }

  public static void setUser(String username) {
    USERNAME = username;
  }

  public static void setUserID(String userid) {
    USERID = userid;
  }

  public static void setOrgCode(String orgcode) {
    ORGCODE = orgcode;
  }

  /**
   * Exact match against two fixed IDs. A null userid throws NullPointerException because equals is
   * called on it.
   */
  public static boolean isSuperAdmin(String userid) {
    if(userid.equals("9003341") || userid.equals("9003207")) {
      return true;
    }
    return false;
  }

  // Keeps only the leaves whose status is A or W.
  public static Vector isActive(Vector v) {
    System.out.println("Start---------------------------------isActive");
    // Builds a new Vector in input order and leaves the caller's Vector unchanged.
    Vector vec = new Vector();
    for(int i=0; i<v.size(); i++) {
      Leave l = (Leave)v.get(i);
      if(l.getStatus().equals("A") || l.getStatus().equals("W")) {
        vec.add(l);
      }
    }
    System.out.println("End---------------------------------isActive" + vec.size());
    return vec;
  }

  public static String getLeaveStatusName(String status) {
    try {
      System.out.println("----> getLeaveStatusName   " + status);
      // Loads the status table once. Each row holds the code in items[0] and the display name in
      // items[1]. An unknown code, or any exception while loading or scanning, yields "".
      if(LeaveUtil.vStatus == null || LeaveUtil.vStatus.size() == 0) {
        LeaveUtil.vStatus = LeaveStatusInfo.searchLeaveStatus('A');
      }
      for (int i=0; i<LeaveUtil.vStatus.size(); i++) {
        String[] items = (String[])LeaveUtil.vStatus.get(i);
        if (items[0].equals(status)) {
          return items[1];
        }
      }
    } catch(Exception ex) {
      ex.printStackTrace(System.out);
    }
    return "";
  }

  public static void checkLeaveType() {
    // Reloads only while the cache is null or empty, so later calls reuse the first result.
    if(LeaveUtil.vType == null || LeaveUtil.vType.size() == 0) {
      LeaveUtil.vType = LeaveTypeInfo.searchLeaveType('A');
    }
  }

  public static String getLeaveTypeName(String type) {
    System.out.println("----> getLeaveTypeName   " + type);
    // Unlike getLeaveStatusName there is no try block here, so a failure while loading the type
    // table reaches the caller.
    checkLeaveType();
    for (int i=0; i<LeaveUtil.vType.size(); i++) {
      String[] items = (String[])LeaveUtil.vType.get(i);
      if (items[0].equals(type)) {
        return items[1];
      }
    }
    return "";
  }

  public static String getLeaveTypeName(String[] type) {
    checkLeaveType();
    String typenames = "";
    // Joins names with a leading comma that substring(1) then strips. For example {"01","02"}
    // gives ",n1,n2" and then "n1,n2"; an unknown code adds an empty name, giving "n1,". The array
    // must hold at least one code, because substring(1) on "" throws.
    for (int j=0; j<type.length; j++) {
      typenames = typenames + "," + getLeaveTypeName(type[j]);
    }
    return typenames.substring(1);
  }

  public static String getShifttimeName(String type) {
    String[] items = getShifttime(type);
    // getShifttime returns null when no shift row matches, and that case is mapped to "".
    if(items == null) {
      return "";
    }
    return items[1];
  }

  public static String[] getShifttime(String type) {
    if(vShifttime == null || vShifttime.size() == 0) {
      // Fetches every shift row once, with both filter arguments "A", and matches the shift code
      // against column 0.
      vShifttime = ZSearch.bl(SEARCH_SERVER,"rte.search.personnel.cbtime.SearchShifttime","","A","A");
    }
    return ZVector.getDataEquals(vShifttime,type,0);
  }

  public static Vector getResultVector(Result result) {
    Vector v = new Vector();
    // Status 0 returns result.value() cast to Vector. A positive status returns an empty Vector. A
    // negative status shows the value in an error dialog and ends the JVM.
    int s = result.status();
    System.out.println("status ======== " + s);
    if (s != 0) {
      if (s >= 0) {
        return v;
      }
      JOptionPane.showMessageDialog(null,result.value().toString(),"Error",JOptionPane.ERROR_MESSAGE);
      System.exit(0);
    }
    v = (Vector)result.value();
    System.out.println("v.size ======== " + v.size());
    return v;
  }

  public static int getResultStatus(Result result) {
    // Status 0 is returned as is. A positive status shows a warning and returns -1. A negative
    // status shows an error dialog and calls System.exit(0), so callers never see it.
    int fail = -1;
    int s = result.status();
    System.out.println("status() ======== " + s);
    if (s != 0) {//==0 สำเร็จ !0 error
      if (s >= 0) {
        JOptionPane.showMessageDialog(null,result.value().toString(),"Warning",JOptionPane.WARNING_MESSAGE);
        return fail;
      }
      JOptionPane.showMessageDialog(null,result.value().toString(),"Error",JOptionPane.ERROR_MESSAGE);
      System.exit(0);
    }
    return s;
  }

  public static String[][] setStampToMonth(Vector stamp, int[][] days) {
    System.out.println("setStampToMonth");
    // The grid is always 7x7. Days must have at most 7 rows, and grid rows beyond days.length stay
    // null.
    String[][] str = new String[7][7];
    for(int j=0; j<days.length; j++) {
      for(int k=0; k<7; k++) {
        // Matches each day number against column 1, so a 0 cell looks up "0". Four-character times
        // in res[3] and res[4] such as "0830" and "1730" render as "08:30 - 17:30".
        String[] res = getDataCompare(stamp,String.valueOf(days[j][k]),1);
        if(res == null) {
          str[j][k] = "";
        } else {
          str[j][k] = res[3].substring(0,2)+":"+res[3].substring(2,4) + " - " +
              res[4].substring(0,2)+":"+res[4].substring(2,4);
        }
      }
    }
    return str;
  }

  public static String[][] setScheduleToMonth(Vector sch, int[][] days) {
    System.out.println("setScheduleToMonth");
    String[][] str = new String[7][7];
    // An empty schedule gives blanks. Exactly 7 rows are read as a weekly pattern keyed by weekday
    // k+1, blanking cells whose day is 0. Any other size is keyed by the day number itself.
    if(sch.size() == 0) {
      for(int j=0; j<days.length; j++) {
        for(int k=0; k<7; k++) {
          str[j][k] = "";
        }
      }
    } else if(sch.size() == 7) {
      for(int j=0; j<days.length; j++) {
        for(int k=0; k<7; k++) {
          String[] res = getDataCompare(sch,String.valueOf(k+1),1);
          if(res == null || days[j][k] == 0) {
            str[j][k] = "";
          } else {
            str[j][k] = res[2]+":"+res[3];
          }
        }
      }
    } else {
      for(int j=0; j<days.length; j++) {
        for(int k=0; k<7; k++) {
          String[] res = getDataCompare(sch,String.valueOf(days[j][k]),1);
          if(res == null) {
            str[j][k] = "";
          } else {
            str[j][k] = res[2]+":"+res[3];
          }
        }
      }
    }
    return str;
  }

  public static Vector getScheduleToMonth(Vector schedules) {
    Vector sch = new Vector();
    // Only the first three rows are read, as day values, day labels and schedule codes. With fewer
    // rows the missing arrays stay 42 nulls; w1 sets how many columns are scanned.
    String[] w1 = new String[42];
    String[] w2 = new String[42]; //day
    String[] w3 = new String[42]; //sch
    for(int i=0; i<schedules.size(); i++) {
      String[] s = (String[])schedules.get(i);
      if(i==0) w1=s;
      else if(i==1) w2=s;
      else if(i==2) w3=s;
    }
    for(int i=0; i<w1.length; i++) {
      // Keeps a column only when M.cmps(w1[i],"0") is positive, and emits {M.setlen(w1[i],2),
      // w2[i], w3[i]}.
      if(M.cmps(w1[i],"0") > 0) { //เดือนนั้นๆ >= 1
        sch.add(new String[] {M.setlen(w1[i],2),w2[i],w3[i]});
      }
    }
    return sch;
  }

  public static String getScheduleTime(String[] schedule) {
    // ZTime.subTime over shift start [2] and end [3]. getWorkTime then applies M.subnum with the
    // rest span taken from [5] and [7].
    return ZTime.subTime(schedule[2],schedule[3]);
  }

  public static String getRestTime(String[] schedule) {
    return ZTime.subTime(schedule[5],schedule[7]);
  }

  public static String getWorkTime(String[] schedule) {
    return M.subnum(getScheduleTime(schedule),getRestTime(schedule));
  }

  public static String getStampTime(String[] stamp) {
    return ZTime.subTime(stamp[3],stamp[4]);
  }

  public static String getStampTime(String[] schedule, String[] stamp) {
    // getStampInOut rewrites the caller's stamp array in place before the span is measured.
    String[] stamptime = getStampInOut(schedule, stamp);
    String newstamp = getStampTime(stamptime);
    // The rest span is taken off only when the clamped stamp covers the whole rest window.
    if(M.cmps(stamptime[3],schedule[5]) <= 0 && M.cmps(stamptime[4],schedule[7]) >= 0) { // เวลา Timestamp>= เวลาพัก
      newstamp = M.subnum(newstamp,getRestTime(schedule));
    }
    return newstamp;
  }

  public static String[] getStampInOut(String[] schedule, String[] stamp) {
    // Check Stamp Time In
    if(stamp[3].equals("0000")) {
      stamp[3] = schedule[2];
    } else {
      if(M.cmps(stamp[3],schedule[2]) <= 0 && !stamp[3].equals("0000")) { //เข้าตรงเวลา
        stamp[3] = schedule[2];
      }
    }
    // Runs after the step above. An in-time inside the rest window, bounds included, moves to the
    // rest end.
    if(M.cmps(stamp[3],schedule[5]) >= 0 && M.cmps(stamp[3],schedule[7]) <= 0) { //เข้าช่วงพัก
      stamp[3] = schedule[7];
    }
    // Check Stamp Time Out
    if(stamp[4].equals("0000")) {
      stamp[4] = schedule[3];
    } else {
      if(M.cmps(schedule[3],stamp[4]) < 0 && !stamp[4].equals("0000")) { //ออกเวลา
        stamp[4] = schedule[3];
      }
    }
    if(M.cmps(stamp[4],schedule[5]) >= 0 && M.cmps(stamp[4],schedule[7]) <= 0) { //ออกพัก
      stamp[4] = schedule[5];
    }
    return stamp;
  }

  public static String getLateTime(String[] schedule, String[] stamp) {
    String[] stamptime = getStampInOut(schedule,stamp);
    // Late span from shift start to the clamped in-time. A value where M.cmps against "60" is
    // positive is reported as "0".
    String latetime = ZTime.subTime(schedule[2],stamptime[3]);
    if(M.cmps(latetime,"60") > 0) { //สาย > 60 set เป็น 0
      latetime = "0";
    }
    return latetime;
  }
  //Method นี้เป็น Support Method เพื่อ Call ตอน method จริง
  public static String getMissTime(String[] schedule, String[] stamp) {
    System.out.println("getMissTime = schedule");
    ZArray.show(schedule);
    ZArray.show(stamp);
    // Lateness is read from the raw in-time before getStampTime clamps stamp, since clamping would
    // pull an early in-time to shift start. It is added back only when it is above "0" and not
    // above "60".
    String latetime = ZTime.subTime(schedule[2],stamp[3]);
    String sumTimeStamp = getStampTime(schedule, stamp);
    if(M.cmps(latetime,"0") > 0 && M.cmps(latetime,"60") <= 0) {
      sumTimeStamp = M.addnum(sumTimeStamp,latetime);
    }
    System.out.println("latetime = " + latetime + " sumTimeStamp = " + sumTimeStamp + " | " +
        getWorkTime(schedule) + " | " + sumTimeStamp);
    return M.subnum(getWorkTime(schedule),sumTimeStamp);
  }

  // Method คิดระยะเวลาขาดงาน
  public static String getMissTime(String[] schedule, String[] stamp, Vector leaveInfo) {
    // Same order as the two-argument form, but any positive lateness is added and the leave total
    // is added too. By the time getLeaveTime runs, stamp is already clamped.
    String latetime = ZTime.subTime(schedule[2],stamp[3]);
    String sumTimeStamp = getStampTime(schedule, stamp);
    String leaveTime = getLeaveTime(schedule, stamp, leaveInfo);
    if(M.cmps(latetime,"0") > 0) {
      sumTimeStamp = M.addnum(sumTimeStamp,latetime);
    }
    String sumtime = M.addnum(sumTimeStamp,leaveTime);
    System.out.println("getMissTime sumTimeStamp " + sumTimeStamp + " schedule = " + getWorkTime(schedule) +
        " leavetime = " + leaveTime + "|" + M.subnum(getWorkTime(schedule),sumtime));
    // When the remainder would be at or above the full work time, the result is "0".
    if(M.cmps(M.subnum(getWorkTime(schedule),sumtime),getWorkTime(schedule)) >= 0) {
      return "0";
    }
    return M.subnum(getWorkTime(schedule),sumtime);
  }

  public static String getLeaveTime(String[] leave) {
    return ZTime.subTime(leave[3],leave[4]);
  }
  //Method นี้เป็น Support Method เพื่อ Call ตอน method จริง
  public static String getLeaveTime(String[] schedule, String[] stamp, String[] leave) {
    // Clamps the leave row in place to the rest window, then takes its span off the rest time when
    // the leave covers the whole rest window.
    String[] leavetime = getLeaveInOut(schedule,leave);
    String newleave = getLeaveTime(leavetime);
    if(M.cmps(leavetime[3],schedule[5]) <= 0 && M.cmps(leavetime[4],schedule[7]) >= 0) { // เวลาว่างงาน >= เวลาพัก
      newleave = M.subnum(newleave,getRestTime(schedule));
    }
    return newleave;
  }
  //Method คิดเวลาทั้งหมดที่ลา
  public static String getLeaveTime(String[] schedule, String[] stamp, Vector leaveInfo) {
    // Every leave row in leaveInfo is clamped in place before summing, starting from "0".
    Vector leavetime = getLeaveInOut(schedule, leaveInfo);
    String newleave = "0";
    for(int i=0; i<leavetime.size(); i++) {
      String[] leave = (String[])leavetime.get(i);
      System.out.println("getLeaveTime ============== " + newleave + "|" + getLeaveTime(schedule,stamp,leave));

      ZArray.show(stamp);ZArray.show(leave);
      if(stamp != null) {
        // With a stamp, a leave whose start and end both match the stamp under M.cmps is skipped.
        // With no stamp, every leave row is added.
        if(!(M.cmps(stamp[3],leave[3]) == 0 && M.cmps(stamp[4],leave[4]) == 0)) { //มาสาย
          newleave = M.addnum(newleave,getLeaveTime(schedule,stamp,leave));
        }
      } else {
        newleave = M.addnum(newleave,getLeaveTime(schedule,stamp,leave));
      }
    }
    return newleave;
  }

  public static Vector getLeaveInOut(String[] schedule, Vector leave) {
    // Replaces each element with its clamped row and returns the same Vector it was given.
    for(int i=0; i<leave.size(); i++) {
      String[] l = (String[])leave.get(i);
      l = getLeaveInOut(schedule, l);
      leave.set(i,l);
    }
    return leave;
  }

  public static String[] getLeaveInOut(String[] schedule, String[] leave) {
    // Uses strict bounds, unlike getStampInOut: a leave start strictly inside the rest window
    // moves to rest end, and a leave end strictly inside it moves to rest start.
    if(M.cmps(leave[3],schedule[5]) > 0 && M.cmps(leave[3],schedule[7]) < 0) { //เข้าช่วงพัก
      leave[3] = schedule[7];
    }
    // Check Leave Time Out
    if(M.cmps(leave[4],schedule[5]) > 0 && M.cmps(leave[4],schedule[7]) < 0) { //ออกพัก
      leave[4] = schedule[5];
    }
    return leave;
  }

  public static boolean isStampPerson(String empid) {
    String code = "";
    // Looks up the employee on "searchservice". Column 15 of the first row decides: "Y" gives
    // true, any other value or no row gives false.
    Vector v = ZSearch.bl("searchservice","rte.search.personnel.personnel.SearchEmployeeDetail",empid,"E","A");
    if(v.size() > 0) {
      String[] row = (String[])v.get(0);
      code = row[15];
    } else {
      return false;
    }
    if(code.equals("Y")) {
      return true;
    }
    return false;
  }

  public static String[] getResultOfDay(String[] profile, String[] stamp, Vector leaveInfo) {
    int stampStatus = 1;
    // allowTime ends up true only for employees isStampPerson accepts.
    if(isStampPerson(profile[0])) {
      stampStatus = 0;
    }

    return getResultOfDay(stampStatus == 0, profile, stamp, leaveInfo);
  }

  public static String[] getResultOfDay(boolean allowTime, String[] profile, String[] stamp, Vector leaveInfo) {
    // Result layout: [0],[1] from profile, [2] day code ("00", "95" or a leave type), [3],[4]
    // shift start and end, [5],[6] raw stamp times, [7] missing time, [8] leave time, [9] late
    // time.
    String[] result = new String[] {"","","00","","","","","","",""}; // แบบมบ่ stamp
    if(profile == null) {
      return result;
    }
    result = new String[] {profile[0],profile[1],"00","","","","","","",""};
    System.out.println("days===" + profile[1]);
    // A holiday ("H") returns early, before the allowTime step at the end.
    if(profile[2].equals("H")) {
      return result; //00 วันหยุด
    }
    // Copies the raw stamp first, because the clamping below rewrites the caller's stamp and
    // [5],[6] must report what was punched.
    String[] stampdata = new String[] {"","","","",""};
    if(stamp != null) {
      stampdata = new String[] {stamp[0],stamp[1],stamp[2],stamp[3],stamp[4]};
    }
    // profile[3] must name an existing shift, because parent is dereferenced without a null check.
    String[] parent = getShifttime(profile[3]);
    if(stamp != null) {
      // Inline clamp like getStampInOut, but "0000" values are left unchanged so the next check
      // can see a missing punch.
      if(M.cmps(parent[2],stamp[3]) > 0 && !stamp[3].equals("0000")) { //เข้าตรงเวลา
        stamp[3] = parent[2];
      }
      else if(M.cmps(stamp[3],parent[5]) >= 0 && M.cmps(stamp[3],parent[7]) <= 0) { //เข้าช่วงพัก
        stamp[3] = parent[7];
      }
      // Check Stamp Time Out
      if(M.cmps(parent[3],stamp[4]) < 0 && !stamp[4].equals("0000")) { //ออกเวลา
        stamp[4] = parent[3];
      }
      else if(M.cmps(stamp[4],parent[5]) >= 0 && M.cmps(stamp[4],parent[7]) <= 0) { //ออกพัก
        stamp[4] = parent[5];
      }
      // One punch is missing. The day counts the full work time as missing, less any leave, with a
      // floor of "0" once leave covers the whole shift.
      if(stamp[3].equals("0000") || stamp[4].equals("0000")) { //stamp มีค่า 0000
        String scheduletime = getWorkTime(parent);
        if(leaveInfo.size() > 0) {
          String leaveTime = getLeaveTime(parent, stamp, leaveInfo);
          if(M.cmps(leaveTime,scheduletime) >= 0) {
            result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),parent[2],parent[3],
                stampdata[3],stampdata[4],"0",leaveTime,"0"}; //ลา
          } else {
            result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),parent[2],parent[3],
                stampdata[3],stampdata[4],M.subnum(scheduletime,leaveTime),leaveTime,"0"}; //ลา
          }
        } else {
          result = new String[] {result[0],result[1],"00",parent[2],parent[3],stampdata[3],stampdata[4],
              scheduletime,"0","0"};
        }
      }
      else { //Stamp In ระหว่าง หรือ Stamp Out ระหว่าง
        // Both punches lie within the shift. stamp[5] "W" marks the day as "95", otherwise "00",
        // with no missing time; stamp must have at least six elements here.
        if(M.cmps(parent[2],stamp[3]) >= 0 && M.cmps(parent[3],stamp[4]) <= 0) { //เข้า-ออกงานยที่เวลา
          if(stamp[5].equals("W")) {
            result = new String[] {result[0],result[1],"95",parent[2],parent[3],//มา ทำงานวันหยุด
                 stampdata[3],stampdata[4],"0","0","0"}; //ลา
          } else {
            result = new String[] {result[0],result[1],"00",parent[2],parent[3],//ทำงานปกติวันทำงาน
                 stampdata[3],stampdata[4],"0","0","0"}; //ลา
          }
        } else {
          String misstimes = getMissTime(parent,stamp);
          System.out.println("MissTime ::: " + misstimes);
          String latetime = ZTime.subTime(parent[2],stamp[3]);
          System.out.println("LateTime ::: " + latetime);
          // Lateness above "0" and up to "60" builds a provisional result. Its [3]–[7] and [9] are
          // reused at the leave branch below. Any other lateness is zeroed.
          if(M.cmps(latetime,"0") > 0 && M.cmps(latetime,"60") <= 0) {
            result = new String[] {result[0],result[1],"00",parent[2],parent[3],stampdata[3],stampdata[4],
                getMissTime(parent,stamp,leaveInfo),"0",latetime};
          } else {
            latetime = "0";
          }
          if(leaveInfo.size() > 0) {
            if(M.cmps(latetime,"0") > 0) {// เอา Miss time ไป ลบ ลา
              // Moves the caller's in-time to shift start and recomputes the missing time, so
              // lateness is not counted twice against leave.
              stamp[3] = parent[2];
              misstimes = getMissTime(parent,stamp);
            }
            String leaveTime = getLeaveTime(parent, stamp, leaveInfo);
            System.out.println("LeaveTime ::: " + leaveTime);
            // When leave covers the missing time, the day takes the leave type. Otherwise the
            // uncovered part M.subnum(misstimes,leaveTime) stays as missing time.
            if(M.cmps(leaveTime,misstimes) >= 0) {
              if(M.cmps(latetime,"0") > 0) {
                System.out.println("latetime > 0 " + result[0]+"|"+result[1]+"|"+result[3]+"|"+result[4]+
                    "|"+result[5]+"|"+result[6]+"|"+result[7]+"|"+leaveTime+"|"+result[9]);
                result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),result[3],result[4],
                    result[5],result[6],result[7],leaveTime,result[9]}; //ลา
              } else {
                result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),parent[2],parent[3],
                    stampdata[3],stampdata[4],"0",leaveTime,"0"}; //ลา
              }
            } else {//รูดผิด ไม่ลงทะเบียน
              result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),parent[2],parent[3],
                  stampdata[3],stampdata[4],M.subnum(misstimes,leaveTime),leaveTime,latetime}; //ลา
            }
          } else {
            System.out.println("NO leave");
            if(M.cmps(latetime,"0") > 0) {// เอา Miss time ไป ลบ ลา
              stamp[3] = parent[2];
              misstimes = getMissTime(parent,stamp);
            }
            if(M.cmps(misstimes,"0") <= 0) {
              result = new String[] {result[0],result[1],"00",parent[2],parent[3],stampdata[3],stampdata[4],
                  misstimes,"0",latetime};
            } else {
              result = new String[] {result[0],result[1],"00",parent[2],parent[3],stampdata[3],stampdata[4],
                  misstimes,"0",latetime};
            }
          }
        }
      }
      return result;
    } else {// ไม่มี stamp ก็ได้เต็ม work
      // No stamp at all: same leave handling as a missing punch, with "0000" reported as both
      // stamp times.
      String scheduletime = getWorkTime(parent);
      if(leaveInfo.size() > 0) {
        String leaveTime = getLeaveTime(parent, stamp, leaveInfo);
        if(M.cmps(leaveTime,scheduletime) >= 0) {
          result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),parent[2],parent[3],
              "0000","0000","0",leaveTime,"0"}; //ลา
        } else {
          result = new String[] {result[0],result[1],LeaveInfo.getLeaveType(leaveInfo),parent[2],parent[3],
              "0000","0000",M.subnum(scheduletime,leaveTime),leaveTime,"0"}; //ลา
        }
      } else {
        result = new String[] {result[0],result[1],"00",parent[2],parent[3],"0000","0000",scheduletime,"0","0"};
      }
    }
    // For employees without stamp duty the missing time is always reported as "0".
    if(!allowTime) {
      result[7] = "0";
    }
    return result;
  }

  /**
   * Returns the first row whose column pos matches under M.cmps, or null. getDataEquals does the
   * same with String.equals, so the two can differ on values that M.cmps treats as equal.
   */
  public static String[] getDataCompare(Vector v, String str, int pos) {
    String[] row = null;
    for(int i=0; i<v.size(); i++) {
      row = (String[])v.get(i) ;
      if(M.cmps(row[pos],str) == 0) {
        return row;
      }
    }
    return null;
  }

  public static String[] getDataEquals(Vector v, String str, int pos) {
    String[] row = null;
    for(int i=0; i<v.size(); i++) {
      row = (String[])v.get(i) ;
      if(row[pos].equals(str)) {
        return row;
      }
    }
    return null;
  }

  public static Vector checkRight(LeaveSummary lsum) {
    System.out.println("----> checkRight");
    Vector v = new Vector();
    String[] max = new String[3];
    // Row 0 holds the maximum as days only, with hours and minutes fixed at "0". Row 1 holds days,
    // hours and minutes used.
    max[0] = String.valueOf(lsum.getMaxDay());
    max[1] = String.valueOf("0");
    max[2] = String.valueOf("0");
    String datetime1 = max[0] + ":" + max[1] + ":" + max[2] ;
    v.add(max);
    System.out.println("datetime1 : " + datetime1);

    //use
    String[] use = new String[3];
    use[0] = String.valueOf(lsum.getUseDay());
    use[1] = String.valueOf(lsum.getUseHour());
    use[2] = String.valueOf(lsum.getUseMinute());
    String datetime2 = use[0] + ":" + use[1] + ":" + use[2] ;
    v.add(use);
    System.out.println("datetime2 : " + datetime2);

    //remain
    String[] remain = new String[3];
    // ZDate.subDateTimeMin("450", used, max) returns a "d:h:m" string, split at its first and last
    // colon. For example "3:2:15" becomes {"3","2","15"}.
    String x = ZDate.subDateTimeMin("450", datetime2, datetime1);
    int i1 = x.indexOf(":");
    int i2 = x.lastIndexOf(":");
    remain[0] = x.substring(0,i1);
    remain[1] = x.substring(i1+1,i2);
    remain[2] = x.substring(i2+1);
    String datetime3 = remain[0] + ":" + remain[1] + ":" + remain[2] ;
    v.add(remain);
    System.out.println("datetime3 : " + datetime3);

    //metime
    String[] metime = new String[3];
    // Row 3 reverses the arguments. It is forced to zeros when no maximum is set.
    if(lsum.getMaxDay() == 0) {
      metime = new String[] {"0","0","0"};
    } else {
      String x2 = ZDate.subDateTimeMin("450", datetime1, datetime2);
      int ii1 = x2.indexOf(":");
      int ii2 = x2.lastIndexOf(":");
      metime[0] = x2.substring(0,ii1);
      metime[1] = x2.substring(ii1+1,ii2);
      metime[2] = x2.substring(ii2+1);
    }
    String datetime4 = metime[0] + ":" + metime[1] + ":" + metime[2] ;
    v.add(metime);
    System.out.println("datetime4 : " + datetime4);
    return v;
  }

  public static boolean isStampLateTime(String stamptime, String[] parent) {
    // True only when stamptime is after shift start and not after ZTime.addTime(parent[2],"0100").
    String allowLateTime = ZTime.addTime(parent[2],"0100");

    if(M.cmps(parent[2],stamptime) < 0 && M.cmps(allowLateTime,stamptime) >= 0) {
      return true;
    }
    return false;
  }

  public static int importStamp(Vector v) {
    Object[] value = new Object[] {v};
    // Goes through getResultStatus, so a negative remote status ends the program instead of
    // returning.
    return getResultStatus(PublicRte.getClientResult(BL_SERVER,"rte.bl.personnel.cbtime.ImportStamp", value));
  }

  public static int transferStamp() {
    Object[] value = new Object[] {};
    return getResultStatus(PublicRte.getClientResult(BL_SERVER,"rte.bl.personnel.cbtime.TransferStamp", value));
  }

  /**
   * Debug output: one comma-separated line per row, then the row count.
   */
  public static void show(Vector v) {
    for(int i=0; i<v.size(); i++) {
      String[] row = (String[])v.get(i);
      for(int j=0; j<row.length; j++) {
        System.out.print(row[j] + ",");
      }
      System.out.println();
    }
    System.out.println("v.size() =" + v.size());
  }

  public static void show(String[] data) {
    for(int i=0; i<data.length; i++) {
      System.out.print(data[i] + ",");
    }
    System.out.println();
  }

  public static void show(String[][] data) {
    for(int i=0; i<data.length; i++) {
      for(int j=0; j<data[i].length; j++) {
        System.out.println(data[i][j]);
      }
    }
  }

  /**
   * Every code listed here also appears in column 0 of bshift.
   */
  public static String[] branchID = new String[] {
      "824","826","827","828","830","832","833","834","837"
  };

  /**
   * Each row holds a code in column 0, then two comma-joined code lists.
   */
  public static String[][] bshift = new String[][] {
      {"812","M1","M2"},
      {"813","M5","M6"},
      {"814","M3,P8","M4"},
      {"815","M7,M8","M9"},
      {"816","N1,N3","N2"},
      {"817","N4,N6","N5"},
      {"818","N7,N9,O1","N8,O2"},
      {"819","P1,P3","P2,P4"},
      {"820","O3,O5","O4,O6"},
      {"821","P5,P7","P6"},
      {"822","Q1,Q3","Q2"},
      {"823","Q4","Q5"},
      {"824","Q6,Q8,R1","Q7,R2"},
      {"825","R3","R4"},
      {"826","R5,R7","R6"},
      {"827","S1,S3","S2"},
      {"828","S4,S6,S7","S5,S8"},
      {"829","T1,T3","T2,T4"},
      {"830","T5,T7","T6"},
      {"831","T8","T9"},
      {"832","U1,U3,U4","U2,U5"},
      {"833","W1,W3","W2"},
      {"834","U6,U8,U9","U7,V1"},
      {"835","V2,V4","V3,V5"},
      {"836","V6,V8","V7,V9"},
      {"837","W4,W6,W7","W5,W8"},
      {"838","W9",""},
      {"839","Z1,Z3","Z2,Z4"},
      {"840","Z5,Z7,Z8","Z6,Z9"},
      {"841","X1,X3,X4","X2,X5"},
      {"842","X6,X8","X7"},
      {"843","Y1,Y3,Y4,X0,X9","Y2,Y5"},
      {"844","Y6,Y8","Y7,Y9"},
      {"845","H0,H1,H3","H2,H4"},
      {"846","H5,H7","H6,H8"},
      {"847","G0,G2,G3","G1,G4"},
      {"848","AA","AB"},
      {"849","AC","AD"},
      {"850","AE",""},
      {"851","AF,AH,AQ,AR","AG,AI"},
      {"852","AJ",""},
      {"853","AK",""},
      {"854","AL,AN,AO","AM,AP"}
  };//CSC BigShift

  public static String getCSCBranchCode(String pb) {
    // Substring search over the list columns, first row first. "P8" returns "814" even though row
    // "819" also holds P codes. No hit returns "".
    for(int i=0; i<bshift.length; i++) {
      for(int j=1; j<bshift[i].length; j++) {
        if(bshift[i][j].indexOf(pb) > -1) {
          return bshift[i][0];
        }
      }
    }
    return "";
  }
}
