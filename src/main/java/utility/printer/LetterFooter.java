/*
 * Prints a two-block footer. The constructor shapes a PrintTable from rw and co, adjusts corners
 * with horizontalLine, and blanks the left side of cells 0 and 3 and the right side of cells 2 and
 * 5. printFooter then renders the table line by line, with labels and values placed over it.
 */
package utility.printer;

import manit.M;
import manit.MP;

public class LetterFooter extends PrintTable{
 	
 	static int [] rw = { 3 ,3};
	static int [] co = { 27 , 29 , 30} ;
 	
 	LetterFooter()
 	{   
 		super(rw,co);
 		
 		updateCorner( 0 , 0 , 1 , horizontalLine) ;
 		updateCorner( 0 , 0 , 3 , horizontalLine) ;
 		updateCorner( 1 , 0 , 3 , horizontalLine) ;
 		
 		updateCorner( 0 , 2 , 2 , horizontalLine) ;
 		updateCorner( 0 , 2 , 4 , horizontalLine) ;
 		updateCorner( 1 , 2 , 4 , horizontalLine) ;
 		
 		cell[0].leftside = space;
 		cell[3].leftside = space;
 		cell[2].rightside = space;
 		cell[5].rightside = space;
 		
 	}
 	public static void printFooter(MP renderer,String form,String to,String copy,String refno,String refcustomer,String refsale)
 	{
 		LetterFooter mform = new LetterFooter();
 		int row = mform.getLineCount();
 		int[][] gen = new int[row][mform.getTableWidth()];
 		for(int i=0;i < row;i++)
 		{
 		gen[i] = mform.getLine(i);
 			renderer.print(M.clears(' ',5),0,0) ;     	 			
 			
 			for(int j = 0;j < gen[i].length;)
            {
            	renderer.print(gen[i][j++]);
            }
            	renderer.print(13);
        switch(i)
        {
        	case 1:
        	case 2:
        	case 3:
 		renderer.tprint(M.stou("\u00b7\u00d5\u00e8"),6,i,13);
 		renderer.tprint(M.stou("\u00a8\u00d2\u00a1"),35,i,13);
 		renderer.tprint(M.stou("\u00b6\u00d6\u00a7"),66,i,13); 
 		if(form != null) renderer.tprint(form,8,i,13);
 		if(to != null) renderer.tprint(to,39,i,13);
 		renderer.tprint(copy,69,i,13);
 		break;
 		case 5:
 	 	case 6:
 	 	case 7:
 		renderer.tprint(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ca\u00e8\u00a7"),6,i-4,13);
 		renderer.tprint(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba"),35,i-4,13);
 		renderer.tprint(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00b5\u00cd\u00ba"),66,i-4,13); 
 		if(refno != null) renderer.tprint(refno,14,i-4,13);
 		if(refcustomer != null) renderer.tprint(refcustomer,41,i-4,13);
 		if(refsale != null) renderer.tprint(refsale,73,i-4,13);
 		break; 
        	
        }
         	renderer.print(10) ;
        }

 	}

}
