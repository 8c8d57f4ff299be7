/*
 * Builds a fixed dialog of two labels and one text field, titled Uzipcode, and shows it as soon as
 * it is constructed.
 */
package utility.address;

import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mdialog;
import manit.Tfield;

class Uzipcode extends Mdialog {
    JLabel lb01;
    JLabel lb02;
    Tfield txZip;	
	
	 void panel_0() {
     lb01 = new JLabel(M.stou("\u00a4\u00e9\u00b9\u00cb\u00d2\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00a8\u00d2\u00a1\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
     lb01.setBounds(9, 6, 170, 30);
     addcom(lb01, 0);
     lb02 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
     lb02.setBounds(32, 44, 33, 30);
     addcom(lb02, 0);
     txZip = new Tfield();
     txZip.setBounds(70, 44, 67, 28);
     addcom(txZip, 0);
     setBounds(180, 115, 472, 464);
 }
 /**
  * panel_0 must run before setVisible so the components exist when the dialog appears.
  */
 Uzipcode(JFrame parent) {
     super(parent, true);
     this.setTitle("Uzipcode");
     this.panel_0();
     this.setVisible(true);
 }
 
}
