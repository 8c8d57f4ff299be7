/*
 * Fetches sales line-structure data from the "blsales" server by passing an Object array to the
 * BLLineCodeStruct remote class through PublicRte.getClientResult. Slot 0 of each array holds a
 * two-letter operation code and the rest hold that method's arguments. A result status of 0 is the
 * only success path. Position lookups return null on any other status or on an exception; code
 * lookups return an empty string in those cases. Messages printed to System.err carry the
 * SalesInfo class name as their prefix, and no state is shared between calls.
 */
package utility.mis.sales;

import layout.ism.Position;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SalesInfo2 {
    public static final String BLSERVER="blsales";
    /**
     * All six methods call this remote class, telling their requests apart only by the operation
     * code in slot 0.
     */
    public static final String RTE_LineStruct = "rte.bl.ism.sales.detail.BLLineCodeStruct";
    
    /**
     * This is the only non-static method, so it needs an instance. It sends code "PP", the code
     * and the month; if the value is not a Position, the ClassCastException is caught and null is
     * returned.
     */
    public Position getLineCode_DirectByStrid(String upcode, String yyyymm) {
        Position objPosition;
        try {
                Object[] pmObject = new Object[3];
                pmObject[0] = "PP";//ID เเนวสาย
                pmObject[1] = upcode;
                pmObject[2] = yyyymm;
                Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
                
                // The success branch is tested first; any other status falls through to the
                // logging branch, which returns null.
                if(rs.status() == 0) {
                    objPosition = (Position)rs.value();
                    // Both branches return the same reference, so a status of 0 with a null value
                    // still gives null to the caller.
                    if(objPosition == null){
                        return null;
                    }else{
                        return objPosition;
                    }
                }else{
                    System.err.println("SalesInfo.getLineCode_DirectByStrid() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
                    return null;
                }              
        } catch (Exception ex) {
            System.err.println("SalesInfo.getLineCode_DirectByStrid() error ==> "+ex.getMessage());
            return null;
        }
    }
    
    /**
     * Same three-slot request as the instance lookup above, but with code "PS"; callers get null
     * for a failed status, a null value or any exception.
     */
    public static Position getLineCode_DirectBySalesID(String upcode, String yyyymm) {
        Position objPosition;
        try {
            Object[] pmObject = new Object[3];
            pmObject[0] = "PS";//ID เเนวสาย
            pmObject[1] = upcode;
            pmObject[2] = yyyymm;
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() == 0) {
                objPosition = (Position)rs.value();
                if(objPosition == null){
                    return null;
                }else{
                    return objPosition;
                }
            }else{
                System.err.println("SalesInfo.getLineCode_DirectBySalesID() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
                return null;
            }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getLineCode_DirectBySalesID() error ==> "+ex.getMessage());
            return null;
        }
    }
    
    /**
     * Operation "PL" takes four slots: the child Position, the code and the month, in that order.
     */
    public static Position getStructParentAtThisTimeSalesID(Position objPositionChild, String upcode, String yyyymm){
        try {
            Object[] pmObject = new Object[4];
            pmObject[0] = "PL";//ID เเนวสาย
            pmObject[1] = objPositionChild;
            pmObject[2] = upcode;
            pmObject[3] = yyyymm;
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() == 0) {
                Position position = (Position)rs.value();
                if(position == null){
                    return null;
                }else{
                    return position;
                }
            }else{
                System.err.println("SalesInfo.getStructParentAtThisTimeSalesID() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
                return null;
            }
        } catch (Exception ex) {
            // The stack trace is printed before the message, unlike the other lookups, which print
            // only the message.
            ex.printStackTrace();
            
            System.err.println("SalesInfo.getStructParentAtThisTimeSalesID() error ==> "+ex.getMessage());
            return null;
        }
        
    }
    
    /**
     * Operation "UP" returns a string. The "" default covers a failed status and exceptions, but a
     * status of 0 with a null value returns null.
     */
    public static String getUpperCodeXXXByStrid(String upcode, String yyyymm){
        String sLineCode = "";
        try {
            Object[] pmObject = new Object[3];
            pmObject[0] = "UP";//ID เเนวสาย
            pmObject[1] = upcode;//StartID สาย
            pmObject[2] = yyyymm;
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() == 0) {
                sLineCode = (String)rs.value();//ID เเนวสาย
            }else{
                System.err.println("SalesInfo.getUpperCodeXXXByStrid() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
            }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getUpperCodeXXXByStrid() ==> "+ex.getMessage());
        }
        
        return sLineCode;
    }
    
    /**
     * Sends operation "US" with the same three slots as getUpperCodeXXXByStrid; its log output is
     * labelled with the ByStrid method name.
     */
    public static String getUpperCodeXXXBySalesID(String upcode, String yyyymm){
        String sLineCode = "";
        try {
            Object[] pmObject = new Object[3];
            pmObject[0] = "US";//ID เเนวสาย
            pmObject[1] = upcode;//StartID สาย
            pmObject[2] = yyyymm;
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() == 0) {
                sLineCode = (String)rs.value();//ID เเนวสาย
            }else{
                System.err.println("SalesInfo.getUpperCodeXXXByStrid() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
            }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getUpperCodeXXXByStrid() ==> "+ex.getMessage());
        }
        
        return sLineCode;
    }
    
    
    /**
     * Sends two slots, operation "UL" and the Position, with no month.
     */
    public static String getUpperCodeXXXByPosition(Position objPosition){
        String sLineCode = "";
        try {
            Object[] pmObject = new Object[2];
            pmObject[0] = "UL";//ID เเนวสาย
            pmObject[1] = objPosition;//StartID สาย
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() == 0) {
                sLineCode = (String)rs.value();//ID เเนวสาย
            }else{
                // Building this message calls getSalesID() on objPosition; if that is null, the
                // NullPointerException goes to the catch and the method returns "".
                System.err.println("SalesInfo.getUpperCodeXXXByStrid() Can't prepareCode x.xxx.xxx.xxx.xx.xxxxxxxxxx Upcode "+objPosition.getSalesID()+" ==> "+rs.value());
            }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getUpperCodeXXXByStrid() ==> "+ex.getMessage());
        }
        
        return sLineCode;
    }
    
}
