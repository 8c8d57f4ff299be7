package layout.bean.bancamodel.datamanagement.report.wlc;

import java.io.Serializable;

/** Cases and premium of one month of a WLC sales performance row. */
public class MonthStatBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String cases = "";
	private String premium = "";

	public String getCases()
	{
		return cases;
	}

	public String getPremium()
	{
		return premium;
	}
}
