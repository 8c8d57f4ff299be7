// Stand-in for the in-house manit framework (not available): the pages of an Mframe or Mdialog.
// Child 0 of the content pane holds one null-layout JPanel per page, in page order, created as
// addcom first names them; one page shows at a time. addcom makes the screen the listener of what
// it adds and sends each event to the screen's hook for that kind of component.
package manit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Scrollable;

class Pages implements ActionListener {
	final JPanel panel = new JPanel(null) {
		public void doLayout() {
			for (Component c : getComponents())
				c.setBounds(0, 0, getWidth(), getHeight());
		}
	};
	final Callbacks owner;
	int shown;
	Color background;

	Pages(Container content, Callbacks owner) {
		this.owner = owner;
		content.add(panel, BorderLayout.CENTER);
		page(0);
	}

	JPanel page(int n) {
		while (panel.getComponentCount() <= n) {
			JPanel p = new JPanel(null);
			p.setVisible(panel.getComponentCount() == shown);
			if (background != null)
				p.setBackground(background);
			panel.add(p);
		}
		return (JPanel) panel.getComponent(n);
	}

	/** Tables, lists and text areas go in a scroll pane with their own bounds, so set those first. */
	void addcom(JComponent c, int n) {
		Component shown = c;
		if (c instanceof Scrollable && !(c instanceof JTextField)) {
			shown = new JScrollPane(c);
			shown.setBounds(c.getBounds());
		}
		JPanel p = page(n);
		p.add(shown);
		p.revalidate();
		p.repaint();
		listen(c);
	}

	void listen(JComponent c) {
		if (c instanceof JTextField) {
			JTextField f = (JTextField) c;
			f.addActionListener(this);
			// Tab leaves the field itself, then tells the screen
			f.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.emptySet());
			f.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_TAB && !e.isShiftDown()) {
						e.consume();
						f.transferFocus();
						owner.doTab(f);
					}
				}
			});
		} else if (c instanceof AbstractButton)
			((AbstractButton) c).addActionListener(this);
		else if (c instanceof JComboBox)
			((JComboBox<?>) c).addActionListener(this);
		else if (c instanceof JList) {
			JList<?> l = (JList<?>) c;
			l.addListSelectionListener(e -> {
				if (!e.getValueIsAdjusting())
					owner.doList(l);
			});
		} else if (c instanceof Mtable)
			((Mtable) c).listen(owner);
	}

	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		if (s instanceof Nfield)
			owner.doNfield(s);
		else if (s instanceof Dfield)
			owner.doDfield(s);
		else if (s instanceof JTextField)
			owner.doTfield(s);
		else if (s instanceof JRadioButton)
			owner.doRadioButton(s);
		else if (s instanceof JCheckBox)
			owner.doCheckBox(s);
		else if (s instanceof JComboBox)
			owner.doComboBox(s);
		else
			owner.doButton(s);
	}

	/** shows page n alone; a page that addcom never named throws IndexOutOfBoundsException */
	void setpage(int n) {
		panel.getComponent(n);
		for (int i = 0; i < panel.getComponentCount(); i++)
			panel.getComponent(i).setVisible(i == n);
		shown = n;
	}

	void background(Color c) {
		background = c;
		panel.setBackground(c);
		for (Component p : panel.getComponents())
			p.setBackground(c);
	}
}
