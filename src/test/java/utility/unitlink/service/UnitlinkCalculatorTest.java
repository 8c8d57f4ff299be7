package utility.unitlink.service;

import static org.junit.Assert.assertArrayEquals;

import java.util.ArrayList;

import org.junit.Test;

import layout.unitlink.service.cv.CVWithdrawDetail;

/**
 * Checks that summaryWithdrawDetail returns the account value sum, the charge and the cash value
 * sum of the withdrawal rows.
 */
public class UnitlinkCalculatorTest {
	/**
	 * Builds a withdrawal detail row with only its account value and cash value set.
	 */
	private static CVWithdrawDetail row(String wdAv, String wdCv) {
		CVWithdrawDetail d = new CVWithdrawDetail();
		d.setWdAv(wdAv);
		d.setWdCv(wdCv);
		return d;
	}

	@Test
	public void withdrawSumsRoundUpAtTheThirdDecimalAndChargeIsTheDifference() {
		ArrayList<CVWithdrawDetail> rows = new ArrayList<CVWithdrawDetail>();
		rows.add(row("100.0010", "90.0000"));
		rows.add(row("50.0000", "40.2500"));
		// av 150.0010 rounds up to 150.01; cv 130.2500 has nothing past the cents and keeps four places.
		assertArrayEquals(new String[] {"150.01", "19.76", "130.2500"}, UnitlinkCalculator.summaryWithdrawDetail(rows));
		// An empty list still gives three zeros in the same formats.
		assertArrayEquals(new String[] {"0.0000", "0.00", "0.0000"}, UnitlinkCalculator.summaryWithdrawDetail(new ArrayList<CVWithdrawDetail>()));
	}
}
