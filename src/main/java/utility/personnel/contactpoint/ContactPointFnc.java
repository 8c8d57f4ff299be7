/*
 * Holds the server and database names used by the contact point code and sends contact changes
 * through remote RTE calls. changeContact and changeContactSales wrap their field arrays with a
 * database server and name and call a service on SEARCH_SERVER. getResult turns any non-zero
 * status into an exception, so those methods return 0 whenever they return. The remaining static
 * methods open Masic records for fixed keys to run the calls by hand, and getConnection opens a
 * direct database connection.
 */
package utility.personnel.contactpoint;

import java.sql.Connection;

import layout.sales.sales.Rtelephone;

import manit.Masic;
import manit.Mrecord;
import manit.rte.Result;

import utility.account.DbFnc;
import utility.personnel.support.ConnectToDB;
import utility.personnel.support.ZArray;
import utility.rteutility.PublicRte;

public class ContactPointFnc {

	/**
	 * These names are public static and not final, so reassigning one changes every later call
	 * that reads it. DATABASE_SERVER travels inside the parameters as the database server, while
	 * SEARCH_SERVER is the RTE target, even though both hold the same value.
	 */
	public static String DATABASE_SERVER = "searchpersonnel";
		
	public static String SEARCH_SERVER 	= "searchpersonnel";
	public static String BL_SERVER 		= "blpersonnel";

	public static String DATABASE_NAME 	= "contactpoint";
	
	public static int systemid = 285;
	
	public static Connection getConForTest() throws Exception{
	  System.out.println(" Connection for Test ");
	  ConnectToDB  conDB = new ConnectToDB("jdbc:mysql://203.0.113.254/contactpoint",null,null);
	  Connection con = conDB.getConnection();
	  return con;
	}
	
	public static Connection getConnection() throws Exception{
		Connection con = DbFnc.getConnectionTIS620 (DATABASE_SERVER, DATABASE_NAME);
	    return con;
	}
	
	public static void closeConnection(Connection con) throws Exception{
		if (con!=null){
			con.close();
		}
	}
		
	public static int changeContact(String[] str) throws Exception{

		return changeContact(str,DATABASE_SERVER,DATABASE_NAME);
		
	}
	
	public static int changeContact(String[] str,String SERVER,String DBName) throws Exception{
		
		ZArray.show(str);
		Object[] param = new Object[] { 
			SERVER, // server == DB server
			DBName, // database name
			str   //db fields
		};
		 
		 //Use RTE
		Result result = PublicRte.getClientResult(SEARCH_SERVER,"rte.search.personnel.contactpoint.ContactFnc",param);
		return getResult(result);
	}
	
	/**
	 * A status of 0 is returned unchanged. Any other status throws an Exception whose message is
	 * result.value().toString(), so a failed remote call surfaces as that message.
	 */
	public static int getResult(Result result)throws Exception{

		int status = result.status();
		System.out.println("getResult    status : "+status);
			
		if(status!=0)
			throw new Exception(result.value().toString());

		return status;
	}
	
	public static int changeContactSales(Object[] str) throws Exception{
		
		return changeContactSales(str,DATABASE_SERVER,DATABASE_NAME);
		
	}
	
	public static int changeContactSales(Object[] str,String SERVER,String DBName) throws Exception{
		
		Object[] param = new Object[] { 
			SERVER, // server == DB server
			DBName, // database name
			str   	//db fields
		};
		 
		//use RTE
		Result result = PublicRte.getClientResult(SEARCH_SERVER,"rte.search.personnel.contactpoint.ContactSales",param);
		return getResult(result);
	}
	
	public static void test(){
		Mrecord addr=null,tele=null;
		boolean ok;
		try{
			addr = Masic.opens("address@sales");
			tele = Masic.opens("telephone@sales");

			// ok alone is not enough: the telephone record's addressID must also equal the key
			// before the sales change is sent.
			if(addr.equal("0001171875")){
				ok = tele.equalGreat("0001171875");
				if(ok && tele.get("addressID").equals("0001171875")){
					Rtelephone tel = new Rtelephone();
					tel.initRecord();
			    	tel.set("addressID", "0001171875");
			    	tel.set("phoneType", "M");
			    	tel.set("sequence", "1");
			    	tel.set("phoneNo", "0800000001");
			    	tel.set("userID", "6004601");
			    	tel.set("modifyDate", "25550519");

					Object[] o = new Object[]{"0001171875","0000569611","9004601",null,tel,"email@hot"};
			    	changeContactSales(o);
				}
			}

		}catch(Exception e){
			System.out.println("error "+e.getMessage());
		}finally{
			if(addr!=null)
				addr.close();
			if(tele!=null)
				tele.close();
		}
	}
	
	public static void ContactFnc(){
		Mrecord addr=null;
		Mrecord tel=null;
		boolean ok;
		try{
		
			addr = Masic.opens("address@mstperson");
			tel = Masic.opens("telephone@mstperson");
			
			String addrid = "x007048086";
			String telType = "O";

			if(addr.equal(addrid)){
				ok = tel.equalGreat(addrid);
				if(ok && tel.get("addressID").equals(addrid)){

					String str[] = new String[] {"12345678", telType, "9004619", "x007048227","H","0000000000","0800000001",""};
					changeContact(str);
				}
			}

		}catch(Exception e){
			System.out.println("error "+e.getMessage());
		}finally{
			if(addr!=null)
				addr.close();
			if(tel!=null)
				tel.close();
		}
	}

	/**
	 * Tries the ordmast, indmast and whlmast policy files in that order and formats the contact
	 * address from the first file that holds the policy.
	 */
	public static void chackAddr(String policyID){
		Mrecord mast=null;
		try{
			mast = Masic.opens("ordmast@mstpolicy");
			if(mast.equal(policyID)){
				getAddress(mast.get("contactAddressID"));
			}else{
				// mast is set to null before the next open, so that if the open throws, finally
				// does not close an already closed record.
				mast.close();
				mast = null;
				mast = Masic.opens("indmast@mstpolicy");
				if(mast.equal(policyID)){
					getAddress(mast.get("contactAddressID"));
				}else{
					mast.close();
					mast = null;
					mast = Masic.opens("whlmast@mstpolicy");
					if(mast.equal(policyID)){
						getAddress(mast.get("contactAddressID"));
					}else{
						System.out.println("Not  Fount !!!!!");
					}
				}
			}
		}catch(Exception e){
			System.out.println("err "+e.getMessage());
		}finally{
			if(mast!=null)
				mast.close();
		}
	}

	/**
	 * add is opened before the try, so if opens throws there is nothing to close; once it is open,
	 * it is closed even when formatting fails.
	 */
	static void getAddress(String addID) throws Exception{
		Mrecord add = Masic.opens("address@mstperson");
		try{
		if(add.equal(addID)){

			String[] str = AddressFn.formatAddress(add.get("address"),add.get("tumbon"),add.get("zipCode"));
			ZArray.show(str);
		}
		}finally{
			add.close();
		}
	}
	
	//##################################  Method Tool ###############################################
	public static void systemOut(String out){
		systemOut("",out);
	}
	/**
	 * Prefixes the text with CONTACTPOINT_ and the user id, so the one-argument form prints
	 * "CONTACTPOINT_ : " before the text.
	 */
	public static void systemOut(String userID,String out){
	  System.out.println("CONTACTPOINT_"+userID+" : "+out);
	}

	public static void main(String a[]) throws Exception{
	  System.out.println(getConnection());
	}
}
