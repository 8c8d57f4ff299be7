/*
 * Converts between SAX attribute lists and plain collections: each builder adds every entry as a
 * CDATA attribute with an empty namespace URI and the key as both local and qualified name, and
 * the reverse maps qualified names to values.
 */
package utility.xml;

import java.util.Enumeration;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

import utility.java.Sortable;
import utility.java.SortableArrayList;

public class XMLUtil
{
   public static Attributes makeAttributesFromHash(Hashtable ht)
      throws java.lang.Exception
   {
      AttributesImpl attr = new AttributesImpl();
      
      Enumeration keys = ht.keys();

      while (keys.hasMoreElements()) 
      {
         String attrname = (String)keys.nextElement();
         Object testObject = ht.get(attrname);
         
         // Entries whose value is not a String are skipped, so they never become attributes.
         if (!(testObject instanceof String))
         {
            continue;
         }
      
         String attrvalue = (String)ht.get(attrname);
         
         attr.addAttribute("", attrname, attrname, "CDATA", attrvalue);  
      }
      
      return attr;
   }
   
   public static Attributes makeAttributesFromSortableArrayList(SortableArrayList sal)
      throws java.lang.Exception
   {
      AttributesImpl attr = new AttributesImpl();
      
      int attcount = 0;
 
      // Attributes keep the list's index order; a key or value that is not a String throws
      // ClassCastException.
      while (attcount < sal.size()) 
      {
         Sortable s = (Sortable)sal.elementAt(attcount);
         
         String key = (String)s.getKey();
         String value = (String)s.getObject();
      
         attr.addAttribute("", key, key, "CDATA", value);  
         
         attcount++;
      }
      
      return attr;
   }
   
   public static Hashtable makeHashFromAttributes(Attributes attr)
   {
      // A null list gives null rather than an empty table.
      if (attr == null)
         return null;
      
      Hashtable h = new Hashtable();
      int length = attr.getLength();
      
      for (int i=0;i<length;i++)
      {
         String attrname = attr.getQName(i);
         String attrvalue = attr.getValue(i);
         // If two attributes share a qualified name, the later index overwrites the earlier value.
         h.put(attrname, attrvalue);
      }
      
      return h;
   }
   
   
}
