/*
 * Per-policy row of seven amount columns plus flags, keyed on policyNo, with a helper that totals
 * one record's amounts.
 */
package utility.underwrite.tempfile;

import manit.M;
import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpHclaimTotal extends RRecord{
  public void defineLayout(){
    field("select",'T',1);
    field("policyNo",'T',8);
    field("tr",'N',11,2);
    field("acc2",'N',11,2);
    field("acc3",'N',11,2);
    field("rp",'N',11,2);
    field("sp",'N',11,2);
    field("vp",'N',11,2);
    field("sr",'N',11,2);
    field("infoType",'T',1);
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpHclaimTotal());
    T.setNoOfKey(1);
    T.setKey(0,new String[]{"policyNo"});
    return T;
  }
  public static String getTotal(Record R){
    // Starts from "0" and adds tr, acc2, acc3, rp, sp, vp and sr with M.addnum, leaving out select
    // and infoType; for example, tr 100 and sp 50 with the rest zero total 150.
    String total="0";
    String field[]={"tr","acc2","acc3","rp","sp","vp","sr"};
    for (int i=0;i<field.length;i++) total=M.addnum(total,R.get(field[i]));
    return total;
  }
}
