/*
 * Extends ArrayList with Vector-style names such as length, elementAt, addElement and
 * removeElement, and records the last index read through elementAt, which callers can also set
 * directly.
 */
package utility.java;

import java.util.ArrayList;
import java.util.Hashtable;

public class SortableArrayList extends ArrayList
  {
    private int last_index = 0;

    public SortableArrayList()
      {
      }//ctor

    public int length()
      {
        return size();
      }//length(...)

    public Object elementAt( int index )
      {
        // Only elementAt updates last_index; plain get() calls and iterators leave it untouched.
        last_index = index;
        return get( index );
      }//elementAt(...)

    public void addElement( Object o )
      {
        add( o );
      }//addElement(...)

    public void setLastIndex( int _last_index )
      {
        last_index = _last_index;
      }//setLastIndex(...)

    public void removeElementAt( int index )
      {       
        remove( index );
      }//removeElementAt(...)

    public void removeElement( Object _object )
      {
        int index = indexOf( _object );
        // Removes only the first equals() match; an object not in the list is ignored.
        if( index > -1 ) remove( index );
      }//removeElement(...)

    public int getLastIndex()
      {
        return last_index;
      }//getLastIndex(...)

    public void print()
      {
        for( int i = 0; i < size(); i++ )
          {
            // print assumes every element is a Sortable with a String key and a Hashtable payload;
            // anything else throws ClassCastException.
            Sortable s = (Sortable)elementAt( i );
            String objectkey = (String)s.getKey();
            Hashtable value = (Hashtable)s.getObject();
            System.out.println( "Key = " + objectkey );
            System.out.println( "   value = " + value );
          }//end for
      }//print(...)
  }
