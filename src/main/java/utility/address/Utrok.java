/*
 * Searches by typed text through Dtrok.loadTrok, lists the matches and returns the chosen text
 * with its code. Here the code is the first four characters of each record's string form, and the
 * rest is the listed name. The constructor shows the caller's records, doTfield reruns the search,
 * doList copies a picked row into the field and scode, and doButton closes with okflag set. When
 * nothing is listed and the user confirms, doButton first stores the typed name through a Dptrok
 * record.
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
import manit.Msg;
import manit.Tfield;

class Utrok extends Mdialog
{
	Utrok(Mdialog fr,String ss,Vector v)
	{
		super(fr,true);
		code = v;
		setTitle("Utrok");
		panel_0();
		for(int i=0;i<v.size();i++)
		data.addElement(v.elementAt(i).toString().substring(4));
		lsTrok.setListData(data);
		
		btOk.setIcon(new ImageIcon(path+"icon-notepad.png"));
		btOk.setText("");;
		getRootPane().setDefaultButton(btOk);
		txTrok.setText(ss);
		if(data.size()>0)
		{ lsTrok.setSelectedIndex(0);
		scode = v.elementAt(0).toString().substring(0,4); }
		
		if(!requestFocusInWindow())
		System.out.println("cannot request focus in window");
		transferFocus();
		txTrok.requestFocus();
		setVisible(true);
	}
	
	public void doTfield(Object obj)
	{
		String ss = txTrok.getText().trim();
		txTrok.setText(ss);
		// Unlike the constructor, a new search selects no row, so getCode stays empty until a list
		// entry is picked.
		scode = "";
		if(ss.equals(""))
		code = new Vector();
		else code = Dtrok.loadTrok(ss);
		data = new Vector();
		for(int i=0;i<code.size();i++)
		{
			data.addElement(code.elementAt(i).toString().substring(4));
			
		}
		lsTrok.setListData(data);
	}
	
	void setListData()
	{
		String ss = txTrok.getText().trim();
		if(ss.equals(""))
		code = new Vector();
		else code = Dtrok.loadTrok(ss);
		data = new Vector();
		for(int i=0;i<code.size();i++)
		{
			data.addElement(code.elementAt(i).toString().substring(4));
			
		}
		lsTrok.setListData(data);
	}
	
	public void doButton(Object obj)
	{
		if(data.size()<=0)
		{
			int row = JOptionPane.showConfirmDialog(this,M.stou
				("\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b5\u00c3\u00cd\u00a1\u00b9\u00d5\u00e9\u00e4\u00c1\u00e8\u00be\u00ba\u00e3\u00b9\u00e1\u00bf\u00e9\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c5\u00d1\u00a1\u00b5\u00c3\u00cd\u00a1 \u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00be\u00d4\u00e8\u00c1\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8? [YES/NO]"),
												"Question",JOptionPane.YES_NO_OPTION);
			switch(row)
			{
				case JOptionPane.NO_OPTION:
					return;
				default:
					break;
			}
			// The trimmed field text is inserted as the name; after NO the method has already
			// returned, so this runs only once the user has accepted.
			ptrok.set("name",txTrok.getText().trim());
			// error 27: the record already exists
			if(!(ptrok.insert()) && (ptrok.lastError()!= 27 ))
				{
					// Any other failure reports the error code and ends the whole program rather
					// than just this dialog.
					Msg.msg(this,"insert ptrok file error="+ptrok.lastError());
					System.exit(0);
				}
		}
		okflag = true;
		dispose();
	}
	
	public void doList(Object obj)
	{
		int ii = lsTrok.getSelectedIndex();
		if(ii < 0 )return;
		String ss = lsTrok.getSelectedValue().toString();
		txTrok.setText(ss);
		// The list index is also the index into code, since data is rebuilt from code in the same
		// order each time.
		scode = code.elementAt(ii).toString().substring(0,4);
		txTrok.requestFocus();
	}
	
	String path = M.classPath("images");
	Vector data = new Vector(),// show list
			code = new Vector();
	public String getTrok()
	{
		return txTrok.getText();
	}
	public String getCode()
	{
		return scode;
	}
	boolean okflag = false;
	String scode = "";
	Dptrok ptrok = new Dptrok();

   JLabel lbTrok;
   Tfield txTrok;
   JList lsTrok;
   JButton btOk;
   void panel_0()
   {
      lbTrok = new JLabel(M.stou("\u00b5\u00c3\u00cd\u00a1"));
      lbTrok.setBounds(23,15,40,34);
      addcom(lbTrok,0);

      txTrok = new Tfield();
      txTrok.setBounds(58,16,140,33);
      addcom(txTrok,0);

      lsTrok = new JList();
      lsTrok.setBounds(22,54,216,355);
      addcom(lsTrok,0);

      btOk = new JButton(M.stou("O"));
      btOk.setBounds(202,15,35,35);
      addcom(btOk,0);

      setBounds(181,75,268,450);
   }
}
