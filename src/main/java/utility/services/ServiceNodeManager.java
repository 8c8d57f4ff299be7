/*
 * Hands out service nodes from a ServiceNodeList in round-robin order, skipping nodes that the
 * subclass's isNodeAvailable rejects. Add, remove and find forward to the list and do nothing, or
 * return null, when no list is set. getNextNode remembers the last node it returned in
 * currentIndex and starts its next scan just after it.
 */
package utility.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

// This abstract is intended to provide a series of common methods which can be shared by
// service node manager objects.
public abstract class ServiceNodeManager
 {
  protected ServiceNodeList list = null;
  
  /**
   * Index of the node most recently returned by getNextNode; it changes only when an available
   * node is found.
   */
  protected int currentIndex = 0;
  
  protected boolean debug = false;
  
  public ServiceNodeManager() {}
  
  public ServiceNodeManager(ServiceNodeList list)
   {
    this.list = list;
   }
  
  public ServiceNodeList getList()
   {
    return list;
   }
 
  public void setList(ServiceNodeList list)
   {
    this.list = list;
   }
  
  public void addNode(ServiceNode node)
   {
    if(node != null)
     {
      if(list != null)
       {
        this.list.addNode(node);
       }
     } 
   }
  
  public void removeNode(ServiceNode node)
   {
     if(list != null)
     {
      this.list.removeNode(node);
     }
   }

  public ServiceNode find(Object key)
   {
    if(list != null)
     {
      return this.list.find(key);
     }
    else
     {
      return null;
     }
   }
  
  public void setDebug(boolean debug)
   {
    this.debug = debug;
   }
   
  protected abstract boolean isNodeAvailable(ServiceNode node);

  /**
   * Synchronized so that concurrent callers on the same manager do not interleave their reads and
   * updates of currentIndex. Each node is tested at most once per call. Returns null when there is
   * no list, no vector, no nodes, or no available node.
   */
  public synchronized ServiceNode getNextNode()
   {
    if(debug)
     {
      System.err.println("SNM getNextNode() currentIndex at entry is "+ currentIndex);
     }
     
    if(list != null)
     {
      Vector nodes = list.getNodes();
      
      if(nodes == null)
       {
        if(debug) System.err.println("SNM getNextNode() nodes are NULL.");
       }
      else
       {
        if(debug) System.err.println("SNM getNextNode() # of nodes = " + nodes.size());
       }
   
      if(nodes != null)
       {
        int size = nodes.size();
        // If the list has shrunk to currentIndex or below, the last position is treated as
        // current, so the scan begins at index 0.
        if(currentIndex >= size && size > 0)
         {
          currentIndex = size - 1;
         }
        int nextIndex = currentIndex + 1;
        if(debug)
         {
          System.err.println("SNM getNextNode(): currentIndex = " + currentIndex);
          System.err.println("                   nextIndex    = " + nextIndex);
         }
        // Example: with 3 nodes and currentIndex 1, the loop tries nodes 2, 0 and 1 in that order.
        // With an empty vector the loop is skipped and the method returns null.
        for(; nextIndex <= size && size != 0; nextIndex++)
         {
          // The bound nextIndex <= size lets the index reach size so that it can wrap back to the
          // first node here.
          if(nextIndex == size)
           {
            nextIndex = 0;
           }
   
          ServiceNode node = (ServiceNode)nodes.get(nextIndex);
           
          if(isNodeAvailable(node))
           {
            currentIndex = nextIndex;
            if(debug)
             {
              System.err.println("SNM getNextNode() currentIndex at exit is "+ currentIndex);
             }
            return node;
   
           }
          else
           {
            // Returning to currentIndex means a full lap found nothing available. Without this
            // stop, the wrap would keep the loop running forever.
            if(nextIndex == currentIndex)
             {
              //OOPS, there are no available nodes.
              break;
             }
           }
         }
        
        System.err.println("SNM getNextNode(): No available nodes found... service is busy...");
        return null;
       }
      else
       {
        System.err.println("SNM getNextNode(): NO available nodes found.");
        return null;
       }
     }
    else
     {
      System.err.println("SNM getNextNode(): LIST is null.");
      return null;
     }
   }
  
  //============================================================================
  // The XML configuration file methods.
  //============================================================================
  protected static void readConfiguration(){}
  /**
   * Empty defaults; because they are static, a subclass's same-named static methods hide them
   * rather than override them.
   */
  protected static void readConfiguration(String configFile){}
  protected static void setConfigurationContentHandler(SAXParser parser){}

  /**
   * Opens the file, parses it through the InputStream overload, and closes it in the finally
   * block; errors are printed, not thrown.
   */
  protected static void readConfiguration(File file)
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
  
  protected static void readConfiguration(InputStream is)
   {
    try
     {
      InputSource aSource = new InputSource(is);
      SAXParser parser = new SAXParser();
      parser.setFeature("http://xml.org/sax/features/namespaces", true);
      parser.setFeature("http://xml.org/sax/features/validation", false);
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      setConfigurationContentHandler(parser);
      parser.parse(aSource);
      is.close();
     }
    catch(Exception exc)
     {
      System.err.println("Exception trying to parse service manager configuration: " + exc);
      exc.printStackTrace();
     }
  }

  protected static void readConfiguration(InputStream is, DefaultHandler handler)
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
     System.err.println("Exception trying to parse service manager configuration: " + exc);
     exc.printStackTrace();
    }
  }
 }
