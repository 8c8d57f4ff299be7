/*
 * On click, appends the text field's content to the shared Vector as type:text, shows that Vector
 * in the JList and clears the field. Blank or all-space input is ignored.
 */
package utility.listener;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;

import manit.Tfield;

public class InsertVectorElementListener extends java.awt.event.MouseAdapter {
	String type;
	Vector vt;
	JList ls;
	Tfield tf;
	public InsertVectorElementListener(String type, Vector vt, JList ls, Tfield tf) {
		this.type = type;
		this.vt = vt;
		this.ls = ls;
		this.tf = tf;
	}
	public void clearVector() {
		vt = new Vector();
	}
	public void mouseClicked(MouseEvent e) {
		if (tf.getText().trim().length() > 0) {
			ls.setListData(new Vector());
			// For type "A" and text "12" the element is "A:12". The text is stored untrimmed.
			vt.addElement(new StringBuffer().append(type).append(":").append(tf.getText()).toString());
			ls.setListData(vt);
			tf.setText("");
		}
	}
	public Vector getVector() {
		return vt;
	}
}
