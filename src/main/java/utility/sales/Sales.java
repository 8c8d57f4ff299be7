/*
 * Wraps remote business-logic services for sales structure searches, branch managers and name
 * lookups. Instance methods share the mutable fields className, param, fileName and startTime, so
 * calls on one instance overwrite each other's values. Each instance call sets className, takes a
 * start time from SM.printOutTime phase 0 and calls CF.getPassageResult with a package prefix, the
 * class name and the parameters. It then prints phase 1 with that start time. Static methods call
 * PublicRte directly, and status zero there means the value holds the answer.
 */
package utility.sales;

import java.util.Vector;

import layout.sales.sales.Rtmpstruct;

import manit.M;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class Sales  {
    String[] param;
    String fileName;
    Vector vResult = null;
    String name = "Sales."; // Warning change this if change this class name
    String className = "";
    /**
     * Holds 13 '0' characters until the first call. After that it stores whatever the phase-0
     * SM.printOutTime call returns, which the phase-1 call then receives.
     */
    String startTime = M.clears('0', 13);
    
    /**
     * The service result is cast to String, and searchSonStructData uses the same call's result as
     * the name of the file it loads.
     */
    public String searchSonStruct(String p1, String p2, String p3, String p4, String p5, String p6, String fOrV) throws Exception {
        className = "SearchSonStruct";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { p1, p2, p3, p4, p5, p6, fOrV };
        fileName = (String) CF.getPassageResult("rte.bl.sales.", className, param);
        SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
        return fileName;
    }
    
    /**
     * The eight-argument form sends a file name as the last parameter and gets an XTempList back
     * instead of a String.
     */
    public XTempList searchSonStruct(String p1, String p2, String p3, String p4, String p5, String p6, String fOrV, String fileName) throws Exception {
        className = "SearchSonStruct";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { p1, p2, p3, p4, p5, p6, fOrV, fileName };
        return (XTempList) CF.getPassageResult("rte.bl.sales.", className, param);
    }
    
    public String searchSonStructFileName(String p1, String p2, String p3, String p4, String p5, String p6, String fOrV) throws Exception {
        className = "SearchSonStruct";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { p1, p2, p3, p4, p5, p6, fOrV };
        // A SalesException from the service becomes an empty file name; any other exception still
        // propagates to the caller.
        try {
            fileName = (String) CF.getPassageResult("rte.bl.sales.", className, param);
        } catch (SalesException salesException) {
            fileName = "";
        }
        SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
        return fileName;
    }
    
    public Vector searchSonStructData(String p1, String p2, String p3, String p4, String p5, String p6, String fOrV) throws Exception {
        className = "SearchSonStruct";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { p1, p2, p3, p4, p5, p6, fOrV };
        fileName = (String) CF.getPassageResult("rte.bl.sales.", className, param);
        new Rtmpstruct();
        // Reads the file named by the service into the Vector that is returned, which is also kept
        // in vResult.
        vResult = CF.fileToVector(true, fileName,0,10);
        SM.printOutTime(name + className, 1, startTime);//  Debug message and also calculate runtime
        return vResult;
    }
    
    public String searchSonStructException(String p1, String p2, String p3, String p4, String p5, String p6, String fOrV) throws Exception {
        // Takes the same seven parameters as searchSonStruct but targets the
        // SearchSonStructException service class.
        className = "SearchSonStructException";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { p1, p2, p3, p4, p5, p6, fOrV };
        fileName = (String) CF.getPassageResult("rte.bl.sales.", className, param);
        SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
        return fileName;
    }
    
    public XTempList searchSonStructException(String p1, String p2, String p3, String p4, String p5, String p6, String fOrV, String fileName) throws Exception {
        // Like the seven-argument form, but appends a file name and returns the service's
        // XTempList.
        className = "SearchSonStructException";
        XTempList xtl = null;
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { p1, p2, p3, p4, p5, p6, fOrV, fileName };
        xtl = (XTempList) CF.getPassageResult("rte.bl.sales.", className, param);
        SM.printOutTime(name + className, 1, startTime);//  Debug message and also calculate runtime
        return xtl;
    }

    /* For GUI use only */
    public Vector searchStruct(String dType, String dValue) throws Exception {
        className = "SearchStruct";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        // The query type and key are followed by the fixed values "Q" and "000". The search
        // package prefix "rte.search.sales." is used instead of the business-logic one.
        param = new String[] { dType, dValue, "Q", "000" };
        Vector result;
        try {
           result = (Vector) CF.getPassageResult("rte.search.sales.", className, param);
           System.out.println("Sales.searchStruct() " + "queryType=" + dType + " key=" + dValue + " v.size=" + result.size());
        } catch (SalesException salesException) {
           result = new Vector();
        }
        SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
        return result;
    }
    
    /* For GUI use only */
    public Vector getTotalDirectStrid(String strid, String sid_d) throws Exception {
        // Sends the strid and the person id to StructData under the search package. A
        // SalesException again yields an empty Vector.
        className = "StructData";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        param = new String[] { strid, sid_d };
        Vector result;
        try {
           result = (Vector) CF.getPassageResult("rte.search.sales.", className, param);
           System.out.println(name + className + "() " + "highStrid=" + strid + " personID=" + sid_d + " v.size=" + result.size());
        } catch (SalesException salesException) {
            result = new Vector();
        }
        SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
        return result;
    }
    
    public Vector checkStridInStruct(Vector v) throws Exception {
        className = "CheckStridInStruct";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        // This call passes only the class name and the Vector, with no package prefix.
        Vector result = (Vector) CF.getPassageResult(className, v);
        SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
        return result;
    }
    
    public boolean removeMasicFile(String ma) {
        // Any exception, including a failed service call or a non-Boolean result, makes the method
        // return false.
        try {
            
            className = "RemoveMasicFile";
            startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
            Boolean b = (Boolean) CF.getPassageResult("rte.bl.sales.", className, ma);
            SM.printOutTime(name + className, 1, startTime); //  Debug message and also calculate runtime
            return b == Boolean.TRUE;
        } catch (Exception e) {
            return false;
        }
    }
    
    public String[] getBranchManager(String branchCode) throws Exception{
        // Five empty strings are the default result, returned when the status is positive or the
        // Vector is empty.
        String[] ret = new String[5] ;
        ret[0] = "";
        ret[1] = "";
        ret[2] = "";
        ret[3] = "";
        ret[4] = "";
        className = "SearchBranchManager";
        startTime = SM.printOutTime(name + className, 0, startTime);//  Debug message and also calculate runtime
        
        // The call goes through the generic rte.PassageResult class on "blservice", which receives
        // the target service name, the fully qualified class and the argument array.
        Object[] arg = new Object[3];
        arg[0] = new String("searchservice");
        arg[1] = new String("rte.search.service." + className);
        arg[2] = new String[]{branchCode};
        
        Result rt = PublicRte.getClientResult("blservice","rte.PassageResult",arg);
        int status = rt.status();
        System.out.println("Sales.getBranchManager status = " + status);
        // A negative status throws. For status zero, the first Vector element is returned as-is,
        // so its length need not be 5.
        if (status < 0)  throw new Exception(rt.value().toString());
        if (status > 0) {
            return ret;
        }
        
        Vector v = (Vector)rt.value();
        if (v.size() > 0) {
            ret = (String[])v.elementAt(0);
        }
        
        return ret;
    }
    
    public Vector searchUpperCode(String appNo, String agent, String board, String directorCode) throws Exception {
        Vector v = new Vector();
        Result rt = PublicRte.getClientResult("blsales","rte.bl.sales.SearchUpperCode",new String[]{appNo,agent,board,directorCode});
        // Any non-zero status gives an empty Vector and never throws.
        if (rt.status() == 0)
            v = (Vector)rt.value();
        return v;
    }
    public static Vector searchUpperCode(String sId, String dName) throws Exception {
        Vector v = new Vector();
        // sId and dName fill the first two slots that the instance form uses for appNo and agent,
        // and "P" and "" fill the last two.
        Result rt = PublicRte.getClientResult("blsales","rte.bl.sales.SearchUpperCode",new String[]{sId, dName,"P",""});
        if (rt.status() == 0)
            v = (Vector)rt.value();
        return v;
    }
    
    public static boolean isSales(String sId) throws Exception {
        // An id that is not exactly 13 characters throws before any remote call, with a message
        // converted by M.stou.
        if (sId.length() != 13) {
            throw new Exception(M.stou("รหัสบัตรไม่ถูกต้อง"));
        }
        Result rt = PublicRte.getClientResult("blsales","rte.bl.sales.IsSales",new String(sId));
        // Status zero returns the service's Boolean, and any other status returns false.
        if (rt.status() == 0)
            return ((Boolean) rt.value()).booleanValue();
        else
            return false;
    }
    
    public static Vector getWorkAgeFromAZ(String sId) throws Exception {
        
        System.out.println("Sales.getWorkAgeFromAZ() salesID ======= "+sId );
        Vector v = new Vector();
        Result rt = PublicRte.getClientResult("blsales","rte.bl.sales.GetWorkAgeFromAZ",new String[]{sId});
        // A non-zero status leaves the empty Vector, so callers cannot tell a failure from no
        // rows.
        if (rt.status() == 0)
            v = (Vector)rt.value();
        
        return v;
    }
    
    public static XTempList getSalesByName(String sname, String tname, String lname){
        try {
            // The fixed arguments are "active", "false", "" and "Y" around the names. A non-zero
            // status or any exception is printed, and null is returned.
            Result rt = PublicRte.getResult("blsales","rte.bl.sales.SearchSalesByName" , new String[]{"active",tname, lname, "false", "", sname, "Y"});
            if (rt.status() != 0) throw new Exception((String)rt.value());
            return (XTempList)rt.value();
        } catch (Exception ex) {
            System.out.println("Error SalesService.getPersonByName() : " + ex.getMessage());
            return null;
        }
    }
    
    public static XTempList getSalesByName(String tname, String sname, String lname, String nationName){
        try {
            // The parameter order differs from the three-name form, with the title name first.
            // Here the title name takes the slot that form fills with "active", followed by lname
            // and nationName.
            Result rt = PublicRte.getResult("blsales","rte.bl.sales.SearchSalesByName" , new String[]{tname, lname, nationName, "false", "", sname, "Y"});
            if (rt.status() != 0) throw new Exception((String)rt.value());
            return (XTempList)rt.value();
        } catch (Exception ex) {
            System.out.println("Error SalesService.getPersonByName() : " + ex.getMessage());
            return null;
        }
    }
    
    public static String getPersonByName(String sname, String tname, String lname){
        String str = null;
        try {
            // Sends six arguments without the trailing "Y" and casts the result to String. Null is
            // returned on any failure.
            Result rt = PublicRte.getResult("blsales","rte.bl.sales.SearchSalesByName" , new String[]{"active",tname, lname, "false", "", sname});
            if (rt.status() != 0) throw new Exception((String)rt.value());
            str = (String)rt.value();
        } catch (Exception ex) {
            System.out.println("Error SalesService.getPersonByName() : " + ex.getMessage());
        }
        return str;
    }
    
    /**
     * Calls the ServiceMovementSales service.
     * @param sType service type
     * @param sId sales Id
     */
    public static void callServiceSalesInfo(String sType, String sId){
        try {
            Vector vSales = new Vector();
            // A non-zero status is only printed, and exceptions are caught and printed, so the
            // caller is never told of failure.
            Result rt = PublicRte.getClientResult("blsales","rte.bl.sales.service.ServiceMovementSales", new Object[]{sType, sId});
            if (rt.status() != 0) System.out.println(" error call callServiceSalesInfo " + (String)rt.value() );
        } catch (Exception ex) {
            System.out.println(" error call callServiceSalesInfo " + ex.getMessage() );
        }
        
    }
    
    public static void main(String[] args) throws Exception {
        // Runs one service call with type "C" and a fixed id.
        callServiceSalesInfo("C", "3210300138400");
        
    }
    
    

    /** The sales persons of a branch, as SalesModel searches them. */
    public static Vector searchPersonSalesByBranch(String branch) {
        return SalesModel.searchPersonSalesByBranch(branch);
    }
}
