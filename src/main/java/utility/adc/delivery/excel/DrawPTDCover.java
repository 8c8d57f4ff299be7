/*
 * Builds an Excel workbook through PTDTemplate with one sheet for each destination found in the
 * input rows, then saves it once under /tmp with a name stamped with the system date and time.
 * getAllDestination picks the sheet names in the fixed order Insured, Bank, Hospital, Refund
 * Address, and sortDataByDestination regroups the rows in that same order. For each sheet,
 * writeHeader draws the title and column headings, and writeBody takes rows from the shared cursor
 * cutPage until the destination letter changes. writeAmtList then writes the item total. Because
 * cutPage is not reset between sheets, the grouping order must match the sheet order. Any
 * exception is caught inside the constructor and leaves getSavePath returning null.
 */
package utility.adc.delivery.excel;

import java.util.Vector;

import manit.M;

import utility.support.Branch;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;

/**
 * 1 Sheet ต่อ destination
 * I = Insured
 * B = Bank
 * H = Hospital
 * R = Refund Address
 */
public class DrawPTDCover {
	/**
	 * Workbook that every draw call writes to; it is created once and shared by all sheets.
	 */
	private PTDTemplate book ;
	/**
	 * First row of the current sheet's heading block.
	 */
	private int curRowH ;
	/**
	 * Next row to draw in the body. After writeBody it points at the row just below the last item,
	 * where writeAmtList writes.
	 */
	private int curRowB ;
	private String savePath	;


	/**
	 * Index into the sorted row vector. It carries over from sheet to sheet so each sheet
	 * continues where the previous one stopped.
	 */
	private int cutPage	= 0 ;
	/**
	 * Number of rows drawn on the current sheet. It is reset per sheet and is used for the row
	 * numbers and the total.
	 */
	private int numPage = 0 ;
	/**
	 * Branch code read by the three-argument writeHeader to choose the heading text.
	 */
	private String tlBranch = "";

	/**
	 * Passes tlbranch directly to the four-argument writeHeader, which also hands it to
	 * BankAssure.fullName.
	 */
	public DrawPTDCover(Vector vDat,String type ,String tlbranch) {
		try {
			tlBranch = tlBranch;
			String[] nameSheet = getAllDestination(vDat);
			Vector vPut = sortDataByDestination(vDat,nameSheet);
			book = new PTDTemplate();
			curRowH	= 0	;
			curRowB	= 8	;
			
			savePath = "/tmp/PTD_Cover_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
			System.out.println("save path:"+savePath);
			for (int i = 0; i < nameSheet.length; i++) {
				numPage = 0 ;
				// getAllDestination pads its result with "", so the first empty name ends the
				// loop.
				if(nameSheet[i].trim().compareTo("")==0) break;
				book.newSheet(nameSheet[i]);
				book.setNoOfPage(true,PTDTemplate.A4,100);
				slicePageOfSheet(vPut,nameSheet[i]);
				writeHeader(vPut,type,nameSheet[i],tlbranch);
				writeBody(vPut,nameSheet[i]);
				writeAmtList();
				book.setRepeatingRowsAndColumns(0,6,0,9);
				// Later sheets start their heading at row 0 of their own sheet.
				curRowH = 0 ;
				curRowB = 0 ;
				System.out.println("_______________________________________________________");
			}

			// Saved only once, after every sheet is drawn. An exception earlier skips saving.
			saveFile();
		} catch(Exception e) {
			// Errors are printed and not rethrown. After any error getSavePath returns null.
			savePath = null;
			e.printStackTrace();
			System.out.println("DrawPTDCover error:"+e.getMessage());
		}

	}
	/**
	 * Same flow as the other constructor, but the heading uses the three-argument writeHeader,
	 * which reads the tlBranch field.
	 */
	public DrawPTDCover(Vector vDat,String type) {
		try {
			String[] nameSheet = getAllDestination(vDat);
			Vector vPut = sortDataByDestination(vDat,nameSheet);
			book = new PTDTemplate();
			curRowH	= 0	;
			curRowB	= 8	;
			
			savePath = "/tmp/PTD_Cover_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls";
			System.out.println("save path:"+savePath);
			for (int i = 0; i < nameSheet.length; i++) {
				numPage = 0 ;
				if(nameSheet[i].trim().compareTo("")==0) break;
				book.newSheet(nameSheet[i]);
				book.setNoOfPage(true,PTDTemplate.A4,100);
				slicePageOfSheet(vPut,nameSheet[i]);
				writeHeader(vPut,type,nameSheet[i]);
				writeBody(vPut,nameSheet[i]);
				writeAmtList();
				book.setRepeatingRowsAndColumns(0,6,0,9);
				curRowH = 0 ;
				curRowB = 0 ;
				System.out.println("_______________________________________________________");
			}

			saveFile();
		} catch(Exception e) {
			savePath = null;
			e.printStackTrace();
			System.out.println("DrawPTDCover error:"+e.getMessage());
		}

	}

	/**
	 * Reads row 0 of the whole sorted vector, so every sheet's heading uses that row's bank code
	 * (index 9), delivery date (6) and lot number (7).
	 */
	private void writeHeader(Vector vDat,String type,String nameSheet ) throws Exception {
		String[] row = (String[])vDat.get(0);
		String bankCode = row[9];
		book.setDisplayGridlines(0,false);
		int[] width = {8,16,14,24,24,23,23};
		book.setColumnWidth(width);
		System.out.println("Draw :"+tlBranch+"|"+bankCode );
		// The branch chooses the heading group. If none of the three tests match, no title text is
		// drawn, but the block below is still merged.
		if( BankAssure.isCommercialBank( tlBranch ) ) {
			book.drawText(0,curRowH,1,5,
					"Delivery "+type+" Report ("+nameSheet+")\n"+
					"Commercial Bancassurance ("+BankAssure.fullName(bankCode) +")\n" +
					"Delivery Date : "+DateInfo.formatDate(1,row[6])+" Lot No. "+row[7]+"");
		} else if( BankAssure.isGovernmentBank( tlBranch ) ) {
			book.drawText(0,curRowH,1,5,
					"Delivery "+type+" Report ("+nameSheet+")\n"+
					"Government Bancassurance ("+BankAssure.fullName(bankCode) +")\n" +
					"Delivery Date : "+DateInfo.formatDate(1,row[6])+" Lot No. "+row[7]+"");
		} else if( BankAssure.isLeasingPartner( bankCode ) || Branch.isConsumerFinance(tlBranch)) {
			book.drawText(0,curRowH,1,5,
					"Delivery "+type+" Report ("+nameSheet+")\n"+
					"Hire-Purchase&Leasing ("+BankAssure.fullName(bankCode) +")\n" +
					"Delivery Date : "+DateInfo.formatDate(1,row[6])+" Lot No. "+row[7]+"");
		}
		// The title fills columns 0 to 6 over rows curRowH to curRowH+7. The column headings take
		// the next two rows, which is why the body starts at curRowH+10.
		book.mergeCell(0,curRowH,6,curRowH+7);
		book.drawText(0,curRowH+8,1,20,"No.");
		book.mergeCell(0,curRowH+8,0,curRowH+9);
		// Only a type of exactly "Policy" gets the policy-number label. Any other type gets the
		// second label.
		if(type.compareTo("Policy")==0){
			book.drawText(1,curRowH+8,1,20,"Ref No.\n(Policy No.)");
			book.mergeCell(1,curRowH+8,1,curRowH+9);
		} else {
			book.drawText(1,curRowH+8,1,20,M.stou("Ref No.\n(\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48 \u0e01\u0e18.\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27)"));
			book.mergeCell(1,curRowH+8,1,curRowH+9);
		}
		book.drawText(2,curRowH+8,1,20,"Title.");
		book.mergeCell(2,curRowH+8,2,curRowH+9);
		book.drawText(3,curRowH+8,1,20,"First Name");
		book.mergeCell(3,curRowH+8,3,curRowH+9);
		book.drawText(4,curRowH+8,1,20,"Last Name");
		book.mergeCell(4,curRowH+8,4,curRowH+9);
		// "Delivery Address" spans columns 5 and 6 in the first heading row, above the District
		// and Province headings in the second row.
		book.drawText(5,curRowH+8,1,20,"Delivery Address");book.drawText(6,curRowH+8,1,20,"");book.mergeCell(5,curRowH+8,6,curRowH+8);
		book.drawText(5,curRowH+9,1,20,"District");book.drawText(6,curRowH+9,1,20,"Province");

		book.setRowHeight((curRowH+8),(short)400);
		book.setRowHeight((curRowH+9),(short)400);


	}
	/**
	 * Same layout as the other overload, but the branch comes from the parameter and is also
	 * passed to BankAssure.fullName.
	 */
	private void writeHeader(Vector vDat,String type,String nameSheet,String tlbranch ) throws Exception {
		String[] row = (String[])vDat.get(0);
		String bankCode = row[9];
		book.setDisplayGridlines(0,false);
		int[] width = {8,16,14,24,24,23,23};
		book.setColumnWidth(width);
		System.out.println("Draw :"+tlbranch+"|"+bankCode );
		if( BankAssure.isCommercialBank( tlbranch ) ) {
			book.drawText(0,curRowH,1,5,
					"Delivery "+type+" Report ("+nameSheet+")\n"+
					"Commercial Bancassurance ("+BankAssure.fullName(bankCode,tlbranch) +")\n" +
					"Delivery Date : "+DateInfo.formatDate(1,row[6])+" Lot No. "+row[7]+"");
		} else if( BankAssure.isGovernmentBank( tlbranch ) ) {
			book.drawText(0,curRowH,1,5,
					"Delivery "+type+" Report ("+nameSheet+")\n"+
					"Government Bancassurance ("+BankAssure.fullName(bankCode,tlbranch) +")\n" +
					"Delivery Date : "+DateInfo.formatDate(1,row[6])+" Lot No. "+row[7]+"");
		} else if( BankAssure.isLeasingPartner( bankCode ) || Branch.isConsumerFinance(tlbranch)) {
			book.drawText(0,curRowH,1,5,
					"Delivery "+type+" Report ("+nameSheet+")\n"+
					"Hire-Purchase&Leasing ("+BankAssure.fullName(bankCode,tlbranch) +")\n" +
					"Delivery Date : "+DateInfo.formatDate(1,row[6])+" Lot No. "+row[7]+"");
		}
		book.mergeCell(0,curRowH,6,curRowH+7);
		book.drawText(0,curRowH+8,1,20,"No.");
		book.mergeCell(0,curRowH+8,0,curRowH+9);
		if(type.compareTo("Policy")==0){
			book.drawText(1,curRowH+8,1,20,"Ref No.\n(Policy No.)");
			book.mergeCell(1,curRowH+8,1,curRowH+9);
		} else {
			book.drawText(1,curRowH+8,1,20,M.stou("Ref No.\n(\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48 \u0e01\u0e18.\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27)"));
			book.mergeCell(1,curRowH+8,1,curRowH+9);
		}
		book.drawText(2,curRowH+8,1,20,"Title.");
		book.mergeCell(2,curRowH+8,2,curRowH+9);
		book.drawText(3,curRowH+8,1,20,"First Name");
		book.mergeCell(3,curRowH+8,3,curRowH+9);
		book.drawText(4,curRowH+8,1,20,"Last Name");
		book.mergeCell(4,curRowH+8,4,curRowH+9);
		book.drawText(5,curRowH+8,1,20,"Delivery Address");book.drawText(6,curRowH+8,1,20,"");book.mergeCell(5,curRowH+8,6,curRowH+8);
		book.drawText(5,curRowH+9,1,20,"District");book.drawText(6,curRowH+9,1,20,"Province");

		book.setRowHeight((curRowH+8),(short)400);
		book.setRowHeight((curRowH+9),(short)400);


	}
	/**
	 * Starts two rows below the heading block. The loop index only bounds the number of passes;
	 * rows are taken at cutPage.
	 */
	private void writeBody(Vector vDat,String nameSheet) throws Exception {
		Vector vR = new Vector();
		curRowB = curRowH+10;
		for (int i = 0; i < vDat.size();i++) {
			// Stops when every row of the vector has been used.
			if(cutPage == vDat.size()) break;
			String[] row = (String[])vDat.get(cutPage);

			// Compares the row's destination letter with the first letter of the sheet name (I, B,
			// H or R). Rows are grouped in sheet order, so the first mismatch ends this sheet.
			if(row[8].compareTo(nameSheet.substring(0,1)) != 0) break;

			cutPage++;
			numPage++;

			// page break ทุก 15 รายการ
			if(numPage % 15 == 0)
				vR.add(Integer.valueOf(curRowB));

			// The columns are: running number, reference, title, first name, last name, district
			// and province.
			book.drawText(0,curRowB,1,2,numPage+"");
			book.drawText(1,curRowB,1,2,row[0]);
			book.drawText(2,curRowB,1,1,row[1]);
			book.drawText(3,curRowB,1,1,row[2]);
			book.drawText(4,curRowB,1,1,row[3]);
			book.drawText(5,curRowB,1,1,row[4]);
			book.drawText(6,curRowB,1,1,row[5]);

			book.setRowHeight((curRowB),(short)400);
			curRowB++;
		}

		// Automatic breaks are turned off, so only the column break at 6 and the recorded 15-item
		// row breaks split the pages.
		book.setAutobreaks(false);
		book.setColumnBreak(6);
		for (int i = 0; i < vR.size(); i++)
			book.setRowBreak(((Integer)vR.elementAt(i)).intValue());
	}

	/**
	 * Writes the label and numPage in columns 5 and 6 on the row just after the last item.
	 */
	private void writeAmtList() throws Exception {
		book.drawText(5,curRowB,1,2,M.stou("\u0e23\u0e27\u0e21"));
		book.drawText(6,curRowB,1,2,M.stou(numPage+" \u0e23\u0e32\u0e22"));
	}

	private void saveFile() throws Exception {
		book.saveBook(savePath);
	}

	public String getSavePath(){
		return savePath;
	}
	/**
	 * Always returns four slots with the found names packed at the front in I, B, H, R order and
	 * "" after them. For example, rows with destinations B and R give {"Bank", "Refund Address",
	 * "", ""}. Any other destination letter adds no sheet.
	 */
	public String[] getAllDestination(Vector vDat) {
		int numSheet = 0;
		String[] nameSheet = new String[]{"","","",""};
		Vector v = new Vector();
		for (int i = 0; i < vDat.size(); i++) {
			String[] param = (String[])vDat.elementAt(i);
			v.add(param[8]);
		}

		if(v.contains("I")) {nameSheet[numSheet] = "Insured"; 			numSheet++;}
		if(v.contains("B")) {nameSheet[numSheet] = "Bank";	  		numSheet++;}
		if(v.contains("H")) {nameSheet[numSheet] = "Hospital";  		numSheet++;}
		if(v.contains("R")) {nameSheet[numSheet] = "Refund Address";  	numSheet++;}

		return nameSheet;
	}

	/**
	 * Copies rows into new ten-element arrays, group by group in sheet order, keeping the input
	 * order within each group. Rows whose destination has no sheet are left out. Each group's
	 * letter is the first character of its sheet name, and "Refund Address" gives R.
	 */
	private Vector sortDataByDestination(Vector vDat,String[] nameSheet) {
		Vector vData = new Vector();
		for (int i = 0; i < nameSheet.length; i++) {
			if(nameSheet[i].trim().compareTo("") == 0) break;
			for (int j = 0; j < vDat.size(); j++) {
				String[] row = (String[])vDat.elementAt(j);
				if(nameSheet[i].substring(0,1).compareTo(row[8]) == 0)
					vData.add(new String[]{
							row[0] 		// refNo	or policyNo
							,row[1] 		// title
							,row[2]			// firstName
							,row[3]			// lastName
							,row[4]			// district
							,row[5]			// province
							,row[6]			// deliveryDate
							,row[7]			// lotNo
							,row[8]			// destination
							,row[9]			// bankCode
					});
			}
		}
		for (int i = 0; i < vData.size(); i++) {
			String[] row = (String[])vData.elementAt(i);
			System.out.println("excel : "+row[0]+" | "+row[1]+" | "+row[2]+" | "+row[3]+" | "+row[4]+" | "+row[5]+" | "+row[6]+" | "+row[7]+" | "+row[8]+" | "+row[9] );
		}
		
		return vData;
	}

	/**
	 * Counts the rows with the sheet's letter and returns the number of 15-row pages, rounded up.
	 * For example, 31 rows give 31/15 = 2 with remainder 1, so 3 pages.
	 */
	public int slicePageOfSheet(Vector vDat , String nameSheet ) {
		int countData = 0;
		int result = 0;

		if(nameSheet.compareTo("Insured" ) == 0) {
			for (int i = 0; i < vDat.size(); i++) {
				String[] row = (String[])vDat.elementAt(i);
				if(row[8].compareTo("I") == 0) countData++;
			}
			result = (countData/15);
			if(countData%15 > 0) result++;
			return result;

		} else if(nameSheet.compareTo("Bank") == 0) {
			for (int i = 0; i < vDat.size(); i++) {
				String[] row = (String[])vDat.elementAt(i);
				if(row[8].compareTo("B") == 0) countData++;
			}
			result = (countData/15);
			if(countData%15>0) result++;
			return result;
		} else if(nameSheet.compareTo("Hospital") == 0) {
			for (int i = 0; i < vDat.size(); i++) {
				String[] row = (String[])vDat.elementAt(i);
				if(row[8].compareTo("H") == 0) countData++;
			}
			result = (countData/15);
			if(countData%15>0) result++;
			return result;
		} else if(nameSheet.compareTo("Refund Address") == 0) {
			for (int i = 0; i < vDat.size(); i++) {
				String[] row = (String[])vDat.elementAt(i);
				if(row[8].compareTo("R") == 0) countData++;
			}
			result = (countData/15);
			if(countData%15>0) result++;
			return result;
		}

		// A sheet name outside the four known ones gives 0 pages.
		return result = 0;
	}

}
