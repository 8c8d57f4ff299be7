/*
 * Holds fixed tables for document types, application types and fax error messages, and helpers
 * that read them by index. Other helpers convert uploaded fax or PDF content to images through
 * shell scripts, check file extensions and map a fax number through a remote RTE. Each table has
 * an empty row 0. The converters write the content to a fixed temporary file, then run a script
 * with the target file name and wait for its exit code. Because they are static synchronized, they
 * share the class lock and run one at a time.
 */
package utility.service;

import java.io.FileOutputStream;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class EserviceUtility {

    /**
     * Each row holds a label passed through M.stou, an image path and a two-character code. Row 0
     * is empty, so row n carries the label numbered n). Rows 1, 10 and 17, whose paths end in XX,
     * carry "02"; all others carry "01".
     */
    static String[][] documentInfo = { { "", "", "" },
            {
                    M.stou(" 1) \u00bb\u00aa.108"),
                    "/c/service/eservice/standarddoc/PC108-XX.jpg", "02" },
            {
                    M.stou(" 2) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00a2\u00e9\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5"),
                    "/c/service/eservice/standarddoc/BanktransferDoc.jpg", "01" },
            {
                    M.stou(" 3) \u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c1\u00cd\u00ba\u00a9\u00d1\u00b9\u00b7\u00d0"),
                    "/c/service/eservice/standarddoc/AssignDoc.jpg", "01" },
            {
                    M.stou(" 4) \u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c1\u00cd\u00ba\u00cd\u00d3\u00b9\u00d2\u00a8"),
                    "/c/service/eservice/standarddoc/EmpowerDoc.jpg", "01" },
            {
                    M.stou(" 5) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1\u00a1\u00d2\u00c3\u00e1\u00a8\u00e9\u00a7\u00e2\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00ca\u00d1\u00ad\u00ad\u00d2"),
                    "/c/service/eservice/standarddoc/MatureDoc.jpg", "01" },
            {
                    M.stou(" 6) \u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4"),
                    "/c/service/eservice/standarddoc/V2/delegate.jpg", "01" },
            {
                    M.stou(" 7) \u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4"),
                    "/c/service/eservice/standarddoc/V2/cancel_delegate.jpg", "01" },
            {
                    M.stou(" 8) \u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00a2\u00cd\u00ca\u00a7\u00c7\u00b9\u00ca\u00d4\u00b7\u00b8\u00d4\u00a1\u00d2\u00c3\u00e0\u00bb\u00e7\u00b9 \u00bc\u00c3\u00bb."),
                    "/c/service/eservice/standarddoc/V2/irrevocable_beneficiary.jpg", "01" },
            {
                    M.stou(" 9) \u00ba\u00d1\u00b9\u00b7\u00d6\u00a1\u00a1\u00d2\u00c3\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00ca\u00a7\u00c7\u00b9\u00ca\u00d4\u00b7\u00b8"),
                    "/c/service/eservice/standarddoc/V2/cancel_irrevocable.jpg", "01" },
            {
                    M.stou("10) \u00e1\u00ba\u00ba\u00e1\u00a8\u00e9\u00a7\u00a1\u00d2\u00c3\u00e0\u00bb\u00e7\u00b9/\u00e4\u00c1\u00e8\u00e0\u00bb\u00e7\u00b9\u00cd\u00e0\u00c1\u00c3\u00d4\u00a1\u00d1\u00b9 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00b9\u00d4\u00b5\u00d4\u00ba\u00d8\u00a4\u00a4\u00c5"),
                    "/c/service/eservice/standarddoc/V2/fatca_corporation_XX.jpg", "02" },
            {
                    M.stou("11) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1 fatca (\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00ba\u00d8\u00a4\u00a4\u00c5\u00b8\u00c3\u00c3\u00c1\u00b4\u00d2)"),
                    "/c/service/eservice/standarddoc/V2/fatca_delegate.jpg", "01" },
            {
                    M.stou("12) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1 fatca (\u00c1\u00cd\u00ba\u00ca\u00d4\u00b7\u00b8\u00d4\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00ba\u00d8\u00a4\u00a4\u00c5\u00b8\u00c3\u00c3\u00c1\u00b4\u00d2) Eng."),
                    "/c/service/eservice/standarddoc/V2/fatca_delegate_eng.jpg", "01" },
            {
                    M.stou("13) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1 fatca (\u00e0\u00be\u00d4\u00e8\u00c1\u00b7\u00d8\u00b9/\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7)"),
                    "/c/service/eservice/standarddoc/V2/fatca_alterate.jpg", "01" },
            {
                    M.stou("14) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1 fatca (\u00e0\u00be\u00d4\u00e8\u00c1\u00b7\u00d8\u00b9/\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7) Eng."),
                    "/c/service/eservice/standarddoc/V2/fatca_alterate_eng.jpg", "01" },
            {
                    M.stou("15) \u00e1\u00ba\u00ba\u00bf\u00cd\u00c3\u00ec\u00c1\u00a1\u00d2\u00c3\u00a2\u00cd\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00a2\u00e9\u00cd\u00c1\u00d9\u00c5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),
                    "/c/service/eservice/standarddoc/V2/check_policy.jpg", "01" },
            {
                    M.stou("16) \u00a4\u00d3\u00c3\u00e9\u00cd\u00a7\u00a1\u00d2\u00c3\u00a2\u00cd\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00cf \u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be"),
                    "/c/service/eservice/standarddoc/V2/tax_deduct_healthcare.jpg", "01" },
            {
                    M.stou("17) \u00a4\u00d3\u00c3\u00e9\u00cd\u00a7\u00a2\u00cd\u00a4\u00d7\u00b9\u00ca\u00c0\u00d2\u00be\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec (\u00bb\u00aa.50)"),
                    "/c/service/eservice/standarddoc/V2/pch50_XX.jpg", "02" },
    };

    /**
     * Rows 1 and 2 hold a label and an empty second column, while row 3 holds only its label;
     * getAppType reads only column 0.
     */
    static String[][] applicationInfo = { { "", "" },
            {
                    M.stou("1) \u00c3\u00d0\u00ba\u00ba\u00be\u00d4\u00c1\u00be\u00ec\u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2"),
                    "" },
            {
                    M.stou("2) \u00c3\u00d0\u00ba\u00ba\u00be\u00d4\u00c1\u00be\u00ec Statement"),
                    "" },
            {
                    M.stou("3) \u00c3\u00d0\u00ba\u00ba\u00be\u00d4\u00c1\u00be\u00ec \u00cb\u00b9\u00d1\u00a7\u00ca\u00d7\u00cd\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00ca\u00d8\u00a2\u00c0\u00d2\u00be\u00e1\u00c5\u00d0\u00a4\u00ba.") },

    };

    /**
     * Message n sits at index n with the prefix "(n)", and index 0 is empty. The literals are
     * stored as written and passed through M.stou when read.
     */
    static String[] efaxErrorMessage = { "",//0
            "(1) \u00ca\u00d2\u00c2\u00bb\u00c5\u00d2\u00c2\u00b7\u00d2\u00a7\u00e4\u00c1\u00e8\u00c7\u00e8\u00d2\u00a7 \u00cb\u00c3\u00d7\u00cd Fax Modem \u00b6\u00d9\u00a1\u00e3\u00aa\u00e9\u00a7\u00d2\u00b9\u00cd\u00c2\u00d9\u00e8",//1
            "(2) \u00c1\u00d5\u00ba\u00d2\u00a7\u00cd\u00c2\u00e8\u00d2\u00a7\u00bc\u00d4\u00b4\u00be\u00c5\u00d2\u00b4 \u00e0\u00aa\u00e8\u00b9 \u00e4\u00c1\u00e8\u00be\u00ba\u00e4\u00bf\u00c5\u00ec\u00b7\u00d5\u00e8\u00c3\u00d0\u00ba\u00d8, \u00b4\u00d4\u00ca\u00a1\u00ec\u00e0\u00b5\u00e7\u00c1, \u00ca\u00d2\u00c2\u00e2\u00b7\u00c3\u00c8\u00d1\u00be\u00b7\u00ec\u00b7\u00d5\u00e8\u00b5\u00e8\u00cd\u00e0\u00a2\u00e9\u00d2\u00e2\u00c1\u00e0\u00b4\u00e7\u00c1\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7 , \u00cb\u00c3\u00d7\u00cd\u00cb\u00c1\u00d2\u00c2\u00e0\u00c5\u00a2\u00bb\u00c5\u00d2\u00c2\u00b7\u00d2\u00a7\u00e4\u00c1\u00e8\u00b6\u00d9\u00a1\u00b5\u00e9\u00cd\u00a7  \u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf",//2
            "(3) \u00be\u00ba\u00bb\u00d1\u00ad\u00cb\u00d2\u00b7\u00d5\u00e8 Fax Modem \u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1\u00cf",//3
            "(4) \u00e4\u00c1\u00e8\u00c1\u00d5\u00ca\u00d1\u00ad\u00ad\u00d2\u00b9\u00b5\u00cd\u00ba\u00c3\u00d1\u00ba\u00a8\u00d2\u00a1\u00e2\u00c1\u00e0\u00b4\u00e7\u00c1 \u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba Fax Modem \u00b7\u00d5\u00e8\u00e0\u00a4\u00c3\u00d7\u00e8\u00cd\u00a7 Server \u00c7\u00e8\u00d2\u00e0\u00bb\u00d4\u00b4\u00e3\u00aa\u00e9\u00a7\u00d2\u00b9\u00e1\u00c5\u00e9\u00c7 \t\u00cb\u00c3\u00d7\u00cd\u00c2\u00d1\u00a7",//4
            "(5) \u00e2\u00bb\u00c3\u00e1\u00a1\u00c3\u00c1\u00ca\u00e8\u00a7\u00e1\u00bf\u00a1\u00ab\u00ec\u00b6\u00d9\u00a1\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00b7\u00d3\u00a7\u00d2\u00b9   \u00a1\u00c3\u00d8\u00b3\u00d2\u00b5\u00d4\u00b4\u00b5\u00e8\u00cd\u00c8\u00d9\u00b9\u00c2\u00ec\u00a4\u00cd\u00c1 \u00cf", //5
    };

    /**
     * A new three-element array is built on each call, with an empty first entry, so callers can
     * modify it without affecting later calls.
     */
    public static String[] faxNoList() {
        return new String[] { "", "3466", "020000000" };
    }

    public static String[] getDocumentType() {
        // Includes row 0's empty label, so the returned array lines up with the indices
        // getDocumentInfo accepts.
        String[] docType = new String[documentInfo.length];
        for (int i = 0; i < documentInfo.length; i++) {
            docType[i] = documentInfo[i][0];
        }
        return docType;
    }

    public static String[] getDocumentInfo(int docType) {
        // Any index past the last row returns row 0's empty path and code. For example, 18 gives
        // {"", ""}, while 3 gives the AssignDoc.jpg path with "01". A negative index throws
        // ArrayIndexOutOfBoundsException.
        if (docType >= documentInfo.length) {
            docType = 0;
            return new String[] { documentInfo[docType][1], documentInfo[docType][2] };
        }
        return new String[] { documentInfo[docType][1], documentInfo[docType][2] };
    }

    public static String[] getAppType() {
        // Copies column 0, including row 0's empty label, so positions match the numbered labels.
        String[] appType = new String[applicationInfo.length];
        for (int i = 0; i < applicationInfo.length; i++) {
            appType[i] = applicationInfo[i][0];
        }
        return appType;
    }

    public static synchronized boolean convertG3ToPng(byte[] content, String fileName) throws Exception {
        try {
            // Every call writes to the same temp path; the class-wide lock of static synchronized
            // methods runs these conversions one at a time.
            FileOutputStream fs = new FileOutputStream("/tmp/g3.tmp");
            fs.write(content);
            fs.close();
            Runtime runtime = java.lang.Runtime.getRuntime();
            System.out.println("Exec convert_g3topng.sh .. path = " + fileName);
            // The script receives only fileName. waitFor blocks the caller, and holds the class
            // lock, until the script exits; exit code 0 is the only success.
            int exitCode = runtime.exec(new String[] { "/c/utility/service/convert_g3topng.sh", fileName }).waitFor();
            System.out.println("convertG3ToPng  Runtime .. /c/utility/service/convert_g3topng.sh " + fileName + " ==> jj =" + exitCode);
            if (exitCode != 0)
                return false;
            else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static synchronized boolean convertPdfToPng(byte[] content, String fileName) throws Exception {
        // Unlike convertG3ToPng, write and exec failures propagate to the caller. convertPdfToGif
        // writes this same temp path, and the shared class lock keeps the two from interleaving.
        FileOutputStream fs = new FileOutputStream("/tmp/pdf.tmp");
        fs.write(content);
        fs.close();
        Runtime runtime = java.lang.Runtime.getRuntime();
        int exitCode = runtime.exec(new String[] { "/c/utility/service/convert_pdftopng.sh", fileName }).waitFor();
        if (exitCode != 0)
            return false;
        else {
            return true;
        }

    }

    public static synchronized boolean convertPdfToGif(byte[] content, String fileName) throws Exception {
        FileOutputStream fs = new FileOutputStream("/tmp/pdf.tmp");
        fs.write(content);
        fs.close();
        Runtime runtime = java.lang.Runtime.getRuntime();
        // Follows the same flow as convertPdfToPng with a different script, writing the same temp
        // file.
        int exitCode = runtime.exec(new String[] { "/c/utility/service/convert_pdftogif.sh", fileName }).waitFor();
        if (exitCode != 0)
            return false;
        else {
            return true;
        }

    }

    public static boolean pdfPreview(String filename) throws Exception {
        Runtime runtime = java.lang.Runtime.getRuntime();
        // Not synchronized and writes no temp file: the script receives only the file name, and
        // exit code 0 maps to true.
        int exitCode = runtime.exec(new String[] { "/c/utility/service/pdfpreview.sh", filename }).waitFor();
        if (exitCode != 0)
            return false;
        else {
            return true;
        }

    }

    public static String getErrorMessage(int errorCode) {
        // Codes past the last message return an empty string; a negative code throws
        // ArrayIndexOutOfBoundsException.
        if (errorCode >= efaxErrorMessage.length) {
            return "";
        }
        return M.stou(efaxErrorMessage[errorCode]);
    }

    public static boolean isPicture(String filename) {
        System.out.println("isPicture ::" + filename);

        // A name without a dot returns false.
        if (filename.indexOf(".") == -1)
            return false;
        // The extension starts after the first dot, so "scan.v2.png" gives "v2.png" and returns
        // false. Matching is case-sensitive, so "JPG" is also rejected.
        String ext = filename.substring(filename.indexOf(".") + 1);
        System.out.println("isPicture :: ext =" + ext);
        String[] validExt = { "png", "jpg", "jpeg", "gif", "tiff", "bmp" };
        for (int i = 0; i < validExt.length; i++) {
            if (ext.equals(validExt[i])) {
                return true;
            }
        }
        return false;
    }

    public static String mappingFaxNo(String collectionCode, String destination) throws Exception {
        String rteName = "rte.bl.service.eservice.RteMappingFaxNo";
        System.out.println(rteName + " userType ==> " + collectionCode + " portNo ==> " + destination);
        // The collection code and destination go to the RTE on the "blservice6" task. Any non-zero
        // status becomes an exception carrying the result value's text; otherwise the value is
        // returned as a String.
        Result result = PublicRte.getClientResult("blservice6", rteName, new String[] { collectionCode, destination });
        if (result.status() != 0) {
            throw new Exception(result.value().toString());
        }
        return (String) result.value();
    }

}
