package layout.bean.salesbenefit;

import java.io.Serializable;

/**
 * A seller's benefit purpose of one type (flag Y: set).
 */
public class BenefitpurposeBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String flag = "";

	public String getFlag()
	{
		return flag;
	}
}
