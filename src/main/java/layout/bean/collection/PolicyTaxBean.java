package layout.bean.collection;

import java.io.Serializable;

/**
 * One policy on a premium-payment (tax) certificate, as the certification service answers it and BlRteSavePremCtrl takes it back.
 */
public class PolicyTaxBean implements Serializable
{
	static final long serialVersionUID = 1L;

	private String policyNo = "";	// policy number
	private String preName = "";	// prename code (Prename.getAbb)
	private String firstName = "";	// insured first name
	private String lastName = "";	// insured last name
	private String citizenID = "";	// insured citizen id
	private String paidName = "";	// name of the payer
	private String addressLine1 = "";	// mailing address, line 1
	private String addressLine2 = "";	// mailing address, line 2
	private String planName = "";	// plan name
	private String endownmentYear = "";	// endowment period in years
	private String typeOfPolicy = "";	// policy type, picks the pay-period format (SMFunction.formatPayPeriod)

	public String getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(String policyNo)
	{
		this.policyNo = policyNo;
	}

	public String getPreName()
	{
		return preName;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getCitizenID()
	{
		return citizenID;
	}

	public String getPaidName()
	{
		return paidName;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public String getPlanName()
	{
		return planName;
	}

	public String getEndownmentYear()
	{
		return endownmentYear;
	}

	public String getTypeOfPolicy()
	{
		return typeOfPolicy;
	}
}
