/*
 * Record layout pairing a four-character message ID with its description.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;

public class TmpError extends RRecord{
  public void defineLayout(){
    field("messageID",'T',4);
    field("description",'T',100);
  }
}
