/*
 * Shows an exception's message and stack trace in a text area: the constructor builds the text and
 * showError opens the dialog.
 */
package utility.screen;

import javax.swing.JButton;
import javax.swing.JDialog;

import manit.M;
import manit.Marea;
import manit.Mdialog;

class DlgExceptionDetail extends Mdialog {
  Marea maShowError;
  JButton btShowMsg;

  DlgExceptionDetail(JDialog pv,Exception e) {
    super(pv,true);
    setTitle("DlgExceptionDetail");
  	panel_0();
    e.printStackTrace();
    StackTraceElement[] s = e.getStackTrace();
    // The text is the trimmed message, or "Null Exception" when there is none, followed by one
    // stack frame per line, each line ending in CRLF.
    String msg = "Null Exception";
    if (e!=null && e.getMessage()!=null) msg = e.getMessage().trim()+"\r\n";
    for (int i=0;i<s.length;i++) {
      msg+=s[i].toString()+"\r\n";
    }
    maShowError.setText(msg);
  }

  public void showError() {
    setVisible(true);
  }

  void panel_0() {	// Preform Creation

  	maShowError = new Marea();
  	maShowError.setBounds(4, 10, 832, 679);
  	addcom(maShowError, 0);

  	btShowMsg = new JButton(M.stou("\u00ca\u00e8\u00a7 Email \u00b6\u00d6\u00a7 IT"));
  	btShowMsg.setBounds(626, 711, 206, 37);
  	addcom(btShowMsg, 0);

  	// Disabled so the shown text cannot be edited.
  	maShowError.setEnabled(false);
  	setBounds( 180, 115, 851, 798);
  }
}
