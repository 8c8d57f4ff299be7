/*
 * Carries one orwkYYMM@cclaim row as fourteen strings: policy number, accident and receive dates,
 * three paywDay fields, then eight payment fields including the gold and medicine ones. Each
 * getter returns its field unchanged, so an amount never set reads as an empty string rather than
 * zero.
 */
package layout.bean.cclaim;

import java.io.Serializable;

/**
 * An ordinary weekly payment row of orwkYYMM@cclaim as the claim server sends it.
 */
public class OrwkYYMMBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private String policyNo = "";
	private String accidentDate = "";
	private String receiveDate = "";
	/**
	 * paywDay1 to paywDay3 are three separate fields, not a list; changing their count means
	 * adding or removing fields and getters.
	 */
	private String paywDay1 = "";
	private String paywDay2 = "";
	private String paywDay3 = "";
	private String payOperate = "";
	private String rpPay = "";
	private String hlPay = "";
	private String sfPay = "";
	private String rpGoldPay = "";
	private String sfGoldPay = "";
	private String dsGoldPay = "";
	private String medicinePay = "";

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getAccidentDate()
	{
		return accidentDate;
	}

	public String getReceiveDate()
	{
		return receiveDate;
	}

	public String getPaywDay1()
	{
		return paywDay1;
	}

	public String getPaywDay2()
	{
		return paywDay2;
	}

	public String getPaywDay3()
	{
		return paywDay3;
	}

	public String getPayOperate()
	{
		return payOperate;
	}

	public String getRpPay()
	{
		return rpPay;
	}

	public String getHlPay()
	{
		return hlPay;
	}

	public String getSfPay()
	{
		return sfPay;
	}

	public String getRpGoldPay()
	{
		return rpGoldPay;
	}

	public String getSfGoldPay()
	{
		return sfGoldPay;
	}

	public String getDsGoldPay()
	{
		return dsGoldPay;
	}

	public String getMedicinePay()
	{
		return medicinePay;
	}

}
