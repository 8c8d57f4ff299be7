/*
 * Carries eight payment amounts of one orgdYYMM@cclaim row as strings. The class has no setters
 * and no constructor that takes values, so a bean built here returns an empty string from every
 * getter, and amounts stay text that callers must parse.
 */
package layout.bean.cclaim;

import java.io.Serializable;

/**
 * A special gold health payment row of orgdYYMM@cclaim as the claim server sends it.
 */
public class OrgdYYMMBean implements Serializable
{
	/**
	 * Fixed at 1; a serialized bean only reads back where the class declares the same value.
	 */
	static final long serialVersionUID = 1L;
	private String rbPayment = "";
	private String gePayment = "";
	private String medicinePayment = "";
	private String dvPayment = "";
	private String emergencyPayment = "";
	private String daySurgeryPayment = "";
	private String continuousPayment = "";
	private String icuPayment = "";

	public String getRbPayment()
	{
		return rbPayment;
	}

	public String getGePayment()
	{
		return gePayment;
	}

	public String getMedicinePayment()
	{
		return medicinePayment;
	}

	public String getDvPayment()
	{
		return dvPayment;
	}

	public String getEmergencyPayment()
	{
		return emergencyPayment;
	}

	public String getDaySurgeryPayment()
	{
		return daySurgeryPayment;
	}

	public String getContinuousPayment()
	{
		return continuousPayment;
	}

	public String getIcuPayment()
	{
		return icuPayment;
	}

}
