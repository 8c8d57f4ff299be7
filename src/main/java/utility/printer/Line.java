/*
 * Builds one printable line from box-drawing codes 128–138. mline starts as lenOfLine copies of
 * HLINE (133), and setPointOfLine overwrites the chosen locations with the given codes. getVLine
 * puts VLINE (132) at the same locations in an otherwise blank line. A location must be set before
 * points, and an out-of-range location or unequal counts print an error and end the JVM through
 * System.exit(0).
 */
package utility.printer;

import manit.M;

public class Line {
 public static int LEFT_TOP = 128;
 public static int RIGHT_TOP = 129;
 public static int LEFT_BOTTOM = 130;
 public static int RIGHT_BOTTOM = 131;
 public static int VLINE = 132;
 public static int HLINE = 133;
 public static int LEFT_LINE = 134;
 public static int RIGHT_LINE = 135;
 public static int BOTTOM_LINE = 136;
 public static int TOP_LINE = 137;
 public static int PLUS = 138;


 StringBuffer mline;
 StringBuffer vline;
 /**
  * The -1 entry means no location has been set; setPointOfLine stops the program on it.
  */
 int[] location = {-1};
 int lenOfLine;



 public Line(int valueLen)
 {

  lenOfLine = valueLen;
  initLine();

 }

 private void initLine() {
  mline = new StringBuffer(M.clears((char) 133,lenOfLine));
  vline = new StringBuffer(M.clears(' ',lenOfLine));
 }

 public String getLine()
 {

  return new String(mline);
 }

 public String getLine(int[] point)
 {
  setPointOfLine(point);
  return new String(mline);
 }

 public String getLine(int[] location,int[] point)
 {
  setLine(location,point);
  return new String(mline);
 }

 public String getVLine() {
  // Marks the positions only while the first one is still blank, so repeated calls change nothing.
  // setLocation must come first, because the -1 sentinel makes charAt throw.
  if (vline.charAt(location[0]) == ' ') {
   for (int i = 0; i < location.length; i++) vline.setCharAt(location[i],(char) 132);
  }
  return new String(vline);
 }

 public void setLocation(int[] loc)
 {
  // Resets both buffers when replacing an earlier location, so old junction marks don't remain.
  if(location[0] != -1) initLine() ;
  if(chkLocation(loc))
   location = loc;
  else
  {
   System.out.println("Error : Location  not  in  bound   ");
   System.exit(0);
  }
 }
 public void setPointOfLine( int[] point)
 {
  if(location[0] == -1 )
  {
   System.out.println("Error : Undefine Location  ");
   System.exit(0);
  }
  if(location.length != point.length )
  {
   System.out.println("Error : No of  Location  Not  Equal  No. of  Point ");
   System.exit(0);
  }
  int len = location.length;

  // Example: length 10, location {0,9} and points {LEFT_TOP, RIGHT_TOP} give code 128, eight 133s,
  // then 129.
  for (int i = 0; i < len; i++) mline.setCharAt(location[i], (char) point[i]);
 }


 public void setLine(int[] location, int[] point)
 {
  setLocation(location);
  setPointOfLine(point);
 }

 private boolean chkLocation(int[] loc)
 {
  for(int i=0;i < loc.length;i++)
   if(loc[i] < 0 || loc[i] > lenOfLine-1) return false ;
  return true;
 }
 private boolean chkPoint(int[] point)
 {
  if(point.length != location.length) return false;
  for(int i=0;i < point.length;i++)
   if(point[i] != location[i]) return false;
  return true;
 }
}
