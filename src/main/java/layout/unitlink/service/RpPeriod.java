package layout.unitlink.service;

import java.io.Serializable;

/**
 * The premium due of one unit-link period: the regular (RPP) and saving (RSP) premium parts with
 * their receipt numbers, extra premiums, loans and status, and the summed rider premiums.
 */
public class RpPeriod implements Serializable
{
	static final long serialVersionUID = 1L;
	private String rppNo, rppAmount, rppExtraPremium, rppNorLoan, rppStatus;
	private String rspNo, rspAmount, rspExtraPremium, rspNorLoan, rspStatus;
	private String policyNo, dueDate, riderPremium, riderExtraPremium;

	public RpPeriod(String rppNo, String rppAmount, String rppExtraPremium, String rppNorLoan, String rppStatus,
			String rspNo, String rspAmount, String rspExtraPremium, String rspNorLoan, String rspStatus,
			String policyNo, String dueDate, String riderPremium, String riderExtraPremium)
	{
		this.rppNo = rppNo;
		this.rppAmount = rppAmount;
		this.rppExtraPremium = rppExtraPremium;
		this.rppNorLoan = rppNorLoan;
		this.rppStatus = rppStatus;
		this.rspNo = rspNo;
		this.rspAmount = rspAmount;
		this.rspExtraPremium = rspExtraPremium;
		this.rspNorLoan = rspNorLoan;
		this.rspStatus = rspStatus;
		this.policyNo = policyNo;
		this.dueDate = dueDate;
		this.riderPremium = riderPremium;
		this.riderExtraPremium = riderExtraPremium;
	}
}
