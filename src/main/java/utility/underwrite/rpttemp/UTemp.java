/*
 * Holds a temporary file's column and key description as package-private parallel arrays that
 * subclasses fill in their constructors, and hands them out through the TempField getters and as a
 * Layout.
 */
package utility.underwrite.rpttemp;

import manit.Layout;

import utility.cfile.TempField;

public class UTemp implements TempField {

	String[] field;
	int[] length, scale;
	char[] type;

	int noOfKey;
	boolean[] dup, mod;
	String[][] key;

	@Override
	public String[] getFields() {
		return field;
	}

	@Override
	public int[] getLengths() {
		return length;
	}

	@Override
	public char[] getTypes() {
		return type;
	}

	@Override
	public int[] getScales() {
		return scale;
	}

	@Override
	public int getNoOfKeys() {
		return noOfKey;
	}

	@Override
	public boolean isKeyDup(int i) {
		return dup[i];
	}

	@Override
	public boolean isKeyMod(int i) {
		return mod[i];
	}

	@Override
	public String[] getKeyFields(int i) {
		return key[i];
	}
	
	public Layout layout() {
		Layout layout = new Layout();
		// Each index describes one column across all four arrays, so type, length and scale must
		// be at least as long as field or this throws ArrayIndexOutOfBoundsException.
		for (int i=0;i<field.length;i++) {
			layout.field(field[i], type[i], length[i], scale[i]);
		}
		return layout;
	}
}
