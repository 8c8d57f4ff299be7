/*
 * Turns a Vector of String arrays into a one-sheet renewal spreadsheet and saves it under
 * /bankdata/bay, all from within the constructor. printProcess takes the sheet and file name from
 * the first element and sizes the columns. Then writeHeader puts 19 labels in row 0, and writeBody
 * writes one row per element starting at row 1. Field 19 of the first element picks the NextDue or
 * OverDue folder, and both candidate paths stay in the public fields for callers.
 */
package utility.adc.excel;

import java.util.Vector;

import manit.M;

public class DrawReportRenewalBAY {
	RenewalBAYTemplate book;
	public String savePathNext;
	public String savePathOver;

	/**
	 * Once construction finishes, the file is already saved. An empty Vector fails at elementAt(0)
	 * with ArrayIndexOutOfBoundsException.
	 */
	public DrawReportRenewalBAY(Vector vDataexcel) throws Exception {
		System.out.println("DrawReportRenewalBAY "+vDataexcel.size());
		printProcess(vDataexcel);

	}
	
	private void printProcess(Vector vDataexcel) throws Exception {
		// There are 20 widths for columns 0-19, while data fills columns 0-18.
		int[] colWidth = new int[] { 10, 10, 25, 15, 25, 25, 15 ,15,15,15,15,15,25,15,15,15,15,15,8,8};
		System.out.println("vDataexcel size: "+vDataexcel.size());
		// The first element serves as the header record and is also written as the first body row,
		// since writeBody starts at index 0.
		String[] excelHead = (String[])vDataexcel.elementAt(0);
			savePathNext = "/bankdata/bay/NextDue/" + excelHead[0] + ".xls";//ข้อมูล Next due
			savePathOver = "/bankdata/bay/OverDue/" + excelHead[0] + ".xls";//ข้อมูล Over due
		 	book = new RenewalBAYTemplate(); 
		    book.newSheet(excelHead[0]);
			book.setColumnWidth(colWidth);
			writeHeader();
			writeBody(vDataexcel);
			book.setNoOfPage(true, RenewalBAYTemplate.A4, 1);
			// Only an exact "N" in field 19 selects NextDue, and any other value goes to OverDue.
			// A null there throws NullPointerException.
			if(excelHead[19].compareTo("N") == 0){
				book.saveBook(savePathNext);
				System.out.println("=== savePathNext ===");
			}else{
				book.saveBook(savePathOver);
				System.out.println("=== savePathOver ===");
			}
	}
	
	/**
	 * Each label passes through M.stou and is drawn in row 0, columns 0-18, in the same order that
	 * writeBody fills the data.
	 */
	private void writeHeader() throws Exception{
		//0 region
		//1 branch
		//2 branch_name
		book.drawText(0, 0, 1, 6,M.stou("region"));
		book.drawText(1, 0, 1, 6,M.stou("br_id"));
		book.drawText(2, 0, 1, 6,M.stou("branch"));
		
		//3 pol_no
		//4 cus name
		//5 cus sur
		book.drawText(3, 0, 1, 6,M.stou("pol_no"));
		book.drawText(4, 0, 1, 6,M.stou("cus_name"));
		book.drawText(5, 0, 1, 6,M.stou("cus_sur"));
		
		//6 plan code
		//7 sa
		//8 total premium
		//9 pay period
		//10 due date
		book.drawText(6, 0, 1, 6,M.stou("plan_code"));
		book.drawText(7, 0, 1, 6,M.stou("sa"));
		book.drawText(8, 0, 1, 6,M.stou("total_prem"));
		book.drawText(9, 0, 1, 6,M.stou("pay_period"));
		book.drawText(10, 0, 1, 6,M.stou("due_dat"));
		
		//11 seller id
		//12 seller name
		//13 tel_mobile1
		//14 tel_mobile2
		//15 tel_home1
		//16 tel_home2
		//17 last payment
		//18 mop
		book.drawText(11, 0, 1, 6,M.stou("sell_id"));
		book.drawText(12, 0, 1, 6,M.stou("sell_name"));
		book.drawText(13, 0, 1, 6,M.stou("tel_mobil1"));
		book.drawText(14, 0, 1, 6,M.stou("tel_mobil2"));
		book.drawText(15, 0, 1, 6,M.stou("tel_home1"));
		book.drawText(16, 0, 1, 6,M.stou("tel_home2"));
		book.drawText(17, 0, 1, 6,M.stou("lst_pymnt"));
		book.drawText(18, 0, 1, 6,M.stou("mop"));
}
	
	/**
	 * Each element must hold at least 19 strings, indices 0-18, copied in order to columns 0-18 of
	 * row i+1. For example, element 0 lands on row 1.
	 */
	private void writeBody(Vector vDataexcel) throws Exception{
		int excelRow = 1;
		int excelColumn = 1;
		int count = 0;
		
		for (int i = 0; i < vDataexcel.size(); i++) {
			count++;
			// The column restarts at 0 for every row and is bumped after each cell, so the nth
			// drawText call goes to column n-1.
			excelColumn = 0;
			String[] data = (String[]) vDataexcel.elementAt(i);
			
			//0 region
			//1 branch
			//2 branch_name
			book.drawText(excelColumn++, excelRow, 1, 1, data[0]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[1]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[2]);
			//3 pol_no
			//4 cus name
			//5 cus sur
			book.drawText(excelColumn++, excelRow, 1, 1, data[3]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[4]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[5]);
			//6 plan code
			//7 sa
			//8 total premium
			//9 pay period
			//10 due date
			book.drawText(excelColumn++, excelRow, 1, 1, data[6]);
			// SA, due date and fields 15-18 use 3 as the fourth argument; every other field uses
			// 1.
			book.drawText(excelColumn++, excelRow, 1, 3, data[7]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[8]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[9]);
			book.drawText(excelColumn++, excelRow, 1, 3, data[10]);
			//11 seller id
			//12 seller name
			//13 tel_mobile1
			//14 tel_mobile2
			//15 tel_home1
			//16 tel_home2
			//17 last payment
			//18 mop
			book.drawText(excelColumn++, excelRow, 1, 1, data[11]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[12]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[13]);
			book.drawText(excelColumn++, excelRow, 1, 1, data[14]);
			book.drawText(excelColumn++, excelRow, 1, 3, data[15]);
			book.drawText(excelColumn++, excelRow, 1, 3, data[16]);
			book.drawText(excelColumn++, excelRow, 1, 3, data[17]);
			book.drawText(excelColumn++, excelRow, 1, 3, data[18]);

			excelRow++;

		}

	}
	
	

}
