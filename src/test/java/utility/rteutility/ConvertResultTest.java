package utility.rteutility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConvertResultTest {
	@Test
	public void aByteArrayStaysAByteArray() {
		Object o = ConvertResult.serialize(new byte[] { 1, 2 });
		assertTrue(o instanceof byte[]);
		assertArrayEquals(new byte[] { 1, 2 }, (byte[])o);
	}

	/** An array of mixed types keeps every element; one of a single type keeps its type. */
	@Test
	public void anArrayOfMixedTypesKeepsEveryElement() {
		Object[] o = (Object[])ConvertResult.serialize(new Object[] { "ab", 5 });
		assertArrayEquals("ab".getBytes(), (byte[])o[0]);
		assertEquals(5, o[1]);
		assertTrue(ConvertResult.serialize(new Object[] { "a", "b" }) instanceof byte[][]);
	}
}
