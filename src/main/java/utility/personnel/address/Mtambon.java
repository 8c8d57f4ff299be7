/*
 * Static lookups over the tambon@address record file, used for Swing lists and for converting
 * between ids and names, with the file opened lazily into one static field. Lookups by amphur call
 * start(1), scan that amphur's run of records, then call start(0). getName and getAmphur search by
 * id with equal().
 */
package utility.personnel.address;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

import utility.support.TextSort;

public class Mtambon
{
	private static Mrecord file =  null;

	private static void openFile()
	{
		if( file == null)
			file =  Masic.opens("tambon@address");
	}
	/**
	 * Returns the id of the first record found under this amphur key, or the key itself when none
	 * matches.
	 */
	public static String firstTumbon(String key)
	{
		Mtambon.openFile();
		String name = key;
		file.start(1);
		if( file.equal(key))
			name = file.get("id");
		file.start(0);
		return name;
		
	}

	/**
	 * Each name is added only once, even when several records under the amphur share it, and the
	 * list is then sorted.
	 */
	public static void loadTambon(boolean sordX, JList list, String key)
	{
		Mtambon.openFile();
		Vector v = new Vector();
		file.start(1);
		boolean m = file.equal(key);
		while( m && file.get("amphur").compareTo(key) == 0 ){
			if( ! v.contains(file.get("name")))
				v.addElement(file.get("name"));
			m = file.next();
		}
		list.setListData(TextSort.getSorted(v));
		file.start(0);
	}
	/**
	 * Returns the id of the first record under the amphur whose name matches and whose id the
	 * isDuplicate check of utility.address.AddressFnc does not flag. Returns null when there is no
	 * such record.
	 */
	public static String getID(boolean sordX, String amphur,String name)
	{
		String id = null;
		Mtambon.openFile();
		file.start(1);
		boolean m = file.equal(amphur);
		while(id == null && m && file.get("amphur").compareTo(amphur) == 0 ){
			if( ! utility.address.AddressFnc.isDuplicate(file.get("id")) && file.get("name").compareTo(name) == 0 ) {
				id = file.get("id");
			}
			m = file.next();
		}
		file.start(0);
		return id;
	}
	/**
	 * Returns the input id when no record matches.
	 */
	public static String getName(boolean sordX, String id)
	{
		Mtambon.openFile();
		if( file.equal(id))
			return file.get("name");
		return id;
	}

	public static String getAmphur(String id)
	{
		Mtambon.openFile();
		if( file.equal(id))
			return file.get("amphur");
		return id;
	}

}
