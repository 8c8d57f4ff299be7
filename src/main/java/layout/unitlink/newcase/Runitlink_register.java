package layout.unitlink.newcase;

import java.io.Serializable;

/**
 * One unit-link registration row (by application or sale-illustration code) as rte.bl.unitlink.newcase.RteNewCaseRegister answers it; callers pass it on whole.
 */
public class Runitlink_register implements Serializable
{
	static final long serialVersionUID = 1L;
}
