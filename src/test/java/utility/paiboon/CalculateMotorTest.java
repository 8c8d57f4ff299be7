package utility.paiboon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculateMotorTest {
	@Test
	public void proRateChargesTheDaysOfBothCovers() {
		// old cover 25670101-25671231 (365 days) for 3650, new cover from 25670922 (265 days on) to
		// 25671231 (100 days) for 7300: 2650 + 2000 = 4650, so 1000 more
		CalculateMotor c = new CalculateMotor(new String[] {"P", "25670922", "25671231", "3650", "7300", "25670101", "25671231", "N"}, "Y");
		assertEquals("1000.00", c.getAddPremium());
		assertEquals("4650", c.getNewPremium());
	}

	@Test
	public void stampIsRoundedUp() {
		assertEquals("29", PBFnc.roundUp(PBFnc.calculateRate("7200", "0.40"), 0, 0));
		assertEquals("366", PBFnc.calDay("25670101", "25680101"));
	}
}
