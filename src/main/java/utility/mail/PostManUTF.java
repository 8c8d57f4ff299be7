/*
 * Variant of PostMan whose web-service route re-encodes each attachment file name before sending.
 * Its sendGoogleMail override is reached through PostMan's sendMail overloads whenever isGoLive()
 * is true. Otherwise it takes the parent's steps: it copies sender, subject, content and
 * recipients, reads files, adds inline images and the calendar, and checks the status. The SMTP
 * route, routing logic and close are inherited unchanged, while the file-reading helpers are its
 * own copies because PostMan's are private.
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
import java.util.List;

import manit.M;
import manit.MasicInputStream;

import rennovio.email.oper.SendEmailOperation;
import rennovio.email.oper.SendEmailOperationService;

public class PostManUTF extends PostMan
{
	private String startSendTime ;
	private String endSendTime ;
	
	public PostManUTF() throws Exception
	{
		super("mail.corp.example");
	}

	public PostManUTF( String smtpHost ) throws Exception
	{
		super( smtpHost ) ;
	}
	
	
	/**
	 * Throws with the response message when the status is not "0", before endSendTime is set.
	 */
	@Override
	public void sendGoogleMail(TLMail tlmail) 
									throws Exception 
	{
		System.out.println("Send GoogleMail") ;
		startSendTime = M.systime() ;
		SendEmailData email = new SendEmailData() ;
		
		FromEmail from = new FromEmail() ;
		
		if( tlmail.getSenderDisplayName() != null )
		{
			from.setPersonal(tlmail.getSenderDisplayName()) ;
		}
		
		//Set Sender Email & password
		from.setFrom( tlmail.getSenderString()) ;
		from.setPassword("") ;
		
		email.getFrom().add(from) ;
		//Set Subject Email
		email.setSubject(tlmail.getSubject()) ;
		//Set Text or HTML Email
		email.setContent( tlmail.getContent() ) ;
		//Add Email Receive
		email.getTo().addAll(tlmail.getAllReceivers()) ;
		//Add Email cc Receive
		email.getCc().addAll(tlmail.getAllCCReceivers()) ;
		//Add Email bcc Receive
		email.getBcc().addAll(tlmail.getAllBccReceiver()) ;
		//Add attachFile
		List<String> attach = tlmail.getAllAttachFiles() ;

		// Paths and names are paired by index i, so getAllAttachFiles and getFileNameAt must agree
		// in order and length.
		for( int i=0; i< attach.size();i++)
		{
			String filePath = attach.get(i) ;
			String fileName = tlmail.getFileNameAt(i) ;
			
			byte fileContent[] = readFile( filePath ) ;
			
			AttachFile att = new AttachFile() ;
			
			// Each UTF-8 byte becomes one char with the same value. For example, "é" encodes to
			// bytes 0xC3 0xA9 and comes back as the two chars "Ã©", so writing each char as one
			// ISO-8859-1 byte restores the UTF-8 bytes. Plain ASCII names are unchanged.
			String fileNameChangeEncode = new String(fileName.getBytes("utf-8"),"iso-8859-1");
			System.out.println("show file name  >> "+fileNameChangeEncode);
			
			att.setFilename(fileNameChangeEncode);
			att.setFiledata(fileContent ); ;
			
			email.getAttachfile().add(att) ;
		}
		
		List<AttachImage> inlineImage = tlmail.getAllInlineImageFiles() ;
		
		// Inline image file names are passed as given, without the re-encoding applied to
		// attachments.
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
		IcsCalendar calendar = tlmail.getCalendar() ;
		
		if( calendar != null )
		{
			calendar.setMailto( tlmail.getSenderString() ) ;
			email.setIcscalendar( calendar ) ;
		}
		
		SendEmailOperationService service = new SendEmailOperationService() ;
		SendEmailOperation oper = service.getSendEmailOperationPort() ;
		SendEmailDataResponse response = oper.sendEmail(email) ;
		System.out.println("xsend : "+tlmail.getSubject()+" Result=" +
									response.getStatus()+" "+response.getMessage()) ;
		if( !response.getStatus().equals("0"))
		{
			throw new Exception(response.getMessage()) ;
		}
		endSendTime = M.systime() ;
	}
	
	private InputStream getFile( String filePath ) throws IOException
	{
		InputStream file = null ;
		
		// Same rule as in PostMan: an '@' after index 0 selects MasicInputStream, and any other
		// path a FileInputStream.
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
			// Runs in finally, so the stream is released even when read throws.
			file.close() ;
		}
	}
	
	
}
