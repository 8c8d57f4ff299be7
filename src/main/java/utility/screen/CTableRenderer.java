/*
 * The base cell renderer for these tables. A CTableData value supplies its own colours and its
 * text, which goes through the overridable setText; any other value's toString goes straight to
 * the label.
 */
package utility.screen;

import javax.swing.table.DefaultTableCellRenderer;

public class CTableRenderer extends DefaultTableCellRenderer {
	public CTableRenderer(int align){
		setHorizontalAlignment(align);
	}
	public CTableRenderer(boolean center){
		this(center?CENTER:LEFT);
	}
	/**
	 * Takes no argument, so it does not replace Component.setBackground(Color).
	 */
	public void setBackground(){
	}
    public void setValue(CTableData cdata){
    	setForeground(cdata.foreground());
    	setBackground(cdata.background());
    	setText(cdata.text());
    }
	public void setText(String text){
		super.setText(text);
	}
	public void setValue(Object obj){
		if (obj instanceof CTableData) setForeground(((CTableData)obj).foreground());
		if (obj instanceof CTableData) setValue((CTableData)obj);
		else         super.setText(obj.toString());
	}
}
