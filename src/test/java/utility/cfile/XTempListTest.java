package utility.cfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XTempListTest {
	/** Rows "1", "2", "3" under key "code", each with its name. */
	private static XTempList list() {
		XTempList t = new XTempList(new String[] {"code", "name"}, new int[] {2, 10});
		t.addKey(new String[] {"code"});
		for (String c : new String[] {"1", "2", "3"}) {
			t.initRecord();
			t.set("code", c);
			t.set("name", "n" + c);
			t.insert();
		}
		return t;
	}

	/** After a key change moves the row, update and delete still act on that row. */
	@Test
	public void keyChangeKeepsCursorOnTheUpdatedRow() {
		XTempList t = list();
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
		XTempList t = list();
		t.reserve("holder");
		waitersGoOnAfterRelease(() -> t.get("name"), () -> t.release("holder"));
	}

	/** A thread that reserved the list keeps it through start: another thread's get still waits. */
	@Test
	public void startKeepsTheReservation() throws Exception {
		XTempList t = list();
		String me = Thread.currentThread().getName();
		t.reserve(me);
		t.start(0);
		getWaits(() -> t.get("name"));
		t.release(me);
	}

	/** Runs get on another thread and asserts that it waits. */
	public static void getWaits(Runnable get) throws Exception {
		Thread w = new Thread(get, "waiter");
		w.setDaemon(true);
		w.start();
		while (w.isAlive() && w.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
		assertTrue("get went past the reservation", w.isAlive());
	}

	/** Two threads wait in get on a reserved list; after release both go on. */
	public static void waitersGoOnAfterRelease(Runnable get, Runnable release) throws Exception {
		Thread[] waiters = new Thread[2];
		for (int i = 0; i < waiters.length; i++) {
			waiters[i] = new Thread(get, "waiter" + i);
			waiters[i].setDaemon(true);
			waiters[i].start();
		}
		for (Thread w : waiters) {
			while (w.getState() != Thread.State.WAITING) {
				Thread.sleep(10);
			}
		}
		release.run();
		for (Thread w : waiters) {
			w.join(2000);
			assertTrue(w.getName() + " still waits", !w.isAlive());
		}
	}
}
