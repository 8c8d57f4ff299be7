package utility.cfile;

import java.io.FileOutputStream;
import java.io.PrintStream;

import manit.M;
import manit.Masic;

public class LogFile {
	/**
	 * Database used for the start time when no dbName is given.
	 */
	private static String defaultDB = "commontable";
	
	/**
	 * @param append
	 * @param baseName
	 * @throws Exception
	 * Create Log File
	 * - with append = true/false
	 * - with baseName
	 */
	public static void setLogFile(boolean append, String baseName) throws Exception {
		setLogFile(append,defaultDB,baseName);
	}
	/**
	 * @param baseName
	 * @throws Exception
	 * Create Log File
	 * - without append arguement. (default = false : overwrite file)
	 * - with baseName
	 */
	public static void setLogFile(String baseName) throws Exception {
		setLogFile(false,defaultDB,baseName);
	}
	
	/**
	 * @param dbName dbName for get date and time
	 * @param baseName
	 * @throws Exception
	 * Create Log File *.log, *.err
	 * - without append arguement. (default = false : overwrite file)
	 * - with baseName
	 */
	public static void setLogFile(String dbName, String baseName) throws Exception {
		setLogFile(false,dbName,baseName);
	}
	
	/**
	 * @param append
	 * @param dbName dbName for get date and time
	 * @param baseName
	 * @throws Exception
	 * Create Log File *.log, *.err
	 * - with append = true/false
	 * - with dbName
	 * - with baseName
	 */
	public static void setLogFile(boolean append, String dbName, String baseName) throws Exception {
		// Redirects System.out and System.err of the whole process to baseName.log and
		// baseName.err in the user's folder under /home.
		String logName = "/home/" + M.userName() + "/" + baseName + ".log";
		String errName = "/home/" + M.userName() + "/" + baseName + ".err";
		
		String time = Masic.time(dbName);
		// time is read as yyyyMMddHHmmss, e.g. "20240115093005" gives "15/01/2024" and "09:30:05";
		// anything shorter than 12 characters throws.
		String date = time.substring(6,8) + "/" + time.substring(4,6) + "/" + time.substring(0,4);
		String clock =  time.substring(8,10) + ":" + time.substring(10,12) + ":" + time.substring(12);
		
		// With append false, existing files are truncated.
		FileOutputStream logFile = new FileOutputStream(logName, append);
		System.setOut(new PrintStream( logFile ));
		System.out.println("*==================================");
		System.out.println("* START : " + date + " AT " + clock);
			
		FileOutputStream errFile = new FileOutputStream(errName, append);
		// The error file header ends with CR LF and is written as raw bytes before System.err is
		// switched to the file.
		String crlf = new String(new byte[] {0x0d, 0x0a});
		errFile.write(("*==================================" + crlf).getBytes());
		errFile.write(("* START : " + date + " AT " + clock + crlf).getBytes());
		System.setErr( new PrintStream( errFile ) );
	}
	
	
	//append：append file or not
	public static void setSLogFile(boolean append,String dbName, String baseName) throws Exception {
		
		// Same as setLogFile, but baseName is the whole path without extension rather than a name
		// under the home folder.
		String logName = baseName + ".log";
		String errName = baseName + ".err";
		
		String time = Masic.time(dbName);
		String date = time.substring(6,8) + "/" + time.substring(4,6) + "/" + time.substring(0,4);
		String clock =  time.substring(8,10) + ":" + time.substring(10,12) + ":" + time.substring(12);
		
		FileOutputStream logFile = new FileOutputStream(logName, append);
		System.setOut(new PrintStream( logFile ));
		System.out.println("*==================================");
		System.out.println("* START : " + date + " AT " + clock);
			
		FileOutputStream errFile = new FileOutputStream(errName, append);
		String crlf = new String(new byte[] {0x0d, 0x0a});
		errFile.write(("*==================================" + crlf).getBytes());
		errFile.write(("* START : " + date + " AT " + clock + crlf).getBytes());
		System.setErr( new PrintStream( errFile ) );
	}
}
