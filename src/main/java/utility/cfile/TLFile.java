/*
 * Field metadata and record-loading methods for a record type; RRecord has methods with matching
 * signatures.
 */
package utility.cfile;

import java.util.Vector;

public interface TLFile
{
	public int length(String f);
	public int scale(String f);
	public char type(String f);
	public String[] fieldName();
	public void setRecord(byte[] b);
	public Vector setRecord(Vector v);
	public void initRecord();
}
