/*
 * Abstract base for printed condition pages of a policy illustration, drawn on an Mview.
 * getConditionPage creates a concrete page by reflection. setParameter stores the view, the
 * Illustration and the footer contact values, then setFactor copies the plan and insured fields
 * into the string fields that the drawing code reads. Drawing works only after setParameter,
 * because view is null until then. reset starts each new page with a header and a page counter,
 * and printPresent draws a boxed block of name, saleA, branch and phone. Subclasses supply
 * beforeTable and afterTable.
 */
package utility.ul;

import insure.PlanSpec;
import insure.TLPlan;

import java.awt.Font;

import manit.M;
import manit.Mview;

import utility.support.StatusInfo;
import utility.underwrite.UNW;

public abstract class ULConditionPage{
	Mview view;
	Illustration si;
	
	Font[] font;
	
	String PCODE;
	String PNAME;
	
	String PRENAME;
	String NAME;
	String SNAME;
	String AGE;
	String SEX;
	String MODE;
	String AMOUNT;
	String REG_PREMIUM;
	String ENDOW_YEAR;
	String PIR1;
	String NMR1;
	String NMR2;
	String NMR3;
	String PPAY;
	
	String sexname="";
	String modename="";
	
	String saleA;
	String branchName;
	String phone;
	TLPlan tlp;

	int page = 0;
	int maxPage = 0;
	
	public static ULConditionPage getConditionPage(String name){
		try{				
			// The class name is "utility.ul.PrintPreview" plus name, so name "X" loads
			// utility.ul.PrintPreviewX. Any failure returns null after printing the message, so
			// callers must check the result. This includes a missing class, no usable no-argument
			// constructor, or a class that is not a ULConditionPage, which is caught as a
			// ClassCastException.
			Object o = Class.forName("utility.ul.PrintPreview"+name).newInstance();
			return (ULConditionPage)o;
		}catch(Exception e){
			System.out.println("Exception "+e.getMessage());
			return null;
		}
	}
		
	public ULConditionPage(){
		// Fonts are built here so that font[] exists before reset or printPresent reads font[4] or
		// font[5].
		font();
	}
	
	public void setParameter(Mview view,Illustration si,String saleA,String branchName,String phone)
	{		
		this.view = view;
		this.si = si;
		this.saleA = saleA;
		this.branchName = branchName;
		this.phone = phone;
		// setFactor reads si, so it has to run after the fields above are assigned.
		setFactor();
	}

	public void setFactor()
	{
		tlp = PlanSpec.getPlan(si.planCode);
		PCODE = si.planCode;
		PNAME = tlp.name();
		
		PRENAME = si.preName;
		NAME = si.firstName;
		SNAME = si.lastName;
		AGE = si.age;
		SEX = si.sex;
		MODE = si.mode;
		AMOUNT = si.sumAssured;
		REG_PREMIUM = si.regular;
		
		// The endowment and payment years come from the plan spec for the insured's age, not from
		// the illustration.
		ENDOW_YEAR = tlp.endowmentYear(si.age);
		PPAY = tlp.payYear(si.age);
		
		sexname = StatusInfo.sexStatus(SEX);
		modename = StatusInfo.modeStatus(MODE);
	}
	
	/**
	* bottom
	*/
	void printPresent()
	{
		// The box spans columns 21.7 to 28.5 and rows 17.3 to 20.1. Labels sit at column 22 and
		// values at 23.7, on rows 0.7 apart (17.3, 18.0, 18.7, 19.4).
		setFont(font[5]);
		setLocation(21.7f,17.3f);
		lineTo(28.5f,17.3f);
		{
			setLocation(21.7f,17.3f);
			lineTo(21.7f,20.1f);

			setLocation(22,17.3f);
			drawText(M.stou("\u00e0\u00ca\u00b9\u00cd"));
			setLocation(23.7f,17.3f);
			drawText(UNW.getFullName(PRENAME,NAME,SNAME));

			setLocation(22,18f);
			drawText(M.stou("\u00b9\u00d3\u00e0\u00ca\u00b9\u00cd\u00e2\u00b4\u00c2"));
			setLocation(23.7f,18f);
			drawText(saleA);

			setLocation(22,18.7f);
			drawText(M.stou("\u00ca\u00d2\u00a2\u00d2"));
			setLocation(23.7f,18.7f);
			drawText(branchName);

			setLocation(22,19.4f);
			drawText(M.stou("\u00e2\u00b7\u00c3."));
			setLocation(23.7f,19.4f);
			drawText(phone);

			setLocation(21.7f,20.1f);
			lineTo(28.5f,20.1f);
			
			setLocation(28.5f,17.3f);
			lineTo(28.5f,20.1f);
		}
	}
	
	public abstract void beforeTable();
	public abstract void afterTable();
	
	public void setFont(Font font)
	{
		view.setFont(font);
	}
	
    public void reset()
	{
		// The counter is raised before drawing, so the first reset shows page 1. The third call
		// with maxPage 4 prints "(3/4)". maxPage stays 0 unless set outside this class.
		page++;
		view.reset();
		view.setFont(font[4]);
		view.setLocation(28f,1);
		view.drawText(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00cd\u00e9\u00d2\u00a7\u00cd\u00d4\u00a7"+M.clears('.',50)),1);
		view.setLocation(27f,1);
		view.drawText(si.illustID+" ("+page+'/'+maxPage+")",1);
	}
	
	public void savePage()
	{
		view.savePage();
	}
	
	//Mview's methods
	public void setLocation(float col,float row){view.setLocation(col-1,row);}
	public void lineTo(float col, float row){
		view.lineTo(col-1,row);
	}
	public void drawText(String text){
		// Blank or whitespace-only text draws nothing. Null text throws a NullPointerException at
		// trim.
		if(text.trim().length()==0){
			return;
		}
		view.drawText(text,-1);
	}
	public void drawText(String text,int just){
		if(text.trim().length()==0){
			return;
		}
		view.drawText(text,just);
	}
	
	/**
	* initiate fonts
	*/
	public void font()
	{
		// Entries 1 to 5 derive sizes 6, 8, 10, 12 and 14 from the base font. Entries 6 to 10 are
		// the same sizes with style 1, which is Font.BOLD.
		font = new Font[11];
		
		font[0] = M.getFont();
		
		font[1] = font[0].deriveFont((float)6);
		font[2] = font[0].deriveFont((float)8);		
		font[3] = font[0].deriveFont((float)10);
		font[4] = font[0].deriveFont((float)12);
		font[5] = font[0].deriveFont((float)14);
		
		font[6] = font[1].deriveFont(1);
		font[7] = font[2].deriveFont(1);
		font[8] = font[3].deriveFont(1);
		font[9] = font[4].deriveFont(1);
		font[10] = font[5].deriveFont(1);
	}
	
	public float mid(float f1,float f2){return (f1+f2)/2;}
}
