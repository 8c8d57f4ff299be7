/*
 * Builds underwriting book text and wraps the server calls that read and store book records. A
 * coded entry starts with a family letter (C, I, D or R), then chars 1-4 hold the item number read
 * through M.ctoi, and after that comes per-item data, often with a person letter at position 5.
 * decodeInformVector takes a list of codes, merges repeated document, rider, form, benefit and
 * I0024 entries into one code each, places the I0009, I0010 and I0011 items at fixed points, and
 * passes each code to translateInformText with a purpose and a receiver character. The static
 * arrays documentChoice, riderChoice, formChoice and attachForm are looked up by two-digit numbers
 * held inside stored codes.
 */
package utility.underwrite;

import insure.RiderName;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.rte.Result;

import utility.screen.SCR;
import utility.support.CClass;
import utility.support.CText;
import utility.support.DateInfo;

//----------------------------------------------
/**
 Static methods
*/
//----------------------------------------------
public class StdBook {
    static final long serialVersionUID = 25550720001L;
    /**
     * Purpose value for the short display form: translateInformText returns compact tags or array
     * lookups instead of full sentences, and decodeInformVector translates each code on its own
     * without merging.
     */
    public final static char FOR_SHOW = 'V';
    /**
     * Purpose values for the three kinds of recipient; with TO_DOCTOR, every I-code except 2-8 and
     * 12 translates to an empty string.
     */
    public final static char TO_BRANCH = 'B', TO_INSURED = 'I', TO_DOCTOR = 'D';
    /**
     * Handled like TO_BRANCH in most I-code branches, but C0019 returns empty text for it, and
     * I0038-I0040 add their second line only for plain TO_BRANCH.
     */
    public final static char TO_BRANCH_X = 'X';
    /**
     * Receiver codes: YOUTH adds the TO_YOUTH prefix to I0001 and lab text addressed to the
     * insured ('I'), and MONK selects I_I0010_M for I0010; they are listed in receiverCode in the
     * same order as receiverDesc.
     */
    public final static char INSURED = 'N', YOUTH = 'K', PAYER = 'P', MONK = 'M';
    /**
     * Looked up by the two-digit number in C0012, I0018, I0019 and I0020 codes, and listed in the
     * same order by makeDocumentCombo, so a code's number is its position here; inserting or
     * reordering entries changes what stored codes show.
     */
    private static String[] documentChoice = {
        InformText.APPLICATION, InformText.APPLICATION_KB, InformText.PE_DOC,
        InformText.HIV_FORM, InformText.ID_CARD,InformText.PRIEST_CERT,
        InformText.DRIVING_LICENSE,
        InformText.PASSPORT, InformText.CERT_OF_BIRTH, InformText.CENSUS,
        InformText.COUPLE_CERT_OF_DEATH, InformText.RENAME,
        InformText.ADOPTION, InformText.LOAN_CONTRACT, InformText.MEMO,
        InformText.EXTRA_CONFIRM, M.stou("\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3\u00a2\u00d2\u00c2")};
    /**
     * Looked up by chars 5-6 of C0017 codes, both in translateInformText and when
     * decodeInformVector merges rider names, so positions must stay fixed.
     */
    private static String[] riderChoice = { RiderName.abTp, RiderName.rAcc1,
        RiderName.rAcc2, RiderName.rAcc3, RiderName.abKj1, RiderName.abKj2,
        RiderName.rTR, RiderName.rJP, RiderName.rKB,
        RiderName.rRp, RiderName.rSPP,RiderName.rVP,
        RiderName.rSr,RiderName.rAp};
    /**
     * Looked up by chars 5-6 of I0023 codes; the entry equal to InformText.EMPLOYER_MEMO is
     * treated specially, getting its own text and being left out of the merged form list.
     */
    private static String[] formChoice = {InformText.AIA_PEPQ,
        InformText.AIA_DMAQ,InformText.ADDITION_QUESTION,
        InformText.UTERUS_OPERATIONS,
        InformText.AIA_ASTQ, InformText.AIA_ACCQ,
        InformText.EMPLOYER_MEMO, InformText.AIA_EPLQ,
        InformText.AIA_ALCQ, InformText.AIA_ALGQ,
        InformText.AIA_AVIQ, InformText.AIA_BLDQ,
        InformText.AIA_BUQ, InformText.AIA_CHKQ,
        InformText.AIA_CHPQ, InformText.AIA_DIVQ, InformText.AIA_ELEQ,
        InformText.AIA_FISQ, InformText.AIA_HTAQ, InformText.AIA_LWTQ,
        InformText.AIA_PARQ, InformText.AIA_PHYQ, InformText.AIA_PPOQ,
        InformText.AIA_QALQ, InformText.AIA_RACQ, InformText.AIA_SMOQ,
        InformText.AIA_TUMQ};
    /**
     * Used by D0001 codes, whose number from position 5 indexes this array after a bounds check
     * against its length.
     */
    private static String[] attachForm ={InformText.FORM01, InformText.FORM15,
        InformText.FORM02, InformText.FORM03, InformText.XFORM04, InformText.XFORM05,
         InformText.XFORM06, InformText.XFORM07,
        M.stou("\u00a4\u00d3\u00a2\u00cd \u00ca\u00c3. \u00e0\u00b4\u00d4\u00c1"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00a4\u00d3\u00a2\u00cd \u00ca\u00c3. \u00e0\u00b4\u00d4\u00c1"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00e3\u00ba\u00ca\u00d8\u00b7\u00b8\u00d4\u00be\u00c3\u00d0"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00e3\u00ba\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00e0\u00b4\u00d4\u00b9\u00b7\u00d2\u00a7"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00e3\u00ba\u00ca\u00d9\u00b5\u00d4\u00ba\u00d1\u00b5\u00c3"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2 \u00b7\u00d0\u00e0\u00ba\u00d5\u00c2\u00b9\u00ba\u00e9\u00d2\u00b9"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00e3\u00ba\u00c1\u00c3\u00b3\u00ba\u00d1\u00b5\u00c3\u00a2\u00cd\u00a7\u00a4\u00d9\u00e8\u00ca\u00c1\u00c3\u00ca"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00e3\u00ba\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00aa\u00d7\u00e8\u00cd"),
        M.stou("\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00b7\u00d0\u00e0\u00ba\u00d5\u00c2\u00b9\u00c3\u00d1\u00ba\u00ba\u00d8\u00b5\u00c3\u00ba\u00d8\u00ad\u00b8\u00c3\u00c3\u00c1")
    };
    
    /**
     * Class names handed to CText in getBookType to resolve a book id into its description.
     */
    private static String idClass = "utility.underwrite.BookID";
    private static String txtClass = "utility.underwrite.BookText";

    /**
     * Parallel to receiverDesc: entry i of each forms one combo line in comboReceiver, so both
     * arrays must keep the same length and order.
     */
    private static char[] receiverCode = {INSURED, YOUTH, PAYER, MONK};
    private static String[] receiverDesc = {
        M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
        M.stou("\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec"), M.stou("\u00bc\u00d9\u00e9\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"),
        M.stou("\u00be\u00c3\u00d0")
    };

    /**
     * Book types that isPreBook accepts; matching is exact, so a code with extra characters does
     * not match.
     */
    private static String[] PRE_BOOK_TYPE = {
      BookID.PRE_INFORM, BookID.PRE_EXTRA, BookID.PRE_REFUSE,
      BookID.PRE_RUSH, BookID.PRE_RUSH_PCH, BookID.PRE_MED_DEBT,
      BookID.PRE_CANCEL_POLICY, BookID.PRE_CHANGE_CONCLUSION,
      BookID.SINGLE_DOC_BOOK
    };

    /**
     * Linear exact-match search of PRE_BOOK_TYPE; bookType must not be null, since compareTo is
     * called on it.
     */
    public static boolean isPreBook(String bookType) {
        for (int i = 0; i < PRE_BOOK_TYPE.length; i ++) {
            if (bookType.compareTo(PRE_BOOK_TYPE[i]) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks CText for the description of bookID and falls back to a fixed text when the lookup
     * returns null, so callers always get a non-null string.
     */
    public static String getBookType(String bookID) {
        String rtn = new CText(idClass, txtClass).getDescByID(bookID);
        return (rtn == null ? M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd") : rtn);
    }

    /**
     * Clears the combo, lets SCR.addUndefine add its entry first, then adds one "code :
     * description" line per receiver, e.g. 'N' gives "N : " followed by receiverDesc[0].
     */
    public static void comboReceiver(JComboBox combo) {
        combo.removeAllItems();
        SCR.addUndefine(combo);
        for (int i = 0 ; i < receiverCode.length ; i ++) {
            combo.addItem(receiverCode[i] + " : " + receiverDesc[i]);
        }
    }

    /**
     * Sends the four address and person values to the "preunderwrite.LetterReceiver" service; on a
     * non-zero status the error is printed and null returned, so callers must check for null
     * before using the array.
     */
    public static String[] getLetterReceiver(
                        String province, String amphur,
                        String sex, String birth) {
        Result rte = Client.getBL("preunderwrite.LetterReceiver",
                                new String[]{province, amphur, sex, birth});
        if (rte.status() != 0) {
            System.out.println("getLetterReceiver "+province +" "+amphur+" error="+rte.value().toString());
            return null;
        } else {
            return (String[]) rte.value();
        }
    }

    /**
     * Matches on prefixes only, so any suffix after the five-character code is ignored:
     * "I0035I..." gives true, while "I0001I" or "C0012..." give false.
     */
    public static boolean isInformSale(String bookID) {
       if(bookID.startsWith("I0034") || bookID.startsWith("I0035") 
                    || bookID.startsWith("I0036") || bookID.startsWith("I0037") 
                        || bookID.startsWith("I0055")|| bookID.startsWith("I0101")|| bookID.startsWith("I0102")
                            || bookID.startsWith("I0050")
                                || bookID.startsWith("I0054")
                                    || bookID.startsWith("C0021")
                                        || bookID.startsWith("C0022")
                                            || bookID.startsWith("C0023")
                                                || bookID.startsWith("C0024") 
                                                    || bookID.startsWith("C0029") 
                                                        || bookID.startsWith("C0030")
                                                         )
                                                        return true;
                                                    else
                                                    return false;
    }

    /**
     * Returns true as soon as one entry is not an inform-sale code, meaning the insured needs a
     * letter; an empty vector gives false, and every element must be a String.
     */
    public static boolean informInsured(Vector book) {
        for (int i = 0 ; i < book.size() ; i++) {
            if (!isInformSale((String)book.elementAt(i))) return true;
        }
        return false;
    }

    /**
     * Splits a key into the pair that identifies a book: a key starting with "B" gives {preApp,
     * first six chars of the key}; any other key gives {first four chars of appNo, a six-character
     * record}.
     */
    public static String[] getBookParam(String preApp, String appNo, String keyBook) throws Exception {
      if(keyBook.startsWith("B")) return new String[]{preApp, keyBook.substring(0, 6)};
      else {
        // appNo must have at least four characters or substring throws.
        String app = appNo.substring(0, 4);
        String record = keyBook;
        // The test is "> 0", so a slash at position 0 goes to the else branch and the key is
        // treated as having no slash.
        if(keyBook.indexOf("/") > 0) {
          record = record.substring(0, record.indexOf("/"));
          if(record.trim().length() == 5) { // pad a five-character record to six with a zero
            // A numeric record gets a leading zero ("12345" becomes "012345"); otherwise the zero
            // goes after the first character ("A1234" becomes "A01234").
            if(M.numeric(record)) record = "0" + record;
            else record = record.substring(0, 1) + "0" + record.substring(1);
          }
        }
        else {
          // Takes the last six characters, counted from the trimmed length: "AB123456" gives
          // "123456"; a key shorter than six characters throws.
          record = keyBook.substring(keyBook.trim().length() - 6);
          System.out.println("book = " + record);
        }
        return new String[]{app, record};
      }
    }

  /**
   * Uses Client.getSearch rather than getBL; a non-zero status becomes an Exception carrying the
   * result value's text, and otherwise the value is cast to Vector.
   */
  public static Vector searchPreBook(String[] parameter) throws Exception {
    Result rte = Client.getSearch("preunderwrite.SearchPreBook", parameter);
    if(rte.status() != 0) throw new Exception(rte.value().toString());
    else return (Vector) rte.value();
  }

    /**
     * Reads one book for display by application and book number; failures are thrown as Exception
     * with the server's message.
     */
    public static Vector getPreBook(String app, String book) throws Exception {
        Result rte = Client.getBL("preunderwrite.ForBookDisplay",
                                        new String[] {app, book});
        // Prints the status and the runtime class of the value before the status is checked, for
        // every call.
        System.out.println("RESULT BOOK "+rte.status() +" "+rte.value().getClass().getName());
        if (rte.status() != 0) {
            throw new Exception(rte.value().toString());
        } else {
            return (Vector) rte.value();
        }
    }

    /**
     * Each argument is logged with "#" standing in for null, and the values are passed on
     * unchanged, nulls included.
     */
    public static Vector getPreInformBook(String month, String number,
                    String running, String book) throws Exception {
        System.out.println("---- get pre inform book ----");
        System.out.println("YYMM = "+(month == null ? "#" : month));
        System.out.println("APPNO = "+(number == null ? "#" : number));
        System.out.println("YYYY = "+(running == null ? "#" : running));
        System.out.println("Book = "+(book == null ? "#" : book));
        Result rte = Client.getBL("preunderwrite.InformBook",
                    new String[]{month, number, running, book});
        // On failure the error is both printed and thrown, so callers get an Exception rather than
        // a null vector.
        if (rte.status() != 0) {
            System.out.println("getInformBook "+
                month+" "+number+" error="+rte.value().toString());
            throw new Exception(rte.value().toString());
        } else {
            return (Vector) rte.value();
        }
    }

    /**
     * Fetches refusal book data; like getPreBook, a non-zero status is thrown as an Exception.
     */
    public static Vector getPreRefuseBook(String app, String book) throws Exception {
        Result rte = Client.getBL("preunderwrite.GetRefuseBook",
                                    new String[]{app, book});
        if (rte.status() != 0) {
            throw new Exception(rte.value().toString());
        } else {
            return (Vector) rte.value();
        }
    }

    /**
     * Sends the header fields, the text vectors, the remark and the title as one Object array to
     * "preunderwrite.InsertConsultExtraBook"; returns the server's String[] on success, or null
     * after printing the error.
     */
    public static String[] insertConsultExtraBook(
                        String yymm, String number, String running,
                        String branch, String position, Vector[] text,
                        String remark, Vector title) {
        Result rte = Client.getBL("preunderwrite.InsertConsultExtraBook",
                        new Object[]{yymm, number, running,
                                    branch, position, text, remark, title});
        if (rte.status() != 0) {
            System.out.println("insertPreInformBook error="+rte.value().toString());
            return null;
        } else {
            return (String[]) rte.value();
        }
    }
    
    /**
     * Same flow as insertConsultExtraBook, with imed.forRTE() added as the last element; imed must
     * not be null.
     */
    public static String[] insertConsultInformBook(
                        String yymm, String number, String running,
                        String branch, String position, Vector[] text,
                        String remark, Vector title, Imed imed) {
        Result rte = Client.getBL("preunderwrite.InsertConsultInformBook",
                        new Object[]{yymm, number, running,
                                    branch, position, text, remark, title, imed.forRTE()});
        if (rte.status() != 0) {
            System.out.println("insertPreInformBook error="+rte.value().toString());
            return null;
        } else {
            return (String[]) rte.value();
        }
    }

    /**
     * Inserts an inform book with its Imed data through "preunderwrite.InsertInformBook"; a
     * non-zero status prints the error and returns null.
     */
    public static String[] insertPreInformBook(
            String yymm, String number, String running, String branch,
            String position, Vector[] text, Imed imed) {
        Result rte = Client.getBL("preunderwrite.InsertInformBook",
                new Object[]{yymm, number, running, branch, position, text, imed.forRTE()});
        if (rte.status() != 0) {
            System.out.println("insertPreInformBook error="+rte.value().toString());
            return null;
        } else {
            return (String[]) rte.value();
        }
    }

    /**
     * Extra-book counterpart of insertPreInformBook without Imed data; it returns null on a
     * non-zero status.
     */
    public static String[] insertPreExtraBook(
            String yymm, String number, String running, String branch,
            String position, Vector[] text) {
        Result rte = Client.getBL("preunderwrite.InsertExtraBook",
                new Object[]{yymm, number, running, branch, position, text});
        if (rte.status() != 0) {
            System.out.println("insertExtraBook error="+rte.value().toString());
            return null;
        } else {
            return (String[]) rte.value();
        }
    }

    /**
     * Replaces the text of an existing inform book keyed by year and record; returns false when
     * the server status is non-zero, with no message printed.
     */
    public static boolean updatePreInformContent(
            String year, String record, Vector[] text, Imed imed) {
        Result rte = Client.getBL("preunderwrite.UpdateInformBook",
                                new Object[]{year, record, text, imed.forRTE()});
        if (rte.status() != 0) return false;
        return true;
    }

    /**
     * Extra-book counterpart of updatePreInformContent, returning false on a non-zero status.
     */
    public static boolean updatePreExtraContent(
            String year, String record, Vector[] text) {
        Result rte = Client.getBL("preunderwrite.UpdateExtraBook",
                                    new Object[]{year, record, text});
        if (rte.status() != 0) return false;
        return true;
    }

    /**
     * Looks up a doctor by code; translateInformText reads elements 0, 1 and 2 of the result, and
     * a null return (on failure) is handled there.
     */
    public static String[] getDoctorDetail(String doctor) {
        Result rte = Client.getBL("preunderwrite.DoctorDetail", doctor);
        if (rte.status() != 0) {
            System.out.println("getDoctorDetail "+doctor+" error="+rte.value().toString());
            return null;
        } else {
            return (String[]) rte.value();
        }
    }

    /**
     * Uses the current date from DateInfo.sysDate("commontable"); the date only changes the I0008
     * text.
     */
    public static String translateInformText(char purpose, char receiver, String code) {
      return translateInformText(DateInfo.sysDate("commontable"), purpose, receiver, code);
    }

  /**
   * Maps one code to a sentence: the first character picks the family, chars 1-4 give the item
   * number, and purpose and receiver pick the variant. Unknown families or numbers give "", which
   * decodeInformVector drops. The code must have at least five characters, and most items read
   * fixed positions beyond that, so short codes throw StringIndexOutOfBoundsException.
   */
  public static String translateInformText(
          String date, char purpose, char receiver, String code) {
    System.out.println("translateInformText " + purpose + " " + code);
    new InformText();
    String insured = "";
    // The person word comes from char 5, which both C-codes and I-codes use as a person letter;
    // codes of exactly five characters leave it empty.
    if (code.length() > 5) insured = person(code.charAt(5));
    if (code.charAt(0) == 'C') {
      // C-code item number from chars 1-4.
      switch (M.ctoi(code.substring(1, 5))) {
        case 1:
          return InformText.REASON1_1;
        case 2:
          return InformText.REASON1_2_1 + insured + InformText.REASON1_2_2;
        case 3:
          // Item 3 picks between three texts: a missing char 5 or 'Y' gives REASON1_3_2, 'N' gives
          // REASON1_3_1, and any other letter gives REASON1_3_3.
          if (code.trim().length() < 6 || code.charAt(5) == 'Y') {
            return InformText.REASON1_3_2;
          }
          else if (code.charAt(5) == 'N') {
            return InformText.REASON1_3_1;
          }
          else {
            return InformText.REASON1_3_3;
          }
        // Item 4 reads chars 6-7: zero selects the LOCAL prefix and any other value the CURRENT
        // prefix, with the same sentence body.
        case 4: if (M.ctoi(code.substring(6, 8)) == 0) {
          return InformText.LOCAL + InformText.REASON1_4_1 + insured +
                  InformText.REASON1_4_2;
        } else {
          return InformText.CURRENT + InformText.REASON1_4_1 + insured +
                  InformText.REASON1_4_2;
        }
        case 5:
          return insured + InformText.REASON1_5;
        case 6:
          // Items 6, 10, 15 and 20 carry free text from position 7 and return it as is.
          return code.substring(7);
        case 7:
          return InformText.REASON2_1;
        case 8:
          return InformText.REASON2_2_1 + insured + InformText.REASON2_2_2;
        case 9:
          return InformText.REASON2_3_1 + insured + InformText.REASON2_3_2;
        case 10:
          return code.substring(7);
        case 11: return InformText.REASON3_1_1 + insured +
                        InformText.REASON3_1_2;
        case 12:
          // In the display form chars 5-6 index documentChoice; for other purposes everything from
          // position 5 is used, which after decodeInformVector is the merged comma list of
          // document names.
          if (purpose == FOR_SHOW) {
            return InformText.REASON3_2_1 +
                    documentChoice[M.ctoi(code.substring(5, 7))] +
                    InformText.REASON3_2_2;
        }
        else {
          return InformText.REASON3_2_1 + code.substring(5) + " " +
                  InformText.REASON3_2_2;
        }
        case 13:
          return InformText.REASON3_3;
        case 14:
          return InformText.REASON3_4;
        case 15:
          return code.substring(7);
        case 16: return InformText.REASON4_1;
        case 17:
          // Same scheme as item 12 but with riderChoice: index for the display form, merged rider
          // names for letters.
          if (purpose == FOR_SHOW) {
          return InformText.REASON4_2_1 +
                  riderChoice[M.ctoi(code.substring(5, 7))] +
                  InformText.REASON4_2_2;
        }
        else {
          return InformText.REASON4_2_1 + code.substring(5) + " " +
                  InformText.REASON4_2_2;
        }
        case 18: return InformText.REASON4_3;
        // TO_BRANCH_X suppresses this item entirely, while every other purpose gets REASON4_4.
        case 19: if (purpose == TO_BRANCH_X) {
          return "";
        }
        return InformText.REASON4_4;
        case 20:
          return code.substring(7);

        case 21:
          // Layout for items 21 and 22: chars 5-11 hold a seven-character value, chars 12-19 an
          // eight-character date passed to DateInfo.formatDate(1, ...), and the text from position
          // 20 onward.
          if (purpose == FOR_SHOW) return M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2 ")
              + code.substring(20);
          else {
            String valueRETURN = M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2 ")
                  + code.substring(20)+M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b7\u00d5\u00e8 ")+code.substring(5, 12)+
                                   M.stou("\u00c5\u00a7\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+DateInfo.formatDate(1, code.substring(12, 20));
            valueRETURN +="\n"+M.stou("\u00ca\u00b9\u00ad. \u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00e1\u00c5\u00e9\u00c7\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e3\u00cb\u00e9\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9");
            
            return valueRETURN;
          }

        // Same field layout as item 21, with different fixed phrases.
        case 22:
          if (purpose == FOR_SHOW) return M.stou("\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00cb\u00c5\u00d1\u00a1\u00e0\u00a1\u00b3\u00b1\u00ec\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2 ") +
                  code.substring(20);
          else {
            String valueRETURN = M.stou("\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a2\u00cd\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2 ")+
            code.substring(20)+M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b7\u00d5\u00e8 ")+code.substring(5, 12)+M.stou("\u00c5\u00a7\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+
                                DateInfo.formatDate(1, code.substring(12, 20));
            valueRETURN +="\n"+M.stou("\u00ca\u00b9\u00ad. \u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00e1\u00c5\u00e9\u00c7\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00cb\u00c5\u00d1\u00a1\u00e0\u00a1\u00b3\u00b1\u00ec\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9");
            return valueRETURN;
          }
        case 23:
          // No code data is read; only the purpose decides which fixed text is returned.
          if (purpose == FOR_SHOW) return M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00ca\u00e8\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00a4\u00ca WAP");
          else return M.stou("\u00ca\u00b9\u00ad. \u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7");
        case 24:
          if (purpose == FOR_SHOW) return M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00bc\u00c5\u00ca\u00c3\u00d8\u00bb\u00e0\u00a4\u00ca\u00b7\u00ba\u00b7\u00c7\u00b9");
          else {
            String valueRETURN = M.stou("\u00cd\u00e9\u00d2\u00a7\u00b6\u00d6\u00a7\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd");

              // Chars 5-6 choose one of three phrases for values 0, 1 and 2; any other value adds
              // nothing, and the rest of the sentence is still built.
              switch(M.ctoi(code.substring(5, 7))){
              case 0:
                valueRETURN += M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8\u00e1\u00c5\u00d0\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2");
                break;
              case 1:
                valueRETURN += M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00e1\u00c5\u00d0\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2");
                break;
              case 2:
                valueRETURN += M.stou("\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9\u00e1\u00c5\u00d0\u00a4\u00d7\u00b9\u00e0\u00ba\u00d5\u00e9\u00c2");
                break;
            }

                // Then a six-character value from chars 7-12 and an eight-character date from
                // chars 13-20, so the code needs at least 21 characters.
                valueRETURN += " "+code.substring(7, 13)+M.stou(" \u00c5\u00a7\u00c7\u00d1\u00b9\u00b7\u00d5\u00e8 ")+
                                      DateInfo.formatDate(1, code.substring(13, 21));
            valueRETURN += "\n"+M.stou("\u00ca\u00b9\u00ad. \u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00e0\u00c3\u00d5\u00c2\u00ba\u00c3\u00e9\u00cd\u00c2\u00e1\u00c5\u00e9\u00c7 \u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00b4\u00e9");
            return valueRETURN;
          }
        case 25:
          if (purpose == FOR_SHOW) return M.stou("\u00b9\u00d2\u00c2\u00a8\u00e9\u00d2\u00a7\u00e4\u00c1\u00e8\u00c1\u00d5\u00ca\u00e8\u00c7\u00b9\u00e4\u00b4\u00e9\u00e0\u00ca\u00d5\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec") ;
          else {
            String valueRETURN = M.stou("\u00b9\u00d2\u00c2\u00a8\u00e9\u00d2\u00a7\u00cb\u00c3\u00d7\u00cd\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00cf \u00c1\u00d5\u00a1\u00cd\u00a7\u00b7\u00d8\u00b9\u00e0\u00a7\u00d4\u00b9\u00b7\u00b4\u00e1\u00b7\u00b9\u00e1\u00c5\u00d0\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d1\u00a7\u00a4\u00c1 \u00c3\u00d1\u00ba\u00bc\u00d4\u00b4\u00aa\u00cd\u00ba\u00e1\u00b7\u00b9\u00b9\u00d2\u00c2\u00a8\u00e9\u00d2\u00a7")+
            M.stou("\u00e3\u00b9\u00a1\u00d2\u00c3\u00a8\u00e8\u00d2\u00c2\u00a4\u00e8\u00d2\u00b7\u00b4\u00e1\u00b7\u00b9\u00a1\u00c3\u00b3\u00d5\u00c5\u00d9\u00a1\u00a8\u00e9\u00d2\u00a7\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00cd\u00c2\u00d9\u00e8\u00e1\u00c5\u00e9\u00c7 \n\u00b4\u00d1\u00a7\u00b9\u00d1\u00e9\u00b9 \u00b9\u00d2\u00c2\u00a8\u00e9\u00d2\u00a7\u00a8\u00d6\u00a7\u00e4\u00c1\u00e8\u00c1\u00d5\u00ca\u00e8\u00c7\u00b9\u00e4\u00b4\u00e9\u00e0\u00ca\u00d5\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00a8\u00d2\u00a1\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5")+
            M.stou("\u00e1\u00b5\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e0\u00be\u00d7\u00e8\u00cd\u00e0\u00bb\u00e7\u00b9\u00ca\u00c7\u00d1\u00ca\u00b4\u00d4\u00a1\u00d2\u00c3\n\u00e1\u00c5\u00d0\u00b9\u00d3\u00e4\u00bb\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00c0\u00d2\u00c9\u00d5 \u00cb\u00d2\u00a1\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00cb\u00c5\u00d1\u00a1\u00e0\u00a1\u00b3\u00b1\u00ec");
            return valueRETURN;
          }
        case 26:
          if (purpose == FOR_SHOW) return M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5\u00ba\u00d4\u00b4\u00d2\u00c1\u00d2\u00c3\u00b4\u00d2\u00e0\u00ab\u00e7\u00b9\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          else return M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e0\u00bb\u00e7\u00b9\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec\u00a2\u00d2\u00b4\u00ba\u00d4\u00b4\u00d2\u00c1\u00d2\u00c3\u00b4\u00d2\u00c5\u00a7\u00b9\u00d2\u00c1\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7");
        case 27: return M.stou("\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00b5\u00d2\u00c1\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c3\u00c7\u00c1\u00e4\u00c1\u00e8\u00a4\u00c3\u00ba");
        case 28:
          return M.stou("\u00e3\u00ba\u00e1\u00be\u00b7\u00c2\u00ec\u00e1\u00b6\u00c5\u00a7\u00c1\u00d5\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2");
        case 29:
          if (purpose == FOR_SHOW)return M.stou("\u00cd\u00b9\u00d8\u00e2\u00c5\u00c1\u00c3\u00d1\u00ba\u00e3\u00b9\u00cd\u00d1\u00b5\u00c3\u00d2\u00bb\u00a1\u00b5\u00d4");
          else return M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00d5\u00bb\u00d1\u00ad\u00cb\u00d2\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00ba\u00d2\u00a7\u00bb\u00c3\u00d0\u00a1\u00d2\u00c3 \u00e1\u00b5\u00e8\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00a8\u00d2\u00a1\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 \u00ca\u00d3\u00b9\u00d1\u00a1\u00a7\u00d2\u00b9\u00e3\u00cb\u00ad\u00e8\u00e4\u00b4\u00e9\u00ca\u00c3\u00d8\u00bb\u00cd\u00b9\u00d8\u00e2\u00c5\u00c1\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00b4\u00e9\u00e3\u00b9\u00cd\u00d1\u00b5\u00c3\u00d2\u00bb\u00a1\u00b5\u00d4");
        case 30:
          if (purpose == FOR_SHOW) return M.stou("\u00cb\u00d2\u00a1\u00b7\u00d3\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00cd\u00d7\u00e8\u00b9 \u00cd\u00d2\u00a8\u00c1\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9");
          else return M.stou("\u00cb\u00d2\u00a1\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d0\u00ca\u00a7\u00a4\u00ec\u00a8\u00d0\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e3\u00b9\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00cd\u00d7\u00e8\u00b9 \u00cd\u00d2\u00a8\u00a8\u00d3\u00e0\u00bb\u00e7\u00b9\u00b5\u00e9\u00cd\u00a7\u00c1\u00d5\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d4\u00e0\u00c8\u00c9");
        case 31:
          // Item 31 appends everything from position 5 to the fixed phrase.
          return M.stou("\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3\u00a2\u00d2\u00c2\u00c1\u00d5\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7 \u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1")
                  + code.substring(5);
        // Unknown C numbers give an empty string, which decodeInformVector leaves out of its
        // result.
        default:
          return "";
      }
    }
    else if (code.charAt(0) == 'I') {
      // I-code item number, used both for the doctor filter and the switch.
      int number = M.ctoi(code.substring(1, 5));
      // For TO_DOCTOR only the lab items 2-8 and 12 produce text; every other item is suppressed.
      if (!((number >= 2 && number <= 8) || number == 12) && purpose == TO_DOCTOR)
        return "";
      String insID = "";
      // codes carrying a person name after '@'
      if (number <= 8 || number == 12 || number == 15 || number == 17 || number == 103) {
        // Splits off a name after the first '@': "I0005F@NAME" leaves code "I0005F" and insID
        // "NAME"; without '@' the code is unchanged and insID is empty.
        String[] detail = getPersonName(code);
        code = detail[0];
        insID = detail[1];
      }
      switch (number) {
        case 1: {
          String text = " ";
          // Char 6 'Y' inserts the two NPO lines between the opening and closing parts; otherwise
          // a single space is used.
          if (code.charAt(6) == 'Y') text = InformText.I0001_NPO_1 + "\n" + InformText.I0001_NPO_2 + " ";
          // For the insured, char 5 picks the addressee prefix: 'I' (with the YOUTH receiver
          // adding TO_YOUTH and I_I0001_Y), 'P', 'M', 'F', or any other letter, which uses TO plus
          // the name after '@'.
          if (purpose == TO_INSURED) {
            if (code.charAt(5) == 'I') {
              if (receiver == YOUTH) return InformText.TO_YOUTH + InformText.I_I0001_1 + text + InformText.I_I0001_2 + InformText.I_I0001_Y;
              return InformText.I_I0001_1 + text + InformText.I_I0001_2;
            }
            else if (code.charAt(5) == 'P') return InformText.TO_PARENT + InformText.I_I0001_1+ text + InformText.I_I0001_2;
            else if (code.charAt(5) == 'M') return InformText.TO_MOTHER + InformText.I_I0001_1+ text + InformText.I_I0001_2;
            else if (code.charAt(5) == 'F') return InformText.TO_FATHER + InformText.I_I0001_1+ text + InformText.I_I0001_2;
            else return InformText.TO + insID + InformText.I_I0001_1 + text + InformText.I_I0001_2;
          }
          else if (purpose == FOR_SHOW) {
            // The display form is the person word, "PEHO " and "NPO" when char 6 is 'Y'.
            return person(code.charAt(5)) + "PEHO " + (code.charAt(6) == 'Y' ? "NPO" : "");
          }
          else {
            // Branch and other purposes use the B_I0001 variants chosen by the same person letter,
            // with the INVITE wording and the name for other letters.
            if (code.charAt(5) == 'I') return InformText.B_I0001_1I+ text + InformText.I_I0001_2;
            else if (code.charAt(5) == 'F') return InformText.B_I0001_1F+ text + InformText.I_I0001_2;
            else if (code.charAt(5) == 'M') return InformText.B_I0001_1M+ text + InformText.I_I0001_2;
            else if (code.charAt(5) == 'P') return InformText.B_I0001_1P+ text + InformText.I_I0001_2;
            else return InformText.INVITE + insID + InformText.PHO_CHECK + text + InformText.I_I0001_2;
          }
        }
        //LAB TEXT ====================================
        case 2: case 3 : case 4:case 5: case 6 : case 7: case 8: case 12: {
          // The heading comes from the item number; item 12 has no fixed heading and uses the free
          // text from position 8 instead.
          String head = (number == 2 ? InformText.I0002 :(
                        number == 3 ? InformText.I0003 :(
                        number == 4 ? InformText.I0004 :(
                        number == 5 ? InformText.I0005 :(
                        number == 6 ? InformText.I0006 :(
                        number == 7 ? InformText.I0007 :(
                        number == 8 ? (M.cmps(date, "25520101") > 0 ? InformText.I0008_1_A : InformText.I0008_1)
                                    : code.substring(8))))))));//12
          if (number == 8) {
            // The second part of the item 8 heading picks one of three texts by comparing date
            // with "25500502" and "25520101"; both arms of each conditional give the same text, so
            // purpose has no effect here.
            if(M.cmps(date,"25500502")<0)
              head += (purpose == FOR_SHOW ? InformText.I0008_2 : InformText.I0008_2);
            else if(M.cmps(date, "25520101") < 0) head += (purpose == FOR_SHOW ? InformText.I0008_2x : InformText.I0008_2x);
            else head += (purpose == FOR_SHOW ? InformText.I0008_2_A : InformText.I0008_2_A);
          }
          String foot = "";
          // Items 2-8 append the text from position 6 as a footer; item 12 has none, because its
          // heading already holds its text.
          if (number>=2 && number <= 8) foot=code.substring(6);
          // Joining with a space and trimming avoids a trailing space when the footer is empty.
          head = (head + " " + foot).trim();
          // The insured gets the heading with an addressee prefix picked by char 5, just as for
          // item 1; the YOUTH receiver adds TO_YOUTH only for the 'I' letter.
          if (purpose == TO_INSURED) {
            if (code.charAt(5) == 'I') {
              if (receiver == YOUTH) return InformText.TO_YOUTH + head;
              return head;
            }
            else if (code.charAt(5) == 'F') return InformText.TO_FATHER + head;
            else if (code.charAt(5) == 'M') return InformText.TO_MOTHER + head;
            else if (code.charAt(5) == 'P') return InformText.TO_PARENT + head;
            else return InformText.TO + insID + head;
          }
          else if (purpose == FOR_SHOW) {
            // Display form: person word plus a short tag and the footer, e.g. "I0004F..." gives
            // the father word, "ECG " and the text from position 6.
            return person(code.charAt(5)) + (number == 2 ? "PE " + foot :
                                          (number == 3 ? "CXR " + foot :
                                          (number == 4 ? "ECG " + foot :
                                          (number == 5 ? "MU " + foot :
                                          (number == 6 ? "EX-ECG " + foot:
                                          (number == 7 ? "HIV " + foot:
                                          (number == 8 ? "BL " + foot : code.substring(8))))))));
          }
          else if (purpose == TO_DOCTOR) return head;
          else {
            // Branch and other purposes add TO_CHECK for 'I', 'P' and other letters, but not for
            // the father and mother variants.
            if (code.charAt(5) == 'I') return InformText.TO + InformText.TO_CHECK + head;
            else if (code.charAt(5) == 'F') return InformText.TO_FATHER + head;
            else if (code.charAt(5) == 'M') return InformText.TO_MOTHER + head;
            else if (code.charAt(5) == 'P') return InformText.TO_PARENT + InformText.TO_CHECK + head;
            else return InformText.TO + insID + InformText.TO_CHECK+head;
          }
        }
        case 9:
          // For the insured and both branch purposes the text gets a leading '&'; TO_DOCTOR never
          // reaches here because of the filter above.
          if (purpose == TO_INSURED) return "&" + InformText.I0009;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return "&" + InformText.I0009;
          return InformText.I0009;
        case 10:
          if (purpose == TO_INSURED) {
            // For the insured, the MONK receiver selects the I_I0010_M text and any other receiver
            // I_I0010_N, both with '&'; all other purposes use B_I0010.
            return receiver == MONK ? "&" + InformText.I_I0010_M : "&" + InformText.I_I0010_N;
          }
          else return InformText.B_I0010;
        case 11:
          System.out.println("DOC CODE = "+code.substring(6));
          // The doctor code is everything from position 6, and a server call is made each time
          // this item is translated.
          String[] detail = getDoctorDetail(code.substring(6));
          System.out.println("doc det  null = "+(detail == null));
          // A failed lookup becomes three empty fields, so the concatenations below still work and
          // give just the fixed text.
          if (detail == null) detail = new String[]{"", "", ""};
          if (purpose == TO_INSURED || purpose == TO_BRANCH) {
            return "&" + InformText.I_I0011 + detail[0] + "\n" + detail[1] + " " + detail[2];
          }
          else if (purpose == FOR_SHOW) {
            // The display form tags by person letter 'I', 'P', 'F' or 'M'; any other letter falls
            // through to the branch text below.
            if (code.charAt(5) == 'I') return "MA " + M.stou("\u00bc\u00cd\u00bb") + detail[0];
            else if (code.charAt(5) == 'P') return "MA " + M.stou("\u00bc\u00bb\u00a4") + detail[0];
            else if (code.charAt(5) == 'F') return "MA " + M.stou("\u00ba\u00d4\u00b4\u00d2") + detail[0];
            else if (code.charAt(5) == 'M') return "MA " + M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2") + detail[0];
          }
          return InformText.B_I0011 + detail[0] + "\n" + detail[1] + " " + detail[2];
        case 15:
          // Item 15 adds the doctor details only when a doctor code follows position 6, the lookup
          // succeeds and the purpose is insured or branch; otherwise only the base sentence is
          // returned.
          if (code.length() > 6) {
            String[] medical = getDoctorDetail(code.substring(6));
            if (medical != null && (purpose == TO_INSURED || purpose == TO_BRANCH)) {
              return InformText.TO + insured + InformText.I0007 + M.stou("\u00a1\u00d1\u00ba") + medical[0] + "\n" + medical[1] + " " + medical[2];
            }
            else return InformText.TO + insured + InformText.I0007;
          }
          return InformText.TO + insured + InformText.I0007;
        case 103:
        case 17: {
          // Item 103 is the variant with the fixed prefix and relative word; item 17 otherwise
          // shares all the logic below.
          boolean hasKey = (number == 103);
          if (purpose == TO_INSURED) {
            // Chars 6-7 select among the variants 0 to 5; 0 and 1 append the text from position 8,
            // while 2 and 3 use fixed endings.
            int age = M.ctoi(code.substring(6, 8));
            // Cases fall through on purpose, as the existing notes say: a 'Y' code with a value
            // the 'Y' group does not handle goes on to the 'S'/'M'/'F' group, then to 'I'/'P',
            // then to default. If none of them returns, control leaves the switch and the branch
            // text is built below.
            switch (code.charAt(5)) {
              case 'Y':
                if (age == 0 || age == 1) return InformText.I_APS2HS + code.substring(8);
                else if (age == 2) return InformText.I_APS2N;
                else if (age == 3) return InformText.I_APS2F;
                else if (age == 4) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec")
                        + code.substring(8);
                else if (age == 5) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00ca\u00c1\u00d8\u00b4\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e0\u00b4\u00e7\u00a1\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec")
                        + code.substring(8);
                // other ages continue with the next group
              case 'S':
              case 'M':
              case 'F':
                // Relative word for 'F' and 'M'; 'S' and a 'Y' code that fell through both get the
                // third word.
                String relative = (code.charAt(5) == 'F' ? M.stou("\u00ba\u00d4\u00b4\u00d2\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec") :
                        (code.charAt(5) == 'M' ? M.stou("\u00c1\u00d2\u00c3\u00b4\u00d2\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec") :
                        M.stou("\u00a4\u00d9\u00e8\u00ca\u00c1\u00c3\u00ca\u00a2\u00cd\u00a7\u00b7\u00e8\u00d2\u00b9")));
                if (hasKey) {
                  String valueAPS = M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00e8\u00cd\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00a2\u00cd\u00a7 ")
                          + insID + " ";
                  if (age == 0 || age == 1) return valueAPS + M.stou("\u00b7\u00d5\u00e8") + code.substring(8);
                  else if (age == 2) return valueAPS + M.stou("\u00e2\u00b4\u00c2\u00c3\u00d0\u00ba\u00d8\u00aa\u00d7\u00e8\u00cd\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00a1\u00c9\u00d2");
                  else if (age == 3) return valueAPS + M.stou("(\u00cb\u00d2\u00a1\u00c1\u00d5) \u00e2\u00b4\u00c2\u00c3\u00d0\u00ba\u00d8\u00aa\u00d7\u00e8\u00cd\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00a1\u00c9\u00d2");
                  else if (age == 4) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00a1\u00e8\u00cd\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00a2\u00cd\u00a7")
                          + relative + " " + code.substring(8);
                }
                else {
                  // Without the 103 prefix, the sentence starts with a fixed word and the relative
                  // word.
                  String valueAPS = M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00e3\u00cb\u00e9") + relative;
                  if (age == 0 || age == 1) return valueAPS + M.stou("\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00b7\u00d5\u00e8")
                          + code.substring(8);
                  else if (age == 2) return valueAPS + M.stou("\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2 \u00e2\u00b4\u00c2\u00c3\u00d0\u00ba\u00d8\u00aa\u00d7\u00e8\u00cd\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00a1\u00c9\u00d2");
                  else if (age == 3) return valueAPS + M.stou("\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2 (\u00cb\u00d2\u00a1\u00c1\u00d5) \u00e2\u00b4\u00c2\u00c3\u00d0\u00ba\u00d8\u00aa\u00d7\u00e8\u00cd\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00a1\u00c9\u00d2");
                  else if (age == 4) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00a2\u00cd\u00a7")
                          + relative + " " + code.substring(8);
                }
                // ages without own text continue with the next group
              case 'I':
              case 'P':
                // The insured and payer letters use the I_APS13 texts, or fixed texts for values 4
                // and 5.
                if (age == 0 || age == 1) return InformText.I_APS13HS + code.substring(8);
                else if (age == 2) return InformText.I_APS13N;
                else if (age == 3) return InformText.I_APS13F;
                else if (age == 4) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be")
                        + code.substring(8);
                else if (age == 5) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00ca\u00c1\u00d8\u00b4\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e0\u00b4\u00e7\u00a1")
                        + code.substring(8);
              default:
                // Default wording for other person letters includes the name from after '@'.
                String valueI = M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00c2\u00d2\u00c7\u00ec ");
                if (age == 0 || age == 1) return valueI + " " + insID + " " + M.stou(" \u00b7\u00d5\u00e8 ") + code.substring(8);
                else if (age == 2) return valueI + " " + insID + " "
                        + M.stou("\u00e2\u00b4\u00c2\u00c3\u00d0\u00ba\u00d8\u00aa\u00d7\u00e8\u00cd\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00a1\u00c9\u00d2");
                else if (age == 3) return valueI + " " + insID + " "
                        + M.stou(" (\u00cb\u00d2\u00a1\u00c1\u00d5) \u00e2\u00b4\u00c2\u00c3\u00d0\u00ba\u00d8\u00aa\u00d7\u00e8\u00cd\u00ca\u00b6\u00d2\u00b9\u00b7\u00d5\u00e8\u00c3\u00d1\u00a1\u00c9\u00d2");
                else if (age == 4) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00a2\u00cd\u00a7\u00ba\u00d8\u00b5\u00c3")
                        + "(" + insID + ") " + code.substring(8);
                else if (age == 5) return M.stou("\u00a1\u00c3\u00d8\u00b3\u00d2\u00ca\u00e8\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00ca\u00c1\u00d8\u00b4\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e0\u00b4\u00e7\u00a1\u00a2\u00cd\u00a7\u00ba\u00d8\u00b5\u00c3")
                        + "(" + insID + ") " + code.substring(8);
            }
          }
          // Reached for every purpose other than TO_INSURED, and for insured codes whose variant
          // had no text in the switch.
          int age = M.ctoi(code.substring(6, 8));
          if (purpose == FOR_SHOW) {
            String aps = "APS";
            // Display tag: "APS", then a digit for the person letter (I=1, Y=2, P=3, F=4, M=5,
            // S=6, other=7), then a letter for the variant (0=H, 1=S, 2=N, 3=F, 4=C, other=B);
            // e.g. person 'Y' with variant 2 gives "APS2N", followed by the text from position 8
            // and the name.
            aps += (code.charAt(5) == 'I' ? '1' :
                  (code.charAt(5) == 'Y' ? '2' : (code.charAt(5) == 'P' ? '3' :
                  (code.charAt(5) == 'F' ? '4' : (code.charAt(5) == 'M' ? '5' :
                  (code.charAt(5) == 'S' ? '6' : '7'))))));

            aps += (age == 0 ? 'H' : (age == 1 ? 'S' : (age == 2 ? 'N' :
                  (age == 3 ? 'F' : ((age == 4 ? 'C' : 'B'))))));
            return aps + " " + code.substring(8) + " " + insID;
          }
          // Branch wording starts with a B_APS text picked by person letter, with fixed texts for
          // 'S' and other letters.
          String valueB = (code.charAt(5) == 'I' ? InformText.B_APS1 : (
                          (code.charAt(5) == 'Y' ? InformText.B_APS2  :
                          (code.charAt(5) == 'P' ? InformText.B_APS3  :
                          (code.charAt(5) == 'F' ? InformText.B_APS4  :
                          (code.charAt(5) == 'M' ? InformText.B_APS5  :
                          (code.charAt(5) == 'S' ? M.stou("\u00e3\u00cb\u00e9\u00a4\u00d9\u00e8\u00ca\u00c1\u00c3\u00ca\u00e0\u00ab\u00e7\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2")
                                                 : M.stou("\u00e3\u00cb\u00e9\u00e0\u00ab\u00e7\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a2\u00cd\u00a7\u00ba\u00d8\u00b5\u00c3"))))))));
          // Item 103 replaces that start with a fixed prefix followed by FATHER, MOTHER or, for
          // any other letter, SPOUSE.
          if (hasKey) {
            String prepend = M.stou("\u00e3\u00cb\u00e9\u00e0\u00ab\u00e7\u00b9\u00e3\u00ba\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e0\u00bb\u00d4\u00b4\u00e0\u00bc\u00c2\u00bb\u00c3\u00d0\u00c7\u00d1\u00b5\u00d4\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00e8\u00cd\u00b9\u00c1\u00c3\u00b3\u00a1\u00c3\u00c3\u00c1\u00a2\u00cd\u00a7");
            valueB = prepend + (code.charAt(5) == 'F' ? InformText.FATHER : (code.charAt(5) == 'M' ? InformText.MOTHER : InformText.SPOUSE));
          }
          // The name from after '@' is added in parentheses only when present.
          if (insID.trim().length() > 0) {
            valueB +="("+insID+")";
          }
          // Variants 0 and 1 add AT, the text from position 8 and a closing line; 2 and 3 add the
          // NF lines, with the B_APSF line first for variant 3 or for item 103.
          if (age == 0) valueB += InformText.AT + code.substring(8) + "\n" + InformText.B_APSH;
          else if (age == 1) valueB += InformText.AT + code.substring(8) + "\n" + InformText.B_APSS;
          else if (age == 2 || age == 3) {
            valueB += (age == 3 || hasKey ?  InformText.B_APSF+ "\n" : "") + InformText.B_APSNF_1 + "\n" + InformText.B_APSNF_2;
          }
          else if (age == 4) {
            // Variants 4 and 5 discard everything built so far and return a fixed phrase plus the
            // text from position 8.
            valueB = M.stou("\u00e3\u00cb\u00e9\u00ca\u00e8\u00a7\u00bc\u00c5\u00a1\u00d2\u00c3\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be")+
            code.substring(8);
          }
          else if (age == 5) {
            valueB = M.stou("\u00e3\u00cb\u00e9\u00ca\u00e8\u00a7\u00ca\u00c1\u00d8\u00b4\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e0\u00b4\u00e7\u00a1")+
            code.substring(8);
          }
          return valueB;
        }

        case 18:
          // In the display form the number from position 6 indexes documentChoice; for letters,
          // position 6 onward is the merged document list built by decodeInformVector.
          if (purpose == FOR_SHOW)
            return InformText.TO + insured + InformText.B_I0018_1 +
                    documentChoice[M.ctoi(code.substring(6))]
                             + " " + InformText.B_I0018_2;
          else {
            String valueB = InformText.TO + insured + InformText.B_I0018_1 +
                            code.substring(6);
            // The tail phrase goes on a new line when the text plus 25 characters from
            // M.clears('X', 25) makes testLine report the last line as too long.
            if (testLine(valueB + M.clears('X', 25))) valueB += "\n" + InformText.B_I0018_2;
            else valueB += InformText.B_I0018_2;
            return valueB;
          }
        case 19:
          // Same scheme as item 18: index for the display form, merged list for letters.
          if (purpose == FOR_SHOW) {
            return InformText.TO + insured + InformText.I0019_1 + documentChoice[M.ctoi(code.substring(6))] +
                      InformText.I0019_2;
          }
          return InformText.TO + insured + InformText.I0019_1 + code.substring(6) +
                            InformText.I0019_2;
        case 20:
          // Item 20 has no person letter, so the document index or merged list starts at position
          // 5.
          if (purpose == FOR_SHOW) {
            return InformText.I0020_1 + documentChoice[M.ctoi(code.substring(5))] +
                      InformText.I0020_2;
          }
          return InformText.I0020_1 + code.substring(5) +
                            InformText.I0020_2;
        case 21:
          return InformText.TO + InformText.I0021;
        case 22:
          // In the display form the benefit text starts at position 7, but the merged code from
          // decodeInformVector has its list from position 5.
          if (purpose == FOR_SHOW) return InformText.TO + InformText.I0022_1 +
                  code.substring(7) + InformText.I0022_2;
          return InformText.TO + InformText.I0022_1 +
                  code.substring(5) + InformText.I0022_2;
        case 23:
          // The guard reads chars 5-6 as a form index only when both are digits, so the merged
          // form names produced by decodeInformVector skip it; a raw code pointing at
          // EMPLOYER_MEMO gets the I0023_E text for every purpose.
          if (Character.isDigit(code.charAt(5)) &&
                  Character.isDigit(code.charAt(6)) &&
                  formChoice[M.ctoi(code.substring(5))].compareTo(InformText.EMPLOYER_MEMO) == 0)
            return InformText.I0023_E;// employer letter
          if (purpose == FOR_SHOW) return InformText.TO + InformText.I0023_1 +
                  formChoice[M.ctoi(code.substring(5))] + InformText.I0023_2;
          return InformText.TO + InformText.I0023_1 +
                  code.substring(5) + InformText.I0023_2;
        case 24:
          if (purpose == FOR_SHOW) {
            // The display form chooses by chars 5-6: 1 formats the date from position 7, 2 and any
            // other value prefix the text from position 7.
            if (M.ctoi(code.substring(5, 7)) == 1) {
              return InformText.TO + InformText.I0024_1 +
                       HUtility.formatDate(1, code.substring(7));
            }
            else if (M.ctoi(code.substring(5, 7)) == 2) {
                return InformText.I0024_2 + code.substring(7);
            }
            else {
               return InformText.I0024_3 + code.substring(7);
            }
          }
          else {
            // For letters, position 5 onward is the combined text24 that decodeInformVector built.
            return InformText.TO + code.substring(5);
          }
        case 25:
          // The doctor version differs only in its opening text; the non-display letter text puts
          // I0025_2 on a new line.
          if (purpose == TO_DOCTOR) {
            return InformText.D_I0025_1 + code.substring(5)
                    + InformText.I0025_2;
          }
          else if (purpose == FOR_SHOW) {
            return InformText.I0025_1 + code.substring(5)
                    + InformText.I0025_2;
          }
            return InformText.I0025_1 + code.substring(5)
                    + "\n" + InformText.I0025_2;
        case 26:
          return InformText.TO + insured + InformText.I0026_1 + "\n" + InformText.I0026_2;
        case 27:
          return InformText.I0027;
        case 28:
          if (purpose == TO_INSURED) return InformText.I_I0028;
          else return InformText.B_I0028;
        case 29:
          // Items 29-32 and 43-45 share one pattern: the insured gets the plain text, both branch
          // purposes get TO plus the text, and other purposes get a short tag.
          if (purpose == TO_INSURED) return InformText.I0029;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0029;
          else return "LAQ";
        case 30:
          if (purpose == TO_INSURED) return InformText.I0030;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0030;
          else return "BAI";
        case 31:
          if (purpose == TO_INSURED) return InformText.I0031;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0031;
          else return "BS";
        case 32:
          if (purpose == TO_INSURED) return InformText.I0032;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0032;
          else return "INT";
        case 33:
          return code.substring(7);
        case 34:
          // Items 34-37, 46, 47, 50, 54 and 101-104 return nothing for the insured; the same
          // numbers are the ones dividePreInform puts into its third group.
          if (purpose == TO_INSURED) return "";
          return InformText.I0034;
        case 35:
          if (purpose == TO_INSURED) return "";
          return InformText.I0035 + code.substring(7);
        case 36:
          if (purpose == TO_INSURED) return "";
          return InformText.I0036;
        case 37:
          if (purpose == TO_INSURED) return "";
          return code.substring(7);
        case 38:
          // Only TO_BRANCH gets the extra I0038_2 line; TO_BRANCH_X and others get the first text
          // alone.
          if (purpose == TO_BRANCH) return InformText.I0038
                  + "\n" + InformText.I0038_2;
          return InformText.I0038;
        case 39:
          if (purpose == TO_BRANCH) return InformText.I0039
                  + "\n" + InformText.I0038_2;
          return InformText.I0039;
        case 40:
          if (purpose == TO_BRANCH) return InformText.I0040
                    + "\n" + InformText.I0038_2;
          return InformText.I0040;
        case 41:
          // Items 41 and 42, like 33, return the free text from position 7.
          return code.substring(7);
        case 42:
          return code.substring(7);
        case 43:
          if (purpose == TO_INSURED) return InformText.I0043;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0043;
          else return "LA";
        case 44:
          if (purpose == TO_INSURED) return InformText.I0044;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0044;
          else return "AA";
        case 45:
          if (purpose == TO_INSURED) return InformText.I0045;
          else if (purpose == TO_BRANCH || purpose == TO_BRANCH_X) return InformText.TO + InformText.I0045;
          else return "TD";
        case 46:
          if (purpose == TO_INSURED) return "";
          return M.stou("\u00ca\u00e8\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d8\u00b7\u00b8\u00d4\u00e4\u00b4\u00e9 \u00a1\u00c3\u00b3\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00b4");
        case 47:
          if (purpose == TO_INSURED) return "";
          else if (purpose == FOR_SHOW) {
            return M.stou("\u00e3\u00cb\u00e9\u00ca\u00d2\u00a2\u00d2\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7 \u00e1\u00c5\u00d0 \u00bb\u00aa21 \u00b7\u00d1\u00e9\u00a7 3 \u00a9\u00ba\u00d1\u00ba\u00a4\u00d7\u00b9");
          }
          return M.stou("\u00e3\u00cb\u00e9\u00ca\u00d2\u00a2\u00d2\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00e3\u00ba\u00e0\u00ca\u00c3\u00e7\u00a8\u00c3\u00d1\u00ba\u00e0\u00a7\u00d4\u00b9\u00aa\u00d1\u00e8\u00c7\u00a4\u00c3\u00d2\u00c7 \u00e1\u00c5\u00d0 \u00bb\u00aa21 \u00b7\u00d1\u00e9\u00a7 3 \u00a9\u00ba\u00d1\u00ba\u00a4\u00d7\u00b9\u00ca\u00b9\u00ad. \u00e2\u00b4\u00c2\u00e4\u00c1\u00e8\u00b5\u00e9\u00cd\u00a7\u00c5\u00a7\u00b9\u00d2\u00c1\n\u00e0\u00be\u00d7\u00e8\u00cd\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a1\u00d2\u00c3\u00cd\u00cd\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b5\u00e8\u00cd\u00e4\u00bb");
        case 48:
          String valueDef = M.stou("\u00e3\u00cb\u00e9\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00c5\u00d0\u00b9\u00d2\u00c2\u00a8\u00e9\u00d2\u00a7 \u00a8\u00d1\u00b4\u00b7\u00d3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00c3\u00d1\u00ba\u00b7\u00c3\u00d2\u00ba\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b9\u00d2\u00c2\u00a8\u00e9\u00d2\u00a7\u00c3\u00e8\u00c7\u00c1\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec");
          valueDef += "\n" + M.stou("\u00e1\u00c5\u00d0\u00e3\u00cb\u00e9\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00bc\u00d9\u00e9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e0\u00bb\u00e7\u00b9\u00b7\u00d2\u00c2\u00d2\u00b7\u00e3\u00a1\u00c5\u00e9\u00aa\u00d4\u00b4");
          return valueDef;
        case 49:
          String value2 = M.stou("\u00e3\u00cb\u00e9\u00ad\u00d2\u00b5\u00d4\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00b7\u00d5\u00e8\u00e0\u00a1\u00d5\u00e8\u00c2\u00c7\u00a2\u00e9\u00cd\u00a7 (\u00bb\u00d9\u00e8 \u00c2\u00e8\u00d2 \u00b5\u00d2 \u00c2\u00d2\u00c2 \u00bb\u00e9\u00d2 \u00cd\u00d2 \u00cf\u00c5\u00cf) \u00a8\u00d1\u00b4\u00b7\u00d3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00c3\u00d1\u00ba\u00b7\u00c3\u00d2\u00ba\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a2\u00cd\u00a7");
          value2 += "\n" + M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 \u00be\u00c3\u00e9\u00cd\u00c1\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 \u00e1\u00c5\u00d0\u00c2\u00d7\u00b9\u00c2\u00d1\u00b9\u00c7\u00e8\u00d2\u00a8\u00d0\u00e4\u00c1\u00e8\u00c1\u00d5\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e3\u00b9\u00c0\u00d2\u00c2\u00cb\u00c5\u00d1\u00a7");
          value2 += "\n" + M.stou("\u00a1\u00c3\u00b3\u00d5\u00ba\u00d4\u00b4\u00d2 - \u00c1\u00d2\u00c3\u00b4\u00d2 \u00cb\u00c3\u00d7\u00cd\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7\u00e2\u00b4\u00c2\u00aa\u00cd\u00ba\u00b8\u00c3\u00c3\u00c1\u00e4\u00c1\u00e8\u00e4\u00b4\u00e9\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00cb\u00e9\u00a4\u00c7\u00d2\u00c1\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00e3\u00b9\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return value2;
        case 50:
          if (purpose == TO_INSURED) return "";
          valueDef = M.stou("\u00e3\u00cb\u00e9\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00c0\u00d2\u00a4\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00e1\u00c5\u00d0\u00ca\u00c3\u00d8\u00bb\u00a4\u00c7\u00d2\u00c1\u00e0\u00cb\u00e7\u00b9\u00e0\u00a1\u00d5\u00e8\u00c2\u00c7\u00a1\u00d1\u00ba\u00a1\u00d2\u00c3\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a2\u00cd\u00a7\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          valueDef += "\n" + M.stou("\u00be\u00c3\u00e9\u00cd\u00c1\u00a8\u00d1\u00b4\u00b7\u00d3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00e1\u00c5\u00d0\u00c3\u00d1\u00ba\u00bc\u00d4\u00b4\u00aa\u00cd\u00ba\u00cb\u00d2\u00a1\u00c1\u00d5\u00bb\u00d1\u00ad\u00cb\u00d2\u00a1\u00d2\u00c3\u00a2\u00cd\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
          return valueDef;
        case 51:
          // Item 51 wraps the text from position 5 in two fixed phrases.
          valueDef = M.stou("\u00e1\u00b6\u00c5\u00a7\u00a4\u00d3\u00a2\u00cd\u00a2\u00e9\u00cd ")+code.substring(5);
          valueDef += M.stou(" \u00e3\u00cb\u00e9\u00a4\u00c3\u00ba\u00b6\u00e9\u00c7\u00b9\u00b5\u00d2\u00c1\u00a4\u00c7\u00d2\u00c1\u00e0\u00bb\u00e7\u00b9\u00a8\u00c3\u00d4\u00a7 \u00be\u00c3\u00e9\u00cd\u00c1\u00c5\u00a7\u00b9\u00d2\u00c1\u00a1\u00d3\u00a1\u00d1\u00ba\u00a1\u00d2\u00c3\u00e1\u00b6\u00c5\u00a7");
          return valueDef;
        case 52:
          if (purpose == FOR_SHOW) {
            return M.stou("\u00e3\u00cb\u00e9\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00ca\u00d1\u00ad\u00ad\u00d2 \u00a4\u00ba.");
          }
          return M.stou("\u00e3\u00cb\u00e9\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7\u00a8\u00d1\u00b4\u00b7\u00d3\u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00c2\u00d4\u00b9\u00c2\u00cd\u00c1\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00ca\u00d1\u00ad\u00ad\u00d2 \u00a4\u00ba");
        case 53:
          // Item 53 needs a '#' after position 5: the application number sits between position 5
          // and '#', the detail after it; without '#' the substring call throws.
          String appNo = code.substring(5, code.indexOf("#"));
          String detai = code.substring(code.indexOf("#") + 1);
          if (purpose == FOR_SHOW) {
            return M.stou("\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7 \u00a4\u00ba \u00a8\u00d2\u00a1 ") + appNo +
                    M.stou(" \u00e0\u00bb\u00e7\u00b9 ") + detai;
          }

          valueDef = M.stou("\u00cb\u00d2\u00a1\u00c1\u00d5\u00a4\u00c7\u00d2\u00c1\u00bb\u00c3\u00d0\u00ca\u00a7\u00a4\u00ec\u00a8\u00d0\u00ab\u00d7\u00e9\u00cd\u00ca\u00d1\u00ad\u00ad\u00d2 \u00a4\u00ba. \u00e3\u00cb\u00e9\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00b5\u00d1\u00c7\u00bc\u00d9\u00e9\u00bb\u00a1\u00a4\u00c3\u00cd\u00a7 \u00a4\u00ba. \u00a8\u00d2\u00a1 ")+appNo;
          valueDef += M.stou(" \u00e0\u00bb\u00e7\u00b9 ")+detai;
          valueDef += M.stou(" \u00e2\u00b4\u00c2\u00a8\u00d1\u00b4\u00b7\u00d3\u00e3\u00ba \u00a4\u00ba.\u00e3\u00cb\u00c1\u00e8 \n\u00be\u00c3\u00e9\u00cd\u00c1\u00ca\u00e8\u00a7\u00c0\u00d2\u00be\u00b6\u00e8\u00d2\u00c2\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9");
          valueDef += M.stou("\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00ca\u00d3\u00e0\u00b9\u00d2\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba \u00e1\u00c5\u00d0\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1\u00cb\u00d2\u00a1\u00c1\u00d5");
          return valueDef;
        case 101:
          if (purpose ==TO_INSURED) return "";
          // Item 101 is two fixed lines; the first ends with a line break of its own.
          valueDef =M.stou("\u00e3\u00cb\u00e9\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00e3\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00b5\u00e7\u00c1 \u00cb\u00e9\u00d2\u00c1\u00b9\u00d3\u00e4\u00bb\u00cb\u00d1\u00a1\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00e3\u00b4\u00e6 \u00b7\u00d1\u00e9\u00a7\u00ca\u00d4\u00e9\u00b9\n");
          valueDef += M.stou("\u00e1\u00c5\u00d0\u00cb\u00c1\u00d2\u00c2\u00e0\u00cb\u00b5\u00d8\u00e3\u00b9\u00e3\u00ba\u00c3\u00d2\u00c2\u00a1\u00d2\u00c3\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00c7\u00e8\u00d2\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00e3\u00b4 \u00bc\u00c5\u00a7\u00d2\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9\u00e3\u00b4");
          return valueDef;
        case 102:
          if (purpose ==TO_INSURED) return "";
          return M.stou("\u00cb\u00d2\u00a1\u00c1\u00d5\u00a4\u00c7\u00d2\u00c1\u00bb\u00c3\u00d0\u00ca\u00a7\u00a4\u00ec\u00a8\u00d0\u00b7\u00d3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 \u00e3\u00cb\u00e9\u00a8\u00d1\u00b4\u00ca\u00e8\u00a7\u00e0\u00bb\u00e7\u00b9\u00e0\u00a4\u00ca\u00bb\u00a1\u00b5\u00d4");
        case 54:
          if (purpose ==TO_INSURED) return "";
          return M.stou("\u00e1\u00b6\u00c5\u00a7\u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
        case 104:
          if (purpose ==TO_INSURED) return "";
          // Item 104 ends with the same second line as I0038.
          return M.stou("\u00e1\u00a8\u00e9\u00a7\u00c1\u00d2\u00e0\u00be\u00d7\u00e8\u00cd\u00b7\u00c3\u00d2\u00ba") +"\n"+ InformText.I0038_2;
        case 105:
          // Item 105 gives the insured and other purposes different fixed openings, both followed
          // by the text from position 5.
          if (purpose == TO_INSURED) return M.stou("\u00e3\u00cb\u00e9\u00b7\u00e8\u00d2\u00b9\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3\u00a2\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00a9\u00ba\u00d1\u00ba\u00e3\u00cb\u00c1\u00e8")+code.substring(5);
          else return M.stou("\u00c5\u00a7\u00b9\u00d2\u00c1\u00e3\u00b9\u00e0\u00cd\u00a1\u00ca\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3\u00a2\u00d2\u00c2\u00a9\u00ba\u00d1\u00ba\u00e3\u00cb\u00c1\u00e8")+code.substring(5);
        default:
          return "";
      }
    }
    else if(code.charAt(0) == 'D') {
      // D-codes: item 1 picks an attachForm entry, and item 2 carries free text from position 7.
      switch (M.ctoi(code.substring(1, 5))) {
        case 1:
          // When the number from position 5 is not below attachForm.length, control falls into
          // case 2 and returns the text from position 7.
          if (M.ctoi(code.substring(5)) < attachForm.length) return attachForm[M.ctoi(code.substring(5))];
        case 2:
          return code.substring(7);
        default:
          return "";
      }
    }
    else if(code.charAt(0) == 'R') {
      // R-codes always return their text from position 7.
      return code.substring(7);
    }
    // Codes starting with any other letter give an empty string.
    return "";
  }

    /**
     * Maps a person letter to its InformText word; any letter not listed, including '7'-style
     * "other" cases, maps to CHILD.
     */
    public static String person(char type) {
      switch (type) {
        case 'I': return InformText.INSURED;
        case 'S': return InformText.SPOUSE;
        case 'Y': return InformText.YOUTH;
        case 'F': return InformText.FATHER;
        case 'M': return InformText.MOTHER;
        case 'P': return InformText.PARENT;
        default: return InformText.CHILD;
      }
    }
    
    /**
     * Decides whether text needs a line break: empty or blank input gives false; otherwise the
     * value M.ntype3 gives for the trimmed last line is compared with 40 for single-line text or
     * 90 for multi-line text.
     */
    private static boolean testLine(String line) {
        if (line.trim().length() == 0) return false;
        String[] text = line.split("\n");
        int min = 90;
        if (text.length == 1) min = 40;
        if (M.ntype3(text[text.length - 1].trim()) > min) return true;
        return false;
    }
    
    /**
     * Uses the current date from DateInfo.sysDate("commontable"), the same as the single-code
     * overload.
     */
    public static Vector decodeInformVector(char purpose, char receiver, Vector text) {
      return decodeInformVector(DateInfo.sysDate("commontable"), purpose, receiver, text);
    }
    
  /**
   * Turns a list of codes into the ordered sentences of one letter. The first loop collects merged
   * lists and flags, and the second loop rewrites each first occurrence of a merged group into one
   * combined code and drops later ones. It also inserts the I0009, I0011 and I0010 texts before
   * the first code that passes their item-number thresholds. Each code must be a String of at
   * least five characters.
   */
  public static Vector decodeInformVector(String date, char purpose, char receiver, Vector text) {
    Vector rtn = new Vector();

    // The display form keeps one entry per code and drops blank translations, with no merging or
    // reordering.
    if (purpose == FOR_SHOW) {
      for (int i = 0 ; i < text.size() ; i ++) {
        String inf = translateInformText(date, purpose, receiver, (String) text.elementAt(i));
        if (inf.trim().length() > 0) rtn.addElement(inf);
      }
      return rtn;
    }

    new InformText();
    // Accumulators for merged lists: documents for I0018 and I0019 per person letter I, P, F and
    // M, plus youth documents, benefits, forms, riders, C0012 documents and the I0024 text.
    String tempI = "";
    String tempP = "";
    String tempF = "";
    String tempM = "";

    String youth = "";
    String tempBeneFit = "";
    String tempByForm = "";
    String tempRider = "";
    String T0012 = "";
    String text24 = "";

    String tempI2 = "";
    String tempP2 = "";
    String tempF2 = "";
    String tempM2 = "";

    // Flags and the stored I0011 code that say whether these attachment texts are still waiting to
    // be inserted during the second loop.
    int i0010 = 0;
    int i0009I = 0;
    int i0009P = 0;
    String i0011 = "";
    int i0011x3fp = 0;

    boolean logoP = false;
    for (int i = 0; i < text.size(); i++) {
      String code = (String) text.elementAt(i);
      // Codes shorter than five characters throw here.
      if(code.substring(0, 5).compareTo("I0009") == 0) {
        // An I0009 with person 'I' sets the insured flag; any other letter sets the parent flag.
        if(code.charAt(5) == 'I') i0009I = 1;
        else i0009P = 1;
      }
      else if(code.substring(0, 5).compareTo("I0010") == 0)  i0010 = 1;
      else if(code.substring(0, 5).compareTo("I0011") == 0) {
        // Only the last I0011 code seen is kept, so several I0011 entries produce a single text.
        i0011 = code;
        i0011x3fp = 1;
      }
      else if(code.substring(0, 5).compareTo("C0012") == 0)
        T0012 = appendText(T0012, documentChoice[M.ctoi(code.substring(5, 7))] + ",");
      else if(code.substring(0, 5).compareTo("C0017") == 0)
        tempRider = appendText(tempRider, riderChoice[M.ctoi(code.substring(5, 7))] + ",");
      else if(code.substring(0, 5).compareTo("I0018") == 0 ||
              code.substring(0, 5).compareTo("I0019") == 0) {
        // Codes for I0018 or I0019 with a person letter other than I, P, F or M are not collected,
        // and chars 6-7 must index documentChoice.
        if(code.substring(0, 6).compareTo("I0018I") == 0)
          tempI = appendText(tempI, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
        else if(code.substring(0, 6).compareTo("I0018P") == 0)
          tempP = appendText(tempP, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
        else if(code.substring(0, 6).compareTo("I0018F") == 0)
          tempF = appendText(tempF, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
        else if(code.substring(0, 6).compareTo("I0018M") == 0)
          tempM = appendText(tempM, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");

        else if(code.substring(0, 6).compareTo("I0019I") == 0)
          tempI2 = appendText(tempI2, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
        else if(code.substring(0, 6).compareTo("I0019P") == 0)
          tempP2 = appendText(tempP2, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
        else if(code.substring(0, 6).compareTo("I0019F") == 0)
          tempF2 = appendText(tempF2, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
        else if(code.substring(0, 6).compareTo("I0019M") == 0)
          tempM2 = appendText(tempM2, documentChoice[M.ctoi(code.substring(6, 8))] + ", ");
      }
      else if(code.substring(0, 5).compareTo("I0020") == 0)
        youth = appendText(youth, documentChoice[M.ctoi(code.substring(5, 7))] + ", ");
      else if(code.substring(0, 5).compareTo("I0022") == 0)
        tempBeneFit = appendText(tempBeneFit, code.substring(7) + ",");
      else if(code.substring(0, 5).compareTo("I0023") == 0) {
        // The employer memo form is kept out of the merged list, because it gets its own text in
        // translateInformText.
        if(formChoice[M.ctoi(code.substring(5, 7))].compareTo(InformText.EMPLOYER_MEMO) != 0)
        tempByForm = appendText(tempByForm, formChoice[M.ctoi(code.substring(5, 7))] + ",");
      }
      else if(code.substring(0, 5).compareTo("I0024") == 0) {
        if(M.ctoi(code.substring(5, 7)) == 1) {//date
          // With TO_INSURED each date part ends its own line; amounts end a line for both branch
          // purposes.
          text24 += InformText.I0024_1 + " " + HUtility.formatDate(1, code.substring(7)) + " ";
          if(purpose == TO_INSURED) text24 += "\n";
        }
        else if(M.ctoi(code.substring(5, 7)) == 2){//amt
          text24 += InformText.I0024_2 + code.substring(7);
          if(purpose == TO_BRANCH || purpose == TO_BRANCH_X) text24 += "\n";
        }
        else if(M.ctoi(code.substring(5, 7)) == 3)
          text24 += InformText.I0024_3 + code.substring(7);
      }
      // Runs after every code, so once the I0024 text's last line grows too long it is trimmed and
      // ends with a line break.
      if (testLine(text24)) {
        text24 = text24.trim().substring(0, text24.trim().length()) + "\n";
      }
    }
    // Second pass in the original order, so each merged group appears where its first member
    // stood.
    for(int k = 0 ; k < text.size() ; k++) {
      String code = (String)text.elementAt(k);
      System.out.println("CC code = " + code);
      String persID = "";
      if (code.length() > 5) persID = person(code.charAt(5));
      if ((code.substring(0, 5).compareTo("I0009") == 0)||
          (code.substring(0, 5).compareTo("I0010") == 0)||
          (code.substring(0, 5).compareTo("I0011") == 0)) {
        code = null;//put all $ attach together and laid in order
      }
      else if (code.substring(0, 5).compareTo("C0012") == 0) {
        // The first C0012 takes the whole merged list minus its trailing comma; the accumulator is
        // then set to null, so later C0012 codes become null and are skipped. The same pattern
        // applies to each group below.
        code = T0012 == null ? null : "C0012"
                + T0012.substring(0, T0012.trim().length() - 1);
        T0012 = null;
      }
      else if (code.substring(0, 5).compareTo("C0017") == 0) {
        code = tempRider == null ? null : "C0017"
                + tempRider.substring(0, tempRider.trim().length() - 1);
        tempRider = null;
      }
      else if (code.substring(0, 5).compareTo("I0018") == 0 ||
               code.substring(0, 5).compareTo("I0019") == 0) {
        // For example, I0018I codes for documents 04 and 07 become one "I0018I" code followed by
        // both names separated by ", ", placed where the first one stood.
        if(code.substring(0, 6).compareTo("I0018I") == 0) {
          code = tempI == null ? null : "I0018I"
                  + tempI.substring(0, tempI.trim().length() - 1);
          tempI = null;
        }
        else if(code.substring(0, 6).compareTo("I0018P") == 0) {
          code = tempP == null ? null : "I0018P"
                  + tempP.substring(0, tempP.trim().length() - 1);
          tempP = null;
        }
        else if(code.substring(0, 6).compareTo("I0018F") == 0) {
          code = tempF == null ? null : "I0018F"
                  + tempF.substring(0, tempF.trim().length() - 1);
          tempF = null;
        }
        else if(code.substring(0, 6).compareTo("I0018M") == 0) {
          code = tempM == null ? null : "I0018M"
                  + tempM.substring(0, tempM.trim().length() - 1);
          tempM = null;
        }

        //==================
        else if(code.substring(0, 6).compareTo("I0019I") == 0) {
          code = tempI2 == null ? null : "I0019I"
                  + tempI2.substring(0, tempI2.trim().length() - 1);
          tempI2 = null;
        }
        else if(code.substring(0, 6).compareTo("I0019P") == 0) {
          code = tempP2 == null ? null : "I0019P"
                  + tempP2.substring(0, tempP2.trim().length() - 1);
          tempP2= null;
        }
        else if(code.substring(0, 6).compareTo("I0019F") == 0) {
          code = tempF2 == null ? null : "I0019F"
                  + tempF2.substring(0, tempF2.trim().length() - 1);
          tempF2 = null;
        }
        else if(code.substring(0, 6).compareTo("I0019M") == 0) {
          code = tempM2 == null ? null : "I0019M"
                  + tempM2.substring(0, tempM2.trim().length() - 1);
          tempM2 = null;
        }
      }
      else if (code.substring(0, 5).compareTo("I0020") == 0) {
        code = youth == null ? null : "I0020"
                + youth.substring(0, youth.trim().length() - 1);
        youth = null;
      }
      else if (code.substring(0, 5).compareTo("I0022") == 0) {
        code = tempBeneFit == null ? null : "I0022"
                + tempBeneFit.substring(0, tempBeneFit.trim().length() - 1);
        tempBeneFit = null;
      }
      else if(code.substring(0, 5).compareTo("I0023") == 0) {
        //no 23 for employer
        if(formChoice[M.ctoi(code.substring(5, 7))].
            compareTo(InformText.EMPLOYER_MEMO) != 0) {
          // The trailing comma is stripped from the joined form names; after the first
          // non-employer I0023, later ones become null, while employer memo codes pass through
          // unchanged.
          String forms = (tempByForm == null ? "" : tempByForm.trim());
          if (forms.trim().endsWith(",")) forms = forms.substring(0, forms.trim().length() - 1);//remove last ','
          code = tempByForm == null ? null : "I0023" + forms;
          tempByForm = null;
        }
      }
      else if(code.substring(0, 5).compareTo("I0024") == 0) {
        // The first I0024 carries all collected date, amount and other parts; later I0024 codes
        // are dropped.
        code = text24 == null ? null : "I0024" + text24;
        text24 = null;
      }

      // Null marks a code already merged into an earlier one or held back as an attachment.
      if (code != null) {
        System.out.println("CODE = "+code);
        if(code.charAt(0) == 'I') {
          // Records that a parent ('P') I-code has been seen; this is set before the I0009P check
          // on the same code.
          if(code.length() > 5 && code.charAt(5) == 'P') logoP = true;
          // The I0009I text goes before the first I-code whose item number is above 12 or whose
          // char 5 is not 'I', so it ends the insured's group of low-numbered items.
          if(i0009I != 0 &&
                 (M.ctoi(code.substring(1, 5)) > 12 || code.substring(5, 6).compareTo("I") != 0)) {
            String value1 = translateInformText(date, purpose, receiver, "I0009I");
            rtn.addElement(value1);
            i0009I = 0;
          }
          // The I0009P text goes before the first parent code numbered above 12, or before the
          // first non-parent code that follows a parent code.
          if(i0009P != 0) {//for parent only
            if(M.ctoi(code.substring(1, 5)) > 12 && code.substring(5, 6).compareTo("P") == 0) {
              String value1 = translateInformText(date, purpose, receiver, "I0009P");
              rtn.addElement(value1);
              i0009P = 0;
            }
            else if(logoP == true && code.substring(5, 6).compareTo("P") != 0) {
              String value1 = translateInformText(date, purpose, receiver, "I0009P");
              rtn.addElement(value1);
              i0009P = 0;
            }
          }
          // The stored I0011 text goes before the first I-code numbered above 12, and the flag is
          // cleared even when it was not set.
          if(M.ctoi(code.substring(1, 5)) > 12) {
            if(i0011x3fp != 0) {
              String value1 = translateInformText(date, purpose, receiver, i0011);
              rtn.addElement(value1);
            }
            i0011x3fp = 0;
          }
          // The I0010 text, translated as "I0010I", goes before the first I-code numbered 42 or
          // more.
          if(M.ctoi(code.substring(1, 5)) >= 42) {
            if(i0010 != 0) {
              String value1 = translateInformText(date, purpose, receiver, "I0010I");
              rtn.addElement(value1);
            }
            i0010 = 0;
          }
        }
        String value = translateInformText(date, purpose, receiver, code);
        // Blank translations, such as suppressed items for the insured, are left out.
        if (value.trim().length() > 0) rtn.addElement(value);
      }
    }
    // Attachments whose trigger never occurred are added at the end in the order I0009I, I0009P,
    // I0011, I0010.
    if (i0009I != 0) rtn.addElement(translateInformText(date, purpose, receiver, "I0009I"));

    if (i0009P != 0) rtn.addElement(translateInformText(date, purpose, receiver, "I0009P"));

    if (i0011x3fp != 0) rtn.addElement(translateInformText(date, purpose, receiver, i0011));

    if (i0010 != 0) rtn.addElement(translateInformText(date, purpose, receiver, "I0010I"));

    for (int i = 0; i < rtn.size(); i ++) {
      System.out.println("for return = "+i+" "+rtn.get(i).toString());
    }

    return rtn;
  }

    /**
     * Joins two pieces, inserting a line break first when testLine says the combined last line
     * would be too long; an empty main with a short piece gives just the piece.
     */
    public static String appendText(String main, String append) {
        if (testLine(main + append)) return  main + "\n" + append;
        return main + append;
    }

    /**
     * True when the number M.ctoi reads from the whole code is at most 3.
     */
    public static boolean notSendToBranchDoc(String code) {
        int number = M.ctoi(code);
        if (number <= 3) return true;
        return false;
    }
    
   /**
    * Each getter returns the static array itself, so any change made by a caller alters later
    * lookups and translations too.
    */
   public static String[] getDocumentChoice() { return documentChoice;}
   public static String[] getRiderChoice() { return riderChoice;}
   public static String[] getFormChoice()   {   return formChoice;}
   public static String[] getAttachForm()   {   return attachForm;}
   
    /**
     * Clears the combo and lists documentChoice in array order, so a selected index equals the
     * two-digit document number used in codes.
     */
    public static void makeDocumentCombo(JComboBox combo) {
      combo.removeAllItems();
        for (int i = 0 ; i < documentChoice.length ; i++) {
            combo.addItem(documentChoice[i]);
        }
    }
    
  /**
   * Splits codes into three vectors by item number (chars 1-4): index 2 gets items that
   * translateInformText suppresses for the insured, index 1 gets parent-related codes, and index 0
   * gets the rest. Every element must be a String of at least five characters.
   */
  public static Vector[] dividePreInform(Vector object) {
    Vector[] rtn = new Vector[3];
    for (int i = 0 ; i < rtn.length ; i ++) rtn[i] = new Vector();
    for (int i = 0 ; i < object.size() ; i ++) {
      Object dataO = object.elementAt(i);
      String data = (String) dataO;
      int index = M.ctoi(data.substring(1, 5));

      int code = 0;
      switch (index) {
        // These items always go to group 2, whatever their person letter.
        case 101:
        case 102:
        case 46:
        case 47:
        case 34:
        case 35:
        case 36:
        case 37:
        case 50:
        case 54:
          code = 2;
          break;
        // Items 38-41 and 104 go to group 2 only if some entry in the whole list is one of 34-37,
        // 50, 54, 101, 102 or 104; otherwise they stay in group 0. A 104 entry always matches
        // itself.
        case 39:
        case 38:
        case 40:
        case 41:
        case 104:
          boolean assi = false;
          for (int j = 0 ; !assi && j < object.size() ; j ++) {
            index = M.ctoi(object.elementAt(j).toString().substring(1, 5));
            if (index == 34 || index == 35 || index == 36 || index == 37 || index == 50 || index == 101 || index == 102 || index == 54 || index == 104) {
              code = 2;
              break;
            }
          }
          break;
        // Item 17 for the payer or youth letter goes to group 1, then falls into default, which
        // sets group 1 again for 'P'.
        case 17:
          if(data.charAt(5) == 'P' || data.charAt(5) == 'Y') code = 1;

        default:
          // Any other code with 'P' at position 5 goes to group 1.
          if (data.length() >= 6 && data.charAt(5) == 'P') code = 1;
      }
      // Each input element lands in exactly one group, in input order.
      rtn[code].addElement(dataO);
    }
    return rtn;
  }
    
    public static boolean haveBookProcess(String process) {
      
      // The array of ProcessID values is rebuilt on each call; matching is exact and process must
      // not be null.
      String[] bookProcess = {ProcessID.INFORM, ProcessID.INFORM_EXTRA_PREMIUM, ProcessID.PROPOSE_CONCLUDE,
                              ProcessID.REFUSE_PRE, ProcessID.CANCEL_PRE, ProcessID.POSTPONE_PRE,
                              ProcessID.PROPOSE_SUPERVISOR, ProcessID.RUSH_PROCESS, ProcessID.RUSH_PREMIUM_RETURN,
                              ProcessID.CREATE_PRE_BOOK, ProcessID.DEBT_HEALTH, ProcessID.CANCEL_POLICY_NUMBER,
                              ProcessID.SINGLE_DOCUMENT};
      for (int i = 0 ; i < bookProcess.length ; i ++) {
        if (process.compareTo(bookProcess[i]) == 0) return true;
      }
      return false;
    }
    
  /**
   * Calls the two-argument version with logo false.
   */
  public static String changeIslam(String string) {
    return changeIslam(string, false);
  }
  
  /**
   * Rewrites text by reflection: for each field name listed by CClass for TextNormal, every
   * occurrence of that field's value is replaced by the value of the field with the same name in
   * TextIslam. With logo true, each replacement is followed by a line break.
   */
  public static String changeIslam(String string, boolean logo) {
    String textCurrent = "utility.underwrite.TextNormal";
    String textIslam = "utility.underwrite.TextIslam";
    
    boolean useEnter = false;
    // Both classes must declare the same field names, or getFieldValue on TextIslam fails to give
    // a value for toString.
    String[] field = CClass.getFieldName(textCurrent);
    for (int i = 0 ; i < field.length ; i ++) {
      String name = CClass.getFieldValue(textCurrent , field[i]).toString();
      String nameI = CClass.getFieldValue(textIslam, field[i]).toString();
      int pos = string.indexOf(name);
      while (pos >= 0) {
        try {
          if (logo && !useEnter) string = string.substring(0, pos) + nameI + "\n" + string.substring(pos + name.length());
          else string = string.substring(0, pos) + nameI + string.substring(pos + name.length());
        } catch (Exception e) {}
        // The search restarts from the start of the string after each replacement, so it repeats
        // until no occurrence of name remains.
        pos = string.indexOf(name);
      }
    }
    return string;
  }
  
  /**
   * Splits at the first '@': {code before it, name after it}, or {code, ""} when there is no '@'.
   */
  private static String[] getPersonName(String code) {
    int pos = code.indexOf("@");
    if (pos < 0) return new String[]{code, ""};
    else {
      String[] rtn = new String[2];
      rtn[0] = code.substring(0, pos);
      rtn[1] = code.substring(pos + 1);
      return rtn;
    }
  }
  
  //===============================
  //Add char sign for printing doc
  //===============================
  public static String ntot(String convertNtoT) {
    // After M.ntot converts the text, a '#' is inserted right after the first occurrence of each
    // of the six words; later occurrences are left as they are.
    String rtnString = M.ntot(convertNtoT);
    String[] change = {M.stou("\u00ca\u00d4\u00ba"), M.stou("\u00c3\u00e9\u00cd\u00c2"),
                        M.stou("\u00be\u00d1\u00b9"), M.stou("\u00cb\u00c1\u00d7\u00e8\u00b9"),
                        M.stou("\u00e1\u00ca\u00b9"), M.stou("\u00c5\u00e9\u00d2\u00b9")};
    for (int i = 0 ; i < change.length ; i ++) {
      int p = rtnString.indexOf(change[i]);
      if (p >= 0) {
        rtnString = rtnString.substring(0, p + change[i].length())
                + "#" + rtnString.substring(p + change[i].length());
      }
    }
    return rtnString;
  }
}
