/*
 * Builds a two-sheet .xls report through WDSTemplateII: an approve/reject sheet from data114 and a
 * pending sheet from dataPending. The constructor calls the header and table writers in a fixed
 * order and then saves. curRow is the shared write position: each writer advances it, and it is
 * reset to 0 when the second sheet starts. Every exception is caught and printed, so a failed
 * build still yields an object whose getSavePath returns the intended path. The savePath field
 * holds the name without an extension, and both saveFile and getSavePath add .xls.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import utility.adc.excel.web.dailysubmit.WDSTemplateII;
import utility.support.DateInfo;

public class DrawReportDailyMetroARP {
	
	/**
	 * book holds both sheets while they are drawn, and saveFile writes it out.
	 */
	private WDSTemplateII book;
	/**
	 * curRow is the row index within the current sheet, with the header on row 0.
	 */
	private int curRow;
	private String savePath;

	/**
	 * The file name takes its date from DateInfo.nextDay applied to the system date with an offset
	 * of -1, followed by the system time. The first loop only prints each input field to standard
	 * output.
	 */
	public DrawReportDailyMetroARP(ArrayList<String[]> data114, ArrayList<String[]> dataPending) {
		try{
			 book = new WDSTemplateII();
			 curRow = 0;
			 savePath = "/tmp/Metro_Approve_Reject_and_Pending_as_of_"+DateInfo.nextDay(DateInfo.sysDate(), -1)+"_"+DateInfo.sysTime(0);
			 			 
			 System.out.println("Size() :"+data114.size());

			 for(int i = 0; i < data114.size(); i++) {
				 String[] data = data114.get(i);
				 for(int j = 0; j < data.length; j++) {
					 System.out.print(j+":"+data[j]);	
				 }
				 System.out.println("============================");				 
			 }

		     // Each header writer creates its sheet and leaves curRow at 1, so on each sheet the
		     // header must come before its table.
		     writeHeader1();
		     writeTable1(data114);		     
			 writeHeader2();
		     writeTable2(dataPending);		     
		     saveFile();
		 }catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates the first sheet and sets 32 column widths, one for each header cell in columns 0 to
	 * 31, then writes the header on row 0.
	 */
	private void writeHeader1() throws Exception{
		//กำหนดชื่อ Sheet
		book.newSheet("Aprrove & Reject");
		
	    // Hide gridlines
		book.setDisplayGridlines(0, false);
		
		//Set column width
		int[] width = {20,15,15,15,24,40,15,15,20,20,15,15,15,15,15,30,30,30,30,30,15,15,15,20,20,20,20,20,20,24,20,16};
		book.setColumnWidth(width);
		
		//Draw 
		book.drawText(0,curRow,1,2,"Company_Name");
		book.drawText(1,curRow,1,2,"Segment");
		book.drawText(2,curRow,1,2,"Region");
		book.drawText(3,curRow,1,2,"Br_ID");
		book.drawText(4,curRow,1,2,"Branch");
		book.drawText(5,curRow,1,2,"Prod_Name");
		book.drawText(6,curRow,1,2,"Product_Code");
		book.drawText(7,curRow,1,2,"Policy_No");
		book.drawText(8,curRow,1,2,"Policy_Start_Date");
		book.drawText(9,curRow,1,2,"Policy_End_Date");
		book.drawText(10,curRow,1,2,"Policy_Yr");
		book.drawText(11,curRow,1,2,"Status");
		book.drawText(12,curRow,1,2,"Status_Date");
		book.drawText(13,curRow,1,2,"Status_Code");
		book.drawText(14,curRow,1,2,"Title");
		book.drawText(15,curRow,1,2,"Insured_First_Name");
		book.drawText(16,curRow,1,2,"Insured_Last_Name");
		book.drawText(17,curRow,1,2,"Insured_Citizen_ID");
		book.drawText(18,curRow,1,2,"Mode_Of_Payment");
		book.drawText(19,curRow,1,2,"Time_Mode_of_Pmt");
		book.drawText(20,curRow,1,2,"Sum_Insured");
		book.drawText(21,curRow,1,2,"Net_Prem");
		book.drawText(22,curRow,1,2,"Lead_ID");
		book.drawText(23,curRow,1,2,"Lead_Name");
		book.drawText(24,curRow,1,2,"Lead_Surname");
		book.drawText(25,curRow,1,2,"Seller_ID");
		book.drawText(26,curRow,1,2,"Seller_Name");
		book.drawText(27,curRow,1,2,"Seller_Surname");
		book.drawText(28,curRow,1,2,"Application_Date");
		book.drawText(29,curRow,1,2,"Insurer_Received_Date");
		book.drawText(30,curRow,1,2,"Payment_Date");
		book.drawText(31,curRow,1,2,"Approve_Date");
		
		curRow++;
		
		//Freeze pane
		book.freezePane(0,1);
	}
	
    /**
     * Writes one sheet row per array, copying fields 0 to 31 into the matching columns, so each
     * array needs at least 32 entries. The try surrounds the whole loop, so the first exception
     * stops all remaining rows, while the constructor still goes on to the second sheet and saves.
     */
    private void writeTable1(ArrayList<String[]> arrLst){
        try{
            for(int i = 0; i < arrLst.size(); i++){
            	String[] data = arrLst.get(i);
				book.drawText(0,curRow,1,30,data[0]);
				book.drawText(1,curRow,1,30,data[1]);
				book.drawText(2,curRow,1,30,data[2]);
				book.drawText(3,curRow,1,30,data[3]);
				book.drawText(4,curRow,1,30,data[4]);
				book.drawText(5,curRow,1,30,data[5]);
				book.drawText(6,curRow,1,30,data[6]);
				book.drawText(7,curRow,1,30,data[7]);
				book.drawText(8,curRow,1,30,data[8]);
				book.drawText(9,curRow,1,30,data[9]);
				book.drawText(10,curRow,1,30,data[10]);
				book.drawText(11,curRow,1,30,data[11]);
				book.drawText(12,curRow,1,30,data[12]);
				book.drawText(13,curRow,1,30,data[13]);
				book.drawText(14,curRow,1,30,data[14]);
				book.drawText(15,curRow,1,30,data[15]);
				book.drawText(16,curRow,1,30,data[16]);
				book.drawText(17,curRow,1,30,data[17]);
				book.drawText(18,curRow,1,30,data[18]);
				book.drawText(19,curRow,1,30,data[19]);
				// Only the two amount columns, Sum_Insured and Net_Prem, pass 0 as the third
				// argument; every other column passes 1.
				book.drawText(20,curRow,0,30,data[20]);
				book.drawText(21,curRow,0,30,data[21]);
				book.drawText(22,curRow,1,30,data[22]);
				book.drawText(23,curRow,1,30,data[23]);
				book.drawText(24,curRow,1,30,data[24]);
				book.drawText(25,curRow,1,30,data[25]);
				book.drawText(26,curRow,1,30,data[26]);
				book.drawText(27,curRow,1,30,data[27]);
				book.drawText(28,curRow,1,30,data[28]);
				book.drawText(29,curRow,1,30,data[29]);
				book.drawText(30,curRow,1,30,data[30]);
				book.drawText(31,curRow,1,30,data[31]);				
								
				curRow++;
            }      
        }catch(Exception e){
          e.printStackTrace();
        }
   }

 
	private void writeHeader2() throws Exception{
		// The pending sheet is new, so its header goes back to row 0.
		curRow = 0;
		
		//กำหนดชื่อ Sheet
		book.newSheet("Pending_OL");
		
	    // Hide gridlines
		book.setDisplayGridlines(0, false);
		
		//Set column width
		int[] width = {10,15,30,15,10,30,12,14,22,22,14,12,80,40,40,30,26,26,26,10,12,12,12,14,14,100,20,20};
		// The 28 widths cover columns 0 to 27. The blank cell drawn at column 28 uses 4 as its
		// fourth argument and gets no width from this array.
		book.setColumnWidth(width);
		
		//Draw 
		book.drawText(0	, curRow, 1, 2, "Region");
		book.drawText(1	, curRow, 1, 2, "Branch_Code");
		book.drawText(2	, curRow, 1, 2, "Branch_Name");
		book.drawText(3	, curRow, 1, 2, "Product_Code");
		book.drawText(4	, curRow, 1, 2, "Product");
		book.drawText(5	, curRow, 1, 2, "Prod_Name");
		book.drawText(6	, curRow, 1, 2, "Policy_No");
		book.drawText(7	, curRow, 1, 2, "SME_CODE");
		book.drawText(8	, curRow, 1, 2, "Insured_First_Name");
		book.drawText(9	, curRow, 1, 2, "Insured_Last_Name");
		book.drawText(10, curRow, 1, 2, "Sum_Insured");
		book.drawText(11, curRow, 1, 2, "Net_Prem");
		book.drawText(12, curRow, 1, 2, "Insured_Contact_Address1");
		book.drawText(13, curRow, 1, 2, "Insured_Contact_Address2");
		book.drawText(14, curRow, 1, 2, "Insured_Contact_Address3");
		book.drawText(15, curRow, 1, 2, "Insured_Contact_Zipcode");
		book.drawText(16, curRow, 1, 2, "Insured_HomePhone");
		book.drawText(17, curRow, 1, 2, "Insured_OfficePhone");
		book.drawText(18, curRow, 1, 2, "Insured_MobilePhone");
		book.drawText(19, curRow, 1, 2, "Lead_ID");
		book.drawText(20, curRow, 1, 2, "Lead_Name");
		book.drawText(21, curRow, 1, 2, "Lead_Surname");
		book.drawText(22, curRow, 1, 2, "Seller_ID");
		book.drawText(23, curRow, 1, 2, "Seller_Name");
		book.drawText(24, curRow, 1, 2, "Seller_Surname");
		book.drawText(25, curRow, 1, 2, "Remark");
		book.drawText(26, curRow, 1, 2, "memoDate");
		book.drawText(27, curRow, 1, 2, "receiveDate");
		book.drawText(28, curRow, 1, 4, "");
		
		curRow++;
		
		//Freeze pane
		book.freezePane(0,1);
	}
	
   /**
    * Prints the fields of each row, then draws fields 0 to 27, so each array needs at least 28
    * entries. As in writeTable1, one exception ends the loop for all later rows.
    */
   private void writeTable2(ArrayList<String[]> arrLst){
       try{
           for(int i = 0; i < arrLst.size(); i++){
        	   String[] ss = arrLst.get(i);        	                	   
        	   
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
        	   
        	   
				book.drawText(0	, curRow, 1, 30, ss[0]);
				book.drawText(1	, curRow, 1, 30, ss[1]);
				// The fields passed through M.stou when drawn differ from those passed through it
				// in the printouts. For example, ss[2] and ss[6] are converted only here, while
				// ss[19] and ss[20] are converted only when printed.
				book.drawText(2	, curRow, 1, 30, M.stou(ss[2]));
				book.drawText(3	, curRow, 1, 30, ss[3]);
				book.drawText(4	, curRow, 1, 30, ss[4]);
				book.drawText(5	, curRow, 1, 30, ss[5]);
				book.drawText(6	, curRow, 1, 30, M.stou(ss[6]));
				book.drawText(7	, curRow, 1, 30, ss[7]);
				book.drawText(8	, curRow, 1, 30, ss[8]);
				book.drawText(9	, curRow, 1, 30, M.stou(ss[9]));
				// A row whose Region field is blank after trimming gets empty text in the two
				// amount columns, drawn with 1 as the third argument. Other rows write ss[10] and
				// ss[11] with 0. A null Region throws and ends the loop.
				if(ss[0].trim().compareTo("") == 0) {
					book.drawText(10, curRow, 1, 3, "");
					book.drawText(11, curRow, 1, 3, "");
				} else {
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
				
				curRow++;
           }         
       }catch(Exception e){
         e.printStackTrace();
       }
  }
   
	private void saveFile() throws Exception{
		// Writes the workbook to savePath with .xls appended.
		book.saveBook(savePath+".xls");		
	}
	
	public String getSavePath(){
		// Appends the same .xls suffix as saveFile, so the returned path names the file that was
		// written.
		return savePath+".xls"; 
	}

}
