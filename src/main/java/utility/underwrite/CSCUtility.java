/*
 * Holds the plan-code groups and two helpers for the underwriting screens. One helper asks a
 * remote service for a reference number, and the other maps an occupation code and plan type to a
 * type string of "1", "2" or "3".
 */
package utility.underwrite;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class CSCUtility {
    public static String[] CSC_PLAN_TYPE = new String[] {
        M.stou("O:\u00c3\u00d2\u00c2\u00a7\u00c7\u00b4"),
        M.stou("I:\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9"),
        M.stou("P:\u00c3\u00d2\u00c2 PA")
    };
    /**
     * Union of the CSC_ORD, CSC_IND and CSC_PA groups below.
     */
    public static String[] CSCPlan = new String[] {"ET","NM","TE03","MH","TJ","TY"};
    public static String[] CSC_ORD = new String[] {"ET","NM","TE03"}; 
    public static String[] CSC_IND = new String[] {"MH"}; 
    public static String[] CSC_PA  = new String[] {"TJ","TY"};
    
    
    public CSCUtility() {}
    
    public static String getReferenceNo(String username){
        Result rte;
        String referenceNo;
        
        // The call goes through rte.ForwardRequest, which is given the target service name, the
        // generator's name and the username.
        rte = PublicRte.getResult("blcunderwrite", "rte.ForwardRequest",new Object[]{"blcunderwrite", "rte.bl.underwrite.csc.RteGenerateReferenceNo", username});
        
        if(rte.status() != 0) {
            // A failed remote call yields "0" rather than an exception, so callers must treat "0"
            // as no number.
            return "0";
        } else {
            referenceNo = (String)rte.value();
        }
        
        return referenceNo;
    }
    
    public static String getOccTypeByCode(String occCode,String occOth,String planType) {
        // Any code not matched below, including 15 on a non-P plan, stays at type "2".
        String occType = "2";
        
        if (occCode.compareTo("01") == 0 || occCode.compareTo("02") == 0 || occCode.compareTo("03") == 0 || occCode.compareTo("16") == 0 || occCode.compareTo("21") == 0 || occCode.compareTo("20") ==0 || occCode.compareTo("22") == 0) {
                // these occupation codes are type 3
                occType = "3";
            } else if (occCode.compareTo("15") == 0) {
                // planType is read only for code 15, so for other codes it may be null, but
                // occCode must never be null.
                if(planType.compareTo("P") == 0) {
                    // code 15 on a P plan is type 1 when occOth is at most "15"
                    if (M.cmps(occOth, "15")<=0) {
                        occType = "1";
                    }
                }
            }
        
        return occType;
    }
    
}
