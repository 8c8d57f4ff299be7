/*
 * Edits a book number shown through a 25-character input mask: a four-character department, a
 * seven-digit code split four and three around a dash, a six-digit number and a four-digit year,
 * with slashes between them. getBookNo strips the separators into a 21-character string, and the
 * getters cut it at offsets 0, 4, 11 and 17. The setters splice a part into that string and pass
 * it to setText. The key, focus and mouse handlers move the caret into the code part, masked
 * positions 5 to 12, and typed digits are written straight into the text.
 */
package utility.screen;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

import manit.M;

public class BookNumberField extends JFormattedTextField {
    /**
     * True only while setText runs; focusGained returns early in that window.
     */
    private boolean ignoreCaret=false;
    /**
     * Holds the last value passed to setText, in whatever form the caller used: 21 characters from
     * the setters, 25 masked characters from typing. focusGained writes it back.
     */
    private String  bookno =getBookNo();
	public BookNumberField() {
		  super(getMask());
		  addKeyListener( new KeyHandler( this ));
		  addFocusListener(new FocusHandler(this));
		  addMouseListener(new MouseHandler(this));
	  }
	  /**
	   * '*' accepts any character and '#' only digits; '/' and '-' are literals. A ParseException
	   * is swallowed, and null is then returned.
	   */
	  public static MaskFormatter getMask(){
		  MaskFormatter mask=null;
		  try {
			  mask=new MaskFormatter("*###/####-###/######/####");
			mask.setPlaceholder(" 000/0000-000/000000/0000");
		} catch (ParseException e) {
		}
		  return mask;
	  }
	  public void setText(String text){
		  ignoreCaret=true;
		  bookno =text;
		  super.setText(text);
		  ignoreCaret=false;
	  }
	  public String getText(){
		return super.getText();  
	  }
	  /**
	   * A three-character code gets a leading space, so "123" becomes " 123"; any other length
	   * except four is ignored.
	   */
	  public void setDepartCode(String depart){
		  String book=getBookNo();
		  if (depart.length()==3) depart=" "+depart;
		  if (depart.length()!=4) return;
		  setText(depart+book.substring(4));
	  }
	  public String getDepartCode(){
		  String book=getBookNo();
		  return book.substring(0, 4).trim();
	  }
	  /**
	   * The code replaces offsets 4 to 10 as given, so it must be seven characters to keep the
	   * later parts in place.
	   */
	  public void setBookCode(String code){
		  String bookno=getBookNo();
		  setText(bookno.substring(0, 4) + code + bookno.substring(11));
	  }
	  /**
	   * Reads the masked text, so offset 13 still holds a slash: " 123/0000-000/000042/0001" gives
	   * " 123/000042/0001".
	   */
	  public String getLetterNumber(){
		  String bookno=getText();
		return bookno.substring(0, 4)+bookno.substring(13);  
	  }
	  public String getBookCode(){
		  String book=getBookNo();
		  return book.substring(4,11);
	  }
	  /**
	   * The number replaces offsets 11 to 16 and must be six characters long.
	   */
	  public void setNumber(String no){
		  String  book = getBookNo();
		  setText(book.substring(0, 11) + no + book.substring(17));
	  }
	  public String getNumber(){
		  String book=getBookNo();
		  return book.substring(11,17);
	  }
	  public void setYear(String year){
		  String book=getBookNo();
		  setText(book.substring(0, 17)+year);
	  }
	  // Masked text without the '/' separators and the '-' separator
	  public String getBookNo(){
		  String mask=super.getText();
		  // " 123/0000-000/000042/0001" joins to " 1230000-0000000420001"; dropping the dash gives
		  // the 21-character " 12300000000000420001".
		  String [] parts = mask.split("/");
		  String bookno="";
		  for (int i=0;i<parts.length;i++) bookno+=parts[i];
		  // Requires a '-' in the text, which the mask literal supplies.
		  int dash=bookno.indexOf('-');
		  return bookno.substring(0,dash)+bookno.substring(dash+1);
		}
	  /**
	   * The department becomes "0000", not the placeholder's " 000".
	   */
	  public void clearBookNo(){
		  bookno ="000000000000000000000";
		  setText(bookno);
	  }
	  public void clearBookCode(){
		  // Zeroes 13 characters, offsets 4 to 16, which covers both the code and the number.
		  String  book = getBookNo();
		  setText(book.substring(0,4)+"0000000000000"+book.substring(17));
	  }
	  public void setBookNo(String depart,String code,String number,String year){
		   // Any department length other than three or four falls back to " 000". An empty code,
		   // number or year becomes 7, 6 or 4 zeros; otherwise each goes through M.setlen with
		   // that width.
		   depart=(depart.length()==3?" "+depart:
			       depart.length()==4  ?depart:
			                            " 000");
		   code  =(code.length()==0?"0000000":M.setlen(code,7));
		   number=(number.length()==0?"000000":M.setlen(number,6));
		   year  =(year.length()==0?"0000":M.setlen(year,4));
		   setText(depart+code+number+year);
	  }
	  public String getFilename(){
		  String book=getBookNo();
		  // The department plus the number, 10 characters: " 123" and "000042" give " 123000042".
		  return book.substring(0,4)+book.substring(11, 17);
	  }
	  private static  class KeyHandler extends KeyAdapter {
	    private final BookNumberField owner;
	    private KeyHandler(final BookNumberField owner){
	    	this.owner=owner;
	    }
        public void keyPressed(KeyEvent event) {
            char code=event.getKeyChar();
            // Consuming every press keeps the text component's own key bindings from acting, so
            // the text changes only through these handlers.
            event.consume();
            // Delete key clears the book code part
            if(code==127){
            	owner.clearBookCode();
            	owner.setCaretPosition(5);
            }
        }
        public void keyTyped(KeyEvent event) {
            char code=event.getKeyChar();
            event.consume();
            // Positions here are in the masked text. Backspace only moves the caret left, never
            // below 5, a space moves it one right, and other non-digits are dropped.
            int pos=owner.getCaretPosition();
            if (code=='\b'){
            	pos=(pos>5?pos-1: 5);
            	owner.setCaretPosition(pos);
            	return ; 
            }
            if (code<'0' || '9'<code) {
 	        	 if (code==' ') owner.setCaretPosition(pos+1);
 	        	 return ;
 	        }
        	JTextField source=(JTextField)event.getSource();
        	// Position 9 is the '-' literal, so a digit typed there goes to 10.
        	if (pos==9) pos=10;
				byte [] bytes=owner.getText().getBytes();
	        	bytes[pos]=(byte)code;
	        	owner.setText(new String(bytes));
	        	if (!owner.ignoreCaret){
	        		// Position 12 is the last code digit, so filling it passes focus on.
	        		if (pos>=12) {
	        			owner.transferFocus();
	        			return ;
	        		}
	        		// From 8 the caret jumps over the dash: typing at 8 leaves it at 10, and
	        		// typing at 10 leaves it at 11.
	        		pos=(pos==8?pos+2:pos+1);
	        	}
	        	owner.setCaretPosition(pos);
            }
        }
	 private static class FocusHandler extends FocusAdapter {
		 private final BookNumberField owner;
		 private FocusHandler(final BookNumberField owner){
			 this.owner=owner;
		 }
		public void focusGained(FocusEvent evt) {
	         if (owner.ignoreCaret) return ;
			 // Restores the last setText value. A caret at 5 or below, or past 12, is moved to 5;
			 // positions 6 to 12 stay.
			 owner.setText(owner.bookno);
			 int pos=owner.getCaretPosition();
			 pos=(pos>5?( pos>12?5:pos):5);
			 owner.setCaretPosition(pos);
		 }
		public void focusLost(FocusEvent evt){	
		 }
	}
	 private static class MouseHandler extends MouseAdapter {
		 private final BookNumberField owner;
		 private MouseHandler(final BookNumberField owner){
			 this.owner=owner;
		 }
		 public void mouseClicked(MouseEvent m){
			 // Uses the same clamp as focusGained without touching the text.
			 int pos=owner.getCaretPosition();
			 pos=(pos>5?( pos>12?5:pos):5);
			 owner.setCaretPosition(pos);
		 } 
	 }
}
