/*
 * Holds a two-row table pairing text with seven-digit codes and translates a code to its paired
 * text.
 */
package utility.unitlink;

public class UnitLinkLog {
	static public String[][] prog_and_user = {
		{"\u00c3\u00d0\u00ba\u00ba\u00a7\u00d2\u00b9\u00e0\u00bb\u00c5\u00d5\u00e8\u00c2\u00b9\u00e1\u00bb\u00c5\u00a7 ",	"0000001"},
		{"\u00c3\u00d0\u00ba\u00ba\u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9","0000002"}
		};
	public UnitLinkLog() {
			
	}
		
	public void processMasterAndLog() {
		
	}

	/**
	 * Matches the code against column 1 only; an unmatched code comes back unchanged.
	 */
	public String masterChangeFromSystem(String code) {
		for(int i=0;i<prog_and_user.length;i++) {
			if(code.compareTo(prog_and_user[i][1])==0) {
				return prog_and_user[i][0];
			}
		}
		return code;
	}
}
