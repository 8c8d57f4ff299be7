/*
 * Holds a fixed table of two-digit FATCA status codes, each followed by a space and a description,
 * and looks up a code's description by matching its first two characters.
 */
package utility.claim;

import manit.M;

/**
 * <H2>
 * Description: This class collect function about all regulation.
 * <H2>
 */
public class Regulation{
  static final long serialVersionUID = 25550720001L;
  
  /**
   * Each entry must keep the two-digit code at positions 0-1 and the text from position 3 onward,
   * because getFatcaStatusDetail splits entries at those offsets.
   */
  final public static String[] fatcaStatus 
      =  new String[]{ "01 Waiting for Document",
                       "02 Verify Document",
                       "03 Not U.S. Citizen (Incorrect data entry)",
                       "04 Data FATCA  already exist/Not send the document",
                       "05 Send the document to beneficiary for more management",
                       "06 Follow up 1st (within 30 days)",
                       "07 Follow up 2nd (within 60 days)",
                       "08 Beneficiary dosen't reply whereupon the status in recalcitrant",
                       "09 Receive the document which has replies already"

  };
    

  
  public static String getFatcaStatusDetail(String code){
    // Input must be exactly two characters and pass M.numeric; anything else, or a code with no
    // match such as "10", returns an empty string.
    if(code.length()==0|| !M.numeric(code) || code.length()!=2)return "";
    for(int i=0;i<fatcaStatus.length;i++){
      if(code.compareTo(fatcaStatus[i].substring(0,2))==0)return M.stou(fatcaStatus[i].substring(3));
    }
    return "";
  }

  public static String[] getFatcaStatus() {
    // The same array is returned, not a copy, so changing an element here also changes the lookups
    // in getFatcaStatusDetail.
    return fatcaStatus;
  }
  
  

}
