/*
 * Posts or removes the ledger entries for a returned loyalty bonus in the shared accFile record,
 * adding a paired account-value entry when systemType is "C", then repeats the call on ulnew. Each
 * pass runs in a fixed order: set the account code, reverse the flag, compute the pay sequence,
 * set the key, then insert or delete. systemType and accFile must be set before the call.
 */
package utility.ul;

import manit.M;
import manit.Record;

import utility.account.moduleinner.AnnoClassVersion;

@AnnoClassVersion(
  Version= "2019-12-11_001 13:00:00 dev.user"
)

public class UlAccount {
  private String payBy;
  private String systemType;
  /**
   * Record that the key, value and flag steps work on; its acType and dcFlag feed each pay
   * sequence computation.
   */
  private Record accFile;
  private String transactionType;
  private String METHOD_NAME = "";

  /**
   * Starts null; every call through it sits in a try block, so its failures are logged and never
   * stop a posting.
   */
  UlAccountNew ulnew = null;

  
  /**
   * Posts the loyalty bonus return to the account, or removes the posting when
   * the record type starts with 'D'. For system type "C" the account value entry
   * is posted or removed as well.
   */
  public void returnLoyaltyBonusToAccount(String recType, String docNo, String amount
        , String refNo, String branch, String period) throws Exception {
    System.out.println("-------------------- Start returnLoyaltyBonusToAccount --------------------");
    METHOD_NAME = "returnLoyaltyBonusToAccount";
    String sysCode = "OT";
    transactionType = "RLTB";
    String submitBranch = getSubmitBranch(branch);
    payBy = "A";
    // Set before any value is written, so under "C" both the bonus entry and the account-value
    // entry carry CLM instead of RLTB.
    if (systemType.equals("C")) { transactionType = "CLM"; }
    setAccountCode("loyaltyBonus");
    reverseAcflag();
    // Reads acType and dcFlag only after the code is set and the flag reversed, so the sequence
    // matches the entry's final flag.
    String paySequence = getPaySequence(recType, submitBranch, period, docNo
						, accFile.get("acType"), accFile.get("dcFlag"), sysCode, amount);
    // Record types starting with 'D' remove existing entries; an empty recType throws at
    // charAt(0).
    if (recType.charAt(0) == 'D') {
      setAccountKey(recType, submitBranch, period, docNo, paySequence, sysCode);
      if (!isRecEqual()) {
        throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีการคืนโบนัสเบี้ยประกันภัยหลัก"));
      }
      // Saved before the delete and restored after the code switch, so the account-value entry's
      // flag is the bonus entry's flag reversed.
      String savedDcFlag = accFile.get("dcFlag");
      if (!deleteAccount()) {
        throw new Exception(M.stou("ลบข้อมูลการลงบัญชีการคืนโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ"));
      }
      if (systemType.equals("C")) {
        setAccountCode("accountValue");
        accFile.set("dcFlag", savedDcFlag);
        reverseAcflag();
        // The sequence is recomputed because acType and dcFlag now belong to the account-value
        // entry.
        setAccountKey(recType, submitBranch, period, docNo
						, getPaySequence(recType, submitBranch, period, docNo
						, accFile.get("acType"), accFile.get("dcFlag"), sysCode, amount), sysCode);
        if (!isRecEqual()) {
           throw new Exception(M.stou("ไม่มีข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ "));
        }
        if (!deleteAccount()) {
          throw new Exception(M.stou("ลบข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ"));
        }
      }
      try{
        ulnew.returnLoyaltyBonusToAccount(recType, docNo, amount, refNo
                                          , submitBranch, period);
      } catch(Exception e) {
        System.out.println("ulnew.returnLoyaltyBonusToAccount : "+ e.toString());
        logUlAccount("utility.ul.UlAccount.returnLoyaltyBonusToAccount()"
                    , recType+"|"+submitBranch+"|"+period+"|"+docNo+"|"+sysCode+"|"+refNo
                    , e.toString());
      }
      // Returning here skips the end log line printed for insertions.
      return;
    } else {
      setAccountKey(recType, submitBranch, period, docNo, paySequence, sysCode);
      setAccountValue(amount, refNo, transactionType, "");
      // A zero amount inserts nothing, yet ulnew is still called below.
      if (M.cmps(amount,"0") != 0) {
        if (!isRecInsert()) {
          throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีการคืนโบนัสเบี้ยประกันภัยหลักไม่สำเร็จ")+": Error=");
        }
        if (systemType.equals("C")) {
          String savedDcFlag = accFile.get("dcFlag");
          setAccountCode("accountValue");
          accFile.set("dcFlag", savedDcFlag);
          reverseAcflag();
          setAccountKey(recType, submitBranch, period, docNo
							, getPaySequence(recType, submitBranch, period, docNo
							, accFile.get("acType"), accFile.get("dcFlag"), sysCode, amount), sysCode);
          setAccountValue(amount, refNo, transactionType,"");
          if (!isRecInsert()) {
          throw new Exception(M.stou("เพิ่มข้อมูลการลงบัญชีมูลค่าบัญชีกรมธรรม์ ไม่สำเร็จ")+": Error=");
          }
        }
      }
      // Runs only after both inserts succeed or are skipped; a failed insert throws first.
      try{
        ulnew.returnLoyaltyBonusToAccount(recType, docNo, amount, refNo
                                          , submitBranch, period);
      } catch(Exception e) {
        System.out.println("ulnew.returnLoyaltyBonusToAccount : "+ e.toString());
        logUlAccount("utility.ul.UlAccount.returnLoyaltyBonusToAccount()"
                    , recType+"|"+submitBranch+"|"+period+"|"+docNo+"|"+sysCode+"|"+refNo
                    , e.toString());
      }
    }
    System.out.println("-------------------- End returnLoyaltyBonusToAccount --------------------");
  }

  
}
