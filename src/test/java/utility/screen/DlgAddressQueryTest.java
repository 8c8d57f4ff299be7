/*
 * Drives DlgAddressQuery through its province, amphur, tambon and zip steps against a temporary
 * address store. The tests fill the store through add and find the dialog window with showing,
 * which DlgAddressChoiceTest also uses. The dialog is opened on a worker thread, and its buttons
 * are pressed on the event thread.
 */
package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

import manit.M;
import manit.Masic;
import manit.Mframe;
import manit.Mrecord;

public class DlgAddressQueryTest {
	/** The first showing window of class c, waited for up to 10 s. */
	static <T extends Window> T showing(Class<T> c) throws InterruptedException {
		// Polls 100 times at 100 ms, giving the window about ten seconds to appear.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (c.isInstance(w) && w.isShowing())
					return c.cast(w);
		// Returns null rather than failing, so a caller sees a missing window as a
		// NullPointerException on first use.
		return null;
	}

	static void add(String file, String... values) {
		Mrecord r = Masic.opens(file + "@address");
		r.set(values);
		r.insert();
	}

	@Test
	public void nextStepsFromProvinceDownToZip() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Each test points the store at a fresh temporary directory, so rows from earlier tests
		// never leak in.
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"province", "amphur", "tambon", "tambonzip"})
			Masic.build(f + "@address").close();
		add("province", "12", "นนทบุรี", "2");
		// Amphur 1001 belongs to province 10, which is not stored. Only amphur 1203 lies under the
		// chosen province 12, so each step has exactly one choice.
		add("amphur", "1001", "พระนคร", "10", "1");
		add("amphur", "1203", "บางใหญ่", "12", "0");
		add("tambon", "00101", "พระบรมมหาราชวัง", "1001");
		add("tambon", "12031", "บางม่วง", "1203");
		add("tambonzip", "12031", "11140");
		DlgAddressQuery[] q = new DlgAddressQuery[1];
		Thread t = new Thread(() -> q[0] = new DlgAddressQuery(new Mframe(), null, null, null, null));
		t.start();
		DlgAddressQuery d = showing(DlgAddressQuery.class);
		// Four OKs take the first entry at each step: province 12, amphur 1203, tambon 12031, then
		// zip 11140.
		for (int i = 0; i < 4; i++)
			SwingUtilities.invokeAndWait(() -> d.doButton(d.btOK));
		t.join(5000);
		// Stored names are padded, so they are trimmed and passed through M.stou before being
		// compared with the literals. The zip is compared as stored.
		assertEquals("นนทบุรี", M.stou(q[0].province.trim()));
		assertEquals("บางใหญ่", M.stou(q[0].amphur.trim()));
		assertEquals("บางม่วง", M.stou(q[0].tumbol.trim()));
		assertEquals("11140", q[0].zip);
	}

	/** Back from a step whose letter filter leaves the list empty goes to the step before. */
	@Test
	public void backFromAnEmptyFilteredListGoesBackAStep() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"province", "amphur", "tambon", "tambonzip"})
			Masic.build(f + "@address").close();
		add("province", "12", "นนทบุรี", "2");
		add("amphur", "1203", "บางใหญ่", "12", "0");
		Thread t = new Thread(() -> new DlgAddressQuery(new Mframe(), null, null, null, null));
		t.start();
		DlgAddressQuery d = showing(DlgAddressQuery.class);
		SwingUtilities.invokeAndWait(() -> d.doButton(d.btOK));
		// After one OK the dialog is on the amphur step, where the lb4 letter filter matches no
		// amphur name.
		SwingUtilities.invokeAndWait(() -> d.doButton(d.lb4));
		assertEquals(0, d.lstList.getModel().getSize());
		try {
			SwingUtilities.invokeAndWait(() -> d.doButton(d.btBack));
			assertEquals(0, d.MODE);
		} finally {
			SwingUtilities.invokeAndWait(() -> d.doButton(d.btCancel));
			t.join(5000);
		}
	}
}
