/*
 * Orders Sortable elements by the dates their String keys parse to, for use with Collections.sort.
 * compare turns each key into a Date through DateHelper and compares the millisecond times. Nulls,
 * non-Sortable arguments and unparseable keys are reported on stderr and treated as equal by
 * returning 0. main builds five sample entries with mixed date formats, prints them, sorts them
 * with this comparator and prints them again.
 */
package utility.java;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;

public class SortableStringDateComparator implements java.util.Comparator
  {
    public int compare( Object o1, Object o2 )
      {
        // A null on either side returns 0 before any type check, so null compares equal to
        // everything.
        if( o1 == null || o2 == null )
          return 0;
        // Only o1's class name is reported, even when o2 is the non-Sortable argument.
        String checkClass = o1.getClass().getName();

        if( ! (o1 instanceof Sortable) || ! (o2 instanceof Sortable) )
          {
            System.err.println
              ( "DateComparator needs Sortable objects passed in, "
                + "instead, " 
                + checkClass + " objects were passed." );
            return 0;
          }//if

        // Keys must be Strings; a Sortable holding another key type throws ClassCastException
        // here.
        String str1 = (String)((Sortable)o1).getKey();
        String str2 = (String)((Sortable)o2).getKey();
    	
        Date date1 = DateHelper.getDate( str1 );
        Date date2 = DateHelper.getDate( str2 );

        // If both keys fail to parse, only str1 is reported because the else-if branch is skipped.
        if( date1 == null )
          {
            System.err.println( "DateComparator: Unable to create a "
                                + "date from " + str1 );
            return 0;
          }//if
        else if( date2 == null )
          {
            System.err.println( "DateComparator: Unable to create a "
                                + "date from " + str2 );
            return 0;
          }//else if

        long t1 = date1.getTime();
        long t2 = date2.getTime();

        // Compares the longs directly instead of subtracting, so large time gaps cannot overflow
        // an int result; 04/01/2001 against 02/10/2005 gives -1.
        if( t1 < t2 )
          return -1;
        else if( t1 == t2 )
          return 0;
        else
          return 1;
      }//compare(...)

    public boolean equals( Object o )
      {
        if( o == null )
          return false;

        // super is Object, so equality holds only for the very same instance.
        if( super.equals( o ) )
          return true;

        return false;
      }//equals(...)

    public static void main( String [] args )
      {
        Comparator sdComparator = new SortableStringDateComparator();
        SortableArrayList sal = new SortableArrayList();
        String key = null;
        Hashtable h = null;

        h = new Hashtable();
        key = "02/10/2005";
        h.put( key, "date" );
        h.put( "field1", "chemstuff1" );
        h.put( "field2", "chemstuff2" );
        h.put( "field3", "chemstuff3" );

        // Each entry gets its own clone of h, so the clear() that follows does not empty the
        // stored payloads.
        Sortable s = new Sortable( key, h.clone() );
        sal.addElement( s );
        h.clear();

        // This key adds a time of day while the first key has only a date; any key DateHelper
        // cannot parse makes its comparisons return 0.
        key = "03/15/2002 14:20:00";
        h.put( key, "date" );
        h.put( "field1", "chemstuff1" );
        h.put( "field2", "chemstuff2" );
        h.put( "field3", "chemstuff3" );
        h.put( "field4", "chemstuff4" );
        s = new Sortable( key, h.clone() );
        sal.addElement( s );
        h.clear();

        key = "04/01/2001 16:05:21";
        h.put( key, "date" );
        h.put( "field1", "docstuff1" );
        h.put( "field2", "docstuff2" );
        h.put( "field3", "docstuff3" );
        h.put( "field4", "docstuff4" );
        h.put( "field5", "docstuff5" );
        s = new Sortable( key, h.clone() );
        sal.addElement( s );
        h.clear();

        key = "01/18/2003 08:16:32";
        h.put( key, "date" );
        h.put( "field1", "imagestuff1" );
        h.put( "field2", "imagestuff2" );
        h.put( "field3", "imagestuff3" );
        h.put( "field4", "imagestuff4" );
        s = new Sortable( key, h.clone() );
        sal.addElement( s );
        h.clear();

        key = "09/09/2004 12:15:11";
        h.put( key, "date" );
        h.put( "field1", "chemstuff1" );
        h.put( "field2", "chemstuff2" );
        h.put( "field3", "chemstuff3" );
        h.put( "field4", "chemstuff4" );
        h.put( "field5", "chemstuff5" );
        s = new Sortable( key, h.clone() );
        sal.addElement( s );

        System.out.println( "Elements before sorting..." );
        for( int i = 0; i < sal.size(); i++ )
          {
            Sortable checks = (Sortable)sal.elementAt( i );
            Hashtable checkh = (Hashtable)checks.getObject();
            System.out.println( checkh );
          }//for

        System.out.println();
        System.out.println( "Now sorted..." );
        // Now sort it
        Collections.sort( sal, sdComparator );

        // If every key parses, the entries print in year order 2001, 2002, 2003, 2004, 2005.
        for( int i = 0; i < sal.size(); i++ )
          {
            Sortable sorteds = (Sortable)sal.elementAt( i );
            Hashtable sortedh = (Hashtable)sorteds.getObject();
            System.out.println( sortedh );
          }//for
      }//main(...)
  }
