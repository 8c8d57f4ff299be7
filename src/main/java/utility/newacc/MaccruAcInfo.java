/*
 * Looks up rows of an account-type mapping by a remote call and picks one account type from them.
 * Every query goes through search, which packs an action, a sub-action, a type and a key into a
 * nested request for processConnecRte. That method sends the request to a fixed server and
 * business class and returns the result list. getAcType takes its answer either from a fresh keyed
 * query or from an XTempList loaded earlier by getAllAcTypeXtmp.
 */
package utility.newacc;

import java.util.ArrayList;

import layout.bean.accountbranch.MaccruacBean;

import manit.rte.Result;

import utility.cfile.XTempList;
import utility.rteutility.PublicRte;

public class MaccruAcInfo {
	private static final String classBl="rte.bl.newacc.accru.TableMaccruac";
	private static final String BL_SERVER="blbraaccount";
	/**
	 * A non-zero status from PublicRte.getResult becomes an exception carrying the returned value.
	 * Otherwise the value is cast to ArrayList.
	 */
	private static ArrayList processConnecRte(Object[] data) throws Exception {
		System.out.println("MaccruAcInfo.processConnecRte()");
		Result rt = PublicRte.getResult(BL_SERVER, classBl, data);
		if(rt.status()!=0){
			throw new Exception("MaccruAcInfo.processConnecRte() "+classBl+" ERROR :: " + rt.value());
		}
		ArrayList arr = (ArrayList) rt.value();
		System.out.println("MaccruAcInfo.processConnecRte() >> arr.size() = "+arr.size());
		return arr;
	}

	public static ArrayList searchAll(String type) throws Exception {
		ArrayList value = new ArrayList();
		return search("S", "A", type, "");
	}
	
	public static ArrayList searchAllXtmp(String type) throws Exception{
		ArrayList value = new ArrayList();
		return search("S","X",type,"");
	}

	public static ArrayList searchByKey0(String type, String systemid,String tranactype)
			throws Exception {
		ArrayList value = new ArrayList();
		// The key is the two values joined by a comma, e.g. "01" and "PM" give "01,PM".
		return search("S", "K", type, systemid + "," + tranactype);

	}

	public static ArrayList search(String action, String subaction, String type,
			String systemidtranactype) throws Exception {
		ArrayList value = null;
		value = new ArrayList();
		// The request is {action, {key, subaction, type}}; searchAll("B") sends {"S", {"", "A",
		// "B"}}.
		value = processConnecRte(new Object[] { action,
				new Object[] { systemidtranactype, subaction, type } });
		System.out.println("MaccruAcInfo.search() arr.size() = "+value.size());
		return value;
	}

	public static String getAcType(String type, String systemid,
			String tranactype) throws Exception {
		System.out.println("MaccruAcInfo.getAcType()..."+type+"|"+systemid+"|"+tranactype);
		String resultactype = "";
		// The query always uses type "B"; the method's own type only chooses the column. Only the
		// first row is read. An empty list, a null row or a type other than "D" or "C" returns "".
		ArrayList listMaccru = searchByKey0("B", systemid, tranactype);
		if (listMaccru != null && listMaccru.size() != 0) {
			MaccruacBean mAcBean = (MaccruacBean) listMaccru.get(0);
			if (mAcBean == null)
				return resultactype;
			if (type.equals("D")) {
				resultactype = mAcBean.getDactype();
			} else if (type.equals("C")) {
				resultactype = mAcBean.getCactype();
			}
		}
		System.out.println("MaccruAcInfo.getAcType()...acType = "+resultactype);
		return resultactype;
	}
	
	public static String getAcType(XTempList xTmpMaccru,String type, String systemid,
			String tranactype) throws Exception {
		System.out.println("MaccruAcInfo.getAcType() xTmpMaccru ..."+type+"|"+systemid+"|"+tranactype);
		String resultactype = "";
		if (xTmpMaccru != null && xTmpMaccru.recordSize() != 0) {
			// This key joins systemid and tranactype with no separator. An empty list or no match
			// throws instead of returning "".
			if(xTmpMaccru.equal(systemid+tranactype)){
				System.out.println("MaccruAcInfo.getAcType() equal "+xTmpMaccru.get("systemid")+"|"+xTmpMaccru.get("tranactype"));
				if (type.equals("D")) {
					resultactype = xTmpMaccru.get("dactype");
				} else if (type.equals("C")) {
					resultactype =  xTmpMaccru.get("cactype");
				}
				System.out.println("MaccruAcInfo.getAcType() listMaccru...acType = "+resultactype);
			}else{
				throw new Exception("ERROR :: actype not match >> systemid="+systemid+"| tranactype="+tranactype);
			}
		}else{
			throw new Exception("ERROR :: MaccruAc is null or size = 0");
		}
		return resultactype;
	}

	public static ArrayList<MaccruacBean> getAllAcType() throws Exception{
		ArrayList<MaccruacBean> arr =  searchAll("B");
		return arr;
	}
	
	public static XTempList getAllAcTypeXtmp() throws Exception{
		ArrayList arr =  searchAllXtmp("A");
		if(arr!=null && arr.size()!=0){
			// An empty result gives null, which the XTempList form of getAcType rejects with an
			// exception.
			return (XTempList)arr.get(0);
		}
		return null;
	}
}
