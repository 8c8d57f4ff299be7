/*
 * Character encodings whose lowercased names DBConnect puts into the JDBC characterEncoding URL
 * parameter.
 */
package utility.database;

public enum CharacterSet {
	LATIN1,TIS620,UTF8
}
