package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/** The rate (percent) of rider R.Y.03 (bail of the driver), as the motor tariff search (PBFnc.RTEBL + "SearchPremiumTestCalculate") sends it. */
public class Ratery03 implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal rate;

	public BigDecimal getRate() {
		return rate;
	}
}
