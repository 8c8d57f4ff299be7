/*
 * Builds a one-sheet Excel report with a ten-column header row and one row per record, then saves
 * it under /tmp with the current date and time in the name. Everything happens in the constructor,
 * and getSavePath returns where the file was written.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import utility.support.DateInfo;

public class ExpireTLTReport1 {
	private WorldLeaseTemplate book;
	/**
	 * One width per header column; the ten entries must stay in step with getHeaderColumn and
	 * printBody.
	 */
	int[] width	 = {17,20,20,10,13,17,15,15,15,13};
	int rowTotal = 0;
	private String savePath;
	public ExpireTLTReport1(ArrayList<String[]> arrLtData,String nowDate) throws Exception {
		book = new WorldLeaseTemplate();
		savePath ="/tmp/ExpireTLTReport_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		int row = 0;
		
		book.newSheet("Sheet1");
		book.setColumnWidth(width);
		row = printHeader(row,nowDate);
		// An empty list gives a single merged no-data row instead of body rows.
		if(arrLtData.size()!=0)
			for (int i=0;i<arrLtData.size();i++) {
				String[] data = arrLtData.get(i);
				row = printBody(data, row);
			}
		else 
			printNoData(row);
		book.saveBook(savePath);
	}
	
	public static String[] getHeaderColumn() {
		String[] head = null;
		 head = new String[] {M.stou("CustomerLoanNo")
				 			, M.stou("CustomerName")
				 			, M.stou("CustomerSurName")
				 			, M.stou("PolicyNo")
				 			, M.stou("ProductCode")
				 			, M.stou("CertificateNo")
				 			, M.stou("EffectiveDate")
				 			, M.stou("TerminationDate")
				 			, M.stou("Total_Premium")
				 			, M.stou("SA")};
		return head;
	}
	
	int printHeader(int row,String nowDate) throws Exception{
		String[] head = getHeaderColumn();
		int col = 0;
		for (col =0;col<head.length;col++) {
			book.drawText(col, row, 1, 4,head[col]); 
		}
		row++;
		return row;
	}
	
	void printNoData(int row) throws Exception {
		
		// Merges columns 0 to 9 of the row so the no-data message spans the table.
		book.mergeCell(0, row, 9, row);
		book.drawText(0, row++, 1, 1,M.stou("ไม่มีรายการข้อมูลแสดง"));
		book.drawText(9, 1, 1, 1,"");
	}
	
	/**
	 * Each record must hold at least ten elements, indexes 0 to 9, in header order. The row after
	 * the one written is returned so calls can be chained.
	 */
	int printBody(String[] data,int row) throws Exception{
		book.drawText(0, row, 1, 0,data[0]); 
		book.drawText(1, row, 1, 0,data[1]); 
		book.drawText(2, row, 1, 0,data[2]); 
		book.drawText(3, row, 1, 0,data[3]); 
		book.drawText(4, row, 1, 0,data[4]); 
		book.drawText(5, row, 1, 0,data[5]); 
		book.drawText(6, row, 1, 1,data[6]); 
		book.drawText(7, row, 1, 1,data[7]); 
		book.drawText(8, row, 0, 3,data[8]); 
		book.drawText(9, row, 0, 3,data[9]); 
		
		row ++;
		return row;
	}

	public String getSavePath() {
		return savePath;
	}
	
}
