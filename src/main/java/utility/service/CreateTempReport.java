/*
 * Builds three report work tables, each described by parallel arrays of column names, types ('T'
 * or 'N') and sizes, plus a key and a nopre array, and passes them to TempMasic, which is then
 * built under "rptservice". Each method returns a new TempMasic to the caller.
 */
package utility.service;

import utility.cfile.TempMasic;

public class CreateTempReport {
  public static TempMasic tempRenewalCharge() {
    TempMasic temp = null;
    String[] tempname = {"policyNo", "policyName", "renewalFee", "DCOI", "DFEE", "DEPU", "COI", "FEE", "branch"};
    int[] size = {8, 120, 4, 6, 6, 6, 9, 9, 3};
    String[] tempkey = {"policyNo"};
    char[] type = {'T', 'T', 'N', 'N', 'N', 'N', 'N', 'N', 'T'};
    // nopre has one entry per 'N' column, in column order: here renewalFee, DCOI, DFEE and DEPU
    // get 0, and COI and FEE get 2.
    int[] nopre = {0, 0, 0, 0, 2, 2};
    temp = new TempMasic(tempname, type, size, nopre);
    temp.setNoOfKey(1); temp.setKey(0, tempkey); temp.buildTemp("rptservice");
    return temp;
  }
  public static TempMasic tempCashSurrender(){
    TempMasic temp = null;
    String[] tempname = {"policyNo", "policyName", "surCash", "interest", "branch"};
    int[] size = {8, 120, 11, 9, 3};
    String[] tempkey = {"policyNo"};
    char[] type = {'T', 'T', 'N', 'N', 'T'};
    int[] nopre = {2, 0};
    temp = new TempMasic(tempname, type, size, nopre);
    temp.setNoOfKey(1); temp.setKey(0, tempkey); temp.buildTemp("rptservice");
    return temp;
  }
  public static TempMasic tempBtCheque(){
    TempMasic temp = null;
    String[] tempname = {"bankCode", "chequeType", "branch", "policyNo", "chequeName", "address1", "address2", "chequeNo", "chequeDate", "chequeAmount", "paycYear", "paycAmount", "paycInterest", "divdYear", "divdAmount", "divdInterest", "payPeriod", "premAmount", "transactionDate"};
    int[] size = {3, 1, 3, 8, 120, 120, 120, 12, 8, 12, 30, 11, 10, 30, 11, 10, 4, 9, 8};
    // All four names go into the single key 0 set below, so they form one composite key of bank,
    // cheque type, branch and policy.
    String[] tempkey = {"bankCode", "chequeType", "branch", "policyNo"};
    char[] type = {'T', 'T', 'T', 'T', 'T', 'T', 'T', 'T', 'T', 'N', 'T', 'N', 'N', 'T', 'N', 'N', 'T', 'N', 'T'};
    int[] nopre = {2, 2, 2, 2, 2, 0};
    temp = new TempMasic(tempname, type, size, nopre);
    temp.setNoOfKey(1); temp.setKey(0, tempkey); temp.buildTemp("rptservice");
    return temp;
  }

  
}
