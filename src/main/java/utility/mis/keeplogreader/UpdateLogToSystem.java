/*
 * Declares an empty class with no fields or methods.
 */
package utility.mis.keeplogreader;

public class UpdateLogToSystem {
}
