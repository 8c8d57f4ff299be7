package layout.paiboon;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Rider R.Y.01 (death and temporary disability of driver and passengers) of the motor tariff:
 * for each cover the sum a premium step stands for (rate...) and the premium of a step.
 */
public class Ratery01 implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal ratedriverdie, driverdie, ratepassdie, passdie;
	private BigDecimal ratedrivertmp, drivertmp, ratepasstmp, passtmp;

	public BigDecimal getRatedriverdie() {
		return ratedriverdie;
	}

	public BigDecimal getDriverdie() {
		return driverdie;
	}

	public BigDecimal getRatepassdie() {
		return ratepassdie;
	}

	public BigDecimal getPassdie() {
		return passdie;
	}

	public BigDecimal getRatedrivertmp() {
		return ratedrivertmp;
	}

	public BigDecimal getDrivertmp() {
		return drivertmp;
	}

	public BigDecimal getRatepasstmp() {
		return ratepasstmp;
	}

	public BigDecimal getPasstmp() {
		return passtmp;
	}
}
