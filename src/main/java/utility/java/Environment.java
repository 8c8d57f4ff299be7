/*
 * Finds this machine's host name. If the path separator is a semicolon, it returns the
 * COMPUTERNAME environment variable as is, which may be null. Otherwise it tries HOSTNAME, and if
 * that is missing or blank it runs the hostname command through /bin/sh and joins its output.
 */
package utility.java;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Environment {

	public static String getComputerName() throws Exception {
		
		String computerName = null;
		
		if (System.getProperty("path.separator").equals(";")) {
			computerName = System.getenv("COMPUTERNAME");
			return computerName;
		}
		computerName = System.getenv("HOSTNAME");
		if (computerName != null)
			computerName = computerName.trim();
		if (computerName != null && !computerName.equals(""))
			return computerName;
		
		String[] unixCommand = {"/bin/sh", "-c", "hostname"};
		Process p = null;
		try {
			p = Runtime.getRuntime().exec(unixCommand);
			// Waits for the command to end so the exit code can be checked, and a nonzero code
			// throws.
			p.waitFor();
			int exitValue = p.exitValue();
			StringBuffer sb = new StringBuffer();
			String line = "";
			if (exitValue != 0) {
				throw new Exception("Error exitvalue=" + exitValue + " executing hostname command, machine name not found.");
			}
			BufferedReader br = null;
			try {
				br = new BufferedReader((new InputStreamReader(p.getInputStream())));
				while ((line = br.readLine()) != null) {
					// Lines are joined without separators and then trimmed.
					sb.append(line);
				}
				computerName = sb.toString().trim();
				br.close();
				return computerName;
			} catch (Exception e) {
				throw new Exception("Unable to read result of hostname command, machine name not found.");	
			}
		} catch (Exception ex) {
			System.out.println("Exception is of type: " + ex.getClass().getName());
			System.out.println(ex.getMessage());
			// Every failure, including the two thrown above, is wrapped again here with its type
			// and message.
			throw new Exception("Exception is of type :" + ex.getClass().getName() + "\n" + ex.getMessage() + "\nUnable to start a process to read the hostname on the computer.");
		}
	}

	public static void main(String[] args) throws Exception {
		System.out.println("Computer name detected is " + getComputerName());
	}
}
