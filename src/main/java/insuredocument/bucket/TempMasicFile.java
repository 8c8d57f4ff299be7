package insuredocument.bucket;

/** The insure-document programs' name for branch.bucket.TempMasicFile. */
public class TempMasicFile extends branch.bucket.TempMasicFile {
	private static final long serialVersionUID = 1L;

	public TempMasicFile(String schema, String[] fields, int[] sizes) {
		super(schema, fields, sizes);
	}
}
