/*
 * Tests PostMan over its web service path and its SMTP path. Service is a local SOAP endpoint
 * published once per class, and its WSDL address is passed through email.service.wsdl. It keeps
 * the last request and answers with a status that the test sets. The SMTP test needs port 25 and
 * reuses SendEmailTest.serve as a one-message server.
 */
package utility.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.rennovio.emailservice.SendEmailData;
import com.rennovio.emailservice.SendEmailDataResponse;

import rennovio.email.oper.SendEmailOperation;

public class PostManTest
{
	/** The e-mail web service on 127.0.0.1: keeps the last mail, answers with the status set here. */
	@WebService(serviceName = "SendEmailOperationService", portName = "SendEmailOperationPort",
			targetNamespace = "http://oper.email.rennovio/", endpointInterface = "rennovio.email.oper.SendEmailOperation")
	public static class Service implements SendEmailOperation
	{
		/**
		 * Both fields are static and shared by every test, so each test sets status before
		 * sending.
		 */
		static SendEmailData last;
		static String status = "0";

		public SendEmailDataResponse sendEmail(SendEmailData data)
		{
			last = data;
			SendEmailDataResponse r = new SendEmailDataResponse();
			r.setStatus(status);
			// Only status 0 counts as success; any other status returns the message that the
			// failure test expects as its exception text.
			r.setMessage(status.equals("0") ? "sent" : "mailbox full");
			return r;
		}
	}

	static Endpoint endpoint;

	@BeforeClass
	public static void publish() throws Exception
	{
		int port;
		// The socket is closed right after its port is read, leaving a port the endpoint can then
		// bind.
		try (ServerSocket s = new ServerSocket(0))
		{
			port = s.getLocalPort();
		}
		String url = "http://127.0.0.1:" + port + "/EmailSend/services/SendEmailOperationPort";
		endpoint = Endpoint.publish(url, new Service());
		System.setProperty("email.service.wsdl", url + "?wsdl");
	}

	@AfterClass
	public static void stop()
	{
		endpoint.stop();
	}

	@Test
	public void sendsMailWithAttachmentAndInvitation() throws Exception
	{
		File f = File.createTempFile("report", ".txt");
		Files.write(f.toPath(), "data".getBytes());
		TLMail mail = new TLMail();
		mail.setSender("it@insurer.example");
		mail.addReceiver("a@insurer.example");
		mail.setSubject("report");
		mail.attachFile(f.getPath(), "r.txt");
		mail.setInvitation("meeting", "review", "25670315093000", "25670315103000", "room 1", "monthly");
		// Status is reset to 0 because the failure test may have left it at 9.
		Service.status = "0";
		new PostMan().sendMail(mail);

		SendEmailData got = Service.last;
		assertEquals("report", got.getSubject());
		assertEquals("a@insurer.example", got.getTo().get(0));
		assertEquals("r.txt", got.getAttachfile().get(0).getFilename());
		assertArrayEquals("data".getBytes(), got.getAttachfile().get(0).getFiledata());
		// The invitation should reach the service as a calendar whose start year is checked and
		// whose mailto is the sender.
		assertEquals("2024", got.getIcscalendar().getDtstart().getYear());
		assertEquals("it@insurer.example", got.getIcscalendar().getMailto());
		f.delete();
	}

	@Test
	public void failedStatusThrowsServiceMessage() throws Exception
	{
		TLMail mail = new TLMail();
		mail.addReceiver("a@insurer.example");
		Service.status = "9";
		try
		{
			new PostMan().sendMail(mail);
			fail();
		}
		catch (Exception e)
		{
			assertEquals("mailbox full", e.getMessage());
		}
	}

	/** The SMTP path (PostMan binds no port setting: the SMTP port 25 of 127.0.0.1) keeps the body beside the attachment and sends to BCC. */
	@Test
	public void smtpMailCarriesBodyAndBcc() throws Exception
	{
		// If port 25 cannot be opened, Assume marks the test as skipped rather than failed.
		ServerSocket ss;
		try
		{
			ss = new ServerSocket(25);
		}
		catch (java.io.IOException e)
		{
			Assume.assumeNoException(e);
			return;
		}
		File f = File.createTempFile("report", ".txt");
		final String[] got = new String[1];
		Thread t = new Thread(() -> {
			try
			{
				got[0] = SendEmailTest.serve(ss);
			}
			catch (Exception e)
			{
				got[0] = e.toString();
			}
		});
		t.start();
		TLMail mail = new TLMail();
		mail.addReceiver("a@insurer.example");
		mail.addBccReceiver("audit@insurer.example");
		mail.setContent("the body text");
		mail.attachFile(f.getPath(), "r.txt");
		PostMan pm = new PostMan();
		pm.setGoLive(false);
		pm.setSMTPHost("127.0.0.1");
		pm.sendMail(mail);
		pm.close();
		// join waits at most ten seconds. The transcript must then show the BCC address in a RCPT
		// TO command and hold the body text.
		t.join(10000);
		ss.close();
		f.delete();
		assertTrue(got[0], got[0].contains("RCPT TO:<audit@insurer.example>"));
		assertTrue(got[0], got[0].contains("the body text"));
	}
}
