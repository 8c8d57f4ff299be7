/*
 * Static helpers for BAAC group-life claim screens: shared colours and server names, formatting of
 * claim and receive numbers, age and date arithmetic, and thin wrappers around remote routines.
 * Each remote wrapper calls BL_SERVER on a route named PATH_BL_BAAC plus a routine name, then
 * reads the Result's status. Status -1 or 1 becomes an Exception carrying the server's message.
 * Other non-zero codes become a BaacException, an empty or null result, or are passed through,
 * depending on the method. On success the returned value is usually loaded into a layout Record or
 * a Vector of them.
 */
package utility.grouplife.baac;

import java.awt.Color;
import java.util.Vector;

import layout.grouplife.baac.Rchequeyy;
import layout.grouplife.baac.Rgrpcause;
import layout.grouplife.baac.Rmxxxclmbnfyy;
import layout.grouplife.baac.Rmxxxclmrcv;
import layout.grouplife.baac.Rmxxxclmtrnyy;
import layout.grouplife.baac.Rmxxxlbnfyymm;

import manit.M;
import manit.Mframe;
import manit.Msg;
import manit.Mtable;
import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.support.DateInfo;

public class ClaimFnc
{
	/**
	 * The colours are public and not final, so a change made by any caller is seen by every later
	 * user.
	 */
	public static Color titleColor   	      = new Color(  0,  0,145); 
	public static Color bgColor               = new Color(102,153,142);
	public static Color fgHeadTbColor         = Color.white;
	public static Color bgHeadTbColor         = new Color(102,153,142);
	public static Color bgSelectRowColor      = new Color(167,217,192);
	
	public static Color grayColor             = (new Color(199,199,199));	
	public static Color bg1Color  	          = (new Color(204,204,204));	

	public static final String APP_SERVER 	  = "bra799app";
	public static final String BL_SERVER      = "blgrouplife";
	public static final String SRH_SERVER     = "GAFF";
	public static final String BL_CLASS 	  = "rte.PassageResult";
	public static final String PATH_SRH_BAAC  = "rte.search.grouplife.baac.";
	public static final String PATH_BL_BAAC   = "rte.bl.grouplife.baac.";

	public static final String RPT_SCHEMA     = "rptbaac";
	
	/**
	 * Status -1 or 1 counts as a failure that stops the call; a status such as 2 is neither an
	 * exit nor OK, so callers decide for themselves how to treat it.
	 */
	public static boolean isExitStatus(int status)
	{
		return (status == -1 || status == 1);
	}
	
	public static boolean isOkStatus(int status)
	{
		return (status == 0);
	}
	
	// baac : การ format claim no ก่อนแสดงผล
	public static String formatClaimNo(String policyType,String claimNo)
	{
		// The first argument goes in as the claim number and the second as the suffix after the
		// slash, with MF.policyNo fixed as the type, so the result is "B" + first + "/" + second,
		// or "" when the first is blank.
		return formatClaimNo(MF.policyNo,   policyType, claimNo);
	}

	public static String formatClaimNo(String policyType, String claimNo,String co)
	{
		// A claim number that is blank after trimming gives "" for every policy type. Otherwise,
		// for example, type MF.apPolicyNo with claim "12345" and co "01" gives "AP12345/01". Types
		// that match none of the branches return the claim number unchanged.
		if(claimNo.trim().length()==0)
			return "";
		
		if(policyType.equals(MF.policyNo))
			return "B"+claimNo+"/"+co;
		else if(policyType.equals(MF.apPolicyNo))
			return "AP"+claimNo+"/"+co;
		else if(policyType.equals("197") )
			return "ML"+claimNo+"/"+co;
		else
			return claimNo;
	}
	
	public static String unFormatClaimNo(String claimNo)
	{
		// Values of five characters or fewer, once trimmed, are returned as they are, so a bare
		// number passes through. Longer values are cut to five characters after zero, one or two
		// leading characters, chosen by M.numeric on the first two; the two-character branch needs
		// at least seven characters.
		if(claimNo.trim().equals(""))
			return "";
		else if(claimNo.trim().length()<=5)
			return claimNo.trim();
		else if(!M.numeric(claimNo.substring(0,1)))
		{
			if(!M.numeric(claimNo.substring(1,2)))
				return claimNo.substring(2,7);		//  B00000/XX
			else
				return claimNo.substring(1,6);		//  A00000/XX
		}
		else
			return claimNo.substring(0,5);			//  00000/XX
	}
	

	// baac  : การ format recieve no ก่อนแสดงผล
	public static String formatReceiveNo(String receiveNo)
	{
		// convert   YYNNNNN  to  NNNNN/YY
		return receiveNo.substring(2) + "/" + receiveNo.substring(0,2);
		
	}
	
	public static String unFormatReceiveNo(String receiveNo)
	{
		// convert   NNNNN/YY to  YYNNNNN
		String s = receiveNo.trim();
		
		if(s.length()<7)     // ขนาดไม่ครบ 5+2 ของ year mm runno  อาจไม่ใช่ receive no  ก็ส่ง return เป็น receive no เดิม 
			return s;  
		
		// Reverses formatReceiveNo: "12345/24" gives "24" + "12345" = "2412345".
		return s.substring(6)+s.substring(0,5); 
	}

	


	// 	baac
	public static Vector getClmtrnByReceiveNo(String receiveNo,String policyType, String co) throws Exception
	{
		String as400Server = BL_SERVER;	
	
		String rtePath =  PATH_BL_BAAC+"RteGetClmtrnByReceiveNo";
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{receiveNo,policyType,co});
		int status = res.status();
		// Only the exit statuses throw here; any other status goes on to read the value as a
		// Vector.
		if (isExitStatus(status)) throw new Exception((String) res.value());
		
		Vector vec = (Vector) res.value();
		Vector v = (new Rmxxxclmtrnyy()).setRecord(vec);
		return v;
	}


	public static Record getClmtrnByClaimNo(String polType,String claimNo, String co) throws Exception
	{
		Record rc = new Rmxxxclmtrnyy();
		String as400Server = BL_SERVER;
		
		String rtePath =  PATH_BL_BAAC+"RteGetClmtrnByClaimNo";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{polType,claimNo,co});
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
		// A non-exit, non-OK status is reported as a BaacException so callers can tell it apart
		// from a hard failure.
		if (!isOkStatus(status)) throw new BaacException((String) res.value());
		
		rc.setRecord(res.value());
		return rc;
	}
	

	public static String calculateAge(String bDate)
	{
		// Dates are read as four characters of year followed by the rest. For example, with today
		// "25670315" and bDate "25300620", the year difference is 37; the birthday in this year,
		// "25670620", is still ahead, so one is taken off and "36" is returned. Only the last two
		// characters of the four-character age come back.
		if(M.itis(bDate,'0'))
			return "00";
		else
		{
			String td  = DateInfo.sysDate();                      
			String age = M.setlen(M.subnum(td.substring(0,4),bDate.substring(0,4),0),4);  // คำนวนอายุ (ปี) และตัดเอาเหลือ 2 หลักทาย
			if(M.cmps(td,td.substring(0,4)+bDate.substring(4))<0)
				age = M.subnum(age,"0001",0);
			return M.setlen(age,4).substring(2);
		}
	}
	

	public static String calculateAge(String bDate,String tDate)
	{
		if(M.itis(bDate,'0'))
			return "00";
		else
		{
			// Same steps as the one-argument form, but measured against tDate instead of today.
			String td  = tDate;                      
			String age = M.setlen(M.subnum(td.substring(0,4),bDate.substring(0,4),0),4);  // คำนวนอายุ (ปี) และตัดเอาเหลือ 2 หลักทาย
			if(M.cmps(td,td.substring(0,4)+bDate.substring(4))<0)
				age = M.subnum(age,"0001",0);
			return M.setlen(age,4).substring(2);
		}
	}
	

	//  baac
	public static Vector getGroupCause() throws Exception
	{
		Record rc = new Rgrpcause();
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetGroupCause";
		// The routine is sent a single empty-string argument.
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{""});
		int status = res.status();
				
		if (isExitStatus(status)) throw new Exception((String)res.value());
		if (!isOkStatus(status)) throw new BaacException((String)res.value());		
		Vector v = ((Rgrpcause) rc).setRecord((Vector) res.value());

		return v;		
	} 

	public static String getCauseType(Vector km,String g)
	{
		Record rc = null;
		// Linear search: the first record whose "group" equals g wins, so duplicates after it are
		// ignored, and "" comes back when nothing matches. Every element must be a Record.
		for(int i=0; i<km.size(); i++)
		{
			rc = (Record) km.elementAt(i);
			if(rc.get("group").compareTo(g)==0) return rc.get("type");
		}
		return "";
	}

	public static String getCause(Vector km,String g)
	{
		Record rc = null;
		for(int i=0; i<km.size(); i++)
		{
			rc = (Record) km.elementAt(i);
			// Same search as getCauseType, returning the "cause" field instead.
			if(rc.get("group").compareTo(g)==0) return rc.get("cause");
		}
		return "";
	}


	//baac
	public static Vector getRecordCheque(String policyType,String claimNo, String co) throws Exception
	{
		Vector v     = new Vector();
		
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetCheque";		
	
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{policyType,claimNo,co});
		int status = res.status();
		// Any non-zero status, failures included, yields an empty Vector instead of an exception.
		if(status != 0) return v; 
		
		Vector vec = (Vector) res.value();
		v = new Rchequeyy().setRecord(vec);

		return v;		
	}
	
	//baac
	public static String calDayForClaimReport(String s1,String s2)
	{
		String r = "";
		// a is the year count from MyDate.calculateYear and b is MyDate.DAY_OF_INT, read right
		// after that call. Each part is added only when positive, so two zeros give "".
		int    a = MyDate.calculateYear(s1, s2);
		int    b = MyDate.DAY_OF_INT;
		
		if(a > 0) r =  String.valueOf(a)+" "+M.stou("ปี");
		if(b > 0) r += " "+String.valueOf(b)+" "+M.stou("วัน");
		return r;
	}

	//baac
	public static void printRecord(Record r)
	{
		// Prints every field in layout order, separated by spaces, then ends the line.
		String[] fn = r.layout().fieldName();
		for(int i=0; i<fn.length; i++)
			System.out.print(r.get(fn[i])+" ");
		System.out.println();
	}

	//baac
	public static Record getClmrcvByReceiveNo(String receiveNo)  throws Exception
	{
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetClmrcvByReceiveNo";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{receiveNo});
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
	    // A non-OK status that is not an exit gives null, so callers must check for it.
	    if (!isOkStatus(status)) return null;
		
		Record rc = new Rmxxxclmrcv();
		rc.setRecord(res.value());
		return rc;
	}

	
	public static Vector[] getMaster(String policyNo,String loanNo,String co) throws Exception
	{
		System.out.println("ClaimFnc.getMaster  ...  policyNo="+policyNo+"   loanId="+loanNo+"    contract="+co );
		
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetMaster";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{policyNo,loanNo,co});
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
	    if (!isOkStatus(status)) throw new BaacException((String)res.value());
	
		// The Vector array is handed back exactly as the server sent it; callers interpret each
		// element.
		return (Vector[]) res.value();
	}
	
	
	public static  Vector[] getApMaster(String type,String key) throws Exception
	{
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetApMaster";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{type,key});
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
	    if (!isOkStatus(status)) throw new BaacException((String)res.value());
	    
		return (Vector[]) res.value();
	}

	public static Vector[] getClaim(String k1,String k2,String k3,String k4) throws Exception
	{
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetClaim";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{k1,k2,k3,k4});
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
	    if (!isOkStatus(status)) throw new BaacException((String)res.value());
		
		return (Vector[]) res.value();
	}
	
	
	public static Vector getClmbnf(String policyType, String claimNo, String co) throws Exception
	{
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteGetClmbnf";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{policyType,claimNo,co});
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
		
		
		Vector vec = (Vector) res.value();
		Vector v = (new Rmxxxclmbnfyy()).setRecord(vec);
		return v;		
	}
	
	
	public static Record updateDataOkClaim(Vector[] v)  throws Exception 
	{
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteUpdateDataOkClaim";
		
		// Casting the array to Object[] sends each Vector as its own argument rather than the
		// array as one.
		Result res = PublicRte.getClientResult(as400Server, rtePath,(Object[]) v);
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String) res.value());
	    if (!isOkStatus(status)) throw new BaacException((String)res.value());
		
		Record rc = new Rmxxxclmtrnyy();
		rc.setRecord(res.value());
		return rc;
	}
	

	//  baac
	public static Vector getRecordLbnf(String policyType,String loanId,String co,String claimNo) throws Exception
	{
		Vector v     = new Vector();
		
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteLbnfRecord";	
	
		Result res = PublicRte.getClientResult(as400Server, rtePath,new String[]{policyType,loanId,co,claimNo});
		int status = res.status();
		// As in getRecordCheque, any non-zero status returns an empty Vector.
		if(status != 0) return v; 
		
		Vector vec = (Vector) res.value();

		// replace each raw byte array with a parsed record copy
		Record r = null; 
		// The returned Vector is the server's own Vector, changed in place; each element must be a
		// byte array.
		for(int i=0; i<vec.size(); i++)
		{
			r =  new Rmxxxlbnfyymm();
			r.defineLayout();
			r.putBytes((byte[]) vec.elementAt(i));
			vec.setElementAt(r.copy(), i);
		}
		
		return vec;		
	}
	
	
	
	//baac 	
	public static Record insertOrUpdateClmFrm(Vector[] vtab) throws Exception
	{		
		String as400Server = BL_SERVER;
		String rtePath =  PATH_BL_BAAC+"RteInsertOrUpdateClmFrm";
		
		Result res = PublicRte.getClientResult(as400Server, rtePath,(Object[]) vtab);
		
		int status = res.status();
		if (isExitStatus(status)) throw new Exception((String)res.value());
	    if (!isOkStatus(status)) throw new BaacException((String)res.value());
		
		Rmxxxclmtrnyy r = new Rmxxxclmtrnyy();
		r.setRecord(res.value());
		
		return r;
	}

	
	// 	baac
	public static String getFirstEffectiveDate(Record r,Record q)
	{
		String s1 = r.get("effectiveDate");
		String s2 = q.get("insuredYear");
		// The year part of effectiveDate is reduced by M.dec of insuredYear through M.subnum, and
		// the rest of the date is kept as it is.
		String s3 = M.subnum(s1.substring(0,4),M.dec(s2));
		return s3 + s1.substring(4);
	}

	
	//  baac
	public static boolean insertExtraClaim(String policyType, String loanId, String co, String claimNo) throws Exception
	{
		Result res;
		int i     = 0;
		// as400Server = bl.grouplife 
		try {
			
			String as400Server = BL_SERVER;	
			String rtePath =  PATH_BL_BAAC+"InsertExtraClaim";
			
			// Uses PublicRte.getResult rather than getClientResult; any non-zero status is thrown.
			res = PublicRte.getResult(as400Server, rtePath,new String[]{policyType,loanId,co,claimNo});
			if(res.status() != 0) throw new Exception((String) res.value());
			
			// Boolean.parseBoolean gives true only for "true" in any letter case; every other
			// reply is false.
			return Boolean.parseBoolean((String)res.value());

		}
	    catch(Exception e)
	    {
	    	System.out.println("Error in insertExtraClaim : "+e.getMessage());
	    	// The message is logged and the same exception is thrown again to the caller.
	    	throw e;
	    }
	}

	public static boolean isExtraPay(String policyType, String claimNo) throws Exception
	{
		Result res;
		int i     = 0;
		
		try {
			String as400Server = BL_SERVER; //bl.group_life						
			String rtePath =  PATH_BL_BAAC+"RteisExtraPay";
			
			res = PublicRte.getResult(as400Server, rtePath,(Object[]) new Object[]{policyType,claimNo});
			if(res.status() != 0) throw new Exception((String) res.value());			
			// The reply must be a Boolean object, not the string form used by insertExtraClaim; a
			// null reply fails on unboxing and is logged and rethrown.
			return (Boolean) res.value();

		}
	    catch(Exception e)
	    {
	    	System.out.println("Error in isExtraPay : "+e.getMessage());
	    	throw e;
	    }
	}


//	baac 
	public static boolean haveExtraAC(Mtable mt,String policyNo,String standardC,boolean isCMPLetter)
	{
		boolean r = false;
		try
		{
			// Only rows whose column 6 equals standardC are checked, with columns 0, 1 and 7
			// passed on. The scan stops at the first true.
			for(int i=0; i<mt.getRowCount(); i++)
			{
				if(M.cmps((String) mt.getValueAt(i, 6),standardC)==0)
				{
					r = haveExtraAC(policyNo,(String) mt.getValueAt(i, 0),(String) mt.getValueAt(i, 1),(String) mt.getValueAt(i, 7),standardC,isCMPLetter);
					if(r) return r;
				}
			}
		}
		catch (Exception e) { Msg.msg(new Mframe(),e.getMessage(),100,0); }
		return r;
	}


	public static boolean haveExtraAC(String polNo,String gs,String gsRef,String bnf,String stdCaseNo,boolean isCMPLetter) throws Exception
	{
		Result res;
		boolean r = false;
		boolean yes = true;
		try
		{
			// A gsRef at or above "25561007" by M.cmps returns false at once, before any server
			// call.
			if(M.cmps(gsRef,"25561007")>=0)   return r;

			// The threshold for characters 2 to 5 of gsRef depends on whether gs equals gsRef;
			// gsRef must have at least six characters.
			if(M.cmps(gs,gsRef)==0)
			{
				if(M.cmps(gsRef.substring(2,6),"5403") >= 0) yes = true;  
				else yes = false;
			}
			else
			{
				if(M.cmps(gsRef.substring(2,6),"5404") >= 0) yes = true;   
				else yes = false;
			}
		
			if(!yes) return yes;
			
			if(!isCMPLetter)
			{
					// Without a letter, the "C" query sends only polNo, and a reply of exactly
					// "true" turns the answer to false.
					String rtePath =  PATH_BL_BAAC+"RteExtraClaim";					
				
					res = PublicRte.getResult(BL_SERVER,rtePath, new String[]{"C",polNo});   
					if(res.status() != 0) throw new Exception((String) res.value());
					else if (((String)res.value()).equals("true")) yes = false;
			}
			else
			{            
					String rtePath =  PATH_BL_BAAC+"RteExtraClaim";
					
					// With a letter, stdCaseNo is added and the parsed reply becomes the answer
					// directly.
					res = PublicRte.getResult(BL_SERVER,rtePath, new String[]{"C",polNo,stdCaseNo});    
					if(res.status() != 0) throw new Exception((String) res.value());
					else yes = Boolean.parseBoolean((String)res.value());
			}
		}
		catch(Exception e)
	    {
	    	System.out.println("Error in haveExtraAC : "+e.getMessage());
	    	throw e;
	    }
	    return yes;
	}

	//baac
	public static boolean insertExtraAC(String polNo,String stdCaseNo,String bnf) throws Exception
	{
		Result res = null;
		
		String rtePath =  PATH_BL_BAAC+"RteExtraClaim";			
		
		// "I" asks RteExtraClaim to insert, whereas haveExtraAC uses "C" to check.
		res = PublicRte.getResult(BL_SERVER,rtePath, new String[]{"I",polNo,stdCaseNo,bnf});
		if(res.status() != 0) throw new Exception((String) res.value());			
		
		// Only an exact "false" reply throws, so the method returns true or throws and never
		// returns false.
		if(((String)res.value()).equals("false")) throw new Exception("Insert extraclaim error !!!");
		else return true;				
	}
}
