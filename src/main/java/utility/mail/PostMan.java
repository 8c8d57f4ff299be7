/*
 * Sends a TLMail either through a web-service port or directly over SMTP, and the IS_GO_LIVE flag
 * decides which. The flag is computed when the object is built. The constructor's setSMTPHost call
 * opens a connected SMTP Transport only if the flag is false at that moment, and both sendMail
 * overloads later reuse that Session and Transport. When the flag is true, sendMail hands off to
 * sendGoogleMail, which copies sender, subject, content, recipients, files, inline images and an
 * optional calendar into one SendEmailData request and checks the returned status. Each send
 * records start and end times for getStartTime and getEndTime, and close releases the Transport.
 */
package utility.mail;

import com.rennovio.emailservice.AttachFile;
import com.rennovio.emailservice.AttachImagesContent;
import com.rennovio.emailservice.FromEmail;
import com.rennovio.emailservice.IcsCalendar;
import com.rennovio.emailservice.SendEmailData;
import com.rennovio.emailservice.SendEmailDataResponse;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import manit.M;
import manit.MasicInputStream;

import rennovio.email.oper.SendEmailOperation;
import rennovio.email.oper.SendEmailOperationService;

public class PostMan
{
	/**
	 * Used only as the first argument to M.cmps in the IS_GO_LIVE initializer.
	 */
	private static final String GOOGLE_GOLIVE = "25571117";
	
	/**
	 * True when M.cmps(GOOGLE_GOLIVE, M.sysdate()) returns zero or less. Field initializers run
	 * before any constructor body, so the value is already set when the constructor calls
	 * setSMTPHost. setGoLive changes later routing but never opens or closes the SMTP connection.
	 */
	private boolean IS_GO_LIVE = M.cmps(GOOGLE_GOLIVE, M.sysdate()) <= 0;
	
	private String host ;
	private Properties p = new Properties() ;
	/**
	 * Overwritten for each attachment in sendMail(TLMail), so after a send it holds only the last
	 * attachment's source.
	 */
	private DataSource ds ;
	/**
	 * Set here and in transport only when isGoLive() was false during setSMTPHost; otherwise both
	 * stay null, and the SMTP paths of both sendMail overloads depend on them.
	 */
	private Session ses ;
	private Transport transport ;

	private String startSendTime ;
	private String endSendTime ;
	
	public PostMan() throws Exception
	{
		setSMTPHost( "mail.corp.example" ) ;
	}
	
	public PostMan( String smtpHost ) throws Exception
	{
		setSMTPHost( smtpHost ) ;
	}
	
	/**
	 * Connects at once, so an unreachable host makes the constructor throw. When go-live is true,
	 * nothing is stored, not even host.
	 */
	public void setSMTPHost( String host ) throws Exception
	{
		M.systime() ;
		
		// SMTP transport is only opened when mail is not sent through the web service
		if( !isGoLive() )
		{
			this.host = host ;
			p.put("mail.smtp.host", this.host) ;
			ses = Session.getInstance( p , null ) ;
			transport = ses.getTransport("smtp") ;
			transport.connect() ;
		}
	}
	
	/**
	 * Prints the flag to standard output on every call, so each sendMail logs it.
	 */
	public boolean isGoLive()
	{
		System.out.println("GO LIVE "+IS_GO_LIVE) ;
		return IS_GO_LIVE ;
	}
	
	public void setGoLive( boolean goLive )
	{
		IS_GO_LIVE = goLive ;
	}
	
	/**
	 * Builds one SendEmailData request and sends it in a single web-service call. A status other
	 * than "0" becomes an Exception carrying the response message, and endSendTime then keeps its
	 * earlier value.
	 */
	public void sendGoogleMail( TLMail mail ) throws Exception
	{
		System.out.println("Send GoogleMail") ;
		startSendTime = M.systime() ;
		SendEmailData email = new SendEmailData() ;
		
		FromEmail from = new FromEmail() ;
		
		// Without a display name, personal is left unset and only the address is sent.
		if( mail.getSenderDisplayName() != null )
		{
			from.setPersonal(mail.getSenderDisplayName()) ;
		}
		
		//Set Sender Email & password
		from.setFrom( mail.getSenderString()) ;
		from.setPassword("") ;
		
		email.getFrom().add(from) ;
		//Set Subject Email
		email.setSubject(mail.getSubject()) ;
		//Set Text or HTML Email
		email.setContent( mail.getContent() ) ;
		//Add Email Receive
		email.getTo().addAll(mail.getAllReceivers()) ;
		//Add Email cc Receive
		email.getCc().addAll(mail.getAllCCReceivers()) ;
		//Add Email bcc Receive
		email.getBcc().addAll(mail.getAllBccReceiver()) ;
		//Add attachFile
		List allAttachFiles = mail.getAllAttachFiles() ;
		
		// Attachment i is read from the i-th path and named by mail.getFileNameAt(i), so both
		// lists must line up by index.
		for( int i=0;i< allAttachFiles.size();i++ )
		{
			String filePath = (String)allAttachFiles.get(i) ;
			String fileName = mail.getFileNameAt(i) ;
			
			byte fileContent[] = readFile( filePath ) ;
			
			AttachFile att = new AttachFile() ;
			att.setFilename(fileName) ;
			att.setFiledata(fileContent ); ;
			
			email.getAttachfile().add(att) ;
		}
		
		List<AttachImage> inlineImage = mail.getAllInlineImageFiles() ;
		
		// Inline images carry their own title and file name taken from each AttachImage, separate
		// from the attachment list above.
		for( AttachImage image : inlineImage )
		{
			System.out.println("Image = "+image) ;
			String filePath = image.getFilePath() ;
			byte fileContent[] = readFile( filePath ) ;
			
			AttachImagesContent attachImage = new AttachImagesContent() ;
			attachImage.setTitle(image.getImageTitle()) ;
			attachImage.setFilename(image.getFileName()) ;
			attachImage.setFiledata(fileContent) ;
			
			email.getAttachimagecontent().add(attachImage) ;
		}
		
		//Add Calendar Event
		IcsCalendar calendar = mail.getCalendar() ;
		
		// The calendar's mailto is overwritten with the sender address before the calendar is
		// attached.
		if( calendar != null )
		{
			calendar.setMailto( mail.getSenderString() ) ;
			email.setIcscalendar( calendar ) ;
		}
		
		SendEmailOperationService service = new SendEmailOperationService() ;
		SendEmailOperation oper = service.getSendEmailOperationPort() ;
		SendEmailDataResponse response = oper.sendEmail(email) ;
		System.out.println("xsend : "+mail.getSubject()+" Result=" +response.getStatus()+" "+response.getMessage()) ;
		// Only the exact status "0" counts as success.
		if( !response.getStatus().equals("0"))
		{
			throw new Exception(response.getMessage()) ;
		}
		endSendTime = M.systime() ;
	}
	
	private InputStream getFile( String filePath ) throws IOException
	{
		InputStream file = null ;
		
		// A path with '@' after its first character, such as "a@b", opens a MasicInputStream. A
		// path with no '@', or with '@' only at index 0, opens a FileInputStream.
		if( filePath.indexOf("@") > 0)
		{
			file = new MasicInputStream(filePath) ;
		}
		else
		{
			file = new FileInputStream(filePath) ;
		}
		return file ;
	}
	
	/**
	 * Reads the whole of getFile(filePath) and closes it.
	 */
	private byte[] readFile( String filePath ) throws IOException
	{
		InputStream file = getFile( filePath ) ;
		try
		{
			byte fileContent[] = new byte[file.available()] ;
			file.read(fileContent) ;
			return fileContent ;
		}
		finally
		{
			// Runs in finally, so the stream is closed even when read throws.
			file.close() ;
		}
	}
	
	/**
	 * Sends a multipart message with the content as a text part ahead of the attachments.
	 */
	public void sendMail( TLMail mail ) throws Exception
	{
		System.out.println("Send 1") ;
		
		if( isGoLive() )
		{
			sendGoogleMail( mail ) ;
			return ;
		}
		
		
		// On this path the start time is set only after routing; sendGoogleMail records its own.
		startSendTime = M.systime() ;
		List allReceivers = mail.getAllReceivers() ;
		List allAttachFiles = mail.getAllAttachFiles() ;
		
		Multipart multipart = new MimeMultipart( ) ;
		String receiver = "" ;
		// Attachments are read straight from each path through FileDataSource, not through
		// getFile. Each is named by the text after the last '/', not by mail.getFileNameAt.
		for( int i=0;i< allAttachFiles.size();i++ )
		{
			String filePath = (String)allAttachFiles.get(i) ;
			MimeBodyPart bdp = new MimeBodyPart() ;
			ds = new FileDataSource(filePath) ;
			bdp.setDataHandler(new DataHandler(ds)) ;
			bdp.setFileName(fileName(filePath)) ;
			multipart.addBodyPart(bdp) ;
		}
		
		Message msg = new MimeMessage( ses ) ;
		
		msg.setFrom(mail.getSender()) ;
		msg.setSentDate( new Date() ) ;
		msg.setSubject(mail.getSubject()) ;
		
		for( int i=0;i<allReceivers.size();i++ )
		{
			receiver = (String)allReceivers.get(i) ;		
			msg.addRecipient(Message.RecipientType.TO,new InternetAddress(receiver)) ;
		}
	
		List allCCReceivers = mail.getAllCCReceivers() ;
		for( int i=0;i<allCCReceivers.size();i++ )
		{
			receiver = (String)allCCReceivers.get(i) ;			
			msg.addRecipient(Message.RecipientType.CC,new InternetAddress(receiver)) ;
		}
		
		for( Object bcc : mail.getAllBccReceiver() )
			msg.addRecipient(Message.RecipientType.BCC,new InternetAddress((String)bcc)) ;
		
		MimeBodyPart text = new MimeBodyPart() ;
		text.setText( mail.getContent() ) ;
		// Index 0 places the text body before the attachment parts added earlier.
		multipart.addBodyPart( text , 0 ) ;
		msg.setContent( multipart ) ;
		// Uses the transport connected in setSMTPHost without reconnecting; the message goes to
		// the TO, CC and BCC addresses added above.
		transport.sendMessage( msg , msg.getAllRecipients() ) ;
		endSendTime = M.systime() ;
	}
	
	/**
	 * Sends a single-part message whose body is mail.getContent() with the given content type. The
	 * mail's attachments, inline images and calendar are used only on the go-live route.
	 */
	public void sendMail( TLMail mail, String contentType ) throws Exception
	{
		System.out.println("Send 2") ;
		// Set before the go-live check; on that route sendGoogleMail sets it again.
		startSendTime = M.systime() ;
		
		if( isGoLive() )
		{
			sendGoogleMail( mail ) ;
			return ;			
		}
		
		List allReceivers = mail.getAllReceivers() ;
		Message msg = new MimeMessage( ses ) ;
		
		msg.setFrom( mail.getSender() ) ;
		msg.setSentDate( new Date() ) ;
		msg.setSubject( mail.getSubject() ) ;

		for( int i=0;i<allReceivers.size();i++ )
		{
			String receiver = (String)allReceivers.get(i) ;		
			msg.addRecipient(Message.RecipientType.TO,new InternetAddress(receiver)) ;
		}
		
		List allCCReceivers = mail.getAllCCReceivers() ;
	
		for( int i=0;i<allCCReceivers.size();i++ )
		{
			String receiver = (String)allCCReceivers.get(i) ;			
			msg.addRecipient(Message.RecipientType.CC,new InternetAddress(receiver)) ;
		}
		
		for( Object bcc : mail.getAllBccReceiver() )
			msg.addRecipient(Message.RecipientType.BCC,new InternetAddress((String)bcc)) ;
		
		// No multipart is built here, so the whole body has exactly the given content type.
		msg.setContent( mail.getContent(), contentType ) ;
		transport.sendMessage( msg , msg.getAllRecipients() ) ;
		endSendTime = M.systime() ;
	}
	
	private String fileName( String path )
	{
		// "/tmp/out/report.pdf" gives "report.pdf". A path without '/', including one using '\'
		// separators, is returned whole.
		int pos = path.lastIndexOf("/") ;
		if( pos < 0 )
			return path ;
		return path.substring(pos+1) ;
	}

	/**
	 * Null until a send starts. If a send throws, the start time is the new one while the end time
	 * still holds the earlier send's value.
	 */
	public String getStartTime()
	{
		return startSendTime ;
	}
	
	public String getEndTime()
	{
		return endSendTime ;
	}
	
	/**
	 * Any exception from closing is ignored. When no connection was opened, transport is null and
	 * this does nothing.
	 */
	public void close()
	{
		try
		{
			if( transport != null )
				transport.close() ;
		}
		catch( Exception exp )
		{
			
		}
	}
}
