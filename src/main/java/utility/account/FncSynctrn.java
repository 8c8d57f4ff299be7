/*
 * Opens connections for one fixed host and database pair through DbFnc, and turns byte arrays that
 * may be null into strings with M.stou.
 */
package utility.account;

import java.sql.Connection;

import manit.M;

public class FncSynctrn {
		
   public static final String HOST_NAME = "searchaccount";
   public static final String  DB_NAME= "asset";
   
   public static Connection getConnection() throws Exception{
         return DbFnc.getConnection(HOST_NAME, DB_NAME);
   }
      
    /**
     * A null array gives an empty string instead of an exception.
     */
    public static String getValue( byte[] b ){
        if( b != null ){
            return M.stou( b );
        }else{
            return "";
        }
    } 
}
