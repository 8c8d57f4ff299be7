/*
 * Holds the sales module's fixed reference tables and the static helpers that read them: dropdown
 * label lists, note codes tagged with movement kinds, document reasons with numeric codes, company
 * codes and position-key descriptions. Many lists share one pattern: index 0 is a default entry,
 * and the list is read back whole, copied into a JComboBox, or looked up by a numeric string
 * index. Other helpers turn structure codes (strid strings) into zone numbers, two-letter position
 * keys, display names and three-place line numbers, calling StridPos, DateInfo, SalesModel, Center
 * and M. All state is static and built once at class load in textual order, so sysDate exists
 * before the company table calls getThaiFullName.
 */
package utility.sales;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;

import utility.support.DateInfo;

public class Data {
	/**
	 * Read once at class load from DateInfo.sysDate(); it is public and mutable, and
	 * getThaiFullName reads its current value on each call, but company row "10" keeps the name
	 * chosen at load time.
	 */
	public static String sysDate = DateInfo.sysDate() ;
	public static final String OLD_THAI_NAME = "ไทยประกันชีวิต จำกัด" ;
	public static final String NEW_THAI_FULL_NAME = "ไทยประกันชีวิต จำกัด (มหาชน)" ;
	/**
	 * Picks between the two name constants with DateInfo.isPCL on sysDate: false gives
	 * OLD_THAI_NAME, true gives NEW_THAI_FULL_NAME.
	 */
	public static String getThaiFullName() {
		// Prints on every call, including the one made while the class initialises the company
		// table.
		System.out.println(" Data.getThaiFullName sysDate = " + sysDate) ;
		if (!DateInfo.isPCL(sysDate)) return OLD_THAI_NAME ;
		return NEW_THAI_FULL_NAME ;
	}
	/**
	 * powerPosition holds 17 two-letter codes; position holds 16, lacks DS and orders the G and D
	 * codes differently, so code that relies on index positions must use the list it was written
	 * against.
	 */
	public static String powerPosition[]={"NU","NW","LS","LU","LL","GS","GV","GG","GL","GT","DS","DV","DG","BV","BT","AZ","AT"};
	public static String position[]={"NU","NW","LS","LU","LL","GG","GS","GL","GT","GV","DG","DV","BV","BT","AZ","AT"};
	/**
	 * Like the other label lists below, index 0 is the default entry that the matching
	 * getX(String) returns for "0", and a numeric string selects by position.
	 */
	static String bloodGroup[]={M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
								,"A","B","O","AB",M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")} ;
	
	/**
	 * race is read by index, so appending keeps stored indices valid while inserting or reordering
	 * shifts them.
	 */
	static String race[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
						   ,M.stou("\u0e44\u0e17\u0e22")
						   ,M.stou("\u0e08\u0e35\u0e19")
						   ,M.stou("\u0e2e\u0e48\u0e2d\u0e07\u0e01\u0e07")
						   ,M.stou("\u0e21\u0e32\u0e40\u0e25\u0e40\u0e0b\u0e35\u0e22")
						   ,M.stou("\u0e25\u0e32\u0e27")
						   ,M.stou("\u0e1e\u0e21\u0e48\u0e32")
						   ,M.stou("\u0e01\u0e31\u0e21\u0e1e\u0e39\u0e0a\u0e32")
						   ,M.stou("\u0e0d\u0e35\u0e48\u0e1b\u0e38\u0e48\u0e19")
						   ,M.stou("\u0e44\u0e15\u0e49\u0e2b\u0e27\u0e31\u0e19")
						   ,M.stou("\u0e2d\u0e40\u0e21\u0e23\u0e34\u0e01\u0e31\u0e19")
						   ,M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")} ;
	
	static String sex[]={M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -"),M.stou("\u0e0a\u0e32\u0e22"),M.stou("\u0e2b\u0e0d\u0e34\u0e07")} ;
	
	/**
	 * nationality has one entry, so getNationality(String) returns "" for any index of 1 or more.
	 */
	static String nationality[]={M.stou("\u0e44\u0e17\u0e22")} ;
	
	/**
	 * religion follows the same index rule as race: stored numbers point at positions, not at
	 * labels.
	 */
	static String religion[]={M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
						   ,M.stou("\u0e1e\u0e38\u0e17\u0e18")
						   ,M.stou("\u0e04\u0e23\u0e34\u0e2a\u0e15\u0e4c")
						   ,M.stou("\u0e2d\u0e34\u0e2a\u0e25\u0e32\u0e21")
						   ,M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")} ;
	
	/**
	 * educate is public, unlike most of these lists, so callers can reach it directly as well as
	 * through getEducate.
	 */
	public static String educate[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
							  ,M.stou("\u0e1b\u0e23\u0e30\u0e16\u0e21\u0e28\u0e36\u0e01\u0e29\u0e32")
							  ,M.stou("\u0e21\u0e31\u0e18\u0e22\u0e21\u0e28\u0e36\u0e01\u0e29\u0e32\u0e15\u0e2d\u0e19\u0e15\u0e49\u0e19")
							  ,M.stou("\u0e21\u0e31\u0e18\u0e22\u0e21\u0e28\u0e36\u0e01\u0e29\u0e32\u0e15\u0e2d\u0e19\u0e1b\u0e25\u0e32\u0e22")
							  ,M.stou("\u0e2d\u0e32\u0e0a\u0e35\u0e27\u0e28\u0e36\u0e01\u0e29\u0e32")
							  ,M.stou("\u0e1b\u0e23\u0e34\u0e0d\u0e0d\u0e32\u0e15\u0e23\u0e35")
							  ,M.stou("\u0e19\u0e31\u0e01\u0e18\u0e23\u0e23\u0e21")
							  ,M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")
							  ,M.stou("\u0e1b\u0e23\u0e34\u0e0d\u0e0d\u0e32\u0e42\u0e17")
							  ,M.stou("\u0e1b\u0e27\u0e0a.")
							  ,M.stou("\u0e1b\u0e27\u0e2a.")
							  ,M.stou("\u0e1b\u0e23\u0e34\u0e0d\u0e0d\u0e32\u0e40\u0e2d\u0e01")
							  ,M.stou("\u0e01\u0e33\u0e25\u0e31\u0e07\u0e28\u0e36\u0e01\u0e29\u0e32")
							  ,M.stou("\u0e2d\u0e19\u0e38\u0e1b\u0e23\u0e34\u0e0d\u0e0d\u0e32")} ;

	/**
	 * maritalStatus is read by index through getMaritalStatus(String); index 0 is the default.
	 */
	static String maritalStatus[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
									,M.stou("\u0e42\u0e2a\u0e14")
									,M.stou("\u0e2a\u0e21\u0e23\u0e2a\u0e08\u0e14\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19")
									,M.stou("\u0e2a\u0e21\u0e23\u0e2a\u0e44\u0e21\u0e48\u0e08\u0e14\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19")   
									,M.stou("\u0e2b\u0e22\u0e48\u0e32")
									,M.stou("\u0e41\u0e22\u0e01\u0e01\u0e31\u0e19\u0e2d\u0e22\u0e39\u0e48")
									,M.stou("\u0e2b\u0e21\u0e49\u0e32\u0e22")} ;

	/**
	 * guaranteeAsset is the only list whose string lookup checks its input with M.numeric before
	 * parsing.
	 */
	static String guaranteeAsset[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
									 ,M.stou("\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c")
									 ,M.stou("\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22")
									 ,M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c")
									 ,M.stou("\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23/\u0e23\u0e31\u0e10\u0e27\u0e34\u0e2a\u0e32\u0e2b\u0e01\u0e34\u0e08")
									 ,M.stou("\u0e40\u0e2d\u0e01\u0e0a\u0e19")} ;

	/**
	 * occupation labels are selected by index, so a new label belongs at the end to keep stored
	 * indices pointing at the same text.
	 */
	static String occupation[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
								  ,M.stou("\u0e04\u0e49\u0e32\u0e02\u0e32\u0e22")
								  ,M.stou("\u0e40\u0e01\u0e29\u0e15\u0e23\u0e01\u0e23")
								  ,M.stou("\u0e23\u0e31\u0e1a\u0e08\u0e49\u0e32\u0e07")
								  ,M.stou("\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23")
								  ,M.stou("\u0e23\u0e31\u0e10\u0e27\u0e34\u0e2a\u0e32\u0e2b\u0e01\u0e34\u0e08")
								  ,M.stou("\u0e41\u0e21\u0e48\u0e1a\u0e49\u0e32\u0e19")
								  ,M.stou("\u0e19\u0e31\u0e01\u0e28\u0e36\u0e01\u0e29\u0e32")
								  ,M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")
								  ,M.stou("\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e40\u0e2d\u0e01\u0e0a\u0e19")
								  ,M.stou("\u0e04\u0e23\u0e39")
								  ,M.stou("\u0e41\u0e1e\u0e17\u0e22\u0e4c")
								  ,M.stou("\u0e1e\u0e22\u0e32\u0e1a\u0e32\u0e25")
								  ,M.stou("\u0e27\u0e34\u0e28\u0e27\u0e01\u0e23")
								  ,M.stou("\u0e28\u0e34\u0e25\u0e1b\u0e34\u0e19")
								  ,M.stou("\u0e19\u0e31\u0e01\u0e01\u0e35\u0e2c\u0e32\u0e2d\u0e32\u0e0a\u0e35\u0e1e")
								  ,M.stou("\u0e19\u0e31\u0e01\u0e01\u0e32\u0e23\u0e40\u0e21\u0e37\u0e2d\u0e07")
								  ,M.stou("\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15")
								  ,M.stou("\u0e17\u0e19\u0e32\u0e22\u0e04\u0e27\u0e32\u0e21")
								  ,M.stou("\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23\u0e1a\u0e33\u0e19\u0e32\u0e0d")
								  ,M.stou("\u0e40\u0e20\u0e2a\u0e31\u0e0a\u0e01\u0e23")
								  ,M.stou("\u0e18\u0e38\u0e23\u0e01\u0e34\u0e08\u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27")
								  ,M.stou("\u0e1e\u0e48\u0e2d\u0e1a\u0e49\u0e32\u0e19")
								  ,M.stou("\u0e27\u0e48\u0e32\u0e07\u0e07\u0e32\u0e19")	} ;

	/**
	 * Each changeNameType label after the default is written with a leading digit equal to its
	 * array index, so index 1 is the label beginning "1".
	 */
	static String changeNameType[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
									  ,M.stou("1 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25")
									  ,M.stou("2 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e2a\u0e21\u0e23\u0e2a")
									  ,M.stou("3 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25\u0e40\u0e19\u0e37\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e2b\u0e22\u0e48\u0e32")
									  ,M.stou("4 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e04\u0e33\u0e19\u0e33\u0e2b\u0e19\u0e49\u0e32")} ;
	
	/**
	 * addressType has three entries: the default and two choices at indices 1 and 2.
	 */
	static String addressType[] = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
								  ,M.stou("\u0e40\u0e1b\u0e47\u0e19\u0e02\u0e2d\u0e07\u0e15\u0e19\u0e40\u0e2d\u0e07")
								  ,M.stou("\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e02\u0e2d\u0e07\u0e15\u0e19\u0e40\u0e2d\u0e07")} ;


	/**
	 * These one-letter tags classify each noteNo row in column 1; getNoteNo(String,JComboBox) and
	 * validStatusAndNoteNo compare against them. The fields are not final, but noteNo holds the
	 * values they had at class load, so reassigning one later breaks matching between field and
	 * rows.
	 */
	public static String NewPosition = "N";
	public static String UpPosition = "U";
	public static String DownPosition = "D";
	public static String TransferSon = "T";
	public static String ChangeParent = "C";
	public static String Quit = "Q";
	/**
	 * No noteNo row carries this tag; getNoteNo(String,JComboBox) handles it by hand and offers
	 * only row 4.
	 */
	public static String BG = "B";
	public static String Other = "O";
	
	/**
	 * Rows are {label, tag}. The code relies on each label starting with a two-character code and
	 * one separator, cutting them with substring(0,2) and substring(3). Rows 1 to 26 sit at the
	 * index equal to their code, so row 19 is code 19; rows 27 and 28 hold 98 and 99.
	 * getNoteNo(String,JComboBox) also addresses rows 4, 8, 19 and 20 by fixed index, so inserting
	 * or reordering rows changes which labels it offers.
	 */
	static String[][] noteNo = {{M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -"),Other}
								 ,{M.stou("01 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07"),UpPosition}
								 ,{M.stou("02 \u0e42\u0e2d\u0e19\u0e43\u0e15\u0e49\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14"),TransferSon}
								 ,{M.stou("03 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e15\u0e49\u0e19\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14"),ChangeParent}
								 ,{M.stou("04 \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e32\u0e23"),Other}
								 ,{M.stou("05 \u0e25\u0e1a\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e32\u0e23"),Other}
								 ,{M.stou("06 \u0e40\u0e1e\u0e34\u0e48\u0e21\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07"),Other}
								 ,{M.stou("07 \u0e25\u0e1a\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07"),Other}
								 ,{M.stou("08 \u0e25\u0e14\u0e2a\u0e20\u0e32\u0e1e"),DownPosition}
								 ,{M.stou("09 \u0e25\u0e32\u0e2d\u0e2d\u0e01/\u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e"),Quit}
								 ,{M.stou("10 \u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e17\u0e35\u0e48\u0e21\u0e35\u0e04\u0e27\u0e32\u0e21\u0e1c\u0e34\u0e14"),Other}
								 ,{M.stou("11 \u0e40\u0e02\u0e49\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e07\u0e32\u0e19\u0e41\u0e2a\u0e14\u0e07\u0e15\u0e49\u0e19\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14"),Other}
								 ,{M.stou("12 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07\u0e43\u0e2b\u0e21\u0e48"),NewPosition}
								 ,{M.stou("13 \u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e32\u0e23\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e2a\u0e32\u0e02\u0e32"),Other}
								 ,{M.stou("14 \u0e1a\u0e23\u0e23\u0e08\u0e38"),Other}
								 ,{M.stou("15 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e1d\u0e36\u0e01\u0e2b\u0e31\u0e14"),NewPosition}
								 ,{M.stou("16 \u0e23\u0e31\u0e1a\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34\u0e07\u0e32\u0e19"),Other}
								 ,{M.stou("17 \u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25"),Other}
								 ,{M.stou("18 \u0e23\u0e31\u0e1a\u0e04\u0e38\u0e13\u0e27\u0e38\u0e12\u0e34\u0e40\u0e07\u0e34\u0e19\u0e25\u0e49\u0e32\u0e19 \u0e0a\u0e31\u0e49\u0e19 MB"),Other}
								 ,{M.stou("19 \u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e02\u0e2d\u0e43\u0e0a\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e19\u0e31\u0e1a\u0e23\u0e27\u0e21\u0e1c\u0e25\u0e07\u0e32\u0e19"),Other}
								 ,{M.stou("20 \u0e02\u0e2d\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e19\u0e31\u0e1a\u0e23\u0e27\u0e21\u0e1c\u0e25\u0e07\u0e32\u0e19"),Other}
								 ,{M.stou("21 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07 Welcome Home"),UpPosition}
								 ,{M.stou("22 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07"),UpPosition}
								 ,{M.stou("23 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07\u0e43\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e40\u0e14\u0e34\u0e21(\u0e25\u0e32\u0e2d\u0e2d\u0e01)"),Other}
								 ,{M.stou("24 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07\u0e43\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e40\u0e14\u0e34\u0e21(\u0e25\u0e14\u0e2a\u0e20\u0e32\u0e1e)"),Other}
								 ,{M.stou("25 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07 Welcome Home \u0e15\u0e31\u0e27\u0e41\u0e17\u0e19"),UpPosition}
								 ,{M.stou("26 \u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07 Welcome Home \u0e15\u0e31\u0e27\u0e41\u0e17\u0e19"),UpPosition}
								 ,{M.stou("98 \u0e2b\u0e21\u0e32\u0e22\u0e40\u0e2b\u0e15\u0e38\u0e40\u0e14\u0e34\u0e21\u0e02\u0e2d\u0e07\u0e2a\u0e32\u0e02\u0e32"),Other}
								 ,{M.stou("99 \u0e2d\u0e37\u0e48\u0e19\u0e46"),Other}
								 } ;
		
		/**
		 * Rows are {code, label}; after the default "000" row the codes run 101 to 124 in order,
		 * so getCauseDocumentIndex finds a row as code minus 100, e.g. "107" sits at index 7.
		 */
		static String[][] causeDocument = {{"000",M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")}
											,{"101",M.stou("\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07")}
											,{"102",M.stou("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e21\u0e32")}
											,{"103",M.stou("\u0e44\u0e21\u0e48\u0e0a\u0e31\u0e14\u0e40\u0e08\u0e19")}
											,{"104",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e2a\u0e33\u0e40\u0e19\u0e32\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07")}
											,{"105",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e08\u0e31\u0e14\u0e17\u0e33\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23/\u0e23\u0e30\u0e1a\u0e38\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e08\u0e31\u0e14\u0e17\u0e33\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07")}
											,{"106",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38 \u0e27\u0e31\u0e19 \u0e40\u0e14\u0e37\u0e2d\u0e19 \u0e1b\u0e35")}
											,{"107",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e1c\u0e39\u0e49\u0e41\u0e19\u0e30\u0e19\u0e33")}
											,{"108",M.stou("\u0e25\u0e32\u0e22\u0e21\u0e37\u0e2d\u0e1c\u0e39\u0e49\u0e40\u0e02\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e04\u0e19\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19")}
											,{"109",M.stou("\u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21")}
											,{"110",M.stou("\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23/\u0e2a\u0e21\u0e38\u0e2b\u0e4c\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2a\u0e32\u0e02\u0e32 \u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21")}
											,{"111",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23 \u0e04\u0e25\u0e32\u0e14\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e40\u0e01\u0e34\u0e19 1 \u0e1b\u0e35")}
											,{"112",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25 \u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23 \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1a\u0e31\u0e15\u0e23/\u0e17\u0e23.14")}
											,{"113",M.stou("\u0e02\u0e32\u0e14\u0e1e\u0e22\u0e32\u0e19")}
											,{"114",M.stou("\u0e02\u0e32\u0e14\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e1e\u0e22\u0e32\u0e19")}
											,{"115",M.stou("\u0e01\u0e23\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07/\u0e44\u0e21\u0e48\u0e0a\u0e31\u0e14\u0e40\u0e08\u0e19")}
											,{"116",M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e2f \u0e21\u0e35\u0e23\u0e2d\u0e22\u0e25\u0e1a/\u0e41\u0e01\u0e49\u0e44\u0e02  \u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21\u0e01\u0e33\u0e01\u0e31\u0e1a")}
											,{"117",M.stou("\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38")}
											,{"118",M.stou("\u0e15\u0e49\u0e19\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14\u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21")}
											,{"119",M.stou("\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25")}
											,{"120",M.stou("\u0e04\u0e39\u0e48\u0e2a\u0e21\u0e23\u0e2a\u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21/\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e2a\u0e16\u0e32\u0e19\u0e20\u0e32\u0e1e (\u0e42\u0e2a\u0e14,\u0e2b\u0e21\u0e49\u0e32\u0e22,\u0e2b\u0e22\u0e48\u0e32)")}
											,{"121",M.stou("\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e41\u0e1a\u0e1a\u0e1f\u0e2d\u0e23\u0e4c\u0e21\u0e40\u0e01\u0e48\u0e32")}
											,{"122",M.stou("\u0e2a\u0e48\u0e07\u0e21\u0e32\u0e44\u0e21\u0e48\u0e04\u0e23\u0e1a 3 \u0e23\u0e39\u0e1b/\u0e16\u0e48\u0e32\u0e22\u0e44\u0e27\u0e49\u0e40\u0e01\u0e34\u0e19 6 \u0e40\u0e14\u0e37\u0e2d\u0e19")}
											,{"123",M.stou("\u0e43\u0e2b\u0e49\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21")}
											,{"124",M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22")} } ;
		
		/**
		 * Same layout with codes 201 to 231, so the row is code minus 200; "231" is index 31, the
		 * last of 32 rows. A new reason must take the next code at the end to keep that arithmetic
		 * true.
		 */
		static String[][] guaranteeCauseDocument = {{"000",M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")}
													 ,{"201",M.stou("\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07")}
													 ,{"202",M.stou("\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e21\u0e32")}
													 ,{"203",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38 \u0e27\u0e31\u0e19 \u0e40\u0e14\u0e37\u0e2d\u0e19 \u0e1b\u0e35")}
													 ,{"204",M.stou("\u0e44\u0e21\u0e48\u0e27\u0e32\u0e14\u0e41\u0e1c\u0e19\u0e1c\u0e31\u0e07")}
													 ,{"205",M.stou("\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e2f (\u0e15\u0e49\u0e2d\u0e07\u0e1b\u0e23\u0e30\u0e17\u0e31\u0e1a\u0e15\u0e23\u0e32\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e2f)")}
													 ,{"206",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e23\u0e32\u0e22\u0e25\u0e30\u0e40\u0e2d\u0e35\u0e22\u0e14\u0e02\u0e2d\u0e07\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19")}
													 ,{"207",M.stou("\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e2b\u0e25\u0e31\u0e01\u0e10\u0e32\u0e19\u0e41\u0e2a\u0e14\u0e07\u0e01\u0e23\u0e23\u0e21\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c")}
													 ,{"208",M.stou("\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e2a\u0e16\u0e32\u0e19\u0e17\u0e35\u0e48\u0e08\u0e31\u0e14\u0e17\u0e33\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19")}
													 ,{"209",M.stou("\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e08\u0e49\u0e32\u0e02\u0e2d\u0e07\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19")}
													 ,{"210",M.stou("\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e21\u0e35\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32\u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23")}
													 ,{"211",M.stou("\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19/\u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23 \u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19")}
													 ,{"212",M.stou("\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e16\u0e2d\u0e19\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19")}
													 ,{"213",M.stou("\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e2d\u0e32\u0e22\u0e38\u0e40\u0e01\u0e34\u0e19 60 \u0e1b\u0e35")}
													 ,{"214",M.stou("\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e2f \u0e25\u0e32\u0e2d\u0e2d\u0e01/\u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e/\u0e40\u0e01\u0e29\u0e35\u0e22\u0e13\u0e2d\u0e32\u0e22\u0e38/\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21")}
													 ,{"215",M.stou("\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33")}
													 ,{"216",M.stou("\u0e25\u0e32\u0e22\u0e21\u0e37\u0e2d\u0e1c\u0e39\u0e49\u0e40\u0e02\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e04\u0e19\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19")}
													 ,{"217",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1a\u0e31\u0e15\u0e23/\u0e17\u0e23.14")}
													 ,{"218",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23 \u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1a\u0e31\u0e15\u0e23/\u0e17\u0e23.14")}
													 ,{"219",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e15\u0e23\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07")}
													 ,{"220",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e04\u0e25\u0e32\u0e14\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e40\u0e01\u0e34\u0e19 1 \u0e1b\u0e35")}
													 ,{"221",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e2d\u0e32\u0e22\u0e38\u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23 \u0e04\u0e25\u0e32\u0e14\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e40\u0e01\u0e34\u0e19 1 \u0e1b\u0e35")}
													 ,{"222",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25 \u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e2f \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1a\u0e31\u0e15\u0e23/\u0e17\u0e23.14")}
													 ,{"223",M.stou("\u0e23\u0e30\u0e1a\u0e38\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25 \u0e1c\u0e39\u0e49\u0e2a\u0e21\u0e31\u0e04\u0e23\u0e2f \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 \u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e1a\u0e31\u0e15\u0e23/\u0e17\u0e23.14")}
													 ,{"224",M.stou("\u0e1e\u0e22\u0e32\u0e19/\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e2f/\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a \u0e40\u0e1b\u0e47\u0e19\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e40\u0e14\u0e35\u0e22\u0e27\u0e01\u0e31\u0e19")}
													 ,{"225",M.stou("\u0e1e\u0e22\u0e32\u0e19/\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a \u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e15\u0e49\u0e19\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14")}
													 ,{"226",M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e21\u0e35\u0e23\u0e2d\u0e22\u0e25\u0e1a/\u0e41\u0e01\u0e49\u0e44\u0e02 \u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33\u0e2f \u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21\u0e01\u0e33\u0e01\u0e31\u0e1a")}
													 ,{"227",M.stou("\u0e27\u0e32\u0e14\u0e41\u0e1c\u0e19\u0e1c\u0e31\u0e07\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e04\u0e49\u0e33\u0e2f")}
													 ,{"228",M.stou("\u0e1c\u0e39\u0e49\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21")}
													 ,{"229",M.stou("\u0e04\u0e39\u0e48\u0e2a\u0e21\u0e23\u0e2a\u0e44\u0e21\u0e48\u0e25\u0e07\u0e19\u0e32\u0e21/\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e2a\u0e16\u0e32\u0e19\u0e20\u0e32\u0e1e (\u0e42\u0e2a\u0e14,\u0e2b\u0e21\u0e49\u0e32\u0e22,\u0e2b\u0e22\u0e48\u0e32)")}
													 ,{"230",M.stou("\u0e2a\u0e32\u0e21\u0e35/\u0e20\u0e23\u0e23\u0e22\u0e32 \u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49")}
													 ,{"231",M.stou("\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22")} } ;

	/**
	 * Read by index through getChangeLogFile(String), so appended labels get new indices while
	 * inserting shifts existing ones.
	 */
	static String[] changeLogFile = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38 -")
									,M.stou("\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e19")
									,M.stou("\u0e15\u0e49\u0e19\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e19")
									,M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07")
									,M.stou("\u0e25\u0e32\u0e2d\u0e2d\u0e01")
									,M.stou("\u0e1e\u0e1a\u0e40\u0e25\u0e02\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19\u0e43\u0e19\u0e41\u0e1f\u0e49\u0e21\u0e25\u0e32\u0e2d\u0e2d\u0e01\u0e14\u0e49\u0e27\u0e22")
									,M.stou("\u0e23\u0e2b\u0e31\u0e2a\u0e2a\u0e32\u0e02\u0e32\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e19")
									,M.stou("\u0e0a\u0e37\u0e48\u0e2d - \u0e19\u0e32\u0e21\u0e2a\u0e01\u0e38\u0e25\u0e44\u0e21\u0e48\u0e15\u0e23\u0e07\u0e01\u0e31\u0e19")
									,M.stou("\u0e0a\u0e37\u0e48\u0e2d - \u0e19\u0e32\u0e21\u0e2a\u0e01\u0e38\u0e25")
									,M.stou("\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07")
									,M.stou("\u0e15\u0e49\u0e19\u0e2a\u0e31\u0e07\u0e01\u0e31\u0e14")
									,M.stou("\u0e40\u0e25\u0e02\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19")
									,M.stou("\u0e27\u0e31\u0e19/\u0e40\u0e14\u0e37\u0e2d\u0e19/\u0e1b\u0e35\u0e40\u0e23\u0e34\u0e48\u0e21\u0e07\u0e32\u0e19")
									,M.stou("\u0e27\u0e31\u0e19/\u0e40\u0e14\u0e37\u0e2d\u0e19/\u0e1b\u0e35\u0e40\u0e01\u0e34\u0e14")
									,M.stou("\u0e2d\u0e32\u0e0a\u0e35\u0e1e")
									,M.stou("\u0e0a\u0e37\u0e48\u0e2d - \u0e19\u0e32\u0e21\u0e2a\u0e01\u0e38\u0e25\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33")
									,M.stou("\u0e27\u0e31\u0e19/\u0e40\u0e14\u0e37\u0e2d\u0e19/\u0e1b\u0e35\u0e40\u0e01\u0e34\u0e14\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33")
									,M.stou("\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e04\u0e49\u0e33\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19")
									,M.stou("\u0e2b\u0e25\u0e31\u0e01\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c")
									,M.stou("\u0e40\u0e25\u0e02\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19\u0e1c\u0e39\u0e49\u0e04\u0e49\u0e33")
									,M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 Blacklist")
									,M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 \u0e1b\u0e23\u0e30\u0e27\u0e31\u0e15\u0e34\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19")
									,M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 \u0e1a\u0e38\u0e04\u0e25\u0e32\u0e01\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22")
									,M.stou("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 \u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e0a\u0e37\u0e48\u0e2d-\u0e2a\u0e01\u0e38\u0e25")
									,M.stou("\u0e25\u0e32\u0e2d\u0e2d\u0e01/\u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e/\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21")
									,M.stou("\u0e2a\u0e32\u0e02\u0e32\u0e44\u0e21\u0e48\u0e23\u0e30\u0e1a\u0e38\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07")
									} ;
	
	
	/**
	 * Rows are {code, prefix, name}. Unlike the label tables above, these strings are not passed
	 * through M.stou here; getCompanyName applies it to the joined prefix and name, while
	 * getCompany hands back the raw rows. Codes jump from 25 to 34, rows 35, 37 and 43 have an
	 * empty prefix, and row 10's name comes from getThaiFullName at class load.
	 */
	static String[][] company = {{"01","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e40\u0e2d\u0e44\u0e2d\u0e40\u0e2d \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"02","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e17\u0e34\u0e1e\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"03","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e40\u0e21\u0e37\u0e2d\u0e07\u0e44\u0e17\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"04","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e2d\u0e32\u0e04\u0e40\u0e19\u0e22\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"05","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e1f\u0e34\u0e25\u0e25\u0e34\u0e1b \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14 (\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"06","\u0e1a\u0e21\u0e08.","\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32 \u0e0b\u0e35\u0e40\u0e2d\u0e21\u0e08\u0e35"}
								  ,{"07","\u0e1a\u0e21\u0e08.","\u0e41\u0e21\u0e19\u0e39\u0e44\u0e25\u0e1f\u0e4c \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22 \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"08","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e44\u0e17\u0e22\u0e2a\u0e21\u0e38\u0e17\u0e23\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"09","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"10","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17",getThaiFullName()}
								  ,{"11","\u0e1a\u0e21\u0e08.","\u0e1e\u0e23\u0e39\u0e40\u0e14\u0e47\u0e19\u0e40\u0e0a\u0e35\u0e22\u0e25\u0e17\u0e35\u0e40\u0e2d\u0e2a\u0e44\u0e25\u0e1f\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15"}
								  ,{"12","\u0e1a\u0e21\u0e08.","\u0e44\u0e17\u0e22\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15"}
								  ,{"13","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e2a\u0e2b\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"14","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e18\u0e19\u0e0a\u0e32\u0e15 \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"15","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e0b\u0e35\u0e08\u0e35\u0e22\u0e39\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15(\u0e44\u0e17\u0e22) \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"16","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e44\u0e17\u0e22\u0e0b\u0e31\u0e21\u0e0b\u0e38\u0e07\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"17","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e01\u0e23\u0e38\u0e07\u0e44\u0e17\u0e22-\u0e41\u0e2d\u0e01\u0e0b\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"18","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e40\u0e2d\u0e47\u0e21 \u0e1a\u0e35 \u0e40\u0e04 \u0e44\u0e25\u0e1f\u0e4c \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"19","\u0e1a\u0e21\u0e08.","\u0e44\u0e17\u0e22\u0e40\u0e08\u0e23\u0e34\u0e0d\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"20","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e40\u0e2d\u0e1f\u0e14\u0e31\u0e1a\u0e1a\u0e25\u0e34\u0e27\u0e14\u0e35 \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"21","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e40\u0e08\u0e19\u0e40\u0e19\u0e2d\u0e23\u0e32\u0e25\u0e35\u0e48 \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15(\u0e44\u0e17\u0e22\u0e41\u0e25\u0e19\u0e14\u0e4c) \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"22","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e0a\u0e31\u0e1a\u0e1a\u0e4c\u0e44\u0e25\u0e1f\u0e4c \u0e41\u0e2d\u0e2a\u0e0a\u0e31\u0e27\u0e23\u0e31\u0e19\u0e0b\u0e4c \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"23","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e17\u0e35\u0e1e\u0e35\u0e44\u0e2d \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"24","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e2d\u0e25\u0e34\u0e2d\u0e31\u0e19\u0e0b\u0e4c \u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32 \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e08\u0e33\u0e01\u0e31\u0e14 (\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"25","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e41\u0e2d\u0e4a\u0e14\u0e27\u0e32\u0e19\u0e0b\u0e4c \u0e44\u0e25\u0e1f\u0e4c \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14 (\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"34","\u0e2a\u0e48\u0e27\u0e19","\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19(\u0e04\u0e38\u0e13\u0e21\u0e32\u0e25\u0e35)"}
								  ,{"35","","\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e04\u0e49\u0e19\u0e2b\u0e32\u0e0a\u0e37\u0e48\u0e2d\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e44\u0e14\u0e49"}
								  ,{"36","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15\u0e2d\u0e37\u0e48\u0e19\u0e46"}
								  ,{"37","","\u0e19\u0e32\u0e22\u0e2b\u0e19\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e27\u0e34\u0e19\u0e32\u0e28\u0e20\u0e31\u0e22"}
								  ,{"38","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e42\u0e15\u0e40\u0e01\u0e35\u0e22\u0e27 \u0e21\u0e32\u0e23\u0e35\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15(\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22) \u0e08\u0e33\u0e01\u0e31\u0e14 (\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"39","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e2d\u0e34\u0e19\u0e0a\u0e31\u0e27\u0e23\u0e31\u0e19(\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22) \u0e08\u0e33\u0e01\u0e31\u0e14(\u0e21\u0e2b\u0e32\u0e0a\u0e19)"}
								  ,{"40","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e44\u0e17\u0e04\u0e32\u0e23\u0e4c\u0e14\u0e34\u0e1f \u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"41","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e1a\u0e32\u0e07\u0e01\u0e2d\u0e01\u0e2a\u0e2b\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"42","\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","\u0e41\u0e21\u0e01\u0e0b\u0e4c\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15 \u0e08\u0e33\u0e01\u0e31\u0e14"}
								  ,{"43","","\u0e19\u0e32\u0e22\u0e2b\u0e19\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15"}
								  } ;

/**
 * Rows are {two-letter position key, label, a numeric string, a one-letter flag of N, A or X}. The
 * key is the first and last character of a full strid, as built by getOnlyStridDetail, and
 * getStridDetailName returns the label of the first row whose key matches.
 */
static String[][] stridDetail = 	{{"AT","\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e1d\u0e36\u0e01\u0e2b\u0e31\u0e14","10","N"}
								   ,{"AZ","\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19","10","N"}
								   ,{"CZ","\u0e1e\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19","10","N"}
								   ,{"BV","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e2b\u0e19\u0e48\u0e27\u0e22","10","N"}
								   ,{"BT","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e22\u0e34\u0e19\u0e22\u0e2d\u0e21\u0e43\u0e2b\u0e49\u0e43\u0e0a\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c","10","N"}
								   ,{"BA","\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e15\u0e23\u0e07","10","A"}
								   ,{"BC","\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e34\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e2d\u0e07","10","X"}
								   ,{"BG","\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e25\u0e2d\u0e22/\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e02\u0e32\u0e14\u0e1c\u0e25\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e02\u0e2d\u0e07\u0e28\u0e39\u0e19\u0e22\u0e4c","10","X"}
								   ,{"BZ","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e2b\u0e19\u0e48\u0e27\u0e22","10","X"}
								   ,{"BB","\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e1e\u0e31\u0e01","10","X"}
								   
								   ,{"DG","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22","10","N"}
								   ,{"DS","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22","10","N"}
								   ,{"DV","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e28\u0e39\u0e19\u0e22\u0e4c","10","N"}
								   ,{"DA","\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e15\u0e23\u0e07","10","A"}
								   ,{"DC","\u0e1c\u0e08\u0e01.\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e34\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e2d\u0e07","10","X"}
								   ,{"DF","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e25\u0e2d\u0e22","10","X"}
								   ,{"DY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e28\u0e39\u0e19\u0e22\u0e4c","10","X"}
								   ,{"DZ","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e28\u0e39\u0e19\u0e22\u0e4c","10","X"}
								   ,{"DB","\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e1e\u0e31\u0e01","10","X"}
								   
							       ,{"GL","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22","8","N"}
							       ,{"GG","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a","8","N"}
							       ,{"GS","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04","8","N"}
							       ,{"GT","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a","8","N"}
							       ,{"GV","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04","8","N"}
							       ,{"GA","\u0e20\u0e32\u0e04\u0e15\u0e23\u0e07","8","A"}
							       ,{"GC","\u0e20\u0e32\u0e04\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e34\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e2d\u0e07","8","X"}
							       ,{"GF","\u0e20\u0e32\u0e04\u0e25\u0e2d\u0e22","8","X"}
							       ,{"GY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04","8","X"}
							 	   ,{"GZ","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04","8","X"}
							 	   ,{"GB","\u0e20\u0e32\u0e04\u0e1e\u0e31\u0e01","8","X"}
							 		
								   ,{"HS","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23","5","N"}
								   ,{"HV","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23","5","N"}
								   ,{"HA","\u0e02\u0e36\u0e49\u0e19\u0e15\u0e23\u0e07\u0e1d\u0e48\u0e32\u0e22","5","A"}
								   ,{"HC","\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e34\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e2d\u0e07","5","X"}
								   ,{"HF","\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e25\u0e2d\u0e22","5","X"}
								   ,{"HY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23","5","X"}
								   ,{"HZ","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23","5","X"}
								   ,{"HB","\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e1e\u0e31\u0e01","5","X"}
								   
								   ,{"LS","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e22\u0e32\u0e22\u0e07\u0e32\u0e19","5","N"}
								   ,{"LU","\u0e1c\u0e39\u0e49\u0e17\u0e33\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 \u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e22\u0e32\u0e22\u0e07\u0e32\u0e19","5","N"}
								   ,{"LL","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a \u0e1d\u0e48\u0e32\u0e22\u0e02\u0e22\u0e32\u0e22\u0e07\u0e32\u0e19","5","N"}
								   ,{"LC","\u0e1d\u0e48\u0e32\u0e22\u0e2a\u0e27\u0e31\u0e2a\u0e14\u0e34\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e2d\u0e07","5","X"}
								   ,{"LF","\u0e1d\u0e48\u0e32\u0e22\u0e25\u0e2d\u0e22","5","X"}
								   ,{"LY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22","5","X"}
								   ,{"LA","\u0e02\u0e36\u0e49\u0e19\u0e15\u0e23\u0e07\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","5","X"}
								   ,{"LB","\u0e1d\u0e48\u0e32\u0e22\u0e1e\u0e31\u0e01","5","X"}
								   
								   ,{"NU","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e2a\u0e32\u0e22\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14","5","N"}
								   ,{"NW","\u0e1c\u0e39\u0e49\u0e17\u0e33\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48 \u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e2a\u0e32\u0e22\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14","5","N"}
								   ,{"NY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e2a\u0e32\u0e22","5","X"}
								   ,{"NA","\u0e02\u0e36\u0e49\u0e19\u0e15\u0e23\u0e07\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","5","X"}
								   ,{"NB","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e2a\u0e32\u0e22\u0e1e\u0e31\u0e01","5","X"}
								   
								   ,{"OT","\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19","5","N"}
								   ,{"OY","\u0e23\u0e01.\u0e1c\u0e2d.\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19","5","X"}
								   ,{"OU","\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e01\u0e32\u0e23\u0e17\u0e31\u0e48\u0e27\u0e44\u0e1b","5","N"}
								   ,{"OB","\u0e1c\u0e2d.\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e1e\u0e31\u0e01","5","X"}
								   ,{"OS","\u0e1c\u0e39\u0e49\u0e0a\u0e48\u0e27\u0e22\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e0d\u0e48 (\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19)","5","N"}
								   
								   ,{"PS","\u0e01\u0e25\u0e38\u0e48\u0e21\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14","3","N"}
								   
								   ,{"QZ","\u0e04\u0e13\u0e30\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14","10","N"}
								   
								   } ;

/**
 * Rows are {key, label, third value}, where the third value is an eight-digit string or "X". Keys
 * GV, GZ, HV and HZ each appear twice with different third values, so a search that stops at the
 * first key match sees only the earlier row.
 */
static String[][] stridDetailHistory =	{{"BV","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e2b\u0e19\u0e48\u0e27\u0e22","25500703"}
									   ,{"BT","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e22\u0e34\u0e19\u0e22\u0e2d\u0e21\u0e43\u0e2b\u0e49\u0e43\u0e0a\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c","25500703"}
									   ,{"DV","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e28\u0e39\u0e19\u0e22\u0e4c","25500703"}
									   ,{"DZ","\u0e23\u0e01.\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e28\u0e39\u0e19\u0e22\u0e4c","25500703"}
									   ,{"GV","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04","25500703"}
									   ,{"GT","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04\u0e2d\u0e32\u0e27\u0e38\u0e42\u0e2a","25500703"}
									   ,{"GL","\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22","25500703"}
									   ,{"GZ","\u0e23\u0e01.\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04","25500703"}
									   ,{"HV","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23","25500703"}
									   ,{"HZ","\u0e23\u0e01.\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23","25500703"}
									   
									   ,{"BZ","\u0e23\u0e01.\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e2b\u0e19\u0e48\u0e27\u0e22","25491231"}
									   ,{"GS","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e40\u0e02\u0e15","25431231"}
									   ,{"GV","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e40\u0e02\u0e15","25431231"}
									   ,{"GA","\u0e40\u0e02\u0e15\u0e15\u0e23\u0e07","25431231"}
									   ,{"GY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e40\u0e02\u0e15","25431231"}
									   ,{"GZ","\u0e23\u0e01.\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e40\u0e02\u0e15","25431231"}
									   ,{"HS","\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04","25431231"}
									   ,{"HV","\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04","25431231"}
									   ,{"HA","\u0e02\u0e36\u0e49\u0e19\u0e15\u0e23\u0e07\u0e1d\u0e48\u0e32\u0e22","25620101"}
									   ,{"HY","\u0e23\u0e01.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e20\u0e32\u0e04","25431231"}
									   ,{"HZ","\u0e23\u0e01.\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32\u0e20\u0e32\u0e04","25431231"}								
									   ,{"LA","\u0e02\u0e36\u0e49\u0e19\u0e15\u0e23\u0e07\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","X"}
									   ,{"NA","\u0e02\u0e36\u0e49\u0e19\u0e15\u0e23\u0e07\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17","X"}
									   ,{"OT","\u0e1c\u0e0a.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14","25431231"}
									   ,{"OY","\u0e23\u0e01.\u0e1c\u0e0a.\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14","25431231"}
									   ,{"OS","\u0e1c\u0e0a.\u0e01\u0e08\u0e0d. (\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19)","25590301"}
									   ,{"PS","\u0e01\u0e23\u0e23\u0e21\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e07\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e0d\u0e48","25431231"}
									   } ;
									   
	/**
	 * Each label is written as a one-letter level code, a space and text; totalLevelStruct below
	 * is the same nine entries plus a tenth keyed Q.
	 */
	private static String[] levelStruct = {M.stou("A \u0e15\u0e31\u0e27\u0e41\u0e17\u0e19")
										  ,M.stou("B \u0e2b\u0e19\u0e48\u0e27\u0e22")
										  ,M.stou("D \u0e28\u0e39\u0e19\u0e22\u0e4c")
										  ,M.stou("G \u0e20\u0e32\u0e04")
										  ,M.stou("H \u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23")
										  ,M.stou("L \u0e1d\u0e48\u0e32\u0e22")
										  ,M.stou("N \u0e2a\u0e32\u0e22")
										  ,M.stou("O \u0e1c\u0e2d.\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19")
										  ,M.stou("P \u0e01\u0e25\u0e38\u0e48\u0e21\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14")};
	
	private static String[] totalLevelStruct = {M.stou("A \u0e15\u0e31\u0e27\u0e41\u0e17\u0e19")
		  										,M.stou("B \u0e2b\u0e19\u0e48\u0e27\u0e22")
		  				   						,M.stou("D \u0e28\u0e39\u0e19\u0e22\u0e4c")
		  										,M.stou("G \u0e20\u0e32\u0e04")
		  										,M.stou("H \u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23")
		  										,M.stou("L \u0e1d\u0e48\u0e32\u0e22")
		  										,M.stou("N \u0e2a\u0e32\u0e22")
		  										,M.stou("O \u0e1c\u0e2d.\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19")
		  										,M.stou("P \u0e01\u0e25\u0e38\u0e48\u0e21\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14")
		  										,M.stou("Q \u0e17\u0e38\u0e01\u0e23\u0e30\u0e14\u0e31\u0e1a")};
	
	/**
	 * Labels are written as a one-letter status code, a space and text; getHistoryStatusDetail
	 * matches on character 0 and returns from character 2. The default entry at index 0 starts
	 * with '-'.
	 */
	private static String[] historyStatus = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38-")
											,M.stou("N \u0e1b\u0e01\u0e15\u0e34")
											,M.stou("A \u0e15\u0e23\u0e07")
											,M.stou("P \u0e17\u0e14\u0e25\u0e2d\u0e07\u0e07\u0e32\u0e19")
											,M.stou("H \u0e22\u0e49\u0e32\u0e22-\u0e2a\u0e19\u0e0d.")
											,M.stou("R \u0e40\u0e01\u0e29\u0e35\u0e22\u0e13\u0e41\u0e25\u0e49\u0e27\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07\u0e01\u0e25\u0e31\u0e1a\u0e40\u0e02\u0e49\u0e32\u0e21\u0e32\u0e43\u0e2b\u0e21\u0e48")
											,M.stou("X \u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e32\u0e23")
											,M.stou("S \u0e25\u0e14\u0e2a\u0e20\u0e32\u0e1e\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19")
											,M.stou("D \u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21")
											,M.stou("Q \u0e25\u0e32\u0e2d\u0e2d\u0e01")
											,M.stou("M \u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e")
											,M.stou("C \u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e")
											,M.stou("K \u0e40\u0e01\u0e29\u0e35\u0e22\u0e13")};

	/**
	 * Same letter-then-text layout as historyStatus, exposed only whole through getMoveStatus.
	 */
	private static String[] moveStatus = {M.stou("- \u0e42\u0e1b\u0e23\u0e14\u0e23\u0e30\u0e1a\u0e38-")
											,M.stou("A \u0e02\u0e36\u0e49\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07")
											,M.stou("B \u0e25\u0e14\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07")
											,M.stou("S \u0e25\u0e14\u0e2a\u0e20\u0e32\u0e1e\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19")
											,M.stou("D \u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21")
											,M.stou("Q \u0e25\u0e32\u0e2d\u0e2d\u0e01")
											,M.stou("M \u0e1e\u0e49\u0e19\u0e2a\u0e20\u0e32\u0e1e")
											,M.stou("K \u0e40\u0e01\u0e29\u0e35\u0e22\u0e13")};
									   
	/**
	 * Maps a two-letter position key to an English title. Titles containing a comma get a zone
	 * word inserted after the comma by getPosNameENG; titles without one are returned unchanged,
	 * and keys missing here make getPosNameENG return the raw strid.
	 */
	private static String[][] strNameEng = {
									 {"NU","Manager,Field Office"}
									,{"LS","Superintendent,Field Office"}
									,{"NW","Superintendent,Field Office"}
									,{"LL","Superintendent,Field Office"}
									,{"LU","Senior District Manager"}
									,{"GL","Senior District Manager"}
									,{"GG","Senior District Manager"}
									,{"GT","Senior District Manager"}
									,{"GS","District Manager"}
									,{"GV","District Manager"}
									,{"DG","Sales Manager"}
									,{"DV","Sales Manager"}
									,{"BV","Unit Manager"}
									,{"AZ","Agent"}} ;										
									   
	/**
	 * Rows are {group label, number as text, name}. getBranchSai treats rows whose group label
	 * equals the one it tests as branch letter N and every other row as P, then compares column 1
	 * with the rest of the branch code.
	 */
	static String branchSaiN[][] = {{M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"),M.stou("2"),M.stou("\u0e23\u0e31\u0e15\u0e19\u0e32\u0e18\u0e34\u0e40\u0e1a\u0e28\u0e23\u0e4c")}
									,{M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"),M.stou("3"),M.stou("\u0e16\u0e19\u0e19\u0e1e\u0e23\u0e30\u0e23\u0e32\u0e21 9")}
									,{M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"),M.stou("4"),M.stou("\u0e18\u0e19\u0e1a\u0e38\u0e23\u0e35")}
									,{M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"),M.stou("7"),M.stou("\u0e2a\u0e21\u0e38\u0e17\u0e23\u0e1b\u0e23\u0e32\u0e01\u0e32\u0e23")}
									,{M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"),M.stou("5"),M.stou("\u0e2d\u0e42\u0e28\u0e01")}
									,{M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"),M.stou("6"),M.stou("\u0e2d\u0e42\u0e28\u0e01")}
									  
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("1"),M.stou("\u0e19\u0e04\u0e23\u0e1b\u0e10\u0e21")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("2"),M.stou("\u0e40\u0e0a\u0e35\u0e22\u0e07\u0e43\u0e2b\u0e21\u0e48")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("3"),M.stou("\u0e19\u0e04\u0e23\u0e23\u0e32\u0e0a\u0e2a\u0e35\u0e21\u0e32")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("4"),M.stou("\u0e08\u0e31\u0e19\u0e17\u0e1a\u0e38\u0e23\u0e35")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("5"),M.stou("\u0e0a\u0e25\u0e1a\u0e38\u0e23\u0e35")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("6"),M.stou("\u0e16\u0e19\u0e19\u0e40\u0e1e\u0e0a\u0e23\u0e40\u0e01\u0e29\u0e21 \u0e2b\u0e32\u0e14\u0e43\u0e2b\u0e0d\u0e48")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("7"),M.stou("\u0e2d\u0e48\u0e32\u0e07\u0e17\u0e2d\u0e07")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("8"),M.stou("\u0e1e\u0e34\u0e29\u0e13\u0e38\u0e42\u0e25\u0e01")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("9"),M.stou("\u0e2d\u0e38\u0e1a\u0e25\u0e23\u0e32\u0e0a\u0e18\u0e32\u0e19\u0e35")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("10"),M.stou("\u0e2d\u0e38\u0e14\u0e23\u0e18\u0e32\u0e19\u0e35")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("11"),M.stou("\u0e2a\u0e38\u0e23\u0e32\u0e29\u0e0e\u0e23\u0e4c\u0e18\u0e32\u0e19\u0e35")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("12"),M.stou("\u0e21\u0e2b\u0e32\u0e2a\u0e32\u0e23\u0e04\u0e32\u0e21")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("13"),M.stou("\u0e2a\u0e38\u0e23\u0e34\u0e19\u0e17\u0e23\u0e4c")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("14"),M.stou("\u0e41\u0e1e\u0e23\u0e48")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("16"),M.stou("\u0e01\u0e23\u0e30\u0e1a\u0e35\u0e48")}
									,{M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04"),M.stou("17"),M.stou("\u0e40\u0e0a\u0e35\u0e22\u0e07\u0e23\u0e32\u0e22")}
								 } ;
	
	/**
	 * Maps a structure code and an optional sai to a KPI zone number as text, with "9" meaning no
	 * match. With a sai, O111 and O211 are split by sai's second character: O111 with '2' gives
	 * "1" and with '1' gives "2", O211 gives "3" or "4", any other character falls to "9"; O112,
	 * O113 and O114 give "5", "6" and "7" regardless of sai.
	 */
	public static String getZoneForKPISales(String strid, String sai) {
		System.out.println("getZoneForKPISales ================== "+strid+"|"+sai) ;
		// Blank or under three characters returns "9" before any substring is taken.
		if (strid.equals("") || strid.trim().length() < 3) return "9" ;
		// With a blank sai the whole strid is compared exactly, so "O111" gives "2" but "O111S"
		// reaches the final "9".
		if (sai.trim().equals("")) {
				if (strid.compareTo("O111") == 0) return "2" ;
				if (strid.compareTo("O211") == 0) return "4" ;
				if (strid.compareTo("O112") == 0) return "5" ;
				if (strid.compareTo("O113") == 0) return "6" ;
				if (strid.compareTo("O114") == 0) return "7" ;						
			} // if

		else {	
				// sai under three characters ends here with "9", which also keeps sai.charAt(1) in
				// range below.
				if (sai.equals("") || sai.trim().length() < 3) return "9" ;
				// Only the first four characters of strid matter in this branch, so "O111S" and
				// "O111" behave alike.
				if (strid.substring(0,4).equals("O111")) {
						if (sai.charAt(1) == '2') return "1" ;
						if (sai.charAt(1) == '1') return "2" ;
				} //if
				else if (strid.substring(0,4).equals("O211")) {
						if (sai.charAt(1) == '2') return "3" ;
						if (sai.charAt(1) == '1') return "4" ;
				} //if
				else if (strid.substring(0,4).equals("O112")) return "5" ;
				else if (strid.substring(0,4).equals("O113")) return "6" ;
				else if (strid.substring(0,4).equals("O114")) return "7" ;
		} // else				
	return "9" ;		
	}
	
	/**
	 * Delegates with a fixed DocDate constant; which numbering it gets depends on how M.cmps
	 * orders that constant against the cutoff in the two-argument form.
	 */
	public static String getZone(String strid) {
		return getZone(strid,"25611231") ;
	}
	
	/**
	 * Returns a zone for the first four characters of strid. A non-empty DocDate that M.cmps
	 * places below the cutoff selects the first numbering, O211, O111, O112, O113, O114 as "1" to
	 * "5"; an empty DocDate or any other comparison result selects the second, where O111 to O114
	 * are "1" to "4" and O211 gets a text label instead of a number. Blank or unknown input gives
	 * "0".
	 */
	public static String getZone(String strid,String DocDate) {
		if (strid.equals("") || strid.trim().length() < 3) return "0" ;
		strid = strid.substring(0,4) ;
		// An empty DocDate skips the comparison and always takes the second numbering.
		if (!DocDate.equals("") && M.cmps(DocDate, "25620101") < 0) {
			if (strid.compareTo("O211") == 0) return "1" ;
			if (strid.compareTo("O111") == 0) return "2" ;
			if (strid.compareTo("O112") == 0) return "3" ;
			if (strid.compareTo("O113") == 0) return "4" ;
			if (strid.compareTo("O114") == 0) return "5" ;
		} else {
			if (strid.compareTo("O211") == 0) return M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL)");
			if (strid.compareTo("O111") == 0) return "1" ;
			if (strid.compareTo("O112") == 0) return "2" ;
			if (strid.compareTo("O113") == 0) return "3" ;
			if (strid.compareTo("O114") == 0) return "4" ;
		}
	return "0" ;		
	}
	public static String getOStrid(String zone) {
		return getOStrid(zone,"25611231") ;
	}
	/**
	 * Reverses getZone for the same DocDate: each zone maps to a five-character strid whose first
	 * four characters getZone maps back to that zone, e.g. in the second branch "1" gives "O111S"
	 * and getZone("O111S") gives "1". The second branch also accepts the text label getZone
	 * returns for O211. An unknown zone gives "".
	 */
	public static String getOStrid(String zone,String DocDate) {
		if (!DocDate.equals("") && M.cmps(DocDate, "25620101") < 0) {
			if (zone.compareTo("1") == 0 ) return "O211U" ;
			if (zone.compareTo("2") == 0 ) return "O111S" ;
			if (zone.compareTo("3") == 0 ) return "O112U" ;
			if (zone.compareTo("4") == 0 ) return "O113S" ;
			if (zone.compareTo("5") == 0 ) return "O114S" ;
		} else {
			if (zone.compareTo("1") == 0 ) return "O111S" ;
			if (zone.compareTo("2") == 0 ) return "O112U" ;
			if (zone.compareTo("3") == 0 ) return "O113S" ;
			if (zone.compareTo("4") == 0 ) return "O114S" ;
			if (zone.compareTo(M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL)")) == 0 ) return "O211U" ;
		}
		return "" ;		
	}

	/**
	 * Returns the shared array itself, not a copy, so a caller that writes into it changes the
	 * table for every other user; the same holds for every whole-table getter here except
	 * getNoteNo().
	 */
	public static String[] getBlood() {
		return bloodGroup ;
	}
	/**
	 * Appends every entry in order, including the default at index 0. It does not clear the combo
	 * box first, so calling it twice lists each entry twice; the other JComboBox fillers behave
	 * the same except the filtered getNoteNo overload.
	 */
	public static void getBlood(JComboBox cb){
		for (int i=0; i< bloodGroup.length; i++)
			cb.addItem(bloodGroup[i]) ;
	}
	/**
	 * Parses s as a decimal index; an index at or past the end returns "", and a non-numeric s
	 * makes Integer.parseInt throw NumberFormatException. The other string lookups below that call
	 * Integer.parseInt without a check follow the same rule.
	 */
	public static  String getBlood(String s){
		int j = Integer.parseInt(s) ;
		if (j >= bloodGroup.length) return "";
		else return bloodGroup[j];
	}
	
	public static String[] getRace() {
		return race ;
	}
	public static void getRace(JComboBox cb){
		for (int i=0; i< race.length; i++)
			cb.addItem(race[i]) ;
	}
	public static  String getRace(String s){
		int j = Integer.parseInt(s) ;
		if (j >= race.length) return "";
		else return race[j];
	}
	
	public static String[] getSex() {
		return sex ;
	}
	public static void getSex(JComboBox cb){
		for (int i=0; i<sex.length; i++) cb.addItem(sex[i]) ;
	}
	/**
	 * Reads only the first character: 'M' selects index 1, 'F' index 2, and any other character
	 * the default at index 0. An empty c throws from charAt. Since sex has three entries, every i
	 * it can reach is in range.
	 */
	public static  String getSex(String c){
		int i = 0;
		switch (c.charAt(0)) {
			case 'M' : i = 1 ;break ;
			case 'F' : i = 2 ;break ;
		} //switch 
		if (i >= sex.length) return "";
		else return sex[i];
	}
	
	public static String[] getNationality() {
		return nationality ;
	}
	public static void getNationality(JComboBox cb){
		for (int i=0; i< nationality.length; i++) 
			cb.addItem(nationality[i]) ;
	}
	public static  String getNationality(String s){
		int j = Integer.parseInt(s) ;
		if (j >= nationality.length) return "";
		else return nationality[j];
	}
	
	public static String[] getReligion() {
		return religion ;
	}
	public static void getReligion(JComboBox cb){
		for (int i=0; i< religion.length; i++) 
			cb.addItem(religion[i]) ;
	}
	public static  String getReligion(String s){
		int j = Integer.parseInt(s) ;
		if (j >= religion.length) return "";
		else return religion[j];
	}
	
	public static String[] getEducate() {
		return educate ;
	}
	public static void getEducate(JComboBox cb){
		for (int i=0; i< educate.length; i++) 
			cb.addItem(educate[i]) ;
	}
	public static  String getEducate(String s){
		int j = Integer.parseInt(s) ;
		if (j >= educate.length) return "";
		else return educate[j];
	}
	
	static String[] getMaritalStatus() {
		return maritalStatus ;
	}
	public static void getMaritalStatus(JComboBox cb){
		for (int i=0; i< maritalStatus.length; i++) 
			cb.addItem(maritalStatus[i]) ;
	}
	public static  String getMaritalStatus(String s){
		int j = Integer.parseInt(s) ;
		if (j >= maritalStatus.length) return "";
		else return maritalStatus[j];
	}
	
	public static String[] getGuaranteeAsset() {
		return guaranteeAsset ;
	}
	public static void getGuaranteeAsset(JComboBox cb){
		for (int i=0; i< guaranteeAsset.length; i++) 
			cb.addItem(guaranteeAsset[i]) ;
	}
	public static  String getGuaranteeAsset(String s){
		// M.numeric is consulted first so that a code it rejects returns "" instead of reaching
		// Integer.parseInt.
		if (!M.numeric(s)) return "" ;
		int j = Integer.parseInt(s) ;
		if (j >= guaranteeAsset.length) return "";
		else return guaranteeAsset[j];
	}

	public static String[] getOccupation() {
		return occupation ;
	}
	public static void getOccupation(JComboBox cb){
		for (int i=0; i< occupation.length; i++) 
			cb.addItem(occupation[i]) ;
	}
	public static  String getOccupation(String s){
		int j = Integer.parseInt(s) ;
		if (j >= occupation.length) return "";
		else return occupation[j];
	}

	/**
	 * The whole-array getter spells its name with a lower-case c, unlike its two overload partners
	 * below.
	 */
	public static String[] getchangeNameType() {
		return changeNameType ;
	}
	public static void getChangeNameType(JComboBox cb){
		for (int i=0; i< changeNameType.length; i++) 
			cb.addItem(changeNameType[i]) ;
	}
	
	public static  String getChangeNameType(String s){
		int j = Integer.parseInt(s) ;
		if (j >= changeNameType.length) return "";
		else return changeNameType[j];
	}

	
	public static String[] getAddressType() {
		return addressType ;
	}
	public static void getAddressType(JComboBox cb){
		for (int i=0; i< addressType.length; i++) 
			cb.addItem(addressType[i]) ;
	}
	
	public static  String getAddressType(String s){
		int j = Integer.parseInt(s) ;
		if (j >= addressType.length) return "";
		else return addressType[j];
	}

	/**
	 * Builds a new array from column 0, so unlike the other whole-table getters the caller gets a
	 * fresh copy of the labels and not the table.
	 */
	public static String[] getNoteNo()
		{String[] s = new String[noteNo.length] ;
		 for (int i=0; i<noteNo.length ;i++) 
			{s[i] = noteNo[i][0] ;
			}//for
		return s;
		}//getNoteNo
		
	/**
	 * Lists every note label without filtering by status; the overload below filters.
	 */
	public static void getNoteNo(JComboBox cb)
		{for (int i=0; i<noteNo.length ;i++) 
			{
			 cb.addItem(noteNo[i][0]) ;
			}//for
		}//getNoteNo
	
	/**
	 * Fills cb with the note labels allowed for a movement Status tag. A blank Status leaves cb
	 * untouched; otherwise cb is cleared and starts with the default row. For "U" it ends as
	 * default, 01, 21, 22, 25, 26 from the loop, then 19 and 20; for "Q" as default, 08 when
	 * Center.isFullSystem() is false, then 09.
	 */
	public static void getNoteNo(String Status,JComboBox cb)
		{if (Status.trim().length() == 0) return ;

		 cb.removeAllItems() ;
		 cb.addItem(noteNo[0][0]) ;
		 
		 // B has no rows of its own, so it gets only row 4 (code 04) and returns before the loop.
		 if (Status.compareTo(BG) == 0) {
			 cb.addItem(noteNo[4][0]) ;
			 return ;
			} //if
		 
		 // Row 8 is tagged D, not Q, so a Q status sees it only through this explicit add, and
		 // only when Center.isFullSystem() is false.
		 if (Status.compareTo(Quit) == 0 && !Center.isFullSystem()) cb.addItem(noteNo[8][0]) ;
		 
		 // Adds every row whose tag equals Status, in table order.
		 for (int i=0; i<noteNo.length ;i++) {
			 if (Status.compareTo(noteNo[i][1]) == 0) cb.addItem(noteNo[i][0]) ;
			} //for
		 
		 // Rows 19 and 20 are tagged O but are offered for U as well, after the rows the loop
		 // matched.
		 if (Status.compareTo(UpPosition) == 0) {
			cb.addItem(noteNo[19][0]) ;
			cb.addItem(noteNo[20][0]) ;
		}	 //if
		} //getNoteNo

	
	/**
	 * Index lookup into column 0: "5" gives the row-5 label, an index past the end gives "".
	 */
	public static String getNoteNo(String s){
		int j = Integer.parseInt(s) ;
		if (j >= noteNo.length) return "";
		else return noteNo[j][0];
	} //getNoteNo
	/**
	 * Returns a note label without its code. A code M.numeric rejects gets the fixed message set
	 * first; a code parsing to 0 gets the default row's label; otherwise the first row whose two
	 * leading characters equal notecode supplies everything from character 3 on. Codes must be two
	 * characters: "9" parses but matches no row and gives "", while "09" matches row 9.
	 */
	public static String getNoteNoDetail(String notecode) {
		String s = M.stou("\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07") ;
		if (!M.numeric(notecode)) return  s ;
		if (Integer.parseInt(notecode) == 0) s = noteNo[0][0] ;
		else {
			s = "" ;
			for (int i=1; i < noteNo.length ; i++)
				 if (notecode.compareTo(noteNo[i][0].substring(0,2)) == 0) {
					 s = noteNo[i][0].substring(3) ;
					 break ;
				 } //if
			} //else
	return s ;
	}
		
	/**
	 * Checks that a note code fits the status of strid as reported by StridPos.isNormalStatus. For
	 * a normal status only Q-tagged codes are refused, e.g. "09"; for any other status only codes
	 * tagged Q, D or O pass, so "01" (tag U) is refused and "08" (tag D) passes. Codes matching no
	 * row return true, and the loop starts at 1 so the default row is never checked.
	 */
	public static boolean validStatusAndNoteNo(String strid,String notecode) {
		boolean normalStrStatus = StridPos.isNormalStatus(strid) ;
		for(int i = 1; i < noteNo.length ; i++) {
		 	if (notecode.compareTo(noteNo[i][0].substring(0,2)) == 0) {
		 		if (normalStrStatus) {
					if (noteNo[i][1].compareTo(Quit) == 0) {
						return false ;
					} //if
		 			} //if
		 		else {
		 			if (noteNo[i][1].compareTo(Quit) != 0 
		 				&& noteNo[i][1].compareTo(DownPosition) != 0
		 				&& noteNo[i][1].compareTo(Other) != 0) {
		 				return false ;
		 				} //if 
		 			} //if
		 	} //if
		}//for
	return true ;
	} //validStatusAndNoteNo

	/**
	 * A type that parses to 7 selects the guarantee reasons and any other number the general list;
	 * a non-numeric type throws NumberFormatException.
	 */
	public static String[][] getCauseDocument(String type) {
		if (Integer.parseInt(type) == 7) return guaranteeCauseDocument ;
		return causeDocument ;
		} //getCauseDocument

	/**
	 * Adds only the label column; getCauseDocumentCode recovers the code from the chosen label.
	 */
	public static void getCauseDocument(JComboBox cb)
		{for (int i=0; i<causeDocument.length ;i++) 
			{
			 cb.addItem(causeDocument[i][1]) ;
			}//for
		}//getCauseDocument

	public static void getGuaranteeCauseDocument(JComboBox cb)
		{for (int i=0; i<guaranteeCauseDocument.length ;i++) 
			{
			 cb.addItem(guaranteeCauseDocument[i][1]) ;
			}//for
		}//getGuaranteeCauseDocument

	/**
	 * Searches the general reason table, not the guarantee one.
	 */
	public static String getCauseDocumentCode(String s)
		{return getCauseDocumentCode(false,s) ;
		} //getCauseDocumentCode

	/**
	 * Reverse lookup from a label to its three-digit code, trimming s first and comparing exactly.
	 * A label found in neither table gives "000", which is also the default row's code in both.
	 */
	public static String getCauseDocumentCode(boolean guaranteeType,String s){
		s = s.trim()  ;
		if (guaranteeType) {
			for (int i=0 ; i<guaranteeCauseDocument.length; i++) 
				if (guaranteeCauseDocument[i][1].compareTo(s) == 0) return guaranteeCauseDocument[i][0];
			} //if
		else {
			for (int i=0 ; i<causeDocument.length; i++) 
				if (causeDocument[i][1].compareTo(s) == 0) return causeDocument[i][0];
			} //else	
	return "000";
	} //getCauseDocumentCode
	

	/**
	 * Chooses the table by the value of s: above 200 the guarantee table, otherwise the general
	 * one, then indexes with getCauseDocumentIndex. "105" gives general row 5, "212" gives
	 * guarantee row 12, "000" gives index -100, which the range check turns into "", and exactly
	 * "200" reads general row 0, the default.
	 */
	public static String getCauseDocumentDetail(String s)
		{String ret = "" ;
		 int j = getCauseDocumentIndex(s) ;
		 if (Integer.parseInt(s) > 200) {
			 if (j >= 0 && j < guaranteeCauseDocument.length) ret = guaranteeCauseDocument[j][1];
		 }
		 else {
			 if (j >= 0 && j < causeDocument.length) ret = causeDocument[j][1];
		 }  //else
	return ret ;
	}//getCauseDocumentDetail

	/**
	 * Codes under 200 subtract 100 and others subtract 200, so "101" gives 1 and "231" gives 31.
	 * No range check happens here; getCauseDocumentDetail does it before indexing.
	 */
	public static int getCauseDocumentIndex(String s)
	//return index in causeDocument or guaranteeCauseDocument type
		{int n = Integer.parseInt(s) ;
		 int j ;
		 if (n < 200)  j = n - 100;
		 else 
		 	j = n - 200;	//array start index form 0, not 200
	return j ;
	}//getCauseDocumentIndex



	public static String[] getChangeLogFile() {
		return changeLogFile ;
	}
	public static void getChangeLogFile(JComboBox cb){
		for (int i=0; i< changeLogFile.length; i++)
			cb.addItem(changeLogFile[i]) ;
	}
	/**
	 * Index lookup with the same parse and past-the-end rule as the other string lookups.
	 */
	public static  String getChangeLogFile(String s){
		int j = Integer.parseInt(s) ;
		if (j >= changeLogFile.length) return "";
		else return changeLogFile[j];
	}


	public static String[][] getCompany()
		{return company ;
		}//getCompany

	/**
	 * Linear search by exact code; a match returns prefix and name, each trimmed and joined with
	 * no space, passed through M.stou. For rows with an empty prefix only the name remains; an
	 * unknown code gives "".
	 */
	public static String getCompanyName(String c)
	{	int n = company.length ;
		for (int j=0; j < n ;j++) {
		 if (c.compareTo(company[j][0]) == 0) 
			return M.stou(company[j][1].trim() + company[j][2].trim()) ;
		}//for
	return "" ;
	}//getCompanyName

	public static String[][] getStridDetail() {
		return stridDetail ;
	}

	public static String[][] getStridDetailHistory() {
		return stridDetailHistory ;
	}

	public static String[] getLevelStruct() {
		return levelStruct ;
	} //getLevelStruct

	public static String[] getTotalLevelStruct() {
		return totalLevelStruct ;
	} //getTotalLevelStruct

	public static String[] getHistoryStatus() {
		return historyStatus ;
	} //getHistoryStatus

	/**
	 * Only character 0 of strid is used, matched against character 0 of each status label; the
	 * first match returns the label from character 2 on. Blank input returns "" before substring
	 * is reached.
	 */
	public static String getHistoryStatusDetail(String strid) {
		if (strid.trim().length() == 0) return "";

		strid = strid.substring(0,1) ;
		int n = historyStatus.length ;
		for (int j=0; j < n ;j++) {
			if (strid.compareTo(historyStatus[j].substring(0,1)) == 0) return historyStatus[j].substring(2) ;
			} //for
		return "" ;
	} //getHistoryStatusDetail

	public static String[] getMoveStatus() {
		return moveStatus ;
	} //getMoveStatus

	/**
	 * Builds a note text from the code and the old position data. Only codes 01, 02, 03, 04, 05,
	 * 10, 15, 19, 20, 21, 22, 25 and 26 produce text; 08, 09 and every other code give "", as does
	 * a code M.numeric rejects. Codes are compared as two-character strings, so "1" does not reach
	 * the 01 branch.
	 */
	public static String getNoteInf(String notecode,String id,String oldStrid,String oldBranch
									,String oldPosition,String oldLevel,String strid,String branch
									,String enterDate ) {
		String sNoteInf = "" ;
		
		if (!M.numeric(notecode)) return "" ;
		
		if (notecode.compareTo("01") == 0) {
			sNoteInf = M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07")
				        + StridPos.getDetail(oldStrid) ;
			// For code 01 the old level is appended only when oldStrid is non-blank and does not
			// start with 'A'.
			if (oldStrid.trim().length() > 0 && oldStrid.charAt(0) != 'A')
				sNoteInf += M.stou(" \u0e41\u0e22\u0e01\u0e08\u0e32\u0e01 ")+ oldLevel ;
		} //if notecode 01
		else if (notecode.compareTo("02") == 0) sNoteInf = M.stou("\u0e22\u0e49\u0e32\u0e22\u0e08\u0e32\u0e01") + StridPos.getDetail(oldPosition) + " " + oldLevel.trim() ;
		else if (notecode.compareTo("03") == 0) sNoteInf = M.stou("\u0e22\u0e49\u0e32\u0e22\u0e08\u0e32\u0e01") + StridPos.getDetail(oldPosition) + " " + oldLevel.trim() ;
		else if (notecode.compareTo("04") == 0) sNoteInf = M.stou("\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e32\u0e23") +StridPos.getDetail(oldStrid) + " "  + SM.editStrid(oldStrid) ;
		else if (notecode.compareTo("05") == 0) sNoteInf = M.stou("\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e23\u0e31\u0e01\u0e29\u0e32\u0e01\u0e32\u0e23") + StridPos.getDetail(oldStrid) + " "  + SM.editStrid(oldStrid) ;
		else if (notecode.compareTo("08") == 0) sNoteInf = "" ;
		else if (notecode.compareTo("09") == 0) sNoteInf = "" ;
		else if (notecode.compareTo("10") == 0) sNoteInf = M.stou("\u0e15\u0e31\u0e01\u0e40\u0e15\u0e37\u0e2d\u0e19/\u0e20\u0e32\u0e04\u0e17\u0e31\u0e13\u0e11\u0e4c/\u0e15\u0e31\u0e14\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19") ;
		else if (notecode.compareTo("15") == 0) sNoteInf = M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e1d\u0e36\u0e01\u0e2b\u0e31\u0e14");
		else if (notecode.compareTo("19") == 0) sNoteInf = getNoteNoDetail(notecode) ;
		else if (notecode.compareTo("20") == 0) sNoteInf = getNoteNoDetail(notecode) ;
		else if (notecode.compareTo("21") == 0) sNoteInf = M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07") + StridPos.getDetail(oldStrid) + " Welcome Home";
		else if (notecode.compareTo("22") == 0) sNoteInf = M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07") + StridPos.getDetail(oldStrid);
		else if (notecode.compareTo("25") == 0) sNoteInf = M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07") + StridPos.getDetail(oldStrid) + " Welcome Home";
		else if (notecode.compareTo("26") == 0) sNoteInf = M.stou("\u0e41\u0e15\u0e48\u0e07\u0e15\u0e31\u0e49\u0e07") + StridPos.getDetail(oldStrid) + " Welcome Home";
	return  sNoteInf  ;
	}

	/**
	 * Shortens a position description by replacing each phrase in src, in table order, with its
	 * short form. String.split takes a regular expression, so each phrase is used as a pattern. If
	 * the phrase is the whole string, split returns an empty array and the result is just the
	 * short form; two pieces are rejoined around the short form; a phrase at the end leaves one
	 * piece, which is followed by the short form.
	 */
	public static String shortStridDetail(String posDetail) {
		String src[][] = {{M.stou("\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e01\u0e32\u0e23\u0e17\u0e31\u0e48\u0e27\u0e44\u0e1b"),M.stou("\u0e1c\u0e2d.")}
					,{M.stou("\u0e1c\u0e39\u0e49\u0e2d\u0e33\u0e19\u0e27\u0e22\u0e01\u0e32\u0e23\u0e1d\u0e48\u0e32\u0e22\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19"),M.stou("\u0e1c\u0e2d.")}
					,{M.stou("\u0e1c\u0e39\u0e49\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23"),M.stou("\u0e1c\u0e1a.")}
					,{M.stou("\u0e1c\u0e39\u0e49\u0e08\u0e31\u0e14\u0e01\u0e32\u0e23"),M.stou("\u0e1c\u0e08\u0e01.")}
					,{M.stou("\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e22\u0e32\u0e22\u0e07\u0e32\u0e19"),M.stou("\u0e1d\u0e48\u0e32\u0e22")}
					,{M.stou("\u0e2a\u0e32\u0e22\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14"),M.stou("\u0e2a\u0e32\u0e22")}
					};
		for (int i = 0; i < src.length ; i++) {
			if (posDetail.indexOf(src[i][0]) >= 0) {
				String ss[] = posDetail.split(src[i][0]) ;
				if (ss.length == 0) posDetail = src[i][1] ;
				else posDetail = ss[0] + src[i][1] + ((ss.length == 2) ? ss[1] : "") ;
			} //if
		} //for
		return posDetail ;
	} //shortStridDetail


	/**
	 * Reduces a longer strid to its two-letter key and returns the first matching label in
	 * stridDetail, e.g. "L111S" gives key "LS". A key without a row gives "".
	 */
	public static String getStridDetailName(String strid) {
		if (strid.length() > 2) strid = getOnlyStridDetail(strid) ;
		for (int i = 0; i < stridDetail.length ; i++) {
			if (stridDetail[i][0].equals(strid)) return stridDetail[i][1] ;
		} //for
		return "" ;
	} //getStridDetailName


	/**
	 * A two-character strid is already a key and is returned unchanged; otherwise the first and
	 * last characters are joined, so "N211U" gives "NU". A one-character strid comes back doubled,
	 * and an empty one throws from substring.
	 */
	public static String getOnlyStridDetail(String strid) {
		int stridLen = strid.length() ;
		if (stridLen == 2) {
			return strid ;
		} // if
		return strid.substring(0,1) + strid.substring(stridLen-1) ;
	} //getOnlyStridDetail

	/**
	 * Turns a five-character N or L strid into a three-place number. N uses the offset pair 210
	 * and 110, L uses 500 and 000; Leader equal to the label tested here or to "1" picks the first
	 * offset, anything else the second. Characters 1 to 3 and the offset go to M.subnum, whose
	 * result is passed through M.setlen with length 3, e.g. "N211U" with Leader "1" calls
	 * M.subnum("211","210").
	 */
	public static String getDescriptionNL(String s,String Leader) {
		String tmpStridL = "NL" ;
		String tmpPara[] = {"210","110"} ;
		String tmpStridNL[] = {"500","000"} ;
		String[] tmpPara2 = null ;
		String s1 = "" ;
		int i = tmpStridL.indexOf(s) ;
		// Any length other than 5 returns "".
		if (s.length() != 5 || i < -1) return "" ;

		// A '8' in position 1 returns "" before any offset is chosen.
		if (s.charAt(1) == '8') return "" ;

		if (s.charAt(0) == 'N') tmpPara2 = tmpPara ;
		else if (s.charAt(0) == 'L') tmpPara2 = tmpStridNL ;
		
		if ((Leader.equals(M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07")) || Leader.equals("1"))){
			s = M.subnum(s.substring(1,4),tmpPara2[0]) ;
			}//if
		else {
			s = M.subnum(s.substring(1,4),tmpPara2[1]) ;
		}//else
		s1 = M.setlen(s,3) ;
		return s1;
	} //getDescriptionNL

	/**
	 * Uses the same offset pairs as getDescriptionNL, chosen by strid's first character, but with
	 * M.addnum: s starting with 'N' takes the first offset, any other s the second. The rest of s
	 * goes through M.setlen with length 3 before the addition and the sum goes through it again.
	 * An empty s returns "".
	 */
	public static String setDescriptionNL(String strid,String s){
		String tmpDes = "" ;
		if(s.length() == 0) return "" ;
		
		String tmpPara[] = {"210","110"} ;
		String tmpStridNL[] = {"500","000"} ;
		String[] tmpPara2 = null ;
		if (strid.charAt(0) == 'N') tmpPara2 = tmpPara ;
		else if (strid.charAt(0) == 'L') tmpPara2 = tmpStridNL ;

		if (s.charAt(0) == 'N') 
			tmpDes = M.setlen((M.addnum(tmpPara2[0],M.setlen(s.substring(1),3))),3);
		else 
			tmpDes = M.setlen((M.addnum(tmpPara2[1],M.setlen(s.substring(1),3))),3);
	
		return tmpDes;
	} //setDescriptionNL

	/**
	 * Picks the Leader from character 1: '0' or '1' passes a label different from the one the
	 * two-argument form tests, so the second offset applies; any other digit passes that same
	 * label, so the first applies. Thus "N211U" uses 210 and "L011S" uses 000. Blank input returns
	 * "".
	 */
	public static String getDescriptionNL(String s){
		String tmpStridL = "NL" ;
		if(s.trim().equals("")) return "" ;
		int i = tmpStridL.indexOf(s) ;
		if (s.length() != 5 || i < -1) return "" ;

		if (s.substring(1,2).equals("0") || s.substring(1,2).equals("1")) 
			return getDescriptionNL(s,M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04")) ;
		else 
			return getDescriptionNL(s,M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07")) ;
	} //getDescriptionNL

	/**
	 * Same Leader choice as the one-argument getDescriptionNL, but prefixed with "P" in the
	 * second-offset case and "N" in the first, with the number passed through M.setlen with length
	 * 3. getSaiNo and getFaiNo drop the letter again with substring(1).
	 */
	public static String getDescripCodeNL(String s){
		String tmpStridL = "NL" ;
		if(s.trim().equals("")) return "" ;
		
		int i = tmpStridL.indexOf(s) ;
		if (s.length() != 5 || i < -1) return "" ;

		if (s.substring(1,2).equals("0") || s.substring(1,2).equals("1")) 
			return "P" + M.setlen(getDescriptionNL(s,M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04")),3) ;
		else 
			return "N" + M.setlen(getDescriptionNL(s,M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07")),3) ;
	} //getDescripCodeNL

	/**
	 * Returns {sai, fai} for one strid; each is "" when the strid is too short for its slice.
	 */
	public static String[] getSaiFaiNo(String strid){
		String[] tmpSaiFai = new String[2];
		tmpSaiFai[0] = getSaiNo(strid);
		tmpSaiFai[1] = getFaiNo(strid);
		return tmpSaiFai;
	} //getSaiFaiNo

	/**
	 * Needs at least 10 characters. Characters 6 to 8 are wrapped as "N…U" so getDescripCodeNL
	 * treats them as an N code, meaning character 6 of strid decides the offset; the leading
	 * letter of the result is removed before M.edits.
	 */
	public static String getSaiNo(String strid){
		String tmpSai = ""; 
		if (strid.length() >= 10) {
			tmpSai = strid.substring(6,9);
			return M.edits(getDescripCodeNL("N" + tmpSai + "U").substring(1)) ;
			} //if
		else return "";
	} //getSaiNo

	/**
	 * Needs at least 14 characters; characters 10 to 12 are wrapped as "L…S", so character 10 of
	 * strid decides the offset.
	 */
	public static String getFaiNo(String strid){
		String tmpFai = ""; 
		if (strid.length() >= 14) {
			tmpFai = strid.substring(10,13);
			return M.edits(getDescripCodeNL("L" + tmpFai + "S").substring(1)) ;
			}//if
		else return "";
		
	} //getFaiNo

	/**
	 * The "T" argument only matters in being other than "E", which makes getPosZone take its
	 * non-English path.
	 */
	public static String getPosName(String strid) {
		return StridPos.getDetail(strid) + getPosZone(strid,"T");
	}

	/**
	 * Keys on the first and last characters of strid. When the title has a comma, the text from
	 * getPosZone(strid,"E") goes right after it: key NU with StridPos.isMetropolitan true gives
	 * "Manager," + " Metropolitan " + "Field Office". Titles without a comma come back as they
	 * are, and unknown keys return strid itself.
	 */
	public static String getPosNameENG(String strid) {
		String tmpPos = strid.substring(0,1) + strid.substring(strid.length() - 1) ;
		for (int i = 0; i < strNameEng.length; i++) {
			if (strNameEng[i][0].equals(tmpPos)) {
				int j = strNameEng[i][1].indexOf(",") ;
				if (j >= 0)
					return strNameEng[i][1].substring(0,j+1) + getPosZone(strid,"E") + strNameEng[i][1].substring(j+1);
				else
					return strNameEng[i][1] ;
			}
		}
		return strid ;
	} //getPosNameENG

	/**
	 * Only strids starting with N or L get zone text, chosen by StridPos.isMetropolitan; lang "E"
	 * gives a fixed English word padded with spaces, any other lang a label plus
	 * getDescriptionNL(strid). Other first letters give "", and an empty strid is returned as is.
	 */
	public static String getPosZone(String strid,String lang) {
		System.out.println("strid" + strid) ;
		if (strid.length() == 0) return strid ;
		String posN = strid.substring(0,1) ;
		// posN is a single character, so each indexOf test here is simply an equality check on the
		// first letter.
		if (!StridPos.isMetropolitan(strid) && (posN.indexOf("N") >= 0 || posN.indexOf("L") >= 0)) {
			if (lang.equals("E")) return " Regional " ;
			else return M.stou("\u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04") + " " + getDescriptionNL(strid) ;
		} //if
		else if (StridPos.isMetropolitan(strid) && (posN.indexOf("N") >= 0 || posN.indexOf("L") >= 0)) {
			if (lang.equals("E")) return " Metropolitan " ;
			else return M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07") + " " + getDescriptionNL(strid) ;
		} //if
		return "" ;
	}

	/**
	 * Builds Nl followed by a three-place number from sai and an offset: an Nl starting with N
	 * uses 210 when tableType is "N" and 110 otherwise; any other Nl uses 500 for "N" and 000
	 * otherwise. sai goes through M.setlen with length 3 first, and only the 000 case passes the
	 * sum through M.setlen again. Blank sai returns "".
	 */
	public static String getFullSaiFai(String tableType,String Nl,String sai) {
		if (sai.trim().equals("")) return "" ;
		String tmpNL = "" ;
		sai = M.setlen(sai,3) ;		
		if (Nl.charAt(0) == 'N') {
			if (tableType.equals("N")) tmpNL = Nl + M.addnum("210",sai) ;
			else tmpNL = Nl + M.addnum("110",sai) ;
			}//if
		else {
			if (tableType.equals("N")) tmpNL = Nl + M.addnum("500",sai) ;
			else tmpNL = Nl + M.setlen(M.addnum("000" ,sai),3) ;
		}//else	

	return tmpNL ;
	}//getFullSaiFai

	public static String[][] getBranchSaiN() {
		return branchSaiN ;
	} //getBranchSaiN

	/**
	 * branch must be four characters: character 0 is the N or P letter and the rest is compared
	 * with each row's number through M.cmps. The matching row array itself is returned, so writing
	 * into it changes branchSaiN; no match, blank input or a wrong length gives null.
	 */
	public static String[] getBranchSai(String branch) {
		String strTmp = "NP" ;
		if(branch.trim().equals("")) return null ;
		
		int i = strTmp.indexOf(branch) ;
		if (branch.length() != 4 || i < -1) return null ;
		String tmpBranch = "P" ;
		for (int j = 0 ; j < branchSaiN.length ; j++) {
			// Reset on each row so that an N set for the previous row does not carry over to a P
			// row.
			tmpBranch = "P" ;
			if (branchSaiN[j][0].equals(M.stou("\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07"))) tmpBranch = "N" ;
			if (tmpBranch.equals(branch.substring(0,1)))
				if (M.cmps(branchSaiN[j][1],branch.substring(1)) == 0) return branchSaiN[j] ;
			} // for
	return null ;
	} //getBranchSai

	public static String getBranchSaiName(String branch) {
		String[] tmp = getBranchSai(branch) ;
		// A null or a row without exactly three fields gives "".
		if (tmp == null || tmp.length != 3) return "" ;
		else return tmp[2] ;
	} //getBranchSaiName

	/**
	 * Matches exactly five fixed codes with no trimming, so padded input returns false.
	 */
	public static boolean isHDirectComp(String strid) {
		if (!strid.equals("H998A") && !strid.equals("H997A") && !strid.equals("H996A") 
				&& !strid.equals("H995A")&& !strid.equals("H994A")) return false ;
		return true ;
	}

	/**
	 * A first-and-last position of NA or LA from StridPos counts as direct; otherwise the five
	 * fixed H codes decide.
	 */
	public static boolean isDirectComp(String strid) {
		if (StridPos.firstLastPosition(strid).equals("NA") || StridPos.firstLastPosition(strid).equals("LA")) return true ;

		return isHDirectComp(strid) ;
	} //isDirectComp

	/**
	 * Maps exact codes to a fixed label carrying a zone number; each group holds one N, one L and
	 * one H code. The N199A group and the N299A group give the same label, and any other code
	 * gives "".
	 */
	public static String getZoneGL(String currentStrid) {
		String tmpPos ;
		if(currentStrid.equals("N198A") || currentStrid.equals("L198A") 
				|| currentStrid.equals("H998A")) {
			tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL) \u0e42\u0e0b\u0e19 2") ;
		} //if
		else if(currentStrid.equals("N197A") || currentStrid.equals("L197A") 
					|| currentStrid.equals("H997A")) {
			tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL) \u0e42\u0e0b\u0e19 3") ;
			} //else if
		else if(  currentStrid.equals("N196A") || currentStrid.equals("L196A")
					|| currentStrid.equals("H996A")) {
				tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL) \u0e42\u0e0b\u0e19 4") ;
			} //else if
		else if(currentStrid.equals("N199A") || currentStrid.equals("L199A") 
					|| currentStrid.equals("H995A")) {
			tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL) \u0e42\u0e0b\u0e19 1") ;
			} //else if
		else if(currentStrid.equals("N299A") || currentStrid.equals("L599A") || currentStrid.equals("H994A")) {
			tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (GL) \u0e42\u0e0b\u0e19 1") ;
			}//else if
		else tmpPos = "" ;
		return tmpPos ;						
	} //getZoneGL

	/**
	 * Like getZoneGL, but O112, O113 and O114 match on the first four characters; a strid that
	 * misses the exact codes and is shorter than four characters throws
	 * StringIndexOutOfBoundsException from substring. The N199A and N299A groups again share one
	 * label.
	 */
	public static String getOZoneGL(String currentStrid) {
		String tmpPos ;
		if(currentStrid.equals("N198A") || currentStrid.equals("L198A") 
				||currentStrid.substring(0,4).equals("O112") ) {
			tmpPos = M.stou("\u0e1c\u0e2d.\u0e1d\u0e48\u0e32\u0e22\u0e2f \u0e27\u0e34\u0e21\u0e25") ;
		} //if
		else if(currentStrid.equals("N197A") || currentStrid.equals("L197A") 
					|| currentStrid.substring(0,4).equals("O113")) {
			tmpPos = M.stou("\u0e1c\u0e0a.\u0e01\u0e08\u0e0d.\u0e2d\u0e23\u0e38\u0e13") ;
			} //else if
		else if(currentStrid.equals("N196A") || currentStrid.equals("L196A")
					|| currentStrid.substring(0,4).equals("O114")) {
				tmpPos = M.stou("\u0e1c\u0e0a.\u0e01\u0e08\u0e0d.\u0e01\u0e21\u0e25");
			} //else if
		else if(currentStrid.equals("N199A") || currentStrid.equals("L199A")) {
			tmpPos = M.stou("\u0e1c\u0e0a.\u0e01\u0e08\u0e0d.\u0e18\u0e35\u0e23\u0e30") ;
			} //else if
		else if(currentStrid.equals("N299A") || currentStrid.equals("L599A") ) {
			tmpPos = M.stou("\u0e1c\u0e0a.\u0e01\u0e08\u0e0d.\u0e18\u0e35\u0e23\u0e30") ;
			}//else if
		else tmpPos = "" ;
		return tmpPos ;						
	}

	/**
	 * N199A, L199A, N299A and L599A get their own labels here, so they never reach getZoneGL's
	 * shared label; an O211 prefix gets its own label too, and every other code goes to getZoneGL.
	 * A code shorter than four characters that is not one of the four exact ones throws at
	 * substring(0,4).
	 */
	public static String getOZoneGLMetro(String currentStrid) {
		String tmpPos = "" ;
		if(currentStrid.equals("N199A") || currentStrid.equals("L199A")) 
			tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (\u0e2a\u0e32\u0e22\u0e2f \u0e20\u0e39\u0e21\u0e34\u0e20\u0e32\u0e04 1)") ;
		else if(currentStrid.equals("N299A") || currentStrid.equals("L599A")) 
			tmpPos = M.stou("\u0e1c\u0e1a.\u0e20\u0e32\u0e04\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22 (\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07)") ;
		else if(currentStrid.substring(0,4).equals("O211")) 
			tmpPos = M.stou("\u0e1c\u0e2d.\u0e17\u0e31\u0e48\u0e27\u0e44\u0e1b \u0e1b\u0e23\u0e30\u0e20\u0e32 (GL)") ;
		else 
			tmpPos = getZoneGL(currentStrid) ;
		return tmpPos ;						
	}

	/**
	 * Asks SalesModel.searchParentStruct for strid's parents with "Z" and takes the first entry
	 * whose code starts with 'H'; with no such entry the original strid is checked. The answer is
	 * isDirectComp on that code after trimming.
	 */
	public static boolean getDirectCompany(String strid) {
		Vector v = SalesModel.searchParentStruct(strid, "Z") ;
		String currentStrid = strid ;
		if (v.size() > 0) {
			for (int i = 0 ; i < v.size() ; i++) {
				String[] str = (String[]) v.get(i) ;
				// Stops at the first H entry, so the order of the returned Vector decides which H
				// code is checked.
				if (str[0].charAt(0) == 'H') {
					currentStrid = str[0] ;
				    break ;
				    } //if
			} //for
		} //if
		System.out.println("getDirectCompany ====================== " + currentStrid) ;
		return isDirectComp(currentStrid.trim()) ;
	}

	/**
	 * Character 1 of '1' passes Leader "2", which selects the second offset, and '2' passes "1",
	 * which selects the first; so "N211U" leads to M.subnum("211","210") and "N111U" to
	 * M.subnum("111","110"). Other digits return "0", and matched results go through M.edits.
	 */
	public static String getLineZone(String s) {
  	if (s.charAt(1) == '1') 
  		return M.edits(getDescriptionNL(s,"2")) ;
  	else if (s.charAt(1) == '2') 
  		return M.edits(getDescriptionNL(s,"1")) ;
  	return "0" ;
  } //getLineZone

	/**
	 * Prints getLineZone for one strid of each branch, the two traced in getLineZone's comment.
	 */
	public static void main(String args[]) {
		System.out.println(" data ---> " + getLineZone("N211U")) ;
		System.out.println(" data ---> " + getLineZone("N111U")) ;
	}
}
