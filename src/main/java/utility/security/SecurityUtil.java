/*
 * Makes HttpsURLConnection's JVM-wide default socket factory come from a fresh "SSL" context with
 * default key managers, trust managers and randomness; failures propagate to the caller.
 */
package utility.security;


import java.security.Security;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class SecurityUtil
 {
  public static void setupSSL() throws Exception
   {
    try
     {
      SSLContext ctx = SSLContext.getInstance("SSL");
      ctx.init(null,null,null);
      HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
     }
    catch(Exception ex)
     {
      throw ex;
     }
   }
 }
