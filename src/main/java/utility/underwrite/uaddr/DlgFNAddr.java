/*
 * Modal dialog for entering a foreign address: two address lines, a zip code, a read-only country
 * label, and two lists (states in lstAmp, cities in lstTumbon) that build the second address line.
 * The constructors store the starting values, then initScr loads the state list for the country,
 * pre-fills the fields and shows the dialog, blocking until it is disposed. Clicking a state
 * reloads the city list; picking a city writes "state city" into tfAdr2 and stores the city ID.
 * The caller then reads isCancel and the getters.
 */
package utility.underwrite.uaddr;

import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;

import manit.M;
import manit.Mborder;
import manit.Mdialog;
import manit.Msg;
import manit.Tfield;

import utility.address.AddressFnc;
import utility.screen.CImage;
import utility.underwrite.Foreign;

public class DlgFNAddr extends Mdialog{
	JList lstAmp;
	JList lstTumbon;
	JLabel lbLabel;
	Tfield tfAdr1;
	JButton btOK;
	JButton btCancel;
	JLabel bd2;
	JLabel lb1;
	Tfield tfZipCode;
	JLabel lb2;
	JLabel lbCountry;
	Tfield tfAdr2;
	/**
	 * Places every component at fixed pixel bounds; it must run before initScr, which configures
	 * these same components.
	 */
	void buildPanel(){
		lstAmp = new JList();
		lstAmp.setBounds(111,176,152,229);
		addcom(lstAmp,0);
		lstTumbon = new JList();
		lstTumbon.setBounds(268,177,252,151);
		addcom(lstTumbon,0);
		lbLabel = new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
		lbLabel.setBounds(51,93,61,28);
		addcom(lbLabel,0);
		tfAdr1 = new Tfield(false);
		tfAdr1.setBounds(114,92,407,30);
		addcom(tfAdr1,0);
		btOK = new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
		btOK.setBounds(269,372,119,32);
		addcom(btOK,0);
		btCancel = new JButton (M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));
		btCancel.setBounds(397,372,119,32);
		addcom(btCancel,0);
		bd2 = new JLabel();
		bd2.setBorder(Mborder.hiEtch());
		bd2.setBounds(36,73,524,376);
		addcom(bd2,0);
		lb1 = new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00a2\u00cd\u00a7\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8"));
		lb1.setBounds(37,33,113,32);
		addcom(lb1,0);
		tfZipCode = new Tfield();
		tfZipCode.setBounds(378,332,140,33);
		addcom(tfZipCode,0);
		lb2 = new JLabel(M.stou("ZipCode"));
		lb2.setBounds(298,333,79,30);
		addcom(lb2,0);
		lbCountry = new JLabel();
		lbCountry.setBorder(Mborder.hiEtch());
		lbCountry.setBounds(153,33,80,32);
		addcom(lbCountry,0);
		tfAdr2 = new Tfield(false);
		tfAdr2.setBounds(114,124,406,30);
		addcom(tfAdr2,0);
		setBounds(188,162,587,501);
	}
	  /**
	   * Starts true so that closing through Cancel, or any path other than a valid OK, reports a
	   * cancel.
	   */
	  boolean cancel = true;
	  String address;
	  String tumbonCode;
	  String zipCode;
	  String country;
	  String address2;
	  /**
	   * Row (CITY, STATE) and column (ID, NAME) indexes into xfield; CITY and ID both being 0 is
	   * intended, since they index different dimensions.
	   */
	  int CITY    = 0;
	  int STATE   = 1;
	  int ID      = 0;
	  int NAME    = 1;
	  int checkLevel    = 0;
	  /**
	   * Re-entrance guard: doList ignores list events while it is false, so selections made in
	   * code (such as setSelectedValue in doListState) do not trigger a second handler run.
	   */
	  boolean forInput  = false;
	  /**
	   * Current city and state as ID/name pairs, e.g. xfield[STATE][NAME] is the selected state's
	   * display name.
	   */
	  String [][]xfield = {{null,null},{null,null}};
	  String [] fields  = {M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"),M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"),M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"),M.stou("\u00aa\u00d1\u00e9\u00b9"),M.stou("\u00cb\u00e9\u00cd\u00a7"),M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"),M.stou("\u00ba\u00e9\u00d2\u00b9"),M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"),M.stou("\u00b5\u00c3\u00cd\u00a1"),M.stou("\u00ab\u00cd\u00c2"),M.stou("\u00b6\u00b9\u00b9")};
      char [] type      = {'P','N','B','F','R','M','H','V','T','S','A'};
      String [] values;
	  public DlgFNAddr(JDialog parent,String address,String tumbonCode,String zipCode,String Country){
		  // Modal, so the setVisible(true) at the end of initScr blocks the constructor until
		  // dispose is called.
		  super(parent,true);
		  buildPanel();
		  this.address   = address;
		  this.tumbonCode= tumbonCode;
		  this.zipCode   = zipCode;
		  this.country   = Country;
		  initScr();
	  }
	  public DlgFNAddr(JFrame parent,String address,String tumbonCode,String zipCode,String Country){
		  super(parent,true);
		  buildPanel();
		  this.address   = address;
		  this.tumbonCode= tumbonCode;
		  this.zipCode   = zipCode;
		  this.country   = Country;
		  initScr();
	  }    
	  private void setToAddress() {
	      // Derives the state from the starting city code, so both rows of xfield are filled
	      // before any list is clicked.
	      xfield[ CITY ][ ID ] = tumbonCode;
	      xfield[ CITY ][ NAME ] = Fcity.getName(tumbonCode);
	      xfield[ STATE ][ ID ] = Fcity.getState(tumbonCode);
	      xfield[ STATE ][ NAME ] = Fstate.getName(xfield[STATE][ID]);
	      // address and zipCode must be non-null because trim is called on them; blank values
	      // leave the fields empty.
	      if (address.trim().length()>0)tfAdr1.setText(address);
	      if (zipCode.trim().length()>0)tfZipCode.setText(zipCode);
	      lbCountry.setText(M.stou(Foreign.getName(country)));
	  }
	  private void initScr() {
		  CImage.setIcon(btOK,CImage.IMG_OK);
		  CImage.setIcon(btCancel,CImage.IMG_CANCEL);
	      values = new String[fields.length];
	      for (int i=0;i<values.length;i++){
	    	  values[ i ] = "" ;  
	      }
	      // Mode 0 is single selection, so getSelectedValue gives the one chosen entry.
	      lstAmp.setSelectionMode(0);
	      lstTumbon.setSelectionMode(0);
    	  // States must be loaded and xfield filled before forInput is set true, so loading does
    	  // not fire list handlers early.
    	  Fstate.loadState(lstAmp,country);
	      setToAddress() ;
	      forInput = true;
	      //-- add to prevent input using keyboard
	      tfAdr2.setEnabled(false);
	      // Caps the zip code at 5 characters.
	      tfZipCode.setLimit(5);
	      setVisible(true);
	  }
	  public void doButton(Object ob) {
	      //. Cancel Action
	      if (ob.equals(btCancel)) {
	          cancel = true;
	          dispose();
	          return ;
	      }
	      // OK is refused while the first address line is blank; a message is shown and the dialog
	      // stays open.
	      if (tfAdr1.getText().trim().length() == 0) {
	          Msg.msg(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1 Cancel"),102,0);
	          return;
	      }
	      cancel = false;
	      dispose() ;
	  }	
	  private boolean valueOK(String x){
		  x = x.trim();
		  if (x.length()==0)return false;
		  if (M.itis(x,'.')|| M.itis(x,'-'))return false;
		  return true;
	  }
	  public boolean isCancel(){
		  return cancel;
	  }
	  /**
	   * Closing the window only shows a message and never disposes, so the dialog can be left only
	   * through OK or Cancel.
	   */
	  public void processWindowEvent(WindowEvent e) {
		  if (e.getID()==WindowEvent.WINDOW_CLOSING){
			  Msg.msg(this,M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1 \u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd \u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"),102,0);
			  return;	    	  
		  }
	  }
	  public void doList(Object lis) {
	      if (!forInput)return;
	      forInput = false;
	      try{
	    	  if (lis.equals(lstAmp)) doListState();
	    	  else if (lis.equals(lstTumbon)) doListCity();
	      }catch(Exception e){}
	      forInput = true;
	  }
	  private void doListState() {
	      try{
	          address2 = "";
	          // With no selection getSelectedValue returns null, this throws, and the catch leaves
	          // the city list unchanged.
	          xfield[ STATE ][ NAME ] = lstAmp.getSelectedValue().toString();
	          xfield[ STATE ][ ID ] = Fstate.getID(country,xfield[STATE][NAME]);
	          Fcity.loadCity(lstTumbon,xfield[STATE][ID]);
	          // Tries to keep the previous city name; if the new state lacks it, index is -1 and
	          // the first city is selected instead.
	          lstTumbon.setSelectedValue(xfield[ CITY ][ NAME ],true);
	          if (lstTumbon.getSelectedIndex() < 0) {
	              lstTumbon.setSelectedIndex(0);
	          }
	          // Set only after the city list loads, so doListCity prefixes the state name to the
	          // city name.
	          address2 = xfield[STATE][NAME];
              doListCity() ;
	      }catch(Exception e){}
	  }
	  public void doTfield(Object obj) {
	  }
	  private void doListCity() {
	      try{
	          xfield[ CITY ][ NAME ] = lstTumbon.getSelectedValue().toString();
	          // Looks up the city ID under the current state; a failure here clears the ID and
	          // tfAdr2, so getCity can return null.
	          xfield[ CITY  ][ ID ]  = Fcity.getID(xfield[STATE][ID],xfield[CITY][NAME]);
	          tfAdr2.setText(address2 + " " + xfield[ CITY ][NAME]);
	      }catch(Exception e){
	          xfield[ CITY ][ ID ] = null;
	          tfAdr2.setText("");
	      }
	  }
	  private void showAddress(){
		  forInput = false;
	      int max = fields.length;
	      address = "";
	      String add = "";
	      String check;
	      check = AddressFnc.formatFieldTumbon(false,xfield[CITY][ID]);
	      add = check.trim() + " ";
	      forInput = true;
	  }
	  /**
	   * Trimmed first line; getAddrLine1 returns the same text untrimmed.
	   */
	  public String getAddress(){
		  return tfAdr1.getText().trim();
	  }
	  public String getCity(){
		  return xfield[CITY][ID];
	  }
	  public String getZipCode(){
		  return tfZipCode.getText();
	  }
	  public String getAddrLine1(){
		  return tfAdr1.getText();
	  }
	  public String getAddrLine2(){
		  return tfAdr2.getText();
	  }
}
