package utility.personnel.support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZDateTest {
	/** Monday to Friday of one week are five working days. */
	@Test
	public void weekHasFiveWorkDays() {
		assertEquals(5, ZDate.countWorkDay("25670805", "25670809"));
	}

	/** Born 15 Aug 2540, on 10 Aug 2568: 27 years, 11 months, 25 days. */
	@Test
	public void ageBeforeBirthdayBorrowsAYear() {
		assertEquals(ZDate.getFormatCalculateAge(2, "27", "11", "25"), ZDate.calculateAge(2, "25400815", "25680810"));
	}
}
