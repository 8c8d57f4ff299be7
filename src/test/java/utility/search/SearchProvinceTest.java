/*
 * Checks that pressing OK in SearchProvince over an empty province file returns null and closes
 * the dialog. The file is built empty in a fresh temporary store before each test, and the dialog
 * is opened on a worker thread.
 */
package utility.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import manit.Mframe;

import utility.cfile.Build;

public class SearchProvinceTest {
	@Before
	public void provinces() throws Exception {
		// In @Before, so a headless run skips the test rather than failing on window creation.
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Build.main(new String[] {"address", "province"});
	}

	/** OK on an empty list, with nothing to pick, closes the dialog and returns no province. */
	@Test(timeout = 30000)
	public void okWithNothingListedReturnsNoProvince() throws Exception {
		// The constructor runs on its own thread because the dialog must stay open while the test
		// presses OK.
		Thread opener = new Thread(() -> new SearchProvince(new Mframe()));
		opener.start();
		SearchProvince s = SelectBranchTest.shown(SearchProvince.class);
		SwingUtilities.invokeAndWait(() -> s.doButton(s.btOK));
		opener.join(5000);
		// Both checks come after the join, once the constructor has returned.
		assertNull(s.province);
		assertFalse(s.isShowing());
	}
}
