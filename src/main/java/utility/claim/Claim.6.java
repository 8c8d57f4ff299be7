/*
 * Each public method runs one named request through CF.getPassageResult and hands the reply back
 * to the caller. The search methods pass their arguments as a String array, get back an array of
 * Vectors, and turn each slot into typed records by calling setRecord on one record class per
 * slot. The file methods pass the caller's array through and cast the reply to a String or test it
 * for "true". Every method first sets the shared className and brackets the request with
 * CM.printOutTime phase 0 before and phase 1 after, so className, startTime and param always hold
 * the values of the latest call on this instance.
 */
package utility.claim;
import java.util.Vector;
import layout.claim.claim.Radryymm;
import layout.claim.claim.Rahsyymm;
import layout.claim.claim.Rguardian;
import layout.claim.claim.Ridisyymm;
import layout.claim.claim.Rihlpyymm;
import layout.claim.claim.Rirdsyymm;
import layout.claim.claim.Riwkyyymm;
import layout.claim.claim.Rnamyymm;
import layout.claim.claim.Roacmyymm;
import layout.claim.claim.Rodisyymm;
import layout.claim.claim.Roespyymm;
import layout.claim.claim.Roewkyymm;
import layout.claim.claim.Rorbbyymm;
import layout.claim.claim.Rorcnyymm;
import layout.claim.claim.Rordsyymm;
import layout.claim.claim.Rorgdyymm;
import layout.claim.claim.Rorhayymm;
import layout.claim.claim.Rorhsyymm;
import layout.claim.claim.Rorpayymm;
import layout.claim.claim.Rorspyymm;
import layout.claim.claim.Rorsryymm;
import layout.claim.claim.Rorwkyymm;
import layout.claim.claim.Rosduyymm;
import layout.claim.claim.Rovspyymm;
import layout.claim.claim.Rpayyymm;
import layout.claim.claim.Rrejyymm;

import manit.M;

import utility.cfile.XTempList;

public class Claim {

	Vector vResult = null;
	/**
	 * Prefix joined to className to build the label for every printOutTime call; for example
	 * "Claim." plus "SearchCcSp" gives "Claim.SearchCcSp".
	 */
	String name = "Claim.";
	String className = "";
	/**
	 * Starts as M.clears('0', 13). Each phase-0 printOutTime call then replaces it, and that value
	 * is handed to the phase-1 call of the same method.
	 */
	String startTime = M.clears('0', 13);
	
	/**
	 * Rebuilt by each search method just before its request; the file methods send their own
	 * arrays and leave it untouched.
	 */
	String[] param;
	
	// SearchCcIweekly
	public Vector[] searchCcIweekly(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		// The empty Vectors only fill the slots until setRecord results replace them. The array
		// length fixes how many result sets the caller gets back, so v must have at least that
		// many elements or indexing throws ArrayIndexOutOfBoundsException.
		int i = 0;
		Vector[] vData = new Vector[2];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		// className is also the name sent to CF.getPassageResult, so changing this string changes
		// what is requested, not just the timing label.
		className = "SearchCcIweekly";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		// Slot 0 holds records typed by Riwkyyymm and slot 1 by Rahsyymm; callers rely on this
		// index order.
		Riwkyyymm rIwk = new Riwkyyymm();
		vData[0] = rIwk.setRecord( v[0] );
		Rahsyymm rHis = new Rahsyymm();
		vData[1] = rHis.setRecord( v[1] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcIdismem
	public Vector[] searchCcIdismem(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcIdismem";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		// Three slots come back here: Ridisyymm for slot 0, Rahsyymm for slot 1 and Rirdsyymm for
		// slot 2, so the reply needs at least three Vectors.
		Ridisyymm rHlp = new Ridisyymm();
		vData[0] = rHlp.setRecord( v[0] );
		Rahsyymm rHis = new Rahsyymm();
		vData[1] = rHis.setRecord( v[1] );
		Rirdsyymm rIds = new Rirdsyymm();
		vData[2] = rIds.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcIhelp
	public Vector[] searchCcIhelp(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[2];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcIhelp";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		// Same two-slot layout as searchCcIweekly, except that slot 0 is typed by Rihlpyymm.
		Rihlpyymm rHlp = new Rihlpyymm();
		vData[0] = rHlp.setRecord( v[0] );
		Rahsyymm rHis = new Rahsyymm();
		vData[1] = rHis.setRecord( v[1] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcOweekly
	public Vector[] searchCcOweekly(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[5];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcOweekly";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		// Slot 0 is typed by Roacmyymm here and in every later searchCc method, so callers can
		// read slot 0 the same way across those replies.
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorwkyymm rRwk = new Rorwkyymm();
		vData[1] = rRwk.setRecord( v[1] );
		Roewkyymm rEwk = new Roewkyymm();
		vData[2] = rEwk.setRecord( v[2] );
		Rrejyymm rRej = new Rrejyymm();
		vData[3] = rRej.setRecord( v[3] );
		// Slot 4 reuses the Roewkyymm instance from slot 2, so slots 2 and 4 share one record
		// layout. Five Vectors must come back.
		vData[4] = rEwk.setRecord( v[4] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcSp
	public Vector[] searchCcSp(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[5];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcSp";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorspyymm rRsp = new Rorspyymm();
		vData[1] = rRsp.setRecord( v[1] );
		Roespyymm rEsp = new Roespyymm();
		vData[2] = rEsp.setRecord( v[2] );
		// Slots 2 and 3 are both typed by the same Roespyymm instance, and the reject records move
		// to slot 4.
		vData[3] = rEsp.setRecord( v[3] );
		Rrejyymm rRej = new Rrejyymm();
		vData[4] = rRej.setRecord( v[4] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcVip
	public Vector[] searchCcVip(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcVip";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		// The three-slot layout with Roacmyymm first and Rrejyymm last recurs in the next methods;
		// only the middle record class changes.
		Rovspyymm rVsp = new Rovspyymm();
		vData[1] = rVsp.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcSpGold
	public Vector[] searchCcSpGold(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcSpGold";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorgdyymm rRgd = new Rorgdyymm();
		vData[1] = rRgd.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcVipDeduct
	public Vector[] searchCcVipDeduct(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcVipDeduct";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rosduyymm rSdu = new Rosduyymm();
		vData[1] = rSdu.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcKtb
	public Vector[] searchCcKtb(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcKtb";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorhayymm rRha = new Rorhayymm();
		vData[1] = rRha.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcOdismem
	public Vector[] searchCcOdismem(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		// No result array is built here. The reply array itself is converted in place and
		// returned, so its length is whatever came back, and it needs at least four slots.
		Vector[] v;

		className = "SearchCcOdismem";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		// Each slot is overwritten with its own setRecord result before the next slot is read.
		v[0] = rAcm.setRecord( v[0] );
		Rodisyymm rDis = new Rodisyymm();
		v[1] = rDis.setRecord( v[1] );
		Rordsyymm rRds = new Rordsyymm();
		v[2] = rRds.setRecord( v[2] );
		Rrejyymm rRej = new Rrejyymm();
		v[3] = rRej.setRecord( v[3] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return v;

	}

	// SearchCcPa
	public Vector[] searchCcPa(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[4];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcPa";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		// Four slots: Rorpayymm and Rorbbyymm fill slots 1 and 2 between the Roacmyymm and
		// Rrejyymm slots.
		Rorpayymm rRpa = new Rorpayymm();
		vData[1] = rRpa.setRecord( v[1] );
		Rorbbyymm rRbb = new Rorbbyymm();
		vData[2] = rRbb.setRecord( v[2] );
		Rrejyymm rRej = new Rrejyymm();
		vData[3] = rRej.setRecord( v[3] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcSr
	public Vector[] searchCcSr(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcSr";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorsryymm rRsr = new Rorsryymm();
		vData[1] = rRsr.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcSpChild
	public Vector[] searchCcSpChild(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcSpChild";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		// The local name rRsr repeats the one in searchCcSr, but this instance is a Rorhsyymm.
		Rorhsyymm rRsr = new Rorhsyymm();
		vData[1] = rRsr.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchCcCancer
	public Vector[] searchCcCancer(String policyNo, String accidentDate, String receiveDate) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[3];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchCcCancer";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{policyNo, accidentDate, receiveDate};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult(className, param);
		Roacmyymm rAcm = new Roacmyymm();
		vData[0] = rAcm.setRecord( v[0] );
		Rorcnyymm rRcn = new Rorcnyymm();
		vData[1] = rRcn.setRecord( v[1] );
		Rrejyymm rRej = new Rrejyymm();
		vData[2] = rRej.setRecord( v[2] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchExcinsur
	public Vector[] searchExcinsur(String mstType, String policyNo, String dependentType, String dependentSequence) throws Exception {
		
		int i = 0;
		Vector[] vData = new Vector[2];
		for(i=0;i<vData.length;i++)	vData[i] = new Vector();

		className = "SearchExcinsur";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // parameter
        param = new String[]{mstType, policyNo, dependentType, dependentSequence};
        // Get
        Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
    	// Slot 0 is passed through as received, without any record conversion; only slot 1 is
    	// typed by Rnamyymm.
    	vData[0] = v[0];
		Rnamyymm rNam = new Rnamyymm();
		vData[1] = rNam.setRecord( v[1] );
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return vData;

	}

	// SearchNameAndAddress
	public Vector[] searchNameAndAddress(String claimType, String mstType, String policyNo, String receiveDate, String dependentType, String dependentSequence, String sectionCode, String orderNo, String causeCode1) throws Exception {

		int i = 0;
		// This local vResult hides the field of the same name, so the field is left unchanged. Any
		// slot that the reply leaves empty comes back as an empty Vector, never null.
		Vector[] vResult = new Vector[7];
		for(i=0;i<vResult.length;i++)	vResult[i] = new Vector();

		className = "SearchNameAndAddress";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// parameter
		param = new String[]{claimType, mstType, policyNo, receiveDate, dependentType, dependentSequence, sectionCode, orderNo, causeCode1};
		// Get
        Vector[] v = (Vector[]) CF.getPassageResult("rte.bl.claim.claim.", className, param);
		// Only the first row of slots 0 and 1 is kept, cast to String[]; any later rows are
		// dropped.
		if(v[0].size() > 0)	vResult[0].addElement( (String[]) v[0].firstElement() );
		if(v[1].size() > 0)	vResult[1].addElement( (String[]) v[1].firstElement() );
		if(v[2].size() > 0)
		{
			Radryymm rAdr = new Radryymm();
			// initRecord is called on each record object before its setRecord. If v[2] is empty
			// the block is skipped, and the caller gets an empty Vector in slot 2.
			rAdr.initRecord();
			vResult[2] = rAdr.setRecord( v[2] );
		}
		if(v[3].size() > 0)
		{
			Rpayyymm rPay = new Rpayyymm();
			rPay.initRecord();
			vResult[3] = rPay.setRecord( v[3] );
		}
		if(v[4].size() > 0)
		{
			// Slot 4 comes in two shapes: a single XTempList, or a String followed by a String[].
			// The else branch reads two elements, so a one-element non-XTempList slot throws
			// ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
			if(v[4].elementAt(0) instanceof XTempList)
			{
				vResult[4].addElement( (XTempList) v[4].elementAt(0) );
			}
			else
			{
				vResult[4].addElement( (String) v[4].elementAt(0) );
				vResult[4].addElement( (String[]) v[4].elementAt(1) );
			}
		}
		// Unlike slots 0 and 1, every row of slot 5 is copied, each cast to String[].
		for(i=0;i<v[5].size();i++)
		{
			vResult[5].addElement( (String[]) v[5].elementAt(i) );
		}
		if(v[6].size() > 0)	
		{
			// An XTempList in slot 6 is passed on as it is. Otherwise the whole slot is read as
			// guardian records through Rguardian.
			if(v[6].firstElement() instanceof XTempList)
			{
				vResult[6].add( v[6].firstElement() );
			}
			else
			{
				Rguardian rGuar = new Rguardian();
				rGuar.initRecord();
				vResult[6] = rGuar.setRecord( v[6] );
			}
		}
		// clear
		for(i=0;i<v.length;i++)
		{
			// This clearing must stay after every read of v above; moved earlier, it would empty
			// the slots before their rows are copied or converted.
			v[i].removeAllElements();
		}
		CM.printOutTime(name + className, 1, startTime);
				
		// out
		return vResult;

	}

	// ClaimFile
	public String claimFile(String[] ssParam) throws Exception {
		
		String s;

		className = "ClaimFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // Get
        s = (String) CF.getPassageResult("ClaimFile", ssParam);
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return s;

	}

	// ChgorderFile
	public String chgorderFile(String[] ssParam) throws Exception {
		
		String s;

		className = "ChgorderFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // Get
        s = (String) CF.getPassageResult(className, ssParam);
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return s;

	}

	// EclmyymmFile
	public String eclmyymmFile(String[] ssParam) throws Exception {
		
		String s;

		className = "EclmyymmFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // Get
        s = (String) CF.getPassageResult(className, ssParam);
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return s;

	}

	// LogFile
	public boolean logFile(String[] ssParam) throws Exception {
		
		Object ok;

		className = "LogFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
        // Get
        ok = (Object) CF.getPassageResult("LogFile", ssParam);
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return (ok.toString().compareTo("true") == 0);

	}

	// InsertLogFile
	public boolean insertLogFile(Vector v) throws Exception {
		
		Object ok;

		className = "InsertLogFile";
		startTime = CM.printOutTime(name + className, 0, startTime);
		// Get
		ok = (Object) CF.getPassageResult("InsertLogFile", v);
		CM.printOutTime(name + className, 1, startTime);
		
		// out
		return (ok.toString().compareTo("true") == 0);

	}

}
