package utility.xml;

import java.util.ArrayDeque;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/** Keeps SAX parsers that were given back, so the next parse reuses one instead of making one. */
public class SAXParserPool
{
  private static final ArrayDeque<SAXParser> free = new ArrayDeque<SAXParser>();

  /** a free parser, or a new namespace-aware one; null when none can be made */
  public static synchronized SAXParser getSAXParser()
   {
    if (!free.isEmpty()) return free.pop();
    try
     {
      SAXParserFactory f = SAXParserFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newSAXParser();
     }
    catch (Exception e)
     {
      System.err.println(e.getMessage());
      return null;
     }
   }

  /** gives a parser back to the pool; null is ignored */
  public static synchronized void releaseSAXParser(SAXParser saxp)
   {
    if (saxp == null) return;
    saxp.reset();
    free.push(saxp);
   }
}
