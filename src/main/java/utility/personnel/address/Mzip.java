/*
 * Static lookups of zip codes by tambon over the tambonzip@address record file, opened lazily into
 * one shared static field. Both methods read the records whose tambon field equals the given
 * value.
 */
package utility.personnel.address;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

public class Mzip
{
	private static Mrecord file =  null;

	private static void openFile()
	{
		if( file == null)
			file =  Masic.opens("tambonzip@address");
	}

	/**
	 * Returns the zip of the record found by equalGreat if its tambon matches exactly. Otherwise
	 * it returns the fixed default 00000.
	 */
	public static String firstZip( String tambon)
	{
		Mzip.openFile();
		if( file.equalGreat(tambon)
			&& file.get("tambon").compareTo(tambon) == 0
		){
			return file.get("zip");
		}
		return "00000";
	}

	public static void loadZip(JList list, String tambon )
	{
		Vector v = new Vector();
		Mzip.openFile();
		// Collects the zip of every record in the matching run, in file order and unsorted. The
		// list is empty when the first record found belongs to another tambon.
		boolean m = file.great(tambon);
		while(m && file.get("tambon").compareTo(tambon) == 0 ){
			v.addElement(file.get("zip"));
			m = file.next();
		}

		list.setListData(v);
	} 
}
