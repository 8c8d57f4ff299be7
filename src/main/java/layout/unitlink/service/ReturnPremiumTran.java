package layout.unitlink.service;

import java.io.Serializable;

/**
 * One premium transaction returned to a unit-link policy holder.
 */
public class ReturnPremiumTran implements Serializable
{
	static final long serialVersionUID = 1L;
	private String premium = "";

	public String getPremium()
	{
		return premium;
	}
}
