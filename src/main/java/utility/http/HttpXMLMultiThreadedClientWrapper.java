package utility.http;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpRecoverableException;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * HttpXMLMultiThreadedClientWrapper is a wrapper class that sends a 
 * user-specified XML string to a user-specified URL via HTTP.  It can receive
 * the HTTP response in the form of a ByteArrayInputStream, or as a String.
 *
 */
public class HttpXMLMultiThreadedClientWrapper
{
  private String url;
  private String xmlToSend;
  private int timeout = 0;
  /**
   * Starts equal to timeout. timeout goes to setTimeout, connectionTimeout to
   * setConnectionTimeout, and only the latter can be changed later.
   */
  private int connectionTimeout = 0;
  private HttpClient httpClient;
  private boolean debug = false;
  /**
   * -1 until a status arrives; reset before each attempt.
   */
  private int httpResponseCode = -1;
  private String httpResponseMessage = null;


  /**
   * Constructor for the HttpXMLMultiThreadedClientWrapper object
   *
   *@param  url            URL to connect to.
   *@param  xmlToSend      Input message to be POST'd.
   *@param  timeout        Timeout in milliseconds.
   *@exception  Exception  Thrown if there is an error.
   */
  public HttpXMLMultiThreadedClientWrapper( String url, String xmlToSend, int timeout) throws Exception
  {
    this.url = url;
    this.xmlToSend = xmlToSend;
    this.timeout = timeout;
    this.connectionTimeout = timeout;
  
  } // End of constructor.

  /** 
   * Set the connection timeout in milliseconds.
   */
  public void setConnectionTimeout( int timeout)
  {
    this.connectionTimeout = timeout;
  }

  public void setDebug( boolean debug)
  {
    this.debug = debug;
  }

  public int getHttpResponseCode()
  {
    return httpResponseCode;
  }

  public String getHttpResponseMessage()
  {
    return httpResponseMessage;
  }

  /**
   * Sends request and receives reply as a String object.
   *
   *@return                 Response from the call as a String.
   *@exception  Exception   Thrown if there is an error.
   */
  public String receiveAsString() throws Exception
  {
    // Defaults to three tries.
    return receiveAsString( 3);
  }


  /**
   * Pings the URL, which should be just a host name and port, e.g., 
   * http://somehost:888.
   *
   *@return                 HTTP status code from the attempt to connect.
   *@exception  Exception   Thrown if there is an error.
   */
  public int ping() throws Exception
  {
    HttpClient client = null;
    GetMethod getm = null;
    httpResponseCode = -1;

    HttpConnectionManager connectionMgr = null;

    try
    {
      // Each ping has its own manager, shut down in the finally block, so no connection outlives
      // the call.
      connectionMgr = new MultiThreadedHttpConnectionManager();

      client = new HttpClient( connectionMgr);
      client.setConnectionTimeout( this.connectionTimeout);

      getm = new GetMethod( url);
      // Any status is returned as-is, with no retry.
      this.httpResponseCode = client.executeMethod( getm);

      return this.httpResponseCode;

    } catch (HttpRecoverableException hex)
    {
      String errmsg = new String( getClass().getName() + " PING " +
        "client.executeMethod(): " + 
        "COMM FAILURE to " + url + ", retry later..." );
      System.err.println(errmsg);
      throw hex;

    } catch (Exception ex)
    {
      String errmsg = new String( ex.getClass().getName() + " PING " +
        "failure, retry later." );
      System.err.println(errmsg);
      throw ex;

    } finally
    {
      if ( getm != null) getm.releaseConnection();
      if ( connectionMgr != null)
      {
        ((MultiThreadedHttpConnectionManager) connectionMgr).shutdown();
      }
    }

  } // end-of-ping.


  /**
   * Sends request and receives reply as a String object.
   *
   *@param  tries          Number of tries.
   *@return                Response from the call as a String.
   *@exception  Exception  Thrown if there is an error.
   */
  public String receiveAsString( int tries) throws Exception
  {
    HttpClient client = null;
    PostMethod post = null;
    long startms = 0;
    long stopms = 0;
    float diff = 0f;
    this.httpResponseCode = -1;

    // Set maximum number of tries.
    int attempt = 0;
    int maxtries = tries;
    // A negative count falls back to 3. Zero makes no attempt, and the method throws below.
    if ( maxtries < 0) maxtries = 3;

    HttpConnectionManager connectionMgr = null;

    while (true)
    {
      this.httpResponseCode = -1;

      if ( ++attempt > maxtries) break;

      try
      {
        // A new manager for each attempt. The per-host cap of 100 exceeds the total cap of 50, so
        // 50 is the limit that applies.
        connectionMgr = new MultiThreadedHttpConnectionManager();
        ((MultiThreadedHttpConnectionManager) connectionMgr).setMaxConnectionsPerHost( 100);
        ((MultiThreadedHttpConnectionManager) connectionMgr).setMaxTotalConnections( 50);

        client = new HttpClient( connectionMgr);
        client.setConnectionTimeout( this.connectionTimeout);
        client.setTimeout( this.timeout);

        post = new PostMethod( url);
        post.setRequestBody( xmlToSend);
        post.setRequestHeader("Content-type", "text/xml; charset=ISO-8859-1");

        startms = System.currentTimeMillis();
        this.httpResponseCode = client.executeMethod( post);

        this.httpResponseMessage = post.getStatusText();

        // A non-200 status is reported but still ends the loop; only exceptions cause another try,
        // and there is no pause between tries.
        if ( this.httpResponseCode != 200)
        {
          System.err.println( "HTTP RESPONSE FROM " + url + " : " + this.httpResponseCode);
          System.err.println( "     status: " + this.httpResponseMessage);

        Header[] headers = post.getResponseHeaders();
        for ( int i = 0; i < headers.length; ++i)
        {
          System.err.print( "header: " + headers[i]);
        }
        }

        break;

      } catch (HttpRecoverableException hex)
      {
        String errmsg = new String( getClass().getName() + " " +
          "client.executeMethod(): " + 
          "POSSIBLE COMM FAILURE to " + url + ", retrying... " + 
          hex.getMessage());
        System.err.println(errmsg);
        if ( post != null) post.releaseConnection();
        if ( connectionMgr != null) ((MultiThreadedHttpConnectionManager) connectionMgr).shutdown();

      } catch (Exception ex)
      {
        System.out.println( "* * * * EXCEPTION * * * *");
        ex.printStackTrace();

        String errmsg = new String( getClass().getName() + " " +
          "client.executeMethod(): " + ex.getClass().getName() +
          ": " + ex.getMessage());
        System.err.println(errmsg);
        if ( post != null) post.releaseConnection();
        if ( connectionMgr != null) ((MultiThreadedHttpConnectionManager) connectionMgr).shutdown();
      }

    }  // End of attempt loop.


    // attempt passes maxtries only when every try threw, so this means no response was received at
    // all.
    if (attempt > maxtries)
    {
      throw new Exception( "HTTP Connection resource is unavailable.");
    }


    stopms = System.currentTimeMillis();
    // startms is set per attempt, so this times only the last request, not the retries or the body
    // read.
    diff = (stopms - startms)/1000f;

    if( this.httpResponseCode != 200)
    {
      System.err.println( "Http response code=" + this.httpResponseCode);
    }

    // The body is read even for a non-200 status.
    StringBuffer sb = new StringBuffer();
    try
    {
      InputStream responseStream = post.getResponseBodyAsStream();
      // Process the response from the Web server.
      BufferedReader br = new BufferedReader( new InputStreamReader(responseStream));
      String line = null;
      // readLine drops line terminators, so "a\nb" comes back as "ab".
      while ( (line = br.readLine()) != null)
      {
        sb.append( line);
      }
      br.close();
    } finally
    {
      // Release the connection.
      post.releaseConnection();
      ((MultiThreadedHttpConnectionManager) connectionMgr).shutdown();
    }

    if ( debug)
    {
      System.out.println( "HTTP Connection released. Time to execute=" + diff + " (sec)");
    }

    client = null;
    post = null;

    return sb.toString();

  }  // End of "receiveAsString" method.


  /**
   * Sends request and receives reply as a ByteArrayInputStream object.
   * By default, this method will try to send the message 3 times.
   *
   *@return                Response from the call as a binary stream.
   *@exception  Exception  Thrown if there is an error.
   */
  public ByteArrayInputStream receiveAsStream() throws Exception
  {
    return receiveAsStream( 3);
  }

  /**
   * Sends request and receives reply as a ByteArrayInputStream object.
   *
   *@param  tries          Number of tries.
   *@return                Response from the call as a binary stream.
   *@exception  Exception  Thrown if there is an error.
   */
  public ByteArrayInputStream receiveAsStream( int tries) throws Exception
  {
    try
    {
      // The joined text is turned back into bytes in the platform default charset; the line breaks
      // are already gone.
      return new ByteArrayInputStream( receiveAsString( tries).getBytes());
    } catch ( Exception ex)
    {
      throw ex;
    }

  }  // End of "receiveAsStream" method.

  
  /**
   * Main method for testing.
   *
   *@param  args            Input parameters.
   */
  public static void main( String[] args)
  {
    String url = "http://203.0.113.40/pip/processxml";
    String xml = "<xml><queryPatient><uid value='1234567'/><PACS name='GEPACS'/><timeout secs='0'/></queryPatient></xml>";
    HttpXMLMultiThreadedClientWrapper hxtw = null;
    try
    {
        hxtw = new HttpXMLMultiThreadedClientWrapper( url, xml, 60000);

    // One try, with 60000 ms used for both the connect and the read timeout.
    String resp = hxtw.receiveAsString( 1);
    System.out.println( "response=" + resp);

    } catch ( Exception ex)
    {
      ex.printStackTrace();
    }
  
  }  // End of "main" method

} // End of "HttpXMLMultiThreadedClientWrapper" class.
