package layout.bean.collection;

import java.io.Serializable;

/**
 * One premium payment row of a tax certificate; amounts are decimal Strings as M.addnum takes them.
 */
public class PolicyPaymentBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String rpNo = "";	// receipt number
	private String payPeriod = "";	// period paid (yyyymm or installment)
	private String mode = "";	// payment mode code (StatusInfo.modeStatus)
	private String payDate = "";	// pay date yyyymmdd
	private String lifePremium = "";	// life premium
	private String extraLifePrem = "";	// extra life premium
	private String hlPremium = "";	// health premium
	private String hlExtraPrem = "";	// extra health premium
	private String riderPremium = "";	// rider premium
	private String extraRiderPrem = "";	// extra rider premium
	private String totalPremium = "";	// total paid

	public String getRpNo()
	{
		return rpNo;
	}

	public void setRpNo(String rpNo)
	{
		this.rpNo = rpNo;
	}

	public String getPayPeriod()
	{
		return payPeriod;
	}

	public void setPayPeriod(String payPeriod)
	{
		this.payPeriod = payPeriod;
	}

	public String getMode()
	{
		return mode;
	}

	public void setMode(String mode)
	{
		this.mode = mode;
	}

	public String getPayDate()
	{
		return payDate;
	}

	public void setPayDate(String payDate)
	{
		this.payDate = payDate;
	}

	public String getLifePremium()
	{
		return lifePremium;
	}

	public String getExtraLifePrem()
	{
		return extraLifePrem;
	}

	public String getHlPremium()
	{
		return hlPremium;
	}

	public void setHlPremium(String hlPremium)
	{
		this.hlPremium = hlPremium;
	}

	public String getHlExtraPrem()
	{
		return hlExtraPrem;
	}

	public String getRiderPremium()
	{
		return riderPremium;
	}

	public String getExtraRiderPrem()
	{
		return extraRiderPrem;
	}

	public String getTotalPremium()
	{
		return totalPremium;
	}

	public void setTotalPremium(String totalPremium)
	{
		this.totalPremium = totalPremium;
	}
}
