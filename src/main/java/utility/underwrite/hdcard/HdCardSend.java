/*
 * Holds one dispatch book: six header strings for branches, book number, signer and send date,
 * plus one row of policy number, insured name and sequence per card sent. The Record constructor
 * fills both from a header Record and a list of pairs; getDataItem and the Vector constructor pass
 * the two arrays back and forth unchanged.
 */
package utility.underwrite.hdcard;

import java.util.Vector;

import manit.Record;

// ข้อมูลการส่งบัตรประจำตัว

public class HdCardSend {
    
    public static final int DATA_ITEM = 6;
    public static final int DETAIL_FIELD = 3;
    
    public static final int FROM_BRANCH = 0;
    public static final int TO_BRANCH = 1;
    public static final int BOOKNO = 2;
    public static final int SIGN_NAME = 3;
    public static final int SIGN_POSITION = 4;
    public static final int SEND_DATE = 5;
    
    public static final int POLICYNO = 0;
    public static final int INSURED_NAME = 1;
    public static final int SEQUENCE = 2;
    
    private String[] book = new String[DATA_ITEM];
    /**
     * Stays null when there are no rows; getDetailCount and getDetailAt treat null as zero rows.
     */
    private String[][] detail;
    
    public HdCardSend() {
        book[FROM_BRANCH] = "000";
        book[TO_BRANCH] = "000";
        book[BOOKNO] = "00000";
        book[SIGN_NAME] = "";
        book[SIGN_POSITION] = "";
        book[SEND_DATE] = "00000000";
        
        detail = null;
    }
    
    /**
     * Each element of hd7sList must be an Object[] whose first item is a request Record and whose
     * second item's toString is the insured name.
     */
    public HdCardSend(Record hd6, Vector hd7sList) {
        this();
        
        book[FROM_BRANCH] = hd6.get("branch");
        book[TO_BRANCH] = hd6.get("toBranch");
        book[BOOKNO] = hd6.get("bookNo");
        book[SIGN_NAME] = hd6.get("signName");
        book[SIGN_POSITION] = hd6.get("signPosition");
        book[SEND_DATE] = hd6.get("sendDate");
        
        detail = hd7sList.isEmpty() ? null : new String[hd7sList.size()][];

System.out.println("SN1="+hd7sList.size());        
        for (int i=0; i<hd7sList.size(); i++) {
            Object[] obj = (Object[]) hd7sList.elementAt(i);
            Record request = (Record) obj[0];
            String insuredName = obj[1].toString();
            detail[i] = new String[DETAIL_FIELD];
            detail[i][POLICYNO] = request.get("policyNo");
            detail[i][INSURED_NAME] = insuredName;
            detail[i][SEQUENCE] = request.get("sequenceNo");
        }
    }
    
    public HdCardSend(Vector data) {
        this();
        
        book = (String[]) data.elementAt(0);
        detail = (String[][]) data.elementAt(1);
    }
    
    public String getBook(int i) {
        return book[i];
    }
    
    public int getDetailCount() {
        if (detail==null) {
            return 0;
        } else {
            return detail.length;
        }
    }
    
    public String[] getDetailAt(int i) {
        // Returns null for an index at or past the end; a negative index still throws
        // ArrayIndexOutOfBoundsException.
        if (detail==null || i>=detail.length) return null;
        
        return detail[i];
    }
    
    public Vector getDataItem() {
        Vector data = new Vector();
        data.addElement(book);
        // detail may be null here; Vector accepts null elements, and the Vector constructor
        // restores it as null.
        data.addElement(detail);
        return data;
    }

}
