/*
 * Record of a reference key and a numeric sum; tempfile() builds a TempFile indexed by that single
 * key field.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpExercise extends RRecord{
  public void defineLayout(){
    field("referenceKey",'T',9);
    field("sum",'N',9);
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpExercise());
    T.setNoOfKey(1);
    T.setKey(0, new String[]{"referenceKey"});
    return T;
  }
}
