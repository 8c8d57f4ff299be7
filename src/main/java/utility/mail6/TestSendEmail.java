/*
 * Command-line check like TestMail6 that also sets a sender display name and adds one inline image
 * next to a single file attachment, then sends through PostMan to a fixed SMTP host. It exits with
 * 0 on success, or prints the stack trace and exits with 1 on any exception.
 */
package utility.mail6;

import manit.M;

import utility.mail.AttachImage;
import utility.support.MyVector6;

public class TestSendEmail {
  public static void main(String[] args) {
    MyVector6 receivers = new MyVector6();
    MyVector6 ccreceivers = new MyVector6();
    receivers.add("user1@company.example");
    
    try {
      TLMail mail6 = new TLMail();
      mail6.setSenderDisplayName("MyDisplayName");
      // This overrides the fixed sender set by the no-argument constructor.
      mail6.setSender("user2@company.example");
      mail6.setSubject("Hello Google From TestPostMan "+M.sysdate()+" "+M.systime());
      mail6.setContent("Test Hello Google From TestPostMan ");
      mail6.setAllCCReceivers(ccreceivers);
      mail6.setAllReceivers(receivers);
      
      mail6.attachFile("/home/user/test.xls");
      
      AttachImage i1 = new AttachImage();
      i1.setFilePath("/usr/share/backgrounds/sample.jpg");
      // The name shown for the image differs from the file name on disk; convertMail passes this
      // same AttachImage object along.
      i1.setFileName("Berry.jpg");
      i1.setImageTitle("Berry from my garden");
      mail6.attachInlineImage(i1);
      
      PostMan pm6 = new PostMan("mail.company.example");
      
      pm6.sendMail(mail6);
            
      System.exit(0);
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
  }
}
