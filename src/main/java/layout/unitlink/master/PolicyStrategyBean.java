package layout.unitlink.master;

import java.io.Serializable;

/**
 * The investment strategy of a policy as the unit-link service answers it; callers pass it on whole.
 */
public class PolicyStrategyBean implements Serializable
{
	static final long serialVersionUID = 1L;
}
