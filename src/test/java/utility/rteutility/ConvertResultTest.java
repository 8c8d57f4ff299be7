package utility.rteutility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConvertResultTest {
	@Test
	public void aByteArrayStaysAByteArray() {
		Object o = ConvertResult.serialize(new byte[] { 1, 2 });
		assertTrue(o instanceof byte[]);
		assertArrayEquals(new byte[] { 1, 2 }, (byte[])o);
	}
}
