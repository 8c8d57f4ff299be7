/*
 * A batch pass over invalidprename@rfinvalid. For every record it runs Prename.getCode on the
 * trimmed incorrect text, writes a non-null code into changeTo when M.itis(code, '0') is false,
 * and prints the count.
 */
package utility.prename;

import manit.M;
import manit.Masic;
import manit.Mrecord;

/**
 * Title: Invalid1.java
 */
public class Invalid1
{
public static void main(String args[])
{
 Mrecord finv = Masic.opens("invalidprename@rfinvalid");
 System.out.println("Size = "+finv.fileSize());
 int p=0;
 for(boolean ok=finv.first(); ok; ok=finv.next())
 {
 	String str = Prename.getCode(finv.get("incorrect").trim());
 	if(str != null)
 	if(!M.itis(str, '0'))
 	{
 		finv.set("changeTo", str);
 		finv.update();
 		p++;
 	}
 }
 System.out.println("Count = "+p);
}
}//class
