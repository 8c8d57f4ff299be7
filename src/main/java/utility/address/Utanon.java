/*
 * Searches by typed text through Dtanon.loadTanon and lets the user pick a match, returning the
 * chosen text and its code. Each loaded record's string form starts with a five-character code
 * followed by the name. data holds the names in list order and code holds the full records, so one
 * list index addresses both. The constructor starts from a caller-supplied text and record vector,
 * doTfield repeats the search from the field, doList copies a picked row, and doButton sets okflag
 * before disposing. Callers then read getTanon, getCode and okflag.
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

class Utanon extends Mdialog
{
	/**
	 * v becomes the code vector itself, so the rows shown match its order; ss only prefills the
	 * field and is not searched here.
	 */
	Utanon(Mdialog fr,String ss,Vector v)
	{
		super(fr,true);
		code = v;
		setTitle("Utanon");
		panel_0();
		for(int i=0;i<v.size();i++)
		data.addElement(v.elementAt(i).toString().substring(5));
		lsTanon.setListData(data);
		btOk.setIcon(new ImageIcon(path+"icon-notepad.png"));
		btOk.setText("");;
		getRootPane().setDefaultButton(btOk);
		txTanon.setText(ss);
		if(data.size()>0)
		{
			lsTanon.setSelectedIndex(0);
			scode = v.elementAt(0).toString().substring(0,5);
		}
		if(!requestFocusInWindow())
		System.out.println("cannot request focus in window");
		transferFocus();
		txTanon.requestFocus();
		setVisible(true);
	}
	
	public void doTfield(Object obj)
	{
		String ss = txTanon.getText().trim();
		txTanon.setText(ss);
		// An empty field clears the list without calling loadTanon.
		if(ss.equals(""))
		code = new Vector();
		else code = Dtanon.loadTanon(ss);
		data = new Vector();
		for(int i=0;i<code.size();i++)
		{
			data.addElement(code.elementAt(i).toString().substring(5));
			
		}
		lsTanon.setListData(data);
		// scode is reset before preselecting row 0, so a search that finds nothing leaves getCode
		// returning an empty string.
		scode = "";
		if(data.size()>0)
		{
			lsTanon.setSelectedIndex(0);
			scode = code.elementAt(0).toString().substring(0,5);
		}
	}
	
	void setListData()
	{
		String ss = txTanon.getText().trim();
		if(ss.equals(""))
		code = new Vector();
		else code = Dtanon.loadTanon(ss);
		data = new Vector();
		for(int i=0;i<code.size();i++)
		{
			data.addElement(code.elementAt(i).toString().substring(5));
			
		}
		lsTanon.setListData(data);
	}
	
	public void doButton(Object obj)
	{
		// With no rows, answering NO returns to the dialog; YES or closing the prompt falls
		// through and accepts the typed text with whatever scode holds.
		if(data.size()<=0)
		{
			int row = JOptionPane.showConfirmDialog(this,M.stou(
											 "\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b6\u00b9\u00b9\u00ca\u00d2\u00c2\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00be\u00ba\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00b6\u00b9\u00b9 \u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8? [YES/NO]"),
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
		int ii = lsTanon.getSelectedIndex();
		if(ii < 0 )return;
		String ss = lsTanon.getSelectedValue().toString();
		txTanon.setText(ss);
		scode = code.elementAt(ii).toString().substring(0,5);
		txTanon.requestFocus();
	}
	
	String path = M.classPath("images");
	Vector data = new Vector(),// show list
			code = new Vector();
	public String getTanon()
	{
		return txTanon.getText();
	}
	public String getCode()
	{
		return scode;
	}
	boolean okflag = false;
	String scode = "";

   JLabel lbTanon;
   Tfield txTanon;
   JList lsTanon;
   JButton btOk;
   void panel_0()
   {
      lbTanon = new JLabel(M.stou("\u00b6\u00b9\u00b9"));
      lbTanon.setBounds(23,15,40,34);
      addcom(lbTanon,0);

      txTanon = new Tfield();
      txTanon.setBounds(58,16,140,33);
      addcom(txTanon,0);

      lsTanon = new JList();
      lsTanon.setBounds(22,54,216,355);
      addcom(lsTanon,0);

      btOk = new JButton(M.stou("O"));
      btOk.setBounds(202,15,35,35);
      addcom(btOk,0);

      setBounds(181,75,268,450);
   }
}
