/*
 * Maps short status codes to display labels using pairs of static arrays, where a code and its
 * label share an index. Most tables have a string lookup that returns the label, or an empty
 * result when no code matches. Many tables also have a JComboBox filler that appends "code :
 * label" items, an overload that first appends a caller-supplied leading item, and a method that
 * returns the pairs as a Vector of two-element arrays. Lookups match in one of two ways: some
 * compare only the first character of the input with each code, and others require the whole
 * string to be equal. Plan, province, department and service lists come from PlanSpec, Province,
 * Depart and Service instead of local tables.
 */
package utility.support;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;

import utility.screen.SCR;
import utility.service.Service;

/**
 * Every field and method is static, so all callers share one copy of the tables. Each label array
 * must keep the same order as its code array, because every lookup reads name[i] at the index i it
 * found in the code array; inserting or removing an entry in only one array of a pair shifts every
 * later label.
 */
public class StatusInfo {

	/**
	 * sexStatus(String) matches only the first character, so "F" and any longer text starting with
	 * F both resolve to index 1.
	 */
	static String sexType[] = { "M", "F" };
	static String sexName[] = { "\u0e0a\u0e32\u0e22", "\u0e2b\u0e0d\u0e34\u0e07" };

	/**
	 * Seven mode codes; "T" sits last and maps to a label made of spaces and a dash.
	 * modeStatus(String) matches by first character, so "1" and "12" both resolve to index 1, the
	 * second label.
	 */
	static String modeType[] = { "0", "1", "2", "4", "8",
		"9", "T", };
	static String modeName[] = { "\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19", "\u0e23\u0e32\u0e22\u0e1b\u0e35",
		"\u0e23\u0e32\u0e22 6 \u0e40\u0e14\u0e37\u0e2d\u0e19",
		"\u0e23\u0e32\u0e22 3 \u0e40\u0e14\u0e37\u0e2d\u0e19",
		"\u0e0a\u0e33\u0e23\u0e30\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e14\u0e35\u0e22\u0e27(\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07 90 \u0e27\u0e31\u0e19)",
		"\u0e0a\u0e33\u0e23\u0e30\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e14\u0e35\u0e22\u0e27", "     -", };
	/**
	 * Three occupation codes read by the occupationType overloads; occName supplies the label at
	 * the same index.
	 */
	static String occType[] = { "1", "2", "3", };
	static String occName[] = {
		"\u0e40\u0e2a\u0e35\u0e48\u0e22\u0e07\u0e19\u0e49\u0e2d\u0e22",
		"\u0e40\u0e2a\u0e35\u0e48\u0e22\u0e07\u0e1b\u0e32\u0e19\u0e01\u0e25\u0e32\u0e07",
		"\u0e40\u0e2a\u0e35\u0e48\u0e22\u0e07\u0e21\u0e32\u0e01",
	};
	/**
	 * policyTypeStatus compares the first character of its input with each single-letter code, so
	 * "U" and "UL" both resolve to index 3.
	 */
	static String potType[] = { "I", "O", "W", "U", "L" };

	static String potName[] = { "\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19",
		"\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14", "\u0e23\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
		"Universal Life", "Unit Link", };

	/**
	 * These codes are two characters long and getPremName compares whole strings, so "U1" matches
	 * but "U1 " with a trailing space does not.
	 */
	static String premType[] = { "U1", "U2", };
	static String premName[] = { "\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e0b\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21",
		"\u0e41\u0e01\u0e49\u0e44\u0e02\u0e15\u0e32\u0e23\u0e32\u0e07\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c", };
	/**
	 * Six codes, each also present in cardType. getCardPc23 returns this same array object, so a
	 * caller that changes an element changes it for every later caller.
	 */
	static String cardPc23[] = { "01", "02", "03", "04", "06", "14" };

	/**
	 * cardType, religion, religionName and cardName are public and mutable, so outside code can
	 * read or replace their elements. Any change is seen at once by cardStatus, getCardType,
	 * religion and the combo fillers.
	 */
	public static String cardType[] = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14" };
	public static String religion[] = { "1", "2", "3", "4", "5", "6" };
	public static String religionName[] = { "\u0e1e\u0e38\u0e17\u0e18", "\u0e04\u0e23\u0e34\u0e2a\u0e15\u0e4c",
		"\u0e2d\u0e34\u0e2a\u0e25\u0e32\u0e21", "\u0e0b\u0e34\u0e01\u0e0b\u0e4c", "\u0e2e\u0e34\u0e19\u0e14\u0e39",
		"\u0e2d\u0e37\u0e48\u0e19\u0e46" };
	/**
	 * The order of cardName matters beyond its pairing with cardType. oldCardStatus takes the
	 * first four entries, and otherCardStatus skips entries by position. Inserting a label before
	 * the end therefore changes which cards those combos show.
	 */
	public static String cardName[] = {
		"\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
		"\u0e1a\u0e31\u0e15\u0e23\u0e02\u0e49\u0e32\u0e23\u0e32\u0e0a\u0e01\u0e32\u0e23",
		"\u0e43\u0e1a\u0e2a\u0e33\u0e04\u0e31\u0e0d\u0e04\u0e19\u0e15\u0e48\u0e32\u0e07\u0e14\u0e49\u0e32\u0e27",
		"\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e40\u0e14\u0e34\u0e19\u0e17\u0e32\u0e07 (Passport)",
		"\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e49\u0e32\u0e19 (\u0e17\u0e23.14)",
		"\u0e43\u0e1a\u0e2a\u0e38\u0e17\u0e18\u0e34\u0e1e\u0e23\u0e30",
		"\u0e43\u0e1a\u0e02\u0e31\u0e1a\u0e02\u0e35\u0e48",
		"\u0e2a\u0e39\u0e15\u0e34\u0e1a\u0e31\u0e15\u0e23",
		"\u0e43\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e08\u0e32\u0e01\u0e10\u0e32\u0e19\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
		"\u0e2a\u0e21\u0e38\u0e14\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e04\u0e19\u0e1e\u0e34\u0e01\u0e32\u0e23/\u0e1a\u0e31\u0e15\u0e23\u0e04\u0e19\u0e1e\u0e34\u0e01\u0e32\u0e23",
		"\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e1a\u0e49\u0e32\u0e19 (\u0e17\u0e23.13)",
		"\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1c\u0e39\u0e49\u0e2b\u0e25\u0e1a\u0e2b\u0e19\u0e35\u0e40\u0e02\u0e49\u0e32\u0e40\u0e21\u0e37\u0e2d\u0e07",
		"\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e41\u0e17\u0e19\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e08\u0e33\u0e15\u0e31\u0e27\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e1c\u0e39\u0e49\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e31\u0e0d\u0e0a\u0e32\u0e15\u0e34\u0e44\u0e17\u0e22",
		"\u0e2d\u0e37\u0e48\u0e19\u0e46" };
	/**
	 * Eight period codes, the first being "*" with label "*". receiptPeriod looks them up by first
	 * character, so "P" resolves to index 1.
	 */
	static String periodType[] = { "*", "P", "A", "E", "U", "R", "X", "H", };

	static String periodName[] = { "*", "\u0e1b\u0e01\u0e15\u0e34",
		"\u0e01\u0e39\u0e49\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34",
		"\u0e02\u0e22\u0e32\u0e22\u0e40\u0e27\u0e25\u0e32", "\u0e02\u0e32\u0e14\u0e1c\u0e25",
		"\u0e22\u0e49\u0e2d\u0e19\u0e2b\u0e25\u0e31\u0e07",
		"\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21",
		"\u0e2b\u0e22\u0e38\u0e14\u0e1e\u0e31\u0e01\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22", };

	/**
	 * The first code is a single space, so ulipReceiptPeriod maps any input that begins with a
	 * space to index 0. Codes "L" and "O" carry identical label strings.
	 */
	static String ulipPeriodType[] = { " ", "L", "O", "H", };
	static String ulipPeriodName[] = { "\u0e1b\u0e01\u0e15\u0e34", "\u0e02\u0e32\u0e14\u0e1c\u0e25",
		"\u0e02\u0e32\u0e14\u0e1c\u0e25",
		"\u0e2b\u0e22\u0e38\u0e14\u0e1e\u0e31\u0e01\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22" };

	/**
	 * Four receipt-type codes. The field shares its name with the receiptType methods, which Java
	 * allows because fields and methods live in separate namespaces.
	 */
	static String receiptType[] = { "N", "A", "X", "Z", };
	static String receiptTypeName[] = { "\u0e1b\u0e01\u0e15\u0e34",
		"\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21",
		"\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29",
		"\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e16\u0e32\u0e27\u0e23", };
	/**
	 * Eight rider codes. Lookups break on the first match, so if two codes began with the same
	 * letter, only the earlier one could ever be returned.
	 */
	static String riderType[] = { "N", "T", "S", "B", "X", "W", "A", "C" };
	static String riderName[] = { "\u0e23\u0e31\u0e1a\u0e1b\u0e01\u0e15\u0e34",
		"\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e2b\u0e23\u0e37\u0e2d\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01",
		"\u0e23\u0e31\u0e1a\u0e41\u0e1a\u0e1a\u0e21\u0e35\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02/\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29",
		"\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e22\u0e01\u0e40\u0e27\u0e49\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2f",
		"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07",
		"\u0e1a\u0e2d\u0e01\u0e40\u0e25\u0e34\u0e01",
		"\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e15\u0e32\u0e21\u0e2d\u0e32\u0e22\u0e38\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e2a\u0e31\u0e0d\u0e0d\u0e32 (\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e44\u0e21\u0e48\u0e1e\u0e2d\u0e2b\u0e31\u0e01)",
	};

	/**
	 * Twenty-six single-letter codes in no alphabetical order, and receiptStatusDet must follow
	 * exactly this order. Both arrays are public. receiptStatus(String) stops at the first code
	 * whose character equals the input's first character.
	 */
	public static String receiptStatus[] = { "A", "B", "C", "E", "Q",
		"K", "N", "P", "H", "R", "X", "S", "T",
		"U", "W", "Z", "D", "M", "G", "I",
		"O","V","F","Y","L","J" };

	public static String receiptStatusDet[] = { "\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21",
		"\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e15\u0e47\u0e21(\u0e21\u0e35\u0e1c\u0e25\u0e1b\u0e22.)",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01",
		"\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e15\u0e47\u0e21(\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e1b\u0e22.)",
		"\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32 (\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e27\u0e31\u0e19\u0e40\u0e23\u0e34\u0e48\u0e21)",
		"\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e14\u0e49\u0e27\u0e22\u0e40\u0e0a\u0e47\u0e04/\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15 \u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32",
		"\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e01\u0e15\u0e34",
		"\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e38\u0e17\u0e18\u0e34",
		"\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32 (\u0e08\u0e48\u0e32\u0e22\u0e40\u0e1a\u0e35\u0e49\u0e22)",
		"\u0e41\u0e08\u0e49\u0e07\u0e04\u0e27\u0e32\u0e21",
		"\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e1e\u0e34\u0e40\u0e28\u0e29",
		"\u0e40\u0e1a\u0e34\u0e01\u0e44\u0e1b", "\u0e42\u0e2d\u0e19\u0e44\u0e1b",
		"\u0e02\u0e32\u0e14\u0e04\u0e49\u0e32\u0e07",
		"\u0e23\u0e2d\u0e40\u0e23\u0e35\u0e22\u0e01\u0e04\u0e37\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01 (\u0e21\u0e35\u0e25\u0e32\u0e22\u0e40\u0e0b\u0e47\u0e19\u0e15\u0e4c)",
		"\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e15\u0e31\u0e49\u0e07\u0e2b\u0e19\u0e35\u0e49",
		"\u0e15\u0e31\u0e49\u0e07\u0e2b\u0e19\u0e35\u0e49\u0e2b\u0e32\u0e23",
		"\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e41\u0e08\u0e49\u0e07\u0e44\u0e21\u0e48\u0e40\u0e1a\u0e34\u0e01",
		"\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34\u0e15\u0e31\u0e49\u0e07\u0e2b\u0e19\u0e35\u0e49\u0e22\u0e31\u0e01\u0e22\u0e2d\u0e01",
		"\u0e02\u0e32\u0e14\u0e04\u0e49\u0e32\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e15\u0e31\u0e49\u0e07\u0e2b\u0e19\u0e35\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2d\u0e37\u0e48\u0e19\u0e15\u0e31\u0e49\u0e07\u0e2b\u0e19\u0e35\u0e49\u0e41\u0e25\u0e49\u0e27",
		"\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e27\u0e32\u0e21\u0e23\u0e31\u0e1a\u0e1c\u0e34\u0e14\u0e0a\u0e2d\u0e1a",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08 (\u0e44\u0e21\u0e48\u0e21\u0e35\u0e01\u0e23\u0e30\u0e14\u0e32\u0e29)",
		"\u0e02\u0e32\u0e14\u0e04\u0e49\u0e32\u0e07\u0e44\u0e21\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e23\u0e32\u0e22\u0e07\u0e32\u0e19\u0e2a\u0e48\u0e27\u0e19\u0e40\u0e2d\u0e01\u0e2a\u0e32\u0e23 \u0e2f",
		"\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e02\u0e32\u0e14\u0e04\u0e49\u0e32\u0e07\u0e23\u0e2d\u0e01\u0e32\u0e23\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e2b\u0e23\u0e37\u0e2d\u0e41\u0e08\u0e49\u0e07\u0e04\u0e27\u0e32\u0e21\u0e2b\u0e32\u0e22"
	};
	/**
	 * Two codes, "N" and "A". carePlanAStatusName needs an exact string match, so "N " or "n"
	 * returns an empty string.
	 */
	static String carePlanAStatus[] = { "N", "A" };
	static String carePlanAStatusName[] = { "\u0e1b\u0e01\u0e15\u0e34",
		"\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e04\u0e27\u0e32\u0e21\u0e04\u0e38\u0e49\u0e21\u0e04\u0e23\u0e2d\u0e07" };
	/**
	 * Codes "01" to "09" are compared as whole strings by invalidStatus(String), so "1" does not
	 * match "01".
	 */
	static String invalidStatus[] = { "01", "02", "03",
		"04", "05", "06", "07", "08", "09" };
	static String invalidStatusName[] = { "\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2b\u0e25\u0e31\u0e01",
		"\u0e42\u0e04\u0e49\u0e14\u0e2a\u0e32\u0e02\u0e32\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e02\u0e49\u0e32\u0e21\u0e0a\u0e33\u0e23\u0e30",
		"\u0e27\u0e31\u0e19\u0e40\u0e23\u0e34\u0e21\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e07\u0e27\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e2a\u0e16\u0e32\u0e19\u0e30\u0e01\u0e18.\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e42\u0e04\u0e49\u0e14\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",
		"\u0e27\u0e34\u0e18\u0e35\u0e0a\u0e33\u0e23\u0e30\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07" };
	/**
	 * Thirty-five codes, "11" through "45", in ascending order. reasonCodeName(String) compares
	 * whole strings, so "11" resolves to index 0 and "45" to index 34.
	 */
	static String reasonCode[] = { "11", "12", "13", "14", "15", "16", "17",
		"18", "19", "20", "21", "22", "23", "24",
		"25", "26", "27", "28", "29", "30","31","32","33","34","35","36","37","38","39"
        ,"40", "41","42","43","44","45" };
	/**
	 * The seventh label is built from two literals joined with +, so it counts as one array
	 * element, not two; with it, both arrays hold 35 entries and stay aligned.
	 */
	static String reasonCodeName[] = { "\u0e02\u0e32\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e01\u0e34\u0e19 4 \u0e40\u0e14\u0e37\u0e2d\u0e19",
		"\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22",
		"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32",
		"\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21",
		"\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19",
		"\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
		"\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e0a\u0e33\u0e23\u0e38\u0e14/\u0e01\u0e23\u0e30\u0e14\u0e32\u0e29\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19/" +
		"\u0e01\u0e23\u0e30\u0e14\u0e32\u0e29\u0e15\u0e34\u0e14/\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e44\u0e21\u0e48\u0e17\u0e33\u0e07\u0e32\u0e19",
		"\u0e2d\u0e2d\u0e01\u0e1c\u0e34\u0e14\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c/\u0e2d\u0e2d\u0e01\u0e1c\u0e34\u0e14\u0e07\u0e27\u0e14/\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e1c\u0e34\u0e14",
		"\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2b\u0e25\u0e31\u0e01\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c",
		"\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d/\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48",
		"\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e41\u0e25\u0e49\u0e27/\u0e21\u0e35\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e41\u0e17\u0e19",
		"\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e44\u0e21\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e44\u0e21\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07",
		"\u0e40\u0e0a\u0e47\u0e04\u0e44\u0e21\u0e48\u0e1c\u0e48\u0e32\u0e19\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
		"PA \u0e2b\u0e23\u0e37\u0e2d UL \u0e2b\u0e23\u0e37\u0e2d \u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22 \u0e02\u0e32\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e01\u0e34\u0e19 1 \u0e40\u0e14\u0e37\u0e2d\u0e19",
		"\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e02\u0e32\u0e14\u0e1c\u0e25\u0e02\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34 ",
		"\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e \u0e2b\u0e23\u0e37\u0e2d \u0e15\u0e23\u0e27\u0e08 HIV ",
		"\u0e15\u0e48\u0e2d\u0e2a\u0e31\u0e0d\u0e0d\u0e32 \u0e21\u0e35\u0e1b\u0e23\u0e30\u0e27\u0e31\u0e15\u0e34\u0e01\u0e32\u0e23\u0e4c\u0e14\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e07",
		"\u0e04\u0e37\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22 \u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32",
		"\u0e42\u0e2d\u0e19\u0e40\u0e04\u0e2a",
		"\u0e40\u0e04\u0e2a\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e2a\u0e32\u0e02\u0e32",
		"\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e1e\u0e34\u0e01\u0e31\u0e14\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19",
		"\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e25\u0e49\u0e21\u0e25\u0e30\u0e25\u0e32\u0e22",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e07\u0e34\u0e19\u0e17\u0e14\u0e23\u0e2d\u0e07\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
		"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07/\u0e1a\u0e2d\u0e01\u0e40\u0e25\u0e34\u0e01/\u0e41\u0e08\u0e49\u0e07\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22\u0e08\u0e32\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
		"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07\u0e2b\u0e23\u0e37\u0e2d\u0e1a\u0e2d\u0e01\u0e40\u0e25\u0e34\u0e01\u0e2a\u0e31\u0e0d\u0e0d\u0e32\u0e41\u0e19\u0e1a\u0e17\u0e49\u0e32\u0e22 \u0e08\u0e32\u0e01\u0e2a\u0e48\u0e27\u0e19\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19",
		"\u0e43\u0e2b\u0e49\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e22\u0e01\u0e40\u0e27\u0e49\u0e19\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 \u0e08\u0e32\u0e01 \u0e17\u0e1e \u0e2b\u0e23\u0e37\u0e2d \u0e04\u0e1a",
		"\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38\u0e09\u0e38\u0e01\u0e40\u0e09\u0e34\u0e19 (\u0e08\u0e23\u0e32\u0e08\u0e25,\u0e19\u0e49\u0e33\u0e17\u0e48\u0e27\u0e21,\u0e44\u0e1f\u0e44\u0e2b\u0e21\u0e49\u0e2f\u0e25\u0e2f) \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e19\u0e33\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e21\u0e32\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49",
		"\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e15\u0e48\u0e32\u0e07\u0e2a\u0e32\u0e02\u0e32\u0e0b\u0e49\u0e33\u0e0b\u0e49\u0e2d\u0e19\u0e01\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e1d\u0e32\u0e01\u0e25\u0e48\u0e27\u0e07\u0e2b\u0e19\u0e49\u0e32",
		"\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\u0e2a\u0e19\u0e0d.",
		"\u0e25\u0e07\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34\u0e2a\u0e32\u0e02\u0e32",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e42\u0e2d\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25/\u0e40\u0e07\u0e34\u0e19\u0e04\u0e37\u0e19\u0e2f\u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
		"\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1a\u0e1a\u0e1f\u0e2d\u0e23\u0e4c\u0e21\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08",
		"\u0e1d\u0e48\u0e32\u0e22\u0e02\u0e32\u0e22\u0e09\u0e35\u0e01\u0e17\u0e48\u0e2d\u0e19\u0e25\u0e48\u0e32\u0e07\u0e43\u0e1a\u0e40\u0e2a\u0e23\u0e47\u0e08",
		"\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e2f APL",
		"\u0e21\u0e35\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19\u0e21\u0e32\u0e2b\u0e25\u0e31\u0e07\u0e01\u0e23\u0e21\u0e18\u0e23\u0e23\u0e21\u0e4c\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01/\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19",
		"Charge Back"
		};
		/**
		 * Fifteen codes: digits 0 to 9, then A to D, then Z. The trailing comment on each
		 * missingName entry names its code, which helps keep the two arrays aligned when editing.
		 * Matching is by first character and is case sensitive, so "a" does not find "A".
		 */
		public static String missingType[] = { "0", "1", "2", "3", "4", "5",
		"6", "7", "8", "9", "A", "B", "C", "D", "Z" };
		public static String missingName[] = {
		"\u0e01\u0e32\u0e23\u0e15\u0e35\u0e01\u0e25\u0e31\u0e1a\u0e08\u0e32\u0e01\u0e23\u0e30\u0e1a\u0e1a\u0e40\u0e01\u0e48\u0e32", // 0
		"\u0e08\u0e48\u0e32\u0e2b\u0e19\u0e49\u0e32\u0e44\u0e21\u0e48\u0e0a\u0e31\u0e14\u0e40\u0e08\u0e19", // 1
		"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e1a\u0e49\u0e32\u0e19\u0e15\u0e32\u0e21\u0e08\u0e48\u0e32\u0e2b\u0e19\u0e49\u0e32", // 2
		"\u0e44\u0e21\u0e48\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a", // 3
		"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e15\u0e32\u0e21\u0e08\u0e48\u0e32\u0e2b\u0e19\u0e49\u0e32", // 4
		"\u0e44\u0e21\u0e48\u0e21\u0e32\u0e23\u0e31\u0e1a\u0e20\u0e32\u0e22\u0e43\u0e19\u0e01\u0e33\u0e2b\u0e19\u0e14", // 5
		"\u0e15\u0e32\u0e22", // 6
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e34\u0e08\u0e01\u0e32\u0e23", // 7
		"\u0e22\u0e49\u0e32\u0e22\u0e44\u0e21\u0e48\u0e17\u0e23\u0e32\u0e1a\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e2b\u0e21\u0e48", // 8
		"\u0e1a\u0e49\u0e32\u0e19\u0e23\u0e37\u0e49\u0e2d\u0e16\u0e2d\u0e19", // 9
		"\u0e40\u0e25\u0e34\u0e01\u0e40\u0e0a\u0e48\u0e32\u0e15\u0e39\u0e49\u0e44\u0e1b\u0e23\u0e29\u0e13\u0e35\u0e22\u0e4c", // A
		"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e2d\u0e32\u0e28\u0e31\u0e22", // B
		"\u0e15\u0e35\u0e01\u0e25\u0e31\u0e1a\u0e41\u0e15\u0e48\u0e17\u0e35\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1b\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27", // C
		"\u0e2d\u0e37\u0e48\u0e19\u0e46\u0e08\u0e32\u0e01\u0e2a\u0e32\u0e23\u0e44\u0e17", // D
		"\u0e2a\u0e32\u0e40\u0e2b\u0e15\u0e38\u0e2d\u0e37\u0e48\u0e19\u0e46" }; // Z

	/**
	 * Seven payout codes whose labels carry trailing code comments. payStatus matches on the first
	 * character, so "A" resolves to index 4.
	 */
	static String payType[] = { "D", "P", "M", "S", "A", "C", "F" };
	static String payName[] = { "\u0e40\u0e07\u0e34\u0e19\u0e1b\u0e31\u0e19\u0e1c\u0e25", // D
		"\u0e40\u0e07\u0e34\u0e19\u0e08\u0e48\u0e32\u0e22\u0e04\u0e37\u0e19\u0e15\u0e32\u0e21\u0e40\u0e07\u0e37\u0e48\u0e2d\u0e19\u0e44\u0e02", // P
		"\u0e40\u0e07\u0e34\u0e19\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14", // M
		"\u0e40\u0e07\u0e34\u0e19\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19", // S
		"\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d", // A
		"\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19", // C
		"\u0e1c\u0e25\u0e15\u0e48\u0e32\u0e07\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32" };// F
	/**
	 * Two codes, "N" and "W", read by the apvClmStatus overloads; other input yields an empty
	 * label.
	 */
	static String apvClmType[] = { "N", "W" };
	static String apvClmName[] = { "\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34",
		"\u0e23\u0e2d\u0e2d\u0e19\u0e38\u0e21\u0e31\u0e15\u0e34" };

	/**
	 * Two relation codes. relationStatus(String) maps "S" to index 0 and "C" to index 1 by
	 * comparing first characters.
	 */
	static String relationType[] = { "S", "C" };
	static String relationName[] = { "\u0e04\u0e39\u0e48\u0e2a\u0e21\u0e23\u0e2a", "\u0e1a\u0e38\u0e15\u0e23" };
	/**
	 * Three class codes. classStatus(String) is the only first-character lookup that returns early
	 * for blank input instead of reaching charAt(0).
	 */
	static String classType[] = { "N", "S", "P" };
	static String className[] = { "\u0e23\u0e31\u0e1a\u0e1b\u0e01\u0e15\u0e34",
		"\u0e23\u0e31\u0e1a\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32\u0e21\u0e32\u0e15\u0e23\u0e10\u0e32\u0e19",
		"\u0e23\u0e31\u0e1a\u0e14\u0e35\u0e01\u0e27\u0e48\u0e32\u0e21\u0e32\u0e15\u0e23\u0e10\u0e32\u0e19" };
	/**
	 * Four medical codes, looked up by first character in medicalStatus(String).
	 */
	static String medicalType[] = { "N", "M", "A", "B" };
	static String medicalName[] = { "\u0e44\u0e21\u0e48\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e",
		"\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e38\u0e02\u0e20\u0e32\u0e1e",
		"\u0e44\u0e21\u0e48\u0e15\u0e23\u0e27\u0e08\u0e41\u0e15\u0e48\u0e21\u0e35APS",
		"\u0e15\u0e23\u0e27\u0e08\u0e41\u0e25\u0e30\u0e21\u0e35APS" };
	/**
	 * Two codes, "N" and "Y". hivStatus(JComboBox, char) later selects items by comparing their
	 * first character with one of these letters.
	 */
	static String hivType[] = { "N", "Y", };
	static String hivName[] = { "\u0e44\u0e21\u0e48\u0e15\u0e23\u0e27\u0e08 HIV",
		"\u0e15\u0e23\u0e27\u0e08 HIV" };

	/**
	 * Two location codes, "1" and "2", used by the approveLocationStatus overloads.
	 */
	static String appLocationType[] = { "1", "2", };
	static String appLocationName[] = { "\u0e2a\u0e33\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e0d\u0e48",
		"\u0e2a\u0e33\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e1d\u0e48\u0e32\u0e22" };
	/**
	 * Three submit codes, "P", "B" and "E", matched by first character.
	 */
	static String submitType[] = { "P", "B", "E" };
	static String submitName[] = { "\u0e23\u0e31\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e2a\u0e38\u0e17\u0e18\u0e34",
		"\u0e23\u0e31\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e15\u0e47\u0e21\u0e08\u0e33\u0e19\u0e27\u0e19",
		"\u0e23\u0e31\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e40\u0e15\u0e47\u0e21\u0e08\u0e33\u0e19\u0e27\u0e19\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c" };
	/**
	 * Four codes. marriageStatus(String) needs an exact match, so "2" resolves to index 1 but "02"
	 * finds nothing.
	 */
	static String marriageType[] = { "1", "2", "3", "4" };
	static String marriageName[] = { "\u0e42\u0e2a\u0e14", "\u0e2a\u0e21\u0e23\u0e2a",
		"\u0e2b\u0e22\u0e48\u0e32\u0e23\u0e49\u0e32\u0e07", "\u0e2b\u0e21\u0e49\u0e32\u0e22" };
	/**
	 * Four payer-relation codes compared as whole strings by payerRelationStatus(String).
	 */
	static String payerRelationType[] = { "1", "2", "3", "4" };
	static String payerRelationName[] = { "\u0e19\u0e32\u0e22\u0e08\u0e49\u0e32\u0e07",
		"\u0e1c\u0e39\u0e49\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07", "\u0e1a\u0e38\u0e15\u0e23",
		"\u0e2d\u0e37\u0e48\u0e19\u0e46" };
	/**
	 * Six payer codes compared as whole strings by payerStatus(String); "6" resolves to the last
	 * label.
	 */
	static String payerType[] = { "1", "2", "3", "4", "5", "6" };
	static String payerName[] = { "\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e08\u0e33\u0e01\u0e31\u0e14",
		"\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e21\u0e2b\u0e32\u0e0a\u0e19\u0e08\u0e33\u0e01\u0e31\u0e14",
		"\u0e2b\u0e49\u0e32\u0e07\u0e2b\u0e38\u0e49\u0e19\u0e2a\u0e48\u0e27\u0e19",
		"\u0e2b\u0e49\u0e32\u0e07\u0e2b\u0e38\u0e49\u0e19\u0e2a\u0e48\u0e27\u0e19\u0e08\u0e33\u0e01\u0e31\u0e14",
		"\u0e19\u0e34\u0e15\u0e34\u0e1a\u0e38\u0e04\u0e04\u0e25",
		"\u0e1a\u0e38\u0e04\u0e04\u0e25\u0e18\u0e23\u0e23\u0e21\u0e14\u0e32" };
	/**
	 * The first two labels are plain ASCII words and the rest are escaped text. All four are
	 * passed through M.stou when looked up or listed.
	 */
	static String hivResultType[] = { "1", "2", "3", "4" };
	static String hivResultName[] = { "Positive",
		"Negative",
		"\u0e44\u0e21\u0e48\u0e0a\u0e31\u0e14\u0e40\u0e08\u0e19",
		"\u0e23\u0e2d\u0e1c\u0e25\u0e08\u0e32\u0e01\u0e2a\u0e33\u0e19\u0e31\u0e01\u0e07\u0e32\u0e19\u0e43\u0e2b\u0e0d\u0e48" };

	/**
	 * Two codes, "1" and "2", matched exactly in hivFromStatus(String).
	 */
	static String hivFromType[] = { "1", "2", };
	static String hivFromName[] = { "\u0e40\u0e25\u0e37\u0e2d\u0e14",
		"\u0e19\u0e49\u0e33\u0e25\u0e32\u0e22" };

	static String paidBy[] = { "A", "C", "M", "P", "Q" };
	static String paidByName[] = { "",
		"\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15",
		"\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e14",
		"",
		"\u0e40\u0e0a\u0e47\u0e04" };

	/**
	 * A list of labels with no code array. isHIVProvince checks whether its input equals any entry
	 * after M.stou conversion.
	 */
	static String hivProvince[] = { "\u0e40\u0e0a\u0e35\u0e22\u0e07\u0e23\u0e32\u0e22",
		"\u0e40\u0e0a\u0e35\u0e22\u0e07\u0e43\u0e2b\u0e21\u0e48",
		"\u0e25\u0e33\u0e1b\u0e32\u0e07",
		"\u0e25\u0e33\u0e1e\u0e39\u0e19",
		"\u0e1e\u0e30\u0e40\u0e22\u0e32",
		"\u0e41\u0e1e\u0e23\u0e48",
		"\u0e19\u0e48\u0e32\u0e19",
		"\u0e41\u0e21\u0e48\u0e2e\u0e48\u0e2d\u0e07\u0e2a\u0e2d\u0e19",
		"\u0e23\u0e30\u0e22\u0e2d\u0e07" };
	/**
	 * Sixteen codes. Unlike dvType, this table has no "3", so the two tables are not
	 * interchangeable: receiveDvPayStatus("3") returns an empty string while receiveDvStatus("3")
	 * finds a label.
	 */
	static String dvPaycType[] = { "1", "2", "4", "5", "6", "7", "8", "9", "N", "D", "Q", "C", "T", "F", "P", "G" };
	static String dvPaycName[] = { "\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e41\u0e25\u0e49\u0e27",
		"\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e23\u0e31\u0e1a",
		"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19",
		"\u0e2a\u0e48\u0e07\u0e40\u0e0a\u0e47\u0e04/\u0e18\u0e19\u0e32\u0e13\u0e31\u0e15\u0e34",
		"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
		"\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e48\u0e32\u0e22\u0e42\u0e14\u0e22\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
		"\u0e23\u0e31\u0e1a\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
		"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07",
		"\u0e08\u0e48\u0e32\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49 (\u0e2a\u0e16\u0e32\u0e19\u0e30N)",
		"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22/\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21",
		"\u0e2a\u0e48\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e0a\u0e47\u0e04\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34",
		"\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e40\u0e0a\u0e47\u0e04",
		"\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e18\u0e19\u0e32\u0e13\u0e31\u0e15\u0e34",
		"\u0e08\u0e31\u0e14\u0e2a\u0e48\u0e07\u0e14\u0e23\u0e32\u0e1f\u0e17\u0e4c",
		"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c/\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1a\u0e1a",
			"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19/APL" };
	/**
	 * Seventeen codes, the same as dvPaycType plus "3" at index 2; every later label sits one
	 * position further on than in dvPayc.
	 */
	static String dvType[] = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "N", "D", "Q", "C", "T", "F", "P", "G" };
	static String dvName[] = { "\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e41\u0e25\u0e49\u0e27",
			"\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e23\u0e31\u0e1a",
			"\u0e1b\u0e31\u0e19\u0e1c\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e17\u0e38\u0e19",
			"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19",
			"\u0e2a\u0e48\u0e07\u0e40\u0e0a\u0e47\u0e04/\u0e18\u0e19\u0e32\u0e13\u0e31\u0e15\u0e34",
			"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
			"\u0e2a\u0e31\u0e48\u0e07\u0e08\u0e48\u0e32\u0e22\u0e42\u0e14\u0e22\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
			"\u0e23\u0e31\u0e1a\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
			"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07",
			"\u0e08\u0e48\u0e32\u0e22\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49 (\u0e2a\u0e16\u0e32\u0e19\u0e30 N)",
			"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e08\u0e48\u0e32\u0e22/\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21",
			"\u0e2a\u0e48\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e40\u0e0a\u0e47\u0e04\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34",
			"\u0e2a\u0e48\u0e07\u0e40\u0e0a\u0e47\u0e04",
			"\u0e2a\u0e48\u0e07\u0e18\u0e19\u0e32\u0e13\u0e31\u0e15\u0e34",
			"\u0e2a\u0e48\u0e07\u0e14\u0e23\u0e32\u0e1f\u0e17\u0e4c",
			"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c/\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e41\u0e1a\u0e1a",
			"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19/APL" };

	/**
	 * Thirteen loan-history codes with thirteen labels. getLoanHistName matches by first
	 * character, so "Z" resolves to index 11.
	 */
	static String loanHistType[] = { "N", "R", "G", "Y", "E", "U", "C", "I", "X", "L", "O", "Z", "D" };
	static String loanHistName[] = { "\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19",
			"\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49\u0e1b\u0e01\u0e15\u0e34",
			"\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32\u0e01\u0e2d\u0e07\u0e17\u0e38\u0e19",
			"\u0e1a\u0e31\u0e07\u0e04\u0e31\u0e1a\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19",
			"\u0e1b\u0e34\u0e14\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e02\u0e22\u0e32\u0e22\u0e40\u0e27\u0e25\u0e32",
			"\u0e1b\u0e34\u0e14\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08",
			"\u0e23\u0e31\u0e1a\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49 (\u0e40\u0e0a\u0e47\u0e04)",
			"\u0e15\u0e48\u0e2d\u0e14\u0e1a.\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49 (\u0e40\u0e0a\u0e47\u0e04)",
			"\u0e1a\u0e2d\u0e01\u0e25\u0e49\u0e32\u0e07\u0e2a\u0e31\u0e0d\u0e0d\u0e32",
			"\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(\u0e02\u0e32\u0e14\u0e1c\u0e25L)",
			"\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(\u0e02\u0e32\u0e14\u0e1c\u0e25O)",
			"\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49(\u0e02\u0e32\u0e14\u0e1c\u0e25Y)",
			"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e07\u0e34\u0e19\u0e01\u0e39\u0e49" };

	/**
	 * getPaymentName bounds its loop by paymentName.length and reads paymentType with the same
	 * index, so only codes within the label array's length can be matched.
	 */
	static String paymentType[] = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", };
	static String paymentName[] = { "\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e14",
			"\u0e40\u0e0a\u0e47\u0e04\u0e2a\u0e38\u0e17\u0e18\u0e34",
			"\u0e40\u0e0a\u0e47\u0e04\u0e40\u0e15\u0e47\u0e21",
			"\u0e40\u0e0a\u0e47\u0e04\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32",
			"\u0e41\u0e04\u0e0a\u0e40\u0e0a\u0e35\u0e22\u0e23\u0e4c\u0e40\u0e0a\u0e47\u0e04",
			"\u0e40\u0e0a\u0e47\u0e04\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17",
			"\u0e1a\u0e31\u0e15\u0e23\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15",
			"\u0e40\u0e07\u0e34\u0e19\u0e08\u0e48\u0e32\u0e22\u0e04\u0e37\u0e19\u0e15\u0e32\u0e21\u0e01\u0e18.",
			"\u0e2b\u0e31\u0e01\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23 \u0e2d\u0e37\u0e48\u0e19\u0e46" };
	/**
	 * Fourteen two-digit codes compared as whole strings by departmentName. Entries "11" and "12"
	 * carry the same label text, so both codes display identically.
	 */
	static String dpCode[] = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14" };
	static String dpName[] = { "\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e2a\u0e32\u0e02\u0e32",
			"\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19",
			"\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21",
			"\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23",
			"\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
			"\u0e23\u0e30\u0e1a\u0e1a\u0e07\u0e32\u0e19\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19",
			"\u0e2a\u0e48\u0e27\u0e19\u0e1b\u0e23\u0e30\u0e21\u0e27\u0e25\u0e1c\u0e25",
			"\u0e28\u0e39\u0e19\u0e22\u0e4c\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19",
			"\u0e2a\u0e48\u0e27\u0e19\u0e1c\u0e25\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c\u0e01\u0e32\u0e23\u0e02\u0e32\u0e22\u0e15\u0e31\u0e27\u0e41\u0e17\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15",
			"\u0e2a\u0e48\u0e27\u0e19\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14\u0e02\u0e32\u0e22\u0e15\u0e23\u0e07",
			"Bancassurance", "Bancassurance",
			"\u0e2a\u0e48\u0e27\u0e19\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e32\u0e23\u0e15\u0e25\u0e32\u0e14",
			"\u0e2a\u0e32\u0e22\u0e07\u0e32\u0e19\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e23\u0e30\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15" };

	/**
	 * Twenty-five three-letter codes. getIncomeName compares whole strings, so "SAL" resolves to
	 * index 20 and lower-case "sal" finds nothing.
	 */
	static String incomeCode[] = { "CFI", "CFO", "CFW", "CRI", "CRO", "CRW", "TRI", "TRO", "TRW", "TUO", "TUW", "OVB", "OVD",
			"OVG", "OVH", "SPB", "SPD", "SPG", "TGG", "VRT", "SAL", "BON", "PRZ", "RPH", "OTH" };
	static String incomeName[] = { "\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19",
			"\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14",
			"\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08\u0e1b\u0e35\u0e41\u0e23\u0e01\u0e23\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
			"\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19",
			"\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14",
			"\u0e04\u0e48\u0e32\u0e1a\u0e33\u0e40\u0e2b\u0e19\u0e47\u0e08\u0e1b\u0e35\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e23\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
			"\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19",
			"\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14",
			"\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30\u0e23\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
			"\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30(\u0e04\u0e49\u0e32\u0e07\u0e08\u0e48\u0e32\u0e22)\u0e23\u0e32\u0e22\u0e07\u0e27\u0e14",
			"\u0e04\u0e48\u0e32\u0e1e\u0e32\u0e2b\u0e19\u0e30(\u0e04\u0e49\u0e32\u0e07\u0e08\u0e48\u0e32\u0e22)\u0e23\u0e32\u0e22\u0e2a\u0e39\u0e07\u0e2d\u0e32\u0e22\u0e38",
			"\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19\u0e2b\u0e19\u0e48\u0e27\u0e22",
			"\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19\u0e28\u0e39\u0e19\u0e22\u0e4c",
			"\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19\u0e20\u0e32\u0e04",
			"\u0e04\u0e48\u0e32\u0e08\u0e31\u0e14\u0e07\u0e32\u0e19\u0e20\u0e32\u0e04\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23",
			"\u0e04\u0e48\u0e32\u0e41\u0e22\u0e01\u0e17\u0e35\u0e21\u0e07\u0e32\u0e19\u0e2b\u0e19\u0e48\u0e27\u0e22",
			"\u0e04\u0e48\u0e32\u0e41\u0e22\u0e01\u0e17\u0e35\u0e21\u0e07\u0e32\u0e19\u0e28\u0e39\u0e19\u0e22\u0e4c",
			"\u0e04\u0e48\u0e32\u0e41\u0e22\u0e01\u0e17\u0e35\u0e21\u0e07\u0e32\u0e19\u0e20\u0e32\u0e04",
			"\u0e04\u0e48\u0e32\u0e1a\u0e23\u0e34\u0e2b\u0e32\u0e23\u0e40\u0e1b\u0e49\u0e32\u0e2b\u0e21\u0e32\u0e22",
			"\u0e04\u0e48\u0e32\u0e15\u0e2d\u0e1a\u0e41\u0e17\u0e19\u0e1e\u0e34\u0e40\u0e28\u0e29",
			"\u0e40\u0e07\u0e34\u0e19\u0e40\u0e14\u0e37\u0e2d\u0e19", "\u0e42\u0e1a\u0e19\u0e31\u0e2a",
			"\u0e40\u0e07\u0e34\u0e19\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25",
			"\u0e40\u0e07\u0e34\u0e19\u0e15\u0e2d\u0e1a\u0e41\u0e17\u0e19\u0e0a\u0e31\u0e48\u0e27\u0e04\u0e23\u0e32\u0e27",
			"\u0e2d\u0e37\u0e48\u0e19\u0e46" };

	/**
	 * Every label after the first begins with its own code letter, and both readers drop that
	 * first character with substring(1). Any new label must keep this prefix, or its first real
	 * character will be cut. The blank code " " has label " ", which becomes empty after the cut.
	 */
	static String chequeStatus[] = { " ", "A", "B", "C", "D", "F", "I", "N", "P", "Q", "S", "T", "W", "X", "Y", "Z", };
	static String chequeStatusName[] = { " ",
			"A\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e14\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e02\u0e32/\u0e2a\u0e19\u0e0d.",
			"B\u0e08\u0e14\u0e2b\u0e21\u0e32\u0e22\u0e15\u0e35\u0e01\u0e25\u0e31\u0e1a",
			"C\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e0a\u0e47\u0e04",
			"D\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e0a\u0e47\u0e04\u0e01\u0e23\u0e13\u0e35\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21\u0e01\u0e48\u0e2d\u0e19\u0e40\u0e01\u0e34\u0e14\u0e2a\u0e34\u0e17\u0e18\u0e34",
			"F\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27",
			"I\u0e40\u0e0a\u0e47\u0e04\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e02\u0e36\u0e49\u0e19\u0e40\u0e07\u0e34\u0e19\u0e40\u0e01\u0e34\u0e19 1 \u0e1b\u0e35\u0e01\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e32\u0e22\u0e44\u0e14\u0e49\u0e02\u0e2d\u0e07\u0e1a\u0e23\u0e34\u0e29\u0e31\u0e17\u0e2f",
			"N\u0e22\u0e31\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e40\u0e0a\u0e47\u0e04",
			"P\u0e40\u0e0a\u0e47\u0e04\u0e02\u0e36\u0e49\u0e19\u0e40\u0e07\u0e34\u0e19\u0e41\u0e25\u0e49\u0e27",
			"Q\u0e23\u0e2d\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e16\u0e32\u0e19\u0e30\u0e40\u0e0a\u0e47\u0e04",
			"S\u0e2d\u0e32\u0e22\u0e31\u0e14\u0e40\u0e0a\u0e47\u0e04",
			"T\u0e23\u0e2d\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e2a\u0e16\u0e32\u0e19\u0e30\u0e40\u0e0a\u0e47\u0e04 (\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19)",
			"W\u0e40\u0e0a\u0e47\u0e04\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38\u0e01\u0e25\u0e31\u0e1a\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e47\u0e19\u0e23\u0e2d\u0e40\u0e23\u0e35\u0e22\u0e01\u0e40\u0e01\u0e47\u0e1a",
			"X\u0e41\u0e25\u0e01\u0e40\u0e0a\u0e47\u0e04",
			"Y\u0e1e\u0e34\u0e21\u0e1e\u0e4c\u0e40\u0e0a\u0e47\u0e04\u0e41\u0e25\u0e49\u0e27",
			"Z\u0e40\u0e0a\u0e47\u0e04\u0e40\u0e01\u0e34\u0e19 6 \u0e40\u0e14\u0e37\u0e2d\u0e19" };

	/**
	 * Two codes, "A" and "C", matched exactly by getAnnuityName.
	 */
	static String annuityType[] = { "A", "C", };
	static String annuityName[] = { "\u0e40\u0e07\u0e34\u0e19\u0e1a\u0e33\u0e19\u0e32\u0e0d",
			"\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e40\u0e27\u0e19\u0e04\u0e37\u0e19" };

	/**
	 * Five order codes. The trailing comment on each orderName entry names its code, and
	 * orderStatusName matches whole strings.
	 */
	static String orderStatus[] = { "W", "U", "Y", "B", "C" };
	static String orderName[] = { "\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e1b\u0e22\u0e31\u0e07 ULIP Center", // W
			"\u0e17\u0e32\u0e07 ULIP Center \u0e01\u0e33\u0e25\u0e31\u0e07\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23", // U
			"ULIP Center \u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22", // Y
			"\u0e1b\u0e23\u0e31\u0e1a\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e25\u0e07\u0e17\u0e38\u0e19\u0e43\u0e2b\u0e49\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e41\u0e25\u0e49\u0e27", // B
			"\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07" }; // C

	/**
	 * Unlike the other tables, these code and label pairs sit together in two-column rows, and the
	 * labels go through M.stou once, when the class is initialised. The pension lookups return the
	 * stored label without converting it again. An exception thrown by M.stou here would surface
	 * as ExceptionInInitializerError and leave the whole class unusable.
	 */
	public static String psPayType[][] = { {"0", M.stou("\u0e1a\u0e33\u0e19\u0e32\u0e0d")}};
	public static String psPayChannel[][] = { {"T", M.stou("\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19")}};
	public static String psReceiveMode[][] = { {"0", M.stou("\u0e23\u0e32\u0e22\u0e40\u0e14\u0e37\u0e2d\u0e19")}, {"1", M.stou("\u0e23\u0e32\u0e22\u0e1b\u0e35")}};
	public static String psBnfType[][] = { {"I", M.stou("\u0e1c\u0e39\u0e49\u0e40\u0e2d\u0e32\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19")}, {"B", M.stou("\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e42\u0e22\u0e0a\u0e19\u0e4c")}, {"D", M.stou("\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e21\u0e2d\u0e1a\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c")}, {"O", M.stou("\u0e2d\u0e37\u0e48\u0e19\u0e46")}};
	public static String psAccountType[][] = { {"S", M.stou("\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e2d\u0e2d\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c")}, {"F", M.stou("\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e1d\u0e32\u0e01\u0e1b\u0e23\u0e30\u0e08\u0e33")}, {"C", M.stou("\u0e1a\u0e31\u0e0d\u0e0a\u0e35\u0e01\u0e23\u0e30\u0e41\u0e2a\u0e23\u0e32\u0e22\u0e27\u0e31\u0e19")}};

	/**
	 * Scans orderStatus for an exact match and returns the aligned label through M.stou. When
	 * nothing matches it returns "" directly, skipping M.stou. For example, "Y" is index 2, so the
	 * third label comes back. A null input throws NullPointerException from compareTo.
	 */
	public static String orderStatusName(String indata) {
		for (int i = 0; i < orderStatus.length; i++) {
			if (indata.compareTo(orderStatus[i]) == 0) {
				return (M.stou(orderName[i]));
			}
		}
		return "";
	}

	/**
	 * Returns the shared orderStatus array itself, not a copy, so writes by the caller change what
	 * orderStatusName matches.
	 */
	public static String[] getOrderStatus() {
		return orderStatus;
	}

	/**
	 * Same exact-match scan over dpCode. The comparison covers the whole string, so "1" does not
	 * find "01".
	 */
	public static String departmentName(String indata) {
		for (int i = 0; i < dpCode.length; i++) {
			if (indata.compareTo(dpCode[i]) == 0) {
				return (M.stou(dpName[i]));
			}
		}
		return "";
	}

	/**
	 * Exact-match scan over two codes: "N" gives the first label, "A" the second, and anything
	 * else "".
	 */
	public static String carePlanAStatusName(String indata) {
		for (int i = 0; i < carePlanAStatus.length; i++) {
			if (indata.compareTo(carePlanAStatus[i]) == 0) {
				return (M.stou(carePlanAStatusName[i]));
			}
		}
		return "";
	}

	/**
	 * Exact-match lookup: "2" resolves to index 1. Unmatched input returns "" without passing
	 * through M.stou.
	 */
	public static String marriageStatus(String indata) {
		for (int i = 0; i < marriageType.length; i++) {
			if (indata.compareTo(marriageType[i]) == 0) {
				return (M.stou(marriageName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends one "code : label" item per entry, for example "1 : " followed by the first
	 * converted label. Existing items are kept, so calling this twice lists every entry twice.
	 */
	public static void marriageStatus(JComboBox pcBox) {
		for (int i = 0; i < marriageType.length; i++) {
			pcBox.addItem(marriageType[i] + " : "
					+ M.stou(marriageName[i]));
		}
	}

	/**
	 * The leading item is added exactly as given, without M.stou, unlike the card and sex
	 * overloads that convert it. The four table items follow, so the box gains five items.
	 */
	public static void marriageStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(indata);
		for (int i = 0; i < marriageType.length; i++) {
			pcBox.addItem(marriageType[i] + " : "
					+ M.stou(marriageName[i]));
		}
	}

	/**
	 * Exact-match lookup over payerRelationType; "4" resolves to the last label.
	 */
	public static String payerRelationStatus(String indata) {
		for (int i = 0; i < payerRelationType.length; i++) {
			if (indata.compareTo(payerRelationType[i]) == 0) {
				return (M.stou(payerRelationName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends four "code : label" items after whatever the box already holds.
	 */
	public static void payerRelationStatus(JComboBox pcBox) {
		for (int i = 0; i < payerRelationType.length; i++) {
			pcBox.addItem(payerRelationType[i] + " : "
					+ M.stou(payerRelationName[i]));
		}
	}

	/**
	 * Adds indata unconverted as the leading item, then the four relation items.
	 */
	public static void payerRelationStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(indata);
		for (int i = 0; i < payerRelationType.length; i++) {
			pcBox.addItem(payerRelationType[i] + " : "
					+ M.stou(payerRelationName[i]));
		}
	}

	/**
	 * Exact-match lookup over six payer codes; any other input returns "".
	 */
	public static String payerStatus(String indata) {
		for (int i = 0; i < payerType.length; i++) {
			if (indata.compareTo(payerType[i]) == 0) {
				return (M.stou(payerName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends six "code : label" items without clearing the box first.
	 */
	public static void payerStatus(JComboBox pcBox) {
		for (int i = 0; i < payerType.length; i++) {
			pcBox.addItem(payerType[i] + " : " + M.stou(payerName[i]));
		}
	}

	/**
	 * Adds indata unconverted, then the six payer items.
	 */
	public static void payerStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(indata);
		for (int i = 0; i < payerType.length; i++) {
			pcBox.addItem(payerType[i] + " : " + M.stou(payerName[i]));
		}
	}

	/**
	 * Exact-match lookup. For example, "1" gives the first label, an ASCII word that is still
	 * passed through M.stou.
	 */
	public static String hivResultStatus(String indata) {
		for (int i = 0; i < hivResultType.length; i++) {
			if (indata.compareTo(hivResultType[i]) == 0) {
				return (M.stou(hivResultName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends the four result codes with their converted labels.
	 */
	public static void hivResultStatus(JComboBox pcBox) {
		for (int i = 0; i < hivResultType.length; i++) {
			pcBox.addItem(hivResultType[i] + " : "
					+ M.stou(hivResultName[i]));
		}
	}

	/**
	 * Adds indata unconverted, then the four result items.
	 */
	public static void hivResultStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(indata);
		for (int i = 0; i < hivResultType.length; i++) {
			pcBox.addItem(hivResultType[i] + " : "
					+ M.stou(hivResultName[i]));
		}
	}

	/**
	 * Exact-match lookup over two codes; "3" or "" returns "".
	 */
	public static String hivFromStatus(String indata) {
		for (int i = 0; i < hivFromType.length; i++) {
			if (indata.compareTo(hivFromType[i]) == 0) {
				return (M.stou(hivFromName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends "1 : ..." and "2 : ..." items.
	 */
	public static void hivFromStatus(JComboBox pcBox) {
		for (int i = 0; i < hivFromType.length; i++) {
			pcBox.addItem(hivFromType[i] + " : "	+ M.stou(hivFromName[i]));
		}
	}

	/**
	 * Adds indata unconverted, then both items.
	 */
	public static void hivFromStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(indata);
		for (int i = 0; i < hivFromType.length; i++) {
			pcBox.addItem(hivFromType[i] + " : "	+ M.stou(hivFromName[i]));
		}
	}

	/**
	 * Exact-match lookup over fourteen card codes. For example, "04" is index 3. Unmatched input
	 * returns "" unconverted.
	 */
	public static String cardStatus(String indata) {
		for (int i = 0; i < cardType.length; i++) {
			if (indata.compareTo(cardType[i]) == 0) {
				return (M.stou(cardName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends all fourteen card items in table order.
	 */
	public static void cardStatus(JComboBox pcBox) {
		for (int i = 0; i < cardType.length; i++) {
			pcBox.addItem(cardType[i] + " : " + M.stou(cardName[i]));
		}
	}

	/**
	 * Returns the shared label array holding the raw escaped strings, not the M.stou-converted
	 * text that the lookups produce.
	 */
	public static String[] getCardName() {
		return (cardName);
	}

	/**
	 * Adds only indexes 0 to 3, that is codes "01" to "04", so it relies on cardType and cardName
	 * holding at least four entries.
	 */
	public static void oldCardStatus(JComboBox pcBox) {
		for (int i = 0; i < 4; i++) {
			pcBox.addItem(cardType[i] + " : " + M.stou(cardName[i]));
		}
	}

	/**
	 * Converts indata with M.stou before adding it as the leading item, then delegates to
	 * cardStatus(JComboBox) for all fourteen cards.
	 */
	public static void cardStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		cardStatus(pcBox);
	}

	/**
	 * Reverse lookup: compares indata with each label after M.stou, so it expects converted label
	 * text, not the raw escaped form and not a "code : label" combo item. Returns "00", a code
	 * absent from cardType, when nothing matches.
	 */
	public static String getCardType(String indata) {
		for (int i = 0; i < cardName.length; i++) {
			if (indata.compareTo(M.stou(cardName[i])) == 0) {
				return cardType[i];
			}
		}
		return ("00");
	}

	/**
	 * Adds a subset of the card items chosen by position. For flag up to 4, the first flag entries
	 * are skipped: flag 2 drops "01" and "02" and adds twelve items, while flag 0 or below adds
	 * all fourteen. Flag 5 skips indexes 0, 1 and 4, adding eleven items. Any flag above 5 skips
	 * nothing.
	 */
	public static void otherCardStatus(JComboBox pcBox, int flag) {
		for (int i = 0; i < cardType.length; i++) {
			if (flag <= 4) {
				if (i < flag) {
					continue;
				}
			} else {
				// Index 4 holds "05", so flag 5 leaves out "01", "02" and "05".
				if (flag == 5 && (i < 2 || i == 4)) {
					continue;
				}
			}
			pcBox.addItem(cardType[i] + " : " + M.stou(cardName[i]));
		}
	}

	/**
	 * Adds indata through M.stou as the leading item, then the subset chosen by flag.
	 */
	public static void otherCardStatus(JComboBox pcBox, String indata, int flag) {
		pcBox.addItem(M.stou(indata));
		otherCardStatus(pcBox, flag);
	}

	/**
	 * Returns the shared cardPc23 array, not a copy.
	 */
	public static String[] getCardPc23() {
		return (cardPc23);
	}

	/**
	 * Compares only the first character of indata with each code, so "FX" resolves like "F". An
	 * empty string throws StringIndexOutOfBoundsException, and null throws NullPointerException.
	 * With no match, the empty default still goes through M.stou.
	 */
	public static String sexStatus(String indata) {
		String findata = "";
		for (int i = 0; i < sexName.length; i++) {
			if (indata.charAt(0) == sexType[i].charAt(0)) {
				findata = sexName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends "M : ..." and "F : ..." items with converted labels.
	 */
	public static void sexStatus(JComboBox pcBox) {
		for (int i = 0; i < sexType.length; i++) {
			pcBox.addItem(sexType[i] + " : " + M.stou(sexName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then both sex items.
	 */
	public static void sexStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		sexStatus(pcBox);
	}

	/**
	 * Builds a new Vector on each call holding {code, label} pairs. The labels are the raw array
	 * strings, not converted with M.stou, unlike receiptStatus() or invalidStatus().
	 */
	public static Vector sexStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < sexType.length; i++) {
			findata.add(new String[]{sexType[i], sexName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup: "S" resolves to index 0 and "C" to index 1; other letters fall
	 * through to the converted empty default.
	 */
	public static String relationStatus(String indata) {
		String findata = "";
		for (int i = 0; i < relationType.length; i++) {
			if (indata.charAt(0) == relationType[i].charAt(0)) {
				findata = relationName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the two relation items with converted labels.
	 */
	public static void relationStatus(JComboBox pcBox) {
		for (int i = 0; i < relationType.length; i++) {
			pcBox.addItem(relationType[i] + " : " + M.stou(relationName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the relation items.
	 */
	public static void relationStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		relationStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for both relation codes.
	 */
	public static Vector relationStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < relationType.length; i++) {
			findata.add(new String[]{relationType[i], relationName[i]});
		}
		return findata;
	}

	/**
	 * Blank input, meaning empty or all whitespace, returns "" before charAt(0) can throw. The
	 * match still reads the untrimmed string, so " S" starts with a space and finds nothing.
	 */
	public static String classStatus(String indata) {
		String findata = "";
		if (indata.trim().length() == 0) {
			return (findata);
		}
		for (int i = 0; i < classType.length; i++) {
			if (indata.charAt(0) == classType[i].charAt(0)) {
				findata = className[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the three class items with converted labels.
	 */
	public static void classStatus(JComboBox pcBox) {
		for (int i = 0; i < classType.length; i++) {
			pcBox.addItem(classType[i] + " : " + M.stou(className[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the three class items.
	 */
	public static void classStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		classStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the three class codes.
	 */
	public static Vector classStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < classType.length; i++) {
			findata.add(new String[]{classType[i], className[i]});
		}
		return findata;
	}

	/**
	 * Selects the item whose text begins with indata. The loop does not stop at a match, so when
	 * several items start with that character the last one stays selected. With no match it
	 * selects index 0, which throws IllegalArgumentException on an empty box.
	 */
	public static void classStatus(JComboBox pcBox, char indata) {
		boolean found = false;
		// Index 0 is skipped, so the leading item, such as the one the two-argument fillers add
		// first, is never matched and serves only as the fallback. Items from index 1 on must be
		// non-empty Strings, or the cast or charAt(0) fails.
		for (int i = 1; i < pcBox.getItemCount(); i++) {
			String str = (String) pcBox.getItemAt(i);
			if (str.charAt(0) == indata) {
				pcBox.setSelectedIndex(i);
				found = true;
			}
		}
		if (!found) {
			pcBox.setSelectedIndex(0);
		}
	}

	/**
	 * First-character lookup over the seven mode codes. For example, "4" resolves to index 3 and
	 * "T" to the spaces-and-dash label.
	 */
	public static String modeStatus(String indata) {
		String findata = "";
		for (int i = 0; i < modeType.length; i++) {
			if (indata.charAt(0) == modeType[i].charAt(0)) {
				findata = modeName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the seven mode items, ending with "T : " plus the spaces-and-dash label.
	 */
	public static void modeStatus(JComboBox pcBox) {
		for (int i = 0; i < modeType.length; i++) {
			pcBox.addItem(modeType[i] + " : " + M.stou(modeName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the seven mode items.
	 */
	public static void modeStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		modeStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the mode table.
	 */
	public static Vector modeStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < modeType.length; i++) {
			findata.add(new String[]{modeType[i], modeName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over fifteen codes. Letters must be upper case to match, and an empty
	 * input throws from charAt(0).
	 */
	public static String missingStatus(String indata) {
		String findata = "";
		for (int i = 0; i < missingType.length; i++) {
			if (indata.charAt(0) == missingType[i].charAt(0)) {
				findata = missingName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * First-character lookup over four medical codes; "B" resolves to the last label.
	 */
	public static String medicalStatus(String indata) {
		String findata = "";
		for (int i = 0; i < medicalType.length; i++) {
			if (indata.charAt(0) == medicalType[i].charAt(0)) {
				findata = medicalName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the four medical items.
	 */
	public static void medicalStatus(JComboBox pcBox) {
		for (int i = 0; i < medicalType.length; i++) {
			pcBox.addItem(medicalType[i] + " : " + M.stou(medicalName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the medical items.
	 */
	public static void medicalStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		medicalStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the medical table.
	 */
	public static Vector medicalStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < medicalType.length; i++) {
			findata.add(new String[]{medicalType[i], medicalName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup: "Y" resolves to index 1 and "N" to index 0.
	 */
	public static String hivStatus(String indata) {
		String findata = "";
		for (int i = 0; i < hivType.length; i++) {
			if (indata.charAt(0) == hivType[i].charAt(0)) {
				findata = hivName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the two HIV items with converted labels.
	 */
	public static void hivStatus(JComboBox pcBox) {
		for (int i = 0; i < hivType.length; i++) {
			pcBox.addItem(hivType[i] + " : " + M.stou(hivName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then both HIV items.
	 */
	public static void hivStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		hivStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the HIV table.
	 */
	public static Vector hivStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < hivType.length; i++) {
			findata.add(new String[]{hivType[i], hivName[i]});
		}
		return findata;
	}

	/**
	 * Same selection rule as classStatus(JComboBox, char): it searches from index 1, the last
	 * matching item wins, and it falls back to index 0, which must exist.
	 */
	public static void hivStatus(JComboBox pcBox, char indata) {
		boolean found = false;
		for (int i = 1; i < pcBox.getItemCount(); i++) {
			String str = (String) pcBox.getItemAt(i);
			if (str.charAt(0) == indata) {
				pcBox.setSelectedIndex(i);
				found = true;
			}
		}
		if (!found) {
			pcBox.setSelectedIndex(0);
		}
	}

	/**
	 * Returns true when indata equals any entry after M.stou conversion. The loop keeps running
	 * after a match, which changes only the amount of work, not the result. equals is exact, so
	 * case and spacing must match, and a null indata throws NullPointerException.
	 */
	public static boolean isHIVProvince(String indata) {
		boolean flag = false;
		for (int i = 0; i < hivProvince.length; i++) {
			if (indata.equals(M.stou(hivProvince[i]))) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for blank, non-numeric or space-padded text
	 * such as " 7", so callers must pass a trimmed decimal number.
	 */
	public static boolean isHIVAge(String indata) {
		int age = Integer.parseInt(indata);
		return isHIVAge(age);
	}

	/**
	 * Returns true outside the inclusive range 5 to 14. For example, 4 gives true, 5 and 14 give
	 * false, 15 gives true, and any negative age gives true.
	 */
	public static boolean isHIVAge(int age) {
		if (age < 5 || age > 14) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * First-character lookup over location codes "1" and "2".
	 */
	public static String approveLocationStatus(String indata) {
		String findata = "";
		for (int i = 0; i < appLocationType.length; i++) {
			if (indata.charAt(0) == appLocationType[i].charAt(0)) {
				findata = appLocationName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the two location items with converted labels.
	 */
	public static void approveLocationStatus(JComboBox pcBox) {
		for (int i = 0; i < appLocationType.length; i++) {
			pcBox.addItem(appLocationType[i] + " : "
					+ M.stou(appLocationName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then both location items.
	 */
	public static void approveLocationStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		approveLocationStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the location table.
	 */
	public static Vector approveLocationStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < appLocationType.length; i++) {
			findata.add(new String[]{appLocationType[i], appLocationName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over "P", "B" and "E"; "E" resolves to the last label.
	 */
	public static String submitStatus(String indata) {
		String findata = "";
		for (int i = 0; i < submitType.length; i++) {
			if (indata.charAt(0) == submitType[i].charAt(0)) {
				findata = submitName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the three submit items.
	 */
	public static void submitStatus(JComboBox pcBox) {
		for (int i = 0; i < submitType.length; i++) {
			pcBox.addItem(submitType[i] + " : " + M.stou(submitName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the submit items.
	 */
	public static void submitStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		submitStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the submit table.
	 */
	public static Vector submitStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < submitType.length; i++) {
			findata.add(new String[]{submitType[i], submitName[i]});
		}
		return findata;
	}

	/**
	 * The method and the array it scans share the name religion. Matching is by first character,
	 * so "6" resolves to the last label.
	 */
	public static String religion(String indata) {
		String findata = "";
		for (int i = 0; i < religion.length; i++) {
			if (indata.charAt(0) == religion[i].charAt(0)) {
				findata = religionName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends six religion items with converted labels.
	 */
	public static void religion(JComboBox pcBox) {
		for (int i = 0; i < religion.length; i++) {
			pcBox.addItem(religion[i] + " : " + M.stou(religionName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the religion items.
	 */
	public static void religion(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		religion(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the religion table.
	 */
	public static Vector religion() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < religion.length; i++) {
			findata.add(new String[]{religion[i], religionName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over occupation codes "1" to "3".
	 */
	public static String occupationType(String indata) {
		String findata = "";
		for (int i = 0; i < occType.length; i++) {
			if (indata.charAt(0) == occType[i].charAt(0)) {
				findata = occName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the three occupation items.
	 */
	public static void occupationType(JComboBox pcBox) {
		for (int i = 0; i < occType.length; i++) {
			pcBox.addItem(occType[i] + " : " + M.stou(occName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the occupation items.
	 */
	public static void occupationType(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		occupationType(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the occupation table.
	 */
	public static Vector occupationType() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < occType.length; i++) {
			findata.add(new String[]{occType[i], occName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over five policy-type letters; "L" resolves to index 4.
	 */
	public static String policyTypeStatus(String indata) {
		String findata = "";
		for (int i = 0; i < potType.length; i++) {
			if (indata.charAt(0) == potType[i].charAt(0)) {
				findata = potName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the five policy-type items.
	 */
	public static void policyTypeStatus(JComboBox pcBox) {
		for (int i = 0; i < potType.length; i++) {
			pcBox.addItem(potType[i] + " : " + M.stou(potName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the policy-type items.
	 */
	public static void policyTypeStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		policyTypeStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the policy-type table.
	 */
	public static Vector policyTypeStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < potType.length; i++) {
			findata.add(new String[]{potType[i], potName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over receiptType; "Z" resolves to index 3.
	 */
	public static String receiptType(String indata) {
		String findata = "";
		for (int i = 0; i < receiptType.length; i++) {
			if (indata.charAt(0) == receiptType[i].charAt(0)) {
				findata = receiptTypeName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the four receipt-type items.
	 */
	public static void receiptType(JComboBox pcBox) {
		for (int i = 0; i < receiptType.length; i++) {
			pcBox.addItem(receiptType[i] + " : "
					+ M.stou(receiptTypeName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the receipt-type items.
	 */
	public static void receiptType(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		receiptType(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the receipt-type table.
	 */
	public static Vector receiptType() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < receiptType.length; i++) {
			findata.add(new String[]{receiptType[i], receiptTypeName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over period codes. "*" is the first code, so any input starting with
	 * "*" resolves to index 0.
	 */
	public static String receiptPeriod(String indata) {
		String findata = "";
		for (int i = 0; i < periodType.length; i++) {
			if (indata.charAt(0) == periodType[i].charAt(0)) {
				findata = periodName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * First-character lookup. An input that starts with a space resolves to index 0, while "L" and
	 * "O" return the same text.
	 */
	public static String ulipReceiptPeriod(String indata) {
		String findata = "";
		for (int i = 0; i < ulipPeriodType.length; i++) {
			if (indata.charAt(0) == ulipPeriodType[i].charAt(0)) {
				findata = ulipPeriodName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * First-character lookup over the rider codes; "C" resolves to index 7.
	 */
	public static String riderStatus(String indata) {
		String findata = "";
		for (int i = 0; i < riderType.length; i++) {
			if (indata.charAt(0) == riderType[i].charAt(0)) {
				findata = riderName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the eight rider items.
	 */
	public static void riderStatus(JComboBox pcBox) {
		for (int i = 0; i < riderType.length; i++) {
			pcBox.addItem(riderType[i] + " : " + M.stou(riderName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the rider items.
	 */
	public static void riderStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		riderStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the rider table.
	 */
	public static Vector riderStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < riderType.length; i++) {
			findata.add(new String[]{riderType[i], riderName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup over twenty-six codes. For example, "K" is index 5, so the sixth
	 * label is returned.
	 */
	public static String receiptStatus(String indata) {
		String findata = "";
		for (int i = 0; i < receiptStatus.length; i++) {
			if (indata.charAt(0) == receiptStatus[i].charAt(0)) {
				findata = receiptStatusDet[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends twenty-six "code : label" items in table order, not alphabetical order.
	 */
	public static void receiptStatus(JComboBox pcBox) {
		for (int i = 0; i < receiptStatus.length; i++) {
			pcBox.addItem(receiptStatus[i] + " : "
					+ M.stou(receiptStatusDet[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the twenty-six receipt-status items.
	 */
	public static void receiptStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		receiptStatus(pcBox);
	}

	/**
	 * Unlike most Vector variants here, each label is converted with M.stou before being stored in
	 * the pair.
	 */
	public static Vector receiptStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < receiptStatus.length; i++) {
			findata.add(new String[]{receiptStatus[i], M.stou(receiptStatusDet[i])});
		}
		return findata;
	}

	/**
	 * Exact-match lookup: "11" resolves to index 0 and "45" to index 34. Blank or out-of-range
	 * codes give the converted empty default.
	 */
	public static String reasonCodeName(String indata) {
		String findata = "";
		for (int i = 0; i < reasonCode.length; i++) {
			if (indata.compareTo(reasonCode[i]) == 0) {
				findata = reasonCodeName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Returns 35 fresh {code, converted label} pairs in ascending code order.
	 */
	public static Vector reasonCodeName() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < reasonCode.length; i++) {
			findata.add(new String[]{reasonCode[i], M.stou(reasonCodeName[i])});
		}
		return findata;
	}

	/**
	 * Exact-match lookup over "01" to "09"; "9" without the leading zero finds nothing.
	 */
	public static String invalidStatus(String indata) {
		String findata = "";
		for (int i = 0; i < invalidStatus.length; i++) {
			if (indata.compareTo(invalidStatus[i]) == 0) {
				findata = invalidStatusName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the nine invalid-status items.
	 */
	public static void invalidStatus(JComboBox pcBox) {
		for (int i = 0; i < invalidStatus.length; i++) {
			pcBox.addItem(invalidStatus[i] + " : "
					+ M.stou(invalidStatusName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the nine items.
	 */
	public static void invalidStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		invalidStatus(pcBox);
	}

	/**
	 * Returns fresh {code, converted label} pairs for the invalid-status table.
	 */
	public static Vector invalidStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < invalidStatus.length; i++) {
			findata.add(new String[]{invalidStatus[i], M.stou(invalidStatusName[i])});
		}
		return findata;
	}

	/**
	 * First-character lookup over seven payout codes.
	 */
	public static String payStatus(String indata) {
		String findata = "";
		for (int i = 0; i < payType.length; i++) {
			if (indata.charAt(0) == payType[i].charAt(0)) {
				findata = payName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the seven payout items.
	 */
	public static void payStatus(JComboBox pcBox) {
		for (int i = 0; i < payType.length; i++) {
			pcBox.addItem(payType[i] + " : " + M.stou(payName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then the payout items.
	 */
	public static void payStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		payStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the payout table.
	 */
	public static Vector payStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < payType.length; i++) {
			findata.add(new String[]{payType[i], payName[i]});
		}
		return findata;
	}

	/**
	 * First-character lookup: "N" resolves to index 0 and "W" to index 1.
	 */
	public static String apvClmStatus(String indata) {
		String findata = "";
		for (int i = 0; i < apvClmType.length; i++) {
			if (indata.charAt(0) == apvClmType[i].charAt(0)) {
				findata = apvClmName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Appends the two approval items.
	 */
	public static void apvClmStatus(JComboBox pcBox) {
		for (int i = 0; i < apvClmType.length; i++) {
			pcBox.addItem(apvClmType[i] + " : " + M.stou(apvClmName[i]));
		}
	}

	/**
	 * Adds indata through M.stou, then both approval items.
	 */
	public static void apvClmStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		apvClmStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs for the approval table.
	 */
	public static Vector apvClmStatus() {
		Vector<String[]> findata = new Vector<String[]>();
		for (int i = 0; i < apvClmType.length; i++) {
			findata.add(new String[]{apvClmType[i], apvClmName[i]});
		}
		return findata;
	}

	/**
	 * Adds indata through M.stou as the leading item, then every province name.
	 */
	public static void provinceCombo(JComboBox pcBox, String indata) {
		pcBox.addItem(M.stou(indata));
		provinceCombo(pcBox);
	}

	/**
	 * Adds the names returned by Province.getProvinceByName as they are, with no code prefix and
	 * no M.stou call, unlike the table fillers in this class.
	 */
	public static void provinceCombo(JComboBox pcBox) {
		String[] str = Province.getProvinceByName();
		for (int i = 0; i < str.length; i++) {
			pcBox.addItem(str[i]);
		}
	}

	/**
	 * Rebuilds pcBox with the plan codes that are valid on vDate. The method clears the box, calls
	 * SCR.addUndefine, then takes each code from PlanSpec.planCodes that passes the PA filter. It
	 * loads that plan and keeps it only if validPlan(vDate) is true, appending " : " plus its name
	 * when incName is set. An exception for one code is printed and that code skipped, so the rest
	 * still load.
	 */
	public static void planCodeCombo(JComboBox pcBox, char planType,
			String vDate, boolean incName) {
		// Only 'I' fetches the "I" code list; 'O', 'P' and any other value fetch the "O" list,
		// which the filter below then narrows. For example, planType 'P' reads the "O" list and
		// keeps only codes that PlanType.isPAPlan accepts.
		String planType1 = (planType == 'I') ? "I" : "O";
		TLPlan plan;
		String[] str = PlanSpec.planCodes(planType1.charAt(0));
		// Clearing first means repeated calls do not pile up items, and whatever SCR.addUndefine
		// adds comes before every plan item.
		pcBox.removeAllItems();
		SCR.addUndefine(pcBox);
		for (int i = 0; i < str.length; i++) {
			String txt = str[i];
			// 'O' lists non-PA plans only, 'P' lists PA plans only, anything else lists all
			if ((planType == 'O' && !PlanType.isPAPlan(str[i]))
					|| (planType != 'O' && (planType != 'P' || PlanType.isPAPlan(str[i])))) {
				// The try covers getPlan, validPlan and name(), so an exception from any of them
				// drops only the current code.
				try {
					plan = PlanSpec.getPlan(str[i]);
					if (plan.validPlan(vDate)) {
						if (incName) {
							txt += " : " + plan.name();
						}
						pcBox.addItem(txt);
					}
				} catch (Exception e) {
					// Errors go to standard output with the plan code and exception text; they are
					// not rethrown to the caller.
					System.out.println("ERROR : " + str[i] + " "
							+ e.toString());
					continue;
				}
			}
		}
		// The printed count covers every item in the box, not only plan codes.
		System.out.println("cbPlan size = " + pcBox.getItemCount());
	}

	/**
	 * Selects "pcode : name" only when something other than index 0 is already selected, and
	 * otherwise forces index 0. The built text matches an item only if the box was filled with
	 * incName true. For a non-editable combo, JComboBox ignores setSelectedItem for text not in
	 * its list, so the previous selection stays.
	 */
	public static void planCodeCombo(JComboBox pcBox, String indata) {
		if (pcBox.getSelectedIndex() > 0) {
			String pcode = indata;
			TLPlan plan = PlanSpec.getPlan(pcode);
			pcBox.setSelectedItem(pcode + " : " + plan.name());
		} else {
			pcBox.setSelectedIndex(0);
		}
	}

	/**
	 * Rebuilds pcBox with the numbers 1 through inNum after whatever SCR.addUndefine adds. For
	 * example, inNum 3 adds "1", "2" and "3", while 0 or a negative value adds no numbers.
	 */
	public static void PAPlanCombo(JComboBox pcBox, int inNum) {
		pcBox.removeAllItems();
		SCR.addUndefine(pcBox);
		for (int i = 1; i <= inNum; i++) {
			pcBox.addItem(String.valueOf(i));
		}
	}

	/**
	 * Exact-match lookup over dvPaycType; "3" returns "" because this table has no such code.
	 */
	public static String receiveDvPayStatus(String indata) {
		for (int i = 0; i < dvPaycType.length; i++) {
			if (indata.compareTo(dvPaycType[i]) == 0) {
				return (M.stou(dvPaycName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends sixteen "code : label" items in table order.
	 */
	public static void dvPaycStatus(JComboBox pcBox) {
		for (int i = 0; i < dvPaycType.length; i++) {
			pcBox.addItem(dvPaycType[i] + " : " + M.stou(dvPaycName[i]));
		}
	}

	/**
	 * Adds indata unconverted as the leading item, then the sixteen items.
	 */
	public static void dvPaycStatus(JComboBox pcBox, String indata) {
		pcBox.addItem(indata);
		dvPaycStatus(pcBox);
	}

	/**
	 * Returns fresh {code, raw label} pairs; addElement has the same effect as add here.
	 */
	public static Vector dvPaycStatus() {
		Vector<String[]> findata = new  Vector<String[]>();
		for (int i = 0; i < dvPaycType.length; i++) {
			findata.addElement(new String[] { (dvPaycType[i]), (dvPaycName[i]) });
		}
		return findata;
	}

	/**
	 * Exact-match lookup over dvType, where "3" is present at index 2.
	 */
	public static String receiveDvStatus(String indata) {
		for (int i = 0; i < dvType.length; i++) {
			if (indata.compareTo(dvType[i]) == 0) {
				return (M.stou(dvName[i]));
			}
		}
		return "";
	}

	/**
	 * Appends seventeen items built from dvType and dvName.
	 */
	public static void dvStatus(JComboBox pcBox) {
		for (int i = 0; i < dvType.length; i++) {
			pcBox.addItem(dvType[i] + " : " + M.stou(dvName[i]));
		}
	}

	/**
	 * First-character lookup. The loop bound comes from the label array, and both arrays hold
	 * thirteen entries.
	 */
	public static String getLoanHistName(String indata) {
		String findata = "";
		for (int i = 0; i < loanHistName.length; i++) {
			if (indata.charAt(0) == loanHistType[i].charAt(0)) {
				findata = loanHistName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Each element of the Vector from Depart.getAllDepart must be a String array with at least two
	 * entries, or the cast or vtRow[1] fails. Text is added without M.stou, and the size is read
	 * once before the loop.
	 */
	public static void departCombo(JComboBox pcBox) {
		Vector vt = Depart.getAllDepart();
		String vtRow[];
		for (int i = 0, sz = vt.size(); i < sz; i++) {
			vtRow = (String[]) vt.elementAt(i);
			pcBox.addItem(vtRow[0] + " : " + vtRow[1]);
		}
	}

	/**
	 * First-character lookup whose loop bound is paymentName.length while it reads paymentType at
	 * the same index.
	 */
	public static String getPaymentName(String indata) {
		String findata = "";
		for (int i = 0; i < paymentName.length; i++) {
			if (indata.charAt(0) == paymentType[i].charAt(0)) {
				findata = paymentName[i];
				break;
			}
		}
		return (M.stou(findata));
	}

	/**
	 * Exact-match lookup over "U1" and "U2".
	 */
	public static String getPremName(String indata) {
		for (int i = 0; i < premType.length; i++) {
			if (indata.compareTo(premType[i]) == 0) {
				return (M.stou(premName[i]));
			}
		}
		return "";
	}

	/**
	 * Exact-match lookup over twenty-five codes; "OTH" resolves to the last label.
	 */
	public static String getIncomeName(String indata) {
		for (int i = 0; i < incomeCode.length; i++) {
			if (indata.compareTo(incomeCode[i]) == 0) {
				return (M.stou(incomeName[i]));
			}
		}
		return "";
	}


	/**
	 * Exact-match lookup that strips the leading code letter from the label. For example, "P" is
	 * index 8, so that label is returned without its first character. " " gives M.stou of an empty
	 * string, and unknown codes give "".
	 */
	public static String getChequeStatusName(String indata) {
		for (int i = 0; i < chequeStatus.length; i++) {
			if (indata.compareTo(chequeStatus[i]) == 0) {
				return (M.stou(chequeStatusName[i].substring(1)));
			}
		}
		return "";
	}

	/**
	 * Items read "P : " followed by the label without its leading letter, so the code is not shown
	 * twice. The first item is " : " followed by the converted empty text.
	 */
	public static void chequeStatus(JComboBox pcBox) {
		for (int i = 0; i < chequeStatus.length; i++) {
			pcBox.addItem(chequeStatus[i] + " : " + M.stou(chequeStatusName[i].substring(1)));
		}
	}

	/**
	 * Returns the code's position in chequeStatus, which equals its combo index only when
	 * chequeStatus(JComboBox) filled the box with nothing before it.
	 */
	public static int chequeStatusIndex(String indata) {
		for (int i = 0; i < chequeStatus.length; i++) {
			if (indata.compareTo(chequeStatus[i]) == 0) {
				return (i);
			}
		}
		// 0 is also the index of the blank code " ", so callers cannot tell a blank status from an
		// unknown one by this result.
		return 0;
	}


	/**
	 * Exact-match lookup: "A" gives the first label and "C" the second.
	 */
	public static String getAnnuityName(String indata) {
		for (int i = 0; i < annuityType.length; i++) {
			if (indata.compareTo(annuityType[i]) == 0) {
				return (M.stou(annuityName[i]));
			}
		}
		return "";
	}

	/**
	 * "CA" and "CT" get fixed labels from this method. Every other non-null code goes to
	 * Service.serviceTypeName, whose result is returned unchanged; null throws from compareTo.
	 */
	public static String getTransactionLaunder(String indata){
		if(indata.compareTo("CA") == 0){
			return M.stou("\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21\u0e04\u0e48\u0e32\u0e17\u0e14\u0e41\u0e17\u0e19");
		}

		else if(indata.compareTo("CT") == 0){
			return M.stou("\u0e2a\u0e34\u0e19\u0e44\u0e2b\u0e21\u0e21\u0e23\u0e13\u0e01\u0e23\u0e23\u0e21");
		}
		else{
			return Service.serviceTypeName(indata);
		}
	}

	/**
	 * First-character lookup against the first column. The second column was already converted at
	 * class initialisation, so it is returned directly. Empty input throws from charAt(0).
	 */
	public static String pensionPayType(String indata){
		for (int i = 0; i < psPayType.length; i++) {
			if (indata.charAt(0) == psPayType[i][0].charAt(0)) {
				return psPayType[i][1];
			}
		}
		return "";
	}

	/**
	 * Same first-column rule over one channel row; input starting with "T" returns its converted
	 * label.
	 */
	public static String pensionPayChannel(String indata){
		for (int i = 0; i < psPayChannel.length; i++) {
			if (indata.charAt(0) == psPayChannel[i][0].charAt(0)) {
				return psPayChannel[i][1];
			}
		}
		return "";
	}

	/**
	 * Same rule over two rows: "0" gives the first label and "1" the second.
	 */
	public static String pensionReceiveMode(String indata){
		for (int i = 0; i < psReceiveMode.length; i++) {
			if (indata.charAt(0) == psReceiveMode[i][0].charAt(0)) {
				return psReceiveMode[i][1];
			}
		}
		return "";
	}

	/**
	 * Same rule over four beneficiary rows; for example, input starting with "D" gives the third
	 * label.
	 */
	public static String pensionBnfType(String indata){
		for (int i = 0; i < psBnfType.length; i++) {
			if (indata.charAt(0) == psBnfType[i][0].charAt(0)) {
				return psBnfType[i][1];
			}
		}
		return "";
	}

	/**
	 * Same rule over three account rows; input starting with "C" gives the last label.
	 */
	public static String pensionAccountType(String indata){
		for (int i = 0; i < psAccountType.length; i++) {
			if (indata.charAt(0) == psAccountType[i][0].charAt(0)) {
				return psAccountType[i][1];
			}
		}
		return "";
	}

}
