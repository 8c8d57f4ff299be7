/*
 * Builds a seventeen-column report sheet from bank records and saves it to a path the caller
 * gives, all within the constructor. createExcel sets heading texts and widths. writeHeader
 * creates the book and draws a merged title block with the bank name and current date, plus the
 * heading row 9. writeBody writes one row per record from row 10, and saveExcel writes the file.
 * Any exception prints its stack trace and ends the JVM with status 1 through System.exit, so no
 * failure is ever returned to the caller.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.BankInfo;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportNoTransfer{
	BCCTemplate book;
	String savePath,bankName,sysDate;
	String[] head;
	int[] width;

	public DrawReportNoTransfer(Vector recieve,String path,String bankName){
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
			System.exit(1);
		}
	}
	void createExcel() throws Exception {
		// head and width are sized together at one entry per column; head[i] lands in column i of
		// row 9 and width[i] sets that column, so the two arrays and writeBody must stay in step.
		head = new String[17];
		width= new int[17];

		/************************ Head **************/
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
		head[10]= M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
		head[11] = M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0\n\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
		head[12]= M.stou("\u00aa\u00d7\u00e8\u00cd\u00b8\u00b9\u00d2\u00a4\u00d2\u00c3");
		head[13]= M.stou("\u00aa\u00d7\u00e8\u00cd\u00ca\u00d2\u00a2\u00d2");
		head[14]= M.stou("\u00aa\u00d7\u00e8\u00cd\u00ba\u00d1\u00ad\u00aa\u00d5");
		head[15]= M.stou("\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00ba\u00d1\u00ad\u00aa\u00d5\u00b7\u00d5\u00e8\u00b7\u00d3\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00e2\u00cd\u00b9");
		head[16]= M.stou("\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00a4\u00c3\u00d1\u00e9\u00a7\u00c5\u00e8\u00d2\u00ca\u00d8\u00b4");
 
		/************************ column width **************/
		width[0] = 10; width[1] = 15; width[2] = 15; width[3] = 15; width[4] = 30; width[5] = 25;
		width[6] = 25; width[7] = 30; width[8] = 30; width[9] = 30; width[10] = 15; width[11] = 15; width[12] = 35;
		width[13] = 25; width[14] = 25; width[15] = 25; width[16] = 50;
	}

	/**
	 * book is created here rather than in createExcel, so writeBody and saveExcel depend on this
	 * running first; mergeCell is applied before the title text is drawn into cell 0,0.
	 */
	void writeHeader() throws Exception {
		book = new BCCTemplate();
		book.newSheet(M.stou("\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00e4\u00c1\u00e8\u00e4\u00b4\u00e9"));
		book.setColumnWidth(width);
		book.mergeCell(0,0,17,6);
		book.drawText(0,0,1,2,M.stou(
			"\n\n\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9 \u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00d7\u00b9\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00ca\u00d1\u00ad\u00ad\u00d2\u00e4\u00c1\u00e8\u00e4\u00b4\u00e9"
			+"\n"+ bankName +"\n"
			+"\u00bb\u00c3\u00d0\u00a8\u00d3\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 "+DateInfo.formatDate(1,sysDate)
			+"\n\n"));

		for(int i=0;i<head.length;i++)
			book.drawText(i,9,1
				,6,head[i]);
		
	}

	void writeBody(Vector data) throws Exception {
		String[] str = null;
		// data rows start below the header row at 9
		int y=10;
		// Each record must be a String[] with at least sixteen entries. Columns 1 to 10 take
		// str[0] to str[9], but column 11 takes str[15] and columns 12 to 16 take str[10] to
		// str[14], so str[15] is read out of sequence. str[0] goes through DateInfo.formatDate,
		// str[1] through BankAssure.abb, str[10] through BankInfo.getBankName and str[13] through
		// BankInfo.formatBankAccount.
		for(int i=0; i<data.size();i++){
			str=(String[])data.elementAt(i);

			// Column 0 holds the serial y-9, giving 1 for the first record on row 10 and rising by
			// one per row.
			book.drawText(0,y,  0
			, 3, (y-9) + "");
			book.drawText(1,y,  1
			, 2,DateInfo.formatDate(1,str[0]));
			book.drawText(2,y,  1
			, 2,BankAssure.abb(str[1]));
			book.drawText(3,y,  1
			, 2,str[2]);
			book.drawText(4,y,  1
			, 1,str[3]);
			book.drawText(5,y,  1
			, 1,str[4]);
			book.drawText(6,y,  1
			, 1,str[5]);
			book.drawText(7,y,  1
			, 2,str[6]);
			book.drawText(8,y,  1
			, 1,str[7]);
			book.drawText(9,y,  1
			, 1,str[8]);
			book.drawText(10,y,  1
			, 2,str[9]);
			book.drawText(11,y,  1
			, 2,str[15]);
			book.drawText(12,y,  1
			, 1,BankInfo.getBankName(str[10]));
			book.drawText(13,y,  1
			, 1,str[11]);
			book.drawText(14,y,  1
			, 1,str[12]);
			book.drawText(15,y,  1
			, 2,BankInfo.formatBankAccount(str[13]));
			book.drawText(16,y,  1
			, 1,str[14]);
			y++;
			
		}
	}

	void saveExcel() throws Exception  {
		book.saveBook(savePath);
	}
}
