/*
 * Prints the reinsurance section of a check view. The constructor loads rows and totals through
 * ClientApp.getReinsInfo. It writes a single bold 'none' line when asked to, or when there are no
 * rows, and otherwise hands off to startWrite. startWrite splits the rows into page-sized tables
 * drawn by writeReinWork, starting a new page through the view's footer and header when a page
 * fills, and writeReinTotal then draws a two-row totals table. All drawing goes through the shared
 * CheckView, whose y position each step advances, and exceptions are printed and swallowed.
 */
package utility.underwrite.checkview;

import java.util.Vector;

import manit.M;

import utility.underwrite.ClientApp;

public class PrintReins
{
    CheckView view;

    /**
     * Detail rows, each a String[] of seven cells, taken from element 0 of the loaded data.
     */
    Vector reinWork;
    /**
     * Six total amounts from element 1, printed three per row by writeReinTotal.
     */
    String[] reinTotal;

    CheckResultText checkText;
    /**
     * Relative column widths, set in startWrite and reused by writeReinTotal so its merged columns
     * line up with the detail table.
     */
    float[]     widths;

    PrintReins(CheckView view, String masterId, String insureNo)
    {
        // Passes empty as false, so the loaded data alone decides between a table and the none
        // line.
        this(view,masterId,insureNo,false);
    }
    PrintReins(CheckView view, String masterId, String insureNo,boolean empty)
    {
        System.out.println("start rein");
        try
        {
            Vector v = ClientApp.getReinsInfo(masterId, insureNo);
		    // When empty is true the loaded data is ignored, only the none line is written, and
		    // the fields stay unset.
		    if(empty)
		    {
		        view.setFont(view.fntBold_2);
			    view.writeText(view.L, checkText.REINSURANCE +" : "+checkText.NONE,true);
			    return;
		    }
		    
		    
		    System.out.println("Re v = "+v.size());
		    // The data must be a vector whose element 0 is a Vector of String[] rows and whose
		    // element 1 is a String[] of totals; any other shape throws into the catch below.
		    reinWork  = (Vector) v.elementAt(0);
		    System.out.println("reinsWotk = "+reinWork.size());
		    reinTotal = (String[]) v.elementAt(1);

		    System.out.println("reinTotal "+reinTotal.length);

		    if (reinWork.isEmpty())
		    {
			    view.setFont(view.fntBold_2);
			    view.writeText(view.L, checkText.REINSURANCE +" : "+checkText.NONE,true);
			    return ;
		    }

		    // The fields are assigned only on this path, after both early returns, and startWrite
		    // and its helpers read them.
		    this.view 	  = view;
		    this.reinWork = reinWork;
		    this.reinTotal= reinTotal;
		    checkText =  new CheckResultText();
		    startWrite();
	    } catch (Exception e) { e.printStackTrace(); }
        System.out.println("after write");
    }

    private void startWrite()
    {
	    widths = new float[7];
	    widths[0] = 2;
	    widths[1] = 2;
	    widths[2] = 2;
	    widths[3] = 1;
	    widths[4] = 3;
	    widths[5] = 3;
	    widths[6] = 3;

	    // range is the index of the last row taken so far, start is the first row of the current
	    // page's table, and reRow counts the lines used on the page, beginning at 2 for the
	    // two-line table heading.
	    int range = -1, start = 0,reRow = 2;
	    int howManyRow = view.howManyRow();
	    System.out.println("before="+start+" "+range+" "+howManyRow+" "+reinWork.size());
	    while(range+1<reinWork.size())
	    {
		    range++;
		    reRow++;
		    // Example: with howManyRow 5 and five rows, rows 0 to 2 bring reRow to 5 and are
		    // drawn; a new page then starts at row 3, and rows 3 to 4 are drawn under a
		    // '(Continued)' title.
		    if(range+1 == reinWork.size()|| reRow >= howManyRow) //end of data or page full
		    {
		        view.setFont(view.fntBold_2);
			    view.writeText(view.L, checkText.REINSURANCE +(start==0 ? "" : "(Continued)"),true);
			    view.setFont(view.fntPlain_2);
			    writeReinWork(start, range);

			    // If the last row also fills the page, the page break still happens, so the totals
			    // land on the new page.
			    if(reRow >= howManyRow)
			    {
				    view.footer();
				    view.header();
				    reRow = 2;
				    start=range+1;
				    howManyRow = view.howManyRow();
			    }
		    }
	    }

	    writeReinTotal();

    }

    private void writeReinWork(int start, int range)
    {
        System.out.println("write rein ="+start+" "+range+" "+this.view.y+" "+this.view.rowHigh);
        // Holds one span for the heading plus one per data row; the heading span is doubled below
        // because it holds two text lines. Example: start 3 and range 4 give three spans.
        float[] rowSpan = new float [range-start+2];
	    for(int i=0;i<rowSpan.length;i++)
	        rowSpan[i] = view.rowHigh;
	    rowSpan[0] +=view.rowHigh;
	    // The code reads widthPoint[0] to [7], so it relies on getPoint returning one more
	    // boundary than the seven widths.
	    float[] widthPoint =view.getPoint(widths,view.L);
	    float[] rowPoint = view.getPoint(rowSpan,view.y);
	    view.setFont(view.fntPlain_2);
	    view.drawTable(widthPoint,rowPoint);

	    view.setFont(view.fntPlain_2);
	    int rx=0;
        view.y = rowPoint[rx++];
        view.writeMiddle(checkText.RE_HEAD1_1,widthPoint[0],widthPoint[1]);
        view.writeMiddle(checkText.RE_HEAD2_1,widthPoint[1],widthPoint[2]);
        view.writeMiddle(checkText.RE_HEAD3_1,widthPoint[2],widthPoint[3]);
        // The fourth column has a single heading line, so the second heading line skips it.
        view.writeMiddle(checkText.RE_HEAD4,widthPoint[3],widthPoint[4]);
        view.writeMiddle(checkText.RE_HEAD5_1,widthPoint[4],widthPoint[5]);
        view.writeMiddle(checkText.RE_HEAD6_1,widthPoint[5],widthPoint[6]);
        view.writeMiddle(checkText.RE_HEAD7_1,widthPoint[6],widthPoint[7]);
        view.y += view.rowHigh;
        view.writeMiddle(checkText.RE_HEAD1_2,widthPoint[0],widthPoint[1]);
        view.writeMiddle(checkText.RE_HEAD2_2,widthPoint[1],widthPoint[2]);
        view.writeMiddle(checkText.RE_HEAD3_2,widthPoint[2],widthPoint[3]);
        view.writeMiddle(checkText.RE_HEAD5_2,widthPoint[4],widthPoint[5]);
        view.writeMiddle(checkText.RE_HEAD6_2,widthPoint[5],widthPoint[6]);
        view.writeMiddle(checkText.RE_HEAD7_2,widthPoint[6],widthPoint[7]);

        // rx continues from 1, so data row i is placed at rowPoint[1 + i - start].
        for(int i = start;i<=range;i++)
        {
            System.out.println("RX="+rx);
            view.y = rowPoint[rx++];
            String[] str = (String[])reinWork.elementAt(i);
            view.writeMiddle(str[0], widthPoint[0],widthPoint[1]);
            view.writeMiddle(str[1], widthPoint[1],widthPoint[2]);
            view.writeMiddle(str[2], widthPoint[2],widthPoint[3]);
            view.writeMiddle(str[3], widthPoint[3],widthPoint[4]);
            // The last three cells are amounts formatted by M.edits and right-aligned to each
            // column's right boundary.
            view.writeRight(M.edits(str[4]),widthPoint[5]);
            view.writeRight(M.edits(str[5]),widthPoint[6]);
            view.writeRight(M.edits(str[6]),widthPoint[7]);

        }
    }

    private void writeReinTotal()
    {
	    // The page-room check comes before the spacing row, so the spacing and the two-row table
	    // follow any page change.
	    view.testEndOfPage(5);
	    view.y+=view.rowHigh;
        float[] colSpan = new float[4];
        // The first four widths (2+2+2+1=7) merge into one label cell; the other three repeat the
        // amount columns so the totals fall under them.
        colSpan[0] = widths[0]+widths[1]+widths[2]+widths[3];
        colSpan[1] = widths[4];
        colSpan[2] = widths[5];
        colSpan[3] = widths[6];
	    float[] rowSpan = new float[2];rowSpan[0] = rowSpan[1] = view.rowHigh;
	    float[] widthPoint =view.getPoint(colSpan,view.L);
	    float[] rowPoint = view.getPoint(rowSpan,view.y);
	    view.drawTable(widthPoint,rowPoint);

	    // Labels start half a unit inside the left border; reinTotal[0] to [2] right-align to the
	    // three amount boundaries.
	    view.x = widthPoint[0]+.5f; view.y = rowPoint[0];
	    view.writeText(checkText.RE_TOTAL1);
	    view.writeRight(M.edits(reinTotal[0]),widthPoint[2]);
        view.writeRight(M.edits(reinTotal[1]),widthPoint[3]);
        view.writeRight(M.edits(reinTotal[2]),widthPoint[4]);
	    view.x = widthPoint[0]+.5f; view.y = rowPoint[1];
        view.writeText(checkText.RE_TOTAL2);
        view.writeRight(M.edits(reinTotal[3]),widthPoint[2]);
        view.writeRight(M.edits(reinTotal[4]),widthPoint[3]);
        view.writeRight(M.edits(reinTotal[5]),widthPoint[4]);
        // Leaves four row heights of space below the totals for whatever the view writes next.
        view.y+=view.rowHigh*4f;
    }
}
