/*
 * Static helpers for reinsurance underwriting. They gate batch steps on a process record, map plan
 * and company codes, and look up premium and amount-at-risk rates. Most lookups build a key and
 * send a five-element array (table, Integer 1, key, "", "") through rte.ForwardRequest to
 * ReinsAccess on "blcunderwrite", then read the returned bytes into a layout record; a non-zero
 * status gives zero-filled values instead of an error. The GIO methods collect the policies that
 * share an insured id into a TempFile, split each policy's risk against a shared retention cap of
 * 3000000, and write the rows to workreins and workname. Static state links calls: nbCode is set
 * by processOK, pmrate by findPremiumRate and vfwk by insertGIOToWorkRe, so each must be read
 * after the call that fills it.
 */
package utility.underwrite;

import common.datarequest.HeadtableData;

import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.RiderType;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

import layout.bean.headtable.CommonreinsrateBean;
import layout.bean.headtable.CommonreinsrateRecord;
import layout.bean.headtable.Ol_repmliferateBean;
import layout.bean.headtable.Ol_repmliferateRecord;
import layout.underwrite.Ramountrisk;
import layout.underwrite.Rmamtrisk;
import layout.underwrite.Rprocess;
import layout.underwrite.Rrepmrate;
import layout.underwrite.Rworkname;
import layout.underwrite.Rworkreins;

import manit.M;
import manit.Masic;
import manit.Mrecord;
import manit.Mtable;
import manit.Record;
import manit.Tfield;
import manit.rte.RemoteTask;
import manit.rte.Result;

import utility.cfile.CFile;
import utility.cfile.TempFile;
import utility.cfile.XTempList;
import utility.prename.Prename;
import utility.rteutility.PublicRte;
import utility.support.AppException;
import utility.support.DateInfo;
import utility.support.ReinsMsg;

public class ReinsFunction {

	
    static final long serialVersionUID = 25550720001L;
	
	/**
	 * Starts as "N" and is set to "Y" by processOK when the flag of the requested step is not '1';
	 * getNBCode returns it. Being static, it keeps the last value set for every later caller in
	 * the same JVM.
	 */
	static String nbCode = "N";
	
	/**
	 * Replaced by a new Vector at the start of every insertGIOToWorkRe call and filled on its 'P'
	 * path only; getVectorFWK hands out whatever the latest call left.
	 */
	public static Vector vfwk;

	
	/** TRANS Code */
	public static final int nbTrans = 0; //New Business
	/**
	 * Each trans value is also an index into the transCode array inside processOK, whose entries
	 * name the flag fields of the process record, so the numbering and that array must stay
	 * aligned.
	 */
	public static final int nmTrans = 1; // New Mortality
	public static final int aaTrans = 2; //New Accident
	public static final int altMain = 3; //Alteration FOR MAINTAIN underwrite	
	public static final int rnTrans = 4; //Renewal
	public static final int renMain = 5; //REN Master File for underwrite
	public static final int accList = 6; //Accounting List
	public static final int submit  = 7; //Submit to Reinsure
	/**
	 * report and working are values for processOK's type argument, not trans codes, which is why
	 * they reuse 1 and 2. With report an already-done step returns quietly; with working it
	 * throws.
	 */
	public static final int report = 1;//Report	
	public static final int working = 2;//Working	
	public static final int editNB = 8; //Edit by input
	
	/**
	 * Code and name pairs. showComboReCompany adds them by fixed index in its own order, so
	 * inserting or reordering rows here changes what the combo shows.
	 */
	public static String[][] company = {
		{"MG","MERCANTILE & GENERAL REINSURANCE"},
		{"MU","MUNICH REINSURANCE COMPANY"},
		{"SR","SWISS REINSURANCE COMPANY"},
		{"TR","THAIRE LIFE ASSURANCE COMPANY LIMITED"},
		{"UN","UNION REINSURANCE COMPANY"},
		{"SC","SCOR GLOBAL LIFE"}
		};
		
	/**
	 * Four rate strings, replaced as a whole by setPremiumRate when findPremiumRate reads an
	 * ol_repmliferate row, in the order life, tpd, add, adb. getPremiumRate indexes this array,
	 * and it keeps the last rates read, whatever plan they came from.
	 */
	public static String[] pmrate={"0","0","0","0"};	
		
		
	/** process is the key of the process file record
	  */
	 public static void processOK(String process, int trans)
		 throws Exception{
		 
		 // Defaults the type to working, so a step that is already done throws instead of
		 // returning.
		 processOK(process, trans, working);

	 }
	
	 /**
	  * Reads the process record for the key twice, with Integer 1 and then Integer 2, and throws
	  * AppException when the run may not go on. That happens when submit is already done, when
	  * submit is asked for under working before the accounting list, or when the requested step is
	  * already done. nbTrans may repeat. A step not yet done sets nbCode to "Y". The second record
	  * must then carry a submit flag of '1' for nbTrans, altMain, rnTrans and accList.
	  */
	 public static void processOK(String process, int trans, int type)
		throws Exception{
		
		Object[] data = null;
		Result result = null;
		// A key that passes the M.itis test with '0' is treated as a cancelled run and stops
		// before any remote call.
		if (M.itis(process,'0'))	
			throw new AppException(ReinsMsg.ProcessCancelled);
		
		// Entries are passed to rprocessRecord.get as field names, so each must exist in the
		// Rprocess layout, and position n must match trans constant n.
		String[] transCode ={
			"nbTrans",		//0
			"nmTrans",		//1 
			"aaTrans",    //2
			"altMain",    //3
			"rnTrans",		//4 
			"renMain",    //5 
			"accList",    //6
			"submit",     //7
			"editNB"     //8
		};
			
		Rprocess rprocess = null;
		rprocess = new Rprocess();
		// Request tuple for ReinsAccess: table name with its "@" location, Integer 1, the key, and
		// two empty strings. Every table read in this class uses the same shape.
		data  = new Object[] {
								"process@unwreinstable",
								new Integer(1),
								process,
								"",
								""
							 };
		result = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								data
							 });
		
		// On failure the value holds a message string, which becomes the exception text with a
		// suffix naming the process file.
		if (result.status()!=0)		
			throw new AppException((String)result.value()+":process file");	
		
		// copy() of the Rprocess layout gives a fresh Record for putBytes to fill, so the two
		// reads below do not overwrite each other.
		Record rprocessRecord = rprocess.copy();
		rprocessRecord.putBytes((byte[])result.value());
		// The order of the tests matters. The submit flag is checked first whatever trans is, so a
		// submitted month can never be rerun. The accounting-list test then comes before the
		// per-step test.
		if (rprocessRecord.get(transCode[7]).charAt(0)=='1')
			throw new AppException(ReinsMsg.SubmitDone,"7");	
		else if (trans == submit && rprocessRecord.get(transCode[6]).charAt(0)=='0'
								  && type == working)
			throw new AppException("You should do accounting list First","0");	
		else if (rprocessRecord.get(transCode[trans]).charAt(0)=='1') {
			// For nbTrans an already-set flag is let through, so new business can be run again;
			// nbCode then keeps whatever value it had.
			if (trans == 0)
			{;}				
			else	
			{			
				// A type other than working or report neither throws nor returns and goes on to
				// the second read.
				if (type == working)																
					throw new AppException(ReinsMsg.ProcessDone + ".." + transCode[trans],"9");										 
				else if (type == report)
					return;	
			}		
		}
		else
			nbCode = "Y";
		
		// Second read of the same process key, with Integer 2; only its submit flag is examined.
		data  = new Object[] {
								"process@unwreinstable",
								new Integer(2),
								process,
								"",
								""
							 };
		result = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								data
							 });
		
		if (result.status()!=0)		
			throw new AppException((String)result.value()+":process file");	
		Record rprocessRecord2 = rprocess.copy();
		rprocessRecord2.putBytes((byte[])result.value());
		
		// Example: rnTrans with a second record whose submit flag is '0' throws InvalidMonth with
		// code "7". nmTrans, aaTrans, renMain, submit and editNB skip this test.
		if (trans == nbTrans || trans == altMain || trans == rnTrans 
							|| trans == accList)
			if (rprocessRecord2.get(transCode[7]).charAt(0)!='1')
				throw new AppException(ReinsMsg.InvalidMonth,"7");	
	}
	
	/**
	 * Reflects only the latest processOK call that reached the else branch; it is "N" until the
	 * first such call.
	 */
	public static String getNBCode(){
		return nbCode;
	}
	
	/** Get OL Company Code from Plan Code
	  */
	public static String getOLCompanyCode(String planCode){
		String companyCode = "";
		// Only the first character of the plan code decides. "T10" gives "TR", "C01" gives "SC",
		// and an unlisted letter such as 'N' falls to "MG". An empty plan code makes charAt(0)
		// throw StringIndexOutOfBoundsException.
		char type = planCode.charAt(0);
		switch (type) {
			case 'G' : companyCode = "SR";break;
			case 'A' : companyCode = "SR";break;
			case 'U' : companyCode = "UN";break;
			case 'T' : companyCode = "TR";break;
			case 'M' : companyCode = "MU";break;
			case 'S' : companyCode = "SR";break;
			case 'Q' : companyCode = "SR";break;	
			case 'C' : companyCode = "SC";break;	
			default  : companyCode = "MG";
		}
		return companyCode;
	}
	/**
	  * @param	companyCode	Company Code
	  * @return	company Name
	  */
	public static String getCompanyName(String companyCode){
		// Placeholder returned when none of the six two-character codes matches; the names
		// themselves repeat the company table.
		String companyName = "xxxxxxxxx";
		if(M.match(2,companyCode,0,"SR",0))
			companyName = "SWISS REINSURANCE COMPANY";
		else if(M.match(2,companyCode,0,"MU",0))		
			companyName = "MUNICH REINSURANCE COMPANY";
		else if(M.match(2,companyCode,0,"TR",0))	
			companyName = "THAIRE LIFE ASSURANCE COMPANY LIMITED";
		else if(M.match(2,companyCode,0,"UN",0))	
			companyName = "UNION REINSURANCE COMPANY";
		else if(M.match(2,companyCode,0,"MG",0))		
			companyName = "MERCANTILE & GENERAL REINSURANCE";
		else if(M.match(2,companyCode,0,"SC",0))	
			companyName = "SCOR GLOBAL LIFE";
		return companyName;
	}

	/// Shows Company Name in ComboBox
    public static void showComboReCompany(JComboBox jcbCompany){
    
		// Clearing first keeps repeated calls from stacking duplicate entries.
		if(jcbCompany.getItemCount()>0)
		    jcbCompany.removeAllItems();	

		// Items are added by index in the order SR, MU, TR, SC, UN, MG, not in the array's own
		// order. Each item reads as code, " : ", name.
		jcbCompany.addItem(company[2][0]+" : "+company[2][1]);
		jcbCompany.addItem(company[1][0]+" : "+company[1][1]);
		jcbCompany.addItem(company[3][0]+" : "+company[3][1]);
 		jcbCompany.addItem(company[5][0]+" : "+company[5][1]);
		jcbCompany.addItem(company[4][0]+" : "+company[4][1]);
		jcbCompany.addItem(company[0][0]+" : "+company[0][1]);

    } // showComboReCompany()
    	
	/**
	 * Turns an eight-character year-month-day string into day.month.year. Mode '1' passes the year
	 * through M.subnum with 543, and mode '0' keeps the year as given. Any other mode, or an input
	 * whose length is not 8, gives an empty string.
	 */
	public static String printDate(String dt, char mode){
		String unPrint = "";
		if(mode=='1'){	//year shifted by 543
			if (dt.length()==8)
				unPrint = dt.substring(6)+"."+dt.substring(4,6)+"."+M.subnum(dt.substring(0,4),"543");
		}else if(mode == '0'){	//year as given
			if (dt.length()==8)
				unPrint = dt.substring(6)+"."+dt.substring(4,6)+"."+dt.substring(0,4);
		}
		return unPrint;
	}
	public static String getQuarter(String dt)
	{
		// Characters 4 and 5 are read as the month. "05" lands in the 04-06 band and gives "02". A
		// month outside 01-12 leaves "00". The input needs at least six characters, or substring
		// throws.
		String quarter = "00";
		String mmth = dt.substring(4,6); 
		if (M.cmps(mmth,"01")>=0 && M.cmps(mmth,"03")<=0) 
			quarter = "01";
		else if (M.cmps(mmth,"04")>=0 && M.cmps(mmth,"06")<=0) 			
			quarter = "02";
		else if (M.cmps(mmth,"07")>=0 && M.cmps(mmth,"09")<=0) 			
			quarter = "03";
		else if (M.cmps(mmth,"10")>=0 && M.cmps(mmth,"12")<=0) 			
			quarter = "04";
		return quarter;
	}
	/**
	 * First month of a quarter: decrement, multiply by 03, fix the length to two, then increment.
	 * Quarter "02" gives 1 × 3 + 1, month 4; quarter "04" gives month 10.
	 */
	public String getMonthQ(String qt)
	{
		return M.inc(M.setlen(M.multiply(
						  M.dec(qt),"03",0),2));
	}
	/**
	 * Fills the claim-remark widgets from a remark string. getDetailOfRemark splits it into flag,
	 * cause code and other text. For CX and DE the flag combo is rebuilt and the stored flag
	 * selected. For CX, DE, DM and TD the cause code is sent to SearchDetailOfClaimCause, and its
	 * two description strings go into rows 0 and 1 of tblistC. The cause and other-text fields are
	 * then set for every alteration code.
	 */
	public static void showRemark(JComboBox cbFlag,
								  Tfield fCause, 
								  Mtable tblistC, 
								  Tfield fOther, 
								  String rCode, 
								  String altCode)
	{
		String[] detailCode = getDetailOfRemark
								  (rCode,altCode);
		String[] detailDescription  = {" "," "};
	
		int count = 0;
		
		// Clearing here means that codes other than CX and DE leave the combo empty, since only
		// those two branches refill it.
		if(cbFlag.getItemCount()>0)
		  cbFlag.removeAllItems();	
		  									  
		// altCodeOK scans two-character slots and CX is tested first, so a combined code such as
		// "DECX" takes this branch, not the DE one.
		if (altCodeOK(altCode,"CX"))
		{								 
			getComboFlagClaim(cbFlag,"CX");
			// detailCode[0] is the flag part; setComboFlagClaim selects it only when M.numeric
			// accepts it.
			if (!M.itis(detailCode[0],' '))											
				setComboFlagClaim(cbFlag,detailCode[0]);	
				
			if (!M.itis(detailCode[1],' ')){			  
				// The request passes the cause code and the alteration type. When the status is
				// non-zero, detailDescription keeps its two single-space defaults.
				Result result = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.reinsurance.SearchDetailOfClaimCause",
							new Object[] { detailCode[1],"CX" });
							
				if (result.status()==0) 
					detailDescription = (String[])result.value();	
					
				Object[] cctData = {" "}; 
			  	// Rows are appended and then written at fixed indexes 0 and 1, so the table is
			  	// expected to be empty when this method starts.
			  	if (!M.itis(detailDescription[0],' '))	{
			  		tblistC.appendRow(cctData); 
					tblistC.updateCell(0,0,detailDescription[0]);  	
    			}	
    			  	
			  	if (!M.itis(detailDescription[1],' '))	{
			  		tblistC.appendRow(cctData); 
					tblistC.updateCell(1,0,detailDescription[1]);  	
    			}

			 }	  													
			  
		}else if (altCodeOK(altCode,"DE"))												  									  
		{										
			getComboFlagClaim(cbFlag,"DE");
			if (!M.itis(detailCode[0],' '))											
				setComboFlagClaim(cbFlag,detailCode[0]);	
				
			if (!M.itis(detailCode[1],' ')){			  
				Result result = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.reinsurance.SearchDetailOfClaimCause",
							new Object[] { detailCode[1],"DE" });
				if (result.status()==0) 
					detailDescription = (String[])result.value();
					
				Object[] ddData = {" "}; 				
			  	if (!M.itis(detailDescription[0],' ')){	
			  		tblistC.appendRow(ddData); 
					tblistC.updateCell(0,0,detailDescription[0]);  	
    			}				  									  
 
			  	if (!M.itis(detailDescription[1],' ')){	
			  		tblistC.appendRow(ddData); 
					tblistC.updateCell(1,0,detailDescription[1]);  	
    			}	
			  									  
			}
 
		}else if (altCodeOK(altCode,"DM") ||
			altCodeOK(altCode,"TD"))				  
		{
			// For DM and TD the combo is left empty, and the whole altCode is sent as the type,
			// not a fixed two-letter code.
			if (!M.itis(detailCode[1],' ')){
			Result result = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.reinsurance.SearchDetailOfClaimCause",
							new Object[] { detailCode[1], altCode });
			if (result.status()==0) 
				detailDescription = (String[])result.value();
		  
			Object[] obCode = {" "}; 
			
		    if (!M.itis(detailDescription[0],' ')){	
		  		tblistC.appendRow(obCode); 
				tblistC.updateCell(0,0,detailDescription[0]);  	
    		}				  									  
 
		  	if (!M.itis(detailDescription[1],' ')){	
		  		tblistC.appendRow(obCode); 
				tblistC.updateCell(1,0,detailDescription[1]);  	
    		}	
    		}						  										  	

		}	
		// Runs for every alteration code, including codes that matched no branch, so the two
		// fields always show the parsed cause and other text.
		fCause.setText(detailCode[1]);
		fOther.setText(detailCode[2]);
	
		return;
	}
	/**
	 * Places the space-separated remark parts into three slots (flag, cause, other), defaulting to
	 * single spaces. "3 A12 note" with CX gives {"3","A12","note"}. "A12 note" with TD gives {"
	 * ","A12","note"}, and with LP gives {"A12","note"," "}. A single part "A12" fills the cause
	 * slot for TD or DM and the other slot otherwise. Three parts under any code but CX or DE, and
	 * four or more parts, leave every slot blank.
	 */
	static String[] getDetailOfRemark(String rCode, String altCode)
	{
		String tmp[] = {" "," "," "};
		String t[] = getRemark(rCode);
		int lenTemp = t.length;
		if (lenTemp == 3 
			&& (altCodeOK(altCode,"CX") || altCodeOK(altCode,"DE")))
		{
			tmp[0] = t[0]; tmp[1] = t[1]; tmp[2] = t[2];
		}
		else	 if (lenTemp == 2){
		if (altCodeOK(altCode,"TD") ||	altCodeOK(altCode,"DM"))	
		{//Remark for TD or DM  can have 1 or 2 parameters
			tmp[1] = t[0];	tmp[2] = t[1];		
		} else
		{
			tmp[0] = t[0];	tmp[1] = t[1];		
		}
		}else if (lenTemp == 1){
		if (altCodeOK(altCode,"TD") ||	altCodeOK(altCode,"DM"))	
		{//Remark for TD or DM  can have 1 or 2 parameters
			tmp[1] = t[0];			
		} else
		{
			tmp[2] = t[0];			
		}
		}
		return tmp;
	}
	/**
	 * Splits on single spaces into exactly getNoOfRemark parts. Adjacent spaces give empty parts,
	 * so "A  B" yields {"A","","B"}, and an empty code returns a zero-length array.
	 */
	static String[] getRemark(String code)
	{
		int len = code.length();
		int no = 1;
		no = getNoOfRemark(code);
		String t[] = new String[no];
		if (no == 0)
			return t;
		int i = 0;
		int j = 0;
		int k = 0;
		if (no == 1)
		{
			t[0] = code;
		}else
		{
			for (i = 0; i < len; i++)
			{
				if (code.charAt(i) == ' ')
				{
					t[j] = code.substring(k, i);
					k = i+1;
					j++;
				}
			}
			// After the loop i always equals len, so the text after the last space always becomes
			// the final part, even when it is empty.
			if (i == len)
			t[j] = code.substring(k);
		}
		return t;
	}
	/**
	 * Counts spaces and adds one for any non-empty string. "1 A12 x" has two spaces and so three
	 * parts, and a trailing space adds an empty last part.
	 */
	static int getNoOfRemark(String rCode)
	{
		int len = rCode.length();
		int i=0,j=0,no=0;
		if (len ==0) return 0;
		for (i = 0; i < len; i++)
		{
			if (rCode.charAt(i) == ' ')
			{				
				no++;
			}
		}
		if (i == len) no++;
		return no;

	
	}
	/**
	 * Tells whether type occurs at an even offset of altCode, reading it as back-to-back
	 * two-character codes. An empty altCode returns false before any match is tried.
	 */
	public static boolean altCodeOK(String altCode,String type){
		boolean found = false;			
		if (altCode.length()==0) {	
				return false;	
		}
		int i=1;
		// pos = 2*i-2 with i rising from 2 after the first pass gives offsets 0, 2, 4, and so on.
		// "DECX" matches "CX" at offset 2, while "XCXD" does not, because offset 1 is never tried.
		for (int pos=0;pos  < altCode.length();pos=2*i-2){	
			if (M.match(2,altCode,pos,type,0)){
			    found = true;
			    break;	
			}
			i++;
		}
		return found;

	}
	/**
	  * @param	cbFlag	ComboBox name
	  * @param	altCode	Alteration Code
	  */
	public static void getComboFlagClaim( JComboBox cbFlag, 
										  String altCode){
		// Option lists for each alteration code. The leading character of each item is the flag
		// value, and setComboFlagClaim relies on item n sitting at index n-1 in the CX and DE
		// lists.
		String[] flagCX = 
		{
			"1: Cancelled Riders",
			"2: Voided Accident Rider from Reinstatement Date",
			"3: Voided Policy",
			"4: Voided Accident Rider",
			"5: Voided Reinstatement",
			"6: Voided Term Rider from Reinstatement Date",
			"7: Voided Term Rider",
			"8: Voided CI Rider"
		};										
		String[] flagDE = 
		{
			"1: Life paid/Term paid/Accident paid",
			"2: Reduced paid-up/Extended Term",
			"3: Voided Policy",
			"4: Voided Accident Rider",
			"5: Voided Reinstatement",
			"6: Reject",
			"7: Reconcile(Return premium & Life paid)",
			"8: Reconcile(Life paid)",
			"9: Reduced sum assumed from age changed"
		};
		String[] flagCI = 	{
			"1: Normal",
			"2: Termination"
		};
		String[] flagLP = 
		{
			"L: Lapse",
			"O: Extended Lapsed"
		};
		String[] flagUX = 
		{
			"1: ALL",
			"2: ACC",
			"3: TERM",
			"4: CI",
			"5: All Riders"		
		};
		
		int i=0;
		// Only exact codes add items, and they append without clearing, so callers clear the combo
		// first, as showRemark does. An unknown code only clears it.
		if (M.cmps(altCode,"CX")==0)
		{
			for ( i = 0; i < flagCX.length; i++)	
				cbFlag.addItem(flagCX[i]);
		}
		else if (M.cmps(altCode,"DE")==0)
		{
		
			for ( i = 0; i < flagDE.length; i++)			
				cbFlag.addItem(flagDE[i]);
		}
		else if (M.cmps(altCode,"CI")==0)
		{
			for ( i = 0; i < flagCI.length; i++)			
				cbFlag.addItem(flagCI[i]);
		}
		else if (M.cmps(altCode,"LP")==0)
		{
			for ( i = 0; i < flagLP.length; i++)			
				cbFlag.addItem(flagLP[i]);
		}
		else if (M.cmps(altCode,"UX")==0)
		{
			for ( i = 0; i < flagUX.length; i++)			
				cbFlag.addItem(flagUX[i]);
		}
		else if(cbFlag.getItemCount()>0)
			cbFlag.removeAllItems();

	}
	 
	/**
	 * A flag whose first character is digit n selects index n-1, so "3" selects "3: Voided Policy"
	 * in either claim list. A digit 0 would pass -1, which JComboBox treats as no selection. Flags
	 * that M.numeric rejects, such as the letter codes of the LP list, select nothing.
	 */
	public static void setComboFlagClaim(JComboBox cbFlag,String flagClaim){
		if (M.numeric(flagClaim))
		{
			int idx = M.ctoi(flagClaim.substring(0,1));
			idx = idx - 1;
			cbFlag.setSelectedIndex(idx);

		}

	}	
	 
	/**
	 * The icon file is chosen by the first character: 'T' gives treaty.gif, 'F' gives
	 * facultative.gif, and anything else gives quota.gif. The name is joined directly onto the
	 * path that M.classPath returns.
	 */
	public static ImageIcon getImageTypeOfContact(String typeOfContact){	
		 
		 String imagePath = M.classPath("picture/reinsPix");
		 
		 if (typeOfContact.charAt(0)=='T'){
		 	 imagePath = imagePath + "treaty.gif";
		 	 return new ImageIcon(imagePath);
	     }else 
		 	if (typeOfContact.charAt(0)=='F'){
		
				imagePath = imagePath + "facultative.gif";
		 	 	return new ImageIcon(imagePath);
		 	}else{
				imagePath = imagePath + "quota.gif";
		 		return new ImageIcon(imagePath);			 
		 }   		
	}
	 
	/**
	 * Text for a DE flag character, the same as the DE combo items without their prefix. An
	 * unknown character returns a single space.
	 */
	public static String deFlagClaim(String acode){
		String suggest = " ";
		char temp = acode.charAt(0);
		switch(temp){
			case '1' : suggest = "Life paid/Term paid/Accident paid";break;
			case '2' : suggest = "Reduced paid-up/Extended Term";break;
			case '3' : suggest = "Voided Policy";break;
			case '4' : suggest = "Voided Accident Rider";break;
			case '5' : suggest = "Voided Reinstatement";break;
			case '6' : suggest = "Reject";break;
			case '7' : suggest = "Reconcile(Return premium & Life paid)";break;
			case '8' : suggest = "Reconcile(Life paid)";break;
			case '9' : suggest = "Reduced sum assumed from age changed";break;			
		}
		return suggest;	
	} 
	
	/**
	 * Text for a CX flag character, the same as the CX combo list; an unknown character returns a
	 * single space.
	 */
	public static String cxFlagClaim(String acode){
		String suggest = " ";
		char temp = acode.charAt(0);
		switch(temp){
			case '1' : suggest = "Cancelled Riders";break;
			case '2' : suggest = "Voided Accident Rider from Reinstatement Date";break;
			case '3' : suggest = "Voided Policy";break;
			case '4' : suggest = "Voided Accident Rider";break;
			case '5' : suggest = "Voided Reinstatement";break;
			case '6' : suggest = "Voided Term Rider from Reinstatement Date";break;
			case '7' : suggest = "Voided Term Rider";break;	
			case '8' : suggest = "Voided CI Rider";break;
		}
		return suggest;	
	}
	
	
	/**
	 * Only '1' and '2' are known; any other character returns a single space.
	 */
	public static String ciFlagClaim(String acode){
		String suggest = " ";
		char temp = acode.charAt(0);
		switch(temp){
			case '1' : suggest = "Normal";break;
			case '2' : suggest = "Termination";break;
		}
		return suggest;	
	}
		
	/**
	 * Unlike the claim lookups, an unknown character falls back to "ALL" here instead of a blank.
	 */
	public static String uxFlagRider(String acode){
		String suggest = " ";		
		char temp = acode.charAt(0);
		switch(temp){
			case '1' : suggest = "ALL";break;
			case '2' : suggest = "ACC";break;
			case '3' : suggest = "TERM";break;
			case '4' : suggest = "CI";break;
			case '5' : suggest = "All Riders";break;		
			default  : suggest = "ALL";
		}
		return suggest;					
	}
		
	/**
	 * Same mapping as uxFlagRider except code '5', which gives "Only LIFE".
	 */
	public static String riFlagRider(String acode){
		String suggest = " ";
		char temp = acode.charAt(0);	
		switch(temp){
			case '1' : suggest = "ALL";break;
			case '2' : suggest = "ACC";break;
			case '3' : suggest = "TERM";break;
			case '4' : suggest = "CI";break;
			case '5' : suggest = "Only LIFE";break;		
			default  : suggest = "ALL";
		}
		return suggest;					
	}	
	 
	/**
	 * Adds the gap between the first four characters of endDate and of startDate to year, then
	 * clamps the result to 15..80, the same bounds findAmtRisk puts on repaidup ages. A year of 30
	 * with a five-year gap gives 35, and a result of 12 is raised to 15.
	 */
	public static String PaidUpAge(String year, String startDate,String endDate){	
	 		
		 String aTemp = M.addnum(M.subnum(endDate.substring(0,4),startDate.substring(0,4)),year);		
		 if (M.cmps(aTemp,"15") < 0) aTemp = "15";
		 else if (M.cmps(aTemp,"80") > 0) aTemp = "80";
	 		 
		 return aTemp;
				
	}
	
	/**
	 * Result is sums minus (year - 1), computed by M.subnum with zero decimals.
	 */
	public static String PaidUpValue(String type,String term,String sums,String year){
		 return M.subnum(sums,M.dec(year),0);	
	}	
	 
	/**
	 * The caller's account is passed on in the pMode position and an empty string in the account
	 * position, so the account code is then looked up afresh by getAccountCode.
	 */
	public static String findPremiumRate(String planCode,
										 String company,
										 String endo,
										 String sex,
										 String rage,
										 String account,
										 boolean found) throws Exception {
		return findPremiumRate(planCode,company,endo,sex,rage,account,"",found);
	}
	/**
	 * Builds a key from release, company, age and sex, picks a rate table by plan type, account
	 * and effective date, reads one row and returns a six-character rate. repmrate is the default.
	 * UL plans use ulrepmrate, or commonreinsrate with a fixed "UA02" prefix from the later UL
	 * cutoff. The AP7 rider uses commonreinsrate. From the ol cutoff, other accounts except G01
	 * use ol_repmliferate keyed by account.
	 */
	public static String findPremiumRate(String planCode,
										 String company,
										 String endo,
										 String sex,
										 String rage,
										 String pMode,
										 String account,
										 boolean found) throws Exception {

		String release = "1";
		String[] premium = new String[2];
		Result result = null;	
		String key = "";
		
		// Release, company, age and sex each follow their own effective-date rules, so the same
		// insured can key different rows on either side of a cutoff.
		release = getReleaseNo(company,endo);
		String comp = getCompanyCodeForPremium(company,planCode,endo);
		String age = getAgeForPremium(comp,rage,endo);	
		String cSex = getSexForPremium(comp,endo,planCode,sex);
		
		// For example, release "3", company "SR", age "35" and sex "M" give "3SR35M". The key is
		// replaced below whenever another table is chosen.
		key = release + comp + age + cSex;
		System.out.println("findPremiumRate--->Key:"+key);
		
		String TableName = "repmrate@headtable";
		
		// The looked-up account replaces the argument before the D03 test, so D03 always prices
		// from the Q03 account on and after that cutoff.
		account = getAccountCode(planCode,company,account,endo);

		// String compareTo orders eight-digit year-month-day values correctly only while endo
		// keeps that exact form.
		if(planCode.trim().equals("D03") && endo.compareTo("20180401") >= 0)
		{
			account = "Q03"; 
		}

		if (PlanType.isUL(planCode)) {
			TableName = "ulrepmrate@headtable";
			if (endo.compareTo("20171001") >= 0) 
			{
				TableName = "commonreinsrate@headtable";
				key = "UA02" + age + cSex;
			}
		}
		else if (RiderType.isAp7(planCode) || planCode.trim().equals("AP7")) 
		{
			TableName = "commonreinsrate@headtable";
				// The rider key starts with M.stou of the fixed literal and a trailing space, then
				// age and sex.
				key = M.stou("อพ7 ") + age + cSex;
		}
		else if (!account.trim().equals("G01") && endo.compareTo("20180401") >= 0) {
				System.out.println("20180401 ok");
				TableName = "ol_repmliferate@headtable";
				key = account + " " + age + cSex;
				System.out.println("20180401 ok "+key);
		}

		Object[] data = new Object[] {
							TableName,
							new Integer(1),
							key,
							"",
							""
						};				
		result = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								data
						});
				
		// Any failed read, including a missing row, yields "000000" instead of an exception.
		if (result.status()!=0)	{
			premium[1]="000000";
			premium[0]="000000";
		}

		else

		{
			// The layout used to decode the bytes must follow the same table choice made above.
			// These conditions repeat that choice, and changing one without the other would decode
			// a row with the wrong layout.
			if ((PlanType.isUL(planCode) && endo.compareTo("20171001") >= 0) ||
				RiderType.isAp7(planCode) || planCode.trim().equals("AP7"))
			{
				CommonreinsrateBean commonreinsrateBean = CommonreinsrateBean.newInstance();
				Record commonreinsrateRecord = CommonreinsrateRecord.getRecord(commonreinsrateBean);
				commonreinsrateRecord.putBytes((byte[])result.value());
				premium[0] = M.setlen(M.undot(commonreinsrateRecord.get("rate")),6);
				premium[1] = M.setlen(M.undot(commonreinsrateRecord.get("rate")),6);
			}else if (!PlanType.isUL(planCode) && !account.trim().equals("G01") && endo.compareTo("20180401") >= 0) {
				Ol_repmliferateBean olRepmliferateBean = Ol_repmliferateBean.newInstance();
				Record olRepmliferateRecord = Ol_repmliferateRecord.getRecord(olRepmliferateBean);
				olRepmliferateRecord.putBytes((byte[])result.value());
				// The first six characters of the undotted life rate serve as both values. The
				// life, tpd, add and adb rates also go to pmrate for getPremiumRate.
				premium[0] = M.setlen(M.undot(olRepmliferateRecord.get("life")).substring(0, 6),6);
				premium[1] = M.setlen(M.undot(olRepmliferateRecord.get("life")).substring(0, 6),6);
				setPremiumRate(new String[]{premium[0],M.setlen(M.undot(olRepmliferateRecord.get("tpd")).substring(0, 6),6),M.setlen(M.undot(olRepmliferateRecord.get("add")).substring(0, 6),6),M.setlen(M.undot(olRepmliferateRecord.get("adb")).substring(0, 6),6)});
			}else
			{
				// repmrate rows carry separate premium and initPremium rates; the choice between
				// them is made just below.
				Rrepmrate repmrate = new Rrepmrate();
				Record rec = repmrate.copy();
				rec.putBytes((byte[])result.value());
				premium[0] = M.setlen(M.undot(rec.get("premium")),6);
				premium[1] = M.setlen(M.undot(rec.get("initPremium")),6);
			}	
		}
		
		System.out.println("premium:" +premium[0]+"  initPrem:"+premium[1]);
		
		// Only company "TR" with pMode "01" and an effective date before the later cutoff returns
		// initPremium; every other case returns premium.
		if (M.match(2,comp,0,"TR",0)) {
			if (pMode.compareTo("01") == 0
					&& endo.compareTo("20110701") < 0)
			return premium[1];
		}	
		return premium[0];
		
	}

	/**
	 * M.ctoi of type indexes pmrate, so type picks among the four rates that setPremiumRate last
	 * stored (life, tpd, add, adb).
	 */
	public static String getPremiumRate(String type){
		return pmrate[M.ctoi(type)];
	}
	/**
	 * Stores the caller's array itself; later changes to that array show through getPremiumRate.
	 */
	public static void setPremiumRate(String[] rate){
		pmrate = rate;
	}
	/**
	 * Calls the full lookup with pMode kept, an empty account that getAccountCode then resolves,
	 * and found set to true.
	 */
	public static String findPremiumRate(String planCode,
										 String company,
										 String endo,
										 String sex,
										 String rage,
										 String pMode) throws Exception {
		return findPremiumRate(planCode,company,endo,sex,rage,pMode,"",true);	
	}
	/**
	 * Adds an empty account and reaches the variant that uses the caller's release and a fixed
	 * company.
	 */
	public static String findPremiumRate(String planCode,
										 String company,
										 String endo,
										 String sex,
										 String rage,
										 String pMode,
										 String release) throws Exception {
		return findPremiumRate(planCode,company,endo,sex,rage,pMode,release,"");	
	}
	/**
	 * Variant that takes release from the caller, fixes the company to "SR" and uses sex as given.
	 * It calls RemoteTask directly and always returns premium, with no TR initPremium case. Table
	 * choice and decoding match the variant above.
	 */
	public static String findPremiumRate(String planCode,
										 String company,
										 String endo,
										 String sex,
										 String rage,
										 String pMode,
										 String release,
										 String account) throws Exception {
		String[] premium = new String[2];
		Result result = null;	
		String key = "";
		String comp = "SR";
		// With comp fixed to "SR", ages after the later cutoff are used as given; before it the
		// floor of 16 for other codes applies.
		String age = getAgeForPremium(comp,rage,endo);	
		String cSex = sex;
		
		key = release + comp + age + cSex;
		System.out.println("findPremiumRate--->Key:"+key);
		String TableName = "repmrate@headtable"; 

		account = getAccountCode(planCode,company,account,endo);

		if(planCode.trim().equals("D03") && endo.compareTo("20180401") >= 0)
		{
			account = "Q03"; 
		}

		if (PlanType.isUL(planCode)) {
			TableName = "ulrepmrate@headtable"; 
			if (endo.compareTo("20171001") >= 0) 
			{
				TableName = "commonreinsrate@headtable";
				key = "UA02" + age + cSex;
			}
		}
		else if (RiderType.isAp7(planCode) || planCode.trim().equals("AP7")) 
		{
			TableName = "commonreinsrate@headtable";
			key = M.stou("อพ7 ") + age + cSex;
		}
		else if (!PlanType.isUL(planCode) && !account.trim().equals("G01") && endo.compareTo("20180401") >= 0) {
				System.out.println("20180401 ok 1111");
				TableName = "ol_repmliferate@headtable";
				key = account + " " + age + cSex;
				System.out.println("20180401 ok 1111 "+key);
		}


		// Wrapped one level deeper than the PublicRte calls because RemoteTask.exec receives the
		// ForwardRequest arguments directly.
		Object[] data = new Object[] {
							"searchcunderwrite",
							"rte.search.underwrite.reinsurance.ReinsAccess",
							new Object[] {
								TableName,
								new Integer(1),
								key,
								"",
								""
							}
						};				
		result = new RemoteTask("blcunderwrite")
							.exec( "rte.ForwardRequest",
								data);
		
		if (result.status()!=0)	{
			premium[1]="000000";
			premium[0]="000000";

		}

		else

		{
			if ((PlanType.isUL(planCode) && endo.compareTo("20171001") >= 0) ||
				RiderType.isAp7(planCode) || planCode.trim().equals("AP7"))
			
			{
				CommonreinsrateBean commonreinsrateBean = CommonreinsrateBean.newInstance();
				Record commonreinsrateRecord = CommonreinsrateRecord.getRecord(commonreinsrateBean);
				commonreinsrateRecord.putBytes((byte[])result.value());
				premium[0] = M.setlen(M.undot(commonreinsrateRecord.get("rate")),6);
				premium[1] = M.setlen(M.undot(commonreinsrateRecord.get("rate")),6);
			}else if (!PlanType.isUL(planCode) && !account.trim().equals("G01") && endo.compareTo("20180401") >= 0) {
				Ol_repmliferateBean olRepmliferateBean = Ol_repmliferateBean.newInstance();
				Record olRepmliferateRecord = Ol_repmliferateRecord.getRecord(olRepmliferateBean);
				olRepmliferateRecord.putBytes((byte[])result.value());
				premium[0] = M.setlen(M.undot(olRepmliferateRecord.get("life")).substring(0, 6),6);
				premium[1] = M.setlen(M.undot(olRepmliferateRecord.get("life")).substring(0, 6),6);
				setPremiumRate(new String[]{premium[0],M.setlen(M.undot(olRepmliferateRecord.get("tpd")).substring(0, 6),6),M.setlen(M.undot(olRepmliferateRecord.get("add")).substring(0, 6),6),M.setlen(M.undot(olRepmliferateRecord.get("adb")).substring(0, 6),6)});
			}
			else
			{
				Rrepmrate repmrate = new Rrepmrate();
				Record rec = repmrate.copy();
				rec.putBytes((byte[])result.value());
				premium[0] = M.setlen(M.undot(rec.get("premium")),6);
				premium[1] = M.setlen(M.undot(rec.get("initPremium")),6);
			}	
		}

		return premium[0];
		 
	}
	 
	/**
	 * Rate per thousand of sum: rate times sums, divided by 1000, fixed to ten characters and then
	 * given two decimals by M.endot. Rate 5 with sums 200000 gives 1000 before formatting.
	 */
	public static String basicPremium(String sums,String rate) { 
		System.out.println("basicPremium:"+sums+"*"+rate);
		String premium = "0";	
		premium=M.divide(M.multiply(rate,sums,0),"1000",0);	
		
		premium = M.endot(M.setlen(premium,10),2);
		return premium;

	}

	 
	/**
	 * Fills sex and age with empty strings and the occupation class with "2".
	 */
	public static String basicPremiumAcc(String sums,
										 String eDate,
										 String plan){		
		return basicPremiumAcc(sums,eDate,plan,"","","2");
	}
	/**
	 * Adds an empty rider code, so the add rate is used rather than adb.
	 */
	public static String basicPremiumAcc(String sums,
										 String eDate,
										 String plan,
										 String sex,
										 String age,
										 String job){		
		return basicPremiumAcc(sums,eDate,plan,sex,age,job,"");
	}

	/**
	 * Accident premium per ten thousand of sum. Before the ol cutoff the rate comes from accrate
	 * through SearchReinsAccRate for the effective date. From the cutoff it is the add rate from
	 * ol_repmliferate, or adb for riders starting with the fixed prefix other than the AP7 code,
	 * multiplied by the occupation factor. Q01 and S50 then replace the rate with 07.50.
	 */
	public static String basicPremiumAcc(String sums,
										 String eDate,
										 String plan,
										 String sex,
										 String age,
										 String job,
										 String rider){		
		String premium = "0";	

		String rate = "0";
	
		if (M.cmps(eDate,"20180401") < 0){

		Result result = PublicRte.getResult(
	    					"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] 
								{
									"searchcunderwrite",
		  							"rte.search.underwrite.reinsurance.SearchReinsAccRate",
		  							new Object[] 
									{ 
										"accrate@cunderwrite",
									 	eDate
									}
		  					 	});

		if (result.status()==0)
		rate = (String)result.value();			 
		}else{

		// Key in the ol_repmliferate form also used by findPremiumRate: code, space, sex, age.
		String stm = plan + " " + sex + age;
		Object[] data = new Object[] {
							"searchcunderwrite",
							"rte.search.underwrite.reinsurance.ReinsAccess",
							new Object[] {
								"ol_repmliferate@headtable",
								new Integer(1),
								stm,
								"",
								""
							}
						};				
		Result result = new RemoteTask("blcunderwrite")
							.exec( "rte.ForwardRequest",
								data);
		
		if (result.status()!=0)	{
			rate = "0";
		}else{
			Ol_repmliferateBean olRepmliferateBean = Ol_repmliferateBean.newInstance();
			Record olRepmliferateRecord = Ol_repmliferateRecord.getRecord(olRepmliferateBean);
			olRepmliferateRecord.putBytes((byte[])result.value());
			// Seven characters of the undotted rate are cut before the length is fixed at six,
			// unlike the six-character cut in findPremiumRate.
			String s = M.setlen(M.undot(olRepmliferateRecord.get("add")).substring(0, 7),6);
			if(rider.trim().length() > 0 && rider.startsWith(M.stou("อพ")) && !rider.trim().equals(M.stou("อพ7")))
			s = M.setlen(M.undot(olRepmliferateRecord.get("adb")).substring(0, 7),6);
			// Factor by class: 1 gives 1.00, 2 gives 1.25, 3 gives 1.75, 4 gives 2.50. Any other
			// class code is passed through unchanged as the factor.
			rate = M.multiply(s,getOccupationRate(job),0);
			rate = M.setlen(rate, 6);
		}


		}
		
		String extra = "0";
		String extraRate = "0";
		// All three branches use sums × rate / 10000, fixed to ten characters; only Q01 and S50
		// replace the rate first. Sums 100000 at 07.50 gives 75.
		if (plan.equals("S05") || plan.equals("S60") ||
			plan.equals("T30") || plan.equals("M30")){
			System.out.println("comDate:"+eDate+"  rate:"+rate);
			premium = M.setlen(M.divide(M.multiply(sums,rate,0),"10000",0),10);
		}else if (plan.equals("Q01") || plan.equals("S50")){
			rate = "07.50";
			System.out.println("comDate:"+eDate+"  rate:"+rate);			
			premium = M.setlen(M.divide(M.multiply(sums,rate,0),"10000",0),10);
		}else
		{
			System.out.println("comDate:"+eDate+"  rate:"+rate);
			premium = M.setlen(M.divide(M.multiply(sums,rate,0),"10000",0),10);
		}
							
		premium = M.endot(premium,2);
		return premium;

	}

	/**
	 * Extra life premium (sums × basicRate + extra × rate) / 1000, fixed to ten characters with
	 * two decimals. rate51 is cleared once age passes lAge, and basicRate once age passes lAge51;
	 * rate51 only takes part in the test that decides whether to compute. Sums 100000, basicRate
	 * 2, extra 50000 and rate 3 give (200000 + 150000) / 1000 = 350.
	 */
	public static String extraPremiumLife(String type,
										  String sums,
										  String extra,
										  String rate,
										  String rate51,
										  String basicRate,
										  String lAge,
										  String lAge51,
										  String age)
	{
		String premium = "0";	
		String prem = "0";
		String premiumE = "0";
		
		// Ages are compared as strings through M.cmps, so age, lAge and lAge51 should share one
		// width.
		if (M.cmps(age,lAge) > 0) rate51 = M.clears('0',6);
		if (M.cmps(age,lAge51) > 0) basicRate = M.clears('0',6);
		
		if (!M.itis(rate,'0') || !M.itis(rate51,'0') || !M.itis(basicRate,'0'))
		{
			premiumE = M.multiply(extra,rate,0);
			premium = M.divide(
							M.addnum(
								M.multiply(sums,basicRate,0)
								,premiumE,0),"1000",0);
		}				
		premium = M.setlen(premium,10);
		premium = M.endot(premium,2);	
		return premium;
	}
	/**
	 * Same formula as extraPremiumLife, but passing lAge also clears rate, so the extra part drops
	 * out and only the basic part is left while age stays within lAge51.
	 */
	public static String extraPremiumTerm(String type,
										  String sums,
										  String extra,
										  String rate,
										  String rate51,
										  String basicRate,
										  String lAge,
										  String lAge51,
										  String age)
	{
		String premium = "0";	
		String prem = "0";
		String premiumE = "0";
		
		// Past both limits all three rates are cleared, the test below fails, and the result is a
		// formatted zero.
		if (M.cmps(age,lAge) > 0)
		{ 
			rate51 = M.clears('0',6);
			rate = M.clears('0',6);
		}
		if (M.cmps(age,lAge51) > 0) basicRate = M.clears('0',6);
		
		if (!M.itis(rate,'0') || !M.itis(rate51,'0') || !M.itis(basicRate,'0'))
		{
			premiumE = M.multiply(extra,rate,0);
			premium = M.divide(
							M.addnum(
								M.multiply(sums,basicRate,0)
								,premiumE,0),"1000",0);
		}				
		premium = M.setlen(premium,10);
		premium = M.endot(premium,2);	
		return premium;
	}
	
	/**
	 * extra is a loading such as 150, and the premium is sums × (extra/100 - 1.00): extra 150 on
	 * sums 2000 gives 2000 × 0.50 = 1000. An extra that passes the M.itis test with '0' skips the
	 * calculation.
	 */
	public static String extraPremiumAcc(String sums,String extra)
	{
		String premium = "0";	
		// extra is a percentage of the sum
		
		if (!M.itis(extra,'0') ) 
		{
			premium = M.multiply(sums,
									M.subnum(
										M.divide(extra,"100",2),"1.00",2),0);
		}				
		premium = M.setlen(premium,10); 
		premium = M.endot(premium,2);
		return premium;
	}
	

	/**
	 * Release digit that starts every repmrate key. MG gives 2 from its own cutoff and 1 before
	 * it; every other code gives 3 from the later cutoff and 1 before. Only the first two
	 * characters of comp are compared.
	 */
	public static String getReleaseNo(String comp,String eDate) 		
	{
		if (M.match(2,comp,0,"MG",0)){ 	
			if (M.cmps(eDate,"19880701") >= 0)
			return "2"; else return "1";
		} else
		{
			if (M.cmps(eDate,"20110701") >= 0)
			return "3"; else return "1";
		}
	}
		
	/**
	 * Company part of the premium key. From the later cutoff every company prices as "SR". Before
	 * it, SC becomes TR; SR and MU become UN; TR from the middle cutoff becomes UN for plans
	 * isNewPlan accepts and stays TR otherwise. Other codes pass through unchanged.
	 */
	public static String getCompanyCodeForPremium(String company,String planCode,String eDate)
	{
		String comp = company;
		if (M.cmps(eDate,"20110701") >= 0)
		{
			comp = "SR";
		}
		else {
				// SC is mapped before the TR test, but that test reads the original company
				// argument, so SC stays TR. Company "TR" with plan "N20" stays TR, while "N50"
				// becomes UN.
				if ((company.trim()).compareTo("SC") == 0) 
					comp = "TR";
					
				if (M.match(2,company,0,"SR",0) || M.match(2,company,0,"MU",0))
				{
					comp = "UN";	
				}else if (M.match(2,company,0,"TR",0) && M.cmps(eDate,"20010801") >= 0)
				{
					if (!isNewPlan(planCode))
					{
						comp = "TR";
					}else
					{
						comp = "UN";
					}	
				}
		}			
		return comp;
	} 


	/**
	 * From the later cutoff the age is only fixed to two characters. Before it, each company has a
	 * minimum age: 20 for MG, 15 for UN and MU, 16 otherwise. Age "12" under UN gives "15", and
	 * "30" stays "30".
	 */
	public static String getAgeForPremium(String comp,String age,String eDate)
	{		

		if (M.cmps(eDate,"20110701") >= 0)
		{
			return M.setlen(age,2);
		}
		else
		{
			String mAge = "";
			String subAge = "";
			
			if (M.match(2,comp,0,"MG",0)){ 
				mAge = "20";
			}else if (M.match(2,comp,0,"UN",0)) {
				mAge = "15";
			}else if (M.match(2,comp,0,"MU",0)) {
				mAge = "15";
			}else {
				mAge = "16";
			}
			if (M.cmps(age,mAge) < 0)
			{
				subAge = mAge;
			}else
			{
				subAge = age;
			}
			return M.setlen(subAge,2);
		}
	} 

	/* Get Sex Code for find Premium Rate
	 * Compare by Effective Date and Plan code
	 */
	public static String getSexForPremium(String comp,
										  String eDate,
										  String planCode,
										  String sex){				  
		// MG and TR rows have no sex, so a blank is returned. UN uses a blank before the middle
		// cutoff, sex only for plans isNewPlan accepts in the short window after it, and sex from
		// then on. SR always uses sex. Any other code returns "", which makes the key one
		// character shorter.
		System.out.println("getSexBase===>"+comp +" "+eDate+" "+planCode);									  
		String retSex = "";
		if (M.match(2,comp,0,"MG",0) || M.match(2,comp,0,"TR",0))	
		{
			retSex = " ";
		}else
		if (M.match(2,comp,0,"UN",0))
		{
			if (M.cmps(eDate,"20010801") < 0)
			{
				retSex = " ";
			}else if (M.cmps(eDate,"20010801") >= 0 &&
						M.cmps(eDate,"20020101") < 0)
			{
				if (isNewPlan(planCode))
				{
					retSex = sex;
				}else
				{
					retSex = " ";
				}
			}else
			{
				retSex = sex;
			}
		}else if (M.match(2,comp,0,"SR",0))
		{
			retSex = sex;
		}
		return retSex;
	} // getSexBase
	/**
	 * Decides by the first character and, for N, P, A, B and C, by the second as well. "N2.." and
	 * "A4.." are false, "N5.." and "A7.." are true, E, S, T, W and Z are always true, and other
	 * letters are false. A one-character code starting N, P, A, B or C makes substring(1,2) throw
	 * StringIndexOutOfBoundsException.
	 */
	public static boolean isNewPlan(String planCode)
	{
		switch (planCode.charAt(0))
		{
			case 'N' :
				if ("123".indexOf(planCode.substring(1,2)) >= 0)
					return false;
				else
					return true;
			case 'P' :
				if ("123".indexOf(planCode.substring(1,2)) >= 0)
					return false;
				else
					return true;
			case 'E' :
				return true;
			case 'S' : 
				return true;
			case 'A' : 
				if ("12345".indexOf(planCode.substring(1,2)) >= 0)
					return false;
				else
					return true;
			case 'B' : 
				if ("12345".indexOf(planCode.substring(1,2)) >= 0)
					return false;
				else
					return true;
			case 'C' : 
				if ("12345".indexOf(planCode.substring(1,2)) >= 0)
					return false;
				else
					return true;
			case 'T' :
				return true;
			case 'W' :
				return true; 
			case 'Z' :
				return true; 		
			default:
				return false;
		}
	}
	
	
	/**
	 * Joins prefix, first name and last name. A prefix that does not end in '.' gets a space, one
	 * that ends in '.' is joined directly, and an empty prefix adds nothing. Two spaces go before
	 * the last name, which is not trimmed, so "X", "Y " and "Z" give "X Y  Z".
	 */
	public static String getInsuredName (String pre,
										 String name,
										 String last){

		String aN = "";
		String preName = pre.trim();
		String full = "";
		if (preName.length()==0) 
			preName = preName;								
		else if (preName.charAt(preName.length() - 1) != '.')
			preName = preName +" ";		
		
		full = preName + name.trim();
		return full + "  " + last;		 

	}


	/**
	 * Like getInsuredName, but every part is trimmed and one space goes before the last name. A
	 * prefix that is empty or passes the M.itis test with a space counts as no prefix.
	 */
	public static String uniteName(String pre, String fname, String lname)
	{

		String full = "";
		if (pre.length() == 0 || M.itis(pre,' '))
		{
			full  = fname.trim() + " " + lname.trim();
		}else
		{
			if (pre.trim().charAt(pre.trim().length() -1) == '.')
			{ // prename ending with a dot is joined directly
				full = pre.trim()+fname.trim()+" "+lname.trim();
			}else
			{
				full = pre.trim()+" "+fname.trim()+" "+lname.trim();
			}	
		}
		return full;
	} 


	/**
	 * Ten-digit amount at risk for a base plan in policy year pYr. EV returns zeros and UL returns
	 * sums as given. Plans 71-76 under a company starting with 'M' use mamtrisk. Other non-term
	 * plans, four-character TE plans and TG1 use amountrisk, with a year-01 row as the base. Other
	 * term plans take the sum itself. Mode 'N' divides by a fixed figure; any other mode divides
	 * by the year-01 amount.
	 */
	public static String findNAR(String company,
		String plan, String sex, String iAge,String pYr,String sums, String mode) throws Exception{
	
		System.out.println("---in findNAR---"+pYr);
		String nAR = "0000000000";
		String t = sums;
		// Float.parseFloat throws NumberFormatException when sums is not numeric, before any
		// lookup is made.
		float tempA = Float.parseFloat(sums);
		String remainSum = "0000000000";
		String amtKey = "", amtMDRKey = "";
		String AmtRiskRate = "0";
		Result data = null;
		Ramountrisk amountRisk = null;
		
		// Exact string comparison, so a plan code with trailing spaces does not match.
		if (plan.compareTo("EV") == 0) return M.clears('0',10);
		if (PlanType.isUL(plan)) return sums;
		else	if (company.charAt(0) == 'M'	&& 
				(plan.compareTo("71") == 0 || 
				plan.compareTo("72") == 0 ||
				plan.compareTo("73") == 0 ||
				plan.compareTo("74") == 0 ||
				plan.compareTo("75") == 0 ||
				plan.compareTo("76") == 0 ))
		{/// For MAM Type
		
			// Basic amount risk of policy year 01
			Rmamtrisk amountRiskMAM = new Rmamtrisk();			
			// mamtrisk key: Insure.planSet of the plan, two-digit issue age, then year "01". That
			// row's amount is the divisor when mode is not 'N'.
			amtMDRKey = Insure.planSet(plan) + M.setlen(iAge,2) + "01";
			data = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								new Object[] {
									"mamtrisk@headtable",
									new Integer(1),
									amtMDRKey,
									 "",
									 ""
								}
						   });
					   
			if (data.status() == 0){					   
				Record amountRiskMAMRecord = amountRiskMAM.copy();
				amountRiskMAMRecord.putBytes((byte[])data.value());
				String amtT = M.undot(amountRiskMAMRecord.get("amount"));
				// Amount risk of the policy year
				amtMDRKey = Insure.planSet(plan) + M.setlen(iAge,2) + M.setlen(pYr,2);
				data = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								new Object[] {
									"mamtrisk@headtable",
									new Integer(1),
									amtMDRKey,
									 "",
									 ""
								}
						   });

				if (data.status()==0){  //any data found
					Record amountRiskMAMRecord2 = amountRiskMAM.copy();
					amountRiskMAMRecord2.putBytes((byte[])data.value());
					AmtRiskRate = M.undot(amountRiskMAMRecord2.get("amount"));
						// Mode 'N' gives rate × sum / 10000000; otherwise rate × sum / year-01
						// amount. Sum 1000000 at rate 800000 in mode 'N' gives 80000. A missing
						// row at either read leaves zeros.
						String tx = M.multiply(AmtRiskRate,t,0);
						if (mode.charAt(0) == 'N')							
							nAR = M.divide(tx,"10000000",0);
						else
							nAR = M.divide(tx,amtT,0);
					nAR = M.setlen(nAR,10);
				} else nAR = M.clears('0',10);
			} else nAR =  M.clears('0',10);		
	
		}else
		{
		
		// plan2 is used only for the amountrisk keys; the original plan still drives the
		// endowment, times and term tests below.
		String plan2 = Insure.findPlanForAmount(plan);
				// For the listed two-character endowment plans, t is replaced by
				// Insure.getEndowmentSum before any risk step.
				if (plan.trim().length() == 2)
				{
					if (plan.compareTo("A1") == 0 ||
						plan.compareTo("A2") == 0 ||
						plan.compareTo("A3") == 0 ||
						plan.compareTo("A4") == 0 ||
						plan.compareTo("A5") == 0 ||
						plan.compareTo("B1") == 0 ||							
						plan.compareTo("B2") == 0 ||
						plan.compareTo("B3") == 0 ||
						plan.compareTo("B4") == 0 ||
						plan.compareTo("B5") == 0 ||
						plan.compareTo("C1") == 0 ||
						plan.compareTo("C2") == 0 ||
						plan.compareTo("C3") == 0 ||
						plan.compareTo("C4") == 0 ||
						plan.compareTo("C5") == 0 ||
						plan.compareTo("71") == 0 ||
						plan.compareTo("72") == 0 ||										
						plan.compareTo("73") == 0 ||
						plan.compareTo("74") == 0 ||										
						plan.compareTo("75") == 0 ||
						plan.compareTo("76") == 0)
					{									
						t = Insure.getEndowmentSum(plan,sums);
					
					}
				}	
					
				// When Insure.planXtimes is above 1, the company does not start with 'M' and the
				// plan is not one of the listed P codes, the part of t above sums is held in
				// remainSum and the risk uses sums only. For example, t 3000000 and sums 1000000
				// give remainSum 2000000 and t 1000000.
				if (Insure.planXtimes(company,plan) > 1 && 
					company.charAt(0) != 'M' && 
					plan.compareTo("PA") != 0 &&
					plan.compareTo("PB") != 0 &&
					plan.compareTo("PC") != 0 &&
					plan.compareTo("PD") != 0 &&
					plan.compareTo("PE") != 0 &&
					plan.compareTo("PF") != 0 &&
					plan.compareTo("PG") != 0 &&
					plan.compareTo("PH") != 0 &&
					plan.compareTo("PJ") != 0 &&
					plan.compareTo("PK") != 0 &&
					plan.compareTo("PL") != 0 &&
					plan.compareTo("PM") != 0)
				{
					remainSum = M.subnum(t,sums);
					t = sums;
				}
		
		// The amountrisk path covers non-term plans plus four-character TE plans and TG1; all
		// other term plans fall to the else branch and risk t as is.
		if (!PlanType.isTermPlan(plan) || 
			(plan.trim().length() ==4  &&
			plan.substring(0,2).compareTo("TE") == 0) ||
			 plan.trim().compareTo("TG1") == 0)
		{

		/// Find Amount Risk from amountrisk@headtable

				amountRisk  = new Ramountrisk();
			// Basic amount risk of policy year 01
			String mYear = Insure.medianAge(plan2,iAge);
			// Key: planSet of plan2, sex, two-digit median age from Insure.medianAge, and policy
			// year; this first read uses "01".
			String stm = Insure.planSet(plan2) + sex + M.setlen(mYear,2) + "01";
			System.out.println("1^^^^^^^^^^^^^^^^^^^^^ in FindRish"+stm);
			data = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								new Object[] {
									"amountrisk@headtable",
									new Integer(1),
									stm,
									 "",
									 ""
								}
						   });
					   
			if (data.status()==0){					   
				Record amountRiskRecord = amountRisk.copy();
				amountRiskRecord.putBytes((byte[])data.value());
				String amtT = amountRiskRecord.get("amount");
				
				// Amount risk of the policy year
				amtKey = Insure.planSet(plan2) + sex + M.setlen(mYear,2) + M.setlen(pYr,2);
				System.out.println("2^^^^^^^^^^^^^^^^^^^^^ in FindRish"+amtKey + " A"+ pYr + "A");
				data = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								new Object[] {
									"amountrisk@headtable",
									new Integer(1),
									amtKey,
									 "",
									 ""
								}
						   });

				if (data.status()==0){  //any data found
					Record amountRiskRecord2 = amountRisk.copy();
					amountRiskRecord2.putBytes((byte[])data.value());
					String dd = amountRiskRecord2.get("amount");
					System.out.println("findNAR Rate====>"+dd+" "+amtT);
					// Mode 'N' gives amount × t / 1000; otherwise amount × t / year-01 amount, so
					// the year-01 row acts as the base. An amount of 950 with t 100000 in mode 'N'
					// gives 95000.
					AmtRiskRate = M.multiply(dd,t,0);
					if (mode.charAt(0) == 'N')
						nAR = M.divide(AmtRiskRate,"1000",0);
					else
						nAR = M.divide(AmtRiskRate,amtT,0);					
					nAR = M.setlen(nAR,10);
				} else nAR =  M.clears('0',10);	
			} else 
			{ 
					// With no sex-specific year-01 row, the policy-year row is tried with a blank
					// in place of sex. This path uses sums, not t, per 1000, and mode 'O' divides
					// the result by planXtimes.
					System.out.println("RS = "+data.status()+" "+data.value().toString());				
					amtKey = Insure.planSet(plan2) + " " + M.setlen(mYear,2) + M.setlen(pYr,2);
					System.out.println("3^^^^^^^^^^^^^^^^^^^^^ in FindRish"+amtKey);
					data = PublicRte.getResult(
							"blcunderwrite",
							"rte.ForwardRequest",
							new Object[] {
								"searchcunderwrite",
								"rte.search.underwrite.reinsurance.ReinsAccess",
								new Object[] {
									"amountrisk@headtable",
									new Integer(1),
									amtKey,
									 "",
									 ""
								}
						   });

				if (data.status()==0){  //any data found
					Record amountRiskRecord2 = amountRisk.copy();
					amountRiskRecord2.putBytes((byte[])data.value());
					String dd = amountRiskRecord2.get("amount");
					int nxt = Insure.planXtimes(company,plan);
						String tx = M.divide(M.multiply(sums,dd,0),
									"1000",0);
					if (mode.charAt(0) == 'O')
						tx = M.divide(tx,M.itoc(nxt),0);					 
					nAR = M.setlen(tx,10);
				} else nAR =  M.clears('0',10);	

			}
		} else 
		{ 
			// Term plan: the sum itself is at risk
			nAR = M.setlen(t,10);
		}
		
		// In mode 'O' the held-back excess is divided by Insure.planTimes before it is added back.
		// remainSum 2000000 with a divisor of 2 adds 1000000.
		if (!M.itis(remainSum,'0'))
		{
			if (mode.charAt(0) == 'O')
			{
				remainSum = M.divide(remainSum,Insure.planTimes(plan),0);
				System.out.println("2^^^^^^^^^^^^^^^^^^^^^ in RemainSum"+amtKey);
			}	
			nAR = M.addnum(nAR,remainSum); 
		}
	 }
					
	  nAR = M.setlen(nAR,10);
		
	 System.out.println("---in findNAR---return nar="+nAR);	
	 return nAR;

	}
	
		
	
	/**
	 * Rider risk from amountrisk with key planSet, sex, two-digit age and policy year: sum ×
	 * amount / 1000. Unlike findNAR there is no year-01 base and no retry with a blank sex. A
	 * missing row gives "0" fixed to ten characters.
	 */
	public static String findNAR_Rider(String rider, String sex, String age, String polYear, String sum) throws Exception {
		
			System.out.println("rider \t: " + rider + " sex \t: " + sex);
			System.out.println("age \t: " + age + " polYear\t: " + polYear);
			System.out.println("sum\t\t: " + sum);
			Ramountrisk amountRisk  = new Ramountrisk();
			String nar = "0";
			String key = Insure.planSet(rider) + sex + M.setlen(age,2) + M.setlen(polYear,2);
			Result result = PublicRte.getResult(
										  "blcunderwrite",
										  "rte.ForwardRequest",
										  new Object[] {
														 "searchcunderwrite",
														 "rte.search.underwrite.reinsurance.ReinsAccess",
														 new Object[] {
																	   "amountrisk@headtable",
																	   new Integer(1),
																	   key,
																	   "",
																		""
																	   }
												   });
			if(result.status()==0)
			{
				Record record = amountRisk.copy();
				record.putBytes((byte[])result.value());
				System.out.println("equal ok " + record.get("amount"));
				nar = M.divide(M.multiply(sum,record.get("amount"),0),"1000",0);
			}
			
			nar = M.setlen(nar,10);
			
			System.out.println("nar : " + nar);
			
		return nar;
	}
	
	
	  /**
	   *
	   * @param startDate	Issue Date
	   * @param insAge		Insured Age
	   * @param entryDate	Entry DATE
	   * @return				Minimum Accidental Year
	   */
	public static String  minAccYear(String startDate,
									String insAge,
									String entryDate){
		// An insured age of 65 or more gives "00". Otherwise the two date arguments are subtracted
		// as given and the difference is fixed to two characters.
		if (M.cmps(insAge,"65") >= 0)
				return "00";
		else
		return M.setlen(M.subnum(entryDate,startDate),2);

	}
	
	 
    /**
     * Four cession-letter slots per company. SR and UN share A, S, U and G; MU, TR and SC fill
     * only the first slot; MG and unknown codes keep four blanks.
     */
    public static String[] getCessionCode(String compCode)
    {
    	String [] cessionCode = {" "," "," "," "};
		
	    if (M.match(2,compCode,0,"SR",0) || M.match(2,compCode,0,"UN",0)){	
			cessionCode[0] = "A"; 
			cessionCode[1] = "S"; 
			cessionCode[2] = "U";
			cessionCode[3] = "G";	
							
		}else if (M.match(2,compCode,0,"MU",0)){ // Munich
			cessionCode[0] = "M"; 
			
		}else if (M.match(2,compCode,0,"TR",0)){
			cessionCode[0] = "T"; 
		}else if (M.match(2,compCode,0,"SC",0)){ // SCOR GLOBAL LIFE
			cessionCode[0] = "C"; 
		}
		
	return cessionCode;
    }
	   
	   /**
	   *
	   * @param plan 	Plan Code
	   * @param sex		sex
	   * @param age		MEDIAN Age
	   * @param year		Policy Year
	   * @return			Expense and premium rate of that year
	   */

	public static String[] findExpmRate(String plan, 
										String sex,
										String age, 
										String year)
	{
		// Sends plan, sex, median age and year to the FindExpmRate service and returns its value
		// cast to String[]; the status is not examined.
		System.out.println("findExpmRate+=====>"+plan+" "+sex+" "+age+" "+year);
		Result result = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.reinsurance.FindExpmRate",
							new Object[] { 
								plan,
								sex, 
								age,
								year
							 });
		System.out.println("findExpmRate+=====>END");					 							 					

		return (String[])result.value();
	}
	
	/**
	 * Year gap plus one when cDate's month and day are on or after iDate's. A current date just
	 * past the issue anniversary three years on gives "04"; one just before it gives "03".
	 */
	public static String policyYear(String iDate,
									String cDate) {
		
		String pYear = M.setlen(M.subnum(cDate.substring(0,4),iDate.substring(0,4),0),2);
		
		if (M.cmps(cDate.substring(4),iDate.substring(4)) >= 0)
			pYear = M.inc(pYear);	
			
	return M.setlen(pYear,2);
	}
	 
	/**
	 * Splits a name into up to three pieces at each '.' or ' ', keeping the delimiter on its
	 * piece; slot 3 is never filled. "X.Y Z" gives {"X.","Y ","Z",""}. Once j reaches 2, further
	 * pieces are appended to slot 2, so "A B C D" gives {"A ","B ","C D",""}.
	 */
	public static String[] splitName(String name){
		String [] sName = {"","","",""};
		int endI = name.length();
		int a = 0,j = 0,i = 0;

        while (a < endI){
            switch(name.charAt(a))
            {
                case '.' : sName[j] = sName[j] + name.substring(i,a+1); i=a+1;if (j < 2){ j++;}break;
                case ' ' : sName[j] = sName[j] + name.substring(i,a+1); i=a+1;if (j < 2){ j++;}break;                
            }
        	a++;
       }
	   sName[j] = sName[j] + name.substring(i,a);
	return sName;
	} 
	 
	/**
	 * Returns the first and last day of the calendar quarter that holds qDate's month, in qDate's
	 * year. A month outside 1-12 leaves both results as "00000000".
	 */
	public static String[] startEndDate(String qDate)
	{
		String[] tmp = {"00000000","00000000"};
		switch(M.ctoi(qDate.substring(4,6))){
			case 1 :
			case 2 :
			case 3 : 
				tmp[0] = qDate.substring(0,4) + "0101";
				tmp[1] = qDate.substring(0,4) + "0331";
				break;			
			case 4 :
			case 5 :
			case 6 : 
				tmp[0] = qDate.substring(0,4) + "0401";
				tmp[1] = qDate.substring(0,4) + "0630";
				break;			
			case 7 :
			case 8 :
			case 9 : 
				tmp[0] = qDate.substring(0,4) + "0701";
				tmp[1] = qDate.substring(0,4) + "0930";
				break;			
			case 10:
			case 11:
			case 12: 
				tmp[0] = qDate.substring(0,4) + "1001";
				tmp[1] = qDate.substring(0,4) + "1231";
				break;	
		}
		return tmp;
	}

	/**
	 * When cDate's month is on or after iDate's, the year gap is taken plus one when month and day
	 * are both on or after. In an earlier month the plain gap is used. So the same month with an
	 * earlier day gives the gap without the increment.
	 */
	public static String findPeriod(String iDate, String cDate)
	{
		String period = "";
		String pYear;
		if (M.cmps(cDate.substring(4,6),iDate.substring(4,6)) >= 0)
		{
			pYear = M.setlen(M.subnum(cDate.substring(0,4),iDate.substring(0,4),0),2);
			if (M.cmps(cDate.substring(4,8),iDate.substring(4,8)) >= 0)
				pYear = M.inc(pYear);
		}else
			pYear = M.subnum(cDate.substring(0,4),iDate.substring(0,4),0);
		return M.setlen(pYear,2);
	}

	/**
	 * Date with cDate's month and day, in oDate's year when oDate's month is earlier, and in the
	 * following year when it is later. In the same month, a different day also moves to the
	 * following year, and the same day gives oDate one year on.
	 */
	public static String findEndDate(String oDate, String cDate)
	{
		String endDate = "";
		switch (M.cmps(oDate.substring(4,6),cDate.substring(4,6)))
		{
		// Only results -1, 0 and 1 from M.cmps are handled; any other value leaves the empty
		// string.
		case -1 :
				endDate = oDate.substring(0,4) + cDate.substring(4,8);
				break;
		case 0 :
				if (!M.match(2,oDate,6,cDate,6))
				{
					endDate = M.inc(oDate.substring(0,4)) + cDate.substring(4,8);
					break;
				}
				endDate = M.inc(oDate.substring(0,4)) + oDate.substring(4,8);
				break;
		case 1 :
				endDate = M.inc(oDate.substring(0,4)) + cDate.substring(4,8);
				break;
		}
		return endDate;
	}

	/**
	 * Clears each of narLife, narTerm and narAcc that is below the minimum for the effective date,
	 * the same three levels as getMinRate. D03 and ReGIO plans come back untouched. The record is
	 * changed in place and also returned.
	 */
	public static Record belowMinRate(Record rec,
									  String planCode,
									  String EffDate)
	{
		if (planCode.trim().compareTo("D03") == 0
			|| PlanType.isReGIOPlan(planCode)) 
			return rec; 
		String minRate = "";
		if (M.cmps(EffDate,"20110701") >= 0)
		{
			minRate = "200000";
		}
		else if (M.cmps(EffDate,"19900101") >= 0)
			minRate = "100000";
		else
			minRate = "010000";
			
			
		if (M.cmps(rec.get("narLife"),minRate) < 0 && 
				M.cmps(rec.get("narTerm"),minRate) < 0 &&
				M.cmps(rec.get("narAcc"),minRate) < 0)
		{	
			rec.set("narLife","0000000000");
			rec.set("narTerm","0000000000");
			rec.set("narAcc","0000000000");
		}else if (M.cmps(rec.get("narLife"),minRate) < 0
					|| M.cmps(rec.get("narTerm"),minRate) < 0
					|| M.cmps(rec.get("narAcc"),minRate) < 0)
		{
			if (M.cmps(rec.get("narLife"),minRate) < 0)
				rec.set("narLife","0000000000");
			if (M.cmps(rec.get("narTerm"),minRate) < 0)
				rec.set("narTerm","0000000000");
			if (M.cmps(rec.get("narAcc"),minRate) < 0)
				rec.set("narAcc","0000000000");
		}	
		return rec;
	}
	/**
	 * The same three thresholds by effective date that belowMinRate applies, for callers that test
	 * fields one by one.
	 */
	public static String getMinRate(String eff){
		String minRate = "";
		if (M.cmps(eff,"20110701") >= 0)
		{
			minRate = "200000";
		}
		else if (M.cmps(eff,"19900101") >= 0)
			minRate = "100000";
		else
			minRate = "010000";
		return minRate;
	
	}
	/**
	 *	@param narAcc	Amount Risk on Accidental
	 *	@param iAge	Issue Age
	 *	@param cAge	Current Age
	 *	@param accYearL	Limited Accidental Year
	 *	@return	Accidental Amount Risk
	 */
	public static String narAccOK(String narAcc, 
								  String iAge,
								  String cAge,
								  String accYearL)
	{
		// Accident risk ends at 65 or after the allowed accident years. A cAge of 65 or more
		// clears it; otherwise cover lasts min(65 - iAge, accYearL) years from iAge. iAge 50 with
		// accYearL 10 allows 10 years, so cAge 60 clears the risk and 59 keeps it.
		String nar = M.setlen(narAcc,10);
		if (!M.itis(narAcc,'0'))
		{
			if (M.cmps(cAge,"65") >= 0) 
				nar = M.clears('0',10);
			else
			{
				String axY;
				axY = M.subnum("65",iAge,0);
		        if (M.cmps(axY,accYearL) > 0)
					axY = accYearL;
					
				if (M.cmps(cAge, M.addnum(iAge,axY,0)) >= 0)
					nar = M.clears('0',10);
			}
		}
		
		System.out.println("-----narAccOK----return nar ="+nar);
		return nar;
	   }

	 /**
	   *	@param	narTerm	Term Amount Risk
	   *	@param	tYear		Term Year 
	   * @param	pCode	Plan Code of Policy
	   * @param	maxType	Maximum Term Year
	   * @return	Term	Amount Risk
	   */

	public static String narTermOK(String narTerm,
								   String tYear,
								   String pCode,
								   String maxType)
	{
		// Only plans isNewPlan accepts are capped: their term risk is cleared past term year 19 or
		// past maxType. Other plans keep it, and an input that passes the M.itis test with '0'
		// returns at once.
		String nar = M.setlen(narTerm,10);
		if (M.itis(narTerm,'0')) return nar;
		if (isNewPlan(pCode))
		{
			if (M.cmps(tYear,"19") > 0)
				nar =  M.clears('0',10);
			else
			{
				if (M.cmps(tYear,maxType)	> 0)
					nar =  M.clears('0',10);
			}					
		}
		return nar;
	   }
	   
	 /**
	   *	@param	oldfile	Old data
	   *	@param	bDate		Birth Date
	   *	@param	cDate		Current Date
	   *	@param	tYear		Year added to the age
	   *	@return	Age
	   */
	public static String findAge(String oldfile,
								 String bDate,	
								 String cDate,
								 String tYear){
		// Applies M.subnum to the year digits of bDate, or of oldfile when bDate passes the M.itis
		// test with '0', and of cDate, then adds tYear. One more is taken off when oldfile's month
		// and day come before cDate's. The month and day always come from oldfile, even when bDate
		// supplied the year.
		String age = "";
		if (M.itis(bDate,'0'))
			age = M.subnum(oldfile.substring(0,4),cDate.substring(0,4));
		else
			age = M.subnum(bDate.substring(0,4),cDate.substring(0,4));
		age = M.addnum(age,tYear);
		if(M.cmps(oldfile.substring(4,8),cDate.substring(4,8)) < 0)
			age = M.dec(age);
		return M.setlen(age,2);	
	    }
		 
	   /**
	   *	@param	iDate		Issued Date
	   *	@param	bDate		Insurance Date
	   *	@param	age		Insurance Age
	   *	@param	oldfile	Old data on  Table
	   *	@return Year of Accidental Amount Risk
	   */
	public static String findACCyear(String iDate,
									 String bDate,
									 String age,
									 String oldfile)
	{
		// Accident years are min(65 - age, oldfile - (issue year - birth year)), fixed to two
		// characters. Age 40, oldfile 60 and a 40-year gap give min(25, 20) = 20.
		System.out.println(
			"---in findACCyear "+iDate+" "+bDate+" "+age+" "+oldfile);
		String aY ,l;
		aY = M.subnum(oldfile,M.subnum(iDate.substring(0,4),bDate.substring(0,4)));
		l = M.subnum("65",age);
		if (M.cmps(l,aY)	> 0)
			l = aY;
		return M.setlen(l,2);
	}

	   /**
	   *	@param	eDate		Entry Date
	   *	@param	rYear		Renewal Year
	   *  @return	date of the last renewal
	   */
	public static String findLastRenewal(String eDate, String rYear)
	{
		// Adds "00", then rYear minus one, then "0000" to an eight-digit date, so the decrement
		// lands in the year digits. rYear "05" adds 00040000, four years.
		return M.addnum(eDate,"00"+M.dec(rYear)+"0000",0);
	}

	/**
	 * MG limit by effective-date band. Inside each band an adbCode starting 'N' gets one figure,
	 * and in the three later bands an amount of 1000 or less gets its own figure. Dates before the
	 * earliest band return zeros.
	 */
	public static String findMGLimit(String adbCode, String eDate, String amount)
	{
		if (M.cmps(eDate,"19840101") >= 0)
		{
			if (adbCode.charAt(0) == 'N') return "0000900000";
			if (M.cmps(amount,"1000") <= 0) return "0000900000";
			return "0000450000";
		}
		if (M.cmps(eDate,"19820101") >= 0)
		{
			if (adbCode.charAt(0) == 'N') return "0000600000";
			if (M.cmps(amount,"1000") <= 0) return "0000200000";
			return "0000300000";
		}
		if (M.cmps(eDate,"19780601") >= 0)
		{
			if (adbCode.charAt(0) == 'N') return "0000450000";
			if (M.cmps(amount,"1000") <= 0) return "0000450000";
			return "0000225000";
		}
		if (M.cmps(eDate,"19770901") >= 0)
		{
			if (adbCode.charAt(0) == 'N') return "0000450000";
			return "0000225000";
		}
		if (M.cmps(eDate,"19750101") >= 0)
		{
			if (adbCode.charAt(0) == 'N') return "0000400000";
			return "0000200000";
		}
		if (M.cmps(eDate,"19701101") >= 0)
		{
			if (adbCode.charAt(0) == 'N') return "0000450000";
			return "0000225000";
		}
		return "0000000000";
	}

	   /**
	   *	@param	rDate		Current Date
	   *	@param	bDate		Birth Date
	   *	@param	cDate		Entry Date
	   *  @return	Years of amount risk
	   */
	public static String findNarYear(String rDate,
								     String bDate,
								     String cDate) {
		// Year gap between rDate and bDate, or cDate when bDate passes the M.itis test with '0',
		// plus one when rDate's month and day are on or after cDate's.
		String rYear ;
		if (M.itis(bDate,'0'))
			rYear = M.subnum(rDate.substring(0,4),cDate.substring(0,4));
		else
			rYear = M.subnum(rDate.substring(0,4),bDate.substring(0,4));
		
		rYear = M.setlen(rYear,2);
		if (M.cmps(rDate.substring(4,8),cDate.substring(4,8)) >= 0)
			rYear = M.setlen(M.inc(rYear),2);
			
		return rYear;
	}

	   /**
	   *	@param	cDate		Entry Date
	   *	@param	adbCode	ADB New Type
	   *	@param	mcCode	Class Code New Type
	   * @return	Class
	   */
   public static String convertClass(String cDate,
									 String adbCode,
									 String mcCode){
		// Class by entry-date band. In the earliest band an ADB code of N gives 1 and anything
		// else 2. In the next two bands a non-N case becomes 3 once the first three class digits
		// reach 100 or 101 respectively. From the last band every case is 1, and dates before the
		// first band give "".
		String newClass = "";
		if (M.cmps(cDate,"19701101") >= 0 &&
			M.cmps(cDate,"19780601") < 0){
			newClass = (adbCode.charAt(0)=='N')?"1":"2";
		}else
		if (M.cmps(cDate,"19780601") >= 0 &&
			M.cmps(cDate,"19790101") < 0){
			newClass = (adbCode.charAt(0)=='N')?"1":"2";	
			if (newClass.charAt(0)=='2'){
				newClass = (M.cmps(mcCode.substring(0,3),"100") < 0)?"2":"3";
			}
		}else
		if (M.cmps(cDate,"19790101") >= 0 &&
			M.cmps(cDate,"19900101") < 0){
			newClass = (adbCode.charAt(0)=='N')?"1":"2";	
			if (newClass.charAt(0)=='2'){
				newClass = (M.cmps(mcCode.substring(0,3),"101") < 0)?"2":"3";
			}
		}else
		if (M.cmps(cDate,"19900101") >= 0){
			newClass = "1";	
		}

		return newClass;
	    }

	/*	Moves the cursor to the record effective at cDate
	 */
	public static void adjustEffectiveDate(String cDate,
										   Mrecord routdate)
	{
		// Searches equal-or-greater on cDate plus a space. A row whose year is later than cDate's
		// is stepped back one, and when no row is equal or greater the last row is taken. The
		// results of previous() and last() are not checked, so the cursor may stay where the
		// search left it.
		if (routdate.equalGreat(cDate + " "))
		{
			if (M.cmps(
					routdate.get("effectiveDate").substring(0,4)
					,cDate.substring(0,4)) > 0)
				
				if (!routdate.previous()) {};
		}else
		{
			if (!routdate.last()) {};			
		}
	}

	  // cDate - oDate 
	public static String findDays(String oDate,String cDate)
	{
		// Days from oDate to the next date with cDate's month and day: in oDate's year when
		// oDate's month is earlier, and in the next year when it is later. In the same month, a
		// different day measures straight to cDate, and the same month and day gives "000".
		String d = "000";
		String date1 = "00000000";
		String date2 = "00000000";
		
		switch (M.cmps(oDate.substring(4,6),cDate.substring(4,6)))
		{
		case -1 : // oDate month before cDate month
				  	date1 = oDate;
				  	date2 = oDate.substring(0,4) + cDate.substring(4,8);
				  	break;
		case 0 : //month equal check day
				  	if (M.match(2,oDate,6,cDate,6))
				  	{}
				  	else
				  	{
				  		date1 = oDate;
				  		date2 = cDate;
				  	}
				  		break;		  			  			
		case 1 :  //oDate month after cDate month
				  		date1 = oDate;
				  		date2 = M.inc(oDate.substring(0,4)) + cDate.substring(4,8);
				  		break;	
		}
		
		
		// find number of days between date1 and date2
		if ((!M.itis(date1,'0')) && (!M.itis(date2,'0')))
		{
			byte[] b = new byte[2];
			byte[] c = new byte[3];
			
			// Both years are raised by 543 before DateInfo.calDay, whose day count is fixed to
			// three characters.
			String refDate = M.addnum(date1.substring(0,4),"0543") + date1.substring(4,8);
			String curDate =  M.addnum(date2.substring(0,4),"0543") + date2.substring(4,8); 
			System.out.println("findDay......"+refDate+" "+curDate);
		    	int nextDay = DateInfo.calDay(refDate,
										   curDate,
										   b,
										   c);
			d = (M.itoc(nextDay));	
			
		
		}	
		return M.setlen(d, 3);

	}
		
	/*----------------- find NB & New Mortality of Entry Date and Payment----*/

 	public static String[] findNBRetention(
 										
	   String narLife,
	   String narTerm,
	   String narAcc,
	   String retNB_Life,
	   String retNB_Term,
	   String retNB_Acc,
	   String fixed,
	   String planGroup2,
	   String effectiveDate)throws Exception	{
		 
	// Splits the room left under the treaty retention among life, term and accident. Life and term
	// share limit - (ret_life + ret_term), with life served first. Accident gets min(nar_acc,
	// limit - ret_acc). With limit 1000000, retained 300000 life and 200000 term, and risk 400000
	// life and 200000 term, life keeps 400000 and term 100000.
	String[] retSet = new String[3];
	// Inputs must be digit strings within int range; blanks, or ten-digit values above 2147483647,
	// make Integer.parseInt throw NumberFormatException.
	int nar_life 	= Integer.parseInt(narLife);
	int nar_term 	= Integer.parseInt(narTerm);	
	int nar_acc		= Integer.parseInt(narAcc);
	int ret_life	= Integer.parseInt(retNB_Life);
	int ret_term  = Integer.parseInt(retNB_Term);
	int ret_acc		= Integer.parseInt(retNB_Acc);

	// This call names searchcunderwrite directly instead of going through rte.ForwardRequest, and
	// reads the value as a String[] whose first entry is the treaty retention.
	Result results = PublicRte.getResult(
								 "searchcunderwrite",
							"rte.search.underwrite.reinsurance.FindTreatyRetention",
								new Object[] {
									fixed,
									planGroup2,
									effectiveDate
							   });
	String[] temp = (String [])results.value();
	int tretention = Integer.parseInt(temp[0]);
	Integer.parseInt(temp[1]);
   
	int per70 = 0;	
	per70 = tretention;

	retSet[0] = M.clears('0',8);
	retSet[1] = M.clears('0',8);
	retSet[2] = M.clears('0',8);
				   
	// Local Retention (Adjusted for portion)				   
	int tempValue  = 0;
	
		// When earlier retention already meets the limit, life and term both stay at zeros.
		if ((ret_life + ret_term)  < per70)
		{
			tempValue = per70 - ret_life - ret_term;
			if (tempValue	< 0 ) tempValue = 0;
			if (nar_life <= tempValue)
			{
				retSet[0] = M.setlen(Integer.toString(nar_life),8);
				
				tempValue = tempValue - nar_life;
				if (nar_term <= tempValue)	
					retSet[1] = M.setlen(Integer.toString(nar_term),8);
				else
					retSet[1] = M.setlen
								(Integer.toString(tempValue),8);
 
			}
			else
			{
				// When life alone is larger than the room, it takes all of it and term gets none.
				retSet[0] = M.setlen(Integer.toString(tempValue),8);
				retSet[1] = M.clears('0',8);
				
			}		
		}
		else
		{
			 retSet[0] = M.clears('0',8);
			 retSet[1] = M.clears('0',8);				 
		}	
			
		// Accident retention is figured apart from life and term, against the same limit.
		if (ret_acc < per70)
		{
			tempValue = per70 - ret_acc;
			if (tempValue < 0) tempValue  = 0;  
			 if (nar_acc <= tempValue)
				    retSet[2] = M.setlen(Integer.toString(nar_acc),8);
			 else
			    retSet[2] = M.setlen(Integer.toString(tempValue),8);	  
		}
		else
		{
			 retSet[2] = M.clears('0',8);
		}
						
	return retSet;
	  }

							

		/**
		 * Walks the GIO TempFile from its first record. For each record whose endowment date lies
		 * between the first and last records' dates, it recomputes life risk from repaidup and
		 * splits it against a cap of 3000000: retLife takes what is left of the cap, reLife the
		 * excess. A risk of zero or less marks narLife "9999999999". Once the cap is spent the
		 * last record cedes its whole risk. Exceptions are printed, not thrown.
		 */
		public static void isGIOReinsurance(TempFile file){
        String tempSum = "3000000";
		String anar = "0";
		String areS = "0";
		String areL = "0";
		
		try{
			Mrecord rRepaidup = CFile.opens("repaidup@headtable");  // GIO Repaid Up file
			try {

			// The last record is read first only to capture its endowment date as the upper bound
			// of the walk.
			boolean status = file.last();			
						String endoD = file.get("endowmentDate");
						String unused = "00000000";
						String wDate;
						System.out.println("Last -- " + endoD);
						
						
					// With a single record both bounds are the same date and the cursor stays
					// where last() put it.
					if (file.fileSize() > 1) {
						status = file.first();
						wDate = file.get("endowmentDate");
						
					}
					else
						wDate = endoD;
						
				while (status){
					 System.out.println("CMP - " +file.get("referenceNo") +" "+file.get("endowmentDate") +" "+ wDate + " " +endoD);
					 if (M.cmps(file.get("endowmentDate"), wDate) >= 0 &&  
							M.cmps(file.get("endowmentDate"), endoD) <= 0) {
						anar = findAmtRisk(
						   rRepaidup,
						   file.get("planCode"),
						   file.get("sex"),
						   file.get("insAge"),
						   file.get("polYear"),
						   file.get("sumLife"),
						   file.get("polStatus"));
						if (M.cmps(anar, "0") > 0) {
						
 							file.set("narLife",anar);
 						
							// With a cap of 3000000 and risk 3500000, retLife is 3000000, reLife
							// 500000 and the cap falls to 0. Risk 1000000 would be kept whole and
							// leave 2000000.
							if (M.cmps(tempSum,anar) < 0) {
								areS = tempSum;
								areL = M.subnum(anar, tempSum);
							}
							else  if (M.cmps(tempSum,anar) >= 0) {
								areS = anar;
								areL = "0";
							}
							file.set("retLife", M.setlen(areS,8));
							file.set("reLife", M.setlen(areL,10));
							file.update();
							tempSum = M.subnum(tempSum, areS);
						}
						else {
							file.set("narLife","9999999999");
							file.update();
						}
					 }
					 status = file.next();
					 // With the cap used up, the cursor jumps to the last record, which is stored
					 // with retLife "0" and its whole risk as reLife; the loop then goes over that
					 // record once more.
					 if (status && M.cmps(tempSum,"0") == 0) {
 						if (file.last()) {
							 anar = findAmtRisk(
							   rRepaidup,
							   file.get("planCode"),
							   file.get("sex"),
							   file.get("insAge"),
							   file.get("polYear"),
							   file.get("sumLife"),
							   file.get("polStatus"));
						   file.set("narLife",anar);
						   areL = anar;
						}
						else areL = "-000000001";
				  
						file.set("retLife","0");
						file.set("reLife",M.setlen(areL,10));
						file.update();
					 }	
  				}
			
			} finally {
			// repaidup is closed even when a lookup throws; the outer catch then only prints the
			// message.
			rRepaidup.close();
			}

          } catch (Exception e){System.out.println("err - " + e.getMessage());}
		} 

	/**
	 * Creates the record layout shared by every GIO step. Field names and widths pair by position,
	 * so both arrays must change together.
	 */
	public static TempFile buildGIOTemp(){	
	    String[] fieldsx = {
		           "applicationNo",
		           "sequenceNo",
		           "referenceNo",
		           "companyCode",
		           "planCode",
		           "effectiveDate",
		           "endowmentDate",
		           "typeOfContact",
		           "cessionNo",
		           "policyNo",
		           "status",
		           "sumLife",
		           "termSum",
		           "accidentSum",
		           "birthDate",
		           "sex",
		           "insAge",
		           "occupation",
		           "class",
		           "polYear",
		           "idNo",
		           "policyDate",
		           "narLife",
		           "retLife",
		           "reLife",
		           "premiumLife",
		           "preName",
		           "firstName",
		           "lastName",
		           "polStatus"
		      };				  
		int sizex[] = {
		            9,
                    4,
                    9,
                    2,
                    4,
                    8,
                    8,
                    1,
                    6,
                    8,
                    1,
                    10,
                    10,
                    10,
                    8,
                    1,
                    2,
                    1,
                    1,
                    2,
                    13,
                    8,
                    10,
                    8,
                    10,
                    10,
                    30,
                    30,
                    30,
                    1
                };
		TempFile tmp = new TempFile(fieldsx, sizex);
			
		/** Create Number of Key Fields**/
		String [] key = {
			"sequenceNo",
			"effectiveDate",
			"endowmentDate"
			};
		// Declares one key, built from sequenceNo, effectiveDate and endowmentDate.
		tmp.setNoOfKey(1);
		// Create Key to TmpFile
		tmp.setKey(0,key);
		return tmp;
	}

	/**
		Calculate Endowment Date for Policy
	*/
	public static String calEndowmentDate(String eDate,String cDate) {
		// Moves eDate forward by the whole years in the first two characters of
		// Insure.calPolicyAge from eDate to cDate, giving eDate's anniversary in the year reached.
		String eDcal = DateInfo.nextYear(eDate, 
						M.ctoi((Insure.calPolicyAge(eDate,cDate)).substring(0,2)));

		return eDcal;
	}
	/**
		Set Cession to Temporary File for Calculate Current Year
	*/
	public static String setGIONB(String caseType,
							TempFile tmpFile,
							Record ordmast,
							Record repol,
							String sex,
							String bDate,
							String idNo,
							Vector vfile,
							String tempSum) throws Exception
		{
		// Adds one TempFile record for a policy under GIO review and returns the cap left.
		// caseType 'N' builds a new-business record with sequence 9999, company SR and year 01,
		// and splits its repaidup risk against tempSum. Any other caseType builds a record for an
		// existing policy, takes its split from findGIOReSet and lowers tempSum by the retained
		// part. The record is added only when its life risk is positive.
		Mrecord  fordmast = null;
		Mrecord  freinsure = null;
		Mrecord  fresendowment = null;
		Mrecord  fpayment = null;
		Mrecord  fworkreins = null;

		// A non-empty vfile must hold five open files in the order ordmast, reinsure, repaidup,
		// payment, workreins; the element order is read by position.
		if (!vfile.isEmpty()) {
           	  fordmast = (Mrecord)vfile.elementAt(0);
              freinsure = (Mrecord)vfile.elementAt(1);
System.out.println("vfile REINS - " + (freinsure == null));
              fresendowment = (Mrecord)vfile.elementAt(2);
              fpayment = (Mrecord)vfile.elementAt(3);
              fworkreins = (Mrecord)vfile.elementAt(4);
              
 		}
		else {	
			fordmast = Masic.opens("ordmast@mstpolicy");
			freinsure = Masic.opens("reinsure@cunderwrite");
			fresendowment  = Masic.opens("repaidup@headtable");	
			fpayment = Masic.opens("payment@cunderwrite"); 
			fworkreins = Masic.opens("workreins@cunderwrite");
		}

		String []narSet = {"00000000","00000000","00000000"};
  		String polreport = "00";
        tmpFile.newRecord();
        // Fields that are not set below keep whatever initRecord('0') gave them.
        tmpFile.initRecord('0');
        
 		tmpFile.set("applicationNo", repol.get("applicationNo"));
        tmpFile.set("effectiveDate", DateInfo.toAD(ordmast.get("effectiveDate")));
        // The reference is "9" plus the policy number, the same prefix the GIO lookups later use
        // to find this policy's workreins row.
        tmpFile.set("referenceNo","9"+ordmast.get("policyNo"));
        tmpFile.set("planCode",ordmast.get("planCode"));
        tmpFile.set("sex", sex.substring(0,1));
        tmpFile.set("birthDate", DateInfo.toAD(bDate));
        tmpFile.set("idNo", idNo);
        tmpFile.set("policyDate", DateInfo.toAD(repol.get("policyDate")));
        tmpFile.set("occupation", ordmast.get("occupationType"));
        tmpFile.set("class",ordmast.get("class"));
        tmpFile.set("preName", repol.get("preName").trim());
        tmpFile.set("firstName", repol.get("firstName").trim());
        tmpFile.set("lastName", repol.get("lastName").trim());
        
		tmpFile.set("typeOfContact", "T");
				
		String tDate = DateInfo.toAD(repol.get("effectiveDate"));

		if (caseType.charAt(0) == 'N') {
System.out.println("SETGIONB==N==>"+tmpFile.get("effectiveDate") + " " + tDate);
			tmpFile.set("sequenceNo", "9999");
			tmpFile.set("policyNo",ordmast.get("policyNo"));
			tmpFile.set("endowmentDate", DateInfo.toAD(ordmast.get("effectiveDate")));
			tmpFile.set("insAge", ordmast.get("insureAge"));
			tmpFile.set("status", "P");

        	tmpFile.set("polYear", "01");
			tmpFile.set("sumLife", ordmast.get("lifeSum"));
			tmpFile.set("companyCode", "SR");

			tmpFile.set("insAge", ordmast.get("insureAge"));
			tmpFile.set("polStatus","I");
			// A negative policy age counts as 00, and the next policy year is used, so an age
			// starting "02" gives year 03 for the risk lookup.
			String wPol2 = Insure.calPolicyAge(tmpFile.get("effectiveDate"), tDate);
			if (wPol2.charAt(0) == '-') wPol2 = "00";
			wPol2 = M.inc(wPol2.substring(0,2));
		 	
			String amtRisk = findAmtRisk(
			   fresendowment,
			   tmpFile.get("planCode"),
			   tmpFile.get("sex"),
			   tmpFile.get("insAge"),
			   wPol2,
			   tmpFile.get("sumLife"),
			   "I");

		narSet = calculateGIOReSet(tempSum,amtRisk);
System.out.println("getGIOTempFile==within max>0===>"+tmpFile.get("policyNo") + " " +tempSum + " " + amtRisk + " " + tmpFile.get("sumLife") + " " + wPol2 + " " + narSet[0] + " " + narSet[1] + " " + narSet[2]);
		}
		else { 
System.out.println("SETGIONB===O=>"+tmpFile.get("policyDate")+" "+tmpFile.get("effectiveDate") + " " + tDate);
			String acc = "ZA";
			// Characters after the first of sex become the sequence number, or "ZA" when sex is
			// one character long; only the first character is stored as sex.
			if (sex.trim().length() > 1) acc = sex.substring(1);
			tmpFile.set("sequenceNo", acc);
			tmpFile.set("endowmentDate", DateInfo.toAD(repol.get("effectiveDate")));
			tmpFile.set("insAge", ordmast.get("insuredAge"));
			String wPol = "";
			// When both effective dates share the same two characters at offset 4, the policy age
			// is measured to ordmast's anniversary in repol's year; otherwise it runs straight to
			// repol's effective date.
			if (M.match(2, ordmast.get("effectiveDate"), 4, repol.get("effectiveDate"),4)) 
				wPol = Insure.calPolicyAge(ordmast.get("effectiveDate"),
										repol.get("effectiveDate").substring(0, 4) + ordmast.get("effectiveDate").substring(4));
			else
				wPol = Insure.calPolicyAge(ordmast.get("effectiveDate"),repol.get("effectiveDate"));
				
			if (wPol.charAt(0) == '-') wPol = "00";
        	tmpFile.set("polYear", M.inc(wPol.substring(0,2)));
			tmpFile.set("sumLife", ordmast.get("sum"));
			tmpFile.set("companyCode", "MS");

			tmpFile.set("policyNo",ordmast.get("policyNo"));
			tmpFile.set("status", ordmast.get("policyStatus1"));
			tmpFile.set("insAge", ordmast.get("insuredAge"));
			tmpFile.set("polStatus",ordmast.get("policyStatus1"));

		// start(1) before the call and start(0) after it bracket findGIOReSet, which looks
		// reinsure up by policy number.
		freinsure.start(1);
		// Passing null for rPS and rTPOLDATE works only because caseNo "N" never touches those two
		// files.
		narSet = findGIOReSet(
							fordmast,
							freinsure,
							fresendowment,
							fpayment,
							null,
							fworkreins,
							null,
							tempSum,
							tmpFile.get("policyNo"),
							tmpFile.get("sex"),
							tDate,
							"N",
							false);
		freinsure.start(0);
		tempSum = M.subnum(tempSum,narSet[1]);
	  	}
   	
		// A zero risk adds no record, so the TempFile holds only policies that carry risk.
		if (M.cmps(narSet[0], "0") > 0) {	 
			tmpFile.set("narLife",narSet[0]);
			tmpFile.set("retLife",narSet[1]); 
 			tmpFile.set("reLife",narSet[2]); 
			tmpFile.add();
  		} 
System.out.println("OK From Set");
		// Only files opened here are closed; files supplied in vfile stay open for the caller.
		if (vfile.isEmpty()) {
			fordmast.close();
			freinsure.close();
			fresendowment.close();
			fpayment.close();
			fworkreins.close();
		}
	return tempSum;
 
	}
	
	/**
	 * Writes the GIO TempFile to workreins through InsertReinsFile. Under projectC 'P' the last
	 * record is inserted twice, the second time with company SR and a year-01 findNAR sum, a
	 * workname row is added and vfwk gets a summary. newmst 'N' stops there. Under 'R' the last
	 * record is written with polno as an extra argument. Unless newmst is 'X', every record whose
	 * referenceNo differs from the last record's is then written with a rising sequence number.
	 */
	public static void insertGIOToWorkRe(TempFile tmpFile,
								         String newmst, 
								         String projectC)throws Exception{
		vfwk = new Vector();
System.out.println("insertGIOToWorkRe    Begin");								         
		int  seq = 1;
		String fSeq = "00";
		String planYr = "";
		String currentDate = ""; 
		
		boolean firstR = false;
		
		if (tmpFile.first())
			tmpFile.get("referenceNo");
		/** Find end polId**/
		firstR = tmpFile.last();	

		// polno and endoD come from the last record; the loop below skips every record that shares
		// that referenceNo.
		String polno =  tmpFile.get("referenceNo");
		String endoD = tmpFile.get("endowmentDate");
System.out.println("insertGIOToWorkRe    ==>"+endoD);		
// fSeq goes from "00" to "01" for both inserts of this record.
if (firstR && projectC.charAt(0) == 'P') { 
				fSeq = M.inc(fSeq);
			
				Record recordTmp = toWorkreins(tmpFile.tempRecord(),
											fSeq,
											newmst);
										
				Result edrResult = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.urte.InsertReinsFile",
							new Object[] { 
										"workreins@cunderwrite",
										recordTmp.getBytes(),
										newmst });


				if (edrResult.status() !=0)
					throw new Exception ((String)edrResult.value());
				// After the first insert the same record is changed and inserted again, still with
				// sequence "01".
				recordTmp.set("companyCode","SR");
				recordTmp.set("lifeSum",M.setlen(
								findNAR("A",tmpFile.get("planCode"),
									tmpFile.get("sex"),
									tmpFile.get("insAge"),"01",
									tmpFile.get("sumLife"),"N"),10)); 
		// Entry format is policyNo:applicationNo:sumLife:accidentSum:termSum:GIO, read back
		// through getVectorFWK.
		vfwk.add(tmpFile.get("policyNo")+":"+tmpFile.get("applicationNo")+":"+tmpFile.get("sumLife")+":"+tmpFile.get("accidentSum")+":"+tmpFile.get("termSum")+":"+"GIO");
	
				edrResult = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.urte.InsertReinsFile",
							new Object[] { 
										"workreins@cunderwrite",
										recordTmp.getBytes(),
										newmst });


				if (edrResult.status() !=0)
					throw new Exception ((String)edrResult.value());


				Rworkname rworkName = new Rworkname();
				rworkName.set(' ');
				rworkName.set("applicationNo", tmpFile.get("applicationNo"));
				// The prefix passes through Prename.getAbb and all three name parts are trimmed
				// before the workname insert.
				rworkName.set("preName", Prename.getAbb(tmpFile.get("preName")).trim());
				rworkName.set("firstName", tmpFile.get("firstName").trim());
				rworkName.set("lastName", tmpFile.get("lastName").trim());
				
				edrResult = PublicRte.getResult(
							"blcunderwrite",
							"rte.bl.underwrite.urte.InsertReinsFile",
							new Object[] { 
										"workname@cunderwrite",
										rworkName.getBytes(),
										newmst });


				if (edrResult.status() !=0)
					throw new Exception ((String)edrResult.value());
				
			} 
System.out.println("insertGIOToWorkRe    before N");	
			if (newmst.charAt(0) == 'N') return;
			else  if (projectC.charAt(0) == 'R') { // Renewal

			// On 'R' fSeq is still "00" for this insert and is raised only afterwards, so the
			// loop's records start at "02".
			Record recordTmp = toWorkreins(tmpFile.tempRecord(),
								fSeq,
								newmst);
								
			Result edrResult = PublicRte.getResult(
					"blcunderwrite",
					"rte.bl.underwrite.urte.InsertReinsFile",
					new Object[] { 
								"workreins@cunderwrite",
								recordTmp.getBytes(),
								polno,
								newmst });


			if (edrResult.status() !=0)
				throw new Exception ((String)edrResult.value());
			  fSeq = M.inc(fSeq);
		} //if R
		
		// With 'X' only the last record is written, by the branches above.
		if (newmst.charAt(0) == 'X') return;
		firstR = tmpFile.first();
	 
		while (firstR) { 
System.out.println("insertGIOToWorkRe    Begin loop"+tmpFile.get("referenceNo")+" "+endoD +" "+tmpFile.get("endowmentDate")+" "+polno);							
			  // Records sharing the last record's reference were already written above, so they
			  // are skipped here.
			  if (polno.compareTo(tmpFile.get("referenceNo")) != 0)
		  	  {
				fSeq = M.inc(fSeq);
				System.out.println("Insert ReinsFile - > "+tmpFile.get("referenceNo")+" "+"narLife : "+tmpFile.get("narLife")+ " seq = "+fSeq);
				Record recordTmp = toWorkreins(tmpFile.tempRecord(),
									  fSeq,
									  newmst);
 
				Result edrResult = PublicRte.getResult(
						"blcunderwrite",
						"rte.bl.underwrite.urte.InsertReinsFile",
						new Object[] { 
									"workreins@cunderwrite",
									recordTmp.getBytes(),
									newmst });


				if (edrResult.status() !=0)
					throw new Exception ((String)edrResult.value());
				 
				// Writing stops once sequence 99 has been used, which limits the records written
				// by this loop.
				if (fSeq.compareTo("99") == 0) 
				 return;
				} //if != id
			firstR = tmpFile.next();
				
		} //file first
	
	}
	
	public static Vector getVectorFWK(){
		return vfwk;
	}
	
	/**
		Build a workreins record from a temporary file record
	*/
	public static Record toWorkreins(Record tRecord,
									 String newSEQ,
 									 String st)
	{
		// Copies a TempFile record into a fresh workreins layout with company MS, the given
		// sequence and status, and payYear from the plan's endowment year at the insured age.
		// Fields not set keep what set('0') put there, and a copy is returned.
		Rworkreins workreinsT = new Rworkreins();
		workreinsT.set('0');
		workreinsT.set("applicationNo", tRecord.get("applicationNo"));
		workreinsT.set("sequenceNo", newSEQ);
		workreinsT.set("referenceNo",tRecord.get("referenceNo"));
		workreinsT.set("companyCode","MS");
		workreinsT.set("typeOfContact",tRecord.get("typeOfContact"));
		 
		workreinsT.set("planCode",tRecord.get("planCode"));
		workreinsT.set("effectiveDate", tRecord.get("effectiveDate"));
		workreinsT.set("status", st);
		workreinsT.set("lifeSum", tRecord.get("sumLife"));
		workreinsT.set("retLife",tRecord.get("retLife"));
 		workreinsT.set("narLife", tRecord.get("narLife"));
		workreinsT.set("birthDate",tRecord.get("birthDate"));
		workreinsT.set("sex",tRecord.get("sex"));
		workreinsT.set("insuredAge",tRecord.get("insAge"));
		workreinsT.set("occupation", tRecord.get("occupation"));
		workreinsT.set("class",tRecord.get("class"));		 
		workreinsT.set("payYear", PlanSpec.getPlan(tRecord.get("planCode")).endowmentYear(
														tRecord.get("insAge")));
    workreinsT.set("idNo",tRecord.get("idNo"));
    workreinsT.set("polYear",tRecord.get("polYear"));
    workreinsT.set("policyDate",tRecord.get("policyDate"));
 
		return workreinsT.copy();	
	}
	/**
	 * Allocates the next name index in rename. The lock is taken before the last idxName is read
	 * and held until the insert; an empty file starts at 00000001. The lock is released on both
	 * outcomes, and a failed insert throws.
	 */
	public static String gioIdxName(Mrecord rName,Record wName)throws Exception{
		
		rName.lock();
		if (rName.last()) rName.set("idxName",M.inc(rName.get("idxName")));
		else rName.set("idxName","00000001");				
		rName.set("preName", wName.get("preName"));
		rName.set("firstName", wName.get("firstName"));
		rName.set("lastName", wName.get("lastName"));
		rName.set("reserve"," ");
		 
		if (!rName.insert()){
 			rName.release();
			throw new Exception ("gioIdxName: Can not get idxName No.from rename");
		}
		else { 
			rName.release();
			return rName.get("idxName");
		}
		 
	}
	/**
	 * Name index for a GIO policy. A non-zero policy number takes reinsure's idxName by key 1, or
	 * else the workname row of the application on the "9"-prefixed workreins row, and throws when
	 * neither holds it. A zero policy number allocates a new index from rename, using whatever
	 * record workname holds. All four files are closed in finally.
	 */
	public static String getGioIdxName(String polno) throws Exception {		

		String idx = " ";
		Mrecord reinsure = CFile.opens("reinsure@cunderwrite");	
		Mrecord workreins = CFile.opens("workreins@cunderwrite");	
		Mrecord workname = CFile.opens("workname@cunderwrite");	
		Mrecord rename = CFile.opens("rename@cunderwrite");	
		try {
		if (!M.itis(polno,'0')) {
	
				reinsure.start(1);
				if (reinsure.equal(polno)) {
					idx = reinsure.get("idxName");
				}
				else {
					workreins.start(1);
					if (workreins.equal("9" + polno)) {
						if (workname.equal(workreins.get("applicationNo")))
							idx = workname.get("idxName");  
						else 
							throw new Exception ("getGioIdxName: old policyNo can not found in workname");	
					
					}
					else
						throw new Exception ("getGioIdxName: old policyNo can not found in reinsure/workreins");	
					
				}
				
 
		}
		else 
			 idx = gioIdxName(rename,workname);
		} finally {
			 		reinsure.close(); 
			 		workreins.close(); 
			 		workname.close(); 
			 		rename.close();
		}

		return idx;
	} 
	/**
	 * Life risk by policy status. A and E risk the whole sum. R and U look up repaidup by attained
	 * age and remaining years and take sums × amount / 1000, or 0 without a row. Any other status
	 * goes to findNAR_Rider for the fixed rider code, or to findNAR in mode 'N'.
	 */
	public static String findAmtRisk(
		   Mrecord rRepaidup,
		   String planCode,
		   String sex,
		   String insAge,
		   String polYear,
		   String sums,
		   String polStatus) throws Exception
	{
              
  		String amtRisk = "0";
        
System.out.println("-----------in FIND AMT RISK----------");
System.out.println("FindAmtRisk===>"+planCode + " " + sex + " " + insAge + " " + polYear + " " + sums + " " + polStatus);	        
switch (polStatus.charAt(0)) {

	case 'A' :
	case 'E' : amtRisk = sums; break;
	case 'R' :  
	case 'U' : 
		// Attained age is insAge + polYear - 1, clamped to 15..80 below; insAge 40 in year 5 gives
		// 44.
		rRepaidup.set("insuredAge",
			M.addnum(insAge,M.dec(polYear)));
		if (M.cmps(rRepaidup.get("insuredAge"),"15") < 0)
			rRepaidup.set("insuredAge","15");
		else if (M.cmps(rRepaidup.get("insuredAge"),"80") > 0)
			rRepaidup.set("insuredAge","80");
		// Remaining years are the plan's endowment year minus (polYear - 1); a 20-year plan in
		// year 5 gives 16. Age and years together form the repaidup key.
		rRepaidup.set("year",M.setlen(M.subnum(
				PlanSpec.getPlan(planCode).endowmentYear(insAge),M.dec(polYear)),2));
   	    
 		if (rRepaidup.equal(rRepaidup.get("insuredAge")+rRepaidup.get("year")))
		 			amtRisk = M.divide(M.multiply(
		 				      sums,
   		                      rRepaidup.get("amount"),0),"1000",0);
	break;
	default:
System.out.println("FindAmtRisk==default=>"+planCode + " " + sex + " " + insAge + " " + polYear + " " + sums);	        
		// The rider code is compared after M.stou of the literal, the same form used in
		// findPremiumRate's rider key.
		if (planCode.trim().equals(M.stou("อพ7"))) 
		{
			amtRisk = findNAR_Rider(planCode,sex,insAge,polYear,sums);
		}
		else
		{
		amtRisk = findNAR(
	 		" ", 
	 		planCode, 
	 		sex, 
	 		insAge, 
	 		polYear, 
	 		sums,
	 		"N");
	 	}
}; 
   return M.setlen(amtRisk,10);
}

/**
 * Same rules as the Mrecord version, except that the repaidup row comes from
 * HeadtableData.getRepaidupByInsuredAge and rRepaidup only carries the computed age and years.
 */
public static String findAmtRisk(Record rRepaidup, 
									String planCode,
									String sex,
									String insAge,
									String polYear,
									String sums,
									String polStatus) throws Exception
	{
		     
 		String amtRisk = "0";
        
System.out.println("-----------in FIND AMT RISK----------");
System.out.println("FindAmtRisk===>"+planCode + " " + sex + " " + insAge + " " + polYear + " " + sums + " " + polStatus);	        
switch (polStatus.charAt(0)) {

	case 'A' :
	case 'E' : amtRisk = sums; break;
	case 'R' :  
	case 'U' : 
		rRepaidup.set("insuredAge",
			M.addnum(insAge,M.dec(polYear)));
		if (M.cmps(rRepaidup.get("insuredAge"),"15") < 0)
			rRepaidup.set("insuredAge","15");
		else if (M.cmps(rRepaidup.get("insuredAge"),"80") > 0)
			rRepaidup.set("insuredAge","80");
		rRepaidup.set("year",M.setlen(M.subnum(
				PlanSpec.getPlan(planCode).endowmentYear(insAge),M.dec(polYear)),2));
   	    
		XTempList rtempList = (new HeadtableData())
										.getRepaidupByInsuredAge
   	    							(rRepaidup.get("insuredAge"),rRepaidup.get("year"));
		if (rtempList.first())
		 			amtRisk = M.divide(M.multiply(
		 				      sums,
   		                      rtempList.get("amount"),0),"1000",0);
	break;
	default:
System.out.println("FindAmtRisk==default=>"+planCode + " " + sex + " " + insAge + " " + polYear + " " + sums);	        
		if (planCode.trim().equals(M.stou("อพ7"))) 
		{
			amtRisk = findNAR_Rider(planCode,sex,insAge,polYear,sums);
		}
		else
		{
		amtRisk = findNAR(
	 		" ", 
	 		planCode, 
	 		sex, 
	 		insAge, 
	 		polYear, 
	 		sums,
	 		"N");
	 	}
}; 
   return M.setlen(amtRisk,10);
}

/**
 * Risk for a payment run. A and E use the whole sum. R and U need a reinsure row at polno + "PU",
 * and its effective date sets the attained age. Ordinary plans then take the repaidup amount;
 * ReGIO plans also subtract the retLife of the first live payment for the same year; D03 stays 0.
 * Other statuses use findNAR, in mode 'O' for ordinary plans and mode 'N' for ReGIO and D03, after
 * which ReGIO subtracts retLife and D03 is scaled by getCIRatio.
 */
public static String findPayAmtRisk(Mrecord rRepaidup, 
									Mrecord reinsure, 
									Mrecord payment, 
									String polno,
									String planCode,
									String sex,
									String insAge,
									String polYear,
									String sums,
									String polStatus,
									String coverage,
									String period,
									String lastDate) throws Exception
{
		System.out.println("ReinsFunction.findPayAmtRisk.....Begin===>"+polno +" "+planCode + " " + sex + " " + insAge + " " + polYear + " " + sums + " " + polStatus);
		String amtRisk	= "0";
		String tempSum	= "0";
        
switch (polStatus.charAt(0)) {

	case 'A' :
	case 'E' : amtRisk = sums; break;
	case 'R' :  
	case 'U' : 
	if (reinsure.equal(polno+"PU")){ // receive cession from cedant
		// Age is insAge plus the years from lastDate to the PU row's effective date, clamped to
		// 15..80, instead of the polYear-based age used by findAmtRisk.
		rRepaidup.set("insuredAge",M.setlen( 
			M.addnum(insAge,
			M.subnum(reinsure.get("effectiveDate").substring(0,4),
				lastDate.substring(0,4))),2));

		if (M.cmps(rRepaidup.get("insuredAge"),"15") < 0)
			rRepaidup.set("insuredAge","15");
		else if (M.cmps(rRepaidup.get("insuredAge"),"80") > 0)
			rRepaidup.set("insuredAge","80");
		rRepaidup.set("year",M.setlen(M.subnum(
				PlanSpec.getPlan(planCode).endowmentYear(insAge),M.dec(polYear)),2));
   	    System.out.println("ReinsFunction.findPayAmtRisk.GIO/PU before paidup===>"+rRepaidup.get("insuredAge")+" "+rRepaidup.get("year"));
 		if (rRepaidup.equal(rRepaidup.get("insuredAge")+rRepaidup.get("year"))){
			if (!PlanType.isReGIOPlan(planCode) && (planCode.trim().compareTo("D03") != 0))
				amtRisk = M.divide(M.multiply(
		 				      sums,
   		                      rRepaidup.get("amount"),0),"1000",0);
		 else
			if (PlanType.isReGIOPlan(planCode)){
				amtRisk = M.divide(M.multiply(
		 				      sums,
   		                      rRepaidup.get("amount"),0),"1000",0);
				boolean found = false;
				// Payment rows are taken from polno plus ten zeros onward while the first six
				// characters of cession match polno. The first row whose period matches polYear
				// and whose status and reserve are not 'C' supplies retLife.
				if (payment.great(polno+"0000000000")){
					if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
				}	
				while (found) {
					if (M.match(2,payment.get("period"),0,polYear,0) && 
						payment.get("status").charAt(0) != 'C' && 
						payment.get("reserve").charAt(0) != 'C')
							break;
						found = false;
						if (payment.next()) {
							if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
						}						
				}				
				if (found) amtRisk = M.subnum(amtRisk,payment.get("retLife"));
			} //GIO
		}
   	}
	else
		{
		System.out.println("Get Fail ex..." +polno);
  		}
	break;
	default: 
		if (!PlanType.isReGIOPlan(planCode) && (planCode.trim().compareTo("D03") != 0))
		{
		System.out.println("ReinsFunction.findPayAmtRisk.cal.!GIO&&!D03===>"+polno +" "+planCode + " " + sex + " " + insAge + " " + polYear + " " + sums);
		amtRisk= findNAR(  
	 		polno, 
	 		planCode, 
	 		sex, 
	 		insAge, 
	 		polYear, 
	 		sums,
	 		"O");
	 	}	
	 	else
		{
		amtRisk = findNAR(
	 					polno, 
	 					planCode, 
	 					sex, 
	 					insAge, 
	 					polYear, 
	 					sums,
	 					"N");
	 	System.out.println("ReinsFunction.findPayAmtRisk.calother.GIO===>amtNar="+amtRisk);
           	if (PlanType.isReGIOPlan(planCode)){
				boolean found = false;
				if (payment.great(polno+"0000000000")){
					if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
				}	
				while (found) {
					if (M.match(2,payment.get("period"),0,polYear,0) && 
						payment.get("status").charAt(0) != 'C' && 
						payment.get("reserve").charAt(0) != 'C')
							break;
						found = false;
						if (payment.next()) {
							if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
						}						
				}				
				if (found) { 
					amtRisk = M.subnum(amtRisk,payment.get("retLife"));
					System.out.println("ReinsFunction.findPayAmtRisk.other.GIO===>narLifeRe="+payment.get("cession")+" "+payment.get("narLifeRe")+" ret="+payment.get("retLife")+" reLife="+amtRisk);
				}
			} //GIO
 			else
 		   	 if (planCode.trim().compareTo("D03") == 0)
 		   	 {
 		   	 	// D03 risk is scaled by the CI ratio: 0.50 when no claim has been paid, less as
 		   	 	// paid percentages build up.
 		   	 	String ciRisk = getCIRatio(polno,coverage,period);
 		   	 	System.out.println("ReinsFunction.findPayAmtRisk===>"+ciRisk+" "+amtRisk);
 		   	 	amtRisk = M.multiply(amtRisk,ciRisk,0);
			 } 
 	 }	
};

System.out.println("ReinsFunction.findPayAmtRisk.GIO return ===>"+payment.get("retLife")+" "+amtRisk);
	// Subtracting retained life can go negative, so the result is floored at 0 before it is fixed
	// to ten characters.
	if (M.cmps(amtRisk,"0") < 0) amtRisk = "0";		
	return M.setlen(amtRisk,10);
}

/**
 * Same rules as findPayAmtRisk but returns {risk, retained}. The second element is the retLife
 * subtracted for ReGIO plans, otherwise 0, and both are fixed to ten characters.
 */
public static String[] findGIOReLife(Mrecord rRepaidup, 
									Mrecord reinsure, 
									Mrecord payment, 
									String polno,
									String planCode,
									String sex,
									String insAge,
									String polYear,
									String sums,
									String polStatus,
									String coverage,
									String period,
									String lastDate) throws Exception
{
		String []amtRisk	= {"0","0"};
		String tempSum	= "0";
        
switch (polStatus.charAt(0)) {

	case 'A' :
	case 'E' : amtRisk[0] = sums; break;
	case 'R' :  
	case 'U' : 
	if (reinsure.equal(polno+"PU")){ // receive cession from cedant
		rRepaidup.set("insuredAge",M.setlen( 
			M.addnum(insAge,
			M.subnum(reinsure.get("effectiveDate").substring(0,4),
				lastDate.substring(0,4))),2));

		if (M.cmps(rRepaidup.get("insuredAge"),"15") < 0)
			rRepaidup.set("insuredAge","15");
		else if (M.cmps(rRepaidup.get("insuredAge"),"80") > 0)
			rRepaidup.set("insuredAge","80");
		rRepaidup.set("year",M.setlen(M.subnum(
				PlanSpec.getPlan(planCode).endowmentYear(insAge),M.dec(polYear)),2));
   	    System.out.println("ReinsFunction.findPayAmtRisk.GIO/PU before paidup===>"+rRepaidup.get("insuredAge")+" "+rRepaidup.get("year"));
 		if (rRepaidup.equal(rRepaidup.get("insuredAge")+rRepaidup.get("year"))){
			if (!PlanType.isReGIOPlan(planCode) && (planCode.trim().compareTo("D03") != 0))
			   amtRisk[0] = M.divide(
   		                  M.multiply(
		 				      sums,
   		                      rRepaidup.get("amount"),0),"1000",0);
		 else
			if (PlanType.isReGIOPlan(planCode)){
				amtRisk[0] = M.multiply(
		 				      sums,
   		                      rRepaidup.get("amount"),0);
   		                amtRisk[0] = M.divide(
   		                  amtRisk[0],"1000",0);
				boolean found = false;
				if (payment.great(polno+"0000000000")){
					if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
				}	
				while (found) {
					if (M.match(2,payment.get("period"),0,polYear,0) && 
						payment.get("status").charAt(0) != 'C' && 
						payment.get("reserve").charAt(0) != 'C')
							break;
						found = false;
						if (payment.next()) {
							if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
						}						
				}				
				if (found) {
					System.out.println("ReinsFunction.findPayAmtRisk.GIO/PU===>"+payment.get("retLife") + " " + amtRisk[0] +" "
+payment.get("period") + " "+
 rRepaidup.get("amount") + " " +sums+ " "+rRepaidup.get("insuredAge")+" "+rRepaidup.get("year"));
					amtRisk[0] = M.subnum(amtRisk[0],payment.get("retLife"));
					amtRisk[1] = payment.get("retLife");
				}	
			} //GIO
		}
   	}
	break;
	default: 
		if (!PlanType.isReGIOPlan(planCode) && (planCode.trim().compareTo("D03") != 0))
		{
		amtRisk[0] = findNAR(  
	 		polno, 
	 		planCode, 
	 		sex, 
	 		insAge, 
	 		polYear, 
	 		sums,
	 		"O");
	 	}	
	 	else
		{
		amtRisk[0] = findNAR(
	 					polno, 
	 					planCode, 
	 					sex, 
	 					insAge, 
	 					polYear, 
	 					sums,
	 					"N");
	 	System.out.println("ReinsFunction.findPayAmtRisk.calother.GIO===>amtNar="+amtRisk[0]);
           	if (PlanType.isReGIOPlan(planCode)){
				boolean found = false;
				if (payment.great(polno+"0000000000")){
					if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
				}	
				while (found) {
					if (M.match(2,payment.get("period"),0,polYear,0) && 
						payment.get("status").charAt(0) != 'C' && 
						payment.get("reserve").charAt(0) != 'C')
							break;
						found = false;
						if (payment.next()) {
							if (M.match(6,polno,0,payment.get("cession"),0)) found = true;
						}						
				}				
				if (found) { 
					amtRisk[0] = M.subnum(amtRisk[0],payment.get("retLife"));
					amtRisk[1] = payment.get("retLife");
					System.out.println("ReinsFunction.findPayAmtRisk.other.GIO===>narLifeRe="+payment.get("narLifeRe")+" ret="+payment.get("retLife")+" reLife="+amtRisk[0]);
				}
			} //GIO
 			else
 		   	 if (planCode.trim().compareTo("D03") == 0)
 		   	 {
 		   	 	String ciRisk = getCIRatio(polno,coverage,period);
 		   	 	System.out.println("ReinsFunction.findPayAmtRisk===>"+ciRisk+" "+amtRisk[0]);
 		   	 	amtRisk[0] = M.multiply(amtRisk[0],ciRisk,0);
			 } 
 	 }	
};

System.out.println("ReinsFunction.findPayAmtRisk return ===>"+payment.get("retLife")+" "+amtRisk[0]);
	if (M.cmps(amtRisk[0],"0") < 0) amtRisk[0] = "0";		
	amtRisk[0] = M.setlen(amtRisk[0],10);
	amtRisk[1] = M.setlen(amtRisk[1],10);
	return amtRisk;
}


/**
 * Adds lifePercentPaid over the claim rows whose cession equals polno, starting from great(polno).
 * With any percentage paid the ratio is (1 - paid/100) × 0.50, so 40 percent paid gives 0.30; with
 * none the maximum 0.50 is returned. The claim file is opened and closed on every call.
 */
public static String getCIRatio(String polno,String ci,String lPaid) throws Exception{
	String claimPercent = "0.00";
	String ciRatio = "0.00"; 
	Mrecord rclaim = CFile.opens("claim@cunderwrite");	
	int found = 0;
	if (rclaim.great(polno) && rclaim.get("cession").compareTo(polno) == 0){
		found = 1;
	}
	while (found != 0){
		claimPercent = M.addnum(rclaim.get("lifePercentPaid"),claimPercent);
		found = 0; 
		if (rclaim.next())
		if (rclaim.get("cession").compareTo(polno) == 0){
			found = 1;
		}	
 	}
	rclaim.close();
	System.out.println("GetCIRatio=======>"+claimPercent);
	if (M.cmps(claimPercent,"0") > 0)
	{ //ci
		System.out.println("GetCIRatio===>0====>"+claimPercent);
		ciRatio = M.subnum("1.00",M.divide(claimPercent,"100",2));
		ciRatio = M.multiply(ciRatio,"0.50",2);
	}else
	{ // return max
		ciRatio = getMaxCIRatio();
	}	

	System.out.println("GetCIRatio=======>"+ciRatio);
	return ciRatio;
	}
	/**
	 * Ceiling used by getCIRatio when no claim has been paid.
	 */
	public static String getMaxCIRatio() throws Exception{
	return "0.50";
	}

	/**
	 * Builds a GIO TempFile for rReinsure's policy. It returns the file empty when the policy has
	 * passed its plan's endowment year at this year's anniversary, or when workname has no row for
	 * the application. Otherwise it adds a record for each other workreins row with the same idNo
	 * whose ordmast policy is in status I, E, A, R or U and still within its term. A final record
	 * with sequence 9999 is then added for the policy itself, with all risk fields at zero.
	 */
	public static TempFile createTempGIO(Mrecord rOrdmast,
								         Mrecord rOccup,
								         Mrecord rReinsure,
								         Mrecord rWorkname,
								         Mrecord rWorkReins,								         
								         String date) throws Exception { 
System.out.println("CreateTmpGIO+start  start+++++++>>" + rReinsure.get("referenceNo") + " " + rReinsure.get("applicationNo"));
		TempFile tmp = buildGIOTemp();
			
		String polreport = "00";
		// The anniversary is the effective date's month and day placed in date's year.
		String endoD = calEndowmentDate(rReinsure.get("effectiveDate"),date.substring(0, 4) +rReinsure.get("effectiveDate").substring(4, 8));
		String planY = PlanSpec.getPlan(rReinsure.get("planCode")).endowmentYear(rReinsure.get("insuredAge"));
		String policyAge = Insure.calPolicyAge(rReinsure.get("effectiveDate"),endoD).substring(0,2);
		if (M.cmps(policyAge,planY) > 0) return tmp;
		if (!rWorkname.equal(rReinsure.get("applicationNo"))) return tmp;

		// The caller's rReinsure record takes ordmast's current status, which the final record
		// then copies.
		rReinsure.set("status", rOrdmast.get("policyStatus1"));
			if (rWorkReins.great(rReinsure.get("idNo")) &&
				rReinsure.get("idNo").compareTo(rWorkReins.get("idNo")) == 0)  {
					do {
System.out.println("CreateTmpGIO+++in gseq loop ==>" + rReinsure.get("referenceNo") + " " + rWorkReins.get("policyNo"));					
						// Skips this policy's own row by comparing eight reference characters from
						// offset 1 with the workreins policy number.
						if (!M.match(8,rReinsure.get("referenceNo"),1,rWorkReins.get("policyNo"),0) &&
							rOrdmast.equal(rWorkReins.get("policyNo")) &&
							(rOrdmast.get("policyStatus1").charAt(0) == 'I' ||
								rOrdmast.get("policyStatus1").charAt(0) == 'E' ||
								rOrdmast.get("policyStatus1").charAt(0) == 'A' ||
								rOrdmast.get("policyStatus1").charAt(0) == 'R' ||
								rOrdmast.get("policyStatus1").charAt(0) == 'U')) {
								 	tmp.newRecord();
									tmp.initRecord('0');
							        String planObj = PlanSpec.getPlan(rOrdmast.get("planCode")).endowmentYear(rOrdmast.get("insuredAge"));
									// 05430000 is subtracted so the ordmast date's year lines up
									// with endoD before the endowment and policy ages are
									// computed.
									tmp.set("effectiveDate", M.subnum(rOrdmast.get("effectiveDate"), "05430000"));
									tmp.set("endowmentDate",calEndowmentDate(tmp.get("effectiveDate"), endoD));
									planY = Insure.calPolicyAge(tmp.get("effectiveDate"),tmp.get("endowmentDate"));
									// Only policies still within their plan's endowment year are
									// added.
									if (M.cmps(planY.substring(0,2),planObj) <= 0){
										tmp.set("applicationNo", rReinsure.get("applicationNo"));
										tmp.set("sequenceNo",rWorkReins.get("seqNo"));
										tmp.set("referenceNo","9"+rOrdmast.get("policyNo"));
										tmp.set("cessionNo", " "); 
										tmp.set("policyNo",rOrdmast.get("policyNo"));
										tmp.set("typeOfContact", " ");
										tmp.set("planCode", rOrdmast.get("planCode"));
										tmp.set("status", rOrdmast.get("policyStatus1"));
										tmp.set("polStatus", rOrdmast.get("policyStatus1"));
										tmp.set("sex", rReinsure.get("sex"));
										tmp.set("occupation",rOccup.get("occupation"));
										tmp.set("class", rOrdmast.get("class"));
										tmp.set("insAge", rOrdmast.get("insuredAge"));
										tmp.set("polYear",M.inc(planY.substring(0,2)));
										tmp.set("sumLife", rOrdmast.get("sum"));
										tmp.set("termSum", "0000000000");
										tmp.set("accidentSum", "0000000000");
										tmp.set("birthDate",rReinsure.get("birthDate"));
										tmp.set("idNo", rReinsure.get("idNo"));
										tmp.set("policyDate", rReinsure.get("policyDate"));
										tmp.set("narLife","0000000000");
										tmp.set("reLife","0000000000");
										tmp.set("premiumLife","0000000000");
										tmp.set("retLife","00000000");
										tmp.set("preName",rWorkname.get("preName"));
								        tmp.set("firstName",rWorkname.get("firstName"));
										tmp.set("lastName",rWorkname.get("lastName"));
										 tmp.add();
									}	
						}
				} while (rWorkReins.next() && rWorkReins.get("idNo").compareTo(rReinsure.get("idNo")) == 0); //do
			}
	    tmp.newRecord();
 		tmp.initRecord('0');
        planY = PlanSpec.getPlan(rReinsure.get("planCode")).endowmentYear(rReinsure.get("insuredAge"));	
		tmp.set("effectiveDate", rReinsure.get("effectiveDate"));
		tmp.set("endowmentDate",calEndowmentDate(tmp.get("effectiveDate"),endoD));
		String polYear2 = Insure.calPolicyAge(tmp.get("effectiveDate"),tmp.get("endowmentDate"));
 			
		tmp.set("applicationNo", rReinsure.get("applicationNo"));
		tmp.set("sequenceNo", "9999");
		tmp.set("referenceNo",rReinsure.get("referenceNo"));
		tmp.set("cessionNo", " "); 
		// The policy number is reference characters 1-8, dropping the first character.
		tmp.set("policyNo",rReinsure.get("referenceNo").substring(1,9));
		tmp.set("planCode", rReinsure.get("planCode"));
		tmp.set("typeOfContact", rReinsure.get("typeOfContact"));
		tmp.set("status", rReinsure.get("status"));
		tmp.set("polStatus", rReinsure.get("status"));
		tmp.set("sex", rReinsure.get("sex"));
		tmp.set("occupation",rReinsure.get("occupation"));
		tmp.set("class", rReinsure.get("class"));
		tmp.set("insAge", rReinsure.get("insuredAge"));
		tmp.set("polYear",M.inc(polYear2.substring(0,2)));
		tmp.set("sumLife", rReinsure.get("lifeSum"));
		tmp.set("termSum", "0000000000");
		tmp.set("accidentSum", "0000000000");
		tmp.set("birthDate",rReinsure.get("birthDate"));
		tmp.set("idNo", rReinsure.get("idNo"));
		tmp.set("policyDate", rReinsure.get("policyDate"));
		tmp.set("narLife","0000000000");
		tmp.set("reLife","0000000000");
		tmp.set("premiumLife","0000000000");
		tmp.set("retLife","00000000");
		tmp.set("preName",rWorkname.get("preName"));
        tmp.set("firstName",rWorkname.get("firstName"));
		tmp.set("lastName",rWorkname.get("lastName"));
		tmp.add();
		 
	 return tmp;
	}
	/**
	 * Splits rCurrent's risk within the shared cap. It walks the workreins rows with rCurrent's
	 * idNo, skipping rCurrent's own policy, and lowers the 3000000 cap by each other policy's
	 * retained part from findGIOReSet until the cap reaches zero. rCurrent's own risk at the next
	 * policy year is then split against what is left. caseNo 'R' reads sumLife and pStatus; other
	 * cases read sum and policyStatus1.
	 */
	public static String [] getGIOReSet(Mrecord rOrdmast,
						Mrecord rReinsure,
						Mrecord rWorkReins,
						Mrecord rResendowment,
						Mrecord rPayment,
						Mrecord rPS,
						Mrecord rWork,
						Mrecord rTPOLDATE,
						Record rCurrent,
			   			String date,
			    		String caseNo) throws Exception {
System.out.println(" getGIOReSet==currentData===>"+rCurrent.get("policyNo")+" "+(rTPOLDATE == null));			    		
		String tempSum = "3000000";
		String prev = "0";
		boolean poNo = false;
		String [] narSet = {"0000000000","00000000","0000000000"};

		String endoD = calEndowmentDate(rCurrent.get("effectiveDate"),date.substring(0, 4) +rCurrent.get("effectiveDate").substring(4, 8));
System.out.println(" getGIOReSet==before loop===>"+rCurrent.get("policyNo")+" "+endoD);			    		
	
		
		  // great() places the cursor at the first row at or past the idNo, and the loop runs only
		  // while idNo still matches.
		  boolean multiPol = (rWorkReins.great(rCurrent.get("idNo")) &&	rWorkReins.get("idNo").compareTo(rCurrent.get("idNo")) == 0); 	
		  rReinsure.start(1);
 	   
		while (multiPol){ 
 System.out.println(" getGIOReSet==within loop===>"+rCurrent.get("policyNo")+" "+rWorkReins.get("policyNo")+" "+rWorkReins.get("seqNo")+" "+tempSum);
			if (rWorkReins.get("policyNo").compareTo(rCurrent.get("policyNo")) != 0)
			{
				 narSet = findGIOReSet(rOrdmast,
							rReinsure,
							rResendowment,
							rPayment,
							rPS,
							rWork,
							rTPOLDATE,
							tempSum,
							rWorkReins.get("policyNo"),
							rCurrent.get("sex"),
							endoD,
							caseNo,
							poNo);
				tempSum = M.subnum(tempSum,narSet[1]);
			}
			else
				poNo = true;
		
		   // The cap is re-tested on every step, so a cap spent early stops the walk.
		   multiPol	= rWorkReins.next() && rWorkReins.get("idNo").compareTo(rCurrent.get("idNo")) == 0 && M.cmps(tempSum,"0") > 0;
		}
 
		if (M.cmps(tempSum,"0") < 0) tempSum = "0";
					// The next policy year is the policy age at this year's anniversary plus one.
					String nextPol = M.inc(Insure.calPolicyAge(rCurrent.get("effectiveDate"),endoD).substring(0,2));
					String amtR="0";
					if (caseNo.charAt(0) == 'R') {
						amtR = findAmtRisk(
						   rResendowment,
						   rCurrent.get("planCode"),
						   rCurrent.get("sex"),
						   rCurrent.get("insuredAge"),
						   nextPol,
						   rCurrent.get("sumLife"),
						   rCurrent.get("pStatus"));
System.out.println("RgetGIOReSet==within max>0===>"+rCurrent.get("policyNo") + " " +tempSum + " " + amtR + " " + rCurrent.get("sumLife") + " " + nextPol + " " + rCurrent.get("pStatus"));
 					}
					else {
						amtR = findAmtRisk(
						   rResendowment,
						   rCurrent.get("planCode"),
						   rCurrent.get("sex"),
						   rCurrent.get("insuredAge"),
						   nextPol,
						   rCurrent.get("sum"),
						   rCurrent.get("policyStatus1"));

System.out.println("getGIOReSet==within max>0===>"+rCurrent.get("policyNo") + " " +tempSum + " " + amtR + " " + rCurrent.get("sum") + " " + nextPol + " " + rCurrent.get("policyStatus1"));
					}

					narSet = calculateGIOReSet(tempSum,amtR);	   
		  rReinsure.start(0);
		
		  return narSet;
		} 
		
/**
 * Returns {risk, retained, ceded}. A risk above the cap keeps the cap and cedes the excess;
 * otherwise the whole risk is kept and nothing ceded. A risk of zero or less returns the
 * zero-filled defaults. Cap 1000000 with risk 0001500000 gives risk 0001500000, retained 1000000
 * and ceded 500000.
 */
public static String [] calculateGIOReSet(String tempSum,String amtRisk) throws Exception {
System.out.println(" calculateGIOReSet=====>");			    		
			String []narSet = {"0000000000","00000000","0000000000"};
				
					if (M.cmps(amtRisk,"0") > 0) {	
						narSet[0] = amtRisk;
						if (M.cmps(tempSum,amtRisk) < 0) {	
							narSet[1] = tempSum;
							narSet[2] = M.subnum(amtRisk, tempSum);
						}
					else
						if (M.cmps(tempSum,amtRisk) >= 0)
							narSet[1] = amtRisk.substring(2,10);
					}
					System.out.println("calculateGIO===>"+tempSum + " " + amtRisk+ " " + narSet[0] + " " + narSet[1]+ " " + narSet[2]);
				return narSet;
		} 
		
		
/**
 * Split for one other policy of the insured. Under caseNo 'N', a reinsure policy in I, E, A, R or
 * U that is not in its renewal month takes the split from payment, while an ordmast-only policy is
 * split against tempSum. Under any other caseNo, reinsure policies use the ps pair when lastPaid
 * is zero, the TPOLDATE amounts in the renewal month, or payment otherwise. Ordmast policies then
 * take narLife and retLife from the "9" workreins row.
 */
public static String [] findGIOReSet(Mrecord rOrdmast,
						Mrecord rReinsure,
						Mrecord rResendowment,
						Mrecord rPayment,
						Mrecord rPS,
						Mrecord rWork,
						Mrecord rTPOLDATE,
						String tempSum,
						String policyNo,
						String sex,
						String endoD,
 			    		String caseNo,
 			    		boolean poNo) throws Exception {
System.out.println(" FindGIOReSet=====>");			    		
		String effectiveDate = "00000000";
		String yPayment = "00";
		String prev = "0";
		
		String [] narSet = {"0000000000","00000000","0000000000"};
				
		System.out.println(" FindGIOReSet=====>"+policyNo +" "+(rReinsure == null)+" "+caseNo);			    		
				if (caseNo.charAt(0) == 'N') {
System.out.println(" FindGIOReSet===Newcase==>"+policyNo +" "+(rReinsure == null)+" "+(rTPOLDATE == null)+" "+caseNo);			    		
				
					if (rReinsure.equal(policyNo)) {	
					    if ("IEARU".indexOf(rReinsure.get("pStatus")) >= 0) {
							String t = endoD.substring(0,4) + rReinsure.get("effectiveDate").substring(4);
// Renewal month means lastPaid is non-zero and the effective date moved to endoD's year matches
// endoD in its first six characters; such policies keep the zero split.
if (M.cmps(rReinsure.get("lastPaid"), "0") != 0 && M.match(6, t, 0, endoD, 0))	{				
System.out.println("FindGIOSet endowmentDate=cmpendowment: Renewal Case");
}
else	{				
								String polYear = Insure.calPolicyAge(rReinsure.get("effectiveDate"),endoD);
								String nextPolYear = M.inc(polYear.substring(0,2));
System.out.println("FindGIOReSet==polY=>"+rReinsure.get("cession")+" "+nextPolYear +" "+ rReinsure.get("effectiveDate")+" "+endoD);			    		
								int found = 0;
								// less() with the cession plus ten nines lands on the highest
								// payment key below it; the loop then moves forward only while the
								// cession stays the same.
								if (rPayment.less(rReinsure.get("cession") + "9999999999")
								 && rReinsure.get("cession").compareTo(rPayment.get("cession")) == 0) {
								System.out.println("FindGIOReSet===>"+rPayment.get("cession")+" "+rPayment.get("period") +" "+ nextPolYear+" "+rPayment.get("status"));					
									do {
										if (M.match(2,rPayment.get("period"),0,nextPolYear,0) &&
											rPayment.get("reserve").charAt(0) == ' ' && 
											rPayment.get("status").charAt(0) == 'N')	{
												narSet[0] = M.addnum(rPayment.get("retLife"),rPayment.get("narLifeRe"));									
												narSet[1] = rPayment.get("retLife").substring(2);
												narSet[2] = rPayment.get("narLifeRe");
System.out.println("FindGIOReSet=Match=1=>"+rPayment.get("cession")+" "+rPayment.get("narLifeRe")+" "+narSet[2]);
												found = 1;
										}
									} while (found == 0 && rPayment.next() && rPayment.get("cession").compareTo(rReinsure.get("cession")) == 0);
									return narSet;
								}
}
					} else
					System.out.println("FindGIOSet not in IEARU");
				
				} else if (rOrdmast.equal(policyNo) && "IEARU".indexOf(rOrdmast.get("policyStatus1")) >= 0) {
						// When the anniversary in endoD's year differs from endoD in its first six
						// characters, the age runs to endoD; otherwise it runs to that
						// anniversary.
						String t = endoD.substring(0,4) + rOrdmast.get("effectiveDate").substring(4);
						String polY = "";
						if (!M.match(6,t, 0, endoD, 0)) 
							polY = Insure.calPolicyAge(DateInfo.toAD(rOrdmast.get("effectiveDate")), endoD);
						else
							polY = Insure.calPolicyAge(DateInfo.toAD(rOrdmast.get("effectiveDate")), t);
					    String nextPolY = M.inc(polY.substring(0,2));	   
						narSet = calculateGIOReSet(tempSum,findAmtRisk(
						   rResendowment,
						   rOrdmast.get("planCode"),
			   			   sex,
						   rOrdmast.get("insuredAge"),
						   nextPolY,
						   rOrdmast.get("sum"),
						   rOrdmast.get("policyStatus1")));
				} 	   
			} else {
				// Renewal path: the reinsure source is tried first, then ordmast.
				System.out.println("Renewal FiindGIOReSet==="+policyNo);
				if (rReinsure.equal(policyNo)) {
					if ("IEARU".indexOf(rReinsure.get("pStatus")) >= 0) {
						String t = endoD.substring(0,4) + rReinsure.get("effectiveDate").substring(4);
						// A zero lastPaid takes the split from the ps file; the renewal month uses
						// TPOLDATE; any other case reads payment.
						if (M.cmps(rReinsure.get("lastPaid"),"0") == 0) {
							// rPS and rTPOLDATE are both keyed by company code followed by
							// cession.
							if (rPS.equal(rReinsure.get("companyCode") + rReinsure.get("cession"))) {
								narSet[0] = M.addnum(rPS.get("psRetLife"),rPS.get("psReLife"));
								narSet[1] = rPS.get("psRetLife");
								narSet[2] = rPS.get("psReLife");
							}
						}
						else if (M.match(6,t,0,endoD,0)) {
							if (rTPOLDATE.equal(rReinsure.get("companyCode") + rReinsure.get("cession"))) {
								String amtR = findAmtRisk(
								   rResendowment,
								   rReinsure.get("planCode"),
								   rReinsure.get("sex"),
								   rReinsure.get("insuredAge"),
								   rTPOLDATE.get("yearOfPayment"),
								   rReinsure.get("sumLife"),
								   rReinsure.get("pStatus"));
								narSet[0] = amtR;
								// Here the risk is recomputed for the TPOLDATE payment year,
								// amtRiskLife is the ceded part, and the difference is retained.
								narSet[1] = M.subnum(amtR,rTPOLDATE.get("amtRiskLife"));
								narSet[2] = rTPOLDATE.get("amtRiskLife");
							}
							else
System.out.println("Renewal FiindGIOReSet===within rntrans cannot read ======>"+policyNo+" "+rReinsure.get("cession")+" "+rReinsure.get("companyCode")+" "+rTPOLDATE.lastError());
						}
						else {
							// Same payment scan as the new-business path, for the next policy
							// year.
							String nextPolYear = M.inc(Insure.calPolicyAge(rReinsure.get("effectiveDate"),endoD).substring(0,2));
							int found = 0;
							if (rPayment.less(rReinsure.get("cession") + "9999999999")
							 && rReinsure.get("cession").compareTo(rPayment.get("cession")) == 0) {
								do {
									if (M.match(2,rPayment.get("period"),0,nextPolYear,0) &&
										rPayment.get("reserve").charAt(0) == ' ' && 
										rPayment.get("status").charAt(0) == 'N')	{
										narSet[0] = M.addnum(rPayment.get("retLife"),rPayment.get("narLifeRe"));
										narSet[1] = rPayment.get("retLife").substring(2);
										narSet[2] = rPayment.get("narLifeRe");
										found = 1;
									}
								} while (found == 0 && rPayment.next() && rPayment.get("cession").compareTo(rReinsure.get("cession")) == 0);
							}
						}
					}
					System.out.println("Renewal FiindGIOReSet==="+policyNo+" "+narSet[0]+" "+narSet[1]+" "+narSet[2]);
				}
				else if (rOrdmast.equal(policyNo)) {
	System.out.println(" Renewal FindGIOReSet=====>Master "+policyNo);			    		
					 // Key 1 of rWork is used for the "9" lookup, and key 0 is restored
					 // afterwards.
					 if ("IEARU".indexOf(rOrdmast.get("policyStatus1")) >= 0) {
						String t = endoD.substring(0,4) + rOrdmast.get("effectiveDate").substring(4);
						rWork.start(1);
						if (rWork.equal("9" + rOrdmast.get("policyNo"))) {
							narSet[0] = rWork.get("narLife");
							narSet[1] = rWork.get("retLife");
							narSet[2] = M.subnum(rWork.get("narLife"), rWork.get("retLife"));
						}
						rWork.start(0);
					}
				}
			} 
		  return narSet;
		} 

/**
 * Split used by getGIOTempFile for the policy on the current rIdList row. A reinsure policy in I,
 * E, A, R or U that is outside its renewal month and still within its term takes its split from
 * payment and also writes a type R record. Any other policy must be in ordmast or an exception is
 * thrown. When endoD falls in the policy year of its "9" workreins row, that row's amounts are
 * used and a type M record is written.
 */
public static String [] findGIOReSet(TempFile tmpFile,
						Mrecord rOrdmast,
						Mrecord rReinsure,
						Mrecord rResendowment,
						Mrecord rPayment,
						Mrecord rPS,
						Mrecord rWorkReins,
						Mrecord rWork,
						Mrecord rIdList,
						Record rCurrent,
						String tempSum,
						String endoD,
						boolean poNo) throws Exception {
System.out.println(" FindGIOReSet=====>");
		String effectiveDate = "00000000";
		String yPayment = "00";
		String prev = "0";
		String [] narSet = {"0000000000","00000000","0000000000"};
		// rIdList is read only, so the caller's walk over it is not moved by this lookup.
		if (rReinsure.equal(rIdList.get("policyNo"))) {
			String t = endoD.substring(0,4) + rReinsure.get("effectiveDate").substring(4);
			System.out.println("  20140623reinsA FindGIOReSet=====>"+t+" "+endoD);
			if (!M.match(6,t,0,endoD,0) && "IEARU".indexOf(rReinsure.get("pStatus")) >= 0) {
				System.out.println(" 20140623reins1 FindGIOReSet tmpfile=====>");
				String nextPolYear = M.inc(Insure.calPolicyAge(rReinsure.get("effectiveDate"),endoD).substring(0,2));
				String planYear = PlanSpec.getPlan(rReinsure.get("planCode")).endowmentYear(rReinsure.get("insuredAge"));
				// A next policy year past the plan's endowment year gives zeros and no record.
				if (M.cmps(nextPolYear.substring(0,2),planYear) > 0) return narSet;
				System.out.println(" 20140623reins2 FindGIOReSet tmpfile==polY=>"+rReinsure.get("cession")+" "+nextPolYear+" "+rReinsure.get("effectiveDate")+" "+endoD);
				int found = 0;
				// The same highest-key-below scan as the files variant; a matching row writes its
				// TempFile record before the method returns.
				if (rPayment.less(rReinsure.get("cession") + "9999999999")
				 && rReinsure.get("cession").compareTo(rPayment.get("cession")) == 0) {
					System.out.println("20140623 reins3 FindGIOReSet within payment===>"+rPayment.get("cession")+" "+rPayment.get("period")+" "+nextPolYear+" "+rPayment.get("status"));
					do {
						if (M.match(2,rPayment.get("period"),0,nextPolYear,0) &&
							rPayment.get("reserve").charAt(0) == ' ' &&
							rPayment.get("status").charAt(0) == 'N') {
							narSet[0] = M.addnum(rPayment.get("retLife"),rPayment.get("narLifeRe"));
							narSet[1] = rPayment.get("retLife").substring(2,10);
							narSet[2] = rPayment.get("narLifeRe");
							getGIOrec(tmpFile,rReinsure,rWork,rCurrent,narSet,rIdList.get("seqNo"),endoD,"R",nextPolYear);
							System.out.println("20140623 FindGIOReSet tmpfile=Match=1=>"+rPayment.get("cession")+" "+rPayment.get("narLifeRe")+" "+narSet[2]);
							found = 1;
						}
					} while (found == 0 && rPayment.next() && rPayment.get("cession").compareTo(rReinsure.get("cession")) == 0);
					return narSet;
				}
			}
		}
		else {
			// rWorkReins' key is reset before throwing so the caller's file is not left on key 1.
			if (!rOrdmast.equal(rIdList.get("policyNo"))) {
				rWorkReins.start(0);
				throw new Exception("FindGIOReSet tmpfile: not Found in reinsure ordmast and workreins ==>" + rIdList.get("policyNo"));
			}
			if ("IEARU".indexOf(rOrdmast.get("policyStatus1")) >= 0) {
				M.subnum(rOrdmast.get("effectiveDate"), "05430000");
				String t = endoD.substring(0,4) + rOrdmast.get("effectiveDate").substring(4);
				rWorkReins.start(1);
				if (rWorkReins.equal("9" + rOrdmast.get("policyNo"))) {
					// The policy-year window starts at the row's effective year-month plus polYear
					// - 1 years, as a six-character addend such as 000200 for polYear 03, and ends
					// one year later through DateInfo.nextYear.
					String yearCount = M.setlen(M.dec(rWorkReins.get("polYear")), 4);
					String periodStart = M.addnum(rWorkReins.get("effectiveDate").substring(0, 6),yearCount + "00");
					String periodEnd = DateInfo.nextYear(periodStart, 1);
					if (M.cmps(endoD, periodStart) >= 0 && M.cmps(endoD, periodEnd) < 0) {
						narSet[0] = rWorkReins.get("narLife");
						narSet[1] = rWorkReins.get("retLife");
						narSet[2] = M.subnum(rWorkReins.get("narLife"), rWorkReins.get("retLife"));
						getGIOrec(tmpFile,rOrdmast,rWork,rCurrent,narSet,rIdList.get("seqNo"),endoD,"M",rWorkReins.get("polYear"));
					}
				}
			}
			rWorkReins.start(0);
		}
		return narSet;
		}
		
		
/**
 * Builds the GIO TempFile for the current ordmast policy. It returns the file empty when the
 * policy has passed its plan term at this year's anniversary or workname lacks the application,
 * and returns what hasNB copied when a new-business set for this year already exists. Otherwise it
 * walks the insured's other workreins rows, adding a record through findGIOReSet and lowering the
 * 3000000 cap by each retained part. Last it adds the current policy with sequence 9999, split
 * against what is left.
 */
public static TempFile getGIOTempFile(Mrecord rOrdmast,
											Mrecord rReinsure,
											Mrecord rWorkReins,
											Mrecord rResendowment,
											Mrecord rPayment,
											Mrecord rPS,
											Mrecord rWork,
											Mrecord rWorkReinsF,
								       		String date) throws Exception { 
		// Copies are taken so that later cursor moves on ordmast and on the workreins file do not
		// change the current policy's values.
		Record currentData = rOrdmast.copy(); 
		Record fWD = rWorkReinsF.copy();
System.out.println(" getGIOTempFile==currentData===>"+currentData.get("policyNo"));		
		String tempSum = "3000000";
		String prev = "0";
		boolean poNo = false;
		String [] narSet = {"0000000000","00000000","0000000000"};
 
		TempFile tmpFile = buildGIOTemp();
			// The year is shifted by 543 through 05430000 so the ordmast date lines up with the
			// anniversary and policy-age arithmetic.
			String effDate = M.subnum(currentData.get("effectiveDate"), "05430000");
			String endoD = calEndowmentDate(effDate, date.substring(0, 4) + effDate.substring(4, 8));
			String planYear = PlanSpec.getPlan(fWD.get("planCode")).endowmentYear(currentData.get("insuredAge"));
			if (M.cmps(Insure.calPolicyAge(effDate,endoD).substring(0,2),planYear) > 0) return tmpFile;
System.out.println(" getGIOReSet==before loop===>"+currentData.get("policyNo")+" "+endoD);
				// Without a workname row there are no names to put on the records, so nothing is
				// built.
				if (!rWork.equal(fWD.get("applicationNo"))) return tmpFile;
				// An existing new-business set for this date is copied as is and replaces the
				// whole calculation.
				if (hasNB(rWorkReinsF,rWork,tmpFile,fWD,date,endoD)) return tmpFile;

				// rWorkReins walks all policies of the same insured id
		   		boolean multiPol = (rWorkReins.great(fWD.get("idNo"))
					&& rWorkReins.get("idNo").compareTo(fWD.get("idNo")) == 0);
				// Key 1 of reinsure is selected for the policy-number lookups inside findGIOReSet
				// and reset to key 0 at the end.
				rReinsure.start(1);

				while (multiPol){ 
 System.out.println(" getGIOReSet== withinloop===>"+rWorkReins.get("policyNo"));
			        if (rWorkReins.get("policyNo").compareTo(currentData.get("policyNo")) != 0) 
				    {
						// rWorkReinsF is passed as the file searched by "9" reference and
						// rWorkReins as the id cursor, so the walking cursor is not moved by the
						// lookup.
						narSet = findGIOReSet(tmpFile,
								rOrdmast,
								rReinsure,
								rResendowment,
								rPayment,
								rPS,
								rWorkReinsF,
								rWork,
								rWorkReins,
								fWD,
								tempSum,
								endoD,
								poNo);
						
							tempSum = M.subnum(tempSum,narSet[1]);
	System.out.println(" getGIOReSet==after max===>"+rWorkReins.get("policyNo")+" "+tempSum + " " + narSet[0] + " " + narSet[1] + " "+narSet[2]);
					 
				   	}
					else { // Not add at current policy
				 		poNo = true;						
					  }  
				 	// The walk stops at the first row of another idNo or once the cap is spent.
				 	multiPol = rWorkReins.next() && rWorkReins.get("idNo").compareTo(fWD.get("idNo")) == 0
				 			&& M.cmps(tempSum,"0") > 0;
				   } // while
		
					if (M.cmps(tempSum,"0") < 0) tempSum = "0"; 
						// The current policy's next year at this year's anniversary is the year
						// its repaidup risk is looked up for.
						String wPol2 = M.inc(Insure.calPolicyAge(effDate,endoD).substring(0,2));
				String amtR = findAmtRisk(
				   rResendowment,
				   currentData.get("planCode"),
				   fWD.get("sex"),
				   currentData.get("insuredAge"),
				   wPol2,
				   currentData.get("sum"),
				   currentData.get("policyStatus1"));
System.out.println("getGIOTempFile==within max>0===>"+currentData.get("policyNo") + " " +tempSum + " " + amtR + " " + currentData.get("sum") + " " + wPol2 + " " + currentData.get("policyStatus1"));

				// Type M with sequence "9999" marks the current policy's own record.
				getGIOrec(tmpFile,currentData,rWork,fWD,calculateGIOReSet(tempSum,amtR),"9999",endoD,"M",wPol2);
		rReinsure.start(0);	
		
		return tmpFile;
		} // func
		
	/**
	 * Appends one TempFile record built from a source record. Type 'M' reads an ordmast record
	 * (date shifted by 543 years, sum, policyStatus1), 'R' a reinsure record (cession, reType,
	 * pStatus, sumLife), and any other type a workreins-style record (referenceNo, mStatus,
	 * lifeSum). Names come from rName; applicationNo, sex and plan years come from rWorkReins.
	 */
	public static void getGIOrec(TempFile tmpFile,Record currentData,
			Record rName,Record rWorkReins,String [] narSet,
			String seq,String endoD,String type,String wPol) throws Exception {
					tmpFile.newRecord();
					tmpFile.initRecord('0');
					String planY = PlanSpec.getPlan(rWorkReins.get("planCode")).endowmentYear(currentData.get("insuredAge"));
						
					if (type.charAt(0) == 'M') {
		
						tmpFile.set("effectiveDate", M.subnum(currentData.get("effectiveDate"),"05430000"));
						tmpFile.set("referenceNo","9"+currentData.get("policyNo"));
						tmpFile.set("cessionNo", " "); 
						tmpFile.set("policyNo",currentData.get("policyNo"));
						tmpFile.set("typeOfContact", " ");
						tmpFile.set("status", currentData.get("policyStatus1"));
System.out.println("getGIOrec====>Master===>"+tmpFile.get("policyNo") + " " + currentData.get("policyStatus1"));								
						tmpFile.set("polStatus", currentData.get("policyStatus1"));
						tmpFile.set("occupation",rWorkReins.get("occupation"));					
						tmpFile.set("sumLife", currentData.get("sum"));														
						tmpFile.set("birthDate",rWorkReins.get("birthDate"));
						tmpFile.set("idNo", rWorkReins.get("idNo"));
 						tmpFile.set("class", currentData.get("class"));
					}
					else {
					if (type.charAt(0) == 'R') {
						tmpFile.set("effectiveDate", currentData.get("effectiveDate"));
						tmpFile.set("referenceNo","9"+currentData.get("policyNo"));
						tmpFile.set("cessionNo", currentData.get("cession")); 
						tmpFile.set("policyNo",currentData.get("policyNo"));
						tmpFile.set("typeOfContact", currentData.get("reType"));
						tmpFile.set("status", currentData.get("pStatus"));
System.out.println("getGIOrec====>Reinsure===="+currentData.get("policyNo") + " " + currentData.get("pStatus"));								
						tmpFile.set("polStatus", currentData.get("pStatus"));
						tmpFile.set("occupation",currentData.get("occupation"));					
						tmpFile.set("sumLife", currentData.get("sumLife"));														
						tmpFile.set("birthDate",currentData.get("birthDate"));
						tmpFile.set("idNo", currentData.get("idNo"));
						tmpFile.set("class"," ");
					}
					else {
						tmpFile.set("effectiveDate", currentData.get("effectiveDate"));
						tmpFile.set("referenceNo",currentData.get("referenceNo"));
						tmpFile.set("cessionNo", " "); 
						tmpFile.set("policyNo",currentData.get("referenceNo").substring(1));
						tmpFile.set("typeOfContact", " ");
						tmpFile.set("status", currentData.get("mStatus"));
System.out.println("getGIOrec====>Others===>"+tmpFile.get("policyNo") + " " + currentData.get("mStatus"));								
						tmpFile.set("polStatus", currentData.get("mStatus"));
						tmpFile.set("occupation",currentData.get("occupation"));					
						tmpFile.set("sumLife", currentData.get("lifeSum"));														
						tmpFile.set("birthDate",currentData.get("birthDate"));
						tmpFile.set("idNo", currentData.get("idNo"));
						tmpFile.set("class", currentData.get("class"));
					}
					}
					tmpFile.set("endowmentDate", calEndowmentDate(tmpFile.get("effectiveDate") ,endoD));
							
 					tmpFile.set("applicationNo",rWorkReins.get("applicationNo"));
					// The record for the policy on rWorkReins' own reference gets sequence 9999
					// and every other policy gets seq, matching the 9999 convention used in
					// createTempGIO.
					if (tmpFile.get("policyNo").compareTo(rWorkReins.get("referenceNo").substring(1,9)) == 0)
					{
						tmpFile.set("sequenceNo","9999");
					}
					else
					{
						tmpFile.set("sequenceNo",seq);
					}
					tmpFile.set("planCode",currentData.get("planCode"));
					tmpFile.set("sex", rWorkReins.get("sex"));
					tmpFile.set("insAge", currentData.get("insuredAge"));
					tmpFile.set("polYear", wPol.substring(0,2));
					tmpFile.set("termSum", "0000000000");
					tmpFile.set("accidentSum", "0000000000");
					// policyDate holds endoD here, not the policy's own date.
					tmpFile.set("policyDate", endoD);
					tmpFile.set("narLife",narSet[0]);
					tmpFile.set("reLife",narSet[2]);
					tmpFile.set("premiumLife","0000000000");
					tmpFile.set("retLife", narSet[1]);
					tmpFile.set("preName", rName.get("preName"));
			        tmpFile.set("firstName", rName.get("firstName"));
					tmpFile.set("lastName", rName.get("lastName"));
					tmpFile.add();
	}
	
	/**
	 * Returns true when rReinsure's reference already has a workreins row whose policy-year start
	 * (effective year-month plus polYear - 1 years) equals date's first six characters. In that
	 * case it copies that application's rows into the TempFile, walking backwards from the matched
	 * row and stopping before the row with sequence 01.
	 */
	public static boolean hasNB(Mrecord rWorkReins,Mrecord rWork,TempFile tmpFile,Record rReinsure,String date,String endoD) {
		boolean result = false;
				rWorkReins.start(1);
System.out.println("HasNB====>"+rReinsure.get("referenceNo"));
				// Key 1 finds the rows by reference, and the do-loop runs while nine reference
				// characters still match.
				if (rWorkReins.equal(rReinsure.get("referenceNo"))) {
				do {
							// polYear 04 gives 0003 and an addend of 000300, three years on the
							// year-month.
							String t = M.setlen(M.dec(rWorkReins.get("polYear")),4);
							String t2 = M.addnum(rWorkReins.get("effectiveDate").substring(0, 6),t + "00");
							if (M.match(6, t2, 0, date, 0)) {
								result = true;
								break;
							}
					} while (rWorkReins.next() && M.match(9,rWorkReins.get("referenceNo"),0,rReinsure.get("referenceNo"),0));
					}
					rWorkReins.start(0);
					if (result) {
							// After the switch to key 0 the row is found again by its full key,
							// unless it is already on sequence 02.
							if (rWorkReins.get("sequenceNo").compareTo("02") == 0 || 
							rWorkReins.equal(rWorkReins.get("applicationNo")+rWorkReins.get("sequenceNo")+rWorkReins.get("referenceNo")+rWorkReins.get("companyCode"))) {
							do {
							System.out.println("HasNB====>"+rWorkReins.get("applicationNo")+" "+rWorkReins.get("sequenceNo")+" "+rWorkReins.get("referenceNo")+" "+rWorkReins.get("companyCode"));
							tmpFile.newRecord();
		 					tmpFile.initRecord('0');
					        String planObj = PlanSpec.getPlan(rWorkReins.get("planCode")).endowmentYear(rWorkReins.get("insuredAge"));	
							tmpFile.set("effectiveDate", rWorkReins.get("effectiveDate"));
							tmpFile.set("endowmentDate",calEndowmentDate(tmpFile.get("effectiveDate"),endoD));
							String polYear2 = Insure.calPolicyAge(tmpFile.get("effectiveDate"),tmpFile.get("endowmentDate"));
									
							tmpFile.set("applicationNo", rWorkReins.get("applicationNo"));
							tmpFile.set("sequenceNo", rWorkReins.get("sequenceNo"));
							tmpFile.set("referenceNo",rWorkReins.get("referenceNo"));
							tmpFile.set("cessionNo", " "); 
							tmpFile.set("policyNo",rWorkReins.get("referenceNo").substring(1,9));
							tmpFile.set("planCode", rWorkReins.get("planCode"));
							tmpFile.set("typeOfContact", rWorkReins.get("typeOfContact"));
							tmpFile.set("status", rWorkReins.get("status"));
							tmpFile.set("polStatus", rWorkReins.get("status"));
							tmpFile.set("sex", rWorkReins.get("sex"));
							tmpFile.set("occupation",rWorkReins.get("occupation"));
							tmpFile.set("class", rWorkReins.get("class"));
							tmpFile.set("insAge", rWorkReins.get("insuredAge"));
							tmpFile.set("polYear",M.inc(polYear2.substring(0,2)));
							tmpFile.set("sumLife", rWorkReins.get("lifeSum"));
							tmpFile.set("termSum", rWorkReins.get("termSum"));
							tmpFile.set("accidentSum", rWorkReins.get("accidentSum"));
							tmpFile.set("birthDate",rWorkReins.get("birthDate"));
							tmpFile.set("idNo", rWorkReins.get("idNo"));
							tmpFile.set("policyDate",rWorkReins.get("policyDate"));
							tmpFile.set("narLife",rWorkReins.get("narLife"));
							tmpFile.set("reLife",M.subnum(rWorkReins.get("narLife"),rWorkReins.get("retLife")));
							tmpFile.set("premiumLife","0000000000");
							tmpFile.set("retLife",rWorkReins.get("retLife"));
							tmpFile.set("preName",rWork.get("preName"));
				        	tmpFile.set("firstName",rWork.get("firstName"));
							tmpFile.set("lastName",rWork.get("lastName"));
							 tmpFile.add();
							// The stop comes after stepping back, so the row with sequence 01 is
							// never copied; a failed previous() also ends the copy.
							if (!rWorkReins.previous() || rWorkReins.get("sequenceNo").compareTo("01") == 0) break;
							 } while	(true);	
							 	return result;
							}
			 		}
			 	 return result;
			}
	
	/**
	 * retLife of the first payment row for polNo whose period matches yPay and whose status and
	 * reserve are not 'C', scanning from polNo plus ten zeros while the first six cession
	 * characters match; "0" when there is none.
	 */
	public static String findRetPay(Mrecord rPayment,
			  				  		String polNo,
			  				  		String yPay) throws Exception{
		String amtRiskRet = "0";
		//Find in payment the retLife of that year
		int found = 0;
		if (rPayment.great(polNo + "0000000000"))
			if (M.match(6,polNo,0,rPayment.get("cession"),0)) found = 1;
 		while (found != 0) {
			if (M.match(2,rPayment.get("period"),0,yPay,0) && 
				rPayment.get("status").charAt(0) != 'C' && 
				rPayment.get("reserve").charAt(0) != 'C')
							break;
						found = 0;
						if (rPayment.next()) 
							if (M.match(6,polNo,0,rPayment.get("cession"),0)) found = 1;
		};
		 if (found != 0) amtRiskRet = rPayment.get("retLife");
	
System.out.println("ReinsFunction.FindRetPay return ===>"+rPayment.get("retLife")+" "+amtRiskRet);
	
		return amtRiskRet;	
	
	}
	
	
	/**
	 * Factor by the first character of the class: 1 gives 1.00, 2 gives 1.25, 3 gives 1.75, 4
	 * gives 2.50. Any other code is returned unchanged, and basicPremiumAcc then multiplies by it
	 * as it stands.
	 */
	public static String getOccupationRate(String occCode)
	{
			if (occCode.charAt(0) == '1')
			occCode = "1.00";
		else if (occCode.charAt(0) == '2')  occCode = "1.25";
		else if (occCode.charAt(0) == '3')   occCode = "1.75";
		else if (occCode.charAt(0) == '4')  occCode = "2.50";
		
		return occCode;
	} 
	
	
	/**
	 * Asks SearchAccountCode for the account of plan type L, U for UL or G for ReGIO, with the
	 * company, sales code and effective date. A failed call returns "", which findPremiumRate
	 * treats as an account other than G01.
	 */
	public static String getAccountCode(String planCode,String company, String saleP, String endo) throws Exception{
		String planType = "L"; String acc = "";	
		if (PlanType.isUL(planCode)){
			planType = "U";
		}else if (PlanType.isReGIOPlan(planCode)){
			planType = "G";	
		}  
		Result result = PublicRte.getResult(
				 						 "blcunderwrite",
				 						 "rte.ForwardRequest",
				 						 new Object[] {
				 							 "searchcunderwrite",
				 							 "rte.search.underwrite.reinsurance.SearchAccountCode",
				 							 new Object[] {
															planType,
															company,
															saleP,
															endo	
						
				 							}
				 					  	});
	 	if (result.status() == 0)		
			acc = (String)result.value();		
		return acc;
	}		
	
	
}
