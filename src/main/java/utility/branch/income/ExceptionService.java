/*
 * Formats the message and each stack frame's class, method and line into one multi-line string, or
 * returns "" for null.
 */
package utility.branch.income;

public class ExceptionService { 

public static String getExceptionString(Exception ex) {
	String r = "";
	if(ex!=null) {
		r = ex.getMessage()+"\n";
		for(StackTraceElement ste:ex.getStackTrace()) {
			r += "\t"+ste.getClassName()+" -> "+ste.getMethodName()+" (line:"+ste.getLineNumber()+")"+"\n"; 
		}
	}
	return r;
}

}
