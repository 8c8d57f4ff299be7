/*
 * Single-field record for an email address, with a factory that wraps a blank instance in a
 * TempFile with no keys set.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpEmail extends RRecord{
  public void defineLayout(){
    field("email",'T',40);
  }
  public void setValue(Record R){
    set("email",R.get("email"));
  }
  public static TempFile tempfile(){
    return new TempFile(new TmpEmail());
  }
}
