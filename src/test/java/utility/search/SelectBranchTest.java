/*
 * Tests branch selection against a temporary store holding three branches. DlgSelectBranch lists
 * the open branches and returns the one picked, and SearchBranch finds a branch by a name prefix.
 * The shown helper, which DlgAlhisChgTest and SearchProvinceTest also use, waits for a dialog
 * window and fails if none appears.
 */
package utility.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import manit.Masic;
import manit.Mframe;
import manit.Mrecord;

import utility.cfile.Build;

public class SelectBranchTest {
	@Before
	public void branches() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty("masic.dir", Files.createTempDirectory("masic").toString());
		Build.main(new String[] {"commontable", "brafile"});
		Build.main(new String[] {"address", "province"});
		// The branch file's status is asserted to be 2 right after it is built, before any rows
		// are written.
		assertEquals(2, Masic.fileStatus("brafile@commontable"));
		Mrecord f = Masic.opens("brafile@commontable");
		// Two branches have opened flag Y and one, 020, has N.
		for (String[] b : new String[][] {{"001", "สำนักงานใหญ่", "H", "Y"}, {"005", "ลาดพร้าว", "M", "Y"},
				{"020", "ลำปาง", "P", "N"}}) {
			// The record is reset with ' ' before each row, and then its fields are set.
			f.set(' ');
			f.set("branch", b[0]);
			f.set("branchName", b[1]);
			f.set("group", b[2]);
			f.set("opened", b[3]);
			f.insert();
		}
		f.close();
	}

	static <T extends Window> T shown(Class<T> c) throws Exception {
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (c.isInstance(w) && w.isShowing())
					return c.cast(w);
		// Unlike DlgAddressQueryTest.showing, a missing window fails here with the class name
		// rather than returning null.
		throw new AssertionError(c.getName() + " not shown");
	}

	@Test(timeout = 30000)
	public void dlgSelectBranchListsOpenBranchesAndReturnsThePickedOne() throws Exception {
		new Thread(() -> new DlgSelectBranch(new Mframe())).start();
		DlgSelectBranch d = shown(DlgSelectBranch.class);
		// Two entries: 001 and 005, the branches flagged Y.
		assertEquals(2, d.lstList.getModel().getSize());
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < d.lstList.getModel().getSize(); i++)
				if (d.lstList.getModel().getElementAt(i).toString().endsWith("[005]"))
					d.lstList.setSelectedIndex(i);
			d.doButton(d.btOK);
		});
		assertEquals("005", d.getBranchCode());
		assertEquals("ลาดพร้าว", d.getBranchName());
	}

	@Test(timeout = 30000)
	public void searchBranchFindsANamePrefixAndReturnsTheRow() throws Exception {
		SearchBranch s = new SearchBranch(new Mframe());
		// showMe runs on a worker thread and returns after OK closes the dialog, which the join
		// waits for.
		Thread t = new Thread(s::showMe);
		t.start();
		shown(SearchBranch.class);
		SwingUtilities.invokeAndWait(() -> {
			// Prefix ลาด matches only ลาดพร้าว, so row 0 is branch 005.
			s.showDetail("ลาด");
			s.tbDetail.setRowSelectionInterval(0, 0);
			s.doButton(s.btOk);
		});
		t.join(5000);
		assertEquals("005", s.getCode());
		assertEquals("ลาดพร้าว", s.getDetail().trim());
	}
}
