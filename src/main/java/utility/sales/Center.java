/*
 * Provides static helpers for branch lookups and for employee, sales and license user searches.
 * Branch data is read from a table opened through CFile, while the user searches call remote
 * services through PublicRte. For those remote calls, a status of zero means the value is the
 * answer, and any other status becomes an exception. isFullSystem compares the system date string
 * with a fixed cutoff string.
 */
package utility.sales;

import manit.M;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;
import utility.support.DateInfo;

public class Center {
    public static String getCentralizeDate(){ return "25510901";}
    
    public static boolean isFullSystem(){
        // True when M.cmps of DateInfo.sysDate() against the cutoff is zero or positive, false
        // otherwise.
        if (M.cmps(DateInfo.sysDate(),getCentralizeDate())>=0 ) return true;
        else return false;
    }
    
    public static Mrecord braFile() throws Exception {
        return CFile.opens("brafile@commontable");
    }
    
    public static Record getBranchRecord(String braCode) throws Exception {
        Mrecord msic = braFile();
        // When the branch code is not found, the record is filled with spaces before the copy, so
        // getBranchName returns a blank field instead of failing.
        if (msic.equal(braCode)) {
        } else {
            msic.set(' ');
        }
        return msic.copy();
    }
    
    public static String getBranchName(String braCode) throws Exception {
        return getBranchRecord(braCode).get("branchName");
    }
    
    public static String[] searchEmployeeInfo(String code) throws Exception{
        String[] arr = new String[]{"","","","","","","",""};
        arr[0] = code;
        // The array returned by EmployeeInfo, called with the current PublicRte remote flag, is
        // the one printed to stdout and returned.
        arr = EmployeeInfo.searchEmployeeInfo(code,PublicRte.isRemote());
        System.out.println("-- employee info --");
        for(int i=0;i<arr.length;i++) System.out.print("ss["+i+"]="+arr[i]+" ");
        System.out.println(".");
        return arr;
    }
    
    public static String[] searchSalesUser(String code) throws Exception{
        Result rt = PublicRte.getClientResult("blsales","rte.bl.sales.SearchSalesUser",new String[]{code});
        // A negative status throws with the value's toString and a positive one casts the value to
        // String as the message; only status zero reaches the String[] cast.
        if (rt.status()<0) throw new Exception(rt.value().toString());
        if (rt.status()>0) throw new Exception((String) rt.value());
        return (String[]) rt.value();
    }
    
    public static String[] searchLicenseUser(String code) throws Exception{
        Result rt = PublicRte.getClientResult("bllicense","rte.bl.license.SearchLicenseUser",new String[]{code});
        if (rt.status()<0) throw new Exception(rt.value().toString());
        if (rt.status()>0) throw new Exception((String) rt.value());
        return (String[]) rt.value();
    }
    
    public static boolean isSalesUser(String code) throws Exception {
        // Reads the first character of element 3, so an empty element throws. Any character at or
        // above '0' in char order counts as true: "1" gives true, a space gives false.
        return searchSalesUser(code)[3].charAt(0)>='0';
    }
}
