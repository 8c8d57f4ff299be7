/*
 * Lays out a name-only person row and builds a TempFile keyed on type plus a one-digit sequence.
 */
package utility.branch.newcase;

public class Tmpperson extends utility.cfile.RRecord {
 public void defineLayout(){
 field("type",'T',1);
 field("sequence",'N',1,0);
 field("preName",'T',30);
 field("firstName",'T',30);
 field("lastName",'T',30);
 }
 public static utility.cfile.TempFile tempfile(){
 String[] key = {"type","sequence"};
 utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpperson());
 tmp.setNoOfKey(1);
 tmp.setKey(0,key);
 return tmp ;
 }
}
