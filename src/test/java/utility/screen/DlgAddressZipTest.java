/*
 * Tests DlgAddressZip, which lists every tambon under a zip code and returns the picked tambon
 * together with its amphur and province. Each test builds the address files with Build.main in a
 * temporary store and adds rows through add. It opens the dialog on a worker thread and drives it
 * on the event thread after DlgAddressQueryTest.showing finds it.
 */
package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import manit.Masic;
import manit.Mrecord;

import utility.cfile.Build;
import utility.support.Address;

public class DlgAddressZipTest {
	/**
	 * Closes the record after each insert, unlike DlgAddressQueryTest.add.
	 */
	static void add(String file, String... values) {
		Mrecord r = Masic.opens(file + "@address");
		r.set(values);
		r.insert();
		r.close();
	}

	@Test(timeout = 30000)
	public void zipCodeListsItsTambonsAndGivesThePickedOne() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"province", "amphur", "tambon"})
			Build.main(new String[] {"address", f});
		add("province", "50", "เชียงใหม่", "3");
		// Amphur rows carry a zip as well as the tambon rows: 5001 has 50200 and 5002 has 50160.
		add("amphur", "5001", "เมืองเชียงใหม่", "50", "0", "50200");
		add("amphur", "5002", "จอมทอง", "50", "0", "50160");
		add("tambon", "50011", "ศรีภูมิ", "5001", "50200");
		add("tambon", "50012", "พระสิงห์", "5001", "50200");
		add("tambon", "50021", "บ้านหลวง", "5002", "50160");
		// Only the zip is given, so the dialog starts with no tambon or amphur chosen.
		new Thread(() -> new DlgAddressZip(new JFrame(), null, null, null, "50200")).start();
		DlgAddressZip z = DlgAddressQueryTest.showing(DlgAddressZip.class);
		// Only ศรีภูมิ and พระสิงห์ have zip 50200; บ้านหลวง has 50160 and is left out.
		assertEquals(2, z.tbList.getRowCount());
		SwingUtilities.invokeAndWait(() -> {
			z.tbList.setRowSelectionInterval(1, 1);
			// doMtable is called after selecting row 1 so the dialog registers the pick before OK
			// reads it.
			z.doMtable(z.tbList);
			z.doButton(z.btOK);
		});
		assertEquals("พระสิงห์", z.tumbol.trim());
		assertEquals("เมืองเชียงใหม่", z.amphur.trim());
		assertEquals("เชียงใหม่", z.province.trim());
	}

	/** OK without a click returns the row preselected for the given tambon and amphur. */
	@Test(timeout = 30000)
	public void okReturnsThePreselectedRow() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		for (String f : new String[] {"province", "amphur", "tambon"})
			Build.main(new String[] {"address", f});
		add("province", "50", "เชียงใหม่", "3");
		add("amphur", "5001", "เมืองเชียงใหม่", "50", "0", "50200");
		add("tambon", "50011", "ศรีภูมิ", "5001", "50200");
		add("tambon", "50012", "พระสิงห์", "5001", "50200");
		// Element 1 of the zip search is the second tambon, พระสิงห์. Its first two fields are
		// passed as the tambon and amphur to preselect.
		String[] row = (String[]) Address.searchByZipCode("50200").elementAt(1);
		new Thread(() -> new DlgAddressZip(new JFrame(), row[0], row[1], null, "50200")).start();
		DlgAddressZip z = DlgAddressQueryTest.showing(DlgAddressZip.class);
		SwingUtilities.invokeAndWait(() -> z.doButton(z.btOK));
		assertEquals("พระสิงห์", z.tumbol.trim());
		assertEquals("เชียงใหม่", z.province.trim());
	}
}
