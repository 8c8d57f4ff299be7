/*
 * Skipped on a headless machine. Builds a desk with two employees of section PU1, gives each a job
 * with a warning step, and opens WarnDialog in mode 'S' for one of them. A Swing timer disposes
 * the modal dialog once it shows, which lets the constructor return. The dialog is expected to
 * list both warnings of the section.
 */
package underwrite.postunderwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.Timer;

import org.junit.Test;

import utility.underwrite.ProcessID;

public class WarnDialogTest {
	@Test
	public void modeSListsTheWarningLettersOfTheWholeSection() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		DeskData.newFolder();
		DeskData.add("employee@underwrt", "employeeID", "9000618", "firstName", "Somchai", "section", "PU1");
		DeskData.add("employee@underwrt", "employeeID", "9000619", "firstName", "Somsak", "section", "PU1");
		DeskData.job("9000618", "12345678", "25680105", "11", "256801");
		DeskData.job("9000619", "12345679", "25680105", "11", "256801");
		PostService.addStep("12345678", "25680105", "11", ProcessID.WARNING, "", "9000618", "");
		PostService.addStep("12345679", "25680105", "11", ProcessID.WARNING, "", "9000619", "");
		// the list is modal: close it once it shows
		Timer close = new Timer(200, e -> {
			for (Window w : Window.getWindows())
				if (w instanceof WarnDialog && w.isShowing())
					w.dispose();
		});
		close.start();
		WarnDialog d;
		try {
			// The section code is padded with spaces to ten characters by String.format before it
			// is passed to the dialog.
			d = new WarnDialog(null, "9000618", String.format("%-10s", "PU1"), 'S');
		} finally {
			close.stop();
		}
		assertEquals(2, d.rows.size());
	}
}
