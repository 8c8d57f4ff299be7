/*
 * Builds a grid of box-drawing codes for a table from row heights and column widths, and lets
 * adjacent cells be merged by erasing the border between them. The constructor creates one
 * TableCell per row and column, each holding its own side and corner codes. mergeCell, mergeRight
 * and mergeLower rewrite those codes, treating each corner glyph as a set of arms (up, down, left,
 * right) so that a merge can drop one arm and re-encode the glyph. getPrint then walks the cells
 * and builds one int array per output line, and getLine, getLineCount and printMe each rebuild the
 * lines from the current cells.
 */
package utility.paiboon.printer;

import java.util.Vector;

public class PrintTable {
Vector tabPrint;

/**
 * Glyph codes held in the cells and the output lines; printMe turns them into ASCII characters,
 * and getBoolean and getCode convert line and corner codes to and from arm sets.
 */
int topLeftCorner   =	128;
int topRightCorner	=	129;
int bottomLeftCorner	=	130;
int bottomRightCorner	=	131;
int horizontalLine  = 	133;
int verticalLine	=	132;
int leftSide	=	134;
int rightSide	=	135;
int floor	=	136;
int ceiling	=	137;
int cross	=	138;
int space   =  	32;

/**
 * Indices into the arm array from getBoolean: 0 is the 8 bit (up), 1 the 4 bit (down), 2 the 2 bit
 * (left) and 3 the 1 bit (right).
 */
int up	= 0;
int down = 1;
int left = 2;
int right = 3;

int rows;
int columns;
int tableWidth;
int tableHeight;
int maxX;
int maxY;

TableCell[] cell;


/**
 * corner1 to corner4 are the top-left, top-right, bottom-left and bottom-right vertices.
 * Neighbouring cells each keep their own copy of a shared edge or vertex.
 */
class TableCell {
	public int corner1,corner2,corner3,corner4;
	public int upside,lowside,leftside,rightside;
	int x,y;
	public int width,height;
	
	TableCell(int x,int y,int height,int width) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
        
        public void printVariable() {
                System.out.println("cell x="+x+" y="+y+" w="+width+" h="+height);
                System.out.println("\tcorner1="+corner1+" upside="+upside+" corner2="+corner2);
                System.out.println("\tleft="+leftside+" right="+rightside);
                System.out.println("\tcorner3="+corner3+" lowside="+lowside+" corner4="+corner4+"\n");
        }
}


	/**
	 * r gives each row's interior height and c each column's width; cells are stored row-major at
	 * x*columns+y, where x is the row. Example: r={1,2}, c={3,4} gives tableWidth 1+4+5=10 and
	 * tableHeight 1+2+3=6.
	 */
	public PrintTable(int[] r,int[] c) {
		int index = 0;
		rows = r.length;
		columns = c.length;
		maxX = rows-1;
		maxY = columns-1;
		cell = new TableCell[rows*columns];
		tableWidth = 1;
		tableHeight = 1;

		for (int x=0; x<rows; x++) {
			tableHeight++;
			tableHeight+=r[x];
			for (int y=0; y<columns; y++,index++) {
			    if (x == 0) {
			    	tableWidth++;
			    	tableWidth+=c[y];
			    }
			    cell[index] = new TableCell(x,y,r[x],c[y]);
				cell[index].upside = horizontalLine; 
 				cell[index].lowside = horizontalLine; 
				cell[index].leftside = verticalLine; 
				cell[index].rightside = verticalLine; 
 				// Row 0, the last row, and the first and last columns get edge glyphs; every
 				// interior vertex starts as cross.
 				cell[index].corner1 = (x ==0) ? ((y==0) ? topLeftCorner:ceiling):((y==0)? leftSide:cross);
 				cell[index].corner2 = (x ==0) ? ((y==maxY) ? topRightCorner:ceiling):((y==maxY)? rightSide:cross);
				cell[index].corner3 = (x == maxX) ? ((y==0) ? bottomLeftCorner:floor):((y==0)? leftSide:cross);
 				cell[index].corner4 = (x == maxX) ? ((y==maxY) ? bottomRightCorner:floor):((y==maxY)? rightSide:cross);
			}
		}
	}
        
        /**
         * Rebuilds all lines on each call and returns null past the last line.
         */
        public int[] getLine(int line) {
         Vector tabPrint = getPrint();  
            if (line >= tabPrint.size()) 
                return null;
          return (int[])tabPrint.elementAt(line);
        }
        
        public int getTableWidth() {
            return tableWidth;}
        
        public int getLineCount() {
           return getPrint().size();
        }
	
	/**
	 * Each row gives one top-border line plus one line per unit of its height, and a final bottom
	 * border follows, so there are tableHeight lines of tableWidth codes. A shared edge is drawn
	 * only from the lower row's upside and the left column's rightside, which is why merges blank
	 * both copies.
	 */
	public Vector getPrint() {
	int x,y,r,index,pos;
	Vector tabPrint = new Vector();
	int[] lineDisp;
	    
		for (x=0; x<rows; x++) {
			r = 0;
			index = getIndex(x,0);
			while (r <= cell[index].height) { // border line plus the lines of the row
                lineDisp = new int[tableWidth];
                pos = 0;
				for (y=0;y<columns; y++) { // number of column
					if (r == 0) {
						if (y == 0) {
							lineDisp[pos++]=cell[getIndex(x,y)].corner1;
						}
					        for (int z=1;z<=cell[getIndex(x,y)].width;z++) 
						    lineDisp[pos++]=cell[getIndex(x,y)].upside;
					        lineDisp[pos++]=cell[getIndex(x,y)].corner2;
					} else {
						if (y == 0) 
							lineDisp[pos++]=cell[getIndex(x,y)].leftside;
						for (int z=1;z<=cell[getIndex(x,y)].width;z++)
						    lineDisp[pos++]=space;
					    lineDisp[pos++]=cell[getIndex(x,y)].rightside;
					}
				}
				r++;
				tabPrint.add(lineDisp);
			}
		}
		// bottom border of the last row
		pos = 0;
		    // The row loop leaves x equal to rows, so x-1 is the last row.
		    lineDisp = new int[tableWidth];
			for (y=0;y<columns; y++) {
                index = getIndex(x-1,y);
				if (y == 0) lineDisp[pos++]=cell[index].corner3;
				for (int z=1;z<=cell[index].width;z++) 
				    lineDisp[pos++]=cell[index].lowside;
				lineDisp[pos++]=cell[index].corner4;
			}
			tabPrint.add(lineDisp);

		return tabPrint;
	}

	public void test() {
		for (int i=0; i< cell.length; i++) 
			cell[i].printVariable();
	}
	
	// do not allow merge diagonally
	public void mergeCell(int x1,int y1,int x2,int y2) {
	int disX,disY;
	boolean adjtCell = false;
	
		// Indices above maxX or maxY end the call with nothing changed.
		if ((x1 > maxX) || (x2 > maxX) || (y1 > maxY) || (y2 > maxY)) return;
		disX = Math.abs(x1-x2);
		disY = Math.abs(y1-y2);
		// Only orthogonal neighbours pass, and the upper or left cell of the pair is the one
		// merged. Example: mergeCell(0,1,0,0) calls mergeRight(0,0).
		adjtCell = (disX == 1 && disY == 0) || (disX == 0 && disY == 1);
		if (!adjtCell) return; 
		if (disX == 0) {
			if (y1 > y2) mergeRight(x2,y2); 
			else mergeRight(x1,y1);	
		} else {
			if (x1 > x2) mergeLower(x2,y2);
			else mergeLower(x1,y1);
		}
	}

	/**
	 * Returns the neighbour of p=(row, column) at position j of a 3x3 grid: 1-3 are the row above,
	 * 7-9 the row below, 1/4/7 the column to the left, 3/6/9 the column to the right, and 5 is p
	 * itself. Example: p={2,2}, j=3 gives {1,3}.
	 */
	public int[] point(int[] p,int j) {
	int[] outP;
	int x;
	int y;

            outP = new int[2];
	    x = p[0]; y = p[1];
	    outP[0] = ((j==1) || (j==2) || (j==3)) ? x-1 : (((j==7) || (j==8) || (j==9)) ? x+1 : x) ;
	    outP[1] = ((j==1) || (j==4) || (j==7)) ? y-1 : (((j==3) || (j==6) || (j==9)) ? y+1 : y) ;
	    return outP;
	}

	/**
	 * Sets one vertex of (x,y) in every cell that touches it: dir 1 is the top-left vertex, 2
	 * top-right, 3 bottom-left and 4 bottom-right. For dir 1 that means corner1 of the cell
	 * itself, corner2 of its left neighbour, corner3 of the cell above and corner4 of the
	 * upper-left cell.
	 */
	public void updateCorner(int x,int y,int dir,int corn) {
	int[][] point;
	int index = x*columns+y;
	
                point = new int[4][2];
		switch (dir) {
		    case 1: 
			    point[0]=point(new int[]{x,y},5); 
			    point[1]=point(new int[]{x,y},4);
			    point[2]=point(new int[]{x,y},2);
			    point[3]=point(new int[]{x,y},1);
			    break;
		    case 2:
  			    point[0]=point(new int[]{x,y},6); 
			    point[1]=point(new int[]{x,y},5); 
  			    point[2]=point(new int[]{x,y},3); 
			    point[3]=point(new int[]{x,y},2);
			    break;  
		    case 3: 
		    	point[0]=point(new int[]{x,y},8); 
			    point[1]=point(new int[]{x,y},7); 
  			    point[2]=point(new int[]{x,y},5); 
			    point[3]=point(new int[]{x,y},4);
			    break; 
		    case 4: 
		    	point[0]=point(new int[]{x,y},9); 
  			    point[1]=point(new int[]{x,y},8); 
			    point[2]=point(new int[]{x,y},6);
			    point[3]=point(new int[]{x,y},5);
			    break; 
		}
			// Cells outside the grid are skipped. dir must be 1 to 4; any other value leaves every
			// point at (0,0), which writes corn to all four corners of cell (0,0).
			if ((point[0][0] <= maxX) && (point[0][1] <= maxY)&&(point[0][0]>=0)&&(point[0][1]>=0))
				cell[getIndex(point[0][0],point[0][1])].corner1 = corn;
			if ((point[1][0] <= maxX) && (point[1][1] <= maxY)&&(point[1][0]>=0)&&(point[1][1]>=0))
				cell[getIndex(point[1][0],point[1][1])].corner2 = corn;
			if ((point[2][0] <= maxX) && (point[2][1] <= maxY)&&(point[2][0]>=0)&&(point[2][1]>=0))
				cell[getIndex(point[2][0],point[2][1])].corner3 = corn;
			if ((point[3][0] <= maxX) && (point[3][1] <= maxY)&&(point[3][0]>=0)&&(point[3][1]>=0))
				cell[getIndex(point[3][0],point[3][1])].corner4 = corn;
	}

        public int getIndex(int x,int y) {
            return x*columns+y;
        }
	
	/**
	 * Blanks the border between (x,y) and the cell below it, so x must be under maxX. The left
	 * vertex loses its right arm and the right vertex loses its left arm. Example: an interior
	 * cross (15) becomes 14, rightSide, and leftSide (13) on the left edge becomes 12,
	 * verticalLine.
	 */
	public void mergeLower(int x, int y) {
	int index = x*columns+y;
	int index1 = (x+1)*columns+y;
	int newCornerR;
	int newCornerL;
	
		cell[index].lowside = space; 
		cell[index1].upside = space;
		newCornerR =  changeCorner(cell[index].corner3,right);
		newCornerL =  changeCorner(cell[index].corner4,left);
		updateCorner(x,y,3,newCornerR);
		updateCorner(x,y,4,newCornerL);
	}
	
	/**
	 * Blanks the border between (x,y) and (x,y+1), so y must be under maxY. The top vertex loses
	 * its down arm and the bottom vertex its up arm; for example, ceiling (7) becomes 3,
	 * horizontalLine. Because each merge starts from the current codes, repeated merges around one
	 * vertex keep removing arms.
	 */
	public void mergeRight(int x, int y) {
	int index = x*columns+y;
	int index1 = index+1;
	int newCornerR;
	int newCornerL;
	
		cell[index].rightside = space; 
		cell[index1].leftside = space; 
		newCornerR =  changeCorner(cell[index].corner2,down);
		newCornerL =  changeCorner(cell[index].corner4,up);
		updateCorner(x,y,2,newCornerR);
		updateCorner(x,y,4,newCornerL);
	}
	
    /**
     * Decodes cr to its arms, clears arm dir, and re-encodes the result.
     */
    int changeCorner(int cr,int dir) {
    boolean[] boolChar;
    
	    boolChar = getBoolean(cr);
	    boolChar[dir] = false;
	    return getCode(boolChar);
    }

    /**
     * Splits n into flags for 8, 4, 2 and 1, in that order; for example, 13 gives true, true,
     * false, true.
     */
    boolean[] toBoolean(int n){
	boolean[] bit;
	int num;
	int i;
    
    	bit = new boolean[]{false,false,false,false}; 	
		i=0;
		num =n;
		bit[i++] = (num >= 8) ? true:false;
		num =(num >= 8) ? (num-8) : num;
		bit[i++] = (num >= 4) ? true:false;
		num =(num >= 4) ? (num-4) : num;
		bit[i++] = (num >= 2) ? true:false;
		num =(num>= 2) ? (num-2) : num;
		bit[i++]= (num > 0) ? true:false;
		return bit;
	}

	int toDecimal(boolean[] bit){
		int num =( bit[0] ? 8:0) + ( bit[1] ? 4:0) + ( bit[2] ? 2:0) + (bit[3] ? 1:0);
		return num;
	}

	/**
	 * A code without a case keeps iCode 0, which gives no arms.
	 */
	boolean[] getBoolean(int code) {
	int iCode=0;

		switch (code) {
		case 128: iCode= 5; break; // topLeftCorner
		case 129: iCode= 6; break; // topRightCorner
		case 133: iCode=3; break; // H horizontalLine
		case 132: iCode=12; break; // V verticalLine
		case 134: iCode=13; break; // leftSide
		case 135: iCode=14; break; // rightSide
		case 136: iCode=11; break; // floor
		case 137: iCode=7; break; // ceiling
		case 138: iCode=15; break; // cross
                case 32: iCode=0; break; // space
		}

	    return toBoolean(iCode);
	}
	
	int getCode(boolean b1,boolean b2,boolean b3,boolean b4){
	    return getCode(new boolean[]{b1,b2,b3,b4});
	}

	/**
	 * Arm sets with no case, such as a single arm, return 0.
	 */
	int getCode(boolean[] boolChar){
	int iCode;
	int code = 0;
	
		iCode = toDecimal(boolChar);
		switch (iCode) {
		case 0: code=space; break;
		case 5: code=topLeftCorner; break;
		case 6: code=topRightCorner; break;
		case 9: code=bottomLeftCorner; break; // up and right
		case 10: code=bottomRightCorner; break; // up and left
		case 3: code=horizontalLine; break; // horizontalLine
		case 12: code=verticalLine; break; // verticalLine
		case 13: code=leftSide; break; // leftSide
		case 14: code=rightSide; break; // rightSide
		case 11: code=floor; break; // floor
		case 7: code=ceiling; break; // ceiling
		case 15: code=cross; break; // cross
		}
	    return code;
	}

	/**
	 * Any code without a branch prints *.
	 */
	public void printMe() {
            Vector tabPrint = getPrint(); 
		int[] outCode;
		int i,j;
		for (i=0 ; i<tabPrint.size();i++) {
                    outCode = (int[])tabPrint.elementAt(i);
                    for (j=0; j<outCode.length;j++) {
                        if (outCode[j] == horizontalLine) System.out.print("-");
                        else if (outCode[j] == space) System.out.print(" ");
                        else if (outCode[j] == verticalLine) System.out.print("|");
                        else if (outCode[j] == cross) System.out.print("+");
                        
                        // corner
                                           else if (outCode[j] == ceiling) System.out.print("T");
                        else if (outCode[j] == bottomLeftCorner) System.out.print("L");
                        else if (outCode[j] == topLeftCorner) System.out.print("F");
                        else if (outCode[j] == leftSide) System.out.print("E");
                        else if (outCode[j] == floor) System.out.print("U");    
                        else if (outCode[j] == topRightCorner) System.out.print("7");
                        else if (outCode[j] == rightSide) System.out.print("4");
                        
                        else System.out.print("*");
                    }
                    System.out.print("\n");
			
		}
	}

}
