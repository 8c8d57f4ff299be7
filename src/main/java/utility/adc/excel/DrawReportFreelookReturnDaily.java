/*
 * Builds a five-column spreadsheet from a vector of String arrays and saves it under a name
 * stamped with the system date and time, all from the constructor. printProcess creates the
 * template and sheet, writeHeader draws the title and headings, writeBody adds one row per record,
 * and getSavePath then returns where the file went.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class DrawReportFreelookReturnDaily{  
	private String savePath;

	FreelookReturnDailyTemplate book;


	public DrawReportFreelookReturnDaily(Vector data) throws Exception {
		printProcess(data);
	}

	/**
	 * The book must exist and have its widths set before any drawText call, and saveBook runs last
	 * so the file is written only after the header and body are drawn.
	 */
	void printProcess(Vector data) throws Exception {

		int[] width = {8,20,20,30,20};
		savePath = "/tmp/FreelookReturnDailyReport_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		book = new FreelookReturnDailyTemplate();
		book.newSheet("sheet1");
		book.setColumnWidth(width);

		writeHeader();

		writeBody(data);

		book.setNoOfPage(true,FreelookReturnDailyTemplate.A4,1);
		book.saveBook(savePath);
	}



	private void writeHeader() throws Exception {
		book.drawText(0,0,1,14, M.stou("Freelook Retern Report"));


		book.drawText(0,2,1,6,M.stou("No"));
		book.drawText(1,2,1,6,M.stou("Policy No."));
		book.drawText(2,2,1,6,M.stou("Cust ID"));
		book.drawText(3,2,1,6,M.stou("Freelook Signed Date"));
		book.drawText(4,2,1,6,M.stou("HO Receive Date"));


	}

	private void writeBody(Vector data) throws Exception{
		String[] str;
		// data rows start below the header row
		int row = 3;
		int recordNumber = 0;

		// Each element must be a String[] with at least four entries, the last two passed through
		// DateInfo.formatDate; recordNumber equals i+1, so the first record is numbered 1 on row
		// 3.
		for(int i=0;i<data.size();i++){
			recordNumber++;
			str = (String[])data.elementAt(i);
			
			book.drawText(0,row ,0,4, recordNumber + "");
			book.drawText(1,row ,1,1, str[0]);
			book.drawText(2,row ,1,3, str[1]);
			book.drawText(3,row ,1,2, DateInfo.formatDate(1,str[2]));
			book.drawText(4,row ,1,2, DateInfo.formatDate(1,str[3]));
			row++;

		}

	}
	public String getSavePath(){return savePath;}

}
