/*
 * Checked exception thrown when a validated value exceeds its allowed length.
 */
package utility.adc.validation.leadfile.exception;

public class InValidDataLengthException extends Exception {
	public InValidDataLengthException(){
		super();
	}
	public InValidDataLengthException(String message){
		super(message);
	}

}
