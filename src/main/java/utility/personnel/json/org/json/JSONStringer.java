/*
 * JSONWriter that writes into an in-memory StringWriter; toString returns the text only in mode
 * 'd' and returns null otherwise.
 */
package utility.personnel.json.org.json;

import java.io.StringWriter;

public class JSONStringer extends JSONWriter {
	public JSONStringer() {
		super(new StringWriter());
	}
	public String toString() {
		return this.mode == 'd' ? this.writer.toString() : null;
	}
}
