/*
 * Holds two static code-to-text tables, one for QR payment response codes and one for payment
 * channel codes, each with a linear lookup. A lookup returns the second column of the first row
 * whose first column equals the argument. When no row matches, each lookup returns its input
 * unchanged, so callers always get something to display. The arrays are public and non-final, so
 * any change to them affects every later lookup.
 */
package utility.bpc.epayment;

public class EPaymentConfig {
    /**
     * Each row is {code, message}. Lookups compare only column 0, so if a code appeared twice, the
     * first row would win.
     */
    public static String[][] respCodeQRpayment = {
        {"00000","\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E20\u0E31\u0E22\u0E44\u0E14\u0E49"},
        {"00001","\u0E2A\u0E16\u0E32\u0E19\u0E30\u0E23\u0E2D\u0E1C\u0E25\u0E01\u0E32\u0E23\u0E0A\u0E33\u0E23\u0E30"},
        {"10000","\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08/Transaction Completed"},
        {"10001","\u0E44\u0E21\u0E48\u0E2A\u0E32\u0E21\u0E32\u0E23\u0E16\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E1B\u0E23\u0E30\u0E01\u0E31\u0E19\u0E20\u0E31\u0E22\u0E44\u0E14\u0E49 \u0E40\u0E19\u0E37\u0E48\u0E2D\u0E07\u0E2D\u0E22\u0E39\u0E48\u0E43\u0E19\u0E0A\u0E48\u0E27\u0E07 Expire Date"},
        {"10002","\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E01\u0E23\u0E21\u0E18\u0E23\u0E23\u0E21\u0E4C\u0E44\u0E21\u0E48\u0E2A\u0E31\u0E21\u0E1E\u0E31\u0E19\u0E18\u0E4C\u0E01\u0E31\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E2B\u0E25\u0E31\u0E01 \u0E40\u0E0A\u0E48\u0E19 \u0E0A\u0E33\u0E23\u0E30\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E07\u0E27\u0E14\u0E19\u0E35\u0E49\u0E44\u0E1B\u0E40\u0E23\u0E35\u0E22\u0E1A\u0E23\u0E49\u0E2D\u0E22\u0E41\u0E25\u0E49\u0E27"},
        {"20000","\u0E0A\u0E33\u0E23\u0E30\u0E40\u0E1A\u0E35\u0E49\u0E22\u0E44\u0E21\u0E48\u0E2A\u0E33\u0E40\u0E23\u0E47\u0E08/Fail "},
        {"20001","Duplicated Transaction "},
        {"20002","Transaction Error"},
        {"40001","Not Found, System Error"},
        {"40004","\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25\u0E01\u0E23\u0E21\u0E18\u0E23\u0E23\u0E21\u0E4C"}
    };
    
    /**
     * Scans rows in order and returns the message of the first match. For example, "20001" returns
     * "Duplicated Transaction " with its trailing space, while "99999" is returned as "99999". A
     * null respCode matches nothing and comes back as null.
     */
    public static String getResponseValue (String respCode){
        for (int i = 0 ; i < respCodeQRpayment.length ; i++){
            if(respCodeQRpayment[i][0].equals(respCode))
                return respCodeQRpayment[i][1];
        }
        return respCode;
    }
    
    public static String[][] payCode = {
        {"01","BillPayment"},
        {"02","MPOS"},
        {"03","QR Payment Tag30 (BOT)/\u0E2B\u0E31\u0E01\u0E1A\u0E31\u0E0D\u0E0A\u0E35"},
        {"04","QR Credit Payment/\u0E2B\u0E31\u0E01\u0E1A\u0E31\u0E15\u0E23\u0E40\u0E04\u0E23\u0E14\u0E34\u0E15"},
        {"05","QR EDC BAY"},
        {"06","QR EDC SCB"}
    };
    
    /**
     * Uses the same scan over payCode: "02" yields "MPOS", and an unlisted code such as "07" comes
     * back as "07".
     */
    public static String getPayCodeAbb (String payCodeValue){
        for (int i = 0 ; i < payCode.length ; i++){
            if(payCode[i][0].equals(payCodeValue))
                return payCode[i][1];
        }
        return payCodeValue;
    }
}
