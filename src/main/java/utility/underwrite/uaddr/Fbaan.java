/*
 * Maps baan names to codes under file.start(1) and codes to names under file.start(0), each
 * returning its argument unchanged when no record matches.
 */
package utility.underwrite.uaddr;

import manit.Masic;
import manit.Mrecord;

public class Fbaan {

    private static Mrecord file = null;

    private static void openFile() {
        if (file == null) file = Masic.opens("baan@address");
    }

    public static String getCode(String baan) {
        openFile();
        file.start(1);
        if (file.equal(baan)) return file.get("id");
        return baan;
    }

    public static String getName(String code) {
        openFile();
        file.start(0);
        if (file.equal(code)) return file.get("name");
        return code;
    }
}
