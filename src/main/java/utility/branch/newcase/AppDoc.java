package utility.branch.newcase;

/**
 * Documents an application may have to send, by the code that rte.bl.branch.newcase.RequiredDocument
 * lists them with (the second element of each of its rows).
 */
public enum AppDoc {
	/** Proof of the insured's occupation. */
	OCC_DOC("OCC");

	public final String code;

	AppDoc(String code) {
		this.code = code;
	}
}
