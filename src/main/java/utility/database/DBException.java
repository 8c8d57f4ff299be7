/*
 * Checked exception built only through its factories; the two-argument form appends the cause's
 * message in brackets, e.g. "Load failed[timeout]", without keeping the cause.
 */
package utility.database;

public class DBException extends Exception{
	
	private static final long serialVersionUID = 7514700163141683661L;

	public static  DBException newInstance(String msg){
		return new DBException(msg);
	}
	
	public static  DBException newInstance(String msg, Exception ex){
		StringBuffer sb = new StringBuffer(msg);
		sb.append("[");
		sb.append(ex.getMessage());
		sb.append("]");
		return new DBException(sb.toString());
	}

	private DBException(String msg) {
		super(msg);
	}
  
}
