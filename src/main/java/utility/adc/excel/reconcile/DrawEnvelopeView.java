/*
 * Draws a recipient name and three address lines onto one page at fixed positions. All drawing
 * happens inside the constructor, so building the object produces the page.
 */
package utility.adc.excel.reconcile;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

import manit.M;
import manit.Mview;

public class DrawEnvelopeView extends Mview {

	 Font[] font ;
	 String preName = "" ;
	 String firstName = "" ;
	 String lastName = "" ;

	 String address1 = "" ;
	 String address2 = "" ;
	 String address3 = "" ;
	  
	
	/**
	 * name must hold at least six elements in the order prefix, first name, last name and three
	 * address lines; fewer throws ArrayIndexOutOfBoundsException.
	 */
	public DrawEnvelopeView(String[] name) {
		
		 // font[0] is the base font, and the others are 16, 8 and 9 point copies, some made bold.
		 font = new Font[9];
         font[0]= M.getFont();

         font[1]= font[0].deriveFont(  16f );
         font[2]= font[1].deriveFont(Font.BOLD);

         font[3]= font[0].deriveFont( 16f );
         font[4]= font[3].deriveFont(Font.BOLD);
     
         font[5]= font[0].deriveFont(  8f );
         font[6]= font[0].deriveFont(  9f );
         font[7]= font[6].deriveFont(Font.BOLD);
         font[8]= font[5].deriveFont(Font.BOLD);
        
         preName = name[0] ;
         firstName = name[1] ;
         lastName = name[2] ;
         
         
         address1 = name[3] ;
         address2 = name[4] ;
         address3 = name[5] ;
         
         view();

	}
	
	void view(){
        reset();
        setColor(Color.BLACK);
        setStroke(new BasicStroke(0.5f));
        printDetail();
	}
	
	  void printDetail() {
	        reset();
	        float TOP  = 3 ;
	        float XX 		= 8.4f;
	        float DISTANCE = 0.6f;
	        // Lines start at y 3.6 and step by 0.6, so the address lines fall at 4.2, 4.8 and 5.4.
	        // The fixed label sits at x 8.4 and the text at 10.0. The prefix and first name are
	        // joined with no space.
	        float YY = TOP + DISTANCE ;  drawText(font[1],XX,YY, M.stou("กรุณาส่ง") ,-1);  
	        								 drawText(font[1], XX + 1.6f ,YY,   M.stou(preName +  firstName +"  "+ lastName )   ); 
	         YY = YY + DISTANCE ; 			 drawText(font[1], XX + 1.6f,YY, M.stou( address1));
	         YY = YY + DISTANCE ; 			 drawText(font[1],XX + 1.6f ,YY,  M.stou( address2));
	         YY = YY + DISTANCE ; 			 drawText(font[1],XX + 1.6f ,YY,  M.stou( address3));
		     YY = YY + DISTANCE ;  
	         
	        
	 
	        savePage();
	    }
	  /**
	   * Each call sets location and font before drawing, so no text depends on state left by an
	   * earlier call.
	   */
	  private void drawText(Font font,float x,float y,String text,int position){
	        setLocation(x,y);
	        setFont(font);
	        drawText(text,position);
	    }
	  
		private void drawText(Font font,float x,float y,String text){
	        setLocation(x,y);
	        setFont(font);
	        drawText(text);
	    }


}
