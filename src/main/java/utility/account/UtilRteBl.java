/*
 * Holds the same service, database and class-name constants as UtilFnc, plus DATABASE_NAME_XMLOAN.
 */
package utility.account;

public class UtilRteBl{
  public static final String DATABASE_SERVER_ACCOUNT = "searchaccount";
  public static final String DATABASE_NAME_ACCOUNT = "account";
  public static final String DATABASE_NAME_XMLOAN = "xmloan";


  public static final String APP_SERVER_ACCOUNT = "accountapp";
  public static final String BL_SERVER_ACCOUNT = "blaccount";
  public static final String TMP_SERVER_ACCOUNT = "rptaccount";

  public static final String FILEMAKER_CLASS = "rte.FileMaker";

}
