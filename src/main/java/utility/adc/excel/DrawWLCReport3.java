/*
 * Builds a branch-by-month sheet and saves it under /tmp with a date-and-time-stamped name. It has
 * one row per branch from row 8 and a Policy/Premium column pair per month from column 2, then a
 * Total pair, with a Grand Total row under the last branch. The constructor's order matters:
 * printBranch fixes rowTotal, and printDetailYear writes month data, fills total and grandTotal,
 * and writes the Total pair. After that, printData draws the header and printGrandTotal fills the
 * Grand Total row. Header and data month columns both start at 2 and step by 2, so month and after
 * must list months in the same order.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class DrawWLCReport3 
{

	private ExtendWorkBook book; 
	String yearTop="";
	int rowTotal=0;
	private String savePath;
	ArrayList<String[]>grandTotal = new ArrayList<String[]>();
	String[] arrGrandTotall = {"0","0"};
	ArrayList<String[]>total = new ArrayList<String[]>();
	int sumCol =0;

	public DrawWLCReport3(ArrayList<ArrayList> after,ArrayList<String> month,ArrayList<String[]> branchName) throws Exception
    {
    	System.out.println("---------- createExcel ----------");  	    
    	savePath = "/tmp/WLCReport3.xls_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls" ;
	    try
	    {
	    	book =new ExtendWorkBook() ;
	    	book.newSheet("WLCReport3");   	
	    	printBranch(branchName);    	
	    	printDetailYear(after);
	        printData(savePath,month);
	        printGrandTotal();
	        book.saveBook(savePath);
	        System.out.println("----------------Create Excel Success----------------");
        } 
	    catch (Exception e) 
	    {
            e.printStackTrace();
            throw new Exception( "error createExcel :" + e.getMessage());
        }
    }
    
    public void printDetailYear(ArrayList<ArrayList> after) throws Exception 
    {
    	// Each element of after is one month, holding [policy, premium] arrays in branch order.
    	// Month i lands in columns 2+2i and 3+2i, so the third month uses columns 6 and 7.
    	int col=2;
    	for(int i =0; i<after.size(); i++)
    	{   
    		ArrayList list =after.get(i);
    		int row=8;    		    		
    		for(int j =0; j<list.size(); j++)
    		{
    			String[] temp=(String[])list.get(j);
    			book.drawText( col,row,0, 8, temp[0]);
    			book.drawText( col+1,row,0, 8, temp[1]);
    			System.out.println("col :"+col);
    			grandTotalSum(temp[0],temp[1],i);
    			sumTotal(temp[0],temp[1],j,i);	    			
    			row++;    			
    		}    		
    		col+=2;
    		System.out.println("month----"+ (i+1)  );
    	}
    	// col now sits one pair past the last month, which is where the Total pair goes.
    	printTotal(col);    	
    	
    }
    
    
    
    public void printTotal(int col) throws Exception 
    {
    	int row=8;
    	for(int i=0;i<total.size();i++)
    	{
    		String[] tt =total.get(i);
    		book.drawText(col, row,0, 8, tt[0]);
    		book.drawText(col+1, row, 0, 8, tt[1]);
    		row++;
    	}
    	String memberTotal="";
		String premiumTotal="";
		for(int i=0;i<grandTotal.size();i++)
    	{
    		String[] tt =grandTotal.get(i);    		
    		// Combines the per-month grand totals into the single bottom-right value; both
    		// accumulators start as empty strings.
    		memberTotal = M.addnum(memberTotal, tt[0]);
    		premiumTotal = M.addnum(premiumTotal, tt[1]);
    		
    	}
	    
    	book.drawText( col,rowTotal, 0, 2, memberTotal);
    	book.drawText( col+1,rowTotal, 0, 2, premiumTotal);    	
    	
    }
    
    
    // per-branch row totals across all months
    private void sumTotal(String member, String premium,int j,int i ) throws Exception
    {

		// The first month (i == 0) inserts entry j for each branch. Later months combine into the
		// entry at the same position, so every month must list the same branches in the same
		// order.
		if(total.size()==0 || i==0)
		{
			total.add(j,new String[]{member,premium});
		}
		else
		{
			String[]temp= total.get(j);
			temp[0] = M.addnum(member, temp[0]);
			temp[1]=  M.addnum(premium, temp[1]);
		}
    }
    
    // per-month column totals across all branches
    private void grandTotalSum(String member, String premium ,int i) throws Exception
    {

		// Month i has no entry yet on its first branch, because i then equals the list size; later
		// branches of the same month combine into entry i.
		if(grandTotal.size()==0 || i==grandTotal.size())
		{
			grandTotal.add(new String[]{member,premium});
		}
		else
		{
			arrGrandTotall = grandTotal.get(i);
			arrGrandTotall[0] = M.addnum(member, arrGrandTotall[0]);
			arrGrandTotall[1] = M.addnum(premium, arrGrandTotall[1]);
			System.out.println("------------------------------------" );
		}
    }
    
    public void printGrandTotal() throws Exception
    {
    	System.out.println("------------printTotal---------");
    	System.out.println("total :"+grandTotal.size());
    	System.out.println("rowTotal :"+rowTotal);
    	int col=2;
    	for(int i=0;i<grandTotal.size();i++)
    	{
    		String[] tt =grandTotal.get(i);
    		System.out.println("col ="+col);
    		book.drawText( col, rowTotal,0, 2, tt[0]);
    		book.drawText(col+1 , rowTotal, 0, 2, tt[1]);
    		col+=2;
    	}    	
    }
   
   public void printBranch(ArrayList<String[]> branchName) throws Exception
   {
	    int row=8;
		for(int i=0;i<branchName.size();i++)
		{			
			String temp[]=branchName.get(i);
			book.drawText(0,row,1,6, temp[0]);
			book.drawText(1,row,1,7, temp[1]);
			row++;
		}       
		// With three branches, rows 8 to 10 hold them and Grand Total goes on row 11.
		rowTotal=row;
		book.mergeCell(  0, rowTotal, 1, rowTotal);
		book.drawText(  0, rowTotal, 1, 0, "Grand Total");
	   
   }
   public void printData(String savePath,ArrayList<String> termDate) throws Exception
   {
	   System.out.println("------- printData---------");
	   printHeadExcel(termDate);
   }
   
   public void setWidth()
   {   	
   	int[]widthtemp={20,20};   	
   	for(int i=0;i<widthtemp.length;i++)
   	{
   		widthtemp[i]=(int)(widthtemp[i]*1.2);
   	}
   	book.setColumnWidth(widthtemp);   	
   }
   
   public void setWidthMonth(int size)
   {   	
   	// 28 entries cover the two branch columns, up to twelve month pairs and the Total pair (2 + 24
   	// + 2). Only the first size entries are scaled by 1.2 (20 to 24, 10 to 12). A size above 28
   	// throws ArrayIndexOutOfBoundsException.
   	int[]widthtemp={20,20,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10,10};   	
   	for(int i=0;i<size;i++)
   	{
   		widthtemp[i]=(int)(widthtemp[i]*1.2);
   	}
   	book.setColumnWidth(widthtemp);   	
   }
   
   public void printHeadExcel(ArrayList<String> termDate) throws Exception
   {
	   String[] columnHead1={M.stou("BRANCH CODE"),M.stou("Branch")};		
	   String[] columnHead2={M.stou("Policy\n(Case)"),M.stou("Premium")};
	   
	   for(int i=0;i<columnHead1.length;i++)
	    {
	    	book.mergeCell(  i, 6, i, 7);
	    	book.drawText( i, 6, 1, 0, columnHead1[i]);
	    }
		
		int col=2;
		String months=""; 
		
		setWidthMonth(termDate.size() +1);
		
		for(int i=0;i<termDate.size();i++)
    	{
			String temp =termDate.get(i);
    		months=DateInfo.fullEngMonth(M.ctoi(temp.substring(4)));
    		// yearTop is overwritten for each month, so the title shows the last month's converted
    		// year.
    		yearTop=DateInfo.toAD(temp.substring(0 , 4));
    		 months=months.substring(0,3);
    		 months=months+"-"+yearTop.substring(2);
    		book.mergeCell(  col, 6, col+1, 6);
    		book.drawText( col, 6, 1, 0, months);
    		book.drawText( col, 7, 1, 0, columnHead2[0]);
    		book.drawText( col+1, 7, 1, 0, columnHead2[1]);
    		col+=2;
	   }
		
		book.mergeCell(  col, 6, col+1, 6);
		book.drawText( col, 6, 1, 0, "Total");
		book.drawText( col, 7, 1, 0, columnHead2[0]);
		book.drawText( col+1, 7, 1, 0, columnHead2[1]);
		
		// Row 7 is made taller to fit the two-line Policy/(Case) header.
		book.setRowHeight(7, (short)(768));
		
		// sumCol is the last column, the Total premium column, and the title is merged out to it.
		sumCol=col+1;
		book.drawText(  0, 0, 1, 16,
				" WorldLease Case \n Performance Report "+ yearTop+"(Branch)");
		book.mergeCell(0,0,sumCol,5);
			
    
   }
   
   public String getSavePath()
	{
		return savePath;
	}
   
	private void setCellStyleMoney( int row, int col){
		HSSFCell cell = book.getWorkbook()
		.getSheetAt(book.getActiveSheetIndex()).getRow(row).getCell(col);
		book.setCellStyleMoney(cell, book.getWorkbook().createDataFormat());
		}
}
