package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/** The short rate (percent) kept for a number of days when a policy is cancelled, as the motor tariff search (PBFnc.RTEBL + "SearchPremiumTestCalculate") sends it. */
public class Shortrate implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal rate;

	public BigDecimal getRate() {
		return rate;
	}
}
