package layout.bean.adc;

import java.io.Serializable;

/** One row of a loaded partner payment file with its match status. */
public class PaymentfileloadedBean implements Serializable
{
	static final long serialVersionUID = 1L;

	/** status of a loaded payment row: loaded, not matched yet */
	public static final char STATUS_LOADED = 'L';
	/** status of a payment row matched to its premium */
	public static final char STATUS_MATCHED = 'M';

	private String bankCode = "";
	private String bundleCode = "";
	private String campaignCode = "";
	private String cifNameEN = "";
	private String cifNameTH = "";
	private String cifNumber = "";
	private String customerType = "";
	private String date = "";
	private String drawDownAmount = "";
	private String effectiveDate = "";
	private String facilityLimitAmount = "";
	private String lifeInsuranceAmount = "";
	private String loanAccountNumber = "";
	private String originationReferenceNo = "";
	private String productCode = "";
	private String productType = "";
	private String salesID = "";
	private String sbuCodeCIF = "";
	private String sbuCodeFacility = "";
	private String status = "";

	public String getBankCode()
	{
		return bankCode;
	}

	public void setBankCode(String bankCode)
	{
		this.bankCode = bankCode;
	}

	public String getBundleCode()
	{
		return bundleCode;
	}

	public void setBundleCode(String bundleCode)
	{
		this.bundleCode = bundleCode;
	}

	public String getCampaignCode()
	{
		return campaignCode;
	}

	public void setCampaignCode(String campaignCode)
	{
		this.campaignCode = campaignCode;
	}

	public String getCifNameEN()
	{
		return cifNameEN;
	}

	public void setCifNameEN(String cifNameEN)
	{
		this.cifNameEN = cifNameEN;
	}

	public String getCifNameTH()
	{
		return cifNameTH;
	}

	public void setCifNameTH(String cifNameTH)
	{
		this.cifNameTH = cifNameTH;
	}

	public String getCifNumber()
	{
		return cifNumber;
	}

	public void setCifNumber(String cifNumber)
	{
		this.cifNumber = cifNumber;
	}

	public String getCustomerType()
	{
		return customerType;
	}

	public void setCustomerType(String customerType)
	{
		this.customerType = customerType;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public String getDrawDownAmount()
	{
		return drawDownAmount;
	}

	public void setDrawDownAmount(String drawDownAmount)
	{
		this.drawDownAmount = drawDownAmount;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public String getFacilityLimitAmount()
	{
		return facilityLimitAmount;
	}

	public void setFacilityLimitAmount(String facilityLimitAmount)
	{
		this.facilityLimitAmount = facilityLimitAmount;
	}

	public String getLifeInsuranceAmount()
	{
		return lifeInsuranceAmount;
	}

	public void setLifeInsuranceAmount(String lifeInsuranceAmount)
	{
		this.lifeInsuranceAmount = lifeInsuranceAmount;
	}

	public String getLoanAccountNumber()
	{
		return loanAccountNumber;
	}

	public void setLoanAccountNumber(String loanAccountNumber)
	{
		this.loanAccountNumber = loanAccountNumber;
	}

	public String getOriginationReferenceNo()
	{
		return originationReferenceNo;
	}

	public void setOriginationReferenceNo(String originationReferenceNo)
	{
		this.originationReferenceNo = originationReferenceNo;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProductType()
	{
		return productType;
	}

	public void setProductType(String productType)
	{
		this.productType = productType;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = salesID;
	}

	public String getSbuCodeCIF()
	{
		return sbuCodeCIF;
	}

	public void setSbuCodeCIF(String sbuCodeCIF)
	{
		this.sbuCodeCIF = sbuCodeCIF;
	}

	public String getSbuCodeFacility()
	{
		return sbuCodeFacility;
	}

	public void setSbuCodeFacility(String sbuCodeFacility)
	{
		this.sbuCodeFacility = sbuCodeFacility;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
}
