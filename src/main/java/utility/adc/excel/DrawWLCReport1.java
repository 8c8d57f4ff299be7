/*
 * Builds a one-sheet spreadsheet from rows of [year-month key, policy figure, premium figure]
 * strings and saves it under /tmp with a name stamped with the system date and time. The
 * constructor runs createExcel. That method writes the detail rows from row 7, then the title and
 * column header, then a total row just below the details. getSavePath returns the saved path. The
 * detail pass must run before the header because it leaves yearTop set from the last row, and the
 * title uses it.
 */
package utility.adc.excel;

import java.util.ArrayList;

import manit.M;

import utility.adc.ExtendWorkBook;
import utility.support.DateInfo;

public class DrawWLCReport1
{
	private String savePath;
	private ExtendWorkBook book; 
	/**
	 * Converted year of the last detail row; it stays empty when details is empty, so the title
	 * then ends without a year.
	 */
	String yearTop="";
	int rowTotal=0;
	ArrayList<String[]>total = new ArrayList<String[]>();
	String[] arr = {"0","0","0"};

	public String createExcel(ArrayList<String[]> details) throws Exception
    {
    	System.out.println("---------- createExcel ----------");  	    
    	savePath = "/tmp/WLCReport1.xls_"+DateInfo.sysDate()+"_"+DateInfo.sysTime(0)+".xls" ;
	    try
	    {
	    	book =new ExtendWorkBook() ;
	    	book.newSheet("Con call format");
	    	printDetail(details);
	        printData(savePath);
	        printTotal();
	        book.saveBook(savePath);
	        
	     
        } 
	    catch (Exception e) 
	    {
            e.printStackTrace();
            throw new Exception( "error createExcel :" + e.getMessage());
        }
	    return savePath;
    }
    

    public void printData(String savePath) throws Exception
    {
    	System.out.println("------- printData---------");
        printHeadExcel();
    }
    
    
    public void printTotal() throws Exception
    {
    	System.out.println("------------printTotal---------");
    	
    	for(int i=0;i<total.size();i++)
    	{
    		String[] tt =total.get(i);
    		// Every entry of total is drawn on the same row, rowTotal, so only the last entry's
    		// values remain visible there.
    		book.drawText( 0, rowTotal, 1, 0, tt[0]);
    		book.drawText(1 , rowTotal, 0, 2, tt[1]);
    		book.drawText(2 , rowTotal, 0, 2, tt[2]);
    	}
    }
    
    public void setWidth()
    {
    	
    	int[]widthtemp={20,20,20};
    	
    	for(int i=0;i<widthtemp.length;i++)
    	{
    		// Each width is scaled by 1.2 and truncated, so 20 becomes 24.
    		widthtemp[i]=(int)(widthtemp[i]*1.2);
    	}
    	book.setColumnWidth(widthtemp);    	
    	
    }
    
    
    public void printHeadExcel() throws Exception
    {

		book.mergeCell(  0, 0, 2, 5);
		book.drawText(  0, 0, 1, 16,
				" World Lease Co., Ltd. \n Product : World Lease Care \n Performance Report "+yearTop);
		
		String[] columnHead={M.stou("Month"),M.stou("Policy(Case)"),M.stou("Premium(Bht.)")};		
		setWidth();

		for(int i=0;i<columnHead.length;i++)
		{
			book.drawText(i, 6, 1, 0, columnHead[i]);
		}
	    
    }
    
    
    public void printDetail(ArrayList<String[]> details ) throws Exception
    {
    	System.out.println("-------------printDetail-------------");
		int row=7;
		String str="";
		for(int i =0; i<details.size(); i++)
		{
			String[] temp=details.get(i);
			 // The key is read as four year characters followed by month characters. For 256101,
			 // the year part is 2561 and the month part is 01. The label is the first three
			 // letters of the month name, a dash, and the last two characters of the converted
			 // year.
			 yearTop=temp[0].substring(0 , 4); 
			 str=DateInfo.fullEngMonth(M.ctoi(temp[0].substring(4)));
		     yearTop=DateInfo.toAD(yearTop);			 
			 str=str.substring(0,3);
		     String months=str+"-"+yearTop.substring(2);
			book.drawText( 0, row, 1, 7, months);
			book.drawText(1 , row, 0, 8, temp[1]);
			book.drawText(2 , row, 0, 8, temp[2]);
			
			totalSum(temp[1],temp[2]);
			row++;
		}
		
		// printTotal writes the total row here, directly under the last detail row; with no
		// details it stays at 7.
		rowTotal=row;

    	
    }

    // accumulates into the shared running-total array and appends it on every call
    private void totalSum(String member, String premium ) throws Exception
    {

		if(total.size()==0)
		{
			arr[0] ="Total";
			arr[1] = member;
			arr[2] =premium;
			total.add(arr);
		}
		else
		{
			arr[0] ="Total";
			arr[1] = M.addnum(member, arr[1]);
			arr[2] = M.addnum(premium, arr[2]);
			total.add(arr);

		}
    }

    public String getSavePath()
	{
		return savePath;
	}

    public DrawWLCReport1(ArrayList<String[]> details) throws Exception
   {
	   this.createExcel(details);
   }

	
}
