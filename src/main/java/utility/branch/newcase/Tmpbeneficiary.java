/*
 * Lays out a beneficiary share row and builds a TempFile keyed only on its one-digit sequence.
 */
package utility.branch.newcase;

public class Tmpbeneficiary extends utility.cfile.RRecord {
  public void defineLayout(){
  field("sequence",'N',1,0);
  field("personFlag",'T',1);
  field("relationshipCode",'T',2);
  // Unlike the other 'N' fields in this package, this one passes 2 as its fourth argument.
  field("percentShare",'N',5,2);
  }
  public static utility.cfile.TempFile tempfile(){
  String[] key1 = { "sequence" } ;
  utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpbeneficiary());
  tmp.setNoOfKey(1);
  tmp.setKey(0,key1);
  return tmp ;
  }
}
