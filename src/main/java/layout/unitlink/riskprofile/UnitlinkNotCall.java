package layout.unitlink.riskprofile;

import java.io.Serializable;

/**
 * One do-not-call entry matched by name, as the unit-link service answers it; callers pass it on whole.
 */
public class UnitlinkNotCall implements Serializable
{
	static final long serialVersionUID = 1L;
}
