package utility.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A simple HTTP client for POST-based queries.
 */

public class InsecureSimpleClient2 {
	
	/**
	 * Code and message of the last receive() call on this instance, or -1 and null before one. All
	 * connections read through this instance share these fields, so the latest call wins.
	 */
	int httpResponseCode = -1;
	String httpResponseMessage = null;
  
  public int getHttpResponseCode() { return httpResponseCode; }
  
  public String getHttpResponseMessage() { return httpResponseMessage; }

	public HttpURLConnection send(String httpURL, String queryXML) throws Exception {
    
		// create an unauthenticated connection
		URL url = new URL(httpURL);
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();

		conn.setRequestProperty("Connection", "Keep-Alive");
		conn.setRequestProperty("Keep-Alive", "timeout=60,max=120");

		conn.setRequestMethod("POST");
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setDefaultUseCaches(false);
		conn.setRequestProperty("Content-Type", "text/xml;charset=UTF-8");

		// transmit the request
		Writer out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
		out.write(queryXML, 0, queryXML.length());
		out.flush();
		out.close();
		return conn;
	}
  
  /**
   * Produces an InputStream from the HTTP response.
   * !WARNING! The response is converted into a Java String using the
   * platform default encoding and back into bytes, so the original
   * encoding may not be preserved.
   * @param conn HttpURLConnection from which server response is obtained
   * @return InputStream of server response 
   * @throws Exception
   */
  public ByteArrayInputStream receiveAsStream(HttpURLConnection conn) throws Exception {
    return new ByteArrayInputStream(receive(conn).getBytes());
  }

	public String receive(HttpURLConnection conn) throws Exception {
		StringBuffer sb = new StringBuffer();
		// A status of 400 or more throws here, before the fields below are set, so the getters
		// keep the previous call's values.
		conn.getInputStream(); // expects an HTTP 200 if okay
		httpResponseCode = conn.getResponseCode();
    httpResponseMessage = conn.getResponseMessage();
		if (httpResponseCode != 200) {
			System.err.println("HTTP response=" + httpResponseCode);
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
			sb.append(new String(bos.toByteArray()));
			// Unlike InsecureSimpleClient, the connection is not disconnected after the body is
			// fully read and closed. This leaves the socket available to the keep-alive requested
			// in send().
		} catch (Exception ex) {
			ex.printStackTrace();
			// The response code and message fields still hold the values read above when this
			// rethrows.
			throw ex;
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception ignored) {
				}
			}
		}
		return sb.toString();
	}

}
