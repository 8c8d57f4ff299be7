// Stand-in for the in-house manit framework (not available): a text area (lines of remarks).
package manit;

import javax.swing.JTextArea;

public class Marea extends JTextArea {
	public Marea() {
	}

	public Marea(int rows, int columns) {
		super(rows, columns);
	}
}
