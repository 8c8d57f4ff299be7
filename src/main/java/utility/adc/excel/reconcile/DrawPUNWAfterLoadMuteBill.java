/*
 * Builds a new workbook with one sheet named checkup that lists application records with totals, a
 * summary block and closing notes, then saves it to a path the caller gives. generate stores its
 * arguments and runs drawHeader, drawBody and saveExcel in order; if a drawing step fails, it
 * returns false and nothing is saved. Titles and summary labels are chosen by comparing bankCode
 * with BankAssure.IBANK.
 */
package utility.adc.excel.reconcile;

import java.util.ArrayList;

import layout.bean.bancamodel.reconcile.loadbillpayment.PUNWAfterLoadMuteBillBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawPUNWAfterLoadMuteBill {
	private String filename;
	private ExtendWorkBook book;
	private HSSFDataFormat momFormat;

	private String branchTL;
	private String bankCode;
	private String sdate;
	private String edate;

	/**
	 * Starts from an empty workbook; a failure here ends the JVM with status 1.
	 */
	public DrawPUNWAfterLoadMuteBill() {
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}

	}

	/**
	 * Returns false without saving if drawing fails; drawHeader and drawBody catch and print their
	 * errors.
	 */
	public boolean generate(String branchTL, String bankCode, String sdate, String edate, ArrayList<PUNWAfterLoadMuteBillBean> dataL, String filename) throws Exception {
		// Stored before drawing, so getFileName returns this path even when generate returns
		// false.
		this.filename = filename ;
				
		this.branchTL = branchTL;
		this.bankCode = bankCode;
		this.sdate = sdate;
		this.edate = edate;

		if (!drawHeader()) return false;
		if (!drawBody(dataL)) return false;
		saveExcel();

		return true;
	}

	private boolean drawHeader() {
		try {
			
			String sheetName = "checkup" ;
			book.newSheet(sheetName );
			HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
			momFormat = book.getWorkbook().createDataFormat();

			sheet.setDisplayGridlines(false);

			String sdateStr = DateInfo.formatDate(1, sdate);
			String edateStr = DateInfo.formatDate(1, edate);

			String title1 = ((BankAssure.IBANK.equals(bankCode)) ? M.stou("รายชื่อผู้ขอสมัครสมาชิกตะกาฟุล (รายบุคคล)") : M.stou("รายชื่อผู้ขอสมัครสมาชิก(รายบุคคล)"));
			String title2 = ((BankAssure.IBANK.equals(bankCode)) ? M.stou("องค์กรตัวอย่าง") : M.stou(BankAssure.fullName(bankCode)));
			// The date line uses today's system date, not sdate or edate.
			String title3 = M.stou(new StringBuilder().append("ประจำวันที่ ").append(DateInfo.formatDate(3, DateInfo.sysDate())).toString());
			
			// DRAW TITLE
			book.drawText(0, 0, 1, 16, title1);
			book.drawText(0, 1, 1, 16, title2);
			book.drawText(0, 2, 1, 16, title3);
			

			// HEAD TABLE
			String[] head = { "ลำดับ", "ชื่อสาขา", "ชื่อ - นามสกุล", "แบบประกัน", "จำนวนเงินหลักประกันตะกาฟุล", "จำนวนเงินสมทบตะกาฟุล", "วันที่ชำระเงินสมทบ"
					, "ผลการพิจารณา", "หมายเหตุ",
			};

			// Rows 0 to 2 hold the titles and row 3 the headers. Each column width follows the
			// character count of its header.
			for (int i = 0; i < head.length; i++) {
				book.drawText(i, 3, 1, 9, M.stou(head[i]));
				book.setColumnWider(i, head[i].length());
			}

			// set freeze pane
			book.freezePane(0, 4);

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Data rows start at index 4. columnSum and columnPrem record where the sum and premium
	 * columns land, and firstRow and lastRow bound the data for the totals.
	 */
	private boolean drawBody(ArrayList<PUNWAfterLoadMuteBillBean> rows) {
		int column = 0;
		int row = 4;
		
		int columnSum = 0;
		int columnPrem = column;
		int firstRow = row;
		int lastRow = row;

		try {

			System.out.println("RECORD SIZE : " + rows.size());
			for (int i = 0; i < rows.size(); i++) {

				PUNWAfterLoadMuteBillBean bean = rows.get(i);

				// ROW COUNT
				book.drawTextFit(column, row, 1, 11, (i + 1) + "");
				column++;

				// BRANCHNAME
				book.drawTextFit(column, row, 1, 9, bean.getBranchName());
				column++;

				// NAME
				book.drawTextFit(column, row, 1, 9, bean.getFirstName() + " " + bean.getLastName());
				column++;

				// MUTE PLAN
				book.drawTextFit(column, row, 1, 9, bean.getPlanName());
				column++;

				// SUM INSURED
				columnSum =  column;
				// The sum is trimmed before drawing; the premium is written as received.
				book.drawTextFit(column, row, 0, 11, (bean.getSum().trim()));
				column++;

				// MUTE PREMIUM
				columnPrem =  column;
				book.drawTextFit(column, row, 0, 11, bean.getPremium());
				column++;

				// PAYDATE
				book.drawTextFit(column, row, 1, 9, DateInfo.formatDate(1, bean.getPayDate()));
				column++;
				
				// PUNW RESULT
				book.drawTextFit(column, row, 1, 9, bean.getPunwResult());
				column++;
				
				// REMARK
				book.drawTextFit(column, row, 1, 9, bean.getRemark());
				column++;
				
				lastRow = row;
				column = 0;
				row++;
			}
			
			
			String F_SUM_INSURED = "";
			String F_MUTE_PREMIUM = "";
			// Totals are written only when there is data, in the row right below it. The +1 is
			// needed because spreadsheet row numbers are 1-based: three records at indexes 4 to 6
			// give a SUM over rows 5 to 7, placed at row index 7. Each variable is then reused as
			// the reference to that total cell, such as row 8, for the summary.
			if (rows.size() != 0) {
				F_SUM_INSURED = "SUM(" + book.getColName(columnSum) + (firstRow+1) + ":" + book.getColName(columnSum) + (lastRow +1)  + ")";
			 	book.drawTextFit(columnSum, row, 2, 11, F_SUM_INSURED);
			 	F_SUM_INSURED = book.getColName(columnSum)+""+(row+1) ;
			 	
			 	
				 F_MUTE_PREMIUM = "SUM(" + book.getColName(columnPrem) + (firstRow+1) + ":" + book.getColName(columnPrem) + (lastRow+1) + ")";
				 book.drawTextFit(columnPrem, row, 2, 11, F_MUTE_PREMIUM);
				 F_MUTE_PREMIUM = book.getColName(columnPrem)+""+(row+1) ;
				 
				 

			}
			
			// -------------------------------------------------------------------------------------
			
			row = row + 1 + 1; // เว้น 1 บรรทัด

			// CONCLUSION TITLE
			String conTitle = ((BankAssure.IBANK.equals(bankCode)) ? M.stou("สรุป รายชื่อผู้ขอสมัครสมาชิกตะกาฟุล") : M.stou("สรุป รายชื่อผู้ขอสมัครสมาชิก"));
			String caseTitle = ((BankAssure.IBANK.equals(bankCode)) ? M.stou("จำนวนสมาชิกตะกาฟุลรวม") : M.stou("จำนวนสมาชิกรวม"));
			String sumTitle = ((BankAssure.IBANK.equals(bankCode)) ? M.stou("จำนวนเงินหลักประกันตะกาฟุลรวม") : M.stou("จำนวนเงินหลักประกันรวม"));
			String premTitle = ((BankAssure.IBANK.equals(bankCode)) ? M.stou("จำนวนเงินสมทบตะกาฟุลรวม") : M.stou("จำนวนเงินสมทบรวม"));

			book.drawText(0, row, 1, 16, conTitle);
			row = row + 1;
			book.drawText(0, row, 1, 16, caseTitle);
			// The member count is the number of records, not a formula.
			book.drawText(2, row, 0, 17, rows.size() + "");
			book.drawText(3, row, 1, 16, M.stou("คน"));
			row = row + 1;

			// With no records, the references are still empty, so the summary shows 0 instead.
			if( F_SUM_INSURED == null || F_SUM_INSURED.trim().length() ==0){
				F_SUM_INSURED = "0" ;
			}
				
			book.drawText(0, row, 1, 16, sumTitle);
			book.drawText(2, row, 2, 17, F_SUM_INSURED);
			book.drawText(3, row, 1, 16, M.stou("บาท"));
			row = row + 1;

			if( F_MUTE_PREMIUM == null || F_MUTE_PREMIUM.trim().length() ==0){
				F_MUTE_PREMIUM = "0" ;
			}
			
			book.drawText(0, row, 1, 16, premTitle);
			book.drawText(2, row, 2, 17, F_MUTE_PREMIUM );
			book.drawText(3, row, 1, 16, M.stou("บาท"));
			row = row + 1 + 1;

			// The notes follow one blank row after the premium line, one note per row.
			book.drawText(0, row, 1, 16, M.stou("***ข้อชี้แจง***"));
			row = row + 1;
			book.drawText(0, row, 1, 16, M.stou("-กรณีผลการพิจารณาเป็น “รับประกัน” ทางสาขาสามารถส่งใบคำขอฉบับจริง พร้อมเอกสารประกอบมาทางไปรษณีย์ได้เลยค่ะ"));
			row = row + 1;
			book.drawText(0, row, 1, 16, M.stou("-กรณีผลการพิจารณาเป็น “รอพิจารณา” เนื่องจากประการใดก็ตาม รอเจ้าหน้าที่ทางบริษัทติดต่อกลับค่ะ"));
			row = row + 1;
			book.drawText(0, row, 1, 16, M.stou("-กรณีที่มีชี้แจงในช่อง \"หมายหตุ\" รบกวนทางสาขาดำเนินการตามด้วยค่ะ"));
			row = row + 1;

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * Writes to exactly the path given to generate, with no renaming.
	 */
	private void saveExcel() throws Exception {
		book.saveBook(filename);
	}

	public String getFileName() {
		return filename;
	}
}
