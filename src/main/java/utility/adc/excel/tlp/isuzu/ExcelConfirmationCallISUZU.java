/*
 * Builds a one-sheet .xls report of confirmation-call records under /tmp and returns its path.
 * createExcel makes a fresh workbook in the book field, printData adds the sheet and a header row,
 * printDetail writes one row per bean from row 1 down, and the book is then saved. Every other
 * method works on the book field, so calling them before createExcel hits a null field. Most date
 * columns pass through checkDate, and the premium cell gets a money style after it is drawn.
 */
package utility.adc.excel.tlp.isuzu;

import java.util.ArrayList;

import layout.bean.bancamodel.report.isuzu.ConfirmationCallRecordBean;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class ExcelConfirmationCallISUZU{
	/**
	 * Replaced on every createExcel call, so all helpers write into the most recently created
	 * workbook.
	 */
	private ExtendWorkBook book;  
  
	public ExcelConfirmationCallISUZU(){ 
	}

	public String createExcel(ArrayList<ConfirmationCallRecordBean> arr,String postFix) throws Exception{
		System.out.println("---------- createExcel ----------");
		// For example, postFix "_01" gives /tmp/ExcelConfirmation_01.xls.
		String pathReport = "/tmp/ExcelConfirmation"+postFix+".xls";
		try{ 
			// -- วาดกรอบข้อมูล
			book = new ExtendWorkBook();
			// Must run before printDetail, because it creates the sheet that the data rows are
			// drawn into.
			printData(pathReport);					
			printDetail(arr);
     
			book.saveBook(pathReport);   
			return pathReport;
		}catch(Exception e){
			e.printStackTrace();
			// Only the message is carried into the new exception; the full trace of the cause is
			// printed here instead.
			throw new Exception("error createExcel :"+e.getMessage());
		}
	}

	/**
	 *  สร้าง sheet และพิมพ์หัว
	 */  
	public void printData(String file)throws Exception{
		System.out.println("------- printData---------");
		book.newSheet("Con call format");
		
		printHeadExcel();
	}
	
	public void setWidth(){
		// Holds 64 widths, one per header column in the same order; the 30s widen columns 10, 22,
		// 48, 52, 56 and 60, which hold the name, first address line and beneficiary names.
		int[] arrayWidth = {
				20,20,20,20,20,20,20,20,
				20,20,30,20,20,20,20,20,
				20,20,20,20,20,20,30,20,
				20,20,20,20,20,20,20,20,
				20,20,20,20,20,20,20,20,
				20,20,20,20,20,20,20,20,
				30,20,20,20,30,20,20,20,
				30,20,20,20,30,20,20,20
				};
		
		for(int i=0;i<arrayWidth.length;i++){  // ขยาย width 1.2 เท่า
			// The truncating cast turns 20 into 24 and 30 into 36.
			arrayWidth[i] = (int)(arrayWidth[i] * 1.2);
		}
		
		book.setColumnWidth(arrayWidth); 
	}

	/**
	 *  พิมพ์หัว
	 */  
	public void printHeadExcel() throws Exception{ 
		// Holds 64 labels; label i becomes column i of row 0, so this order must match the widths
		// above and the column indices used in printDetail.
		String[] column = {	M.stou("customercode"),M.stou("ISSUE_DATE"),M.stou("Appro_DATE")
		,M.stou("status"),M.stou("INSTALL_YEAR"),M.stou("INSTALL_NO")
		,M.stou("MODE_PREM"),M.stou("MATURITY_DATE"),M.stou("PTD")
		,M.stou("CERTIFICATE_NO"),M.stou("NAME"),M.stou("PLAN_CODE")
		,M.stou("PAY_FREQUENCY"),M.stou("TYPE"),M.stou("BANK_CODE")
		,M.stou("ACCOUNT_NO"),M.stou("EXPIRY_DATE"),M.stou("SEX")
		,M.stou("DATE_OF_BIRTH"),M.stou("HOMETEL"),M.stou("OFFICETEL")
		,M.stou("ID_CARD_NO"),M.stou("ADDR1"),M.stou("ADDR2")
		,M.stou("ADDR3"),M.stou("ADDR4"),M.stou("POSTCODE")
		,M.stou("AREA"),M.stou("BRANCH"),M.stou("AGENT")
		,M.stou("MOBILE_NUM"),M.stou("SALES_DATE"),M.stou("PO_EFF_DATE")
		,M.stou("PRODUCT_CODE"),M.stou("ACCOUNT_TYPE"),M.stou("BENEFIT_LEVEL")
		,M.stou("COVER_CODE"),M.stou("CAMPAIGN_CODE"),M.stou("TM_CODE")
		,M.stou("FAX_NUM"),M.stou("EMAIL"),M.stou("MARITAL_STATUS")
		,M.stou("NOTIFI_DATE"),M.stou("REASON"),M.stou("REMARK")
		,M.stou("SND_DATE"),M.stou("Suminsured"),M.stou("Loan Term")
		,M.stou("BF Name1"),M.stou("BF Tel1"),M.stou("BF Relationship1")
		,M.stou("Percentage1"),M.stou("BF Name2"),M.stou("BF Tel2")
		,M.stou("BF Relationship2"),M.stou("Percentage2"),M.stou("BF Name3")
		,M.stou("BF Tel3"),M.stou("BF Relationship3"),M.stou("Percentage3")
		,M.stou("BF Name4"),M.stou("BF Tel4"),M.stou("BF Relationship4")
		,M.stou("Percentage4")};
		
		// Widths are applied before the header cells are drawn.
		setWidth();

		for(int i=0;i<column.length;i++){ 
			// The header goes on row 0, which is why printDetail starts its data at row 1.
			book.drawText(i,0,1,0,column[i]);  
		}
		
	}	
	
  	
  	
	/**
	 *  พิมพ์ข้อมูล
	 */
	public void printDetail(ArrayList<ConfirmationCallRecordBean> arr) throws Exception{
		System.out.println("-------------printDetail-------------");
		
		// Starts below the header row and goes up by one for each bean.
		int row = 1;
		
		for(int i=0;i<arr.size();i++){
			ConfirmationCallRecordBean inb = arr.get(i);

			System.out.println("arr :"+inb.getPolicyNo());
			// Column 0 takes the policy number, and column 9 takes the same value again.
			book.drawText(0,row,1,6,inb.getPolicyNo());   
			System.out.println("PolicyDate :"+inb.getPolicyDate());
			book.drawText(1,row,1,6,checkDate(inb.getPolicyDate()));
			book.drawText(2,row,1,6,checkDate(inb.getApproveDate()));
			book.drawText(3,row,1,6,inb.getStatus());   	
			book.drawText(4,row,1,6,inb.getInstallYear());   
			book.drawText(5,row,1,6,inb.getInstallNo());   
			// The premium is drawn with different style arguments from the text columns.
			book.drawText(6,row,0,8,inb.getModePrem());
			// Has to follow the drawText call above, because it looks up the existing row and cell
			// at column 6 rather than creating them.
			setCellStyleMoney(row,6);
			System.out.println("MaturityDate :"+inb.getMaturityDate());
			book.drawText(7,row,1,6,checkDate(inb.getMaturityDate()));   
			System.out.println("NextDueDate :"+inb.getNextDueDate());
			book.drawText(8,row,1,6,checkDate(inb.getNextDueDate()));   
			book.drawText(9,row,1,6,inb.getPolicyNo());   
			// String concatenation turns a null first or last name into the text "null".
			book.drawText(10,row,1,7,inb.getInsuredFirstName()+" "+inb.getInsuredLastName());   
			book.drawText(11,row,1,6,inb.getPlanCode());   
			book.drawText(12,row,1,6,inb.getPayFrequecy());   
			book.drawText(13,row,1,6,inb.getType());   
			book.drawText(14,row,1,6,inb.getBankCode());   
			book.drawText(15,row,1,6,inb.getAccountNo());   
			// Unlike the other date columns, this value is written as stored, without going
			// through checkDate.
			book.drawText(16,row,1,6,inb.getExpiryDate());   
			book.drawText(17,row,1,6,inb.getSex());   
			System.out.println("DateOfBirth :"+inb.getDateOfBirth());
			book.drawText(18,row,1,6,checkDate(inb.getDateOfBirth()));   
			book.drawText(19,row,1,6,inb.getHomeTel());   
			book.drawText(20,row,1,6,inb.getOfficeTel());   
			book.drawText(21,row,1,6,inb.getIdCardNo());   
			book.drawText(22,row,1,7,inb.getAddr1());   
			book.drawText(23,row,1,7,inb.getAddr2());   
			book.drawText(24,row,1,7,inb.getAddr3());   
			book.drawText(25,row,1,7,inb.getAddr4());   
			book.drawText(26,row,1,6,inb.getPostCode());   
			book.drawText(27,row,1,6,inb.getArea());   
			book.drawText(28,row,1,6,inb.getBranch());   
			book.drawText(29,row,1,7,inb.getSaleName());   
			book.drawText(30,row,1,6,inb.getMobileNum());   
			System.out.println("SalesDate :"+inb.getSalesDate());
			book.drawText(31,row,1,6,checkDate(inb.getSalesDate()));   
			System.out.println("EffectiveDate :"+inb.getEffectiveDate());
			book.drawText(32,row,1,6,checkDate(inb.getEffectiveDate()));   
			book.drawText(33,row,1,6,inb.getProductCode());   
			book.drawText(34,row,1,6,inb.getAccountType());   
			book.drawText(35,row,1,6,inb.getBenefitLevel());   
			book.drawText(36,row,1,6,inb.getCoverCode());   
			book.drawText(37,row,1,6,inb.getCampaignCode());   
			book.drawText(38,row,1,6,inb.getTmCode());   
			book.drawText(39,row,1,6,inb.getFaxNum());   
			book.drawText(40,row,1,6,inb.getEmail());   
			book.drawText(41,row,1,6,inb.getMaritalStatus());   
			book.drawText(42,row,1,6,inb.getNotifiDate());   
			book.drawText(43,row,1,6,inb.getReason());   
			book.drawText(44,row,1,6,inb.getRemark());   
			System.out.println("SendDate :"+inb.getSendDate());
			book.drawText(45,row,1,6,checkDate(inb.getSendDate()));   
			book.drawText(46,row,0,8,inb.getLifeSum());   
			book.drawText(47,row,1,6,inb.getLoanTerm());   
			book.drawText(48,row,1,7,inb.getBfName1());   
			book.drawText(49,row,1,6,inb.getBfTel1());   
			book.drawText(50,row,1,6,inb.getBfRelationship1());   
			book.drawText(51,row,1,6,inb.getPercentage1());  
			book.drawText(52,row,1,7,inb.getBfName2());   
			book.drawText(53,row,1,6,inb.getBfTel2());   
			book.drawText(54,row,1,6,inb.getBfRelationship2());   
			book.drawText(55,row,1,6,inb.getPercentage2());   
			book.drawText(56,row,1,7,inb.getBfName3());   
			book.drawText(57,row,1,6,inb.getBfTel3());   
			book.drawText(58,row,1,6,inb.getBfRelationship3());   
			book.drawText(59,row,1,6,inb.getPercentage3());   
			book.drawText(60,row,1,7,inb.getBfName4());   
			book.drawText(61,row,1,6,inb.getBfTel4());   
			book.drawText(62,row,1,6,inb.getBfRelationship4());   
			book.drawText(63,row,1,6,inb.getPercentage4());   

			row++;
		}
		
	}

	/**
	 * Returns "00000000" unchanged as a marker for no date; any other value is converted with
	 * DateInfo.toAD and formatted with format 1. A null date throws here, because compareTo is
	 * called on it.
	 */
	private String checkDate(String date){
		if(date.compareTo("00000000")==0) 
			return date;
		else
			return DateInfo.formatDate(1,DateInfo.toAD(date));
	}

	/*
	 * กำหนด style เงินให้ cell ที่ row, column
	 * */
	private void setCellStyleMoney(int iRow,int iCol){
		// Reads the cell from the active sheet, so the cell must already have been drawn; in POI,
		// getRow and getCell return null for a row or cell that was never created.
		HSSFCell cell = book.getWorkbook().getSheetAt(book.getActiveSheetIndex()).getRow(iRow).getCell(iCol);
		book.setCellStyleMoney(cell,book.getWorkbook().createDataFormat());
	}     
}
