package utility.xml;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import utility.java.Sortable;
import utility.java.SortableArrayList;

/**
 * This object takes parsed XML data and sorts its records on the 
 * field specified. 
 *
 * Your XML data is assumed to be in this format:
 * <code><pre>
     <data>
       <numbers number="4"/>
       <numbers number="2"/>
       <numbers number="3"/>
       <numbers number="1"/>
     </data>
</pre></code>
 * Each record element to be sorted must have a "key" in the Hashtable naming
 * the attribute upon which to sort; elements without a key are skipped. For
 * example, if we wanted to sort the "numbers" records above on their
 * "number" attribute, we would add an element to the Hashtable at load
 * time such as:
 *
 * xmlht.put("numbers", "number");
 * 
 * indicating that the attribute "number" in each "numbers" data record is
 * the field upon which to sort.
 *
 * @see SortKeyHandler
 */
public class SortingHashtableHandler extends HashtableHandler {
  /**
   * Holds one Sortable per matched record element, sorted at document end.
   */
  SortableArrayList sal = new SortableArrayList();
  Comparator        c = null;
  String            sortType = new String("string");

  /**
   * Only a sorttype of "int" or "integer", in any case, switches to integer sorting. "date" and
   * anything else sort as strings.
   */
  public SortingHashtableHandler(Hashtable sortkeyht)
      throws Exception {
    super(sortkeyht);
    String checksort = (String)getHashtable().get("sorttype");
    if ( checksort == null ) {
      return; //Default sort is string.
    }
    if ( checksort.equalsIgnoreCase("string") ) {
      return; //Null default does exactly this.
    }
    if ( checksort.equalsIgnoreCase("int") ||
         checksort.equalsIgnoreCase("integer") ) {
      sortType = new String("int");
    }
  }

  public SortingHashtableHandler(Hashtable sortkeyht, Comparator c)
      throws Exception {
    this(sortkeyht);
    setComparator(c);
  }

  public void setComparator(Comparator c) {
    this.c = c;
  }
        

  public void startElement(String uri, String localname, String qname, 
                           Attributes attr)
       throws SAXException {

    // Is the element one of our key/sortfield elements?
    if ( ! getHashtable().containsKey(qname) ) return;

    // Get the key for the data.
    String     currkey     = qname;
    // Only elements whose name is a key in the table are records. The mapped value names the
    // attribute to sort on.
    String     sortfield   = (String) getHashtable().get(currkey);
    String     sortValueS = null;
    Integer    sortValueI = null;
    Hashtable  elementHash = new Hashtable();
    String     attrnam, value;

    // Get Attributes.
    int attlen = attr.getLength();
    boolean foundSortField = false;
    for (int i=0; i < attlen; i++) {
      attrnam = attr.getQName(i);
      value   = attr.getValue(i);
      // Hashtable rejects null values, so a null attribute value is stored as an empty string.
      if ( value == null ) value = new String();
      elementHash.put(attrnam, value);
      if ( attrnam.equals(sortfield) ) {
        foundSortField = true;
				if ( sortType.equals("int") ) {
          // In integer mode the value must parse as an int, e.g. "4" gives 4. Otherwise a
          // NumberFormatException ends the parse.
          sortValueI = new Integer(Integer.parseInt(value));
        }
        else {
          sortValueS = value;
        }
      }
    }
    // A record without its sort attribute stops the parse with a SAXException naming the field and
    // the element.
    if ( ! foundSortField ) {
      throw new SortFieldNotFoundException(sortfield, currkey);
    }
    // Records the element name. This overwrites any attribute that is also called datasource.
    elementHash.put("datasource", currkey);

    Sortable s = null;
		if ( sortType.equals("int") ) {
      s = new Sortable(sortValueI, elementHash);
    }
    else {
      // Default is a String sort.
      s = new Sortable(sortValueS, elementHash);
    }

    sal.add(s);
  }
        
  /**
   * Uses the comparator if one was set, else Sortable's natural order. The list is handed over
   * only here, after the whole document has been read.
   */
  public void endDocument() throws SAXException {
    if ( c != null ) {
      Collections.sort(sal, c);
    }
    else {
      Collections.sort(sal);
    }

    setCreatedObject(sal);
  }

  class SortFieldNotFoundException extends SAXException {
    public SortFieldNotFoundException(String sortField, String record) {
      super("Sort field " + sortField + " not found in data record " +
            record + ".");
    }
    public SortFieldNotFoundException(String msg) {
      super(msg);
    }
    public SortFieldNotFoundException(Exception ex) {
      super(ex.getMessage());
    }
    public SortFieldNotFoundException(String message, Exception ex) {
      super(message, ex);
    }
  } 
}
