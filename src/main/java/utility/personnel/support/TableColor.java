/*
 * Colours JTable cells row by row by storing MyDataColor2 values in the cells: each value is a
 * Color that also carries the cell text, a text colour and a default flag, and three renderers
 * unpack it into foreground, background and text. setColmnColor should run first. It picks a
 * renderer for each named column from the class of that column's editor component, and records in
 * the shared static defaultSelectColor how later setRowColor calls flag their cells. The date and
 * number renderers also read the shared static font set by defaultFont. Cell values that are not
 * MyDataColor2 fall back to standard Swing rendering.
 */
package utility.personnel.support;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import manit.Dfield;
import manit.M;
import manit.Nfield;
import manit.Tfield;

public class TableColor {
	public  static  Color blue = new Color(153,204,255);	
	public  static  Color orange = new Color(255,204,102);	
	public  static  Color yorange = new Color(255,224,0);	
	public  static  Color eggColor = new Color(249,244,199);
	public  static  Color postEggColor = new Color(248,240,176);
	public  static  Color green = new Color(102,102,00);	
	public  static  Color yellow = new Color(255,255,153);	
	public  static  Color purple = new Color(204,204,255);	
	public  static  Color cold = new Color(215,255,0);	
	public  static  Color marine = new Color(51,153,255);	
	public  static  Color gray = new Color(204,204,204);	

	public static Color LightBlue = new Color(186,198,231);
	public static Color LightPink = new Color(230,183,228);
	public static Color LightGreen = new Color(190,209,182);
	public static Color LightGreen2 = new Color(177,222,198);
	public static Color LightViolet = new Color(190,183,230);
	public static Color LightYellow = new Color(252,241,167);
	public static Color LightBrown = new Color(189,153,130);
	public static Color LightOrange = new Color(255,177,140);
	public static Color  LightRed2 = new Color(241,101,115);
	public static Color LightRed = new Color(255,204,211);
	public static Color DarkGreen = new Color(67,100,64);	
	public static Color DarkBlue = new Color(0,0,128);	
	public static Color Background =new Color(252,250,220);
	/**
	 * Applied by the date and number renderers on every setText; it stays null until defaultFont
	 * is called.
	 */
	static Font tfont;
	public static void defaultFont(Font font) {	
		tfont=font;
	}
	/**
	 * Written by setColmnColor and read by both setRowColor overloads at call time, so rows
	 * coloured before any setColmnColor call get a false flag.
	 */
	static  boolean defaultSelectColor;
	/**
	 * The value is itself the background colour, so a renderer can pass it straight to
	 * setBackground.
	 */
	public static class MyDataColor2 extends Color {
		String mtext;
		Color fcolor=null;
		/**
		 * When true, renderers set only the text colour and keep the background the superclass
		 * picked, so selected rows still show the table's selection colour.
		 */
		boolean flagDefault=false;;
		public MyDataColor2(Color bcolor,String tname,Color fcolor,boolean flag) {
			super(bcolor.getRGB());
			mtext=tname;
			this.fcolor=fcolor;
			flagDefault=flag;
			
		}
		public Color getTextColor() {
			return fcolor;
		}
		public boolean getDefault() {
			return flagDefault;
		}
		public void setDefault(boolean flag) {
			flagDefault= flag;
		}
		public String getString() {
			return  mtext;
		}
		public String toString() {
			if((mtext.length()>=3)&&(mtext.charAt(0)=='@'))
				return mtext.substring(3);
			return mtext;
		}
	}
	public static class TfColorRenderer2 extends DefaultTableCellRenderer {
		 		int align;
		 		TfColorRenderer2(int align) {
		 			this.align=align;
		 		};
		 		TfColorRenderer2() {
		 			this(LEFT);
		 		};
		    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		      // DefaultTableCellRenderer.setBackground also stores the colour as its unselected
		      // background, so a colour that setValue set for an earlier cell would carry over;
		      // clearing it first lets the superclass fall back to the table's background.
		      this.setBackground(null);
		      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		    }
		    /**
		     * The superclass calls this at the end of getTableCellRendererComponent, so a
		     * non-default colour set here overrides the selection background too.
		     */
		    public void setValue(Object value) {
		      if(value instanceof MyDataColor2) {
		    	MyDataColor2 data= (MyDataColor2)value;
		    	if(data.getDefault())	
		    		this.setForeground(data.getTextColor());
		    	else {
		    		this.setForeground(data.getTextColor());
		    		this.setBackground(data);
		    	}
		    	this.setText(data.getString());
		      }
		      else  
		          super.setValue(value);
		    }
		    // "@R@" prefix forces right alignment, "@M@" forces centre alignment
		    public void setText(String val) { 
		    	  // Works on a local copy so that the field keeps the column's own alignment.
		    	  int align=this.align;
		    	  // The strict length test leaves a bare "@R@" unstripped and shown as it is;
		    	  // "@M@ab" becomes "ab", centred.
		    	  if(val.length()>3) {
		    		 if((val.substring(0,3)).compareTo("@R@")==0 ){
		    			 val=val.substring(3);
		    			 // The prefix sets the alignment for this cell only; later cells in the
		    			 // same column without a prefix use the renderer's alignment.
		    			 align=RIGHT;
		    		 }
		    		 else if((val.substring(0,3)).compareTo("@M@")==0 ){
		    			 val=val.substring(3);
		    			 align=CENTER;
		    		 }
		    	
		    	  }
		    	// Set on every call because the one renderer component is reused for every cell in
		    	// the column.
		    	this.setHorizontalAlignment(align);		      
 		        super.setText(val);		   			   
		    }
    }
	public static class DfColorRenderer2 extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			this.setBackground(null);
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		public void setValue(Object value) {
			if (value instanceof MyDataColor2) {
				MyDataColor2 data = (MyDataColor2) value;
				if (data.getDefault()) {
					this.setForeground(data.getTextColor());
				} else {
					this.setForeground(data.getTextColor());
					this.setBackground(data);
				}
				this.setText(data.getString());
			} else
				super.setValue(value);
		}
		// yyyymmdd or yymmdd is shown as dd/mm/yyyy or dd/mm/yy
		public void setText(String str) {
			this.setFont(tfont);
			this.setHorizontalAlignment(SwingConstants.CENTER);
			// For example "abcdefgh" becomes "gh/ef/abcd" and "abcdef" becomes "ef/cd/ab"; any
			// other length, including the empty text shown for null, is displayed unchanged.
			if (str.length() == 8) {
				String newstr = str.substring(6) + "/" + str.substring(4, 6) + "/" + str.substring(0, 4);
				super.setText(newstr);
			} else if (str.length() == 6) {
				String newstr = str.substring(4) + "/" + str.substring(2, 4) + "/" + str.substring(0, 2);
				super.setText(newstr);
			} else
				super.setText(str);
		}
	};
	public static class NfColorRenderer2 extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			this.setBackground(null);
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		public void setValue(Object value) {
			if (value instanceof MyDataColor2) {
				MyDataColor2 data = (MyDataColor2) value;
				if (data.getDefault()) {
					this.setForeground(data.getTextColor());
				} else {
					this.setForeground(data.getTextColor());
					this.setBackground(data);
				}
				this.setText(data.getString());
			} else
				super.setValue(value);
		}
		public void setText(String str) {
			this.setFont(tfont);
			this.setHorizontalAlignment(SwingConstants.RIGHT);
			// Every value passes through M.edits before display, always right-aligned.
			super.setText(M.edits(str));
		}
	};
	
	/**
	 * Passes true, so setRowColor cells keep the selection highlight.
	 */
	public static void setColmnColor(JTable table,String[] header ) {
		setColmnColor(table, header,	 true);
	}
	public static void setColmnColor(JTable table,String[] header,boolean defaultSelectColor1 ){
		TableColor.defaultSelectColor=defaultSelectColor1;
		TableColumn aColumn[]= new  TableColumn[header.length];
		for(int fc=0;fc<header.length;fc++){
    		// Each header name must be a column identifier in the table; JTable.getColumn throws
    		// IllegalArgumentException otherwise.
    		aColumn[fc]= table.getColumn(header[fc]);   
            // The column's editor must be a DefaultCellEditor or the cast fails; columns whose
            // editor component is none of the three field types keep their current renderer.
            DefaultCellEditor ed=(DefaultCellEditor)table.getCellEditor(0, table.getColumnModel().getColumnIndex(header[fc]));
    		Component c = ed.getComponent();
    		if(c instanceof Nfield) 
    			aColumn[fc].setCellRenderer(new NfColorRenderer2());	
    		else if(c instanceof Tfield) {
    			// Reuses the editor's alignment so that displayed text lines up the same way as
    			// while editing.
    			int align=((JTextField)c).getHorizontalAlignment();
    			aColumn[fc].setCellRenderer(new TfColorRenderer2(align));	
    		}
    		else if(c instanceof Dfield) 
    			aColumn[fc].setCellRenderer(new DfColorRenderer2());	
		}	
	}
	
	/**
	 * String elements become default cells with black text on white, and other objects are stored
	 * unchanged and rendered normally; rk[i] goes to view column i.
	 */
	public static void setRowDefaultColor(JTable dataTable,Object rk[],int row ){
		for(int col=0;col<rk.length; col++ )
			if(rk[col] instanceof String)
				dataTable.setValueAt(new MyDataColor2(Color.white,(String)rk[col],Color.black, true),row,col);
			else  dataTable.setValueAt(rk[col] ,row,col);
	}
	
	public static void setRowDefaultColor(JTable dataTable,String rk[],int row ){
		for(int col=0;col<rk.length; col++ )
			dataTable.setValueAt(new MyDataColor2(Color.white,rk[col],Color.black, true),row,col);
	}
	/**
	 * Takes the default flag from defaultSelectColor, so the same call colours selected rows
	 * differently depending on the last setColmnColor call.
	 */
	public static void setRowColor(JTable dataTable,String rk[],int row ,Color fcolor, Color bcolor){
		for(int col=0;col<rk.length; col++ )
			if(defaultSelectColor)
				dataTable.setValueAt(new MyDataColor2(bcolor,rk[col],fcolor, true),row,col);
			else	
				dataTable.setValueAt(new MyDataColor2(bcolor,rk[col],fcolor, false),row,col);
	}
	/**
	 * Only String elements are wrapped; other objects are stored as they are and get no colour.
	 */
	public static void setRowColor(JTable dataTable,Object rk[],int row ,Color fcolor, Color bcolor){
       for(int col=0;col<rk.length; col++ )
    	   if(rk[col] instanceof String) {
    		   if(defaultSelectColor)
    			   dataTable.setValueAt(new MyDataColor2(bcolor,(String)rk[col],fcolor, true),row,col);
    		   else {
    			   // Prints a line to standard output for every non-default String cell.
    			   System.out.println("non default");
    			   dataTable.setValueAt(new MyDataColor2(bcolor,(String)rk[col],fcolor, false),row,col);
    		   }
    	   }
    	   else  dataTable.setValueAt(rk[col] ,row,col);
    		
    }
}
