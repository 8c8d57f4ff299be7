package layout.bean.ws.claim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The paid items of one claim order (section code + order number) from the claim detail web
 * service.
 */
public class ClaimDetailBeanSet implements Serializable
{
	static final long serialVersionUID = 1L;
	private List<ClaimDetailBean> claimDetailType = new ArrayList<ClaimDetailBean>();

	public List<ClaimDetailBean> getClaimDetailType()
	{
		return claimDetailType;
	}

	public String toString()
	{
		return "ClaimDetailBeanSet " + claimDetailType.size() + " items";
	}
}
