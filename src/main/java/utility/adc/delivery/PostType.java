/*
 * Holds fixed code tables for letter types, delivery destinations and postal sending options, with
 * lookups between codes and display names. The type table is a list of rows {code, title, group},
 * and the option table is a list of {code, name}. Each lookup is a linear, case-sensitive scan of
 * one table and returns "" when nothing matches. isRCNo checks the format of a registered-mail
 * number.
 */
package utility.adc.delivery;

import java.util.Vector;

import manit.M;

/**
 * ค่าคงที่ของประเภทรายการที่จะส่ง, ปลายทาง และรูปแบบการส่งไปรษณีย์
 */

public class PostType {
	/* ประเภทรายการของจดหมาย */
	public static final String DEPLOYDATE 	= "25580918";
	/**
	 * REFUND, REFUNDADDR and REGISTER all hold "R". Each lookup scans only one table, so the
	 * method called decides which meaning applies.
	 */
	public static final String POLICY  	= "P";
	public static final String REFUND   = "R";
	public static final String TRANSFER = "T";
	public static final String FREELOOK = "F";


	// abb, title, pType
	private static final String[][] type = new String[][] {
		{POLICY, 	M.stou("\u00a1\u00c3\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec") ,"Policy"},
		{REFUND,	M.stou("\u00a8\u00b4\u00cb\u00c1\u00d2\u00c2\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1/\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9/\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ,"Letter"},
		{TRANSFER ,M.stou("\u00a8\u00b4\u00cb\u00c1\u00d2\u00c2\u00e1\u00a8\u00e9\u00a7\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9") ,"Letter"},
		{FREELOOK, M.stou("\u00a8\u00b4\u00cb\u00c1\u00d2\u00c2\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00a1\u00d2\u00c3\u00e3\u00aa\u00e9\u00ca\u00d4\u00b7\u00b8\u00d4 Free Look"),"Letter"}
	
	};

	
	/* ปลายทางการส่งจดหมาย */
	public static final String INSURER = "I";
	public static final String BANK = "B";			
	public static final String HOSPITAL = "H";	
	public static final String REFUNDADDR = "R";
	
	/* รูปแบบการส่งไปรษณีย์ */
	public static final String NORMAL = "N";
	public static final String REGISTER = "R";
	public static final String EMS = "E";
	
	/* ชื่อของรูปแบบการส่งไปรษณีย์ */
	private static final String[][] option = new String[][] {
		{NORMAL,	M.stou("\u00b8\u00c3\u00c3\u00c1\u00b4\u00d2")} ,
		{REGISTER,	M.stou("\u00c5\u00a7\u00b7\u00d0\u00e0\u00ba\u00d5\u00c2\u00b9") } ,
		{EMS,		M.stou("EMS")} };
	
	/**
	 * Returns the shared table itself, so callers must not change its entries.
	 */
	public static String[][] getAllType() {
		return type;
	}

	/**
	 * Collects column 0 in table order, giving P, R, T, F.
	 */
	public static String[] getAllTypeAbb() {
		Vector v = new Vector();
		for (int i=0; i<type.length; i++) {
			v.add(type[i][0]);
		}
		return (String[]) v.toArray(new String[v.size()]);
	}
	
	/**
	 * Titles come out in the same order as getAllTypeAbb, so index i in one matches index i in the
	 * other.
	 */
	public static String[] getAllTypeTitle() {
		Vector v = new Vector();
		for (int i=0; i<type.length; i++)
			v.add(type[i][1]);
		return (String[]) v.toArray(new String[v.size()]);
	}

	// select only the pType = Policy
	public static String[][] getAllTypePolicy() {
		// Keeps rows whose group column is "Policy" and returns fresh {code, title} pairs. With
		// the current table this is the single P row.
		Vector v = new Vector();
		for (int i=0; i<type.length; i++) {
			if(type[i][2].compareTo("Policy")==0)
				v.add(new String[] {type[i][0],type[i][1]});
		}
		String[][] s=new String[v.size()][];
		for (int i=0; i<s.length; i++)
			s[i]=(String[])v.get(i);
		return s;
	}

	// select only the pType = Letter
	public static String[][] getAllTypeLetter() {
		// Same as the Policy filter, for "Letter". With the current table this gives the R, T and
		// F rows in that order.
		Vector v = new Vector();
		for (int i=0; i<type.length; i++) {
			if(type[i][2].compareTo("Letter")==0)
				v.add(new String[] {type[i][0],type[i][1]});
		}
		String[][] s=new String[v.size()][];
		for (int i=0; i<s.length; i++)
			s[i]=(String[])v.get(i);
		return s;
	}
	
	// abb =  P , R , T , F
	public static String getTitle( String abb ) {
		// Returns the first title whose code equals abb exactly. A null abb throws
		// NullPointerException because compareTo is called on it.
		for (int i=0; i<type.length; i++) {
			if( abb.compareTo(type[i][0]) == 0 )
				return type[i][1];
		}
		return "";
	}
	
	// title = ชื่อประเภทรายการ
	public static String getAbb( String title ) {
		// title must equal the decoded string from M.stou exactly, or "" is returned.
		for (int i=0; i<type.length; i++) {
			if( title.compareTo(type[i][1]) == 0 )
				return type[i][0];
		}
		return "";
	}

	// optionName = ชื่อรูปแบบการส่ง
	public static String getPostOptionAbb( String optionName) {
		// Reverse of getPostOptionName, matching on the option name column.
		for (int i=0; i<option.length; i++) {
			if( optionName.compareTo(option[i][1]) == 0 )
				return option[i][0];
		}
		return "";
	}
	// abb = N , R , E
	public static String getPostOptionName( String optionAbb) {
		// Returns the first option name whose code equals optionAbb. An unknown code gives "".
		for (int i=0; i<option.length; i++) {
			if( optionAbb.compareTo(option[i][0]) == 0 )
				return option[i][1];
		}
		return "";
	}

	// register no = ตัวอักษร 2 ตัว + ตัวเลข 9 หลัก + ตัวอักษร 2 ตัว
	public static boolean isRCNo(String refNo) {
		// String.matches must match the whole string. "AB123456789CD" passes, but "AB123456789CDX"
		// and "A1234567890CD" fail.
		String pattern = "[a-zA-Z]{2}[0-9]{9}[a-zA-Z]{2}";
		// Prints to standard output on every call.
		System.out.println(refNo+" matches "+pattern );
		return refNo.matches( pattern );
	}
	
}
