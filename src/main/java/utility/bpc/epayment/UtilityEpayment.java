/*
 * Maps QR payment status, collection-flag and payment-channel codes to display text through three
 * static tables, each lookup returning its input when no row matches. It also normalises date-time
 * strings into compact digit forms. It fetches payment names, application names and submitted QR
 * collection lists from remote services through PublicRte. Error handling differs by call: the
 * name lookups rethrow the Exception carried in a failed Result, while the collection search
 * treats the failure value as a String message and wraps it in a new Exception.
 */
package utility.bpc.epayment;

import manit.M;
import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class UtilityEpayment {
    /**
     * Rows are {trxStatus, response code, message}. getResponseCode maps column 0 to column 1, and
     * the success and not-success getters depend on those rows staying at indexes 1 and 2.
     */
    public static String[][] responseCode={
        {"0","00000",M.stou("\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e20\u0e31\u0e22\u0e44\u0e14\u0e49")},
        {"1","10000",M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08/Transaction Completed")},
        {"2","20000",M.stou("\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e49\u0e22\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08/Fail")}
    };
    
    public static String[][] qrCollectionFlag={
        {"0",M.stou("\u0e23\u0e2d\u0e01\u0e32\u0e23\u0e19\u0e33\u0e2a\u0e48\u0e07\u0e40\u0e1a\u0e35\u0e49\u0e22")},
        {"1",M.stou("\u0e2d\u0e2d\u0e01\u0e19\u0e33\u0e2a\u0e48\u0e07\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e41\u0e25\u0e49\u0e27")},
        {"E",M.stou("\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49")},
        {"R",M.stou("\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19")},
        {"M",M.stou("\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23Error\u0e41\u0e25\u0e49\u0e27")}
    };
    
    public static String[][] payCode={
        {"01",M.stou("BillPayment")},
        {"02",M.stou("MPOS")},
        {"03",M.stou("QR \u0e2b\u0e31\u0e01\u0e1b\u0e31\u0e0d\u0e0a\u0e35 ")},
        {"04",M.stou("QR \u0e2b\u0e31\u0e01\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15")},
        {"05","QR EDC BAY"},
        {"06","QR EDC SCB"}
    };
    
    /**
     * Removes '-', ':', 'T' and 'Z', then picks an output by type. Type 0 keeps every remaining
     * character except spaces, cut to 14. Type 1 returns the date part, type 2 returns that part
     * passed through DateInfo.toBE, and type 3 returns the first 6 characters of the toBE result.
     * Any other type returns the raw input cut to 14. For example, yyyy-MM-ddTHH:mm:ssZ becomes
     * yyyyMMddHHmmss, so type 0 gives those 14 digits and type 1 gives yyyyMMdd.
     */
    public static String convertDatetime(int type , String dateTime){
        // A blank input returns M.setlen("0", 8). Inputs shorter than 8 characters are returned as
        // given, because the date step below takes substring(0, 8). A null dateTime throws
        // NullPointerException at the trim call.
        if(dateTime.trim().equals(""))
            return M.setlen("0", 8);
        else if (dateTime.length()<8)
            return dateTime;
        String fullDateAD = dateTime.replace("-", "").trim();
       fullDateAD = fullDateAD.replace(":", "").trim();
       fullDateAD = fullDateAD.replace("T", "").trim();
       fullDateAD = fullDateAD.replace("Z", "").trim();
        String dateAD = "";
        // A remaining space, as in yyyyMMdd HHmmss, marks the end of the date part. Without one,
        // the first 8 characters are taken as the date.
        if(fullDateAD.indexOf(" ")>=0)
            dateAD = fullDateAD.substring(0, fullDateAD.indexOf(" "));
        else
            dateAD = fullDateAD.substring(0, 8);
        String resultDate = M.setlen("0", 14);
        
        switch(type){
            case 0:
                resultDate = fullDateAD.replace(" ", "").trim();
                return resultDate.length()>14?resultDate.substring(0, 14):resultDate;
            case 1:
                resultDate = dateAD;
                return resultDate.length()>14?resultDate.substring(0, 14):resultDate;
            case 2:
                resultDate = DateInfo.toBE(dateAD);
                return resultDate.length()>14?resultDate.substring(0, 14):resultDate;
            case 3:
                resultDate = DateInfo.toBE(dateAD).substring(0, 6);
                return resultDate.length()>14?resultDate.substring(0, 14):resultDate;
            default : return dateTime.length()>14?dateTime.substring(0, 14):dateTime;
        }
        
    }
    
    /**
     * Maps a status to its response code, for example "1" to "10000". Any other status, such as
     * "5", is returned unchanged.
     */
    public static String getResponseCode(String trxStatus){
        for (String[] resp : responseCode) {
            if (trxStatus.equals(resp[0])) {
                return resp[1];
            }
        }
        return trxStatus;
    }
    public static String getResponseCode_success(){
        return responseCode[1][1];
    }
    public static String getResponseCode_notSuccess(){
        return responseCode[2][1];
    }
    
    /**
     * Returns the message for a collection flag from "0", "1", "E", "R" or "M". Any other flag,
     * including lowercase "e", is returned as given.
     */
    public static String getQrCollectionFlag(String flag){
        for (String[] qr : qrCollectionFlag) {
            if (flag.equals(qr[0])) {
                return qr[1];
            }
        }
        return flag;
    }
    
    public static String getPayCodeDetail(String code){
        for (String[] pay : payCode) {
            if (code.equals(pay[0])) {
                return pay[1];
            }
        }
        return code;
    }
    
    /**
     * Calls RteEPaymentService on blservice with function "F1" and the code, then casts the
     * returned value to String. A non-zero status means res.value() is treated as an Exception and
     * rethrown as is.
     */
    public static String getPayName (String code) throws Exception{
        String path = "rte.bl.billingcollection.epayment.RteEPaymentService";
        Result res = PublicRte.getResult("blservice", path, new String[]{"F1" , code});
        if(res.status() != 0){
            Exception e = (Exception)res.value();
            throw e;
        }
        return (String)res.value();
    }
    /**
     * Makes the same call as getPayName, but with function "F2" and an application code.
     */
    public static String getApplicationName (String appCode) throws Exception{
        String path = "rte.bl.billingcollection.epayment.RteEPaymentService";
        Result res = PublicRte.getResult("blservice", path, new String[]{"F2" , appCode});
        if(res.status() != 0){
            Exception e = (Exception)res.value();
            throw e;
        }
        return (String)res.value();
    }
    /**
     * Runs the blbranch QR collection search in mode "X" for a branch, year and submit date. On
     * success the value is an Object[] whose first slot is a Boolean. True returns the XTempList
     * in the second slot, and false returns null, so callers must check for null.
     */
    public static XTempList getQrPaymentHaveSubmitNo(String branch , String year , String submitDate) throws Exception{
        Object[] param = new Object[] {"X",branch, year , submitDate};
        Result res = PublicRte.getResult("blbranch", "rte.bl.billingcollection.epayment.RteSearchQRCollectionBraService",param);
        if (res.status() != 0) {
            String e = (String) res.value();
            System.out.println("error "+"---- status " + res.status() + "  " + e);
            throw new Exception(e);
        }
        Object[] o = (Object[]) res.value();
        
        Boolean b = (Boolean) o[0];
        if (b) {
            return (XTempList) o[1];
        }
        return null;
    }
}
