/*
 * Checks that SCR.addUndefine puts the UNDEFINE entry in front and selects it, and that
 * SCR.setSelectedItem finds an item by the code before " : ".
 */
package utility.screen;

import static org.junit.Assert.assertEquals;

import javax.swing.JComboBox;

import org.junit.Test;

public class SCRTest {
	@Test
	public void comboStartsUndefinedAndIsSetByCode() {
		JComboBox<String> c = new JComboBox<>(new String[] {"M : male", "F : female"});
		SCR.addUndefine(c);
		assertEquals(SCR.UNDEFINE, c.getSelectedItem());
		SCR.setSelectedItem(c, "F");
		// Index 2 rather than 1 because UNDEFINE now sits at index 0.
		assertEquals(2, c.getSelectedIndex());
	}
}
