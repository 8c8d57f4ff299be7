package layout.bean.collection;

import java.io.Serializable;

/**
 * One rider discount row of a policy (LifeFit group discount), sent to and answered by the
 * discount calculation; the rider type picks the discount group.
 */
public class DiscdetailBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String riderType = "";

	public String getRiderType()
	{
		return riderType;
	}
}
