package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/** The rate (percent) for the driver's age, as the motor tariff search (PBFnc.RTEBL + "SearchPremiumTestCalculate") sends it. */
public class Rateage implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal rate;

	public BigDecimal getRate() {
		return rate;
	}
}
