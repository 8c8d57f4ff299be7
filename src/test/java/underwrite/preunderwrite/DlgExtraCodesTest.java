/*
 * Checks how the extra-code dialogs build code entries and how a receiver code is read from a
 * combo label.
 */
package underwrite.preunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class DlgExtraCodesTest {
	@Test
	public void chosenCodesThenOneFreeEntryPerLine() {
		// Only R0002 is ticked. Each nonblank line of the free text is trimmed and prefixed with
		// R0000, and the empty middle line gives no entry.
		assertEquals(Arrays.asList("R0002", "R0000first", "R0000second"),
				DlgExtraCodes.entries(new String[] {"R0001", "R0002"}, new boolean[] {false, true}, "R0000",
						" first \n\nsecond"));
	}

	@Test
	public void receiverCodeOfComboItem() {
		assertEquals("P", DlgLetterReceiver.receiverCode("P : payer"));
		assertNull(DlgLetterReceiver.receiverCode("undefined"));
	}
}
