package layout.unitlink.accountvalue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An investment (fund switch or withdrawal) order of a unit-link policy, as the unit-link service
 * answers it.
 */
public class InvestmentOrderForm implements Serializable
{
	static final long serialVersionUID = 1L;
	private ArrayList<InvestmentOrderDetail> investmentOrderDetail = new ArrayList<InvestmentOrderDetail>();

	public ArrayList<InvestmentOrderDetail> getInvestmentOrderDetail()
	{
		return investmentOrderDetail;
	}
}
