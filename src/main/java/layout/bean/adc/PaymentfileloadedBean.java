/*
 * Carries one row of a loaded partner payment file as a serializable bean that can only be read:
 * there are no setters, so a bean built by its constructor holds an empty string in every field.
 */
package layout.bean.adc;

import java.io.Serializable;

/** One row of a loaded partner payment file with its match status. */
public class PaymentfileloadedBean implements Serializable
{
	/**
	 * A fixed UID lets serialized copies be read after compatible field changes; a field absent
	 * from the stream comes back null, not "", because field initializers do not run on
	 * deserialization.
	 */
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

	public String getBundleCode()
	{
		return bundleCode;
	}

	public String getCampaignCode()
	{
		return campaignCode;
	}

	public String getCifNameEN()
	{
		return cifNameEN;
	}

	public String getCifNameTH()
	{
		return cifNameTH;
	}

	public String getCifNumber()
	{
		return cifNumber;
	}

	public String getCustomerType()
	{
		return customerType;
	}

	public String getDate()
	{
		return date;
	}

	/**
	 * The amounts are text, so parsing them with new BigDecimal or Double.parseDouble must first
	 * handle the empty default, which both reject.
	 */
	public String getDrawDownAmount()
	{
		return drawDownAmount;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public String getFacilityLimitAmount()
	{
		return facilityLimitAmount;
	}

	public String getLifeInsuranceAmount()
	{
		return lifeInsuranceAmount;
	}

	public String getLoanAccountNumber()
	{
		return loanAccountNumber;
	}

	public String getOriginationReferenceNo()
	{
		return originationReferenceNo;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public String getProductType()
	{
		return productType;
	}

	public String getSalesID()
	{
		return salesID;
	}

	public String getSbuCodeCIF()
	{
		return sbuCodeCIF;
	}

	public String getSbuCodeFacility()
	{
		return sbuCodeFacility;
	}

	/**
	 * The status is a String while STATUS_LOADED and STATUS_MATCHED are chars, so a check must
	 * convert, as in String.valueOf(STATUS_MATCHED).equals(getStatus()); charAt(0) would throw on
	 * the empty default.
	 */
	public String getStatus()
	{
		return status;
	}
}
