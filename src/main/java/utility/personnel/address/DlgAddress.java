/*
 * Shows a dialog for entering a postal address as typed parts plus a province, district and
 * subdistrict picked from cascading lists. It returns both a coded string and formatted lines.
 * Each part's text sits in values, at the same index as its label in fields and its letter in
 * type. Picking a province reloads the amphur list, then the tumbon and zip lists, and each step
 * stores a name and code in xfield before showAddress rebuilds the preview. Callers read the
 * getters and isCancel once the constructor's initScr has shown the dialog.
 */
package utility.personnel.address;

import java.awt.Color;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import manit.M;
import manit.Mborder;
import manit.Mdialog;
import manit.Msg;
import manit.Tfield;

import utility.screen.CImage;

public class DlgAddress extends Mdialog {

	/**
	 * Shows the part labels from fields; its selected row decides which part tfText edits.
	 */
	JList lstType;
	/**
	 * Read-only preview lines: tfAdr1 holds the formatted parts and tfAdr2 the subdistrict line
	 * plus zip.
	 */
	Tfield tfAdr1;
	Tfield tfAdr2;
	JList lstProvince;
	JList lstAmp;
	JList lstTumbon;
	JList lstZip;
	JLabel lbLabel;
	Tfield tfText;
	JLabel bd;
	JButton btOK;
	JButton btCancel;
	JLabel bd2;
	/**
	 * Text typed here filters the province list and, within the chosen province, the amphur list
	 * (see doTfield).
	 */
	Tfield tfProvince;
	Tfield tfAmphur;
	/**
	 * When checked, only the Place text is kept and the code getters report empty area codes.
	 */
	private JCheckBox chOnlyPlace;

	/**
	 * Places every control at fixed pixel bounds: the preview lines and buttons in the upper frame
	 * bd, and the type list, text field, filters and area lists in the lower frame bd2.
	 */
	void panel_0() {
		lstType = new JList();
		lstType.setBounds(25,145,146,271); 
		addcom(lstType,0);
		tfAdr1 = new Tfield();
		tfAdr1.setBounds(25,20,445,33); 
		addcom(tfAdr1,0);
		tfAdr2 = new Tfield();
		tfAdr2.setBounds(25,60,445,33); 
		addcom(tfAdr2,0);
		tfProvince = new Tfield();
		tfProvince.setBounds(175,180,148,33); 
		addcom(tfProvince,0);
		tfAmphur = new Tfield();
		tfAmphur.setBounds(333,180,150,33); 
		addcom(tfAmphur,0);
		lstProvince = new JList();
		lstProvince.setBounds(175,215,148,200); 
		addcom(lstProvince,0);
		lstAmp = new JList();
		lstAmp.setBounds(333,215,150,200); 
		addcom(lstAmp,0);
		lstTumbon = new JList();
		lstTumbon.setBounds(495,180,170,170); 
		addcom(lstTumbon,0);
		lstZip = new JList();
		lstZip.setBounds(495,355,148,60); 
		addcom(lstZip,0);
		lbLabel = new JLabel(M.stou("Label"));
		lbLabel.setBounds(175,145,67,29); 
		addcom(lbLabel,0);
		tfText = new Tfield();
		tfText.setBounds(256,145,410,30); 
		addcom(tfText,0);
		bd = new JLabel();
		bd.setBorder(Mborder.hiEtch());
		bd.setBounds(10,10,665,120); 
		addcom(bd,0);
		bd2 = new JLabel();
		bd2.setBorder(Mborder.hiEtch());
		bd2.setBounds(10,135,665,300); 
		addcom(bd2,0);
		btOK = new JButton(M.stou("ตกลง"));
		btOK.setBounds(527,20,120,32); 
		addcom(btOK,0);
		btCancel = new JButton(M.stou("ยกเลิก"));
		btCancel.setBounds(527,60,120,34); 
		addcom(btCancel,0);
		this.setBounds(39,24,696,470); 
	}
	

	/**
	 * Sits in the upper frame below the preview lines; selectListType enables it only while Place
	 * is the selected type.
	 */
	private void buildCheckbox() {
		chOnlyPlace = new JCheckBox("กรอกเฉพาะสถานที่");
		chOnlyPlace.setBounds(27,93,140,33);
		chOnlyPlace.setForeground(Color.RED);
	    chOnlyPlace.setName("chOnlyPlace");
	    
		this.addcom(chOnlyPlace,0);
	}

	/**
	 * Replaces the plain etched borders from panel_0 with titled frames, so it must run after
	 * panel_0 creates bd and bd2.
	 */
	private void setBorder() {
		Color textColor = new Color(0, 0, 130);
		TitledBorder groupbox1 = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.GRAY, Color.lightGray), M.stou(""));
		groupbox1.setTitleColor(Color.BLUE);
		bd.setBorder(groupbox1);
		
		TitledBorder groupbox2 = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.GRAY, Color.lightGray), M.stou(""));
		groupbox1.setTitleColor(Color.BLUE);
		bd2.setBorder(groupbox2);
		
	}

	/**
	 * Starts true and is cleared only when OK passes foundAddr, so cancelling or closing leaves it
	 * true.
	 */
	public boolean cancel = true;
	/**
	 * Coded form built by showAddress, such as N12|AMain| ; orgAddress keeps the value passed in
	 * as a fallback for getAddress and getAddrLine1.
	 */
	private String address;
	private String onlyPlace;
	private String orgAddress;
	private String tumbonCode;
	private String zipCode;
	/**
	 * Row indexes into xfield; each row keeps a code in column ID and a display name in column
	 * NAME, and for ZIP both columns hold the zip itself.
	 */
	private int TUM = 0;
	private int AMP = 1;
	private int PRO = 2;
	private int ZIP = 3;
	private int ID = 0;
	private int NAME = 1;
	private int checkLevel = 0;
	
	public static int CHECK_LEVEL_0 = 0;
	public static int CHECK_LEVEL_1 = 1;
	

	/**
	 * While false, doList ignores events; it stays false until initScr finishes and is cleared
	 * inside doList and showAddress so their own selection changes do not start the cascade again.
	 */
	boolean forInput = false;
	/**
	 * Picks Thai or English labels and names; full is passed on to AddressFnc.formatFieldTumbon
	 * for line two.
	 */
	boolean thai = true;
	boolean full = false;
	
	/**
	 * Four rows (TUM, AMP, PRO, ZIP) of two entries (ID, NAME), filled by setToAddress and by the
	 * doList cascade.
	 */
	private String[][] xfield = {new String[2],new String[2],new String[2],new String[2]};
	private String[] fields = new String[11];
	/**
	 * One letter per label in fields at the same index; the first character of each coded part is
	 * matched against these, so 'P' marks Place and 'A' marks Road.
	 */
	char[] type = {'P','N','B','F','R','M','H','V','T','S','A'};
	
	/**
	 * Text of each part, indexed like fields; initScr sizes it and fills it with empty strings.
	 */
	String[] values; 

	public DlgAddress(JDialog jf) {
		this(CHECK_LEVEL_0, true, false, jf, "", "", "", "");
	}
	public DlgAddress(JDialog jf, String title,
			String address, String tumbonCode,
			String zipCode) {
		this(CHECK_LEVEL_0, true, false, jf, title, address, tumbonCode, zipCode);
	}
	public DlgAddress(int checkL, JDialog jf, String title,
			String address, String tumbonCode, String zipCode) {
		this(checkL, true, false, jf, title, address, tumbonCode, zipCode);
	}
	public DlgAddress(boolean th, JDialog jf, String title,
			String address, String tumbonCode, String zipCode) {
		this(CHECK_LEVEL_0, th, false, jf, title, address, tumbonCode, zipCode);
	}
	public DlgAddress(boolean th, boolean fu, JDialog jf, String title,
			String address, String tumbonCode, String zipCode) {
		this(CHECK_LEVEL_0, th, fu, jf, title, address, tumbonCode, zipCode);
	}
	
	/**
	 * panel_0 must run before setBorder and buildCheckbox, which use its components, and initScr
	 * runs last because it loads data and makes the dialog visible. The shorter JDialog
	 * constructors default to Thai, not full, and CHECK_LEVEL_0.
	 */
	public DlgAddress(int checkLevel, boolean th, boolean fu, JDialog jf,
			String title, String address, String tumbonCode, String zipCode) {
		super(jf, true);
		this.checkLevel = checkLevel;
		this.setTitle(title);
	   	this.panel_0();
		this.thai = th;
		this.full = fu;
		this.address = address;
		orgAddress = address;
		this.tumbonCode = tumbonCode;
		this.zipCode = zipCode;
		this.setBorder();
		this.buildCheckbox();
	   	initScr();
	}

	public DlgAddress(JFrame jf) {
		this(CHECK_LEVEL_0, true, false, jf, "", "", "", "");
	}
	public DlgAddress(JFrame jf, String title,
			String address, String tumbonCode,
			String zipCode) {
		this(CHECK_LEVEL_0, true, false, jf, title, address, tumbonCode,
				zipCode);
	}
	
	public DlgAddress(int checkL, JFrame jf, String title,
			String address, String tumbonCode,
			String zipCode) {
		this(checkL, true, false, jf, title, address, tumbonCode,
				zipCode);
	}
	
	public DlgAddress(boolean th, JFrame jf, String title,
			String address, String tumbonCode, String zipCode) {
		this(CHECK_LEVEL_0, th, false, jf, title, address, tumbonCode, zipCode);
	}
	public DlgAddress(boolean th, boolean fu, JFrame jf, String title,
			String address, String tumbonCode, String zipCode) {
		this(CHECK_LEVEL_0, th, fu, jf, title, address, tumbonCode, zipCode);
	}

	/**
	 * Opens an empty dialog owned by a new frame, with no title, address, tumbon or zip.
	 */
	public static void main(String[] args) {
		DlgAddress dlg = new DlgAddress(new JFrame());
	}

	/**
	 * Same build order as the JDialog constructor, for a JFrame owner.
	 */
	public DlgAddress(int checkLevel, boolean th, boolean fu, JFrame jf,
			String title, String address, String tumbonCode,
			String zipCode) {
		super(jf, true);
		this.checkLevel = checkLevel;
		this.setTitle(title);
	   	this.panel_0();
		this.thai = th;
		this.full = fu;
		this.address = address;
		orgAddress = address;
		this.tumbonCode = tumbonCode;
		this.zipCode = zipCode;
		this.setBorder();
		this.buildCheckbox();
	   	this.initScr();
	}

	/**
	 * Splits the coded address on '|' and fills values by each part's leading type letter.
	 * Example: N12|S5| gives values[1] = 12 and values[9] = 5, so Number is the lowest filled
	 * index and gets selected. It then derives the area fields from the tumbon code and selects
	 * them in the lists.
	 */
	private void setToAddress() {
		int minA = 99;
		String[] str = address.split("[|]");
		for (int i=0 ; i < str.length;i++) {
			str[i]= str[i].trim();
			if (str[i].length()!=0) {
				char atype = str[i].charAt(0);
			    if (str.length==2) {
				   // two place parts are joined into a single place value
				   if (str[0].charAt(0)=='P' && str[1].charAt(0)=='P') {
					   values[0]= str[0].substring(1)+" "+str[1].substring(1);
					   break;
				   }
			    }
				// Keeps the lowest matching index so the list opens on the earliest filled part;
				// with no match minA stays 99 and Number is selected.
				for (int a=0 ; a < type.length;a++) {
					if (atype==type[a]) {
						if (a < minA) minA = a;
						values[a]= str[i].substring(1).trim();
					}
				}
			}
		}
		
		// The amphur comes from the tumbon code and the province from the amphur, each name looked
		// up in the current language.
		xfield[TUM][ID] = tumbonCode;
		xfield[TUM][NAME] = Mtambon.getName(thai,tumbonCode);
		xfield[AMP][ID] = Mtambon.getAmphur(tumbonCode);
		xfield[AMP][NAME] = Mamphur.getName(thai,xfield[AMP][ID]);
		xfield[PRO][ID] = Mamphur.getProvince(xfield[AMP][ID]);
		xfield[PRO][NAME] = Mprovince.getName(thai,xfield[PRO][ID]);
		xfield[ZIP][ID] = zipCode;
		xfield[ZIP][NAME] = zipCode;
	    
		// Selecting the province row by name lets doListProvince reselect the stored amphur,
		// tumbon and zip names further down.
		lstProvince.setSelectedValue(xfield[PRO][NAME],true);
		if (minA==99) {
			lstType.setSelectedValue(fields[1],true);
		}else{
			lstType.setSelectedValue(fields[minA],true);
		}
	    doListType();
		// With no tumbon code the cascade is skipped and only the preview is rebuilt.
		if (tumbonCode.equals("")) {
			showAddress();
		}else{
			doListProvince();
		}
	}
	
	/**
	 * fields must be set here before initScr sizes values and fills lstType; the English labels
	 * show what each index means.
	 */
	private void setTypeLang() {
        
	     if (thai) {
			tfText.setThaiMode(true);
	    	 this.fields = new String[]{M.stou("สถานที่"),M.stou("บ้านเลขที่"),M.stou("อาคาร"),M.stou("ชั้น"),M.stou("ห้อง"),M.stou("หมู่ที่"),
	    			 M.stou("บ้าน"),M.stou("หมู่บ้าน"),M.stou("ตรอก"),M.stou("ซอย"),M.stou("ถนน")};
	     }else{
		    tfText.setThaiMode(false); 
	        this.fields =new String[]{"Place","Number","Building","Floor","Room","Moo","Home","Village","Trok","Soi","Road"};
	     }
	}    
	
	private void initScr() { 
	     setTypeLang();
	     tfAdr1.setEnabled(false);
	     tfAdr2.setEnabled(false);
	     CImage.setIcon(btOK,CImage.IMG_OK);
	     CImage.setIcon(btCancel,CImage.IMG_CANCEL);
	     lstType.setListData(fields);
	     values = new String[fields.length];
	     for (int i=0 ; i < values.length ;) values[i++] = "";
	     lstType.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	     lstProvince.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	     lstAmp.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	     lstTumbon.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	     
	     Mprovince.loadProvince(thai,lstProvince); 
	     // A null address starts on Building. An empty string goes through setToAddress instead,
	     // where no part matches and Number is selected.
	     if (address == null) {
		     lstType.setSelectedValue(fields[2],true);
		     doListType();
	     }else {
	    	 setToAddress();
	     }
	     // Input events are handled only from here on, so the selections made above never run
	     // doList.
	     forInput = true;
	     setVisible(true);
	}
	
	@Override
	public void doButton(Object o) {
		if (o.equals(btCancel)) {
		     cancel = true;
		     dispose();
		}else if (o.equals(btOK)) {
			
			if (foundAddr()==false) return;
			cancel = false;
			dispose();
		}
	}
	
	/**
	 * Rejects empty preview lines, then a missing tumbon code, then an empty zip; the last two are
	 * accepted when only Place is checked.
	 */
	private boolean foundAddr() {

	     if (tfAdr1.getText().trim().length()==0 && tfAdr2.getText().trim().length()==0 ){
			Msg.msg(this,M.stou("กรุณาระบุข้อมูลที่อยู่ !!! "),102,0);
			return false;
	     }
		
		if (xfield[TUM][ID]==null) {
			if (chOnlyPlace.isSelected()) return true;
			Msg.msg(this,M.stou("กรุณาระบุข้อมูลให้ถูกต้อง"),102,0);
			return false;
		}
		if (getZipCode().equals("")) {
			if (chOnlyPlace.isSelected()) return true;
			Msg.msg(this,M.stou("กรุณาระบุรหัสไปรษณีย์"),102,0);
			return false;
		}
		 
		return true;
	}
	
	public boolean isCancel() {
		 return cancel;
	}
	
	@Override
	public void processWindowEvent(WindowEvent e) {
		 if (e.getID() == WindowEvent.WINDOW_CLOSING) {
		    if (okExit()) {
		      cancel = true;
		      dispose();
		    }
     	 }
		 
	}
    /**
     * The question has no parent window; any answer but yes, including closing the prompt, returns
     * false.
     */
    private boolean okExit() {
  	   String msg = "ต้องการปิดหน้าจอ ?";
  	   int i = JOptionPane.showConfirmDialog(null,M.stou(msg),"Question",
                    JOptionPane.YES_NO_OPTION);
       if(i == JOptionPane.YES_OPTION){
    	  return true;
       }
       
       return false;
    }
    
    /**
     * Runs the cascade step for the list that changed. forInput is cleared for the whole step and
     * restored even when an exception is caught and shown.
     */
    public void doList(Object o) {
    	 if (forInput==false) return;
    	 forInput = false;
      	 try {
	    	 if (o.equals(lstType)) {
	        	 doListType();
	        	 
	    	 } else if (o.equals(lstProvince)) {
	    		 doListProvince();
	    		 
			 } else if (o.equals(lstAmp)) {
		  		 doListAmphur(); 
		  		 
			 } else if (o.equals(lstTumbon)) {
			    doListTumbon();
			    
			 } else if (o.equals(lstZip)) {
			    doListZip();
			    
			 }
      	 }catch (Exception e) {
      		 e.printStackTrace();
      		 Msg.msg(null,"doList err \n"+e.getMessage());
      	 }
		 forInput = true;
    }
 
    /**
     * Moves the type selection one row down, wrapping from Road (index 10) back to Place (index
     * 0).
     */
    public void doTab(Object o) {
    	 if (o.equals(tfText)) {
    		 int idx = lstType.getSelectedIndex();
    		 idx++;
    		 if (idx >= fields.length) idx = 0;
	    	 lstType.setSelectedValue(fields[idx],true);
    		 
    	 }
    }
    public void doTfield(Object o) {
    	if (o.equals(tfText)) {
    		doText();
    	}else if (o.equals(tfProvince)) {
    		if (tfProvince.getText().length()>0) {
    			Mprovince.loadProvince(thai,lstProvince,tfProvince.getText());
    		}else{
    		    Mprovince.loadProvince(thai,lstProvince); 	
    		}
    	}else if (o.equals(tfAmphur)) {
    		if (tfAmphur.getText().length()>0) {
    			 // The amphur filter uses the province code already in xfield, so a province must
    			 // be chosen first.
    			 Mamphur.loadAmphur(thai,lstAmp,xfield[PRO][ID],tfAmphur.getText());
    		}else{
			     Mamphur.loadAmphur(thai,lstAmp,xfield[PRO][ID]);
    		}
    	}
    	
    }

    /**
     * Finds the selected label's index, sets tfText's length limit for that part, trims an
     * over-long stored value to it and loads it into tfText.
     */
    private void doListType() { 
    	 String fldName = lstType.getSelectedValue().toString();
         lbLabel.setText(lstType.getSelectedValue().toString());
    	 for (int i=0 ; i < fields.length ;i++) {
        	if (fldName.compareTo(fields[i])==0) {
        		// maximum input length for each address part
        		int limit = 30;
        		switch(i){
	            	case 0: limit = 100; break;
	            	case 1: limit = 12; break;
	            	case 2: limit = 30; break;
	            	case 3: limit = 3; break;
	            	case 4: limit = 10;  break;
	            	case 5: limit = 2;  break;
	            	case 6: limit = 30;  break;
	            	case 7: limit = 30;  break;
	            	case 8: limit = 50;  break;
	            	case 9: limit = 50;  break;
	            	case 10:  limit = 30;break;
        		}
        		selectListType(i);
        		tfText.setLimit(limit);
        		// Example: choosing Floor (index 3) limits input to 3 characters and cuts a stored
        		// 12A4 down to 12A.
        		if (values[i].trim().length() > limit) {
        			values[i] = values[i].substring(0,limit);
        		}
        		tfText.setText(values[i]); 
        		tfText.requestFocus();
        		break;
        	}
        }	
    	 
   }
   
   /**
    * Only Place (index 0) allows the only-place box; any other type unchecks it and unlocks the
    * area lists.
    */
   private void selectListType(int i ) {
	   if (i==0) { 
		  chOnlyPlace.setEnabled(true);
  	   }else{
  		  chOnlyPlace.setEnabled(false);
  		  chOnlyPlace.setSelected(false);
  		  setOpentPlace(true);
  	   }
   }
   
   
   /**
    * Stores the chosen province name and code, reloads amphurs for that code and keeps the earlier
    * amphur name if it is listed, else takes the first row. It continues with doListAmphur and
    * clears the amphur filter; errors are only printed.
    */
   private void doListProvince() {
	   
   	   try {
	   	     xfield[PRO][NAME] = lstProvince.getSelectedValue().toString();
	   	     xfield[PRO][ID] = Mprovince.getID(thai,xfield[PRO][NAME]);
	   	     Mamphur.loadAmphur(thai,lstAmp,xfield[PRO][ID]);
	   	     lstAmp.setSelectedValue(xfield[AMP][NAME],true);
	   	     if (lstAmp.getSelectedIndex() < 0)
	   		    lstAmp.setSelectedIndex(0);
	         doListAmphur();
	         tfAmphur.setText("");
   	   }catch (Exception e) {
   		   e.printStackTrace();
   		   System.out.println("doListProvince err >>> "+e.getMessage());
   	   }
    }
   /**
    * Same pattern one level down: amphur name to code, then tumbons for that code, keeping the
    * earlier tumbon name when listed.
    */
   private void doListAmphur() {
	   try {
		     xfield[AMP][NAME] = lstAmp.getSelectedValue().toString();
		     xfield[AMP][ID] = Mamphur.getID(thai,xfield[PRO][ID],xfield[AMP][NAME]);
		     Mtambon.loadTambon(thai,lstTumbon,xfield[AMP][ID]);
		     lstTumbon.setSelectedValue(xfield[TUM][NAME],true);
		     if (lstTumbon.getSelectedIndex() < 0)
		   	   lstTumbon.setSelectedIndex(0);
		     doListTumbon();
	   }catch (Exception e) {
		   e.printStackTrace();
		   System.out.println("doListAmphur err >>> "+e.getMessage());
	   }
    }
   /**
    * Resolves the tumbon code from the amphur code and name, loads its zips and keeps the earlier
    * zip when listed.
    */
   private void doListTumbon() {
	   try {
		     xfield[TUM][NAME] = lstTumbon.getSelectedValue().toString();
		     xfield[TUM][ID] = Mtambon.getID(thai,xfield[AMP][ID],xfield[TUM][NAME]);
		     Mzip.loadZip(lstZip,xfield[TUM][ID]);
		     lstZip.setSelectedValue(xfield[ZIP][NAME],true);
		     if (lstZip.getSelectedIndex() < 0)
		   	    lstZip.setSelectedIndex(0);
		      doListZip();
	   }catch (Exception e) {
		   e.printStackTrace();
		   System.out.println("doListTumbon err >>> "+e.getMessage());
	   }
    }
   /**
    * Ends the cascade: the zip text serves as both code and name, and the preview is rebuilt.
    */
   private void doListZip() {
 	  try {
		      xfield[ZIP][NAME] = lstZip.getSelectedValue().toString();
		      xfield[ZIP][ID] = xfield[ZIP][NAME];
		      showAddress();
 	  }catch (Exception e) {
	     e.printStackTrace();
	     System.out.println("doListZip err >>> "+e.getMessage());
 	  }
    
    }

   
   
   /**
    * Saves tfText into the value of the selected part, or into Place when only Place is checked,
    * then rebuilds the preview and restores the caret, which setText would otherwise move.
    */
   private void doText() { 
     int caret = tfText.getCaretPosition();
     String fldName = lstType.getSelectedValue().toString();
          
     if (chOnlyPlace.isSelected()) {
  	     values[0] = tfText.getText(); 
       lstType.setSelectedValue(fields[0],true);
     }else {
  	     int idx = -1;
  	     int i = 0;
    	 // Finds the selected label's index, which equals its list row since lstType holds fields.
    	 for (; idx < 0 && i < fields.length; ) {
        	if (fields[i].compareTo(fldName)==0) {
        		idx = i;
        	}
        	i++;
         }
   	     values[idx] = tfText.getText(); 
     }
   	 
   	showAddress();
   	tfText.setCaretPosition(caret); 
   	tfText.requestFocus();
   }
   
   /**
    * Only the only-place box is handled.
    */
   public void doCheckBox(Object o) {
	   if (o.equals(chOnlyPlace)) {
		   
		   setOnlyPlace();
	   }
   }
   
   /**
    * Checking jumps to Place, locks the type and area lists and puts the current text into line
    * one; unchecking unlocks them and keeps the typed values.
    */
   private void setOnlyPlace() {
	   if (chOnlyPlace.isSelected()) {
		   lstType.setSelectedValue(fields[0],true);
		   setOpentPlace(false);
		   tfAdr1.setText("");
		   tfAdr2.setText("");
		   tfAdr1.setText(getPlace());
	   }else{
		   setOpentPlace(true);
	   }
   }
   
   /**
    * Enables or disables the filters, the province, amphur and tumbon lists and the type list
    * together; the zip list is left as is.
    */
   private void setOpentPlace(boolean b) {
	   tfProvince.setEnabled(b);
      tfAmphur.setEnabled(b);
      lstAmp.setEnabled(b);
      lstProvince.setEnabled(b);
      lstTumbon.setEnabled(b);
      lstType.setEnabled(b);
   }
   
      /**
       * Joins every non-empty part as type letter plus trimmed value plus '|', in fields order,
       * and shows it formatted in line one. Line two shows the tumbon line and zip.
       */
      private void showAddress() {
  	   forInput = false;
     	 String add1;
       int size = fields.length;
       Object obj = lstType.getSelectedValue();
       address = ""; 
       String address1 ="";
       String address2 ="";
       String myValue;
       int findex;
       
         
       for (int i=0; i < size; i++){
     	  // Selecting each row in turn moves the visible selection, which is why obj keeps the
     	  // original row and forInput stays false until it is restored.
     	  lstType.setSelectionInterval(i,i);
     	  String str = lstType.getSelectedValue().toString();
     	  findex = -1;
     	  for (int f = 0; findex < 0 && f < fields.length;) {
        	if (str.compareTo(fields[f])==0) {
        		findex = f;
        	}
        	f++;
         }
     	  if(values[findex].trim().length()!=0)
     	  {
     		  String tAdd = "";
     		  myValue = values[findex].trim();
     		  address1 += type[findex]+ myValue +"|";
           	  address2 += type[findex] + tAdd + myValue + "|";
     	  }
       }
       // Example: Number 12 and Road Main give N12|AMain| ; with only Place checked and Place City
       // Hall the result is PCity Hall| .
       address = ((chOnlyPlace.isSelected() ? ""+type[0] + values[0].trim()+"|" : address1));
       
       add1 = ((chOnlyPlace.isSelected() ? ""+type[0] + values[0].trim()+"|" : address2));
       
       tfAdr1.setText(AddressFnc.formatFieldAddress(thai, add1));
       // The tumbon code is looked up again from the stored amphur code and tumbon name. In
       // only-place mode it is null, which empties line two.
       xfield[TUM][ID] = chOnlyPlace.isSelected() ? null : Mtambon.getID(thai,xfield[AMP][ID],xfield[TUM][NAME]);
       
       if (xfield[TUM][ID]==null) {
  		 tfAdr2.setText("");
  	   }else{
  
  		    String line2 = AddressFnc.formatFieldTumbon(full,thai,xfield[TUM][ID]);
  		    if (xfield[ZIP][ID]!=null) {
  		    	line2 = line2.trim()+" "+xfield[ZIP][ID];
  		    }
  		    tfAdr2.setText(line2);
  	   } 
       lstType.setSelectedValue(obj,true);
       forInput = true;
       // Reloads tfText from values for the restored type.
       doListType();
    }
         
     public String getAddress() {
    	// Falls back to the address passed in when nothing was built.
    	return (address == null || address.trim().length()==0 ? orgAddress : address);
     }
     public String getTumbon() {
    	 return xfield[TUM][ID];
     }
     public String getZipCode() {
    	return chOnlyPlace.isSelected() ? "" : xfield[ZIP][ID];
     }
     
     /**
      * When both preview lines are empty, the original coded address is formatted instead;
      * getAddrLine2 then falls back to the zip code alone.
      */
     public String getAddrLine1() {
    	 if (tfAdr1.getText().trim().length()==0 && tfAdr2.getText().trim().length()==0){
    		 return AddressFnc.formatFieldAddress(thai, orgAddress);
    	 }
    	 return tfAdr1.getText();
     }
     public String getAddrLine2() {
    	 if (tfAdr1.getText().trim().length()==0 && tfAdr2.getText().trim().length()==0){
    		 return xfield[ZIP][ID];
    	 }
     	 return tfAdr2.getText();
     }
     /**
      * The code getters return empty strings in only-place mode, while the name getters return
      * whatever xfield holds.
      */
     public String getTambonCode() {
    	 return chOnlyPlace.isSelected() ? "" : xfield[TUM][ID];
     }
     public String getAmphurCode() {
    	 return chOnlyPlace.isSelected() ? "" : xfield[AMP][ID];
     }
     public String getProvinceCode() {
    	 return chOnlyPlace.isSelected() ? "" : xfield[PRO][ID];
     }
     public String getCountryCode() {
    	 return "";
     }
     
     public String getTambonName() {
    	 return xfield[TUM][NAME];
     }
     public String getAmphurName() {
    	 return xfield[AMP][NAME];
     }
     public String getProvinceName() {
   	     return xfield[PRO][NAME];
     }
     public String getCountryName() {
    	 return "";
     }
     
     public boolean isPlace() {
    	return chOnlyPlace.isSelected();
     }
     
     private String getPlace() {
    	 return tfText.getText();
     }
     
     /**
      * Six entries: formatted line one, then tumbon, amphur, province and zip codes, then an empty
      * string.
      */
     public String[] getFullAddressCode() {
			String[] ss = {tfAdr1.getText(),
					xfield[TUM][ID],
					xfield[AMP][ID],
					xfield[PRO][ID],
					xfield[ZIP][ID],""};
			return ss;
     }
     
     /**
      * Joins the two lines with a space, using the fallbacks of getAddrLine1 and getAddrLine2.
      */
     public String getFullAddress() {
    		String data = getAddrLine1() + " " + getAddrLine2();
			return data;
     }

     /**
      * Same layout as getFullAddressCode but starts with the coded address from getAddress.
      */
     public String[] getAddressCode() {
			String[] ss = {getAddress(),
					xfield[TUM][ID],
					xfield[AMP][ID],
					xfield[PRO][ID],
					xfield[ZIP][ID],""};
			return ss;
     }
}
