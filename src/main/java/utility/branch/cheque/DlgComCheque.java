/*
 * Lists the records in three vectors, vSN, vLE and vLT, in one table and leaves the user's choice
 * in public fields for the caller to read. Each constructor builds the widgets with buildPanel and
 * then fills the table through one of the setScreen variants. Each variant loads the data from
 * VerifyCheque, clears the table and appends rows with setIntoTale. doMtable sets selectedSN or
 * selectedSR from the selected row. doButton checks those flags against type and the vector sizes,
 * may warn or ask a question, and then sets close before disposing. Closing the window sets close
 * to 0.
 */
package utility.branch.cheque;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import manit.M;
import manit.Mdialog;
import manit.Msg;
import manit.Mtable;
import manit.Tfield;

import utility.screen.GFX;

public class DlgComCheque extends Mdialog
{
    /**
     * Header label; its font and background are applied later in setScreen, so buildPanel must run
     * before it.
     */
    JLabel titleLabel;

    /**
     * Six columns: row number, two Boolean flags, two text columns and a note; column 1 is true
     * only on vSN rows and column 2 only on vLE/vLT rows.
     */
    Mtable tbList;
    JButton      btn;

    /**
     * Folder prefix for the button icon; "ex.jpg" is appended to it directly, with no separator
     * added.
     */
    String path = M.classPath("/utility/branch/cheque"); // class path

    Font font20B;

    /**
     * Places the title, table and button at fixed pixel bounds; it must run before setScreen,
     * which styles titleLabel and writes rows into tbList.
     */
    void buildPanel ()
    {
	titleLabel = new JLabel(M.stou("\u00b5\u00c3\u00c7\u00a8\u00be\u00ba\u00c7\u00e8\u00d2\u00c1\u00d5\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00e0\u00aa\u00e7\u00a4\u00c3\u00e8\u00c7\u00c1\u00b4\u00d1\u00a7\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b5\u00e8\u00cd\u00e4\u00bb\u00b9\u00d5\u00e9"));
	titleLabel.setBounds(0,0,450,30);
	addcom(titleLabel,0);
 
	//Table Information
	String[] columnNames = {M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba"), M.stou("\u00b9\u00d3\u00ca\u00e8\u00a7"),
		M.stou("\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3"), M.stou("\u00c3\u00cb\u00d1\u00ca\u00be\u00b9\u00a7."),
		M.stou("\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00c5\u00a2/\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),
		M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8")};
	boolean[] editable = {false,false,false,false,false,false};
	// Template row with a String in column 0 and Booleans in columns 1 and 2, the same types
	// setIntoTale stores, except that setIntoTale puts an Integer row number in column 0.
	Object[] initialRow = {"",new Boolean(true),new Boolean(true),"","",""};

	tbList = new Mtable (columnNames);
	tbList.setCellEditor(0, new Tfield());
	tbList.setCellEditor(1, new JCheckBox());	
	tbList.setCellEditor(2, new JCheckBox());	
	tbList.setCellEditor(3, new Tfield());	
	tbList.setCellEditor(4, new Tfield());	
	tbList.setCellEditor(5, new Tfield());	
	// The widths add up to 432 pixels, which fits inside the 450-pixel table bounds set below.
	tbList.setColumnWidth  (0,39); 
	tbList.setColumnWidth  (1,42);
	tbList.setColumnWidth  (2,44);
	tbList.setColumnWidth  (3,88);
      	tbList.setColumnWidth  (4,118);
       	tbList.setColumnWidth  (5,101);
	tbList.setEditable(editable);
        tbList.initRow(initialRow);
	tbList.setBounds(0,30,450,130);
	addcom(tbList,0);

	// Align Text In Mtable
	DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
	centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);	
	// Columns are looked up by header text, so the header strings must all differ; columns 1, 2
	// and 5 keep whatever renderer tbList gives them.
	tbList.getColumn(columnNames[0]).setCellRenderer(centerRenderer);
	tbList.getColumn(columnNames[3]).setCellRenderer(centerRenderer);    
	tbList.getColumn(columnNames[4]).setCellRenderer(centerRenderer);    
	tbList.getTableHeader().setBackground(new Color(167,121,176)); 
        tbList.getTableHeader().setForeground(new Color(255,255,255)); 

	// JButton
	btn = new JButton(M.stou("   \u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3"), new ImageIcon(path+"ex.jpg"));
	btn.setBounds(275,170,170,30);
        addcom(btn  ,0);    
        btn.setFont(M.getFont(1));
        btn.setForeground(new Color(255,255,255));
        btn.setBackground(new Color(0,0,0));

	setBounds(151,194,459,235);   
    }

    /**
     * Result for the caller: 1 only when doButton runs to its end; 0 on window close, on a
     * declined question, when vSN is empty, or when the dialog is never shown.
     */
    public int close = 0;
    /**
     * Set only by the JDialog constructor, from its chequeNo argument; it stays "" otherwise, so
     * doButton's "SN" checks apply only to dialogs made that way.
     */
    public String type = "";
    /**
     * Both flags start false; after any selection doMtable leaves exactly one of them true.
     */
    public boolean selectedSN = false;
    public boolean selectedSR = false;

    String bankCode = "";
    String accountNo = "";
    String chequeNo = "";

    /**
     * Each vector holds String[] records with at least two entries; entry 0 goes into column 4 and
     * is compared with the account number, and entry 1 goes into column 3.
     */
    public Vector vSN = new Vector();
    public Vector vLE = new Vector();
    public Vector vLT = new Vector();

    /**
     * Stores the three keys for setScreen to use, then shows the dialog; an exception from
     * buildPanel or setScreen skips setVisible and is shown through Msg.msg instead of being
     * thrown.
     */
    public DlgComCheque( JFrame frame , String bankCode, String accountNo, String chequeNo)
    {
	super (frame,true);
	try{
	    setTitle("DlgComCheque");
	    buildPanel();
            this.bankCode = bankCode;
            System.out.println(" bankCode  : "+this.bankCode);
            this.accountNo = accountNo;
            System.out.println(" acNo : "+this.accountNo);
            this.chequeNo = chequeNo;
            System.out.println(" chNo  : "+this.chequeNo);
	    setScreen();
	    setVisible(true);
	}
	catch ( Exception e ) { Msg.msg (this,e.getMessage()); }
    }

    /**
     * Loads with LoadComponentCheque using the stored keys and replaces the three vectors. Results
     * with fewer than three elements change nothing; if vLE and vLT are both empty it returns
     * after clearing, so the table stays empty even when vSN has records.
     */
    public void setScreen () throws Exception
    {	
    	font20B = M.getFont().deriveFont(20f).deriveFont(Font.BOLD);
	GFX.setBackgroundAlignment(titleLabel, GFX.DEFAULT_SATURATE, 3, true);
	titleLabel.setFont(font20B);
 
	Object vObj [] = VerifyCheque.LoadComponentCheque (bankCode,accountNo,chequeNo); 
	
        if ( vObj.length > 2 )
        {
            clearTable();//clear old data
            vSN = new Vector();
            vSN = (Vector)vObj[0]; //SN
            vLE = new Vector();
            vLE = (Vector)vObj[1]; //LE
            vLT = new Vector();
            vLT = (Vector)vObj[2];  //LT

            if ( vLT.size()  == 0 && vLE.size()  == 0  )
            {
                return ;
            }	
            // vSN rows come first, with column 1 set and an empty note; the next two calls number
            // on from them, with column 2 set and a fixed note for each group.
            setIntoTale(vSN,false,"");//SN
		
            setIntoTale(vLE,true,M.stou("\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"));//LE
            setIntoTale(vLT,true,M.stou("\u00c3\u00d1\u00ba\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"));//LT
        }
    }

    /**
     * Loads by bank code and account only and keeps chequeNo in type. When isTheSN finds the
     * account is the only vSN record and there are no vLE or vLT records, it returns without
     * showing the dialog, and close stays 0.
     */
    public DlgComCheque (  JDialog dialog,String bankCode,String accountNo,String chequeNo )
    {
    	super (dialog,true);
	try{
	    setTitle("DlgComCheque");  
	    buildPanel();
	    setScreen(bankCode,accountNo);
	    // type is set before setVisible, so it is in place before the button can be used.
	    this.type = chequeNo;
            if ( isTheSN(accountNo) ) 
            {
                return ;
            }
   	    setVisible(true);
	}
	catch ( Exception e) { Msg.msg (this,e.getMessage()); }
    }

    /**
     * Looks for a vSN record whose entry 0 equals accountNo under compareTo. It returns true only
     * if that record is the single vSN record and vLE and vLT are empty. Example: one matching vSN
     * record and nothing else gives true; adding a second vSN record or any vLE record gives
     * false.
     */
    public boolean isTheSN (String accountNo ) throws Exception 
    {      
        boolean bReturn = false;
        boolean bequal = false;
        String[] s = null;
        for ( int i = 0; i < vSN.size() ; i++)
        {
            s = (String[])vSN.elementAt(i);
            int nn = accountNo.compareTo(s[0]);
            if ( nn == 0 )
            {
                bequal = true;
            }
            s = null;
        }
        if ( vSN.size() == 1 && bequal && vLT.size()==0 && vLE.size()==0 )
        {
            bReturn = true;
        }
        return bReturn;           
    }

    /**
     * Same flow as the no-argument setScreen, but it loads through LoadComponentSubmit and stops
     * with close = 0 when vSN is empty. The fields bankCode, accountNo and chequeNo are not set on
     * this path and stay empty.
     */
    public void setScreen (String bankCode,String accountNo ) throws Exception 
    {   	
    	font20B = M.getFont().deriveFont(20f).deriveFont(Font.BOLD);
	GFX.setBackgroundAlignment(titleLabel, GFX.DEFAULT_SATURATE, 3, true);
	titleLabel.setFont(font20B);
       
	Object vObj [] = VerifyCheque.LoadComponentSubmit (bankCode,accountNo); 
        System.out.println(" ---------- >>> INNER setScreen After : "); 
	
        if ( vObj.length > 2 )
        {
            clearTable();
            vSN = (Vector)vObj[0]; //SN
            System.out.println(" vSN.size() :  "+vSN.size()); 
            vLE = (Vector)vObj[1];//LE
            System.out.println(" vLE.size() :  "+vLE.size()); 
            vLT = (Vector)vObj[2];//LT 
            System.out.println(" vLT.size() :  "+vLT.size()); 
            if (vSN.size()==0)
            {
                close = 0;
                return ;
            }

            setIntoTale(vSN,false,"");//SN
            setIntoTale(vLE,true,M.stou("\u00b5\u00e8\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"));//LE
            setIntoTale(vLT,true,M.stou("\u00c3\u00d1\u00ba\u00a4\u00d7\u00b9\u00e0\u00a7\u00d4\u00b9\u00a1\u00d9\u00e9"));//LT
        }
    }

    /**
     * Removes the rows left from an earlier load; the row count is read once, before the loop
     * starts.
     */
    public void clearTable() throws Exception 
    {
   	int cc = tbList.getRowCount();
        for( int i=0 ; i<cc ;i++)
        {
            tbList.deleteRow(i);
        }
    }

    /**
     * Appends one row per String[] in v, numbered from the current row count plus one, so each
     * call continues the numbering of the one before. If b is false the row is flagged in column
     * 1; if b is true it is flagged in column 2. msg fills column 5 on every row. Example: with 3
     * rows already present and two records in v, the new rows are numbered 4 and 5.
     */
    public void setIntoTale( Vector v ,boolean b,String msg) throws Exception 
    {
    	String s[];
    	Object rowData[];
    	Object dum = null;
       	int nn = tbList.getRowCount();
	for ( int i=0; i<v.size(); i++)
	{
            s = (String[])v.elementAt(i);
	    ++nn;
	    rowData = null;
	    if(b)
	    {
                rowData = new Object[]{new Integer(nn),new Boolean(false),new Boolean(true),s[1],s[0],msg };
	    }
            else
            {
	        rowData = new Object[]{new Integer(nn),new Boolean(true),new Boolean(false),s[1],s[0],msg };	
	    }
            tbList.appendRow(rowData);
            s = null;
        }   
    }

    /**
     * The checks run in order. With type "SN", a vLE/vLT row selected and such rows present, it
     * warns and returns, and the dialog stays open. If vLE or vLT has records and vSN does too, it
     * warns but goes on. With type "SN" and a vSN row selected, it asks a yes/no question. Every
     * other path sets close to 1.
     */
    public void doButton (Object o)
    {
    	try{
            if (!o.equals(btn)) return;

            if ( type.compareTo("SN") == 0 && selectedSR && (vLE.size()>0 || vLT.size()>0) )
            {
                // Message type 2 is JOptionPane.WARNING_MESSAGE.
                JOptionPane.showMessageDialog( this, M.stou(" \u00a4\u00d8\u00b3\u00b5\u00e9\u00cd\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b9\u00d3\u00ca\u00e8\u00a7\u00a1\u00e8\u00cd\u00b9\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00e8\u00cd\u00b9 \n \u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7\u00a2\u00cd\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5 ")
                                               , "WARN", 2);  
                return;
            }

            if  ( (vLE.size()>0 || vLT.size()>0) && vSN.size() > 0 )   
            {
                JOptionPane.showMessageDialog( this, M.stou(" \u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d5\u00e9\u00c1\u00d5\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00e0\u00aa\u00e7\u00a4\u00c3\u00e8\u00c7\u00c1\u00a1\u00d1\u00b9\u00a1\u00d1\u00ba\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\n \u00cb\u00d2\u00a1\u00c2\u00d7\u00b9\u00c2\u00d1\u00b9\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b5\u00e9\u00cd\u00a7\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00a1\u00e8\u00cd\u00b9\u00b5\u00d2\u00c1\u00c5\u00d3\u00b4\u00d1\u00ba\n \u00be\u00c3\u00e9\u00cd\u00c1\u00b7\u00d1\u00e9\u00a7\u00b5\u00e9\u00cd\u00a7\u00b7\u00d3\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a7\u00d2\u00b9\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00b4\u00e9\u00c7\u00c2\u00e0\u00be\u00d7\u00e8\u00cd\u00a4\u00c7\u00d2\u00c1\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7\u00a2\u00cd\u00a7\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5") , "WARN", 2);
            }

            if (type.compareTo("SN") == 0 && selectedSN )
            {
                // Type 3 is QUESTION_MESSAGE. Yes returns 0, the same value as OK_OPTION, so only
                // Yes passes the check below; No or closing the question sets close to 0.
                int nn =  JOptionPane.showConfirmDialog( this, M.stou("\u00a4\u00d8\u00b3\u00c2\u00d7\u00b9\u00c2\u00d1\u00b9\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00c5\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00c3\u00e8\u00c7\u00c1\u00e0\u00cb\u00c5\u00e8\u00d2\u00b9\u00d5\u00e9\u00e3\u00aa\u00e8\u00cb\u00c3\u00d7\u00cd\u00e4\u00c1\u00e8\u00e8"),
                                                 "QUESTION", JOptionPane.YES_NO_OPTION, 3);
               if ( nn != JOptionPane.OK_OPTION )
               {
                   close = 0;
                   dispose();
                   return;
               }
            }
            close = 1;
            dispose(); 
	}
	catch(Exception e) { Msg.msg (this,e.getMessage()); }
    }
  
    /**
     * Reacts only to tbList. It reads column 1 of the selected row, which setIntoTale sets true
     * only on vSN rows, and casts that cell to Boolean.
     */
    public void doMtable (Object o) 
    {
        if ( o.equals(tbList) )
        {
            int  idx = tbList.getSelectedRow();
            boolean bb = ((Boolean)tbList.getCell(idx,1)).booleanValue();
            if ( bb )
            {
                selectedSN = true;
                selectedSR = false;
            }
            else 
            {
                selectedSN = false;
                selectedSR = true;
            }
        }
    }    
    
    /**
     * Handles only WINDOW_CLOSING; super.processWindowEvent is not called, so other window events
     * get no handling here.
     */
    public void processWindowEvent(WindowEvent e)
    {
	if ( e.getID() == WindowEvent.WINDOW_CLOSING)
	{
	    close = 0;
	    dispose();
	}
    }
}
