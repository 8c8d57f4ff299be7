/*
 * Holds a family member's name and ID number, copied from a record with the same field names, and
 * turns a family record into a person array.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.underwrite.UNW;

public class TmpFamily extends RRecord{
  public void defineLayout(){
    field("preName",'T',30);
    field("firstName",'T',30);
    field("lastName",'T',30);
    field("idNo",'T',13);
  }
  public void setValue(Record R){
    set("preName",R.get("preName"));
    set("firstName",R.get("firstName"));
    set("lastName",R.get("lastName"));
    set("idNo",R.get("idNo"));
  }
  /**
   * Uses the same five-slot order as TmpGuardian.toPerson; birth date, sex and age have no field
   * in this layout, so fixed placeholders fill those slots.
   */
  public static String[] toPerson(Record family)
  {
     return new String[] {
         UNW.getFullName(family),  //FullName:
         "00000000",           //BirthDate:
         "F",                  //Sex:
         "0",                  //Age:
         family.get("idNo") //IDNo:
     };
  }
}
