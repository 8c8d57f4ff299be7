/*
 * Holds one benefit deletion request and, through deleteProcess, sends two PersistBenefitTran
 * calls that differ only in the benefit code "P" or "D". The constructor derives the accounting
 * date once from the receive date.
 */
package utility.service;

import utility.support.AccDateInfo;

public class DeleteBenefit {

    private boolean _remote;
    private String _accDate;
    private String _deleteType;
    private String _payType;
    private String _policyType;
    private String _policyNo;
    private String _receiveDate;
    private String _sequence = "00";
    private String _transactionTime;
    private String _userID;

    public DeleteBenefit(String deleteType,String PolicyType,String PolicyNo,String receiveDate,String transactionTime,String userID) throws Exception {
          _deleteType = deleteType;
          _policyType = PolicyType;
          _policyNo = PolicyNo;
          _receiveDate = receiveDate;
          _transactionTime = transactionTime;
          _userID = userID;
          _accDate = AccDateInfo.checkAccDate(_receiveDate);
    }


    /**
     * Paycond is deleted first; if that call throws, the dividen deletion is not attempted.
     */
    public void deleteProcess() throws Exception {
          deletePaycond();
          deleteDividen();
    }

    private void deletePaycond() throws Exception{
        Object[] argObj = new Object[3];
        // Group 0 carries the accounting date, the benefit code and the fixed "X" and "2"; group 1
        // identifies the transaction; group 2 holds the user.
        argObj[0] = new String[]{_accDate,"P",_policyType,"X","2"};
        argObj[1] = new String[]{_policyType,_policyNo,_receiveDate,_sequence,_transactionTime,"SB"};
        argObj[2] = new String[]{_userID};
        new PersistBenefitTran().execute(argObj);
    }

    private void deleteDividen() throws Exception{
        Object[] argObj = new Object[3];
        argObj[0] = new String[]{_accDate,"D",_policyType,"X","2"};
        argObj[1] = new String[]{_policyType,_policyNo,_receiveDate,_sequence,_transactionTime,"SB"};
        argObj[2] = new String[]{_userID};
        new PersistBenefitTran().execute(argObj);

    }



}
