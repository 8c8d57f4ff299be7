package layout.unitlink.common;

import java.io.Serializable;

/**
 * One statement line of a unit-link policy (e.g. a partial withdrawal) by premium type.
 */
public class ULIP_StatementBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private String premiumType = "";
	private String payment = "";

	public String getPremiumType()
	{
		return premiumType;
	}

	public String getPayment()
	{
		return payment;
	}
}
