package utility.adc.excel.web.dailysubmit;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;

public class DrawWDSReportDailySubmitII {
    private WDSTemplateII book;
    private int curRow;

    /**
     * Writes the title row and then the three-row header. curRow ends on the first data row.
     */
    private void writeTotalAllProvinceHeader(String province){
        try {
            // A province starting with "M" gets the M title and anything else gets the P title. A
            // null province throws, and the exception is only printed.
            if(province.startsWith("M")) {
                book.drawText(0, curRow++, 1, 31, "TOTAL M");
            } else {
                book.drawText(0, curRow++, 1, 31, "TOTAL P");
            }
            // Cells covered by a merge are still drawn with the same style, so the whole merged
            // block carries it.
            book.mergeCell(0, curRow, 0, curRow+2);
            book.drawText(0, curRow, 1, 6   , "Region");
            book.setRowHeight(curRow, (short)500);
            book.drawText(0, curRow+1, 1, 6  , "");
            book.drawText(0, curRow+2, 1, 6  , "");

            // MTD
            book.mergeCell(1, curRow, 16, curRow);
            book.drawText(1, curRow, 1, 6   , "MTD");
            book.drawText(2, curRow, 1, 6   , "");
            book.drawText(3, curRow, 1, 6   , "");
            book.drawText(4, curRow, 1, 6   , "");
            book.drawText(5, curRow, 1, 6   , "");
            book.drawText(6, curRow, 1, 6   , "");
            book.drawText(7, curRow, 1, 6   , "");
            book.drawText(8, curRow, 1, 6   , "");
            book.drawText(9, curRow, 1, 6   , "");
            book.drawText(10, curRow, 1, 6   , "");
            book.drawText(11, curRow, 1, 6   , "");
            book.drawText(12, curRow, 1, 6   , "");
            book.drawText(13, curRow, 1, 6   , "");
            book.drawText(14, curRow, 1, 6   , "");
            book.drawText(15, curRow, 1, 6   , "");
            book.drawText(16, curRow, 1, 6   , "");

            // total
            book.mergeCell(1, curRow+1, 2, curRow+1);
            book.drawText(1, curRow+1, 1, 6   , "LIFE + NON LIFE");
            book.drawText(1, curRow+2, 1, 6   , "Case");
            book.drawText(2, curRow+2, 1, 6   , "FYP");

            book.mergeCell(3, curRow+1, 4, curRow+1);
            book.drawText(3, curRow+1, 1, 6   , "LIFE");
            book.drawText(3, curRow+2, 1, 6   , "Case");
            book.drawText(4, curRow+2, 1, 6   , "FYP");

            book.mergeCell(5, curRow+1, 6, curRow+1);
            book.drawText(5, curRow+1, 1, 6   , "GIO");
            book.drawText(5, curRow+2, 1, 6   , "Case");
            book.drawText(6, curRow+2, 1, 6   , "FYP");

            book.mergeCell(7, curRow+1, 8, curRow+1);
            book.drawText(7, curRow+1, 1, 6   , "Non GIO");
            book.drawText(7, curRow+2, 1, 6   , "Case");
            book.drawText(8, curRow+2, 1, 6   , "FYP");

            book.mergeCell(9, curRow+1, 10, curRow+1);
            book.drawText(9, curRow+1, 1, 6   , "SIO");
            book.drawText(9, curRow+2, 1, 6   , "Case");
            book.drawText(10, curRow+2, 1, 6   , "FYP");

            book.mergeCell(11, curRow+1, 12, curRow+1);
            book.drawText(11, curRow+1, 1, 6   , "MRTA");
            book.drawText(11, curRow+2, 1, 6   , "Case");
            book.drawText(12, curRow+2, 1, 6   , "FYP");

            book.mergeCell(13, curRow+1, 14, curRow+1);
            book.drawText(13, curRow+1, 1, 6   , "UNIT LINKED");
            book.drawText(13, curRow+2, 1, 6   , "Case");
            book.drawText(14, curRow+2, 1, 6   , "FYP");

            book.mergeCell(15, curRow+1, 16, curRow+1);
            book.drawText(15, curRow+1, 1, 6   , "NON LIFE");
            book.drawText(15, curRow+2, 1, 6   , "Case");
            book.drawText(16, curRow+2, 1, 6   , "FYP");

            // Mix
            book.mergeCell(17, curRow, 17, curRow+2);
            book.drawText(17, curRow, 1, 13   , "Non GIO\nMix");
            // This sets wrapping on the style object the cell holds, which may be shared by other
            // cells. It assumes the header is on sheet 0.
            book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(17).getCellStyle().setWrapText(true);
            book.drawText(17, curRow+1, 1, 13   , "");
            book.drawText(17, curRow+2, 1, 13   , "");

            // Target
            book.mergeCell(18, curRow, 18, curRow+2);
            book.drawText(18, curRow, 1, 18   , "Non GIO\nTarget");
            book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(18).getCellStyle().setWrapText(true);
            book.drawText(18, curRow+1, 1, 18   , "");
            book.drawText(18, curRow+2, 1, 18   , "");

            // Target % Achieve
            book.mergeCell(19, curRow, 19, curRow+2);
            book.drawText(19, curRow, 1, 18   , "Non GIO\nTarget\n% Achieve");
            book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle().setWrapText(true);
            book.drawText(19, curRow+1, 1, 18   , "");
            book.drawText(19, curRow+2, 1, 18   , "");

            // The header spans curRow to curRow+2, so this moves past all three rows.
            curRow += 3;

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Writes one row per province, in array order, from rows in v whose "province" matches, then
     * writes the total row below them.
     */
    private void writeTotalAllProvinceTable(String[] provinceName, Vector v){
        try {
            // curRow is 0-based but spreadsheet formulas are 1-based, so sRow is the first data
            // row in formula numbering. For example, with curRow 5 and three provinces, data lands
            // on rows 5 to 7, sRow is 6, eRow is 8, and the totals read B6:B8.
            int sRow = curRow+1;
            for(int i=0; i<provinceName.length; i++) {
                Hashtable<String, String> hTotal = getProvinceTotal(provinceName[i], v);
                book.drawText(0, curRow, 1, 2, provinceName[i]);
                book.drawText(1, curRow, 0, 10, hTotal.get("totalTotalCase"));
                book.drawText(2, curRow, 0, 10, hTotal.get("totalTotalPrem"));
                book.drawText(3, curRow, 0, 3, hTotal.get("totalTotalCase"));
                book.drawText(4, curRow, 0, 3, hTotal.get("totalTotalPrem"));
                book.drawText(5, curRow, 0, 3, hTotal.get("totalGIOCase"));
                book.drawText(6, curRow, 0, 3, hTotal.get("totalGIOPrem"));
                book.drawText(7, curRow, 0, 3, hTotal.get("totalNONGIOCase"));
                book.drawText(8, curRow, 0, 3, hTotal.get("totalNONGIOPrem"));
                book.drawText(9, curRow, 0, 3, hTotal.get("totalSIOCase"));
                book.drawText(10, curRow, 0, 3, hTotal.get("totalSIOPrem"));
                book.drawText(11, curRow, 0, 3, hTotal.get("totalCLCase"));
                book.drawText(12, curRow, 0, 3, hTotal.get("totalCLPrem"));
                book.drawText(13, curRow, 0, 3, "0");
                book.drawText(14, curRow, 0, 3, "0");
                book.drawText(15, curRow, 0, 3, "0");
                book.drawText(16, curRow, 0, 3, "0");

                // The Mix cell divides column index 8 (Non GIO FYP) by column index 2 (LIFE + NON
                // LIFE FYP) on this row. curRow+1 converts the row to formula numbering.
                book.drawText(17, curRow, 2, 11, book.getColName(8) + ""+(curRow+1) + "/" + book.getColName(2) +""+ (curRow+1));

                book.drawText(18, curRow, 0, 37, hTotal.get("totalNONGIOPremTarget"));
                // The % Achieve cell divides Non GIO FYP by this row's target in column index 18.
                book.drawText(19, curRow, 2, 19, book.getColName(8) + ""+(curRow+1) + "/" + book.getColName(18) +""+ (curRow+1));

                curRow++;
            }
            // After the loop curRow points one past the last data row, which is also that row's
            // 1-based number.
            int eRow = curRow;

            writeTotalAllProvinceTotal(sRow, eRow);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Writes the total row at curRow, summing rows sRow to eRow (1-based, inclusive) per column.
     */
    private void writeTotalAllProvinceTotal(int sRow, int eRow){
        try {
            book.drawText(0, curRow, 1, 15, "Total");
            // These literal letters B to Q stand for column indexes 1 to 16. Moving a column means
            // changing both the index and the letter.
            book.drawText(1, curRow, 2, 14, "SUM(B"+sRow+":B"+eRow+")"); //total case
            book.drawText(2, curRow, 2, 14, "SUM(C"+sRow+":C"+eRow+")"); //total prem
            book.drawText(3, curRow, 2, 14, "SUM(D"+sRow+":D"+eRow+")");
            book.drawText(4, curRow, 2, 14, "SUM(E"+sRow+":E"+eRow+")");
            book.drawText(5, curRow, 2, 14, "SUM(F"+sRow+":F"+eRow+")");
            book.drawText(6, curRow, 2, 14, "SUM(G"+sRow+":G"+eRow+")");
            book.drawText(7, curRow, 2, 14, "SUM(H"+sRow+":H"+eRow+")");
            book.drawText(8, curRow, 2, 14, "SUM(I"+sRow+":I"+eRow+")");
            book.drawText(9, curRow, 2, 14, "SUM(J"+sRow+":J"+eRow+")");
            book.drawText(10, curRow, 2, 14, "SUM(K"+sRow+":K"+eRow+")");
            book.drawText(11, curRow, 2, 14, "SUM(L"+sRow+":L"+eRow+")");
            book.drawText(12, curRow, 2, 14, "SUM(M"+sRow+":M"+eRow+")");
            book.drawText(13, curRow, 2, 14, "SUM(N"+sRow+":N"+eRow+")");
            book.drawText(14, curRow, 2, 14, "SUM(O"+sRow+":O"+eRow+")");
            book.drawText(15, curRow, 2, 14, "SUM(P"+sRow+":P"+eRow+")");
            book.drawText(16, curRow, 2, 14, "SUM(Q"+sRow+":Q"+eRow+")");
            // The total row rebuilds the ratios from its own sums instead of summing the
            // per-province ratios.
            book.drawText(17, curRow, 2, 12, "I"+ (curRow+1)+"/" + "C"+ (curRow+1) );
            book.drawText(18, curRow, 2, 38, "SUM(S"+sRow+":S"+eRow+")");
            book.drawText(19, curRow, 2, 17, "I"+ (curRow+1)+"/" + "S"+ (curRow+1) );
            // Advancing twice leaves one empty row after the total.
            curRow++;
            curRow++;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    // Sums the case and premium figures of all rows in v that belong to the given province.
    private Hashtable getProvinceTotal(String province, Vector v){
        // Every key is preset so the caller's get() calls never return null, even when no row
        // matches the province.
        Hashtable<String, String> ret = new Hashtable<>();
        ret.put("totalTotalCase", "");
        ret.put("totalTotalPrem", "");
        ret.put("totalOLCase", "");
        ret.put("totalOLPrem", "");
        ret.put("totalCLCase", "");
        ret.put("totalCLPrem", "");
        ret.put("totalGIOCase", "");
        ret.put("totalGIOPrem", "");
        ret.put("totalNONGIOCase", "");
        ret.put("totalNONGIOPrem", "");
        ret.put("totalSIOCase", "");
        ret.put("totalSIOPrem", "");
        ret.put("totalNONGIOPremTarget", "");
        try {
            double sumTarget = 0.0;
            for(int i=0; i<v.size(); i++) {
                Hashtable<String, String> h = (Hashtable) v.get(i);
                // A row without a "province" entry makes compareTo throw. Any exception stops the
                // scan, and the totals gathered so far are returned.
                if(province.compareTo(h.get("province")) == 0) {
                    ret.put("totalTotalCase", M.addnum(ret.get("totalTotalCase"), h.get("totalCase")));
                    ret.put("totalTotalPrem", M.addnum(ret.get("totalTotalPrem"), h.get("totalPrem")));
                    ret.put("totalOLCase", M.addnum(ret.get("totalOLCase"), h.get("OLCase")));
                    ret.put("totalOLPrem", M.addnum(ret.get("totalOLPrem"), h.get("OLPrem")));
                    ret.put("totalCLCase", M.addnum(ret.get("totalCLCase"), h.get("CLCase")));
                    ret.put("totalCLPrem", M.addnum(ret.get("totalCLPrem"), h.get("CLPrem")));
                    ret.put("totalGIOCase", M.addnum(ret.get("totalGIOCase"), h.get("GIOCase")));
                    ret.put("totalGIOPrem", M.addnum(ret.get("totalGIOPrem"), h.get("GIOPrem")));
                    ret.put("totalNONGIOCase", M.addnum(ret.get("totalNONGIOCase"), h.get("NONGIOCase")));
                    ret.put("totalNONGIOPrem", M.addnum(ret.get("totalNONGIOPrem"), h.get("NONGIOPrem")));
                    ret.put("totalSIOCase", M.addnum(ret.get("totalSIOCase"), h.get("SIOCase")));
                    ret.put("totalSIOPrem", M.addnum(ret.get("totalSIOPrem"), h.get("SIOPrem")));
                    // The target is summed as a double rather than through M.addnum. A missing or
                    // non-numeric target throws and ends the scan.
                    double target = Double.parseDouble(h.get("NONGIOPremTarget"));
                    sumTarget += target;
                    System.out.println("RET : " + target + "|" + sumTarget);
                    // This is stored as Double.toString text, so a sum of 1500 becomes "1500.0".
                    ret.put("totalNONGIOPremTarget", Double.toString(sumTarget));
                }
            }
            return ret;
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return ret;
    }

    private void writeHeader2() throws Exception{
        // Starts a new sheet, so row counting restarts at zero.
        curRow = 0;
        book.newSheet("RD - RM TL");
	  	book.setDisplayGridlines(0, false);

        // Widths are applied by column index, starting at column 0.
        int[] width = {
                12, 14, 14, 14, 14, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 16, 16, 16, 16,
                11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 16, 16, 16, 16,
                11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13, 11, 13,
        };
        book.setColumnWidth(width);
        curRow++;

    }

}
