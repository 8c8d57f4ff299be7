package layout.bean.mortgage;

import layout.bean.RowBean;

/**
 * A row of certmapping@mortgage: the TLP policy and certificate number (rPolicyNo, rCertNo) a
 * migrated credit-life certificate (policyNo, certNo) maps to.
 */
public class CertmappingBean extends RowBean
{
	private static final long serialVersionUID = 1L;

	public String getRPolicyNo()
	{
		return values().get("rPolicyNo");
	}

	public String getRCertNo()
	{
		return values().get("rCertNo");
	}
}
