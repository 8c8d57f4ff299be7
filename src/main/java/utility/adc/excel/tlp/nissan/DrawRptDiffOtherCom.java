/*
 * Writes a list of Hashtable records to a two-sheet .xls workbook through a NISSANTemplate.
 * generateDiff draws the "Unsuccess" sheet and then the "Success" sheet, each through drawSheet,
 * which creates and activates the sheet, draws the header row and then the body. saveExcel then
 * names the file from the stored month and saves it. Records whose dataStatus equals "M" go to
 * "Success" and all others go to "Unsuccess".
 */
package utility.adc.excel.tlp.nissan;

import java.util.Hashtable;
import java.util.List;

import manit.M;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import utility.support.DateInfo;

public class DrawRptDiffOtherCom {
	// ปลายทาง file
	  public static final String XLS				= "XLS";
	  /**
	   * Not final. The {DATE} placeholder is replaced in saveExcel by a three-letter English
	   * month, a space and a four-digit year.
	   */
	  public static String XLS_PATH 				= "Diff Other Com {DATE}.xls";
	  private String filename;
	  private NISSANTemplate book;
	  
	  /**
	   * Gives the column order for both the header and the body. Every key except "Reason" is read
	   * from each record; under the "Reason" header the body writes the status text instead.
	   */
	  public static final String[] head =
	  {
		// NISSAN
	  	"DrTaxInvoiceD",
		"DrTaxInvoiceN",
		"sApplicationD",
		"BookingD",
		"ContractD",
		"ClientNo",
		"ContractN",
		"Customer",
		"Guarantor",
		"SecGuarantor",
		"CarM",
		"Chassis",
		"EngineNo",
		"Color",
		"DrCode",
		"DrName",
		"DrAdd",
		"Showrom",
		"FYI",
		"LoanLifeIns",
		"Term",
		"Campaign",
		"sCampaignName",
		"Reason",
	  };
	  
	  /**
	   * Recreated for each sheet in drawSheet. It must be set before setCellStylePercen or
	   * setCellStyleMoney run, or they throw NullPointerException.
	   */
	  private HSSFDataFormat momFormat;
	  private Hashtable moneyStyles = new Hashtable();
	  private Hashtable percenStyles = new Hashtable();
	  private String month;
	  /**
	   * If the template cannot be created, the JVM exits with status 1 instead of throwing to the
	   * caller.
	   */
	  public DrawRptDiffOtherCom() {
		  try {
			book = new NISSANTemplate();
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	  }

	  public boolean generateDiff(String month,List list) {
		  this.month = month;
		  try {

			    // Both sheets are drawn from the same list; drawBody splits rows on dataStatus
			    // "M". drawSheet returning false gives false; exceptions, including those
			    // from saveExcel, are printed and false is returned.
			    if(!drawSheet("Unsuccess", false , list))
				    return false;

			    if(!drawSheet("Success", true, list))
				    return false;

			    saveExcel();
	
		    } catch(Exception e) {

			  e.printStackTrace();
			  return false;

		  }
		  return true;
	  }
	  
	  private boolean drawSheet(String name,boolean isSuccess,List list) throws Exception {
			
				book.newSheet(name);
				
				HSSFSheet sheet = book.getWorkbook().getSheet(name);
				momFormat	= book.getWorkbook().createDataFormat();
				sheet.setDisplayGridlines(false);
	            book.getWorkbook().setActiveSheet(book.getWorkbook().getSheetIndex(name));
			
				if(!drawHeader()) return false;
				if(!drawBody(list,isSuccess)) return false;
			
			return true;	
		}

	  
	private boolean drawHeader() {
		try {
			for (int i = 0 ; i < head.length ; i++ ) {
					book.drawText(i, 0, 1, 9, M.stou(head[i]));
					book.setColumnWider(i,head[i].length());
			}
			book.freezePane(0, 1);
		}catch(Exception e) {
			e.printStackTrace();
			return false;			
		}
		return true;
	}
	
	private String convertToFormatAD(String date) {
		if(!M.itis(date,'0') && date.trim().length()!=0)
			return DateInfo.formatDate(1,DateInfo.toAD(date));
		return "";
	}
	
    private boolean drawBody(List list,boolean isSuccess) {
    	// Row 0 holds the header. r advances only for records that match the sheet, so each
    	// sheet's rows stay contiguous; for example, statuses M, X, M put two rows on "Success",
    	// at rows 1 and 2.
    	int c = 0;
    	int r = 1;
    	try {
    		System.out.println("RECORD SIZE : "+list.size());
    		for(int i = 0 ; i < list.size() ; i ++) {
    			String text = "";
    			Hashtable ht = (Hashtable) list.get(i);
       			// A missing dataStatus or non-Reason key throws NullPointerException, which is
       			// caught and printed. Later rows are then left undrawn, and false is
       			// returned.
       			if(isSuccess?((String)ht.get("dataStatus")).equals("M"):!((String)ht.get("dataStatus")).equals("M")){
	    			for(String t : DrawRptDiffOtherCom.head) {
	    				if(t.compareTo("Reason")!=0) {
	    					// A blank value is written as ""; any other value is written as
	    					// stored, untrimmed.
	    					text = (((String)ht.get(t)).trim().length()==0?"":(String)ht.get(t));	    					
	    					book.drawText(c, r, 1, 9, text);
	    					book.setColumnWider(c,text.length());
	        				c++;
	    				}
	    			}
	    			
	    			// The status text lands in column 23, after the 23 non-Reason fields, which is
	    			// under the "Reason" header.
	    			text = OtherComFileStatus.getStatusTH(((String)ht.get("dataStatus")).trim().length()==0?"":(String)ht.get("dataStatus"));
	    			book.drawText(c, r, 1, 9, text);
					book.setColumnWider(c,text.length());
	    			
       			c=0;
       			r++;
       			}
    		}
    	}catch(Exception e) {
    		e.printStackTrace();
    		return false;
    	}
    	return true;
	}

	void saveExcel() throws Exception {
	
		// "01" is appended to month before conversion. The result is read as a year in characters
		// 0 to 3 and a month in characters 4 to 5, and a string shorter than six characters
		// throws.
		String adDate = DateInfo.toAD(month+"01");
		String temp = DateInfo.fullEngMonth(Integer.parseInt(adDate.substring(4,6))).substring(0,3)+" "+adDate.substring(0,4);
		String name = XLS_PATH.replace("{DATE}",temp);
		this.filename = name;
		book.saveBook(name);
		
	}
	
	private HSSFCell getCell(int s, int r, int c) {
		// Throws NullPointerException when the row does not exist.
		return book.getWorkbook().getSheetAt(s).getRow(r).getCell(c);
	}
	
	private int getActiveSheetIndex() {
		return book.getWorkbook().getActiveSheetIndex();
	}
	
	private void setCellStylePercen(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle container = (HSSFCellStyle)percenStyles.get(key);
		if(container == null) {
			container = book.getWorkbook().createCellStyle();
			container.cloneStyleFrom(cell.getCellStyle());
			container.setDataFormat(momFormat.getFormat("0.00"));
			percenStyles.put(key, container);
		}
		cell.setCellStyle(container);
	}
	
	private void setCellStyleMoney(HSSFCell cell) {
		Short key = Short.valueOf(cell.getCellStyle().getIndex());
		HSSFCellStyle container = (HSSFCellStyle)moneyStyles.get(key);
		if(container == null) {
			container = book.getWorkbook().createCellStyle();
			container.cloneStyleFrom(cell.getCellStyle());
			// Two decimals with thousands separators; negative values are shown in red inside
			// parentheses.
			container.setDataFormat(momFormat.getFormat("#,##0.00;[RED]\\(#,##0.00\\)"));
			moneyStyles.put(key, container);
		}
		cell.setCellStyle(container);
	}

	public String getFileName() {
		// Null until saveExcel has completed once.
		return filename;
	}
}
