/*
 * Sorts lists of String arrays or Hashtables in place. Each element is passed to the inherited
 * insert into a fresh list of the same kind, then copied back, so callers holding the original
 * reference see the new order.
 */
package utility.adc;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class SortCollection extends InsertToCollection {
	
	/**
	 * Shorthand that passes direction 1 to the full overload.
	 */
	public static void sort(List<String[]> ls, int...fieldNum) {
		sort(ls, (short) 1, fieldNum);
	}
	
	public static void sort(List<Hashtable<String, String>> ls, String...fields) {
		sort(ls, (short) 1, fields);
	}
	
	public static void sort(List<String[]> ls, short direction, int...fieldNum) {
		AbstractList<String[]> retList = null;
		// ArrayList and Vector inputs get a buffer of their own class, and any other List gets an
		// ArrayList.
		if(ls instanceof ArrayList<?>) 
			retList = new ArrayList<String[]>();
		else if(ls instanceof Vector<?>) 
			retList = new Vector<String[]>();
		else
			retList = new ArrayList<String[]>();
		for(String[] data : ls)
			insert(retList, data, direction, fieldNum);
		// Clearing and refilling keeps the caller's list object instead of returning a new one.
		ls.clear();
		ls.addAll(retList);
	}
	
	public static void sort(List<Hashtable<String, String>> ls, short direction, String...fields) {
		AbstractList<Hashtable<String, String>> retList = null;
		if(ls instanceof ArrayList<?>) 
			retList = new ArrayList<Hashtable<String, String>>();
		else if(ls instanceof Vector<?>) 
			retList = new Vector<Hashtable<String, String>>();
		else
			retList = new ArrayList<Hashtable<String, String>>();
		for(Hashtable<String, String> data : ls)
			insert(retList, data, direction, fields);
		ls.clear();
		ls.addAll(retList);
	}
}
