package underwrite.preunderwrite;

import java.awt.Frame;
import java.util.Vector;

import utility.underwrite.ExtraRefuse;

/**
 * Edits the remarks of an extra-premium book: the standard remarks R0001 to R0003 and free text
 * (code R0000).
 */
class DlgExtraRemark extends DlgExtraCodes {
	DlgExtraRemark(Frame owner, Vector remarks) {
		super(owner, "Remark", remarks, new String[] {"R0001", "R0002", "R0003"},
				new String[] {ExtraRefuse.E_R0001_1 + " " + ExtraRefuse.E_R0001_2, ExtraRefuse.E_R0002,
						ExtraRefuse.E_R0003}, "R0000");
	}
}
