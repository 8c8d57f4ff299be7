package underwrite.postunderwrite;

/**
 * Confirming the earlier decision under the chosen confirmation, the story as remark.
 */
public class ConfirmResult extends PostDialog {
	public ConfirmResult(PostUnderwrting desk, String confirmType, String story, boolean revise) {
		super(desk, "");
		process(confirmType);
		remark = story;
		open(revise ? REVISE : PROPOSE);
	}
}
