/*
 * Supplies a temp file's field names, lengths, types and scales as parallel arrays, plus numbered
 * keys with their flags.
 */
package utility.cfile;

public interface TempField
{
	public String[] getFields();
	public int[] getLengths();
	public char[] getTypes();
	public int[] getScales();
	public int getNoOfKeys();
	public boolean isKeyDup(int k);
	public boolean isKeyMod(int k);
	public String[] getKeyFields(int k);
}
