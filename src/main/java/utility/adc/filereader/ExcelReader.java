/*
 * Reads rows from an .xls or .xlsx sheet into a list of Hashtables, one per data row, keyed by the
 * header names the caller supplies. The caller sets the header names, max column, header and data
 * rows, sheet index and flags through chained setters. It then either presses Upload in the
 * dialog, which checks isReadyToRead and runs readFile on a ReadFile thread, or calls readFile
 * directly. readFile picks the HSSF or XSSF loader from the file extension. For each sheet, the
 * loader maps header names to columns in headerIndex, then turns each data row into strings for
 * insertIntoList. Errors go to a message box or standard output, depending on isUseScreenMode, and
 * are kept in notReadyMsg.
 */
package utility.adc.filereader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import manit.M;
import manit.Marea;
import manit.Mdialog;
import manit.Mframe;
import manit.Msg;
import manit.Tfield;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**********************************************************************
 * Usage        : reading data from .xls / .xlsx files (using apache.poi)
 * Input        : 1.column name
 *                2.row of header
 * Output       : array list of data, one Hashtable per row keyed by column name
 **********************************************************************/
public class ExcelReader extends Mdialog {

   /**
    * Widgets built by panel_0: tfFile holds the path that readFile opens, and ma is the log area
    * where the loaders append one line per row read.
    */
   JLabel   lbFile;
   Tfield   tfFile;
   JButton  btBrowse;
   JButton  btRead;
   Marea    ma;

   /**
    * VERSION 0 means the format is not yet known. X2007 sends readFile to loadXLS (HSSF) and X2010
    * sends it to loadXLSX (XSSF).
    */
   protected int    VERSION = 0;
   protected int    X2007   = 1;
   protected int    X2010   = 2;

   /**
    * sheet_index, header_row and data_row are zero-based indices as POI's getSheetAt and getRow
    * take them. max_col caps how many header cells are scanned.
    */
   protected int      sheet_index = 0;
   protected int      max_col     = 0;
   protected int      header_row  = 0;
   protected int      data_row    = 0;
   protected String[] header;
   /**
    * Parallel to header: headerIndex[i] is the sheet column holding header[i], or -1 while that
    * name is unmapped.
    */
   protected int[]    headerIndex;

   /**
    * Replaced by a new list on each readFile call; holds one Hashtable per kept data row.
    */
   protected ArrayList  list;

   /**
    * isUseScreenMode chooses between a message box and standard output for every message.
    * isReadAllSheet widens the read from one sheet to all of them.
    */
   protected boolean    loadComplete       = false;
   protected boolean    isCheckValidHeader = true;
   protected boolean    isReadAllSheet     = false;
   protected boolean    isUseScreenMode    = true;

   /**
    * Holds the message of the last failed check or error. ReadFile compares against it so a
    * message already shown by a loader is not shown twice.
    */
   protected String   notReadyMsg;

   /**
    * Places the widgets at fixed pixel positions and sizes the dialog to a fixed, non-resizable
    * 470 by 250.
    */
   void panel_0(){

      lbFile   = new JLabel( M.stou("แฟ้มข้อมูล"));
      lbFile.setBounds(10,15,146,40);
      addcom(lbFile,0);

      tfFile   = new Tfield();
      tfFile.setBounds(102,15,318,37);
      addcom(tfFile,0);

      btBrowse = new JButton( M.stou("Browse"));
      btBrowse.setBounds(102,57,107,36);
      addcom(btBrowse,0);

      btRead   = new JButton(M.stou("Upload"));
      btRead.setBounds(226,58,111,36);
      addcom(btRead,0);

      ma = new Marea(1,1);
      ma.setBounds(47,113,375,100);
      addcom(ma,0);

      // Keep the log area scrolled to the last line.
      ma.getDocument().addDocumentListener(new DocumentListener(){

         @Override
         public void insertUpdate(DocumentEvent e){

            try{

               // Moves the caret to the start of the last line after every insert, so each
               // appended log line stays in view.
               ma.setCaretPosition(ma.getLineStartOffset( ma.getLineCount()-1));

            }catch(Exception ex){

               ex.printStackTrace();

            }

         }

         @Override
         public void changedUpdate(DocumentEvent e){}

         @Override
         public void removeUpdate(DocumentEvent e){}

      });

      setBounds( 291, 287, 470, 250);
      setResizable(false);

   }

   public static void main(String[] args){

      new ExcelReader();

   }

   /**
    * The text field and log area are disabled, so the path can only come from Browse or
    * setFileReaded; messages use boxes.
    */
   public ExcelReader(){
      super(new Mframe(), true);
      panel_0();
      notReadyMsg = "";

      tfFile.setEnabled(false);
      ma.setEnabled(false);

   }

   /**
    * Constructor with screen mode option.
    * @param :boolean
    */
   public ExcelReader(boolean isUseScreenMode){

      // Same setup as the no-argument constructor, but passing false sends every message to
      // standard output instead of a box.
      super(new Mframe(), true);
      panel_0();

      tfFile.setEnabled(false);
      notReadyMsg = "";

      ma.setEnabled(false);

      this.isUseScreenMode = isUseScreenMode;

   }

   /**
    * Show screen.
    */
   public void showScreen(){
      setVisible(true);
   }

   /**
    * Set file readed.
    * @param :String
    */
   public ExcelReader setFileReaded(String fullpath){

      // Setting the path resets VERSION, so the format is detected again for the new file.
      VERSION = 0;
      tfFile.setText(fullpath);
      return this;

   }

   /**
    * Get file readed.
    * @return :String
    */
   public String getFileReaded(){
      return tfFile.getText();
   }

   /**
    * Get header.
    * @return :String[]
    */
   public String[] getHeader(){
      return header;
   }

   /**
    * Set header.
    * @param :String[]
    */
   public ExcelReader setHeader(String[] col_name){

      // Resets headerIndex to all -1, one slot per name; the loop body is empty because the update
      // clause does the filling. Passing null keeps the previous headerIndex.
      header = col_name;

      if(col_name != null){

         headerIndex = new int[col_name.length];

         for(int i=0; i<headerIndex.length; headerIndex[i++] = -1){}

      }

      return this;

   }

   /**
    * Get max column.
    * @return :int
    */
   public int getMaxColumn(){
      return max_col;
   }

   /**
    * Set max column.
    * @param :int
    */
   public ExcelReader setMaxColumn(int max_column){

      // The header scan reads cells 0 to max_column-1; a value of 0 makes isReadyToRead fail.
      max_col = max_column;
      return this;

   }

   /**
    * Get header row.
    * @return :int
    */
   public int getHeaderRow(){
      return header_row;
   }

   /**
    * Set header row.
    * @param :int
    */
   public ExcelReader setHeaderRow(int header_row){

      this.header_row = header_row;
      return this;

   }

   /**
    * Get data row.
    * @return :int
    */
   public int getDataRow(){
      return data_row;
   }

   /**
    * Set data row.
    * @param :int
    */
   public ExcelReader setDataRow(int data_row){

      this.data_row = data_row;
      return this;

   }

   /**
    * Get sheet no.
    * @return :int
    */
   public int getSheetIndex(){
      return sheet_index;
   }

   /**
    * Set sheet index.
    * @param :int
    */
   public ExcelReader setSheetIndex(int sheetIndex){

      sheet_index = sheetIndex;
      return this;

   }

   /**
    * Get list.
    * @return :ArrayList
    */
   public ArrayList getList(){
      return list;
   }

   /**
    * Is load complete.
    * @return :boolean
    */
   public boolean isLoadComplete(){
      return loadComplete;
   }

   /**
    * Is ready to read.
    * @return :boolean
    */
   public boolean isReadyToRead(){

         // The checks run in order and stop at the first failure, which is reported and stored in
         // notReadyMsg. The file path and sheet index are not checked here.
         String msg = "";

         if(max_col == 0){

            msg = M.stou("ยังไม่ได้ระบุ Max Column");

            if(isUseScreenMode){
               Msg.msg(this,msg);
            }else{
               System.out.println(msg);
            }

            notReadyMsg = msg;

            return false;

         }

         if(header == null || header.length == 0){

            msg = M.stou("ยังไม่ได้ระบุ Header");

            if(isUseScreenMode){
               Msg.msg(this,msg);
            }else{
               System.out.println(msg);
            }

            notReadyMsg = msg;

            return false;

         }

         // Equal rows are refused here. readFile itself does not refuse them; it reads data from
         // header_row+1 whenever data_row is not below the header.
         if(header_row == data_row){

            msg = M.stou("Header Row และ Data Row ไม่ควรอยู่แถวเดียวกัน");

            if(isUseScreenMode){
               Msg.msg(this,msg);
            }else{
               System.out.println(msg);
            }

            notReadyMsg = msg;

            return false;

         }

      return true;

   }

   /**
    * Get the message of the last failed check or error.
    * @return :String
    */
   public String getNotReadyMessage(){
      return notReadyMsg;
   }

   /**
    * Set is check valid header.
    * @param :boolean
    */
   public ExcelReader setIsCheckValidHeader(boolean isCheckValidHeader){
      this.isCheckValidHeader = isCheckValidHeader;
      return this;
   }

   /**
    * Is read All Sheet.
    * @param :boolean
    */
   public ExcelReader setIsReadAllSheet(boolean isReadAllSheet){
      this.isReadAllSheet = isReadAllSheet;
      return this;
   }

   public void doButton(Object o){

      // Upload starts a ReadFile thread only after the checks pass. Browse maps a missing file, an
      // I/O error and any other exception to three different messages.
      if(o.equals(btRead)){

         if(isReadyToRead()){

            new ReadFile(this);

         }

      }else if(o.equals(btBrowse)){

         try{

            browseFile();

         }catch(FileNotFoundException ex){

            ex.printStackTrace();

            String msg = M.stou("ไม่พบไฟล์");
            if(isUseScreenMode){
               Msg.msg(this, msg);
            }else{System.out.println(msg);}

            notReadyMsg = msg;

         }catch(IOException ex){

            ex.printStackTrace();

            String msg = M.stou("ไฟล์มีปัญหา");
            if(isUseScreenMode){
               Msg.msg(this,msg);
            }else{System.out.println(msg);}

            notReadyMsg = msg;


         }catch(Exception ex){

            ex.printStackTrace();

            if(isUseScreenMode){
               Msg.msg(this, M.stou(ex.getMessage()));
            }else{System.out.println(ex.getMessage());}

            notReadyMsg = ex.getMessage();

         }

      }

   }

   public void readFile() throws Exception{

      // A fresh list is made before loading, so after a failure getList returns only the rows read
      // before the error.
      list = new ArrayList();
      loadComplete = false;

      if(VERSION == 0){

         // The canonical path is written back to tfFile, so the loader opens the resolved path.
         File f = new File(tfFile.getText());
         tfFile.setText(f.getCanonicalPath());
         // Any name not ending in "xlsx", in any case, is read as the older .xls format. The format
         // is only detected here when browseFile has not already set VERSION, and it stays set
         // afterwards.
         VERSION =  f.getCanonicalPath().toLowerCase().endsWith("xlsx")?X2010:X2007;

      }

      if(VERSION == X2007){
         if(!loadXLS()){
            return;
         }
      }else{
         if(!loadXLSX()){
            return;
         }
      }

      // Reached only when the loader returns; a loader failure throws past this line and leaves
      // loadComplete false.
      loadComplete = true;

   }

   /**
    * Loads the whole .xls workbook from the file stream with HSSFWorkbook and appends the rows of
    * every sheet read into the same list.
    */
   private boolean loadXLS() throws Exception{

      ma.append("do loadXLS.\n");

      String fileName;
      { // init
         String path = tfFile.getText();
         fileName = path.substring(path.lastIndexOf("/")+1);
      }

      FileInputStream input = new FileInputStream(tfFile.getText());

      String[] rowData;

      long fileLength = input.available();
      HSSFWorkbook workbook = new HSSFWorkbook(input);

      // By default the range is the single sheet [sheet_index, sheet_index+1); with isReadAllSheet
      // it is [0, number of sheets).
      int start_sheet = sheet_index;
      int end_sheet = sheet_index+1;

      if(isReadAllSheet){
         start_sheet = 0;
         end_sheet = workbook.getNumberOfSheets();
      }

      System.out.println("start sheet : " + start_sheet);
      System.out.println("end sheet : " + end_sheet + "\n");

      for(int readingSheetIndex=start_sheet;readingSheetIndex<end_sheet;readingSheetIndex++){

         System.out.println("\nREAD SHEET " + readingSheetIndex);

         // Clears the column mapping for each sheet, so a column found in an earlier sheet is not
         // reused for this one.
         for(int i=0; i<headerIndex.length; headerIndex[i++] = -1){}

         HSSFSheet sheet = workbook.getSheetAt(readingSheetIndex);

         HSSFRow r;

         { // Find & set header.

            int    index_header = header_row;
            // header_row must exist in the sheet; for a missing row r is null and r.getCell
            // throws.
            r = sheet.getRow(index_header);
            String value;
            int hiIndex = 0;

            // The scan stops at the first missing header cell. hiIndex ends at the last column
            // scanned and sizes rowData: with max_col 10 and headers in columns 0 to 3, hiIndex is
            // 3 and each row keeps 4 cells.
            for(int i=0; i<max_col; i++){

               HSSFCell c = r.getCell(i);

               if(c == null){
                  break;
               }

               // Header text is upper-cased, trimmed and stripped of every space before matching.
               value = c.getStringCellValue().toUpperCase().trim().replaceAll(" ", "");
               setHeaderIndex(i, value);
               hiIndex = i;

            }

            // With checking on, a requested name absent from the header row stops the read by
            // throwing with this same message, which is stored first in notReadyMsg.
            String not_found_column = columnNotFound().trim();

            if(not_found_column.length()!=0){

               String msg = M.stou("ไม่พบ " + not_found_column);
               if(isUseScreenMode){
                  Msg.msg(this, msg);
               }else{System.out.println(msg);}

               notReadyMsg = msg;

               throw new Exception(msg);

            }

            { // Read data.

               // Data starts on data_row, or on the row directly below the header when data_row
               // is not below it.
               int index_data = (data_row > header_row)?data_row:header_row+1;
               // Rows are read one after another until getRow returns null, so a row that does not
               // exist in the sheet ends reading for this sheet.
               r = sheet.getRow(index_data);

               while(r != null){

                  ma.append("read row:" + (index_data+1) +"\n");

                  // Only columns 0 to hiIndex are kept; cells to the right of the last header cell
                  // are ignored.
                  rowData = new String[hiIndex+1];

                  for(int i=0; i<rowData.length; i++){

                     HSSFCell c = r.getCell(i);
   
                     // A missing cell skips the null-to-empty step below, so its slot stays null;
                     // insertIntoList and guessEmpty both treat null as empty.
                     if(c == null){
                        continue;
                     }
   
                     // Only string and numeric cells are converted; any other cell type leaves the
                     // slot null, and the next step turns it into "".
                     switch(c.getCellType()){
   
                        case  HSSFCell.CELL_TYPE_STRING:
                           rowData[i] = M.stou( c.getStringCellValue());
                        break;
   
                        case HSSFCell.CELL_TYPE_NUMERIC:
   
                           // The shortest decimal form of the value is kept: 12.0 gives "12",
                           // and 0.1 gives "0.1". Date-formatted cells overwrite this
                           // with yyyyMMdd.
                           rowData[i] = BigDecimal.valueOf(c.getNumericCellValue()).stripTrailingZeros().toPlainString();
   
                           if(HSSFDateUtil.isCellDateFormatted(c)){
                              // The date is rebuilt as yyyyMMdd from Date.toString, so a cell
                              // holding 28 Feb 2004 gives "20040228" and the time of day is
                              // dropped.
                              rowData[i] = translateDate(c.getDateCellValue().toString());
                           }
                        break;
   
                     }
   
                     rowData[i] = (rowData[i]==null)?"":rowData[i];
   
                  } // End : column.
   
                  // Rows that are mostly empty are dropped inside insertIntoList rather than here.
                  insertIntoList(rowData);
   
                  r = sheet.getRow(++index_data);
   
               } // End : row.

            } // End : read data.

         } // End : find & set header.

      }

      return true;

   }

   /**
    * Same steps as loadXLS but with XSSF classes. Header text is passed in raw, and setHeaderIndex
    * normalizes it when checking is on.
    */
   private boolean loadXLSX() throws Exception{

      ma.append("do loadXLSX.\n");

      String fileName;
      { // init
         String path = tfFile.getText();
         fileName = path.substring(path.lastIndexOf("/")+1);
      }

      FileInputStream input = new FileInputStream(tfFile.getText());

      String[] rowData;

      long fileLength = input.available();
      XSSFWorkbook workbook = new XSSFWorkbook(input);

      int start_sheet = sheet_index;
      int end_sheet = sheet_index+1;

      if(isReadAllSheet){
         start_sheet = 0;
         end_sheet = workbook.getNumberOfSheets();
      }

      System.out.println("START SHEET : " + start_sheet);
      System.out.println("END SHEET : " + end_sheet);
      
      for(int readingSheetIndex=start_sheet;readingSheetIndex<end_sheet;readingSheetIndex++){

         System.out.println("READ SHEET " + readingSheetIndex);

         for(int i=0; i<headerIndex.length; headerIndex[i++] = -1){}

         XSSFSheet sheet = workbook.getSheetAt(readingSheetIndex);

         XSSFRow r;

         { // Find & set header.

            int    index_header = header_row;
            r = sheet.getRow(index_header);
            String value;
            int hiIndex = 0;

            for(int i=0; i<max_col; i++){

               XSSFCell c = r.getCell(i);

               if(c == null){
                  break;
               }

               value = c.getStringCellValue();
               setHeaderIndex(i, value);
               hiIndex = i;

            }

            String not_found_column = columnNotFound().trim();

            if(not_found_column.length()!=0){

               String msg = M.stou("ไม่พบ " + not_found_column);
               if(isUseScreenMode){
                  Msg.msg(this, msg);
               }else{System.out.println(msg);}

               notReadyMsg = msg;

               throw new Exception(msg);

            }

            { // Read data.

               int index_data = (data_row > header_row)?data_row:header_row+1;
               r = sheet.getRow(index_data);

               while(r != null){

                  ma.append("read row:" + (index_data+1) +"\n");

                  rowData = new String[hiIndex+1];

                  for(int i=0; i<rowData.length; i++){

                     XSSFCell c = r.getCell(i);
   
                     if(c == null){
                        continue;
                     }
   
                     switch(c.getCellType()){
   
                        // HSSFCell's type constants are the shared Cell constants, so they also
                        // match the types returned by XSSF cells.
                        case  HSSFCell.CELL_TYPE_STRING:
                           rowData[i] = M.stou( c.getStringCellValue());
                        break;
   
                        case HSSFCell.CELL_TYPE_NUMERIC:
   
                           rowData[i] = BigDecimal.valueOf(c.getNumericCellValue()).stripTrailingZeros().toPlainString();
   
                           if(HSSFDateUtil.isCellDateFormatted(c)){
                              rowData[i] = translateDate(c.getDateCellValue().toString());
                           }
                        break;
   
                     }
   
                     rowData[i] = (rowData[i]==null)?"":rowData[i];
   
                  } // End : column.
   
                  insertIntoList(rowData);
   
                  r = sheet.getRow(++index_data);
   
               } // End : row.

            } // End : read data.

         } // End : find & set header.

      }

      return true;

   }

   /**
    * With checking on, every header entry whose normalized name equals the cell text gets this
    * column. If the header row repeats a name, the later column wins. Example: header
    * {"Name","Amount"} and cell " amount" at column 2 set headerIndex[1] to 2.
    */
   private void setHeaderIndex(int index, String value){

      if(isCheckValidHeader){

         System.out.println("Try to set index:" + index + " of " + value);

         for(int i=0; i<header.length; i++){

            if( header[i].toUpperCase().trim().replaceAll(" ", "")
                  .equals( value.toUpperCase().trim().replaceAll(" ", ""))){
               System.out.println("set " + value + " at " + index);
               headerIndex[i] = index;
            }

         }

      }else{

         System.out.println("set " + value + " at " + index);

         // With checking off, the sheet column maps to itself. Columns at or beyond
         // header.length are ignored.
         if(index < headerIndex.length){
            headerIndex[index] = index;
         }

      }

   }

   /**
    * Returns the first requested name that is still unmapped, or "" when all are mapped. With
    * checking off it always returns "", and unmapped names later read as "".
    */
   private String columnNotFound(){

      if(!isCheckValidHeader){
         return "";
      }

      for(int i=0; i<headerIndex.length; i++){

         if(headerIndex[i]<0){
            return header[i];
         }

      }

      return "";

   }

   /**
    * Builds one Hashtable from header name to trimmed cell text. If header lists the same name
    * twice, the later entry's value replaces the earlier one under that key.
    */
   private void insertIntoList(String[] dataix){

      if(guessEmpty(dataix)){
         return;
      }

      Hashtable hb = new Hashtable();

      for(int i=0; i<headerIndex.length; i++){
         // headerIndex[i] is -1 or a valid position in dataix, which has hiIndex+1 slots. Every
         // header name becomes a key, and a missing or null cell is stored as "".
         hb.put(header[i], (headerIndex[i]<0 || dataix[headerIndex[i]]==null)?"":dataix[headerIndex[i]].trim());
      }

      list.add(hb);

   }

   /**
    * Counts empty cells only over the requested columns. An unmapped column counts as empty, so a
    * name missing with checking off makes rows look emptier.
    */
   private boolean guessEmpty(String[] dataix){

      if(dataix == null){
         return true;
      }

      int emptyFieldCnt = 0;

      for(int i=0; i<headerIndex.length; i++){
         String str = (headerIndex[i]<0)?null:dataix[headerIndex[i]];
         if(str == null || str.trim().length()==0){
            emptyFieldCnt++;
         }
      }

      // A row counts as blank when more than 75% of the requested header columns are empty. With
      // 4 headers, 4 empty cells give 1.0 and the row is skipped, but 3 empty cells give exactly
      // 0.75 and the row is kept.
      if( ((double) emptyFieldCnt / header.length) > 0.75 ){
         return true;
      }

      return false;

   }

   /**
    *  Transtate date.
    *  Example:<br>
    *  Input Date (string): Sat Feb 28 00:00:00 EST 2004<br>
    *  Result Date (string): 20040228
    */
   public String translateDate(String date){

      // This relies on Date.toString()'s fixed layout "EEE MMM dd HH:mm:ss zzz yyyy"; the year is
      // read from the end, so the zone may have any length. For example, "Sat Feb 28 00:00:00 EST 2004" becomes "2004" + "02" +
      // "28" = "20040228".
      String dd   = date.substring(8,10);
      // The three-letter month at characters 4 to 6 is mapped to two digits by translateMonth.
      String mm   = translateMonth( date.substring(4,7));
      String yyyy = date.substring(date.length()-4);

      return yyyy+mm+dd;

   }

   /**
    *  Translate month.<br>
    */
   public String translateMonth(String str){

      // Matches the English month abbreviations that Date.toString produces. Any other text gives
      // "00", so a date still yields eight characters.
      if(str.equals("Jan"))
         return "01";
      else if(str.equals("Feb"))
         return "02";
      else if(str.equals("Mar"))
         return "03";
      else if(str.equals("Apr"))
         return "04";
      else if(str.equals("May"))
         return "05";
      else if(str.equals("Jun"))
         return "06";
      else if(str.equals("Jul"))
         return "07";
      else if(str.equals("Aug"))
         return "08";
      else if(str.equals("Sep"))
         return "09";
      else if(str.equals("Oct"))
         return "10";
      else if(str.equals("Nov"))
         return "11";
      else if(str.equals("Dec"))
         return "12";
      else
         return "00";

   }

   /**
    * Opens a file chooser in the user's directory under /home, offering only the xls and xlsx
    * filters. The second setFileFilter call makes xlsx the filter selected at first.
    */
   private void browseFile() throws Exception{

      JFileChooser chooser = new JFileChooser("/home/" + M.userName() + "/");

      chooser.setAcceptAllFileFilterUsed(false);
      chooser.setDialogTitle("Select Zone File");
      chooser.setDragEnabled(false);
      chooser.setFileFilter(new FileNameExtensionFilter("Microsoft Excel 95/2000", "xls"));
      chooser.setFileFilter(new FileNameExtensionFilter("Microsoft Excel 2003", "xlsx"));
      chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      chooser.setMultiSelectionEnabled(false);

      int result = chooser.showOpenDialog(this);

      // On cancel or error, the path and VERSION are left unchanged.
      if(result==JFileChooser.CANCEL_OPTION || result==JFileChooser.ERROR_OPTION){
         return;
      }

      File f = chooser.getSelectedFile();
      tfFile.setText(f.getCanonicalPath());
      // Setting VERSION here means readFile skips its own format detection for this file.
      VERSION = f.getCanonicalPath().toLowerCase().endsWith("xlsx")?X2010:X2007;


   }

   public void closeProgram(){

      dispose();

   }

   /**
    * A thread that starts itself from its constructor and runs readFile away from the button
    * handler. It disposes dia only after a successful read, so after a failure the dialog stays
    * open to try again.
    */
   private class ReadFile extends Thread{

      Mdialog dia;

      public ReadFile(Mdialog dia){

         this.dia = dia;
         start();

      }

      public void run(){

         // Both buttons are disabled for the whole read and enabled again afterwards, on success
         // or failure, so a second read cannot start while one is running.
         btBrowse.setEnabled(false);
         btRead.setEnabled(false);

         try{

            readFile();
            dia.dispose();

         }catch(Exception ex){
            ex.printStackTrace();
            String msg = (ex.getMessage()!=null)?ex.getMessage():ex.toString();
            // A message equal to notReadyMsg was already shown by the loader before it threw, so
            // only new errors are reported and stored here.
            if(!msg.equals(notReadyMsg)){
               if(isUseScreenMode){
                  Msg.msg(ExcelReader.this, msg);
               }else{System.out.println(msg);}
               notReadyMsg = msg;
            }
         }

         btBrowse.setEnabled(true);
         btRead.setEnabled(true);

      }

   }

}
