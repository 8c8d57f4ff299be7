/*
 * Modal dialog that searches one branch's sales records by first and last name and returns the
 * record the user confirms. The getSales methods construct it and read bsale as soon as the
 * constructor returns, so the result relies on setVisible(true) at the end of initScr holding
 * control until the dialog is disposed. Search fills the table, selecting a row enables OK through
 * doMtable, and OK loads the full record by the value in column 1 before disposing.
 */
package utility.branch.sales;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;

import manit.M;
import manit.Mborder;
import manit.Mtable;
import manit.Tfield;

import utility.screen.SCR;
import utility.screen.ZDialog;

public class DlgSearchSales extends ZDialog{
	JLabel lbFirstname;
	Tfield tfFirstname;
	JLabel lbLastname;
	Tfield tfLastname;
	JButton btSearch;
	
	Mtable tbSales;
	JButton btOK;
	JButton btCancel;
	JLabel bd;
	 
	/**
	 * All widgets sit at fixed pixel bounds, and the etched label bd spans x 33..424 and y 12..108
	 * to frame the name fields and the search button. The three read-only columns total
	 * 225+108+108 = 441 pixels, which fits inside the 459-pixel table.
	 */
	void panel_0(){
		   lbFirstname=new JLabel(M.stou("\u00aa\u00d7\u00e8\u00cd"));
	 	   lbFirstname.setBounds(77,25,50,30);
	 	   addcom(lbFirstname,0);
	 	   
	 	   tfFirstname=new Tfield();
	 	   tfFirstname.setBounds(147,25,180,30);
	 	   addcom(tfFirstname,0);
	 	   
	 	   lbLastname=new JLabel(M.stou("\u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5"));
	 	   lbLastname.setBounds(77,65,70,30);
	 	   addcom(lbLastname,0);
	 	   
	 	   tfLastname=new Tfield();
	 	   tfLastname.setBounds(147,65,180,30);
	 	   addcom(tfLastname,0);
	 	   
	 	   btSearch=new JButton(M.stou("S"));	 	   
	 	   btSearch.setBounds(351,66,30,30);
	 	   addcom(btSearch,0);
	 	   
	 	   String[] headers={M.stou("\u00aa\u00d7\u00e8\u00cd \u00ca\u00a1\u00d8\u00c5"),M.stou("\u00bd\u00d2\u00a1\u00a4\u00e9\u00d3"),M.stou("\u00c3\u00cb\u00d1\u00ca\u00bb\u00c3\u00d0\u00a8\u00d3\u00b5\u00d1\u00c7") };
	 	   boolean[]  editable={false,false,false};  
	 	   Object[]   initvalue={"","",""};
	 	  tbSales=new Mtable(headers);
	 	  tbSales.setCellEditor(0,new Tfield());
	 	   tbSales.setCellEditor(1,new Tfield());
	 	   tbSales.setCellEditor(2,new Tfield());
	 	   
	 	       
	 	   tbSales.setColumnWidth(0,225);
	 	   tbSales.setColumnWidth(1,108);
	 	   tbSales.setColumnWidth(2,108);
	 	   tbSales.setEditable(editable);
	 	   tbSales.initRow(initvalue);
	 	   tbSales.setBounds(7,122,459,197);
	 	   addcom(tbSales,0);
	 	   
	 	  btOK=new JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));	 	   
	 	  btOK.setBounds(10,336,100,35);
	 	  addcom(btOK,0);
	 	  
		  btCancel=new JButton(M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1"));	 	   
		  btCancel.setBounds(133,336,100,35);
		  addcom(btCancel,0);
		  
		  bd=new JLabel();
		  bd.setBorder(Mborder.hiEtch());	 	   
		  bd.setBounds(33,12,391,96);
	 	  addcom(bd,0);
	 	   
	 	  
	 	   setBounds(180,115,491,411);
		
	}
	/**
	 * Stays null on cancel, on closing without OK, or when loading the chosen record throws.
	 */
	BraSales bsale=null;
	String branch;
	private DlgSearchSales(JFrame owner,String branch){
		super(owner,true);
		initScr(branch);
	}
	private DlgSearchSales(JDialog owner,String branch){
		super(owner,true);
		initScr(branch);
	}
	/**
	 * OK starts disabled until doMtable sees a selection, and single selection means
	 * getSelectedRow names the one chosen row.
	 */
	private void initScr(String branch){
		this.branch=branch;
		
		this.setTitle("Search Sales");
		panel_0();
		
		buttonSearch(btSearch, null);
		buttonOK(btOK, null);
		buttonCancel(btCancel, null);
		
		btOK.setEnabled(false);
		tbSales.getTableHeader().setReorderingAllowed(false);		
		tbSales.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		SCR.centerScreen(this);
		this.setVisible(true);
	}
    /**
     * Any source other than search or cancel is treated as OK. With no selection it warns and
     * stays open. If the load throws, bsale is reset to null and the dialog stays open for another
     * try.
     */
    public void doButton(Object obj){
    	 if (obj.equals(btSearch)) {
	    	searchSales();
	    	return;
		 }else if( obj.equals(btCancel)){
			this.dispose();
			return;
		 }
    	 try{
		  int row=tbSales.getSelectedRow();
		  if(row<0){
			 this.warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e0\u00c5\u00d7\u00cd\u00a1\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3"));
			 return;
		  }
		  // column 1 holds the deposit number
		  String salesid=tbSales.getCell(row,1).toString();
		
		  bsale=new BraSales();
		  bsale.getByDepositNo(branch,salesid);
		  this.dispose();
		}catch(Exception e){
			bsale=null;
			this.warn(e.getMessage());
		}
		
    }
	
    /**
     * The table is emptied before validation, so a rejected or failed search leaves it empty. Both
     * trimmed names need two or more characters: " Al " passes as "Al", while "A" is refused with
     * no remote call.
     */
    private void searchSales(){
    	while(tbSales.getRowCount()>0) tbSales.deleteRow(0);

	    String  first=tfFirstname.getText();
	    String  last =tfLastname.getText();

	    first=first.trim();last=last.trim();
	    if(first.length()<2 || last.length()<2){
		   this.warn(M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00a1\u00c3\u00cd\u00a1\u00aa\u00d7\u00e8\u00cd \u00e1\u00c5\u00d0 \u00b9\u00d2\u00c1\u00ca\u00a1\u00d8\u00c5 2 \u00b5\u00d1\u00c7\u00cd\u00d1\u00a1\u00c9\u00c3\u00a2\u00d6\u00e9\u00b9\u00e4\u00bb"));
		   return;
	    }
	   
	   try{  
		    
		   Vector sales=new BraSales().getByName(branch,first, last);
		   if(sales.isEmpty()){
			   this.warn(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00a4\u00e9\u00b9\u00cb\u00d2"));
		   }
			
	       String[] row;
	       for(int i=0;i<sales.size();i++){
	    	   row=(String[])sales.get(i);
	    	   String[] res=new String[3];
	    	   // Result rows are mapped by position, so {"D1","x","S9","A","B","C"} becomes {"AB
	    	   // C","D1","S9"}, with indexes 3 and 4 joined without a space. Index 1 is not shown.
	    	   res[0]=row[3]+row[4]+" "+row[5];
	    	   res[1]=row[0];
	    	   res[2]=row[2];
	    	  tbSales.appendRow(res);
	       }		  
        
	   }catch(Exception e){
	      this.warn(e.getMessage());	   
	   }
	   	    
 	}	
    public void doMtable(Object obj){
    	// Keeps OK enabled exactly while a row is selected.
    	btOK.setEnabled((tbSales.getSelectedRow()>=0)?true:false);
    }
    
	public  static BraSales getSales(JDialog owner,String branch){
		DlgSearchSales dlg=new DlgSearchSales(owner,branch);
		return dlg.bsale;
	}
	public  static BraSales getSales(JFrame owner,String branch){
		DlgSearchSales dlg=new DlgSearchSales(owner,branch);
		return dlg.bsale;
	}
	
	
}
