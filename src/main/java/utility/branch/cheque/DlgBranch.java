/*
 * Modal picker that lists branch codes and names and hands the chosen pair back through two public
 * fields. The constructor lays out a heading label, a two-column table and an OK button, fills the
 * table from every record of brafile@commontable, then shows itself. Because the dialog is modal,
 * the constructor returns only after the dialog is disposed, so the caller reads branchCode and
 * branchName afterwards.
 */
package utility.branch.cheque;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

import manit.M;
import manit.Mborder;
import manit.Mdialog;
import manit.Mrecord;
import manit.Msg;
import manit.Mtable;
import manit.Tfield;

import utility.cfile.CFile;

public class DlgBranch extends Mdialog {
  JLabel label  = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00ca\u00d2\u00a2\u00d2\u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
  Mtable tb;
  JButton btnOK = new JButton(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1"));

  void initPanel() {
    // label
    label.setBorder(Mborder.hiEtch());
    label.setBounds(1, 1, 295, 35);
    this.addcom(label, 0);
    label.setHorizontalAlignment(JLabel.CENTER);
    // table
    String[] header = {M.stou("\u00e2\u00a4\u00e9\u00b4"),M.stou("\u00ca\u00d2\u00a2\u00d2")};
    boolean[] ed = {true, true};
    Object[] col = {"","" };
    tb = new Mtable(header);
    tb.setCellEditor(0, new Tfield());
    tb.setCellEditor(1, new Tfield());

    tb.setColumnWidth(0, 59);
    tb.setColumnWidth(1, 233);
    tb.setEditable(ed);
    tb.initRow(col); // for allocate
    tb.setBounds(1,35,295,238);
    this.addcom(tb, 0);
    DefaultTableCellRenderer center = new DefaultTableCellRenderer();
    center.setHorizontalAlignment(JLabel.CENTER);
    tb.getColumn(header[0]).setCellRenderer(center);
    // button
    btnOK.setBounds(85, 285, 120, 35);
    this.addcom(btnOK, 0);
    //windows
    this.setBounds(416, 160, 306, 355);
  }

  public DlgBranch(JFrame f) {
    super(f, true);
    try {
      this.setTitle("DlgBranch");
      initPanel();
      // setscreen must run after initPanel because it appends rows to tb, which initPanel creates.
      setscreen();
      this.setVisible(true);
    }
   catch (Exception e) {
     Msg.msg(this, e.getMessage());
   }
  }

  public void setscreen() throws Exception  {
    Font thFont20B = M.getFont().deriveFont(20f).deriveFont(Font.BOLD);
    label.setFont(thFont20B);
    label.setForeground(new Color(255, 255, 255));
    label.setBackground(new Color(0x02, 0x99, 0x00));
    label.setOpaque(true);

    Mrecord rs = CFile.opens("brafile@commontable");
    // rs.first() moves to the first record and rs.next() advances. The loop stops as soon as
    // either returns false, so an empty file appends no rows.
    for (boolean st = rs.first(); st; st = rs.next()) {
      Object[] cols = { rs.get("branch"), rs.get("branchName")};
      tb.appendRow(cols);
    }
  }

  /**
   * Both fields stay empty when OK is pressed with no row selected or when the window is closed.
   * Callers therefore have to treat an empty code as no choice.
   */
  public String branchCode = "";
  public String branchName = "";
  public void doButton(Object bt) {
    if (bt.equals(btnOK)) {
      int r = tb.getSelectedRow();
      // A selection index of -1 means nothing is selected, so the fields change only for a real
      // row. The dialog closes either way.
      if (r > -1) {
        branchCode = tb.getCell(r, 0).toString();
        branchName = tb.getCell(r, 1).toString();
      }
      this.dispose();
    }
  }

  //Windows Manager
  public void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      this.dispose();
    }
  }

}
