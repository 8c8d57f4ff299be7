package layout.ulip;

import java.io.Serializable;

/**
 * The value (NAV) of a fund on a date, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class FundValue implements Serializable {
	private static final long serialVersionUID = 1L;
}
