/*
 * Holds bank display names as public static strings written in Unicode escapes, with a label
 * beside each. Callers compare or display these strings exactly as written, and nothing here maps
 * them to codes or numbers. The fields are not final, so any code can reassign them at runtime and
 * every later reader sees the new value.
 */
package utility.underwrite;

public class BankCode{
    static final long serialVersionUID = 25550720001L;
    /**
     * This value ends with a trailing space, so an exact comparison against the name without that
     * space will not match.
     */
    public static String SCB      = "\u0e44\u0e17\u0e22\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c ";//Siam Commercial Bank
    public static String KBANK    = "\u0e01\u0e2a\u0e34\u0e01\u0e23\u0e44\u0e17\u0e22";//Kasikorn Bank
    public static String KRUNGSRI = "\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32"; //Krungsri Bank
    public static String KTB      = "\u0e01\u0e23\u0e38\u0e07\u0e44\u0e17\u0e22"; //Krung Thai
    public static String TMB      = "\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22"; //Thai Military
    public static String TCR      = "\u0e44\u0e17\u0e22\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15";//Thai Credit
    public static String BBL      = "\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e";//Bangkok Bank
    public static String SCIB     = "\u0e19\u0e04\u0e23\u0e2b\u0e25\u0e27\u0e07\u0e44\u0e17\u0e22";//Siam City Bank
    public static String TNC      = "\u0e18\u0e19\u0e0a\u0e32\u0e15\u0e34";//Thanachart 
    /**
     * This value has a space inside it, between its two words, which any exact match or split on
     * spaces must allow for.
     */
    public static String UOB      = "\u0e22\u0e39\u0e42\u0e2d\u0e1a\u0e35 \u0e23\u0e31\u0e15\u0e19\u0e2a\u0e34\u0e19"; //UOB Radanasin
    public static String BANKTHAI = "\u0e44\u0e17\u0e22\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23";//Bank Thai
    public static String ASIAASSET = "\u0e2a\u0e34\u0e19\u0e40\u0e2d\u0e40\u0e0a\u0e35\u0e22";//Sin Asia
    public static String KIAT      = "\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19";//Kiatnakin 
    public static String CITIBANK  = "\u0e0b\u0e34\u0e15\u0e35\u0e49\u0e41\u0e1a\u0e07\u0e01\u0e4c";//Citi Bank
    public static String STANDARD  = "\u0e2a\u0e41\u0e15\u0e19\u0e14\u0e32\u0e23\u0e4c\u0e14\u0e0a\u0e32\u0e23\u0e4c\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e19\u0e04\u0e23\u0e18\u0e19";//Standard Chartered 
    public static String GSB       = "\u0e2d\u0e2d\u0e21\u0e2a\u0e34\u0e19"; //GSB
    public static String HOME      = "\u0e2d\u0e32\u0e04\u0e32\u0e23\u0e2a\u0e07\u0e40\u0e04\u0e23\u0e32\u0e30\u0e2b\u0e4c"; //Home
    public static String ASIA      = "\u0e40\u0e2d\u0e40\u0e0a\u0e35\u0e22";//Asia
    public static String MITSUI    = "\u0e21\u0e34\u0e15\u0e0b\u0e38\u0e22"; //Mitsui
}
