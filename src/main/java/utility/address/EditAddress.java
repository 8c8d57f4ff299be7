/*
 * Builds a fixed-layout dialog with a type list, five other lists, up and down buttons, and two
 * address text fields. Only the type list acts. Picking an entry opens a one-field KeyInput
 * prompt, and the typed text is appended to the first address line. The other lists are placed and
 * framed but are not filled by this code.
 */
package utility.address;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Tfield;

import utility.screen.KeyInput;

class EditAddress extends Mdialog {
JList lsAddType = new JList();
JLabel lbAddrType = new JLabel(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"));
JLabel lbProvince = new JLabel(M.stou("\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
JList lsProvince = new JList();
JLabel lbAmphur = new JLabel(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd/\u00e0\u00a2\u00b5"));
JList lsAmphur = new JList();
JLabel lbDistrict = new JLabel(M.stou("\u00b5\u00d3\u00ba\u00c5/\u00e1\u00a2\u00c7\u00a7"));
JList lsDistrict = new JList();
JLabel lbCode = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
JList lsCode = new JList();
JLabel lbAddress = new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
Tfield txAddress1 = new Tfield();
Tfield txAddress2 = new Tfield();
/**
 * Its text is cleared in setScreen, and with an etched border it only frames the two address
 * fields.
 */
JLabel lbBorder = new JLabel(M.stou("1"));
JList lsChoose = new JList();
JLabel lbChoose = new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1"));
JButton btUp = new JButton(M.stou("U"));
JButton btDown = new JButton(M.stou("D"));
/**
 * Each label is sized to enclose its list, so with the borders added in setScreen the labels act
 * as captioned frames. For example, lbAddrType at 18,14, size 157x287, surrounds lsAddType at
 * 25,55, size 143x240.
 */
void panel_0() {
lsAddType.setBounds(25, 55, 143, 240);
addcom(lsAddType, 0);
lbAddrType.setBounds(18, 14, 157, 287);
addcom(lbAddrType, 0);
lbProvince.setBounds(182, 14, 195, 447);
addcom(lbProvince, 0);
lsProvince.setBounds(190, 55, 180, 400);
addcom(lsProvince, 0);
lbAmphur.setBounds(382, 16, 196, 445);
addcom(lbAmphur, 0);
lsAmphur.setBounds(390, 55, 180, 400);
addcom(lsAmphur, 0);
lbDistrict.setBounds(582, 16, 195, 344);
addcom(lbDistrict, 0);
lsDistrict.setBounds(590, 55, 180, 300);
addcom(lsDistrict, 0);
lbCode.setBounds(581, 364, 197, 98);
addcom(lbCode, 0);
lsCode.setBounds(590, 400, 181, 56);
addcom(lsCode, 0);
lbAddress.setBounds(240, 478, 40, 34);
addcom(lbAddress, 0);
txAddress1.setBounds(286, 477, 480, 33);
addcom(txAddress1, 0);
txAddress2.setBounds(286, 516, 480, 33);
addcom(txAddress2, 0);
lbBorder.setBounds(222, 465, 555, 101);
addcom(lbBorder, 0);
lsChoose.setBounds(25, 357, 143, 200);
addcom(lsChoose, 0);
lbChoose.setBounds(18, 306, 158, 260);
addcom(lbChoose, 0);
btUp.setBounds(181, 481, 35, 35);
addcom(btUp, 0);
btDown.setBounds(181, 517, 35, 35);
addcom(btDown, 0);
setBounds(-1, 0, 803, 602);
}
/**
 * Icon file names are appended directly to this string in setScreen.
 */
String path = M.classPath("images");
/**
 * Fills lsAddType. The selected entry's index picks the text shown in the prompt and in the
 * KeyInput field spec.
 */
Object addrType[] = {
	M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"),
	M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"),
	M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"),
	M.stou("\u00cb\u00e9\u00cd\u00a7"),
	M.stou("\u00aa\u00d1\u00e9\u00b9"),
	M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"),
	M.stou("\u00ba\u00e9\u00d2\u00b9"),
	M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"),
	M.stou("\u00b5\u00c3\u00cd\u00a1"),
	M.stou("\u00ab\u00cd\u00c2"),
	M.stou("\u00b6\u00b9\u00b9")
};
	/**
	 * Layout comes before setScreen, which styles the components already placed. The dialog is
	 * shown only at the end of construction.
	 */
	EditAddress(Mdialog p) {
		super(p, true);
		setTitle("EditAddress");
		panel_0(); setScreen();
		setVisible(true);
	}

	void setScreen() {
		lbAddrType.setVerticalAlignment(JLabel.TOP);
		lbProvince.setVerticalAlignment(JLabel.TOP);
		lbAmphur.setVerticalAlignment(JLabel.TOP);
		lbDistrict.setVerticalAlignment(JLabel.TOP);
		lbChoose.setVerticalAlignment(JLabel.TOP);
		lbCode.setVerticalAlignment(JLabel.TOP);
		lbBorder.setText("");
		lbBorder.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbAddrType.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbProvince.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbAmphur.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbDistrict.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbChoose.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		lbCode.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		btUp.setText("");
		btDown.setText("");
		btUp.setIcon(new ImageIcon(path+"up.png"));
		btDown.setIcon(new ImageIcon(path+"down2.png"));
		// Selecting index 0 up front gives insertAddr a valid index even before the user picks a
		// type.
		lsAddType.setListData(addrType);
		lsAddType.setSelectedIndex(0);
	}
	/**
	 * Events from any list other than the type list are ignored.
	 */
	public void doList(Object o) {
		if(o.equals(lsAddType)) {insertAddr();}
	}
	// asks for the value of the selected address part and appends it to the first address line
	void insertAddr() {
	  int sindex = lsAddType.getSelectedIndex();
		// The prompt title is a fixed text followed by the chosen type's name.
		KeyInput key = new KeyInput(1, this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1 ")+addrType[sindex]);
		// The single field's spec is the string T200 followed by the type name, and KeyInput
		// interprets it.
		key.keyObject(0,new String[] { "T200"+addrType[sindex]} );
		key.buildScreen();
		key.showme();
		// The entry is used only when currkey() returns 0; any other result leaves the text field
		// unchanged.
		if(key.currkey()==0) {
			String[] buff = key.keybuffer();
			// No separator is inserted, so existing text 12 plus entered text 34 gives 1234.
			txAddress1.setText(txAddress1.getText()+buff[0]);
		}
	}
}
