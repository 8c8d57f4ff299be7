/*
 * A base panel whose empty hook methods are overridden by subclasses. addcom adds a component and
 * wraps an Mtable in a scroll pane. It also wires buttons and radio buttons so their actions call
 * doButton or doRadioButton with the source component.
 */
package utility.screen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import manit.Mtable;

public abstract class ProcessInterface extends JPanel {

	public void closeAllFile() {
	}

	public void doTfield(Object source) {
	}

	public void doTab(Object source) {
	}

	public void doButton(Object source) {
	}

	public void doRadioButton(Object source) {
	}

	public void addcom(JComponent com, int w) {
		if (com instanceof Mtable) {
			JScrollPane scl = new JScrollPane(com);
			// The scroll pane copies the table's size and position, so the table must be sized and
			// placed before addcom is called.
			scl.setSize(com.getWidth(), com.getHeight());
			scl.setLocation(com.getX(), com.getY());
			this.add(scl);
		} else {
			this.add(com);
		}
		// Each call attaches a new handler, so adding the same button twice makes its hook run
		// twice per click.
		if (com instanceof JButton) {
			((JButton) com).addActionListener(new PTActionHandler());
		} else if (com instanceof JRadioButton) {
			((JRadioButton) com).addActionListener(new PTActionHandler());
		}
	}

	public class PTActionHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source instanceof JButton) {
				doButton(source);
				return;
			}
			if (source instanceof JRadioButton) {
				doRadioButton(source);
				return;
			}
		}
	}
}
