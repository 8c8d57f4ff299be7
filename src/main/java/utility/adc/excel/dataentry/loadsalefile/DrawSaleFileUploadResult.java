/*
 * Writes uploaded sale-file records into one Excel workbook and saves it under a given name. The
 * public draw chooses from a status character whether to build a failure sheet, a success sheet,
 * or both. Each sheet gets a header row from SaleDataIndexCracker and then one row per record that
 * SaleFileStatusChecker accepts for that sheet's status. Every sheet goes into the single workbook
 * made by the constructor, and the workbook is written only after all the chosen sheets are drawn.
 */
package utility.adc.excel.dataentry.loadsalefile;

import java.util.ArrayList;

import layout.bean.adc.SalefileloadedBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.adc.ExtendWorkBook;
import utility.adc.dataentry.loadsalefile.SaleDataIndexCracker;
import utility.adc.dataentry.loadsalefile.SaleFileStatusChecker;

public class DrawSaleFileUploadResult {

	/**
	 * Created once per instance; every sheet drawn and the final save go through this same
	 * workbook.
	 */
	private ExtendWorkBook book;

	private HSSFDataFormat momFormat;

	public DrawSaleFileUploadResult() throws Exception {
		book = new ExtendWorkBook();
	}

	/**
	 * Exceptions are printed and rethrown unchecked, so the caller sees a failure. A status other than
	 * 'A', 'F' or 'S' draws no sheet but still saves the file.
	 */
	public void draw(String filename,
			ArrayList<SalefileloadedBean> arrayBean, char recordStaus) {
		try {
				
			//separate sheet SUCCESS and FAIL
			if(recordStaus=='A'){
				// With 'A' the failure sheet is created before the success sheet. Both read the
				// full record list, and the status filter decides which records land on each
				// sheet.
				draw('F', "unsuccess", arrayBean);
				draw('S', "success", arrayBean);
			}else if(recordStaus=='F'){
				draw('F', "unsuccess", arrayBean);
			}else if(recordStaus=='S'){
				draw('S', "success", arrayBean);
			}
			saveExcel(filename);
		} catch (Exception e) {
			e.printStackTrace();
			// A RuntimeException is rethrown unchanged and a checked one is wrapped. This lets the
			// public method declare no checked exceptions.
			throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
		}
		

	}

	/**
	 * drawHeader and drawBody name no sheet, so the order matters. The sheet is created before
	 * anything is drawn, and the header is drawn before the body so that row 0 holds the titles.
	 */
	private void draw(char recordStaus, String sheetName,
			ArrayList<SalefileloadedBean> arrayBean) throws Exception {
		book.newSheet(sheetName);
		HSSFSheet sheet = book.getWorkbook().getSheet(sheetName);
		momFormat = book.getWorkbook().createDataFormat();
		sheet.setDisplayGridlines(false);
		drawHeader();
		drawBody(recordStaus, arrayBean);
	}

	/**
	 * Header text i goes into column i of row 0, and the column is widened by that text's length.
	 * Errors here are printed and swallowed, so a failed header does not stop the body or the
	 * save.
	 */
	private void drawHeader() {
		try {
			String[] list = SaleDataIndexCracker.getHeader();
			for (int i = 0; i < list.length; i++) {
				book.drawTextFit(i, 0, 1, 9, M
						.stou(list[i]));
				book.setColumnWider(i, list[i].length());
			}
			book.freezePane(0, 1);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * dc is the column and dr the row; rows start at 1, under the header. dr advances only for
	 * drawn records, so rejected records leave no blank row. Example: with three records and the
	 * middle one rejected, the first and third land in rows 1 and 2.
	 */
	private void drawBody(char recordStaus,
			ArrayList<SalefileloadedBean> arrayBean) {
		int dc = 0;
		int dr = 1;

		try {
			for (SalefileloadedBean bean : arrayBean) {
				if(! SaleFileStatusChecker.isValidUploadStatus(recordStaus,bean.getRecordStatus())){
					continue;
				}
				// Cells are placed only by position, so this field order must stay in step with
				// the order of SaleDataIndexCracker.getHeader. Otherwise values fall under the
				// wrong titles.
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getInsurerAppNo()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getPolicyNo()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getProductCode()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getPlanCode()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getMode()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getEffectiveDate()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getExpireDate()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getIdCardNo()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getTitle()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getCustomerNameTH()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getBirthdate()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getAge()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getSex()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getAddress1()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getAddress2()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getTumbon()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getDistrict()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getProvince()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getZipCode()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getHomePin()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getHomeTel()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getHomeExt()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getMobilePin()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getMobileTel()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getTelCont()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getEmail()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getSumInsured()));				
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getICCode()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getBranch()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getAppDate()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getStatus()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getTotalPemium()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getAnp()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getPremium()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getVat()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getStamp()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getCommission()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getRefundDate()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getPaymentChannel()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getPaymentAmount()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getPaymentDate()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference1()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference2()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference3()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference4()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference5()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference6()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference7()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference8()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference9()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference10()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference11()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference12()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference13()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference14()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getReference15()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getCancelOrErrorMessage()));
				book.drawTextFit(dc++, dr, 1, 9, M
						.stou(bean.getEndOfRecord()));

				// A failing cell ends the whole loop and fails the draw, so the file is not
				// saved.
				dr++;
				// The column resets so that the next accepted record starts again at column 0.
				dc = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The outer draw receives this as a RuntimeException and rethrows it as it is. No
			// saveExcel call follows.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes every sheet built so far through the shared workbook. It is reached only after all
	 * the chosen sheets were drawn without a body error.
	 */
	private void saveExcel(String filename) throws Exception {
		book.saveBook(filename);
	}

}
