/*
 * A cell renderer that takes the given field's horizontal alignment and keeps its formatter, which
 * must be a MaskFormatter; setText has an empty body.
 */
package utility.screen;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class CFormattedTextRenderer extends CTableRenderer {
	MaskFormatter mask;
	public CFormattedTextRenderer(JFormattedTextField ft){
		super(ft.getHorizontalAlignment());
		mask=(MaskFormatter)ft.getFormatter();
	}
	public void setText(String value){
	}
}
