package layout.unitlink.service;

import java.io.Serializable;

/**
 * One rider premium returned to a unit-link policy holder.
 */
public class ReturnRider implements Serializable
{
	static final long serialVersionUID = 1L;
	private String returnPremium = "";

	public String getReturnPremium()
	{
		return returnPremium;
	}
}
