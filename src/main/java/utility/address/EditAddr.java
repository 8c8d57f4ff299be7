/*
 * A modal address editor: the user picks an address part type, types its value into txData and
 * submits it, while the province, amphur, district and postal-code lists narrow the locality. Both
 * kinds of input are rendered into two read-only address lines. Three parallel Vectors, choose,
 * valueList and codeList, must stay the same length and order, so every add, delete, swap and
 * update changes all three at one index. A type moves from typeList to choose when it is submitted
 * and returns when it is deleted. The encoded form read by setAddress and written by getAddress is
 * newline-separated, one type letter plus a code per line.
 */
package utility.address;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;
import manit.ThaiList;

public class EditAddr extends Mdialog
{
	JList lsAddType;
	JLabel lbAddrType;
	JLabel lbProvince;
	JList lsProvince;
	JLabel lbAmphur;
	JList lsAmphur;
	JLabel lbDistrict;
	JList lsDistrict;
	JLabel lbCode;
	JList lsCode;
	JLabel lbAddress;
	Tfield txAddress1;
	Tfield txAddress2;
	JLabel lbBorder;
	JList lsChoose;
	JLabel lbChoose;
	JButton btUp;
	JButton btDown;
	JLabel lbCaption;
	Tfield txData;
	JButton btSubmit;

	/**
	 * Places every widget at fixed pixel bounds in an 800x600 dialog. Each caption label is sized
	 * to enclose its list (lbAddrType at 18,14,157,287 surrounds lsAddType at 25,55,143,240), so
	 * that setScreen can turn these labels into etched frames.
	 */
	void panel_0()
	{
		lsAddType 			= new JList()		;lsAddType.setBounds(	25,  55,143,240		);addcom(lsAddType	,0);
		lbAddrType    		= new JLabel(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"))	;lbAddrType.setBounds(	18,  14,157,287		); addcom(lbAddrType	,0);
		lbProvince    		= new JLabel(M.stou("\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"))	;lbProvince.setBounds(	183, 59,195,401		); addcom(lbProvince	,0);
		lsProvince 			= new JList()		;lsProvince.setBounds(	190,100,180,350		);addcom(lsProvince	,0);
		lbAmphur    			= new JLabel(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd/\u00e0\u00a2\u00b5"));lbAmphur.setBounds(	384, 59,192,401		); addcom(lbAmphur	,0);
		lsAmphur 			= new JList()		;lsAmphur.setBounds(	390,100,180,350		);addcom(lsAmphur	,0);
		lbDistrict    		= new JLabel(M.stou("\u00b5\u00d3\u00ba\u00c5/\u00e1\u00a2\u00c7\u00a7"))			;lbDistrict.setBounds(	581, 60,198,300		); addcom(lbDistrict	,0);
		lsDistrict 			= new JList()		;lsDistrict.setBounds(	589,103,180,250		);addcom(lsDistrict	,0);
		lbCode    			= new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"))	;lbCode.setBounds(		581,364,197,98			); addcom(lbCode		,0);
		lsCode 				= new JList()		;lsCode.setBounds(		590,400,181, 56		);addcom(lsCode		,0);
		lbAddress    		= new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"))			;lbAddress.setBounds(	240, 478,40,34		); addcom(lbAddress	,0);
		txAddress1 			= new Tfield()		;txAddress1.setBounds(	286, 477,480,33		);addcom(txAddress1	,0);
		txAddress2 			= new Tfield()		;txAddress2.setBounds(	286, 516,480,33		);addcom(txAddress2	,0);
		// setScreen clears this text; the label only serves as the etched frame around the two
		// address lines.
		lbBorder    			= new JLabel(M.stou("1"))		;lbBorder.setBounds(		222,465,555,101		); addcom(lbBorder	,0);
		lsChoose 			= new JList()		;lsChoose.setBounds(	25,357,143,200		);addcom(lsChoose	,0);
		lbChoose    			= new JLabel(M.stou("\u00e0\u00c5\u00d7\u00cd\u00a1"))	;lbChoose.setBounds(		18, 306,158,260		); addcom(lbChoose	,0);
      	btUp 					= new JButton(M.stou("U"))	;btUp.setBounds(			181,481,35,35		);addcom(btUp			,0);
      	btDown 				= new JButton(M.stou("D"))	;btDown.setBounds(		181,517,35,35		);addcom(btDown		,0);
		lbCaption    		= new JLabel(M.stou("Caption"))	;lbCaption.setBounds(	185,16,80,34			); addcom(lbCaption	,0);
      	txData 				= new Tfield()		;txData.setBounds(		268,17,470,33		);addcom(txData		,0);
      	btSubmit 			= new JButton(M.stou("S"))	;btSubmit.setBounds(		744, 16,35,35		);addcom(btSubmit		,0);

		setBounds(0,0,800,600);
	}

	/**
	 * setScreen appends icon file names directly to this string.
	 */
	String path	= M.classPath("/utility/images");
	/**
	 * Fixed catalogue of part labels. getType and getTypeCode map letters to these positions (N=0
	 * through T=8, A=11, and both 9 and 10 to S), and other methods compare against entries by
	 * string equality, so the order must not change.
	 */
	Object[] addrType = {M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"),
			M.stou("\u00cb\u00c1\u00d9\u00e8\u00b7\u00d5\u00e8"), M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"),
			M.stou("\u00cb\u00e9\u00cd\u00a7"), M.stou("\u00aa\u00d1\u00e9\u00b9"),
			M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"), M.stou("\u00ba\u00e9\u00d2\u00b9"),
			M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"), M.stou("\u00b5\u00c3\u00cd\u00a1"),
			M.stou("\u00ab\u00cd\u00c2\u00cb\u00c5\u00d1\u00a1"), M.stou("\u00ab\u00cd\u00c2\u00c2\u00e8\u00cd\u00c2"),
			M.stou("\u00b6\u00b9\u00b9")};
	/**
	 * Type labels still free to choose. It starts as a copy of addrType, loses a label when that
	 * type is submitted, and regains it, appended at the end, when the entry is deleted.
	 */
	Vector typeList		= new Vector();
	/**
	 * valueList, codeList and choose are indexed together: index i holds the displayed value, the
	 * stored code and the type label of the i-th chosen part. lsChoose shows valueList.
	 */
	Vector valueList		= new Vector();
	Vector codeList		= new Vector();
	Vector choose			= new Vector();
	int address_line		= 1;

	Dprovince province;
	Damphur amphur;
	Dtambon tambon;
	DtambonZip zip;
	Dtanon tanon;
	Dtrok trok;
	Dsoi soi;
	Vector provinceVtr = new Vector();
	/**
	 * Element 0 holds the names shown in lsAmphur, and element 1 holds the ids at the same
	 * positions; callers read [1] with the list's selected index. tambonVtr follows the same
	 * layout for lsDistrict.
	 */
	Vector amphurVtr[] = new Vector[2];
	Vector tambonVtr[] = new Vector[2];

	/**
	 * Selects the address field that formatLineAddress writes to. formatAddress resets it to 1 on
	 * each rebuild.
	 */
	int line = 1;
	/**
	 * True while txData holds a value loaded from lsChoose, so the next submit overwrites that
	 * entry instead of adding one. Any change of type selection clears it.
	 */
	boolean updflag = false;
	Color bgColor,fgColor;

 	/**
 	 * address, tumbon and code must not be null because equals is called on them. address is
 	 * trimmed before the empty check. setCode runs only after setTumbon has filled the district
 	 * list it depends on, and type selection and caption are set last so txData starts empty.
 	 */
 	public EditAddr (Mframe owner, String address,String tumbon,String code, Color bgcolor, Color fgColor)
	{
  		super (owner,true);
  		bgColor = bgcolor;
  		this.fgColor = fgColor;
  		setTitle("EditAddr");
  		panel_0();

		for (int x = 0; x < addrType.length; x++)  {
			typeList.add(addrType[x].toString());
		}
		setScreen();

		this.province = new Dprovince();
		this.amphur = new Damphur();
		this.tambon = new Dtambon();
		this.zip = new DtambonZip();
		this.tanon = new Dtanon();
		this.trok = new Dtrok();
		this.soi = new Dsoi();

      getRootPane().setDefaultButton(btSubmit);

  		MyKey key = new MyKey(this);
  		txData.addKeyListener(key);
  		lsChoose.addKeyListener(key);

		address = address.trim();
		if( ! address.equals("") ) {
			setAddress(address);
		}

		if( ! tumbon.equals("")) {			
			setTumbon(tumbon);
			if( ! code.equals("")) {
				setCode(code);
			}
		}
		lsAddType.setSelectedIndex(0);
		setCaption();
		txData.requestFocus();
  		setVisible(true);
  	}

 	/**
 	 * Same set-up as the Mframe constructor, except that address is not trimmed before the empty
 	 * check.
 	 */
 	public EditAddr (Mdialog owner,String address,String tumbon,String code,Color bgcolor, Color fgColor)
	{
  		super (owner,true);
  		bgColor = bgcolor;
  		this.fgColor = fgColor;
  		setTitle("EditAddr");
  		panel_0();

		for (int x = 0; x < addrType.length; x++)  {
			typeList.add(addrType[x].toString());
		}
		setScreen();

		this.province = new Dprovince();
		this.amphur = new Damphur();
		this.tambon = new Dtambon();
		this.zip = new DtambonZip();
		this.tanon = new Dtanon();
		this.trok = new Dtrok();
		this.soi = new Dsoi();

      getRootPane().setDefaultButton(btSubmit);

  		MyKey key = new MyKey(this);
  		txData.addKeyListener(key);
  		lsChoose.addKeyListener(key);

		if( ! address.equals("") ) {
			setAddress(address);
		}

		if( ! tumbon.equals("")) {			
			setTumbon(tumbon);
			if( ! code.equals("")) {
				setCode(code);
			}
		}
		lsAddType.setSelectedIndex(0);
		setCaption();
		txData.requestFocus();
  		setVisible(true);
  	}

  	/**
  	 * Runs after panel_0 because it styles the widgets created there. It also loads the province
  	 * list once; the lower lists are filled later by loadAmphur, loadDistrict and loadTambonZip.
  	 */
  	void setScreen()
  	{
  		lbAddrType.setVerticalAlignment(SwingConstants.TOP);
  		lbProvince.setVerticalAlignment(SwingConstants.TOP);
  		lbAmphur.setVerticalAlignment(SwingConstants.TOP);
		lbDistrict.setVerticalAlignment(SwingConstants.TOP);
		lbChoose.setVerticalAlignment(SwingConstants.TOP);
		lbCode.setVerticalAlignment(SwingConstants.TOP);
  		lbBorder.setText("");
  		// EtchedBorder type 0 is the raised style.
  		lbBorder.setBorder(new EtchedBorder(0));
  		lbAddrType.setBorder(new EtchedBorder(0));
  		lbProvince.setBorder(new EtchedBorder(0));
  		lbAmphur.setBorder(new EtchedBorder(0));
  		lbDistrict.setBorder(new EtchedBorder(0));
  		lbChoose.setBorder(new EtchedBorder(0));
  		lbCode.setBorder(new EtchedBorder(0));
  		btUp.setText("");
  		btDown.setText("");
  		btUp.setIcon(new ImageIcon(path + "up.png"       ));
  		btDown.setIcon(new ImageIcon(path + "down2.png" ));
  		btSubmit.setIcon(new ImageIcon(path + "icon-notepad.png" ))     ;
		btSubmit.setText("");
		
		lsAddType.setListData(addrType);

  		provinceVtr = province.loadProvince();
  		lsProvince.setListData(provinceVtr);
		lsAddType.setSelectedIndex(0);
		txAddress1.setEditable(false);
		txAddress2.setEditable(false);

		ThaiList.set(lsAddType);
		ThaiList.set(lsProvince);
		ThaiList.set(lsAmphur);
		ThaiList.set(lsDistrict);
		ThaiList.set(lsChoose);

		lbAddrType.setForeground(fgColor);
		lbProvince.setForeground(fgColor);
		lbAmphur.setForeground(fgColor);
		lbDistrict.setForeground(fgColor);
		lbCode.setForeground(fgColor);
		lbAddress.setForeground(fgColor);
		lbChoose.setForeground(fgColor);
		lbCaption.setForeground(fgColor);


		background(bgColor);
  	}

	/**
	 * Sends key presses from txData and lsChoose, told apart by event source, to the matching
	 * dialog handler. Because the class is static, the dialog is held explicitly in adaptee.
	 */
	public static class MyKey extends KeyAdapter
	{
	  	private EditAddr adaptee;
	  	public MyKey(EditAddr adaptee)  {
			this.adaptee = adaptee;
		}
	  	public void keyPressed(KeyEvent e) {
			if (e.getSource() == adaptee.txData)  {
				adaptee.txData_doKeyPress(e);
			} else if (e.getSource() == adaptee.lsChoose) {
				adaptee.lsChoose_doKeyPress(e);
			}
		}
	}
  	/**
  	 * Key codes 38 and 40 are the up and down arrows. They move the lsAddType selection by one
  	 * while focus stays in txData, and they stop at the first and last entry. updflag is cleared
  	 * so the next submit adds a new part.
  	 */
  	void txData_doKeyPress(KeyEvent e)
  	{
		if (e.getKeyCode()==38) { //UpKey
			int selidx = lsAddType.getSelectedIndex()-1;
			if (selidx >= 0) {
				lsAddType.setSelectedIndex(selidx);
				lsAddType.ensureIndexIsVisible(selidx);
				txData.requestFocus();
				updflag = false;
			}
		} else if (e.getKeyCode()==40) { //DownKey
			int selidx = lsAddType.getSelectedIndex()+1;
			if (selidx < typeList.size()) {
				lsAddType.setSelectedIndex(selidx);
				lsAddType.ensureIndexIsVisible(selidx);
				txData.requestFocus();
				updflag = false;
			}
		}
	}
	
	/**
	 * After confirmation, the deleted entry's type label is appended back to typeList, and the
	 * entry is removed from valueList, codeList and choose at the same index. The address lines
	 * are then rebuilt. For example, with choose holding [A,B,C], deleting index 1 appends B to
	 * typeList and leaves [A,C].
	 */
	void lsChoose_doKeyPress(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_DELETE) {
			int selidx = lsChoose.getSelectedIndex();
			if (selidx > -1) {
				if(JOptionPane.showConfirmDialog(this,M.stou("\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00c5\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5")+choose.elementAt(selidx).toString()+" (YES/NO)?","Question",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					typeList.add(choose.elementAt(selidx));
					lsAddType.setListData(typeList);
					valueList.removeElementAt(selidx);
					codeList.removeElementAt(selidx);
					choose.removeElementAt(selidx);
					lsChoose.setListData(valueList);
					updflag = false;
					txData.setText("");
					formatAddress();
				}
			}
		}
	}
	
  	/**
  	 * Dispatches by list identity. Province, amphur and district selections each reload the list
  	 * below them, which forms the cascade. Selecting a code only re-renders the address, and
  	 * selecting a chosen part loads it for editing.
  	 */
  	public void doList(Object list)
  	{
  		if (list.equals(lsAddType)) {
			updflag = false;
			setCaption();
  		} else if (list.equals(lsProvince)) {
  			loadAmphur();
  		} else if (list.equals(lsAmphur)) {
  			loadDistrict();
  		} else if (list.equals(lsDistrict)) {
  			loadTambonZip();
  		} else if (list.equals(lsCode)) {
			formatAddress();
  		} else if (list.equals(lsChoose)) {
			showChooseDetail();
  		}
  	}

	/**
	 * Puts the entry's own type into lbCaption, which insertAddress uses to pick the lookup, and
	 * sets updflag so that submit overwrites this entry.
	 */
	void showChooseDetail()
	{
		int idx = lsChoose.getSelectedIndex();
		if (idx >= 0) {
			lbCaption.setText(choose.elementAt(idx).toString());
			txData.setText(valueList.elementAt(idx).toString());
			updflag = true;
  		}
  	}
	
	/**
	 * Clears txData for the selected free type. For the type equal to addrType[2], the field is
	 * prefilled with the label itself; insertAddress treats unchanged text for that type as empty,
	 * so the prefill alone is rejected.
	 */
	void setCaption()
	{
		int idx = lsAddType.getSelectedIndex();
		if (idx >= 0) {
			lbCaption.setText(typeList.elementAt(idx).toString());
			txData.setText("");
			if (typeList.elementAt(idx).toString().equals(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"))) {
				txData.setText(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"));
			}
			txData.requestFocus();
		}
	}
	
  	/**
  	 * Rebuilds the address lines from the current selections, then matches the province record
  	 * against the selected display name after start(1). setTumbon, by contrast, uses start(0) with
  	 * values read from other records. The amphur names and ids are then loaded into amphurVtr and
  	 * the first amphur is selected. Any exception ends the load without a message.
  	 */
  	void loadAmphur()
  	{
		try {
			formatAddress();
			province.start(1);
			String name = (String) lsProvince.getSelectedValue();
			if( province.equal(name) ) {
				amphur.start(1);
		  		amphurVtr = amphur.loadAmphur(province.get("id"));
		  		lsAmphur.setListData(amphurVtr[0]);
		  		lsAmphur.setSelectedIndex(0);
			}
		} catch (Exception e) {
		}
	}
	
  	/**
  	 * The amphur id is taken from amphurVtr[1] at the selected index. With no selection the index
  	 * is -1, the lookup throws, and the catch ends the load.
  	 */
  	void loadDistrict()
  	{
		try {
			formatAddress();
			tambonVtr = new Vector[2];
			String id = amphurVtr[1].elementAt(lsAmphur.getSelectedIndex()).toString();
			tambon.start(1);
			tambonVtr = tambon.loadTambon(id);
		  	lsDistrict.setListData(tambonVtr[0]);
		  	lsDistrict.setSelectedIndex(0);
		} catch (Exception e1) {
		}
	}
	
  	/**
  	 * lsCode is emptied first so that codes from the previous district do not remain if the id
  	 * lookup throws.
  	 */
  	void loadTambonZip()
  	{
		try {
			formatAddress();
			lsCode.setListData(new Vector());
			String id = tambonVtr[1].elementAt(lsDistrict.getSelectedIndex()).toString();
	  		lsCode.setListData(zip.getTambonZip(id));
	  		lsCode.setSelectedIndex(0);
		} catch (Exception e2) {
		}
	}
	
  	public void doButton(Object button)
  	{
  		if (button.equals(btSubmit)) {
  			insertAddress();
  		} else if (button.equals(btUp)) {
  			rearrange(-1);
  		} else if (button.equals(btDown)) {
  			rearrange(1);
  		}
  	}
	
   	/**
   	 * Swaps the selected entry with its neighbour at idx+v1 in all three parallel vectors, then
   	 * keeps the selection on the moved entry. For example, with index 2 selected and v1=-1,
   	 * entries 2 and 1 swap and index 1 becomes selected. When the neighbour would fall outside
   	 * 0..size-1, nothing changes.
   	 */
   	void rearrange(int v1)
  	{
  		int idx = lsChoose.getSelectedIndex();
  		if (idx >= 0) {
  			int n = idx+v1;
  			String tms = "";
  			String tcode = "";
  			if (n >= 0 && n < choose.size()) {
  				tms = choose.elementAt(idx).toString();
  				tcode = codeList.elementAt(idx).toString();
  				choose.setElementAt(choose.elementAt(n),idx);
  				choose.setElementAt(tms,n);
  				tms = valueList.elementAt(idx).toString();
  				valueList.setElementAt(valueList.elementAt(n),idx);
  				valueList.setElementAt(tms,n);
  				codeList.setElementAt(codeList.elementAt(n),idx);
  				codeList.setElementAt(tcode,n);
  				lsChoose.setListData(valueList);
  				formatAddress();
  				lsChoose.setSelectedIndex(n);
  				txData.setText("");
  			}
  		}
  	}
  	
	/**
	 * The caption chooses the lookup: captions equal to addrType entries 6, 7, 9 or 10, 8 and 11
	 * strip spaces and search a catalogue. Other captions keep the typed text as both value and
	 * code.
	 */
	void insertAddress()
	{
		String data = txData.getText().trim();
		String caption = lbCaption.getText().trim();
		Vector vtr = new Vector();
		// Types without a lookup store the typed text itself as the code.
		String code = data;

		if (caption.equals(M.stou("\u00ba\u00e9\u00d2\u00b9"))) {
			data = AddressFnc.removeChar(data, ' ');
			txData.setText(data);
			vtr = Dbaan.loadBaan(data);
			// Each candidate string is a 4-character code followed by a name. When exactly one
			// candidate comes back and it is as long as the typed text, it is split directly; a
			// 7-character candidate gives code = its first 4 characters and value = the last 3.
			// Otherwise the candidates go to Ubaan, and a false okflag or an empty result resets
			// the caption and stores nothing.
			if (vtr.size() == 1 && vtr.elementAt(0).toString().length() == data.length()) {
				data = vtr.elementAt(0).toString().substring(4);
				code = vtr.elementAt(0).toString().substring(0,4);
			} else {
				Ubaan ub = new Ubaan(this,data,vtr);
				if (!ub.okflag) {
					setCaption();
					return;
				}
				data = ub.getBaan();
				code = ub.getCode();
				if (data.equals("")) {
					setCaption();
					return;
				}
			}
			txData.requestFocus();
		} else if (caption.equals(M.stou("\u00cb\u00c1\u00d9\u00e8\u00ba\u00e9\u00d2\u00b9"))) {
			data = AddressFnc.removeChar(data, ' ');
			txData.setText(data);
			vtr = Dvillage.loadVillage(data);
			if (vtr.size() == 1 && vtr.elementAt(0).toString().length() == data.length()) {
				data = vtr.elementAt(0).toString().substring(4);
				code = vtr.elementAt(0).toString().substring(0,4);
			} else {
				Uvillage uv = new Uvillage(this,data,vtr);
				if (!uv.okflag) {
					setCaption();
					return;
				}
				data = uv.getVillage();
				code = uv.getCode();
				if (data.equals("")) {
					setCaption();
					return;
				}
			}
			txData.requestFocus();
		} else if (caption.equals(M.stou("\u00ab\u00cd\u00c2\u00cb\u00c5\u00d1\u00a1")) || caption.equals(M.stou("\u00ab\u00cd\u00c2\u00c2\u00e8\u00cd\u00c2"))) {
			data = AddressFnc.removeChar(data, ' ');
			txData.setText(data);
			vtr = Dsoi.loadSoi(data);
			// Candidates for this type, and for the one at addrType[11], carry a 5-character code
			// prefix instead of 4.
			if (vtr.size() == 1 && vtr.elementAt(0).toString().length() == data.length()) {
				data = vtr.elementAt(0).toString().substring(5);
				code = vtr.elementAt(0).toString().substring(0,5);
			} else {
				Usoi us = new Usoi(this,data,vtr);
				if (!us.okflag) {
					setCaption();
					return;
				}
				data = us.getSoi();
				code = us.getCode();
				if (data.equals("")) {
					setCaption();
					return;
				}
			}
			txData.requestFocus();
		} else if (caption.equals(M.stou("\u00b5\u00c3\u00cd\u00a1"))) {
			data = AddressFnc.removeChar(data, ' ');
			txData.setText(data);
			vtr = Dtrok.loadTrok(data);
			if (vtr.size() == 1 && vtr.elementAt(0).toString().length() == data.length()) {
				data = vtr.elementAt(0).toString().substring(4);
				code = vtr.elementAt(0).toString().substring(0,4);
			} else {
				Utrok u = new Utrok(this,data,vtr);
				if (!u.okflag) {
					setCaption();
					return;
				}
				data = u.getTrok();
				code = u.getCode();
				if (data.equals("")) {
					setCaption();
					return;
				}
			}
			txData.requestFocus();
		} else if (caption.equals(M.stou("\u00b6\u00b9\u00b9"))) {
			data = AddressFnc.removeChar(data, ' ');
			txData.setText(data);
			vtr = Dtanon.loadTanon(data);
			if (vtr.size() == 1 && vtr.elementAt(0).toString().length() == data.length()) {
				data = vtr.elementAt(0).toString().substring(5);
				code = vtr.elementAt(0).toString().substring(0,5);
			} else {
				Utanon u = new Utanon(this,data,vtr);
				if (!u.okflag) {
					setCaption();
					return;
				}
				data = u.getTanon();
				code = u.getCode();
				if (data.equals("")) {
					setCaption();
					return;
				}
			}
			txData.requestFocus();
		} else if (caption.equals(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3")) && data.compareTo(caption) == 0) {
			data = "";
		}
		// Empty input is refused with a warning, and all three vectors stay unchanged.
		if (data.equals("")) {
			JOptionPane.showMessageDialog(this, M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00c3\u00d2\u00c2\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4"), "Warning", JOptionPane.WARNING_MESSAGE);
			txData.requestFocus();
			return;
		}
		// In update mode, only the value and code at the selected lsChoose index are replaced; the
		// entry keeps its type in choose.
		if (updflag) {			
			if (lsChoose.getSelectedIndex() > -1) {
				valueList.setElementAt(data,lsChoose.getSelectedIndex());
				codeList.setElementAt(code,lsChoose.getSelectedIndex());
			}
			lsChoose.setListData(valueList);
			if (lsAddType.getSelectedIndex() > -1) {
				setCaption();
			}
			updflag = false;
		} else {
			// In add mode, the type moves from typeList to choose. The selection stays at the same
			// index so the next free type follows, or steps back one when the last entry was
			// taken. For example, with 3 free types and idx 2, the size drops to 2 and index 1 is
			// selected; with a single type left, index -1 is selected.
			int idx = lsAddType.getSelectedIndex();
			if (idx < 0) {
				txData.requestFocus();
				return;
			}
			valueList.add(data);
			codeList.add(code);
			choose.add(typeList.elementAt(idx));
			lsChoose.setListData(valueList);
			typeList.removeElementAt(idx);
			lsAddType.setListData(typeList);
			if (idx == typeList.size()) {
				lsAddType.setSelectedIndex(idx-1);
			} else {
				lsAddType.setSelectedIndex(idx);
			}
		}
		txData.setText("");
		formatAddress();
	}
	
	/**
	 * Takes its label from typeList, not choose. Labels equal to addrType entries 0, 2 or 5
	 * contribute the value alone. Entries 9 and 10 get the shorter prefix that getType returns for
	 * S. Any other label is written directly before the value.
	 */
	String getFormatAddr(String data,int idx)
	{
		String addr_type = typeList.elementAt(idx).toString();
		if (addr_type.equals(M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"))
			|| addr_type.equals(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"))
			|| addr_type.equals(M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"))) {
			return data;
		} else if (addr_type.equals(M.stou("\u00ab\u00cd\u00c2\u00cb\u00c5\u00d1\u00a1")) || addr_type.equals(M.stou("\u00ab\u00cd\u00c2\u00c2\u00e8\u00cd\u00c2"))) {
			return M.stou("\u00ab\u00cd\u00c2")+data;
		} else {
			return addr_type+data;
		}
	}
	
	/**
	 * Renders the chosen parts in list order, then the district, the amphur, the province and the
	 * selected code. Each piece is passed through formatLineAddress, which carries the text of the
	 * current line forward.
	 */
	void formatAddress()
	{
		String data = "";
		String addr = "";
		String soi = M.stou("\u00ab\u00cd\u00c2");
		txAddress1.setText("");
		txAddress2.setText("");
		line = 1;
		for (int x = 0; x < valueList.size(); x++) {
			data = valueList.elementAt(x).toString();
			String type = choose.elementAt(x).toString();
			// These three types print their value with no prefix, and the two entries at 9 and 10
			// share the one shorter prefix.
			if (type.equals(M.stou("\u00ba\u00e9\u00d2\u00b9\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8"))
				|| type.equals(M.stou("\u00cd\u00d2\u00a4\u00d2\u00c3"))
				|| type.equals(M.stou("\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8"))) {
				type = "";
			} else if (type.equals(M.stou("\u00ab\u00cd\u00c2\u00cb\u00c5\u00d1\u00a1")) || type.equals(M.stou("\u00ab\u00cd\u00c2\u00c2\u00e8\u00cd\u00c2"))) {
				type = soi;
			}

			addr = formatLineAddress (addr,type+data);
		}

		String code = "";
		if (lsCode.getSelectedIndex() > -1) {
			code = lsCode.getSelectedValue().toString();
		}
		String county = "";
		if (lsProvince.getSelectedIndex() > -1) {
			county = lsProvince.getSelectedValue().toString();
		}
		boolean   isBangkok = false;
		// The length check keeps substring from throwing on province names shorter than 7
		// characters. The isBangkok flag switches the district prefix to a second literal.
		if (county.length() >= 7 && county.substring(0,7).equals(M.stou("\u00a1\u00c3\u00d8\u00a7\u00e0\u00b7\u00be"))) {
			isBangkok = true;
		}
		
		String district = "";
		int idx;
		if ((idx = lsDistrict.getSelectedIndex()) > -1) {
			district = M.stou("\u00b5\u00d3\u00ba\u00c5");
			if (isBangkok) {
				district = M.stou("\u00e1\u00a2\u00c7\u00a7");
			}
			data = lsDistrict.getSelectedValue().toString();
			district = district+data;
			addr = formatLineAddress (addr,district);

		}

		// keeps the district text as prefix when the amphur record is not found
		String amphur1 = district;
		if ((idx = lsAmphur.getSelectedIndex()) > -1) {
			
			data = amphurVtr[1].elementAt(lsAmphur.getSelectedIndex()).toString();
			// The amphur record is matched by the id from amphurVtr[1]. Its "type" field, "0", "1"
			// or any other value, picks one of three prefixes.
			amphur.start(0);
			if( amphur.equal(data) ) {
				if (amphur.get("type").equals("0")) {
					amphur1 = M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd");
				} else if (amphur.get("type").equals("1")) {
					amphur1 = M.stou("\u00e0\u00a2\u00b5");
				} else {
					amphur1 = M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd\u00d3\u00e0\u00c0\u00cd");
				}
			}
			data = lsAmphur.getSelectedValue().toString();
			addr = formatLineAddress (addr,amphur1+data);
		}
		
		if (!county.equals("")) {
			addr = formatLineAddress (addr,county);
		}
		
		if (!code.equals("")) {
			addr = formatLineAddress (addr,code);
		}
	}
	
	String formatLineAddress(String key1,String key2)
	{
		String addr1 = key1+" "+key2;
		if (line == 1) {
			txAddress1.setText(addr1);
			if (txAddress1.getWidth() < txAddress1.getPreferredSize().getWidth()) {
				txAddress1.setText(key1.trim());
				txAddress2.setText(key2);
				line = 2;
				addr1 = key2;
			}
		} else {
			txAddress2.setText(addr1);
		}
		return addr1.trim();
	}
	
	public String getAddress1()
	{
		return txAddress1.getText();
	}
	
	public String getAddress2()
	{
		return txAddress2.getText();
	}
	
	// each line holds a type letter followed by its value or code
	void setAddress(String str)
	{
		// The loop splits at each newline (char 10). getType maps the segment's first character to
		// a label, that label is removed from typeList, and the rest of the segment, trimmed,
		// becomes the code. For H, V, T, S and A, the displayed value is looked up from the code;
		// other letters display the code itself.
		String data, type, name;
		System.out.println("setAddress");
		str = str.trim();
		int i = 0;
		int idx = 0;
		String house = M.stou("\u00ab\u00cd\u00c2");
		String subDst = M.stou("\u00cb\u00c5\u00d1\u00a1");
		String addrType = "";
		name = "";
		int  n, cnt = 0;
		while( (idx = str.indexOf(10) ) > -1) {
			data = str.substring(0,1);
			addrType = getType(data);
			// The bare S prefix is extended with subDst, and subDst changes after the first S. A
			// first and a second S line therefore get different labels.
			if (addrType.equals(house)) {
				addrType = addrType+subDst;
				subDst = M.stou("\u00c2\u00e8\u00cd\u00c2");
			}
			for (int x = 0; x < typeList.size(); x++) {
				if (addrType.equals(typeList.elementAt(x))) {
					typeList.removeElementAt(x);
					break;
				}
			}
			System.out.println("type = " + addrType);
			if (idx != 0) {
				choose.addElement(addrType);
				name = str.substring(1,idx).trim();
				codeList.addElement(name);
				if (data.equals("H")) {
					valueList.addElement(Dbaan.getName(name));
				} else if (data.equals("V")) {
					valueList.addElement(Dvillage.getName(name));
				} else if (data.equals("T")) {
					valueList.addElement(Dtrok.getName(name));
				} else if (data.equals("S")) {
					valueList.addElement(Dsoi.getName(name));
				} else if (data.equals("A")) {
					valueList.addElement(Dtanon.getName(name));
				} else {
					valueList.addElement(name);
				}
			}
			str = str.substring(idx+1);
			str = str.trim();
		}
		// Text after the last newline is handled the same way, except that its code is not trimmed
		// and subDst is not advanced.
		if (str.length() > 0) {
			data = str.substring(0,1);
			addrType = getType(data);
			System.out.println("type = "+addrType);
			if (addrType.equals(house)) {
				addrType = addrType+subDst;
			}
			for (int x = 0; x < typeList.size(); x++) {
				if (addrType.equals(typeList.elementAt(x))) {
					typeList.removeElementAt(x);
					break;
				}
			}
			choose.addElement(addrType);
			name = str.substring(1);
			codeList.addElement(name);
			if (data.equals("H")) {
				valueList.addElement(Dbaan.getName(name));
			} else if (data.equals("V")) {
            valueList.addElement(Dvillage.getName(name));
			} else if (data.equals("T")) {
				valueList.addElement(Dtrok.getName(name));
			} else if (data.equals("S")) {
				valueList.addElement(Dsoi.getName(name));
			} else if (data.equals("A")) {
				System.out.println("tanon "+name+" name="+Dtanon.getName(name));
				valueList.addElement(Dtanon.getName(name));
			} else {
				valueList.addElement(name);
			}
		}

		lsChoose.setListData(valueList);
		lsAddType.setListData(typeList);
		formatAddress();
	}
	
	/**
	 * Writes each part as its type letter plus code, ending with a newline, and skips blank codes.
	 * The final newline is dropped. For example, entries lettered H and A with codes c1 and c2
	 * give "Hc1\nAc2". A label with no mapping yields an empty letter.
	 */
	public String getAddress()
	{
		String addr = "";
		String code = "";
		for (int i = 0; i < choose.size(); i++) {
			code = codeList.elementAt(i).toString().trim();
			if (code.trim().length() > 0) {
				addr = addr + getTypeCode(choose.elementAt(i).toString()) + code +'\n';
			}
		}
		int n = addr.length();
		if (n > 0) {
			addr = addr.substring(0,n-1);
		}
		return addr;
	}
	
	/**
	 * Walks upward from the tambon code to its amphur and then its province, and saves the amphur
	 * and tambon names first. The order of the steps matters: each setSelectedValue needs the list
	 * that the preceding load filled. If any record does not match, the selections stay as they
	 * were.
	 */
	void setTumbon(String code)
	{
		tambon.start(0);
		if( tambon.equal(code) ) {
			amphur.start(0);
			if( amphur.equal(tambon.get("amphur")) ) {
      		province.start(0);
      		String amphurName = amphur.get("name");
      		String tamName = tambon.get("name");
				if( province.equal(amphur.get("province")) ) {
					lsProvince.setSelectedValue(province.get("name"), true);
					loadAmphur();
					lsAmphur.setSelectedValue(amphurName, true);
					loadDistrict();
					lsDistrict.setSelectedValue(tamName, true);
				}
			}
		}
	}
  	
  	/**
  	 * Reloads the postal codes for the current district before selecting the given code, because
  	 * the list is filled only by loadTambonZip.
  	 */
  	void setCode(String code)
  	{
  		loadTambonZip();
  		lsCode.setSelectedValue(code, true);
  	}

	/**
	 * Returns the tambon id stored in tambonVtr[1] at the district index, or an empty string when
	 * no district is selected.
	 */
	public String getTumbon()
  	{
  		if (lsDistrict.getSelectedIndex() < 0) {
  			return "";
  		} else {
  			return tambonVtr[1].elementAt(lsDistrict.getSelectedIndex()).toString();
  		}
	}
  	
	public String getCode()
  	{
  		if (lsCode.getSelectedIndex() < 0) {
  			return "";
  		} else {
  			return lsCode.getSelectedValue().toString();
  		}
	}

	/**
	 * For S, this returns a bare prefix string rather than an addrType entry, which setAddress
	 * then extends. Any unrecognised letter falls back to entry 5, the same as P.
	 */
	public String getType(String s)
	{
		String str = "";
		if (s.equals("N")) {
			str = addrType[0].toString();
		} else if (s.equals("M")) {
			str = addrType[1].toString();
		} else if (s.equals("B")) {
			str = addrType[2].toString();
		} else if (s.equals("R")) {
			str = addrType[3].toString();
		} else if (s.equals("F")) {
			str = addrType[4].toString();
		} else if (s.equals("P")) {
			str = addrType[5].toString();
		} else if (s.equals("H")) {
			str = addrType[6].toString();
		} else if (s.equals("V")) {
			str = addrType[7].toString();
		} else if (s.equals("T")) {
			str = addrType[8].toString();
		} else if (s.equals("S")) {
			str = M.stou("\u00ab\u00cd\u00c2");
		} else if (s.equals("A")) {
			str = addrType[11].toString();
		} else {
			str = addrType[5].toString();
		}
		return str;
   }
   
	/**
	 * The inverse of getType. Entries 9 and 10 both give S, and a label that matches no entry
	 * gives an empty string.
	 */
	public String getTypeCode(String s)
	{
		String str = "";
		if (s.equals(addrType[0])) {
			str = "N";
		} else if (s.equals(addrType[1])) {
			str = "M";
		} else if (s.equals(addrType[2])) {
			str = "B";
		} else if (s.equals(addrType[3])) {
			str = "R";
		} else if (s.equals(addrType[4])) {
			str = "F";
		} else if (s.equals(addrType[5])) {
			str = "P";
		} else if (s.equals(addrType[6])) {
			str = "H";
		} else if (s.equals(addrType[7])) {
			str = "V";
		} else if (s.equals(addrType[8])) {
			str = "T";
		} else if (s.equals(addrType[9]) || s.equals(addrType[10])) {
			str = "S";
		} else if (s.equals(addrType[11])) {
			str = "A";
		}
		return str;
   }
	
	/**
	 * Closing is refused with a message while no district is selected and txData still holds text;
	 * otherwise the dialog is disposed.
	 */
	public void processWindowEvent(WindowEvent e)
	{
		if (e.getID()==WindowEvent.WINDOW_CLOSING) {
			if (getTumbon().trim().length() == 0 && !txData.getText().trim().equals("")) {
				Msg.msg(this,M.stou("\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7  \u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00e3\u00cb\u00c1\u00e8\u00cd\u00d5\u00a1\u00a4\u00c3\u00d1\u00e9\u00a7 !!!"));
				return;
   		}
  			dispose();
		}
	}
}
