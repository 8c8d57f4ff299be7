/*
 * Data holder for one field: name, type, length, decimals, start and description.
 */
package utility.document;

public class SchemaField {
      String fieldName;
      String fieldType;
      int    length;
      int    decimal;
      int    start;
      String desc;
}
