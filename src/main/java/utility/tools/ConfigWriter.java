/*
 * Copies an XML configuration template to a new UTF-8 file, replacing the value attribute of any
 * element whose name attribute is a key in a Properties object. The constructor checks its inputs,
 * stores the properties in a static field, and parses the template into a DOM. It then walks the
 * tree from the root element through walk, processNode and processAttributes, writing elements,
 * attributes, text and comments. main loads the properties from a Java properties XML file and
 * calls the constructor.
 */
package utility.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URI;
import java.util.Properties;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ConfigWriter
{
  private static Stack elementStack;
  private static DocumentBuilderFactory dbf;
  /**
   * Static and set by each constructor call, so processAttributes reads whatever properties the
   * latest constructor received.
   */
  static Properties editingProps;
  
  static
  {
    elementStack = new Stack();
    dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false); // no XML namespace support
    try
    {
      // With external entities off, the parser does not load outside files named in the template.
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch(ParserConfigurationException e)
    {
      // Parser does not support these features; its defaults stay in effect.
    }
    editingProps = null;
  }
  
  /**
   * Constructor for Config Writer obj.
   */
  public ConfigWriter(String inputTemplateFileName, Properties editingProps, String outFileName) throws Exception
  {
    if(inputTemplateFileName == null) throw new Exception("File " + inputTemplateFileName + " is null.");
    File f = new File(inputTemplateFileName);
    if(!f.exists()) throw new Exception("Unable to locate file " + inputTemplateFileName + ". Please try again.");
    
    if(editingProps == null) throw new Exception("Properties object is null. Please provide a populated Properties object.");
    if(editingProps.size() == 0) throw new Exception("Properties object is not populated.");
    
    ConfigWriter.editingProps = editingProps;
    
    String uri = makeURIForInput(f.toString());
    if(uri == null) throw new Exception("Unable to make input source URI for " + f);
    
    Document myDoc = parseInput(uri);
    
    File parent = f.getParentFile();
    
    File outFile = null;
    // The output goes next to the template, or into the current directory when the template path
    // has no parent.
    if(parent != null)
     {
      outFile = new File(parent,outFileName);
     }
    else
     {
      outFile = new File(".",outFileName);
     }
    
    Writer fw = new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8");
    try
    {
    fw.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n\n");
    
    Node top = myDoc.getDocumentElement();
    // Starting at the document element skips the doctype and any nodes before the root; the header
    // written above stands in for the template's declaration.
    walk(top,fw);
    fw.flush();
    }
    finally
    {
      fw.close();
    }
  }

  private static String escapeXml(String s)
  {
    // Ampersands are replaced first so that the ampersands in the entities added afterward are not
    // escaped again.
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  public static String makeURIForInput(String filePath)
  {
    File file = new File(filePath);
    if(!file.exists()) return null;
    URI uri = file.toURI();
    return uri.toString();
  }
  
  public static Document parseInput(String uri) throws Exception
  {
    elementStack.clear();
    // Get default obj that can create objects for DOM trees.
    DocumentBuilder db = dbf.newDocumentBuilder();
    // Open the uri input and return it as a DOM tree.
    Document domDoc = db.parse(uri);
    
    return domDoc;
  }
  
  /**
   * Writes the node and each of its following siblings in document order; a null node writes
   * nothing.
   */
  public static void walk(Node node, Writer writer) throws Exception
  {
    while(node != null)
    {
      processNode(node, writer);
      node = node.getNextSibling();
    }
  }
  
  private static void processNode(Node node, Writer writer) throws Exception
  {
    switch(node.getNodeType())
    {
      case Node.ATTRIBUTE_NODE:
      {
        Attr at = (Attr)node;
        writer.write(" ");
        writer.write(at.getName());
        writer.write("=\"");
        writer.write(escapeXml(at.getValue()));
        writer.write("\"");
        break;
      }
      
      // CDATA sections, doctypes, entity nodes, entity references, notations and processing
      // instructions are left out of the output.
      case Node.CDATA_SECTION_NODE:
      {
        break;
      }
      
      case Node.COMMENT_NODE:
      {
        writer.write("<!-- ");
        // Whitespace at both ends of the comment text is trimmed, and the text is rewritten with
        // exactly one space on each side.
        writer.write(node.getNodeValue().trim());
        writer.write(" -->");
        break;
      }
      
      case Node.DOCUMENT_NODE:
      {
        walk(node.getFirstChild(), writer);
        break;
      }
      
      case Node.DOCUMENT_TYPE_NODE:
      {
        break;
      }
      
      case Node.ELEMENT_NODE:
      {
        // Track the element currently being written.
        elementStack.push(node);
        writer.write("<");
        writer.write(node.getNodeName());
        // If there are any attributes, add them
        // Throws Exception
        processAttributes(node.getAttributes(), writer);
        // If there are any child nodes, process them
        Node childNode = node.getFirstChild();
        // An element with no children at all, not even whitespace text, is written in self-closing
        // form.
        if(childNode == null)
        {
          writer.write("/>");
        }
        else
        {
          writer.write(">");
          // Throws Exception
          walk(childNode, writer);
          writer.write("</");
          writer.write(node.getNodeName()); // same as earlier
          writer.write(">");
        }
        // Pop element before returning.
        elementStack.pop();
        break;
      }
      
      case Node.ENTITY_NODE:
      {
        break;
      }
      
      case Node.ENTITY_REFERENCE_NODE:
      {
        break;
      }
      
      case Node.NOTATION_NODE:
      {
        break;
      }
      
      case Node.PROCESSING_INSTRUCTION_NODE:
      {
        break;
      }
      
      case Node.TEXT_NODE:
      {
        writer.write(escapeXml(node.getNodeValue()));
        break;
      }
    }
  }
  
  /**
   * Example: for an element with name="port" value="80" and port=8080 in the properties, the value
   * is written as 8080; if the key is missing, 80 is kept. Substitution happens only when the name
   * attribute comes before value in the map's order.
   */
  private static void processAttributes(NamedNodeMap attrs, Writer writer) throws Exception
  {
    int n = attrs.getLength();

    String propName = null;
    String propValue = null;
    
    for (int i = 0; i < n; ++i)
    {
      Attr attrNode = (Attr)attrs.item(i);

      String attrName = attrNode.getName();
      String attrValue = attrNode.getValue();
      
      if(attrName.equals("name"))
      {
        propName = attrNode.getValue();
      }
      
      if(attrName.equals("value"))
      {
        String oldPropValue = attrValue;
        
        // propName starts as null for each element, so a value with no earlier name attribute
        // keeps its template text.
        Object newProp = (propName == null) ? null : editingProps.get(propName);
        String newPropValue = (newProp == null) ? null : newProp.toString();
        
        propValue = (newPropValue==null)?oldPropValue:newPropValue;
        
        if(propValue != null)
        {
          // The value is set on the DOM node before it is written, so the output carries the
          // substituted text.
          attrNode.setValue(propValue);
          processNode(attrNode, writer);
          propValue = null;
        }
      }
      
      // Every other attribute, including name, is written unchanged in map order.
      if(!attrName.equals("value"))
      {
        processNode(attrs.item(i), writer);
      }
    }
  }
  
  public static void main(String[] args) throws Exception
  {
    if(args.length < 3) 
    {
      System.out.println("java ConfigWriter [input config template file name] [default properties xml file] [output config xml file]");
      System.exit(1);
    }
    
    File f1 = new File(args[0]);
    if(!f1.exists())
    {
      System.err.println("Sorry, input config template file " + f1 + " cannot be found. Check input arguments.");
      System.exit(1);
    }

    File f2 = new File(args[1]);
    if(!f2.exists())
    {
      System.err.println("Sorry, default properties xml file " + f2 + " cannot be found. Check input arguments.");
      System.exit(1);
    }
    
    InputStream defaultPropsIS = new FileInputStream(args[1]);
    Properties defaultProperties = new Properties();
    // loadFromXML reads the Java properties XML format and closes the stream when it finishes.
    defaultProperties.loadFromXML(defaultPropsIS);
    new ConfigWriter(args[0],defaultProperties,args[2]);
  }
}
