/*
 * Base content handler that holds a required Vector for subclasses to fill while parsing, plus a
 * slot for whatever object the parse builds. A null Vector is rejected when the handler is
 * constructed.
 */
package utility.xml;

import java.util.Vector;

import org.xml.sax.helpers.DefaultHandler;

/**
 * A class for specialized DefaultHandlers that load Vector objects.
 */

public class VectorHandler extends DefaultHandler {

  protected Vector vector = null;
  protected Object createdObj = null;

  public VectorHandler(Vector v)
    throws Exception {
    super();
    if ( v == null ) {
      throw new Exception("VectorHandler needs a vector.");
    }
    vector = v;
  }

  public Vector getVector() { return vector; }
  public Object getCreatedObject() { return createdObj; }
  public void setCreatedObject(Object newobj) { createdObj = newobj; }
}
