/*
 * Displays three strings from the caller in disabled text fields with a single Ok button that
 * closes the dialog. The constructor lays out the components through panel_0, then fills and
 * disables the fields, and makes the dialog visible only as its last step.
 */
package utility.address;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mdialog;
import manit.Tfield;

class Ushow extends Mdialog
{
	/**
	 * s needs at least three elements, taken in field order; a shorter array throws
	 * ArrayIndexOutOfBoundsException before anything is shown.
	 */
	Ushow(JFrame f,String[] s)
	{
		super(f,true);
		setTitle("Ushow");
		
		panel_0();
		txTambon.setText(s[0]);
		txAmphur.setText(s[1]);
		txProvince.setText(s[2]);
		txTambon.setEnabled(false);
		txAmphur.setEnabled(false);
		txProvince.setEnabled(false);
		getRootPane().setDefaultButton(btOk);
		setVisible(true);
	}
	
	public void doButton(Object obj)
	{
		dispose();
	}

   JLabel ls01;
   Tfield txTambon;
   Tfield txAmphur;
   Tfield txProvince;
   JButton btOk;
   void panel_0()
   {
      ls01 = new JLabel(M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8"));
      ls01.setBounds(15,12,80,34);
      addcom(ls01,0);

      txTambon = new Tfield();
      txTambon.setBounds(45,47,257,30);
      addcom(txTambon,0);

      txAmphur = new Tfield();
      txAmphur.setBounds(47,82,256,29);
      addcom(txAmphur,0);

      txProvince = new Tfield();
      txProvince.setBounds(46,116,257,28);
      addcom(txProvince,0);

      btOk = new JButton(M.stou("Ok"));
      btOk.setBounds(116,166,85,35);
      addcom(btOk,0);

      setBounds(180,115,340,247);
   }
}
