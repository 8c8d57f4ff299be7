/*
 * Carries one card request as two string arrays: nine request fields and a six-by-two table of
 * process dates and employee names. It is built with zero-filled defaults, as a fixed request for
 * a policy and name, from a header Record and process Records, or from the Vector that getDataItem
 * returns, which holds the two arrays themselves.
 */
package utility.underwrite.hdcard;

import java.util.Vector;

import manit.M;
import manit.Record;

public class HdCardRequest {
    
    public static final int DATA_ITEM = 9;
    public static final int PROCESS_TYPE = 6;
    
    /**
     * Width of each process row, indexed by PROCESS_DATE and PROCESS_BY.
     */
    public static final int PROCESS_FIELD = 2;
    public static final int SEQUENCE = 0;
    public static final int POLICY_NO = 1;
    public static final int INSURED_NAME = 2;
    public static final int STATUS = 3;
    public static final int RECEIPT_NO = 4;
    public static final int BRANCH = 5;
    public static final int PORT_BRANCH = 6;
    public static final int SUBMIT_BOOK = 7;
    public static final int FREE_CAUSE = 8;
    
    public static final int PROCESS_REQUEST = 0;
    public static final int PROCESS_PRINT = 1;
    public static final int PROCESS_SEND = 2;
    public static final int PROCESS_RECEIVE = 3;
    public static final int PROCESS_DELIVER = 4;
    public static final int PROCESS_CANCEL = 5;
    
    public static final int PROCESS_DATE = 0;
    public static final int PROCESS_BY = 1;
    
    private String[] request = new String[DATA_ITEM];
    private String[][] process = new String[PROCESS_TYPE][PROCESS_FIELD];
    
    public HdCardRequest() {
        request[SEQUENCE] = "000000";
        request[POLICY_NO] = "00000000";
        request[INSURED_NAME] = "";
        request[STATUS] = " ";
        request[RECEIPT_NO] = "00000000";
        request[BRANCH] = "000";
        request[PORT_BRANCH] = "000";
        request[SUBMIT_BOOK] = "000000000";
        request[FREE_CAUSE] = "";
        
        for (int i=0; i<process.length; i++) {
            process[i] = new String[] {"00000000", ""};
        }
    }
    
    /**
     * Starts from the defaults and sets policy, name, status "D", both branches to "XXX" and the
     * free cause from M.mapt on a fixed string; sequence, receipt, book and every process row keep
     * their defaults.
     */
    public static HdCardRequest getCRMRequest(String policyNo, String insuredName) {
        HdCardRequest request = new HdCardRequest();
        request.request[POLICY_NO] = policyNo;
        request.request[INSURED_NAME] = insuredName;
        request.request[STATUS] = "D";
        request.request[BRANCH] = "XXX";
        request.request[PORT_BRANCH] = "XXX";
        request.request[FREE_CAUSE] = M.mapt("iy[mujlj;odki9]kfly,ryoTN");
        return request;
    }
    
    public HdCardRequest(Vector data) {
        // The defaults from this() are replaced wholesale: element 0 must be a String[] and
        // element 1 a String[][], or the casts throw ClassCastException; the arrays are shared,
        // not copied.
        this();
        
        request = (String[]) data.elementAt(0);
        process = (String[][]) data.elementAt(1);
    }

    public HdCardRequest(Record hd6, Vector hd7s, String insuredName, String freeCause) {
        this();

        request[SEQUENCE] = hd6.get("sequenceNo");
        request[POLICY_NO] = hd6.get("policyNo");
        request[INSURED_NAME] = insuredName;
        request[STATUS] = hd6.get("status");
        request[RECEIPT_NO] = hd6.get("receiptNo");
        request[BRANCH] = hd6.get("branch");
        request[PORT_BRANCH] = hd6.get("portBranch");
        request[SUBMIT_BOOK] = hd6.get("bookNo");
        request[FREE_CAUSE] = freeCause;

        for (int i=0; i<hd7s.size(); i++) {
            Record hd7 = (Record) hd7s.elementAt(i);
            String  pcs = hd7.get("processID");
            
            // Starts at 5, PROCESS_CANCEL, so an ID that matches none of the five checks,
            // PC_CANCEL "05" or any unknown one, fills the cancel row; "04", for example, goes to
            // PROCESS_RECEIVE 3. A later record for the same row overwrites an earlier one.
            int pcIndx = 5;
            if (pcs.compareTo(HdCardText.PC_REQUEST)==0) {
                pcIndx = PROCESS_REQUEST;
            } else if(pcs.compareTo(HdCardText.PC_PRINT)==0) {
                pcIndx = PROCESS_PRINT;
            } else if(pcs.compareTo(HdCardText.PC_SEND)==0) {
                pcIndx = PROCESS_SEND;
            } else if(pcs.compareTo(HdCardText.PC_RECEIVE)==0) {
                pcIndx = PROCESS_RECEIVE;
            } else if(pcs.compareTo(HdCardText.PC_DELIVER)==0) {
                pcIndx = PROCESS_DELIVER;
            }
            process[pcIndx][PROCESS_DATE] = hd7.get("processDate");
            process[pcIndx][PROCESS_BY] = hd7.get("employeeName");
        }

    }
    
    public String getRequest(int i) {
        return request[i];
    }
    
    /**
     * Returns the live two-item row of date and employee name, not a copy.
     */
    public String[] getProcess(int i) {
        return process[i];
    }
    
    public Vector getDataItem() {
        // Puts the two internal arrays, not copies, into the Vector in the order the Vector
        // constructor reads them back.
        Vector data = new Vector();
        data.addElement(request);
        data.addElement(process);
        return data;
    }
}
