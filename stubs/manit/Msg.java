// Stand-in for the in-house manit framework (not available): message boxes. kind 100 information,
// 101 question, 102 warning, 103 error; buttons 3 asks yes (answer 1) or no (answer 2), any other
// value shows OK (answer 1). With the system property msg.auto set, or without a display, no box
// shows: the message goes to standard error and the answer is the value of msg.auto (1 if empty or
// unset), so tests and batch runs need nobody at the screen.
package manit;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JOptionPane;

public class Msg {
	public static void msg(Window owner, String text) {
		msg(owner, text, 100, 0);
	}

	public static int msg(Window owner, String text, int kind, int buttons) {
		String auto = System.getProperty("msg.auto");
		if (auto != null || GraphicsEnvironment.isHeadless()) {
			System.err.println("Msg " + kind + ": " + text);
			return auto == null || auto.isEmpty() ? 1 : Integer.parseInt(auto);
		}
		int type = kind == 101 ? JOptionPane.QUESTION_MESSAGE : kind == 102 ? JOptionPane.WARNING_MESSAGE
			: kind == 103 ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		String title = owner instanceof java.awt.Frame ? ((java.awt.Frame) owner).getTitle()
			: owner instanceof java.awt.Dialog ? ((java.awt.Dialog) owner).getTitle() : "";
		if (buttons == 3)
			return JOptionPane.showConfirmDialog(owner, text, title, JOptionPane.YES_NO_OPTION, type) == JOptionPane.YES_OPTION ? 1 : 2;
		JOptionPane.showMessageDialog(owner, text, title, type);
		return 1;
	}
}
