// Stand-in for the in-house manit framework (not available): reports a trapped error, with its
// code, on standard error and in an error box (see Msg).
package manit;

public class ErrorBox {
	public static void trap(int code, String message) {
		System.err.println("ErrorBox " + code + ": " + message);
		Msg.msg(null, "Error " + code + ": " + message, 103, 0);
	}
}
