package layout.unitlink.service;

import java.io.Serializable;

/**
 * One account-value transaction of a unit-link policy.
 */
public class UlipAVTran implements Serializable
{
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String transactionDate = "";
	private String transactionType = "";
	private String amount = "";

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getTransactionDate()
	{
		return transactionDate;
	}

	public String getTransactionType()
	{
		return transactionType;
	}

	public String getAmount()
	{
		return amount;
	}
}
