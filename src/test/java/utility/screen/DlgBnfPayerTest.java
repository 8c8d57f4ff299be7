/*
 * Checks that DlgBnfPayer.setScreen shows the percentage share of the entry being opened, even
 * when other entries in the list already hold shares.
 */
package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.Vector;

import javax.swing.JFrame;

import org.junit.Test;

public class DlgBnfPayerTest {
	/** Opening an entry while earlier entries hold shares shows the entry's own share. */
	@Test
	public void entryKeepsItsOwnShareBesideEarlierShares() {
		assumeFalse(GraphicsEnvironment.isHeadless());
		Rbnfpayer r = new Rbnfpayer();
		r.initRecord();
		r.set("personType", "B");
		r.set("personFlag", "P");
		r.set("linkType", " ");
		r.set("percentShare", "40.00");
		Vector old = new Vector();
		// The earlier entries hold 30 and 20, 50 in all, so a share derived from them would not be
		// 40.
		old.add(new String[] {"A", "B", "", "30.00"});
		old.add(new String[] {"C", "D", "", "20.00"});
		DlgBnfPayer d = new DlgBnfPayer(new JFrame());
		d.setScreen(r, null, null, null, new Vector(), old, "");
		// The dialog is disposed before the assertion, and the field's text is still read
		// afterwards.
		d.dispose();
		assertEquals(40.0, Double.parseDouble(d.nfPercent.getText()), 0);
	}
}
