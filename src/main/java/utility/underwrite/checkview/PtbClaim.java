/*
 * Prints one claim section of a check-view report. It first prints a table of per-policy claim
 * totals, then a table of individual claims, and splits each into page-sized chunks. When there
 * are no claims, the constructor writes a single "none" line. Otherwise it stores its inputs and
 * runs startWrite, which counts rows against view.howManyRow(), passes each chunk's first and last
 * index to writeClaimTotal or writeClaim, and calls footer and header between pages. Both table
 * writers draw through the shared view, reading and moving its y position, and claim row heights
 * rest on hospitalLines and the cdet detail text.
 */
package utility.underwrite.checkview;

import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.DateInfo;
import utility.underwrite.tempfile.TmpHclaimDet;
import utility.underwrite.tempfile.TmpHclaimTotal;

public class PtbClaim
  {
    CheckView view;
    String desc;
    /**
     * Claim records and per-policy total records; the two arrays are paged and printed one after
     * the other, independently of each other.
     */
    Record claim[],ctotal[];
    /**
     * Temp file from which TmpHclaimDet reads each claim's detail lines, used both for counting
     * rows and for filling the Cause column.
     */
    TempFile cdet;
    CheckResultText CT;
    PtbClaim(CheckView view,String desc,Record claim[],Record ctotal[],TempFile cdet)
      {
        // With no claim array the section is one bold line, the fields stay unset and nothing else
        // runs; when claim is given, ctotal must be non-null too, since startWrite reads its
        // length first.
        if (claim == null){
        view.setFont(view.fntBold_2);view.writeText(view.L,desc+" : "+CheckResultText.NONE,true);return;}
        this.view = view;
        this.desc = desc;
        this.claim = claim;
        this.ctotal = ctotal;
        this.cdet = cdet;
        CT = new CheckResultText();
        startWrite();
      }
    private void startWrite()
      {
        int i;
        int spage;
        // row counts the lines used on the current page, starting at 2 for the section title and
        // the table header; rw is the row budget the view reports.
        int row = 2,rw = view.howManyRow();
        // If testEndOfPage(3) reports true, the budget is read again so it matches the view's
        // state after that call.
        if (view.testEndOfPage(3))rw = view.howManyRow();
        spage = 0;
        i = -1;
        while (i+1 < ctotal.length)
          {
            i++;
            row++;
            // A chunk closes at the last record or when row reaches rw, and the record that
            // reaches the limit stays in the closing chunk: with rw = 5, records 0, 1 and 2 bring
            // row to 3, 4 and 5, so records 0 to 2 form one table before the page break. An empty
            // ctotal writes neither title nor table.
            if (i+1 == ctotal.length || row >= rw)
              {
                view.setFont(view.fntBold_2);
                view.writeText(view.L, desc+((spage == 0)?"":"(Continued)"), true);
                view.setFont(view.fntPlain_2);
                writeClaimTotal(spage, i);
                // The page breaks only when the limit was hit, so a final short chunk leaves the
                // view on the same page for the claim table.
                if (row >= rw){view.footer();view.header();}
                row = 2;
                spage = i+1;
                rw = view.howManyRow();
              }
          }
        // The claim pass starts at 1 because its first chunk prints no title of its own; the title
        // above the totals serves it.
        row = 1;
        spage = 0;
        i = -1;
        view.testEndOfPage(3);
        rw = view.howManyRow();
        view.y += view.rowHigh;
        while (i+1 < claim.length)
          {
            i++;
            // Each claim costs the larger of its detail count and its wrapped hospital lines; with
            // rw = 10 and claims costing 3, 4 and 3, row goes 4, 8, 11, so all three are written
            // on this page and then the page breaks.
            row += Math.max(TmpHclaimDet.getDetailCount(cdet,claim[i]), hospitalLines(claim[i].get("hospital")));
            if (i+1 == claim.length || row >= rw)
              {
                writeClaim(spage, i);
                if (row >= rw)
                  {
                    view.footer();
                    view.header();
                    // After a break the title is repeated with "(Continued)" only when claims
                    // remain, so a section ending exactly at a page limit gets no empty heading.
                    if (i+1 != claim.length)
                      {
                        view.y += view.rowHigh;
                        view.setFont(view.fntBold_2);
                        view.writeText(view.L, desc+"(Continued)", true);
                        view.setFont(view.fntPlain_2);
                      }
                  }
                row = 2;
                spage = i+1;
                rw = view.howManyRow();
              }
          }
      }
    /**
     * Draws one table for claims spage through epage inclusive, with a header row and nine
     * fixed-width columns.
     */
    private void writeClaim(int spage,int epage)
      {
        float width[] = new float[9];
        width[0] = 0.8f;
        width[1] = 1.8f;
        width[2] = 2.0f;
        width[3] = 1.0f;
        width[4] = 3.5f;
        width[5] = 1.8f;
        width[6] = 1.0f;
        width[7] = 1.4f;
        width[8] = 6.0f;
        
        // Rows are the header plus one per claim. A claim's height counts its non-blank detail
        // lines, or its wrapped hospital lines when those are more, so a claim with neither gets
        // a zero-height row.
        float height[] = new float[epage-spage+2];
        height[0] = view.rowHigh;
        for (int i = 1;i < height.length;i++)
          {
            String d[] = TmpHclaimDet.getDetail(cdet, claim[spage+i-1]).split("\n");
            height[i] = 0f;
            for (int z = 0;z < d.length;z++)
                height[i] += (d[z].trim().length() > 0)?view.rowHigh:0f;
            height[i] = Math.max(height[i], view.rowHigh*hospitalLines(claim[spage+i-1].get("hospital")));
          }
        
        // The header uses x[0] to x[9], so getPoint yields one more boundary than there are
        // widths, starting at view.L; y likewise starts at view.y.
        float x[] = view.getPoint(width, view.L);
        float y[] = view.getPoint(height, view.y);
        view.drawTable(x, y);
        view.y = y[0];
        view.writeMiddle("No.", x[0], x[1]);
        
        view.writeMiddle("Policy No.", x[1], x[2]);
        view.writeMiddle("Claim No.", x[2], x[3]);
        view.writeMiddle("Code", x[3], x[4]);
        view.writeMiddle(CheckResultText.HOSPITAL, x[4], x[5]);
        view.writeMiddle("Since", x[5], x[6]);
        view.writeMiddle("Day", x[6], x[7]);
        view.writeMiddle("Amount", x[7], x[8]);
        view.writeMiddle("Cause", x[8], x[9]);
        // Policy and claim numbers are blanked when equal to the previous row's; this memory
        // resets on each call, so the first row on every page shows them again, and the two checks
        // are separate, so a repeated claim ID is blanked even under a new policy number.
        String lastp = "";
        String lastcn = "";
        // rx starts at 1 so the first claim is written at the boundary after the header row.
        int rx = 1;
        for (int j = spage;j <= epage;j++)
          {
            view.y = y[rx++];

            String c[] = TmpHclaimDet.getDetail(cdet, claim[j]).split("\n");
                view.writeRight(M.itoc(j + 1), x[1]-0.1f);
                view.writeMiddle((claim[j].get("policyNo").compareTo(lastp) == 0) ? "":claim[j].get("policyNo"), x[1], x[2]);
                view.writeMiddle((claim[j].get("claimID").compareTo(lastcn) == 0)?"":claim[j].get("claimID"), x[2], x[3]);
                // A blank claim code prints as "Considering".
                if (claim[j].get("claimCode").trim().length() == 0)
                    view.writeMiddle("Considering", x[3], x[4]);
                else
                    view.writeMiddle(claim[j].get("claimCode"), x[3], x[4]);
                view.x  = x[4]+0.1f;
                view.setFont(view.fntSmall);
                        // hospitalParts always returns three parts, so the subtraction below
                        // undoes exactly the three steps taken and the later columns start at the
                        // row's own y.
                        String p[] = hospitalParts(claim[j].get("hospital"));
                        for (int y1 = 0;y1 < p.length;y1++)
                          {
                            view.writeText(p[y1]);
                            view.y += view.rowHigh;
                          }
                        view.y -= view.rowHigh*p.length;
                        view.setFont(view.fntPlain_2);
                        view.writeMiddle(DateInfo.formatDate(1, claim[j].get("accDate")), x[5], x[6]);
                        view.writeRight(M.edits(claim[j].get("dayCount")), x[7]);
                        view.writeRight(M.edits(claim[j].get("amount")), x[8]);
                        view.setFont(view.fntSmall);
                        // Detail lines, blank ones included, go down the Cause column; y is not
                        // restored because the next row resets it from y[rx].
                        for (int y1 = 0;y1 < c.length;y1++)
                          {
                            view.x = x[8]+0.1f;
                            view.writeText(c[y1]);
                            view.y += view.rowHigh;
                          }
                lastp = claim[j].get("policyNo");
                lastcn = claim[j].get("claimID");
                view.setFont(view.fntPlain_2);
              }
        view.y += view.rowHigh;
      }
    /** Wraps the hospital name over up to three lines. */
    private String[] hospitalParts(String hospital)
      {
        // Characters are appended one at a time, and the next part starts once M.ntype3 of the
        // current part reaches 22; text left after the third part fills is dropped, and an empty
        // name gives three empty strings.
        int hl = 22;
        String p[] = {"","",""};
        int pn = 0;
        for (int y1 = 0;y1 < hospital.length() && pn < p.length;y1++)
          {
            p[pn] += hospital.charAt(y1);
            if (M.ntype3(p[pn]) >= hl){pn++;}
          }
        return p;
      }
    /**
     * Returns the index of the last non-empty part plus one, so 0 for an empty name and at most 3;
     * parts fill in order, so this equals the count of non-empty parts.
     */
    private int hospitalLines(String hospital)
      {
        String p[] = hospitalParts(hospital);
        int n = 0;
        for (int y1 = 0;y1 < p.length;y1++)
            if (p[y1].length() > 0) n = y1+1;
        return n;
      }
    /**
     * Draws one totals table for records spage through epage inclusive, with ten columns and every
     * row rowHigh tall.
     */
    private void writeClaimTotal(int spage,int epage)
      {
        float width[] = new float[10];
        for (int i = 0;i < width.length;)
          {
            // The index is taken before i++ and the value after it, so i-1 equals the index being
            // set: column 0 gets 0.8, column 1 gets 2.0, columns 2 to 9 get 1.7.
            width[i++] = ((i-1 == 0)?0.8f:(i-1 == 1)?2.0f:1.7f);
          }
        float height[] = new float[epage-spage+2];
        for (int i = 0;i < height.length;)
          {
            height[i++] = view.rowHigh;
          }
        float x[] = view.getPoint(width, view.L);
        float y[] = view.getPoint(height, view.y);
        view.drawTable(x, y);
        view.y = y[0];
        view.writeMiddle("No.", x[0], x[1]);
        
        view.writeMiddle(CheckResultText.CLAIM_1, x[1], x[2]);
        view.writeMiddle(CheckResultText.CLAIM_2, x[2], x[3]);
        view.writeMiddle(CheckResultText.CLAIM_3, x[3], x[4]);
        view.writeMiddle(CheckResultText.CLAIM_4, x[4], x[5]);
        view.writeMiddle(CheckResultText.CLAIM_5, x[5], x[6]);
        view.writeMiddle(CheckResultText.CLAIM_6, x[6], x[7]);
        view.writeMiddle(CheckResultText.CLAIM_7, x[7], x[8]);
        view.writeMiddle(CheckResultText.CLAIM_8, x[8], x[9]);
        view.writeMiddle(CheckResultText.TOTAL, x[9], x[10]);
        // Rows are placed by adding rowHigh to y instead of reading y[], which lines up with the
        // drawn grid only because every height is rowHigh.
        view.y += view.rowHigh;
        for (int j = spage;j <= epage;j++)
          {
             // Values sit right-aligned 0.1 inside each column's right edge; the last column shows
             // TmpHclaimTotal.getTotal of the record.
             view.writeRight(M.itoc(j + 1), x[1]-0.1f);
             view.writeMiddle(ctotal[j].get("policyNo"), x[1], x[2]);
             view.writeRight(M.edits(ctotal[j].get("tr")), x[3]-0.1f);
             view.writeRight(M.edits(ctotal[j].get("acc2")), x[4]-0.1f);
             view.writeRight(M.edits(ctotal[j].get("acc3")), x[5]-0.1f);
             view.writeRight(M.edits(ctotal[j].get("rp")), x[6]-0.1f);
             view.writeRight(M.edits(ctotal[j].get("sp")), x[7]-0.1f);
             view.writeRight(M.edits(ctotal[j].get("vp")), x[8]-0.1f);
             view.writeRight(M.edits(ctotal[j].get("sr")), x[9]-0.1f);
             view.writeRight(M.edits(TmpHclaimTotal.getTotal(ctotal[j])), x[10]-0.1f);
             view.y += view.rowHigh;
          }
      }
  }
