/*
 * Sends plain-text mail, with or without file attachments, through one JavaMail Session built from
 * a Config loaded from configPath. The constructor sets STARTTLS and the host from the config.
 * When SMTP_AUTH is "true", it also sets auth and port and supplies an Authenticator returning the
 * configured user name and password. Both send methods then build a MimeMessage on that shared
 * session and hand it to Transport.send.
 */
package utility.mail;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class SendEmail
{
	/**
	 * Public and set once in the constructor; every message from both send methods uses it.
	 */
	public Session session ;

	public SendEmail(String configPath) throws Exception
	{
		Config conf;
		try 
		{
			conf = new Config(configPath);
		} 
		catch (Exception e) 
		{
			throw e;
		}

		Properties props = new Properties();
		props.put("mail.smtp.starttls.enable", conf.SMTP_STARTTLS_ENABLE);
		props.put("mail.smtp.host", conf.SMTP_HOST);

		// Only the exact string "true" turns on auth. With any other value the port property is
		// not set, so JavaMail's default SMTP port applies.
		if (conf.SMTP_AUTH.equals("true")) 
		{
			props.put("mail.smtp.auth", conf.SMTP_AUTH);
			props.put("mail.smtp.port", conf.SMTP_PORT);

			// Copied into final locals so the anonymous Authenticator can capture them.
			final String username = conf.SMTP_USERNAME;
			final String password = conf.SMTP_PASSWORD;

			session = Session.getInstance(props, new Authenticator() {
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(username, password);
				}
			});
		} 
		else 
		{
			// getInstance returns a new session that uses these props.
			session = Session.getInstance(props);
		}
	}

	/**
	 * to, cc and bcc may each hold comma-separated addresses parsed by InternetAddress.parse. A
	 * MessagingException is rethrown wrapped in a RuntimeException, so callers see an unchecked
	 * exception.
	 */
	public void send( String from, String to, String cc, String bcc,
			String subject, String text) throws IOException 
	{
		try 
		{
			Message message = new MimeMessage(session);
			// The sender is repeated as personal name and address; for example, "ops" becomes
			// "ops<ops>".
			message.setFrom(new InternetAddress(from + "<" + from + ">"));
			InternetAddress[] address;
			// Strict parsing applies to TO only in this overload; CC and BCC here, and all lists
			// in the attachment overload, are parsed leniently.
			address = InternetAddress.parse(to, true);
			message.setRecipients(Message.RecipientType.TO, address);

			// CC
			if (cc != null && !cc.equals("")) 
			{
				address = InternetAddress.parse(cc, false);
				message.setRecipients(Message.RecipientType.CC, address);
			}

			// bcc
			if (bcc != null && !bcc.equals("")) 
			{
				address = InternetAddress.parse(bcc, false);
				message.setRecipients(Message.RecipientType.BCC, address);
			}

			message.setSubject(subject);
			message.setText(text);
			// Transport.send opens a connection using the session settings, sends to all
			// recipients and closes it, once per call.
			Transport.send(message);
			System.out.println("Sent message successfully....");
		} 
		catch (MessagingException e) 
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The text becomes the first body part, and each file follows as its own part. An empty array
	 * yields only the text part. An IOException from attachFile propagates unwrapped.
	 */
	public void send(String from, String to, String cc, String bcc,
			String subject, String text, File[] files) throws IOException 
	{
		try 
		{
			Message message = new MimeMessage(session);
			message.setFrom(new InternetAddress(from + "<" + from + ">"));
			InternetAddress[] address;
			address = InternetAddress.parse(to, false);
			message.setRecipients(Message.RecipientType.TO, address);

			// CC
			if (cc != null && !cc.equals("")) 
			{
				address = InternetAddress.parse(cc, false);
				message.setRecipients(Message.RecipientType.CC, address);
			}

			// bcc
			if (bcc != null && !bcc.equals("")) 
			{
				address = InternetAddress.parse(bcc, false);
				message.setRecipients(Message.RecipientType.BCC, address);
			}

			message.setSubject(subject);

			MimeBodyPart messagePart = new MimeBodyPart();
			messagePart.setText(text);
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messagePart);

			// set files
			for (int i = 0; i < files.length; ++i) {
				MimeBodyPart part = new MimeBodyPart();
				part.attachFile(files[i]);
				multipart.addBodyPart(part);
			}

			message.setContent(multipart);

			message.setSentDate(new Date());
			// Updates headers such as Content-Type to match the multipart content before sending.
			message.saveChanges();
			Transport.send(message);
			System.out.println("Sent message successfully....");
		} 
		catch (MessagingException e) 
		{
			throw new RuntimeException(e);
		}
	}
}
