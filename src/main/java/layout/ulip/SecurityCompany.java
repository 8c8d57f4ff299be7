package layout.ulip;

import java.io.Serializable;

/**
 * An asset management company, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class SecurityCompany implements Serializable {
	private static final long serialVersionUID = 1L;
}
