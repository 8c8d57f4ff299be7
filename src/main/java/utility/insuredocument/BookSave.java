package utility.insuredocument;

import manit.rte.Result;

import utility.rteutility.PublicRte;

/** Records on the branch server where a saved premium book file lies, as BookClient does for books. */
public class BookSave {
	/**
	 * A nonzero status throws with the result text; on success the value is an Object[] whose
	 * first element is a Boolean.
	 */
	public static boolean saveToLinkPremFile(String prefix, String fromBranch, String year, String fileName,
			String userType, String docType, String areaNo, String statusCode, String userID) throws Exception {
		Result result = PublicRte.getResult("blbranch", "rte.bl.insuredocument.book.BlRteSavePremBook",
				new Object[]{prefix, fromBranch, year, fileName, userType, docType, areaNo, statusCode, userID});
		if (result.status() != 0)
			throw new Exception(result.value().toString());
		return ((Boolean) ((Object[]) result.value())[0]).booleanValue();
	}
}
