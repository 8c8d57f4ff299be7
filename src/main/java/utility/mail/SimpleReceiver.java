/*
 * Connects to a POP3 mailbox and prints every message in its INBOX to standard output. `main`
 * takes host, user and password from the command line and passes them to `receive`, which opens
 * the store and INBOX read-only, then hands each message to `printMessage`. `printMessage` prints
 * sender, subject and sent date, then the body: multipart parts one by one, or plain and HTML text
 * line by line. Each method catches and prints its own exceptions, so one failing message does not
 * stop the loop.
 */
package utility.mail;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;

public class SimpleReceiver {
	
     /**
      * Main method to be run. 
      */
     public static void main(String[] args) {
          // Fewer than three arguments throw an index exception that lands in the catch below and
          // prints usage; `receive` catches its own errors, so a failed connection never reaches
          // that catch.
          try {
               String host = args[0];
               String user = args[1];
               String password = args[2];  
               System.out.println("host =" +host + " user =" +user + " password =****");
               receive(host,user,password);
          } catch (Exception e) {
               System.out.println("Usage: utility.mail.SimpleReceiver [popServer] [popUser] [popPassword]");
          }

     }
     /**
      * "receive" method to fetch messages and process them.
      */
     public static void receive(String pop3Host, String storeUser, String storePassword) {
          Store store = null;
          Folder folder = null;
          try {
               // Get a Session object with the default properties.
               Properties props = System.getProperties();
               
               // `getDefaultInstance` returns the JVM-wide shared session, so properties passed on
               // later calls are ignored once it exists.
               Session session = Session.getDefaultInstance(props, null);
               store = session.getStore("pop3"); //OR imap to receive msg
               store.connect(pop3Host, storeUser, storePassword);
               System.out.println("connected...\n");
               // Get the folder
               folder = store.getDefaultFolder();
               if (folder == null) throw new Exception("No default folder");
         
               // The default folder only serves as a sanity check; the INBOX replaces it in
               // `folder`.
               folder = store.getFolder("INBOX");
               if (folder == null) throw new Exception("No POP3 INBOX");
         
               // Retrieve the messages
               folder.open(Folder.READ_ONLY);
               // Only message references are returned here; headers and content are fetched when
               // `printMessage` reads them.
               Message[] messages = folder.getMessages();
               int count = messages.length;
               System.out.println("Inbox mail count =" + count);
               System.out.println("-----------------------------------------------------------------------------\n");

               Message m;
               // Loop over all of the messages
               for (int i = 0; i < count; i++) {
                   System.out.println("[" + i + "]");
                   m = messages[i];
                   printMessage(m);
                   System.out.println("-----------------------------------------------------------------------------\n");
               }
          } catch (Exception ex) {
               // Errors are only printed, so the caller cannot tell a failed run from an empty
               // mailbox.
               ex.printStackTrace();
          } finally {
               try{
                    // The folder is closed before the store. The `isOpen` guard covers failures
                    // before `open`, and `false` means nothing is expunged.
                    if (folder != null && folder.isOpen()) folder.close(false);
                    if (store != null) store.close();
               }catch(Exception e){
                    e.printStackTrace();
               }
          } 
     }
     // Prints the sender, subject, sent date and content of a message.
     public static void printMessage(Message m) {
          try {
        	  // A message with no From header throws here, so the catch below skips it. A missing
        	  // personal name prints as "null : address".
        	  String p = ((InternetAddress) m.getFrom()[0]).getPersonal();
        	  String e = ((InternetAddress) m.getFrom()[0]).getAddress();
        	  String headerInfo = p + " : " + e;
        	  System.out.println(">>FROM: " + headerInfo);
        	  
        	  String subject = m.getSubject();
        	  System.out.println(">>SUBJECT: " + subject);
        	  
        	  Date sentdate = m.getSentDate();
        	  System.out.println(">>SENT DATE: " + sentdate);
        	  
        	  Part p2 = (Part) m;
        	  // `getContent` returns a `Multipart` for multipart types; for other types the branch
        	  // below reads the raw stream instead.
        	  Object o = p2.getContent(); 
        	  
        	  if (o instanceof Multipart) {
        		  System.out.println("==== [Multipart Message] ====");
        		  Multipart mp = (Multipart) o;
        		  String sCtype;
        		  Part bp;
        		  int count = mp.getCount();
        		  
        		  for (int i=0; i<count; i++) {              
        			  bp = mp.getBodyPart(i);              
        			  // A part with no disposition counts as body text and is printed through the
        			  // string form of its content.
        			  if (bp.getDisposition() == null) {
        				  System.out.println(">> " + bp.getContent());
        			  } else {
        				  // Parts with a disposition are attachments or inline parts: text/plain
        				  // is handed to `FileUtil.save` with "tmp", a GIF only gets a marker
        				  // line, and other types are skipped.
        				  sCtype = bp.getContentType();
        				  if (sCtype.startsWith("text/plain")) {
        					  FileUtil.save(bp, "tmp");
        				  } else if (sCtype.startsWith("image/gif")) {
        					  System.out.println("== [image/gif] ==");
        				  }
        			  }
        		  }
        		  System.out.println("=============================");
        	  } else {
        		  String ct = m.getContentType();
        		  System.out.println(">>>CONTENT TYPE: " + ct);
        		  // Single-part bodies are printed only for plain or HTML text; any other type
        		  // shows just its content type.
        		  if (ct.startsWith("text/plain") || ct.startsWith("text/html")) {
        			  InputStream input = p2.getInputStream();
        			  BufferedReader br = new BufferedReader(new InputStreamReader(input));
        			  try {
        				  String line = br.readLine();
        				  while (line != null) {
        					  System.out.println(">>" + line);
        					  line = br.readLine();
        				  }
        			  } finally {
        				  // Runs even when `readLine` throws, so the stream is released before the
        				  // outer catch prints the error.
        				  br.close();
        			  }
        		  }
        	  }
          } catch (Exception ex) {
        	  System.out.println("error exception...");
        	  ex.printStackTrace();
          }
      }
}
