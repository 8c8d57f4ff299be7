/*
 * Adapts utility.mail.PostMan to this package's TLMail. Each send method first calls convertMail
 * on the message and hands the converted copy, plus an SMTP host when one is given, to a single
 * wrapped postman. The go-live flag is read and written directly on that delegate.
 */
package utility.mail6;

public class PostMan {
  /**
   * This delegate is the only state, and every method forwards to it, so host and flag settings
   * live there rather than in this wrapper.
   */
  private utility.mail.PostMan postman;
  
  public PostMan() throws Exception {
    postman = new utility.mail.PostMan();
  }
  
  public PostMan(String smtpServer) throws Exception {
    postman = new utility.mail.PostMan(smtpServer);
  }
  
  public void setSMTPHost(String smtpserver) throws Exception {
    postman.setSMTPHost(smtpserver);
  }
    
  public void sendGoogleMail(TLMail mail5) throws Exception{
    postman.sendGoogleMail(mail5.convertMail());
  }
  
  public void sendMail(TLMail mail5) throws Exception {
    postman.sendMail(mail5.convertMail());
  }
  
  public void sendMail(TLMail mail5,String smtpserver) throws Exception {
    postman.sendMail(mail5.convertMail(),smtpserver);
  }
  
  public boolean isGoLive() {
    return postman.isGoLive();
  }
  
  public void setGoLive(boolean goLive) {
    postman.setGoLive(goLive);
  }
}
