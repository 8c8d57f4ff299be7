/*
 * Adds a right-click Copy/Cut/Paste style popup to Swing components and wraps the system clipboard
 * as plain text. Components register through listen; a right-button release stores the clicked
 * component in cmp and shows the shared menu, and the chosen item is then applied to cmp by its
 * type. One static disable flag turns the menu, getText and setText off together.
 */
package utility.underwrite;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

import manit.Mformat;
import manit.Ms;
import manit.Mtable;

public class Uclip {
	static final long serialVersionUID = 25550720001L;

	/**
	 * One handler instance is shared by every component passed to listen.
	 */
	static MouseClipHandler mch = new MouseClipHandler();

	static private JPopupMenu mnu;
	/**
	 * Last component that was right-clicked; PopupListener acts on it, so it must be set by
	 * MouseClipHandler before any menu item fires.
	 */
	static private JComponent cmp;
	static private boolean disable;
	
	static {
		// All three items share one listener, which tells them apart by the first character of
		// their text.
		PopupListener pu = new PopupListener();
		mnu = new JPopupMenu();
		JMenuItem mi = null;
		mi = new JMenuItem(Ms.mapt("8yf]vd")); mi.addActionListener(pu); mnu.add(mi);
		mi = new JMenuItem(Ms.mapt("9yf")); mi.addActionListener(pu); mnu.add(mi);
		mi = new JMenuItem(Ms.mapt(";k'")); mi.addActionListener(pu); mnu.add(mi);
	}
	public static void setEnabled(boolean b){if(b)disable=false;else disable = true;}
	
	static void listen(Component c) { c.addMouseListener(mch); }	
	/**
	 * Returns null when disabled, when no clipboard is available, when it is empty, or when its
	 * contents cannot be read as a string.
	 */
	static String getText() {
		if(disable)return null;
		Clipboard cpb = Toolkit.getDefaultToolkit().getSystemClipboard();
		if (cpb == null)
			return null;
		String data = null;
		Object obj = null;
		try {
			java.awt.datatransfer.Transferable t = cpb.getContents(null);
			if (t != null) obj = t.getTransferData(DataFlavor.stringFlavor);
		} catch (UnsupportedFlavorException unsupportedflavorexception) { obj = null;
		} catch (IOException ioexception) {obj = null;}
		data = (String)obj;
		return data;
	}
	static void setText(String text) {
		if(disable)return;
		Clipboard cpb = Toolkit.getDefaultToolkit().getSystemClipboard();
		if (cpb == null)
			return;
		StringSelection contents = new StringSelection(text);
		// A fresh StringSelection is passed as the clipboard owner argument.
		cpb.setContents(contents, new StringSelection("system"));		
	}

	static class MouseClipHandler extends MouseAdapter {
		public void mouseReleased(MouseEvent ev) {
			// Exact equality with BUTTON3_MASK means the menu opens only for a right-button
			// release with no other modifier bits set.
			if (!disable && ev.getModifiers() == InputEvent.BUTTON3_MASK) {
				Point p = ev.getPoint();
				cmp = (JComponent) ev.getComponent();
				mnu.show(cmp, p.x, p.y);
			}
		}
	}

	static class PopupListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			JMenuItem mi = (JMenuItem) e.getSource();
			// The first two items were built from strings starting with '8' and '9', so their
			// first character is matched against Ms.mapt of those characters; the third item, or
			// anything else, falls through to paste.
			char ch = mi.getText().charAt(0);
			if (cmp instanceof JTextComponent) {
				JTextComponent tc = (JTextComponent) cmp;
				if(ch == Ms.mapt('8'))tc.copy();
				else if(ch == Ms.mapt('9'))tc.cut();
				else tc.paste();
			} else if (cmp instanceof Mformat) {
				Mformat mf = (Mformat) cmp;
				if(ch == Ms.mapt('8'))mf.copy();
				else if(ch == Ms.mapt('9'))mf.cut();
				else mf.paste();				
			} else 	if (cmp instanceof JList) {
				// A JList only supports putting its selected value on the clipboard: every menu
				// item does the same thing here, and nothing happens when no row is selected.
				String str = (String) ((JList) cmp).getSelectedValue();
				if(str==null)return;
				setText(str);
			} else if (cmp instanceof Mtable) {
				Mtable mtb = (Mtable) cmp;
				if(ch == Ms.mapt('8'))mtb.copy();
				else if(ch == Ms.mapt('9'))mtb.cut();
				else mtb.paste();				
			}
		}
	}
}
