/*
 * Static helpers shared by the sales-structure screens and their remote calls. One-letter bank
 * flags select position tables ordered from lowest rank to the root rank in the last row, and the
 * ladder helpers step through that order to find lower and higher positions. Screen helpers assume
 * each Mframe or Mdialog keeps its fields in the first child of the first child of its content
 * pane, and they enable, colour or reset those direct children. Remote calls derive a server name
 * from a dotted class path, route search paths through BL_SERVER, and turn any non-zero Result
 * status into an exception.
 */
package utility.salesco;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import manit.Dfield;
import manit.ISfield;
import manit.M;
import manit.MYfield;
import manit.Marea;
import manit.Masic;
import manit.Mbar;
import manit.Mdialog;
import manit.Mframe;
import manit.Mrecord;
import manit.Msg;
import manit.Mtable;
import manit.Nfield;
import manit.Record;
import manit.Tfield;
import manit.YMfield;
import manit.rte.Result;

import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.screen.SCR;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class SalesCo {
	/**
	 * Every search-path request in getPassageResult goes to BL_SERVER running BL_CLASS. serverName
	 * turns PATH_BL_SC into "salesco", so blServer gives BL_SERVER and searchServer gives
	 * SEARCH_SERVER.
	 */
	public static final String APP_SERVER = "salescoapp";
	public static final String BL_SERVER = "blsalesco";
	public static final String SEARCH_SERVER = "searchsalesco";
	public static final String BL_CLASS = "rte.PassageResult";
	public static final String PATH_BL_SC = "rte.bl.salesco.";
	public static final String PATH_SRH_SC = "rte.search.salesco.";
	public static final String RPT_SCHEMA = "rptsalesco";
	
	/**
	 * setEnableObject gives this background to enabled components that are neither text fields nor
	 * tables.
	 */
	public static Color bgColor = new Color(204,204,204);
	public static Color defaultColor = new Color(8, 18, 87);
	public static Color darkBlueColor = new Color(26, 26, 198);
	public static Color darkGreenColor = new Color(20, 67, 25);
	public static Color darkRedColor = new Color(176, 0, 0);
	public static Color redColor = new Color(255, 0, 0);
	public static Color skyBlueColor = new Color(188, 220, 252);
	public static Color blueColor = new Color(113,131,253);
	public static Color grayBlueColor = new Color(59, 96, 170);
	/**
	 * Used for disabled buttons, and for every disabled child in the Container form of
	 * setEnableObject.
	 */
	public static Color grayColor = new Color(199, 199, 199);
	public static Color lightYellowColor = new Color(255, 255, 183);
	public static Color darkGrayColor = new Color(128, 128, 128);
	public static Color lightGrayColor = new Color(222, 222, 222);
	public static Color lightGrayBlueColor = new Color(166, 179, 203);
	public static Color lightRedColor = new Color(255, 231, 232);
	public static Color lightPurpleColor = new Color(226, 206, 233);
	public static Color darkPurpleColor = new Color(85, 36, 114);
	public static Color whiteColor = Color.white;
	public static Color blackColor = Color.black;
	public static Color foregroundColor = new Color(0,0,145);
	public static Color backgroundColor = new Color(189,211,246);
	public static Color selectedRowColor = new Color(213,232,246);
	public static Color scarletColor = new Color(144,53,42);
	/**
	 * Only the JComponent form of setEnableObject uses this, for disabled checkboxes; the
	 * Component form gives them lightGrayColor.
	 */
	public static Color bgCheckBoxColor = new Color(206,207,206);
	
	/**
	 * These two flags are only written and read through the four accessors below.
	 */
	private static boolean systemActive = false;
	private static boolean active = false;
	
	public static String SystemName = "Bancassurance";
	public static String CIMB = "C";
	public static String BAY = "B";
	public static String ICBC = "I";
	public static String UOB = "U";
	public static String TCRB = "T";
	public static String TISCO = "S";
	/**
	 * haveBranchStruct tests a flag with indexOf on this concatenation. Any substring of it
	 * matches, so "CB" and the empty string count as known flags there.
	 */
	public static String ALLCHAR = CIMB+BAY+ICBC+UOB+TCRB+TISCO;
	
	// initiate code
	static int lenPosition = 3;
	/**
	 * getPreEngNameCode returns an index into this array, so entry order is the code, and index 0
	 * is the placeholder.
	 */
	static String[] preEngName = {M.stou("- โปรดระบุ -"),
								  M.stou("Mr."),M.stou("Mrs."),M.stou("Miss")};
	
	/**
	 * Each row is {code, title}, ordered from lowest rank to the root rank in the last row.
	 * Several helpers skip the first or last row, so row order carries meaning.
	 */
	private static String[][] positionBAY = {{"BE","Bancassurance Executive"}, 
											 {"RBE","Regional Bancassurance Executive"},
											 {"RM","Regional Manager"},
											 {"QZ","Bancassurance"}};

	private static String[][] positionCIMB = {{"BE","Executive"}, 
	 										   {"BH","Team Head"},
	 										   {"VP","VP-Management"},
	 										   {"BD","Director"}, 
	 										   {"QZ","Bancassurance"}};
	
	private static String[][] positionICBC = {{"BE","Bancassurance Executive"}, 
											 {"RBE","Regional Bancassurance Executive"},
											 {"RM","Regional Manager"},
											 {"QZ","Bancassurance"}};
	
	private static String[][] positionUOB = {{"BE","Bancassurance Executive"}, 
											 {"RBE","Regional Bancassurance Executive"},
											 {"RM","Regional Manager"},
											 {"QZ","Bancassurance"}};
	
	private static String[][] positionTISCO = {{"BE","Bancassurance Executive"}, 
											 {"RBE","Regional Bancassurance Executive"},
											 {"RM","Regional Manager"},
											 {"QZ","Bancassurance"}};
	
	private static String[][] positionTCRB = {{"BE","Bancassurance Executive"}, 
											 {"RBE","Regional Bancassurance Executive"},
											 {"RM","Regional Manager"},
											 {"QZ","Bancassurance"}};
	
	/**
	 * getHistory indexes this array directly, so a valid index is 0 to 6. Any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static String[] history = {M.stou("เพิ่มสาขา"),M.stou("ลดสาขา"),M.stou("ย้ายสาขา"),
									   M.stou("เพิ่มใต้สังกัด"),M.stou("ลดใต้สังกัด"),
									   M.stou("เปลี่ยนต้นสังกัดเป็น"),M.stou("พนักงานลาออก")};
	
	//---------------------------Setup Environment System---------------------
	public static void setActive(boolean b){ active = b; }
	public static void setSystemActive(boolean b){ systemActive = b; }
	public static boolean active(){ return active; }
	public static boolean systemActive(){ return systemActive; }
	
	/**
	 * Only an exact one-character match returns a name, so "C1", " C" or an unknown flag give "".
	 */
	public static String getBankName(String bankFlag)
	{
		if (bankFlag.compareTo(CIMB)==0) return "CIMB";
		else if (bankFlag.compareTo(BAY)==0) return "BAY";
		else if (bankFlag.compareTo(ICBC)==0) return "ICBC";
		else if (bankFlag.compareTo(UOB)==0) return "UOB";
		else if (bankFlag.compareTo(TISCO)==0) return "TISCO";
		else if (bankFlag.compareTo(TCRB)==0) return "TCRB";
		return "";
	}
	
	/**
	 * Only the first character is compared, so "C123" passes. A blank flag returns false, and so
	 * does " C", because its first character is a space.
	 */
	public static boolean isCIMB(String bankFlag)
	{
		if (bankFlag.trim().length()==0) return false;
		return (bankFlag.charAt(0)==CIMB.charAt(0));
	}
	
	public static boolean isICBC(String bankFlag)
	{
		if (bankFlag.trim().length()==0) return false;
		return (bankFlag.charAt(0)==ICBC.charAt(0));
	}
	
	public static boolean isBAY(String bankFlag)
	{
		if (bankFlag.trim().length()==0) return false;
		return (bankFlag.charAt(0)==BAY.charAt(0));
	}
	
	public static boolean isUOB(String bankFlag)
	{
		if (bankFlag.trim().length()==0) return false;
		return (bankFlag.charAt(0)==UOB.charAt(0));
	}
	
	public static boolean isTISCO(String bankFlag)
	{
		if (bankFlag.trim().length()==0) return false;
		return (bankFlag.charAt(0)==TISCO.charAt(0));
	}
	
	public static boolean isTCRB(String bankFlag)
	{
		if (bankFlag.trim().length()==0) return false;
		return (bankFlag.charAt(0)==TCRB.charAt(0));
	}
	
	
	/**
	 * Appends all entries after whatever the combo box already holds, so call it on an empty box
	 * to keep index equal to getPreEngNameCode.
	 */
	public static void getPreEngName(JComboBox cb)
	{
		for(int i=0; i<preEngName.length; i++) cb.addItem(preEngName[i]);
	}
	
	/**
	 * An unknown name returns 0, the same code as the placeholder, so callers cannot tell the two
	 * apart.
	 */
	public static int getPreEngNameCode(String name)
	{
		for(int i=0; i<preEngName.length; i++)
			if (name.compareTo(preEngName[i])==0) return i;
		return 0;
	}
	
	/**
	 * Unknown flags get an empty table. getSalesPosition(String), isRootPosition and
	 * getPositionCode's callers therefore expect a known flag, since they index from the table
	 * length.
	 */
	public static String[][] getPosition(String bankFlag)
	{
		if (bankFlag.compareTo(BAY)==0) return positionBAY;
		else if (bankFlag.compareTo(CIMB)==0) return positionCIMB;
		else if (bankFlag.compareTo(ICBC)==0) return positionICBC;
		else if (bankFlag.compareTo(TCRB)==0) return positionTCRB;
		else if (bankFlag.compareTo(UOB)==0) return positionUOB;
		else if (bankFlag.compareTo(TISCO)==0) return positionTISCO;
		return new String[0][];
	}
	
	/**
	 * The last row is skipped, so the root code returns -1. For flag "B", "RM" returns 2, which
	 * sits at combo index 3 after getSalesPosition adds its placeholder.
	 */
	public static int getPositionCode(String bankFlag, String name)
	{
		String[][] posDetail = SalesCo.getPosition((bankFlag));
		for(int i=0; i<posDetail.length-1; i++)
		{
			if (name.compareTo(posDetail[i][0])==0) return i;
		}
		return -1;
	}
	
	public static void getSalesPosition(String bankFlag, JComboBox cb)
	{
		// The box shows codes rather than titles: the placeholder, then every row except the root.
		String[][] posDetail = getPosition(bankFlag);
		cb.addItem(M.stou("- โปรดระบุ -"));
		for(int i=0; i<posDetail.length-1; i++) cb.addItem(M.stou(posDetail[i][0]));	
	}
	
	public static String[] getSalesPosition(String bankFlag)
	{
		// The array has one slot per row: the placeholder plus all non-root codes. For flag "C"
		// the 5 rows give placeholder, BE, BH, VP, BD. An empty table makes ss[0] throw.
		String[][] posDetail = getPosition(bankFlag);
		String[] ss = new String[posDetail.length];
		ss[0] = M.stou("- โปรดระบุ -");
		for(int i=0; i<posDetail.length-1; i++) ss[i+1]=M.stou(posDetail[i][0]);	
		return ss;
	}
	
	public static void getParentPosition(String bankFlag, JComboBox cb)
	{
		// The lowest row is skipped and the root is kept, since a parent must outrank someone. For
		// flag "B" this gives the placeholder, RBE, RM, QZ.
		String[][] posDetail = getPosition(bankFlag);
		cb.addItem(M.stou("- โปรดระบุ -"));
		for(int i=1; i<posDetail.length; i++) cb.addItem(M.stou(posDetail[i][0]));
	}
	
	/**
	 * Returns the code one row below pos, e.g. "RM" gives "RBE" for flag "B". The lowest row and
	 * unknown codes return "".
	 */
	public static String lowPosition(String bankFlag, String pos)
	{
		String[][] posDetail = getPosition(bankFlag);
		for(int i=0; i<posDetail.length; i++)
			if (pos.compareTo(posDetail[i][0])==0) return i==0 ? "" : posDetail[i-1][0];
		return "";
	}
	
	/**
	 * Returns the code one row above pos, e.g. "BH" gives "VP" for flag "C". The root row and
	 * unknown codes return "".
	 */
	public static String highPosition(String bankFlag, String pos)
	{
		String[][] posDetail = getPosition(bankFlag);
		for(int i=0; i<posDetail.length; i++)
			if (pos.compareTo(posDetail[i][0])==0)
				if ((i+1)==posDetail.length) return ""; else return posDetail[i+1][0];
		return "";
	}
	
	/**
	 * A blank resign date means still active. Otherwise the result depends on M.itis(resignDate,
	 * '0').
	 */
	public static boolean isResignSalesCo(String resignDate)
	{
		if (resignDate.trim().length()>0 && !M.itis(resignDate,'0')) return true;
		else return false;
	}	
	
	public static boolean isRootSalesID(String code)
	{
		// The root sales ID is the exact string "99999"; padded or shorter forms do not match.
		if (code.compareTo("99999")==0) return true;
		else return false;
	}
	
	public static boolean isRootPosition(String bankFlag, String pos)
	{
		// The root is whichever code sits in the table's last row.
		String[][] posDetail = SalesCo.getPosition(bankFlag);
		if (pos.compareTo(posDetail[posDetail.length-1][0])==0) return true;
		else return false;
	}
	
	public static boolean haveBranchStruct(String bankFlag, String pos)
	{
		// A blank position is rejected before the flag check.
		if (pos.trim().length() == 0) return false;
		if (ALLCHAR.indexOf(bankFlag)>-1)
		{
			if (pos.compareTo("BE")==0) return true;
			else return false;
		}
		return false;
	}
	
	public static String getHistory(int idx)
	{
		return history[idx];
	}
 	
	/**
	 * Only the first character reaches BankAssure.bankCode, so an empty flag throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getBankCode(String bankFlag)
	{
		return BankAssure.bankCode(bankFlag.charAt(0));
	}
	
	public static String getRegionCode(String bankCode, String parentStrID)
	{
		String s = "";
		// The length checks use trimmed values, but the substrings are cut from the untrimmed
		// parentStrID. The final else at 320 belongs to this outer if, so failed checks and
		// unmatched bank codes both give "000".
		if (!M.itis(bankCode,'0') && bankCode.trim().length()==3 && parentStrID.trim().length() == 10) 
			if (bankCode.compareTo(BankAssure.BAY)==0 || bankCode.compareTo(BankAssure.ICBC)==0)
				s = parentStrID.substring(5,9);
			else if (bankCode.compareTo(BankAssure.CIMB)==0) { 	
				String code = "";
				char chr;
				chr = parentStrID.charAt(6);
				code = parentStrID.substring(7,9);
				// Character 6 picks the prefix: '1' gives "B" and '2' gives "P", and any other
				// character gives none. The prefix is followed by characters 7 and 8, so
				// "ABCDEF1XYZ" gives "BXY" and "ABCDEF9XYZ" gives "XY".
				switch(chr)
				{
					case '1' : s = "B"; break;
					case '2' : s = "P"; break;
				}
				s+=code;	
			} else s="000";
		else s="000";
		return s;
	}
	
	public static String getFullRegionCode(String bankFlag, String code)
	{
		// Every branch returns code unchanged. The first character is still read, so an empty flag
		// throws.
		switch(bankFlag.charAt(0))
		{
			case 'C' : return code;
			case 'B' : return code;
			case 'I' : return code;
			case 'U' : return code;
		}
		return code;
	}
	
	public static String  getPositionName(String salesPosition)
	{
		// This bank-independent mapping knows only three codes; for per-bank titles use
		// getPositionName(bankFlag, salesPosition).
		if (salesPosition.compareTo("BD")==0) return "Director";
		else if (salesPosition.compareTo("BH")==0) return "Manager";
		else if (salesPosition.compareTo("BE")==0) return "Executive";
		else return "";	
	}
	
	/**
	 * Both area-code helpers ignore bankFlag and return their input unchanged.
	 */
	public static String getAreaCode(String bankFlag, String areaCodeFromFile)
	{
		return areaCodeFromFile;
	}
	
	public static String setAreaCode(String bankFlag, String areaCode)
	{
		return areaCode;
	}
	
	public static String getPositionName(String bankFlag, String salesPosition)
	{
		// Searches every row, root included, and returns the title column, or "" when no code
		// matches.
		String[][] ss = getPosition(bankFlag);
		for(int i=0; i<ss.length; i++)
		{
			if (salesPosition.compareTo(ss[i][0])==0) return ss[i][1];
		}
		return "";	
	}
	
	public static String getPreNameCode(String preName)
	{
		// Numeric input is taken as already a code. A name that Prename.getCode cannot map (null)
		// is returned as given.
		String s = preName;
		if (M.numeric(s)) return s;
		String code = Prename.getCode(s);
		if (code!=null) return code;
		return s;
	}

	public static boolean isLowLastLevel(String bankFlag, String position)
	{
		// bankFlag is ignored; only "BE" is the lowest level.
		if (position.compareTo("BE")==0) return true;
		else return false;
	}
	
	public static boolean isHighestLevel(String bankFlag, String position)
	{
		// bankFlag is ignored; only "QZ" is the highest level.
		if (position.compareTo("QZ")==0) return true;
		else return false;
	}
	
	public static String lowLevelStruct(String bankFlag, String level)
	{
		// The lowest level steps down into structure code "REG", and "REG" steps to "BRA". Other
		// codes step one table row down, e.g. "RM" gives "RBE" for flag "B", and unknown codes
		// give "".
		if (isLowLastLevel(bankFlag, level)) return "REG";
		if (level.compareTo("REG")==0) return "BRA";
		String[][] ss = getPosition(bankFlag);
		for (int i=1; i<ss.length; i++)
		{
			if (level.compareTo(ss[i][0])==0) return ss[i-1][0];
		}
		return "";	
	}
	
	public static String formatMobilePhone(String phoneNo)
	{
		String s = phoneNo;
		// Other lengths return the original string, surrounding spaces included.
		if (phoneNo.trim().length()!=10) return s;
		// Only 10 characters after trimming are formatted, e.g. "0812345678" gives "081-234-5678".
		return s.trim().substring(0,3)+"-"+s.trim().substring(3,6)+"-"+s.trim().substring(6);
	}
	
	public static Record initBlankRecord(Mrecord file)
	{
		// Every layout field is set in the given record through M.clears with a space and the
		// field's layout length, and file.copy() is returned afterwards.
		String[] fld = file.layout().fieldName();
		for (int i=0; i<fld.length; i++)
			file.set(fld[i], M.clears(' ',file.layout().length(fld[i])));
		return file.copy();
	}
	public static void initBlankRecord(Record file)
	{
		// Same fill as the Mrecord form, done in place with nothing returned.
		String[] fld = file.layout().fieldName();
		for (int i=0; i<fld.length; i++)
			file.set(fld[i], M.clears(' ',file.layout().length(fld[i])));
	}
	public static Record initZeroRecord(Mrecord file)
	{
		// Same as initBlankRecord but fills with '0', whatever the field type.
		String[] fld = file.layout().fieldName();
		for (int i=0; i<fld.length; i++)
			file.set(fld[i], M.clears('0',file.layout().length(fld[i])));
		return file.copy();
	}
	
	public static String editCid(String s)
	{
		// Unlike formatMobilePhone, any other length returns the trimmed string.
		s = s.trim();
		int len = s.length();
		if (len!=13) return s;
		// Groups are 1-4-5-2-1, so "1234567890123" becomes "1-2345-67890-12-3".
		return s.substring(0,1)+"-"+s.substring(1,5)+"-"+
			 s.substring(5,10)+"-"+s.substring(10,12)+"-"+s.substring(len-1);
	}
	
	public static void setEnableObject(Container pane, boolean b)
	{
		Component comp;
		// Only direct children are visited; nested panels are not recursed into.
		for(int i=0; i<pane.getComponentCount(); i++)
		{
			comp = pane.getComponent(i);
			// The empty else ties the grey branch to the outer if. Enabling whitens every
			// non-button and leaves buttons as they are, while disabling greys every child,
			// buttons included.
			if (b) if (!(comp instanceof JButton)) comp.setBackground(whiteColor); else ;
			else comp.setBackground(grayColor);
			if (comp instanceof JTextField) 
			{
				// Disabled text stays black so values remain readable.
				comp.setEnabled(b);
				((JTextField) comp).setDisabledTextColor(blackColor);
			}
			else if (comp instanceof JRadioButton) ((JRadioButton) comp).setEnabled(b);
			else if (comp instanceof JCheckBox) ((JCheckBox) comp).setEnabled(b);
			else if (comp instanceof JTable) comp.setEnabled(b);
			else if (comp instanceof JButton) ((JButton) comp).setEnabled(b);
			else if (comp instanceof JComboBox) ((JComboBox) comp).setEnabled(b);
		}
	}
	public static void setEnableObject(JComponent comp, boolean b)
	{		
		// comp is typed JComponent, so this resolves to the JComponent three-argument form without
		// resetting values.
		setEnableObject(comp, b, false);
	}
	
	public static void setEnableObject(JComponent[] comp, boolean b, boolean resetValue)
	{
		for(int i=0; i<comp.length; i++)
		{
			setEnableObject(comp[i], b, resetValue);
		}
	}
	
	public static void setEnableObject(JComponent comp, boolean b, boolean resetValue)
	{		
		// Labels and tabbed panes are left completely untouched.
		if (comp instanceof JLabel || comp instanceof JTabbedPane) return;
		Color cp = null;
		// Tables are always white, and enabled text fields are white. Other enabled components get
		// bgColor. Disabled buttons get grayColor, disabled checkboxes get bgCheckBoxColor, and
		// everything else gets lightGrayColor.
		if ((b && comp instanceof JTextField) || comp instanceof Mtable) cp = Color.white; else 
		if (b) cp = bgColor; else
		if (comp instanceof JButton) cp = grayColor; else
		  if (comp instanceof JCheckBox) cp=bgCheckBoxColor;
		  else cp = lightGrayColor;
		SCR.setEnabled(comp, b, cp);
		// Values are reset after the state change, so enabling and clearing can be done in one
		// call.
		if (resetValue) clearScreen(comp);
		if (comp instanceof JTextField)
			((JTextField) comp).setDisabledTextColor(Color.black);
		if (comp instanceof JFormattedTextField)
			((JFormattedTextField) comp).setEditable(b);
	}
	
	public static void setVisibleObject(JComponent[] comp, boolean b)
	{
		int num = comp.length;
		for(int i=0; i<num; i++) 
		{
			// A table's grandparent is hidden, which for a table inside a JScrollPane is the
			// scroll pane. That needs two parent levels above the table.
			if (comp[i] instanceof Mtable)
				comp[i].getParent().getParent().setVisible(b);
			else
			  comp[i].setVisible(b);
		}
	}
	
	//---------------------------enable component in frame-----------------------------
	public static Component[] getComponent0Frame(Mframe frm)
	{
		// Throws ClassCastException or ArrayIndexOutOfBoundsException unless the content pane's
		// first child and that child's first child are both Containers.
		Container mother = frm.getContentPane();
		Container pane0 = (Container)mother.getComponent(0);
		pane0 = (Container)pane0.getComponent(0);
		return pane0.getComponents();
	}
	
	public static void setEnableToolBar(Mbar mb,String show,String noShow)
	{
		int l1 = show.length(),l2=noShow.length();
		// The disable loop runs last, so a character present in both strings ends disabled.
		for(int i=0; i<l1; i++) mb.setEnabled(true,show.charAt(i));
		for(int i=0; i<l2; i++) mb.setEnabled(false,noShow.charAt(i));
	}
	
	public static void clearScreen(Mframe frm)
	{
		Component[] comp = getComponent0Frame(frm);
		// Clears only the direct children of the frame's field panel.
		clearScreen(comp);
	}
	
	//--Clear all component dialog--
	public static void clearScreen(Mdialog dialog)
	{
		Component[] comp = getComponent0Dialog(dialog);
		clearScreen(comp);
	}
	
	public static void clearScreen(Object[] comp)
	{
		// Each element is cast to Component, so a non-Component element throws ClassCastException.
		// A Component[] argument resolves to this overload.
		for(int i=0; i<comp.length; i++) 
			clearScreen((Component)comp[i]);
	}
	
	public static void clearScreen(Component comp)
	{
		int len = 0;
		if (comp==null) return;
		// Only the first matching instanceof branch runs, so the order of the tests decides how a
		// component that fits several types is reset.
		if ((comp instanceof JLabel) || (comp instanceof JTabbedPane)) return;
		if (comp instanceof JCheckBox) 
			((JCheckBox) comp).setSelected(false);
		else
		  if (comp instanceof JComboBox) 
		  {
			  // An empty combo box is skipped, because setSelectedIndex(0) would fail on it.
			  if (((JComboBox) comp).getItemCount()>0)
			    ((JComboBox) comp).setSelectedIndex(0); 
		  }
		  else
		    if (comp instanceof JFormattedTextField) 
		    { 
				// len counts the text with '-' removed, so "12-34" gives 4. Empty text is left
				// alone because the nested if needs len > 0, and the else at 551 belongs to the
				// numeric test.
				len = SCR.removeCharacter(((JFormattedTextField) comp).getText(),'-').length(); 
				// Non-numeric stripped text gets M.clears(' ', len), and numeric text gets
				// M.clears('0', len). Either way the dashes are not put back.
				if (len>0) if (!M.numeric(SCR.removeCharacter(((JFormattedTextField) comp).getText(),'-')))
					((JFormattedTextField) comp).setText(M.clears(' ',len)); 
				else ((JFormattedTextField) comp).setText(M.clears('0',len)); 
		    }
			  else
			    if (comp instanceof Tfield) ((Tfield) comp).setText("");
			    else
				   if (comp instanceof Dfield) ((Dfield) comp).setText("00000000");
				   else
				      if (comp instanceof Nfield) ((Nfield) comp).setText("0");
				       else
				    	   if (comp instanceof ISfield)
				    	   {
				    		   // The new value has the same length as the current text.
				    		   len = ((ISfield)comp).getText().length();
				    		   ((ISfield) comp).setText(M.clears('0',len));
				    	   }
				    	   else
				    		   if (comp instanceof MYfield) ((MYfield) comp).setText("000000");
				    		   else
				    			   if (comp instanceof YMfield) ((YMfield) comp).setText("0000");
				    			   else
							  			if (comp instanceof JScrollPane)
										{
							  				JScrollPane scroll = (JScrollPane)comp;
							  				// Only a scroll pane whose view is an Mtable is
							  				// emptied; other scroll panes keep their contents.
							  				if (scroll.getViewport().getView() instanceof Mtable)  
							  					clearsTableRecord((Mtable)scroll.getViewport().getView());
										}
							  			else
										    if (comp instanceof Mtable) clearsTableRecord((Mtable)comp);
		
	}
	
	public static Component[] getComponent0Dialog(Mdialog dialog)
	{
		// Same layout assumption as getComponent0Frame.
		Container mother = dialog.getContentPane();
		Container pane0 = (Container)mother.getComponent(0);
		pane0 = (Container)pane0.getComponent(0);
		return pane0.getComponents();
	}
	
	public static Component[] getPageComponent(Object page)
	{
		// Only a class whose direct superclass is manit.Mframe takes the frame branch. Anything
		// else, including Mframe itself, is cast to Mdialog.
		String frmname = page.getClass().getSuperclass().getName();
		Container ct = null;
		if (frmname.equals("manit.Mframe")){
			Mframe frame = (Mframe)page;
			ct = frame.getContentPane();
		}
		else {
			Mdialog dialog = (Mdialog)page;
			ct = dialog.getContentPane();
		}
		Component[] comparray = ct.getComponents();
		int len = ct.getComponentCount();
		Component cp = comparray[0];
		Container ctn = (Container)cp;
		// The first child of the first content component must be a JPanel. Each of its children's
		// class names is printed before they are returned.
		JPanel panel = (JPanel)ctn.getComponent(0);
		comparray = panel.getComponents();
		for(int i=0; i<comparray.length; i++)
			System.out.println("i="+i+" "+comparray[i].getClass().getName());
		
		return panel.getComponents();		
	}
	public static void initScreen(Mframe frm, boolean b, boolean resetValue)
	{
		// Each element is typed Component, so the Component form of setEnableObject is applied.
		Component[] comp = getComponent0Frame(frm);
		for(int i=0; i<comp.length; i++) 
			setEnableObject(comp[i], b, resetValue);
	}
	
	public static void initScreen(Mdialog dialog)
	{
		// Disables every field of the dialog without clearing values.
		initScreen(dialog,false,false);
	}
	
	public static void initScreen(Mdialog dialog, boolean b, boolean resetValue)
	{
		Component[] comp = getComponent0Dialog(dialog);
		for(int i=0; i<comp.length; i++) 
		{
			setEnableObject(comp[i], b, resetValue);
		}	
	}
	
	public static void setEnableObject(Component[] comp, boolean b, boolean resetValue)
	{
		for(int i=0; i<comp.length; i++) 
		{
			// Each element resolves to the Component overload, the one without the checkbox colour
			// case.
			setEnableObject(comp[i], b, resetValue);
		}
	}
	
	public static void setEnableObject(Component comp, boolean b, boolean resetValue)
	{		
		if ((comp instanceof JLabel) || (comp instanceof JTabbedPane)) return;
		Color cp = null;
		// Same colour rule as the JComponent form, except that a disabled checkbox gets
		// lightGrayColor.
		cp = (b && comp instanceof JTextField) || comp instanceof Mtable ? Color.white: 
			                                     b ? bgColor : 
			                            	         (comp instanceof JButton) ? grayColor : lightGrayColor;
		SCR.setEnabled(comp, b, cp);
		if (resetValue) clearScreen(comp);
		if (comp instanceof JTextField)
			((JTextField) comp).setDisabledTextColor(Color.black);
		if (comp instanceof JFormattedTextField)
			((JFormattedTextField) comp).setEditable(b);
	}
	
	public static void setBackgroundDialog(Mdialog dialog)
	{
		// The dialog and all non-button fields share this background; buttons keep theirs.
		Color bg = new Color(216,236,255);
		dialog.background(bg);
		Component[] comp = getComponent0Dialog(dialog);
		for(int i=0; i<comp.length; i++) if (!(comp[i] instanceof JButton)) comp[i].setBackground(bg);
	}
	
	public static void setScreenColor(Mframe page)
	{
		int i=0;
		Object obj = null;
		JScrollPane js = null;
		// Sets the page background; the loop below only reads each scroll pane's view.
		page.background(new Color(231,239,251));
		Component[] comp = getComponent0Frame(page);
		for(i=0; i<comp.length; i++)
			if (comp[i] instanceof JScrollPane)
			{
				js = (JScrollPane)comp[i]; 
				obj = js.getViewport().getView();
				if (obj instanceof Marea || obj instanceof Mtable);
			}
	}
	
	public static void clearsTableRecord(Mtable tb)
	{
		// Rows are deleted from the last index down, so the indices still to be deleted are not
		// shifted by earlier deletions.
		for (int i=tb.getRowCount(); i>0; i--) tb.deleteRow(i-1);
	}
	
	public static void setFormattedFocus(JFormattedTextField ft)
	{
		ft.requestFocus();
		// The caret goes to the start after focusing, so typing begins at the first position of
		// the mask.
		ft.setCaretPosition(0);
	}
	
	public static JLabel setHeader(Mframe frm, String text)
	{
		JLabel lbHeader = new JLabel(M.stou(text));
		// Fixed bounds of 974 by 35 at (20,10), so the layout must leave that strip free. addcom
		// places the header at index 0 of the container.
		lbHeader.setBounds(20,10,974,35);
		lbHeader.setOpaque(true);
		lbHeader.setForeground(whiteColor); 
		lbHeader.setBackground(darkBlueColor);
		lbHeader.setFont(M.fontSize(M.getFont(1),20));
		lbHeader.setHorizontalAlignment(SwingConstants.CENTER);
		frm.addcom(lbHeader,0);
		return lbHeader;
	}
	
	public static JLabel setHeader(Mdialog dlg, String text)
	{
		// Same header as the frame form, added to the dialog.
		JLabel lbHeader = new JLabel(M.stou(text));
		lbHeader.setBounds(20,10,974,35);
		lbHeader.setOpaque(true);
		lbHeader.setForeground(whiteColor); 
		lbHeader.setBackground(darkBlueColor);
		lbHeader.setFont(M.fontSize(M.getFont(1),20));
		lbHeader.setHorizontalAlignment(SwingConstants.CENTER);
		dlg.addcom(lbHeader,0);
		return lbHeader;
	}
	
	public static void showMessageInvalid(String lb)
	{
		// A new Mframe is created as the message owner on every call.
		Msg.msg(new Mframe(),lb+M.stou("ไม่ถูกต้อง !!!"));
	}
	
	//--Status--
	public static boolean isExitStatus(int status)
	{
		// Statuses -1 and 1 mean exit; getPassageResult turns them into a plain Exception.
		if (status==-1 || status==1) return true;
		else return false;
	}
	
	public static boolean isOkStatus(int status)
	{
		// Only 0 is success, so any other non-exit status, such as 2, becomes a SalesCoException
		// in getPassageResult.
		if (status==0) return true;
		else return false;
	}
	
	public static void initRecord(Record r)
	{
		String[] fld = r.layout().fieldName();
		for(int i=0; i<fld.length; i++)
			if (r.layout().type(fld[i])=='N')
			{
				if (r.layout().scale(fld[i])==0) r.set(fld[i],"0");
				else r.set(fld[i], "0."+M.clears('0',r.layout().scale(fld[i])));
			} else
			if (fld[i].endsWith("Date")) r.set(fld[i],M.clears('0',r.layout().length(fld[i])));
            else
            if (fld[i].endsWith("PayPeriod")) r.set(fld[i],M.clears('0',r.layout().length(fld[i])));
		    else
			if (fld[i].endsWith("yyyymm"))  r.set(fld[i],M.clears('0',r.layout().length(fld[i])));
			else
			if (fld[i].endsWith("mode"))  r.set(fld[i],M.clears('0',r.layout().length(fld[i])));
			else			
			  r.set(fld[i],M.clears(' ',r.layout().length(fld[i])));
	}
	
	public static String padding(int length, String s, char c)
	{
		// The trimmed length decides, so a string is returned unchanged when its trimmed text
		// already reaches length, even if it is longer.
		if (length<=s.trim().length()) return s;
		char[] d = new char[length];
		int i;
		// Copying stops at length. padding(3, "a    ", '*') returns "a  " (truncated), while
		// padding(5, "ab", '*') returns "ab***".
		for(i=0; i<s.length() && i<length; i++) d[i] = s.charAt(i);
		for(int j=i; j<length; j++) d[j]=c;
		return new String(d);
	}
	
	public static void printRecord(Record rc)
	{
		String[] fld = rc.layout().fieldName();
		// Values are printed in layout order, separated by spaces, on one line.
		for(int i=0; i<fld.length; i++) System.out.print(rc.get(fld[i])+" ");
		System.out.println();
	}
	
	public static void copyMasicFile(String sFileName, String dFileName) throws Exception { //ใช้ Masic Only
		int lastError=0;
		boolean ok=false;
		Mrecord sFile = null,  dFile = null;
		// Order matters: open the source, remove any old destination through SalesCoService, build
		// a fresh destination, then insert each record from first() through next().
		Masic.purge(sFileName);
		sFile = Masic.openx(sFileName);
		if (sFile==null || sFile.lastError()!=0) 
				throw new Exception("Fail to open "+sFileName+" iserrno="+(sFile==null ? "null" : String.valueOf(sFile.lastError())));	 
		
		//clear file
		SalesCoService scs = new SalesCoService();
		scs.removeMasicFile(dFileName);
		
		dFile = Masic.build(dFileName);
		// On failure each file already opened is passed to Masic.purge before throwing, and the
		// Masic error number goes into the message.
		if (dFile==null || dFile.lastError()!=0) {
				Masic.purge(sFile.name());
				throw new Exception("Fail to build "+dFileName + " iserrno="+(dFile==null ? "null" : String.valueOf(dFile.lastError())));
		}	
			
		ok = sFile.first();
    while (ok) {	 	           
    	// A failed insert stops the copy at once, so a partly filled destination can remain.
    	boolean b = dFile.insert(sFile.copy());
      if (!b) {	
        Masic.purge(sFile.name()); 
        Masic.purge(dFile.name());
        throw new Exception("insert "+ dFile.name()+" iserrno="+dFile.lastError());
      }
      ok = sFile.next(); 
    }

		Masic.purge(sFile.name()); 
		Masic.purge(dFile.name());
 	}
	
	public static String printOutTime(String message, int type, String startTime)
	{
		return printOutTime(message, type, startTime, true);
	}
	
	public static String printOutTime(String message, int type, String startTime, boolean printLine)
	{
		// Type 0 marks a start and any other type marks an end. The returned millisecond string is
		// meant to be passed back as startTime.
		String timeMsg = type==0?"startTime=":"endTime=";
		if (type==0 && printLine) System.out.println("============================================");
		String time = Long.toString(Calendar.getInstance().getTimeInMillis());
		System.out.print(message+" : "+timeMsg+DateInfo.sysTime(6));
		if (type==0) System.out.println("");
		else {
			// The elapsed value is the current millis minus startTime, printed in milliseconds and
			// again divided by 1000 to two places.
			String ms = M.subnum(time,startTime);
			System.out.println(", usageTime="+ms+" ms. or "+M.divide(ms,"1000",2)+" second");
			if (printLine) System.out.println("============================================");
		}
		return time;
	}
	
	public static String serverName(String path) throws Exception
	{
		int i=0;
		String s = ""; 
		String name = "";
		// Scanning starts at the second-to-last character and stops at the previous '.', so the
		// path must end with a dot. "rte.bl.salesco." collects "ocselas", which is reversed to
		// "salesco", and an empty path returns "".
		for(i=path.length()-2; i>=0 && path.charAt(i)!='.'; i--)
			name += path.substring(i,i+1);
		for(i=name.length()-1; i>=0; i--)
			s += name.substring(i,i+1);
		return s;
	}
	
	private static String blServer(String path) throws Exception
	{
		return "bl"+serverName(path);
	}
	
	private static String searchServer(String path) throws Exception
	{
		return "search"+serverName(path);
	}
	
	private static String workServer(String path) throws Exception
	{
		// Only a path starting with "rte.search" selects the search server, while getPassageResult
		// tests for "rte.search" anywhere in the path.
		return path.startsWith("rte.search")?searchServer(path):blServer(path);
	}
	
	public static Object getPassageResult(String path, String className, String[] key) throws Exception
	{
		// The server name from workServer(path) is passed as the first argument of the
		// four-argument form.
		return getPassageResult(workServer(path), path, className, key);
	}
	
	public static Object getPassageResult(String path, String className, String key) throws Exception
	{
		Result result = null;
		if (path.indexOf("rte.search")>=0)
		{
			// Search calls go to BL_SERVER running BL_CLASS, with {target server, full class name,
			// key} as the parameter. Other paths call the class directly on the server chosen by
			// workServer.
			Object[] param = new Object[3];
			param[0] = workServer(path);
			param[1] = new String(path+className);
			param[2] = key;
			result = PublicRte.getClientResult(BL_SERVER, BL_CLASS, param);
		} else		  
		  result = PublicRte.getClientResult(workServer(path), path+className, key);
		int status = result.status();
		// Exit statuses throw a plain Exception and other non-zero statuses throw
		// SalesCoException, both using the result value as the message.
		if (SalesCo.isExitStatus(status)) throw new Exception((String)result.value());
		if (!SalesCo.isOkStatus(status)) throw new SalesCoException((String)result.value());
		return result.value();
	}
	
	public static Object getPassageResult(String serverName,  String  path, String className, String[] key) throws Exception
	{
		Result result = null;
		if (path.indexOf("rte.search")>=0)
		{
			System.out.println("1SalesCo.getPassageResult() path = "+path);
			System.out.println("1SalesCo.getPassageResult() workServer(path) = "+workServer(path));
			Object[] param = new Object[3];
			// serverName is only used here, as the forwarded target; the non-search branch
			// computes workServer(path) itself.
			param[0] = serverName;
			param[1] = new String(path+className);
			param[2] = key;
			System.out.println("PublicRte.getRemote1 = "+PublicRte.getRemote());
			result = PublicRte.getClientResult(BL_SERVER, BL_CLASS, param);
			System.out.println("PublicRte.getRemote2 = "+PublicRte.getRemote());
		} else		  
		{
			System.out.println("2SalesCo.getPassageResult() path = "+path);
			System.out.println("2SalesCo.getPassageResult() workServer(path) = "+workServer(path));
			result = PublicRte.getClientResult(workServer(path), path+className, key);
		}
		int status = result.status();
		if (SalesCo.isExitStatus(status)) throw new Exception((String)result.value());
		if (!SalesCo.isOkStatus(status)) throw new SalesCoException((String)result.value());
		return result.value();
	}
	
	/**
	 * Same routing and status handling as the String form, for a Vector key.
	 */
	public static Object getPassageResult(String path, String className, Vector key) throws Exception
	{
		Result result = null;
		if (path.indexOf("rte.search")>=0)
		{
			Object[] param = new Object[3];
			param[0] = workServer(path);
			param[1] = new String(path+className);
			param[2] = key;
			result = PublicRte.getClientResult(BL_SERVER, BL_CLASS, param);
		} else
		  result = PublicRte.getClientResult(workServer(path), path+className, key);
		int status = result.status();
		if (SalesCo.isExitStatus(status)) throw new Exception((String)result.value());
		if (!SalesCo.isOkStatus(status)) throw new SalesCoException((String)result.value());
		return result.value();
	}
	
	/**
	 * Same routing for any key object; a String or Vector argument picks its own, more specific
	 * overload.
	 */
	public static Object getPassageResult(String path, String className, Object key) throws Exception
	{
		Result result = null;
		if (path.indexOf("rte.search")>=0)
		{
			Object[] param = new Object[3];
			param[0] = workServer(path);
			param[1] = new String(path+className);
			param[2] = key;
			result = PublicRte.getClientResult(BL_SERVER, BL_CLASS, param);
		} else
		  result = PublicRte.getClientResult(workServer(path), path+className, key);
		int status = result.status();
		if (SalesCo.isExitStatus(status)) throw new Exception((String)result.value());
		if (!SalesCo.isOkStatus(status)) throw new SalesCoException((String)result.value());
		return result.value();
	}
	
	public static File getTempExcel()
	{
		File file = null;
		try{
			// Returns null when the temp file cannot be created; the error is only printed.
			file = File.createTempFile("salesco", ".xls");
		} catch(Exception e){
			System.out.println("Exception : "+e.getMessage());
		}
		return file;
	}
	
	public static void openExcel(String filename)
	{		
		try 
		{
			// M.isWindows() chooses which shell command opens the file. Failures are printed, not
			// thrown.
			if (M.isWindows())
				Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+filename);		
			else
				Runtime.getRuntime().exec("openoffice.org3 "+filename);
		} 
		catch (Exception e) 
		{
			System.out.println("Exception : "+e.getMessage());
		}
	}

	
	public static String getAreaByRegionBAY(String region)
	{
		String area = "";
		if (region.trim().length()==0) return "";
		// The specific codes are tested before the general prefixes: "P204" gives "1" although
		// "P2" prefixes give "3", and "P108" gives "4" although "P1" prefixes give "2". A
		// non-blank region shorter than two characters that misses the exact codes throws on
		// substring.
		if (region.compareTo("P201")==0 || region.compareTo("P204")==0 || 
				region.compareTo("P205")==0 || region.compareTo("P206")==0 || region.compareTo("P207")==0) area="1";
		else if (region.substring(0,2).compareTo("P4")==0 || region.compareTo("P107")==0 ||
					  region.compareTo("P108")==0 || region.compareTo("P109")==0 || region.compareTo("P110")==0) area="4";
		else if (region.substring(0,2).compareTo("P1") == 0) area="2";
		else if (region.substring(0,2).compareTo("P2") == 0 || region.compareTo("M202")==0) area="3";
		else if (region.substring(0,2).compareTo("P3") == 0) area="5";
		return area;
	}
	
	//--Check DSA Salesco
	public static boolean isDSA(String bankFlag, String salesID)
	{
		// Only an exact BAY flag can qualify. The ID then qualifies when its first character is
		// '1', so an ID with a leading space does not.
		if (bankFlag.compareTo(SalesCo.BAY)!=0) return false;
		if (salesID.trim().length()>0 && salesID.charAt(0)=='1') return true; else return false;
	}
	//--End check
}
