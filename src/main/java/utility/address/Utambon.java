/*
 * Shows the tambons of one district for viewing. The province and district names come from the
 * Dprovince and Damphur passed in, and the tambon list comes from Dtambon.loadTambon for the
 * district's id. Picking a name in the list fills txCode with its code and lists the zip entries
 * that DtambonZip.getTambonZip returns for that code. All text fields and both combo boxes are
 * disabled, and Ok only disposes the dialog.
 */
package utility.address;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;

import manit.M;
import manit.Mdialog;
import manit.TComboBox;
import manit.Tfield;
import manit.ThaiList;

class Utambon extends Mdialog
{
	Utambon(Mdialog fr,Dprovince pr,Damphur am)
	{
		super(fr,true);
		setTitle("Utambon");
		panel_0();
		cbTambon.setEnabled(false);
		cbAmphur.setEnabled(false);
		txAmphur.setEnabled(false);
		txProvince.setEnabled(false);
		txCode.setEnabled(false);
		txAmphur.setText(am.get("name"));
		txProvince.setText(pr.get("name"));
		// The district's type, read as an integer, picks the cbAmphur entry by index, so types 0,
		// 1 and 2 select the first, second and third entries added in panel_0; a type of 1 also
		// moves cbTambon to its second entry.
		int ii = M.ctoi(am.get("type")),jj=0;
		if(ii == 1)jj=1;
		cbAmphur.setSelectedIndex(ii);
		if(jj==1)cbTambon.setSelectedIndex(jj);
		// loadTambon must return at least two vectors in matching order: v[0] holds the names
		// shown, and v[1] holds the codes that doList reads at the same index.
		v = Dtambon.loadTambon(am.get("id"));
		lsName.setListData(v[0]);
		
		ThaiList.set(lsName);
		
		// On an empty list JList ignores index 0, so nothing is selected.
		lsName.setSelectedIndex(0);
		ftb = new Dtambon();
		getRootPane().setDefaultButton(btOk);
		setVisible(true);
	}
	
	public void doButton(Object obj)
	{
		close();
	}
	
	public void close()
	{
		dispose();
	}
	
	public void doList(Object obj)
	{
		// Events from any other list, including lsZip, are ignored, so clicking a zip entry does
		// not reset txCode.
		if(!(obj.equals(lsName))) return;
		int ii = lsName.getSelectedIndex();
		if(ii<0)return;
		String ss = (String)v[1].elementAt(ii);
		txCode.setText(ss);
		lsZip.setListData(DtambonZip.getTambonZip(ss));
		
	}
	
	Vector v[];
	Dtambon ftb;
   JLabel lb01;
   TComboBox cbAmphur;
   TComboBox cbTambon;
   JLabel lb02;
   Tfield txAmphur;
   JLabel lb03;
   Tfield txProvince;
   JList lsName;
   JLabel lb04;
   JList lsZip;
   JLabel lb05;
   Tfield txCode;
   JButton btOk;
   void panel_0()
   {
      lb01 = new JLabel(M.stou("\u00c3\u00d2\u00c2\u00aa\u00d7\u00e8\u00cd"));
      lb01.setBounds(5,5,45,30);
      addcom(lb01,0);

      cbAmphur = new TComboBox();
      cbAmphur.addItem(M.stou("\u00cd\u00d3\u00e0\u00c0\u00cd"));
      cbAmphur.addItem(M.stou("\u00e0\u00a2\u00b5"));
      cbAmphur.addItem(M.stou("\u00a1\u00d4\u00e8\u00a7\u00cd\u00d3\u00e0\u00c0\u00cd"));
      cbAmphur.setBounds(2,38,81,30);
      addcom(cbAmphur,0);

      cbTambon = new TComboBox();
      cbTambon.addItem(M.stou("\u00b5\u00d3\u00ba\u00c5"));
      cbTambon.addItem(M.stou("\u00e1\u00a2\u00c7\u00a7"));
      cbTambon.setBounds(53,5,74,30);
      addcom(cbTambon,0);

      lb02 = new JLabel(M.stou("\u00e3\u00b9"));
      lb02.setBounds(130,5,23,29);
      addcom(lb02,0);

      txAmphur = new Tfield();
      txAmphur.setBounds(88,39,128,30);
      addcom(txAmphur,0);

      lb03 = new JLabel(M.stou("\u00a8\u00d1\u00a7\u00cb\u00c7\u00d1\u00b4"));
      lb03.setBounds(34,71,47,29);
      addcom(lb03,0);

      txProvince = new Tfield();
      txProvince.setBounds(88,72,128,30);
      addcom(txProvince,0);

      lsName = new JList();
      lsName.setBounds(7,107,208,319);
      addcom(lsName,0);

      lb04 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
      lb04.setBounds(228,197,82,35);
      addcom(lb04,0);

      lsZip = new JList();
      lsZip.setBounds(224,234,87,64);
      addcom(lsZip,0);

      lb05 = new JLabel(M.stou("\u00c3\u00cb\u00d1\u00ca"));
      lb05.setBounds(228,162,32,30);
      addcom(lb05,0);

      txCode = new Tfield();
      txCode.setBounds(263,163,47,29);
      addcom(txCode,0);

      btOk = new JButton(M.stou("Ok"));
      btOk.setBounds(237,329,65,34);
      addcom(btOk,0);

      setBounds(403,185,327,461);
   }
}
