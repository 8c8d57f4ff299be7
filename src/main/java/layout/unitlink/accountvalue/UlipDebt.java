package layout.unitlink.accountvalue;

import java.io.Serializable;

/**
 * An outstanding debt of a unit-link policy by premium type.
 */
public class UlipDebt implements Serializable
{
	static final long serialVersionUID = 1L;
	private String premiumType = "";
	private String debtAmount = "";

	public String getPremiumType()
	{
		return premiumType;
	}

	public String getDebtAmount()
	{
		return debtAmount;
	}
}
