/*
 * Holds one card's fields as an array of fifteen strings indexed by the public constants. A card
 * is built with defaults, wrapped around a given array, or filled from a header Record plus
 * process Records that supply dates and employee names; getData returns that same array.
 */
package utility.underwrite.hdcard;

import java.util.Vector;

import manit.M;
import manit.Record;

public class EngCard {
    
    public static final int SEQUENCE = 0;
    public static final int POLICY = 1;
    public static final int THAI_NAME = 2;
    public static final int ENG_NAME = 3;
    public static final int ADDRESS_1 = 4;
    public static final int ADDRESS_2 = 5;
    public static final int LETTER_NO = 6;
    public static final int REQUEST_DATE = 7;
    public static final int REQUEST_BY = 8;
    public static final int PRINT_DATE = 9;
    public static final int PRINT_BY = 10;
    public static final int DELIVER_DATE = 11;
    public static final int DELIVER_BY = 12;
    public static final int CANCEL_DATE = 13;
    public static final int CANCEL_BY = 14;
    
    private static final int DATA_LENGTH = 15;
    
    private String[] data;
    
    public EngCard() {
    	// Every field starts as an empty string, then the sequence, policy, letter number and four
    	// date fields are replaced by M.clears results.
    	data = new String[DATA_LENGTH];
    	for (int i=0;i<data.length;i++) data[i] = "";
        data[SEQUENCE] = M.clears('0', 6);
        data[POLICY] = M.clears('0', 8);
        data[LETTER_NO] = M.clears('0', 5);
        data[REQUEST_DATE] = M.clears('0', 8);
        data[PRINT_DATE] = M.clears('0', 8);
        data[DELIVER_DATE] = M.clears('0', 8);
        data[CANCEL_DATE] = M.clears('0', 8);
    }
    
    public EngCard(String[] data) {
        // Keeps the caller's array itself, so later changes on either side are shared.
        this.data = data;
    }
    
    public EngCard(Record hd6, Vector hd7s) {
        this();
        
        data[SEQUENCE] = hd6.get("sequenceNo");
        data[POLICY] = hd6.get("policyNo");
        data[THAI_NAME] = hd6.get("thaiName");
        data[ENG_NAME] = hd6.get("englishName");
        data[ADDRESS_1] = hd6.get("addressLine1");
        data[ADDRESS_2] = hd6.get("addressLine2");
        data[LETTER_NO] = hd6.get("letterNo");
 System.out.println("PCS="+hd7s.size()); 
        for (int i=0; i<hd7s.size(); i++) {
            Record hd7 = (Record) hd7s.elementAt(i);
            String  pcs = hd7.get("processID");
            
            // Only process IDs "01", "02", "05" and "06" are used, for request, print, cancel and
            // deliver; any other ID, such as "03", is skipped, and a later record with the same ID
            // overwrites an earlier one.
            int dataIndx = -1;
            if (pcs.compareTo("01")==0) {
                dataIndx = REQUEST_DATE;
            } else if(pcs.compareTo("02")==0) {
                dataIndx = PRINT_DATE;
            } else if(pcs.compareTo("05")==0) {
                dataIndx = CANCEL_DATE;
            } else if(pcs.compareTo("06")==0) {
                dataIndx = DELIVER_DATE;
            }
            
            if (dataIndx>=0) {
                data[dataIndx] = hd7.get("processDate");
                
                // Each *_BY constant is one above its date, so for "02" the date lands in
                // PRINT_DATE 9 and the employee name in PRINT_BY 10.
                dataIndx++;
                data[dataIndx] = hd7.get("employeeName");
            }
        }
    }
    
    public String[] getData() {
        return data;
    }
    
}
