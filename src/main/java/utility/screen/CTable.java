/*
 * Builds a manit Mtable from one spec string per column. Each spec picks the column's editor,
 * initial value, width, alignment and renderer. The wrapper then fills, clears and reads rows, and
 * colours cells by storing CTableData values that the renderers unpack.
 */
package utility.screen;

import java.awt.Color;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import manit.Dfield;
import manit.ISfield;
import manit.M;
import manit.MYfield;
import manit.Mtable;
import manit.Nfield;
import manit.Tfield;

public class CTable {
	public Mtable table;
	private int [] columnWidth;
	private int    columnCount,
	               alignment[];
	private String [] header;
	private JComponent [] jc;
	// Each spec: type char, field length (3 digits), column width (3 digits), alignment char, header text
	public CTable(String []width){
		int total=0;
		header=new String[width.length];
		columnWidth=new int[width.length];
		jc=new JComponent[width.length];
		alignment=new int[width.length];
		boolean []edit  =new boolean[width.length];
		Object  []initial=new Object[width.length];
		for ( int i=0;i<width.length;i++){
			char   ch =  width[i].charAt(0);
			int   len =  M.ctoi(width[i].substring(1, 4));
			int     dec  = M.ctoi(width[i].substring(4, 7));
			char al = width[i].charAt(7);
			// The spec needs at least eight characters. In "N010080RAmount" the type is N, the
			// length digits are "010", the width digits "080", the alignment R and the header
			// "Amount".
			header[i] = width[i].length()==8?"":width[i].substring(8);
			edit[i]=false;
			columnWidth[i]=dec;
			alignment[i]=(al=='R' ? SwingConstants.RIGHT : al=='C' ? SwingConstants.CENTER : SwingConstants.LEFT);
			// Unknown type letters fall back to a Tfield editor and an empty initial value.
			jc[i]= (ch=='N'?        new Nfield(len):
				    ch=='I'?        new ISfield(len):
				    ch=='D'?        new Dfield():
				    ch=='M'?        new MYfield():
				    ch=='T'?        new Tfield():
				    ch=='C'?        new JComboBox():
				    ch=='K'?        new JCheckBox():
				                        new Tfield());
			initial[i]=
				 ch=='N'? "0" :
			     ch=='I'? M.clears('0', len):
			     ch=='D'? M.clears('0', 8):
			     ch=='M'? M.clears('0', 6):
				 ch=='T'? "":
				 ch=='C'? "":
				 ch=='K'? new Boolean(false):
				         "";
			total+=dec;
		}
		columnCount=header.length;
		table=new Mtable(header);
		for ( int i=0;i<header.length;i++) {
			table.setCellEditor(i,  jc[i]);
			table.setColumnWidth(i, columnWidth[i]);
		}
		// Every column is passed as not editable.
		table.setEditable(edit);
		table.initRow(initial);
		for ( int i=0;i<header.length;i++){
			// Columns are looked up by index. Types 'C' and 'K' get no renderer here.
			TableColumn cc=table.getColumnModel().getColumn(i);
			char   ch =  width[i].charAt(0);
			if (ch=='N') cc.setCellRenderer(new CNumberRenderer(alignment[i]));
			else if (ch=='D') cc.setCellRenderer(new CDateRenderer());
			else if (ch=='M') cc.setCellRenderer(new CMonthRenderer());
			else if (ch=='I') cc.setCellRenderer(new CFixedNumberRenderer());
			else if (ch=='T') cc.setCellRenderer(new CTextRenderer(alignment[i]));
			// A zero width lets the column shrink below TableColumn's default minimum, which hides
			// it.
			if (columnWidth[i]==0){
			   cc.setMinWidth(0);
			}
		}
		int fontsize=(int)M.getFont().getSize2D();
		table.setFont(M.fontSize(M.getFont(),fontsize-2));
		table.getTableHeader().setFont(M.fontSize(M.boldFont(),fontsize-3));
		// The widths summed in the loop set the table's starting width.
		table.setSize(total,0);
	}
	public void setRowColor(int row,Color color,Color before,Color after, Object[] text){
		// text needs at least columnCount entries. Strings are wrapped with a normal and a
		// selected background; other objects are stored as they are.
		for ( int i=0;i< columnCount;i++)
			if (text[i] instanceof String)
			    table.setValueAt(new CTableData(color,before,after,text[i].toString()), row, i);
			else
				table.setValueAt(text[i], row, i);
	}
	public void setRowColor(int row,Color color, Object[] text){
		// Strings get CTableData's default white and light-purple backgrounds.
		for ( int i=0;i< columnCount;i++)
			if (text[i] instanceof String)
			    table.setValueAt(new CTableData(color,text[i].toString()), row, i);
			else
				table.setValueAt(text[i], row, i);
	}
	public void appendRow(Object [] colval){
		table.appendRow(colval);
	}
	public void clearTable(){
		while (table.getRowCount()>0) table.deleteRow(0);
	}
	public void appendData(String[] colval){
		appendRow(colval);
	}
	public void setToTable(String[][] array){
		clearTable();
		for ( int i=0;i<array.length;i++) appendRow(array[i]);
	}
	public boolean isSelected(){
		return table.getSelectedRow()>=0;
	}
	public int getSelectedRow(){
		return table.getSelectedRow();
	}
	public Object[] selectedValue(){
		// Returns null when no row is selected.
		if (table.getSelectedRow()<0) return null;
		return table.getRow(table.getSelectedRow());
	}
	public int getRowCount(){
		return table.getRowCount();
	}
	public void renderSelection(){
		int selected=table.getSelectedRow();
		int rows=table.getRowCount();
		// Every cell must hold a CTableData, or the cast throws. Only the selected row's cells
		// switch to their second background, and each cell is written back.
		for ( int i=0;i<rows;i++){
			Object []row=table.getRow(i);
			boolean highlight = (i==selected);
			for ( int j=0;j<row.length;j++){
				CTableData cdata=(CTableData)row[j];
				cdata.setSelected(highlight);
				table.updateCell(i, j, cdata);
			}
		}
	}
}
