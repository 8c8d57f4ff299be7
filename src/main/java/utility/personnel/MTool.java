/*
 * Holds process-wide session settings in static fields, along with helpers that use them. Setters
 * fill in the server names and the user's identity. insertRecords, updateRecords and deleteRecords
 * send a Vector of rows to BL_SERVER through PublicRte.getClientResult and unwrap a Boolean reply,
 * and saveRecord picks one of the three by a type letter. The other methods handle yyyymm,
 * yyyymmdd and hhmm strings and clear an Mtable.
 */
package utility.personnel;

import java.util.Vector;

import manit.M;
import manit.Mtable;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class MTool
{
    static public boolean REMOTE=true;
    /**
     * All server names start as "" and the record methods pass BL_SERVER as it stands, so
     * setBlServer has to run before them.
     */
    static public String SEARCH_SERVER="";
    static public String BL_SERVER="";
    static public String TEMP_SERVER="";
    static public String APP_SERVER="";
    static public String USER="";
    static public String USERID="";
    static public String USERNAME="";
    static public String ORGCODE="";
    static private boolean active=false;
    static public boolean getActive(){return active;}
    static public void setActive(boolean flag) {active=flag;}
    static public boolean getREMOTE(){return REMOTE;}
    static public void setREMOTE(boolean flag){REMOTE=flag;}
    
    static public void setUser(String userName,String userId,String orgCode) {
        USERNAME=userName;USERID=userId;ORGCODE=orgCode;
    }
    static public void setUser(String userName){USERNAME=userName;}
    static public void setUserID(String userId){USERID=userId;}
    static public void setOrgCode(String str){ORGCODE=str;}
    static public void setSearchServer(String str){SEARCH_SERVER=str;}
    static public void setBlServer(String str){BL_SERVER=str;}
    static public void setTempServer(String str){TEMP_SERVER=str;}
    static public void setAppServer(String str){APP_SERVER=str;}
    /**
     * The whole Vector goes as the single remote argument. The reply's value() is cast to Boolean,
     * so a reply of any other type throws ClassCastException to the caller.
     */
    public static boolean insertRecords(Vector data) throws Exception {
        Object[] arguments={data};
        return ((Boolean)PublicRte.getClientResult(BL_SERVER,"rte.bl.braadmin.InsertFile",arguments)
                .value()).booleanValue();
    }

    public static boolean updateRecords(Vector data) throws Exception {
        Object[] arguments={data};
        return ((Boolean)PublicRte.getClientResult(BL_SERVER,"rte.bl.braadmin.UpdateFile",arguments)
                .value()).booleanValue();
    }
    public static boolean deleteRecords(Vector data) throws Exception{
        Object[] arguments={data};
        return ((Boolean)PublicRte.getClientResult(BL_SERVER,"rte.bl.braadmin.DeleteFile",arguments).value()).booleanValue();
    }
    // type: N insert, U update, D delete
    public boolean saveRecord(Vector vdata,char type){
        // An empty Vector returns false before any remote call. Any exception, including a remote
        // failure or a NullPointerException from a null vdata, is turned into false.
        try{
        boolean flag=false;
        if (vdata.size() <= 0 ) return false;
        // 'N', 'U' and 'D' map to insert, update and delete; any other letter returns false
        // without contacting the server.
        if (type=='N'){
            if (!insertRecords(vdata)) {
                flag=false;
                return flag;
            }
            return true;
        }
        else if (type=='U'){
            if (!updateRecords(vdata)) {
                flag=false;
                return flag;
            }
            return true;
        }
        else if (type=='D'){
            if (!deleteRecords(vdata)) {
                flag=false;
                return flag;
            }
            return true;
        }
        else return flag;
        }catch (Exception e){return false;}
    }

    /**
     * append the rows of vdata2 to vdata1 and return it
     */
    static public Vector addVector(Vector vdata1,Vector vdata2)
    {
        // A null argument makes the other argument come back as it is, so the result may be either
        // caller's Vector itself rather than a new one.
        if (vdata1==null & vdata2==null) return new Vector();
        else if (vdata1==null & vdata2!=null) return vdata2;
        else if (vdata1!=null & vdata2==null) return vdata1;
        int size1=vdata1.size();int size2=vdata2.size();
        if (size1==0 & size2==0) return vdata1;
        else if (size1==0 & size2!=0) return vdata2;
        else if (size1!=0 & size2==0) return vdata1;
        // Rows are assumed to be String[]. Only the first row of each Vector is compared for
        // length, and on a mismatch nothing is appended.
        if (((String[])vdata1.get(0)).length!=((String[])vdata2.get(0)).length){
            System.out.println("Error : addVector : size not match");
            return vdata1;
        }
        // Appends in place, so the caller's vdata1 grows; for example, 2 rows plus 3 rows leaves
        // vdata1 holding 5 rows.
        for (int i=0;i<vdata2.size();i++){
            vdata1.addElement((String[])vdata2.get(i) );
        }
        return vdata1;
    }
    
    /**
     * return ym format age - 1 month
     * in -> ym : string of ym
     */
    static public String previousMonth(String ym){
    // The first four characters are taken as the year and the rest as the month. Only a month
    // comparing equal to "1" is rebuilt from the year part and a literal "12"; every other value
    // goes to M.subnum whole.
    if (M.cmps(ym.substring(4),"1")==0){
        return M.subnum(ym.substring(0,4),"1")+"12";
    }
    else{
        return M.subnum(ym,"1");
    }
    }  
    static public String nextMonth(String ym){
        return (DateInfo.nextMonth(ym,1)).substring(0,6);
    }
    
    /**
         * return ymd format age -d 
         * in -> ym : string of ym
         */
        static public String previousDay(String ymd,int d){
            String yy=ymd.substring(0,4);
            String mm=ymd.substring(4,6); 
            String dd=ymd.substring(6);
            // The borrowing branch runs only when M.subnum(dd, d) compares at or below "0". It
            // fetches the previous month's length from DateInfo.dayOfMonth and combines it into dd
            // before the shared step below takes d off.
            if (M.cmps(M.subnum(dd,String.valueOf(d)),"0")<=0){
                String prevMonth=previousMonth(ymd.substring(0,6));
                int prevDays=DateInfo.dayOfMonth(prevMonth);
                if (M.cmps(M.subnum(mm,"1"),"0")<=0){
                    yy=M.setlen(M.subnum(yy,"01"),4);
                    mm=M.setlen(M.addnum(mm,"12"),2);
                }
                mm=M.setlen(M.subnum(mm,"1"),2);
                dd=M.setlen(M.addnum(dd,String.valueOf(prevDays)),2);
            }
            dd=M.setlen(M.subnum(dd,String.valueOf(d)),2);
            return yy+mm+dd;
        }  
        
    static public String nextDay(String ymd,int d){
            return DateInfo.nextDay(ymd,d);
        } 
        static public String sysDate(){
            return DateInfo.sysDate();
        }
    static public boolean dateok(String ymd){
        return M.dateok(ymd);
    }
    static public String sysTime(){
        return DateInfo.sysTime(4);
    }
    static public String addTime(String hhmm,String diff)
    {
        hhmm=M.setlen(hhmm,4);
        String[] time=new String[]{hhmm.substring(0,2),hhmm.substring(2,4)};
        diff=M.setlen(diff,4);
        String[] diffs=new String[]{diff.substring(0,2),diff.substring(2,4)};
        String mins="";
        String hh="";
            hh=M.addnum(time[0],diffs[0]);
            // The two minute parts are combined through M.addnum and parsed as an int, then split
            // with /60 and %60: a value of 75 carries 1 into the hour and leaves 15 minutes. A
            // non-numeric value throws NumberFormatException.
            int vitv=Integer.parseInt(M.addnum(time[1],diffs[1]));
            hh=M.setlen(M.addnum(hh,String.valueOf(vitv/60)),2);
            mins=String.valueOf(vitv % 60);
            mins=M.setlen(mins,2);
        return hh+mins;
    }
    static public boolean timeok(String hhmm){
        if (M.cmps(hhmm,"0")==0){
            return true;
        }
        else{
            hhmm=M.setlen(hhmm,4);
            String[] time=new String[]{hhmm.substring(0,2),hhmm.substring(2,4)};
            // Each part is rejected only when M.cmps ranks it above "24" or "60" respectively.
            if (M.cmps(time[0],"24")>0) return false;
            if (M.cmps(time[1],"60")>0) return false;
	    else return true;
        }
    }
    static public void clearTable(Mtable table){
        int numRow=table.getRowCount();
        // Deletes from the last row down, so removing a row never shifts the indices still to be
        // visited.
        for (int i=numRow-1;i>=0;i--){
            table.deleteRow(i);
        }
    }
}
