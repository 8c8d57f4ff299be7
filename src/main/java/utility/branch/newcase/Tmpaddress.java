/*
 * Lays out an address record and builds a TempFile keyed on addressType plus sequence, each one
 * character wide.
 */
package utility.branch.newcase;

public class Tmpaddress extends utility.cfile.RRecord {
 public void defineLayout(){
 field("addressType",'T',1);
 field("sequence",'T',1);
 field("address",'T',128);
 field("tumbon",'T',5);
 field("zipCode",'T',5);
 }
 public static utility.cfile.TempFile tempfile(){
 // Both fields together form the key, so two rows can share an addressType if their sequence
 // differs.
 String[] key = {"addressType","sequence"};
 utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpaddress());
 tmp.setNoOfKey(1);
 tmp.setKey(0,key);
 return tmp ; 
 }
}
