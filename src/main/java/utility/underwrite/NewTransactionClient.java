/*
 * Client-side helpers that send underwriting searches and checks to the "blcunderwrite" server
 * through PublicRte and turn the raw replies into layout record objects. Most searches go through
 * forwardRequest, which wraps a named search action in an "rte.ForwardRequest" call; getAppSalesID
 * and haveRefundProcess call PublicRte.getResult directly. Each search checks the Result status,
 * then reads the reply by position, so each index maps to a fixed record type and the order of the
 * server's elements is a contract with these methods. Byte arrays are loaded with setRecord or
 * putBytes, and nested vectors go through setRecord, which returns a vector. All methods are
 * static and share no state.
 */
package utility.underwrite;

import insure.PlanType;

import java.rmi.RemoteException;
import java.util.Vector;

import layout.bean.cunderwrite.AppinfoYYMMBean;
import layout.bean.cunderwrite.AppinfoYYMMRecord;
import layout.bean.cunderwrite.EmailYYMMBean;
import layout.bean.cunderwrite.EmailYYMMRecord;
import layout.bean.cunderwrite.EmployeeBean;
import layout.bean.cunderwrite.EmployeeRecord;
import layout.underwrite.Radryymm;
import layout.underwrite.Rapplnyymm;
import layout.underwrite.Rbnfyymm;
import layout.underwrite.Rextrayymm;
import layout.underwrite.Rhdpdyymm;
import layout.underwrite.Rhkbnyymm;
import layout.underwrite.Rhpayyymm;
import layout.underwrite.Rhridyymm;
import layout.underwrite.Rorganizeyymm;
import layout.underwrite.Rpayeryymm;
import layout.underwrite.Rpersonyymm;
import layout.underwrite.Rphoneyymm;

import manit.Record;
import manit.rte.Result;

import utility.rteutility.PublicRte;

public class NewTransactionClient{
	static final long serialVersionUID = 25550720001L;
	/**
	 * Sends the "O" flag, the names and the row limit to SearchTransactionByName. Returns one
	 * Vector per reply row holding five entries in fixed order: the Rapplnyymm, the vector from
	 * Rhridyymm.setRecord, an Rhkbnyymm or null, the Rhdpdyymm vector or null, and the trailing
	 * String.
	 */
	public static Vector[] getOrdTransaction(String agtId,String lastName, String firstName, int limit){
		Object[] params = new Object[]{"O",lastName,firstName, new Integer(limit)};
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite","SearchTransactionByName",params);
		// A non-zero status or a null value both yield null rather than an empty array, so callers
		// must check for null before indexing.
		if(rs.status() != 0){
			System.out.println("app not found");
		return null;	
		}
		if(rs.value() == null) return null;
		Vector v[] = (Vector[])rs.value();
		Vector[] result = new Vector[v.length];
		// Every slot gets its own Vector before filling, so the result has exactly one entry per
		// reply row, and an empty reply gives an empty array.
		for(int i=0;i<result.length;i++) result[i] = new Vector();
		for(int i=0;i<v.length;i++){
			Rapplnyymm rapply = new Rapplnyymm();
			rapply.setRecord((byte[])v[i].elementAt(0));
			result[i].addElement(rapply);
			Rhridyymm rhrid = new Rhridyymm();
			// Index 1 of the row is a vector of raw records, and what is stored here is the vector
			// returned by setRecord, not the Rhridyymm object itself.
			result[i].addElement(rhrid.setRecord((Vector)v[i].elementAt(1)));
			// A null placeholder is added when the element is missing, so callers can always read
			// positions 2 and 3 of the row.
			if(v[i].elementAt(2) != null){
				Rhkbnyymm rhkbn = new Rhkbnyymm();
				rhkbn.setRecord((byte[])v[i].elementAt(2));
				result[i].addElement(rhkbn);
			}
			else result[i].addElement(null);
			if(v[i].elementAt(3) != null)
				result[i].addElement(new Rhdpdyymm().setRecord((Vector)v[i].elementAt(3)));
			else result[i].addElement(null);
			result[i].addElement((String)v[i].elementAt(4) );
			
			}
		return result;
	
	}
	/**
	 * Uses a default limit of 6 rows.
	 */
	public static Vector[] getOrdTransaction(String agtId,String lastName, String firstName)throws RemoteException{
	return getOrdTransaction(agtId,lastName,firstName,6);
	}
	/**
	*@param agtId
	*@param lastName
	*@param firstName
	*/
	public static Vector[] getIndTransaction(String agtId,String lastName, String firstName)throws RemoteException{
	// Uses the same default limit of 6 rows as the ordinary search.
	return getIndTransaction(agtId,lastName,firstName,6);
	}
	/**
	*@param agtId
	*@param lastName
	*@param firstName
	*@param limit
	*/
	public static Vector[] getIndTransaction(String agtId,String lastName, String firstName, int limit) throws RemoteException{
		// The "I" flag selects the second search type. Each row carries only two entries: the
		// Rapplnyymm built from the row's bytes and the String at row index 1.
		Object[] params = new Object[] {"I",lastName,firstName, new Integer(limit)};
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite","SearchTransactionByName",params);
		// Unlike the ordinary search, a bad status returns null silently, and only a null value
		// prints a message.
		if(rs.status() != 0) return null;
		Vector v[] = (Vector[])rs.value();
		if(v == null){System.out.println("app ind not found"); return null;	
		}
		
		Vector[] result = new Vector[v.length];
		for(int i=0;i<result.length;i++) result[i] = new Vector();
		for(int i=0;i<v.length;i++){
			Rapplnyymm rapply = new Rapplnyymm();
			rapply.setRecord((byte[])v[i].elementAt(0));
			result[i].addElement(rapply);
			result[i].addElement((String)v[i].elementAt(1) );
			}
		return result;
	
	}
	/**
	 * Each reply row becomes three entries: the Rhdpdyymm loaded from the row's first element,
	 * then the two Strings at row indexes 1 and 2.
	 */
	public static Vector[] searchDependentByIDNo(String idno, String name)throws RemoteException{
		String[] params = new String[]{idno,name};
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite","SearchDependent",params);
		if(rs.status() != 0) return null;
		if(rs.value() == null) return null;	
		Vector v[] = (Vector[])rs.value();
		Vector[] result = new Vector[v.length];
		for(int i=0;i<result.length;i++) result[i] = new Vector();
		for(int i=0;i<v.length;i++){
			Rhdpdyymm rhdpd = new Rhdpdyymm();
			rhdpd.setRecord((byte[])v[i].elementAt(0));
			result[i].addElement(rhdpd);
			result[i].addElement((String)v[i].elementAt(1) );
			result[i].addElement((String)v[i].elementAt(2) );
			}
		return result;
	}
	/**
	 * agtId is sent along with the ID number and name. Each row is reduced to the Rapplnyymm and
	 * the String at row index 1.
	 */
	public static Vector[] searchTransactionByIDNo(String agtId, String idno, String name)throws RemoteException{
		String[] params = new String[]{agtId,idno,name};
						
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite","SearchTransactionByIDNo",params);
		if(rs.status() != 0) return null;
		if(rs.value() == null){ return null;	
		}
		Vector v[] = (Vector[])rs.value();
		Vector[] result = new Vector[v.length];
		for(int i=0;i<result.length;i++) result[i] = new Vector();
		for(int i=0;i<v.length;i++){
			Rapplnyymm rapply = new Rapplnyymm();
			rapply.setRecord((byte[])v[i].elementAt(0));
			result[i].addElement(rapply );
			result[i].addElement((String)v[i].elementAt(1));
			}
			// Debug output showing how many entries the first row holds.
			if(result.length > 0) System.out.println("rs[0]=" + result[0].size());
		return result;
	}
	/**
	* Get application data by input policy number
	*/
	public static Vector searchIndByPolicy(String agtId,String polNo)throws RemoteException{
		// The reply is one flat vector for a single application, not rows. Only positions 0, 1, 4,
		// 5, 9, 10, 11, 13, 14 and 15 are copied, so the result is compacted: with all 16
		// positions present it has 10 entries, and result index 2 holds the Rbnfyymm vector from
		// reply index 4.
		String[] params = new String[] {"I",polNo};
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite","SearchTransactionByPolicy",params);
		Vector result = new Vector();
		// A failed status gives an empty Vector, not null, so callers tell failure apart from
		// success by size.
		if(rs.status() != 0){return result; 
		}
		// When the status is zero, the value is expected to be a Vector, since its size is read
		// directly.
		Vector v = (Vector)rs.value();
		System.out.println("ind=" + v.size());
			for(int i=0;i<v.size();i++){
			System.out.println("--- i = " + i);
				switch(i){
				case 0: 
					result.addElement((String)v.elementAt(i));break;
				case 1:
					Rapplnyymm rapp = new Rapplnyymm();
					rapp.setRecord((byte[])v.elementAt(i));
					result.addElement(rapp);break;
				case 4: //rbnfi
					Vector vb = (Vector)v.elementAt(i);
					result.addElement(new Rbnfyymm().setRecord(vb));
					break;
				case 5: //radrI;
					Vector vadr = (Vector)v.elementAt(i);
					Radryymm radr = new Radryymm();
					// Debug output printing each raw address record as text in the platform's
					// default charset.
					for(int x=0;x<vadr.size();x++) System.out.println("5555 --" + new String((byte[])vadr.elementAt(x)));
					result.addElement(radr.setRecord(vadr));
					break;
				case 9: //phone
					Vector vphone = (Vector)v.elementAt(i);
					result.addElement(new Rphoneyymm().setRecord(vphone));
					break;
				case 10: //person;
					Vector vp = (Vector)v.elementAt(i);
					result.addElement(new Rpersonyymm().setRecord(vp));
					break;
				case 11: //org
					Vector vorg = (Vector)v.elementAt(i);
					result.addElement(new Rorganizeyymm().setRecord(vorg));
					break;
				case 13: //employee
					// A missing employee record is kept as a null entry so the appinfo and email
					// entries stay in their positions.
					if(v.elementAt(i) !=null){
						Record r = 
							EmployeeRecord.getRecord
							(EmployeeBean.newInstance());
					r.putBytes((byte[])v.elementAt(i));
					result.addElement(r);
					}
					else result.addElement(null);
					break;
			case 14: //appinfo
					if(v.elementAt(i) != null){
					Record r = 
							AppinfoYYMMRecord.getRecord
							(AppinfoYYMMBean.newInstance());
					r.putBytes((byte[])v.elementAt(i));
					result.addElement(r);
					}
					else result.addElement(null);
					break;
				case 15://email
					Vector vem = (Vector)v.elementAt(i);
					Vector email = new Vector();
					// Each byte array in the email vector becomes its own EmailYYMM Record, so
					// this entry is a Vector of Records.
					for(int e=0;e<vem.size();e++){
						Record em = 
							EmailYYMMRecord.getRecord
							(EmailYYMMBean.newInstance());
						em.putBytes((byte[])vem.elementAt(e));
						email.addElement(em);
					}
					result.addElement(email);
					break;



				}
			}
		return result;	
}
	/**
	 * Gets the sales ID of an application.
	 * @param 	:	PolicyNo
	 * @return 	: sales ID, or an empty string on failure
	 */
	public static String getAppSalesID(String PolicyNo) throws Exception{
		// Calls the GetAppSalesID service directly, without forwardRequest. A failed status
		// returns "", otherwise the value is cast to String as returned.
		Result rs = PublicRte.getResult(	"blcunderwrite",
													"rte.bl.underwrite.preunderwrite.GetAppSalesID",
													PolicyNo);
		if(rs.status() != 0){
			return "";
		}
		return (String)rs.value();
	}

	/**
	 * Returns false when the check fails, otherwise the Boolean the service returned, unboxed.
	 */
	public static boolean haveRefundProcess(String tmppolicy){
		Result rs = PublicRte.getResult(	"blcunderwrite",
								"rte.bl.underwrite.preunderwrite.CheckRefundByTempPolicyNo",
								tmppolicy);
		if(rs.status() != 0){
			return false;
		}
		return ((Boolean)rs.value()).booleanValue();
		
	}
	/*
	* Get application data by input policy number
	*/
	public static Vector searchOrdByPolicy(String agtId, String polNo)
		throws RemoteException{

		// Unlike searchIndByPolicy, every position from 0 to 15 maps one-to-one into the result,
		// so reply index i stays result index i. Null elements become null entries before the
		// switch, for every index.
		String[] params = new String[] {"O",polNo};
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite",
			"SearchTransactionByPolicy",params);
		Vector result = new Vector();
		
		// A failed status gives an empty Vector rather than null.
		if(rs.status() != 0) return result;
		Vector v = (Vector)rs.value();
		for(int i=0;i<v.size();i++){
			System.out.println("-- i = " + i);
			if(v.elementAt(i) == null) {
				result.addElement(null);
			}
			else {
				switch(i){
				case 0: 
					result.addElement((String)v.elementAt(i));break;
				case 1:
					Rapplnyymm rapp = new Rapplnyymm();
					rapp.setRecord((byte[])v.elementAt(i));
					result.addElement(rapp);break;
				case 2: //rhrid
					Vector vhridyymm = (Vector)v.elementAt(i);
					result.addElement(new Rhridyymm().setRecord(vhridyymm));
					break;
				case 3: //rhkbn
					if(v.elementAt(i) != null){
						Rhkbnyymm rhkbn = new Rhkbnyymm();
						rhkbn.setRecord((byte[])v.elementAt(i));
						// A copy of the loaded Rhkbnyymm is stored, not the instance that was
						// filled.
						result.addElement(rhkbn.copy());
					}
					else result.addElement(null);
					break;
				case 4: //rbnfI
					Vector vb = (Vector)v.elementAt(i);
					result.addElement(new Rbnfyymm().setRecord(vb));
					break;
				case 5: //radrI;
					Vector vadr = (Vector)v.elementAt(i);
					result.addElement(new Radryymm().setRecord(vadr));
					break;
				case 6: //extra
					Vector vextra = (Vector)v.elementAt(i);
					result.addElement(new Rextrayymm().setRecord(vextra));
					break;
				case 7://rpayer
					Vector vpayer = (Vector)v.elementAt(i);
					result.addElement(new Rpayeryymm().setRecord(vpayer));
					break;
				case 8://rhdpd
					Vector vhdpd = (Vector)v.elementAt(i);
					result.addElement(new Rhdpdyymm().setRecord(vhdpd));
					break;
				case 9: //phone
					Vector vphone = (Vector)v.elementAt(i);
					result.addElement(new Rphoneyymm().setRecord(vphone));
					break;
				case 10: //person;
					Vector vp = (Vector)v.elementAt(i);
					result.addElement(new Rpersonyymm().setRecord(vp));
					break;
				case 11: //org
					Vector vorg = (Vector)v.elementAt(i);
					result.addElement(new Rorganizeyymm().setRecord(vorg));
					break;
				case 12: //rhpayyymm
					Rhpayyymm rhpay = new Rhpayyymm();
					// The payment header arrives as a single byte record rather than a vector.
					rhpay.setRecord((byte[])v.elementAt(i));
					result.addElement(rhpay);
					break;
				case 13: //employeeYYMM
					if(v.elementAt(i) !=null){
						Record r = 
							EmployeeRecord.getRecord
							(EmployeeBean.newInstance());
					r.putBytes((byte[])v.elementAt(i));
					result.addElement(r);
					}
					else result.addElement(null);
					break;
			case 14: //appinfo
					if(v.elementAt(i) != null){
					Record r = 
							AppinfoYYMMRecord.getRecord
							(AppinfoYYMMBean.newInstance());
					r.putBytes((byte[])v.elementAt(i));
					result.addElement(r);
					}
					else result.addElement(null);
					break;
				case 15://email
					Vector vem = (Vector)v.elementAt(i);
					Vector email = new Vector();
					for(int e=0;e<vem.size();e++){
						Record em = 
							EmailYYMMRecord.getRecord
							(EmailYYMMBean.newInstance());
						em.putBytes((byte[])vem.elementAt(e));
						email.addElement(em);
					}
					result.addElement(email);
					break;



				}
			}
		}
		return result;
	}
	
	
	
	/**
	 * Reads one application by number. The plan code taken from position 1 decides whether
	 * positions 2, 3, 6, 7, 8 and 12 are skipped. For an industrial plan those indexes hit
	 * continue, no entry is added, and a full 16-position reply yields 10 entries.
	 */
	public static Vector searchByApplicationNo(String appNo)
	throws RemoteException{
	
		Object params = appNo;
		Result rs = forwardRequest("blcunderwrite","searchcunderwrite","SearchTransactionByApplicationNo",params);
		Vector result = new Vector();
		if(rs.status() != 0) return result;
		// A zero status with an empty reply also returns an empty Vector.
		if(((Vector)rs.value()).size() == 0) return result;
		Vector v = (Vector)rs.value();
		System.out.println("vapp newtransaction - " + v.size());
		// Stays empty until position 1 is read, so the plan checks in later cases depend on
		// position 1 coming first in the reply.
		String plancode ="";
		for(int i=0;i<v.size();i++){
			System.out.println("-- i = " + i);
			switch(i){
			case 0: 
				result.addElement((String)v.elementAt(i));break;
			case 1:
				System.out.println("it is 1");
				Rapplnyymm rapp = new Rapplnyymm();
				rapp.setRecord((byte[])v.elementAt(i));
				// This must run before cases 2, 3, 6, 7, 8 and 12, which test plancode.
				plancode = rapp.get("planCode");
				System.out.println("totalPaid:"+rapp.get("totalPaid")+" totalPremium:"+rapp.get("totalPrem"));
				result.addElement(rapp);break;
			case 2: //rhrid
				System.out.println("it is 2");
				if(PlanType.isIndustrialPlan(plancode))
					continue;
				Vector vhridyymm = (Vector)v.elementAt(i);
				// An empty rider vector becomes a null entry, keeping its position for
				// non-industrial plans.
				if(!vhridyymm.isEmpty())
					result.addElement(new Rhridyymm().setRecord(vhridyymm));
				else result.addElement(null);
				break;
			case 3: //rhkbn
				if(PlanType.isIndustrialPlan(plancode))
					continue;
				if(v.elementAt(i) != null){
					Rhkbnyymm rhkbn = new Rhkbnyymm();
					rhkbn.setRecord((byte[])v.elementAt(i));
					result.addElement(rhkbn.copy());
				}
				else result.addElement(null);
				System.out.println("it is 3");
				break;
			case 4: //rbnfI
				Vector vb = (Vector)v.elementAt(i);
				Vector rbnf = new Rbnfyymm().setRecord(vb);
				System.out.println("it is 4");
				result.addElement(rbnf);
				break;
			case 5: //radrI;
				Vector vadr = (Vector)v.elementAt(i);
				Vector radr = new Radryymm().setRecord(vadr);
				System.out.println("it is 5");
				result.addElement(radr);
				break;
			case 6: //extra
				if(PlanType.isIndustrialPlan(plancode))
					continue;
					Vector vextra = (Vector)v.elementAt(i);
					Vector ext = new Rextrayymm().setRecord(vextra);
					System.out.println("it is 6");
					result.addElement(ext);
				break;
			case 7://rpayer
				if(PlanType.isIndustrialPlan(plancode))
					continue;
				if(v.elementAt(i)!=null){
					Rpayeryymm rpayer	= new Rpayeryymm();
					rpayer.setRecord((byte[])v.elementAt(i));
					result.addElement(rpayer);
				}else
					result.addElement(null);
				System.out.println("it is 7");
				break;
			case 8://rhdpd
				if(PlanType.isIndustrialPlan(plancode))
					continue;
				Vector vhdpd = (Vector)v.elementAt(i);
				Vector hdpd = new Rhdpdyymm().setRecord(vhdpd);
				System.out.println("it is 8");
                		result.addElement(hdpd);
System.out.println("it is 8.1");
				break;
			case 9: //phone
				// A missing phone, person or organization list becomes an empty Vector rather than
				// null, so callers can iterate it directly.
				if(v.elementAt(i) != null){
					Vector vphone = (Vector)v.elementAt(i);
					Vector phone = new Rphoneyymm().setRecord(vphone);
					System.out.println("it is 9");
					result.addElement(phone);
				}else
					result.addElement(new Vector());
				break;
			case 10: //person;
				if(v.elementAt(i) != null){
					Vector vp = (Vector)v.elementAt(i);
					Vector rperson = new Rpersonyymm().setRecord(vp);
					System.out.println("it is 10");
					result.addElement(rperson);
				}else
					result.addElement(new Vector());
				break;
			case 11: //org
				if(v.elementAt(i) != null){
					Vector vorg = (Vector)v.elementAt(i);
					Vector rorg = new Rorganizeyymm().setRecord(vorg);
					System.out.println("it is 11");
					result.addElement(rorg);
				}else
					result.addElement(new Vector());
				break;
			case 12: //rhpayyymm
				if(PlanType.isIndustrialPlan(plancode))
					continue;
				System.out.println("it is 12");
				// A missing payment header is kept as null so the employee, appinfo and email
				// positions do not shift.
				if(v.elementAt(i) != null){
					Rhpayyymm rhpay = new Rhpayyymm();
					rhpay.setRecord((byte[])v.elementAt(i));
					result.addElement(rhpay);
				}else
					result.addElement(null);
				break;
			case 13: //employeeYYMM
				System.out.println("it is 13");
				if(v.elementAt(i) !=null){
					Record employee = 
						EmployeeRecord.getRecord
						(EmployeeBean.newInstance());
					employee.putBytes((byte[])v.elementAt(i));
					result.addElement(employee);
				}
				else result.addElement(null);
				break;
			case 14: //appinfo
				System.out.println("it is 14");
				if(v.elementAt(i) != null){	
					Record appinfo = 
						AppinfoYYMMRecord.getRecord
						(AppinfoYYMMBean.newInstance());
					appinfo.putBytes((byte[])v.elementAt(i));
					result.addElement(appinfo);
				}
				else result.addElement(null);
				break;
			case 15://email
				System.out.println("it is 15");
				Vector vem = (Vector)v.elementAt(i);
				Vector email = new Vector();
					for(int e=0;e<vem.size();e++){
						Record em = 
							EmailYYMMRecord.getRecord
							(EmailYYMMBean.newInstance());
						em.putBytes((byte[])vem.elementAt(e));
						email.addElement(em);
					}
					result.addElement(email);
				break;
			// Positions beyond 15 are ignored and add nothing to the result.
			default : break;
			  }//switch
		  }//for i
		System.out.println("V = " +result.size());
		  return result;		
		}

	/**
	 * Forwards a search action to the preunderwrite search RTE service.
	 */
	public static Result forwardRequest(String server, String service, String action, Object params){
		// Builds the full service name from the action, for example "SearchDependent" becomes
		// "rte.search.underwrite.preunderwrite.SearchDependent".
		String rteName = "rte.search.underwrite.preunderwrite." + action;
		// The ForwardRequest service receives the target service name, the full RTE name and the
		// caller's parameters as a three-element array.
		Result rs = PublicRte.getResult(server,"rte.ForwardRequest",new Object[]{service,rteName,params});
		// A null result is only reported, not replaced, and every caller then calls status() on
		// whatever is returned.
		if(rs == null) System.out.println("result is NULL");
		return rs;
	}
}
