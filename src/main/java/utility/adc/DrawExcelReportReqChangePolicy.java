/*
 * Builds a one-sheet Excel report of policy change requests on a BCCTemplate and saves it to a
 * fixed file under /tmp. createExcel runs the steps in a set order: column titles and widths, then
 * the sheet with its title and header rows, then one row per record, then the save. Any failure
 * prints the stack trace and ends the JVM with status 1.
 */
package utility.adc;

import utility.adc.excel.BCCTemplate;

import java.util.ArrayList;

import manit.M;

import utility.support.DateInfo;

public class DrawExcelReportReqChangePolicy {

	BCCTemplate book;
	String savePath;
	String sysDate;
	String[] head;
	int[] width;

	/**
	 * The return is reached only on success, since any exception exits the process.
	 * writeHeadColumn must run before writeHeader, which reads head and width.
	 */
	public String createExcel(BCCTemplate book, String date,
			ArrayList<ArrayList<String[]>> arrValues) {
		this.book = book;
		String savePath = "/tmp/RequestChangePolicy.xls";
		sysDate = DateInfo.sysDate();
		try {
			writeHeadColumn();
			writeHeader(date);
			writeBody(arrValues);
			saveExcel(savePath);
		} catch (Exception e) {
			e.printStackTrace();
			String errormsg = e.getMessage();
			System.out
					.println("Report RequestChangePolicy Exception : " + errormsg);
			System.exit(1);
		}
		return savePath;
	}

	void writeHeadColumn() throws Exception {
		System.out.println("Report Request Change Policy Excel ");
		// head and width are parallel arrays of 18: entry i is the title and width of column i,
		// and writeBody fills exactly these 18 columns.
		head = new String[18];
		width = new int[18];

		head[0] =M.stou("วันที่บันทึกประวัติ");
		head[1] =M.stou("ประเภทของงาน");
		head[2] =M.stou("ชื่อเจ้าหน้าที่ที่บันทึกข้อมูล");
		head[3] =M.stou("Group  user");
		head[4] =M.stou("หมายเลขบัตรประชาชน");
		head[5] =M.stou("ชื่อผู้เอาประกัน");
		head[6] =M.stou("นามสกุลผู้เอาประกัน");
		head[7] =M.stou("เลขที่กรมธรรม์");
		head[8] =M.stou("Partner/ธนาคาร");
		head[9] =M.stou("แผนประกัน");
		head[10] =M.stou("แบบประกัน");
		head[11] =M.stou("ช่องทางการขาย");
		head[12] =M.stou("กรมธรรม์หลัก");
		head[13] =M.stou("วันที่เริ่มสัญญา");
		head[14] =M.stou("Call Type 1");
		head[15] =M.stou("สถานะงาน 1");
		head[16] =M.stou("Call Type 2");
		head[17] =M.stou("รายละเอียด");

		width[0] = 20;
		width[1] = 20;
		width[2] = 30;
		width[3] = 13;
		width[4] = 13;
		width[5] = 15;
		width[6] = 25;
		width[7] = 25;
		width[8] = 25;
		width[9] = 15;
		width[10] = 25;
		width[11] = 30;
		width[12] = 15;
		width[13] = 25;
		width[14] = 40;
		width[15] = 40;
		width[16] = 70;
		width[17] = 30;
		
	}

	void writeHeader(String date) throws Exception {
		System.out.println("Report Request Change Policy Write Head");
		// The first drawText argument is the column and the second the row, so the title sits on
		// row 0, column titles on row 1, and data starts on row 2.
		book.newSheet("RequestChangePolicy");
		book.setColumnWidth(width);
		book.mergeCell(0, 0, 5, 0);
		book.drawText(0, 0, 1, 2, M.stou("Request Change Policy : วันที่ "
				+ DateInfo.formatDate(1, date)
				+ "\tBancassurance Call Center ณ วันที่ "
				+ DateInfo.formatDate(1, sysDate)));
		for (int i = 0; i < head.length; i++) {
			book.drawText(i, 1, 1, 6, head[i]);
		}
	}

	/**
	 * The arrays of each inner list are written in order as consecutive rows, so the nesting only
	 * groups records, and an empty input leaves just the header rows. Each array needs at least 18
	 * entries; entries 0 and 13 are formatted with DateInfo.formatDate.
	 */
	void writeBody(ArrayList<ArrayList<String[]>> arrValues) throws Exception {
		System.out.println("Report Request Change Policy Write Body");
		String[] data = null;
		int row = 2;
		System.out.println("arr size :"+arrValues.size());
		for (int i = 0; i < arrValues.size(); i++) {
			ArrayList<String[]> ls = arrValues.get(i);
			for (int j = 0; j < ls.size(); j++) {
				data = ls.get(j);
				for(String aa:data){
					System.out.println("data :"+aa);
				}
				System.out.println("--------------------------------- ");
				book.drawText(0, row, 1, 1, DateInfo.formatDate(1, data[0]));				
				book.drawText(1, row, 1, 1, data[1]);
				book.drawText(2, row, 1, 1, data[2]);
				book.drawText(3, row, 1, 1, data[3]);
				book.drawText(4, row, 1, 1, data[4]);
				book.drawText(5, row, 1, 1, data[5]);
				book.drawText(6, row, 1, 1, data[6]);
				book.drawText(7, row, 1, 1, data[7]);
				book.drawText(8, row, 1, 1, data[8]);
				book.drawText(9, row, 1, 1, data[9]);
				book.drawText(10, row, 1, 1, data[10]);
				book.drawText(11, row, 1, 1, data[11]);
				book.drawText(12, row, 1, 1, data[12]);
				book.drawText(13, row, 1, 1,
						DateInfo.formatDate(1, data[13]));
				book.drawText(14, row, 1, 1, data[14]);
				book.drawText(15, row, 1, 1, data[15]);
				book.drawText(16, row, 1, 1, data[16]);
				book.drawText(17, row, 1, 1, data[17]);		
				row++;			
			}
		}
	 		
	}

	void setPrintInOnePage() {
		book.setNoOfPage(true, BCCTemplate.A4, 1);
	}

	void saveExcel(String savePath) throws Exception {
		book.saveBook(savePath);
	}

}
