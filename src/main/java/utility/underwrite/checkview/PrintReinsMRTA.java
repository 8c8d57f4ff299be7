/*
 * Prints the MRTA reinsurance section of a check view. The constructor loads data through
 * ClientApp.getReinsInfoMRTA and copies eight total strings out of it. It then either writes a
 * single bold 'none' line or calls startWrite. startWrite pages the detail rows into tables drawn
 * by writeReinWork, breaking pages through the view's footer and header, and writeReinTotal then
 * draws a four-row totals table. Each step writes through the shared CheckView and moves its y
 * position on for the next, and any exception during loading or drawing is printed and swallowed.
 */
package utility.underwrite.checkview;

import java.util.Vector;

import manit.M;

import utility.underwrite.ClientApp;

public class PrintReinsMRTA
{

    /**
     * Detail rows, each a String[] of seven cells, taken from element 0 of the loaded data.
     */
    Vector reinWork;
    /**
     * Eight totals, printed two per row in writeReinTotal.
     */
    String[] reinTotal;

    CheckView view;
    CheckResultText checkText;
    /**
     * Relative column widths, set in startWrite and summed by writeReinTotal into its merged label
     * cell.
     */
    float[]     widths;

    PrintReinsMRTA(CheckView view, String masterId, String insureNo)
    {
        // Allocated before loading so that the eight copies below have a target.
        this.reinTotal = new String[8];
        System.out.println("start rein");
        try
        {
            Vector v = ClientApp.getReinsInfoMRTA(masterId, insureNo);

		    System.out.println("Re v = "+v.size());
		    // An empty result means there is no reinsurance data; the none line is written and
		    // nothing else is stored.
		    if (v.isEmpty())
		    {
			    view.setFont(view.fntBold_2);
			    view.writeText(view.L, checkText.REINSURANCE +" : "+checkText.NONE,true);
			    return ;
		    }

		    reinWork = (Vector) v.elementAt(0);
		    System.out.println("reinsWotk = "+reinWork.size());

		    // Elements 1 to 8 hold the totals as Strings, so the result needs at least nine
		    // elements; a shorter one throws inside this try and is only printed.
		    reinTotal[0]  =(String)v.elementAt(1);
		    reinTotal[1]  =(String)v.elementAt(2);
		    reinTotal[2]  =(String)v.elementAt(3);
		    reinTotal[3]  =(String)v.elementAt(4);
		    reinTotal[4]  =(String)v.elementAt(5);
		    reinTotal[5]  =(String)v.elementAt(6);
		    reinTotal[6]  =(String)v.elementAt(7);
		    reinTotal[7]  =(String)v.elementAt(8);
            System.out.println("reinTotal "+reinTotal.length);
		    // The totals are already copied at this point, yet with no rows only the none line is
		    // printed.
		    if (reinWork.isEmpty())
		    {
			    view.setFont(view.fntBold_2);
			    view.writeText(view.L, checkText.REINSURANCE +" : "+checkText.NONE,true);
			    return ;
		    }

		    // The fields are set only after both early returns, and startWrite and its helpers
		    // read them.
		    this.view 	  = view;
		    this.reinWork = reinWork;
		    this.reinTotal= reinTotal;
		    checkText =  new CheckResultText();
		    startWrite();
	    }
	    catch (Exception e)
	    {
		    e.printStackTrace();
	    }
	    System.out.println("after write");
    }

    private void startWrite()
    {
	    // Widths are 2,3,2,2,1,3,3, totalling 16: five text columns followed by two amount
	    // columns.
	    widths = new float[7];
	    widths[0] = 2;
	    widths[1] = 3;
	    widths[2] = 2;
	    widths[3] = 2;
	    widths[4] = 1f;
	    widths[5] = 3;
	    widths[6] = 3;

	    // range is the last row index taken, start is the first row of the current page's table,
	    // and reRow counts the page's used lines, beginning at 2 for the two-line heading.
	    int range = -1, start = 0,reRow = 2;
	    int howManyRow = view.howManyRow();
	    System.out.println("before="+start+" "+range+" "+howManyRow+" "+reinWork.size());
	    while(range+1<reinWork.size())
	    {
		    range++;
		    reRow++;
		    // Example: with howManyRow 4 and three rows, rows 0 and 1 bring reRow to 4 and are
		    // drawn; the page then breaks, and row 2 is drawn alone under '(Continued)'.
		    if(range+1 == reinWork.size()|| reRow >= howManyRow) //end of data or page full
		    {
		        view.setFont(view.fntBold_2);
			    view.writeText(view.L, checkText.REINSURANCE +(start==0 ? "" : "(Continued)"),true);
			    view.setFont(view.fntPlain_2);
			    writeReinWork(start, range);

			    // The page break also happens when the last row exactly fills the page, which
			    // moves the totals to the new page.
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
        System.out.println("write rein ="+start+" "+range+" "+view.y+" "+view.rowHigh);
        // Holds one heading span plus one per data row; the heading span is doubled because the
        // heading has two lines.
        float[] rowSpan = new float [range-start+2];
	    for(int i=0;i<rowSpan.length;i++)
	        rowSpan[i] = view.rowHigh;
	    rowSpan[0] +=view.rowHigh;
	    // widthPoint is read up to index 7, one more boundary than the seven widths.
	    float[] widthPoint =view.getPoint(widths,view.L);
	    float[] rowPoint = view.getPoint(rowSpan,view.y);
	    view.setFont(view.fntPlain_2);
	    view.drawTable(widthPoint,rowPoint);

	    view.setFont(view.fntPlain_2);
	    int rx=0;
        view.y = rowPoint[rx++];
        // The first heading line covers all seven columns; the second line leaves the first and
        // fifth columns blank.
        view.writeMiddle(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 \u00a1\u00b8."),widthPoint[0],widthPoint[1]);
        view.writeMiddle(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8 Cert/"),widthPoint[1],widthPoint[2]);
        view.writeMiddle(M.stou("\u00c7\u00d1\u00b9\u00e0\u00c3\u00d4\u00e8\u00c1\u00ca\u00d1\u00ad\u00ad\u00d2/"),widthPoint[2],widthPoint[3]);
        view.writeMiddle(M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2/"),widthPoint[3],widthPoint[4]);
        view.writeMiddle(M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0"),widthPoint[4],widthPoint[5]);
        view.writeMiddle(M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),widthPoint[5],widthPoint[6]);
        view.writeMiddle(M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"),widthPoint[6],widthPoint[7]);
        view.y += view.rowHigh;
        view.writeMiddle(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00a4\u00d3\u00a2\u00cd"),widthPoint[1],widthPoint[2]);
        // Only the third column's second heading line is a plain string; the other headings go
        // through M.stou.
        view.writeMiddle("Company",widthPoint[2],widthPoint[3]);
        view.writeMiddle(M.stou("\u00bb\u00c3\u00d0\u00e0\u00c0\u00b7"),widthPoint[3],widthPoint[4]);
        view.writeMiddle(M.stou("\u00aa\u00d5\u00c7\u00d4\u00b5"),widthPoint[5],widthPoint[6]);
        view.writeMiddle(M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8"),widthPoint[6],widthPoint[7]);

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
            // The first five cells are centered text; only the last two are amounts, formatted by
            // M.edits and right-aligned.
            view.writeMiddle(str[4], widthPoint[4],widthPoint[5]);
            view.writeRight(M.edits(str[5]),widthPoint[6]);
            view.writeRight(M.edits(str[6]),widthPoint[7]);
        }
    }

    private void writeReinTotal()
    {
	    // The page-room check runs before the spacing row, so the spacing and the four-row table
	    // follow any page change.
	    view.testEndOfPage(5);
	    view.y+=view.rowHigh;
        float[] colSpan = new float[3];
        // The five text widths (2+3+2+2+1=10) merge into the label cell, leaving two 3-unit cells
        // that line up with the amount columns above.
        colSpan[0] = widths[0]+widths[1]+widths[2]+widths[3]+widths[4];
        colSpan[1] = widths[5];
        colSpan[2] = widths[6];
	    // Four rows: the two plain totals, then the same two labels marked (BANK).
	    float[] rowSpan = new float[4];rowSpan[0] = rowSpan[1] = rowSpan[2] = rowSpan[3]= view.rowHigh;
	    float[] widthPoint =view.getPoint(colSpan,view.L);
	    float[] rowPoint = view.getPoint(rowSpan,view.y);
	    view.drawTable(widthPoint,rowPoint);

	    // Each row shows two consecutive totals: [0,1] and [2,3], then [4,5] and [6,7] on the BANK
	    // rows.
	    view.x = widthPoint[0]+.5f; view.y = rowPoint[0];
	    view.writeText(checkText.RE_TOTAL1);
	    view.writeRight(M.edits(reinTotal[0]),widthPoint[2]);
        view.writeRight(M.edits(reinTotal[1]),widthPoint[3]);

	    view.x = widthPoint[0]+.5f; view.y = rowPoint[1];
        view.writeText(checkText.RE_TOTAL2);
        view.writeRight(M.edits(reinTotal[2]),widthPoint[2]);
        view.writeRight(M.edits(reinTotal[3]),widthPoint[3]);

        view.x = widthPoint[0]+.5f; view.y = rowPoint[2];
	    view.writeText(checkText.RE_TOTAL1+" (BANK)");
	    view.writeRight(M.edits(reinTotal[4]),widthPoint[2]);
        view.writeRight(M.edits(reinTotal[5]),widthPoint[3]);

	    view.x = widthPoint[0]+.5f; view.y = rowPoint[3];
        view.writeText(checkText.RE_TOTAL2+" (BANK)");
        view.writeRight(M.edits(reinTotal[6]),widthPoint[2]);
        view.writeRight(M.edits(reinTotal[7]),widthPoint[3]);
        // Leaves four row heights of space after the table for the view's next output.
        view.y+=view.rowHigh*4f;
    }
}
