package layout.bean.cmortgage;

import java.io.Serializable;

/**
 * A credit-life claim (mgclaim@cmortgage) as the claim handler answers it.
 */
public class MgclaimBean implements Serializable
{
	static final long serialVersionUID = 1L;
}
