/*
 * Builds a single `TLMail` with fixed recipient, subject, body and one file attachment, then hands
 * it to a `PostMan` for the given mail host. It exits with status 0 on success and 1 if anything
 * throws.
 */
package utility.mail;

import java.util.Vector;

import manit.M;

/**
 * A Java application that sends a test mail.
 *
 */
public class TestSendEmail {

        public static void main(String[] args) {
                Vector receivers = new Vector();
                Vector ccReceivers = new Vector();
                receivers.add("recipient@corp.example");
                try {
                        TLMail mail = new TLMail();
						// Overrides the placeholder sender set by the no-argument constructor.
						mail.setSender("sender@corp.example");
                        mail.setSubject("Hello Google From TestPostMan " + M.sysdate() + " " + M.systime());
                        mail.setContent("Test Hello Google From TestPostMan ");
                        mail.setAllCCReceivers(ccReceivers);
						// Replaces the empty To list from the constructor with the vector holding
						// the one recipient.
						mail.setAllReceivers(receivers);
						mail.attachFile("/home/user/TestDocument.odt");
						AttachImage inlineFile = new AttachImage();
						inlineFile.setFilePath("/usr/share/backgrounds/Berries.jpg");
						inlineFile.setFileName("Berry.jpg");

						PostMan postManObj = new PostMan("mail.corp.example");
                        postManObj.sendMail(mail);
                        // Exits explicitly so the status code reports the outcome.
                        System.exit(0);

                } catch (Exception e) {
                        e.printStackTrace();
                        System.exit(1);
                }


        }

}
