/*
 * Modal dialog that lists the cheque components loaded for one submission and lets the user
 * confirm one. Rows appear only after checkComponent has loaded data and displayChequeComponent
 * has drawn and coloured it. The dialog is opened with setVisible() and closed by doButton; the
 * caller then reads isOk, rowSelected and getSubmitNo. OK is accepted only for the row whose
 * number matches firstPriorityNo, which displayChequeComponent takes from the first loaded
 * component when that component's type is SN. checkThisSubmitNoOnly and finisedLoop inspect the
 * table contents after loading.
 */
package utility.branch.cheque;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mdialog;
import manit.Msg;
import manit.Mtable;
import manit.Tfield;

import utility.insuredocument.CT;
import utility.screen.GFX;

public class DlgChequeComponent extends Mdialog {

  JLabel lb = new JLabel(M.stou("\u00c3\u00d0\u00ba\u00ba\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00be\u00ba\u00c7\u00e8\u00d2\u00c1\u00d5\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00e0\u00aa\u00e7\u00a4\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00b9\u00a1\u00d1\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b4\u00d1\u00a7\u00b9\u00d5\u00e9"));
  JLabel lb1 = new JLabel(M.stou("** \u00a1\u00c3\u00d8\u00b3\u00d2\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b5\u00d2\u00c1\u00c5\u00d3\u00b4\u00d1\u00ba\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7\u00a2\u00cd\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 **"));
  
  Mtable tbDetail;
  JButton btnOk = new JButton(M.stou("µ¡Å§"));

  JButton btnCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
  Font font20B;
  Font font = M.getFont();
  Font font20 = font.deriveFont(20f);

  void initPanel() {

    lb.setBounds(1, 4, 400, 35);
    lb.setHorizontalAlignment(JLabel.CENTER);
    this.addcom(lb, 0);

    // detail
    tbDetail = new Mtable(detailHeader);
    tbDetail.setCellEditor(0, new Tfield());
    tbDetail.setCellEditor(1, new Tfield());
    tbDetail.setCellEditor(2, new Tfield());
    tbDetail.setColumnWidth(0, 50);
    tbDetail.setColumnWidth(1, 175);
    tbDetail.setColumnWidth(2, 175);
    tbDetail.setEditable(detailEditable);
    tbDetail.initRow(detailValues); // for allocate

    tbDetail.setBounds(2, 38, 400, 130);
    this.addcom(tbDetail, 0);

    lb1.setBounds(2, 170, 400, 30);
    this.addcom(lb1, 0);

    btnOk.setBounds(113, 210, 85, 35);
    btnOk.setFont(M.getFont(Font.BOLD));
    this.addcom(btnOk, 0);
    btnCancel.setBounds(210, 210, 85, 35);
    btnCancel.setFont(M.getFont(Font.BOLD));
    this.addcom(btnCancel, 0);
    this.setBounds(249, 146, 415, 280);
  }

  /**
   * Three columns: a sequence value, a type label and the submit number. Column 2 is the one every
   * check below reads.
   */
  String[] detailHeader = {
      M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"), M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"), M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00b9\u00d3\u00ca\u00e8\u00a7/\u00e0\u00c5\u00a2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec")};
  boolean[] detailEditable = {
      true, true, true};
  /**
   * tbDetailhdr is the same array as detailHeader, so its length, 3, is the column count passed to
   * the colouring helpers.
   */
  String[] tbDetailhdr = detailHeader;
  Object[] detailValues = {
      "00", "", ""};

  /**
   * All three numbers start as twelve zeros. firstPriorityNo keeps that value as a not-yet-set
   * marker, which displayChequeComponent tests for.
   */
  public String originalSubmitNo = "000000000000";
  public String firstPriorityNo = "000000000000";
  public String thisSubmitNo = "000000000000";
  /**
   * The checks below compare this against "SN" and "SR". It defaults to "SN" and is replaced only
   * by runUser.
   */
  String userType = "SN";

  /**
   * Each element is a String[] whose index 0 is a type code (SN, LT or LE) and whose index 1 is
   * the submit number.
   */
  Vector vChequeComponent = new Vector();
  
  
  /**
   * Neither constructor shows the dialog; it opens only when setVisible() is called later.
   */
  public DlgChequeComponent(JFrame f) {
    super(f, true);
    this.setTitle("DlgChequeComponent");
    initPanel();
    lb.setFont(font20B = font20.deriveFont(Font.BOLD));
    GFX.setBackgroundAlignment(lb,GFX.DEFAULT_SATURATE,3,true);
    GFX.setBackgroundAlignment(lb1,GFX.DEFAULT_SATURATE,3,true);
    CT.setColmnColor(tbDetail,tbDetailhdr,tbDetailhdr.length);
  }
  /**
   * Same setup as the JFrame constructor, used when the owner is another dialog.
   */
  public DlgChequeComponent(JDialog f) {
    super(f, true);
    this.setTitle("DlgChequeComponent");
    initPanel();
    lb.setFont(font20B = font20.deriveFont(Font.BOLD));
    GFX.setBackgroundAlignment(lb,GFX.DEFAULT_SATURATE,3,true);
    GFX.setBackgroundAlignment(lb1,GFX.DEFAULT_SATURATE,3,true);
    CT.setColmnColor(tbDetail,tbDetailhdr,tbDetailhdr.length);
  }

  public void setSubmitOriginal(String submitNo) throws Exception{
   System.out.println(" QuillUtility_setSubmitOriginal SubmitNo : " + submitNo);
   originalSubmitNo = submitNo;
  }
  /**
   * The dialog is modal, so this call returns only after doButton disposes it.
   */
  public void setVisible() throws Exception{
   this.setVisible(true);
  }
  public void runUser(String userSN_Sr) throws Exception{
    userType = userSN_Sr;
  }

  /**
   * On an empty result it returns false and keeps the previous vChequeComponent, so an earlier
   * load would still be the one displayed.
   */
  public boolean checkComponent(String submitBranch,String submitNo) throws Exception {
    System.out.println(" QuillUtility_checkComponent ");
    System.out.println(" Quill_submitBranch : " + submitBranch);
    System.out.println(" Quill_submitN)     : " + submitNo);
    Vector vResult = VerifyCheque.loadComponentCheque(submitBranch,submitNo);
    System.out.println(" Quill_vResult.size() : " + vResult.size());
    if (vResult.size() == 0) return false;
    vChequeComponent = vResult;
    System.out.println(" Quill_vChequeComponent.size() : " + vChequeComponent.size());
    return true;
  }
  /**
   * Each call appends one row per loaded component without clearing the table, so calling it twice
   * lists every component twice.
   */
  public void displayChequeComponent() throws Exception {
    String[] chequeComponent;
    boolean isDeny=false;
    int defaultColumn = 0;

    // defaultColumn is 1 for an SN user and 0 for any other value. It decides which type codes are
    // marked as denied.
    if (userType.compareTo("SN") == 0) defaultColumn = 1;
    else defaultColumn = 0;


    for (int i = 0; i < vChequeComponent.size(); i++) {
      // isDeny is reset for each row, so a type code other than SN, LT or LE ends with an empty
      // label and isDeny false.
      isDeny= false;
      String strSeqno = M.addnum("1", i + "");
      Object[] detailValuesCol1 = {
          strSeqno, "", "", ""};
      chequeComponent = (String[]) vChequeComponent.elementAt(i);
      if (chequeComponent[0].trim().compareTo("SN") == 0) {
        // Only the first element can set firstPriorityNo, and only when its code is SN and the
        // field still holds twelve zeros. If row 0 is LT or LE, the field keeps the zeros.
        if (i == 0 && firstPriorityNo.compareTo("000000000000") == 0) {
          firstPriorityNo = chequeComponent[1];
        }
        detailValuesCol1[1] = M.stou("¹ÓÊè§"); // "SN";
        // For an SN user, SN rows are denied and LT/LE rows are not; for any other user it is the
        // reverse. For example, an SN user sees SN rows in white and LT/LE rows in light grey.
        if (defaultColumn ==1) isDeny = true;
      }
      else if (chequeComponent[0].trim().compareTo("LT") == 0) {
        detailValuesCol1[1] = M.stou("\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"); // "LT";
        if (defaultColumn ==1) isDeny = false;
        else isDeny =true;
      }
      else if (chequeComponent[0].trim().compareTo("LE") == 0) {
        detailValuesCol1[1] = M.stou("\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"); // "LE";
        if (defaultColumn ==1) isDeny = false;
        else isDeny =true;
      }
      detailValuesCol1[2] = chequeComponent[1];

      tbDetail.appendRow(detailValuesCol1);
      // line-1 is the index of the row just appended, which is the row that gets recoloured.
      int line = tbDetail.getRowCount();
      // Denied rows get the default white colouring and all other rows get light grey
      // (227,227,227).
      if (isDeny)   {
        CT.setRowDefaultColor(tbDetail,detailValuesCol1,line-1,tbDetailhdr.length,CT.White);
      }
      else {
        CT.setRowColor(tbDetail,detailValuesCol1,line -1,tbDetailhdr.length,new Color(227,227,227));
      }

    }
  }

  /**
   * Returns 0 only when the table holds exactly one row and that row's number equals
   * originalSubmitNo. Any other row count or value gives 1.
   */
  public int checkThisSubmitNoOnly() throws Exception {
    System.out.println(" QuillUtility_checkThisSubmitNoOnly originalSubmitNo : " + originalSubmitNo);
      if (tbDetail.getRowCount() == 1) {
          String submitNo = tbDetail.getCell(0,2).toString();
          System.out.println(" QuillUtility_checkThisSubmitNoOnly submitNo : " + submitNo);
          if (submitNo.compareTo(originalSubmitNo) == 0) return 0;
      }
      return 1;
  }

  public String getSubmitNo() throws Exception {
    return thisSubmitNo;
  }

  public int getRowCount() throws Exception {
     return tbDetail.getRowCount();
  }

  /**
   * Builds {found, mode, list, unused}: [0] becomes "true" once any row matches, [1] holds the
   * matching mode, [2] holds the matching numbers joined by ", ", and [3] stays empty. SN mode
   * matches numbers that are 12 characters long untrimmed, and SR mode matches numbers that are 8
   * characters long after trimming. Example: SN mode over "000000000001" and "12345678" gives
   * {"true","SN","000000000001",""}, and any other runMode gives {"false","","",""}.
   */
  public String[] finisedLoop(String runMode) throws Exception {
     String[] finisedSubmitNo ={"false","","",""}; // runMode,submitNoText
     int loop = tbDetail.getRowCount();
     for (int i=0;i<loop;i++) {
        String submitNo = tbDetail.getCell(i,2).toString();
        if (submitNo.length() == 12 && runMode.compareTo("SN") == 0) {
          finisedSubmitNo[0]="true";
          finisedSubmitNo[1]="SN";
           if (finisedSubmitNo[2].trim().length() == 0)
             finisedSubmitNo[2] = submitNo;
           else finisedSubmitNo[2] = finisedSubmitNo[2] + ", " + submitNo;
        }
        if (submitNo.trim().length() == 8 && runMode.compareTo("SR") == 0){
          finisedSubmitNo[0]="true";
          finisedSubmitNo[1]="SR";
           if (finisedSubmitNo[2].trim().length() == 0)
             finisedSubmitNo[2] = submitNo;
           else finisedSubmitNo[2] = finisedSubmitNo[2] + ", " + submitNo;
        }
     }
     return finisedSubmitNo;
  }

  /**
   * The caller reads isOk and rowSelected after the dialog closes. isOk becomes 1 only after an
   * accepted OK.
   */
  public int isOk = 0;   //0-not 1-yes
  public int rowSelected = 0;
  public void doButton(Object obj) {
    try{
      if (obj.equals(btnOk)) {
        // Any exception while reading the selected row is caught below and shown, and the dialog
        // stays open because dispose is skipped.
        rowSelected = tbDetail.getSelectedRow();
        thisSubmitNo = tbDetail.getCell(rowSelected, 2).toString();
        System.out.println("doButton btnOk roSelected = " + rowSelected);
        System.out.println(" *********************************** >>> first : " + firstPriorityNo);
        System.out.println(" *********************************** >>> thisSubmitno : " + thisSubmitNo);
        // An SR user may not pick a 12-character number and an SN user may not pick an 8-character
        // one. Both warnings return without changing isOk and keep the dialog open.
        if (userType.compareTo("SR") == 0 && thisSubmitNo.trim().length() == 12) {
          JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9\u00e3\u00b9\u00c3\u00d0\u00ba\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"), "WARN", JOptionPane.WARNING_MESSAGE);
          return;
        }
        if (userType.compareTo("SN") == 0 && thisSubmitNo.trim().length() == 8) {
          JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9\u00e3\u00b9\u00c3\u00d0\u00ba\u00ba\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00a4\u00e8\u00d0"), "WARN", JOptionPane.WARNING_MESSAGE);
          return;
        }

        // Even when the length fits, only the number equal to firstPriorityNo is accepted. Any
        // other choice resets isOk to 0 and leaves the dialog open for another try.
        if (thisSubmitNo.compareTo(firstPriorityNo) != 0) {
          JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b5\u00d2\u00c1\u00c5\u00d3\u00b4\u00d1\u00ba\u00a4\u00e8\u00d0 "), "WARN", JOptionPane.WARNING_MESSAGE);
          isOk = 0;
          return;
        }
        isOk = 1;
        System.out.println(" *********************************** >>> isOk " + isOk);
      }else if (obj.equals(btnCancel)) {
        // Cancel clears isOk. Any other source reaches dispose with isOk unchanged.
        isOk = 0;
      }
      System.out.println(" *********************************** After >>> isOk " + isOk);
      this.dispose();
    }
    catch (Exception ex) {
      Msg.msg(this, ex.getMessage(), 103, JOptionPane.OK_OPTION);
    }
  }
    /**
     * Updates rowSelected and thisSubmitNo on each table event, so they reflect the latest click
     * before OK is pressed. The cast expects column 2 to hold a String.
     */
    public void doMtable(Mtable obj) {
      System.out.println(" doMtable ()");
      if (obj.equals(tbDetail)) {
        int line = tbDetail.getRowCount();
        rowSelected = tbDetail.getSelectedRow();
        thisSubmitNo = (String) tbDetail.getCell(rowSelected, 2);
        System.out.println("----- >>> firstSubmitNo : " +firstPriorityNo);
        System.out.println("----- >>> thisSubmitNo : " +thisSubmitNo);
      }
    }
}
