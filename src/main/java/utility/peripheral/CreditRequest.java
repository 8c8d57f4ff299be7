/*
 * Base for request messages. Each instance gets its own STX, ETX and LEN arrays, and a helper
 * encodes one tagged field.
 */
package utility.peripheral;

public abstract class CreditRequest{
    public static char CREDIT = '1';
    public static char ORDER_FORM ='2';
    public byte[] LEN ;
    public byte[] STX ;
    public byte[] ETX ;
    public boolean waitForInput = false;
    public CreditRequest(){
        STX = new byte[]{2};
        ETX = new byte[]{3};
        LEN = new byte[]{(byte)0,(byte)65};
    }
    
    public byte[] getSTX(){
	return STX;
    }

    public byte[] getETX(){
	return ETX;
    }

    public byte[] getLEN(){
	return LEN;
    }

    public String getTransportHeader(){
	// length of data (4), remaining length of data (4)
	return "60" + "0000" + "0000";
    }
    public abstract boolean isWaitForInput();
    public abstract String getPresentationHeader();
    public abstract String[] getDataField();
    /**
     * Returns null for a null value. Otherwise it returns the tag, "0", the length as one char,
     * the unpadded value and 0x1C, without checking the length against the value.
     */
    protected String getDataField(String tag, int length, String value) {
	//not exists
	if(value == null)
	    return null;

	String dataField = "";

	// FT-TAG
	dataField += tag + "0";

	// byte length of data
	dataField += (char) length;

	// Data content
	dataField += value;

	// Message Separator
	dataField += (char) 0x1C;

	return dataField;
    }
}
