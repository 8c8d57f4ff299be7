/*
 * Lets the user search by typed text, list the matching records and pick one, handing back both
 * the text and a code. Records come from Dsoi.loadSoi as objects whose string form is a
 * five-character code followed by the display text. data keeps the text parts and code keeps the
 * whole records at the same indexes. doTfield reruns the search and a list click copies the chosen
 * text and code. Ok sets okflag and closes, after which the caller reads getSoi, getCode and
 * okflag.
 */
package utility.address;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

import manit.M;
import manit.Mdialog;
import manit.Tfield;

class Usoi extends Mdialog
{
	Usoi(Mdialog fr,String ss,Vector v)
	{
		super(fr,true);
		System.out.println("new usoi");
		setTitle("Usoi");
		panel_0();
		
		btOk.setIcon(new ImageIcon(path+"icon-notepad.png"));
		btOk.setText("");;
		
		getRootPane().setDefaultButton(btOk);
		txSoi.setText(ss);
		code = v;
		// For example, a record "00012North" is listed as "North"; a record shorter than five
		// characters throws StringIndexOutOfBoundsException.
		for(int i=0;i<v.size();i++)
		data.addElement(v.elementAt(i).toString().substring(5));
		lsSoi.setListData(data);
		if(data.size()>0)
		{
			lsSoi.setSelectedIndex(0);
			// Preselecting row 0 also sets scode, so getCode returns the first match's code even
			// if the list is never clicked.
			scode = v.elementAt(0).toString().substring(0,5);
		}
		if(!requestFocusInWindow())
		System.out.println("cannot request focus in window");
		
		transferFocus();
		txSoi.requestFocus();
		setVisible(true);
	}
	
	public void doTfield(Object obj)
	{
		String ss = txSoi.getText().trim();
		txSoi.setText(ss);
		if(ss.equals(""))
		code = new Vector();
		else code = Dsoi.loadSoi(ss);
		data = new Vector();
		for(int i=0;i<code.size();i++)
		{
			data.addElement(code.elementAt(i).toString().substring(5));
			
		}
		lsSoi.setListData(data);
		// Clearing scode first means a search with no matches leaves getCode empty instead of
		// holding the previous code.
		scode = "";
		if(data.size()>0)
		{
			lsSoi.setSelectedIndex(0);
			scode = code.elementAt(0).toString().substring(0,5);
		}
	}
	
	void setListData()
	{
		String ss = txSoi.getText().trim();
		if(ss.equals(""))
		code = new Vector();
		else code = Dsoi.loadSoi(ss);
		data = new Vector();
		for(int i=0;i<code.size();i++)
		{
			data.addElement(code.elementAt(i).toString().substring(5));
			
		}
		lsSoi.setListData(data);
	}
	
	public void doButton(Object obj)
	{
		if(data.size()<=0)
		{
			// With nothing listed, NO keeps the dialog open; YES or dismissing the prompt accepts
			// the typed text with an empty code.
			int row = JOptionPane.showConfirmDialog(this,M.stou(
											 "\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00ab\u00cd\u00c2\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00be\u00ba\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00ab\u00cd\u00c2 \u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8? [YES/NO]"),
												"Question",JOptionPane.YES_NO_OPTION);
			switch(row)
			{
				case JOptionPane.NO_OPTION:
					return;
				default:
					break;
			}
		}
		
		okflag = true;
		
		dispose();
	}
	
	public void doList(Object obj)
	{
		int ii = lsSoi.getSelectedIndex();
		if(ii < 0 )return;
		String ss = lsSoi.getSelectedValue().toString();
		txSoi.setText(ss);
		scode = code.elementAt(ii).toString().substring(0,5);
		txSoi.requestFocus();
	}
	
	String path = M.classPath("images");
	Vector data = new Vector(),// show list
			code = new Vector();
	public String getSoi()
	{
		return txSoi.getText();
	}
	public String getCode()
	{
		return scode;
	}
	boolean okflag = false;
	String scode = "";

   JLabel lbSoi;
   Tfield txSoi;
   JList lsSoi;
   JButton btOk;
   void panel_0()
   {
      lbSoi = new JLabel(M.stou("\u00ab\u00cd\u00c2"));
      lbSoi.setBounds(23,15,40,34);
      addcom(lbSoi,0);

      txSoi = new Tfield();
      txSoi.setBounds(58,16,140,33);
      addcom(txSoi,0);

      lsSoi = new JList();
      lsSoi.setBounds(22,54,216,355);
      addcom(lsSoi,0);

      btOk = new JButton(M.stou("O"));
      btOk.setBounds(202,15,35,35);
      addcom(btOk,0);

      setBounds(181,75,268,450);
   }
}
