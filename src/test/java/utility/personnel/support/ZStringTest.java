package utility.personnel.support;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ZStringTest {
	/** With the empty separator (index 0) the items are joined whole. */
	@Test
	public void emptySeparatorKeepsLastCharacter() {
		assertEquals("ab", ZString.getStringFromArray(0, new String[] {"a", "b"}));
		assertEquals("ab", ZString.getStringFromVector(0, new Vector(Arrays.asList("a", "b"))));
	}
}
