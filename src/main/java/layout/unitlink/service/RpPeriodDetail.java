package layout.unitlink.service;

import java.io.Serializable;

/**
 * The premium and extra premium of one rider (or RPP/RSP part) in a unit-link period, with the
 * receipt number, status and due date it belongs to.
 */
public class RpPeriodDetail implements Serializable
{
	static final long serialVersionUID = 1L;
	private String rpNo, riderType, status, dueDate, policyNo, premium, extraPremium;

	public RpPeriodDetail(String rpNo, String riderType, String status, String dueDate, String policyNo,
			String premium, String extraPremium)
	{
		this.rpNo = rpNo;
		this.riderType = riderType;
		this.status = status;
		this.dueDate = dueDate;
		this.policyNo = policyNo;
		this.premium = premium;
		this.extraPremium = extraPremium;
	}
}
