/*
 * Posts an XML request body over HTTP and reads back the response body as a string. The caller
 * passes the connection returned by send to receive, which reads the body and then disconnects it,
 * so each connection carries one request. The logger is optional and is checked for null through
 * errorOn before each use, and errors are also printed to standard error.
 */
package utility.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.avalon.framework.logger.Logger;

public class InsecureSimpleClient {

	/**
	 * Stays null with the no-argument constructor.
	 */
	Logger logger = null;
	
	public InsecureSimpleClient(Logger l) {
		logger = l; // if null, that's okay
	}
	
	public InsecureSimpleClient() {}
	
	public HttpURLConnection send(String httpURL, String queryXML) throws Exception {
    	
		// create an unauthenticated connection
		URL url = new URL(httpURL);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();

		conn.setRequestMethod("POST");
		// Output must be enabled before getOutputStream is called, or the request body cannot be
		// written.
		conn.setDoOutput(true);
		conn.setUseCaches(true);
		conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");

		// transmit the request
		Writer out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
		out.write(queryXML, 0, queryXML.length());
		out.flush();
		// Closing the writer completes the body before the connection is handed back for receive.
		out.close();
		return conn;
	}

	public String receive(HttpURLConnection conn) throws Exception {
		StringBuffer sb = new StringBuffer();
		conn.getInputStream(); // expects an HTTP 200 if okay
		int respcode = conn.getResponseCode();
		// A non-200 code is only reported here, and reading continues below.
		if (respcode != 200) {
			if (errorOn())
				logger.error("HTTP response=" + respcode);
			System.err.println("HTTP response=" + respcode);
		}
		
		BufferedInputStream bis = null;
		try {
			bis = new BufferedInputStream(conn.getInputStream());
			// dump response to a String buffer
			byte[] b = new byte[16384];
			int len;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while (((len = bis.read(b)) != -1)) {
				bos.write(b, 0, len);
			}
			// Decodes the collected bytes with the platform default charset.
			String dump = bos.toString();
			sb.append(dump);
		} catch (Exception ex) {
			ex.printStackTrace();
			if (errorOn())
				logger.error("InsecureSimpleClient: " + ex.getMessage());
			// A read failure goes to the caller, so it is not mistaken for an empty body.
			throw ex;
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception ignored) {
				}
			}
			// Runs on success and on failure, so the connection can't be read again after receive
			// returns.
			conn.disconnect();
		}
	
		return sb.toString();
	}

	private boolean debugOn() {
		if (logger == null)
			return false;
		else
			return logger.isDebugEnabled();
	}

	private boolean errorOn() {
		if (logger == null)
			return false;
		else
			return logger.isErrorEnabled();
	}

}
