/*
 * Collects a sender, subject, body, to/cc/bcc recipients, file attachments and inline images, then
 * convertMail copies all of them into a utility.mail.TLMail that the wrapper PostMan sends.
 * Recipient lists are held by reference: the setAll methods replace the stored MyVector6 and the
 * getAll methods return the live one, so edits made through either side change this mail. File
 * paths and their display names sit in two parallel lists that convertMail reads by the same
 * index.
 */
package utility.mail6;

import java.util.Vector;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import utility.mail.AttachImage;
import utility.support.MyVector6;

public class TLMail {
  private MyVector6 attrFile;
  private MyVector6 attrFileName;
  private MyVector6 ccreceiver;
  private MyVector6 bccreceiver;
  private Vector<AttachImage> inlineImageFile;
  private MyVector6 receiver;
  private String senderAddress;
  /**
   * Display name and password start null. convertMail passes the display name on unchanged,
   * including null.
   */
  private String senderDisplayName = null;
  private String senderPassword = null;
  
  /**
   * The body starts empty rather than null, so a mail without setContent converts with an empty
   * body.
   */
  private String strContent = "";
  private String subject;
  
  /**
   * Uses a fixed sender address and subject with empty to and cc lists. Callers are expected to
   * override these with the setters before sending.
   */
  public TLMail() throws Exception {
    this("webmaster@company.example","Hello World",new MyVector6(),new MyVector6());
  }
  public TLMail(String sender,String subject,MyVector6 receiver) {
    this(sender,subject,receiver,new MyVector6());
  }
  
  /**
   * The receiver and cc vectors are stored as given, not copied. Bcc, attachments and inline
   * images always start empty. The sender is set last, through setSender.
   */
  public TLMail(String sender,String subject,MyVector6 receiver,MyVector6 ccreceiver) {
    this.subject = subject;
    this.receiver = receiver;
    this.ccreceiver = ccreceiver;
    bccreceiver = new MyVector6();
    attrFile = new MyVector6();
    attrFileName = new MyVector6();
    inlineImageFile = new Vector<AttachImage>();
    setSender(sender);
  }
  
  public void addCCReceiver(String address) {
    ccreceiver.addElement(address);
  }
  
  public void addBccReceiver(String address) {
	    bccreceiver.addElement(address);
	  }
  
  public void addReceiver(String address) {
    receiver.addElement(address);
  }
  
  public void attachFile(String path) {
    attrFile.addElement(path);
    // The display name is the text after the last '/'. For example, "/tmp/myfile.txt" gives
    // lastIndexOf 4 and substring(5), which is "myfile.txt". With no '/', the index is -1 and the
    // whole path is kept.
    attrFileName.addElement(path.substring(path.lastIndexOf("/")+1));
  }
  
  public void attachFile(String path,String filename) {
    attrFile.addElement(path);
    attrFileName.addElement(filename);
  }
  
  public void attachInlineImage(AttachImage ai) {
    inlineImageFile.add(ai);
  }
  
  // Copies this mail into a utility.mail.TLMail for sending.
  public utility.mail.TLMail convertMail() throws Exception {
    utility.mail.TLMail mail4 = new utility.mail.TLMail();
    mail4.setSender(senderAddress);
    mail4.setSenderDisplayName(senderDisplayName);
    mail4.setSubject(subject);
    mail4.setContent(strContent);
    // Each recipient entry is turned into a String through toString, so the converted mail gets
    // plain String vectors. A null entry throws NullPointerException here.
    Vector vecReceiver = new Vector();
    Vector vecCCReceiver = new Vector();
    Vector vecBccReceiver = new Vector();
    
    for(Object o:receiver){
    	vecReceiver.add(o.toString());
     }
    
    for(Object o:ccreceiver){
    	vecCCReceiver.add(o.toString());
     }
    
    for(Object o:bccreceiver){
    	vecBccReceiver.add(o.toString());
     }
    
    mail4.setAllReceivers(vecReceiver);
    
    mail4.setAllCCReceivers(vecCCReceiver);
    
    mail4.setAllBccReceiver(vecBccReceiver);

    // attrFileName is read at the same index i as attrFile, so the two lists must stay the same
    // length. attachFile keeps them paired, but adding a path straight into the vector returned by
    // getAllAttachFiles leaves no name for it and get(i) throws.
    for (int i = 0; i < attrFile.size(); i++) {
      mail4.attachFile(attrFile.get(i).toString(), attrFileName.get(i).toString());
    }
    
    // The AttachImage objects themselves are handed over, so later changes to one show in both
    // mails.
    for (int i = 0; i < inlineImageFile.size(); i++) {
      mail4.attachInlineImage(inlineImageFile.get(i));
    }
    return mail4;
  }
  
  public MyVector6 getAllAttachFiles() {
    return attrFile;
  }
  
  public MyVector6 getAllCCReceivers() {
    return ccreceiver;
  }
  public MyVector6 getAllBccReceivers() {
	    return bccreceiver;
	  }
  
  public MyVector6 getAllReceivers() {
    return receiver;
  }
  
  public String getContent() {
    return strContent;
  }
  
  /**
   * The index follows attachment order, matching the positions in getAllAttachFiles.
   */
  public String getFileNameAt(int index){
    return attrFileName.get(index).toString();
  }
  
  /**
   * getPassword and getSenderPassword read the same field, and setPassword and setSenderPassword
   * both write it.
   */
  public String getPassword() {
    return senderPassword;
  }
  
  /**
   * A new InternetAddress is built on each call, so an address that fails to parse throws
   * AddressException here rather than at setSender.
   */
  public InternetAddress getSender() throws AddressException {
    return new InternetAddress(senderAddress);
  }
  
  public String getSenderDisplayName(){
	  return senderDisplayName;
  }
  
  public String getSenderPassword(){
	  return senderPassword;
  }
  
  public String getSenderString(){
    return senderAddress;
  }
  
  public String getSubject() {
    return subject;
  }
  
  public void setAllCCReceivers(MyVector6 ccreceiver) {
    this.ccreceiver = ccreceiver;
  }
  
  public void setAllBccReceivers(MyVector6 bccreceiver) {
	    this.bccreceiver = bccreceiver;
	  }
  
  public void setAllReceivers(MyVector6 receiver) {
    this.receiver = receiver;
  }
  
  public void setContent(String content) {
    this.strContent = content;
  }
  
  public void setPassword(String password) {
    senderPassword = password;
  }
  
  public void setSender(String sender) {
    senderAddress =  sender;
  }
  
  public void setSenderDisplayName(String displayName){
    senderDisplayName = displayName;
  }
  
  public void setSenderPassword(String password) {
	  senderPassword = password;
  }
  
  public void setSubject(String subject) {
    this.subject = subject;
  }
  
}
