package branch;

/**
 * The branch menu's state: a dialog opened from it marks itself active while it is open.
 */
public class BranchMenu {
	private static boolean active = false;

	public static void setActive(boolean flag) {
		active = flag;
	}
}
