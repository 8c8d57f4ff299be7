/*
 * Pairs a cell's text with a foreground and two backgrounds. The selected flag picks which
 * background background() returns, and CTable.renderSelection sets that flag.
 */
package utility.screen;

import java.awt.Color;

public class CTableData {
	 private Color foreground,
	               bg1,bg2;
	 private boolean select=false;
	 private String  text;
	 public CTableData(Color color, String text){
		 foreground=color;
			bg1=Color.white;
			// Default background for a selected cell.
			bg2=new Color(230,215,255);
		 this.text=text;
	 }
	 public CTableData(Color color,Color bg1,Color bg2, String text){
		 foreground=color;
			this.bg1=bg1;
			this.bg2=bg2;
		 this.text=text;
	 }
	 public void setSelected(boolean select){
		 this.select=select;
	 }
	 public Color background(){
		return (select?bg2:bg1);  
	 }
	 public Color foreground(){
		 return foreground;
	 }
	 /**
	  * Returns the same colour as foreground().
	  */
	 public Color color(){
		 return foreground;
	 }
	 public String text(){
		 return text;
	 }
}
