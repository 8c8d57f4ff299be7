package utility.adc.validation;

/**
 * Checked exception for a value longer than its allowed length, with an optional detail message.
 */
public class InValidDataLengthException extends Exception {

	/**
	 * Creates a new instance of <code>InValidDataLengthException</code> without detail
	 * message.
	 */
	public InValidDataLengthException() {
	}

	/**
	 * Constructs an instance of <code>InValidDataLengthException</code> with the specified
	 * detail message.
	 *
	 * @param msg
	 *            the detail message.
	 */
	public InValidDataLengthException(final String msg) {
		super(msg);
	}

}
