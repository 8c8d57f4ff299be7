/*
 * Pairs a comparable key with any payload object so lists can be sorted by key alone while
 * carrying the payload along.
 */
package utility.java;

public class Sortable implements Comparable
  {
    private Comparable key = new String( "" );
    
    private Object o = null;

    public Sortable( Comparable key, Object o )
      {
        this.key = key;
        this.o = o;
      }//ctor

    public void setKey( Comparable key )
      {
        this.key = key;
      }//setKey(...)

    public void setObject( Object o )
      {
        this.o = o;
      }//setObject(...)

    public Comparable getKey()
      {
        return key;
      }//getKey(...)

    public Object getObject()
      {
        return o;
      }//getObject(...)

    public int compareTo( Object o )
      {
        // Throws ClassCastException unless the argument is a Sortable, and NullPointerException if
        // this key was set to null.
        return key.compareTo( ((Sortable)o).getKey() );
      }//compareTo(...)
    
  }
