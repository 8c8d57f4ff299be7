/*
 * Modal Yes/No dialog with one question label. The constructor lays it out and shows it, and the
 * caller reads the answer afterwards from getChecksave.
 */
package utility.service;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.Mdialog;
import manit.Mframe;
import manit.Msg;

public class DlgCheckSaveAct extends Mdialog {
    JLabel lbsaveact;
    JButton btok;
    JButton btno;
    /**
     * Stays false unless Yes is pressed, so closing the dialog any other way reads as No.
     */
    boolean check;
    void panel_0() {
        {lbsaveact=new JLabel("");
        lbsaveact.setText("ต้องการบันทึกบัญชีหรือไม่?");

        lbsaveact.setBounds(54,23,176,45);
        lbsaveact.setName("lbsaveact");
        addcom(lbsaveact,0);}
        {btok=new JButton("");
        btok.setText("Yes");
        btok.setBounds(39,85,85,35);
        btok.setName("btok");
        addcom(btok,0);}
        {btno=new JButton("");
        btno.setText("No");
        btno.setBounds(141,85,85,35);
        btno.setName("btno");
        addcom(btno,0);}
        setBounds(180,143,266,153);
    }
    public DlgCheckSaveAct(JFrame frame){
        super(frame,true);
        setTitle("DlgCheckSaveAct");
        panel_0();
        setVisible(true);
    }
    public static void main(String arg[]){
        // Reads the answer straight after construction, which depends on the dialog being modal.
        boolean checksave = new DlgCheckSaveAct(new Mframe()).getChecksave(); 
        System.out.println(checksave);
    }
    public boolean getChecksave(){
        return check;
    }
    /**
     * Only btok and btno act: each sets check and disposes the dialog, and any other object is
     * ignored. An exception is shown in a message box.
     */
    public void doButton(Object button){
        try{
            if(button.equals(btok)){
               check = true;
               dispose();
            }
            else if(button.equals(btno)){
                check = false;
                dispose();
            }
        }catch(Exception ex){
            Msg.msg(this,ex.getMessage(),103, 0);
        }
    }
}
