package utility.adc.excel.web.dailysubmit;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import rte.bl.adc.dailysubmit.RteGet114FieldDailySubmit;
import utility.support.DateInfo;

/*
 * Builds the daily and month-to-date summary rows from submitted and approved premium records,
 * fetches the 114 field data for a day, and saves the workbook (with an optional PDF copy).
 */
public class DrawWDSReportDailySubmitII
{
	private WDSTemplateII book;
	private String savePath;
	private String fileType;

	/**
	 * A null result is turned into an empty vector, so callers can iterate without a null check.
	 */
	private Vector<Hashtable<String,String>> init114FieldByDaily(String date) throws Exception
    {
    	RteGet114FieldDailySubmit field114Class=new RteGet114FieldDailySubmit();
        Vector<Hashtable<String,String>> vDaily=(Vector<Hashtable<String,String>>)field114Class.result(new String[]
    				 {date,"Daily"});
    if (vDaily==null)
    {
    	System.out.println("DrawWDSReportDailySubmit >> get 144 Field By Daily Sheet 6 error !\n");
    	return new Vector<Hashtable<String,String>>();
    }
    else
    	return vDaily;
    }

	private Vector<Hashtable<String,String>> getCaseDaily(String date,
			Vector<Hashtable<String,String>> vSubmit,
			Vector<Hashtable<String,String>> vApproved)
	{
		System.out.println("MACK Summary ===============================");
		Vector<Hashtable<String,String>> vH=new Vector<Hashtable<String,String>>();

		// The rows cover the month of the day before the given date: its first six characters are
		// kept and "01" is appended, so a date on the first of a month gives rows for the whole
		// previous month.
		String beginDate=DateInfo.nextDay(date,-1).substring(0,6)+"01";
		System.out.println("beginDate = "+beginDate);

		String endDate=DateInfo.lastDayOfMonth(beginDate);
		System.out.println("endDate = "+endDate);

		// A row is added before the end test, so there is always at least one row. The end test
		// compares strings, so nextDay and lastDayOfMonth must return the same fixed-width form
		// for the ordering to hold.
		while (true)
		{
			System.out.println("LOOP beginDate = "+beginDate);
			Hashtable<String,String> day=new Hashtable<String,String>();
			day.put("date",beginDate);
			day.put("SubmitGIOPrem","0");
			day.put("SubmitNONGIOPrem","0");
			day.put("SubmitSIOPrem","0");
			day.put("SubmitMRTAPrem","0");
			day.put("SubmitUnitPrem","0");
			day.put("SubmitTotalPrem","0");
			day.put("ApprovedGIOPrem","0");
			day.put("ApprovedNONGIOPrem","0");
			day.put("ApprovedSIOPrem","0");
			day.put("ApprovedMRTAPrem","0");
			day.put("ApprovedUnitPrem","0");
			day.put("ApprovedTotalPrem","0");
			vH.add(day);
			if (beginDate.compareTo(endDate)>=0) break;
			beginDate=DateInfo.nextDay(beginDate,1);

		}

		//Submit
		for (int i=0;i<vSubmit.size();++i)
		{
			Hashtable<String,String> h=vSubmit.get(i);
			System.out.println("date :"+h.get("date"));
			System.out.println("case :"+h.get("case"));
			System.out.println("premium :"+ h.get("premium"));
			System.out.println("CL :"+ h.get("CL"));
			System.out.println("OL :"+ h.get("OL"));
			System.out.println("GIO :"+ h.get("GIO"));
			System.out.println("NONGIO :"+ h.get("NONGIO"));
			System.out.println("SIO :"+ h.get("SIO"));
			System.out.println("======================== Submit ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> day=vH.get(j);
				// A record is counted only when its date string equals a row's date exactly, so
				// records outside the month are dropped. A record with no "date" key throws here.
				if (day.get("date").compareTo(h.get("date"))==0)
				{
					//Total
					day.put("SubmitTotalPrem",M.addnum(day.get("SubmitTotalPrem"),h.get("premium")));
					//MRTA
					if (h.get("CL").compareTo("T")==0)
					{
						day.put("SubmitMRTAPrem",M.addnum(day.get("SubmitMRTAPrem"),h.get("premium")));
					}
					else
					{
						//GIO
						if (h.get("GIO").compareTo("T")==0)
						{
							day.put("SubmitGIOPrem",M.addnum(day.get("SubmitGIOPrem"),h.get("premium")));
						}
						//NONGIO
						if (h.get("NONGIO").compareTo("T")==0)
						{
							day.put("SubmitNONGIOPrem",M.addnum(day.get("SubmitNONGIOPrem"),h.get("premium")));
						}
						//SIO
						if (h.get("SIO").compareTo("T")==0)
						{
							day.put("SubmitSIOPrem",M.addnum(day.get("SubmitSIOPrem"),h.get("premium")));
						}
					}
				}
			}
		}

		// Approved records already carry their split amounts, so each is added as given, with no
		// branching on the CL flag.
		for (int i=0;i<vApproved.size();++i)
		{
			Hashtable<String,String> h=vApproved.get(i);
			System.out.println("date >>>"+h.get("date"));
			System.out.println("GIOPrem >>>"+h.get("GIOPrem"));
			System.out.println("NONGIOPrem >>>"+h.get("NONGIOPrem"));
			System.out.println("SIOPrem >>>"+h.get("SIOPrem"));
			System.out.println("MRTAPrem >>>"+h.get("MRTAPrem"));
			System.out.println("TotalPrem >>>"+h.get("TotalPrem"));
			System.out.println("======================== Approved ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> day=vH.get(j);
				if (day.get("date").compareTo(h.get("date"))==0)
				{
					//Total
					day.put("ApprovedTotalPrem",M.addnum(day.get("ApprovedTotalPrem"),h.get("TotalPrem")));
					//GIOPrem
					day.put("ApprovedGIOPrem",M.addnum(day.get("ApprovedGIOPrem"),h.get("GIOPrem")));
					//NONGIOPrem
					day.put("ApprovedNONGIOPrem",M.addnum(day.get("ApprovedNONGIOPrem"),h.get("NONGIOPrem")));
					//SIOPrem
					day.put("ApprovedSIOPrem",M.addnum(day.get("ApprovedSIOPrem"),h.get("SIOPrem")));
					//MRTAPrem
					day.put("ApprovedMRTAPrem",M.addnum(day.get("ApprovedMRTAPrem"),h.get("MRTAPrem")));

				}
			}
		}

		for (int j=0;j<vH.size();++j)
		{
			Hashtable<String,String> h=vH.get(j);
			System.out.println("date >>>"+h.get("date"));
			System.out.println("SubmitGIOPrem >>>"+h.get("SubmitGIOPrem"));
			System.out.println("SubmitNONGIOPrem >>>"+h.get("SubmitNONGIOPrem"));
			System.out.println("SubmitSIOPrem >>>"+h.get("SubmitSIOPrem"));
			System.out.println("SubmitMRTAPrem >>>"+h.get("SubmitMRTAPrem"));
			System.out.println("SubmitUnitPrem >>>"+h.get("SubmitUnitPrem"));
			System.out.println("SubmitTotalPrem >>>"+h.get("SubmitTotalPrem"));
			System.out.println("ApprovedGIOPrem >>>"+h.get("ApprovedGIOPrem"));
			System.out.println("ApprovedNONGIOPrem >>>"+h.get("ApprovedNONGIOPrem"));
			System.out.println("ApprovedSIOPrem >>>"+h.get("ApprovedSIOPrem"));
			System.out.println("ApprovedMRTAPrem >>>"+h.get("ApprovedMRTAPrem"));
			System.out.println("ApprovedUnitPrem >>>"+h.get("ApprovedUnitPrem"));
			System.out.println("ApprovedTotalPrem >>>"+h.get("ApprovedTotalPrem"));
			System.out.println("___________________________getCaseDaily_____________________________");
		}

		return vH;

	}

	private Vector<Hashtable<String,String>> getCaseMTD(String date,
			Vector<Hashtable<String,String>> vSubmit,
			Vector<Hashtable<String,String>> vApproved)
	{
		Vector<Hashtable<String,String>> vH=new Vector<Hashtable<String,String>>();

		// Only these eight codes get rows, in this order. Records with any other province code are
		// dropped.
		String[] province={"M1","M2","M3","P1","P2","P3","P4","P5"};

		for (int i=0;i<province.length;++i)
		{
			Hashtable<String,String> day=new Hashtable<String,String>();
			day.put("province",province[i]);
			day.put("SubmitGIOPrem","0");
			day.put("SubmitNONGIOPrem","0");
			day.put("SubmitSIOPrem","0");
			day.put("SubmitMRTAPrem","0");
			day.put("SubmitUnitPrem","0");
			day.put("SubmitTotalPrem","0");
			day.put("ApprovedGIOPrem","0");
			day.put("ApprovedNONGIOPrem","0");
			day.put("ApprovedSIOPrem","0");
			day.put("ApprovedMRTAPrem","0");
			day.put("ApprovedUnitPrem","0");
			day.put("ApprovedTotalPrem","0");
			vH.add(day);
		}

		//Submit
		for (int i=0;i<vSubmit.size();++i)
		{
			Hashtable<String,String> h=vSubmit.get(i);
			System.out.println("province :"+h.get("province"));
			System.out.println("premium :"+h.get("premium"));
			System.out.println("CL :"+ h.get("CL"));
			System.out.println("OL :"+ h.get("OL"));
			System.out.println("GIO :"+ h.get("GIO"));
			System.out.println("NONGIO :"+ h.get("NONGIO"));
			System.out.println("SIO :"+ h.get("SIO"));
			System.out.println("======================== Submit ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> day=vH.get(j);
				// A submit record with no "province" key throws here.
				if (day.get("province").compareTo(h.get("province"))==0)
				{
					//Total
					day.put("SubmitTotalPrem",M.addnum(day.get("SubmitTotalPrem"),h.get("premium")));
					//MRTA
					if (h.get("CL").compareTo("T")==0)
					{
						day.put("SubmitMRTAPrem",M.addnum(day.get("SubmitMRTAPrem"),h.get("premium")));
					}
					else
					{
						//GIO
						if (h.get("GIO").compareTo("T")==0)
						{
							day.put("SubmitGIOPrem",M.addnum(day.get("SubmitGIOPrem"),h.get("premium")));
						}
						//NONGIO
						if (h.get("NONGIO").compareTo("T")==0)
						{
							day.put("SubmitNONGIOPrem",M.addnum(day.get("SubmitNONGIOPrem"),h.get("premium")));
						}
						//SIO
						if (h.get("SIO").compareTo("T")==0)
						{
							day.put("SubmitSIOPrem",M.addnum(day.get("SubmitSIOPrem"),h.get("premium")));
						}
					}
				}
			}
		}

		for (int i=0;i<vApproved.size();++i)
		{
			Hashtable<String,String> h=vApproved.get(i);
			System.out.println("MACK CHK province :"+h.get("province"));
			System.out.println("MACK CHK region :"+h.get("region"));
			System.out.println("MACK CHK GIOPrem :"+h.get("GIOPrem"));
			System.out.println("MACK CHK NONGIOPrem :"+h.get("NONGIOPrem"));
			System.out.println("MACK CHK SIOPrem :"+h.get("SIOPrem"));
			System.out.println("MACK CHK MRTAPrem :"+h.get("MRTAPrem"));
			System.out.println("MACK CHK TotalPrem :"+h.get("TotalPrem"));
			System.out.println("======================== Approved ==========================");
			for (int j=0;j<vH.size();++j)
			{
				Hashtable<String,String> prov=vH.get(j);
				// Matched on "province" only; the "region" value is logged but not used to match.
				if (prov.get("province").compareTo(h.get("province"))==0)
				{
					//Total
					prov.put("ApprovedTotalPrem",M.addnum(prov.get("ApprovedTotalPrem"),h.get("TotalPrem")));
					//GIOPrem
					prov.put("ApprovedGIOPrem",M.addnum(prov.get("ApprovedGIOPrem"),h.get("GIOPrem")));
					//NONGIOPrem
					prov.put("ApprovedNONGIOPrem",M.addnum(prov.get("ApprovedNONGIOPrem"),h.get("NONGIOPrem")));
					//SIOPrem
					prov.put("ApprovedSIOPrem",M.addnum(prov.get("ApprovedSIOPrem"),h.get("SIOPrem")));
					//MRTAPrem
					prov.put("ApprovedMRTAPrem",M.addnum(prov.get("ApprovedMRTAPrem"),h.get("MRTAPrem")));

				}
			}
		}

		for (int j=0;j<vH.size();++j)
		{
			Hashtable<String,String> h=vH.get(j);
			System.out.println("province >>>"+h.get("province"));
			System.out.println("SubmitGIOPrem >>>"+h.get("SubmitGIOPrem"));
			System.out.println("SubmitNONGIOPrem >>>"+h.get("SubmitNONGIOPrem"));
			System.out.println("SubmitSIOPrem >>>"+h.get("SubmitSIOPrem"));
			System.out.println("SubmitMRTAPrem >>>"+h.get("SubmitMRTAPrem"));
			System.out.println("SubmitUnitPrem >>>"+h.get("SubmitUnitPrem"));
			System.out.println("SubmitTotalPrem >>>"+h.get("SubmitTotalPrem"));
			System.out.println("ApprovedGIOPrem >>>"+h.get("ApprovedGIOPrem"));
			System.out.println("ApprovedNONGIOPrem >>>"+h.get("ApprovedNONGIOPrem"));
			System.out.println("ApprovedSIOPrem >>>"+h.get("ApprovedSIOPrem"));
			System.out.println("ApprovedMRTAPrem >>>"+h.get("ApprovedMRTAPrem"));
			System.out.println("ApprovedUnitPrem >>>"+h.get("ApprovedUnitPrem"));
			System.out.println("ApprovedTotalPrem >>>"+h.get("ApprovedTotalPrem"));
			System.out.println("_________________________getCaseMTD_______________________________");
		}

		return vH;
	}

	private void setPrintInOnePage()
	{
		book.setNoOfPage(false,WDSTemplateII.A4,1);
	}

	private void saveFile() throws Exception
	{
		HSSFSheet sheetZoom0 = book.getWorkbook().getSheetAt(0);
		// setZoom(5, 6) sets the view zoom to 5/6, about 83%. The workbook must have at least
		// three sheets, or getSheetAt throws.
		sheetZoom0.setZoom(5, 6);

		HSSFSheet sheetZoom1 = book.getWorkbook().getSheetAt(1);
		sheetZoom1.setZoom(5, 6);

		HSSFSheet sheetZoom2 = book.getWorkbook().getSheetAt(2);
		sheetZoom2.setZoom(5, 6);

		// Formulas are evaluated before saving so the .xls stores current cached results for
		// readers that do not recalculate.
		HSSFFormulaEvaluator.evaluateAllFormulaCells(book.getWorkbook());
		book.saveBook(savePath+".xls");

		// The match ignores case and surrounding spaces, so "pdf" and " PDF " both produce a PDF.
		// The .xls is always written first and is kept alongside the PDF.
		if (fileType.trim().toUpperCase().compareTo("PDF")==0)
		{
			// The PDF is built by reopening the saved .xls, so it reflects exactly what was
			// written above.
			Workbook wb = new Workbook(savePath+".xls");
			wb.calculateFormula();

			// Page setup is applied only to the first sheet; the other sheets keep their existing
			// settings.
			Worksheet sheet = wb.getWorksheets().get(0);
			sheet.getPageSetup().setOrientation(0);
			// Scales the sheet so its full width fits on one page.
			sheet.getPageSetup().setFitToPagesWide(1);

			// 13 is the PDF save format
			wb.save(savePath+".pdf",13);
		}

	}

	public String getSavePath()
	{
		// Uses fileType as given, without the trimming or case change used in saveFile.
		return savePath+"."+fileType;
	}

}
