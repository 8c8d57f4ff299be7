/*
 * Shows a modal Swing dialog that finds ICD10 records by a text prefix and lets the user pick one
 * row from a results table. The toolbar search opens a one-field KeyInput prompt and switches the
 * icd10@clmtable file to key 1. It then fills the table with every record whose detail1 starts
 * with the typed text and switches back to key 0. Callers check ok() after the dialog closes, then
 * read getCode() or getDetail(). getByCode, isIllness and isIcd10 read single records by code and
 * work without showing the dialog.
 */
package utility.claim.search;

import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;

import manit.M;
import manit.Mbar;
import manit.Mdialog;
import manit.Mrecord;
import manit.Msg;
import manit.Mtable;
import manit.Record;
import manit.Tfield;

import utility.cfile.CFile;
import utility.claim.Message;
import utility.screen.KeyInput;

public class SearchIcd10 extends Mdialog {
  Mtable mtIcd10;
  JButton btOk,btCancel;
  Mbar mbMenu;
  Mrecord icdFile;
  KeyInput dialog;
  
  void panel_0(){
    mbMenu = setToolBar();
    mbMenu.searchButton();

    // Column 0 holds detail1 and detail2 joined, column 1 the code, and column 2 a check box that
    // setTmp fills from illnessCode.
    String[] col = {M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8 / \u00e2\u00c3\u00a4 ICD10"),M.stou("\u00c3\u00cb\u00d1\u00ca ICD10"),M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8")};
    boolean[] editable = {false,false,false};
    Object[] initrow = {"","",Boolean.TRUE};
    mtIcd10 = new Mtable(col);
    mtIcd10.setCellEditor(0,new Tfield());
    mtIcd10.setCellEditor(1,new Tfield());
    mtIcd10.setCellEditor(2,new JCheckBox());
    mtIcd10.setColumnWidth(0,630);
    mtIcd10.setColumnWidth(1,71);
    mtIcd10.setColumnWidth(2,65);
    mtIcd10.setEditable(editable);
    mtIcd10.initRow(initrow);
    mtIcd10.setBounds(11,40,768,453);
    addcom(mtIcd10,0);
    btOk = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
    btOk.setBounds(294,499,85,35);
    addcom(btOk,0);
    btCancel = new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
    btCancel.setBounds(392,499,85,35);
    addcom(btCancel,0);
    setBounds(0,0,800,600);
  }
  /**
   * Set only by doButton, so it stays false when the dialog is closed from the window frame.
   */
  boolean ok = false;
  public SearchIcd10(JFrame parent){
    super(parent,true);
    setTitle("\u00c3\u00d0\u00ba\u00ba\u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 ICD10");
    panel_0();
    // panel_0 must run first because buildScreen sets borders on the buttons that panel_0 creates.
    buildScreen();
  }
  public SearchIcd10(JDialog parent){
    super(parent,true);
    setTitle("\u00c3\u00d0\u00ba\u00ba\u00ca\u00cd\u00ba\u00b6\u00d2\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 ICD10");
    panel_0();
    buildScreen();
  }
  void buildScreen(){
    btOk.setBorder(BorderFactory.createRaisedBevelBorder());
    btCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    try{
      icdFile = CFile.opens("icd10@clmtable");
    }catch(Exception ex){
      // If the file cannot be opened, errorExit ends the whole program rather than just this
      // dialog.
      Msg.msg(this,"SearchIcd10 error = "+ex.getMessage(),103,0);
      errorExit();
    }
    setKeyInputDialog();
  }
  public void doToolBar(Object obj){
    JButton bt = (JButton)obj;
    try{
      // Only a button whose mnemonic is 'F' does anything; other toolbar buttons are ignored.
      switch((char)bt.getMnemonic()){
	case 'F':
	  searchProcess();
	  break;
      }
    }catch(Exception e){
      Msg.msg(this,"SearchIcd10 error = "+e.getMessage(),103,0);
      errorExit();
    }
  }
  public void doButton(Object obj){
    try{
      if (obj.equals(btOk)) {
	// Pressing OK with no row selected still closes the dialog, but ok() then reports false.
	ok = (mtIcd10.getSelectedRow()>=0);
	dispose();
      } else if (obj.equals(btCancel)) {
	ok = false;
	dispose();
      }
    } catch(Exception e) {
      Msg.msg(this,e.getMessage(),103,0);
      errorExit();
    }
  }
  void searchProcess() throws Exception{
    dialog.setValue(0,new String[]{""});
    dialog.showme();
    if (dialog.currkey() > -1) {
      clearTable(mtIcd10);
      String[] str = dialog.keybuffer();
      // Input shorter than three characters is rejected before key 1 is set, so this return leaves
      // the file key unchanged.
      if (str[0].length() < 3) {
        Msg.msg(this,M.stou("\u00a4\u00d8\u00b3\u00b5\u00e9\u00cd\u00a7\u00e3\u00ca\u00e8\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cd\u00c2\u00e8\u00d2\u00a7\u00b9\u00e9\u00cd\u00c2 3 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3"));
        return;
      }
      // getNumericValue gives 10 or more for letters and 1 to 9 for those digits, so "e11" becomes
      // "E11", while a leading '0' or a symbol is left as typed.
      if (Character.getNumericValue(str[0].charAt(0)) > 0) {
        str[0] = str[0].substring(0,1).toUpperCase() +
              str[0].substring(1);
      }
      // key 1 searches by detail, key 0 by code
      if (!icdFile.start(1)){
        throw new Exception(M.stou("Can't change key of icd10file"));
      }
      showIcd10(str[0]);
      if (mtIcd10.getRowCount() <= 0) {
        Msg.msg(this,Message.RecordNotFound,100,0);
      }
    }
    // Restoring key 0 here lets getByCode and getDetail(String) find records by code after a
    // search.
    if (!icdFile.start(0)){
      throw new Exception(M.stou("Can't change key of icd10file"));
    }
  }
  void showIcd10(String str){
    int size = str.length();
    // equalGreat positions on the first record whose key is not less than str; the loop then keeps
    // records while detail1 starts with str, so a search for "dia" takes "diabetes" and stops at
    // "dib".
    boolean next = icdFile.equalGreat(str);
    // Checking the length first stops substring(0,size) from throwing on a detail1 shorter than
    // the prefix.
    if (!next || icdFile.get("detail1").length() < size) return;
    while (next && icdFile.get("detail1").substring(0,size).compareTo(str)==0) {
      setTmp();
      next = icdFile.next();
      if (!next) return;
      if (icdFile.get("detail1").length() < size) return;
    }
  }

  void setTmp(){
    Object[] objs = new Object[3];
    objs[0] = icdFile.get("detail1").trim()+" "+icdFile.get("detail2").trim();
    objs[1] = icdFile.get("code").trim();
    // parseInt throws on a non-numeric illnessCode, and doToolBar turns that exception into a
    // message and an exit.
    if (Integer.parseInt(icdFile.get("illnessCode")) == 0) {
      objs[2] = Boolean.TRUE;
    } else {
      objs[2] = Boolean.FALSE;
    }
    mtIcd10.insertRow(mtIcd10.getRowCount(),objs);
  }
  void setKeyInputDialog(){
    dialog = new KeyInput(1,this,"\u00bb\u00e9\u00cd\u00b9\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5");
    String[] frame = {"E150"+M.stou("\u00aa\u00d7\u00e8\u00cd\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8 / \u00e2\u00c3\u00a4 ICD10")};
    dialog.keyObject(0,frame);
    dialog.setLimit(0,0,50);
    dialog.buildScreen();
  }
  public void showMe(){
    clearTable(mtIcd10);
    setVisible(true);
  }
  void clearTable(Mtable table){
    // Deleting from the last row down keeps the indices of the rows still to be deleted unchanged.
    for(int i = table.getRowCount() -1;i>=0;i--)
      table.deleteRow(i);
  }
  public boolean ok(){
    return ok;
  }
  public String getCode(){
    int row = mtIcd10.getSelectedRow();
    if (row < 0) return "";
    return (String)mtIcd10.getCell(row,1);
  }
  public String getDetail(){
    int row = mtIcd10.getSelectedRow();
    if (row < 0) return "";
    return (String)mtIcd10.getCell(row,0);
  }
  public String[] getDetail(String code){
    String[] str = {"",""};
    // Uses whatever key is current, unlike getByCode, and returns two empty strings when no record
    // matches.
    if (!icdFile.equal(code)) {
      return str;
    }
    str[0] = icdFile.get("detail1").trim();
    str[1] = icdFile.get("detail2").trim();
    return str;
  }
  void endDialog(){
    icdFile.close();
    dispose();
  }
  void errorExit(){
    if (icdFile != null) icdFile.close();
    System.exit(0);
  }
  public void processWindowEvent(WindowEvent e){
    if(e.getID() == WindowEvent.WINDOW_CLOSING) endDialog();
  }
  public boolean isIllness() {
    // Reads the record the file is positioned on, so the result depends on the last lookup.
    return (icdFile.get("illnessCode").compareTo("1") == 0);
  }
  public boolean isIllness(String code) throws Exception {
    this.getByCode(code);
    return isIllness();
  }
  public boolean isIcd10() {
    return (icdFile.get("isIcd10").compareTo("Y") == 0);
  }
  public boolean isIcd10(String code) throws Exception {
    this.getByCode(code);
    return isIcd10();
  }

  public Record getByCode(String code) throws Exception {
    if (icdFile.currKey() != 0) {
      if (!icdFile.start(0)) {
        throw new Exception(M.stou("icd10@clmtable change key0"
            +" error="+icdFile.lastError()));
      }
    }
    // An unknown code leaves a blank record whose illnessCode is "0" and isIcd10 is "N", so both
    // isIllness(code) and isIcd10(code) return false for it.
    if (!icdFile.equal(code)) initRecord();
    return icdFile.copy();
  }
  void initRecord(){
    String[] fields = icdFile.layout().fieldName();
    for(int i = 0;i < fields.length; i++)
      icdFile.set(fields[i],M.clears(' ',icdFile.layout().length(fields[i])));
    icdFile.set("illnessCode","0");
    icdFile.set("rangeOfStay","000");
    icdFile.set("isIcd10","N");
  }
}
