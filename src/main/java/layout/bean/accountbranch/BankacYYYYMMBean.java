/*
 * Collects the values of one bankac row by field name, each setter storing one key in the
 * inherited RowBean map. BankacYYYYMMRecord.getRecord then turns the bean into a record whose
 * fields come in the order the setters were first called, each exactly as wide as its value.
 */
package layout.bean.accountbranch;

import layout.bean.RowBean;

/**
 * A row of the monthly bank-payment account file bankacYYYYMM@accountbranch (see BankacYYYYMMDAO).
 */
public class BankacYYYYMMBean extends RowBean
{
	private static final long serialVersionUID = 1L;

	public static BankacYYYYMMBean newInstance()
	{
		return new BankacYYYYMMBean();
	}

	/**
	 * Each key becomes the record's field name, so it must stay spelled as here; calling a setter
	 * again replaces the value but keeps the field's first position.
	 */
	public void setBranch(String value)
	{
		put("branch", value);
	}

	public void setTransactionDate(String value)
	{
		put("transactionDate", value);
	}

	public void setPolicyNo(String value)
	{
		put("policyNo", value);
	}

	public void setSeqNo(String value)
	{
		put("seqNo", value);
	}

	public void setSystemType(String value)
	{
		put("systemType", value);
	}

	public void setDcflag(String value)
	{
		put("dcflag", value);
	}

	public void setAccode(String value)
	{
		put("accode", value);
	}

	public void setPremium(String value)
	{
		put("premium", value);
	}

	public void setAmount(String value)
	{
		put("amount", value);
	}

	public void setPayDate(String value)
	{
		put("payDate", value);
	}

	public void setSubmitDate(String value)
	{
		put("submitDate", value);
	}

	public void setPaychannel(String value)
	{
		put("paychannel", value);
	}

	public void setBankcode(String value)
	{
		put("bankcode", value);
	}

	public void setSubmitNo(String value)
	{
		put("submitNo", value);
	}

	public void setRpNo(String value)
	{
		put("rpNo", value);
	}

	public void setAccountNo(String value)
	{
		put("accountNo", value);
	}

	public void setRef1(String value)
	{
		put("ref1", value);
	}

	public void setRef2(String value)
	{
		put("ref2", value);
	}

	public void setDocdate(String value)
	{
		put("docdate", value);
	}

	public void setDoctype(String value)
	{
		put("doctype", value);
	}

	/**
	 * Passing null stores the key with no value, and toRecord then leaves that field out of the
	 * record.
	 */
	public void setDocno(String value)
	{
		put("docno", value);
	}
}
