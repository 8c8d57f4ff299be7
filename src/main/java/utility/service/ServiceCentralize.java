/*
 * Calls the main system through PublicRte and wraps those calls. It fixes the server and schema
 * names, keeps the remote and active flags, and maps transaction types to account types. A -1
 * status from a call becomes an exception, and other statuses are logged. The shorter
 * callSearchRte and callBlRte overloads fill in BL_SERVER, SEARCH_SERVICE and REMOTE, then
 * delegate to the full forms, and both full forms route through PublicRte.getClientResult.
 */
package utility.service;

import manit.rte.Result;

import utility.rteutility.PublicRte;

public class ServiceCentralize
{
	public final static String BL_SERVER 	= "blservice";
	public final static String BL_MASTER 	= "blmaster";
	public final static String SEARCH_SERVICE  = "searchservice";
	public final static String SEARCH_MASTER 	= "searchmaster";
	public final static String BL_CLASS	= "rte.PassageResult";
	public final static String SCHEMA_NAME = "srvservice";
	/**
	 * Read once from PublicRte.isRemote() when the class is initialised; later changes inside
	 * PublicRte are not seen here unless this public field is reassigned.
	 */
	public static boolean REMOTE = PublicRte.isRemote();   
   /**
    * Set through setActive and read through active(); the call methods in this class do not
    * consult it.
    */
   private static boolean active = false;
   
   public static boolean isFullSystem() {
   	return false;
   } 
   
   /** ------------------------- Status Utility -----------------------------*/
   
   public static boolean isExitStatus(int status) {
   	// Both -1, which callBlRte treats as a system error, and 1 count as exit statuses; 0 and every
   	// other value do not.
   	if( status == -1 || status == 1)
    		return true ;
    	else
    		return false ;
   }

   public static boolean isOkStatus(int status) {
	   if( status == 0)
	  		return true ;
	  	else
	  		return false ;
   }
   
   /* =================================
    * ฟังก์ชั่นในการเรียกระบบหลัก
    * ================================= */
   public static void setActive(boolean flag) {
   	active = flag;
   }

   public static boolean active() {
   	return active;
   }  
   
   public static boolean isRemote() {
   	return REMOTE;
   }
   
   public static String getRemote(){
   	return isRemote()?"true":"false";
   }
    
   public static String getAccountType(String transactionType) {
      // Only the first character decides the result, so SR and SW both give A. An unlisted letter
      // gives an empty string, and an empty transactionType throws
      // StringIndexOutOfBoundsException.
      switch(transactionType.charAt(0)) {
         case 'S' : return "A";
         case 'H' : return "B";
         case 'B' : return "B";
         case 'P' : return "P";
         case 'D' : return "F";
         case 'F' : return "H";
         case 'N' : return "N";
         case 'T' : return "T";
      }
      return "";
   }
  
   /**
    * เรียกใช้ระบบหลักในการค้นหาแบบ Search
    * ใช้สำหรับการเรียก Search ที่ระบบหลัก
    * @param searchClassName, p  
    * @return Result
    */
    
   static public Result callSearchRte(String searchClassName, Object p) throws Exception {
    	return callSearchRte(BL_SERVER,searchClassName,SEARCH_SERVICE,p,REMOTE);
   }
   
   static public Result callSearchRte(String searchClassName, Object p, boolean remote) throws Exception {
   	return callSearchRte(BL_SERVER,searchClassName,SEARCH_SERVICE,p,remote);
   }
   
   static public Result callSearchRte(String searchClassName, String searchServer, Object p, boolean remote) throws Exception {
	   return callSearchRte(BL_SERVER,searchClassName,searchServer,p,remote);
   }
   
    /**
     * searchServer appears only in the log line; the request goes to blServer with searchClassName
     * as the class. A status of -1 throws with the result value as the message, and 0 logs
     * success. Any other status logs a warning and still returns the result, so callers must check
     * result.status() themselves.
     */
    static public Result callSearchRte(String blServer, String searchClassName, String searchServer, Object p, boolean remote) throws Exception {

	     System.out.println("<<------------------------------------------------------------------------------------------------>>");
	     System.out.println("Entrance callSearchRte..." + blServer +" "+ searchClassName  +" "+searchServer+ " " + remote) ;
	     Result result = null;
	     result = PublicRte.getClientResult(remote,blServer,searchClassName,p);
	     System.out.println("Success callSearchRte......."+ searchClassName  +" :: " + " Status === " + result.status());
	     System.out.println("<<------------------------------------------------------------------------------------------------>>");
	     switch(result.status()) {
	        case -1 :
	           throw new Exception(searchClassName+":: System error" + '\n'+result.value().toString());                     
	        case 0:
	           System.out.println("Request: "+ searchClassName +" success..");
	           break;
	        default:
	           System.out.println("Warning: "+ searchClassName +" "+result.value().toString());
	     }
	     return result ;
    }
    
   static public Result callBlRte(String className, Object param) throws Exception {
      return callBlRte(BL_SERVER,className,param,REMOTE);
   }

   static public Result callBlRte(String className, Object param, boolean remote) throws Exception {
      return callBlRte(BL_SERVER,className,param,remote);
   }

   /**
    * Same status handling as callSearchRte: -1 becomes an Exception carrying the value text, while
    * warnings pass through and the result is returned unchanged.
    */
   static public Result callBlRte(String blServer, String className, Object param, boolean remote) throws Exception {

      System.out.println("<<------------------------------------------------------------------------------------------------>>");
      System.out.println("Entrance callBlRte..." + blServer +" "+ className  + " " + remote) ;
      Result result = null;
      
      result = PublicRte.getClientResult(remote,blServer,className,param);
      System.out.println("Success callBlRte......."+ className  +" :: " + " Status === " + result.status());
      System.out.println("<<------------------------------------------------------------------------------------------------>>");
      switch(result.status()) {
         case -1 :
            throw new Exception(className+":: System error" + '\n'+result.value().toString());
                           
         case 0 :
            System.out.println("\nRequest: "+ className +" success..");
            break;
         default:
            System.out.println("\nWarning: "+ className +" "+result.value().toString());
      }
      return result ;
   }
}
