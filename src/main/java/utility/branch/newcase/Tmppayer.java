/*
 * Lays out a payer share row with the same fields as Tmpbeneficiary, and builds a TempFile keyed
 * on sequence.
 */
package utility.branch.newcase;

public class Tmppayer extends utility.cfile.RRecord {
  public void defineLayout(){
  field("sequence",'N',1,0);
  field("personFlag",'T',1);
  field("relationshipCode",'T',2);
  field("percentShare",'N',5,2);
  }
  public static utility.cfile.TempFile tempfile(){
  String[] key1 = { "sequence" } ;
  utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmppayer());
  tmp.setNoOfKey(1);
  tmp.setKey(0,key1);
  return tmp ;
  }
}
