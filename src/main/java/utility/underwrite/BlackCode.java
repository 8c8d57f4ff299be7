/*
 * Supplies two fixed lists of nine labelled choices each, built fresh on every call. Every entry
 * begins with its own array position as a digit and a space, followed by the text that M.stou
 * returns for an escaped string. The digit before the space can therefore be read back as the
 * choice number. The two getters share no state and can be called in any order.
 */
package utility.underwrite;

import manit.M;

public class BlackCode{
    static final long serialVersionUID = 25550720001L;
    /**
     * Returns a new array on each call, so a caller may change its copy without affecting later
     * calls. Entry i starts with "i ", running from "0 " to "8 ".
     */
    public static String[] getFirstBlackCode(){
         return new String[]{
          "0 " + M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00a4\u00c7\u00d2\u00c1\u00c5\u00d0\u00e0\u00cd\u00d5\u00c2\u00b4\u00b6\u00d5\u00e8\u00b6\u00e9\u00c7\u00b9\u00e3\u00b9\u00a1\u00d2\u00c3\u00be\u00d4\u00a8\u00d2\u00c3\u00b3\u00d2\u00e0\u00a4\u00ca")
         ,"1 " + M.stou("\u00a8\u00d3\u00a1\u00d1\u00b4\u00b7\u00d8\u00b9\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00e4\u00c1\u00e8\u00e0\u00a1\u00d4\u00b9\u00b7\u00d8\u00b9\u00ca\u00d1\u00ad\u00ad\u00d2\u00cb\u00c5\u00d1\u00a1")
         ,"2 " + M.stou("\u00b5\u00e9\u00cd\u00a7\u00b5\u00c3\u00c7\u00a8 HIV ")
         ,"3 " + M.stou("\u00b5\u00e9\u00cd\u00a7\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be (Med) ")
         ,"4 " + M.stou("\u00e4\u00c1\u00e8\u00c3\u00d1\u00ba\u00bc\u00c5\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be (\u00ca\u00b6\u00d2\u00b9\u00be\u00c2\u00d2\u00ba\u00d2\u00c5) ")
         ,"5 " + M.stou("\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9\u00e1\u00b5\u00e8\u00e4\u00c1\u00e8\u00a8\u00e8\u00d2\u00c2\u00a4\u00e8\u00d2\u00ba\u00d3\u00e0\u00cb\u00b9\u00e7\u00a8 ")
         ,"6 " + M.stou("\u00cb\u00e9\u00d2\u00c1\u00cd\u00cd\u00a1\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00b7\u00d5\u00e8\u00ca\u00d2\u00a2\u00d2 ")
         ,"7 " + M.stou("\u00cb\u00e9\u00d2\u00c1\u00a2\u00d2\u00c2 ")
         ,"8 " + M.stou("\u00cd\u00d7\u00e8\u00b9\u00e6 (\u00e2\u00bb\u00c3\u00b4\u00b4\u00d9\u00b7\u00d5\u00e8\u00c3\u00d0\u00ba\u00d8\u00e3\u00b9 Comment "
         )};
    }
    /**
     * Uses the same layout as the first list: nine entries, each led by its position and a space.
     * Because the list stays below ten entries, the first character alone identifies each choice.
     */
    public static String[] getSecondBlackCode(){
         return new String[]{
          "0 " + M.stou("\u00b7\u00d8\u00a1\u00ca\u00d1\u00ad\u00ad\u00d2(\u00cb\u00c5\u00d1\u00a1+ \u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2)")
         ,"1 " + M.stou("\u00b7\u00d8\u00a1\u00ca\u00d1\u00ad\u00ad\u00d2 \u00c2\u00a1\u00e0\u00c7\u00e9\u00b9 Non-UW Product")
         ,"2 " + M.stou("\u00b7\u00d8\u00b9\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00ca\u00d9\u00a7(\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d55 \u00e0\u00b7\u00e8\u00d2 \u00cb\u00c3\u00d7\u00cd 10 \u00e0\u00b7\u00e8\u00d2 ")
         ,"3 " + M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00e0\u00a4\u00ca\u00b5\u00e9\u00cd\u00a7\u00b5\u00c3\u00c7\u00a8\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(Med) ")
         ,"4 " + M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00c1\u00d5\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2\u00b7\u00d8\u00a1\u00e1\u00ba\u00ba ")
         ,"5 " + M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00c1\u00d5\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00ca\u00c0./ \u00c7\u00be. ")
         ,"6 " +  M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00c1\u00d5\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00cd\u00ba. ")
         ,"7 " + M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00c1\u00d5\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00a9\u00be. ")
         ,"8 " + M.stou("\u00e0\u00a9\u00be\u00d2\u00d0\u00c1\u00d5\u00e1\u00b9\u00ba\u00b7\u00e9\u00d2\u00c2 \u00b7\u00c3. ")
         };
    }
}
