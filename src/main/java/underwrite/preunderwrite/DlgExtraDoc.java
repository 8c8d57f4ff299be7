package underwrite.preunderwrite;

import java.awt.Frame;
import java.util.Vector;

import utility.underwrite.ExtraRefuse;

/**
 * Edits the documents attached to an extra-premium book: the standard documents A0001 to A0003
 * and free text (code A0000).
 */
class DlgExtraDoc extends DlgExtraCodes {
	DlgExtraDoc(Frame owner, Vector documents) {
		super(owner, "Document", documents, new String[] {"A0001", "A0002", "A0003"},
				new String[] {ExtraRefuse.E_A0001, ExtraRefuse.E_A0002, ExtraRefuse.E_A0003}, "A0000");
	}
}
