/*
 * Holds field definitions for a temporary file (names, types, lengths, scales) and per-key
 * settings, exposed through the TempField getters. Nothing here fills the protected arrays, and
 * the getters return the arrays themselves rather than copies.
 */
package utility.cfile;

public class CTempField implements TempField {
	protected int noOfKey;
	protected String[] field;
	protected char[] type;
	protected int[] length;
	protected int[] scale;
	protected boolean[] keyDup;
	protected boolean[] keyMod;
	/**
	 * keyField[i] holds the field names that make up key i.
	 */
	protected String[][] keyField;
	
	@Override
	public String[] getFields() {
		return this.field;
	}

	@Override
	public int[] getLengths() {
		return this.length;
	}

	@Override
	public char[] getTypes() {
		return this.type;
	}

	@Override
	public int[] getScales() {
		return this.scale;
	}
	@Override
	public int getNoOfKeys() {
		return this.noOfKey;
	}

	@Override
	public boolean isKeyDup(int i) {
		return this.keyDup[i];
	}

	@Override
	public boolean isKeyMod(int i) {
		return this.keyMod[i];
	}

	@Override
	public String[] getKeyFields(int i) {
		return this.keyField[i];
	}
}
