package utility.printtax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class SeparateRiderTest {
	/** A rider block (type, 9-digit premium) that ends the line keeps its premium. */
	@Test
	public void lastBlockKeepsItsPremium() throws Exception {
		Vector v = new Vector();
		new SeparateRider().separate(1, "C01000012500", v);
		assertEquals(1, v.size());
		assertArrayEquals(new String[] {"C01", "000012500", "0"}, (String[]) v.get(0));
	}
}
