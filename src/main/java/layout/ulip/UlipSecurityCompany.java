package layout.ulip;

import java.io.Serializable;

/**
 * One asset management company found by its ID, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class UlipSecurityCompany implements Serializable {
	private static final long serialVersionUID = 1L;
}
