package layout.unitlink.service;

import java.io.Serializable;

/**
 * One expense returned to a unit-link policy holder.
 */
public class ReturnExpense implements Serializable
{
	static final long serialVersionUID = 1L;
	private String returnAmount = "";

	public String getReturnAmount()
	{
		return returnAmount;
	}
}
