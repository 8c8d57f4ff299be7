/*
 * Numbered name rows keyed on a two-character sequence, with nextSequence supplying the sequence
 * for a new row.
 */
package utility.underwrite.tempfile;

import manit.M;
import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpName extends RRecord{
  public void defineLayout(){
    field("sequence",'T',2);
    field("preName",'T',30);
    field("firstName",'T',30);
    field("lastName",'T',30);
  }
  public void setValue(Record R){
    // initRecord runs before the copy, so a reused instance starts from its initial state.
    initRecord();
    set("sequence",R.get("sequence"));
    set("preName",R.get("preName"));
    set("firstName",R.get("firstName"));
    set("lastName",R.get("lastName"));
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpName());
    T.setNoOfKey(1);
    T.setKey(0,new String[]{"sequence"});
    return T;
  }
  public static String nextSequence(TempFile C){
    // When a last row exists, M.inc is applied to its sequence; an empty file yields "01".
    if (C.last()) return M.inc(C.get("sequence"));
    return "01";
  }
}
