/*
 * Collects a prename, first name and last name in a dialog laid out with absolute bounds, and
 * returns them through public fields. The constructor builds the panel, loads the three starting
 * values, hides the prename row if asked, and then shows the dialog. doButton handles btPrename,
 * btOK and any other button it receives. cancel, pname, fname and lname are the only results, and
 * they mean something only after doButton has finished a press.
 */
package utility.branch.nb;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import manit.M;
import manit.Mborder;
import manit.Tfield;

import utility.screen.CImage;
import utility.screen.SCR;
import utility.screen.ZDialog;

public class DlgName extends ZDialog
{
	JLabel	lbFirstname	;
	Tfield	tfFirstname	;
	JLabel	lbLastname	;
	Tfield	tfLastname	;
	JButton	btOK	;
	JButton	btCancel	;
	
	/**
	 * bd is an empty label used only for the border from Mborder.hiEtch(). It is drawn around the
	 * three rows at 9,8 with size 254x162, and the buttons sit below it near y 181.
	 */
	JLabel	bd	;
	
	JLabel lbPrename;
	Tfield tfPrename;
	JButton	btPrename	;
	
	void initPanel()
	{
		lbFirstname	= new JLabel(M.stou("ª×èÍ"));
		lbFirstname.setBounds(30  , 70  , 50  , 30  );
		addcom(lbFirstname  , 0);

		tfFirstname	= new Tfield(); 
		tfFirstname.setBounds(100 , 70  , 140 , 30  );
		addcom(tfFirstname  , 0);

		lbLastname	= new JLabel(M.stou("¹ÒÁÊ¡ØÅ"));
		lbLastname.setBounds(30  , 120  , 80  , 30  );
		addcom(lbLastname  , 0);

		tfLastname	= new Tfield(); 
		tfLastname.setBounds(100 , 120  , 140 , 30  );
		addcom(tfLastname  , 0);

		btOK	= new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7")); 
		btOK.setBounds(11  , 181 , 100 , 35  );
		addcom(btOK  , 0);

		btCancel	= new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1")); 
		btCancel.setBounds(125 , 182 , 100 , 35  );
		addcom(btCancel  , 0);

		bd	= new JLabel(); 
		bd.setBorder(Mborder.hiEtch());
		bd.setBounds(  9 ,   8 ,   254  ,   162  );
		addcom(bd  , 0);

		lbPrename	= new JLabel(M.stou("\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));
		lbPrename.setBounds(  30  , 20  ,   70  ,   30  );
		addcom(lbPrename  , 0);

		tfPrename	= new Tfield(); 
		tfPrename.setBounds( 100 , 20 , 110 , 30  );
		addcom(tfPrename  , 0);

		btPrename	= new JButton(M.stou("\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2")); 
		btPrename.setBounds(210 , 20 , 30 , 30  );
		addcom(btPrename  , 0);

		// The dialog is 285 wide and 262 high, which holds the bordered box and the button row
		// that ends near y 217.
		setBounds(310,112,285,262);		


    }

	public String pname = null;
	public	String	fname	= null;	
	public	String	lname	= null;	
	/**
	 * cancel starts false. It is set true at the start of every press other than btPrename, and
	 * goes back to false only after a btOK press that passes its checks.
	 */
	public	boolean	cancel	= false;	

	public DlgName(JFrame main,boolean showPre,String preName,String	firstName,String	lastName	)
	{
		super(main,true);		
		setTitle("ª×èÍ + ¹ÒÁÊ¡ØÅ");
		initPanel();
		// tfPrename is disabled, so the prename is not typed in; the btPrename handler passes
		// tfPrename to getPreName to fill it.
		tfPrename.setEnabled(false);
		buttonOK(btOK,null);
		buttonCancel(btCancel,null);

		btPrename.setText("");
		CImage.setIcon(btPrename,CImage.IMG_PRENAME);
		// Null starting values are shown as empty fields.
		tfPrename.setText((preName	== null)?"":preName);
		tfFirstname.setText((firstName	== null)?"":firstName);
		tfLastname.setText((lastName	== null)?"":lastName);
		btPrename.setVisible(showPre);
		tfPrename.setVisible(showPre);
		lbPrename.setVisible(showPre);
		// Without the prename row, the other rows move up to close the gap: the first-name row
		// goes from y 70 to 55 and the last-name row from y 120 to 110.
		if(!showPre)
		{ 
			lbFirstname.setLocation(lbFirstname.getX(),lbFirstname.getY()-15);
			tfFirstname.setLocation(tfFirstname.getX(),tfFirstname.getY()-15);
			lbLastname.setLocation(lbLastname.getX()  ,lbLastname.getY()-10);
			tfLastname.setLocation(tfLastname.getX()  ,tfLastname.getY()-10);
		}
		SCR.centerScreen(this);
		setVisible(true);
	}


 public void doButton(Object button)
 {
  // btPrename returns early, which leaves cancel, the result fields and the dialog open as they
  // were.
  if(button.equals(btPrename))
  {
  	getPreName(false,null,tfPrename,null);
    return;
  }
  // cancel is set before the OK checks, so any exit other than a completed OK reports a cancel.
  cancel	= true;	
  if(button.equals(btOK))
  {
  	// The checks run only when the prename row is shown; with the row hidden, empty names are
  	// accepted.
  	if(tfPrename.isVisible())
  	{
	  	if(tfPrename.getText().trim().length() == 0)
	  	{ 
	  		warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00a4\u00d3\u00b9\u00d3\u00cb\u00b9\u00e9\u00d2"));
	  		// Returning here keeps the dialog open with cancel already true, so the entry can be
	  		// corrected.
	  		return;
	  	}
	  	if(tfFirstname.getText().trim().length() == 0)
	  	{ 
	  		warn(M.stou("¡ÃØ³Ò¡ÃÍ¡ª×èÍ"));
	  		return;
	  	}
  	}
  	// pname is copied even when the row is hidden. It then carries the preName given to the
  	// constructor, or an empty string if that was null.
  	pname	= tfPrename.getText().trim();	
  	fname	= tfFirstname.getText().trim();	
  	lname	= tfLastname.getText().trim();	
  	cancel	= false;	
  }
  dispose();
 }


	/**
	 * Only calls warn with a fixed message and does not dispose the dialog.
	 */
	public void closeProgram() {
		warn(M.stou("\u00a1\u00b4\u00bb\u00d8\u00e8\u00c1\u00b5\u00a1\u00c5\u00a7 \u00cb\u00c3\u00d7\u00cd \u00c2\u00a1\u00e0\u00c5\u00d4\u00a1 \u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"));
	}
}
