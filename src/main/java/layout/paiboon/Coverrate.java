package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/** The short-period rate (percent) for a number of days of cover, as the motor tariff search (PBFnc.RTEBL + "SearchPremiumTestCalculate") sends it. */
public class Coverrate implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal rate;

	public BigDecimal getRate() {
		return rate;
	}
}
