/*
 * A right-aligned renderer by default. Both the CTableData text and plain values pass through
 * M.edits via setText.
 */
package utility.screen;

import manit.M;

public class CNumberRenderer extends CTableRenderer {
	public CNumberRenderer(){
		super(RIGHT);
    }
	public CNumberRenderer(int align) {
		super(align);
	}
	public void setText(String text){
		super.setText(M.edits(text));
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
