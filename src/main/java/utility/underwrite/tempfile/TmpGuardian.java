/*
 * Holds a guardian's name, sex, birth date, age, parent class, ID and card type, copied field by
 * field from a record with the same names. It also flattens a guardian record into the five-slot
 * person array that TmpFamily.toPerson builds as well.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.underwrite.UNW;

public class TmpGuardian extends RRecord{
  public void defineLayout(){
    field("preName",'T',30);
    field("firstName",'T',30);
    field("lastName",'T',30);
    field("sex",'T',1);
    field("birthDate",'T',8);
    field("age",'N',2,0);
    field("parentClass",'T',1);
    field("idNo",'T',13);
    field("cardType",'T',2);
  }
  public void setValue(Record R){
    set("preName",R.get("preName"));
    set("firstName",R.get("firstName"));
    set("lastName",R.get("lastName"));
    set("sex",R.get("sex"));
    set("birthDate",R.get("birthDate"));
    set("age",R.get("age"));
    set("parentClass",R.get("parentClass"));
    set("idNo",R.get("idNo"));
    set("cardType",R.get("cardType"));
  }
  /**
   * Unlike TmpFamily, every slot except the full name comes straight from the guardian record, so
   * its birthDate, sex and age must already be filled.
   */
  public static String[] toPerson(Record guardian)
  {
     return new String[] {
         UNW.getFullName(guardian),  //FullName:
         guardian.get("birthDate"),       //BirthDate:
         guardian.get("sex"),             //Sex:
         guardian.get("age"),             //Age:
         guardian.get("idNo")             //IDNo:
     };
  }
}
