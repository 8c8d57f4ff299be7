package utility.personnel.social;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.social.SocBranch;

public class SocBranchInfo{

	/** 
	 * get Vector and return SocBranch(first)
	 * @param	vSocBranch
	 * @return	SocBranch(null is error)
	 */
	public static SocBranch getSocBranch(Vector vSocBranch){
		return getSocBranch(vSocBranch,0);
	}//getSocBranch

	/** 
	 * get Vector and return SocBranch(index)
	 * @param	vSocBranch
	 * @param	index
	 * @return	SocBranch(null is error)
	 */
	public static SocBranch getSocBranch(Vector vSocBranch,int index){
		if(vSocBranch.size() > index){
			return (SocBranch)vSocBranch.get(index);
		}//if

		return null;
	}//getSocBranch

	public static String getSocCodeByBranchCode(Vector vSocBranch,String branchCode){
		SocBranch branch = getSocBranchByBranchCode(vSocBranch,branchCode);
		return branch == null ? null : branch.getSocCode();
	}//getSocCodeByBranchCode

	public static SocBranch getSocBranch(Vector vSocBranch,String socCodeOrBranchCode){
		if(socCodeOrBranchCode.length() == 3){
			return getSocBranchByBranchCode(vSocBranch,socCodeOrBranchCode);
		}else if(socCodeOrBranchCode.length() == 6){
			return getSocBranchBySocCode(vSocBranch,socCodeOrBranchCode);
		}//if

		return null;
	}//getSocBranch

	public static SocBranch getSocBranchByBranchCode(Vector vSocBranch,String branchCode){
		for(int i=0;i<vSocBranch.size();i++){
			SocBranch branch = (SocBranch)vSocBranch.get(i);
			if(branchCode.equals(branch.getBranchCode())){
				return branch;
			}//if
		}//for

		return null;
	}//getSocBranch

	public static SocBranch getSocBranchBySocCode(Vector vSocBranch,String socCode){
		for(int i=0;i<vSocBranch.size();i++){
			SocBranch branch = (SocBranch)vSocBranch.get(i);
			if(socCode.equals(branch.getSocCode())){
				return branch;
			}//if
		}//for

		return null;
	}//getSocBranch

	public static String getSQL(SocBranch socBranch){
		String SQL = "SELECT * FROM " + SocialUtil.DATABASE_NAME + " WHERE";

		if(!socBranch.getBranchCode().equals("")){
			SQL += " branchCode = '" + escapeQuote(socBranch.getBranchCode()) + "' AND ";
		}//if

		if(!socBranch.getSocCode().equals("")){
			SQL += " socCode  = '" + escapeQuote(socBranch.getSocCode()) + "' AND ";
		}//if

		return SQL.substring(0,SQL.length() - 5);
	}//getSQL

	private static String escapeQuote(String value){
		return value.replace("\\", "\\\\").replace("'", "''");
	}//escapeQuote

	/** 
	 * check whether the branch code changed for the same soc code
	 * @param	o1
	 * @param	o2
	 * @return	true if soc code matches and branch code differs, otherwise false
	 */
	public static boolean isChange(SocBranch o1,SocBranch o2){
		/** check primary key */
		if(!o1.getSocCode().equals(o2.getSocCode())){
			return false;
		/** check not primary key */
		}else if(!o1.getBranchCode().equals(o2.getBranchCode())){
			return true;
		}//if

		return false;
	}//isChange

	public static SocBranch getValue(ResultSet rs){
		return new SocBranch(rs);
	}//getValue

	public static String[] getValue(String key,ResultSet rs){
		return getValue(key,getValue(rs));
	}//getValue

	public static String[] getValue(String key,SocBranch socBranch){
		String[] socBranchArray = null;

		if(key.equals("A")){
			socBranchArray = new String[]{
											socBranch.getSocCode(),
											socBranch.getBranchCode(),
											socBranch.getReserve(),
											socBranch.getUpdusr(),
											socBranch.getUpddt(),
										 };
		}//if

		return socBranchArray;
	}//getValue

	/** 
	 * revice Vector of Object and return Vector of String array(0)
	 * @param	key
	 * @param	objVector
	 * @return	StringVector
	 */
	public static Vector getValue(String key,Vector objVector){
		Vector stringVetor = new Vector();
		for(int i=0;i<objVector.size();i++){
			stringVetor.add(getValue(key,(SocBranch)objVector.get(i)));
		}//for

		return stringVetor;
	}//getValue

	/** 
	 * Show input SocBranch
	 * @param	socBranch
	 */
	public static void show(SocBranch socBranch){
		if(socBranch == null){
			System.out.println("SocBranch = " + socBranch);
		}else{
			System.out.println("SocBranch = " + 
						"{" +
						socBranch.getSocCode() + "," +
						socBranch.getBranchCode() + "," +
						socBranch.getReserve() + "," +
						socBranch.getUpdusr() + "," +
						socBranch.getUpddt() +
						"}"
			);
		}//if
	}//show

}//SocBranchInfo
