/*
 * Prints a text file through an MP object: it first sends a fixed int sequence, then each line of
 * the file, with a form feed after every PAGE_LINES lines, and ends with a form feed and a short
 * closing sequence. Tabs in each line are replaced by the string M.clears builds from a space and
 * the indent. Each line is also echoed to standard output. The command line gives the file path
 * and the indent.
 */
package utility.document;

import java.io.RandomAccessFile;

import manit.M;
import manit.MP;

public class PrintSource  {

    private static final int ESC = 27;
    private static final int LINE = 10;
    private static final int FORM_FEED = 12;
    private static final int PAGE_LINES = 40;

    public static void main(String[] args) {
      try {
        // args[0] is the file path and args[1] the indent; fewer than two arguments throw, and
        // that message is printed like any other failure.
        new PrintSource(args[0],M.ctoi(args[1]));
      } catch (Exception exception) {
        System.out.println("Error = " + exception.getMessage());
      }
    }


    private PrintSource(String file,int indent)
        throws Exception {
      // Sent one int at a time, before the first line of the file.
      int[] epson = {ESC,'@',
                     ESC,'x',0,
                     ESC,'!',0,
                     ESC,'3','-',
                     ESC,'P'
                  };

      MP mP = new MP("epson");
      // The outer finally closes mP even when the file cannot be opened or read.
      try {
      for (int i = 0; i < epson.length; i++){
        mP.print(epson[i]);
      }
      String rd;
      RandomAccessFile r = new RandomAccessFile(file,"r");
      try {
      int i = 0;
      for (rd =r.readLine(); rd !=null;rd=r.readLine()){
        rd =rd.replaceAll("\t", M.clears(' ',indent));
        System.out.println("Read = " +rd);
        // A line that is blank after trim sends only LINE, so its spaces are not printed.
        if (rd.trim().length() == 0)
          mP.print(LINE);
        else
          mP.print(rd,0,LINE);
        // i counts the lines printed on the current page, blank lines included.
        i++;
        if (i == PAGE_LINES){
           i = 0;
           mP.print(FORM_FEED);
           mP.print(LINE);
           mP.print(LINE);
        }
      }
      // Skipped when the line count is a multiple of PAGE_LINES, since the loop already ended that
      // page; an empty file gets no form feed either.
      if (i >0)
        mP.print(FORM_FEED);
      // Sent after all text and before mP is closed.
      int[] hpde = { ESC,'@' };
      for (i =0; i < hpde.length; i++)
        mP.print(hpde[i]);
      } finally {
        r.close();
      }
      } finally {
        mP.close();
      }
  }
}
