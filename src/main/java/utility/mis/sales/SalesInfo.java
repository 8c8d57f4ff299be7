/*
 * Looks up sales line-structure data on the "blsales" server by sending a parameter array to the
 * BLLineCodeStruct remote class through PublicRte.getClientResult. Each method puts a two-letter
 * operation code in slot 0, follows it with its own arguments, and treats a status of 0 as
 * success. The Position lookups return null on a non-zero status or on any exception, while the
 * code lookups fall back to an empty string. No state is kept between calls, so the methods can be
 * called in any order.
 */
package utility.mis.sales;

import layout.ism.Position;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class SalesInfo {
    public static final String BLSERVER="blsales";
    /**
     * Every method sends its request to this class; they differ only in the code placed in the
     * first array slot and in the arguments that follow it.
     */
    public static final String RTE_LineStruct = "rte.bl.ism.sales.detail.BLLineCodeStruct";
    
    /**
     * This is an instance method, unlike the others, so callers need a SalesInfo object. It sends
     * code "PP" with the code and month and casts the returned value to Position; a failed cast
     * raises ClassCastException, which the catch turns into a null return.
     */
    public Position getLineCode_DirectByStrid(String upcode, String yyyymm) {
        Position objPosition;
        try {        
                Object[] pmObject = new Object[3];
                pmObject[0] = "PP";//ID เเนวสาย
                pmObject[1] = upcode;
                pmObject[2] = yyyymm;
                Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
                            
                // A non-zero status means the remote lookup failed, so rs.value() is printed as
                // the server's message and null is returned.
                if(rs.status() != 0) {
                    System.err.println("SalesInfo.getLineCode_DirectByStrid() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
                    return null;
                }
                
                objPosition = (Position)rs.value();
                // Both branches return objPosition, so a successful call whose value is null also
                // yields null.
                if(objPosition == null){
                    return null;
                }else{
                    return objPosition;
                }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getLineCode_DirectByStrid() error ==> "+ex.getMessage());
            return null;
        }
    }
    
    /**
     * Sends the same three-slot request as getLineCode_DirectByStrid, but with code "PS" and
     * callable statically; failure and null handling are identical.
     */
    public static Position getLineCode_DirectBySalesID(String upcode, String yyyymm) {
        Position objPosition;
        try {
            Object[] pmObject = new Object[3];
            pmObject[0] = "PS";//ID เเนวสาย
            pmObject[1] = upcode;
            pmObject[2] = yyyymm;
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() != 0) {
                    System.err.println("SalesInfo.getLineCode_DirectBySalesID() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
                    return null;
                }
            
            objPosition = (Position)rs.value();
            if(objPosition == null){
                return null;
            }else{
                return objPosition;
            }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getLineCode_DirectBySalesID() error ==> "+ex.getMessage());
            return null;
        }
    }
    
    /**
     * Sends operation "PL" in four slots, in this order: the child Position object itself, the
     * code and the month.
     */
    public static Position getStructParentAtThisTimeSalesID(Position objPositionChild, String upcode, String yyyymm){
        try {
            Object[] pmObject = new Object[4];
            pmObject[0] = "PL";//ID เเนวสาย
            pmObject[1] = objPositionChild;
            pmObject[2] = upcode;
            pmObject[3] = yyyymm;
            Result rs = PublicRte.getClientResult(BLSERVER, RTE_LineStruct, pmObject);
            
            if(rs.status() != 0) {
                System.err.println("SalesInfo.getStructParentAtThisTimeSalesID() Can't Find Upcode "+upcode+", yyyymm: "+yyyymm+" ==> "+rs.value());
                return null;
            }
            
            Position position = (Position)rs.value();
            if(position == null){
                return null;
            }else{
                return position;
            }
        } catch (Exception ex) {
            // Only this lookup prints the full stack trace as well as the message.
            ex.printStackTrace();
            
            System.err.println("SalesInfo.getStructParentAtThisTimeSalesID() error ==> "+ex.getMessage());
            return null;
        }
        
    }
    
    /**
     * Returns the string value of operation "UP". sLineCode starts as "", so a non-zero status or
     * an exception yields an empty string, but a status of 0 with a null value yields null.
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
     * Same request shape as getUpperCodeXXXByStrid with operation "US"; its log lines carry the
     * getUpperCodeXXXByStrid label, so search the logs under that name.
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
     * Sends only operation "UL" and the Position, two slots, with no month.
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
                // On failure, objPosition.getSalesID() is called to build the message; a null
                // objPosition throws NullPointerException here, and the catch below reports it
                // while the method still returns "".
                System.err.println("SalesInfo.getUpperCodeXXXByStrid() Can't prepareCode x.xxx.xxx.xxx.xx.xxxxxxxxxx Upcode "+objPosition.getSalesID()+" ==> "+rs.value());
            }
        } catch (Exception ex) {
            System.err.println("SalesInfo.getUpperCodeXXXByStrid() ==> "+ex.getMessage());
        }
        
        return sLineCode;
    }
    
}
