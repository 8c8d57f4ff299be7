/*
 * Lays out the main application record: temporary and final policy numbers, branches, insured
 * identity, dates, mode, occupation, premium amounts, agent and user identifiers. It has no
 * TempFile factory.
 */
package utility.branch.newcase;

public class Tmpapplication extends utility.cfile.RRecord {
  public void defineLayout(){
  field("tempPolicyNo",'T',8);
  field("tempRpNo",'T',12);
  field("caseOwnerBranch",'T',3);
  field("recorderBranch",'T',3);
  field("applicationStatus",'T',1);
  field("preName",'T',30);
  field("firstName",'T',30);
  field("lastName",'T',30);
  field("birthDate",'T',8);
  field("sex",'T',1);
  field("idNo",'T',13);
  field("cardType",'T',2);
  // This and the other fields declared with 'N' take a fourth argument of 0, unlike every 'T'
  // field.
  field("age",'N',2,0);
  field("onlyCaseOwner",'T',1);
  field("submitType",'T',1);
  field("recordDate",'T',8);
  field("payDate",'T',8);
  field("effectiveDate",'T',8);
  field("mode",'T',1);
  field("occupationType",'T',1);
  field("occupationCode",'T',2);
  field("class",'T',1);
  field("medical",'T',1);
  field("hivFlag",'T',1);
  field("firstPay",'N',3,0);
  field("totalPremium",'N',9,0);
  field("approveLocation",'T',1);
  field("depositNo",'T',5);
  field("licenseNo",'T',10);
  field("policyNo",'T',8);
  field("policyDate",'T',8);
  field("userID",'T',7);
  field("deductCommission",'N',2,0);
  field("cashInHand",'N',9,0);
  }
}
