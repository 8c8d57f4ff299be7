/*
 * Reads and updates employee-detail rows on the "employeedetail@personnel" schema through ZSearch.
 * Searches choose a mode from the key's length. getEmployeeDetail falls back to a blank row
 * carrying the requested ID. Blank templates exist as a string array and as a typed record, the
 * record using zero-filled date and count fields.
 */
package utility.personnel.personnel;

import java.util.Vector;

import layout.personnel.personnel.Remployeedetail;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZVector;

public class EmployeeDetailInfo	{
    public static String SEARCH_SERVER ="searchservice";
    public static String BL_SERVER = "blservice";
    public static String CLASS_SEARCH ="rte.search.personnel.personnel.SearchEmployeeDetail";
    public static String SCHEMA = "employeedetail@personnel";


    /**
     * Writes only intraPhone and the updusr and upddt audit fields on the row keyed by employeeid.
     * Names and values are matched by position.
     */
    public static int updateIntraPhone(String employeeid,String intraphone,String updusr,String upddt)	{
        System.out.println("updateIntraPhone");
        Vector vecData = new Vector();
        vecData.addElement(new String[]{SCHEMA,"0",employeeid});
        vecData.addElement(new String[]{"intraPhone","updusr","upddt"});
        vecData.addElement(new String[]{intraphone,updusr,upddt});
        ZVector.show(vecData);
        return (ZSearch.Update(vecData));
    }
                        
    /**
     * Returns thirty-three empty strings, one per column slot a caller may index.
     */
    public static String[] clearEmployeeDetail()	{
        return new String[]{
                "","","","","","","","","","",
                "","","","","","","","","","",
                "","","","","","","","","","",
                "","",""};
    }

    /**
     * Date fields start as "00000000", and oldStWork and periodWork start as "0"; every other
     * field is empty.
     */
    public static Remployeedetail clearRecordEmployeeDetail()	{
        Remployeedetail r=new Remployeedetail();
        r.set("employeeID","");
        r.set("empStatus","");
        r.set("empType","");
        r.set("empJob","");
        r.set("empLevel","");
        r.set("empPlace","");
        r.set("empWork","");
        r.set("levelDT","00000000");
        r.set("flagReEmp","");
        r.set("oldStWork","0");
        r.set("requestID","");
        r.set("preDueDT","00000000");
        r.set("typePayroll","");
        r.set("periodWork","0");
        r.set("applicationID","");
        r.set("flagStamp","");
        r.set("flagWorkOut","");
        r.set("codeWorkOut","");
        r.set("intraPhone","");
        r.set("mobile","");
        r.set("email","");
        r.set("oldEmpID","");
        r.set("endDT","00000000");
        r.set("image","");
        r.set("reEmpDT","00000000");
        r.set("reDueDT","00000000");
        r.set("headDepartCode","");
        r.set("headPosCode","");
        r.set("updusr","");
        r.set("upddt","");
        return r;
    }
    
    /**
     * Never returns null. With no match, including a key length searchEmployeeDetail rejects, the
     * blank array comes back with index 0 set to the requested ID.
     */
    public static String[] getEmployeeDetail(String employeeid)	{
        Vector v = searchEmployeeDetail(employeeid);
        if (v.size()>0) return (String[]) v.get(0);
        else {
            String[] ret = clearEmployeeDetail();
            ret[0] = employeeid;
            return ret;
        }
    }

    /**
     * Reads indexes 18 and 19 as intra-phone and mobile, the positions intraPhone and mobile hold
     * in clearRecordEmployeeDetail's field order.
     */
    public static String[] getEmployeePhone(String employeeid)	{
        String[] xemp = getEmployeeDetail(employeeid);
        if (xemp == null) return new String[]{"","",""};
        return new String[]{xemp[0],xemp[18],xemp[19]};
    }

    public static String getIntraPhone(String employeeid)	{
        String[] xemp = getEmployeeDetail(employeeid);
        if (xemp == null) return "";
        return xemp[18];
    }

    public static Vector searchEmployeeDetail()	{
        return searchEmployeeDetail('R');
    }

    /**
     * With no key, mode "A" returns all rows.
     */
    public static Vector searchEmployeeDetail(char servitype)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, "", "A", String.valueOf(servitype));
    }

    public static Vector searchEmployeeDetail(String keysearch)	{
        return searchEmployeeDetail('A',keysearch);
    }
    /**
     * Key length chooses the mode: seven characters use "E", ten use "P", and thirteen use "R".
     * Any other length returns an empty Vector with no server call.
     */
    public static Vector searchEmployeeDetail(char servitype,String keysearch)	{
        Vector v = new Vector();
        if (keysearch.length() == 7) v = ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, keysearch, "E", String.valueOf(servitype));
        else if (keysearch.length() == 10) v = ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, keysearch, "P", String.valueOf(servitype));
        else if (keysearch.length() == 13) v = ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, keysearch, "R", String.valueOf(servitype));

        return v;
    }

    /**
     * First and last name are joined with a comma into one key for mode "N".
     */
    public static Vector searchEmployeeDetailByName( String fname , String lname ){
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, fname+","+lname, "N", "I");
    }


    public static Vector searchEmployeeDetail(String searchkey,String searchmode,String searchresult)	{
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, searchkey,searchmode,searchresult);
    }
    
    public static Vector searchEmployeeDetailByWorkGroup(String workGroup){
        return ZSearch.search(SEARCH_SERVER, BL_SERVER, CLASS_SEARCH, workGroup, "W", "E");
    }

}
