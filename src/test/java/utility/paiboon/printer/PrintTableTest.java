package utility.paiboon.printer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrintTableTest {
	/** Merging the right column and then the lower row of a 2 x 2 grid leaves the middle point with up and left arms. */
	@Test
	public void lShapedMergeDrawsTheInnerCorner() {
		PrintTable t = new PrintTable(new int[]{1,1}, new int[]{1,1});
		t.mergeCell(0,1,1,1);
		t.mergeCell(1,0,1,1);
		assertEquals(t.bottomRightCorner, t.getLine(2)[2]);
	}
}
