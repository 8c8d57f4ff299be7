/*
 * Builds fixed-width lookup keys by laying fields into a padded buffer at fixed offsets with
 * M.strmove. Each builder starts from a fresh buffer, so unset positions stay as the pad
 * character. Most builders replace an empty field with a blank run of that field's width. Every
 * builder except getFormatKeyName writes its result into the shared static keyid before returning
 * it.
 */
package utility.account.debt;

import manit.M;

public class FormatKey
{
	static final long serialVersionUID = 25550720001L;

	public FormatKey()
	{
	}

	/**
	 * Shared scratch value that each builder except getFormatKeyName overwrites; after a call it
	 * holds the last key built, so builders running on separate threads would write over each
	 * other.
	 */
	static String keyid = "";

	/**
	 * In a 32-character blank key, typecod goes at offset 0 and contno at 8. The one-character
	 * instno goes at 28 only when M.itis matches 'D' or 'C'; otherwise that position stays blank.
	 * Three characters of recno go at 29, and an empty recno becomes "000".
	 */
	public static String getFormatKeyDebttran(String typecod, String contno, String instno, String recno)
	{
		keyid = M.clears(' ', 32);
		keyid = M.strmove(typecod.length(), typecod, 0, keyid, 0);
		if(contno.equals(""))
			contno = M.clears(' ', 20);
		keyid = M.strmove(contno.length(), contno, 0, keyid, 8);
		if(M.itis(instno, 'D') || M.itis(instno, 'C'))
			keyid = M.strmove(1, instno, 0, keyid, 28);
		if(recno.equals(""))
			recno = M.clears('0', 3);
		keyid = M.strmove(3, recno, 0, keyid, 29);
		return keyid;
	}

	/**
	 * In a 28-character blank key, typecod goes at offset 0 and cusno at 8; an empty cusno becomes
	 * 20 blanks.
	 */
	public static String getFormatKeyDebtbal(String typecod, String cusno)
	{
		keyid = M.clears(' ', 28);
		keyid = M.strmove(typecod.length(), typecod, 0, keyid, 0);
		if(cusno.equals(""))
			cusno = M.clears(' ', 20);
		keyid = M.strmove(cusno.length(), cusno, 0, keyid, 8);
		return keyid;
	}

	/**
	 * In a 32-character blank key, typecod goes at 0, branch at 4 (8 blanks when empty) and empno
	 * at 12 (20 blanks when empty).
	 */
	public static String getFormatKey1Debtbal(String typecod, String branch, String empno)
	{
		keyid = M.clears(' ', 32);
		keyid = M.strmove(typecod.length(), typecod, 0, keyid, 0);
		if(branch.equals(""))
			branch = M.clears(' ', 8);
		keyid = M.strmove(branch.length(), branch, 0, keyid, 4);
		if(empno.equals(""))
			empno = M.clears(' ', 20);
		keyid = M.strmove(empno.length(), empno, 0, keyid, 12);
		return keyid;
	}

	/**
	 * Same layout as getFormatKeyDebttran, with parno in place of typecod at offset 0.
	 */
	public static String getFormatKeyDebtdet(String parno, String contno, String instno, String recno)
	{
		keyid = M.clears(' ', 32);
		keyid = M.strmove(parno.length(), parno, 0, keyid, 0);
		if(contno.equals(""))
			contno = M.clears(' ', 20);
		keyid = M.strmove(contno.length(), contno, 0, keyid, 8);
		if(M.itis(instno, 'D') || M.itis(instno, 'C'))
			keyid = M.strmove(1, instno, 0, keyid, 28);
		if(recno.equals(""))
			recno = M.clears('0', 3);
		keyid = M.strmove(3, recno, 0, keyid, 29);
		return keyid;
	}

	public static String getFormatKeyDebtmast(String contno)
	{
		// The key is only the contract number laid into an 8-character blank buffer.
		keyid = M.clears(' ', 8);
		keyid = M.strmove(contno.length(), contno, 0, keyid, 0);
		return keyid;
	}

	public static String getFormatKeyName(String pname, String sname)
	{
		// Uses a local buffer, so this builder leaves keyid untouched. pname goes at 0 and sname
		// at 20 of a 40-character key.
		String keyid2 = M.clears(' ', 40);
		keyid2 = M.strmove(pname.length(), pname, 0, keyid2, 0);
		if(sname.equals(""))
			sname = M.clears(' ', 20);
		keyid2 = M.strmove(sname.length(), sname, 0, keyid2, 20);
		return keyid2;
	}

	/**
	 * In a 30-character key, one character of prefix goes at 0 and one character of len at 1 (a
	 * blank when empty). Eight characters of amt go at 2, and doc goes at 10.
	 */
	public static String getFormatKeyReceipt(String prefix, String len, String amt, String doc)
	{
		keyid = M.clears(' ', 30);
		keyid = M.strmove(1, prefix, 0, keyid, 0);
		if(len.equals(""))
			len = M.clears(' ', 1);
		keyid = M.strmove(1, len, 0, keyid, 1);
		keyid = M.strmove(8, amt, 0, keyid, 2);
		if(doc.equals(""))
			doc = M.clears(' ', 20);
		keyid = M.strmove(doc.length(), doc, 0, keyid, 10);
		return keyid;
	}

	/**
	 * In a 29-character key, eight characters of frecpno go at 0 and one character of durmonth at
	 * 8. fkbdoc goes at 9, and becomes 20 blanks when empty.
	 */
	public static String getFormatKey1Debttran(String frecpno, String durmonth, String fkbdoc)
	{
		keyid = M.clears(' ', 29);
		keyid = M.strmove(8, frecpno, 0, keyid, 0);
		if(durmonth.equals(""))
			durmonth = M.clears(' ', 1);
		keyid = M.strmove(1, durmonth, 0, keyid, 8);
		if(fkbdoc.equals(""))
			fkbdoc = M.clears(' ', 20);
		keyid = M.strmove(fkbdoc.length(), fkbdoc, 0, keyid, 9);
		return keyid;
	}
}
