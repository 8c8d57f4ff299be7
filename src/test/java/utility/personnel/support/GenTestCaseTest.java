package utility.personnel.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class GenTestCaseTest {
	/** A last row holding an empty option and B gives two cases, "" and "B". */
	@Test
	public void emptyOptionInLastRowKeepsItsColumn() {
		Vector v = GenTestCase.getTestCaseVector(new String[] { "1||B|" });
		assertEquals(2, v.size());
		assertArrayEquals(new String[] { "" }, (String[]) v.get(0));
		assertArrayEquals(new String[] { "B" }, (String[]) v.get(1));
	}
}
