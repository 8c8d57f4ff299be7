package utility.listener;

import static org.junit.Assert.assertEquals;

import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import manit.Tfield;

import org.junit.Test;

public class BranchListenerTest
{
	/** Tabbing out of an emptied branch field clears the name shown for the old code. */
	@Test
	public void emptyBranchClearsName()
	{
		Tfield name = new Tfield();
		name.setText("old branch");
		JTextField branch = new JTextField("");
		new BranchListener(name).focusLost(new FocusEvent(branch, FocusEvent.FOCUS_LOST));
		assertEquals("", name.getText());
	}
}
