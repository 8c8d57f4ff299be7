/*
 * Manual check that writes a workbook containing two date strings, then reads cells back from it
 * with ReadExcel and prints them. Any exception is reduced to its printed message.
 */
package utility.grouplife.excel.jxl;

import jxl.write.WritableWorkbook;

public class Test {
	public static void main(String[] o){
		try{
			// Constructing Test writes and closes the file, so the read that follows sees the
			// finished workbook.
			new Test();
			ReadExcel reader = new ReadExcel("WorkBook1.xls");
			System.out.println("0,0 =>"+ reader.getCell(0, 0));
			System.out.println("0,1 =>"+ reader.getCell(1, 1));
			System.out.println("0,2 =>"+ reader.getCell(2, 0));
		}catch(Exception e){
			System.out.println("error ="+e.getMessage());
		}
	}
	public Test() throws Exception{
    	DefaultStyle style = new DefaultStyle();
    	WritableWorkbook book = XC.getWorkbook("WorkBook1.xls");
    	Isheet sheet =new Isheet(book,"bankSheet1");
    	sheet.setWidth(0, 30);
    	sheet.drawDate(0, 2, "02/02/2556", style.getFormat("date"));
    	sheet.drawDate(0, 3, "03/02/2556", style.getFormat("date"));
		// jxl writes the data only on write(). close() must come after it to finish the file.
		book.write();
		book.close();
    }
}
