package utility.xml;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import utility.java.IStatusWriter;
import utility.swing.CenteredJFrame;

//This one constructs an XML JTree and optionally creates
//an XML file outfn.

public class XMLJTree extends JTree implements Cloneable, IStatusWriter
{
   /**
    * These messages are prefixed to the offending name or path when thrown.
    */
   private static final String NO_FNAME_ERROR = new String("XMLJTree needs a file name. ");
   private static final String NO_FILE_ERROR = new String("XMLJTree needs an existing file. ");
   private static final String BAD_STREAM_ERROR = new String("XMLJTree needs an InputStream. ");
   // A list of the unique element names found in the document
   protected Vector uniqueElementTypeVector = new Vector();
   protected boolean listattributes = false;
   protected FileWriter outf = null;
   protected InputStream inputStream = null;
   
   /**
    * The whole file is parsed here, so the tree is complete when the constructor returns. Parse
    * errors are caught inside buildTree and only printed. This therefore throws only for a null
    * name, a missing file, or a file that cannot be opened or an output file that cannot be
    * created.
    */
   public XMLJTree(String infilen, String outfn, boolean listattr) throws Exception
   {
      super();
      System.out.println("constructor: infilen=" + infilen + ", outfn=" + outfn + ", listattr=" + listattr);

      if (infilen == null)
      {
         throw new Exception(NO_FNAME_ERROR + infilen);
      }
      
      File f = new File(infilen);   

      if (!f.exists())
      {
         throw new Exception(NO_FILE_ERROR + f.getAbsolutePath());
      }
      
      listattributes = listattr;
      
      try
      {
         inputStream = new FileInputStream(f);

         // if there's no outputfile name then the outfn 
         // will remain null
         if (outfn != null)
         {
            outf = new FileWriter(outfn);
         }
         
         // After a successful parse, buildTree closes inputStream and sets it to null. The close
         // below then runs only when parsing failed before that point.
         buildTree(true);

         if (inputStream != null)
         {
            inputStream.close();
            inputStream = null;
         }

         // Closing the writer flushes everything the handler wrote. If the parse stopped partway,
         // the file holds a partial document.
         if (outf != null)
         {
            outf.close();
            outf = null;
         }
      }
      
      catch (Exception ex)
      {
         System.out.println(ex);
         closeInputQuietly();
         throw ex;
      }
   }
   
   /**
    * Same steps as the String constructor. A null f throws NullPointerException at exists().
    */
   public XMLJTree(File f, String outfn, boolean listattr) throws Exception
   {
      super();
   
      if (!f.exists())
      {
         throw new Exception(NO_FILE_ERROR + f.getAbsolutePath());
      }

      listattributes = listattr;
      
      try
      {
         inputStream = new FileInputStream(f);
         
         // if there's no outputfile name then the outfn 
         // will remain null
         if (outfn != null)
         {
            outf = new FileWriter(outfn);
         }
         
         buildTree(true);

         // clean up
         if (inputStream != null)
         {
            inputStream.close();
            inputStream = null;
         }

         if (outf != null)
         {
            outf.close();
            outf = null;
         }
      }
      
      catch (Exception ex)
      {
         System.err.println(ex);
         closeInputQuietly();
         throw ex;
      }
   }
   
   /**
    * The caller's stream is closed before this returns, whether or not the parse succeeded. A null
    * stream is not rejected here: the parse fails inside buildTree, is printed, and the tree keeps
    * its initial model.
    */
   public XMLJTree(InputStream is, String outfn, boolean listattr) throws Exception
   {
      super();
   
      inputStream = is;
      listattributes = listattr;
      
      try
      {         
         // if there's no outputfile name then the outfn 
         // will remain null
         if (outfn != null)
         {
            outf = new FileWriter(outfn);
         }
         
         // false makes the handler report collected ":error" text through writeStatus when the
         // document ends.
         buildTree(false);

         // clean up
         if (inputStream != null)
         {
            inputStream.close();
            inputStream = null;
         }

         if (outf != null)
         {
            outf.close();
            outf = null;
         }
      }
      
      catch (Exception ex)
      {
         throw ex;
      }
   }


   public static void main(String[] args) 
   {
      // Fewer than two arguments prints the usage and exits with status 0.
      if (args.length < 2)
      {
         System.out.println("Usage: java XMLJTree < xmlfilename > showattributes:< true | false > <outfilename>*");
         System.exit(0);
      }
      
      boolean listattr = false;
      
      // Only "true", in any letter case, gives true; any other text gives false.
      listattr = (new Boolean(args[1])).booleanValue();
            
      // Initialize the filename to null in case
      // there isn't one - null => no file output
      String outfn = null;

      if (args.length > 2)
      {
         outfn = args[2];
      }
      
      System.out.println("output file is " + outfn);
      
      XmlJTreeDemoFrame demoframe = new XmlJTreeDemoFrame(args[0], 
         listattr, outfn);
      demoframe.center();
   }
   
   
   public void setInputStream(InputStream inputStream) throws Exception
   {
      if (inputStream == null)
      {
         throw new Exception(BAD_STREAM_ERROR);
      }

      this.inputStream = inputStream;
   }
   
   /**
    * getRowCount() is reread on every pass. Expanding row i inserts its children right after it,
    * so they are reached and expanded too, and one call opens the whole tree.
    */
   public void expandAll() 
   {
      for (int i=0;i<getRowCount();i++)
      {
         expandRow(i);
      }
   }
   
   
   /**
    * Every exception from getting the parser or parsing is caught and printed, never rethrown. The
    * finally block hands the parser back even when getSAXParser returned null.
    */
   private void buildTree(boolean fromfile) throws Exception
   {
      SAXParser saxp = null;
      
      // Create a JTreeHandler and give it the content handler and the 
      // JTree so it can add nodes, etc., to it
      JTreeXmlHandler handler = new JTreeXmlHandler(this, listattributes, 
                            fromfile, this);

      try
      {        
         saxp = SAXParserPool.getSAXParser();
         
         if (saxp == null)
         {
            throw new Exception("Unable to allocate a SAX parser from the pool.");
         }
            
         XMLReader parser = saxp.getXMLReader();
      
         // Use ParsingErrors to report SAX parsing errors.
         parser.setErrorHandler(ParsingErrors.getInstance());
      
         parser.setContentHandler(handler);
         InputSource is = new InputSource(inputStream);
         parser.parse(is);

         // The element names are taken only after a full parse; on failure the earlier vector
         // stays.
         uniqueElementTypeVector = handler.getElementTypeVector();
         
         // This close is why the constructors usually find inputStream already null.
         inputStream.close();
         inputStream = null;
      }
      
      catch (Exception e)
      {
         System.out.println("Woops! XMLJTree buildTree() " + e.getMessage());
      }
      
      finally
      {
         SAXParserPool.releaseSAXParser(saxp);
         saxp = null;
      }
   }

   
   public void enableCaller() {}
   public void disableCaller() {}
   
   /**
    * Status text from the handler ends up here, on standard output.
    */
   public void writeStatus(String msg)
   {
     System.out.println(msg);
   }

   /** Closes inputStream if it is still open; a close error does not hide the one being thrown. */
   private void closeInputQuietly()
   {
      if (inputStream != null)
      {
         try
         {
            inputStream.close();
         }
         catch (Exception closeEx)
         {
         }
         inputStream = null;
      }
   }

   private static String escapeXml(String s)
   {
      StringBuffer sb = new StringBuffer();
      for (int i=0;i<s.length();i++)
      {
         char c = s.charAt(i);
         if (c == '&') sb.append("&amp;");
         else if (c == '<') sb.append("&lt;");
         else if (c == '>') sb.append("&gt;");
         else if (c == '\'') sb.append("&apos;");
         else if (c == '"') sb.append("&quot;");
         else sb.append(c);
      }
      return sb.toString();
   }

   
   static class XmlJTreeDemoFrame extends CenteredJFrame               
   {                                                                           
      JPanel mainp;                                            
      JScrollPane js = null;
      XMLJTree jtree = null;
                                                                               
      /**
       * If the tree cannot be built, the error is printed and the frame's content pane stays
       * empty.
       */
      public XmlJTreeDemoFrame(String xmlfile, boolean listattr, String outfn)         
      {                                                                        
         super("XML to JTree Demo");                                                 
                                                                               
         mainp = new JPanel();                                    
         mainp.setLayout(new BorderLayout());                                  
                                                                               
         Dimension d = new Dimension(450, 300);                                
         mainp.setPreferredSize(d);              
                       
         try 
         {
            jtree = new XMLJTree(xmlfile, outfn, listattr);            
            js = new JScrollPane(jtree);               
            mainp.add(js, BorderLayout.CENTER);                            
            getContentPane().add(mainp);            
         }
         
         catch (Exception ex)
         {
            System.err.println("Unable to initialize demo frame " + ex);
         }
     }                                                                         
   }                     
   
   // Inner class to handle SAX events in the XML input stream
   class JTreeXmlHandler extends DefaultHandler
   {
      private IStatusWriter statusParent = null;
      private Vector elementTypeVector = new Vector();
      // Collected text of elements whose name contains ":error"
      String errmsg = new String();
      
      /**
       * Set by the start of an element whose name contains ":error". The next characters() call
       * takes its text and clears the flag.
       */
      boolean reporterror = false;
      // TRUE if the stream is coming from a file, FALSE if it's coming
      // from memory (and thus the errmsg should probably get
      // written via statusParent)
      boolean fromfile = false;
      private boolean topnodefound = false;
      /**
       * True from an element's start until the next end tag, so only elements without child
       * elements get their text as a node. Text before a child is lost when the child's start
       * replaces the buffer. Text after a child's end is never collected.
       */
      private boolean doelementcontent = false;
      /**
       * Holds the open elements with the root at the bottom; its depth equals the current nesting.
       */
      private Stack stack = new Stack();
      StringBuffer strContentBuffer = null;
      JTree tree = null;
      boolean listattr = false;
      // for XML output determines how much to indent elements
      int indentLevel = 0;
      boolean debug = false;
   
      public JTreeXmlHandler(JTree tree, boolean listattr, boolean fromfile, IStatusWriter statusParent)
      {
         super();
      
         this.fromfile = fromfile;
         this.tree = tree;
         this.listattr = listattr;
         
         this.statusParent = statusParent;
      }
      
      // Used to get a vector of the unique element names
      // encountered in the document
      public Vector getElementTypeVector()
      {
         return elementTypeVector;
      }

      public void startDocument()
      {
         if (debug)
            writeStatus("XMLJTree START DOCUMENT");
   
         // If this is being written into an output file
         // (outf not null) then we're going to add the required
         // <?xml version="1.0"?> at the top of the file.
         try
         {
            if (outf != null)
            {
               outf.write("<?xml version='1.0' ?>" + "\n");  
            }
         }
            
         catch (Exception e)
         {
            // Not much we can do about this
            writeStatus("Unable to write to document: " + e.getMessage());
         } 
      }

      public void endDocument()
      {
         if (debug)
            writeStatus("XMLJTree END DOCUMENT");

         // Collected errors are reported only for stream input, and only when there are any.
         if (errmsg.length() > 0 && !fromfile)
         {
            String statusMsg = "The following error(s) occurred in the " +
                               "query:" + "\n" + "\n" + errmsg;
            writeStatus(statusMsg);
         }
      }
      
      public void startElement(String uri, String localname, 
         String qname, Attributes attr)
      { 
         String nodeName = qname;
         String outNodeName = qname;
         
         if (debug)     
            writeStatus("XMLJTree: START ELEMENT " + qname);
         
         // qname will be the name of the element
         doelementcontent = true;
         strContentBuffer = new StringBuffer();
         
         if (listattributes)
         {
            int attlen = attr.getLength();
            
            String attStuff = new String();
            String outAttStuff = new String();
            
            for (int i=0;i<attlen;i++)
            {  
               // Example: <item a='1' b='2'> with listing on gives the label "item  a='1' b='2'",
               // with two spaces after the name. The same label, with values escaped, is written as
               // the start tag in the output file.
               attStuff += " " + attr.getQName(i) + "='" 
                           + attr.getValue(i) + "'";
               outAttStuff += " " + attr.getQName(i) + "='" 
                           + escapeXml(attr.getValue(i)) + "'";
            }
            
            if (attlen > 0)
            {
               nodeName = qname + " " + attStuff;
               outNodeName = qname + " " + outAttStuff;
            }
         }
         
         // Now determine if this is the top-level node (document
         // element) or a middle node (child element) and either 
         // create a new tree model root node or add a node to an
         // existing parent node
         if (!topnodefound)
         {
            // The first element replaces the tree's model with a new one rooted here. topnodefound
            // is never reset, so a handler builds one tree only.
            DefaultMutableTreeNode root = new DefaultMutableTreeNode(nodeName);         
            DefaultTreeModel dtm = new DefaultTreeModel(root);
            tree.setModel(dtm);
            // push the root node on the stack
            stack.push(root);
            indentLevel += 2;
            topnodefound = true;
            // No duplicate check is needed because the vector is still empty here.
            elementTypeVector.addElement(qname);
            
            // The top-level node is handled a bit differently than 
            // all the others when it comes to the newlines and 
            // indenting in the output XML file.
            try
            {
               if (outf != null)
               {
                  // The root start tag carries only qname, without attributes, and gets no newline
                  // or indent. The root is also never tested for ":error".
                  outf.write("<" + qname + ">");  
               }
            }
            
            catch (Exception e)
            {
               // Not much we can do about this
               writeStatus("Unable to START element: " + e.getMessage());
            } 
            
            return;
         }
         
         // I have to get the parent node off the stack because that 
         // will remain my parent until an endElement happens
         DefaultMutableTreeNode parent = 
            (DefaultMutableTreeNode)stack.pop();
         
         // Create a child node, push it on the stack
         DefaultMutableTreeNode child = new DefaultMutableTreeNode(nodeName);
         // Popping and pushing the parent back acts as a peek. After the next push the stack is
         // one deeper, matching the open element.
         parent.add(child);
         stack.push(parent);
         stack.push(child);
         
         // keep each element name only once in the vector
         if (!elementTypeVector.contains(qname))
         {
            elementTypeVector.addElement(qname);
         }
         
         try
         {
            if (outf != null)
            {
               if (!stack.empty())
               {
                  outf.write('\n');
               }
             
               // indentLevel grows by 2 per nesting level: children of the root are indented 2
               // spaces, and their children 4.
               for (int i=0;i<indentLevel;i++)
               {
                  outf.write(' ');
               }
            
               outf.write("<" + outNodeName + ">");  
            }
         }
         
         catch (Exception e)
         {
            writeStatus("Error in Start Element: " + e.getMessage());
         }
         
         // Raised after writing, so this element's own children indent 2 more.
         indentLevel += 2;
         
         if (qname.indexOf(":error") >= 0)
         {
            reporterror = true;
         }
      }
      
      // As with startElement above, qname will contain the name of
      // the element we're closing.
      public void endElement(String uri, String localname, String qname)
      {
         if (debug)
            writeStatus("XMLJTree END ELEMENT " + qname);
         
         // Pops the element being closed, leaving its parent on top for the next sibling.
         DefaultMutableTreeNode parent = 
            (DefaultMutableTreeNode)stack.pop();
          
         // Lowered before the closing tag is written so that it lines up with its start tag. For
         // example, a child opened at 2 spaces closes at 2 spaces.
         indentLevel -= 2;
         
         // Leaf element: the content and the closing tag follow the start tag on the same output
         // line.
         if (doelementcontent)
         {
            doelementcontent = false;
         
            String strContent = new String(strContentBuffer).trim();
            
            if (strContent.length() > 0)
            {
               DefaultMutableTreeNode contentChild 
                  = new DefaultMutableTreeNode(strContent);
               parent.add(contentChild);
            }
            
            try
            {
               if (outf != null)
               {
                  if (strContent.length() > 0)
                  {
                     outf.write(escapeXml(strContent));
                  }
                  
                  outf.write("</" + qname + ">");  
               }
            }
            
            catch (Exception e)
            {
               writeStatus("Unable to write END element: " + e.getMessage());
            }
         
            strContentBuffer = null;   
         }
         
         else
         {
            // An element that had children closes on its own line, at its start tag's indent.
            try
            {
               if (outf != null)
               {
                  outf.write('\n');
                  
                  for (int i=0;i<indentLevel;i++)
                  {
                     outf.write(' ');
                  }
                  outf.write("</" + qname + ">");  
               }
            }
            
            catch (Exception e)
            {
               writeStatus("Unable to write END element: " + e.getMessage());
            }
         }
      }

      public void characters(char[] ch, int start, int length)
      {       
         char[] tempCharContent = new char[length];
         
         for (int i = start; i < start + length; ++i)
            tempCharContent[i-start] = ch[i];
         
         // Only the first chunk after an ":error" start is taken. If that chunk is only
         // whitespace, an empty line goes into errmsg.
         if (reporterror)
         {
            char[] errorc = new char[length];
            for (int ecount = start; ecount < start + length; ++ecount)
            {
               errorc[ecount - start] = ch[ecount];
            }
            
            String localerrmsg = new String(errorc).trim();
            System.out.println(localerrmsg);
            errmsg = errmsg + localerrmsg + "\n";
            reporterror = false;
         }

         String tempUntrimmedStrContent = new String(tempCharContent);
         String tempTrimmedStrContent = new String(tempCharContent).trim();
         
         if (debug)
            writeStatus("characters length = " + length + ", str len = " + 
               tempTrimmedStrContent.length() + ", content = " + 
               tempTrimmedStrContent);
         
         if (doelementcontent)
         {
            // Whitespace-only chunks, such as indentation between tags, are dropped, even one that
            // SAX delivers between two text chunks. Kept chunks are appended untrimmed so inner
            // spacing survives, and endElement trims the joined text.
            if (tempTrimmedStrContent.length() == 0)
               return;
        
            // If we got here then this characters stuff represents
            // a piece of real data so we'll use it in the element
            // content.
            
            strContentBuffer.append(tempUntrimmedStrContent);
         }
      }
      
      private void writeStatus(String msg)
      {
         try
         {
            // A failing status writer is caught so that a status message never stops the parse.
            statusParent.writeStatus(msg);
         }
            
         catch(Exception ex)
         {
            System.err.println("JTreeXmlHandler could not write " + msg);
         }
      }  // writeStatus
      
   } // class JTreeXmlHandler
}
