package layout.ulip;

import java.io.Serializable;

/**
 * A basic fund group of a risk group, as the rte.bl.ulip tasks send and take it (see utility.ulip); no caller in this tree reads
 * or writes its fields.
 */
public class UlipBasicGroup implements Serializable {
	private static final long serialVersionUID = 1L;
}
