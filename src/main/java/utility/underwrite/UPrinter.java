/*
 * Picks an output device by an attribute letter. getPrinter lists the installed print services,
 * lowercases their names, and returns a renderer for the first one whose name contains a wanted
 * keyword and none of the excluded words. Keywords come from nameList and exclusions from
 * exceptList. getRenderer turns the chosen name into an MprintDot for EPSON, an Mscreen for
 * SCREEN, or an Mprint otherwise. getMscreen wraps the result in a screen view and skips the
 * lookup entirely for SCREEN.
 */
package utility.underwrite;

import java.awt.print.PrinterJob;

import javax.print.PrintService;

import manit.Mprint;
import manit.MprintDot;
import manit.Mrender;
import manit.Mscreen;

public class UPrinter{
    static final long serialVersionUID = 25550720001L;
    public static char LASER      = 'L';
    public static char SHORT_EDGE = 'H';
    public static char LONG_EDGE  = 'V';
    public static char EPSON      = 'E';
    public static char SCREEN     = 'S';

    public static Mscreen getMscreen(char attrib){
        Mscreen mscreen = new Mscreen(null);
        if (attrib == SCREEN) return mscreen;
        mscreen.setPrinter(getPrinter(attrib));
        return mscreen;
    }

    public static Mrender getPrinter(char attrib){
        String[] name = nameList(attrib);
        String[] except = exceptList(attrib);

        try{
            PrinterJob.getPrinterJob();
            PrinterJob.getPrinterJob();

            // Returns null when no print service exists, when no name matches, or when the lookup
            // throws.
            PrintService[] psArray = PrinterJob.lookupPrintServices();

            if (psArray == null || psArray.length == 0) {
                return null;
            }
            String[] arrayist = new String[psArray.length];
            for (int i=0; i<arrayist.length; i++)
                arrayist[i] = psArray[i].getName().toLowerCase();

            // first printer whose name matches and contains none of the excluded words
            for (int i=0; i<name.length; i++)
                for (int j=0; j<arrayist.length; j++) {
                    // Keywords are tried in list order across all printers. For LASER, a service
                    // named HP Laser Policy matches laser but is skipped for policy, while Ricoh
                    // Laser yields an Mprint on its lowercased name.
                    if (arrayist[j].indexOf(name[i]) >= 0) {
                        boolean excluded = false;
                        for (int k=0; except!=null && k<except.length; k++)
                            if(arrayist[j].indexOf(except[k]) >= 0) excluded = true;
                        if (!excluded) return getRenderer(attrib, arrayist[j]);
                    }
            }

            return null;

         }catch(Exception e){
            System.out.println("Cannot find printer : "+e.getMessage());
            return null;
         }
    }

        private static Mrender getRenderer(char attrib, String printer) {
            if (printer == null) return null;
            if (attrib == SCREEN) return new Mscreen(null);
            if (attrib == EPSON) return new MprintDot(printer);
            return new Mprint(printer);
        }
    
        public static String[] exceptList(char attrib) {
            // Only SHORT_EDGE, which looks for policy printers, has no exclusions; every other
            // attribute rejects names containing policy.
            if (attrib != SHORT_EDGE) return new String[] {"policy"};
            return null;
        }

        public static String[] nameList(char attrib){
            if (attrib == LONG_EDGE) return new String[] {"duplex"};
            if (attrib == SHORT_EDGE) return new String[] {"policy"};
            if (attrib ==LASER) return new String[] {"laser","ricoh"};
            if (attrib ==LASER) return new String[] {"laser","ricoh"};
            // SCREEN, EPSON and any unlisted letter all fall through to the dot-matrix keywords.
            return new String[] {"epson", "dotmatrix"};
        }
    
}
