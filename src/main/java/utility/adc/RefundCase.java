package utility.adc;

import layout.adc.refund.Rdisbursement;
import layout.adc.refund.Rrefundadjust;
import layout.adc.refund.Rrefunddetail;
import layout.adc.refund.Rrefundmain;
import layout.adc.refund.Rsource;

import manit.Record;

import utility.cfile.TempFile;

/**
 * Description: Holds the records of one Refund Case: the main record and the
 * adjust, source, disbursement and detail temp files.
 */
public class RefundCase {

    // Contents
    public Record mRec;
    public TempFile adj;
    public TempFile src;
    public TempFile dis;
    public TempFile det;
    // Local Variables
    String refundID;

    /**
     * Creates empty records for the given refund and sets up the keys of the temp files.
     */
    public RefundCase(String refundID) {
        // Only the ID is stored. All records and temp files start empty and nothing is loaded
        // here.
        this.refundID = refundID;
        mRec = new Rrefundmain();
        adj = new TempFile(new Rrefundadjust());
        src = new TempFile(new Rsource());
        dis = new TempFile(new Rdisbursement());
        det = new TempFile(new Rrefunddetail());

        // Each temp file gets its own key set. src can be looked up by payDate or by txCode. det
        // uses one composite key of four fields.
        adj.setNoOfKey(1);
        adj.setKey(0, new String[]{"adjustCode"});
        src.setNoOfKey(2);
        src.setKey(0, new String[]{"payDate"});
        src.setKey(1, new String[]{"txCode"});
        dis.setNoOfKey(2);
        dis.setKey(0, new String[]{"sequence"});
        dis.setKey(1, new String[]{"refundMethod"});
        det.setNoOfKey(1);
        det.setKey(0, new String[]{"refundID", "sequence", "transType", "transID"});
    }
}
