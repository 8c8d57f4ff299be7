package layout.bean.collection;

import java.io.Serializable;

/**
 * One commission row of a receipt in the yearly commission file rpsmcoms<yyyy> of a branch, as the
 * submit programs build it and RpsmcomsService stores it.
 */
public class XrpsmcomsYYYYBean implements Serializable
{
	static final long serialVersionUID = 1L;

	String submitNo = "";	// submit batch number; 000000000000 until the submit is made
	String rpNo = "";	// receipt number
	String sequenceRpno = "";	// row of the receipt: 001 for the life row ("ชว"), then riders
	String planCode = "";	// plan code
	String policyNo = "";	// policy number
	String payPeriod = "";	// period paid
	String riderType = "";	// rider type, "ชว" for the life premium
	String riderPremium = "";	// premium
	String riderExtraPremium = "";	// extra premium
	String benefitType = "";	// commission share (percent, 2 decimals)
	String grossComRate = "";	// gross commission rate
	String netComRate = "";	// net commission rate (4 decimals, undotted)
	String saleBenefit = "";	// commission amount, padded to 10
	String status = "";	// N new
	String statusDate = "";	// status date yyyymmdd
	String reserved = "";	// spare

	public static XrpsmcomsYYYYBean newInstance()
	{
		return new XrpsmcomsYYYYBean();
	}

	public void setSubmitNo(String submitNo)
	{
		this.submitNo = submitNo;
	}

	public void setRpNo(String rpNo)
	{
		this.rpNo = rpNo;
	}

	public void setSequenceRpno(String sequenceRpno)
	{
		this.sequenceRpno = sequenceRpno;
	}

	public void setPlanCode(String planCode)
	{
		this.planCode = planCode;
	}

	public void setPolicyNo(String policyNo)
	{
		this.policyNo = policyNo;
	}

	public void setPayPeriod(String payPeriod)
	{
		this.payPeriod = payPeriod;
	}

	public void setRiderType(String riderType)
	{
		this.riderType = riderType;
	}

	public void setRiderPremium(String riderPremium)
	{
		this.riderPremium = riderPremium;
	}

	public void setRiderExtraPremium(String riderExtraPremium)
	{
		this.riderExtraPremium = riderExtraPremium;
	}

	public String getRiderExtraPremium()
	{
		return riderExtraPremium;
	}

	public void setBenefitType(String benefitType)
	{
		this.benefitType = benefitType;
	}

	public void setGrossComRate(String grossComRate)
	{
		this.grossComRate = grossComRate;
	}

	public void setNetComRate(String netComRate)
	{
		this.netComRate = netComRate;
	}

	public void setSaleBenefit(String saleBenefit)
	{
		this.saleBenefit = saleBenefit;
	}

	public String getSaleBenefit()
	{
		return saleBenefit;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setStatusDate(String statusDate)
	{
		this.statusDate = statusDate;
	}

	public void setReserved(String reserved)
	{
		this.reserved = reserved;
	}
}
