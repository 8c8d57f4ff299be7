/*
 * Maps a fixed list of underwriting section codes to full names, short names and a one-letter
 * flag. The mapping works by position across parallel static arrays. Each lookup scans sectionId
 * for an exact match and reads the same index from another array, so adding or reordering a code
 * means editing every array in step. The arrays differ in length: sectionId and sectionName hold
 * 16 entries, while shortName and sectionFunction hold only 11, so codes past index 10 fall back
 * to defaults. getMainSection builds a selection list from the flags.
 */
package utility.underwrite;

import java.util.Vector;

import manit.M;

public class UnderwrtSection {
    static final long serialVersionUID = 25550720001L;
    /**
     * Codes in lookup order; a code's position is the key into every other array, and getIndex
     * returns it, for example 6 for "1122".
     */
    public static String[] sectionId = {
        "1100",
        "1111","1112","1113","1114",
        "1121","1122",
        "1720","1190",
        "1710","1730","1740","1700","1800","1810","1820"
    };
    /**
     * One full name per sectionId entry at the same index, so this array must keep the same length
     * and order as sectionId.
     */
    public static String[] sectionName = {
        M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00c3\u00d2\u00c2\u00ba\u00d8\u00a4\u00a4\u00c5"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00ba\u00ba\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 1"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00ba\u00ba\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 2"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00ba\u00ba\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 3"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00ba\u00ba\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 4"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00ba\u00ba\u00e4\u00c1\u00e8\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 1"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00ba\u00ba\u00e4\u00c1\u00e8\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 2"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00e0\u00b7\u00a4\u00b9\u00d4\u00a4\u00be\u00d1\u00b2\u00b9\u00d2\u00e1\u00c5\u00d0\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00cf"),
        M.stou("\u00c8\u00d9\u00b9\u00c2\u00ec\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00e1\u00c5\u00d0\u00b7\u00ba\u00b7\u00c7\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00e1\u00c5\u00d0\u00c7\u00d4\u00e0\u00a4\u00c3\u00d2\u00d0\u00cb\u00ec\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00cf"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00a4\u00c7\u00ba\u00a4\u00d8\u00c1"),
        M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00c3\u00d2\u00c2\u00ba\u00d8\u00a4\u00a4\u00c5"),
        M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8\u00be\u00d1\u00b9\u00b8\u00c1\u00d4\u00b5\u00c3"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 \u00b8\u00d8\u00c3\u00a1\u00d4\u00a8\u00be\u00d1\u00b9\u00b8\u00c1\u00d4\u00b5\u00c3 1"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 \u00b8\u00d8\u00c3\u00a1\u00d4\u00a8\u00be\u00d1\u00b9\u00b8\u00c1\u00d4\u00b5\u00c3 2"),
    };
    /**
     * Covers only the first 11 codes, up to "1710"; getShortSectionName returns "" for codes at
     * index 11 or later.
     */
    public static String[] shortName = {
        M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),
        M.stou("\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 1"),
        M.stou("\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 2"),
        M.stou("\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 3"),
        M.stou("\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 4"),
        M.stou("\u00e0\u00b7\u00a4\u00b9\u00d4\u00a4\u00be\u00d1\u00b2\u00b9\u00d2"),
        M.stou("\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 5"),
        M.stou("\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 6"),
        M.stou("\u00c8\u00d9\u00b9\u00c2\u00ec\u00ba\u00c3\u00d4\u00a1\u00d2\u00c3\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5"),
        M.stou("\u00ca\u00e8\u00c7\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9\u00cf"),
        M.stou("\u00ca\u00d2\u00c2\u00a7\u00d2\u00b9\u00ca\u00b9\u00d1\u00ba\u00ca\u00b9\u00d8\u00b9"),
    };
    /**
     * "P" marks a code that getMainSection lists; the 11 entries line up with the first 11 codes,
     * and getFunction answers "N" for the rest.
     */
    public static String[] sectionFunction = {"N","P","P","P","P","N","P","P","P","P","N"};
    public static String getSectionName(String id){
        // Writes every requested id to standard output before the lookup.
        System.out.println("id = "+id);
        for (int i = 0;i < sectionId.length; i++) {
            if (sectionId[i].equals(id))
                return sectionName[i];
        }
        // An id that matches no code, including null, yields an empty string rather than null.
        return "";
    }
    public static String getShortSectionName(String id){
        for (int i = 0;i < sectionId.length; i++) {
            if (sectionId[i].equals(id))
                return i < shortName.length ? shortName[i] : "";
        }
        return "";
    }
    public static String getFunction(String id){
        for (int i = 0;i < sectionId.length; i++) {
            if (sectionId[i].equals(id))
                return i < sectionFunction.length ? sectionFunction[i] : "N";
        }
        return "N";
    }
    public static int getIndex(String id){
        for (int i = 0;i < sectionId.length; i++) {
            if (sectionId[i].equals(id))
                return i;
        }
        // -1 means the id is not in sectionId, so callers must check for it before using the
        // result as an index.
        return -1;
    }
    public static String[] getMainSection(){
        Object objArray = null;
        Vector<String> vect = new Vector<String>();
        // The first code is always listed, even though its own flag is "N".
        vect.addElement(sectionId[0] + " - " + sectionName[0]);

        // The loop runs only to sectionFunction.length, so indexes 1 to 10 are tested. With the
        // current flags it adds 1111, 1112, 1113, 1114, 1122, 1720, 1190 and 1710, which gives
        // nine "code - name" entries.
        for (int i = 1;i < sectionFunction.length; i++){
            if (sectionFunction[i].charAt(0) == 'P')
                vect.addElement(sectionId[i] + " - " + sectionName[i]);
        }
        //convert vector to string array
        String []strArray = new String[vect.size()];
        for (int i = 0; i < strArray.length; i++)
            strArray[i] = vect.elementAt(i);
        return strArray;
    }
    public static void main(String[] args) {
        System.out.println("section name - "+getSectionName("1710"));
    }
}
