/*
 * Inserts one record into a list that is already sorted and keeps it sorted by the given keys.
 * Each insert walks the list from the front and puts the record before the first element it must
 * precede; otherwise it appends the record, so records equal on all keys go after the existing
 * ones. Records are either Hashtables addressed by key names or String arrays addressed by column
 * indexes. Keys are compared as strings in lexicographic order, so "10" sorts before "9".
 */
package utility.adc;

import java.util.Hashtable;
import java.util.List;

public class InsertToCollection {
    public static final short ASCENDING = 1;
    public static final short DESCENDING = 2;
    
    public static void insert(List<Hashtable<String,String>> items,Hashtable<String,String> item,String... keys) {
        insert(items,item,ASCENDING,keys);
    }
    
    public static void insert(List<String[]> items,String[] item,int... keyIndex) {
        insert(items,item,ASCENDING,keyIndex);
    }
    
    /**
     * An order other than ASCENDING or DESCENDING matches nothing, so the record is always
     * appended.
     */
    public static void insert(List<Hashtable<String,String>> items,Hashtable<String,String> item,short order,String... keys) {
        for (int index = 0; index < items.size(); index++) {
            Hashtable<String,String> current = items.get(index);
            if (order == ASCENDING) {
                if (canInsertAscending(current,item,keys)) {
                    items.add(index,item);
                    return;
                }
            } else if (order == DESCENDING) {
                if (canInsertDescending(current,item,keys)) {
                    items.add(index,item);
                    return;
                }
            }
        }
        items.add(item);
    }
    
    public static void insert(List<String[]> items,String[] item,short order,int... keyIndex) {
        for (int index = 0; index < items.size(); index++) {
            String[] current = items.get(index);
            if (order == ASCENDING) {
                if (canInsertAscending(current,item,keyIndex)) {
                    items.add(index,item);
                    return;
                }
            } else if (order == DESCENDING) {
                if (canInsertDescending(current,item,keyIndex)) {
                    items.add(index,item);
                    return;
                }
            }
        }
        items.add(item);
    }
    
    /**
     * Here items is the single list element being compared. The keys are checked in turn: a
     * smaller value returns true, a larger one stops with false, and an equal one moves on to the
     * next key. With keys a, b, current {a=1, b=5} and item {a=1, b=3}, a ties and 3 < 5, so the
     * item goes before current. A key missing from either table gives null, and the comparison
     * throws NullPointerException.
     */
    protected static boolean canInsertAscending(Hashtable<String,String> items,Hashtable<String,String> item,String... keys) {
        for (String key : keys) {
            if (less(item.get(key),items.get(key))) {
                return true;
            } else if (!equal(item.get(key),items.get(key))) {
                if (more(item.get(key),items.get(key))) {
                    break;
                }
            }
        }
        return false;
    }
    
    /**
     * Same rule over array positions; an index past the end of either array throws
     * ArrayIndexOutOfBoundsException.
     */
    protected static boolean canInsertAscending(String[] items,String[] item,int... keyIndex) {
        for (int index : keyIndex) {
            if (less(item[index],items[index])) {
                return true;
            } else if (!equal(item[index],items[index])) {
                if (more(item[index],items[index])) {
                    break;
                }
            }
        }
        return false;
    }
    
    /**
     * Mirror of the ascending check: a larger value returns true, a smaller one stops with false,
     * and ties fall through to the next key.
     */
    protected static boolean canInsertDescending(Hashtable<String,String> items,Hashtable<String,String> item,String... keys) {
        for (String key : keys) {
            if (more(item.get(key),items.get(key))) {
                return true;
            } else if (!equal(item.get(key),items.get(key))) {
                if (less(item.get(key),items.get(key))) {
                    break;
                }
            }
        }
        return false;
    }
    
    protected static boolean canInsertDescending(String[] items,String[] item,int... keyIndex) {
        for (int index : keyIndex) {
            if (more(item[index],items[index])) {
                return true;
            } else if (!equal(item[index],items[index])) {
                if (less(item[index],items[index])) {
                    break;
                }
            }
        }
        return false;
    }
    
    /**
     * A null in either argument throws NullPointerException, since String.compareTo accepts
     * neither.
     */
    protected static boolean less(String key1,String key2) {
        return key1.compareTo(key2) < 0;
    }
    
    protected static boolean equal(String key1,String key2) {
        return key1.compareTo(key2) == 0;
    }
    
    protected static boolean more(String key1,String key2) {
        return key1.compareTo(key2) > 0;
    }
}
