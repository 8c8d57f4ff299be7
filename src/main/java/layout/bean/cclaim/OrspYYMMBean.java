/*
 * Carries one orspYYMM@cclaim row as strings: the policy number, accident date and receive date,
 * then eight payment amounts. Only getters exist, so a bean built here keeps each field as the
 * empty string it starts with, and callers must parse the amounts themselves.
 */
package layout.bean.cclaim;

import java.io.Serializable;

/**
 * A health payment row of orspYYMM@cclaim as the claim server sends it.
 */
public class OrspYYMMBean implements Serializable
{
	static final long serialVersionUID = 1L;
	/**
	 * policyNo, accidentDate and receiveDate are the same three fields the oewkYYMM record layout
	 * declares for a claim row.
	 */
	private String policyNo = "";
	private String accidentDate = "";
	private String receiveDate = "";
	private String rbPayment = "";
	private String gePayment = "";
	private String sfPayment = "";
	private String orPayment = "";
	private String ansPayment = "";
	private String eaPayment = "";
	private String xlPayment = "";
	private String dvPayment = "";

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

	public String getRbPayment()
	{
		return rbPayment;
	}

	public String getGePayment()
	{
		return gePayment;
	}

	public String getSfPayment()
	{
		return sfPayment;
	}

	public String getOrPayment()
	{
		return orPayment;
	}

	public String getAnsPayment()
	{
		return ansPayment;
	}

	public String getEaPayment()
	{
		return eaPayment;
	}

	public String getXlPayment()
	{
		return xlPayment;
	}

	public String getDvPayment()
	{
		return dvPayment;
	}

}
