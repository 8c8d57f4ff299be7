package layout.ulip;

import java.io.Serializable;

/**
 * One fund found by its ID or code, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class UlipFund implements Serializable {
	private static final long serialVersionUID = 1L;
}
