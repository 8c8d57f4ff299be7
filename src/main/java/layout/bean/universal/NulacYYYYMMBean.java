/*
 * Holds one account row as name/value pairs kept through RowBean's put, rather than in fields;
 * each setter puts its value under a fixed key. NulacYYYYMMRecord later walks bean.values() and
 * copies every non-null value into the record field of the same name. Each key here must therefore
 * match a field of that layout exactly, case included. A setter that was never called leaves its
 * key absent, and the record keeps that field as setBuffer left it.
 */
package layout.bean.universal;

import layout.bean.RowBean;

/**
 * A row of the monthly universal-life account file nulac<yyyymm>@universal (utility.ul.UlAccountNew).
 */
public class NulacYYYYMMBean extends RowBean
{
	/**
	 * A fixed serial version, so the serialized form does not rest on the default that Java would
	 * compute from the class.
	 */
	private static final long serialVersionUID = 1L;

	public static NulacYYYYMMBean newInstance()
	{
		return new NulacYYYYMMBean();
	}

	public void setSubmitBranch(String value)
	{
		put("submitBranch", value);
	}

	public void setTransactionDate(String value)
	{
		put("transactionDate", value);
	}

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

	public void setTypeOfPolicy(String value)
	{
		put("typeOfPolicy", value);
	}

	/**
	 * The amount comes as text, but the record field it goes to is numeric, with 13 digits and 2
	 * decimal places.
	 */
	public void setAmount(String value)
	{
		put("amount", value);
	}

	public void setOwnerBranch(String value)
	{
		put("ownerBranch", value);
	}

	public void setAccountFlag(String value)
	{
		put("accountFlag", value);
	}

	public void setSubmitNo(String value)
	{
		put("submitNo", value);
	}

	public void setTransactionType(String value)
	{
		put("transactionType", value);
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

	public void setVia(String value)
	{
		put("via", value);
	}

	public void setOwnerFlag(String value)
	{
		put("ownerFlag", value);
	}

	public void setPayBy(String value)
	{
		put("payBy", value);
	}

	public void setAdjustFlag(String value)
	{
		put("adjustFlag", value);
	}

	/**
	 * The key is PHAccount with capitals, as in the layout; a key with different case would match
	 * no field name.
	 */
	public void setPHAccount(String value)
	{
		put("PHAccount", value);
	}

	/**
	 * ULAccount keeps its capitals too, to match the layout field.
	 */
	public void setULAccount(String value)
	{
		put("ULAccount", value);
	}

	public void setPlanCode(String value)
	{
		put("planCode", value);
	}

	public void setRiderCode(String value)
	{
		put("riderCode", value);
	}

	public void setPayPeriod(String value)
	{
		put("payPeriod", value);
	}

	public void setSalesID(String value)
	{
		put("salesID", value);
	}

	/**
	 * salesStruct_N keeps its underscore; the record gives it 30 characters.
	 */
	public void setSalesStruct_N(String value)
	{
		put("salesStruct_N", value);
	}

	public void setSellingPartner(String value)
	{
		put("sellingPartner", value);
	}

	public void setDistributionMode(String value)
	{
		put("distributionMode", value);
	}

	public void setProductGroup(String value)
	{
		put("productGroup", value);
	}

	public void setProductSubGroup(String value)
	{
		put("productSubGroup", value);
	}

	public void setRiderGroup(String value)
	{
		put("riderGroup", value);
	}

	public void setTerm(String value)
	{
		put("term", value);
	}

	public void setCostCenter(String value)
	{
		put("costCenter", value);
	}
}
