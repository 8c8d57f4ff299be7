/*
 * Holds one fixed absolute directory path as a public string constant.
 */
package utility.adc.excel.web.dailysubmit;

public class WDSPath {
	public static final String PATH_OPT = "/opt/apache-tomcat-6.0.29/webapps/dailysubmit/";

}
