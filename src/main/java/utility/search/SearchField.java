/*
 * Loads the public String fields of one or two classes into a temp file keyed by field name and
 * lets the user filter them. The constructor disables the screen except for New. New asks for two
 * class names, and genTempFile instantiates each class. It writes the first class's values to
 * value1 and the second's to value2, merging rows that share a field name. enableScreen then turns
 * on the search controls. Search runs searchInClass, which scans the temp file and lists the
 * matching rows in tb.
 */
package utility.search;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import manit.M;
import manit.Mborder;
import manit.Mtable;
import manit.TComboBox;
import manit.Tfield;

import utility.cfile.TempFile;
import utility.screen.KeyInput;
import utility.screen.SCR;
import utility.screen.ZFrame;

class SearchField extends ZFrame {

	JLabel lbSearch;

    JLabel lbClassName;
    Tfield tfClass1;
    Tfield tfSearch;
    Mtable tb;
    JButton btNew;
    JButton btSearch;
    JLabel lbClass2;
    Tfield tfClass2;
    JLabel bd;
    JCheckBox chkBoth;
    JLabel lbSearchBy;
    TComboBox cbSearch;

    void panel_0() {
        lbSearch = new JLabel(M.stou("Search Value"));
        lbSearch.setBounds(11, 196, 105, 30);
        addcom(lbSearch, 0);

        lbClassName = new JLabel(M.stou("Class 1"));
        lbClassName.setBounds(20, 50, 80, 30);
        addcom(lbClassName, 0);

        tfClass1 = new Tfield();
        tfClass1.setBounds(115, 50, 500, 30);
        addcom(tfClass1, 0);

        tfSearch = new Tfield();
        tfSearch.setBounds(113, 199, 368, 30);
        addcom(tfSearch, 0);

        String[] n = {M.stou("Field"), M.stou("Value 1"),
                      M.stou("Value 2")};
        boolean[] e = {false, false, false};
        Object[] o = {"", "", ""};
        tb = new Mtable(n);
        tb.setCellEditor(0, new Tfield());
        tb.setCellEditor(1, new Tfield());
        tb.setCellEditor(2, new Tfield());
        tb.setColumnWidth(0, 217);
        tb.setColumnWidth(1, 199);
        tb.setColumnWidth(2, 198);
        tb.setEditable(e);
        tb.initRow(o);
        tb.setBounds(11, 251, 617, 224);
        addcom(tb, 0);

        btNew = new JButton(M.stou("New Class"));
        btNew.setBounds(12, 5, 105, 34);
        addcom(btNew, 0);

        btSearch = new JButton(M.stou("Search"));
        btSearch.setBounds(522, 149, 97, 64);
        addcom(btSearch, 0);

        lbClass2 = new JLabel(M.stou("Class  2"));
        lbClass2.setBounds(20, 85, 80, 30);
        addcom(lbClass2, 0);

        tfClass2 = new Tfield();
        tfClass2.setBounds(115, 85, 500, 30);
        addcom(tfClass2, 0);

        bd = new JLabel();
        bd.setBorder(Mborder.hiEtch());
        bd.setBounds(12, 44, 632, 80);
        addcom(bd, 0);

        chkBoth = new JCheckBox(M.stou("Only in both class"));
        chkBoth.setBounds(358, 158, 155, 33);
        addcom(chkBoth, 0);

        lbSearchBy = new JLabel(M.stou("SearchBy"));
        lbSearchBy.setBounds(14, 159, 100, 30);
        addcom(lbSearchBy, 0);

        cbSearch = new TComboBox();
        cbSearch.addItem(M.stou("Field name"));
        cbSearch.addItem(M.stou("Value1"));
        cbSearch.addItem(M.stou("Value2"));
        cbSearch.setBounds(114, 157, 212, 35);
        addcom(cbSearch, 0);

        setBounds(180, 115, 690, 561);
    }
    
    /**
     * Rows hold fieldName (50 characters) and value1 and value2 (200 each). Key 0 is on fieldName,
     * so genTempFile can find a field already added from the first class.
     */
    TempFile tmp;
    
    SearchField() {
    	super("SearchField");
    	
    	panel_0();
    	// Search controls stay disabled until a class is loaded; only New is usable at start.
    	SCR.setEnabled(this, false);
    	
    	btNew.setEnabled(true);
    	
    	String[] name = {"fieldName", "value1", "value2"};
    	int[] length = {50, 200, 200};
    	tmp = new TempFile(name, length);
    	tmp.setNoOfKey(1);
    	tmp.setKey(0, new String[] {"fieldName"});
    	
    	// Pressing Enter in the frame triggers Search.
    	this.getRootPane().setDefaultButton(btSearch);
    	
    	setVisible(true);
    }
    
    /**
     * Every source other than btNew runs the search.
     */
    public void doButton(Object source) {
    	if (source.equals(btNew))
    		newClass();
    	else
    		searchInClass();
    }
    
    private void searchInClass() {
    	while (tb.getRowCount() > 0)
    		tb.deleteRow(0);
    	
    	int select = cbSearch.getSelectedIndex();
    	// Combo index 0 searches fieldName, index 1 value1, and any other index value2.
    	String key = 
    		(select == 0 ? "fieldName" : (select == 1 ? "value1" : "value2"));
    	
    	// Matching is a case-insensitive substring test because both sides are upper-cased: the
    	// pattern "id" keeps a field named "MessageId". An empty pattern keeps every row.
    	String pattern = tfSearch.getText().trim().toUpperCase();
    	// The both-classes filter applies only when chkBoth is enabled, which enableScreen does
    	// only when a second class was loaded.
    	boolean both = chkBoth.isEnabled() && chkBoth.isSelected();
    	boolean ok = tmp.first();
    	
    	while (ok) {
    		String value = tmp.get(key).toUpperCase();
    		
    		if (pattern.length() > 0 && value.indexOf(pattern) < 0) {
    			ok = tmp.next();
    			continue;
    		}
    		
    		if (both) {
    			if (tmp.get("value1").trim().length() == 0 ||
    				tmp.get("value2").trim().length() == 0) {
    				ok = tmp.next();
    				continue;
    			}
    		}
    		
    		String[] o = {tmp.get("fieldName"), tmp.get("value1").trim(),
    			tmp.get("value2").trim()};
    		tb.appendRow(o);
    		
    		ok = tmp.next();
    	}
    }
    
    private void newClass() {
    	KeyInput key = new KeyInput(1, this, "Class Name");
    	String[] label = {"E400Class 1", "E400Class 2"};
    	key.keyObject(0, label);
    	String[] init = {"utility.underwrite.MessageID", 
    			"utility.underwrite.MessageText"};
    	key.setValue(0, init);
    	key.buildScreen();
    	key.showme();
    	
    	// A negative currkey is treated as no input, and nothing is loaded.
    	if (key.currkey() < 0)
    		return;
    	
    	String[] name = key.keybuffer();
    	String class1 = name[0].trim();
    	String class2 = name[1].trim();
    	
    	// Load errors are reported through error instead of being passed to the caller.
    	try {
    		genTempFile(class1, class2);
    	} catch (Exception e) {
    		error(e.getMessage());
    	}
    }
    
    private void genTempFile(String cl1, String cl2) 
    	throws Exception {
    	// Class.forName and newInstance need each class on the classpath with an accessible
    	// no-argument constructor. getFields returns only public fields, and get reads static ones
    	// as well. If either class fails to load or instantiate, the exception is thrown before
    	// the temp file is cleared.
    	Class c1 = Class.forName(cl1);
    	Class c2 = null;
    	
    	if (cl2.length() > 0)
    		c2 = Class.forName(cl2);
    	
    	Object o1 = c1.newInstance();
    	// the second class is optional
    	Object o2 = c2 != null ? c2.newInstance() : null;

    	Field[] f1 = c1.getFields();
    	Field[] f2 = c2 != null ? c2.getFields() : new Field[0];
    	
    	// Start from an empty temp file so fields of earlier classes are not kept.
    	tmp.removeAllData();
    	
    	for (int i = 0; i < f1.length; i++) {
    		Object o = f1[i].get(o1);
    		
    		// Null and non-String values are skipped, so only fields holding a String appear in
    		// the table.
    		if (o == null || o instanceof String == false)
    			continue;
    		
    		tmp.newRecord();
    		tmp.initRecord(' ');
    		tmp.set("fieldName", f1[i].getName());
    		tmp.set("value1", o.toString());
    		tmp.add();
    	}
    	
    	for (int i = 0; i < f2.length; i++) {
    		Object o = f2[i].get(o2);
			
			if (o == null || o instanceof String == false)
				continue;
			
    		// A name already stored from the first class gets value2 set on that record. Otherwise
    		// a new row holds only value2, and value1 stays blank from initRecord.
    		if (tmp.equal(f2[i].getName())) {
    			tmp.set("value2", o.toString());
    			tmp.update();
    		}
    		else {
    			tmp.newRecord();
    			tmp.initRecord(' ');
        		tmp.set("fieldName", f2[i].getName());
        		tmp.set("value2", o.toString());
        		tmp.add();
    		}
    	}
    	
    	clearScreen();
    	// The checkbox is enabled only when a second class name was given.
    	enableScreen(cl1, cl2, c2 != null);
    }
    
	public void enableScreen(String cl1, String cl2, boolean both) {
		tfClass1.setText(cl1);
		tfClass2.setText(cl2);
	
		cbSearch.setEnabled(true);
		tfSearch.setEnabled(true);
		
		chkBoth.setEnabled(both);
	
		btSearch.setEnabled(true);
	}

	public void clearScreen() {
		tfClass1.setText("");
		tfClass2.setText("");
	
		tfSearch.setText("");
	
		while (tb.getRowCount() > 0)
			tb.deleteRow(0);
	}
    
    public static void main(String[] args) {
    	new SearchField();
    }
}
