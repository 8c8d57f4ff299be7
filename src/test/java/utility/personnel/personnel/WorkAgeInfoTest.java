package utility.personnel.personnel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkAgeInfoTest {
	/** A listed employee with less work age than the cut-off gets 0:0:0. */
	@Test
	public void shortWorkAgeOfListedEmployee() {
		assertEquals("0:0:0", WorkAgeInfo.getWorkAgeByPerson("9005725", "25670101", "25670601"));
	}
}
