package utility.underwrite.newcase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PsHistoryTest {
	/** Merging two histories of person type M keeps the later serial date. */
	@Test
	public void joinKeepsLaterSnDate() {
		PsHistory h = new PsHistory(false, 'O', 'M');
		h.set("snDate", "25600101");
		PsHistory r = new PsHistory(false, 'O', 'M');
		r.set("snDate", "25650101");
		h.joinRecord(r);
		assertEquals("25650101", h.get("snDate"));
	}
}
