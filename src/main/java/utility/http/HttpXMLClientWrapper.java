/*
 * Posts a fixed XML string to a fixed URL with Commons HttpClient and returns the response body as
 * an in-memory stream. Both constructors check the URL and payload; the one taking a logger also
 * caches which log levels are enabled, and send checks those flags before every logger call. send
 * makes up to five POST attempts, each on a freshly built client, stops at the first 200, then
 * reads the body of the last attempt. It throws if there is no body, and otherwise releases the
 * connection and returns the bytes. Failures are printed to standard error and, when enabled,
 * logged.
 */
package utility.http;

import java.io.ByteArrayInputStream;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpRecoverableException;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.log.Logger;

/**
 * HttpXMLClientWrapper is a wrapper class that sends a user-specified input
 * string to a user-specified URL via HTTP.  It returns the HTTP response in the
 * form of a ByteArrayInputStream.  
 *
 */
public class HttpXMLClientWrapper
{
  Logger logger;
  String url;
  String xmlToSend;
  String callingClassName = new String();
  int timeout = 0;
  boolean debugOn = false;
  boolean warnOn = false;
  boolean errorOn = false;

  /**
   *  HttpXMLClientWrapper constructor with no logging.
   */

  public HttpXMLClientWrapper( String url, String xmlToSend, int timeout) throws Exception
  {
    // The null checks run before any field is set, so a failed construction throws before storing
    // anything.
    if ( url == null) throw new Exception("HttpXMLClientWrapper needs a URL string.");
    if ( xmlToSend == null) throw new Exception("HttpXMLClientWrapper needs something to send.");

    this.url = url;
    this.xmlToSend = xmlToSend;
    this.timeout = timeout;

    logger = null;
    debugOn = false;
    warnOn = false;
    errorOn = false;
  
  } // End of HttpXMLClientWrapper constructor-1.

  /**
   *  HttpXMLClientWrapper constructor with logging.
   */

  public HttpXMLClientWrapper( 
    String url, String xmlToSend, int timeout, Logger logger, String callingClassName) throws Exception
  {
    this( url, xmlToSend, timeout);

    this.callingClassName = callingClassName;
    // A null name becomes an empty string so message prefixes don't read "null".
    if ( callingClassName == null) this.callingClassName = new String();

    // Without a logger every level flag stays false, so send never calls the null logger field.
    if ( logger == null) return;

    this.logger = logger;
    // Levels are read once here, so later level changes on the logger are not seen by this
    // instance.
    if ( this.logger.isDebugEnabled()) debugOn = true;
    if ( this.logger.isWarnEnabled()) warnOn = true;
    if ( this.logger.isErrorEnabled()) errorOn = true;

    if ( debugOn)
    {
      logger.debug( "HttpXMLClientWrapper instantiated by " + callingClassName);
    }
  
  } // End of HttpXMLClientWrapper constructor-2.
  

  public ByteArrayInputStream send() throws Exception
  {

    if ( debugOn)
    {
      logger.debug( callingClassName + " HttpClientWrapper is sending this:");
    logger.debug( callingClassName + xmlToSend);
    logger.debug( callingClassName + " ----------------------------------");
    logger.debug( callingClassName + " HttpClientWrapper is sending it here:\n");
      logger.debug( callingClassName + url);
    logger.debug( callingClassName + " ----------------------------------");
    }

    try
    {
      HttpClient client = null;
      PostMethod post = null;
      long startms = 0;
      long stopms = 0;
      float diff = 0f;
      startms = System.currentTimeMillis();

      int result = -1;

      int attempt = 0;
      while (true)
      {
        // At most five attempts. After five failures, result holds the last status, or -1 if
        // the last attempt threw.
        if (++attempt > 5) break;
        result = -1;
        try
        {
        // Before each attempt, the previous attempt's connection is released and the old client's
        // idle connections are closed; each attempt then gets a new client with its own
        // SimpleHttpConnectionManager.
        if ( post != null) post.releaseConnection();
        if ( client != null) client.getHttpConnectionManager().closeIdleConnections(0);
        client = new HttpClient( new SimpleHttpConnectionManager());
        client.setConnectionTimeout( timeout);  // milliseconds.
      
        post = new PostMethod( url);
        post.setRequestBody( xmlToSend);
      post.setRequestHeader("Content-type", "text/xml; charset=ISO-8859-1");
      
        result = client.executeMethod( post );

          // Only status 200 ends the loop early; any other status, such as 500, counts as a failed
          // attempt and is retried.
          if (result == 200)
          {
            break;
          }
      } catch (HttpRecoverableException hex)
      {
        // Caught exceptions do not leave the loop; the attempt counts as failed and the next one
        // follows after the pause.
        String errmsg = new String( callingClassName + " " +
          "HttpXMLClientWrapper client.executeMethod(): possible " +
          "communications failure, retrying, " + hex.getMessage());
      if ( warnOn) logger.warn( errmsg);
      System.err.println(errmsg);

      } catch (Exception weirdex)
      {
        String errmsg = new String( callingClassName + " " +
          "HttpXMLClientWrapper client.executeMethod(): " +
          weirdex.getMessage());
        if ( errorOn) logger.error( errmsg);
        System.err.println(errmsg);
      }

        // wait half a sec
        try { Thread.sleep(500); } catch (Exception sleepx) { }

      }  // End of attempt loop.

      // A 500 ms pause follows every attempt that does not return 200, including the fifth, so
      // five failures add about 2.5 s to the time measured here.
      stopms = System.currentTimeMillis();
      // Milliseconds become seconds, e.g. 1250 ms gives 1.25; the value only appears in the debug
      // log.
      diff = (stopms - startms)/1000f;

      if( result != 200)
      {
        if ( errorOn) logger.error( callingClassName + "Http response code=" + result);
        if ( debugOn) logger.debug( callingClassName + "Http response code=" + result);
      }
    
      // The body comes from the last attempt's PostMethod whatever its status; post stays null
      // only if no PostMethod was ever created.
      String responseBody = ( post == null) ? null : post.getResponseBodyAsString();

      if ( debugOn)
      {
        logger.debug( callingClassName + " HttpClientWrapper got this back:");
      logger.debug( callingClassName + responseBody);
      logger.debug( callingClassName + " -------------------------------");
      }
      // A non-200 response that has a body is logged here but still returned below; only a missing
      // body becomes an exception.
      if ( errorOn && result != 200)
      {
        logger.error( callingClassName + " HttpClientWrapper got this back:");
        logger.error( callingClassName + responseBody);
        logger.error( callingClassName + " -------------------------------");
      }

      if ( responseBody == null)
      {
        if ( post != null) post.releaseConnection();
        // Thrown inside the try, so the outer catch prints it, logs it and rethrows it to the
        // caller.
        throw new Exception( callingClassName + " HttpXMLClientWrapper got no response, Http response code=" + result);
      }

      // The raw response bytes are returned, so the XML's declared encoding still applies.
      ByteArrayInputStream bais = new ByteArrayInputStream( post.getResponseBody());
    
      // The body is already copied into the byte array, so releasing the connection does not
      // affect the returned stream.
      post.releaseConnection();

      if ( debugOn)
      {
        logger.debug( callingClassName + "HTTP Connection released. " +
          "Time to execute=" + diff + " (sec)");
    }

      client = null;
      post = null;
      responseBody = null;
      return bais;

    } catch ( Exception ex)
    {
      // Every exception, including the no-response one above, is printed with its stack trace,
      // logged if error logging is on, and rethrown unchanged.
      String errmsg = new String( callingClassName + " " +
        ex.getClass().getName() + " utility.jar's HttpXMLClientWrapper: " + ex.getMessage());
      System.err.println( errmsg);
      ex.printStackTrace();
      if ( errorOn) logger.error( errmsg);
      throw ex;
    } // End try-catch.

  }  // End of "send" method.


} // End of class.
