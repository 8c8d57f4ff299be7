package claim.documentimage;

import java.util.Vector;

import manit.Masic;
import manit.MasicInputStream;

import utility.claim.CF;

/**
 * Document images of a policy: the document handlers name the Masic image files, which are
 * opened here as streams.
 */
public class LoadDocImages {
	static final String PATH = "rte.search.claim.documentimage.";

	/**
	 * One stream per scanned document image (TIFF) of the policy.
	 */
	public Vector searchImages(String policyNo) throws Exception {
		return openAll((Vector) CF.getPassageResult(PATH, "SearchImages", new String[] {policyNo}));
	}

	/**
	 * Signature images of the policy: with countOnly one Integer (the page count); otherwise a
	 * single finished page (byte[]) or one stream per image file (all pages with getAll).
	 */
	public Vector searchSignature(boolean getAll, String policyNo, int page, boolean countOnly) throws Exception {
		Vector v = (Vector) CF.getPassageResult(PATH, "SearchSignature",
				new String[] {getAll ? "Y" : "N", policyNo, String.valueOf(page), countOnly ? "Y" : "N"});
		if (countOnly || v.size() == 1 && v.elementAt(0) instanceof byte[])
			return v;
		return openAll(v);
	}

	Vector openAll(Vector names) {
		Vector v = new Vector();
		for (int i = 0; i < names.size(); i++)
			v.addElement(Masic.opent((String) names.elementAt(i)));
		return v;
	}

	public void closeMasic(Vector streams) throws Exception {
		for (int i = 0; i < streams.size(); i++)
			if (streams.elementAt(i) instanceof MasicInputStream)
				((MasicInputStream) streams.elementAt(i)).close();
	}
}
