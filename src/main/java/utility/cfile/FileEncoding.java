/*
 * The two supported text encodings, each carrying the Java charset name that getCharset returns.
 */
package utility.cfile;

public enum FileEncoding {
	UTF8("UTF8"), TIS620("TIS-620");
	
	private final String CHARACTER_SET;
	
	private FileEncoding(String encoding) {
		this.CHARACTER_SET = encoding;
	}
	
	public String getCharset() {
		return this.CHARACTER_SET;
	}
}
