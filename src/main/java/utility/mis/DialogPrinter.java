/*
 * Shows the platform print dialog for the default page and returns the name of the chosen print
 * service, or an empty string when the user cancels.
 */
package utility.mis;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

public class DialogPrinter
{

    public static String getPrinterName()
    {
        String pName = "";
        PrinterJob job = PrinterJob.getPrinterJob();  
        PageFormat pf = job.defaultPage();
        job.setPrintable(null, pf);

        boolean doPrint = job.printDialog();

        if(doPrint){
            System.out.println("DialogPrinter.selectPrinterName: " + job.getPrintService().getName());
            pName = job.getPrintService().getName();
        }

    return pName;
    }


}
