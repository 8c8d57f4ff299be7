/*
 * Holds one string constant whose value is the same text as its name.
 */
package utility.adc;

public class PFText {
    public static final String GET_ALL_COOPTLI = "GET_ALL_COOPTLI";
}
