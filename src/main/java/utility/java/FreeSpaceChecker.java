package utility.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.StringTokenizer;

/**
 * Reports free space on one volume by running df or dir through a shell and parsing its text
 * output. All state is static and is filled in once, by the first getInstance call.
 */
public class FreeSpaceChecker
  {
    /**
     * df -k prints sizes in 1024-byte blocks. The grep drops the header line, which holds "Mounted
     * on", so only data rows reach the parser.
     */
    private static final String [] unixCommandTemplate = 
      { "/bin/sh", "-c", "df -k '%VOLUMEPATH%' | grep -v \"Mounted on\"" };

    /**
     * find keeps only the summary line of the dir listing, the one that holds "bytes free".
     */
    private static final String [] dosCommandTemplate = 
      { "cmd.exe", "/C", "dir \"%DIR%\" | find \"bytes free\"" };

    /**
     * Display units step by 1000, while unixParseResult converts kilobytes to bytes with 1024.
     */
    private static final float DIVISOR = 1000f;

    private static String [] execCommand = null;

    private static FreeSpaceChecker instance = null;

    private static String pathsep = null;

    private static String volume = null;

    private FreeSpaceChecker() 
      {
      }//ctor

    /**
     * Only the first call's volume is used; later calls return the same instance and ignore their
     * argument. The method is synchronized so two first calls cannot both build the command.
     */
    public synchronized static FreeSpaceChecker getInstance( String _volume )
      {
        if( instance == null )
          {
            instance = new FreeSpaceChecker();

            // Do we run a Unix command or a Microsoft Dos command?
            pathsep = System.getProperty( "path.separator" );
            // path.separator is ":" on Unix-like systems and ";" on Windows, so it picks both the
            // command and, later, the parser.
            if( ":".equals( pathsep ) )
              {
                execCommand = unixCommandTemplate;
                // Escape single quotes so the path stays one quoted shell word
                String quotedVolume = ( _volume == null ) ? null
                  : StringUtil.replaceAll( _volume, "'", "'\\''" );
                // Example: a path it's becomes it'\''s, which closes the quote, adds a
                // backslash-escaped quote and reopens it. A null volume leaves %VOLUMEPATH% in
                // place, because replace returns the template when news is null.
                execCommand[2] = 
                  StringUtil.replace( execCommand[2], "%VOLUMEPATH%", 
                                      quotedVolume );
              }//if it is a Unix based machine
            else
              {
                execCommand = dosCommandTemplate;
                // new File throws NullPointerException for a null path, so on this branch _volume
                // must not be null.
                File f = new File( _volume );
                // A missing path is only reported; the command is still built and run.
                if( ! f.exists() )
                  System.err.println
                    ( "This AIN'T working: " + f );
                // Example: C:\My Data becomes C:/My Data.
                String path = escapeUglyChars( f.getAbsolutePath() );
                execCommand[2] = 
                  StringUtil.replace( execCommand[2], "%DIR%", path );
              }//else this is a Dos based machine
          }//if there is no pre existing instance
        return instance;
      }//getInstance(...)

    public static String [] getExecCommand()
      {
        return execCommand;
      }//getExecCommand(...)

    /**
     * Returns the free space in bytes and throws when the command exits with a nonzero value.
     * getInstance must have been called first so that execCommand is set.
     */
    public synchronized static float runCommand() throws Exception
      {
        Process p = null;
        try
          {
            //Execute command
            p = Runtime.getRuntime().exec( execCommand );
            // The exit value is only available after waitFor returns; the output streams are read
            // after that.
            p.waitFor();
            int exitValue = p.exitValue();
            BufferedReader br = null;

            if( exitValue != 0 )
              {
                // Problem executing
                String line = null;
                try
                  {
                    br = new BufferedReader
                      ( new InputStreamReader( p.getErrorStream() ) );
                    // The command's error output is echoed to standard out before the exception is
                    // raised.
                    while( (line = br.readLine()) != null )
                      System.out.println( line );
                  }//try
                catch( Exception x )
                  {
                    x.printStackTrace();
                  }//catch
                System.err.println( "ERROR executing, exit value=" + exitValue );
                if( br != null )
                  br.close();
                p.destroy();
                throw new Exception
                  ( "Exec returned " + exitValue 
                    + ", Unable to get free space available." );
              }//if there was an error  executing
            if( br != null )
              br.close();

            // Uses the same separator test as getInstance, so the parser always matches the
            // command that was run.
            if( ":".equals( pathsep ) )
              return unixParseResult( p );
            else   // This is a Microsoft Dos based machine
              return dosParseResult( p );
          }//try
        catch( Exception ex )
          {
            // The stack trace is printed here and the exception still reaches the caller.
            ex.printStackTrace();
            throw ex;
          }//catch
      }//runCommand(...)

    /**
     * Reads up to the first output line that contains volume and takes its fourth space-separated
     * field as kilobytes. Example: "/dev/sda1 1000 400 600 40% /" gives 600 * 1024 = 614400 bytes.
     */
    private static float unixParseResult( Process p ) throws Exception
      {
        BufferedReader br = null;
        // Get the output from the process stream and parse it
        String line = null;
        try
          {
            br = new BufferedReader( new InputStreamReader( p.getInputStream() ));
            // Read errors are ignored. If no line matches, line ends up null and the tokenizer
            // below throws, so runCommand fails.
            while( ((line = br.readLine()) != null) 
                   && (line.indexOf(volume) <= -1) ){;}
          }//try 
        catch( Exception e ) 
          {
          }//catch

        if( br != null )
          {
            try
              {
                br.close();
              }//try 
            catch( Exception e ) 
              {
              }//catch
          }//if

        StringTokenizer stok = new StringTokenizer( line, " " );
        int numToks = stok.countTokens();
        String kiloResult = null;

        int tokenCount = -1;
        for( tokenCount = 0; tokenCount < numToks; tokenCount++ )
          {
            String token = stok.nextToken();
            // Fields are counted from zero: filesystem, 1K-blocks, used, available.
            if( tokenCount == 3 )
              {// This is the token containing available number of kilobytes
                kiloResult = new String( token );
              }//if this token is the one we need
          }//for- each token
        // Translate kilobytes to bytes
        float res = (new Float( kiloResult )).floatValue() * 1024f;

        return res;
      }//unixParseResult(...)

    /**
     * Takes the third space-separated field of the "bytes free" line. Example: "  2 Dir(s)
     * 1,234,567 bytes free" gives the tokens 2, Dir(s) and 1,234,567, so the result is 1234567.
     * Leading spaces produce no tokens.
     */
    private static float dosParseResult( Process p ) throws Exception
      {
        BufferedReader br = null;
        // Get the output from the process stream and parse it
        String line = null;
        try
          {
            br = new BufferedReader( new InputStreamReader( p.getInputStream() ));
            while( ((line = br.readLine()) != null) 
                   && (line.indexOf("bytes free") <= -1) ){;}
          }//try 
        catch( Exception e ) 
          {
          }//catch

        if( br != null )
          {
            try
              {
                br.close();
              }//try 
            catch( Exception e ) 
              {
              }//catch
          }//if

        StringTokenizer stok = new StringTokenizer( line, " " );
        int numToks = stok.countTokens();
        String commaResult = null;

        for( int tokenCount = 0; tokenCount < numToks; tokenCount++ )
          {
            String token = stok.nextToken();
            if( tokenCount == 2 )
              { // This is the token containing number of bytes
                commaResult = token;
                break;
              }//if we found the result
          }//for each parsable token

        // Let's remove the commas from the value
        StringBuffer textResult = new StringBuffer();
        // The commas must go because Float parsing does not accept grouping separators.
        for( int i = 0; i < commaResult.length(); i++ )
          {
            if( commaResult.charAt( i ) != ',' )
              textResult.append( commaResult.charAt( i ) );
          }//for each character

        // A float holds about 7 significant digits, so byte counts above 16,777,216 may be
        // rounded.
        return (new Float( textResult.toString() )).floatValue();
      }//dosParseResult(...)

    /**
     * Returns the smallest i with fnum < 10^i, which is the digit count of the integer part: 999
     * gives 3 and 1000 gives 4. Zero and negative values give 0. Only NaN or infinity get through
     * all 50 exponents and reach the fallback of 3.
     */
    public static int getNumDigits( float fnum )
      {
        for( int i = 0; i < 50; i++ )
          {
            double compar = Math.pow( 10.0, i );
            if( fnum < compar )
              return i;
          }//for - each exponent
        return 3;
      }//getNumDigits(...)

    public static String getResultAsString( float res )
      {
        int digits = getNumDigits( res );
        // Example: 1500000 has 7 digits, so it is shown as 1500000 / 1000 / 1000 = 1.5 megabytes.
        if( digits < 4 )
          return res + " byte(s)";
        else if( digits >= 4 && digits < 7 )
          return toKiloBytes( res ) + " kilobytes";
        else if( digits >= 7 && digits < 10 )
          return toMegaBytes( res ) + " megabytes";
        else if( digits >= 10 && digits < 13 )
          return toGigaBytes( res ) + " gigabytes";
        else if( digits >= 13 && digits < 16 )
          return toTeraBytes( res ) + " terabytes";
        else if( digits >= 16 && digits < 19 )
          return toPetaBytes( res ) + " petabytes";
        else
          return toExaBytes( res ) + " exabytes";
      }//getResultAsString(...)

    /**
     * Each larger unit below chains one more division by DIVISOR onto the previous one.
     */
    private static float toKiloBytes( float bytes )
      {
        return bytes / DIVISOR;
      }//toKiloBytes(...)

    private static float toMegaBytes( float bytes )
      {
        return toKiloBytes( bytes ) / DIVISOR;
      }//toMegaBytes(...)
    
    private static float toGigaBytes( float bytes )
      {
        return toMegaBytes( bytes ) / DIVISOR;
      }//toGigaBytes(...)

    private static float toTeraBytes( float bytes )
      {
        return toGigaBytes( bytes ) / DIVISOR;
      }//toTeraBytes(...)

    private static float toPetaBytes( float bytes )
      {
        return toTeraBytes( bytes ) / DIVISOR;
      }//toPetaBytes(...)

    private static float toExaBytes( float bytes )
      {
        return toPetaBytes( bytes ) / DIVISOR;
      }//toExaBytes(...)

    /**
     * Replaces every platform separator with '/'. All other
     * characters are copied unchanged.
     */
    private static String escapeUglyChars( String volumePath )
      {
        // Turn path separators into forward slashes
        StringBuffer evBuffer = new StringBuffer();
        for( int i = 0; i < volumePath.length(); i++ )
          {
            if( volumePath.charAt( i ) 
                == File.separatorChar )
              evBuffer.append( '/' );
            else
              evBuffer.append( volumePath.charAt( i ) );
          }//for each character in string

        return evBuffer.toString();
      }//escapeUglyChars(...)

    /**
     * Exactly one path argument is required; any other count prints the usage text and exits with
     * status 0.
     */
    public static void main( String [] args )
      {
        if( args.length != 1 )
          {
            System.out.println( "Usage: java FreeSpaceChecker <volume path>" );
            System.out.println( "    Put <volume path> in double quotes if there are spaces in the path." );
            System.out.println( " e.g.  java FreeSpaceChecker ." );
            System.out.println( "       java FreeSpaceChecker m:" );
            System.out.println( "       java FreeSpaceChecker /itm/nas" );
            System.out.println( "       java FreeSpaceChecker \"/itm/nas/data/patient data/DicomImages\"" );
            System.exit( 0 );
          }//if 

        FreeSpaceChecker fsc = null;
        fsc = getInstance( args[0] );
        try
          {
            // runCommand and getResultAsString are static; the instance only fixes the order of
            // setup.
            float res = fsc.runCommand();
            System.out.println
              ( "The available space free on this disk volume is "
                + fsc.getResultAsString( res ) );
          }
        catch( Exception ex )
          {
            ex.printStackTrace();
          }
      }
  }
