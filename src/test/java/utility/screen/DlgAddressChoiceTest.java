/*
 * Checks that cancelling the nested query dialog opened from DlgAddressChoice clears the whole
 * choice. The test sets up an empty address store with one province, opens the choice dialog on a
 * worker thread and presses its OK. That opens DlgAddressQuery. There it picks the province and
 * then cancels.
 */
package utility.screen;

import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

import manit.Masic;
import manit.Mframe;

public class DlgAddressChoiceTest {
	/** A province picked in the query dialog and then cancelled comes back as a cancel: all four parts null. */
	@Test(timeout = 30000)
	public void cancelInTheQueryDialogIsACancel() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"province", "amphur", "tambon", "tambonzip"})
			Masic.build(f + "@address").close();
		// One province is the only address row, so the query dialog's first OK has something to
		// pick.
		DlgAddressQueryTest.add("province", "12", "นนทบุรี", "2");
		DlgAddressChoice[] c = new DlgAddressChoice[1];
		// The dialog is built on its own thread and its result is read only after join, so the
		// test thread stays free to drive the windows.
		Thread t = new Thread(() -> c[0] = new DlgAddressChoice(new Mframe(), "00101", "1001", "10", "10200"));
		t.start();
		DlgAddressChoice d = DlgAddressQueryTest.showing(DlgAddressChoice.class);
		// invokeLater, not invokeAndWait, because this OK opens the query dialog and the call
		// would not come back while that dialog is open.
		SwingUtilities.invokeLater(() -> d.doButton(d.btOK));
		DlgAddressQuery q = DlgAddressQueryTest.showing(DlgAddressQuery.class);
		SwingUtilities.invokeAndWait(() -> q.doButton(q.btOK));
		SwingUtilities.invokeAndWait(() -> q.doButton(q.btCancel));
		// The worker thread ends once the choice dialog closes after the cancel.
		t.join(5000);
		assertNull(c[0].province);
		assertNull(c[0].amphur);
		assertNull(c[0].tumbol);
		assertNull(c[0].zip);
	}
}
