package utility.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class SCRTest {
	@Test
	public void disablingAScreenLeavesItsTextFieldsToSetEditable() {
		JPanel screen = new JPanel(), inner = new JPanel();
		JTextField t = new JTextField();
		JButton b = new JButton();
		inner.add(t);
		screen.add(inner);
		screen.add(b);
		SCR.setEnabled(screen, false);
		assertFalse(t.isEditable());
		assertTrue(t.isEnabled());
		assertFalse(b.isEnabled());
	}

	@Test
	public void comboStartsUndefinedAndIsSetByCode() {
		JComboBox<String> c = new JComboBox<>(new String[] {"M : male", "F : female"});
		SCR.addUndefine(c);
		assertEquals(SCR.UNDEFINE, c.getSelectedItem());
		SCR.setSelectedItem(c, "F");
		assertEquals(2, c.getSelectedIndex());
	}
}
