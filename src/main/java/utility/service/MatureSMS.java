/*
 * Builds a text-message body from a name, a date and an amount, and supplies the send-status
 * labels that are shown in a combo box and looked up by code. The four status labels are written
 * in both setSendStatus and getStatusName. A label edited in one place must also be edited in the
 * other, or the text returned by the lookup will stop matching the combo item.
 */
package utility.service;

import javax.swing.JComboBox;

import manit.M;

import utility.support.DateInfo;

public class MatureSMS {

    public static String getSMSMessage(String name, String date, String amount) {
        // The date goes through DateInfo.formatDate with mode 0, and its slashes then become dots,
        // so a result shaped like a/b/c reads a.b.c. The name and the amount sit between fixed
        // text pieces, separated by single spaces.
        String dateEn = DateInfo.formatDate(0, date);
        dateEn = dateEn.replace('/', '.');
        return M.stou("\u00a1\u00b8.") + " " + name + " "
                + M.stou("\u00a8\u00d0\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00ca\u00d1\u00ad\u00ad\u00d2\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8") + " " + dateEn + " "
                + M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00ca\u00d8\u00b7\u00b8\u00d4 ") + M.edits(amount) + " "
                + M.stou("\u00ba\u00d2\u00b7");
    }

    public static void setSendStatus(JComboBox cbodata) {
        cbodata.addItem(M.stou("-- \u00e0\u00c5\u00d7\u00cd\u00a1 --"));
        cbodata.addItem(M.stou("W :\u00c3\u00cd\u00bc\u00c5\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7"));
        cbodata.addItem(M.stou("Y :\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
        cbodata.addItem(M.stou("N :\u00ca\u00e8\u00a7\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8"));
        cbodata.addItem(M.stou("S :\u00c3\u00cd\u00ca\u00e8\u00a7"));
    }

    /**
     * Returns the same label text that setSendStatus adds for W, Y, N or S. Any other code gives
     * an empty string, and a null code throws NullPointerException.
     */
    public static String getStatusName(String sendstatus) {
        String status = "";
        if (sendstatus.equals("W")) {
            status = M.stou("W :\u00c3\u00cd\u00bc\u00c5\u00a1\u00d2\u00c3\u00ca\u00e8\u00a7");
        } else if (sendstatus.equals("Y")) {
            status = M.stou("Y :\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8");
        } else if (sendstatus.equals("N")) {
            status = M.stou("N :\u00ca\u00e8\u00a7\u00e4\u00c1\u00e8\u00ca\u00d3\u00e0\u00c3\u00e7\u00a8");
        } else if (sendstatus.equals("S")) {
            status = M.stou("S :\u00c3\u00cd\u00ca\u00e8\u00a7");
        }

        return status;
    }
}
