/*
 * Builds an Excel underwriting-result sheet for the COOP_TLI bank code from a list of string-array
 * records and saves it as an .xls file under /tmp. The constructor names one sheet and sets its
 * column widths. printHeader then writes a title row and a header row and returns the next free
 * row. Each record then gets one row from printBody, or printNoData writes a single banner row
 * when the list is empty, and saveBook writes the file. Every drawText call picks its cell styles
 * by the S_ and SM_ indexes that defineStyle fills.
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

public class DrawReportTLPUnwCOOP_TLI extends BankWorkbook {
	/**
	 * These constants index the style array built in defineStyle, and MAX_STYLE sets its length,
	 * so a new style needs the next index and a larger MAX_STYLE.
	 */
	public final static int S_TABH		= 0;
	public final static int S_LEFT		= 1;
	public final static int S_CENT 	= 2;
	public final static int S_RIGHT	= 3;
	public final static int S_NUMBER	= 4;
	public final static int S_DATE		= 5;
	public final static int S_HEAD		= 6;
	public final static int S_SHEAD	= 7;
	public final static int SM_LIGHT		= 8;
	public final static int SM_DARK		= 9;
	public final static int SM_INT		= 10;
	public final static int SM_NUMBER		= 11;
	public final static int MAX_STYLE	= 12;

	
	/**
	 * Holds 39 widths, one per column, matching the 39 header labels and the 39 fields printBody
	 * writes; the three must stay the same length and order.
	 */
	int[] width = {30,14,12,20,30,30,12,10,8,20,18,36,30,20,20,20,24,20,20,16,30,16,16,16,18,18,18,18,22,22,18,18,20,20,25,25,36,20,20};
	
	String tempName;
	private String savePath;
	private String fileName;
	
	public DrawReportTLPUnwCOOP_TLI (ArrayList<String[]> arrLtData) throws Exception {
		System.out.println("Vector vData size:"+arrLtData.size()+" to UnderwritingResultReportExcel");
		// savePath is the /tmp location that saveBook writes and getSavePath returns; the name
		// carries the bank abbreviation plus the system date and time.
		savePath = "/tmp/Underwriting Result File_"+BankAssure.abb(BankAssure.COOP_TLI)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		fileName = "Underwriting Result File_"+BankAssure.abb(BankAssure.COOP_TLI)+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
		int row = 0;
		String[] data;
		
		newSheet(BankAssure.abb(BankAssure.COOP_TLI) +" UW Result File");
		setColumnWidth(width);
		// Starting from row 0, the title takes row 0 and the labels row 1, so printHeader returns
		// 2 and body rows begin there.
		row=printHeader(BankAssure.COOP_TLI,row);

		//Body
		if(arrLtData.size()!=0){
			for(int i=0;i<arrLtData.size();i++){
				data =arrLtData.get(i);
				row=printBody(data,row);
			}
		}else{
			// The returned row index is not needed here, because nothing is drawn after the
			// no-data banner.
			printNoData(BankAssure.COOP_TLI,row);
		}
		saveBook(savePath);
		
	}
    /**
     * bankCode is not used, so every call returns the same 39 labels; their order must line up
     * with the data indexes in printBody.
     */
    public static String[] getHeaderColumn(String bankCode){

	   	String[] head = null;
	   	System.out.println("Go to Header Column COOP_TLI ");
	   		head = new String[] {
	   			    M.stou("ชื่อสหกรณ์"), M.stou("วันที่ดึงข้อมูล"), "PlanCode", "ProductTypeCode", "InsuredName", "InsureLastName", M.stou("ว/ด/ป เกิด"), M.stou("เพศ"), M.stou("อายุ"), M.stou("เลขที่บัตรประชาชน"), M.stou("เลขที่สัญญาสินเชื่อ"), M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"), M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"), "Total Premium", "Sum Assure", M.stou("ระยะเวลาเอาประกัน")
		            , M.stou("ระยะเวลาผ่อนชำระเงินกู้"), "TempPolicyNo", "PolicyNo", "EffectiveDate", "Status", "StatusDate", M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"), M.stou("วันที่อนุมัติใบคำขอ"), M.stou("วันที่ออกกรมธรรม์"), M.stou("วันที่อนุมัติสินเชื่อ"), M.stou("วันที่รับชำระเบี้ย"), M.stou("จำนวนวัน")
		            ,"SellerBranch", "SellerCode", "SellerName", "AcceptPolicyBy", "By Underwriter", M.stou("ชื่อผู้พิจารณา")
		            , M.stou("ประเภทใบคำขอ"),M.stou("สาเหตุการแจ้งดำเนินการ"),M.stou("ยกเลิก"),M.stou("รอดำเนินการ")
	   		};
	   		

	   	return head;
	  } 	
    int printHeader(String bankCode, int row) throws Exception {
		System.out.println("Go to printHeader COOP_TLI");
		String head[] = getHeaderColumn( bankCode);	
		// Merges the title row from column 0 to the last label column, so with 39 labels it spans
		// columns 0 to 38.
		mergeCell(0,row,head.length-1,row);
		drawText(0, row++, S_LEFT, S_SHEAD, M.stou("Underwriting Result File (")+BankAssure.abb(bankCode)+")");
		int col = 0;
	    // col is still 0 and is passed as the row, so this draws an empty S_HEAD cell at column 38
	    // of row 0, the last cell of the merged title.
	    drawText(head.length-1, col , S_LEFT, S_HEAD, "");
		for (int i = 0; i < head.length; i++) {
			drawText(i, row, S_LEFT, S_HEAD, head[i]);
		}
		row++;
		return row;
	}	
    void printNoData(String bankCode, int row) throws Exception {
		//Merge 
		mergeCell(0,row,38,row);
		drawText(0, row++, S_LEFT, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
		
	    // Row 2 is the row the banner uses when the constructor calls this after the header, and
	    // column 38 is the end of that merged range.
	    drawText(38, 2 , S_LEFT, S_HEAD, "");
	}
    /**
     * Writes data[i] into column i for i from 0 to 38 through the post-increment of col; a record
     * with fewer than 39 fields throws ArrayIndexOutOfBoundsException before the row is finished.
     */
    int printBody(String[] data,int row)throws Exception{
		int col=0;
		System.out.println("COOP_TLI DATA =");

		drawText(col++, row, S_LEFT, S_LEFT, data[0]);
		// Date fields (1, 6, 19 and 21 to 27) go through DateInfo.formatDate with mode 1 before
		// they are written.
		drawText(col++, row, S_LEFT, S_CENT,DateInfo.formatDate(1, data[1]));
		drawText(col++, row, S_LEFT, S_CENT, data[2]);
		drawText(col++, row, S_LEFT, S_CENT, data[3]);
		drawText(col++, row, S_LEFT, S_LEFT, M.stou(data[4]));
		drawText(col++, row, S_LEFT, S_LEFT, M.stou(data[5]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[6]));
		drawText(col++, row, S_LEFT, S_LEFT, data[7]);
		drawText(col++, row, S_LEFT, S_CENT, data[8]);
		drawText(col++, row, S_LEFT, S_CENT, data[9]);
		drawText(col++, row, S_LEFT, S_CENT, data[10]);
		// Fields 11 to 14 are the only ones drawn with S_TABH and S_NUMBER, whose style uses the
		// fmRadix number format.
		drawText(col++, row, S_TABH, S_NUMBER, data[11]);
		drawText(col++, row, S_TABH, S_NUMBER, data[12]);
		drawText(col++, row, S_TABH, S_NUMBER, data[13]);
		drawText(col++, row, S_TABH, S_NUMBER, data[14]);
		drawText(col++, row, S_LEFT, S_CENT, data[15]);
		drawText(col++, row, S_LEFT, S_CENT, data[16]);
		drawText(col++, row, S_LEFT, S_CENT, data[17]);
		drawText(col++, row, S_LEFT, S_CENT, data[18]);
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[19]));
		drawText(col++, row, S_LEFT, S_LEFT, M.stou(data[20]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[21]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[22]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[23]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[24]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[25]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[26]));
		drawText(col++, row, S_LEFT, S_CENT, DateInfo.formatDate(1, data[27]));
		drawText(col++, row, S_LEFT, S_CENT, data[28]);
		drawText(col++, row, S_LEFT, S_CENT, data[29]);
		drawText(col++, row, S_LEFT, S_CENT, data[30]);
		drawText(col++, row, S_LEFT, S_LEFT, data[31]);
		drawText(col++, row, S_LEFT, S_CENT, data[32]);
		drawText(col++, row, S_LEFT, S_CENT, data[33]);
		drawText(col++, row, S_LEFT, S_CENT, data[34]);
		drawText(col++, row, S_LEFT, S_CENT, data[35]);
		drawText(col++, row, S_LEFT, S_CENT, data[36]);
		drawText(col++, row, S_LEFT, S_CENT, data[37]);
		drawText(col++, row, S_LEFT, S_CENT, data[38]);

		row++;
		return row;
	}  
    @Override
    public void defineStyle() throws Exception {
		CreationHelper helper = book.getCreationHelper();
		final short fmRadix6 = helper.createDataFormat().getFormat("#,##0.000000");
		fontName = "AngsanaUPC";
		font = new Font[4];
		font[0] = getFont((short)16,true,(short)8);
		font[1] = getFont((short)16,false,(short)8);
		font[2] = getFont((short)16,true,(short)8);
		font[3] = getFont((short)18,true,(short)8);
		
		style = new CellStyle[MAX_STYLE];
		style[S_TABH]   = getTextStyle(font[0],(short)2,(short)47,fmNone);
		style[S_LEFT]   = getTextStyle(true,font[1],(short)1,(short)9,fmNone);
		style[S_CENT]   = getTextStyle(true,font[1],(short)2,(short)9,fmNone);
		style[S_RIGHT]  = getTextStyle(true,font[1],(short)3,(short)9,fmNone);
		style[S_NUMBER] = getTextStyle(true,font[1],(short)3,(short)9,fmRadix);
		style[S_DATE]   = getTextStyle(true,font[1],(short)2,(short)9,fmDate);
		style[S_HEAD]   = getTextStyle(true,font[0],(short)2,(short)9,fmNone);
		style[S_SHEAD]  = getTextStyle(true,font[3],(short)2,(short)9,fmNone);
		style[SM_DARK]   = getTextStyle(true,font[3],(short)2,(short)12,fmNone);
		style[SM_LIGHT]	= getTextStyle(true,font[1],(short)2,(short)31,fmNone);
		style[SM_INT]   = getTextStyle(true,font[1],(short)3,(short)9,fmNumber);
		style[SM_NUMBER]   = getTextStyle(true,font[1],(short)3,(short)9,fmRadix6);

	}		
    /**
     * Returns the path the constructor set and saved to, so callers can find the written file.
     */
    public String getSavePath() {
		return savePath;
	}
	
}
