package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.TranAccount;

import manit.M;

import utility.personnel.support.ZSearch;
import utility.personnel.support.ZString;

/**
 * Search TranAccount.
 */
public class TranAccountInfo {
	
	/**
	 * Server and database names are copied from PayrollUtil once, when the class loads.
	 */
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER;
	public static String BL_SERVER = PayrollUtil.BL_SERVER;
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH = "rte.bl.personnel.cpayroll.SearchTranAccount";
	public static String CLASS_BL = "rte.bl.personnel.cpayroll.AmendTranAccount";
	public static String USERNAME = "";
	public static String PASSWORD = "";

//---------------------------------------------------------------*/
	
	public static void setUser(String user,String password){
		USERNAME = user;
		PASSWORD = password;
	}
	
//---------------------------------------------------------------*/
	
	/**<H5>amend</H5>
	 * amend Tran Account To Server.
	 * @param Vector of TranAccount
	 * @param Code Of Socurity String
	 * @param Action string 
	   @return Row Affect 
	 */
	public static int amend(Vector vTran,String user,String password,String action) {
		System.out.println("TranAccountInfo.amend("+action+")");

		// The whole vector goes to the server in one call with the action code. The row count is
		// whatever that call returns.
		Object[] inputProcess = new Object[]{DATABASE_SERVER,
												 DATABASE_NAME,
												 vTran,
												 action,
												 user, password};
		return ZSearch.bl(BL_SERVER, CLASS_BL, inputProcess);
	}

	/**
	 * <H5>Insert</H5>	
	 * @param objInsert TranAccount 
	 * @return Row Affect	 
	 */
	public static int Insert(TranAccount objInsert,String user,String password){	
		Vector vTran = new Vector();
		vTran.add(objInsert);	
		return Insert(vTran,user,password);
	}
	/**
	 * <H5>Insert</H5>	
	 * @param objInsert Vector of TranAccount 
	 * @return Row Affect	 
	 */
	public static int Insert(Vector vTran){
		// Uses the credentials last given to setUser, not the caller's.
		return amend(vTran,USERNAME,PASSWORD,"I");
	}
	
	/**
	 * <H5>Insert</H5>	
	 * @param objInsert Vector of TranAccount 
	 * @return Row Affect	 
	 */
	public static int Insert(Vector vTran,String user,String password){
		return amend(vTran,user,password,"I");
	}
	/**
	 * <H5>Update</H5>	
	 * @param objUpdate TranAccount 
	 * @return Row Affect	 
	 */
	public static int Update(TranAccount objUpdate,String user,String password){	
		Vector vTran = new Vector();
		vTran.add(objUpdate);
		return Update(vTran,user,password);
	}
	
	/**
	 * <H5>Update</H5>	
	 * @param objUpdate Vector of TranAccount
	 * @return Row Affect	 
	 */
	public static int Update(Vector vTran){
		return amend(vTran,USERNAME,PASSWORD,"U");
	}
	/**
	 * <H5>Update</H5>	
	 * @param objUpdate Vector of TranAccount
	 * @return Row Affect	 
	 */
	public static int Update(Vector vTran,String user,String password){
		return amend(vTran,user,password,"U");
	}
	/**
	 * <H5>Delete</H5>	
	 * @param objDelete TranAccount
	 * @return Row Affect	 
	 */
	public static int Delete(TranAccount objDelete,String user,String password){	
		Vector vTran = new Vector();
		vTran.add(objDelete);
		return Delete(vTran,user,password);
	}
	/**
	 * <H5>Delete</H5>	
	 * @param objDeleteAll Vector of TranAccount 
	 * @return Row Affect	 
	 */
	public static int Delete(Vector vTran,String user,String password){
		return amend(vTran,user,password,"D");
	}
	/**
	 * <H5>Clear</H5>	
	 * @return Row Affect	 
	 */
	public static int Clear(){
		Vector vTran = new Vector();
		// Clear sends a single record with all seven fields empty, under action C.
		vTran.add(new TranAccount("","","",""
										,"","",""));
		return amend( vTran,USERNAME,PASSWORD,"C");
	}
	
//---------------------------------------------------------------*/
	
	/**<H5>searchTranAccount</H5>	
	 * <B>Type search for Tran Account</B>
	 * <LI><B>A</B> = Search	 ALL</BR>
	 * <LI><B>E</B> = Search	 EQUALS</BR>
	 * <LI><B>S</B> = Search	 LIKE</BR>
	 * <LI><B>O</B> = Search	 LIKE OPCODE PERSON</BR>
	 * </LI><B>Type Service for Tran Account</B>
	 * <LI><B>L</B> = Search  LIST</BR>
	 * <LI><B>C</B> = Search  COUNT</BR>
	 * @param search String 
	 * @param keyArray[ type search]
	 * @param keyArray[ type service]
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(String arg,String typeSearch,String typeService){
		System.out.println("TranAccountInfo.search("+typeSearch+")");
		// Searches use the static credentials from setUser.
		Object[] inputProcess = new Object[]{DATABASE_SERVER,
												 DATABASE_NAME,
												 USERNAME, PASSWORD,
												 arg,typeSearch,typeService};
		return ZSearch.blMysql(BL_SERVER, CLASS_SEARCH, inputProcess);
	}
	
	
	/**<H5>searchTranAccount</H5>	
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(){
		return searchTranAccount('L');
	}
	/**<H5>searchTranAccount</H5>	
	 * @param typeService string search all "L" = List , "C" = Count
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(char typeService) {		
		return searchTranAccount("", "A", String.valueOf(typeService));
	}
	/**<H5>searchTranAccount</H5>	
	 * @param employeeID string search equals	 
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(String employeeID){
		return searchTranAccount('L',employeeID);
	}
	
	/**<H5>searchTranAccount</H5>	
	 * @param typeService char search all "L" = List , "C" = Count
	 * @param employeeID string search equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(char typeService,String employeeID){
		return searchTranAccount(employeeID, "E", String.valueOf(typeService));
	}
	
	
	/**<H5>searchTranAccount</H5>	
	 * @param employeeID string search equals
	 * @param opCode string search equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(String employeeID,String opCode){
		return searchTranAccount('L',employeeID,opCode);
	}

	
	/**<H5>searchTranAccount</H5>	
	 * @param typeService char search all "L" = List , "C" = Count
	 * @param employeeID string search equals
	 * @param opCode string search equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(char typeService,String employeeID,String opCode){
		// Both keys travel as one comma-joined argument, "employeeID,opCode", with search type E.
		return searchTranAccount(employeeID + "," + opCode, "E", String.valueOf(typeService));
	}
	
	
	/**<H5>searchTranAccountByPerson</H5>	
	 * @param employeeID string search equals
	 * @param opCode string search equals
	 * @param opSeq string search equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccountByPerson(String employeeID,String opCode,String opSeq){
		return searchTranAccountByPerson('L',employeeID,opCode,opSeq);
	}

	/**<H5>searchTranAccountByPerson</H5>	
	 * @param typeService char search all "L" = List , "C" = Count
	 * @param employeeID string search equals
	 * @param opCode string search equals
	 * @param opSeq string search equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccountByPerson(char typeService,String employeeID,String opCode,String opSeq){
		// Three-part key "employeeID,opCode,opSeq", still with search type E.
		return searchTranAccount(employeeID + "," + opCode + "," + opSeq, "E", String.valueOf(typeService));
	}
	
	/**<H5>searchTranAccountByPerson</H5>	
	 * @param Vector of employee IDs
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccountByPerson(Vector vTranAccount){
		// Only String elements are escaped; any other element is passed to getSQLCommand
		// unchanged.
		Vector vEscaped = new Vector();
		for(int i=0;i < vTranAccount.size();i++){
			Object item = vTranAccount.get(i);
			vEscaped.add(item instanceof String ? escapeLiteral((String)item) : item);
		}
		String sql = "SELECT * FROM tranaccount where ("
					  	+ ZString.getSQLCommand("employeeID",vEscaped);
		
		sql = sql + " ) order by employeeID";
		return searchTranAccount(sql, "S", "L");
	}
	
	/**<H5>searchTranAccountByOpCode</H5>	
	 * Always returns an empty Vector.
	 * @param opCodes op codes
	 * @return empty Vector
	 */
	public static Vector searchTranAccountByOpCode(String opCodes){		
		return new Vector();
	}
	
	/**<H5>searchTranAccountByOpCode</H5>	
	 * @param employeeID string search Equals 
	 * @param opCode string search Equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccountByOpCode(String employeeID,String opCode){
		return searchTranAccountByOpCode('L',employeeID,opCode);
	}

	/**<H5>searchTranAccountByOpCode</H5>	
	 * @param typeService char search all "L" = List , "C" = Count
	 * @param employeeID string search Equals 
	 * @param opCode string search Equals
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccountByOpCode(char typeService,String employeeID,String opCode){
				
		// Same comma-joined key as the equals search, but with search type O.
		return searchTranAccount(employeeID+","+opCode, "O", String.valueOf(typeService));
	}
	
	/**<H5>searchTranAccount</H5>	
	 * @param findTranAccount TranAccount object
	 * @return Vector of TranAccount
	 */
	public static Vector searchTranAccount(TranAccount findTranAccount){
		String sql = getSQLFromLayout("SELECT * FROM tranaccount where",findTranAccount);
		   			  
	    return searchTranAccount(sql,"S", "L");
	}
	
//---------------------------------------------------------------*/
	
	/**   <H5>getSQLFromLayout</H5>
	 * get SqlText From TranAccount
	 * @param subTextSql  - search String SQL
	 * @param tranaccount - TranAccount object
	 * @return - String SQL
	 */
	public static String getSQLFromLayout(String subTextSql,TranAccount tranaccount){
		
		// Every non-empty field adds a condition ending in " AND ", and the last five characters
		// are then cut. With every field empty, the cut takes the last five characters of the
		// prefix instead, so "... where" loses "where" and the query has no filter. A prefix must
		// therefore end in a five-character word.
		subTextSql +=  (!tranaccount.getEmployeeID().equals("")?  " employeeID = '" + escapeLiteral(tranaccount.getEmployeeID()) + "' AND " : "") +
					  (!tranaccount.getOpCode().equals("")? " opCode = '"+escapeLiteral(tranaccount.getOpCode())+"' AND " : "" )+
					   (!tranaccount.getOpSeq().equals("")? " opSeq  = '"+escapeLiteral(tranaccount.getOpSeq()) +"' AND " : "" );

			     
		subTextSql = subTextSql.substring(0,subTextSql.length()-5);
				
		return subTextSql ;
	}	
	
	private static String escapeLiteral(String value){
		if(value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
//--------------------------------------------------------------------------------------------------*/			 
	
	/**<H5>getTranAccount</H5>	
	 * @param vector Vector of TranAccount
	 * @param int index of vector
	 * @return TranAccount object
	 */
	public static TranAccount getTranAccount(Vector vector,int index){
		  
		   if(vector.size() <= index)
			   return null;
		   return (TranAccount)vector.get(index);
	}

	public static  TranAccount getTranAccount(String id,String opcode){
		// Uses opSeq "00" when none is given.
		return getTranAccount(id,opcode,"00");
	}
	
	public static  TranAccount getTranAccount(String id,String opcode,String opseq){
		Vector tranaccount = searchTranAccountByPerson(id,opcode,opseq);

		if(tranaccount.size() <= 0)
			return null;
		
		return (TranAccount)tranaccount.get(0);
	}
	
	public static  TranAccount getTranAccountEquals(Vector vTran,String id,String opcode,String opseq){
		for(int i=0;i < vTran.size();i++){
			TranAccount tranaccount=(TranAccount)vTran.get(i);
			if( tranaccount.getEmployeeID().equals(id) && 
				tranaccount.getOpCode().equals(opcode) &&
				tranaccount.getOpSeq().equals(opseq) )
				return tranaccount;
		}
		return null;
	}
	
	/**
	 * Builds one parenthesized group per record, joined with OR. Only the employeeID and opCode
	 * columns are recognized; any other name is ignored. For columns {employeeID, opCode} and two
	 * records this gives "(employeeID = 'A' AND opCode = 'B') OR (employeeID = 'C' AND opCode =
	 * 'D')". An empty vdata gives "".
	 */
	public static String getSQLCommand(String[] value,Vector vdata){
		String sqlCur="";
		for(int i=0;i<vdata.size();i++){
			TranAccount tranaccount = (TranAccount)vdata.get(i);
			
			String sql="";
			for(int k=0;k < value.length;k++){
				if(value[k].equals("employeeID"))
					sql += value[k] + " = '" +escapeLiteral(tranaccount.getEmployeeID())+"' AND ";
				else if(value[k].equals("opCode"))
					sql += value[k] + " = '" +escapeLiteral(tranaccount.getOpCode())+"' AND ";	
			}
			int lens=sql.length();
			// When no column matched, sql is empty and is kept as is, which yields "()".
			sql= (lens < 5? sql : sql.substring(0,lens-5));
			sqlCur +=  "(" +sql + ")" + " OR " ;
		}
		
		int len= sqlCur.length();
		// Removes the trailing " OR " (four characters).
		sqlCur=(len < 4 ? sqlCur : sqlCur.substring(0,len -4));
		
		return sqlCur;
	}
	
	/**
	 * Employee IDs in record order; duplicates are kept.
	 */
	public static Vector getPerson(Vector vtran){
		Vector vPerson = new Vector();
		for(int i=0;i < vtran.size();i++){
			vPerson.add(((TranAccount)vtran.get(i)).getEmployeeID());	
		}
		return vPerson;
	}
	
	/**
	 * Appends to vCursor in place and returns that same vector. A non-TranAccount element in
	 * vSource throws ClassCastException.
	 */
	public static Vector addVector(Vector vCursor,Vector vSource){
		for(int i=0;i < vSource.size();i++)
			vCursor.add((TranAccount)vSource.get(i));
		return vCursor;
	}
	

	/**
	 * Returns false when employeeID, opCode or opSeq differ. Otherwise only percent is compared,
	 * and a nonzero cmps result counts as a change.
	 */
	public static boolean isChange(TranAccount Old,TranAccount New){
		if(Old.getEmployeeID().equals(New.getEmployeeID())  &&
		   Old.getOpCode().equals(New.getOpCode())  && 
		   Old.getOpSeq().equals(New.getOpSeq()) ) {
			
			if(M.cmps(Old.getPercent(), New.getPercent())!=0) return true;
			
		} else return false;
		
		return false;
	}
	
	public static void show(TranAccount tranaccount){
		if(tranaccount == null)
			System.out.println("TranAccount = " +tranaccount);
		else
			System.out.println("TranAccount = {"
							+tranaccount.getEmployeeID()    + ","
							+tranaccount.getOpCode()        + ","
							+tranaccount.getOpSeq()         + ","
							+tranaccount.getPercent()       + ","
							+tranaccount.getReserve()       + ","
							+tranaccount.getUpdusr()        + ","
							+tranaccount.getUpddt()         +"}");	
	}
}
