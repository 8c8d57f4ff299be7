/*
 * Holds a fixed table of 77 provinces and answers lookups between province code, province name and
 * line code. Each lookup scans the rows in order, compares one column exactly with
 * String.compareTo, and returns another column from the first matching row, or null when no row
 * matches. getProvinceByName builds a sorted array of the names on its first call and keeps it in
 * a static field, so later calls return that same array.
 */
package utility.support;

import manit.M;

/**
 * All members are static and read the one shared table, so no instance is needed.
 */
public class Province {

   /* each entry: province code, province name, line code */
   private static final String[][] province = {
                                           {"01", M.stou("\u00a1\u00b7\u00c1."), "M"},
                                           {"02", M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00bb\u00c3\u00d2\u00a1\u00d2\u00c3"), "M"},
                                           {"03", M.stou("\u00b9\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5"), "M"},
                                           {"04", M.stou("\u00bb\u00b7\u00d8\u00c1\u00b8\u00d2\u00b9\u00d5"), "M"},
                                           {"05", M.stou("\u00be\u00c3\u00d0\u00b9\u00a4\u00c3\u00c8\u00c3\u00d5\u00cd\u00c2\u00d8\u00b8\u00c2\u00d2"), "07"},
                                           {"06", M.stou("\u00c5\u00be\u00ba\u00d8\u00c3\u00d5"), "07"},
                                           {"07", M.stou("\u00cd\u00e8\u00d2\u00a7\u00b7\u00cd\u00a7"), "07"},
                                           {"08", M.stou("\u00ca\u00d4\u00a7\u00cb\u00ec\u00ba\u00d8\u00c3\u00d5"), "07"},
                                           {"09", M.stou("\u00aa\u00d1\u00c2\u00b9\u00d2\u00b7"), "07"},
                                           {"10", M.stou("\u00ca\u00c3\u00d0\u00ba\u00d8\u00c3\u00d5"), "07"},
                                           {"11", M.stou("\u00aa\u00c5\u00ba\u00d8\u00c3\u00d5"), "05"},
                                           {"12", M.stou("\u00c3\u00d0\u00c2\u00cd\u00a7"), "15"},
                                           {"13", M.stou("\u00a8\u00d1\u00b9\u00b7\u00ba\u00d8\u00c3\u00d5"), "15"},
                                           {"14", M.stou("\u00b5\u00c3\u00d2\u00b4"), "15"},
                                           {"15", M.stou("\u00a9\u00d0\u00e0\u00aa\u00d4\u00a7\u00e0\u00b7\u00c3\u00d2"), "05"},
                                           {"16", M.stou("\u00bb\u00c3\u00d2\u00a8\u00d5\u00b9\u00ba\u00d8\u00c3\u00d5"), "05"},
                                           {"17", M.stou("\u00b9\u00a4\u00c3\u00b9\u00d2\u00c2\u00a1"), "05"},
                                           {"18", M.stou("\u00ca\u00c3\u00d0\u00e1\u00a1\u00e9\u00c7"), "05"},
                                           {"19", M.stou("\u00b9\u00a4\u00c3\u00c3\u00d2\u00aa\u00ca\u00d5\u00c1\u00d2"), "03"},
                                           {"20", M.stou("\u00ba\u00d8\u00c3\u00d5\u00c3\u00d1\u00c1\u00c2\u00ec"), "13"},
                                           {"21", M.stou("\u00ca\u00d8\u00c3\u00d4\u00b9\u00b7\u00c3\u00ec"), "13"},
                                           {"22", M.stou("\u00c8\u00c3\u00d5\u00ca\u00d0\u00e0\u00a1\u00c9"), "13"},
                                           {"23", M.stou("\u00cd\u00d8\u00ba\u00c5\u00c3\u00d2\u00aa\u00b8\u00d2\u00b9\u00d5"), "09"},
                                           {"24", M.stou("\u00c2\u00e2\u00ca\u00b8\u00c3"), "09"},
                                           {"25", M.stou("\u00aa\u00d1\u00c2\u00c0\u00d9\u00c1\u00d4"), "03"},
                                           {"26", M.stou("\u00cd\u00d3\u00b9\u00d2\u00a8\u00e0\u00a8\u00c3\u00d4\u00ad"), "09"},
                                           {"27", M.stou("\u00cb\u00b9\u00cd\u00a7\u00ba\u00d1\u00c7\u00c5\u00d3\u00c0\u00d9"), "10"},
                                           {"28", M.stou("\u00a2\u00cd\u00b9\u00e1\u00a1\u00e8\u00b9"), "04"},
                                           {"29", M.stou("\u00cd\u00d8\u00b4\u00c3\u00b8\u00d2\u00b9\u00d5"), "10"},
                                           {"30", M.stou("\u00e0\u00c5\u00c2"), "04"},
                                           {"31", M.stou("\u00cb\u00b9\u00cd\u00a7\u00a4\u00d2\u00c2"), "10"},
                                           {"32", M.stou("\u00c1\u00cb\u00d2\u00ca\u00d2\u00c3\u00a4\u00d2\u00c1"), "12"},
                                           {"33", M.stou("\u00c3\u00e9\u00cd\u00c2\u00e0\u00cd\u00e7\u00b4"), "12"},
                                           {"34", M.stou("\u00a1\u00d2\u00cc\u00ca\u00d4\u00b9\u00b8\u00d8\u00ec"), "12"},
                                           {"35", M.stou("\u00ca\u00a1\u00c5\u00b9\u00a4\u00c3"), "10"},
                                           {"36", M.stou("\u00b9\u00a4\u00c3\u00be\u00b9\u00c1"), "10"},
                                           {"37", M.stou("\u00c1\u00d8\u00a1\u00b4\u00d2\u00cb\u00d2\u00c3"), "10"},
                                           {"38", M.stou("\u00e0\u00aa\u00d5\u00c2\u00a7\u00e3\u00cb\u00c1\u00e8"), "02"},
                                           {"39", M.stou("\u00c5\u00d3\u00be\u00d9\u00b9"), "02"},
                                           {"40", M.stou("\u00c5\u00d3\u00bb\u00d2\u00a7"), "02"},
                                           {"41", M.stou("\u00cd\u00d8\u00b5\u00c3\u00b4\u00d4\u00b5\u00b6\u00ec"), "14"},
                                           {"42", M.stou("\u00e1\u00be\u00c3\u00e8"), "14"},
                                           {"43", M.stou("\u00b9\u00e8\u00d2\u00b9"), "14"},
                                           {"44", M.stou("\u00be\u00d0\u00e0\u00c2\u00d2"), "02"},
                                           {"45", M.stou("\u00e0\u00aa\u00d5\u00c2\u00a7\u00c3\u00d2\u00c2"), "02"},
                                           {"46", M.stou("\u00e1\u00c1\u00e8\u00ce\u00e8\u00cd\u00a7\u00ca\u00cd\u00b9"), "02"},
                                           {"47", M.stou("\u00b9\u00a4\u00c3\u00ca\u00c7\u00c3\u00c3\u00a4\u00ec"), "07"},
                                           {"48", M.stou("\u00cd\u00d8\u00b7\u00d1\u00c2\u00b8\u00d2\u00b9\u00d5"), "07"},
                                           {"49", M.stou("\u00a1\u00d3\u00e1\u00be\u00a7\u00e0\u00be\u00aa\u00c3"), "08"},
                                           {"50", M.stou("\u00b5\u00d2\u00a1"), "08"},
                                           {"51", M.stou("\u00ca\u00d8\u00e2\u00a2\u00b7\u00d1\u00c2"), "14"},
                                           {"52", M.stou("\u00be\u00d4\u00c9\u00b3\u00d8\u00e2\u00c5\u00a1"), "08"},
                                           {"53", M.stou("\u00be\u00d4\u00a8\u00d4\u00b5\u00c3"), "07"},
                                           {"54", M.stou("\u00e0\u00be\u00aa\u00c3\u00ba\u00d9\u00c3\u00b3\u00ec"), "08"},
                                           {"55", M.stou("\u00c3\u00d2\u00aa\u00ba\u00d8\u00c3\u00d5"), "01"},
                                           {"56", M.stou("\u00a1\u00d2\u00ad\u00a8\u00b9\u00ba\u00d8\u00c3\u00d5"), "01"},
                                           {"57", M.stou("\u00ca\u00d8\u00be\u00c3\u00c3\u00b3\u00ba\u00d8\u00c3\u00d5"), "01"},
                                           {"58", M.stou("\u00b9\u00a4\u00c3\u00bb\u00b0\u00c1"), "01"},
                                           {"59", M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00ca\u00d2\u00a4\u00c3"), "M"},
                                           {"60", M.stou("\u00ca\u00c1\u00d8\u00b7\u00c3\u00ca\u00a7\u00a4\u00c3\u00d2\u00c1"), "01"},
                                           {"61", M.stou("\u00e0\u00be\u00aa\u00c3\u00ba\u00d8\u00c3\u00d5"), "01"},
                                           {"62", M.stou("\u00bb\u00c3\u00d0\u00a8\u00c7\u00ba\u00a4\u00d5\u00c3\u00d5\u00a2\u00d1\u00b9\u00b8\u00ec"), "01"},
                                           {"63", M.stou("\u00b9\u00a4\u00c3\u00c8\u00c3\u00d5\u00b8\u00c3\u00c3\u00c1\u00c3\u00d2\u00aa"), "11"},
                                           {"64", M.stou("\u00a1\u00c3\u00d0\u00ba\u00d5\u00e8"), "11"},
                                           {"65", M.stou("\u00be\u00d1\u00a7\u00a7\u00d2"), "11"},
                                           {"66", M.stou("\u00c0\u00d9\u00e0\u00a1\u00e7\u00b5"), "11"},
                                           {"67", M.stou("\u00ca\u00d8\u00c3\u00d2\u00c9\u00ae\u00c3\u00ec\u00b8\u00d2\u00b9\u00d5"), "11"},
                                           {"68", M.stou("\u00c3\u00d0\u00b9\u00cd\u00a7"), "11"},
                                           {"69", M.stou("\u00aa\u00d8\u00c1\u00be\u00c3"), "11"},
                                           {"70", M.stou("\u00ca\u00a7\u00a2\u00c5\u00d2"), "06"},
                                           {"71", M.stou("\u00ca\u00b5\u00d9\u00c5"), "06"},
                                           {"72", M.stou("\u00b5\u00c3\u00d1\u00a7"), "06"},
                                           {"73", M.stou("\u00be\u00d1\u00b7\u00c5\u00d8\u00a7"), "06"},
                                           {"74", M.stou("\u00bb\u00d1\u00b5\u00b5\u00d2\u00b9\u00d5"), "06"},
                                           {"75", M.stou("\u00c2\u00d0\u00c5\u00d2"), "06"},
                                           {"76", M.stou("\u00b9\u00c3\u00d2\u00b8\u00d4\u00c7\u00d2\u00ca"), "06"},
                                           {"77", M.stou("\u00ba\u00d6\u00a7\u00a1\u00d2\u00cc"), "10"}
                                           };
    
   /**
    * Stays null until the first getProvinceByName call, which fills it once. Later calls do not
    * rebuild it.
    */
   private static String []provinceByName = null;	// use to keep sorted province name

   /** 
    * return LineCode 
    * by using Province Name
    */
   public static String getLineByName(String pname) {
      // The match is exact and case-sensitive. A name differing only in spacing gives null, and a
      // null pname throws NullPointerException from compareTo.
      for(int i=0;i<province.length;i++) 
         if(province[i][1].compareTo(pname)==0) 
            return province[i][2];
      // Null, not an empty string, signals an unknown name, so callers must check for it.
      return null;
   }


   /**
    * return LineCode
    * by using Province Code
    */
   public static String getLineByCode(String pcode) {
      // Codes are two-character strings with leading zeros. getLineByCode("05") returns "07", but
      // getLineByCode("5") finds no row and returns null.
      for(int i=0; i < province.length; i++) 
         if(province[i][0].compareTo(pcode)==0) 
            return province[i][2];

      // Reached only when no row's code matches, including for codes outside 01 to 77.
      return null;
   }

   /**
    * get sorted Province Names
    * @return  {String} province names
    */
   public static String[] getProvinceByName() {
      // The sorted array is built here on first use rather than when the class loads.
      setProvinceByName();
      // Callers receive the cached array itself, so any change to its elements is seen by every
      // later caller.
      return provinceByName;
    }


   /**
    * get Province Code
    * @param  String provinceName
    * @return String provinceCode
    */
   public static String getProvinceCode(String provincename) {
      // This returns the first column, the reverse of getProvinceName. A name that is in the
      // table, read back through getProvinceName, gives the code it came from.
      for (int i=0;i<province.length;i++) 
         if (province[i][1].compareTo(provincename)==0) 
            return province[i][0];

      // An unmatched or differently spelled name yields null.
      return null;
   }


    /**
     * get Province Name from their Code
     * @param String provincecode
     * @return String province name
     */
   public static String getProvinceName(String provincecode) {
      // If two rows ever shared a code, the earliest row's name would win because the scan returns
      // on the first match.
      for (int i=0; i<province.length; i++) 
        if(province[i][0].compareTo(provincecode)==0) 
           return province[i][1];

	  // A null provincecode never reaches here, because compareTo throws NullPointerException on
	  // the first row.
	  return null;
   }


    /**
    * Sorted Province Name
    */
   private static void setProvinceByName() {
      // The sorted array is built only once. Every call after the first returns here, so later
      // edits to the table are not reflected in it.
      if(provinceByName !=null) 
   	     return;
		
	  // This copies the name column in table order, which is code order, before sorting.
	  String[] name = new String[province.length];
	  for(int i=0;i<province.length;i++) 
	     name[i]=province[i][1];
			 // The array passed in holds all 77 names, and the result replaces the null cache used
			 // by getProvinceByName.
			 provinceByName= TextSort.getSorted(name);
		
   }
   
} // end class
