package branch.bucket;

import manit.Layout;
import manit.Masic;
import manit.MasicSpec;
import manit.Mrecord;

/**
 * A temporary Masic file in the schema of an application server (e.g. "bra001app",
 * "rptservice"), laid out from field names and widths (all text) or from a Layout. Keys are
 * declared with keyField, key 0 first; buildTemp then makes the empty file, after which this
 * record is the open file (its name() is what a server task is given to fill it).
 */
public class TempMasicFile extends Mrecord {
	private static final long serialVersionUID = 1L;
	private final String schema;
	private final MasicSpec spec;

	public TempMasicFile(String schema, String[] fields, int[] sizes) {
		this(schema, layout(fields, sizes));
	}

	public TempMasicFile(String schema, Layout layout) {
		this.schema = schema;
		spec = new MasicSpec(layout);
	}

	private static Layout layout(String[] fields, int[] sizes) {
		Layout layout = new Layout();
		for (int i = 0; i < fields.length; i++)
			layout.field(fields[i], 'T', sizes[i]);
		return layout;
	}

	/** adds the next key: dup lets records share its value, mod lets update() change it */
	public void keyField(boolean dup, boolean mod, String[] fields) {
		spec.addKey(dup, mod);
		for (String f : fields)
			spec.addSegment(f);
	}

	/** makes the empty file and opens it as this record */
	public void buildTemp() throws Exception {
		Mrecord file = Masic.makeTemp(schema, spec);
		if (file.lastError() != 0)
			throw new Exception("cannot build temp file " + file.name() + " (" + file.lastError() + ")");
		duplicate(file);
	}
}
