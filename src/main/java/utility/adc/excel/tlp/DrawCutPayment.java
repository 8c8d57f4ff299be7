/*
 * Contract for classes that draw a list of row maps to a file and report the file's name.
 */
package utility.adc.excel.tlp;

import java.util.ArrayList;
import java.util.Hashtable;

public interface DrawCutPayment {
	
	public String getFileName();
	
	public void draw(String path, String fileName, ArrayList<Hashtable> list) throws Exception;
	
}
