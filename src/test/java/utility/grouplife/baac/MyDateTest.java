package utility.grouplife.baac;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyDateTest {
	/** Whole years that end exactly on 31 December leave no days over. */
	@Test
	public void yearsEndingOnDecember31LeaveNoDays() {
		assertEquals(1, MyDate.calculateYear("25640101", "25641231"));
		assertEquals(0, MyDate.DAY_OF_INT);
	}
}
