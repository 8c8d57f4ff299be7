package utility.adc.excel.web.dailysubmit;

import java.io.FileInputStream;
import java.util.ArrayList;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class DrawWDSReportDailySubmitII {

	private WDSTemplateII book;
	private int curRow;
	
	
	/**
	 * Draws each kept row into the next sheet row at curRow, putting ss[k] in column k for k = 0
	 * to 27. Each element must be a String[] of at least 28 entries, and ss[12] to ss[15] are
	 * trimmed, so they must be non-null.
	 */
	private void writeTablePendingCaseInfoOLCL(Object[] arr,int typeProduct) {
		String chkType = "";
		int OL = 0 ;
		int CL = 1 ;
		try {
			// An empty array draws nothing and leaves curRow unchanged.
			if (arr.length <= 0) {
				return;
			}
			int row = 1;

			for (int i = 0; i < arr.length; i++) {

				String[] ss = (String[]) arr[i];

				System.out.println("ss[0][Region] = "+ss[0]);
				System.out.println("ss[1][Branch_Code] = "+ss[1]);
				System.out.println("ss[2][Branch_Name] = "+ss[2]);
				System.out.println("ss[3][Product_Code] = "+ss[3]);
				System.out.println("ss[4][Product] = "+ss[4]);
				System.out.println("ss[5][Prod_Name] = "+ss[5]);
				System.out.println("ss[6][PolicyNo] = "+ss[6]);
				System.out.println("ss[7][SME_CODE] = "+ss[7]);
				System.out.println("ss[8][Insured_First_Name] = "+ss[8]);
				System.out.println("ss[9][Insured_Last_Name] = "+ss[9]);
				System.out.println("ss[10][Sum_Insured] = "+ss[10]);
				System.out.println("ss[11][Net_Prem] = "+ss[11]);
				System.out.println("ss[12][Insured_Contact_Address1] = "+M.stou(ss[12].trim()));
				System.out.println("ss[13][Insured_Contact_Address2] = "+M.stou(ss[13].trim()));
				System.out.println("ss[14][Insured_Contact_Address3] = "+M.stou(ss[14].trim()));
				System.out.println("ss[15][Insured_Contact_Zipcode] = "+ss[15].trim());
				System.out.println("ss[16][Insured_HomePhone] = "+ss[16]);
				System.out.println("ss[17][Insured_OfficePhone] = "+ss[17]);
				System.out.println("ss[18][Insured_MobilePhone] = "+ss[18]);
				System.out.println("ss[19][Lead_ID] = "+M.stou(ss[19]));
				System.out.println("ss[20][Lead_Name] = "+M.stou(ss[20]));
				System.out.println("ss[21][Lead_Surname] = "+M.stou(ss[21]));
				System.out.println("ss[22][Seller_ID] = "+M.stou(ss[22]));
				System.out.println("ss[23][Seller_Name] = "+M.stou(ss[23]));
				System.out.println("ss[24][Seller_Surname] = "+M.stou(ss[24]));
				System.out.println("ss[25][Remark] = "+M.stou(ss[25]));
				System.out.println("ss[26][memoDate] = "+M.stou(ss[26]));
				System.out.println("ss[27][receiveDate] = "+M.stou(ss[27]));
				System.out.println("________________________________________________________");
				// A blank product type keeps the last non-blank type, so such a row is filtered
				// the same way as the row above it. If the first row is blank, chkType stays "",
				// which matches neither "OL" nor "MRTA".
				if(ss[4].trim().compareTo("") != 0)
					chkType = ss[4].trim();
				// OL keeps "OL" rows, CL keeps "MRTA" rows, any other type keeps every row
				if(typeProduct == OL ? (chkType.compareTo("OL") == 0 ):(typeProduct == CL ?(chkType.compareTo("MRTA") == 0 ):true))
				{
					book.drawText(0, curRow, 1, 30, ss[0]);
					book.drawText(1, curRow, 1, 30, ss[1]);
					book.drawText(2, curRow, 1, 30, M.stou(ss[2]));
					book.drawText(3, curRow, 1, 30, ss[3]);
					book.drawText(4, curRow, 1, 30, ss[4]);
					book.drawText(5, curRow, 1, 30, ss[5]);
					book.drawText(6, curRow, 1, 30, M.stou(ss[6]));
					book.drawText(7, curRow, 1, 30, ss[7]);
					book.drawText(8, curRow, 1, 30, ss[8]);
					book.drawText(9, curRow, 1, 30, M.stou(ss[9]));
					// When the region is blank, the sum insured and net premium cells are drawn
					// empty. Otherwise the two amounts are drawn with 0 as the third argument
					// instead of 1.
					if (ss[0].trim().compareTo("") == 0) {
						book.drawText(10, curRow, 1, 3, "");
						book.drawText(11, curRow, 1, 3, "");	
					}else{
						book.drawText(10, curRow, 0, 3, ss[10]);
						book.drawText(11, curRow, 0, 3, ss[11]);
					}
					book.drawText(12, curRow, 1, 30, M.stou(ss[12]));
					book.drawText(13, curRow, 1, 30, M.stou(ss[13]));
					book.drawText(14, curRow, 1, 30, M.stou(ss[14]));
					book.drawText(15, curRow, 1, 30, M.stou(ss[15]));
					book.drawText(16, curRow, 1, 30, ss[16]);
					book.drawText(17, curRow, 1, 30, ss[17]);
					book.drawText(18, curRow, 1, 30, ss[18]);
					book.drawText(19, curRow, 1, 30, ss[19]);
					book.drawText(20, curRow, 1, 30, ss[20]);
					book.drawText(21, curRow, 1, 30, M.stou(ss[21]));
					book.drawText(22, curRow, 1, 30, M.stou(ss[22]));
					book.drawText(23, curRow, 1, 30, ss[23]);
					book.drawText(24, curRow, 1, 30, M.stou(ss[24]));
					book.drawText(25, curRow, 1, 30, M.stou(ss[25]));
					book.drawText(26, curRow, 1, 30, ss[26]);
					book.drawText(27, curRow, 1, 30, ss[27]);
					// curRow is a field and advances only for kept rows, so a later call continues
					// below this output.
					curRow++;
				}
		
			}
		} catch (Exception e) {
			// Any exception stops the remaining rows, but rows already drawn stay in the book.
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads sheet index 2, then sheet index 3, of each file in the order listed. Every row becomes
	 * a String[28], and all rows are appended to one list with no marker between sheets or files.
	 */
	public ArrayList readFileSuperRegionBranch_New() throws Exception
	{
		ArrayList datList = new ArrayList();
		String file[] = {"/tmp/SuperRegionBranch_Province_New.xls","/tmp/SuperRegionBranch_Metro_New.xls"};
		
		
		for(int f=0;f<file.length;f++)
		{
			System.out.println("RIVA Filename : "+file[f]);
			FileInputStream fins = new FileInputStream(file[f]);
			long fileSize = fins.available();
			
			HSSFWorkbook wb = new HSSFWorkbook(fins);
			HSSFSheet sheet = wb.getSheetAt(2);
		
			int row = 1; // Start from the second row
			HSSFRow rowData = sheet.getRow(row);
		
			int row2 = row;
			
			String sheetName = sheet.getSheetName();
			
			// Read value in each cell row
			int r = row2;
			// Reading starts after the header row and stops at the first row that does not exist.
			// A missing row in the middle ends that sheet.
			while(rowData != null)
			{	
				String data[] = new String[28];
				// Read in each row value in each cell
				for(int i=0;i<data.length;i++)
				{
					System.out.println("Int = "+(i));
					HSSFCell cellData = rowData.getCell(i);
					
					if (cellData != null)
					{ 
						int type = cellData.getCellType();
						
						// Cells of any other type, such as formula or blank, leave data[i] null.
						// Only absent cells become "".
						if (type == HSSFCell.CELL_TYPE_STRING) 
						{
							data[i] = cellData.getStringCellValue();
						} 
						else if (type == HSSFCell.CELL_TYPE_NUMERIC) 
						{
							// Numeric cells give double text, for example 1500 becomes "1500.0"
							// and 12000000 becomes "1.2E7".
							data[i] = cellData.getNumericCellValue() + "";
						}
						System.out.println("Data["+i+"] : "+data[i]);
					} else {
						data[i] = "";
						System.out.println("Data["+i+"] : "+data[i]);
					}
					System.out.println("__________________________");
				}
				
				datList.add(data);
				System.out.println("===============================================");
				
				r++;
				rowData = sheet.getRow(r);
			}
			
			HSSFSheet sheetCL = wb.getSheetAt(3);
			
			int row3 = 1; // Start from the second row
			HSSFRow rowDataCL = sheetCL.getRow(row3);
		
			int row4 = row3;
			
			String sheetNameCL = sheetCL.getSheetName();
			
			// Read value in each cell row
			int rr = row4;
			
			while(rowDataCL != null)
			{	
				String data[] = new String[28];
				// Read in each row value in each cell
				for(int i=0;i<data.length;i++)
				{
					System.out.println("Int = "+(i));
					HSSFCell cellData = rowDataCL.getCell(i);
					
					if (cellData != null)
					{ 
						int type = cellData.getCellType();
						
						if (type == HSSFCell.CELL_TYPE_STRING) 
						{
							data[i] = cellData.getStringCellValue();
						} 
						else if (type == HSSFCell.CELL_TYPE_NUMERIC) 
						{
							data[i] = cellData.getNumericCellValue() + "";
						}
						System.out.println("Data["+i+"] : "+data[i]);
					} else {
						data[i] = "";
						System.out.println("Data["+i+"] : "+data[i]);
					}
					System.out.println("__________________________");
				}
				
				datList.add(data);
				System.out.println("===============================================");
				
				rr++;
				rowDataCL = sheetCL.getRow(rr);
			}
			
		}
		return datList;
	}
}
