/*
 * Maps a one-character new-business status code to display text. statusText compares the code
 * against ten public static char fields in declaration order and returns the text M.stou builds
 * from the matching escaped literal. A code that matches none comes back unchanged as a
 * one-character string.
 */
package utility.ul.underwrite;

import manit.M;

public class NBStatus {
	/**
	 * These fields are not final, so statusText compares against whatever values they hold when it
	 * runs; if two held the same char, the earlier check in statusText would win.
	 */
	public static char INQUIRE = 'N';
	public static char SUBMIT = 'S';
	public static char PROCESS = 'U';
	public static char POLICY = 'P';
	public static char MASTER = 'M';
	public static char REFUSE_A = 'A';
	public static char REFUSE_B = 'B';
	public static char CANCEL = 'C';
	public static char POSTPONE = 'Z';
	public static char WAIT_PRM = 'W';
	public static String statusText(char code) {
		if(code == INQUIRE) return M.stou("\u00b5\u00c3\u00c7\u00a8\u00ca\u00cd\u00ba\u00a4\u00d3\u00a2\u00cd");
		if(code == SUBMIT) return M.stou("\u00b9\u00d3\u00ca\u00e8\u00a7\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00c5\u00e9\u00c7");
		if(code == PROCESS) return M.stou("\u00c3\u00d0\u00cb\u00c7\u00e8\u00d2\u00a7\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2");
		if(code == POLICY) return M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec");
		if(code == MASTER) return M.stou("\u00bb\u00c3\u00d1\u00ba\u00bb\u00c3\u00d8\u00a7\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00cb\u00c5\u00d1\u00a1");
		if(code == REFUSE_A) return M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8 : \u00ca\u00d8\u00a2\u00c0\u00d2\u00be");
		if(code == REFUSE_B) return M.stou("\u00bb\u00af\u00d4\u00e0\u00ca\u00b8 : \u00b7\u00d1\u00e8\u00c7\u00e4\u00bb");
		if(code == CANCEL) return M.stou("\u00c2\u00a1\u00e0\u00c5\u00d4\u00a1\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		if(code == POSTPONE) return M.stou("\u00e0\u00c5\u00d7\u00e8\u00cd\u00b9\u00a1\u00d2\u00c3\u00c3\u00d1\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		if(code == WAIT_PRM) return M.stou("\u00cd\u00b9\u00d8\u00c1\u00d1\u00b5\u00d4 \u00c3\u00cd\u00e0\u00ba\u00d5\u00e9\u00c2\u00a2\u00d2\u00b4");
		// Fallback: for example, code 'X' returns "X", so a non-null string is always returned.
		return String.valueOf(code);
	}
}
