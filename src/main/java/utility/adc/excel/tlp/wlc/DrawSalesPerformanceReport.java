/*
 * Builds a one-sheet .xls sales performance report from a list of SalesPerformanceBean rows and
 * saves it under /tmp. draw names the file from the date, draws the title and two header rows,
 * then walks the list, writing one row per salesperson with a case and premium pair per month stat
 * and row-total formulas at the right. Each time the branch code changes it inserts a branch
 * subtotal row, and after the list it adds a grand total row that sums only those subtotal rows.
 * Every cell goes through the one ExtendWorkBook held in book, and savePath is set only after save
 * returns.
 */
package utility.adc.excel.tlp.wlc;

import java.util.ArrayList;

import layout.bean.bancamodel.datamanagement.report.wlc.MonthStatBean;
import layout.bean.bancamodel.datamanagement.report.wlc.SalesPerformanceBean;

import manit.M;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class DrawSalesPerformanceReport {
		
		private String savePath;
		/**
		 * draw replaces [DATE] with the caller's date string, so the saved name is
		 * /tmp/WLCSalesPerformance, then that string, then .xls.
		 */
		private final String filenameTemplate = "/tmp/WLCSalesPerformance[DATE].xls";
		/**
		 * Holds the template until draw runs; save writes to whatever path this holds at that
		 * moment.
		 */
		private String filename = filenameTemplate;
		private ExtendWorkBook book ;
		
		/**
		 * Four fixed columns, 0 to 3, each drawn down header rows 5 and 6; draw passes length
		 * minus one, 3, as the last column of the merged label in every total row.
		 */
		private final String[] descHead = {	M.stou("รหัส")
								,M.stou("สาขา")
								,M.stou("SALES CODE")
								,M.stou("ชื่อ-สกุล")
							};
		
		/**
		 * Twelve month labels and a final total label; each takes two columns starting at column
		 * 4, so the 13 groups fill columns 4 to 29.
		 */
		private final String[] monthHead = { M.stou("ม.ค.")
								,M.stou("ก.พ.")
								,M.stou("มี.ค.")
								,M.stou("เม.ย.")
								,M.stou("พ.ค.")
								,M.stou("มิ.ย.")
								,M.stou("ก.ค.")
								,M.stou("ส.ค.")
								,M.stou("ก.ย.")
								,M.stou("ตุ.ค.")
								,M.stou("พ.ย.")
								,M.stou("ธ.ค.")
								,M.stou("รวม")
							};
		
		/**
		 * Sub-heads for the two columns under each month label, in the order drawBody writes them:
		 * cases first, then premium.
		 */
		private final String[] monthVal = { M.stou("จำนวน\n(กรมธรรม์)")
											,M.stou("เบี้ยประกัน\n(บาท)")
										};
		
		public DrawSalesPerformanceReport(){
			try{
				book = new ExtendWorkBook() ;
			}catch (Exception e) {
				e.printStackTrace();
				// If the workbook cannot be created, the error is passed on to the caller.
				throw new RuntimeException(e);
			}
		}
		
		/**
		 * If drawBody or save throws, savePath keeps its earlier value, so a caller reads a new
		 * path only after a successful save.
		 */
		public void draw (ArrayList<SalesPerformanceBean> list ,String date ) throws Exception{
			
			filename = filenameTemplate.replace("[DATE]", date);
			book.newSheet("SalesPerformance") ;
			
			drawHeader(date) ;
			// descHead.length - 1 is 3, so total labels merge over columns 0 to 3.
			drawBody(list ,0 ,descHead.length -1 );
			
			save();
			this.savePath = filename;
		}
		
		private void drawHeader(String date){
			try{
				// year2c is the third and fourth characters of date, appended to each month label;
				// a date shorter than four characters makes substring throw, and the catch below
				// only prints it.
				String year2c = date.substring(2 ,4); 
				// The date plus 0101 goes through DateInfo.toAD, and the first four characters of
				// its result are shown as the year in the title.
				date = DateInfo.toAD(date+"0101");
				String year = date.substring(0 ,4); 
				
				book.drawText(0 ,0 ,1 ,16 ,"Acme Finance") ;
				book.drawText(0 ,1 ,1 ,16 ,"Performance Report "+ year +" (CK & SAMM)") ;
				book.drawText(0 ,3 ,1 ,16 ,M.stou("ตัดรอบตามการอนุมัติรับประกันรายเดือน (Cut off ทุกวันที่ 24 ของเดือน)")) ;
				
				int colOffset = 0;
				
				//-- draw descHead 
				for(int i=0; i < descHead.length ;i++){
					book.drawTextFit(colOffset, 5, 1 ,24  ,M.stou(descHead[i])) ;
					book.drawText(colOffset, 6, 1 ,24  ,"") ;
					book.mergeCell(colOffset ,5 , colOffset ,6);
					colOffset++;
				}
				
				//draw monthHead
				for(int i=0; i < monthHead.length ;i++){
					// The month label sits in row 5 and is merged over its two columns; the empty
					// draw fills the second cell before the merge.
					book.drawTextFit(colOffset, 5, 1 ,24 ,M.stou(monthHead[i]+"-"+year2c)) ;
					book.drawText(colOffset+1, 5, 1 ,24 ,"") ;
					book.mergeCell(colOffset ,5 , colOffset+1 ,5);
					
					for(int j=0; j < monthVal.length ;j++){
						book.drawTextFit(colOffset+j, 6, 1 ,24 ,M.stou(monthVal[j])) ;
					}

					colOffset += 2;
				}
				
				// Keeps the four description columns and rows 0 to 6 in view, since data begins at
				// row 7.
				book.freezePane(4, 7);
				
			}catch (Exception e) {
				// Header failures are printed and swallowed, so draw still goes on to the body and
				// the save.
				e.printStackTrace();
			}
		}
		
		private void drawBody(ArrayList<SalesPerformanceBean> list ,int firstColSum ,int lastColSum ) throws Exception{
			
			// Data starts at row 7, right under the frozen header; firstRow and lastRow bound the
			// current branch's salesperson rows, and lastCol tracks the widest month span seen,
			// which becomes the column of the row totals.
			int row = 7 ;
			int col = 0 ;
			int firstRow = row;
			int lastRow = row;
			int lastCol = col;
			int amount = 0;
			// These hold column indexes as strings: the current salesperson's case and premium
			// cells, every month column of the current branch (branchSum), and the row of each
			// branch subtotal (branchRow).
			ArrayList<String> salesCodeSumCase = new ArrayList<String>();
			ArrayList<String> salesCodeSumPremium = new ArrayList<String>();
			ArrayList<String> branchSum = new ArrayList<String>();
			ArrayList<String> branchRow = new ArrayList<String>();
			
			String lastBranchCode ="";
			String lastBranchName ="";
			
			for (SalesPerformanceBean sales : list) {
				
				//-- first time draw 
				if( lastBranchCode.trim().length() == 0 ){
					
					//-- branch code
					book.drawText(col ,row ,1 ,9 ,sales.getBranchCode()); col++;
					//-- branch name
					book.drawText(col ,row ,1 ,9 ,sales.getBranchName()); col++;

					lastBranchCode = sales.getBranchCode();
					lastBranchName = sales.getBranchName();
					
				}//first time
					
				else if(lastBranchCode.trim().length() != 0){
					if(!lastBranchCode.equals(sales.getBranchCode())){
						//-- close previous branch with totals
						branchRow.add(row+"");
							// The subtotal goes on the current row, which the new branch's first
							// salesperson has not used yet; row then moves past it.
							amount = row;
							drawBranchTotal(branchSum ,firstRow ,lastRow ,amount ,firstColSum ,lastColSum ,lastBranchName+" Total");
							// The last salesperson's column lists are reused on the subtotal row,
							// so these formulas add that row's monthly subtotals across into the
							// two total columns.
							drawSalesCodeTotal(salesCodeSumCase ,lastCol ,amount  ,2);
							drawSalesCodeTotal(salesCodeSumPremium ,lastCol+1 ,amount  ,2);
						
						// Reset so the next subtotal covers only the new branch's columns.
						branchSum = new ArrayList<String>();
						
						row++ ;
						// The new branch's rows begin right after the previous branch's subtotal
						// row.
						firstRow = row ;
						int newFirstRow = row;
						//-- branch code
						book.drawText(col ,row ,1 ,9 ,sales.getBranchCode()); col++;
						//-- branch name
						book.drawText(col ,row ,1 ,9 ,sales.getBranchName()); col++;
						
						lastBranchCode = sales.getBranchCode();
						lastBranchName = sales.getBranchName();
						
					}
					
					else{
						book.drawText(col ,row ,1 ,9 ,""); col++;
						book.drawText(col ,row ,1 ,9 ,""); col++;
					}
					
					
				}
				
				
				
				//-- sales code
				book.drawText(col ,row ,1 ,9 ,sales.getSalesCode().trim()); col++;
				//-- sales name
				book.drawText(col ,row ,1 ,10 ,sales.getSalesName().trim()); col++;
				salesCodeSumCase = new ArrayList<String>();
				salesCodeSumPremium = new ArrayList<String>();
				
				// Each month stat takes two adjacent columns, cases then premium; with 12 stats
				// starting at column 4, cases land in 4, 6 … 26, premiums in 5 … 27, and col ends
				// at 28.
				for (MonthStatBean monthStat : sales.getMonthStat()) {
					//case
					salesCodeSumCase.add(col+"");
					branchSum.add(col+"");
					book.drawText(col ,row ,0 ,11 ,monthStat.getCases()); col++;
					
					//premium
					salesCodeSumPremium.add(col+"");
					branchSum.add(col+"");
					book.drawText(col ,row ,0 ,11 ,monthStat.getPremium()); col++;
				}
				
				// Taking the maximum keeps the total columns at the right edge even when a
				// salesperson has fewer month stats than an earlier one.
				if( col > lastCol ){
					lastCol = col ;
				}
				
				amount = row;
				// Row totals for this salesperson go at lastCol and lastCol+1, e.g. columns 28 and
				// 29 in the 12-stat case, which lie under the last header group.
				drawSalesCodeTotal(salesCodeSumCase ,lastCol ,amount  ,11);
				drawSalesCodeTotal(salesCodeSumPremium ,lastCol+1 ,amount  ,11);
				
				row++ ;
				col = 0 ;
				// lastRow trails row by one, so it names the salesperson row just written.
				lastRow = row - 1 ;
			}	
			//-- last branch
			branchRow.add(row+"");
				amount = row;
				drawBranchTotal(branchSum ,firstRow ,lastRow ,amount ,firstColSum ,lastColSum ,lastBranchName+" Total");
				drawSalesCodeTotal(salesCodeSumCase ,lastCol ,amount  ,2);
				drawSalesCodeTotal(salesCodeSumPremium ,lastCol+1 ,amount  ,2);
				
			row++ ;
			//-- all branch sum
			drawAllBranchTotal(branchSum ,branchRow ,row ,firstColSum ,lastColSum ,"Grand Total");
			drawSalesCodeTotal(salesCodeSumCase ,lastCol ,row  ,23);
			drawSalesCodeTotal(salesCodeSumPremium ,lastCol+1 ,row  ,23);
			
		}
		
		
		/**
		 * Joins the given columns on drawRow with plus signs, e.g. columns 4 and 6 on row 7 give
		 * the two column names from getColName, each followed by 8; the +1 turns the zero-based
		 * row index into the sheet's row number, and an empty list draws an empty string.
		 */
		private void drawSalesCodeTotal(ArrayList<String> columnLabel ,int drawCol ,int drawRow ,int style) throws Exception{
			
			String total = "" ;
			String colChar = "";
			 
			for (String col : columnLabel) {
					colChar = book.getColName( Integer.parseInt(col));
				
				if( total.trim().length() == 0 ){
					total +=  colChar + (drawRow+1);
				}
				else{
					total += "+" + colChar + (drawRow+1);
				}
				
			}
			
			//-- draw total
			book.drawText(drawCol ,drawRow ,2 ,style ,total); 
			
		}
		
		/**
		 * For each listed column, writes SUM from firstRow to lastRow at drawRow, e.g. rows 7 and
		 * 9 give SUM(x8:x10) with x the column name; the label is redrawn and merged from col1 to
		 * col2 on every pass, so an empty list draws no label at all.
		 */
		private void drawBranchTotal(ArrayList<String> columnLabel ,int firstRow ,int lastRow ,int drawRow ,int col1 ,int col2 ,String text) throws NumberFormatException, Exception{
			String start = "";
			String end = "";
			String total = "" ;
			String colChar = "";
			
			for (String col : columnLabel) {
				colChar = book.getColName( Integer.parseInt(col));
				start = colChar + (firstRow+1);
				end = colChar + (lastRow+1);
				total = "SUM("+start+":"+end+")";
				
				//-- reset color
				for(int i= col1 ; i< col2 ; i++){
					book.drawText(i ,drawRow ,1 ,0 ,""); 	
				}
				
				//-- text
				book.drawText(col1 ,drawRow ,1 ,0 ,text);
				book.mergeCell(col1 ,drawRow ,col2 ,drawRow);
				
				//-- draw total
				book.drawText(Integer.parseInt(col) ,drawRow ,2 ,2 ,total); 
				
			}
		}
		
		/**
		 * Sums each listed column over only the rows in branchRow, joined by commas, e.g.
		 * subtotals on rows 10 and 14 give SUM(x11,x15), so the salesperson rows are not counted a
		 * second time through the subtotals.
		 */
		private void drawAllBranchTotal(ArrayList<String> columnLabel ,ArrayList<String> branchRow ,int drawRow ,int col1 ,int col2 ,String text) throws NumberFormatException, Exception{
			int row = 0 ;

			String total = "" ;
			String colChar = "";
			
			for (String col : columnLabel) {
				colChar = book.getColName( Integer.parseInt(col)) ;
				total = "";
				for (String branch : branchRow) {
					row =Integer.parseInt(branch)+1 ;
					if( total.trim().length() == 0 ){
						total +=  colChar + row;
					}
					else{
						total += "," + colChar + row ;
					}
					
				}
				
				total = "SUM("+total+")";
				
				//-- reset color
				for(int i= col1 ; i< col2 ; i++){
					book.drawText(i ,drawRow ,1 ,21 ,""); 	
				}
				
				//-- text
				book.drawText(col1 ,drawRow ,1 ,21 ,text);
				book.mergeCell(col1 ,drawRow ,col2 ,drawRow);
				
				//-- draw total
				book.drawText(Integer.parseInt(col) ,drawRow ,2 ,23 ,total); 
				
			}
		}

		
		/**
		 * Writes to whatever path filename holds, which draw sets just before.
		 */
		private void save() throws Exception {
			book.saveBook(this.filename);
		}
		
		public String getSavePath(){
			return savePath;
		}
		
		
		
		
}
