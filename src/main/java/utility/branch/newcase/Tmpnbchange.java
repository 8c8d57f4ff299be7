/*
 * Lays out one numbered change entry: modifier, plan, mode, occupation, insured and KB sex and
 * age, spouse and child flags, first pay and submit number. It builds a TempFile keyed on
 * sequence.
 */
package utility.branch.newcase;

public class Tmpnbchange extends utility.cfile.RRecord {
 public void defineLayout(){
 field("sequence",'N',3,0);
 field("modifyDate",'T',8);
 field("employeeNo",'T',7);
 field("reference",'T',40);
 field("planCode",'T',4);
 field("mode",'T',1);
 field("occupationType",'T',1);
 field("sex",'T',1);
 field("age",'N',2,0);
 field("kbSex",'T',1);
 field("kbAge",'N',2,0);
 field("haveSpouse",'T',1);      
 field("haveChild",'T',1);
 field("firstPay",'N',3,0);
 // submitNo is 12 characters wide, the same width as tempRpNo in the application layout.
 field("submitNo",'T',12);
 }
 public static utility.cfile.TempFile tempfile(){
 String[] key1 = { "sequence" } ;
 utility.cfile.TempFile tmp = new utility.cfile.TempFile(new Tmpnbchange());
 tmp.setNoOfKey(1);
 tmp.setKey(0,key1);
 return tmp ;
 }
}
