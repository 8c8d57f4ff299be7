/*
 * Holds one outgoing message: sender address and display name, subject, body text, To/CC/BCC
 * lists, file attachments, inline images and an optional calendar invitation. It has no sending
 * logic of its own; `TestSendEmail` hands a filled instance to `PostMan.sendMail`. Constructors
 * chain down to the five-argument form, which stores the given recipient vectors by reference.
 * Getters return those same live vectors, not copies.
 */
package utility.mail;

import com.rennovio.emailservice.DateEnd;
import com.rennovio.emailservice.DateStart;
import com.rennovio.emailservice.IcsCalendar;

import java.util.Vector;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import manit.M;

public class TLMail
{
    /**
     * Stays null until `setInvitation` or `setCalendar` is called.
     */
    private IcsCalendar calendar = null;

    /**
     * Runs in parallel with `attrFileName`: index i of one matches index i of the other, and both
     * `attachFile` overloads append to both together.
     */
    private Vector attrFile;

    private Vector attrFileName;

    private Vector ccreceiver;

    private Vector<AttachImage> inlineImageFile;

    private Vector receiver;

    private Vector bccReceiver;

    private String senderAddress;

    private String senderDisplayName = null;

	private String senderPassword = null;

	private String strContent = "";

    private String subject;

	public TLMail() throws Exception
	{
	    this("webmaster@corp.example","Hello World",new Vector(),new Vector());
	}

	public TLMail(String sender, String topic, Vector destination)
	{
		this(sender, topic, destination, new Vector());
	}

    public TLMail(String sender, String topic, Vector destination, Vector cc)
	{
		this(sender, topic, destination, cc, new Vector());
    }

    /**
     * The vectors are kept as passed, so `add*` calls change the caller's vectors, and a null
     * vector makes the matching `add*` throw.
     */
    public TLMail(String sender, String topic, Vector destination, Vector cc,Vector bcc)
	{
		this.subject = topic;
		this.receiver = destination;
		this.ccreceiver = cc;

		this.bccReceiver = bcc;
		this.attrFile = new Vector();
		this.attrFileName = new Vector();
		this.inlineImageFile = new Vector();
        setSender(sender);
    }

	public void addBccReceiver(String recBCC) {
	    this.bccReceiver.add(recBCC);
	}

	public void addCCReceiver(String recCC) {
		this.ccreceiver.add(recCC);
	}

	public void addReceiver(String rec) {
		this.receiver.add(rec);
	}

	public void attachFile(String attFile) {
		this.attrFile.add(attFile);
		// Keeps the text after the last "/": "/home/user/TestDocument.odt" gives
		// "TestDocument.odt". With no slash, -1 + 1 = 0 keeps the whole string.
		this.attrFileName.add(attFile.substring(attFile.lastIndexOf("/") + 1));
	}

	public void attachFile(String attFile,String attFileName) {
		this.attrFile.add(attFile);
		this.attrFileName.add(attFileName);
	}

	public void attachInlineImage(AttachImage attInlineFile)
	{
        this.inlineImageFile.add(attInlineFile);
    }

	public Vector getAllAttachFiles() {
		return this.attrFile;
	}

	public Vector<AttachImage> getAllInlineImageFiles()
	{
        return this.inlineImageFile;
    }

    public Vector getAllBccReceiver() {
        return this.bccReceiver;
    }

    public Vector getAllCCReceivers() {
        return this.ccreceiver;
    }

    public Vector getAllReceivers() {
        return this.receiver;
    }

    public IcsCalendar getCalendar() {
        return this.calendar;
    }

    public String getContent() {
        return this.strContent;
    }

    public String getFileNameAt(int i) {
    	// An index past the attachment count throws rather than returning null.
    	return this.attrFileName.get(i).toString();

    }

    public InternetAddress getSender() throws AddressException
    {
         // A new address is parsed on every call, so a malformed sender only shows up here as an
         // `AddressException`.
         return new InternetAddress(this.senderAddress);

    }

    public String getSenderDisplayName() {
        return this.senderDisplayName;
    }

    public String getSenderString()
    {
        return this.senderAddress;
    }

    public String getSubject(){
		return this.subject;
	}

    public void setAllBccReceiver(Vector bcc) {
        this.bccReceiver = bcc;
    }

    public void setAllCCReceivers(Vector cc) {
        this.ccreceiver = cc;
	}

    /**
     * Replaces the list, so earlier `addReceiver` calls made on the old vector are dropped.
     */
    public void setAllReceivers(Vector rec) {
        this.receiver = rec;
	}

    public void setCalendar(IcsCalendar calendar) {
        this.calendar = calendar;
    }

	public void setContent(String bodyTxt)
	{
        this.strContent = bodyTxt;
    }

	// ICS Calendar Invitation
	// start_time and end_time are Buddhist-era yyyyMMddHHmmss; 543 is subtracted from the year
	public void setInvitation(String categories, String summary, String start_time, String end_time, String location, String description) {
        DateStart dStart = new DateStart();
		// Fixed positions: "25670115093000" splits into year "2567", month "01", day "15", hours
		// "09", minute "30", second "00". Input shorter than 14 characters throws.
		dStart.setYear(M.subnum(start_time.substring(0, 4), "543"));
		dStart.setMonth(start_time.substring(4, 6));
		dStart.setDay(start_time.substring(6, 8));
		dStart.setHours(start_time.substring(8, 10));
		dStart.setMinute(start_time.substring(10, 12));
		dStart.setSecond(start_time.substring(12, 14));
        DateEnd dEnd = new DateEnd();
		dEnd.setYear(M.subnum(end_time.substring(0, 4), "543"));
		dEnd.setMonth(end_time.substring(4, 6));
		dEnd.setDay(end_time.substring(6, 8));
		dEnd.setHours(end_time.substring(8, 10));
		dEnd.setMinute(end_time.substring(10, 12));
		dEnd.setSecond(end_time.substring(12, 14));
        // Any earlier calendar is replaced, not merged.
        this.calendar = new IcsCalendar();
		this.calendar.setCategories(categories);
		this.calendar.setSummary(summary);
		this.calendar.setDescription(description);
		this.calendar.setLocation(location);
		this.calendar.setDtstart(dStart);
		this.calendar.setDtend(dEnd);
    }

	public void setSender(String emailAddress)
	{
        this.senderAddress = emailAddress;
	}

    public void setSenderDisplayName(String senderDisplayName) {
        this.senderDisplayName = senderDisplayName;
    }

    public void setSubject(String topic)
    {
        this.subject = topic;
    }
}
