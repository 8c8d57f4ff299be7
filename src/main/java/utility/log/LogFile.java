/*
 * Redirects the whole JVM's standard output or error stream into the named file, either appending
 * or truncating, and writes a start timestamp as the first line.
 */
package utility.log;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class LogFile{
      public static void setOutputTo(String filename,boolean append){
      	try{
		      FileOutputStream out = new FileOutputStream(filename, append);
	        System.setOut(new PrintStream(out));
	        System.out.println("Program started at " + 
	                           (new Date()).toString());
      	}catch(Exception f){
        	System.out.println("Error occurs in set output file " + f.getMessage());
      	}
      }
      public static void setErrorTo(String filename,boolean append){
      	try{
		      FileOutputStream out = new FileOutputStream(filename, append);
		      System.setErr(new PrintStream(out));
			  System.err.println("Program started at " + 
			            	 (new Date()).toString());
      	}catch(Exception f){
        	// If opening the file fails, setErr is never reached, so the old error stream stays
        	// and this message goes to System.out.
        	System.out.println("Error occurs in set output file " + f.getMessage());
      }
      }
}
