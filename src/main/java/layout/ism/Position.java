package layout.ism;

import java.io.Serializable;

/** A place in the sales line structure, as the rte.bl.ism.sales tasks send and take it. */
public class Position implements Serializable {
	private static final long serialVersionUID = 1L;
	private String salesID = "";

	public String getSalesID() {
		return salesID;
	}
}
