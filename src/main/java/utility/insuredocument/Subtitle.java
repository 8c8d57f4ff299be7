/*
 * A modal-style picker dialog that lists code and description pairs loaded into a temporary file.
 * Construction lays out the widgets, styles them, loads the rows and then makes the dialog
 * visible. The caller afterwards reads ans, subtitleCode and subtitleText from the instance.
 * Pressing OK with a selected row sets ans to 1 and copies both cells. Closing the window sets ans
 * to 0.
 */
package utility.insuredocument;

import insuredocument.bucket.LoadFile;
import insuredocument.bucket.Password;
import insuredocument.bucket.TempMasicFile;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import manit.M;
import manit.Mdialog;
import manit.Msg;
import manit.Mtable;
import manit.Tfield;

public class Subtitle extends Mdialog{
   
  /**
   * Places the header label, a two-column table with text-field cell editors, and the OK button at
   * fixed pixel positions.
   */
  void  panel_0()  {
	lb1 = new javax.swing.JLabel();
	lb1.setText(M.stou("\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00ca\u00e8\u00c7\u00b9\u00a4\u00c5\u00d1\u00a7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3"));
	lb1.setBounds(15, 10, 455, 33);
	addcom(lb1,0);
	
	
	String[] head = new String[]{M.stou("\u00e2\u00a4\u00e9\u00b4"),M.stou("\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7")};
    boolean[] edit = new boolean[]{true,true};
    Object[]  newRow = new Object[]{"",""};
    tb = new Mtable(head);
	tb.setCellEditor(0, new Tfield());
    tb.setCellEditor(1, new Tfield() );
    tb.setColumnWidth(0,59);
    tb.setColumnWidth(1,387);
    tb.setEditable(edit);
    tb.initRow(newRow);
    tb.setBounds(17, 51, 455, 445);
	addcom(tb,0);
	
	
	 // Only the first column gets a centred renderer. The second column keeps the default
	 // renderer.
	 DefaultTableCellRenderer r = new DefaultTableCellRenderer();
	 r.setHorizontalAlignment(SwingConstants.CENTER);
	 tb.getColumn(head[0]).setCellRenderer(r);
	
	btnOK = new javax.swing.JButton(M.stou("\u00b5\u00a1\u00c5\u00a7"));
	btnOK.setBounds(375, 509, 100, 33);
	addcom(btnOK,0);
	
	
	background(new Color(255,233,243));
    setBounds(255,66,492,583);
	
  }
     javax.swing.JLabel lb1;
	 Mtable tb;
	 javax.swing.JButton btnOK;
	 /**
	  * Stays 0 when the window is closed or OK is pressed without a selected row.
	  */
	 public int ans = 0;
	 public String subtitleCode = "";
	 public String subtitleText = "";
  public Subtitle(JFrame f){
    super(f,true);
    // If building or loading fails, a message box shows the error and the dialog is still made
    // visible with whatever rows were loaded.
    try{
      setTitle("Subtitle");
      panel_0();
      setscreen();
      loadSubTiTle();
    }catch(Exception e){ Msg.msg(this,e.getMessage(),103,0); }
    setVisible(true);
  }
  /**
   * Runs the same steps as the frame constructor, but with a dialog as owner.
   */
  public Subtitle(JDialog d){
    super(d,true);
    try{
      setTitle("Subtitle");
      panel_0();
      setscreen();
      loadSubTiTle();
    }catch(Exception e){ Msg.msg(this,e.getMessage(),103,0); }
    setVisible(true);
  }
  void setscreen() throws Exception {
		tb.getTableHeader().setBackground(new Color(255,233,243));
		// The header label uses the default font at 20 points, in bold.
		Font f = M.getFont().deriveFont(20f).deriveFont(Font.BOLD);
		lb1.setFont(f);
		lb1.setForeground(new Color(255,255,255));
		lb1.setOpaque(true);
	    lb1.setBackground(new Color(0,0,255));
	    lb1.setHorizontalAlignment(SwingConstants.CENTER);
  }
  public void loadSubTiTle()throws Exception{
	 Password pwd = new Password("300");
	 String[] key = new String[]{"hcode","describe"};
	 int[] size = new int[]{2,200};
	 // The temporary file has a 2-character hcode field and a 200-character describe field, keyed
	 // on hcode. It is built before the loader fills it.
	 TempMasicFile tmpFile = new TempMasicFile("insureapp",key,size);
	 String[] k = new String[]{"hcode"};
	 tmpFile.keyField(false,false,k);
	 tmpFile.buildTemp();
	 LoadFile.executeFileMaker("false", "rte.bl.insuredocument.warehouse.chg.BlLoadFiles",new String[]{"0"}, tmpFile);
	 System.out.println(" --- >> tmpFile.size() = "+tmpFile.fileSize());
	 // Appends one table row per record, in the file's order from first to last.
	 boolean a = tmpFile.first();
	 while(a)
	 {
		 Object[] o = {tmpFile.get("hcode"),tmpFile.get("describe")}; 
		 tb.appendRow(o);
		 a = tmpFile.next();
	 }
	}	
  public void doButton(Object e){
    if(e.equals(btnOK)) {
	   // With no selection the dialog closes and ans keeps its current value.
	   if(tb.getSelectedRow() > -1)
	   {
	     ans = 1;
	     // Both cells are editable, so the returned strings may differ from the loaded values.
	     subtitleCode = tb.getCell(tb.getSelectedRow(),0).toString();
	     subtitleText = tb.getCell(tb.getSelectedRow(),1).toString();
	   }
	   dispose();
	  }
  }
  public void processWindowEvent(WindowEvent e)
  {
	  // Closing the window counts as cancel.
	  if(e.getID() == WindowEvent.WINDOW_CLOSING)
	  {
	 	ans = 0;
	 	dispose();
	  }
  }
}
