/*
 * Checked exception thrown when a validated value's content is rejected.
 */
package utility.adc.validation.leadfile.exception;

public class InValidDataException extends Exception {
	public InValidDataException(){
		super();
	}
	public InValidDataException(String message){
		super(message);
	}

}
