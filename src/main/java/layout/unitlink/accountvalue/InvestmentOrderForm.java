package layout.unitlink.accountvalue;

import java.io.Serializable;

/**
 * An investment (fund switch or withdrawal) order of a unit-link policy, as the unit-link service
 * answers it.
 */
public class InvestmentOrderForm implements Serializable
{
	static final long serialVersionUID = 1L;
}
