/*
 * Builds fixed-width key strings for debt transaction, debt balance, debt master, name, receipt
 * and document transaction records. Each method starts from an M.clears buffer and passes each
 * field to M.strmove with a fixed offset. Empty flag, reference, prefix or sequence inputs are
 * swapped for fillers of 1, 3 or 20 characters before the call. Five of the six methods build into
 * the shared static keyid and return it, while getFormatKeyname uses a local string.
 */
package utility.gldebt;

import manit.M;

public class FormatKey {

    /**
     * Shared by every call; each method that uses it first reassigns it from M.clears, so nothing
     * from an earlier call is read.
     */
    static String keyid = "";

    //////////////////////////////////////////////////////////
    //        F  O  R  M  A  T     K  E  Y     M  A  I  N   //
    //////////////////////////////////////////////////////////
    public static String getFormatKeyDebttran(String stringdebtno,String stringrefno,String stringdcflag,String stringseqno) {
	// Offsets passed to M.strmove in a 32-wide key: debtno at 0, refno at 8, the flag at 28, and 3
	// seqno characters at 29 (29 + 3 = 32). The flag goes in only when the M.itis check for 'D' or
	// 'C' holds; otherwise position 28 keeps the M.clears content.
	keyid = M.clears(' ', 32);

	keyid = M.strmove(stringdebtno.length(), stringdebtno, 0, keyid, 0);
	if (stringrefno.equals(""))	stringrefno	= M.clears(' ',20);
	keyid    = M.strmove(stringrefno.length(), stringrefno, 0, keyid, 8);

	if ( ((M.itis(stringdcflag,'D'))) || ((M.itis(stringdcflag,'C'))) ) {
		keyid = M.strmove(1, stringdcflag, 0, keyid,28);
	}

	// An empty seqno becomes three '0' characters, because the M.strmove call below always takes
	// exactly 3 characters.
	if (stringseqno.equals(""))	stringseqno	= M.clears('0',3);
	keyid = M.strmove(3, stringseqno, 0, keyid, 29);
	return keyid;
    }
    ///////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////
    //        F  O  R  M  A  T     K  E  Y     M  A  I  N   //
    //////////////////////////////////////////////////////////
    public static String getFormatKeyDebtbal(String stringdebtno,String stringrefno) {
	// Same first two fields and offsets as the debt transaction key, debtno at 0 and refno at 8,
	// in a 28-wide buffer with no flag or sequence.
	keyid = M.clears(' ', 28);

	keyid = M.strmove(stringdebtno.length(), stringdebtno, 0, keyid, 0);
	if (stringrefno.equals(""))	stringrefno	= M.clears(' ',20);
	keyid    = M.strmove(stringrefno.length(), stringrefno, 0, keyid, 8);

	return keyid;
     }
    ///////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////
    //        F  O  R  M  A  T     K  E  Y     M  A  I  N   //
    //////////////////////////////////////////////////////////
    public static String getFormatKeyDebtmast(String stringdebtno) {
	keyid = M.clears(' ', 8);

	keyid = M.strmove(stringdebtno.length(), stringdebtno, 0, keyid, 0);
	return keyid;
    }
    ///////////////////////////////////////////////////////////////////////////////////

    //////////////////////////////////////////////////////////
    //        F  O  R  M  A  T     K  E  Y     M  A  I  N   //
    //////////////////////////////////////////////////////////
    public static String getFormatKeyname(String stringfirstname,String stringsurname) {
	String keyname = "";
	// A 40-wide key with the trimmed first name at offset 0 and the trimmed surname at offset 20.
	// An empty surname becomes 20 spaces, which trim turns back into length 0, so that M.strmove
	// call gets a length of 0.
	keyname = M.clears(' ', 40);
	keyname = M.strmove(stringfirstname.trim().length(), stringfirstname.trim(), 0, keyname, 0);
	if (stringsurname.equals(""))	stringsurname	= M.clears(' ',20);
	keyname    = M.strmove(stringsurname.trim().length(), stringsurname.trim(), 0, keyname, 20);

	System.out.println("=======FormatKeyName====keyname=" + keyname);

	return keyname;
    }
    ///////////////////////////////////////////////////////////////////////////////////
    public static String getFormatKeyReceipt(String stringtype,String stringrecnum,String stringrecflag,String stringrecpref) {
	// Offsets in a 30-wide key: 1 type character at 0, 8 recnum characters at 1, 1 flag character
	// at 9, and the prefix at 10 with its full length (10 + 20 = 30).
	keyid = M.clears(' ', 30);
	keyid = M.strmove(1, stringtype, 0, keyid, 0);
	keyid = M.strmove(8, stringrecnum, 0, keyid, 1);
	if (stringrecflag.equals("")) {
		stringrecflag	= M.clears(' ', 1);
	}
	keyid  = M.strmove(1, stringrecflag, 0, keyid,9);
	if (stringrecpref.equals("")) {
		stringrecpref	= M.clears(' ', 20);
	}

	keyid = M.strmove(stringrecpref.length(), stringrecpref, 0, keyid, 10);
	System.out.println("getformatkey receipt=" + keyid);
	return keyid;
    }

    public static String getKey1Dtran(String stringdtrandocno,String stringdtrandc,String stringdtranpref) {
	// Offsets in a 29-wide key: 8 docno characters at 0, 1 dc character at 8, and the prefix at 9
	// with its full length (9 + 20 = 29).
	keyid = M.clears(' ', 29);
	keyid = M.strmove(8, stringdtrandocno, 0, keyid, 0);
	if (stringdtrandc.equals("")) {
		stringdtrandc	= M.clears(' ', 1);
	}
	keyid  = M.strmove(1, stringdtrandc, 0, keyid,8);
	if (stringdtranpref.equals("")) {
		stringdtranpref	= M.clears(' ', 20);
	}

	keyid = M.strmove(stringdtranpref.length(), stringdtranpref, 0, keyid, 9);
	System.out.println("getkey1dtran=" + keyid);
	return keyid;
    }

}
