package utility.screen;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class RiderSpinnerTest {
	/** GI13 continues above its 100000 seed; GI34 gets its own 30000-seed list. */
	@Test
	public void sumsStartAtTheRidersSeedAndRiseInOrder() {
		assertEquals(Arrays.asList("0", "100000", "110000", "120000"),
				RiderSpinner.getModel("GI13", "1", "").getList().subList(0, 4));
		assertEquals(Arrays.asList("0", "30000", "40000", "50000"),
				RiderSpinner.getModel("GI34", "1", "").getList().subList(0, 4));
	}
}
