/*
 * Builds mail subjects and reads or sends underwriting mail through remote RTE calls. getBL
 * targets the blcunderwrite service and getMail the www service, both under the
 * rte.bl.underwrite.mail. path. Both go through getRTE, which turns any non-zero status into an
 * exception carrying the returned value's text. getSubject maps a book ID, and for refusals the
 * first character of consultantCode, to a subject line. sendMail first stores the message with
 * RteInsertMail and then passes the stored result to MailGen.
 */
package utility.underwrite;

import java.util.Vector;

import layout.underwrite.Rubookyyyy;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class Mail
{
	public static final String BL_SRV = "blcunderwrite";
	public static final String MAIL_SRV = "www";
	
	public static final String DATA_SRV = "testmail";
	
	/**
	 * Document kinds; getBookData loads only BOOK and LETTER.
	 */
	public static final char BOOK = 'B';
	public static final char LETTER = 'L';
	public static final char FORMS = 'F';	
	
	public static final String RTE_PATH = "rte.bl.underwrite.mail.";
	
	public static String getSubject(char type, String bookID, String consultantCode)
	{
		String subject = "";

		if(bookID.compareTo(BookID.PRE_INFORM)==0) 
		subject = UText01.TITLE_INFORM;
		
		else if(bookID.compareTo(BookID.PRE_EXTRA)==0) 
		{
			if(consultantCode.compareTo("I")==0)
			{
				subject = UText01.TITLE_EXTRA_I;
			}
			else 
			subject = UText01.TITLE_EXTRA;
		}
		
		else if(bookID.compareTo(BookID.PRE_RUSH)==0) 
		subject = UText02.RUSH_TITLE;

		else if(bookID.compareTo(BookID.PRE_REFUSE)==0) 
		{
			BookText bookText = new BookText();
			String title1 = "";
		
			switch(consultantCode.charAt(0))
			{
				case 'A': case 'B':
					title1 = BookText.TITLE_REFUSE;
					return title1 + BookText.RETURN_PRM;
					
				case 'C':
					title1 = BookText.TITLE_CANCEL;
					return title1 + BookText.RETURN_PRM;

				case 'P': case 'Q':
					title1 = BookText.TITLE_REFUSE;
					return title1 + " " + BookText.UNPAID;

				case 'R':
					title1 = BookText.TITLE_CANCEL;
					return title1 + " " + BookText.UNPAID;

				case 'S':
					title1 = BookText.TITLE_POSTPONE;
					return title1 + " " + BookText.UNPAID;

				case 'Z':
					title1 = BookText.TITLE_POSTPONE;
					return title1 + BookText.RETURN_PRM;

				case 'a': case 'b':
					title1 = BookText.T_TITLE_REFUSE;
					return title1 + BookText.T_RETURN_PRM;
					
				case 'c':
					title1 = BookText.T_TITLE_CANCEL;
					return title1 + BookText.T_RETURN_PRM;

				case 'p': case 'q':
					title1 = BookText.T_TITLE_REFUSE;
					return title1 + " " + BookText.T_UNPAID;

				case 'r':
					title1 = BookText.T_TITLE_CANCEL;
					return title1 + " " + BookText.T_UNPAID;

				case 's':
					title1 = BookText.T_TITLE_POSTPONE;
					return title1 + " " + BookText.T_UNPAID;

				case 'z':
					title1 = BookText.T_TITLE_POSTPONE;
					return title1 + BookText.T_RETURN_PRM;

				}
			
		}
		
		return subject;
	}

	/**
	 * The nine values go as one Vector in this fixed order, with attachments last. The insert
	 * result's toString() is the parameter for MailGen, so a failed insert throws before MailGen
	 * is called.
	 */
	public static void sendMail(String startSendDate, String sentTime, String subject, String mailContent, String fromContactType, String fromContactName, String toContactType, String toContactName, Vector attachmnts) throws Exception
	{
		Vector v = new Vector();
		v.add(startSendDate);
		v.add(sentTime);
		v.add(subject);
		v.add(mailContent);
		v.add(fromContactType);
		v.add(fromContactName);
		v.add(toContactType);
		v.add(toContactName);
		v.add(attachmnts);
		getMail("MailGen", getBL("RteInsertMail", v).toString());
	}

	public static Vector getReceiver(char type, String sender, String keyCode) throws Exception
	{
		return (Vector)getBL("RteGetReceiver", new String[]{String.valueOf(type), sender, keyCode});
	}
	
	/**
	 * Any other type returns null without a remote call. The String[] reply is loaded into a
	 * Rubookyyyy record with set.
	 */
	public static Record getBookData(char type, String bookID) throws Exception
	{
		Record r = null;
		if(type==BOOK||type==LETTER)
		{
			r = new Rubookyyyy();
			String[] s = (String[])getBL("RteGetBookData", new String[]{String.valueOf(type), bookID});
			r.set(s);
		}
		return r;
	}
	
	public static String getSender(String agentID) throws Exception
	{
		return getBL("RteGetSender", agentID).toString();
	}
	
	public static Object getMail(String method, Object param) throws Exception
	{
		return getRTE(MAIL_SRV, method, param);
	}
	
	public static Object getBL(String method, Object param) throws Exception
	{
		return getRTE(BL_SRV, method, param);
	}
	
	public static Object getRTE(String service, String method, Object param) throws Exception
	{
		Result res = PublicRte.getResult(service, RTE_PATH+method, param); 
		if(res.status()!=0) throw new Exception(res.value().toString());
		return res.value();
	}	
}
