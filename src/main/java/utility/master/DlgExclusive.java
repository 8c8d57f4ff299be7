/*
 * Dialog that asks for an ID, in a masked Mformat field, and a password for one policy number,
 * then checks them through a remote call. OK sends the ID, password, policy number and reason code
 * to rte.bl.master.VerifyPerson. On status 0 the returned Boolean is stored in isAuthorized;
 * otherwise an error message is shown. Either button disposes the dialog, so callers read
 * isAuthorized once the constructor, which ends by showing the dialog, has returned.
 */
package utility.master;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;

import manit.M;
import manit.Mformat;
import manit.Mframe;
import manit.Msg;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.screen.ZDialog;

public class DlgExclusive extends ZDialog {

    JButton btOK;
    JButton btCancel;
    JLabel lb1;
    Mformat tfID;
    JLabel lb2;
    JLabel lb3;

    /**
     * Places both buttons, the three labels and the ID field at fixed pixel bounds. The password
     * field is not created here but added by each constructor next to lb2.
     */
    void panel_0() {
        btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
        btOK.setBounds(77, 228, 100, 35);
        addcom(btOK, 0);
        btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
        btCancel.setBounds(178, 228, 100, 35);
        addcom(btCancel, 0);
        lb1 = new JLabel(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00cd\u00b9\u00d8\u00ad\u00d2\u00b5\u00e3\u00cb\u00e9\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e3\u00b4\u00e6"));
        lb1.setBounds(12, 11, 346, 44);
        addcom(lb1, 0);
        tfID = new Mformat("NS-NNNNS-NNNNNS-NNS-N");
        tfID.setBounds(44, 118, 272, 29);
        addcom(tfID, 0);
        lb2 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00bc\u00e8\u00d2\u00b9"));
        lb2.setBounds(70, 158, 79, 31);
        addcom(lb2, 0);
        lb3 = new JLabel(M.stou("\u00cb\u00d2\u00a1\u00e4\u00c1\u00e8\u00c1\u00d5\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9\u00e1\u00c5\u00d0\u00c3\u00cb\u00d1\u00ca\u00bc\u00e8\u00d2\u00b9\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00b7\u00d5\u00e8\u00c1\u00d5\u00ca\u00d4\u00b7\u00b8\u00d4\u00ec\u00b7\u00d3\u00b8\u00d8\u00c3\u00a1\u00c3\u00c3\u00c1"));
        lb3.setBounds(12, 55, 346, 39);
        addcom(lb3, 0);

        setBounds(195, 212, 363, 326);
    }

    /**
     * This stays false unless the remote call returns status 0 with a true value, so Cancel and
     * failed calls both leave the caller unauthorized.
     */
    public boolean isAuthorized = false;

    String policyNo;
    /**
     * The default reason code is used by the two-argument constructor.
     */
    String exclusiveReason = "01";
    JPasswordField tf;

    public DlgExclusive(Mframe mfOwner, String policyNo) {
        super(mfOwner, true);

        setTitle("V e r i f y  P e r s o n ");
        this.panel_0();

        this.policyNo = policyNo;
        buttonOK(btOK, null);
        buttonCancel(btCancel, null);

        // The password field is created after panel_0, so it is missing if panel_0 is reused
        // alone.
        tf = new JPasswordField();
        tf.setEchoChar('*');

        tf.setBounds(153, 153, 140, 33);
        addcom(tf, 0);

        this.exclusiveReason = "01";
        // Showing the dialog is the last step, after the layout, buttons and password field are in
        // place.
        setVisible(true);
    }
    
    public DlgExclusive(Mframe mfOwner, String policyNo,String exclusiveReason) {
        super(mfOwner, true);

        setTitle("V e r i f y  P e r s o n ");
        this.panel_0();

        this.policyNo = policyNo;
        buttonOK(btOK, null);
        buttonCancel(btCancel, null);

        tf = new JPasswordField();
        tf.setEchoChar('*');

        tf.setBounds(153, 153, 140, 33);
        addcom(tf, 0);
        
        this.exclusiveReason = exclusiveReason;
        // When M.ctoi(exclusiveReason) yields 2, 3 or 4, lb1 gets a different message. Any other
        // value keeps the text set in panel_0.
        switch(M.ctoi(exclusiveReason)) {
        case 2 :
        	lb1.setText(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00cd\u00b9\u00d8\u00ad\u00d2\u00b5\u00e3\u00cb\u00e9\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba-\u00a8\u00e8\u00d2\u00c2\u00b5\u00d2\u00c1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
        	break;
        case 3 :
        	lb1.setText(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00cd\u00b9\u00d8\u00ad\u00d2\u00b5\u00e3\u00cb\u00e9\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
        	break;
        case 4 :
        	lb1.setText(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00cd\u00b9\u00d8\u00ad\u00d2\u00b5\u00e3\u00cb\u00e9\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
        	break;
        }
        
        setVisible(true);
    }

    public void doButton(Object o) {
        // Only the OK button triggers the check; any other source skips straight to dispose.
        if (o.equals(btOK)) {

            // The arguments go in this fixed order: ID, password, policy number, reason code.
            // Reordering them changes what the remote call receives.
            Result rs = PublicRte.getResult("blmaster", "rte.bl.master.VerifyPerson",
                    new String[]{tfID.getText(), tf.getText(), policyNo, exclusiveReason});

            if (rs.status() == 0) {
                // Unboxing throws NullPointerException if the value is null, and the cast throws
                // ClassCastException if the value is not a Boolean.
                isAuthorized = (Boolean) rs.value();
            } else {
                // On a non-zero status the value is cast to String for the message, and
                // isAuthorized keeps its previous value.
                Msg.msg(this, "VerifyPerson Error --> " + (String) rs.value(), 103, 0);
            }

        }

        // The dialog closes after a single attempt whether the check passed, failed or was
        // cancelled.
        dispose();
    }

    public void closeProgram() {
        warn(M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
    }

    public static void main(String[] args) {
        // The policy number comes from the first argument; running without one throws
        // ArrayIndexOutOfBoundsException.
        new DlgExclusive(new Mframe(), args[0]);
    }
}
