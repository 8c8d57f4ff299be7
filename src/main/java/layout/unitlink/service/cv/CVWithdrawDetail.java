/*
 * Carries one fund-series row of a withdrawal as seventeen string fields, each starting as an
 * empty string and filled only through its setter. Seven of them (premium type, surrender charge,
 * fund id, account value, withdrawn AV, withdrawn CV and cash value) also have getters; the rest
 * have setters only.
 */
package layout.unitlink.service.cv;

import java.io.Serializable;

/**
 * One fund series of a unit-link policy on withdrawal: its units and account value, the part
 * withdrawn, the surrender charge rate and amount, and the cash value paid.
 */
public class CVWithdrawDetail implements Serializable
{
	/**
	 * Fixed at 1L so serialized rows still read back after compatible changes to the class.
	 */
	static final long serialVersionUID = 1L;
	private String premiumType = "";
	private String serieNo = "";
	private String srYear = "";
	private String srRate = "";
	private String srCharge = "";
	private String fundID = "";
	private String fundCode = "";
	private String unit = "";
	private String av = "";
	private String wdUnit = "";
	private String wdAv = "";
	private String wdCv = "";
	private String cv = "";
	private String navPrice = "";
	private String priceDate = "";
	private String fundName = "";
	private String bidPrice = "";

	public String getPremiumType()
	{
		return premiumType;
	}

	/**
	 * Stores the value as given with no check; a null replaces the "" default and getPremiumType
	 * then returns null.
	 */
	public void setPremiumType(String premiumType)
	{
		this.premiumType = premiumType;
	}

	public void setSerieNo(String serieNo)
	{
		this.serieNo = serieNo;
	}

	public void setSrYear(String srYear)
	{
		this.srYear = srYear;
	}

	public void setSrRate(String srRate)
	{
		this.srRate = srRate;
	}

	public String getSrCharge()
	{
		return srCharge;
	}

	/**
	 * Values are independent: the charge set here is not derived from srRate or av, so a caller
	 * changing either must set the charge as well.
	 */
	public void setSrCharge(String srCharge)
	{
		this.srCharge = srCharge;
	}

	public String getFundID()
	{
		return fundID;
	}

	public void setFundID(String fundID)
	{
		this.fundID = fundID;
	}

	public void setFundCode(String fundCode)
	{
		this.fundCode = fundCode;
	}

	public void setUnit(String unit)
	{
		this.unit = unit;
	}

	public String getAv()
	{
		return av;
	}

	public void setAv(String av)
	{
		this.av = av;
	}

	public void setWdUnit(String wdUnit)
	{
		this.wdUnit = wdUnit;
	}

	public String getWdAv()
	{
		return wdAv;
	}

	public void setWdAv(String wdAv)
	{
		this.wdAv = wdAv;
	}

	public String getWdCv()
	{
		return wdCv;
	}

	public void setWdCv(String wdCv)
	{
		this.wdCv = wdCv;
	}

	public String getCv()
	{
		return cv;
	}

	public void setCv(String cv)
	{
		this.cv = cv;
	}

	public void setNavPrice(String navPrice)
	{
		this.navPrice = navPrice;
	}

	public void setPriceDate(String priceDate)
	{
		this.priceDate = priceDate;
	}

	public void setFundName(String fundName)
	{
		this.fundName = fundName;
	}

	public void setBidPrice(String bidPrice)
	{
		this.bidPrice = bidPrice;
	}
}
