/*
 * Lays out a six-field record led by tempPolicyNo and builds a TempFile over it, with one key made
 * of tempPolicyNo alone.
 */
package utility.branch.newcase;

public class Rnbsearch extends utility.cfile.RRecord {
    static final long serialVersionUID = 25550720001L;
  public void defineLayout(){
  field("tempPolicyNo",'T',8);
  field("tempRpNo",'T',12);
  field("insuredName",'T',80);
  field("planCode",'T',4);
  field("recordDate",'T',8);
  field("status",'T',1);
  }
  public static utility.cfile.TempFile getTempFile(){
    utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Rnbsearch());
    // The key count is set before key 0 is defined, and every getTempFile in this package follows
    // that order.
    tmp.setNoOfKey(1);
    String[] key1 = { "tempPolicyNo" } ;
    tmp.setKey(0,key1);
  return tmp ;
  }
}
