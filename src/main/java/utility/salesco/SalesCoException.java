/*
 * Checked exception that carries only a message for sales-code failures.
 */
package utility.salesco;

public class SalesCoException extends Exception{

    public SalesCoException(String message) {
        super(message);
    }

}
