/*
 * Builds a daily outbound confirmation-call spreadsheet by copying a per-bank .xlsx template to a
 * timestamped file under /tmp and filling it with rows of string fields. The constructor runs
 * copyfile and then updateSheet in that order: copyfile sets savePath, and updateSheet opens that
 * file, fills it from the fourth row down and writes it back. The type string picks the template
 * by exact match and the column layout by prefix match, so BAY_01 and BAY_19 get different
 * templates but the same layout. Callers read the finished file's location through getSavePath.
 */
package utility.adc.excel;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import manit.M;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFCreationHelper;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import utility.support.DateInfo;

public  class DrawReportConfirmationCall {

	
	private PCCTemplate book;
	private String savePath;
	private String fileName;
	private String templateName;
	
	/**
	 * These styles are created on the workbook loaded in updateSheet and are rebuilt on each
	 * updateSheet call.
	 */
	XSSFCellStyle my_style ;
	XSSFCellStyle date_style ;
	XSSFCellStyle number_style ;
	XSSFWorkbook  wb ;
	
	/**
	 * Each element of vData is one spreadsheet row, and its array must hold at least as many
	 * entries as updateSheet reads for this type. Any failure in copying, parsing or writing
	 * propagates out of the constructor.
	 */
	public DrawReportConfirmationCall(ArrayList<String[]> vData,String type) throws Exception{
		System.out.println("Vector vData size:"+vData.size());
		copyfile(type);
		 updateSheet(vData,type);
	}
	
	
	/**
	 * Chooses the template by exact comparison of type. A type that matches none of the listed
	 * names leaves templateName unchanged, which is null on a new object.
	 */
	private void copyfile(String type) throws Exception{
		
		if(type.compareTo("ICBC")==0){
			templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call(ICBC).xlsx";
		} 
		
		if(type.compareTo("TISCO")==0){
			templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call(TISCO).xlsx";
		}else
		if(type.compareTo("BAY_01")==0){
			templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call(BAY_Group_2).xlsx";
		}else
			if(type.compareTo("BAY_19")==0){
				templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call(BAY_Group_1).xlsx";
			}else
		if(type.compareTo("CIMB")==0){
			templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call_(CIMBT).xlsx";
		}else
		if(type.compareTo("TCRB")==0){
			templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call(TCRB).xlsx";
		}else
		if(type.compareTo("IBANK")==0){
			templateName = "/c/utility/adc/excel/Daily_Outbound_Confirmation_Call(IBANK).xlsx";
		}
		
        System.out.println("TemplateName : "+templateName);
        
        // savePath is set here and read by updateSheet and getSavePath, so copyfile must run
        // first.
        savePath = "/tmp/Daily_Outbound_Confirmation_Call_"+type+"_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xlsx";
        System.out.println("SavePath : "+savePath);
      
        // Copy the template to the output file, then wait for the copy before opening it
        Runtime.getRuntime().exec("cp "+templateName+" "+savePath).waitFor();
        System.out.println("Run :cp "+templateName+" "+savePath);
        // waitFor blocks until cp exits, so updateSheet does not open the file before the copy is
        // complete.
        Thread.sleep(2000);
        // The chmod process is started but not waited on.
        Runtime.getRuntime().exec("chmod 775 "+savePath);
	}
	
	 public void updateSheet(ArrayList<String[]> vData,String type) throws Exception{
		 // The stream is closed once the workbook has been read into memory, so the same path can
		 // be reopened for writing at the end.
		 InputStream inp =new FileInputStream(savePath);
		 XSSFWorkbook wb = new XSSFWorkbook(inp);
		 inp.close();
		 
		 XSSFCreationHelper createHelper = wb.getCreationHelper();
		 
		 my_style = wb.createCellStyle();
		 my_style.setAlignment(HorizontalAlignment.LEFT);

	     date_style = wb.createCellStyle();
		 date_style.setAlignment(HorizontalAlignment.CENTER);
		 // Date cells hold a java.util.Date and display it as day/month/year.
		 date_style.setDataFormat(createHelper.createDataFormat().getFormat("dd/mm/yyyy"));
		 
		 number_style = wb.createCellStyle();
		 // Amount cells show grouping and two decimals, so 1234.5 displays as 1,234.50.
		 number_style.setDataFormat(createHelper.createDataFormat().getFormat("##,##0.00"));
		 
		 // rangExcel is the number of fields read from each data array: 16 by default, 20 for BAY
		 // and CIMB, and 18 for IBANK. This uses startsWith rather than the exact match in
		 // copyfile, so BAY_01 and BAY_19 share one layout.
		 int rangExcel = 16;
		 if(type.startsWith("BAY")){
			 rangExcel = 20;
		 }else
			 if(type.startsWith("IBANK")){
				 rangExcel = 18;
			 }else
				 if(type.startsWith("CIMB")){
					 rangExcel = 20;
				 }
		 
		 // addCell shifts the last fields to the right of a gap in the sheet. It is reset for each
		 // row, and once set it also applies to every later field of that row.
		 int addCell =0;
		 XSSFSheet sheet =wb.getSheetAt(0);
		 for(int r = 0; r<vData.size(); r++){
			 addCell=0;
			 String[] data = vData.get(r);
			 // Data starts at sheet row index 3, so rows 0 to 2 of the template stay as they were,
			 // and vData element 0 lands in row 3.
			 XSSFRow row = sheet.createRow(r+3);
			 for(int c = 0; c<rangExcel;c++){
				 
				 if(type.startsWith("BAY")){ 
					 // Fields 18 and 19 move ten columns right, to columns 28 and 29. Fields 0 to
					 // 17 keep their own column index.
					 if((c==18) || (c==19)){
						 addCell=10;
					 }
					 
					 XSSFCell cell = row.createCell(c + addCell);  
					 if((c==0) || (c==1) || (c==2) || (c==12)){
						 cell.setCellStyle(date_style); 
						 // When M.itis returns true for this field and '0', the text 00/00/0000 is
						 // written instead of a parsed date.
						 if(M.itis(data[c],'0')){
							 cell.setCellValue("00/00/0000");
						 }else{
							 // The field is read as yyyyMMdd. Characters 0 to 3 give the year,
							 // minus 1900 for the Date constructor; characters 4 and 5 give the
							 // month, minus 1 because Date months count from zero; the rest gives
							 // the day. A short or non-numeric field throws and aborts the whole
							 // report.
							 cell.setCellValue(new Date(Integer.parseInt(data[c].substring(0,4))-1900,Integer.parseInt(data[c].substring(4,6))-1,Integer.parseInt(data[c].substring(6))));
					     }
					 }else{
					     if((c==10) || (c==11)){
					      cell.setCellStyle(number_style);
					      // Amounts pass through double, which keeps about fifteen significant
					      // digits.
					      cell.setCellValue(Double.valueOf(data[c]).doubleValue());
					 }else{
						 cell.setCellStyle(my_style);
					     cell.setCellValue(data[c].trim());
					 }
				  }          
				 }else
					 if(type.startsWith("IBANK")){
						 // Fields 16 and 17 move seven columns, to 23 and 24. Dates are fields 0,
						 // 1, 2 and 13, and amounts are fields 11 and 12.
						 if((c==16) || (c==17)){
							 addCell=7;
						 }
						 
						 XSSFCell cell = row.createCell(c + addCell);  
						 if((c==0) || (c==1) || (c==2) || (c==13)){
							 cell.setCellStyle(date_style); 
							 // No M.itis check is made here, so every date field in this layout is
							 // parsed.
							 cell.setCellValue(new Date(Integer.parseInt(data[c].substring(0,4))-1900,Integer.parseInt(data[c].substring(4,6))-1,Integer.parseInt(data[c].substring(6))));
						 }else{
						     if((c==11) || (c==12)){
						      cell.setCellStyle(number_style);
						      cell.setCellValue(Double.valueOf(data[c]).doubleValue());
						 }else{
							 cell.setCellStyle(my_style);
						     cell.setCellValue(data[c].trim());
						 }
					    }          
					 }else
						 if(type.startsWith("CIMB")){
							 // Fields 18 and 19 move seven columns, to 25 and 26.
							 if((c==18) || (c==19)){
								 addCell=7;
							 }
							 
							 XSSFCell cell = row.createCell(c + addCell);  
							 if((c==0) || (c==1) || (c==2) || (c==12)){
								 cell.setCellStyle(date_style); 
								 cell.setCellValue(new Date(Integer.parseInt(data[c].substring(0,4))-1900,Integer.parseInt(data[c].substring(4,6))-1,Integer.parseInt(data[c].substring(6))));
							 }else{
							     if((c==10) || (c==11)){
							      cell.setCellStyle(number_style);
							      cell.setCellValue(Double.valueOf(data[c]).doubleValue());
							 }else{
								 cell.setCellStyle(my_style);
							     cell.setCellValue(data[c].trim());
							 }
						  }          
						 }else{
				 // Any other type, such as TISCO, TCRB or ICBC, reads 16 fields. Fields 14 and 15
				 // go to columns 21 and 22, dates are fields 0, 1 and 11, and amounts are fields 9
				 // and 10.
				 if((c==14) || (c==15)){
					 addCell=7;
				 }
				 
				 XSSFCell cell = row.createCell(c + addCell);  
				 if((c==0) || (c==1) || (c==11)){
					 cell.setCellStyle(date_style); 
					 cell.setCellValue(new Date(Integer.parseInt(data[c].substring(0,4))-1900,Integer.parseInt(data[c].substring(4,6))-1,Integer.parseInt(data[c].substring(6))));
				 }else{
				     if((c==9) || (c==10)){
				      cell.setCellStyle(number_style);
				      cell.setCellValue(Double.valueOf(data[c]).doubleValue());
				 }else{
					 cell.setCellStyle(my_style);
				     cell.setCellValue(data[c].trim());
				 }
			  }          
			 }
			}
			 
		 }
		 
		 // The filled workbook overwrites the copied template at savePath.
		 FileOutputStream fileOut = new FileOutputStream(savePath);
         wb.write(fileOut);
         fileOut.flush();
         fileOut.close();			
         wb.close();
		
	}
	 
	 /**
	  * Holds a value only after copyfile has run, which the constructor does first.
	  */
	 public String getSavePath() {
			return savePath;
		}
	
}
