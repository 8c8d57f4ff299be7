/*
 * Builds one nac row field by field: each setter stores one named value in the inherited RowBean
 * map, and NacYYYYMMRecord.getRecord later lays them out in the order first set, each as wide as
 * its value. getAcType is the only getter, and it reads the account type straight back from that
 * map.
 */
package layout.bean.accountbranch;

import layout.bean.RowBean;

/**
 * A row of the monthly premium account file nacYYYYMM@accountbranch (see NacYYYYMMDAO).
 */
public class NacYYYYMMBean extends RowBean
{
	private static final long serialVersionUID = 1L;

	public static NacYYYYMMBean newInstance()
	{
		return new NacYYYYMMBean();
	}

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

	public void setAmount(String value)
	{
		put("amount", value);
	}

	public void setSystemType(String value)
	{
		put("systemType", value);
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

	public void setForBranch(String value)
	{
		put("forBranch", value);
	}

	public void setSubmitNo(String value)
	{
		put("submitNo", value);
	}

	public void setRpNo(String value)
	{
		put("rpNo", value);
	}

	public void setAccountFlag(String value)
	{
		put("accountFlag", value);
	}

	public void setPayDate(String value)
	{
		put("payDate", value);
	}

	public void setDocdate(String value)
	{
		put("docdate", value);
	}

	public void setDocno(String value)
	{
		put("docno", value);
	}

	public void setPayBy(String value)
	{
		put("payBy", value);
	}

	public void setSalesID(String value)
	{
		put("salesID", value);
	}

	/**
	 * The key keeps the underscore and capital N exactly, since the record field takes this name.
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

	public void setReferenceNo(String value)
	{
		put("referenceNo", value);
	}

	public void setAdjustFlag(String value)
	{
		put("adjustFlag", value);
	}

	public void setRevDocdate(String value)
	{
		put("revDocdate", value);
	}

	public void setRevDocno(String value)
	{
		put("revDocno", value);
	}

	public void setTransactionType(String value)
	{
		put("transactionType", value);
	}

	public void setPremiumType(String value)
	{
		put("premiumType", value);
	}

	public void setAcType(String value)
	{
		put("acType", value);
	}

	/**
	 * The key here is dcflag in lower case, unlike the dcFlag key of AcYYYYMMDDBean; map keys and
	 * field names are case-sensitive, so copying this value between the two beans needs the name
	 * changed.
	 */
	public void setDcflag(String value)
	{
		put("dcflag", value);
	}

	/**
	 * Returns null, not an empty string, when setAcType was never called or was given null,
	 * because the value comes straight from the map; callers comparing it should guard for that.
	 */
	public String getAcType()
	{
		return values().get("acType");
	}
}
