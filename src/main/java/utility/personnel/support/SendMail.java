/*
 * Collects a sender, To and CC recipient lists, a subject, a body and attachment paths, then
 * builds a TLMail from them and hands it to a PostMan for delivery. The constructors only call the
 * setters. send() does nothing unless at least one recipient list is non-empty, and show() prints
 * the same fields to standard output under the same condition. sendTest() redirects each non-empty
 * recipient list to a single address before sending.
 */
package utility.personnel.support;

import utility.mail.PostMan;
import utility.mail.TLMail;
import utility.personnel.personnel.UserAccountInfo;
import utility.support.MyVector6;

public class SendMail {

    private MyVector6 receiveTO = new MyVector6();
    private MyVector6 receiveCC = new MyVector6();
    /**
     * Starts empty so that setAttachFile(String) can append without a prior list; the MyVector6
     * setter replaces the list outright.
     */
    private MyVector6 attachFile = new MyVector6();
    private String sender,subject,content,file;

    public SendMail(){}

    public SendMail(String sender,MyVector6 receiveTO,MyVector6 receiveCC,String subject,String content){
        this.setSender(sender);
        this.setReceiveTO(receiveTO);
        this.setReceiveCC(receiveCC);
        this.setSubject(subject);
        this.setContent(content);
    }

    public SendMail(String sender,MyVector6 receiveTO,MyVector6 receiveCC,String subject,String content,String fileAttach){
        this.setSender(sender);
        this.setReceiveTO(receiveTO);
        this.setReceiveCC(receiveCC);
        this.setSubject(subject);
        this.setContent(content);
        this.setAttachFile(fileAttach);
    }

    public SendMail(String sender,MyVector6 receiveTO,MyVector6 receiveCC,String subject,String content,MyVector6 attach){
        this.setSender(sender);
        this.setReceiveTO(receiveTO);
        this.setReceiveCC(receiveCC);
        this.setSubject(subject);
        this.setContent(content);
        this.setAttachFile(attach);
    }

    public void setSender(String sender){
        this.sender = sender;
    }

    public void setReceiveTO(MyVector6 receiveTO){
        this.receiveTO = receiveTO;
    }

    public void setReceiveCC(MyVector6 receiveCC){
        this.receiveCC = receiveCC;
    }

    public void setSubject(String subject){
        this.subject = subject;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setAttachFile(String attach){
        // Appends rather than replaces, so repeated calls accumulate attachments. Each entry is
        // later cast to String and passed to mail.attachFile.
        this.attachFile.add(attach);
    }

    public void setAttachFile(MyVector6 attach){
        this.attachFile = attach;
    }

    public String getUserName(String userName){
        String data = "";
        // Returns whatever UserAccountInfo.getMailAccountByPid gives for the argument, unchanged.
        data = UserAccountInfo.getMailAccountByPid(userName);
        return data;
    }
    
    public void show(){
        if(receiveTO.size()>0||receiveCC.size()>0){
            System.out.println("SendGoogleMail:---------------------");
            System.out.println("sender = " + sender);
            for(int i=0; i<receiveTO.size(); i++)
                System.out.println("receiveTO =" + (String)receiveTO.get(i));
            
            for(int i=0; i<receiveCC.size(); i++)
                System.out.println("receiveCC =" + (String)receiveCC.get(i));
            
            System.out.println("subject   = " + subject);
            System.out.println("content   = " + content);
        }
    }

    public void send(){
        try{
            if(receiveTO.size()>0||receiveCC.size()>0){
                TLMail mail = new TLMail();
                mail.setSender(sender);
                mail.setSubject(subject);
                mail.setContent(content);
                mail.setAllReceivers(receiveTO);
                mail.setAllCCReceivers(receiveCC);
                for(int i=0; i<attachFile.size(); i++)
                    mail.attachFile((String)attachFile.get(i));
                
                // A new PostMan is built for a fixed mail host on every call.
                PostMan postman = new PostMan("mail.insurer.example");
                postman.sendMail(mail);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void sendTest(String name){
        // Each non-empty list is replaced by a fresh list holding only name, so vectors passed in
        // by the caller are not modified. This object keeps the new lists for any later send, and
        // an empty list stays empty. Example: three To addresses and no CC result in one message
        // to name with no CC.
        if(receiveTO.size()>0){
            receiveTO = new MyVector6();
            receiveTO.add(name);
        }
        if(receiveCC.size()>0){
            receiveCC = new MyVector6();
            receiveCC.add(name);
        }
        send();
    }
}
