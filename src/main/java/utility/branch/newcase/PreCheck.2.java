/*
 * Runs pre-submission validation of one new-business application, identified by a temporary policy
 * number on a given server. Error messages are collected in E and other notices in H. The
 * constructor loads the application and insured records, the optional guardian and family-policy
 * records, every rider record (slotted by RiderIdx.getX of its contract code) and every dependent.
 * startCheck then takes the PA, industrial or ordinary path by plan type; each path calls checkID
 * and then checks ages, sums, premiums, riders and payment mode against TLPlan and UnwCondition
 * rules. Results are readable through getError and getHead only after startCheck, since both
 * vectors are created there.
 */
package utility.branch.newcase;

import insure.CalRiderPremium;
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.util.Vector;

import manit.M;
import manit.Mframe;
import manit.Mrecord;
import manit.Record;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.screen.TextDialog;
import utility.support.Branch;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.MessageText;
import utility.underwrite.UNW;

/**
 * Extends RiderIdx, whose static getX maps a rider contract code to its slot in rid.
 */
public class PreCheck extends RiderIdx
{
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * srv is the server passed to every CFile.opens call; tmp is the temporary policy number used
	 * as the key or key prefix in each lookup.
	 */
	private String srv,tmp;
	/**
	 * Copies of the loaded records: app and ins are required, kbn stays null without a guardian
	 * record, and fam stays null without a family-policy record keyed tmp+"1".
	 */
	Record app,ins,kbn,fam;
	/**
	 * Copies of every nbdependent record for tmp, kept in file order.
	 */
	Vector vdpd;
	/**
	 * Rider records by slot from RiderIdx.getX; a null slot means no rider of that kind. The
	 * industrial and ordinary checks read slot 0 as the main life coverage (sum and premium), so
	 * those paths need it filled.
	 */
	Record rid[];
	TLPlan tlp;
	UnwCondition U;
	MessageText T;
	ThaiConsonant C;
	Vector E,H;
	/**
	 * Returned by forceHIV; startCheck sets it to false.
	 */
	boolean hiv;
	/**
	 * Optional project number; iproject is its M.ctoi value, or 0 when it is null. The string goes
	 * to the room-expense and rider maxima, the int to the accident and Kj maxima.
	 */
	String projectNo;
	int iproject;
	

	/**
	 * Same as the three-argument form with no project number, so iproject becomes 0.
	 */
	public PreCheck(String srv,String tmp) throws Exception
	{
		this(srv,tmp,null);
	}
	
	/**
	 * Loads all records for tmp up front; the checks later read these copies plus the nbrider and
	 * nbaddress files they reopen.
	 */
	public PreCheck(String srv,String tmp,String projectNo) throws Exception
	{		
		this.srv = srv;
		this.tmp = tmp;
		this.projectNo = projectNo;
		iproject = projectNo==null?0:M.ctoi(projectNo);
		
	    System.out.println("Precheck "+srv+" "+tmp+" "+projectNo);
		
	    Mrecord rec = CFile.opens(srv,"nbapplication");
		// A missing application or insured record stops construction with an exception; the
		// guardian and family-policy records are optional.
		if(!rec.equal(tmp)) throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a4\u00d3\u00a2\u00cd\u00b7\u00d5\u00e8\u00c3\u00d0\u00ba\u00d8"));
		
		Mrecord rec1 = CFile.opens(srv,"nbinsured");
		if(!rec1.equal(tmp)) throw new Exception(M.stou("\u00e4\u00c1\u00e8\u00be\u00ba\u00a4\u00d3\u00a2\u00cd\u00b7\u00d5\u00e8\u00c3\u00d0\u00ba\u00d8"));
		
		System.out.println("Pc1");		
		// rec1 is reassigned to other files below, so the current records are kept as copies.
		app = rec.copy();
		ins = rec1.copy();
		kbn = null;
		System.out.println("Pc2");
		
		vdpd = new Vector();
		System.out.println("RIDER_COUNT : 43");
		rid = new Record[43];
		
		rec1 = CFile.opens(srv,"nbguardian");
	    if(rec1.equal(tmp)) kbn = rec1.copy();
	    
	    rec1 = CFile.opens(srv,"nbfamilypolicy");
	    if(rec1.equal(tmp+"1")) fam = rec1.copy();
	    System.out.println("Pc3");
		
		rec1 = CFile.opens(srv,"nbrider");
		// Starting from equalGreat(tmp), records are read with next() while tempPolicyNo equals
		// tmp, so only this application's riders are taken. Two records mapping to the same slot
		// leave the later one in rid.
		boolean f = rec1.equalGreat(tmp);
		while(f && rec1.get("tempPolicyNo").compareTo(tmp)==0)
		{	
			System.out.println("contract : "+rec1.get("contract")+"   "+RiderIdx.getX(rec1.get("contract")));
			rid[RiderIdx.getX(rec1.get("contract"))] = rec1.copy();
			f = rec1.next();
		}
		
		rec1 = CFile.opens(srv,"nbdependent");
		// Same scan as for the riders; every matching dependent is kept, spouses and children
		// alike.
		f = rec1.equalGreat(tmp);
		while(f && rec1.get("tempPolicyNo").compareTo(tmp)==0)
		{
			vdpd.add(rec1.copy());
			f = rec1.next();
		}		
		System.out.println("Pc4");
	}
	
	/**
	 * Null until startCheck runs; after that it holds the error messages added by the checks.
	 */
	public Vector getError()
	{
		return E;
	}
	
	/**
	 * Null until startCheck runs; after that it holds the notices added to H.
	 */
	public Vector getHead()
	{
		return H;
	}
	
	public boolean forceHIV()
	{
		return hiv;
	}
	
	/**
	 * Must run after construction and before the getters. It recreates E and H, so calling it
	 * again discards earlier messages and repeats every check.
	 */
	public void startCheck() throws Exception
	{			
		System.out.println("Pc5");
		tlp = PlanSpec.getPlan(app.get("planCode"));		
		U = new UnwCondition();
		T = new MessageText();
		C = new ThaiConsonant();
		E = new Vector();
		H = new Vector();
		System.out.println("Pc6");
		hiv = false;
		
		// The PA test comes first, so a plan that PlanType treats as both PA and industrial
		// follows the PA path.
		if(PlanType.isPAPlan(app.get("planCode")))		
		{System.out.println("Pa6");		
			checkPAApplication();
		}
		else if(PlanType.isIndustrialPlan(app.get("planCode"))) checkIndApplication();
		else checkOrdApplication();
		
	}
	
	/**
	 * PA path: runs checkID with type P, then checks plan validity on the submit date and the
	 * stored insured age. An insured aged "0" whose calyymmdd difference is below "000100" gets a
	 * head notice in place of the ageOccOkPA check. No rider or premium checks run here.
	 */
	private void checkPAApplication() throws Exception
	{
			String txdt = DateInfo.getSubmitDate(false,app.get("recordDate"));
			String plan = app.get("planCode");
			
			checkID("P",plan);		
			if(!tlp.validPlan(txdt)) E.add(tlp.lastError());
			
			String sex = ins.get("sex");
			// The age is recomputed from the birth and effective dates and must equal the stored
			// age; on a mismatch the computed value is reported.
			String age = Insure.getAge(ins.get("birthDate"),app.get("effectiveDate"));
			if(M.cmps(age,ins.get("age"))!=0) E.add(T.INCORRECT_INSURED_AGE+"( "+M.edits(age)+")");
			
			if(M.cmps(age,"0")==0 && M.cmps(DateInfo.calyymmdd(ins.get("birthDate"),app.get("effectiveDate")),"000100")<0)
				H.add(M.stou("\u00cd\u00d2\u00c2\u00d8\u00b5\u00e8\u00d3\u00a1\u00c7\u00e8\u00d2 1 \u00e0\u00b4\u00d7\u00cd\u00b9"));
			else if(!U.ageOccOkPA(plan,age,app.get("occupationType"),app.get("planPA")))
				E.add(T.CANNOT_BUY_THIS_PA);
	}
	
	/**
	 * Industrial path: besides the plan and age checks, it derives the life sum from the slot-0
	 * premium through tlp.sum and checks the first payment count against that premium.
	 */
	private void checkIndApplication() throws Exception
	{
			String txdt = DateInfo.getSubmitDate(false,app.get("recordDate"));
			String plan = app.get("planCode");
			
			checkID("I",plan);		
			if(!tlp.validPlan(txdt)) E.add(tlp.lastError());
			
			String sex = ins.get("sex");
			String age = Insure.getAge(ins.get("birthDate"),app.get("effectiveDate"));
			if(M.cmps(age,ins.get("age"))!=0) E.add(T.INCORRECT_INSURED_AGE+"( "+M.edits(age)+")");
			
			if(!U.insuredAgeOK(plan,age,ins.get("birthDate"),app.get("effectiveDate")))
			{
				// Within an age failure, the newborn case adds a head notice and the age-range
				// error is still added, unlike on the PA path, where the notice replaces the
				// check.
				if(M.cmps(age,"0")==0 && M.cmps(DateInfo.calyymmdd(ins.get("birthDate"),app.get("effectiveDate")),"000100")<0)
   					H.add(M.stou("\u00cd\u00d2\u00c2\u00d8\u00b5\u00e8\u00d3\u00a1\u00c7\u00e8\u00d2 1 \u00e0\u00b4\u00d7\u00cd\u00b9"));
   					
   				String max = U.maxLifePurchaseAge(plan,app.get("effectiveDate"),app.get("occupationType"));	
					E.add(T.UNACCEPT_INSURED_AGE+"("+tlp.minAge()+"-"+max+")");	
			}
			
			if(!tlp.minMaxPm(rid[0].get("premium"))) 
				E.add(tlp.lastError());
			if(!U.premiumOK(plan,"0",rid[0].get("premium")))
				E.add(T.INVALID_PREMIUM);
			
			String pm = rid[0].get("premium");
			// The sum looked up from the slot-0 premium, passed through M.setlen(...,4), must
			// equal the stored sum.
			String sm = M.setlen(rid[0].get("premium"),4);
			sm = tlp.sum(sex,age,sm);
			if(M.cmps(sm,rid[0].get("sum"))!=0) E.add(T.INCORRECT_SUM+"("+M.edits(sm)+")");

			// A premium at or under 100 needs firstPay of at least 4; any other premium needs at
			// least 2. For example, premium 80 with firstPay 3 adds IND_100, and premium 150 with
			// firstPay 1 adds IND_FIRST_PAY.
			if(M.cmps(pm,"100")<=0 && M.cmps(app.get("firstPay"),"4")<0)
				E.add(T.IND_100);
			else
			if(M.cmps(app.get("firstPay"),"2")<0)				
				E.add(T.IND_FIRST_PAY);
	}
	
	/**
	 * Ordinary path, with stages in a fixed order: insured, guardian and dependent ages; slot-0
	 * sum caps and premium, which may replace pm; first-payment limits; soldier rider rules; each
	 * rider's age, sum and premium, with the total premium accumulated in kb; combined accident
	 * and room limits; then the payment mode check on kb.
	 */
	private void checkOrdApplication() throws Exception
	{
			System.out.println("Pc7");
			String txdt = DateInfo.getSubmitDate(false,app.get("recordDate"));
			String plan = app.get("planCode");
			
			checkID("O",plan);
		
			// When the effective date does not fit the UnwCondition rule for the submit date, the
			// expected date is reported in DateInfo.formatDate style 1.
			if(!U.correctEffectiveDate(plan,txdt,app.get("effectiveDate")))
			{
				String corr = U.getEffectiveDate(plan,txdt);
				corr = DateInfo.formatDate(1,corr);
				E.add(T.INCORRECT_EFFDATE+"("+corr+")");
			}
			System.out.println("Pc8");
			if(!tlp.validPlan(txdt)) E.add(tlp.lastError());
			
			String sex = ins.get("sex");
			String age = Insure.getAge(ins.get("birthDate"),app.get("effectiveDate"));
			System.out.println("Pc9");
			if(M.cmps(age,ins.get("age"))!=0) E.add(T.INCORRECT_INSURED_AGE+"( "+M.edits(age)+")");
			
			// The six TS, TU and TW variants reject occupation type 3.
			if((plan.compareTo("TS")==0 || plan.compareTo("TU")==0 || plan.compareTo("TW")==0 ||
				plan.compareTo("TS1")==0 || plan.compareTo("TU1")==0 || plan.compareTo("TW1")==0) 
				&& app.get("occupationType").compareTo("3")==0)				
				E.add(T.OCC12ONLY);
		
			String kbm = null;
			System.out.println("Pc10 "+(kbn==null));			
			// Guardian checks run only when a guardian record exists; otherwise kbm stays null and
			// becomes "00" in the premium variables.
			if(kbn!=null)
			{			System.out.println("Pc10.22");
				kbm = Insure.getAge(kbn.get("birthDate"),app.get("effectiveDate"));
				if(M.cmps(kbm,kbn.get("age"))!=0) E.add(T.INCORRECT_PARENT_AGE+"("+M.edits(kbm)+")");
				if(!U.parentAgeOK(kbm)) E.add(T.UNACCEPT_PARENT_AGE+M.stou("(20-50 \u00bb\u00d5)"));
				
				if(kbn.get("idNo").compareTo(ins.get("idNo"))==0)
				 	E.add(T.SAME_IDCARD);
			}
			
			System.out.println("Pc10.1");
			// For SN, an age-0 insured gets its own range message; other failures report the
			// plan's minimum age and the maximum from maxLifePurchaseAge.
			if(!U.insuredAgeOK(plan,age,ins.get("birthDate"),app.get("effectiveDate")))
			{
				if(plan.compareTo("SN")==0 && M.cmps(age,"0")==0)
				{					
					E.add(T.UNACCEPT_INSURED_AGE+M.stou("(\u00e1\u00c3\u00a1\u00e0\u00a1\u00d4\u00b4 \u00b6\u00d6\u00a7 90 \u00c7\u00d1\u00b9)"));
				}
				else
				{
					if(M.cmps(age,"0")==0 && M.cmps(DateInfo.calyymmdd(ins.get("birthDate"),app.get("effectiveDate")),"000100")<0)
   						H.add(M.stou("\u00cd\u00d2\u00c2\u00d8\u00b5\u00e8\u00d3\u00a1\u00c7\u00e8\u00d2 1 \u00e0\u00b4\u00d7\u00cd\u00b9"));
   										
					String max = U.maxLifePurchaseAge(plan,app.get("effectiveDate"),app.get("occupationType"));
					E.add(T.UNACCEPT_INSURED_AGE+"("+tlp.minAge()+"-"+M.edits(max)+")");
				}
			}
			
			// SN with an insured older than 0 adds an error unless sex is F.
			if(plan.compareTo("SN")==0 && M.cmps(age,"0")>0 && ins.get("sex").compareTo("F")!=0)
			  	E.add(M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00a1\u00e9\u00d2\u00c7\u00e1\u00c3\u00a1\u00a2\u00cd\u00a7\u00c1\u00d2\u00c3\u00b4\u00d2 \u00b5\u00e9\u00cd\u00a7\u00e0\u00bb\u00e7\u00b9\u00e0\u00be\u00c8\u00cb\u00ad\u00d4\u00a7\u00e0\u00b7\u00e8\u00d2\u00b9\u00d1\u00e9\u00b9"));
			
			System.out.println("Pc10.2");
			int j;
			// sp and ch start at the "99" marker, meaning no covered spouse or child, and are
			// later set into the premium variables.
			String sp = "99";
			String ch = "99";
			
			System.out.println("Pc10.3");
			for(int i=0; i<vdpd.size(); i++)				
			{	
				Record rd = (Record)vdpd.get(i);				
				// Spouse ages (type S) use getAge; every other dependent uses getChildrenAge, both
				// measured against the effective date.
				String dpdage = (rd.get("type").compareTo("S")==0)?
							Insure.getAge(rd.get("birthDate"),app.get("effectiveDate")):
							Insure.getChildrenAge(rd.get("birthDate"),app.get("effectiveDate"));
						
				if(M.cmps(dpdage,rd.get("age"))!=0)
					E.add(T.INCORRECT_DEPENDENT_AGE+"("+rd.get("firstName")+"="+M.edits(dpdage)+")");
										
				// A spouse over maxSpouseAge or failing compareWithInsured is an error except on
				// TR plans. An accepted spouse sets sp, so with two accepted spouses the last one
				// wins.
				if(rd.get("type").compareTo("S")==0)
				{
					if(M.cmps(dpdage, U.maxSpouseAge())>0) 
					{					
						if(plan.compareTo("TR")!=0 && plan.compareTo("TR1")!=0 && plan.compareTo("TR2")!=0)
							E.add(T.UNACCEPT_SPOUSE_AGE+" (max = "+M.edits(U.maxSpouseAge())+")");
					}
					else if(!U.compareWithInsured(age,dpdage))
					{
						if(plan.compareTo("TR")!=0 && plan.compareTo("TR1")!=0 && plan.compareTo("TR2")!=0)
							E.add(T.SPOUSE_MORE_5_YEAR);
					}
					else
						sp = dpdage;
				}
				else
				{
					// ch keeps the smallest accepted child age: children aged 05 then 03 give ch
					// 05 after the first and 03 after the second. Over-age children are reported
					// and never change ch.
					if(M.cmps(dpdage, U.maxChildAge())>0)					
						E.add(T.UNACCEPT_CHILDREN_AGE+" (max = "+M.edits(U.maxChildAge())+")");
					else if(M.cmps(dpdage, ch)<0)										
						ch = dpdage;
				}
			}
			
			// TR plans cover no dependents: any accepted spouse or child is an error, and sp and
			// ch go back to "99" so the rider premiums leave them out.
			if (plan.compareTo("TR")==0 || plan.compareTo("TR1")==0 || plan.compareTo("TR2")==0)
			{	
				if(M.cmps(sp, "99")!=0) E.add(T.NOT_COVER_SPOUSE);
				if(M.cmps(ch, "99")!=0) E.add(T.NOT_COVER_CHILD);
				sp = "99";
				ch = "99";
			}
			
			System.out.println("Pc10.5");
			String iyr,pyr,sum,pm;
			
			// Single-premium plans fix the pay years at "01"; other plans take tlp.payYear for the
			// age. Both iyr and pyr feed the rider premium variables.
			iyr = tlp.endowmentYear(age);
			pyr = PlanType.isSinglePremiumPlan(plan)?"01":tlp.payYear(age);
			sum = rid[0].get("sum");
			pm  = rid[0].get("premium");
			
			System.out.println("Pc10.6");
			String m = tlp.minSum();
			// A null minimum or maximum from tlp means that bound is not checked.
			if(m!=null && M.cmps(sum,m)<0) E.add(T.TOO_LOW_SUM+"(Min="+M.edits(m)+")"); 
			if(tlp.maxSum(age)!=null && M.cmps(sum,tlp.maxSum(age))>0) E.add(T.TOO_HIGH_SUM+"(Max="+M.edits(tlp.maxSum(age))+")");
			System.out.println("PreCk = "+plan+" "+age+" "+"600000"+" "+sum+" "+"500000");

			// The empty statement ends the chain for single-premium plans that are neither disable
			// nor med-single, so none of the caps below applies to them. For other plans, the
			// first matching branch sets the cap and later branches are skipped.
			if(PlanType.isSinglePremiumPlan(plan) && !PlanType.isDisablePlan(plan) && !PlanType.isMedSingle(plan));
			else if(!PlanType.isGIOPlan(plan) && U.isYouth(plan,age) && M.cmps(sum,U.maxYouth(plan))>0) 
			{
				System.out.println("SUMMIT - "+txdt);
				// The youth cap error is added only when the submit date sorts before the fixed
				// cut-off.
				if(M.cmps(txdt,"25570217")<0)
					E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits(U.maxYouth(plan))+")");
			}
			else if(PlanType.isIslamPlan(plan))
			{
				String max = U.maxIslam(plan,txdt);
				if(M.cmps(sum,max)>0) E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits(max)+")");
			}
			else if(plan.compareTo("NE")==0 && M.cmps(sum,"50000")>0)
				E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits("50000")+")");
			else if(plan.compareTo("TS")==0 && M.cmps(sum,"600000")>0)
				E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits("600000")+")");
			else if(plan.compareTo("TS1")==0 && M.cmps(sum,"600000")>0)
				E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits("600000")+")");
			else if(plan.compareTo("EV")==0 && M.cmps(sum,"10000000")>0)
				E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits("10000000")+")");
			else if(plan.startsWith("Y") && M.cmps(sum,"500000")>0)
				E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits("500000")+")");
			else if(PlanType.isDisablePlan(plan) && M.cmps(sum,"500000")>0)
				E.add(T.TOTAL_SUM_OVER_INSURED+"(Max="+M.edits("500000")+")");
			else if(PlanType.isSETPlan(plan))
			{
				// SET plans allow 20000000 minus the personal fund returned for this id and plan,
				// floored at 0. A fund of 15000000 leaves a maximum of 5000000; a fund of 25000000
				// gives 0, so any positive sum is too high.
				String setx = M.subnum("20000000",CHK.getPersonalFund(ins.get("idNo"),plan));
				if(M.cmps(setx,"0")<0) setx ="0";
				if(M.cmps(setx,sum)<0) E.add(T.TOO_HIGH_SUM+"(Max="+M.edits(setx)+")");
			}

			System.out.println("Pc10.7");
			String md = app.get("mode");
			if(!U.premiumOK(plan,md,rid[0].get("premium"))) E.add(T.INVALID_PREMIUM);
			
			System.out.println("Pc10.8");
			if((m=U.sumOK(plan,rid[0].get("sum")))!=null)
				E.add(T.INCORRECT_SUM + " " +m);		
			
			if(!U.packageOK(plan,app.get("occupationType")))
				E.add(T.CANNOT_BUY_THIS_PA);
			
			if(!U.sumIncrementOK(plan,RiderType.LIFE,rid[0].get("sum")))
				E.add(T.INVALID_INCREASE_RANGE+" "+RiderType.LIFE);
			
			System.out.println("Pc10.9x");			
			// ET looks the table up by the slot-0 premium and compares the result with the sum.
			// TE03, TE04, TE05 and TE08 look up by planPA; all other plans look up by the sum and
			// compare the result with the premium.
			if(plan.compareTo("ET")==0)
			{
				String prem = tlp.premium(sex,age,md,M.setlen(rid[0].get("premium"),9));
				
				if(prem==null) 
					E.add(T.CANNOT_FIND_SUM);
				else if(M.cmps(prem,sum) !=0) 
					E.add(T.INCORRECT_SUM+"("+M.edits(prem)+")");
			}			
			else
			{
					String pp;
				if(plan.compareTo("TE03")==0 || plan.compareTo("TE04")==0 || plan.compareTo("TE05")==0 || plan.compareTo("TE08")==0)
					pp = tlp.premium(sex,age,md,app.get("planPA"));
				else	
					pp  = tlp.premium(sex,age,md,M.setlen(sum,9));
					
				if(pp==null)
					E.add(T.CANNOT_FIND_PREMIUM);
				else if(M.cmps(pp,pm)!=0) 
				{
					E.add(T.INCORRECT_PREMIUM+"("+M.edits(pp)+")");
					// On a mismatch pm is replaced by the table premium, so kb below starts from
					// the table value rather than the entered one.
					pm = pp;
				}	
			}
			
			String m1;
			// firstPay may not exceed maxFirstPay for the mode and pay years. For modes other than
			// 1 and 9 it is also capped by the mode value, with mode 0 capped at 12; for example,
			// mode 3 with firstPay 4 adds PAY_OVER_YEAR.
			m1 = U.maxFirstPay(md,pyr);
			if(M.cmps(app.get("firstPay"),m1)>0)			
				E.add(T.IMPOSSIBLE_FIRSTPAY+" (max="+M.edits(m1)+")");
			 
			if(md.compareTo("1")!=0 && md.compareTo("9")!=0)
			{
				m1 = (md.compareTo("0")==0)?"12":md;
				if(M.cmps(app.get("firstPay"),m1)>0) E.add(T.PAY_OVER_YEAR);
			}
			
			// Slot 1 and slot 2 sums, or "0" when absent; kj1 and kj2 are reused later for
			// combined totals. GWO1 then returns before the soldier, rider, accident, room and
			// mode checks below.
			String kj1 = (rid[1]==null)?"0":rid[1].get("sum");
			String kj2 = (rid[2]==null)?"0":rid[2].get("sum"); 
			
			// special for GWO1
			if(plan.compareTo("GWO1")==0) return ;
	
			boolean ok = true;
			String tmp1;
			// Contract codes the soldier scans below accept on a soldier plan.
			String code[] = {"A03","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
							 M.stou("\u00c3\u00be"),M.stou("\u00cd01"),M.stou("\u00cd02"),M.stou("\u00b7\u00be")};
	
			Mrecord rec = CFile.opens(srv,"nbrider");					
			// For soldier plans the sum is capped by maxSoldierSum. Occupation code 05, whatever
			// the prename, or otherwise a soldier, non-commissioned or commissioned prename, also
			// caps slot 1, slot 2 and their total at the life sum and sends every rider record
			// through the code scan.
			if(PlanType.isSoldierPlan(plan))			
			{
				String max  =U.maxSoldierSum(app.get("occupationCode"),ins.get("preName"),sum,txdt);
				if(M.cmps(sum,max)>0) E.add(T.TOTAL_SUM_OVER_INSURED+M.stou(" \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00cd\u00d2\u00aa\u00d5\u00be\u00b7\u00cb\u00d2\u00c3 ")+"(Max="+M.edits(max)+")");
				
				if(app.get("occupationCode").compareTo("05")==0)
				{
    	    		tmp1 = M.addnum(kj1,kj2);    	    		
    	    		if(M.cmps(kj1,sum)>0 || M.cmps(kj2,sum)>0 || M.cmps(tmp1,sum)>0)
    	    			E.add(T.ACC_OVER_LIFE+"Max = "+M.edits(sum));	
    	    		
					if(!Prename.isSoldier(ins.get("preName")) && !Prename.isNonCommissionedOfficer(ins.get("preName")) && !Prename.isCommissionedOfficer(ins.get("preName")))
					{
						// Each rider record of the application is matched against code. ok comes
						// from the last code compared, so it is true only when a match ends the
						// inner loop, and a record whose trimmed contract equals the excluded code
						// leaves ok as it was. The first unmatched record adds one error and ends
						// the scan.
						boolean f = rec.equalGreat(tmp);			
						while(f && rec.get("tempPolicyNo").compareTo(tmp)==0)
						{	
							for(j=0; j<code.length; j++)
							{
				       			 if(rec.get("contract").trim().compareTo(M.stou("\u00aa\u00c7"))!=0)
				       			 {
				       			 	System.out.println("Soldier compare Rider === "+rec.get("contract")+" === "+code[j]);	
									if(rec.get("contract").compareTo(code[j])==0)	
										{
											ok = true;
											break;
										}
									else
										ok = false;
							 	}
							}			                
			                 System.out.println(ok);
			            	if(!ok)
			            	{
								E.add(T.NOT_RIDER_FOR_SOLDIER);
								break;
			            	}
			           		f = rec.next();
			        	}
					}
					else
					{
						// Same scan as in the branch above.
						boolean f = rec.equalGreat(tmp);			
						while(f && rec.get("tempPolicyNo").compareTo(tmp)==0)
						{	
							for(j=0; j<code.length; j++)
							{
				       			 if(rec.get("contract").trim().compareTo(M.stou("\u00aa\u00c7"))!=0)
				       			 {
				       			 	System.out.println("Soldier compare Rider === "+rec.get("contract")+" === "+code[j]);	
									if(rec.get("contract").compareTo(code[j])==0)	
										{
											ok = true;
											break;
										}
									else
										ok = false;
							 	}
							}			                
			                 System.out.println(ok);
			            	if(!ok)
			            	{
								E.add(T.NOT_RIDER_FOR_SOLDIER);
								break;
			            	}
			           		f = rec.next();
			        	}
			        }
				}
				else if(Prename.isSoldier(ins.get("preName")) || Prename.isNonCommissionedOfficer(ins.get("preName")) || Prename.isCommissionedOfficer(ins.get("preName")))
				{
    	    		tmp1 = M.addnum(kj1,kj2);    	    		
    	    		if(M.cmps(kj1,sum)>0 || M.cmps(kj2,sum)>0 || M.cmps(tmp1,sum)>0)
    	    			E.add(T.ACC_OVER_LIFE+"Max = "+M.edits(sum));	
    	    		
					// Same scan as in the occupation 05 branches.
					boolean f = rec.equalGreat(tmp);			
					while(f && rec.get("tempPolicyNo").compareTo(tmp)==0)
					{	
						for(j=0; j<code.length; j++)
						{
			       			 if(rec.get("contract").trim().compareTo(M.stou("\u00aa\u00c7"))!=0)
			       			 {
			       			 	System.out.println("Soldier compare Rider === "+rec.get("contract")+" === "+code[j]);	
								if(rec.get("contract").compareTo(code[j])==0)	
									{
										ok = true;
										break;
									}
								else
									ok = false;
						 	}
						}			                
		                 System.out.println(ok);
		            	if(!ok)
		            	{
							E.add(T.NOT_RIDER_FOR_SOLDIER);
							break;
		            	}
		           		f = rec.next();
		        	}
				}
			}			
	
			// Shared variables for CalRiderPremium.calculate; every rider premium below is
			// computed from this one record, so its fields must be set before the loop.
			Record var = CalRiderPremium.getVarRec();
			var.set("age",age);
			var.set("sex",sex);
			// Without a guardian, the parent fields are "00" and "N".
			var.set("parentAge",(kbm==null)?"00":kbm);
			var.set("parentSex",(kbn==null)?"N":kbn.get("sex"));
			var.set("insureYear",iyr);
			var.set("payYear",pyr);
			var.set("mode",md);
			var.set("occupationType",app.get("occupationType"));
			var.set("effectiveDate",app.get("effectiveDate"));
			var.set("spouse",sp);
			var.set("children",ch);		
			var.set("dueDate",app.get("effectiveDate"));
			var.set("firstPayDate",app.get("payDate"));	
			var.set("planPA",app.get("planPA"));

			// kb accumulates the base premium plus each computed rider premium. Slot 18 is priced
			// on kb itself, so its result depends on the riders priced before it.
			String kb = pm;
			String vipmax = "0"; 
			String tmp2;			
			// Slots are visited in ascending order from 1. The listed skipped slots are neither
			// age-checked nor priced, so their premiums are not added to kb.
			for(int i=1; i<rid.length; i++)
			{				 
				// riders not checked here
				if(i==16 || i==17 || i==36 || i==27 || i==31 || i==32 || i==33 || i==34 || i==35 || i==37 || i==38 || i==39 || i==40) continue;
				  
		  		System.out.println("PRECHECK - "+rid[i]+"  i : "+i);
				if(rid[i]==null) continue;
	        	
	        	String cc = rid[i].get("contract");
  			  	// Slots 11, 12, 13 and 41 are measured by the room expense of their contract code
  			  	// rather than by the rider sum.
  			  	tmp1 = (i==11 || i==13 || i==41 || i==12) ? U.getRoomExpense(cc) : rid[i].get("sum");
	        	System.out.println(cc+" SUM - "+tmp1);	
	        	
	        	pm = rid[i].get("premium");
		  	
	  		 	// The insured age must lie within the rider's minimum and maximum purchase ages
	  		 	// for the submit date.
	  		 	String min = U.riderPurchaseAge(0,cc,txdt);
			  	String max = U.riderPurchaseAge(1,cc,txdt);
			  	System.out.println("minAge : "+min+"   maxAge : "+max+"   age : "+age);
			 	if(M.cmps(min,age)>0 || M.cmps(max,age)<0)
					E.add(T.UNACCEPT_INSURED_AGE+"("+cc+" "+M.edits(min)+"-"+M.edits(max)+")");

				// Acc3 contracts are exempt here; slot 3 gets its own increment check further
				// down, which reports only when the sum is within its maximum.
				if(!U.sumIncrementOK(plan,cc,tmp1) && !RiderType.isAcc3(cc))
				  E.add(T.INVALID_INCREASE_RANGE+" "+cc);

				System.out.println("SUBMIT DATE "+txdt);			 		  	
				// tmp2 is the slot's maximum and min1 an optional minimum; slots without a branch
				// below keep tmp2 at "0" and min1 null.
				tmp2 = "0";
				String min1 = null;
				if(i==1)
					tmp2  = U.maxAcc1Sum(iproject,txdt,plan,age,sum);
				else if(i==2)
					tmp2  = U.maxAcc2Sum(iproject,txdt,plan,age,sum);
				else if(i==3)
				{
					min1 = "10000";
					tmp2  = U.maxAcc3Sum(sum,txdt,iproject);		
	System.out.println("LifeSum A03 = "+sum+" "+tmp1+" "+tmp2);	
	
					if(!U.sumIncrementOK(plan,cc,tmp1))
					{
					  if(M.cmps(tmp1,tmp2)<=0)							
					  	  E.add(T.INVALID_INCREASE_RANGE+" "+cc);
					}
				}						
				else if(i==4)
					tmp2  = U.maxKj1Sum(iproject,txdt,plan,age,sum,kj1);
				else if(i==5)
					tmp2  = U.maxKj2Sum(iproject,txdt,plan,age,sum,kj2);
				else if(i==6)							
					tmp2  = U.maxJpSum(sum); 	
				else if(i==7)
					tmp2  = U.maxTr2Sum(sum); 
				else if(i==8)
					tmp2  = U.maxTr3Sum(sum); 
				else if(i==9)
				{
					min1   = U.minTrWCISum(sum);
					tmp2  =  U.maxTrWCISum(age,sum);						
				}
				else if(i==10)
					tmp2  = U.maxRpSum(projectNo,(fam!=null),plan,age,
										  M.clears('9',9),M.clears('9',9),txdt);
				else if(i==12)
					tmp2  = U.maxSPGold(cc,sum);
				else if (i==11)
				{
					// TP and TP1 get a fixed slot-11 cap of "9999"; other plans use maxPossibleSP
					// over maxSPPlusSum.
					tmp2 = ((plan.compareTo("TP")==0) || (plan.compareTo("TP1")==0)) ?
							"9999" : U.maxPossibleSP(cc,U.maxSPPlusSum(projectNo,(fam!=null),plan,M.clears('9',9),age,txdt));
				}
				else if (i==13)
				{
					tmp2 = U.maxVipRoom(txdt,plan,age,sum,projectNo);	
					vipmax  = M.addnum(vipmax,U.getRoomExpense(cc));
	                	System.out.println("TotRoom- "+vipmax);	
				}	
				else if(i==41)
				{	
				System.out.println("SMART_VIP");			
					tmp2 = U.maxSmartVipRoomExpense( txdt, plan, age, sum);	
					vipmax  = M.addnum(vipmax,U.getRoomExpense(cc));
	                	
				}else if(i==15)
				{
					tmp2 = "10";
				}
				System.out.println(cc+"  SUM == "+tmp1+" "+tmp2+" "+min1);
										  	
			 	// Slot 4 needs slot 1 and slot 5 needs slot 2; the error is added, but the slot is
			 	// still checked and priced.
			 	if (i==4 && rid[1]==null)
	  		 		E.add(T.MUST_BUY_ACC1) ;
			 	if (i==5 && rid[2]==null)
	  		 		E.add(T.MUST_BUY_ACC2) ;
    		 	
	 			System.out.println("ZZ minSUm - "+min1+" "+tmp1);	 	

    		 	// Only one sum outcome is reported per rider, in this order: below min1, above
    		 	// tmp2, slot 6 failing UNW.modToZero against the life sum, then slots 4 and 5
    		 	// equal neither their maximum nor the slot 1 or slot 2 sum. A zero maximum means
    		 	// the rider cannot be bought; for a Smart VIP contract, the message depends on
    		 	// whether calFaceValue equals the life sum.
    		 	if(min1 != null && M.cmps(tmp1,min1)<0)
		 				E.add(T.MISCONDITION_RIDER+" "+cc+M.stou(" (\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3 =")+M.edits(min1)+")");
	  		 	else if(M.cmps(tmp1,tmp2)>0)
	  		 	{
	  		 		System.out.println("SUMMM - "+cc+" "+tmp1+" "+tmp2+"  "+sum);
	  		 		if(M.cmps(tmp2,"0")==0)		
					{
						if (RiderType.isSmartVip(cc))
						{
							if(M.cmps(U.calFaceValue(plan,age,sum),sum) != 0)
								E.add(T.CANNOT_BUY_SMART_VIP+" "+cc+M.stou(" \u00e4\u00b4\u00e9 (\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3 = 3,000,000)"));
							else
								E.add(T.CANNOT_BUY_SMART_VIP+" "+cc+M.stou(" \u00e4\u00b4\u00e9 (\u00a2\u00d1\u00e9\u00b9\u00b5\u00e8\u00d3 = 1,500,000)"));	
						}						
						else 
							E.add(M.stou("\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ab\u00d7\u00e9\u00cd ") + cc+M.stou("\u00e4\u00b4\u00e9"));
					}
					else if (i==13)
	  		 				E.add(T.MISCONDITION_RIDER+" "+cc+" (max="+U.getVipType(tmp2)+")");
	  		 		else			  		
				  		E.add(T.MISCONDITION_RIDER+" "+cc+" (max="+M.edits(tmp2)+")");
				}
	  		 	else if(i==6 && !UNW.modToZero(tmp1,sum))
	  		 		E.add(T.MISCONDITION_RIDER+" "+cc);
				else if(i==4 && M.cmps(tmp1,tmp2)!=0 && M.cmps(tmp1,kj1)!=0)
				E.add(T.KJ1_NOT_EQUAL_TO_ACC1);
				else if(i==5 && M.cmps(tmp1,tmp2)!=0 && M.cmps(tmp1,kj2)!=0)
				E.add(T.KJ2_NOT_EQUAL_TO_ACC2);
									  		 		  		 	
				System.out.println(cc+"  kbSum : "+kb+"  sum : "+tmp1);					
				// The computed premium must equal the entered rider premium; the computed one, not
				// the entered one, is added to kb.
				tmp2 = CalRiderPremium.calculate(var,cc,(i==18)?kb:tmp1);				
	  		 	System.out.println(cc+" rd premium="+(tmp2==null)+tmp2+" "+pm+"  kbSum"+kb);
	  		 	if(M.cmps(tmp2,pm)!=0) 
		  		E.add(T.INCORRECT_PREMIUM+"("+cc+" = "+M.edits(tmp2)+")");
				
    	  		kb = M.addnum(kb,tmp2);
	  		 	System.out.println("after : "+cc+"  kbSum : "+kb);
			}			
			
			System.out.println("Pc10.12x");
			// With both accident slots present, their total is capped by maxAccidentSum. Slots 4
			// and 5 together are then capped by maxKjSum, which takes that accident maximum as
			// input. isIslamPlan plans get a different label.
			if(rid[1]!=null && rid[2]!=null)
			{
				kj1 = M.addnum(rid[1].get("sum"),rid[2].get("sum"));
				tmp2 = U.maxAccidentSum(iproject,txdt,plan,age,sum);
			
				System.out.println("MAX A1 = "+tmp2+" "+kj1);
				if(M.cmps(kj1,tmp2)>0)
					if (PlanType.isIslamPlan(plan))
						E.add(T.MISCONDITION_RIDER+M.stou(" \u00b5\u00cd1+\u00b5\u00cd2")+" (max="+M.edits(tmp2)+")");
					else
						E.add(T.MISCONDITION_RIDER+M.stou(" \u00cd01+\u00cd02")+" (max="+M.edits(tmp2)+")");
					
				if(rid[4]!=null && rid[5]!=null)
				{
					kj2 = M.addnum(rid[4].get("sum"),rid[5].get("sum"));
					tmp1 = U.maxKjSum(iproject, txdt, plan, age, sum, tmp2);					
					if(M.cmps(kj2,tmp1)>0)					
						if (PlanType.isIslamPlan(plan))
							E.add(T.MISCONDITION_RIDER+M.stou(" \u00b5\u00a61+\u00b5\u00a62")+" (max="+M.edits(tmp1)+")");
						else
							E.add(T.MISCONDITION_RIDER+M.stou(" \u00a6\u00a81+\u00a6\u00a82")+" (max="+M.edits(tmp1)+")");
				}
		  		
		  	}
			
			// The slot-11 room expense plus that of slot 13, or of slot 41 when 13 is absent, must
			// not exceed maxRoomExpense.
			if(rid[11]!=null && (rid[13]!=null || rid[41]!=null))
			{
				String roomExp = U.getRoomExpense(rid[11].get("contract"));
				String smartVIP = "0";
				if (rid[13]!=null)
					smartVIP = U.getRoomExpense(rid[13].get("contract"));
				else
				    smartVIP = U.getRoomExpense(rid[41].get("contract"));
				roomExp = M.addnum(roomExp,smartVIP);	    
				tmp2 = U.maxRoomExpense( projectNo, plan, sum, age, txdt);	
				System.out.println("Pc10.13x maxRoom = "+tmp2+" "+roomExp+" "+projectNo);
			    
			   	if(M.cmps(roomExp,tmp2)>0)			 
			 	  E.add(T.TOTAL_VIP_SP_OVER+" (max="+M.edits(tmp2)+")");
			}	  	
	
			// One mode outcome is chosen. Invalid modes for the plan are rejected. On Y plans, a
			// sum up to 300000 in mode 0 is rejected and the rest go through checkPayment on kb.
			// Outside ADC branches, a sum up to 50000 in mode 0 is rejected except for EN38.
			// Otherwise checkPayment runs on kb. A Y plan with sum 200000 gets INVALID_MODE in
			// mode 0 and reaches checkPayment in mode 1.
			if (!tlp.modeOK(md))
				E.add(T.INVALID_MODE);
			else if(plan.startsWith("Y"))
			{
			 	if(M.cmps(sum,"300000")>0 || md.compareTo("0")!=0)
	  		 	{
		  		 if(!U.checkPayment(md,app.get("firstPay"),kb))
		  				E.add(T.MONTHLY_PAYMENT2);
	  		 	}
		  		else
	  		  	  E.add(T.INVALID_MODE);
			}		  	 	
	  		else if(!Branch.isADC(app.get("caseOwnerBranch")) && M.cmps(sum,"50000")<=0 && md.compareTo("0")==0 && plan.compareTo("EN38")!=0)
			{
				System.out.println("NUT ");
	  		 	E.add(T.INVALID_MODE);
	  		}
	  		else
			{	
		  		if(!U.checkPayment(md,app.get("firstPay"),kb))
		  			E.add(T.MONTHLY_PAYMENT2);
	  	    }
			
			// Slots 7 and 8 together are rejected.
			if(rid[7]!=null && rid[8]!=null)
				E.add(T.ONE_TR);
			
			for(int i=0;i<E.size();i++)
				System.out.println(E.get(i).toString());
	}
	
	/**
	 * Runs the FATCA, address and occupation checks for every application, then goes further only
	 * when idNo starts with 0, 6 or 7 or either nationality or the id prefix is USA. idNo needs at
	 * least three characters whenever neither nationality is USA, since substring(0,3) is then
	 * evaluated. Type P then rejects only plan TK. Other types reject the listed plans, a slot-0
	 * sum under 50000, any listed rider code (one message at most) and accident sums above the
	 * life sum.
	 */
	void checkID(String type,String plan) //P = PA; I = Industry; O = Normal;
	{
		checkFatca(ins.get("idNo"));
		checkAddress();
		checkOccupation();
		// the checks below apply only to ids starting with 0/6/7 or to US nationals
		if(ins.get("idNo").charAt(0)=='0' || ins.get("idNo").charAt(0)=='6' || ins.get("idNo").charAt(0)=='7' || 
		   	ins.get("national1").equals("USA") || ins.get("national2").equals("USA") || ins.get("idNo").substring(0,3).equals("USA"))
		{	
			if(ins.get("national1").equals("USA") || ins.get("national2").equals("USA") || ins.get("idNo").substring(0,3).equals("USA"))
		   		H.add(M.stou("\u00c1\u00d5\u00a2\u00e9\u00cd\u00ba\u00e8\u00a7\u00aa\u00d5\u00e9\u00c7\u00e8\u00d2 \u00e0\u00bb\u00e7\u00b9\u00cb\u00c3\u00d7\u00cd\u00cd\u00d2\u00a8\u00e0\u00bb\u00e7\u00b9\u00ba\u00d8\u00a4\u00a4\u00c5\u00ca\u00cb\u00c3\u00d1\u00b0\u00cd\u00e0\u00c1\u00c3\u00d4\u00a1\u00d2"));
		   	
		   	if(ins.get("idNo").charAt(0)=='0' || ins.get("idNo").charAt(0)=='6' || ins.get("idNo").charAt(0)=='7')
		   		H.add(M.stou("\u00e0\u00c5\u00a2\u00b7\u00d5\u00e8\u00ba\u00d1\u00b5\u00c3\u00bb\u00c3\u00d0\u00aa\u00d2\u00aa\u00b9\u00e4\u00c1\u00e8\u00e3\u00aa\u00e8\u00ca\u00d1\u00ad\u00aa\u00d2\u00b5\u00d4\u00e4\u00b7\u00c2"));
				
		}
		else return;
		
		if(type.charAt(0)=='P') 
		{
			if(plan.equals("TK")) E.add(T.UNAVAILABLE_PLAN);
			return ;			
		}
		
		if(plan.charAt(0)=='W' || plan.charAt(0)=='P' || plan.equals("ES") || plan.equals("EY") 
		   	|| plan.equals("TE1")  || plan.equals("TF1") || plan.equals("TG1") || plan.equals("TH1")
		   	|| plan.equals("TP1") || plan.equals("TR2") || plan.equals("TS1") || plan.equals("TU1")
		   	|| plan.equals("TW1"))
			E.add(T.UNAVAILABLE_PLAN);
			
		if(M.cmps(rid[0].get("sum"),"50000")<0) E.add(T.TOO_LOW_SUM);
		for(int i=1; i<rid.length; i++)
		{	
		 	if(rid[i] == null) continue;
			String code = rid[i].get("contract");
			if(code.equals(M.stou("\u00cd03")) || code.equals(M.stou("\u00a9\u00be1")) || code.equals(M.stou("\u00a9\u00be2")) ||
			  	code.equals(M.stou("\u00a9\u00be3")) || code.equals(M.stou("\u00c7\u00be4")) || code.equals(M.stou("\u00c7\u00be6")) ||
			  	code.equals(M.stou("\u00c7\u00be7")) || code.equals(M.stou("\u00c7\u00be8")))
			{
			   	E.add(M.stou("\u00e4\u00c1\u00e8\u00ca\u00d2\u00c1\u00d2\u00c3\u00b6\u00ab\u00d7\u00e9\u00cd  \u00cd3/\u00a9\u00be/\u00c7\u00be4/\u00c7\u00be6/\u00c7\u00be7/\u00c7\u00be8 \u00e4\u00b4\u00e9"));
				break;
			}
		}
		String acc1 = (rid[1]==null) ? "0" : rid[1].get("sum"); 
		String acc2 = (rid[2]==null) ? "0" : rid[2].get("sum");
		if(M.cmps(M.addnum(acc1,acc2), rid[0].get("sum"))> 0)
			E.add(T.ACC_OVER_LIFE+ "Max = " + M.edits(rid[0].get("sum")));	
	}

	/**
	 * Makes two calls to the SearchFatca service through PublicRte: mode "0" with the temporary
	 * policy number, then mode "1" with idno followed by it. A non-zero status prints the value
	 * and returns, so a failed first call skips the second. A non-blank first result that M.itis
	 * does not match against '0' adds a head notice; a non-blank second result is quoted inside
	 * another notice.
	 */
	void checkFatca(String idno)
	{
		//case
		String[] sd = new String[2];
		sd[0]="0";
		sd[1]=app.get("tempPolicyNo");
			
		Result r = PublicRte.getResult("blcunderwrite","rte.bl.branch.newcase.SearchFatca",sd);
		if(r.status()!=0) {System.out.println("Error : "+r.value().toString());return;}
		String case1 = r.value().toString();
		
		
		if(!M.itis(case1,'0') && case1.trim().length()!=0)
		    H.add(M.stou("\u00c1\u00d5\u00a2\u00e9\u00cd\u00ba\u00e8\u00a7\u00aa\u00d5\u00e9\u00c7\u00e8\u00d2 \u00e0\u00bb\u00e7\u00b9\u00cb\u00c3\u00d7\u00cd\u00cd\u00d2\u00a8\u00e0\u00bb\u00e7\u00b9\u00ba\u00d8\u00a4\u00a4\u00c5\u00ca\u00cb\u00c3\u00d1\u00b0\u00cd\u00e0\u00c1\u00c3\u00d4\u00a1\u00d2"));
		    
		//app
		sd[0]="1";
		sd[1]=idno + app.get("tempPolicyNo");
		Result r1 = PublicRte.getResult("blcunderwrite","rte.bl.branch.newcase.SearchFatca",sd);
		if(r1.status()!=0) {System.out.println("Error : "+r1.value().toString());return;}
		String app1 = r1.value().toString();
			
		System.out.println("status : "+app1);
		if(app1.trim().length()==0) return;
			
		H.add(M.stou("\u00ca\u00b6\u00d2\u00b9\u00d0 FATCA \u00c1\u00d5\u00a1\u00d2\u00c3\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7 (\u00ca\u00b6\u00d2\u00b9\u00d0\u00e0\u00b4\u00d4\u00c1\u00a4\u00d7\u00cd ")+app1+")");
	}
	
	/**
	 * Looks up the address records keyed tmp+"I"+M.itoc(i+1) for i from 0 to 3 and stops at the
	 * first whose country is USA or anything other than THA, so at most one head notice is added.
	 * Any Exception is printed and swallowed, so address lookups never stop the other checks.
	 */
	void checkAddress()
	{
		try
		{			
			Mrecord rec = CFile.opens(srv,"nbaddress");			
			for(int i=0;i<4;i++)
			{
				System.out.println("checkAddress "+app.get("tempPolicyNo"));
				if(rec.equal(app.get("tempPolicyNo")+"I"+M.itoc(i+1)))
				{
					if(M.cmps(rec.get("countryCode"),"USA")==0)
		   				{
			   				H.add(M.stou("\u00c1\u00d5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00b7\u00d5\u00e8 \u00bb\u00c3\u00d0\u00e0\u00b7\u00c8\u00ca\u00cb\u00c3\u00d1\u00b0\u00cd\u00e0\u00c1\u00c3\u00d4\u00a1\u00d2"));
			   				return;
		   				}
		   				else
			   			if(M.cmps(rec.get("countryCode"),"THA")!=0)
			   			{
			   				H.add(M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00d5\u00b7\u00d5\u00e8\u00cd\u00c2\u00d9\u00e8\u00b5\u00e8\u00d2\u00a7\u00bb\u00c3\u00d0\u00e0\u00b7\u00c8"));
			   				return;	
			   			}
				}
			}
		}
		catch(Exception e)
		{
			System.out.println("Error checkAddress : "+e.getMessage());
		}
	}
	
	/**
	 * Occupation codes above "40" add a head notice.
	 */
	void checkOccupation()
	{
		if(M.cmps(app.get("occupationCode"),"40")>0) H.add(M.stou("\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c1\u00d5\u00cd\u00d2\u00aa\u00d5\u00be\u00b5\u00d2\u00c1\u00b7\u00d5\u00e8 \u00bb\u00bb\u00a7. \u00bb\u00c3\u00d0\u00a1\u00d2\u00c8"));
	}

	/**
	 * Command-line entry: args[0] is the server and args[1] the temporary policy number; the
	 * collected errors are shown in a TextDialog.
	 */
	public static void main(String args[]) throws Exception
	{
		PreCheck ck = new PreCheck(args[0],args[1]);
		ck.startCheck();		
		TextDialog d = new TextDialog(new Mframe(),"TEST",ck.E);
		
	}
}
