/*
 * Carries eight payment amounts of one ovspYYMM@cclaim row as strings, read through getters only.
 * Numbers stay text, so callers that add them must parse each one and handle the empty string a
 * missing value leaves.
 */
package layout.bean.cclaim;

import java.io.Serializable;

/**
 * A VIP health payment row of ovspYYMM@cclaim as the claim server sends it.
 */
public class OvspYYMMBean implements Serializable
{
	/**
	 * Fixed at 1; after a field is added, older serialized beans still read back, with the new
	 * field left null rather than empty.
	 */
	static final long serialVersionUID = 1L;
	private String rbPayment = "";
	private String gePayment = "";
	private String opdGePayment = "";
	private String checkupPayment = "";
	private String eyePayment = "";
	private String dentalPayment = "";
	private String vaccinePayment = "";
	private String alterPayment = "";

	public String getRbPayment()
	{
		return rbPayment;
	}

	public String getGePayment()
	{
		return gePayment;
	}

	public String getOpdGePayment()
	{
		return opdGePayment;
	}

	public String getCheckupPayment()
	{
		return checkupPayment;
	}

	public String getEyePayment()
	{
		return eyePayment;
	}

	public String getDentalPayment()
	{
		return dentalPayment;
	}

	public String getVaccinePayment()
	{
		return vaccinePayment;
	}

	public String getAlterPayment()
	{
		return alterPayment;
	}

}
