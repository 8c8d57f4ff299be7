/*
 * Records an endorsement step at once; its remark is the third type, undated.
 */
package underwrite.postunderwrite;

/**
 * Endorsement: guardian (KB).
 */
public class EndorsedKB extends Endorsement {
	public EndorsedKB(PostUnderwrting desk) {
		super(desk, TYPES[2], null);
	}
}
