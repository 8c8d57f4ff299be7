/*
 * Builds an Excel workbook of underwriting result rows for the ISUZU bank code and saves it to a
 * file under /tmp. The constructor does all the work in order: it names the file, creates one
 * sheet, sets column widths, writes a merged title row and a header row, then writes either one
 * row per input array or a single no-data row, and finally saves. A running row index is passed
 * through the print methods, and each one that returns a value returns the next free row. The cell
 * styles come from defineStyle and are looked up through the integer style constants.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;

import utility.adc.BankWorkbook;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class DrawReportTLPUnwIsuzu  extends BankWorkbook {

	/**
	 * Indexes into the style array filled by defineStyle; drawText receives them as its style
	 * arguments.
	 */
	public static final int S_TABH = 0;
	public static final int S_LEFT= 1;
	public static final int S_CENT= 2;
	public static final int S_RIGHT= 3;
	public static final int S_NUMBER=4;
	public static final int S_DATE=5;
	public static final int S_HEAD=6;
	public static final int S_SHEAD=7;
	public static final int SM_LIGHT=8;
	public static final int SM_DARK=9;
	public static final int SM_INT=10;
	public static final int SM_NUMBER=11;
	

	/**
	 * Sizes the style array, so it must stay one more than the highest index (SM_NUMBER = 11).
	 */
	public static final int MAX_STYLE=12;
	 
	   /**
	    * There are 39 widths, one for each column 0 to 38, matching the 39 header labels and the
	    * 39 data fields.
	    */
	   int      width[]={20,12,24,22,22,18,10,15,25,25,42,45,20,20,25,28,25,20,20,16,16,20,25,25,30,22,25,20,20,26,18,20,20,27,24,34,32,20,20};
	 
	String tempName;
	/**
	 * Both names embed sysDate and sysTime(0) taken at construction; savePath is the full /tmp
	 * path passed to saveBook.
	 */
	private String savePath;
	private String fileName;
	
	
	/**
	 * Every array in arrLtData needs at least 39 entries, because printBody reads indices 0 to 38.
	 */
	public  DrawReportTLPUnwIsuzu(ArrayList<String[]> arrLtData) throws Exception{
		System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
		savePath="/tmp/Underwriting Result File_"+BankAssure.abb(BankAssure.ISUZU)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		fileName="Underwriting Result File_"+BankAssure.abb(BankAssure.ISUZU)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		// With row starting at 0, the title lands on row 0, the headers on row 1, and data begins
		// at row 2.
		int row=0;
		newSheet(BankAssure.abb(BankAssure.ISUZU)+" "+"UW Result File");
		setColumnWidth(width);
		row=printHeader(BankAssure.ISUZU, row);
		
		// An empty list produces one merged no-data row instead of any body rows.
		if(arrLtData.size()!=0){
			for(int i=0;i<arrLtData.size();i++){
				String data[]=arrLtData.get(i);
				row=printBody(data,row);
			}
		}else{
			printNoData(BankAssure.ISUZU,row);
		}
		
		// The save comes last, so every row drawn above is in the saved file.
		saveBook(savePath);
	}
	
	/**
	 * Array order defines the column order and must stay in step with the indices printBody writes
	 * and with the width array.
	 */
	public static String[] getHeaderColumn(String bankCode){
		String head[]=null;
			System.out.println("Go to Header Column ISUZU");
			
			head=new String[]{
					 M.stou("วันที่ดึงข้อมูล"), //dataDate[0]
					 "PlanCode", //planCode[1]
					 "ProductTypeCode", //ProductTypeCode[2]
					 "InsuredName", //firstName[3]
					 "InsureLastName", //lastName[4]
					 "ว/ด/ป เกิด", //birthDate[5]
					 "เพศ", //gender[6]
					 "อายุ", //age[7]
					 "เลขที่บัตรประชาชน", //idNo[8]
					 "เลขที่สัญญาสินเชื่อ", //prmiseNo[9]
					 "วงเงินสินเชื่อที่ขอสมัครทำประกัน(IA)", //ia[10]
					 "จำนวนเงินเอาประกันภัย(IA+SP)", //iaSp[11]
					 "Total Premium", //totalPrem[12]
					 "sumAssure", //sumAssure[13]
					 "ระยะเวลาเอาประกัน", //insureTerm[14]
					 "ระยะเวลาผ่อนชำระเงินกู้", //loanTerm[15]
					 "tempPolicyNo", //tempPolicyNo[16]
					 "PolicyNo", //policyNo[17]
					 "EffectiveDate", //effectiveDate[18]
					 "Status", //status[19]
					 "StatusDate", //statusDate[20]
					 "วันที่ในใบคำขอ", //reqDate[21]
					 "วันที่รับใบคำขอ", //receiveDate[22]
					 "วันที่อนุมัติใบคำขอ", //submitAppDate[23]
					 "วันที่ออกกรมธรรม์", //issueDate[24]
					 "วันที่อนุมัติสินเชื่อ", //loanApproveDate[25]
					 "วันที่รับชำระเบี้ย", //payDate[26]
					 "จำนวนวัน", //sumDay[27]	
					 "SellerBranch", //sellerBranch[28]	
					 "SellerCode", //sellerCode[29]	
					 "SellerName", //sellerName[30]	
					 "AcceptPolicyBy", //acceptPolicyBy[31]	
					 "By Underwriter", //byUnw[32]	
					 "ชื่อผู้พิจารณา", //unwName[33]	
					 "ประเภทใบคำขอ", //appType[34]	
					 "เบอร์โทรศัพท์ผู้เอาประกัน", //tel[35]	
					 "สาเหตุการแจ้งดำเนินการ", //causeAlert[36]
					 "ยกเลิก", //cancelProcess[37]
					 "รอดำเนินการ" //waitProcess[38]
				};
			return head;
	}
	
	/**
	 * Merges columns 0 to head.length-1 of the given row for the title, then writes one header
	 * cell per label on the next row; called with 0, it returns 2.
	 */
	int printHeader(String bankCode,int row) throws Exception{
		System.out.println("Go to printHeader PPC");
		
		String head[]=getHeaderColumn(bankCode);
		
			mergeCell(0, row, head.length-1, row);
			drawText(0,  row++, S_LEFT, S_SHEAD, M.stou("Underwriting Result File (")+BankAssure.abb(bankCode)+")");

			// Places an empty styled cell at the last column of row 0, the far end of the merged
			// title region.
			drawText(head.length-1, 0, S_LEFT, S_HEAD,"");

			for(int col=0;col<head.length;col++){
				drawText(col, row, S_LEFT, S_HEAD, head[col]);
			}
			row++;
		return row;
	}


	/**
	 * Column 38 is hardcoded as the last header index. The incremented row is not returned, so
	 * nothing can be written after this row.
	 */
	void printNoData(String bankCode,int row) throws Exception{
			mergeCell(0, row, 38, row);
			drawText(0, row++, S_LEFT, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));

			// The fixed row 2 is the row this method receives after printHeader starts from 0, so
			// this cell sits at the end of the merged no-data region.
			drawText(38, 2, S_LEFT, S_HEAD, "");
	}
	
	
	/**
	 * Writes data[0] through data[38] into columns 0 through 38 of one row and returns row + 1. A
	 * shorter array throws ArrayIndexOutOfBoundsException in the log print, before any cell is
	 * drawn.
	 */
	int printBody(String data[],int row) throws Exception{
		System.out.println("ISUZU DATA =");
		System.out.println("dataDate[0]:"+data[0]+"\n"
				+ "|planCode[1]:"+data[1]+"\n"
				+ "|ProductTypeCode[2]:"+data[2]+"\n"
				+ "|firstName[3]:"+data[3]+"\n"
				+ "|lastName[4]:"+data[4]+"\n"
				+ "|birthDate[5]:"+data[5]+"\n"
				+ "|gender[6]:"+data[6]+"\n"
				+ "|age[7]:"+data[7]+"\n"
				+ "|idNo[8]:"+data[8]+"\n"
				+ "|prmiseNo[9]:"+data[9]+"\n"
				+ "|ia[10]:"+data[10]+"\n"
				+ "|iaSp[11]:"+data[11]+"\n"
				+ "|totalPrem[12]:"+data[12]+"\n"
				+ "|sumAssure[13]:"+data[13]+"\n"
				+ "|insureTerm[14]:"+data[14]+"\n"
				+ "|loanTerm[15]:"+data[15]+"\n"
				+ "|tempPolicyNo[16]:"+data[16]+"\n"
				+ "|policyNo[17]:"+data[17]+"\n"
				+ "|effectiveDate[18]:"+data[18]+"\n"
				+ "|status[19]:"+data[19]+"\n"
				+ "|statusDate[20]:"+data[20]+"\n"
				+ "|reqDate[21]:"+data[21]+"\n"
				+ "|receiveDate[22]:"+data[22]+"\n"
				+ "|submitAppDate[23]:"+data[23]+"\n"
				+ "|issueDate[24]:"+data[24]+"\n"
				+ "|loanApproveDate[25]:"+data[25]+"\n"
				+ "|payDate[26]:"+data[26]+"\n"
				+ "|sumDay[27]:"+data[27]+"\n"
				+ "|sellerBranch[28]:"+data[28]+"\n"
				+ "|sellerCode[29]:"+data[29]+"\n"
				+ "|sellerName[30]:"+data[30]+"\n"
				+ "|acceptPolicyBy[31]:"+data[31]+"\n"
				+ "|byUnw[32]:"+data[32]+"\n"
				+ "|unwName[33]:"+data[33]+"\n"
				+ "|appType[34]:"+data[34]+"\n"
				+ "|tel[35]:"+data[35]+"\n"
				+ "|causeAlert[36]:"+data[36]+"\n"
				+ "|cancelProcess[37]:"+data[37]+"\n"
				+ "|waitProcess[38]:"+data[38]);

		
		// Column 0 goes straight to DateInfo.formatDate with no length check, unlike the other
		// date columns.
		drawText(0, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[0]));
		drawText(1, row, S_LEFT, S_CENT, data[1]);
		drawText(2, row, S_LEFT, S_CENT, data[2]);
		drawText(3, row, S_LEFT, S_LEFT, data[3]);
		drawText(4, row, S_LEFT, S_LEFT, data[4]);
		// Date columns 5, 18 and 20 to 26 pass through M.stou and then checkFormatDate, so any
		// value that is not 8 characters after trimming shows as blank.
		drawText(5, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[5])));
		drawText(6, row, S_LEFT, S_CENT, data[6]);
		drawText(7, row, S_LEFT, S_CENT, data[7]);
		drawText(8, row, S_LEFT, S_CENT, data[8]);
		drawText(9, row, S_LEFT, S_CENT, data[9]);
		drawText(10, row, S_LEFT, S_CENT, data[10]);
		drawText(11, row, S_LEFT, S_CENT, data[11]);
		drawText(12, row, S_LEFT, S_CENT, data[12]);
		drawText(13, row, S_LEFT, S_CENT, data[13]);
		drawText(14, row, S_LEFT, S_CENT, data[14]);
		drawText(15, row, S_LEFT, S_CENT, data[15]);
		drawText(16, row, S_LEFT, S_CENT, data[16]);
		drawText(17, row, S_LEFT, S_CENT, data[17]);
		drawText(18, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[18])));
		drawText(19, row, S_LEFT, S_CENT, data[19]);
		drawText(20, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[20])));
		drawText(21, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[21])));
		drawText(22, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[22])));
		drawText(23, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[23])));
		drawText(24, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[24])));
		drawText(25, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[25])));
		drawText(26, row, S_LEFT, S_CENT, checkFormatDate(M.stou(data[26])));
		// The remaining columns are written as the raw strings received.
		drawText(27, row, S_LEFT, S_CENT, data[27]);
		drawText(28, row, S_LEFT, S_CENT, data[28]);
		drawText(29, row, S_LEFT, S_CENT, data[29]);
		drawText(30, row, S_LEFT, S_CENT, data[30]);
		drawText(31, row, S_LEFT, S_CENT, data[31]);
		drawText(32, row, S_LEFT, S_CENT, data[32]);
		drawText(33, row, S_LEFT, S_CENT, data[33]);
		drawText(34, row, S_LEFT, S_CENT, data[34]);
		drawText(35, row, S_LEFT, S_CENT, data[35]);
		drawText(36, row, S_LEFT, S_CENT, data[36]);
		drawText(37, row, S_LEFT, S_CENT, data[37]);
		drawText(38, row, S_LEFT, S_CENT, data[38]);
	

		row++;
		return row;
	}

	@Override
	public void defineStyle() throws Exception {
		// This six-decimal format is used only by SM_NUMBER.
		CreationHelper createHelper = book.getCreationHelper();
		short rdxFmt6 = createHelper.createDataFormat().getFormat("#,##0.000000");
	
		
		// font[0], font[2] and font[3] are bold; font[3] is size 18 and the others are size 16.
		font=new Font[4];
		fontName="AngsanaUPC";
	
		font[0]=getFont((short)16,true,(short)8);
		font[1]=getFont((short)16,false,(short)8);
		font[2]=getFont((short)16,true,(short)8);
		font[3]=getFont((short)18,true,(short)8);		
		style=new CellStyle[MAX_STYLE];
		
		// S_TABH uses the four-argument getTextStyle; every other style uses the five-argument
		// form with a leading true.
		style[0]=getTextStyle(font[0],CellStyle.ALIGN_CENTER,(short)47,fmNone); 
		style[S_LEFT]=getTextStyle(true,font[1],CellStyle.ALIGN_LEFT,(short)9,fmNone);
		style[S_CENT]=getTextStyle(true,font[1],CellStyle.ALIGN_CENTER,(short)9,fmNone);
		style[S_RIGHT]=getTextStyle(true,font[1],CellStyle.ALIGN_RIGHT,(short)9,fmNone);
		style[S_NUMBER]=getTextStyle(true,font[1],CellStyle.ALIGN_RIGHT,(short)9,fmRadix);
		style[S_DATE]=getTextStyle(true,font[1],CellStyle.ALIGN_CENTER,(short)9,fmDate);
		style[S_HEAD]=getTextStyle(true, font[0], CellStyle.ALIGN_CENTER,(short)9, fmNone);
		style[S_SHEAD]=getTextStyle(true, font[3], CellStyle.ALIGN_CENTER,(short)9, fmNone);
		
		// SM_DARK uses the larger bold font; SM_INT and SM_NUMBER are right aligned for numeric
		// formats.
		style[SM_DARK]=getTextStyle(true, font[3], CellStyle.ALIGN_CENTER,(short)12, fmNone);
		style[SM_LIGHT]=getTextStyle(true, font[1], CellStyle.ALIGN_CENTER,(short)31, fmNone);
		style[SM_INT]=getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,(short)9,fmNumber );
		style[SM_NUMBER]=getTextStyle(true, font[1], CellStyle.ALIGN_RIGHT,(short)9, rdxFmt6);
	}
	
	// Only 8-character dates are formatted; anything else becomes an empty string.
	private String checkFormatDate(String date) {
		// For example, "25600115" has length 8 and is formatted, while null, "" or "2560115" give
		// "". The length test uses the trimmed value, but the untrimmed string is what goes to
		// formatDate.
		String result = "";
		if(date != null && date.trim().length()==8) {
			result = DateInfo.formatDate(1, date);
		}else {
			result = "";
		}
		return result;
	}
	
	/**
	 * This returns the /tmp path built in the constructor, which the file has already been saved
	 * to by then.
	 */
	public String  getSavePath(){
		return savePath;
	}


}
