/*
 * Creates an empty per-consultant file named consult.<code> in the message class-path directory
 * and sets it to mode 775, using the external touch and chmod commands. The array form of runThis
 * waits for each command and throws on a non-zero exit, so a failed touch stops the chmod.
 * createMessage prints any such error instead of throwing it.
 */
package utility.underwrite;

import java.io.File;

import manit.M;

public class MessageSh 
{

	static final long serialVersionUID = 25550720001L;
	
	public static void createMessage(String consultantCode)
	{
		try
		{	
			// Refusing codes that contain a separator keeps the file name inside the message
			// directory; a null code throws here and is printed.
			if(consultantCode.indexOf('/') >= 0 || consultantCode.indexOf(File.separatorChar) >= 0)
			{
				throw new Exception("invalid consultant code : "+consultantCode);
			}
			String shName = M.classPath("message")+"consult."+consultantCode;
			// Creates the file, then sets mode 775, so other users cannot write it. Errors are only printed.
			runThis(new String[]{"touch", shName});
			runThis(new String[]{"chmod", "775", shName});
		}
		catch(Exception e)
		{
			System.out.println("Error in CreateMessage= "+e.getMessage());
		}
	}
	
	/**
	 * Starts the single-string command and returns at once, without waiting or reading its output.
	 */
	public static void runThis(String comm) throws Exception
	{
		Runtime.getRuntime().exec(comm);
	}

	private static void runThis(String[] comm) throws Exception
	{
		Process p = Runtime.getRuntime().exec(comm);
		try
		{
			int rc = p.waitFor();
			if(rc != 0)
			{
				throw new Exception(comm[0]+" exited with code "+rc);
			}
		}
		finally
		{
			// All three streams of the child are closed whether or not the command succeeded.
			p.getInputStream().close();
			p.getErrorStream().close();
			p.getOutputStream().close();
		}
	}
}
