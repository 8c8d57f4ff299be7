/*
 * Builds a single-sheet spreadsheet of QE records and writes it to a fixed path under /tmp.
 * createExcel runs the steps in order: it creates a fresh ExtendWorkBook, then calls printData,
 * which makes the sheet, draws the title, the two-row column header, the widths and the page
 * setup, and saves once. Then printDetail fills one row per record starting at row 6, and a final
 * save follows. Every method works through the shared book field, so each one works only after
 * createExcel has assigned it.
 */
package utility.adc.excel;

import java.util.ArrayList;

import layout.bean.bancamodel.report.delivery.QERecordBean;

import manit.M;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class DrawReportQE {

	private ArrayList<String[]> arrData = new ArrayList<String[]>();
	private ExtendWorkBook book;

	/**
	 * Returns the path of the saved file. Any failure is printed and rethrown as a plain Exception
	 * whose message starts with "error createExcel :".
	 */
	public String createExcel(ArrayList<QERecordBean> list, String sDate) throws Exception {
		System.out.println("---------- createExcel DrawReportQE -----------");
		ArrayList<QERecordBean> conL = list;
		System.out.println("createExcel conL Size "+conL.size());

		String savePath = "/tmp/ReportQE.xls";
		try {
			// A new book on each call, so every call starts from an empty workbook.
			book = new ExtendWorkBook();
			// Must run before printDetail, because it creates the sheet that the detail rows are
			// drawn on; it also saves the header-only book once.
			printData(savePath, sDate);
			printDetail(conL);
			// This second save writes the book again, now with the detail rows.
			book.saveBook(savePath);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("error createExcel :" + e.getMessage());
		}
		return savePath;
	}

	public void printDetail(ArrayList<QERecordBean> conL)throws Exception{
		System.out.println("-------------printDetail-------------");
		// Rows 0-3 hold the merged title and rows 4-5 the two-row header, so data starts at row 6.
		// Record i lands on row 6+i numbered i+1; e.g. the third record (i=2) goes on row 8 with
		// No. 3.
		int rowNum = 6;
		System.out.println("printDetail conL.size "+conL.size());
		for (int i = 0; i < conL.size(); i++) {
			System.out.println("-----------> "+i);
			int no = i + 1;
			QERecordBean rB = conL.get(i);
			System.out.println(no);
			System.out.println(rB.getApproveDate());
			System.out.println(rB.getTmpPol());
			System.out.println(rB.getMacro());
			System.out.println(rB.getRegion());
			System.out.println(rB.getBrCode());
			System.out.println(rB.getBrName());
			System.out.println(rB.getSellerID());
			System.out.println(rB.getPlan());
			System.out.println(rB.getSa());
			System.out.println(rB.getPremium());
			System.out.println(rB.getHaveQue());
			System.out.println(rB.getHaveQE());
			System.out.println(rB.getQeComplete());
			System.out.println(rB.getName());
			System.out.println(rB.getPrem());
			System.out.println(rB.getSignature());
			System.out.println(rB.getTwofirst());
			System.out.println(rB.getInsurance());
			System.out.println(rB.getDateBefore());
			
			// Columns 0-19 line up with the header layout, where 14-15 sit under Match with App
			// and 16-18 under Have. The fourth argument is 7 for column 6 and 8 for columns 9 and
			// 10; every other column uses 6.
			book.drawText(0, rowNum, 1, 6, no+"");
			book.drawText(1, rowNum, 1, 6, rB.getApproveDate());
			book.drawText(2, rowNum, 1, 6, rB.getTmpPol());
			book.drawText(3, rowNum, 1, 6, rB.getMacro());
			book.drawText(4, rowNum, 1, 6, rB.getRegion());
			book.drawText(5, rowNum, 1, 6, rB.getBrCode());
			book.drawText(6, rowNum, 1, 7, rB.getBrName());
			book.drawText(7, rowNum, 1, 6, rB.getSellerID());
			book.drawText(8, rowNum, 1, 6, rB.getPlan());
			book.drawText(9, rowNum, 1, 8, rB.getSa());
			book.drawText(10, rowNum, 1, 8, rB.getPremium());
			book.drawText(11, rowNum, 1, 6, rB.getHaveQue());
			book.drawText(12, rowNum, 1, 6, rB.getHaveQE());
			book.drawText(13, rowNum, 1, 6, rB.getQeComplete());
			book.drawText(14, rowNum, 1, 6, rB.getName());
			book.drawText(15, rowNum, 1, 6, rB.getPrem());
			book.drawText(16, rowNum, 1, 6, rB.getSignature());
			book.drawText(17, rowNum, 1, 6, rB.getTwofirst());
			book.drawText(18, rowNum, 1, 6, rB.getInsurance());
			book.drawText(19, rowNum, 1, 6, rB.getDateBefore());
			System.out.println("row --------------------->> "+rowNum);
			rowNum++;
		}
	}

	public void printData(String savePath, String sDate)throws Exception {
		System.out.println("------------------print data ----------------------");
		book.newSheet("QEReport");
		printHeadAndColunm(sDate);
		getData();
		setPrint();
		book.saveBook(savePath);
	}

	public void setPrint() {
		book.setNoOfPage(false, ExtendWorkBook.A4, 1);
	}

	public void printHeadAndColunm(String sDate)throws Exception {
		
		System.out.println("printHeadAndColunm");
		// The title block covers columns 0-19 across rows 0-3, and the title text goes into its
		// top-left cell.
		book.mergeCell(0, 0, 19, 3);
		
		// sDate needs at least six characters: characters 4-5 are parsed as the month and the
		// first four go to DateInfo.toAD. E.g. a month part "03" gives 3 for
		// DateInfo.fullEngMonth. A shorter string throws StringIndexOutOfBoundsException, and a
		// non-numeric month throws NumberFormatException.
		String monthNumber = sDate.substring(4,6);
		int m = Integer.parseInt(monthNumber);
		String fullengMonth = DateInfo.fullEngMonth(m);
		String stringDateAD = sDate.substring(0, 4);
		String AD = DateInfo.toAD(stringDateAD);
		System.out.println("fullengMonth "+fullengMonth);
		System.out.println("AD "+AD);
		String date = fullengMonth + " " + AD;
		System.out.println("date "+date);
		book.drawText(0, 0, 1, 6, "Quotation Tracking for "+ date);
		
		// There are 22 labels for 20 columns because the group labels Match with App and Have sit
		// in row 4 above sub-labels that share their columns.
		String[] colunmStr = new String[] { "No.", "Approved \n date", "Policy No",
				"Macro", "Region", "Br_Code", "Br_Name", "Seller_ID", "Plan", "SA", "Premium", 
				"Have \n Questionnaire","Have \n QE","QE complete",
				"Match with App","Name/ \n surname", "SA/Plan \n/Premium",
				"Have","Signature","2 first \n Pages","Apply for \n Insurance", "Date before \n App"};
		setWidth();
		for (int j = 0; j < colunmStr.length; j++) {
			// Labels 0-13 each fill one column, merged over rows 4 and 5.
			if (j < 14) {
				book.mergeCell(j, 4, j, 5);
				book.drawText(j, 4, 1, 24, colunmStr[j]);
				book.drawText(j, 5, 1, 24, " ");
			} else if(j < 21){	
				if (j == 14) {
					book.mergeCell(j, 4, j+1, 4);
					book.drawText(j, 4, 1, 24, colunmStr[j]);
				}
				if(j == 15){
					book.drawText(j, 4, 1, 24," ");
					book.drawText(j-1, 5, 1, 24, colunmStr[j]);
					// Row 5 gets height 512 for its sub-labels, which contain line breaks.
					book.setRowHeight(5, (short)512);
				}
				if(j == 16){
					book.drawText(j-1, 5, 1, 24, colunmStr[j]);
				}
				if(j == 17){
					book.mergeCell(j-1, 4, j+1, 4);
					book.drawText(j-1, 4, 1, 24, colunmStr[j]);
					book.drawText(j, 4, 1, 24," ");
				}
				if(j == 18){					
					book.drawText(j-2, 5, 1, 24, colunmStr[j]);
					book.drawText(j, 4, 1, 24," ");
				}
				if(j == 19){
					book.drawText(j-2, 5, 1, 24, colunmStr[j]);
				}
				if(j == 20){
					book.drawText(j-2, 5, 1, 24, colunmStr[j]);
				}
			}else{
				book.drawText(j-2, 4, 1, 24, colunmStr[j]);
				book.mergeCell(j-2, 4, j-2, 5);
			}
		}
		int sheetRow = 6;
	}

	public void setWidth() {
		// One width for each of columns 0-19, each scaled by 1.2 and truncated: 50 becomes 60, 15
		// becomes 18, 10 becomes 12.
		int[] colWidth = new int[] { 10, 20, 10, 10, 10, 10, 50, 15, 15, 10,
				15 ,15,15,15,15,15,15,15,15,15};
		for (int c = 0; c < colWidth.length; c++) {
			colWidth[c] = (int) (colWidth[c]*1.2);
		}
		book.setColumnWidth(colWidth);
	}
	
	/**
	 * Draws the rows of arrData from row 6, with a 1-based number in column 0. While arrData holds
	 * nothing, as it does at creation, the loop draws nothing.
	 */
	public void getData()  throws Exception {
		int sheetRow = 6;
		System.out.println("---------------------- getData --------------------------");
		System.out.println("arrData.size "+arrData.size());
		for (int i = 0; i < arrData.size(); i++) {
			String[] data = arrData.get(i);
			int no = i+1;
			for (int j= 0; j < data.length; j++) {

				book.drawText(0, sheetRow, 1, 24, M.itoc(no));
				book.drawText(j, sheetRow, 1, 25, data[3].trim());
			}
			sheetRow++;
		}
	}
}
