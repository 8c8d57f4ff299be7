/*
 * Tests SearchField, which loads the constants of one or two classes and searches them. The
 * private genTempFile loader is called by reflection with a class name and a second, possibly
 * empty, class name. The results are read from the tb table after the search button is pressed.
 */
package utility.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Test;

import utility.underwrite.MessageText;

public class SearchFieldTest {
	/** The search box is closed until a class is loaded; then what is typed into it filters the constants. */
	@Test
	public void typingIntoTheSearchBoxFiltersTheLoadedConstants() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		SearchField f = new SearchField();
		// The search box stays disabled until genTempFile has loaded something.
		assertFalse(f.tfSearch.isEnabled());
		// genTempFile is private, so it is reached by reflection with access turned on.
		Method load = SearchField.class.getDeclaredMethod("genTempFile", String.class, String.class);
		load.setAccessible(true);
		load.invoke(f, "utility.underwrite.MessageID", "utility.underwrite.MessageText");
		SwingUtilities.invokeAndWait(() -> {
			// Characters are sent as KEY_TYPED events on the event thread so the box's own key
			// handling runs, not a plain setText.
			for (char c : "ทหาร".toCharArray())
				f.tfSearch.dispatchEvent(new KeyEvent(f.tfSearch, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		});
		assertEquals("ทหาร", f.tfSearch.getText());
		// With option index 2 chosen, every row the search returns must contain the typed text in
		// column 2.
		f.cbSearch.setSelectedIndex(2);
		f.doButton(f.btSearch);
		f.dispose();
		assertTrue(f.tb.getRowCount() > 1);
		for (int i = 0; i < f.tb.getRowCount(); i++)
			assertTrue(((String) f.tb.getCell(i, 2)).contains("ทหาร"));
		// The first match is the MessageText.DOC_SOLDIER constant itself.
		assertEquals(MessageText.DOC_SOLDIER, f.tb.getCell(0, 2));
	}

	/** Loading one class in place of two lists its fields alone, whatever the (now disabled) both-classes box holds. */
	@Test
	public void loadingOneClassAfterTwoListsItsFields() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		SearchField f = new SearchField();
		Method load = SearchField.class.getDeclaredMethod("genTempFile", String.class, String.class);
		load.setAccessible(true);
		load.invoke(f, "utility.underwrite.MessageID", "utility.underwrite.MessageText");
		// Both-classes box is ticked before the one-class load, to show the load ignores it.
		f.chkBoth.setSelected(true);
		load.invoke(f, "utility.underwrite.MessageText", "");
		f.doButton(f.btSearch);
		f.dispose();
		// Column 2 is empty on every row, since no second class supplies values for it.
		assertTrue(f.tb.getRowCount() > 0);
		for (int i = 0; i < f.tb.getRowCount(); i++)
			assertEquals("", f.tb.getCell(i, 2));
	}
}
