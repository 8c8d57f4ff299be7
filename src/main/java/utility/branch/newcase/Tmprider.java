/*
 * Lays out rider rows with sum, premium and status, and builds a TempFile keyed on flag plus
 * contract.
 */
package utility.branch.newcase;

public class Tmprider extends utility.cfile.RRecord {
  public void defineLayout(){
  field("flag",'T',1);
  field("contract",'T',4);
  field("sum",'N',9,0);
  field("premium",'N',9,0);
  field("status",'T',1);
  }
  public static utility.cfile.TempFile tempfile(){
  String[] key = {"flag","contract"} ;
  utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmprider());
  tmp.setNoOfKey(1);
  tmp.setKey(0,key);
  return tmp ;
  }
}
