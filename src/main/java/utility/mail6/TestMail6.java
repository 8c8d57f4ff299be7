/*
 * Command-line check that builds a mail with one recipient, an empty cc list and two file
 * attachments, then sends it through PostMan to a fixed SMTP host. It exits with status 0 on
 * success, or prints the stack trace and exits with 1 on any exception.
 */
package utility.mail6;

import manit.M;

import utility.support.MyVector6;

public class TestMail6 {
  public static void main(String[] args) {
    MyVector6 receivers = new MyVector6();
    MyVector6 ccreceivers = new MyVector6();
    receivers.add("user1@company.example");
    try {
      TLMail mail6 = new TLMail();
      mail6.setSender("user1@company.example");
      mail6.setSubject("Hello Google From TestPostMan "+M.sysdate()+" "+M.systime());
      mail6.setContent("Test Hello Google From TestPostMan ");
      // These calls replace the lists the default constructor created, so later addReceiver calls
      // would go into the local vectors.
      mail6.setAllCCReceivers(ccreceivers);
      mail6.setAllReceivers(receivers);
      
      // The attachment names become the text after the last '/', here "myfile.txt" and
      // "Test.xlsx".
      mail6.attachFile("/tmp/myfile.txt");
      mail6.attachFile("/tmp/Test.xlsx");
      
      PostMan pm6 = new PostMan("mail.company.example");
      
      pm6.sendMail(mail6);
      
      System.exit(0);
    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
  }
}
