/*
 * Static lookups over the province@address record file: they fill Swing lists with province names
 * and convert between names and ids. The file opens lazily into one shared static field. getID
 * calls start(1) to search by name and start(0) afterwards, and getName searches by id with
 * equal() without changing the key.
 */
package utility.personnel.address;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

import utility.support.TextSort;

public class Mprovince
{
	private static Mrecord file =  null;

	private static void openFile()
	{
		if( file == null)
			file =  Masic.opens("province@address");
	}

	/**
	 * Clears the list, then fills an array sized from fileSize with every name in file order
	 * before sorting.
	 */
	public static void loadProvince(boolean sordX, JList list)
	{
		Mprovince.openFile();
		list.setListData( new Vector());
		String[] v = new String[(int)file.fileSize()];
		boolean m = file.first();
		int i = 0;
		while( m ){
			v[i++] = file.get("name");
			m = file.next();	
		}
		list.setListData(TextSort.getSorted(v));
	}
	/**
	 * Keeps only the names beginning with start, and an empty start keeps all of them.
	 */
	public static void loadProvince(boolean sordX, JList list, String start)
	{
		Mprovince.openFile();
		String name;
		list.setListData( new Vector());
		Vector v = new Vector();
		boolean m = file.first();
		while( m){
			name = file.get("name");
			if( name.startsWith(start))
				v.addElement(name);
			m = file.next();	
		}
		list.setListData(TextSort.getSorted(v));
	}
	/**
	 * Returns null when no province has this id, whereas Mamphur.getName returns the id.
	 */
	public static String getName(boolean sordX,String id)
	{
		Mprovince.openFile();
		String name = null;
		if( file.equal(id ))
			name = file.get("name");
		return name;
	}

	public static String getID(boolean sordX,String name)
	{
		Mprovince.openFile();
		String id = null;
		file.start(1);
		if( file.equal(name))
			id = file.get("id");
		file.start(0);
		return id;
	}
}
