/*
 * Answers lookups about four-character plan and rider codes from fixed tables held in static
 * fields. The main table gives each code a row of six further two-character values. One public
 * method returns the last of those values, and a private method returns the whole row. A second
 * table pairs selected codes with a partner code. Several boolean tests check a code against sets
 * written inline in their own bodies rather than read from either table. Every member is static
 * and no shown code writes to the tables, so calls need no setup and may come in any order.
 */
package utility.grouplife.mortgage;

/**
 * Used only through static methods. No constructor or instance field is declared, so an instance
 * offers nothing that the static calls do not.
 */
public class MortgageService {

    /**
     * Each row has exactly seven strings: index 0 is the code searched for, and indexes 1 to 6 are
     * the values returned. Values are kept as strings because some are letter-digit pairs such as
     * "L1", "A1" or "G5", and leading zeros such as "01" must survive. "00" is a real stored
     * value, distinct from the null that lookups return for an unknown code. Many different keys
     * share identical value columns, for example ML30 and ML31, or L029 and L052.
     */
    private static String[][] rider_mapping = {
            {"ML30", "01", "01", "01", "01", "01", "01"},
            {"ML31", "01", "01", "01", "01", "01", "01"},
            {"ML32", "02", "02", "00", "00", "00", "01"},
            {"ML33", "02", "02", "00", "00", "00", "01"},
            {"ML37", "02", "02", "00", "00", "00", "01"},
            {"ML38", "02", "02", "00", "00", "00", "01"},
            {"ML34", "03", "03", "02", "02", "00", "01"},
            {"ML35", "03", "03", "02", "02", "00", "01"},
            {"ML36", "04", "04", "03", "03", "00", "01"},
            {"OD07", "05", "05", "00", "00", "02", "02"},
            {"PL01", "06", "06", "04", "00", "00", "03"},
            {"PL02", "07", "07", "00", "00", "00", "03"},
            {"OD08", "08", "08", "00", "00", "00", "02"},
            {"LE01", "09", "09", "00", "04", "03", "03"},
            {"LE02", "10", "10", "05", "05", "00", "03"},
            {"LE03", "11", "11", "06", "06", "04", "03"},
            {"LE04", "12", "12", "00", "00", "00", "03"},
            {"PL03", "25", "25", "11", "19", "00", "03"},
            {"LE13", "20", "20", "10", "14", "07", "03"},
            {"LE14", "21", "21", "00", "00", "00", "03"},
            {"LE15", "22", "22", "00", "15", "06", "04"},
            {"LE16", "22", "22", "00", "15", "06", "04"},
            {"LE17", "23", "23", "00", "16", "06", "05"},
            {"LE18", "23", "23", "00", "16", "06", "05"},
            {"LE19", "29", "29", "00", "17", "06", "05"},
            {"LE20", "L1", "00", "00", "00", "00", "06"},
            {"LE21", "L1", "00", "00", "00", "00", "06"},
            {"LE22", "24", "24", "00", "00", "00", "05"},
            {"LE23", "24", "24", "00", "00", "00", "05"},
            {"PL04", "26", "26", "00", "00", "00", "07"},
            {"PL05", "26", "26", "00", "00", "00", "07"},
            {"PL06", "26", "26", "00", "00", "00", "07"},
            {"PL07", "26", "26", "00", "00", "00", "07"},
            {"PL08", "27", "27", "00", "00", "00", "08"},
            {"PL09", "27", "27", "00", "00", "00", "08"},
            {"PL10", "28", "28", "00", "00", "00", "09"},
            {"LE05", "13", "13", "00", "07", "05", "04"},
            {"LE06", "13", "13", "00", "07", "05", "04"},
            {"LE07", "14", "14", "00", "08", "00", "05"},
            {"LE08", "15", "15", "07", "09", "05", "04"},
            {"LE24", "L2", "00", "00", "18", "00", "00"},
            {"LE26", "31", "31", "12", "21", "07", "04"},
            {"LE27", "32", "32", "13", "22", "09", "04"},
            {"LE28", "33", "33", "14", "23", "10", "04"},

            {"ML40", "01", "01", "01", "01", "01", "01"},
            {"ML41", "01", "01", "01", "01", "01", "01"},
            {"ML42", "02", "02", "00", "00", "00", "01"},
            {"ML43", "02", "02", "00", "00", "00", "01"},
            {"ML47", "02", "02", "00", "00", "00", "01"},
            {"ML48", "02", "02", "00", "00", "00", "01"},
            {"ML44", "03", "03", "02", "02", "00", "01"},
            {"ML45", "03", "03", "02", "02", "00", "01"},
            {"ML46", "04", "04", "03", "03", "00", "01"},
            {"OD09", "05", "05", "00", "00", "02", "02"},
            {"PL11", "06", "06", "04", "00", "00", "03"},
            {"PL12", "07", "07", "00", "00", "00", "03"},
            {"OD10", "08", "08", "00", "00", "00", "02"},
            {"LE31", "09", "09", "00", "04", "03", "03"},
            {"LE32", "10", "10", "05", "05", "00", "03"},
            {"LE29", "11", "11", "06", "06", "04", "03"},
            {"LE30", "12", "12", "00", "00", "00", "03"},
            {"PL13", "25", "25", "11", "19", "00", "03"},
            {"LE47", "20", "20", "10", "14", "07", "03"},
            {"LE48", "21", "21", "00", "00", "00", "03"},
            {"LE38", "22", "22", "00", "15", "06", "04"},
            {"LE39", "22", "22", "00", "15", "06", "04"},
            {"LE40", "23", "23", "00", "16", "06", "05"},
            {"LE41", "23", "23", "00", "16", "06", "05"},
            {"LE42", "29", "29", "00", "17", "06", "05"},
            {"LE43", "L1", "00", "00", "00", "00", "06"},
            {"LE44", "L1", "00", "00", "00", "00", "06"},
            {"LE45", "24", "24", "00", "00", "00", "05"},
            {"LE46", "24", "24", "00", "00", "00", "05"},
            {"PL14", "26", "26", "00", "00", "00", "07"},
            {"PL15", "26", "26", "00", "00", "00", "07"},
            {"PL16", "26", "26", "00", "00", "00", "07"},
            {"PL17", "27", "27", "00", "00", "00", "08"},
            {"PL18", "28", "28", "00", "00", "00", "09"},
            {"LE33", "13", "13", "00", "07", "05", "04"},
            {"LE34", "13", "13", "00", "07", "05", "04"},
            {"LE35", "14", "14", "00", "08", "00", "05"},
            {"LE36", "15", "15", "07", "09", "05", "04"},
            {"LE37", "L2", "00", "00", "18", "00", "00"},
            {"LE49", "A1", "A1", "00", "07", "05", "04"},
            {"LE50", "A1", "A1", "00", "07", "05", "04"},
            {"LE51", "A2", "A2", "00", "08", "00", "05"},
            {"LE52", "L3", "00", "00", "18", "00", "00"},
            {"LE53", "22", "22", "00", "15", "00", "00"},
            {"LE54", "22", "22", "00", "15", "00", "00"},
            {"LE55", "23", "23", "00", "15", "00", "00"},
            {"LE56", "23", "23", "00", "15", "00", "00"},
            {"LE57", "29", "29", "00", "15", "00", "00"},
            {"LE58", "22", "22", "00", "15", "06", "00"},
            {"LE59", "22", "22", "00", "15", "06", "00"},
            {"LE60", "23", "23", "00", "15", "00", "00"},
            {"LE61", "23", "23", "00", "15", "06", "00"},
            {"LE62", "29", "29", "00", "15", "06", "00"},
            {"LE63", "22", "22", "00", "15", "06", "00"},
            {"LE64", "23", "23", "00", "00", "00", "00"},
            {"LE90", "22", "22", "00", "15", "06", "00"},
            {"LE91", "23", "23", "00", "00", "00", "00"},
            {"LE92", "23", "23", "00", "15", "00", "00"},
            {"LE65", "29", "00", "00", "17", "06", "00"},
            {"LE66", "22", "22", "00", "15", "00", "00"},
            {"LE67", "23", "23", "00", "15", "00", "00"},
            {"LE68", "22", "22", "00", "15", "00", "00"},
            {"LE69", "29", "29", "00", "15", "00", "00"},
            {"LE70", "23", "23", "00", "15", "00", "00"},
            {"LE71", "11", "11", "00", "06", "00", "00"},
            {"ML49", "01", "01", "00", "00", "00", "00"},
            {"LE72", "01", "01", "00", "01", "00", "00"},
            {"LE73", "01", "01", "00", "00", "00", "00"},
            {"LE74", "00", "00", "00", "00", "00", "00"},
            {"PL19", "01", "01", "01", "00", "00", "00"},
            {"LE75", "01", "01", "01", "02", "02", "00"},
            {"LE76", "01", "01", "00", "02", "02", "00"},
            {"LE77", "01", "01", "00", "02", "00", "00"},
            {"ML50", "01", "01", "02", "02", "01", "00"},
            {"ML51", "01", "01", "00", "02", "00", "00"},
            {"ML52", "01", "01", "02", "02", "01", "00"},
            {"ML53", "01", "01", "00", "02", "00", "00"},
            {"LE78", "01", "01", "01", "02", "02", "00"},
            {"LE79", "01", "01", "00", "02", "02", "00"},
            {"LE80", "01", "01", "00", "02", "00", "00"},
            {"ML54", "01", "00", "00", "02", "00", "00"},
            {"ML55", "01", "00", "00", "02", "00", "00"},
            {"ML56", "01", "01", "00", "01", "01", "00"},
            {"ML57", "01", "00", "00", "01", "00", "00"},
            {"ML58", "01", "01", "00", "00", "00", "00"},
            {"LE81", "01", "01", "00", "01", "00", "00"},
            {"LE82", "01", "01", "00", "00", "00", "00"},
            {"LE83", "01", "01", "00", "01", "00", "00"},
            {"LE84", "01", "01", "00", "00", "00", "00"},
            {"LE85", "00", "00", "00", "00", "00", "00"},
            {"ML59", "01", "01", "00", "00", "00", "00"},
            {"ML60", "01", "01", "00", "00", "00", "00"},
            {"LE93", "01", "01", "01", "00", "00", "00"},
            {"LE94", "L1", "00", "00", "01", "00", "00"},
            {"L021", "25", "25", "11", "19", "00", "03"},
            {"PL20", "25", "25", "11", "19", "00", "03"},
            {"PL21", "01", "01", "00", "00", "00", "00"},
            {"ML61", "01", "01", "00", "00", "00", "00"},
            {"LE95", "01", "01", "01", "01", "01", "00"},
            {"LE96", "01", "01", "01", "01", "01", "00"},
            {"LE97", "01", "01", "00", "01", "00", "00"},
            {"LE98", "01", "01", "00", "01", "00", "00"},
            {"LE99", "01", "01", "00", "01", "01", "00"},
            {"PL23", "01", "01", "01", "01", "00", "00"},
            {"L001", "01", "01", "01", "01", "01", "00"},
            {"L002", "01", "01", "01", "01", "01", "00"},
            {"ML62", "01", "01", "00", "00", "00", "00"},
            {"L003", "01", "01", "00", "00", "00", "00"},
            {"L004", "01", "01", "00", "00", "00", "00"},
            {"L005", "01", "01", "01", "01", "00", "00"},
            {"ML63", "01", "01", "00", "00", "00", "00"},
            {"L006", "01", "01", "01", "01", "00", "00"},
            {"L007", "01", "01", "01", "01", "01", "00"},
            {"L008", "01", "01", "00", "01", "00", "00"},
            {"L009", "01", "01", "00", "00", "00", "00"},
            {"L010", "01", "00", "00", "00", "00", "00"},
            {"L011", "01", "01", "00", "01", "00", "00"},
            {"L012", "01", "01", "00", "00", "00", "00"},
            {"L013", "01", "00", "00", "00", "00", "00"},
            {"ML64", "01", "01", "00", "00", "00", "00"},
            {"ML65", "01", "01", "00", "00", "00", "00"},
            {"ML66", "01", "01", "00", "00", "00", "00"},
            {"L014", "49", "49", "00", "39", "15", "10"},
            {"LE86", "36", "36", "17", "32", "11", "10"},
            {"LE87", "37", "37", "18", "33", "12", "10"},
            {"L015", "43", "43", "21", "38", "16", "10"},
            {"L016", "44", "44", "22", "00", "17", "10"},
            {"L038", "E3", "E3", "38", "90", "25", "10"},
            {"L039", "E4", "E4", "39", "00", "29", "10"},
            {"L040", "L6", "00", "00", "91", "00", "28"},
            {"L017", "46", "46", "23", "40", "13", "10"},
            {"L018", "47", "47", "00", "41", "14", "11"},
            {"L045", "G1", "G1", "00", "95", "39", "10"},
            {"LE88", "36", "36", "17", "32", "11", "10"},
            {"LE89", "37", "37", "18", "33", "12", "10"},
            {"L020", "48", "48", "24", "42", "00", "10"},
            {"L041", "F4", "F4", "00", "00", "00", "10"},
            {"L042", "F9", "F9", "40", "93", "37", "10"},
            {"L043", "G0", "G0", "41", "00", "38", "10"},
            {"L044", "L7", "00", "00", "94", "00", "28"},
            {"L046", "G2", "G2", "00", "96", "35", "10"},
            {"L047", "G3", "G3", "00", "97", "35", "11"},
            {"L048", "G4", "G4", "00", "98", "35", "11"},
            {"L019", "56", "56", "30", "46", "20", "10"},
            {"ML68", "50", "50", "25", "43", "18", "16"},
            {"ML67", "50", "50", "25", "43", "18", "16"},
            {"ML69", "51", "51", "26", "00", "00", "16"},
            {"ML70", "51", "51", "26", "00", "00", "16"},
            {"ML71", "52", "52", "27", "44", "00", "16"},
            {"ML72", "52", "52", "27", "44", "00", "16"},
            {"ML73", "53", "53", "28", "45", "00", "16"},
            {"ML74", "54", "54", "00", "00", "00", "16"},
            {"ML75", "54", "54", "00", "00", "00", "16"},
            {"OD11", "55", "55", "00", "00", "19", "11"},
            {"PL24", "57", "57", "20", "36", "00", "10"},
            {"OD12", "81", "81", "00", "66", "00", "11"},
            {"ML76", "58", "58", "00", "37", "00", "22"},
            {"ML78", "82", "82", "00", "67", "00", "11"},
            {"ML88", "D3", "D3", "00", "00", "00", "22"},
            {"ML91", "D7", "D7", "00", "00", "00", "11"},
            {"OD19", "D8", "D8", "00", "00", "00", "11"},
            {"PL56", "61", "61", "31", "00", "00", "10"},
            {"L024", "83", "83", "00", "68", "32", "10"},
            {"L025", "84", "84", "00", "69", "32", "10"},
            {"L026", "85", "85", "00", "70", "00", "11"},
            {"L027", "86", "86", "36", "71", "32", "10"},
            {"L028", "L4", "00", "00", "72", "00", "28"},
            {"L022", "78", "78", "00", "00", "30", "10"},
            {"L023", "79", "79", "00", "00", "31", "10"},
            {"PL22", "59", "59", "00", "47", "00", "11"},
            {"PL26", "70", "70", "00", "58", "00", "19"},
            {"PL27", "71", "71", "00", "59", "00", "22"},
            {"PL28", "70", "70", "00", "60", "00", "19"},
            {"PL29", "70", "70", "00", "61", "00", "19"},
            {"PL30", "70", "70", "00", "62", "00", "19"},
            {"PL31", "70", "70", "00", "63", "00", "19"},
            {"PL32", "76", "76", "00", "64", "00", "16"},
            {"PL33", "76", "76", "00", "65", "00", "16"},
            {"PL35", "70", "70", "00", "53", "00", "19"},
            {"PL25", "70", "70", "00", "53", "00", "19"},
            {"PL36", "71", "71", "00", "53", "00", "22"},
            {"PL39", "76", "76", "00", "53", "00", "16"},
            {"PL38", "76", "76", "00", "53", "00", "16"},

            {"PL40", "71", "71", "00", "59", "00", "22"},
            {"PL43", "70", "70", "00", "00", "00", "19"},
            {"PL59", "70", "70", "00", "00", "00", "19"},
            {"PL42", "70", "70", "00", "00", "00", "19"},
            {"PL41", "70", "70", "00", "00", "00", "19"},
            {"PL46", "71", "71", "00", "00", "00", "22"},
            {"PL45", "71", "71", "00", "00", "00", "22"},
            {"PL44", "71", "71", "00", "00", "00", "22"},
            {"PL48", "76", "76", "00", "00", "00", "16"},
            {"PL49", "76", "76", "00", "00", "00", "16"},
            {"PL47", "76", "76", "00", "00", "00", "16"},
            {"PL52", "B8", "B8", "00", "00", "00", "25"},
            {"PL51", "B8", "B8", "00", "00", "00", "25"},
            {"PL50", "B8", "B8", "00", "00", "00", "25"},
            {"PL53", "59", "59", "00", "82", "00", "11"},
            {"PL54", "59", "59", "00", "82", "00", "11"},
            {"PL55", "59", "59", "00", "59", "00", "11"},
            {"PL37", "76", "76", "00", "00", "00", "16"},
            {"PL57", "59", "59", "00", "00", "00", "11"},
            {"PL58", "B8", "B8", "00", "00", "00", "25"},
            {"PL60", "71", "71", "00", "00", "00", "22"},
            {"PL61", "70", "70", "00", "00", "00", "19"},
            {"PL62", "70", "70", "00", "00", "00", "19"},
            {"PL63", "59", "59", "00", "00", "00", "11"},
            {"PL64", "70", "70", "00", "00", "00", "19"},
            {"PL65", "76", "76", "00", "00", "00", "16"},
            {"PL66", "59", "59", "00", "00", "00", "11"},
            {"PL67", "59", "59", "00", "00", "00", "11"},
            {"PL68", "70", "70", "00", "00", "00", "19"},
            {"PL69", "71", "71", "00", "00", "00", "22"},
            {"PL70", "B8", "B8", "00", "00", "00", "25"},
            {"PL71", "70", "70", "00", "00", "00", "19"},
            {"PL72", "71", "71", "00", "00", "00", "22"},
            {"PL73", "76", "76", "00", "00", "00", "16"},
            {"PL74", "B8", "B8", "00", "00", "00", "25"},
            {"PL89", "00", "00", "00", "00", "00", "00"},
            {"PL90", "00", "00", "00", "00", "00", "00"},
            {"PL91", "00", "00", "00", "00", "00", "00"},
            {"PL92", "00", "00", "00", "00", "00", "00"},

            {"L029", "C3", "C3", "00", "85", "35", "11"},
            {"L030", "C4", "C4", "00", "00", "00", "10"},
            {"L031", "C6", "C6", "00", "00", "00", "10"},
            {"L032", "C7", "C7", "00", "00", "00", "11"},
            {"L033", "C8", "C8", "00", "00", "00", "11"},
            {"L034", "D4", "D4", "00", "52", "35", "10"},
            {"L035", "D4", "D4", "00", "52", "35", "10"},
            {"L036", "D5", "D5", "00", "57", "35", "11"},
            {"L037", "D5", "D5", "00", "57", "35", "11"},
            {"L049", "00", "00", "00", "00", "00", "00"},
            {"L050", "D4", "D4", "00", "52", "35", "10"},
            {"L051", "C4", "C4", "00", "00", "00", "10"},
            {"L052", "C3", "C3", "00", "85", "35", "11"},
            {"ML77", "70", "70", "00", "50", "00", "19"},
            {"ML79", "70", "70", "00", "73", "33", "19"},
            {"ML80", "70", "70", "00", "00", "00", "19"},
            {"ML81", "70", "70", "00", "00", "00", "19"},
            {"ML82", "59", "59", "00", "00", "00", "11"},
            {"ML83", "59", "59", "00", "00", "34", "11"},
            {"ML84", "L5", "00", "00", "74", "00", "00"},
            {"OD13", "92", "92", "00", "00", "00", "30"},
            {"OD14", "92", "92", "00", "00", "00", "30"},
            {"OD15", "94", "94", "00", "00", "00", "31"},
            {"OD16", "94", "94", "00", "00", "00", "31"},
            {"ML86", "71", "71", "00", "00", "00", "22"},
            {"ML89", "76", "76", "00", "00", "00", "16"},
            {"ML85", "96", "96", "00", "00", "00", "11"},
            {"PL34", "80", "80", "00", "00", "00", "00"},

            {"ML87", "71", "71", "00", "86", "00", "22"},
            {"OD17", "92", "92", "00", "87", "00", "30"},
            {"OD18", "94", "94", "00", "87", "00", "31"},
            {"ML90", "76", "76", "00", "49", "00", "16"},
            {"ML92", "71", "71", "00", "00", "00", "22"},
            {"ML93", "G5", "G5", "42", "A1", "40", "16"},
            {"ML94", "G6", "G6", "43", "A2", "41", "16"},
            {"ML95", "G7", "G7", "44", "00", "00", "16"},
            {"ML96", "G8", "G8", "45", "00", "00", "16"},
            {"ML99", "G9", "G9", "00", "A3", "00", "32"},
            {"ML98", "H1", "H1", "00", "A4", "00", "32"},
    };

    /**
     * Returns the complete seven-element row for a code, including the code itself at index 0, so
     * a caller reads the other values by position. Example: "PL01" gives {"PL01", "06", "06",
     * "04", "00", "00", "03"}, and "ZZ99" gives null.
     */
    private static String[] getRiderMapping(String riderCode) {
        // A plain linear scan that starts again from the first row on every call; no index or map
        // is built.
        for (int i = 0; i < rider_mapping.length; i++) {
            // equals is called on the stored key, never on the argument, so a null code matches
            // nothing and yields null instead of throwing. Matching is exact and case-sensitive,
            // so "pl01", or "PL01" with a trailing space, finds no row.
            if (rider_mapping[i][0].equals(riderCode)) {
                // Returning inside the loop stops at the first matching row, so a repeated key
                // would only ever yield its earliest row. Codes near the top, such as ML30, are
                // found after one comparison, while the last one, ML98, needs about three hundred.
                return rider_mapping[i];
            }
        }
        // Null means the code has no row, and callers must check for it before indexing into the
        // result.
        return null;
    }

    /**
     * Uses the same scan as the row lookup but returns only index 6, the last value column.
     * Example: "OD07" gives "02" and "ML30" gives "01". "LE24" gives "00" because that row stores
     * "00" there. An unknown code such as "ZZ99" gives null, so "00" and null mean different
     * things to a caller.
     */
    public static String getRiderMappingEM(String riderCode) {
        for (int i = 0; i < rider_mapping.length; i++) {
            if (rider_mapping[i][0].equals(riderCode)) {
                // Reading index 6 relies on every row having seven entries, which every row in the
                // table does. A row with fewer entries would throw ArrayIndexOutOfBoundsException
                // once its key matched.
                return rider_mapping[i][6];
            }
        }
        // Reached only when no row's key equals the code, which includes every call with a null
        // code.
        return null;
    }

    /**
     * Each pair is two codes: the first is looked up and the second is returned. The lookup runs
     * in one direction only: asking about LE16 gives LE17, while asking about LE17 gives null.
     * Every code on either side also has a row in rider_mapping, and the two sides of each pair
     * hold different values there. For example, LE16 has "22" in its first value column and LE17
     * has "23".
     */
    private static String[][] ballon_mapping = {{"LE16", "LE17"},
            {"LE21", "LE22"},
            {"LE39", "LE40"},
            {"LE44", "LE45"},
            {"L031", "L032"},
            {"L035", "L036"},
            {"LE06", "LE07"},
            {"L025", "L026"},
            {"LE34", "LE35"},
            {"LE50", "LE51"}
    };

    /**
     * Returns the partner of planCode, or null when planCode is not a first entry of any pair. It
     * scans the ten pairs in order, compares exactly and case-sensitively, and calls equals on the
     * stored key, so a null planCode returns null rather than throwing.
     */
    public static String getPolicyBallon(String planCode) {
        for (int i = 0; i < ballon_mapping.length; i++) {
            // Traced through the table, "L031" returns "L032" and "LE50" returns "LE51". "L032"
            // returns null because it appears only as a second entry.
            if (ballon_mapping[i][0].equals(planCode)) {
                return ballon_mapping[i][1];
            }
        }
        return null;
    }

    /**
     * True only for the twenty-one codes listed: PL04 to PL10, PL14 to PL18 and PL26 to PL34.
     * Unlike the table lookups, equals is called on the argument, so a null planCode throws
     * NullPointerException, and callers must pass a non-null code. The set is written out here and
     * not derived from rider_mapping, so adding or removing a table row never changes this answer.
     */
    public static boolean isTITUSCoop(String planCode) {
        // The conditions short-circuit at the first match, so reordering them changes only how
        // many comparisons run, never the result. Lowercase or padded spellings such as "pl04"
        // fall through to false.
        if (planCode.equals("PL04")
                || planCode.equals("PL05")
                || planCode.equals("PL06")
                || planCode.equals("PL07")
                || planCode.equals("PL08")
                || planCode.equals("PL09")
                || planCode.equals("PL10")
                || planCode.equals("PL26")
                || planCode.equals("PL27")
                || planCode.equals("PL28")
                || planCode.equals("PL29")
                || planCode.equals("PL30")
                || planCode.equals("PL31")
                || planCode.equals("PL32")
                || planCode.equals("PL33")
                || planCode.equals("PL34")
                || planCode.equals("PL14")
                || planCode.equals("PL15")
                || planCode.equals("PL16")
                || planCode.equals("PL17")
                || planCode.equals("PL18")
        ) return true;
        else
            return false;
    }

    /**
     * True only for the nineteen codes listed, and any other code gives false. equals is called on
     * planCode, so null throws NullPointerException. Four listed codes are first entries of
     * ballon_mapping (LE06, LE34, L025 and LE50), and their partners (LE07, LE35, L026 and LE51)
     * are listed too. A code and the partner that getPolicyBallon returns for it therefore get the
     * same answer here.
     */
    public static boolean isNissan(String planCode) {
        // A single short-circuiting boolean expression, so a match on an early code such as LE05
        // skips the remaining comparisons. Codes near the end cost more comparisons but give the
        // same result.
        return planCode.equals("LE05")
                || planCode.equals("LE06")
                || planCode.equals("LE07")
                || planCode.equals("LE08")
                || planCode.equals("LE24")
                || planCode.equals("L024")
                || planCode.equals("L025")
                || planCode.equals("L026")
                || planCode.equals("L027")
                || planCode.equals("L028")
                || planCode.equals("LE33")
                || planCode.equals("LE34")
                || planCode.equals("LE35")
                || planCode.equals("LE36")
                || planCode.equals("LE37")
                || planCode.equals("LE49")
                || planCode.equals("LE50")
                || planCode.equals("LE51")
                || planCode.equals("LE52");
    }

    /**
     * True only for L029 and L052. Their rows in rider_mapping carry identical values (C3, C3, 00,
     * 85, 35 and 11), so getRiderMappingEM returns "11" for either code. As with the other
     * membership checks, a null planCode throws NullPointerException, because equals is called on
     * the argument.
     */
    private static boolean isConvertADDPlan(String planCode) {
        return planCode.equals("L029") || planCode.equals("L052");
    }


}
