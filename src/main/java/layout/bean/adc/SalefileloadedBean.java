package layout.bean.adc;

import java.io.Serializable;

/** One record of a loaded partner sale file with its load status and message. */
public class SalefileloadedBean implements Serializable
{
	static final long serialVersionUID = 1L;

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

	public void setAddress1(String address1)
	{
		this.address1 = address1;
	}

	public String getAddress2()
	{
		return address2;
	}

	public void setAddress2(String address2)
	{
		this.address2 = address2;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getAnp()
	{
		return anp;
	}

	public void setAnp(String anp)
	{
		this.anp = anp;
	}

	public String getAppDate()
	{
		return appDate;
	}

	public void setAppDate(String appDate)
	{
		this.appDate = appDate;
	}

	public String getBirthdate()
	{
		return birthdate;
	}

	public void setBirthdate(String birthdate)
	{
		this.birthdate = birthdate;
	}

	public String getBranch()
	{
		return branch;
	}

	public void setBranch(String branch)
	{
		this.branch = branch;
	}

	public String getCancelOrErrorMessage()
	{
		return cancelOrErrorMessage;
	}

	public void setCancelOrErrorMessage(String cancelOrErrorMessage)
	{
		this.cancelOrErrorMessage = cancelOrErrorMessage;
	}

	public String getCommission()
	{
		return commission;
	}

	public void setCommission(String commission)
	{
		this.commission = commission;
	}

	public String getCustomerNameTH()
	{
		return customerNameTH;
	}

	public void setCustomerNameTH(String customerNameTH)
	{
		this.customerNameTH = customerNameTH;
	}

	public String getDistrict()
	{
		return district;
	}

	public void setDistrict(String district)
	{
		this.district = district;
	}

	public String getEffectiveDate()
	{
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getEndOfRecord()
	{
		return endOfRecord;
	}

	public void setEndOfRecord(String endOfRecord)
	{
		this.endOfRecord = endOfRecord;
	}

	public String getExpireDate()
	{
		return expireDate;
	}

	public void setExpireDate(String expireDate)
	{
		this.expireDate = expireDate;
	}

	public String getHomeExt()
	{
		return homeExt;
	}

	public void setHomeExt(String homeExt)
	{
		this.homeExt = homeExt;
	}

	public String getHomePin()
	{
		return homePin;
	}

	public void setHomePin(String homePin)
	{
		this.homePin = homePin;
	}

	public String getHomeTel()
	{
		return homeTel;
	}

	public void setHomeTel(String homeTel)
	{
		this.homeTel = homeTel;
	}

	public String getICCode()
	{
		return iCCode;
	}

	public void setICCode(String iCCode)
	{
		this.iCCode = iCCode;
	}

	public String getIdCardNo()
	{
		return idCardNo;
	}

	public void setIdCardNo(String idCardNo)
	{
		this.idCardNo = idCardNo;
	}

	public String getInsurerAppNo()
	{
		return insurerAppNo;
	}

	public void setInsurerAppNo(String insurerAppNo)
	{
		this.insurerAppNo = insurerAppNo;
	}

	public String getMobilePin()
	{
		return mobilePin;
	}

	public void setMobilePin(String mobilePin)
	{
		this.mobilePin = mobilePin;
	}

	public String getMobileTel()
	{
		return mobileTel;
	}

	public void setMobileTel(String mobileTel)
	{
		this.mobileTel = mobileTel;
	}

	public String getMode()
	{
		return mode;
	}

	public void setMode(String mode)
	{
		this.mode = mode;
	}

	public String getPaymentAmount()
	{
		return paymentAmount;
	}

	public void setPaymentAmount(String paymentAmount)
	{
		this.paymentAmount = paymentAmount;
	}

	public String getPaymentChannel()
	{
		return paymentChannel;
	}

	public void setPaymentChannel(String paymentChannel)
	{
		this.paymentChannel = paymentChannel;
	}

	public String getPaymentDate()
	{
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate)
	{
		this.paymentDate = paymentDate;
	}

	public String getPlanCode()
	{
		return planCode;
	}

	public void setPlanCode(String planCode)
	{
		this.planCode = planCode;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(String policyNo)
	{
		this.policyNo = policyNo;
	}

	public String getPremium()
	{
		return premium;
	}

	public void setPremium(String premium)
	{
		this.premium = premium;
	}

	public String getProductCode()
	{
		return productCode;
	}

	public void setProductCode(String productCode)
	{
		this.productCode = productCode;
	}

	public String getProvince()
	{
		return province;
	}

	public void setProvince(String province)
	{
		this.province = province;
	}

	public String getRecordStatus()
	{
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus)
	{
		this.recordStatus = recordStatus;
	}

	public String getReference()
	{
		return reference;
	}

	public void setReference(String reference)
	{
		this.reference = reference;
	}

	public String getReference1()
	{
		return reference1;
	}

	public void setReference1(String reference1)
	{
		this.reference1 = reference1;
	}

	public String getReference10()
	{
		return reference10;
	}

	public void setReference10(String reference10)
	{
		this.reference10 = reference10;
	}

	public String getReference11()
	{
		return reference11;
	}

	public void setReference11(String reference11)
	{
		this.reference11 = reference11;
	}

	public String getReference12()
	{
		return reference12;
	}

	public void setReference12(String reference12)
	{
		this.reference12 = reference12;
	}

	public String getReference13()
	{
		return reference13;
	}

	public void setReference13(String reference13)
	{
		this.reference13 = reference13;
	}

	public String getReference14()
	{
		return reference14;
	}

	public void setReference14(String reference14)
	{
		this.reference14 = reference14;
	}

	public String getReference15()
	{
		return reference15;
	}

	public void setReference15(String reference15)
	{
		this.reference15 = reference15;
	}

	public String getReference2()
	{
		return reference2;
	}

	public void setReference2(String reference2)
	{
		this.reference2 = reference2;
	}

	public String getReference3()
	{
		return reference3;
	}

	public void setReference3(String reference3)
	{
		this.reference3 = reference3;
	}

	public String getReference4()
	{
		return reference4;
	}

	public void setReference4(String reference4)
	{
		this.reference4 = reference4;
	}

	public String getReference5()
	{
		return reference5;
	}

	public void setReference5(String reference5)
	{
		this.reference5 = reference5;
	}

	public String getReference6()
	{
		return reference6;
	}

	public void setReference6(String reference6)
	{
		this.reference6 = reference6;
	}

	public String getReference7()
	{
		return reference7;
	}

	public void setReference7(String reference7)
	{
		this.reference7 = reference7;
	}

	public String getReference8()
	{
		return reference8;
	}

	public void setReference8(String reference8)
	{
		this.reference8 = reference8;
	}

	public String getReference9()
	{
		return reference9;
	}

	public void setReference9(String reference9)
	{
		this.reference9 = reference9;
	}

	public String getRefundDate()
	{
		return refundDate;
	}

	public void setRefundDate(String refundDate)
	{
		this.refundDate = refundDate;
	}

	public String getSex()
	{
		return sex;
	}

	public void setSex(String sex)
	{
		this.sex = sex;
	}

	public String getStamp()
	{
		return stamp;
	}

	public void setStamp(String stamp)
	{
		this.stamp = stamp;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getSumInsured()
	{
		return sumInsured;
	}

	public void setSumInsured(String sumInsured)
	{
		this.sumInsured = sumInsured;
	}

	public String getTelCont()
	{
		return telCont;
	}

	public void setTelCont(String telCont)
	{
		this.telCont = telCont;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getTotalPemium()
	{
		return totalPemium;
	}

	public void setTotalPemium(String totalPemium)
	{
		this.totalPemium = totalPemium;
	}

	public String getTumbon()
	{
		return tumbon;
	}

	public void setTumbon(String tumbon)
	{
		this.tumbon = tumbon;
	}

	public String getVat()
	{
		return vat;
	}

	public void setVat(String vat)
	{
		this.vat = vat;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
}
