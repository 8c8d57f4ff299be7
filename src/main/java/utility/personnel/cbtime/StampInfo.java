/*
 * Reads and writes per-month clock-in and clock-out records through ZSearch. Each record is keyed
 * by employee id and day-in, and also holds day-out, time-in, time-out and a reserve flag. Callers
 * pass six-element string arrays in that order. A date may come as yyyymmdd: its first six
 * characters pick the table "stamp"+yyyymm+"@cbtime" and its last two are stored. A date may also
 * come as a bare two-character day. The search methods differ only in the criterion string and
 * mode letter they send. saveStamp, both updateStamp methods and updateStampFromHis merge raw
 * stamps, workout pieces, manual corrections or history rows into these records using the insert,
 * update, delete and search methods.
 */
package utility.personnel.cbtime;

import java.util.Vector;

import layout.personnel.cbtime.Rstamp;
import layout.personnel.leave.Upstamp;
import layout.personnel.leave.Workout;

import manit.M;

import utility.personnel.leave.LeaveUtil;
import utility.personnel.leave.UpstampInfo;
import utility.personnel.leave.WorkoutInfo;
import utility.personnel.support.ZArray;
import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;

public class StampInfo{
    /**
     * These names are passed to every ZSearch.search call below. The fields are not final, so an
     * assignment to them changes every later search.
     */
    public static String SEARCH_SERVER = "searchpersonnel";
    public static String BL_SERVER = "blpersonnel";
    public static String CLASS_SEARCH = "rte.search.personnel.cbtime.SearchStamp";
//*********************************
    public static int Insert(String[] data){
        // The table suffix comes from the first six characters of data[1], so this overload needs
        // an eight-character date there. A bare two-character day makes substring(0,6) throw.
        return Insert(data[1].substring(0,6),data);
    }
    public static int Insert(String table,String[] data){
        ZArray.show(data);
        Rstamp rstamp = new Rstamp();
        rstamp.set("id",data[0]);

        // An eight-character date such as 20240115 is cut to its day, "15". A value exactly two
        // characters long is kept as is. Any other length loses its first six characters.
        rstamp.set("datein",(data[1].length() == 2)?data[1]:data[1].substring(6));
        rstamp.set("dateout",(data[2].length() == 2)?data[2]:data[2].substring(6));
        rstamp.set("timein",data[3]);
        rstamp.set("timeout",data[4]);
        rstamp.set("reserve",data[5]);
        System.out.println("setData complete");
        Vector v = new Vector();
        // The first element names the target month table, and the following element carries the
        // record bytes for ZSearch.Insert.
        v.addElement(new String[]{"stamp"+table+"@cbtime", "0"});
        v.addElement(rstamp.copy().getBytes());
        return ZSearch.Insert(v);
    }

    /**
     * Sends every row in one ZSearch.Insert call: one header naming the table, then one byte
     * record per array in vdata, each converted like the single-row Insert. All rows go to the one
     * table given, whatever their own dates are.
     */
    public static int Insert(String table,Vector vdata){
        String[] data;
        Vector v = new Vector();
        v.addElement(new String[]{"stamp"+table+"@cbtime", "0"});
        for(int i=0;i<vdata.size();i++){
            data = (String[])vdata.get(i);
            Rstamp rstamp = new Rstamp();
            rstamp.set("id",data[0]);
            rstamp.set("datein",(data[1].length() == 2)?data[1]:data[1].substring(6));
            rstamp.set("dateout",(data[2].length() == 2)?data[2]:data[2].substring(6));
            rstamp.set("timein",data[3]);
            rstamp.set("timeout",data[4]);
            rstamp.set("reserve",data[5]);
            v.addElement(rstamp.copy().getBytes());
        }
        return ZSearch.Insert(v);
    }
//*********************************
    public static int Update(String[] data){
        return Update(data[1].substring(0,6),data);
    }
    public static int Update(String table,String[] data){
        System.out.print("StampInfo.Insert: "); ZArray.show(data);
        Rstamp rstamp = new Rstamp();
        rstamp.set("id",data[0]);
        rstamp.set("datein",(data[1].length() == 2)?data[1]:data[1].substring(6));
        rstamp.set("dateout",(data[2].length() == 2)?data[2]:data[2].substring(6));
        rstamp.set("timein",data[3]);
        rstamp.set("timeout",data[4]);
        rstamp.set("reserve",data[5]);

        Vector v = new Vector();
        // The row is located by id plus day-in. The next two elements pair the column names with
        // their new values, so id and datein themselves are never changed here.
        v.addElement(new String[]{"stamp"+table+"@cbtime","0",rstamp.get("id"),rstamp.get("datein")});
        v.addElement(new String[]{"dateout","timein","timeout","reserve"});
        v.addElement(new String[]{rstamp.get("dateout"),rstamp.get("timein"),rstamp.get("timeout"),rstamp.get("reserve")});
        return  ZSearch.Update(v);
    }
//*********************************
    public static int Delete(String[] data){
        return Delete(data[1].substring(0,6),data);
    }
    public static int Delete(String table,String[] data){
        Rstamp rstamp = new Rstamp();
        rstamp.set("id",data[0]);
        rstamp.set("datein",(data[1].length() == 2)?data[1]:data[1].substring(6));
        rstamp.set("dateout",(data[2].length() == 2)?data[2]:data[2].substring(6));
        rstamp.set("timein",data[3]);
        rstamp.set("timeout",data[4]);
        rstamp.set("reserve",data[5]);
        Vector v = new Vector();
        // Only id and datein identify the row to delete. The other four fields are set on the
        // record but not sent.
        v.addElement(new String[]{"stamp"+table+"@cbtime","0",rstamp.get("id"),rstamp.get("datein")});
        v.addElement(new String[]{"id","datein"});
        return  ZSearch.Delete(v);
    }
//*********************************
    public static int saveStamp(String data[]){
        // data holds the id, an eight-character date, the stamped time and a value written only to
        // history. The day's existing record is read with lock 'A' before anything is written.
        Vector vstamp = StampInfo.searchStampByPerson('A',data[1].substring(0,6),data[0],data[1].substring(6));
        // Every call records the raw stamp in the history table first, whether or not the day's
        // record exists.
        HisStampInfo.Insert(data[1].substring(0,6),new String[]{data[0],data[1].substring(6),"00",data[3],data[2],data[0]});
        System.out.println("saveHisStamp Complete!!!");
        int i = 0;
        // The first stamp of a day becomes time-in, with day-out "00" and time-out "0000". Each
        // later stamp overwrites day-out and time-out. For example, stamps at 0800, 1200 and 1700
        // leave in 0800 and out 1700.
        if(vstamp.size() > 0){
            String[] tmpStamp = (String[])vstamp.get(0);
            tmpStamp[2] = data[1].substring(6);
            tmpStamp[4] = data[2];
            i = StampInfo.Update(data[1].substring(0,6),(new String[]{tmpStamp[0],tmpStamp[1],tmpStamp[2],tmpStamp[3],tmpStamp[4],tmpStamp[5]}));
        }
        else{
            i = StampInfo.Insert(data[1].substring(0,6),(new String[]{data[0],data[1].substring(6),"00",data[2],"0000",""}));
        }
        return i;
    }

    public static Vector searchStamp(String tableName){
        return searchStamp('R',tableName);
    }
    public static Vector searchStamp(char lock,String tableName){
        System.out.println("searchStamp");
        // Mode "A" with only the table name as criterion.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,tableName,"A",String.valueOf(lock));
    }
    public static Vector searchStampByPerson(String table,String userid){
        return searchStampByPerson('R',table,userid);
    }
    //--------------------------------------------------------------
    public static Vector searchStampByPerson(char lock,String table,String userid){
        // Mode "E" with the criterion "table,userid".
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,table+","+userid,"E",String.valueOf(lock));
    }
    public static Vector searchStampByPerson(String table,String userid,String date){
        return searchStampByPerson('R',table,userid,date);
    }
    //---------------------------------------------------------------------------------------------
    public static Vector searchStampByPerson(char lock,String table,String userid,String date){
                // Accepts yyyymmdd or a bare day: 20240115 is sent as 15, and a value of any other
                // length passes unchanged.
                if(date.length() == 8) {
                    date = date.substring(6);
                }
                return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,table+","+userid+","+date,"F",String.valueOf(lock));
    }
//*********************************
    public static Vector searchStampByDate(String startDate,String endDate){
        return searchStampByDate('R',startDate,endDate);
    }
    public static Vector searchStampByDate(char lock,String startDate,String endDate){
        System.out.println("searchStampByDate");
        // Mode "D" with the criterion "start,end".
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,startDate+","+endDate,"D",String.valueOf(lock));
    }
//*********************************
    public static Vector searchStampBetweenDate(String uid,String startDate,String endDate){
        return searchStampBetweenDate('R',uid,startDate,endDate);
    }
    public static Vector searchStampBetweenDate(char lock,String uid,String startDate,String endDate){
        System.out.println("searchStampByDate");
        // Sends the same mode letter "D" as searchStampByDate, with the user id placed before the
        // two dates in the criterion.
        return ZSearch.search(SEARCH_SERVER,BL_SERVER,CLASS_SEARCH,uid+","+startDate+","+endDate,"D",String.valueOf(lock));
    }
//*********************************
    public static String[] getStampByPerson(String table,String userid,String date){
        Vector v = searchStampByPerson('A',table,userid,date);
        // Returns the first matching row, or the six-slot array from ZArray.clearArray when
        // nothing matches.
        if(v.size() > 0) return (String[])v.get(0);
        else             return ZArray.clearArray(6);
    }
//*********************************
    public static int updateStamp(Workout workout){
        // Each element of the split result is handled as one day's piece. The method returns 0
        // whatever happens inside the loop.
        Vector newWorkout = WorkoutInfo.split(workout);
        Workout worktmp;
        for(int i = 0 ; i < newWorkout.size() ; i++){
            worktmp = (Workout)newWorkout.get(i);
            System.out.println("Start updateStamp ================== "+i);
            WorkoutInfo.show(worktmp);//show
            String startDate = worktmp.getStartDate();
            String uid = worktmp.getEmployeeID();
            String month = startDate.substring(0,6);
            // Stamps and schedules are read for the piece's start day only. A day with no schedule
            // row is skipped, so nothing is inserted or updated for it.
            Vector vstamp = StampInfo.searchStampByPerson('A',month,uid,startDate.substring(6));
            Vector vSched = ScheduleInfo.searchScheduleByPerson('A',month,uid,startDate.substring(6));
            if(vSched.size() >= 1){
                String schedCode = ((String[])vSched.get(0))[3];
                ShifttimeInfo.getShifttime(schedCode);
                System.out.println("DATE : "+startDate+"  SIZE : "+vstamp.size());
                if(vstamp.size() > 0){
                    String[] stamp = (String[])vstamp.get(0);
                    // Time-in is replaced when the stored value is "0000" or when M.cmps of stored
                    // against piece start is positive. If the whole workout starts on this
                    // record's day, its own start time is used; otherwise the piece's start time
                    // is used.
                    if((M.cmps(stamp[3],worktmp.getStartTime()) > 0) || stamp[3].equals("0000")){
                        if(workout.getStartDate().equals(month+stamp[1]))
                            stamp[3] = workout.getStartTime();
                        else
                            stamp[3] = worktmp.getStartTime();
                    }
                    // Time-out is replaced when the stored value is "0000" or when M.cmps of
                    // stored against piece end is negative. The whole workout's end time is used
                    // when it ends on this record's day.
                    if((M.cmps(stamp[4],worktmp.getEndTime()) < 0) || stamp[4].equals("0000")){
                        if(workout.getEndDate().equals(month+stamp[2]))
                            stamp[4] = workout.getEndTime();
                        else
                            stamp[4] = worktmp.getEndTime();
                    }
                    // Search rows carry day-only dates. Prefixing the month gives eight
                    // characters, from which Update derives the day again: 202401 plus 15 gives
                    // 20240115, stored as 15.
                    stamp[1] = month+stamp[1];
                    stamp[2] = month+stamp[2];
                    // The "W" flag is what updateStamp(Upstamp) checks to apply its stricter
                    // replacement rules.
                    stamp[5] = "W";
                    StampInfo.Update(startDate.substring(0,6),stamp);
                }
                else{
                    System.out.println("============== in "+workout.getStartTime()+"|"+workout.getEndTime());
                    // A new record takes the piece's own times and the full date for both day
                    // fields, which Insert trims to the day.
                    StampInfo.Insert(startDate.substring(0,6),new String[]{uid,startDate,startDate,worktmp.getStartTime(),worktmp.getEndTime(),"W"});

                }
            }
        }

        return 0;
    }
    public static int updateStamp(Upstamp us){
        System.out.println("upstamp =============== ");
        UpstampInfo.show(us);//show
        // The first six characters of getDateTime select the month table, and the remainder is
        // used as the day.
        String date = us.getDateTime();
        String uid = us.getEmployeeID();
        Vector vstamp = StampInfo.searchStampByPerson('A',date.substring(0,6),uid,date.substring(6));
        Vector vSched = ScheduleInfo.searchScheduleByPerson('A',date.substring(0,6),uid,date.substring(6));
        // Returns 1 without writing anything when the person has no schedule row for that day;
        // otherwise returns 0.
        if(vSched.size() >= 1){
            String schedCode = ((String[])vSched.get(0))[3];
            // The shift row is passed to LeaveUtil.isStampLateTime in the time-in checks below.
            String[] shft = ShifttimeInfo.getShifttime(schedCode);
            System.out.println("DATE : "+date+"  SIZE : "+vstamp.size());
            ZVector.show(vstamp);
            if(vstamp.size() > 0){
                String[] stamp = (String[])vstamp.get(0);
                // Type "I" corrects time-in. On a record flagged "W", the new time is taken only
                // when M.cmps(stored, new) is positive and the stored time is either not late for
                // the shift or "0000". On other records only the lateness-or-"0000" check applies.
                if(us.getType().equals("I")){
                    if(stamp[5].trim().equals("W")){
                        if((M.cmps(stamp[3],us.getNewTime()) > 0) && (!LeaveUtil.isStampLateTime(stamp[3],shft)||stamp[3].equals("0000")))
                            stamp[3] = us.getNewTime();
                    }
                    else
                        if(!LeaveUtil.isStampLateTime(stamp[3],shft)||stamp[3].equals("0000"))
                        stamp[3] = us.getNewTime();
                }
                else{
                    // Any other type corrects time-out. A "W" record takes the new time only when
                    // M.cmps(new, stored) is positive; any other record takes it unconditionally.
                    if(stamp[5].trim().equals("W")){
                        if(M.cmps(us.getNewTime(),stamp[4])>0)
                            stamp[4] = us.getNewTime();
                    }
                    else
                        stamp[4] = us.getNewTime();
                }
                // Restores eight-character dates so Update can split off the month table and day
                // again.
                stamp[1] = date.substring(0,6)+stamp[1];
                stamp[2] = date.substring(0,6)+stamp[2];
                System.out.println("before update === ");
                ZArray.show(stamp);
                StampInfo.Update(date.substring(0,6),stamp);
            }
            else{
                // With no record yet, the new time goes into time-in for type "I" or time-out for
                // type "O", and the other side stays "0000". A type that is neither leaves both at
                // "0000".
                StampInfo.Insert(date.substring(0,6),new String[]{uid,date,date,(us.getType().equals("I"))?us.getNewTime():"0000",(us.getType().equals("O"))?us.getNewTime():"0000",""});
            }
            return 0;
        }
    return 1;
    }

    public static int updateStampFromHis(Workout workout){
        Vector newWorkout = WorkoutInfo.split(workout);
               // v collects history rows from every piece so they are sent in a single call after
               // the loop.
               Vector v = new Vector();

               Workout worktmp;
                System.out.println("WORKOUT>SIZE::::::" + newWorkout.size());

               for(int i = 0 ; i < newWorkout.size() ; i++){
                   worktmp = (Workout)newWorkout.get(i);

                   WorkoutInfo.show(worktmp);//show
                   String startDate = worktmp.getStartDate();

                   String uid = worktmp.getEmployeeID();

                   Vector vstamp = StampInfo.searchStampByPerson('A',startDate.substring(0,6),uid,startDate.substring(6));

                   Vector vHisStamp = HisStampInfo.searchHisStampByPersonAndDate('A',startDate.substring(0,6),uid,startDate.substring(6));

                   System.out.println("vStamp.size()" + vstamp.size());
                   if(vstamp.size() > 0)
                   {
                       String[] stamp = (String[])vstamp.get(0);
                       // Delete uses only id and datein, so clearing the reserve flag does not
                       // change which row is removed.
                       stamp[5] = "";
                       ZArray.show(stamp);
                       // The day's current record is deleted before its history rows are queued
                       // for re-insertion.
                       StampInfo.Delete(startDate.substring(0,6),stamp);

                   }

                   System.out.println("vHisStamp.size()" + vHisStamp.size());
                   if(vHisStamp.size() > 0)
                   {
                       for(int j=0;j<vHisStamp.size();j++)
                       {
                           String[] hisstamp = (String[])vHisStamp.get(j);
                           ZArray.show(hisstamp);
                           // Each queued row holds the piece's full start date, history field 4,
                           // the constant "1" and history field 0.
                           v.add(new String[]{startDate,hisstamp[4],"1",hisstamp[0]});
                       }

                   }
               }
               ZVector.show(v);
               // Runs even when v is empty. Its result is not used; this method returns 0.
               insertStampFromHis(v);
               return 0;
           }

    public static int insertStampFromHis(Vector vec)
                 {
                     Object[] obj = new Object[1];
                     obj[0] =  vec;

                     // The whole vector goes as the single argument to the business-logic class
                     // run on BL_SERVER, and ZSearch.bl's result is returned unchanged.
                     return ZSearch.bl(BL_SERVER,"rte.bl.personnel.cbtime.InsertStampFromHis",obj);
                 }


}
