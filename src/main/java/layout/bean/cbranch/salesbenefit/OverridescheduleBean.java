package layout.bean.cbranch.salesbenefit;

import java.io.Serializable;

/**
 * One override schedule period; buildDate is the date the period is built.
 */
public class OverridescheduleBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String buildDate = "";

	public String getBuildDate()
	{
		return buildDate;
	}
}
