package utility.adc.validation;

/**
 * Checked exception for data that fails a validation rule, with an optional detail message.
 */
public class InValidDataException extends Exception {

	/**
	 * Creates a new instance of <code>InValidDataException</code> without detail
	 * message.
	 */
	public InValidDataException() {
	}

	/**
	 * Constructs an instance of <code>InValidDataException</code> with the specified
	 * detail message.
	 *
	 * @param msg
	 *            the detail message.
	 */
	public InValidDataException(final String msg) {
		super(msg);
	}

}
