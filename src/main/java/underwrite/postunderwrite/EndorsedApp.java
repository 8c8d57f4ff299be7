/*
 * Records an endorsement step at once; its remark is the second type, undated.
 */
package underwrite.postunderwrite;

/**
 * Endorsement: application.
 */
public class EndorsedApp extends Endorsement {
	public EndorsedApp(PostUnderwrting desk) {
		super(desk, TYPES[1], null);
	}
}
