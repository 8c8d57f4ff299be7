/*
 * Gives client code static wrappers that send a method name and its arguments to the blgrouplife
 * service through PublicRte.getResult, then unwrap the Result, where status 0 means success and
 * value() holds a String, Vector, byte array or record text. Failure handling differs by method.
 * Some rethrow as RuntimeException, some log and return a fallback such as "", "0.00", "01" or
 * "00001". Those without a try block return the fallback on a non-zero status but let exceptions
 * from the call itself propagate. A few helpers work locally: health-type label mapping,
 * claim-number formatting, table clearing, text cutting and receipt-number issue through G.
 */
package utility.grouplife.glife;

import java.util.Vector;

import layout.grouplife.glife.Rclaimrcv;
import layout.grouplife.glife.Rrcptno;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Mtable;
import manit.Record;
import manit.rte.Result;

import utility.cfile.Rtemp;
import utility.rteutility.PublicRte;

public class ClaimFnc {

    public static String getMax_claim_recvno(String year, String polno) {
        // The service value; when the call fails or throws, a RuntimeException reaches the caller.
        String ret;
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getMax_claim_recvno",new String[]{year,polno}
            });
            // A non-zero status carries the service's message in value(). Throwing it here routes
            // it into the catch, which logs it and rethrows only the message text, so the caller
            // never sees the first exception's type.
            if(rs.status()!=0) throw new Exception((String)rs.value());
            ret = (String)rs.value();
        }catch(Exception e){
            System.out.println("Error ClaimFnc.getMax_claim_recvno() : "+e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
        return ret;
    }
    
    public static String getMax_claim_recvno2(String year, String polno) {
        // Same as getMax_claim_recvno, through the service's getMax_claim_recvno2.
        String ret;
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getMax_claim_recvno2",new String[]{year,polno}
            });
            if(rs.status()!=0) throw new Exception((String)rs.value());
            ret = (String)rs.value();
        }catch(Exception e){
            System.out.println("Error ClaimFnc.getMax_claim_recvno() : "+e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
        return ret;
    }
    
    public static String getMax_claimno(String year, String polno) {
        String ret = "";
        System.out.println(" claim_type "+ year);
        // Unlike the two methods above, a failure here is only logged and the method returns "",
        // so callers can tell an error from a result only by the empty string.
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getMax_claimno",new String[]{year,polno}
            });
            if(rs.status()!=0) throw new Exception((String)rs.value());
            ret = (String)rs.value();
        }catch(Exception e){
            System.out.println("Error ClaimFnc.getMax_claimno() : "+e.getMessage());
        }
        
        System.out.println("ClaimFnc ==>  claimno = " + ret);
        return ret;
        
    }
    
    public static String getMaxSeqFromTmppaylink(String where) {
        String ret;
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getMaxSeqFromTmppaylink",(where)
            });
            if(rs.status()!=0) throw new Exception((String)rs.value());
            ret = (String)rs.value();
        }catch(Exception e){
            System.out.println("Error ClaimFnc.getMaxSeqFromTmppaylink() : "+e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
        // The service result passes through M.inc; a failed lookup throws a RuntimeException
        // instead of returning a value.
        return M.inc(ret);
    }
    
    public static String getIcdname(String icdcode) {
        String ret = "";
        // From here through getGroup_benefit the lookups share one shape: a non-zero status leaves
        // the result as "", and with no try block any exception thrown by PublicRte.getResult
        // reaches the caller.
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getIcdname",(icdcode)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    public static String getBankname(String bankcode) {
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getBankname",(bankcode)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        
        return ret;
    }
    
    public static String getHospname(String hospcode) {
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getHospname",(hospcode)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        
        return ret;
    }
    
    public static String getHeal_detail(String healcode) {
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getHeal_detail",(healcode)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    public static String getHeal_item(String itemcode) {
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getHeal_item",(itemcode)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    public static String getGroup_benefit(String benefit_item, String polgrp) {
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getGroup_benefit",(benefit_item),(polgrp)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    public static boolean isItemOk(String polgrp, String polno) {
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "isItemOk",(polgrp),(polno)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        // Returns true only when the service answers exactly "true"; a non-zero status leaves ret
        // as "" and so yields false.
        return ret.equals("true");
    }
    
    public static String getBenefit_nameByKey0(String polno, String year){
        // Fixes pack at 9 and benlevel at 0 for the four-argument form below.
        return getBenefit_nameByKey0(polno,year,9,0);
    }
    
    public static String getBenefit_nameByKey0(String polno, String year, int pack, int benlevel){
        String ret = "";
        try{
            // The four keys travel as one String[] after the method name, so pack and benlevel
            // pass through M.itoc to fit that array; on failure the error is logged and "" comes
            // back.
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getBenefit_nameByKey0",new String[]{polno,year,M.itoc(pack),M.itoc(benlevel)}
            });
            if(rs.status()!=0) throw new Exception((String)rs.value());
            ret = (String)rs.value();
        }catch(Exception e){
            System.out.println("Error ClaimFnc.getBenefit_nameByKey0() : "+e.getMessage());
        }
        return ret;
    }
    
    // -------------- type from datastore, product for the display-------------------
    
    public static String getHealth_type(String health_type) {
        
        String value = "";
        
        // Maps numeric text to a label: 1 to 5 give IPD, OPD, DEN, MT and MM, and leading zeros
        // parse away, so "03" also gives "DEN". Any other number leaves "", and text that is not
        // an integer makes Integer.parseInt throw NumberFormatException.
        switch( Integer.parseInt(health_type) ){
            case 1 : value = "IPD"; break;
            case 2 : value = "OPD"; break;
            case 3 : value = "DEN"; break;
            case 4 : value = "MT";  break;
            case 5 : value = "MM";  break;
        }
        return value;
    }
    
    
    public static String getHealth_code(String health_type) {
        
        String health = "";
        
        // Reverses getHealth_type, returning the two-digit forms "01" to "05", which
        // getHealth_type reads back to the same label; matching is exact and case-sensitive, so
        // "ipd" or any unlisted label yields "".
        if(health_type.equals("IPD")){
            health = "01";
        } else if(health_type.equals("OPD")){
            health = "02";
        } else if(health_type.equals("DEN")){
            health = "03";
        } else if(health_type.equals("MT")){
            health = "04";
        } else if(health_type.equals("MM")){
            health = "05";
        }
        return health;
    }
    
    
    public static String formatClaimNo(String claimno) {
        // Moves the first two characters behind a slash: "12345678" becomes "345678/12"; any
        // length other than 8 gives "".
        if(claimno.length() != 8) return "";
        
        return claimno.substring(2) + "/" + claimno.substring(0,2);
    }
    
    
    
    public static String unFormatClaimNo(String claimno) {
        // Reverses formatClaimNo by putting the two characters after index 6 in front of the first
        // six: "345678/12" becomes "12345678". Only the length of 9 is checked, not the slash.
        if(claimno.length() != 9) return "";
        
        return claimno.substring(7) + claimno.substring(0,6);
    }
    
    
    public static String getMaxHospcode(String hospname){
        int pos = 0;
        String ret = "";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getMaxHospcode", (hospname)
        });
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    
    public static void clearTable(Mtable table) {
        int count = table.getRowCount();
        // Rows are removed from the last index down to 0, so every index passed to deleteRow stays
        // below the rows still counted; an empty table skips the loop.
        for(int i = count; i > 0; i--)
            table.deleteRow(i-1);
    }
    
    public static Vector getRecordBankcode(String bankcode) {
        
        Vector ret = new Vector();
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getRecordBankcode", (bankcode)
        });
        // An empty Vector comes back when the status is non-zero.
        if(rs.status()==0)
            ret = (Vector)rs.value();
        return ret;
    }
    
    
    public static String getMax_Id(String year){
        // Falls back to "00001" when the service reports a non-zero status.
        String ret = "00001";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{"getMax_Id",(year)});
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    
    public static Mrecord selectChqForPrint() {
        // Sends only the string "N", with no method name, to the separate RteChequeForPrint
        // service; a non-zero status gives null, so callers must check before use.
        Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteChequeForPrint",new String[]{"N"});
        System.out.println("status  " + result.status());
        if(result.status() != 0 ) return null;
        
        String data = (String)result.value();
        String[] cs = new String[]{"year","id","case","nrecord","name"};
        // Widths add up to 71 characters per record: year 2, id 5, case 1, nrecord 3, name 60;
        // Rtemp builds from these names and widths the layout that Masic.opent gets with the
        // returned text.
        int [] cl = new int[]{2,5,1,3,60};
        return Masic.opent(data,new Rtemp(cs,cl).layout());
    }
    
    public static Mrecord selectChqForPrint(int seq, String polno){
        Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteChequeForPrint",new String[]{M.itoc(seq),polno});
        if(result.status()!=0 ) return null;
        
        String data = (String)result.value();
        String[] cs = new String[]{"year","id","case","nrecord","name","polno","claimno"};
        // Adds polno (5) and claimno (8) to the layout above, making 84 characters per record; the
        // request carries seq as text plus polno.
        int [] cl = new int[]{2,5,1,3,60,5,8};
        return Masic.opent(data,new Rtemp(cs,cl).layout());
    }
    
    //------------------------------------------------------------------------
    
    
    public static String getIpdId(String year, String polno, String hospcode, String ipdseq) {
        // Both overloads fall back to "00001" and differ only in how many keys they send under the
        // same "getIpdId" name.
        String ret = "00001";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{"getIpdId",(year),(polno),(hospcode),(ipdseq)});
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    public static String getIpdId(String year, String polno ) {
        String ret = "00001";
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{"getIpdId",(year),(polno)});
        if(rs.status()==0)
            ret = (String)rs.value();
        return ret;
    }
    
    public static Vector getOtherBenefit(String year,String polno,String items,String polgrp,String insseq){
        Vector ret = new Vector();
        try{
            // Keys are packed into one String[], unlike getAllBenefit below, which sends each as
            // its own element; failures are logged and an empty Vector is returned.
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getOtherBenefit",new String[]{year,polno,items,polgrp,insseq}
            });
            if(rs.status()!=0) throw new Exception((String)rs.value());
            ret = (Vector)rs.value();
        }catch(Exception e){
            System.out.println("Error ClaimFnc.getOtherBenefit() : "+e.getMessage());
        }
        return ret;
    }
    
    public static Vector getAllBenefit(String year,String polno,String items,String polgrp,String insseq){
        Vector ret = new Vector();
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getAllBenefit",(year),(polno),(items),(polgrp),(insseq)
        });
        if(rs.status()==0)
            ret = (Vector)rs.value();
        return ret;
    }
    
    public static String getMaxOverpaySeq(String year,String polno,String claimno,String items,String polgrp){
        
        // "01" is returned both on a non-zero status and when the call throws.
        String num = "01";
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getMaxOverpaySeq",(year),(polno),(claimno),(items),(polgrp)
            });
            if(rs.status()==0)
                num = (String)rs.value();
        }catch(Exception e){
            System.out.println("ClaimFnc.getMaxOverpaySeq Error : "+e.getMessage());
        }
        return num;
    }
    
    public static String getAppPayover(String year,String polno,String claimno,String items,String seq){
        // "0.00" is returned both on a non-zero status and when the call throws.
        String num = "0.00";
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getAppPayover",(year),(polno),(claimno),(items),(seq)
            });
            if(rs.status()==0)
                num = (String)rs.value();
        }catch(Exception e){
            System.out.println("ClaimFnc.getAppPayover Error : "+e.getMessage());
        }
        return num;
    }
    
    public static void delOverpayCredit(String year,String polno,String claimno,String items){
        // Errors are only logged, so the caller gets no sign that the request failed.
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "delOverpayCredit",(year),(polno),(claimno),(items)
            });
            if(rs.status()!=0) throw new Exception((String)rs.value());
        }catch(Exception e){
            System.out.println("ClaimFnc.delOverpayCredit Error : "+e.getMessage());
        }
    }
    
    /**
     * These twelve static strings start at "0" or "0.00". Being static, they are shared by every
     * caller in the same class loader, and the getters below return them unchanged.
     */
    static String lifeprsamt = "0";
    static String lifeamount = "0.00";
    static String tpdiprsamt = "0";
    static String tpdiamount = "0.00";
    static String addprsamt = "0";
    static String addamount = "0.00";
    static String tpdprsamt = "0";
    static String tpdamount = "0.00";
    static String medprsamt = "0";
    static String medamount = "0.00";
    static String healthprsamt = "0";
    static String healthamount = "0.00";
    
    public static String getLifeprsamt(){
        return lifeprsamt;
    }
    
    public static String getLifeamount(){
        return lifeamount;
    }
    
    public static String getTpdiprsamt(){
        return tpdiprsamt;
    }
    
    public static String getTpdiamount(){
        return tpdiamount;
    }
    
    public static String getAddprsamt(){
        return addprsamt;
    }
    
    public static String getAddamount(){
        return addamount;
    }
    
    public static String getTpdprsamt(){
        return tpdprsamt;
    }
    
    public static String getTpdamount(){
        return tpdamount;
    }
    
    public static String getMedprsamt(){
        return medprsamt;
    }
    
    public static String getMedamount(){
        return medamount;
    }
    
    public static String getHealthprsamt(){
        return healthprsamt;
    }
    
    public static String getHealthamount(){
        return healthamount;
    }
    
    // Extends the cut text one character at a time until its display width reaches log
    public static String getMaxDescrip(String text, int log){
        
        String newtext = "";
        int i = 1;
        
        // Text that already passes the M.ntype3 check comes back unchanged; otherwise the cut
        // starts at log characters, which needs text to be at least log long or substring throws.
        if (M.ntype3(text) <= log) return text;
        
        newtext = text.substring(0,log);
        
        // fin bounds the growth: with i below fin, log+i never passes length-1. For a 10-character
        // text and log 4, the cut grows from 4 to at most 9 characters, so the last character is
        // never included.
        int fin = text.length() - log;
        
        while(M.ntype3(newtext) < log && i < (fin)){
            newtext = text.substring(0, log+i);
            i++;
        }
        return  newtext;
    }
    
    
    public static String getRcptno(String year) {
        
        String a_rcptno = "00000001";
        // When a record comes back, its rcptno is returned and the record, now holding M.inc of
        // it, is passed to G.updateData. Otherwise a new Rrcptno for the year holding
        // M.inc("00000001") goes to G.insertData, and "00000001" itself is returned, so the first
        // call for a year returns 00000001.
        Record rcptno = G.getData_equalProcess("rcptno@glife","0",year,new Rrcptno());
        if(rcptno != null) {
            a_rcptno = rcptno.get("rcptno");
            rcptno.set("rcptno", M.inc(a_rcptno));
            G.updateData("rcptno@glife","0",year,rcptno);
            
        } else {
            Record tRrcptno = new Rrcptno();
            tRrcptno.set("year",year);
            tRrcptno.set("rcptno",M.inc(a_rcptno));
            G.insertData("rcptno@glife",tRrcptno);
        }
        
        return a_rcptno;
    }
    
    //----------------------------------------------------------------
    
    public static Vector getClaim(String year, String recvno, String claimno, String polno) throws Exception{
        Vector ret = new Vector();
        // Although the method declares Exception, a non-zero status only yields an empty Vector.
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getClaim",(year),(recvno),(claimno),(polno)
        });
        if(rs.status()==0)
            ret = (Vector)rs.value();
        return ret;
    }
    
    
    public static Vector getClaimRecvByName(String year,String benefit, String where, boolean isLike) {
        Vector ret = new Vector();
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getClaimRecvByName",(year),(benefit),(where),new Boolean(isLike)
        });
        if(rs.status()==0)
            ret = (Vector)rs.value();
        return ret;
    }
    
    
    public static Rclaimrcv getClaimrcv(String year, String recvno) throws Exception{
        Rclaimrcv ret = null;
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getClaimrcv",(year),(recvno)
        });
        // The service answer is a byte array copied into a fresh Rclaimrcv with putBytes; a
        // non-zero status returns null, so callers must check for it.
        if(rs.status()==0){
            ret = new Rclaimrcv();
            ret.putBytes((byte[])rs.value());
        }
        return ret;
    }
    
    public static Rclaimrcv getClaimrcv(String year, String recvno, String polno, String state){
        Rclaimrcv ret = null;
        // Same as the overload above with polno and state added to the request, and no checked
        // exception declared.
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getClaimrcv",(year),(recvno),(polno),(state)
        });
        if(rs.status()==0){
            ret = new Rclaimrcv();
            ret.putBytes((byte[])rs.value());
        }
        return ret;
    }
    
    
    public static String getPay(String rgtno){
        String ret = "0.00";
        try{
            Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
                "getPay",(rgtno)
            });
            // A non-zero status is logged with its value and returns "0.00", as an exception does,
            // so a zero amount and a failure look alike to the caller.
            if(rs.status()!=0) {
                System.out.println("error getPay(ClaimFnc):"+rs.value());
                return ret;
            }
            ret = (String)rs.value();
        }catch(Exception e){
            System.out.println("Error getPay(ClaimFnc):"+e.getMessage());
        }
        return ret;
    }
    
    public static Vector getDataForCheckAMLO(String year, String polno) {
        Vector ret = new Vector();
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getDataForCheckAMLO",(year),(polno)
        });
        // An empty Vector comes back when the status is non-zero.
        if(rs.status()==0)
            ret = (Vector)rs.value();
        return ret;
    }
    
    public static Vector getDataForCheckAMLOByRecvno(Vector recvno) 
    {
        Vector ret = new Vector();
        // The whole recvno Vector is sent as one request element.
        Result rs = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RteClaimFnc",new Object[]{
            "getDataForCheckAMLOByRecvno",(recvno)
        });
        if(rs.status()==0)
            ret = (Vector)rs.value();
        return ret;
    }
    
}
