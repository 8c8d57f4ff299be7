package layout.unitlink.accountvalue;

import java.io.Serializable;

/**
 * One fund line of an investment order: the fund withdrawn from with its unit price and price date.
 */
public class InvestmentOrderDetail implements Serializable
{
	static final long serialVersionUID = 1L;
	private String withdrawFundID = "";
	private String withdrawUnitPrice = "";
	private String withdrawPriceDate = "";

	public String getWithdrawFundID()
	{
		return withdrawFundID;
	}

	public String getWithdrawUnitPrice()
	{
		return withdrawUnitPrice;
	}

	public String getWithdrawPriceDate()
	{
		return withdrawPriceDate;
	}
}
