/*
 * Writes GHB payment-file upload results into a workbook with two sheets. The "success" sheet gets
 * records whose status is "M" and the "unsuccess" sheet gets all others. Each sheet has a dated
 * title, 24 headings taken from BillPaymentGHBBean descriptions, and one row per record. The four
 * amount columns get a shared money format through a cache of cloned styles. generate draws both
 * sheets and then saves to the folder path joined with a name built from today's date. A drawing
 * failure becomes an IllegalStateException, so nothing is saved.
 */
package utility.adc.excel.reconcile.loadbillpayment;

import java.util.ArrayList;
import java.util.Hashtable;

import layout.bean.bancamodel.reconcile.loadbillpayment.BillPaymentGHBBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawPaymentFileGHBUploadResult {
	
	private final String TLBRANCH = BankAssure.TLBRANCH_GHB;
	private final String BANKCODE = BankAssure.GHB;
	private String path;
	private String filename;
	private ExtendWorkBook book;
	private HSSFDataFormat momFormat;
	private Hashtable<Short,HSSFCellStyle> moneyStyles = new Hashtable<Short,HSSFCellStyle>();
	
	public DrawPaymentFileGHBUploadResult() {
		try {
			book = new ExtendWorkBook();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	public boolean generate(ArrayList<Hashtable<String,String>> list,String path) throws Exception{
		this.path = path;
		// getFileName and saveExcel both build the full path from this name and path, so the two
		// always agree.
		this.filename = "GHB_Successful_&_Unsuccessful_premium_match_"+DateInfo.sysDate()+".xls";
		drawSuccess(list);
		drawUnSuccess(list);
		saveExcel();
		return true;
	}
	
	private void drawSuccess(ArrayList<Hashtable<String,String>> list){
		String sheetName = "success";
		// Short-circuit: the body is drawn only if the header succeeded.
		if(!drawHeader(sheetName) || !drawBody(list, sheetName, true)){
			throw new IllegalStateException("Cannot draw sheet " + sheetName);
		}
	}
	
	private void drawUnSuccess(ArrayList<Hashtable<String,String>> list){
		String sheetName = "unsuccess";
		if(!drawHeader(sheetName) || !drawBody(list, sheetName,false)){
			throw new IllegalStateException("Cannot draw sheet " + sheetName);
		}
	}
	
	private boolean drawHeader(String sheetName){
		try{
			book.newSheet(sheetName);
			HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
			// A data format is fetched again for each sheet; setCellStyleMoney reads the most
			// recent one.
			this.momFormat = book.getWorkbook().createDataFormat();
			sheet.setDisplayGridlines(false);
			
			
			String title = M.stou("สรุปผลการนำเข้าข้อมูล Payment File ประจำวันที่ "+DateInfo.formatDate(3, DateInfo.sysDate()));
			book.drawText(0, 0, 1, 16, title);
			
			// The order of this array sets the column order; drawBody must write its keys in the
			// same order, columns 0 to 23.
			String[] filedName = new String[]{"result","No","branchCode","branchName","region","accountNo","appNo","orgCode","orgName","preName","firstName","lastName","idNo","transactionType","period","startEffectiveDate","endEffectiveDate","sum","premium","bankIncome","tax","transactionDate","is_case2","underwriter"};
			for(int i=0;i < filedName.length;i++){
				book.drawText(i, 3, 1, 9, BillPaymentGHBBean.getFieldDesc(filedName[i]));
				book.setColumnWider(i, BillPaymentGHBBean.getFieldDesc(filedName[i]).length());
			}
			book.freezePane(0, 4);
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	private boolean drawBody(ArrayList<Hashtable<String,String>> list,String sheetName,boolean isSuccess){
		try{
			int col = 0;
			// The row starts again at 4 on each call, so each sheet fills from just under its own
			// headings.
			int row = 4;
			for(Hashtable<String,String> data:list){
				// the success sheet keeps matched ("M") rows, the other sheet keeps the rest
				if(isSuccess){
					// Every record needs a "status" key and all 24 field keys. A missing key
					// throws a NullPointerException, which is caught, returns false and becomes an
					// IllegalStateException.
					if(!data.get("status").equals("M")){
						continue;
					}
				}else{
					if(data.get("status").equals("M")){
						continue;
					}
				}
				
				book.drawTextFit(col, row, 1, 9, data.get("result").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("No").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("branchCode").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("branchName").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("region").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("accountNo").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("appNo").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("orgCode").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("orgName").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("preName").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("firstName").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("lastName").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("idNo").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("transactionType").trim());
				col++;	
				book.drawTextFit(col, row, 1, 9, data.get("period").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, DateInfo.formatDate(1, data.get("startEffectiveDate").trim()));
				col++;
				book.drawTextFit(col, row, 1, 9, DateInfo.formatDate(1, data.get("endEffectiveDate").trim()));
				col++;
				book.drawTextFit(col, row, 0, 11, data.get("sum").trim());
				// The cell is looked up at the same column just drawn, before col advances, so the
				// money style lands on the amount cell.
				setCellStyleMoney(getCell(getSheetIndexByName(sheetName), row, col));
				col++;
				book.drawTextFit(col, row, 0, 11, data.get("premium").trim());
				setCellStyleMoney(getCell(getSheetIndexByName(sheetName), row, col));
				col++;
				book.drawTextFit(col, row, 0, 11, data.get("bankIncome").trim());
				setCellStyleMoney(getCell(getSheetIndexByName(sheetName), row, col));
				col++;
				book.drawTextFit(col, row, 0, 11, data.get("tax").trim());
				setCellStyleMoney(getCell(getSheetIndexByName(sheetName), row, col));
				col++;
				book.drawTextFit(col, row, 1, 9, DateInfo.formatDate(1, data.get("transactionDate").trim()));
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("is_case2").trim());
				col++;
				book.drawTextFit(col, row, 1, 9, data.get("underwriter").trim());
				col++;
				col = 0;
				row++;
			}
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	private void saveExcel() throws Exception{
		// A slash is added only when missing; for example "/data/out" gives "/data/out/" followed
		// by the file name. An empty path throws here.
		String absolutePath = path.charAt(path.length()-1) == '/' ? this.path : path+"/";
		String absoFileName = absolutePath+filename;
		book.saveBook(absoFileName);
	}
	
	public String getFileName(){
		String p = path.charAt(path.length()-1) == '/' ? this.path : path+"/";
		return p+filename;
	}
	
	private HSSFCell getCell(int sheetIndex,int rowIndex,int colIndex){
		return book.getWorkbook().getSheetAt(sheetIndex).getRow(rowIndex).getCell(colIndex);
	}
	
	/**
	 * POI returns -1 for a name that is not found, and getSheetAt then throws.
	 */
	private int getSheetIndexByName(String name){
		return book.getWorkbook().getSheetIndex(name);
	}
	
	/**
	 * A fresh style is cloned once per source style and reused, so other cells sharing the old
	 * style keep their format.
	 * With this format, a numeric -1234.5 shows as (1,234.50) in red.
	 */
	private void setCellStyleMoney(HSSFCell cell){
		// The cache key is the index of the cell's current style, so cells drawn with the same
		// style share one money style.
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle cs = moneyStyles.get(key);
		if(cs == null){
			cs = book.getWorkbook().createCellStyle();
			cs.cloneStyleFrom(cell.getCellStyle());
			cs.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, cs);
		}
		cell.setCellStyle(cs);
	}

}
