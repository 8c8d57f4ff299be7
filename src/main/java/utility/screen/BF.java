package utility.screen;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Borders of screen cells and frames.
 */
public class BF {

	/** A thin gray line round a cell. */
	public static void setLineBorder(JComponent c) {
		c.setBorder(BorderFactory.createLineBorder(Color.GRAY));
	}

	/** An etched frame round a group of components. */
	public static void setEtchedBorder(JComponent c) {
		c.setBorder(BorderFactory.createEtchedBorder());
	}
}
