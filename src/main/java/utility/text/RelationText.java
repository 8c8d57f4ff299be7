/*
 * Thai labels for family relations, held as 22 mutable static String fields in the same
 * one-field-per-label form as the other text classes, so PrintStb can list them.
 */
package utility.text;

public class RelationText {

    public static String MOTHER = "มารดา";
    public static String FATHER = "บิดา";
    public static String CHILDREN = "บุตร";
    public static String SON = "ลูกชาย";
    public static String DAUGHTER = "ลูกสาว";
    /**
     * GRANDFATHER_M and GRANDFATHER_F, like the other _M and _F pairs, are distinct labels rather
     * than aliases, so each one needs its own case wherever relations are matched.
     */
    public static String GRANDFATHER_M = "ตา";
    public static String GRANDMOTHER_M = "ยาย";
    public static String GRANDFATHER_F = "ปู่";
    public static String GRANDMOTHER_F = "ย่า";
    public static String AUNT = "ป้า";
    public static String UNCLE = "ลุง";
    public static String AUNT_M = "น้า";
    public static String AUNT_F = "อา";
    public static String OLDER_SISTER = "พี่สาว";
    public static String OLDER_BROTHER = "พี่ชาย";
    public static String YOUNGER_SISTER = "น้องสาว";
    public static String YOUNGER_BROTHER = "น้องชาย";
    public static String NIECE = "หลานสาว";
    public static String NEPHEW = "หลานชาย";
    public static String GRANDCHILD = "หลาน";
    /**
     * HUSBAND shares its field name with OccupationText_DocImage.HUSBAND but not its text, so
     * static imports of both classes clash on this name.
     */
    public static String HUSBAND = "สามี";
    public static String WIFE = "ภรรยา";
}
