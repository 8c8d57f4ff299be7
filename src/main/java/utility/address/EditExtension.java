/*
 * Runs a modal dialog that edits the list of extensions for one number range. The constructor
 * builds the components, loads the comma-separated extension string into listData and the JList,
 * and then shows the dialog. doButton sends the three buttons to add, update or delete. Each of
 * these edits listData and then refreshes the list. doList copies the selected row back into the
 * input fields. getExtension joins listData back into one comma-separated string for the caller.
 */
package utility.address;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.border.EtchedBorder;

import manit.M;
import manit.Mdialog;
import manit.Tfield;

public class EditExtension extends Mdialog
{

	JLabel lbNumber;
	Tfield txNumber;
	JLabel lbTo;
	Tfield txToNumber;
	JLabel lbExtension;
	Tfield txExtNumber;
	JLabel lbTo2;
	Tfield txExtTo;
	JLabel lbBorder;
	JButton btAdd;
	JButton btDelete;
	JList lsExtension;
	JButton btUpdate;

	void panel_0()
	{
		// Components are placed at fixed pixel bounds. The number and range-end fields only
		// display values (setScreen makes them read-only), while the extension pair is where the
		// user types.
		lbNumber = new JLabel(M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec"));
		lbNumber.setBounds(22, 22, 110, 34);
		addcom(lbNumber, 0);
		txNumber = new Tfield();
		txNumber.setBounds(139, 23, 100, 33);
		addcom(txNumber, 0);
		lbTo = new JLabel(M.stou("-"));
		lbTo.setBounds(243, 23, 10, 34);
		addcom(lbTo, 0);
		txToNumber = new Tfield();
		txToNumber.setBounds(259, 23, 40, 33);
		addcom(txToNumber, 0);
		lbExtension = new JLabel(M.stou("\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd"));
		lbExtension.setBounds(13, 77, 70, 34);
		addcom(lbExtension, 0);
		txExtNumber = new Tfield();
		txExtNumber.setBounds(85, 78, 50, 33);
		addcom(txExtNumber, 0);
		lbTo2 = new JLabel(M.stou("-"));
		lbTo2.setBounds(138, 77, 10, 34);
		addcom(lbTo2, 0);
		txExtTo = new Tfield();
		txExtTo.setBounds(151, 78, 40, 32);
		addcom(txExtTo, 0);
		lbBorder = new JLabel(M.stou("1")); //dummy use to decorate border
		// These bounds enclose the number row, so the etched border that setScreen sets frames
		// that row.
		lbBorder.setBounds(13, 16, 296, 48);
		addcom(lbBorder, 0);
		btAdd = new JButton(M.stou("A"));
		btAdd.setBounds(203, 77, 35, 35);
		addcom(btAdd, 0);
		btDelete = new JButton(M.stou("D"));
		btDelete.setBounds(277, 77, 35, 35);
		addcom(btDelete, 0);
		lsExtension = new JList();
		lsExtension.setBounds(12, 118, 300, 160);
		addcom(lsExtension, 0);
		btUpdate = new JButton(M.stou("U")); //placeholder text, replaced by an icon in setScreen
		btUpdate.setBounds(240, 77, 35, 35);
		addcom(btUpdate, 0);
		setBounds(230, 149, 337, 329);
	}
	String path = M.classPath("/utility/images");
	/**
	 * Model behind lsExtension. Each element is either a single extension such as "101" or a range
	 * such as "105-109". Every edit changes this vector and then passes it to setListData again,
	 * so the JList shows the change.
	 */
	Vector listData = new Vector();
	
	public EditExtension(Mdialog owner,String number,String toNumber,String extension)
	{
		super(owner,true);
		setTitle("EditExtension");
		panel_0();
		setScreen(number,toNumber,extension);
		setVisible(true); // modal: blocks until the dialog is closed

	}

	//============================= set screen =====================
	void setScreen(String number,String toNumber,String extension)
	{
		//==border
		lbBorder.setText("");
		lbBorder.setBorder(new EtchedBorder(EtchedBorder.RAISED));
		//==button icon
		btAdd.setText("");
		btAdd.setIcon(new ImageIcon( path+"newrow.gif"));
		btUpdate.setText("");
		btUpdate.setIcon(new ImageIcon(path+"updaterow.gif"));
		btDelete.setText("");
		btDelete.setIcon(new ImageIcon( path + "deleterow.gif"));

		//==
		txNumber.setEditable(false);
		txToNumber.setEditable(false);
		//==Set data
		txNumber.setText(number);
		txToNumber.setText(toNumber);
		//==Set extension (comma separated list)
		if(!extension.equals("")){
			int i = 0;
			int idx = 0;
			// Peels one entry off the front at each comma. For "101,105-109" the loop adds "101"
			// and leaves "105-109", which the add after the loop stores as the last entry. An
			// empty input skips all of this and leaves the list empty.
			while((idx = extension.indexOf(',')) > 0){
				listData.add(extension.substring(0, idx));
				extension = extension.substring(idx+1);
			}
			listData.add(extension);
			lsExtension.setListData(listData);
		}
	}


	public void doButton(Object source)
	{
		// Compares the clicked component with the three buttons; any other source does nothing.
		if(source.equals(btAdd)){
			addExtension();
		}else if(source.equals(btUpdate)){
			updateExtension();
		}else if(source.equals(btDelete)){
			deleteExtension();		
		}
	}

	//==Add Extension
	void addExtension()
	{
		String ext = txExtNumber.getText().trim();
		String to = txExtTo.getText().trim();
		//==Validate extension data
		if(!validFormat(ext,to)) return;
		// A blank end field stores a single extension. Otherwise the pair is stored as
		// "start-end", the same form that setScreen and doList split apart.
		if(!to.equals("")){
			listData.add(ext+"-"+to);
		}else{
			listData.add(ext);
		}
		//Clear text field
		txExtNumber.setText("");
		txExtTo.setText("");
		lsExtension.setListData(listData);
	}
	
	/**
	 * Returns true only when ext is non-empty and all digits, and to is either empty or all digits
	 * and passes the range check. Each failure shows a warning and moves focus to the field at
	 * fault. Character.isDigit also accepts digits outside ASCII.
	 */
	boolean validFormat(String ext,String to){
		if(ext.equals("")){
			JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd"),"Warning",JOptionPane.WARNING_MESSAGE);
			txExtNumber.requestFocus();
			return false;
		}else{
			int i = 0;
			//==Check extNumber digit
			while(i < ext.length()){
				if(!Character.isDigit(ext.charAt(i))){
					JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"),"Warning",JOptionPane.WARNING_MESSAGE);
					txExtNumber.requestFocus();
					return false;
				}
				i++;
			}
		}
		//==Check end of range
		if(!to.equals("")){
			int j = 0;
			//==Check end extNumber digit
			while(j < to.length()){
				if(!Character.isDigit(to.charAt(j))){
					JOptionPane.showMessageDialog(this,M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00b5\u00d1\u00c7\u00e0\u00c5\u00a2\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"),"Warning",JOptionPane.WARNING_MESSAGE);
					txExtTo.requestFocus();
					return false;
				}
				j++;
			}
			//==Check valid extNumber range: end must be greater than the trailing digits of the start
			int diff = Math.max(0, ext.length()-to.length());
			String eValue = ext.substring(diff);
			if(M.cmps(eValue,to) >= 0){
				JOptionPane.showMessageDialog(this,M.stou("\u00aa\u00e8\u00c7\u00a7\u00e0\u00ba\u00cd\u00c3\u00ec\u00b5\u00e8\u00cd\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7"),"Warning",JOptionPane.WARNING_MESSAGE);
				txExtTo.requestFocus();
				return false;
			}
		}
		return true;
	}
	
	//======================== Fill text fields from the selected entry
	public void doList(Object source)
	{

		// With nothing selected the index is -1, and the fields stay unchanged.
		if(lsExtension.getSelectedIndex() > -1 ){
			String value = lsExtension.getSelectedValue().toString();
			String toVal = "";
			int idx = value.indexOf('-');
			// Splits at the first hyphen, so "105-109" fills the fields with 105 and 109. A plain
			// entry such as "101" clears the end field.
			if(idx > 0){
				toVal = value.substring(idx+1);
				value = value.substring(0,idx);
			}
			//==
			txExtNumber.setText(value);
			txExtTo.setText(toVal);

		}
	}

	
	void updateExtension()
	{
        
		// Replaces the selected row in place, so it keeps its position. With no selection nothing
		// happens.
		int index = lsExtension.getSelectedIndex();
		if(index < 0) return;;
		//== Get value from text field
		String ext = txExtNumber.getText();
		String to = txExtTo.getText();
		//=== Validate Format
		if(!validFormat(ext,to)) return;
		if(!to.equals("")){
			listData.setElementAt(ext+"-"+to,index);
		}else{
			listData.setElementAt(ext,index);
		}
		//==Clear txtField
		txExtNumber.setText("");
		txExtTo.setText("");
		lsExtension.setListData(listData);
	}


	void deleteExtension(){
		int index = lsExtension.getSelectedIndex();
		if(index < 0) return;
		// Removes the row by index. The fields are cleared whether or not they held the deleted
		// entry.
		listData.removeElementAt(index);
		//==Clear txtField
		txExtNumber.setText("");
		txExtTo.setText("");
		lsExtension.setListData(listData);
	}

	public String getExtension(){
		String ext = "";
		// Adds each entry followed by a comma, then drops the final comma. ["101","105-109"]
		// becomes "101,105-109", and an empty list gives "".
		for(int i = 0 ; i < listData.size(); i++){
			ext += listData.elementAt(i).toString() + ",";
		}
		if(ext.length() > 0){
			ext = ext.substring(0,ext.length()-1);
		}
        return ext;
	}

}// end class
