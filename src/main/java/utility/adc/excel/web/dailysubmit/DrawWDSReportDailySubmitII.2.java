package utility.adc.excel.web.dailysubmit;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import utility.support.DateInfo;

/**
 * Draws the daily submission sheet: adds up case and premium figures into region
 * rows and draws the headers, province rows and totals.
 */
public class DrawWDSReportDailySubmitII {

	private WDSTemplateII book ;
	private int curRow ;


	/**
	 * Expects hDat to hold non-null smeCode and CL, OL, GIO, NONGIO and SIO flags, plus region
	 * when includeSME is false. A missing entry throws, and nothing here catches it.
	 */
	private void recordUpdate(Vector v, Hashtable<String,String> hDat, boolean includeSME){
		for(int i=0;i<v.size();i++){
			Hashtable<String,String> h = (Hashtable)v.get(i) ;
			String region = "" ;
			// Without SME, the record is keyed by its own region. With SME, a nonblank smeCode
			// goes to the "SME" row and a blank one to the row whose region is "".
			if(!includeSME){
				region = hDat.get("region") ;
			}else{
				region = hDat.get("smeCode").trim().length()!=0 ?  "SME" : "";
			}
			// There is no break after a match, so every row in v with this region receives the
			// record.
			if(h.get("region").compareTo(region) == 0){
				System.out.println("temp region:"+region) ;
				System.out.println("temp smeCode:"+hDat.get("smeCode")) ;
				System.out.println("case:"+hDat.get("case")) ;
				System.out.println("prem:"+hDat.get("premium")) ;
				System.out.println("CL:"+hDat.get("CL")) ;
				System.out.println("OL:"+hDat.get("OL")) ;
				System.out.println("GIO:"+hDat.get("GIO")) ;
				System.out.println("NONGIO:"+hDat.get("NONGIO")) ;
				System.out.println("SIO:"+hDat.get("SIO")) ;
				// Records carrying an smeCode are skipped in the regional pass, so they are
				// counted only in the SME pass.
				if(hDat.get("smeCode").trim().length()!=0 && !includeSME){
					System.out.println("continue with sme code ->") ;
					System.out.println("------------------------------------------------------------") ;
					continue ;
				}
				h.put("totalCase" , M.addnum(h.get("totalCase") , hDat.get("case")));
				h.put("totalPrem" , M.addnum(h.get("totalPrem"), hDat.get("premium")));
				System.out.println("\tupdate total case to:"+h.get("totalCase")) ;
				System.out.println("\tupdate total prem to:"+h.get("totalPrem")) ;
				// T1 takes the record once if any of CL, GIO, NONGIO or SIO is "T". OL alone does
				// not count.
				if(hDat.get("CL").compareTo("T") ==0  || hDat.get("GIO").compareTo("T") == 0
						|| hDat.get("NONGIO").compareTo("T") == 0 || hDat.get("SIO").compareTo("T") == 0){
					h.put("totalT1Case" , M.addnum(h.get("totalT1Case"), hDat.get("case")));
					h.put("totalT1Prem", M.addnum(h.get("totalT1Prem"), hDat.get("premium")));
					System.out.println("\tupdate total T1 case to:"+h.get("totalT1Case")) ;
					System.out.println("\tupdate total T1 prem to:"+h.get("totalT1Prem")) ;
				}
				// GIO, Non GIO and SIO figures are added only when OL is also "T". CL below does
				// not depend on OL.
				if(hDat.get("OL").compareTo("T") == 0){
					h.put("OLCase", M.addnum(h.get("OLCase"), hDat.get("case")));
					h.put("OLPrem", M.addnum(h.get("OLPrem"), hDat.get("premium")));
					System.out.println("\tupdate OL case to:"+h.get("OLCase")) ;
					System.out.println("\tupdate OL prem to:"+h.get("OLPrem")) ;
					if(hDat.get("GIO").compareTo("T") == 0){
						h.put("GIOCase", M.addnum(h.get("GIOCase"), hDat.get("case")));
						h.put("GIOPrem", M.addnum(h.get("GIOPrem"), hDat.get("premium")));
						System.out.println("\tupdate GIO case to:"+h.get("GIOCase")) ;
						System.out.println("\tupdate GIO prem to:"+h.get("GIOPrem")) ;
					}
					if(hDat.get("NONGIO").compareTo("T") == 0){
						h.put("NONGIOCase", M.addnum(h.get("NONGIOCase"), hDat.get("case")));
						h.put("NONGIOPrem", M.addnum(h.get("NONGIOPrem"), hDat.get("premium")));
						System.out.println("\tupdate NONGIO case to:"+h.get("NONGIOCase")) ;
						System.out.println("\tupdate NONGIO prem to:"+h.get("NONGIOPrem")) ;
					}
					if(hDat.get("SIO").compareTo("T") == 0){
						h.put("SIOCase", M.addnum(h.get("SIOCase"), hDat.get("case")));
						h.put("SIOPrem", M.addnum(h.get("SIOPrem"), hDat.get("premium")));
						System.out.println("\tupdate SIO case to:"+h.get("SIOCase")) ;
						System.out.println("\tupdate SIO prem to:"+h.get("SIOPrem")) ;
					}
				}
				if(hDat.get("CL").compareTo("T") ==0 ){
					h.put("CLCase", M.addnum(h.get("CLCase"), hDat.get("case")));
					h.put("CLPrem", M.addnum(h.get("CLPrem"), hDat.get("premium")));
					System.out.println("\tupdate CL case to:"+h.get("CLCase")) ;
					System.out.println("\tupdate CL prem to:"+h.get("CLPrem")) ;
				}
				System.out.println("------------------------------------------------------------") ;
			}
		}
	}

	private void writeTextHeader(String useDate){
		try{
			// useDate is read as yyyyMMdd, with the year at 0-3, the month at 4-5 and the day at
			// 6-7. A shorter string throws, the error is printed, and the rows drawn so far stay.
			String day = useDate.substring(6, 8);
			String month = DateInfo.fullEngMonth(Integer.parseInt(useDate.substring(4, 6)));
			String year = DateInfo.toAD(useDate.substring(0, 4));
			book.mergeCell(0, curRow, 4, curRow);
			book.drawText(0, curRow++, 1,  4, "Overall Life Submission as of " + day + " " + month + " " + year);
			book.mergeCell(0, curRow, 4, curRow);
			book.drawText(0, curRow++, 1,  4, "Remark : LIFE = GIO + Non GIO + MRTA + Unit Linked");
			book.drawText(0, curRow, 1,  4, "Month");
			book.drawText(1, curRow, 1,  4, useDate.substring(4, 6));
			curRow++;
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void writeProvinceHeader(String province){
		try{
			// The label is "Metro" or "Prov" plus the last character of the code. An empty code
			// throws before anything is drawn, so curRow stays put.
			if(province.startsWith("M")){
				book.drawText(0, curRow++, 1,  31, "Metro " + province.substring(province.length()-1));
			}else{
				book.drawText(0, curRow++, 1,  31, "Prov " + province.substring(province.length()-1));
			}
			// row 1
			book.mergeCell(0, curRow, 0, curRow+2);
			book.drawText(0, curRow,    1, 6, "Region");
			book.setRowHeight(curRow, (short) 500);
			// Blank cells under a merge are drawn with the same style arguments as the visible
			// cell.
			book.drawText(0, curRow+1,    1, 6, "");
			book.drawText(0, curRow+2,    1, 6, "");
			book.mergeCell(1, curRow, 16, curRow);
			book.drawText(1, curRow,    1, 6, "MTD");
			book.drawText(2, curRow,    1, 6, "");
			book.drawText(3, curRow,    1, 6, "");
			book.drawText(4, curRow,    1, 6, "");
			book.drawText(5, curRow,    1, 6, "");
			book.drawText(6, curRow,    1, 6, "");
			book.drawText(7, curRow,    1, 6, "");
			book.drawText(8, curRow,    1, 6, "");
			book.drawText(9, curRow,    1, 6, "");
			book.drawText(10, curRow,    1, 6, "");
			book.drawText(11, curRow,    1, 6, "");
			book.drawText(12, curRow,    1, 6, "");
			book.drawText(13, curRow,    1, 6, "");
			book.drawText(14, curRow,    1, 6, "");
			book.drawText(15, curRow,    1, 6, "");
			book.drawText(16, curRow,    1, 6, "");
			// row 2
			book.mergeCell(1, curRow+1, 2, curRow+1);
			book.drawText(1, curRow+1,    1, 6, "LIFE + NON LIFE");
			book.drawText(1, curRow+2,    1, 6, "Case");
			book.drawText(2, curRow+2,    1, 6, "FYP");
			book.mergeCell(3, curRow+1, 4, curRow+1);
			book.drawText(3, curRow+1,    1, 6, "LIFE");
			book.drawText(3, curRow+2,    1, 6, "Case");
			book.drawText(4, curRow+2,    1, 6, "FYP");
			book.mergeCell(5, curRow+1, 6, curRow+1);
			book.drawText(5, curRow+1,    1, 6, "GIO");
			book.drawText(5, curRow+2,    1, 6, "Case");
			book.drawText(6, curRow+2,    1, 6, "FYP");
			book.mergeCell(7, curRow+1, 8, curRow+1);
			book.drawText(7, curRow+1,    1, 6, "Non GIO");
			book.drawText(7, curRow+2,    1, 6, "Case");
			book.drawText(8, curRow+2,    1, 6, "FYP");
			book.mergeCell(9, curRow+1, 10, curRow+1);
			book.drawText(9, curRow+1,    1, 6, "SIO");
			book.drawText(9, curRow+2,    1, 6, "Case");
			book.drawText(10, curRow+2,    1, 6, "FYP");
			book.mergeCell(11, curRow+1, 12, curRow+1);
			book.drawText(11, curRow+1,    1, 6, "MRTA");
			book.drawText(11, curRow+2,    1, 6, "Case");
			book.drawText(12, curRow+2,    1, 6, "FYP");
			book.mergeCell(13, curRow+1, 14, curRow+1);
			book.drawText(13, curRow+1,    1, 6, "UNIT LINKED");
			book.drawText(13, curRow+2,    1, 6, "Case");
			book.drawText(14, curRow+2,    1, 6, "FYP");
			book.mergeCell(15, curRow+1, 16, curRow+1);
			book.drawText(15, curRow+1,    1, 6, "NON LIFE");
			book.drawText(15, curRow+2,    1, 6, "Case");
			book.drawText(16, curRow+2,    1, 6, "FYP");
			book.mergeCell(17, curRow, 17, curRow+2);
			book.drawText(17, curRow,    1, 13, "Non GIO\nMix");
			// Wrap text lets the \n breaks in the heading show as separate lines.
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(17).getCellStyle().setWrapText(true);
			book.drawText(17, curRow+1,    1, 13, "");
			book.drawText(17, curRow+2,    1, 13, "");
			book.mergeCell(18, curRow, 18, curRow+2);
			book.drawText(18, curRow,    1, 18, "Non GIO\nTarget");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(18).getCellStyle().setWrapText(true);
			book.drawText(18, curRow+1,    1, 18, "");
			book.drawText(18, curRow+2,    1, 18, "");
			book.mergeCell(19, curRow, 19, curRow+2);
			book.drawText(19, curRow,    1, 18, "Non GIO\nTarget\n% Achieve");
			book.getWorkbook().getSheetAt(0).getRow(curRow).getCell(19).getCellStyle().setWrapText(true);
			book.drawText(19, curRow+1,    1, 18, "");
			book.drawText(19, curRow+2,    1, 18, "");
			// The header spans three rows, so curRow moves on by 3.
			curRow += 3;
			// The arguments are fixed and not tied to curRow, so every province header sets the
			// same frozen pane.
			book.freezePane(3, 7);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void writeProvinceTable(String province, Vector v) {
		try{
			// sRow is the 1-based sheet row of the first data row, because curRow is a 0-based
			// index. It pairs with eRow below to build the SUM ranges.
			int sRow = curRow+1;
			for(int i=0;i<v.size();i++){
				Hashtable<String,String> h = (Hashtable) v.get(i);
				System.out.println("MACK CHK :"+province+"|"+h.get("province"));
				if(province.compareTo(h.get("province")) == 0){
					System.out.println("CL Case : "+h.get("CLCase"));
					book.drawText(0, curRow,    1, 2, h.get("region"));
					// Columns 1-2 and 3-4 both show the T1 totals, and the MRTA pair takes the CL
					// figures.
					book.drawText(1, curRow,    0, 10, h.get("totalT1Case"));
					book.drawText(2, curRow,    0, 10, h.get("totalT1Prem"));
					book.drawText(3, curRow,    0, 3, h.get("totalT1Case"));
					book.drawText(4, curRow,    0, 3, h.get("totalT1Prem"));
					book.drawText(5, curRow,    0, 3, h.get("GIOCase"));
					book.drawText(6, curRow,    0, 3, h.get("GIOPrem"));
					book.drawText(7, curRow,    0, 3, h.get("NONGIOCase"));
					book.drawText(8, curRow,    0, 3, h.get("NONGIOPrem"));
					book.drawText(9, curRow,    0, 3, h.get("SIOCase"));
					book.drawText(10, curRow,    0, 3, h.get("SIOPrem"));
					book.drawText(11, curRow,   0, 3, h.get("CLCase"));
					book.drawText(12, curRow,   0, 3, h.get("CLPrem"));
					// Unit Linked and Non Life have no source in the region row and are always
					// written as zero.
					book.drawText(13, curRow,   0, 3, "0");
					book.drawText(14, curRow,   0, 3, "0");
					book.drawText(15, curRow,   0, 3, "0");
					book.drawText(16, curRow,   0, 3, "0");
					// curRow+1 turns the 0-based row index into the 1-based number that formulas
					// use. The mix is Non GIO FYP over LIFE + NON LIFE FYP.
					String NONGIOMixFormula = book.getColName(8)+(curRow+1)+"/"+book.getColName(2)+(curRow+1);
					book.drawText(17, curRow,   2, 11, NONGIOMixFormula);
					book.drawText(18, curRow,   0, 37, h.get("NONGIOPremTarget"));
					String NONGIOAchieveFormula = book.getColName(8)+(curRow+1)+"/"+book.getColName(18)+(curRow+1);
					book.drawText(19, curRow,   2, 19, NONGIOAchieveFormula);
					curRow++;
				}
			}
			// After the loop curRow is the 0-based index of the next free row, which equals the
			// 1-based number of the last data row. For example, data at indexes 7 to 9 gives sRow
			// 8 and eRow 10, so the total is SUM(B8:B10). With no matching row, eRow is sRow minus
			// 1.
			int eRow = curRow ;
			writeProviceTotal(sRow, eRow);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void writeProviceTotal(int sRow, int eRow){
		try{
			book.drawText(0, curRow,    1, 15, "Total");
			// Letters B to Q and S are hard-coded to match column indexes 1 to 16 and 18, so
			// moving a column means changing both.
			book.drawText(1, curRow,    2, 14, "SUM(B"+sRow+":B"+eRow+")");//1
			book.drawText(2, curRow,    2, 14, "SUM(C"+sRow+":C"+eRow+")");//2
			book.drawText(3, curRow,    2, 14, "SUM(D"+sRow+":D"+eRow+")");//3
			book.drawText(4, curRow,    2, 14, "SUM(E"+sRow+":E"+eRow+")");//4
			book.drawText(5, curRow,    2, 14, "SUM(F"+sRow+":F"+eRow+")");//5
			book.drawText(6, curRow,    2, 14, "SUM(G"+sRow+":G"+eRow+")");//6
			book.drawText(7, curRow,    2, 14, "SUM(H"+sRow+":H"+eRow+")");//7
			book.drawText(8, curRow,    2, 14, "SUM(I"+sRow+":I"+eRow+")");//8
			book.drawText(9, curRow,    2, 14, "SUM(J"+sRow+":J"+eRow+")");//9
			book.drawText(10, curRow,   2, 14, "SUM(K"+sRow+":K"+eRow+")");//10
			book.drawText(11, curRow,   2, 14, "SUM(L"+sRow+":L"+eRow+")");//11
			book.drawText(12, curRow,   2, 14, "SUM(M"+sRow+":M"+eRow+")");//12
			book.drawText(13, curRow,   2, 14, "SUM(N"+sRow+":N"+eRow+")");//13
			book.drawText(14, curRow,   2, 14, "SUM(O"+sRow+":O"+eRow+")");//14
			book.drawText(15, curRow,   2, 14, "SUM(P"+sRow+":P"+eRow+")");//15
			book.drawText(16, curRow,   2, 14, "SUM(Q"+sRow+":Q"+eRow+")");//16
			// The ratios in the total row divide this row's summed I, C and S cells rather than
			// adding up the per-row ratios.
			book.drawText(17, curRow,   2, 12, "I"+(curRow+1)+"/"+"C"+(curRow+1));//17
			book.drawText(18, curRow,   2, 38, "SUM(S"+sRow+":S"+eRow+")");//18
			book.drawText(19, curRow,   2, 17, "I"+(curRow+1)+"/"+"S"+(curRow+1));//19
			curRow++;
			// The second increment leaves one empty row after each total.
			curRow++;
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
