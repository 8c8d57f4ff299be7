/*
 * Maps a numeric scan number to an image file on one of three servers and reports whether its
 * status differs from 1. It also classifies a barcode as "L", "H" or "N" by inclusive range
 * tables. The two methods share no state beyond reading the server name table.
 */
package utility.scan;

import java.net.URL;

import manit.M;
import manit.Masic;

/**
 * Decides which store a barcode is scanned from.
 */
public class CheckScanImage {

    static URL urlImage;
    /**
     * Six entries, two per server name, picked by the leading character of the padded folder ID,
     * so that character must be a digit from 0 to 5.
     */
    static String[] serverStr = new String[] {"image1", "image1", "image2", "image2", "image3", "image3"};
    private static String borrowID, borrowDate;

    // check whether the "sno" can scan image or not
    public static boolean checkImage(String sno) {
	        if (!M.numeric(sno)) return false;
          long no = Long.parseLong(sno);
          // The remainder of 6000 keeps the folder number below 6000 before it is turned into text
          // and set to four characters.
          String folderID = M.ltoc(no % 6000);
          folderID = M.setlen(folderID, 4);
          int index = Integer.parseInt(folderID.substring(0, 1));
          String server = serverStr[index];
          String file = "IMAGE"+folderID+sno+"-00";
          // Returns true for any status other than 1, where the name checked is the image file
          // name joined to the server name with '@'.
          if (Masic.fileStatus(file + "@" + server) != 1)
              return true;
          return false;
    }

    public static String whichStore(String barcode) {
      // check which store to scan for a barcode, return "L", "H" or "N"
      String noIm1L[][] = {{"00500001", "00804340"}, {"02000001", "07500012"},
                          {"08700001", "09000000"}, {"09500001", "09607900"},
                          {"0A100001", "0A500060"}, {"0B100001", "0B500040"},
                          {"0C100001", "0C501370"}, {"0D150001", "0D150012"},
                          {"0E000001", "0E000002"}, {"0N100001", "0N300731"},
                          {"0P100001", "0P300353"}, {"30000001", "30999999"},
                          {"01000001", "01710000"}, {"05000001", "05940000"},
                          {"07100001", "07125500"}, {"07800001", "07828500"},
                          {"07900001", "08400000"}, {"08500001", "08700000"},
                          {"10000001", "10860000"}, {"10900001", "11119200"},
                          {"40000001", "40620000"}, {"41000001", "44999999"},
                          {"09000001", "09950300"}, {"45000001", "45120000"},
                          {"50000001", "50200000"}};

      String noIm1H[][] = {{"20000001", "21999999"}, {"25000001", "25999999"}, {"55000001", "55999999"},
                          {"11119201", "11375900"}, {"40620001", "40846210"}, {"45120001", "45435250"},
                          {"50200001", "51039660"}, {"80000001", "89999999"}, {"90000001", "90999999"}};

      // Bounds are inclusive and compared with M.cmps. The L table is searched before H, so a
      // barcode in both gets "L", and one in neither falls through to "N".
      for (int i = 0; i < noIm1L.length; i++)
        if (M.cmps(barcode, noIm1L[i][0]) >= 0 && M.cmps(barcode, noIm1L[i][1]) <= 0)
          return "L";

      for (int i = 0; i < noIm1H.length; i++)
        if (M.cmps(barcode, noIm1H[i][0]) >= 0 && M.cmps(barcode, noIm1H[i][1]) <= 0)
          return "H";

      return "N";
    }
}
