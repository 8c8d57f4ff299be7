/*
 * Holds three code-to-text remark tables, with each text passed through M.stou, and looks them up
 * both ways. The Name methods match on the code column and the Code methods on the text column;
 * both return an empty string on no match, and none of them reads hqBranch or compCode.
 * getRemark1ByPlan picks rows of REMARK1_BIGCAR by position for a bank plan code, and
 * getRemark2ByPlan hands back the whole second table.
 */
package utility.underwrite.bankassurecomps;

import manit.M;

public class CarRemark {

	public static final String[][] REMARK1_BIGCAR = { 
		{"01", M.stou("HP")},
		{"02", M.stou("UI")},
		{"03", M.stou("CP")},
		{"04", M.stou("SP")},
		{"05", M.stou("ADD")},
		{"06", M.stou("UI(ADD)")},
		{"07", M.stou("PL")},
		{"08", M.stou("PL(UI)")},
		{"09", M.stou("PL(CP)")},
		{"10", M.stou("PL(SP)")},  
		{"11", M.stou("SD")},
		{"12", M.stou("SF")},
	};
	
	public static final String[][] REMARK2_BIGCAR = { 
		{"1", M.stou("จ่ายสด")},
		{"2", M.stou("Mark_up_rate")},
		{"3", M.stou("เพิ่มยอดจัด")},
		{"4", M.stou("เพิ่มยอดจัด+ค่าธรรมเนียม")}};
	
	
	public static final String[][] REMARK3_BIGCAR = { 
			{"1", M.stou("ไม่ระบุ")},
			{"2", M.stou("ME")}	};	
	
	

	/**
	 * compareTo is called on the table entry, so a null code throws NullPointerException instead
	 * of returning an empty string.
	 */
	public static String getRemark1Name(String hqBranch, String compCode, String code) {
		for (int i = 0; i < REMARK1_BIGCAR.length; i++) {
			if (REMARK1_BIGCAR[i][0].compareTo(code) == 0) {
				return REMARK1_BIGCAR[i][1];
			}
		}
		return "";
	}
	
	public static String getRemark1Code(String hqBranch, String compCode, String name) {
		for (int i = 0; i < REMARK1_BIGCAR.length; i++) {
			// Prints each compared pair to standard output on every call.
			System.out.println("getRemark1Code  >"+REMARK1_BIGCAR[i][1]+">"+name);
			if (REMARK1_BIGCAR[i][1].compareTo(name) == 0) {
				System.out.println("Remark1 = "+REMARK1_BIGCAR[i][0]);
				return REMARK1_BIGCAR[i][0];
			}
		}
		return "";
	}
	public static String getRemark2Name(String hqBranch, String compCode, String code) {
		for (int i = 0; i < REMARK2_BIGCAR.length; i++) {
			if (REMARK2_BIGCAR[i][0].compareTo(code) == 0) {
				return REMARK2_BIGCAR[i][1];
			}
		}
		return "";
	}
	public static String getRemark2Code(String hqBranch, String compCode, String name) {
		for (int i = 0; i < REMARK2_BIGCAR.length; i++) {
			System.out.println("getRemark2Code  >"+REMARK2_BIGCAR[i][1]+">"+name);
			// Only this reverse lookup upper-cases both sides before comparing; the Remark1 and
			// Remark3 lookups need an exact match.
			if (REMARK2_BIGCAR[i][1].toUpperCase().compareTo(name.toUpperCase()) == 0) {
				return REMARK2_BIGCAR[i][0];
			}
		}
		return "";
	}
	public static String getRemark3Name(String hqBranch, String compCode, String code) {
		for (int i = 0; i < REMARK3_BIGCAR.length; i++) {
			if (REMARK3_BIGCAR[i][0].compareTo(code) == 0) {
				return REMARK3_BIGCAR[i][1];
			}
		}
		return "";
	}

	public static String getRemark3Code(String hqBranch, String compCode, String name) {
		for (int i = 0; i < REMARK3_BIGCAR.length; i++) {
			System.out.println("getRemark3Code  >"+REMARK3_BIGCAR[i][1]+">"+name);
			if (REMARK3_BIGCAR[i][1].compareTo(name) == 0) {
				return REMARK3_BIGCAR[i][0];
			}
		}
		return "";
	}

	/**
	 * Returns a new array of rows copied by index, so reordering REMARK1_BIGCAR changes which
	 * remarks each plan gets. Example: LE18 or L037 gives rows 3 and 10, codes 04 and 11, while
	 * null or an unlisted plan gives an empty array.
	 */
	public static String[][] getRemark1ByPlan(String bankPlanCode) {
		if (bankPlanCode == null) {
			return new String[0][0];
		}
		if( bankPlanCode.compareTo("LE15") == 0 ||
			bankPlanCode.compareTo("L034") == 0)
		{
			return new String[][]{
					{REMARK1_BIGCAR[0][0],REMARK1_BIGCAR[0][1]},
					{REMARK1_BIGCAR[1][0],REMARK1_BIGCAR[1][1]},
			};
		}
		if( bankPlanCode.compareTo("LE16") == 0 ||
			bankPlanCode.compareTo("L035") == 0)
		{
			return new String[][]{
					{REMARK1_BIGCAR[2][0],REMARK1_BIGCAR[2][1]},
			};
		}
		if( bankPlanCode.compareTo("LE18") == 0 ||
			bankPlanCode.compareTo("L037") == 0)
		{
			return new String[][]{
					{REMARK1_BIGCAR[3][0],REMARK1_BIGCAR[3][1]},
					{REMARK1_BIGCAR[10][0],REMARK1_BIGCAR[10][1]},
			};
		}
		if( bankPlanCode.compareTo("LE19") == 0 ||
			bankPlanCode.compareTo("L029") == 0)
		{
			return new String[][]{
					{REMARK1_BIGCAR[4][0],REMARK1_BIGCAR[4][1]},
					{REMARK1_BIGCAR[5][0],REMARK1_BIGCAR[5][1]},
			};
		}
		if( bankPlanCode.compareTo("LE20") == 0 ||
			bankPlanCode.compareTo("L030") == 0)
		{
			return new String[][]{
					{REMARK1_BIGCAR[6][0],REMARK1_BIGCAR[6][1]},
					{REMARK1_BIGCAR[7][0],REMARK1_BIGCAR[7][1]},
			};
		}
		// This pair and LE23/L033 both include row 8, code 09.
		if( bankPlanCode.compareTo("LE21") == 0 ||
			bankPlanCode.compareTo("L031") == 0)
			{
				return new String[][]{
						{REMARK1_BIGCAR[8][0],REMARK1_BIGCAR[8][1]},
				};
			}
		if( bankPlanCode.compareTo("LE23") == 0 ||
			bankPlanCode.compareTo("L033") == 0)
			{
				return new String[][]{
						{REMARK1_BIGCAR[8][0],REMARK1_BIGCAR[8][1]},
						{REMARK1_BIGCAR[9][0],REMARK1_BIGCAR[9][1]},
				};
		}
		return new String[0][0];
	}

	/**
	 * Returns the REMARK2_BIGCAR array itself for every plan code, null included, so a caller
	 * writing into it changes what all later lookups see.
	 */
	public static String[][] getRemark2ByPlan(String bankPlanCode) {
		return REMARK2_BIGCAR;
	}

}
