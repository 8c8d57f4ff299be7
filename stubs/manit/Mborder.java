// Stand-in for the in-house manit framework (not available): borders of screens.
package manit;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class Mborder {
	/** the raised etched frame drawn round a group of fields */
	public static Border hiEtch() {
		return BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
	}
}
