/*
 * Builds an .xls report under /tmp from a Vector of Hashtable rows, one sheet line per record,
 * using PTDTemplate for fonts and styles. The constructor does all the work in a fixed order:
 * choose the file path, draw the title and column headings, draw the records, then save. curRow
 * carries the next free sheet row from the header step into the body step. Any exception stops the
 * run and leaves getSavePath returning null, so callers test for null instead of catching.
 */
package utility.adc.delivery.excel;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawRptNotReceiveAR {
	private PTDTemplate book;
	/**
	 * Next sheet row to draw on; as an int field it starts at 0, so the title goes on row 0.
	 */
	private int curRow;
	private String savePath, fileType;

	
	public DrawRptNotReceiveAR(Vector data) {
		try {
			
			// Set before any drawing; cleared when a later step fails, so getSavePath then
			// returns null.
			savePath = "/tmp/Not_Receive_AR_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
			
			book = new PTDTemplate();

			writeHeader(data);
			writeBody(data);

			saveFile();
		} catch (Exception e) {
			e.printStackTrace();
            System.out.println("DrawRptNotReceiveAR error:"+e.getMessage());
			savePath = null;
		}
	}

	private void writeHeader(Vector data) throws Exception {
		String sysdate = DateInfo.sysDate();
		String formdate = DateInfo.formatDate(1, sysdate);
		
		// The sheet has to exist before gridlines, widths or cells are set on sheet 0 below.
		book.newSheet(sysdate);
	    book.setDisplayGridlines(0, false);
			
	    int[] width = { 8, 15, 10, 15, 25, 25, 20, 25, 15};
	    book.setColumnWidth(width);
		
	    // Joins the title area across the nine report columns 0 to 8, the same nine that get
	    // widths above.
	    book.mergeCell(0, 0, 8, 0);
	    book.drawText(0,curRow,PTDTemplate.S_LEFT,PTDTemplate.S_CENT_NB,M.stou("รายงานกรมธรรม์ที่ยังไม่ได้รับใบเหลือง (AR)\n"+ "ข้อมูล ณ วันที่ "+ formdate));
	    book.setRowHeight(curRow,(short)1500);
		curRow++;
		// The second increment leaves row 1 empty, so the headings sit on row 2 and data starts on
		// row 3.
		curRow++;
		book.drawText(0,curRow,PTDTemplate.S_LEFT,2,"no");
		book.drawText(1,curRow,PTDTemplate.S_LEFT,2,"Delivery Date");
		book.drawText(2,curRow,PTDTemplate.S_LEFT,2,M.stou("ธนาคาร"));
		book.drawText(3,curRow,PTDTemplate.S_LEFT,2,"policyNo");
		book.drawText(4,curRow,PTDTemplate.S_LEFT,2,"firstName");
		book.drawText(5,curRow,PTDTemplate.S_LEFT,2,"lastName");
		book.drawText(6,curRow,PTDTemplate.S_LEFT,2,"rcNo");
		book.drawText(7,curRow,PTDTemplate.S_LEFT,2,"receiver");
		book.drawText(8,curRow,PTDTemplate.S_LEFT,2,"receiveDate");
		curRow++;
	}

	private void writeBody(Vector data) throws Exception {
		
		HSSFDataFormat format = book.getWorkbook().createDataFormat();
		HSSFCellStyle recvStyle = null, cStyle = null;
		int no = 1;
		for (int i=0; i < data.size(); i++) {
			Hashtable<String, String> hash = (Hashtable) data.get(i);
			
			// no counts records from 1, so the first data line shows 1 while i is 0.
			book.drawText(0, curRow,PTDTemplate.S_LEFT,2,""+no);
			book.drawText(1, curRow,PTDTemplate.S_LEFT,2,DateInfo.formatDate(1, hash.get("deliveryDate")));
			book.drawText(2, curRow,PTDTemplate.S_LEFT,2,BankAssure.abb(hash.get("bankCode"), hash.get("tlBranch")));
			book.drawText(3, curRow,PTDTemplate.S_LEFT,2,hash.get("policyNo"));
			book.drawText(4, curRow,PTDTemplate.S_LEFT,PTDTemplate.S_LEFT,hash.get("fname"));
			book.drawText(5, curRow,PTDTemplate.S_LEFT,PTDTemplate.S_LEFT,hash.get("lname"));
			// A blank or whitespace-only rcNo prints nothing; any other value gets a trailing
			// comma, e.g. "A12" becomes "A12,". If the key is missing, get returns null and trim
			// throws, which the constructor catches and turns into a null save path.
			book.drawText(6, curRow,PTDTemplate.S_LEFT,2,(hash.get("rcNo").trim().length()==0?"":hash.get("rcNo")+","));
			book.drawText(7, curRow,PTDTemplate.S_LEFT,2,"");
			book.drawText(8, curRow,PTDTemplate.S_LEFT,2,"");

			// One copy, made on the first row and shared by all rows, limits the change to the
			// receiver and receiveDate cells instead of altering the style shared with other cells.
			if (recvStyle == null) {
				recvStyle = book.getWorkbook().createCellStyle();
		        recvStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(7).getCellStyle());
			}
	        // The cells are read back through the workbook, so the drawText calls for columns 7
	        // and 8 must run first to create this row and its cells.
	        book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(7).setCellStyle(recvStyle);
	        book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(8).setCellStyle(recvStyle);
	        
	        if (cStyle == null) {
	        cStyle = book.getWorkbook().createCellStyle();
	        // The clone is made after cell 8 already holds recvStyle, so cStyle is recvStyle plus
	        // the text format "@"; cell 8 ends with cStyle and cell 7 keeps recvStyle.
	        cStyle.cloneStyleFrom(book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(8).getCellStyle());
        
	        cStyle.setDataFormat(format.getFormat("@"));
	        }

	        book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(8).setCellStyle(cStyle);
	        
			no++;
			curRow++;
		}
	}

	
	private void saveFile() throws Exception {
		book.saveBook(savePath);
	}

	//getter
	public String getSavePath() {
		return savePath;
	}

	
	
}
