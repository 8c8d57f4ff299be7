/*
 * Holds the values of one ac row by name in the inherited RowBean map. Unlike the accountbranch
 * beans, it is turned into a record by AcYYYYMMDDRecord, which fixes each field's width and
 * position rather than taking them from the values, so every key here must equal a field name of
 * that layout.
 */
package layout.bean.acpay;

import layout.bean.RowBean;

/**
 * A row of the day's account file ac<yyyymmdd>@acpay (head office side of utility.service.Account);
 * the branch files ac/xac<yyyymmdd>@cbranch hold the same fields.
 */
public class AcYYYYMMDDBean extends RowBean
{
	private static final long serialVersionUID = 1L;

	public static AcYYYYMMDDBean newInstance()
	{
		return new AcYYYYMMDDBean();
	}

	public void setBranch(String value)
	{
		put("branch", value);
	}

	public void setPayDate(String value)
	{
		put("payDate", value);
	}

	public void setPolicyNo(String value)
	{
		put("policyNo", value);
	}

	public void setPaySeq(String value)
	{
		put("paySeq", value);
	}

	public void setAcType(String value)
	{
		put("acType", value);
	}

	public void setDcFlag(String value)
	{
		put("dcFlag", value);
	}

	public void setTypeOfPolicy(String value)
	{
		put("typeOfPolicy", value);
	}

	/**
	 * Lands in the layout's numeric field of 13 digits with 2 decimals, so the string given should
	 * be a number.
	 */
	public void setAmount(String value)
	{
		put("amount", value);
	}

	public void setForBranch(String value)
	{
		put("forBranch", value);
	}

	public void setPremFlag(String value)
	{
		put("premFlag", value);
	}

	public void setPrintFlag(String value)
	{
		put("printFlag", value);
	}

	public void setSubmitNo(String value)
	{
		put("submitNo", value);
	}

	public void setDocType(String value)
	{
		put("docType", value);
	}

	public void setDocNo(String value)
	{
		put("docNo", value);
	}

	public void setViaBank(String value)
	{
		put("viaBank", value);
	}

	public void setOwnerFlag(String value)
	{
		put("ownerFlag", value);
	}
}
