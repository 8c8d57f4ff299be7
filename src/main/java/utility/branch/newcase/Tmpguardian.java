/*
 * Lays out a single guardian record with name, birth date, ID, sex, age, card type and class. It
 * defines no TempFile key.
 */
package utility.branch.newcase;

public class Tmpguardian extends utility.cfile.RRecord {
  public void defineLayout(){
  field("preName",'T',30);
  field("firstName",'T',30);
  field("lastName",'T',30);
  field("birthDate",'T',8);
  field("idNo",'T',13);
  field("sex",'T',1);
  field("age",'N',2,0);
  field("cardType",'T',2);
  field("guardianClass",'T',1);
  }
}
