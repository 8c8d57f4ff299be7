/*
 * Holds fixed company text for header records: the record marker "T", names in Thai and English,
 * address parts, phone and fax numbers, and prebuilt text lines named VARIABLE_nn.
 */
package utility.adc.txt.tlp.policypack.planheader;

public class CommonHeaderData {
	public static final String HEADER = "T";
	public static final String COMPANY_NAME_TH = "ตัวอย่างคอร์ปอเรชั่น";
	public static final String COMPANY_NAME_EN = "Example Corporation";
	public static final String ADDRESS_1 = "99 ถนนตัวอย่าง";
	public static final String ADDRESS_3 = "เขตสมมติ";
	public static final String ADDRESS_4 = "เมืองตัวอย่าง";
	public static final String POSTCODE = "00000";
	public static final String COMPANY_TEL = "0 2000 0001";
	public static final String COMPANY_FAX = "0 2000 0002";
	public static final String CSC_TEL = "0 2000 0003";
	/**
	 * Combines the address, contact numbers and a registration number into one line of text.
	 */
	public static final String VARIABLE_01 = "99 ถนนตัวอย่าง เขตสมมติ เมืองตัวอย่าง "
			+ "โทร 0-2000-0004, 0-2000-0001 (สายตรง) ทะเบียนเลขที่ 0000000000000";
	public static final String VARIABLE_03 = "โทร.  0 2000 0001 โทรสาร. 0 2000 0002 เลขประจำตัวผู้เสียภาษี 0000000000000";
	public static final String VARIABLE_04 = "ศูนย์บริการลูกค้าตัวอย่างคอร์ปอเรชั่น";
	public static final String VARIABLE_05 = "ตัวอย่างคอร์ปอเรชั่น";
	public static final String VARIABLE_08 = "โทร. 0 2000 0004 โทรสาร 0 2000 0005 www.corporation.example";
	public static final String VARIABLE_09 = "ทะเบียนเลขที่ 0000000000000 เลขประจำตัวผู้เสียภาษีอากร 0000000000000";
	/**
	 * Joins the same parts as ADDRESS_1, ADDRESS_3 and ADDRESS_4 with POSTCODE into one address
	 * line.
	 */
	public static final String VARIABLE_10 = "99 ถนนตัวอย่าง เขตสมมติ เมืองตัวอย่าง 00000";
}
