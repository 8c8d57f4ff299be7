/*
 * Stores claim detail text as numbered lines per policy, claim and file name; getDetail joins
 * those lines into one string and getDetailCount counts them.
 */
package utility.underwrite.tempfile;

import manit.Record;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpHclaimDet extends RRecord{
  public void defineLayout(){
    field("policyNo",'T',8);
    field("claimID",'T',10);
    field("fileName",'T',4);
    field("sequence",'N',2);
    field("text",'T',100);
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpHclaimDet());
    T.setNoOfKey(1);
    T.setKey(0,new String[]{"policyNo","claimID","fileName","sequence"});
    return T;
  }
  public static int getDetailCount(TempFile C,Record R){
    String detail=getDetail(C,R.get("policyNo")+R.get("claimID")+R.get("fileName"));
    // An empty result counts as zero lines; otherwise the result is split on newlines, so "A\nB"
    // gives 2.
    return detail.length()==0?0:detail.split("\n").length;
  }
  public static String getDetail(TempFile C,Record R){
    return getDetail(C,R.get("policyNo")+R.get("claimID")+R.get("fileName"));
  }
  public static String getDetail(TempFile C,String key){
    String text="";
    // Starting at C.great(key), reads on while the untrimmed policyNo, claimID and fileName joined
    // together still equal key, so the key must carry the same padding as those fields.
    for (boolean b=C.great(key);b && (C.get("policyNo")+C.get("claimID")+C.get("fileName")).compareTo(key)==0;b=C.next())
      text+=C.get("text").trim()+"\n";
    return text.trim();
  }
}
