/*
 * Prints a two-block contact footer as a text table. A LetterFooter is built from the static
 * arrays rw and co, and printFooter walks its lines. For each line it passes the line's codes to
 * mp.print and then places labels and contact values on chosen rows with mp.tprint.
 */
package utility.paiboon.printer;

import manit.M;
import manit.MP;

public class LetterFooter extends PrintTable{
	
	static int[] rw = {3,3};

	static int[] co = {27,29,30};

	/**
	 * Passes rw and co to PrintTable and sets six corners to horizontalLine. It then blanks the
	 * left side of cells 0 and 3 and the right side of cells 2 and 5.
	 */
	LetterFooter(){
		super(rw,co);
		
		updateCorner(0,0,1,horizontalLine);
		updateCorner(0,0,3,horizontalLine);
		updateCorner(1,0,3,horizontalLine);
		updateCorner(0,2,2,horizontalLine);
		updateCorner(0,2,4,horizontalLine);
		updateCorner(1,2,4,horizontalLine);
		
		cell[0].leftside = space;
		cell[3].leftside = space;
		cell[2].rightside = space;
		cell[5].rightside = space;
	}

	public static void printFooter(MP mp,String tel,String Fax,String Email
			                          ,String telPim,String FaxPim,String EmailPim){
		LetterFooter lf = new LetterFooter();
		int rowNo = lf.getLineCount();
		int[][] line = new int[rowNo][lf.getTableWidth()];
		String spaceTable = M.clears(' ',5);
		// Each line gets spaceTable, then every code from getLine(j), then 13. The tprint calls
		// for that row follow, and 10 ends the line.
		for(int j=0;j<rowNo;j++){
		  line[j] = lf.getLine(j);
		  mp.print(spaceTable,0,0);
		  // print row
		  int i = 0;
	    while(i<line[j].length)	mp.print(line[j][i++]);
	    mp.print(13);
		  switch(j){
	      // Rows 1 to 3 take the first block's labels at columns 6, 35 and 66, with values just
	      // after them. tel and Fax are skipped when null, but Email is always passed.
	      case 1:case 2:case 3 :	  
	      	
	      	mp.tprint(M.stou("·Õè"),6,j,13);
	      	mp.tprint(M.stou("¨Ò¡"),35,j,13);
	      	mp.tprint(M.stou("¶Ö§"),66,j,13);
	      	
	      	if(tel!=null) mp.tprint(tel,8,j,13);
	      	if(Fax!=null) mp.tprint(Fax,39,j,13);	      	
	  	    mp.tprint(Email,69,j,13);
	  	    	      	
	      break;
	      // Rows 5 to 7 pass j-4 as the row argument, so row 5 uses 1 and row 7 uses 3. Each of
	      // these values is skipped when null.
	      case 5:case 6:case 7 :

	      	mp.tprint(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ca\u00e8\u00a7"),6,j-4,13);
	      	mp.tprint(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba"),35,j-4,13);
	      	mp.tprint(M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00b5\u00cd\u00ba"),66,j-4,13);
	  	    
  	      if(telPim!=null) mp.tprint(telPim,14,j-4,13);
	  	    if(FaxPim!=null) mp.tprint(FaxPim,41,j-4,13);
	  	    if(EmailPim!=null) mp.tprint(EmailPim,73,j-4,13);
	  	    
	      break;
      }
		  mp.print(10);
		}
	}

}
