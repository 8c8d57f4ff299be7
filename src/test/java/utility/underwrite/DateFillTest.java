/*
 * Checks that DateFill, built on a label, two combo boxes and a four-wide ISfield, returns each
 * date given to setText unchanged and counts itself as filled.
 */
package utility.underwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.Test;

import manit.ISfield;

public class DateFillTest {
	@Test
	public void setTextShowsTheGivenDateAndCountsAsFilled() {
		DateFill d = new DateFill(new JLabel(), new JComboBox(), new JComboBox(), new ISfield(4));
		for (String date : new String[] {"25671231", "25670101", "25670615"}) {
			d.setText(date);
			assertEquals(date, d.getText());
			assertTrue(d.filled());
		}
	}
}
