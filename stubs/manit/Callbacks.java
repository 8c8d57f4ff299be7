// Stand-in for the in-house manit framework (not available): the event hooks of an Mframe or
// Mdialog. Screens override the ones they need; the others ignore the event.
package manit;

public interface Callbacks {
	/** a JButton (or menu item) was pressed */
	default void doButton(Object source) {
	}

	/** the selection of a JList changed */
	default void doList(Object source) {
	}

	/** Enter in a text field that is no Nfield or Dfield */
	default void doTfield(Object source) {
	}

	/** Enter in an Nfield */
	default void doNfield(Object source) {
	}

	/** Enter in a Dfield */
	default void doDfield(Object source) {
	}

	/** Tab out of a text field, after focus has moved on */
	default void doTab(Object source) {
	}

	/** a button of the Mbar; buttons are told apart by their mnemonic */
	default void doToolBar(Object source) {
	}

	/** an Mtable reports an action, see Mtable.getAction() */
	default void doMtable(Object source) {
	}

	default void doRadioButton(Object source) {
	}

	default void doCheckBox(Object source) {
	}

	/** the selection of a JComboBox changed */
	default void doComboBox(Object source) {
	}
}
