/*
 * Reads a line-based drawing script and replays it onto a view. Leading lines that start with "#"
 * register colors, strokes, images and fonts. Each later line either ends a page (prefix "99") or
 * holds a two-digit command code followed by fixed-width fields. The stream overload reads all
 * bytes, splits them on newlines and hands the lines to the array overload, which does all the
 * parsing. The start point of the latest shape or text command is kept in a static array shared by
 * every call and returned by lastLocation().
 */
package utility.insuredocument;

import java.awt.BasicStroke;
import java.awt.Color;
import java.io.InputStream;

import manit.ErrorBox;
import manit.M;
import manit.Mview;
import manit.Vfont;
import manit.Vimage;

public class Pfile2 
{
   /**
    * Shared by all calls. The accessor returns this same array object, so a later script
    * overwrites values a caller still holds.
    */
   static float[] lastLocation = new float[2];	
  public static void addContent(Mview p,InputStream inputStream)
  {
    try
    {
      // Any read or conversion failure is swallowed here, so nothing is drawn and no error is
      // reported.
      byte[] buf = inputStream.readAllBytes();
      addContent(p,M.stou(buf).split("\n"));
    }catch(Exception e){}
  }
  public static void addContent(Mview p,String[] action)
  {
    try{
      int act=0;
      // leading "#" lines declare the colors, strokes, images and fonts used below
      while(act < action.length && action[act].startsWith("#"))
      {
        String[] l = action[act].split("#");
        for(int i=0; i< l.length; i++)
        {
          // Splitting on "#" leaves an empty piece before the first token, and that piece is
          // skipped.
          if(l[i].trim().length() == 0) continue;
          if(l[i].startsWith("C"))
          {
            p.addObject(p.COLOR,getColor(l[i]));
          }
          else if(l[i].startsWith("S"))
          {
            p.addObject(p.STROKE,getStroke(l[i]));
          }
          else if(l[i].startsWith("I"))
          {
            p.addObject(p.IMAGE,getImage(l[i]));
          }    
          else
            p.addObject(p.FONT,getFont(l[i]));
        }
        act++;
      }
      // The view is reset once after the header, before the first body line is handled.
      p.reset();
      for(; act< action.length; act++)
      {
        if(action[act].startsWith("99"))
        {
          p.savePage();
          System.out.println(" ccccc act ::: "+act+" = action.length :"+action.length);
          // The view is reset for a new page only when more lines follow, so a trailing "99" line
          // leaves no fresh empty page behind.
          if(act < action.length-1)
            p.reset();
        }else{
          // Every non-page line needs at least two characters for the code. A shorter line throws,
          // and the rest of the script is skipped.
          int c = M.ctoi(action[act].substring(0,2));
          String txt = action[act].substring(2);
          if(c == 1 || c == 2 || c == 3 || c == 4)
          {
            int obj = p.FONT;
            if(c == 1)
              obj = p.COLOR;
            else if(c == 2)
              obj = p.FONT;
            else if(c == 3)
              obj = p.STROKE;
            else
              obj = p.IMAGE;
            int ord;
            // An image line reads as ordinal, comma, then four 4-character fields. For example,
            // "2,0100020000500050" gives ordinal "2" and fields "0100", "0200", "0050" and "0050"
            // for x, y, sx and sy.
            if(c == 4)
              ord = M.ctoi(txt.substring(0,txt.indexOf(",")));
            else
              ord = M.ctoi(txt);
            if(c == 1)
              p.setColor(ord);
            else if(c == 2)
              p.setFont(ord);
            else if(c == 3)
              p.setStroke(ord);
            else
            {
              txt = txt.substring(txt.indexOf(",")+1);
              float x = Float.parseFloat(M.endot(txt.substring(0,4),2));
              float y = Float.parseFloat(M.endot(txt.substring(4,8),2));
              float sx = Float.parseFloat(M.endot(txt.substring(8,12),2));
              float sy = Float.parseFloat(M.endot(txt.substring(12,16),2));
              p.setLocation(x,y);
              p.drawImage(ord,sx,sy);
            }
          }
          else
          {
            // Codes other than 1 to 4 begin with two 4-character fields for x and y. Each field
            // passes through M.endot with 2 before it is parsed.
            float x = Float.parseFloat(M.endot(txt.substring(0,4),2));
            float y = Float.parseFloat(M.endot(txt.substring(4,8),2));
            p.setLocation(x,y);
            lastLocation[0] = x;
            lastLocation[1] = y;
            // For code 7, characters 8 and 9 are the alignment code and the text starts at 10.
            // With nothing after the alignment code, no text is drawn.
            if(c == 7)
            	{
            	if (txt.length() > 10)
            		p.drawText(txt.substring(10),M.ctoi(txt.substring(8,10)));  // AlignCode = txt.substring(8,10)
            	}
            else
            {
              // Shape codes read two more 4-character fields as end values. Any code outside 5, 6,
              // 8, 9 and 10 only moves the location.
              float ex = Float.parseFloat(M.endot(txt.substring(8,12),2));
              float ey = Float.parseFloat(M.endot(txt.substring(12,16),2));
              if(c == 5)
                p.drawOval(ex,ey);
              else if(c == 6)
                p.drawRect(ex,ey);
              else if(c == 8)
                p.lineTo(ex,ey);
              else if(c == 9)
                p.fillOval(ex,ey);
              else if(c == 10)
                p.fillRect(ex,ey);
            }
          }
        }
      }
      }catch(Exception e){
        // Any parse or drawing error stops the remaining lines and is reported with code 76 and
        // the exception message.
        ErrorBox.trap(76,"Pfile2.addContent: "+e.getMessage());
      }
  }
  private static Vimage getImage(String s)
  {
    // Everything after "I" is passed to Vimage unchanged.
    return new Vimage(s.substring(1));
  }
  private static Color getColor(String s)
  {
    // Characters 1-3, 4-6 and 7-9 are the red, green and blue parts. For example, "C255000128"
    // yields "255", "000" and "128".
    return new Color(M.ctoi(s.substring(1,4)),M.ctoi(s.substring(4,7)),M.ctoi(s.substring(7,10)));
  }
  private static Vfont getFont(String s)
  {
    // Character 1 picks the font, character 2 the style and the rest the size. For example,
    // "a112.5" gives 'a', "1" and 12.5.
    char f = s.charAt(1);
    int    i = M.ctoi(s.substring(2,3));
    float  a = Float.parseFloat(s.substring(3));
    return new Vfont(f).deriveFont(i,a);
  }
  private static BasicStroke  getStroke(String s)
  {
    // Everything after "S" is the line width, so "S1.5" gives 1.5.
    float  a = Float.parseFloat(s.substring(1));
    return new BasicStroke(a);
  }
  public static float[] lastLocation()
  {
	  return lastLocation;
  }
}
