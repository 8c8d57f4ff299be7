package utility.claim;

import java.util.Vector;

import utility.cfile.XTempList;

/**
 * Turns the rows of an XTempList that a claim handler answers into the Vector of records that
 * the claim screens take.
 */
public class Edm {
	public Vector convertXTempListToVector(XTempList list) throws Exception {
		Vector v = new Vector();
		for (boolean ok = list.first(); ok; ok = list.next())
			v.addElement(list.getRecord());
		return v;
	}
}
