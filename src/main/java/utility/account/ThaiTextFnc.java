package utility.account;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

public class ThaiTextFnc{

  /**
   * Collapses runs of two or more whitespace characters into one space and trims. It then cuts at
   * Thai line-break boundaries before t_col. A result longer than 10 pieces is replaced by the
   * original, unnormalised text as a single element.
   */
  public static ArrayList thaiLineBreak(final String t_text, final int t_col){
  String ntext = t_text;
  ntext = ntext.replaceAll("\\s{2,}"," ");
  ntext = ntext.trim();
  ArrayList lstStr = new ArrayList();
  BreakIterator wordIterator = BreakIterator.
                          getLineInstance(new Locale("th"));
      if(ntext.length() > t_col){
          while(ntext.length() > t_col){
            wordIterator.setText(ntext);
            if(wordAt(wordIterator,0,ntext).length() > t_col){
              lstStr.add(ntext.substring(0,t_col));
              ntext = ntext.substring(t_col);
            }else{
              // preceding(t_col) is the last boundary strictly before t_col, so each piece added
              // here is shorter than t_col.
              lstStr.add(ntext.substring(0,wordIterator.preceding(t_col)));
              ntext = ntext.substring(wordIterator.preceding(t_col));
            }

            // too many lines: fall back to the original text
            if(lstStr.size() > 10){
              lstStr.clear();
              lstStr.add(t_text);
              return lstStr;
            }

          }
          lstStr.add(ntext);
      }else{
          lstStr.add(ntext);
      }
    return lstStr;
  }

  /**
   * Same as thaiLineBreak, but the caller supplies the iterator, which is reset with setText on
   * every pass. An oversized leading word has its first t_col chars added, and ntext continues
   * after them.
   */
  public static ArrayList thLineBreak(final BreakIterator t_brk,
                                      final String t_text,final int t_col){
  String ntext = t_text;
  ntext = ntext.replaceAll("\\s{2,}"," ");
  ntext = ntext.trim();
  ArrayList lstStr = new ArrayList();
      if(ntext.length() > t_col){
          while(ntext.length() > t_col){
            t_brk.setText(ntext);
            if(wordAt(t_brk,0,ntext).length() > t_col){
              lstStr.add(ntext.substring(0,t_col));
              ntext = ntext.substring(t_col);
            }else{
              lstStr.add(ntext.substring(0,t_brk.preceding(t_col)));
              ntext = ntext.substring(t_brk.preceding(t_col));
            }
            // too many lines: fall back to the original text
            if(lstStr.size() > 10){
              lstStr.clear();
              lstStr.add(t_text);
              return lstStr;
            }
          }
          lstStr.add(ntext);
      }else{
          lstStr.add(ntext);
      }
    return lstStr;
  }

  /**
   * Returns the segment between the boundary after pos and the boundary before it. The end is
   * clamped to the text length.
   */
  public static String wordAt(BreakIterator t_brk,int pos,String t_text) {
    int start,end;
      end = t_brk.following(pos);
      start = t_brk.previous();
      if(end > t_text.length()) end = t_text.length();
      return (t_text.substring(start,end));
  }
}
