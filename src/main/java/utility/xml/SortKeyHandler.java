package utility.xml;

import java.util.Hashtable;

import org.xml.sax.Attributes;

/**
 * This content handler loads a Hashtable with a key in the source XML data
 * that needs to be sorted and the field needed to get key's value. This is
 * before the sorting pass.
 *
 * This is an example of the XML data it can parse:
 *
 * <code>
 *      <sortkeys type="string">
 *        <key name="numbers" field="number" />
 *      </sortkeys>
 * </code>
 *
 * @see SortingHashtableHandler 
 */

public class SortKeyHandler extends HashtableHandler {

	public SortKeyHandler(Hashtable ht) throws Exception {
		super(ht);
	}

  /**
   * Puts sorttype "string" at document start so the entry is always present. A sortkeys type of
   * "int" or "date" then overwrites it, and any other type leaves "string".
   */
  public void startDocument() {
		getHashtable().put("sorttype", "string");
  }
        

	public void startElement(String uri, String localname, String qname, 
			Attributes attr) {
    String checkSort = null;
    if ( qname.equals("sortkeys") ) {
      checkSort = attr.getValue("type");
      if ( checkSort == null ) {
        return; //Default sort is string.
      }
      if ( checkSort.equals("int") )
				getHashtable().put("sorttype", "int");
      if ( checkSort.equals("date") ) {
				getHashtable().put("sorttype", "date");
        //Cannot gurantee date format so default is string.
      }
    }
    else {
      // Maps each key element's name to the attribute to sort on, e.g. numbers to number.
      // Hashtable rejects null keys and values, so both attributes are required. Matching uses the
      // qualified name as written.
      if ( qname.equals("key") ) {
        String name  = attr.getValue("name");
        String field = attr.getValue("field");
				getHashtable().put(name, field);
      }
    }
  }

}
