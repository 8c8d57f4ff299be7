package layout.unitlink.common;

/**
 * The kinds of rows in a unit-link statement request (premium, charges, returns and cash-value
 * payments); a caller may also name one as a string through valueOf.
 */
public enum Statement
{
	Premium, COI, ReturnCOI, AdminFee, ReturnAdminFee, PolicyFee, ReturnPolicyFee, Rider, ReturnRider,
	EPU, ReturnEPU, PartialWithdraw, Surrender, ReturnCV, Mature, ReturnFund, ReturnPremiumCharge,
	ReturnSurCharge
}
