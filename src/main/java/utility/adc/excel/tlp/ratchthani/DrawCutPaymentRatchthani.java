/*
 * Builds a one-sheet Excel cut-payment report for one bank. The constructor creates the workbook
 * and a /tmp file path stamped with the system date. draw then writes three title rows and a
 * header row, adds one row per record with a totals row for the two money columns, and saves the
 * file. drawHeader must run before drawBody because the data begins at row 4, just below the
 * frozen header.
 */
package utility.adc.excel.tlp.ratchthani;

import java.util.ArrayList;
import java.util.Hashtable;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.excel.tlp.BillingPaymentDrawingHelper;
import utility.adc.excel.tlp.DrawCutPayment;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawCutPaymentRatchthani extends BillingPaymentDrawingHelper implements DrawCutPayment
{
	private String bankCode = BankAssure.RATCHTHANI;
	/**
	 * Column titles, in the same order drawBody writes each record's fields, so adding a column
	 * means changing both.
	 */
	private String[] head = {"LOAN NUMBER","First Name","Last Name","National ID","Term","Sum Assured" ,"Premium Amount","Application Date","Application Status","UW Approved Date","Effective Date","Policy number","Product name"};

	public DrawCutPaymentRatchthani() throws Exception
	{
		book = new ExtendWorkBook();
		this.filename = "/tmp/"+BankAssure.abb(bankCode)+"_CutPayment_"+DateInfo.sysDate()+".xls";
	}

	@Override
	public void draw(String st, String en, ArrayList<Hashtable> list) throws Exception
	{
		String sheetname = "Cut Payment";
		book.newSheet(sheetname);
        HSSFSheet sheet = book.getWorkbook().getSheet(sheetname);
        momFormat = book.getWorkbook().createDataFormat();
        sheet.setDisplayGridlines(false);
		drawHeader(st, en);
		drawBody(list);
        saveExcel();
	}

	private void drawHeader(String st, String en) throws Exception
	{
		String head = M.stou("Cut Payment Ratchthani");
		String put = M.stou("วันที่อนุมัติคำขอเบี้ย ตั้งแต่ "+DateInfo.formatDate(1, st)+" ถึง "+DateInfo.formatDate(1, en));
		String loadingDate = M.stou("วันที่ดึงข้อมูล "+DateInfo.formatDate(1, DateInfo.sysDate()));
		book.drawText(0, 0, 1, 16, head);
		book.drawText(0, 1, 1, 16, put);
		book.drawText(0, 2, 1, 16, loadingDate);
		for(int index=0; index<this.head.length; index++)
		{
			book.drawTextFit(index, 3, 1, 9, M.stou(this.head[index]));
		}
		// Keeps rows 0 to 3 (the titles and the column header) fixed while scrolling.
		book.freezePane(0, 4);
	}

	private void drawBody(ArrayList<Hashtable> list) throws Exception
	{
		int col = 0;
		int startRow = 4;
		int row = startRow; 
		int sumIndex = startRow;
		// Despite their names, these hold column indexes, not amounts. Each record sets them to 5
		// and 6, and the totals formulas below reuse them.
		int sumsaAmount=0,sumPremium=0;
		for(Hashtable ht : list)
		{
			book.drawTextFit(col, row, 1, 9, (String)ht.get("loanContractNo"));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("firstName"));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("lastName"));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("citizenID"));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("insuranceTerm"));col++;
			sumsaAmount = col;
			book.drawTextFit(col, row, 0, 11, (String)ht.get("saAmount"));setCellStyleMoney(getCell(this.getActiveSheetIndex(), row, col));col++;
			sumPremium = col;
			book.drawTextFit(col, row, 0, 11, (String)ht.get("premium"));setCellStyleMoney(getCell(this.getActiveSheetIndex(), row, col));col++;	
			book.drawTextFit(col, row, 1, 9, convertToFormatAD((String)ht.get("applicationDate")));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("status"));col++;
			book.drawTextFit(col, row, 1, 9, convertToFormatAD((String)ht.get("approveDate")));col++;
			book.drawTextFit(col, row, 1, 9, convertToFormatAD((String)ht.get("effectiveDate")));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("policyNo"));col++;
			book.drawTextFit(col, row, 1, 9, (String)ht.get("planName"));col++;
					
			// Resets the column so the next record starts in column 0 of the following row.
			col=0;
			row++;
		}
		// totals row below the data for sum assured and premium
		int totalRow = row-1;
		// An empty list gets no totals row, since it would have no data rows to sum.
		if (list.size()>0)
		{
			// Sheet rows here are 0-based and formulas are 1-based, hence the +1. For example,
			// three records fill rows 4 to 6, so totalRow is 6 and the range covers rows 5 to 7.
			String sum = "SUM("+this.book.getColName(sumsaAmount)+(sumIndex+1)+":"+this.book.getColName(sumsaAmount)+(totalRow+1)+")";
			// The total sits in the first row after the data, under the sum assured column.
			book.drawTextFit(sumsaAmount, row, 2, 11, sum);
			setCellStyleMoney(getCell(this.getActiveSheetIndex(), row, sumsaAmount));
			sum = "SUM("+this.book.getColName(sumPremium)+(sumIndex+1)+":"+this.book.getColName(sumPremium)+(totalRow+1)+")";
			book.drawTextFit(sumPremium, row, 2, 11, sum);
			setCellStyleMoney(getCell(this.getActiveSheetIndex(), row, sumPremium));
		}
				
	}

	void saveExcel() throws Exception
	{
		// Writes the workbook to the path set in the constructor.
		book.saveBook(filename);
	}
	
	
}
