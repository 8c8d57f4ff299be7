/*
 * Records an endorsement step; its remark is the fifth type plus any request date.
 */
package underwrite.postunderwrite;

/**
 * Endorsement: other.
 */
public class EndorsedOther extends Endorsement {
	public EndorsedOther(PostUnderwrting desk, String requestDate) {
		super(desk, TYPES[4], requestDate);
	}
}
