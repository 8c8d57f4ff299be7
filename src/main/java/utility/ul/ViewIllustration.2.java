/*
 * Draws a multi-page printed illustration of a policy's projected values onto an Mview page. Each
 * page has a title block, a three-row column header, rows of monthly figures read from two result
 * files, a border grid, a surrender total and a formula legend. The constructor that takes an
 * Illustration copies the policy's factors into a SaleIllustration. For each of three rate
 * scenarios it then sets the fee, header type and two rates, runs the calculation and calls
 * drawView, which emits one page. Column and row geometry is computed once by initTable into the
 * shared CW/CX/RH/RY arrays that every drawing method reads. Plan codes "UWA", "UEA" and "UZA"
 * change the column widths, header texts, border lines, printed rows and formulas.
 */
package utility.ul;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;

import manit.M;
import manit.Mview;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.StatusInfo;
import utility.underwrite.UNW;

/**
 * Extends Mview so that an instance can act as its own drawing target when no other view is
 * supplied.
 */
public class ViewIllustration extends Mview {

   /**
    * planCode is compared against fixed codes throughout layout and drawing, so it must be set
    * before initTable runs; referenceNo and insuredName appear only in the title block.
    */
   String referenceNo, insuredName, planCode;
   /**
    * When true, reportTitle prints two extra top-up lines and initTable reserves one more title
    * line above the table.
    */
   boolean canTopUp;
   /**
    * Supplies the plan name shown in the headers and the pay-year and endowment-year counts
    * derived from age.
    */
   TLPlan tlplan;
   Record factor;
   /**
    * fntHd is the bold font for the two heading lines; fntCn is the plain font for every other
    * text. Both are set by initFont.
    */
   Font fntHd, fntCn;

   /**
    * Requires a plan code as the first argument. It builds the fonts and table geometry for that
    * code, but it draws no page because drawView is not called here.
    */
   public static void main(String[] args) {
      new ViewIllustration("2554000002", "Test Insured", args[0]);
   }

   /**
    * Passing a null view makes the four-argument constructor use this object as the drawing
    * target.
    */
   public ViewIllustration(String refNo, String Name, String PlanCode) {
      this(null, refNo, Name, PlanCode);
   }

   /**
    * Assignment order matters: planCode and canTopUp must be known before initTable, which reads
    * both to size columns and the title area.
    */
   public ViewIllustration(Mview view, String refNo, String Name, String PlanCode) {
      referenceNo = refNo;
      insuredName = Name;
      planCode = PlanCode;
      // A null view falls back to this instance, so later drawing calls always have a target.
      this.view = (view == null) ? this : view;

      tlplan = PlanSpec.getPlan(planCode);
      canTopUp = PlanType.canBuyTopUp(planCode);
      initFont();
      initTable();
   }

   /**
    * The view is stored exactly as passed, with no fallback to this. Fonts and geometry are
    * prepared before any page is drawn by the scenario loop below.
    */
   public ViewIllustration(Mview view, Illustration illus) {
      referenceNo = illus.illustID;
      insuredName = UNW.getFullName(illus.preName, illus.firstName, illus.lastName);
      planCode = illus.planCode;
      this.view = view;

      canTopUp = PlanType.canBuyTopUp(planCode);
      initFont();
      initTable();

      // One SaleIllustration is reused for all three scenarios. Only the four scenario factors
      // change between runs; every other factor set below stays fixed.
      SaleIllustration ilus = new SaleIllustration(true);
      // tlplan must be resolved here because the insYear and payYear factors below are computed
      // from it.
      tlplan = PlanSpec.getPlan(illus.planCode);

      // These keys are read back from the factor Record in reportTitle and tableHeader: planCode,
      // age, sex, mode, SA, RP, TP, TPPay, NMR, PIR and headerType.
      ilus.setFactor("planCode", illus.planCode);
      ilus.setFactor("age", illus.age);
      ilus.setFactor("sex", illus.sex);
      ilus.setFactor("mode", illus.mode);
      ilus.setFactor("SA", illus.sumAssured);
      ilus.setFactor("RP", illus.regular);
      ilus.setFactor("TP", illus.topup);
      ilus.setFactor("TPPay", illus.topupType);
      ilus.setFactor("EM", illus.rateEM);
      ilus.setFactor("insYear", tlplan.endowmentYear(illus.age));
      ilus.setFactor("payYear", tlplan.payYear(illus.age));

      // These arrays are parallel and indexed by scenario j. For j = 1 on a non-"UZA" plan the
      // page gets adminFee "55", headerType "2", and NMR and PIR both built from "4.00".
      String env[] = new String[] { "4.00", "4.00", "6.00" };
      String pvs[] = new String[] { "1.00", "4.00", "6.00" };
      String adms[] = new String[] { "110", "55", "55" };
      String uadms[] = new String[] { "110", "25", "25" };
      String styp[] = new String[] { "1", "2", "3" };

      // The "UZA" plan takes its fee list from uadms, which differs from adms in its second and
      // third entries.
      String[] antlist = (illus.planCode.compareTo("UZA") == 0) ? uadms : adms;

      // one page per rate scenario
      for (int j = 0; j < styp.length; j++) {
         ilus.setFactor("adminFee", antlist[j]);
         ilus.setFactor("headerType", styp[j]);
         ilus.setFactor("NMR", M.undot(env[j]));
         ilus.setFactor("PIR", M.undot(pvs[j]));
         // calculation fills tempRP and tempTP, which drawView reads as the regular and top-up
         // result files. Each page is therefore drawn straight after its own scenario is computed.
         ilus.calculation();
         drawView(ilus.getFactor(), ilus.tempRP, ilus.tempTP);
      }
   }

   /**
    * Target of every setLocation, lineTo, setFont and drawText call. It is either a
    * caller-supplied view or this object.
    */
   Mview view;
   /**
    * Remembers the last font sent to the view, so drawText calls setFont only when the font
    * changes. Being null at first, it forces the first call to set the font.
    */
   Font curFnt = null;

   /**
    * Returns the vertical midpoint between row boundaries RY[x] and RY[y].
    */
   private float my(int x, int y) {
      return (RY[x] + RY[y]) / 2;
   }

   /**
    * Returns the horizontal midpoint between column boundaries CX[x] and CX[y]. For example, mx(c,
    * c+1) is the centre of column c.
    */
   private float mx(int x, int y) {
      return (CX[x] + CX[y]) / 2;
   }

   private void vLine(float x, float y1, float y2) {
      view.setLocation(x, y1);
      view.lineTo(x, y2);
   }

   private void hLine(float x1, float x2, float y) {
      view.setLocation(x1, y);
      view.lineTo(x2, y);
   }

   private void drawText(Font fnt, float x, float y, String txt) {
      drawText(fnt, x, y, txt, -1);
   }

   /**
    * The antt value is passed straight to the view. Call sites use 0 at cell midpoints for centred
    * text, 1 at right edges for right-aligned numbers, and -1 as the default.
    */
   private void drawText(Font fnt, float x, float y, String txt, int antt) {
      // Font objects are compared with equals, so an equal derived font does not trigger another
      // setFont.
      if (curFnt == null || !fnt.equals(curFnt)) {
         view.setFont(fnt);
         curFnt = fnt;
      }
      view.setLocation(x, y);
      view.drawText(txt, antt);
   }

   /**
    * Both fonts are derived at 9 points from M.getFont; only the style differs.
    */
   private void initFont() {
      fntHd = M.getFont().deriveFont(Font.BOLD, 9F);
      fntCn = M.getFont().deriveFont(Font.PLAIN, 9F);
   }

   // ------ Drawing table
   private float MD = 0.0F;
   /**
    * LM and TM are the left and top margins in view units. HSPACE is the step between title lines,
    * TBWIDTH is the total width the columns are scaled to, and ROWH is the height of a data row.
    */
   private final float LM = 0.5F, TM = 1.0F;
   private final float HSPACE = 0.4F, HEADER = 4.0F;
   private final float TBWIDTH = 26.0F, ROWH = 0.35F;
   /**
    * ROW counts every row slot, including the three header rows, so at most 47 data rows fit on a
    * page.
    */
   private final int COLUMN = 21, ROW = 50;

   /**
    * Column indices run 0 to 20 and must stay consistent with COLUMN. drawBorder and drawNumber
    * also use the literal 21 for the right edge and 19 for RP_SUR.
    */
   private final int MONTH = 0, YEAR = 1, AGE = 2, RP_PRM = 3, TP_PRM = 4, AC_PRM = 5;
   private final int RP_ALL = 6, TP_ALL = 7, BONUS = 8, RP_BEG = 9, TP_BEG = 10, NAR = 11;
   private final int COI = 12, FEE = 13, RP_ROI = 14, TP_ROI = 15, RP_END = 16, TP_END = 17;
   private final int DEATH = 18, RP_SUR = 19, TP_SUR = 20;

   /**
    * Relative column weights before scaling; initTable turns them into real widths.
    */
   private final float W_1 = 1.0F, W_2 = 1.2F, W_3 = 1.5F;

   /**
    * CW and RH hold column widths and row heights. CX and RY hold cumulative boundaries with one
    * extra entry each, so column c spans CX[c] to CX[c+1] and CX[COLUMN] is the right edge of the
    * table.
    */
   float[] CW, CX, RH, RY;

   /**
    * Computes all table geometry from planCode and canTopUp. It must run before any drawing,
    * because inCell, drawBorder and drawNumber index these arrays directly.
    */
   private void initTable() {
      CW = new float[COLUMN];
      RH = new float[ROW];
      for (int i = 0; i < COLUMN; i++) {
         // Month, year and age columns get weight 1.0; premiums, bonus, fee and top-up return get
         // 1.2; all others get 1.5.
         if (i == MONTH || i == YEAR || i == AGE) {
            CW[i] = W_1;
         } else if (i == RP_PRM || i == TP_PRM || i == BONUS || i == FEE || i == TP_ROI) {
            CW[i] = W_2;
         } else {
            CW[i] = W_3;
         }
      }

      // A zero width hides a column: its boundaries coincide with the next column and drawNumber
      // skips it. "UEA" hides only the bonus column; "UZA" hides the bonus, accumulated-premium
      // and all top-up columns.
      if (planCode.compareTo("UEA") == 0) {
         CW[BONUS] = 0;
      } else if (planCode.compareTo("UZA") == 0) {
         CW[TP_SUR] = CW[TP_END] = CW[TP_ROI] = CW[TP_BEG] = CW[TP_ALL] = CW[AC_PRM] = CW[TP_PRM] = CW[BONUS] = 0;
      }

      // Every row is a ROWH data row except the three header rows, whose heights are 1.3, 1.3 and
      // 1.6.
      for (int i = 0; i < ROW; i++)
         RH[i] = ROWH;
      RH[0] = RH[1] = 1.3F;
      RH[2] = 1.6F;

      // scale the column widths to the table width
      float wei = 0;
      // Default weights total 3×1.0 + 5×1.2 + 13×1.5 = 28.5, so the scale is 26/28.5 ≈ 0.912 and a
      // 1.5 column ends up about 1.37 wide. Under "UZA" the hidden columns remove 11.1, leaving
      // 17.4, so the scale is about 1.494.
      for (int i = 0; i < CW.length; i++)
         wei += CW[i];
      float we = TBWIDTH / wei;
      for (int i = 0; i < CW.length; i++)
         CW[i] *= we;

      // number of title lines above the table
      int gg = canTopUp ? 9 : 8;

      // Rows start below the title block, so RY[0] = TM + gg×HSPACE: 4.6 with top-up and 4.2
      // without. The data area begins 4.2 lower at RY[3], for example 8.8 with top-up.
      CX = new float[COLUMN + 1];
      RY = new float[ROW + 1];
      for (int i = 0; i < CX.length; i++)
         CX[i] = (i == 0) ? LM : CX[i - 1] + CW[i - 1];
      for (int i = 0; i < RY.length; i++)
         RY[i] = (i == 0) ? TM + gg * HSPACE : RY[i - 1] + RH[i - 1];

      // MD is the x position of the right-hand label column in the title block; pay, amount and
      // period positions in reportTitle are offsets from it.
      MD = 13.5F;
   }

   /**
    * Draws the grid for header rows and data rows down to boundary N, where N is the row index
    * just past the last printed data row.
    */
   private void drawBorder(int N) {
      // vertical lines; sub-columns start lower than group columns
      for (int i = 0; i <= COLUMN; i++) {
         // h chooses the header row where a vertical line begins. Lines inside a two-column group
         // start at row 2, columns after BONUS start at row 1, and the rest, like the outer edges,
         // start at row 0, so group headings read as merged cells.
         int h = 0;
         if (i == COLUMN)
            h = 0;
         else if (i == TP_PRM || i == AC_PRM || i == TP_ALL || i == TP_BEG || i == TP_ROI || i == TP_END || i == TP_SUR)
            h = 2;
         else if (i > BONUS)
            h = 1;

         vLine(CX[i], RY[h], RY[N]);
      }
      // horizontal lines
      hLine(CX[0], CX[21], RY[0]);
      // "UZA" labels span rows 1 and 2 as single cells, so only the row-1 line from RP_BEG
      // rightward is drawn and there are no row-2 lines.
      if (planCode.compareTo("UZA") == 0) {
         hLine(CX[RP_BEG], CX[21], RY[1]);
      } else {
         // The row-2 segments run only under the grouped headings: premiums through top-up
         // allocation, the two begin values, return through end values, and the two surrender
         // values. BONUS, NAR, COI, FEE and DEATH are left open across rows 1 and 2.
         hLine(CX[RP_PRM], CX[21], RY[1]);
         hLine(CX[RP_PRM], CX[BONUS], RY[2]);
         hLine(CX[RP_BEG], CX[NAR], RY[2]);
         hLine(CX[RP_ROI], CX[DEATH], RY[2]);
         hLine(CX[RP_SUR], CX[21], RY[2]);
      }
      // One full-width line is drawn at each boundary from the first data row down to N, closing
      // every printed row.
      for (int i = 3; i <= N; i++)
         hLine(CX[0], CX[21], RY[i]);
   }

   /**
    * Lays out the title lines from TM, advancing HSPACE per line. Left labels sit at LM with
    * values at LM+2; right labels sit at MD, amounts are right-aligned at MD+5.5, and units and
    * periods go at MD+6.0 and MD+6.8. Without top-up the last line lands at 1.0 + 6×0.4 = 3.4,
    * above RY[0] = 4.2.
    */
   private void reportTitle(Record fc) {
      float y = TM;
      float x = LM + 2;
      float pay = MD + 5.5F;
      float amt = MD + 6.0F;
      float prd = MD + 6.8F;

      // When mode is "9", the pay-period value is a fixed encoded label; otherwise it is the
      // plan's pay-year count for the insured's age. yy is always that count.
      String xx = (fc.get("mode").compareTo("9") == 0)
            ? M.stou("\u00aa\u00d3\u00c3\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7")
            : M.edits(tlplan.payYear(fc.get("age")));
      String yy = M.edits(tlplan.payYear(fc.get("age")));

      drawText(fntHd, MD, y, M.stou("\u00b5\u00d1\u00c7\u00cd\u00c2\u00e8\u00d2\u00a7\u00a1\u00d2\u00c3\u00a4\u00d3\u00b9\u00c7\u00b3\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00b5\u00d2\u00c1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"), 0);
      // The reference number is right-aligned at 26.5, which equals LM + TBWIDTH, the right edge
      // of the table.
      drawText(fntHd, 26.5F, y, M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7 ") + referenceNo, 1);
      y += HSPACE;
      drawText(fntHd, LM, y, M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4"));
      y += HSPACE;

      drawText(fntCn, LM, y, M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
      drawText(fntCn, x, y, tlplan.name());
      drawText(fntCn, MD, y, M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
      drawText(fntCn, pay, y, xx, 1);
      drawText(fntCn, amt, y, M.stou("\u00bb\u00d5"));

      y += HSPACE;
      drawText(fntCn, LM, y, M.stou("\u00aa\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00a2\u00cd\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9"));
      drawText(fntCn, x, y, insuredName);
      drawText(fntCn, MD, y, M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7"));
      drawText(fntCn, pay, y, yy, 1);
      drawText(fntCn, amt, y, M.stou("\u00bb\u00d5"));

      y += HSPACE;
      drawText(fntCn, LM, y, M.stou("\u00cd\u00d2\u00c2\u00d8"));
      drawText(fntCn, x, y, (M.edits(fc.get("age"))));
      drawText(fntCn, x + 1, y, M.stou("\u00bb\u00d5"));
      drawText(fntCn, MD, y, M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
      drawText(fntCn, pay, y, M.edits(fc.get("SA")), 1);
      drawText(fntCn, amt, y, M.stou("\u00ba\u00d2\u00b7"));
      // The payment-mode text is printed beside the sum assured only when mode is not "9".
      if (fc.get("mode").compareTo("9") != 0) {
         drawText(fntCn, prd, y, StatusInfo.modeStatus(fc.get("mode")));
      }

      y += HSPACE;
      drawText(fntCn, LM, y, M.stou("\u00e0\u00be\u00c8"));
      drawText(fntCn, x, y, StatusInfo.sexStatus(fc.get("sex")));
      // The two top-up lines appear only for plans that allow top-up. They match the extra title
      // line that initTable reserves through gg = 9.
      if (canTopUp) {
         drawText(fntCn, MD, y, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1"));
         drawText(fntCn, pay, y, M.edits(fc.get("RP")), 1);
         drawText(fntCn, amt, y, M.stou("\u00ba\u00d2\u00b7"));

         y += HSPACE;
         drawText(fntCn, MD, y, M.stou("\u00c3\u00d9\u00bb\u00e1\u00ba\u00ba\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));

         // A top-up of zero under M.cmps, or a TPPay of "N", prints a dash and a fixed label
         // instead of an amount and period.
         if (M.cmps(fc.get("TP"), "0") == 0 || fc.get("TPPay").compareTo("N") == 0) {
            // topup Amt
            drawText(fntCn, pay, y, "-", 1);
            // topup pay
            drawText(fntCn, amt, y, M.stou("\u00ba\u00d2\u00b7"));
            drawText(fntCn, prd, y, M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5"));
         } else {
            // topup Amt
            drawText(fntCn, pay, y, M.edits(fc.get("TP")), 1);
            // topup pay
            drawText(fntCn, amt, y, M.stou("\u00ba\u00d2\u00b7"));
            // TPPay "1" prints a fixed label; any other value reuses the regular payment-mode
            // text.
            drawText(fntCn, prd, y, (fc.get("TPPay").compareTo("1") == 0) ? M.stou("\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7") : StatusInfo.modeStatus(fc.get("mode")));
         }
      }

      String ss = "";
      String s1 = fc.get("NMR");
      String s2 = fc.get("PIR");
      // The scenario rates are divided by 100, with decimals chosen from the trailing zeros. For
      // example, "400" ends in "00" and gives "4", "450" gives one decimal, "4.5", and "425" gives
      // two, "4.25".
      s1 = M.divide(s1, "100", s1.endsWith("00") ? 0 : (s1.endsWith("0") ? 1 : 2));
      s2 = M.divide(s2, "100", s2.endsWith("00") ? 0 : (s2.endsWith("0") ? 1 : 2));

      // headerType "1" to "3" select the three scenario captions, and anything else uses the "(X)"
      // caption. Captions "1" and the fallback include both rates, while "2" and "3" include only
      // the first.
      if (fc.get("headerType").compareTo("1") == 0) {
         ss = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a1) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3 ("
               + s1 + "% \u00b5\u00e8\u00cd\u00bb\u00d5 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1");
         ss += M.stou(" \u00e1\u00c5\u00d0 " + s2 + "% \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9)");

      } else if (fc.get("headerType").compareTo("2") == 0) {
         ss = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a2) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 "
               + s1 + "% \u00b5\u00e8\u00cd\u00bb\u00d5\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1");
         ss += M.stou("\u00e1\u00c5\u00d0\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9");

      } else if (fc.get("headerType").compareTo("3") == 0) {
         ss = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a4) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 "
               + s1 + "% \u00b5\u00e8\u00cd\u00bb\u00d5\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1");
         ss += M.stou("\u00e1\u00c5\u00d0\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9");

      } else {
         ss = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (X) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 ("
               + s1 + "% \u00b5\u00e8\u00cd\u00bb\u00d5 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1");
         ss += M.stou(" \u00e1\u00c5\u00d0 " + s2 + "% \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9)");
      }

      // The scenario caption is the last title line, one HSPACE below the previous one.
      y += HSPACE;
      drawText(fntCn, LM, y, ss);
   }

   /**
    * Passing Y = -1 centres the text block vertically in the cell.
    */
   private void inCell(int c0, int c1, int r0, int r1, String txt) {
      inCell(c0, c1, r0, r1, txt, -1);
   }

   // draws ';'-separated lines centred in the cell; Y > 0 fixes the first line's position
   private void inCell(int c0, int c1, int r0, int r1, String txt, float Y) {
      // CX and RY hold boundaries, so a cell covering columns c0..c1 and rows r0..r1 runs from
      // CX[c0] to CX[c1+1] and from RY[r0] to RY[r1+1].
      float x1 = CX[c0];
      float x2 = CX[c1 + 1];
      float y1 = RY[r0];
      float y2 = RY[r1 + 1];

      float w = x2 - x1;
      float x = (x1 + x2) / 2.0F;
      float h = y2 - y1;

      // Each ';' piece becomes one line. The line pitch is the cell height divided by the line
      // count, capped at ROWH. For example, three lines in a 1.3-high cell give 0.433, capped to
      // 0.35, and the 1.05-high block starts 0.125 below the cell top.
      String[] lines = txt.split(";");
      float hh = h / lines.length;
      if (hh > ROWH)
         hh = ROWH;

      float xh = lines.length * hh;
      // A positive Y fixes where the first line goes, overriding vertical centring. Horizontally,
      // each line is always centred on the cell midpoint.
      float xy = (Y > 0) ? Y : (y1 + (h - xh) / 2.0F);
      for (int i = 0; i < lines.length; i++)
         drawText(fntCn, x, xy + (i * hh), lines[i], 0);

   }

   /**
    * Draws the header labels into rows 0 to 2 through inCell; the cell spans must agree with the
    * openings drawBorder leaves. ss is the scenario caption placed over the value columns, derived
    * from the rates in the same way as in reportTitle.
    */
   public void tableHeader(Record fc) {

      String ss = "";
      String s1 = fc.get("NMR");
      String s2 = fc.get("PIR");
      s1 = M.divide(s1, "100", s1.endsWith("00") ? 0 : (s1.endsWith("0") ? 1 : 2));
      s2 = M.divide(s2, "100", s2.endsWith("00") ? 0 : (s2.endsWith("0") ? 1 : 2));

      // headerType follows the scenario index set by the constructor: "1", "2" or "3", with "(X)"
      // as the fallback.
      if (fc.get("headerType").compareTo("1") == 0) {
         ss = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (\u00a1) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3\u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4");
      } else if (fc.get("headerType").compareTo("2") == 0) {
         ss = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (\u00a2) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 ");
         ss += s1 + M.stou("% \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00a4\u00d2\u00b4\u00c7\u00e8\u00d2\u00a8\u00d0\u00e3\u00aa\u00e9\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3");

      } else if (fc.get("headerType").compareTo("3") == 0) {
         ss = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (\u00a4) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 ");
         ss += s1 + M.stou("% \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00a4\u00d2\u00b4\u00c7\u00e8\u00d2\u00a8\u00d0\u00e3\u00aa\u00e9\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3");

      } else {
         ss = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (X) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 ");
         ss += s1 + M.stou("% \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00a4\u00d2\u00b4\u00c7\u00e8\u00d2\u00a8\u00d0\u00e3\u00aa\u00e9\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3");
      }

      // The month, year and age labels use different ';' line breaks for "UZA" than for other
      // plans.
      if (planCode.compareTo("UZA") == 0) {
         inCell(MONTH, MONTH, 1, 1, M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
         inCell(YEAR, YEAR, 1, 1, M.stou("\u00bb\u00d5;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
         inCell(AGE, AGE, 1, 1, M.stou("\u00cd\u00d2\u00c2\u00d8;\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
      } else {
         inCell(MONTH, MONTH, 1, 1, M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9;\u00a1\u00c3\u00c1;\u00b8\u00c3\u00c3\u00c1\u00ec"));
         inCell(YEAR, YEAR, 1, 1, M.stou("\u00bb\u00d5;\u00a1\u00c3\u00c1;\u00b8\u00c3\u00c3\u00c1\u00ec"));
         inCell(AGE, AGE, 1, 1, M.stou("\u00cd\u00d2\u00c2\u00d8;\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9;\u00c0\u00d1\u00c2"));
      }
      // "UWA" numbers its columns (1) to (18), including the bonus column (6), and these numbers
      // are what drawFormula refers to. Cells in rows 0 and 1 name column groups, while cells in
      // row 2 name single columns.
      if (planCode.compareTo("UWA") == 0) {
         inCell(RP_PRM, AC_PRM, 0, 0, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e1\u00ba\u00ba;") + tlplan.name());
         inCell(RP_PRM, AC_PRM, 1, 1, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
         inCell(RP_PRM, RP_PRM, 2, 2, M.stou("(1);\u00cb\u00c5\u00d1\u00a1"));
         inCell(TP_PRM, TP_PRM, 2, 2, M.stou("(2);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
         inCell(AC_PRM, AC_PRM, 2, 2, M.stou("(3);\u00c3\u00c7\u00c1;\u00ca\u00d0\u00ca\u00c1"));
         inCell(RP_ALL, TP_ALL, 0, 0, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1;\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3;\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
         inCell(RP_ALL, TP_ALL, 1, 1, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
         inCell(RP_ALL, RP_ALL, 2, 2, M.stou("(4);\u00cb\u00c5\u00d1\u00a1"));
         inCell(TP_ALL, TP_ALL, 2, 2, M.stou("(5);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
         // The caption spans row 0 from BONUS to TP_SUR, across all value columns.
         inCell(BONUS, TP_SUR, 0, 0, ss);
         // Single-column cells that span rows 1 and 2 are anchored at RY[1], so their text starts
         // at the top instead of being centred.
         inCell(BONUS, BONUS, 1, 2, M.stou("(6);\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"), RY[1]);
         inCell(RP_BEG, TP_BEG, 1, 1, M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2;\u00cb\u00c3\u00d7\u00cd\u00c3\u00c7\u00c1\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2(\u00b6\u00e9\u00d2\u00c1\u00d5)"));
         inCell(RP_BEG, RP_BEG, 2, 2, M.stou("(7);\u00cb\u00c5\u00d1\u00a1"));
         inCell(TP_BEG, TP_BEG, 2, 2, M.stou("(8);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
         inCell(NAR, NAR, 1, 1, M.stou("(9);\u00a4\u00e8\u00d2;\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c0\u00d1\u00c2;\u00ca\u00d8\u00b7\u00b8\u00d4"));
         inCell(COI, COI, 1, 2, M.stou("(10);\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9;\u00c0\u00d1\u00c2"), RY[1]);
         inCell(FEE, FEE, 1, 2, M.stou("(11);\u00a4\u00e8\u00d2;\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2;\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"), RY[1]);
         inCell(RP_ROI, TP_ROI, 1, 1, M.stou("\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
         inCell(RP_ROI, RP_ROI, 2, 2, M.stou("(12);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"));
         inCell(TP_ROI, TP_ROI, 2, 2, M.stou("(13);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
         inCell(RP_END, TP_END, 1, 1, M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
         inCell(RP_END, RP_END, 2, 2, M.stou("(14);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"));
         inCell(TP_END, TP_END, 2, 2, M.stou("(15);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
         inCell(DEATH, DEATH, 1, 2, M.stou("(16);\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec;\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2;\u00aa\u00d5\u00c7\u00d4\u00b5;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"), RY[1]);
         inCell(RP_SUR, TP_SUR, 1, 1, M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
         inCell(RP_SUR, RP_SUR, 2, 2, M.stou("(17);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"));
         inCell(TP_SUR, TP_SUR, 2, 2, M.stou("(18);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
      } else if (planCode.compareTo("UZA") == 0) {
         // Y is the middle of header row 1, that is, RY[1] + 0.65. Most "UZA" labels start there,
         // while the first two start at RY[1].
         float Y = RY[1] + RH[1] / 2;
         // Replacing spaces with ';' puts each word of the plan name on its own line inside the
         // merged cell.
         inCell(RP_PRM, AC_PRM, 1, 2, M.stou("(1);\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00e1\u00ba\u00ba;") + tlplan.name().replace(' ', ';'), RY[1]);
         inCell(RP_ALL, TP_ALL, 1, 2, M.stou("(2);\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1;\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3;\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"), RY[1]);
         // Under "UZA" the bonus column has zero width, so this caption actually starts at the
         // left edge of RP_BEG.
         inCell(BONUS, TP_SUR, 0, 0, ss);
         inCell(RP_BEG, TP_BEG, 1, 2, M.stou("(3);\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00cb\u00d1\u00a1;\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2"), Y);
         inCell(NAR, NAR, 1, 2, M.stou("(4);\u00a4\u00e8\u00d2\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c0\u00d1\u00c2\u00ca\u00d8\u00b7\u00b8\u00d4"), Y);
         inCell(COI, COI, 1, 2, M.stou("(5);\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"), Y);
         inCell(FEE, FEE, 1, 2, M.stou("(6);\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00d2\u00c3;\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"), Y);
         inCell(RP_ROI, TP_ROI, 1, 2, M.stou("(7);\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"), Y);
         inCell(RP_END, TP_END, 1, 2, M.stou("(8);\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"), Y);
         inCell(DEATH, DEATH, 1, 2, M.stou("(9);\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00a1\u00c3\u00b3\u00d5;\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"), Y);
         inCell(RP_SUR, TP_SUR, 1, 2, M.stou("(10);\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"), Y);

      } else {
         // Every other plan code, "UEA" included, numbers columns (1) to (17) with no bonus label.
         // The row-2 cells are anchored at RY[2].
         inCell(RP_PRM, AC_PRM, 0, 0, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e1\u00ba\u00ba;") + tlplan.name());
         inCell(RP_PRM, AC_PRM, 1, 1, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
         inCell(RP_PRM, RP_PRM, 2, 2, M.stou("(1);\u00cb\u00c5\u00d1\u00a1"), RY[2]);
         inCell(TP_PRM, TP_PRM, 2, 2, M.stou("(2);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"), RY[2]);
         inCell(AC_PRM, AC_PRM, 2, 2, M.stou("(3);\u00c3\u00c7\u00c1;\u00ca\u00d0\u00ca\u00c1"), RY[2]);
         inCell(RP_ALL, TP_ALL, 0, 0, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1;\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3;\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
         inCell(RP_ALL, TP_ALL, 1, 1, M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
         inCell(RP_ALL, RP_ALL, 2, 2, M.stou("(4);\u00cb\u00c5\u00d1\u00a1"), RY[2]);
         inCell(TP_ALL, TP_ALL, 2, 2, M.stou("(5);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"), RY[2]);
         inCell(BONUS, TP_SUR, 0, 0, ss);
         inCell(RP_BEG, TP_BEG, 1, 1, M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2"));
         inCell(RP_BEG, RP_BEG, 2, 2, M.stou("(6);\u00cb\u00c5\u00d1\u00a1"), RY[2]);
         inCell(TP_BEG, TP_BEG, 2, 2, M.stou("(7);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"), RY[2]);

         // NAR and COI are single-row cells anchored at RY[1]; FEE spans rows 1 and 2.
         inCell(NAR, NAR, 1, 1, M.stou("(8);\u00a4\u00e8\u00d2;\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c0\u00d1\u00c2;\u00ca\u00d8\u00b7\u00b8\u00d4"), RY[1]);
         inCell(COI, COI, 1, 1, M.stou("(9);\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9;\u00c0\u00d1\u00c2"), RY[1]);
         inCell(FEE, FEE, 1, 2, M.stou("(10);\u00a4\u00e8\u00d2;\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2;\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"), RY[1]);
         inCell(RP_ROI, TP_ROI, 1, 1, M.stou("\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
         inCell(RP_ROI, RP_ROI, 2, 2, M.stou("(11);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"), RY[2]);
         inCell(TP_ROI, TP_ROI, 2, 2, M.stou("(12);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"), RY[2]);

         inCell(RP_END, TP_END, 1, 1, M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
         inCell(RP_END, RP_END, 2, 2, M.stou("(13);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"), RY[2]);
         inCell(TP_END, TP_END, 2, 2, M.stou("(14);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"), RY[2]);
         inCell(DEATH, DEATH, 1, 1, M.stou("(15);\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec;\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2;\u00aa\u00d5\u00c7\u00d4\u00b5;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"), RY[1]);
         inCell(RP_SUR, TP_SUR, 1, 1, M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
         inCell(RP_SUR, RP_SUR, 2, 2, M.stou("(16);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"), RY[2]);
         inCell(TP_SUR, TP_SUR, 2, 2, M.stou("(17);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"), RY[2]);
      }
   }

   /**
    * Prints a legend of up to three rows by three columns of formula strings below the total. Row
    * i is drawn at Y + i×ROWH and column j at xval[j]. The column numbers in the strings match the
    * numbering tableHeader uses for the same plan.
    */
   private void drawFormula(float Y) {
      String[][] formula = new String[3][3];
      // Every cell starts as "", so the length test below never meets null and unfilled cells are
      // skipped.
      for (int i=0; i<formula.length; i++) for (int j=0; j<formula[i].length; j++) formula[i][j] = "";
      float[] xval = new float[3];
      // The three legend columns start at the left margin, at the centre of the allocation columns
      // and at the COI column.
      xval[0] = LM;  xval[1] = mx(RP_ALL, TP_ALL);  xval[2] = CX[COI];

      // For plan codes other than "UWA", "UEA" and "UZA", every cell stays empty and no formula
      // text is drawn.
      if (planCode.compareTo("UWA") == 0) {
         formula[0][0] = "(7)=(14)\u00a2\u00cd\u00a7\u00e0\u00b4\u00d7\u00cd\u00b9\u00b7\u00d5\u00e8\u00bc\u00e8\u00d2\u00b9\u00c1\u00d2+(4)+(6)";
         formula[0][1] = "(12)=[(7)-(10)-(11)]x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
         formula[0][2] = "(15)=(8)+(13)";
         formula[1][0] = "(9)=\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
         formula[1][1] = "(13)=(8)x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
         formula[1][2] = "(17)=(14)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1)";
         formula[2][0] = "(10)=\u00cd\u00d1\u00b5\u00c3\u00c1\u00c3\u00b3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9x(9)";
         formula[2][1] = "(14)=(7)-(10)-(11)+(12)";
         formula[2][2] = "(18)=(15)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1)";

      } else if (planCode.compareTo("UEA") == 0) {
         formula[0][0] = "(6)=(13)\u00a2\u00cd\u00a7\u00e0\u00b4\u00d7\u00cd\u00b9\u00b7\u00d5\u00e8\u00bc\u00e8\u00d2\u00b9\u00c1\u00d2+(4)";
         formula[0][1] = "(11)=[(6)-(9)-(10)]x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
         formula[0][2] = "(14)=(7)+(12)";
         formula[1][0] = "(8)=\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9";
         formula[1][1] = "(12)=(7)x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
         formula[1][2] = "(16)=(13)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1)";
         formula[2][0] = "(9)=\u00cd\u00d1\u00b5\u00c3\u00c1\u00c3\u00b3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9x(8)";
         formula[2][1] = "(13)=(6)-(9)-(10)+(11)";
         formula[2][2] = "(17)=(14)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1)";

      } else if (planCode.compareTo("UZA") == 0) {
         // "UZA" fills only legend columns 1 and 2, and numbers them as in its ten-column header.
         formula[0][1] = "(3)=(8)\u00a2\u00cd\u00a7\u00bb\u00d5\u00b7\u00d5\u00e8\u00bc\u00e8\u00d2\u00b9\u00c1\u00d2+(2)";
         formula[0][2] = "(7)=[(3)-(5)-(6)]x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
         formula[1][1] = "(4)=\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00cb\u00d1\u00a1\u00b4\u00e9\u00c7\u00c2\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2";
         formula[1][2] = "(8)=(3)-(5)-(6)+(7)";
         formula[2][1] = "(5)=\u00cd\u00d1\u00b5\u00c3\u00c1\u00c3\u00b3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9x(4)";
         formula[2][2] = "(10)=(8)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2)";
         // Under "UZA" the top-up allocation column has zero width, so the second legend column
         // moves left to between the age and premium columns.
         xval[1] = mx(AGE, RP_PRM);
      }

      for (int i=0; i<formula.length; i++) {
         for (int j=0; j<formula[i].length; j++)
            if (formula[i][j].length() != 0) drawText(fntCn, xval[j], Y, M.stou(formula[i][j]));
         // Y is a local copy, so advancing it does not affect the caller.
         Y += ROWH;
      }
   }

   // ------ Drawing number
   public void drawView(Record fc, TempFile rpt, TempFile tpt) {

      // Each scenario page starts from a cleared view with black 0.4-width strokes. It is drawn as
      // title, then header, then numbers, border, total and formulas, and savePage commits it
      // before the next scenario.
      view.reset();
      view.setColor(Color.BLACK);
      view.setStroke(new BasicStroke(0.4F));
      reportTitle(fc);
      tableHeader(fc);
      drawNumber(fc, rpt, tpt);
      view.savePage();
   }

   /**
    * Walks the regular-premium result file month by month and pairs each month with the top-up
    * file's record for the same month. It builds one string row per month, keeps a running premium
    * total and prints only selected months, stopping when the page is full or the regular value
    * first turns negative.
    */
   private void drawNumber(Record fc, TempFile rpt, TempFile tpt) {
      // The running total includes every month, printed or not, so the first printed row of a
      // later year shows all premiums paid so far.
      String ptot = "0";
      // Data rows start at index 3, below the three header rows.
      int row = 3;
      // Stays null until the regular end value first turns negative. It then holds that year and
      // ends the loop after one more printed row.
      String unit = null;
      String[] das = new String[COLUMN];
      // Holds the previous month's row, so the last row with a non-negative value can be printed
      // when a negative month is reached.
      String[] dav = null;

      boolean f = rpt.first();
      while (f) {
         String month = rpt.get("month");
         String year = rpt.get("year");
         String age = rpt.get("age");

         // Every column is reset to "0" each month, so when no top-up record matches, the top-up
         // columns print zero.
         for (int i = 0; i < das.length; i++)das[i] = "0";
         // This converts the running month count to a month within the year: 12 and 24 give "12",
         // 13 gives "1" and 14 gives "2".
         das[0] = M.ctoi(month) % 12 == 0 ? "12" : M.itoc(M.ctoi(month) % 12);
         das[1] = rpt.get("year");
         das[2] = rpt.get("age");

         das[RP_PRM] = rpt.get("premium");
         das[RP_ALL] = rpt.get("allocate");
         das[BONUS] = rpt.get("loyalty");
         das[RP_BEG] = rpt.get("beginAV");
         das[NAR] = rpt.get("NAR");
         das[COI] = rpt.get("COI");
         das[FEE] = rpt.get("adminFee");
         das[RP_ROI] = rpt.get("ROI");
         das[RP_END] = rpt.get("AV");
         das[DEATH] = rpt.get("deathBenefit");
         das[RP_SUR] = rpt.get("Surrender");

         // The top-up columns are filled only when tpt.equal(month) is true; otherwise they keep
         // the "0" set above.
         if (tpt.equal(month)) {
            das[TP_PRM] = tpt.get("premium");
            das[TP_ALL] = tpt.get("allocate");
            das[TP_BEG] = tpt.get("beginAV");
            das[TP_ROI] = tpt.get("ROI");
            das[TP_END] = tpt.get("AV");
            das[TP_SUR] = tpt.get("Surrender");
         }

         // For example, a previous total of 1000 with 1000 regular and 500 top-up premium gives
         // 2500, which becomes the new ptot.
         das[AC_PRM] = M.addnum(ptot, M.addnum(das[RP_PRM], das[TP_PRM]));
         ptot = das[AC_PRM];

         // decide whether this month is printed
         boolean draw = false;
         // imth is 1 in the first month of a policy year and 0 in the last, so the tests below
         // pick those two months.
         int imth = M.ctoi(month) % 12;

         // All twelve months of year 1 are printed, and this branch is checked first, so a
         // negative value in year 1 does not stop the loop. After year 1, a negative regular end
         // value swaps in the previous month's row for printing and records the year.
         if (M.cmps(year, "1") == 0) {
            draw = true;
         } else if (M.cmps(das[RP_END], "0") < 0) {
            unit = year;
            das = dav;
            draw = true;
         } else if (planCode.compareTo("UWA") == 0) {
            if (M.cmps(year, "2") == 0 || M.cmps(year, "5") == 0 || M.cmps(year, "10") == 0 || M.cmps(year, "15") == 0 || M.cmps(age, "54") == 0
               || M.cmps(age, "59") == 0 || M.cmps(age, "89") == 0) {
               draw = (imth == 1 || imth == 0) ? true : false;
            }
         } else if (M.cmps(year, "2") == 0) {
            draw = true;
         } else {
            if (M.cmps(year, "5") == 0 || M.cmps(year, "10") == 0) draw = (imth == 1 || imth == 0) ? true : false;
         }
         // The copy is taken before the rounding below changes das in place, so dav keeps the
         // unrounded strings.
         dav = das.clone();

         if (draw) {
            for (int c = 0; c < das.length; c++) {
               // Any value containing '.' is parsed and rounded half up to a whole number; for
               // example, "1234.5" prints as 1235.
               if (das[c].indexOf(".") >= 0) {
                  double x = Double.parseDouble(das[c]);
                  das[c] = M.ltoc(Math.round(x));
               }
               // Zero-width columns are skipped. The month, year and age are centred in their
               // columns, and the other values are right-aligned 0.1 inside the right edge, on the
               // row's top boundary RY[row].
               if (CW[c] != 0) {
                  if (c == 0 || c == 1 || c == 2) drawText(fntCn, mx(c,c+1), RY[row], M.edits(das[c]), 0);
                  else drawText(fntCn, CX[c+1]-0.1f, RY[row], M.edits(das[c]), 1);
               }
            }
            row++;
            // Stopping when row reaches ROW keeps RY[row] within the ROW+1 boundaries for the
            // border and total that follow.
            if (row >= ROW || unit != null) break;
         }
         f = rpt.next();
      }

      // The grid is drawn after the rows so that its bottom line closes at the final row count.
      drawBorder(row);
      // When the loop stopped on a negative value, a one-line note with that year is written one
      // ROWH above the table.
      if (unit != null) {
         String header = M.stou("\u00a4\u00d3\u00e0\u00b5\u00d7\u00cd\u00b9 : \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00d2\u00a8\u00ca\u00d4\u00e9\u00b9\u00bc\u00c5\u00ba\u00d1\u00a7\u00a4\u00d1\u00ba\u00bb\u00d5\u00b7\u00d5\u00e8 ") + M.edits(unit);
         drawText(fntCn, CX[0], RY[0] - ROWH, header);
      }
      // das still holds the last row the loop processed. Its regular and top-up surrender values
      // are added and centred under the surrender columns, with a label to their left.
      float Y = RY[row];
      drawText(fntCn, mx(DEATH, RP_SUR), Y, M.stou("\u00c3\u00c7\u00c1"), 0);
      drawText(fntCn, mx(RP_SUR, 21), Y, M.edits(M.addnum(das[RP_SUR], das[TP_SUR])), 0);
      Y += ROWH;
      view.setLocation(CX[19], Y);
      view.lineTo(CX[21], Y);
      view.setLocation(CX[19], Y + 0.1F);
      view.lineTo(CX[21], Y + 0.1F);
      // The formula legend starts one ROWH below the total row.
      drawFormula(Y);
   }
}
