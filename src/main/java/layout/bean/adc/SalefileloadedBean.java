/*
 * Exposes one record of a loaded partner sale file as a serializable bean of text values. Every
 * field is a String that starts empty and has only a getter, so a bean built by its constructor
 * reads "" everywhere. Numbers, dates and codes all stay as text, and any parsing is left to the
 * caller.
 */
package layout.bean.adc;

import java.io.Serializable;

/** One record of a loaded partner sale file with its load status and message. */
public class SalefileloadedBean implements Serializable
{
	/**
	 * With the UID fixed, Java serialization accepts a stream whose fields differ compatibly; any
	 * field missing from it comes back null rather than "", since deserialization skips the
	 * initializers below.
	 */
	static final long serialVersionUID = 1L;

	/**
	 * Fields are declared in name order, which is why reference10 to reference15 sit between
	 * reference1 and reference2; default serialization matches fields by name, so the order
	 * carries no meaning there.
	 */
	private String address1 = "";
	private String address2 = "";
	private String age = "";
	private String anp = "";
	private String appDate = "";
	private String birthdate = "";
	private String branch = "";
	private String cancelOrErrorMessage = "";
	private String commission = "";
	private String customerNameTH = "";
	private String district = "";
	private String effectiveDate = "";
	private String email = "";
	private String endOfRecord = "";
	private String expireDate = "";
	private String homeExt = "";
	private String homePin = "";
	private String homeTel = "";
	private String iCCode = "";
	private String idCardNo = "";
	private String insurerAppNo = "";
	private String mobilePin = "";
	private String mobileTel = "";
	private String mode = "";
	/**
	 * Amounts such as paymentAmount, premium, sumInsured, vat and commission are text, so a caller
	 * parsing them with new BigDecimal or Double.parseDouble must first handle the empty default,
	 * which both reject.
	 */
	private String paymentAmount = "";
	private String paymentChannel = "";
	private String paymentDate = "";
	private String planCode = "";
	private String policyNo = "";
	private String premium = "";
	private String productCode = "";
	private String province = "";
	private String recordStatus = "";
	private String reference = "";
	private String reference1 = "";
	private String reference10 = "";
	private String reference11 = "";
	private String reference12 = "";
	private String reference13 = "";
	private String reference14 = "";
	private String reference15 = "";
	private String reference2 = "";
	private String reference3 = "";
	private String reference4 = "";
	private String reference5 = "";
	private String reference6 = "";
	private String reference7 = "";
	private String reference8 = "";
	private String reference9 = "";
	/**
	 * Dates such as appDate, paymentDate and refundDate are kept as plain text, and the class
	 * fixes no format, so a caller comparing them must know which format they hold.
	 */
	private String refundDate = "";
	private String sex = "";
	private String stamp = "";
	private String status = "";
	private String sumInsured = "";
	private String telCont = "";
	private String title = "";
	private String totalPemium = "";
	private String tumbon = "";
	private String vat = "";
	private String zipCode = "";

	public String getAddress1()
	{
		return address1;
	}

	public String getAddress2()
	{
		return address2;
	}

	public String getAge()
	{
		return age;
	}

	public String getAnp()
	{
		return anp;
	}

	public String getAppDate()
	{
		return appDate;
	}

	public String getBirthdate()
	{
		return birthdate;
	}

	public String getBranch()
	{
		return branch;
	}

	/**
	 * The outcome of a record is read from status, recordStatus and this message, each
	 * independently; an empty message only means that none was stored.
	 */
	public String getCancelOrErrorMessage()
	{
		return cancelOrErrorMessage;
	}

	public String getCommission()
	{
		return commission;
	}

	public String getCustomerNameTH()
	{
		return customerNameTH;
	}

	public String getDistrict()
	{
		return district;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public String getEmail()
	{
		return email;
	}

	public String getEndOfRecord()
	{
		return endOfRecord;
	}

	public String getExpireDate()
	{
		return expireDate;
	}

	public String getHomeExt()
	{
		return homeExt;
	}

	public String getHomePin()
	{
		return homePin;
	}

	public String getHomeTel()
	{
		return homeTel;
	}

	/**
	 * The getter capitalises field iCCode in the bean-property style; since its first two letters
	 * are then capitals, JavaBeans introspection names the property ICCode.
	 */
	public String getICCode()
	{
		return iCCode;
	}

	public String getIdCardNo()
	{
		return idCardNo;
	}

	public String getInsurerAppNo()
	{
		return insurerAppNo;
	}

	public String getMobilePin()
	{
		return mobilePin;
	}

	public String getMobileTel()
	{
		return mobileTel;
	}

	public String getMode()
	{
		return mode;
	}

	public String getPaymentAmount()
	{
		return paymentAmount;
	}

	public String getPaymentChannel()
	{
		return paymentChannel;
	}

	public String getPaymentDate()
	{
		return paymentDate;
	}

	public String getPlanCode()
	{
		return planCode;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getPremium()
	{
		return premium;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public String getProvince()
	{
		return province;
	}

	public String getRecordStatus()
	{
		return recordStatus;
	}

	public String getReference()
	{
		return reference;
	}

	public String getReference1()
	{
		return reference1;
	}

	public String getReference10()
	{
		return reference10;
	}

	public String getReference11()
	{
		return reference11;
	}

	public String getReference12()
	{
		return reference12;
	}

	public String getReference13()
	{
		return reference13;
	}

	public String getReference14()
	{
		return reference14;
	}

	public String getReference15()
	{
		return reference15;
	}

	public String getReference2()
	{
		return reference2;
	}

	public String getReference3()
	{
		return reference3;
	}

	public String getReference4()
	{
		return reference4;
	}

	public String getReference5()
	{
		return reference5;
	}

	public String getReference6()
	{
		return reference6;
	}

	public String getReference7()
	{
		return reference7;
	}

	public String getReference8()
	{
		return reference8;
	}

	public String getReference9()
	{
		return reference9;
	}

	public String getRefundDate()
	{
		return refundDate;
	}

	public String getSex()
	{
		return sex;
	}

	public String getStamp()
	{
		return stamp;
	}

	public String getStatus()
	{
		return status;
	}

	public String getSumInsured()
	{
		return sumInsured;
	}

	public String getTelCont()
	{
		return telCont;
	}

	public String getTitle()
	{
		return title;
	}

	/**
	 * Lookups of this property by name must use totalPemium as spelled here.
	 */
	public String getTotalPemium()
	{
		return totalPemium;
	}

	public String getTumbon()
	{
		return tumbon;
	}

	public String getVat()
	{
		return vat;
	}

	public String getZipCode()
	{
		// Kept as text, the zip code keeps any leading zeros that converting it to a number would
		// drop.
		return zipCode;
	}
}
