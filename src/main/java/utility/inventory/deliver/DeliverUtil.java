/*
 * Holds a single shared string constant, RATE_01, for the delivery code.
 */
package utility.inventory.deliver;

public class DeliverUtil {
    public static final String RATE_01 = "38";
}
