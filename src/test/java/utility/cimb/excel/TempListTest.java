package utility.cimb.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TempListTest {
	/** Rows under key "code", each with its name. */
	private static TempList list(String... codes) {
		TempList t = new TempList(new String[] {"code", "name"}, new int[] {2, 10});
		t.addKey(new String[] {"code"});
		for (String c : codes) {
			t.initRecord();
			t.set("code", c);
			t.set("name", "n" + c);
			t.insert();
		}
		return t;
	}

	/** great() and equalGreat() above the last key find nothing; below it they find the next row. */
	@Test
	public void greatPastLastKeyFindsNothing() {
		TempList t = list("1", "2", "3");
		assertFalse(t.great("3"));
		assertFalse(t.equalGreat("4"));
		assertTrue(t.equalGreat("25"));
		assertEquals("n3", t.get("name"));
	}

	/** less() and equalLess() on a short list give the nearest smaller row; on an empty list, none. */
	@Test
	public void lessOnShortListFindsNearestSmallerRow() {
		TempList t = list("1", "2");
		assertTrue(t.less("3"));
		assertEquals("n2", t.get("name"));
		t = list("1", "2", "3");
		assertTrue(t.equalLess("25"));
		assertEquals("n2", t.get("name"));
		assertFalse(list().less("1"));
	}

	/** After a key change moves the row, update and delete still act on that row. */
	@Test
	public void keyChangeKeepsCursorOnTheUpdatedRow() {
		TempList t = list("1", "2", "3");
		assertTrue(t.equal("1"));
		t.set("code", "4");
		assertTrue(t.update());
		t.set("name", "four");
		assertTrue(t.update());
		assertTrue(t.equal("2"));
		assertEquals("n2", t.get("name"));
		assertTrue(t.equal("4"));
		assertEquals("four", t.get("name"));
		assertTrue(t.delete());
		assertEquals(2, t.recordSize());
		assertTrue(t.equal("2"));
		assertTrue(t.equal("3"));
	}

	/** Every thread waiting on a reserved list goes on once the holder releases it. */
	@Test
	public void releaseWakesEveryWaitingThread() throws Exception {
		TempList t = list("1");
		t.reserve("holder");
		utility.cfile.XTempListTest.waitersGoOnAfterRelease(() -> t.get("name"), () -> t.release("holder"));
	}

	/** A thread that reserved the list keeps it through start: another thread's get still waits. */
	@Test
	public void startKeepsTheReservation() throws Exception {
		TempList t = list("1");
		String me = Thread.currentThread().getName();
		t.reserve(me);
		t.start(0);
		utility.cfile.XTempListTest.getWaits(() -> t.get("name"));
		t.release(me);
	}
}
