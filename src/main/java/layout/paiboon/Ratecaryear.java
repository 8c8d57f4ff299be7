package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/** The rate (percent) for the car model year, as the motor tariff search (PBFnc.RTEBL + "SearchPremiumTestCalculate") sends it. */
public class Ratecaryear implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal rate;

	public BigDecimal getRate() {
		return rate;
	}
}
