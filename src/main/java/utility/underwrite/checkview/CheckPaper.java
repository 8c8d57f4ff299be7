/*
 * Lays out a multi-section printed check sheet for one application held in an AppSet. It draws
 * text and rules through the inherited CheckView position fields x and y and its writeText, lineTo
 * and page-break helpers. startProcess drives the run: it fills the header and footer text, then
 * prints application details, bank details, insured history, guardian, family, dependents,
 * reinsurance, check results with the process log, and the FLP block, in that order. The history
 * sections take filtered policy, yellow-card and claim records from the AppSet temp files through
 * selectPolicyHist and selectHist, and printHistory hands them to table printers. State set early,
 * such as sumSIOKTC, referenceID and haveHealthInsurance, steers later sections, so the order of
 * calls matters.
 */
package utility.underwrite.checkview;

import insure.MedicalCondition;
import insure.PlanType;
import insure.RiderType;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import manit.M;
import manit.Mprint;
import manit.Mscreen;
import manit.Record;
import manit.rte.Result;

import utility.address.AddressCode;
import utility.cfile.TempFile;
import utility.grouplife.mortgage.Data;
import utility.rteutility.PublicRte;
import utility.support.Branch;
import utility.support.CitizenID;
import utility.support.DateInfo;
import utility.support.StatusInfo;
import utility.text.RelationshipCode;
import utility.underwrite.AppSet;
import utility.underwrite.BankAssure;
import utility.underwrite.CheckCondition;
import utility.underwrite.Client;
import utility.underwrite.ClientApp;
import utility.underwrite.IndCondition;
import utility.underwrite.NewBMI;
import utility.underwrite.OrdCondition;
import utility.underwrite.PACondition;
import utility.underwrite.ProcessID;
import utility.underwrite.ULCondition;
import utility.underwrite.ULIPCondition;
import utility.underwrite.UNW;
import utility.underwrite.tempfile.TmpAppln;
import utility.underwrite.tempfile.TmpBnf;
import utility.underwrite.tempfile.TmpDpd;
import utility.underwrite.tempfile.TmpFamily;
import utility.underwrite.tempfile.TmpGuardian;
import utility.underwrite.tempfile.TmpHclaimTotal;

/**
 * Printable check sheet showing an application, its check results and its history.
 */
public class CheckPaper extends CheckView
{

	/**
	 * Source application set; every section reads the app record or one of its temp files
	 * (history, payments, names, jobs, dependents).
	 */
	AppSet A;
	/**
	 * Copy of A.app taken in the constructors; most printed fields come from this copy, while
	 * several checks read A.app directly.
	 */
	Record hp;
	String nplan;
	/**
	 * Check result lines printed for underwriter users in part6; supplied by the caller or taken
	 * from the condition checker in the loading constructor.
	 */
	public Vector vCond;

	/**
	 * Audience codes stored in userType. USR_UNW gets check details and the IC/claim tables, BOD
	 * gets the AML table in the bank block, a filtered process log and the FLP block, and any
	 * other value follows the non-underwriter paths.
	 */
	public static final int USR_UNW = 0;
	public static final int BOD = 1;
	public static final int COUNTER = 2;
	int userType;
	/**
	 * Identity number of the person last written by writePerson; getSumTLP and getSumTLPOneArray
	 * send it to the TLP service, and at the insured history it still holds the insured's ID
	 * written in partI.
	 */
	String referenceID = "0000000000000";
	/**
	 * Copied from the condition checker; passed to PtbApp and PrintMrta and selects which cover
	 * sums the consumer-finance branch of printHistory prints.
	 */
	boolean showOldConsumer = false;
	/**
	 * Set to true by selectPolicyHist when a leasing application meets an existing health MRTA
	 * policy; printHistory reads it to decide on the IC and claim tables. Nothing resets it to
	 * false.
	 */
	boolean haveHealthInsurance = false;
	
	/**
	 * Total sumLife over SIOKTC policies in the history, built by calculateSumSIOKTC and compared
	 * with maxSIOKTC to choose which history records and OL/Credit sums are shown.
	 */
	public String sumSIOKTC = "0";
	public final static String maxSIOKTC = "300000";

	/**
	 * Defaults the audience to USR_UNW.
	 */
	public CheckPaper(AppSet A, Vector vCond)
	{
		this(A, vCond, USR_UNW);
	}

	/**
	 * Neither loads data nor prints; the caller supplies the AppSet and check lines and must then
	 * call startProcess. For consumer-finance branches an OrdCondition check runs only to get
	 * showOldConsumer; other branches keep it false.
	 */
	public CheckPaper(AppSet A, Vector vCond, int ut)
	{
		this.A = A;
		userType = ut;
		hp = A.app.copy();
		nplan = hp.get("planCode");

		this.vCond = vCond;
		if(Branch.isConsumerFinance(A.app.get("branch")))
		{
			CheckCondition ck = new OrdCondition();
			ck.startCheck(A);
			showOldConsumer = ck.showOldConsumer;
			System.out.println("++++in CheckPaper showOldConsumer = "+showOldConsumer);
		}
		
	}

	/**
	 * Call once per sheet. calculateSumSIOKTC must run before the first selectPolicyHist call
	 * because that filter reads sumSIOKTC, and partI must run before the insured history because
	 * writePerson sets referenceID for the TLP lookups. After every section the drawing is scaled
	 * to 90 percent and shifted.
	 */
	public void startProcess()
	{
	    System.out.println("mm 1 "+(A==null));
		headerText = new String[3];
		headerText[0] = CT.HEADER;
		headerText[1] = "";
		headerText[2] = hp.get("applicationNo");
		
		// Appended only when the policy number is not made entirely of '0' characters.
		if(!M.itis(hp.get("policyNo"),'0'))
			headerText[1] += "("+hp.get("policyNo")+")";

		System.out.println("mm 2");
		
		footerText = new String[3];
		footerText[0] = CT.HEADER;
		footerText[1] = "";
		// Footer carries the underwriter's name from getEmpName, which is empty when the lookup
		// fails, and today's date from the common table.
		footerText[2] = "By " + getEmpName(hp.get("underwriter"))
			+ " " + DateInfo.formatDate(1, DateInfo.sysDate("commontable"));

		System.out.println("mm 3");
		
		header();
		this.calculateSumSIOKTC(A.tHpol);

		System.out.println("PART 1");
		partI();
		partBanca();

		System.out.println("PART 2");
		System.out.println("A.tHpol : "+A.tHpol.fileSize());
		System.out.println("showOldConsumer >> "+showOldConsumer);
		// Insured history uses type "I" and sequence "00"; each info-type string lists the record
		// kinds that list admits, e.g. policy records whose infoType is one of "*AIOWULMNZbcd".
		printHistory(CT.INSURE_HISTORY, 
		         this.selectPolicyHist(A.tHpol, "*AIOWULMNZbcd", "I", "00"),
		         this.selectHist(A.tHyellow, "YJ", "I", "00"),
		         this.selectHist(A.tHclaim, "C", "I", "00"));
		
		System.out.println("PART 3");
		part3();
		
		System.out.println("PART 3.1");
		part3_1();
		
		System.out.println("PART 4");
		part4();
		
		System.out.println("PART 5");
		part5();
		
		System.out.println("PART 6");
		part6();
		
		System.out.println("PART 7");
		part7();

		footer();

		scale(.9f,.9f);
		translate(1.3f, 1.1f);
	}

	/**
	 * Looks a code up in "code-text" entries. An entry with no dash, or a dash at position 0,
	 * matches only when the whole trimmed entry equals the code, which is returned unchanged;
	 * otherwise the part before the first dash is compared and the trimmed part after it returned.
	 * Example: code "2" against {"1-A", "2 - B"} returns "B". No match returns "-".
	 */
	private String getMortgageStatus(String code, String[] ms)
	{
		for(int i=0; i<ms.length; i++)
		{
			int k = ms[i].indexOf("-");
			
			if(k<=0)
			{
				if(code.compareTo(ms[i].trim())==0)
					return code;
			}
			else if(code.compareTo(ms[i].substring(0, k).trim())==0)
					return ms[i].substring(k+1).trim();
		}
		return "-";
	}
	/**
	 * True only when the whole agent string equals one of the four BankAssure codes compared.
	 */
	public boolean printMonthly(String agent)
	{
		if(agent.compareTo(BankAssure.BAF)==0 ||
				agent.compareTo(BankAssure.ORICO)==0 ||
				agent.compareTo(BankAssure.JMT)==0 ||
				agent.compareTo(BankAssure.WLC)==0 )
			return true;
		return false;
	}
	/**
	 * Prints the bank block for ADC branches only. The first three characters of agent are taken
	 * as the bank code and the rest as its branch, so agent must hold at least three characters.
	 * Extra lines appear for certain banks, loan and co-borrower details for bank MRTA and
	 * ThanaPitak plans, and the block ends with Max CV, FATCA flags and, for BOD users, the AML
	 * risk table.
	 */
	public void partBanca()
	{

		if(!Branch.isADC(hp.get("branch")))
			return;
		x = L;
		setLocation(x, y);
		setFont(fntBold_2);
		drawText("Bancassurance");
		y += rowHigh;
		setFont(fntPlain_2);
		// special case for BAY 
		if(hp.get("agent").substring(0, 3).compareTo(BankAssure.BAY)==0)
		{
			// CIF, SME code and SME name each print "-" when blank or made of '0' characters.
			String cif = hp.get("cif").trim().length()==0||M.itis(hp.get("cif"), '0')?"-":hp.get("cif");
			String smeCode = hp.get("smeCode").trim().length()==0||M.itis(hp.get("smeCode"), '0')?"-":hp.get("smeCode");
			String smeName = hp.get("smeName").trim().length()==0||M.itis(hp.get("smeName"), '0')?"-":hp.get("smeName");
			
			this.writeText(L, "CIF : "+cif);
			this.writeText(L+5, "SME/DSA Code : "+smeCode);
			this.writeText(L+10, "SME/DSA TM Name : "+smeName, true);
		}
		writeText(L, ""+BankAssure.getNameTLBranch(hp.get("branch")));
		writeText(L+5, M.stou("สาขา : ")+hp.get("agent").substring(3)+"/"+hp.get("nameB")); 
		// special case for BAY
		if(hp.get("agent").substring(0, 3).compareTo(BankAssure.BAY)==0)
			writeText(L+10, M.stou("จนท. ลูกค้าสัมพันธ์ : ")+hp.get("nameA"));
		else
			writeText(L+10, M.stou("ผู้ขาย : ")+hp.get("nameA"));
		// Each row ends with a writeText passing true; when a bank has no fourth column a blank
		// cell still closes the row so the next label starts a new line.
		if(hp.get("agent").substring(0, 3).compareTo(BankAssure.TOYOTA)==0 || 
				hp.get("agent").substring(0, 3).compareTo(BankAssure.NISSAN)==0)
			writeText(L+15, M.stou("Balloon Amount : ")+M.edits(A.bdet.get("balloonAmount")), true);
		else
			writeText(L, " ", true);
		// special case for CIMB
		
		if(hp.get("agent").substring(0, 3).compareTo(BankAssure.CIMB)==0)
		{
			writeText(L, M.stou("วันที่ลงนาม")+" : "+DateInfo.formatDate(1, hp.get("applicationDate")));
			writeText(L+5, M.stou("วันที่Submit Online")+" : "+DateInfo.formatDate(1, hp.get("submitOnlineDate")));
		}
		else
			writeText(L, M.stou("วันที่ลงนาม")+" : "+DateInfo.formatDate(1, hp.get("applicationDate")));
					
		// Delivery place is the default branch label, or the insured's-address label when
		// noFreeLook is "S".
		String FreeLook = M.stou("ส่งสาขาธนาคาร");
		if(A.app.get("noFreeLook").compareTo("S")==0)
			FreeLook = M.stou("ส่งที่อยู่ผู้เอาประกัน");
		if(PlanType.isBankMRTA(hp.get("planCode"))||PlanType.isThanaPitak(hp.get("planCode")))
		{
			String loanNo1 = hp.get("loanNo1").trim().length()==0?"-":hp.get("loanNo1");
			String loanNo2 = hp.get("loanNo2").trim().length()==0?"-":hp.get("loanNo2");
			// special case for TLBranch BAF/AMN
			if(Branch.isTLP(hp.get("branch")))
			{
				if(hp.get("agent").substring(0, 3).compareTo(BankAssure.BAF)==0 || 
				hp.get("agent").substring(0, 3).compareTo(BankAssure.AMN)==0 )
				{
					String carType = BankAssure.getCarTypeName(BankAssure.TLBRANCH_BAF,BankAssure.BAF, A.app.get("carType"));
					writeText(L+15, M.stou("Car Type ")+" : "+carType);
				}
			}
			// MRTA-PA plans skip Pay By, the premium cell and the whole loan block.
			if(!PlanType.isMRTAPAPlan(hp.get("planCode")))
				writeText(L+10, M.stou("Pay By ")+" : "+ getMortgageStatus(hp.get("cash"), Data.getPayCash() ));
			if(hp.get("agent").substring(0, 3).compareTo(BankAssure.TOYOTA)==0 ||
					hp.get("agent").substring(0, 3).compareTo(BankAssure.NISSAN)==0 )
				writeText(L+15, M.stou("Premium ")+" : "+M.edits(hp.get("totalPrem")), true);
			else if(!PlanType.isMRTAPAPlan(hp.get("planCode")))
				writeText(L, " ", true);
			if(!PlanType.isMRTAPAPlan(hp.get("planCode"))) {
				writeText(L, M.stou("วันที่อนุมัติสินเชื่อ")+" : "+DateInfo.formatDate(1, hp.get("loanApproveDate")));
				writeText(L+5, M.stou("สถานะสินเชื่อ")+" : "+ getMortgageStatus(hp.get("loanStatus"), Data.getLoanStatus()) );
				writeText(L+10, M.stou("ประเภทสินเชื่อ ")+" : "+ getMortgageStatus(hp.get("loanType"), Data.getLoanType() ));
				if(BankAssure.isTLPProduct(hp.get("planCode")))
					writeText(L+15, M.stou("SMI")+" : "+M.edits(A.bdet.get("smi")),true);
				else
					writeText(null, true);
				writeText(L, M.stou("เลขที่คำขอกู้สินเชื่อ(1)")+" : "+loanNo1);
				writeText(L+5, M.stou("เลขที่คำขอกู้สินเชื่อ(2)")+" : "+loanNo2);
				writeText(L+10, M.stou("เลขที่บัญชีเงินกู้(1)")+" : "+hp.get("loanAcc1"));
				writeText(L+15, M.stou("เลขที่บัญชีเงินกู้(2)")+" : "+hp.get("loanAcc2"),true);
				writeText(L, M.stou("ยอดเงินกู้/วงเงินสินเชื่อ : ")+M.edits(hp.get("loanAmount")));
				writeText(L+5, M.stou("อัตราดอกเบี้ย : ")+M.edits(hp.get("rate"))+" %");

				System.out.println(">>>>>>>>>>>>>>>> loan_period : "+hp.get("loan_period")+" loanMonth : "+hp.get("loanMonth"));
				// For TLP branches outside COOP plans the loan term prints in months: loanMonth
				// when set, else loan_period times 12, so loan_period 5 gives 60. The coverage
				// period is converted from years the same way. Other cases print both in years.
				if(Branch.isTLP(hp.get("branch")) && !PlanType.isCOOPPlan(hp.get("planCode")))			
				{
					if(M.itis(hp.get("loanMonth"), '0') || hp.get("loanMonth").trim().length()==0)
						writeText(L+10, M.stou("ระยะเวลากู้ : ")+M.edits(M.multiply(hp.get("loan_period"),"12",0)) + M.stou(" เดือน"));
					else 
						writeText(L+10, M.stou("ระยะเวลากู้ : ")+M.edits(hp.get("loanMonth")) + M.stou(" เดือน"));
					writeText(L+15, M.stou("ระยะประกัน : ")+M.edits(M.multiply(hp.get("period"),"12",0))+M.stou(" เดือน") , true );
				}
				else 
				{
					writeText(L+10, M.stou("ระยะเวลากู้ : ")+M.edits(hp.get("loan_period"))+ M.stou(" ปี"));
					writeText(L+15, M.stou("ระยะประกัน : ")+M.edits(hp.get("period"))+ M.stou(" ปี") , true );
				}
				// Scans three co-borrower slots; only non-blank first names print, numbered by
				// coCount, so filled slots 1 and 3 become items 1 and 2. The first one printed
				// also writes the section label.
				int coCount = 0;
				for(int i=1; i<=3; i++)
				{
					if(hp.get("coFirstName"+i).trim().length()>0)
					{
						// print co-borrower
						if(coCount==0)
							writeText(L, M.stou("ผู้กู้ร่วม"));
						coCount++; 
						writeText(L+1.75f, coCount+".");
						writeText(L+2.25f, hp.get("coFirstName"+i).trim()+" "+hp.get("coLastName"+i));
						writeText(L+10, M.stou("จำนวนเงินเอาประกัน : ")+M.edits(hp.get("coSum"+i)));
					}
				}
				// With no co-borrowers the none label fills the first column; either way the
				// delivery place goes in the second.
				if(coCount==0) // case have no co-borrower
				{
					writeText(L, M.stou("ผู้กู้ร่วม : ไม่มี"));
					writeText(L+5, M.stou("สถานที่จัดส่งกรมธรรม์ : ")+ FreeLook);
				}
				else
				{
					writeText(L+5, M.stou("สถานที่จัดส่งกรมธรรม์ : ")+ FreeLook);
				}
			}
			else // MRTA-PA
			{
				if(hp.get("agent").substring(0, 3).compareTo(BankAssure.CIMB)==0)
					writeText(L+10, M.stou("สถานที่จัดส่งกรมธรรม์ : ")+FreeLook);
				else
					writeText(L+5, M.stou("สถานที่จัดส่งกรมธรรม์ : ")+ FreeLook);

				if(PlanType.isMRTAPAPlan(hp.get("planCode")))
				{
					writeText(L, " ", true);
				}

			}
			if(!PlanType.isMRTAPAPlan(hp.get("planCode")))
				writeText(L+15, M.stou("Product Type : ")+A.bdet.get("productType"), true);
		}
		else
		{
			if(Branch.isADC(A.app.get("branch")))
			{
				if(hp.get("agent").substring(0, 3).compareTo(BankAssure.CIMB)==0)
					writeText(L+10, M.stou("สถานที่จัดส่งกรมธรรม์ : ")+FreeLook);
				else
					writeText(L+5, M.stou("สถานที่จัดส่งกรมธรรม์ : ")+FreeLook);
				writeText(L, " ", true);
			}
			else
				writeText(L, " ", true);
		}
		// CV and FATCA
		if(A.app.get("receiveApp").compareTo("25570701") < 0)
		{
			// Applications received before the fixed cutoff show N/A for Max CV and every FATCA
			// field.
			writeText(L, "Max CV : N/A");
			writeText(L+5, M.stou("ข้อมูล FATCA Form : N/A"));
			writeText(L+10, M.stou("ประวัติ FATCA : N/A"));
			writeText(L+15, M.stou("สถานะ FATCA : N/A"), true);
		}
		else
		{
			String sumMax = A.app.get("maxCV");
			writeText(L, "Max CV : "+M.edits(sumMax)+M.stou(" บาท"));
			String answer = "N";
			String fatca = "N";
			//--------------check fatca-----------------------
			if(A.fatca==null)
			{
				System.out.println("In Check Paper=====A.fatca = null");
				writeText(L+5, M.stou("ข้อมูล FATCA Form : N"));
				writeText(L+10, M.stou("ประวัติFATCA : N"));
				writeText(L+15, M.stou("สถานะ FATCA : N/A"), true);
			}
			else
			{
				// Searches FATCA on key 0 by tempPolicyNo. The form flag is N when no record
				// matches, the answer is blank, or it is exactly four 'X' characters; otherwise Y.
				A.fatca.changeKey(0);
				System.out.println("In Check Paper=====A.fatca size="+A.fatca.fileSize()+" tpol:"+A.app.get("tempPolicyNo"));
				if(!A.fatca.equal(A.app.get("tempPolicyNo"))
						|| A.fatca.get("answer").trim().length()==0
						|| (A.fatca.get("answer").trim().length()==4 && M.itis(A.fatca.get("answer"), 'X')))
				{
					if(!A.fatca.equal(A.app.get("tempPolicyNo")))
						System.out.println("1. Dont have Fatca");
					else 
						System.out.println("2. Answer Fatca:"+A.fatca.get("answer")+"-----");
					writeText(L+5, M.stou("ข้อมูล FATCA Form : N"));
				}
				else 
				{
					writeText(L+5, M.stou("ข้อมูล FATCA Form : Y"));
				}
				
				// History is Y when other FATCA records exist: any record at all while none
				// matches this policy, or more than one record when one does. Status comes from
				// the matching record, or P when none matches.
				if(A.fatca.fileSize()>=1)
				{
					if(!A.fatca.equal(A.app.get("tempPolicyNo")))
					{
						writeText(L+10, M.stou("ประวัติ FATCA : Y"));
					}
					else 
					{
						if(A.fatca.fileSize()==1)
							writeText(L+10, M.stou("ประวัติ FATCA : N"));
						else
							writeText(L+10, M.stou("ประวัติ FATCA : Y"));
					}
				}
				else
				{
					writeText(L+10, M.stou("ประวัติ FATCA : N"));
				}
				
				if(A.fatca.equal(A.app.get("tempPolicyNo")))
					writeText(L+15, M.stou("สถานะ FATCA : "+A.fatca.get("status")), true);
				else
					writeText(L+15, M.stou("สถานะ FATCA : P"), true);						
			}
		}
		//-----------------------------------------------------
		if(userType==BOD)
		{
			//--------------Start - AML/CFT Risk Assessment------------------------
			
			boolean freeze = false;
			int i;
			// A first element of "FREEZE" marks a frozen case; the sum loop then never runs and
			// totalRisk stays "0". Otherwise every element is added with M.addnum.
			Vector tRisk = A.getRiskAssessment();
			String totalRisk = "0";
			
			String risk03 = (String)tRisk.elementAt(0);
			System.out.println("Check FREEZE:"+risk03);
			if(risk03.compareTo("FREEZE")==0)
			{
				freeze = true;
			}
			
			System.out.println("Laundering freeze:"+freeze);
			
			
			for(i=0; i<tRisk.size() && !freeze; i++)
			{
				risk03 = (String)tRisk.elementAt(i);
				totalRisk = M.addnum(totalRisk, risk03);
				System.out.println(i+"----CallRisk---"+risk03+"- RISK="+totalRisk);
			}
			System.out.println("Risk:"+totalRisk);
			setLocation(L, y);
			lineTo(L+18, y);

			// Ten columns at the offsets in pos; a vertical rule 1.5 units high is drawn before
			// each header and at L+18, spanning the header row and the score row.
			String[] header = new String[] {M.stou("ปัจจัยเสียง"),M.stou("บุคคล"),M.stou("ที่อยู่"),M.stou("แหล่งรายได้"),M.stou("อาชีพ"),
								  M.stou("แบบประกัน"),M.stou("ทุน"),M.stou("เบี้ย"), "Total Score",
							M.stou("ระดับความเสี่ยง")									
					};	
			float[] pos = new float[] {0.1f, 2.5f, 4f,5.5f,7.5f,8.5f,10.5f,12f,13.5f,15.5f};
			for(i=0; i<header.length; i++)
			{
				writeText(L+pos[i], header[i]);

				setLocation(L+pos[i]-0.1f, y);
				lineTo(L+pos[i]-0.1f, y+1.5f);

			}

			setLocation(L+18, y);
			lineTo(L+18, y+1.5f);
			
			setLocation(L, y+1.5f);
			lineTo(L+18, y+1.5f);

			writeText(L, " ", true);
			
			setLocation(L, y);
			lineTo(L+18, y);
			
			// Score row: column 0 holds the label, columns 1 to 7 take tRisk elements 0 to 6 (or
			// "-" when frozen), column 8 the total and column 9 the level, so an unfrozen vector
			// needs at least seven entries.
			for(i=0; i<header.length; i++)
			{

				if(i==0)
				{
					writeText(L+pos[i], M.stou("คะแนน"));
				}
				else if(i==1)
				{
					float f = pos[i]+0.5f;
					if(freeze)
						writeText(L+f, "-");
					else
					{
						//--------print all scores by user-----------------
						risk03 = (String)tRisk.elementAt(i-1);
						writeText(L+f, risk03);
						System.out.println(i+"--- Print Risk---"+risk03+"- RISK="+totalRisk);
					}
				}
				else if(i==8)
				{
					float f = pos[i]+0.5f;
					writeText(L+f, totalRisk);
				}
				else if(i==9)
				{
					//-------- print risk level-----------
					String group = M.stou("ต่ำ");
				    // Bands: above 100 and below 250 is middle, 250 or more is high, anything else
				    // low.
				    if(M.cmps(totalRisk, "100")>0 && M.cmps(totalRisk, "250")<0)
						    	group = M.stou("กลาง");
				    else if(M.cmps(totalRisk, "250")>=0)
						    	group = M.stou("สูง");
				        
					float f = pos[i]+0.5f;			
					if(freeze)
						writeText(L+f, "FREEZE 06,07,15");
					else	
						writeText(L+f, group);	
							
				}
				else
				{
					float f = pos[i]+0.5f;
					if(freeze)
					{
						writeText(L+f, "-");
						continue;
					}
					//--------print all scores by user-----------------
					risk03 = (String)tRisk.elementAt(i-1);
					writeText(L+f, risk03);

					System.out.println(i+"--- Print Risk---"+risk03+"- RISK="+totalRisk);
				}

			}
			// Two blank rows leave room under the table before the closing rule.
			writeText(L+15, " ", true);	
			writeText(L+15, " ", true);	

		}//------END-AML-----------
		// Steps back one row because endSection() moves down one row before drawing, so the rule
		// lands under the last written line.
		y -= rowHigh;
		endSection();
	}

	/**
	 * Prints PART 1 from the page top: insured identity, old names, plan, branch, occupation,
	 * medical, addresses, beneficiaries, receipt numbers, premiums, payment, tax-disclosure
	 * choice, payer and, for non-BOD users, the AML score. writePerson here stores the insured's
	 * ID in referenceID for the later TLP lookups.
	 */
	public void partI()
	{

		y = T+1;
		x = L;
		setLocation(x, y);
		setFont(fntBold_2);
		drawText("PART 1 : "+CT.APP_DETAIL+"   "+UNW.getFullName(hp));
		x = L;

		y += rowHigh;
		setFont(fntPlain_2);
		writePerson(CT.INSURED, TmpAppln.toPerson(hp));
		endSection();
		float px = L;
		writeText(px, CT.OLD_NAME+": ");

		writeOldName();

		endSection();
		System.out.println("part 1 : 1");
		String rplan = CT.PLAN+": "+hp.get("planCode"); 
		// PA and MRTA-PA plans show the package from planPA after the plan code.
		if(PlanType.isPAPlan(hp.get("planCode"))) 
			rplan = rplan+"("+CT.PACKAGE+" "+hp.get("planPA")+")";
		else if(PlanType.isMRTAPAPlan(hp.get("planCode")))
			rplan = rplan+"("+CT.PACKAGE+" "+hp.get("planPA")+")";
			
		System.out.println("part 1 : 1.1");
		writeText(L, rplan );
		writeText(L+5, CT.EFFECTIVE+": "+DateInfo.formatDate(1, hp.get("effectiveDate")));
		
		//-----------print branch & occupation
		String	branch = hp.get("branch");
		System.out.println("part 1 : 1.2 "+branch);
	    writeText(L+10, CT.BRANCH+": "+branch+" "+UNW.getBranchName(branch), true);
		System.out.println("part 1 : 1.2.1 "+hp.get("occCode"));
		String occ = "";
		// Occupation codes 41 to 49 print a fixed owner label instead of the lookup; a null lookup
		// prints the unspecified label.
		if(M.ctoi(hp.get("occCode"))>=41 && M.ctoi(hp.get("occCode")) < 50)
			occ = M.stou("เจ้าของกิจการ ***");
		else
			occ = UNW.occDesc(hp.get("occCode"));
		System.out.println("part 1 : 1.2.1.1 "+branch+" "+occ);
		if(occ==null)
			occ = M.stou("ไม่ระบุ");
		px = L;
		writeText(px, CT.OCC+": "+hp.get("occCode")+" "+occ);
		System.out.println("part 1 : 1.2.2");
		writeText(L+5, "CLASS : "+ hp.get("class"));

		System.out.println("part 1 : 1.3");
		if(Branch.isADC(hp.get("branch")))
		{
			writeText(L+7, "Medical : "+hp.get("medical"));
			
			// BMI type is P for PA plans and O otherwise. Any exception from NewBMI is logged and
			// the BMI cell is left out. Ages whose string compares at or below "16" show "-".
			String pindi = PlanType.isPAPlan(A.app.get("planCode")) ? "P" : "O";
			try { 
				NewBMI.acceptBMI(A.app.get("sex"), hp.get("birthDate"), A.app.get("effectiveDate"),
					A.app.get("height"), A.app.get("weight"), pindi);
				String bmi = NewBMI.getWeightBMI();
				if(A.app.get("insureAge").compareTo("16")<=0)
					bmi = "-";
				writeText(L+10, "BMI : "+bmi);
			} catch(Exception ex) {System.out.println("ERROR:"+ex.getMessage()); }
			
		}
		else writeText(L+10, "Medical : "+hp.get("medical"));
		
		writeText(L+14,"HIV : "+CT.ABB_INS+">"+hp.get("hivFlag")+" "+CT.ABB_PAR+">"+hp.get("kbHIVFlag"), true);
		System.out.println("part 1 : 2");
		System.out.println("Local:"+A.local);
		System.out.println("Contact:"+A.contact);
		System.out.println("Current:"+A.current);
		System.out.println("Office:"+A.office);
		// With no local address record the local line falls back to the contact address.
		if(A.local==null)
			writeText(L, CT.LOCAL_AD+": "+addressLine(A.contact, A.tContact), true);
		else 	
			writeText(L, CT.LOCAL_AD+": "+addressLine(A.local, A.tLocal, "local"), true);

		if(Branch.isADC(hp.get("branch")))
			writeText(L, M.stou("สถานที่ติดต่อ")+": "+addressLine(A.contact, A.tContact), true);
		else
			writeText(L, CT.CURRENT_AD+": "+addressLine(A.contact, A.tContact), true);

		y -= rowHigh;
		endSection();
		System.out.println("part 1 : 3");
		writeText(CT.BENEFICIARY+": ");
		writeBeneficiary();
		endSection();
		System.out.println("part 1 : 4");
		// trInfo[0] prints as the temporary receipt date and trInfo[1] as the signing date.
		String[] trInfo = getTRDate(hp.get("tempPolicyNo"));
		writeText(L, CT.TEMP_POL+": "+hp.get("tempPolicyNo"));
		writeText(L+5, CT.TEMP_RPNO+": "+hp.get("tempRpNo"));
		writeText(L+10, M.stou("เลขที่อ้างอิงใบเสนอขาย")+": "+hp.get("illustID"));
		
		if(BankAssure.isTLPProduct(hp.get("planCode")) && 
				hp.get("agent").substring(0, 3).compareTo(BankAssure.TOYOTA)==0)
			writeText(L+15, "Remark 1 : "+ BankAssure.getRemark1Name(BankAssure.TLBRANCH_TOYOTA,BankAssure.TOYOTA, A.bdet.get("remark1")));
		else if (PlanType.isUL(hp.get("planCode")) || PlanType.isULIP(hp.get("planCode")))
		{
			String amtTopup = M.stou("ไม่มี");
			
			// Top-up premium: TOPUP[0] is shown per period, TOPUP[1] as one-off; when neither is
			// present the cell is left out.
			if(A.tRider.equal(RiderType.TOPUP[0]))
				amtTopup = M.edits(A.tRider.get("premium"))+M.stou(" บาท/งวด");
			else if(A.tRider.equal(RiderType.TOPUP[1]))
				amtTopup = M.edits(A.tRider.get("premium"))+M.stou(" บาท (ครั้งเดียว)");
			if(!amtTopup.equals(M.stou("ไม่มี")))
				writeText(L+15, M.stou("เบี้ย Top-Up")+": "+amtTopup);
		}
		
		writeText(" ", true);
		writeText(L, CT.SUBMIT+": "+hp.get("submitNo"));
		writeText(L+5, CT.PAYDATE+": "+DateInfo.formatDate(1, hp.get("payDate")));
		writeText(L+10, CT.MODE+": "+hp.get("mode"));
		// The signing date ends the row unless the plan is UL or ULIP, where the empty writeText
		// below ends it after the top-up cell.
		writeText(L+14, M.stou("วันที่ลงนามคำขอ")+": "+DateInfo.formatDate(1,trInfo[1]), 
				!PlanType.isUL(hp.get("planCode")) && !PlanType.isULIP(hp.get("planCode")));
		if(PlanType.isUL(hp.get("planCode")) || PlanType.isULIP(hp.get("planCode")))
			writeText(null, true);
		
		//--------line 1 prem
		String paid = hp.get("totalPaid");
		String totalpayment = hp.get("totalPrem");
		// For TLP leasing products of the two compared banks with a balloon temp policy, the
		// balloon application's per-period premium is added to both the per-period and total
		// figures, and its total premium to totalpayment. Example: per period 1000 and balloon 300
		// print 1300. A failed or empty service result leaves the own figures unchanged.
		if(BankAssure.isTLPProduct(hp.get("planCode")) &&  
			(hp.get("agent").substring(0, 3).compareTo(BankAssure.TOYOTA)==0 || 
				hp.get("agent").substring(0, 3).compareTo(BankAssure.NISSAN)==0) )
		{	
			if(M.itis(A.bdet.get("tempPolicyNoBalloon"), '0'))
			{
				writeText(L, CT.PER_PERIOD+": "+M.edits(A.getOnePremium()));
				writeText(L+5, CT.ADVANCE_PAY+": "+M.edits(hp.get("firstPay"))+" "+CT.PERIOD);
				writeText(L+10, CT.TOTAL+": "+M.edits(hp.get("totalPrem")), true);		
			}
			else // มี Balloon
			{
				System.out.println("REsult Balloon pol - "+A.bdet.get("tempPolicyNoBalloon"));
				Result rs = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.preunderwrite.GetNBDetail", A.bdet.get("tempPolicyNoBalloon"));
				System.out.println("REsult Balloon  -"+rs.status());
				String onePrem = A.getOnePremium();
				String totalPrm = hp.get("totalPrem");
				if(rs.status()==0)
				{
					Vector v = (Vector)rs.value();
					System.out.println("V Size - "+v.size());
					if(!v.isEmpty())
					{
						// Elements 4 and 3 of the result are passed as yymm and application
						// number, the order ClientApp.getApplication takes.
						AppSet balloonApp = ClientApp.getApplication((String)v.get(4), (String)v.get(3));
						System.out.println("TOTALprm - "+totalpayment+" "+paid);
						System.out.println("Balloon prm - "+balloonApp.getOnePremium()+"---- "+balloonApp.app.get("totalPaid")+":"+balloonApp.app.get("totalPrem"));
						String balloonOnePrem = balloonApp.getOnePremium();
						onePrem = M.addnum(onePrem, balloonOnePrem);
						totalPrm = M.addnum(totalPrm, balloonOnePrem);
						
						totalpayment = M.addnum(totalpayment, balloonApp.app.get("totalPrem"));
						
					}
				}
				
				writeText(L, CT.PER_PERIOD+": "+M.edits(onePrem));
				writeText(L+5, CT.ADVANCE_PAY+": "+M.edits(hp.get("firstPay"))+" "+CT.PERIOD);
				writeText(L+10, CT.TOTAL+": "+M.edits(totalPrm), true);
				
				
			}
			
		}
		else
		{
			writeText(L, CT.PER_PERIOD+": "+M.edits(A.getOnePremium()));
			writeText(L+5, CT.ADVANCE_PAY+": "+M.edits(hp.get("firstPay"))+" "+CT.PERIOD);
			writeText(L+10, CT.TOTAL+": "+M.edits(hp.get("totalPrem")), true);
		}
		writeText(L+14, M.stou("วันที่ใบรับเงินชั่วคราว")+": "+DateInfo.formatDate(1,trInfo[0]));

		// Status O prints no paid amount. Otherwise overPay is totalpayment minus paid: zero
		// prints nothing, a negative value prints as overpayment without its sign, a positive one
		// as shortfall. Example: total 1000, paid 1200 gives "-200", shown as overpayment 200.
		if(hp.get("status").compareTo("O")==0)
			writeText(L+5, CT.PAID+": -");
		else
		{
			writeText(L, CT.PAID+": "+M.edits(paid));
			String overPay = M.subnum(totalpayment, paid);
			if(M.itis(overPay, '0'))
				overPay = "-";
			else if(overPay.charAt(0)=='-')
				writeText(L+5, CT.OVER_PAY+" : "+M.edits(overPay.substring(1)));
			else
				writeText(L+5, CT.NOT_ENOUGH_PAY+" : "+M.edits(overPay));
		}		
		System.out.println("part 1 : 5");	
		String pm ;
		System.out.println("CheckPaper=====PaymentType=======:"+hp.get("paymentType"));
		// Bracket label: unpaid for status O, cheque for type "3", else cash. For paid ADC cases
		// it is rebuilt from every tPayment row joined with "/", where "3" is cheque, a type
		// starting with '7' the card label and others cash.
		if(hp.get("status").charAt(0)=='O')
			pm = CT.UNPAID;
		else if(hp.get("paymentType").compareTo("3")==0)
			pm = CT.CHEQUE;
		else
			pm = CT.CASH;
				
		if(Branch.isADC(hp.get("branch")) && hp.get("status").charAt(0)!='O' )
		{
			pm = "";
			for(boolean b = A.tPayment.first();b; b = A.tPayment.next())
			{
				String nPm ;
				Record dPay = A.tPayment.tempRecord();
				if(dPay.get("paymentType").compareTo("3")==0)
					nPm = CT.CHEQUE;
				else 
				{
					nPm = CT.CASH;
					if(dPay.get("paymentType").charAt(0) == '7')
						nPm = M.stou("บัตรเครดิต");
				}
				
				if(pm.trim().length()==0)
					pm = nPm;
				else
					pm = pm +"/"+nPm;
			}
		}
		writeText(L+10, "["+pm+"]", true);

		// The first character of bd[1], 0 to 4, picks a tax-disclosure label; any other character
		// leaves it empty. bd[0] follows the label.
		String[] bd = searchNbNewappField(A.app.get("tempPolicyNo"));
		String chk = "";
		if(bd[1].charAt(0)=='0')
			chk = M.stou("โปรดระบุ");
		else if(bd[1].charAt(0)=='1')
			chk = M.stou("มีความประสงค์");
		else if(bd[1].charAt(0)=='2')
			chk = M.stou("ไม่มีความประสงค์");
		else if(bd[1].charAt(0)=='3')
			chk = M.stou("ไม่ระบุ");
		else if(bd[1].charAt(0)=='4')
			chk = M.stou("ไม่แนบแบบฟอร์ม");
		
			
		writeText(L+10, M.stou("การเปิดเผยข้อมูลกับสรรพากร : ")+chk+" : "+ bd[0], true);
		
		// Only the first payer record prints; an organisation name takes precedence over a
		// person's name.
		if(A.tPayer.first())
		{
			Record rPayer = A.tPayer.tempRecord();
			if(rPayer.get("organizationName").trim().length()!=0)
				writeText(L, M.stou("ผู้ชำระเบี้ย :")+rPayer.get("organizationName").trim()
					+"( "+RelationshipCode.getRelationshipName(rPayer.get("relationshipCode"))+")", true);
			else				
				writeText(L, M.stou("ผู้ชำระเบี้ย :")+rPayer.get("firstName").trim()+" "+rPayer.get("lastName").trim()
						+"( "+RelationshipCode.getRelationshipName(rPayer.get("relationshipCode"))+")", true);
		}
		
		// Same scoring as the BOD table in partBanca, printed as one line for every other user,
		// followed by weight and height outside ADC branches.
		if(userType!=BOD)
		{
			//--------------Start - AML/CFT Risk Assessment------------------------
			boolean freeze = false;
			int i;
			Vector tRisk = A.getRiskAssessment();
			String totalRisk = "0";
			
			String risk03 = (String)tRisk.elementAt(0);
			if(risk03.compareTo("FREEZE")==0)
			{
				freeze = true;
			}
			
			for(i=0; i<tRisk.size() && !freeze; i++)
			{
				risk03 = (String)tRisk.elementAt(i);
				totalRisk = M.addnum(totalRisk, risk03);
			}
			System.out.println("Risk:"+totalRisk);

			if(freeze)
			{
				writeText(L, "AML Score : - ");
				writeText(L+5, M.stou("ระดับความเสี่ยง : Freeze06,07,15"));
			}
			else
			{		
				writeText(L, "AML Score :"+M.edits(totalRisk));
			    
				String group = M.stou("ต่ำ");
			    if(M.cmps(totalRisk, "100")>0 && M.cmps(totalRisk, "250")<0)
				    	group = M.stou("กลาง");
			    else if(M.cmps(totalRisk, "250")>=0)
				    	group = M.stou("สูง");
			 
				float f = L+5;
				writeText(f, M.stou("ระดับความเสี่ยง : ")+group);		
			}		
			if(!Branch.isADC(hp.get("branch")))
			{
	        	writeText(L+10, M.stou("น้ำหนัก : ")+M.edits(A.app.get("weight"))+M.stou(" กก."));
	        	writeText(L+14, M.stou("ส่วนสูง : ")+M.edits(A.app.get("height"))+M.stou(" ซม."));
			}
		}	
				
		endSection();
	}

	/**
	 * Skipped when there is no guardian record or its birth date is blank or all zeros; prints the
	 * guardian and their history with type P and sequence "00".
	 */
	private void part3()
	{
		if(A.hkbn==null || A.hkbn.get("birthDate").trim().length()==0 || 
				M.itis(A.hkbn.get("birthDate"), '0'))
			return;

		testEndOfPage(5);
		System.out.println("HKBN : "+A.hkbn.get("birthDate"));
		writePerson(CT.PARENT, TmpGuardian.toPerson(A.hkbn));
		y += rowHigh;
		printHistory(CT.GUARDIAN_HISTORY,
		this.selectPolicyHist(A.tHpol, "*BGa", "P", "00"),
		this.selectHist(A.tHyellow, "H", "P", "00"),
		this.selectHist(A.tHclaim, "F", "P", "00"));			
		endSection(false);
	}
	
	/**
	 * Prints the family member and policy history only; printHistory returns right after the
	 * policy table for FAMILY_HISTORY, so the null yellow-card and claim lists are never read.
	 */
	private void part3_1()
	{
		if( A.family==null )
			return;
		
		System.out.println("paper family == 1");
		setFont(fntPlain_2);
		System.out.println("paper family == 2");
		writePerson(CT.FAMILY, TmpFamily.toPerson(A.family));
		System.out.println("paper family == 3");
		y += rowHigh;
		System.out.println("paper family == 4");
		printHistory(CT.FAMILY_HISTORY,
				this.selectPolicyHist(A.tHpol, "*VX", "M", "00"), null, null );
		System.out.println("paper family == 5");

		endSection(false);
	}

	/**
	 * Skipped when there are no dependents or the branch document image exists for this temp
	 * policy. Each dependent is numbered from 1, flagged when status is T, and their history is
	 * selected by their own type and sequence; type S prints as spouse, any other as child.
	 */
	private void part4()
	{
		System.out.println("start part 4   "+A.tDpd.fileSize());
		
		if(A.tDpd.fileSize()==0 || UNW.isBranchDocImageByTempPolicyNo( A.app.get("tempPolicyNo") ))
			return;

		setFont(fntBold_2);
		writeText(L, CT.DEPENDENT, true);
		writeText(L, CT.COUNT_DEPENDENT+" = "+A.tDpd.fileSize()
			+" "+TH.BUFFALO+TH.RAT,true);
		setFont(fntPlain_2);
		boolean b = A.tDpd.first();
		for(int i=0; b; i++, b=A.tDpd.next())
		{
			testEndOfPage(3);
			setFont(fntBold_2);
			Record rDpd = A.tDpd.tempRecord();
			writeText(L, CT.DEPENDENT+" "+M.itoc(i+1));
			if(rDpd.get("status").compareTo("T")==0)
				writeText(L+2, "**"+CT.NOT_ACCEPT);
			setFont(fntPlain_2);
			y += rowHigh;
			writePerson("", TmpDpd.toPerson(rDpd));
			y += rowHigh;
			writeText(L, CT.RELATIONSHIP+" : "+
					(rDpd.get("type").compareTo("S")==0?CT.SPOUSE:CT.CHILD));
			writeText(L+5, CT.CARD_TYPE+" : "+StatusInfo.cardStatus(rDpd.get("cardType")), true);
			
			printHistory(CT.DEPENDENT_HISTORY,
								this.selectPolicyHist(A.tHpol, "*QRST", 
										rDpd.get("type"), rDpd.get("sequence")),
								this.selectHist(A.tHyellow, "D", 
										rDpd.get("type"), rDpd.get("sequence")),
								this.selectHist(A.tHclaim, "EP", 
										rDpd.get("type"), rDpd.get("sequence")));			
		} // end of for loop
		endSection(false);
	}

	/**
	 * Underwriter users get the vCond lines. Other users get lines from a per-user error file
	 * named after the application number, deleted once printed, followed by the bankruptcy check.
	 * Then every process job is printed with its remote log.
	 */
	private void part6()
	{
		System.out.println("USER TYPE "+userType);
		System.out.println("part 6.1");
		if( userType == USR_UNW )
		{
			System.out.println("part 6.2");
			testEndOfPage(2);
			setFont(fntBold_2);
			writeText(L, CT.CHECK_DETAIL);
			setFont(fntPlain_2);
			if(vCond.isEmpty())
				writeText(L+5, CT.NONE, true);
			System.out.println("part 6.3 "+(vCond==null));
			System.out.println("Size : "+vCond.size());
			for(int i=0; i < vCond.size(); i++)
			{
				
				System.out.println("ii "+i+" "+(vCond.get(i)==null));
				// On a new page the heading is repeated with a continuation suffix before the next
				// line.
				if(testEndOfPage(1))
				{
					System.out.println("End of page");
					setFont(fntBold_2);
					writeText(L, CT.CHECK_DETAIL+"("+M.mapt("9jv")+")");
					setFont(fntPlain_2);
				}
				writeText(L+3, vCond.elementAt(i).toString(),true);
				
			}
			setFont(fntBold_2);
			endSection(false);
		}
		else
		{
			
			FileInputStream fin=null;
			
			try
			{
				 // Any exception here, including a missing error file, skips the rest of the
				 // block, so the bankruptcy check does not run either; the stream is closed in
				 // finally.
				 fin=new FileInputStream(
					"/home/"+manit.M.userName()+"/err"+A.app.get("applicationNo")+".txt");

		    	 byte b[]=new byte[fin.available()];

				  fin.read(b);
				  String lineErr	= new String(b);
				  String[] s_lineErr = lineErr.split("\n");
				  System.out.println("READ - "+s_lineErr.length);
				  
				  if(s_lineErr.length>0)
				  {
					  testEndOfPage(2);
					  setFont(fntBold_2);
					  writeText(L, CT.CHECK_DETAIL);
					  setFont(fntPlain_2);
				  }
				  for(int i=0; i<s_lineErr.length;i++)
				  {
					    System.out.println("ii "+i+" "+s_lineErr[i]);
						if(testEndOfPage(1))
						{
							System.out.println("End of page");
							setFont(fntBold_2);
							writeText(L, CT.CHECK_DETAIL+"("+M.mapt("9jv")+")");
							setFont(fntPlain_2);
						}
						writeText(L+3, s_lineErr[i], true);
				  }
				  if(s_lineErr.length>0)
				  {
					  	setFont(fntBold_2);
						endSection(false);
						//----- delete file
						File f = new File("/home/"+manit.M.userName()+"/err"+A.app.get("applicationNo")+".txt");
			    		if(f.isFile())
			    		{	
				    		f.delete();
			    		}
			
					}
				  //-----------------------------------------------
				  // bankruptcy check on the insured and on the old names
				  	String[] param = new String[3];
					param[0] = A.app.get("firstName");
					param[1] = A.app.get("lastName");
					param[2] = A.app.get("idNo");	
					System.out.println("Check Bankrupt "+param[0]+" "+param[1]+" "+param[2] );
					System.out.println("Param1 - "+param.length);
					// Checks the insured's name and ID first; only when that finds nothing is each
					// old name checked with the same ID, stopping at the first hit so the notice
					// prints at most once.
					Result res = Client.getBL("application.CheckBankrupt", param );
					System.out.println("bres - "+res.status());
					if(res.value().equals(Boolean.TRUE))
					{
						writeText(L+3, M.stou("พบข้อมูลการล้มละลาย"), true);
					}
					else
					{
						boolean hasName = A.tName.first();
						while (hasName)
						{
							String[] nParam = new String[3];
							nParam[0] = A.tName.get("firstName");
							nParam[1] = A.tName.get("lastName");
							nParam[2] = A.app.get("idNo");
							Result nRes = Client.getBL("application.CheckBankrupt", nParam );
							if(nRes.value().equals(Boolean.TRUE))
							{
								writeText(L+3, M.stou("พบข้อมูลการล้มละลาย"), true);
								break;
							}
							hasName = A.tName.next();
						}
						
					}
			  
			}
			catch(Exception ex)
			{
			System.out.println("Read err+appno.txt"+ex.getMessage());
			}
			finally
			{
				if(fin!=null)
					try { fin.close(); } catch(Exception ce) {}
			}
		}	

		System.out.println("part 6.4");
		writeText(L, CT.PROCESS, true);
		boolean isTranBankRupt = false;
		System.out.println("part 6.5 "+userType);
		// Underwriter users see every job. BOD users see jobs UNW.showProcess accepts, plus
		// PROPOSE_SUPERVISOR jobs until a GOT_DOCUMENT job has been passed; later
		// PROPOSE_SUPERVISOR jobs are skipped. Other users see only jobs UNW.showProcess accepts.
		for(boolean b = A.tJob.first(); b; b = A.tJob.next())
		{
			testEndOfPage(2);
			Record hJob = A.tJob.tempRecord();
			String processNo = hJob.get("processNo");
			System.out.println("part 6.6 "+processNo);
			if(userType!=USR_UNW)
			{
				if(userType==BOD )
				{	
					if(processNo.compareTo(ProcessID.GOT_DOCUMENT)==0)
						isTranBankRupt = true;
					if(processNo.compareTo(ProcessID.PROPOSE_SUPERVISOR)!=0)
					{
						if(!UNW.showProcess(processNo))
							continue;
					}
					else if(isTranBankRupt)
						continue;
				}
				else if(!UNW.showProcess(processNo))
					continue;
			}
			System.out.println("part 6.7");
			setFont(fntPlain_2);
			writeText(L, DateInfo.formatDate(1, hJob.get("sendDate")));
			writeText(L+2, CT.TITLE+" "+UNW.processDesc(hJob.get("processNo")));
			writeText(L+9, CT.REC_DATE+" "+DateInfo.formatDate(1, hJob.get("psReceiveDate")));
			writeText(L+12.5f, CT.RET_DATE+" "+DateInfo.formatDate(1, hJob.get("returnDate")), true);
			if(hJob.get("remark").trim().length()>0)
				writeText(L+2, hJob.get("remark"), true);

			String[] logAll = null;
			System.out.println("part 6.8");
			try
			{
				String yymm;
				// The log is stored under the yymm of the job's own application; for a job from
				// another application it is found through ClientApp.getYYMM. Any failure leaves
				// logAll null and no log lines print.
				if(hJob.get("applicationNo").compareTo(hp.get("applicationNo"))==0)
					yymm = A.yymm;
				else
					yymm = ClientApp.getYYMM(hJob.get("applicationNo"));
				Result res = Client.getBL("application.GetProcessDesc", new String[] { yymm,
					hJob.get("applicationNo"), hJob.get("seqNo")} );
				if(res.status()==0)
					logAll = res.value().toString().split("\n");
			}
			catch(Exception ex)
			{
			}
			System.out.println("part 6.9");
			if(logAll!=null)
			{
				for(int i=0; i<logAll.length; i++)
				{
					// Blank log lines are dropped. Each leading tab adds 0.5 to the 2.5 indent, so
					// "\t\tText" prints "Text" at L+3.5. On a page break the job date and title
					// are repeated with "(Continued)".
					if(logAll[i].trim().length()==0)
						continue;
					if(testEndOfPage(1))
					{
						writeText(L, DateInfo.formatDate(1, hJob.get("sendDate")));
						writeText(L+2, CT.TITLE +" "+UNW.processDesc(hJob.get("processNo")) +" (Continued)",true);
					}

					setFont(fntPlain_2);
					// indent by leading tabs
					float adj = 2.5f;
					while(logAll[i].startsWith("\t"))
					{
						adj += .5f;
						logAll[i] = logAll[i].substring(1);
					}
					writeText(L+adj, logAll[i], true);
				}
			}
			System.out.println("part 6.10");
			endSection(false);
		}
		
		
	}

	/**
	 * BOD only. Fetches the FLP row for the policy; a non-zero status or any exception ends the
	 * method without printing. Element 0 is the policy number and elements 6 to 9 print as dates;
	 * a policy number of "00000000" prints nothing.
	 */
	private void part7()
	{
		if( userType==BOD )
		{
			String polno = "", sdate = "", rdate = "";	
			String premB ="", premP ="";
			String title = M.stou("เรื่องขอใช้สิทธิ FLP");
			String strReceived = M.stou("วันที่เสนอสรุปผล:");
			String strTerminate = M.stou("วันที่อนุมัติเสนอสรุปผล:");
			String strCancle = M.stou("วันที่อนุมัติยกเลิก:");
		//---select data FLP-----------------------------------
        try
			{
				Result bres = PublicRte.getResult("blcunderwrite", "rte.bl.adc.RteCancelPolicyFLP", hp.get("policyNo"));
					if(bres.status() != 0)
					{
						bres.value().toString();
						return;
					}
				
					String[] data = (String[]) bres.value();
					polno = data[0];
					sdate = data[6];
					rdate = data[7];
					premB = data[8];
					premP = data[9];

			} 	catch(Exception e) { System.out.println("FLP error : "+e.getMessage()); return; }
		if(polno.compareTo("00000000")!= 0)
		{	testEndOfPage(2);
			setFont(fntBold_2);float px = 2.5f;
			writeText(L, DateInfo.formatDate(1, sdate));
			writeText(L+2, title, true);
			writeText(L+2, strReceived+" "+DateInfo.formatDate(1, rdate));
			writeText(L+9, strTerminate+" "+DateInfo.formatDate(1, premB));
			writeText(L+14, strCancle+" "+DateInfo.formatDate(1, premP), true);
			endSection(false);
		}
		else
			System.out.println("Can't fine policyNo");
		
		}
		
	}
	/**
	 * Asks for room for howManyRow() rows before printing reinsurance, passing -1 when that is
	 * zero. Bank MRTA and ThanaPitak plans use PrintReinsMRTA unless they are TL ThanaPitak plans
	 * whose code starts with "TT", which use PrintReins like every other plan; the inner else
	 * binds to the nested if.
	 */
	private void part5()
	{

		System.out.println("y : "+y+" manyRow : "+howManyRow());
		int rows = howManyRow();
		if(rows==0)
			rows = -1;
		testEndOfPage(rows);
		if(PlanType.isBankMRTA(hp.get("planCode")) || PlanType.isThanaPitak(hp.get("planCode")))
			if(PlanType.isTLThanaPitak(hp.get("planCode")) &&  hp.get("planCode").startsWith("TT"))
				new PrintReins(this,A.yymm, A.appno, PlanType.isGIOPlan(A.app.get("planCode")));
			else
				new PrintReinsMRTA(this,A.yymm, A.appno );
		else
			new PrintReins(this,A.yymm, A.appno, PlanType.isGIOPlan(A.app.get("planCode")));
		endSection(false);
	}


	/**
	 * Fills an array sized by the name file's record count with each old full name in file order.
	 */
	private void writeOldName()
	{
		String[] stext = new String[A.tName.fileSize()];
		boolean b = A.tName.first();
		int i = 0;
		while(b)
		{
			stext[i++] = UNW.getFullName(A.tName.tempRecord());
			b = A.tName.next();
		}

		writeStringArray(stext, 1);

	}

	private void writeBeneficiary()
	{

		String[] stext = new String[A.tBnf.fileSize()];
		boolean b = A.tBnf.first();
		int i = 0;
		while(b)
		{
			stext[i++] = TmpBnf.getBnfText(A.tBnf.tempRecord());
			b = A.tBnf.next();
		}

		writeStringArray(stext, 1);
	}
	
	
	private void endSection() { endSection(true); } 

	/**
	 * Resets x to the left margin, optionally moves down one row, and rules a line from L to R at
	 * the new y.
	 */
	private void endSection(boolean newLine)
	{
		x = L;
		y += (newLine)?rowHigh:0;
		setLocation(L, y);
		lineTo(R, y);
	}

	/**
	 * info holds name, birth date, sex, age and ID in that order. An empty title prints the name
	 * alone. Sex is "-" when blank, male for 'M' and female for any other character. The ID is
	 * also kept in referenceID.
	 */
	private void writePerson(String title, String[] info)
	{
		if(title.trim().length()==0)
			writeText(L, info[0]);
		else
			writeText(L, title+": "+ info[0]);
		float f = L+8;
		writeText(f, CT.DOB+": "+DateInfo.formatDate(1, info[1]));
		float g = L+11;
		writeText(g, CT.SEX+": "+(info[2].trim().length()==0?"-":(
			(info[2].charAt(0)=='M')?CT.MALE:CT.FEMALE)));
			
		float f3 = L+12.5f;
		writeText(f3, CT.AGE+": "+M.edits(info[3]));

		writeText(L+14, "ID : "+CitizenID.formatID(info[4]));
		this.referenceID = info[4];
		
	}
	
	/**
	 * Prints one person's history: title, the policy table through PtbApp, then cover sums for the
	 * insured or a legend line for dependents, then IC and claim tables for underwriter users.
	 * FAMILY_HISTORY stops after the policy table. Claims are grouped by totalClaim before use.
	 */
	private void printHistory(String toPrint, Record[] tPol, Record[] tCom, Record[] tClm)
	{
		System.out.println("print history");
		setFont(fntBold_2);
		System.out.println("ph 1");
		writeText(L, toPrint, true);
		System.out.println("ph 2");
		Record[] tCl = totalClaim(tClm);
		System.out.println("ph 3 ----- "+(toPrint.compareTo(CT.FAMILY_HISTORY)==0));
		setFont(fntPlain_2);
		new PtbApp(this, toPrint+" : "+CT.POL_DETAIL, tPol, showOldConsumer);
		setFont(fntPlain_2);
		
		System.out.println("ph 4");
		String cReq = "";
		if(toPrint.compareTo(CT.INSURE_HISTORY)==0)
		{
			System.out.println("ph 4 -----");
			if(PlanType.isULIP(A.app.get("planCode")))
				new PtbULIP(this, toPrint+" : Unit Link", tPol, A.yymm, A.appno);
			// mcover is read at indices 0 (cover sum), 1 (medical sum), 7, 8 and 10 to 15; which
			// are printed depends on the branch taken below.
			String[] mcover = A.medAndCover();
			System.out.println("mcover : "+mcover[0]);
			System.out.println("mcover : "+mcover[1]);
			String covSum = mcover[0];
			String medSum = mcover[1];
			// Plan EN14 with lifeSum at or below 1000000 forces the medical sum to zero; the same
			// value later becomes cReq for the medical requirement check.
			if(A.app.get("planCode").compareTo("EN14")==0)
				if(M.cmps(A.app.get("lifeSum"), "1000000") <= 0)
					medSum = "0";
			System.out.println("before PrintMrta === "+PlanType.isGIOPlan(A.app.get("planCode"))+" "+PlanType.isGIOPensionG(A.app.get("planCode")));
			String OLSum = "000000000";
			String CreditSum = "000000000";
			String PASum = "000000000";
			// MRTA sums are fetched for plans other than GIO, GIO pension and SIOKTC. Before a
			// fixed cutoff date the one-row result gives CreditSum from element 0; from the cutoff
			// the table gives OLSum from [0][2], CreditSum as [0][0] plus [0][1], and PASum from
			// PrintMrta's totalSum[0]. Otherwise all three stay zero strings.
			if(!PlanType.isGIOPlan(A.app.get("planCode")) && !PlanType.isGIOPensionG(A.app.get("planCode")) && !PlanType.isSIOKTC(A.app.get("planCode")))
			{
				if(M.cmps(DateInfo.sysDate(),"25610626")<0)
				{
					String[] mrtaSum = getSumTLPOneArray();
					PrintMrta pm = new PrintMrta(this, A.appno, A.tHpol, A.tRider, mrtaSum, tPol );
					CreditSum = mrtaSum[0];
				}
				else 
				{
					String[][] mrtaSum = getSumTLP();
					PrintMrta pm = new PrintMrta(this, A.appno, A.tHpol, A.tRider, mrtaSum, tPol, showOldConsumer );
					OLSum = mrtaSum[0][2];
					CreditSum = M.addnum(mrtaSum[0][0],mrtaSum[0][1]);
					PASum = pm.totalSum[0];
				} 
			}
			System.out.println("ph 4.1 TTT");
			// The legend comes from M.mapt with a fixed suffix; dependent histories print the same
			// legend without it.
			writeText(L,"** "+M.mapt("s,kp57'gxHoz^hvp^j.ov6xdkit-v' dT28e-v")+M.stou("      G : สพ.โกลด์"), true);
			
			System.out.println("ph 4.1  TTT"+A.app.get("attachment").trim().length()+"    "+showOldConsumer);
			System.out.println("ph 4.1  TTT"+mcover[12]+" TLPOLSum = "+OLSum);
			// With an attachment, consumer-finance non-GIO applications print cover, OL and credit
			// sums chosen by showOldConsumer and plan, with medical, GIO and ADB forced to zero;
			// other applications print mcover values plus the MRTA sums. Without an attachment one
			// compact row is printed.
			if (A.app.get("attachment").trim().length()>0)
			{
				System.out.println("Attachment > 0>>>>>>>>>>>>> == "+" "+A.app.get("branch")+"  "+A.app.get("planCode")+"  "+A.app.get("lifeSum"));
				if(Branch.isConsumerFinance(A.app.get("branch")) && !PlanType.isGIOPlan(A.app.get("planCode")) )
				{	
					
					if(!showOldConsumer)
					{
						writeText(L, CT.COVER_SUM+" : "+M.edits(A.app.get("lifeSum")));
					}
					else
					{	
						if(PlanType.isSIOKTC(A.app.get("planCode")))
						{
							writeText(L, CT.COVER_SUM+" : "+M.edits(M.addnum(mcover[12], OLSum)));
						}
						else if(PlanType.isConsumerFinanceOLSavingPlan(A.app.get("planCode")))
						{
							writeText(L, CT.COVER_SUM+" : "+M.edits(PASum));
						}
						else if(PlanType.isConsumerFinanceOLYRTPlan(A.app.get("planCode")))
						{
							writeText(L, CT.COVER_SUM+" : "+M.edits(M.addnum(mcover[12], OLSum)));
						}
					}
					
					writeText(L+5, CT.MED_SUM+" : "+M.edits("0"));
					
					writeText(L+9, "GIOSum : "+M.edits("0"));
					writeText(L+12.5f, CT.COVER_ADB+" : "+M.edits("0"));
					writeText(null, true);
					System.out.println("CheckPaper===Test OLSum"+PlanType.isSIOKTC(A.app.get("planCode"))+" sumSIOKTC="+sumSIOKTC+" maxSIO:"+maxSIOKTC);
					// SIOKTC plans whose history total is within maxSIOKTC show lifeSum as OL and
					// zero credit; otherwise OL is mcover[12] plus OLSum.
					if(PlanType.isSIOKTC(A.app.get("planCode")) && M.cmps(sumSIOKTC, maxSIOKTC)<=0)
						writeText(L, "OLSum : "+M.edits(A.app.get("lifeSum")));
					else if(!showOldConsumer && PlanType.isConsumerFinanceOLYRTPlan(A.app.get("planCode")))
						writeText(L, "OLSum : "+M.edits(A.app.get("lifeSum")));
					else
					writeText(L, "OLSum : "+M.edits(M.addnum(mcover[12], OLSum)));
					System.out.println(">>>>>>>>>>>>> == "+" "+A.app.get("planCode")+"  "+PlanType.isMRTAPAPlan(A.app.get("planCode")));
					
					
					writeText(L+5, "PASum : "+M.edits(mcover[8]));
					if(PlanType.isSIOKTC(A.app.get("planCode")) && M.cmps(sumSIOKTC, maxSIOKTC)<=0)
						writeText(L+9, "CreditSum : 0");
					else if(!showOldConsumer)
						writeText(L+9, "CreditSum : "+M.edits(A.app.get("lifeSum")));
					else
					{
						if(!PlanType.isConsumerFinanceOLYRTPlan(A.app.get("planCode")))
							writeText(L+9, "CreditSum : "+M.edits(PASum));
					}
					writeText(null, true);
				}
				else{
					writeText(L, CT.COVER_SUM+" : "+M.edits(covSum));
					writeText(L+5, CT.MED_SUM+" : "+M.edits(medSum));
					
					writeText(L+9, "GIOSum : "+M.edits(mcover[11]));
					writeText(L+12.5f, CT.COVER_ADB+" : "+M.edits(mcover[7]));
					writeText(null, true);
					writeText(L, "OLSum : "+M.edits(M.addnum(mcover[12], OLSum)));
					System.out.println(">>>>>>>>>>>>> == "+" "+A.app.get("planCode")+"  "+PlanType.isMRTAPAPlan(A.app.get("planCode")));
					if(PlanType.isMRTAPAPlan(A.app.get("planCode")))
					writeText(L+5, "PASum : "+M.edits(mcover[13]));
					else
					writeText(L+5, "PASum : "+M.edits(mcover[8]));
					writeText(L+9, "CreditSum : "+M.edits(M.addnum(mcover[10], CreditSum)));
					writeText(null, true);
				}
			}
			else {
					writeText(L, CT.MED_SUM+" : "+M.edits(mcover[1]));
					System.out.println("Attachment ==0 CheckPaper===Test OLSum"+PlanType.isSIOKTC(A.app.get("planCode"))+" sumSIOKTC="+sumSIOKTC+" maxSIO:"+maxSIOKTC);
					if(PlanType.isSIOKTC(A.app.get("planCode")) && M.cmps(sumSIOKTC, maxSIOKTC)<=0)
					{
						writeText(L+4.5f, "OLSum : "+M.edits(A.app.get("lifeSum")));
						writeText(L+10.5f, "CreditSum : 0");
					}
					else
					{
						writeText(L+4.5f, "OLSum : "+M.edits(M.addnum(mcover[12], OLSum)));
						writeText(L+10.5f, "CreditSum : "+M.edits(M.addnum(mcover[10], CreditSum)));
					}
					
					writeText(L+7.5f, "GIOSum : "+M.edits(mcover[11]));
					System.out.println(">>>>>>>>>>>>> == "+" "+A.app.get("planCode")+"  "+PlanType.isMRTAPAPlan(A.app.get("planCode")));
					if(PlanType.isMRTAPAPlan(A.app.get("planCode")))
					writeText(L+14.5f, "PASum : "+M.edits(mcover[13]),true);
					else
					writeText(L+14.5f, "PASum : "+M.edits(mcover[8]),true);
				}
			//--total FYP----------------
			if(M.cmps(A.app.get("payDate"), "25610101") >= 0 || (M.itis(A.app.get("payDate"),'0') && M.cmps(A.app.get("effectiveDate"), "25610101") >= 0) )
			{
				// Runs only when payDate is on or after the cutoff, or payDate is all zeros with
				// the effective date on or after it. FYP totals then print for GIO group A or B
				// plans, with GI37 always showing zeros.
				String minStandard = "0";
				String minLimited = "0";
				if(PlanType.isGIOGroupA(A.app.get("planCode")))
				{
					minStandard = A.app.get("lifeSum");	
				}
				else if(PlanType.isGIOGroupB(A.app.get("planCode")))
				{
					minLimited = A.app.get("lifeSum");
				}
				
				if(PlanType.isGIOGroupA(A.app.get("planCode")) || 
						PlanType.isGIOGroupB(A.app.get("planCode")))
				{	
					if(A.app.get("planCode").compareTo("GI37")==0)
					{
						writeText(L, "Total FYP Type Standard : "+M.edits("0"));
						writeText(L+9, "Total FYP Type Limited : "+M.edits("0"),true);
					}
					else
					{
						writeText(L, "Total FYP Type Standard : "+M.edits(mcover[14]));
						writeText(L+9, "Total FYP Type Limited : "+M.edits(mcover[15]),true);
					}
				}
			}		
			// Medical sum handed to the medical requirement check below; stays "" for other
			// histories.
			cReq = medSum;
		}
		else if(toPrint.compareTo(CT.DEPENDENT_HISTORY)==0)
				writeText(L, "** "+M.mapt("s,kp57'gxHoz^hvp^j.ov6xdkit-v' dT28e-v"), true);
		
		if(toPrint.compareTo(CT.FAMILY_HISTORY)==0) return;
		
		System.out.println("ph 4.6");
		// IC and claim tables are printed for underwriter users only.
		if(userType==USR_UNW)
		{
				//---------Medical Condition------
			boolean isMed = false;
			boolean isShowClaimIC = false;
			// For the TCRB/TLP leasing plans and the listed ML and OD plans a medical requirement
			// is worked out from plan, age, province, medical sum, signing date and project.
			// Project comes from saleProject (0 when all zeros) and is forced to 4 for bank rider
			// plans and the listed GW/GE codes. The province is taken from the local address when
			// one exists, else the contact address.
			if(PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) ||
				A.app.get("planCode").compareTo("ML67")==0 || 
				A.app.get("planCode").compareTo("ML68")==0 || 
				A.app.get("planCode").compareTo("ML69")==0 ||
				A.app.get("planCode").compareTo("ML70")==0 || 
				A.app.get("planCode").compareTo("ML71")==0 || 
				A.app.get("planCode").compareTo("ML72")==0 || 
				A.app.get("planCode").compareTo("ML73")==0 ||
				A.app.get("planCode").compareTo("ML74")==0 || 
				A.app.get("planCode").compareTo("ML75")==0 ||
				A.app.get("planCode").compareTo("OD11")==0)
			{
						int iproject=0;
						
						String iProject = M.itis(A.app.get("saleProject"), '0')?null:A.app.get("saleProject");
						iproject = iProject==null?0:M.ctoi(A.app.get("saleProject"));
						System.out.println("IPROJECT : "+iproject);
						if(PlanType.isBankRiderPlan(A.app.get("planCode")) || A.app.get("planCode").compareTo("GW05")==0 ||
								A.app.get("planCode").compareTo("GE20")==0 || A.app.get("planCode").compareTo("GW18")==0 ||
								A.app.get("planCode").compareTo("GW15")==0 || A.app.get("planCode").compareTo("GE20")==0)
							iproject = 4;
						
						String lprovince = AddressCode.tambonToProvince(A.contact.get("tumbon"));
						if(A.local!=null)
						{
							String tumbon = A.local.get("tumbon");
							lprovince = AddressCode.tambonToProvince(tumbon);
							if(A.local.get("countryCode").trim().length()==0 || A.local.get("countryCode").trim().compareTo("THA")==0)
								lprovince = AddressCode.tambonToProvince(tumbon);
						}
						String signDate = A.app.get("applicationDate");
						System.out.println("medReq planCode : "+A.app.get("planCode")+", age : "+A.app.get("insureAge")+
								", lprovince : "+lprovince+", smMed : "+cReq+", signDate : "+signDate+", iproject : "+iproject);
						isMed = MedicalCondition.checkMedical(A.app.get("planCode"), A.app.get("insureAge"),
								lprovince, cReq, signDate, iproject );
						System.out.println("isMed : "+isMed);
						// The tables are also due when lifeSum reaches 5000000 or a medical
						// requirement applies.
						if(M.cmps(A.app.get("lifeSum"), "5000000")>=0|| isMed == true)
							isShowClaimIC = true;
						System.out.println("showClaimIC : "+isShowClaimIC);
			}
						
			// The listed ML and OD plans get the tables only above 5000000 or with a medical
			// requirement; every other plan passes this gate.
			if( (!(A.app.get("planCode").compareTo("ML67")==0 || 
				A.app.get("planCode").compareTo("ML68")==0|| 
				A.app.get("planCode").compareTo("ML69")==0||
				A.app.get("planCode").compareTo("ML70")==0|| 
				A.app.get("planCode").compareTo("ML71")==0|| 
				A.app.get("planCode").compareTo("ML72")==0|| 
				A.app.get("planCode").compareTo("ML73")==0||
				A.app.get("planCode").compareTo("ML74")==0|| 
				A.app.get("planCode").compareTo("ML75")==0||
				A.app.get("planCode").compareTo("OD11")==0)) 
				|| M.cmps(A.app.get("lifeSum"), "5000000")>0 || isMed)
			{
				// A TCRB exception plan also needs lifeSum of at least 5000000, a medical code
				// found within "ABM", or a listed plan. TCRB/TLP leasing plans further need
				// isShowClaimIC, and plans matched by the last leasing test are skipped at or
				// below 1500000 when no health MRTA policy was found.
				if(	(!PlanType.isTCRBException(A.app.get("planCode")) ||
						M.cmps(A.app.get("lifeSum"), "5000000")>=0||
							"ABM".indexOf(A.app.get("medical"))>=0 ||
							PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) || 
								A.app.get("planCode").compareTo("ML98")==0|| 
								A.app.get("planCode").compareTo("ML99")==0||
								A.app.get("planCode").compareTo("ML67")==0|| 
								A.app.get("planCode").compareTo("ML68")==0|| 
								A.app.get("planCode").compareTo("ML69")==0||
								A.app.get("planCode").compareTo("ML70")==0|| 
								A.app.get("planCode").compareTo("ML71")==0|| 
								A.app.get("planCode").compareTo("ML72")==0|| 
								A.app.get("planCode").compareTo("ML73")==0||
								A.app.get("planCode").compareTo("ML74")==0|| 
								A.app.get("planCode").compareTo("ML75")==0||
								A.app.get("planCode").compareTo("OD11")==0 )
					&& (!PlanType.isTCRB_TLPLeasing(A.app.get("planCode")) || isShowClaimIC)
					&& !(BankAssure.isTOYOTALeasing(A.app.get("planCode")) && 
						(M.cmps(A.app.get("lifeSum"), "1500000")<=0  && !haveHealthInsurance)) )
				{
					System.out.println("A.tmpHyellow : " +A.tHyellow.fileSize()+"  "+ tCom);	
					System.out.println("A.tmpHyellow : " +A.tHyellow.get("comp")+"  A.tHyellowDet : "+A.tHyellowDet.get("healthCode"));
					System.out.println("healthCode : "+A.tHyellowDet.get("healthCode").trim().length());
					// For the listed plans the IC table gets no rows when the yellow-card detail
					// or header health code starts with "EM", or the detail code starts with a
					// particular character.
					if(	(A.app.get("planCode").compareTo("LE86")==0 || 
							A.app.get("planCode").compareTo("LE88")==0 || 
							A.app.get("planCode").compareTo("L014")==0 || 
							A.app.get("planCode").compareTo("L015")==0 || 
							A.app.get("planCode").compareTo("L016")==0 || 
							A.app.get("planCode").compareTo("L017")==0 ||
							A.app.get("planCode").compareTo("L018")==0 ||
							A.app.get("planCode").compareTo("L020")==0 ||							
							A.app.get("planCode").compareTo("L024")==0 ||
							A.app.get("planCode").compareTo("L025")==0 ||
							A.app.get("planCode").compareTo("L026")==0 ||
							A.app.get("planCode").compareTo("L027")==0 ||
							A.app.get("planCode").compareTo("L038")==0 ||
							A.app.get("planCode").compareTo("L039")==0 ||
							A.app.get("planCode").compareTo("L040")==0 ||
							A.app.get("planCode").compareTo("L041")==0 ||
							A.app.get("planCode").compareTo("ML98")==0 ||
							A.app.get("planCode").compareTo("ML99")==0 ) &&
						(	(A.tHyellowDet.get("healthCode").trim().length() > 1 && 
							A.tHyellowDet.get("healthCode").substring(0, 2).equals("EM")) || 
								(A.tHyellow.get("healthCode").substring(0, 2).equals("EM")) || 
								A.tHyellowDet.get("healthCode").substring(0, 1).equals("ป"))
					)
					{
						tCom = null;
					}
					System.out.println("call PtbIC "+tCom+" "+A.tHyellowDet );
					new PtbIC(this, toPrint+" : "+CT.IC_DETAIL, tCom, A.tHyellowDet);
					
					// Listed plans print the claim table without claim rows; the tCl totals are
					// still passed.
					if(A.app.get("planCode").compareTo("L024")==0 || 
					    		A.app.get("planCode").compareTo("L025")==0 ||
					    		A.app.get("planCode").compareTo("L026")==0 ||
					    		A.app.get("planCode").compareTo("L027")==0 ||
					    		A.app.get("planCode").compareTo("L028")==0 || 
					    		A.app.get("planCode").compareTo("L038")==0 ||
					    		A.app.get("planCode").compareTo("L039")==0 ||
					    		A.app.get("planCode").compareTo("L040")==0 || 
					    		A.app.get("planCode").compareTo("ML98")==0 ||
					    		A.app.get("planCode").compareTo("ML99")==0 )
					    		tClm = null;
					new PtbClaim(this, toPrint+" : "+CT.CLAIM_DETAIL, tClm, tCl, A.tHclaimDet);
				}
			}
		}
		setFont(fntPlain_2);
		endSection();
	}

	/**
	 * Adds sumLife over history records whose plan is SIOKTC, only when the current application is
	 * itself SIOKTC; otherwise the total stays "0". Example: SIOKTC policies of 100000 and 250000
	 * give 350000, above maxSIOKTC.
	 */
	private void calculateSumSIOKTC(TempFile tmp)
	{
		sumSIOKTC = "0";
		System.out.println("calculageSumSIOKTC=====planCode:"+A.app.get("planCode"));
		if(PlanType.isSIOKTC(A.app.get("planCode")))
		{
			for(boolean b = tmp.first(); b; b = tmp.next())
			{
				Record r = tmp.tempRecord();
				if(PlanType.isSIOKTC(r.get("planCode")))
				{
					System.out.println("NUMMMM "+r.get("sumLife"));
					sumSIOKTC = M.addnum(sumSIOKTC, r.get("sumLife"));
				}
				System.out.println("NUMMMM "+sumSIOKTC);
			}
		}
	}

	public CheckPaper(String yymm, String appNo) throws Exception
	{
		this(true, yymm, appNo, USR_UNW);
	}

	public CheckPaper(String yymm, String appNo, int ut) throws Exception
	{
		this(true, yymm, appNo, ut);
	}

	public CheckPaper(boolean flag, String yymm, String appNo) throws Exception
	{
		this(flag, yymm, appNo, USR_UNW);
	}

	/**
	 * Loads the application, picks the condition checker by plan (UL tested first, then
	 * industrial, PA, ULIP, else ordinary), keeps its error text as vCond and its showOldConsumer
	 * flag, then prints at once through startProcess. Loading failures propagate as exceptions.
	 */
	public CheckPaper(boolean flag, String yymm, String appNo, int userType) throws Exception
	{
		A = ClientApp.getApplication(yymm, appNo);
		System.out.println("A.tHpol : "+A.tHpol.fileSize());
		for(boolean b = A.tHpol.first(); b; b = A.tHpol.next())
		{
			System.out.println(A.tHpol.get("referenceNo")+"  A00 = "+A.tHpol.get("statA00")+"  "
					+A.tHpol.get("sumA00"));
		}
		hp = A.app.copy();
		this.userType = userType;
		CheckCondition ck;
		if(PlanType.isUL(A.app.get("planCode")))
			ck = new ULCondition();
		else if(PlanType.isIndustrialPlan(A.app.get("planCode")))
			ck = new IndCondition();
		else if(PlanType.isPAPlan(A.app.get("planCode")))
			ck = new PACondition();
		else if(PlanType.isULIP(A.app.get("planCode")))
			ck = new ULIPCondition();
		else
			ck = new OrdCondition();
		ck.startCheck(A);
		vCond = ck.getErrorText();
		System.out.println("tester e");
		showOldConsumer = ck.showOldConsumer;
		startProcess();
	}

/**
 * Command-line entry: args[0] is yymm and args[1] the application number; renders every page to
 * the laser printer, and errors are printed rather than rethrown.
 */
public static void main(String args[])
	{
		try
		{
			System.setProperty("PRINTER", "laser,raster,default");

			CheckPaper ket = new CheckPaper(false, args[0], args[1] );
			Mscreen scr = new Mscreen(null);
			scr.setPrinter(new Mprint("laser"));
			scr.render(ket, 0, ket.getPageCount()-1);
		}
		catch(Exception ex)
		{
			System.out.println("ERROR="+ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Returns one person's policy records (matching type and sequence) whose infoType is in the
	 * given list, or null when none remain. For a SIOKTC application within maxSIOKTC only records
	 * of this application are kept; above it only SIOKTC records. Records with select "N" are
	 * dropped.
	 */
	private Record[] selectPolicyHist(TempFile tmp, String infoType,
		String type, String sequence)
	{
		Vector v = new Vector();
		Vector acc = new Vector(); // which not accepted
		Vector re = new Vector(); // which be reinstated
		System.out.println("tmp.size() : "+tmp.fileSize());
		System.out.println("\t "+A.app.get("planCode"));
		for(boolean b = tmp.first(); b; b= tmp.next())
		{
			Record r = tmp.tempRecord();
			System.out.println("NUMMMM "+r.get("planCode"));
			System.out.println("NUMMMM sumSIOKTC:"+sumSIOKTC+" maxSIOKTC:"+maxSIOKTC+"=="+"cmps=="+M.cmps(sumSIOKTC, maxSIOKTC));
			System.out.println("NUMMMM referenceNo "+r.get("referenceNo")+" "+A.app.get("applicationNo"));
			if(PlanType.isSIOKTC(A.app.get("planCode")) && M.cmps(sumSIOKTC, maxSIOKTC)<=0 && r.get("referenceNo").compareTo(A.app.get("applicationNo"))!=0)
			{
				System.out.println("SIOKTC NUMMMM "+r.get("planCode"));
				System.out.println("SICKTC NUMMMM sumSIOKTC "+M.cmps(sumSIOKTC, maxSIOKTC));
				System.out.println("SIOKTC NUMMMM referenceNo "+r.get("referenceNo").compareTo(A.app.get("applicationNo")));
				System.out.println("Continue  SIOKTC NUMMMM sumSIOKTC "+M.cmps(sumSIOKTC, maxSIOKTC));
				continue;
			}
			else if(PlanType.isSIOKTC(A.app.get("planCode")) && M.cmps(sumSIOKTC, maxSIOKTC)>0 && !PlanType.isSIOKTC(r.get("planCode")))
			{
				System.out.println("2- SIOKTC NUMMMM "+r.get("planCode"));
				System.out.println("2- SICKTC NUMMMM sumSIOKTC "+M.cmps(sumSIOKTC, maxSIOKTC));
				System.out.println("2- SIOKTC NUMMMM referenceNo "+r.get("referenceNo").compareTo(A.app.get("applicationNo")));
				System.out.println("Continue  SIOKTC NUMMMM sumSIOKTC "+M.cmps(sumSIOKTC, maxSIOKTC));
				continue;
			}
			System.out.println("select "+type+sequence+" "+r.get("infoType")+" "+r.get("referenceNo")+"  A00 = "+r.get("statA00")+"  "+r.get("sumA00"));
			if(r.get("select").compareTo("N")==0 ||
				infoType.indexOf(r.get("infoType"))<0) 
				continue;
			System.out.println("check hist 1");
			// Records other than "*" are also dropped when a consumer-finance, non-PA90
			// application meets a record from a non-consumer-finance branch or a PA90 plan, and
			// for WAP or PHO references that application.IsMatchApp reports as matching.
			if(r.get("infoType").compareTo("*")!=0)
			{
				//----Check consumer finance
				if( Branch.isConsumerFinance(A.app.get("branch")) &&
						!PlanType.isPA90Day(A.app.get("planCode")) &&
						(!Branch.isConsumerFinance(r.get("branch"))||
						PlanType.isPA90Day(r.get("planCode"))))
				{
					continue;
				}
				System.out.println("check hist 2");
				if(r.get("referenceNo").startsWith("WAP") ||
						r.get("referenceNo").startsWith("PHO"))
				{
					Result res = Client.getBL("application.IsMatchApp", r.get("referenceNo"));
					if(res.status()==0 && res.value().equals(Boolean.TRUE))
						 continue;
				}
				System.out.println("check hist 3");
			}
			// Toyota leasing: note an existing health MRTA cover
			if(BankAssure.isTOYOTALeasing(A.app.get("planCode")) &&
					PlanType.isHealthMRTAPlan(r.get("planCode")))
			{
				System.out.println(" You are health insurance -");
				// Set before the person filter below, so a matching record of any person in the
				// file counts.
				haveHealthInsurance = true;
			}
			System.out.println("TYPE = "+r.get("type"));
			System.out.println("check hist 4.1 "+(r.get("type").compareTo(type)==0));
			System.out.println("check hist 4.2 "+(r.get("sequence").compareTo(sequence)==0));
			if(r.get("type").compareTo(type)==0 &&
					r.get("sequence").compareTo(sequence)==0)
			{
				System.out.println("check hist 6");
				// Order of the result: "*" records first, each new one ahead of the earlier ones,
				// then ordinary records in file order, then "N" records, then "M" records.
				// Example: file order A, *1, N, B, *2 gives *2, *1, A, B, N.
				if(r.get("infoType").compareTo("N")==0)
					acc.addElement(r);
				else if(r.get("infoType").compareTo("M")==0)
					re.addElement(r);
				else if(r.get("infoType").compareTo("*")==0)
					v.insertElementAt(r, 0);
				else
					v.addElement(r);
			}
			else
			{
				System.out.println("check hist 5");
			}
		}
		System.out.println("V SIZE = "+v.size());
		v.addAll(acc);
		v.addAll(re);

		if(v.isEmpty()) return null;

		Record[] rs = new Record[v.size()];
		for(int i=0; i<v.size(); i++)
			rs[i] = (Record)v.elementAt(i);

		return rs;
	}

	/**
	 * Same selection and ordering as selectPolicyHist without the SIOKTC, consumer-finance and
	 * reference checks. The early return affects only the insured's yellow-card list "YJ" and
	 * lists starting with 'C'; the guardian and dependent lists use other codes.
	 */
	private Record[] selectHist(TempFile tmp, String infoType,
		 String type, String sequence)
	{
		Vector v = new Vector();
		Vector acc = new Vector(); // which not accepted
		Vector re = new Vector(); // which be reinstated

		if((infoType.compareTo("YJ")==0 || infoType.charAt(0)=='C')
			&& BankAssure.isNISSANLeasing(A.app.get("planCode"))
			&& !(A.app.get("planCode").equals("L024")
			|| A.app.get("planCode").equals("L025")
			|| A.app.get("planCode").equals("L026")
			|| A.app.get("planCode").equals("L027")
			|| A.app.get("planCode").equals("L028")))
		{
			return null;	// Nissan leasing other than L024-L028: no yellow-card or claim history
		}
		for(boolean b = tmp.first(); b; b= tmp.next())
		{
			Record r = tmp.tempRecord();
			if(r.get("select").compareTo("N")==0 ||
				infoType.indexOf(r.get("infoType"))<0) continue;
			if(r.get("type").compareTo(type)==0 &&
					r.get("sequence").compareTo(sequence)==0)
			{
				if(r.get("infoType").compareTo("N")==0)
					acc.addElement(r);
				else if(r.get("infoType").compareTo("M")==0)
					re.addElement(r);
				else if(r.get("infoType").compareTo("*")==0)
					v.insertElementAt(r, 0);
				else
					v.addElement(r);
			}
		}
		v.addAll(acc);
		v.addAll(re);
	
		if(v.isEmpty()) return null;

		Record[] rs = new Record[v.size()];
		for(int i=0; i<v.size(); i++)
			rs[i] = (Record)v.elementAt(i);

		return rs;
	}

	// sums claim amounts per policy into rider groups
	private Record[] totalClaim(Record[] tClm)
	{
		// Uses a fresh TmpHclaimTotal file keyed by policyNo. A policy's first claim adds a row
		// with seven buckets at "0.00"; each claim amount is added, to two decimals, to the bucket
		// its claim code selects, and codes matching no bucket still create the row. Example: tr
		// claims of 1000 and 500 on one policy give tr 1500.00. Returns null when the input is
		// null or empty.
		if(tClm==null) return null;
		TempFile tmp = TmpHclaimTotal.tempfile();

		Record r;
		String polno, claimCode, field;

		for(int i=0; tClm!=null && i<tClm.length; i++)
		{
			r = tClm[i];

			if(!tmp.equal(r.get("policyNo")))
			{
				tmp.newRecord();
				tmp.set("policyNo", r.get("policyNo"));
				tmp.set("tr", "0.00");
				tmp.set("acc2", "0.00");
				tmp.set("acc3", "0.00");
				tmp.set("rp", "0.00");
				tmp.set("sp", "0.00");
				tmp.set("vp", "0.00");
				tmp.set("sr", "0.00");
				tmp.add();
			}

			polno = r.get("policyNo");
			// Positions the file on the policy's row before the bucket is read and updated.
			tmp.equal(polno);
			claimCode = r.get("claimCode");
			field=null;

			if(RiderType.isAnyTr(claimCode))
				field = "tr";
			else if(RiderType.isAcc2(claimCode))
				field = "acc2";
			else if(RiderType.isAcc3(claimCode))
				field = "acc3";
			else if(RiderType.isRp(claimCode))
				field = "rp";
			else if(RiderType.isAnySP(claimCode))
				field = "sp";
			else if(RiderType.isVip(claimCode))
				field = "vp";
			else if(RiderType.isSr(claimCode))
				field = "sr";

			if(field!=null)
			{
				tmp.set(field, M.addnum(tmp.get(field), r.get("amount"), 2));
				tmp.update();
			}
		}

		if(tmp.fileSize()==0) return null;

		Record[] re = new Record[tmp.fileSize()];
		int c=0;
		for(boolean b=tmp.first(); b; b=tmp.next())
			re[c++]=tmp.tempRecord();

		return re;
	}

	/**
	 * Calls the TLP premium service with mode "1" and referenceID. On a non-zero status or any
	 * error it returns a 3 by 5 table of "0", so callers reading [0][0] to [0][2] still get
	 * values.
	 */
	private String[][] getSumTLP()
	{
		try {
			Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.checker.LoadTLPFilePremiumSA", new String[]{"1",referenceID});
			if(res.status() != 0)
			{
				throw new Exception((String) res.value());
			}
			
			return (String[][]) res.value();
		} catch(Exception e) { System.out.println("Error : "+e.getMessage());
		}

		return new String[][]{{"0","0","0","0","0"},{"0","0","0","0","0"},{"0","0","0","0","0"}};
	}

	/**
	 * Same service and arguments, read as a flat array; falls back to five "0" entries.
	 */
	private String[] getSumTLPOneArray()
	{
		try {
			Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.checker.LoadTLPFilePremiumSA", new String[]{"1",referenceID});
			if(res.status() != 0)
			{
				throw new Exception((String) res.value());
			}
			
			return (String[]) res.value();

		} catch(Exception e) { System.out.println("Error : "+e.getMessage());
		}

		return new String[]{"0","0","0","0","0"};
	}
	
	
	
	/**
	 * Returns element 1 of the employee vector, or "" when the call fails or returns no rows.
	 */
	private String getEmpName(String empcode)
	{
		Vector vEmployee= new Vector();
		
		Result rs;
		if((rs=PublicRte.getClientResult("blcunderwrite","rte.bl.underwrite.user.Employee", empcode )).status()!=0)
			return "";
		vEmployee = (Vector)rs.value();
		if(vEmployee.isEmpty()) return "";
	
		return (String)vEmployee.elementAt(1);
	}
	
	/**
	 * Returns the service value cast to String[] without checking the status; partI reads elements
	 * 0 and 1.
	 */
	public String[] getTRDate(String tmpPolno)
	{
		Result res = PublicRte.getResult("blcunderwrite", "rte.bl.underwrite.newmis.RteSearchTRDate", tmpPolno);
		System.out.println("Status : "+res.status());
		System.out.println("Value : "+res.value());
		
		return (String[])res.value();
	}
	
	/**
	 * Same pattern as getTRDate; partI reads elements 0 and 1, using the first character of
	 * element 1 as a choice code.
	 */
	public String[] searchNbNewappField(String tmpPolno)
	{
		Result res = PublicRte.getResult("blcunderwrite", "rte.bl.branch.newcase.RteSearchNbnewappfield", new String[]{"0",tmpPolno});
		System.out.println("Status : "+res.status());
		System.out.println("Value : "+res.value());
		
		return (String[])res.value();
	}
}
