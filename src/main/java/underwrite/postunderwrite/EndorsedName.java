/*
 * Records an endorsement step at once; its remark is the first type, undated.
 */
package underwrite.postunderwrite;

/**
 * Endorsement: name.
 */
public class EndorsedName extends Endorsement {
	public EndorsedName(PostUnderwrting desk) {
		super(desk, TYPES[0], null);
	}
}
