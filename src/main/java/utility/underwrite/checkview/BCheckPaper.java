/*
 * Builds a printable underwriting check report for one application and lays it out section by
 * section on a CheckView page. A constructor loads or receives the application set and its
 * condition messages. It then keeps a working copy of the application record. startProcess fills
 * the header and footer text and writes the sections in a fixed order: applicant details, insured
 * history, guardian, dependents, check results with the process log, and reinsurance. History
 * sections draw on two selectors that filter temp files by info type, type and sequence, with
 * totalClaim merging claim rows per policy; main renders every page to a text file.
 */
package utility.underwrite.checkview;

import insure.PlanType;
import insure.RiderType;
import insure.UnwCondition;

import java.io.FileOutputStream;
import java.util.Vector;

import manit.M;
import manit.Mfile;
import manit.Record;
import manit.rte.Result;

import utility.cfile.TempFile;
import utility.rteutility.PublicRte;
import utility.support.CitizenID;
import utility.support.DateInfo;
import utility.support.StatusInfo;
import utility.underwrite.AppSet;
import utility.underwrite.CheckCondition;
import utility.underwrite.Client;
import utility.underwrite.ClientApp;
import utility.underwrite.IndCondition;
import utility.underwrite.OrdCondition;
import utility.underwrite.PACondition;
import utility.underwrite.UNW;
import utility.underwrite.tempfile.TmpAppln;
import utility.underwrite.tempfile.TmpBnf;
import utility.underwrite.tempfile.TmpDpd;
import utility.underwrite.tempfile.TmpGuardian;
import utility.underwrite.tempfile.TmpHclaimTotal;

/**
 * Drives the writer methods and drawing state inherited from CheckView. Each section method writes
 * at the current position and leaves it there for the next section.
 */
public class BCheckPaper extends CheckView {


AppSet A;
/**
 * Holds the copy() of the application record that most report fields are read from; printHistory
 * still reads A.app directly for status and dates.
 */
Record hp;
/**
 * Condition messages printed one per line through toString() in part6. This constructor takes them
 * from the caller, while the appno constructors take them from the plan-specific checker.
 */
public Vector vCond;

/**
 * Renders nothing by itself; startProcess must be called afterwards, unlike the appno
 * constructors, which call it.
 */
public BCheckPaper(AppSet a, Vector v) {
	A = a;
	hp = a.app.copy();
	vCond = v;
}

public void startProcess() {
	System.out.println(("mm 1 ")+(A==null));
    // The second slot stays empty unless M.itis rejects the policy number with '0', in which case
    // it becomes "(policyNo)"; the third slot is always the application number.
    headerText = new String[3];
	headerText[0]=CheckResultText.HEADER;
	headerText[1]="";
	headerText[2]=hp.get("applicationNo");
	if(!M.itis(hp.get("policyNo"),'0')) {
		headerText[1] = new StringBuffer().append(headerText[1])
		.append("(")
		.append(hp.get("policyNo"))
		.append(")").toString();
	}
	
	System.out.println("mm 2");
	footerText = new String[3];
	footerText[0]= CheckResultText.HEADER;
	footerText[1]="";
	// The underwriter name comes from getEmpName, which yields "" when the lookup fails, so the
	// footer can read "By " followed directly by the system date.
	footerText[2]= new StringBuffer().append("By ")
	.append(getEmpName(hp.get("underwriter")))
	.append(" ").toString();
	footerText[2] = new StringBuffer().append(footerText[2])
	.append(DateInfo.formatDate(1,
						DateInfo.sysDate("commontable"))).toString();	

	System.out.println("mm 3");
	// Sections are written in this order, so part 6 (conditions and process log) prints before
	// part 5 (reinsurance).
	header();
	System.out.println("PART 1");
	partI();
	System.out.println("PART 2");
	// Insured history uses type "I" and sequence "00" with policy info types "*AIOWULMN", yellow
	// types Y/J and claim type C. Passing the INSURE_HISTORY title is what makes printHistory add
	// the cover totals.
	printHistory(CheckResultText.INSURE_HISTORY,
			selectPolicyHist(A.tHpol,"*AIOWULMN","I","00"),
				selectHist( A.tHyellow,"YJ","I","00"),
												selectHist(A.tHclaim,"C","I","00"));
	System.out.println("PART 3");
	part3();
	System.out.println("PART 4");
	part4();
	System.out.println("PART 6");
	part6();
	System.out.println("PART 5");
	part5();
	footer();
	
	
}


public void partI() {
	// Starts one unit below T at L and writes the bold part heading with the insured's full name.
	y =(float) (T+1.0);
	x=L;
	
	setLocation(x,y);
	setFont(fntBold);
	
	drawText(("PART 1 : ") +
						CheckResultText.APP_DETAIL + "   " + UNW.getFullName(hp));

	x=L;
	y += rowHigh;
	
	setFont(fntPlain);
	writePerson(CheckResultText.INSURED,TmpAppln.toPerson(hp));
	
	endSection();
	
	writeText(L, new StringBuffer().append(CheckResultText.OLD_NAME)
						.append(": ")
						.toString());	
	writeOldName();
	endSection();
	
	System.out.println("part 1 : 1");
	
	StringBuffer plan = new StringBuffer().append(CheckResultText.PLAN)
							.append(": ")
							.append(hp.get("planCode"));
	// PA plans append the package code in parentheses after the plan code.
	if(PlanType.isPAPlan(hp.get("planCode"))) {
		plan = new StringBuffer().append(plan)
						.append("(")
						.append(CheckResultText.PACKAGE)
						.append(" ")
						.append(hp.get("planPA"))
						.append(")");
	}
	System.out.println("part 1 : 1.1");						
	writeText(L,plan.toString());
	writeText(L+5,new StringBuffer().append(CheckResultText.EFFECTIVE)
					.append(": ")
					.append(DateInfo.formatDate(1,
										hp.get("effectiveDate")))
					.toString());
	
	// branch is reused further down as scratch text for the payment balance and then for the
	// payment label.
	String branch = hp.get("branch");
	System.out.println(new StringBuffer().append("part 1 : 1.2 ")
							.append(branch).toString());
	writeText(L+10,new StringBuffer().append(CheckResultText.BRANCH)
					.append(": ")
					.append(branch)
					.append(" ")
					.append(UNW.getBranchName(branch))
					.toString(),true);
	System.out.println(new StringBuffer().append("part 1 : 1.2.1 ")
								.append(hp.get("occCode")).toString());
	String occ = UNW.occDesc(hp.get("occCode"));
	System.out.println(new StringBuffer().append("part 1 : 1.2.1.1 ")
							.append(branch).toString());
	// When occDesc returns null, a fixed text is printed in place of the description.
	if(occ==null) occ = M.stou("\u00e4\u00c1\u00e8\u00c3\u00d0\u00ba\u00d8");
	writeText(L,new StringBuffer().append(CheckResultText.OCC)
						.append(": ")
						.append(hp.get("occCode"))
						.append(" ")
						.append(occ)
						.toString());
	System.out.println("part 1 : 1.2.2");
	writeText(L+5f,new StringBuffer().append("CLASS : ")
										.append(hp.get("class"))
										.toString());
	System.out.println("part 1 : 1.3");
	writeText(L+10f,new StringBuffer().append("Medical : ")
						.append(hp.get("medical"))
						.toString());
	writeText(L+15f,new StringBuffer().append("HIV : ")
				.append(CheckResultText.ABB_INS)
				.append(">")
				.append(hp.get("hivFlag"))
				.append(" ")
				.append(CheckResultText.ABB_PAR)
				.append(">")
				.append(hp.get("kbHIVFlag"))
				.toString(),true);

	System.out.println("part 1 : 2");

	// With no local address record, the contact address is printed on both address lines.
	if(A.local == null) {
		writeText(L,CheckResultText.LOCAL_AD + ": " + 
									addressLine(A.contact,A.tContact),true);
	}
	else {
		writeText(L,CheckResultText.LOCAL_AD + ": " + 
									addressLine(A.local,A.tLocal),true);
		
	}
	
	writeText(L,CheckResultText.CURRENT_AD + ": " + 
					addressLine(A.contact,A.tContact),true);
	
	endSection();
	System.out.println("part 1 : 3");
	writeText(CheckResultText.BENEFICIARY+ ": ");
	writeBeneficiary();
	endSection();
	System.out.println("part 1 : 4");
	writeText(L,new StringBuffer().append(CheckResultText.TEMP_POL)
												.append(": ")
												.append(hp.get("tempPolicyNo"))
												.toString());
	writeText(L+5,new StringBuffer().append(CheckResultText.TEMP_RPNO)
						.append(": ")
						.append(hp.get("tempRpNo"))
						.toString(),true);
	
	writeText(L,new StringBuffer().append(CheckResultText.SUBMIT)
						.append(": ")
						.append(hp.get("submitNo"))
						.toString());
	writeText(L+5,new StringBuffer().append(CheckResultText.PAYDATE)
						.append(": ")
						.append(DateInfo.formatDate(1,
											hp.get("payDate")))
						.toString());
	writeText(L+10,new StringBuffer().append(CheckResultText.MODE)
										.append(": ")
										.append(hp.get("mode"))
										.toString(),true);
	writeText(L,new StringBuffer().append(CheckResultText.PER_PERIOD)
						.append(": ")
						.append(M.edits(A.getOnePremium()))
						.toString());
	writeText(L+5,new StringBuffer().append(CheckResultText.ADVANCE_PAY)
						.append(": ")
						.append(M.edits(hp.get("firstPay")))
						.append(" ")
						.append(CheckResultText.PERIOD)
						.toString());
	writeText(L+10,new StringBuffer().append(CheckResultText.TOTAL)
						.append(": ")
						.append(M.edits(hp.get("totalPrem")))
						.toString(),true);

	// This test compares the whole status string with "O", while the payment label below only
	// checks the first character. Status O prints the paid amount as "-" and no balance.
	if(hp.get("status").compareTo("O") == 0)
			writeText(L+5,new StringBuffer().append(CheckResultText.PAID)
						.append(": -")
						.toString());
	else {
		writeText(L,new StringBuffer().append(CheckResultText.PAID)
						.append(": ")
						.append(M.edits(hp.get("totalPaid")))
						.toString());
	
		// A result starting with '-' prints OVER_PAY with the sign stripped, e.g. "-500" passes
		// "500" to M.edits. A result that M.itis matches with '0' writes no balance line, and any
		// other result prints NOT_ENOUGH_PAY.
		branch = M.subnum(hp.get("totalPrem"),hp.get("totalPaid"));
	
		if(M.itis(branch,'0'))
			branch = "-";
		else if(branch.charAt(0) == '-')
			writeText(L+5,new StringBuffer().append(CheckResultText.OVER_PAY)
						.append(" : ")
						.append(M.edits(branch.substring(1)))
						.toString());
		else 
			writeText(L+5,new StringBuffer().append(CheckResultText.NOT_ENOUGH_PAY)
						.append(" : ")
						.append(M.edits(branch))
						.toString());
	}
	System.out.println("part 1 : 5");
	// Label choice: UNPAID for status O, CHEQUE when paymentType is "3", CASH otherwise.
	branch = hp.get("status").charAt(0) == 'O' ? CheckResultText.UNPAID :
						(hp.get("paymentType").compareTo("3") == 0 ?
							CheckResultText.CHEQUE : CheckResultText.CASH);
	
	writeText(L+10,new StringBuffer().append("[").append(branch).append("]").toString());
	endSection();

}

/**
 * Writes nothing when there is no guardian record. Otherwise it prints the guardian and their
 * history under type "P" and sequence "00", with guardian-specific info sets.
 */
private void part3() {
	
	if(A.hkbn == null) return;
	setFont(fntPlain);
	writePerson(CheckResultText.PARENT,TmpGuardian.toPerson(A.hkbn));
	y += rowHigh;
	printHistory(CheckResultText.GUARDIAN_HISTORY, 
			selectPolicyHist(A.tHpol,"*BG","P","00"),
			selectHist( A.tHyellow,"H","P","00"),
			selectHist( A.tHclaim,"F","P","00"));
		
	endSection(false);
	
}

/**
 * Returns at once when the dependent temp file is empty. Each dependent gets a numbered bold
 * heading, person details, relationship, card type, and a history filtered by that dependent's own
 * type and sequence.
 */
private void part4() {

	if(A.tDpd.fileSize() == 0) return;
	
	setFont(fntBold);
	writeText(L, CheckResultText.DEPENDENT,true);
	writeText(L,new StringBuffer().append(CheckResultText.COUNT_DEPENDENT)
						.append(" = ")
						.append(A.tDpd.fileSize())
						.append(" ")
						.append(TH.BUFFALO)
						.append(TH.RAT)
						.toString(),true);
	setFont(fntPlain);
	Record dp;
	
	int i=0;
	// i advances with the cursor, so dependent numbers start at 1 and follow temp file order.
	for(boolean v=A.tDpd.first();v;v=A.tDpd.next(),++i) {
		testEndOfPage(3);
		setFont(fntBold);
		dp = A.tDpd.tempRecord();
		writeText(L,new StringBuffer().append(CheckResultText.DEPENDENT)
							.append(" ")
							.append(M.itoc(i+1))
							.toString());						
		// Status "T" adds a not-accepted marker beside the heading.
		if(dp.get("status").compareTo("T") == 0)
			writeText(L+2,new StringBuffer().append("**")
						.append(CheckResultText.NOT_ACCEPT)
						.toString());
		
		setFont(fntPlain);
		y += rowHigh;
		writePerson("",TmpDpd.toPerson(dp));
		y += rowHigh;
		
		// Type "S" prints as spouse; every other type prints as child.
		writeText(L,new StringBuffer().append(CheckResultText.RELATIONSHIP)
										.append(" : ")
										.append(dp.get("type").compareTo("S")
											== 0 ? CheckResultText.SPOUSE
											: CheckResultText.CHILD)
										.toString());
		writeText(L+5,new StringBuffer().append(CheckResultText.CARD_TYPE)
											.append(" : ")
											.append(StatusInfo.cardStatus(dp.get("cardType")))
										.toString(),true);
		printHistory(CheckResultText.DEPENDENT_HISTORY,
			selectPolicyHist(A.tHpol,"*QRST",dp.get("type"),
											dp.get("sequence")),
			selectHist( A.tHyellow,"D",dp.get("type"),
											dp.get("sequence")),
			selectHist( A.tHclaim,"EP",dp.get("type"),dp.get("sequence")));
		
	}
	
	
	endSection(false);						
}

/**
 * Two blocks: the condition messages from vCond, then one entry per job in A.tJob, with an
 * optional remark and detail lines fetched from the service.
 */
private void part6() {
	testEndOfPage(2);
	setFont(fntBold);
	writeText(L,CheckResultText.CHECK_DETAIL);
	setFont(fntPlain);
	// An empty vCond prints NONE, and the loop below then runs zero times.
	if(vCond.isEmpty()) writeText(L+5,CheckResultText.NONE,true);
	for(int i=0;i<vCond.size();i++) {
		// When testEndOfPage returns true, the bold heading is written again with a suffix before
		// the next message.
		if(testEndOfPage(1)) {
			setFont(fntBold);
			writeText(L,new StringBuffer().append(CheckResultText.CHECK_DETAIL)
														.append("(")
														.append(M.mapt("9jv"))
														.append(")")
														.toString());
			setFont(fntPlain);
		}
		writeText(L+3,vCond.elementAt(i).toString(),true);
	}
	setFont(fntBold);
	endSection(false);
	writeText(L,CheckResultText.PROCESS,true);
	for(boolean v=A.tJob.first();v;v = A.tJob.next()) {
		testEndOfPage(2);
		Record rec = A.tJob.tempRecord();	
		setFont(fntPlain);
		writeText(L,DateInfo.formatDate(1,rec.get("sendDate")));
		writeText(L+2,new StringBuffer().append(CheckResultText.TITLE)
								.append(" ")
								.append(UNW.processDesc(rec.get("processNo")))
								.toString());
		writeText(L+9,new StringBuffer().append(CheckResultText.REC_DATE)
								.append(" ")
								.append(DateInfo.formatDate(1,
										rec.get("psReceiveDate")))
								.toString());
		writeText(L+12.5f,new StringBuffer().append(CheckResultText.RET_DATE)
								.append(" ")
								.append(DateInfo.formatDate(1,
									rec.get("returnDate"))) 
								.toString(),true);
		
		if(rec.get("remark").trim().length() != 0)
				writeText(L+2,rec.get("remark"),true);

		String[] s = null;
		try {
			// The current application uses A.yymm; any other application number gets its yymm from
			// ClientApp.getYYMM.
			String yymm = rec.get("applicationNo").compareTo(hp.get("applicationNo")) == 0
																			? A.yymm :
																			ClientApp.getYYMM(rec.get("applicationNo"));
			// A nonzero status or any exception leaves s null, so the job prints without detail
			// lines.
			Result res = Client.getBL("application.GetProcessDesc",
				new String[] {
					yymm,
					rec.get("applicationNo"),
					rec.get("seqNo")});
			if(res.status() == 0) {
				// The returned value is split on newlines, and blank pieces are skipped below.
				s = res.value().toString().split("\n");
			}
		}
		catch(Exception e) {
		}
		if(s != null) {
			for(int i=0;i<s.length;i++) {
				if(s[i].trim().length()==0) continue;
				// After a page break the job's date and title are written again, marked
				// "(Continued)".
				if(testEndOfPage(1)) {
					writeText(L,
						DateInfo.formatDate(1,
												rec.get("sendDate")));
					writeText(L+2,
						new StringBuffer().append(CheckResultText.TITLE)
						.append(" ")
						.append(UNW.processDesc(rec.get("processNo")))
						.append(" (Continued)").toString(),
										true);
				}
				setFont(fntPlain);
				// each leading tab indents the line a little further
				float indent = 2.5f;
				// Example: "\t\tX" is written as "X" at L+3.5, that is 2.5 plus 0.5 for each tab.
				while(s[i].startsWith("\t")) {
					indent += 0.5f;
					s[i] = s[i].substring(1);
				}
				writeText(L+indent,s[i],true);
			}
		}
		endSection(false);
	}
	
}

private void part5() {
	// Only the PrintReins constructor is called, with this report and the application keys; no
	// reference to it is kept.
	new PrintReins(this,A.yymm,A.appno);
	
	endSection(false);
}

/**
 * The array is sized from fileSize() and filled in cursor order, so its length must match the
 * number of records the cursor visits.
 */
private void writeOldName() {
	
	String[] names = new String[A.tName.fileSize()];
	int i = 0;
	for(boolean b=A.tName.first();b;b=A.tName.next()) {
		names[i++] = UNW.getFullName(A.tName.tempRecord());
	}
	
	writeStringArray(names,1);
}


/**
 * Same pattern as writeOldName, with each beneficiary record turned into one line by
 * TmpBnf.getBnfText.
 */
private void writeBeneficiary() {
	
	String[] s = new String[A.tBnf.fileSize()];
	int i=0;
	for(boolean b=A.tBnf.first();b;b=A.tBnf.next()) {
		s[i++] = TmpBnf.getBnfText(A.tBnf.tempRecord());
	}
	
	writeStringArray(s,1);
	
	
	
}



/**
 * The default form leaves one rowHigh of space before the rule.
 */
private void endSection() {	endSection(true); }

private void endSection(boolean space) {
	// Assigns L to x and adds rowHigh to y only when space is true, then draws a rule from that
	// point to R at the same height.
	setLocation(x=L,y += (space ? rowHigh : 0.0f));
	lineTo(R,y);
}

/**
 * s must hold at least five entries in this order: name, birth date, sex, age, ID. Sex 'M' prints
 * male and anything else female, and an empty topic prints the name without a label.
 */
private void writePerson(String topic, String[] s) {
	
	if(topic.trim().length() == 0) 
		writeText(L,s[0]);
	else writeText(L,new StringBuffer().append(topic).append(": ").append(s[0]).toString());

	writeText(L+8,new StringBuffer().append(CheckResultText.DOB)
									.append(": ")
									.append(DateInfo.formatDate(1,s[1]))
									.toString());
	writeText(L+11,new StringBuffer().append(CheckResultText.SEX)
									.append(": ")
									.append(s[2].charAt(0)=='M' ? 
										CheckResultText.MALE
										: CheckResultText.FEMALE)
									.toString());
	writeText(L+12.5f,new StringBuffer().append(CheckResultText.AGE)
									.append(": ")
									.append(M.edits(s[3]))
									.toString());
	writeText(L+14f,new StringBuffer().append("ID : ")
									.append(CitizenID.formatID(s[4]))
									.toString());
}




/**
 * The title decides the extra output. INSURE_HISTORY adds a note and the life and medical cover
 * sums, DEPENDENT_HISTORY adds only the note, and other titles add nothing. Claims are replaced by
 * per-policy totals from totalClaim.
 */
private void printHistory(String title, Record[] app, 
							Record[] warn,Record[] cl) {
				 
	System.out.println("print history");										 
	setFont(fntBold);
	System.out.println("ph 1");
	writeText(L,title,true);
	System.out.println("ph 2");
	cl = totalClaim(cl);
	System.out.println("ph 3");
	setFont(fntPlain);
	new PtbApp(this,new StringBuffer().append(title)
						.append(" : ")
						.append(CheckResultText.POL_DETAIL)
						.toString(),app);
	setFont(fntPlain);
	System.out.println("ph 4");
	if(title.compareTo(CheckResultText.INSURE_HISTORY)==0) {
		// accumulate life and medical cover of the policies that still count
		String sumL = "0";
		String sumM = "0";
		System.out.println("ph 4.1");
		// app[0] is the first record after selectPolicyHist ordering, so it is a '*' record
		// whenever one exists. A record counts only if every test below leaves f true and its
		// status is not in "DSX#Z".
		for(int i=0;app != null && i<app.length;i++) {
			String plan = app[i].get("planCode");
			String stat = app[i].get("status");
			String sum = app[i].get("sumLife");
			String sumj = app[i].get("sumJp");
			
			String[] ps = UnwCondition.upsum(stat,plan,sum);
			// When the first plan starts with "Y", only other "Y" plans or plans "90" and "99" can
			// count. When the first plan is a PA plan, only PA plans can count.
			boolean f = app[0].get("planCode").startsWith("Y") && 
				!plan.startsWith("Y") && plan.trim().compareTo("90") != 0 &&
																plan.trim().compareTo("99") != 0 ? false : true;
			
			if(app[i].get("infoType") != null &&
				app[i].get("infoType").compareTo("N") == 0)
				 f = false;
			System.out.println("ph 4.2");
			f = f && (!PlanType.isPAPlan(app[0].get("planCode")) || PlanType.isPAPlan(plan)) ? 
					true:false;
			// Info types L, M and # never add to the totals, and neither does N (checked above).
			if(f && (app[i].get("infoType").compareTo("L") == 0||
						app[i].get("infoType").compareTo("M") == 0 ||
						app[i].get("infoType").compareTo("#") == 0)
						)
				f = false;
			
			System.out.println("ph 4.3");
			// A WAP or PHO reference is excluded when IsMatchApp or IsRefused returns TRUE with
			// status 0. IsRefused is asked only when IsMatchApp does not return TRUE.
			if(f && (app[i].get("referenceNo").startsWith("WAP") || app[i].get("referenceNo").startsWith("PHO"))) {
				Result cc = Client.getBL("application.IsMatchApp",app[i].get("referenceNo"));
				System.out.println(("RES = ")+(cc.status()));
				System.out.println(("RES2 = ")+(cc.value().getClass().getName()));
				if(cc.status() == 0 && cc.value().equals(Boolean.TRUE))
					f = false;
				else {
					cc = Client.getBL("application.IsRefused",app[i].get("referenceNo"));
					if(cc.status() == 0 && cc.value().equals(Boolean.TRUE))
						f = false;
				}
				System.out.println(("MUST ADD = ")+(f));
			}
			
			if(f && "DSX#Z".indexOf(stat) < 0) {
				System.out.println("ph 4.4");
				// For status L, calyymmdd is computed from the due date to the effective date
				// (application status O) or the pay date. The record is skipped when the result
				// compares above "020000".
				if(stat.compareTo("L") == 0) {
				  String s = A.app.get("status").compareTo("O") == 0
										? A.app.get("effectiveDate")
										: A.app.get("payDate");
										
					s = DateInfo.calyymmdd(app[i].get("due"),s);
					if(M.cmps(s,"020000") > 0)
						continue;
				}
				System.out.println("ph 4.5");
				// upsum gives the life amount in ps[0] and the medical amount in ps[1]. For non-PA
				// plans whose status is outside "AEU" and whose statJp is N or S, sumJp is also
				// added to both.
				sumL = M.addnum(sumL,ps[0]);
				sumM = M.addnum(sumM,ps[1]);
				if(!PlanType.isPAPlan(plan)) {
					if("AEU".indexOf(stat) < 0) {
						if(app[i].get("statJp").compareTo("N") == 0 ||
						   app[i].get("statJp").compareTo("S") == 0) {
							sumL = M.addnum(sumL,sumj);
							sumM = M.addnum(sumM,sumj);
						}
					}
				}
			}
		}
		
		writeText(L,new StringBuffer().append("** ")
								.append(M.mapt("s,kp57'gxHoz^hvp^j.ov6xdkit-v' dT28e-v"))
								.toString(),true);
		writeText(L,new StringBuffer().append(CheckResultText.COVER_SUM)
						.append(" : ")
						.append(M.edits(sumL)).toString());
		writeText(L+5,new StringBuffer().append(CheckResultText.MED_SUM)
						.append(" : ")
						.append(M.edits(sumM)).toString(),true);
		
	}
	else if(title.compareTo(CheckResultText.DEPENDENT_HISTORY)==0) {
		writeText(L,new StringBuffer().append("** ")
							.append(M.mapt("s,kp57'gxHoz^hvp^j.ov6xdkit-v' dT28e-v"))
							.toString(),true);
	}
	System.out.println("ph 4.6");
	
	System.out.println("ph 4.7");
	
	setFont(fntPlain);
	endSection();

}

/**
 * Skips records marked select "N", records whose info type is not in info, non-'*' WAP/PHO
 * references matched by IsMatchApp, and type/sequence mismatches. Kept records are ordered '*'
 * first, then others, N, M. Example: A,*1,N,B,*2 becomes *2,*1,A,B,N. Returns null when nothing is
 * kept.
 */
private Record[] selectPolicyHist(TempFile t,
							String info,String type,String f) {
	Vector v = new Vector();
	Vector del = new Vector();
	Vector mod = new Vector();
	
	for(boolean b = t.first();b;b = t.next()) {
		Record rec = t.tempRecord();
		System.out.println(new StringBuffer().append(type)
						.append(f)
						.append(" ")
						.append(rec.get("infoType"))
						.append(" ")
						.append(rec.get("referenceNo"))
						.toString());
		// An empty infoType passes this filter, because indexOf("") returns 0.
		if( 
			rec.get("select").compareTo("N") == 0 || 
				info.indexOf(rec.get("infoType")) < 0)
				
			continue;
		System.out.println("check hist 1");
		if(rec.get("infoType").compareTo("*") != 0) {
			System.out.println("check hist 2");
			if(rec.get("referenceNo").startsWith("WAP") || rec.get("referenceNo").startsWith("PHO")) {
				Result cc = Client.getBL("application.IsMatchApp",rec.get("referenceNo"));
				if(cc.status() == 0 && (cc.value().equals(Boolean.TRUE)))
					continue;
			}	
			System.out.println("check hist 3");
		}
		
		System.out.println(new StringBuffer().append("TYPE = ")
							.append(rec.get("type")).toString());
		System.out.println(new StringBuffer().append("check hist 4.1 ")
									.append(rec.get("type").compareTo(type)==0).toString());
		System.out.println(new StringBuffer().append("check hist 4.2 ")
									.append(rec.get("sequence").compareTo(f)==0).toString());
		if(rec.get("type").compareTo(type)!=0 ||
										rec.get("sequence").compareTo(f)!=0) {
			System.out.println("check hist 5");
			continue;
		}
		
		System.out.println("check hist 6");

		if(rec.get("infoType").compareTo("N") == 0)
			 del.addElement(rec);
		else if(rec.get("infoType").compareTo("M") == 0)
			mod.addElement(rec);
		else if(rec.get("infoType").compareTo("*") == 0)
			v.insertElementAt(rec,0);
		else {
			v.addElement(rec);
		}
	}
	System.out.println(new StringBuffer().append("V SIZE = ")
											.append(v.size()).toString());
	v.addAll(del);
	v.addAll(mod);

	if(v.isEmpty()) return null;
	
	Record[] r = new Record[v.size()];
	for(int i=0;i<v.size();i++) r[i] = (Record)v.elementAt(i);
	
	return r;
}


/**
 * Same filtering and ordering as selectPolicyHist, but without the IsMatchApp service check for
 * WAP/PHO references.
 */
private Record[] selectHist(TempFile t,
							String info,String type,String f) {
	Vector v = new Vector();
	Vector del = new Vector();
	Vector mod = new Vector();
	
	for(boolean b = t.first();b;b = t.next()) {
		Record p = t.tempRecord();
		
		if(p.get("select").compareTo("N") == 0 || 
						info.indexOf(p.get("infoType")) < 0)
				continue;
		
		if(p.get("type").compareTo(type) !=0 ||
										p.get("sequence").compareTo(f)!=0)
			continue;
		
		if(p.get("infoType").compareTo("N") == 0)
			 del.addElement(p);
		else if(p.get("infoType").compareTo("M") == 0)
			mod.addElement(p);
		else if(p.get("infoType").compareTo("*") == 0)
			v.insertElementAt(p,0);
		else v.addElement(p);
	}
	v.addAll(del);
	v.addAll(mod);

	if(v.isEmpty()) return null;
	
	Record[] r = new Record[v.size()];
	for(int i=0;i<v.size();i++) r[i] = (Record)v.elementAt(i);
	
	return r;
}



public BCheckPaper(String appno,String yymm) throws Exception {
	this(true,appno,yymm);
}

/**
 * Loads the application set and picks the checker by plan: industrial first, then PA, otherwise
 * ordinary. Its error texts become vCond, and rendering starts immediately.
 */
public BCheckPaper(boolean criteria,String appno,String yymm) throws Exception {
		
	A = ClientApp.getApplication(appno,yymm);
	hp = A.app.copy();
	CheckCondition co = null;
	if(PlanType.isIndustrialPlan(A.app.get("planCode")))
		co = new IndCondition();
	else if(PlanType.isPAPlan(A.app.get("planCode")))
		co = new PACondition();
	else
		co =  new OrdCondition();
	co.startCheck(A);
	vCond = co.getErrorText();
	startProcess();	
	
}

/**
 * Expects the application number and yymm as arguments and writes pages 0 through getPageCount()-1
 * to "app" + yymm + ".txt". Any exception, including missing arguments, is printed as "ERROR="
 * plus its message.
 */
public static void main(String[] a) {
	
	try {
		System.setProperty("PRINTER", "laser,raster,default");

		BCheckPaper th = new BCheckPaper(a[0],a[1]);
		
		FileOutputStream fout =
							new FileOutputStream(new StringBuffer().append("app")
							.append(a[1])
							.append(".txt")
							.toString());
		try {
			new Mfile(fout).render(th,0,th.getPageCount()-1);
		} finally {
			// The finally block closes the stream even when rendering throws.
			fout.close();
		}
	}
	catch (Exception e) {
		System.out.println(new StringBuffer().append("ERROR=")
				.append(e.getMessage())
				.toString());
	}
		
	
}




/**
 * Builds one TmpHclaimTotal row per policyNo with seven buckets set to "0", then adds each claim
 * amount to the first rider bucket its claimCode matches. A code matching no bucket still creates
 * the policy's row, and a null or empty input returns null.
 */
private Record[] totalClaim(Record[] r) {
	
	TempFile t = TmpHclaimTotal.tempfile();
	for(int i=0;r != null && i<r.length;i++) {
		Record rec = r[i];
		if(! t.equal(rec.get("policyNo"))) {
			t.newRecord();
			t.set("policyNo",rec.get("policyNo"));
			t.set("tr","0");
			t.set("acc2","0");
			t.set("acc3","0");
			t.set("rp","0");
			t.set("sp","0");
			t.set("vp","0");
			t.set("sr","0");
			t.add();
		}
		// Seeks the policy's row again by policyNo so that the set and update below act on that
		// row.
		t.equal(rec.get("policyNo"));
		String name = null;
		String s = rec.get("claimCode");
		if(RiderType.isAnyTr(s)) name = "tr";
		else if(RiderType.isAcc2(s)) name = "acc2";
		else if(RiderType.isAcc3(s)) name = "acc3";
		else if(RiderType.isRp(s)) name = "rp";
		else if(RiderType.isAnySP(s)) name = "sp";
		else if(RiderType.isVip(s)) name = "vp";
		else if(RiderType.isSr(s)) name = "sr";
		
		if(name == null) continue;
		
		t.set(name,M.addnum(t.get(name),rec.get("amount")));
		t.update();
	}
	if(t.fileSize()==0) return null; 
	
	r = new Record[t.fileSize()];
	int i=0;
	for(boolean v=t.first();v;v=t.next(),++i) {
		r[i] = t.tempRecord();
	}
	
	return r;
}

/**
 * Returns element 1 of the employee result vector. A nonzero status or an empty vector yields "".
 */
private String getEmpName(String code) {
	Vector v = new Vector();
	Result res = PublicRte.getClientResult("blunderwrite",
		"rte.bl.underwrite.user.Employee",code);
	if(res.status() != 0) return "";
	v = (Vector)res.value();
	if(v.isEmpty()) return "";
	return (String)v.elementAt(1);
  	 
}

}
