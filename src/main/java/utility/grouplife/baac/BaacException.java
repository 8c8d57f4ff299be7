/*
 * Checked exception carrying only a message, passed to Exception's constructor.
 */
package utility.grouplife.baac;

public class BaacException extends Exception 
{
	public BaacException(String msg)
	{
		super(msg);
	}
}
