package utility.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * A static class to perform helper operations related to IO.
 */

public class IOUtil
  {
  /**
   * Same lookup as the three-argument form, with tracing turned off.
   */
  public static InputStream resolveResource
    ( Class invokingClass, 
      String fileName )
    {
      return resolveResource( invokingClass, fileName, false );
    }//resolveResource(...)

  /**
   * Tries in order: the path as given on disk, the bare file name on disk, the full name as a
   * class path resource, then the bare name as a resource. Returns null when none is found or
   * anything throws. The caller owns and must close the returned stream.
   */
  public static InputStream resolveResource
    ( Class invokingClass, 
      String fileName,
      boolean tell )
    {
    String caller = invokingClass.getName();
    try
      {
      boolean isDiskFile = true;
      File    goodDiskFile = null;
      // Try the full filename that was given.
      File givenFile = new File( fileName );

      // If the file does not exist, then try the filename
      // without the path.
      String rawName = givenFile.getName();
      if( !givenFile.exists() )
        {
          // A bare name is resolved against the current working directory.
          File nameOnlyFile = new File( rawName );
          if( !nameOnlyFile.exists() )
            {
              isDiskFile = false;
            }
          else
            {
              goodDiskFile = nameOnlyFile;
            }//else use the name-only file
        }//if the given file does not exist
      else
        {
          goodDiskFile = givenFile;
        }//else use the given file.

      if( isDiskFile )
        {
          // Return a file input stream.
          if( tell )
            System.err.println
              ( caller + " found " + goodDiskFile + " on disk." );
          FileInputStream fis = new FileInputStream( goodDiskFile );
          return fis;
        }//if a disk file exists

      // Disk file does not exist.

      // First, try the full file name as a class path resource.
      if( tell )
        System.err.println
          ( caller + " testing " + fileName + " as internal resource..." );
      InputStream insFromFull = invokingClass.getClassLoader().
        getResourceAsStream( fileName );
      if( insFromFull != null )
        {
          if( tell )
            System.err.println
              ( caller + " found internal resource " + fileName );
          return insFromFull;
        }//if we found a resource

      // Full file name not found. Only the raw name of the file
      // will be used and applied to the search.
      if( tell )
        System.err.println
          ( caller + " testing " + rawName + " as internal resource..." );
      InputStream insFromRaw = invokingClass.getClassLoader().
        getResourceAsStream( rawName );
      if( insFromRaw != null )
        {
          if( tell )
            System.err.println
              ( caller + " found internal resource " + rawName );
          return insFromRaw;
        }//if we found a resource

      // Not found
      if( tell )
        System.err.println
          ( caller + " unable to locate " + fileName );
      return null;
      }//try
    catch( Exception ex )
      {
      // Any exception, including a failure to open a file that was found, is printed and turned
      // into a null result.
      System.err.println
        ( "XMLUtil resolveConfigurationFile(): " + ex.getMessage() );
      return null;
      }//catch
    }//resolveResource(...)

  }//end class
