package layout.unitlink.master;

import java.io.Serializable;

/**
 * The investment strategy of an application as the unit-link service answers it; callers pass it on whole.
 */
public class StrategyManage implements Serializable
{
	static final long serialVersionUID = 1L;
}
