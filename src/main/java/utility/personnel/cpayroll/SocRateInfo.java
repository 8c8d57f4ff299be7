/*
 * Computes social security contributions for payroll from a rate record and an exemption list,
 * both held in static fields. checkSocRate is the entry point that every getter calls. It fetches
 * the rate for the system date on first use, recomputes the minimum and maximum contributions from
 * that rate each time, and loads the exempt employee IDs once. getSocial then returns zero, one of
 * those bounds, or a percentage of the amount. setUser should be called before the first check,
 * because the exemption query uses the stored credentials.
 */
package utility.personnel.cpayroll;

import java.util.Vector;

import layout.personnel.cpayroll.SocExcept;
import layout.personnel.cpayroll.SocRate;

import manit.M;

import personnel.cpayroll.ModelSocExcept;

import utility.personnel.support.ZArray;
import utility.personnel.support.ZString;
import utility.support.DateInfo;

public class SocRateInfo {
	static final long serialVersionUID = 25550720001L;
	
	public static String SEARCH_SERVER = PayrollUtil.SEARCH_SERVER; 
	public static String BL_SERVER = PayrollUtil.BL_SERVER; 
	public static String DATABASE_SERVER = PayrollUtil.DATABASE_SERVER;
	public static String DATABASE_NAME = PayrollUtil.DATABASE_NAME;
	public static String CLASS_SEARCH  = "rte.bl.personnel.cpayroll.SearchSocRate";
	public static String CLASS_BL      = "rte.bl.personnel.cpayroll.AmendSocRate";
	public static String USERNAME = "";
	public static String PASSWORD = "";
	public static SocRate socrate = null;
	/**
	 * Both stay at "0" until checkSocRate fills them with the formatted contributions for the
	 * minimum and maximum wage.
	 */
	public static String minpaid = "0";
	public static String maxpaid = "0";
	public static String[] socexcept = null;
	
	public static String[] exceptSocialPerson = new String[]{
		"9000006","9000184","9000242","9000099","9000614","9003843",
		"2000040","2000141","2000022","2000167","2000227","2000314","2000315","2000363",
	};
	
	public static void setUser(String username,String password){
		USERNAME = username;
		PASSWORD = password;
	}
	
	/**
	 * Converts the social module's rate for the current system date into this package's SocRate,
	 * replacing the cached copy on every call.
	 */
	public static SocRate searchSocRate(){
		layout.personnel.social.SocRate s = utility.personnel.social.SocRateInfo.getSocRate(DateInfo.sysDate());
		socrate = new SocRate(s.getMinWages(),s.getMaxWages(),s.getPercent(),s.getReserve(),s.getUpdusr(),s.getUpddt());
		return socrate;
	}
	
	public static SocRate getSocRate(){
		checkSocRate();
		return socrate;
	}
	
	public static String getMinWages(){
		checkSocRate();
		return socrate.getMinWages();
	}
	
	public static String getMaxWages(){
		checkSocRate();
		return socrate.getMaxWages();
	}
	
	public static String getPercent(){
		checkSocRate();
		return socrate.getPercent();
	}
	
	public static String getMinPaid(){
		checkSocRate();
		return minpaid;
	}
	
	public static String getMaxPaid(){
		checkSocRate();
		return maxpaid;
	}
	
	/**
	 * The checks run in order and the first match wins. Mission code S, an exempt employee or a
	 * non-positive amount give zero; an amount at or above the maximum wage gives maxpaid; one at
	 * or below the minimum wage gives minpaid. Otherwise, with percent 5 and amount 10000.00, the
	 * product 50000.00 divided by 100 gives 500.000, which getIntegerMore then reshapes.
	 */
	public static String getSocial(String missionToPayroll,String employeeid,String amount){
		checkSocRate();
		
		System.out.print("getSocial : " + employeeid);
		System.out.println(" : " + amount);	
		
		if(missionToPayroll.equals("S")){
			return "0000000.00";
		}
		if(ZArray.getIndexEquals(socexcept,employeeid) > -1){
			return "0000000.00";
		}
		if(M.ctoi(amount) <= M.ctoi("0")){
			return "0000000.00";
		}
		if(M.ctoi(amount) >= M.ctoi(socrate.getMaxWages())){
			return maxpaid;
		}
		if(M.ctoi(amount) < M.ctoi(socrate.getMinWages())){
			return minpaid;
		}
		if(M.ctoi(amount) == M.ctoi(socrate.getMinWages())){
			return minpaid;
		}
		String aloe = M.divide(M.multiply(amount,socrate.getPercent(),2),"100",3);
		System.out.println("amount:" + aloe);
		return ZString.getIntegerMore(aloe,"485");
	}
	
	/**
	 * minpaid and maxpaid are recomputed on every call, even when the rate is already cached, so
	 * they always follow the current socrate. For a maximum wage of 15000 at 5 percent, 750.00
	 * plus 0.50 gives 750.50 before the digit shifts and the decimal point is restored.
	 */
	public static void checkSocRate(){
		if(socrate == null){
			socrate = searchSocRate();
		}
		String percent = socrate.getPercent();
		minpaid = M.divide(M.multiply(socrate.getMinWages(),percent,2),"100",2);
		minpaid = M.addnum(minpaid,"0.50",2);
		minpaid = M.rshift(M.undot(minpaid),2,'0');
		minpaid = M.lshift(minpaid,2,'0');
		minpaid = M.endot(minpaid,2);
		maxpaid = M.divide(M.multiply(socrate.getMaxWages(),percent,2),"100",2);
		maxpaid = M.addnum(maxpaid,"0.50",2);
		maxpaid = M.rshift(M.undot(maxpaid),2,'0');
		maxpaid = M.lshift(maxpaid,2,'0');
		maxpaid = M.endot(maxpaid,2);
		System.out.println("MAX : " + maxpaid + " MIN : " + minpaid);
		checkSocExcept();
	}
	
	public static void checkSocExcept(){
		if(socexcept == null){
			socexcept = searchSocExcept();
		}}
	
	/**
	 * An empty table yields an empty array rather than null, so checkSocExcept will not query
	 * again.
	 */
	public static String[] searchSocExcept(){
		Vector v = (new ModelSocExcept(USERNAME,PASSWORD)).selectAll();
		String[] s = new String[v.size()];
		for(int i=0;i<v.size();i++){
			s[i] = ((SocExcept)v.get(i)).getEmployeeid();
		}
		return s;
	}
	
	public static void show(){
		checkSocRate();
		System.out.println("SocRate = {" + socrate.getMinWages() + "|" 
				+ socrate.getMaxWages() + "|"
		+ socrate.getPercent() + "|"
		+ socrate.getReserve() + "|"
		+ socrate.getUpdusr() + "|"
		+ socrate.getUpddt() + "}"
		);
	}
	
}
