/*
 * Declares a contract for writing status text, with enable and disable calls.
 */
package utility.java;

public interface IStatusWriter
  {
    public void writeStatus( String _newStatus ) throws Exception;
    public void enableCaller();
    public void disableCaller();
  }
