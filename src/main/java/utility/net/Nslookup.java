package utility.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Nslookup
 {
  // nslookup is run directly, without a shell, so the argument is passed as is.
  private static final String[] unixCommandTemplate = {"nslookup",""};
  private static final String[] dosCommandTemplate = {"nslookup",""};
  
  /**
   * Returns {host, address} parsed from nslookup output. Throws on null or blank input, a non-zero
   * exit, or output without "Name:".
   */
  public static String[] nslookup(String ipOrHost) throws Exception
   {
    if(ipOrHost == null) throw new Exception("IP or host argument is null.");
    
    ipOrHost = ipOrHost.trim();
    if(ipOrHost.equals("")) throw new Exception("IP or host argument is blank.");
    
    String[] command = null;
    
    String[] result = new String[2];
    
    // ":" is the path separator on Unix-like systems and ";" on Windows. Both templates hold the
    // same command.
    if(System.getProperty("path.separator").equals(":"))
     {
      command = unixCommandTemplate;
     }
    else
     {
      command = dosCommandTemplate;
     }
    // Writes the argument into a copy of the chosen static template, so each call has its own
    // array.
    command = command.clone();
    command[1] = ipOrHost;
    
    Process p = null;
    try
     {
      p = Runtime.getRuntime().exec(command);
      p.waitFor();
      
      // Check to see if we were successful.
      int exitValue = p.exitValue();
      if(exitValue != 0) throw new Exception("Unable to execute nslookup.");
      
      StringBuffer sb = new StringBuffer();
      String line = "";
      BufferedReader br = null;
      
      // Get the text output of the command.
      br = new BufferedReader(new InputStreamReader(p.getInputStream()));
      // readLine strips line breaks, so a newline is appended after each line.
      while((line = br.readLine()) != null)
       {
        sb.append(line).append('\n');
       }
      br.close();
      
      String response = sb.toString();
      
      // The limit of 2 splits at the first "Name:" only. The server section before it is
      // discarded.
      String[] firstsplit = response.split("Name:",2);
      if(firstsplit.length != 2) throw new Exception("Unable to parse host and hostip out of nslookup result.");
      
      String[] secondsplit = firstsplit[1].split("Address:");
      String host = secondsplit[0].trim();
      String hostip = secondsplit[1].trim().split("\n")[0].trim();
      
      result[0] = host;
      result[1] = hostip;
     }
    catch(Exception ex)
     {
      throw ex;
     }
    finally
     {
      if(p != null)
       {
        p.getInputStream().close();
        p.getErrorStream().close();
        p.getOutputStream().close();
       }
     }
    
    return result;
   }
  
  public static void main(String[] args) throws Exception
   {
    if(args.length < 1)
     {
      System.err.println("java Nslookup [ip or host]");
      System.exit(1);
     }
    String[] result = nslookup(args[0]);
    System.out.println(result[0] + ", " + result[1]);
   }
 }
