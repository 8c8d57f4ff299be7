// Stand-in for the in-house manit framework (not available): Thai keyboard mapping for labels.
package manit;

public class Ms {
	/** Text typed in ASCII on a Thai Kedmanee keyboard to the Thai characters of those keys. */
	public static String mapt(String s) {
		return M.mapt(s);
	}

	/** The Thai character on the Kedmanee key that carries ASCII c. */
	public static char mapt(char c) {
		return M.mapt(c);
	}
}
