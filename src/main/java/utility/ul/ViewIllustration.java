/*
 * Draws paged illustration tables of monthly policy values onto an Mview, and can also write the
 * same monthly rows as comma-separated text. The constructors store the plan code, set up fonts
 * and build the grid geometry (CW, CX, RH, RY) in initTable, which every later drawing call reads.
 * The Illustration constructor runs a SaleIllustration calculation three times with different fee
 * and rate inputs. Each result becomes one page through drawView, placed between the ConditionPage
 * beforeTable and afterTable calls. drawView draws the title block, then the header labels, then
 * the number rows with border, total or note and formula lines, and then saves the page. The plan
 * codes UWA, UEA and UZA select which columns are visible, how the labels are laid out and which
 * formulas are shown.
 */
package utility.ul;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.io.FileOutputStream;
import java.math.BigDecimal;

import manit.M;
import manit.Mview;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.DateInfo;
import utility.support.StatusInfo;
import utility.underwrite.UNW;

/**
 * Geometry is computed once in the constructor from planCode and canTopUp. The drawing methods
 * only read it and never recompute it, so every page of one instance shares the same grid.
 */
public class ViewIllustration{
	public static void main(String[] args){
		// Needs one argument, or args[0] throws ArrayIndexOutOfBoundsException. This constructor
		// only prepares fonts and grid on a new Mview, and nothing is drawn until drawView is
		// called.
		new ViewIllustration("2554000002", "Jane Sample", args[0]);
	}
	/**
	 * Alignment codes passed as the last argument of view.drawText and placed relative to the
	 * point set by setLocation. Each call site below picks one, such as MIDDLE for centered header
	 * text and RIGHT for numbers.
	 */
	public int LEFT = -1, RIGHT = 1, MIDDLE = 0;
	String referenceNo, insuredName, planCode;
	boolean canTopUp;
	TLPlan tlplan;
	Record factor;
	/**
	 * curFnt remembers the font last handed to view.setFont, so drawText only calls setFont when
	 * the requested font differs. It starts as null so the first drawText always sets a font.
	 */
	Font fntHd, fntCn, fntRef, curFnt = null;

	/**
	 * CW holds column widths and RH row heights. CX and RY hold COLUMN+1 and ROW+1 edges, so
	 * CX[x+1] is the right edge of column x and RY[r+1] is the bottom of row r.
	 */
	float[] CW, CX, RH, RY;
	/**
	 * Horizontal middle of the table. It is filled in by initTable as LM+TBWIDTH/2, which is
	 * 0.5+13 = 13.5.
	 */
	private float MD = 0F;

	/**
	 * Layout constants in view units: left margin, top of the title, spacing between title lines,
	 * height reserved for the header, total table width that the columns are scaled to, and body
	 * row height.
	 */
	private final float LM = 0.5F, TM = 1F, HSPACE = 0.4F, HEADER = 4F, TBWIDTH = 26F, ROWH = 0.35F;
	/**
	 * COLUMN matches the 21 column indices 0 to 20 below. ROW sizes RH and RY, of which drawNumber
	 * uses up to row 31.
	 */
	private final int COLUMN = 21, ROW = 50;
	/**
	 * Column indices, used both as positions in CW and CX and as slots in the per-month String
	 * arrays built by writeFile and drawNumber.
	 */
	private final int
		MONTH		= 0, YEAR		= 1, AGE		= 2, RP_PRM		= 3,
		TP_PRM		= 4, AC_PRM		= 5, RP_ALL		= 6, TP_ALL		= 7,
		BONUS		= 8, RP_BEG		= 9, TP_BEG		= 10, NAR		= 11,
		COI			= 12, FEE		= 13, RP_ROI	= 14, TP_ROI	= 15,
		RP_END		= 16, TP_END	= 17, DEATH		= 18, RP_SUR	= 19,
		TP_SUR		= 20;
	/**
	 * Relative widths before initTable scales them. W_1 is for month, year and age, W_2 for
	 * narrower value columns and W_3 for the rest.
	 */
	private final float
		W_1	= 1F, W_2 = 1.2F, W_3 = 1.5F;
	/**
	 * Target of every drawing call. The Illustration constructors store whatever view they are
	 * given, while the string constructors swap null for a new Mview.
	 */
	public Mview view;
	/**
	UWA:	0 month	1 year	2 age	3 RP prem	4 TP prem	5 Acc prem	 6 RP alloc	7 TP alloc	8 bonus	9  RP begAV	10 TP begAV	11 NAR		12 COI		13 fee		14 RP ROI	15 TP ROI	16 RP endAV	17 TP endAV	18 death	19 RP sur	20 TP sur
	UEA:	0 month	1 year	2 age	3 RP prem	4 TP prem	5 Acc prem	 6 RP alloc	7 TP alloc	8 bonus	9  RP begAV	10 TP begAV	11 NAR		12 COI		13 fee		14 RP ROI	15 TP ROI	16 RP endAV	17 TP endAV	18 death	19 RP sur	20 TP sur
	**/
	public ViewIllustration(String referenceNo, String insuredName, String planCode){
		// Delegates with a null view, so the four-argument constructor creates a fresh Mview.
		this(null, referenceNo, insuredName, planCode);
	}
	/**
	 * planCode and canTopUp must be assigned before initTable runs, because it reads both to zero
	 * columns and to choose how many title lines to reserve.
	 */
	public ViewIllustration(Mview view, String referenceNo, String insuredName, String planCode){
		this.referenceNo = referenceNo;
		this.insuredName = insuredName;
		this.planCode = planCode;
		this.view = (view == null) ? new Mview(): view;
		this.tlplan = PlanSpec.getPlan(planCode);
		this.canTopUp = PlanType.canBuyTopUp(planCode);
		initFont();
		initTable();
	}
	/**
	 * Delegates with three empty remark strings, which reach ConditionPage.setParameter unchanged.
	 */
	public ViewIllustration(Mview mview, Illustration illu){
		this(mview, illu, "","","");
	}
	/**
	 * Builds all pages at once: fonts and grid first, then one SaleIllustration that is
	 * recalculated per scenario and drawn after each calculation. Unlike the four-argument
	 * constructor, mview is stored as given with no null substitute.
	 */
	public ViewIllustration(Mview mview, Illustration illu, String remark1, String remark2, String remark3){
		System.out.println("1 VIEW = null "+(mview == null));
		this.referenceNo = illu.illustID;
		this.insuredName = UNW.getFullName(illu.preName, illu.firstName, illu.lastName);
		this.planCode = illu.planCode;
		this.view = mview;
		System.out.println("2 VIEW = null "+(view == null));
		// Read by initTable just below; it decides whether nine or eight title lines sit above the
		// table.
		this.canTopUp = PlanType.canBuyTopUp(planCode);
		initFont();
		initTable();
		System.out.println("3 VIEW = null "+(view == null));

		SaleIllustration sale  = new SaleIllustration(true);
		// tlplan has to be set here, before the insYear and payYear factors that call
		// endowmentYear and payYear on it.
		this.tlplan = PlanSpec.getPlan(illu.planCode);
		sale.setFactor("planCode",		illu.planCode);
		sale.setFactor("age",			illu.age);
		sale.setFactor("sex",			illu.sex);
		sale.setFactor("mode",			illu.mode);
		sale.setFactor("SA",			illu.sumAssured);
		sale.setFactor("RP",			illu.regular);
		sale.setFactor("TP",			illu.topup);
		sale.setFactor("TPPay",			illu.topupType);
		sale.setFactor("EM",			illu.rateEM);
		sale.setFactor("insYear",		tlplan.endowmentYear(illu.age));
		sale.setFactor("payYear",		tlplan.payYear(illu.age));
		// These six arrays run in parallel: entry x of each feeds pass x of the loop below, so all
		// must keep the same length as headerType. The NMR and PIR strings go through M.undot
		// before being stored, and reportTitle and tableHeader later divide the stored value by
		// 100 for display.
		String[] dNMR		= {"4.00", "4.00", "5.50"};
		String[] dNMR_ONEYR	= {"1.00", "4.00", "5.50"};
		String[] PIs		= {"1.00","4.00","5.50"};
		String[] dAF		= {"110","55","55"};
		String[] dAF_ONEYR	= {"110","25","25"};
		String[] headerType	= {"1","2","3"};
		// String equality test. Plan UZA takes the ONEYR admin fee and NMR sets, while every other
		// plan code takes the default sets.
		String[] af			= (illu.planCode.compareTo("UZA") == 0) ? dAF_ONEYR:dAF;
		String[] NMR		= (illu.planCode.compareTo("UZA") == 0) ? dNMR_ONEYR:dNMR;
		// The ConditionPage is chosen by plan code. It is given the view and parameters, then
		// beforeTable runs, then the three table pages, then afterTable.
		ConditionPage COND = ConditionPage.getCondition(illu.planCode);
		System.out.println("COND == null "+(COND == null)+" "+illu.planCode);
		COND.setView(view);
		COND.setParameter(illu, remark1, remark2, remark3);
		COND.beforeTable();
		for(int x=0;x<headerType.length;x++) {
			// The page counter is advanced before drawing, so each table page is numbered after
			// whatever beforeTable left in it. reportTitle shows it as page/maxPage.
			COND.page++;
				// Only these four factors change from pass to pass. The factors set above the loop
				// are set once and reused for all three calculations.
				sale.setFactor("adminFee",	af[x]);
				sale.setFactor("headerType",headerType[x]);
				sale.setFactor("NMR",		M.undot(NMR[x]));		
				sale.setFactor("PIR",		M.undot(PIs[x]));
				// calculation must run after all factors for this pass are set. getFactor, tempRP
				// and tempTP are then read straight away to draw the page.
				sale.calculation();
			drawView(COND.page,COND.maxPage,sale.getFactor(),sale.tempRP,sale.tempTP);
		}
		COND.afterTable();
	}

	/**
	 * Vertical midpoint between the tops of rows z and x.
	 */
	private float my(int z, int x){
		return (RY[z]+RY[x])/2F;
	}
	/**
	 * Horizontal midpoint between column edges z and x. mx(z,z+1) is the center of column z, and
	 * mx(19,21) centers across columns 19 and 20.
	 */
	private float mx(int z, int x){
		return (CX[z]+CX[x])/2F;
	}
	/**
	 * Vertical line at x = X from y = Z down to y = Y.
	 */
	private void vLine(float X, float Z, float Y){
		view.setLocation(X,Z);
		view.lineTo(X,Y);
	}
	/**
	 * Horizontal line at y = X from x = Z to x = Y. The parameter order differs from vLine: start
	 * x, y, end x.
	 */
	private void hLine(float Z, float X, float Y){
		view.setLocation(Z,X);
		view.lineTo(Y,X);
	}
	private void drawText(Font font, float X, float Y, String txt){
		drawText(font, X,Y,txt,LEFT);
	}
	/**
	 * The font is set only when it differs from curFnt, so fonts for this view should go through
	 * this method for the cached value to stay in step with the view.
	 */
	private void drawText(Font font, float X, float Y, String txt, int align){
		if (curFnt==null || !font.equals(curFnt)){
			view.setFont(font);
			curFnt = font;
		}
		view.setLocation(X,Y); 
		view.drawText(txt,align);
	}
	/**
	 * Three fonts derived from the M base font: bold 9 for headings, plain 9 for cells and most
	 * title text, and plain 12 for the reference line.
	 */
	private void initFont(){
		fntHd = M.getFont().deriveFont(Font.BOLD, 9);
		fntCn = M.getFont().deriveFont(Font.PLAIN,9);
		fntRef= M.getFont().deriveFont(Font.PLAIN, 12);
	}
	/**
	 * Builds the grid. Base widths are assigned, plan-specific columns are set to zero, and the
	 * widths are scaled to TBWIDTH. Row heights are then set, and the widths and heights are
	 * accumulated into CX and RY.
	 */
	private void initTable(){
		CW = new float[COLUMN];
		RH = new float[ROW];
		for(int x=0;x<COLUMN;x++) {
			// With no columns zeroed, three columns get W_1, five get W_2 and thirteen get W_3,
			// for a raw total of 3+6+19.5 = 28.5.
			if (x == MONTH || x == YEAR || x == AGE) {
				CW[x] = W_1;
			} else {
				if (x==RP_PRM || x==TP_PRM || x==BONUS || x==FEE || x== TP_ROI)
					CW[x] = W_2;
				else
					CW[x] = W_3;				
			}
		}
		// A zero width collapses a column: its CX equals the next column's CX, and drawNumber
		// skips text for any column whose CW is 0.
		if (planCode.compareTo("UEA") == 0){
			CW[BONUS] = 0;		//no bonus
		} else if (planCode.compareTo("UZA") == 0){
			CW[TP_PRM] = 0;		//เพราะเป็น UZA ไม่มี top up
			CW[AC_PRM] = 0;		//เพราะเป็น UZA ไม่มี acc prm
			CW[TP_ALL] = 0;		//เพราะเป็น UZA ไม่มี top up
			CW[TP_BEG] = 0;		//เพราะเป็น UZA ไม่มี top up
			CW[TP_ROI] = 0;		//เพราะเป็น UZA ไม่มี top up
			CW[TP_END] = 0;		//เพราะเป็น UZA ไม่มี top up
			CW[TP_SUR] = 0;		//เพราะเป็น UZA ไม่มี top up

			CW[BONUS] = 0;		//no bonus
		}
		// Body rows default to ROWH. The three header rows are then enlarged to 1.3, 1.3 and 1.6,
		// making the header block 4.2 tall.
		for(int x=0;x<ROW;x++) {
			RH[x] = ROWH;
		}
		RH[1] = RH[0]= 1.3F;	
		RH[2] = 1.6F;	
		
		//scale all column widths to the table width
		float sumA = 0;
		// Scaling divides by the raw sum, which is never zero because month, year and age always
		// keep W_1. For UZA the raw sum is 17.4, so each width is multiplied by 26/17.4, about
		// 1.494.
		for(int x=0;x<CW.length;x++) sumA += CW[x];
		for(int x=0;x<CW.length;x++) CW[x] = CW[x]*(TBWIDTH/sumA);
		
		//now change cell X 
		int headerLines = (canTopUp) ? 9:8;
		CX = new float[COLUMN+1];	RY = new float[ROW+1];
		// CX[0] is LM (0.5), and each later edge adds the previous width. CX[21] comes to about
		// 0.5+26 = 26.5.
		for(int x=0;x<CX.length;x++) CX[x] = (x==0)? LM:CX[x-1]+CW[x-1];
		// RY[3] = RY[0]+4.2 is the top of the first body row, where drawNumber starts.
		for(int x=0;x<RY.length;x++) RY[x] = (x==0)? (TM+(HSPACE*headerLines)):RY[x-1]+RH[x-1];
		MD = LM+(TBWIDTH/2); 
	}
	/**
	 * Draws the grid lines from the header down to the top of row t. Vertical lines start at row 2
	 * for top-up sub-columns, at row 1 for columns right of BONUS, and at row 0 for the rest and
	 * the right edge, so grouped header cells stay unsplit above their sub-columns.
	 */
	private void drawBorder(int t) {
		for(int x=0;x<=COLUMN;x++) {
			int y = 0;
			if (x == COLUMN) y = 0;
			else if (x==TP_PRM || x==AC_PRM || x==TP_ALL || x==TP_BEG || x==TP_ROI || x== TP_END || x== TP_SUR)  
				y = 2;
			else if (x > BONUS)
				y = 1;
			vLine(CX[x], RY[y], RY[t]);		//ถ้ามีการยุบ row ด้านบน ORIGIN ของการ vline ต้องแก้ด้วย !!!!
		}
		// Top rule across the whole table at the top of header row 0.
		hLine(CX[0],RY[0],CX[21]);
		// For UZA the top-up columns have no width, so there are no sub-columns to split in row 2.
		// Only the row-1 rule from column 9 rightward is drawn.
		if (planCode.compareTo("UZA") == 0) {
			hLine(CX[9],RY[1],CX[21]);
		}
		else {
			// The row-1 rule starts at column 3, leaving month, year and age as tall cells. The
			// row-2 rules run under the grouped headers only: columns 3 to 7, 9 to 10, 14 to 17
			// and 19 to 20.
			hLine(CX[3],RY[1],CX[21]);
			hLine(CX[3],RY[2],CX[8]);
			hLine(CX[9],RY[2],CX[11]);
			hLine(CX[14],RY[2],CX[18]); 
			hLine(CX[19],RY[2],CX[21]);
		}
		// One rule per body row from row 3 through t. With t = 31 the last rule is the table
		// bottom at RY[31].
		for(int x=3;x<=t;x++) hLine(CX[0],RY[x],CX[21]);
	}
	/**
	 * Draws the title block from TM downward, one HSPACE per line. The left half is placed at LM
	 * and y2, and the right half at MD, y3, y35 and y4; despite their names these four are x
	 * positions.
	 */
	private void reportTitle(Record FACTOR, int page, int maxpage){
		float y = TM;
		float y2 = 2.5f;
		// With MD = 13.5 these give x = 19, 19.5 and 20.3: a right-aligned value column, its unit,
		// and a trailing note.
		float y3 = MD+5.5f;
		float y35 = MD+6.0f;
		float y4 = MD+6.8f;
		String pYear = "";
		// Mode "9" shows a fixed label instead of the number of pay years. Any other mode shows
		// tlplan.payYear for the age, formatted by M.edits.
		pYear = FACTOR.get("mode").compareTo("9")==0 ? M.stou("\u00aa\u00d3\u00c3\u00d0\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7"):M.edits(tlplan.payYear(FACTOR.get("age")));
		String pCYear = M.edits(tlplan.payYear(FACTOR.get("age")));
		drawText(fntHd,MD,y,M.stou("\u00b5\u00d1\u00c7\u00cd\u00c2\u00e8\u00d2\u00a7\u00a1\u00d2\u00c3\u00a4\u00d3\u00b9\u00c7\u00b3\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00b5\u00d2\u00c1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"),MIDDLE);
		drawText(fntRef,28F,y,M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7")+M.clears('.',50),RIGHT);
		// A positive page adds a "(page/maxpage)" counter to the reference. drawView(FACTOR,...)
		// passes -1, which leaves the reference bare.
		if (page > 0) drawText(fntRef,27F,y,referenceNo +" ("+page+"/"+maxpage+")",RIGHT);
		else		  drawText(fntRef,27F,y,referenceNo,RIGHT);
		y+=HSPACE;
		// DateInfo.isPCL selects between two versions of the heading line.
		if (DateInfo.isPCL()) {
			drawText(fntHd,LM,y,M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4 (\u00c1\u00cb\u00d2\u00aa\u00b9)"));
		} else {
			drawText(fntHd,LM,y,M.stou("\u00ba\u00c3\u00d4\u00c9\u00d1\u00b7\u00e4\u00b7\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a8\u00d3\u00a1\u00d1\u00b4"));
		}
		y+=HSPACE;
		//PLAN NAME && mode payment
		drawText(fntCn,LM,y,M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
		drawText(fntCn,y2,y,tlplan.name());
		drawText(fntCn,MD,y,M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")); 
		drawText(fntCn,y3,y,pYear,RIGHT);
		
		
		// Mode "9" already shows a label in place of a count, so the unit after it is left out.
		if (FACTOR.get("mode").compareTo("9") != 0)
			drawText(fntCn,y35,y,M.stou("\u00bb\u00d5"));
		y+=HSPACE;
		//INSURED NAME
		drawText(fntCn,LM,y,M.stou("\u00aa\u00d7\u00e8\u00cd\u00bc\u00d9\u00e9\u00a2\u00cd\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")); 
		drawText(fntCn,y2,y,insuredName);
		drawText(fntCn,MD,y,M.stou("\u00c3\u00d0\u00c2\u00d0\u00e0\u00c7\u00c5\u00d2\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7"));
		drawText(fntCn,y3,y,pCYear,RIGHT);
		drawText(fntCn,y35,y,M.stou("\u00bb\u00d5"));
		
		y+=HSPACE;
		//AGE
		drawText(fntCn,LM,y,M.stou("\u00cd\u00d2\u00c2\u00d8")); 
		drawText(fntCn,y2,y,M.edits(FACTOR.get("age")));
		drawText(fntCn,y2+1f,y,M.stou("\u00bb\u00d5"));

		drawText(fntCn,MD,y,M.stou("\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2")); 
		drawText(fntCn,y3,y,M.edits(FACTOR.get("SA")),RIGHT);
		drawText(fntCn,y35,y,M.stou("\u00ba\u00d2\u00b7"));
		y+=HSPACE;

		//SEX 
		drawText(fntCn,LM,y,M.stou("\u00e0\u00be\u00c8")); 
		drawText(fntCn,y2,y,StatusInfo.sexStatus(FACTOR.get("sex")));
	
		// Only top-up plans get these two extra lines, which is why initTable reserves nine title
		// lines for them instead of eight.
		if (canTopUp) { 
			drawText(fntCn,MD,y,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1"));
			drawText(fntCn,y3,y,M.edits(FACTOR.get("RP")),RIGHT);
			drawText(fntCn,y35,y,M.stou("\u00ba\u00d2\u00b7"));
			if (FACTOR.get("mode").compareTo("9") != 0)
				drawText(fntCn,y4,y,StatusInfo.modeStatus(FACTOR.get("mode")));
			//TopUp payment
			y+=HSPACE;
			drawText(fntCn,MD,y,M.stou("\u00c3\u00d9\u00bb\u00e1\u00ba\u00ba\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));

			// The top-up amount is shown only when TP is nonzero and TPPay is not "N". TPPay "1"
			// then uses a fixed label, and any other value uses the mode status text with one
			// substring replaced. Otherwise a dash and a fixed label are drawn.
			if (M.cmps(FACTOR.get("TP"),"0")!=0 && FACTOR.get("TPPay").compareTo("N") != 0) {
				drawText(fntCn,y3,y,M.edits(FACTOR.get("TP")),RIGHT);
				drawText(fntCn,y35,y,M.stou("\u00ba\u00d2\u00b7"));

				drawText(fntCn,y4,y, (FACTOR.get("TPPay").compareTo("1")==0)?
						M.stou("\u00a4\u00c3\u00d1\u00e9\u00a7\u00e0\u00b4\u00d5\u00c2\u00c7\u00b5\u00cd\u00b9\u00cd\u00cd\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"): 
						StatusInfo.modeStatus(FACTOR.get("mode")).replaceAll(M.stou("\u00c3\u00d2\u00c2"),M.stou("\u00b7\u00d8\u00a1")));
			}
			else { drawText(fntCn,y3,y,"-",RIGHT);
			drawText(fntCn,y35,y,M.stou("\u00ba\u00d2\u00b7"));
				drawText(fntCn,y4,y,M.stou("\u00e4\u00c1\u00e8\u00c1\u00d5"));
			}
		}
		String sent = "";
		String sNMR = FACTOR.get("NMR");
		String sPIR = FACTOR.get("PIR");
		
		//nmr
		if (sNMR.endsWith("00")) sNMR = M.divide(sNMR, "100", 0);
		else sNMR = (sNMR.endsWith("0")) ? M.divide(sNMR, "100", 1) : M.divide(sNMR, "100", 2);
		//pirs
		if (sPIR.endsWith("00")) sPIR = M.divide(sPIR, "100", 0);
		else sPIR = (sPIR.endsWith("0")) ? M.divide(sPIR, "100", 1) : M.divide(sPIR, "100", 2);
		
		// headerType 1, 2 and 3 match the three constructor passes and choose the sentence.
		// Sentences for plan UZA include only the NMR figure, the others also include PIR in types
		// 1 and 3, and an unknown type falls to the last branch.
		if (FACTOR.get("headerType").compareTo("1") == 0) {
			if (FACTOR.get("planCode").trim().compareTo("UZA") == 0)
				sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a1) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3 "+ sNMR +"% \u00b5\u00e8\u00cd\u00bb\u00d5");
			else sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a1) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3 (" + sNMR + "% \u00b5\u00e8\u00cd\u00bb\u00d5 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1") + M.stou(" \u00e1\u00c5\u00d0 "+sPIR+"% \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9)");
		} else if (FACTOR.get("headerType").compareTo("2") == 0) {
			if (FACTOR.get("planCode").trim().compareTo("UZA") == 0)
				sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a2) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 " + sNMR + "% \u00b5\u00e8\u00cd\u00bb\u00d5"); 
			else sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a2) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 " + sNMR + "% \u00b5\u00e8\u00cd\u00bb\u00d5\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1") + M.stou("\u00e1\u00c5\u00d0\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9");
		} else if (FACTOR.get("headerType").compareTo("3") == 0) {
			if (FACTOR.get("planCode").trim().compareTo("UZA") == 0)
				sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a4) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 " + sNMR + "% \u00b5\u00e8\u00cd\u00bb\u00d5"); 
			else sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (\u00a4) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 " + sNMR + "% \u00b5\u00e8\u00cd\u00bb\u00d5\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1") + M.stou("\u00e1\u00c5\u00d0\u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9");
		} else {
			sent = M.stou("\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 : \u00e1\u00ca\u00b4\u00a7\u00b7\u00d5\u00e8 (X) \u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00b7\u00d5\u00e8\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00c3\u00cd\u00a7 (" + sNMR + "% \u00b5\u00e8\u00cd\u00bb\u00d5 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00bb\u00d5\u00e1\u00c3\u00a1") + M.stou(" \u00e1\u00c5\u00d0 "+sPIR+"% \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00e0\u00a9\u00c5\u00d5\u00e8\u00c2\u00be\u00cd\u00c3\u00ec\u00b5\u00c5\u00a7\u00b7\u00d8\u00b9)");
		}
		// The sentence sits one HSPACE below the last title line, just above the table top at
		// RY[0].
		drawText(fntCn,LM,y+HSPACE,sent);
	}
	private void inCell(int x1, int x2, int y1, int y2, String label){
		inCell(x1,x2,y1,y2,label,-1F);
	}
	// label lines are separated by ';'; addY > 0 gives a fixed top position instead of centering
	private void inCell(int x1, int x2, int y1, int y2, String label, float addY){
		float X1 = CX[x1];
		float X2 = CX[x2+1];
		float Y1 = RY[y1];
		float Y2 = RY[y2+1];
		float width = (X2-X1);
		float MX = (X1+X2)/2F;
		float height = Y2-Y1;
		String[] s = label.split(";");
		
		float h2 = height/s.length;
		if (h2 > ROWH) h2 = ROWH;
		float newMY = h2*s.length;
		// Callers pass RY[1] or RY[2] to align labels to the top of a row instead of centering
		// them. Any zero or negative addY falls back to centering.
		newMY = (addY > 0)? addY :  Y1 + (height-newMY)/2;
		for(int x=0;x<s.length;x++){
			// Each line is centered horizontally on the cell's middle and placed h2 below the
			// previous one.
			drawText(fntCn,MX,newMY+(h2*x),s[x],MIDDLE);
		}
	}
	/**
	 * Writes the header labels into rows 0 to 2, with one layout for UWA, one for UZA and one for
	 * every other plan. The parenthesized numbers in the labels are the column numbers that
	 * drawFormula refers to.
	 */
	public void tableHeader(Record FACTOR){
		String blank = "";
		
		// Same NMR and PIR formatting as in reportTitle, repeated here because this method is
		// public and reads only FACTOR.
		String sNMR = FACTOR.get("NMR");
		String sPIR = FACTOR.get("PIR");
		
		if (sNMR.endsWith("00")) sNMR = M.divide(sNMR, "100", 0);
		else sNMR = (sNMR.endsWith("0")) ? M.divide(sNMR, "100", 1) : M.divide(sNMR, "100", 2);

		if (sPIR.endsWith("00")) sPIR = M.divide(sPIR, "100", 0);
		else sPIR = (sPIR.endsWith("0")) ? M.divide(sPIR, "100", 1) : M.divide(sPIR, "100", 2);
		

		String sent = "";
		if (FACTOR.get("headerType").compareTo("1") == 0) {
			sent = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (\u00a1) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3\u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4");
		} else if (FACTOR.get("headerType").compareTo("2") == 0) {
			sent = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (\u00a2) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 ")
				+ sNMR + M.stou("% \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00a4\u00d2\u00b4\u00c7\u00e8\u00d2\u00a8\u00d0\u00e3\u00aa\u00e9\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3");
		} else if (FACTOR.get("headerType").compareTo("3") == 0) {
			sent = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (\u00a4) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 ")
				+ sNMR + M.stou("% \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00a4\u00d2\u00b4\u00c7\u00e8\u00d2\u00a8\u00d0\u00e3\u00aa\u00e9\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3");
		} else {
			sent = M.stou("\u00b5\u00d2\u00c3\u00d2\u00a7\u00e1\u00cb\u00e8\u00a7\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2 (X) \u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00a4\u00d3\u00b9\u00c7\u00b3\u00a8\u00d2\u00a1\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 ")
				+ sNMR + M.stou("% \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00a4\u00d2\u00b4\u00c7\u00e8\u00d2\u00a8\u00d0\u00e3\u00aa\u00e9\u00bb\u00c3\u00d0\u00a1\u00cd\u00ba\u00a1\u00d2\u00c3");
		}
		
		
		
		// UZA splits the month, year and age labels into fewer ';' lines than the other plans, and
		// each ';' becomes a new line in inCell.
		if (planCode.compareTo("UZA") == 0) {
			inCell(MONTH,MONTH,1,1,M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
			inCell(YEAR,YEAR,1,1,M.stou("\u00bb\u00d5;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec"));
			inCell(AGE,AGE,1,1,M.stou("\u00cd\u00d2\u00c2\u00d8;\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
		} else {
			inCell(MONTH,MONTH,1,1,M.stou("\u00e0\u00b4\u00d7\u00cd\u00b9;\u00a1\u00c3\u00c1;\u00b8\u00c3\u00c3\u00c1\u00ec"));
			inCell(YEAR,YEAR,1,1,M.stou("\u00bb\u00d5;\u00a1\u00c3\u00c1;\u00b8\u00c3\u00c3\u00c1\u00ec"));
			inCell(AGE,AGE,1,1,M.stou("\u00cd\u00d2\u00c2\u00d8;\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9;\u00c0\u00d1\u00c2"));
		}

		// UWA layout: grouped cells in rows 0 and 1 over the premium, allocation, value, ROI, end
		// value and surrender groups, with numbered sub-labels (1) to (18) in row 2.
		if (planCode.compareTo("UWA") == 0) { 
			inCell(RP_PRM,AC_PRM,0,0,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e1\u00ba\u00ba;")+tlplan.name());
			inCell(RP_PRM,AC_PRM,1,1,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			inCell(RP_PRM,RP_PRM,2,2,M.stou("(1);\u00cb\u00c5\u00d1\u00a1"));
			inCell(TP_PRM,TP_PRM,2,2,M.stou("(2);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
			inCell(AC_PRM,AC_PRM,2,2,M.stou("(3);\u00c3\u00c7\u00c1;\u00ca\u00d0\u00ca\u00c1"));
		
			inCell(RP_ALL,TP_ALL,0,0,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1;\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3;\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2")); 
			inCell(RP_ALL,TP_ALL,1,1,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			inCell(RP_ALL,RP_ALL,2,2,M.stou("(4);\u00cb\u00c5\u00d1\u00a1"));
			inCell(TP_ALL,TP_ALL,2,2,M.stou("(5);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));

			// The scenario sentence built above spans BONUS through TP_SUR in header row 0.
			inCell(BONUS,TP_SUR, 0,0,sent);
			// Bonus, COI, fee and death labels span rows 1 and 2 and are top-aligned at RY[1],
			// since their columns have no row-2 split.
			inCell(BONUS,BONUS, 1,2,M.stou("(6);\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"),RY[1]);
			
			inCell(RP_BEG,TP_BEG,1,1,M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2;\u00cb\u00c3\u00d7\u00cd\u00c3\u00c7\u00c1\u00e2\u00ba\u00b9\u00d1\u00ca\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2(\u00b6\u00e9\u00d2\u00c1\u00d5)"));
			inCell(RP_BEG,RP_BEG,2,2,M.stou("(7);\u00cb\u00c5\u00d1\u00a1"));
			inCell(TP_BEG,TP_BEG,2,2,M.stou("(8);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
		
			inCell(NAR,NAR,1,1,M.stou("(9);\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9;\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c0\u00d1\u00c2;\u00ca\u00d8\u00b7\u00b8\u00d4"));
		
			inCell(COI,COI,1,2,M.stou("(10);\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9;\u00c0\u00d1\u00c2"),RY[1]);
			inCell(FEE,FEE,1,2,M.stou("(11);\u00a4\u00e8\u00d2;\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2;\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"),RY[1]);
			
			inCell(RP_ROI,TP_ROI,1,1,M.stou("\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
			inCell(RP_ROI,RP_ROI,2,2,M.stou("(12);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"));
			inCell(TP_ROI,TP_ROI,2,2,M.stou("(13);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
		
			inCell(RP_END,TP_END,1,1,M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
			inCell(RP_END,RP_END,2,2,M.stou("(14);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"));
			inCell(TP_END,TP_END,2,2,M.stou("(15);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
		
			inCell(DEATH ,DEATH,1,2,M.stou("(16);\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec;\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2;\u00aa\u00d5\u00c7\u00d4\u00b5;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"),RY[1]);
		
			inCell(RP_SUR,TP_SUR,1,1,M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
			inCell(RP_SUR,RP_SUR,2,2,M.stou("(17);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"));
			inCell(TP_SUR,TP_SUR,2,2,M.stou("(18);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"));
		} else if (planCode.compareTo("UZA") == 0) { 
			float temp = RY[1]+RH[1]/2F;
			// Spaces in the plan name are turned into ';' so each word of the name goes on its own
			// line.
			inCell(RP_PRM,AC_PRM,1,2,M.stou("(1);\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00e1\u00ba\u00ba;")+tlplan.name().replace(' ', ';'),RY[1]); 
			inCell(RP_ALL,TP_ALL,1,2,M.stou("(2);\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1;\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3;\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"),RY[1]);
		
			inCell(BONUS,TP_SUR, 0,0,sent);
			inCell(RP_BEG,TP_BEG,1,1+1,M.stou("(3);\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00cb\u00d1\u00a1;\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2"),temp);
			inCell(NAR,NAR  ,1,1+1,M.stou("(4);\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c0\u00d1\u00c2\u00ca\u00d8\u00b7\u00b8\u00d4"),temp);
			inCell(COI,COI,1,1+1,M.stou("(5);\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"),temp);
			inCell(FEE,FEE,1,1+1,M.stou("(6);\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00a1\u00d2\u00c3;\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"),temp);

			inCell(RP_ROI,TP_ROI,1,1+1,M.stou("(7);\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"),temp);
			inCell(RP_END,TP_END,1,1+1,M.stou("(8);\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"),temp);
			inCell(DEATH ,DEATH ,1,1+1,M.stou("(9);\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00a1\u00c3\u00b3\u00d5;\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"),temp);
			inCell(RP_SUR,TP_SUR,1,1+1,M.stou("(10);\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"),temp);
		} else {
			inCell(RP_PRM,AC_PRM, 0,0,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00e1\u00ba\u00ba;")+tlplan.name());
			inCell(RP_PRM,AC_PRM, 1,1,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			inCell(RP_PRM,RP_PRM, 2,2,M.stou("(1);\u00cb\u00c5\u00d1\u00a1"),RY[2]);
			inCell(TP_PRM,TP_PRM, 2,2,M.stou("(2);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),RY[2]);
			inCell(AC_PRM,AC_PRM, 2,2,M.stou("(3);\u00c3\u00c7\u00c1;\u00ca\u00d0\u00ca\u00c1"),RY[2]);
	
			inCell(RP_ALL,TP_ALL, 0,0,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00a8\u00d2\u00a1;\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3;\u00b4\u00d3\u00e0\u00b9\u00d4\u00b9\u00a7\u00d2\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			inCell(RP_ALL,TP_ALL, 1,1,M.stou("\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"));
			inCell(RP_ALL,RP_ALL, 2,2,M.stou("(4);\u00cb\u00c5\u00d1\u00a1"),RY[2]);
			inCell(TP_ALL,TP_ALL, 2,2,M.stou("(5);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),RY[2]);

			inCell(BONUS,TP_SUR, 0,0,sent);
			inCell(RP_BEG,TP_BEG, 1,1,M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a7\u00cb\u00d1\u00a1\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2"));
			inCell(RP_BEG,RP_BEG, 2,2,M.stou("(6);\u00cb\u00c5\u00d1\u00a1"),RY[2]);
			inCell(TP_BEG,TP_BEG, 2,2,M.stou("(7);\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),RY[2]);
			
			inCell(NAR,NAR  ,1,1,M.stou("(8);\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9;\u00e0\u00ca\u00d5\u00e8\u00c2\u00a7\u00c0\u00d1\u00c2;\u00ca\u00d8\u00b7\u00b8\u00d4"),RY[1]);
			inCell(COI,COI,	1,1,M.stou("(9);\u00a4\u00e8\u00d2\u00a1\u00d2\u00c3;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9;\u00c0\u00d1\u00c2"),RY[1]);
			inCell(FEE,FEE,	1,2,M.stou("(10);\u00a4\u00e8\u00d2;\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2;\u00a1\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2"),RY[1]);
			inCell(RP_ROI,TP_ROI, 1,1,M.stou("\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
			inCell(RP_ROI,RP_ROI, 2,2,M.stou("(11);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"),RY[2]);
			inCell(TP_ROI,TP_ROI, 2,2,M.stou("(12);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),RY[2]);
		
			inCell(RP_END,TP_END,1,1,M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 \u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
			inCell(RP_END,RP_END, 2,2,M.stou("(13);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"),RY[2]);
			inCell(TP_END,TP_END, 2,2,M.stou("(14);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),RY[2]);
		
			inCell(DEATH ,DEATH,1,1,M.stou("(15);\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec;\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2;\u00aa\u00d5\u00c7\u00d4\u00b5;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"),RY[1]);
		
			inCell(RP_SUR,TP_SUR,1,1,M.stou("\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00e0\u00c7\u00b9\u00a4\u00d7\u00b9;\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00b3 \u00ca\u00d4\u00e9\u00b9\u00e0\u00b4\u00d7\u00cd\u00b9"));
			inCell(RP_SUR,RP_SUR, 2,2,M.stou("(16);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00cb\u00c5\u00d1\u00a1"),RY[2]);
			inCell(TP_SUR,TP_SUR, 2,2,M.stou("(17);\u00e0\u00ba\u00d5\u00e9\u00c2;\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2;\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1;\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1"),RY[2]);
		}
	}
	/**
	 * Writes one comma-separated line per TEMPRP row through out, covering every month with no row
	 * selection. The row is built exactly as in drawNumber. Each value is rounded to a whole
	 * number, except COI and the two ROI columns, which keep two decimals.
	 */
	public void writeFile(FileOutputStream out,TempFile TEMPRP,TempFile TEMPTP) throws Exception {
		String lAV = "0"; // cumulative premium
		// Reads TEMPRP from first to last with first/next, so this moves the TempFile cursor.
		for(boolean next = TEMPRP.first();next;next = TEMPRP.next()){
			String m = TEMPRP.get("month");	

			String y = TEMPRP.get("year");
			String age = TEMPRP.get("age");

			String[] x = new String[COLUMN];
			// Every slot starts at "0", so months with no top-up data still parse and add as zero.
			for(int z=0;z<x.length;z++) x[z] = "0";
			// Converts the running month count to a month of the policy year: 13 becomes 1, and 24
			// gives 0, which is shown as 12.
			x[MONTH] = (M.ctoi(m) % 12 == 0) ? "12" : M.itoc(M.ctoi(m) %12);
			x[YEAR] = TEMPRP.get("year");
			x[AGE] = TEMPRP.get("age");
			x[RP_PRM] = TEMPRP.get("premium");  
			x[RP_ALL] = TEMPRP.get("allocate");
			x[BONUS] = TEMPRP.get("loyalty");
			x[RP_BEG] = TEMPRP.get("beginAV");
			x[NAR]= TEMPRP.get("NAR"); 
			x[COI]= TEMPRP.get("COI");
			x[FEE]= TEMPRP.get("adminFee");
			x[RP_ROI]= TEMPRP.get("ROI");
			x[RP_END]= TEMPRP.get("AV");
			x[DEATH]= TEMPRP.get("deathBenefit");
			x[RP_SUR]= TEMPRP.get("Surrender");
			
			// Top-up fields are copied only when TEMPTP.equal(m) is true for this month; otherwise
			// they keep the "0" defaults.
			if (TEMPTP.equal(m)) {
				x[TP_PRM] = TEMPTP.get("premium");  
				x[TP_ALL] = TEMPTP.get("allocate");
				x[TP_BEG]= TEMPTP.get("beginAV");
				x[TP_ROI]= TEMPTP.get("ROI");
				x[TP_END]= TEMPTP.get("AV");
				x[TP_SUR]= TEMPTP.get("Surrender");
			} 
			// x[AC_PRM] is the running total of RP and TP premium over all rows so far. For example,
			// 1000 of RP in each of three months gives 1000, 2000 and 3000.
			x[AC_PRM] = M.addnum(lAV,M.addnum(x[RP_PRM],x[TP_PRM]));
			lAV = x[AC_PRM];
			//ROUND COMA NUMBER
			String txt = "";
			for(int z=0;z<x.length;z++){
				String ori = x[z];
				// A slot that is not a number makes parseDouble throw, and the exception leaves
				// through the throws clause. Math.round rounds halves upward, so 2.5 gives 3 and
				// -2.5 gives -2.
				double db = Double.parseDouble(x[z]);
				x[z] = M.ltoc(Math.round(db));
				// These three columns are rounded half-up to two places through BigDecimal and
				// then formatted by M.multiply with scale 2.
				if (z == COI || z == RP_ROI || z == TP_ROI)
					x[z] = M.multiply(Double.toString(
							new BigDecimal(db).setScale(2,
									BigDecimal.ROUND_HALF_UP).doubleValue()).toString(),"1",2);
				// For TP_ROI, TP_END and TP_SUR the unrounded string is written before the rounded
				// one, so each line carries 24 fields rather than 21.
				if (z == TP_ROI || z == TP_END || z == TP_SUR) txt += ori+",";
				txt += x[z]+",";
			}
			// Each line ends with a newline and is converted to bytes by M.utos before being
			// written.
			out.write(M.utos(txt+"\n"));
		}
	}
	/**
	 * Draws a page without a page counter by passing -1 for both page and maxpage.
	 */
	public void drawView(Record FACTOR,TempFile TEMPRP,TempFile TEMPTP){
		drawView(-1,-1,FACTOR,TEMPRP,TEMPTP);
	}
	/**
	 * Each call produces exactly one saved page. It resets the view, sets a black 0.4 stroke,
	 * draws title, header and numbers, then calls savePage, so drawing calls after savePage belong
	 * to the next page.
	 */
	public void drawView(int page,int maxpage,Record FACTOR,TempFile TEMPRP,TempFile TEMPTP){
		view.reset();	
		view.setColor(Color.BLACK);
		view.setStroke(new BasicStroke(0.4F));
		reportTitle(FACTOR, page,maxpage);
		tableHeader(FACTOR);
		drawNumber(FACTOR,TEMPRP,TEMPTP);
		view.savePage();	
	}
	/**
	 * Prints only the months selected by qualFactor, from body row 3 downward. It then draws the
	 * fixed 28-row border, either the surrender total or a lapse note, and the formula lines
	 * below.
	 */
	private void drawNumber(Record FACTOR, TempFile TEMPRP, TempFile TEMPTP) {
		String lAV = "0"; // cumulative premium
		// Row index into RY. It starts at the first body row and advances once per printed row or
		// per skipped qualifying row after a lapse.
		int row = 3;
		String lapseYear = null;
		String[] dByYear = new String[COLUMN];
		String[] lastbyYear = null;
		int emp = 0;
		int rowMax = 0;
		// Both branches set 28, so the border always ends at row 31 whatever the plan.
		if (planCode.compareTo("UWA") == 0) rowMax = 28;
		else {
			rowMax = 28;
		}
		
		// Reads TEMPRP from first to last, so the cursor ends past the last row.
		for(boolean next = TEMPRP.first();next;next = TEMPRP.next()){
			String m = TEMPRP.get("month");	
			String y = TEMPRP.get("year");
			String age = TEMPRP.get("age");
			
			String[] x = new String[COLUMN];
			for(int z=0;z<x.length;z++) x[z] = "0";
			// Same conversion as writeFile: 13 becomes 1, and 24 gives 0, which is shown as 12.
			x[MONTH] = (M.ctoi(m) % 12 == 0) ? "12" : M.itoc(M.ctoi(m) %12);
			x[YEAR] = TEMPRP.get("year");
			x[AGE] = TEMPRP.get("age");
			x[RP_PRM] = TEMPRP.get("premium");  
			x[RP_ALL] = TEMPRP.get("allocate");
			x[BONUS] = TEMPRP.get("loyalty");
			x[RP_BEG] = TEMPRP.get("beginAV");
			x[NAR]= TEMPRP.get("NAR");
			x[COI]= TEMPRP.get("COI");
			x[FEE]= TEMPRP.get("adminFee");
			x[RP_ROI]= TEMPRP.get("ROI");
			x[RP_END]= TEMPRP.get("AV");
			x[DEATH]= TEMPRP.get("deathBenefit");
			x[RP_SUR]= TEMPRP.get("Surrender");
			
			if (TEMPTP.equal(m)) {
				x[TP_PRM] = TEMPTP.get("premium");  
				x[TP_ALL] = TEMPTP.get("allocate");
				x[TP_BEG]= TEMPTP.get("beginAV");
				x[TP_ROI]= TEMPTP.get("ROI");
				x[TP_END]= TEMPTP.get("AV");
				x[TP_SUR]= TEMPTP.get("Surrender");
			}
			
			
			// Same running total as writeFile. It counts every month read, including months that
			// are not printed, so printed values stay cumulative.
			x[AC_PRM] = M.addnum(lAV,M.addnum(x[RP_PRM],x[TP_PRM]));
			// lastbyYear ends as the last row read, and the total below reads it. TEMPRP must
			// therefore hold at least one row whenever lapseYear is never set.
			lastbyYear = x;
			
			lAV = x[AC_PRM];
			
			boolean qualFactor = false;
			
			// month is 1 for the first month of a policy year and 0 for the twelfth, which the
			// qualifying tests below rely on.
			int month = M.ctoi(m)%12;
			// dByYear keeps the month-1 row of the current policy year for the lapseYear case.
			if (x[MONTH].compareTo("1") == 0) dByYear = x;
			
			// Year 1 always prints all months. For plans other than UWA, year 2 prints all months
			// and years 5 and 10 print only months 1 and 12, giving 12+12+2+2 = 28 rows, which
			// fills rowMax exactly. UWA prints months 1 and 12 of years 2, 5, 10, 15 and 20 and of
			// rows aged 54, 59 or 89.
			if (M.cmps(y,"1") == 0) qualFactor = true;
			else {
				if (planCode.compareTo("UWA") == 0) { //special for UWA
					if (M.cmps(y,"2") == 0 || M.cmps(y,"5") == 0 || M.cmps(y,"10") == 0 || M.cmps(y,"15") == 0 || M.cmps(y,"20") == 0 || M.cmps(age,"54") == 0 || M.cmps(age,"59") == 0 || M.cmps(age,"89") == 0) {
						qualFactor = month == 1 || month == 0;
					}
				} else {
					if (M.cmps(y,"2") == 0) qualFactor = true;
					else if (M.cmps(y,"5") == 0 || M.cmps(y,"10") == 0) qualFactor = month == 1  || month == 0;
				}

			}
			System.out.println(y +" "+month+" "+qualFactor); 
			// The first month whose RP end value drops below zero stores that year in lapseYear and
			// prints the month-1 row of the same year in its place, whether or not this month
			// qualifies. After that, qualifying months only advance row, so their lines stay
			// blank, and the note at the bottom takes the place of the total.
			if (M.cmps(x[RP_END],"0") < 0 && lapseYear == null) {
				lapseYear = y; //#set last year
				x = dByYear; //get data from dByYear,value
			} else if (!qualFactor) {
				// Non-qualifying months are not drawn and do not move row.
				continue;
			} else if (lapseYear != null) {
				//qual but can't show time
				row++;
				continue;
			}
			// Each cell is rounded by its first decimal digit, away from zero: 12.5 gives 13,
			// -12.5 gives -13, and 12.49 gives 12.
			for(int z=0;z<x.length;z++){
				
				String sPt = x[z];
				if (sPt.indexOf(".") >= 0){
					String SCT = sPt.substring(sPt.indexOf(".")+1);
					sPt = sPt.substring(0,sPt.indexOf("."));
					if (M.cmps(SCT.substring(0,1),"5") >= 0) 
						sPt = M.addnum(sPt,sPt.startsWith("-") ? "-1" : "1");
				}
				System.out.println("CHange from : "+sPt+" "+x[z]);
				// Nothing is drawn for zero-width columns. The bonus cell stays blank when the
				// bonus is 0, RP_PRM and RP_ALL stay blank when the regular premium is 0, and
				// TP_PRM and TP_ALL stay blank when the top-up premium is 0.
				if (CW[z] != 0) {
					if (M.cmps(x[BONUS],"0") != 0 || z != BONUS) {
						if ( (M.cmps(x[RP_PRM],"0") != 0) || !(z==RP_PRM || z==RP_ALL)) {
							if ( (M.cmps(x[TP_PRM],"0") != 0) || !(z==TP_PRM || z==TP_ALL)) {
								// Month, year and age are centered in their column. Other values
								// are right-aligned 0.1 inside the column's right edge CX[z+1].
								if (z == MONTH || z == YEAR || z == AGE) drawText(fntCn,mx(z,z+1),RY[row],M.edits(sPt),MIDDLE);
								else		drawText(fntCn,CX[z+1]-0.1F,RY[row],M.edits(sPt),RIGHT);
							}
						}
					}
				}
			}
			// Printed rows always advance, so skipped months leave no gaps in the table.
			row++;
		}
		// bX is 31: header rows 0 to 2 plus 28 body rows. MR starts at the table bottom RY[31],
		// below the last possible printed row.
		int bX = rowMax+3;
		drawBorder(bX);
		float MR = RY[bX];
		if (lapseYear != null){
			// The note goes one ROWH above RY[0], just over the table, and ends with the year held
			// in lapseYear.
			drawText(fntCn, CX[0], RY[0]-ROWH, M.stou("\u00a4\u00d3\u00e0\u00b5\u00d7\u00cd\u00b9 : \u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cd\u00d2\u00a8\u00ca\u00d4\u00e9\u00b9\u00bc\u00c5\u00ba\u00d1\u00a7\u00a4\u00d1\u00ba \u00b3 \u00bb\u00d5\u00b7\u00d5\u00e8 ")+M.edits(lapseYear));
		} else {
			// Reached only when lapseYear is not set. The label goes in the DEATH column. The sum of
			// RP_SUR and TP_SUR from the last row read, rounded on its first decimal digit, is
			// centered across the two surrender columns.
			drawText(fntCn,mx(18,19),MR,M.stou("\u00c3\u00c7\u00c1"),MIDDLE);
			String  totalDeath = M.addnum(lastbyYear[RP_SUR],lastbyYear[TP_SUR]);
			if (totalDeath.indexOf(".") >= 0){
				String SCT = totalDeath.substring(totalDeath.indexOf(".")+1);
				totalDeath = totalDeath.substring(0,totalDeath.indexOf("."));
				if (M.cmps(SCT.substring(0,1),"5") >= 0) 
					totalDeath = M.addnum(totalDeath,"1");
			}
			drawText(fntCn,mx(19,21),MR,M.edits(totalDeath),MIDDLE);
			// Moves down one row, then draws a double rule 0.1 apart under the total across
			// columns 19 and 20.
			MR+=ROWH;
			
			//DOUBLE BORDER FOR TOTAL COLUM
			view.setLocation(CX[19],MR);
			view.lineTo(CX[21],MR);
			view.setLocation(CX[19],MR+0.1F);
			view.lineTo(CX[21],MR+0.1F);			
		}
		// Formulas begin at MR, which is just below the double rule when a total was drawn and at
		// the table bottom when the lapse note was used instead.
		drawFormula(MR);
	}
	/**
	 * Lays out up to nine formula strings in a 3 by 3 grid, one ROWH per row, with column starts
	 * at fX. The numbers in parentheses match the header labels. In UWA, (15)=(8)+(13) states that
	 * the end top-up value equals the beginning top-up value plus its return.
	 */
	private void drawFormula(float y){
		String[][] s = new String[3][3];
		for(int x=0;x<s.length;x++){
			for(int z=0;z<s[x].length;z++){
				s[x][z] = "";
			}
		}
		float[] fX = new float[3];
		// Formula columns start at the left margin, at the center of the allocation group
		// (mx(6,7)), and at the left edge of the COI column.
		fX[0] = LM; fX[1] = mx(RP_ALL,TP_ALL); fX[2] = CX[12];

		// Only UWA, UEA and UZA fill the grid. For any other plan code every string stays empty,
		// so nothing is drawn.
		if (planCode.compareTo("UWA") == 0) {
			s[0][0] = "(7)=(14)\u00a2\u00cd\u00a7\u00e0\u00b4\u00d7\u00cd\u00b9\u00b7\u00d5\u00e8\u00bc\u00e8\u00d2\u00b9\u00c1\u00d2+(4)+(6)" ;
			s[0][1] = "(12)=[(7)-(10)-(11)]x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
			s[0][2] = "(15)=(8)+(13)";
			s[1][0] = "(9)=\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2";	
			s[1][1] = "(13)=(8)x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
			s[1][2] = "(17)=(14)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1)"	;
			s[2][0] = "(10)=\u00cd\u00d1\u00b5\u00c3\u00d2\u00c1\u00c3\u00b3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9x(9)";	 
			s[2][1] = "(14)=(7)-(10)-(11)+(12)" ;
			s[2][2] = "(18)=(15)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1)" ;
		} else if (planCode.compareTo("UEA") == 0) {
			s[0][0] = "(6)=(13)\u00a2\u00cd\u00a7\u00e0\u00b4\u00d7\u00cd\u00b9\u00b7\u00d5\u00e8\u00bc\u00e8\u00d2\u00b9\u00c1\u00d2+(4)";
			s[0][1] = "(11)=[(6)-(9)-(10)]x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
			s[0][2] = "(14)=(7)+(12)";
			s[1][0] = "(8)=\u00a8\u00d3\u00b9\u00c7\u00b9\u00e0\u00a7\u00d4\u00b9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2";	
			s[1][1] = "(12)=(7)x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
			s[1][2] = "(16)=(13)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cb\u00c5\u00d1\u00a1)"	;
			s[2][0] = "(9)=\u00cd\u00d1\u00b5\u00c3\u00d2\u00c1\u00c3\u00b3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9x(8)"; 
			s[2][1] = "(13)=(6)-(9)-(10)+(11)" ;	 
			s[2][2] = "(17)=(14)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00e0\u00a7\u00d4\u00b9\u00a8\u00d2\u00a1\u00ba\u00d1\u00ad\u00aa\u00d5\u00e0\u00a7\u00d4\u00b9\u00ca\u00d0\u00ca\u00c1\u00a8\u00d2\u00a1\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00ca\u00e8\u00c7\u00b9\u00cd\u00cd\u00c1\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1)" ;
		} else if (planCode.compareTo("UZA") == 0) {
			s[0][1] = "(3)=(8)\u00a2\u00cd\u00a7\u00e0\u00b4\u00d7\u00cd\u00b9\u00b7\u00d5\u00e8\u00bc\u00e8\u00d2\u00b9\u00c1\u00d2+(2)";
			s[0][2] = "(7)=[(3)-(5)-(6)]x\u00cd\u00d1\u00b5\u00c3\u00d2\u00bc\u00c5\u00b5\u00cd\u00ba\u00e1\u00b7\u00b9\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9";
			s[1][1] = "(4)=\u00bc\u00c5\u00bb\u00c3\u00d0\u00e2\u00c2\u00aa\u00b9\u00ec\u00a1\u00c3\u00b3\u00d5\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00cb\u00d1\u00a1\u00b4\u00e9\u00c7\u00c2\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2";	
			s[1][2] = "(8)=(3)-(5)-(6)+(7)";
			s[2][1] = "(5)=\u00cd\u00d1\u00b5\u00c3\u00d2\u00c1\u00c3\u00b3\u00d0\u00c3\u00d2\u00c2\u00e0\u00b4\u00d7\u00cd\u00b9x(4)";	 
			s[2][2] = "(10)=(8)x(1-\u00a4\u00e8\u00d2\u00e3\u00aa\u00e9\u00a8\u00e8\u00d2\u00c2\u00e3\u00b9\u00a1\u00d2\u00c3\u00b6\u00cd\u00b9\u00c1\u00d9\u00c5\u00a4\u00e8\u00d2\u00ba\u00d1\u00ad\u00aa\u00d5\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2)" ;
			 fX[1] = mx(2,3);
		}
		for(int x=0;x<s.length;x++){
			for(int z=0;z<s[x].length;z++){
				// Empty slots are skipped, but y still advances by ROWH per grid row, so blank
				// rows keep their spacing.
				if (s[x][z].length() != 0){
					// Formula text goes through M.stou before drawing, as every label string in
					// this class does.
					drawText(fntCn,fX[z],y,M.stou(s[x][z]));
				}
			}
			y+= ROWH;
		}
	}
}
