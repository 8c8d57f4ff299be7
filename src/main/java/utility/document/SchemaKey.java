/*
 * Data holder for a key: its field names plus the dup and mod flags.
 */
package utility.document;

public class SchemaKey {
    String keyField[];

    boolean dup;
    boolean mod;
}
