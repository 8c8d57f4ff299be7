/*
 * Holds one account-value transaction of a policy as fifteen string fields, each starting as an
 * empty string and exposed through a getter only, so an unfilled value reads as "" rather than
 * null.
 */
package layout.unitlink.service;

import java.io.Serializable;

/**
 * One account-value transaction of a unit-link policy.
 */
public class UlipAVTran implements Serializable
{
	static final long serialVersionUID = 1L;
	/**
	 * These three, with amount, are the fields UlipAVTranRecord copies into its record; the other
	 * eleven stay with the bean.
	 */
	private String policyNo = "";
	private String transactionDate = "";
	private String transactionType = "";
	/**
	 * A blank amount makes UlipAVTranRecord skip its 14-wide, 4-decimal amount field rather than
	 * set it.
	 */
	private String amount = "";
	private String avType = "";
	private String seriesNo = "";
	private String scYear = "";
	private String scRate = "";
	private String avAmount = "";
	private String unitFund = "";
	private String unitFundWD = "";
	private String wdAmount = "";
	private String cmAmount = "";
	private String fundID = "";
	private String fundCode = "";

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

	public String getAvType()
	{
		return avType;
	}

	public String getSeriesNo()
	{
		return seriesNo;
	}

	public String getScYear()
	{
		return scYear;
	}

	public String getScRate()
	{
		return scRate;
	}

	public String getAvAmount()
	{
		return avAmount;
	}

	public String getUnitFund()
	{
		return unitFund;
	}

	public String getUnitFundWD()
	{
		return unitFundWD;
	}

	public String getWdAmount()
	{
		return wdAmount;
	}

	public String getCmAmount()
	{
		return cmAmount;
	}

	public String getFundID()
	{
		return fundID;
	}

	public String getFundCode()
	{
		return fundCode;
	}
}
