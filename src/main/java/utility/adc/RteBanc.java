/*
 * Opens the distributor file once in the constructor and keeps it for each lookup. For a sales ID
 * it returns characters 1 to 3 of strID, or of parentStrID when strID starts with 'A'. Any other
 * type returns null.
 */
package utility.adc;

import manit.Mrecord;

import utility.cfile.CFile;

public class RteBanc {

    Mrecord dst;
    public static char SALES_ID = 'S';

    public RteBanc() throws Exception {
        dst = CFile.opens("cunderwrite", "distributor");
    }

    public String bankCode(char type, String id) throws Exception {
        if (type == SALES_ID) {
            if (!dst.equal(id)) {
                throw new Exception("Not found in distributor");
            }
            if (dst.get("strID").charAt(0)=='A') {
                return dst.get("parentStrID").substring(1, 4);
            }
            return dst.get("strID").substring(1, 4);
        }

        return null;
    }
}
