/*
 * Declares a fixed-width record of eight text fields: two identifiers, a three-character code,
 * three name parts and two one-character flags.
 */
package utility.ca;

import utility.cfile.RRecord;

public class Rsalesstr extends RRecord {
	@Override
	public void defineLayout() {
		this.field("parstrid", 'T', 10);
		this.field("strid", 'T', 10);
		this.field("braCode", 'T', 3);
		this.field("preName", 'T', 20);
		this.field("firstName", 'T', 30);
		this.field("lastName", 'T', 30);
		this.field("star", 'T',  1);
		this.field("new", 'T', 1);

	}
}
