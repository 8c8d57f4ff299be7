/*
 * A centered cell renderer that rewrites date text: eight characters "ABCDEFGH" show as
 * "GH/EF/ABCD", and six characters "ABCDEF" show as "EF/CD/AB".
 */
package utility.screen;

public class CDateRenderer extends CTableRenderer {
	public CDateRenderer(){
		super(true);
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
	public void setText(String text){
		if (text.length()==8)
			super.setText(text.substring(6)+"/"+text.substring(4,6)+"/"+
		                  text.substring(0,4));
		else if (text.length()==6)
			super.setText(text.substring(4)+"/"+text.substring(2,4)+"/"+
	                  text.substring(0,2));
	}
}
