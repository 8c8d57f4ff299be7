package layout.unitlink.receipt;

import java.io.Serializable;

/**
 * A unit-linked receipt waiting in the print queue, as the task rte.bl.unitlink.receipt.RteRpQueue
 * sends it; no caller in this tree reads its fields.
 */
public class UlipRpQueue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
