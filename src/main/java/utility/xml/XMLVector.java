package utility.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XMLVector extends Vector
{
   private static final String EXIST_FILE_ERROR = 
      new String("XMLVector needs an existing file.");
   private static final String STREAM_ERROR = 
      new String("XMLVector needs an InputStream.");
   private static final String HANDLER_ERROR = 
      new String("XMLVector needs a VectorHandler.");
   VectorHandler handler = null;
   File xmlfile = null;
   InputStream inputStream = null;
   
   /**
    * The file is opened here and stays open until fill() reads it.
    */
   public XMLVector(String xmlFileName) throws Exception
   {
      super();
      
      if (xmlFileName == null)
      {
         throw new Exception("XMLVector needs a file name.");
      }

      xmlfile = new File(xmlFileName);

      if (!xmlfile.exists())
      {
         throw new Exception("XMLVector needs an existing file.");
      } 
 
      try
      { 
         inputStream = new FileInputStream(xmlfile);
      }
         
      catch(Exception ex)
      {
         throw ex;
      }
   }

   /**
    * A null f throws NullPointerException at exists().
    */
   public XMLVector(File f) throws Exception
   {
      super();
   
      xmlfile = f;

      if (!xmlfile.exists())
      {
         throw new Exception("XMLVector needs an existing file.");
      } 

      try
      {        
         inputStream = new FileInputStream(xmlfile);
      }
         
      catch(Exception ex)
      {
         throw ex;
      }   
   }
   
   /**
    * The stream is not read until fill(), which closes it after the parse.
    */
   public XMLVector(InputStream inputStream) throws Exception
   {
      super();
      
      if (inputStream == null)
      {
         throw new Exception(STREAM_ERROR);
      }
      
      this.inputStream = inputStream;
   }
   
   public void setHandler(VectorHandler handler) throws Exception
   {
      if (handler == null)
      {
         throw new Exception(HANDLER_ERROR);
      }
      
      this.handler = handler;
   }

   /**
    * A stream can be filled once: after a parse, successful or not, it is closed and set to null, so a
    * second call throws. A parse error, or no parser from the pool, is thrown to the caller, and
    * the vector keeps what was added before the failure.
    */
   public void fill() throws Exception
   {      
      if (inputStream == null)
      {
         throw new Exception(STREAM_ERROR);
      }
      
      // Create a default handler if the user didn't specify one
      if (handler == null)
      {
         handler = new XMLVectorDefaultHandler(this);
      }
 
      // Earlier contents are dropped so the vector holds this parse only. The default handler adds
      // to this vector itself.
      clear();
      SAXParser saxp = null;
      
      try
      {
         // Get a SAXParser from the pool of parsers
         // every time an XML file is about to be parsed.

         saxp = SAXParserPool.getSAXParser();
         
         if (saxp == null)
         {
            throw new Exception("Unable to allocate a SAX parser from the pool.");
         }
 
         XMLReader parser = saxp.getXMLReader();
         parser.setContentHandler(handler);
         InputSource is = new InputSource(inputStream);
         parser.parse(is);
         inputStream.close();
         is = null;
         inputStream = null;
      }
   
      catch (Exception exc)
      {
         System.err.println(exc.getMessage());
         throw exc;
      }
      
      finally
      {
         // The parser is released even when getSAXParser returned null.
         SAXParserPool.releaseSAXParser(saxp);
         saxp = null;
         if (inputStream != null)
         {
            try { inputStream.close(); } catch (IOException ioe) { }
            inputStream = null;
         }
      }
   }
   
   public void print()
   {
      System.out.println(this);
   }
      
    private class XMLVectorDefaultHandler extends VectorHandler
    {
    
        public XMLVectorDefaultHandler(Vector v) throws Exception
        {
            super(v);
        }
        
        public void startElement(String uri, 
                                  String local, 
                                  String qName, 
                                  Attributes attr) throws SAXException
        {
            // Every element name is added in document order, duplicates included: <a><b/><b/></a>
            // gives [a, b, b].
            getVector().addElement(qName);
        }
    }
}
