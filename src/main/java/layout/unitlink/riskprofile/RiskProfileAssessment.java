package layout.unitlink.riskprofile;

import java.io.Serializable;

/**
 * The risk-profile assessment of a customer as the unit-link service answers it; callers pass it on whole.
 */
public class RiskProfileAssessment implements Serializable
{
	static final long serialVersionUID = 1L;
}
