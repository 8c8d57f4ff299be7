package utility.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * An XMLHashtable has the same interface as a Hashtable but is initialized
 * by an XML file instead of programmatically through calls to put(). A 
 * typical usage is illustrated by the following snippet:
 * <code>
 *   XMLHashtable  xht = new XMLHashtable(xmlFile);
 *   xht.fill()
 * </code>
 * This snippet will fill the Hashtable xht with a single key for each XML 
 * data element in the xmlFile with the same name as the data element and 
 * which has associated non-empty text. For example,
 * <code>
 *   if there is an XML data element named NoList and <NoList>99999</NoList>
 *   then there will be an associated key and value in xht equaling the
 *   name and value of the data element, i.e., "NoList" and "99999".
 * </code>
 * <P>
 * This class assumes but does not gurantee unique element names.
 *
 * <P>
 * This class can be further specialized by implementing a subclass of
 * the HashtableHandler class and intializing
 * setHandler().
 * 
 * <P>
 * <B><I>Notes on the Hashtable Handler Design Pattern<I></B><BR>
 * The Hashtable Handler Pattern is a mechanism by which extended custom
 * DefaultHandlers can be plugged into an XMLHashtable object to extract
 * data for insertion into the XMLHashtable. This happens under the hood
 * in XMLHashtable's implementation of the fill() method.
 * XMLHashtable's implementation of the fill() method must also call clear()
 * on the Hashtable prior to loading the data using the handler.
 * XMLHashtable must abide by this standard because a default handler is 
 * provided for getting and storing the XML data in this class.
 */

public class XMLHashtable extends Hashtable {
  private static final String     EMPTY_STRING_ERROR = new String(
    "XMLHashtable needs a non-empty XML string.");
  private static final String     EMPTY_FNAME_ERROR = new String(
    "XMLHashtable needs a filename.");
  private static final String     EXIST_FILE_ERROR = new String(
    "XMLHashtable needs an existing file.");
  private static final String     STREAM_ERROR = new String(
    "XMLHashtable needs an InputStream.");
  private static final String     HANDLER_ERROR = new String(
    "XMLHashtable needs a HashtableHandler.");

  /**
   * The handler is created on the first fill() if none was set, and is then kept. The stream is
   * opened by the constructors and consumed by fill().
   */
  HashtableHandler  handler = null;
  File              xmlfile = null;
  InputStream       inputStream = null;
  
  /**
   * Create an XMLHashtable object from an XML String.
   *
   * @param xmlString XML string to load.
   * @param asXmlString Just to keep this distinct from the constructor that
   *        takes a String denoting a filename; this thrown away value should
   *        be true.
   *
   */
  public XMLHashtable(String xmlString, boolean asXmlString)
    throws Exception {
    super();
    if ( xmlString == null ) {
      throw new Exception(EMPTY_STRING_ERROR);
    }
    if ( xmlString.equals("") ) {
      throw new Exception(EMPTY_STRING_ERROR);
    }
    try {
      inputStream = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Create an XMLHashtable object from an XML file.
   *
   * @param skXMLFilename Name of the XML file.
   *
   */
  public XMLHashtable(String skXMLFilename) throws Exception {
    super();
		if ( skXMLFilename == null ) {
			throw new Exception(EMPTY_FNAME_ERROR);
		}
    xmlfile = new File(skXMLFilename);
    if ( ! xmlfile.exists() ) {
      throw new Exception(EXIST_FILE_ERROR);
    }
    try {
      inputStream = new FileInputStream(xmlfile);
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Create an XMLHashtable object from an input stream.
   *
   * @param inputStream InputStream from which to build the Hashtable.
   *
   */
	public XMLHashtable(InputStream inputStream) throws Exception {
		super();
		if ( inputStream == null ) {
			throw new Exception(STREAM_ERROR);
		}
		this.inputStream = inputStream;
	}

  /**
   * Create an XMLHashtable object from a File.
   *
   * @param f File from which to build the Hashtable.
   *
   */
	public XMLHashtable(File f) throws Exception {
		super();
    xmlfile = f;
    if ( ! xmlfile.exists() ) {
      throw new Exception(EXIST_FILE_ERROR);
    }
    try {
      inputStream = new FileInputStream(xmlfile);
    }
    catch (Exception ex) {
      throw ex;
    }
	}

  /**
   * Set the current inputstream from which to build the Hashtable.
   *
   * @param inputStream InputStream from which to build the Hashtable.
   *
   */
	public void setInputStream(InputStream inputStream) throws Exception {
		if ( inputStream == null ) {
			throw new Exception(STREAM_ERROR);
		}
		this.inputStream = inputStream;
	}

  /**
   * set an optional HashtableHandler that should be used for filling
   * the XMLHashtable instead of XMLHashtable's default handler.
   * A HashtableHandler is a mechanism whereby an XML file is broken 
   * down into key/value pairs and stored in an Hashtable or something 
   * that derives from a Hashtable. The details of how the XML tags are 
   * to be turned into keys and values is up to the person writing the 
   * HashtableHandler.
   *
   * @param handler custom, extended instance (typically a separate class)
   *        of HashtableHandler.
   *
   */
  public void setHandler(HashtableHandler handler)
    throws Exception {
		if ( handler == null ) {
			throw new Exception(HANDLER_ERROR);
		}
    this.handler = handler;
  }

  /**
   * Order matters: clear() runs before parsing so keys from an earlier fill do not survive, and
   * the parser goes back to the pool in finally even when parsing fails. A parse error, or no
   * parser from the pool, is thrown to the caller; the table may then hold a part of the data and
   * the stream is still set.
   */
  public void fill() throws Exception {
		if ( inputStream == null ) {
			throw new Exception(STREAM_ERROR);
		}
		if (handler == null) handler = new XMLHashtableDefaultHandler(this);
		clear();
		SAXParser    saxp     = null;
		try {
			saxp = SAXParserPool.getSAXParser();
			if ( saxp == null ) {
				throw new Exception("Unable to allocate a SAX parser from the pool.");
			}
			XMLReader    parser   = saxp.getXMLReader();
			parser.setContentHandler(handler);
			parser.parse(new InputSource(inputStream));
			inputStream.close();
			inputStream = null;
		}
    catch (Exception exc) {
      if ( xmlfile != null ) {
        try { inputStream.close(); } catch (Exception ignored) { }
      }
      System.err.println(exc.getMessage());
      throw exc;
    }
    finally {
      SAXParserPool.releaseSAXParser(saxp);
      saxp = null;
    }
  }

  /**
   * Keys are cast to String. The default handler stores only element names as keys.
   */
  public void print() {
    Enumeration keys = keys();
    while ( keys.hasMoreElements() ) {
      Object currkey   = keys.nextElement();
      Object value     = get(currkey);
      System.out.println("key: " + ((String)currkey) + ", value: " + value);
    }
  }

  // Just a quick test drive.
  public static void main(String args[]) {
  
    if ( args.length < 1 ) {
      System.out.println("I need a flat xml file.");
      return;
    }
    try {
      XMLHashtable xht = new XMLHashtable(args[0]);
      xht.fill();
      xht.print();
    }
    catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  /**
   * Loads the XMLHashtable object with XML elements that have non-empty 
   * text.
   */
  private class XMLHashtableDefaultHandler extends HashtableHandler {
    /**
     * The stack holds the names of open elements. sb collects text until it is stored.
     */
    Stack stack = new Stack();
    StringBuffer sb = new StringBuffer();

    public XMLHashtableDefaultHandler(Hashtable ht) throws Exception {
      super(ht);
    }

    public void startElement(String uri, String local, String qName, 
        Attributes attr)
        throws SAXException {
      stack.push(qName);
    }

    public void endElement(String uri, String local, String qName)
      throws SAXException {
      // For well-formed XML the top of the stack matches the closing name. Non-empty text is
      // stored under the element name and the buffer is reset, so a later element of the same name
      // overwrites an earlier one. Text before a child is credited to the child: <a>x<b>y</b>z</a>
      // gives b=xy and a=z.
      String tos = (String)stack.peek();
      String text = sb.toString().trim();
      if ( tos.equals(qName) ) {
        if ( (! text.equals("")) ) {
          getHashtable().put(tos, text);
          sb = new StringBuffer();
        }
      }
      stack.pop();
    }

    public void characters(char ch[], int start, int end)
        throws SAXException {
      // String(char[], int, int) takes an offset and a count, so the third argument is a count.
      // Each chunk is appended as is; the collected text is trimmed once in endElement.
      String str = new String(ch, start, end);
      sb.append(str);
    }

  }

}
