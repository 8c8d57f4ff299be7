package utility.xml;

import java.util.Hashtable;

import org.xml.sax.helpers.DefaultHandler;

/**
 * A class for specialized DefaultHandlers that load relevant pieces
 * of XML into Hashtables.
 */

public class HashtableHandler extends DefaultHandler {

  /**
   * Subclasses fill this caller-supplied table. A null table is rejected in the constructor.
   */
  protected Hashtable hasht = null;
  /**
   * Holds any result a subclass builds while parsing. It is null until setCreatedObject is called.
   */
  protected Object    createdobj = null;

  public HashtableHandler(Hashtable h)
    throws Exception {
    super();
    if ( h == null ) {
      throw new Exception("HashtableHandler needs a hashtable.");
    }
    hasht = h;
  }

  public Hashtable getHashtable() { return hasht; }
  public Object getCreatedObject() { return createdobj; }
  public void setCreatedObject(Object newobj) { createdobj = newobj; }
}
