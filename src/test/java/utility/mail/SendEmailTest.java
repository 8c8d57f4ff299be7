/*
 * Runs SendEmail against a fake SMTP server on a background thread and checks the transcript it
 * kept. A second test checks that each SendEmail builds its session from its own properties file.
 * serve() handles one connection and is shared with PostManTest.
 */
package utility.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SendEmailTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A one-message SMTP server on 127.0.0.1: answers each command and keeps what it was sent. */
	static String serve(ServerSocket ss) throws Exception
	{
		StringBuilder got = new StringBuilder();
		try (Socket s = ss.accept())
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true);
			out.print("220 test\r\n");
			out.flush();
			// data is true between a DATA command and the lone dot line. Within it, lines are only
			// recorded, and the dot is answered with 250.
			boolean data = false;
			for (String l; (l = in.readLine()) != null;)
			{
				got.append(l).append('\n');
				if (data)
				{
					if (l.equals("."))
					{
						data = false;
						out.print("250 ok\r\n");
						out.flush();
					}
					continue;
				}
				// The reply depends on the first four characters, uppercased; shorter lines are
				// used whole. DATA gets 354, QUIT gets 221 and ends the loop, and anything else
				// gets 250.
				String c = l.length() >= 4 ? l.substring(0, 4).toUpperCase() : l;
				out.print(c.equals("DATA") ? "354 go\r\n" : c.equals("QUIT") ? "221 bye\r\n" : "250 ok\r\n");
				out.flush();
				data = c.equals("DATA");
				if (c.equals("QUIT"))
					break;
			}
		}
		return got.toString();
	}

	@Test
	public void sendsAttachmentThroughTheConfiguredServer() throws Exception
	{
		try (ServerSocket ss = new ServerSocket(0))
		{
			File conf = tmp.newFile("mail.properties");
			// Points at the fake server's port with auth on and STARTTLS off.
			Files.writeString(conf.toPath(), "SMTP_HOST=127.0.0.1\nSMTP_PORT=" + ss.getLocalPort()
					+ "\nSMTP_AUTH=true\nSMTP_STARTTLS_ENABLE=false\nSMTP_USERNAME=u\nSMTP_PASSWORD=p\n");
			File att = tmp.newFile("report.csv");
			Files.writeString(att.toPath(), "a,b");
			final String[] got = new String[1];
			Thread t = new Thread(() -> {
				try
				{
					got[0] = serve(ss);
				}
				catch (Exception e)
				{
					got[0] = e.toString();
				}
			});
			t.start();
			// The transcript must show the receiver in RCPT TO and the attachment's file name in
			// the message data.
			new SendEmail(conf.getPath()).send("it@insurer.example", "a@insurer.example", "", "", "daily", "see file", new File[] {att});
			t.join(10000);
			assertTrue(got[0], got[0].contains("RCPT TO:<a@insurer.example>"));
			assertTrue(got[0], got[0].contains("filename=report.csv"));
		}
	}

	/** Without SMTP_AUTH each SendEmail keeps the host of its own config, not that of an earlier one. */
	@Test
	public void secondConfigWithoutAuthKeepsItsOwnHost() throws Exception
	{
		File a = tmp.newFile("a.properties");
		Files.writeString(a.toPath(), "SMTP_HOST=mail-a.insurer.example\nSMTP_AUTH=false\n");
		File b = tmp.newFile("b.properties");
		Files.writeString(b.toPath(), "SMTP_HOST=mail-b.insurer.example\nSMTP_AUTH=false\n");
		new SendEmail(a.getPath());
		// The first SendEmail exists only to precede the second, whose session must still report
		// its own host.
		assertEquals("mail-b.insurer.example", new SendEmail(b.getPath()).session.getProperty("mail.smtp.host"));
	}
}
