/*
 * Holds single Thai letters as public static one-character strings, consonants first and then five
 * leading vowels. Sort.isLeadVowel compares characters with charAt(0) of V_208 to V_212, and
 * sortText uses that test to move each such vowel behind the character after it.
 */
package utility.text;

/**
 * The fields are not final, so Sort sees whatever value they hold when it runs; each must keep its
 * letter as the first char.
 */
public class ThaiConsonant {
	public static String COCK = "ก";
        public static String EGG = "ข";
        public static String BOTTLE = "ฃ";
        public static String BUFFALO = "ค";
        public static String MAN = "ฅ";
        public static String BELL = "ฆ";
        public static String SNAKE = "ง";
        public static String DISH = "จ";
        public static String CYMBAL = "ฉ";
        public static String ELEPHANT = "ช";
        public static String CHAIN = "ซ";
        public static String TREE = "ฌ";
        public static String WOMAN = "ญ";
        public static String HEADDRESS = "ฎ";
        public static String SPEAR = "ฏ";
        public static String BASE = "ฐ";
        public static String MONTO = "ฑ";
        public static String OLDMAN = "ฒ";
        public static String NOVICE = "ณ";
        public static String CHILD = "ด";
        public static String TURTLE = "ต";
        public static String SACK = "ถ";
        public static String SOLDIER = "ท";
        public static String FLAG = "ธ";
        public static String RAT = "น";
        public static String LEAF = "บ";
        public static String FISH = "ป";
        public static String BEE = "ผ";
        public static String LID = "ฝ";
        public static String TRAY = "พ";
        public static String TEETH = "ฟ";
        public static String SHIP = "ภ";
        public static String HORSE = "ม";
        public static String GIANT = "ย";
        public static String BOAT = "ร";
        public static String MONKEY = "ล";
        public static String RING = "ว";
        public static String PAVILION = "ศ";
        public static String HERMIT = "ษ";
        public static String TIGER = "ส";
        public static String BOX = "ห";
        public static String KITE = "ฬ";
        public static String BASIN = "อ";
        public static String OWL = "ฮ";
        public static String RU = "ฤ";
        public static String BOAT_U = "ฦ";
        // Leading vowels, written before the consonant they follow in speech
        public static String V_208 = "เ";
        /**
         * isLeadVowel tests exactly V_208 to V_212; a vowel added to this block is not treated as
         * leading unless that method also checks it.
         */
        public static String V_209 = "แ";
        public static String V_210 = "โ";
        public static String V_211 = "ใ";
        public static String V_212 = "ไ";

}//end of ThaiConsonant
