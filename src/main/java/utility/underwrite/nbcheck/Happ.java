/*
 * Describes a record of text ('T') and numeric ('N') fields for a checked application and its
 * riders, each with a fixed width. tempfile builds a TempFile over this layout with a single key
 * made of who, role and reference.
 */
package utility.underwrite.nbcheck;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class Happ extends RRecord
{

    /**
     * Each field call gives a name, a type letter and a width; most sums are 9 wide, but sumRp is
     * only 4 and sumSr only 2.
     */
    public void defineLayout()
    {
        field("who", 'T', 1);
        field("role", 'T', 1);
        field("reference", 'T', 9);
        field("status1", 'T', 1);
        field("status2", 'T', 1);
        field("date1", 'T', 8);
        field("date2", 'T', 8);
        field("kbID", 'T', 13);
        field("kbDOB", 'T', 8);
        field("duedate", 'T', 8);
        field("effdate", 'T', 8);
        field("planCode", 'T', 4);
        field("class", 'T', 1);
        field("sumLife", 'N', 9);
        field("prmLife", 'N', 9);
        field("sumTp", 'N', 9);
        field("sumAcc1", 'N', 9);
        field("sumAcc2", 'N', 9);
        field("sumAcc3", 'N', 9);
        field("sumKj1", 'N', 9);
        field("sumKj2", 'N', 9);
        field("sumTr", 'N', 9);
        field("sumTr3", 'N', 9);
        field("sumJp", 'N', 9);
        field("sumRp", 'N', 4);
        field("spType", 'T', 3);
        field("vpType", 'T', 3);
        
        field("sumSr", 'N', 2);
        field("sumAp", 'N', 9);        
        field("sumDD", 'N', 9);
        
        field("sumMA", 'N', 9);
        field("sumME", 'N', 9);
        field("sumWI1", 'N', 9);
        field("sumBB", 'N', 9);
        field("sumFE", 'N', 9);
        field("sumHB", 'N', 9);
        field("statTp", 'T', 1);
        field("statAcc1", 'T', 1);
        field("statAcc2", 'T', 1);
        field("statAcc3", 'T', 1);
        field("statKj1", 'T', 1);
        field("statKj2", 'T', 1);
        field("statTr", 'T', 1);
        field("statRp", 'T', 1);
        field("statJp", 'T', 1);
        field("statSp", 'T', 1);
        field("statRp", 'T', 1);
        field("statVp", 'T', 1);
        field("statSr", 'T', 1);
        field("statAp", 'T', 1);
        field("statBB", 'T', 1);
    }

    public static TempFile tempfile() {
        Happ f = new Happ();
        TempFile tmp = new TempFile(f);
        // One key slot is declared here, and key 0 is filled by the next call.
        tmp.setNoOfKey(1);
        // The three fields together form key 0, so no single field alone identifies a record.
        tmp.setKey(0, new String[]
        {
            "who", "role", "reference"
        });
        return tmp;
    }
}
