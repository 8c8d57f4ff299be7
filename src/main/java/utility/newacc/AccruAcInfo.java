/*
 * Sends accrual requests to the "blbraaccount" server through PublicRte.getResult. Inserts,
 * deletes and post checks all go to BlInsertAccruac with an operation code ("I", "D" or "C") in
 * the first slot, while the search goes to BlSearchAccruac. Any non-zero result status becomes an
 * exception carrying the server's message, and a successful value is cast to the type the calling
 * method returns. The single-bean insert wraps its bean in a static list shared by every caller.
 */
package utility.newacc;

import java.util.ArrayList;

import layout.bean.accountbranch.AccruacYYYYMMBean;

import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class AccruAcInfo {



    private static final String classBlInsert   = "rte.bl.newacc.accru.BlInsertAccruac";
    private static final String classBlSearch   = "rte.bl.newacc.accru.BlSearchAccruac";

    private static final String BL_SERVER = "blbraaccount";

    public static final String branchAc = "A00";    // self branch
    public static final String debitFlag = "D";    // D: debit
    public static final String creditFlag = "C";   // C: credit

    

   /**
    * Every single-bean insertAccru call clears and refills this list, so afterwards it holds only
    * the last bean passed that way.
    */
   private static ArrayList<AccruacYYYYMMBean> list = new ArrayList<AccruacYYYYMMBean>();

    public static final String defaultDate = "99990909";



    /**
     * Sends the static list, now holding only oBean, with the posting policy under operation "I".
     */
    public static boolean insertAccru(AccruacYYYYMMBean oBean, String postpolicy) throws Exception
    {
        list.clear();
        list.add(oBean);
        return processConnecRteInsert( new Object[]{ "I",list,postpolicy } );
    }

    public static boolean insertAccru(ArrayList<AccruacYYYYMMBean> list, String postpolicy) throws Exception
    {
        return processConnecRteInsert( new Object[]{ "I", list, postpolicy } );
    }

    /**
     * The returned value must be a Boolean; a success status carrying false returns false rather
     * than throwing.
     */
    private static boolean processConnecRteInsert( Object[] objs )throws Exception
    {
        System.out.println("Utiilty ..... AccruAcInfo.processConnecRteInsert()" );
        Result oResult = PublicRte.getResult(BL_SERVER, classBlInsert, objs );
        if(oResult.status() != 0) throw new Exception("AccruAcInfo.processConnecRteInsert() "+classBlInsert+" ERROR :: " + oResult.value());

        boolean bln = (Boolean)oResult.value();
        System.out.println("AccruAcInfo.processConnecRteInsert() >> success = "+bln );
        return bln;
    }


    /**
     * yyyymm is the first six characters of postdate, so an eight-character yyyymmdd value gives
     * its year and month; a postdate shorter than six characters throws
     * StringIndexOutOfBoundsException.
     */
    public static Object[] deleteAccru(String branch, String postdate)throws Exception
    {

        String yyyymm = postdate.substring(0, 6);
        System.out.println("AccruAcInfo.deleteAccru() "+branch+"|"+postdate+"|"+yyyymm );
        return processConnecRteObj( new Object[]{ "D", branch, postdate, yyyymm } );
    }
    public static Object[] checkPostAccru(String branch, String postdate)throws Exception
    {

        String yyyymm = postdate.substring(0, 6);
        System.out.println("AccruAcInfo.checkPostAccru() "+branch+"|"+postdate+"|"+yyyymm );
        return processConnecRteObj( new Object[]{ "C",branch,postdate, yyyymm } );
    }

    /**
     * Expects an Object[] whose first element is printed as the success marker; callers read the
     * remaining elements themselves.
     */
    private static Object[] processConnecRteObj(Object[] objs )throws Exception
    {
        System.out.println("Utiilty ..... AccruAcInfo.processConnecRteObj()" );
        Result oResult = PublicRte.getResult(BL_SERVER, classBlInsert, objs);
        if(oResult.status() != 0) throw new Exception("AccruAcInfo.processConnecRteObj() "+classBlInsert+" ERROR :: " + oResult.value());

        Object[] arrObj= (Object[])oResult.value();
        System.out.println("AccruAcInfo.processConnecRteObj() >> success = "+arrObj[0] );
        return arrObj;
    }
    
    
    
    /**
     * Sends only date, policy number, sequence number, system type and payment type, in that
     * order; branch is not part of the request.
     */
    public static XTempList searchBySystemType(String branch,String date,String policyNo,String seqNo, String systemType,String paymentType) throws Exception{
        System.out.println("AccruAcInfo.searchBySystemType()" );
        
        Result oResult = PublicRte.getResult( BL_SERVER,classBlSearch, 
                             new Object[] {"searchBySystemType",new String[]{date,policyNo,seqNo, systemType	,paymentType}});

        if(oResult.status() != 0) throw new Exception("AccruAcInfo.searchAccru() "+classBlSearch+" ERROR :: " + oResult.value());

        return (XTempList) oResult.value();
    }
    



}
