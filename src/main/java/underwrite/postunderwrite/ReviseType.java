package underwrite.postunderwrite;

import manit.M;

/**
 * Choosing which decision a manager revises: the decisions of the user menu's decision
 * row, in its order (1 voidable ... 11 passed problem).
 */
public class ReviseType extends PostDialog {
	public ReviseType(PostUnderwrting desk) {
		super(desk, M.stou("แก้ไขการสรุปผล"));
		String ids[] = new String[11], labels[] = new String[11];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = M.itoc(i + 1);
			labels[i] = desk.itemS[7][i];
		}
		choices(ids, labels);
		open(CHOOSE);
	}

	public int getReviseType() {
		return choice.length() == 0 ? 0 : Integer.parseInt(choice);
	}
}
