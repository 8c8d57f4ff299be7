/*
 * Shows a frame with a one-column table and an OK button, and doButton replaces that table with a
 * wider one that copies the starting header, flags and values and adds one more column.
 */
package utility.grouplife.nbgroup;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import manit.M;
import manit.Mframe;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;

class TestTable extends Mframe {

    Mtable tb;
    String[] tb$hdr = {M.stou("Fix")};
    boolean[] tb$edt = {false};
    Object[] tb$val = {""};
    JButton btOK;

    void panel_0() {
        tb = new Mtable(tb$hdr);
        tb.setCellEditor(0, new Tfield());
        tb.setColumnWidth(0, 97);
        tb.setEditable(tb$edt);
        tb.initRow(tb$val);
        tb.setBounds(44, 19, 100, 300);
        addcom(tb, 0);

        btOK = new JButton(M.stou("OK"));
        btOK.setBounds(43, 340, 101, 35);
        addcom(btOK, 0);

        setBounds(80, 90, 650, 450);
    }

    TestTable() {
        super("TestTable");
        panel_0();
        setVisible(true);
    }

    public static void main(String[] args) {
        new TestTable();
    }

    /**
     * The arrays are built from tb$hdr, tb$edt and tb$val, which are never reassigned, so every
     * call yields the same two-column layout: h2 has length 2 and the added header ends in 2.
     */
    public void doButton(Object e) {
        String[] h2 = new String[tb$hdr.length + 1];
        boolean[] e2 = new boolean[h2.length];
        Object[] v2 = new Object[h2.length];

        for (int i = 0; i < tb$hdr.length; i++) {
            h2[i] = tb$hdr[i];
        }
        for (int i = 0; i < tb$edt.length; i++) {
            e2[i] = tb$edt[i];
        }
        for (int i = 0; i < tb$val.length; i++) {
            v2[i] = tb$val[i];
        }
        h2[h2.length - 1] = M.stou("\u00e1\u00bc\u00b9 ") +h2.length;
        e2[e2.length - 1] = false;
        v2[v2.length - 1] = "0";


        // The shown table (in the scroll pane that addcom put it in) leaves the page for the new one.
        Container shown = SwingUtilities.getAncestorOfClass(JScrollPane.class, tb);
        shown.getParent().remove(shown);
        tb = new Mtable(h2);
        tb.setCellEditor(0, new Tfield());
        // Column 0 keeps a Tfield editor at width 300, and each added column gets an Nfield(0)
        // editor at width 100.
        for (int i = 1; i < h2.length; i++) {
            tb.setCellEditor(i, new Nfield(0));
        }
        tb.setColumnWidth(0, 300);
        for (int i = 1; i < h2.length; i++) {
            tb.setColumnWidth(i, 100);
        }
        tb.setEditable(e2);
        tb.initRow(v2);

        // The same bounds as in panel_0 put the new table where the removed one stood.
        tb.setBounds(44, 19, 100, 300);
        addcom(tb, 0);
    }
}
