/*
 * Collects a prename, first name and last name in a dialog that can hide the prename row. The
 * constructor builds the widgets with panel_0, fills them from its arguments, shifts rows when the
 * prename is hidden and makes the dialog visible as its last step. doButton then writes the result
 * into the public fields pname, fname, lname and cancel, which callers read once the dialog has
 * closed.
 */
package utility.branch.newcase;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mborder;
import manit.Tfield;

import utility.screen.CImage;
import utility.screen.SCR;
import utility.screen.ZDialog;

public class DlgName extends ZDialog {

    static final long serialVersionUID = 25550720001L;
    JLabel lbFirstname;
    Tfield tfFirstname;
    JLabel lbLastname;
    Tfield tfLastname;
    JButton btOK;
    JButton btCancel;
    JLabel bd;
    JLabel lbPrename;
    Tfield tfPrename;
    JButton btPrename;

    /**
     * Uses absolute positions: the prename row sits at y 20, first name at 70, last name at 120
     * and the buttons near 181, inside an etched border of 254 by 162.
     */
    void panel_0() {
        lbFirstname = new JLabel(M.stou("\u00aa\u00d7\u00e8\u00cd"));
        lbFirstname.setBounds(30, 70, 50, 30);
        addcom(lbFirstname, 0);
        tfFirstname = new Tfield();
        tfFirstname.setBounds(100, 70, 140, 30);
        addcom(tfFirstname, 0);
        lbLastname = new JLabel(M.stou("\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5"));
        lbLastname.setBounds(30, 120, 80, 30);
        addcom(lbLastname, 0);
        tfLastname = new Tfield();
        tfLastname.setBounds(100, 120, 140, 30);
        addcom(tfLastname, 0);
        btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
        btOK.setBounds(11, 181, 100, 35);
        addcom(btOK, 0);
        btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
        btCancel.setBounds(125, 182, 100, 35);
        addcom(btCancel, 0);
        bd = new JLabel();
        bd.setBorder(Mborder.hiEtch());
        bd.setBounds(9, 8, 254, 162);
        addcom(bd, 0);
        lbPrename = new JLabel(M.stou("\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));
        lbPrename.setBounds(30, 20, 70, 30);
        addcom(lbPrename, 0);
        tfPrename = new Tfield();
        tfPrename.setBounds(100, 20, 110, 30);
        addcom(tfPrename, 0);
        btPrename = new JButton(M.stou("\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));
        btPrename.setBounds(210, 20, 30, 30);
        addcom(btPrename, 0);
        setBounds(310, 112, 285, 262);
    }

    /**
     * These stay null unless OK passes validation, which is also the only path in doButton that
     * leaves cancel false.
     */
    public String pname = null;
    public String fname = null;
    public String lname = null;
    public boolean cancel = false;

    public DlgName(JFrame fr, boolean showPrename,
            String prename, String firstName, String lastName) {
        super(fr, true);
        setTitle("\u00aa\u00d7\u00e8\u00cd + \u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5");
        panel_0();
        // The user cannot type a prename; its text comes from the prename argument or from the
        // picker behind btPrename.
        tfPrename.setEnabled(false);
        buttonOK(btOK, null);
        buttonCancel(btCancel, null);
        btPrename.setText("");
        CImage.setIcon(btPrename, CImage.IMG_PRENAME);
        // Null arguments become empty strings, so the later trim calls in doButton never meet
        // null.
        this.tfPrename.setText(prename == null ? "" : prename);
        this.tfFirstname.setText(firstName == null ? "" : firstName);
        this.tfLastname.setText(lastName == null ? "" : lastName);
        btPrename.setVisible(showPrename);
        tfPrename.setVisible(showPrename);
        lbPrename.setVisible(showPrename);
        // Closes the gap left by the hidden prename row: first name moves from y 70 to 55 and last
        // name from 120 to 110.
        if (!showPrename) { // layout shift
            lbFirstname.setLocation(lbFirstname.getX(), lbFirstname.getY() - 15);
            tfFirstname.setLocation(tfFirstname.getX(), tfFirstname.getY() - 15);
            lbLastname.setLocation(lbLastname.getX(), lbLastname.getY() - 10);
            tfLastname.setLocation(tfLastname.getX(), tfLastname.getY() - 10);
        }
        SCR.centerScreen(this);
        setVisible(true);
    }

    public void doButton(Object source) {
        // The picker writes into tfPrename, and the dialog stays open.
        if (source.equals(btPrename)) {
            getPreName(false, null, this.tfPrename, null);
            return;
        }
        // Set before any check, so a failed validation and the cancel button both leave cancel
        // true.
        cancel = true;
        if (source.equals(btOK)) {
            // Both checks run only while the prename row is shown; when it is hidden, empty names
            // are accepted as empty strings.
            if (this.tfPrename.isVisible()) {
                if (tfPrename.getText().trim().length() == 0) {
                    warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));
                    return;
                }
                if (tfFirstname.getText().trim().length() == 0) {
                    warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00aa\u00d7\u00e8\u00cd"));
                    return;
                }
            }
            pname = tfPrename.getText().trim();
            fname = tfFirstname.getText().trim();
            lname = tfLastname.getText().trim();
            cancel = false;
        }
        // Reached for OK after validation passes and for any other button, such as btCancel.
        dispose();

    }

    public void closeProgram() {
        // Only shows a warning; the dialog is not disposed here.
        warn(M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd \u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"));
    }
}
