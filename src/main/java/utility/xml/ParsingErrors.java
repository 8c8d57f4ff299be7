/*
 * One stateless instance is handed out by getInstance. Each callback prints a kind label, the
 * line, the column and the message on System.err through report.
 */
package utility.xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** Reports SAX parse problems with their line and column; a fatal error stops the parse. */
public class ParsingErrors implements ErrorHandler
{
  private static final ParsingErrors instance = new ParsingErrors();

  public static ParsingErrors getInstance()
   {
    return instance;
   }

  public void warning(SAXParseException e)
   {
    report("Warning", e);
   }

  public void error(SAXParseException e)
   {
    report("Error", e);
   }

  public void fatalError(SAXParseException e) throws SAXException
   {
    report("Fatal error", e);
    // Rethrowing the same exception ends the parse. warning and error return normally, so the
    // parse goes on after them.
    throw e;
   }

  private void report(String kind, SAXParseException e)
   {
    System.err.println(kind + " at line " + e.getLineNumber() + ", column " + e.getColumnNumber() + ": " + e.getMessage());
   }
}
