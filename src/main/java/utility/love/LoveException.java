package utility.love;

/**
 * Exception used by the love utilities.
 */

public class LoveException extends Exception{

	/**
	 * Constructor
	 * @param message
	 */
	public LoveException(String message){
		// Only a message is kept; no cause is passed to Exception.
		super(message);
	}
	
}
