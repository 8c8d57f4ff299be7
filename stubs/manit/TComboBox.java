// Stand-in for the in-house manit framework (not available): a combo box of Thai entries; a typed
// key picks the next entry as in a ThaiList.
package manit;

import javax.swing.JComboBox;

public class TComboBox extends JComboBox {
	public TComboBox() {
		setKeySelectionManager((key, model) -> ThaiList.next(key, model, getSelectedIndex()));
	}
}
