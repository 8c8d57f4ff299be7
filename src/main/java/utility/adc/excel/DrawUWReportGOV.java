/*
 * Builds a spreadsheet of underwriting results from rows of strings and writes it as an .xls file
 * under /tmp. The constructor drives the flow: it names the file, opens a sheet, picks a
 * column-width table, writes one header row, then writes one sheet row per input array (or a
 * merged notice row when the list is empty), and saves last. A bank code equal to
 * BankAssure.COOP_TLI switches every step to a 41-column layout with a leading partner-name
 * column; any other code gets a 40-column layout. Header labels, width tables and body indices
 * must stay in step for both layouts.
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

/**
 * Sheet writer built on BankWorkbook, whose inherited book, font, style and format fields are used
 * in defineStyle.
 */
public class DrawUWReportGOV extends BankWorkbook {
	// write style
	public static final int S_TABH = 0;
	/**
	 * Style slot numbers; they are the values passed to drawText below and the indexes of the
	 * style array filled in defineStyle.
	 */
	public static final int S_LEFT = 1;
	public static final int S_CENT = 2;
	public static final int S_RIGHT = 3;
	public static final int S_NUMBER = 4;
	public static final int S_DATE = 5;
	public static final int S_HEAD = 6;
	public static final int S_SHEAD = 7;
	public static final int SM_LIGHT = 8;
	public static final int SM_DARK = 9;
	public static final int SM_INT = 10;
	public static final int SM_NUMBER = 11;
	/**
	 * Size of the style array, one past the highest slot number (SM_NUMBER = 11), so adding a slot
	 * means raising this as well.
	 */
	public static final int MAX_STYLE = 12;
		
	/**
	 * Forty widths, one per column of the layout used for every bank code other than COOP_TLI.
	 */
	int[] widthAll = { 
			14,12,20,30,30,12,10,8,20,18,36,30,20,20,20,20,24,20,20,16,30,16,16,16,18,18,18,18,22,22,28,28,28,20,20,20,18,20,20,20
	};
	
	/**
	 * Forty-one widths: a leading 30 for the partner-name column, then the same forty values as
	 * widthAll.
	 */
	int[] widthCOOP_TLI = { 
			30,14,12,20,30,30,12,10,8,20,18,36,30,20,20,20,20,24,20,20,16,30,16,16,16,18,18,18,18,22,22,28,28,28,20,20,20,18,20,20,20
	};
	
	String tempName;
	/**
	 * Full output path, built once in the constructor and returned by getSavePath.
	 */
	private String savePath;
	private String fileName;
	// draw Formatted file
	public DrawUWReportGOV (ArrayList<String[]> arrLtData,String bankCode,String tlBranch) throws Exception {
		// Tracks the next sheet row to write: printHeader fills row 0 and returns 1, and each
		// printBody call returns one past the row it wrote.
		int row = 0;
		
		System.out.println("vData size:"+arrLtData.size());
		// The path is the file name placed under /tmp: UWFile_, the BankAssure.abb result, the
		// system date and the system time, ending in .xls.
		this.savePath = "/tmp/UWFile_" +BankAssure.abb(bankCode,tlBranch)+"_"+ DateInfo.sysDate()+"_" +DateInfo.sysTime(0) +".xls";
		this.fileName = "UWFile_" +BankAssure.abb(bankCode,tlBranch)+"_"+ DateInfo.sysDate()+"_" +DateInfo.sysTime(0)+".xls";
		this.newSheet(BankAssure.abb(bankCode,tlBranch)+" UW Result File");
		// compareTo returning 0 means the strings are equal; a null bankCode throws
		// NullPointerException here.
		if (bankCode.compareTo(BankAssure.COOP_TLI) == 0) {
			this.setColumnWidth(widthCOOP_TLI);
                }else{
			this.setColumnWidth(widthAll);
		}
		
		// The header goes first so that the body starts on row 1.
		row = printHeader(bankCode, row);
			
		// Every array in the list must hold at least 41 entries for COOP_TLI or 40 for other
		// banks, or printBody throws ArrayIndexOutOfBoundsException.
		if (arrLtData.size() != 0){			
			for (int i = 0; i < arrLtData.size(); i++) {
				String[] data = arrLtData.get(i);
				row = printBody(data,row,bankCode);
			}
		} else {
			// With no rows the notice goes on row 1, just under the header; saving to savePath
			// follows in both cases, after all drawing is done.
			printNoData(bankCode,row);
		}
		
		// save data to file
		this.saveBook(savePath);		
	}
	
	/**
	 * Returns a fresh label array whose order must match the data indexes read in printBody and
	 * the width tables above; non-Thai labels are plain strings, Thai labels go through M.stou.
	 */
	public static String[] getHeaderColumn(String bankCode){
		String[] head =null ;
		
		
		// COOP_TLI gets 41 labels, the first being the partner-name column that the other layout
		// lacks.
		if(bankCode.compareTo(BankAssure.COOP_TLI)==0){
			 head = new String[] {
					 M.stou("ชื่อสหกรณ์"),M.stou("วันที่ดึงข้อมูล"),"PlanCode","ProductTypeCode","InsuredName","InsureLastName",M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),M.stou("เลขที่บัตรประชาชน"),
					 M.stou("เลขที่สัญญาสินเชื่อ"), M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"), M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
					"Total Premium", "Extra Premium","Sum Assure",M.stou("ระยะเวลาเอาประกัน"), M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
					"TempPolicyNo", "PolicyNo", "EffectiveDate","Status", "StatusDate", M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"), M.stou("วันที่อนุมัติใบคำขอ"), 
					M.stou("วันที่ออกกรมธรรม์"), M.stou("วันที่ส่งออกกรมธรรม์"), M.stou("เลขที่ EMS/ลงทะเบียน"), M.stou("วันที่อนุมัติสินเชื่อ"),"SellerBranch",M.stou("ชื่อสาขา"),
					"Zone", "Region", "SellerCode", "SellerName", "SalesCo", "AcceptPolicyBy", "By Underwriter", M.stou("ชื่อผู้พิจารณา"),M.stou("ประเภทใบคำขอ")
					};
                }else {
			// Every other bank code gets the same labels minus the leading one, 40 in all.
			head =  new String[] {
					M.stou("วันที่ดึงข้อมูล"),"PlanCode","ProductTypeCode","InsuredName","InsureLastName",M.stou("ว/ด/ป เกิด"),M.stou("เพศ"),M.stou("อายุ"),M.stou("เลขที่บัตรประชาชน"),
					 M.stou("เลขที่สัญญาสินเชื่อ"), M.stou("วงเงินสินเชื่อที่ขอสมัครทำประกัน (IA)"), M.stou("จำนวนเงินเอาประกันภัย (IA+SP)"),
					"Total Premium", "Extra Premium","Sum Assure",M.stou("ระยะเวลาเอาประกัน"), M.stou("ระยะเวลาผ่อนชำระเงินกู้"),
					"TempPolicyNo", "PolicyNo", "EffectiveDate","Status", "StatusDate", M.stou("วันที่ในใบคำขอ"), M.stou("วันที่รับใบคำขอ"), M.stou("วันที่อนุมัติใบคำขอ"), 
					M.stou("วันที่ออกกรมธรรม์"), M.stou("วันที่ส่งออกกรมธรรม์"), M.stou("เลขที่ EMS/ลงทะเบียน"), M.stou("วันที่อนุมัติสินเชื่อ"),"SellerBranch",M.stou("ชื่อสาขา"),
					"Zone", "Region", "SellerCode", "SellerName", "SalesCo", "AcceptPolicyBy", "By Underwriter", M.stou("ชื่อผู้พิจารณา"),M.stou("ประเภทใบคำขอ")
					};
		}
		// head is always assigned by one of the two branches, so the result is never null.
		return head;
	}
	
	// print table header
	int printHeader(String bankCode,int row) throws Exception {
		// One label per column, so the header width follows the bank code: 41 columns for
		// COOP_TLI, 40 otherwise.
		String[] head = getHeaderColumn(bankCode);
		int col = 0;
		
		for (col = 0; col < head.length; col++)
			this.drawText(col, row, S_LEFT, S_HEAD, head[col]);
		
		// Pre-increment returns the row after the header, e.g. 0 in, 1 out.
		return ++row;
	}
	
	// print a merged "no data" row
	void printNoData(String bankCode,int row) throws Exception {
		// The merged range spans every column of the chosen layout, so the notice covers the full
		// table width.
		if (bankCode.compareTo(BankAssure.COOP_TLI) == 0){
			// Merges columns 0 through 40 on the given row, matching the 41 COOP_TLI columns.
			this.mergeCell(0, row, 40, row);
	        this.drawText(0, row++, S_LEFT, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));			
			this.drawText(40, 1, S_LEFT, S_HEAD, "");
		}else {
			// Merges columns 0 through 39 on the given row, matching the 40-column layout.
			this.mergeCell(0, row, 39, row);
			this.drawText(0, row++, S_LEFT, S_SHEAD, M.stou("ไม่มีรายการข้อมูลแสดง"));
			this.drawText(39, 1, S_LEFT, S_HEAD, "");
		}
		
	}

	
	// print table body
	int printBody(String[] data,int row, String bankCode) throws Exception {
		// Each call logs every field with its index to standard output before drawing, then writes
		// exactly one sheet row.
		System.out.println("EXCEL DATA MACK =");
		// The two branches write the same fields in the same order; the COOP_TLI branch reads one
		// index higher because data[0] there holds the partner name.
		if (bankCode.compareTo(BankAssure.COOP_TLI) == 0){
			System.out.println("COOP_TLI DATA =");
			System.out.println(
				"partnerName[0]:"+data[0]
				+"\n|dataDate[1]:"+data[1]
				+"\n|planCode[2]:"+data[2]
				+"\n|productTypeCode[3]:"+data[3]
				+"\n|firstName[4]:"+data[4]
				+"\n|lastName[5]:"+data[5]
				+"\n|birthDate[6]:"+data[6]
				+"\n|gender[7]:"+data[7]
				+"\n|age[8]:"+data[8]
				+"\n|idNo[9]:"+data[9]
				+"\n|creditNo[10]:"+data[10]
				+"\n|ia[11]:"+data[11]
				+"\n|ia+sp[12]:"+data[12]
				+"\n|totalPrem[13]:"+data[13]
				+"\n|extraPrem[14]:"+data[14]
				+"\n|sumAssure[15]:"+data[15]
				+"\n|insureTerm[16]:"+data[16]
				+"\n|loanTerm[17]:"+data[17]
				+"\n|tempPolicyNo[18]:"+data[18]
				+"\n|policyNo[19]:"+data[19]
				+"\n|effectDate[20]:"+data[20]
				+"\n|status[21]:"+data[21]
				+"\n|statusDate[22]:"+data[22]
				+"\n|reqDate[23]:"+data[23]
				+"\n|receiveDate[24]:"+data[24]
				+"\n|submitDate[25]:"+data[25]
				+"\n|deliveryDate[26]:"+data[26]
				+"\n|rcNo[27]:"+data[27]
				+"\n|issueDate[28]:"+data[28]
				+"\n|loanApproveDate[29]:"+data[29]
				+"\n|sellerBranch[30]:"+data[30]
				+"\n|branchName[31]:"+data[31]
				+"\n|zoneName[32]:"+data[32]
				+"\n|regionName[33]:"+data[33]
				+"\n|sellerCode[34]:"+data[34]
				+"\n|sellerName[35]:"+data[35]
				+"\n|salesCoName[36]:"+data[36]
				+"\n|acceptPolicyBy[37]:"+data[37]
				+"\n|byUnw[38]:"+data[38]
				+"\n|unwName[39]:"+data[39]
				+"\n|appType[40]:"+data[40]
			);
                        // Column number equals array index throughout this branch, so column 0 is
                        // data[0] and column 40 is data[40].
                        this.drawText(0, row, S_LEFT, S_LEFT, M.stou(data[0])); //Partnername
			this.drawText(1, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[1])); //dataDate
			this.drawText(2, row, S_LEFT, S_CENT, data[2]); // planCode
			this.drawText(3, row, S_LEFT, S_CENT, data[3]); // productTypeCode
                        this.drawText(4, row, S_LEFT, S_LEFT, M.stou(data[4])); // insuredname
			this.drawText(5, row, S_LEFT, S_LEFT, M.stou(data[5])); // insurelastname
			this.drawText(6, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[6])); // birthdate
			this.drawText(7, row, S_LEFT, S_LEFT, data[7]); // gender
                        this.drawText(8, row, S_LEFT, S_CENT, data[8]); // age
			this.drawText(9, row, S_LEFT, S_CENT, data[9]);//id
                        this.drawText(10, row, S_LEFT, S_CENT, data[10]); // credit

			// Money and amount fields, indexes 11 to 15, use slot S_NUMBER, whose style in
			// defineStyle carries the fmRadix format, and pass 0 where the text fields pass
			// S_LEFT.
			this.drawText(11, row, 0, S_NUMBER, data[11]); // ia
			this.drawText(12, row, 0, S_NUMBER, data[12]); // ia+=sp
			this.drawText(13, row, 0, S_NUMBER, data[13]); // total prem
			this.drawText(14, row, 0, S_NUMBER, data[14]); // extra prem
			this.drawText(15, row, 0, S_NUMBER, data[15]); // sumassure

			this.drawText(16, row, S_LEFT, S_CENT, data[16]); // insureterm
			this.drawText(17, row, S_LEFT, S_CENT, data[17]); // loanterm
                        this.drawText(18, row, S_LEFT, S_CENT, data[18]); // temppolicyno

			this.drawText(19, row, S_LEFT, S_CENT, data[19]);//policyno
			this.drawText(20, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[20])); // effectdate
                        this.drawText(21, row, S_LEFT, S_LEFT, M.stou(data[21])); // status
			this.drawText(22, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[22])); // statusdate
			this.drawText(23, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[23])); // reqdate

			this.drawText(24, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[24])); // receivedate
			this.drawText(25, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[25])); // submitdate
			this.drawText(26, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[26])); // deliverydate
			this.drawText(27, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[27])); // rcno
			this.drawText(28, row, S_LEFT, S_CENT, data[28]); // issuedate
			this.drawText(29, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[29])); // loanapprovedate
			this.drawText(30, row, S_LEFT, S_CENT, data[30]); // sellerbranch
                        this.drawText(31, row, S_LEFT, S_LEFT, M.stou(data[31])); // branchname
			this.drawText(32, row, S_LEFT, S_LEFT, M.stou(data[32])); // zone
			this.drawText(33, row, S_LEFT, S_LEFT, M.stou(data[33])); // region
			this.drawText(34, row, S_LEFT, S_CENT, data[34]); // sellercode
			this.drawText(35, row, S_LEFT, S_LEFT, M.stou(data[35]));// sellername
			this.drawText(36, row, S_LEFT, S_LEFT, M.stou(data[36])); // salesconame
			this.drawText(37, row, S_LEFT, S_CENT, data[37]); // acceptpolicyby
			this.drawText(38, row, S_LEFT, S_CENT, data[38]); // byunw
                        this.drawText(39, row, S_LEFT, S_CENT, data[39]); // unwname
                        this.drawText(40, row, S_LEFT, S_CENT, data[40]); // app type
                        // One increment per input array, so n arrays after the header leave row at
                        // n + 1.
                        row++;
		}else {
                                  System.out.println("ELSE DATA =");  
                                  System.out.println(
                                                  "dataDate[0]:"+data[0]
                                                  +"\n|planCode[1]:"+data[1]
                                                  +"\n|productTypeCode[2]:"+data[2]
                                                  +"\n|firstName[3]:"+data[3]
                                                  +"\n|lastName[4]:"+data[4]
                                                  +"\n|birthDate[5]:"+data[5]
                                                  +"\n|gender[6]:"+data[6]
                                                  +"\n|age[7]:"+data[7]
                                                  +"\n|idNo[8]:"+data[8]
                                                  +"\n|creditNo[9]:"+data[9]
                                                  +"\n|ia[10]:"+data[10]
                                                  +"\n|ia+sp[11]:"+data[11]
                                                  +"\n|totalPrem[12]:"+data[12]
                                                  +"\n|extraPrem[13]:"+data[13]
                                                  +"\n|sumAssure[14]:"+data[14]
                                                  +"\n|insureTerm[15]:"+data[15]
                                                  +"\n|loanTerm[16]:"+data[16]
                                                  +"\n|tempPolicyNo[17]:"+data[17]
                                                  +"\n|policyNo[18]:"+data[18]
                                                  +"\n|effectDate[19]:"+data[19]
                                                  +"\n|status[20]:"+data[20]
                                                  +"\n|statusDate[21]:"+data[21]
                                                  +"\n|reqDate[22]:"+data[22]
                                                  +"\n|receiveDate[23]:"+data[23]
                                                  +"\n|submitDate[24]:"+data[24]
                                                  +"\n|deliveryDate[25]:"+data[25]
                                                  +"\n|rcNo[26]:"+data[26]
                                                  +"\n|issueDate[27]:"+data[27]
                                                  +"\n|loanApproveDate[28]:"+data[28]
                                                  +"\n|sellerBranch[29]:"+data[29]
                                                  +"\n|branchName[30]:"+data[30]
                                                  +"\n|zoneName[31]:"+data[31]
                                                  +"\n|regionName[32]:"+data[32]
                                                  +"\n|sellerCode[33]:"+data[33]
                                                  +"\n|sellerName[34]:"+data[34]
                                                  +"\n|salesCoName[35]:"+data[35]
                                                  +"\n|acceptPolicyBy[36]:"+data[36]
                                                  +"\n|byUnw[37]:"+data[37]
                                                  +"\n|unwName[38]:"+data[38]
                                                  +"\n|appType[39]:"+data[39]
                                  );
                                  // This branch starts at data[0] with the data date and, as
                                  // above, writes each index to the column of the same number, 0
                                  // through 39.
                                  this.drawText(0, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[0])); //dataDate
			this.drawText(1, row, S_LEFT, S_CENT, data[1]); // planCode
			this.drawText(2, row, S_LEFT, S_CENT, data[2]); // productTypeCode
                               
                                    this.drawText(3, row, S_LEFT, S_LEFT, M.stou(data[3])); // insureFirstName
			this.drawText(4, row, S_LEFT, S_LEFT, M.stou(data[4])); // insureLastName
                                    
                                   
			this.drawText(5, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[5])); // birthdate
			this.drawText(6, row, S_LEFT, S_LEFT, data[6]); // gender
                         this.drawText(7, row, S_LEFT, S_CENT, data[7]); // age
			this.drawText(8, row, S_LEFT, S_CENT, data[8]);//idCardNo
                         this.drawText(9, row, S_LEFT, S_CENT, data[9]); // creditNo
		
			// Amount fields here are indexes 10 to 14, one lower than in the COOP_TLI branch, with
			// the same S_NUMBER slot.
			this.drawText(10, row, 0, S_NUMBER, data[10]); // ia
			this.drawText(11, row, 0, S_NUMBER, data[11]); // iasp
			this.drawText(12, row, 0, S_NUMBER, data[12]); // totalprem
			this.drawText(13, row, 0, S_NUMBER, data[13]); // extraprem
			this.drawText(14, row, 0, S_NUMBER, data[14]); // sumassure

			this.drawText(15, row, S_LEFT, S_CENT, data[15]); // insureterm
			this.drawText(16, row, S_LEFT, S_CENT, data[16]); // loanterm
                         this.drawText(17, row, S_LEFT, S_CENT, data[17]); // temppolicyno

			this.drawText(18, row, S_LEFT, S_CENT, data[18]); //policyno
			this.drawText(19, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[19])); // effectdate
                         this.drawText(20, row, S_LEFT, S_LEFT, M.stou(data[20])); // status
			this.drawText(21, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[21])); // statusdate
			this.drawText(22, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[22])); // reqdate

			this.drawText(23, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[23])); // receivedate
			this.drawText(24, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[24])); // submitdate
			this.drawText(25, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[25])); // deliverydate

			this.drawText(26, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[26])); // rcno
			this.drawText(27, row, S_LEFT, S_CENT, data[27]); // issuedate
			this.drawText(28, row, S_LEFT, S_CENT, DateInfo.formatDate(1,data[28])); // loanapprovedate
			this.drawText(29, row, S_LEFT, S_CENT, data[29]); // sellerbranch
                        this.drawText(30, row, S_LEFT, S_LEFT, M.stou(data[30])); // branchname
			this.drawText(31, row, S_LEFT, S_LEFT, M.stou(data[31])); // zone
			this.drawText(32, row, S_LEFT, S_LEFT, M.stou(data[32])); // region
			this.drawText(33, row, S_LEFT, S_CENT, data[33]); // sellercode
			this.drawText(34, row, S_LEFT, S_LEFT, M.stou(data[34]));// sellername
			this.drawText(35, row, S_LEFT, S_LEFT, M.stou(data[35])); // salesconame
			this.drawText(36, row, S_LEFT, S_CENT, data[36]); // acceptpolicyby
			this.drawText(37, row, S_LEFT, S_CENT, data[37]); // byunw
		    this.drawText(38, row, S_LEFT, S_CENT, data[38]); // unwname
                        this.drawText(39, row, S_LEFT, S_CENT, data[39]); // app type
                        // Same single-row step as the COOP_TLI branch.
                        row++;
		}
		
		// The returned value is where the constructor writes the next array.
		return row;
	}
	
	@Override
	public void defineStyle() throws Exception {
		// Builds one style per slot constant; the fonts and formats used come from fields
		// inherited from BankWorkbook.
		CreationHelper createHelper = book.getCreationHelper();
		// A format with thousands separators and six decimals, so 1234.5 displays as 1,234.500000;
		// only SM_NUMBER uses it.
		short fmRadix6 = createHelper.createDataFormat().getFormat("#,##0.000000");
		
		fontName = "AngsanaUPC";
		// Four fonts all of size argument 10 and last argument 8; only font[1] passes false for
		// the boolean, and font[0], font[2] and font[3] are built with identical arguments.
		font = new Font[4];
		font[0] = this.getFont((short)10, true,(short)8);
		font[1] = this.getFont((short)10, false,(short)8);
		font[2] = this.getFont((short)10, true,(short)8);
		font[3] = this.getFont((short)10, true,(short)8);
		
		// Each slot from 0 to MAX_STYLE - 1 is filled below, so any slot constant passed to
		// drawText finds a style here.
		style = new CellStyle[MAX_STYLE];
		// S_TABH is the only entry built with the four-argument getTextStyle overload, without the
		// leading boolean.
		style[S_TABH] = this.getTextStyle(font[0], (short)2, (short)47, fmNone);
		// S_LEFT, S_CENT and S_RIGHT differ only in the first short argument, 1, 2 and 3, with
		// font[1], 9 and no number format.
		style[S_LEFT] = this.getTextStyle(true,font[1], (short)1, (short)9, fmNone);
		style[S_CENT] = this.getTextStyle(true,font[1], (short)2, (short)9, fmNone);
		style[S_RIGHT] = this.getTextStyle(true,font[1], (short)3, (short)9, fmNone);
		// Same arguments as S_RIGHT except the fmRadix format, which is what sets the amount
		// columns apart from plain text.
		style[S_NUMBER] = this.getTextStyle(true,font[1], (short)3, (short)9, fmRadix);
		style[S_DATE] = this.getTextStyle(true,font[1], (short)2, (short)9, fmDate);
		style[S_HEAD] = this.getTextStyle(true,font[0], (short)2, (short)9, fmNone);
		style[S_SHEAD] = this.getTextStyle(true,font[3], (short)2, (short)9, fmNone);
		style[SM_DARK] = this.getTextStyle(true,font[3], (short)2, (short)12, fmNone);
		style[SM_LIGHT] = this.getTextStyle(true,font[1], (short)2, (short)31, fmNone);
		style[SM_INT] = this.getTextStyle(true,font[1], (short)3, (short)9, fmNumber);
		// SM_INT and SM_NUMBER share everything but the format: fmNumber versus the six-decimal
		// format built above.
		style[SM_NUMBER] = this.getTextStyle(true,font[1], (short)3, (short)9, fmRadix6);
	}
	
	// get savePath
	public String getSavePath() { 
		// Returns the /tmp path that the constructor saved the workbook to.
		return this.savePath;
	}
	
}
