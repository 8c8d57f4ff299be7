/*
 * init() resets the row and presets type "I" and sequence "00". setValue then fills the row from a
 * person record, a health record and an optional recorder record. tempfile() indexes rows by
 * infoType, type, sequence and yptr, and also by yptr alone.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpHyellow extends RRecord{
  public void defineLayout(){
    field("select",'T',1);
    field("infoType",'T',1);
    field("type",'T',1);
    field("sequence",'N',2,0);
    field("yptr",'T',10);
    field("comp",'T',2);
    field("reason",'T',8);
    field("result",'T',4);
    field("healthCode",'T',14);
    field("birthDate",'T',8);
    field("idNo",'T',13);
    field("recDate",'T',8);
    field("recorder",'T',30);
    field("relation",'T',1);
    field("key",'T',40);
  }
  public void init(){
    initRecord();
    set("type","I");
    set("sequence","00");
  }
  /**
   * Health-record columns change name on copy, such as companyCode to comp and reasonCode to
   * reason, while idNo and birthDate come from PerfileRec.
   */
  public void setValue(Record PerfileRec,Record hyellowRec,Record recRec){ //recRec: recorder, may be null
    set("yptr",hyellowRec.get("yptr"));
    set("comp",hyellowRec.get("companyCode"));
    set("reason",hyellowRec.get("reasonCode"));
    set("result",hyellowRec.get("resultCode"));
    set("healthCode",hyellowRec.get("healthCode"));
    set("recDate",hyellowRec.get("recordDate"));
    set("relation",hyellowRec.get("relationship").trim());
    set("idNo",PerfileRec.get("idNo"));
    set("birthDate",PerfileRec.get("birthDate"));
    // When recRec is null, the recorder field keeps its earlier content, so call init() first to
    // avoid carrying over a stale name.
    if (recRec!=null) set("recorder",recRec.get("firstName"));
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpHyellow());
    T.setNoOfKey(3);
    T.setKey(0,new String[]{"infoType","type","sequence","yptr"});
    T.setKey(1,new String[]{"yptr"});
    return T;
  }
}
