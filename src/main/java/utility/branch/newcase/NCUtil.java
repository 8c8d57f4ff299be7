/*
 * Client-side helpers for new-case screens: a history search forwarded to a remote search service,
 * the layout and key spec of a search work file, and two remote calls for sales performance and
 * attendee benefits. Each remote call goes through PublicRte.getResult on blbranch and treats
 * status zero as success.
 */
package utility.branch.newcase;

import java.util.Vector;

import layout.branch.Nhistory;

import manit.Layout;
import manit.MasicSpec;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class NCUtil {

    static final long serialVersionUID = 25550720001L;

    public static Record getHistory(String type, String msg, Record rPolicy, Record rMe, Vector vOther) {
        Vector v = new Vector();
        // For example, two other persons give a 3-by-2 array, with row 0 taken from rMe and rows 1
        // and 2 from vOther in order.
        String[][] name = new String[vOther.size() + 1][2]; // {{firstName,lastName},...}, 0=Me
        name[0][0] = rMe.get("firstName");
        name[0][1] = rMe.get("lastName");
        for (int i = 0; i < vOther.size(); i++) {
            Record rOpt = (Record) vOther.get(i);
            name[i + 1][0] = rOpt.get("firstName");
            name[i + 1][1] = rOpt.get("lastName");
        }
        v.add(type);
        v.add(rMe.get("idNo"));
        // The whole name table travels as one element, the third in the request, not as separate
        // strings.
        v.add(name);
        v.add(rPolicy.get("planCode"));
        v.add(rPolicy.get("tempPolicyNo"));
        v.add(msg);
        // Forwarded through blbranch to the searchbranch service; any nonzero status returns null
        // instead of a record.
        Result r = PublicRte.getResult("blbranch", "rte.ForwardRequest", new Object[]{"searchbranch", "rte.search.branch.newcase.RteNCHistory", v});
        if (r.status() != 0) {
            return null;
        }
        // The first element of the reply holds the raw bytes of one Nhistory record, which
        // putBytes loads.
        byte[] rData = (byte[]) ((Vector) r.value()).get(0);
        Nhistory r1 = new Nhistory();
        r1.putBytes(rData);
        return r1;
    }

    /**
     * The fields total 104 characters, with insuredName 81 wide.
     */
    public static Layout getSearchLayout() {
        Layout layout = new Layout();
        layout.field("tempPolicyNo", 'T', 8);
        layout.field("policyNo", 'T', 8);
        layout.field("insuredName", 'T', 81);
        layout.field("planCode", 'T', 4);
        layout.field("sequence", 'T', 3);
        return layout;
    }

    public static MasicSpec getSearchSpec() {
        MasicSpec spec = new MasicSpec(getSearchLayout());
        // The first key covers tempPolicyNo alone and the second covers sequence alone; each key
        // is added before its segment.
        spec.addKey(false, false);
        spec.addSegment("tempPolicyNo");
        spec.addKey(true, true);
        spec.addSegment("sequence");
        return spec;
    }

    /**
     * Fetches the sales performance; returns default values when the call fails.
     */
    public static Object[] getLastPeriod(String sales, String receiptDate) {
        String[] param = new String[]{sales, receiptDate};
        Result r = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.RteGetPerformance", param);
        // On failure returns three defaults: the string 0000, Boolean false and the string 00000.
        return (r.status() == 0) ? (Object[]) r.value() : new Object[]{"0000", new Boolean(false), "00000"};
    }

    /**
     * Records the attendee sales benefit; failures are only logged.
     */
    public static void insertAttendeeSalesBenefit(String[] parameters) {
        try {
            Result r = PublicRte.getResult("blbranch", "rte.bl.branch.newcase.InsertAttendeeSalesBenefit", parameters);
            if (r.status() != 0) {
                // A nonzero status becomes an exception whose message is the reply value, so it
                // reaches the same print as any other thrown error.
                throw new Exception((String) r.value());
            }
        } catch (Exception e) {
            System.out.println("err insertAttendeeSalesBenefit - " + e.getMessage());
        }
    }
}
