/*
 * One claim row per policy, with hospital, accident date, day count and amount, kept in a TempFile
 * that offers three lookup orders.
 */
package utility.underwrite.tempfile;

import utility.cfile.RRecord;
import utility.cfile.TempFile;

public class TmpHclaim extends RRecord{
  public void defineLayout(){
    field("infoType",'T',1);
    field("select",'T',1);
    field("type",'T',1);
    field("sequence",'N',2,0);
    field("policyNo",'T',8);
    field("claimID",'T',10);
    field("claimCode",'T',10);
    field("hospital",'T',50);
    field("accDate",'T',8);
    field("dayCount",'N',4);
    field("amount",'N',11,2);
    field("fileName",'T',4);
    field("key",'T',40);
  }
  public static TempFile tempfile(){
    TempFile T=new TempFile(new TmpHclaim());
    // Key 0 orders rows by accDate and then policyNo; key 1 by policyNo; key 2 by claimID plus
    // fileName.
    T.setNoOfKey(3);
    T.setKey(0,new String[]{"accDate","policyNo"});
    T.setKey(1,new String[]{"policyNo"});
    T.setKey(2,new String[]{"claimID","fileName"});
    return T;
  }
}
