package insuredocument.bucket;

/**
 * The user signed in to the branch system (see branch.bucket.Password); made with a branch code,
 * it signs the process in to that branch.
 */
public class Password extends branch.bucket.Password {
	public Password(String branch) {
		super(branch, getUserID());
	}
}
