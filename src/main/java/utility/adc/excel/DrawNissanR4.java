/*
 * Builds a spreadsheet from a list of NissanR4Bean records and saves it under /tmp. Column 0 holds
 * age-band labels. Each bean then gets its own five-column block: female count, female %, male
 * count, male %, and a total. A last two-column grand-total block follows. A shared row/col cursor
 * places each block, and running per-band totals built up in printBody are read only by
 * printGrandTotal, so that method must run after every bean has been drawn.
 */
package utility.adc.excel;

import java.util.ArrayList;

import layout.bean.bancamodel.reportNissan.NissanR4Bean;

import manit.M;

import utility.support.DateInfo;

public class DrawNissanR4 {
	private NissanTemplate book;
	/**
	 * Passed once to setColumnWidth in the constructor, before any cell is drawn.
	 */
	int[] width = { 14 };

	private String savePath;
	private String fileName;
	/**
	 * Drawing cursor shared by the print methods. col starts at 1 because column 0 holds the age
	 * labels. printBody advances row, so the constructor resets it to 1 after each bean.
	 */
	private int row = 1;
	private int col = 1;

	/**
	 * Running sums across all beans, one per age band, with totalAll as the sum of all bands. They
	 * only grow during printBody and are written out by printGrandTotal.
	 */
	private int totalR1 = 0;
	private int totalR2 = 0;
	private int totalR3 = 0;
	private int totalR4 = 0;
	private int totalR5 = 0;
	private int totalR6 = 0;
	private int totalR7 = 0;
	private int totalR8 = 0;
	private int totalAll = 0;

	public DrawNissanR4(ArrayList<NissanR4Bean> data) throws Exception {
		book = new NissanTemplate();
		// Name is built from the current system date and time, so two runs in the same time unit
		// would write the same path.
		savePath = "/tmp/" + "NissanR4_" + DateInfo.sysDate() + "_"
				+ DateInfo.sysTime(0) + ".xls";
		fileName = "NissanR4_" + DateInfo.sysDate() + "_" + DateInfo.sysTime(0)
				+ ".xls";
		book.newSheet("Sheet1");
		book.setColumnWidth(width);

		printAgeRank();
		// Each bean takes columns col..col+4, and col then moves on by 5. With two beans the
		// blocks sit at columns 1-5 and 6-10, and the grand total lands at column 11. With an
		// empty list it lands at column 1.
		for (int i = 0; i < data.size(); i++) {
			NissanR4Bean bean = data.get(i);
			printHeader(bean);
			printBody(bean);
			col += 5;
			row = 1;
		}
		// Runs after the loop so that col points past the last plan block and the running totals
		// are complete.
		printGrandTotal();
		book.saveBook(savePath);

	}

	/**
	 * Fills column 0. Rows 1-2 are a merged heading, rows 3-10 hold the eight age bands, and row
	 * 11 holds Total. These rows match the rows printBody writes data into.
	 */
	void printAgeRank() throws Exception {
		// Age Rank
		book.mergeCell(0, 1, 0, 2);
		book.drawText(0, 1, 1, 13, "Age\nRank");
		book.drawText(0, 2, 1, 13, "");
		book.drawText(0, 3, 1, 16, "18-20");
		book.drawText(0, 4, 1, 16, "21-30");
		book.drawText(0, 5, 1, 16, "31-40");
		book.drawText(0, 6, 1, 16, "41-45");
		book.drawText(0, 7, 1, 16, "46-50");
		book.drawText(0, 8, 1, 16, "51-55");
		book.drawText(0, 9, 1, 16, "56-60");
		book.drawText(0, 10, 1, 16, "61-65");
		book.drawText(0, 11, 1, 24, "Total");
	}

	/**
	 * Writes row 1 as the plan name, merged across the five columns of the block. The other merged
	 * cells are drawn empty with the same fourth argument. Row 2 holds the column captions.
	 */
	void printHeader(NissanR4Bean bean) throws Exception {


		// Plan Name
		book.mergeCell(col, row, col + 4, row);
		book.drawText(col, row, 1, 13, bean.getPlanName());
		book.drawText(col + 1, row, 1, 13, "");
		book.drawText(col + 2, row, 1, 13, "");
		book.drawText(col + 3, row, 1, 13, "");
		book.drawText(col + 4, row, 1, 13, "");

		// Female/Male/Total
		book.drawText(col, row + 1, 1, 13, "Female");
		book.drawText(col + 1, row + 1, 1, 13, "%");
		book.drawText(col + 2, row + 1, 1, 13, "Male");
		book.drawText(col + 3, row + 1, 1, 13, "%");
		book.drawText(col + 4, row + 1, 1, 14, "Total");
	}

	/**
	 * Writes the eight age-band rows at row indexes 3-10 and a totals row at 11. Formula text uses
	 * a row number one higher than the index passed to drawText, so index 3 is referenced as 4.
	 * cRow stays at 4 as the start of the SUM ranges, while cRow2 follows the current row.
	 */
	void printBody(NissanR4Bean bean) throws Exception {
		// cRow: first sheet row of the data block, cRow2: sheet row referenced by the current formulas
		int cRow = 4;
		int cRow2 = 4;
		// Female plus male for each band, each converted with M.ctoi. These ints feed both rTotal
		// and the class-wide totals.
		int aTotalr1 = M.ctoi(bean.getLangAgeF1())+M.ctoi(bean.getLangAgeM1());
		int aTotalr2 = M.ctoi(bean.getLangAgeF2())+M.ctoi(bean.getLangAgeM2());
		int aTotalr3 = M.ctoi(bean.getLangAgeF3())+M.ctoi(bean.getLangAgeM3());
		int aTotalr4 = M.ctoi(bean.getLangAgeF4())+M.ctoi(bean.getLangAgeM4());
		int aTotalr5 = M.ctoi(bean.getLangAgeF5())+M.ctoi(bean.getLangAgeM5());
		int aTotalr6 = M.ctoi(bean.getLangAgeF6())+M.ctoi(bean.getLangAgeM6());
		int aTotalr7 = M.ctoi(bean.getLangAgeF7())+M.ctoi(bean.getLangAgeM7());
		int aTotalr8 = M.ctoi(bean.getLangAgeF8())+M.ctoi(bean.getLangAgeM8());
		int rTotal = aTotalr1+ 
				aTotalr2+ 
				aTotalr3+ 
				aTotalr4+ 
				aTotalr5+ 
				aTotalr6+ 
				aTotalr7+ 
				aTotalr8;

		this.totalR1 += aTotalr1;		
		this.totalR2 += aTotalr2;		
		this.totalR3 += aTotalr3;		
		this.totalR4 += aTotalr4;		
		this.totalR5 += aTotalr5;		
		this.totalR6 += aTotalr6;		
		this.totalR7 += aTotalr7;		
		this.totalR8 += aTotalr8;		

		this.totalAll += rTotal;		
		// Writes the bean's total and raw field values to standard output. Nothing in the sheet
		// depends on this.
		System.out.println("Total "+rTotal+"|");
		System.out.println("NISSAN DATA =");
		System.out.println("PlanName[1]:"+bean.getPlanName()+"\n"+
				"|Female(18-20):"+bean.getLangAgeF1()+"\n"+
				"|Male(18-20):"+bean.getLangAgeM1()+"\n"+
				"|Female(21-30):"+bean.getLangAgeF2()+"\n"+
				"|Male(21-30):"+bean.getLangAgeM2()+"\n"+
				"|Female(31-40):"+bean.getLangAgeF3()+"\n"+
				"|Male(31-40):"+bean.getLangAgeM3()+"\n"+
				"|Female(41-45):"+bean.getLangAgeF4()+"\n"+
				"|Male(41-45):"+bean.getLangAgeM4()+"\n"+
				"|Female(46-50):"+bean.getLangAgeF5()+"\n"+
				"|Male(46-50):"+bean.getLangAgeM5()+"\n"+
				"|Female(51-55):"+bean.getLangAgeF6()+"\n"+
				"|Male(51-55):"+bean.getLangAgeM6()+"\n"+
				"|Female(56-60):"+bean.getLangAgeF7()+"\n"+
				"|Male(56-60):"+bean.getLangAgeM7()+"\n"+
				"|Female(61-65):"+bean.getLangAgeF8()+"\n"+
				"|Male(61-65):"+bean.getLangAgeM8()
				);

		// Each age band moves the row field down one line; the caller resets it
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF1());
		// The per-row total cell takes its value from M.addnum on the male and female strings, not
		// from aTotalr1.
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM1(),bean.getLangAgeF1() ));
		// Calls that pass 2 as the third argument carry formula text. This one divides the female
		// cell by the total cell on the same row, times 100. For example, with col 1 it references
		// column col and column col+4 at row 4.
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM1());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		// The cell row and the formula row move together, keeping the one-row offset between them.
		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF2());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM2(),bean.getLangAgeF2() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM2());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);

		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF3());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM3(),bean.getLangAgeF3() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM3());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF4());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM4(),bean.getLangAgeF4() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM4());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF5());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM5(),bean.getLangAgeF5() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM5());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF6());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM6(),bean.getLangAgeF6() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM6());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF7());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM7(),bean.getLangAgeF7() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM7());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		row++;cRow2++;
		// Female
		book.drawText(col, row + 2, 0, 17,
				bean.getLangAgeF8());
		book.drawText(col + 4, row + 2, 0, 18,
				M.addnum(bean.getLangAgeM8(),bean.getLangAgeF8() ));
		book.drawText(col + 1, row + 2, 2, 19,
				book.getColName(col)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		// Male
		book.drawText(col + 2, row + 2, 0, 17,
				bean.getLangAgeM8());
		book.drawText(col + 3, row + 2, 2, 19,
				book.getColName(col+2)+cRow2+"*100/"
				+book.getColName(col+4)+cRow2);
		
		// After seven increments row is 8, and this makes it 9. The totals then go to index 11
		// (row + 2), while cRow2 has reached 11, the last data row in formula numbering.
		row++;
		// Sum Female
		book.drawText(col , row + 2, 2, 25,
				"SUM("
				+book.getColName(col)+cRow+":"
				+book.getColName(col)+cRow2+")");
		// The total cell holds the Java-computed rTotal rather than a formula.
		book.drawText(col + 4, row + 2, 0, 27,
				rTotal+"" );
		// The totals row is at formula row cRow2+1, which is 12, so the percentage points at the
		// SUM cell and rTotal on that row.
		book.drawText(col + 1, row + 2, 2, 26,
				book.getColName(col)+(cRow2+1)+"*100/"
				+book.getColName(col+4)+(cRow2+1));
		
		// Total Male
		book.drawText(col + 2, row + 2, 2, 25,
				"SUM("
				+book.getColName(col+2)+cRow+":"
				+book.getColName(col+2)+cRow2+")");
		book.drawText(col + 3, row + 2, 2, 26,
				book.getColName(col+2)+(cRow2+1)+"*100/"
				+book.getColName(col+4)+(cRow2+1));
	}

	/**
	 * Draws the grand-total block at the current col with row back at 1. A merged 2x2 heading sits
	 * at rows 1-2. Band totals go in col+1 at rows 3-10, with their formulas in col, and the
	 * overall totals go on row 11.
	 */
	void printGrandTotal() throws Exception {
		int cRow = 4;
		// Formula row of the overall total cell. It is written at row + 10, which is index 11, and
		// per the one-row offset that is formula row 12.
		int cTotal=12;
		book.mergeCell(col, row, col + 1, row + 1);
		book.drawText(col, row, 1, 15, "Grand Total");
		book.drawText(col, row + 1, 1, 2, "");
		book.drawText(col + 1, row, 1, 2, "");
		book.drawText(col + 1, row + 1, 1, 2, "");

		book.drawText(col + 1, row + 2, 0, 21,
				this.totalR1+"" );
		// Each band's formula divides its own count in col+1 by the overall total in col+1 at row
		// 12. cRow runs from 4 to 11 across the eight formulas.
		book.drawText(col, row + 2, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 3, 0, 21,
				this.totalR2+"" );
		book.drawText(col, row + 3, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 4, 0, 21,
				this.totalR3+"" );
		book.drawText(col, row + 4, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 5, 0, 21,
				this.totalR4+"" );
		book.drawText(col, row + 5, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 6, 0, 21,
				this.totalR5+"" );
		book.drawText(col, row + 6, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 7, 0, 21,
				this.totalR6+"" );
		book.drawText(col, row + 7, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 8, 0, 21,
				this.totalR7+"" );
		book.drawText(col, row + 8, 2, 20,
				book.getColName(col + 1) + (cRow++) + "/"+book.getColName(col + 1) + (cTotal) );
		book.drawText(col + 1, row + 9, 0, 21,
				this.totalR8+"" );
		// cRow is not incremented here because this is the last band. It already equals 11.
		book.drawText(col, row + 9, 2, 20,
				book.getColName(col + 1) + (cRow) + "/"+book.getColName(col + 1) + (cTotal) );
		//Sum
		book.drawText(col + 1, row + 10, 0, 23,
				this.totalAll+"" );		
		// Sums the eight ratio formulas above it, formula rows 4 to 11, in column col.
		book.drawText(col , row + 10, 2, 22,
				"SUM("
				+book.getColName(col)+4+":"
				+book.getColName(col)+11+")");
	}

	/**
	 * The path the constructor already wrote the book to, since saving happens in the constructor.
	 */
	public String getSavePath() {
		return this.savePath;
	}
}
