package utility.database;

import java.awt.Font;

/**
 * The common message interface.
 */

public interface MsInterface {

	/**
	 * Interface fields are implicitly public, static and final, so this is a shared constant that
	 * every implementing class inherits. Java serialization only honours a serialVersionUID
	 * declared in the serialized class itself.
	 */
	long serialVersionUID = 255102220001L;

	/**
	* Display an error message dialog.
	* @param message	-	the error message.
	*/
	void error(String message);

	/**
	* Get the font style.
	* @return	a <code>Font</code> object containing the font style.
	*/
	Font getFont();

	/**
	* Display a message dialog with buttons and icon.
	* @param message	-	the message text.
	* @param buttons	-	the button set to show.
	* @param iconType	-	the icon to show.
	* @return	an integer value indicating which button was clicked.
	*/
	int dialog(String message, int buttons, int iconType);

	/**
	* Convert <code>byte</code> to <code>unicode</code> string.
	* @param arr - <code>byte[]</code> array of bytes.
	* @param offset - the starting offset.
	* @param len - the number of bytes to convert.
	* @return the converted <code>unicode</code> string.
	*/
	String btou(byte[] arr, int offset, int len);

	/**
	* Convert <code>unicode</code> string to <code>byte</code> array.
	* @param in - the <code>unicode</code> string to convert.
	* @param arr - the destination array.
	* @param offset - the starting offset.
	* @param len - the number of bytes to convert.
	*/
	void utob(String in, byte[] arr, int offset, int len);

}
