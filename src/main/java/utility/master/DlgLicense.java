/*
 * Package-private dialog laid out with OK and Cancel buttons, one label and a text field. The
 * constructor builds the layout, registers the buttons with ZDialog's OK and Cancel handlers, then
 * shows the dialog. doButton clears license and saleName and disposes the dialog, whichever button
 * was pressed.
 */
package utility.master;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Tfield;

import utility.screen.ZDialog;

class DlgLicense extends ZDialog {

    JButton btOK;
    JButton btCancel;
    JLabel lb1;
    Tfield tfPassoword;

    /**
     * All components and the dialog itself use fixed pixel bounds. The dialog size is set last, at
     * 363 by 266.
     */
    void panel_0() {

        btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
        btOK.setBounds(61, 160, 100, 35);
        addcom(btOK, 0);
        btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
        btCancel.setBounds(174, 160, 100, 35);
        addcom(btCancel, 0);
        lb1 = new JLabel(M.stou("\u00e2\u00bb\u00c3\u00b4\u00c3\u00d0\u00ba\u00d8\u00c3\u00cb\u00d1\u00ca\u00bc\u00e8\u00d2\u00b9\u00a2\u00cd\u00a7\u00b7\u00e8\u00d2\u00b9"));
        lb1.setBounds(87, 38, 231, 54);
        addcom(lb1, 0);

        tfPassoword = new Tfield();
        tfPassoword.setBounds(106, 105, 140, 33);
        addcom(tfPassoword, 0);

        setBounds(175, 91, 363, 266);
    }

    /**
     * Both fields start null and are set back to null on every button press.
     */
    String license = null;
    String saleName = null;

    DlgLicense(JFrame ft, Vector v) {
        super(ft, true);

        setTitle("V e r i f y  P e r s o n ");
        this.panel_0();

        buttonOK(btOK, null);
        buttonCancel(btCancel, null);

        // Showing the dialog comes after layout and button registration, so it appears complete.
        setVisible(true);
    }

    public void doButton(Object o) {
        license = null;
        saleName = null;
        if (o.equals(btOK)) {
        }
        dispose();
    }

    /**
     * This shows a fixed warning through ZDialog's warn, using the same message as DlgExclusive.
     */
    public void closeProgram() {
        warn(M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
    }

}
