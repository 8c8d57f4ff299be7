/*
 * Drives the print preview on screen. A background thread opens it, previewButton polls the
 * showing dialogs for a button by its text, and print presses Print, then Close, before joining
 * that thread. Each test counts the PDF files, named after their queue, in the printer.dir folder
 * set before it. Headless runs are skipped by the assumption.
 */
package utility.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import underwrite.postunderwrite.LetterForm;

public class PrintUtilityTest {
	/**
	 * A fresh temporary folder for each test, so the file counts start from zero.
	 */
	File dir;

	@Before
	public void printerFolder() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		dir = Files.createTempDirectory("printed").toFile();
		System.setProperty("printer.dir", dir.getPath());
	}

	/** the button of that text in the showing preview, waited for */
	static JButton previewButton(String text) throws Exception {
		// Polls up to 100 times, 100 ms apart, about ten seconds in all, since the preview opens
		// on another thread.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					JButton b = button(w, text);
					if (b != null)
						return b;
				}
			Thread.sleep(100);
		}
		throw new AssertionError("no preview");
	}

	static JButton button(Container c, String text) {
		// Depth-first search: a match inside a nested container is found by calling button again
		// on that container.
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof JButton && text.equals(((JButton) k).getText()))
				return (JButton) k;
			if (k instanceof Container && button((Container) k, text) != null)
				return button((Container) k, text);
		}
		return null;
	}

	/** runs the preview that show opens, presses Print and closes it */
	static void print(Runnable show) throws Exception {
		// show runs on its own thread, so this thread can look for the preview and press its
		// buttons before show returns.
		Thread t = new Thread(show);
		t.start();
		JButton print = previewButton("Print");
		assertTrue(print.isEnabled());
		// Both clicks run on the event thread with invokeAndWait, so Close is looked for only
		// after the Print click has finished.
		SwingUtilities.invokeAndWait(print::doClick);
		SwingUtilities.invokeAndWait(previewButton("Close")::doClick);
		// Waits at most five seconds for show to return.
		t.join(5000);
	}

	/** The desk's letters (PostDialog.printLetter) find the laser queue: one PDF of that queue. */
	@Test
	public void deskLetterGoesToTheLaserQueue() throws Exception {
		// getPrinterName must give laser, the first entry of this PRINTER list.
		System.setProperty("PRINTER", "laser,raster,report1:report1,screen,report");
		assertEquals("laser", PrintUtility.getPrinterName());
		print(() -> new PrintUtility((JFrame) null, new LetterForm("Rush", new String[] {"policy 12345678"}), "laser"));
		assertEquals(1, dir.list((d, name) -> name.startsWith("laser-") && name.endsWith(".pdf")).length);
	}

	/** PrintFile's Mscreen("default") prints to the queue that main names for it. */
	@Test
	public void printFileGoesToItsQueue() throws Exception {
		File text = new File(dir, "page.txt");
		Files.write(text.toPath(), "#FS012\n020\n0702000300-1page one\n99\n".getBytes());
		PrintFile.main(new String[] {text.getPath()});
		PrintFile frame = null;
		// The frame that PrintFile.main showed is taken from the showing windows.
		for (Window w : Window.getWindows())
			if (w instanceof PrintFile && w.isShowing())
				frame = (PrintFile) w;
		PrintFile f = frame;
		print(f::processPrint);
		f.dispose();
		// The queue of PrintFile writes files starting with ptlaser-.
		assertEquals(1, dir.list((d, name) -> name.startsWith("ptlaser-") && name.endsWith(".pdf")).length);
	}
}
