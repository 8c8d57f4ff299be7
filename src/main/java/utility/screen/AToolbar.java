/*
 * Holds four fixed toolbar states, each a set of button letters; applying one to an Mbar leaves
 * exactly those buttons enabled.
 */
package utility.screen;

import manit.Mbar;

/*
 *	- set enabled of toolbar button
 */

public class AToolbar {

	public static final AToolbar IDLE = new AToolbar(new char[] {'F', 'N', 'P'});
	public static final AToolbar DISP = new AToolbar(new char[] {'F', 'N', 'U', 'D', 'P'});
	public static final AToolbar NEW  = new AToolbar(new char[] {'S', 'C'});
	public static final AToolbar UPD  = new AToolbar(new char[] {'S', 'C'});

	private char[] enableButton = null;
	private char[] allButton = {'F', 'N', 'S', 'U', 'D', 'C', 'P'};

	private AToolbar(char[] enableButton) {
		this.enableButton = enableButton;
	}

	/**
	 * Disables every known button first so buttons from a previous state do not stay enabled, then
	 * enables this state's letters.
	 */
	public void set(Mbar mbar) {
		for (int i = 0; i < allButton.length;)
			mbar.setEnabled(false, allButton[i++]);
		for (int i = 0; i < enableButton.length;)
			mbar.setEnabled(true, enableButton[i++]);
	}

}
