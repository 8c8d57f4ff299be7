/*
 * Helpers that convert document type codes to and from single Thai letters, show a yes/no dialog,
 * and dump records and XTempList rows to the console. setVec turns XTempList rows into numbered
 * string arrays, and sysPrintXtmpData prints each row along with debit and credit totals.
 */
package utility.account.moduleinner;

import java.util.Vector;

import javax.swing.JOptionPane;

import manit.M;
import manit.Record;

import utility.cfile.XTempList;

@AnnoClassVersion(Version="2019-11-05_001 19:00:00 dev.one")
public class PostGLFnc {

	/**
	 * Document type codes; getDoctypeThai and getDoctypeCode map only OTH, CHQ, RCP and CSH.
	 */
	public static final String OTH  = "OTH";
	public static final String CHQ  = "CHQ";
	public static final String RCP  = "RCP";
	public static final String CSH  = "CSH";
	public static final String H00  = "H00";
	public static final String A00  = "A00";

	private static PostGLFnc instance;

	public static PostGLFnc getInstance() {
		if (instance == null) {
			instance = new PostGLFnc();
		}
		return instance;
	}

	/**
	 * An unknown code shows a modal message dialog, which blocks until it is closed, and then
	 * returns an empty string.
	 */
	public static String getDoctypeThai( String docTypeCode ){

		switch(docTypeCode){
			case OTH:
				return M.stou("อ") ;
			case CHQ:
				return M.stou("ช") ;
			case RCP:
				return M.stou("ร") ;
			case CSH:
				return M.stou("จ") ;
			default:
				JOptionPane.showMessageDialog(null, M.stou( "getDoctypeThai Out Of Case docTypeCode : " + docTypeCode ));
		}
		return "";
	}

	public static String getDoctypeCode(String docTypeThai){

		// Input is matched against the plain Thai letters, not against M.stou output; unmatched
		// input shows a dialog and returns "".
		switch(docTypeThai){
			case "อ":
				return PostGLFnc.OTH;
			case "ช":
				return PostGLFnc.CHQ;
			case "ร":
				return PostGLFnc.RCP;
			case "จ":
				return PostGLFnc.CSH;
			default:
				JOptionPane.showMessageDialog(null, M.stou( "getDoctypeCode Out Of Case docTypeCode : " + docTypeThai ));
		}
		return "";
	}

	public static boolean joptionConfirm( Object[] buttonVelues,  String msg, String title ){

		// showOptionDialog returns the index of the chosen button, so the result is true only for
		// the first button; closing the dialog gives false.
		return (JOptionPane.showOptionDialog(null,
				msg, title,
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null, buttonVelues, buttonVelues) == JOptionPane.YES_OPTION);
	}

	/**
	 * ปริ้นข้อมูล Record ทั้ง bytes และแต่ละ field
	 * @param records
	 *
	 */
	public static void printRecord( Record records ){
		// The raw bytes are decoded with the platform default charset, and then each field is
		// printed by name.
		System.out.println(new String(records.getBytes()));
		for (String fieldName : records.layout().fieldName()) {
			System.out.println(fieldName + " : " + records.get(fieldName));
		}
	}

	/**
	 * Set ตารางเ็มดรายได้ จากข้อมูล XTempList return Vector เติมเลขลำดับให้ด้วย
	 * @param xTempList
	 * @return Vector
	 */
	public Vector<String[]> setVec(XTempList xTempList ){

		Vector<String[]> vtmp = new Vector();
		String no = "0";
		for (boolean first = xTempList.first(); first; first = xTempList.next()) { //{ accode, ,amount, ,dcflag , branch,  salesID, salesStruct_N,sellingPartner ,distributionMode,productGroup,productSubGroup,riderGroup,term,costcenter
			// The counter starts at "0" and M.addnum raises it with no decimals, so rows are
			// numbered from "1".
			no = M.addnum(no, "1", 0);
			// Each row has 18 entries: the number, the 13 fields in this order, and 4 empty slots;
			// an empty list gives an empty vector.
			vtmp.addElement(new String[] { no, xTempList.get("accode"), xTempList.get("amount"),
					xTempList.get("dcflag"),
					xTempList.get("branch"), xTempList.get("salesID"), xTempList.get("salesStruct_N"),
					xTempList.get("sellingPartner"), xTempList.get("distributionMode"), xTempList.get("productGroup"),
					xTempList.get("productSubGroup"), xTempList.get("riderGroup"), xTempList.get("term"),
					xTempList.get("costcenter"), "", "", "", "" });
		}

		return vtmp;
	}

	/**
	 * ปริ้นXTempList
	 * @param xTempList
	 */
	public void  sysPrintXtmpData( XTempList xTempList ){

		System.out.println("----- printCheckXtmpData -----");
		System.out.println("Size : " + xTempList.getRecords().size() + ", isFirst : " + xTempList.first() );
		String[] defaulDatas = xTempList.getDefaultFields().toArray(new String[0]);
		for (int field = 0; field < defaulDatas.length ; field++) {
			if(field == defaulDatas.length-1){
				System.out.println(defaulDatas[field]);
			}else{
				System.out.print(defaulDatas[field]+"|");
			}
		}

		String sumDebitPrint = "0";
		String sumCreditPrint = "0";
		for (boolean first = xTempList.first(); first; first = xTempList.next()) {
			for (int field = 0; field < defaulDatas.length ; field++) {
				if(field == defaulDatas.length-1){
					System.out.println(xTempList.get(defaulDatas[field]));
				}else{
					System.out.print(xTempList.get(defaulDatas[field])+"|");
				}
			}
			// Rows whose dcflag is "D" add their amount to the debit total, and every other row
			// adds to the credit total, at two decimals.
			if(xTempList.get("dcflag").equals("D")){
				sumDebitPrint = M.addnum(sumDebitPrint, xTempList.get("amount"), 2);
			}else{
				sumCreditPrint = M.addnum(sumCreditPrint, xTempList.get("amount"), 2);
			}
		}
		System.out.println("Sum Debit,Credit : " + sumDebitPrint + " and " + sumCreditPrint);
		System.out.println("---------- END ----------");
	}
}
