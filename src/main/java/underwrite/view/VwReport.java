package underwrite.view;

import java.awt.Font;

import manit.M;
import manit.Mview;

import utility.support.Branch;

/**
 * Base of the underwriting report views: an A4 portrait page in centimetres with its margins,
 * line spacing, the running line position CY, the report fonts and the report texts T.
 */
public class VwReport extends Mview {
	/** Page width, left, right and top margins and line spacing. */
	protected float PW = 21f, LM = 1.5f, RM = 1.5f, TM = 1.5f, LS = 0.6f;
	/** The line being written. */
	protected float CY;
	protected Font small = M.getFont().deriveFont(Font.PLAIN, 10f);
	protected Font basic = M.getFont().deriveFont(Font.PLAIN, 12f);
	protected Font basicBold = M.getFont().deriveFont(Font.BOLD, 12f);
	protected final Text T = new Text();

	/** Headings and labels of the reports. */
	public static class Text {
		public String a_title = "รายงานใบคำขอเอาประกันภัย";
		public String for_month = "ประจำเดือน";
		public String page = "หน้า";
		public String policy = "เลขที่กรมธรรม์";
		public String count = "จำนวน";
		public String coverage = "ทุนประกัน";
		public String premium = "เบี้ยประกัน";
		public String TOTAL = "รวม";
	}

	/** The name of a branch or department code, "" when unknown. */
	protected String departmentName(String code) {
		return Branch.getBranchName(code);
	}
}
