/*
 * Lays out earlier names of a person and builds a TempFile keyed on personType plus a two-digit
 * sequence.
 */
package utility.branch.newcase;

public class Tmppreviousname extends utility.cfile.RRecord {
 public void defineLayout(){
 field("personType",'T',1);
 field("sequence",'N',2,0);
 field("preName",'T',30);
 field("firstName",'T',30);
 field("lastName",'T',30);
 }
 public static utility.cfile.TempFile tempfile(){
 String[] key = {"personType","sequence"};
 utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmppreviousname());
 tmp.setNoOfKey(1);
 tmp.setKey(0,key);
 return tmp ;
 }
}
