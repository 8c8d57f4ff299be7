/*
 * Loads the first sheet of an Excel workbook, through the jxl library, into a Vector of String
 * arrays, one per row with one entry per column. The no-argument constructor asks for a file with
 * a chooser and the other takes a path; both read during construction, and getResult returns the
 * collected rows. Failures are only printed, so the result keeps whatever rows were read before
 * the error.
 */
package utility.personnel.support;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.JFileChooser;

import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;

import manit.M;

public class ReadExcel {
  private Vector n = new Vector();

	public static void main(String[] args) {
			ZVector.show(new ReadExcel(args[0]).getResult());		
	}
  
  public ReadExcel()
  {
	 this.read(this.getChooseFile());    
  }
  public ReadExcel(String fileName)
  {
  
	 read(fileName);    
  
  }
  private String getChooseFile()
  {
    JFileChooser jFileChooser1 = new JFileChooser();
    jFileChooser1.showOpenDialog(null);    
    // Cancelling the chooser gives null, which read treats as nothing to load.
    if(jFileChooser1.getSelectedFile() == null) return null;
    return jFileChooser1.getSelectedFile().getPath();    
  }
  public void read(String path)
  {
	if(path==null || path.equals("")) return;
	    File excelFile = new File(path);
		Workbook workbook = null;
		SimpleDateFormat fm = null;
		try 
		{
			workbook = Workbook.getWorkbook(excelFile);
			
			Sheet[] sheets =  workbook.getSheets();
			int nRow = 0;
			
			Cell cell = null;
			
			// first sheet only
			for(int kk = 0 ; kk <= 0 ; kk++)
			{
          nRow = sheets[kk].getRows();
          for ( int row = 0; row < nRow; row++ ) {
          	
            String[] s = new String[sheets[0].getColumns()];
            for ( int column = 0; column < sheets[0].getColumns(); column++) 
            {  
							cell = sheets[0].getCell(column,row);
              // Date cells become text in the dd-MM-yyyy pattern rather than their displayed
              // contents; all other cells keep their contents, passed through M.stou.
              if(cell.getType() == CellType.DATE)
              {      
                DateCell dt = (DateCell) cell; 
                fm = new SimpleDateFormat("dd-MM-yyyy");
                s[column] = fm.format(dt.getDate());
              }else
              {
                s[column] = M.stou(cell.getContents());
            	}
          	} 
            n.add(s);           

         } 
			} 
	}catch(Exception ex){
	    ex.printStackTrace();
	    System.out.println("ReadExcel ERROR "+ex.getMessage());
	}finally{
	    if(workbook != null) workbook.close();
	}
  
  
  
  }
  public Vector getResult()
  {
    return n;
  
  }

}
