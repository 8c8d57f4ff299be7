package utility.grouplife.glife;

import static org.junit.Assert.assertEquals;

import java.sql.Date;

import org.junit.Test;

public class MyDateTest {
	/** January 31 plus one month ends on the last day of February. */
	@Test
	public void monthEndStartEndsOnLastDayOfShorterMonth() {
		assertEquals("25640228", MyDate.cal_spec_month(Date.valueOf("2021-01-31"), 1));
	}
}
