/*
 * Builds a one-sheet spreadsheet report of 21 columns from a vector of string arrays and saves it
 * to a given path, all during construction. The constructor calls createExcel, writeHeader,
 * writeBody and saveExcel in that order. createExcel fills the index-aligned head and width
 * arrays, and writeHeader creates the workbook, applies the widths and draws a merged title block
 * and the header row. writeBody then draws one numbered row per record into that workbook, and
 * saveExcel writes it to savePath. Because book only exists after writeHeader, the later steps
 * cannot run on their own before it.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawReportFollowPremium {
	/**
	 * Created in writeHeader; writeBody and saveExcel assume it is already set.
	 */
	BCCTemplate book;
	String savePath;
	String bankName;
	String sysDate;
	/**
	 * Entry i of head and of width both describe column i; createExcel sizes each to 21.
	 */
	String[] head;
	int[] width;
	/**
	 * The whole workbook is built and saved inside the constructor. Any failure prints the stack
	 * trace and is rethrown unchecked, failing only this report.
	 */
	public DrawReportFollowPremium(Vector vData,String savePath,String bankName){
		this.savePath = savePath;
		this.bankName = bankName;
		// Read once here and used only for the date line in the title.
		this.sysDate = DateInfo.sysDate();
		try{
			this.createExcel();
			this.writeHeader();
			this.writeBody(vData);
			this.saveExcel();
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	void createExcel() throws Exception {
		// Adding a column means growing both arrays and also changing the merge bound in
		// writeHeader and the cell list in writeBody.
		this.head = new String[21];
		this.width = new int[21];
		this.head[0] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
		this.head[1] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00ba\u00e0\u00c3\u00d7\u00e8\u00cd\u00a7");
		this.head[2] = M.stou("\u00ca\u00d2\u00e0\u00cb\u00b5\u00d8");
		this.head[3] = M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
		this.head[4] = M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2");
		this.head[5] = M.stou("\u00aa\u00d7\u00e8\u00cd RBE/BH");
		this.head[6] = M.stou("\u00aa\u00d7\u00e8\u00cd BE");
		this.head[7] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5 \u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		this.head[8] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
		this.head[9] = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		this.head[10] = M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		this.head[11] = M.stou("\u00a7\u00c7\u00b4\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0");
		this.head[12] = M.stou("\u00a7\u00c7\u00b4");
		this.head[13] = M.stou("\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0");
		this.head[14] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00aa\u00d3\u00c3\u00d0");
		this.head[15] = M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00b7\u00d5\u00e8\u00aa\u00d3\u00c3\u00d0");
		this.head[16] = M.stou("\u00aa\u00e8\u00cd\u00a7\u00b7\u00d2\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0");
		this.head[17] = M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b7\u00d5\u00e8\n\u00b5\u00e9\u00cd\u00a7\u00aa\u00d3\u00c3\u00d0\u00e0\u00be\u00d4\u00e8\u00c1");
		this.head[18] = M.stou("\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2 \u00b7\u00d5\u00e8\n\u00a4\u00e9\u00d2\u00a7\u00aa\u00d3\u00c3\u00d0");
		this.head[19] = M.stou("\u00c3\u00c7\u00c1\u00e0\u00ba\u00d5\u00e9\u00c2+\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\n\u00b7\u00d5\u00e8\u00b5\u00e9\u00cd\u00a7\u00aa\u00d3\u00c3\u00d0\u00e0\u00be\u00d4\u00e8\u00c1");
		// The embedded newline splits this header over two lines, like headers 17 to 19.
		this.head[20] = M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\n\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
		
		this.width[0]=10;		
		this.width[1]=15;
		this.width[2]=15;
		this.width[3]=12;
		this.width[4]=20;		
		this.width[5]=25;
		this.width[6]=25;
		this.width[7]=25;
		this.width[8]=12;
		this.width[9]=25;
		this.width[10]=13;
		this.width[11]=12;
		this.width[12]=10;
		this.width[13]=15;
		this.width[14]=12;
		this.width[15]=15;
		this.width[16]=15;
		this.width[17]=15;
		this.width[18]=15;
		this.width[19]=15;		
		this.width[20]=12;
	}
	
	void writeHeader() throws Exception {
		this.book = new BCCTemplate();
		this.book.newSheet(M.stou("\u00a4\u00e9\u00d2\u00a7\u00c3\u00d1\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00cb\u00c3\u00d7\u00cd\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2"));
		this.book.setColumnWidth(width);
		// The 20 equals the last header index, so the title block spans all header columns; its 6
		// ends just above the header row at 7.
		this.book.mergeCell(0, 0,20, 6);
		// The outer call receives the full concatenated title, bankName and formatted date
		// included; leading and trailing blank lines pad the text inside the merged block.
		this.book.drawText(0, 0, 1, 2,M.stou("\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00a4\u00e9\u00d2\u00a7\u00c3\u00d1\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00cb\u00c3\u00d7\u00cd\u00b4\u00cd\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\n"+
				M.stou("\u00a1\u00d2\u00c3\u00e0\u00a7\u00d4\u00b9\u00e4\u00b4\u00e9\u00c3\u00d1\u00ba\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00c5\u00e9\u00c7\u00e1\u00b5\u00e8\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00cd\u00cd\u00a1\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00cb\u00c3\u00d7\u00cd\u00b5\u00e8\u00cd\u00cd\u00d2\u00c2\u00d8\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00e3\u00cb\u00e9\n")+
				this.bankName+"\n"+
				"\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1,this.sysDate)+"\n\n"));
		
		// Each header i is drawn in column i on row 7, directly above the first data row used by
		// writeBody.
		for(int i=0;i<this.head.length;i++){
			this.book.drawText(i, 7, 1, 6,this.head[i]);
		}
	}
	
	void writeBody(Vector vData) throws Exception {
		Vector vLine = null;
		String[] line = null;		
		// Row 8 is the first data row, and row - 7 gives the number in column 0: the first record
		// shows 1, the fifth at row 12 shows 5.
		int row =8;
		int number = 0;
		int col_group = 0;
		// An empty vector yields a file with only the title and header; a non-String[] element
		// throws ClassCastException, which the constructor turns into a RuntimeException.
		for(int i=0;i<vData.size();i++){
			line = (String[]) vData.elementAt(i); 
			
			this.book.drawText(0,row, 0, 3,(row-7)+"");
			// Fields 0 to 18 map to columns 1 to 19 in order; the last two arguments differ per
			// column, so move them together with their field.
			this.book.drawText(1,row, 1, 2, line[0]);
			this.book.drawText(2,row, 1, 2, line[1]);
			this.book.drawText(3,row, 1, 2, line[2]);
			this.book.drawText(4,row, 1, 1, line[3]);
			this.book.drawText(5,row, 1, 1, line[4]);
			this.book.drawText(6,row, 1, 1, line[5]);
			this.book.drawText(7,row, 1, 1, line[6]);
			this.book.drawText(8,row, 1, 2, line[7]);
			this.book.drawText(9,row, 1, 2, line[8]);
			this.book.drawText(10,row, 0, 4, line[9]);
			this.book.drawText(11,row, 1, 2, line[10]);
			this.book.drawText(12,row, 1, 2, line[11]);
			this.book.drawText(13,row, 1, 2, line[12]);
			this.book.drawText(14,row, 1, 2, line[13]);
			this.book.drawText(15,row, 0, 4, line[14]);
			this.book.drawText(16,row, 1, 1, line[15]);
			this.book.drawText(17,row, 0, 4, line[16]);
			this.book.drawText(18,row, 0, 4, line[17]);
			this.book.drawText(19,row, 0, 4, line[18]);
			// This column reads field 23 and skips fields 19 to 22, so every array needs at least
			// 24 entries or ArrayIndexOutOfBoundsException stops the report.
			this.book.drawText(20,row, 1, 2, line[23]);
			row++;
		}
		
		
	}
	
	void saveExcel() throws Exception {
		// Reached only after all rows are drawn, so an earlier failure never calls saveBook.
		this.book.saveBook(this.savePath);
	}
}
