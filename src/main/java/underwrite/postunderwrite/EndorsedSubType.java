package underwrite.postunderwrite;

import manit.M;

/**
 * Choosing the kind of contract change and the request date.
 */
public class EndorsedSubType extends PostDialog {
	public EndorsedSubType(PostUnderwrting desk) {
		super(desk, M.stou("สลักหลังกรมธรรม์"));
		String ids[] = new String[Endorsement.SUBTYPES.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = M.itoc(i + 1);
		choices(ids, Endorsement.SUBTYPES);
		askDate = true;
		open(CHOOSE);
	}

	/** 1 for the first kind offered */
	public int getEndorsedSubType() {
		return choice.length() == 0 ? 0 : Integer.parseInt(choice);
	}

	public String getRequestDate() {
		return date;
	}
}
