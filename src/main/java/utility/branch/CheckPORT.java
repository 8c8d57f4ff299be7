/*
 * Checks serial ports by running shell scripts and treating exit status 0 as success: isBAYPORT
 * runs script0.sh, isSCBPORT runs script1.sh and openSCB runs scriptOpen.sh. Each method merges
 * stderr into stdout and reads the output. In a finally block it then closes both streams and
 * destroys the process. main picks the check from args[0]: "0" tests the BAY port, and any other
 * value tests SCB and runs openSCB if that check fails.
 */
package utility.branch;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class CheckPORT {
  /**
   * Device paths for the two ports. DEFAULT_PORT starts as BAY_PORT, and this class never
   * reassigns it.
   */
  public static String BAY_PORT="/dev/ttyS0";
  public static String SCB_PORT="/dev/ttyS1";
  public static String DEFAULT_PORT=BAY_PORT;

 public static boolean isBAYPORT() throws Exception {
  	 boolean portOK = false;
  	 // redirectErrorStream(true) puts stderr on the same stream that is read below, so error
  	 // output is drained along with normal output.
  	 Process p = new ProcessBuilder("/c/utility/branch/script0.sh").redirectErrorStream(true).start();
  	BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
  	String s = null;
	// The script's output is drained here; portOK is then taken from its exit code.
	try {
	while((s = in.readLine()) != null) {
      	p.waitFor();
      	System.out.println(" p.waitFor()"+p.waitFor());
      	if(p.waitFor()==0) 
     		portOK = true;
  	}  
	// This check also covers a script that prints nothing, where the loop body never runs.
	if(p.waitFor()==0)
		portOK = true;
	} finally {
		in.close();
		p.getOutputStream().close();
		// destroy sits in the finally block, so it also runs when reading or waiting throws.
		p.destroy();
	}
  	  return portOK;
 	}
	
public static boolean isSCBPORT() throws Exception {
  	boolean portOK = false;
  	Process p = new ProcessBuilder("/c/utility/branch/script1.sh").redirectErrorStream(true).start();
  	BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
  	String s = null;
  	try {
  	// Same output loop and exit-status test as isBAYPORT, but for script1.sh.
  	while((s = in.readLine()) != null) {
        	p.waitFor();
        	System.out.println(" p.waitFor()"+p.waitFor());
        	if(p.waitFor()==0) 
           	portOK=true;
  	}  
  	if(p.waitFor()==0)
  		portOK=true;
  	} finally {
  		in.close();
  		p.getOutputStream().close();
  		p.destroy();
  	}
  	  return portOK;
 	}
	
 public static boolean openSCB() throws Exception {
  	boolean portOK = false;
  	Process p = new ProcessBuilder("/c/utility/branch/scriptOpen.sh").redirectErrorStream(true).start();
  	BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
  	String s = null;
  	try {
  	while((s = in.readLine()) != null) {
        	p.waitFor();
        	System.out.println(" openSCB p.waitFor()"+p.waitFor());
        	if(p.waitFor()==0) 
		portOK=true;
  	}  
  	if(p.waitFor()==0)
  		portOK=true;
  	} finally {
  		in.close();
  		p.getOutputStream().close();
  		p.destroy();
  	}
  	  return portOK;
 	} 
	
	
      public static void main(String[] args) throws Exception
      {
          int i = 0;
	  new CheckPORT();
          boolean portOk=true;
	  	// args[0] must be present; with no arguments this access throws
	  	// ArrayIndexOutOfBoundsException.
	  	if(args[0].equals("0")) {
		   portOk= isBAYPORT();
			System.out.println("-->>: BAY is OK "+portOk); 
		}else {
		   portOk= isSCBPORT();
		   System.out.println("-->>: SCB is OK "+portOk);
		   	// openSCB runs only when the SCB check fails, and its result replaces portOk.
		   	if(portOk==false)
				portOk=openSCB();
		}
		System.out.println("=> portOk : "+portOk);
      }	
}
