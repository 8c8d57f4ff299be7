/*
 * Holds one row of lifesumpenaltyyyyymm@cbranch as eight string fields, one per column.
 * LifesumpenaltyYYYYMMRecord copies each field into a record of that table through these getters,
 * and builds a bean back from a record through the setters, so a new column needs a field, a
 * getter and a setter here plus matching lines there.
 */
package layout.bean.cbranch.salesbenefit;

import java.io.Serializable;

/**
 * An override income of one month held back because the post sold too little life sum (lifesumpenaltyyyyymm@cbranch).
 */
public class LifesumpenaltyYYYYMMBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String branch = "";
	private String strid = "";
	private String incomeCode = "";
	private String salesID = "";
	/**
	 * Text here, though the record layout stores it as a number 12 wide with 2 decimals.
	 */
	private String income = "";
	/**
	 * lifeSum and PASum are numeric in the record, 10 wide with no decimals, but are held as text
	 * here.
	 */
	private String lifeSum = "";
	private String PASum = "";
	/**
	 * One character wide in the record layout.
	 */
	private String exceptionSum = "";

	/**
	 * A new bean returns an empty string from each getter until its setter is called.
	 */
	public static LifesumpenaltyYYYYMMBean newInstance()
	{
		return new LifesumpenaltyYYYYMMBean();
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

	public String getIncomeCode()
	{
		return incomeCode;
	}

	public void setIncomeCode(String incomeCode)
	{
		this.incomeCode = incomeCode;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}

	public String getIncome()
	{
		return income;
	}

	public void setIncome(String income)
	{
		this.income = income;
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

	public String getExceptionSum()
	{
		return exceptionSum;
	}

	public void setExceptionSum(String exceptionSum)
	{
		this.exceptionSum = exceptionSum;
	}
}
