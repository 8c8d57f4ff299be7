/*
 * Builds a one-sheet Excel file at the path given as the first command-line argument. The
 * constructor fills thirteen column labels and widths, creates the BCCTemplate workbook with a
 * merged title block and a heading row, writes a SUMIF formula string into two cells, sizes the
 * columns and saves. createExcel must run before writeHeader, which reads head, and writeHeader
 * must run before autoCol and saveExcel because it is the step that creates book.
 */
package utility.adc.excel;

import manit.M;

import utility.support.DateInfo;

public class ZDraw {
    
    BCCTemplate book;
    String savePath;
    String bankName;
    String sysDate;
    String[] head;
    int[] width;
    
    public static void main(String[] args) {
	// All the work happens inside the constructor; running with no argument fails on args[0]
	// before any file is made.
	ZDraw objExcel = new  ZDraw(args[0]);
    }
    
    public ZDraw(String savePath){
	this.savePath = savePath;
	this.sysDate =  DateInfo.sysDate();
	// Any failure is printed and ends the process with status 1, so no save is attempted after a
	// failed step.
	try{
	    this.createExcel();
	    this.writeHeader();
	    
	    book.autoCol(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 });
	    
	    this.saveExcel();
	}catch(Exception e){ e.printStackTrace();System.exit(1); }
    }
    void createExcel() throws Exception {
	// head and width are parallel arrays: index i holds the label and the width for column i, and
	// both must keep 13 entries.
	head = new String[13];
	width=new int[13];
	
	head[0] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
	head[1] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1");
	head[2] = M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
	head[3] = M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2");
	head[4] = M.stou("\u00aa\u00d7\u00e8\u00cd\u00ca\u00d2\u00a2\u00d2");
	head[5] = M.stou("\u00aa\u00d7\u00e8\u00cd RBE/BH");
	head[6] = M.stou("\u00aa\u00d7\u00e8\u00cd BE");
	head[7] = M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00b7\u00d5\u00e8\u00b5\u00d5\u00a4\u00d7\u00b9");
	head[8] = M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8");
	head[9] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5 \u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	head[10] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
	head[11] = M.stou("\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	head[12] = M.stou("\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00a4\u00c3\u00d1\u00e9\u00a7\u00c5\u00e8\u00d2\u00ca\u00d8\u00b4");

	width[0] = 10;
	width[1] = 15;
	width[2] = 15;
	width[3] = 15;
	width[4] = 30;
	width[5] = 25;
	width[6] = 25;
	width[7] = 30;
	width[8] = 30;
	width[9] = 30;
	width[10] = 15;
	width[11] = 100;
	width[12] = 50;
    }

    void writeHeader() throws Exception {
	book = new BCCTemplate();
	book.newSheet(M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec"));
	book.mergeCell(0, 0, 10, 6);
	// The title is padded with blank lines and includes bankName, written as an empty line when it
	// is null, and sysDate formatted by DateInfo.formatDate.
	book.drawText(
		0,0,1,2,
		M.stou("\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00d5\u00a4\u00d7\u00b9\u00a8\u00d2\u00a1\u00e4\u00bb\u00c3\u00c9\u00b3\u00d5\u00c2\u00ec\n"+(bankName == null ? "" : bankName)+"\n"+"\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 " + DateInfo.formatDate(1,sysDate) + "\n\n")
		);
	// The labels go into row 9, one per column from 0 to 12.
	for(int i=0;i<head.length;i++){
	    book.drawText(i,9,1,6,head[i]);
	}
	
	// With X as getColName(3) and Y as getColName(5), the string comes out as
	// SUMIF(X4:X5,"P",X4:Y2). The doubled parentheses only wrap int literals that are concatenated
	// as text.
	String formula = "SUMIF("+book.getColName(3)+((4))+
		":"+book.getColName(3)+((5))+","+
		"\""+"P"+"\""+","+book.getColName(3)+((4))+
		":"+book.getColName(5)+((2))+
		")";
	
	// The same formula string goes to two cells, column 1 row 10 and column 2 row 11, each with
	// different third and fourth arguments.
	book.drawText(1, 10, 2, 4, formula);
	book.drawText(2, 11, 2, 1, formula);
    }
    
    void saveExcel() throws Exception {
	book.saveBook(savePath);
    }
}
