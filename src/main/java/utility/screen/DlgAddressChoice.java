/*
 * Asks how an address should be entered, using two radio buttons. On btOK it opens either
 * DlgAddressZip or DlgAddressQuery with the current tumbol, amphur, province and zip, then copies
 * that dialog's four public fields into its own. Any other button clears all four to null. The
 * constructor shows the dialog itself, and callers such as main read the public fields as soon as
 * it returns.
 */
package utility.screen;

import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import manit.M;
import manit.Mdialog;
import manit.Mframe;

public class DlgAddressChoice extends Mdialog {
    ButtonGroup rdSearch ;
    JRadioButton rdZip ;
    JRadioButton rdList ;    
    JButton btOK ;
    JButton btCancel ;
    /**
     * Hold the values passed in, then the result of the follow-up dialog, or null after a cancel.
     */
    public String tumbol, amphur, province, zip ;
    
    void panel_0() {
        // The radio buttons share a group, so at most one is selected; none is selected at first.
        rdSearch =   new ButtonGroup() ;
        rdZip = new JRadioButton(M.stou( "\u00a4\u00e9\u00b9\u00cb\u00d2\u00a8\u00d2\u00a1\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec") ) ;
        rdSearch.add(rdZip) ;
        rdZip.setBounds(39,22,258,34) ;
        addcom(rdZip,0) ;
        
        rdList = new JRadioButton(M.stou( "¤é¹ËÒ¨Ò¡¨Ñ§ËÇÑ´") ) ;
        rdSearch.add(rdList) ;
        rdList.setBounds(37,65,259,35) ;
        addcom(rdList,0) ;
        
        btOK = new JButton( M.stou("µ¡Å§")  ) ;
        btOK.setBounds(34,118,100,35) ;
        addcom(btOK,0) ;

        btCancel = new JButton(M.stou("Â¡àÅÔ¡")  ) ;
        btCancel.setBounds(141,119,100,35) ;
        addcom(btCancel,0) ;
        
        setBounds(93,219,344,223) ;
   }
    
    public DlgAddressChoice(JFrame frame, String tb, String ap, String pr, String zip) {
        super(frame, true) ;
        initScr(tb, ap, pr, zip) ;
    }
    public DlgAddressChoice(JDialog dlg, String tb, String ap, String pr, String zip) {
        super(dlg, true) ;
        initScr(tb, ap, pr, zip) ;
    }
    
    private void initScr(String tb, String ap, String pr, String zip) {
        // Values are stored before the dialog is built and shown, since showing it is the last
        // step and doButton passes them on.
        this.tumbol   = tb ;
        this.amphur   = ap ;
        this.province = pr ;
        this.zip = zip ;
System.out.println("ZIP="+zip) ;        
        setTitle("ÇÔ¸Õ¡ÃÍ¡¢éÍÁÙÅ·ÕèÍÂÙè") ;
        panel_0() ;   
        setVisible(true) ; 
    }
    
    public void doButton(Object obj) {
        if( obj.equals(btOK)) {
            // When rdZip is not selected, including when no radio button was chosen, OK goes to
            // DlgAddressQuery.
            if( this.rdZip.isSelected() ) {
                DlgAddressZip zz = new DlgAddressZip(this,tumbol, amphur, province, zip) ;                
                // The fields are read right after the follow-up dialog's constructor returns, so
                // they hold its result only if that constructor waits until the dialog is closed.
                this.tumbol   = zz.tumbol ;
                this.amphur   = zz.amphur ;
                this.province = zz.province ;
                this.zip = zz.zip ;                
            } else {
                DlgAddressQuery qq = new DlgAddressQuery(this,tumbol, amphur, province, zip) ;                
                this.tumbol   = qq.tumbol ;
                this.amphur   = qq.amphur ;
                this.province = qq.province ;
                this.zip = qq.zip ;                
            }
        } else {
            // Any object other than btOK counts as cancel.
            this.tumbol   = null ;
            this.amphur   = null ;
            this.province = null ;
            this.zip      = null ;
        }
            
        dispose() ;
    }
    
//----- Click X-to-win; don't close window directly.
    public void processWindowEvent(WindowEvent e) {}     
    
    public static void main(String args[]) {
        // Missing command-line arguments become null; up to four are taken as tumbol, amphur,
        // province and zip, in that order.
        String tb = (args.length>0) ? args[0] : null ;
        String ap = (args.length>1) ? args[1] : null ;
        String pr = (args.length>2) ? args[2] : null ;
        String zip = (args.length>3) ? args[3] : null ;
        
        DlgAddressChoice dd = new  DlgAddressChoice(new Mframe(), tb, ap, pr, zip) ; 
        
        // Printed after the constructor returns, so these lines show the dialog's result.
        System.out.println("tumbol=" + dd.tumbol ) ;
        System.out.println("amphur=" + dd.amphur ) ;
        System.out.println("province=" + dd.province ) ;
        System.out.println("zipcode=" + dd.zip ) ;
    }
}
