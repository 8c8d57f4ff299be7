package utility.underwrite;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

public class SQLUtil {
    private static final String CONNECT_OPTION;
    private static final String DRIVER;
    private static final String URL;

    static {
        // convertToNull makes the MySQL driver return null for all-zero dates instead of throwing.
        CONNECT_OPTION = "?zeroDateTimeBehavior=convertToNull";
        DRIVER =  "com.mysql.jdbc.Driver";
        URL = "jdbc:mysql://";
    }

    /**
     * Creates a new Statement for each call and returns its ResultSet. Closing the ResultSet, the
     * Statement and the connection is left to the caller.
     */
    public static ResultSet getResult(Connection c, String sql) throws Exception {
        return c.createStatement().executeQuery(sql);
    }

    public static Connection getConnection( String hostName, String dataBase) throws Exception {
        return getConnection( hostName, dataBase, null, null);
    }
    public static Connection getConnection( String hostName, String dataBase, String user)throws Exception {
        return getConnection(hostName, dataBase, user, null);
    }
    public static Connection getConnection( String hostName
                                          , String dataBase
                                          , String user
                                          , String password)throws Exception {
        initialDriver();
        return DriverManager.getConnection(getConnectionString( hostName, dataBase), user, password);
    }

    private static String getConnectionString(String hostname, String dataBase) {
        System.out.println( "getConnectString : "+ hostname + " "+ dataBase );
        return new StringBuffer().append(getURL(hostname, dataBase)).append(CONNECT_OPTION).toString();
    }

    private static String getURL(String hostName, String dataBase){
        System.out.println("get URL : hostName=" + hostName + " dataBase " + dataBase);
        return new StringBuffer().append(URL).append(hostName).append("/").append(dataBase).toString();
    }

    private static void initialDriver() throws Exception {
        System.out.println("initialDriver");
        // Loading the class lets the driver register with DriverManager before the connect; if the
        // driver is not on the classpath, ClassNotFoundException is thrown.
        Class.forName(DRIVER);
    }
}
