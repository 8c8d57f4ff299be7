/*
 * Lays out organization name rows and builds a TempFile keyed on type plus a one-digit sequence.
 */
package utility.branch.newcase;

public class Tmporganization extends utility.cfile.RRecord {
 public void defineLayout(){
 field("type",'T',1);
 field("sequence",'N',1,0);
 field("organizationName",'T',100);
 }
 public static utility.cfile.TempFile tempfile(){
 String[] key = {"type","sequence"};
 utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmporganization());
 tmp.setNoOfKey(1);
 tmp.setKey(0,key);
 return tmp ;
 }
}
