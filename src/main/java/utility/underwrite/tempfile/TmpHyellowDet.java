/*
 * Stores numbered text lines per healthCode, keyed by healthCode and seq; getDetail joins one
 * code's lines with newlines.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpHyellowDet extends RRecord{
  public void defineLayout(){
    field("healthCode",'T',14);
    field("seq",'N',2);
    field("text",'T',100);
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpHyellowDet());
    T.setNoOfKey(1);
    T.setKey(0,new String[]{"healthCode","seq"});
    return T;
  }
  public static String getDetail(TempFile C,String key){
    String text="";
    // healthCode is trimmed before the comparison, so the key must be passed without padding.
    for (boolean b=C.great(key);b && C.get("healthCode").trim().compareTo(key)==0;b=C.next())
      text+=C.get("text").trim()+"\n";
    return text.trim();
  }
}
