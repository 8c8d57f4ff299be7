// Stand-in for the in-house manit framework (not available): the tool bar of a screen. Each
// button is known by its mnemonic key (F find, N new, U update, D delete, S save, C cancel or
// clear, P print); a press calls the screen's doToolBar with the button.
package manit;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

public class Mbar extends JToolBar implements ActionListener {
	final Callbacks owner;

	Mbar(Callbacks owner) {
		this.owner = owner;
		setFloatable(false);
	}

	/** one button by number: 5 new, 8 clear, 9 print, 10 delete */
	public void standardButton(int n) {
		switch (n) {
		case 5:
			button('N', "เพิ่ม");
			break;
		case 8:
			button('C', "ล้าง");
			break;
		case 9:
			button('P', "พิมพ์");
			break;
		case 10:
			button('D', "ลบ");
			break;
		default:
			throw new IllegalArgumentException("Mbar.standardButton: no button " + n);
		}
	}

	public void searchButton() {
		button('F', "ค้นหา");
	}

	public void printButton() {
		button('P', "พิมพ์");
	}

	/** the buttons for editing records: new, update, delete, save, cancel */
	public void updateButton() {
		button('N', "เพิ่ม");
		button('U', "แก้ไข");
		button('D', "ลบ");
		button('S', "บันทึก");
		button('C', "ยกเลิก");
	}

	public void setEnabled(boolean on, char key) {
		setEnabled(on, (int) Character.toUpperCase(key));
	}

	/** enables or disables the button of this key code (e.g. KeyEvent.VK_F); unknown keys are ignored */
	public void setEnabled(boolean on, int key) {
		for (Component c : getComponents())
			if (c instanceof JButton && ((JButton) c).getMnemonic() == key)
				c.setEnabled(on);
	}

	void button(char key, String text) {
		JButton b = new JButton(text);
		b.setMnemonic(key);
		b.setToolTipText("Alt+" + key);
		b.setFocusable(false);
		b.addActionListener(this);
		add(b);
	}

	public void actionPerformed(ActionEvent e) {
		owner.doToolBar(e.getSource());
	}
}
