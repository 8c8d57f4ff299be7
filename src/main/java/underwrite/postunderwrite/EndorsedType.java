package underwrite.postunderwrite;

import manit.M;

/**
 * Choosing the kind of endorsement and the request date.
 */
public class EndorsedType extends PostDialog {
	public EndorsedType(PostUnderwrting desk) {
		super(desk, M.stou("สลักหลังกรมธรรม์"));
		String ids[] = new String[Endorsement.TYPES.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = M.itoc(i + 1);
		choices(ids, Endorsement.TYPES);
		askDate = true;
		open(CHOOSE);
	}

	/** 1 for the first kind offered */
	public int getEndorsedType() {
		return choice.length() == 0 ? 0 : Integer.parseInt(choice);
	}

	public String getRequestDate() {
		return date;
	}
}
