/*
 * Turns a byte buffer into text by replacing each byte with the code string stored for its
 * unsigned value, and hands out a reverse table so the text can be mapped back. The constructor or
 * the setters fill four shared fields: the per-byte code table, the data buffer, how many of its
 * bytes to use, and the reverse map. Every encode overload walks the first bufferLength bytes the
 * same way and differs only in where the text goes: a byte stream, a Writer, one String, tagged
 * chunks on a stream, or an array of chunks. getEncodingParameters reads only the reverse map.
 */
package utility.encoding;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/** Class representing a file that has been encoded using Huffman encoding. It
 * contains the fields needed to perform a decoding.
 */

public class HuffmanEncodedObject implements EncodedObject
{
  /**
   * Indexed by unsigned byte value, so it needs an entry at every index from 0 to 255 that occurs
   * in the data.
   */
  String[] codes = null;
  byte[] dataBuffer = null;
  HashMap inverseMap = null;
  /**
   * Only the first bufferLength bytes of dataBuffer are encoded, so 0 gives empty output whatever
   * the buffer holds.
   */
  int bufferLength = 0;

  public HuffmanEncodedObject ( int bufferLength, byte[] dataBuffer,
      String[] codes, HashMap inverseMap)
  {
    this.bufferLength = bufferLength;
    this.dataBuffer = dataBuffer;
    this.codes = codes;
    this.inverseMap = inverseMap;
  }



  // ===== GET/SET Methods ======

  public String[] getCodes()
  {
    return codes;
  }

  /**
   * Each setter returns the value it just stored, so a call can be used inline.
   */
  public String[] setCodes(String[] x )
  {
    codes = x;
    return x;
  }

  public HashMap getInverseMap()
  {
    return inverseMap;
  }

  public HashMap setInverseMap( HashMap x )
  {
    inverseMap = x;
    return x;
  }

  public int getBufferLength()
  {
    return bufferLength;
  }

  public int setBufferLength( int x )
  {
    bufferLength = x;
    return x;
  }

  public byte[] getDataBuffer()
  {
    return dataBuffer;
  }

  public byte[] setDataBuffer( byte[] buff )
  {
    this.dataBuffer = buff;
    return buff;
  }


  // ===== encoding output methods =====

  /*
   * Method that outputs the Huffman encoding into the provided output stream.
   */

  public void encode( OutputStream os)
  {
    // With the table or the data missing, nothing is written and no exception reaches the caller.
    if ( codes == null || dataBuffer == null)
    {
      return;
    }

    try
    { 
      BufferedOutputStream bos = new BufferedOutputStream(os);
      StringBuffer sb = new StringBuffer(2048);

      for ( int loop = 0; loop < bufferLength; ++loop)
      {
        // The & 0x00FF turns a signed byte into 0 to 255, so byte -1 becomes index 255 instead of
        // a negative index.
        sb.append( codes[ (dataBuffer[loop] & 0x00FF) ]);
        // The size test runs after a whole code is appended, so a written batch holds more than
        // 2048 characters and can run past that by up to one code's length; getBytes uses the
        // platform default charset.
        if ( sb.length() > 2048)
        {
          bos.write( sb.toString().getBytes());
          bos.flush();
          sb = new StringBuffer(2048);
        }
      }

      // Writes what is left after the last full batch; with bufferLength 0 nothing is written at
      // all.
      if ( sb.length() > 0)
      {
        bos.write( sb.toString().getBytes());
        bos.flush();
      }
    } catch ( Exception exc)
      {
        // Errors are printed and swallowed, so bytes already written stay on the stream and the
        // caller is not told.
        System.err.println( "Error attemptint to output encoding to stream: " + exc);
        exc.printStackTrace();
      }

  }  // End of "encode" method.


  // ----------------------------------------------------------------------

  public void encode( Writer w)
  {

    if ( codes == null || dataBuffer == null)
    {
      return;
    }

    try
    { 
      StringBuffer sb = new StringBuffer(2048);

      for ( int loop = 0; loop < bufferLength; ++loop)
      {
        // Same per-byte lookup as the stream version, but the Writer takes the characters directly
        // with no byte conversion.
        sb.append( codes[ (dataBuffer[loop] & 0x00FF) ]);
        if ( sb.length() > 2048)
        {
          w.write( sb.toString());
          w.flush();
          sb = new StringBuffer(2048);
        }
      }

      if ( sb.length() > 0)
      {
        w.write( sb.toString());
        w.flush();
      }
    } catch ( Exception exc)
      {
        System.err.println( "Error attemptint to output encoding to writer: " + exc);
        exc.printStackTrace();
      }
  }

  // ----------------------------------------------------------------------



  /*
   * Method that outputs the Huffman encoding into the String object that is
   * returned.
   */
  public String encode()
  {

    // Null is returned both here and on error below, so a null result does not tell missing fields
    // from a failure; empty data gives an empty string.
    if ( codes == null || dataBuffer == null)
    {
      return null;
    }

    try
    { 
      StringBuffer sb = new StringBuffer(2048);

      for ( int loop = 0; loop < bufferLength; ++loop)
      {
        sb.append( codes[ (dataBuffer[loop] & 0x00FF) ]);
      }

      // Return the Huffman encoded string.
      return sb.toString();

    } catch ( Exception exc)
      {
        System.err.println( "Error attemptint to output encoding to string: " + exc);
        exc.printStackTrace();
      }

    return null;
  }


  /*
   * Method that outputs the Huffman encoding into the provided output stream.
   */

  public void encode( int chunkSize, String startTag, String endTag, OutputStream os)
  {
    if ( codes == null || dataBuffer == null)
    {
      return;
    }

    try
    { 
      BufferedOutputStream bos = new BufferedOutputStream(os);
      StringBuffer sb = new StringBuffer(chunkSize);

      for ( int loop = 0; loop < bufferLength; ++loop)
      {
        sb.append( codes[ (dataBuffer[loop] & 0x00FF) ]);
        // Every chunk except the last holds at least chunkSize characters. Example: chunkSize 4,
        // byte A coded "101", byte B coded "11", data A B A: after A the buffer has 3 characters,
        // after B "10111" has 5, which is at least 4, so it is emitted; the final A leaves "101",
        // emitted by the block after the loop.
        if ( sb.length() >= chunkSize)
        {
          // Each chunk, including a short last one, is wrapped in startTag and endTag, and the
          // three parts are written and flushed separately.
          bos.write( startTag.getBytes());
          bos.flush();
          bos.write( sb.toString().getBytes());
          bos.flush();
          bos.write( endTag.getBytes());
          bos.flush();
          sb = new StringBuffer(chunkSize);
        }
      }

      if ( sb.length() > 0)
      {
        bos.write( startTag.getBytes());
        bos.flush();
        bos.write( sb.toString().getBytes());
        bos.flush();
        bos.write( endTag.getBytes());
        bos.flush();
      }
    } catch ( Exception exc)
      {
        System.err.println( "Error attemptint to output encoding to stream: " + exc);
        exc.printStackTrace();
      }

  }  // End of "encode" method.


 /*
  * Encodes data as strings of size chunkSize.  Returns array of 
  * encoded strings.
  */

  public String[] encode( int chunkSize)
  {

    if ( codes == null || dataBuffer == null)
    {
      return null;
    }

    try
    {
      StringBuffer sb = new StringBuffer(chunkSize);
      Vector v = new Vector();

      for ( int loop = 0; loop < bufferLength; ++loop)
      {
        sb.append( codes[ (dataBuffer[loop] & 0x00FF) ]);
        if ( sb.length() >= chunkSize)
        {
          // Chunks are collected in a Vector and then copied into a String array; empty data gives
          // a zero-length array.
          String s = new String(sb.toString());
          v.add(s);
          sb = new StringBuffer(chunkSize);
        }
      }

      if ( sb.length() > 0)
      {
        String s = new String(sb.toString());
        v.add(s);
      }

      String[] outputArray = new String[ v.size()];
      for ( int loop = 0; loop < v.size(); ++loop)
      {
        outputArray[loop] = (String) v.get(loop);
      }

      return outputArray;


    } catch ( Exception exc)
      {
        System.err.println( "Error attemptint to output encoding to stream: " + exc);
        exc.printStackTrace();
      }

    return null;
  }


  /*
   * Method that returns the encoding parameters (key-code mapping needed for the
   * decoding.
   */

  public String[] getEncodingParameters()
  {
    // Each entry is the key, a "*", then the value, in HashMap iteration order, which is not
    // fixed; keys and values must be Strings for the casts below.
    Set hashMapSet = inverseMap.keySet();
    Iterator i = hashMapSet.iterator();
    String[] outputArray = new String[ hashMapSet.size()];

    int loop = 0;

    while ( i.hasNext() )
    {
      String key = (String) i.next();
      String value = (String) inverseMap.get(key);
      outputArray[loop++] = new String( key + "*" + value);
    }

    return outputArray;
  }


}
