/*
 * Writes a commission workbook for one month, with one sheet per position code. The constructor
 * converts yyyymm with XC.toAD and opens the workbook. drawSheet is then called once per position,
 * and closeFile must come last to write and close the file. Each salesperson row gets a tiered
 * commission built from target, thresholds and rates, and a formula row totals the column.
 */
package utility.cimb.excel;

import jxl.write.WritableWorkbook;

import manit.M;

import utility.cfile.TempFile;
import utility.salesco.SalesCo;

public
class SCComm {

 SCFormat fm;
 WritableWorkbook book;
 String   yyyymm;
 
 public SCComm (String yyyymm) throws Exception {
  this.yyyymm = XC.toAD(yyyymm);
  fm = new SCFormat();
  // The constructor parameter shadows the field here, so the file name comes from the unconverted
  // argument while the sheet headers use the converted field.
  book = XC.getWorkbook("salesco"+yyyymm.substring(4)+M.subnum(yyyymm.substring(0,4),"543")+".xls");
 }

 public void closeFile() throws Exception {
  book.write(); 
  book.close();
 }

 int NO    =  0;
 int SID   =  1;
 int FNAME =  2;
 int LNAME =  3;
 int COMM  =  4;
  
 /**
  * Labels in column order, where indexes 0 to 4 match NO to COMM.
  */
 String head[] = {
            "No",
            "Staff No.",
            "Name",
            "Surname",
            "Commission Amt(\u00ba\u00d2\u00b7)"
           };


 public void drawSheet (String posCode, String threshold[], String rate[], TempFile infile) 
  throws Exception {

  Isheet sheet = new Isheet (book, M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a8\u00e8\u00d2\u00c2\u00a4\u00e8\u00d2\u00a4\u00cd\u00c1 ")+posCode);
  sheet.standardSetting();

  //Column Width
  sheet.setWidth(NO   ,10);
  sheet.setWidth(SID  ,15);
  sheet.setWidth(FNAME,25);
  sheet.setWidth(LNAME,25);
  sheet.setWidth(COMM ,20);
  
  sheet.drawText(0,0,M.stou("\u00c3\u00d2\u00c2\u00a7\u00d2\u00b9\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00a4\u00e8\u00d2 Commission \u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9")                          ,fm.getFormat("reportname"));
  sheet.drawText(0,1,M.stou("\u00c3\u00d0\u00b4\u00d1\u00ba")                                                              ,fm.getFormat("reportdesc"));  
  sheet.drawText(0,2,M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9/\u00bb\u00d5")                                                               ,fm.getFormat("reportdesc"));  
  sheet.drawText(2,1,"Bancassurance "+SalesCo.getPositionName(posCode)       ,fm.getFormat("reportdesc"));
  sheet.drawText(2,2,yyyymm.substring(4)+"/"+yyyymm.substring(0,4)                                  ,fm.getFormat("reportdesc")); 
  
  sheet.mergeCells(0,0,COMM,0);
  sheet.mergeCells(0,1,1,1);
  sheet.mergeCells(2,1,COMM,1);
  sheet.mergeCells(0,2,1,2);
  sheet.mergeCells(2,2,COMM,2);

  int i = 3;
  for (int col = 0; col < head.length; col++)
   sheet.drawText(col,i,M.stou(head[col]),fm.getFormat("tableheader"));
  i++;    


  String no = "0";   
  boolean first;
  int ifirst = i;
  
  for (first=infile.first(); first; first = infile.next()) {
   no = M.addnum(no,"1");

   sheet.drawNumber (NO,    i,no,                 fm.getFormat("integer"));
   sheet.drawText   (SID,   i,infile.get("salesID"),    fm.getFormat("centre"));
   sheet.drawText   (FNAME, i,infile.get("firstName"),  fm.getFormat("left"));
   sheet.drawText   (LNAME, i,infile.get("lastName"),   fm.getFormat("left"));

   String premium = infile.get("premium");
   String comm    = "0";
   System.out.println("PREMIUM = "+premium+" "+infile.get("target")+" "+M.divide(premium,infile.get("target"),(3)));
   
   
   // bar holds one edge per threshold, from M.multiply of target and threshold[j], plus a last
   // edge from M.clears('9',12). For each j from 1, band j adds the lesser of premium and bar[j]
   // (per M.cmps), minus bar[j-1], times rate[j]. With two thresholds, bar has three entries and
   // rate[1] and rate[2] are read, so rate needs threshold.length+1 entries and rate[0] is never
   // read.
   String bar[] = new String [threshold.length+1];
   for (int j = 0; j < bar.length; j++) {
    bar[j] = (j < threshold.length)
            ? M.multiply(infile.get("target"), threshold[j],(0))
            : M.clears('9',12);

    if (j==0) continue;

    comm = M.addnum (comm, M.multiply( M.subnum(
            (M.cmps(bar[j],premium) > 0) ? premium : bar[j],bar[j-1]) ,rate[j],(4)));
    
    // Once premium is below bar[j] (per M.cmps), the higher bands are skipped.
    if (M.cmps(premium, bar[j]) < 0) break;
   }
   sheet.drawNumber (COMM,  i, comm,  fm.getFormat("float"));
   i++;

  }

  sheet.drawText   (NO,    i,"Total Amount",    fm.getFormat("scentre"));
  sheet.mergeCells(NO, i, LNAME, i);
  // Totals the commission cells from ifirst, the first data row, down to the last row written.
  sheet.drawFormula(COMM,  i, sheet.sum(COMM,ifirst,i-1),    fm.getFormat("sfloat"));
  sheet.fitToPage(1,NO,0,COMM,i,false);
 }
 
}
