/*
 * A centered renderer for month text: six characters "ABCDEF" show as "EF/ABCD", and any other
 * text "ABCD" shows as "CD/AB".
 */
package utility.screen;

public class CMonthRenderer extends CTableRenderer {
	public CMonthRenderer(){
		super(true);
	}
	public void setText(String text){
		if (text.length()==6) super.setText(text.substring(4)+"/"+text.substring(0,4));
		else                  super.setText(text.substring(2)+"/"+text.substring(0,2));
	}
	public void setValue(Object obj){
		if (obj instanceof CTableData){
			CTableData cdata=(CTableData)obj;
			setForeground(cdata.foreground());
			setBackground(cdata.background());
			setText(cdata.text());
		}
		else setText(obj.toString());
	}
}
