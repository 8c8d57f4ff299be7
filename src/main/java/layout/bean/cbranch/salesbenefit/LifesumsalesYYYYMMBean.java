/*
 * Holds one row of lifesumsalesyyyymm@cbranch as four string fields that LifesumsalesYYYYMMRecord
 * copies into a record. lifeSum and PASum are text here, though that record layout stores them as
 * numbers 10 wide with no decimals.
 */
package layout.bean.cbranch.salesbenefit;

import java.io.Serializable;

/**
 * Life and PA sums sold in one month by a sales post (lifesumsalesyyyymm@cbranch).
 */
public class LifesumsalesYYYYMMBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String branch = "";
	private String strid = "";
	private String lifeSum = "";
	private String PASum = "";

	/**
	 * Gives a bean whose four fields are all empty strings.
	 */
	public static LifesumsalesYYYYMMBean newInstance()
	{
		return new LifesumsalesYYYYMMBean();
	}

	public String getBranch()
	{
		return branch;
	}

	public void setBranch(String branch)
	{
		this.branch = branch;
	}

	public String getStrid()
	{
		return strid;
	}

	public void setStrid(String strid)
	{
		this.strid = strid;
	}

	public String getLifeSum()
	{
		return lifeSum;
	}

	public void setLifeSum(String lifeSum)
	{
		this.lifeSum = lifeSum;
	}

	public String getPASum()
	{
		return PASum;
	}

	public void setPASum(String PASum)
	{
		this.PASum = PASum;
	}
}
