/*
 * Maps UL premium account codes to reverse codes and checks membership in that premium code set.
 */
package utility.ul;

public class ULAccode {

    /**
     * "404" gives "525" and "411" gives "529"; other codes come back unchanged, and a null accCode
     * throws NullPointerException.
     */
    public static String getReversePremiumType(String accCode){

        String reverseCode = accCode;
        if( accCode.equals("403") || accCode.equals("404") || accCode.equals("406") ){
            reverseCode = "525";
        } else if( accCode.equals("405") ){
            reverseCode = "527";
        } else if( accCode.equals("408") || accCode.equals("409") ){
            reverseCode = "526";
        } else if( accCode.equals("410") ){
            reverseCode = "528";
        } else if( accCode.equals("411") ){
            reverseCode = "529";
        }
        return reverseCode;
    }
    
    public static boolean isULpremiumAcType(String accCode){
        
        // accCode is not trimmed, so " 403" returns false.
        String acTypeCode [] = {"403","404","405","406","408","409","410","411"};
        for( int ii = 0 ; ii < acTypeCode.length ; ii++ ){
            if( (accCode.compareTo(acTypeCode[ii].trim())==0) ){
                return true;
            }
        }

        return false;
    }


}
