/*
 * Small demo that writes a sheet named "Test 1" with LEFT, MIDDLE and RIGHT in column A, rows 2 to
 * 4. Each word uses its matching alignment, in black, with a font derived at 16 points from
 * M.getFont(). The result is saved as hello.xls.
 */
package utility.export;

import java.awt.Font;

import jxl.format.Colour;

import manit.M;

public class ExcelExampleView extends ExcelView {

   public ExcelExampleView() throws Exception {
     Font font =M.getFont().deriveFont(16.0f);
     // Must come first, because it creates the sheet that setColumnWidth and drawText use.
     reset("Test 1");
     setColumnWidth(0,30);

     setFont(font);
     setColor(Colour.BLACK);

     setLocation(0,1);
     drawText("LEFT",LEFT);
     setLocation(0,2);
     drawText("MIDDLE",MIDDLE);

     setLocation(0,3);
     drawText("RIGHT",RIGHT);

     savePage();
     saveFile("hello.xls");
   }

   public static void main(String[] args) {
    try {
       new ExcelExampleView();
     } catch (Exception ex) {
       System.out.println("Exception : " + ex.getMessage());
       ex.printStackTrace();
     }
   }
}
