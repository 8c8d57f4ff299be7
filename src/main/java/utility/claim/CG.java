package utility.claim;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JComponent;

import manit.Msg;

/**
 * Screen helpers of the claim dialogs: colours, enabling inputs and the "invalid" message.
 */
public class CG {
	public static Color darkBlueColor = new Color(26, 26, 198);
	public static Color whiteColor = Color.white;

	public static void initScreen(Container screen, boolean enable, boolean resetValue) {
		CM.initScreen(screen, enable, resetValue);
	}

	public static void setEnableObject(JComponent comp, boolean enable, boolean resetValue) {
		CM.setEnableObject(comp, enable, resetValue);
	}

	public static void setEnableObject(JComponent[] comp, boolean enable, boolean resetValue) {
		for (int i = 0; i < comp.length; i++)
			CM.setEnableObject(comp[i], enable, resetValue);
	}

	/**
	 * Tells the user that the value of the field with this label is not valid.
	 */
	public static void showMessageInvalid(String label) {
		Msg.msg(null, label + " " + Message.InvalidData, 102, 0);
	}
}
