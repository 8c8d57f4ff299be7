/*
 * Carries one row of seven text fields for answers, status, ID and application references.
 * moveToRec and setValue copy exactly those seven fields out to, and in from, another record with
 * the same names. tempfile() indexes the rows by reference number and by ID number.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpFatca extends RRecord{
  public void defineLayout(){
    field("referenceNo",'T',8);
    field("answer",'T',10);
    field("status",'T',2);
    field("idNo",'T',13);
    field("yymm",'T',4);
    field("applicationNo",'T',9);
    field("receiveDate",'T',8);
  }
  public void moveToRec(Record M){
    M.set("referenceNo",get("referenceNo"));
    M.set("answer",get("answer"));
    M.set("status",get("status"));
    M.set("idNo",get("idNo"));
    M.set("yymm",get("yymm"));
    M.set("applicationNo",get("applicationNo"));
    M.set("receiveDate",get("receiveDate"));
  }
  public void setValue(Record M){
    set("referenceNo",M.get("referenceNo"));
    set("answer",M.get("answer"));
    set("status",M.get("status"));
    set("idNo",M.get("idNo"));
    set("yymm",M.get("yymm"));
    set("applicationNo",M.get("applicationNo"));
    set("receiveDate",M.get("receiveDate"));
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpFatca());
    // Key 0 looks rows up by referenceNo, and key 1 by idNo alone, so the same row can be found
    // from either value.
    T.setNoOfKey(2);
    T.setKey(0,new String[]{"referenceNo"});
    T.setKey(1,new String[]{"idNo"});
    return T;
  }
}
