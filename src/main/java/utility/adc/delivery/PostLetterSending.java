/*
 * Records a batch of mail items as one postage entry by calling the remote rule
 * InsertPostranByOrgcode. Each public sending method returns "" for an empty vector and makes no
 * call. Otherwise it turns each Hashtable into a five-string row with generateVectorSending and
 * passes the rows, their count and the sender's details to send. The three methods build the same
 * argument array except for six flag strings. send throws when the returned status is nonzero.
 */
package utility.adc.delivery;

import inventory.mail.MainFnc;

import java.util.Hashtable;
import java.util.Vector;

import manit.M;
import manit.rte.Result;

import utility.rteutility.PublicRte;
import utility.service.EmployeeInfo;

/**
 * ไปรษณีย์ บันทึกรายการ สำหรับ delivery mail
 */
public class PostLetterSending {

	private static final String SECTION = "2404";
	private static final String PHONE = "2585";

	/**
	 * Any nonzero status throws an Exception whose message is the returned value. Status 0 returns
	 * that value as the method's result.
	 */
	private static String send(Object[] os) throws Exception {
		Result r;
		r=PublicRte.getResult(MainFnc.BL_INV, 
				"rte.bl.inventory.mail.InsertPostranByOrgcode",os);
		if( r.status() != 0 )
			throw new Exception((String)r.value());
		else
			return (String)r.value();
	}

	// ส่งรายการตาม vector ที่ให้ สำหรับลงรายการ
	public static String sendingNormal(String head
			,String orgCode
			,String orgName
			,String userCode
			,Vector v ) throws Exception {
		// An empty vector returns "" before any rows are built or the remote rule is called.
		if( v.size() == 0 ) return "";
		Vector x=generateVectorSending(head,orgCode,v);
		// The elements are passed by position. Only the six flag strings after orgCode+" "+orgName
		// differ between this method and the two below; the count is the number of rows sent.
		return send(new Object[]{
										MainFnc.DATABASE_SERVER
										,MainFnc.DATABASE_INV
										,SECTION
										,orgCode+" "+orgName
										
										,"1"
										,"1"
										,"0"
										,"0"
										,"0"
										,"0"

										,"0.00"
										,M.itoc(x.size())
										
										,userCode
										,EmployeeInfo.getUserName(userCode)
										,PHONE
										,"0000000"
										,x} ); }
	
	// ส่งทาง ลทบ. สำหรับ delivery register mail
	public static String sendingRegister(String head
			,String orgCode
			,String orgName
			,String userCode
			,Vector v ) throws Exception {
		if( v.size() == 0) return "";
		Vector x=generateVectorSending(head,orgCode,v);
		return send(new Object[]{
										MainFnc.DATABASE_SERVER
										,MainFnc.DATABASE_INV
										,SECTION
										,orgCode+" "+orgName
										,"1"
										,"0"
										,"0"
										,"1"
										,"1"
										,"0"
										,"0.00"
										,M.itoc(x.size())
										,userCode
										,EmployeeInfo.getUserName(userCode)
										,PHONE
										,"0000000"
										,x} );
	}

	// ส่งทาง EMS
	public static String sendingEMS(String head
			,String orgCode
			,String orgName
			,String userCode
			,Vector v ) throws Exception {
		if( v.size() == 0) return "";
		Vector x=generateVectorSending(head,orgCode,v);
		return send(new Object[]{
										MainFnc.DATABASE_SERVER
										,MainFnc.DATABASE_INV
										,SECTION
										,orgCode+" "+orgName
										,"5"
										,"0"
										,"0"
										,"0"
										,"1"
										,"0"
										,"0.00"
										,M.itoc(x.size())
										,userCode
										,EmployeeInfo.getUserName(userCode)
										,PHONE
										,"0000000"
										,x} );
	}
	
	// แปลงรายการ Hashtable เป็น {pname, fname, lname, address, refKey}
	private static Vector generateVectorSending(String head,String orgCode,Vector v) {
		// Output rows keep the input order, so row i comes from Hashtable i.
		Vector x=new Vector();
		for(int i=0;i<v.size();i++) {
			Hashtable h=(Hashtable) v.get(i);
			// The last element joins head, refDate, refNo, destination and orgCode with no
			// separator. For example "P", "0101", "001", "I" and "77" give "P0101001I77".
			x.add(new String[] {
					(String) h.get("pname")
					,(String) h.get("fname")
					,(String) h.get("lname")
					,(String) h.get("address")
					,head+(String) h.get("refDate")+(String) h.get("refNo")+(String) h.get("destination")+orgCode
			});
		}
		return x;
	}
	
}
