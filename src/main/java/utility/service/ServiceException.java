/*
 * Checked exception whose only constructor takes a message string.
 */
package utility.service;

public class ServiceException extends Exception 
{
   public ServiceException(String message)
   {
		super(message);
   }
	
}
