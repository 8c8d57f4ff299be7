package utility.personnel.social;

import java.sql.ResultSet;
import java.util.Vector;

import layout.personnel.social.SocRate;

import manit.M;

import utility.personnel.support.ZSearch;

public class SocRateInfo{
	public static String SEARCH_SERVER	= SocialUtil.SEARCH_SERVER;
	public static String BL_SERVER		= SocialUtil.BL_SERVER;
	public static String DATABASE_SERVER= SocialUtil.DATABASE_SERVER;
	public static String DATABASE_NAME	= SocialUtil.DATABASE_NAME;
	public static String CLASS_SEARCH	= "rte.bl.personnel.social.SearchSocRate";
	public static String CLASS_AMEND	= "rte.bl.personnel.social.AmendSocRate";
	public static String TABLE_NAME		= "socrate";
	private static SocRate socrate		= null;
	private static String minpaid		= "0";
	private static String maxpaid		= "0";
	private static String RUN_SERVER    = "apps";
	public SocRateInfo(){}

	public static void setRunServer(String server)
	{
		RUN_SERVER = server;
	}

	public static String getRunServer()
	{
		return RUN_SERVER;
	}
	
    /** 
     * method		: amend
     * @param		: vSocRate ( Vector of Object ) , active ( String ) 
     * @return		: number of amend effected
     * operation	: insert update delete socrate table 
     *				: ( active = 'I' for insert,'U' for update,'D' for delete )
     */
	private static int amend(Vector vSocRate,String active){
		System.out.println("SocRateInfo.amend("+vSocRate+","+active+")");
		Object[] args = { 
						  DATABASE_SERVER	,
						  DATABASE_NAME		,
						  vSocRate			,
						  active			,
						};
		return ZSearch.bl(BL_SERVER,CLASS_AMEND,args);
	}//amend

	/** 
	 * insert table socrate
	 * @param	SocRate 
	 * @return	number of amend effected
	 */
    public static int Insert(SocRate socrate){
		Vector vSocRate = new Vector();
		vSocRate.add(socrate);

		return Insert(vSocRate);
	}//Insert

	/** 
	 * insert table socrate
	 * @param	Vector of Object
	 * @return	number of amend effected
	 */
    public static int Insert(Vector vSocRate){
		return amend(vSocRate,"I");
	}//Insert

	/** 
	 * update table socrate
	 * @param	SocRate 
	 * @return	number of amend effected
	 */
    public static int Update(SocRate socrate){
		Vector vSocRate = new Vector();
		vSocRate.add(socrate);

		return Update(vSocRate);
	}//Update

	/** 
	 * update table socrate
	 * @param	Vector of Object
	 * @return	number of amend effected
	 */
    public static int Update(Vector vSocRate){
		return amend(vSocRate,"U");
	}//update

	/** 
	 * delete table socrate
	 * @param	SocRate 
	 * @return	number of amend effected
	 */
    public static int Delete(SocRate socrate){
		Vector vSocRate = new Vector();
		vSocRate.add(socrate);

		return Delete(vSocRate);
	}//Delete

	/** 
	 * delete table socrate
	 * @param	Vector of Object
	 * @return	number of amend effected
	 */
    public static int Delete(Vector vSocRate){
		return amend(vSocRate,"D");
	}//Delete

    /** 
     * method		: search
     * @param		: month ( String yyyymmdd ) , sType ( String ) , order ( String )
     * @return		: Vector of SocRate
     * operation	: search socrate with given conditions 
	 *				: ( sType = 'A' for all,'D' for active date,'P' for current rate )
	 *				: ( order = sort order flag, default 'L' )
     */
	private static Vector search(String month,String sType,String order){
		System.out.println("SocRateInfo.search("+month+","+sType+","+order+")");
		Object[] args = { 
						  DATABASE_SERVER	,
						  DATABASE_NAME		,
						  month				,
						  sType				,
						  order				,
						};
		return ZSearch.blMysql(BL_SERVER,CLASS_SEARCH,args);
	}//search

	/** 
	 * search current social rate
	 * @param	nothing
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRate(){
		return searchSocRate('L');
	}//searchSocRate

	/** 
	 * search current social rate
	 * @param	order ( '[L]' lower or '[H]' higher )
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRate(char order){
		return search("","P",String.valueOf(order));
	}//searchSocRate

	/** 
	 * search all social rate
	 * @param	nuthing
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRateAll(){
		return searchSocRateAll('L');
	}//searchSocRateAll

	/** 
	 * search all social rate
	 * @param	order ( '[L]' lower or '[H]' higher )
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRateAll(char order){
		return search("","A",String.valueOf(order));
	}//searchSocRateAll

	/** 
	 * search social rate by month
	 * @param	month ( yyyymm )
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRateByMonth(String month){
		return searchSocRateByDate('L',month + "15");
	}//searchSocRateByMonth

	/** 
	 * search social rate
	 * @param	date ( yyyymmdd )
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRateByDate(String date){
		return searchSocRateByDate('L',date);
	}//searchSocRateByDate

	/** 
	 * search social rate
	 * @param	order ( '[L]' lower or '[H]' higher )
	 * @param	date ( yyyymmdd )
	 * @return	Vector of SocRate
	 */
    public static Vector searchSocRateByDate(char order,String date){
		return search(date,"D",String.valueOf(order));
	}//searchSocRateByDate

	/** 
	 * get current SocRate( first order )
	 * @param	nothing
	 * @return	SocRate
	 */
	public static SocRate getSocRate(){
		return getSocRate(searchSocRate());
	}//getSocRate

	/** 
	 * get SocRate by date
	 * @param	date ( yyyymmdd )
	 * @return	SocRate(first order)
	 */
	public static SocRate getSocRate(String date){
		if(date.length() == 6){
			date = date + "15";
		}//if

		if(date.length() != 8){
			return null;
		}//if

		return getSocRate(searchSocRateByDate(date));
	}//getSocRate

	/** 
	 * get Vector of SocRate, and return SocRate(first)
	 * @param	socrates
	 * @return	SocRate(o)
	 */
	public static SocRate getSocRate(Vector socrates){
		return getSocRate(socrates,0);
	}//getSocRate

	/** 
	 * get Vector of SocRate, and return SocRate(index)
	 * @param	socrates
	 * @param	index
	 * @return	SocRate(o)
	 */
	public static SocRate getSocRate(Vector socrates,int index){
		if(socrates.size() <= index){
			return null;
		}//if

		return (SocRate)socrates.get(index);
	}//getSocRate

	/** 
	 * get minimum social paid ( baht )
	 * @param	nothing
	 * @return	social amount
	 */
	public static String getMinPaid(){
		checkSocRate();
		return minpaid;
	}//getMinPaid

	/** 
	 * get maximum social paid ( baht )
	 * @param	nothing
	 * @return	social amount
	 */
	public static String getMaxPaid(){
		checkSocRate();
		return maxpaid;
	}//getMaxPaid

	/** 
	 * get current social percent
	 * @param	nothing
	 * @return	social percent
	 */
	public static String getPercent(){
		checkSocRate();
		return socrate.getPercent();
	}//getPercent

	/** 
	 * get social paid from given wages
	 * @param	monthly wages
	 * @return	social amount
	 */
	public static String getSocial(String wages){
		checkSocRate();
		return getSocial(socrate,wages);
	}//getSocial

	public static void checkSocRate(){
		if(socrate == null){
			socrate = getSocRate();
		}//if

		if(socrate == null){
			return;
		}//if

		minpaid = getMinPaid(socrate);
		maxpaid = getMaxPaid(socrate);
		System.out.println("MAX : " + maxpaid + " MIN : " + minpaid);
	}//checkSocRate

	/** 
	 * get minimum social paid from given SocRate ( baht )
	 * @param	socrate
	 * @return	amount
	 */
	public static String getMinPaid(SocRate socrate){
		String n0 = "0";
		String percent = M.divide(socrate.getPercent(),"100",2);
		String amount = M.multiply(socrate.getMinWages(),percent,2);
			   amount = M.addnum(amount,"0.50",2);
			   amount = M.undot(amount);
			   amount = M.rshift(amount,2,'0');
			   amount = M.lshift(amount,2,'0');
			   amount = M.endot(amount,2);
		return amount;
	}//getMinPaid

	/** 
	 * get maximum social paid from given SocRate ( baht )
	 * @param	socrate
	 * @return	amount
	 */
	public static String getMaxPaid(SocRate socrate){
		String n0 = "0";
		String percent = M.divide(socrate.getPercent(),"100",2);
		String amount = M.multiply(socrate.getMaxWages(),percent,2);
			   amount = M.addnum(amount,"0.50",2);
			   amount = M.undot(amount);
			   amount = M.rshift(amount,2,'0');
			   amount = M.lshift(amount,2,'0');
			   amount = M.endot(amount,2);
		return amount;
	}//getMaxPaid
	
	/** 
	 * get social paid from given SocRate and wages
	 * @param	socrate
	 * @param	wages
	 * @return	amount
	 */
	public static String getSocial(SocRate socrate,String wages){
		String amount = "0";
		System.out.println("getSocial : " + wages);
		if(M.ctoi(wages) >= M.ctoi(socrate.getMaxWages())){
			return getMaxPaid(socrate);
		}else if(M.ctoi(wages) < M.ctoi(socrate.getMinWages())){
			return M.endot("0",2);
		}else if(M.ctoi(wages) == M.ctoi(socrate.getMinWages())){
			return getMinPaid(socrate);
		}//if
		// divide percent
		String percent = M.divide(socrate.getPercent(),"100",2);
		// multiply wages with percent
		amount = M.multiply(wages,percent,2);
		// sumnum with 0.50
		amount = M.addnum(amount,"0.50",2);
		// remove .
		amount = M.undot(amount);
		// set 2 digit
		amount = M.rshift(amount,2,'0');
		amount = M.lshift(amount,2,'0');
		// plus . again
		amount = M.endot(amount,2);

		return amount;
	}//getSocial

	/** 
	 * create SocRate from ResultSet
	 * @param	rs
	 * @return	SocRate
	 */
	public static SocRate getValue(ResultSet rs){
		return new SocRate(rs);
	}//getValue

	/** 
	 * revice ResultSet and return String array
	 * @param	key
	 * @param	rs
	 * @return	StringArray
	 */
	public static String[] getValue(String key,ResultSet rs){
		return getValue(key,getValue(rs));
	}//getValue

	/** 
	 * revice Object and return String[0]
	 * @param	key
	 * @param	socrate
	 * @return	StringArray
	 */
	public static String[] getValue(String key,SocRate socrate){
		String[] objArray = null;
		if(key.equals("A")){
			objArray = new String[]{
										socrate.getCode(),
										socrate.getMinWages(),
										socrate.getMaxWages(),
										socrate.getPercent(),
										socrate.getActiveDate(),
										socrate.getReserve(),
										socrate.getUpdusr(),
										socrate.getUpddt(),
									};
		}//if

		return objArray;
	}//getValue

	/** 
	 * Show current SocRate
	 */
	public static void show(){
		show(socrate);
	}//show

	/** 
	 * Show input SocRate
	 * @param	socrate
	 */
	public static void show(SocRate socrate){
		if(socrate == null){
			System.out.println("SocRate = NULL");
		}else{
			System.out.println("SocRate = " + 
							"{" +
								socrate.getCode() + "|" +
								socrate.getMinWages() + "|" +
								socrate.getMaxWages() + "|" +
								socrate.getPercent() + "|" +
								socrate.getActiveDate() + "|" +
								socrate.getReserve() + "|" +
								socrate.getUpdusr() + "|" +
								socrate.getUpddt() +
							"}"
			);
		}//if
	}//show

}//SocRateInfo
