/*
 * Prints a paged table of policy ranges with three figure columns from one Mrecord, in two passes:
 * first the records whose "hq" field starts with 'Y', then those starting with 'N'. Each pass
 * walks the record with great and next, prints a header when a page begins and one row per record,
 * and closes the page after 25 rows or when its group ends. Closing a page draws the grid and, on
 * the group's last page, a total row. The constructor fills columnX before either pass because
 * header and forType place all text and lines by it.
 */
package underwrite.view;

import manit.M;
import manit.Mrecord;

//=======================================================
public class RptApplication extends VwReport {
    /**
     * Widths of the four columns; columnX holds their five edges.
     */
    float[] columnWidths = { 3.9f, 3, 4, 4 };
    float[] columnX = new float[columnWidths.length + 1];
    //---------------------------------------------------
    public RptApplication(String hq, String date, Mrecord rec) throws Exception {
        // Edges accumulate from LM + 1, giving LM+1, LM+4.9, LM+7.9, LM+11.9 and LM+15.9, so
        // columnX[4] is the right border.
        columnX[0] = LM + 1;
        for(int t=1;t<columnX.length;t++) {
            columnX[t] = columnX[t-1]+columnWidths[t-1];
        }
        // The 'Y' group is printed before the 'N' group, and each pass starts from rec.great with
        // its own letter.
        forType(rec, "Y", hq, date);
        forType(rec, "N", hq, date);
    }
    private void forType(Mrecord rec, String bank, String hq, String date) {
        // Running totals are kept as strings, replaced after each row by M.addnum, and printed
        // only in the total row.
        String count = "0";
        String sum = "0";
        String premium = "0";
        int maxRow = 25;
        int row = 0;
        int page = 1;
        // A group with no matching record produces no page, since header is only called inside the
        // loop.
        boolean more = rec.great(bank);
        while(more && rec.get("hq").charAt(0) == bank.charAt(0)) {
            if(row == 0) {
                // Page numbers restart at 1 for each group, and the 'Y' group's header gets "001"
                // in place of hq.
                header(page++, (bank.charAt(0) == 'Y') ? "001" : hq, date);
            }
            setLocation(columnX[0]+0.4f, CY);
            // A record whose first and last policy are equal prints one value; otherwise it prints
            // "first-last".
            if(rec.get("firstPolicy").compareTo(rec.get("lastPolicy")) == 0) {
                drawText(rec.get("firstPolicy"));
            } else {
                drawText(rec.get("firstPolicy")+"-"+rec.get("lastPolicy"));
            }
            setLocation(columnX[2]-1f, CY);
            drawText(M.edits(rec.get("count")), 1);
            setLocation(columnX[3]-0.5f, CY);
            drawText(M.edits(rec.get("sum")), 1);
            setLocation(columnX[4]-0.5f, CY);
            drawText(M.edits(rec.get("premium")), 1);
            CY += LS;
            row++;
            count = M.addnum(count, rec.get("count"));
            sum = M.addnum(sum, rec.get("sum"));
            premium = M.addnum(premium, rec.get("premium"));
            more = rec.next();
            // Tested after rec.next(), so the group check looks at the record that follows. A page
            // closes at 25 rows, at the end of the record, or when the next record belongs to the
            // other group. !more is tested first, so get is not called once next has returned
            // false.
            if(row == maxRow || !more || rec.get("hq").charAt(0) != bank.charAt(0)) {
                float Y=CY;
                // header drew the column titles at TM+LS*2 and the first data row at TM+LS*3, so
                // these rules frame the heading row and the rule at Y closes below the last data
                // row.
                CY = TM+LS*2;
                setLocation(columnX[0], CY); lineTo(columnX[columnX.length-1], CY);
                setLocation(columnX[0], CY+LS); lineTo(columnX[columnX.length-1], CY+LS);
                setLocation(columnX[0], Y); lineTo(columnX[columnX.length-1], Y);
                // last page of this type gets an extra total row
                if(!more || rec.get("hq").charAt(0) != bank.charAt(0)) {
                    // On a group's last page the frame grows by one row, and the totals are
                    // written into that row at Y-LS.
                    Y += LS;
                    setLocation(columnX[0], Y); lineTo(columnX[columnX.length-1], Y);
                }
                for(int t=0;t<columnX.length;t++) {
                    setLocation(columnX[t], CY); lineTo(columnX[t], Y);
                }
                if(!more || rec.get("hq").charAt(0) != bank.charAt(0)) {
                    CY = Y-LS;
                    setLocation(columnX[0]+0.4f, CY);
                    drawText(T.TOTAL);
                    setLocation(columnX[2]-1f, CY);
                    drawText(M.edits(count), 1);
                    setLocation(columnX[3]-0.5f, CY);
                    drawText(M.edits(sum), 1);
                    setLocation(columnX[4]-0.5f, CY);
                    drawText(M.edits(premium), 1);
                }
                savePage();
                // Resetting row makes the next record of the group start a new page with a fresh
                // header.
                row = 0;
            }
        }
    }
    private void header(int page,String hq, String date) {
        reset();
        CY = TM;
        setFont(small);
        setLocation(PW-RM, CY); drawText(T.page+" "+page, 1);
        setFont(basicBold);
        setLocation(PW/2f, CY); drawText(T.a_title, 0);
        CY += LS;
        setLocation(PW/2f, CY); drawText(T.for_month+" "+M.getmonth(M.ctoi(date.substring(2)))+" 25"+date.substring(0, 2)+"   "+departmentName(hq), 0);
        CY += LS;
        for(int t=0;t<columnX.length-1;t++) {
            setLocation((columnX[t]+columnX[t+1])/2, CY);
            switch(t) {
            case 0: drawText(T.policy, 0); break;
            case 1: drawText(T.count, 0); break;
            case 2: drawText(T.coverage, 0); break;
            case 3: drawText(T.premium, 0); break;
            }
        }
        CY += LS;
        setFont(basic);
    }
}
