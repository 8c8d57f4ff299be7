/*
 * Checked exception that carries only a message, handed to Exception.
 */
package utility.adc;

public class BancException extends Exception {
	public BancException(String msg){
		super(msg);
	}
}
