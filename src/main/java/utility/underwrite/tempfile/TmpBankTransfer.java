/*
 * Holds one bank-transfer instruction, made of text fields for address, contact and account
 * details, and copies it to and from another record by field name.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;

public class TmpBankTransfer extends RRecord{
  public void defineLayout(){
    field("informDate",'T',8);
    field("payType",'T',2);
    field("transferType",'T',1);
    field("addressType",'T',1);
    field("otherAddress",'T',128);
    field("otherTumbon",'T',5);
    field("otherZipCode",'T',5);
    field("nameType",'T',1);
    field("otherPreName",'T',30);
    field("otherFirstName",'T',30);
    field("otherLastName",'T',30);
    field("email",'T',30);
    field("telephone",'T',15);
    field("mobilePhone",'T',10);
    field("bankCode",'T',3);
    field("bankBranchCode",'T',4);
    field("bankBranch",'T',50);
    field("bankLocation",'T',1);
    field("accountType",'T',1);
    field("bankAccount",'T',15);
    field("accountName",'T',70);
  }
  public void setToRec(Record R){
    // Walks every field name of this layout and writes the trimmed value into the field of the
    // same name in R, so R needs each of these names.
    String field[]=layout().fieldName();
    for (int i=0;i<field.length;i++) R.set(field[i],get(field[i]).trim());
  }
  public void setValue(Record R){
    // Reverse of setToRec: each same-named field of R is trimmed and stored here.
    String field[]=layout().fieldName();
    for (int i=0;i<field.length;i++) set(field[i],R.get(field[i]).trim());
  }
}
