/*
 * Describes a fixed-width record with a branch code, a branch name and six numeric counters, and
 * builds a TempFile over that layout.
 */
package utility.underwrite.hdcard;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpReport extends RRecord{
    public void defineLayout(){
        field("branch"       ,'T',3);
        field("branchName"   ,'T',30);
        field("newcase"      ,'N',7);
        field("fee"          ,'N',5);
        field("free"         ,'N',5);
        field("accNewcase"   ,'N',7);
        field("accFee"       ,'N',5);
        field("accFree"      ,'N',5);
    }

    static public TempFile tempfile(){
       TempFile tpf = new TempFile(new TmpReport());
                // The file gets a single key, index 0, made of the branch field alone.
                tpf.setNoOfKey(1);
                tpf.setKey(0,new String[]{"branch"});
        return tpf;
    }
}
