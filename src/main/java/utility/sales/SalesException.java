package utility.sales;

/**
 * Checked failure that searchSonStructFileName, searchStruct and getTotalDirectStrid turn into
 * empty results.
 */
public class SalesException extends java.lang.Exception  {

    /**
     * Constructs an <code>SalesException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public SalesException (String msg)  {
        super (msg);
    }
}
