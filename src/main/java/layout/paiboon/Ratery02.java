package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/** The premium per person of rider R.Y.02 (medical expenses), as the motor tariff search (PBFnc.RTEBL + "SearchPremiumTestCalculate") sends it. */
public class Ratery02 implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal rate;

	public BigDecimal getRate() {
		return rate;
	}
}
