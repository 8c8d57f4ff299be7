package utility.java;

import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * This class contains utility methods for string manipulation.
 */
public class StringUtil
  {
    public static final char SPACE = 0x20;
    public static final char TAB   = 0x09;
    public static final char NL    = 0x0a;
    public static final char CR    = 0x0d;

    /**
     * This method replaces the first instance of one string with another string
     * in a template.
     * @param template the template to perform the replacement in
     * @param olds the old string to search for
     * @param news the new string to replace the old string with
     */
    public static String replace( String template, String olds, String news )
      {
        // If any argument is null, template is returned unchanged, which may itself be null.
        if( olds == null ) return template;
        if( news == null ) return template;
        if( template == null ) return template;

        int oldlen = olds.length();

        StringBuffer source = new StringBuffer( template );
        StringBuffer dest = new StringBuffer();

        // Only the first occurrence is replaced. Example: replace("a-b-c", "-", "+") gives
        // "a+b-c".
        int repx = template.indexOf( olds );
        if( repx == -1 )
          return template;

        for( int i = 0; i < repx; i++ )
          dest.append( source.charAt( i ) );

        dest.append( news );

        int restartx = repx + oldlen;
        for( int i = restartx; i < template.length(); i++ )
          dest.append( source.charAt( i ) );

        return dest.toString();
      }//replace(...)

    /**
     * This is a String.replaceAll() method replacement.
     * @param String src   - the original string to perform the replacement on
     * @param String oldpat - the old pattern inside of the string to search and replace
     * @param String newpat - the new pattern inside of the string to use as 
     * replacements for the old pattern
     */
    public static String replaceAll( String src, String oldpat, String newpat )
      {
        // oldpat is matched literally, not as a regular expression: "a.b.c" with "." and "+" gives
        // "a+b+c". oldpat must not be empty, because an empty match at 0 would never shorten
        // template.
        String template = new String( src );
        int oldlen = oldpat.length();
        StringBuffer dest = new StringBuffer();

        while( true )
          {
            StringBuffer source = new StringBuffer( template );

            int repx = template.indexOf( oldpat );
            if( repx == -1 ) 
              {
                // With no match at all, the input text is returned as is.
                if( dest.length() == 0 )
                  return template;
                else
                  return dest.append( template ).toString();
              }//if

            for( int i = 0; i < repx; i++ )
              dest.append( source.charAt( i ) );

            dest.append( newpat );

            // The search resumes after the replaced text, so the new text is never rescanned.
            // Replacing "'" with "'\''" therefore ends.
            template = template.substring( repx + oldlen );
          }//while - perform the replacement on the entire string
      }//replaceAll(...)

    public static boolean isFormatChar( char testc )
      {
        if( testc == '\r'
            || testc == '\n'
            || testc == '\f' )
          return true;
        else
          return false;
      }//isFormatChar(...) 

    public static boolean allNumeric( String testString )
      {
        char testc;
        boolean numeric = true;
        if( testString == null )
          return false;

        for( int i = 0; i < testString.length(); i++ ) 
          {
            testc = testString.charAt( i );
            // 48 through 57 are the codes for '0' through '9'. An empty string returns true.
            if( testc < 48 || testc > 57 ) {
              numeric = false;
              break;
            } //Not numeric here
          } //for each character
        return numeric;
      }//allNumeric(...) 

    public static boolean isVisibleLowerAsciiChar( char testc )
      {
        // Accepts codes 0x20 through 0x7F inclusive.
        if( testc >= 0x20 && testc < 0x80 )
          return true;
        else
          return false;
      }//isVisibleLowerAsciiChar(...) 

    public static boolean isDigit( char testc )
      {
        if( testc >= '0' && testc <= '9' )
          return true;
        else
          return false;
      }//isDigit(...) 

    public static boolean isWhitespace( char testc )
      {
        // Every code at or below space counts, including NUL and all control characters.
        if( testc <= 0x20 )
          return true;
        else
          return false;
      }//isWhitespace(...) 

    public static boolean isPrintableWhitespace( char testc )
      {
        if( testc == ' ' 
            || StringUtil.isFormatChar( testc ) )
          return true;
        else
          return false;
      }//isPrintableWhitespace(...) 

    public static boolean isLowerCase( char testc )
      {
        if( testc >= 'a' && testc <= 'z' )
          return true;
        else
          return false;
      }//isLowerCase(...)

    /**
     * Splits on characters 0 through 32 and keeps double-quoted text as one argument without its
     * quotes. Example: copy "my file" out gives copy, my file and out. Null or empty input returns
     * null; input of only whitespace gives an empty array.
     */
    public static String[] convertStringToArgs( String commandLine )
      {
        if( commandLine == null )
          return null;
        if( commandLine.length() == 0 )
          return null;

        StringReader sr = new StringReader( commandLine );
        ArrayList argList = new ArrayList();

        StreamTokenizer strok = new StreamTokenizer( sr );
        // resetSyntax removes the default number parsing and the '/' comment character, so "1.5"
        // and paths come back unchanged as words.
        strok.resetSyntax();
        strok.wordChars( 0, 255 );
        strok.whitespaceChars(0, ' ');
        strok.quoteChar( '"' );

        try 
          {
            while( strok.nextToken() != StreamTokenizer.TT_EOF )
              argList.add( strok.sval );
          }//try
        catch( Exception ex )
          {
            ex.printStackTrace();
            return null;
          }

        String [] args = new String[argList.size()];
        for( int i = 0; i < argList.size(); i++ )
          args[i] = (String)argList.get( i );

        return args;
      } //convertStringToArgs( String commandLine )

    /**
     * The function will trim the whitespace from the start and end of 
     * the input string.  This function will also correctly handle the case when the
     * input string is null and not generate an NPE.
     * The result however is not guaranteed to be a new object i.e. identity.
     * @param src - the String to trim input string
     * @return String - the trimmed string
     */
    public static String trim( String src )
      {
        // A null input gives an empty string rather than null.
        if( src == null )
          return new String();

        return src.trim();
      }//trim(...)

    /**
     * This method will strip out all dash characters from a string.
     * @param srcString - the source string to strip from
     * @return String - a new string copied from the original string with all of
     * the dashes stripped
     */
    public static String removeDashes( String srcString )
      {
        if( srcString == null )
          return null;

        if( srcString.equals( "" ) )
          return new String();

        StringBuffer buffer = new StringBuffer();
        for( int i = 0; i < srcString.length(); i ++ )
          {
            if( srcString.charAt( i ) != '-' )
              buffer.append( srcString.charAt( i ) );
          }//for- each character in the string

        return buffer.toString();
      }//removeDashes(...)

    /**
     * This function will check a string for control characters other than
     * tab, newline and carriage return and will swap them out for spaces.
     * @param srcString the raw message string to be "cleaned"
     * @return the input string after useless characters have been changed to
     * spaces.
     **/
    public static String selectiveClean( String srcString )
      {
        if( srcString == null )
          return null;

        StringBuffer sb = new StringBuffer();
        char c;
        for( int i = 0; i < srcString.length(); i++ )
          {
            c = srcString.charAt( i );
            // Control codes below 0x20 other than CR, LF and TAB become spaces. The length never
            // changes, and codes from 0x20 up are kept.
            if( c >= 0 && c < 0x20 )
              {
                if( c != 0x0d 
                    && c != 0x0a 
                    && c != 0x09 )
                  sb.append( ' ' );
                else
                  sb.append( c );
              }
            else
              {
                sb.append( c );
              }
          }//for- each character.

        return sb.toString();
      }
  }//end class
