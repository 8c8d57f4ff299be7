package utility.adc.validatation;

/**
 * Checked exception for data that fails a validation rule, with an optional detail message.
 */
public class InvalidDataException extends Exception {
    /**
     * Creates a new instance of <code>InvalidDataException</code> without detail message.
     */
    public InvalidDataException() {
    }


    /**
     * Constructs an instance of <code>InvalidDataException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public InvalidDataException(String msg) {
        super(msg);
    }

}
