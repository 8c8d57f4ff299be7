package layout.ulip;

import java.io.Serializable;

/**
 * A unit-linked fund, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class Fund implements Serializable {
	private static final long serialVersionUID = 1L;
}
