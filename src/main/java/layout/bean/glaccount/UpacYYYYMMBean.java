/*
 * Holds one upac<yyyymm> row as name-value pairs in the inherited RowBean store. Each setter puts
 * its String under the column name that UpacYYYYMMRecord declares, and that builder copies the
 * stored pairs into a fixed-width record. Values stay Strings even for the numeric columns amount,
 * PHAccount and ULAccount. NupacYYYYMMBean and XupacYYYYMMBean extend this class, so every setter
 * here also fills their rows.
 */
package layout.bean.glaccount;

import layout.bean.RowBean;

/**
 * A row of the monthly unit-link account file upac<yyyymm>@glaccount (utility.unitlink.account.ULIPAccount).
 */
public class UpacYYYYMMBean extends RowBean
{
	private static final long serialVersionUID = 1L;

	public static UpacYYYYMMBean newInstance()
	{
		return new UpacYYYYMMBean();
	}

	public void setSubmitBranch(String value)
	{
		put("submitBranch", value);
	}

	public void setTransactionDate(String value)
	{
		put("transactionDate", value);
	}

	/**
	 * The record layout gives policyNo 12 characters, against 8 in rpsmcoms.
	 */
	public void setPolicyNo(String value)
	{
		put("policyNo", value);
	}

	public void setAcType(String value)
	{
		put("acType", value);
	}

	public void setDcFlag(String value)
	{
		put("dcFlag", value);
	}

	public void setPremiumType(String value)
	{
		put("premiumType", value);
	}

	public void setSeqNo(String value)
	{
		put("seqNo", value);
	}

	public void setTransactionType(String value)
	{
		put("transactionType", value);
	}

	public void setTypeOfPolicy(String value)
	{
		put("typeOfPolicy", value);
	}

	/**
	 * The layout declares amount as 'N' 13 with 2 decimals, and the String is handed to Record.set
	 * unchanged. PHAccount and ULAccount below are declared and passed the same way.
	 */
	public void setAmount(String value)
	{
		put("amount", value);
	}

	public void setPHAccount(String value)
	{
		put("PHAccount", value);
	}

	public void setULAccount(String value)
	{
		put("ULAccount", value);
	}

	public void setSystemType(String value)
	{
		put("systemType", value);
	}

	public void setPayPeriod(String value)
	{
		put("payPeriod", value);
	}

	public void setPlanCode(String value)
	{
		put("planCode", value);
	}

	public void setOwnerBranch(String value)
	{
		put("ownerBranch", value);
	}

	/**
	 * rpNo is 20 characters wide in this layout, wider than the 12 of rpsmcoms.
	 */
	public void setRpNo(String value)
	{
		put("rpNo", value);
	}

	public void setAccTransDate(String value)
	{
		put("accTransDate", value);
	}

	public void setPayBy(String value)
	{
		put("payBy", value);
	}

	public void setAccountFlag(String value)
	{
		put("accountFlag", value);
	}

	public void setDocDate(String value)
	{
		put("docDate", value);
	}

	public void setDocType(String value)
	{
		put("docType", value);
	}

	public void setDocNo(String value)
	{
		put("docNo", value);
	}

	public void setOwnerFlag(String value)
	{
		put("ownerFlag", value);
	}

	public void setAdjustFlag(String value)
	{
		put("adjustFlag", value);
	}

	public void setReference(String value)
	{
		put("reference", value);
	}
}
