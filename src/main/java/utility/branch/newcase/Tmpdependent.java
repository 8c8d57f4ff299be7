/*
 * Lays out a dependent person record and builds a TempFile keyed on type plus a two-digit
 * sequence.
 */
package utility.branch.newcase;

public class Tmpdependent extends utility.cfile.RRecord {
 public void defineLayout(){
 field("type",'T',1);
 field("sequence",'N',2,0);
 field("preName",'T',30);
 field("firstName",'T',30);
 field("lastName",'T',30);
 field("sex",'T',1);
 field("idNo",'T',13);
 field("birthDate",'T',8);
 // Here age is declared 'T' with width 2, while Tmpapplication and Tmpguardian declare age as 'N'
 // with 0.
 field("age",'T',2);
 field("cardType",'T',2);
 field("status",'T',1);
 }
 public static utility.cfile.TempFile tempfile(){
 String[] key = {"type","sequence"};
 utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpdependent());
 tmp.setNoOfKey(1);
 tmp.setKey(0,key);
 return tmp ;
 }
}
