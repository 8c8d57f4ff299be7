package utility.underwrite;

import javax.swing.JPanel;

/**
 * A panel whose components are placed by their bounds (no layout manager). UAction passes the
 * panel's button, check-box, combo-box and radio-button events to the do methods, which a screen
 * overrides for the events it handles; the others are ignored.
 */
public class UPanel extends JPanel {
	public UPanel() {
		super(null);
	}

	public void doButton(Object source) {
	}

	public void doCheckBox(Object source) {
	}

	public void doComboBox(Object source) {
	}

	public void doRadioButton(Object source) {
	}
}
