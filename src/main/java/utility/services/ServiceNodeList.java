/*
 * Holds an ordered list of service nodes in a Vector, supports adding, removing and finding them
 * by key, and loads configuration from XML. Subclasses supply readConfiguration() and the SAX
 * content handler. The File and InputStream overloads open the source, set up a Xerces parser with
 * namespaces on, validation off and external entities off, and then parse. Parse and I/O errors
 * are printed to standard error, not thrown.
 */
package utility.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ServiceNodeList
 {
  /**
   * A Vector passed to the constructor or to setNodes is kept by reference, so changes made
   * through this list also appear in the caller's vector.
   */
  protected Vector nodes = new Vector();

  public ServiceNodeList() {}
  
  public ServiceNodeList(Vector nodes)
   {
    this.nodes = nodes;
   }

  public ServiceNodeList(ServiceNode[] nodeArray)
   {
    for(int loop=0; loop<nodeArray.length; loop++)
     {
      nodes.add(nodeArray[loop]);
     }
   }

  public Vector getNodes()
   {
    return nodes;
   }

  public void setNodes(Vector nodes)
   {
    if(nodes != null)
     {
      this.nodes = nodes;
     }
   }

  /**
   * Appends the array's nodes to the current vector instead of replacing it; a null array leaves
   * the list unchanged.
   */
  public void setNodes(ServiceNode[] nodeArray)
   {
    if(nodeArray != null)
     {
      for(int loop=0; loop<nodeArray.length; loop++)
       {
        nodes.add(nodeArray[loop]);
       }
     }
   }
  
  public void addNode(ServiceNode node)
   {
    if(node != null)
     {
      this.nodes.add(node);
     } 
   }
  
  public void removeNode(ServiceNode node)
   {
    nodes.remove(node);
   }

  /**
   * Scans in insertion order and returns the first node whose key value equals key, or null when
   * none match or the list is empty.
   */
  public ServiceNode find(Object key)
   {
    for(int loop=0; loop<nodes.size(); loop++)
     {
      ServiceNode node = (ServiceNode)nodes.get(loop);
      if(node.getNodeKeyValue().equals(key))
       {
        return node;
       }
     }
    return null;
   }

  public boolean isEmpty()
   {
    return nodes.isEmpty();
   }

  /**
   * Joins each node's own text with no separator; an empty list gives an empty string.
   */
  public String toString()
   {
    String output = new String();
    for(int loop=0; loop<nodes.size(); loop++)
     {
      ServiceNode node = (ServiceNode)nodes.get(loop);
      output = output + node.toString();
     }
    return output;
   }

  //============================================================================
  // The XML configuration file methods.
  //============================================================================
  protected abstract void readConfiguration();
  protected abstract void readConfiguration(String configFile);
  protected abstract void setConfigurationContentHandler(SAXParser parser);

  /**
   * The stream is closed in the finally block even when parsing fails; an error opening the file
   * is reported, not thrown.
   */
  protected void readConfiguration(File file)
   {
    try
     {
      FileInputStream fis = new FileInputStream(file);
      try
       {
        readConfiguration(fis);
       }
      finally
       {
        fis.close();
       }
     }
    catch(Exception exc)
     {
      System.err.println("Exception trying to read configuration file: " + exc);
      exc.printStackTrace();
     }
   }
  
  protected void readConfiguration(InputStream is)
   {
    try
     {
      InputSource aSource = new InputSource(is);
      SAXParser parser = new SAXParser();
      parser.setFeature("http://xml.org/sax/features/namespaces", true);
      parser.setFeature("http://xml.org/sax/features/validation", false);
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // The subclass must register its handler here, before parse, because the parser delivers its
      // events only to the handler set when parsing starts.
      setConfigurationContentHandler(parser);
      parser.parse(aSource);
      is.close();
     }
    catch(Exception exc)
     {
      System.err.println("Exception trying to parse node list configuration: " + exc);
      exc.printStackTrace();
     }
   }

  /**
   * Same parser settings as above, but the caller chooses the handler instead of the subclass.
   */
  public void readConfiguration(InputStream is, DefaultHandler handler)
   {
    try
     {
      InputSource aSource = new InputSource(is);
      SAXParser parser = new SAXParser();
      parser.setFeature("http://xml.org/sax/features/namespaces", true);
      parser.setFeature("http://xml.org/sax/features/validation", false);
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setContentHandler(handler);
      parser.parse(aSource);
      is.close();
     }
    catch(Exception exc)
     {
      System.err.println("Exception trying to parse node list configuration: " + exc);
      exc.printStackTrace();
     }
   }
 }
