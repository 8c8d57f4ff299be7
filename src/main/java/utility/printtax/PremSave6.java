/*
 * Counterpart of PremSave that routes the linker lookup and the control-record saves and updates
 * through blservice6, while the PDF lookup in previewTrans still uses blservice. Its linker field
 * is separate from PremSave.linker, so a save here does not change the other class's value. It has
 * no overload that sends a data vector.
 */
package utility.printtax;

import manit.M;
import manit.MasicInputStream;
import manit.MasicOutputStream;
import manit.Mfile;
import manit.MprintDot;
import manit.Mscreen;
import manit.Mview;
import manit.rte.Result;

import utility.insuredocument.Pfile;
import utility.rteutility.PublicRte;
import utility.service.EserviceUtility;

public class PremSave6
{
	/**
	 * Returns result[0] of the blservice6 answer as the linker; a nonzero status throws with the
	 * value's text.
	 */
	public static String getLinker(String branch,String postfix) throws Exception{
		Result rs = PublicRte.getResult("blservice6",
			"rte.bl.service.taxdeductible.BlRteGetLinker",new Object[]{branch,postfix});
		System.out.println(" ------- >>> PremSave.getLinker :"+rs.status());
		if(rs.status() != 0) throw new Exception(rs.value().toString());
		Object[] result = (Object[])rs.value();
		return (String) result[0];
	}
	public static boolean savePrintTAX(String branch,Mview view,String fileName) throws Exception{
		String filename = fileName;
		System.out.println(" >>> fileName :"+filename);
		// Names the target as fileName plus ".txt@" plus the branch's application server.
		MasicOutputStream  ou = new MasicOutputStream(filename+".txt@"+TaxService.getAppserver(branch));
		System.out.println(" .. file MasicOutStream ... ");
		try {
		Mfile file = new Mfile(ou);
		System.out.println(" ----- >> savePrintTAX 1 ");
		file.render(view);
		System.out.println(" ----- >> savePrintTAX 2 ");
		} finally {
		// Closed whether or not render succeeds. Errors propagate, so the result is always true.
		ou.close();
		}
		System.out.println(" ----- >> savePrintTAX 3 ");
		return true;
	}

	public static void previewPrintTAX(String filename) throws Exception{
		System.out.println(" --- >> inner preview fileName : "+filename);
		Mview view = new Mview();
		Pfile.addContent(view,new MasicInputStream(filename));
		Mscreen p =  new Mscreen("");
		MprintDot pr = new MprintDot("epson");
			p.setPrinter(null);
			pr.setPageSize(8.5,11);
			// Draws pages 0 through getPageCount()-1 of the loaded view on a screen whose printer
			// is set to null.
			p.render(view,0,view.getPageCount()-1);
	System.out.println(" --- >> End Preview ");
	}

	/**
	 * Updated only by saveToCtrlPremFile when result[0] is true; a false result keeps the old
	 * value.
	 */
	public static String linker = M.setlen("0",14);
	public static boolean saveToCtrlPremFile(String campaignNo,
																				String refNo,
																				String docType,
																				String status,
																				String fromDate,
																				String toDate,
																				String ownerID,
																				String ownerTitle,
																				String doFlag,
																				String documentNo,
																				String branch)throws Exception{
		// In the sent array, status comes before docType, the reverse of the parameter order.
		Result rs = PublicRte.getResult("blservice6",
		  "rte.bl.service.taxdeductible.BlRteSavePremCtrl",
			new Object[]{campaignNo,refNo,status,docType,fromDate,toDate,ownerID,ownerTitle,doFlag,documentNo,branch});
		System.out.println(" -------- >>> PremSave.saveToCtrlPremFile : "+rs.status());
		if(rs.status() != 0) throw new Exception(rs.value().toString());
		Object[] result = (Object[])rs.value();
		if(((Boolean) result[0]).booleanValue()){
			linker = result[1].toString();
			return true;
		}
		return false;
	}

	public static boolean saveToCtrlPremFile(String campaignNo,
																				String refNo,
																				String docType,
																				String status,
																				String fromDate,
																				String toDate,
																				String ownerID,
																				String ownerTitle,
																				String doFlag,
																				String documentNo,
																				String branch,
																				boolean isLetter) throws Exception{
		// Sends the fixed "F" where the docType argument would go, so the caller's docType is not
		// passed on.
		Result rs = PublicRte.getResult("blservice6",
			"rte.bl.service.taxdeductible.BlRteSavePremCtrl",
			new Object[]{campaignNo,refNo,status,"F",fromDate,toDate,ownerID,ownerTitle,doFlag,documentNo,branch});
		System.out.println(" -------- >>> PremSave.saveToCtrlPremFile : "+rs.status());
		if(rs.status() != 0) throw new Exception(rs.value().toString());
		Object[] result = (Object[])rs.value();
		if(((Boolean) result[0]).booleanValue()){
			linker = result[1].toString();
			return true;
		}
		return false;
	}
	/**
	 * Passes data unchanged as the service arguments and reports result[0] without updating
	 * linker.
	 */
	public static boolean updateTransToCtrlPremFile(Object[] data) throws Exception{
		Result rs = PublicRte.getResult("blservice6",
			"rte.bl.service.taxdeductible.BlRteUpdateToPremCtrl",
			data);
		System.out.println(" -------- >>> PremSave.saveToCtrlPremFile : "+rs.status());
		if(rs.status() != 0) throw new Exception(rs.value().toString());
		Object[] result = (Object[])rs.value();
		if(((Boolean) result[0]).booleanValue()){
			return true;
		}
		return false;
	}

	public static boolean previewTrans(String branch,String sentBy,String refNo,String docType) throws Exception{
		System.out.println(" ========= Preview FE : "+sentBy);
		Result rs = PublicRte.getResult("blservice",
			"rte.bl.service.taxdeductible.BlRteGetPDFFile",
			new Object[]{branch,sentBy,refNo,docType});
		System.out.println(" -------- >>> PremSave.previewTans : "+rs.status());
		if(rs.status() != 0) throw new Exception(rs.value().toString());
		Object[] result = (Object[])rs.value();
		String pdfName = result[0].toString();
		System.out.println(" pdfName :"+pdfName);
		// Only the file load sees "M" for "E"; the PDF lookup above received the caller's sentBy.
		if(sentBy.equals("E")) sentBy = "M";
		System.out.println(" Before pdfPreview sentBy = "+sentBy);
		EserviceUtility.pdfPreview(SendEmailClient.loadFileFromServer("S",sentBy,pdfName));
		System.out.println(" ========= EndPreview FE : ");
		// Any failure is thrown, so the return value is always true.
		return true;
	}
}
