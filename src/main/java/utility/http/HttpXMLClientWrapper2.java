/*
 * Does the same work as the first wrapper: it posts a fixed XML string to a URL with Commons
 * HttpClient, makes up to five attempts, and returns the response bytes as a ByteArrayInputStream.
 * Logging goes through an Avalon Logger whose debug, warn, info and error states are read once at
 * construction into boolean fields, and send checks those flags rather than the logger itself. The
 * plain constructor validates and stores the request; the logging constructor chains to it and
 * then attaches the logger. Every problem is also printed to standard error, whether or not a
 * logger is present.
 */
package utility.http;

import java.io.ByteArrayInputStream;

import org.apache.avalon.framework.logger.Logger;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpRecoverableException;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * HttpXMLClientWrapper2 is the same as HttpXMLClientWrapper,
 * except that it uses an Avalon logger and tracks an INFO logging level.
 * 
 */
public class HttpXMLClientWrapper2
{
    Logger logger;
    String url;
    String xmlToSend;
    String callingClassName = new String();
    int timeout = 0;
    boolean debugOn = false;
    boolean warnOn = false;
    boolean errorOn = false;
    boolean infoOn = false;

    /**
     *  HttpXMLClientWrapper constructor with no logging.
     */

    public HttpXMLClientWrapper2(String url, String xmlToSend, int timeout) throws Exception
    {
        // Validation comes first, so construction fails with a plain Exception on a null URL or a
        // null payload; the timeout is not checked.
        if (url == null) throw new Exception("HttpXMLClientWrapper needs a URL string.");
        if (xmlToSend == null) throw new Exception("HttpXMLClientWrapper needs something to send.");

        this.url = url;
        this.xmlToSend = xmlToSend;
        this.timeout = timeout;

        logger = null;
        debugOn = false;
        warnOn = false;
        errorOn = false;
        infoOn = false;

    } // End of HttpXMLClientWrapper2 constructor-1.

    /**
     *  HttpXMLClientWrapper constructor with logging.
     */

    public HttpXMLClientWrapper2( 
    String url, String xmlToSend, int timeout, Logger logger, String callingClassName) throws Exception
    {
        // Delegating to the three-argument constructor runs the same validation and sets every
        // flag to false before the logger is attached.
        this(url, xmlToSend, timeout);

        this.callingClassName = callingClassName;
        // An empty string keeps message prefixes from printing "null".
        if (callingClassName == null) this.callingClassName = new String();

        // A null logger returns here with all flags false, so no later log call reaches a null
        // logger.
        if (logger == null) return;

        this.logger = logger;
        // The flags are captured once, so a level changed on the logger afterwards does not affect
        // this object.
        if (this.logger.isDebugEnabled()) debugOn = true;
        if (this.logger.isWarnEnabled()) warnOn = true;
        if (this.logger.isInfoEnabled()) infoOn = true;
        if (this.logger.isErrorEnabled()) errorOn = true;

        if (debugOn)
        {
            logger.debug("HttpXMLClientWrapper instantiated by " + callingClassName);
        }

    } // End of HttpXMLClientWrapper2 constructor-2.


    public ByteArrayInputStream send() throws Exception
    {

        // The payload and the target URL are logged before any connection attempt, and only at
        // debug level.
        if (debugOn)
        {
            logger.debug(callingClassName + " HttpClientWrapper is sending this:");
            logger.debug(callingClassName + xmlToSend);
            logger.debug(callingClassName + " ----------------------------------");
            logger.debug(callingClassName + " HttpClientWrapper is sending it here:\n");
            logger.debug(callingClassName + url);
            logger.debug(callingClassName + " ----------------------------------");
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
                // Five attempts at most. The reset to -1 below means an attempt that throws
                // leaves result at -1.
                if (++attempt > 5) break;
                result = -1;
                try
                {
                    // The previous attempt's resources are torn down before a new client is built,
                    // so each attempt uses a fresh SimpleHttpConnectionManager and no connection
                    // carries over.
                    if (post != null) post.releaseConnection();
                    if (client != null) client.getHttpConnectionManager().closeIdleConnections(0);
                    client = new HttpClient(new SimpleHttpConnectionManager());
                    client.setConnectionTimeout(timeout);  // milliseconds.

                    post = new PostMethod(url);
                    post.setRequestBody(xmlToSend);
                post.setRequestHeader("Content-type", "text/xml; charset=ISO-8859-1");

                    result = client.executeMethod(post);

                    // Any other status, such as 404, falls through to the pause and another
                    // attempt, so a server that keeps answering 404 receives five requests.
                    if (result == 200)
                    {
                        break;
                    }
                }
                catch (HttpRecoverableException hex)
                {
                    String errmsg = new String(callingClassName + " " +
                    "HttpXMLClientWrapper client.executeMethod(): possible " +
                    "communications failure, retrying, " + hex.getMessage());
                    // HttpRecoverableException is reported at warn level and other exceptions at
                    // error level; neither stops the loop.
                    if (warnOn) logger.warn(errmsg);
                    System.err.println(errmsg);

                }
                catch (Exception weirdex)
                {
                    String errmsg = new String(callingClassName + " " +
                    "HttpXMLClientWrapper client.executeMethod(): " +
                    weirdex.getMessage());
                    if (errorOn) logger.error(errmsg);
                    System.err.println(errmsg);
                }

                // wait half a sec
                try
                {
                    Thread.sleep(500);
                }
                catch (Exception sleepx)
                {}

            }  // End of attempt loop.

            // The elapsed time includes the pauses: each non-200 attempt, the last one included,
            // is followed by a 500 ms sleep.
            stopms = System.currentTimeMillis();
            diff = (stopms - startms)/1000f;

            if (result != 200)
            {
                if (errorOn) logger.error(callingClassName + "Http response code=" + result);
                if (debugOn) logger.debug(callingClassName + "Http response code=" + result);
            }

            // The body of the final attempt is read whatever its status, so after five non-200
            // responses the last response body is what gets returned.
            String responseBody = (post == null) ? null : post.getResponseBodyAsString();

            if (debugOn)
            {
                logger.debug(callingClassName + " HttpClientWrapper got this back:");
                logger.debug(callingClassName + responseBody);
                logger.debug(callingClassName + " -------------------------------");
            }
            if (errorOn && result != 200)
            {
                logger.error(callingClassName + " HttpClientWrapper got this back:");
                logger.error(callingClassName + responseBody);
                logger.error(callingClassName + " -------------------------------");
            }

            // Only a missing body becomes an exception; a non-200 response that has a body still
            // returns normally.
            if (responseBody == null)
            {
                if (post != null) post.releaseConnection();
                throw new Exception(callingClassName + " HttpXMLClientWrapper got no response, Http response code=" + result);
            }

            // The raw response bytes are returned, so the XML's declared encoding still applies.
            ByteArrayInputStream bais = new ByteArrayInputStream(post.getResponseBody());

            // Released only after the bytes are copied, so the returned stream stays readable.
            post.releaseConnection();

            if (debugOn)
            {
                logger.debug(callingClassName + "HTTP Connection released. " +
                "Time to execute=" + diff + " (sec)");
            }

            client = null;
            post = null;
            responseBody = null;
            return bais;

        }
        catch (Exception ex)
        {
            // The outer handler prints the stack trace, logs if error logging is on, and rethrows
            // the same exception, so the caller sees its original type.
            String errmsg = new String(callingClassName + " " +
            ex.getClass().getName() + " utility.jar's HttpXMLClientWrapper: " + ex.getMessage());
            System.err.println(errmsg);
            ex.printStackTrace();
            if (errorOn) logger.error(errmsg);
            throw ex;
        } // End try-catch.

    }  // End of "send" method.


} // End of class.
