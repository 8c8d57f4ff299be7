/*
 * Static lookups over the amphur@address record file, used to fill Swing lists and to convert
 * between ids and names. The file is opened lazily on first use and kept in one static field
 * shared by every method. Province-scoped lookups call start(1), scan the run of records for that
 * province, then call start(0). getName and getProvince then search by id with equal().
 */
package utility.personnel.address;

import java.util.Vector;

import javax.swing.JList;

import manit.Masic;
import manit.Mrecord;

import utility.support.TextSort;

public class Mamphur
{
	private static Mrecord file =  null;

	private static void openFile()
	{
		if( file == null)
			file =  Masic.opens("amphur@address");
	}

	/**
	 * Fills the list with the names of every record in the province key, sorted with TextSort. An
	 * unmatched key gives an empty list.
	 */
	public static void loadAmphur(boolean sordX, JList list ,String key)
	{
		Mamphur.openFile();
		Vector v = new Vector();
		file.start(1);
		boolean m = file.equal(key);
		while(m && file.get("province").compareTo(key) == 0 ){
			v.addElement(file.get("name"));
			m = file.next();
		}
		list.setListData(TextSort.getSorted(v));
		file.start(0);
	}

	/**
	 * Same as the three-argument form but keeps only names that start with start. An empty prefix
	 * keeps them all.
	 */
	public static void loadAmphur(boolean sordX, JList list ,String key, String start )
	{
		Mamphur.openFile();
		String k = start;
		String name;
		Vector v = new Vector();
		file.start(1);
		boolean m = file.equal(key);
		while(m && file.get("province").compareTo(key) == 0 ){
			name = file.get("name");
			if( name.startsWith(k))
				v.addElement(name);
			m = file.next();
		}
		list.setListData(TextSort.getSorted(v));
		file.start(0);
	}


	/**
	 * Returns the id of the first record in the province whose name equals name exactly, or null.
	 * The loop stops as soon as ret is set.
	 */
	public static String getID(boolean sordX,String province, String name)
	{
		Mamphur.openFile();
		String ret = null;
		file.start(1);
		boolean m = file.equal(province);
		while(ret == null && m && file.get("province").compareTo(province) == 0){
			if( file.get("name").compareTo(name) == 0 )
				ret =  file.get("id");
			m = file.next();
		}
		file.start(0);
		return ret;
	}
	/**
	 * On a miss the input id is returned unchanged rather than null.
	 */
	public static String getName(boolean sordX, String id)
	{
		String name = null;
		Mamphur.openFile();
		if( file.equal(id)){
			name = file.get("name");
		}else{
			name = id;
		}
		return name;
	}

	/**
	 * Like getName, a miss returns the id itself.
	 */
	public static String getProvince(String id)
	{
		String name = null;
		Mamphur.openFile();
		if( file.equal(id))
			name = file.get("province");
		else
			name = id;
		return name;
	}
}
