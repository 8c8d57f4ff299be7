/*
 * Builds a twelve-column report sheet from bank records and saves it to a path the caller gives,
 * entirely inside the constructor. createExcel fills the heading texts and column widths.
 * writeHeader creates the book and draws a merged title block holding a date range from
 * getVectorDate, the bank name and the current date, then the heading row 9. writeBody writes one
 * row per record from row 10, and saveExcel writes the file. The calls must run in this order,
 * since each step uses state the one before set.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportInsertCredit{
	BCCTemplate book;
	/**
	 * sysDate is captured once in the constructor and feeds both the date range and the print date
	 * in the title, so every date in the report comes from the same moment.
	 */
	String savePath,bankName,sysDate;
	String[] head; /** head detail */
	int[] width; /** column width */

	/**
	 * Any failure while building or saving prints the stack trace and is rethrown unchecked to the
	 * caller.
	 */
	public DrawReportInsertCredit(Vector recieve,String path,String bankName){
		this.savePath = path;
		this.bankName = bankName;
		this.sysDate = DateInfo.sysDate();
		try{
			this.createExcel();
			this.writeHeader();
			this.writeBody(recieve);
			this.saveExcel();
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	void createExcel() throws Exception {
		// Both arrays have one slot per report column and writeHeader draws head[i] in column i,
		// so a new column needs an entry in each array and a matching cell in writeBody.
		head = new String[12];
		width= new int[12];

		/************************ Head **************/
		head[0] = M.stou("\u00c5\u00d3\u00b4\u00d1\u00ba\u00b7\u00d5\u00e8");
		head[1] = M.stou("\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
		head[2] = M.stou("\u00c3\u00cb\u00d1\u00ca\u00ca\u00d2\u00a2\u00d2");
		head[3] = M.stou("\u00aa\u00d7\u00e8\u00cd\u00ca\u00d2\u00a2\u00d2");
		head[4] = M.stou("\u00aa\u00d7\u00e8\u00cd RBE/BH");
		head[5] = M.stou("\u00aa\u00d7\u00e8\u00cd BE");
		head[6] = M.stou("\u00aa\u00d7\u00e8\u00cd-\u00ca\u00a1\u00d8\u00c5 \u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");  
		head[7] = M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
		head[8] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00aa\u00d3\u00c3\u00d0");
		head[9] = M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00e4\u00c1\u00e8\u00e4\u00b4\u00e9");
		head[10]= M.stou("\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00a4\u00c3\u00d1\u00e9\u00a7\u00b6\u00d1\u00b4\u00e4\u00bb");
		head[11] = "TYPE";

		/************************ column width **************/
		width[0] = 10; width[1] = 15; width[2] = 15; width[3] = 15; width[4] = 30; width[5] = 30;
		width[6] = 30; width[7] = 15; width[8] = 23; width[9] = 23; width[10] = 23; width[11] = 10;
	}

	void writeHeader() throws Exception {
		Vector countDate = getVectorDate(sysDate);

		book = new BCCTemplate();
		book.newSheet(M.stou("\u00b5\u00d1\u00b4\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5"));
		book.setColumnWidth(width);
		book.mergeCell(0,0,10,6);
		book.drawText(0,0,1,2,M.stou(
			"\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00e1\u00a8\u00e9\u00a7\u00cb\u00d1\u00a1\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5\u00e0\u00be\u00d7\u00e8\u00cd\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00e4\u00b4\u00e9"
			+"\n\n\u00b5\u00d1\u00e9\u00a7\u00e1\u00b5\u00e8 "+DateInfo.formatDate(1,(String)countDate.lastElement())+" \u00b6\u00d6\u00a7 "+DateInfo.formatDate(1,(String)countDate.firstElement())
			+"\n\n"+ bankName +"\n\n"
			+"\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1,sysDate)
			+"\n\n"));

		for(int i=0;i<head.length;i++)
			book.drawText(i,9,1
				,6,head[i]);
		
	}
	/**
	 * Returns five date strings, newest first. The start date is nextDay of sysdate with offset
	 * -(dayOfWeek+1), so a dayOfWeek of 3 gives -4. The loop then adds offsets 0, -1, -2, -3 and
	 * -4 from that start. firstElement is therefore the start date and lastElement is four steps
	 * back, and writeHeader prints the range from last to first.
	 */
	Vector getVectorDate(String sysdate) throws Exception {
		int i=0;
		int dayOfWeek = DateInfo.dayOfWeek(sysdate);
		
        System.out.println("atDate = "+ sysdate +" >>> "+dayOfWeek);
        String startDate = DateInfo.nextDay(sysdate, (dayOfWeek+1) * (-1));
        System.out.println("startDate = "+ startDate);
        
        Vector ret = new Vector();
        
        
        for(i=0; i > -5; i--) {
        	ret.add(DateInfo.nextDay(startDate, i));
        }
        
		return ret;
	}
	void writeBody(Vector data) throws Exception {
		String[] record = null;
		// data rows start below the header row at 9
		int y=10;
		// Each record must be a String[] with at least eleven entries. record[k] lands one column
		// right of k, with record[0] shown through BankAssure.abb. Column 0 gets the serial y-9,
		// so the record on row 10 is numbered 1.
		for(int i=0; i<data.size();i++){
			record=(String[])data.elementAt(i);

			book.drawText(0,y,  0
			, 3, (y-9) + "");
			book.drawText(1,y,  1
			, 2,BankAssure.abb(record[0]));
			book.drawText(2,y,  1
			, 2,record[1]);
			book.drawText(3,y,  1
			, 1,record[2]);
			book.drawText(4,y,  1
			, 1,record[3]);
			book.drawText(5,y,  1
			, 1,record[4]);
			book.drawText(6,y,  1
			, 1,record[5]);
			book.drawText(7,y,  1
			, 2,record[6]);
			book.drawText(8,y,  1
			, 2,record[7]);
			book.drawText(9,y,  1
			, 2,record[8]);
			book.drawText(10,y,  1
			, 2,record[9]);
			book.drawText(11,y,  1
			, 2,record[10]);
			y++;
			
		}
	}

	void saveExcel() throws Exception  {
		book.saveBook(savePath);
	}
}
