/*
 * Lays out extra-premium rows by rider type and builds a TempFile keyed on riderType plus
 * startYear.
 */
package utility.branch.newcase;

public class Tmpextrapremium extends utility.cfile.RRecord {
  public void defineLayout(){
  field("riderType",'T',3);
  field("startYear",'N',2,0);
  field("noOfYear",'N',2,0);
  field("extraPremium",'N',6,0);
  }
  public static utility.cfile.TempFile tempfile(){
  // The composite key lets one rider type carry several rows, one for each start year.
  String[] key = { "riderType" ,"startYear" } ;
  utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpextrapremium());
  tmp.setNoOfKey(1);
  tmp.setKey(0,key);
  return tmp ; 
  }
}
