package layout.bean.ws.claim;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One paid item of a claim order as the claim detail web service answers it.
 */
public class ClaimDetailBean implements Serializable
{
	static final long serialVersionUID = 1L;
	private BigDecimal amount = BigDecimal.ZERO;

	public BigDecimal getAmount()
	{
		return amount;
	}
}
