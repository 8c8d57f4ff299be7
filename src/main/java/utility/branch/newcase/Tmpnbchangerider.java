/*
 * Lays out rider-level change rows and builds a TempFile whose one key spans sequence,
 * oldSequence, status and riderType.
 */
package utility.branch.newcase;

public class Tmpnbchangerider extends utility.cfile.RRecord {
  public void defineLayout(){
  field("sequence",'N',3,0);
  field("oldSequence",'N',3,0);
  field("status",'T',1);
  field("riderType",'T',4);
  field("sum",'N',9,0);
  field("premium",'N',9,0);
  field("commission",'N',9,0);
  }
  public static utility.cfile.TempFile tempfile(){
  // All four fields form one composite key, so a rider type can recur under other sequences or
  // statuses.
  String[] key = { "sequence","oldSequence","status","riderType" } ;
  utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpnbchangerider());
  tmp.setNoOfKey(1);
  tmp.setKey(0,key);
  return tmp ;
  }
}
