/*
 * Holds a mother's first and last name, ID number and age; setValue copies those four fields from
 * a record that uses the same names.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;

public class TmpMother extends RRecord{
  public void defineLayout(){
    field("firstName",'T',30);
    field("lastName",'T',30);
    field("idNo",'T',13);
    field("age",'N',2,0);
  }
  public void setValue(Record R){
    set("firstName",R.get("firstName"));
    set("lastName",R.get("lastName"));
    set("idNo",R.get("idNo"));
    set("age",R.get("age"));
  }
}
