package utility.support;

import java.util.Vector;

/** A list of rows handed to a server task in one piece (see printtax.PremSave.saveToCtrlPremFile). */
public class MyVector extends Vector<Object> {
	private static final long serialVersionUID = 1L;
}
