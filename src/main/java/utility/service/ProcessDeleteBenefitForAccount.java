/*
 * Deletes a benefit transaction through a search-service persist bean. The constructor unpacks an
 * eight-entry param array into fields and passes accDate through AccDateInfo.checkAccDate.
 * deleteBenefit then picks the dividend or payment-condition path from the first character of
 * payType. Both paths send the same five-part payload, differing only in bean name and the "DV" or
 * "PC" tag, and pass _remote to ServiceCentralize.callSearchRte.
 */
package utility.service;

import manit.rte.Result;

import utility.support.AccDateInfo;

public class ProcessDeleteBenefitForAccount {
	private boolean _remote;
	private String _accDate;
	private String _operationType;
	private String _payType;
	private String _policyType;
	private String _policyNo;
	private String _receiveDate;
	private String _sequence;
	private String _transactionTime;
	private String _userID;
	// selects the "ForAccount" variants of the persist services
	private boolean forAccount = false;
	
	
	/**
	 * Uses the standard beans, with forAccount false.
	 */
	public ProcessDeleteBenefitForAccount(String accDate, String[] param, boolean remote) {		
		this(accDate, param, remote,false);
	}

	/**
	 * param needs at least eight entries, in the order operationType, payType, policyType,
	 * policyNo, receiveDate, sequence, transactionTime, userID. Fewer entries throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public ProcessDeleteBenefitForAccount(String accDate, String[] param, boolean remote, boolean forAccount) {
	  this.forAccount = forAccount;
		_accDate = AccDateInfo.checkAccDate(accDate);
		_operationType = param[0];
		_payType = param[1];
		_policyType = param[2];
		_policyNo = param[3];
		_receiveDate = param[4];
		_sequence = param[5];
		_transactionTime = param[6];
		_userID = param[7];

		_remote = remote;
	}
	
	/**
	 * A payType starting with anything other than D or P returns null, which callers must handle.
	 * An empty payType throws from charAt(0).
	 */
	public Integer[] deleteBenefit() throws Exception {
		switch(_payType.charAt(0)) {
					case 'D': // Dividend
						return deleteDividen();	
					case 'P': // Payment Condition
						return deletePaycond();
		}
		return null;
	}
	
	private Integer[] deletePaycond() throws Exception {
		String rteName = "rte.search.service.benefit.PersistPaycTran";
		if(forAccount){
		  rteName = "rte.search.service.benefit.PersistPaycTranForAccount";
		}
		
		// Payload: the accounting date, the operation type, the transaction key with its "PC" tag,
		// userID wrapped in an array, and "2".
		Object[] param = new Object[5];
		param[0] = _accDate;
		param[1] = _operationType;
		param[2] = new String[] {_policyType, _policyNo ,_receiveDate, _sequence, _transactionTime,"PC"};
		param[3] = new String[] {_userID};
		param[4] = new String("2");
		System.out.println("Call..." + rteName);
		Result res = ServiceCentralize.callSearchRte(rteName,param , _remote);
		// A nonzero status throws with the value's text; otherwise the value is cast to Integer[].
		if (res.status() !=  0)
			throw new Exception(res.value().toString());
		return (Integer[])res.value();
	}
	
	private Integer[] deleteDividen() throws Exception {
		String rteName = "rte.search.service.benefit.PersistDivTran";
		if(forAccount){
		  rteName = "rte.search.service.benefit.PersistDivTranForAccount";
		}

		// Same payload as deletePaycond, with the tag "DV".
		Object[] param = new Object[5];
		param[0] = _accDate;
		param[1] = _operationType;
		param[2] = new String[] {_policyType, _policyNo ,_receiveDate, _sequence, _transactionTime,"DV"};
		param[3] = new String[] {_userID};
		param[4] = new String("2");
		Result res = ServiceCentralize.callSearchRte(rteName ,param , _remote);
		if (res.status() !=  0)
			throw new Exception(res.value().toString());
		return (Integer[])res.value();
	}
}
