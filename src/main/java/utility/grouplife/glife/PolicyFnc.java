/*
 * Policy lookups, date stepping and code-to-label helpers for group life policies. An instance
 * caches a policy record and an insured record through policyOk, and its getters (isLapse,
 * getPaymode, the premium and endorse dates) read those buffers, so policyOk must have found them
 * first. Most static methods send a method name and arguments through PublicRte.getResult to
 * "rte.bl.grouplife.glife.RtePolicyFnc" on "blgrouplife". They take the value when status() is 0
 * and otherwise treat the value as an error message, returning a default or throwing. Date
 * stepping shares the static cursor yyyy/mm: a getNextdate overload seeds it from effdate, and
 * each nextEndorsedate call moves it one period.
 */
package utility.grouplife.glife;

import java.util.Vector;

import layout.grouplife.glife.Rgname;
import layout.grouplife.glife.Rinsured;
import layout.grouplife.glife.Rperiod;
import layout.grouplife.glife.Rpolicy;

import manit.M;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class PolicyFnc{
private String polno;
private String polyear;
private String polname;
/**
 * Both buffers are null until policyOk assigns them, so isLapse, getSpecial_flag and getPolname()
 * throw NullPointerException before a successful policyOk. The getters on insuredbuf also need the
 * insured lookup to have returned a record.
 */
private Record policybuf,insuredbuf;
private Record gnamebuf;
/**
 * Static, so every instance and every thread shares one date cursor. getNextdate writes it first
 * and nextEndorsedate then moves it, and interleaved callers would step each other's dates.
 */
private static String yyyy,mm;
/**
 * Both getNextEndorsedate methods reset these flags to false. first_endorsdate is then set when
 * M.itis(lendorsdate,'0') holds, and last_endorsdate is set by the four-argument getNextdate when
 * it replaces the result with expdate. Read them right after that call.
 */
static boolean first_endorsdate = false;
static boolean last_endorsdate = false;

public PolicyFnc() {
}

public PolicyFnc(String polno){
	this.polno = polno;
}


public void setPolno(String polno){
	this.polno = polno;
}

/**
 * Inserts "G" before the first character and a hyphen after it, so "1234567" becomes "G1-234567".
 * An empty polno throws StringIndexOutOfBoundsException.
 */
public static String formatPolno(String polno) {
	return "G"+polno.substring(0,1)+"-"+polno.substring(1);
}

/**
 * Same layout as formatPolno, with the prefix taken from M.stou of the literal in place of "G".
 */
public static String formatPolnoTH(String polno) {
	return M.stou("จี")+polno.substring(0,1)+"-"+polno.substring(1);
}

/**
 * Drops the character at index 0 and the hyphen at index 2, so "G1-234567" gives back "1234567".
 * The input needs at least three characters or substring throws.
 */
public static String unFormatPolno(String gpolno) {
	return gpolno.substring(1,2) + gpolno.substring(3);
}

/**
 * Returns true once the policy record is found, even when the insured lookup returns null. In that
 * case insuredbuf and polyear keep whatever an earlier call left, which is null on a fresh
 * instance. The insured lookup uses the key polno+"99" through getData_equalLessProcess.
 */
public boolean policyOk(String polno){
	setPolno(polno);
	Record policy = G.getData_equalProcess("policy@glife", "0", polno, new Rpolicy());
	if (policy != null){
		policybuf = policy;
		Record insured = G.getData_equalLessProcess("insured@glife", "0", polno+"99", new Rinsured());
		if (insured != null){
			insuredbuf = insured;
			// The returned insured row can carry a different polno than the one asked for. In that
			// case polyear falls back to "01" rather than taking that row's year.
			if (!insuredbuf.get("polno").equals(polno))
				polyear = "01";
			else
				polyear = insuredbuf.get("polyear");
		}
		return true;
	}
	else
		return false;
}

/**
 * True only for the exact value "L"; any other value, including a blank, counts as not lapsed.
 */
public boolean isLapse(){
	if (policybuf.get("lapseflag").equals("L"))
		return true;
	else
		return false;
}

public void closeAllFile(){
}

/**
 * Tests only the first character of spcpol_flag: '2', '3' or '4' give true. An empty field makes
 * charAt(0) throw.
 */
public boolean getSpecial_flag(){
	String specialpol_flag;
	specialpol_flag = policybuf.get("spcpol_flag");
	if (specialpol_flag.charAt(0)!='2' && specialpol_flag.charAt(0)!='3' && specialpol_flag.charAt(0)!='4')
		return false;
	else
		return true;
}



public String getPolyear() { return polyear;}

/**
 * Starts from "01" and returns it unchanged when status() is non-zero, after logging. Any
 * exception is logged and rethrown as a RuntimeException that carries only the message.
 */
public static String getPolyear(String date, String polno) {
	String polyear = "01";
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolyear",date,polno});
		if(result.status() ==0) {
			polyear = ((String)result.value());
		}
		else System.out.println("Error PolicyFnc.getPolyear() : "+result.value());
	}catch(Exception e){
		System.out.println("Error PolicyFnc.getPolyear() : "+e.getMessage());
		throw new RuntimeException(e.getMessage());
	}
	return polyear;
}

public String getPolname() { return policybuf.get("name");}

/**
 * Every exception is swallowed without logging, so "" stands for both no name and a failed call.
 */
public static String getPolname(String polno) {
	String polname = "";
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolname",polno});
		if(result.status() ==0) {
			polname = ((String)result.value());
		}
	}catch(Exception e){}
	return polname;
}

/**
 * A non-zero status quietly returns "", while an exception is logged and rethrown as a
 * RuntimeException.
 */
public static String findPolno(String polname) {
	String polno = "";
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolno",polname});
		if(result.status() ==0) {
			polno = ((String)result.value());
		}
	}catch(Exception e){
		System.out.println("Error PolicyFnc.findPolno() : "+e.getMessage());
		throw new RuntimeException(e.getMessage());
	}
	return polno;
}

	 /**
	  * Ignores the instance fields. The period key is the plain concatenation
	  * polno+polyear+periodno, and the result is true exactly when that lookup returns a record.
	  */
	 public boolean isPeriodOk(String periodno, String polyear, String polno) {
		boolean status = false;
		Record period = G.getData_equalProcess("period@glife", "0", polno+polyear+periodno, new Rperiod());
		if (period != null) status = true;
		return status;
	 }

/**
 * The four keys travel as one String array. Any failure is logged and "0" is returned, so callers
 * cannot tell a failure from a real "0".
 */
public static String getMax_History_Seq(String polno, String personid, String person_type, String date) {
		String seq = "0";
		try {
			Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getMax_History_Seq",new String[] {polno,personid,person_type,date}});
		if(result.status() !=0 )
			  throw new Exception((String)result.value());
		seq = (String)result.value();
	 }catch(Exception e) {
		 System.out.println("Error PolicyFnc.getMax_History_Seq() : "+e.getMessage());
	 }
		return seq ;
 }

/**
 * On failure returns an array of vtmp.size() slots, all null, so vtmp must not be null even on the
 * error path.
 */
public static Vector[] getAllPersonByName(Vector vtmp, boolean onlyHealth){
	try{
		Object[] obj = new Object[]{vtmp, new Boolean(onlyHealth)};
		Result result = PublicRte.getResult("blgrouplife", "rte.bl.grouplife.glife.RtePolicyFnc",obj);
		if(result.status() !=0 ){
			System.out.println("Err getAllPersonByName(PolicyFnc):");
			return (new Vector[vtmp.size()]);
		}
		return (Vector[])result.value();
	}catch(Exception e){
		System.out.println("Err getAllPersonByName(PolicyFnc):"+e.getMessage());
		return (new Vector[vtmp.size()]);
	}
}

/**
 * No try/catch here, so exceptions from getResult reach the caller. Only a non-zero status is
 * turned into a logged, empty Vector.
 */
public static Vector getClaimRecvByName(String claim_type, String fname, String lname, boolean onlyInsured) {
	Vector v = new Vector();
	Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getClaimRecvByName",claim_type,fname,lname,new Boolean(onlyInsured)});
	if (result.status() ==0) v = (Vector)result.value();
	else System.out.println("ERROR from RtePolicyFnc : "+(String)result.value());
	return v;
}

/**
 * The three getPerson overloads differ only in the String array they send: {polno,key,keyno},
 * {polno,key} and {"clmname",key,keyno}, with keyno passed through M.itoc. Each returns an empty
 * Vector on any failure.
 */
public static Vector getPerson(String polno, String key, int keyno) {
	Vector v = new Vector();
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPerson",new String[] {polno,key,M.itoc(keyno)}});
		if(result.status() !=0 )
			throw new Exception((String)result.value());
		if(result.status() ==0 ) v = (Vector)result.value();
	}catch(Exception e) {
		System.out.println("Error PolicyFnc.getPerson() : "+e.getMessage());
	}
	return v;
}

/**
 * Two-key form of getPerson: sends {polno,key} with no keyno.
 */
public static Vector getPerson(String polno, String key) {
	Vector g = new Vector();
	String pfile = "P"+polno+"@glife";
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPerson",new String[] {polno,key}});
		if(result.status() !=0 )
			throw new Exception((String)result.value());
		if(result.status() ==0 ) g = (Vector)result.value();
	}catch(Exception e) {
		System.out.println("Error PolicyFnc.getPerson() : "+e.getMessage());
	}
	return g;
}

/**
 * Policy-less form of getPerson: the array starts with the literal "clmname" in the polno slot.
 */
public static Vector getPerson(String key, int keyno) {
	Vector v = new Vector();
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPerson",new String[] {"clmname",key,M.itoc(keyno)}});
		if(result.status() !=0 )
			throw new Exception((String)result.value());
		if(result.status() ==0 ) v = (Vector)result.value();
	}catch(Exception e) {
		System.out.println("Error PolicyFnc.getPerson() : "+e.getMessage());
	}
	return v;
}

	 /**
	  * Same pattern as getMax_History_Seq, with "000" as the failure default.
	  */
	 public static String getMax_Trans_Seq(String polno, String personid, String person_type) {
		 String seq = "000";
		 try {
			 	Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getMax_Trans_Seq",new String[] {polno,personid,person_type}});
				if(result.status() !=0 )
				throw new Exception((String)result.value());
				seq = (String)result.value();
		 }catch (Exception e) {
				System.out.println("Error PolicyFnc.getMax_Trans_Seq() : "+e.getMessage());
		 }
		 return seq;
	 }

	/**
	 * Failure default is "00000"; the four keys go in one String array.
	 */
	public static String getMax_Print_Seq(String polno, String endorsdate, String endorsno,String endors_type){
		 String	seq = "00000";
		 try {
			 Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getMax_Print_Seq",new String[] {polno, endorsdate, endorsno,endors_type}});
			 if(result.status() !=0 )
			  throw new Exception((String)result.value());
			  seq = (String)result.value();
		 }catch(Exception e) {
			 System.out.println("Error PolicyFnc.getMax_Print_Seq() : "+e.getMessage());
		 }
		 return seq;
	}

/**
 * The call yields a Vector of byte arrays. Each element is loaded into the single reused rpol and
 * replaced in place by rpol.copy(), so the Vector returned holds Records, not byte[]. A non-zero
 * status gives an empty Vector.
 */
public static Vector getPolicy(String polname) {
	Vector v = new Vector();
	Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolicy",polname});
	if (result.status() ==0)	v = (Vector)result.value();

	Rpolicy rpol = new Rpolicy();
	for (int i=0 ; i < v.size(); i++){
		rpol.putBytes((byte[])v.elementAt(i));
		// Storing rpol itself would put one shared object in every slot, and the next putBytes
		// would overwrite it.
		v.setElementAt(rpol.copy(),i);
	}
	return v;
}

/**
 * Same byte[]-to-Rpolicy conversion as getPolicy, for the "getPolicyName" call.
 */
public static Vector getPolicyName(String polname) {
	Vector v = new Vector();
	Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolicyName",polname});
	if (result.status() ==0)	v = (Vector)result.value();

	Rpolicy rpol = new Rpolicy();
	for (int i=0 ; i < v.size(); i++){
		rpol.putBytes((byte[])v.elementAt(i));
		v.setElementAt(rpol.copy(),i);
	}
	return v;
}

	/**
	 * Sends the whole name array as one argument and converts the reply like getPolicy.
	 */
	public static Vector getPolicyByPatialName(String polname[]) {
		Vector v = new Vector();
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolicyByPatialName",polname});
		if (result.status() ==0)	v = (Vector)result.value();

		Rpolicy rpol = new Rpolicy();
		for (int i=0 ; i < v.size(); i++){
			rpol.putBytes((byte[])v.elementAt(i));
			v.setElementAt(rpol.copy(),i);
		}
		return v;
	}

	/**
	 * Unlike its siblings, this throws on a non-zero status. It builds a new Vector with a fresh
	 * Rpolicy per element rather than rewriting the reply in place.
	 */
	public static Vector getPolicyByRegisNumber(String regisNumber) throws Exception {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getPolicyByRegisNumber",regisNumber});
		if (result.status() !=0) {
			throw new Exception ((String)result.value());
		}
		Vector vResult = (Vector) result.value();
		Vector v = new Vector();
		for (int i=0; i<vResult.size(); i++) {
			Rpolicy rpol = new Rpolicy();
			rpol.putBytes((byte[])vResult.elementAt(i));
			v.add(rpol.copy());
		}
		return v;
	}

	/**
	 * Commas end items, and the final character also ends the last item without being added to it.
	 * So "12,3," yields "12" and "3", while an empty string yields an empty Vector.
	 */
	public static Vector getSpecialCoverage(String spc){
		String n = "",num = "";
		Vector v = new Vector();
		for (int i=0 ; i < spc.length() ; i++) {
			n = spc.substring(i,i+1);
			if (!n.equals(",") && i!=spc.length()-1) num += n;
			else {
				v.addElement(num);
				num = "";
			}
		}

		return v;
	}
	/**
	 * Returns 0 on a non-zero status. Exceptions, including a reply that is not an Integer, reach
	 * the caller.
	 */
	public static int getMemamt(String polno) {
		int cnt = 0;
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getMemamt",polno});
		if (result.status() == 0) cnt = ((Integer)result.value()).intValue();
		return cnt;
	}

	/**
	 * These package-private getters read insuredbuf directly and need a prior policyOk that found
	 * the insured record.
	 */
	String getEndorsmode() { return insuredbuf.get("endorsmode");}


	 public String getLastEndorsedate() { return insuredbuf.get("lendorsdate");}

	 String getEffdate() { return insuredbuf.get("effdate");}
	 String getInstalseq() { return insuredbuf.get("instalseq");}

	 /**
	  * Looks up the insured row at key polno+polyear. If found, laddseq is passed through M.inc
	  * when M.numeric accepts it and returned as is otherwise; if not found, "00" is returned.
	  */
	 public static String getLaddseq(String polno, String polyear) {
		 String addseq = "00";
		 Record insured = G.getData_equalProcess("insured@glife", "0", polno+polyear, new Rinsured());
		 if (insured != null){
			 Record insbuf = insured;
			 addseq = insbuf.get("laddseq");
			 if(M.numeric(addseq))addseq = M.inc(addseq);
		 }
		 return addseq;

	 }

	 public String getExpdate() { return insuredbuf.get("expdate");}
	 /**
	  * Uses the stored instalseq as the number of steps, so the result is the date reached after
	  * that many paymode periods from effdate.
	  */
	 public String getLastPremiumdate() { return getNextdate(getEffdate(),getPaymode(),getInstalseq());}
	 /**
	  * Takes a single step ("01") from effdate.
	  */
	 public String getFirstPremiumdate() {
		 System.out.println("getEffdate()="+getEffdate());
		 System.out.println("getPaymode()="+getPaymode());
		 return getNextdate(getEffdate(),getPaymode(),"01");}

	 /**
	  * Any result that M.cmps ranks after expdate is replaced by expdate, so the date never runs
	  * past expiry.
	  */
	 public String getNextPremiumdate (String instalseq){
		 String nextpremiumdate = getNextdate(getEffdate(),getPaymode(),instalseq);
		 if (M.cmps(nextpremiumdate,getExpdate())>0) nextpremiumdate = getExpdate();
		 return nextpremiumdate;
	 }

	  /**
	   * Resets the static flags, sets first_endorsdate from the last endorse date, then steps from
	   * effdate in endorsmode periods. The four-argument getNextdate may then set last_endorsdate.
	   */
	  public String getNextEndorsedate(){
	  	 String nextendorsdate = "00000000";
	  	 getEffdate();
	  	 String lendorsdate = getLastEndorsedate();

	 	first_endorsdate = false;
	 	last_endorsdate = false;

	 	if (M.itis(lendorsdate,'0')) first_endorsdate = true;
	 	nextendorsdate = getNextdate(getEffdate(),getLastEndorsedate(),getEndorsmode(),getExpdate());
	 	return nextendorsdate;
	 }

	 /**
	  * Keys on the instance polno, which a constructor, setPolno or policyOk must have set.
	  * Returns "00000000" when no insured row is returned.
	  */
	 public String getEffdate(String polyear){
		 String effdate = "00000000";
		 Record insured = G.getData_equalLessProcess("insured@glife", "0", polno+polyear, new Rinsured());
		 if (insured != null)
			effdate = insured.get("effdate");

		 return effdate;
	 }



	 /**
	  * The instalment limit is paymode itself, except that paymode "0" uses "12". After
	  * M.setlen(...,2) it is compared with instalseq, giving true while instalseq ranks below the
	  * limit.
	  */
	 public boolean havePeriodPremium() {
	 	System.out.println("havePeriodPremium()");
		 String maxinstalseq = getPaymode();
		 System.out.println("getPaymode()="+getPaymode());
		 if (getPaymode().equals("0")) maxinstalseq = "12";
		 maxinstalseq = M.setlen(maxinstalseq,2);
		 System.out.println("getInstalseq()="+getInstalseq());
		 System.out.println("maxinstalseq="+maxinstalseq);
		 if (M.cmps(getInstalseq(),maxinstalseq) < 0) return true;
		 else return false;
	}

	/**
	 * Returns the Boolean from the reply; a non-zero status or any exception gives false.
	 */
	public static boolean updEndorsnoInstalseq(String polno, String polyear, String instalseq, String etype, String endorsno, String addseq) {
		boolean success = false;
		try {
			Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"updEndorsnoInstalseq",polno,polyear,instalseq,etype,endorsno,addseq});
			if(result.status() != 0)
			throw new Exception((String)result.value());
			success = ((Boolean)result.value()).booleanValue();
		} catch (Exception e) {
			System.out.println("Error updEndorsnoInstalseq:"+e.getMessage());
		}
		return success;
	}

	/**
	 * Uses only its parameters, not the cached buffers, and returns false on any failure.
	 */
	public boolean updLaddseq(String polno, String polyear, String laddseq){
		try {
			Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"updLaddseq",polno,polyear,laddseq});
			if(result.status() !=0 )
			throw new Exception((String)result.value());
			return ((Boolean)result.value()).booleanValue();
		}catch(Exception e) {
			System.out.println("Error PolicyFnc.getMax_History_Seq() : "+e.getMessage());
			return false ;
		}

	}

	/**
	 * Works out the next value from insuredbuf's instalseq only; nothing is written back.
	 */
	public String getNextInstalseq(){

		String nextinstalseq = M.inc(getInstalseq());
		return nextinstalseq;

	}
	/**
	 * Static form of getNextEndorsedate that takes the dates as arguments, with the same flag
	 * handling.
	 */
	public static String getNextEndorsedate(String effdate,String lendorsdate,String endorsmode,String expdate){

		first_endorsdate = false;
		last_endorsdate = false;

		if (M.itis(lendorsdate,'0')) first_endorsdate = true;
		return getNextdate(effdate,lendorsdate,endorsmode,expdate);
	}
	/**
	 * effdate is read as year at indexes 0–3 and month at 4–5. Seeding the cursor here is needed,
	 * because nextEndorsedate only moves it. Each pass moves one more period, so the last pass
	 * gives the date after seq steps. A seq of zero or less returns "00000000".
	 */
	String getNextdate(String effdate,String paymode,String instalseq) {
	 	int seq = M.ctoi(instalseq);
	 	mm = effdate.substring(4,6);
	 	yyyy = effdate.substring(0,4);
	 	String nextdate = "00000000";
	 	for (int i=1 ; i <= seq ; i++) {
	 		nextdate = nextEndorsedate(effdate,paymode);
	 	}
	 	return nextdate;
	}
	/**
	 * Reseeds the cursor, then the do-while steps at least once and keeps stepping while M.cmps
	 * ranks the result before lendorsdate. A result ranked after expdate (M.cmps equal to 1) is
	 * replaced by expdate, and last_endorsdate is set.
	 */
	public static String getNextdate(String effdate,String lendorsdate,String endorsmode,String expdate) {
	 	mm = effdate.substring(4,6);
	 	yyyy = effdate.substring(0,4);
	 	String nextdate = "00000000";
		do{
			nextdate = nextEndorsedate(effdate,endorsmode);
		} while (M.cmps(nextdate,lendorsdate)<0);
		if (M.cmps(nextdate,expdate)==1){
			nextdate = expdate;
			last_endorsdate = true;
		}
		return nextdate;
	}
	// advances the shared mm/yyyy by one period of endorsmode and returns the day before that date
	public static String nextEndorsedate(String effdate, String endorsmode) {
	 	// The first character of endorsmode picks the step. '0' passes mm through M.inc, '1'
	 	// passes yyyy through M.inc, and '2', '3', '4' add "06", "04" and "03" to mm. These match
	 	// the months getStartDate uses for those paymodes. Any other character leaves the cursor
	 	// unchanged, and an empty endorsmode makes charAt(0) throw.
	 	switch(endorsmode.charAt(0)){
	 	case '0':
			mm = M.inc(mm);
			if (M.cmps(mm,"12")==1) {
				mm = " 01";
				yyyy = M.inc(yyyy);
			}
	 		break;
		case '1' : yyyy = M.inc(yyyy);break;
	 	case '2':
	 		mm= M.addnum(mm,"06");
			// When mm passes "12", twelve is taken off mm and the year moves on. This happens only
			// once per step, which is enough because no step adds more than six.
			if (M.cmps(mm,"12")==1) {
		 		mm = M.subnum(mm,"12");
		 		yyyy = M.inc(yyyy);
			}
	 		break;
	 	case '3':
			mm= M.addnum(mm,"04");
			if (M.cmps(mm,"12")==1) {
		 		mm = M.subnum(mm,"12");
		 		yyyy = M.inc(yyyy);
			}
	 		break;
	 	case '4':
			mm= M.addnum(mm,"03");
			if (M.cmps(mm,"12")==1) {
		 		mm = M.subnum(mm,"12");
		 		yyyy = M.inc(yyyy);
			}
	 		break;
		 }
		mm = M.setlen(mm,2);
		// Takes the day part (index 6 on) from effdate, so every step keeps the original day of
		// the month.
		String nextdate = yyyy+mm+effdate.substring(6);
		nextdate = M.nextdate(nextdate,-1);
		return nextdate;
	}

	public String getPaymode() { return insuredbuf.get("paymode");}

/**
 * Reads med_sum from the G.getGname record and returns "000000" when none is returned.
 */
public String getMedSum(String polno,String polyear,String groupno) {
	 String med_sum = "000000";
	 Rgname gname = G.getGname(polno, polyear, groupno);
	if (gname != null)
					med_sum = gname.get("med_sum");
	return med_sum;
 }

/**
 * Reads life_mode from the same record as getMedSum and returns "" when none is returned.
 */
public String getInsureMode(String polno, String polyear, String groupno) {
	String insure_mode = "";
	 Rgname gname = G.getGname(polno, polyear, groupno);
	if (gname != null) insure_mode =gname.get("life_mode");
	return insure_mode;
}

/**
 * Errors are only logged, so callers get no sign that the update failed.
 */
public static void updateHistory(String polno, String polyear) {
	try{
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"updateHistory",polno,polyear});
		if(result.status() != 0)
		throw new Exception((String)result.value());
	 }catch(Exception e){
		System.out.println("Error PolicyFnc.updateHistory() : "+e.getMessage());
	 }
}

/**
 * Returns "" on any failure; the three-argument getLastSalary turns that "" into "0".
 */
public static String getLastSalary(String personid,String person_type,String polno,String insure_type) {
 	String salary = "";

	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"getLastSalary",new String[]{personid,person_type,polno,insure_type}});
		if(result.status() != 0)
		throw new Exception((String)result.value());
		salary = (String)result.value();

	}catch(Exception e) {
		System.out.println("Error PolicyFnc.getLastSalary() : "+e.getMessage());

	}
	return salary;

}
/**
 * Same as getLastSalary but sends "getLastSalary2"; "" on failure.
 */
public static String getLastSalary2(String personid,String person_type,String polno,String insure_type) {
	String salary = "";

	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"getLastSalary2",new String[]{personid,person_type,polno,insure_type}});
		if(result.status() != 0)
		throw new Exception((String)result.value());
		salary = (String)result.value();

	}catch(Exception e) {
		System.out.println("Error PolicyFnc.getLastSalary2() : "+e.getMessage());

	}
	return salary;

}
/**
 * Asks for insure types "01" and "02", turns blanks into "0", and returns whichever M.cmps ranks
 * higher. On a tie it keeps the "01" value.
 */
public static String getLastSalaryForPassMed (String personid,String person_type,String polno) {
	 String salary = getLastSalaryForPassMed(personid,person_type,polno,"01");
 	 if (salary.equals("")) salary = "0";
 	 String nsalary = getLastSalaryForPassMed(personid,person_type,polno,"02");
 	 if (nsalary.equals("")) nsalary = "0";
	 if (M.cmps(nsalary,salary) > 0) return nsalary;
	 else return salary;
}
/**
 * Same choice as getLastSalaryForPassMed, built on the four-argument getLastSalary.
 */
public static String getLastSalary (String personid,String person_type,String polno) {
 	 String salary = getLastSalary(personid,person_type,polno,"01");
 	 System.out.println("salary==="+salary+"***");
 	 if (salary.equals("")) salary = "0";
 	 String nsalary = getLastSalary(personid,person_type,polno,"02");
 	 System.out.println("nsalary==="+nsalary+"***");
 	 if (nsalary.equals("")) nsalary = "0";
	 if (M.cmps(nsalary,salary) > 0) return nsalary;
	 else return salary;
}

/**
 * Unlike the other salary methods, this throws on a non-zero status instead of returning "".
 */
public static String getLastSalaryNotPdetail(String personid,String person_type,String polno) throws Exception {
	Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"getLastSalaryNotPdetail",new String[]{personid,person_type,polno}});
	if(result.status() != 0) throw new Exception((String)result.value());
	String salary = (String)result.value();
	return salary;
}

/**
 * The reply value is returned as is, and "" is returned on any failure.
 */
public static String getLastSalaryForPassMed (String personid,String person_type,String polno,String insure_type) {
 	 String salary = "";

	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"getLastSalaryForPassMed",new String[]{personid,person_type,polno}});
		if(result.status() != 0)
		throw new Exception((String)result.value());
		salary = (String)result.value();

	}
	catch(Exception e) {
		System.out.println("Error PolicyFnc.getLastSalaryForPassMed() : "+e.getMessage());

	}
	 return salary;
}



/**
 * Failures are only logged, and nothing is returned to the caller.
 */
public static void insertPeriod(String polno, String polyear) {
	try {
		Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"insertPeriod",new String[]{polno,polyear}});
		if(result.status() != 0)
		throw new Exception((String)result.value());
	 }catch(Exception e) {
		System.out.println("Error PolicyFnc.insertPeriod() : "+e.getMessage());
	 }
}

	/**
	 * Takes the difference of the two four-character years. It takes one off when effdate ranks
	 * before its own year joined with birthdate's month and day, meaning the birthday has not yet
	 * come that year. It returns the characters from index 2 on of the width-4 value.
	 */
	public static String calAge(String birthdate,String effdate) {
		String age = M.subnum(effdate.substring(0,4),birthdate.substring(0,4),0);
		age = M.setlen(age,4);
		if (M.cmps(effdate,(effdate.substring(0,4)+birthdate.substring(4)))<0)
			age = M.subnum(age,"0001",0);
		age = M.setlen(age,4);
		age = age.substring(2);
		return age;
	}

	/**
	 * Returns "00000000" on any failure.
	 */
	public static String getRetireDate(String polno,String personid,String person_type) {
		String retireDate = "00000000";
		try {
			Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getRetireDate",new String[]{polno,personid,person_type}});
 		if(result.status() !=0 )
		   throw new Exception((String)result.value());
		retireDate = (String)result.value();

	}catch(Exception e){
		System.out.println("Error PolicyFnc.getRetireDate() : "+e.getMessage());
	}
	return retireDate;

	}

/**
 * Same as the three-argument getRetireDate but also sends effdate and expdate in the key array.
 */
public static String getRetireDate(String polno,String personid,String person_type,String effdate,String expdate) {
		String retireDate = "00000000";
		try {
			Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getRetireDate",new String[]{polno,personid,person_type,effdate,expdate}});
 		if(result.status() !=0 )
		   throw new Exception((String)result.value());
		retireDate = (String)result.value();

	}catch(Exception e){
		System.out.println("Error PolicyFnc.getRetireDate() : "+e.getMessage());
	}
	return retireDate;

	}


/**
 * Returns effdate unchanged for paymode "1" or when M.itis(instalseq,'0') holds, and also for any
 * paymode outside 0–4. Otherwise it adds (instalseq minus one) periods' worth of months to
 * effdate's month and moves into the next year once if the month passes 12.
 */
public static String getStartDate(String paymode, String instalseq, String effdate) {
	System.out.println("paymode=="+paymode+"...instalseq="+instalseq+" effdate="+effdate);
	String startDate = effdate;
	if (paymode.equals("1") || M.itis(instalseq,'0')) return startDate;
	else if (paymode.equals("0") || paymode.equals("2") || paymode.equals("3") || paymode.equals("4")) {
		 String month = paymode.equals("0") ? "01" : paymode.equals("2") ? "06" : paymode.equals("3") ? "04" : "03";
		 System.out.println("month===="+month);
		 String mm = M.setlen(M.addnum(effdate.substring(4,6), M.multiply(M.dec(instalseq),month,0)),2);
		 System.out.println("mm = "+mm);
		 if (M.ctoi(mm) <= 12) startDate = effdate.substring(0,4)+mm+effdate.substring(6);
		 else   startDate = M.inc(effdate.substring(0,4))+M.setlen(M.subnum(mm,"12"),2)+effdate.substring(6);
		 System.out.println("startDate = "+startDate);
	}
	return startDate;
}
	/**
	 * Works like getStartDate plus one more period, then passes the result through
	 * M.nextdate(...,-1), as nextEndorsedate does. Paymode "1", a zero instalseq or an unknown
	 * paymode return expdate.
	 */
	public static String getEndDate(String paymode, String instalseq, String effdate,String expdate) {
		System.out.println("paymode=="+paymode+"...instalseq="+instalseq+" expdate="+expdate);
		String endDate = expdate;
		if (paymode.equals("1") || M.itis(instalseq,'0')) return endDate;
		else if (paymode.equals("0") || paymode.equals("2") || paymode.equals("3") || paymode.equals("4")) {
			 String month = paymode.equals("0") ? "01" : paymode.equals("2") ? "06" : paymode.equals("3") ? "04" : "03";
			 System.out.println("month===="+month);
			 String mm = M.setlen(M.addnum(effdate.substring(4,6), M.multiply(M.dec(instalseq),month,0)),2);
					 mm = M.setlen(M.addnum(mm,month),2);
			 System.out.println("mm = "+mm);
			 if (M.ctoi(mm) <= 12) endDate = effdate.substring(0,4)+mm+effdate.substring(6);
			 else   endDate = M.inc(effdate.substring(0,4))+M.setlen(M.subnum(mm,"12"),2)+effdate.substring(6);
			 endDate = M.nextdate(endDate,-1);
			 System.out.println("endDate = "+endDate);
		}
		return endDate;
	}
	/**
	 * An empty personid returns "01" at once without calling out; "01" is also the failure
	 * default.
	 */
	public static String getFirst_Person_Type_Seq(String polno,String personid) {
		 System.out.println("Start getFirst_Person_Type_Seq() .....polno="+polno+"  personid="+personid);
		String seq = "01";
		if(personid.equals("")) return  seq;

		try {
			Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[] {"getFirst_Person_Type_Seq",new String[]{polno,personid}});
			if(result.status() !=0 )
			  throw new Exception((String)result.value());
			  seq = (String)result.value();

		}catch(Exception e) {
			System.out.println("Error PolicyFnc.getFirst_Person_Type_Seq() : "+e.getMessage());

		}

			System.out.println("End............. getFirst_Person_Type_Seq() .....seq="+seq);
		return seq;
	}

	/**
	 * Endorse codes are "0" to "7" and "14", each mapped to its M.stou label; any other code
	 * returns "".
	 */
	public static String getStrType_Endorse(String ttype) {
		String typename = "";
		if (ttype.equals("0")) typename = M.stou("รายชื่อผู้เอาประกัน");
		else if (ttype.equals("1")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีเข้าใหม่");
		else if (ttype.equals("2")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีปรับทุน");
		else if (ttype.equals("3")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีเก็บเบี้ยเพิ่มพิเศษ");
		else if (ttype.equals("4")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีลาออก");
		else if (ttype.equals("5")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีมรณกรรม");
		else if (ttype.equals("6")) typename = M.stou("รายการยกเลิกกธ.ระหว่างปี");
		else if (ttype.equals("7")) typename = M.stou("เบี้ยประกันภัยเรียกเก็บประจำงวด");
		else if (ttype.equals("14")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีไม่คุ้มครองโรคร้ายแรง 44 โรค และการเสียชีวิตจากการเจ็บป่วย");

		return typename;
	}
	/**
	 * Transaction codes are two-digit, "00" to "14". An unknown code is returned as it came in
	 * rather than as "".
	 */
	public static String getStrType_Transaction(String ttype) {
		String typename = ttype;
		if (ttype.equals("00")) typename = M.stou("รายชื่อผู้เอาประกัน");
		else if (ttype.equals("01")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีเข้าใหม่/เบี้ยเรียกเก็บ");
		else if (ttype.equals("02")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีผ่านการตรวจสุขภาพ");
		else if (ttype.equals("03")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีปรับทุน");
		else if (ttype.equals("04")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีเปลี่ยนกลุ่ม");
		else if (ttype.equals("05")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีไม่คุ้มครองอุบัติเหตุ");
		else if (ttype.equals("06")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีลาออก/เบี้ยจ่ายคืน");
		else if (ttype.equals("07")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีมรณกรรม");
		else if (ttype.equals("08")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีไม่คุ้มครองการทุพพลภาพ");
		else if (ttype.equals("09")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีไม่คุ้มครองสุขภาพ");
		else if (ttype.equals("10")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีเก็บเบี้ยเพิ่มพิเศษ");
		else if (ttype.equals("11")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีผ่านการตรวจสุขภาพครั้งที่ 2");
		else if (ttype.equals("12")) typename = M.stou("รายการยกเลิกกธ.ระหว่างปี");
		else if (ttype.equals("13")) typename = M.stou("เบี้ยประกันภัยเรียกเก็บประจำงวด");
		else if (ttype.equals("14")) typename = M.stou("รายการเปลี่ยนแปลงผู้เอาประกันกรณีไม่คุ้มครองโรคร้ายแรง 44 โรค และการเสียชีวิตจากการเจ็บป่วย");

		return typename;
	}

	/**
	 * Throws on a non-zero status; the reply Vector is returned without conversion.
	 */
	public static Vector getMotherChildPolicy(String polno) throws Exception {
		 System.out.println("========== getMotherChildPolicy (PolicyFnc) ========= polno="+polno);
		 Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"getMotherChildPolicy",polno});
		 if(result.status() !=0 )
			  throw new Exception((String)result.value());
		 Vector vPolno = (Vector)result.value();
		return vPolno;
	}

	/**
	 * Each element is an Object[] holding policy bytes at index 0 and insured bytes at index 1.
	 * Fresh records are made each pass, and a null slot leaves its record empty. The element is
	 * then replaced by an Object[] of the two copies.
	 */
	public static Vector getDetailMotherChildPolicy(String polno) throws Exception {
		 System.out.println("========== getDetailMotherChildPolicy (PolicyFnc) ========= polno="+polno);
		 Result result = PublicRte.getResult("blgrouplife","rte.bl.grouplife.glife.RtePolicyFnc",new Object[]{"getDetailMotherChildPolicy",polno});
		 if(result.status() !=0 )
			  throw new Exception((String)result.value());
		 Vector vPolno = (Vector)result.value();

		 Rpolicy rpol = new Rpolicy();
		 Rinsured rins = new Rinsured();
		 for(int i=0;i<vPolno.size();i++){
			rpol = new Rpolicy();
			rins = new Rinsured();
			Object[] obj = (Object[])vPolno.elementAt(i);
			if (obj[0] != null)  rpol.putBytes((byte[]) obj[0]);
			if (obj[1] != null) rins.putBytes((byte[]) obj[1]);
			vPolno.setElementAt(new Object[]{rpol.copy(),rins.copy()},i);
		 }

		return vPolno;
	}


}
