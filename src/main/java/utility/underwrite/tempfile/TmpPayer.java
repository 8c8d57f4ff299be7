/*
 * Builds one payer row from up to four records. R gives sequence, type, relationship and share; M
 * gives a person's name; Q gives an organization name; W gives an address. Any of M, Q and W may
 * be null.
 */
package utility.underwrite.tempfile;

import manit.M;
import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;
import utility.support.CitizenID;
import utility.underwrite.ClientApp;

public class TmpPayer extends RRecord{
  public void defineLayout(){
    field("sequence",'T',1);
    field("type",'T',1);
    field("relationshipCode",'T',2);
    field("percentShare",'N',5,2);
    field("preName",'T',30);
    field("firstName",'T',30);
    field("lastName",'T',30);
    field("organizationName",'T',200);
    field("address",'T',128);
    field("tumbon",'T',5);
    field("zipCode",'T',5);
    field("idNo",'T',13);
    field("birthDate",'T',8);
    field("reserve",'T',1);
  }
  public void setValue(Record R,Record M,Record Q,Record W){
    set(' ');
    set("sequence",R.get("sequence"));
    set("type",R.get("payerType"));
    set("relationshipCode",R.get("relationshipCode"));
    set("percentShare",R.get("percentShare"));
    if (M!=null){
       set("preName",M.get("preName"));
       set("firstName",M.get("firstName"));
       set("lastName",M.get("lastName"));
       // ID, birth date and reserve are set only when this layout passes ClientApp.isNewPerson; if
       // M's layout fails that test, they get a blank ID, "00000000" and "".
       if (ClientApp.isNewPerson(layout())){
         if (ClientApp.isNewPerson(M.layout())) {
           set("idNo",M.get("idNo"));
           set("birthDate",M.get("birthDate"));
           set("reserve",M.get("reserve"));
         }
         else{
           set("idNo",CitizenID.BLANK_ID);
           set("birthDate","00000000");
           set("reserve","");
         }
       }
    }
    // Runs after the M block, so an organization payer's birthDate ends up "00000000" even if M
    // set one.
    if (Q!=null){
      set("organizationName",Q.get("organizationName"));
      set("birthDate","00000000");
    }
    if (W!=null){
      set("address",W.get("address"));
      set("tumbon",W.get("tumbon"));
      set("zipCode",W.get("zipCode"));
    }
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpPayer());
    T.setNoOfKey(1);
    T.setKey(0,new String[]{"sequence"});
    return T;
  }
  public static String nextSequence(TempFile C){
    // An empty file starts at "1", a single character to match the field width.
    if (C.last()) return M.inc(C.get("sequence"));
    return "1";
  }
}
