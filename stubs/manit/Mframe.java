// Stand-in for the in-house manit framework (not available): a screen window. Components are
// placed with setBounds on pages (see Pages); their events reach the Callbacks hooks that the
// screen overrides, e.g. doButton.
package manit;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class Mframe extends JFrame implements Callbacks {
	final Pages pages = new Pages(getContentPane(), this);

	public Mframe() {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public Mframe(String title) {
		super(title == null ? null : M.stou(title));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/** a title held as TIS-620 (as the screens give it) is shown in Thai */
	public void setTitle(String title) {
		super.setTitle(title == null ? null : M.stou(title));
	}

	/** adds c to page (0 is the page shown first) and listens to it */
	public void addcom(JComponent c, int page) {
		pages.addcom(c, page);
	}

	public void setpage(int page) {
		pages.setpage(page);
	}

	public void background(Color c) {
		setBackground(c);
		getContentPane().setBackground(c);
		pages.background(c);
	}

	/** a tool bar above the pages; its buttons reach doToolBar */
	public Mbar setToolBar() {
		Mbar bar = new Mbar(this);
		getContentPane().add(bar, BorderLayout.NORTH);
		return bar;
	}
}
