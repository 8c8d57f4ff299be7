package layout.ulip;

import java.io.Serializable;

/**
 * The confirmed average price of a fund on a date for one policy holder, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class FundAverageHolder implements Serializable {
	private static final long serialVersionUID = 1L;
}
