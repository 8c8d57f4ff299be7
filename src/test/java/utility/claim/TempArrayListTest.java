package utility.claim;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TempArrayListTest {
	/** Types without scales: every numeric field gets scale 0, however many there are. */
	@Test
	public void layoutWithoutScalesTakesTwoNumericFields() {
		TempArrayList t = new TempArrayList();
		t.setLayout(new String[] {"amount", "name", "rate"}, new char[] {'N', 'T', 'N'}, new int[] {9, 10, 5});
		assertEquals(0, t.layout.scale("amount"));
		assertEquals(0, t.layout.scale("rate"));
	}
}
