/*
 * Thai labels for identity document types, held as static String fields.
 */
package utility.text;

public class ReferenceType {
    public static String IDENTIFY_CARD = "บัตรประจำตัวประชาชน";
    public static String GOVERNMENT_CARD = "บัตรข้าราชการ";
    /**
     * FOREIGN_CARD ends with a space, so an exact-equality match needs that same trailing space in
     * the compared text.
     */
    public static String FOREIGN_CARD = "บัตรคนต่างด้าว ";
    public static String PASSPORT = "หนังสือเดินทาง";
}
