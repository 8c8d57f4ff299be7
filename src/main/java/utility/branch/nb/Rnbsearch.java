/*
 * Defines a six-field text record of 113 characters for new-business search results. It also
 * builds a TempFile over that record with a single key on tempPolicyNo.
 */
package utility.branch.nb;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class Rnbsearch extends RRecord {

    public void defineLayout() {
        field("tempPolicyNo", 'T', 8);
        field("tempRpNo", 'T', 12);
        field("insuredName", 'T', 80);
        field("planCode", 'T', 4);
        field("recordDate", 'T', 8);
        field("status", 'T', 1);
    }

    public static TempFile getTempFile() {
        TempFile rc = new TempFile(new Rnbsearch());
        rc.setNoOfKey(1);
        rc.setKey(0, new String[]{
                    "tempPolicyNo"});
        return rc;
    }
}
