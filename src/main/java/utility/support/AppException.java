/*
 * A checked exception whose cause is a Throwable carrying a number string as its message, "0" when
 * none is given.
 */
package utility.support;

public class AppException extends Exception {

	public AppException(String msg) {
		super(msg, new Throwable("0"));
	}

	public AppException(String msg, String no) {
		super(msg, new Throwable(no));
	}

}
