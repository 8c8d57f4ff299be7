/*
 * Checked exception with a message-less constructor and one that takes a message.
 */
package utility.adc.validation.leadfile.exception;

public class MarriageStatusNotMatchException extends Exception {
	public MarriageStatusNotMatchException(){
		super();
	}
	public MarriageStatusNotMatchException(String message){
		super(message);
	}

}
