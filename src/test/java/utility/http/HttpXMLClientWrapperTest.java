/*
 * Starts the JDK's HttpServer on a free loopback port, answering with a fixed TIS-620 XML body.
 * HttpXMLClientWrapper.send should return exactly those bytes, and the server is stopped in
 * finally.
 */
package utility.http;

import static org.junit.Assert.assertArrayEquals;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpXMLClientWrapperTest
{
	/** A Thai XML answer in TIS-620 from a server on 127.0.0.1 comes back byte for byte. */
	@Test
	public void returnsResponseBytesUnchanged() throws Exception
	{
		final byte[] body = "<?xml version=\"1.0\" encoding=\"TIS-620\"?><name>\u0e2a\u0e21\u0e0a\u0e32\u0e22</name>".getBytes("TIS-620");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			ex.getRequestBody().readAllBytes();
			ex.getResponseHeaders().set("Content-Type", "text/xml; charset=TIS-620");
			// The declared length equals body.length, so the client receives the full fixed-length
			// response.
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody())
			{
				out.write(body);
			}
		});
		server.start();
		try
		{
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			assertArrayEquals(body, new HttpXMLClientWrapper(url, "<q/>", 5000).send().readAllBytes());
		}
		finally
		{
			server.stop(0);
		}
	}
}
