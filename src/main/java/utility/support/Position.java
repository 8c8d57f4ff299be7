/*
 * Maps a position code string to a position name held in static lookup tables. Each family of
 * positions has two arrays in step: one of code characters and one of names built with M.stou.
 * getPositionName reads the code's first character to choose a family, then finds its last
 * character in that family's code array. It returns the name at the same index, or an empty string
 * when no family or code matches.
 */
package utility.support;

import manit.M;

public class Position {

	/**
	 * Each code array pairs by index with the name array declared after it. Both must keep the
	 * same length and order, or a lookup returns the wrong name or indexes past the end of the
	 * name array.
	 */
	static char []Pcode = {'A','B','C','M','S','U','T'};
	static String []Pposition =	{M.stou("\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5\u00ca\u00d2\u00a2\u00d2"),
								 M.stou("\u00cb\u00d1\u00c7\u00cb\u00b9\u00e9\u00d2\u00a7\u00d2\u00b9"),
								 M.stou("\u00e0\u00a8\u00e9\u00d2\u00cb\u00b9\u00e9\u00d2\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2"),
								 M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00ca\u00d2\u00a2\u00d2"),
								 M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00ca\u00d2\u00a2\u00d2\u00cd\u00d2\u00c7\u00d8\u00e2\u00ca"),
								 M.stou("\u00bc\u00d9\u00e9\u00aa\u00e8\u00c7\u00c2\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00ca\u00d2\u00a2\u00d2"),
                                 M.stou("\u00ca\u00c1\u00d8\u00cb\u00ec\u00ba\u00d1\u00ad\u00aa\u00d5\u00cd\u00d2\u00c7\u00d8\u00e2\u00ca\u00ca\u00d2\u00a2\u00d2"),
                                };
    
	/**
	 * This pair is chosen by a leading 'A'. Its code array holds only 'N' and 'T', so a trailing
	 * 'Z' can match only through the rewrite to 'N' in getPositionName.
	 */
	static char []Astatus = {'N','T',};
	static String []Aposition = {M.stou("\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9"),
								 M.stou("\u00b5\u00d1\u00c7\u00e1\u00b7\u00b9\u00bd\u00d6\u00a1\u00cb\u00d1\u00b4"),
                                };
    
	/**
	 * This pair is chosen by a leading 'B'.
	 */
	static char []Bcode = {'A','T','V','Z'};
	static String []Bposition =	{M.stou("\u00cb\u00b9\u00e8\u00c7\u00c2\u00b5\u00c3\u00a7"),
								 M.stou("\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00cb\u00b9\u00e8\u00c7\u00c2"),
								 M.stou("\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00cb\u00b9\u00e8\u00c7\u00c2"),
								 M.stou("\u00cb\u00b9\u00e8\u00c7\u00c2\u00a2\u00d2\u00b4\u00bc\u00c5\u00ba\u00d1\u00a7\u00a4\u00d1\u00ba\u00a2\u00cd\u00a7\u00c8\u00d9\u00b9\u00c2\u00ec"),
								};
    
	/**
	 * This pair is chosen by a leading 'D'.
	 */
	static char []Dcode = {'A','G','V','Z'};
	static String []Dposition =	{M.stou("\u00c8\u00d9\u00b9\u00c2\u00ec\u00b5\u00c3\u00a7"),
								 M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00c8\u00d9\u00b9\u00c2\u00ec"),
								 M.stou("\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00c8\u00d9\u00b9\u00c2\u00ec"),
								 M.stou("\u00c8\u00d9\u00b9\u00c2\u00ec\u00b5\u00e8\u00d2\u00a7\u00ca\u00d2\u00a2\u00d2"),
								 };
    
	/**
	 * This pair is chosen by a leading 'G'. Its seven codes line up with seven names, so "GL"
	 * finds 'L' at index 2 and returns Gposition[2].
	 */
	static char []Gcode = {'A','G','L','S','T','V','Z'};	
	static String []Gposition =	{M.stou("\u00c0\u00d2\u00a4\u00b5\u00c3\u00a7"),
                                M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00c0\u00d2\u00a4\u00cd\u00d2\u00c7\u00d8\u00e2\u00ca"), 
                                M.stou("\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00bd\u00e8\u00d2\u00c2"), 
                                M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00c0\u00d2\u00a4"), 
                                M.stou("\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00c0\u00d2\u00a4\u00cd\u00d2\u00c7\u00d8\u00e2\u00ca"),  
                                M.stou("\u00bc\u00d9\u00e9\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00c0\u00d2\u00a4"), 
                                M.stou("\u00c0\u00d2\u00a4\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00d2\u00c3"), 
								};
								
	/**
	 * This pair is chosen by a leading 'H'.
	 */
	static char []Hcode = {'A','S','V','Z'};
	static String []Hposition =	{M.stou("\u00c0\u00d2\u00a4\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00b5\u00c3\u00a7"),
								 M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00c0\u00d2\u00a4\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3"),
								 M.stou("\u00cb\u00d1\u00c7\u00cb\u00b9\u00e9\u00d2\u00c0\u00d2\u00a4\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3"), 
								 M.stou("\u00c0\u00d2\u00a4\u00ba\u00c3\u00d4\u00cb\u00d2\u00c3\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00d2\u00c3"),
								};
								
	/**
	 * This pair is chosen by a leading 'L'.
	 */
	static char []Lcode = {'A','S','U','Z'};
	static String []Lposition =	{M.stou("\u00bd\u00e8\u00d2\u00c2\u00b5\u00c3\u00a7"),
								 M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00bd\u00e8\u00d2\u00c2"),
								 M.stou("\u00bc\u00d9\u00e9\u00a8\u00d1\u00b4\u00a1\u00d2\u00c3\u00bd\u00e8\u00d2\u00c2\u00a2\u00c2\u00d2\u00c2\u00a7\u00d2\u00b9"),
								 M.stou("\u00bd\u00e8\u00d2\u00c2\u00c3\u00d1\u00a1\u00c9\u00d2\u00a1\u00d2\u00c3"),
								};
    
   /**
    * getPositionName: the first char selects the table,
    * the last char selects the position in it
    */
    public static String getPositionName(String positioncode) {
        // The empty string is the result for every miss: an unknown first character, or a last
        // character absent from the chosen code array. A null or empty positioncode throws before
        // any lookup, from charAt(0).
        String Name="";
        char []code = null;
        String []position = null;
        
        // Any characters between the first and the last are ignored, so "BXV" and "BV" both
        // resolve to Bposition[2].
        switch(positioncode.charAt(0)) {
          case 'A':
            code = Astatus;
            position = Aposition;
            break;
          case 'B':
            code = Bcode;
            position = Bposition;
            break;
          case 'D':
            code = Dcode;
            position = Dposition;
            break;
          case 'G':
            code = Gcode;
            position = Gposition;
            break;
          case 'H':
            code = Hcode;
            position = Hposition;
            break;
          case 'L':
            code = Lcode;
            position = Lposition;
            break;
          case 'P':
            code = Pcode;
            position = Pposition;
            break;
            
          default:
            break;
        }
        // Only a first character listed in the switch sets code, so a code such as "X1" returns
        // the empty string here.
        if (code == null)
           return Name;
        // for 'A' codes a trailing 'Z' is looked up as 'N'
        char lastchar = positioncode.charAt((positioncode.length()) - 1 );
        // A one-character code uses the same character as both family and position. "A" looks for
        // 'A' in Astatus and finds nothing, while "AZ" becomes 'N' and returns Aposition[0].
        if( (positioncode.charAt(0) == 'A') && (lastchar == 'Z') ) 
           lastchar = 'N';
            
        // The loop has no break, so a repeated code character would return the name at its last
        // index. With the current tables every character in an array is distinct, so at most one
        // index matches.
        for(int i=0; i < code.length; i++) {
        	if(code[i] == lastchar)
           		Name = position[i];
        } // end for
        // When nothing matched, this still returns the initial empty string rather than null.
        return Name;
    } // end method

     
} // end class
