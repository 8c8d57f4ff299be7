package utility.branch.cheque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class PrepareDescripTest {
	/** Items past maxlen go to a second pair of lines; the first pair keeps the earlier items. */
	@Test
	public void overflowKeepsTheFirstLines() {
		Vector v = new PrepareDescrip(30).prepareAccident(new Vector(Arrays.asList("FIRSTITEM", "SECONDITEM")),
				new Vector(Arrays.asList("100.00", "200.00")));
		assertEquals(4, v.size());
		assertTrue((String) v.get(0), ((String) v.get(0)).contains("FIRSTITEM"));
		assertTrue((String) v.get(2), ((String) v.get(2)).contains("SECONDITEM"));
	}
}
